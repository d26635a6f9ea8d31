/*
 * Splash screen that, about a second after creation, reads the stored user and school locally and
 * routes to the next screen. With stored credentials it starts three background refresh calls when
 * online (responsibility status, school distance, school location), opens a screen chosen by
 * Sankul flags, user type and the Logout preference, and records and uploads login history.
 * Without credentials it fetches the API URL when online, or shows a message layout when offline.
 * A static counter finishes the activity on a second resume, and several lifecycle callbacks
 * reapply the selected language.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatSeekBar;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.DashboardForKayakalpAndDemand;
import com.zennelio.ITRTDATACAPTURE.GlobalClass;
import com.zennelio.Register.Entity.SchoolLatLongForAttendance;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Registration_OTP_Login_Class.Login_Activity;
import com.zennelio.Registration_OTP_Login_Class.Thread.GettingAppApiUrl;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;
import com.zennelio.entity.OnlineLoginHistoryDetails;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings({ "unused", "deprecation" })
public class WelcomeActivity extends Activity {

	// Type id of the stored user as a string, set in route() and matched against fixed id lists to
	// pick the destination screen.
	String User_typeId = "";
	// Copy of the IsSankul value from the Designation preferences; "1" sends the user straight to
	// the attendance screen.
	String IsSankul = "";
	int SankulCount = 0;
	private Animation animation;
	// Stored user row; the location callback fills it, and route() fills it again just before
	// building the login-history record.
	User user;
	// Static, so its value is shared by every instance of this activity: onCreate resets it to 0,
	// and onResume increments it and finishes the activity once it is already above 0.
	static int counter;
	AppCompatSeekBar seekBar;
	LinearLayout formessage;
	// Code of the first school from SchoolDataSource, written into the login-history record.
	String SchoolID = "";
	LinearLayout LinearLayout1;
	TextView textViewVersionName;
	View view;
	 // School code sent with the server calls; route() sets it from the teacher data source, and
	 // getSchoolDistance() may then replace it with the first school from SchoolDataSource before
	 // the location call reads it.
	 String SchoolCode;
	// Upload progress dialog; the upload callbacks and onDestroy dismiss it.
	SweetAlertDialog progressDialog;
	// Timer that runs MyTimer1 once; the task cancels the timer when it fires.
	Timer timer;
	 // Login-history rows read back after the current record is inserted; this list is what gets
	 // uploaded.
	 List<OnlineLoginHistoryDetails> onlineLoginHistoryDetails1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_welcome);
		 // Replaces the process-wide default handler, so from here on uncaught exceptions on any
		 // thread go to MyExceptionHandler.
		 Thread.setDefaultUncaughtExceptionHandler(new 	MyExceptionHandler(getApplicationContext()));
		// Hides the platform action bar so the splash layout fills the screen.
		getActionBar().hide();
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
		
		String Lang = LanguageUtils.getSelectedLanguage(this);
		// Only "en" and "hi" are applied here and copied into GlobalClass.Lang; any other stored
		// code leaves both the locale and GlobalClass.Lang untouched.
		if (!(Lang == null) && !Lang.equalsIgnoreCase(""))
		{
			if (Lang.equalsIgnoreCase("en"))
			{
				LanguageUtils.setApplicationLocale(this,Lang);
				GlobalClass.Lang = Lang;
			}
			else if (Lang.equalsIgnoreCase("hi"))
			{
				LanguageUtils.setApplicationLocale(this,Lang);
				GlobalClass.Lang = Lang;
			}
		}

		textViewVersionName = findViewById(R.id.textViewVersionName);
		formessage=findViewById(R.id.formessage);
		LinearLayout1=findViewById(R.id.LinearLayout1);

		timer = new Timer();
		// One-shot task; it posts its work to the UI thread, which its views, Toasts and dialog need.
		timer.schedule(new MyTimer1(this), 1000);
		animation = AnimationUtils.loadAnimation(this, R.anim.push_left_out);
		
		// Resetting the static counter lets the first onResume after creation pass without
		// finishing.
		counter = 0;
		
		PackageInfo pInfo = null;
		try {
			// The version name shown on screen comes from the installed package info; route() sets
			// the same text again later.
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String version = pInfo.versionName;
		textViewVersionName.setText(getResources().getString(R.string.appVersionName) + " " + version);


		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 5000);
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.welcome, menu);
		return true;
	}

	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Finishing on restart means that returning to this screen closes it instead of showing
		// the splash again; the locale is still reapplied below.
		finish();
		String Lang = LanguageUtils.getSelectedLanguage(this);
		// Every branch makes the same call, so whatever code is stored, including null or empty,
		// is passed to setApplicationLocale.
		if (!(Lang == null) && !Lang.equalsIgnoreCase(""))
		{
			if (Lang.equalsIgnoreCase("en"))
			{
				LanguageUtils.setApplicationLocale(this,Lang);
			}
			else if (Lang.equalsIgnoreCase("hi"))
			{
				LanguageUtils.setApplicationLocale(this,Lang);
			}
			else
			{
				LanguageUtils.setApplicationLocale(this,Lang);
			}
		}
		else
		{
			LanguageUtils.setApplicationLocale(this,Lang);
		}	
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Example: the first resume after onCreate sees 0, stays open and leaves counter at 1; a
		// later resume sees 1 and finishes. finish() does not return early, so the locale below is
		// still applied.
		if (counter > 0) {
			finish();
		}
		counter++;
		String Lang = LanguageUtils.getSelectedLanguage(this);
		// Same pattern as onRestart: every branch passes the stored code on unchanged.
		if (!(Lang == null) && !Lang.equalsIgnoreCase(""))
		{
			if (Lang.equalsIgnoreCase("en"))
			{
				LanguageUtils.setApplicationLocale(this,Lang);
			}
			else if (Lang.equalsIgnoreCase("hi"))
			{
				LanguageUtils.setApplicationLocale(this,Lang);
			}
			else
			{
				LanguageUtils.setApplicationLocale(this,Lang);
			}
		}
		else
		{
			LanguageUtils.setApplicationLocale(this,Lang);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		String Lang = LanguageUtils.getSelectedLanguage(this);
		// The stored language is reapplied on pause as well, again with the same call on every
		// branch.
		if (!(Lang == null) && !Lang.equalsIgnoreCase(""))
		{
			if (Lang.equalsIgnoreCase("en"))
			{
				LanguageUtils.setApplicationLocale(this,Lang);
			}
			else if (Lang.equalsIgnoreCase("hi"))
			{
				LanguageUtils.setApplicationLocale(this,Lang);
			}
			else
			{
				LanguageUtils.setApplicationLocale(this,Lang);
			}
		}
		else
		{
			LanguageUtils.setApplicationLocale(this,Lang);
		}
	}

	@Override
	protected void onDestroy() {
		// Dismissing a dialog that is still showing before destruction avoids leaking its window;
		// the upload callbacks may not have run yet.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	private void languageToggle(String lang_code) {
		LanguageUtils.setSelectedLanguage(this,getBaseContext(), lang_code);
	}

	//Check Is Responsibility Assign for Current User Or Not
	private void CheckIsResponsibilityAssign(final String User_id,String SchoolCode)
	{
		// The token is read from the DeviceID preferences, defaulting to "0", and the base URL
		// from ApiUPL, defaulting to empty, before the request is built.
		SharedPreferences sp = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		final String mToken = sp.getString("AccessToken", "0");
		sp = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
		CallWebApi.url = sp.getString("URL", "");	
		Call<List<User>> call = APIClient.getClient().create(APIInterface.class).getResponsibilityStatus(mToken,User_id,SchoolCode);
		call.enqueue(new Callback<List<User>>() {
			@Override
			public void onResponse(Call<List<User>> call, Response<List<User>> response) {
							// Only an HTTP 200 with a non-empty list is used; other codes, an
							// empty body and network failures leave
							// GlobalClass.ResponsibilityStatus as it was.
							if (response.code() == HttpURLConnection.HTTP_OK ) {
								if(response.body()!=null && !response.body().isEmpty()){
									List<User> list = response.body();
									TeacherDataSource ds=new TeacherDataSource(WelcomeActivity.this);
									ds.open();
									// Local responsibility value, compared with the first element
									// of the server list.
									User objUser=ds.CheckResponsibilityValue();
									// Outcomes: server "1" with a local value that is not "1"
									// (null, empty or other) gives "Yes", and server "1" with
									// local "1" gives "No". Server "0" gives "No", and a local "1"
									// is rewritten to "0" so the table matches the server. Server
									// null or empty gives "No", and any other server value leaves
									// the status unchanged.
									if (!(list.get(0).getIsResponsibility() == null) && !list.get(0).getIsResponsibility().equalsIgnoreCase(""))
									{
										if (list.get(0).getIsResponsibility().equalsIgnoreCase("1"))
										{
											if (!(objUser.getIsResponsibility() == null) && !objUser.getIsResponsibility().equalsIgnoreCase(""))
											{
												if (objUser.getIsResponsibility().equalsIgnoreCase("1"))
												{
													GlobalClass.ResponsibilityStatus = "No";//Aleady Updated
												}
												else
												{
													GlobalClass.ResponsibilityStatus = "Yes";//Updated First Time
												}
											}
											else
											{
												GlobalClass.ResponsibilityStatus = "Yes";//Updated
											}
										}
										else if (list.get(0).getIsResponsibility().equalsIgnoreCase("0"))
										{
											if (!(objUser.getIsResponsibility() == null) && !objUser.getIsResponsibility().equalsIgnoreCase(""))
											{
												if (objUser.getIsResponsibility().equalsIgnoreCase("0"))
												{
													GlobalClass.ResponsibilityStatus = "No";//Aleady Updated
												}
												else if (objUser.getIsResponsibility().equalsIgnoreCase("1"))
												{
													ds.updateResponsibilityData("0");
													GlobalClass.ResponsibilityStatus = "No";//Updated delete selected person
												}
												else
												{
													GlobalClass.ResponsibilityStatus = "No";
												}
											}
											else
											{
												GlobalClass.ResponsibilityStatus = "No";//Updated
											}
										}
									}
									else
									{
										GlobalClass.ResponsibilityStatus = "No";//Aleady Updated
									}
									ds.close();
								}
								}								
						}

			@Override
			public void onFailure(Call<List<User>> call, Throwable t) {
				String msg=t.getMessage();				
			}
		});
		
	}

	//Get School Distance from Server
	public void getSchoolDistance() {

		SharedPreferences sp1 = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String deviceid = sp1.getString("DeviceID", "-1");
		String mToken = sp1.getString("AccessToken", "0");
		sp1 = this.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
		CallWebApi.url = sp1.getString("URL", null);
		SchoolDataSource schoolDataSource=new SchoolDataSource(this);
		schoolDataSource.open();
		List<School> schools=schoolDataSource.getSchools();
		schoolDataSource.close();
		// With no schools in SchoolDataSource, SchoolCode keeps the value route() set; if that is
		// still null, the string concatenation sends "null".
		if(schools.size()>0)
		SchoolCode = schools.get(0).getSchoolCode();

		Call<tbl_SchoolDistanceForAttendanceApp> call = APIClient.getClient().create(APIInterface.class)
				.GetSchoolDistance(""+SchoolCode, mToken);
		call.enqueue(new Callback<tbl_SchoolDistanceForAttendanceApp>() {
			@Override
			public void onResponse(Call<tbl_SchoolDistanceForAttendanceApp> call,
					Response<tbl_SchoolDistanceForAttendanceApp> response) {
				
					// Retrofit gives a body only for successful responses, so any non-null body is
					// stored.
					if (response != null && response.body() != null) {

						TeacherDataSource dt = new TeacherDataSource(WelcomeActivity.this);
						dt.open();
						// A non-empty stored distance means a row already exists, so it is
						// updated; otherwise a new row is inserted.
						String obj = dt.getSchoolDistanceAccordingToSchoolCode();
						if (obj != null && !obj.equalsIgnoreCase("")) {
							dt.update_tbl_SchoolDistanceForAttendanceApp(response.body());
						} else {
							dt.insert_tbl_SchoolDistanceForAttendanceApp(response.body());

						}
						dt.close();
					}
				
			}

			@Override
			public void onFailure(Call<tbl_SchoolDistanceForAttendanceApp> call, Throwable t) {

			}
		});

	}

	//Get School Lat Lng from Server
	private void GetSchoolLocationStatusDataFromServer() {
		SharedPreferences sp1 = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String deviceid = sp1.getString("DeviceID", "-1");
		String mToken = sp1.getString("AccessToken", "0");
		sp1 = this.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
		CallWebApi.url = sp1.getString("URL", null);
		// route() calls this right after getSchoolDistance(), whose setup runs synchronously
		// before its request is queued, so this call sees any SchoolCode that method just set.
		Call<SchoolLatLongForAttendance> call = APIClient.getClient().create(APIInterface.class)
				.GetSchoolLocationStatus(SchoolCode, mToken);
		call.enqueue(new Callback<SchoolLatLongForAttendance>() {
			@Override
			public void onResponse(Call<SchoolLatLongForAttendance> call, Response<SchoolLatLongForAttendance> response) {
							// The location is stored only when latitude, longitude, school code
							// and approval status are all non-empty; otherwise the local table
							// stays as it is.
							if (response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {
								SchoolLatLongForAttendance objSchoolLatLong = response.body();
								if (objSchoolLatLong != null 
										&& (!(objSchoolLatLong.getSchoolLatLong_Lat() == null) && !objSchoolLatLong.getSchoolLatLong_Lat().equalsIgnoreCase(""))
										&& (!(objSchoolLatLong.getSchoolLatLong_Long() == null) && !objSchoolLatLong.getSchoolLatLong_Long().equalsIgnoreCase(""))
										&& (!(objSchoolLatLong.getSchoolLatLong_SchoolCode() == null) && !objSchoolLatLong.getSchoolLatLong_SchoolCode().equalsIgnoreCase(""))
										&& (!(objSchoolLatLong.getSchoolLatLong_ApprovalStatus() == null) && !objSchoolLatLong.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("")))
								{									
									TeacherDataSource ds = new TeacherDataSource(WelcomeActivity.this);
									ds.open();
									// A positive id from the master lookup means a location row
									// exists, so that row is updated by school code; zero or less
									// inserts a new row.
									long id = ds.getMasterDataForSchoolLocation();
									if (id > 0)
									{
										ds.updateSchoolLatLongVerified(objSchoolLatLong.getSchoolLatLong_SchoolCode(),objSchoolLatLong);
									}
									else
									{										
										ds.insert_tbl_SchoolLatLongByAttendanceApp(objSchoolLatLong);
									}
									// Refreshes the activity's user field from the same open data
									// source before closing it.
									user = ds.getSA05Details();
									ds.close();
								}
								}
						}

			@Override
			public void onFailure(Call<SchoolLatLongForAttendance> call, Throwable t) {
				String msg=t.getMessage();				
			}
		});
	}

	// One-shot timer task that moves the routing work onto the UI thread, because the Timer runs
	// it on its own background thread.
	class MyTimer1 extends TimerTask {

		Context context;

		/**
		 * Keeps the context used to open the data sources and read preferences during routing.
		 */
		public MyTimer1(Context context) {
			this.context = context;
		}

		@Override
		public void run() {
			// Cancelling from inside the task stops the timer thread once this run ends.
			timer.cancel();
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					route();
				}
			});
		}

		/**
		 * Runs on the UI thread. Reads the stored user, the Sankul report count and the school
		 * code, then takes either the registered path (background refresh, navigation,
		 * login-history upload) or the unregistered path.
		 */
		void route() {

			TeacherDataSource td = new TeacherDataSource(context);
			td.open();

			User user = td.getSA05Details();
			SankulCount = td.getCountOfSankulReport();
			//Get SchoolCode here
			List<String> Schoolcode = td.getSchoolcodeAndUsername();//0 for Schoolcode
			if(Schoolcode.size()>0)
			SchoolCode =Schoolcode.get(0);
			td.close();

			// Both the login name and the password must be non-null and non-empty for the user to
			// count as registered; otherwise the final else branch runs.
			if (!(user == null)
					&& !(user.getUser_LoginName() == null)
					&& !user.getUser_LoginName().equalsIgnoreCase("")
					&& !(user.getUser_Password() == null)
					&& !user.getUser_Password().equalsIgnoreCase("")) {
				// The three refresh calls are skipped offline; navigation below happens either way
				// and does not wait for their callbacks.
				if(AndroidUtils.checkYourMobileDataConnection(WelcomeActivity.this)){
					//Check Responsibility Updated or not
					CheckIsResponsibilityAssign(""+user.getPerson_Id(),SchoolCode);					
					//Get SchoolDistance
					getSchoolDistance();
					//Get School Lat Long
					GetSchoolLocationStatusDataFromServer();
					}
				// route() already runs on the UI thread, so runOnUiThread executes this check at
				// once; a missing URL shows a toast with the literal text "Url =null" or "Url =".
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						SharedPreferences sp = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
						CallWebApi.url = sp.getString("URL", null);
						if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
							Toast.makeText(context, "Url =" + CallWebApi.url, Toast.LENGTH_SHORT).show();
						}
					}
				});
				
				//User Already Registered
				SharedPreferences sh = getSharedPreferences("Logout", Context.MODE_PRIVATE);				
				// Defaults to "False"; only "True" (in any case) sends the user back to the login
				// screen with the stored credentials.
				String messageLogout = sh.getString("Logout", "False");
				User_typeId = user.getUserType_Id() + "";
				SharedPreferences sharedPref = context.getSharedPreferences("Designation",Context.MODE_PRIVATE);
				String desiGnation = sharedPref.getString("Designation", "0");
				// Checks run in this order: the preference IsSankul flag, then the user's own
				// IsSankul flag, then the two type-id lists matched as exact strings, then the
				// fallback dashboard.
				IsSankul = sharedPref.getString("IsSankul", "0");
				if (!(IsSankul == null) && IsSankul.equalsIgnoreCase("1")) {
					// Open Student or Teacher Attendance Page Directly
					Intent in1 = new Intent(WelcomeActivity.this, StudentOrTeacherAttendance.class);
					// CLEAR_TASK together with NEW_TASK starts the target in a fresh task, which
					// removes this splash and any earlier screens from the back stack.
					in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(in1);
				} else if (!(user.getIsSankul() == null) && user.getIsSankul().equalsIgnoreCase("1")) {
					// Open Student or Teacher Attendance Page Directly
					Intent in1 = new Intent(WelcomeActivity.this, StudentOrTeacherAttendance.class);
					in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(in1);

				} else if (!(User_typeId == null) && (User_typeId.equalsIgnoreCase("52")
						|| User_typeId.equalsIgnoreCase("51") || User_typeId.equalsIgnoreCase("3")
						|| User_typeId.equalsIgnoreCase("2") || User_typeId.equalsIgnoreCase("1")
						|| User_typeId.equalsIgnoreCase("48") || User_typeId.equalsIgnoreCase("654")
						|| User_typeId.equalsIgnoreCase("655") || User_typeId.equalsIgnoreCase("656")
						|| User_typeId.equalsIgnoreCase("657") || User_typeId.equalsIgnoreCase("658")
						|| User_typeId.equalsIgnoreCase("659") || User_typeId.equalsIgnoreCase("660")
						|| User_typeId.equalsIgnoreCase("661") || User_typeId.equalsIgnoreCase("662"))) {

					if (!(messageLogout == null) && messageLogout.equalsIgnoreCase("True")) {
						Intent in1 = new Intent(WelcomeActivity.this, Login_Activity.class);
						// The login screen gets the stored login name, password and type id as
						// extras; the two Sankul branches above pass no extras.
						in1.putExtra("loggedOnUser", user.getUser_LoginName());
						in1.putExtra("loggedOnUserPassword", user.getUser_Password());
						in1.putExtra("User_typeId", user.getUserType_Id());
						in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
						in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(in1);
					} else {
						Intent in1 = new Intent(WelcomeActivity.this, StudentOrTeacherAttendance.class);
						in1.putExtra("loggedOnUser", user.getUser_LoginName());
						in1.putExtra("loggedOnUserPassword", user.getUser_Password());
						in1.putExtra("User_typeId", user.getUserType_Id());
						in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
						in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(in1);
					}
				} else if (!(User_typeId == null) && (User_typeId.equalsIgnoreCase("636")
						|| User_typeId.equalsIgnoreCase("36") || User_typeId.equalsIgnoreCase("37"))) {

					if (!(messageLogout == null) && messageLogout.equalsIgnoreCase("True")) {
						Intent in1 = new Intent(WelcomeActivity.this, Login_Activity.class);
						in1.putExtra("loggedOnUser", user.getUser_LoginName());
						in1.putExtra("loggedOnUserPassword", user.getUser_Password());
						in1.putExtra("User_typeId", user.getUserType_Id());
						in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
						in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(in1);
					} else {
						// Ids in this second list go to SMC_Activity when the user has not logged
						// out.
						Intent in1 = new Intent(WelcomeActivity.this, SMC_Activity.class);
						in1.putExtra("loggedOnUser", user.getUser_LoginName());
						in1.putExtra("loggedOnUserPassword", user.getUser_Password());
						in1.putExtra("User_typeId", user.getUserType_Id());
						in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
						in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(in1);
					}
				} else {
					if (!(messageLogout == null) && messageLogout.equalsIgnoreCase("True")) {
						Intent in1 = new Intent(WelcomeActivity.this, Login_Activity.class);
						in1.putExtra("loggedOnUser", user.getUser_LoginName());
						in1.putExtra("loggedOnUserPassword", user.getUser_Password());
						in1.putExtra("User_typeId", user.getUserType_Id());
						in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
						in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(in1);
					} else {
						// Any type id outside both lists goes to the dashboard when the user has
						// not logged out.
						Intent in1 = new Intent(WelcomeActivity.this, DashboardForKayakalpAndDemand.class);
						in1.putExtra("loggedOnUser", user.getUser_LoginName());
						in1.putExtra("loggedOnUserPassword", user.getUser_Password());
						in1.putExtra("User_typeId", user.getUserType_Id());
						in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
						in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(in1);
					}
				}

				// startActivity only queues the navigation, so the rest of route() still runs in
				// this instance before the task is cleared.
				PackageInfo pInfo = null;
				try {
					pInfo = getPackageManager().getPackageInfo(getPackageName(),0);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				
				//Get School Code here
				SchoolDataSource sd = new SchoolDataSource(WelcomeActivity.this);
				// SchoolID takes the first school's code; with no schools it keeps its initial
				// empty string.
				sd.open();
				List<School> school1 = sd.getSchools();
				if(school1.size()>0)
				SchoolID = school1.get(0).getSchoolCode();
				
				sd.close();
				
				TeacherDataSource ts=new TeacherDataSource(WelcomeActivity.this);
				ts.open();
				// Re-reads the stored user into the field so the login-history record uses the
				// latest row.
				WelcomeActivity.this.user = ts.getSA05Details();
				ts.close();
				
				final String version = pInfo.versionName;
				textViewVersionName.setText(getResources().getString(R.string.appVersionName) + " " + version);
				
				//Code of Online Login History
				SimpleDateFormat df = new SimpleDateFormat("dd-MM-yy:HH:mm:ss",new Locale("en"));
				String  dateString= df.format(new Date());
				OnlineLoginHistoryDetails OnlineLoginHistoryDetails1=new OnlineLoginHistoryDetails();
				// No record is built when no user is stored; otherwise the fields come from the
				// user row plus fixed values.
				if(WelcomeActivity.this.user!=null){
					
					OnlineLoginHistoryDetails1.setTeacher_Name(WelcomeActivity.this.user.getPerson_Name()); 
					OnlineLoginHistoryDetails1.setTeacher_Id(WelcomeActivity.this.user.getUser_Id());
					OnlineLoginHistoryDetails1.setGender("");
					// The mobile and alternate mobile fields both take the login name.
					OnlineLoginHistoryDetails1.setMobileNo(WelcomeActivity.this.user.getUser_LoginName());
					OnlineLoginHistoryDetails1.setAlternate_MobileNo(WelcomeActivity.this.user.getUser_LoginName());
					OnlineLoginHistoryDetails1.setEmailAddress("");
					OnlineLoginHistoryDetails1.setG04_District_Id(WelcomeActivity.this.user.getDistrict_Id());
					OnlineLoginHistoryDetails1.setG04_District_Name(WelcomeActivity.this.user.getDistrict_Name());
					OnlineLoginHistoryDetails1.setBlockTown_Id(WelcomeActivity.this.user.getBlock_Code());
					OnlineLoginHistoryDetails1.setSchool_Code(SchoolID);
					OnlineLoginHistoryDetails1.setSchool_UDISE_Code(WelcomeActivity.this.user.getSchoolDISE_Code());
					OnlineLoginHistoryDetails1.setHRMS_Code("");
					OnlineLoginHistoryDetails1.setAreaType(WelcomeActivity.this.user.getAreaType());
					OnlineLoginHistoryDetails1.setP02_AddedBy(String.valueOf(WelcomeActivity.this.user.getPerson_Id()));
					OnlineLoginHistoryDetails1.setAppVersion(version);
					OnlineLoginHistoryDetails1.setSchool_Name(WelcomeActivity.this.user.getSchoolname());	
					OnlineLoginHistoryDetails1.setBlockTown_Name(WelcomeActivity.this.user.getBlock_Name());
					OnlineLoginHistoryDetails1.setLogindate(dateString);
					// These card and dashboard fields carry the same constant values in every
					// record written from this screen.
					OnlineLoginHistoryDetails1.setMessageForStudentDetail("1");
					OnlineLoginHistoryDetails1.setRegisterCard_Id("2");
					OnlineLoginHistoryDetails1.setRegisterCard_Text("3");
					OnlineLoginHistoryDetails1.setPrernaDashBoard_Id("4");
					OnlineLoginHistoryDetails1.setPrernaDashBoard_Text("Welcome Dashboard");
					OnlineLoginHistoryDetails1.setDataSource("Prerna App");
					OnlineLoginHistoryDetails1.setPerson_Designation_Id(String.valueOf(WelcomeActivity.this.user.getDesignation_Id()));
					TeacherDataSource Teacherds = new TeacherDataSource(WelcomeActivity.this);
					Teacherds.open();
					// The uploaded list is whatever get_Tbl_OnlineLoginHistoryDetails returns
					// after this insert, not only the new record.
					Teacherds.insert_Tbl_OnlineLoginHistoryDetails(OnlineLoginHistoryDetails1);
					onlineLoginHistoryDetails1 = Teacherds.get_Tbl_OnlineLoginHistoryDetails();
					Teacherds.close();
					
				} 
				
				// Being offline only adds a toast; when rows exist the upload below is still
				// attempted, and its failure callback dismisses the dialog.
				if(!(AndroidUtils.checkYourMobileDataConnection(WelcomeActivity.this)))
				{
					Toast.makeText(WelcomeActivity.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT)
					.show();			
				}
				// Uploads only when rows were read back; the dialog cannot be cancelled, so it
				// stays until one of the callbacks dismisses it or this screen is destroyed.
				if(onlineLoginHistoryDetails1.size()>0){

					progressDialog = new SweetAlertDialog(WelcomeActivity.this);
					progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
					progressDialog.setTitle("Please Wait");
					progressDialog.show();
					progressDialog.setCancelable(false);

					SharedPreferences sp1 = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
					String deviceid = sp1.getString("DeviceID", "-1");
					String mToken = sp1.getString("AccessToken", "0");
					sp1 = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
					CallWebApi.url = sp1.getString("URL", "");

					Call<List<OnlineLoginHistoryDetails>> call = APIClient
							.getClient1()
							.create(APIInterface.class)
							.saveOnlineHistory(onlineLoginHistoryDetails1);
					call.enqueue(new Callback<List<OnlineLoginHistoryDetails>>() {
						@Override
						public void onResponse(
								Call<List<OnlineLoginHistoryDetails>> call,
								Response<List<OnlineLoginHistoryDetails>> response) {
							// Success requires HTTP 200 and a body; anything else dismisses the
							// dialog and shows a generic error toast.
							if (response != null && response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
								
								if (progressDialog != null) {
									progressDialog.dismissWithAnimation();
								}
								List<OnlineLoginHistoryDetails> onlineLoginHistoryDetails=response.body();
								
								if (onlineLoginHistoryDetails != null
										&& onlineLoginHistoryDetails.size() > 0) {
									long msg=0;
									// Each returned row is written back keyed by its login date,
									// reopening and closing the route() data source every time.
									// msg keeps only the last update's result, so the success
									// toast depends on the final row.
									for(int i=0;i<onlineLoginHistoryDetails.size();i++){
										td.open();
										msg=td.update_Tbl_OnlineLoginHistoryDetails(onlineLoginHistoryDetails.get(i),onlineLoginHistoryDetails.get(i).getLogindate());
										td.close();
									}
									if(msg>0){
										Toast.makeText(WelcomeActivity.this, "Update Succeefully", Toast.LENGTH_SHORT).show();
									}
								}

							} else {
								if (progressDialog != null) {
									progressDialog.dismissWithAnimation();
								}
								Toast.makeText(WelcomeActivity.this,
										"Some Thing Went Wrong ", Toast.LENGTH_SHORT)
										.show();
							}
						}

						@Override
						public void onFailure(
								Call<List<OnlineLoginHistoryDetails>> call, Throwable t) {
							// Network failures dismiss the dialog and show a save-failed toast;
							// the local rows stay as they were.
							if (progressDialog != null) {
								progressDialog.dismissWithAnimation();
							}
							Toast.makeText(WelcomeActivity.this,
									"Data Not Save SuccessFully ", Toast.LENGTH_SHORT)
									.show();
						}
					});
				}
			} else {
				// No stored credentials: fetch the API URL when online; offline, the message
				// layout is shown.
				if(AndroidUtils.checkYourMobileDataConnection(WelcomeActivity.this)){
					// Starts the API URL fetch with this activity as its context.
					GettingAppApiUrl objGettingAppApiUrl=new GettingAppApiUrl(WelcomeActivity.this);
					objGettingAppApiUrl.execute();
				}else{				
					formessage.post(new Runnable(){                        
						@Override
						public void run() {
							formessage.setVisibility(View.VISIBLE);
						}
					});
				}
			}
		}
	}
}
