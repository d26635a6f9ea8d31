/*
 * Shows a portrait screen that lists aided schools already stored in the local database, ordered
 * by block code, in a RecyclerView. onCreate reads the optional ForWhat extra, sets up the action
 * bar and a crash handler, and fills a year spinner and a month spinner. It then loads the school
 * rows through TeacherDataSource, sorts them and hands them with ForWhat to bindrecycler4view. The
 * list is read once per creation, and the home arrow and the back key both end the activity
 * through onBackPressed.
 */
package com.zennelio.Aided_Jr_High_School_Survey;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ActivityForAidedSchoolReport extends Activity {

    RecyclerView recyclerview_total_school;
    LinearLayout constraint_layout_recyclerview, ll_yearMonth;
    Spinner spin_year, spin_month;
    Bundle bundle;
    /**
     * Stays null when the activity starts without extras or without the ForWhat key, and is passed
     * on unchanged to the list adapter.
     */
    String ForWhat;
    /**
     * Filled in onCreate with each month label from the spin_month array, mapped to its index as a
     * string.
     */
    HashMap<String, String> mHashMapMonth = new HashMap<String, String>();
    String SelectedMonthId = "",
            spin_YearName = "";
    List<String> lstAnswerSheet = new ArrayList<>();
    AidedAschool mSchool=new AidedAschool();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_for_aided_school_report);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            ForWhat = bundle.getString("ForWhat");
        }


        // Installs MyExceptionHandler as the process-wide default for uncaught exceptions on every
        // thread, replacing any handler set before this activity started.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);


        constraint_layout_recyclerview = findViewById(R.id.constraint_layout_recyclerview);
        recyclerview_total_school = findViewById(R.id.recyclerview_total_school);
        spin_year = findViewById(R.id.sp_year);
        spin_month = findViewById(R.id.sp_month);
        ll_yearMonth = findViewById(R.id.ll_yearMonth);

        String[] month = this.getResources().getStringArray(R.array.spin_month);
        Calendar calendar1 = Calendar.getInstance();
        int year = calendar1.get(Calendar.YEAR);
        int month1 = calendar1.get(Calendar.MONTH);

        // The first entry is the placeholder prompt, followed by the two previous years and the
        // current one; if YEAR is Y the array is [prompt, Y-2, Y-1, Y].
        String[] years = new String[]{getResources().getString(R.string.select_spin), String.valueOf(year - 2), String.valueOf(year - 1), String.valueOf(year)};


        SharedPreferences languageSI = getSharedPreferences("Language", Context.MODE_PRIVATE);
        // The language falls back to "hi" when no choice has been saved, and the value decides
        // below whether the month spinner gets an adapter.
        String getSL = languageSI.getString("language", "hi");

        //__________________set data in spinnerYear________________________________

        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_item, years);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spin_year.setAdapter(adapter1);
        // Index 3 is the current year, so the spinner opens on it rather than on the prompt.
        spin_year.setSelection(3);

        //__________________set data in spinnermonth__________________________________

        if (getSL.equalsIgnoreCase("en")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, month);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(adapter);
        } else if (getSL.equalsIgnoreCase("hi")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, month);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(adapter);
        }

        for (int i = 0; i < month.length; i++) {
            // Keys are the labels and values are the zero-based positions, so month[0] maps to
            // "0"; a repeated label keeps the later index.
            mHashMapMonth.put(month[i], "" + i);
        }

        TeacherDataSource tds = new TeacherDataSource(ActivityForAidedSchoolReport.this);
        tds.open();

        String desigID = String.valueOf(tds.getSA05Details().getDesignation_Id());

        //__________________get List data________________________________
        ll_yearMonth.setVisibility(View.VISIBLE);
        List<AidedAschool> mSchoolList = tds.getAllSchoolInitialforAidedSchoolSurvayreport();
        // The data source is closed as soon as the rows are read, and the returned list is used
        // after that.
        tds.close();
        // With a null or empty result, no adapter is set and the list containers keep the
        // visibility given by the layout.
        if (mSchoolList != null && mSchoolList.size() > 0) {

            // If the comparator throws, the exception is caught here and the list is still shown
            // in whatever order the sort left it.
            try {
                Collections.sort(mSchoolList, new Comparator<AidedAschool>() {
                    @Override
                    public int compare(AidedAschool o1, AidedAschool o2) {
                        // Compares o2 to o1, so block codes are ordered numerically from highest
                        // to lowest, e.g. "205" before "101"; a null or non-numeric code makes
                        // parseInt throw.
                        return Integer.valueOf(Integer.parseInt(o2.getUdise_block_code())).compareTo(Integer.parseInt(o1.getUdise_block_code()));
                    }
                });
            } catch (Exception e) {

            }
            constraint_layout_recyclerview.setVisibility(View.VISIBLE);
            recyclerview_total_school.setVisibility(View.VISIBLE);
            // Any exception from building or attaching the adapter is swallowed, which leaves the
            // list area visible but empty.
            try {
                    bindrecycler4view(mSchoolList,ForWhat);


            } catch (Exception e) {

            }
        }

    }

    /**
     * Builds a new adapter over mList on each call and attaches it with a vertical linear layout
     * manager. setHasFixedSize tells the RecyclerView that changes to its content do not alter its
     * own size. The notify call after setAdapter makes every row redraw.
     */
    public void bindrecycler4view(List<AidedAschool> mList,String ForWhat) {
        AdapterForAidedSchoolReport mAdapter = new AdapterForAidedSchoolReport(ActivityForAidedSchoolReport.this, mList,ForWhat);
        LinearLayoutManager eLayoutManager = new LinearLayoutManager(ActivityForAidedSchoolReport.this);
        recyclerview_total_school.setLayoutManager(eLayoutManager);
        recyclerview_total_school.setHasFixedSize(true);
        recyclerview_total_school.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish after super.onBackPressed ends the activity even when the default back
        // handling would not.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow triggers an action, but every item returns true, so each event is
        // treated as consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
