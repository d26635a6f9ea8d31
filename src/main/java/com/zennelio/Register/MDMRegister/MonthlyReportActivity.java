/*
 * Shows one monthly register record as read-only text. onCreate inflates the layout, binds every
 * TextView through FindViewBYId, reads the MDMMonthlyRegister passed in the intent under
 * "Reportobject" and copies each getter's string into its view. The drinking-water tested and
 * results fields hold codes that are turned into localized labels and drive the results view's
 * visibility. Both the up arrow and the back key go through onBackPressed, which restarts
 * MonthlyReportListActivity as the root of a fresh task and finishes this screen.
 */
package com.zennelio.Register.MDMRegister;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.attendance.R;

public class MonthlyReportActivity extends AppCompatActivity {

    /**
     * Holds the single record shown on screen, despite the List suffix. It is assigned once in
     * onCreate, and every setText call after that reads from it.
     */
    MDMMonthlyRegister mdmMonthlyRegisterList;
    /**
     * Each money section (this one, then cooks, mme, fruit and flexi) has seven views in the same
     * order: beginning MDM residue, beginning cash in hand, amount received in the month, the
     * MDMArhrit amount, month spending, end-of-month MDM remainder and end-of-month cash in hand.
     */
    TextView tv_residues_in_mdm_report,tv_cash_in_hand_report, tv_amt_receive_in_month_report, tv_mdm_ahriv_fund_report, tv_spending_amt_in_month_report, tv_residues_in_mdm_remain_in_lastmonth_report, tv_cash_in_hand_remain_in_lastmonth_report;
    TextView tv_residues_in_mdm_cooks_report,tv_cash_in_hand_cooks_report, tv_amt_receive_in_month_cooks_report, tv_mdm_ahriv_fund_cooks_report, tv_spending_amt_in_month_cooks_report, tv_residues_in_mdm_remain_in_lastmonth_cooks_report, tv_cash_in_hand_remain_in_lastmonth_cooks_report;
    TextView tv_residues_in_mdm_mme_report,tv_cash_in_hand_mme_report, tv_amt_receive_in_month_mme_report, tv_mdm_ahriv_fund_mme_report, tv_spending_amt_in_month_mme_report, tv_residues_in_mdm_remain_in_lastmonth_mme_report, tv_cash_in_hand_remain_in_lastmonth_mme_report;
    /**
     * Four grain rows, each with rice and wheat. From the getters used in onCreate, row 1 is the
     * amount remaining at the beginning of the month, row 2 consumption, row 3 gain and row 4 the
     * amount remaining at the end.
     */
    TextView tv_roe1_rice_report,tv_roe1_wheat_report, tv_row2_rice_report, tv_row2_wheat_report, tv_row3_rice_report, tv_row3_wheat_report, tv_row4_rice_report,tv_row4_wheat_report;
    TextView tv_no_of_cooks_report, tv_working_report, tv_cooks_payment_status_report, tv_noof_water_source_report,tv_noof_working_water_source_report, tv_yes_no_report, tv_result_report,tv_summary_report;
    TextView tv_cash_in_hand_remain_in_lastmonth_fruit_report, tv_residues_in_mdm_remain_in_lastmonth_fruit_report, tv_spending_amt_in_month_fruit_report, tv_mdm_ahriv_fund_fruit_report, tv_amt_receive_in_month_fruit_report,tv_cash_in_hand_fruit_report,tv_residues_in_mdm_fruit_report;
    TextView tv_residues_in_mdm_flexi_report,tv_cash_in_hand_flexi_report, tv_amt_receive_in_month_flexi_report, tv_mdm_ahriv_fund_flexi_report, tv_spending_amt_in_month_flexi_report, tv_residues_in_mdm_remain_in_lastmonth_flexi_report, tv_cash_in_hand_remain_in_lastmonth_flexi_report;
    /**
     * These two are declared apart from the rest but are bound and filled the same way as the
     * other views.
     */
    TextView  tv_meal_prepared_mdm_report, tv_source_water_status_report;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before FindViewBYId, because findViewById only searches the
        // current content view.
        setContentView(R.layout.activity_monthly_report);
        // The action bar is tinted with the dark_red drawable and shows an up arrow. A tap on that
        // arrow reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.mdm_report);

        // Runs before any setText so that every field already refers to its view.
        FindViewBYId();

        if (getIntent()!=null) {

            // The key "Reportobject" must match the one the launching screen used, and the extra
            // must deserialize to MDMMonthlyRegister for the cast to succeed.
            mdmMonthlyRegisterList = (MDMMonthlyRegister) getIntent().getSerializableExtra("Reportobject");

        }

        // Each value is passed to setText exactly as stored, with no formatting or units added.
        // The lines below follow the section order of the fields: the first money section, then
        // cooks, then mme.
        tv_meal_prepared_mdm_report.setText(mdmMonthlyRegisterList.getMeal_Prepared());
        tv_residues_in_mdm_report.setText(mdmMonthlyRegisterList.getCC_RemBeginingOfMn_MDM());
        tv_cash_in_hand_report.setText(mdmMonthlyRegisterList.getCC_RemBeginingOfMn_CIH());
        tv_amt_receive_in_month_report.setText(mdmMonthlyRegisterList.getCC_AmtInMonth());
        tv_mdm_ahriv_fund_report.setText(mdmMonthlyRegisterList.getCC_MDMArhritAmount());
        tv_spending_amt_in_month_report.setText(mdmMonthlyRegisterList.getCC_SpendingAmtInMonth());
        tv_residues_in_mdm_remain_in_lastmonth_report.setText(mdmMonthlyRegisterList.getCC_EndOfMonth_MDMRemainNidhi());
        tv_cash_in_hand_remain_in_lastmonth_report.setText(mdmMonthlyRegisterList.getCC_EndOfMonth_CIH());
        // The cooks section is filled from the CMandaya getters.
        tv_residues_in_mdm_cooks_report.setText(mdmMonthlyRegisterList.getCMandaya_RemBeginingOfMn_MDM());
        tv_cash_in_hand_cooks_report.setText(mdmMonthlyRegisterList.getCMandaya_RemBeginingOfMn_CIH());
        tv_amt_receive_in_month_cooks_report.setText(mdmMonthlyRegisterList.getCMandaya_AmtInMonth());
        tv_mdm_ahriv_fund_cooks_report.setText(mdmMonthlyRegisterList.getCMandaya_MDMArhritAmount());
        tv_spending_amt_in_month_cooks_report.setText(mdmMonthlyRegisterList.getCMandaya_SpendingAmtInMonth());
        tv_residues_in_mdm_remain_in_lastmonth_cooks_report.setText(mdmMonthlyRegisterList.getCMandaya_EndOfMonth_MDMRemainNidhi());
        tv_cash_in_hand_remain_in_lastmonth_cooks_report.setText(mdmMonthlyRegisterList.getCMandaya_EndOfMonth_CIH());
        tv_residues_in_mdm_mme_report.setText(mdmMonthlyRegisterList.getMME_RemBeginingOfMn_MDM());
        tv_cash_in_hand_mme_report.setText(mdmMonthlyRegisterList.getMME_RemBeginingOfMn_CIH());
        tv_amt_receive_in_month_mme_report.setText(mdmMonthlyRegisterList.getMME_AmtInMonth());
        tv_mdm_ahriv_fund_mme_report.setText(mdmMonthlyRegisterList.getMME_MDMArhritAmount());
        tv_spending_amt_in_month_mme_report.setText(mdmMonthlyRegisterList.getMME_SpendingAmtInMonth());
        tv_residues_in_mdm_remain_in_lastmonth_mme_report.setText(mdmMonthlyRegisterList.getMME_EndOfMonth_MDMRemainNidhi());
        tv_cash_in_hand_remain_in_lastmonth_mme_report.setText(mdmMonthlyRegisterList.getMME_EndOfMonth_CIH());
        // Both "roe1" and "row" ids are used here, and the grain lines pair them with beginning,
        // consumed, gained and end-of-month getters in that order.
        tv_roe1_rice_report.setText(mdmMonthlyRegisterList.getFG_RemainBegOfMn_Rice());
        tv_roe1_wheat_report.setText(mdmMonthlyRegisterList.getFG_RemainBegOfMn_Wheat());
        tv_row2_rice_report.setText(mdmMonthlyRegisterList.getFG_TotalConsumeOfMn_Rice());
        tv_row2_wheat_report.setText(mdmMonthlyRegisterList.getFG_TotalConsumeInMn_Wheat());
        tv_row3_rice_report.setText(mdmMonthlyRegisterList.getFG_TotalgainOfMn_Rice());
        tv_row3_wheat_report.setText(mdmMonthlyRegisterList.getFG_TotalgainInMn_Wheat());
        tv_row4_rice_report.setText(mdmMonthlyRegisterList.getFG_TotalRemEndOfMonth_Rice());
        tv_row4_wheat_report.setText(mdmMonthlyRegisterList.getFG_TotalRemEndOfMonth_Wheat());
        // The fruit section is filled in reverse field order. Each line is independent, so the
        // order has no effect on the result.
        tv_cash_in_hand_remain_in_lastmonth_fruit_report.setText(mdmMonthlyRegisterList.getFruit_EndOfMonth_CIH());
        tv_residues_in_mdm_remain_in_lastmonth_fruit_report.setText(mdmMonthlyRegisterList.getFruit_EndOfMonth_MDMRemainNidhi());
        tv_spending_amt_in_month_fruit_report.setText(mdmMonthlyRegisterList.getFruit_SpendingAmtInMonth());
        tv_mdm_ahriv_fund_fruit_report.setText(mdmMonthlyRegisterList.getFruit_MDMArhritAmount());
        tv_amt_receive_in_month_fruit_report.setText(mdmMonthlyRegisterList.getFruit_AmtInMonth());
        tv_cash_in_hand_fruit_report.setText(mdmMonthlyRegisterList.getFruit_RemBeginingOfMn_CIH());
        tv_residues_in_mdm_fruit_report.setText(mdmMonthlyRegisterList.getFruit_RemBeginingOfMn_MDM());
        tv_residues_in_mdm_flexi_report.setText(mdmMonthlyRegisterList.getFlexi_RemBeginingOfMn_MDM());
        tv_cash_in_hand_flexi_report.setText(mdmMonthlyRegisterList.getFlexi_RemBeginingOfMn_CIH());
        tv_amt_receive_in_month_flexi_report.setText(mdmMonthlyRegisterList.getFlexi_AmtInMonth());
        tv_mdm_ahriv_fund_flexi_report.setText(mdmMonthlyRegisterList.getFlexi_MDMArhritAmount());
        tv_spending_amt_in_month_flexi_report.setText(mdmMonthlyRegisterList.getFlexi_SpendingAmtInMonth());
        tv_residues_in_mdm_remain_in_lastmonth_flexi_report.setText(mdmMonthlyRegisterList.getFlexi_EndOfMonth_MDMRemainNidhi());
        tv_cash_in_hand_remain_in_lastmonth_flexi_report.setText(mdmMonthlyRegisterList.getFlexi_EndOfMonth_CIH());
        // Counts and statuses are shown as raw strings. Unlike the water-test fields, payment
        // status and water source are not mapped to labels.
        tv_no_of_cooks_report.setText(mdmMonthlyRegisterList.getNoOfCooksAsPerStandard());
        tv_working_report.setText(mdmMonthlyRegisterList.getWorking_NoOfCooks());
        tv_cooks_payment_status_report.setText(mdmMonthlyRegisterList.getPaymentStatusOfCooks());
        tv_source_water_status_report.setText(mdmMonthlyRegisterList.getSource_Water());
        tv_noof_water_source_report.setText(mdmMonthlyRegisterList.getNoOfDrinkingWaterSource());
        tv_noof_working_water_source_report.setText(mdmMonthlyRegisterList.getNoOfWorkingWaterSource());

        // A tested code of "1" shows yes and makes the results view visible, and "2" shows no and
        // hides it. A null, empty or other code leaves the layout's default text and visibility.
        // For example, tested "2" with results "1" first hides the view at this step, then the
        // results block sets potable and makes it visible again.
        if (mdmMonthlyRegisterList.getIsDrinkingWaterTested()!=null&&!mdmMonthlyRegisterList.getIsDrinkingWaterTested().equalsIgnoreCase("")){
            if (mdmMonthlyRegisterList.getIsDrinkingWaterTested().equalsIgnoreCase("1")){
                tv_yes_no_report.setText(getResources().getString(R.string.yes));
                tv_result_report.setVisibility(View.VISIBLE);
            }
            else if (mdmMonthlyRegisterList.getIsDrinkingWaterTested().equalsIgnoreCase("2")){
                tv_yes_no_report.setText(getResources().getString(R.string.no));
                tv_result_report.setVisibility(View.GONE);
            }
        }
        // This writes the raw results code first. A known code below replaces it with a localized
        // label.
        tv_result_report.setText(mdmMonthlyRegisterList.getIfYes_ThenResults());
        // When the results code is set, this block runs after the tested block and sets the
        // tv_result_report text and shows it. Codes "1", "2" and "3" pick potable, polluted and
        // don't know. An empty, null or other code leaves the tested block's output in place.
        if (mdmMonthlyRegisterList.getIfYes_ThenResults()!=null&&!mdmMonthlyRegisterList.getIfYes_ThenResults().equalsIgnoreCase("")) {
            if (mdmMonthlyRegisterList.getIfYes_ThenResults().equalsIgnoreCase("1")){
                tv_result_report.setText(getResources().getString(R.string.potable));
                tv_result_report.setVisibility(View.VISIBLE);
            }
            else if (mdmMonthlyRegisterList.getIfYes_ThenResults().equalsIgnoreCase("2")){
                tv_result_report.setText(getResources().getString(R.string.poluted));
                tv_result_report.setVisibility(View.VISIBLE);
            }
            else if (mdmMonthlyRegisterList.getIfYes_ThenResults().equalsIgnoreCase("3")){
                tv_result_report.setText(getResources().getString(R.string.dont_know));
                tv_result_report.setVisibility(View.VISIBLE);
            }
        }

        // The summary is written last, and no other step touches this view.
        tv_summary_report.setText(mdmMonthlyRegisterList.getSummary());

    }

    /**
     * Looks up each of the 53 view fields by an id of the same name in activity_monthly_report. It
     * only works after setContentView, and a field stays null if its id is absent from that
     * layout.
     */
    private void FindViewBYId() {

        tv_residues_in_mdm_report = findViewById(R.id.tv_residues_in_mdm_report);
        tv_cash_in_hand_report = findViewById(R.id.tv_cash_in_hand_report);
        tv_amt_receive_in_month_report = findViewById(R.id.tv_amt_receive_in_month_report);
        tv_mdm_ahriv_fund_report = findViewById(R.id.tv_mdm_ahriv_fund_report);
        tv_spending_amt_in_month_report = findViewById(R.id.tv_spending_amt_in_month_report);
        tv_residues_in_mdm_remain_in_lastmonth_report = findViewById(R.id.tv_residues_in_mdm_remain_in_lastmonth_report);
        tv_cash_in_hand_remain_in_lastmonth_report = findViewById(R.id.tv_cash_in_hand_remain_in_lastmonth_report);
        tv_residues_in_mdm_cooks_report = findViewById(R.id.tv_residues_in_mdm_cooks_report);
        tv_cash_in_hand_cooks_report = findViewById(R.id.tv_cash_in_hand_cooks_report);
        tv_amt_receive_in_month_cooks_report = findViewById(R.id.tv_amt_receive_in_month_cooks_report);
        tv_mdm_ahriv_fund_cooks_report = findViewById(R.id.tv_mdm_ahriv_fund_cooks_report);
        tv_spending_amt_in_month_cooks_report = findViewById(R.id.tv_spending_amt_in_month_cooks_report);
        tv_residues_in_mdm_remain_in_lastmonth_cooks_report = findViewById(R.id.tv_residues_in_mdm_remain_in_lastmonth_cooks_report);
        tv_cash_in_hand_remain_in_lastmonth_cooks_report = findViewById(R.id.tv_cash_in_hand_remain_in_lastmonth_cooks_report);
        tv_residues_in_mdm_mme_report = findViewById(R.id.tv_residues_in_mdm_mme_report);
        tv_cash_in_hand_mme_report = findViewById(R.id.tv_cash_in_hand_mme_report);
        tv_amt_receive_in_month_mme_report = findViewById(R.id.tv_amt_receive_in_month_mme_report);
        tv_mdm_ahriv_fund_mme_report = findViewById(R.id.tv_mdm_ahriv_fund_mme_report);
        tv_spending_amt_in_month_mme_report = findViewById(R.id.tv_spending_amt_in_month_mme_report);
        tv_residues_in_mdm_remain_in_lastmonth_mme_report = findViewById(R.id.tv_residues_in_mdm_remain_in_lastmonth_mme_report);
        tv_cash_in_hand_remain_in_lastmonth_mme_report = findViewById(R.id.tv_cash_in_hand_remain_in_lastmonth_mme_report);
        tv_roe1_rice_report = findViewById(R.id.tv_roe1_rice_report);
        tv_roe1_wheat_report = findViewById(R.id.tv_roe1_wheat_report);
        tv_row2_rice_report = findViewById(R.id.tv_row2_rice_report);
        tv_row2_wheat_report = findViewById(R.id.tv_row2_wheat_report);
        tv_row3_rice_report = findViewById(R.id.tv_row3_rice_report);
        tv_row3_wheat_report = findViewById(R.id.tv_row3_wheat_report);
        tv_row4_rice_report = findViewById(R.id.tv_row4_rice_report);
        tv_row4_wheat_report = findViewById(R.id.tv_row4_wheat_report);
        tv_no_of_cooks_report = findViewById(R.id.tv_no_of_cooks_report);
        tv_working_report = findViewById(R.id.tv_working_report);
        tv_cooks_payment_status_report = findViewById(R.id.tv_cooks_payment_status_report);
        tv_noof_water_source_report = findViewById(R.id.tv_noof_water_source_report);
        tv_noof_working_water_source_report = findViewById(R.id.tv_noof_working_water_source_report);
        tv_yes_no_report = findViewById(R.id.tv_yes_no_report);
        tv_result_report = findViewById(R.id.tv_result_report);
        tv_summary_report = findViewById(R.id.tv_summary_report);
        tv_cash_in_hand_remain_in_lastmonth_fruit_report = findViewById(R.id.tv_cash_in_hand_remain_in_lastmonth_fruit_report);
        tv_residues_in_mdm_remain_in_lastmonth_fruit_report = findViewById(R.id.tv_residues_in_mdm_remain_in_lastmonth_fruit_report);
        tv_spending_amt_in_month_fruit_report = findViewById(R.id.tv_spending_amt_in_month_fruit_report);
        tv_mdm_ahriv_fund_fruit_report = findViewById(R.id.tv_mdm_ahriv_fund_fruit_report);
        tv_amt_receive_in_month_fruit_report = findViewById(R.id.tv_amt_receive_in_month_fruit_report);
        tv_cash_in_hand_fruit_report = findViewById(R.id.tv_cash_in_hand_fruit_report);
        tv_residues_in_mdm_fruit_report = findViewById(R.id.tv_residues_in_mdm_fruit_report);
        tv_residues_in_mdm_flexi_report = findViewById(R.id.tv_residues_in_mdm_flexi_report);
        tv_cash_in_hand_flexi_report = findViewById(R.id.tv_cash_in_hand_flexi_report);
        tv_amt_receive_in_month_flexi_report = findViewById(R.id.tv_amt_receive_in_month_flexi_report);
        tv_mdm_ahriv_fund_flexi_report = findViewById(R.id.tv_mdm_ahriv_fund_flexi_report);
        tv_spending_amt_in_month_flexi_report = findViewById(R.id.tv_spending_amt_in_month_flexi_report);
        tv_residues_in_mdm_remain_in_lastmonth_flexi_report = findViewById(R.id.tv_residues_in_mdm_remain_in_lastmonth_flexi_report);
        tv_cash_in_hand_remain_in_lastmonth_flexi_report = findViewById(R.id.tv_cash_in_hand_remain_in_lastmonth_flexi_report);
        tv_meal_prepared_mdm_report = findViewById(R.id.tv_meal_prepared_mdm_report);
        tv_source_water_status_report = findViewById(R.id.tv_source_water_status_report);
    }

    /**
     * Adds no items of its own, so the bar shows only what the superclass supplies plus the up
     * arrow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The up arrow behaves exactly like the back key. The superclass is still called after
        // onBackPressed has finished the activity.
        if(id==android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // onBackPressed does not call super and so never simply pops this screen. Instead it
        // starts the list screen explicitly.
        Intent intent = new Intent(MonthlyReportActivity.this, MonthlyReportListActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK. The combination clears the current
        // task and makes the list activity its new root, so going back from the list will not
        // return to this report.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Sends the list screen a Scope value of "Report" on every return.
        intent.putExtra("Scope", "Report");
        startActivity(intent);
        // Finishes this activity so it is not left behind the list once the task is cleared.
        finish();
    }
}
