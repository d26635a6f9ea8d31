/*
 * Shows the stock list stored under key "12" in a RecyclerView through AdapterForSportReport, or a
 * "not found" text when the list is empty. SportActivity opens this screen after saving an issue,
 * so each launch reloads the list from TeacherDataSource and reflects the new remaining counts.
 */
package com.zennelio.Register.Library;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Library.adapter.AdapterForSportReport;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

public class SportReportActivity extends AppCompatActivity {

    RecyclerView rv_report_for_sport_activity;
    TextView tv_datanotfount;
    /**
     * Loaded once in onCreate. Nothing here reloads it while the screen stays open.
     */
    List<StockMaster> sportReportlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_report);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.sport_reg);
        FindViewById();
        TeacherDataSource db = new TeacherDataSource(this);
        db.open();
        // The connection is closed right after the query, so the adapter gets only the loaded
        // objects.
        sportReportlist = db.getAllSportItemList("12");
        db.close();
        if (sportReportlist != null && sportReportlist.size() > 0) {
            rv_report_for_sport_activity.setVisibility(View.VISIBLE);
            tv_datanotfount.setVisibility(View.GONE);
            // Uses the two-argument adapter constructor. Unlike the one in SportActivity, it
            // receives no stock id, material id or total count.
            AdapterForSportReport adapterForSportReport = new AdapterForSportReport(this, sportReportlist);
            rv_report_for_sport_activity.setHasFixedSize(true);
            rv_report_for_sport_activity.setLayoutManager(new LinearLayoutManager(this));
            rv_report_for_sport_activity.setAdapter(adapterForSportReport);
        } else {
            rv_report_for_sport_activity.setVisibility(View.GONE);
            tv_datanotfount.setVisibility(View.VISIBLE);
        }
    }

    private void FindViewById() {
        rv_report_for_sport_activity = findViewById(R.id.rv_report_for_sport_activity);
        tv_datanotfount = findViewById(R.id.tv_datanotfount);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The up arrow goes through onBackPressed, so both ways of leaving behave the same.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only finishes, without opening another screen. SportActivity starts this screen with
     * CLEAR_TASK and NEW_TASK, so in that case no earlier screen of the task remains to return to.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
