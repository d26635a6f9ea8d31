/*
 * Shows district-level meal information and starts loading it when the user picks Rural or Urban.
 * onCreate reads the school, user and date extras, shows the date, and records the radio button
 * checked at creation time. For region type 2 or 3, it fixes the district spinner to one disabled
 * entry and stores the district id in IdForDist. It then attaches listeners to both radio buttons.
 * Checking one, when AndroidUtils reports a mobile data connection, starts
 * ThreadToTownBlockForMealInformation with the district id, date, "MS", "0", the area type,
 * rv_Meal_Info and the user. Without a connection, only a toast is shown.
 */
package com.zennelio;

import android.graphics.Color;
import android.os.Bundle;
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
import com.zennelio.Thread.ThreadToTownBlockForMealInformation;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.AndroidUtils;

public class MealInformationDistrictWise extends AppCompatActivity {
    RecyclerView rv_Meal_Info;
    RecyclerView.Adapter adapter;
    Spinner spinnerDistrict;
    /**
     * Starts as "" rather than null. For region type 2 without a school object it stays "", and
     * the listeners' null check still lets the task start with that value.
     */
    String IdForDist="";
    LinearLayout ll_chooseAreaType;
    RadioGroup radioGroup;
    RadioButton radioButtonRural, radioButtonUrban;
    /**
     * Set once in onCreate from the layout's initial radio state. The listeners pass their own
     * literal "Rural" or "Urban" to the task instead.
     */
    String selection_of_urban_rural;
    User mUser;
    String FileAddedOn;
    Bundle bundle;
    TextView tv_Currdate;
    /**
     * obj comes from "mSchoolDetailObj" and schoolDetails from "schoolDetail". Both are read from
     * the same extras bundle.
     */
    SchoolDetail obj, schoolDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_information_district_wise);
        findViewByIds();

        bundle = getIntent().getExtras();
        if(bundle!=null){
            obj = (SchoolDetail) getIntent().getSerializableExtra("mSchoolDetailObj");
            mUser=(User) getIntent().getExtras().getSerializable("mUserID");
            schoolDetails=(SchoolDetail) getIntent().getExtras().get("schoolDetail");
            FileAddedOn = getIntent().getStringExtra("mDate");
        }
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            String title = getResources().getString(R.string.meal_district_wise);
            SpannableString telugutitle = new SpannableString(title);
            telugutitle.setSpan(new ForegroundColorSpan(Color.BLACK), 0, title.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getActionBar().setTitle(telugutitle);
        }

        if(FileAddedOn!=null)
            tv_Currdate.setText(FileAddedOn);


        // This runs before any listener is attached, so it reflects only the layout's initial
        // checked state. If neither button is checked, the value is "".
        if(radioButtonRural.isChecked()){
            selection_of_urban_rural = "Rural";
        }else if(radioButtonUrban.isChecked()) {
            selection_of_urban_rural = "Urban";
        }else{
            selection_of_urban_rural = "";
        }

        // Region type 2 takes the district from the passed school; without "mSchoolDetailObj" the
        // spinner stays empty. Only types 2 and 3 get listeners, so for other users choosing Rural
        // or Urban does nothing.
        if(mUser!=null && mUser.getGeoRegionTypeId()==2){
            // A null obj gives an empty array, so the spinner has no entry at all rather than
            // failing on obj.getDistrictName().
            String[] district = obj != null ? new String[]{obj.getDistrictName()} : new String[0];
            ArrayAdapter<String> spindist = new ArrayAdapter<>(MealInformationDistrictWise.this, R.layout.support_simple_spinner_dropdown_item, district);
            spindist.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            spinnerDistrict.setAdapter(spindist);
            spinnerDistrict.setEnabled(false);
            if(obj!=null){
                IdForDist = obj.getDistrict_ID();
            }

            // onCheckedChanged fires both when a button becomes checked and when it becomes
            // unchecked. The isChecked test means a task starts only for the button being checked.
            radioButtonRural.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked && IdForDist!=null){
                        // The connection is checked again on every selection. When it fails,
                        // nothing is loaded and the toast is the only result.
                        if (AndroidUtils.checkYourMobileDataConnection(MealInformationDistrictWise.this)){
                            // In the Rural call the area type comes before the RecyclerView; in
                            // the Urban call it comes after. The two calls therefore use different
                            // constructors of the task, so the argument order must be kept when
                            // editing either one.
                            new ThreadToTownBlockForMealInformation(MealInformationDistrictWise.this, IdForDist, FileAddedOn, "MS", "0", "Rural", rv_Meal_Info, mUser).execute();
                        }else{
                            Toast.makeText(MealInformationDistrictWise.this, "No Internet Connectivity",Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });

            radioButtonUrban.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked && IdForDist!=null){
                        if (AndroidUtils.checkYourMobileDataConnection(MealInformationDistrictWise.this)){
                            new ThreadToTownBlockForMealInformation(MealInformationDistrictWise.this, IdForDist, FileAddedOn, "MS", "0", rv_Meal_Info, "Urban", mUser).execute();
                        }else{
                            Toast.makeText(MealInformationDistrictWise.this, "No Internet Connectivity",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });


        }else if(mUser!=null && mUser.getGeoRegionTypeId()==3){
            // Region type 3 takes both the district name and the district id from the user, not
            // from a passed school.
            String[] district = {mUser.getDistrict_Name()};
            ArrayAdapter<String> spindist = new ArrayAdapter<>(MealInformationDistrictWise.this, R.layout.support_simple_spinner_dropdown_item, district);
            spindist.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            spinnerDistrict.setAdapter(spindist);
            spinnerDistrict.setEnabled(false);

            if(mUser!=null){
                IdForDist = mUser.getDistrict_Id();
            }

            // These listeners behave the same as in the region type 2 branch; only the source of
            // IdForDist differs.
            radioButtonRural.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked && IdForDist!=null){
                        if (AndroidUtils.checkYourMobileDataConnection(MealInformationDistrictWise.this)){
                            new ThreadToTownBlockForMealInformation(MealInformationDistrictWise.this, IdForDist, FileAddedOn, "MS", "0", "Rural", rv_Meal_Info, mUser).execute();
                        }else{
                            Toast.makeText(MealInformationDistrictWise.this, "No Internet Connectivity",Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });

            radioButtonUrban.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked && IdForDist!=null){
                        if (AndroidUtils.checkYourMobileDataConnection(MealInformationDistrictWise.this)){
                            new ThreadToTownBlockForMealInformation(MealInformationDistrictWise.this, IdForDist, FileAddedOn, "MS", "0", rv_Meal_Info, "Urban", mUser).execute();
                        }else{
                            Toast.makeText(MealInformationDistrictWise.this, "No Internet Connectivity",Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            });

        }
    }

    /**
     * Must run after setContentView, since every lookup uses ids from that layout.
     */
    private void findViewByIds() {
        ll_chooseAreaType = findViewById(R.id.ll_chooseAreaType);
        rv_Meal_Info = findViewById(R.id.rv_Meal_Info);
        spinnerDistrict = findViewById(R.id.spinnerDistrict);
        radioGroup = findViewById(R.id.radioGroup);
        radioButtonRural = findViewById(R.id.radioButtonRural);
        radioButtonUrban = findViewById(R.id.radioButtonUrban);
        tv_Currdate = findViewById(R.id.tv_Currdate);
    }

    /**
     * Returns true without inflating a menu, so no items are added.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action_settings item triggers back navigation; all other items go to the superclass.
        if (id == R.id.action_settings) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
