/*
 * Shows the signed-in user's details and opens ImageShowActivity or the curriculum activity status
 * screen. Each time the screen is created, it tries to upload pending school activity records.
 * Those records are read from AttendenceDataSource, and each gets its transferred photos attached.
 * The batch goes to SyncingThreadForMultipleImages only when the connection check passes;
 * otherwise nothing is sent until the screen is created again.
 */
package com.zennelio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CarriculamActivityStatus;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;

import java.util.List;

public class Details_Activity extends Activity {
    Button saving_activities, buttonstatus_Report,tv_view_activities;
    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_activity);
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        findViewById();
        TeacherDataSource teacherDataSource = new TeacherDataSource(Details_Activity.this);
        teacherDataSource.open();
        User user = teacherDataSource.getSA05Details();
        if (user != null) {
            // Missing name parts appear as N/A, while a null designation name is joined in as the
            // text null.
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(user.getPerson_Name() == null
                    ? "N/A" : user.getPerson_Name()).concat("(" + user.getDesignation_Name() + ")"));
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(user.getDistrict_Name() == null
                    ? "N/A" : user.getDistrict_Name()).concat("  ").concat(getResources().getString(R.string.Block)).concat(" : ").concat(user.getBlock_Name() == null ? "N/A" : user.getBlock_Name()));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(user.getSchoolname() != null
                    ? user.getSchoolname() : "N/A"));

        }
        teacherDataSource.close();
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        saving_activities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 Intent intent = new Intent(Details_Activity.this, ImageShowActivity.class);
                 startActivity(intent);
            }
        });
        //Sync pending data
        AttendenceDataSource attendenceDataSource = new AttendenceDataSource(Details_Activity.this);
        attendenceDataSource.open();
        // Each pending record is matched to its photos by its activity id together with its
        // For_Id. The photo list is stored on the record, so the upload task gets records and
        // photos in one list.
        List<School_new> mListActualFile = attendenceDataSource.getTransferSchoolDetailsActualFileData();
        if (mListActualFile != null && mListActualFile.size() > 0) {
            for (int i = 0; i < mListActualFile.size(); i++) {
                List<App_SchoolActivityPhoto> app_schoolActivityPhotos = attendenceDataSource.getAllTransferredPhotoesData(mListActualFile.get(i).getSchActivity_ID(), mListActualFile.get(i).getFor_Id());
                mListActualFile.get(i).setLstPhoto(app_schoolActivityPhotos);
            }
            // The connection is closed in both branches before any upload is started.
            attendenceDataSource.close();
            if (AndroidUtils.checkYourMobileDataConnection(Details_Activity.this))
            {
                // The task gets this activity and the gathered list; without a connection the list
                // is dropped and read again on the next creation.
                SyncingThreadForMultipleImages mForMultipleImages = new SyncingThreadForMultipleImages(Details_Activity.this,mListActualFile);
                mForMultipleImages.execute();
            }
        } else {
            attendenceDataSource.close();
        }

        buttonstatus_Report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Details_Activity.this, CarriculamActivityStatus.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Binds the two buttons and the three header labels, so it has to run before the header text
     * is set and the listeners are attached.
     */
    public void findViewById() {
        saving_activities = findViewById(R.id.saving_activities);
        buttonstatus_Report = findViewById(R.id.buttonstatus_Report);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow behaves like back, and every item is reported as handled.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

}
