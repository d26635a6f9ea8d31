/*
 * Lets the signed-in person hand a charge to another teacher for a date range. onCreate fills the
 * header from the local user record and shared preferences, then loads the target-teacher spinner.
 * It uses the local responsibility table when that table has rows; otherwise, when mobile data is
 * available, ThreadForGettingTeacherlist fetches the teachers from the web API and caches them
 * locally. Choosing a teacher turns its display name into an id through hashMapforTeacher. Submit
 * checks the form, asks for confirmation, stores a Responsibiltiy record locally and then passes
 * it to ThreadToAllotIncharge with a progress dialog.
 */
package com.zennelio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.Responsibiltiy;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.TeacherDetail;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.provider.DateSelector;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendence.messagethread.ThreadToAllotIncharge;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.client.ClientProtocolException;

/**
 * The activity's fields are shared between the listeners created in onCreate and the inner loader
 * task, which writes to the spinner, the name map and lst_teacherDetail.
 */
public class TeacherInchargeActivity extends Activity {

	TextView et_order_date;
	/**
	 * taskStartDate is reused by all three date listeners. todateutc is filled only when the user
	 * confirms a submission.
	 */
	String taskStartDate, todateutc, usero10PostId;
	EditText et_incharge_charge;
	TextView et_incharge_fromodate, et_incharge_returndate;
	int backgroundThemeColorCode, backgroundThemeColorCodeNEW,
			themeTextColorCode, buttonBackgroundThemeColorCode,
			spinnerThemeColorCode, ThemeStatusColorCode, actionBarThemeCode;
	Button btn_submit;
	Spinner sp_teacherListFrom, sp_teacherListTo;
	Boolean isOrderDate = false, isInchargeDate = false,
			isInchargeReturnDate = false;
	String lang, dateTime;
	/**
	 * Keys are teacher names and values are teacher ids, so two teachers with the same name keep
	 * only the id that was put last.
	 */
	HashMap<String, String> hashMapforTeacher = new HashMap<String, String>();
	String teacherIdFrom, teacherIdTo;
	TextView tv_teacherFrom, tv_districtnamep, tv_forSchoolnamep;
	/**
	 * TeacherIdTo stays empty until a non-placeholder entry is picked. arrToshowTeacher holds the
	 * placeholder at index 0 and the names after it.
	 */
	String TeacherIdTo = "", arrToshowTeacher[], arrToshowTeacher1[];
	/**
	 * This list stays empty unless the web load runs, and submit reads the school code only from
	 * its first element.
	 */
	List<TeacherDetail> lst_teacherDetail = new ArrayList<TeacherDetail>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teacher_incharge);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Changing action bar color
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.drawable.dark_red));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle(
				getResources().getString(R.string.Responsibility));
		// Must run before tv_teacherFrom is used below and before any listener is attached,
		// because it binds every form view.
		findViewById();

		// The handler is process-wide and applies to every thread, not only this activity's.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(
				getApplicationContext()));

		// Reads the signed-in user's record from the local database so that the From teacher shows
		// that person's name.
		TeacherDataSource dataSource = new TeacherDataSource(this);
		dataSource.open();
		User user = dataSource.getSA05Details();
		dataSource.close();
		tv_teacherFrom.setText(user.getPerson_Name());

		tv_districtnamep = findViewById(R.id.tv_districtnamep);
		tv_forSchoolnamep = findViewById(R.id.tv_forSchoolnamep);

		// Both keys fall back to "N/A", so with nothing stored the school line reads "N/A, N/A".
		SharedPreferences sharedPreferencesofTeachername = this
				.getSharedPreferences("Fordistrictandteachername", Context.MODE_PRIVATE);
		String districtname = sharedPreferencesofTeachername.getString(
				"Districtname", "N/A");
		String schoolname = sharedPreferencesofTeachername.getString(
				"Schoolname", "N/A");
		String Blockname = sharedPreferencesofTeachername.getString(
				"Blockname", "N/A");

		tv_districtnamep.setText(districtname);

		tv_forSchoolnamep.setText(schoolname + ", " + Blockname);

		SharedPreferences sr_UserID_Type = this.getSharedPreferences(
				"usero10PostId", Context.MODE_PRIVATE);
		// The key defaults to an empty string when it has never been saved.
		usero10PostId = sr_UserID_Type
				.getString("usero10PostId", "");

		et_order_date.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Calendar.getInstance();
				// DateSelector writes the picked date into the view, and the text is then read
				// back from it. A value shaped like "DD-MM-YYYY hh:mm" is cut at the first space
				// and then split on hyphens into three parts. parseInt throws
				// NumberFormatException if a part is not numeric.
				DateSelector.selectDate(TeacherInchargeActivity.this,
						et_order_date);
				taskStartDate = et_order_date.getText().toString().trim();
				if ((taskStartDate != null)
						&& (!taskStartDate.equalsIgnoreCase(""))) {
					String dayMonthYear2[] = taskStartDate.split(" ")[0]
							.split("-");
					Integer.parseInt(dayMonthYear2[2]);
					Integer.parseInt(dayMonthYear2[1]);
					Integer.parseInt(dayMonthYear2[0]);
				}
			}

		});

		// ******* Getting Teacher list from local database *********//

		TeacherDataSource teacherDataSource = new TeacherDataSource(this);
		teacherDataSource.open();
		List<TeacherDetail> teacherDetailsForResponsibility = teacherDataSource
				.getTeacherDetailsForResponsibility();
		teacherDataSource.close();

		// The local cache takes priority, and the network is used only when the query returns null
		// or no rows.
		if ((teacherDetailsForResponsibility != null) && (teacherDetailsForResponsibility.size() > 0)) {

			if ((teacherDetailsForResponsibility != null) && (teacherDetailsForResponsibility.size() > 0)) {

				// The array is one longer than the list so that index 0 can hold the placeholder.
				// For example, 3 teachers give an array of length 4.
				arrToshowTeacher = new String[teacherDetailsForResponsibility.size() + 1];
				arrToshowTeacher[0] = getResources().getString(R.string.select1);
				for (int i = 0; i < teacherDetailsForResponsibility.size(); i++) {
					arrToshowTeacher[i + 1] = teacherDetailsForResponsibility.get(i)
							.getTeacherName();
					hashMapforTeacher.put(teacherDetailsForResponsibility.get(i)
							.getTeacherName(), teacherDetailsForResponsibility.get(i)
							.getTeacherId());
				}
				// creating adapter for spinner
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(
						TeacherInchargeActivity.this,
						android.R.layout.simple_spinner_item,
						android.R.id.text1, arrToshowTeacher);

				// attaching data adapter to spinner
				sp_teacherListTo.setAdapter(adapter);
			}

		} else {

			// Without a connection no adapter is set, so the spinner's selected item is null and
			// the submit check refuses the form.
			if (AndroidUtils
					.checkYourMobileDataConnection(TeacherInchargeActivity.this)) {
				ThreadForGettingTeacherlist thread = new ThreadForGettingTeacherlist(TeacherInchargeActivity.this,
						"GetSchoolTeacher",
						"");
				thread.execute();

			}
		}

		sp_teacherListTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Picking the placeholder leaves TeacherIdTo unchanged, but submit rejects the
				// placeholder anyway, so a stale id is never sent.
				if ((sp_teacherListTo.getSelectedItem().toString() != null)
						&& (!sp_teacherListTo.getSelectedItem().toString()
								.equalsIgnoreCase(getResources().getString(R.string.select1)))) {
					TeacherIdTo = hashMapforTeacher.get(sp_teacherListTo
							.getSelectedItem().toString());
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// ******* for selcting From date of charge ********//

		et_incharge_fromodate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Calendar.getInstance();
				DateSelector.selectDate(TeacherInchargeActivity.this,
						et_incharge_fromodate);
				taskStartDate = et_incharge_fromodate.getText().toString()
						.trim();
				if ((taskStartDate != null)
						&& (!taskStartDate.equalsIgnoreCase(""))) {
					String dayMonthYear2[] = taskStartDate.split(" ")[0]
							.split("-");
					Integer.parseInt(dayMonthYear2[2]);
					Integer.parseInt(dayMonthYear2[1]);
					Integer.parseInt(dayMonthYear2[0]);
				} else {
					// When the field is still empty after the picker call, the flags mark the
					// incharge date as the one being chosen.
					isOrderDate = false;
					isInchargeDate = true;
					isInchargeReturnDate = false;
				}
			}

		});

		// ******** for selcting To date of charge *********//

		et_incharge_returndate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Calendar.getInstance();
				DateSelector.selectDate(TeacherInchargeActivity.this,
						et_incharge_returndate);
				taskStartDate = et_incharge_returndate.getText().toString()
						.trim();
				if ((taskStartDate != null)
						&& (!taskStartDate.equalsIgnoreCase(""))) {
					String dayMonthYear2[] = taskStartDate.split(" ")[0]
							.split("-");
					Integer.parseInt(dayMonthYear2[2]);
					Integer.parseInt(dayMonthYear2[1]);
					Integer.parseInt(dayMonthYear2[0]);
				}
			}

		});

		/***** for submitting data on click of submit button *******/

		btn_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The fields are checked in order: reason, from date, return date, then teacher.
				// The first empty one shows a toast and stops the submission.
				if (et_incharge_charge.getText().toString().trim()
						.equalsIgnoreCase("")) {
					Toast.makeText(TeacherInchargeActivity.this,
							"fill the deatils", Toast.LENGTH_SHORT).show();
				} else if (et_incharge_fromodate.getText().toString().trim()
						.equalsIgnoreCase("")) {
					Toast.makeText(TeacherInchargeActivity.this,
							"fill the deatils", Toast.LENGTH_SHORT).show();

				} else if (et_incharge_returndate.getText().toString().trim()
						.equalsIgnoreCase("")) {
					Toast.makeText(TeacherInchargeActivity.this,
							"fill the deatils", Toast.LENGTH_SHORT).show();
				} else if ((sp_teacherListTo.getSelectedItem() == null)
						|| (sp_teacherListTo.getSelectedItem().toString()
								.equalsIgnoreCase(getResources().getString(R.string.select1)))) {
					Toast.makeText(TeacherInchargeActivity.this,
							"fill the deatils", Toast.LENGTH_SHORT).show();
				} else {

					AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(
							TeacherInchargeActivity.this);
					myAlertDialog.setTitle(getResources().getString(
							R.string.Do_you_want_to_submit_Data));
					myAlertDialog.setPositiveButton(getResources().getString(R.string.Yes),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0,
										int arg1) {
									SimpleDateFormat sdfTime = new SimpleDateFormat(
											"dd-MM-yyyy", new Locale("en"));

									sdfTime.format(new Date());
									// Output pattern for the server, rendered in UTC.
									SimpleDateFormat sdfUTC = new SimpleDateFormat(
											"yyyy-MM-dd HH:mm:ss", new Locale(
													"en"));
									sdfUTC.setTimeZone(TimeZone
											.getTimeZone("UTC"));
									sdfUTC.format(new Date());
									String toDate = et_incharge_fromodate
											.getText().toString().trim();
									// The from date is parsed as day-month-year in UTC and
									// re-rendered by sdfUTC in the same zone, so there is no hour
									// shift: "DD-MM-YYYY" becomes "YYYY-MM-DD 00:00:00". On
									// ParseException todateutc keeps whatever it held before,
									// which is null the first time.
									SimpleDateFormat sdfToDateLocal = new SimpleDateFormat(
											"dd-MM-yyyy");
									sdfToDateLocal.setTimeZone(TimeZone
											.getTimeZone("UTC"));
									try {
										Date toDateLocal = sdfToDateLocal
												.parse(toDate);
										todateutc = sdfUTC.format(toDateLocal);
									} catch (ParseException e) {
										e.printStackTrace();
									}

									getSharedPreferences("OfficeId", Context.MODE_PRIVATE)
											.getString("OfficeId", "0");
									getSharedPreferences("SA10_UserType_Id", Context.MODE_PRIVATE)
											.getString("SA10_UserType_Id", "");

									// The record carries the raw text of the two date fields
									// rather than the converted value. It also carries the chosen
									// teacher id, an empty status and the trimmed reason.
									Responsibiltiy responsibiltiy = new Responsibiltiy();
									responsibiltiy
											.setSchoolPersonLink_InchargeFrom(et_incharge_fromodate
													.getText().toString().trim());
									responsibiltiy
											.setSchoolPersonLink_InchargeTo(et_incharge_returndate
													.getText().toString().trim());
									responsibiltiy
											.setSchoolPersonLink_PersonId(TeacherIdTo);
									responsibiltiy
											.setSchoolPersonLink_InchargeStatus("");
									responsibiltiy
											.setSchoolPersonLink_InchargeReason(et_incharge_charge
													.getText().toString()
													.trim());
									// The school id is set only when the web load filled
									// lst_teacherDetail; a spinner filled from the local cache
									// leaves it unset.
									if (lst_teacherDetail.size() > 0) {
										responsibiltiy
												.setSchoolPersonLink_SchoolId(lst_teacherDetail
														.get(0)
														.getSchoolCode());
									}

									// Store data in local database
									TeacherDataSource dataSource = new TeacherDataSource(
											TeacherInchargeActivity.this);
									// The record is written to the local table before the web
									// submission task starts.
									dataSource.open();
									dataSource
											.insertTeacherResponsibility(responsibiltiy);
									dataSource.close();
									ProgressDialog progressDialog = new ProgressDialog(
											TeacherInchargeActivity.this);
									progressDialog.setMessage(getResources()
											.getString(R.string.please_wait));
									progressDialog.show();
									// The progress dialog shown here is handed to the submission
									// task together with the record.
									ThreadToAllotIncharge oderSubmitTask = new ThreadToAllotIncharge(
											TeacherInchargeActivity.this,
											responsibiltiy, progressDialog);
									oderSubmitTask.execute();
								}
							});
					myAlertDialog.setNegativeButton(getResources().getString(R.string.No),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0,
										int arg1) {

								}
							});
					myAlertDialog.create();
					// Without cancel, the user must answer Yes or No. No does nothing, and the
					// form stays as filled.
					myAlertDialog.setCancelable(false);
					myAlertDialog.show();
				}
			}
		});

	}

	// *********** find View By Id Function **********//

	void findViewById() {
		et_incharge_charge = findViewById(R.id.et_incharge_charge);
		et_order_date = findViewById(R.id.et_order_date);
		et_incharge_fromodate = findViewById(R.id.et_incharge_fromodate);
		et_incharge_returndate = findViewById(R.id.et_incharge_returndate);
		sp_teacherListTo = findViewById(R.id.sp_teacherListTo);
		sp_teacherListTo = findViewById(R.id.sp_teacherListTo);
		btn_submit = findViewById(R.id.btn_submit);
		tv_teacherFrom = findViewById(R.id.tv_teacherFrom);
	}

	/**
	 * Turns a slash date "A/B/C" into "C-B-A" and keeps any time part after a single space, so
	 * "A/B/C 10:00" becomes "C-B-A 10:00". Null, empty or slash-free input comes back unchanged. A
	 * date with fewer than three slash parts throws ArrayIndexOutOfBoundsException.
	 */
	private String normalizeDateFromServerToClientPattern(String serverDate) {
		if ((serverDate != null) && (!serverDate.equals(""))) {
			if (serverDate.contains("/")) {
				String dateTime[] = serverDate.split(" ");
				String date[] = dateTime[0].split("/");
				if (dateTime.length == 2) {
					serverDate = date[2] + "-" + date[1] + "-" + date[0] + " "
							+ dateTime[1];
				} else {
					serverDate = date[2] + "-" + date[1] + "-" + date[0];
				}
			}
		}

		return serverDate;
	}

	@Override
	public void onBackPressed() {
		// Back simply closes the screen and does not ask for confirmation about unsaved input.
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The action-bar up arrow goes through the back path, and every item is reported as
		// handled.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating anything, so the menu shows no items.
		return true;
	}

	/**
	 * A non-static inner task, so onPostExecute can fill the outer activity's spinner, name map
	 * and teacher list.
	 */
	public class ThreadForGettingTeacherlist extends
			AsyncTask<Void, Long, Object> {

		Context context;
		ProgressDialog progressDialog;
		/**
		 * Set by any exception in doInBackground, and it makes onPostExecute discard the result
		 * whatever its content.
		 */
		boolean isServerConnectionFailed = false;
		String queryString, id, District_ID, MODE, AreaType;

		public ThreadForGettingTeacherlist(Context context, String mode,
				String areaType) {
			this.context = context;
			this.MODE = mode;
			this.AreaType = areaType;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage(context.getResources().getString(
					R.string.please_wait));
			// The non-cancelable dialog blocks the screen until onPostExecute dismisses it.
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected Object doInBackground(Void... params) {

			// This default is returned only if an exception stops the call before json is
			// reassigned, and in that case the failure flag makes it ignored.
			Object json = "ServerSideException";
			// The shared static base URL is set from preferences before the call and is null if
			// none was saved.
			CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE)
					.getString("URL", null);
			SharedPreferences sr_deviceID = context.getSharedPreferences(
					"DeviceID", Context.MODE_PRIVATE);
			sr_deviceID.getString("DeviceID", "-1");
			String AccessToken = sr_deviceID.getString("AccessToken", "0");

			try {
				TeacherDataSource dataSource = new TeacherDataSource(context);
				dataSource.open();
				User user = dataSource.getSA05Details();
				dataSource.close();
				String UserName = user.getUser_LoginName();

				// For this screen the query is "mode=GetSchoolTeacher&UserName=<login name>".
				queryString = "mode=" + MODE + "&UserName=" + UserName;
				json = CallWebApi.callWebApiWihQueryString("Upasthiti",
						queryString, AccessToken);

				// An unauthorized reply starts a token refresh task, and the result is nulled so
				// no list is built; this load does not retry by itself.
				if ((json != null)
						&& (json.toString().contains("Unauthorized from server"))) {
					try {
						ThreadToUpdateToken updateToken = new ThreadToUpdateToken(
								context);
						updateToken.execute();
					} catch (Exception e) {
						e.printStackTrace();
					}
					json = null;

				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
			} catch (UnknownHostException uh) {
				uh.printStackTrace();
				isServerConnectionFailed = true;
				if (AndroidUtils.checkYourMobileDataConnection(context)) {
					json = "Request send not Properly";
				} else {
					json = "No Internet Connectivity";
				}
			} catch (SocketException s) {
				s.printStackTrace();
				isServerConnectionFailed = true;
				if (AndroidUtils.checkYourMobileDataConnection(context)) {
					json = "Request send not Properly";
				} else {
					json = "No Internet Connectivity";
				}
			} catch (SocketTimeoutException s) {
				s.printStackTrace();
				isServerConnectionFailed = true;
				if (AndroidUtils.checkYourMobileDataConnection(context)) {
					json = "Request send not Properly";
				} else {
					json = "No Internet Connectivity";
				}
			} catch (IOException e) {
				isServerConnectionFailed = true;
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
			}
			return json;

		}

		@Override
		protected void onPostExecute(Object json) {
			super.onPostExecute(json);

			if (progressDialog != null) {
				progressDialog.dismiss();
			}

			// The result is used only if it is non-null, no exception occurred, it is not an empty
			// JSON array and it does not contain "ResponseError". The cast assumes the web call
			// returned a String.
			if ((json != null) && (!isServerConnectionFailed)
					&& (!json.toString().equalsIgnoreCase("[]"))
					&& (!json.toString().contains("ResponseError"))) {
				String data = (String) json;
				// Creating list of object from json string
				lst_teacherDetail = TeacherDetail.createlistFromJson(data);

				if ((lst_teacherDetail != null) && (lst_teacherDetail.size() > 0)) {
					arrToshowTeacher = new String[lst_teacherDetail.size() + 1];
					arrToshowTeacher[0] = getResources().getString(R.string.select1);
					for (int i = 0; i < lst_teacherDetail.size(); i++) {

						// inserting data in local database
						TeacherDataSource teacherDataSource = new TeacherDataSource(
								TeacherInchargeActivity.this);
						teacherDataSource.open();
						teacherDataSource
								.insertTeacherDetailInResponsibility(lst_teacherDetail
										.get(i));
						teacherDataSource.close();

						arrToshowTeacher[i + 1] = lst_teacherDetail.get(i)
								.getTeacherName();
						hashMapforTeacher.put(lst_teacherDetail.get(i)
								.getTeacherName(), lst_teacherDetail.get(i)
								.getTeacherId());
					}
					// creating adapter for spinner
					ArrayAdapter<String> adapter = new ArrayAdapter<String>(
							context,
							android.R.layout.simple_spinner_item,
							android.R.id.text1, arrToshowTeacher);

					// attaching data adapter to spinner
					sp_teacherListTo.setAdapter(adapter);
				}

			}

		}
	}

}
