/*
 * Lets a user pick a school and a morning or evening session, then opens the camera to photograph
 * students for attendance. onCreate fills the header from the stored user record, warns about
 * attendance rows not yet transferred, fills the school spinner and wires the listeners. The
 * spinner listener turns the chosen school name into a code through the schoolCandN map, so
 * getSchoolsFromSQLiteDatabase must fill that map before any selection. The camera button checks
 * storage and location, then either shows the already-taken dialog or calls
 * dispatchCameraActivity, which hands school, session, login and photo quality to CameraActivity.
 */
package com.zennelio.attendance.students;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.PhotoSentNotSentReportForStudent;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.dialogs.AlertDialogForAlreadyTakenAttendance;
import com.zennelio.attendance.dialogs.AlertDialogOfNoDataSync;
import com.zennelio.attendance.dialogs.CommonErrorDialog;
import com.zennelio.attendance.dialogs.CommonMessageDialog;
import com.zennelio.attendance.dialogs.GPSEnableDialog;
import com.zennelio.attendance.entity.SchoolCodeContainer;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.clsChildrenAttendence;
import com.zennelio.attendance.mycamera.CameraActivity;
import com.zennelio.attendance.services.location.GpsUtility;
import com.zennelio.attendance.utils.PictureQuality;
import com.zennelio.attendance.utils.StorageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/***
 * This class will open school List and Morning/Evening Attendance Radio Options for School Student Attendance
 */
public class StudentSchoolActivity extends Activity {

	/**
	 * Code of the school chosen in the spinner. It stays null until a selection resolves a name
	 * through schoolCandN, and the camera button refuses to go on while it is null or empty.
	 */
	private String schoolCodeSelected;
	ImageButton student_history_img_button;
	RadioButton radioButtonMorning1;
	Animation animation;
	/**
	 * Session marker read from the checked radio button's hint, not its visible text; the camera
	 * button compares it with "M" to pick the opening or closing title.
	 */
	String isMorningOrEvening ;
	private String loggedOnUserPassword;
	String loggedOnUser;
	private boolean isLocationServiceEnabled;
	String studentSchool;
	/**
	 * School name to school code, filled by getSchoolsFromSQLiteDatabase; the names are the
	 * spinner labels and serve as lookup keys.
	 */
	Map<String, String> schoolCandN;
	String radioButtonMorning;
	String radioButtonEvening;
	RadioGroup morningOrEve;
	TextView for_welcomepersonname,forpersonDistrict,forpersonschool;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		    getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
		 getActionBar().setDisplayHomeAsUpEnabled(true);
		    getActionBar().setDisplayShowHomeEnabled(true);
		setContentView(R.layout.activity_student_school);
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	
		for_welcomepersonname=findViewById(R.id.for_welcomepersonname);
		forpersonDistrict=findViewById(R.id.forpersonDistrict);
		forpersonschool=findViewById(R.id.forpersonschool);
		
		TeacherDataSource teacherObjectSA05 = new TeacherDataSource(this);
		teacherObjectSA05.open();
		// Stored details of the logged-on person for the three header lines; when none is found
		// the header views keep their layout text.
		User SA_05 = teacherObjectSA05.getSA05Details();
		 
		if (SA_05 != null) {
			// Builds "welcome : name(designation)" from the string resource; a missing person name
			// shows as "N/A".
			String title_welcome = getResources().getString(R.string.welocme).concat(" : ")
					.concat(SA_05.getPerson_Name() == null ? "N/A" : SA_05.getPerson_Name())
					.concat("(" + SA_05.getDesignation_Name() + ")");
			
			for_welcomepersonname.setText(title_welcome);
			
			
			// Puts district and block on one line separated by two spaces, each falling back to
			// "N/A" when absent.
			String title_district = getResources().getString(R.string.district).concat(" : ")
					.concat(SA_05.getDistrict_Name() == null ? "N/A" : SA_05.getDistrict_Name()).concat("  ")
					.concat(getResources().getString(R.string.Block)).concat(" : ")
					.concat(SA_05.getBlock_Name() == null ? "N/A" : SA_05.getBlock_Name());
			
			forpersonDistrict.setText(title_district);
			
			
			String title_School = getResources().getString(R.string.School).concat(" : ")
					.concat(SA_05.getSchoolname() != null ? SA_05.getSchoolname() : "N/A");
			
			forpersonschool.setText(title_School);
			
		}
		teacherObjectSA05.close();
		
		radioButtonMorning1 = findViewById(R.id.radioButtonMorning);
		// Morning is checked by default so the group starts with a selection and
		// isMorningOrEvening has a value before the user touches the radio buttons.
		radioButtonMorning1.setChecked(true);
		
		isMorningOrEvening = radioButtonMorning1.getHint().toString();
		
		StudentAttendanceDataSource datasource = new StudentAttendanceDataSource(this);
		datasource.open();
		
		// Attendance rows still waiting to be transferred; their date-times are listed in a
		// warning dialog.
		List<clsChildrenAttendence> attendenceListToSync = datasource.getDateofNotTransferredAttendanceForStudent();
		
		datasource.close(); 
		
		// Sized to the list and filled in list order, so the dialog shows the pending date-times
		// in the order the data source returned them.
		String attendanceDateTimesForSync[] =  new String[attendenceListToSync.size()];
		int index = 0;
		// The warning dialog appears only when at least one row is pending; an empty list shows
		// nothing.
		if(attendenceListToSync.size() > 0) {
			for(clsChildrenAttendence att : attendenceListToSync) {
				attendanceDateTimesForSync[index] = att.getSA_Attendence_DateTime();
				index++;
			}
			
			AlertDialogOfNoDataSync  alertDailogNoSync = 
					new AlertDialogOfNoDataSync(this, attendanceDateTimesForSync);
			
			alertDailogNoSync.show(getFragmentManager(), "AlertDialogOfNoAttendanceSyncForTeacher");
		}
		morningOrEve = findViewById(R.id.RadioGroupStudentCheckMorningOREvening);
		animation = AnimationUtils.loadAnimation(this, R.anim.zoom_enter);
		
		Bundle bundle = getIntent().getExtras();
		
		// Login name and password come from the starting intent and are only forwarded to the
		// camera screen or the already-taken dialog; without extras both stay null.
		if (bundle != null) {
			  
			loggedOnUser = bundle.getString("loggedOnUser");
			loggedOnUserPassword = bundle.getString("loggedOnUserPassword");
			
		}
		
		((ImageButton)findViewById(R.id.history_img_button_Student)).setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View arg0) {
				//click on history for student
				Intent i = new Intent(StudentSchoolActivity.this,PhotoSentNotSentReportForStudent.class);
				startActivity(i);
				
			}
			
		});
		Spinner dropdown = findViewById(R.id.dropdown_school_for_student);
		// Must run before the spinner listener can fire, because it fills schoolCandN, which that
		// listener reads.
		String[] schools =  getSchoolsFromSQLiteDatabase();           
		
		 
		// Spinner rows show the school names in the order the map's key set yields them.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,android.R.id.text1,schools);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		dropdown.setAdapter(adapter);
		morningOrEve = findViewById(R.id.RadioGroupStudentCheckMorningOREvening);
		morningOrEve.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	            public void onCheckedChanged(RadioGroup group, int checkedId) {
	                RadioButton rb = findViewById(checkedId);
	                switch (checkedId) {
	                    case R.id.radioButtonEvening:
	                     radioButtonEvening=rb.getText().toString();
	                        break;
	                    case R.id.radioButtonMorning:
	                        radioButtonMorning=rb.getText().toString();
	                        break;
	                }
	            }
	        });
		
		dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> spinner, View container, int i,
					long id) {
				
				try {
					// The row view comes from simple_spinner_item, so its text is the school name;
					// that text is then the key into schoolCandN. Any exception is logged and the
					// previous selection stays in place.
					studentSchool=(String)((TextView) container).getText();
					Toast.makeText(StudentSchoolActivity.this,"Your School is" + studentSchool, Toast.LENGTH_LONG).show();
					schoolCodeSelected = schoolCandN.get(((TextView)container).getText());
				} catch (Exception e) {
					Log.e("error",e.getMessage());
				}
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> spinner) {
				
				
			}
		});
		ImageButton imgbuttonTakePhotoo = findViewById(R.id.student_camera_img_button);
		imgbuttonTakePhotoo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			v.startAnimation(animation);
				// Each check shows its own dialog when it fails; because of the short-circuit, a
				// storage failure skips the location check and its dialog.
				if(isSpaceAvailableOnInternalStorage() && isLocationServiceAvailable()) {
					
					if(schoolCodeSelected != null && !schoolCodeSelected.equals("")) {
						
						// With no button checked the id is -1, findViewById returns null and the
						// user gets a toast instead of the camera.
						int morningevening = morningOrEve.getCheckedRadioButtonId();
						RadioButton radiobuttonselected = findViewById(morningevening);
						if(radiobuttonselected ==null)
						{
							Toast.makeText(StudentSchoolActivity.this, getResources().getString(R.string.attendancetime),Toast.LENGTH_LONG).show();
						}
						else
						{
						isMorningOrEvening = radiobuttonselected.getHint().toString();
						// True when the local store already holds student attendance for this
						// session, which routes the user to the already-taken dialog instead of
						// the camera.
						boolean alreadyTaken = checkTakenStudentAttendance(isMorningOrEvening);
						String titleAttendanceTaken = "";
						titleAttendanceTaken = isMorningOrEvening.equalsIgnoreCase("M") ? 
														getResources().getString(R.string.titleAttendancehasbeebTakenOpening) :
														getResources().getString(R.string.titleAttendancehasbeebTakenClosing);
						if(alreadyTaken) {
							// Passes "Student" as the kind and an empty code as the last argument.
							AlertDialogForAlreadyTakenAttendance alertDialogFoAlredyTakenAtt = 
									new AlertDialogForAlreadyTakenAttendance(StudentSchoolActivity.this, schoolCodeSelected, isMorningOrEvening, loggedOnUser, loggedOnUserPassword,studentSchool,titleAttendanceTaken,"Student","");
							//student and empcode blank
							alertDialogFoAlredyTakenAtt.show(StudentSchoolActivity.this.getFragmentManager(), "AlertDialogForAlreadyTakenAttendance");
						} else { 
							dispatchCameraActivity(schoolCodeSelected,StudentSchoolActivity.this,isMorningOrEvening, loggedOnUser,loggedOnUserPassword,studentSchool,"");
						}
						}
					
					} else {
						Log.i("DEBUG", " You have selected school :" + schoolCodeSelected);
						// Reached when no school code was resolved, for example when the selected
						// name has no entry in schoolCandN.
						DialogFragment df = CommonErrorDialog.newInstance(
								R.string.select_school, StudentSchoolActivity.this,
								"Please Select School First");
						df.show(StudentSchoolActivity.this.getFragmentManager(), "dialog");
					}
				}
				
			}
		});
		
	}
	/**
	 * Provide List of Schools from SQLite Database
	 * 
	 * @return String array;
	 */
	private String[] getSchoolsFromSQLiteDatabase() {
		
		// Opened and closed around the single read, so the data source is not held while the
		// screen is open.
		SchoolDataSource datasource = new SchoolDataSource(this);
		datasource.open();
		
		schoolCandN = datasource.getSchoolCodeAndName();
		datasource.close();
		
		Collection<String> schoolSet = schoolCandN.keySet();
		
		List<String> schList = new ArrayList<String>();
		
		for(String sName : schoolSet) {
			schList.add(sName);
		}
		String[] schoolArr = new String[schList.size()];
		
		// toArray fills the pre-sized array; for three schools it returns a three-element array in
		// key-set order.
		schoolArr = schList.toArray(schoolArr);
		
		return schoolArr;
	}
	
	public void dispatchCameraActivity(String school, Context context, String isMorningOrEvening, String loggedOnUser, String loggedOnUserPassword,String School,String Designationcode) { //Student(school code and photo quality)
		// Stores the code in a static holder as well, so code that only sees SchoolCodeContainer
		// can read the current school.
		SchoolCodeContainer.schoolCodeSelected = school;
		int photoQuality = getPictureQualityFromDatabase(school, context);
		Intent i = new Intent(context, CameraActivity.class);
		i.putExtra("PhotoQuality", photoQuality);
		// The cast picks the String overload of putExtra, so the camera screen receives an
		// explicit null photo path.
		i.putExtra("CurrentPhotoPath", (String)null);
		i.putExtra("schoolCodeSelected", school);
		i.putExtra("isMorningOrEvening", isMorningOrEvening);
		i.putExtra("loggedOnUser", loggedOnUser);
		i.putExtra("loggedOnUserPassword", loggedOnUserPassword);
		i.putExtra("studentorteacher", "student");
		i.putExtra("studentSchool", School);
		// NEW_TASK lets the start work from any Context, not just an Activity; CLEAR_TOP drops
		// activities above an existing CameraActivity in the task.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}
	
	boolean isSpaceAvailableOnInternalStorage () {
		Log.i("DEBUG", "checking internal storage space availability");
		boolean result = false;
		try {
			// Free space on internal storage, which the log and dialog text report in MB.
			double internalStorageSpace = StorageUtils.getAvailableFreeSpaceInStorage(StorageUtils.StorageType.INTERNAL_STORAGE, this);

			Log.i("DEBUG", " storage space availability :"  + internalStorageSpace + " MB");
			// At least 10 MB is required; for 9.5 the result is false and the dialog reads
			// "Available Space 9.5 MB" against "Required Space 10 MB". If the lookup throws, false
			// is returned and no dialog is shown.
			result = internalStorageSpace >= 10 ? true : false;
			if(!result) {

				Log.w("DEBUG", " storage space availability less than 10 aborted to proceed :"  + internalStorageSpace);
				CommonMessageDialog df = CommonMessageDialog.newInstance(
						R.string.title_internal_storage,
						this,
						this.getString(R.string.message_internal_storage) +
						"\n Available Space "+internalStorageSpace + " MB\n\n Required Space 10 MB"
						);
				df.show(getFragmentManager(), "dialog");
			}
		} catch (Exception e) {
			
		}

		return result;
	}
	
	boolean isLocationServiceAvailable () {
		// Reset before the check so that any Throwable below leaves the answer false; the GPS
		// dialog is shown only when the check itself returns false.
		isLocationServiceEnabled = false;
		try {
		isLocationServiceEnabled = GpsUtility.checkAvailabilityOfLocationService(StudentSchoolActivity.this);
		if(!isLocationServiceEnabled) {
			
			Log.i("DEBUG", "starting dialog setting for location");
			GPSEnableDialog df = GPSEnableDialog.newInstance(
					StudentSchoolActivity.this,
					R.string.title_location,
					 getResources().getString(R.string.title_location_msg));
			
			df.show(getFragmentManager(), "dialog");
		} 
		} catch(Throwable ex) {
		}
		return isLocationServiceEnabled;
	}
	/**
	 * Get/Set photo Quality on the basis of selected school 
	 * @param schoolCodeSelected
	 * @return photoQuality
	 */
	public int getPictureQualityFromDatabase(String schoolCodeSelected, Context context) {
		// Value used when the stored quality matches no listed level.
		int photoQuality = 100;
		
		SchoolDataSource datasource = new SchoolDataSource(context);
		datasource.open();
		PictureQuality pQuality = datasource.getPhotoQualityFromSQLiteDB(schoolCodeSelected);
		datasource.close();
		
		// Maps QUALITYn to n times ten, for example QUALITY7 to 70; any other value gives 100.
		switch (pQuality) {
		case QUALITY9:
			photoQuality = 90;
			break;
		case QUALITY8:
			photoQuality = 80;
			break;
		case QUALITY7:
			photoQuality = 70;
			break;
		case QUALITY6:
			photoQuality = 60;
			break;
		case QUALITY5:
			photoQuality = 50;
			break;
		case QUALITY4:
			photoQuality = 40;
			break;
		case QUALITY3:
			photoQuality = 30;
			break;
		case QUALITY2:
			photoQuality = 20;
			break;
		case QUALITY1:
			photoQuality = 10;
			break;
		default:
			photoQuality = 100;
			break;
		}
		
		return photoQuality;
	}
	
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home item asks for confirmation first; only the confirm button navigates.
		if (item.getItemId() == R.id.goToHome) {
			final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(StudentSchoolActivity.this);
			sweetAlertDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
			sweetAlertDialog.setConfirmText(getResources().getString(R.string.label_yes));
			sweetAlertDialog.setCancelText(getResources().getString(R.string.label_no));
			sweetAlertDialog.setTitleText(getResources().getString(R.string.navigateToHome));
			sweetAlertDialog.setCustomImage(R.drawable.alert_dialog_icon);
			sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
			        @Override
			        public void onClick(SweetAlertDialog sDialog) {
			        	Intent goHome = new Intent(StudentSchoolActivity.this,StudentOrTeacherAttendance.class);
						// CLEAR_TOP returns to an existing StudentOrTeacherAttendance instance and
						// removes the screens above it.
						goHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(goHome);

			        }
			    }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
			        @Override
			        public void onClick(SweetAlertDialog sDialog) {
			            sDialog.dismissWithAnimation();
			        }
			    }).show();

		} else if(item.getItemId() == android.R.id.home) {

			// The action bar up arrow behaves exactly like the back key.
			onBackPressed();
		}
		// Returns true for every item, so any menu item counts as handled here.
		return true;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Explicit finish after the default back handling, so the screen is closed when the user
		// leaves by back or the up arrow.
		finish();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.studentschoolmenu, menu);
		return true;

	}

	/**
	 * Looks up student attendance already recorded for the given session; true when the list has
	 * at least one row, false when it is empty.
	 */
	private boolean checkTakenStudentAttendance(String isMorningOrEvening) {
		List<clsChildrenAttendence> attendenceList;
		attendenceList = new ArrayList<clsChildrenAttendence>();
		StudentAttendanceDataSource attendanceDataSource =
				new StudentAttendanceDataSource(this);

		attendanceDataSource.open();

		attendenceList = attendanceDataSource.getTakenAttendanceListForStudent(isMorningOrEvening);
		attendanceDataSource.close();

		return attendenceList.size() > 0;
	}
	
}
