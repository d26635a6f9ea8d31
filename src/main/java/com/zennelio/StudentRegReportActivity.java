/*
 * Acts as a menu with two cards: one opens student registration and the other opens the student
 * count report, under the same user header as the count screen. On creation it reads the user's
 * school type, the academic years, the class list and the school code from the local database.
 * When either list is empty and the data-connection check passes, it starts
 * ThreadForGettingAcademicYear in the matching mode to fetch that list and store each row locally.
 * The task's mode string, "GetAcademicYear" or "GetClass", decides both which query is sent and
 * which table and field the parsed reply fills.
 */
package com.zennelio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class StudentRegReportActivity extends Activity {

    private LinearLayout cv_student_registration, cv_student_report;
    private int mPersonId, DesignationId;
    private String schoolType, SchoolCode;
    private List<AcademicYear> mList;
    /**
     * Both lists are loaded in onCreate and reloaded by the task after it stores a server reply;
     * nothing on this screen displays them.
     */
    private List<StudentClass> mListStudentClassList;
    private String[] arrForYear = null, arrForClass = null;
    private TextView for_welcomepersonname, forpersonDistrict, forpersonschool;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_reg_report);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        findViewByIds();

        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));


        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);

        //SA05 data
        TeacherDataSource objTeacherDataSource01 = new TeacherDataSource(this);
        // Same header as the count screen: a null name, district, block or school falls back to
        // "N/A", and a null user leaves the header untouched.
        objTeacherDataSource01.open();
        User objUser = objTeacherDataSource01.getSA05Details();
        if (objUser != null) {

            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ")
                    .concat(objUser.getPerson_Name() == null ? "N/A" : objUser.getPerson_Name()).concat("(" + objUser.getDesignation_Name() + ")"));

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


        TeacherDataSource objDataSource = new TeacherDataSource(this);
        objDataSource.open();

        // A second lookup of the same user, this time dereferenced without a null check, so a
        // stored user record is required before this screen opens.
        User mUser = objDataSource.getSA05Details();

        mPersonId = mUser.getPerson_Id();
        DesignationId = mUser.getDesignation_Id();
        schoolType = mUser.getSchoolType();
        mList = objDataSource.getAcademicYear();
        mListStudentClassList = objDataSource.getStudentClass();
        List<String> mListStrings = objDataSource.getSchoolcodeAndUsername();
        // The first string from getSchoolcodeAndUsername is taken as the school code, and that
        // list must not be empty.
        SchoolCode = mListStrings.get(0);
        objDataSource.close();


        // Each card starts its screen on top of this one, which stays in the back stack.
        cv_student_registration.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StudentRegReportActivity.this, StudentRegistrationActivity.class);
                startActivity(intent);

            }
        });

        cv_student_report.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StudentRegReportActivity.this, StudentCountActivity.class);
                startActivity(intent);

            }
        });


        // When academic years are already stored, they are read again through a fresh data source.
        // Only a null or empty list triggers a server fetch, and without a connection the user
        // just sees a toast.
        if (mList != null && mList.size() > 0) {

            TeacherDataSource objTeacherDataSource = new TeacherDataSource(this);
            objTeacherDataSource.open();
            mList = objTeacherDataSource.getAcademicYear();
            objTeacherDataSource.close();

        } else {
            if (AndroidUtils.checkYourMobileDataConnection(StudentRegReportActivity.this)) {
                ThreadForGettingAcademicYear objForGettingAcademicYear = new ThreadForGettingAcademicYear(this,
                        "GetAcademicYear");
                objForGettingAcademicYear.execute();
            } else {
                Toast.makeText(StudentRegReportActivity.this, "Internet Connection Off!!", Toast.LENGTH_SHORT).show();
            }
        }

        // The class list follows the same rule; its fetch passes the school type and school code
        // read above, so those must be loaded before this point.
        if (mListStudentClassList != null && mListStudentClassList.size() > 0) {

            TeacherDataSource objTeacherDataSource = new TeacherDataSource(this);
            objTeacherDataSource.open();

            mListStudentClassList = objTeacherDataSource.getStudentClass();

            objTeacherDataSource.close();

        } else {

            if (AndroidUtils.checkYourMobileDataConnection(StudentRegReportActivity.this)) {

                // This task may start in the same onCreate as the academic-year task; each shows
                // its own non-cancelable dialog and fills a different list.
                ThreadForGettingAcademicYear objForGettingAcademicYear = new ThreadForGettingAcademicYear(this,
                        "GetClass", schoolType, SchoolCode);
                objForGettingAcademicYear.execute();
            } else {
                Toast.makeText(StudentRegReportActivity.this, "Internet Connection Off!!", Toast.LENGTH_SHORT).show();
            }

        }

    }

    private void findViewByIds() {
        this.cv_student_registration = findViewById(R.id.cv_student_registration);
        this.cv_student_report = findViewById(R.id.cv_student_report);
    }

    /**
     * Fetches academic years or classes depending on mode; any other mode sends no request and
     * returns null. As an inner class it writes the stored rows back into the activity's mList or
     * mListStudentClassList.
     */
    public class ThreadForGettingAcademicYear extends AsyncTask<Void, Long, Object> {

        private ProgressDialog pd;
        private String SchoolType, SchoolCode;
        private Context context;
        private String mode;
        private boolean isServerConnectionFail = false;

        /**
         * Used for "GetClass", whose query needs the school type and the school code.
         */
        public ThreadForGettingAcademicYear(Context context, String mode, String SchoolType, String Schoolcode) {
            this.context = context;
            this.mode = mode;
            this.SchoolType = SchoolType;
            this.SchoolCode = Schoolcode;
        }

        /**
         * Used for "GetAcademicYear"; SchoolType and SchoolCode stay null, and that mode does not
         * send them.
         */
        public ThreadForGettingAcademicYear(Context context, String mode) {
            this.context = context;
            this.mode = mode;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(context);
            pd.setMessage("" + context.getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.show();

        }

        @Override
        protected Object doInBackground(Void... params) {

            // Built in every mode but sent only for GetClass: type 2 and code 1234 give
            // mode=GetClass&SchoolType=2&SchoolCode=1234.
            String QueryString = "mode=GetClass&SchoolType=" + SchoolType + "&SchoolCode=" + SchoolCode;

            Object jsonRowDataString = null;

            try {

                SharedPreferences peferences_API = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                // Sets the static base URL shared by every CallWebApi caller just before this
                // request.
                CallWebApi.url = peferences_API.getString("URL", null);

                // Both requests send an empty access token, while the count screen sends the
                // stored one.
                if (mode.equalsIgnoreCase("GetAcademicYear")) {
                    jsonRowDataString = CallWebApi.callWebApiWihQueryString("StudentRegistration",
                            "mode=GetAcademicYear", "");
                } else if (mode.equalsIgnoreCase("GetClass")) {
                    jsonRowDataString = CallWebApi.callWebApiWihQueryString("StudentRegistration", QueryString, "");
                }


                // An unauthorized reply starts a token refresh and returns null, which
                // onPostExecute treats as an empty reply with no message.
                if ((jsonRowDataString != null && jsonRowDataString.toString().contains("Unauthorized from server"))) {

                    try {
                        ThreadToUpdateToken objThreadToUpdateToken = new ThreadToUpdateToken(context);
                        objThreadToUpdateToken.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;

                }


            } catch (ClientProtocolException e) {
                // Any exception sets the failure flag, and onPostExecute turns that flag into a
                // toast.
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

            // Only a failure shows a toast; a success or a null unauthorized reply shows none.
            if (isServerConnectionFail) {
                Toast.makeText(StudentRegReportActivity.this, "Server Connection Failed!!", Toast.LENGTH_SHORT).show();
            }

            if (!isServerConnectionFail) {

                String mAcademicYearInJsonFormat = (String) result;
                // A null, empty or "[]" reply stores nothing and leaves the lists as onCreate
                // loaded them.
                if (mAcademicYearInJsonFormat == null || mAcademicYearInJsonFormat.equalsIgnoreCase("") ||
                        mAcademicYearInJsonFormat.equalsIgnoreCase("[]")) {

                } else {

                    if (mode.equalsIgnoreCase("GetAcademicYear")) {

                        try {

                            List<AcademicYear> mTempList = AcademicYear
                                    .getListofAcademicYearFromServerJson(mAcademicYearInJsonFormat);

                            TeacherDataSource objDataSource = new TeacherDataSource(StudentRegReportActivity.this);
                            objDataSource.open();

                            // Rows are inserted one at a time through the same open data source,
                            // and the field is then reloaded from the table so it matches what was
                            // stored.
                            for (AcademicYear mAcademicYear03 : mTempList) {
                                objDataSource.insertAcademicYear(mAcademicYear03);
                            }
                            mList = objDataSource.getAcademicYear();
                            objDataSource.close();

                        } catch (Exception e) {
                            // Parse or insert failures are only logged.
                            e.printStackTrace();
                        }

                    } else if (mode.equalsIgnoreCase("GetClass")) {
                        try {

                            List<StudentClass> mTempList = StudentClass
                                    .getListofStudentClassFromServerJson(mAcademicYearInJsonFormat);

                            TeacherDataSource objDataSource = new TeacherDataSource(StudentRegReportActivity.this);
                            objDataSource.open();

                            for (StudentClass mStudentClass : mTempList) {
                                // Class rows follow the same path: insert each one, then reload
                                // mListStudentClassList from the table.
                                objDataSource.insertStudentClass(mStudentClass);
                            }
                            mListStudentClassList = objDataSource.getStudentClass();
                            objDataSource.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

            }

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();

        }

        // Returns true for every item, so each menu selection counts as handled.
        return true;
    }

}
