/*
 * Sets up the teacher attendance screen and runs the checks that come before the camera opens.
 * onCreate reads the logged-on user from the intent extras, warns about unsent attendance dates
 * and fills the school spinner from the local database. It shows the extra attendance-type buttons
 * only for a head teacher. The spinner and radio listeners keep schoolCodeSelected and
 * attendance_type current, and the camera button reads both. The button checks the location
 * service, the school and the session in that order. It then either shows the already-taken dialog
 * or calls dispatchCameraActivity, which passes everything on as intent extras.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.dialogs.AlertDialogForAlreadyTakenAttendance;
import com.zennelio.attendance.dialogs.AlertDialogOfNoDataSync;
import com.zennelio.attendance.dialogs.CommonErrorDialog;
import com.zennelio.attendance.dialogs.GPSEnableDialog;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.SchoolCodeContainer;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.mycamera.CameraActivity;
import com.zennelio.attendance.services.location.GpsUtility;
import com.zennelio.attendance.students.StudentSchoolActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Teacher attendance entry from the dashboard: the user picks the school, the session (the radio
 * button's hint, "M" or "E") and whose attendance is taken, then the camera opens for the photo
 * that goes with the teacher list. A head teacher (designation 1, not a Sankul user) may take
 * self, self and other, or other teachers' attendance; everyone else only their own.
 */
public class SchoolMainActivity extends Activity {

	/**
	 * Set only by the spinner listener; it stays null until a school is selected, which the camera
	 * button treats as no school chosen.
	 */
	String schoolCodeSelected;
	String loggedOnUser;
	String loggedOnUserPassword;
	/**
	 * The default matches the self option, the only one a non-head teacher can pick; the radio
	 * listener replaces it with one of three fixed strings passed to the camera and the
	 * already-taken dialog.
	 */
	String attendance_type = "Self Attendance";
	/**
	 * Maps school names, which are the spinner items, to school codes.
	 */
	Map<String, String> schoolCandN;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_school_main);
		if (getActionBar() != null) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			loggedOnUser = bundle.getString("loggedOnUser");
			loggedOnUserPassword = bundle.getString("loggedOnUserPassword");
		}

		// Dates whose teacher attendance is still not sent are listed first.
		AttendenceDataSource attendenceDataSource = new AttendenceDataSource(this);
		// Each data source is opened for a single query and closed straight after, before any
		// dialog is shown.
		attendenceDataSource.open();
		List<Attendence> notSent = attendenceDataSource.getDateofNotTransferredAttendanceForTeacher();
		attendenceDataSource.close();
		// The dialog gets one date per unsent record, in the order the query returns them; with no
		// records it is not shown.
		if (notSent.size() > 0) {
			String[] dates = new String[notSent.size()];
			for (int i = 0; i < dates.length; i++) {
				dates[i] = notSent.get(i).getAttendenceDateTime();
			}
			new AlertDialogOfNoDataSync(this, dates).show(getFragmentManager(), "AlertDialogOfNoAttendanceSyncForTeacher");
		}

		SchoolDataSource schoolDataSource = new SchoolDataSource(this);
		schoolDataSource.open();
		schoolCandN = schoolDataSource.getSchoolCodeAndName();
		schoolDataSource.close();
		final Spinner dropdown = findViewById(R.id.dropdown_school_for_teacher);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				android.R.id.text1, new ArrayList<String>(schoolCandN.keySet()));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dropdown.setAdapter(adapter);
		dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Looks up the code for the selected name; a name missing from the map gives null,
				// which the camera button rejects.
				schoolCodeSelected = schoolCandN.get(dropdown.getSelectedItem());
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		TeacherDataSource teacherDataSource = new TeacherDataSource(this);
		teacherDataSource.open();
		User user = teacherDataSource.getSA05Details();
		teacherDataSource.close();
		// Null-safe: with no stored user, or with isSankul equal to "1", only self attendance is
		// offered. For example, designation 1 with isSankul "0" shows both extra buttons.
		boolean headTeacher = user != null && user.getDesignation_Id() == 1 && !"1".equals(user.getIsSankul());
		findViewById(R.id.radiobuttonforselfandother).setVisibility(headTeacher ? View.VISIBLE : View.GONE);
		findViewById(R.id.radiobuttonforother).setVisibility(headTeacher ? View.VISIBLE : View.GONE);
		((RadioGroup) findViewById(R.id.RadioGroupAttendanceType)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any other checked id, including the self button, falls back to self attendance.
				if (checkedId == R.id.radiobuttonforselfandother) {
					attendance_type = "Self and Other Teachers Attendance";
				} else if (checkedId == R.id.radiobuttonforother) {
					attendance_type = "Other Teachers Attendance";
				} else {
					attendance_type = "Self Attendance";
				}
			}
		});

		findViewById(R.id.history_img_button_Teacher).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent history = new Intent(SchoolMainActivity.this, AttendanceHistoryListActivity.class);
				// May be null if no school has been picked yet.
				history.putExtra("schoolCodeSelected", schoolCodeSelected);
				startActivity(history);
			}
		});

		findViewById(R.id.teacher_camera_img_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checked first, so with location off the school and session checks are never
				// reached.
				if (!GpsUtility.checkAvailabilityOfLocationService(SchoolMainActivity.this)) {
					GPSEnableDialog.newInstance(SchoolMainActivity.this, R.string.title_location,
							getResources().getString(R.string.title_location_msg)).show(getFragmentManager(), "dialog");
					return;
				}
				if (schoolCodeSelected == null || schoolCodeSelected.equals("")) {
					DialogFragment df = CommonErrorDialog.newInstance(R.string.select_school, SchoolMainActivity.this,
							"Please Select School First");
					df.show(getFragmentManager(), "dialog");
					return;
				}
				// With nothing checked, getCheckedRadioButtonId returns -1 and findViewById then
				// returns null, which is handled below.
				RadioButton session = findViewById(
						((RadioGroup) findViewById(R.id.RadioGroupTeacherCheckMorningOREvening)).getCheckedRadioButtonId());
				if (session == null) {
					Toast.makeText(SchoolMainActivity.this, getResources().getString(R.string.attendancetime), Toast.LENGTH_LONG).show();
					return;
				}
				// The session code is read from the button's hint, not its text. "M" (any case)
				// picks the opening title below; any other value picks the closing title.
				String isMorningOrEvening = session.getHint().toString();
				AttendenceDataSource taken = new AttendenceDataSource(SchoolMainActivity.this);
				taken.open();
				// Any existing record for this session counts as already taken.
				boolean alreadyTaken = taken.getTakenAttendanceListForTeacher(isMorningOrEvening).size() > 0;
				taken.close();
				if (alreadyTaken) {
					String title = getResources().getString(isMorningOrEvening.equalsIgnoreCase("M")
							? R.string.titleAttendancehasbeebTakenOpening : R.string.titleAttendancehasbeebTakenClosing);
					new AlertDialogForAlreadyTakenAttendance(SchoolMainActivity.this, schoolCodeSelected, isMorningOrEvening,
							loggedOnUser, loggedOnUserPassword, "", title, "Teacher", attendance_type)
							.show(getFragmentManager(), "AlertDialogForAlreadyTakenAttendance");
				} else {
					dispatchCameraActivity(schoolCodeSelected, SchoolMainActivity.this, isMorningOrEvening,
							loggedOnUser, loggedOnUserPassword, attendance_type);
				}
			}
		});
	}

	/**
	 * Opens the attendance camera for the teacher list. Only the given context is used, so the
	 * already-taken dialog can call it on a new instance.
	 */
	public void dispatchCameraActivity(String school, Context context, String isMorningOrEvening,
			String loggedOnUser, String loggedOnUserPassword, String attendance_type) {
		// Also stored in a static holder, so code that reads SchoolCodeContainer sees the same
		// school as the extras.
		SchoolCodeContainer.schoolCodeSelected = school;
		Intent i = new Intent(context, CameraActivity.class);
		// Photo quality is looked up per school through a new StudentSchoolActivity instance that
		// is used only for this helper call.
		i.putExtra("PhotoQuality", new StudentSchoolActivity().getPictureQualityFromDatabase(school, context));
		i.putExtra("CurrentPhotoPath", (String) null);
		i.putExtra("schoolCodeSelected", school);
		i.putExtra("isMorningOrEvening", isMorningOrEvening);
		i.putExtra("loggedOnUser", loggedOnUser);
		i.putExtra("loggedOnUserPassword", loggedOnUserPassword);
		i.putExtra("studentorteacher", "teacher");
		i.putExtra("attendance_type", attendance_type);
		// NEW_TASK allows the start from a context that is not an activity, such as the one the
		// dialog passes.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.school_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.goToHome) {
			new SweetAlertDialog(this).setTitleText(getResources().getString(R.string.navigateToHome))
					.setConfirmText(getResources().getString(R.string.label_yes))
					.setCancelText(getResources().getString(R.string.label_no))
					.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
						@Override
						public void onClick(SweetAlertDialog sDialog) {
							Intent goHome = new Intent(SchoolMainActivity.this, StudentOrTeacherAttendance.class);
							// CLEAR_TOP closes the activities above an existing home screen
							// instead of stacking a second copy.
							goHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(goHome);
							sDialog.dismissWithAnimation();
						}
					}).show();
		} else if (item.getItemId() == android.R.id.home) {
			finish();
		}
		// Returns true for every item, so items not handled here are also treated as consumed.
		return true;
	}
}
