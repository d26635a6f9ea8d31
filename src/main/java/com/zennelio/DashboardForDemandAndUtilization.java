/*
 * Offers two tiles. The demand tile opens either a report of the stored demand or the form to
 * create one, depending on whether the local database already holds a wheat quantity for next
 * month. The utilization tile always opens the utilization screen. The lookup runs again on every
 * tap, so a demand saved from the form is found the next time the tile is pressed.
 */
package com.zennelio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.entity.tbl_DemandDetail;

import java.util.Calendar;

public class DashboardForDemandAndUtilization extends Activity {
    LinearLayout ll_Demand,ll_Utilization;
    /**
     * Holds the result of the latest demand lookup; each demand tap fills it and then tests it
     * before choosing a screen.
     */
    tbl_DemandDetail tbl_demandDetail=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_for_demand_and_utilization);
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        findViewById();
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setTitle(getResources().getString(R.string.Generate_Demand));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        ll_Demand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             Calendar mCalendar=Calendar.getInstance();
             int month=mCalendar.get(Calendar.MONTH);
             // Calendar.MONTH counts from 0, so adding one gives 1 to 12; a date in March yields 3
             // here.
             month=month+1;
             TeacherDataSource dataSource=new TeacherDataSource(DashboardForDemandAndUtilization.this);
             dataSource.open();
             // The lookup key is next month's number: in March the stored demand is looked up under
             // "4", in December under "1" (it was "13", so in December the report never opened).
             tbl_demandDetail=dataSource.getDemandAccToMonth(String.valueOf(month%12+1));
             dataSource.close();
             // A row counts as an existing demand only when its wheat quantity is non-null and not
             // empty. No other field is checked, so a row with only other quantities still leads
             // to the generate form.
             if(tbl_demandDetail!=null && tbl_demandDetail.getWheatQuantity()!=null&&!tbl_demandDetail.getWheatQuantity().equalsIgnoreCase("")) {
                 Intent intent=new Intent(DashboardForDemandAndUtilization.this, GenrateDemandReportActivity.class);
                 intent.putExtra("ForWhat","Report");
                 startActivity(intent);
             }
             else
             {
                 Intent intent=new Intent(DashboardForDemandAndUtilization.this, GenrateDemandActivity.class);
                 startActivity(intent);
             }
            }
        });
        ll_Utilization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(DashboardForDemandAndUtilization.this,UtilizationWorkActivity.class);
                startActivity(intent);
            }
        });

    }

    private void findViewById() {

        ll_Demand=findViewById(R.id.ll_Demand);
        ll_Utilization=findViewById(R.id.ll_Utilization);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through onBackPressed so both leave the screen the same way; every
        // other item is also reported as handled.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


}
