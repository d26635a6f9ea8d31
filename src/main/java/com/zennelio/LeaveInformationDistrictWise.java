/*
 * Lets a district-level user choose Rural or Urban, then requests block or town leave data for
 * that district. onCreate reads the school detail, user and date from the Intent. It shows the
 * district in a disabled one-item spinner and stores its id in IdForDist. For geo region type 2
 * the district comes from the passed school detail and for type 3 from the user; other users get
 * no spinner content and no radio listeners. Each checked radio button starts a
 * ThreadToTownBlockForLeaveInfo after a connectivity check.
 */
package com.zennelio;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.Thread.ThreadToTownBlockForLeaveInfo;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.AndroidUtils;

public class LeaveInformationDistrictWise extends AppCompatActivity {
    RecyclerView rv_leave_Info;
    Spinner spinnerDistrict;
    RecyclerView.Adapter adapter;
    RadioGroup radioGroup;
    RadioButton radioButtonRural , radioButtonUrban;
    /**
     * IdForDist starts as "" rather than null, so the radio guards pass even when no id was found.
     * selection_of_urban_rural holds the value set by the last radio event.
     */
    String IdForDist="",selection_of_urban_rural,FileAddedOn;
    Bundle bundle;
    LinearLayout ll_chooseAreaType;
    /**
     * obj holds the SchoolDetail extra passed under mSchoolDetailObj.
     */
    SchoolDetail schoolDetails,obj;
    User mUser;
    TextView tv_Currdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_information_district_wise);

        // Only the background is set before the views are bound; the title is set further down.
        if(getActionBar() != null){
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        }
        findViewByIds();
        // The user and date extras are read only when a bundle exists; otherwise mUser stays null
        // and neither geo branch below runs.
        if((bundle=getIntent().getExtras())!=null){
            obj = (SchoolDetail) getIntent().getSerializableExtra("mSchoolDetailObj");
            mUser = (User) getIntent().getExtras().getSerializable("mUserID");
            FileAddedOn = getIntent().getStringExtra("mDate");
        }
        if(getActionBar() != null){
            String title_leave_info_districtWise = getResources().getString(R.string.leave_Info_district);
            SpannableString s_districtWise = new SpannableString(title_leave_info_districtWise);
            s_districtWise.setSpan(new ForegroundColorSpan(Color.BLACK),0,title_leave_info_districtWise.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getActionBar().setTitle(s_districtWise);
        }
        if(FileAddedOn != null){
            tv_Currdate.setText(FileAddedOn);
        }
        // The starting area type comes from the layout's checked state, and is "" when neither
        // button is checked. Listeners are attached after this read, so a button checked in the
        // layout sends no request at start.
        if(radioButtonRural.isChecked()){
            selection_of_urban_rural = "Rural";
        }else if(radioButtonUrban.isChecked()){
            selection_of_urban_rural ="Urban";
        }else{
            selection_of_urban_rural ="";
        }
        if(mUser != null && mUser.getGeoRegionTypeId() == 2){
            // Without a school detail, the spinner gets an empty array and IdForDist stays "".
            // That still passes the != null guard below, so a radio click then sends a request
            // with an empty id.
            String spinArr[] = obj != null ? new String[]{obj.getDistrictName()} : new String[0];
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, spinArr);
            adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
            spinnerDistrict.setAdapter(adapter);
            spinnerDistrict.setEnabled(false);
            if (obj != null) {
                IdForDist = obj.getDistrict_ID();
            }
            // onCheckedChanged fires on both check and uncheck, so the field is assigned either
            // way. A request is sent only when b is true, and it uses the value just assigned.
            radioButtonRural.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    selection_of_urban_rural = "Rural";
                    if (b && IdForDist != null) {
                        if (AndroidUtils.checkYourMobileDataConnection(LeaveInformationDistrictWise.this)) {
                            // A new instance is built per click with the district id, date, the
                            // fixed codes "L" and "0", the area type, the recycler view and the
                            // user, then executed.
                            new ThreadToTownBlockForLeaveInfo(LeaveInformationDistrictWise.this, IdForDist, FileAddedOn, "L", "0", selection_of_urban_rural, rv_leave_Info,mUser).execute();
                        } else {
                            // Without a connection only a toast is shown, but
                            // selection_of_urban_rural has already changed.
                            Toast.makeText(LeaveInformationDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            // Mirrors the Rural listener with "Urban" as the area type.
            radioButtonUrban.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    selection_of_urban_rural = "Urban";
                    if (b && IdForDist != null) {
                        if (AndroidUtils.checkYourMobileDataConnection(LeaveInformationDistrictWise.this)) {
                            new ThreadToTownBlockForLeaveInfo(LeaveInformationDistrictWise.this, IdForDist, FileAddedOn, "L", "0", selection_of_urban_rural, rv_leave_Info,mUser).execute();
                        } else {
                            Toast.makeText(LeaveInformationDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }else if(mUser != null && mUser.getGeoRegionTypeId() == 3){
            // Type 3 takes both the district name and the id from the logged-in user rather than
            // from obj.
            String spinArr[] = {mUser.getDistrict_Name()};
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, spinArr);
            adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
            spinnerDistrict.setAdapter(adapter);
            spinnerDistrict.setEnabled(false);
            if (mUser != null) {
                // If getDistrict_Id() returns null, the guards in both listeners block every
                // request.
                IdForDist = mUser.getDistrict_Id();
            }
            radioButtonRural.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    selection_of_urban_rural = "Rural";
                    if (b && IdForDist != null) {
                        if (AndroidUtils.checkYourMobileDataConnection(LeaveInformationDistrictWise.this)) {
                            new ThreadToTownBlockForLeaveInfo(LeaveInformationDistrictWise.this, IdForDist, FileAddedOn, "L", "0", selection_of_urban_rural, rv_leave_Info,mUser).execute();
                        } else {
                            Toast.makeText(LeaveInformationDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            radioButtonUrban.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    selection_of_urban_rural = "Urban";
                    if (b && IdForDist != null) {
                        if (AndroidUtils.checkYourMobileDataConnection(LeaveInformationDistrictWise.this)) {
                            new ThreadToTownBlockForLeaveInfo(LeaveInformationDistrictWise.this, IdForDist, FileAddedOn, "L", "0", selection_of_urban_rural, rv_leave_Info,mUser).execute();
                        } else {
                            Toast.makeText(LeaveInformationDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }

    }

    /**
     * Binds every view field; this must run before onCreate touches tv_Currdate, the spinner or
     * the radio buttons.
     */
    private void findViewByIds() {
        ll_chooseAreaType =findViewById(R.id.ll_chooseAreaType);
        rv_leave_Info = findViewById(R.id.rv_leave_Info);
        spinnerDistrict=findViewById(R.id.spinnerDistrict);
        radioGroup=findViewById(R.id.radioGroup);
        radioButtonRural=findViewById(R.id.radioButtonRural);
        radioButtonUrban=findViewById(R.id.radioButtonUrban);
        tv_Currdate =findViewById(R.id.tv_Currdate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action_settings triggers back navigation; other items fall through to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }


    /**
     * Only delegates to the default back handling.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }
}
