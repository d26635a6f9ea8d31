/*
 * A portrait screen listing school boundary records. onCreate sets up the action bar and fills the
 * year spinner with a placeholder and three years. It fills the month spinner from a resource
 * array and maps each month label to its position. It then opens TeacherDataSource and passes any
 * records pending sync, as JSON plus the list, to ThreadToSendSchoolBoundaryData. It loads all
 * boundary records and closes the data source, then binds a non-empty list to the RecyclerView
 * through bindrecycler4view. The back button and the action-bar home item both close the screen.
 */
package com.zennelio;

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

import com.zennelio.Adapter.AdapterForReportBoundary;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ThreadToSendSchoolBoundaryData;
import com.zennelio.attendance.entity.School_Boundary;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class Boundary_Report_Activity extends Activity {

    Spinner spin_month,spin_year;
    LinearLayout constraint_layout_recyclerview;
    RecyclerView recyclerview_total_school;
    /**
     * Filled in onCreate; each key is a month label and its value is that label's array index as a
     * string, for example the first label maps to "0".
     */
    HashMap<String, String> mHashMapMonth = new HashMap<String,String>();
    String SelectedMonthId= "",spin_YearName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boundary__report_);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Replaces the process-wide default handler for uncaught exceptions in every thread, not
        // only for this screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

        getActionBar().setBackgroundDrawable(this.getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.BoundaryReport));

        constraint_layout_recyclerview = findViewById(R.id.constraint_layout_recyclerview);
        recyclerview_total_school = findViewById(R.id.recyclerview_total_school);
        spin_year = findViewById(R.id.sp_year);
        spin_month = findViewById(R.id.sp_month);
        String allspin_month[] = getResources().getStringArray(R.array.spin_month);
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        // Index 0 is the placeholder, and indexes 1 to 3 are two years ago, last year and this
        // year; for year Y the array is {placeholder, "Y-2", "Y-1", "Y"}.
        String allspin_year[] = {getResources().getString(R.string.select_spin), String.valueOf((year - 2)) , String.valueOf(year - 1), String.valueOf(year)};
        SharedPreferences preferences = getSharedPreferences("Language", Context.MODE_PRIVATE);
        // Falls back to "hi" when no language has been stored yet.
        String language_code = preferences.getString("language", "hi");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,allspin_year);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spin_year.setAdapter(adapter);
        // Index 3 is the current year, so the year spinner starts on it rather than on the
        // placeholder.
        spin_year.setSelection(3);
        if (language_code.equalsIgnoreCase("en")) {
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,allspin_month);
            adapter1.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(adapter1);
        } else if (language_code.equalsIgnoreCase("hi")) {
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,allspin_month);
            adapter1.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(adapter1);
        }
        for (int j = 0; j < allspin_month.length; j++) {
            mHashMapMonth.put(allspin_month[j], "" +j);
        }
        TeacherDataSource datasource = new TeacherDataSource(Boundary_Report_Activity.this);
        // The data source must be open before the queries below and is closed only after the last
        // one.
        datasource.open();

        List<School_Boundary> School_boundarylistfor_sync = datasource.getSchoolboundarylistdetailsforsync();
        // A null or empty pending list skips the send entirely.
        if (School_boundarylistfor_sync != null && School_boundarylistfor_sync.size() > 0) {
            // Both the JSON and the original list go to the sender, so it has the records as well
            // as the payload.
            String schoolboundaryjson = School_Boundary.createJsonFromList(School_boundarylistfor_sync);
            ThreadToSendSchoolBoundaryData threadtosendschoolboundarydata = new ThreadToSendSchoolBoundaryData(Boundary_Report_Activity.this, schoolboundaryjson, School_boundarylistfor_sync);
            threadtosendschoolboundarydata.execute();
        }
        datasource.getSA05Details().getDesignation_Id();
        List<School_Boundary> schoolboundarylist = datasource.getSchoolboundarylistdetails();
        datasource.close();
        // With no records, the list views keep whatever visibility the layout gives them.
        if (schoolboundarylist != null && schoolboundarylist.size() > 0) {
            constraint_layout_recyclerview.setVisibility(View.VISIBLE);
            recyclerview_total_school.setVisibility(View.VISIBLE);
            bindrecycler4view(schoolboundarylist);
        }
    }

    /**
     * Builds a fresh adapter on every call and attaches it with a vertical LinearLayoutManager,
     * replacing any list shown before.
     */
    public void bindrecycler4view(List<School_Boundary> schoolboundarylist) {
        AdapterForReportBoundary cardadapter = new AdapterForReportBoundary(Boundary_Report_Activity.this, schoolboundarylist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview_total_school.setLayoutManager(layoutManager);
        // Tells RecyclerView that content changes won't resize the view itself, which lets it skip
        // relayout of the container.
        recyclerview_total_school.setHasFixedSize(true);
        recyclerview_total_school.setAdapter(cardadapter);
        cardadapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Boundary_Report_Activity.this.finish();
    }

    /**
     * Returns true for every item, so all menu selections are consumed here; only the home item
     * has an effect, acting as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
