/*
 * Shows a landscape screen where the user picks a year and a month, then fetches a stock summary
 * from a web API and lists it in a RecyclerView. onCreate reads year names from the local teacher
 * store and the school code from the local school store, fills two spinners and wires their
 * listeners. Picking a year stores it in mYear and resets the month. Picking a month turns its
 * name into a two-digit code in mMonthValue and, when a year is set and a connection exists, calls
 * ShowReportStock. That method sends the token, school code, month and year, then replaces the
 * shared list and adapter with the reply.
 */
package com.zennelio.Register.Stock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Library.model.YearMaster;
import com.zennelio.Register.Stock.Entity.StockSummaryReport;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;
import com.zennelio.entity.SearchableSpinner;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockSummaryReportActivity extends AppCompatActivity {

    RecyclerView rv_stock_summary_report;
    AdapterForStockSummaryReport adapterForStockSummaryReport;
    /**
     * Shared by the spinner listeners, which clear it, and the API callback, which replaces it
     * with the response body rather than filling it.
     */
    List<StockSummaryReport> stockSummaryReportList = new ArrayList<>();
    /**
     * School code of the first stored school, set in onCreate and sent with every report request.
     */
    String SchoolID = "";


    SearchableSpinner sp_year, sp_month;
    /**
     * Index 0 is the placeholder, and indexes 1 to 12 are the months in calendar order, which the
     * month listener turns into the codes "01" to "12".
     */
    String[] arrMonth = {"--Select--", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Two-digit month code sent to the API; it stays empty until a real month is picked.
     */
    String mMonthValue = "";
    /**
     * Year name exactly as shown in the spinner, not its id from YEARDATA.
     */
    String mYear = "";
    List<YearMaster> yearMasterList = new ArrayList<>();
    String[] arrYear;
    /**
     * Maps each year name to its id from the year master rows; filled in onCreate.
     */
    private HashMap<String, String> YEARDATA = new HashMap<String, String>();
    ArrayAdapter<String> AD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stock_summary_report);
        try {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.stock_summary_report));
            // The bar is set up fully and then hidden, so its title and up button are not visible
            // on this screen.
            getSupportActionBar().hide();

            // Views must be bound before the adapters and listeners below use sp_year, sp_month
            // and the RecyclerView.
            FindViewById();
            Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(StockSummaryReportActivity.this));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // Only warns here; the month listener checks the connection again before each request.
            boolean check = AndroidUtils.checkYourMobileDataConnection(StockSummaryReportActivity.this);
            if (!check) {
                Toast.makeText(StockSummaryReportActivity.this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }

            TeacherDataSource teacherDataSource = new TeacherDataSource(StockSummaryReportActivity.this);
            teacherDataSource.open();
            // Year rows are kept in the order the store returns them, and the last two of them
            // become the selectable years below.
            yearMasterList = teacherDataSource.get_YearMaster();
            teacherDataSource.close();

            // Ensures the map is empty before it is filled, whether or not it already holds
            // entries.
            if (YEARDATA != null && YEARDATA.size() > 0) {
                YEARDATA.clear();
            } else {
                YEARDATA = new HashMap<String, String>();
            }

            // Holds the year names in the same order as yearMasterList.
            arrYear = new String[yearMasterList.size()];

            // After this loop the dropdown takes the last two entries; with five year rows it
            // offers indexes 3 and 4. With fewer than two rows the index goes out of range, and
            // the catch at the end skips the rest of the setup.
            for (int i = 0; i < yearMasterList.size(); i++) {
                arrYear[i] = yearMasterList.get(i).getYear_Name();
                YEARDATA.put(yearMasterList.get(i).getYear_Name(), yearMasterList.get(i).getYear_Id());
            }
            //Only the last two years are offered in the dropdown
            String[] strings_year = {"--Select--", arrYear[yearMasterList.size() - 2], arrYear[yearMasterList.size() - 1]};
            ArrayAdapter YearAdapter = new ArrayAdapter(StockSummaryReportActivity.this, android.R.layout.simple_dropdown_item_1line, strings_year);
            sp_year.setAdapter(YearAdapter);

            SchoolDataSource schoolDataSource = new SchoolDataSource(StockSummaryReportActivity.this);
            schoolDataSource.open();
            List<School> schools = schoolDataSource.getSchools();
            schoolDataSource.close();
            // Needs at least one stored school, and only the first one's code is used.
            SchoolID = schools.get(0).getSchoolCode();

            sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A real year resets the month to the placeholder and empties the list, so a
                    // new month pick is needed before a request is sent with the new year.
                    if (sp_year.getSelectedItem() != null && !sp_year.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                        mYear = sp_year.getSelectedItem().toString();
                        sp_month.setSelection(0);
                        if (stockSummaryReportList != null) {
                            stockSummaryReportList.clear();
                        }
                    } else {
                        if (stockSummaryReportList != null) {
                            stockSummaryReportList.clear();
                        }
                        // With the placeholder year the results are hidden and the month is reset,
                        // so no earlier report stays on screen.
                        rv_stock_summary_report.setVisibility(View.GONE);
                        sp_month.setSelection(0);
                        Toast.makeText(StockSummaryReportActivity.this, "Please Select Year !!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            AD = new ArrayAdapter<String>(StockSummaryReportActivity.this, android.R.layout.simple_dropdown_item_1line, arrMonth);
            sp_month.setAdapter(AD);

            sp_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Turns the picked month name into its code, compared without regard to case;
                    // for example "March" gives "03".
                    if (sp_month.getSelectedItem() != null && !sp_month.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {

                        if (sp_month.getSelectedItem().toString().equalsIgnoreCase("January")) {
                            mMonthValue = "01";
                        } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("February")) {
                            mMonthValue = "02";
                        } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("March")) {
                            mMonthValue = "03";
                        } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("April")) {
                            mMonthValue = "04";
                        } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("May")) {
                            mMonthValue = "05";
                        } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("June")) {
                            mMonthValue = "06";
                        } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("July")) {
                            mMonthValue = "07";
                        } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("August")) {
                            mMonthValue = "08";
                        } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("September")) {
                            mMonthValue = "09";
                        } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("October")) {
                            mMonthValue = "10";
                        } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("November")) {
                            mMonthValue = "11";
                        } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("December")) {
                            mMonthValue = "12";
                        } else {
                            mMonthValue = "0";
                        }

                        // A month alone is not enough: the request needs both values, so without a
                        // year the list is hidden and no call is made.
                        if (sp_year.getSelectedItem() == null || sp_year.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                            rv_stock_summary_report.setVisibility(View.GONE);
                            Toast.makeText(StockSummaryReportActivity.this, "Please Select Year !!", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        rv_stock_summary_report.setVisibility(View.VISIBLE);

                        // The connection is checked for each request; without one the
                        // data-not-found text is shown and nothing is sent.
                        boolean check = AndroidUtils.checkYourMobileDataConnection(StockSummaryReportActivity.this);
                        if (check) {
                            ShowReportStock(SchoolID);
                        } else {
                            Toast.makeText(StockSummaryReportActivity.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        rv_stock_summary_report.setVisibility(View.GONE);
                        Toast.makeText(StockSummaryReportActivity.this, "Please Select Month !!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } catch (Exception e) {
            // Any exception during setup, such as from an empty year or school list, is only
            // printed, and the remaining setup steps do not run.
            e.printStackTrace();
        }
    }

    private void FindViewById() {
        rv_stock_summary_report = findViewById(R.id.rv_stock_summary_report);
        sp_year = findViewById(R.id.sp_year);
        sp_month = findViewById(R.id.sp_month);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Reapplies the saved locale only when it is "en" or "hi"; any other or empty value leaves
        // the current locale unchanged.
        String selectedLanguage = LanguageUtils.getSelectedLanguage(this);
        if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("") && selectedLanguage.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, selectedLanguage);
        } else if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("") && selectedLanguage.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, selectedLanguage);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Same locale step as in onPause, so the chosen language is applied again when the screen
        // comes back.
        String selectedLanguage = LanguageUtils.getSelectedLanguage(this);
        if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("") && selectedLanguage.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, selectedLanguage);
        } else if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("") && selectedLanguage.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, selectedLanguage);
        }
    }

    private void ShowReportStock(String SchoolID1) {
        // The progress dialog appears before the request and is dismissed on every outcome in the
        // callbacks below; setCancelable(false) stops the user from closing it early.
        final SweetAlertDialog dialog = new SweetAlertDialog(StockSummaryReportActivity.this);
        dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText("Message");
        dialog.setContentText("Please wait while data downloading....");
        dialog.show();
        dialog.setCancelable(false);

        SharedPreferences deviceidpref;
        deviceidpref = StockSummaryReportActivity.this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceid = deviceidpref.getString("DeviceID", "-1");
        // The token defaults to "0" when none is stored and is sent as is.
        String AccessToken = deviceidpref.getString("AccessToken", "0");

        SharedPreferences UplLink;
        UplLink = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // The base address is read from the ApiUPL store into the shared static field just before
        // the client is created; it is empty when nothing is stored.
        CallWebApi.url = UplLink.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient1().create(APIInterface.class);

        // The request reads the current values of mMonthValue and mYear, so it reflects the
        // selections at the moment the month was picked.
        Call<List<StockSummaryReport>> call_ = apiInterface.GetStockSummaryReport(AccessToken, SchoolID1, mMonthValue, mYear);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so the views are updated directly here.
        call_.enqueue(new Callback<List<StockSummaryReport>>() {
            @Override
            public void onResponse(Call<List<StockSummaryReport>> call_, Response<List<StockSummaryReport>> response) {
                // Success needs status 200 and a body. A 200 with an empty list goes to the
                // not-found branch, as does any other status.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    // Replaces the shared list object instead of copying into it, so the next
                    // clear in a spinner listener empties this response list.
                    stockSummaryReportList = response.body();
                    if (stockSummaryReportList != null && stockSummaryReportList.size() > 0) {
                        rv_stock_summary_report.setVisibility(View.VISIBLE);
                        if (dialog != null) {
                            dialog.dismissWithAnimation();
                        }
                        // A new adapter and layout manager are built on each successful reply, so
                        // the view shows only the latest result.
                        adapterForStockSummaryReport = new AdapterForStockSummaryReport(StockSummaryReportActivity.this, stockSummaryReportList);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(StockSummaryReportActivity.this);
                        rv_stock_summary_report.setLayoutManager(mLayoutManager);
                        rv_stock_summary_report.setHasFixedSize(true);
                        rv_stock_summary_report.setAdapter(adapterForStockSummaryReport);
                        adapterForStockSummaryReport.notifyDataSetChanged();
                    } else {
                        if (dialog != null) {
                            dialog.dismissWithAnimation();
                        }
                        rv_stock_summary_report.setVisibility(View.GONE);
                        Toast.makeText(StockSummaryReportActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (dialog != null) {
                        dialog.dismissWithAnimation();
                    }
                    rv_stock_summary_report.setVisibility(View.GONE);
                    Toast.makeText(StockSummaryReportActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<StockSummaryReport>> call_, Throwable t) {
                // On a network failure the progress dialog is closed, the list is hidden and a
                // not-found message is shown.
                if (dialog != null) {
                    dialog.dismissWithAnimation();
                }
                rv_stock_summary_report.setVisibility(View.GONE);
                Toast.makeText(StockSummaryReportActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Reinstalls the crash handler, switches back to portrait and reapplies the locale before
        // leaving.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(StockSummaryReportActivity.this));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        String language = LanguageUtils.getSelectedLanguage(this);
        if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, language);
        } else if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, language);
        }
        // super finishes this screen. The intent then starts the reports menu with CLEAR_TASK and
        // NEW_TASK, so that menu becomes the only screen in a new task.
        super.onBackPressed();
        Intent intent = new Intent(StockSummaryReportActivity.this, StockAllReportsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves the same as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
