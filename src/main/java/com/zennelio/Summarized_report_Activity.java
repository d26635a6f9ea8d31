/*
 * Shows a teacher's monthly summarized attendance report for a month and year picked from two
 * spinners. It reads the report from a local database through TeacherDataSource first. When
 * nothing is stored and the device is online, an AsyncTask fetches the month from a web API,
 * stores each row locally, then reads the stored rows back for display. The year listener re-runs
 * the month listener, so changing either spinner goes through the same lookup. The month listener
 * reads SelectedYearId, which only the year listener sets.
 */
package com.zennelio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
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

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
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

public class Summarized_report_Activity extends Activity{

    LinearLayout table;
    RecyclerView recycleview;
    Spinner sp_month, sp_year;
    LinearLayout tableLayout;
    TextView for_welcomepersonname, forpersonDistrict,forpersonschool;
    TableLayout table_First;

    List<String> lstMonth = new ArrayList<String>();
    /**
     * The English and Hindi month arrays have the same order and each puts "select" at index 0, so
     * a month's position equals its calendar number in both languages.
     */
    String[] ForMonthArray1 = new String[13];
    String ForMonthArray[] = {"select","January","February","March","April","May","June","July","August","September","October","November","December"};
    String ForHindiMonthArray[] = {"select","जनवरी","फरवरी","मार्च","अप्रैल","मई","जून","जुलाई","अगस्त","सितम्बर","अक्टूबर","नवम्बर","दिसम्बर"};

    LinkedHashMap<String, String> hashMapForMonthId=new LinkedHashMap<String, String>();
    LinkedHashMap<String, String> hashMapForYearId=new LinkedHashMap<String, String>();
    /**
     * Maps each shown month name to its array index, for example "March" or "मार्च" to 3 and
     * "select" to 0; only the language's array in use is loaded into it.
     */
    HashMap<String,Integer> hashMapForMonth=new LinkedHashMap<String, Integer>();
    /**
     * Maps each year string to its spinner position, with the current year at 0.
     */
    LinkedHashMap<String,Integer> hashMapForYear=new LinkedHashMap<String, Integer>();

    /**
     * Holds the padded two-digit month ("01" to "12") and the year text that are used as query
     * keys for the local table and the web request.
     */
    String SelectedmonthId ="";
    String SelectedYearId="";
    String selectedYear;
    int currMonth;
    String selectedyear;
    String CurrentMonth;
    int currYear;
    String currentYear;
    String CurrentmonthId;
    String yearId;
    String selectedmonth;
    String date;
    String[] currentDate;

    /**
     * Fixed at 50 slots, so the year spinner always lists the current year and the 49 years before
     * it.
     */
    String[] ForYearArray = new String[50];
    String selectedYearId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summarized_report);

        // Installs a process-wide handler for uncaught exceptions on any thread, not just this
        // screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this.getApplicationContext()));

        findViewById();
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();

        // Each of the three header lines shows "N/A" for any null user field; if no user is
        // returned, the header text views keep their layout text.
        User user = teacherDataSource.getSA05Details();
        if (user != null) {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme) + " : " + (user.getPerson_Name() == null ? "N/A" : user.getPerson_Name()));
            forpersonDistrict.setText(getResources().getString(R.string.district) + " : " + (user.getDistrict_Name() == null ? "N/A" : user.getDistrict_Name()) + "  " + getResources().getString(R.string.Block) + " : " + (user.getBlock_Name() == null ? "N/A" : user.getBlock_Name()));
            forpersonschool.setText(getResources().getString(R.string.School) + " : " + (user.getSchoolname() == null ? "N/A" : user.getSchoolname()));
        }

        teacherDataSource.close();

        String defaultLocale = LanguageUtils.getSelectedLanguage(this);
        // Only the exact language code "en" (ignoring case) takes the English branch; null, empty
        // or any other code falls through to the Hindi branch.
        if ((defaultLocale != null) && !defaultLocale.equalsIgnoreCase("") && defaultLocale.equalsIgnoreCase("en")) {
            date = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());
        } else {
            date = new SimpleDateFormat("dd/MM/yyyy", new Locale("hi")).format(new Date());
        }

        // The "dd/MM/yyyy" pattern splits into day, month and year at indices 0, 1 and 2.
        currentDate = date.split("/");

        currentYear = currentDate[2];
        // Month without leading zero
        CurrentMonth = "" + Integer.parseInt(currentDate[1]);

        selectedyear = currentYear;
        // currYear is a counter that the year loop below consumes by decrementing it.
        currYear = Integer.parseInt(selectedyear);

        selectedmonth = CurrentMonth;

        // Fill the year list counting back from the current year
        for (int i = 0; i < ForYearArray.length; i++) {
            // If the current year is Y, slot 0 gets "Y", slot 1 gets "Y-1", and so on down to slot
            // 49 with "Y-49".
            ForYearArray[i] = "" + currYear;
            hashMapForYear.put(ForYearArray[i], i);
            currYear--;
        }

        // The same language test as above picks which month names fill hashMapForMonth and the
        // spinner, so the lookup keys always match the shown items.
        if ((defaultLocale != null) && !defaultLocale.equalsIgnoreCase("") && defaultLocale.equalsIgnoreCase("en")) {
            for(int i=0;i<ForMonthArray.length;i++) {
                hashMapForMonth.put(ForMonthArray[i], i);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, ForMonthArray);
            sp_month.setAdapter(adapter);

        } else {
            for(int i=0; i<ForHindiMonthArray.length;i++){
                hashMapForMonth.put(ForHindiMonthArray[i], i);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, ForHindiMonthArray);
            sp_month.setAdapter(adapter);
        }

        // The year spinner starts at position 0, which is the current year.
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, ForYearArray);
        sp_year.setAdapter(adapter2);

        sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The selected year text becomes the query key, so it must match the year format
                // stored in the local table.
                SelectedYearId=sp_year.getSelectedItem().toString();
                // Calls the month listener by hand with the current month selection, so a year
                // change reloads the report. It depends on the month listener set below being
                // registered before any year selection is delivered.
                sp_month.getOnItemSelectedListener().onItemSelected(sp_month, sp_month.getSelectedView(), sp_month.getSelectedItemPosition(), sp_month.getSelectedItemId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 ("select") in either language hides the report table instead of
                // querying.
                if (sp_month.getSelectedItem().toString() != null && !sp_month.getSelectedItem().toString().equalsIgnoreCase("select")) {
                    tableLayout.setVisibility(View.VISIBLE);

                    // Turns the shown name back into its month number, for example "July" gives 7
                    // and the padding below makes it "07".
                    SelectedmonthId = String.valueOf(hashMapForMonth.get(sp_month.getSelectedItem().toString()));

                    TeacherDataSource teacherDataSource = new TeacherDataSource(Summarized_report_Activity.this);
                    teacherDataSource.open();

                    // Pad month to two digits
                    if (SelectedmonthId.length() == 1) {
                        SelectedmonthId = "0" + SelectedmonthId;
                    }

                    // The local table is checked first; the network is used only when this returns
                    // null or an empty list.
                    List<SummarizedReport> summarizedReportList = teacherDataSource.getSummerizedReport(SelectedmonthId, SelectedYearId);
                    teacherDataSource.close();

                    if (summarizedReportList != null && summarizedReportList.size() > 0) {
                        // A new adapter and layout manager are set on every selection, so the list
                        // always shows just the chosen month.
                        AdapterForSummarizedReport adapter = new AdapterForSummarizedReport(Summarized_report_Activity.this, summarizedReportList);
                        recycleview.setLayoutManager(new LinearLayoutManager(Summarized_report_Activity.this));
                        recycleview.setHasFixedSize(true);
                        recycleview.setAdapter(adapter);
                    } else {
                        if (AndroidUtils.checkYourMobileDataConnection(Summarized_report_Activity.this)) {
                            tableLayout.setVisibility(View.VISIBLE);
                            // These locals capture the keys so the task builds its request with
                            // the current selection.
                            final String month = SelectedmonthId;
                            final String year = SelectedYearId;
                            // Clearing the adapter removes the previous month's rows while the
                            // fetch is running.
                            recycleview.setAdapter(null);
                            ThreadForGettingSummarisedReportData ThreadForGettingSummarisedReportData = new ThreadForGettingSummarisedReportData(Summarized_report_Activity.this, "GetSchoolMonthlyReport", month, year);
                            ThreadForGettingSummarisedReportData.execute();
                        }else {
                            // When offline with no cached rows, the table is hidden and a toast
                            // reports no internet.
                            tableLayout.setVisibility(View.GONE);
                            Toast.makeText(Summarized_report_Activity.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    tableLayout.setVisibility(View.GONE);
            }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Binds the view fields; it must run before any field use in onCreate. The table field is
     * bound here but never read later.
     */
    private void findViewById() {
        table=findViewById(R.id.table);
        recycleview=findViewById(R.id.recycleview);
        sp_year= findViewById(R.id.sp_year);
        sp_month= findViewById(R.id.sp_month);
        tableLayout= findViewById(R.id.TableLayout);
        for_welcomepersonname=findViewById(R.id.for_welcomepersonname);
        forpersonDistrict=findViewById(R.id.forpersonDistrict);
        forpersonschool=findViewById(R.id.forpersonschool);
    }

    @Override
    public void onBackPressed() {
        // Finishing ends this activity and returns to whatever screen is below it on the back
        // stack.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every menu item, but only the home (up) button does anything, and it
        // behaves like back.
        return true;
    }

    /**
     * Shows a non-cancelable progress dialog, requests one month's report in the background, then
     * caches and shows the rows on the UI thread.
     */
    public class ThreadForGettingSummarisedReportData extends AsyncTask<Void, Long, Object> {
        ProgressDialog progressDialog;
        /**
         * Set by any caught exception in doInBackground and read in onPostExecute to send the
         * result to the error display.
         */
        boolean isServerConnectionFailed = false;
        Context context;
        String MODE, queryString, month, year;

        public ThreadForGettingSummarisedReportData(Context context, String MODE, String month, String year) {
            this.context = context;
            this.MODE = MODE;
            this.month = month;
            this.year = year;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("" + context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected Object doInBackground(Void... voids) {
            // Sets the static base URL from the "ApiUPL" preferences before each call, so a
            // changed stored URL takes effect on the next request.
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Activity.MODE_PRIVATE).getString("URL", null);
            // This is the default result. If a non-network exception is caught, the task returns
            // this string with the failure flag set.
            Object result = "ServerSideException";
            SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Activity.MODE_PRIVATE);
            sharedPreferences.getString("DeviceID", "-1");
            // Falls back to "0" when no access token has been stored.
            String token = sharedPreferences.getString("AccessToken", "0");

            try {
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                teacherDataSource.getSA05Details();
                teacherDataSource.close();
                SchoolDataSource schoolDataSource = new SchoolDataSource(context);
                schoolDataSource.open();
                // The request uses the school code of the first stored school. An empty school
                // list throws inside the try, which the generic catch records as a failed
                // connection.
                List<School> schoollist = schoolDataSource.getSchools();
                schoolDataSource.close();

                // For example, month "07", year "Y" and school code C build
                // "mode=GetSchoolMonthlyReport&Month=07&Year=Y&SchoolID=C".
                queryString = "mode=" + MODE + "&Month=" + month + "&Year="+year+"&SchoolID="+ schoollist.get(0).getSchoolCode();

                result = CallWebApi.callWebApiWihQueryString("Upasthiti", queryString, token);
                // An unauthorized reply starts a separate token-refresh task and returns null, so
                // this attempt shows an error and the user must reselect to retry.
                if (result != null && result.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                        threadToUpdateToken.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

            } catch (ClientProtocolException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                // Network errors replace the result with a message that depends on whether a data
                // connection is present at that moment.
                result = AndroidUtils.checkYourMobileDataConnection(context) ? "Request send not Properly" : "No Internet Connectivity";
            } catch (IOException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);
            // The dialog is dismissed before any result handling, so it also closes on error
            // paths.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // A reply counts as a success only if it is non-null, no exception was flagged, it is
            // not the empty JSON array "[]", and it contains neither "ResponseError" nor "500
            // Server not found".
            if (response != null && !isServerConnectionFailed && !response.toString().equalsIgnoreCase("[]")
                    && !response.toString().contains("ResponseError") && !(response.toString().contains("500 Server not found"))) {

                // The cast assumes a successful reply is a String. A parse that returns null or no
                // rows leads to the "data not found" toast.
                List<SummarizedReport> summarizedReportList = SummarizedReport.createreportlstFromJson((String) response);

                if (summarizedReportList != null && summarizedReportList.size() >0) {
                    TeacherDataSource teacherDataSource = new TeacherDataSource(Summarized_report_Activity.this);
                    teacherDataSource.open();
                    for (SummarizedReport summarizedReport1 :summarizedReportList){
                        // Each row's date is normalized before insertion, so stored rows share the
                        // format the local query and adapter expect.
                        String changeDateFormat = DateTimeNormalization.changeDateFormat(summarizedReport1.getDate());
                            summarizedReport1.setDate(changeDateFormat);
                            teacherDataSource.inserttbl_SummarizedReport(summarizedReport1);
                    }
                    // Pads a single-digit month so this lookup uses the same two-digit key as the
                    // listener; for example "7" becomes "07".
                    if (month.length() == 1) {
                        month = "0" + month;
                    }

                    // The rows just inserted are read back from the local table, so what is shown
                    // matches what a later cache lookup returns.
                    List<SummarizedReport> srlst= teacherDataSource.getSummerizedReport(month, year);
                    teacherDataSource.close();

                    if (srlst != null && srlst.size() > 0) {

                        AdapterForSummarizedReport adapterForSummarizedReport=new AdapterForSummarizedReport(Summarized_report_Activity.this,srlst);
                        recycleview.setLayoutManager(new LinearLayoutManager(Summarized_report_Activity.this));
                        recycleview.setHasFixedSize(true);
                        recycleview.setAdapter(adapterForSummarizedReport);
                    }

                } else {
                    Toast.makeText(Summarized_report_Activity.this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
                }

            } else {
                // Null replies, flagged failures and error replies all go to the shared
                // response-error display together with the failure flag.
                ResponseStatusCode.showResponseError(Summarized_report_Activity.this ,response , isServerConnectionFailed);
            }
        }
    }
}
