/*
 * Offers three report links, and Back restarts the register report dashboard in a fresh task. The
 * summary link finishes this screen, while the item list and the issued list open on top of it, so
 * Back from them returns here.
 */
package com.zennelio.Register.Library;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Register.RegisterReportDashboardActivity;
import com.zennelio.attendance.R;

/**
 * Menu of sports report screens: the monthly sports summary (server), the list of sport stock
 * items and the list of issued sport equipment. The summary report comes back here on Back; Back
 * from here returns to the register report dashboard.
 */
public class SportAllReportsActivity extends AppCompatActivity {

    /**
     * Each layout is the tap target for one report screen.
     */
    LinearLayout ll_sport_summary_report, ll_sport_item_list, ll_sport_issued_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_all_reports);
        try {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // getSupportActionBar() may be null; the catch keeps the screen usable without the
            // styled bar.
            getSupportActionBar().setTitle(R.string.sport_reg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ll_sport_summary_report = findViewById(R.id.ll_sport_summary_report);
        ll_sport_item_list = findViewById(R.id.ll_sport_item_list);
        ll_sport_issued_list = findViewById(R.id.ll_sport_issued_list);

        ll_sport_summary_report.setOnClickListener(view -> {
            startActivity(new Intent(SportAllReportsActivity.this, SportSummaryReportActivity.class));
            finish();
        });
        ll_sport_item_list.setOnClickListener(view ->
                startActivity(new Intent(SportAllReportsActivity.this, SportAllItemListActivity.class)));
        ll_sport_issued_list.setOnClickListener(view ->
                startActivity(new Intent(SportAllReportsActivity.this, SportReportActivity.class)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Up is routed to onBackPressed; other items go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super: CLEAR_TASK with NEW_TASK removes this screen, so the dashboard
        // becomes the only screen in the task.
        Intent intent = new Intent(SportAllReportsActivity.this, RegisterReportDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
