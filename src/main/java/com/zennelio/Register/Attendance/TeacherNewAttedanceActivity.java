/*
 * Runs the screen where a teacher picks a school, a morning or evening session and an attendance
 * type, then moves on to the teacher attendance list. On open it starts GPS updates, loads the
 * schools and the stored school position, fetches the school distance from the web API when none
 * is stored, and warns about attendance not yet sent. On submit, AllRequiredValue checks distance
 * and time windows and asks for confirmation. The confirm handler then checks storage, the
 * location service and the school choice before setPic starts TeacherAttedanceListActivity. The
 * GPS listener, the "AppLocation" preferences and AllRequiredValue share the position through lati
 * and longi, and per-session counters cap how often each check can block a submit.
 */
package com.zennelio.Register.Attendance;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.ITRTDATACAPTURE.GlobalClass;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.dialogs.AlertDialogOfNoDataSync;
import com.zennelio.attendance.dialogs.CommonErrorDialog;
import com.zennelio.attendance.dialogs.CommonMessageDialog;
import com.zennelio.attendance.dialogs.GPSEnableDialog;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.services.location.GpsUtility;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;
import com.zennelio.attendance.utils.StorageUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherNewAttedanceActivity extends AppCompatActivity {
    final int CAMERA_RESULT = 1;
    String attendance_type = "";
    private RadioGroup radioGroupforattendancetype;
    private static final String JPEG_FILE_PREFIX = "IMG_";
    private static final String JPEG_FILE_SUFFIX = ".jpg";
    RadioButton radioButton1, radioButton2_evening, radiobuttonforpendingatendance;
    Spinner schoolsDropdown;
    List<School> schools_li = new ArrayList<>();
    private RadioButton radiobuttonforselfandother, radiobuttonforself, radiobuttonforother;
    private String mCurrentPhotoPath;
    String loggedOnUser;
    private String loggedOnUserPassword;
    private String schoolCodeSelected;
    private String IsSankul;
    private String User_TypeId;
    int logoutCounter;
    List<String> lstPendingList = new ArrayList<>();
    private String Buttonforattendance;
    String AttendanceDistance = "";
    String DesignationId = "";
    private String DesignationID;
    private Animation animation;
    TextView tv_for_set_self_att_text;
    private static final int ACTION_TAKE_PHOTO_B = 1;
    RadioGroup morningOrEve;
    String attendancetype, isMorningOrEvening;
    LocationManager locationManager;
    /**
     * Keeps only the first usable fix. Once lati holds a real value, later updates are ignored
     * until lati is empty or "0" again.
     */
    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            double latitude1 = location.getLatitude();
            double longitude1 = location.getLongitude();
            // lati becomes "0" when AllRequiredValue finds no stored position, so the next GPS fix
            // still replaces that placeholder.
            if (lati == null || lati.equalsIgnoreCase("0")) {
                lati = latitude1 + "";
                longi = longitude1 + "";
                // The fix is also written to "AppLocation" so AllRequiredValue can read it back
                // when lati is empty, even in a later activity instance.
                SharedPreferences preferences1 = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = preferences1.edit();
                editor1.putString("latitude", latitude1 + "");
                editor1.putString("longitude", longitude1 + "");
                editor1.commit();
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };
    /**
     * Latitude and longitude as decimal strings. They are filled by the GPS listener or from
     * "AppLocation" and parsed with Double.parseDouble in AllRequiredValue.
     */
    String lati, longi;
    private boolean isLocationServiceEnabled;
    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;


    AppCompatButton btn_submit;
    /**
     * Maps each school name shown in the spinner to its school code. It is filled by
     * getSchoolsFromSQLiteDatabase and read with the spinner's selected item as the key.
     */
    Map<String, String> schoolCandN;
    /**
     * AttendanceDistance1 holds the user-to-school distance in metres from
     * Location.distanceBetween. It stays 0 until a distance is computed.
     */
    float AttendanceDistance1, distance;
    tbl_SchoolDistanceForAttendanceApp distanceForAttendanceApp;

    /**
     * The submit time as "HH:mm". It is filled only while empty, so the time from the first submit
     * in this activity instance is reused by later submits.
     */
    String dateOfPresence = "";
    String CheckTime = "12:30";
    /**
     * These count how often the distance alert has blocked a morning or evening submit. After
     * three blocks in a session, the distance check is skipped.
     */
    private int attendanceMCount = 0;
    private int attendanceECount = 0;
    /**
     * These count how often the time-window alert has blocked a morning or evening submit. After
     * three blocks, or after an exception in the check, the window is no longer enforced for that
     * session.
     */
    private int AttendancMorningeDateTimeCount = 0;
    private int AttendancEveDateTimeCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // The layout is inflated first, because FindViewByIds and every later findViewById depend
        // on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_new_attedance);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //CALL EXCEPTION CLASS WHERE IT LOGS THE LOGS
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this.getApplicationContext()));
        //FORCE PORTRAIT MODE
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Only "en" and "hi" change the locale. Any other or missing value keeps the current one.
        // The same check runs again in onResume and onPause.
        String currentLanguage = LanguageUtils.getSelectedLanguage(this);
        if (currentLanguage != null && !currentLanguage.equalsIgnoreCase("") && currentLanguage.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, currentLanguage);

        } else if (currentLanguage != null && !currentLanguage.equalsIgnoreCase("") && currentLanguage.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, currentLanguage);

        }

        // These views must be bound before the welcome texts, the pending-attendance button and
        // the submit listener use them.
        FindViewByIds();//METHOD FOR CONNECTING VIEWS TO VARIABLES

        //GETTING LOCATION OF THE USER USING GPS
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Without either location permission, onCreate ends here. No schools, dropdown, listeners
        // or user details are set up in that case.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // GPS updates arrive at most every 2000 ms, and only after a move of at least 10 m.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);


        // schools_li is kept as a field; AllRequiredValue later reads its first school code
        // length.
        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        schools_li = schoolDataSource.getSchools();
        schoolDataSource.close();

        // Both the distance text and the school coordinates come from the local table filled by
        // getSchoolDistance.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        String SchoolDistance = teacherDataSource.getSchoolDistanceAccordingToSchoolCode();
        distanceForAttendanceApp = teacherDataSource.getSchoolLatLong(); // METHOD FOR GETTING SCHOOL LATITUDE AND LONGITUDE
        teacherDataSource.close();


        // IF SCHOOL DISTANCE IS EMPTY AND THE SCHOOL CODE HAS 13 CHARACTERS, FETCH IT
        if (SchoolDistance == null || SchoolDistance.equalsIgnoreCase("")) {
            // Only a list whose first school code is exactly 13 characters long triggers the
            // distance fetch. The same length test gates the relabelling below and the distance
            // alert in AllRequiredValue.
            if (schools_li != null && schools_li.size() > 0 && schools_li.get(0).getSchoolCode().length() == 13) {
                // Any exception here, such as a null result from getSchoolLatLong, is swallowed,
                // and setup goes on without a fetch.
                try {
                    //CHECKS THE LATITUDE AND LONGITUDE OF SCHOOL AND IF FOUND EMPTY THEN CALL THE API
                    if ((distanceForAttendanceApp.getLongitude() == null || distanceForAttendanceApp.getLongitude().equalsIgnoreCase("")) && (distanceForAttendanceApp.getLattitude() == null || distanceForAttendanceApp.getLattitude().equalsIgnoreCase(""))) {
                        // The API is called only when a mobile data connection is found; otherwise
                        // a toast shows and the distance stays empty until the next open.
                        if (AndroidUtils.checkYourMobileDataConnection(this)) {
                            getSchoolDistance();
                        } else {
                            Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                }
            }
        }

        // Shows the user's name, designation, district, block and school. Missing name, district,
        // block or school text shows as "N/A".
        TeacherDataSource teacherDataSource1 = new TeacherDataSource(this);
        teacherDataSource1.open();
        User user = teacherDataSource1.getSA05Details();
        if (user != null) {

            for_welcomepersonname.setText(getResources().getString(R.string.welocme) + " : " + (user.getPerson_Name() == null ? "N/A" :
                    user.getPerson_Name()) + "(" + user.getDesignation_Name() + ")");

            forpersonDistrict.setText(getResources().getString(R.string.district) + " : " + (user.getDistrict_Name() == null ? "N/A" :
                    user.getDistrict_Name()) + "  " + getResources().getString(R.string.Block) + " : " + (user.getBlock_Name() == null ? "N/A" : user.getBlock_Name()));

            forpersonschool.setText(getResources().getString(R.string.School) + " : " + (user.getSchoolname() == null ? "N/A" :
                    user.getSchoolname()));
        }
        teacherDataSource1.close();

        // Submit runs the time-window, distance and school checks of AllRequiredValue; its confirm
        // dialog then opens the teacher list screen with the current school, session and type.
        btn_submit.setOnClickListener(v -> TeacherNewAttedanceActivity.this.AllRequiredValue());

        // These intent extras fill User_TypeId and IsSankul. User_TypeId is replaced below by the
        // stored value.
        if (getIntent() != null) {
            User_TypeId = getIntent().getExtras().getString("User_typeId", "");
            IsSankul = getIntent().getExtras().getString("IsSankul", "");
        }

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Self attendance is the starting type, until the type radio group reports a choice.
        attendance_type = "Self Attendance";
        SharedPreferences preferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        // The value from the intent is overwritten here with SA10_UserType from the "DeviceID"
        // preferences, defaulting to "0".
        User_TypeId = preferences.getString("SA10_UserType", "0");
        // CHECK IF ANY PREVIOUS ATTENDANCE IS STILL PENDING TO BE SUBMITTED
        AttendenceDataSource attendenceDataSource1 = new AttendenceDataSource(this);
        // Rows not yet sent to the server are read for the teacher, and their date-times are
        // passed to the warning dialog.
        attendenceDataSource1.open();
        List<Attendence> attendences1 = attendenceDataSource1.getDateofNotTransferredAttendanceForTeacher();
        attendenceDataSource1.close();

        String[] strings = new String[attendences1.size()];
        int counter = 0;
        // The dialog shows only when at least one unsent row exists; for example, two unsent rows
        // give a two-entry date array.
        if (attendences1.size() > 0) {
            for (Attendence attendence : attendences1) {
                strings[counter] = attendence.getAttendenceDateTime();
                counter++;
            }
            AlertDialogOfNoDataSync alertDialogOfNoAttendanceSyncForTeacher;
            (alertDialogOfNoAttendanceSyncForTeacher = new AlertDialogOfNoDataSync(this, strings)).show(getFragmentManager(), "AlertDialogOfNoAttendanceSyncForTeacher");
        }
        Log.i("DEBUG", "TeacherNewAttedanceActivity onCreate");
        animation = AnimationUtils.loadAnimation(this, R.anim.zoom_enter);
        schoolsDropdown = findViewById(R.id.dropdown_school);
        // Spinner Drop down elements
        String[] schoolArray = getSchoolsFromSQLiteDatabase();
        // The spinner lists school names, and schoolCandN turns the chosen name back into a school
        // code.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, android.R.id.text1, schoolArray);
        morningOrEve = findViewById(R.id.RadioGroupUserType);
        radioButton1 = findViewById(R.id.radioButton1);
        radioButton2_evening = findViewById(R.id.radioButton2_evening);
        // GlobalClass.attendanceType fixes the session. Morning or evening is checked, and the
        // other button is disabled. With no match, morning is checked and both stay enabled.
        if (GlobalClass.attendanceType != null && GlobalClass.attendanceType.equalsIgnoreCase(getResources().getString(R.string.morning_attendance))) {
            morningOrEve.check(R.id.radioButton1);
            radioButton2_evening.setEnabled(false);
            radioButton1.setEnabled(true);
        } else if (GlobalClass.attendanceType != null && GlobalClass.attendanceType.equalsIgnoreCase(getResources().getString(R.string.evening_attendance))) {
            morningOrEve.check(R.id.radioButton2_evening);
            radioButton1.setEnabled(false);
            radioButton2_evening.setEnabled(true);

        } else {
            morningOrEve.check(R.id.radioButton1);
        }
        // When the session changes, the pending-attendance button is shown or hidden for the
        // selected school and the new session. The same rules run once more at the end of
        // onCreate.
        morningOrEve.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                try {
                    // The checked button's hint holds the session code ("M" or "E") that the data
                    // sources and AllRequiredValue expect.
                    int selectedId = morningOrEve.getCheckedRadioButtonId();
                    RadioButton radioButton = findViewById(selectedId);
                    isMorningOrEvening = radioButton.getHint().toString();

                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date();

                    // Reads the IDs of teachers already marked in this school for the session.
                    AttendenceDataSource attendenceDataSource = new AttendenceDataSource(TeacherNewAttedanceActivity.this);
                    attendenceDataSource.open();
                    // The school code is looked up by the spinner's selected name. Any exception
                    // in this block, such as a null hint or list, is swallowed, and the button
                    // keeps its last visibility.
                    List<String> listoFtakenAttandanceTeacherId = attendenceDataSource.getTeacheId(schoolCandN.get(schoolsDropdown.getSelectedItem()), isMorningOrEvening);

                    attendenceDataSource.close();

                    TeacherDataSource teacherDataSource = new TeacherDataSource(TeacherNewAttedanceActivity.this);
                    teacherDataSource.open();
                    List<Teacher> Teacher = teacherDataSource.getTeacher(schoolCandN.get(schoolsDropdown.getSelectedItem()));

                    // Teachers without attendance for this session are collected only when at
                    // least one attendance is already recorded. The list is cleared first, so it
                    // holds only the entries of this run.
                    lstPendingList.clear();
                    if (listoFtakenAttandanceTeacherId != null && listoFtakenAttandanceTeacherId.size() > 0) {
                        for (Teacher teacher : Teacher) {
                            if (!listoFtakenAttandanceTeacherId.contains(teacher.getTeacherID())) {
                                lstPendingList.add(teacher.getTeacherID());
                            }
                        }
                    }

                    // Reads the school's teachers recorded for today's date (yyyy-MM-dd) and this
                    // session.
                    List<Teacher> Teacher1 = teacherDataSource.getTeacheridaccordingtoabsentandtodaydate(schoolCandN.get(schoolsDropdown.getSelectedItem()), dateFormat.format(date), isMorningOrEvening);
                    teacherDataSource.close();

                    // The pending button is visible only when such teachers exist today and no
                    // teacher is missing from the session's taken list. The check at the bottom
                    // hides it whenever lstPendingList is non-empty.
                    if (Teacher1 != null && Teacher1.size() > 0) {

                        radiobuttonforpendingatendance.setVisibility(View.VISIBLE);
                    } else {
                        radiobuttonforpendingatendance.setVisibility(View.GONE);
                    }
                    if (lstPendingList != null && lstPendingList.size() > 0) {

                        radiobuttonforpendingatendance.setVisibility(View.GONE);
                    }


                } catch (Exception ex) {

                }
            }
        });

        // The login name and password are only forwarded, as extras, to the attendance list screen
        // in setPic.
        loggedOnUser = getIntent().getExtras().getString("loggedOnUser");
        loggedOnUserPassword = getIntent().getExtras().getString("loggedOnUserPassword");
        radiobuttonforselfandother = findViewById(R.id.radiobuttonforselfandother);
        radiobuttonforself = findViewById(R.id.radiobuttonforself);
        radiobuttonforother = findViewById(R.id.radiobuttonforother);

        // A missing user gives an empty designation, which leads to the self-only layout below.
        DesignationID = user != null ? String.valueOf(user.getDesignation_Id()) : "";
        // Designation "1" with IsSankul other than "1" offers self, other, and self-and-other
        // attendance. Every other case shows only self attendance, already checked.
        if (DesignationID != null && !DesignationID.equalsIgnoreCase("") && DesignationID.equalsIgnoreCase("1") && !user.getIsSankul().equalsIgnoreCase("1")) {
            radiobuttonforselfandother.setVisibility(View.VISIBLE);
            radiobuttonforother.setVisibility(View.VISIBLE);
            radiobuttonforself.setVisibility(View.VISIBLE);
        } else {
            radiobuttonforselfandother.setVisibility(View.GONE);
            radiobuttonforother.setVisibility(View.GONE);
            radiobuttonforself.setChecked(true);
            radiobuttonforself.setVisibility(View.VISIBLE);
        }


        // attendance_type is still "Self Attendance" here, so this picks the self-attendance
        // label. AllRequiredValue repeats the same mapping for the type chosen later.
        if (attendance_type.equalsIgnoreCase("Self Attendance")) {
            attendancetype = getResources().getString(R.string.selfattendance);

        } else if (attendance_type.equalsIgnoreCase("Self and Other Teachers Attendance")) {
            attendancetype = getResources().getString(R.string.selfandotherattendance);
        } else {
            attendancetype = getResources().getString(R.string.otherattendance);
        }


        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        schoolsDropdown.setAdapter(dataAdapter);


        // Each selection sets schoolCodeSelected from schoolCandN. The confirm handler in
        // AllRequiredValue refuses to continue while that code is null or empty.
        schoolsDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(TeacherNewAttedanceActivity.this, getResources().getString(R.string.your_school_is) + "  " + schoolsDropdown.getSelectedItem(), Toast.LENGTH_SHORT).show();
                // The map is filled by getSchoolsFromSQLiteDatabase before the adapter is set, so
                // the check only guards a missing map.
                if (schoolCandN != null) {
                    schoolCodeSelected = schoolCandN.get(schoolsDropdown.getSelectedItem());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Reads the checked session into isMorningOrEvening, and shows the GPS settings dialog
        // when location is off.
        CheckLocationAvailable();

        // Runs the session listener's pending-button rules once for the starting session and
        // school. lstPendingList is not cleared first here.
        try {
            int selectedId = morningOrEve.getCheckedRadioButtonId();
            RadioButton radioButton = findViewById(selectedId);
            isMorningOrEvening = radioButton.getHint().toString();

            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();

            AttendenceDataSource attendenceDataSource = new AttendenceDataSource(TeacherNewAttedanceActivity.this);
            attendenceDataSource.open();
            // Uses the school name the spinner currently holds as its selected item.
            List<String> listoFtakenAttandanceTeacherId = attendenceDataSource.getTeacheId(schoolCandN.get(schoolsDropdown.getSelectedItem()), isMorningOrEvening);

            attendenceDataSource.close();

            // This assigns the local teacherDataSource declared earlier in onCreate, which was
            // already closed after reading the distance.
            teacherDataSource = new TeacherDataSource(TeacherNewAttedanceActivity.this);
            teacherDataSource.open();
            List<Teacher> Teacher = teacherDataSource.getTeacher(schoolCandN.get(schoolsDropdown.getSelectedItem()));

            // A teacher missing from a non-empty taken list is added as pending. An empty taken
            // list adds no one.
            if (listoFtakenAttandanceTeacherId != null && listoFtakenAttandanceTeacherId.size() > 0) {
                for (Teacher teacher : Teacher) {
                    if (!listoFtakenAttandanceTeacherId.contains(teacher.getTeacherID())) {
                        lstPendingList.add(teacher.getTeacherID());
                    }
                }
            }

            // The teachers recorded today for the session decide whether the pending-attendance
            // button is shown.
            List<Teacher> Teacher1 = teacherDataSource.getTeacheridaccordingtoabsentandtodaydate(schoolCandN.get(schoolsDropdown.getSelectedItem()), dateFormat.format(date), isMorningOrEvening);
            teacherDataSource.close();

            if (Teacher1 != null && Teacher1.size() > 0) {

                radiobuttonforpendingatendance.setVisibility(View.VISIBLE);
            } else {
                radiobuttonforpendingatendance.setVisibility(View.GONE);
            }
            // Any pending teacher hides the button, whatever the check above decided.
            if (lstPendingList != null && lstPendingList.size() > 0) {

                radiobuttonforpendingatendance.setVisibility(View.GONE);
            }


        } catch (Exception ex) {

        }


        radioGroupforattendancetype = findViewById(R.id.radiogroupforattendancetype);
        // The checked button's hint becomes attendance_type. AllRequiredValue compares it against
        // "Self Attendance" and "Self and Other Teachers Attendance", and any other hint falls to
        // the "other" label.
        radioGroupforattendancetype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());

                attendance_type = radioButton.getHint().toString();

            }
        });
        // The schools are read again here. With a 13-character first code, the two multi-teacher
        // options are relabelled.
        SchoolDataSource schoolDataSource1 = new SchoolDataSource(this);
        schoolDataSource1.open();
        List<School> schools = schoolDataSource1.getSchools();
        schoolDataSource1.close();

        if (schools != null && schools.size() > 0 && schools.get(0).getSchoolCode().length() == 13) {
            radiobuttonforself = findViewById(R.id.radiobuttonforself);
            radiobuttonforselfandother = findViewById(R.id.radiobuttonforselfandother);
            radiobuttonforother = findViewById(R.id.radiobuttonforother);
            radiobuttonforselfandother.setText(getResources().getString(R.string.selfother));
            radiobuttonforother.setText(getResources().getString(R.string.otherr));
        }
        schoolDataSource1.close();

        // This looks up the history image button; nothing is attached to it in this method.
        ImageButton alertPendingStudents = findViewById(R.id.history_img_button);

    }

    /**
     * These views are not bound in onCreate's later lookups, and the text of
     * tv_for_set_self_att_text is forwarded by setPic.
     */
    private void FindViewByIds() {
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);
        radiobuttonforpendingatendance = findViewById(R.id.radiobuttonforpendingatendance);
        btn_submit = findViewById(R.id.btn_submit);
        tv_for_set_self_att_text = findViewById(R.id.tv_for_set_self_att_text);
    }

    /**
     * Returns whether the location service is on, and opens the GPS-enable dialog when it is off.
     * A throwable while checking returns false without the dialog.
     */
    boolean isLocationServiceAvailable() {
        boolean serviceAvailable = false;
        isLocationServiceEnabled = false;
        try {
            isLocationServiceEnabled = GpsUtility.checkAvailabilityOfLocationService(this);
            if (!isLocationServiceEnabled) {
                Log.i("DEBUG", "starting dialog setting for location");
                GPSEnableDialog.newInstance(this, R.string.title_location, getResources().getString(R.string.title_location_msg)).show(getFragmentManager(), "dialog");
            }
        } catch (Throwable e) {
            return serviceAvailable;
        }
        return isLocationServiceEnabled;
    }


    /**
     * Returns true only with at least 10 MB free on internal storage. For example, 8.5 MB shows
     * the storage dialog with both figures and returns false, and an exception returns false with
     * no dialog.
     */
    boolean isSpaceAvailableOnInternalStorage() {
        Log.i("DEBUG", "checking internal storage space availability");
        boolean flag = false;
        try {
            double internalStorage = StorageUtils.getAvailableFreeSpaceInStorage(StorageUtils.StorageType.INTERNAL_STORAGE, this);
            Log.i("DEBUG", " storage space availability :" + internalStorage + " MB");
            // Exactly 10 MB passes.
            if (internalStorage >= 10) {
                flag = true;
            } else {
                Log.w("DEBUG", " storage space availability less than 10 aborted to proceed :" + internalStorage);
                CommonMessageDialog commonMessageDialog = CommonMessageDialog.newInstance(R.string.title_internal_storage, this, getString(R.string.message_internal_storage) + "\n Available Space " + internalStorage + " MB\n" + "\n Required Space 10 MB");
                commonMessageDialog.show(getFragmentManager(), "dialog");
            }
        } catch (Exception e) {
        }
        return flag;
    }


    /**
     * Loads the school_main menu; onOptionsItemSelected handles its home item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.school_main, menu);
        return true;
    }

    /**
     * The home menu item asks for confirmation before leaving, and the toolbar up arrow behaves
     * like Back. The method returns true for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // On "yes", StudentOrTeacherAttendance opens with FLAG_ACTIVITY_CLEAR_TOP, so activities
        // above an existing home instance are removed. "No" only closes the dialog.
        if (item.getItemId() == R.id.goToHome) {

            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
            sweetAlertDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog.setConfirmText(getResources().getString(R.string.label_yes)).setCancelText(getResources().getString(R.string.label_no));
            sweetAlertDialog.setTitleText(getResources().getString(R.string.navigateToHome));
            sweetAlertDialog.setCustomImage(R.drawable.alert_dialog_icon);

            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    Intent goToHomeIntent = new Intent(TeacherNewAttedanceActivity.this, StudentOrTeacherAttendance.class);
                    goToHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(goToHomeIntent);
                    sweetAlertDialog.dismissWithAnimation();
                }
            }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismissWithAnimation();
                }
            }).show();
        } else if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed, which also finishes this activity.
            onBackPressed();
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds the spinner entries from the keys of the code-and-name map, and keeps the map in
     * schoolCandN. The entries follow the key order of the returned map.
     */
    private String[] getSchoolsFromSQLiteDatabase() {

        String schoolsList[];
        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        // The map's keys are the shown names and its values the codes, as the schoolCandN.get
        // calls on the selected item show.
        schoolCandN = schoolDataSource.getSchoolCodeAndName();
        schoolDataSource.close();

        Collection<String> schoolNames = schoolCandN.keySet();
        List schoolList = new ArrayList();
        for (String schoolName : schoolNames) {
            schoolList.add(schoolName);
        }
        // An empty map gives an empty array, leaving the spinner with no entries.
        schoolsList = (String[]) schoolList.toArray(new String[0]);
        return schoolsList;
    }

    /**
     * Starts TeacherAttedanceListActivity with the selected school code, session, login details,
     * attendance type and the self-attendance text. It is reached only from the confirm handler in
     * AllRequiredValue, after its checks pass.
     */
    private void setPic() {
        AttendenceDataSource attendenceDataSource = new AttendenceDataSource(this);
        attendenceDataSource.open();

        attendenceDataSource.close();

        Intent newIntent = new Intent(TeacherNewAttedanceActivity.this, TeacherAttedanceListActivity.class);
        newIntent.putExtra("schoolCodeSelected", schoolCodeSelected);
        newIntent.putExtra("isMorningOrEvening", isMorningOrEvening);
        newIntent.putExtra("loggedOnUser", loggedOnUser);
        newIntent.putExtra("loggedOnUserPassword", loggedOnUserPassword);
        // "teacher" is a fixed role value passed to the list screen.
        newIntent.putExtra("studentorteacher", "teacher");
        newIntent.putExtra("attendance_type", attendance_type);
        newIntent.putExtra("tv_for_set_self_att_text", "" + tv_for_set_self_att_text.getText());

        startActivity(newIntent);
    }


    /**
     * Saving and restoring state only call the superclass, so fields such as the counters, lati
     * and dateOfPresence are not kept across a recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Returns true when the local store holds at least one taken teacher attendance for the given
     * session code.
     */
    private boolean checkTakenTeacherAttendance(String isMorningOrEvening) {
        List<Attendence> takenAttendanceListForTeacher = new ArrayList<>();

        AttendenceDataSource attendenceDataSource = new AttendenceDataSource(this);
        attendenceDataSource.open();
        takenAttendanceListForTeacher = attendenceDataSource.getTakenAttendanceListForTeacher(isMorningOrEvening);
        attendenceDataSource.close();

        // The result assumes the data source returns a list; a null list would throw here.
        if (takenAttendanceListForTeacher.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Applies the stored "en" or "hi" locale again each time the screen comes back to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();

        String currentLanguage = LanguageUtils.getSelectedLanguage(this);
        if (currentLanguage != null && !currentLanguage.equalsIgnoreCase("") && currentLanguage.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, currentLanguage);
        } else if (currentLanguage != null && !currentLanguage.equalsIgnoreCase("") && currentLanguage.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, currentLanguage);

        }
    }

    /**
     * Repeats the locale check when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        String currentLanguage = LanguageUtils.getSelectedLanguage(this);
        if (currentLanguage != null && !currentLanguage.equalsIgnoreCase("") && currentLanguage.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, currentLanguage);

        } else if (currentLanguage != null && !currentLanguage.equalsIgnoreCase("") && currentLanguage.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, currentLanguage);

        }
    }

    /**
     * Stops the GPS updates registered in onCreate and attndanceAlert, so the listener no longer
     * writes lati, longi or the preferences after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListenerGPS);
        }
        super.onDestroy();
    }

    //FETCH THE SCHOOL DISTANCE FROM THE API AND STORE IT IN THE LOCAL DB
    public void getSchoolDistance() {

        // A non-cancellable progress dialog stays up until the call either succeeds or fails.
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText("" + getResources().getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        // The access token defaults to "0" when none is stored. DeviceID is read but not sent.
        SharedPreferences preferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = preferences.getString("DeviceID", "-1");
        String AccessToken = preferences.getString("AccessToken", "0");
        SharedPreferences preferencesGetAppPref = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // The API base URL is copied into CallWebApi.url from the "ApiUPL" preferences before the
        // client is built.
        CallWebApi.url = preferencesGetAppPref.getString("URL", null);

        String schoolCode = "";

        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        List<School> schools = schoolDataSource.getSchools();
        schoolDataSource.close();

        // Only the first stored school's code is sent. With no schools, an empty code is sent.
        if (schools.size() > 0) {
            schoolCode = schools.get(0).getSchoolCode();
        }


        // enqueue runs the request asynchronously, and Retrofit on Android delivers the result on
        // the main thread.
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<tbl_SchoolDistanceForAttendanceApp> call = apiService.GetSchoolDistance("" + schoolCode, AccessToken);

        // The progress dialog is dismissed on success and on failure. A failure leaves the local
        // table unchanged.
        call.enqueue(new Callback<tbl_SchoolDistanceForAttendanceApp>() {
            @Override
            public void onResponse(Call<tbl_SchoolDistanceForAttendanceApp> call, Response<tbl_SchoolDistanceForAttendanceApp> response) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }

                // A response with no body, for example an error status, stores nothing.
                if (response != null && response.body() != null) {

                    TeacherDataSource teacherDataSource = new TeacherDataSource(TeacherNewAttedanceActivity.this);
                    teacherDataSource.open();

                    // When a distance is already stored, the row is updated; otherwise a new row
                    // is inserted, so the table keeps a single entry.
                    String SchoolDistance = teacherDataSource.getSchoolDistanceAccordingToSchoolCode();
                    if (SchoolDistance != null && !SchoolDistance.equalsIgnoreCase("")) {
                        teacherDataSource.update_tbl_SchoolDistanceForAttendanceApp(response.body());
                    } else {
                        teacherDataSource.insert_tbl_SchoolDistanceForAttendanceApp(response.body());
                    }
                    teacherDataSource.close();
                }

            }

            @Override
            public void onFailure(Call<tbl_SchoolDistanceForAttendanceApp> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Shows a warning with the given message. When it is confirmed, it registers GPS updates again
     * with the same 2000 ms / 10 m settings, provided a location permission is granted.
     */
    public void attndanceAlert(String msg) {

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setConfirmText("OK");
        sweetAlertDialog.setTitleText("Attendance Information");
        sweetAlertDialog.setContentText(msg);

        sweetAlertDialog.setCustomImage(R.drawable.alert_dialog_icon);
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                sweetAlertDialog.dismissWithAnimation();

                // With neither permission granted, the alert just closes without requesting
                // updates.
                if (ActivityCompat.checkSelfPermission(TeacherNewAttedanceActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(TeacherNewAttedanceActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
            }
        }).show();
    }

    /**
     * Runs the submit checks in order: the distance alert (13-character school codes only), then
     * the session time window, then a confirm dialog. A blocking alert returns before the dialog,
     * and confirming leads to setPic.
     */
    private void AllRequiredValue() {
        try {
            // An empty position is filled from "AppLocation", defaulting to "0". That "0" lets the
            // GPS listener replace it later.
            if (lati == null || lati.equalsIgnoreCase("")) {
                SharedPreferences preferences1 = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);

                lati = preferences1.getString("latitude", "0");
                longi = preferences1.getString("longitude", "0");

            }
            // The school's stored coordinates and distance text are read again at each submit, so
            // a distance fetched after onCreate is used.
            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            User user = teacherDataSource.getSA05Details();
            tbl_SchoolDistanceForAttendanceApp distanceForAttendanceApp = teacherDataSource.getSchoolLatLong();
            AttendanceDistance = teacherDataSource.getSchoolDistanceAccordingToSchoolCode();
            teacherDataSource.close();
            // metres from the user to the school; unknown coordinates keep the last value
            float[] results = new float[1];
            Location.distanceBetween(Double.parseDouble(lati), Double.parseDouble(longi), Double.parseDouble(distanceForAttendanceApp.getLattitude()), Double.parseDouble(distanceForAttendanceApp.getLongitude()), results);
            AttendanceDistance1 = results[0];
        } catch (Exception ex) {

        }

        // isMorningOrEvening must already be set here, by CheckLocationAvailable or the session
        // listener. The distance block tests it before it is read again below.
        if (schools_li != null && schools_li.size() > 0 && schools_li.get(0).getSchoolCode().length() == 13) {
            // For 13-character school codes, the distance alert blocks up to three presses per
            // session while the user is more than 50 m from the school. Each block shows the
            // alert, increments the counter and returns before the confirm dialog is built.
            if (isMorningOrEvening.contains("M") && attendanceMCount < 3 && AttendanceDistance1 > 50) {
                attndanceAlert(getResources().getString(R.string.distancealert));
                attendanceMCount++;
                return;
            } else if (isMorningOrEvening.contains("E") && attendanceECount < 3 && AttendanceDistance1 > 50) {
                attndanceAlert(getResources().getString(R.string.distancealert));
                attendanceECount++;
                return;

            }
        }
        // The session is read again from the checked button before the time-window check.
        int selectedId = morningOrEve.getCheckedRadioButtonId();
        RadioButton radioButton = findViewById(selectedId);
        isMorningOrEvening = radioButton.getHint().toString();


        // The dialog is built here but shown only when no time-window alert returns first.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setConfirmText(getResources().getString(R.string.label_yes)).setCancelText(getResources().getString(R.string.label_no));
        // This local label hides the field of the same name, which keeps its value from onCreate.
        String attendancetype = "";
        if (attendance_type.equalsIgnoreCase("Self Attendance")) {
            attendancetype = getResources().getString(R.string.selfattendance);

        } else if (attendance_type.equalsIgnoreCase("Self and Other Teachers Attendance")) {
            attendancetype = getResources().getString(R.string.selfandotherattendance);

        } else {
            attendancetype = getResources().getString(R.string.otherattendance);

        }

        // Any session code containing "M" is treated as morning, and everything else as evening.
        if (isMorningOrEvening.contains("M")) {

            try {

                // "HH:mm" is a 24-hour, zero-padded format, so the string comparisons below order
                // times correctly.
                if (dateOfPresence == null || dateOfPresence.equalsIgnoreCase("")) {
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat localDateFormat1 = new SimpleDateFormat("HH:mm");
                    dateOfPresence = localDateFormat1.format(calendar.getTime());
                }
                // After three blocked morning submits, the time window is skipped and the dialog
                // is built.
                if (AttendancMorningeDateTimeCount < 3) {

                    // Morning is blocked from 07:00 on. For example, "06:45".compareTo("07:00") <
                    // 0 passes, while "07:00" and "07:15" show the opening-time alert.
                    if (dateOfPresence.compareTo("07:00") >= 0) {
                        AttendancMorningeDateTimeCount++;
                        Toast.makeText(this, "Morning attendance time is over", Toast.LENGTH_SHORT).show();
                        String msg = getResources().getString(R.string.openingtimealert);
                        attndanceAlert(msg);
                        Log.d("Return", "getTestTime older than getCurrentTime ");
                        return;
                    } else {
                        Log.d("Return", "getTestTime less than getCurrentTime ");
                    }
                }
            } catch (Exception e) {
                // An exception in the time check counts as a block toward the limit of three, and
                // the dialog is still built.
                AttendancMorningeDateTimeCount++;
            }
            // The title joins the type label with the morning label, for example "<self label>
            // (<morning label>)".
            sweetAlertDialog.setTitleText(attendancetype.concat(" (").concat(getResources().getString(R.string.morning_attendance)).concat(")"));

        } else {

            // The evening branch uses the same cached dateOfPresence, so it holds the time of the
            // first submit of either session.
            try {
                if (dateOfPresence == null || dateOfPresence.equalsIgnoreCase("")) {
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat localDateFormat1 = new SimpleDateFormat("HH:mm");
                    dateOfPresence = localDateFormat1.format(calendar.getTime());
                }
                // After three blocked evening submits, the time window is skipped.
                if (AttendancEveDateTimeCount < 3) {
                    // Evening is allowed only after 13:00. "13:00" and "12:45" show the
                    // closing-time alert, while "13:01" passes.
                    if (dateOfPresence.compareTo("13:00") <= 0) {
                        AttendancEveDateTimeCount++;
                        Toast.makeText(this, "closing attendance time is over", Toast.LENGTH_SHORT).show();
                        String msg = getResources().getString(R.string.closingtimealert);
                        attndanceAlert(msg);
                        Log.d("Return", "getTestTime older than getCurrentTime ");
                        return;
                    } else {
                        Log.d("Return", "getTestTime less than getCurrentTime ");
                    }
                }
            } catch (Exception e) {
                AttendancEveDateTimeCount++;
            }
            // The title uses the evening label for every code not containing "M".
            sweetAlertDialog.setTitleText(attendancetype.concat(" (").concat(getResources().getString(R.string.evening_attendance)).concat(")"));

        }
        sweetAlertDialog.setCustomImage(R.drawable.alert_dialog_icon);
        // On confirm, the checks run in order: free storage, then the location service, then a
        // selected school. Each failing check shows its own dialog, and the confirm dialog is
        // dismissed in every case.
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {

                if (isSpaceAvailableOnInternalStorage()) {
                    if (isLocationServiceAvailable()) {
                        // schoolCodeSelected is set only by the spinner's selection listener, so a
                        // null or empty code shows the select-school error instead of continuing.
                        if (schoolCodeSelected != null && !schoolCodeSelected.equals("")) {

                            int selectedId = morningOrEve.getCheckedRadioButtonId();
                            RadioButton radioButton = findViewById(selectedId);
                            isMorningOrEvening = radioButton.getHint().toString();

                            isMorningOrEvening = radioButton.getHint().toString();


                            // The session is re-read so the list screen receives the session
                            // checked at confirm time.
                            boolean attendanceTaken = checkTakenTeacherAttendance(isMorningOrEvening);
                            String title = "";
                            if (isMorningOrEvening.equalsIgnoreCase("M")) {
                                title = getResources().getString(R.string.titleAttendancehasbeebTakenOpening);
                            } else {
                                title = getResources().getString(R.string.titleAttendancehasbeebTakenClosing);

                            }
                            // Only the path through all three checks reaches setPic.
                            setPic();


                        } else {
                            // The logged value is the empty or null code that blocked the submit.
                            Log.i("DEBUG", " You have selected school :" + schoolCodeSelected);
                            CommonErrorDialog commonErrorDialog = CommonErrorDialog.newInstance(R.string.select_school, TeacherNewAttedanceActivity.this, "Please Select School First");
                            commonErrorDialog.show(getFragmentManager(), "dialog");
                        }
                    }
                }
                // The confirm dialog closes even when a check failed and its own dialog is
                // showing.
                sDialog.dismissWithAnimation();
            }
        }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            // Cancelling only closes the dialog, and the counters keep their values.
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        }).show();
    }

    /**
     * When the location service is on, it reads the checked session into isMorningOrEvening; when
     * it is off, the GPS dialog shows and the field is left unchanged. onCreate calls it once,
     * before its own session read.
     */
    private void CheckLocationAvailable() {
        // isLocationServiceAvailable shows the GPS-enable dialog itself when the service is off.
        if (isLocationServiceAvailable()) {
            int selectedId = morningOrEve.getCheckedRadioButtonId();
            RadioButton radioButton = findViewById(selectedId);
            isMorningOrEvening = radioButton.getHint().toString();

            boolean attendanceTaken = checkTakenTeacherAttendance(isMorningOrEvening = radioButton.getHint().toString());

            String title = "";
            if (isMorningOrEvening.equalsIgnoreCase("M")) {
                title = getResources().getString(R.string.titleAttendancehasbeebTakenOpening);
            } else {
                title = getResources().getString(R.string.titleAttendancehasbeebTakenClosing);

            }

        }
    }

    /**
     * Works like attndanceAlert, but confirming only closes the dialog and does not request
     * location updates.
     */
    public void attndanceAlertNew(String msg) {

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setConfirmText("OK");
        sweetAlertDialog.setTitleText("Attendance Information");
        sweetAlertDialog.setContentText("" + msg);

        sweetAlertDialog.setCustomImage(R.drawable.alert_dialog_icon);
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        }).show();
    }


}
