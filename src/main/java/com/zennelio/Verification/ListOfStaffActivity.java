/*
 * Lists the staff of the locally stored school, filtered by the logged-in user's designation.
 * onCreate reads the designation id from shared preferences, takes the first stored school, loads
 * that school's teachers, keeps the matching ones in lstTeacherMain and hands them to
 * AdapterForKGBVTeacherList. The action bar's home button and the back key both close the screen.
 */
package com.zennelio.Verification;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.List;

public class ListOfStaffActivity extends Activity  {

    RecyclerView Rv_TeacherList;

    /**
     * Holds all teachers of the school before filtering, and stays empty when no school is stored.
     */
    List<Teacher> lstTeacher = new ArrayList<>();
    /**
     * Holds the filtered rows. The adapter shows this same list.
     */
    List<Teacher> lstTeacherMain = new ArrayList<>();

    String DesignationId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_staff);

        Rv_TeacherList=findViewById(R.id.Rv_TeacherList);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.List_Of_Staff));

        //Get Logged User Details from Shared Preference
        SharedPreferences preferences_Designation = getSharedPreferences("Designation", Context.MODE_PRIVATE);
        // Defaults to an empty string when nothing is saved. In that case only teachers whose
        // designation id is itself empty pass the filter below.
        DesignationId = preferences_Designation.getString("Designation", "");

        //Get the School ID
        SchoolDataSource schoolSource = new SchoolDataSource(ListOfStaffActivity.this);
        // Each data source is opened just before its query and closed right after, so no database
        // handle stays open past onCreate.
        schoolSource.open();
        List<School> schools = schoolSource.getSchools();
        schoolSource.close();

        //Get Teacher List by school Id
        TeacherDataSource teacherSource = new TeacherDataSource(ListOfStaffActivity.this);
        teacherSource.open();

        // Only the first school is used. With none stored, lstTeacher stays empty and the screen
        // shows no rows.
        if (schools.size()>0)
        {
            lstTeacher = teacherSource.getTeacher(schools.get(0).getSchoolCode());

        }

        teacherSource.close();

        // A stored designation of 659 widens the filter to the six designation ids listed below.
        // Any other value keeps only teachers with exactly that id, ignoring case. Teachers with a
        // null designation id are skipped in both branches.
        if(DesignationId!=null && DesignationId.equalsIgnoreCase("659"))
        {
            for (Teacher teacher : lstTeacher) {
                if (teacher.getDesignationID() != null && (teacher.getDesignationID().equalsIgnoreCase("659") || teacher.getDesignationID().equalsIgnoreCase("660") || teacher.getDesignationID().equalsIgnoreCase("661") || teacher.getDesignationID().equalsIgnoreCase("662") || teacher.getDesignationID().equalsIgnoreCase("647") || teacher.getDesignationID().equalsIgnoreCase("653"))) {
                        lstTeacherMain.add(teacher);
                }
            }
        }
        else
        {
            for (Teacher teacher : lstTeacher) {
                if (teacher.getDesignationID() != null && teacher.getDesignationID().equalsIgnoreCase(DesignationId)) {
                    {
                        lstTeacherMain.add(teacher);
                    }
                }
            }
        }

        AdapterForKGBVTeacherList adapter =new AdapterForKGBVTeacherList(ListOfStaffActivity.this,lstTeacherMain);
        Rv_TeacherList.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter changes do not alter its own size. This holds here
        // because the list is filled once, in onCreate.
        Rv_TeacherList.setHasFixedSize(true);
        Rv_TeacherList.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

}
