/*
 * Shows a report menu screen: onCreate builds the layout, styles the action bar and greets the
 * signed-in person from the one User record read through TeacherDataSource, which is opened only
 * for that read and then closed. Two buttons open the daily and monthly staff attendance report
 * screens. The home arrow and the back key both leave through onBackPressed.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennelio.DateWiseTeacherAttendanceReport;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Monthly_attendance_Report.KGBV_Monthly_StaffAttendenceReportActivity;
import com.zennelio.attendance.entity.TeacherDataSource;

public class AttendanceReportDashboad extends Activity {

    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;
    Button BT_DailyReport, BT_Monthly_Report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_report_dashboad);

        BT_DailyReport = findViewById(R.id.BT_DailyReport);
        BT_Monthly_Report = findViewById(R.id.BT_Monthly_Report);


        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);
        // getActionBar() returns null when the theme has no action bar, so these calls rely on the
        // activity theme providing one.
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.Teacherattendancedetails));

        // The data source must be opened before getSA05Details and is closed once the labels are
        // filled; the User is not kept, so any later read must reopen it.
        TeacherDataSource teacherDataSource = new TeacherDataSource(AttendanceReportDashboad.this);
        teacherDataSource.open();
        User userRole = teacherDataSource.getSA05Details();

        // With no User record the three labels keep their layout text; name, district, block and
        // school each fall back to "N/A", while designation is appended as returned inside
        // parentheses.
        if (userRole != null) {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme) + " : " + (userRole.getPerson_Name() == null ? "N/A" : userRole.getPerson_Name()) + "(" + userRole.getDesignation_Name() + ")");
            forpersonDistrict.setText(getResources().getString(R.string.district) + " : " + (userRole.getDistrict_Name() == null ? "N/A" : userRole.getDistrict_Name()) + "  " + getResources().getString(R.string.Block) + " : " + (userRole.getBlock_Name() == null ? "N/A" : userRole.getBlock_Name()));
            forpersonschool.setText(getResources().getString(R.string.School) + " : " + (userRole.getSchoolname() == null ? "N/A" : userRole.getSchoolname()));
        }
        teacherDataSource.close();


        BT_DailyReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AttendanceReportDashboad.this, DateWiseTeacherAttendanceReport.class);
                // If the daily report screen is already in the task, the activities above it are
                // cleared instead of another copy being stacked on top.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        BT_Monthly_Report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AttendanceReportDashboad.this, KGBV_Monthly_StaffAttendenceReportActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Only the home arrow is acted on; returning true marks every menu selection as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
