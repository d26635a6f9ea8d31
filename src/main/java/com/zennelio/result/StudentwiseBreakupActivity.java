/*
 * Lists the student-wise results of one class and shows how many students were returned. onCreate
 * reads the class id and name from the intent, and the session, school type and school code from
 * the local data sources. When a data connection exists, it starts
 * ThreadForGettingStudentWiseResultData. That task calls the Result web API off the UI thread
 * behind a non-cancelable progress dialog, parses the reply into a ResultView, and binds its
 * student list to the RecyclerView through AdapterForStudenwiseResult. Error replies and failures
 * go to ResponseStatusCode.showResponseError, and an empty student list gives a toast and a count
 * of 0.
 */
package com.zennelio.result;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.result.entity.lstStudentDetails;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class StudentwiseBreakupActivity extends Activity implements
        View.OnClickListener {
    /**
     * tv_total_Student shows the number of students returned, or "0" when none came back.
     */
    TextView tv_class, tv_total_Student;
    /* Bundle */
    Bundle bundle;

    /* Class Id */
    String classId;
    /* Class name */
    String class_name;
    RecyclerView rv_student_list;
    /* Session id */
    String session_id;
    /* school type and school id */
    String schoolType, school_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studentwise_breakup);
        getActionBar().setBackgroundDrawable(
                getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle(R.string.student_wise_break_ups);
        findViewByIDs();

        bundle = getIntent().getExtras();
        if (bundle != null) {
            // These extras use the lowercase keys classid and classname; a missing bundle leaves
            // both null, and tv_class then shows an empty string.
            classId = bundle.getString("classid");
            class_name = bundle.getString("classname");
        }
        TeacherDataSource datasource = new TeacherDataSource(
                StudentwiseBreakupActivity.this);
        datasource.open();
        // The first academic-year row supplies the session, and the first school row below
        // supplies the school code, so both local tables need at least one row.
        session_id = datasource.getAcademicYear().get(0).getAY_Id();
        schoolType = datasource.getSA05Details().getSchoolType();
        datasource.close();
        SchoolDataSource sourceSchool = new SchoolDataSource(
                StudentwiseBreakupActivity.this);
        sourceSchool.open();
        school_id = sourceSchool.getSchools().get(0).getSchoolCode();
        sourceSchool.close();
        tv_class.setText(class_name == null ? "" : class_name);
        // Without a reported data connection no request is made, and both the list and the count
        // stay empty.
        if (AndroidUtils
                .checkYourMobileDataConnection(StudentwiseBreakupActivity.this)) {
            // Arguments are mode, session, class, school, BSC type "3" and subject "0", in the
            // constructor's order.
            new ThreadForGettingStudentWiseResultData(
                    StudentwiseBreakupActivity.this,
                    "SchoolWiseResultdashboard", session_id, classId, school_id, "3", "0")
                    .execute();
        }

    }

    private void findViewByIDs() {
        tv_total_Student = findViewById(R.id.tv_total_Student);
        rv_student_list = findViewById(R.id.rv_student_list);
        tv_class = findViewById(R.id.tv_class);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled by returning true; only the home (up) button
        // acts, going back just like the back key.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();

        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public class ThreadForGettingStudentWiseResultData extends
            AsyncTask<Void, Long, Object> {

        /**
         * The is server connection failed.
         */
        boolean isServerConnectionFailed = false;

        /**
         * The progress dialog.
         */
        ProgressDialog progressDialog;

        /**
         * The context.
         */
        Context context;
        /**
         * Request parameters copied from the constructor; doInBackground builds the query string
         * from them.
         */
        String MODE;
        String year;
        String ClassId;
        String SchoolID;
        String BSCTypeId;
        String Subject_Id;

        /**
         * The No of student.
         */
        String month, NoOfStudent;
        /**
         * The query string.
         */
        String queryString;

        /**
         * Instantiates a new task for loading the student-wise results of a class.
         *
         * @param context   the context
         * @param mode      the request mode
         * @param year      the session id
         * @param classId   the class id
         * @param schoolId  the school id
         * @param bsctid    the BSC type id
         * @param subjectID the subject id
         */
        public ThreadForGettingStudentWiseResultData(Context context, String mode,
                                                     String year, String classId, String schoolId, String bsctid, String subjectID) {
            this.context = context;
            this.MODE = mode;
            this.year = year;
            this.ClassId = classId;
            this.SchoolID = schoolId;
            this.BSCTypeId = bsctid;
            this.Subject_Id = subjectID;

        }

        /*
         * (non-Javadoc)
         *
         * @see android.os.AsyncTask#onPreExecute()
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled by the user, so the screen stays blocked until
            // onPostExecute dismisses it.
            progressDialog = new ProgressDialog(context);
            progressDialog
                    .setMessage(context.getResources().getString(
                            R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /*
         * (non-Javadoc)
         *
         * @see android.os.AsyncTask#doInBackground(Params[])
         */
        @Override
        protected Object doInBackground(Void... listPath) {

            // Stays as this marker when a ClientProtocolException, IOException or other exception
            // is caught, because only the network-error catch replaces it. onPostExecute then sees
            // isServerConnectionFailed set and reports the error.
            Object responseFromServer = "ServerSideException";

            // gets the server url from the shared preferences
            CallWebApi.url = context.getSharedPreferences("ApiUPL",
                    Context.MODE_PRIVATE).getString("URL", null);

            SharedPreferences preferences = context.getSharedPreferences(
                    "DeviceID", Context.MODE_PRIVATE);
            @SuppressWarnings("unused")
            String deviceId = preferences.getString("DeviceID", "-1");
            // Falls back to "0" when no access token has been stored.
            String accessToken = preferences.getString("AccessToken", "0");

            try {

                // These reads run inside the try. An empty academic-year table makes get(0) throw
                // before the request is sent, and the generic catch then marks the connection as
                // failed.
                TeacherDataSource datasource = new TeacherDataSource(context);
                datasource.open();
                datasource.getSA05Details();
                datasource.getAcademicYear().get(0).getAY_Id();
                datasource.close();

                SchoolDataSource sourceSchool = new SchoolDataSource(context);
                sourceSchool.open();
                sourceSchool.getSchools();
                sourceSchool.close();

                // For example, session 12, school 45 and class 7 give
                // mode=SchoolWiseResultdashboard&SessionID=12&BSCTypeId=3&Subject_Id=0&SchoolID=45&ClassID=7;
                // values are appended exactly as they are.
                queryString =
                        "mode=" + MODE + "&SessionID=" + year + "&BSCTypeId=" + BSCTypeId
                                + "&Subject_Id=" + Subject_Id + "&SchoolID=" + SchoolID
                                + "&ClassID=" + ClassId;

                Object response = CallWebApi.callWebApiWihQueryString(
                        "Result", queryString, accessToken);

                // An unauthorized reply starts ThreadToUpdateToken and returns null without
                // repeating this request. onPostExecute then takes the error branch with a null
                // result and isServerConnectionFailed still false.
                if (response != null
                        && response.toString().contains(
                        "Unauthorized from server")) {
                    // update token
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return null;

                } else {
                    responseFromServer = response;
                }

            } catch (ClientProtocolException cpe) {
                cpe.printStackTrace();
                // set is server connection failed to true
                isServerConnectionFailed = true;
            } catch (UnknownHostException | SocketException
                    | SocketTimeoutException uhe) {
                uhe.printStackTrace();
                // set is server connection failed to true
                isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    responseFromServer = "Request send not Properly";
                } else {
                    responseFromServer = "No Internet Connectivity";
                }
            } catch (IOException ioe) {
                isServerConnectionFailed = true;
                ioe.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }
            return responseFromServer;
        }

        /*
         * (non-Javadoc)
         *
         * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // A reply is displayed only when it is non-null and no exception occurred. It must
            // also not be the empty JSON array "[]", and must contain neither "ResponseError" nor
            // "500 Server not found". Anything else goes to the error branch.
            if (result != null && !isServerConnectionFailed
                    && !result.toString().equalsIgnoreCase("[]")
                    && !result.toString().contains("ResponseError")
                    && !result.toString()
                    .contains("500 Server not found")) {
                String response = (String) result;

                if (response != null) {

                    // Gson maps the reply onto ResultView's fields by name, so a list missing from
                    // the JSON comes back null.
                    ResultView mResultView = ResultView
                            .getListOfFromServerJson1(response);

                    if (mResultView != null) {

                        mResultView.getLstRegistrationDetails();
                        mResultView.getLstExamDeatils();
                        mResultView.getLstResultDetails();
                        mResultView.getLstAbscentDetails();
                        // The student details are the list that fills the RecyclerView and sets
                        // the student count.
                        List<lstStudentDetails> listOfStudentDetails = mResultView
                                .getLstStudentDetails();

                        mResultView.getLstResultGradeDetails();

                        // With 30 students, for example, the count reads the totalStudent text
                        // followed by " : 30". A null or empty list instead shows the not-found
                        // toast and sets the bare text "0" without the label.
                        if (listOfStudentDetails != null
                                && listOfStudentDetails.size() > 0) {
                            LinearLayoutManager manager = new LinearLayoutManager(StudentwiseBreakupActivity.this);
                            rv_student_list.setLayoutManager(manager);
                            rv_student_list.setItemAnimator(new DefaultItemAnimator());
                            // The adapter receives the class name and id together with the student
                            // list.
                            AdapterForStudenwiseResult adapter = new AdapterForStudenwiseResult(
                                    StudentwiseBreakupActivity.this,
                                    listOfStudentDetails, class_name, classId);
                            adapter.notifyDataSetChanged();
                            rv_student_list.setAdapter(adapter);
                            tv_total_Student.setText(getResources()
                                    .getString(R.string.totalStudent)
                                    + " : "
                                    + listOfStudentDetails.size());
                        } else {
                            Toast.makeText(context, R.string.stu_lst_not_found,
                                    Toast.LENGTH_SHORT).show();
                            tv_total_Student.setText("0");
                        }

                    }

                }
            } else {
                // The activity itself is passed as the context here; it is the same object the
                // task was constructed with.
                ResponseStatusCode.showResponseError(
                        StudentwiseBreakupActivity.this, result,
                        isServerConnectionFailed);
            }

        }
    }

}
