/*
 * Shows the teachers of the first locally stored school in a vertical list, in one of two modes
 * set by the "Responsibility" extra of the launching intent. With "yes" (any case) the whole list
 * goes to the adapter along with that value, and the add-teacher menu item is hidden. Any other
 * value, or none, drops the logged-in person from the list, passes "No" to the adapter and shows
 * the add action, which opens ProfileActivity with "AddTeacher" set to "Yes". School, user and
 * teacher data are read once, synchronously, in onCreate.
 */
package com.zennelio;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.AdapterForTeacherList;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.util.ArrayList;
import java.util.List;

public class ListOfTeacherActivity extends Activity {

    RecyclerView rv_teacherlist;
    Bundle bundle;
    /**
     * Null when the intent has no extras or no such key; null and every value other than "yes"
     * lead to the add-teacher mode.
     */
    String Responsibility;
    /**
     * Replaced in onCreate by the stored user record, whose Person_Id is matched against teacher
     * IDs to filter the add-teacher list.
     */
    User user = new User();

    /**
     * Filtered copy of lstTeacher, filled and shown only in the add-teacher mode.
     */
    List<Teacher> lstTeacheNew = new ArrayList<>();

    List<Teacher> lstTeacher = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_teacher);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

        bundle = getIntent().getExtras();
        if (bundle != null) {
            Responsibility = bundle.getString("Responsibility");
        }
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        // Must run before the adapter setup below, which uses rv_teacherlist.
        findViewById();

        SchoolDataSource ds = new SchoolDataSource(this);
        ds.open();
        List<School> schools = ds.getSchools();
        ds.close();

        TeacherDataSource dsTeacher =new TeacherDataSource(this);
        dsTeacher.open();
        user = dsTeacher.getSA05Details();
        // Only the first school's code is used; with no school stored the list stays empty.
        if (schools != null && schools.size() > 0) {
            lstTeacher = dsTeacher.getTeacher(schools.get(0).getSchoolCode());
        }
        dsTeacher.close();

        if(Responsibility !=null && Responsibility.equalsIgnoreCase("yes")) {
            getActionBar().setTitle(getResources().getString(R.string.TeacherList));

            AdapterForTeacherList adapter = new AdapterForTeacherList(this,lstTeacher,Responsibility);
            rv_teacherlist.setLayoutManager(new LinearLayoutManager(this));
            rv_teacherlist.setHasFixedSize(true);
            rv_teacherlist.setAdapter(adapter);
        }else{
            getActionBar().setTitle(getResources().getString(R.string.Add_Teacher));
            // list every teacher except the logged-in person
            for(Teacher temp: lstTeacher){
                // Person_Id is joined with "" so it compares as text, ignoring case; for example,
                // id 42 becomes "42", and a teacher whose ID is "42" is left out.
                if(!temp.getTeacherID().equalsIgnoreCase(user.getPerson_Id()+"")){
                    lstTeacheNew.add(temp);
                }
            }

            AdapterForTeacherList adapter = new AdapterForTeacherList(this,lstTeacheNew,"No");
            rv_teacherlist.setLayoutManager(new LinearLayoutManager(this));
            rv_teacherlist.setHasFixedSize(true);
            rv_teacherlist.setAdapter(adapter);
        }

    }

    private void findViewById() {
        rv_teacherlist=findViewById(R.id.rv_teacherlist);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_for_add_teacher, menu);
        MenuItem item = menu.findItem(R.id.action_addTeacher);
        // Reads the same Responsibility value as onCreate, so the add action appears only in the
        // mode that lists teachers other than the logged-in person.
        if(Responsibility !=null && Responsibility.equalsIgnoreCase("yes")) {
            item.setVisible(false);
        }else{
            item.setVisible(true);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_addTeacher) {
            Intent intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("AddTeacher", "Yes");
            startActivity(intent);

        }  else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
