/*
 * Shows the stored food-grain demand for the three months after the current one, and optionally
 * submits it. Month labels and month numbers both wrap past December. Each number is used as a
 * string key into the local database; wheat, rice and cost fill one column per month, while
 * working days and meal count come only from the first month's record. The save button is hidden
 * when the launching intent asks for a report; otherwise it opens a yes/no dialog that starts a
 * quarterly-demand sync if a connection exists.
 */
package com.zennelio;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Thread.SyncingThreadForDemandDetail;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.tbl_DemandDetail;

import java.util.Calendar;

public class GenrateDemandReportActivity extends Activity {
    private TextView tv_count;
    private TextView sp_workingDays;
    private TextView ed_first_Month;
    private TextView tv_first_M_Wheat;
    private TextView tv_first_M_Rice;
    private TextView tv_first_M_Price;
    private TextView ed_second_Month;
    private TextView tv_second_M_Wheat;
    private TextView tv_second_M_Rice;
    private TextView tv_second_M_Price;
    private TextView tv_third_Month;
    private TextView tv_third_M_Wheat;
    private TextView tv_third_M_Rice;
    private TextView tv_third_M_Price;
    Button btn_save;
    private LinearLayout ll_forbutton;
    private TextView tv_main;
    Bundle bundle;
    /**
     * Read from the "Month" extra; it defaults to 0 when the intent has no extras.
     */
    int month=0;
    /**
     * "Report" (any case) hides the save button; null or any other value shows it.
     */
    String forwhat;
    /**
     * Calendar months 1–12 for the three following months, used as database keys.
     */
    int firstMonth=0;
    int secondMonth=0;
    int thirdMonth=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genrate_demand_report);
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this.getApplicationContext()));
        // Must run before any view field below is used.
        findViewByIds();
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.Demand_Report));
        // The button row is hidden and the header says the demand was already submitted, whatever
        // the extras say.
        ll_forbutton.setVisibility(View.GONE);
        tv_main.setText(getResources().getString(R.string.AlreadySubmittedDemand));
        bundle = getIntent().getExtras();
        if(bundle != null) {
            month = bundle.getInt("Month");
            forwhat = bundle.getString("ForWhat");
        }
        Calendar calendar =  Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so October gives 9 here and 10 after adding one.
        int  realCurrentMonth = currentMonth + 1;
        // labels for the three months following the current one
        switch (realCurrentMonth){
            case 1:
                forBindMonth("Feb","March","April",currentMonth);
                break;
            case 2:
                forBindMonth("March","April","May",currentMonth);
                break;
            case 3:
                forBindMonth("April","May","June",currentMonth);
                break;
            case 4:
                forBindMonth("May","June","July",currentMonth);
                break;
            case 5:
                forBindMonth("June","July","Aug",currentMonth);
                break;
            case 6:
                forBindMonth("July","Aug","Sep",currentMonth);
                break;
            case 7:
                forBindMonth("Aug","Sep","Oct",currentMonth);
                break;
            case 8:
                forBindMonth("Sep","Oct","Nov",currentMonth);
                break;
            case 9:
                forBindMonth("Oct","Nov","Dec",currentMonth);
                break;
            case 10:

                forBindMonth("Nov","Dec","Jan",currentMonth);
                break;
            case 11:
                forBindMonth("Dec","Jan","Feb",currentMonth);

                break;
            case 12:
                forBindMonth("Jan","Feb","March",currentMonth);
                break;
            default:forBindMonth("Feb","March","April",currentMonth);
                break;
        }
        if((forwhat!=null) && (forwhat.equalsIgnoreCase("Report"))){
            btn_save.setVisibility(View.GONE);
        }
        else{
            btn_save.setVisibility(View.VISIBLE);
        }
        // Numbers wrap past 12 the same way the labels do: 10 gives 11, 12, 1; 11 gives 12, 1, 2;
        // 12 gives 1, 2, 3; March gives 4, 5, 6.
        if(realCurrentMonth==10){
            firstMonth=realCurrentMonth+1;
            secondMonth=realCurrentMonth+2;
            thirdMonth=1;
        }
        else if(realCurrentMonth==11){
            firstMonth=realCurrentMonth+1;
            secondMonth=1;
            thirdMonth=2;
        }
        else if(realCurrentMonth==12){
            firstMonth=1;
            secondMonth=2;
            thirdMonth=3;

        }

        else{
            firstMonth=realCurrentMonth+1;
            secondMonth=realCurrentMonth+2;
            thirdMonth=realCurrentMonth+3;
        }


        // One connection serves all three lookups and is closed after the last one.
        TeacherDataSource ds=new TeacherDataSource(this);
        ds.open();
        // The key is the unpadded month number, e.g. "4", not "04".
        tbl_DemandDetail demand=ds.getDemandAccToMonth(String.valueOf(firstMonth));
        if(demand != null)
        {

            // Null fields become empty text; a missing record leaves the whole column untouched.
            tv_first_M_Wheat.setText((demand.getWheatQuantity() == null) ? "": demand.getWheatQuantity());
            tv_first_M_Rice.setText((demand.getRiceQuantity() == null) ? "": demand.getRiceQuantity());
            tv_first_M_Price.setText((demand.getCost() == null) ? "": demand.getCost());
            // Working days and meal count are filled only from the first month's record.
            sp_workingDays.setText((demand.getWorkingDays() == null) ? "": demand.getWorkingDays());
            tv_count.setText((demand.getNo_Of_Meals() == null) ? "": demand.getNo_Of_Meals());
        }
        demand=ds.getDemandAccToMonth(String.valueOf(secondMonth));
        if(demand != null)
        {
            tv_second_M_Wheat.setText((demand.getWheatQuantity() == null) ? "": demand.getWheatQuantity());
            tv_second_M_Rice.setText((demand.getRiceQuantity() == null) ? "": demand.getRiceQuantity());
            tv_second_M_Price.setText((demand.getCost() == null) ? "": demand.getCost());

        }
        demand=ds.getDemandAccToMonth(String.valueOf(thirdMonth));
        if(demand != null)
        {
            tv_third_M_Wheat.setText((demand.getWheatQuantity() == null) ? "": demand.getWheatQuantity());
            tv_third_M_Rice.setText((demand.getRiceQuantity() == null) ? "": demand.getRiceQuantity());
            tv_third_M_Price.setText((demand.getCost() == null) ? "": demand.getCost());

        }
        ds.close();

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation dialog. Yes sends the stored demand (Demand SaveQuarterlyDemand) when
                // online; No just dismisses it.
                SweetAlertDialog pDialog = new SweetAlertDialog(GenrateDemandReportActivity.this);

                pDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);

                pDialog.setConfirmText(GenrateDemandReportActivity.this.getResources().getString(R.string.mdm_yes));
                pDialog.setCancelText(GenrateDemandReportActivity.this.getResources().getString(R.string.mdm_no));
                pDialog.setTitleText(getResources().getString(R.string.Suretosavedata));
                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        // The dialog closes before the connection check, so on failure only the
                        // no-internet toast remains.
                        dialog.dismissWithAnimation();
                        if (AndroidUtils.checkYourMobileDataConnection(GenrateDemandReportActivity.this)) {
                            // The sync thread gets only the activity and an action name; the data
                            // to send is not passed from here.
                            new SyncingThreadForDemandDetail(GenrateDemandReportActivity.this, "SaveQuarterlyDemand").execute();
                        } else {
                            Toast.makeText(GenrateDemandReportActivity.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                        }
                    }

                })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                dialog.dismissWithAnimation();
                            }
                        })

                        .show();
            }
        });



    }

    private void findViewByIds() {
        tv_count = findViewById(R.id.tv_count);
        sp_workingDays = findViewById(R.id.sp_workingDays);
        ed_first_Month = findViewById(R.id.ed_first_Month);
        tv_first_M_Wheat = findViewById(R.id.tv_first_M_Wheat);
        tv_first_M_Rice = findViewById(R.id.tv_first_M_Rice);
        tv_first_M_Price = findViewById(R.id.tv_first_M_Price);
        ed_second_Month = findViewById(R.id.ed_second_Month);
        tv_second_M_Wheat = findViewById(R.id.tv_second_M_Wheat);
        tv_second_M_Rice = findViewById(R.id.tv_second_M_Rice);
        tv_second_M_Price = findViewById(R.id.tv_second_M_Price);
        tv_third_Month = findViewById(R.id.tv_third_Month);
        tv_third_M_Wheat = findViewById(R.id.tv_third_M_Wheat);
        tv_third_M_Rice = findViewById(R.id.tv_third_M_Rice);
        tv_third_M_Price = findViewById(R.id.tv_third_M_Price);
        btn_save = findViewById(R.id.btn_save);
        ll_forbutton = findViewById(R.id.ll_forbutton);
        tv_main = findViewById(R.id.tv_main);

    }

    /**
     * Sets the three month labels; the current month argument is not read.
     */
    private void forBindMonth(String month1, String month2, String month3, int currentMonth) {
        ed_first_Month.setText(month1);
        ed_second_Month.setText(month2);
        tv_third_Month.setText(month3);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed; true is returned for every item.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;


        }

        return true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
