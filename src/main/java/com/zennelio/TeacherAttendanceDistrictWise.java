/*
 * Shows a teacher attendance ("TA") report for one district, split by rural or urban area, for a
 * shift and date passed in the starting intent. onCreate binds the views, reads the user, school
 * detail, shift and date extras, titles the action bar by shift, and locks the district spinner to
 * a single entry. That entry comes from the school detail for region type 2 users and from the
 * user for region type 3. The district ID, date, shift and area choice are kept in fields that the
 * radio listeners read, and each time a radio button becomes checked a ThreadForTownOrBlock task
 * is started with the recycler view. For any other region type no listeners are attached, so
 * choosing an area loads nothing.
 */
package com.zennelio;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.Thread.ThreadForTownOrBlock;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.AndroidUtils;

public class TeacherAttendanceDistrictWise extends AppCompatActivity {

    LinearLayout ll_chooseAreaType;

    RadioGroup radioGroup;
    RadioButton radioButtonRural, radioButtonUrban;

    RecyclerView rv_teacher_attendance;

    RecyclerView.Adapter adapter;

    Bundle bundle;

    User mUser;
    SchoolDetail schoolDetails;

    Spinner spinnerDistrict;

    /**
     * School detail read from the "mSchoolDetailObj" extra; it supplies the district name and ID
     * for region type 2 users.
     */
    SchoolDetail obj;

    /**
     * IdForDist starts as an empty string and keeps it when no district ID is found, so the null
     * checks in the radio listeners still pass in that case. selection_of_urban_rural holds
     * "Rural", "Urban" or "" and is the area value sent with each request.
     */
    String IdForDist = "", selection_of_urban_rural;
    String Shift, FileAddedOn;
    /**
     * Fixed report type code passed with every ThreadForTownOrBlock request from this screen.
     */
    String DataType = "TA";

    TextView tv_Currdate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_attendance_district_wise);
        findViewById();
        getActionBar().setBackgroundDrawable(this.getResources().getDrawable(R.drawable.dark_red));

        // All extras are optional. When the intent carries none, these fields stay null and the
        // later null checks skip the title, the date and the whole district setup.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            obj = (SchoolDetail) getIntent().getSerializableExtra("mSchoolDetailObj");
            schoolDetails = (SchoolDetail) getIntent().getExtras().get("schoolDetail");
            mUser = (User) getIntent().getExtras().getSerializable("mUserID");
            Shift = getIntent().getStringExtra("Shift");
            FileAddedOn = getIntent().getStringExtra("mDate");

        }

        // Shift is matched case-insensitively, so "M" or "m" gives the morning title and "E" or
        // "e" the evening title. Any other value leaves the default title, and the span paints the
        // whole title black.
        if (Shift != null && Shift.equalsIgnoreCase("M")) {
            String title = getResources().getString(R.string.Morning_attendence);
            SpannableString s = new SpannableString(title);
            s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getActionBar().setTitle(s);
        } else if (Shift != null && Shift.equalsIgnoreCase("E")) {
            String title = getResources().getString(R.string.Evening_attendence);
            SpannableString s = new SpannableString(title);
            s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getActionBar().setTitle(s);
        }

        if (FileAddedOn != null) {
            tv_Currdate.setText(FileAddedOn);
        }

        // Captures the area already checked in the layout before any listener exists.
        // setOnCheckedChangeListener does not fire for the current state, so this initial choice
        // starts no request.
        if (radioButtonRural.isChecked()) {
            selection_of_urban_rural = "Rural";
        } else if (radioButtonUrban.isChecked()) {
            selection_of_urban_rural = "Urban";
        } else {
            selection_of_urban_rural = "";
        }

        // Region type 2 takes the district from the passed school detail; with no school detail
        // the spinner gets an empty list.
        if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
            String[] districtList = obj != null ? new String[]{obj.getDistrictName()} : new String[0];

            ArrayAdapter<String> districtAdapter = new ArrayAdapter<String>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, districtList);
            districtAdapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
            spinnerDistrict.setAdapter(districtAdapter);
            // The spinner only displays the single district and is disabled so it cannot be
            // changed.
            spinnerDistrict.setEnabled(false);
            if (obj != null && obj.getDistrict_ID() != null)
                IdForDist = obj.getDistrict_ID();

            radioButtonRural.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The listener also fires for the button being unchecked in the same group, so
                    // only the newly checked button updates the area and starts a load. The
                    // request is skipped when the connectivity check fails.
                    if (isChecked) {
                        selection_of_urban_rural = "Rural";
                        if (IdForDist != null && AndroidUtils.checkYourMobileDataConnection(TeacherAttendanceDistrictWise.this)){
                            // Each check starts a new task with the current district, date, report
                            // type, area, shift and user, and hands it the recycler view.
                            new ThreadForTownOrBlock(TeacherAttendanceDistrictWise.this, IdForDist, FileAddedOn, DataType, selection_of_urban_rural, Shift, rv_teacher_attendance, mUser).execute();
                        }
                    }
                }
            });

            radioButtonUrban.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selection_of_urban_rural = "Urban";
                        if (IdForDist != null && AndroidUtils.checkYourMobileDataConnection(TeacherAttendanceDistrictWise.this)){
                            new ThreadForTownOrBlock(TeacherAttendanceDistrictWise.this, IdForDist, FileAddedOn, DataType, selection_of_urban_rural, Shift, rv_teacher_attendance, mUser).execute();
                        }
                    }
                }
            });
        } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
            // Region type 3 takes the district name and ID from the user instead of the school
            // detail; the listeners below behave the same as for type 2.
            String[] districtList = {mUser.getDistrict_Name()};

            ArrayAdapter<String> districtAdapter = new ArrayAdapter<String>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, districtList);
            districtAdapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
            spinnerDistrict.setAdapter(districtAdapter);
            spinnerDistrict.setEnabled(false);
            if (mUser != null && mUser.getDistrict_Id() != null)
                IdForDist = mUser.getDistrict_Id();

            radioButtonRural.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selection_of_urban_rural = "Rural";
                        if (IdForDist != null && AndroidUtils.checkYourMobileDataConnection(TeacherAttendanceDistrictWise.this)){
                            new ThreadForTownOrBlock(TeacherAttendanceDistrictWise.this, IdForDist, FileAddedOn, DataType, selection_of_urban_rural, Shift, rv_teacher_attendance, mUser).execute();
                        }
                    }
                }
            });

            radioButtonUrban.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selection_of_urban_rural = "Urban";
                        if (IdForDist != null && AndroidUtils.checkYourMobileDataConnection(TeacherAttendanceDistrictWise.this)){
                            new ThreadForTownOrBlock(TeacherAttendanceDistrictWise.this, IdForDist, FileAddedOn, DataType, selection_of_urban_rural, Shift, rv_teacher_attendance, mUser).execute();
                        }
                    }
                }
            });
        }
    }

    /**
     * This takes no arguments, so it is a separate helper from the Activity lookup method. It
     * caches the layout views and must run right after setContentView.
     */
    private void findViewById() {
        ll_chooseAreaType = findViewById(R.id.ll_chooseAreaType);
        rv_teacher_attendance = findViewById(R.id.rv_teacher_attendance);
        spinnerDistrict = findViewById(R.id.spinnerDistrict);
        radioGroup = findViewById(R.id.radioGroup);
        radioButtonRural = findViewById(R.id.radioButtonRural);
        radioButtonUrban = findViewById(R.id.radioButtonUrban);
        tv_Currdate = findViewById(R.id.tv_Currdate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action_settings item acts as a back button and closes this screen.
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
