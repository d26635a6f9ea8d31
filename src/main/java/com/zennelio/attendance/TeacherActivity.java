/*
 * Shows a portrait screen with the logged-in user's name, designation, district, block and school,
 * read once from TeacherDataSource when the screen is created. Two image buttons both open
 * ListOfTeacherActivity; only the responsibility-transfer button adds the extra
 * "Responsibility"="yes". Up navigation and the back button both just finish this screen.
 */
package com.zennelio.attendance;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.ListOfTeacherActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

public class TeacherActivity extends AppCompatActivity {

    ImageView im_foradd_teacher;
    ImageView im_for_responsibility_transfer;
    TextView for_welcomepersonname;
    TextView forpersonDistrict;
    TextView forpersonschool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher);
        // Replaces the process-wide default handler for uncaught exceptions with
        // MyExceptionHandler; the application context is passed so the handler does not hold this
        // activity.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        for_welcomepersonname.setTextColor(getResources().getColor(R.color.black));
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonDistrict.setTextColor(getResources().getColor(R.color.black));
        forpersonschool =findViewById(R.id.forpersonschool);
        forpersonschool.setTextColor(getResources().getColor(R.color.black));
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        // getSA05Details may return null; the three labels then keep the text from the layout.
        User sa05User = teacherDataSource.getSA05Details();

        if (sa05User != null){
            // A null person name shows as "N/A", giving text like "<welcome> :
            // N/A(<designation>)". The designation is concatenated without a null check.
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(sa05User.getPerson_Name()==null?"N/A":sa05User.getPerson_Name()).concat("(" + sa05User.getDesignation_Name()+")"));
            // District and block share one label, separated by two spaces, and each falls back to
            // "N/A" when null.
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(sa05User.getDistrict_Name()==null?"N/A":sa05User.getDistrict_Name()).concat("  ").concat(getResources().getString(R.string.Block)).concat(" : ").concat(sa05User.getBlock_Name()==null?"N/A":sa05User.getBlock_Name()));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(sa05User.getSchoolname()!=null?sa05User.getSchoolname():"N/A"));

        }
        // The data source is closed right after the single read; nothing later in the screen uses
        // it.
        teacherDataSource.close();
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

        im_foradd_teacher = findViewById(R.id.im_foradd_teacher);
        im_foradd_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TeacherActivity.this, ListOfTeacherActivity.class);
                startActivity(intent);
            }
        });
        im_for_responsibility_transfer = findViewById(R.id.im_for_responsibility_transfer);
        im_for_responsibility_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TeacherActivity.this, ListOfTeacherActivity.class);
                // This extra is the only difference from the add-teacher button; both start the
                // same activity.
                intent.putExtra("Responsibility", "yes");
                startActivity(intent);

            }
        });
    }

    // Uses for Up Navigation
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up (home) item is handled. The method returns true for every item, so any other
        // menu item is consumed without action.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Finishing directly ends this screen with no further checks.
        finish();
    }
}
