/*
 * Landscape screen where a head picks a date and sees every staff attendance record for the school
 * on that day. onCreate loads the school code from the first stored school and the person id from
 * the stored user, then wires the date field. pickDate formats the chosen date as year-month-day,
 * writes it into the field and, when a mobile data connection is found and the field is not empty,
 * calls ShowAttendance. ShowAttendance requests that day's records under a progress dialog and
 * binds them to the list. The saved language is reapplied for "en" or "hi" on resume, pause and
 * back; back also restores portrait and returns to the report dashboard.
 */
package com.zennelio.Register.Attendance;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Adapter.AdapterForResponsibilityAttendance;
import com.zennelio.Register.Attendance.Entity.AttendenceOfTheDate;
import com.zennelio.Register.RegisterReportDashboardActivity;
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

import java.net.HttpURLConnection;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HeadSeeAllStaffAttendanceActivity extends AppCompatActivity {

    TextView tv_from_date;
    /**
     * Holds the last picked date in year-month-day form; it is empty until a date is chosen.
     */
    String TA_Date = "";
    String SchoolID = "";
    String PersonID = "";
    AppCompatButton btn_show_attendance;
    User user;
    RecyclerView rv_for_responsibilityAttendance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_responsibility_attendance);
        // Any exception during setup, such as an empty school list or a null user, is only
        // printed. Views and listeners set up after the failing step are then not wired.
        try {
            getSupportActionBar().hide();
            // Installs MyExceptionHandler as the process-wide handler for uncaught exceptions on
            // any thread.
            Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


            SchoolDataSource dataSourceschool = new SchoolDataSource(this);
            dataSourceschool.open();
            List<School> items = dataSourceschool.getSchools();
            dataSourceschool.close();
            // The first stored school's code is what every attendance request is made for.
            SchoolID = items.get(0).getSchoolCode();

            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            user = teacherDataSource.getSA05Details();
            teacherDataSource.close();

            PersonID = String.valueOf(user.getPerson_Id());


            findViewById();
            ClickListener();

            // "1" selects the from-date branch in pickDate; it is the only value that branch
            // handles.
            tv_from_date.setOnClickListener(v -> pickDate("1"));
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void ClickListener() {

        btn_show_attendance.setOnClickListener(v -> {
        });

    }

    private void ShowAttendance(String tA_Date, String schoolID, String personId) {

        // A progress dialog covers the request and is dismissed in every response and failure
        // branch below.
        SweetAlertDialog  sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitle("Please Wait");
        sweetAlertDialog.show();
        // Not cancelable, so the user cannot dismiss it while the request is still running.
        sweetAlertDialog.setCancelable(false);

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferences.getString("DeviceID", "-1");
        String AccessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferences1 = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // The URL falls back to an empty string here when none was saved.
        CallWebApi.url = sharedPreferences1.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The request carries the picked date and the school code.
        Call<List<AttendenceOfTheDate>> call = apiInterface.GetAttendenceOfTheDate(tA_Date, schoolID);
        call.enqueue(new Callback<List<AttendenceOfTheDate>>() {
            @Override
            public void onResponse(@NonNull Call<List<AttendenceOfTheDate>> call, @NonNull Response<List<AttendenceOfTheDate>> response) {
                // A non-200 code or an empty list clears the list and closes the dialog.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<AttendenceOfTheDate> items = response.body();
                    if (items != null && items.size() > 0) {


                        if (items != null && items.size() > 0) {

                            // A new adapter is built for each response, replacing whatever list
                            // was shown before.
                            AdapterForResponsibilityAttendance adapter = new AdapterForResponsibilityAttendance(HeadSeeAllStaffAttendanceActivity.this, items);
                            rv_for_responsibilityAttendance.setLayoutManager(new LinearLayoutManager(HeadSeeAllStaffAttendanceActivity.this));
                            rv_for_responsibilityAttendance.setHasFixedSize(true);
                            rv_for_responsibilityAttendance.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(HeadSeeAllStaffAttendanceActivity.this, "data not found", Toast.LENGTH_SHORT).show();
                        }

                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }

                    } else {
                        // Clearing the adapter stops records from an earlier date staying on
                        // screen when the new date has none.
                        rv_for_responsibilityAttendance.setAdapter(null);
                        Toast.makeText(HeadSeeAllStaffAttendanceActivity.this, "data not found", Toast.LENGTH_SHORT).show();
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }
                } else {
                    // A non-200 reply clears the list without any toast.
                    rv_for_responsibilityAttendance.setAdapter(null);
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<AttendenceOfTheDate>> call, @NonNull Throwable t) {
                // On a network failure only the dialog closes, and the list from the previous date
                // stays visible.
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
            }
        });


    }

    private void findViewById() {

        tv_from_date = findViewById(R.id.tv_from_date);

        btn_show_attendance = findViewById(R.id.btn_show_attendance);

        rv_for_responsibilityAttendance = findViewById(R.id.rv_for_responsibilityAttendance);

    }


    /**
     * Blocks a request when the date field is empty by putting an error on the field. Its only
     * caller, pickDate, fills the field just before, so on that path it returns true.
     */
    private boolean ValidateForm() {

        if (tv_from_date.getText() == null || tv_from_date.getText().toString().equalsIgnoreCase("")) {
            tv_from_date.setError("Empty");
            tv_from_date.requestFocus();
            return false;
        } else
            return true;

    }


    /**
     * Opens a date picker on today's date; the chosen date is written to the field picked by
     * whichtextview, and for "1" it also triggers the fetch.
     */
    public void pickDate(String whichtextview) {

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);

        int day = c.get(Calendar.DAY_OF_MONTH);
        c.add(Calendar.YEAR, -25);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year1, month1, dayOfMonth) -> {


            String Smonth = "";
            String Sdate= "";

            // Day and month are padded to two digits so the string is always year-MM-dd, for
            // example day 5 becomes "05".
            if(dayOfMonth<10)
                Sdate = "0"+dayOfMonth;
            else
                Sdate = dayOfMonth+"";

            // The picker reports months from 0, so 1 is added: picking the third month gives 2,
            // which becomes "03".
            month1 = month1 + 1;

            if(month1<10)
                Smonth = "0"+month1;
            else
                Smonth = month1+"";

            String todayDate = year1 +"-"+ Smonth +"-"+ Sdate;

            if (whichtextview.equalsIgnoreCase("1")) {
                tv_from_date.setText(todayDate);
                TA_Date = tv_from_date.getText().toString();


                // Without a mobile data connection the date is still shown, but nothing is
                // fetched.
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    if (ValidateForm()) {
                        ShowAttendance(TA_Date, SchoolID,PersonID);
                    }
                }
            }


            if (Smonth != null && !Smonth.equalsIgnoreCase("")) {
                int monthNumber = Integer.parseInt(Smonth);
            }


        }, year, month, day);
        datePickerDialog.show();


    }


    @Override
    protected void onResume() {
        super.onResume();

        // Only "en" and "hi" are reapplied; any other or empty value leaves the current locale
        // unchanged.
        String selectedLanguage = LanguageUtils.getSelectedLanguage(HeadSeeAllStaffAttendanceActivity.this);
        if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("") && selectedLanguage.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(HeadSeeAllStaffAttendanceActivity.this, selectedLanguage);
        } else if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("") && selectedLanguage.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(HeadSeeAllStaffAttendanceActivity.this, selectedLanguage);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onBackPressed() {

        // Before leaving, the handler is installed again and portrait orientation is restored.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        String selectedLanguage = LanguageUtils.getSelectedLanguage(HeadSeeAllStaffAttendanceActivity.this);
        if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("") && selectedLanguage.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(HeadSeeAllStaffAttendanceActivity.this, selectedLanguage);
        } else if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("") && selectedLanguage.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(HeadSeeAllStaffAttendanceActivity.this, selectedLanguage);
        }

        // The dashboard is started and this activity is finished before the default back handling
        // runs.
        Intent gotodashbaord = new Intent(HeadSeeAllStaffAttendanceActivity.this, RegisterReportDashboardActivity.class);
        startActivity(gotodashbaord);
        finish();

        super.onBackPressed();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home routes through onBackPressed; the framework's result is still returned for every
        // item.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        String selectedLanguage = LanguageUtils.getSelectedLanguage(HeadSeeAllStaffAttendanceActivity.this);
        if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("") && selectedLanguage.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(HeadSeeAllStaffAttendanceActivity.this, selectedLanguage);
        } else if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("") && selectedLanguage.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(HeadSeeAllStaffAttendanceActivity.this, selectedLanguage);
        }

    }

}
