/*
 * Shows one student's learning-outcome achievements in a list and offers a link to a web
 * scorecard. onCreate reads the student and class from the intent extras and takes the session and
 * school from the local data sources. When a data connection exists, it starts
 * ThreadForGettingStudentWiseLO. That task shows a blocking progress dialog and calls the Result
 * web API on a background thread. In onPostExecute it parses the JSON into LearningOutcome items
 * and binds them to the RecyclerView through AdapterForSubjectWiseLearningOutcome, or hands the
 * reply to ResponseStatusCode.showResponseError when it is an error.
 */
package com.zennelio.result;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.zennelio.result.entity.LearningOutcome;
import com.zennelio.result.entity.StudentResult;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class LearningOutcomewiseAchievementActivity extends Activity {

    TextView tv_class, tv_name, tv_see_scorecard;
    RecyclerView rv_student_lo_view;
    List<StudentResult> mList = new ArrayList<StudentResult>();
    List<LearningOutcome> mLearningOutcomeList = new ArrayList<LearningOutcome>();
    /**
     * Student and class values from the launching intent. They stay empty strings when no extras
     * arrive, and the same four values are passed on unchanged to the scorecard screen.
     */
    private String studentName = "";
    private String class_name = "";
    private Bundle mBundle;
    private String Person_Id = "";
    private String Class_Id = "";

    /* Session id */
    String session_id;
    /* school type and school id */
    String schoolType, school_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_outcomewise_achievement);
        getActionBar().setBackgroundDrawable(
                getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle(R.string.learning_outcome);
        // Views must be bound before the extras are written into tv_name and tv_class below;
        // otherwise those fields would still be null at that point.
        findViewByIds();
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            studentName = mBundle.getString("StudentName");
            class_name = mBundle.getString("class_name");
            Person_Id = mBundle.getString("Person_Id");
            Class_Id = mBundle.getString("Class_Id");
            tv_name.setText(studentName);
            tv_class.setText(class_name);
        }
        TeacherDataSource datasource = new TeacherDataSource(
                LearningOutcomewiseAchievementActivity.this);
        datasource.open();
        // Only the first academic-year row is used as the session id, so the local table must hold
        // at least one row; the same holds for the first school row read just after.
        session_id = datasource.getAcademicYear().get(0).getAY_Id();
        datasource.close();
        SchoolDataSource sourceSchool = new SchoolDataSource(
                LearningOutcomewiseAchievementActivity.this);
        sourceSchool.open();
        school_id = sourceSchool.getSchools().get(0).getSchoolCode();
        sourceSchool.close();
        // The fetch starts only when a data connection is reported; otherwise the list stays empty
        // and this screen shows no message.
        if (AndroidUtils
                .checkYourMobileDataConnection(LearningOutcomewiseAchievementActivity.this)) {
            // Arguments are mode, session, class, school, BSC type "3", subject "0" and the
            // student's person id, in the constructor's order.
            new ThreadForGettingStudentWiseLO(
                    LearningOutcomewiseAchievementActivity.this,
                    "ReadLearningOutcomeAccToStudent", session_id, Class_Id,
                    school_id, "3", "0", Person_Id).execute();
        }
        // The scorecard screen receives the same four extra keys this screen was opened with, so
        // both screens read them under identical names.
        tv_see_scorecard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(LearningOutcomewiseAchievementActivity.this, WebviewScorecardActivity.class);
                mIntent.putExtra("StudentName", studentName);
                mIntent.putExtra("class_name", class_name);
                mIntent.putExtra("Person_Id", Person_Id);
                mIntent.putExtra("Class_Id", Class_Id);
                startActivity(mIntent);
            }
        });
    }

    private void findViewByIds() {

        tv_class = findViewById(R.id.tv_class);
        tv_name = findViewById(R.id.tv_name);
        rv_student_lo_view = findViewById(R.id.rv_student_lo_view);
        tv_see_scorecard = findViewById(R.id.tv_see_scorecard);

    }

    /**
     * The Class ThreadForGettingStudentWiseLO
     */

    public class ThreadForGettingStudentWiseLO extends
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
        String Person_id;
        /**
         * The No of student.
         */
        String month, NoOfStudent;
        /**
         * The query string.
         */
        String queryString;

        /**
         * Instantiates a new task for loading a student's learning outcomes.
         *
         * @param context   the context
         * @param mode      the request mode
         * @param year      the session id
         * @param classId   the class id
         * @param schoolId  the school id
         * @param bsctid    the BSC type id
         * @param subjectID the subject id
         * @param person_Id the student's person id
         */
        public ThreadForGettingStudentWiseLO(Context context, String mode,
                                              String year, String classId, String schoolId,
                                             String bsctid, String subjectID, String person_Id) {
            this.context = context;
            this.MODE = mode;
            this.year = year;
            this.ClassId = classId;
            this.SchoolID = schoolId;
            this.BSCTypeId = bsctid;
            this.Subject_Id = subjectID;
            this.Person_id = person_Id;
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


                // For example, session 12, class 7 and person 101 give
                // mode=ReadLearningOutcomeAccToStudent&SessionID=12&BSCTypeId=3&ClassID=7&Person_ID=101;
                // values are appended exactly as they are.
                queryString =
                        "mode=" + MODE + "&SessionID=" + year + "&BSCTypeId=" + BSCTypeId
                                + "&ClassID=" + ClassId + "&Person_ID=" + Person_id;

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
                // The cast expects the web call to have returned a String.
                String response = (String) result;

                if (response != null) {

                    // This local list, not the activity's list fields, is what the adapter
                    // displays.
                    List<LearningOutcome> mList = LearningOutcome
                            .getLearningOutcomeListOfFromServerJson(response);

                    // A null or empty parse result leaves the RecyclerView without an adapter and
                    // shows no message.
                    if (mList != null && mList.size() > 0) {
                        LinearLayoutManager manager = new LinearLayoutManager(LearningOutcomewiseAchievementActivity.this);
                        rv_student_lo_view.setLayoutManager(manager);
                        rv_student_lo_view.setItemAnimator(new DefaultItemAnimator());
                        AdapterForSubjectWiseLearningOutcome adapter = new AdapterForSubjectWiseLearningOutcome(
                                LearningOutcomewiseAchievementActivity.this, mList, studentName);
                        adapter.notifyDataSetChanged();
                        rv_student_lo_view.setAdapter(adapter);
                    }

                }
            } else {
                ResponseStatusCode.showResponseError(context, result,
                        isServerConnectionFailed);
            }
        }
    }

}
