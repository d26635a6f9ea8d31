/*
 * Shows a scrolling list of locally stored survey entries, each paired with the school record
 * found by that entry's school code. onCreate opens the local data source, reads every entry,
 * looks up one school per entry in the same order and closes the source. It then hands both lists
 * to the row adapter, so position i in one list matches position i in the other. The toolbar up
 * button and the back key both just finish the activity.
 */
package com.zennelio.AganWadi_Kayakalp_Module;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.AganWadi_Kayakalp_Module.Adapter.RecyclerViewAdapterForAWCSurvaySchool;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCMandalWise;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.List;

public class AWCSurvaySchoolActivity extends AppCompatActivity {
    RecyclerView rv_total_school;
    /**
     * Filled in onCreate; the adapter reads it together with ListOfSchool by index.
     */
    List<tbl_AWCSurvayEntry> entryList = new ArrayList<>();
    List<tbl_AWCMandalWise> ListOfSchool = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_awcsurvay_school);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("AWC Survey Report");
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        // Private helper with the same name as the framework method; it must run before the layout
        // manager and adapter are set, since rv_total_school is null until then.
        findViewById();
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        entryList = teacherDataSource.getListOf_tbl_AWCSurvayEntry();
        // One lookup per entry keeps ListOfSchool the same length and order as entryList; each
        // lookup result is added as returned, with no check.
        for (int i = 0; i < entryList.size(); i++) {
            String SchoolId=entryList.get(i).getAWCSurvay_SchoolCode();
            tbl_AWCMandalWise aaa = teacherDataSource.getListOfSchoolWhereSchoolCode1(SchoolId);
            ListOfSchool.add(aaa);
        }
        // Closed before the adapter is built, because both lists are already filled in memory.
        teacherDataSource.close();

        RecyclerViewAdapterForAWCSurvaySchool aws = new RecyclerViewAdapterForAWCSurvaySchool(this, entryList, ListOfSchool);
        rv_total_school.setLayoutManager(new LinearLayoutManager(this));
        rv_total_school.setHasFixedSize(true);
        rv_total_school.setAdapter(aws);
    }

    private void findViewById() {
        rv_total_school = findViewById(R.id.rv_total_school);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so all menu selections count as handled here, not only the
        // home button.
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
