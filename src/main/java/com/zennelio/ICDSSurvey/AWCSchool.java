/*
 * Shows a list of AWCs (anganwadi centres) in a RecyclerView through AdapterForAWS_Schools. The
 * intent extra "FromWhere" picks where the list comes from. When it is "1", the list is built from
 * every locally stored survey entry: each entry's AWC ID is resolved to an AWC record, and the
 * results are deduplicated by ID. Otherwise a serialized list passed in as "awclist" is used as
 * given. Both paths then mark an AWC with approval status "false" when the not-sync query returns
 * rows for it. Back and the action-bar home arrow both open DashboardForKayakalpItrt and finish
 * this screen.
 */
package com.zennelio.ICDSSurvey;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AWCSchool extends AppCompatActivity {
    RecyclerView recyclerview_awc;
    Intent intent;
    String ForWhat = "";

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_awcschool);
        FindViewbyID();
        // Sets the default handler for every thread in the process, replacing any handler set
        // earlier, not just one for this screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this.getApplicationContext()));
        //    Back Btn in Action Bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.awc_report));
        }
        intent = getIntent();
        ForWhat = intent.getStringExtra("FromWhere");
        // Only the exact value "1", in any letter case, builds the list from the database; null or
        // any other value takes the serialized-list branch.
        if (ForWhat != null && !ForWhat.equalsIgnoreCase("") && ForWhat.equalsIgnoreCase("1")) {
            final List<AWC> awclist1 = new ArrayList<>();
            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            List<tbl_AWCSurvayEntryICDS> awclist = teacherDataSource.select_tbl_AWCSurvayEntrySurvey_AllEntry();

            if (awclist != null && awclist.size() > 0) {
                for (int i = 0; i < awclist.size(); i++) {
                    // Survey entries with no AWC ID are skipped. Each remaining entry adds one
                    // AWC, and repeated AWCs are removed after the loop.
                    if (awclist.get(i).getAWCSurvay_AWCID() != null) {
                        // Uses the stored AWC record when one exists for the ID; otherwise the ID,
                        // code and name are copied from the survey entry itself.
                        AWC objAWC = teacherDataSource.getAWCfromAWCID_Obj(awclist.get(i).getAWCSurvay_AWCID());
                        if (objAWC != null && objAWC.getAWC_ID() != null) {
                            awclist1.add(objAWC);
                        } else {
                            objAWC.setAWC_ID(awclist.get(i).getAWCSurvay_AWCID());
                            objAWC.setAWCCode(awclist.get(i).getAWCDetails_AWCCode());
                            objAWC.setAWCName(awclist.get(i).getAWCDetails_AWCName());
                            awclist1.add(objAWC);
                        }
                    }
                }
                // HashSet.add returns false for an ID already seen, so the first AWC with each ID
                // is kept and list order is preserved; for example, IDs A, B, A become A, B.
                HashSet hs = new HashSet();
                List<AWC> uniqueAwcList = new ArrayList<>();
                for (AWC awc : awclist1) {
                    if (hs.add(awc.getAWC_ID())) {
                        uniqueAwcList.add(awc);
                    }
                }
                awclist1.clear();
                awclist1.addAll(uniqueAwcList);
            }
            // Runs even when no survey entries were found, in which case awclist1 is empty and the
            // loop does nothing.
            for (int i = 0; i < awclist1.size(); i++) {
                List<tbl_AWCSurvayEntryICDS> submitawcPhotolist = teacherDataSource.select_tbl_AWCSurvayEntry_AWC_IDICDSfornotsync(awclist1.get(i).getAWC_ID(), "false");
                if (submitawcPhotolist != null && submitawcPhotolist.size() > 0) {
                    awclist1.get(i).setApprovalStatus("false");
                }
            }
            // Closed before the adapter is built, so the adapter gets plain list objects and no
            // open database.
            teacherDataSource.close();
            // With an empty list no adapter is set, so the RecyclerView stays blank and no message
            // is shown.
            if (awclist1.size() > 0) {
                AdapterForAWS_Schools adapterSurvey = new AdapterForAWS_Schools(this, awclist1);
                recyclerview_awc.setLayoutManager(new LinearLayoutManager(this));
                recyclerview_awc.setHasFixedSize(true);
                recyclerview_awc.setAdapter(adapterSurvey);
            }
        } else {
            List<AWC> awclist1 = (List<AWC>) intent.getSerializableExtra("awclist");
            int size1 = awclist1.size();
            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            for (int i = 0; i < awclist1.size(); i++) {
                List<tbl_AWCSurvayEntryICDS> submitawcPhotolist = teacherDataSource.select_tbl_AWCSurvayEntry_AWC_IDICDSfornotsync(awclist1.get(i).getAWC_ID(), "false");
                if (submitawcPhotolist != null && submitawcPhotolist.size() > 0) {
                    awclist1.get(i).setApprovalStatus("false");
                }
            }
            teacherDataSource.close();
            AdapterForAWS_Schools adapterSurvey = new AdapterForAWS_Schools(this, awclist1);
            recyclerview_awc.setLayoutManager(new LinearLayoutManager(this));
            recyclerview_awc.setHasFixedSize(true);
            recyclerview_awc.setAdapter(adapterSurvey);
        }
    }

    private void FindViewbyID() {
        recyclerview_awc = findViewById(R.id.recyclerview_awc);

    }

    @Override
    public void onBackPressed() {
        // The super call runs the normal back handling first; the dashboard is then started
        // explicitly, so back always lands on it rather than on whatever screen opened this one.
        super.onBackPressed();
        Intent intent2 = new Intent(this, DashboardForKayakalpItrt.class);
        startActivity(intent2);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow reuses the back path; the method returns true for every menu item,
        // marking each one as handled.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

}
