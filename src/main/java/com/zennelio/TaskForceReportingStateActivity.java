/*
 * Shows a state-level task-force report for users whose region type is 2, listing rows held in the
 * shared static Globlized.mTaskForceList. onCreate reads the user, shift and date from the intent,
 * titles the action bar by shift and locks the state spinner to its single entry. It then attaches
 * RV_ForTaskForceReportingStateData with the list, shift, user and date. Nothing is fetched here,
 * so the list must be filled before this activity starts. If the list is null or empty, or the
 * user has another region type, the recycler view gets no adapter.
 */
package com.zennelio;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.zennelio.Adapter.RV_ForTaskForceReportingStateData;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;

public class TaskForceReportingStateActivity extends AppCompatActivity
{
    RecyclerView rv_daily_task_force;
    RecyclerView.Adapter adapter;
    String IdForState = "";
    Bundle bundle;
    User mUser;
    String mShift, FileAddedOn;
    TextView tv_Currdate;
    /**
     * The spinner's only entry, so it always shows this one state.
     */
    String[] state = {"UTTAR PRADESH"};
    String selectState;
    Spinner spin_State;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_force_reporting_state);
        findViewById();
        if ((bundle = getIntent().getExtras()) != null)
        {
            mUser = (User) getIntent().getExtras().getSerializable("mUserID");
            mShift = getIntent().getStringExtra("Shift");
            FileAddedOn = getIntent().getStringExtra("mDate");
        }
        if (getActionBar() != null)
        {
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        }

        if (getActionBar() != null)
        {
            // Same title rule as the district screen: "Daily" or "Monthly", in any letter case,
            // picks a string resource drawn in black, and other shifts keep the current title.
            if (mShift != null && mShift.equalsIgnoreCase("Daily"))
            {
                String Name = getResources().getString(R.string.task_force_district_daily);
                Spannable spanText = new SpannableString(Name);
                spanText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, Name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(spanText);
            }
            else if (mShift != null && mShift.equalsIgnoreCase("Monthly"))
            {
                String Name = getResources().getString(R.string.task_force_district_monthly);
                Spannable spanText = new SpannableString(Name);
                spanText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, Name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(spanText);
            }
        }

        if (FileAddedOn != null)
        {
            tv_Currdate.setText(FileAddedOn);
        }

        // Only region type 2 gets the spinner setup and the list; for any other type the screen
        // keeps just the date text.
        if (mUser != null && mUser.getGeoRegionTypeId() == 2)
        {
            ArrayAdapter<String> adapter_sp_state = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, state);
            adapter_sp_state.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            spin_State.setAdapter(adapter_sp_state);
            spin_State.setEnabled(false);
            // Records the state name and id when the spinner reports a selection. With the single
            // item at position 0, selectState becomes "UTTAR PRADESH" and IdForState "0", because
            // ArrayAdapter uses the position as the item id.
            spin_State.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                {
                    selectState = spin_State.getSelectedItem().toString();
                    IdForState = spin_State.getSelectedItemId() + "";
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0)
                {
                }
            });
            // The shared list is handed to the adapter as it stands when the screen is created.
            if (Globlized.mTaskForceList != null && Globlized.mTaskForceList.size() > 0)
            {
                rv_daily_task_force.setLayoutManager(new LinearLayoutManager(this));
                adapter = new RV_ForTaskForceReportingStateData(this, Globlized.mTaskForceList, mShift, mUser, FileAddedOn);
                rv_daily_task_force.setAdapter(adapter);
                rv_daily_task_force.setItemAnimator(new DefaultItemAnimator());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Takes no arguments, so it is a separate overload beside the framework's findViewById(int),
     * which it calls to bind the three views.
     */
    private void findViewById()
    {
        rv_daily_task_force = findViewById(R.id.rv_daily_task_force);
        spin_State = findViewById(R.id.spin_State);
        tv_Currdate = findViewById(R.id.tv_Currdate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return true;
    }

    /**
     * The item with id action_settings acts as back navigation; any other item goes to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == R.id.action_settings)
        {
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
