/*
 * Shows a sport summary report for a year and month that the user picks, fetched from a web API
 * and listed in a RecyclerView. onCreate reads the school code and year names from local data
 * sources, fills the year and month spinners and wires their listeners. Choosing a month after a
 * year turns the month name into a two-digit code in mMonthValue, and ShowReport then sends that
 * code with the school code and the selected year name. ShowReport reads the year straight from
 * sp_year when the call is made, so the request always matches what the spinner shows. Each
 * network method shows a progress dialog that the user cannot cancel and closes it in every
 * callback branch.
 */
package com.zennelio.Register.Library;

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

import com.zennelio.Register.Library.adapter.AdapterForSportSummaryReport;
import com.zennelio.Register.Library.model.SportSummaryReport;
import com.zennelio.Register.Library.model.YearMaster;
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

public class SportSummaryReportActivity extends AppCompatActivity {

    RecyclerView rv_sport_summary_report;
    SearchableSpinner sp_year,sp_month;

    String SchoolID="",classId="";
    /**
     * Index 0 is the placeholder, so index n holds month n; for example, March sits at index 3 and
     * is sent as "03".
     */
    String[] arrMonth = {"--Select--", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    ArrayAdapter<String> AD;
    /**
     * Written by the month listener and read by ShowReport; it keeps its last value when the month
     * is reset to the placeholder.
     */
    String mMonthValue = "";
    /**
     * In onCreate this holds every year name in stored order with no placeholder;
     * GetMasterDataForYear refills it with "--Select--" at index 0.
     */
    String[] arrYear;
    String mYear = "";
    List<YearMaster> yearMasterList = new ArrayList<>();
    /**
     * Maps each year name to its id. If a name repeats, the id of its last occurrence wins,
     * because put overwrites. Requests send the name, not this id.
     */
    private HashMap<String, String> YEARDATA = new HashMap<>();

    AdapterForSportSummaryReport adapterForSportSummaryReport;
    List<SportSummaryReport> sportSummaryReportList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_summary_report);
        try {

            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.sport_summary_report);
            getSupportActionBar().hide();

            FindViewById();

            // This replaces the default handler for every thread in the process, not only for this
            // screen.
            Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // Only warns; setup continues offline and the check is repeated before each report
            // request.
            if (AndroidUtils.checkYourMobileDataConnection(this) == false) {
                Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }


            SchoolDataSource schoolDataSource = new SchoolDataSource(this);
            schoolDataSource.open();
            try {
                List<School> schoolList = schoolDataSource.getSchools();
                // Takes the first stored school's code. If the list is empty, get(0) throws, the
                // finally block still closes the data source, and the outer catch ends setup
                // before the spinners get adapters.
                SchoolID = schoolList.get(0).getSchoolCode();
            } finally {
                schoolDataSource.close();
            }

            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            yearMasterList = teacherDataSource.get_YearMaster();
            teacherDataSource.close();

            // Either empties the map or replaces it, so names from earlier loads do not linger.
            if (YEARDATA != null && YEARDATA.size() > 0) {
                YEARDATA.clear();
            } else {
                YEARDATA = new HashMap<String, String>();
            }
            arrYear = new String[yearMasterList.size()];
            for (int i = 0; i < yearMasterList.size(); i++) {
                arrYear[i] = yearMasterList.get(i).getYear_Name();
                YEARDATA.put(yearMasterList.get(i).getYear_Name(), yearMasterList.get(i).getYear_Id());
            }
            // At most the last two year names, in stored order, follow the
            // placeholder. With names A, B, C the list is {"--Select--", "B", "C"}.
            List<String> yearItems = new ArrayList<>();
            yearItems.add("--Select--");
            // When there are fewer than two names, Math.max keeps the start at 0: one name gives
            // {"--Select--", name}, and none gives only the placeholder.
            for (int i = Math.max(0, arrYear.length - 2); i < arrYear.length; i++) {
                yearItems.add(arrYear[i]);
            }
            String[] sp_years = yearItems.toArray(new String[0]);

            ArrayAdapter<String> YR = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, sp_years);
            sp_year.setAdapter(YR);

            sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // A real year is stored in mYear and the month goes back to the placeholder,
                    // so a month must be chosen again after the year changes. The placeholder year
                    // hides the list instead.
                    if (sp_year.getSelectedItem() != null && !sp_year.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                        mYear = sp_year.getSelectedItem().toString();
                        sp_month.setSelection(0);
                    }
                    else
                    {
                        rv_sport_summary_report.setVisibility(View.GONE);
                        sp_month.setSelection(0);
                        Toast.makeText(SportSummaryReportActivity.this, "Please Select Year !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


            AD = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, arrMonth);
            sp_month.setAdapter(AD);

            sp_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {

                    // The month is handled only once a real year is chosen; otherwise the month is
                    // reset and the user is asked for a year.
                    if (sp_year.getSelectedItem() != null && !sp_year.getSelectedItem().toString().equalsIgnoreCase("--Select--") && !sp_year.getSelectedItem().toString().equalsIgnoreCase("")) {

                        if (sp_month.getSelectedItem()!=null && !sp_month.getSelectedItem().toString().equalsIgnoreCase("--Select--"))
                        {
                            // Maps the month name to a two-digit code, such as "September" to
                            // "09". Any other text gives "0".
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

                            rv_sport_summary_report.setVisibility(View.VISIBLE);

                            // The request runs only when the connectivity check passes; otherwise
                            // the data_not_found string is shown and the list stays visible but
                            // unchanged.
                            if (AndroidUtils.checkYourMobileDataConnection(SportSummaryReportActivity.this)) {
                                ShowReport(SchoolID);
                            } else {
                                Toast.makeText(SportSummaryReportActivity.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                            }

                        }
                        else
                        {
                            rv_sport_summary_report.setVisibility(View.GONE);
                            Toast.makeText(SportSummaryReportActivity.this, "Please Select Month !!", Toast.LENGTH_SHORT).show();
                        }

                    }
                    else
                    {
                        sp_month.setSelection(0);
                        Toast.makeText(SportSummaryReportActivity.this, "Please Select Year !!", Toast.LENGTH_SHORT).show();
                    }
                }


                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


            teacherDataSource.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void FindViewById() {
        rv_sport_summary_report = findViewById(R.id.rv_sport_summary_report);
        sp_year = findViewById(R.id.sp_year);
        sp_month = findViewById(R.id.sp_month);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The locale is reapplied only when the saved language is "en" or "hi"; any other value,
        // or none at all, leaves the current locale as it is.
        String curLang = LanguageUtils.getSelectedLanguage(this);
        if (curLang != null && !curLang.equalsIgnoreCase("") && curLang.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, curLang);
        } else if (curLang != null && !curLang.equalsIgnoreCase("") && curLang.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, curLang);
        }
    }

    /**
     * Loads year names from the API and replaces the year spinner's adapter with "--Select--"
     * followed by every returned name. Unlike onCreate, this does not keep just the last two
     * names.
     */
    private void GetMasterDataForYear() {
        final SweetAlertDialog pd = new SweetAlertDialog(this);
        pd.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pd.setTitleText("Message");
        pd.setContentText("Please wait while data downloading....");
        pd.show();
        pd.setCancelable(false);
        // The access token is read from the "DeviceID" preferences under "AccessToken", and "0" is
        // used when none is saved.
        SharedPreferences sp = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sp.getString("DeviceID", "-1");
        String val = sp.getString("AccessToken", "0");

        SharedPreferences sp1 = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // The saved "URL" preference is copied into the static CallWebApi.url before the client is
        // created.
        CallWebApi.url = sp1.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient1().create(APIInterface.class);
        Call<YearMaster> call = apiInterface.GetYearMasterData(val);
        call.enqueue(new Callback<YearMaster>() {
            @Override
            public void onResponse(Call<YearMaster> call, Response<YearMaster> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body()!= null)
                {
                    if (pd!= null)
                    {
                        pd.dismissWithAnimation();
                    }

                    YearMaster yearMasterReport = response.body();

                    List<YearMaster> list = yearMasterReport.getLstYearReport();
                    // If the list is empty or null, or the response is not HTTP 200 with a body,
                    // only the dialog is closed and the year spinner keeps its current items.
                    if (list!=null && list.size()>0)
                    {

                        if (YEARDATA != null && YEARDATA.size() > 0) {
                            YEARDATA.clear();
                        } else {
                            YEARDATA = new HashMap<String, String>();
                        }
                        arrYear = new String[list.size() + 1];
                        arrYear[0] = "--Select--";
                        for (int i = 0; i < list.size(); i++) {

                            arrYear[i + 1] = list.get(i).getYear_Name();
                            YEARDATA.put(list.get(i).getYear_Name(), list.get(i).getYear_Id());
                        }

                        ArrayAdapter<String> YR = new ArrayAdapter<String>(SportSummaryReportActivity.this, android.R.layout.simple_dropdown_item_1line, arrYear);
                        sp_year.setAdapter(YR);


                    }
                }
                else
                {
                    if (pd!= null)
                    {
                        pd.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<YearMaster> call, Throwable t) {
                if (pd!= null)
                {
                    pd.dismissWithAnimation();
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        String curLang = LanguageUtils.getSelectedLanguage(this);
        if (curLang != null && !curLang.equalsIgnoreCase("") && curLang.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, curLang);
        } else if (curLang != null && !curLang.equalsIgnoreCase("") && curLang.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, curLang);
        }
    }

    /**
     * Requests the report for the given school, mMonthValue and the year name shown in sp_year,
     * then binds the rows to the RecyclerView. Any outcome other than a non-empty HTTP 200 body
     * hides the list and shows "Data not found".
     */
    private void ShowReport(String SchoolID) {
        final SweetAlertDialog pd = new SweetAlertDialog(this);
        pd.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pd.setTitleText("Message");
        pd.setContentText("Please wait while data downloading....");
        pd.show();
        // Because the dialog cannot be cancelled, every branch of both callbacks must dismiss it,
        // or it would stay on screen.
        pd.setCancelable(false);
        SharedPreferences sp = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sp.getString("DeviceID", "-1");
        String val = sp.getString("AccessToken", "0");

        SharedPreferences sp1 = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = sp1.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient1().create(APIInterface.class);
        // The arguments are the token, the school code, a two-digit month such as "04", and the
        // year name exactly as displayed.
        Call<List<SportSummaryReport>> call = apiInterface.GetSportSummaryReport(val,SchoolID,mMonthValue,sp_year.getSelectedItem().toString());
        call.enqueue(new Callback<List<SportSummaryReport>>() {
            @Override
            public void onResponse(Call<List<SportSummaryReport>> call, Response<List<SportSummaryReport>> response) {
                // The result counts as success only with HTTP 200 and a non-null body; Retrofit on
                // Android runs these callbacks on the main thread, so views can be touched here.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body()!= null)
                {
                    List<SportSummaryReport> sportSummaryReport = response.body();
                    if (sportSummaryReport!= null && sportSummaryReport.size()>0)
                    {
                        if (pd!= null)
                        {
                            pd.dismissWithAnimation();
                        }

                        rv_sport_summary_report.setVisibility(View.VISIBLE);
                        // A new adapter and layout manager are built for each response, so the
                        // rows of the previous month are fully replaced.
                        adapterForSportSummaryReport = new AdapterForSportSummaryReport(SportSummaryReportActivity.this,sportSummaryReport);
                        rv_sport_summary_report.setLayoutManager(new LinearLayoutManager(SportSummaryReportActivity.this));
                        rv_sport_summary_report.setHasFixedSize(true);
                        rv_sport_summary_report.setAdapter(adapterForSportSummaryReport);
                        adapterForSportSummaryReport.notifyDataSetChanged();
                    }
                    else
                    {
                        // empty report: close the non-cancelable progress dialog
                        if (pd!= null)
                        {
                            pd.dismissWithAnimation();
                        }
                        rv_sport_summary_report.setVisibility(View.GONE);
                        Toast.makeText(SportSummaryReportActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    if (pd!= null)
                    {
                        pd.dismissWithAnimation();
                    }
                    rv_sport_summary_report.setVisibility(View.GONE);
                    Toast.makeText(SportSummaryReportActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SportSummaryReport>> call, Throwable t) {
                // On a network failure the dialog is closed, the list is hidden and
                // "Data not found" is shown.
                if (pd!= null)
                {
                    pd.dismissWithAnimation();
                }
                rv_sport_summary_report.setVisibility(View.GONE);
                Toast.makeText(SportSummaryReportActivity.this, "Data not found", Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * No menu is inflated here; the default behaviour decides the result.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Before leaving, the screen is set back to portrait, reversing the landscape lock from
     * onCreate, and the saved locale is reapplied in the same way as in onPause and onResume.
     */
    @Override
    public void onBackPressed() {

        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        String curLang = LanguageUtils.getSelectedLanguage(this);
        if (curLang != null && !curLang.equalsIgnoreCase("") && curLang.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, curLang);
        } else if (curLang != null && !curLang.equalsIgnoreCase("") && curLang.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, curLang);
        }
        super.onBackPressed();

        // Starts SportAllReportsActivity explicitly after the default back handling, then finishes
        // this screen.
        Intent in = new Intent(SportSummaryReportActivity.this, SportAllReportsActivity.class);
        startActivity(in);
        finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow uses the same path as the back button. The super call still runs
            // afterwards because the case ends with break, not return.
            case android.R.id.home:
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
