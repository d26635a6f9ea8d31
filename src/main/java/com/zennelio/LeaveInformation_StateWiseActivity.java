/*
 * Shows district-wise leave data at state level. onCreate reads the user and date from the Intent.
 * Only for users of geo region type 2 does it fill a disabled spinner with the single hard-coded
 * state and bind the recycler view to the static Globlized.mListSchoolLeaveDetails list. Other
 * users, or a null or empty list, get a screen with no rows.
 */
package com.zennelio;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.RV_forLeave_InformationDistrictNameWise;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;

public class LeaveInformation_StateWiseActivity extends AppCompatActivity {
    RecyclerView rv_teacher_attendance;
    Spinner spin_State;
    RecyclerView.Adapter adapter;
    String IdForState = "", selectState;
    /**
     * The spinner's only entry, so the state choice is fixed.
     */
    String[] state = {"UTTAR PRADESH"};
    Bundle bundle;
        TextView tv_Currdate;
    String FileAddedOn;
    User mUser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_information__state_wise);
        findViewById();
        if(getActionBar() != null){
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            String title_leave_info_stateWise = getResources().getString(R.string.leave_state_wise);
            SpannableString s_stateWise = new SpannableString(title_leave_info_stateWise);
            s_stateWise.setSpan(new ForegroundColorSpan(Color.BLACK),0,title_leave_info_stateWise.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getActionBar().setTitle(s_stateWise);
        }
        // The extras are read after the views are bound; without a bundle mUser stays null and
        // nothing below the date check runs.
        if((bundle=getIntent().getExtras())!=null){
            mUser = (User) getIntent().getExtras().getSerializable("mUserID");
            FileAddedOn = getIntent().getStringExtra("mDate");
        }

        if(FileAddedOn != null){
            tv_Currdate.setText(FileAddedOn);
        }
        if(mUser != null && mUser.getGeoRegionTypeId() == 2){
        // A disabled one-item spinner works as a read-only label for the state.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, state);
        adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
        spin_State.setAdapter(adapter);
        spin_State.setEnabled(false);
            // The spinner reports its initial selection at position 0. ArrayAdapter item ids equal
            // positions, so selectState becomes "UTTAR PRADESH" and IdForState becomes "0".
            spin_State.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    selectState = spin_State.getSelectedItem().toString();
                    IdForState = ""+spin_State.getSelectedItemId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

        // The list is bound only when it has entries; the adapter also receives the user and the
        // date.
        if(Globlized.mListSchoolLeaveDetails != null && Globlized.mListSchoolLeaveDetails.size() > 0) {

            rv_teacher_attendance.setLayoutManager(new LinearLayoutManager(this));
            this.adapter = new RV_forLeave_InformationDistrictNameWise(this, Globlized.mListSchoolLeaveDetails,mUser,FileAddedOn);
            rv_teacher_attendance.setAdapter(this.adapter);
            rv_teacher_attendance.setItemAnimator(new DefaultItemAnimator());
            this.adapter.notifyDataSetChanged();
        }
    }
    }

    /**
     * Binds the three view fields used by onCreate; it must run before tv_Currdate or spin_State
     * is touched.
     */
    private void findViewById() {
        rv_teacher_attendance=findViewById(R.id.rv_teacher_attendance);
        spin_State=findViewById(R.id.spin_State);
        tv_Currdate =findViewById(R.id.tv_Currdate);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action_settings maps to back navigation; other ids go to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }


    public void onBackPressed() {
        super.onBackPressed();
    }
}
