/*
 * Shows district-level student attendance for the date passed in by the caller, with the district
 * fixed from the incoming data and the rural or urban choice starting a request. onCreate binds
 * the views through the local findViewById helper and reads the school detail, user and date
 * extras. It then locks the district spinner to one entry and records that district's id in
 * IdForDist. Where the district comes from depends on the user's geo region type: type 2 takes it
 * from the SchoolDetail extra, type 3 from the User itself, and any other type or a missing user
 * gets no spinner entry and no listeners. Each radio listener stores the chosen area type and runs
 * ThreadToTownBlockForStudentAttendance with the district id, date, area type, user and the
 * RecyclerView, so a request starts only when a button becomes checked.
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
import com.zennelio.Thread.ThreadToTownBlockForStudentAttendance;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.AndroidUtils;

public class StudentAttendanceDistrictWise extends AppCompatActivity
{
	LinearLayout ll_chooseAreaType;
	RecyclerView rv_studentAttendence;
	RecyclerView.Adapter adapter;
	Spinner spinnerDistrict;
	RadioGroup radioGroup;
	RadioButton radioButtonRural, radioButtonUrban;
	TextView tv_Currdate;
	/**
	 * selection_of_urban_rural holds "Rural", "Urban" or "". IdForDist starts as "" rather than
	 * null, so the listeners' null check passes even when no district id was assigned.
	 */
	String selection_of_urban_rural, IdForDist = "";
	User mUser;
	Bundle bundle;
	SchoolDetail obj;
	String FileAddedOn;
	
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_attendance_district_wise);
	
		// Must come after setContentView, because the helper looks up ids in the inflated layout
		// and every later use of the view fields depends on them being set.
		findViewById();
		if (getActionBar() != null)
		{
			getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
		}
		
		// Extras are read only when the intent carries a bundle. Otherwise obj, mUser and
		// FileAddedOn stay null, which skips the date label and both geo region branches below.
		bundle = getIntent().getExtras();
		if (bundle != null)
		{
			obj = (SchoolDetail) getIntent().getSerializableExtra("mSchoolDetailObj");
			mUser = (User) getIntent().getExtras().getSerializable("mUserID");
			FileAddedOn =  getIntent().getStringExtra("mDate");
			
		}
		if (getActionBar() != null)
		{
			String s = getResources().getString(R.string.student_attendance);
			
			SpannableString t = new SpannableString(s);
			// The span runs from index 0 to the full length, so the whole title text is drawn in
			// black.
			t.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			getActionBar().setTitle(t);
		}
		if (FileAddedOn != null)
		{
			tv_Currdate.setText(FileAddedOn);
		}
		
		// The starting value reflects whichever button the layout checks by default. The listeners
		// below overwrite it on each change.
		if (radioButtonRural.isChecked())
		{
			selection_of_urban_rural = "Rural";
		}
		else if (radioButtonUrban.isChecked())
		{
			selection_of_urban_rural = "Urban";
		}
		else
		{
			selection_of_urban_rural = "";
		}
		 // Type 2 reads the district from the SchoolDetail extra. If that extra is missing, the
		 // spinner stays empty and IdForDist keeps its initial "", yet both listeners are still
		 // attached.
		 if (mUser != null && mUser.getGeoRegionTypeId() == 2)
		 {
			 if (obj != null)
			 {
				 String[] arr = {obj.getDistrictName()};
				 
				 ArrayAdapter adapter = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arr);
				 adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
				 spinnerDistrict.setAdapter(adapter);
				 // The spinner is disabled because it only displays the single district and must
				 // not offer a choice.
				 spinnerDistrict.setEnabled(false);
				
				 IdForDist = obj.getDistrict_ID();
				
			 }
			 radioButtonRural.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			 {
				 @Override
				 public void onCheckedChanged(CompoundButton compoundButton, boolean b)
				 {
					 // The listener also fires when this button is unchecked. Acting only on true
					 // means a request starts just for the newly checked button, never for the one
					 // being cleared.
					 if (b == true)
					 {
						 selection_of_urban_rural = "Rural";
						
						 if (IdForDist != null)
						 {
							 // Connectivity is checked before each request. Without a connection
							 // only a short toast is shown and no request runs.
							 if (AndroidUtils.checkYourMobileDataConnection(StudentAttendanceDistrictWise.this))
							 {
								 new ThreadToTownBlockForStudentAttendance(StudentAttendanceDistrictWise.this, IdForDist, FileAddedOn, "SA", "0", selection_of_urban_rural, rv_studentAttendence, mUser).execute();
							 }
							 else
							 {
								 Toast.makeText(StudentAttendanceDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
							 }
						 }
					 }
				 }
			 });
			 radioButtonUrban.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			 {
				 @Override
				 public void onCheckedChanged(CompoundButton compoundButton, boolean b)
				 {
					 if (b == true)
					 {
						 selection_of_urban_rural = "Urban";
						
						 if (IdForDist != null)
						 {
							 if (AndroidUtils.checkYourMobileDataConnection(StudentAttendanceDistrictWise.this))
							 {
								 new ThreadToTownBlockForStudentAttendance(StudentAttendanceDistrictWise.this, IdForDist, FileAddedOn, "SA", "0", selection_of_urban_rural, rv_studentAttendence, mUser).execute();
							 }
							 else
							 {
								 Toast.makeText(StudentAttendanceDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
							 }
						 }
					 }
				 }
			 });
		 }
		 else if (mUser != null && mUser.getGeoRegionTypeId() == 3)
		 {
			 // Type 3 takes both the district name and its id from the logged-in User instead of
			 // from the SchoolDetail extra.
			 String[] arr = {mUser.getDistrict_Name()};
			
			 ArrayAdapter adapter = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arr);
			 adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
			 spinnerDistrict.setAdapter(adapter);
			 spinnerDistrict.setEnabled(false);
			
			 IdForDist = mUser.getDistrict_Id();
			
			 // These handlers match the type 2 branch exactly, so any change to the request
			 // arguments has to be made in all four listeners.
			 radioButtonRural.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			 {
				 @Override
				 public void onCheckedChanged(CompoundButton compoundButton, boolean b)
				 {
					 if (b == true)
					 {
						 selection_of_urban_rural = "Rural";
						 if (IdForDist != null)
						 {
							 if (AndroidUtils.checkYourMobileDataConnection(StudentAttendanceDistrictWise.this))
							 {
								 new ThreadToTownBlockForStudentAttendance(StudentAttendanceDistrictWise.this, IdForDist, FileAddedOn, "SA", "0", selection_of_urban_rural, rv_studentAttendence, mUser).execute();
							 }
							 else
							 {
								 Toast.makeText(StudentAttendanceDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
							 }
						 }
					 }
				 }
			 });
			 radioButtonUrban.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			 {
				 @Override
				 public void onCheckedChanged(CompoundButton compoundButton, boolean b)
				 {
					 if (b == true)
					 {
						 selection_of_urban_rural = "Urban";
						 if (IdForDist != null)
						 {
							 if (AndroidUtils.checkYourMobileDataConnection(StudentAttendanceDistrictWise.this))
							 {
								 new ThreadToTownBlockForStudentAttendance(StudentAttendanceDistrictWise.this, IdForDist, FileAddedOn, "SA", "0", selection_of_urban_rural, rv_studentAttendence, mUser).execute();
							 }
							 else
							 {
								 Toast.makeText(StudentAttendanceDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
							 }
						 }
					 }
				 }
			 });
			
		 }
		
       
    }
	/**
	 * This helper shares its name with the Activity lookup method. The calls inside pass an int id
	 * and so resolve to the framework findViewById(int), not back to this helper.
	 */
	private void findViewById()
	{
		ll_chooseAreaType = findViewById(R.id.ll_chooseAreaType);
		rv_studentAttendence = findViewById(R.id.rv_studentAttendence);
		spinnerDistrict = findViewById(R.id.spinnerDistrict);
		radioGroup = findViewById(R.id.radioGroup);
		radioButtonRural = findViewById(R.id.radioButtonRural);
		radioButtonUrban = findViewById(R.id.radioButtonUrban);
		tv_Currdate = findViewById(R.id.tv_Currdate);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returns true without adding any items, so this activity contributes no menu entries of
		// its own.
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
