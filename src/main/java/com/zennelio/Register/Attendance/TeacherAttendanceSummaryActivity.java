/*
 * Shows a monthly attendance summary for the signed-in teacher in landscape. onCreate loads year
 * rows from the local TeacherDataSource into a year spinner. It also reads the teacher's person id
 * and the first stored school's code into fields. Picking a year stores mYear and resets the month
 * spinner. Picking a month turns it into a two-digit value and, when the mobile data check passes,
 * ShowReport sends those four values in a Retrofit request and fills the RecyclerView from the
 * async callback. Back or the home button switches to portrait and restarts
 * CommonRegisterCardActivity in a fresh task.
 */
package com.zennelio.Register.Attendance;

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

import com.zennelio.Register.Attendance.Adapter.AdapterForTeacherAttendanceSummaryReport;
import com.zennelio.Register.Attendance.Entity.teacherattendancesummary;
import com.zennelio.Register.CommonRegisterCardActivity;
import com.zennelio.Register.Library.model.YearMaster;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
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

/**
 * The spinner listeners, the Retrofit callbacks and the lifecycle methods all read and write the
 * fields below, so they act as the screen's shared state.
 */
public class TeacherAttendanceSummaryActivity extends AppCompatActivity {

    RecyclerView rv_sport_summary_report;
    SearchableSpinner sp_year,sp_month;
    ArrayAdapter<String> AD;
    AdapterForTeacherAttendanceSummaryReport adapterForTeacherAttendanceSummaryReport;
    List<teacherattendancesummary> teacherSummaryReportList;

    Bundle bundle;
    /**
     * forwhich comes from the launching intent and is passed back unchanged on back navigation. It
     * stays null when the intent had no extras.
     */
    String SchoolID = "", ta_teacherId = "",forwhich;
    String[] arrYear;
    /**
     * Index 0 is the placeholder, and index i holds month i, so "March" sits at position 3.
     */
    String[] arrMonth = {"--Select--", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November","December"};
    /**
     * mMonthValue holds a two-digit month such as "03", and mYear holds the selected year name.
     * They stay empty until the user picks from the spinners.
     */
    String mMonthValue="",mYear="";
    List<YearMaster> yearMasterList = new ArrayList<YearMaster>();
    /**
     * Maps each year name to its year id. If a name repeats, the later row's id replaces the
     * earlier one.
     */
    private HashMap<String, String> YEARDATA = new HashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_attendance_summary);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.teacher_summary_report);
        getSupportActionBar().hide();

        FindViewById();

        // Installs the handler as the default for every thread in the process, not only for this
        // screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(TeacherAttendanceSummaryActivity.this));
        // Landscape is forced here; onBackPressed switches back to portrait before leaving.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        bundle = getIntent().getExtras();
        if (bundle != null) {
            forwhich = bundle.getString("forwhich");
        }

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();

        // Rows come from local storage in the order get_YearMaster returns them, and that order
        // decides which years count as the last two.
        yearMasterList = dataSource.get_YearMaster();
        dataSource.close();

        // Clears any earlier names so a rebuilt map holds only the current rows.
        if (YEARDATA != null && YEARDATA.size() > 0) {
            YEARDATA.clear();
        }else {
            YEARDATA = new HashMap<String, String>();
        }

        // arrYear keeps the order of yearMasterList. The year list built from it takes up to the
        // last two rows as they come.
        arrYear = new String[yearMasterList.size()];

        for (int k = 0; k < yearMasterList.size(); k++) {
            arrYear[k] = yearMasterList.get(k).getYear_Name();
            YEARDATA.put(yearMasterList.get(k).getYear_Name(), yearMasterList.get(k).getYear_Id());
        }

        // Only the last two years are offered
        String[] arrayYear = new String[Math.min(2, arrYear.length) + 1];
        arrayYear[0] = "--Select--";
        // Copies the tail of arrYear after the placeholder. With five years, arrayYear has length
        // 3, so copying starts at index 5 - 2 = 3 and fills positions 1 and 2 with arrYear[3] and
        // arrYear[4]. With one year, one entry is copied from index 0. With none, nothing is
        // copied and only "--Select--" remains.
        System.arraycopy(arrYear, arrYear.length - (arrayYear.length - 1), arrayYear, 1, arrayYear.length - 1);
        ArrayAdapter<String> yearAD = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, arrayYear);
        sp_year.setAdapter(yearAD);

        dataSource = new TeacherDataSource(this);
        dataSource.open();

        User user = new User();
        user = dataSource.getSA05Details();
        // The person id is turned into a string because the report request takes every parameter
        // as text.
        ta_teacherId = String.valueOf(user.getPerson_Id());

        dataSource.close();

        SchoolDataSource dataSource1 = new SchoolDataSource(this);
        dataSource1.open();

        List<School> lstSchool = dataSource1.getSchools();
        // Only the first school's code is used, so at least one school must be stored locally
        // before this screen opens.
        SchoolID = lstSchool.get(0).getSchoolCode();
        dataSource1.close();

        dataSource = new TeacherDataSource(this);
        dataSource.open();
        dataSource.close();

        sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any real year stores its name in mYear. The placeholder hides the report and
                // asks for a year.
                if(sp_year.getSelectedItem() != null && !sp_year.getSelectedItem().toString().equalsIgnoreCase("--Select--")){
                    mYear = sp_year.getSelectedItem().toString();
                    // Resetting the month means no report is fetched for the new year until a
                    // month is picked again.
                    sp_month.setSelection(0);
                } else {
                    rv_sport_summary_report.setVisibility(View.GONE);
                    sp_month.setSelection(0);
                    Toast.makeText(TeacherAttendanceSummaryActivity.this, "Please Select Year !!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        AD = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, arrMonth);
        sp_month.setAdapter(AD);

        sp_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the month name to its two-digit value; for example, "November" becomes
                // "11". The final fallback "0" applies only to text outside arrMonth. Note that
                // mYear is not checked here, so it may still be empty.
                if(sp_month.getSelectedItem() != null && !sp_month.getSelectedItem().toString().equalsIgnoreCase("--Select--")){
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
                    } else
                        mMonthValue = "0";

                    // Without a mobile data connection, no request is sent and a toast appears.
                    // The list keeps whatever it showed before.
                    if (AndroidUtils.checkYourMobileDataConnection(TeacherAttendanceSummaryActivity.this)) {
                        ShowReport(SchoolID, mMonthValue, mYear, ta_teacherId);
                        // The list is shown as soon as the request is sent. The callback hides it
                        // again if the answer is empty or the request fails.
                        rv_sport_summary_report.setVisibility(View.VISIBLE);

                    } else {
                        Toast.makeText(TeacherAttendanceSummaryActivity.this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    sp_month.setSelection(0);
                    rv_sport_summary_report.setVisibility(View.GONE);
                    Toast.makeText(TeacherAttendanceSummaryActivity.this, "Please Select Year !!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void FindViewById() {
        rv_sport_summary_report = findViewById(R.id.rv_sport_summary_report);
        sp_year = findViewById(R.id.sp_year);
        sp_month = findViewById(R.id.sp_month);
    }

    @Override
    protected void onPause() {
        super.onPause();
        String language = LanguageUtils.getSelectedLanguage(this);
        // The locale is reapplied only when the saved language is "en" or "hi". Any other value,
        // including null or empty, leaves the current locale unchanged.
        if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, language);
        } else if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, language);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        String language = LanguageUtils.getSelectedLanguage(this);
        // Same check as in onPause, so the chosen language is applied again whenever the screen
        // returns to the foreground.
        if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, language);
        } else if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, language);
        }
    }

    //change activity landscape to portrait
    @Override
    public void onBackPressed() {
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(TeacherAttendanceSummaryActivity.this));
        // Portrait is requested before the next screen starts, so the register card screen does
        // not open in this screen's landscape orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        String language = LanguageUtils.getSelectedLanguage(this);
        if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, language);
        } else if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, language);
        }

        // Return to the register card screen
        Intent intent = new Intent(this, CommonRegisterCardActivity.class);
        intent.putExtra("forwhich",forwhich);
        // Together with CLEAR_TASK and NEW_TASK, this flag starts the card screen as the only
        // activity in a new task. super.onBackPressed is not called, so this screen ends because
        // its task is cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up button follows the same path as back, including the portrait switch and
                // the task reset. The call then falls through to super.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    //region ----------------- Function to Call Year Master API for Get Data
    private void GetMasterDataForYear() {
        //region Show Progress Bar
        final SweetAlertDialog progressDialog = new SweetAlertDialog(TeacherAttendanceSummaryActivity.this);
        // The progress dialog is made non-cancelable so the user waits for the year request. Every
        // callback path below dismisses it.
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait..");
        progressDialog.show();
        progressDialog.setCancelable(false);
        //endregion


        SharedPreferences sp = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = sp.getString("DeviceID", "-1");
        // Missing preferences fall back to a device id of "-1" and an access token of "0". Only
        // the token is sent with the request.
        String AccessToken = sp.getString("AccessToken", "0");

        SharedPreferences sp1 = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // The base URL from preferences is written into the shared static CallWebApi.url before
        // the Retrofit client is created, so every caller sees the latest stored value.
        CallWebApi.url = sp1.getString("URL", "");

        APIInterface apiInterface = APIClient.getClient1().create(APIInterface.class);
        Call<YearMaster> call = apiInterface.GetYearMasterData(AccessToken);
        call.enqueue(new Callback<YearMaster>() {
            @Override
            public void onResponse(Call<YearMaster> call, Response<YearMaster> response) {
                // The request counts as successful only when the code is exactly 200 and a body
                // exists. Any other 2xx code goes to the else branch, which just closes the
                // dialog.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    YearMaster yearMaster = response.body();
                    if (yearMaster != null && yearMaster.getLstYearReport() != null && yearMaster.getLstYearReport().size() > 0) {

                        if (YEARDATA != null && YEARDATA.size() > 0) {
                            YEARDATA.clear();
                        } else {
                            YEARDATA = new HashMap<String, String>();
                        }

                        // Unlike onCreate, this list keeps every server year after the
                        // placeholder. Three years give an array of length 4, with the placeholder
                        // at index 0. An empty server list leaves the spinner as it was.
                        arrYear = new String[yearMaster.getLstYearReport().size()+1];

                        arrYear[0] = "--Select--";
                        for (int k = 0; k < yearMaster.getLstYearReport().size(); k++) {
                            arrYear[k+1] = yearMaster.getLstYearReport().get(k).getYear_Name();
                            YEARDATA.put(yearMaster.getLstYearReport().get(k).getYear_Name(), yearMaster.getLstYearReport().get(k).getYear_Id());
                        }

                        ArrayAdapter<String> yearAD = new ArrayAdapter<String>(TeacherAttendanceSummaryActivity.this, android.R.layout.simple_dropdown_item_1line, arrYear);
                        sp_year.setAdapter(yearAD);



                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }

                }
            }

            @Override
            public void onFailure(Call<YearMaster> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }
        });
    }
    //endregion

    //region ---- Function to Call Monthwise Teacher Attendance Summary API for Get Data


    private void ShowReport(String schoolID, String mMonthValue, String mYear, String ta_teacherId) {
        //region Show Progress Bar
        final SweetAlertDialog progressDialog = new SweetAlertDialog(TeacherAttendanceSummaryActivity.this);
        // ShowReport opens its own non-cancelable progress dialog on each call. Every branch of
        // the callback closes it.
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait..");
        progressDialog.show();
        progressDialog.setCancelable(false);
        //endregion
        SharedPreferences sp = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = sp.getString("DeviceID", "-1");
        String AccessToken = sp.getString("AccessToken", "0");

        SharedPreferences sp1 = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = sp1.getString("URL", "");

        APIInterface apiInterface = APIClient.getClient1().create(APIInterface.class);
        // The argument order is month, year, school, teacher. The parameters here shadow the
        // fields of the same names, so the values captured when the month was picked are the ones
        // sent.
        Call<List<teacherattendancesummary>> call = apiInterface.Getteacherattendancesummary(mMonthValue,mYear,schoolID,ta_teacherId);
        call.enqueue(new Callback<List<teacherattendancesummary>>() {
            @Override
            public void onResponse(Call<List<teacherattendancesummary>> call, Response<List<teacherattendancesummary>> response) {
                // Success again requires exactly HTTP 200 and a non-null body. Anything else hides
                // the list and shows "Data not found".
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    List<teacherattendancesummary> teacherattendancesummaryList = response.body();

                    // An empty list dismisses the dialog and hides the list, and no message is
                    // shown.
                    if (teacherattendancesummaryList != null && teacherattendancesummaryList.size() > 0) {

                        TeacherDataSource teacherDs = new TeacherDataSource(TeacherAttendanceSummaryActivity.this);
                        teacherDs.open();

                        teacherDs.close();

                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }

                        rv_sport_summary_report.setVisibility(View.VISIBLE);
                        // Each non-empty response creates a new adapter and layout manager, so
                        // results from an earlier month are fully replaced rather than merged.
                        adapterForTeacherAttendanceSummaryReport = new AdapterForTeacherAttendanceSummaryReport(TeacherAttendanceSummaryActivity.this, teacherattendancesummaryList);
                        rv_sport_summary_report.setLayoutManager(new LinearLayoutManager(TeacherAttendanceSummaryActivity.this));
                        rv_sport_summary_report.setHasFixedSize(true);
                        rv_sport_summary_report.setAdapter(adapterForTeacherAttendanceSummaryReport);
                        adapterForTeacherAttendanceSummaryReport.notifyDataSetChanged();
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }
                        rv_sport_summary_report.setVisibility(View.GONE);
                    }
                } else {
                    // For a non-200 code or a null body, the dialog is closed before the list is
                    // hidden, so the screen is not left blocked behind the progress dialog.
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    rv_sport_summary_report.setVisibility(View.GONE);
                    // This toast appears only when the server returns an error code or no body. An
                    // empty list hides the report without any message.
                    Toast.makeText(TeacherAttendanceSummaryActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<teacherattendancesummary>> call, Throwable t) {
                // A network failure closes the dialog and hides the list.
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                rv_sport_summary_report.setVisibility(View.GONE);
            }
        });
    }
    //endregion
}
