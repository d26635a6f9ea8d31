/*
 * Shows a menu of three stock report rows, and tapping a row opens that report screen in a fresh
 * task. onCreate styles the action bar, binds the rows and then attaches their listeners. Binding
 * must come first because the listeners are set on the bound fields. Both Back and the action
 * bar's up arrow go to the register report dashboard instead of popping the back stack.
 */
package com.zennelio.Register.Stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Register.AayVyayAndNirikhan.StockReportEntryLogActivity;
import com.zennelio.Register.RegisterReportDashboardActivity;
import com.zennelio.attendance.R;

public class StockAllReportsActivity extends AppCompatActivity
{

    /**
     * The three tappable rows from activity_stock_all_reports; they stay null until FindViewByID
     * runs.
     */
    LinearLayout ll_stock_report_for_data,ll_stock_report_for_summary,ll_stock_report_entry_log;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_all_reports);
        // Action bar setup, view binding and listener setup share one try block. If
        // getSupportActionBar returns null (a theme without an action bar), the exception is
        // printed and no row gets a listener.
        try {



            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.all_stock_report);

            // Must run before AllClickListener, which calls setOnClickListener on these fields.
            FindViewByID();
            AllClickListener();
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    /**
     * All three targets are started with CLEAR_TASK and NEW_TASK, which empties the current task.
     * This menu is therefore no longer on the back stack, and StockOutActivity's own onBackPressed
     * restarts it explicitly.
     */
    private void AllClickListener() {
        //when click on Stock Report For Data that time go to StockOutActivity, the stock entries
        ll_stock_report_for_data.setOnClickListener(view -> startActivity(new Intent(StockAllReportsActivity.this, StockOutActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)));

        //when click on Stock Report For Summary that time go to StockSummaryReportActivity

        ll_stock_report_for_summary.setOnClickListener(view -> {
            Intent im = new Intent(StockAllReportsActivity.this, StockSummaryReportActivity.class);
            im.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(im);
        });

        //when click on Stock Report Entry Log that time go to StockReportEntryLogActivity
        ll_stock_report_entry_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent im = new Intent(StockAllReportsActivity.this, StockReportEntryLogActivity.class);
                im.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(im);
            }
        });
    }

    private void FindViewByID() {
        ll_stock_report_for_data = findViewById(R.id.ll_stock_report_for_data);
        ll_stock_report_for_summary = findViewById(R.id.ll_stock_report_for_summary);
        ll_stock_report_entry_log = findViewById(R.id.ll_stock_report_entry_log);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // No menu is inflated; this only defers to the default.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Default back handling is replaced. The dashboard is started with task-clearing flags,
        // which removes this screen from the task instead of finishing it normally.
        Intent intent_dashboard = new Intent(StockAllReportsActivity.this, RegisterReportDashboardActivity.class);
        intent_dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent_dashboard);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is routed through onBackPressed, so up and Back always lead to the same
        // dashboard.
        if(item.getItemId() == android.R.id.home)
        {

            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
