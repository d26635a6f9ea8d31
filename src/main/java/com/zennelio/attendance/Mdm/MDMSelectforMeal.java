/*
 * Lets the user record whether a meal was served for a school's class. It fills school, class,
 * menu and reason spinners from the local SQLite data sources, keeps each pick in shared fields,
 * and forwards those fields as intent extras. When the extras hold all six preset values, it locks
 * the Yes/No answer and forces flagback on; with flagback on, both buttons skip validation, reuse
 * the stored values and fall back to the passed class. Both buttons check free storage, location
 * service and a school code, then look up today's records for the class; an existing record asks
 * for confirmation before continuing. The save button, which the code shows for a No answer, leads
 * to MdmMealServed; the camera image, shown for Yes, leads to CameraActivity through
 * dispatchCameraActivity.
 */
package com.zennelio.attendance.Mdm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;

import com.zennelio.attendance.R;
import com.zennelio.attendance.classes.MealMenu;
import com.zennelio.attendance.classes.MealNotServedReason;
import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.dialogs.CommonErrorDialog;
import com.zennelio.attendance.dialogs.CommonMessageDialog;
import com.zennelio.attendance.dialogs.GPSEnableDialog;
import com.zennelio.attendance.entity.ClassForClassData;
import com.zennelio.attendance.entity.MDM_MealServedDataSource;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolCodeContainer;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.mycamera.CameraActivity;
import com.zennelio.attendance.services.location.GpsUtility;
import com.zennelio.attendance.utils.GPSTracker;
import com.zennelio.attendance.utils.PictureQuality;
import com.zennelio.attendance.utils.StorageUtils;
import com.zennelio.attendance.utils.StorageUtils.StorageType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every selection lives in plain fields shared by the spinner, radio and button listeners below.
 * The listeners write them and the two button handlers read them, so a field holds whatever the
 * last listener or the launching intent put there.
 */
public class MDMSelectforMeal extends Activity {

	LinearLayout ll_Menu, ll_Reason, ll_Reasonview, ll_Menuview ;
	LinearLayout ll_Class_dropdown;
	Spinner sp_school, sp_MealMenu, sp_Reason, sp_ClassList;
	Spinner sp_schooltype;
	TextView tv_MealMenu, tv_Reason, tv_mealservedyes_no;
	ArrayList<String> arrlst;
	ArrayList<String> getAllMealServedMenu;
	List<School> lstschool;
	List<ClassForClassData> lstClass;
	private RadioGroup rd;
	List<MealMenu> lstMealMenu;
	List<MealServedData> lstmealservedclass;
	List<MealNotServedReason> lstReason;
	GPSTracker gps;
	int count = 0;
	private Animation animation;
	String schooltype;
	ClassForClassData objclass;
	String schoolname, enroll, menuText, reason;
	String selectedmenuId, selectedreasonId;
	String selectedclassId;
	/**
	 * Display arrays for the spinners. For menus and reasons, position p shows element p-1 of the
	 * matching list, because position 0 holds the placeholder text.
	 */
	String[] arrayToShowAllSchool, arrayToShowAllMealServedMenu, arrayToShowAllReason, arrayToShowAllClass;
	/**
	 * selectedClass starts as the class id from the intent and is overwritten with selectedclassId
	 * whenever a button handler proceeds. IsMealserved is the intent's Yes/No label.
	 */
	String selectedClass, IsMealserved;
	String loggedOnUser, schoolCodeSelected;
	String loggedOnUserPassword;
	String[] arr;
	Button btn_save;
	RadioButton rb_Yes, rb_No, rb;
	/**
	 * Text of the checked radio button, or the intent's IsMealserved label in preset mode. The
	 * handlers compare it with contains against the mdm_yes string, and null means no answer has
	 * been given yet.
	 */
	String rbvalue;
	/**
	 * Read from the intent, then replaced by the picked menu's getIsUseFruit and getIsUseMilk
	 * values once a menu is chosen.
	 */
	int fruitID;
	int milkID;
	/**
	 * Shared by the menu and reason listeners: whichever spinner was picked last decides the value
	 * and id forwarded as extras.
	 */
	String selectedMenuorReasonvalue;
	String selectedMenuorReasonID;
	/**
	 * A school code, not a name. It is taken from the intent and then replaced by the code at the
	 * picked school spinner position.
	 */
	String selectedSchool;
	/**
	 * Handed to gps.getLocation in saveLocation.
	 */
	FragmentManager fragment = getFragmentManager();
	FragmentManager fm = getFragmentManager(); 
	String pictureOrientation, fileName;
	Button btn_Camera;
	ImageView iv_Camera;
	String photoCurrentpath;
	String classname;
	String imageFileName;
	String filePath;
	/**
	 * True unless the intent's flagback extra is "false", and forced true in preset mode. When
	 * true, both button handlers skip the answer, menu, reason and class checks.
	 */
	private boolean flagback = true;
	/**
	 * Holds the last result of isLocationServiceAvailable, which resets it to false on each call.
	 */
	private boolean isLocationServiceEnabled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the process-wide default handler, so an uncaught exception on any thread without
		// its own handler goes to MyExceptionHandler.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
		setContentView(R.layout.activity_mdm__selectfor_meal);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowHomeEnabled(true);
		// Location work runs before the views are bound. The text returned by
		// getTimeFromSimProvider is discarded; only its preference writes take effect.
		saveLocation();
		getTimeFromSimProvider();
		btn_save = findViewById(R.id.btn_save);
		ll_Reason = findViewById(R.id.ll_Reason);
		ll_Menu = findViewById(R.id.ll_Menu);
		ll_Menuview=findViewById(R.id.ll_Menuview);
		ll_Reasonview=findViewById(R.id.ll_Reasonview);
		tv_MealMenu = findViewById(R.id.tv_MealMenu);
		tv_Reason = findViewById(R.id.tv_Reason);
		tv_mealservedyes_no = findViewById(R.id.tv_mealservedyes_no);
		rd = findViewById(R.id.radioGroup_mdm);
		rb_Yes = findViewById(R.id.rb_Yes);
		rb_No = findViewById(R.id.rb_No);
		iv_Camera=findViewById(R.id.iv_Camera);

		Intent intent = getIntent();
		// The launching intent must carry extras: getExtras() returns null without any, and this
		// call would then throw. A missing string key reads as null and a missing int key as 0.
		selectedClass = intent.getExtras().getString("selectedClass");
		loggedOnUser = intent.getExtras().getString("loggedOnUser");
		selectedSchool = intent.getExtras().getString("schoolCodeSelected");
		loggedOnUserPassword = intent.getExtras().getString("loggedOnUserPassword");
		fruitID = intent.getExtras().getInt("fruitID");
		milkID = intent.getExtras().getInt("milkID");
		IsMealserved = intent.getExtras().getString("IsMealserved");
		selectedMenuorReasonvalue = intent.getExtras().getString("selectedMenuorReasonvalue");
		selectedMenuorReasonID = intent.getExtras().getString("selectedMenuorReasonID");
		// The home screen passes "false": Yes/No, menu or reason and class are then checked first.
		flagback = !"false".equals(intent.getExtras().getString("flagback"));
		// Preset mode needs all six strings. If any is null the form stays interactive, and the
		// radio group, spinners and buttons keep the visibility the layout gives them.
		if (selectedClass != null && selectedSchool != null && loggedOnUser != null && loggedOnUserPassword != null && IsMealserved != null && selectedMenuorReasonvalue!= null) {
			if (IsMealserved.contains(getResources().getString(R.string.mdm_yes))) { // the radio's label, as below
				rb_Yes.setChecked(true);
				// Keeps the passed label so the button handlers forward the same Yes/No text they
				// received.
				rbvalue = IsMealserved;
				flagback = true;
				tv_mealservedyes_no.setText(rbvalue);
				tv_MealMenu.setText(selectedMenuorReasonvalue);
				// The menu row is hidden and the chosen text is shown instead. Hiding the radio
				// group stops the answer from being changed.
				ll_Menu.setVisibility(View.GONE);
				tv_mealservedyes_no.setVisibility(View.VISIBLE);
				rd.setVisibility(View.GONE);
				// A Yes answer offers only the camera image; the No branch below shows only the
				// save button.
				btn_save.setVisibility(View.GONE);
				iv_Camera.setVisibility(View.VISIBLE);
			} else {
				btn_save.setVisibility(View.VISIBLE);
				iv_Camera.setVisibility(View.GONE);
				rb_No.setChecked(true);
				flagback = true;
				rbvalue = IsMealserved;
				tv_mealservedyes_no.setText(rbvalue);
				tv_Reason.setText(selectedMenuorReasonvalue);
				ll_Menu.setVisibility(View.GONE);
				tv_mealservedyes_no.setVisibility(View.VISIBLE);
				rd.setVisibility(View.GONE);
			}
		}
		// Zoom animation played on the pressed view once a handler gets past its validation.
		animation = AnimationUtils.loadAnimation(this, R.anim.zoom_enter);
		Bundle extras = getIntent().getExtras();// get a Bundle of extras from
												// the launching intent
		if (extras != null) {

			this.loggedOnUser = extras.getString("loggedOnUser");
			this.loggedOnUserPassword = extras.getString("loggedOnUserPassword");
		}
		sp_ClassList = findViewById(R.id.sp_ClassList);
		sp_school = findViewById(R.id.sp_school);
		// lstClass and schooltype are set by the school listener. This spinner has no adapter
		// until that listener runs, so both exist by the time a class position comes in. For a
		// non-PS school, position 2 reads lstClass index 7.
		sp_ClassList.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Position 0 is "Select Class"; PS schools show lstClass 1-5, the others lstClass 6-8.
				selectedclassId = arg2 == 0 ? null : lstClass.get(schooltype.equalsIgnoreCase("PS") ? arg2 : arg2 + 5).getClassId();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		arrlst = new ArrayList<String>();
		MDM_MealServedDataSource MDM_MealservedDataSource = new MDM_MealServedDataSource(this);
		MDM_MealservedDataSource.open();
		// At least one school is needed: get(0) throws IndexOutOfBoundsException on an empty list.
		lstschool = MDM_MealservedDataSource.getAllSchoolNameAndCode();
		MDM_MealservedDataSource.close();
		arrayToShowAllSchool = new String[lstschool.size()];
		arrayToShowAllSchool[0] = lstschool.get(0).getSchoolName_E();
		this.enroll = lstschool.get(0).getSchoolCode();
		for (int i = 0; i < lstschool.size(); i++) {
			arrayToShowAllSchool[i] = lstschool.get(i).getSchoolName_E();
		}
		// Hiding index 0 leaves the first school selected and shown in the closed spinner, but
		// omits it from the opened list.
		CustomAdapter adapterSchool = new CustomAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayToShowAllSchool,0);
		adapterSchool.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_school.setAdapter(adapterSchool);
		sp_school.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// The school type is the text after the last '-'. A name ending "-PS" gives "PS".
				// A name without any '-' becomes the whole name, so it falls to the non-PS branch
				// unless it is exactly "PS" (case ignored).
				schoolname = sp_school.getSelectedItem().toString();
				if (schoolname != null && !schoolname.equalsIgnoreCase("")) {
					arr = schoolname.split("-");
					schooltype = arr[arr.length - 1];
					if (schooltype != null && schooltype.equalsIgnoreCase("PS")) {
						// Load Data from SQLite
						MDM_MealServedDataSource MDM_MealservedDataSource1 = new MDM_MealServedDataSource(MDMSelectforMeal.this);
						MDM_MealservedDataSource1.open();
						lstClass = MDM_MealservedDataSource1.getAllClass();
						MDM_MealservedDataSource1.close();
						// PS schools list lstClass positions 1 to 5, so getAllClass must return at
						// least 6 rows. Position 0 of lstClass is never listed.
						arrayToShowAllClass = new String[6];
						arrayToShowAllClass[0] = "Select Class";
						for (int i = 1; i <= 5; i++) {
							arrayToShowAllClass[i] = lstClass.get(i).getClassName();
						}
						
						// lstschool and the spinner share the same order, so the spinner position
						// indexes the school list directly and replaces any code that came from
						// the intent.
						selectedSchool = lstschool.get(arg2).getSchoolCode();
						// The class placeholder is hidden from the opened list here. The non-PS
						// branch uses a plain ArrayAdapter, which keeps the placeholder visible.
						CustomClassAdapter adapterClassList = new CustomClassAdapter(MDMSelectforMeal.this, R.layout.spinner_text_item, arrayToShowAllClass,0);
						adapterClassList.setDropDownViewResource(R.layout.spinner_text_item);
						sp_ClassList.setAdapter(adapterClassList);
					} else {
						// Load Data from SQLite
						MDM_MealServedDataSource MDM_MealservedDataSource1 = new MDM_MealServedDataSource(MDMSelectforMeal.this);
						MDM_MealservedDataSource1.open();
						lstClass = MDM_MealservedDataSource1.getAllClass();
						MDM_MealservedDataSource1.close();
						// Non-PS schools list lstClass positions 6, 7 and 8, so at least 9 rows
						// are needed.
						arrayToShowAllClass = new String[4];
						arrayToShowAllClass[0] = "Select Class";
						arrayToShowAllClass[1] = lstClass.get(6).getClassName();
						arrayToShowAllClass[2] = lstClass.get(7).getClassName();
						arrayToShowAllClass[3] = lstClass.get(8).getClassName();
						
						selectedSchool = lstschool.get(arg2).getSchoolCode();
						ArrayAdapter<String> adapterClassList = new ArrayAdapter<String>(MDMSelectforMeal.this, R.layout.spinner_text_item, arrayToShowAllClass);
						adapterClassList.setDropDownViewResource(R.layout.spinner_text_item);
						sp_ClassList.setAdapter(adapterClassList);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
		sp_MealMenu = findViewById(R.id.sp_MealMenu);
		sp_Reason = findViewById(R.id.sp_Reason);

		// Each lookup opens its own data source and closes it right after the read.
		MDM_MealServedDataSource MDM_MealservedDataSource2 = new MDM_MealServedDataSource(MDMSelectforMeal.this);
		MDM_MealservedDataSource2.open();
		lstMealMenu = MDM_MealservedDataSource2.getAllMealMenu();
		MDM_MealservedDataSource2.close();

		// One extra slot holds the placeholder. With three menus the array has four entries, and
		// position 3 maps to lstMealMenu.get(2).
		arrayToShowAllMealServedMenu = new String[lstMealMenu.size() + 1];
		arrayToShowAllMealServedMenu[0] = "SELECT MENU";
		for (int i = 1; i <= lstMealMenu.size(); i++) {
			arrayToShowAllMealServedMenu[i] = lstMealMenu.get(i - 1).getMealMenu_Text();
		}

		CustomAdapter adapterMealMenu = new CustomAdapter(this, R.layout.spinner_text_item, arrayToShowAllMealServedMenu, 0);
		adapterMealMenu.setDropDownViewResource(R.layout.spinner_text_item);
		sp_MealMenu.setAdapter(adapterMealMenu);
		sp_MealMenu.setPopupBackgroundResource(R.color.black);
		sp_MealMenu.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Position 0 is the placeholder. The text check below also skips any row whose
				// text equals "Select Menu" ignoring case.
				if (arg2 != 0) {
					menuText = ((TextView) arg1).getText().toString();
					if (!menuText.equalsIgnoreCase("Select Menu")) {
						selectedmenuId = String.valueOf(lstMealMenu.get(arg2 - 1).getMealMenu_ID());
						selectedMenuorReasonID=selectedmenuId;
						selectedMenuorReasonvalue= lstMealMenu.get(arg2 - 1).getMealMenu_Text(); 
						// Picking a menu replaces the fruit and milk values that came in the
						// intent.
						fruitID=lstMealMenu.get(arg2 - 1).getIsUseFruit();
						milkID=lstMealMenu.get(arg2 - 1).getIsUseMilk();
						
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		MDM_MealServedDataSource MDM_MealservedDataSource3 = new MDM_MealServedDataSource(MDMSelectforMeal.this);
		MDM_MealservedDataSource3.open();
		lstReason = MDM_MealservedDataSource3.getAllMealNotServedReason();
		MDM_MealservedDataSource3.close();

		arrayToShowAllReason = new String[lstReason.size() + 1];
		arrayToShowAllReason[0] = this.getResources().getString(R.string.selectReason) ;
		for (int i = 1; i <= lstReason.size(); i++) {
			arrayToShowAllReason[i] = lstReason.get(i - 1).getMealNotServedReason_EText();
		}

		CustomAdapter adapterReason = new CustomAdapter(this,android.R.layout.simple_spinner_dropdown_item, arrayToShowAllReason,0);
		adapterReason.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_Reason.setAdapter(adapterReason);
		sp_Reason.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
				reason = sp_Reason.getSelectedItem().toString();
				// The placeholder is recognised by text with contains, so a reason whose text
				// contains the placeholder string is also ignored. Otherwise pos-1 indexes
				// lstReason.
				if (!reason.contains(MDMSelectforMeal.this.getResources().getString(R.string.selectReason))) {
					selectedreasonId = String.valueOf(lstReason.get(pos-1).getMealNotServedReason_ID());
					// The reason id goes into the same shared field the menu listener writes,
					// replacing any menu id picked earlier.
					selectedMenuorReasonID=selectedreasonId;
					selectedMenuorReasonvalue=lstReason.get(pos - 1).getMealNotServedReason_EText();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		// Fixed once when the screen is created and used only by the camera handler. The save
		// handler formats the date on each click, so after midnight the two handlers look up
		// different days.
		String strDateAttendance = new SimpleDateFormat("yyyy-MM-dd", new Locale("en")).format(new Date());
		
		rd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// checkedId is -1 when the group's selection is cleared, which leaves every field
				// as it was.
				if (checkedId != -1) {
				rb=findViewById(checkedId);
	            rbvalue = rb.getText().toString().trim();

	            // Yes hides the reason row and save button and shows the camera image. Any other
	            // label shows the reason row and save button and hides the camera. The menu row's
	            // visibility is not touched here.
	            if(rbvalue.contains(MDMSelectforMeal.this.getResources().getString(R.string.mdm_yes)))
	            {
	            	ll_Reason.setVisibility(View.GONE);
	            	ll_Reasonview.setVisibility(View.GONE);
	            	btn_save.setVisibility(View.GONE);
	            	iv_Camera.setVisibility(View.VISIBLE);
	            }
	            else {
					btn_save.setVisibility(View.VISIBLE);
	            	ll_Reason.setVisibility(View.VISIBLE);
	            	ll_Reasonview.setVisibility(View.GONE);
	            	iv_Camera.setVisibility(View.GONE);
				}
				}
			}
		});

		// Save handler. With flagback set it uses the stored values as they are. Otherwise it
		// checks the answer, then the menu (Yes) or reason (No), then the class, and shows a toast
		// for the first one missing.
		btn_save.setOnClickListener(new OnClickListener() {
		
			@Override
			public void onClick(View v) {
				
				// Today's date as yyyy-MM-dd. The fixed English locale keeps Latin digits whatever
				// the device locale is.
				String strDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en")).format(new Date());
				if (flagback) {

					// No class was picked on this screen, so the class id from the intent is
					// reused.
					if (selectedclassId == null) {
						selectedclassId = selectedClass;
					}
					MDM_MealServedDataSource MDM_MealservedDataSource = new MDM_MealServedDataSource(MDMSelectforMeal.this);
					MDM_MealservedDataSource.open();
					// Looks up today's records for this class and school; a non-empty list means
					// one already exists.
					lstmealservedclass = MDM_MealservedDataSource.getAllA39MealServedClassWise(strDate, selectedclassId, -1, selectedSchool);
					MDM_MealservedDataSource.close();

					// An existing record needs confirmation. Its confirm handler dismisses the
					// dialog and opens MdmMealServed with the current fields; no cancel listener
					// is set here.
					if (lstmealservedclass.size() > 0) {
						selectedClass = selectedclassId;
						final SweetAlertDialog mSweetAlertDialog = new SweetAlertDialog(MDMSelectforMeal.this);
						mSweetAlertDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
						mSweetAlertDialog.setContentText(getResources().getString(R.string.dialogmessageclaaswiseImageTakenalready));
						mSweetAlertDialog.setConfirmText(getResources().getString(R.string.label_yes));
						mSweetAlertDialog.setCancelText(getResources().getString(R.string.label_no));
						mSweetAlertDialog.setConfirmClickListener(new OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sDialog) {
								sDialog.dismissWithAnimation();
								startMealServedActivity();
							}
						}).show();
					}
					else {
						// Storage, location service and school code are checked in that order. The
						// first two show their own dialog and return false, so a failure stops
						// here with nothing launched.
						v.startAnimation(animation);
						if (isSpaceAvailableOnInternalStorage()) {
							if (isLocationServiceAvailable() == true) {
								if (selectedSchool != null && !selectedSchool.equals("")) {
									selectedClass = selectedclassId;
								// CLEAR_TOP finishes the activities above an MdmMealServed already
								// in the task, instead of stacking a new one on top. Photo path
								// and file name are empty because no picture is taken on this
								// path.
								Intent intent = new Intent(MDMSelectforMeal.this, MdmMealServed.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								intent.putExtra("CurrentPhotoPath", "");
								intent.putExtra("schoolCodeSelected", selectedSchool);
								intent.putExtra("selectedClass", selectedClass);
								intent.putExtra("isMorningOrEvening", "");
								intent.putExtra("loggedOnUser", loggedOnUser);
								intent.putExtra("loggedOnUserPassword", loggedOnUserPassword);
								intent.putExtra("schooltype", schooltype);
								intent.putExtra("fruitID", fruitID);
								intent.putExtra("milkID", milkID);
								intent.putExtra("IsMealserved", rbvalue);
								intent.putExtra("selectedMenuorReasonvalue", selectedMenuorReasonvalue);
								intent.putExtra("selectedMenuorReasonID", selectedMenuorReasonID);
								intent.putExtra("pictureOrientation", pictureOrientation + "");
								intent.putExtra("attendance_type","");
								intent.putExtra("imageFileName", "");
								startActivity(intent);
									} else {
										Log.i("DEBUG", " You have selected school :" + selectedSchool);
										CommonErrorDialog.newInstance(R.string.select_school, MDMSelectforMeal.this,"Please Select School First").show(getFragmentManager(), "dialog");

									}
								}
							}
						}

				}
				else {
					// Validation path: with no radio checked and no preset answer, rbvalue is
					// still null.
					if (rbvalue == null) {
						Toast.makeText(MDMSelectforMeal.this, "Select Meal Served (Y/N)", Toast.LENGTH_LONG).show();
					} else if (rbvalue.contains(getResources().getString(R.string.mdm_yes))) {
						// On the Yes path a menu must be picked before a class. An empty string
						// fails the same as null, because matches("") is true only for the empty
						// string.
						if (selectedmenuId == null || selectedmenuId.matches("")) {
							Toast.makeText(MDMSelectforMeal.this, "Select Menu First", Toast.LENGTH_LONG).show();
						} else if (selectedclassId == null || selectedclassId.matches("")) {
							Toast.makeText(MDMSelectforMeal.this, "Select Class First", Toast.LENGTH_LONG).show();
						} else {
							v.startAnimation(animation);
							if (isSpaceAvailableOnInternalStorage()) {
								if (isLocationServiceAvailable() == true) {
									if (selectedSchool != null && !selectedSchool.equals("")) {

						// Same per-class lookup for today as above, made only after the storage,
						// location and school checks pass.
						MDM_MealServedDataSource MDM_MealServed=new MDM_MealServedDataSource(MDMSelectforMeal.this);
				    	MDM_MealServed.open();
				    	lstmealservedclass=MDM_MealServed.getAllA39MealServedClassWise(strDate,selectedclassId,-1,selectedSchool);
				    	MDM_MealServed.close();
				    	
				    	selectedClass = selectedclassId;
				    	// If a record exists, the nested dialog fragment asks first and opens the
				    	// camera on Yes. Otherwise the camera opens at once.
				    	if(lstmealservedclass.size()>0)
				    	{
				    		 new DialogForAllreadyTakenImageForParticularClass(selectedClass, milkID, fruitID, selectedMenuorReasonvalue,
				 					selectedSchool, selectedMenuorReasonID, rbvalue, MDMSelectforMeal.this,loggedOnUser,
				 					loggedOnUserPassword,schoolname)
				 					.show(getFragmentManager(), "Alert");	
				    	}
				    	else
				    	{
						 dispatchCameraActivity(selectedClass, milkID, fruitID, selectedMenuorReasonvalue,
		 					selectedSchool, selectedMenuorReasonID, rbvalue, MDMSelectforMeal.this,loggedOnUser,
		 					loggedOnUserPassword,schoolname);
				    	}
				}
									else {
										Log.i("DEBUG", " You have selected school :" + selectedSchool);
										CommonErrorDialog.newInstance(R.string.select_school, MDMSelectforMeal.this,"Please Select School First").show(getFragmentManager(), "dialog");

									}
								}
							}

						}
					}
					 else if (selectedreasonId == null || selectedreasonId.matches("")) {
						Toast.makeText(MDMSelectforMeal.this, "Select Reason First", Toast.LENGTH_LONG).show();
					} else {
						// On the No path a reason is already set, so only the class is still
						// needed.
						if (selectedclassId == null || selectedclassId.matches("")) {
							Toast.makeText(MDMSelectforMeal.this, "Select Class First", Toast.LENGTH_LONG).show();
						} 
						else {
							v.startAnimation(animation);
							if (isSpaceAvailableOnInternalStorage()) {
								if (isLocationServiceAvailable() == true) {
									if (selectedSchool != null && !selectedSchool.equals("")) {
										
										selectedClass=selectedclassId;
										
										MDM_MealServedDataSource MDM_MealServed =new MDM_MealServedDataSource(MDMSelectforMeal.this);
								    	MDM_MealServed.open();
								    	lstmealservedclass=MDM_MealServed.getAllA39MealServedClassWise(strDate,selectedclassId,-1,selectedSchool);
								    	MDM_MealServed.close();
								    	
								    	selectedClass = selectedclassId;
										// Unlike the Yes path, this uses a SweetAlertDialog. Its
										// confirm handler starts MdmMealServed without dismissing
										// the dialog; only the cancel handler dismisses it.
										if(lstmealservedclass.size()>0)
								    	{
											// image already taken for this class: ask before continuing
											final SweetAlertDialog mSweetAlertDialog = new SweetAlertDialog(MDMSelectforMeal.this);
											mSweetAlertDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
											mSweetAlertDialog.setContentText(MDMSelectforMeal.this.getResources().getString(R.string.dialogmessageclaaswiseImageTakenalready));
											mSweetAlertDialog.setConfirmText(MDMSelectforMeal.this.getResources().getString(R.string.label_yes));
											mSweetAlertDialog.setCancelText(MDMSelectforMeal.this.getResources().getString(R.string.label_no));
											
											mSweetAlertDialog.setConfirmClickListener(new OnSweetClickListener() {
												
												@Override
												public void onClick(SweetAlertDialog mSweetAlertDialog) {
													Intent in=new Intent(MDMSelectforMeal.this,MdmMealServed.class);
													in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
													in.putExtra("CurrentPhotoPath", "");
													in.putExtra("schoolCodeSelected", selectedSchool);
													in.putExtra("selectedClass", selectedClass);
													in.putExtra("isMorningOrEvening", "");
													in.putExtra("loggedOnUser", loggedOnUser);
													in.putExtra("loggedOnUserPassword", loggedOnUserPassword);
													in.putExtra("schooltype", schooltype);
													in.putExtra("fruitID", fruitID);
													in.putExtra("milkID", milkID);
													in.putExtra("IsMealserved", rbvalue);
													in.putExtra("selectedMenuorReasonvalue", selectedMenuorReasonvalue);
													in.putExtra("selectedMenuorReasonID", selectedMenuorReasonID);
													in.putExtra("pictureOrientation", pictureOrientation + "");
													in.putExtra("attendance_type","");
													in.putExtra("imageFileName", "");
													startActivity(in);
													
												}
											}).setCancelClickListener(new OnSweetClickListener() {
												
												@Override
												public void onClick(SweetAlertDialog arg0) {
													arg0.dismissWithAnimation();
													
												}
											}).show();
											
										
								    	}
								    	else
								    	{
								    		// No earlier record exists, so MdmMealServed opens
								    		// with the same extras as in the confirm handler
								    		// above.
								    		Intent in=new Intent(MDMSelectforMeal.this,MdmMealServed.class);
											in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											in.putExtra("CurrentPhotoPath", "");
											in.putExtra("schoolCodeSelected", selectedSchool);
											in.putExtra("selectedClass", selectedClass);
											in.putExtra("isMorningOrEvening", "");
											in.putExtra("loggedOnUser", loggedOnUser);
											in.putExtra("loggedOnUserPassword", loggedOnUserPassword);
											in.putExtra("schooltype", schooltype);
											in.putExtra("fruitID", fruitID);
											in.putExtra("milkID", milkID);
											in.putExtra("IsMealserved", rbvalue);
											in.putExtra("selectedMenuorReasonvalue", selectedMenuorReasonvalue);
											in.putExtra("selectedMenuorReasonID", selectedMenuorReasonID);
											in.putExtra("pictureOrientation", pictureOrientation + "");
											in.putExtra("attendance_type","");
											in.putExtra("imageFileName", "");
											startActivity(in);
								    	}
										
						}else {
							Log.i("DEBUG", " You have selected school :" + selectedSchool);
							CommonErrorDialog.newInstance(R.string.select_school, MDMSelectforMeal.this,"Please Select School First").show(getFragmentManager(), "dialog");

						}

				}
			}
		}
			}
				}
			}
			

		});		
		
	// Camera handler. It mirrors the save handler's checks, but every passing path, Yes or No,
	// ends in dispatchCameraActivity or in the dialog fragment that calls it. Its record lookup
	// uses strDateAttendance.
	iv_Camera.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			// With flagback set, the existing-record check comes before the storage, location and
			// school checks, so the dialog can open without them. Those checks run only when no
			// record exists.
			if (flagback) {

				if (selectedclassId == null) {
					selectedclassId = selectedClass;
				}
				MDM_MealServedDataSource MDM_MealservedDataSource = new MDM_MealServedDataSource(MDMSelectforMeal.this);
				MDM_MealservedDataSource.open();
				lstmealservedclass = MDM_MealservedDataSource.getAllA39MealServedClassWise(strDateAttendance, selectedclassId, -1, selectedSchool);
				MDM_MealservedDataSource.close();

				if (lstmealservedclass.size() > 0) {
					selectedClass = selectedclassId;
					new DialogForAllreadyTakenImageForParticularClass(selectedClass, milkID, fruitID, selectedMenuorReasonvalue,
							selectedSchool, selectedMenuorReasonID, rbvalue, MDMSelectforMeal.this,loggedOnUser,
							loggedOnUserPassword,schoolname)
							.show(getFragmentManager(), "Alert");
				}
				else {
					v.startAnimation(animation);
					if (isSpaceAvailableOnInternalStorage()) {
						if (isLocationServiceAvailable() == true) {
							if (selectedSchool != null && !selectedSchool.equals("")) {
								selectedClass = selectedclassId;
								dispatchCameraActivity(selectedClass, milkID, fruitID, selectedMenuorReasonvalue,
										selectedSchool, selectedMenuorReasonID, rbvalue, MDMSelectforMeal.this,loggedOnUser,
										loggedOnUserPassword,schoolname);


							}
							else {
								Log.i("DEBUG", " You have selected school :" + selectedSchool);
								CommonErrorDialog.newInstance(R.string.select_school, MDMSelectforMeal.this,"Please Select School First").show(getFragmentManager(), "dialog");

							}
						}
					}

				}

			}
			else {
				// Validation order matches the save handler: answer first, then menu or reason,
				// then class.
				if (rbvalue == null) {
					Toast.makeText(MDMSelectforMeal.this, "Select Meal Served (Y/N)", Toast.LENGTH_LONG).show();
				} else if (rbvalue.contains(getResources().getString(R.string.mdm_yes))) {
					if (selectedmenuId == null || selectedmenuId.matches("")) {
						Toast.makeText(MDMSelectforMeal.this, "Select Menu First", Toast.LENGTH_LONG).show();
					} else if (selectedclassId == null || selectedclassId.matches("")) {
						Toast.makeText(MDMSelectforMeal.this, "Select Class First", Toast.LENGTH_LONG).show();
					} else {
						v.startAnimation(animation);
						if (isSpaceAvailableOnInternalStorage()) {
							if (isLocationServiceAvailable() == true) {
								if (selectedSchool != null && !selectedSchool.equals("")) {

									MDM_MealServedDataSource MDM_MealServed=new MDM_MealServedDataSource(MDMSelectforMeal.this);
									MDM_MealServed.open();
									lstmealservedclass=MDM_MealServed.getAllA39MealServedClassWise(strDateAttendance,selectedclassId,-1,selectedSchool);
									MDM_MealServed.close();

									selectedClass = selectedclassId;
									if(lstmealservedclass.size()>0)
									{
										new DialogForAllreadyTakenImageForParticularClass(selectedClass, milkID, fruitID, selectedMenuorReasonvalue,
												selectedSchool, selectedMenuorReasonID, rbvalue, MDMSelectforMeal.this,loggedOnUser,
												loggedOnUserPassword,schoolname)
												.show(getFragmentManager(), "Alert");	
									}
									else
									{
										dispatchCameraActivity(selectedClass, milkID, fruitID, selectedMenuorReasonvalue,
												selectedSchool, selectedMenuorReasonID, rbvalue, MDMSelectforMeal.this,loggedOnUser,
												loggedOnUserPassword,schoolname);
									}
								}
								else {
									Log.i("DEBUG", " You have selected school :" + selectedSchool);
									CommonErrorDialog.newInstance(R.string.select_school, MDMSelectforMeal.this,"Please Select School First").show(getFragmentManager(), "dialog");

								}
							}
						}

					}
				}
				 else if (selectedreasonId == null || selectedreasonId.matches("")) {
					Toast.makeText(MDMSelectforMeal.this, "Select Reason First", Toast.LENGTH_LONG).show();
				} else {
					// Here the No answer also goes to the camera, with the reason's id and text
					// forwarded in place of a menu.
					if (selectedclassId == null || selectedclassId.matches("")) {
						Toast.makeText(MDMSelectforMeal.this, "Select Class First", Toast.LENGTH_LONG).show();
					} 
					else {
						v.startAnimation(animation);
						if (isSpaceAvailableOnInternalStorage()) {
							if (isLocationServiceAvailable() == true) {
								if (selectedSchool != null && !selectedSchool.equals("")) {

									selectedClass=selectedclassId;

									MDM_MealServedDataSource MDM_MealServed =new MDM_MealServedDataSource(MDMSelectforMeal.this);
									MDM_MealServed.open();
									lstmealservedclass=MDM_MealServed.getAllA39MealServedClassWise(strDateAttendance,selectedclassId,-1,selectedSchool);
									MDM_MealServed.close();

									selectedClass = selectedclassId;
									if(lstmealservedclass.size()>0)
									{
										new DialogForAllreadyTakenImageForParticularClass(selectedClass, milkID, fruitID, selectedMenuorReasonvalue,
												selectedSchool, selectedMenuorReasonID, rbvalue, MDMSelectforMeal.this,loggedOnUser,
												loggedOnUserPassword,schoolname)
												.show(getFragmentManager(), "Alert");
									}
									else
									{
										dispatchCameraActivity(selectedClass, milkID, fruitID, selectedMenuorReasonvalue,
												selectedSchool, selectedMenuorReasonID, rbvalue, MDMSelectforMeal.this,loggedOnUser,
												loggedOnUserPassword,schoolname);
									}

								}else {
									Log.i("DEBUG", " You have selected school :" + selectedSchool);
									CommonErrorDialog.newInstance(R.string.select_school, MDMSelectforMeal.this,"Please Select School First").show(getFragmentManager(), "dialog");

								}

							}
						}

					}
				}
			}
		
	
	}

	});
}
	/**
	 * Asks whether to continue when a record already exists for this class today. Yes opens the
	 * camera with the values captured at construction; No only dismisses. Public static: the
	 * framework refuses to show a fragment of an inner class (IllegalStateException).
	 */
	public static class DialogForAllreadyTakenImageForParticularClass extends DialogFragment
	{
		/**
		 * Values captured from the activity at construction. They are forwarded unchanged to
		 * dispatchCameraActivity on Yes.
		 */
		String selectedClass;int milkID;int fruitID;String selectedMenuorReasonvalue;
		String selectedSchool;String selectedMenuorReasonID;String rbvalue;
		Context context;
		String loggedOnUser;
		String loggedOnUserPassword;
		String schoolname;
		/**
		 * Every caller in this file passes the school display name as the last parameter. It is
		 * stored in schoolname and later sent as the studentSchool extra.
		 */
		public DialogForAllreadyTakenImageForParticularClass(String selectedClass, int milkID, int fruitID, String selectedMenuorReasonvalue,
				String selectedSchool, String selectedMenuorReasonID, String rbvalue, Context mdmSelectforMeal,String loggedOnUser,
				String loggedOnUserPassword,String schooltype) {
			
			this.selectedClass=selectedClass;
			this.milkID=milkID;
			this.fruitID=fruitID;
			this.selectedMenuorReasonvalue=selectedMenuorReasonvalue;
			this.selectedSchool=selectedSchool;
			this.selectedMenuorReasonID=selectedMenuorReasonID;
			this.rbvalue=rbvalue;
			this.context=mdmSelectforMeal;
			this.loggedOnUser=loggedOnUser;
			this.loggedOnUserPassword=loggedOnUserPassword;
			this.schoolname=schooltype;
		}

		/**
		 * The framework re-creates fragments through this no-argument constructor; the fields are
		 * then filled from the saved state in onCreateDialog.
		 */
		public DialogForAllreadyTakenImageForParticularClass() {
		}

		/**
		 * Saves every captured value except the Context, so a re-created fragment can restore
		 * them.
		 */
		@Override
		public void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			outState.putString("selectedClass", selectedClass);
			outState.putInt("milkID", milkID);
			outState.putInt("fruitID", fruitID);
			outState.putString("selectedMenuorReasonvalue", selectedMenuorReasonvalue);
			outState.putString("selectedSchool", selectedSchool);
			outState.putString("selectedMenuorReasonID", selectedMenuorReasonID);
			outState.putString("rbvalue", rbvalue);
			outState.putString("loggedOnUser", loggedOnUser);
			outState.putString("loggedOnUserPassword", loggedOnUserPassword);
			outState.putString("schoolname", schoolname);
		}
		 
		
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// A Bundle is present only when the fragment is re-created. The context field stays
			// null then, which is why the Yes handler uses getActivity().
			if (savedInstanceState != null) {
				selectedClass = savedInstanceState.getString("selectedClass");
				milkID = savedInstanceState.getInt("milkID");
				fruitID = savedInstanceState.getInt("fruitID");
				selectedMenuorReasonvalue = savedInstanceState.getString("selectedMenuorReasonvalue");
				selectedSchool = savedInstanceState.getString("selectedSchool");
				selectedMenuorReasonID = savedInstanceState.getString("selectedMenuorReasonID");
				rbvalue = savedInstanceState.getString("rbvalue");
				loggedOnUser = savedInstanceState.getString("loggedOnUser");
				loggedOnUserPassword = savedInstanceState.getString("loggedOnUserPassword");
				schoolname = savedInstanceState.getString("schoolname");
			}
		// Build the dialog and set up the button click handlers
			return new AlertDialog.Builder(getActivity())
					.setMessage(R.string.dialogmessageclaaswiseImageTakenalready)
					.setPositiveButton(R.string.label_yes, new DialogInterface.OnClickListener() {
						// The cast requires the host activity to be MDMSelectforMeal; under any
						// other host it throws ClassCastException.
						public void onClick(DialogInterface dialog, int whichButton) {

							((MDMSelectforMeal) getActivity()).dispatchCameraActivity(selectedClass, milkID, fruitID, selectedMenuorReasonvalue,
									selectedSchool, selectedMenuorReasonID, rbvalue, getActivity(),loggedOnUser,
									loggedOnUserPassword,schoolname);

							DialogForAllreadyTakenImageForParticularClass.this.getDialog().dismiss();
						}
					})
					.setNegativeButton(R.string.label_no,new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {

							DialogForAllreadyTakenImageForParticularClass.this.getDialog().dismiss();
						}
					}).create();
						
		
		}

	}
	/**
	 * Hides one position in the opened list. That row becomes a GONE TextView with negative top
	 * padding, so it takes no visible space.
	 */
	class CustomAdapter extends ArrayAdapter<String>
	{
		private int hidingItemIndex;

	public CustomAdapter(Context context, int textViewResourceId, String[] objects, int hidingItemIndex) {
	 super(context, textViewResourceId, objects);
	 this.hidingItemIndex = hidingItemIndex;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
	 if (position == hidingItemIndex) {
	  TextView v = new TextView(getContext());
	  v.setVisibility(View.GONE);
	  v.setPadding(0, -25, 0, 0);
	  return v;
	 } else {
	  // Passing null instead of convertView stops a recycled hidden TextView from being reused for
	  // a visible row; every visible row gets a fresh view.
	  return super.getDropDownView(position, null, parent);
	  }
		 }

		}
	/**
	 * Behaves the same as CustomAdapter; the PS class list uses it.
	 */
	class CustomClassAdapter extends ArrayAdapter<String>
	{
		private int hidingItemIndex;

	public CustomClassAdapter(Context context, int textViewResourceId, String[] objects, int hidingItemIndex) {
	 super(context, textViewResourceId, objects);
	 this.hidingItemIndex = hidingItemIndex;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
	 if (position == hidingItemIndex) {
	  TextView v = new TextView(getContext());
	  v.setVisibility(View.GONE);
	  v.setPadding(0, -25, 0, 0);
	  return v;
	 } else {
	  return super.getDropDownView(position, null, parent);
	  }
		 }

		}


	/**
	 * Starts MdmMealServed from the current fields on the confirmed flagback save path.
	 * pictureOrientation + "" turns a null field into the text "null".
	 */
	private void startMealServedActivity() {
		Intent in = new Intent(MDMSelectforMeal.this, MdmMealServed.class);
		in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		in.putExtra("CurrentPhotoPath", "");
		in.putExtra("schoolCodeSelected", selectedSchool);
		in.putExtra("selectedClass", selectedClass);
		in.putExtra("isMorningOrEvening", "");
		in.putExtra("loggedOnUser", loggedOnUser);
		in.putExtra("loggedOnUserPassword", loggedOnUserPassword);
		in.putExtra("schooltype", schooltype);
		in.putExtra("fruitID", fruitID);
		in.putExtra("milkID", milkID);
		in.putExtra("IsMealserved", rbvalue);
		in.putExtra("selectedMenuorReasonvalue", selectedMenuorReasonvalue);
		in.putExtra("selectedMenuorReasonID", selectedMenuorReasonID);
		in.putExtra("pictureOrientation", pictureOrientation + "");
		in.putExtra("attendance_type", "");
		in.putExtra("imageFileName", "");
		startActivity(in);
	}

	/**
	 * Opens CameraActivity with the selections as extras. It also sets the static
	 * SchoolCodeContainer.schoolCodeSelected, a value shared across the process. The save and
	 * camera handlers call it, and so does the dialog fragment, which passes its host activity as
	 * the context.
	 */
	public void  dispatchCameraActivity(String selectedClass,int milkID,int fruitID,String selectedMenuorReasonvalue,String schoolCodeSelected,String selectedMenuorReasonID,String isMealServed,Context context,String loggedOnUser,String loggedOnUserPassword,String studentSchool)
	{
		SchoolCodeContainer.schoolCodeSelected=schoolCodeSelected;
		int photoQuality = getPictureQualityFromDatabase(schoolCodeSelected,context);	// get picture quality from the database.

		Intent intent = new Intent(context , CameraActivity.class);
		intent.putExtra("PhotoQuality",photoQuality);
		// The String cast picks the putExtra(String, String) overload; a bare null would be
		// ambiguous among the overloads.
		intent.putExtra("CurrentPhotoPath", (String) null);
		intent.putExtra("schoolCodeSelected", schoolCodeSelected);
		intent.putExtra("selectedClass",selectedClass);
		intent.putExtra("loggedOnUser", loggedOnUser);
		intent.putExtra("loggedOnUserPassword", loggedOnUserPassword);
		intent.putExtra("studentorteacher","MDM");
		intent.putExtra("fruitID",fruitID);
		intent.putExtra("milkID",milkID);
		intent.putExtra("IsMealserved",isMealServed);
		intent.putExtra("selectedMenuorReasonvalue",selectedMenuorReasonvalue);
		intent.putExtra("selectedMenuorReasonID",selectedMenuorReasonID);
		intent.putExtra("studentSchool",studentSchool);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// NEW_TASK lets the launch work from any Context, not only from an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);

}

	/**
	 * Maps the school's stored PictureQuality to a number: QUALITYn gives n*10, so QUALITY7 gives
	 * 70, and any other constant keeps 100. A null from the database would make the switch throw
	 * NullPointerException.
	 */
	public int getPictureQualityFromDatabase(String schoolCodeSelected, Context context)
	{
		int photoQuality = 100;
		SchoolDataSource schoolDataBaseConnector = new SchoolDataSource(context);
		schoolDataBaseConnector.open();	// open connection to database.
		PictureQuality pictureQualityFromDB = schoolDataBaseConnector.getPhotoQualityFromSQLiteDB(schoolCodeSelected);
		schoolDataBaseConnector.close();

		switch (pictureQualityFromDB) {

		case QUALITY9:

			photoQuality= 90;
			break;

		case QUALITY8:

			photoQuality= 80;
			break;

		case QUALITY7:

			photoQuality= 70;
			break;

		case QUALITY6:

			photoQuality= 60;
			break;

		case QUALITY5:

			photoQuality= 50;
			break;

		case QUALITY4:

			photoQuality= 40;
			break;

		case QUALITY3:

			photoQuality= 30;
			break;

		case QUALITY2:

			photoQuality= 20;
			break;

		case QUALITY1:

			photoQuality= 10;
			break;

		}

		return photoQuality;
	}

	/**
	 * Returns true only when at least 10 MB of internal storage is free. Below that it shows a
	 * dialog with the measured amount, for example 7.5 MB, and returns false. Any exception is
	 * swallowed and yields false.
	 */
	boolean isSpaceAvailableOnInternalStorage() {
		boolean isSpaceAvailableOnInternalStorage = false;
		Log.i("DEBUG", "checking internal storage space availability");
		try {

			double availableFreeSpaceInStorage = StorageUtils
					.getAvailableFreeSpaceInStorage(
							StorageType.INTERNAL_STORAGE, this);

			// get the available space in storage
			Log.i("DEBUG", " storage space availability :"
					+ availableFreeSpaceInStorage + " MB");
			if (availableFreeSpaceInStorage < 10.0) {
				isSpaceAvailableOnInternalStorage = false;
				Log.w("DEBUG",
						" storage space availability less than 10 aborted to proceed :"
								+ availableFreeSpaceInStorage);
				String CONTENT = getString(R.string.message_internal_storage)
						+ "\n Available Space " + availableFreeSpaceInStorage
						+ " MB\n\n Required Space 10 MB";
				CommonMessageDialog.newInstance(R.string.title_internal_storage,
						this, CONTENT).show(getFragmentManager(), "dialog");
			} else {
				isSpaceAvailableOnInternalStorage = true;
			}

			return isSpaceAvailableOnInternalStorage;
		} catch (Exception e) {
		}
		return isSpaceAvailableOnInternalStorage;
	}
	
	/**
	 * Returns whether the location service is on. When it is off, this shows GPSEnableDialog and
	 * returns false. A Throwable from the check is swallowed, leaving false.
	 */
	boolean isLocationServiceAvailable() {
		isLocationServiceEnabled = false;
		try {
			isLocationServiceEnabled = GpsUtility.checkAvailabilityOfLocationService(this);

			// if user does not has location service enabled ask to enable the
			// service
			if (!isLocationServiceEnabled) {
				Log.i("DEBUG", "starting dialog setting for location");
				// open a dialog to ask for enabling location service for user.
				GPSEnableDialog gpsDailog = GPSEnableDialog.newInstance(
						this,
						R.string.title_location,
						this.getResources().getString(
								R.string.title_location_msg));
				gpsDailog.show(getFragmentManager(), "dialog");

				return isLocationServiceEnabled;
			}
		} catch (Throwable throwable) {
		}
		return isLocationServiceEnabled;
	}
	/**
	 * Stores the current GPS latitude, longitude and time in two preference files under the same
	 * four keys. Nothing is written unless GPS can give a location and getLocation returns a fix.
	 * Coordinates are kept as strings, built by concatenation.
	 */
	public void saveLocation() {
		gps = new GPSTracker(MDMSelectforMeal.this,getFragmentManager());

		// check if GPS enabled
		if (gps.canGetLocation()) {
			double latitude = gps.getLatitude();
			double longitude = gps.getLongitude();
			String gpstime = gps.getTime();
			Location gpsLocation = gps.getLocation(fragment);
			if (gpsLocation != null) {
				long gpsTime = gpsLocation.getTime();
				SharedPreferences gpsPref = getSharedPreferences(
						"locationPrefTimeSource", Activity.MODE_PRIVATE);
				SharedPreferences.Editor prefEditor = gpsPref.edit();
				prefEditor.putString("lati", latitude + "");
				prefEditor.putString("longi", longitude + "");
				prefEditor.putString("gpsTimeStr", gpstime);
				prefEditor.putLong("gpsTime", gpsTime);
				prefEditor.commit();
				// SAVE GPS DETAILS TO SHARED PREF FOR LOGIN FLAGGING
				gpsPref = getSharedPreferences("loginTimeSourse",
						Activity.MODE_PRIVATE);
				prefEditor = gpsPref.edit();
				prefEditor.putString("lati", latitude + "");
				prefEditor.putString("longi", longitude + "");
				prefEditor.putString("gpsTimeStr", gpstime);
				prefEditor.putLong("gpsTime", gpsTime);
				prefEditor.commit();
				// END LOGINFLAGGING BLOCK

			}

		}
	}
	/**
	 * Reads the last network-provider fix and stores its coordinates in locationPrefTimeSource.
	 * Returns the fix time as text, or the literal string "null" when there is no fix.
	 */
	public String getTimeFromSimProvider() {
		LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		String strTime = "null";
		Location location = null;
		Log.i("DEBUG", "Getting TIme from Sim Provider");
		location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

		if (location != null) {
			long time = location.getTime();
			// kk is the 1-24 hour field, so a fix just after midnight formats with hour 24. The
			// device's default zone and locale apply.
			SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd kk:mm:ss");
			strTime = df.format(new Date(time));
			double latitudeNetwork = location.getLatitude();
			double longitudeNetwork = location.getLongitude();
			SharedPreferences gpsPref = getSharedPreferences(
					"locationPrefTimeSource", Activity.MODE_PRIVATE);
			SharedPreferences.Editor prefEditor = gpsPref.edit();
			prefEditor.putString("latitudeNetwork",
					String.valueOf(latitudeNetwork));
			prefEditor.putString("longitudeNetwork",
					String.valueOf(longitudeNetwork));
			prefEditor.commit();
		} else {
			Log.i("DEBUG", "Could not find NItz Time");
		}
		return strTime;
	}

	/**
	 * Back just finishes this screen.
	 */
	@Override
	public void onBackPressed() {
		finish();

	}

	/**
	 * The action bar's home arrow behaves like Back. True is returned for every item, so no item
	 * goes on to further handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			this.onBackPressed();
		}

		return true;
	}
}
