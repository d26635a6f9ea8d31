/*
 * Shows four cards and routes each to its screen with one string extra, finishing this screen so
 * the target replaces it in the back stack. The two entry cards share MDMRegisterActivity and
 * differ only in the "ForWhat" value. The two report cards pass "Scope" = "Report". Back, and the
 * Up arrow through it, clears the task and starts RegisterDashboardActivity fresh.
 */
package com.zennelio.Register.MDMRegister;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Register.RegisterDashboardActivity;
import com.zennelio.attendance.R;

/**
 * MDM register cards, opened from the register dashboard's MDM card: daily and monthly register
 * entry (MDMRegisterActivity), the stored register list (MonthlyReportListActivity) and the
 * monthly MDM summary from the server (MDMSummaryReportActivity). The report screens come back here
 * with extra "Scope".
 */
public class MDMRegisterDashboard extends AppCompatActivity {

    LinearLayout ll_mdm_daily_entry, ll_mdm_monthly_entry, ll_mdm_register_report, ll_mdm_summary_report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdm_register_dashboard);
        // getSupportActionBar() returns null when the theme has no action bar, and the catch only
        // logs it, so the cards below are still wired.
        try {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.mdm_register);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ll_mdm_daily_entry = findViewById(R.id.ll_mdm_daily_entry);
        ll_mdm_monthly_entry = findViewById(R.id.ll_mdm_monthly_entry);
        ll_mdm_register_report = findViewById(R.id.ll_mdm_register_report);
        ll_mdm_summary_report = findViewById(R.id.ll_mdm_summary_report);

        // Daily and Monthly entry open the same activity; only this extra tells it which register
        // to enter.
        ll_mdm_daily_entry.setOnClickListener(v -> open(MDMRegisterActivity.class, "ForWhat", "Daily"));
        ll_mdm_monthly_entry.setOnClickListener(v -> open(MDMRegisterActivity.class, "ForWhat", "Monthly"));
        ll_mdm_register_report.setOnClickListener(v -> open(MonthlyReportListActivity.class, "Scope", "Report"));
        ll_mdm_summary_report.setOnClickListener(v -> open(MDMSummaryReportActivity.class, "Scope", "Report"));
    }

    private void open(Class<?> screen, String key, String value) {
        Intent intent = new Intent(MDMRegisterDashboard.this, screen);
        intent.putExtra(key, value);
        startActivity(intent);
        // Finishing here means Back from the opened screen does not land on this instance;
        // MonthlyReportListActivity restarts this screen itself.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so all menu items count as handled here.
        return true;
    }

    @Override
    public void onBackPressed() {
        // The base call finishes this screen before the dashboard is started.
        super.onBackPressed();
        Intent intent = new Intent(MDMRegisterDashboard.this, RegisterDashboardActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task first, so RegisterDashboardActivity
        // ends up as the only screen in it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
