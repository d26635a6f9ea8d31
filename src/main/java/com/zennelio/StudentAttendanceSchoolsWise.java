/*
 * Shows the school-wise student attendance list for one block or town, with that block or town
 * shown in a locked spinner. onCreate reads the school detail, user, area type, id code and date
 * extras. It then decides which of the block and town rows to show from AreaType and the user's
 * geo region type. Types 2 and 3 fill the spinner from the SchoolDetail extra and keep its code in
 * IdForBlockTown, while types 4 and 9 use the User's own block or town name. The list rows are
 * read from the shared static Globlized.mTotalSchoolList rather than from the intent, and they are
 * bound whichever branch ran.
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
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.RV_For_StudentAttendanceSchoolWise;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;

public class StudentAttendanceSchoolsWise extends AppCompatActivity
{
	RecyclerView rv_studentAttendance;
	RecyclerView.Adapter adapter_for_school;
	Spinner spin_block, spin_town;
	SchoolDetail mSchoolLists;
	LinearLayout ll_town, ll_block;
	TextView tv_Currdate;
	
	/**
	 * AreaType is matched against "Rural" or "Urban" ignoring case. IdForBlockTown is set only in
	 * the type 2 and type 3 branches, and only when a SchoolDetail extra is present.
	 */
	String AreaType, mIdCode, IdForBlockTown, FileAddedOn, Shift;
	Context context;
	Bundle bundle;
	User mUser;
	
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_attendance_schools_wise);
	
		// Runs right after setContentView so the view fields are set before any branch below
		// touches them.
		findViewById();
		
		bundle = getIntent().getExtras();
		// Without extras every field stays null. Neither row's visibility is then changed, and
		// only the shared list, if it holds items, is shown.
		if (bundle != null)
		{
			mSchoolLists = (SchoolDetail) getIntent().getExtras().getSerializable("mSchoolDetailObj");
			mUser = (User) getIntent().getExtras().getSerializable("mUserID");
			AreaType =  getIntent().getStringExtra("AreaType");
			mIdCode =  getIntent().getStringExtra("IdCode");
			FileAddedOn =  getIntent().getStringExtra("mDate");
		
		}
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
		if (FileAddedOn != null)
		{
			tv_Currdate.setText(FileAddedOn);
		}
		
		if (mUser != null && mUser.getGeoRegionTypeId() == 2)
		{
			// Rural shows the block row and hides the town row, and Urban does the reverse. Any
			// other AreaType, or a null one, leaves both rows as the layout defines them.
			if(AreaType != null && AreaType.equalsIgnoreCase("Rural"))
			{
				ll_town.setVisibility(View.GONE);
				ll_block.setVisibility(View.VISIBLE);
				
				if (mSchoolLists != null)
				{
					String[] arrid = {mSchoolLists.getBlockName()};
					
					ArrayAdapter adapterId = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrid);
					adapterId.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
					spin_block.setAdapter(adapterId);
					// The spinner only displays one name, so it is disabled.
					spin_block.setEnabled(false);
					
					// The same field holds the block code for rural and the town code for urban.
					IdForBlockTown = mSchoolLists.getBlock_Code();
				}
			}
			else if(AreaType != null && AreaType.equalsIgnoreCase("Urban"))
			{
				ll_town.setVisibility(View.VISIBLE);
				ll_block.setVisibility(View.GONE);
				if (mSchoolLists != null)
				{
					String[] arrTown = {mSchoolLists.getTown_Name()};
					
					ArrayAdapter adapterId = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrTown);
					adapterId.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
					spin_town.setAdapter(adapterId);
					spin_town.setEnabled(false);
					IdForBlockTown = mSchoolLists.getTown_Code();
				}
			}
		}
		else if (mUser != null && mUser.getGeoRegionTypeId() == 3)
		{
			// Same handling as type 2: the name and the code come from the SchoolDetail extra, not
			// from the User.
			if(AreaType != null && AreaType.equalsIgnoreCase("Rural"))
			{
				ll_town.setVisibility(View.GONE);
				ll_block.setVisibility(View.VISIBLE);
				
				if (mSchoolLists != null)
				{
					String[] arrBl = {mSchoolLists.getBlockName()};
					
					ArrayAdapter adapterId = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrBl);
					adapterId.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
					spin_block.setAdapter(adapterId);
					spin_block.setEnabled(false);
					
					IdForBlockTown = mSchoolLists.getBlock_Code();
				}
				
			}
			else if(AreaType != null && AreaType.equalsIgnoreCase("Urban"))
			{
				ll_town.setVisibility(View.VISIBLE);
				ll_block.setVisibility(View.GONE);
				if (mSchoolLists != null)
				{
					String[] arrTown = {mSchoolLists.getTown_Name()};
					
					ArrayAdapter adapterId = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrTown);
					adapterId.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
					spin_town.setAdapter(adapterId);
					spin_town.setEnabled(false);
					IdForBlockTown = mSchoolLists.getTown_Code();
				}
				
			}
		}
		else if (mUser != null && mUser.getGeoRegionTypeId() == 4)
		{
			// Type 4 handles only Rural and fills the block spinner from the User's own block
			// name. No code is stored in IdForBlockTown here.
			if(AreaType != null && AreaType.equalsIgnoreCase("Rural"))
			{
				ll_town.setVisibility(View.GONE);
				ll_block.setVisibility(View.VISIBLE);
				
				String[] arrBloc = {mUser.getBlock_Name()};
				
				ArrayAdapter adapterId = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrBloc);
				adapterId.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
				
				spin_block.setAdapter(adapterId);
				spin_block.setEnabled(false);
			
			}
		}
		else if (mUser != null && mUser.getGeoRegionTypeId() == 9)
		{
			// Type 9 handles only Urban and uses the User's town name. A Rural AreaType leaves the
			// rows unchanged for this type.
			if(AreaType != null && AreaType.equalsIgnoreCase("Urban"))
			{
				ll_town.setVisibility(View.VISIBLE);
				ll_block.setVisibility(View.GONE);
				
				String[] arrtown = {mUser.getTown_Name()};
				ArrayAdapter adapterId = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrtown);
				adapterId.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
				spin_town.setAdapter(adapterId);
				spin_town.setEnabled(false);
				
			}
		}
		
		

			// The list is bound only when the shared list holds at least one item. A null or empty
			// list leaves the RecyclerView without an adapter. The adapter also receives the user
			// and AreaType along with the rows.
			if (Globlized.mTotalSchoolList != null && Globlized.mTotalSchoolList.size() > 0)
			{
			
				rv_studentAttendance.setLayoutManager(new LinearLayoutManager(this));
				adapter_for_school = new RV_For_StudentAttendanceSchoolWise(this, Globlized.mTotalSchoolList,mUser,AreaType);
				rv_studentAttendance.setAdapter(adapter_for_school);
				// Tells RecyclerView that changes to its items do not change its own size, so it
				// can skip re-measuring itself when the data changes.
				rv_studentAttendance.setHasFixedSize(true);
				adapter_for_school.notifyDataSetChanged();
			}


    }
	/**
	 * This helper shares its name with the Activity lookup method. The calls inside take an int id
	 * and so resolve to the framework findViewById(int).
	 */
	private void findViewById()
	{
			rv_studentAttendance = findViewById(R.id.rv_studentAttendance);
		 	spin_block = findViewById(R.id.spin_block);
			spin_town = findViewById(R.id.spin_town);
			ll_town = findViewById(R.id.ll_town);
			ll_block= findViewById(R.id.ll_block);
			tv_Currdate = findViewById(R.id.tv_Currdate);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returns true without adding items to the menu.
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
