/*
 * Shows today's date and a list of teacher attendance records for verification. onCreate takes the
 * teacher IDs from one local query and runs a second query for each ID. It keeps only the second
 * query's results that come back with a teacher ID, and the adapter receives that list together
 * with the save button. When nothing is left, the list views are hidden and a toast is shown. Back
 * restarts the register card screen in a fresh task and passes the forwhich extra along unchanged.
 */
package com.zennelio.Register.Attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Adapter.AdapterForTeacherVerifiacation;
import com.zennelio.Register.Attendance.Entity.AttendenceOfTheDate;
import com.zennelio.Register.CommonRegisterCardActivity;
import com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TeacherAttendaceVerification extends AppCompatActivity {
    TextView Tv_Teacher_Verif_Date;
    RecyclerView recyclerview_of_teacherVerification;
    Bundle bundle;
    /**
     * Rows from the first query; only their teacher IDs are used, to drive the second query.
     */
    List<AttendenceOfTheDate> attendenceOfTheDateslist = new ArrayList<>();
    /**
     * Second-query rows that carry a non-empty teacher ID; this is the list the adapter shows.
     */
    List<AttendenceOfTheDate> attendenceOfTheDateslistMain = new ArrayList<>();
    Button btn_save_TeacherVerification;
    /**
     * forwhich comes from the caller and is handed back unchanged on back; SchoolID holds the
     * first local school's code.
     */
    String forwhich,SchoolID;
    LinearLayout ll_bottom_layout,ll_for_checkHVA;
    NestedScrollView nsv_gone;
    TextView tv_hva_over;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_attendace_verification);
        FindIds();
        bundle = getIntent().getExtras();
        if (bundle != null) {
            forwhich = bundle.getString("forwhich");
        }

        TeacherDataSource sds = new TeacherDataSource(TeacherAttendaceVerification.this);
        sds.open();
        tbl_SchoolDistanceForAttendanceApp schoolsdetails2 = sds.getSchoolLatLong();
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
         try {
            sdf1.parse(schoolsdetails2.getOutTime());
         }
        catch (ParseException e) {
            e.printStackTrace();
        }

            // The first query supplies the set of teachers to check.
            attendenceOfTheDateslist = sds.getTbl_TeacherForHeadMasterVerificationM();

            for (int s = 0; s < attendenceOfTheDateslist.size(); s++) {
                AttendenceOfTheDate attendenceOfTheDates = new AttendenceOfTheDate();
                 // One query per teacher ID. A teacher whose result has a null or empty teacher ID
                 // is dropped, so the final list can be shorter than the first.
                 attendenceOfTheDates = sds.getTbl_TeacherForHeadMasterVerificationE(attendenceOfTheDateslist.get(s).getTA_Teacher_ID());
                if(attendenceOfTheDates.getTA_Teacher_ID()!=null && !attendenceOfTheDates.getTA_Teacher_ID().equalsIgnoreCase("")) {
                    attendenceOfTheDateslistMain.add(attendenceOfTheDates);
                }
            }

        sds.close();

        SchoolDataSource sds1 = new SchoolDataSource(TeacherAttendaceVerification.this);
        sds1.open();
        List<School> schools = sds1.getSchools();
        // Only the first school in the local table is used.
        SchoolID = schools.get(0).getSchoolCode();
        sds1.close();

        String act_date="";
        Date act_datetime = new Date();
        // An English locale keeps the day-month-year digits and form the same whatever the device
        // language.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy",new java.util.Locale("en"));
        act_date = df.format(act_datetime);
        if(act_date!=null) {
            Tv_Teacher_Verif_Date.setText(act_date);
        }

        if(attendenceOfTheDateslistMain !=null && attendenceOfTheDateslistMain.size()>0){

            // tv_hva_over and ll_for_checkHVA are hidden in both branches; only the scroll view
            // and list visibility differ.
            tv_hva_over.setVisibility(View.GONE);
            ll_for_checkHVA.setVisibility(View.GONE);
            nsv_gone.setVisibility(View.VISIBLE);
            recyclerview_of_teacherVerification.setVisibility(View.VISIBLE);
            recyclerview_of_teacherVerification.setLayoutManager(new LinearLayoutManager(TeacherAttendaceVerification.this));
            recyclerview_of_teacherVerification.setHasFixedSize(true);
            // The adapter receives the save button along with the filtered list.
            AdapterForTeacherVerifiacation adapterForStudentAttndace = new AdapterForTeacherVerifiacation(TeacherAttendaceVerification.this, attendenceOfTheDateslistMain, btn_save_TeacherVerification);
            recyclerview_of_teacherVerification.setAdapter(adapterForStudentAttndace);
        }
        else {

            tv_hva_over.setVisibility(View.GONE);
            ll_for_checkHVA.setVisibility(View.GONE);
            nsv_gone.setVisibility(View.GONE);
            recyclerview_of_teacherVerification.setVisibility(View.GONE);
            Toast.makeText(this,"No Data Found",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Must run after setContentView, which onCreate does first; otherwise every lookup returns
     * null.
     */
    private void FindIds() {

        Tv_Teacher_Verif_Date=findViewById(R.id.Tv_Teacher_Verif_Date);
        recyclerview_of_teacherVerification=findViewById(R.id.recyclerview_of_teacherVerification);
        btn_save_TeacherVerification=findViewById(R.id.btn_save_TeacherVerification);
        tv_hva_over=findViewById(R.id.tv_hva_over);
        ll_for_checkHVA=findViewById(R.id.ll_for_checkHVA);
        nsv_gone=findViewById(R.id.nsv_gone);

    }

    //Menu  ...................................................................................................................
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates no menu, so only items from the superclass appear.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it takes the same restart path as the back
        // key.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    // Back Pressed Button Method...........................................................................................................
    @Override
    public void onBackPressed() {
         // CLEAR_TASK with NEW_TASK empties the current task before starting the register card
         // screen, so back from there cannot return here. finish ends this instance as well.
         Intent intent=new Intent(TeacherAttendaceVerification.this,CommonRegisterCardActivity.class);
         intent.putExtra("forwhich",forwhich);
         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         startActivity(intent);
         finish();
    }
}
