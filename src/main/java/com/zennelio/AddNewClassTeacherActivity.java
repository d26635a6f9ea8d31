/*
 * Lets the user assign a class teacher by picking a class and a start date. It then checks with
 * the web API whether that class can be allocated before anything is saved. onCreate loads the
 * class list, the first school's code, the session id and the logged-in user from the local
 * TeacherDataSource and SchoolDataSource, and reads the person's id from shared preferences. When
 * the button is clicked and the inputs are valid, it builds a tbl_ClassTeacherDetails and starts
 * ThreadForGettingStatus. That task queries the allocation status and then either starts
 * ThreadToAddClassTeacher or shows a dialog saying the class already has a teacher.
 */
package com.zennelio;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Thread.ThreadToAddClassTeacher;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.tbl_ClassTeacherDetails;
import com.zennelio.entity.tbl_TeacherClassSubLink;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;

public class AddNewClassTeacherActivity extends AppCompatActivity {
    LinearLayout linearLayoutSpinnerProject;
    TextView tv_class;
    Spinner sp_class;
    TextView tv_date_from;
    TextView tv_date_till;
    ImageView icon_task_effective_from_date;
    ImageView icon_task_effective_till;
    Button btn_for_adding_class_teacher;

    int spinnerThemeColorCode, backgroundThemeColorCode, themeTextColorCode, actionBarThemeCode, ThemeStatusColorCode, backgroundThemeColorCodeNEW, buttonBackgroundThemeColorCode;
    String[] arrToShowClasses, arrForClass;
    HashMap<String, String> hmapForClasses = new HashMap<>();
    String lang;
    String dateTime;
    LinearLayout ll_adding_class_teacher;
    Date startDate, endDate;
    String taskEndDate = "";
    String taskStartDate = "";
    boolean isStartDateClickedFrom = false;
    boolean isStartDateClickedTill = false;
    String Teacher_name;
    String BatchId;
    String teacher_designation;
    String Batch;

    /**
     * Maps each displayed class title to its id. It is filled in onCreate and read when the
     * spinner selection changes; if two classes share a title, the later id overwrites the earlier
     * one.
     */
    HashMap<String, String> hashMapforClass = new HashMap<>();
    List<StudentClass> mListStudentClassList = new ArrayList<>();
    LinearLayout ll_ForDates;
    CheckBox check_ForSelectingDates;
    LinearLayout ll_forSelectingTillDates;
    TextView tv_Note, tv_Note_Description;
    /**
     * ClassId stays empty until a real class is picked in the spinner. SessionId stays empty
     * unless the first academic year row has display text.
     */
    String ClassId = "", SessionId = "";
    User user = new User();
    String PersonId = "";
    String DesignationId = "";
    String PersonName = "";
    String date = "";
    String School_ID = "";
    TextView tv_schoolName;
    String P02AddedBy;
    String usero10PostId;
    TextView tv_districtnamep, tv_forSchoolnamep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_class_teacher);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The handler is installed process-wide, so it catches uncaught exceptions on every
        // thread, not only this screen's.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This must run before the listeners are attached and the spinner adapter is set below,
        // since those calls use the fields it assigns.
        findViewByIDs();

        // The English locale keeps the digits and separators fixed whatever the device language
        // is. This string later becomes AddedOn.
        date = new SimpleDateFormat("yyyy/MM/dd", new Locale("en")).format(new java.util.Date());
        SharedPreferences sharedPreferencesUserDetails = AddNewClassTeacherActivity.this.getSharedPreferences("TeacherDetal", Context.MODE_PRIVATE);
        // Each value falls back to "0" when it is absent. PersonId is later compared with the
        // logged-in person's id to choose which status query to send.
        PersonId = sharedPreferencesUserDetails.getString("PersonId", "0");
        DesignationId = sharedPreferencesUserDetails.getString("DesignationId", "0");
        PersonName = sharedPreferencesUserDetails.getString("PersonName", "0");


        TeacherDataSource mTeacherDataSource = new TeacherDataSource(this);
        mTeacherDataSource.open();
        mListStudentClassList = mTeacherDataSource.getStudentClass();
        mTeacherDataSource.close();
        // With no stored classes the spinner gets no adapter, so getSelectedItem returns null. The
        // click handler treats that the same as the placeholder.
        if (mListStudentClassList != null && mListStudentClassList.size() > 0) {
            // The array is one longer than the list so that index 0 can hold the placeholder. For
            // example, with 3 classes it has 4 entries and class i sits at index i+1.
            arrForClass = new String[mListStudentClassList.size() + 1];
            arrForClass[0] = "--select--";
            for (int i = 0; i < mListStudentClassList.size(); i++) {
                arrForClass[i + 1] = mListStudentClassList.get(i).getOrgQualCourse_Title();
                hashMapforClass.put(mListStudentClassList.get(i).getOrgQualCourse_Title(), mListStudentClassList.get(i).getOrgQualCourse_Id());
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForClass);
            sp_class.setAdapter(adapter);
            sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing the placeholder leaves ClassId at its previous value. The click
                    // handler still rejects the placeholder by checking the selected text, not
                    // ClassId.
                    if (!sp_class.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                        ClassId = hashMapforClass.get(sp_class.getSelectedItem().toString());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        // The extras are optional; when present, each missing key defaults to "0".
        bundle = getIntent().getExtras();
        if (bundle != null) {
            Teacher_name = bundle.getString("Teacher_name", "0");
            teacher_designation = bundle.getString("teacher_designation", "0");

        }
        tv_districtnamep = findViewById(R.id.tv_districtnamep);
        tv_forSchoolnamep = findViewById(R.id.tv_forSchoolnamep);

        SchoolDataSource mSchoolDataSource = new SchoolDataSource(AddNewClassTeacherActivity.this);
        mSchoolDataSource.open();
        List<School> schoolList = mSchoolDataSource.getSchools();
        // This requires at least one stored school. The first school's code becomes School_ID,
        // which is sent both as the office id and as the school code in the status query.
        School_ID = schoolList.get(0).getSchoolCode();
        mSchoolDataSource.close();


        icon_task_effective_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                // Whether or not the field already holds text, the pick is written year/month/day.
                // Both branches open the picker at today, not at the existing value.
                taskStartDate = tv_date_from.getText().toString().trim();
                // Both branches do the same thing: open a picker set to today and write the chosen
                // date into tv_date_from.
                if (taskStartDate != null && !taskStartDate.equalsIgnoreCase("")) {
                    final Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // Create the new instance of DatePickerDialog class and pass to it the Context and the DatePickerDialog.OnDateSetListener listener from above step
                    DatePickerDialog.OnDateSetListener DateFromListner = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months are zero-based, hence month + 1. Values are not
                            // zero-padded, so March 5 is written as .../3/5.
                            tv_date_from.setText(String.valueOf(year).concat("/").concat(String.valueOf(month + 1)).concat("/").concat(String.valueOf(dayOfMonth)));

                        }

                    };
                    DatePickerDialog DateFromListnerDialog = new DatePickerDialog(AddNewClassTeacherActivity.this, DateFromListner, year, month, day);
                    DateFromListnerDialog.show();
                    isStartDateClickedFrom = true;
                    isStartDateClickedTill = false;
                } else {
                    final Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    // Create the new instance of DatePickerDialog class and pass to it the Context and the DatePickerDialog.OnDateSetListener listener from above step
                    DatePickerDialog.OnDateSetListener DateFromListner = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            tv_date_from.setText(String.valueOf(year).concat("/").concat(String.valueOf(month + 1)).concat("/").concat(String.valueOf(dayOfMonth)));

                        }

                    };
                    DatePickerDialog DateFromListnerDialog = new DatePickerDialog(AddNewClassTeacherActivity.this, DateFromListner, year, month, day);
                    DateFromListnerDialog.show();

                    isStartDateClickedFrom = true;
                    isStartDateClickedTill = false;
                }
            }
        });

        TeacherDataSource dataSource = new TeacherDataSource(AddNewClassTeacherActivity.this);
        dataSource.open();
        // Only the first academic year row is used; its AY_Id is taken only when that row's
        // display text is non-null.
        user = dataSource.getSA05Details();
        if (dataSource.getAcademicYear().get(0).getAY_TextToDisplay() != null)
            SessionId = dataSource.getAcademicYear().get(0).getAY_Id();
        dataSource.close();


        btn_for_adding_class_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferencesOfficeId = AddNewClassTeacherActivity.this.getSharedPreferences("OfficeId", Context.MODE_PRIVATE);
                String OfficeId = sharedPreferencesOfficeId.getString("OfficeId", "");


                // The null check covers a spinner that never got an adapter because no classes
                // were stored.
                if (sp_class.getSelectedItem() == null || sp_class.getSelectedItem().toString().equalsIgnoreCase("--select--")) {

                    Toast.makeText(AddNewClassTeacherActivity.this, getResources().getString(R.string.toast_select_class_in_add_classteacher), Toast.LENGTH_SHORT).show();

                } else if (tv_date_from.getText().toString().equalsIgnoreCase("")) {

                    Toast.makeText(AddNewClassTeacherActivity.this, getResources().getString(R.string.Please_select_Start_date), Toast.LENGTH_SHORT).show();

                } else {
                    tbl_ClassTeacherDetails tbl_classTeacherDetails = new tbl_ClassTeacherDetails();
                    // The start date is stored exactly as displayed, year/month/day as the picker
                    // writes it.
                    tbl_classTeacherDetails.setClassTeacher_EffFrom(tv_date_from.getText().toString());
                    tbl_classTeacherDetails.setO35_Class_ID(ClassId);
                    // The logged-in user's numeric id is turned into a string by concatenating it
                    // with an empty string.
                    tbl_classTeacherDetails.setP02_AddedBy(user.getPerson_Id() + "");
                    tbl_classTeacherDetails.setP02_PersonId(PersonId);
                    tbl_classTeacherDetails.setSession_Id(SessionId);
                    tbl_classTeacherDetails.setAddedOn(date);
                    tbl_classTeacherDetails.setO05_Office_ID(School_ID);
                    // Batch id and batch name are always sent blank from this screen.
                    tbl_classTeacherDetails.setO_Batch_ID("");
                    tbl_classTeacherDetails.setO_Batch_Name("");
                    // The status request is only started when the connectivity check passes;
                    // otherwise this click does nothing more here.
                    if (AndroidUtils.checkYourMobileDataConnection(AddNewClassTeacherActivity.this)) {
                        // The details object is handed to the task unchanged. It is only passed on
                        // to ThreadToAddClassTeacher if the server answers that the class is
                        // available.
                        new ThreadForGettingStatus(AddNewClassTeacherActivity.this, ClassId, School_ID, SessionId,
                                tbl_classTeacherDetails).execute();
                    }
                }
            }

        });


    }

    /**
     * Binds the layout's views to fields. The district and school-name labels are bound separately
     * in onCreate.
     */
    void findViewByIDs() {

        linearLayoutSpinnerProject = findViewById(R.id.linearLayoutSpinnerProject);
        tv_class = findViewById(R.id.tv_class);
        sp_class = findViewById(R.id.sp_class);
        tv_date_from = findViewById(R.id.tv_date_from);
        tv_date_till = findViewById(R.id.tv_date_till);
        icon_task_effective_from_date = findViewById(R.id.icon_task_effective_from_date);
        icon_task_effective_till = findViewById(R.id.icon_task_effective_till);
        btn_for_adding_class_teacher = findViewById(R.id.btn_for_adding_class_teacher);
        ll_ForDates = findViewById(R.id.ll_ForDates);
        check_ForSelectingDates = findViewById(R.id.check_ForSelectingDates);
        ll_forSelectingTillDates = findViewById(R.id.ll_forSelectingTillDates);
        tv_Note = findViewById(R.id.tv_Note);
        tv_Note_Description = findViewById(R.id.tv_Note_Description);
        tv_schoolName = findViewById(R.id.tv_schoolName);
    }

    Bundle bundle;

    @Override
    public void onBackPressed() {
        // Back simply closes this screen; no result is set for the caller.
        finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

        }

        // True is returned for every menu item, so none of them is passed on to the default
        // handling.
        return true;
    }


    /**
     * Shows a progress dialog that cannot be cancelled while the allocation status is fetched in
     * the background. On the main thread it then dismisses the dialog and acts on the reply.
     */
    public class ThreadForGettingStatus extends AsyncTask<Void, Long, Object> {
        private ProgressDialog pd;
        /**
         * Set by any exception in doInBackground; onPostExecute then routes to the error display
         * even if a response object exists.
         */
        private boolean isServerConnectionFail = false;
        tbl_ClassTeacherDetails tbl_classTeacherDetails = new tbl_ClassTeacherDetails();
        private Context context;
        private String ClassId, SessionId, SchoolType, SchoolCode;
        String loginPersonId = "";

        private String mode;
        tbl_TeacherClassSubLink details;


        public ThreadForGettingStatus(Context context, String classId, String SchoolCode1, String SessionId1,
                                      tbl_ClassTeacherDetails tbl_classTeacherDetails) {
            this.context = context;
            this.ClassId = classId;
            this.SessionId = SessionId1;
            this.SchoolCode = SchoolCode1;
            this.tbl_classTeacherDetails = tbl_classTeacherDetails;


        }


        String queryString1;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(context);
            pd.setMessage("" + context.getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.show();

        }

        @Override
        protected Object doInBackground(Void... voids) {
            TeacherDataSource mTeacherDataSource = new TeacherDataSource(context);
            mTeacherDataSource.open();
            SchoolType = mTeacherDataSource.getSA05Details().getSchoolType();
            loginPersonId = mTeacherDataSource.getSA05Details().getPerson_Id() + "";
            mTeacherDataSource.close();
            SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String DeviceID = sharedPreferences.getString("DeviceID", "-1");
            String AccessToken = sharedPreferences.getString("AccessToken", "0");
            try {
                // If the logged-in person is the same as the PersonId from preferences, the
                // allocation-status mode is queried with Person_ID. Otherwise the pre-allocation
                // mode is queried without a person id.
                if (loginPersonId.equalsIgnoreCase(PersonId))
                    queryString1 = "mode=GetClassAllocationStatus&ClassID=" + ClassId + "&SchoolCode=" + SchoolCode + "&Person_ID=" + PersonId + "&SessionID=" + SessionId + "";
                else
                    queryString1 = "mode=GetClassPreAllocationStatus&ClassID=" + ClassId + "&SchoolCode=" + SchoolCode + "&SessionID=" + SessionId + "";

                String ControllerName = "TeacherSubject";

                // The raw API result is returned as it is. Any exception sets the failure flag and
                // leads to a null result.
                return CallWebApi.callWebApiWihQueryString(ControllerName, queryString1, AccessToken);
            } catch (ClientProtocolException e) {
                isServerConnectionFail = true;
                e.printStackTrace();
            } catch (IOException e) {
                isServerConnectionFail = true;
                e.printStackTrace();
            } catch (Exception e) {
                isServerConnectionFail = true;
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            if (pd != null) {
                pd.dismiss();
            }
            // A reply counts as usable only if it is non-null, no exception occurred, it is not
            // "[]", and it does not contain "ResponseError". Anything else goes to
            // ResponseStatusCode.showResponseError.
            if (object != null && !isServerConnectionFail && !object.toString().equalsIgnoreCase("[]")
                    && !object.toString().contains("ResponseError")) {
                String str=(String)object;

                // A reply containing "NA|" means the class is allocated to someone else. The
                // message appends the reply from index 4 up to the last character, so a quoted
                // reply "NA|X" of length 6 gives subSequence(4,5) = X.
                if(str != null && str.contains("NA|")){
                    TeacherDataSource td = new TeacherDataSource(AddNewClassTeacherActivity.this);
                    td.open();
                    td.getClassNameAccToClassId(ClassId);
                    td.close();
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AddNewClassTeacherActivity.this);
                    builder.setMessage(sp_class.getSelectedItem().toString()+" "+getResources().getString(R.string.ClassAssignToAnotherTeacher)+str.subSequence(4,str.length()-1));
                    builder.setPositiveButton(getResources().getString(R.string.ok),
                            new  DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {

                                }
                            });
                    android.app.AlertDialog alertDialog = builder.create();
                    builder.show();

                }else if(str != null && str.equalsIgnoreCase("\"A\"")){
                    new ThreadToAddClassTeacher(AddNewClassTeacherActivity.this, tbl_classTeacherDetails).execute();
                }

            }else
            ResponseStatusCode.showResponseError(context,object,isServerConnectionFail);

        }
    }

}
