/*
 * Reads the stored user once through getSA05Details and uses the designation, the IsResponsibility
 * flag and the "From" extra to decide which report tiles are visible. The attendance tiles go
 * through openCard to CommonRegisterCardActivity with a "forwhich" key; every other tile starts
 * its report screen directly. None of the tiles finishes this screen, so it stays beneath the
 * report. Back from a Sankul launch only finishes; otherwise it clears the task and starts
 * StudentOrTeacherAttendance.
 */
package com.zennelio.Register;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Register.AayVyayAndNirikhan.AayaVayaDashboard;
import com.zennelio.Register.AayVyayAndNirikhan.InspectionReport;
import com.zennelio.Register.Attendance.HeadSeeAllStaffAttendanceActivity;
import com.zennelio.Register.ELetter.E_Letter_RegisterActivity;
import com.zennelio.Register.Library.LibraryAllReportsActivity;
import com.zennelio.Register.Library.SportAllReportsActivity;
import com.zennelio.Register.MDMRegister.MDMSummaryReportActivity;
import com.zennelio.Register.Meetting.MeettingReportListActivity;
import com.zennelio.Register.Stock.StockAllReportsActivity;
import com.zennelio.Register.Vitran.VitranRegisterReport;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;

/**
 * Register reports hub, opened from the teacher dashboard card ll_RegisterReport and from the
 * Sankul dashboard (extra From = "Sankul"). Each tile opens one of the register report screens;
 * those screens come back here on Back. Like RegisterDashboardActivity, designations 1 and 2 and a
 * user holding a responsibility see every report, everyone else only the attendance reports.
 */
public class RegisterReportDashboardActivity extends AppCompatActivity {

    TextView tv_student_attendance_report, tv_teacher_attendance_report, tv_staff_attendance_report,
            tv_stock_report, tv_meeting_report, tv_letter_report, tv_vitran_report, tv_library_report,
            tv_sport_report, tv_mdm_report, tv_income_expense_report, tv_inspection_report;
    LinearLayout ll_other_reports;
    String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_report_dashboard);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.register_report_dashboard);
        // Must run before the visibility and listener calls below, which use the view fields it
        // sets.
        initView();
        if (getIntent() != null) {
            // getStringExtra gives null when "From" is missing, so every comparison on it is
            // written as "Sankul".equalsIgnoreCase(from), which is false for null.
            from = getIntent().getStringExtra("From");
        }

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        User user = dataSource.getSA05Details();
        dataSource.close();

        // A missing user gives "", which matches neither "1" nor "2", so that user sees only the
        // attendance tiles.
        String DesignationId = user != null ? String.valueOf(user.getDesignation_Id()) : "";
        // Designation 3 with IsResponsibility "1" opened normally gets true. Designation 1 opened
        // from Sankul gets false, because the final Sankul check overrides every role.
        boolean allReports = (DesignationId.equalsIgnoreCase("1") || DesignationId.equalsIgnoreCase("2")
                || (user != null && "1".equalsIgnoreCase(user.getIsResponsibility())))
                && !"Sankul".equalsIgnoreCase(from);
        // Hides or shows the whole group at once, so every tile inside ll_other_reports follows
        // this one flag.
        ll_other_reports.setVisibility(allReports ? View.VISIBLE : View.GONE);
        // Depends only on designation "1" and ignores the Sankul check. Designation 1 from Sankul
        // still sees this tile, and designation 2 never does.
        tv_staff_attendance_report.setVisibility(DesignationId.equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);

        // Both attendance reports share CommonRegisterCardActivity; only the "forwhich" key
        // differs.
        tv_student_attendance_report.setOnClickListener(v -> openCard("AttendanceReport"));
        tv_teacher_attendance_report.setOnClickListener(v -> openCard("TeacherAttendanceReport"));
        // Started without finish(), so Back from the report comes back to this screen unchanged.
        tv_staff_attendance_report.setOnClickListener(v -> startActivity(new Intent(this, HeadSeeAllStaffAttendanceActivity.class)));
        tv_stock_report.setOnClickListener(v -> startActivity(new Intent(this, StockAllReportsActivity.class)));
        tv_meeting_report.setOnClickListener(v -> startActivity(new Intent(this, MeettingReportListActivity.class)));
        tv_letter_report.setOnClickListener(v -> startActivity(new Intent(this, E_Letter_RegisterActivity.class)));
        tv_vitran_report.setOnClickListener(v -> startActivity(new Intent(this, VitranRegisterReport.class)));
        tv_library_report.setOnClickListener(v -> startActivity(new Intent(this, LibraryAllReportsActivity.class)));
        tv_sport_report.setOnClickListener(v -> startActivity(new Intent(this, SportAllReportsActivity.class)));
        tv_mdm_report.setOnClickListener(v -> startActivity(new Intent(this, MDMSummaryReportActivity.class)));
        // The only direct tile with an extra; "ForWhat" = "ForReport" opens AayaVayaDashboard in
        // its report mode rather than entry.
        tv_income_expense_report.setOnClickListener(v -> startActivity(new Intent(this, AayaVayaDashboard.class).putExtra("ForWhat", "ForReport")));
        tv_inspection_report.setOnClickListener(v -> startActivity(new Intent(this, InspectionReport.class)));
    }

    /**
     * CommonRegisterCardActivity shows the report group named by forwhich and returns here on
     * Back with the same value.
     */
    private void openCard(String forwhich) {
        Intent intent = new Intent(this, CommonRegisterCardActivity.class);
        intent.putExtra("forwhich", forwhich);
        // Unlike the MDM dashboard, this screen is not finished, so it remains in the back stack.
        startActivity(intent);
    }

    private void initView() {
        tv_student_attendance_report = findViewById(R.id.tv_student_attendance_report);
        tv_teacher_attendance_report = findViewById(R.id.tv_teacher_attendance_report);
        tv_staff_attendance_report = findViewById(R.id.tv_staff_attendance_report);
        ll_other_reports = findViewById(R.id.ll_other_reports);
        tv_stock_report = findViewById(R.id.tv_stock_report);
        tv_meeting_report = findViewById(R.id.tv_meeting_report);
        tv_letter_report = findViewById(R.id.tv_letter_report);
        tv_vitran_report = findViewById(R.id.tv_vitran_report);
        tv_library_report = findViewById(R.id.tv_library_report);
        tv_sport_report = findViewById(R.id.tv_sport_report);
        tv_mdm_report = findViewById(R.id.tv_mdm_report);
        tv_income_expense_report = findViewById(R.id.tv_income_expense_report);
        tv_inspection_report = findViewById(R.id.tv_inspection_report);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so all menu items count as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opened from the Sankul dashboard, Back returns there; otherwise to the teacher dashboard.
        if ("Sankul".equalsIgnoreCase(from)) {
            return;
        }
        // Reached only for non-Sankul launches, after the base call has already finished this
        // screen.
        Intent intent = new Intent(RegisterReportDashboardActivity.this, StudentOrTeacherAttendance.class);
        // CLEAR_TASK with NEW_TASK empties the task, so StudentOrTeacherAttendance becomes the
        // only screen in it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
