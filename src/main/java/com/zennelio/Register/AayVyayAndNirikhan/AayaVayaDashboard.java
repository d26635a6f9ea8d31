/*
 * Entry menu for the income and expense registers, opened with a ForWhat extra. When ForWhat is
 * "ForReport" only the two report links are shown; any other value shows only the two register
 * links. Each of the four links opens its screen and passes ForWhat along: received amounts,
 * expense entry, the received-amount report and the single expense report. Back and the up arrow
 * both lead to RegisterDashboardActivity in a cleared task.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Register.RegisterDashboardActivity;
import com.zennelio.attendance.R;

public class AayaVayaDashboard extends AppCompatActivity {

   TextView tv_AmntRecvd,tv_AmntSpent,tv_AmntRecvdReport,tv_AmntSpentReport;
   String ForWhat;
   LinearLayout ll_for_Register,ll_for_Report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aaya_vaya_dashboard);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv_AmntRecvd=findViewById(R.id.tv_AmntRecvd);
        tv_AmntSpent=findViewById(R.id.tv_AmntSpent);
        ll_for_Register=findViewById(R.id.ll_for_Register);
        ll_for_Report=findViewById(R.id.ll_for_Report);
        tv_AmntRecvdReport=findViewById(R.id.tv_AmntRecvdReport);
        tv_AmntSpentReport=findViewById(R.id.tv_AmntSpentReport);

        ForWhat = getIntent().getStringExtra("ForWhat");

        // ForWhat must be present in the starting intent, because a null value throws here; the
        // comparison ignores case.
        if (ForWhat.equalsIgnoreCase("ForReport")) {
            ll_for_Register.setVisibility(View.GONE);
            ll_for_Report.setVisibility(View.VISIBLE);

        }else{

        ll_for_Register.setVisibility(View.VISIBLE);
        ll_for_Report.setVisibility(View.GONE);
        }


        tv_AmntRecvd.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(AayaVayaDashboard.this,AmountReceived.class);
                intent.putExtra("ForWhat", ForWhat);
                startActivity(intent);
            }
        });
        tv_AmntSpent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(AayaVayaDashboard.this,AayVaya_Panjika.class);
                intent.putExtra("ForWhat", ForWhat);
                startActivity(intent);

            }
        });
        tv_AmntRecvdReport.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(AayaVayaDashboard.this,AmountReceivedReport.class);
                intent.putExtra("ForWhat", ForWhat);
                startActivity(intent);
            }
        });
        tv_AmntSpentReport.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(AayaVayaDashboard.this,SingleAayVyayReportActivity.class);
                intent.putExtra("ForWhat", ForWhat);
                startActivity(intent);
            }
        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow is routed to onBackPressed, which leaves for the register dashboard and
            // finishes this screen.
            case android.R.id.home:
                this.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Replaces the default back behaviour without calling super. It starts
     * RegisterDashboardActivity as the only activity of a new task and then finishes this one.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(AayaVayaDashboard.this, RegisterDashboardActivity.class);

        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK  );
        startActivity(intent);

        finish();

    }
}
