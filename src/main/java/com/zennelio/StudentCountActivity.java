/*
 * Loads the first stored school code, the first academic-year id and the gender-wise student
 * counts from the local database in onCreate. It fills the user header, then binds the counts to a
 * RecyclerView or shows the not-found panel, so exactly one of ll_parent and ll_dataNotFound is
 * visible once onCreate ends. A pull-to-refresh starts ThreadForGettingStudentCount with the code
 * and id saved in onCreate. That task calls the web API off the main thread and, on a non-empty
 * reply, rebinds the list from the server rows. It writes nothing back to the database and leaves
 * mListOfStudentCount as it was.
 */
package com.zennelio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennelio.Adapter.RecyclerViewAdopterForStudentCount;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentRegistration;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

/**
 * Shows gender-wise student counts for the first stored school and academic year. The counts are
 * read from the local database (a swipe fetches them from the server), and the screen shows either the list or a "data not found"
 * panel.
 */
public class StudentCountActivity extends Activity {

	private RecyclerView rv_ForStudentCount;
	private LinearLayout ll_dataNotFound, ll_parent;
	/**
	 * Both are filled in onCreate and later read by the refresh listener as the query parameters
	 * for the server call.
	 */
	private String SchoolCode = "", SessionId = "";
	/**
	 * Holds the database counts read in onCreate; the refresh task binds its own list and never
	 * updates this field.
	 */
	private List<StudentRegistration> mListOfStudentCount;
	private SwipeRefreshLayout swiprefresh_layout;
	private TextView for_welcomepersonname, forpersonDistrict, forpersonschool;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_student_count);

		//Fix the orientation of your device to a particular orientation
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Replaces the process-wide handler for uncaught exceptions on every thread; the other
		// screens in this document install the same handler when they are created.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

		findViewByIds();

		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowHomeEnabled(true);

		SchoolDataSource objSchoolDataSource = new SchoolDataSource(this);
		objSchoolDataSource.open();

		List<School> mListSchools = objSchoolDataSource.getSchools();
		// At least one school must be stored, since get(0) on an empty list throws
		// IndexOutOfBoundsException; only the first school's code is used.
		SchoolCode = mListSchools.get(0).getSchoolCode();
		objSchoolDataSource.close();

		TeacherDataSource objTeacherDataSource = new TeacherDataSource(this);
		objTeacherDataSource.open();

		List<AcademicYear> objAcademicYearList = objTeacherDataSource.getAcademicYear();
		// The same rule applies to academic years: the first one's id becomes the session id, and
		// an empty list throws here.
		SessionId = objAcademicYearList.get(0).getAY_Id();


		mListOfStudentCount = objTeacherDataSource.getStudentCountGenderWise();

		objTeacherDataSource.close();

		for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
		forpersonDistrict = findViewById(R.id.forpersonDistrict);
		forpersonschool = findViewById(R.id.forpersonschool);

		//SA05 data
		TeacherDataSource objTeacherDataSource01 = new TeacherDataSource(this);
		// A separate data source instance is opened for the header; when getSA05Details returns
		// null, all three header lines keep their layout text.
		objTeacherDataSource01.open();
		User objUser = objTeacherDataSource01.getSA05Details();
		if (objUser != null) {

			// A null person name is shown as "N/A"; the designation follows in parentheses.
			for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ")
					.concat(objUser.getPerson_Name() == null ? "N/A" : objUser.getPerson_Name()).concat("("+objUser.getDesignation_Name()+")"));

			// District and block share one line, separated by two spaces, and each falls back to
			// "N/A" when null.
			forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ")
					.concat(objUser.getDistrict_Name() == null ? "N/A" : objUser.getDistrict_Name())
					.concat("  ")
					.concat(getResources().getString(R.string.Block))
					.concat(" : ")
					.concat(objUser.getBlock_Name() == null ? "N/A" : objUser.getBlock_Name()));

			forpersonschool.setText(getResources().getString(R.string.School)
					.concat(" : ").concat(objUser.getSchoolname() != null ? objUser.getSchoolname() : "N/A"));
		}

		objTeacherDataSource01.close();



		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setHomeButtonEnabled(true);

		getActionBar().setTitle(getResources().getString(R.string.Student_Report));


		// A null or empty list shows the not-found panel and a toast; otherwise the list panel is
		// shown and a new adapter is bound to the database rows.
		if (mListOfStudentCount != null && mListOfStudentCount.size() > 0) {
			ll_parent.setVisibility(View.VISIBLE);
			ll_dataNotFound.setVisibility(View.GONE);
			rv_ForStudentCount.setLayoutManager(new LinearLayoutManager(this));
			RecyclerViewAdopterForStudentCount mRecyclerViewAdopterForStudentCount = new RecyclerViewAdopterForStudentCount(
					StudentCountActivity.this, mListOfStudentCount);
			rv_ForStudentCount.setAdapter(mRecyclerViewAdopterForStudentCount);
			rv_ForStudentCount.setItemAnimator(new DefaultItemAnimator());
			// Tells the RecyclerView that its own size does not depend on the adapter contents, so
			// item changes skip a relayout of the list view itself.
			rv_ForStudentCount.setHasFixedSize(true);
			mRecyclerViewAdopterForStudentCount.notifyDataSetChanged();
		} else {
			ll_dataNotFound.setVisibility(View.VISIBLE);
			ll_parent.setVisibility(View.GONE);
			Toast.makeText(StudentCountActivity.this,
					getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
		}

		// A swipe asks the server for the counts of the stored school and session.
		swiprefresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Each swipe starts a new task, and overlapping swipes start separate tasks, each
				// with its own progress dialog.
				new ThreadForGettingStudentCount(StudentCountActivity.this, SchoolCode, SessionId).execute();
				// Only stops the refresh indicator after a short delay
				new Handler().postDelayed(new Runnable() {



					@Override
					public void run() {
						// The spinner is cleared 1000 ms after the swipe whether or not the
						// request has finished; the progress dialog is what follows the request
						// itself.
						swiprefresh_layout.setRefreshing(false);

					}
				}, 1000);

			}
		});

	}

	private void findViewByIds() {
		ll_dataNotFound = findViewById(R.id.ll_dataNotFound);
		ll_parent = findViewById(R.id.ll_parent);
		rv_ForStudentCount = findViewById(R.id.rv_ForStudentCount);
		swiprefresh_layout = findViewById(R.id.swiprefresh_layout);

	}

	/**
	 * Inner task that fetches the counts for one school and session; as an inner class, its
	 * onPostExecute can reach the activity's panels and RecyclerView directly. It must be created
	 * and executed on the main thread, because onPreExecute shows a dialog.
	 */
	public class ThreadForGettingStudentCount extends AsyncTask<Void, Long, Object> {

		private ProgressDialog pd;
		private String Schoolcode, SessionID;
		private Context mContext;
		/**
		 * Set only when the web call throws; onPostExecute then skips every UI update and shows no
		 * message.
		 */
		private boolean isServerConnectionFail = false;
		private List<StudentRegistration> mStudentCountList;

		public ThreadForGettingStudentCount(Context mContext, String SchoolCode, String SessionId) {
			this.mContext = mContext;
			this.Schoolcode = SchoolCode;
			this.SessionID = SessionId;

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new ProgressDialog(mContext);
			pd.setMessage("" + mContext.getResources().getString(R.string.please_wait));
			// Non-cancelable, so the user cannot dismiss it early; onPostExecute dismisses it on
			// every outcome.
			pd.setCancelable(false);
			pd.show();

		}

		@Override
		protected Object doInBackground(Void... params) {

			Object jsonRowDataString = null;
			// Example: school code 1234 and session 5 give
			// mode=GetAllStudentsCount&SchoolCode=1234&SessionID=5; the values are appended
			// without URL encoding.
			String QueryString = "mode=GetAllStudentsCount&SchoolCode=" + Schoolcode + "&SessionID=" + SessionID;

			SharedPreferences objSharedPreferences = mContext.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
			String DeviceId = objSharedPreferences.getString("DeviceID", "-1");
			// The access token is kept in the preferences file named DeviceID; a missing token is
			// sent as "0".
			String AccessTokens = objSharedPreferences.getString("AccessToken", "0");

			try {

				SharedPreferences peferences_API = mContext.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
				// CallWebApi.url is a static field shared by every caller, so it is set from the
				// stored base URL right before each call; with no stored entry it becomes null.
				CallWebApi.url = peferences_API.getString("URL", null);

				jsonRowDataString = CallWebApi.callWebApiWihQueryString("StudentRegistration", QueryString, AccessTokens);

				// A reply containing "Unauthorized from server" starts a token refresh and returns
				// null, so this request shows nothing and the user has to swipe again.
				if ((jsonRowDataString != null && jsonRowDataString.toString().contains("Unauthorized from server"))) {

					try {
						ThreadToUpdateToken objThreadToUpdateToken = new ThreadToUpdateToken(mContext);
						objThreadToUpdateToken.execute();
					} catch (Exception e) {
						e.printStackTrace();
					}

					return null;

				}

			} catch (ClientProtocolException e) {
				// All three catches set the same flag, so any exception, not only a network error,
				// counts as a failed connection.
				isServerConnectionFail = true;
				e.printStackTrace();
			} catch (IOException e) {
				isServerConnectionFail = true;
				e.printStackTrace();
			} catch (Exception e) {
				isServerConnectionFail = true;
				e.printStackTrace();
			}

			return jsonRowDataString;
		}

		@Override
		protected void onPostExecute(Object result) {

			super.onPostExecute(result);

			if (pd != null) {
				pd.dismiss();

			}

			// On failure the screen keeps its previous list or panel.
			if (!isServerConnectionFail) {

				String mStudentListInJsonFormat = (String) result;

				// A null reply (which includes the unauthorized case), an empty reply or "[]" is
				// ignored without a toast.
				if (mStudentListInJsonFormat == null || mStudentListInJsonFormat.equalsIgnoreCase("")
						|| mStudentListInJsonFormat.equalsIgnoreCase("[]")) {

				} else {

					try {

						// Parse errors are caught below and only logged.
						mStudentCountList = StudentRegistration
								.getListofStudentFromServerJson(mStudentListInJsonFormat);
						// A non-empty parsed list switches to the list panel and binds a new
						// adapter holding the server rows.
						if (mStudentCountList != null && mStudentCountList.size() > 0) {
							ll_parent.setVisibility(View.VISIBLE);
							ll_dataNotFound.setVisibility(View.GONE);

							rv_ForStudentCount.setLayoutManager(
									new LinearLayoutManager(StudentCountActivity.this));
							RecyclerViewAdopterForStudentCount mRecyclerViewAdopterForStudentCount = new RecyclerViewAdopterForStudentCount(
									StudentCountActivity.this, mStudentCountList);
							rv_ForStudentCount.setAdapter(mRecyclerViewAdopterForStudentCount);
							rv_ForStudentCount.setItemAnimator(new DefaultItemAnimator());
							rv_ForStudentCount.setHasFixedSize(true);
							mRecyclerViewAdopterForStudentCount.notifyDataSetChanged();

						} else {
							// An empty parsed list only shows a toast; the panels stay as they
							// were.
							Toast.makeText(mContext, getResources().getString(R.string.DataNotFound),
									Toast.LENGTH_SHORT).show();

						}

					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}

		}
	}

	@Override
	public void onBackPressed() {
		// Closes this screen; the action bar's home button is routed here as well.
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {

			onBackPressed();

		}

		// Returns true for every item, so each menu selection is treated as handled, not only
		// home.
		return true;
	}

}
