/*
 * Survey dashboard: greets the user from getSA05Details, shows record counts for the furniture,
 * ITRTF, baseline and MDM surveys from the local database, and makes eight tiles open entry and
 * report screens. onCreate binds the views through the no-argument findViewById, which must run
 * before any view field is used, then fills the texts and listeners. onResume repeats the count
 * queries, so the numbers stay current after returning from a survey screen. Entry tiles open
 * AllSchoolsActivity with the extra "Forwhat" naming the survey, while the MDM and baseline report
 * tiles pass "ForWhat", with a capital W, to Activity_ForReport.
 */
package com.zennelio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennelio.FurnitureProcurement.ListOfSchoolForFurniture;
import com.zennelio.ITRTDATACAPTURE.ListOfSchoolForITRTFActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

public class DashboardForAllSurvey extends Activity{

	TextView for_welcomepersonname,forpersonDistrict,forpersonschool,tv_version;
	int countforsurvey=0;
	/**
	 * SchoolName stays empty here, and the school line built from it is hidden right after it is
	 * set.
	 */
	String SchoolName="";
	TextView tv_Furniturecount,tv_ITRTFcount,tv_BaseLineSurveycount,tv_MDMSurveycount;
	LinearLayout forMDMActivity,forMDMSurveyreport,forFurnitureActivity,forFurniturereport,forITRTFActivity,forITRTFreport,forBaseLineSurvey,forBaseLineSurveyreport;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dashboard_for_all_survey);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setBackgroundDrawable(this.getResources().getDrawable(R.drawable.dark_red));
		getActionBar().setTitle("Survey Dashboard");
		findViewById();
		
		// This data source is opened only for the user details and closed before the count queries
		// start.
		TeacherDataSource  teacherDataSource=new TeacherDataSource(DashboardForAllSurvey.this);
		teacherDataSource.open();
		User objbu  = teacherDataSource.getSA05Details();
		if(objbu != null)
		{
			String district =objbu.getDistrict_Name(),Designation = objbu.getDesignation_Name(),PersonName= objbu.getPerson_Name();
			
			// A null person or district name is shown as N/A.
			for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat( PersonName==null?"N/A":PersonName).concat("("+Designation+")"));
			forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(district==null?"N/A":district));
			forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(SchoolName==null?"N/A":SchoolName));
			forpersonschool.setVisibility(View.GONE);
		}
		teacherDataSource.close();
		
		// onResume runs these same four queries, so on first launch they run twice: once here and
		// once when onResume follows.
		TeacherDataSource  teacherDataSource1=new TeacherDataSource(DashboardForAllSurvey.this);
		teacherDataSource1.open();
		List listoffurniture = teacherDataSource1.getAllSchoolInitialforFurniturereport();
		// A null or empty list leaves the count view with whatever text it already had. The
		// baseline count below is always written, even as 0.
		if(listoffurniture!=null && listoffurniture.size()>0)
		{
			tv_Furniturecount.setText(""+listoffurniture.size());
		}
		List listofschool = teacherDataSource1.getAllSchoolInitialfor_ITRTF();
		if(listofschool!=null && listofschool.size()>0)
		{
		tv_ITRTFcount.setText(""+listofschool.size());	
		}
		countforsurvey = teacherDataSource1.getsurvetyreportcount();
		
		tv_BaseLineSurveycount.setText(""+countforsurvey);
		List listofschools= teacherDataSource1.getAllSchoolInitialfor_tbl_MDMITRTSurvay();
		
		if(listofschools!=null && listofschools.size()>0)
		{
		tv_MDMSurveycount.setText(""+listofschools.size());
		}
		teacherDataSource1.close();
		
		forMDMActivity.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mp = new Intent(DashboardForAllSurvey.this,AllSchoolsActivity.class);
				mp.putExtra("Forwhat", "MDMSurvey");
				startActivity(mp);
			}
		});
		// The MDM and baseline reports share Activity_ForReport and are told apart by the ForWhat
		// extra, while the furniture and ITRTF reports have their own list screens.
		forMDMSurveyreport.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mp = new Intent(DashboardForAllSurvey.this,Activity_ForReport.class);
				mp.putExtra("ForWhat", "MDMSurvey");
				startActivity(mp);
			}
		});
		forFurnitureActivity.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mp = new Intent(DashboardForAllSurvey.this,AllSchoolsActivity.class);
				mp.putExtra("Forwhat", "Furniture");
				startActivity(mp);
			}
		});
		forFurniturereport.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mp = new Intent(DashboardForAllSurvey.this,ListOfSchoolForFurniture.class);
				startActivity(mp);
			}
		});
		forITRTFActivity.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mp = new Intent(DashboardForAllSurvey.this,AllSchoolsActivity.class);
				mp.putExtra("Forwhat", "ITRTF");
				startActivity(mp);
			}
		});
		forITRTFreport.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mp = new Intent(DashboardForAllSurvey.this,ListOfSchoolForITRTFActivity.class);
				mp.putExtra("Forwhat", "ITRTF");
				startActivity(mp);
			}
		});
		forBaseLineSurvey.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mp = new Intent(DashboardForAllSurvey.this,AllSchoolsActivity.class);
				mp.putExtra("Forwhat", "BaseLine");
				startActivity(mp);
			}
		});
		forBaseLineSurveyreport.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mp = new Intent(DashboardForAllSurvey.this,Activity_ForReport.class);
				mp.putExtra("ForWhat", "BaseLine");
				startActivity(mp);
			}
		});
		
		
	}
	/**
	 * Overloads Activity.findViewById(int) with a no-argument binder; every view field is null
	 * until this runs.
	 */
	public void findViewById()
	{
		for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
		forpersonDistrict = findViewById(R.id.forpersonDistrict);
		forpersonschool = findViewById(R.id.forpersonschool);
		forMDMActivity = findViewById(R.id.forMDMActivity);
		forMDMSurveyreport = findViewById(R.id.forMDMSurveyreport);
		forBaseLineSurvey = findViewById(R.id.forBaseLineSurvey);
		forBaseLineSurveyreport = findViewById(R.id.forBaseLineSurveyreport);
		forITRTFActivity = findViewById(R.id.forITRTFActivity);
		forITRTFreport = findViewById(R.id.forITRTFreport);
		forFurnitureActivity = findViewById(R.id.forFurnitureActivity);
		forFurniturereport = findViewById(R.id.forFurniturereport);
		tv_MDMSurveycount = findViewById(R.id.tv_MDMSurveycount);
		tv_BaseLineSurveycount = findViewById(R.id.tv_BaseLineSurveycount);
		tv_ITRTFcount = findViewById(R.id.tv_ITRTFcount);
		tv_Furniturecount = findViewById(R.id.tv_Furniturecount);
	}
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item; only the home arrow does anything, acting as back.
		if(item.getItemId() == android.R.id.home)
			onBackPressed();
		return true;
	}
	
	@Override
	protected void onResume() {
		// Refreshes the counts, which a survey entered on another screen may have changed.
		super.onResume();
		
		TeacherDataSource  teacherDataSource1=new TeacherDataSource(DashboardForAllSurvey.this);
		teacherDataSource1.open();
		List listoffurniture = teacherDataSource1.getAllSchoolInitialforFurniturereport();
		if(listoffurniture!=null && listoffurniture.size()>0)
		{
			tv_Furniturecount.setText(""+listoffurniture.size());
		}
		List listofschool = teacherDataSource1.getAllSchoolInitialfor_ITRTF();
		if(listofschool!=null && listofschool.size()>0)
		{
		tv_ITRTFcount.setText(""+listofschool.size());	
		}
		
		countforsurvey = teacherDataSource1.getsurvetyreportcount();
		tv_BaseLineSurveycount.setText(""+countforsurvey);
		List listofschools= teacherDataSource1.getAllSchoolInitialfor_tbl_MDMITRTSurvay();
		if(listofschools!=null && listofschools.size()>0)
		{
		tv_MDMSurveycount.setText(""+listofschools.size());
		}
		teacherDataSource1.close();
	}
}
