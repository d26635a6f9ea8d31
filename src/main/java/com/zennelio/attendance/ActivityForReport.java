/*
 * Report menu that shows the signed-in person's name, designation, district, block and school from
 * the local teacher table. It shows or hides four report buttons by user type and school kind in
 * two passes. First the "SA10_UserType" preference chooses between the activities button and the
 * other three. Then a 13-character code on the first stored school shows only the summarized
 * report. IsKGVP from the intent is always replaced by that school check, and the recomputed value
 * is what the buttons branch on and pass on.
 */
package com.zennelio.attendance;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Activity_ForReport;
import com.zennelio.MDMReportActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Summarized_report_Activity;
import com.zennelio.TeacherStudentKKSumarizedReportActivity;
import com.zennelio.View_Extra_Carriculuam_Activities;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

public class ActivityForReport extends AppCompatActivity {
    Button button_ForSummrizedreport, kayakalpreport, tv_view_activities, button_MDM_Report;
    Bundle bundle;
    String User_typeId1 = "", IsKGVP = "0";
    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_report);


        bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString gives null for a missing key, so User_typeId1 can become null and is
            // forwarded as such.
            User_typeId1 = bundle.getString("User_typeId");
            IsKGVP = bundle.getString("IsKGVP");
        }

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle((getResources().getString(R.string.Report)));

        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        kayakalpreport = findViewById(R.id.kayakalpreport);
        tv_view_activities = findViewById(R.id.tv_view_activities);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);
        button_MDM_Report = findViewById(R.id.button_MDM_Report);
        button_ForSummrizedreport = findViewById(R.id.button_ForSummrizedreport);

        SharedPreferences Deviceidpref = getSharedPreferences("DeviceID", MODE_PRIVATE);
        // A missing preference gives "0", which falls into the else branch below.
        String Usertype = Deviceidpref.getString("SA10_UserType", "0");


        // Types 636, 36 and 37 see only the activities button; any other value, including the "0"
        // default, sees the kayakalp, MDM and summarized buttons.
        if (Usertype != null && (Usertype.equalsIgnoreCase("636") || Usertype.equalsIgnoreCase("36") || Usertype.equalsIgnoreCase("37"))) {
            kayakalpreport.setVisibility(View.GONE);
            tv_view_activities.setVisibility(View.VISIBLE);
            button_MDM_Report.setVisibility(View.GONE);
            button_ForSummrizedreport.setVisibility(View.GONE);
        } else {
            kayakalpreport.setVisibility(View.VISIBLE);
            tv_view_activities.setVisibility(View.GONE);
            button_MDM_Report.setVisibility(View.VISIBLE);
            button_ForSummrizedreport.setVisibility(View.VISIBLE);
        }


        User user = null;
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        // When no user is found, the three labels keep their layout text.
        user = teacherDataSource.getSA05Details();
        if (user != null) {
            // Name, district, block and school fall back to "N/A" when null, but designation is
            // joined as is, so a null shows as the text null.
            for_welcomepersonname.setText(getResources().getString(R.string.welocme) + " : " +
                    (user.getPerson_Name() == null ? "N/A" : user.getPerson_Name()) + "(" + user.getDesignation_Name() + ")");
            forpersonDistrict.setText(getResources().getString(R.string.district) + " : " +
                    (user.getDistrict_Name() == null ? "N/A" : user.getDistrict_Name()) + "  " +
                    getResources().getString(R.string.Block) + " : " + (user.getBlock_Name() == null ? "N/A" : user.getBlock_Name()));

            forpersonschool.setText(getResources().getString(R.string.School) + " : " +
                    (user.getSchoolname() != null ? user.getSchoolname() : "N/A"));


        }
        teacherDataSource.close();


        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        List<School> lst = schoolDataSource.getSchools();
        schoolDataSource.close();
        // a 13-character school code marks a KGVP school
        if (lst != null && lst.size() > 0 && lst.get(0).getSchoolCode() != null
                && lst.get(0).getSchoolCode().length() == 13) {
            // Only the first school returned is checked.
            IsKGVP = "1";
        } else {
            // No schools, a null code or any other length, such as 12 characters, gives "0".
            IsKGVP = "0";
        }

        // This runs after the user-type branch and overrides it; for example user type 36 with a
        // 13-character code ends with only the summarized button visible.
        if (IsKGVP.equalsIgnoreCase("1")) {
            button_ForSummrizedreport.setVisibility(View.VISIBLE);
            button_MDM_Report.setVisibility(View.GONE);
            tv_view_activities.setVisibility(View.GONE);
            kayakalpreport.setVisibility(View.GONE);
        }


        kayakalpreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForReport.this, Activity_ForReport.class);
                // The incoming user type is forwarded unchanged, together with the recomputed
                // IsKGVP.
                intent.putExtra("User_typeId", User_typeId1);
                intent.putExtra("IsKGVP", IsKGVP);
                // With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the task, the
                // activities above it are closed instead of another copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        button_ForSummrizedreport.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                //For KG Summarized Report
                if (IsKGVP.equalsIgnoreCase("1")) {
                    Intent KGintent = new Intent(ActivityForReport.this, TeacherStudentKKSumarizedReportActivity.class);
                    KGintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(KGintent);
                } else {
                    // Non-KGVP schools open the general summarized report.
                    Intent intent = new Intent(ActivityForReport.this, Summarized_report_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    startActivity(intent);
                }


            }
        });


        button_MDM_Report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForReport.this, MDMReportActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


        tv_view_activities.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Started without FLAG_ACTIVITY_CLEAR_TOP, unlike the other report buttons.
                Intent intent = new Intent(ActivityForReport.this, View_Extra_Carriculuam_Activities.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every item is reported as handled, not only home.
        return true;
    }
}
