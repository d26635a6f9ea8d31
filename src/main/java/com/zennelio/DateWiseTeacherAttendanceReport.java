/*
 * Lists the teacher attendance records from AttendenceDataSource with one row per distinct photo
 * file, and also hands the adapter the full list. With no records it shows a not-found toast
 * instead. Back returns to CommonRegisterCardActivity with the forwhich value this screen was
 * opened with, as the only activity of a new task.
 */
package com.zennelio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.AdapterForTeacherDateWiseReport;
import com.zennelio.Register.CommonRegisterCardActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;

import java.util.ArrayList;
import java.util.List;

public class DateWiseTeacherAttendanceReport extends Activity {

    RecyclerView rv_attendance;
    /**
     * Stays empty when started without extras and becomes null when extras exist but lack the key;
     * either way it is passed back on leaving.
     */
    String forwhich="";
    List<Attendence> listSentPhotos = new ArrayList<>();
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_wise_teacher_attendance_report);
        rv_attendance = findViewById(R.id.rv_attendance);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.Teacherattendancedetails));
        bundle = getIntent().getExtras();
        if (bundle != null) {
            forwhich = bundle.getString("forwhich");
        }


        AttendenceDataSource dataSource=new AttendenceDataSource(DateWiseTeacherAttendanceReport.this);
        dataSource.open();
        listSentPhotos=dataSource.getTeacherAttendanceForReport1();
        dataSource.close();
        List<String> strings=new ArrayList<>();
        List<Attendence> listAttendence=new ArrayList<>();
        // Keeps the first record for each photo file name. For example, files A, A, B give two
        // rows, the first A record and B, while the second A stays only in listSentPhotos. Records
        // with a null file name also collapse to one, since the list lookup matches null.
        for(int i=0;i<listSentPhotos.size();i++)
        {
            String photofilename=listSentPhotos.get(i).getPhotoFile();
           if(!strings.contains(photofilename))
           {
               listAttendence.add(listSentPhotos.get(i));
               strings.add(photofilename);
           }
        }
        // The check uses the full list, which has entries exactly when the deduplicated list does.
        if (listSentPhotos.size() > 0) {
            AdapterForTeacherDateWiseReport mAdapter = new AdapterForTeacherDateWiseReport(DateWiseTeacherAttendanceReport.this,listAttendence, listSentPhotos);
            rv_attendance.setLayoutManager(new LinearLayoutManager(DateWiseTeacherAttendanceReport.this));
            rv_attendance.setHasFixedSize(true);
            rv_attendance.setAdapter(mAdapter);

        }
        else
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent=new Intent(DateWiseTeacherAttendanceReport.this, CommonRegisterCardActivity.class);
        intent.putExtra("forwhich",forwhich);
        // CLEAR_TASK together with NEW_TASK removes the task's existing activities, so the
        // register screen starts fresh and back from it does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
}
