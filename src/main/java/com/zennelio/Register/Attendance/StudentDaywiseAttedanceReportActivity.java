/*
 * Shows the locally stored attendance for a chosen date and class, one row per student entry,
 * along with whether that attendance reached the server, and can upload unsynced records. Class
 * titles come from TeacherDataSource into hashMapClass. Both a class selection and any change to
 * the date text call SetAdapter, which reads the attendance record and its class-wise rows and
 * refreshes the list, the count and the sync labels. The sync link gathers stored attendance with
 * its rows and posts it through Retrofit. On a "Success" reply the local records are marked synced
 * with a timestamp and the screen is opened again. A single teacherDataSource is shared and is
 * opened and closed around each use.
 */
package com.zennelio.Register.Attendance;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Adapter.AdapterForClassWiseAttendenceReport;
import com.zennelio.Register.CommonRegisterCardActivity;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.SearchableSpinner;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentDaywiseAttedanceReportActivity extends AppCompatActivity {
	TextView tv_date, std_cnt, tv_syncedToServer, tv_edit_att;

	ImageView iv_date;
	/**
	 * Matches the dd/MM/yyyy text that pickDate builds, so tv_date always uses one format, and
	 * that text is the lookup key in SetAdapter.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	String newday = "", newDate = "";
	/**
	 * Shared by SetAdapter, fetchClass and the upload callback; each one opens it before its
	 * queries and closes it afterwards.
	 */
	TeacherDataSource teacherDataSource;
	HashMap<String, String> hashMapClass = new HashMap<>();
	SearchableSpinner spinner;
	String classid;
	List<StudentClass> classList;
	RecyclerView rv_studentattendancereport;
	List<TblAttendance> attendanceList = new ArrayList<>();
	/**
	 * mAttandanceID is the id of the first record found for the date and class; isSync is that
	 * record's sync flag, stored as text.
	 */
	String mAttandanceID = "", isSync = "";
	LinearLayout ll_edit_att;
	SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	/**
	 * Formatted once when the activity is created, so every record synced from this screen
	 * instance is stamped with that moment, not with the time of the server reply.
	 */
	String DateWithTime = mSimpleDateFormat.format(new Date());
	SimpleDateFormat mDateFormat = new SimpleDateFormat("dd/MM/yyyy");
	String Dateonly = mDateFormat.format(new Date());
	List<TblAttendance> attendanceListForSaving = new ArrayList<>();
	List<ClassWiseAttendence> classWiseAttendenceListForSaving = new ArrayList<>();
	TextView tv_clickHereToSync;
	String ForEditDailyAttendance = "ForEditDailyAttendance";
	int ForEditCountTime = 0;
	String forwhich;
	Bundle bundle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_student_daywise_attedance_report);

		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
		getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle(R.string.student_Attendance_report);
		// Installs MyExceptionHandler as the process-wide default for uncaught exceptions on every
		// thread from this point on.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
		bundle = getIntent().getExtras();
		if (bundle != null) {
			forwhich = bundle.getString("forwhich");
		}
		final Intent intent = getIntent();
		teacherDataSource = new TeacherDataSource(StudentDaywiseAttedanceReportActivity.this);
		initView();
		// fetchClass sets the class adapter and its listener; classid is assigned only inside that
		// listener.
		fetchClass();

		// This text is set before the TextWatcher is attached below, so it does not call
		// SetAdapter.
		tv_date.setText(sdf.format(new Date()));

		// pickDate writes the chosen date into tv_date, and the watcher below turns that change
		// into a reload.
		iv_date.setOnClickListener(v -> pickDate(tv_date));

		tv_date.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Uses the current classid, which is still null if the class listener has not run
				// yet.
				SetAdapter(tv_date.getText().toString(), classid);
			}
		});
		// Uploads every locally stored attendance together with its class-wise entries
		tv_clickHereToSync.setOnClickListener(v -> {
			if (AndroidUtils.checkYourMobileDataConnection(StudentDaywiseAttedanceReportActivity.this)) {
				TeacherDataSource dataSource = new TeacherDataSource(StudentDaywiseAttedanceReportActivity.this);
				dataSource.open();
				attendanceListForSaving = dataSource.getAttendenceData();
				// Each record gets its class-wise rows by attendance id before upload. If no
				// records come back, nothing is sent and no dialog appears.
				if (attendanceListForSaving.size() > 0) {
					for (TblAttendance attendanceListForSaving_1 : attendanceListForSaving) {
						classWiseAttendenceListForSaving = dataSource.getAttendenceByAttendanceId(attendanceListForSaving_1.getAttendance_ID());
						attendanceListForSaving_1.setLstClassWiseAttendance(classWiseAttendenceListForSaving);
					}
					SaveStudentAttedance(attendanceListForSaving);

				}
				// This closes straight after the call is enqueued, before any reply; the callback
				// opens teacherDataSource itself.
				dataSource.close();
			} else {
				Toast.makeText(StudentDaywiseAttedanceReportActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void initView() {
		rv_studentattendancereport = findViewById(R.id.rv_studentattendancereport);
		tv_date = findViewById(R.id.tv_date);
		std_cnt = findViewById(R.id.std_cnt);
		iv_date = findViewById(R.id.iv_date);
		spinner = findViewById(R.id.spinner);
		tv_syncedToServer = findViewById(R.id.tv_syncedToServer);
		tv_clickHereToSync = findViewById(R.id.tv_clickHereToSync);
		tv_edit_att = findViewById(R.id.tv_edit_att);
		ll_edit_att = findViewById(R.id.ll_edit_att);

	}

	/**
	 * Only the first record returned (index 0) supplies the id, the sync flag and the rows that
	 * are shown.
	 */
	private void SetAdapter(String ondate, String classid) {
		List<ClassWiseAttendence> classWiseAttendenceList = new ArrayList<>();
		teacherDataSource.open();
		TblAttendance tblAttendance = new TblAttendance();
		tblAttendance.setAttendenceDate(ondate);
		tblAttendance.setClassId(classid);
		// The lookup keys are the date text in dd/MM/yyyy and the class id.
		attendanceList = teacherDataSource.getAttendenceDataByDateClassID(tblAttendance);
		if (attendanceList.size() > 0) {
			// attendanceListForSaving now refers to the same list object as attendanceList.
			attendanceListForSaving = attendanceList;
			mAttandanceID = attendanceListForSaving.get(0).getAttendance_ID();
			isSync = attendanceList.get(0).getIsDataSync();
			// Only the text "true", in any case, counts as synced; null, "" or any other value
			// shows the red label and the sync link.
			if (isSync != null && !isSync.equalsIgnoreCase("") && isSync.equalsIgnoreCase("true")) {
				tv_syncedToServer.setVisibility(View.VISIBLE);
				tv_clickHereToSync.setVisibility(View.GONE);
				tv_syncedToServer.setText("Data synced on server");
				tv_syncedToServer.setTextColor(getResources().getColor(R.color.green));
			} else {
				tv_syncedToServer.setText("Data is not sync on server");
				tv_syncedToServer.setTextColor(getResources().getColor(R.color.red));
				tv_syncedToServer.setVisibility(View.VISIBLE);
				tv_clickHereToSync.setVisibility(View.VISIBLE);
			}
			classWiseAttendenceList = teacherDataSource.getClassWiseAttendenceDataByAttandanceID(mAttandanceID);
			if (classWiseAttendenceList.size() > 0) {
				// The rows are attached to the first record only when there are some.
				attendanceListForSaving.get(0).setLstClassWiseAttendance(classWiseAttendenceList);
			}
			teacherDataSource.close();
			// std_cnt shows how many class-wise rows were found; for example, 32 rows shows "32".
			std_cnt.setText(classWiseAttendenceList.size() + "");
			rv_studentattendancereport.setVisibility(View.VISIBLE);


			AdapterForClassWiseAttendenceReport adapterForClassWiseAttendenceReport = new AdapterForClassWiseAttendenceReport(StudentDaywiseAttedanceReportActivity.this, classWiseAttendenceList, "NewAtt");
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StudentDaywiseAttedanceReportActivity.this);
			rv_studentattendancereport.setLayoutManager(linearLayoutManager);
			rv_studentattendancereport.setItemAnimator(new DefaultItemAnimator());
			rv_studentattendancereport.setAdapter(adapterForClassWiseAttendenceReport);
			adapterForClassWiseAttendenceReport.notifyDataSetChanged();
		} else {
			// When no record exists, the list, the sync label and the sync link are all hidden.
			teacherDataSource.close();
			Toast.makeText(StudentDaywiseAttedanceReportActivity.this, "Report data for this date not found", Toast.LENGTH_SHORT).show();
			rv_studentattendancereport.setVisibility(View.GONE);
			tv_syncedToServer.setVisibility(View.GONE);
			tv_clickHereToSync.setVisibility(View.GONE);
		}

		// Set again on every SetAdapter call, each time replacing the previous listener; it opens
		// the attendance entry screen in a new task and carries forwhich.
		tv_edit_att.setOnClickListener(view -> {
			Intent intent2 = new Intent(StudentDaywiseAttedanceReportActivity.this, StudentAttendanceNewActivity.class);
			intent2.putExtra("forwhich", forwhich);
			intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent2);
		});
	}

	/**
	 * A progress dialog is shown here and dismissed on every outcome: success, a non-200 reply, or
	 * failure.
	 */
	private void SaveStudentAttedance(List<TblAttendance> tblAttendances) {
		SweetAlertDialog pDialog = new SweetAlertDialog(StudentDaywiseAttedanceReportActivity.this);
		pDialog.setTitleText("Please wailt....");
		pDialog.setCanceledOnTouchOutside(false);
		pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
		pDialog.show();

		SharedPreferences mSharepref = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String mAccessToken = mSharepref.getString("AccessToken", "0");

		SharedPreferences shareprefURL = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
		// The stored URL is copied into the static CallWebApi.url before the Retrofit client is
		// obtained.
		CallWebApi.url = shareprefURL.getString("URL", null);
		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
		Call<List<TblAttendance>> listCall = apiInterface.SaveSTDNewAttendance(tblAttendances);
		listCall.enqueue(new Callback<List<TblAttendance>>() {
			@Override
			public void onResponse(Call<List<TblAttendance>> call, Response<List<TblAttendance>> response) {
				// Only HTTP 200 with a non-null body goes on to the local updates.
				if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
					if (pDialog != null)
						pDialog.dismissWithAnimation();
					List<TblAttendance> tblUpdates = response.body();
					if (tblUpdates != null && tblUpdates.size() > 0) {
						// Only the first returned element's ResultString is checked; "Success" in
						// any case is accepted.
						if (tblUpdates.get(0).getResultString() != null && !tblUpdates.get(0).getResultString().equalsIgnoreCase("") && tblUpdates.get(0).getResultString().equalsIgnoreCase("Success")) {
							long mIsUpdateAttendance = 0;
							long mUpdateClassWiseAttendance = 0;
							teacherDataSource.open();
							// Each returned record is marked synced. Its class-wise rows, taken
							// from the reply, are marked by Common_Id only when the record update
							// changed at least one row.
							for (TblAttendance tblAttendance : tblUpdates) {
								tblAttendance.setIsDataSync("true");
								tblAttendance.setDataSyncDate(DateWithTime);
								mIsUpdateAttendance = teacherDataSource.updateTblAttendanceAfterSavingDataNew(tblAttendance);
								if (mIsUpdateAttendance > 0) {
									for (int i = 0; i < tblAttendance.getLstClassWiseAttendance().size(); i++) {
										ClassWiseAttendence classWiseAttendence = new ClassWiseAttendence();
										classWiseAttendence.setIsSync("true");
										classWiseAttendence.setIsSyncDate(DateWithTime);
										classWiseAttendence.setAttendance_ID(tblAttendance.getAttendance_ID());
										classWiseAttendence.setCommon_Id(tblAttendance.getLstClassWiseAttendance().get(i).getCommon_Id());
										mUpdateClassWiseAttendance = teacherDataSource.updateClassWiseDataAfterSavingData(classWiseAttendence);
									}
								}
							}
							teacherDataSource.close();
							// Both counters hold only the results of the last loop pass, so the
							// toast and the reopen depend on the final record's updates.
							if (mUpdateClassWiseAttendance > 0) {
								if (mIsUpdateAttendance > 0) {
									Toast.makeText(StudentDaywiseAttedanceReportActivity.this, "Data Save on server", Toast.LENGTH_SHORT).show();
									Intent intent1 = new Intent(StudentDaywiseAttedanceReportActivity.this, StudentDaywiseAttedanceReportActivity.class);
									// The screen is reopened so the sync labels are read again
									// from the database; forwhich goes along so that Back reaches the same card group.
									intent1.putExtra("forwhich", forwhich);
									startActivity(intent1);
								}
							}
						}

					}
				} else {
					if (pDialog != null)
						pDialog.dismissWithAnimation();
					// A non-200 reply or an empty body shows the Response object's string form.
					Toast.makeText(StudentDaywiseAttedanceReportActivity.this, response + "", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(Call<List<TblAttendance>> call, Throwable t) {
				if (pDialog != null)
					pDialog.dismissWithAnimation();
				// A network or conversion failure shows the exception message.
				Toast.makeText(StudentDaywiseAttedanceReportActivity.this, t.getMessage() + "", Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void fetchClass() {
		teacherDataSource.open();
		classList = teacherDataSource.getStudentClass();
		teacherDataSource.close();
		List<String> lables = new ArrayList<String>();
		if (classList != null && classList.size() > 0) {
			for (int j = 0; j < classList.size(); j++) {
				hashMapClass.put(classList.get(j).getOrgQualCourse_Title(), classList.get(j).getOrgQualCourse_Id());
				lables.add(classList.get(j).getOrgQualCourse_Title());
			}

		}
		ArrayAdapter study = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, lables);
		spinner.setAdapter(study);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// The selected title is trimmed before the lookup, then the report reloads for the
				// date currently shown.
				classid = hashMapClass.get(spinner.getSelectedItem().toString().trim());
				SetAdapter(tv_date.getText().toString(), classid);

			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}

	/**
	 * Opens on today's date. For example, a pick with mm=2 and dd=7 becomes "07/03/" followed by
	 * the year, because mm is zero-based and single digits are zero-padded.
	 */
	public void pickDate(final TextView pickDate) {
		Calendar now = Calendar.getInstance();
		int year = now.get(Calendar.YEAR);
		int month = now.get(Calendar.MONTH);
		int day = now.get(Calendar.DAY_OF_MONTH);
		DatePickerDialog dialog = new DatePickerDialog(this,
				DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int yy, int mm,
								  int dd) {
				int m = mm + 1;
				if (dd < 10) {
					newday = "0" + dd;
				} else {
					newday = dd + "";
				}
				String newmonth;
				if (m < 10) {
					newmonth = "0" + m;
				} else {
					newmonth = m + "";
				}
				newDate = newday + "/" + newmonth + "/" + yy;
				pickDate.setText(newDate);
			}
		}, year, month, day);
		// The maximum date is one second before now, so days after today cannot be picked.
		dialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
		dialog.show();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item and does not call super; only the Up arrow does anything.
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		// Back opens the card screen in a new task with the forwhich value it was given, and
		// CLEAR_TASK removes this task.
		Intent intent = new Intent(StudentDaywiseAttedanceReportActivity.this, CommonRegisterCardActivity.class);
		intent.putExtra("forwhich", forwhich);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);

	}
}
