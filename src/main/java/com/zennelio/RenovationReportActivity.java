/*
 * Shows a monthly renovation questionnaire. The screen builds one row per question read from the
 * local database, and the user answers each row, picks a month and a year, and saves. Opening the
 * screen inserts a new answer sheet record and keeps its row id in isInserted. Save later writes
 * that sheet's month and year and attaches each answer and queued photo to the same id. Each row
 * holds a Yes/No radio group, three checkboxes of which at most one stays checked, a photo strip
 * and a remark field. Yes shows a camera icon and hides the remark field, and No does the reverse.
 * A tap on the camera icon records the target strip in shared fields, then starts the camera.
 * onActivityResult uses those fields to save the picture, add a thumbnail and queue a tbl_Photos
 * record. Save finds every widget by its child position within the row, so the layout built by the
 * row helpers and the indexes used in Save must stay in step.
 */
package com.zennelio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.helper.HelperForTime;
import com.zennelio.attendance.utils.LanguageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Widgets, selections and queued records are held in instance fields shared by the listeners, so
 * the camera tap, the camera result and the Save click pass data to each other through these
 * fields.
 */
public class RenovationReportActivity extends Activity {
	// for spinner for months and Year
	Spinner spin_year,spin_month;
	TextView for_welcomepersonname,forpersonDistrict,forpersonschool;
	private Bitmap MainPhoto;
	/**
	 * Absolute path of the most recently written photo file. It is stored both in the tile's
	 * hidden TextView and in the queued tbl_Photos record.
	 */
	private String SourcefilePath;
	List<KG_Renovation_Questionair>  questionairs;
	List<KG_Renovation_Questionair>  kg_renovation_questionairs;
	/**
	 * Read once in onCreate from the "AppLocation" preferences, with "0" as the default, and
	 * copied onto every photo record queued afterwards.
	 */
	private String latitude,LocalDateTime;
	private String longitude,From,provider;
	String fileName;
    LinearLayout ll_dynamicPraent,ll_dynamicNewView;
	/**
	 * Set to "Yes" or "No" by the radio listener each time any row's answer changes.
	 */
	String SelectionOfRadioBtn;
	/**
	 * Set true by a camera icon tap and reset after each camera result, so a result that arrives
	 * without a preceding tap adds no thumbnail.
	 */
	boolean ImageClicked = false;
	/**
	 * Row index of the camera icon last tapped. The camera result compares it against the tag of
	 * linearLayoutsetView before adding the thumbnail.
	 */
	int ClickedImagetag = 0;
	/**
	 * Photo strip, child 2 of the row, that belongs to the last tapped camera icon. The camera
	 * result appends new thumbnails here.
	 */
	private LinearLayout linearLayoutsetView;
	Bitmap bitmapforimage = null;
	boolean firstCheckboxId,secondCheckboxId,thirdCheckboxId = false;

	/**
	 * Maps each month label to its spinner position, so the placeholder maps to 0 and "March" maps
	 * to 3. The month spinner listener reads it to turn the selected label back into a number.
	 */
	HashMap<String, Integer> hashMapForMonth = new LinkedHashMap<String, Integer>();
	/**
	 * Maps each year string to its index in ForYearArray, which puts the current year at 0.
	 */
	LinkedHashMap<String, Integer> hashMapForYear = new LinkedHashMap<String, Integer>();
	/**
	 * SelectedmonthId stays empty until a real month is chosen and then holds two digits, for
	 * example "03". SelectedYearId holds the text of the chosen year. Save refuses to run while
	 * either one is empty.
	 */
	String monthtypeId, monthtypeName, yearName,SelectedmonthId = "",SelectedYearId = "",AnswerYes = "",AnswerNo ="",Remark = "";
	/**
	 * Fixed at 50 slots, so the year spinner offers the current year and the 49 years before it.
	 */
	String[] ForYearArray = new String[50];
	String currentYear, CurrentMonth;String[] currentDate;
	
	private HashMap<String, String> mHashMapMonths = new HashMap<String, String>();
	private HashMap<String, String> mHashMapYear = new HashMap<String, String>();
	
	//for btn save
	Button btn_Save;
	String lati,longi,date,selectedyear,selectedmonth;
	String  mDate = "";
	int currYear;
	/**
	 * Question id of the row whose camera icon was tapped last. It is copied onto the photo record
	 * built from the camera result.
	 */
	String questionIdForPhotos = "";
	// Month names for the spinner
	private String[] ForHindiMonthArray = { "---चुनें---", "जनवरी", "फरवरी", "मार्च",
			"अप्रेल", "मई", "जून", "जुलाई",
			"अगस्त", "सितम्बर", "अक्टूबर", "नवम्बर", "दिसम्बर" };
	private String[] ForMonthArray = { "---Select---", "January", "Feburary", "March",
			"April", "May", "June", "July", "August",
			"September", "October", "November", "December" };
	
	String AnswersheetNo = "";
	/**
	 * Row id returned when the answer sheet was inserted in onCreate. Save only writes data when
	 * this is greater than zero, and it is stored as AnswerSheetNo on every answer and photo.
	 */
	long isInserted = 0L;
	String Question = "",QuestionId = "";
	/**
	 * Request code for the camera intent, and onActivityResult only handles results that carry it.
	 * ATTACHMENT_CHOICE_TASK_BROWSE_GALLERY is declared but never passed to startActivityForResult
	 * here.
	 */
	public static final int ATTACHMENT_CHOICE_TASK_BROWSE_GALLERY = 4;
	public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
	
	List<Tbl_Answer> getListFromLocalDB;
	List<tbl_Photos> getListOfPhoto;
	RadioGroup radioGroup;
	
	/**
	 * Builds the whole screen in one pass. It fills the user header, the date fields and both
	 * spinners, inserts a fresh answer sheet, adds one row per question, and then wires up the
	 * Save button.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_renovation_report);
		// Replaces the process-wide default handler, so uncaught exceptions from any thread go to
		// MyExceptionHandler from this point on.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(
				this.getApplicationContext()));
		// Must run before the spinners and the dynamic rows are used, because it fills the fields
		// that the rest of onCreate dereferences.
		FindViewbyId();
		// The permission request is asynchronous and its boolean result is not used, so onCreate
		// carries on whether or not the permissions are granted.
		isCameraPermissionGranted();
		getActionBar()
				.setBackgroundDrawable(
						this.getResources().getDrawable(R.drawable.dark_red));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowHomeEnabled(true);
		
		//Find ALl View Here
		for_welcomepersonname = (TextView) findViewById(R.id.for_welcomepersonname);
		forpersonDistrict = findViewById(R.id.forpersonDistrict);
		forpersonschool = findViewById(R.id.forpersonschool);
		
		//Get data from local db
		final TeacherDataSource source = new TeacherDataSource(this);
		// The data source is opened only for the user lookup and is closed again before the date
		// setup.
		source.open();
		
		User user = source.getSA05Details();
		// When no user record exists, the three header TextViews keep their layout text. A null
		// name, district, block or school shows "N/A" instead.
		if (user != null) {
			for_welcomepersonname.setText(getResources().getString(
					R.string.welocme)
					+ " : "
					+ ((user.getPerson_Name() == null) ? "N/A" : user
							.getPerson_Name()));

			forpersonDistrict.setText(getResources().getString(
					R.string.district)
					+ " : "
					+ ((user.getDistrict_Name() == null) ? "N/A" : user
							.getDistrict_Name()) + "  "
					+ getResources().getString(R.string.Block)
					+ " : "
					+ ((user.getBlock_Name() == null) ? "N/A" : user
							.getBlock_Name()));

			forpersonschool.setText(getResources().getString(R.string.School)
					+ " : "
					+ ((user.getSchoolname() != null) ? user.getSchoolname()
							: "N/A"));
		}
		source.close();
		SimpleDateFormat sdf = null;
		// A stored language code of "en" gives an English-locale formatter. Any other code, an
		// empty code or a missing code gives a Hindi-locale one. The pattern is the same in every
		// case.
		String LangCode = LanguageUtils.getSelectedLanguage(this);
		if (LangCode != null && !LangCode.equalsIgnoreCase("")) {
			if (LangCode.equalsIgnoreCase("en")) {
				sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
			} else {
				sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("hi"));
			}
		} else {
			sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("hi"));
		}
		// The formatted string has the form dd/MM/yyyy. After the split, index 2 is the year and
		// index 1 is the month, and parseInt drops the leading zero, so "07" becomes "7" in
		// CurrentMonth.
		date = sdf.format(new Date());
		currentDate=date.split("/");
		currentYear = currentDate[2];
		CurrentMonth = ""+Integer.parseInt(currentDate[1]);
		
		// Fill the year list backwards from the current year
		selectedyear = currentYear;
		// currYear counts down from the current year. If the current year is Y, the loop stores Y
		// at index 0, Y-1 at index 1, and so on down to Y-49 at index 49.
		currYear = Integer.parseInt(selectedyear);
		selectedmonth = CurrentMonth;
		for (int i = 0; i < ForYearArray.length; i++) {
			ForYearArray[i] = currYear+"";
			hashMapForYear.put(ForYearArray[i], i);
			currYear = currYear - 1;
		}
		// Location values stored under "AppLocation". Any key that is missing reads as "0".
		SharedPreferences sharedPreferenceDeviceID = getSharedPreferences(
				"AppLocation", Context.MODE_PRIVATE);
		latitude = sharedPreferenceDeviceID.getString("latitude", "0");
		longitude = sharedPreferenceDeviceID.getString("longitude", "0");
		provider = sharedPreferenceDeviceID.getString("provider", "0");
		// HelperForTime.localtime() result kept in the LocalDateTime field.
		LocalDateTime= HelperForTime.localtime();
		SimpleDateFormat datetimeFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", new Locale("en"));
		datetimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

		datetimeFormat.format(new Date());
		new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"))
				.format(new Date());
		// For Spinner Month and Year Purpose

		if (LangCode != null && !LangCode.equalsIgnoreCase("")) {
			// English month names are used only for the code "en". Any other code, and a missing
			// code, uses the Hindi names. Both arrays put a placeholder at position 0, so the
			// month numbers match positions 1 to 12.
			if (LangCode.equalsIgnoreCase("en")) {
				for (int i = 0; i < ForMonthArray.length; i++) {
					hashMapForMonth.put(ForMonthArray[i], i);
				}
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
						android.R.layout.simple_spinner_item,
						android.R.id.text1,  ForMonthArray);
				spin_month.setAdapter(adapter);
			} else {				
				for (int i = 0; i < ForHindiMonthArray.length; i++) {
					hashMapForMonth.put(ForHindiMonthArray[i], i);
				}
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
						android.R.layout.simple_spinner_item,
						android.R.id.text1,   ForHindiMonthArray);
				spin_month.setAdapter(adapter);
			}
		} else {
			
			for (int i = 0; i < ForHindiMonthArray.length; i++) {
				hashMapForMonth.put(ForHindiMonthArray[i], i);
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item,
					android.R.id.text1,   ForHindiMonthArray);
			spin_month.setAdapter(adapter);
		}

		
		
		// The year spinner lists ForYearArray in order, so its first entry is the current year.
		ArrayAdapter<String> adapteryears = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				android.R.id.text1,   ForYearArray);
		spin_year.setAdapter(adapteryears);

		// Keeps SelectedYearId equal to the text of the selected year. Android reports the initial
		// selection as well, which sets it to the current year before the user touches the
		// spinner.
		spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				
				SelectedYearId = spin_year.getSelectedItem().toString();
			}
			

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}
		});

		// Turns the chosen month label into a two-digit number in SelectedmonthId. Picking the
		// placeholder at position 0 clears it, which makes Save ask for a month.
		spin_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				// get selected month id
				if(spin_month.getSelectedItem().toString()!= null && !spin_month.getSelectedItem().toString().equalsIgnoreCase("select") && position > 0){
					// The label is looked up in hashMapForMonth. For example, "March" gives 3, and
					// the step below turns that into "03".
					SelectedmonthId = String.valueOf(hashMapForMonth.get(spin_month.getSelectedItem().toString()));
					TeacherDataSource source = new TeacherDataSource(RenovationReportActivity.this);
					source.open();
					source.close();
					// Single-digit months get a leading zero, so 3 becomes "03" while 11 stays
					// "11".
					if(SelectedmonthId.length() == 1){
						SelectedmonthId = "0".concat(SelectedmonthId);
					} 
				} else {
					SelectedmonthId = "";
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}
		});
		
		//Genrate Answersheet No in local db
		TeacherDataSource source2 = new TeacherDataSource(RenovationReportActivity.this);
		// A new answer sheet is inserted each time this screen is created, even if the user never
		// saves. It starts with the current month and year and unsynced flags, and Save later
		// overwrites the month and year.
		source2.open();
		Answersheet_No answer = new Answersheet_No();
		String.valueOf(user.getDesignation_Id());
		answer.setAdded_By(String.valueOf(user.getPerson_Id()));
		answer.setAdded_On(date);
		answer.setDataSynckedDate("");
		answer.setIsDataSyncked("false");
		answer.setIsPhotoSyncked("false");
		answer.setPhotoSynckedDate("");
		answer.setRenovation_Month(CurrentMonth);
		answer.setRenovation_Year(selectedyear);
		
		// The returned row id becomes isInserted, which links every answer and photo saved from
		// this screen to this sheet.
		long getNo = source2.inserttbl_ForAnswerSheet(answer);
		
		 isInserted = getNo;
		source2.close();
		
		//To Fetch Questions of KG Renovation from local db
		TeacherDataSource source3 = new TeacherDataSource(RenovationReportActivity.this);
		source3.open();
		
		// Questions are fetched once here, and Save walks the same list later. Row k in
		// ll_dynamicPraent must therefore correspond to questionairs.get(k).
		questionairs  = source3.getKG_Renovation_Questionair();
		if (questionairs != null && questionairs.size()> 0) {
			for(int j= 0; j < questionairs.size(); j++){
				QuestionId = questionairs.get(j).getKGK_ID()+"";
				//Set Question with Yes/No on every row
				if (ll_dynamicPraent != null) {
					// The row tag is the zero-based index j, and the serial number shown to the
					// user is j+1. For example, the third question gets tag "2" and is labelled "
					// 3. ...".
					LinearLayout parenLinearLayout  =  getLinearLayoutwithTextviewQuestionAndRadioBtnWithyesORno(j+1,questionairs.get(j).getKGK_Indicator(),j,QuestionId);					
					ll_dynamicPraent.addView(parenLinearLayout);
				}
			}
			
		}
		
		//Set btn click Listener
		btn_Save.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Year is validated before month. Each failure shows a toast and returns before
				// the database is opened.
				if (SelectedYearId == null || SelectedYearId.equalsIgnoreCase("")) {
					Toast.makeText(RenovationReportActivity.this, "Please Select Year", Toast.LENGTH_SHORT).show();
					return;
				}else if(SelectedmonthId == null || SelectedmonthId.equalsIgnoreCase("")){
					Toast.makeText(RenovationReportActivity.this, "Please Select Month", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// A single data source stays open for the whole save and is closed at the end of
				// the click handler.
				TeacherDataSource source = new TeacherDataSource(RenovationReportActivity.this);
				source.open();
				
				Tbl_Answer teacherAnswer = null;
                // When the sheet insert did not return a positive id, nothing is written and the
                // source is simply closed.
                if(isInserted > 0){									
					// The sheet made when the screen opened takes the month (unpadded) and year picked.
					source.updateAnswerSheetMonthAndYear(isInserted, ""+Integer.parseInt(SelectedmonthId), SelectedYearId);
					// Cleared on each Save so that repeated clicks rebuild the list from the
					// current screen state instead of adding to it.
					if(lstanswers != null && lstanswers.size() > 0){
						lstanswers.clear();
					}
					
					if(questionairs != null && questionairs.size()>0){
						// One Tbl_Answer is built per question. A row that fails validation shows
						// a toast and is skipped, and the loop moves on to the next question.
						for(int k=0; k<questionairs.size(); k++){
							teacherAnswer = new Tbl_Answer();
							QuestionId = questionairs.get(k).getKGK_ID()+"";
							teacherAnswer.setQuestionNo(QuestionId);
							
							// The RadioGroup is found by position: row k, then child 1 (the Yes/No
							// holder), then child 0.
							RadioGroup rg = (RadioGroup) ((LinearLayout) ((LinearLayout) ll_dynamicPraent
									.getChildAt(k)).getChildAt(1)).getChildAt(0);  //Radio Button Found HERE
								// The group's tag is its row index, so this check confirms that
								// the widget found by position belongs to question k.
								if (rg.getTag().toString().equalsIgnoreCase(k+"")) {
									// Radio child 0 is Yes and child 1 is No, in the order
									// CreateTwoRadioButton adds them.
									if (((RadioButton) rg.getChildAt(0)).isChecked()) {	//Yes Button Check
										teacherAnswer.setQues_Answer(((RadioButton) rg.getChildAt(0)).getText().toString()+"");

										 LinearLayout checkboxHolder = null ;
										// Child 1 of the Yes/No holder is the strip with three
										// checkboxes.
										checkboxHolder = (LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent
												.getChildAt(k)).getChildAt(1)).getChildAt(1);  

										// The first checked box's label becomes Other_Details. The
										// listeners keep at most one box checked. When none is
										// checked, Other_Details is not set.
										if (((CheckBox) checkboxHolder.getChildAt(0)).isChecked()) { //SSA
											teacherAnswer.setOther_Details(((CheckBox) checkboxHolder.getChildAt(0)).getText().toString()+"");
										}else if (((CheckBox) checkboxHolder.getChildAt(1)).isChecked()){  //GPDP
											teacherAnswer.setOther_Details(((CheckBox) checkboxHolder.getChildAt(1)).getText().toString()+"");
										}else if(((CheckBox) checkboxHolder.getChildAt(2)).isChecked()){ //Other
											teacherAnswer.setOther_Details(((CheckBox) checkboxHolder.getChildAt(2)).getText().toString()+"");
										}
										// The Yes button's text comes from R.string.Yes, so this
										// comparison succeeds for rows built by
										// CreateTwoRadioButton.
										if (((RadioButton) rg.getChildAt(0)).getText().toString().equalsIgnoreCase(getResources().getString(R.string.Yes))) {
											LinearLayout lineardynamicimage = null;
											 // Going up two parents from the RadioGroup reaches
											 // the row, and its child 2 is the photo strip.
											 lineardynamicimage = (LinearLayout) ((LinearLayout) rg.getParent().getParent()).getChildAt(2);
											// A Yes answer needs at least one thumbnail in the
											// row's photo strip before the answer is saved.
											if (lineardynamicimage != null && lineardynamicimage.getChildCount()> 0) {
												if(teacherAnswer.getQues_Answer()!= null && !teacherAnswer.getQues_Answer().equalsIgnoreCase("")){
													AnswersheetNo = isInserted+"";
													teacherAnswer.setRemarks("");
													teacherAnswer.setIsSyncDate("");
													teacherAnswer.setIsSynced("false");
													teacherAnswer.setAnswerSheetNo(isInserted+"");
													// An existing answer for the same key is updated,
													// and otherwise a new one is inserted. The key used
													// by ISDataAvaliableForKGRenovation lives in
													// TeacherDataSource. A second Save therefore does
													// not add duplicate rows when that lookup matches.
													lstanswers.add(teacherAnswer);
													
													//Update if the answer already exists, otherwise insert
													if(source.ISDataAvaliableForKGRenovation(teacherAnswer) > 0){
														source.update_tbl_ForAnswer(teacherAnswer);
													}else{
														source.inserttbl_ForAnswer(teacherAnswer);
													}
													
												}else{
													Toast.makeText(RenovationReportActivity.this, "Please Select All The Questions", Toast.LENGTH_SHORT).show();
												}
											} else {
												// Only this question is skipped. Later questions are
												// still processed and saved.
												Toast.makeText(RenovationReportActivity.this, "Please Click Photo Of Question "+QuestionId, Toast.LENGTH_SHORT).show();
											}
										}
									} else if (((RadioButton) rg.getChildAt(1)).isChecked()) { //No Button Check
										// The answer text comes from the No button's label.
										teacherAnswer.setQues_Answer(((RadioButton) rg.getChildAt(1)).getText().toString()+"");
										// Child 3 of the row holds the remark EditText, and a No
										// answer is rejected while that EditText is empty.
										if (((RadioButton) rg.getChildAt(1)).getText().toString().equalsIgnoreCase(getResources().getString(R.string.No))) {
											//For No the reason can't be empty
											if (((EditText)((LinearLayout) ((LinearLayout) rg.getParent().getParent()).getChildAt(3)).getChildAt(0)).getText().toString().isEmpty()) {
												((EditText)((LinearLayout) ((LinearLayout) rg.getParent().getParent()).getChildAt(3)).getChildAt(0)).setError("Empty");
												((EditText) ((LinearLayout) ((LinearLayout) rg.getParent().getParent()).getChildAt(3))
														.getChildAt(0)).requestFocus();
											}else{
												// The remark is found again by position: row k, then
												// child 3, then child 0.
												EditText editTextReason = null;
												editTextReason = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent
														.getChildAt(k)).getChildAt(3)).getChildAt(0);  //Edit Text value

												LinearLayout checkboxHolder = (LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent
														.getChildAt(k)).getChildAt(1)).getChildAt(1);//getting the parent linearlayout of checkbox
												
												if (((CheckBox) checkboxHolder.getChildAt(0)).isChecked()) { //SSA
													teacherAnswer.setOther_Details(((CheckBox) checkboxHolder.getChildAt(0)).getText().toString()+"");
												}else if (((CheckBox) checkboxHolder.getChildAt(1)).isChecked()){  //GPDP
													teacherAnswer.setOther_Details(((CheckBox) checkboxHolder.getChildAt(1)).getText().toString()+"");
												}else if(((CheckBox) checkboxHolder.getChildAt(2)).isChecked()){ //Other
													teacherAnswer.setOther_Details(((CheckBox) checkboxHolder.getChildAt(2)).getText().toString()+"");
												}
												// The EditText was tagged with an int and the
												// comparison uses its string form, so tag 2 matches
												// "2".
												if (editTextReason.getTag().toString().equalsIgnoreCase(k+"")) {
													teacherAnswer.setRemarks(editTextReason.getText().toString()+"");
												}
												if(teacherAnswer.getQues_Answer()!= null && !teacherAnswer.getQues_Answer().equalsIgnoreCase("")){
													AnswersheetNo = isInserted+"";
													teacherAnswer.setIsSyncDate("");
													teacherAnswer.setIsSynced("false");
													teacherAnswer.setAnswerSheetNo(isInserted+"");
													lstanswers.add(teacherAnswer);
													
													//Update if the answer already exists, otherwise insert
													if(source.ISDataAvaliableForKGRenovation(teacherAnswer) > 0){
														source.update_tbl_ForAnswer(teacherAnswer);
													}else{
														source.inserttbl_ForAnswer(teacherAnswer);
													}														
												}else{
													Toast.makeText(RenovationReportActivity.this, "Please Select All The Questions", Toast.LENGTH_SHORT).show();
												}

											}
										}
									}else{
										//For selectedAnswer Empty
										Toast.makeText(RenovationReportActivity.this, "Please Select All The Questions", Toast.LENGTH_SHORT).show();
									}
								}
							
						}
						//check list have values to save if list Greter than 0 THen CHeck List
                        if(lstphotos != null && lstphotos.size() > 0){
                        	// Every photo queued since the screen opened is written here, after
                        	// the answers, even when some questions failed validation.
                        	for(tbl_Photos photo : lstphotos){
                        		// Photos are queued before Save knows the sheet, so the sheet id
                        		// is stamped on them only now.
                        		photo.setAnswerSheetNo(isInserted+"");
                              //check photo not registered then insert// else update
                        		if(source.ISphotoAvaliableForKGRenovation(photo) > 0){
                        			// Upsert by ISphotoAvaliableForKGRenovation, so saving again
                        			// updates the photos already stored instead of inserting them
                        			// a second time.
                        			source.update_tbl_ForPhotoes(photo);
                        		}else{
                        			source.inserttbl_ForPhotoes(photo);
                        		}
                        	}
                        }
					}
                }
                source.close();
			}
		});
		
		
		
	}
	

	/**
	 * Looks up the widgets declared in the layout XML, and the rest of onCreate depends on these
	 * fields being set.
	 */
	private void FindViewbyId() {
		spin_month = findViewById(R.id.sp_month);
		spin_year = findViewById(R.id.sp_year);
		ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
		ll_dynamicNewView = findViewById(R.id.llnew_dynamicPraent);
		btn_Save = findViewById(R.id.btn_Save);
	}
	
	
	/**
	 * On API 23 and later, this returns true only when camera, fine location and storage write
	 * access are all granted. Otherwise it requests a wider set of six permissions with request
	 * code 1 and returns false. Before API 23 the permissions are granted at install time, so it
	 * returns true.
	 */
	private boolean isCameraPermissionGranted() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (this.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
					&&
					this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
					&&this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
					== PackageManager.PERMISSION_GRANTED
					){
				Log.v("Inspection TAG", "Permission Granted");
				return true;
			} else {
				Log.v("Inspection TAG", "Permission is Revoked");
				ActivityCompat
						.requestPermissions(
								this,
								new String[] { Manifest.permission.CAMERA,
											   Manifest.permission.READ_CONTACTS,
											   Manifest.permission.WRITE_CONTACTS,
											   Manifest.permission.WRITE_EXTERNAL_STORAGE,
											   Manifest.permission.ACCESS_FINE_LOCATION,
											   Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
				return false;
			}
		} else {
			Log.v("Inspection TAG", "Permission Granted");
			return true;
		}
	}
	
	/**
	 * Builds one question row with a fixed child order. Child 0 is the header with the question
	 * and camera icon, child 1 holds the Yes/No group and checkboxes, child 2 is the photo strip,
	 * and child 3 holds the remark. Save and the listeners index into these positions.
	 */
	private LinearLayout getLinearLayoutwithTextviewQuestionAndRadioBtnWithyesORno(int i,String question, int tag, String QuestionId){
		LinearLayout linearLayout = new LinearLayout(this);
		LinearLayout.LayoutParams laypram =
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		laypram.setMargins(10, 10, 10, 10);
		linearLayout.setLayoutParams(laypram);
		// Stored as a string. The Yes/No listener compares it with the RadioGroup's string tag to
		// confirm that the group belongs to this row.
		linearLayout.setTag(""+tag);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setPadding(10, 10, 10, 10);
		linearLayout.addView(getTextViewWithSerialNoQuestionAndImageView(i,question,tag,QuestionId));
		linearLayout.addView(CreateTwoRadioButton(tag));
		//Create ImageView Container
		linearLayout.addView(getAllImageInLinearLayout(tag,QuestionId));
		//Set EDittext here
		linearLayout.addView(getEditTextForRemark(tag));
		return linearLayout;
	}
	
	/**
	 * Holder for the remark field. The EditText starts hidden and is shown only when the row's
	 * answer is No.
	 */
	private LinearLayout getEditTextForRemark(int tag) {
		LinearLayout linearLayoutEditext = new LinearLayout(this);
		LinearLayout.LayoutParams laypram = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		linearLayoutEditext.setLayoutParams(laypram);
		linearLayoutEditext.setGravity(Gravity.LEFT);
		linearLayoutEditext.setOrientation(LinearLayout.HORIZONTAL);

		EditText editTextRemarks = new EditText(this);
		editTextRemarks.setGravity(Gravity.LEFT);
		editTextRemarks.setTextSize(15);
		editTextRemarks.setTextColor(getResources().getColor(R.color.Black));
		editTextRemarks.setVisibility(View.GONE);
		editTextRemarks.setHint(getResources().getString(R.string.fillReason));
		editTextRemarks.setHintTextColor(getResources().getColor(R.color.blue));
		// An int tag, unlike the string tags on most other row widgets. Save compares it through
		// toString().
		editTextRemarks.setTag(tag);
		linearLayoutEditext.addView(editTextRemarks);
		return linearLayoutEditext;
	}

	/*  method not in use after the change to the remark edittext */

	private LinearLayout getNewViewForWorkPlanResonTextviewWithRadioBtn(
			int tag) {
		// for Parent of Question
		LinearLayout linearLayout = new LinearLayout(this);
		LinearLayout.LayoutParams laypram = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		laypram.setMargins(0, 0, 0, 0);
		linearLayout.setLayoutParams(laypram);
		linearLayout.setTag(tag);
		linearLayout.setPadding(10, 10, 10, 10);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		// Start TextView
		TextView textView;
		textView = new TextView(this);
		LinearLayout.LayoutParams laypramText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		laypramText.setMargins(0, 0, 0, 0);
		textView.setPadding(5, 5, 5, 5);
		textView.setGravity(Gravity.LEFT);
		textView.setText(" => "+"Resons of work plan not follow till than");
		textView.setTextSize(14);
		textView.setTag(tag + "");
		textView.setTextColor(getResources().getColor(R.color.black));
		textView.setLayoutParams(laypramText);
		linearLayout.addView(textView);
		// End TextView
		RadioGroup rg = new RadioGroup(this);
		LinearLayout.LayoutParams laypramRG = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		laypramRG.setMargins(0, 0, 0, 0);
		rg.setOrientation(RadioGroup.VERTICAL);
		rg.setTag(tag + "");
		rg.setGravity(Gravity.LEFT);
		rg.setPadding(0, 10, 0, 10);
		rg.setLayoutParams(laypramRG);
		for (int i = 0; i < 5; i++) {
			RadioButton rb = new RadioButton(this);
			rb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			rg.addView(rb);
			if (i == 0) {
				rb.setText("A");
				rb.setButtonTintList(ColorStateList.valueOf(getColor(R.color.Green))); // set color tin list here
				rb.setId(i);
			}
			if (i == 1) {
				rb.setText("B");
				rb.setButtonTintList(ColorStateList.valueOf(getColor(R.color.Green)));
				rb.setId(i);
			}
			if (i == 2) {
				rb.setText("C");
				rb.setButtonTintList(ColorStateList.valueOf(getColor(R.color.Green)));
				rb.setId(i);
			}
			if (i == 3) {
				rb.setText("D");
				rb.setButtonTintList(ColorStateList.valueOf(getColor(R.color.Green)));
				rb.setId(i);
			}
			if (i == 4) {
				rb.setText("E");
				rb.setButtonTintList(ColorStateList.valueOf(getColor(R.color.Green)));
				rb.setId(i);
			}
		}
		linearLayout.addView(rg);// add RG now here
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				group.getCheckedRadioButtonId();
			}
		});
		return linearLayout;
	}

	/**
	 * Builds the row's answer strip. It gives the Yes/No radio group and the checkbox strip five
	 * weight units each out of 10. The radio listener toggles the row's camera icon, remark field
	 * and photos, and the checkbox listeners keep at most one box checked.
	 */
	private LinearLayout CreateTwoRadioButton(int tag){
		LinearLayout linerAllOfYesAndNo = new LinearLayout(this);
		LinearLayout.LayoutParams layparamForAllYesNoLinearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linerAllOfYesAndNo.setLayoutParams(layparamForAllYesNoLinearLayout);
		linerAllOfYesAndNo.setOrientation(LinearLayout.HORIZONTAL);
		linerAllOfYesAndNo.setWeightSum(10);

		RadioGroup rg = new RadioGroup(this);
		LinearLayout.LayoutParams laypram = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,5);
		laypram.setMargins(0, 0, 0, 0);
		rg.setOrientation(RadioGroup.HORIZONTAL);
		rg.setTag(tag + "");
		rg.setGravity(Gravity.LEFT);
		rg.setPadding(20, 10, 0, 10);
		rg.setLayoutParams(laypram);
		// The button ids are 0 for Yes and 1 for No. The same ids repeat in every row, so the
		// checked-change switch below reads them as the answer value.
		for (int i = 0; i < 2; i++) {
			RadioButton rb = new RadioButton(this);
			rb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			if(i == 0){
				rb.setText(getResources().getString(R.string.Yes));//changes button color
				rb.setButtonTintList(ColorStateList.valueOf(getColor(R.color.Green)));
				rb.setId(i);
			}else{
				rb.setText(getResources().getString(R.string.No));
				rb.setButtonTintList(ColorStateList.valueOf(getColor(R.color.Red)));
				rb.setId(i);
			}
			rg.addView(rb);
		}

		linerAllOfYesAndNo.addView(rg);
		// Uses the checked button id, 0 or 1, to reconfigure the row that owns this group.
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int answerID  = group.getCheckedRadioButtonId();
				switch (answerID){
					case 0://0 means id yes
						SelectionOfRadioBtn = "Yes";
						// Acts only when the group's tag equals the row's tag, meaning the group
						// really sits two levels under its own row.
						if(SelectionOfRadioBtn.equalsIgnoreCase("Yes") && group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent()).getTag().toString())){
							if(group.getTag().toString() != null){
								LinearLayout childLinearLayout = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
								if(childLinearLayout != null){
									// Applies only when ll_dynamicNewView has a tag and its first
									// child is tagged with this row's index. In that case Yes
									// hides that view.
									if (ll_dynamicNewView.getTag() != null &&
											ll_dynamicNewView.getChildAt(0).getTag().toString().equalsIgnoreCase(group.getTag().toString())) {
										ll_dynamicNewView.getChildAt(0).setVisibility(View.GONE);
										ll_dynamicNewView.setVisibility(View.GONE);
									}
									//Check For ImageView
									ImageView imageView =(ImageView) childLinearLayout.getChildAt(1);
									if (imageView.getTag()  != null && imageView.getTag().toString().equalsIgnoreCase(group.getTag().toString())) {
										imageView.setVisibility(View.VISIBLE);
										//Hide the respective Edittext filed here
										((EditText)((LinearLayout)((LinearLayout)ll_dynamicPraent.
												getChildAt(Integer.parseInt(group.getTag().toString()))).
												getChildAt(3)).getChildAt(0)).setVisibility(View.GONE);
										//hide its container too
										((LinearLayout)((LinearLayout)ll_dynamicPraent.
												getChildAt(Integer.parseInt(group.getTag().toString()))).
												getChildAt(3)).setVisibility(View.GONE);
									}
								}
							}
						}
						break;
					case 1://1 means id No
							SelectionOfRadioBtn = "No";
						if(SelectionOfRadioBtn.equalsIgnoreCase("No") && group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent()).getTag().toString())){
							if(group.getTag().toString() != null){
								//answer No: remove the taken images
								RelativeLayout relativeLayoutHolderIMAGE =(RelativeLayout) ((LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(2)).getChildAt(0);
                                // Takes the first child of the photo strip. It is null until a
                                // photo has been added, and the check keeps the clearing step from
                                // running on an empty strip.
                                if(relativeLayoutHolderIMAGE != null){
                                	relativeLayoutHolderIMAGE.removeAllViews();
                                }
								// No shows the remark field and its holder, so Save can require a
								// reason.
								LinearLayout childLinearLayout = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
								if(childLinearLayout != null){
									((EditText)((LinearLayout)((LinearLayout)group.getParent().getParent()).
											getChildAt(3)).getChildAt(0)).setVisibility(View.VISIBLE);
									((LinearLayout)((LinearLayout)group.getParent().getParent()).
											getChildAt(3)).setVisibility(View.VISIBLE);
									// Mirrors the Yes branch. When ll_dynamicNewView is tagged for
									// this row, No makes it visible again.
									if(ll_dynamicNewView.getTag() != null &&
											ll_dynamicNewView.getChildAt(0).getTag().toString().equalsIgnoreCase(group.getTag().toString())) {
										ll_dynamicNewView.setVisibility(View.VISIBLE);
										ll_dynamicNewView.getChildAt(0).setVisibility(View.VISIBLE);
									}
									ImageView imageView =(ImageView) childLinearLayout.getChildAt(1);
									if (imageView.getTag() != null &&
										imageView.getTag().toString().equalsIgnoreCase(group.getTag().toString())) {
										// The camera icon is hidden for No. If the last tapped
										// photo strip belongs to this row, all of its thumbnails
										// are removed.
										imageView.setVisibility(View.GONE);
										if(linearLayoutsetView != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase(group.getTag().toString())){
											linearLayoutsetView.removeAllViews();
										}
									}
								}
							}
						}
						break;
				}
			}
		});

		//localLinearLayout Added Here
		LinearLayout localLinearLayoutForCheckBox = new LinearLayout(this);
		// Checkbox strip taking the other half of the row width. Its weight sum of 3 gives each
		// checkbox one third.
		LinearLayout.LayoutParams laypramForlocalLinearLayoutForCheckBox = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,5);
		laypramForlocalLinearLayoutForCheckBox.setMargins(5, 5, 5, 5);
		localLinearLayoutForCheckBox.setLayoutParams(laypramForlocalLinearLayoutForCheckBox);
		localLinearLayoutForCheckBox.setOrientation(LinearLayout.HORIZONTAL);
		localLinearLayoutForCheckBox.setGravity(Gravity.LEFT);
		// The strip gets an int tag and each checkbox a string tag of the same index. The
		// listeners compare them through toString(), so both sides read the same digits.
		localLinearLayoutForCheckBox.setTag(tag);
		localLinearLayoutForCheckBox.setWeightSum(3);

		CheckBox checkForSSA = new CheckBox(this);
		LinearLayout.LayoutParams params  = new
				LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,1);
		params.setMargins(0, 0, 0, 0);
		checkForSSA.setLayoutParams(params);
		checkForSSA.setPadding(0, 10, 0, 10);
		checkForSSA.setTag(tag + "");
		checkForSSA.setText(getResources().getString(R.string.SSA));
		checkForSSA.setTextSize(13);

		CheckBox checkForGPDP = new CheckBox(this);
		LinearLayout.LayoutParams params3  = new
				LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,1);
		params3.setMargins(0, 0, 0, 0);
		checkForGPDP.setLayoutParams(params3);
		checkForGPDP.setPadding(0, 10, 0, 10);
		checkForGPDP.setTag(tag + "");
		checkForGPDP.setText(getResources().getString(R.string.GPDP));
		checkForGPDP.setTextSize(13);

		CheckBox checkForOther = new CheckBox(this);
		LinearLayout.LayoutParams params4  = new
				LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,1);
		params4.setMargins(0, 0, 0, 0);
		checkForOther.setLayoutParams(params4);
		checkForOther.setPadding(0, 10, 0, 10);
		checkForOther.setTag(tag + "");
		checkForOther.setText(getResources().getString(R.string.Other));
		checkForOther.setTextSize(13);

		checkForSSA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			// When checked, unchecks the other two boxes of the same row. The uncheck calls
			// re-enter their listeners with isChecked false, which does nothing, so there is no
			// loop.
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					firstCheckboxId = true;
					if(firstCheckboxId){
						if(localLinearLayoutForCheckBox != null && checkForSSA.getTag().toString().equalsIgnoreCase(localLinearLayoutForCheckBox.getTag().toString())){
							checkForGPDP.setChecked(false);
							checkForOther.setChecked(false);
						}
					}
				}
			}
		});
		// Same rule for the second box, which unchecks the first and third.
		checkForGPDP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				//Uncheck the other checkboxes of the same row
				if(isChecked){
					secondCheckboxId = true;
					if(secondCheckboxId){
						if(localLinearLayoutForCheckBox != null && checkForGPDP.getTag().toString().equalsIgnoreCase(localLinearLayoutForCheckBox.getTag().toString())){
							checkForSSA.setChecked(false);
							checkForOther.setChecked(false);
						}
					}
				}
			}
		});
		// Same rule for the third box, which unchecks the first and second.
		checkForOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					thirdCheckboxId = true;
					if(thirdCheckboxId){
						if(localLinearLayoutForCheckBox != null && checkForOther.getTag().toString().equalsIgnoreCase(localLinearLayoutForCheckBox.getTag().toString())){
							checkForSSA.setChecked(false);
							checkForGPDP.setChecked(false);
						}
					}
				}
			}
		});
		// The order of these adds fixes the indexes 0, 1 and 2 that Save reads the labels from.
		localLinearLayoutForCheckBox.addView(checkForSSA);
		localLinearLayoutForCheckBox.addView(checkForGPDP);
		localLinearLayoutForCheckBox.addView(checkForOther);
		linerAllOfYesAndNo.addView(localLinearLayoutForCheckBox);
		return linerAllOfYesAndNo;
	}


	/**
	 * Empty photo strip for one row, tagged with the row index as an int. onActivityResult appends
	 * thumbnail tiles here, and Save checks its child count for Yes answers.
	 */
	private LinearLayout getAllImageInLinearLayout(int tag, String QuestionId) {
		LinearLayout linearLayoutImageConatainer = new LinearLayout(this);
		LinearLayout.LayoutParams laypram = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayoutImageConatainer.setLayoutParams(laypram);
		linearLayoutImageConatainer.setOrientation(LinearLayout.HORIZONTAL);
		linearLayoutImageConatainer.setGravity(Gravity.CENTER);
		linearLayoutImageConatainer.setTag(tag);
      return  linearLayoutImageConatainer;
	}

	/**
	 * Row header. The question text gets 8 of 10 weight units and the camera icon gets 2. The icon
	 * starts hidden until Yes is chosen.
	 */
	private LinearLayout getTextViewWithSerialNoQuestionAndImageView(int serialNo, String strQuestion, int tag, String QuestionId) {
		LinearLayout linearHolderTextView = new LinearLayout(this);
		LinearLayout.LayoutParams linearlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linearHolderTextView.setLayoutParams(linearlayout);
		linearHolderTextView.setWeightSum(10);
		linearHolderTextView.setOrientation(LinearLayout.HORIZONTAL);
		TextView SerialNumTextView;
		SerialNumTextView = new TextView(this);
		SerialNumTextView.setGravity(Gravity.LEFT);
		SerialNumTextView.setTextSize(18);
		SerialNumTextView.setTag("" + tag);
		SerialNumTextView.setTextColor(getResources().getColor(R.color.black));
		SerialNumTextView.setText(" " + serialNo + ". " + strQuestion);
		SerialNumTextView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,8));

		linearHolderTextView.addView(SerialNumTextView);

		ImageView imageView = new ImageView(this);
		LinearLayout.LayoutParams laypram = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,2);
		imageView.setLayoutParams(laypram);
		imageView.setTag(""+tag);

		imageView.setVisibility(View.GONE);
		imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_alt_black_24dp));

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			imageView.setForegroundGravity(Gravity.CENTER);
		}

		linearHolderTextView.addView(imageView); //Added Imageview here

		// Before the camera starts, records the row's photo strip (row child 2), the question id
		// and the row index in shared fields. These fields tell onActivityResult where the picture
		// belongs.
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View paramView) {
				ImageClicked=true;
				LinearLayout LL_container =(LinearLayout) ((LinearLayout) imageView.getParent().getParent()).getChildAt(2);
				if (LL_container != null) {
					linearLayoutsetView = LL_container;
				}
				questionIdForPhotos = QuestionId;//passing question ID also
				// The icon's string tag is parsed back to the row index, for example "2" gives 2.
				// onActivityResult compares it with the strip's tag.
				ClickedImagetag = Integer.parseInt(imageView.getTag().toString());
				clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
			}
		});
		return linearHolderTextView; //added to Question LinearLayout Here
	}
	
	/**
	 * Starts the system camera with no output file, so the result carries only a small bitmap in
	 * the "data" extra.
	 */
	private void clickImage(int RequestId)
	{
		Intent my_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(my_intent, RequestId);
	}
	/**
	 * Answers built by the last Save, cleared at the start of each Save.
	 */
	List<Tbl_Answer> lstanswers = new ArrayList<Tbl_Answer>();
	/**
	 * Photos waiting to be written. Entries are added on each camera result, removed when a
	 * thumbnail's cross deletes its file, and written with the sheet id on Save.
	 */
	List<tbl_Photos> lstphotos = new ArrayList<tbl_Photos>();
	
	/**
	 * Handles the camera result. It rounds the thumbnail, compresses it to JPEG at quality 85 and
	 * writes it to private app storage. When the shared fields still point at the tapped row, it
	 * adds a thumbnail tile and queues a tbl_Photos record.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SharedPreferences getDeviceidFromPreferences = null;
		String DeviceID = "";
		getDeviceidFromPreferences = getSharedPreferences("DeviceID",
				Context.MODE_PRIVATE);
		// The device id is used only as a file name prefix. "-1" is used when none is stored.
		DeviceID = getDeviceidFromPreferences.getString("DeviceID", "-1");

		SharedPreferences sharedPreferenceDeviceIDLati = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
		lati = sharedPreferenceDeviceIDLati.getString("latitude", "0");
		longi = sharedPreferenceDeviceIDLati.getString("longitude", "0");
		// A cancelled capture or an empty result leaves everything unchanged, including
		// ImageClicked.
		if (data != null && resultCode == RESULT_OK) {
			if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO) {
				// The bitmap passed back by the camera in the "data" extra.
				Bitmap mainphotos = (Bitmap) data.getExtras().get("data");
				mainphotos.getWidth();
				mainphotos.getHeight();
				MainPhoto = Imagehelpher.getRoundedCornerBitmap(mainphotos, 10);
				ByteArrayOutputStream mainStream = new ByteArrayOutputStream();
				// compress Bitmap
				MainPhoto.compress(Bitmap.CompressFormat.JPEG, 85 /* quality */, mainStream);
				// The compressed bytes are written to disk. The tile shown in the row is built
				// from the uncompressed bitmap.
				byte[] mainphotosBytes = mainStream.toByteArray();
				// getDir creates the folder in the app's private storage when it does not exist
				// yet.
				File directory = getDir("ProfileImage", Context.MODE_PRIVATE);
				// Create imageDir
				String fileName = DeviceID + "_" + System.currentTimeMillis() + ".jpg";
				// The file name joins the device id and the current time in milliseconds, for
				// example "-1_" followed by the millis and ".jpg".
				File MainStream = new File(directory, fileName);
				SourcefilePath = MainStream.toString();
				try (FileOutputStream fileoutputStream = new FileOutputStream(
							MainStream)) {
					fileoutputStream.write(mainphotosBytes);
					fileoutputStream.flush();
					fileoutputStream.close();
				} catch (FileNotFoundException e) {

					e.printStackTrace();
					// When the file cannot be written, the method returns before any tile or
					// record is created, and ImageClicked is reset.
					ImageClicked = false;
					return;
				} catch (IOException e) {

					e.printStackTrace();
					ImageClicked = false;
					return;
				}
				
				SimpleDateFormat datetimeFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss", new Locale("en"));
				datetimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
				datetimeFormat.format(new Date());
				new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",new Locale("en"))
						.format(new Date());
				
				// The thumbnail is added only when a camera tap started this capture and the
				// remembered strip's tag matches the tapped row index.
				if (ImageClicked) {
					if (this.linearLayoutsetView  != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase(""+ClickedImagetag)) {
						if (mainphotos != null) {
							// Each photo tile is a RelativeLayout with a fixed child order: 0 is
							// the thumbnail, 1 is the cross icon, and 2 is the hidden path text.
							// The cross handler reads the path from child 2.
							RelativeLayout viewToBeInflatedUnderLinearLayout= getRelativeLayoutForInertingIntoLinearLayout(150,150);
							View imageViewInAViewForInflationOfImageAbaseImageBitmap =  getImageViewForRelativeLayoutForGallery(mainphotos,150,150);
							viewToBeInflatedUnderLinearLayout.addView(imageViewInAViewForInflationOfImageAbaseImageBitmap);
							viewToBeInflatedUnderLinearLayout.setVisibility(View.VISIBLE);
							View viewImage = getImageViewForRelativeLayoutCrossImage();
							View viewPathText = getTextView(SourcefilePath);
							viewToBeInflatedUnderLinearLayout.addView(viewImage);
							viewToBeInflatedUnderLinearLayout.addView(viewPathText);
							viewImage.setPadding(0, 0, 0, 0);
							viewToBeInflatedUnderLinearLayout.setPadding(0, 0, 0, 0);
							
							this.linearLayoutsetView.addView(viewToBeInflatedUnderLinearLayout);
							//Queue the picture for saving
							TeacherDataSource source = new TeacherDataSource(RenovationReportActivity.this);
							source.open();
							questionairs  = source.getKG_Renovation_Questionair();
							questionairs.get(0).getKGK_ID();
							source.close();
							// The queued record has the sheet number left unset until Save stamps
							// isInserted on it.
							tbl_Photos photo = new tbl_Photos();
							photo.setIsSyncDate("");
							photo.setLati(latitude);
							photo.setLongi(longitude);
							photo.setIsSynced("false");
							// This fileName is the local name generated above, which is the same
							// name the file was written under.
							photo.setPhotoName(fileName);
							photo.setPhotoPath(SourcefilePath);
							photo.setQuestionNo(questionIdForPhotos); //only take question id
							lstphotos.add(photo);
							// The tile keeps a reference to its record, so the cross handler can
							// remove that exact object from lstphotos.
							viewToBeInflatedUnderLinearLayout.setTag(photo);
						}
					}
				}
				// Reset after every successful camera result, so the next result needs a new
				// camera tap.
				ImageClicked = false;
			}
			
		}
	}
	
	/**
	 * Thumbnail view of the given size with 10 px top and left margins. It rounds the bitmap it is
	 * given.
	 */
	private ImageView getImageViewForRelativeLayoutForGallery(Bitmap image,int width, int height ){
		ImageView imageViewInAViewForInflationOfImageAbaseImageBitmap = new ImageView(this);
		RelativeLayout.LayoutParams layoutParamsFormImageView = new RelativeLayout.LayoutParams(width,height);
		layoutParamsFormImageView.setMargins(10, 10, 0, 0);
		imageViewInAViewForInflationOfImageAbaseImageBitmap.setLayoutParams(layoutParamsFormImageView);
		imageViewInAViewForInflationOfImageAbaseImageBitmap.setImageBitmap(Imagehelpher.getRoundedCornerBitmap(image, 10));
		imageViewInAViewForInflationOfImageAbaseImageBitmap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			}
		});
		return imageViewInAViewForInflationOfImageAbaseImageBitmap;
	}
	
	/**
	 * Container for one photo tile. The thumbnail, cross and path views are added to it by
	 * onActivityResult.
	 */
	private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int length ){
		
		RelativeLayout viewToBeInflatedUnderLinearLayout = new RelativeLayout(this);
		new RelativeLayout.LayoutParams(width, length);
		viewToBeInflatedUnderLinearLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			}
		});
		return viewToBeInflatedUnderLinearLayout;
		
	}
	
	/**
	 * Cross icon for a photo tile. A tap deletes the photo file named in the tile's path text,
	 * then removes the tile and its queued record.
	 */
	private View getImageViewForRelativeLayoutCrossImage(){
		//Creation for imgView(Image for cross)
				ImageView imageView = new ImageView(getApplicationContext());
				ImageView imageViewForCross = imageView;
				RelativeLayout.LayoutParams layoutparamsAddCamera = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
				imageViewForCross.setLayoutParams(layoutparamsAddCamera);
				imageViewForCross.setImageResource(R.drawable.ic_cross);

				imageViewForCross.setOnClickListener(new View.OnClickListener() {				
					@Override
					public void onClick(View v) {
								RelativeLayout relativeLayoutContainer = (RelativeLayout) imageViewForCross.getParent();
								LinearLayout linearLayoutContainer = (LinearLayout) relativeLayoutContainer.getParent();
								linearLayoutContainer.getChildCount();
								String.valueOf(relativeLayoutContainer.getId());							
								// Child 2 of the tile is the hidden TextView holding the file
								// path, so the tile's child order must stay as onActivityResult
								// builds it.
								String photoPath = ((TextView)relativeLayoutContainer.getChildAt(2)).getText().toString();		
								if (photoPath != null) {
									// The tile and record are removed only when File.delete()
									// reports success. If the delete fails, the thumbnail stays
									// and the photo is still saved on Save.
									boolean isFileDeletedFromSdcard = new File(photoPath).delete();
									if (isFileDeletedFromSdcard) {
										File file = new File(photoPath);
										file.delete();
										relativeLayoutContainer.setVisibility(View.GONE);
										linearLayoutContainer.removeView(relativeLayoutContainer);
										// The tag is an Object, so this calls List.remove(Object),
										// which removes the matching tbl_Photos record rather than
										// an index.
										lstphotos.remove(relativeLayoutContainer.getTag());
									}
								}
					}

					
				});
		
				return imageView;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Both the settings item and the home arrow go back. The method returns true for every item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			onBackPressed();
			return true;
		}
		if (id==android.R.id.home) {
			onBackPressed();
		}
		return true;
	}

	/**
	 * Finishes the activity after the default back handling.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	/**
	 * Builds the hidden TextView that carries a photo's file path inside its tile, where the cross
	 * handler reads it.
	 */
	private TextView getTextView(String filePath){
		TextView textView =  new TextView(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(110,140);
		params.setMargins(0, 0, 0, 0);
		textView.setText(filePath);
		textView.setVisibility(View.GONE);
		return textView;		
	}
	
}
