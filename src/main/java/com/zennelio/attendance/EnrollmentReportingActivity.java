/*
 * Shows a school-enrollment form: a spinner lists locally stored schools, and the suffix after the
 * last hyphen of the chosen name picks the class 1–5 table or the class 6–8 table. Picking a
 * school reads stored class enrollments into the previous-enrollment column and its total. The
 * Submit button sums the typed current counts for the visible level. In onCreate, the newest
 * stored school enrollment fills the "taken" labels; with no single stored row, the latest data is
 * requested from the server when a data connection is available.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zennelio.attendance.classes.ClassEnrollment;
import com.zennelio.attendance.classes.SchoolEnrollment;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.webservice.upload.GetLatestEnrollmentData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EnrollmentReportingActivity extends Activity {

	/**
	 * Current-enrollment inputs, one per class; Submit reads C1–C5 for a PS school and C6–C8 for a
	 * UPS school.
	 */
	EditText row_et_EnrollmentReporting_CurrentEnrollmentC1,
			row_et_EnrollmentReporting_CurrentEnrollmentC2,
			row_et_EnrollmentReporting_CurrentEnrollmentC3,
			row_et_EnrollmentReporting_CurrentEnrollmentC4,
			row_et_EnrollmentReporting_CurrentEnrollmentC5,
			row_et_EnrollmentReporting_CurrentEnrollmentC6,
			row_et_EnrollmentReporting_CurrentEnrollmentC7,
			row_et_EnrollmentReporting_CurrentEnrollmentC8;

	/**
	 * Previous-enrollment cells and both totals, filled from stored class data when a school is
	 * selected; cells with no matching row keep whatever they last showed.
	 */
	TextView row_tv_EnrollmentReporting_CurrentEnrollment_TotalUPS,
			row_tv_EnrollmentReporting_CurrentEnrollmentPS_Total,
			row_tv_EnrollmentReporting_PreviousEnrollmentPS_Total,
			row_tv_EnrollmentReporting_PreviousEnrollment_TotalUPS,
			row_tv_EnrollmentReporting_PreviousEnrollmentC8,
			row_tv_EnrollmentReporting_PreviousEnrollmentC7,
			row_tv_EnrollmentReporting_PreviousEnrollmentC6,
			row_tv_EnrollmentReporting_PreviousEnrollmentC5,
			row_tv_EnrollmentReporting_PreviousEnrollmentC4,
			row_tv_EnrollmentReporting_PreviousEnrollmentC3,
			row_tv_EnrollmentReporting_PreviousEnrollmentC2,
			row_tv_EnrollmentReporting_PreviousEnrollmentC1;

	String[] schoolNameArray;
	/**
	 * schoolCode is set in the spinner-building loop and then passed to the server request;
	 * schooltype holds the last hyphen-separated part of the selected spinner text.
	 */
	String schoolSelected, schoolCode, schooltype;
	TextView tv_enrollmentReport_SchoolType_Lable,
			tv_enrollmentReport_enrollmentTaken_Lable,
			tv_enrollmentReport_enrollmentTakenOn_Lable,
			tv_enrollmentReport_LastSubmitedOnServer_Lable,
			tv_enrollmentReport_LastSubmitedOn_Lable,
			tv_enrollmentReport_EnrollmentSubmitedOn_Lable;
	Button button_EnrollmentReportig_Back, button_EnrollmentReportig_Submit;

	TableLayout table_enrollmentReport_PS, table_enrollmentReport_UPS;
	/** Create object of entity classes **/
	List<School> getAllSchoolName;
	/**
	 * Newest-first rows of stored school enrollment; only a list of exactly one row counts as
	 * "taken".
	 */
	List<SchoolEnrollment> get_A42SchoolEnrollmentDataInDESC;
	List<ClassEnrollment> get_A43ClassEnrollmentData;
	ClassEnrollment obj2 = new ClassEnrollment();
	/**
	 * Gets a placeholder object per matched class row on each selection, holding only that row's
	 * class ID, and is cleared before each refill.
	 */
	List<ClassEnrollment> listClassEnrollment = new ArrayList<ClassEnrollment>();

	Spinner spinner_enrollmentReport_SelectSchool;

	/**
	 * Set to 0 for each row read for a PS school and to 1 for each row read for a UPS school.
	 */
	int flag;
	/**
	 * Static, so the running totals are shared by every instance of this activity; they are reset
	 * to zero on each selection.
	 */
	static int total_PS, total_UPS;
	String[] arr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enrollment_reporting);

		// Installs the handler for every thread in the process, replacing any earlier default each
		// time this activity is created.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// Find Labels//
		tv_enrollmentReport_SchoolType_Lable = findViewById(R.id.tv_enrollmentReport_SchoolType_Lable);
		tv_enrollmentReport_enrollmentTaken_Lable = findViewById(R.id.tv_enrollmentReport_enrollmentTaken_Lable);
		tv_enrollmentReport_enrollmentTakenOn_Lable = findViewById(R.id.tv_enrollmentReport_enrollmentTakenOn_Lable);
		tv_enrollmentReport_LastSubmitedOnServer_Lable = findViewById(R.id.tv_enrollmentReport_LastSubmitedOnServer_Lable);
		tv_enrollmentReport_LastSubmitedOn_Lable = findViewById(R.id.tv_enrollmentReport_LastSubmitedOn_Lable);
		tv_enrollmentReport_EnrollmentSubmitedOn_Lable = findViewById(R.id.tv_enrollmentReport_EnrollmentSubmitedOn_Lable);

		spinner_enrollmentReport_SelectSchool = findViewById(R.id.spinner_enrollmentReport_SelectSchool);
		button_EnrollmentReportig_Back = findViewById(R.id.button_EnrollmentReportig_Back);
		button_EnrollmentReportig_Submit = findViewById(R.id.button_EnrollmentReportig_Submit);

		/** Hide and visible Table layout **/
		table_enrollmentReport_PS = findViewById(R.id.table_enrollmentReport_PS);
		table_enrollmentReport_UPS = findViewById(R.id.table_enrollmentReport_UPS);

		get_A42SchoolEnrollmentDataInDESC = new ArrayList<SchoolEnrollment>();
		get_A43ClassEnrollmentData = new ArrayList<ClassEnrollment>();

		// Find EditTexts and TextViews//
		row_et_EnrollmentReporting_CurrentEnrollmentC1 = findViewById(R.id.row_et_EnrollmentReporting_CurrentEnrollmentC1);
		row_et_EnrollmentReporting_CurrentEnrollmentC2 = findViewById(R.id.row_et_EnrollmentReporting_CurrentEnrollmentC2);
		row_et_EnrollmentReporting_CurrentEnrollmentC3 = findViewById(R.id.row_et_EnrollmentReporting_CurrentEnrollmentC3);
		row_et_EnrollmentReporting_CurrentEnrollmentC4 = findViewById(R.id.row_et_EnrollmentReporting_CurrentEnrollmentC4);
		row_et_EnrollmentReporting_CurrentEnrollmentC5 = findViewById(R.id.row_et_EnrollmentReporting_CurrentEnrollmentC5);
		row_et_EnrollmentReporting_CurrentEnrollmentC6 = findViewById(R.id.row_et_EnrollmentReporting_CurrentEnrollmentC6);
		row_et_EnrollmentReporting_CurrentEnrollmentC7 = findViewById(R.id.row_et_EnrollmentReporting_CurrentEnrollmentC7);
		row_et_EnrollmentReporting_CurrentEnrollmentC8 = findViewById(R.id.row_et_EnrollmentReporting_CurrentEnrollmentC8);

		row_tv_EnrollmentReporting_PreviousEnrollmentC1 = findViewById(R.id.row_tv_EnrollmentReporting_PreviousEnrollmentC1);
		row_tv_EnrollmentReporting_PreviousEnrollmentC2 = findViewById(R.id.row_tv_EnrollmentReporting_PreviousEnrollmentC2);
		row_tv_EnrollmentReporting_PreviousEnrollmentC3 = findViewById(R.id.row_tv_EnrollmentReporting_PreviousEnrollmentC3);
		row_tv_EnrollmentReporting_PreviousEnrollmentC4 = findViewById(R.id.row_tv_EnrollmentReporting_PreviousEnrollmentC4);
		row_tv_EnrollmentReporting_PreviousEnrollmentC5 = findViewById(R.id.row_tv_EnrollmentReporting_PreviousEnrollmentC5);
		row_tv_EnrollmentReporting_PreviousEnrollmentC6 = findViewById(R.id.row_tv_EnrollmentReporting_PreviousEnrollmentC6);
		row_tv_EnrollmentReporting_PreviousEnrollmentC7 = findViewById(R.id.row_tv_EnrollmentReporting_PreviousEnrollmentC7);
		row_tv_EnrollmentReporting_PreviousEnrollmentC8 = findViewById(R.id.row_tv_EnrollmentReporting_PreviousEnrollmentC8);

		row_tv_EnrollmentReporting_PreviousEnrollmentPS_Total = findViewById(R.id.row_tv_EnrollmentReporting_PreviousEnrollmentPS_Total);
		row_tv_EnrollmentReporting_CurrentEnrollmentPS_Total = findViewById(R.id.row_tv_EnrollmentReporting_CurrentEnrollmentPS_Total);

		row_tv_EnrollmentReporting_CurrentEnrollment_TotalUPS = findViewById(R.id.row_tv_EnrollmentReporting_CurrentEnrollment_TotalUPS);
		row_tv_EnrollmentReporting_PreviousEnrollment_TotalUPS = findViewById(R.id.row_tv_EnrollmentReporting_PreviousEnrollment_TotalUPS);

		// Fetch stored school name//
		SchoolDataSource dataSource = new SchoolDataSource(
				EnrollmentReportingActivity.this);
		dataSource.open();
		// The school list must be read before the spinner array is sized, since the array has one
		// slot per school plus the placeholder.
		getAllSchoolName = dataSource.getSchools();
		dataSource.close();

		// Index 0 is the placeholder entry hidden in the drop-down
		schoolNameArray = new String[(getAllSchoolName.size()) + 1];
		schoolNameArray[0] = "";
		// Names fill slots 1..n from list items 0..n-1; schoolCode is overwritten each pass, so
		// after the loop it holds the last school's code, or stays null when no schools are
		// stored.
		for (int i = 1; i <= getAllSchoolName.size(); i++) {
			schoolNameArray[i] = getAllSchoolName.get(i - 1).getSchoolName_E();
			schoolCode = getAllSchoolName.get(i - 1).getSchoolCode();
		}

		// Passing 0 hides the empty placeholder at index 0 in the drop-down while it can still be
		// the selected item.
		CustomAdapter s = new CustomAdapter(
				EnrollmentReportingActivity.this,
				R.layout.spinner_text_item, schoolNameArray, 0);// create an
																// adapter
		s.setDropDownViewResource(R.layout.spinner_text_item);
		spinner_enrollmentReport_SelectSchool.setAdapter(s);
		spinner_enrollmentReport_SelectSchool
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View v,
							int position, long id) {
						// Example: "Central School-PS" splits into ["Central School", "PS"], so
						// schooltype is "PS". The placeholder "" splits into [""], which gives "",
						// so neither table is toggled and no rows match.
						schoolSelected = ((TextView) v).getText().toString();
						arr = schoolSelected.split("-");
						schooltype = arr[arr.length - 1];
						tv_enrollmentReport_SchoolType_Lable.setText(schooltype);
						// Selecting a school makes its table visible and hides the table of the
						// other level.
						if (schooltype.equalsIgnoreCase("PS")) {
							table_enrollmentReport_PS
									.setVisibility(View.VISIBLE);
							table_enrollmentReport_UPS
									.setVisibility(View.GONE);
						} else if (schooltype.equalsIgnoreCase("UPS")) {
							table_enrollmentReport_UPS
									.setVisibility(View.VISIBLE);
							table_enrollmentReport_PS
									.setVisibility(View.GONE);
						}

						// Fetch stored data of A43_ClassEnrollment//
						SchoolDataSource dataSource = new SchoolDataSource(
								EnrollmentReportingActivity.this);
						dataSource.open();
						// Stored class enrollments are read again on every selection, so the
						// previous-enrollment column reflects the database at that moment.
						get_A43ClassEnrollmentData = dataSource
								.getDataFrom_tbl_A43_ClassEnrollment();
						dataSource.close();

						// Totals and the matched-class list are reset here; without this,
						// switching schools would add onto the figures of the previous school.
						total_PS = 0;
						total_UPS = 0;
						listClassEnrollment.clear();
						for (ClassEnrollment valuesObj : get_A43ClassEnrollmentData) {
							obj2 = new ClassEnrollment();
							if (schooltype.equalsIgnoreCase("PS")) {
								table_enrollmentReport_PS
										.setVisibility(View.VISIBLE);
								// Only class IDs 1–5 count for a PS school; rows with any other ID
								// are skipped but still rewrite the total label with the current
								// sum.
								if (valuesObj.getClass_ID() == 1) {
									obj2.setClass_ID(valuesObj
											.getClass_ID());
									listClassEnrollment.add(obj2);
									row_tv_EnrollmentReporting_PreviousEnrollmentC1.setText(String
											.valueOf(valuesObj
													.getTotalEnrollment()));
									total_PS += valuesObj
											.getTotalEnrollment();
								} else if (valuesObj.getClass_ID() == 2) {
									obj2.setClass_ID(valuesObj
											.getClass_ID());
									listClassEnrollment.add(obj2);
									row_tv_EnrollmentReporting_PreviousEnrollmentC2.setText(String
											.valueOf(valuesObj
													.getTotalEnrollment()));
									total_PS += valuesObj
											.getTotalEnrollment();
								} else if (valuesObj.getClass_ID() == 3) {
									obj2.setClass_ID(valuesObj
											.getClass_ID());
									listClassEnrollment.add(obj2);
									row_tv_EnrollmentReporting_PreviousEnrollmentC3.setText(String
											.valueOf(valuesObj
													.getTotalEnrollment()));
									total_PS += valuesObj
											.getTotalEnrollment();
								} else if (valuesObj.getClass_ID() == 4) {
									obj2.setClass_ID(valuesObj
											.getClass_ID());
									listClassEnrollment.add(obj2);
									row_tv_EnrollmentReporting_PreviousEnrollmentC4.setText(String
											.valueOf(valuesObj
													.getTotalEnrollment()));
									total_PS += valuesObj
											.getTotalEnrollment();
								} else if (valuesObj.getClass_ID() == 5) {
									obj2.setClass_ID(valuesObj
											.getClass_ID());
									listClassEnrollment.add(obj2);
									row_tv_EnrollmentReporting_PreviousEnrollmentC5.setText(String
											.valueOf(valuesObj
													.getTotalEnrollment()));
									total_PS += valuesObj
											.getTotalEnrollment();
								}
								// Rewritten after every row, so the label ends with the full sum.
								// Example: rows of 30, 28, 25, 27 and 22 for classes 1–5 leave
								// 132. With no stored rows the label is not touched.
								row_tv_EnrollmentReporting_PreviousEnrollmentPS_Total.setText(String.valueOf(total_PS));
								flag = 0;
							} else if (schooltype.equalsIgnoreCase("UPS")) {
								table_enrollmentReport_UPS
										.setVisibility(View.VISIBLE);
								// Only class IDs 6–8 count for a UPS school, mirroring the PS
								// branch above.
								if (valuesObj.getClass_ID() == 6) {
									obj2.setClass_ID(valuesObj
											.getClass_ID());
									listClassEnrollment.add(obj2);
									row_tv_EnrollmentReporting_PreviousEnrollmentC6.setText(String
											.valueOf(valuesObj
													.getTotalEnrollment()));
									total_UPS += valuesObj
											.getTotalEnrollment();
								} else if (valuesObj.getClass_ID() == 7) {
									obj2.setClass_ID(valuesObj
											.getClass_ID());
									listClassEnrollment.add(obj2);
									row_tv_EnrollmentReporting_PreviousEnrollmentC7.setText(String
											.valueOf(valuesObj
													.getTotalEnrollment()));
									total_UPS += valuesObj
											.getTotalEnrollment();
								} else if (valuesObj.getClass_ID() == 8) {
									obj2.setClass_ID(valuesObj
											.getClass_ID());
									listClassEnrollment.add(obj2);
									row_tv_EnrollmentReporting_PreviousEnrollmentC8.setText(String
											.valueOf(valuesObj
													.getTotalEnrollment()));
									total_UPS += valuesObj
											.getTotalEnrollment();
								}
								row_tv_EnrollmentReporting_PreviousEnrollment_TotalUPS.setText(String.valueOf(total_UPS));
								flag = 1;
							}
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {


					}
				});

		// Fetch the latest enrollment data of A42_SchoolEnrollment//
		SchoolDataSource dataSource1 = new SchoolDataSource(
				EnrollmentReportingActivity.this);
		dataSource1.open();
		get_A42SchoolEnrollmentDataInDESC = dataSource1
				.getDESCOrderDataFrom_tbl_A42_SchoolEnrollment();
		dataSource1.close();
		List<SchoolEnrollment> l = new ArrayList<SchoolEnrollment>();

		// Exactly one stored row means enrollment was taken. An empty list and a list of two or
		// more rows both go to the "No" branch and clear the date labels.
		if (get_A42SchoolEnrollmentDataInDESC.size() == 1) {
			tv_enrollmentReport_enrollmentTaken_Lable.setText("Yes");
			String SchoolEnrollment_TakenOn = get_A42SchoolEnrollmentDataInDESC.get(0).getSchoolEnrollment_TakenOn();
			tv_enrollmentReport_enrollmentTakenOn_Lable
					.setText(SchoolEnrollment_TakenOn);

		} else {
			tv_enrollmentReport_enrollmentTaken_Lable.setText(" No");
			tv_enrollmentReport_enrollmentTakenOn_Lable.setText("");
			tv_enrollmentReport_LastSubmitedOn_Lable.setText("");
			tv_enrollmentReport_LastSubmitedOnServer_Lable.setText("");
			// The server request is made only when a mobile data connection is found; otherwise
			// the labels stay cleared.
			if (AndroidUtils
					.checkYourMobileDataConnection(EnrollmentReportingActivity.this)) {
				new GetLatestEnrollmentData(EnrollmentReportingActivity.this)
						.execute(schoolCode);
			}
		}

		// The English locale keeps digits and month names in the pattern independent of the device
		// language.
		SimpleDateFormat sdf = new SimpleDateFormat(
				getString(R.string.dateFormat), new Locale("en"));
		String currentDate = sdf.format(new Date());

		// Shows today's date as the submission date; it is computed once in onCreate and not
		// refreshed while the screen stays open.
		tv_enrollmentReport_EnrollmentSubmitedOn_Lable.setText(currentDate);

		button_EnrollmentReportig_Back
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Shows the toast and then finishes, so control returns to the previous
						// activity in the back stack.
						Toast.makeText(EnrollmentReportingActivity.this,
								"BACK", Toast.LENGTH_LONG).show();
						finish();
					}

				});

		button_EnrollmentReportig_Submit
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// All eight boxes are read and trimmed, but only the boxes of the selected
						// level are parsed below.
						String C1, C2, C3, C4, C5, C6, C7, C8;

						C1 = row_et_EnrollmentReporting_CurrentEnrollmentC1
								.getText().toString().trim();
						C2 = row_et_EnrollmentReporting_CurrentEnrollmentC2.getText().toString().trim();
						C3 = row_et_EnrollmentReporting_CurrentEnrollmentC3
								.getText().toString().trim();
						C4 = row_et_EnrollmentReporting_CurrentEnrollmentC4
								.getText().toString().trim();
						C5 = row_et_EnrollmentReporting_CurrentEnrollmentC5
								.getText().toString().trim();
						C6 = row_et_EnrollmentReporting_CurrentEnrollmentC6
								.getText().toString().trim();
						C7 = row_et_EnrollmentReporting_CurrentEnrollmentC7
								.getText().toString().trim();
						C8 = row_et_EnrollmentReporting_CurrentEnrollmentC8
								.getText().toString().trim();

						// schooltype comes from the last spinner selection; for any value other
						// than PS or UPS, no total is computed and only the final toast appears.
						if (schooltype.equalsIgnoreCase("PS")) {

							// Integer.parseInt throws NumberFormatException on an empty or
							// non-numeric field. It is caught below, and the user is asked to
							// fill every class box of the selected level before Submit.
							try {
								// Example: 10, 12, 9, 11 and 8 give a total of 50. The sum uses
								// int arithmetic, so extremely large entries wrap around instead
								// of raising an error.
								int total = Integer.parseInt(C1)
										+ Integer.parseInt(C2)
										+ Integer.parseInt(C3)
										+ Integer.parseInt(C4)
										+ Integer.parseInt(C5);
								row_tv_EnrollmentReporting_CurrentEnrollmentPS_Total
										.setText(String.valueOf(total));
							} catch (NumberFormatException e) {
								Toast.makeText(EnrollmentReportingActivity.this,
										"Enter a number in every class box", Toast.LENGTH_LONG).show();
								// Returning here stops the "Submit clicked" toast from appearing
								// after a failed parse.
								return;
							}
						} else if (schooltype.equalsIgnoreCase("UPS")) {
							try {
								// Classes 6–8 only; an empty or non-numeric box in this range
								// lands in the catch below.
								int total = Integer.parseInt(C6)
										+ Integer.parseInt(C7)
										+ Integer.parseInt(C8);
								row_tv_EnrollmentReporting_CurrentEnrollment_TotalUPS
										.setText(String.valueOf(total));
							} catch (NumberFormatException e) {
								Toast.makeText(EnrollmentReportingActivity.this,
										"Enter a number in every class box", Toast.LENGTH_LONG).show();
								return;
							}
						}

						// The list holds one entry per stored class row matched at the last
						// selection.
						if (listClassEnrollment.size() > 0) {

							for (ClassEnrollment obj : listClassEnrollment) {
							}
						}
						Toast.makeText(EnrollmentReportingActivity.this,
								"Submit clicked", Toast.LENGTH_LONG).show();

					}

				});

	}

	@Override
	public void onBackPressed() {
		// Finishes directly, so the toolbar's Up action and the hardware back key both close the
		// screen the same way.
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item is reported as handled by the return below, but only the home/up item
		// has an action.
		int id = item.getItemId();
		if (id == android.R.id.home) {
			onBackPressed();
		}

		return true;
	}

	/**
	 * Array adapter for the spinner that hides one row in the drop-down list, keeping it out of
	 * view while it stays a valid selected position.
	 */
	class CustomAdapter extends ArrayAdapter<String> {

		/**
		 * Position to hide; the activity passes 0, the empty placeholder.
		 */
		private int hidingItemIndex;

		public CustomAdapter(Context context, int textViewResourceId,
				String[] objects, int hidingItemIndex) {
			super(context, textViewResourceId, objects);
			this.hidingItemIndex = hidingItemIndex;
		}

		@Override
		public View getDropDownView(int position, View convertView,
				ViewGroup parent) {
			View view;

			// The hidden row is a fresh TextView with visibility GONE, so it takes no space in the
			// drop-down.
			if (position == hidingItemIndex) {
				TextView textView = new TextView(getContext());
				textView.setVisibility(View.GONE);
				view = textView;
				textView.setPadding(0, -25, 0, 0);
			} else {
				// Passing null instead of convertView makes the parent inflate a new row each
				// time, so the hidden TextView created above is never reused for a visible item.
				view = super.getDropDownView(position, null, parent);
			}

			return view;
		}
	}

}
