/*
 * Lets the user pick a month and year and lists the MDM report rows for that period. It reads the
 * local database first and, only when nothing is stored and a data connection exists, fetches the
 * rows from the server through the inner AsyncTask, stores them and then reads them back. onCreate
 * fills a header with the stored user's name, district, block and school, builds a year list
 * counting back from the current year, and builds an English or Hindi month list according to the
 * chosen language. A year change replays the month listener whenever a real month is selected, so
 * the month listener is the one path that loads data. Month keys are padded to two digits before
 * every query or request.
 */
package com.zennelio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.AdapterForMDMReport;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.MDMReport;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.DateTimeNormalization;
import com.zennelio.attendance.utils.LanguageUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;

public class MDMReportActivity extends Activity {

    Spinner sp_month, sp_year;
    LinearLayout tableLayout, table;
    RecyclerView recycleview;
    TableLayout table_First;
    String date;
    int currYear;
    String[] currentDate;
    String currentYear;
    String CurrentMonth;
    int currMonth;
    /**
     * selectedmonth and selectedyear get the current month and year in onCreate; the spinner
     * listeners work from SelectedmonthId and SelectedYearId instead.
     */
    String selectedmonth, selectedyear, selectedYear;
    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;
    String CurrentmonthId;
    String selectedYearId;
    String yearId;

    List<String> lstMonth = new ArrayList<>();

    String[] ForMonthArray1 = new String[13];
    /**
     * Index 0 is the "select" placeholder, so each name's index equals its month number; for
     * example, "March" is 3.
     */
    String[] ForMonthArray = new String[]{"select", "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};
    /**
     * Same layout in Hindi; the placeholder stays the English "select", which the month listener
     * tests for.
     */
    String[] ForHindiMonthArray = new String[]{"select", "जनवरी", "फरवरी", "मार्च", "अप्रैल", "मई", "जून",
            "जुलाई", "अगस्त", "सितम्बर", "अक्टूबर", "नवम्बर", "दिसम्बर"};

    LinkedHashMap<String, String> hashMapForMonthId = new LinkedHashMap<String, String>();
    LinkedHashMap<String, String> hashMapForYearId = new LinkedHashMap<String, String>();

    /**
     * Maps the displayed month name to its number and is filled from whichever month array the
     * language picks; the month listener uses it to turn the selected name back into a number.
     */
    HashMap<String, Integer> hashMapForMonth = new LinkedHashMap<String, Integer>();

    /**
     * Maps each year's text to its spinner position, with 0 being the current year.
     */
    LinkedHashMap<String, Integer> hashMapForYear = new LinkedHashMap<String, Integer>();

    /**
     * Two-digit month key such as "03"; empty until a real month is picked.
     */
    String SelectedmonthId = "";
    /**
     * Year text taken from the year spinner; empty until the year listener has run.
     */
    String SelectedYearId = "";
    /**
     * Holds 100 years, so the year spinner offers the current year and the 99 before it.
     */
    String[] ForYearArray = new String[100];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdmreport);
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Runs first because the header text views and spinners are used throughout the rest of
        // onCreate.
        findViewById();
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);

        int i = 0;

        // get data from database.
        TeacherDataSource dsTeacher = new TeacherDataSource(this);
        dsTeacher.open();
        User user = dsTeacher.getSA05Details();
        // With no stored user record, the header views keep whatever text the layout gives them.
        if (user != null) {
            for_welcomepersonname.setText(
                    getResources().getString(R.string.welocme) + " : "
                            + (user.getPerson_Name() == null ? "N/A"
                            : user.getPerson_Name()));
            forpersonDistrict.setText(
                    getResources().getString(R.string.district) + " : "
                            + (user.getDistrict_Name() == null ? "N/A"
                            : user.getDistrict_Name())

                            + "  " + getResources().getString(R.string.Block) + " : "
                            + (user.getBlock_Name() == null ? "N/A"
                            : user.getBlock_Name()));
            forpersonschool.setText(
                    getResources().getString(R.string.School) + " : "
                            + ((user.getSchoolname() != null) ? user.getSchoolname() : "N/A"));
        }
        dsTeacher.close();

        // Only the day, month and year numbers of this string are used. An unset or empty language
        // falls back to the Hindi locale, the same as any language other than "en".
        String langType = LanguageUtils.getSelectedLanguage(this);
        if (langType != null && !langType.equalsIgnoreCase("")) {
            if (langType.equalsIgnoreCase("en")) {
                date = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());
            } else {
                date = new SimpleDateFormat("dd/MM/yyyy", new Locale("hi")).format(new Date());
            }
        } else {
            date = new SimpleDateFormat("dd/MM/yyyy", new Locale("hi")).format(new Date());
        }

        // The split gives [day, month, year]; parseInt drops a leading zero, so a month part of
        // "03" becomes "3".
        currentDate = date.split("/");
        currentYear = currentDate[2];
        CurrentMonth = "" + Integer.parseInt(currentDate[1]);
        currYear = Integer.parseInt(currentYear);
        selectedyear = currentYear;
        selectedmonth = CurrentMonth;
        // years offered in the spinner, counting back from the current one
        i = 0;
        // currYear goes down by one on each pass, so index 0 holds the current year and index 99
        // the year 99 before it; after the loop, currYear no longer holds the current year.
        while (i < ForYearArray.length) {
            ForYearArray[i] = "" + currYear;
            hashMapForYear.put(ForYearArray[i], i);
            currYear = currYear - 1;
            i++;
        }

        // The month list follows the same language choice as the date above: "en" gives English
        // names, and anything else, including no setting, gives Hindi.
        if (langType != null && !langType.equalsIgnoreCase("")) {
            if (langType.equalsIgnoreCase("en")) {
                i = 0;
                while (i < ForMonthArray.length) {
                    hashMapForMonth.put(ForMonthArray[i], i);
                    i++;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(MDMReportActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, ForMonthArray); //selected item will look like a spinner set from XML

                sp_month.setAdapter(adapter);
            } else {
                i = 0;
                while (i < ForHindiMonthArray.length) {
                    hashMapForMonth.put(ForHindiMonthArray[i], i);
                    i++;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, ForHindiMonthArray); //selected item will look like a spinner set from XML
                sp_month.setAdapter(adapter);
            }
        } else {
            i = 0;
            while (i < ForHindiMonthArray.length) {
                hashMapForMonth.put(ForHindiMonthArray[i], i);
                i++;
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(MDMReportActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, ForHindiMonthArray); //selected item will look like a spinner set from XML

            sp_month.setAdapter(adapter);
        }

        ArrayAdapter<String> adpter = new ArrayAdapter<String>(MDMReportActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, ForYearArray);
        sp_year.setAdapter(adpter);
        // Each year pick stores the year text and, if a real month (position above 0) is selected,
        // calls the month listener directly so the table reloads for the new year; with "select"
        // shown, nothing loads.
        sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SelectedYearId = sp_year.getSelectedItem().toString();
                if (sp_month.getSelectedItemPosition() > 0) {
                    sp_month.getOnItemSelectedListener().onItemSelected(sp_month, sp_month.getSelectedView(), sp_month.getSelectedItemPosition(), sp_month.getSelectedItemId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sp_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The "select" placeholder at position 0 hides the table and runs no query.
                if (sp_month.getSelectedItem().toString() == null || sp_month.getSelectedItem().toString().equalsIgnoreCase("select")) {
                    tableLayout.setVisibility(View.GONE);
                } else {
                    tableLayout.setVisibility(View.VISIBLE);

                    // Turns the name back into its number through the map; for example, "March"
                    // gives "3".
                    SelectedmonthId = hashMapForMonth.get(sp_month.getSelectedItem().toString()) + "";

                    // query for fetch mdm report
                    TeacherDataSource dsTeacher = new TeacherDataSource(MDMReportActivity.this);
                    dsTeacher.open();
                    // Pads single-digit months, so "3" becomes "03" while "11" stays as it is;
                    // onPostExecute pads the same way, so both paths query with the same key.
                    if(SelectedmonthId.length()==1){
                        SelectedmonthId ="0"+SelectedmonthId;
                    }
                    // SelectedYearId still holds "" if the year listener has not run yet.
                    List<MDMReport> lstMDMReport = dsTeacher.getMdmReport(SelectedmonthId, SelectedYearId);

                    dsTeacher.close();
                    // Stored rows are used as they are; the server is asked only when nothing is
                    // stored for this month and year.
                    if (lstMDMReport != null && lstMDMReport.size() > 0) {
                        // here is for display data to recycle view.
                        AdapterForMDMReport adapter = new AdapterForMDMReport(MDMReportActivity.this, lstMDMReport);
                        recycleview.setLayoutManager(new LinearLayoutManager(MDMReportActivity.this));
                        recycleview.setHasFixedSize(true);
                        recycleview.setAdapter(adapter);
                    } else {

                        // check internet connectivity.
                        if (AndroidUtils.checkYourMobileDataConnection(MDMReportActivity.this)) {
                            tableLayout.setVisibility(View.VISIBLE);
                            // The rows of the month or year shown before go; the fetch fills the list.
                            recycleview.setAdapter(null);
                            // fetch data from online(from server).
                            String selectedmonth = SelectedmonthId;
                            String yearId = SelectedYearId;
                            new ThreadForGettingMDMReportData(MDMReportActivity.this, "GetMDMData", selectedmonth, yearId).execute();
                        } else {
                            // Offline with no stored rows, the table is hidden and a no-internet
                            // toast is shown instead.
                            tableLayout.setVisibility(View.GONE);
                            Toast.makeText(MDMReportActivity.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void findViewById() {
        table = findViewById(R.id.table);
        recycleview = findViewById(R.id.recycleview);
        sp_year = findViewById(R.id.sp_year);
        sp_month = findViewById(R.id.sp_month);
        tableLayout = findViewById(R.id.TableLayout);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Shows a blocking progress dialog, sends the request on a background thread, then parses,
     * stores and shows the rows on the UI thread. The result is the server response, null after an
     * authorization failure, or a fallback message string after an exception.
     */
    public class ThreadForGettingMDMReportData extends AsyncTask<Void, Long, Object> {

        ProgressDialog progressDialog;
        Context context;
        String month, year, queryString, MODE;
        /**
         * Set by every catch block; it makes onPostExecute report an error instead of parsing the
         * result.
         */
        boolean isServerConnectionFailed = false;

        public ThreadForGettingMDMReportData(Context context, String mode, String month, String year) {
            this.context = context;
            this.MODE = mode;
            this.month = month;
            this.year = year;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait) + "");
            // The dialog cannot be dismissed by the user and stays until onPostExecute closes it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            // Stays the result when a ClientProtocolException, IOException or other exception is
            // caught without replacing it.
            Object objResponse = "ServerSideException";
            // Sets the static base URL from the "ApiUPL" preferences on every run, and it is null
            // if never saved; the access token defaults to "0".
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String AccessToken = sharedPreferences.getString("AccessToken", "0");

            try {

                //User details from local database.
                TeacherDataSource dsTeacher = new TeacherDataSource(context);
                dsTeacher.open();
                User user = dsTeacher.getSA05Details();
                dsTeacher.close();

                // school details from local database.
                SchoolDataSource ds = new SchoolDataSource(context);
                ds.open();
                List<School> schools = ds.getSchools();
                ds.close();

                // Uses the first stored school's code; with no school stored, get(0) throws, and
                // the generic catch marks the request as failed.
                queryString = "mode=" + MODE + "&Month=" + month + "&Year=" + year + "&SchoolID=" + schools.get(0).getSchoolCode();
                objResponse = CallWebApi.callWebApiWihQueryString("Upasthiti", queryString, AccessToken);

                // On this marker, a token refresh task is started and null is returned, which
                // onPostExecute treats as an error; this request is not retried here.
                if (objResponse != null && objResponse.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;

            } catch (UnknownHostException e) {
                e.printStackTrace();
                // The message depends on whether a data connection is present when the exception
                // is caught.
                objResponse = !AndroidUtils.checkYourMobileDataConnection(context) ? "No Internet Connectivity" : "Request send not Properly";
                isServerConnectionFailed = true;
            } catch (SocketException e) {
                e.printStackTrace();
                objResponse = !AndroidUtils.checkYourMobileDataConnection(context) ? "No Internet Connectivity" : "Request send not Properly";
                isServerConnectionFailed = true;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                objResponse = !AndroidUtils.checkYourMobileDataConnection(context) ? "No Internet Connectivity" : "Request send not Properly";
                isServerConnectionFailed = true;
            } catch (IOException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }
            return objResponse;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // Null, any caught exception, an empty JSON array "[]", or a response error marker all
            // go to showResponseError, and nothing is parsed or stored.
            if (result == null || isServerConnectionFailed || result.toString().equalsIgnoreCase("[]") || result.toString().contains("ResponseError") || result.toString().contains("500 Server not found")) {
                ResponseStatusCode.showResponseError(MDMReportActivity.this, result, isServerConnectionFailed);
                return;
            }
            List<MDMReport> lst = MDMReport.createlstFromJson((String) result);
            if (lst != null && lst.size() > 0) {
                TeacherDataSource dsTeacher = new TeacherDataSource(context);
                dsTeacher.open();
                for (MDMReport mdmReport : lst) {
                    // Each row's date is rewritten by changeDateFormat before it is inserted.
                    mdmReport.setDate(DateTimeNormalization.changeDateFormat(mdmReport.getDate()));
                    dsTeacher.inserttbl_MDMReport(mdmReport);
                }
               // The caller already passes a padded month, so this only matters for a single-digit
               // month handed in by some other caller; it keeps the read-back key at two digits.
               if(month.length()==1){
                   month ="0"+month;
               }

               // The list is read back from the database instead of showing the parsed list, so
               // the rows come from the same query as the stored-data path in the month listener.
               List<MDMReport> mdmReport = dsTeacher.getMdmReport(month, year);
               dsTeacher.close();
                AdapterForMDMReport adapter = new AdapterForMDMReport(MDMReportActivity.this, mdmReport);
                recycleview.setLayoutManager(new LinearLayoutManager(MDMReportActivity.this));
                recycleview.setHasFixedSize(true);
                recycleview.setAdapter(adapter);
            } else {
                // The response parsed to no rows; the table stays visible with the adapter cleared
                // before the fetch.
                Toast.makeText(MDMReportActivity.this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
