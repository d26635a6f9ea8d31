/*
 * Shows the state-level meal list, broken down by district, for users with geo region type 2.
 * onCreate styles the title, reads the date and user extras and shows the date. For region type 2,
 * it puts the single hard-coded state into a disabled spinner and fills the list from the shared
 * static Globlized.mListSchoolMealDetails. For any other user, or a null user, both the spinner
 * and the list stay empty.
 */
package com.zennelio;

import android.graphics.Color;
import android.os.Bundle;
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

import com.zennelio.Adapter.RV_forMeal_InformationDistrictNameWise;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;

public class MealInformationStateWiseActivity extends AppCompatActivity {
    RecyclerView rv_teacher_attendance;
    RecyclerView.Adapter adapter;
    Spinner spin_State;
    /**
     * IdForState is built from getSelectedItemId(). ArrayAdapter returns the position as the item
     * id, so the only entry yields "0".
     */
    String IdForState = "", selectState;
    /**
     * The spinner's only entry; the array holds exactly one state name.
     */
    String[]state={"UTTAR PRADESH"};
    String FileAddedOn;
    Bundle bundle;
    User mUser;
    TextView tv_Currdate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_information_state_wise);
        findViewById();


        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            String title = getResources().getString(R.string.meal_district_wise);
            SpannableString telugutitle = new SpannableString(title);
            telugutitle.setSpan(new ForegroundColorSpan(Color.BLACK), 0, title.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getActionBar().setTitle(telugutitle);
        }

        bundle = getIntent().getExtras();
        if(bundle!=null){
            FileAddedOn = getIntent().getStringExtra("mDate");
            mUser=(User) getIntent().getExtras().getSerializable("mUserID");
        }

        if(FileAddedOn!=null)
             tv_Currdate.setText(FileAddedOn);

        // Only region type 2 gets the spinner and the list.
        if(mUser!=null && mUser.getGeoRegionTypeId()==2){
            ArrayAdapter<String> spinstate = new ArrayAdapter<>(MealInformationStateWiseActivity.this, R.layout.support_simple_spinner_dropdown_item, state);
            spinstate.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            spin_State.setAdapter(spinstate);
            spin_State.setEnabled(false);

            // Even though the spinner is disabled, it reports its initial selection after layout.
            // That sets selectState to the single state name and IdForState to "0".
            spin_State.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectState = spin_State.getSelectedItem().toString();
                    IdForState = spin_State.getSelectedItemId() + "";
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });

            // When the shared list is null or empty, no adapter is attached and no rows appear.
            if(Globlized.mListSchoolMealDetails!=null && Globlized.mListSchoolMealDetails.size()>0){
                rv_teacher_attendance.setLayoutManager(new LinearLayoutManager(this));
                adapter = new RV_forMeal_InformationDistrictNameWise(MealInformationStateWiseActivity.this, Globlized.mListSchoolMealDetails, mUser, FileAddedOn);
                rv_teacher_attendance.setAdapter(adapter);
                rv_teacher_attendance.setItemAnimator(new DefaultItemAnimator());
                adapter.notifyDataSetChanged();
            }

        }

    }

    /**
     * Must follow setContentView so that the ids resolve within this activity's layout.
     */
    private void findViewById() {
        rv_teacher_attendance = findViewById(R.id.rv_teacher_attendance);
        spin_State = findViewById(R.id.spin_State);
        tv_Currdate = findViewById(R.id.tv_Currdate);
    }


    /**
     * Returns true without inflating anything, so no items are added.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // action_settings acts as back navigation; any other item goes to the superclass.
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
