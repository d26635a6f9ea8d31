/*
 * Shows a per-student attendance percentage report for one class and one month picked from two
 * searchable spinners. onCreate reads the classes from the local TeacherDataSource into a
 * title-to-id map, and that map fills the class spinner. Picking a class moves the month spinner
 * back to its placeholder. Each month pick reloads that class's attendance rows and builds a new
 * RecyclerView adapter from the class id, the two-digit month and the month name. Back and Up both
 * return to CommonRegisterCardActivity and carry the forwhich extra with them.
 */
package com.zennelio.Register.Attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Attendance.Adapter.AdapterForReportStudentPercentage;
import com.zennelio.Register.CommonRegisterCardActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportForStudentAttendancePercentage extends AppCompatActivity {
	/**
	 * spn_for_class lists class titles from hashMapForStudentClass; spn_for_month lists the month
	 * array below.
	 */
	SearchableSpinner spn_for_class, spn_for_month;
	RecyclerView recycler_for_student_percentage_report;
	/**
	 * monthId holds the two-digit month that methorForMonth sets, for example "03" after March; it
	 * stays "" until a real month is chosen.
	 */
	String monthId = "", classId = "";
	Context context;
	/**
	 * Position 0 is a placeholder that methorForMonth does not match, so picking it leaves monthId
	 * unchanged.
	 */
	String[] month = new String[]{"--Select Month--",
			"January",
			"February",
			"March",
			"April",
			"May",
			"June",
			"July",
			"August",
			"September",
			"October",
			"November",
			"December"
	};

	/**
	 * Key is the class title shown in the spinner and value is its course id; if two classes share
	 * a title, put keeps the later id.
	 */
	HashMap<String, String> hashMapForStudentClass = new HashMap<>();
	List<StudentClass> classList = new ArrayList<>();
	List<ClassWiseAttendence> ClassAttendenceData = new ArrayList<>();
	List<ClassWiseAttendence> classWiseDataMonth = new ArrayList<>();
	List<ClassWiseAttendence> classWiseAttendenceList = new ArrayList<>();
	Bundle bundle;
	/**
	 * Read from the launching intent and handed back on Back so the card screen gets the same
	 * value; stays null when the intent has no extras.
	 */
	String forwhich;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_for_student_attendance_percentage);
		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
		getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		bundle = getIntent().getExtras();
		if (bundle != null) {
			forwhich = bundle.getString("forwhich");
		}
		// Views must be bound before AllClickListener, because it sets listeners on these fields.
		FindViewById();
		AllClickListener();
		TeacherDataSource teacherDataSource = new TeacherDataSource(ReportForStudentAttendancePercentage.this);
		teacherDataSource.open();
		classList = teacherDataSource.getStudentClass();
		teacherDataSource.close();
		ArrayAdapter adapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, month);
		spn_for_month.setAdapter(adapter);
		List<String> lables = new ArrayList<>();
		// A null or empty class list leaves the class spinner with no entries; the month listener
		// checks for a null selection before it queries.
		if (classList != null && classList.size() > 0) {
			for (int i = 0; i < classList.size(); i++) {
				hashMapForStudentClass.put(classList.get(i).getOrgQualCourse_Title(), classList.get(i).getOrgQualCourse_Id());
				lables.add(classList.get(i).getOrgQualCourse_Title());
			}
		}
		ArrayAdapter spinnerAdapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, lables);
		spn_for_class.setAdapter(spinnerAdapter);
	}

	private void AllClickListener() {
		spn_for_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// monthId must be updated first, because the adapter below takes it as an
				// argument.
				methorForMonth();
				if (spn_for_class.getSelectedItem() == null) {
					return;
				}
				TeacherDataSource teacherDataSource = new TeacherDataSource(ReportForStudentAttendancePercentage.this);
				teacherDataSource.open();
				// Rows are loaded for the whole class by the id looked up from the selected title;
				// the month is applied only through the adapter's arguments.
				classWiseAttendenceList = teacherDataSource.getStudentDataByClassWise(hashMapForStudentClass.get(spn_for_class.getSelectedItem().toString()));
				teacherDataSource.close();
				// For "April" this passes the class id, "04", "April" and the class rows.
				AdapterForReportStudentPercentage adapterForReportStudentPercentage = new AdapterForReportStudentPercentage(ReportForStudentAttendancePercentage.this, hashMapForStudentClass.get(spn_for_class.getSelectedItem().toString()), monthId, spn_for_month.getSelectedItem().toString(), classWiseAttendenceList);
				recycler_for_student_percentage_report.setLayoutManager(new LinearLayoutManager(ReportForStudentAttendancePercentage.this));
				recycler_for_student_percentage_report.setHasFixedSize(true);
				recycler_for_student_percentage_report.setAdapter(adapterForReportStudentPercentage);

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		spn_for_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// If the month spinner was on a real month, this change runs the month listener
				// with the placeholder text while monthId still holds the previous month.
				spn_for_month.setSelection(0);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	// Maps the selected month name to its two-digit number; keeps the previous value otherwise
	private void methorForMonth() {
		// Each branch reads the selected text again and ignores case. For example, April followed
		// by the placeholder leaves monthId at "04".
		if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("January")) {
			monthId = "01";
		} else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("February")) {
			monthId = "02";
		} else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("March")) {
			monthId = "03";
		} else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("April")) {
			monthId = "04";
		} else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("May")) {
			monthId = "05";
		} else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("June")) {
			monthId = "06";
		} else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("July")) {
			monthId = "07";
		} else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("August")) {
			monthId = "08";
		} else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("September")) {
			monthId = "09";
		} else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("October")) {
			monthId = "10";
		} else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("November")) {
			monthId = "11";
		} else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("December")) {
			monthId = "12";
		}
	}

	private void FindViewById() {
		spn_for_class = findViewById(R.id.spn_for_class);
		spn_for_month = findViewById(R.id.spn_for_month);
		recycler_for_student_percentage_report = findViewById(R.id.recycler_for_student_percentage_report);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The Up arrow is handled the same way as Back.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Back does not finish this activity; it opens the card screen in a new task, and
		// CLEAR_TASK with NEW_TASK removes this task's activities.
		Intent intent = new Intent(ReportForStudentAttendancePercentage.this, CommonRegisterCardActivity.class);
		intent.putExtra("forwhich", forwhich);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
}
