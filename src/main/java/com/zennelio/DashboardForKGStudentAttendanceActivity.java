/*
 * Shows the signed-in user's name, designation, district, block and school from the local
 * database, and opens the class-wise attendance entry or report screen. When AndroidUtils reports
 * a connection, it also asks the server for academic years. If the first year returned differs
 * from the first one stored, it starts a student data download for the first stored school and
 * replaces the stored academic years with the server list. That reply arrives later through a
 * callback, so the lists read from the database in onCreate can still hold the years from before
 * the replacement.
 */
package com.zennelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadForGettingStudentData;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardForKGStudentAttendanceActivity extends Activity {
    private LinearLayout cv_student_registration, cv_student_report;
    private TextView for_welcomepersonname, forpersonDistrict, forpersonschool;
    /**
     * Like mPersonId and schoolType, copied from the stored user in onCreate; when the database
     * returns no user it keeps its default, 0 for the ids and null for schoolType.
     */
    private int DesignationId;
    /**
     * Read once in onCreate; it is not reloaded when the server callback rewrites the academic
     * year table.
     */
    private List<AcademicYear> mList;
    private List<StudentClass> mListStudentClassList;
    private String schoolType;
   
    private String[] arrForYear = null;
    private String[] arrForClass = null;
    private int mPersonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_for_kgstudent_attendance);
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        findViewByIds();
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);
        // The request is only queued here, and onCreate goes straight on to read the database
        // below before any reply is handled.
        if (AndroidUtils.checkYourMobileDataConnection(DashboardForKGStudentAttendanceActivity.this)){
            getAcadamicYear();
        }
        TeacherDataSource teacherDataSource = new TeacherDataSource(DashboardForKGStudentAttendanceActivity.this);
        teacherDataSource.open();
        User user = teacherDataSource.getSA05Details();
        if (user != null) {
            // Each missing name part is shown as N/A, but a null designation name is joined in as
            // the text null.
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(user.getPerson_Name() == null
                    ? "N/A" : user.getPerson_Name()).concat("(" + user.getDesignation_Name() + ")"));
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(user.getDistrict_Name() == null
                    ? "N/A" : user.getDistrict_Name()).concat("  ").concat(getResources().getString(R.string.Block)).concat(" : ").concat(user.getBlock_Name() == null ? "N/A" : user.getBlock_Name()));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(user.getSchoolname() != null
                    ? user.getSchoolname() : "N/A"));

        }
        teacherDataSource.close();

         // A second connection reads the same user again to keep its ids, then loads the academic
         // year and class lists.
         TeacherDataSource dataSource = new TeacherDataSource(DashboardForKGStudentAttendanceActivity.this);
            dataSource.open();
            User mUser = dataSource.getSA05Details();
            if (mUser != null) {
                mPersonId = mUser.getPerson_Id();
                DesignationId = mUser.getDesignation_Id();
                schoolType = mUser.getSchoolType();
            }
            mList = dataSource.getAcademicYear();
            mListStudentClassList = dataSource.getStudentClass();
            dataSource.close();

        cv_student_registration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(DashboardForKGStudentAttendanceActivity.this, ClassWiseStudentAttendenceActivity.class);
                startActivity(intent);
            }
        });
        cv_student_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(DashboardForKGStudentAttendanceActivity.this, ClassWiseAttendenceReportActivity.class);
                startActivity(intent);
            }
        });


    }

    private void findViewByIds() {
        cv_student_registration = findViewById(R.id.cv_student_registration);
        cv_student_report = findViewById(R.id.cv_student_report);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


       public void getAcadamicYear(){

        // The access token is read from the preferences file named DeviceID; with no stored token
        // the string 0 is sent.
        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sharedPreferences.getString("DeviceID", "-1");
        String AccessToken = sharedPreferences.getString("AccessToken", "0");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<AcademicYear>> call = apiInterface.GetAcadamicYear(AccessToken);
        call.enqueue(new Callback<List<AcademicYear>>() {
            @Override
            public void onResponse(Call<List<AcademicYear>> call, Response<List<AcademicYear>> response) {
                // A null reply, a missing body or an empty list stores and downloads nothing, so
                // the existing table stays as it is.
                if (response != null && response.body() != null && response.body().size() > 0) {
                    TeacherDataSource teacherDataSource = new TeacherDataSource(DashboardForKGStudentAttendanceActivity.this);
                    teacherDataSource.open();
                    List<AcademicYear> list = teacherDataSource.getAcademicYear();
                    // Only the first entry of each list is compared, ignoring case. Stored "5"
                    // against server "6" triggers a refresh, while "5" against "5" changes nothing
                    // even if later entries differ. A missing stored list or a null id on either
                    // side also counts as a change.
                    if (list == null || list.size() <= 0 || list.get(0).getAY_Id() == null || response.body().get(0).getAY_Id() == null ||
                            !list.get(0).getAY_Id().equalsIgnoreCase(response.body().get(0).getAY_Id())) {
                        // The student download is started before the old years are deleted and the
                        // server years are inserted one by one.
                        getStudentData();
                        teacherDataSource.deletetbl_AcademicYear();
                        for (AcademicYear item : response.body()) {
                            teacherDataSource.insertAcademicYear(item);
                        }
                    }
                    teacherDataSource.close();
                }
            }

            // A failed request is ignored, leaving the stored years and student data as they were.
            @Override
            public void onFailure(Call<List<AcademicYear>> call, Throwable t) {

            }
        });
    }
           /**
            * Takes the school code of the first school from SchoolDataSource, or an empty string
            * when there is none, and hands it with this activity to ThreadForGettingStudentData.
            * The school list must be non-null, since size() is called on it directly.
            */
           public void getStudentData(){
            String schoolNo = "";
            SchoolDataSource dataSource = new SchoolDataSource(DashboardForKGStudentAttendanceActivity.this);
            dataSource.open();
            List<School> school = dataSource.getSchools();
            if (school.size() > 0) {
                schoolNo = school.get(0).getSchoolCode();
            }
            dataSource.close();
            ThreadForGettingStudentData GetData = new ThreadForGettingStudentData(this,schoolNo);
            GetData.execute();
    }

}
