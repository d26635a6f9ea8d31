/*
 * Shows a screen listing the attendance dates for the school passed in by the previous screen.
 * onCreate reads the school code, loads the dates through the data source, and binds them with
 * StudentAttendanceHistoryAdapter. The adapter also receives the school code and the fragment
 * manager so it can open detail dialogs.
 */
package com.zennelio.attendance.students;

import android.app.ListActivity;
import android.os.Bundle;

import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.clsChildrenAttendence;

import java.util.ArrayList;
import java.util.List;

public class StudentAttendanceHistoryListActivity extends ListActivity  {

    private StudentAttendanceHistoryAdapter adapter;
    private String schoolCodeSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get schoolCode from previous screen
        Bundle extras = getIntent().getExtras();
        // Without extras the school code stays null and is passed unchanged to the query and the
        // adapter.
        if (extras != null) {
            schoolCodeSelected = extras.getString("schoolCodeSelected");
        }

        // Getting data from database
        List<clsChildrenAttendence> allSchool = getStudentAttendanceListFromSQLite();

        // ListActivity builds its default list content here if no content view was set.
        getListView();

        // Creating custom list adapter with the student attendance list
        adapter = new StudentAttendanceHistoryAdapter(this, allSchool, schoolCodeSelected, getFragmentManager());
        setListAdapter(adapter);
    }

    // Returns the student attendance dates recorded for the selected school
    private List<clsChildrenAttendence> getStudentAttendanceListFromSQLite() {
        List<clsChildrenAttendence> StudentAttendenceOfThisSchool = new ArrayList<clsChildrenAttendence>();

        StudentAttendanceDataSource StudentAttendanceDataSource = new StudentAttendanceDataSource( this );
        StudentAttendanceDataSource.open();
        // The empty list created above is replaced by the query result.
        StudentAttendenceOfThisSchool = StudentAttendanceDataSource.getDateOfStudentAttnForAschool(schoolCodeSelected);
        StudentAttendanceDataSource.close();

        return StudentAttendenceOfThisSchool;
    }
}
