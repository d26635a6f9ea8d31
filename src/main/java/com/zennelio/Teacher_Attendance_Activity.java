/*
 * Shows the district-wise school list for one attendance shift and date. onCreate binds the views,
 * then reads the user, shift and date from the launching intent's extras. It titles the action bar
 * for the morning or evening shift and shows the date. Only for a user whose geo region type id is
 * 2 does it fill a fixed, disabled state spinner. For that user it also attaches
 * RV_forTeacher_AttendanceDistrictNameWise over the shared Globlized.mListSchoolDetails list,
 * passing on the shift, user and date.
 */
package com.zennelio;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.RV_forTeacher_AttendanceDistrictNameWise;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;

import java.util.HashMap;

//This Activity Class is for Districtwise Name Present in School
public class Teacher_Attendance_Activity extends AppCompatActivity {

    Spinner spin_State,spinnerDistrict;
     Toolbar toolbar;
    RecyclerView.Adapter adapter;
    LinearLayout ll_chooseAreaType;

     /**
      * Single fixed entry, so the state spinner offers one name and any selection resolves to
      * position 0.
      */
     String[] state = {"UTTAR PRADESH"};
    String IdForState = "";

    RecyclerView rv_teacher_attendance;
    Context context;
    HashMap<String, String> hashMapDist = new HashMap<String, String>();
    HashMap<String, String> hashMapTown = new HashMap<String, String>();
    HashMap<String, String> hashMapBlock = new HashMap<String, String>();
    String selectState;

    Bundle bundle;
    String FileAddedOn,Shift;
    TextView tv_Currdate;
    User mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_attendance);
        // Must run after setContentView, because the lookups inside findViewById() search the
        // inflated layout and would find no views before it.
        findViewById();
        bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // The user arrives as a Serializable under the key mUserID. The shift and date strings
            // stay null when they are absent, and every later use checks for that.
            mUser = (User) getIntent().getExtras().getSerializable("mUserID");
            Shift=getIntent().getStringExtra("Shift");
            FileAddedOn =getIntent().getStringExtra("mDate");

        }

        // Both action-bar blocks run only when the framework action bar exists; otherwise nothing
        // about the bar is changed.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        }
        if (getActionBar() != null) {
            // Shift "M" or "E", in any letter case, picks the morning or evening title, and the
            // span colours the whole string black from index 0 to its length. Any other shift, or
            // a null one, leaves the title unchanged.
            if (Shift!=null && Shift.equalsIgnoreCase("M")) {
                String text = getResources().getString(R.string.Morning_attendence);
                SpannableString s = new SpannableString(text);
                s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(s);
            } else if (Shift!=null && Shift.equalsIgnoreCase("E")) {
                String text = getResources().getString(R.string.Evening_attendence);
                SpannableString s = new SpannableString(text);
                s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(s);
            }

        }

        if (FileAddedOn!=null) {
            tv_Currdate.setText(FileAddedOn);
        }


        // Only geo region type 2 gets the state spinner and the district list. For any other type,
        // or a null user, the screen keeps just the title and the date.
        if(mUser!=null && mUser.getGeoRegionTypeId()==2){

            ArrayAdapter<String> stateadapter = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, state);
            stateadapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
            spin_State.setAdapter(stateadapter);
            // Disabled so the single state cannot be changed; the listener below records the
            // selection into selectState and IdForState.
            spin_State.setEnabled(false);

            spin_State.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectState=spin_State.getSelectedItem().toString();
                    // For an ArrayAdapter the item id equals the position, so with the one state
                    // IdForState becomes "0".
                    IdForState=spin_State.getSelectedItemId()+"";
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The list is set up only when the shared Globlized list is non-null and non-empty.
            // Otherwise the RecyclerView gets no layout manager and no adapter.
            if (Globlized.mListSchoolDetails != null && Globlized.mListSchoolDetails.size() > 0) {
                rv_teacher_attendance.setLayoutManager(new LinearLayoutManager(this));
                // The adapter receives this activity as context, together with the shift, user and
                // date from the extras.
                adapter = new RV_forTeacher_AttendanceDistrictNameWise(this,Globlized.mListSchoolDetails,Shift,mUser,FileAddedOn);
                rv_teacher_attendance.setAdapter(adapter);
                rv_teacher_attendance.setItemAnimator(new DefaultItemAnimator());
                adapter.notifyDataSetChanged();
            }

        }

    }


    /**
     * Binds the view fields by id. It takes no argument, so the calls inside resolve to the
     * framework's findViewById(int) and not back to this method.
     */
    public void findViewById() {
        ll_chooseAreaType=findViewById(R.id.ll_chooseAreaType);
        rv_teacher_attendance=findViewById(R.id.rv_teacher_attendance);
        spin_State=findViewById(R.id.spin_State);
        spinnerDistrict=findViewById(R.id.spinnerDistrict);
        tv_Currdate=findViewById(R.id.tv_Currdate);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu resource, so this method adds no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The action_settings item acts as back navigation and consumes the event; any other
            // id goes to the default handling.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
