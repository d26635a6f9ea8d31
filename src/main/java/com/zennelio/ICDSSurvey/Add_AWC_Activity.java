/*
 * Lets a user register a new anganwadi centre (AWC) on the device and store it in the local
 * database through TeacherDataSource. On creation it loads the existing AWC list and the logged-in
 * user's district details, then wires up the area-type spinner and the buttons. The save button
 * runs validation(), which checks the fields in order and rejects a duplicate code against the
 * loaded list, and then savingawc(), which inserts a record marked as new and pending. Cancel, the
 * Up arrow and Back all lead to DashboardForKayakalpAndDemand.
 */
package com.zennelio.ICDSSurvey;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.zennelio.DashboardForKayakalpAndDemand;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Add_AWC_Activity extends AppCompatActivity {
     Spinner sp_AWC_AreaType;
    AppCompatButton btn_cancel,btn_survey;
    /**
     * Index 0 is a placeholder that validation() rejects; the other two entries are mapped to
     * "Rural" and "Urban" by the spinner listener.
     */
    String arrForAWCAreatype[]={"--चुनें--","ग्रामीण","शहरी"};
    /**
     * Holds "Rural", "Urban" or "" and is kept in step with the spinner selection. savingawc()
     * writes it into the record as is.
     */
    String AWC_AreaType;
    EditText et_awc_name,et_awc_code,et_grampanchayatname,et_pariyojna;
    /**
     * Snapshot of the locally stored AWCs taken once in onCreate; validation() uses it to find
     * duplicate codes.
     */
    List<AWC> awclist=new ArrayList<>();
    /**
     * Replaced in GetData() by the stored user record, whose district id and name are copied into
     * each new AWC.
     */
    com.zennelio.Registration_OTP_Login_Class.Entity.User user=new User();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_awc);
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

        if(getSupportActionBar()!=null) {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.awc_add));
        }
        sp_AWC_AreaType=findViewById(R.id.sp_AWC_AreaType);
        btn_cancel=findViewById(R.id.btn_cancel);
        btn_survey=findViewById(R.id.btn_survey);
        et_awc_name=findViewById(R.id.et_awc_name);
        et_awc_code=findViewById(R.id.et_awc_code);
        et_grampanchayatname=findViewById(R.id.et_grampanchayatname);
        et_pariyojna=findViewById(R.id.et_pariyojna);
        // Must run before any save, since savingawc() reads user and validation() reads awclist.
        GetData();
        ArrayAdapter<String>sp_AWC_AreaTypeAdapter=new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item,arrForAWCAreatype);
        sp_AWC_AreaType.setAdapter(sp_AWC_AreaTypeAdapter);
        sp_AWC_AreaType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's item text is compared, not its position, so these literals must
                // match the array entries exactly.
                if(sp_AWC_AreaType.getSelectedItem()!=null && sp_AWC_AreaType.getSelectedItem().toString().equalsIgnoreCase("ग्रामीण")){
                    AWC_AreaType="Rural";
                }else if(sp_AWC_AreaType.getSelectedItem()!=null && sp_AWC_AreaType.getSelectedItem().toString().equalsIgnoreCase("शहरी")){
                    AWC_AreaType="Urban";
                }else{
                    // Reached for the placeholder entry, so the area type is empty until a real
                    // choice is made.
                    AWC_AreaType="";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_survey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is written only after every check in validation() passes.
                // savingawc reports success and opens the dashboard only when the insert worked.
                if(validation()){
                    savingawc();
                }
            }
        });
    }
   /**
    * Opens the data source, reads the AWC list and the user details, and closes it again; both
    * fields keep these values for the life of the activity.
    */
   private void GetData(){
        TeacherDataSource teacherDataSource=new TeacherDataSource(this);
        teacherDataSource.open();
        awclist=teacherDataSource.getAWC();
        user= teacherDataSource.getSA05Details();
        teacherDataSource.close();
    }

    /**
     * Builds the AWC from the current field values and inserts it. On a result of 0 or less it
     * only closes the data source and stays on screen, with no message shown.
     */
    private void savingawc() {
        TeacherDataSource teacherDataSource=new TeacherDataSource(this);
        teacherDataSource.open();
        AWC awc=new AWC();
        Random rand = new Random();
        // nextInt() covers the whole int range, so the ID text can be negative, for example
        // "-1532087611".
        int randomNo = rand.nextInt();
        awc.setAWCCode(et_awc_code.getText().toString());
        awc.setAWCName(et_awc_name.getText().toString());
        awc.setAWC_AreaType(AWC_AreaType);
        awc.setDistrictCode(user.getDistrict_Id());
        awc.setDistrict(user.getDistrict_Name());
        awc.setGPName(et_grampanchayatname.getText().toString());
        // Flags stored as strings: the record is marked as a user-added centre whose survey has
        // not been done yet.
        awc.setIs_NewAWC("true");
        awc.setAWC_ID(""+randomNo);
        awc.setPriyojana(et_pariyojna.getText().toString());
        awc.setSurveyStatus("Pending");
        long insertAWC=teacherDataSource.insertAWC(awc);
        teacherDataSource.close();
        if (insertAWC > 0) {
            Toast.makeText(this, getResources().getString(R.string.saved_successfully) + "", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this,DashboardForKayakalpAndDemand.class));
            finish();
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure, which marks or focuses that field
     * and returns false; true means every check passed, including the duplicate-code scan.
     */
    private boolean validation() {
        if (et_awc_name != null && (et_awc_name.getText().toString() == null ||
                et_awc_name.getText().toString().equalsIgnoreCase(""))) {
            et_awc_name.setError(getResources().getString(R.string.empty));
            et_awc_name.requestFocus();
            return false;
        } else if (et_awc_code != null && (et_awc_code.getText().toString() == null ||
                et_awc_code.getText().toString().equalsIgnoreCase(""))) {
            et_awc_code.setError(getResources().getString(R.string.empty));
            et_awc_code.requestFocus();
            return false;
        } else if (et_awc_code.getText().toString().length() != 10) {
            et_awc_code.setError(getResources().getString(R.string.codeten));
            et_awc_code.requestFocus();
            Toast.makeText(this,getResources().getString(R.string.Enter_Valid_AWC1)+"", Toast.LENGTH_SHORT).show();
            return false;
        } else if (et_awc_code.getText().toString().charAt(0) != '9') {
            et_awc_code.setError(getResources().getString(R.string.start9));
            et_awc_code.requestFocus();
            Toast.makeText(this,getResources().getString(R.string.Enter_Valid_AWC)+"", Toast.LENGTH_SHORT).show();
            return false;
        } else if (sp_AWC_AreaType == null || (sp_AWC_AreaType.getSelectedItem().toString().equalsIgnoreCase("--चुनें--"))) {
            Toast.makeText(this,getResources().getString(R.string.selectawc_areatype), Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (et_grampanchayatname != null && (et_grampanchayatname.getText().toString() == null ||
                et_grampanchayatname.getText().toString().equalsIgnoreCase(""))) {
            et_grampanchayatname.setError(getResources().getString(R.string.empty));
            et_grampanchayatname.requestFocus();
            return false;
        }
        else if (et_pariyojna != null && (et_pariyojna.getText().toString() == null ||
                et_pariyojna.getText().toString().equalsIgnoreCase(""))) {
            et_pariyojna.setError(getResources().getString(R.string.empty));
            et_pariyojna.requestFocus();
            return false;
        }
       else {
            // Reject an AWC code that already exists locally
            if(awclist!=null && awclist.size()>0) {
                for (int i = 0; i < awclist.size(); i++) {
                    // The comparison ignores case, so a stored code that differs only in letter
                    // case also counts as a duplicate.
                    if (awclist.get(i).getAWCCode() != null && awclist.get(i).getAWCCode().equalsIgnoreCase(et_awc_code.getText().toString())) {
                        et_awc_code.requestFocus();
                        Toast.makeText(this,getResources().getString(R.string.awc_present), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
            return true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does not call super, so Back always opens the dashboard and closes this screen rather than
     * returning to the previous one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,DashboardForKayakalpAndDemand.class));
        finish();
    }
}
