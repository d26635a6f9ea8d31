/*
 * Runs the daily student attendance screen for one class at a time, using the local data sources
 * and a web service. Classes come from the local store into a searchable spinner. Each selection
 * computes the marking window from the stored school times and checks local records. It then shows
 * a markable student list, a summary of today's attendance with an optional edit link, or a
 * before-time or over-time message. If the class has no students stored locally, the whole
 * school's students are downloaded, filtered to the class and cached. The window values, classid
 * and editView are fields shared by the selection listener, the edit click and the download
 * callback.
 */
package com.zennelio.Register.Attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Attendance.Adapter.AdapterforStudentAttendanceNew;
import com.zennelio.Register.CommonRegisterCardActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp;
import com.zennelio.Thread.ThreadForGettingStudentClass;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.SearchableSpinner;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentAttendanceNewActivity extends AppCompatActivity {
    /**
     * Shown only while students can be marked or edited; the already-taken branch hides it in
     * favour of the summary panel.
     */
    RecyclerView recyclerview_of_teacher;
    SearchableSpinner sp_class;
    Button btn_next;
    TextView total_std, msg_;
    /**
     * Filled once by MethodForBindingClassArrayAd; hashMapClass maps each title shown in the
     * spinner back to its class id.
     */
    List<StudentClass> classList = new ArrayList<>();
    HashMap<String, String> hashMapClass = new HashMap<String, String>();
    /**
     * classid is reassigned on every spinner selection and read later by SetEditData, the download
     * filter in GetAllStudent and SetAdapter, so those always act on the most recent selection.
     */
    String classid, ForEditDailyAttendance, SchoolCode, forwhich, mAttandanceID;
    /**
     * Can end up as the same list object as finalMclassWiseReportList after SetEditData runs, so
     * clearing one also empties the other.
     */
    List<ClassWiseAttendence> classWiseAttendencesList = new ArrayList<>();
    AppCompatButton btn_save;
    /**
     * Both timestamps are fixed when the activity is created, so a screen left open past midnight
     * still uses the earlier date. The "HH" pattern is a 24-hour clock, so 14:05 and 02:05 format
     * differently.
     */
    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    String DateWithTime = mSimpleDateFormat.format(new Date());
    SimpleDateFormat mDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    String Dateonly = mDateFormat.format(new Date());
    List<TblAttendance> tblAttendanceListsaving = new ArrayList<>();
    List<ClassWiseAttendence> classWiseAttendenceListSaving = new ArrayList<>();
    /**
     * Loaded only in the attendance-already-taken branch; it holds the class's stored rows that
     * SetEditData hands to the adapter for editing.
     */
    List<ClassWiseAttendence> finalMclassWiseReportList = new ArrayList<>();
    TextView tv_absent_student_dialog, tv_present_student_dialog, tv_total_student_dialog, tv_edit_att_reg;
    LinearLayout ll_datashowstudent, ll_edit_att_reg;
    ImageView iv_for_Cross;
    TextView tv_for_timeOver;

    int ForEditCountTime;

    Date IntimeForStudnetAtten = null;
    Date IntimeForStudnetAttenStart;
    String StudentAttentime, ForEditisSync, ForEditDate, ForEditClass;

    /**
     * value is the minutes from the student in-time to 10:00:00 and value2 the minutes from the
     * school in-time to 10:00:00. Marking or editing is allowed only when value <= 0 and value2 >
     * 0. Both stay 0 until a selection parses the times, which counts as before time.
     */
    int value = 0;
    int value2 = 0;

    /**
     * Starts from the intent extra, goes up by one on each edit click, and is reset to 0 or 1 by
     * the label logic on selection; the adapter receives its current value.
     */
    int editView = 0;


    Bundle bundle;

    TextView tv_edit_text_view;

    User userdetails;

    /**
     * Order matters here: views must be bound before fetchClass, because the selection listener it
     * installs writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_attendance_new);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.Student_attendance_daywise);

        // Replaces the default handler for every thread in the process that has no handler of its
        // own, not just this screen's thread.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        // Any exception during setup is caught and only printed, so a failure here leaves the
        // screen partly built rather than closing it.
        try {
            findViewById();
            bundle = getIntent().getExtras();
            Intent intent = getIntent();
            if (bundle != null && intent != null) {
                forwhich = bundle.getString("forwhich");
                // Bundle.getInt returns 0 when the extra is absent, so a plain launch starts in
                // the editView == 0 path; a missing "forwhich" stays null.
                editView = bundle.getInt("editView");
            }
            fetchClass();

        } catch (Exception e) {

            e.getMessage();
            e.printStackTrace();
        }
    }

    /**
     * Called from the edit link's click listener after editView has been incremented. It swaps in
     * the stored class rows and reopens the list in edit mode, but only while the marking window
     * is still open.
     */
    private void SetEditData() {
        classWiseAttendencesList = finalMclassWiseReportList;
        // The loop has no break, so if two classes share an id ignoring case, the last matching
        // spinner position is selected.
        for (int i = 0; i < classList.size(); i++) {
            if (classList.get(i).getOrgQualCourse_Id().equalsIgnoreCase(classid)) {
                sp_class.setSelection(i);
            }
        }

        total_std.setText("" + classWiseAttendencesList.size());
        if (null != classWiseAttendencesList && classWiseAttendencesList.size() > 0) {
            // Same window test as the selection listener, using the value and value2 left by the
            // most recent selection. With an empty list nothing is shown except the total of 0.
            if (value <= 0 && value2 > 0) {
                // Never reset anywhere in this class, so once an edit has started, every later
                // SetAdapter call in this activity also passes the edit marker to the adapter.
                ForEditDailyAttendance = "ForEditDailyAttendance";
                ll_datashowstudent.setVisibility(View.GONE);
                ll_edit_att_reg.setVisibility(View.GONE);
                recyclerview_of_teacher.setVisibility(View.VISIBLE);
                msg_.setVisibility(View.GONE);
                btn_save.setVisibility(View.VISIBLE);
                SetAdapter(classWiseAttendencesList);
            } else {
                Toast.makeText(StudentAttendanceNewActivity.this, "Time Over for Student Attendance", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Binds the spinner first, then installs the listener that does all per-class work. The
     * spinner normally fires onItemSelected for its initial item once laid out, so the first class
     * is processed without a user tap.
     */
    private void fetchClass() {
        MethodForBindingClassArrayAd();
        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TeacherDataSource dataSource = new TeacherDataSource(StudentAttendanceNewActivity.this);
                dataSource.open();
                // Looks up the id by the displayed title; a title missing from the map gives a
                // null classid.
                classid = hashMapClass.get(sp_class.getSelectedItem().toString().trim());
                tbl_SchoolDistanceForAttendanceApp mSchoolLatLong = dataSource.getSchoolLatLong();

                Calendar mcurrentTime = Calendar.getInstance();
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("HH:mm:ss");

                String A = simpleDateformat.format(mcurrentTime.getTime());

                try {
                    // Both times are read from the stored school record each time a class is
                    // selected. If either fails to parse, value and value2 keep their previous
                    // values.
                    IntimeForStudnetAtten = simpleDateformat.parse(mSchoolLatLong.getStudentInTime());
                    IntimeForStudnetAttenStart = simpleDateformat.parse(mSchoolLatLong.getInTime());

                    // minutes from the configured times up to 10:00:00
                    Date date21 = simpleDateformat.parse("10:00:00");
                    // Both parses land on the same default date, so each subtraction is just the
                    // clock gap in milliseconds. Example: student in-time 10:15:00 and school
                    // in-time 08:30:00 give value = -15 and value2 = 90, so the window is open.
                    long diffminutes = date21.getTime() - IntimeForStudnetAtten.getTime();
                    long diffminutesStart = date21.getTime() - IntimeForStudnetAttenStart.getTime();
                    value2 = Integer.parseInt("" + (diffminutesStart / (60 * 1000)));
                    // Division truncates toward zero, so 09:59:30 gives 30 000 ms, then 0 minutes,
                    // and value 0 still passes value <= 0.
                    value = Integer.parseInt("" + (diffminutes / (60 * 1000)));

                } catch (ParseException e) {
                    e.printStackTrace();
                }


                // Clearing happens before the list is reassigned below. When SetEditData has
                // aliased this list to finalMclassWiseReportList, that list is emptied too until
                // the already-taken branch reloads it.
                if (classWiseAttendencesList != null)
                    classWiseAttendencesList.clear();

                // Three lookups for today's date: whether attendance exists, the class row
                // carrying the edit value, and the count of edit rows stored with the value 2.
                int mCheckAttanance = dataSource.CheckTodayAttedance(classid, Dateonly);
                ClassWiseAttendence mClassWiseAttendence = dataSource.getStudentDataByClassWiseEditValueDateWise(classid, Dateonly);
                int mCheckEditDataCount = dataSource.CheckTodayAttedanceEdittbl_ClassWiseAttendence(classid, Dateonly, 2);
                // A positive count means today's attendance is already stored for this class, so
                // the summary is shown instead of the markable list.
                if (mCheckAttanance > 0) {
                    recyclerview_of_teacher.setVisibility(View.GONE);
                    msg_.setVisibility(View.VISIBLE);
                    msg_.setText("" + getResources().getString(R.string.attendance_taken));
                    btn_save.setVisibility(View.GONE);
                    String currentDate = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());
                    finalMclassWiseReportList = dataSource.getClassWiseAttendenceDataByClassId(classid);
                    // Only rows marked "P" are fetched, so this list's size is the present count
                    // used in the summary.
                    List<ClassWiseAttendence> mclassWiseReportList = dataSource.getAttendenceDataByDateClassIDPresent(currentDate, hashMapClass.get(sp_class.getSelectedItem().toString().trim()), "P");
                    total_std.setText("" + finalMclassWiseReportList.size());

                    ll_datashowstudent.setVisibility(View.VISIBLE);

                    //////////////////Edit Functionality start////////////////////////////
                    if (ll_datashowstudent.getVisibility() == View.VISIBLE) {
                        // The edit link can appear only inside the open window: value2 > 0 and
                        // value <= 0. Outside it the link is hidden whatever editView is.
                        if (value2 > 0) {
                            if (value <= 0) {

                                // Negative values also fall here. The later blocks that test
                                // editView == 0 and editView != 1 apply the same rule as this one,
                                // so visibility depends only on whether an edit row with value 2
                                // exists.
                                if (editView <= 1) {
                                    if (mCheckEditDataCount > 0) {
                                        ll_edit_att_reg.setVisibility(View.GONE);
                                    } else {
                                        ll_edit_att_reg.setVisibility(View.VISIBLE);
                                    }
                                    if (editView == 0) {
                                        if (mCheckEditDataCount > 0) {
                                            ll_edit_att_reg.setVisibility(View.GONE);
                                        } else {
                                            ll_edit_att_reg.setVisibility(View.VISIBLE);
                                        }
                                    } else if (editView != 1) {
                                        if (mCheckEditDataCount > 0) {
                                            ll_edit_att_reg.setVisibility(View.GONE);
                                        } else {
                                            ll_edit_att_reg.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    // The edit click listener is attached only in this editView <=
                                    // 1 branch; the editView >= 2 branch below does not attach it.
                                    MethodForEditAttendance(mSchoolLatLong); // edit button


                                    // Both arms of this test run identical code. If the stored row
                                    // belongs to this class and its edit value is "1", the label
                                    // shows "(1/2)" and editView becomes 1. Otherwise it shows
                                    // "(2/2)" and editView becomes 0. With a null class id the
                                    // label and editView are left unchanged.
                                    if (editView == 1) {
                                        if (mClassWiseAttendence.getClassId() != null) {
                                            if (mClassWiseAttendence.getClassId().equalsIgnoreCase(classid) && (mClassWiseAttendence.getStudentAttenEditValue()).equalsIgnoreCase("1")) {
                                                tv_edit_text_view.setText("" + getResources().getString(R.string.edit_here_text) + mSchoolLatLong.getStudentInTime() + "(1/2)");
                                                editView = 1;
                                            } else {
                                                tv_edit_text_view.setText("" + getResources().getString(R.string.edit_here_text) + mSchoolLatLong.getStudentInTime() + "(2/2)");
                                                editView = 0;
                                            }
                                        }
                                    } else {
                                        if (mClassWiseAttendence.getClassId() != null) {
                                            if (mClassWiseAttendence.getClassId().equalsIgnoreCase(classid) && (mClassWiseAttendence.getStudentAttenEditValue()).equalsIgnoreCase("1")) {
                                                tv_edit_text_view.setText("" + getResources().getString(R.string.edit_here_text) + mSchoolLatLong.getStudentInTime() + "(1/2)");
                                                editView = 1;
                                            } else {
                                                tv_edit_text_view.setText("" + getResources().getString(R.string.edit_here_text) + mSchoolLatLong.getStudentInTime() + "(2/2)");
                                                editView = 0;
                                            }
                                        }
                                    }

                                } else if (editView >= 2) {

                                    if (mCheckEditDataCount > 0) {
                                        ll_edit_att_reg.setVisibility(View.GONE);
                                    } else {
                                        ll_edit_att_reg.setVisibility(View.VISIBLE);
                                    }

                                    if (editView == 1) {
                                        if (mClassWiseAttendence.getClassId() != null) {
                                            if (mClassWiseAttendence.getClassId().equalsIgnoreCase(classid) && (mClassWiseAttendence.getStudentAttenEditValue()).equalsIgnoreCase("1")) {
                                                tv_edit_text_view.setText("" + getResources().getString(R.string.edit_here_text) + mSchoolLatLong.getStudentInTime() + "(1/2)");
                                                editView = 1;
                                            } else {
                                                tv_edit_text_view.setText("" + getResources().getString(R.string.edit_here_text) + mSchoolLatLong.getStudentInTime() + "(2/2)");
                                                editView = 0;
                                            }
                                        }
                                    } else {
                                        if (mClassWiseAttendence.getClassId() != null) {
                                            if (mClassWiseAttendence.getClassId().equalsIgnoreCase(classid) && (mClassWiseAttendence.getStudentAttenEditValue()).equalsIgnoreCase("1")) {
                                                tv_edit_text_view.setText("" + getResources().getString(R.string.edit_here_text) + mSchoolLatLong.getStudentInTime() + "(1/2)");
                                                editView = 1;
                                            } else {
                                                tv_edit_text_view.setText("" + getResources().getString(R.string.edit_here_text) + mSchoolLatLong.getStudentInTime() + "(2/2)");
                                                editView = 0;
                                            }
                                        }
                                    }


                                }

                            } else {
                                ll_edit_att_reg.setVisibility(View.GONE);
                            }


                        } else {
                            ll_edit_att_reg.setVisibility(View.GONE);
                        }
                    }
                    //////////////////Edit Functionality end////////////////////////////
                    tv_total_student_dialog.setText("" + finalMclassWiseReportList.size());
                    tv_present_student_dialog.setText("" + mclassWiseReportList.size());
                    tv_absent_student_dialog.setText("" + (finalMclassWiseReportList.size() - mclassWiseReportList.size()));
                    dataSource.close();


                } else {
                    ll_datashowstudent.setVisibility(View.GONE);
                    ll_edit_att_reg.setVisibility(View.GONE);
                    recyclerview_of_teacher.setVisibility(View.VISIBLE);
                    msg_.setVisibility(View.GONE);
                    btn_save.setVisibility(View.VISIBLE);
                    // Students come from the local store. When none are found, the download below
                    // fills the store for the whole school.
                    classWiseAttendencesList = dataSource.getStudentDataByClassWise(classid);
                    total_std.setText("" + classWiseAttendencesList.size());
                    // Closed here before any download starts. The already-taken path closes its
                    // data source after the summary.
                    dataSource.close();

                    // An empty class triggers the download only when a mobile data connection is
                    // reported. Otherwise only a toast appears, and the list stays empty until the
                    // class is selected again.
                    if (null != classWiseAttendencesList && classWiseAttendencesList.size() == 0) {
                        SchoolDataSource dataSource1 = new SchoolDataSource(StudentAttendanceNewActivity.this);
                        dataSource1.open();
                        // The first stored school supplies the code sent to the student download.
                        SchoolCode = dataSource1.getSchools().get(0).getSchoolCode();
                        dataSource1.close();
                        if (AndroidUtils.checkYourMobileDataConnection(StudentAttendanceNewActivity.this)) {
                            GetAllStudent(classid, SchoolCode);
                        } else {
                            Toast.makeText(StudentAttendanceNewActivity.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }
                    } else if (null != classWiseAttendencesList && classWiseAttendencesList.size() > 0) {
                        // Three outcomes. value2 > 0 and value <= 0 show the list; value2 > 0 and
                        // value > 0 show the over-time message; value2 <= 0 shows the before-time
                        // message. In both message cases the save button is hidden.
                        if (value2 > 0) {
                            if (value <= 0) {
                                SetAdapter(classWiseAttendencesList);
                            } else {
                                btn_save.setVisibility(View.GONE);
                                tv_for_timeOver.setVisibility(View.VISIBLE);
                                tv_for_timeOver.setText(getResources().getString(R.string.overTime));
                                Toast.makeText(StudentAttendanceNewActivity.this, getResources().getString(R.string.overTime), Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            btn_save.setVisibility(View.GONE);
                            tv_for_timeOver.setVisibility(View.VISIBLE);
                            tv_for_timeOver.setText(getResources().getString(R.string.BeforeTime));
                            Toast.makeText(StudentAttendanceNewActivity.this, getResources().getString(R.string.BeforeTime), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The mSchoolLatLong argument is not read. Each call replaces the previous click listener, so
     * repeated selections never stack handlers.
     */
    private void MethodForEditAttendance(tbl_SchoolDistanceForAttendanceApp mSchoolLatLong) {
        tv_edit_att_reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Incremented before SetEditData, so the adapter built there receives the new
                // value. The next spinner selection resets it to 0 or 1 from the stored edit
                // value.
                editView++;
                SetEditData();
            }
        });


    }


    /**
     * Reads the class list and the stored user with one data source, then the school code with
     * another. Each source is closed before the spinner is built.
     */
    private void MethodForBindingClassArrayAd() {
        TeacherDataSource dataSource = new TeacherDataSource(StudentAttendanceNewActivity.this);
        dataSource.open();
        classList = dataSource.getStudentClass();
        User mUser = dataSource.getSA05Details();
        dataSource.close();

        SchoolDataSource dataSource1 = new SchoolDataSource(StudentAttendanceNewActivity.this);
        dataSource1.open();
        String schoolCode = dataSource1.getSchools().get(0).getSchoolCode();
        dataSource1.close();
        List<String> class_name = new ArrayList();
        if (classList != null && classList.size() > 0) {
            for (int i = 0; i < classList.size(); i++) {
                // With duplicate titles, both entries appear in the spinner but the map keeps only
                // the last id, so either entry resolves to that id.
                hashMapClass.put(classList.get(i).getOrgQualCourse_Title(), classList.get(i).getOrgQualCourse_Id());
                class_name.add(classList.get(i).getOrgQualCourse_Title());
            }
        } else {
            // With no local classes, a background fetch is started and the spinner is bound to an
            // empty list. This method does not rebind the spinner when the fetch finishes.
            new ThreadForGettingStudentClass(StudentAttendanceNewActivity.this, "GetAcademicYear", mUser.getSchoolType(), schoolCode).execute();
        }

        ArrayAdapter<String> class_Adapter = new ArrayAdapter<String>(StudentAttendanceNewActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, class_name);
        sp_class.setAdapter(class_Adapter);
    }

    /**
     * Downloads all students for the school and shows those of the class only if the marking window is open. It
     * then clears stored students through deleteStudentInKGBV and inserts the response.
     */
    private void GetAllStudent(final String classid, String SchoolCode) {
        final SweetAlertDialog dialog = new SweetAlertDialog(StudentAttendanceNewActivity.this);
        dialog.setTitleText("Please wailt....");
        dialog.setCanceledOnTouchOutside(false);
        dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        dialog.show();

        TeacherDataSource dataSource = new TeacherDataSource(StudentAttendanceNewActivity.this);
        dataSource.open();
        User mUser = dataSource.getSA05Details();
        dataSource.close();
        String AcademicYear = "";

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The call asks for the whole school by school code and session id, not for one class,
        // which is why the response is filtered below.
        Call<List<ClassWiseAttendence>> calls = apiInterface.GetAllStudents(SchoolCode, mUser.getSessionId(), AcademicYear);
        calls.enqueue(new Callback<List<ClassWiseAttendence>>() {
            @Override
            public void onResponse(Call<List<ClassWiseAttendence>> call, Response<List<ClassWiseAttendence>> response) {
                // Retrofit delivers these callbacks on the main thread on Android, so views and
                // toasts can be used directly. Only HTTP 200 with a non-null body counts as
                // success.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (dialog != null)
                        dialog.dismissWithAnimation();
                    List<ClassWiseAttendence> classWiseAttendences = response.body();
                    if (classWiseAttendences != null && classWiseAttendences.size() > 0) {
                        TeacherDataSource dataSource = new TeacherDataSource(StudentAttendanceNewActivity.this);
                        dataSource.open();
                        List<ClassWiseAttendence> classStudents = new ArrayList<>();
                        // Class ids are compared ignoring case. Rows with a null class id are
                        // skipped, so the count shown can be smaller than the response size.
                        for (ClassWiseAttendence student : classWiseAttendences) {
                            if (student.getClassId() != null && student.getClassId().equalsIgnoreCase(classid))
                                classStudents.add(student);
                        }
                        total_std.setText("" + classStudents.size());
                        // Reads the window values computed by the selection that started this
                        // download. If the user picked another class meanwhile, the filter still
                        // uses the classid captured when the call was made.
                        if (value <= 0 && value2 > 0) {
                            SetAdapter(classStudents);
                        } else {
                            Toast.makeText(StudentAttendanceNewActivity.this, "Time Over for Student Attendance", Toast.LENGTH_SHORT).show();
                        }


                        // Every response row is stored, including other classes. Later selections
                        // of those classes can then load from the local store without downloading
                        // again.
                        if (classWiseAttendences != null && classWiseAttendences.size() > 0)
                            dataSource.deleteStudentInKGBV();

                        for (ClassWiseAttendence classWiseAttendence : classWiseAttendences) {
                            dataSource.insertStudentClassWise(classWiseAttendence);
                        }

                        dataSource.close();
                    } else
                        Toast.makeText(StudentAttendanceNewActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                } else {
                    if (dialog != null)
                        dialog.dismissWithAnimation();
                    Toast.makeText(StudentAttendanceNewActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ClassWiseAttendence>> call, Throwable t) {
                if (dialog != null)
                    dialog.dismissWithAnimation();
                Toast.makeText(StudentAttendanceNewActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the prepared attendance records and, on a "Success" reply, marks the returned records
     * and their class-wise rows as synced locally. Only then does it move to the attendance home
     * screen.
     */
    private void SaveStudentAttedance(List<TblAttendance> tblAttendanceList) {
        final SweetAlertDialog dialog = new SweetAlertDialog(StudentAttendanceNewActivity.this);
        dialog.setTitleText("Please wailt....");
        dialog.setCanceledOnTouchOutside(false);
        dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        dialog.show();
        getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "0");
        // The stored URL is written into the shared static CallWebApi.url before the client is
        // created. An absent preference writes the given default.
        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", "");

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<TblAttendance>> calls = apiInterface.SaveSTDNewAttendance(tblAttendanceList);

        calls.enqueue(new Callback<List<TblAttendance>>() {
            @Override
            public void onResponse(Call<List<TblAttendance>> call, Response<List<TblAttendance>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (dialog != null)
                        dialog.dismissWithAnimation();
                    List<TblAttendance> tblAttendanceList = response.body();

                    // Only the first returned record's result string is checked. If it is missing,
                    // empty or anything other than "Success" (ignoring case), the dialog closes
                    // with no message and nothing local changes.
                    if (tblAttendanceList != null
                            && tblAttendanceList.size() > 0
                            && tblAttendanceList.get(0).getResultString() != null
                            && !tblAttendanceList.get(0).getResultString().equalsIgnoreCase("")) {

                        String res = tblAttendanceList.get(0).getResultString();

                        if (res != null && res.equalsIgnoreCase("Success")) {
                            TeacherDataSource dataSource = new TeacherDataSource(StudentAttendanceNewActivity.this);
                            dataSource.open();
                            long isTblAttendanceupDate = 0;
                            long isclassWiseAttendenceUpate = 0;
                            // Each returned record gets the same sync timestamp. Its class-wise
                            // rows are updated only when the record's own update reports a
                            // positive result.
                            for (TblAttendance mTblAttendanceObject : tblAttendanceList) {
                                mTblAttendanceObject.setIsDataSync("true");
                                mTblAttendanceObject.setDataSyncDate(DateWithTime);
                                isTblAttendanceupDate = dataSource.updateTblAttendanceAfterSavingDataNew(mTblAttendanceObject);

                                if (isTblAttendanceupDate > 0) {
                                    // A fresh object is built for each row, carrying only the sync
                                    // flags, the attendance id and the common id that identify the
                                    // stored row to update.
                                    for (int j = 0; j < mTblAttendanceObject.getLstClassWiseAttendance().size(); j++) {
                                        ClassWiseAttendence mClassWiseAttendence = new ClassWiseAttendence();
                                        mClassWiseAttendence.setIsSync("true");
                                        mClassWiseAttendence.setIsSyncDate(DateWithTime);
                                        mClassWiseAttendence.setAttendance_ID(mTblAttendanceObject.getAttendance_ID());
                                        mClassWiseAttendence.setCommon_Id(mTblAttendanceObject.getLstClassWiseAttendance().get(j).getCommon_Id());
                                        isclassWiseAttendenceUpate = dataSource.updateClassWiseDataAfterSavingData(mClassWiseAttendence);
                                    }
                                }
                            }

                            dataSource.close();

                            // Both counters hold the result of the last update performed, not a
                            // total. For example, with three records where the last record's
                            // update returns 0, no toast or navigation happens even if the first
                            // two succeeded.
                            if (isclassWiseAttendenceUpate > 0 && isTblAttendanceupDate > 0) {

                                Toast.makeText(StudentAttendanceNewActivity.this, "Data Save on server", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(StudentAttendanceNewActivity.this, StudentOrTeacherAttendance.class);
                                startActivity(intent);

                            }
                        }
                    }


                } else {
                    // A non-200 reply shows the response object's text as the toast message.
                    if (dialog != null)
                        dialog.dismissWithAnimation();
                    Toast.makeText(StudentAttendanceNewActivity.this, "" + response, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<TblAttendance>> call, Throwable t) {
                if (dialog != null)
                    dialog.dismissWithAnimation();
                Toast.makeText(StudentAttendanceNewActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The progress dialog opened here is handed to the adapter; nothing in this method dismisses
     * it. A new layout manager and adapter replace the previous ones on every call.
     */
    private void SetAdapter(List<ClassWiseAttendence> classWiseAttendencesList) {
        final SweetAlertDialog dialog = new SweetAlertDialog(StudentAttendanceNewActivity.this);
        dialog.setTitleText("Please wailt....");
        dialog.setCanceledOnTouchOutside(false);
        dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        dialog.show();

        // The adapter also gets the save button, the spinner, the date, the edit marker and
        // editView, so saving and edit behaviour live in the adapter.
        AdapterforStudentAttendanceNew adapter = new AdapterforStudentAttendanceNew(StudentAttendanceNewActivity.this, classWiseAttendencesList, btn_save, classid, sp_class, forwhich, ForEditDailyAttendance, classid, Dateonly, editView, dialog);
        recyclerview_of_teacher.setLayoutManager(new LinearLayoutManager(StudentAttendanceNewActivity.this));
        recyclerview_of_teacher.setHasFixedSize(true);
        recyclerview_of_teacher.setItemAnimator(new DefaultItemAnimator());
        recyclerview_of_teacher.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Binds the views that the selection listener and SetEditData change; it must run before
     * fetchClass installs that listener.
     */
    private void findViewById() {
        recyclerview_of_teacher = findViewById(R.id.recyclerview_of_teacher);
        sp_class = findViewById(R.id.sp_class);
        btn_save = findViewById(R.id.btn_save);
        total_std = findViewById(R.id.total_std);
        msg_ = findViewById(R.id.msg_);
        ll_datashowstudent = findViewById(R.id.ll_datashowstudent);
        tv_absent_student_dialog = findViewById(R.id.tv_absent_student_dialog);
        tv_present_student_dialog = findViewById(R.id.tv_present_student_dialog);
        tv_total_student_dialog = findViewById(R.id.tv_total_student_dialog);
        ll_edit_att_reg = findViewById(R.id.ll_edit_att_reg);
        tv_edit_att_reg = findViewById(R.id.tv_edit_att_reg);
        tv_for_timeOver = findViewById(R.id.tv_for_timeOver);
        tv_edit_text_view = findViewById(R.id.tv_edit_text_view);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.school_main, menu);
        return true;
    }

    /**
     * Every item returns true. Home asks for confirmation before jumping back to the attendance
     * home screen, and the action-bar up arrow goes through onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.goToHome) {
            SweetAlertDialog homeDialog = new SweetAlertDialog(this);
            homeDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
            homeDialog.setConfirmText(getResources().getString(R.string.label_yes));
            homeDialog.setCancelText(getResources().getString(R.string.label_no));
            homeDialog.setTitleText(getResources().getString(R.string.navigateToHome));
            homeDialog.setCustomImage(R.drawable.alert_dialog_icon);
            homeDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            Intent intent = new Intent(StudentAttendanceNewActivity.this, StudentOrTeacherAttendance.class);
                            // CLEAR_TOP finishes the activities above an existing instance of the
                            // home screen in this task, including this one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    })
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }).show();
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * The default back behaviour is replaced. This screen is not finished directly; CLEAR_TASK
     * with NEW_TASK clears the whole task, which removes it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(StudentAttendanceNewActivity.this, CommonRegisterCardActivity.class);
            // The "forwhich" value received in onCreate is passed back so the register card screen
            // can restore its mode; it is null if the extra was missing.
            intent.putExtra("forwhich", forwhich);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

    }
}
