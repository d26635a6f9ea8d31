/*
 * Shows state-level student attendance for the date passed in, behind a spinner fixed to one state
 * name. onCreate binds the views, sets the title, and reads the user and date extras. Only for geo
 * region type 2 does it fill the spinner and bind the list. The rows come from the shared
 * Globlized.mStudentAttendanceList rather than from the intent, and the adapter also receives "0",
 * the user and the date.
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

import com.zennelio.Adapter.RV_for_Student_AttendanceStateData;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;

public class StudentAttendanceStateActivity extends AppCompatActivity
{
	RecyclerView rv_studentAttendance;
	RecyclerView.Adapter adapter;
	Spinner spin_State;
	TextView tv_Currdate;
	
	String selectState, IdForState = "";
	String FileAddedOn;
	User mUser;
	Bundle bundle;
	String mShift;
	/**
	 * This is the only entry the state spinner can show, and its position 0 is the value that
	 * IdForState records.
	 */
	String[] state = {"UTTAR PRADESH"};
	
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_attendance_state);
	
		findViewById();
		if (getActionBar() != null)
		{
			getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
		}
		if (getActionBar() != null)
		{
			String s = getResources().getString(R.string.student_attendance);
			
			SpannableString t = new SpannableString(s);
			t.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			getActionBar().setTitle(t);
		}
		
		bundle = getIntent().getExtras();
		if (bundle != null)
		{
			mUser = (User) getIntent().getExtras().getSerializable("mUserID");
			FileAddedOn =  getIntent().getStringExtra("mDate");
		
		}
		// The date label is set only when the extra is present; otherwise it keeps the layout's
		// text.
		if (FileAddedOn != null)
		{
			tv_Currdate.setText(FileAddedOn);
		}
		
		// Users of any other geo region type, or a missing user extra, get an empty spinner and no
		// list.
		if (mUser != null && mUser.getGeoRegionTypeId() == 2)
		{
			ArrayAdapter adapter = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, state);
			adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
			spin_State.setAdapter(adapter);
			spin_State.setEnabled(false);
			
			spin_State.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
			{
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
				{
					selectState = spin_State.getSelectedItem().toString();
					// ArrayAdapter reports an item's position as its id, so with one state this
					// stores "0" in IdForState.
					IdForState = spin_State.getSelectedItemId() + "";
				}
				
				@Override
				public void onNothingSelected(AdapterView<?> parent)
				{
					
				}
			});
			
			// A null or empty shared list leaves the RecyclerView without an adapter.
			if (Globlized.mStudentAttendanceList != null && Globlized.mStudentAttendanceList.size() > 0)
			{
				rv_studentAttendance.setLayoutManager(new LinearLayoutManager(this));
				this.adapter = new RV_for_Student_AttendanceStateData(this, Globlized.mStudentAttendanceList,"0",mUser,FileAddedOn);
				rv_studentAttendance.setAdapter(this.adapter);
				rv_studentAttendance.setItemAnimator(new DefaultItemAnimator());
				this.adapter.notifyDataSetChanged();
			}
			
		}
			
      
    }
	/**
	 * This helper shares its name with the Activity lookup method. The calls inside take an int id
	 * and resolve to the framework findViewById(int).
	 */
	private void findViewById()
	{
		rv_studentAttendance = findViewById(R.id.rv_studentAttendance);
		spin_State = findViewById(R.id.spin_State);
		tv_Currdate =findViewById(R.id.tv_Currdate);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		
		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings)
		{
			// The action_settings item is handled as a back action.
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
