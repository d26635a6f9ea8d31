/*
 * Displays one inspection register entry passed in as the serializable "Report" extra, copying
 * each of its fields into its own label. The action bar gets the dark red background, an up arrow
 * and the report title. The up arrow and the back key both return to InspectionReport as the start
 * of a fresh task.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.attendance.R;

public class SingleInspectionReport extends AppCompatActivity{

     TextView tv_Date2Rep;
    TextView tv_postRep;
    TextView tv_VibhagRep;
     TextView etOfficerNameRep;
    TextView et_Ttl_RegStdRep;
    TextView et_PresntStdRep;
     TextView et_TtlStaffRep;
     TextView et_StaffPresntRep;
     TextView et_MealQualityREp;
     TextView et_CommntForSchlRep;

    tbl_IspectionPanjika tbl_vayaDhanRasi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_inspection_report);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.Nirichan_Panjika_Report);
        findIds();
        // With no "Report" extra this is null, and every label keeps its layout default.
        tbl_vayaDhanRasi = (tbl_IspectionPanjika) getIntent().getSerializableExtra("Report");

        if(tbl_vayaDhanRasi!=null)
        {
            tv_Date2Rep.setText(tbl_vayaDhanRasi.getCurrentDate());
            tv_postRep.setText(tbl_vayaDhanRasi.getOfficer_Post());
            tv_VibhagRep.setText(tbl_vayaDhanRasi.getVibhag());
            etOfficerNameRep.setText(tbl_vayaDhanRasi.getInvestigation_Officer_Name());
            et_Ttl_RegStdRep.setText(tbl_vayaDhanRasi.getTotal_Register_Student());
            et_PresntStdRep.setText(tbl_vayaDhanRasi.getNumber_Of_Present_Student());
            et_TtlStaffRep.setText(tbl_vayaDhanRasi.getTotal_Staff());
            et_StaffPresntRep.setText(tbl_vayaDhanRasi.getStaff_Present());
            et_MealQualityREp.setText(tbl_vayaDhanRasi.getMidDay_Meal_Quality());
            et_CommntForSchlRep.setText(tbl_vayaDhanRasi.getComment_About_School());
        }
    }

    private void findIds() {
        tv_Date2Rep = findViewById(R.id.tv_Date2Rep);
        tv_postRep = findViewById(R.id.tv_postRep);
        tv_VibhagRep = findViewById(R.id.tv_VibhagRep);
        etOfficerNameRep = findViewById(R.id.etOfficerNameRep);
        et_Ttl_RegStdRep = findViewById(R.id.et_Ttl_RegStdRep);
        et_PresntStdRep = findViewById(R.id.et_PresntStdRep);
        et_TtlStaffRep = findViewById(R.id.et_TtlStaffRep);
        et_StaffPresntRep = findViewById(R.id.et_StaffPresntRep);
        et_MealQualityREp = findViewById(R.id.et_MealQualityREp);
        et_CommntForSchlRep = findViewById(R.id.et_CommntForSchlRep);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every menu item, so none is passed on to the superclass handler.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent =  new Intent(SingleInspectionReport.this,InspectionReport.class);
        // CLEAR_TASK together with NEW_TASK clears the existing task, so InspectionReport starts
        // as its only activity instead of stacking over earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
