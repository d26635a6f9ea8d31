/*
 * Reads the monthly registers and the daily entries once in onCreate through a single
 * TeacherDataSource and fills two vertical lists. Each list has its own not-found label, shown
 * only when its list is empty. The daily adapter also takes both menu lists, so all four reads
 * happen before the source is closed. Back clears the task and starts MDMRegisterDashboard again,
 * passing on the "Scope" this screen received.
 */
package com.zennelio.Register.MDMRegister;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.MDMRegister.Adapter.AdapterForMonthlyReport;
import com.zennelio.Register.MDMRegister.Adapter.MDMDailyReportAdapter;
import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

/**
 * Stored MDM registers: the monthly registers (Tbl_MDM_MonthlyRegister; a row opens
 * MonthlyReportActivity) and the daily entries (tbl_MR_MDMRegisterEntry), both as entered here or
 * downloaded with the register reports. Back returns to MDMRegisterDashboard with the "Scope" it
 * was given.
 */
public class MonthlyReportListActivity extends AppCompatActivity {

    RecyclerView rv_mdm_monthly_report, rv_mdm_daily_report;
    TextView tv_monthly_not_found, tv_daily_not_found;
    /**
     * Defaults to empty so the extra sent back on Back is never null, even when this screen was
     * opened without "Scope".
     */
    String Scope = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdm_monthly_report_list);
        try {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.mdm_report);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps the "" default when the extra is absent instead of storing null.
        if (getIntent() != null && getIntent().getStringExtra("Scope") != null) {
            Scope = getIntent().getStringExtra("Scope");
        }
        rv_mdm_monthly_report = findViewById(R.id.rv_mdm_monthly_report);
        rv_mdm_daily_report = findViewById(R.id.rv_mdm_daily_report);
        tv_monthly_not_found = findViewById(R.id.tv_monthly_not_found);
        tv_daily_not_found = findViewById(R.id.tv_daily_not_found);

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        List<MDMMonthlyRegister> monthlyList = dataSource.getAllMDMMonthlyRegister("");
        List<MR_MDMDailyRegisterEntry> dailyList = dataSource.get_tbl_tbl_MR_MDMRegisterEntryForSee("");
        // The adapter is built while the source is still open because it is handed the two menu
        // lists read here; it gets them once and does not query again.
        MDMDailyReportAdapter dailyAdapter = new MDMDailyReportAdapter(this, dailyList, dataSource.getAllMenu(), dataSource.get_MenuMaster());
        // All four queries run between open() and close(); any read added after this line would
        // run on a closed source.
        dataSource.close();

        // With zero monthly rows the label is VISIBLE and the list stays empty; with one or more
        // the label is GONE.
        tv_monthly_not_found.setVisibility(monthlyList.size() > 0 ? View.GONE : View.VISIBLE);
        rv_mdm_monthly_report.setLayoutManager(new LinearLayoutManager(this));
        rv_mdm_monthly_report.setAdapter(new AdapterForMonthlyReport(this, monthlyList));

        // Decided by the daily list alone, so one section can show its label while the other shows
        // rows.
        tv_daily_not_found.setVisibility(dailyList.size() > 0 ? View.GONE : View.VISIBLE);
        rv_mdm_daily_report.setLayoutManager(new LinearLayoutManager(this));
        rv_mdm_daily_report.setAdapter(dailyAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, not only Up.
        return true;
    }

    @Override
    public void onBackPressed() {
        // The base call finishes this screen, then the dashboard is started with flags that clear
        // the task.
        super.onBackPressed();
        Intent intent = new Intent(MonthlyReportListActivity.this, MDMRegisterDashboard.class);
        // Sends back the value read in onCreate, or "" if none came in.
        intent.putExtra("Scope", Scope);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
