/*
 * Lists stored feedback survey entries in a RecyclerView under the same user header used by the
 * feedback form. onCreate fills the header from the stored user record, loads every survey entry
 * through TeacherDataSource, and hands the list to AdapterForHMDCFFB_SurvayList. The toolbar's
 * home button acts as back.
 */
package com.zennelio.HMDCF_Work;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.HMDCF_Work.Adapter.AdapterForHMDCFFB_SurvayList;
import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBSurvayEntry;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.List;

public class HMDCFSurvayListActivity extends AppCompatActivity {
    RecyclerView rcv_hmdcf_report;
    /**
     * Replaced in onCreate by the list returned from the database, which may be null.
     */
    List<tbl_HMDCFFBSurvayEntry> survayEntryList = new ArrayList<>();
    private TextView for_welcomepersonname, forpersonDistrict, forpersonschool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h_m_d_c_f_survay_list);
        // Views must be looked up before setHeaderData writes to them.
        findViewById();
        setHeaderData();
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("HMDCF Feedback Survay List");
        TeacherDataSource dbh = new TeacherDataSource(this);
        dbh.open();
        // Reads every stored entry, with no filter by school or sync state shown here.
        survayEntryList = dbh.get_SurvayList_From_tbl_HMDCFFBSurvayEntry();
        dbh.close();
        // When the list is null or empty, no adapter or layout manager is set, so the list area
        // stays blank.
        if (survayEntryList != null && survayEntryList.size() > 0) {
            AdapterForHMDCFFB_SurvayList adapterForHMDCFFB_survayList = new AdapterForHMDCFFB_SurvayList(this, survayEntryList);
            rcv_hmdcf_report.setLayoutManager(new LinearLayoutManager(this));
            // Fixed size tells RecyclerView that item changes do not resize the list itself.
            rcv_hmdcf_report.setHasFixedSize(true);
            rcv_hmdcf_report.setAdapter(adapterForHMDCFFB_survayList);
            // Called right after setAdapter, with the same list just given to the adapter.
            adapterForHMDCFFB_survayList.notifyDataSetChanged();
        }
    }

    private void findViewById() {
        rcv_hmdcf_report = findViewById(R.id.rcv_hmdcf_report);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);
    }

    /**
     * Adds no menu items of its own; the toolbar shows only the home arrow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (the up arrow enabled in onCreate) behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same header filling as the feedback form: each name falls back to "N/A" when null, and the
     * header keeps its layout text when no user record exists.
     */
    private void setHeaderData() {
        TeacherDataSource dbh = new TeacherDataSource(this);

        dbh.open();
        User user = dbh.getSA05Details();
        dbh.close();
        if (user != null) {

            for_welcomepersonname.setText(getResources().getString(R.string.welocme)
                    .concat(" : ")
                    .concat(user.getPerson_Name() != null ? user.getPerson_Name() : "N/A")
                    .concat("(" + user.getDesignation_Name() + ")"));
            forpersonDistrict.setText(getResources().getString(R.string.district)
                    .concat(" : ")
                    .concat(user.getDistrict_Name() != null ? user.getDistrict_Name() : "N/A")
                    .concat("  ")
                    .concat(getResources().getString(R.string.Block))
                    .concat(" : ")
                    .concat(user.getBlock_Name() != null ? user.getBlock_Name() : "N/A"));
            forpersonschool.setText(getResources().getString(R.string.School)
                    .concat(" : ")
                    .concat(user.getSchoolname() != null ? user.getSchoolname() : "N/A"));
        }
    }
}
