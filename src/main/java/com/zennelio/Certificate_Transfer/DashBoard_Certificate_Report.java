/*
 * Dashboard with two tiles, each of which starts its own screen on top of this one. The action
 * bar's Up arrow and the device Back key both end in onBackPressed. That method finishes this
 * screen and then reopens the register dashboard as the root of a new task, so neither path
 * returns to whatever was below this screen.
 */
package com.zennelio.Certificate_Transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Register.RegisterDashboardActivity;
import com.zennelio.attendance.R;

/**
 * Transfer certificate register: one tile opens the certificate form (Transfer_Certificate), the
 * other the list of certificates issued by the school (Certificate_Report). Both screens come
 * back here when closed.
 */
public class DashBoard_Certificate_Report extends AppCompatActivity {

    LinearLayout ll_transfer_certificate, ll_certificate_report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board_certificate_report);

        // The action bar gets the app's dark red background, and Up is shown so that
        // onOptionsItemSelected can receive android.R.id.home.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ll_transfer_certificate = findViewById(R.id.ll_transfer_certificate);
        ll_certificate_report = findViewById(R.id.ll_certificate_report);

        ll_transfer_certificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoard_Certificate_Report.this, Transfer_Certificate.class));
            }
        });
        ll_certificate_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoard_Certificate_Report.this, Certificate_Report.class));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled through onBackPressed, so Up and Back lead to the same place. The method
        // returns true for every item, so no menu item is passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Returns to the register dashboard in a fresh task, the way the register screens do.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first. CLEAR_TASK together with NEW_TASK then
        // makes the dashboard the only activity in its task.
        super.onBackPressed();
        Intent intent = new Intent(DashBoard_Certificate_Report.this, RegisterDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
