/*
 * Shows a school-wise exam result dashboard and lets the user narrow it by exam type, class and
 * subject. onCreate fills the class and session spinners from local SQLite tables, reads the
 * school code and academic-year id, and, when a connection exists, fetches exam types over
 * Retrofit into spin_set. Picking an exam type stores SetId and asks for the dashboard across all
 * classes. Picking a class asks for its subjects, which fill spin_subject; picking a subject asks
 * for the dashboard filtered by class, exam type and subject. Both server calls run in the inner
 * AsyncTask, whose onPostExecute writes counts, grades and learning outcomes straight into this
 * activity's views. The listeners share classId, SetId, session_id, school_id and the name-to-id
 * maps, so each request uses whatever the earlier selections left there.
 */
package com.zennelio.result;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.zennelio.result.entity.lstLearningOutcomeDetails;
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
 * The activity is its own click listener, and the only view routed to it is the class-wise breakup
 * button.
 */
public class ResultViewActivity extends AppCompatActivity implements View.OnClickListener {

    TextView forpersonschool;
    private TextView tv_plus;
    private LinearLayout ll_collapse;
    private LinearLayout ll_top_layout;
    private Spinner spin_class;
    private Spinner spin_session;

    /**
     * True means the next tap on ll_collapse shows ll_top_layout and turns the arrow to 180
     * degrees; false means the next tap hides it and turns the arrow back to 90.
     */
    private boolean isClicked = true;
    /**
     * Class rows read from SQLite in onCreate; their titles back spin_class and their ids go into
     * mHashMapForClass.
     */
    private List<StudentClass> mListStudentClassList = new ArrayList<>();


    LinearLayout ll_collapse_lo;
    LinearLayout ll_top_layout_lo;
    TextView tv_plus_lo;

    /**
     * Drives only the rotation of tv_plus_lo; the matching click handler changes no visibility.
     */
    private boolean isClicked_lo = true;

    /**
     * Exam types returned by GetExamType; replaced wholesale on each successful response.
     */
    private List<GetExamType> mListGetExamType = new ArrayList<>();
    private List<AcademicYear> lstSession = new ArrayList<>();

    private RecyclerView RV_result;
    /**
     * session_id is the AY id of the first academic-year row and school_id is the code of the
     * first school row; each stays an empty string when its table is empty and is then sent empty
     * in the query strings.
     */
    String session_id = "", school_id = "";
    /**
     * SetId stays empty until an exam type is picked, so a subject request made before that sends
     * an empty BSCTypeId. SessionId gets the display text of the first session item in onCreate;
     * the requests send session_id instead.
     */
    String SetId = "", SessionId;
    /**
     * Id of the picked subject, looked up by its title in mHashMapForSubjects; the map returns
     * null for a title it does not hold.
     */
    String Subject_Id;
    TextView tv_total_registered_boys_count, tv_total_registered_grls_count,
            tv_total_appeared_boys_count, tv_total_appeared_grls_count, tv_total_appeared_count, tv_total_registered_count;
    TextView tv_grade_Aplus;
    TextView tv_grade_A;
    TextView tv_grade_B;
    TextView tv_grade_C;
    TextView tv_grade_D;

    TextView tv_withheld_boys_count, tv_total_withheld_count, tv_withheld_grls_count;
    Button ClassWiseBreaks;
    LinearLayout ll_schoolwise_result_withheld;
    Spinner spin_set;

    TextView tv_percentage_Aplus;
    TextView tv_percentage_A;
    TextView tv_percentage_B;
    TextView tv_percentage_C;
    TextView tv_percentage_D;

    TextView tv_percentage_E;
    TextView tv_grade_E;

    /**
     * Taken from the user record in onCreate, or empty when no record exists.
     */
    private String schoolType = "";
    /**
     * Both arrays stay null when their SQLite lists are empty, and the matching spinner then gets
     * no adapter.
     */
    private String[] arrForYear = null;
    private String[] arrForClass = null;
    private Spinner spin_subject;
    /**
     * Set from the class spinner through mHashMapForClass and passed to both request modes; empty
     * until a class has been picked.
     */
    private String classId = "";

    /**
     * Each map is keyed by the displayed title, so two entries with the same title keep only the
     * id put last. The maps are never cleared, so titles from earlier responses stay in them.
     */
    private HashMap<String, String> mHashMapForClass = new HashMap<String, String>();
    private HashMap<String, String> mHashMapForSubjects = new HashMap<String, String>();
    private HashMap<String, String> mHashMapForSet = new HashMap<String, String>();

    /**
     * One slot longer than mListGetExamType: index 0 holds the "--select--" placeholder that the
     * spin_set listener checks for, and exam type i sits at i + 1.
     */
    private String[] arrayForSet = null;


    /**
     * Views must be bound before anything else touches them, and the spinner adapters are set
     * before their listeners are attached. Spinner reports its initial selection to its listener
     * once it lays out, so the first class and the placeholder exam type each fire their listener
     * without a user tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_view);

        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.student_result);

        findViewByIds();

        // Only the exam-type fetch checks for a connection here; the SQLite reads below run either
        // way. With no connection, spin_set gets no adapter and the dashboard cannot be requested
        // by exam type.
        boolean isConnected = false;
        isConnected = AndroidUtils.checkYourMobileDataConnection(this);
        if (isConnected) {

            getSetData();
        } else {
            Toast.makeText(this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
        }

        // The logged-in user's record supplies the school label; a missing school name shows as
        // "N/A", and a missing record leaves the label as the layout set it.
        TeacherDataSource td4 = new TeacherDataSource(this);
        td4.open();
        User SA05Details = td4.getSA05Details();
        if (SA05Details != null) {
            forpersonschool.setText(getResources().getString(R.string.School)
                    .concat(" : ").concat(SA05Details.getSchoolname() == null ? "N/A" : SA05Details.getSchoolname()));
        }
        td4.close();

        // Reads the device id and access token with defaults "-1" and "0".
        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferences.getString("DeviceID", "-1");
        final String AccessToken = sharedPreferences.getString("AccessToken", "0");

        TeacherDataSource td = new TeacherDataSource(this);
        td.open();
        // Only the first academic-year row is used as the session sent to the server, whatever the
        // session spinner shows.
        List<AcademicYear> AcademicYearList = td.getAcademicYear();
        if (AcademicYearList.size() > 0) {
            session_id = AcademicYearList.get(0).getAY_Id();
        }
        td.close();

        SchoolDataSource sd2 = new SchoolDataSource(this);
        sd2.open();
        // Only the first school row is used; its code becomes SchoolID in dashboard requests.
        List<School> SchoolList = sd2.getSchools();
        if (SchoolList.size() > 0) {
            school_id = SchoolList.get(0).getSchoolCode();
        }
        sd2.close();


        TeacherDataSource td2 = new TeacherDataSource(this);
        td2.open();
        // Uses the record read earlier by td4; td2 is opened only for the class list below.
        schoolType = SA05Details != null ? SA05Details.getSchoolType() : "";

        mListStudentClassList = td2.getStudentClass();
        td2.close();
        // Builds the class spinner and the title-to-id map together. Example: rows ("Class 1",
        // "11") and ("Class 2", "12") give the items ["Class 1", "Class 2"] and a map from which
        // picking "Class 2" sends ClassID=12.
        if (mListStudentClassList != null) {
            if (mListStudentClassList.size() > 0) {

                arrForClass = new String[mListStudentClassList.size()];
                for (int i = 0; i < mListStudentClassList.size(); i++) {
                    arrForClass[i] = mListStudentClassList.get(i).getOrgQualCourse_Title();
                    mHashMapForClass.put(mListStudentClassList.get(i).getOrgQualCourse_Title(), mListStudentClassList.get(i).getOrgQualCourse_Id());
                }
                ArrayAdapter adapter2 = new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item, android.R.id.text1, arrForClass);
                spin_class.setAdapter(adapter2);
            }
        }


        /*------Get Academic Year From sqlite------------*/
        TeacherDataSource td3 = new TeacherDataSource(this);
        td3.open();
        // Reads the same academic-year table that td read above, this time to fill the session
        // spinner.
        lstSession = td3.getAcademicYear();
        td3.close();

        if (lstSession != null) {
            if (lstSession.size() > 0) {
                // Each display text maps to its AY id in mHashMapForAcedemicYear, with one spinner
                // item per row.
                arrForYear = new String[lstSession.size()];
                for (int i = 0; i < lstSession.size(); i++) {
                    arrForYear[i] = lstSession.get(i).getAY_TextToDisplay();
                    mHashMapForAcedemicYear.put(lstSession.get(i).getAY_TextToDisplay(), lstSession.get(i).getAY_Id());

                }
                ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForYear);
                spin_session.setAdapter(adapter);
                // A new adapter starts at position 0, so SessionId holds the first year's display
                // text.
                SessionId = spin_session.getSelectedItem().toString();
            }
        }

        // Picking a class stores its id and, when online, requests that class's subject list; the
        // response fills spin_subject in onPostExecute. With no connection the selection is stored
        // but nothing is fetched or shown.
        spin_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spin_class.getSelectedItem().toString() != null) {
                    if (!spin_class.getSelectedItem().toString().equalsIgnoreCase("") && (!spin_class.getSelectedItem().toString().equalsIgnoreCase(selectHindi) || !spin_class.getSelectedItem().toString().equalsIgnoreCase(selectEnglish))) {
                        // Looks up the id by the shown title; it is null if the title is not in
                        // the map.
                        classId = mHashMapForClass.get(spin_class.getSelectedItem().toString());
                        boolean isConnected = false;
                        isConnected = AndroidUtils.checkYourMobileDataConnection(ResultViewActivity.this);
                        if (isConnected) {
                            ThreadForGettingSchoolWiseResultData resultDataThread = new ThreadForGettingSchoolWiseResultData(ResultViewActivity.this, "GetClassSubjects", session_id, classId);
                            resultDataThread.execute();
                        }
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });

        // Picking a real subject sends a dashboard request with that subject id. Picking the item
        // whose text equals "select", ignoring case, sends the same request with "0" as the
        // subject id. Both use the current classId, SetId and school_id.
        spin_subject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!spin_subject.getSelectedItem().toString().equalsIgnoreCase("select")) {
                    Subject_Id = mHashMapForSubjects.get(spin_subject.getSelectedItem().toString());

                    boolean isConnected = false;
                    isConnected = AndroidUtils.checkYourMobileDataConnection(ResultViewActivity.this);
                    if (isConnected) {
                        ThreadForGettingSchoolWiseResultData resultDataThread = new ThreadForGettingSchoolWiseResultData(ResultViewActivity.this, "SchoolWiseResultdashboard", session_id, classId, school_id, SetId, Subject_Id);
                        resultDataThread.execute();
                    }


                } else {
                    // This branch starts the request without checking the connection first.
                    ThreadForGettingSchoolWiseResultData resultDataThread = new ThreadForGettingSchoolWiseResultData(ResultViewActivity.this, "SchoolWiseResultdashboard", session_id, classId, school_id, SetId, "0");
                    resultDataThread.execute();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });


        // Toggles the top summary panel and turns the arrow between 180 and 90 degrees to match.
        ll_collapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isClicked) {
                    tv_plus.setRotation(180);
                    ll_top_layout.setVisibility(View.VISIBLE);
                    isClicked = false;
                } else if (!isClicked) {
                    tv_plus.setRotation(90);
                    ll_top_layout.setVisibility(View.GONE);
                    isClicked = true;
                }
            }
        });

        // Turns the learning-outcome arrow between 180 and 90 degrees; ll_top_layout_lo keeps
        // whatever visibility it has.
        ll_collapse_lo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isClicked_lo) {
                    tv_plus_lo.setRotation(180);
                    isClicked_lo = false;
                } else if (!isClicked_lo) {
                    tv_plus_lo.setRotation(90);
                    isClicked_lo = true;
                }
            }
        });

        // Routes the button to onClick below.
        ClassWiseBreaks.setOnClickListener(this);

        // Picking a real exam type stores its id in SetId and requests the dashboard with "0" for
        // both class and subject, whatever the class and subject spinners show. The placeholder
        // only shows a toast, and that also happens for the initial selection when the adapter is
        // first set.
        spin_set.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!spin_set.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                    // Guards against a selection arriving before getSetData has filled the map.
                    if (mHashMapForSet != null) {
                        if (mHashMapForSet.size() > 0) {
                            // Example: for items ["--select--", "Half Yearly", "Annual"] mapped to
                            // ids "1" and "2", picking "Annual" sets SetId to "2".
                            SetId = mHashMapForSet.get(spin_set.getSelectedItem().toString());
                            boolean isConnected = false;
                            isConnected = AndroidUtils.checkYourMobileDataConnection(ResultViewActivity.this);
                            if (isConnected) {
                                ThreadForGettingSchoolWiseResultData resultDataThread = new ThreadForGettingSchoolWiseResultData(ResultViewActivity.this, "SchoolWiseResultdashboard", session_id, "0", school_id, SetId, "0");
                                resultDataThread.execute();
                            }

                        }

                    }

                } else {
                    Toast.makeText(ResultViewActivity.this, "select Exam type", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Must run after setContentView and before any listener or task touches a view; every field
     * used in onCreate and onPostExecute gets its view here.
     */
    private void findViewByIds() {
        forpersonschool = findViewById(R.id.forpersonschool);
        tv_plus = findViewById(R.id.tv_plus);
        tv_plus_lo = findViewById(R.id.tv_plus_lo);
        tv_total_registered_boys_count = findViewById(R.id.tv_total_registered_boys_count);
        tv_total_registered_grls_count = findViewById(R.id.tv_total_registered_grls_count);
        tv_total_appeared_boys_count = findViewById(R.id.tv_total_appeared_boys_count);
        tv_total_appeared_grls_count = findViewById(R.id.tv_total_appeared_grls_count);
        tv_total_appeared_count = findViewById(R.id.tv_total_appeared_count);
        tv_total_registered_count = findViewById(R.id.tv_total_registered_count);
        tv_grade_Aplus = findViewById(R.id.tv_grade_Aplus);
        tv_grade_A = findViewById(R.id.tv_grade_A);
        tv_grade_B = findViewById(R.id.tv_grade_B);
        tv_grade_C = findViewById(R.id.tv_grade_C);
        tv_grade_D = findViewById(R.id.tv_grade_D);
        tv_grade_E = findViewById(R.id.tv_grade_E);
        RV_result = findViewById(R.id.RV_result);
        ll_collapse = findViewById(R.id.ll_collapse);
        ll_top_layout = findViewById(R.id.ll_top_layout);
        ll_collapse_lo = findViewById(R.id.ll_collapse_lo);
        ll_top_layout_lo = findViewById(R.id.ll_top_layout_lo);
        spin_class = findViewById(R.id.spin_class);
        ClassWiseBreaks = findViewById(R.id.ClassWiseBreaks);
        spin_session = findViewById(R.id.spin_session);
        tv_total_withheld_count = findViewById(R.id.tv_total_withheld_count);
        tv_withheld_boys_count = findViewById(R.id.tv_withheld_boys_count);
        spin_subject = findViewById(R.id.spin_subject);
        ll_schoolwise_result_withheld = findViewById(R.id.ll_schoolwise_result_withheld);
        spin_set = findViewById(R.id.spin_set);

    }

    /**
     * Starts the class-wise breakup screen without passing any extras.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ClassWiseBreaks) {
            Intent intent = new Intent(ResultViewActivity.this, ClasswiseBreakupActivity.class);
            startActivity(intent);

        }

    }

    /**
     * The up arrow behaves like back. Every menu item returns true, so no other handler receives
     * the event.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Calls the default back handling and then finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Fetches exam types with the stored access token and fills spin_set. A non-cancelable dialog
     * blocks input until the callback dismisses it on success, on an empty reply and on failure.
     * Retrofit delivers these callbacks on the main thread, so they can touch views directly.
     */
    public void getSetData() {
        // Stores the server base URL from preferences in the static CallWebApi.url, which the
        // AsyncTask also reads; the value is null if no URL was saved.
        CallWebApi.url = getSharedPreferences("ApiUPL", MODE_PRIVATE).getString("URL", null);

        // create sharedpreference object to share data
        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferences.getString("DeviceID", "-1");
        String AccessToken = sharedPreferences.getString("AccessToken", "0");

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The exam-type call sends only the access token.
        Call<List<GetExamType>> callRetrofitResponseObjList = apiInterface.GetExamType(AccessToken);

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("" + getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        callRetrofitResponseObjList.enqueue(new Callback<List<GetExamType>>() {
            @Override
            public void onResponse(Call<List<GetExamType>> call, final Response<List<GetExamType>> response) {
                // A null or empty body gets the DataNotFound toast, and spin_set stays as it was.
                if (response != null && response.body() != null && response.body().size() > 0) {
                    mListGetExamType = response.body();
                    if (mListGetExamType != null) {
                        if (mListGetExamType.size() > 0) {

                            // Example: two exam types give an array of length 3, with "--select--"
                            // first and the titles at indexes 1 and 2.
                            arrayForSet = new String[mListGetExamType.size() + 1];
                            arrayForSet[0] = "--select--";
                            for (int i = 0; i < mListGetExamType.size(); i++) {
                                arrayForSet[i + 1] = mListGetExamType.get(i).getBSCType_Title();
                                mHashMapForSet.put(mListGetExamType.get(i).getBSCType_Title(), mListGetExamType.get(i).getBSCType_Id());
                            }

                            ArrayAdapter adapter = new ArrayAdapter<>
                                    (ResultViewActivity.this, android.R.layout.simple_spinner_item,
                                            android.R.id.text1, arrayForSet);
                            spin_set.setAdapter(adapter);
                        }
                    }
                } else {
                    Toast.makeText(ResultViewActivity.this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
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
                Toast.makeText(ResultViewActivity.this, "Error,In LogIn Please Contact to Prerna Techinical Team", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Placeholder texts that the class listener compares the selected item against.
     */
    private String selectHindi = "---चुनें---";
    private String selectEnglish = "---Select---";

    /**
     * Maps each academic year's display text to its AY id; filled in onCreate.
     */
    private HashMap<String, String> mHashMapForAcedemicYear = new HashMap<String, String>();

    /**
     * Runs one server request off the main thread in one of two modes: "GetClassSubjects" fills
     * the subject spinner, and "SchoolWiseResultdashboard" fills the counts, grades and
     * learning-outcome list. As a non-static inner class it writes the enclosing activity's views
     * and maps directly from onPostExecute.
     */
    public class ThreadForGettingSchoolWiseResultData extends AsyncTask<Void, Long, Object> {

        Context context;
        ProgressDialog progressDialog;
        /**
         * Set by any exception in doInBackground; onPostExecute then reports the error with the
         * flag set to true.
         */
        boolean isServerConnectionFailed = false;
        /**
         * year carries the session id that goes out as SessionID.
         */
        String MODE, year, month;
        String queryString;
        String BSCTypeId, SchoolID, ClassId, Subject_Id;

        /**
         * Not sent: dashboard mode sends ClassId, which the exam-type listener passes as "0" (all
         * classes).
         */
        String class_id_for_schoolwiseresult = "0";

        /**
         * Subject-list constructor; SchoolID, BSCTypeId and Subject_Id stay null in this mode.
         */
        public ThreadForGettingSchoolWiseResultData(Context context, String mode, String year, String classId) {
            this.context = context;
            this.MODE = mode;
            this.year = year;
            this.ClassId = classId;
        }

        /**
         * Dashboard constructor; callers pass "0" as classId or subject_id to request all classes
         * or no single subject.
         */
        public ThreadForGettingSchoolWiseResultData(Context actualClass, String mode, String year, String classId, String SchoolID, String BSCTypeId, String subject_id) {
            this.context = actualClass;
            this.MODE = mode;
            this.year = year;
            this.ClassId = classId;
            this.SchoolID = SchoolID;
            this.BSCTypeId = BSCTypeId;
            this.Subject_Id = subject_id;
        }

        /**
         * Shows a non-cancelable dialog on the main thread; onPostExecute dismisses it whatever
         * the outcome.
         */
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

            // Returned as-is when an exception that is not a network one stops the call before it
            // produces a result.
            Object object = "ServerSideException";
            // create sharedpreference object to share data
            CallWebApi.url = context.getSharedPreferences("ApiUPL", MODE_PRIVATE).getString("URL", null);
            SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", MODE_PRIVATE);
            String AccessToken = sharedPreferences.getString("AccessToken", "0");
            try {
                // Example: year "5" and ClassId "11" give
                // "mode=GetClassSubjects&SessionID=5&ClassID=11".
                if (MODE.equalsIgnoreCase("GetClassSubjects")) {

                    queryString = "mode=GetClassSubjects" + "&SessionID=" + year + "&ClassID=" + ClassId;

                } else if (MODE.equalsIgnoreCase("SchoolWiseResultdashboard")) {
                    // Example: year "5", BSCTypeId "2", Subject_Id "0", SchoolID "S1" and ClassId
                    // "0" give
                    // "mode=SchoolWiseResultdashboard&SessionID=5&BSCTypeId=2&Subject_Id=0&SchoolID=S1&ClassID=0".
                    queryString = "mode=" + MODE + "&SessionID=" + year + "&BSCTypeId=" + BSCTypeId + "&Subject_Id=" + Subject_Id + "&SchoolID=" + SchoolID + "&ClassID=" + ClassId;
                }

                // Sends the query to the "Result" endpoint with the access token; the reply text
                // is handed to onPostExecute.
                object = CallWebApi.callWebApiWihQueryString("Result", queryString, AccessToken);

                if (object != null) {
                    // An unauthorized reply starts a token refresh and returns null. onPostExecute
                    // then shows a generic error, and nothing here retries the request.
                    if (object.toString().contains("Unauthorized from server")) {
                        try {
                            ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                            threadToUpdateToken.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                boolean isConnected = AndroidUtils.checkYourMobileDataConnection(context);
                if (isConnected) {
                    object = "Request send not Properly";
                } else {
                    object = "No Internet Connectivity";
                }
            } catch (IOException e1) {
                isServerConnectionFailed = true;
                e1.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }
            return object;
        }

        /**
         * Closes the dialog first and then picks one path: a null result, a failed connection, or
         * an error marker in the reply each go to ResponseStatusCode, and any other reply is
         * parsed according to MODE.
         */
        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            if (object != null) {
                if (!isServerConnectionFailed) {

                    // An empty JSON array, a "ResponseError" reply and a "500 Server not found"
                    // reply are all treated as errors and not parsed.
                    if (!object.toString().equalsIgnoreCase("[]") && !object.toString().contains("ResponseError") && !object.toString().contains("500 Server not found")) {
                        if (object.toString() != null) {
                            String result = (String) object;
                            if (result != null && MODE.equalsIgnoreCase("GetClassSubjects")) {

                                // Parses the subject JSON; a null or empty list leaves
                                // spin_subject as it was.
                                List<SubjectList> SubjectListList = SubjectList.getSubjectListOfFromServerJson(result);

                                if (SubjectListList != null) {
                                    if (SubjectListList.size() > 0) {

                                        // Example: three subjects give an array of length 4, with
                                        // the select text at index 0 and the subject names at 1 to
                                        // 3; each name is also mapped to its id.
                                        String arrayForSubject[] = new String[SubjectListList.size() + 1];
                                        for (int i = 0; i < SubjectListList.size(); i++) {
                                            arrayForSubject[0] = context.getResources().getString(R.string.select);
                                            arrayForSubject[i + 1] = SubjectListList.get(i).getSubjectName();
                                            mHashMapForSubjects.put(SubjectListList.get(i).getSubjectName(), SubjectListList.get(i).getSubjectID());
                                        }
                                        ArrayAdapter adapter2 = new ArrayAdapter(context, android.R.layout.simple_spinner_item,
                                                arrayForSubject);
                                        // Replaces the subject spinner's items with the newly
                                        // built list.
                                        spin_subject.setAdapter(adapter2);
                                    }
                                }


                            } else if (result != null && MODE.equalsIgnoreCase("SchoolWiseResultdashboard")) {

                                // Parses the dashboard JSON into one object holding several lists;
                                // each list is read only through its first row.
                                ResultView ResultViewList = ResultView.getListOfFromServerJson1(result);
                                if (ResultViewList != null) {

                                    List<lstRegistrationDetails> mlstRegistrationDetails = ResultViewList.getLstRegistrationDetails();
                                    // Registration totals come from the first row, and a null
                                    // count shows "0". A non-zero anomaly count shows the withheld
                                    // panel with that number; a null or "0" count hides it.
                                    if (mlstRegistrationDetails != null && mlstRegistrationDetails.size() > 0) {
                                        tv_total_registered_count.setText(mlstRegistrationDetails.get(0).getTotalRegistredStudnet() != null ? mlstRegistrationDetails.get(0).getTotalRegistredStudnet() : "0");
                                        tv_total_registered_boys_count.setText(mlstRegistrationDetails.get(0).getTotalRegisteredBoys() != null ? mlstRegistrationDetails.get(0).getTotalRegisteredBoys() : "0");
                                        tv_total_registered_grls_count.setText(mlstRegistrationDetails.get(0).getTotalRegisteredGirls() != null ? mlstRegistrationDetails.get(0).getTotalRegisteredGirls() : "0");
                                        if (mlstRegistrationDetails.get(0).getRegWithAnomalies() != null && !mlstRegistrationDetails.get(0).getRegWithAnomalies().equalsIgnoreCase("0")) {
                                            ll_schoolwise_result_withheld.setVisibility(View.VISIBLE);
                                            tv_total_withheld_count.setText(mlstRegistrationDetails.get(0).getRegWithAnomalies() != null ? mlstRegistrationDetails.get(0).getRegWithAnomalies() : "0");
                                        } else {
                                            ll_schoolwise_result_withheld.setVisibility(View.GONE);
                                        }
                                    }


                                    // Exam attendance totals are filled the same way. Because this
                                    // block runs after the registration one, it decides the final
                                    // withheld panel state whenever exam details are present.
                                    // Example: RegWithAnomalies "3" and ResBelongingToAnomalies
                                    // "0" leave the panel hidden.
                                    List<lstExamDeatils> mlstExamDeatils = ResultViewList.getLstExamDeatils();
                                    if (mlstExamDeatils != null && mlstExamDeatils.size() > 0) {
                                        tv_total_appeared_count.setText(mlstExamDeatils.get(0).getTotalPresantExamination() != null ? mlstExamDeatils.get(0).getTotalPresantExamination() : "0");
                                        tv_total_appeared_boys_count.setText(mlstExamDeatils.get(0).getPresentExBoys() != null ? mlstExamDeatils.get(0).getPresentExBoys() : "0");
                                        tv_total_appeared_grls_count.setText(mlstExamDeatils.get(0).getPresentExGirls() != null ? mlstExamDeatils.get(0).getPresentExGirls() : "0");

                                        if (mlstExamDeatils.get(0).getResBelongingToAnomalies() != null && !mlstExamDeatils.get(0).getResBelongingToAnomalies().equalsIgnoreCase("0")) {
                                            ll_schoolwise_result_withheld.setVisibility(View.VISIBLE);
                                            tv_total_withheld_count.setText(mlstExamDeatils.get(0).getResBelongingToAnomalies() != null ? mlstExamDeatils.get(0).getResBelongingToAnomalies() : "0");
                                        } else {
                                            ll_schoolwise_result_withheld.setVisibility(View.GONE);
                                        }

                                    }
                                    ResultViewList.getLstResultDetails();
                                    ResultViewList.getLstAbscentDetails();
                                    // Grade counts come from the first row of the grade list; a
                                    // null count for A to E shows "0".
                                    List<lstResultGradeDetails> mlstResultGradeDetails = ResultViewList.getLstResultGradeDetails();
                                    if (mlstResultGradeDetails != null && mlstResultGradeDetails.size() > 0) {
                                        tv_grade_Aplus.setText(mlstResultGradeDetails.get(0).getTotalAPlus());
                                        tv_grade_A.setText(mlstResultGradeDetails.get(0).getTotalA() != null ? mlstResultGradeDetails.get(0).getTotalA() : "0");
                                        tv_grade_B.setText(mlstResultGradeDetails.get(0).getTotalB() != null ? mlstResultGradeDetails.get(0).getTotalB() : "0");
                                        tv_grade_C.setText(mlstResultGradeDetails.get(0).getTotalC() != null ? mlstResultGradeDetails.get(0).getTotalC() : "0");
                                        tv_grade_D.setText(mlstResultGradeDetails.get(0).getTotalD() != null ? mlstResultGradeDetails.get(0).getTotalD() : "0");
                                        tv_grade_E.setText(mlstResultGradeDetails.get(0).getTotalE() != null ? mlstResultGradeDetails.get(0).getTotalE() : "0");
                                    }


                                    // Both branches install a fresh adapter over whatever
                                    // learning-outcome list came back, empty or null included, so
                                    // rows from an earlier request are replaced rather than kept.
                                    List<lstLearningOutcomeDetails> mlstLearningOutcomeDetails = ResultViewList.getLstLearningOutcomeDetails();
                                    if (mlstLearningOutcomeDetails != null && mlstLearningOutcomeDetails.size() > 0) {
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                        RV_result.setLayoutManager(layoutManager);
                                        RV_result.setItemAnimator(new DefaultItemAnimator());
                                        AdapterForResultView adapterForResultView = new AdapterForResultView(context, mlstLearningOutcomeDetails);
                                        adapterForResultView.notifyDataSetChanged();
                                        RV_result.setAdapter(adapterForResultView);
                                    } else {
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                        RV_result.setLayoutManager(layoutManager);
                                        RV_result.setItemAnimator(new DefaultItemAnimator());
                                        AdapterForResultView adapterForResultView = new AdapterForResultView(context, mlstLearningOutcomeDetails);
                                        adapterForResultView.notifyDataSetChanged();
                                        RV_result.setAdapter(adapterForResultView);
                                    }

                                    ResultViewList.getLstStudentDetails();

                                }
                            }


                        }

                    } else {
                        // Reached for the empty-array and error-marker replies, with the flag set
                        // to false.
                        ResponseStatusCode.showResponseError(ResultViewActivity.this, object, false);
                    }

                } else {
                    // Reached after an exception in doInBackground, passing the message or default
                    // text held in object.
                    ResponseStatusCode.showResponseError(ResultViewActivity.this, object, true);
                }

            } else {
                // Reached when doInBackground returned null, for example after an unauthorized
                // reply started a token refresh.
                ResponseStatusCode.showResponseError(ResultViewActivity.this, object, false);
            }
        }
    }

}
