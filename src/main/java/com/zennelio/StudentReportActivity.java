/*
 * Shows the students of one class, picked by the class name and id passed in the launching intent.
 * onCreate reads the user, academic years, classes, students and their photos from the local
 * TeacherDataSource, takes the school code from SchoolDataSource, and either fills the
 * RecyclerView or shows the not-found panel; it also loads the class titles into the spinner. The
 * inner AsyncTask builds a query from a class id, school code and session id, calls the web API,
 * and on success parses the JSON and filters it to that class before showing it. Both paths write
 * the same layout views, which findViewByIds must assign after setContentView.
 */
package com.zennelio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennelio.Adapter.RecyclerViewAdopterForStudentReport;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.StudentPhoto;
import com.zennelio.attendance.entity.StudentRegistration;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class StudentReportActivity extends Activity{

	private String selectHindi="---चुनें---";
	private String selectEnglish="---Select---";
	private String classId="";
	private String SchoolCode="";
	private String SessionId="";

	private List<StudentRegistration> mListStudents=new ArrayList<StudentRegistration>();
	private List<AcademicYear> mList;

	private RecyclerView recycleview_student_reports;
	private Spinner spin_StudentClass;

	private String[] arrForYear=null;
	private String mClassId;
	private String[] arrForClass=null;
	private HashMap<String, String> mHashMapForClass=new HashMap<String, String>();
	private List<StudentRegistration> mStudentList=new ArrayList<StudentRegistration>();
    private LinearLayout ll_recyclerview_student_report,ll_dataNotFound;
	private TextView tv_className,tv_count;
	
	private String className,className1;
	private int mPersonId;
	private int DesignationId;
	private List<StudentClass> mListStudentClassList;
    private String schoolType;

	private SwipeRefreshLayout swiprefresh_layout;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_student_report);
		getActionBar().setBackgroundDrawable( getResources().getDrawable(R.drawable.dark_red));
		findViewByIds();
		
		// This replaces the default handler for every thread in the process, not just this screen.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle(getResources().getString(R.string.student_registration_report));

		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			className1 = bundle.getString("ClassName");
			mClassId = bundle.getString("ClassID");
			tv_className.setText(className1);
		}
		
		TeacherDataSource taDataSource= new TeacherDataSource(StudentReportActivity.this);
		taDataSource.open();

		// The user's person id, designation and school type are copied into fields here.
		User user = taDataSource.getSA05Details();
		mPersonId=user.getPerson_Id();
		DesignationId=user.getDesignation_Id();
        schoolType=user.getSchoolType();

		mList = taDataSource.getAcademicYear();
		
		// Takes the id of the first academic year in the list; an empty year table makes get(0)
		// throw.
		SessionId=taDataSource.getAcademicYear().get(0).getAY_Id();
		
		mListStudentClassList = taDataSource.getStudentClass();

		// A missing or empty ClassID extra skips the student query and goes straight to the
		// not-found panel.
		if(mClassId!=null && !mClassId.equalsIgnoreCase("")){
			mStudentList=taDataSource.getStudentDataByClassID(mClassId);
			
			if(mStudentList!=null && mStudentList.size()>0){
				// With 12 students this reads as the total_Student text followed by " : 12".
				tv_count.setText(getResources().getString(R.string.total_Student)+" : "+mStudentList.size());
				
				// Attach the stored photos to each student
		        for (StudentRegistration studentRegistration: mStudentList) {
		        	// Photos are looked up by each student's common id.
		        	List<StudentPhoto> photolst = taDataSource.getStudentPhotosByID(studentRegistration.getCommon_Id());
		        	if (photolst != null && photolst.size() > 0) {
		        		studentRegistration.setLstDocument(photolst);
					}
				}
			}
			
			
			// The adapter gets the same list objects that now carry their photos, together with
			// the class name taken from the intent.
			if(mStudentList!=null && mStudentList.size()>0)
			{
				recycleview_student_reports.setLayoutManager(new LinearLayoutManager(StudentReportActivity.this));
				RecyclerViewAdopterForStudentReport mAdopterForStudentReport = new RecyclerViewAdopterForStudentReport(StudentReportActivity.this, mStudentList, className1);
				recycleview_student_reports.setAdapter(mAdopterForStudentReport);
				recycleview_student_reports.setItemAnimator(new DefaultItemAnimator());
				// Row views are created by the adapter, so the list's own size does not change
				// with its contents.
				recycleview_student_reports.setHasFixedSize(true);
				mAdopterForStudentReport.notifyDataSetChanged();
		        
			}
			else
			{
				{
					ll_recyclerview_student_report.setVisibility(View.GONE);
					ll_dataNotFound.setVisibility(View.VISIBLE);
					Toast.makeText(StudentReportActivity.this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
				}
				
			}
		}
		else
		{
			ll_recyclerview_student_report.setVisibility(View.GONE);
			ll_dataNotFound.setVisibility(View.VISIBLE);
			Toast.makeText(StudentReportActivity.this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
		}
		
		// The data source is closed only after every read above, including the per-student photo
		// lookups.
		taDataSource.close();
		
		SchoolDataSource mSchoolDataSource= new SchoolDataSource(StudentReportActivity.this);
		mSchoolDataSource.open();
		
		// The school code comes from the first school row; an empty school table makes get(0)
		// throw.
		SchoolCode=mSchoolDataSource.getSchools().get(0).getSchoolCode();
		mSchoolDataSource.close();

		if(mListStudentClassList!=null && mListStudentClassList.size()>0)
		{
			// The array and the map are filled in the same order, so the spinner position and the
			// title-to-id lookup refer to the same class.
			arrForClass=new String[mListStudentClassList.size()];
			for(int i=0;i<mListStudentClassList.size();i++)
			{
				
				arrForClass[i]=mListStudentClassList.get(i).getOrgQualCourse_Title();
				// If two classes share a title, the array keeps both entries but the map keeps
				// only the id of the later one.
				mHashMapForClass.put(mListStudentClassList.get(i).getOrgQualCourse_Title(),mListStudentClassList.get(i).getOrgQualCourse_Id());
			}
		
			// The spinner shows class titles only, and each id is found again by its title in
			// mHashMapForClass.
			ArrayAdapter<String> adp2 = new ArrayAdapter<String>(StudentReportActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForClass);
			spin_StudentClass.setAdapter(adp2);
			
		}
		
	}

	private void findViewByIds() {
		spin_StudentClass=findViewById(R.id.spin_StudentClass);
		ll_recyclerview_student_report=findViewById(R.id.ll_recyclerview_student_report);
		recycleview_student_reports=findViewById(R.id.recycleview_student_reports);
		ll_dataNotFound=findViewById(R.id.ll_dataNotFound);
		tv_className=findViewById(R.id.tv_className);
		tv_count=findViewById(R.id.tv_count);
	}
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen the same way the back key does.
        if (item.getItemId() == android.R.id.home){ 
			onBackPressed();
		}

		// Returning true for every item marks all menu selections as handled.
		return true;
	}

	@Override
	public void onBackPressed() {
		// finish() is called directly instead of super.onBackPressed().
		this.finish();
	}

	
	/**
	 * Background fetch of a class's students from the server, given the context, school code,
	 * class id and session id, in the constructor's order; its results go to the activity's list
	 * views.
	 */
	public class ThreadForGettingStudentData extends AsyncTask<Void, Long, Object> {
		private Context mContext = null;  
		private ProgressDialog pd;
		private List<StudentRegistration> mStudentList;
		private String Schoolcode,SessionID,classId;
		private boolean	isServerConnectionFail = false;

		public ThreadForGettingStudentData(Context context, String Code, String ClassId, String sessionId) {

			this.classId=ClassId;
			mContext = context;
			Schoolcode=Code;
			SessionID=sessionId;

		}

		protected void onPreExecute() {
			super.onPreExecute();

			// The dialog is built on mContext, which has to be able to show windows, such as this
			// activity.
			pd = new ProgressDialog(this.mContext);

			String msg = mContext.getResources().getString(R.string.please_wait);
			pd.setMessage(msg+"");
			// The dialog cannot be dismissed by the user and stays up until onPostExecute closes
			// it.
			pd.setCancelable(false);
			pd.show();
		}

		protected Object doInBackground(Void... arg0) {

			Object object = null;
			
			try {
				SharedPreferences aPrefs = mContext.getSharedPreferences("ApiUPL", MODE_PRIVATE);
				// The base URL is stored in the static CallWebApi.url, so it applies to every
				// later call through that class, and it is null when no URL was saved.
				CallWebApi.url = aPrefs.getString("URL", null);

				String className = "StudentRegistration";
				// For class 12, school S1 and session 3 this builds
				// "mode=GetAllStudents&ClassID=12&SchoolCode=S1&SessionID=3", with the values
				// appended exactly as given.
				StringBuilder query = new StringBuilder();
				query.append("mode=");
				query.append("GetAllStudents");
				query.append("&");
				query.append("ClassID=");
				query.append(classId);
				query.append("&");
				query.append("SchoolCode=");
				query.append(Schoolcode);
				query.append("&");
				query.append("SessionID=");
				query.append(SessionID);

				object = CallWebApi.callWebApiWihQueryString(className, query.toString(), "");
				
				// Expired token: refresh it and drop this result
				if(object!=null && object.toString().contains("Unauthorized from server")){
                     try {
                    	 new ThreadToUpdateToken(mContext).execute();
                    } catch (Exception e) {
                            e.printStackTrace();
                     }
                     // Because the failure flag stays false, the null result reaches the
                     // empty-result branch of onPostExecute and shows the not-found panel.
                     return null;
				}
				

			} catch (ClientProtocolException e) {
				// Any exception sets the flag, and onPostExecute then only dismisses the dialog
				// and leaves the views as they were, with no message.
				isServerConnectionFail = true;
				e.printStackTrace();
			} catch (IOException e) {
				isServerConnectionFail = true;
				e.printStackTrace();
			}catch (Exception e) {
				isServerConnectionFail = true;
				e.printStackTrace();
			}
			return object;
		}

		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (pd != null) {
				pd.dismiss();
			}
			if (isServerConnectionFail == false) {
				List<StudentRegistration> data_lst = new ArrayList<StudentRegistration>();
				// The result is used as the server's raw JSON text.
				String object = (String) result;
				// An empty string and an empty JSON array "[]" are both treated as no data.
				if (object != null && !object.equalsIgnoreCase("") && !object.equalsIgnoreCase("[]")) {

					if (ll_recyclerview_student_report != null && ll_dataNotFound != null) {
						ll_recyclerview_student_report.setVisibility(View.VISIBLE);
						ll_dataNotFound.setVisibility(View.GONE);
					}

					try {
						// This writes the task's own mStudentList, which hides the activity's
						// field of the same name, so the activity's list is unchanged.
						mStudentList=StudentRegistration.getListofStudentFromServerJson(object);
						
						// Every class id fills data_lst, each keeping just the students whose
						// class id matches. If none match, data_lst stays empty and ends in the
						// DataNotFound toast, even though the list panel was made visible above.
						if(classId.equalsIgnoreCase("47")){
							data_lst.clear();
							for (StudentRegistration studentRegistration : mStudentList) {
								if (studentRegistration.getClassId().equalsIgnoreCase(classId)) {
									data_lst.add(studentRegistration);
								}
							}
						}
						else if(classId.equalsIgnoreCase("48")){
							data_lst.clear();
							for (StudentRegistration studentRegistration : mStudentList) {
								if (studentRegistration.getClassId().equalsIgnoreCase(classId)) {
									data_lst.add(studentRegistration);
								}
							}
						}
						else if(classId.equalsIgnoreCase("49")){
							data_lst.clear();
							for (StudentRegistration studentRegistration : mStudentList) {
								if (studentRegistration.getClassId().equalsIgnoreCase(classId)) {
									data_lst.add(studentRegistration);
								}
							}
						}
						else if(classId.equalsIgnoreCase("50")){
							data_lst.clear();
							for (StudentRegistration studentRegistration : mStudentList) {
								if (studentRegistration.getClassId().equalsIgnoreCase(classId)) {
									data_lst.add(studentRegistration);
								}
							}
						}
						else if(classId.equalsIgnoreCase("51")){
							data_lst.clear();
							for (StudentRegistration studentRegistration : mStudentList) {
								if (studentRegistration.getClassId().equalsIgnoreCase(classId)) {
									data_lst.add(studentRegistration);
								}
							}
						}
						else if(classId.equalsIgnoreCase("52")){
							data_lst.clear();
							for (StudentRegistration studentRegistration : mStudentList) {
								if (studentRegistration.getClassId().equalsIgnoreCase(classId)) {
									data_lst.add(studentRegistration);
								}
							}
						}
						else if(classId.equalsIgnoreCase("53")){
							data_lst.clear();
							for (StudentRegistration studentRegistration : mStudentList) {
								if (studentRegistration.getClassId().equalsIgnoreCase(classId)) {
									data_lst.add(studentRegistration);
								}
							}
						}
						else {
							data_lst.clear();
							
							for (StudentRegistration studentRegistration : mStudentList) {
								if (studentRegistration.getClassId().equalsIgnoreCase(classId)) {
									data_lst.add(studentRegistration);
								}
							}
						}
						
						// The adapter is built on the filtered list, and it is set up the same way
						// as in onCreate.
						if (data_lst.size() > 0) {
							
							recycleview_student_reports.setLayoutManager(new LinearLayoutManager(StudentReportActivity.this));
							RecyclerViewAdopterForStudentReport mAdopterForStudentReport = new RecyclerViewAdopterForStudentReport(StudentReportActivity.this, data_lst, className1);
							recycleview_student_reports.setAdapter(mAdopterForStudentReport);
							recycleview_student_reports.setItemAnimator(new DefaultItemAnimator());
							recycleview_student_reports.setHasFixedSize(true);
							mAdopterForStudentReport.notifyDataSetChanged();
						} else {
							
							// On this path the list panel stays visible, since it was shown before
							// parsing.
							Toast.makeText(mContext,getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
						}
						
					} catch (Exception e) {
						// A parse failure hides the list panel and shows the not-found panel
						// instead.
						e.printStackTrace();
						if (ll_recyclerview_student_report != null && ll_dataNotFound != null) {
							ll_recyclerview_student_report.setVisibility(View.GONE);
							ll_dataNotFound.setVisibility(View.VISIBLE);
						}
						Toast.makeText(mContext, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
					}

					

				} else {
					// Both layout views must exist before they are switched; the toast is shown
					// only inside that check.
					if (ll_recyclerview_student_report != null && ll_dataNotFound != null) {
						ll_recyclerview_student_report.setVisibility(View.GONE);
						ll_dataNotFound.setVisibility(View.VISIBLE);
						
						Toast.makeText(mContext, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();

					}
				}
			}
		}
	}
	
}
