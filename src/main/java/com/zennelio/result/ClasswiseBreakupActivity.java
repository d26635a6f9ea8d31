/*
 * Shows exam-result counts for one class: registration, attendance and grade totals, plus a
 * subject-level breakdown handed to a separate task. On creation it reads the first academic year,
 * the user and the class list from TeacherDataSource and the first school code from
 * SchoolDataSource, fills two class spinners, and asks the server for exam types to fill spin_set.
 * Picking a class in spin_class runs ThreadForGettingClassWiseResultData in
 * "SchoolWiseResultdashboard" mode, and its onPostExecute writes the counts into the TextViews.
 * Picking a class in sp_class fetches that class's subjects into spin_subject, and picking a
 * subject starts ThreadForGettingLearningOutcomeDetails with RV_result. Each class and subject
 * listener refuses to act until an exam type is chosen, because SetId comes from that choice; the
 * chosen ids live in activity fields that the listeners and the inner task share.
 */
package com.zennelio.result;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.GetExamType;
import com.zennelio.result.entity.SubjectList;
import com.zennelio.result.entity.lstExamDeatils;
import com.zennelio.result.entity.lstRegistrationDetails;
import com.zennelio.result.entity.lstResultGradeDetails;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the chosen ids (SetId, classId, classIdForSubject, Subject_Id) in fields that the spinner
 * listeners write and the background tasks read; the inner task writes to this activity's views
 * from onPostExecute, which runs on the main thread.
 */
public class ClasswiseBreakupActivity extends AppCompatActivity implements View.OnClickListener {
    Button StudentWiseBreaks;
    private int mPersonId;
    private int DesignationId;
    String ClassId;
    private RecyclerView RV_result;
    String ForWhat = "";
    LinearLayout ll_classwise_result,ll_top_layout_lo;
    /**
     * Id of the first academic year in TeacherDataSource, sent as SessionID in every request made
     * here.
     */
    String session_id;
    /**
     * School code of the first stored school, sent as SchoolID in the dashboard request.
     */
    String school_id;
    private List<StudentClass> mListStudentClassList;
    TextView tv_classwise_total_reg_count,tv_plus_lo;
    TextView tv_classwise_total_appeared_count;
    TextView tv_clsswise_grade_A_plus,tv_classwise_boys_reg_count,tv_classwise_grls_reg_count;
    TextView tv_clsswise_grade_A,tv_plus;
    TextView tv_clsswise_grade_B;
    TextView tv_clsswise_grade_C;
    TextView tv_clsswise_grade_D;
    TextView tv_clsswise_grade_E,tv_classwise_total_withheld_count;
    private Spinner sp_class;

    TextView tv_clsswise_percentage_A_plus;
    TextView tv_clsswise_percentage_A;
    TextView tv_clsswise_percentage_B;
    TextView tv_clsswise_percentage_C,tv_classwise_total_appeared_boys_count,tv_classwise_total_appeared_grls_count,tv_classwise_total_withheld_boys_count,tv_classwise_total_withheld_grls_count;
    TextView tv_clsswise_percentage_D;
    TextView tv_clsswise_percentage_E;
    String Subject_Id;

    /**
     * True while the class-wise section is collapsed, so the next tap on tv_plus expands it.
     */
    private boolean isClicked = true;
    /**
     * Same meaning as isClicked, but for the section toggled by tv_plus_lo.
     */
    private boolean isClicked_lo = true;
    private int clickSingleImage = 0;
    private String schoolType = "";
    private String classId = "";
    /**
     * The placeholder texts below are only compared against the selected text of spin_class.
     */
    private String selectHindi = "---चुनें---";
    private String selectEnglish = "---Select---";
    /**
     * Course id chosen in sp_class; it drives the subjects request and is reused as ClassID when a
     * subject is picked.
     */
    private String classIdForSubject = "";
    private String[] arrForYear = null;
    private String[] arrForClass = null;
    /**
     * Maps a course title to its course id for both class spinners; if two courses share a title,
     * the id put last wins.
     */
    private HashMap<String, String> mHashMapForClass = new HashMap<>();
    /**
     * Subject name to subject id, filled from the GetClassSubjects response; entries build up
     * across classes, and a repeated name takes the newer id.
     */
    private HashMap<String, String> mHashMapForSubjects = new HashMap<>();

    private Spinner spin_class,spin_subject,spin_session,spin_set;
    /**
     * Exam type id chosen in spin_set; it stays empty until an exam type other than the
     * placeholder is picked.
     */
    String SetId="";
    /**
     * Exam type title to id, filled when the GetExamType call succeeds.
     */
    private HashMap<String, String> mHashMapForSet = new HashMap<>();
    private String[] arrayForSet = null;
    private List<GetExamType> mListGetExamType = new ArrayList<>();
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classwise_breakup);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.class_wise_break_ups);
        findViewByIDs();
        // A "subjectId" extra seeds Subject_Id; picking a subject in spin_subject later replaces
        // it.
        bundle=getIntent().getExtras();
        if(bundle!=null){
            Subject_Id=bundle.getString("subjectId");
        }
        StudentWiseBreaks.setOnClickListener(this);
        getSetData();
        TeacherDataSource dataSource = new TeacherDataSource(ClasswiseBreakupActivity.this);
        dataSource.open();

        List<AcademicYear> academicYears = dataSource.getAcademicYear();
        // Requires at least one stored academic year, because get(0) on an empty list throws.
        session_id = academicYears.get(0).getAY_Id();
        User user = dataSource.getSA05Details();
        mPersonId = user.getPerson_Id();
        DesignationId = user.getDesignation_Id();
        schoolType = user.getSchoolType();

        mListStudentClassList = dataSource.getStudentClass();
        dataSource.close();

        SchoolDataSource schoolDataSource = new SchoolDataSource(ClasswiseBreakupActivity.this);
        schoolDataSource.open();
        List<School> schoolList = schoolDataSource.getSchools();
        // Likewise requires at least one stored school; its code becomes school_id.
        school_id = schoolList.get(0).getSchoolCode();

        schoolDataSource.close();

        // Fills spin_class with a placeholder at index 0 and then the titles. The loop runs
        // backwards but writes slot _i+1, so the order still follows the list: [VI, VII] gives
        // ["--select--", "VI", "VII"].
        if (mListStudentClassList != null && mListStudentClassList.size() > 0) {
            arrForClass = new String[mListStudentClassList.size() + 1];
            arrForClass[0] = "--select--";
            for (int _i = mListStudentClassList.size() - 1; _i >= 0; _i--) {
                arrForClass[_i + 1] = mListStudentClassList.get(_i).getOrgQualCourse_Title();
                mHashMapForClass.put(mListStudentClassList.get(_i).getOrgQualCourse_Title(), mListStudentClassList.get(_i).getOrgQualCourse_Id());
            }

            ArrayAdapter subArrayAdapter = new ArrayAdapter(ClasswiseBreakupActivity.this, android.R.layout.simple_spinner_item, arrForClass);
            subArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spin_class.setAdapter(subArrayAdapter);
        }

        // Builds the same array in forward order for sp_class; the map puts repeat the same
        // title-to-id pairs, so the map does not change.
        if (mListStudentClassList != null && mListStudentClassList.size() > 0) {
            arrForClass = new String[mListStudentClassList.size() + 1];
            arrForClass[0] = "--select--";
            for (int _i = 0; _i < mListStudentClassList.size(); _i++) {
                arrForClass[_i + 1] = mListStudentClassList.get(_i).getOrgQualCourse_Title();
                mHashMapForClass.put(mListStudentClassList.get(_i).getOrgQualCourse_Title(), mListStudentClassList.get(_i).getOrgQualCourse_Id());
            }

            ArrayAdapter subArrayAdapter = new ArrayAdapter(ClasswiseBreakupActivity.this, android.R.layout.simple_spinner_item, arrForClass);
            subArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_class.setAdapter(subArrayAdapter);
        }


        // Choosing a class in sp_class loads that class's subject list into spin_subject.
        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Until getSetData's response gives spin_set an adapter it has no selection. No class
                // is acted on until an exam type is chosen.
                if (spin_set.getSelectedItem() == null || spin_set.getSelectedItem().toString().equalsIgnoreCase("--select--")){
                    Toast.makeText(ClasswiseBreakupActivity.this, "select Exam type", Toast.LENGTH_SHORT).show();
                    sp_class.setSelection(0);
                }else{
                    if (sp_class.getSelectedItem().toString() != null) {
                        if (!sp_class.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            // A title with no map entry would give null here, and null would then
                            // be sent as ClassID.
                            classIdForSubject = mHashMapForClass.get(sp_class.getSelectedItem().toString());
                            if (AndroidUtils.checkYourMobileDataConnection(ClasswiseBreakupActivity.this))
                            {
                                // Uses the four-argument constructor, so only classIdForSubject is
                                // set and the task runs in subjects mode.
                                new ThreadForGettingClassWiseResultData(ClasswiseBreakupActivity.this,"GetClassSubjects",session_id,classIdForSubject).execute();
                            }
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Choosing a subject starts the outcome request for the class from sp_class, the chosen
        // exam type and this subject.
        spin_subject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Resetting to position 0 when no exam type is set keeps a subject from being used
                // without a SetId.
                if (spin_set.getSelectedItem() == null || spin_set.getSelectedItem().toString().equalsIgnoreCase("--select--")){
                    Toast.makeText(ClasswiseBreakupActivity.this, "select Exam type", Toast.LENGTH_SHORT).show();
                    spin_subject.setSelection(0);
                }else {
                    // An entry whose text is "select" (any case) is not looked up or sent.
                    if (!spin_subject.getSelectedItem().toString().equalsIgnoreCase("select")) {

                        // Gives null if the name was never put in mHashMapForSubjects.
                        Subject_Id = mHashMapForSubjects.get(spin_subject.getSelectedItem().toString());
                        if (AndroidUtils.checkYourMobileDataConnection(ClasswiseBreakupActivity.this)) {
                            // The class id sent comes from sp_class (classIdForSubject), not
                            // spin_class, and RV_result is passed so that task can fill the list.
                            new ThreadForGettingLearningOutcomeDetails(ClasswiseBreakupActivity.this, "SchoolWiseResultdashboard", session_id, classIdForSubject, school_id, SetId, Subject_Id, RV_result).execute();
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Choosing a class in spin_class requests the class-wise dashboard that fills the count
        // TextViews.
        spin_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (spin_set.getSelectedItem() == null || spin_set.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                    Toast.makeText(ClasswiseBreakupActivity.this, "select Exam type", Toast.LENGTH_SHORT).show();
                    // Going back to the placeholder fires this listener again, and it shows the
                    // exam-type toast again.
                    spin_class.setSelection(0);
                } else {

                    if (spin_class.getSelectedItem().toString() != null && !spin_class.getSelectedItem().toString().equalsIgnoreCase("--select--")) {

                        if (!spin_class.getSelectedItem().toString().equalsIgnoreCase(selectHindi) || !spin_class.getSelectedItem().toString().equalsIgnoreCase(selectEnglish)) {
                            // classId is kept in a field because the StudentWiseBreaks button
                            // later sends it to StudentwiseBreakupActivity.
                            classId = mHashMapForClass.get(spin_class.getSelectedItem().toString());
                        }
                        if (AndroidUtils.checkYourMobileDataConnection(ClasswiseBreakupActivity.this)) {
                            // Sends "0" as Subject_Id rather than the chosen subject, along with
                            // SetId from spin_set.
                            new ThreadForGettingClassWiseResultData(ClasswiseBreakupActivity.this, "SchoolWiseResultdashboard", session_id, classId, school_id, SetId, "0").execute();
                        }

                    } else {
                        // Shown when the placeholder is selected.
                        Toast.makeText(ClasswiseBreakupActivity.this, "Select class", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Picking an exam type only records SetId and starts no request; the next class or subject
        // choice sends it.
        spin_set.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(!spin_set.getSelectedItem().toString().equalsIgnoreCase("--select--")){
                    if (mHashMapForSet != null && mHashMapForSet.size() > 0) {
                        // Example: if the response held one type, the items are ["--select--", its
                        // title], and picking index 1 sets SetId to that type's id from the map.
                        SetId = mHashMapForSet.get(spin_set.getSelectedItem().toString());
                        AndroidUtils.checkYourMobileDataConnection(ClasswiseBreakupActivity.this);
                    }
                }
                else {
                    Toast.makeText(ClasswiseBreakupActivity.this, "select Exam type", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Each tap flips the section: from collapsed it turns the icon to 180 degrees and shows
        // ll_classwise_result, and from expanded it turns it back to 90 and hides the section.
        tv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClicked) {
                    tv_plus.setRotation(180);
                    ll_classwise_result.setVisibility(View.VISIBLE);
                    isClicked = false;
                } else if (!isClicked) {
                    tv_plus.setRotation(90);
                    ll_classwise_result.setVisibility(View.GONE);
                    isClicked = true;
                }

            }
        });

        // Same toggle for ll_top_layout_lo, driven by isClicked_lo.
        tv_plus_lo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClicked_lo) {
                    tv_plus_lo.setRotation(180);
                    ll_top_layout_lo.setVisibility(View.VISIBLE);
                    isClicked_lo = false;
                } else if (!isClicked_lo) {
                    tv_plus_lo.setRotation(90);
                    ll_top_layout_lo.setVisibility(View.GONE);
                    isClicked_lo = true;
                }

            }
        });



    }

    /**
     * Must run after setContentView, since findViewById looks in the layout set there.
     */
    private void findViewByIDs() {
        StudentWiseBreaks=findViewById(R.id.StudentWiseBreaks);
        spin_class=findViewById(R.id.spin_class);
        tv_classwise_total_reg_count=findViewById(R.id.tv_classwise_total_reg_count);
        tv_classwise_total_appeared_count=findViewById(R.id.tv_classwise_total_appeared_count);

        tv_clsswise_grade_A_plus=findViewById(R.id.tv_clsswise_grade_A_plus);
        tv_clsswise_grade_A=findViewById(R.id.tv_clsswise_grade_A);
        tv_clsswise_grade_B=findViewById(R.id.tv_clsswise_grade_B);
        tv_clsswise_grade_C=findViewById(R.id.tv_clsswise_grade_C);
        tv_clsswise_grade_D=findViewById(R.id.tv_clsswise_grade_D);
        RV_result=findViewById(R.id.RV_result);
        ll_classwise_result=findViewById(R.id.ll_classwise_result);
        ll_top_layout_lo=findViewById(R.id.ll_top_layout_lo);
        spin_subject=findViewById(R.id.spin_subject);
        sp_class=findViewById(R.id.sp_class);

        tv_clsswise_grade_E=findViewById(R.id.tv_clsswise_grade_E);
        tv_classwise_boys_reg_count=findViewById(R.id.tv_classwise_boys_reg_count);
        tv_classwise_grls_reg_count=findViewById(R.id.tv_classwise_grls_reg_count);
        tv_plus=findViewById(R.id.tv_plus);
        tv_plus_lo=findViewById(R.id.tv_plus_lo);
        tv_classwise_total_appeared_boys_count=findViewById(R.id.tv_classwise_total_appeared_boys_count);
        tv_classwise_total_appeared_grls_count=findViewById(R.id.tv_classwise_total_appeared_grls_count);
        spin_set=findViewById(R.id.spin_set);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // finish() after super.onBackPressed() makes sure the activity closes.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.StudentWiseBreaks)
        {
            Intent intent=new Intent(this,StudentwiseBreakupActivity.class);
            intent.putExtra("classid",classId);
            // Guards against spin_class having no adapter or selection, and sends an empty name
            // then.
            intent.putExtra("classname",spin_class.getSelectedItem() == null ? "" : spin_class.getSelectedItem().toString());

            startActivity(intent);
        }
    }
    /**
     * Loads the exam types into spin_set with Retrofit. It first saves the stored base URL in the
     * static CallWebApi.url, which the inner task also relies on, and sends the stored access
     * token ("0" if none). A dialog that cannot be cancelled blocks the screen until either
     * callback dismisses it.
     */
    public void getSetData() {

        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        SharedPreferences sentApplicationV = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sentApplicationV.getString("DeviceID", "-1");
        String AccessToken = sentApplicationV.getString("AccessToken", "0");


        final ProgressDialog progressDialog;
        Call<List<GetExamType>> findPrelimClassCall = APIClient.getClient().create(APIInterface.class).GetExamType(AccessToken);
        progressDialog = new ProgressDialog(ClasswiseBreakupActivity.this);
        progressDialog.setMessage("" + getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        findPrelimClassCall.enqueue(new Callback<List<GetExamType>>() {
            @Override
            public void onResponse(Call<List<GetExamType>> call, Response<List<GetExamType>> response) {

                // A null or empty body leaves spin_set without an adapter, so the class and
                // subject listeners keep asking for an exam type.
                if (response != null && response.body() != null && response.body().size() > 0) {
                    mListGetExamType = response.body();

                    if (mListGetExamType != null && mListGetExamType.size() > 0) {

                        // One extra slot holds the placeholder at index 0, so with n exam types
                        // the spinner shows n+1 items.
                        arrayForSet = new String[mListGetExamType.size()+1];

                        arrayForSet[0] = "--select--";

                        for (int i = 0; i < mListGetExamType.size(); i++) {

                            arrayForSet[i+1] =mListGetExamType.get(i).getBSCType_Title();

                            // Titles are map keys; if two exam types share a title, the later id
                            // replaces the earlier one.
                            mHashMapForSet.put(mListGetExamType.get(i).getBSCType_Title(), mListGetExamType.get(i).getBSCType_Id());

                        }

                        ArrayAdapter<String> subArrayAdapter = new ArrayAdapter<String>(ClasswiseBreakupActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arrayForSet);
                        spin_set.setAdapter(subArrayAdapter);



                    }
                } else {
                    Toast.makeText(ClasswiseBreakupActivity.this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<GetExamType>> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(ClasswiseBreakupActivity.this, "Error,In LogIn Please Contact to Prerna Techinical Team", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Background request for the Result API in one of two modes, "GetClassSubjects" or
     * "SchoolWiseResultdashboard". Each constructor fills only the fields its mode uses, and
     * onPostExecute writes into views of the enclosing activity.
     */
    public class ThreadForGettingClassWiseResultData extends AsyncTask<Void, Long, Object>
    {
        Context context;
        ProgressDialog progressDialog;
        boolean isServerConnectionFailed = false;
        String MODE;
        String classId;
        String ClassId;
        String BSCTypeId;
        String Subject_Id;
        String queryString;
        String year;
        String classIdForSubject;
        String SchoolID;
        String ForWhat = "";


        /**
         * Subjects-mode constructor: only classIdForSubject is set, and ClassId, SchoolID,
         * BSCTypeId and Subject_Id stay null.
         */
        public ThreadForGettingClassWiseResultData(Context context, String MODE, String year, String classIdForNewApi) {

            this.context = context;
            this.MODE = MODE;
            this.year = year;
            this.classIdForSubject = classIdForNewApi;
        }
        /**
         * Dashboard-mode constructor; it shadows the activity's Subject_Id with its own field.
         */
        public ThreadForGettingClassWiseResultData(Context context, String MODE, String year, String ClassId, String SchoolID, String BSCTypeId,String Subject_Id) {

            this.context = context;
            this.MODE = MODE;
            this.year = year;
            this.ClassId = ClassId;
            this.SchoolID = SchoolID;
            this.BSCTypeId = BSCTypeId;
            this.Subject_Id = Subject_Id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("" + context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected Object doInBackground(Void... params) {
            // Stays as the result when ClientProtocolException, IOException or another Exception
            // is caught, since only the network branch replaces it.
            Object isError = "ServerSideException";

            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            SharedPreferences sentDeviceId = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);

            String AccessToken = sentDeviceId.getString("AccessToken", "0");

            try {

                // If MODE matches neither value, queryString stays null and is still passed to the
                // call.
                if (MODE.equalsIgnoreCase("GetClassSubjects")) {
                        // Example: year "5" and class "12" give
                        // "mode=GetClassSubjects&SessionID=5&ClassID=12".
                        queryString = "mode=GetClassSubjects&SessionID=" + year + "&ClassID=" + classIdForSubject;

                } else
                if (MODE.equalsIgnoreCase("SchoolWiseResultdashboard")) {
                    // Values are joined without encoding, so a null field shows up as the text
                    // "null", as in "...&Subject_Id=0&SchoolID=...&ClassID=...".
                    queryString = "mode=" + MODE + "&SessionID=" + year + "&BSCTypeId=" + BSCTypeId + "&Subject_Id=" + Subject_Id+"&SchoolID="+SchoolID+"&ClassID="+ClassId;
                }

                isError = CallWebApi.callWebApiWihQueryString("Result", queryString,AccessToken);

                // An expired token is refreshed in the background and this request gives no result
                if(isError != null && isError.toString().contains("Unauthorized from server")){
                    try {
                        new ThreadToUpdateToken(context).execute();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Returning null sends onPostExecute to its error branch, with
                    // isServerConnectionFailed still false.
                    isError = null;
                    return isError;
                }

            } catch (ClientProtocolException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }  catch (UnknownHostException | SocketException | SocketTimeoutException e) {
                e.printStackTrace();

                isServerConnectionFailed = true;

                if (AndroidUtils.checkYourMobileDataConnection(context) == true) {
                    isError = "Request send not Properly";
                } else {
                    isError = "No Internet Connectivity";
                }

            } catch (IOException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;

            }
            return isError;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            if (result != null && isServerConnectionFailed == false && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError") && !result.toString().contains("500 Server not found")) {
                // This cast assumes a successful call gives back a String.
                String response = (String) result;
                if (response != null) {

                    if(response!=null && MODE.equalsIgnoreCase("GetClassSubjects"))
                    {
                        List<SubjectList> subjectList=SubjectList.getSubjectListOfFromServerJson(response);
                        if(subjectList!=null && subjectList.size()>0)
                        {
                            // Index 0 holds the R.string.select text and the names fill 1..n; it
                            // is set on every pass, but the value does not change.
                            String[] arrSub= new String[subjectList.size()+1];
                            for(int i=0;i<subjectList.size();i++) {

                                arrSub[0] = context.getResources().getString(R.string.select);
                                arrSub[i+1] = subjectList.get(i).getSubjectName();
                                mHashMapForSubjects.put(subjectList.get(i).getSubjectName(), subjectList.get(i).getSubjectID());
                            }
                            ArrayAdapter adapter = new ArrayAdapter(ClasswiseBreakupActivity.this,android.R.layout.simple_spinner_item,arrSub);
                            // Replaces the subject spinner's items for the newly chosen class.
                            spin_subject.setAdapter(adapter);
                        }
                    }
                    else if(response!=null && MODE.equalsIgnoreCase("SchoolWiseResultdashboard"))
                    {
                        // Parses the dashboard JSON; each count below comes from the first element
                        // of its list, and a null or empty list leaves the earlier text in place.
                        ResultView resultView=ResultView.getListOfFromServerJson1(response);
                        if(resultView!=null)
                        {
                            List<lstRegistrationDetails> lstRegistrationDetails=resultView.getLstRegistrationDetails();
                                if(lstRegistrationDetails!=null && lstRegistrationDetails.size()>0)
                                {
                                    // The getters are passed directly to setText, so they must
                                    // return text; a plain int would be read as a resource id
                                    // instead.
                                    tv_classwise_total_reg_count.setText(lstRegistrationDetails.get(0).getTotalRegistredStudnet());
                                    tv_classwise_boys_reg_count.setText(lstRegistrationDetails.get(0).getTotalRegisteredBoys());
                                    tv_classwise_grls_reg_count.setText(lstRegistrationDetails.get(0).getTotalRegisteredGirls());
                                }
                            List<lstExamDeatils> lstExamDeatils=resultView.getLstExamDeatils();
                            if(lstExamDeatils!=null && lstExamDeatils.size()>0)
                            {
                                tv_classwise_total_appeared_count.setText(lstExamDeatils.get(0).getTotalPresantExamination());
                                tv_classwise_total_appeared_boys_count.setText(lstExamDeatils.get(0).getPresentExBoys());
                                tv_classwise_total_appeared_grls_count.setText(lstExamDeatils.get(0).getPresentExGirls());
                            }
                            resultView.getLstResultDetails();
                            resultView.getLstAbscentDetails();
                            resultView.getLstStudentDetails();
                            resultView.getLstLearningOutcomeDetails();
                            // Grade totals A+ through E from the first grade row.
                            List<lstResultGradeDetails> lstResultGradeDetails=resultView.getLstResultGradeDetails();

                            if(lstResultGradeDetails!=null && lstResultGradeDetails.size()>0)
                            {
                                tv_clsswise_grade_A_plus.setText(lstResultGradeDetails.get(0).getTotalAPlus());
                                tv_clsswise_grade_A.setText(lstResultGradeDetails.get(0).getTotalA());
                                tv_clsswise_grade_B.setText(lstResultGradeDetails.get(0).getTotalB());
                                tv_clsswise_grade_C.setText(lstResultGradeDetails.get(0).getTotalC());
                                tv_clsswise_grade_D.setText(lstResultGradeDetails.get(0).getTotalD());
                                tv_clsswise_grade_E.setText(lstResultGradeDetails.get(0).getTotalE());
                            }

                        }

                    }
                    else {
                        // Reached only when MODE is neither known value.
                        Toast.makeText(context, context.getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Handles null results, caught exceptions and the filtered error texts in one
                // call.
                ResponseStatusCode.showResponseError(ClasswiseBreakupActivity.this, result, isServerConnectionFailed);
            }
        }
    }
}
