/*
 * Serves as the home menu of the meal module. It shows the stored user's name, district, block and
 * school, and routes each tile or button to another activity. The "IsKGVP" extra equal to "1"
 * switches the screen to a variant: the demand/utilization row is hidden, the icon and labels
 * change, and the meal entry and meal report tiles open the KGBV activities. Otherwise the login
 * credentials from the extras are forwarded to the meal screens, and the day of the week decides
 * the fruit and milk extras. The report button chooses between generating a demand and viewing the
 * report, based on the stored demand for the upcoming month.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennelio.GenrateDemandActivity;
import com.zennelio.GenrateDemandReportActivity;
import com.zennelio.KGBV_MDMActivity;
import com.zennelio.KGBV_MDMReportActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.UtilizationWorkActivity;
import com.zennelio.attendance.Mdm.MDMSelectforMeal;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.entity.tbl_DemandDetail;

import java.util.Calendar;
import java.util.Date;

public class MDM_HomeScreenActivity extends Activity {

	LinearLayout formdm, formdmreport, fordemand, forutilization,ll_forDemandndUtilization;
	Button button_MDM_CapturePhoto, button_MDM_StatusOfSentPhoto, button_MDM_StatusOfSentMealServed, button_MDM_mealServed,button_MDM_EnrollmentReport,button_MDM_Report;
	TextView for_welcomepersonname, forpersonDistrict, forpersonschool,tv_mealserved,tv_reportOfMeal;
	Bundle bundle;
	ImageView im_mdm;
	String loggedOnUser = "", loggedOnUserPassword = "",IsKGVP="";
	/**
	 * Shared by the two demand click handlers, and each of them overwrites it with its own lookup.
	 */
	tbl_DemandDetail tbl_demandDetail = null;
	int countForClosing=0,countForDemand=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mdm_homescreen);
		
		// Replaces the default uncaught-exception handler for every thread in the process, not
		// just for this screen.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
		
		Bundle extra = getIntent().getExtras();
		bundle = extra;
		if (extra != null) {
			// Defaults to "", so any value other than "1", including a missing extra, selects the
			// standard layout.
			IsKGVP=extra.getString("IsKGVP", "");
		}

		for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
		forpersonDistrict = findViewById(R.id.forpersonDistrict);
		forpersonschool = findViewById(R.id.forpersonschool);
		
		button_MDM_Report=findViewById(R.id.button_MDM_Report);
		
		ll_forDemandndUtilization=findViewById(R.id.ll_forDemandndUtilization);
		im_mdm=findViewById(R.id.im_mdm);
		tv_mealserved=findViewById(R.id.tv_mealserved);
		tv_reportOfMeal=findViewById(R.id.tv_reportOfMeal);
		
		//kgbv
	
		if(IsKGVP.equalsIgnoreCase("1"))
		{
			ll_forDemandndUtilization.setVisibility(View.GONE);
			im_mdm.setImageDrawable(getResources().getDrawable(R.drawable.food));
			tv_mealserved.setText(getResources().getString(R.string.Meal));
			tv_reportOfMeal.setText(getResources().getString(R.string.MealReport));
			
			getActionBar().setTitle(getResources().getString(R.string.Meal));
			
		}else
		{
			ll_forDemandndUtilization.setVisibility(View.VISIBLE);
		}
		

		// Opened for the user lookup and closed only after all listeners are wired. Click handlers
		// that need the database open their own instance.
		TeacherDataSource mDataSource = new TeacherDataSource(this);
		mDataSource.open();
		User mCheckUser = mDataSource.getSA05Details();
		if (mCheckUser != null) 
		{
			for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ")
							.concat(mCheckUser.getPerson_Name() == null ? "N/A" : mCheckUser.getPerson_Name())
							.concat("("+mCheckUser.getDesignation_Name()+")"));
			
			forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ")
					.concat(mCheckUser.getDistrict_Name() == null ? "N/A": mCheckUser.getDistrict_Name())
					.concat("  ").concat(getResources().getString(R.string.Block))
					.concat(" : ")
					.concat(mCheckUser.getBlock_Name() == null ? "N/A"
							: mCheckUser.getBlock_Name()));
			
			forpersonschool.setText(getResources().getString(R.string.School).concat(" : ")
							.concat((mCheckUser.getSchoolname() == null ? "N/A"
									: mCheckUser.getSchoolname())));

		}
		
		

		formdm = findViewById(R.id.formdm);
		formdmreport = findViewById(R.id.formdmreport);
		fordemand = findViewById(R.id.fordemand);
		forutilization = findViewById(R.id.forutilization);

		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.drawable.dark_red));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowHomeEnabled(true);

		button_MDM_mealServed = findViewById(R.id.button_MDM_mealServed);
		button_MDM_StatusOfSentMealServed = findViewById(R.id.button_MDM_StatusOfSentMealServed);
		button_MDM_CapturePhoto = findViewById(R.id.button_MDM_CapturePhoto);
		button_MDM_StatusOfSentPhoto = findViewById(R.id.button_MDM_StatusOfSentPhoto);
		button_MDM_EnrollmentReport=findViewById(R.id.button_MDM_EnrollmentReport);
		
		
		

		// These getString calls have no default, so a missing key sets the field to null, and the
		// null is forwarded as-is to later screens.
		Bundle mExtra = getIntent().getExtras();
		if (mExtra != null) {
			loggedOnUser = mExtra.getString("loggedOnUser");
			loggedOnUserPassword = mExtra.getString("loggedOnUserPassword");
		}

		formdm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if(IsKGVP.equalsIgnoreCase("1"))//for kgbv
				{
					Intent intent = new Intent(MDM_HomeScreenActivity.this,KGBV_MDMActivity.class);
					startActivity(intent);
				}
				else
				{
					Intent KajalIntent = new Intent(MDM_HomeScreenActivity.this,com.zennelio.attendance.Mdm.MDMSelectforMeal.class);

					KajalIntent.putExtra("loggedOnUser", loggedOnUser);
					KajalIntent.putExtra("loggedOnUserPassword", loggedOnUserPassword);

					Calendar calendar = Calendar.getInstance();
					calendar.setTime(new Date());
					// On Monday fruitID is 1 and milkID is 0, and on Wednesday the values are
					// reversed. On any other day neither extra is put, so the receiving screen
					// finds them absent.
					int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

					if (dayOfWeek == Calendar.MONDAY) {
						KajalIntent.putExtra("fruitID", 1);
						KajalIntent.putExtra("milkID", 0);
					}

					if (dayOfWeek == Calendar.WEDNESDAY) {
						KajalIntent.putExtra("fruitID", 0);
						KajalIntent.putExtra("milkID", 1);
					}

					KajalIntent.putExtra("flagback", "false");
					startActivity(KajalIntent);
				}
				
			}
		});

		formdmreport.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(IsKGVP.equalsIgnoreCase("1"))//for kgbv
				{
					Intent intent = new Intent(MDM_HomeScreenActivity.this,KGBV_MDMReportActivity.class);
					startActivity(intent);
				}
				else
				{
					Intent KajalIntent = new Intent(MDM_HomeScreenActivity.this,com.zennelio.attendance.MealServedStatusActivity.class);

					KajalIntent.putExtra("loggedOnUser", loggedOnUser);
					KajalIntent.putExtra("loggedOnUserPassword", loggedOnUserPassword);
					startActivity(KajalIntent);
				}
				
			}
		});

		fordemand.setOnClickListener(new OnClickListener() {

			// Lives in the anonymous listener, so it persists between clicks, but each click
			// recomputes it before use.
			int checkMonth;

			
			@Override
			public void onClick(View v) {
				
				Calendar calendar = Calendar.getInstance();
				int yourMonth = calendar.get(Calendar.MONTH);
				// The key is the zero-based month plus four. In January (0) checkMonth is 3 and
				// the query key is "4".
				checkMonth = yourMonth + 3;
				
				TeacherDataSource dataSource = new TeacherDataSource(MDM_HomeScreenActivity.this);
				dataSource.open();
				
				tbl_demandDetail = dataSource.getDemandAccToMonth(String.valueOf(checkMonth + 1));
				
				dataSource.getAcademicYear();
				
				// Whatever the lookups return, this handler always opens GenrateDemandActivity;
				// the lookup only refreshes the shared demand field.
				Intent intent = new Intent(MDM_HomeScreenActivity.this,GenrateDemandActivity.class);
				MDM_HomeScreenActivity.this.startActivity(intent);
				// Closing right after startActivity is possible because startActivity returns
				// immediately and the new screen opens its own data source.
				dataSource.close();

			}
		});

		forutilization.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(MDM_HomeScreenActivity.this, UtilizationWorkActivity.class);
				MDM_HomeScreenActivity.this.startActivity(intent);

			}
		});

		mDataSource.close();

		
		
		// Opens the demand report without the "ForWhat" extra, unlike the report button below,
		// which sets it to "Report".
		button_MDM_EnrollmentReport.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) 
			{	
				
				
				Intent mIntent=new Intent(MDM_HomeScreenActivity.this,GenrateDemandReportActivity.class);
				MDM_HomeScreenActivity.this.startActivity(mIntent);
			}
		});

		// Follows the same path as the standard branch of the meal tile, but ignores IsKGVP, so it
		// always opens MDMSelectforMeal.
		button_MDM_mealServed.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				
				Intent KajalIntent = new Intent(MDM_HomeScreenActivity.this,com.zennelio.attendance.Mdm.MDMSelectforMeal.class);

				KajalIntent.putExtra("loggedOnUser", loggedOnUser);
				KajalIntent.putExtra("loggedOnUserPassword",loggedOnUserPassword);

				Calendar calendar1 = Calendar.getInstance();
				calendar1.setTime(new Date());
				int dayOfWeek = calendar1.get(Calendar.DAY_OF_WEEK);

				if (dayOfWeek == Calendar.MONDAY) {
					KajalIntent.putExtra("fruitID", 1);
					KajalIntent.putExtra("milkID", 0);
				}

				if (dayOfWeek == Calendar.WEDNESDAY) {
					KajalIntent.putExtra("fruitID", 0);
					KajalIntent.putExtra("milkID", 1);
				}

				KajalIntent.putExtra("flagback", "false");
				startActivity(KajalIntent);
				
			}
		});

		button_MDM_StatusOfSentMealServed.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent KajalIntent = new Intent(MDM_HomeScreenActivity.this,
						com.zennelio.attendance.MealServedStatusActivity.class);
				KajalIntent.putExtra("loggedOnUser", loggedOnUser);
				KajalIntent.putExtra("loggedOnUserPassword", loggedOnUserPassword);
				startActivity(KajalIntent);

			}
		});

		button_MDM_CapturePhoto.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				
				
			}
		});

		button_MDM_StatusOfSentPhoto.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// today's meal photos, sent and not sent (dates as MdmMealServed stores them)
				startActivity(new Intent(MDM_HomeScreenActivity.this, GetImageForMealServedActivity.class)
						.putExtra("AttendanceDateOnly", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(new Date())));
			}
		});
		button_MDM_Report.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar calendar = Calendar.getInstance();
				int yourMonth = calendar.get(Calendar.MONTH);
				// The key is next month, 1 to 12: the current month plus two, counted zero-based. In
				// January (0) the query key is "2", and in December (11) it wraps to "1".
				int checkMonth = yourMonth + 1;
				// The data source is closed as soon as the lookup returns, before the screen is
				// chosen.
				TeacherDataSource dataSource = new TeacherDataSource(MDM_HomeScreenActivity.this);
				dataSource.open();
				tbl_demandDetail = dataSource.getDemandAccToMonth(String.valueOf(checkMonth % 12 + 1));
				dataSource.close();
				
				// The demand counts as present only when its wheat quantity is non-null and
				// non-empty. Without it the user is sent to generate a demand, and with it to the
				// report.
				if (tbl_demandDetail == null || tbl_demandDetail.getWheatQuantity()==null || tbl_demandDetail.getWheatQuantity().equalsIgnoreCase("") ) {
					Intent intent = new Intent(MDM_HomeScreenActivity.this,GenrateDemandActivity.class);
					MDM_HomeScreenActivity.this.startActivity(intent);
				} else {
					Intent intent = new Intent(MDM_HomeScreenActivity.this,GenrateDemandReportActivity.class);
					intent.putExtra("ForWhat", "Report");
					MDM_HomeScreenActivity.this.startActivity(intent);
				}

			
			}
		});

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Finishes outright, so the screen is removed from the back stack instead of following any
	 * default back handling.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home (up) arrow goes through onBackPressed and closes this screen instead of
		// navigating to a parent. Every item returns true, so all selections are treated as
		// handled.
		switch (item.getItemId()) 
		{
		case android.R.id.home:
			onBackPressed();
			break;
		}
		return true;
	}
}
