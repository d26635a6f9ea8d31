/*
 * Shows a teacher's profile screen with the teacher name from the launching intent, the first
 * stored academic year's label, and two lists fetched from the web service. onCreate reads
 * PersonId from shared preferences. When a data connection is available, it starts two
 * ThreadForGettingAssignSubject tasks, one per mode. Each task builds its query in the background,
 * and in onPostExecute it parses the reply into either the subject list or the class-incharge
 * list. The two image buttons open screens for adding a subject or a class, passing along the
 * teacher name and designation fields.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.AdapterForClass;
import com.zennelio.Adapter.AdapterForTeacherSubject;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.AssignClass;
import com.zennelio.entity.SubjectAccordingToClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class TeacherStaffActivity2 extends Activity implements Globlized {

    TextView tv_Teacher_Name, tv_subjectDetails, tv_session, tv_Teacher_Desig, tv_ClassTeacherOf;
    RecyclerView lv_ForTeachersList, lv_ForClassIncharge;
    LinearLayout ll_teacherstaff2, ll_ForClassTeacherHeader, ll_ForForHeader, ll_ForTeachersListing, ll_ForClassTeacher, ll_forAddingSubject;
    ImageView iv_ForAddingSub, iv_AddingClasses;
    Bundle bundle;
    List<String> lstForClass = new ArrayList<String>();
    List<String> lstForSubject = new LinkedList<String>();
    String subjects_name, class_name, Teacher_name, teacher_designation, School_ID;

    List<String> lstForTeachers;

    Spinner sp_ForSelectingSubjects, sp_ForSelectingBatches;
    String selectedClass, selectedSub;
    List<String> LstForClasses = new ArrayList<String>();

    String[] arrToshowClasses, arrToshowSubjects;
    /**
     * PersonId starts as "" here, but onCreate replaces it with the stored value or "0" before any
     * task is created.
     */
    String usero10PostId, year = "", TeacherName = "", PersonId = "";
    Button btn_ForChangingSubjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_staff2);

        // Installed before any other setup work, so failures thrown later in onCreate or in the
        // tasks are routed to MyExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

        findViewByIDS();

        // Extras are optional; without them TeacherName stays "" and Teacher_name stays null, so
        // the later null check still passes and the name view is set to an empty string.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            TeacherName = bundle.getString("TeacherName");
            Teacher_name = TeacherName;
        }
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

        SharedPreferences _PrefGet = getSharedPreferences("TeacherDetal", MODE_PRIVATE);
        // Falls back to "0" when nothing was saved under TeacherDetal; that value is sent as
        // Person_ID in both requests and handed to both adapters.
        PersonId = _PrefGet.getString("PersonId", "0");

        // Without a data connection neither task runs, so both lists stay empty and no message is
        // shown.
        if (AndroidUtils.checkYourMobileDataConnection(TeacherStaffActivity2.this)) {
            // Both tasks start together and each shows its own non-cancelable progress dialog; the
            // mode string alone decides which request is made and which RecyclerView is filled.
            new ThreadForGettingAssignSubject(TeacherStaffActivity2.this,
                    "GetTeacherSubject", PersonId).execute();

            new ThreadForGettingAssignSubject(TeacherStaffActivity2.this,
                    "GetAllocatedClass", PersonId).execute();

        }

        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);

        lv_ForClassIncharge = findViewById(R.id.lv_ForClassIncharge);
        ll_ForClassTeacherHeader = findViewById(R.id.ll_ForClassTeacherHeader);
        ll_ForClassTeacher = findViewById(R.id.ll_ForClassTeacher);
        ll_ForForHeader = findViewById(R.id.ll_ForForHeader);
        ll_ForTeachersListing = findViewById(R.id.ll_ForTeachersListing);

        lv_ForTeachersList = findViewById(R.id.lv_ForTeachersList);

        // Writes the current name and designation fields to the Teacher_name preferences file;
        // commit() writes synchronously before onCreate continues.
        SharedPreferences.Editor editor = getSharedPreferences("Teacher_name", MODE_PRIVATE).edit();
        editor.putString("Teacher_name", Teacher_name);
        editor.putString("teacher_designation", teacher_designation);
        editor.commit();

        if (TeacherName != null) {
            tv_Teacher_Name.setText(TeacherName);
        }

        // Only the first AcademicYear is read, so the stored list must hold at least one entry;
        // its display text, when non-null, becomes the session label.
        TeacherDataSource teacherDataSource = new TeacherDataSource(TeacherStaffActivity2.this);
        teacherDataSource.open();
        List<AcademicYear> academicYear = teacherDataSource.getAcademicYear();

        if (academicYear.get(0).getAY_TextToDisplay() != null) {
            tv_session.setText(academicYear.get(0).getAY_TextToDisplay());
        }
        teacherDataSource.close();

        TeacherDataSource obt = new TeacherDataSource(this);
        obt.open();
        obt.close();

        // Both buttons forward the same two fields as extras, so the target screens receive
        // whatever those fields hold at click time.
        iv_ForAddingSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TeacherStaffActivity2.this, AddNewSubjectActivity.class);
                i.putExtra("Teacher_name", Teacher_name);
                i.putExtra("teacher_designation", teacher_designation);
                startActivity(i);
            }
        });
        iv_AddingClasses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TeacherStaffActivity2.this, AddNewClassTeacherActivity.class);

                i.putExtra("Teacher_name", Teacher_name);
                i.putExtra("teacher_designation", teacher_designation);
                startActivity(i);
            }
        });
    }

    // This method will find View id's from the layout
    void findViewByIDS() {

        // Must run after setContentView, since each lookup searches the inflated layout; onCreate
        // calls it before any view field is used.
        tv_Teacher_Name = findViewById(R.id.tv_Teacher_Name);
        ll_ForForHeader = findViewById(R.id.ll_ForForHeader);

        lv_ForTeachersList = findViewById(R.id.lv_ForTeachersList);
        ll_teacherstaff2 = findViewById(R.id.ll_teacherstaff2);
        iv_ForAddingSub = findViewById(R.id.iv_ForAddingSub);
        ll_forAddingSubject = findViewById(R.id.ll_forAddingSubject);

        sp_ForSelectingBatches = findViewById(R.id.sp_ForSelectingBatches);
        sp_ForSelectingSubjects = findViewById(R.id.sp_ForSelectingSubjects);
        btn_ForChangingSubjects = findViewById(R.id.btn_ForChangingSubjects);

        tv_ClassTeacherOf = findViewById(R.id.tv_ClassTeacherOf);
        ll_ForClassTeacherHeader = findViewById(R.id.ll_ForClassTeacherHeader);
        ll_ForClassTeacher = findViewById(R.id.ll_ForClassTeacher);
        lv_ForClassIncharge = findViewById(R.id.lv_ForClassIncharge);

        iv_AddingClasses = findViewById(R.id.iv_AddingClasses);

        ll_ForTeachersListing = findViewById(R.id.ll_ForTeachersListing);

        tv_subjectDetails = findViewById(R.id.tv_subjectDetails);
        tv_Teacher_Desig = findViewById(R.id.tv_Teacher_Desig);

        tv_session = findViewById(R.id.tv_session);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the action-bar home item does anything:
        // it closes the screen through onBackPressed.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Runs one web call off the UI thread for a given mode. "GetTeacherSubject" requests the
     * teacher's subjects, and any other value requests allocated classes for the current session.
     * Results are bound to the outer activity's RecyclerViews, so instances are created by a
     * running TeacherStaffActivity2.
     */
    public class ThreadForGettingAssignSubject extends AsyncTask<Void, Long, Object> {
        private String SchoolType;
        private ProgressDialog pd;
        private String mode;
        private Context context;
        /**
         * Set only when the web call throws; onPostExecute then shows the connection-failure toast
         * instead of parsing the result.
         */
        private boolean isServerConnectionFail = false;
        /**
         * SessionId stays "" when the first academic year has no display text, and the class
         * request then carries an empty SessionID.
         */
        private String SessionId = "", PersonId;

        public ThreadForGettingAssignSubject(Context context, String mode, String PersonId) {
            this.context = context;
            this.mode = mode;
            this.PersonId = PersonId;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(context);
            pd.setMessage("" + context.getResources().getString(R.string.please_wait));
            // Not cancelable, so the user waits until onPostExecute dismisses it, whether the call
            // succeeded or failed.
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected Object doInBackground(Void... params) {
            Object result = null;

            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();
            SchoolType = teacherDataSource.getSA05Details().getSchoolType();
            teacherDataSource.close();

            SharedPreferences _Pref = context.getSharedPreferences("DeviceID", MODE_PRIVATE);
            String _FinalDeviceID = _Pref.getString("DeviceID", "-1");
            // The access token comes from the DeviceID preferences file and defaults to "0" when
            // absent; it is passed with either request.
            String Access_Token = _Pref.getString("AccessToken", "0");

            TeacherDataSource obj3 = new TeacherDataSource(TeacherStaffActivity2.this);
            obj3.open();
            List<AcademicYear> academicYear = obj3.getAcademicYear();

            // As in onCreate, the first academic year must exist; its id is taken only when its
            // display text is non-null.
            if (academicYear.get(0).getAY_TextToDisplay() != null) {
                SessionId = academicYear.get(0).getAY_Id();
            }
            obj3.close();
            try {
                // A null or unrecognised mode falls to the else branch and requests allocated
                // classes. For example, PersonId 12 and session 3 send
                // mode=GetAllocatedClass&Person_ID=12&SessionID=3.
                if (mode != null && mode.equalsIgnoreCase("GetTeacherSubject")) {
                    result = CallWebApi.callWebApiWihQueryString("TeacherSubject", "mode=GetTeacherSubject&Person_ID=" + PersonId, Access_Token);
                } else {
                    result = CallWebApi.callWebApiWihQueryString("TeacherSubject", "mode=GetAllocatedClass" + "&Person_ID=" + PersonId + "&SessionID=" + SessionId, Access_Token);
                }

                return result;
            } catch (ClientProtocolException e1) {
                isServerConnectionFail = true;
                e1.printStackTrace();
            } catch (IOException e) {
                isServerConnectionFail = true;
                e.printStackTrace();
            } catch (Exception e) {
                isServerConnectionFail = true;
                e.printStackTrace();
            }

            return result;
        }

        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (pd != null) {
                pd.dismiss();
            }
            // When the call threw, the connection failure is shown; showResponseError below runs
            // for a null result, an empty "[]" array, or a body containing "ResponseError".
            if (isServerConnectionFail) {
                Toast.makeText(context, context.getResources().getString(R.string.server_connection_failed), Toast.LENGTH_SHORT).show();
            } else {

                if (result != null && !isServerConnectionFail && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {
                    // Uses the same mode test as doInBackground, so each reply goes to the
                    // matching entity parser and is bound to its own list.
                    if (mode != null && mode.equalsIgnoreCase("GetTeacherSubject")) {

                        List<SubjectAccordingToClass> approveStudentData = SubjectAccordingToClass.getStudentSubjectObjectFromResultString(result.toString());
                        // A null or empty parsed list leaves the RecyclerView without an adapter
                        // and shows no error message.
                        if (approveStudentData != null && approveStudentData.size() > 0) {
                            AdapterForTeacherSubject adapterForTeacherSubject = new AdapterForTeacherSubject(TeacherStaffActivity2.this, approveStudentData, lv_ForTeachersList, PersonId);
                            lv_ForTeachersList.setLayoutManager(new LinearLayoutManager(TeacherStaffActivity2.this));
                            lv_ForTeachersList.setHasFixedSize(true);
                            lv_ForTeachersList.setAdapter(adapterForTeacherSubject);
                        }
                    } else {
                        List<AssignClass> assignInchargeClassInfoList = AssignClass.getAssignClassObjectFromJSONString(result.toString());
                        if (assignInchargeClassInfoList != null && assignInchargeClassInfoList.size() > 0) {
                            // The adapter receives PersonId and the RecyclerView it is attached
                            // to, alongside the parsed class list.
                            AdapterForClass adapterForClass = new AdapterForClass(TeacherStaffActivity2.this, assignInchargeClassInfoList, PersonId, lv_ForClassIncharge);
                            lv_ForClassIncharge.setLayoutManager(new LinearLayoutManager(TeacherStaffActivity2.this));
                            lv_ForClassIncharge.setHasFixedSize(true);
                            lv_ForClassIncharge.setAdapter(adapterForClass);
                        }
                    }
                } else {
                    ResponseStatusCode.showResponseError(context, result, isServerConnectionFail);
                }
            }
        }
    }
}
