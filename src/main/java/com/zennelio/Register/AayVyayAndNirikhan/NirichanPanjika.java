/*
 * Lets the user fill in an inspection form and saves it as a tbl_IspectionPanjika row in the local
 * database. onCreate binds the views, loads the school code and the designation list, shows
 * today's date and fills the post spinner. The submit button runs Validation, which checks the
 * fields in screen order and stops at the first one that fails. When all checks pass, Validation
 * builds the record, adds the person id, a random id and an unsynced flag, inserts it, and on
 * success reopens the form blank. Back or up leaves for the register dashboard and clears the
 * task.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.Register.RegisterDashboardActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.LanguageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class NirichanPanjika extends AppCompatActivity {

    TextView tv_Date2;
    TextInputEditText etOfficerName, et_Ttl_RegStd, et_PresntStd, et_TtlStaff, et_StaffPresnt, et_MealQuality, et_CommntForSchl, etVibhag;
    AppCompatButton btnSubmit1;
    Spinner spPost;
    User userdetails;
    String SchoolID, Language = "";
    String[] arrayForDesignation;
    /**
     * Filled with designation name to id pairs while the spinner entries are built.
     */
    HashMap<String, String> hashmapForDesignation = new HashMap<>();
    List<MasterDesignation> masterDesignationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nirichan_panjika);
        getSupportActionBar().setBackgroundDrawable(getResources().
                getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.inspection_form);
        Language = LanguageUtils.getSelectedLanguage(NirichanPanjika.this);

        // Must run before anything below, since the date view, spinner and button are all used
        // right after.
        findIds();

        SchoolDataSource source = new SchoolDataSource(NirichanPanjika.this);
        source.open();
        SchoolID = source.getSchools().get(0).getSchoolCode();
        source.close();

        TeacherDataSource source2 = new TeacherDataSource(NirichanPanjika.this);
        source2.open();
        masterDesignationList = source2.getTbl_MasterDesignationForInspection();
        source2.close();

        // The locale is fixed to English so the date is written with the same digits and
        // dd/MM/yyyy order on every device locale.
        SimpleDateFormat simpleDateFormatCR = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
        tv_Date2.setText(simpleDateFormatCR.format(new Date()));

        // With no stored designations no adapter is set, so the spinner has no selected position
        // and the post check in Validation keeps blocking submission.
        if (masterDesignationList != null && masterDesignationList.size() > 0) {
            // The array has one slot more than the designations: index 0 holds the "--select--"
            // placeholder and designation i goes to index i + 1, so three designations give a
            // four-entry array.
            arrayForDesignation = new String[masterDesignationList.size() + 1];
            int i = 0;
            while (i < masterDesignationList.size()) {
                // Rewritten with the same value on every pass, which leaves the placeholder at
                // index 0 whenever the list is non-empty.
                arrayForDesignation[0] = "--select--";
                arrayForDesignation[i + 1] = masterDesignationList.get(i).getDesignation_Name();
                hashmapForDesignation.put(masterDesignationList.get(i).getDesignation_Name(), masterDesignationList.get(i).getDesignation_Id());
                i++;
            }
            ArrayAdapter arrayAdapterList = new ArrayAdapter(NirichanPanjika.this, android.R.layout.simple_list_item_1, arrayForDesignation);
            spPost.setAdapter(arrayAdapterList);
        }

        btnSubmit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Validation();
            }
        });

    }

    private void Validation() {
        // onCreate has already written today's date here, so this check only stops the save if the
        // text equals the "DD/MM/YYYY" placeholder.
        if (tv_Date2 != null && tv_Date2.getText().toString().equalsIgnoreCase("DD/MM/YYYY")) {
            Toast.makeText(this, "Please Choose Date", Toast.LENGTH_SHORT).show();
        } else if (etOfficerName != null && etOfficerName.getText().toString().equalsIgnoreCase("")) {
            etOfficerName.requestFocus();
            etOfficerName.setError("Required");
        } else if (spPost != null && spPost.getSelectedItemPosition()<=0) {
            Toast.makeText(this, "Please Choose Post", Toast.LENGTH_SHORT).show();
        } else if (etVibhag != null && etVibhag.getText().toString().equalsIgnoreCase("")) {
            etVibhag.requestFocus();
            etVibhag.setError("Required");
        } else if (et_Ttl_RegStd != null && et_Ttl_RegStd.getText().toString().equalsIgnoreCase("")) {
            et_Ttl_RegStd.requestFocus();
            et_Ttl_RegStd.setError("Required");
        } else if (et_PresntStd != null && et_PresntStd.getText().toString().equalsIgnoreCase("")) {
            et_PresntStd.requestFocus();
            et_PresntStd.setError("Required");
        } else if (et_TtlStaff != null && et_TtlStaff.getText().toString().equalsIgnoreCase("")) {
            et_TtlStaff.requestFocus();
            et_TtlStaff.setError("Required");
        } else if (et_StaffPresnt != null && et_StaffPresnt.getText().toString().equalsIgnoreCase("")) {
            et_StaffPresnt.requestFocus();
            et_StaffPresnt.setError("Required");
        } else if (et_MealQuality != null && et_MealQuality.getText().toString().equalsIgnoreCase("")) {
            et_MealQuality.requestFocus();
            et_MealQuality.setError("Required");
        } else if (et_CommntForSchl != null && et_CommntForSchl.getText().toString().equalsIgnoreCase("")) {
            et_CommntForSchl.requestFocus();
            et_CommntForSchl.setError("Required");
        } else {

            tbl_IspectionPanjika model = new tbl_IspectionPanjika();
            model.setInvestigation_Officer_Name(etOfficerName.getText().toString());
            // The saved post is the designation name shown in the spinner, not its id.
            model.setOfficer_Post(spPost.getSelectedItem().toString());
            model.setVibhag(etVibhag.getText().toString());
            model.setTotal_Register_Student(et_Ttl_RegStd.getText().toString());
            model.setNumber_Of_Present_Student(et_PresntStd.getText().toString());
            model.setTotal_Staff(et_TtlStaff.getText().toString());
            model.setStaff_Present(et_StaffPresnt.getText().toString());
            model.setMidDay_Meal_Quality(et_MealQuality.getText().toString());
            model.setComment_About_School(et_CommntForSchl.getText().toString());
            model.setSchoolCode(SchoolID);
            model.setCurrentDate(tv_Date2.getText().toString());
            // Stored as the text "false".
            model.setIsSync("false");
            TeacherDataSource source = new TeacherDataSource(NirichanPanjika.this);
            source.open();
            // The person id comes from the user record read at submit time; onCreate does not load
            // it.
            userdetails = source.getSA05Details();
            model.setPersonId(String.valueOf(userdetails.getPerson_Id()));
            // The Panjika id is a random number from 0 to 9999, stored as a string.
            int uniquenumber = new Random().nextInt(10000);
            model.setPanjikaId(String.valueOf(uniquenumber));
            long insertedRowId = source.inserttbl_IspectionPanjika(model);
            source.close();
            // Only a positive row id counts as saved; any other value leaves the form as it is
            // with no message.
            if (insertedRowId > 0) {
                Toast.makeText(this, "Form Save SuccessFully ", Toast.LENGTH_SHORT).show();
                // Starts a new instance of this screen, which comes up with empty fields and
                // today's date.
                Intent intent = new Intent(NirichanPanjika.this, NirichanPanjika.class);
                startActivity(intent);
            }
        }

    }

    private void findIds() {
        tv_Date2 = findViewById(R.id.tv_Date2);
        etOfficerName = findViewById(R.id.etOfficerName);
        et_Ttl_RegStd = findViewById(R.id.et_Ttl_RegStd);
        et_PresntStd = findViewById(R.id.et_PresntStd);
        et_TtlStaff = findViewById(R.id.et_TtlStaff);
        et_StaffPresnt = findViewById(R.id.et_StaffPresnt);
        et_MealQuality = findViewById(R.id.et_MealQuality);
        et_CommntForSchl = findViewById(R.id.et_CommntForSchl);
        btnSubmit1 = findViewById(R.id.btnSubmit1);
        spPost = findViewById(R.id.spPost);
        etVibhag = findViewById(R.id.etVibhag);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item is acted on, yet true is returned for every item.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // super finishes this form. The register dashboard is then started with CLEAR_TASK and
        // NEW_TASK, which clears the task so the dashboard becomes its only activity.
        super.onBackPressed();
        Intent intent = new Intent(NirichanPanjika.this, RegisterDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
}
