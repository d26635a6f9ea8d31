/*
 * Lets a user link one or more subjects of a chosen class to a teacher from an effective start
 * date. On creation it loads the classes, the first school's code, the first academic year's id,
 * the logged-in user and person and designation ids from local storage and preferences. Picking a
 * class runs ThreadForGettingSubject, which fetches that class's subjects from the web API and
 * rebuilds a column of checkboxes through createsubjectlist. Ticking or unticking a box keeps
 * lstForSubjectId in step through the name-to-id map. The add button checks the date, subjects and
 * class, then hands one tbl_TeacherClassSubLink per ticked subject to
 * ThreadToAddSubjectForParticularTeacher.
 */
package com.zennelio;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Thread.ThreadToAddSubjectForParticularTeacher;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.SubjectAccordingToClass;
import com.zennelio.entity.SubjectDetails;
import com.zennelio.entity.tbl_TeacherClassSubLink;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

/**
 * The fields are written by the UI listeners and by ThreadForGettingSubject.onPostExecute, both of
 * which run on the main thread; doInBackground reads only the task's own fields.
 */
public class AddNewSubjectActivity extends AppCompatActivity implements Globlized {

	LinearLayout  ll_check_box, ll_date_effective_till;
	Button btn_For_Adding_Subject;
	ImageView icon_task_effective_till, icon_task_effective_from_date;
	/**
	 * taskStartDate and taskEndDate are re-read from the two date fields each time a date icon is
	 * tapped.
	 */
	String dateTime, taskStartDate, taskEndDate;
	TextView tv_date_from, tv_date_till, tv_class, tv_subject, tv_Teacher_Name, tv_Note;
	Spinner sp_class, sp_Subjects;
	int actionBarThemeCode, spinnerThemeColorCode, buttonBackgroundThemeColorCode, backgroundThemeColorCode,
			themeTextColorCode, ThemeStatusColorCode, backgroundThemeColorCodeNEW;
	/**
	 * These flags record which icon opened the last picker; each click sets one true and the other
	 * false.
	 */
	boolean isStartDateClickedFrom = false, isStartDateClickedTill = false;
	public String lang;
	String teacher_designation, toCheckstartDateGreaterThanEndDate;
	Bundle bundle;
	/**
	 * Spinner labels: index 0 is the placeholder and index j+1 holds class j from
	 * mListStudentClassList.
	 */
	String[] arrForClass;
	String Teacher_name;
	ScrollView ll_adding_sub;
	List<SubjectDetails> lstForSubject = new LinkedList<SubjectDetails>();
	String[] arrToshowClasses;
	String[] arrToshowSubjects;
	List<SubjectDetails> lstofselectedsubject = new LinkedList<SubjectDetails>();
	List<SubjectDetails> finallstofselectedsubject = new LinkedList<SubjectDetails>();
	List<SubjectDetails> lstMySubject = new LinkedList<SubjectDetails>();
	/**
	 * Ids of the ticked subjects in tick order; this list is cleared on every class selection and
	 * is what the add button turns into links.
	 */
	List<String> lstForSubjectId = new ArrayList<String>();
	/**
	 * Subject name to id. It gets both untrimmed keys (createsubjectlist) and trimmed keys
	 * (onPostExecute), is never cleared, and a repeated name keeps the id written last.
	 */
	HashMap<String, String> hashMapForClasses = new HashMap<String, String>();
	HashMap<String, String> hashMapForSubjects = new HashMap<String, String>();
	/**
	 * Subject id to trimmed name, read when building the allocation alert message.
	 */
	HashMap<String, String> hashMapForSubjectsAcctoId = new HashMap<String, String>();
	TextView tv_forSchoolnamep, tv_districtnamep;
	/**
	 * selectedClassId comes from the class spinner; selectedSub and selectedSubId hold whichever
	 * checkbox changed last.
	 */
	String usero10PostId, selectedClass, selectedClassId, selectedSub, selectedSubId;
	LinearLayout ll_foraddsubjects, ll_date_effective_from, ll_forSubject;
	CheckBox check_ForSelectingDates;
	Date startDate, endDate;
	/**
	 * SessionId stays "" unless the first academic year has display text.
	 */
	String School_ID,SessionId="";
	String PersonId, DesignationId;
	/**
	 * TeacherName starts as "" so the null check before setText passes when no extras arrive.
	 */
	String TeacherName = "";
	/**
	 * Class title to class id for the spinner; if two classes share a title, the id put last wins.
	 */
	HashMap<String, String> hashMapforClass = new HashMap<String, String>();
	List<StudentClass> mListStudentClassList = new ArrayList<StudentClass>();
	User user = new User();
	/**
	 * Rebuilt on every add tap, and reduced to a single entry on the allocation path.
	 */
	List<tbl_TeacherClassSubLink> lsttbl_TeacherClassSubLink = new ArrayList<tbl_TeacherClassSubLink>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_new_subject);
		// From here on, uncaught exceptions on every thread in the process go to
		// MyExceptionHandler.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
		findViewByIds();
		// Without extras, TeacherName keeps "" and teacher_designation stays null, and both are
		// still passed to the add task.
		bundle = getIntent().getExtras();
		if (bundle != null) {
			TeacherName = bundle.getString("Teacher_name");
			teacher_designation = bundle.getString("teacher_designation");
		}

		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		tv_districtnamep = findViewById(R.id.tv_districtnamep);
		tv_forSchoolnamep = findViewById(R.id.tv_forSchoolnamep);

		ll_foraddsubjects = findViewById(R.id.ll_foraddsubjects);

		TeacherDataSource dataSource = new TeacherDataSource(AddNewSubjectActivity.this);
		dataSource.open();
		mListStudentClassList = dataSource.getStudentClass();
		dataSource.close();
		// With no stored classes the spinner gets no adapter and shows nothing to pick.
		if (mListStudentClassList != null && mListStudentClassList.size() > 0) {

			// first entry is the "--Select--" placeholder
			arrForClass = new String[mListStudentClassList.size() + 1];
			// This label is compared literally in the class listener, so changing it here means
			// changing it there too.
			arrForClass[0] = "--" + "Select" + "--";
			for (int j = 0; j < mListStudentClassList.size(); j++) {
				arrForClass[j + 1] =

						mListStudentClassList.get(j).getOrgQualCourse_Title();
				// For example, a class titled "Class 5" with course id "12" gives arrForClass[1] =
				// "Class 5" and maps "Class 5" to "12".
				hashMapforClass.put(mListStudentClassList.get(j).getOrgQualCourse_Title(),
						mListStudentClassList.get(j).getOrgQualCourse_Id());
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(AddNewSubjectActivity.this,
					android.R.layout.simple_spinner_item, android.R.id.text1, arrForClass);
			sp_class.setAdapter(adapter);
		}
		if (TeacherName != null) {
			tv_Teacher_Name.setText(TeacherName);
		}

		// Both branches of this handler do the same thing: the picker always opens on today's
		// date, whatever the field already holds.
		icon_task_effective_from_date.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Calendar c = Calendar.getInstance();
				taskStartDate = tv_date_from.getText().toString().trim();
				if (taskStartDate != null && !taskStartDate.equalsIgnoreCase("")) {
					String arr[] = taskStartDate.split(" ");
					Calendar c1 = Calendar.getInstance();

					int year = c1.get(Calendar.YEAR);
					int month = c1.get(Calendar.MONTH);
					int day = c1.get(Calendar.DAY_OF_MONTH);

					DatePickerDialog dialog = new DatePickerDialog(AddNewSubjectActivity.this,
							new DatePickerDialog.OnDateSetListener() {

						/**
						 * onDateSet method
						 *
						 */
						@Override
						public void onDateSet(DatePicker view, int yearSelect, int monthOfYear,
								int dayOfMonth) {
								// The date is written as d/M/yyyy without zero padding; dayOfMonth
								// 5 and monthOfYear 2 give "5/3/" followed by the year, because
								// months from the picker start at 0.
								tv_date_from.setText(String.valueOf(dayOfMonth).concat("/")
										.concat(String.valueOf((monthOfYear + 1))).concat("/")
										.concat(String.valueOf(yearSelect)));

						}
					}, year, month, day);
					dialog.show();
					isStartDateClickedFrom = true;
					isStartDateClickedTill = false;

				} else {
					Calendar c1 = Calendar.getInstance();

					int year = c1.get(Calendar.YEAR);
					int month = c1.get(Calendar.MONTH);
					int day = c1.get(Calendar.DAY_OF_MONTH);

					DatePickerDialog dialog = new DatePickerDialog(AddNewSubjectActivity.this,
							new DatePickerDialog.OnDateSetListener() {

						/**
						 * onDateSet method
						 *
						 */
						@Override
						public void onDateSet(DatePicker view, int yearSelect, int monthOfYear,
								int dayOfMonth) {
								tv_date_from.setText(String.valueOf(dayOfMonth).concat("/")
										.concat(String.valueOf((monthOfYear + 1))).concat("/")
										.concat(String.valueOf(yearSelect)));

						}
					}, year, month, day);
					dialog.show();
					isStartDateClickedFrom = true;
					isStartDateClickedTill = false;
				}

			}
		});

		// Same as the from-date picker, but the result goes to tv_date_till.
		icon_task_effective_till.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Calendar c = Calendar.getInstance();
				taskEndDate = tv_date_till.getText().toString().trim();
				if (taskStartDate != null && !taskStartDate.equalsIgnoreCase("")) {
					String arr[] = taskStartDate.split(" ");
					Calendar c1 = Calendar.getInstance();

					int year = c1.get(Calendar.YEAR);
					int month = c1.get(Calendar.MONTH);
					int day = c1.get(Calendar.DAY_OF_MONTH);

					DatePickerDialog dialog = new DatePickerDialog(AddNewSubjectActivity.this,
							new DatePickerDialog.OnDateSetListener() {

						/**
						 * onDateSet method
						 *
						 */
						@Override
						public void onDateSet(DatePicker view, int yearSelect, int monthOfYear,
								int dayOfMonth) {
								// Same d/M/yyyy format as the start date; the add button never
								// reads this value.
								tv_date_till.setText(String.valueOf(dayOfMonth).concat("/")
										.concat(String.valueOf((monthOfYear + 1))).concat("/")
										.concat(String.valueOf(yearSelect)));

						}
					}, year, month, day);
					dialog.show();
					isStartDateClickedFrom = false;
					isStartDateClickedTill = true;

				} else {
					Calendar c1 = Calendar.getInstance();

					int year = c1.get(Calendar.YEAR);
					int month = c1.get(Calendar.MONTH);
					int day = c1.get(Calendar.DAY_OF_MONTH);

					DatePickerDialog dialog = new DatePickerDialog(AddNewSubjectActivity.this,
							new DatePickerDialog.OnDateSetListener() {

						/**
						 * onDateSet method
						 *
						 */
						@Override
						public void onDateSet(DatePicker view, int yearSelect, int monthOfYear,
								int dayOfMonth) {
								tv_date_till.setText(String.valueOf(dayOfMonth).concat("/")
										.concat(String.valueOf((monthOfYear + 1))).concat("/")
										.concat(String.valueOf(yearSelect)));

						}
					}, year, month, day);
					dialog.show();
					isStartDateClickedFrom = false;
					isStartDateClickedTill = true;
				}

			}
		});

		// Needs at least one stored school, because get(0) throws on an empty list.
		SchoolDataSource dataSource1 = new SchoolDataSource(AddNewSubjectActivity.this);
		dataSource1.open();
		List<School> mSchList = dataSource1.getSchools();
		School_ID = mSchList.get(0).getSchoolCode();
		dataSource1.close();

		// When a key is missing, "0" is stored for both ids.
		SharedPreferences prefs = getSharedPreferences("TeacherDetal", MODE_PRIVATE);
		PersonId = prefs.getString("PersonId", "0");
		DesignationId = prefs.getString("DesignationId", "0");

		TeacherDataSource dataSource2 = new TeacherDataSource(AddNewSubjectActivity.this);
		dataSource2.open();
		user = dataSource2.getSA05Details();

		// Only the first academic year is used, and get(0) throws if none are stored.
		List<AcademicYear> mListAcademicYears = dataSource2.getAcademicYear();
		if (mListAcademicYears.get(0).getAY_TextToDisplay() != null) {
			SessionId = mListAcademicYears.get(0).getAY_Id();
		}
		dataSource2.close();
		btn_For_Adding_Subject.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The checks run in a fixed order, each showing one toast: start date first, then
				// at least one ticked subject, then a chosen class.
				String effectiveFromDate = tv_date_from.getText().toString().trim();
				tv_date_till.getText().toString().trim();
				if (effectiveFromDate != null && effectiveFromDate.equals("")) {
					Toast.makeText(AddNewSubjectActivity.this,
							getResources().getString(R.string.Please_select_Start_date), Toast.LENGTH_SHORT).show();
				} else if (lstForSubjectId.size() == 0) {
					 Toast.makeText(AddNewSubjectActivity.this,
					 getResources().getString(R.string.ChooseAnySubject),
					 Toast.LENGTH_SHORT).show();
				} else if (selectedClassId == null || selectedClassId.equalsIgnoreCase("")) {
					Toast.makeText(AddNewSubjectActivity.this,
							getResources().getString(R.string.ChooseClass), Toast.LENGTH_SHORT).show();
				} else {
					// Without a data connection, this handler builds and sends nothing.
					if (AndroidUtils.checkYourMobileDataConnection(AddNewSubjectActivity.this)) {
						// A fresh list each time, so links from earlier taps are not sent again.
						lsttbl_TeacherClassSubLink = new ArrayList<tbl_TeacherClassSubLink>();
						// With ticked ids ["4", "9"], two links are built with the same class,
						// start date, person, school, designation and session, differing only in
						// subject id.
						for (int i = 0; i < lstForSubjectId.size(); i++) {
							tbl_TeacherClassSubLink details = new tbl_TeacherClassSubLink();
							details.setQ05_Subject_Id(lstForSubjectId.get(i));
							details.setO35_Class_Id(selectedClassId);
							details.setTeacherClassSubLink_EffectiveFrom(effectiveFromDate);

							details.setTbl_Persion_Id(PersonId);
							details.setO05_School_Id(School_ID);
							details.setTbl_Designation_Id(DesignationId);
							details.setSession_Id(SessionId);
							// Appending "" turns each id into its text form.
							details.setO12_AddedBy((user.getDesignation_Id()) + "");
							details.setP02_AddedBy(user.getPerson_Id() + "");
							lsttbl_TeacherClassSubLink.add(details);
						}
						// One post carries every ticked subject's link.
						ThreadToAddSubjectForParticularTeacher threadToAddSubjectForParticularTeacher = new ThreadToAddSubjectForParticularTeacher(
								AddNewSubjectActivity.this, lsttbl_TeacherClassSubLink, TeacherName,
								getFragmentManager(), teacher_designation);
						// The post runs asynchronously; this handler returns at once.
						threadToAddSubjectForParticularTeacher.execute();

					}
				}

			}
		});

		// Android also calls this listener for the initial selection, position 0, which is the
		// placeholder and hides the subject container.
		sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Ticks belong to the previous class's boxes, so they are dropped before the new
				// class's subjects load.
				lstForSubjectId.clear();
				if (!sp_class.getSelectedItem().toString().equalsIgnoreCase("--" + "Select" + "--")) {
					ll_foraddsubjects.setVisibility(View.VISIBLE);
					 // The id comes from the title-to-id map filled in onCreate.
					 selectedClassId = hashMapforClass
							.get(sp_class.getSelectedItem().toString());
						String mode = "GetSubjects";
						// The three-argument-plus-context constructor sets up a GetSubjects fetch;
						// its result rebuilds the checkboxes.
						ThreadForGettingSubject forgettingSubjects = new ThreadForGettingSubject(
								AddNewSubjectActivity.this, mode, selectedClassId, School_ID, SessionId);
						forgettingSubjects.execute();

				} else {
					ll_foraddsubjects.setVisibility(View.GONE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	/**
	 * Must run after setContentView and before any listener is attached, since onCreate uses these
	 * views right away.
	 */
	void findViewByIds() {
		btn_For_Adding_Subject = findViewById(R.id.btn_For_Adding_Subject);
		icon_task_effective_till = findViewById(R.id.icon_task_effective_till);
		tv_date_from = findViewById(R.id.tv_date_from);
		icon_task_effective_from_date = findViewById(R.id.icon_task_effective_from_date);
		tv_date_till = findViewById(R.id.tv_date_till);
		sp_class = findViewById(R.id.sp_class);
		sp_Subjects = findViewById(R.id.sp_Subjects);
		btn_For_Adding_Subject = findViewById(R.id.btn_For_Adding_Subject);
		ll_adding_sub = findViewById(R.id.ll_adding_sub);
		tv_Teacher_Name = findViewById(R.id.tv_Teacher_Name);

		tv_class = findViewById(R.id.tv_class);
		tv_subject = findViewById(R.id.tv_subject);
		check_ForSelectingDates = findViewById(R.id.check_ForSelectingDates);
		tv_Note = findViewById(R.id.tv_Note);
		ll_forSubject = findViewById(R.id.ll_forSubject);
		ll_date_effective_from = findViewById(R.id.ll_date_effective_from);
		ll_date_effective_till = findViewById(R.id.ll_date_effective_till);
		ll_check_box = findViewById(R.id.ll_check_box);

	}

	/**
	 * Replaces the subject checkboxes with one per subject in lstForSubject, and shows or hides
	 * the start-date row and add button depending on whether the list has entries.
	 */
	public void createsubjectlist(Context context, String langToConfigure, LinearLayout ll_foraddsubjects,
			List<SubjectAccordingToClass> lstForSubject, LinearLayout ll_date_effective_from,LinearLayout ll_date_effective_till,
			LinearLayout ll_check_box, final Button btn_For_Adding_Subject) {

		// Clearing first means a new class's subjects replace the old boxes instead of being added
		// under them.
		ll_foraddsubjects.removeAllViews();
		LinearLayout linearLayoutforSubject;
		if (lstForSubject != null && lstForSubject.size() > 0) {
			for (int k = 0; k < lstForSubject.size(); k++) {
				linearLayoutforSubject = getLinearLayoutforSubject(context);
				linearLayoutforSubject.setOrientation(LinearLayout.VERTICAL);
				final CheckBox checkboxforsubject = getCheckboxforsubject(
						lstForSubject.get(k).getSubjectName(), 10,
						k, context);
				// The key is the untrimmed name; because the checkbox listener trims the label
				// before lookup, names with surrounding spaces resolve through the trimmed keys
				// added in onPostExecute.
				hashMapForSubjects.put(lstForSubject.get(k).getSubjectName(),
						lstForSubject.get(k).getSubjectID());
				// Inserting at k shifts any earlier entries right, so this list grows by the
				// subject count on every call.
				lstofselectedsubject.add(k,
						null);
				linearLayoutforSubject.addView(checkboxforsubject);
				ll_foraddsubjects.addView(linearLayoutforSubject);
			}
			ll_date_effective_from.setVisibility(View.VISIBLE);
			btn_For_Adding_Subject.setVisibility(View.VISIBLE);
		} else {
			// An empty or null list hides both the start-date row and the add button, so nothing
			// can be submitted.
			ll_date_effective_from.setVisibility(View.GONE);
			btn_For_Adding_Subject.setVisibility(View.GONE);
		}

	}

	// <<---------------for classesLinearLayoutWeight----------------->>

	public LinearLayout getLinearLayoutforSubject(Context context) {
		// A full-width row whose height wraps its single checkbox.
		LinearLayout classesLinearLayoutWeight = null;

		classesLinearLayoutWeight = new LinearLayout(context);
		classesLinearLayoutWeight.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		return classesLinearLayoutWeight;

	}

	// <<--------------------for classesTextViewParams--------------------->>>

	public TextView getTextViewforSubject(String classname,
										  int index) {
		// A full-width, wrap-height label built with the activity as its context, whatever context
		// the caller has.
		TextView textViewforsubject = null;

		textViewforsubject = new TextView(AddNewSubjectActivity.this);
		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		textViewforsubject.setLayoutParams(layoutparams);
		textViewforsubject.setText(classname);

		return textViewforsubject;

	}

	// <<--------------------for Checkbox--------------------->>>

	public CheckBox getCheckboxforsubject(String classname, int labelWeight,
			int index, Context context) {
		// The box's label is the subject name, and that same text is the key for finding its id.
		final CheckBox checkBoxforsubject = new CheckBox(context);
		LinearLayout.LayoutParams layoutparams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		checkBoxforsubject.setLayoutParams(layoutparams1);
		checkBoxforsubject.setText(classname);
		checkBoxforsubject.setTextColor(context.getResources().getColor(R.color.black));
		// Button tint exists only from API 21; older devices keep the default checkbox colour.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			checkBoxforsubject.setButtonTintList(ColorStateList.valueOf((context.getResources().getColor(R.color.black))));

		}
		checkBoxforsubject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				// A tick appends the subject's id; if the name has no id in the map, the box shows
				// ticked but nothing is recorded.
				if (isChecked) {
					SubjectDetails details = new SubjectDetails();

					// The label is trimmed before lookup, so it matches the trimmed keys put in
					// onPostExecute.
					selectedSub = checkBoxforsubject.getText().toString().trim();
					if (selectedSub != null && !selectedSub.equalsIgnoreCase("")) {
						selectedSubId = hashMapForSubjects.get(selectedSub);
						if (selectedSubId != null && !selectedSubId.equalsIgnoreCase("")) {
							lstForSubjectId.add(selectedSubId);

						}
					}
				} else {
					selectedSub = checkBoxforsubject.getText().toString().trim();
					if (selectedSub != null && !selectedSub.equalsIgnoreCase("")) {
						selectedSubId = hashMapForSubjects.get(selectedSub);
						if (selectedSubId != null && !selectedSubId.equalsIgnoreCase("")) {

							// Removes ids matching the unticked subject, ignoring case.
							for (int i = 0; i < lstForSubjectId.size(); i++) {
								if (lstForSubjectId.get(i).equalsIgnoreCase(selectedSubId)) {
									lstForSubjectId.remove(i);
								}
							}
						}
					}
				}
			}
		});
		return checkBoxforsubject;
	}

	@Override
	public void onBackPressed() {
		// Closes the screen without confirmation.
		finish();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up navigation behaves like back; the method returns true for every item, so no menu
		// event is passed on.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return true;
	}

	/**
	 * Fetches from the TeacherSubject API with a blocking progress dialog. It either lists a
	 * class's subjects or checks one subject's allocation, and reports any failure through
	 * ResponseStatusCode.
	 */
	public class ThreadForGettingSubject extends AsyncTask<Void, Long, Object> {
		private Context context;
		private String mode;
		private ProgressDialog pd;
		/**
		 * Set by any exception in doInBackground; onPostExecute then treats the result as an
		 * error.
		 */
		private boolean isServerConnectionFail = false;
		private String ClassId, SubjectId, SessionId, SchoolCode;
		private String SchoolType;
		tbl_TeacherClassSubLink details;

		/**
		 * Used for the subject list; SubjectId and details stay null.
		 */
		public ThreadForGettingSubject(Context context, String mode, String classId, String schoolcode,
									   String SessionId) {
			this.context = context;
			this.mode = mode;
			this.ClassId = classId;
			this.SessionId = SessionId;
			this.SchoolCode = schoolcode;

		}

		/**
		 * Carries the subject id and the prepared link needed for the allocation check.
		 */
		public ThreadForGettingSubject(Context context, String mode, String classId, String subId,
									   String schoolcode, String SessionId,tbl_TeacherClassSubLink details) {
			this.context = context;
			this.mode = mode;
			this.ClassId = classId;
			this.SubjectId = subId;
			this.SchoolCode = schoolcode;
			this.SessionId = SessionId;
			this.details = details;

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog cannot be cancelled, so it blocks the screen until onPostExecute
			// dismisses it.
			pd = new ProgressDialog(context);
			pd.setMessage("" + context.getResources().getString(R.string.please_wait));
			pd.setCancelable(false);
			pd.show();
		}

		@Override
		protected Object doInBackground(Void... args) {
			Object obj = null;
			TeacherDataSource dataSource = new TeacherDataSource(context);
			dataSource.open();
			User mUser = dataSource.getSA05Details();
			SchoolType = mUser.getSchoolType();
			dataSource.close();
			// The access token comes from the "DeviceID" preferences and is "0" if none is stored.
			SharedPreferences prefs = context.getSharedPreferences("DeviceID", MODE_PRIVATE);
			prefs.getString("DeviceID", "-1");
			String AccessToken = prefs.getString("AccessToken", "0");
			try {
				// Any mode other than GetAllocationStatus, including null, requests the subject
				// list. For example, class "12", school "S1" and session "3" give
				// mode=GetSubjects&ClassID=12&SchoolCode=S1&SessionID=3.
				if (mode != null && mode.equalsIgnoreCase("GetAllocationStatus")) {
					obj = CallWebApi.callWebApiWihQueryString("TeacherSubject", "mode=GetAllocationStatus&ClassID="
							+ ClassId + "&SchoolCode=" + SchoolCode + "&Subject_ID="
							+ SubjectId + "&SessionID=" + SessionId, AccessToken);
				} else {
					obj = CallWebApi.callWebApiWihQueryString("TeacherSubject", "mode=GetSubjects&ClassID="
							+ ClassId + "&SchoolCode=" + SchoolCode + "&SessionID=" + SessionId, AccessToken);
				}
			} catch (ClientProtocolException e) {
				isServerConnectionFail = true;
				e.printStackTrace();
			} catch (IOException e) {
				isServerConnectionFail = true;
				e.printStackTrace();
			} catch (Exception e) {
				// Whatever the exception, the result stays null and the failure flag is set.
				isServerConnectionFail = true;
				e.printStackTrace();
			}
			return obj;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// The dialog is dismissed before any branch, so it closes on both success and error.
			if (pd != null) {
				pd.dismiss();
			}
			// Success needs a non-null result, no exception, a body other than "[]" and no
			// "ResponseError" text; anything else goes to showResponseError.
			if (result != null && !isServerConnectionFail && !result.toString().equalsIgnoreCase("[]")
					&& !result.toString().contains("ResponseError")) {
				String str = (String) result;
				if (mode != null && mode.equalsIgnoreCase("GetAllocationStatus")) {
					// A body of exactly "NA" in quotes leads to the already-assigned alert; any
					// other body goes ahead with posting the link.
					if (str != null && str.equalsIgnoreCase("\"NA\"")) {
						TeacherDataSource dataSource = new TeacherDataSource(AddNewSubjectActivity.this);
						dataSource.open();
						String ClassNameis = dataSource.getClassNameAccToClassId(ClassId);
						dataSource.close();
						AlertDialog.Builder alert = new AlertDialog.Builder(AddNewSubjectActivity.this);
						// SubjectId must already be in hashMapForSubjectsAcctoId from an earlier
						// subject fetch, or get returns null and concat throws.
						alert.setMessage(hashMapForSubjectsAcctoId.get(SubjectId).concat(" in ").concat(ClassNameis)
								.concat(" ").concat(getResources().getString(R.string.ClassAssignToAnotherTeacher)));
						alert.setPositiveButton(getResources().getString(R.string.ok),
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int whichButton) {

									}
								});
						alert.create();
						alert.show();

					} else {
						// Only the single link carried by this task is posted.
						lsttbl_TeacherClassSubLink.clear();
						lsttbl_TeacherClassSubLink.add(details);

						ThreadToAddSubjectForParticularTeacher threadToAddSubjectForParticularTeacher = new ThreadToAddSubjectForParticularTeacher(
								AddNewSubjectActivity.this, lsttbl_TeacherClassSubLink, Teacher_name,
								getFragmentManager(), teacher_designation);
						threadToAddSubjectForParticularTeacher.execute();
					}

				} else {
					if (str != null && !str.equalsIgnoreCase("") && !str.equalsIgnoreCase("[]")) {
						// A body of the literal text null means the class has no subjects, so the
						// container is hidden.
						if (str.equalsIgnoreCase("null")) {

							Toast.makeText(context, getResources().getString(R.string.SubjectNotFound), Toast.LENGTH_SHORT).show();
							ll_foraddsubjects.setVisibility(View.GONE);

						} else {
							List<SubjectAccordingToClass> lstForSubject = SubjectAccordingToClass.getStudentSubjectObjectFromResultString(str);
							if (lstForSubject != null && lstForSubject.size() > 0) {

								for (int i = 0; i < lstForSubject.size(); i++) {
									// Trimmed names are stored both ways, so the checkbox lookup
									// and the alert text both resolve.
									hashMapForSubjects.put(lstForSubject.get(i).getSubjectName().trim(),
											lstForSubject.get(i).getSubjectID());
									hashMapForSubjectsAcctoId.put(lstForSubject.get(i).getSubjectID(),
											lstForSubject.get(i).getSubjectName().trim());
								}
								// Rebuilds the checkboxes only when parsing yields at least one
								// subject; otherwise the current boxes stay as they are.
								createsubjectlist(context, lang, ll_foraddsubjects, lstForSubject,
										ll_date_effective_from, ll_date_effective_till, ll_check_box,btn_For_Adding_Subject);
							}

						}
					}
				}
			} else {
				// Handles every failed request: exception, null, "[]" or a ResponseError body.
				ResponseStatusCode.showResponseError(context, result, isServerConnectionFail);
			}
		}
	}
}
