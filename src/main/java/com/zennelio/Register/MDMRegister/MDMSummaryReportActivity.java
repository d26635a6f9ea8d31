/*
 * Shows a per-school summary report for a chosen year and month, fetched from a web API into a
 * RecyclerView. onCreate reads the school code and the year list from local data sources. It fills
 * the year spinner with a placeholder plus the last two year names, and the month spinner with a
 * placeholder plus twelve months. The two selection listeners share the Year and mMonthValue
 * fields: a month is kept only once a year has been chosen, and once both hold real values a
 * change to either calls GetMDMSummaryReportData when a data connection is available. Back and the
 * up arrow both return to MDMRegisterDashboard in portrait, handing back the "Scope" extra.
 */
package com.zennelio.Register.MDMRegister;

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
import com.zennelio.Register.MDMRegister.Adapter.AdapterForMDMSummaryReport;
import com.zennelio.Register.MDMRegister.models.MDMSummaryReport;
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

public class MDMSummaryReportActivity extends AppCompatActivity {
    /**
     * Scope extra received from the launching intent; onBackPressed passes it back to
     * MDMRegisterDashboard unchanged.
     */
    String Report;
    Bundle bundle;
    RecyclerView rv_mdm_summary_report;
    SearchableSpinner sp_year, sp_month;
    /**
     * Index 0 is the placeholder that both listeners treat as no selection; indexes 1 to 12 are
     * the names the month listener maps to "01" through "12".
     */
    String[] arrMonth = {"--Select--", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    ArrayAdapter<String> monthAdapter;
    /**
     * Two-digit month code set by the month listener and also read by the year listener, so a year
     * change reuses the last chosen month.
     */
    String mMonthValue = "";
    List<YearMaster> yearMasterList = new ArrayList<>();
    String[] arrYear;
    /**
     * Maps each year name to its year id; emptied and refilled in onCreate and in
     * GetMasterDataForYear.
     */
    private HashMap<String, String> YEARDATA = new HashMap<>();
    /**
     * Name of the selected year, sent unchanged as the year parameter; it is only ever set to a
     * non-placeholder value, so it keeps the last real year picked.
     */
    String Year;
    /**
     * School code taken from the first row returned by SchoolDataSource.
     */
    String SchoolID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdmsummary_report);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String text = getResources().getString(R.string.summary_mdm_survey);
        getSupportActionBar().setTitle(text);
        FindViewId();
        Thread.setDefaultUncaughtExceptionHandler( new MyExceptionHandler(this));
        // The report is shown in landscape; onBackPressed switches back to portrait before
        // leaving.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //------Bundle Values
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // Report stays null when the activity is started without extras.
            Report = bundle.getString("Scope");
        }

        // Any exception during setup, such as get(0) on an empty school list, is printed and the
        // remaining steps are skipped, so the spinners get no adapters or listeners.
        try {
          //--------------Set School ID -----------
            SchoolDataSource schoolDataSource = new SchoolDataSource(this);
            schoolDataSource.open();
            // The finally block closes the school source even when reading the first row throws.
            try {
                SchoolID = schoolDataSource.getSchools().get(0).getSchoolCode();
            } finally {
                schoolDataSource.close();
            }

            //---------Get Year value from Local Database-------------
            TeacherDataSource teacherDataSource = new
                    TeacherDataSource(this);
            teacherDataSource.open();
            yearMasterList = teacherDataSource.get_YearMaster();
            teacherDataSource.close();
            // Either branch leaves YEARDATA empty before the loop refills it.
            if (YEARDATA != null && YEARDATA.size() > 0) {
                YEARDATA.clear();
            } else {
                YEARDATA = new HashMap<>();
            }
            // Unlike the array built in GetMasterDataForYear, this one has no placeholder slot;
            // the placeholder is added to the trimmed copy below.
            arrYear = new String[yearMasterList.size()];
            for (int i = 0; i < yearMasterList.size(); i++) {
                arrYear[i] = yearMasterList.get(i).getYear_Name();
                YEARDATA.put(yearMasterList.get(i).getYear_Name(), yearMasterList.get(i).getYear_Id());
            }
            // Only the last two years are offered
            int topStart = Math.max(0, yearMasterList.size() - 2);
            // With five years, topStart is 3 and the array has length 3: the placeholder, then
            // arrYear[3] and arrYear[4]. With one year, topStart is 0 and the length is 2. With
            // none, the array holds only the placeholder and arraycopy copies nothing.
            String[] arrYearTop2 = new String[yearMasterList.size() - topStart + 1];
            arrYearTop2[0] = "--Select--";
            System.arraycopy(arrYear, topStart, arrYearTop2, 1, arrYearTop2.length - 1);
            // Offers the placeholder plus the last two names in yearMasterList, or fewer when
            // fewer rows exist.
            ArrayAdapter<String> YearAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, arrYearTop2);
            sp_year.setAdapter(YearAdapter);

            //---------Year selection---------------
            sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A real year is stored in Year, but the report is fetched only when the month
                    // spinner also shows a real month, using the mMonthValue the month listener
                    // last set.
                    if (sp_year.getSelectedItem() != null && !sp_year.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                        Year = sp_year.getSelectedItem().toString();
                        if (sp_month.getSelectedItem() != null && !sp_month.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                            if (AndroidUtils.checkYourMobileDataConnection(MDMSummaryReportActivity.this)) {
                                GetMDMSummaryReportData(SchoolID, mMonthValue, Year);
                            } else {
                                // Without a connection, the previous results are hidden rather
                                // than left on screen.
                                rv_mdm_summary_report.setVisibility(View.GONE);
                                Toast.makeText(MDMSummaryReportActivity.this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                    else {
                        // Choosing the placeholder year resets the month spinner to its
                        // placeholder, but Year keeps its previous value.
                        sp_month.setSelection(0);
                        Toast.makeText(MDMSummaryReportActivity.this, "Please Select Year !!", Toast.LENGTH_SHORT).show();
                    }
                    }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            //-----------set Month---------------
            monthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, arrMonth);
            sp_month.setAdapter(monthAdapter);
            sp_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A month is accepted only after a year has been chosen; otherwise the month
                    // spinner is forced back to the placeholder.
                    if (Year != null && !Year.equalsIgnoreCase("--Select--")) {
                        if (sp_month.getSelectedItem() != null && !sp_month.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                            // Maps the month name to its two-digit code, for example "March" gives
                            // "03"; the final else gives "0" for any other text.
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
                            //--------------Get School MDM Report Data-----------
                            if (AndroidUtils.checkYourMobileDataConnection(MDMSummaryReportActivity.this)) {
                                // Unlike the year listener, a missing connection here only shows
                                // the message and leaves the previous results visible.
                                GetMDMSummaryReportData(SchoolID, mMonthValue, Year);
                            } else {
                                Toast.makeText(MDMSummaryReportActivity.this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                            }

                        }
                        else {
                            // Picking the placeholder month hides the current results.
                            sp_month.setSelection(0);
                            rv_mdm_summary_report.setVisibility(View.GONE);
                            Toast.makeText(MDMSummaryReportActivity.this, "Please Select Month !!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        sp_month.setSelection(0);
                        Toast.makeText(MDMSummaryReportActivity.this, "Please Select Year !!", Toast.LENGTH_SHORT).show();
                    }
                   }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Reapplies the saved locale only when it is "en" or "hi"; any other value, an empty
        // string or null leaves the locale as it is.
        String langPref = LanguageUtils.getSelectedLanguage(this);
        if (langPref != null && !langPref.equalsIgnoreCase("") && langPref.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, langPref);
        } else if (langPref != null && !langPref.equalsIgnoreCase("") && langPref.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, langPref);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same locale check as onPause, run each time the activity returns to the foreground.
        String langPref = LanguageUtils.getSelectedLanguage(this);
        if (langPref != null && !langPref.equalsIgnoreCase("") && langPref.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, langPref);
        } else if (langPref != null && !langPref.equalsIgnoreCase("") && langPref.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, langPref);
        }

    }

    //-----------Get MDM Summary Report Data------------------
    private void GetMDMSummaryReportData(String strSchoolID, String strMonth, String strYear) {


        // The dialog cannot be cancelled, so the screen stays blocked until a callback dismisses
        // it; every branch of both callbacks dismisses it.
        final SweetAlertDialog pDialog = new SweetAlertDialog(MDMSummaryReportActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("Please Wait..");
        pDialog.show();
        pDialog.setCancelable(false);

        SharedPreferences DeviceId = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DEVICEID = DeviceId.getString("DeviceID", "-1");
        // Access token sent with the request; "0" is used when none is stored.
        final String TOKEN = DeviceId.getString("AccessToken", "0");

        SharedPreferences urlPrefs = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // Copies the configured base URL into the static CallWebApi.url before the client is
        // created, with an empty string when no URL is stored.
        CallWebApi.url = urlPrefs.getString("URL", "");

        APIInterface apiInterface = APIClient.getClient1().create(APIInterface.class);
        // Arguments are token, school code, year name and month code; the year is sent as its
        // display name, not as the id kept in YEARDATA.
        Call<List<MDMSummaryReport>> call = apiInterface.GetMDMSummaryAllReport(TOKEN, strSchoolID, strYear, strMonth);
        call.enqueue(new Callback<List<MDMSummaryReport>>() {
            @Override
            public void onResponse(Call<List<MDMSummaryReport>> call, Response<List<MDMSummaryReport>> response) {
                // Only HTTP 200 with a body counts as success; any other code takes the same "Data
                // not found." path as an empty list.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    rv_mdm_summary_report.setVisibility(View.VISIBLE);
                    List<MDMSummaryReport> model = response.body();

                    // An empty list hides the recycler and shows "Data not found."
                    if (model.size() > 0) {
                        // Each successful load builds a new adapter and layout manager, replacing
                        // whatever the list showed before.
                        AdapterForMDMSummaryReport adapter = new AdapterForMDMSummaryReport(MDMSummaryReportActivity.this, model);
                        rv_mdm_summary_report.setHasFixedSize(true);
                        rv_mdm_summary_report.setLayoutManager(new LinearLayoutManager(MDMSummaryReportActivity.this));
                        rv_mdm_summary_report.setAdapter(adapter);
                        adapter.notifyDataSetChanged();


                    } else {
                        rv_mdm_summary_report.setVisibility(View.GONE);
                        Toast.makeText(MDMSummaryReportActivity.this, "Data not found.", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    rv_mdm_summary_report.setVisibility(View.GONE);
                    Toast.makeText(MDMSummaryReportActivity.this, "Data not found.", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<MDMSummaryReport>> call, Throwable t) {

                // A network failure closes the dialog, hides the list and shows a message.
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                rv_mdm_summary_report.setVisibility(View.GONE);
                Toast.makeText(MDMSummaryReportActivity.this, "Unable to load data.", Toast.LENGTH_SHORT).show();

            }
        });

    }
    /**
     * Fetches the year list from the server. When the list is non-empty, it replaces YEARDATA and
     * the year spinner's adapter with a placeholder plus every returned year name, without the
     * two-year limit used in onCreate.
     */
    private void GetMasterDataForYear() {

        final SweetAlertDialog pDialog = new SweetAlertDialog(MDMSummaryReportActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("Please Wait..");
        pDialog.show();
        pDialog.setCancelable(false);

        SharedPreferences DeviceId = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DEVICEID = DeviceId.getString("DeviceID", "-1");
        final String TOKEN = DeviceId.getString("AccessToken", "0");

        SharedPreferences urlPrefs = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = urlPrefs.getString("URL", "");

        APIInterface apiInterface = APIClient.getClient1().create(APIInterface.class);
        Call<YearMaster> call = apiInterface.GetYearMasterData(TOKEN);
        call.enqueue(new Callback<YearMaster>() {
            @Override
            public void onResponse(Call<YearMaster> call, Response<YearMaster> response) {
                // On a code other than 200, a null body or a failure, only the dialog is closed
                // and the spinner keeps its current years.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    YearMaster model = response.body();
                    //---------Fill Year values from server-------------
                    if (model.getLstYearReport() != null && model.getLstYearReport().size() > 0) {
                        if (YEARDATA != null && YEARDATA.size() > 0) {
                            YEARDATA.clear();
                        } else {
                            YEARDATA = new HashMap<>();
                        }
                        // One extra slot holds the placeholder, so returned item i lands at index
                        // i+1; three years give an array of length 4.
                        arrYear = new String[model.getLstYearReport().size()+1];
                        arrYear[0] = "--Select--";
                        for (int i = 0; i < model.getLstYearReport().size(); i++) {
                            arrYear[i+1] = model.getLstYearReport().get(i).getYear_Name();
                            YEARDATA.put(model.getLstYearReport().get(i).getYear_Name(), model.getLstYearReport().get(i).getYear_Id());
                        }
                        ArrayAdapter<String> YearAdapter = new ArrayAdapter<String>(MDMSummaryReportActivity.this, android.R.layout.simple_dropdown_item_1line, arrYear);
                        sp_year.setAdapter(YearAdapter);
                    }


                } else {

                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<YearMaster> call, Throwable t) {

                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }

            }
        });

    }
    /**
     * Must run after setContentView and before any spinner or the list is used; onCreate calls it
     * right after inflating the layout.
     */
    private void FindViewId() {
        rv_mdm_summary_report = findViewById(R.id.rv_mdm_summary_report);
        sp_year = findViewById(R.id.sp_year);
        sp_month = findViewById(R.id.sp_month);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Does not call super; the screen is left by starting the dashboard rather than by the default
     * back handling.
     */
    @Override
    public void onBackPressed() {
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        String langPref = LanguageUtils.getSelectedLanguage(this);
        if (langPref != null && !langPref.equalsIgnoreCase("") && langPref.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, langPref);
        } else if (langPref != null && !langPref.equalsIgnoreCase("") && langPref.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, langPref);
        }
        Intent intent = new Intent(MDMSummaryReportActivity.this, MDMRegisterDashboard.class);
        intent.putExtra("Scope", Report);
        // CLEAR_TASK together with NEW_TASK clears the existing task, so the dashboard starts as
        // its new root and this activity is removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action-bar up arrow takes the same path as Back.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        // Super still runs after the home case, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
