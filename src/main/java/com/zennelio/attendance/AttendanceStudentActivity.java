/*
 * Collects a school's student attendance counts for one session and hands them, with the photo
 * path, location and capture time, to StudentAttendanceUpdateThread. onCreate fills the header
 * from the logged-on person's local record, stores the current GPS and network location and time
 * in SharedPreferences, reads the intent extras, and prefills the enrollment fields from the
 * school's stored record. Spinner listeners change which regions are visible and set the class and
 * section fields. The save button reads those fields, so whatever the listeners last wrote is what
 * gets sent. The save handler checks the entered counts, writes the enrollment back to the local
 * database, starts the upload and shows a non-cancelable follow-up dialog.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.database.thread.StudentAttendanceUpdateThread;
import com.zennelio.attendance.dialogs.AlertDialogForStudenAttendance;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.mycamera.CameraActivity;
import com.zennelio.attendance.utils.GPSTracker;
import com.zennelio.attendance.utils.PictureQuality;
import com.zennelio.attendance.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * All screen state lives in package-private fields so the anonymous listeners created in onCreate
 * can read and overwrite it; the save handler in onCreate reads whatever those listeners last
 * stored.
 */
public class AttendanceStudentActivity extends Activity {

    Spinner attendanceFor;
    /**
     * Taken from the intent extras and passed unchanged to StudentAttendanceUpdateThread.
     */
    String pictureOrientation;
    /**
     * Comes from the intent and is passed on to the upload thread, the follow-up dialog and the
     * camera intent.
     */
    String isMorningOrEvening;
    TextView fortext;
    String schoolCodeSelected;
    /**
     * Set to -1 for "All Class" or for school-level attendance; otherwise it is the class spinner
     * position, which equals the class number because "All Class" takes index 0.
     */
    int classId;
    String className;
    Button btnSaveAttendanceData;
    LinearLayout regionAttendanceForAllStudentofSchool,
            regionAttendanceForAllStudentofClassWise,
            regionAttendanceForAllStudentofClassSection;
    EditText et_boys, et_girls;
    EditText totalStudentEnrolled, totalStudentPresent;

    EditText editTextTotalPresentGIrls;

    String loggedOnUser;
    String loggedOnUserPassword;
    /**
     * Full path of the captured photo, read from the intent extras; fileName is derived from it in
     * onCreate.
     */
    String CurrentPhotoPath;
    /**
     * Last path segment of CurrentPhotoPath; the save handler replaces "IMG" in it with SCH, CLS
     * or SEC.
     */
    String fileName;
    /**
     * School record loaded for schoolCodeSelected in onCreate; it may be null, in which case the
     * enrollment fields start empty.
     */
    School totalStudentEnrolledDatabase;
    /**
     * Set to -1 for "All Section" or school/class-level attendance; otherwise the section spinner
     * position, so "Section-C" gives 3.
     */
    int sectionId;
    String sectionName;
    Button btntocheckdataforCamera;
    GPSTracker gps;
    TextView txtEnrolled, txtPresent;
    /**
     * studentAttendanceFor drives which regions the spinner listeners show;
     * isSchoolClassOrSectionAttendanceFor is what the save handler maps to a short code.
     */
    String studentAttendanceFor, isSchoolClassOrSectionAttendanceFor;
    Spinner spinnerForClassWise, spinnerForSectionWise;
    /**
     * Latitude and longitude as strings read from LOCATION_PREF, each "0" when the key is absent.
     */
    String lat, longi;
    String studentAttendanceForClass;
    String studentAttendanceForClassSection;
    String studentSchool;
    /**
     * Name of the preferences file that onCreate reads for "latitude" and "longitude";
     * saveLocation writes to "locationPrefTimeSource" instead.
     */
    private static final String LOCATION_PREF = "locationPref";
    TextView studentSchoolName;
    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;
    /**
     * Value from TimeUtils.getTimeSourceOfAttendance, sent with the record as-is.
     */
    String timeSourceOfAttn;
    /**
     * Capture time formatted as "yyyy-MM-dd HH:mm:ss"; set once in onCreate and sent by every
     * save.
     */
    String dateOfPresence = "";
    /**
     * Fragment manager obtained in the constructor and handed to gps.getLocation in saveLocation.
     */
    FragmentManager fragment;
    String app_VersionName = "";
    String url;
    /**
     * These three hold the last values the save handler read from the form; they are null until
     * the first tap.
     */
    String totalStudent = null;
    String totalPresentboys = null;
    String totalpresentgirls = null;

    /**
     * The fragment manager fetched here is stored before onCreate runs; saveLocation uses it
     * through the fragment field.
     */
    public AttendanceStudentActivity() {
        fragment = getFragmentManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must define every id looked up below; findViewById returns null for an id
        // that is missing from it.
        setContentView(R.layout.activity_attendance_student);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);
        TeacherDataSource source = new TeacherDataSource(this);
        // The data source is opened only for this single lookup and closed at the end of the
        // block, whether or not a person was found.
        source.open();
        User person = source.getSA05Details();
        if (person != null) {
            // A null name shows as "N/A", but the designation is concatenated directly, so a null
            // designation appears as the text null inside the brackets.
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(
                    person.getPerson_Name() == null ? "N/A" : person.getPerson_Name()).concat(
                    "(" + person.getDesignation_Name() + ")"));
            // District and block share one line, separated by two spaces, and each falls back to
            // "N/A" when null.
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(
                    person.getDistrict_Name() == null ? "N/A" : person.getDistrict_Name()).concat("  ").concat(
                    getResources().getString(R.string.Block)).concat(" : ").concat(
                    person.getBlock_Name() == null ? "N/A" : person.getBlock_Name()));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(
                    person.getSchoolname() == null ? "N/A" : person.getSchoolname()));
        }
        source.close();


        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

        getActionBar().setDisplayShowHomeEnabled(true);
        // This shows an up arrow, but onOptionsItemSelected acts only on goToHome and leaves every
        // other item to the default handling.
        getActionBar().setDisplayHomeAsUpEnabled(true);

        regionAttendanceForAllStudentofSchool = findViewById(R.id.regionAttendanceForAllStudentofSchool);

        regionAttendanceForAllStudentofClassWise = findViewById(R.id.regionAttendanceForAllStudentofClassWise);

        regionAttendanceForAllStudentofClassSection = findViewById(R.id.regionAttendanceForAllStudentofClassSection);


        btnSaveAttendanceData = findViewById(R.id.btnSaveStudentAttendanceData);

        // Runs before the preferences are read below, but it writes to "locationPrefTimeSource",
        // not to LOCATION_PREF.
        saveLocation();

        SharedPreferences prefNitz = null;
        SharedPreferences.Editor edit_prefNitz = null;
        // getTimeFromSimProvider may return the literal text "null", and that text is what gets
        // stored under "nitztime". commit() writes synchronously before onCreate continues.
        String nitzDate = getTimeFromSimProvider();
        prefNitz = getSharedPreferences("NITZTIME", Context.MODE_PRIVATE);
        edit_prefNitz = prefNitz.edit();
        edit_prefNitz.putString("nitztime", nitzDate);
        edit_prefNitz.commit();

        txtEnrolled = findViewById(R.id.company_name_total);
        txtPresent = findViewById(R.id.company_name_present);

        // Hidden here, then made visible again further down, when the initial School Wise state is
        // applied.
        txtEnrolled.setVisibility(View.INVISIBLE);
        txtPresent.setVisibility(View.INVISIBLE);


        Bundle extras = getIntent().getExtras();

        // With no extras, every field stays null, and the substring on CurrentPhotoPath below then
        // fails, so the launching intent must supply CurrentPhotoPath.
        if (extras != null) {
            schoolCodeSelected = extras.getString("schoolCodeSelected");
            isMorningOrEvening = extras.getString("isMorningOrEvening");
            loggedOnUser = extras.getString("loggedOnUser");
            loggedOnUserPassword = extras.getString("loggedOnUserPassword");
            pictureOrientation = extras.getString("pictureOrientation");
            CurrentPhotoPath = extras.getString("CurrentPhotoPath");
            studentSchool = extras.getString("studentSchool");
        }

        SharedPreferences prefLocation = getSharedPreferences(LOCATION_PREF, Context.MODE_PRIVATE);

        // Both default to "0" when the keys are absent, and those strings are sent as the
        // coordinates.
        lat = prefLocation.getString("latitude", "0");
        longi = prefLocation.getString("longitude", "0");

        // lastIndexOf returns -1 when there is no slash, so the whole path is kept;
        // "/a/b/IMG_1.jpg" gives "IMG_1.jpg".
        fileName = CurrentPhotoPath.substring(CurrentPhotoPath.lastIndexOf("/") + 1);
        url = getString(R.string.photoUploadURL);
        // A value of 0 is treated as "no camera time recorded", and the device clock is used
        // instead.
        long milliseconds = new TimeUtils(this).getCameraClickedTime();
        timeSourceOfAttn = new TimeUtils(this).getTimeSourceOfAttendance();

        Locale lovalueOfEdittext = new Locale("en");
        // "HH" is the 0-23 hour field, so five past midnight formats as "00:05:00". The fixed
        // "en" locale keeps the digits ASCII whatever the device language
        // is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", lovalueOfEdittext);
        Date stateDate = null;
        if (milliseconds == 0) {
            stateDate = new Date();
            dateOfPresence = format.format(stateDate);
            Log.i("DEBUG", "local time " + dateOfPresence);
        } else {
            // format(Object) accepts the long, boxed as a Long, and treats it as epoch
            // milliseconds.
            dateOfPresence = format.format(milliseconds);
            Log.i("DEBUG", "network time " + dateOfPresence);
        }

        et_boys = findViewById(R.id.et_boys);
        et_girls = findViewById(R.id.et_girls);

        totalStudentEnrolled = findViewById(R.id.editTextTotalEnrolled);
        totalStudentPresent = findViewById(R.id.editTextTotalPresent);

        editTextTotalPresentGIrls = findViewById(R.id.editTextTotalPresentGIrls);

        fortext = findViewById(R.id.fortext);

        totalStudentEnrolled.setVisibility(View.INVISIBLE);
        totalStudentPresent.setVisibility(View.INVISIBLE);
        editTextTotalPresentGIrls.setVisibility(View.INVISIBLE);


        SchoolDataSource all_school_data_source = new SchoolDataSource(AttendanceStudentActivity.this);
        all_school_data_source.open();

        // Loads the stored enrollment for the selected school; the source is closed straight after
        // because the record is kept in a field.
        totalStudentEnrolledDatabase = all_school_data_source.getTotalEnrolledStudentsFromSchool_Info_tbl(schoolCodeSelected);
        all_school_data_source.close();
        if (totalStudentEnrolledDatabase != null) {
            // Each null getter becomes an empty field, so the auto-sum below stays idle until both
            // boy and girl counts are present.
            totalStudentEnrolled.setText(totalStudentEnrolledDatabase.getSchoolEnrollment() == null ? "" : totalStudentEnrolledDatabase.getSchoolEnrollment());
            et_boys.setText(totalStudentEnrolledDatabase.getEnrolledBoys() == null ? "" : totalStudentEnrolledDatabase.getEnrolledBoys());
            et_girls.setText(totalStudentEnrolledDatabase.getEnrolledGirls() == null ? "" : totalStudentEnrolledDatabase.getEnrolledGirls());
        }

        // The watchers are attached only after the prefill above, so the stored school total is
        // shown as-is instead of being recomputed from boys plus girls.
        et_boys.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The single & evaluates both sides, which changes nothing here because neither
                // side has side effects. With 30 boys and 25 girls, the total field becomes "55".
                // parseInt expects plain digits in both fields.
                if (!et_boys.getText().toString().equalsIgnoreCase("") & !et_girls.getText().toString().equalsIgnoreCase("")) {
                    int total = Integer.parseInt(et_boys.getText().toString()) + Integer.parseInt(et_girls.getText().toString());
                    totalStudentEnrolled.setText("" + total);
                }

            }
        });

        // Same rule as the boys watcher, so editing either count keeps the total equal to boys
        // plus girls.
        et_girls.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!et_boys.getText().toString().equalsIgnoreCase("") & !et_girls.getText().toString().equalsIgnoreCase("")) {
                    int total = Integer.parseInt(et_boys.getText().toString()) + Integer.parseInt(et_girls.getText().toString());
                    totalStudentEnrolled.setText("" + total);
                }

            }
        });


        studentSchoolName = findViewById(R.id.studentSchoolName);
        studentSchoolName
                .setText(getResources().getString(R.string.your_school_is) + ": " + studentSchool);


        attendanceFor = findViewById(R.id.dropdown_attendance_for_student);

        // Spinner positions map to these labels: 0 "-Select-", 1 "School Wise", 2 "Class Wise", 3
        // "Section Wise".
        String[] valuesOfSpinner = new String[]{"-Select-", "School Wise", "Class Wise", "Section Wise"};
        ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, valuesOfSpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        attendanceFor.setAdapter(adapter);


        spinnerForClassWise = findViewById(R.id.dropdown_student_class);
        // Index 0 is "All Class", so each class label sits at the index equal to its class number,
        // which the class listener then uses as classId.
        final String[] valuesOfClassSpinner = new String[]{"All Class", "Class-1", "Class-2", "Class-3", "Class-4", "Class-5", "Class-6", "Class-7", "Class-8", "Class-9", "Class-10", "Class-11", "Class-12"};
        ArrayAdapter adapterForDropdown = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, valuesOfClassSpinner);
        adapterForDropdown.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerForClassWise.setAdapter(adapterForDropdown);

        spinnerForSectionWise = findViewById(R.id.dropdown_student_class_section);
        // Index 0 is "All Section", so "Section-A" is 1 through "Section-E" at 5, which the
        // section listener uses as sectionId.
        final String[] valuesOfSectionSpinner = new String[]{"All Section", "Section-A", "Section-B", "Section-C", "Section-D", "Section-E"};
        ArrayAdapter adapterSectionForDropdown = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, valuesOfSectionSpinner);
        adapterSectionForDropdown.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerForSectionWise.setAdapter(adapterSectionForDropdown);

        // These starting values match the "School Wise" branch in the save handler, so a save with
        // no spinner interaction is sent as school-level (SCH).
        isSchoolClassOrSectionAttendanceFor = "School Wise";
        studentAttendanceFor = "School Wise";

        regionAttendanceForAllStudentofClassWise.setVisibility(View.INVISIBLE);
        regionAttendanceForAllStudentofClassSection.setVisibility(View.INVISIBLE);
        regionAttendanceForAllStudentofSchool.setVisibility(View.VISIBLE);
        txtEnrolled.setVisibility(View.VISIBLE);
        txtPresent.setVisibility(View.VISIBLE);
        totalStudentEnrolled.setVisibility(View.VISIBLE);
        totalStudentPresent.setVisibility(View.VISIBLE);
        editTextTotalPresentGIrls.setVisibility(View.VISIBLE);
        btnSaveAttendanceData.setVisibility(View.VISIBLE);


        // Spinner reports its first selection after layout, so this listener also runs once with
        // position 0 when the screen opens.
        attendanceFor.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both fields are set to "School Wise" on every selection, whatever the position,
                // so the chain below goes to its School Wise branch.
                isSchoolClassOrSectionAttendanceFor = "School Wise";
                // Reloads the stored figures. The watchers are active by now, so setting boys and
                // then girls recomputes the total: a stored total of 60 with 30 boys and 25 girls
                // ends up showing 55.
                if (position == 0) {
                    if (totalStudentEnrolledDatabase != null) {
                        totalStudentEnrolled.setText(totalStudentEnrolledDatabase.getSchoolEnrollment() == null ? "" : totalStudentEnrolledDatabase.getSchoolEnrollment());
                        et_boys.setText(totalStudentEnrolledDatabase.getEnrolledBoys() == null ? "" : totalStudentEnrolledDatabase.getEnrolledBoys());
                        et_girls.setText(totalStudentEnrolledDatabase.getEnrolledGirls() == null ? "" : totalStudentEnrolledDatabase.getEnrolledGirls());
                    } else {
                        totalStudentEnrolled.setText("");
                    }
                }

                studentAttendanceFor = "School Wise";

                if (studentAttendanceFor.equalsIgnoreCase("-Select-")) {
                    regionAttendanceForAllStudentofClassWise.setVisibility(View.INVISIBLE);
                    regionAttendanceForAllStudentofClassSection.setVisibility(View.INVISIBLE);
                    regionAttendanceForAllStudentofSchool.setVisibility(View.INVISIBLE);

                    txtEnrolled.setText("Total Enrolled students in school :");
                    txtPresent.setText("Total students present in school :");

                    txtEnrolled.setVisibility(View.INVISIBLE);
                    txtPresent.setVisibility(View.INVISIBLE);
                    totalStudentEnrolled.setVisibility(View.INVISIBLE);
                    totalStudentPresent.setVisibility(View.INVISIBLE);
                    editTextTotalPresentGIrls.setVisibility(View.INVISIBLE);
                    btnSaveAttendanceData.setVisibility(View.INVISIBLE);

                }

                // Shows the school-wide entry fields and the save button, and hides the class and
                // section regions.
                if (studentAttendanceFor.equalsIgnoreCase("School Wise")) {

                    regionAttendanceForAllStudentofClassWise.setVisibility(View.INVISIBLE);
                    regionAttendanceForAllStudentofClassSection.setVisibility(View.INVISIBLE);

                    regionAttendanceForAllStudentofSchool.setVisibility(View.VISIBLE);
                    txtEnrolled.setVisibility(View.VISIBLE);
                    txtPresent.setVisibility(View.VISIBLE);
                    totalStudentEnrolled.setVisibility(View.VISIBLE);
                    totalStudentPresent.setVisibility(View.VISIBLE);
                    editTextTotalPresentGIrls.setVisibility(View.VISIBLE);
                    btnSaveAttendanceData.setVisibility(View.VISIBLE);

                } else if (studentAttendanceFor.equalsIgnoreCase("Class Wise")) {

                    regionAttendanceForAllStudentofSchool.setVisibility(View.VISIBLE);

                    regionAttendanceForAllStudentofClassSection.setVisibility(View.INVISIBLE);
                    regionAttendanceForAllStudentofClassWise.setVisibility(View.VISIBLE);
                    txtEnrolled.setVisibility(View.INVISIBLE);
                    txtPresent.setVisibility(View.INVISIBLE);
                    totalStudentEnrolled.setVisibility(View.INVISIBLE);
                    totalStudentPresent.setVisibility(View.INVISIBLE);
                    editTextTotalPresentGIrls.setVisibility(View.INVISIBLE);
                    btnSaveAttendanceData.setVisibility(View.INVISIBLE);

                    // A Spinner holds one selection listener, so this replaces any class listener
                    // set earlier, including the one registered in the Section Wise branch.
                    spinnerForClassWise
                            .setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    if (studentAttendanceFor.equalsIgnoreCase("Class Wise")) {
                                        regionAttendanceForAllStudentofClassSection.setVisibility(View.INVISIBLE);

                                        regionAttendanceForAllStudentofSchool.setVisibility(View.VISIBLE);

                                        regionAttendanceForAllStudentofClassWise.setVisibility(View.VISIBLE);
                                    } else if (studentAttendanceFor.equalsIgnoreCase("Section Wise")) {

                                        regionAttendanceForAllStudentofSchool.setVisibility(View.VISIBLE);

                                        regionAttendanceForAllStudentofClassSection.setVisibility(View.INVISIBLE);

                                        regionAttendanceForAllStudentofClassWise.setVisibility(View.VISIBLE);

                                        regionAttendanceForAllStudentofClassSection.setVisibility(View.VISIBLE);

                                    }
                                    // The cast holds because simple_spinner_item is a single
                                    // TextView; the label is kept as studentAttendanceForClass.
                                    studentAttendanceForClass = (String) ((TextView) view).getText();

                                    // className is read from the array by position, so it matches
                                    // the label, for example "Class-7" at position 7.
                                    className = valuesOfClassSpinner[position];

                                    String enrolled = "Total enrolled students in " + className + ":";
                                    String present = "Total students present in " + className + ":";

                                    txtEnrolled.setText(enrolled);
                                    txtPresent.setText(present);

                                    txtEnrolled.setVisibility(View.VISIBLE);
                                    txtPresent.setVisibility(View.VISIBLE);
                                    totalStudentEnrolled.setVisibility(View.VISIBLE);
                                    totalStudentPresent.setVisibility(View.VISIBLE);
                                    editTextTotalPresentGIrls.setVisibility(View.VISIBLE);
                                    btnSaveAttendanceData.setVisibility(View.VISIBLE);

                                    // "All Class" is stored as -1; any other position is the class
                                    // number itself.
                                    if (position == 0) {
                                        classId = -1;
                                    } else {
                                        classId = position;

                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });

                } else if (studentAttendanceFor.equalsIgnoreCase("Section Wise")) {
                    // Both class and section regions are shown; the section region is first set
                    // invisible and then visible, so it ends up visible.
                    regionAttendanceForAllStudentofSchool.setVisibility(View.VISIBLE);

                    regionAttendanceForAllStudentofClassSection.setVisibility(View.INVISIBLE);

                    regionAttendanceForAllStudentofClassWise.setVisibility(View.VISIBLE);
                    regionAttendanceForAllStudentofClassSection.setVisibility(View.VISIBLE);

                    txtEnrolled.setVisibility(View.VISIBLE);
                    txtPresent.setVisibility(View.VISIBLE);
                    totalStudentEnrolled.setVisibility(View.VISIBLE);
                    totalStudentPresent.setVisibility(View.VISIBLE);
                    editTextTotalPresentGIrls.setVisibility(View.VISIBLE);
                    btnSaveAttendanceData.setVisibility(View.VISIBLE);

                    // Registers the section listener, and below it a class listener that, unlike
                    // the Class Wise one, does not toggle the total and present fields.
                    spinnerForSectionWise
                            .setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The cast again relies on simple_spinner_item being a
                                    // TextView.
                                    studentAttendanceForClassSection = (String) ((TextView) view).getText();

                                    regionAttendanceForAllStudentofSchool.setVisibility(View.VISIBLE);

                                    sectionName = valuesOfSectionSpinner[position];

                                    // Uses whatever className the class listener last stored, for
                                    // example "Total enrolled students in Class-3 Section-B:".
                                    // Before any class is picked it is null and shows as the text
                                    // null.
                                    String enrolled = "Total enrolled students in " + className + " " + sectionName + ":";
                                    String present = "Total students present in " + className + " " + sectionName + ":";

                                    txtEnrolled.setText(enrolled);
                                    txtPresent.setText(present);

                                    txtEnrolled.setVisibility(View.VISIBLE);
                                    txtPresent.setVisibility(View.VISIBLE);
                                    btnSaveAttendanceData.setVisibility(View.VISIBLE);

                                    // "All Section" is stored as -1; any other position is the
                                    // section index, from 1 for A to 5 for E.
                                    if (position == 0) {
                                        sectionId = -1;
                                    } else {
                                        sectionId = position;
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });


                    // Same class handling as the Class Wise listener, minus the visibility of the
                    // count fields, which this branch has already shown.
                    spinnerForClassWise
                            .setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    if (studentAttendanceFor.equalsIgnoreCase("Class Wise")) {
                                        regionAttendanceForAllStudentofClassSection.setVisibility(View.INVISIBLE);

                                        regionAttendanceForAllStudentofSchool.setVisibility(View.VISIBLE);

                                        regionAttendanceForAllStudentofClassWise.setVisibility(View.VISIBLE);
                                    } else if (studentAttendanceFor.equalsIgnoreCase("Section Wise")) {

                                        regionAttendanceForAllStudentofSchool.setVisibility(View.VISIBLE);

                                        regionAttendanceForAllStudentofClassSection.setVisibility(View.INVISIBLE);

                                        regionAttendanceForAllStudentofClassWise.setVisibility(View.VISIBLE);

                                        regionAttendanceForAllStudentofClassSection.setVisibility(View.VISIBLE);

                                    }
                                    studentAttendanceForClass = (String) ((TextView) view).getText();

                                    className = valuesOfClassSpinner[position];

                                    String enrolled = "Total enrolled students in " + className + ":";
                                    String present = "Total students present in " + className + ":";

                                    txtEnrolled.setText(enrolled);
                                    txtPresent.setText(present);

                                    txtEnrolled.setVisibility(View.VISIBLE);
                                    txtPresent.setVisibility(View.VISIBLE);
                                    btnSaveAttendanceData.setVisibility(View.VISIBLE);

                                    if (position == 0) {
                                        classId = -1;
                                    } else {
                                        classId = position;

                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });

                } else {
                    // Fallback for labels not matched above: only the school region is shown.
                    regionAttendanceForAllStudentofSchool.setVisibility(View.VISIBLE);
                    regionAttendanceForAllStudentofClassWise.setVisibility(View.INVISIBLE);
                    regionAttendanceForAllStudentofClassSection.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        btnSaveAttendanceData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // totalStudent takes the enrolled total as shown, which the watchers keep equal to
                // boys plus girls once both are filled.
                if (totalStudentEnrolled.getText() != null) {
                    totalStudent = totalStudentEnrolled.getText().toString();
                }

                // The four required fields are checked in order: enrolled boys, enrolled girls,
                // present boys, present girls. The first empty one gets the error and focus, and
                // nothing is saved.
                if (et_boys.getText().toString().equalsIgnoreCase("")) {
                    et_boys.setError("Fill value");
                    et_boys.requestFocus();
                    return;
                }

                if (et_girls.getText().toString().equalsIgnoreCase("")) {
                    et_girls.setError("Fill value");
                    et_girls.requestFocus();
                    return;
                }

                if (totalStudentPresent.getText().toString().equalsIgnoreCase("")) {
                    totalStudentPresent.setError("Fill value");
                    totalStudentPresent.requestFocus();
                    return;
                }

                if (editTextTotalPresentGIrls.getText().toString().equalsIgnoreCase("")) {
                    editTextTotalPresentGIrls.setError("Fill value");
                    editTextTotalPresentGIrls.requestFocus();
                    return;
                }

                if (totalStudentPresent.getText() != null) {
                    // After the checks above both fields are non-empty, so these take the typed
                    // values; the "0" fallback is kept for an empty field.
                    totalPresentboys = totalStudentPresent.getText().toString().equalsIgnoreCase("") ? "0" : totalStudentPresent.getText().toString();
                }

                if (editTextTotalPresentGIrls.getText() != null) {
                    totalpresentgirls = editTextTotalPresentGIrls.getText().toString().equalsIgnoreCase("") ? "0" : editTextTotalPresentGIrls.getText().toString();
                }

                //checking that present girls and boys do not exceed enrolled girls and boys
                if (totalStudentEnrolled.getText() != null) {
                    // The enrolled-versus-present checks run only when the total field has text.
                    if (!totalStudentEnrolled.getText().toString().equalsIgnoreCase("")) {

                        if (totalpresentgirls != null) {
                            // Enrolled girls (p) must be at least present girls (m); with 20
                            // enrolled and 22 present the girls field is flagged and the save
                            // stops.
                            int p = Integer.parseInt(et_girls.getText().toString().equalsIgnoreCase("") ? "0" : et_girls.getText().toString());
                            int m = Integer.parseInt(totalpresentgirls);
                            if (p < m) {
                                editTextTotalPresentGIrls.setError("");
                                editTextTotalPresentGIrls.requestFocus();
                                Toast.makeText(AttendanceStudentActivity.this, "Total student should not be greater then Enrolled Student", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        if (totalPresentboys != null) {
                            // The same rule for boys: with 30 enrolled (c) and 32 present (k), the
                            // present-boys field is flagged and the save stops.
                            int c = Integer.parseInt(et_boys.getText().toString().equalsIgnoreCase("") ? "0" : et_boys.getText().toString());
                            int k = Integer.parseInt(totalPresentboys);
                            if (c < k) {
                                totalStudentPresent.setError("");
                                totalStudentPresent.requestFocus();
                                Toast.makeText(AttendanceStudentActivity.this, "Total student should not be greater then Enrolled Student", Toast.LENGTH_SHORT).show();
                                return;
                            }

                        }

                    }

                }

                // store the entered enrollment figures for the school
                SchoolDataSource schoolDataSource = new SchoolDataSource(AttendanceStudentActivity.this);
                // The enrollment is written here, before the type mapping and the final total
                // check, so it is stored even when that check later shows the
                // totalstudentgreaterorless message.
                schoolDataSource.open();
                schoolDataSource.updateSchoolenrollment(schoolCodeSelected, totalStudent, et_boys.getText().toString(), et_girls.getText().toString());
                schoolDataSource.close();

                // The label is replaced by its short code and the fields that do not apply are
                // reset to -1 or "". After this the field holds "SCH", "CLS" or "SEC", so on a
                // later tap none of these branches match and the earlier values carry over.
                if (isSchoolClassOrSectionAttendanceFor.equalsIgnoreCase("School Wise")) {
                    isSchoolClassOrSectionAttendanceFor = "SCH";
                    classId = -1;
                    className = "";
                    sectionId = -1;
                    sectionName = "";
                    // replaceAll treats "IMG" as a regex and replaces every occurrence, so
                    // "IMG_1.jpg" becomes "SCH_1.jpg".
                    fileName = fileName.replaceAll("IMG", "SCH");
                } else if (isSchoolClassOrSectionAttendanceFor.equalsIgnoreCase("Class Wise")) {
                    // Puts the entered total into the in-memory School object that is passed to
                    // the thread; the database was already updated above.
                    totalStudentEnrolledDatabase.setSchoolEnrollment(totalStudent);
                    isSchoolClassOrSectionAttendanceFor = "CLS";
                    sectionId = -1;
                    sectionName = "";
                    fileName = fileName.replaceAll("IMG", "CLS");
                } else if (isSchoolClassOrSectionAttendanceFor.equalsIgnoreCase("Section Wise")) {
                    // Section-level keeps the classId, className, sectionId and sectionName left
                    // by the spinner listeners.
                    totalStudentEnrolledDatabase.setSchoolEnrollment(totalStudent);
                    isSchoolClassOrSectionAttendanceFor = "SEC";
                    fileName = fileName.replaceAll("IMG", "SEC");
                }

                // matches("") is true only for an empty string, because the pattern must match the
                // whole input.
                if (!totalStudent.matches("")) {

                    if (!totalPresentboys.matches("") && !totalpresentgirls.matches("")) {


                        // Enrolled must cover present boys plus girls: 55 enrolled with 28 boys
                        // and 25 girls present gives 53, which passes. 50 present would fail.
                        if (Integer.parseInt(totalStudent) >= Integer.parseInt(totalPresentboys) + Integer.parseInt(totalpresentgirls)) {

                            // Shows the present total, for example "53".
                            fortext.setText(Integer.parseInt(totalPresentboys) + Integer.parseInt(totalpresentgirls) + "");
                            // Read at save time so the record carries the installed version name,
                            // or "" if it cannot be read.
                            app_VersionName = getApplicationVersionName();
                            // All form values, the location strings, dateOfPresence and the
                            // renamed fileName go to the thread in one constructor call; execute()
                            // starts it, and the toast and dialog follow without waiting for it.
                            new StudentAttendanceUpdateThread(AttendanceStudentActivity.this,
                                    schoolCodeSelected, classId, className, sectionId, sectionName,
                                    dateOfPresence, isMorningOrEvening, isSchoolClassOrSectionAttendanceFor,
                                    CurrentPhotoPath, fileName, loggedOnUser, loggedOnUserPassword,
                                    totalStudentEnrolledDatabase, totalStudent, totalPresentboys, totalpresentgirls, longi, lat,
                                    app_VersionName, timeSourceOfAttn, pictureOrientation, et_boys.getText().toString(), et_girls.getText().toString()).execute();
                            Toast.makeText(AttendanceStudentActivity.this, R.string.sending_data_toServer, Toast.LENGTH_LONG).show();

                            FragmentManager fm = getFragmentManager();
                            AlertDialogForStudenAttendance alertDialog = new AlertDialogForStudenAttendance(AttendanceStudentActivity.this, loggedOnUser, loggedOnUserPassword, schoolCodeSelected,
                                    isMorningOrEvening, studentSchool);
                            // Not cancelable, so the user has to leave through the dialog's own
                            // controls.
                            alertDialog.setCancelable(false);
                            alertDialog.show(fm, "Dialog");
                        } else {
                            // Reached when present boys plus girls exceed the enrolled total.
                            Toast.makeText(AttendanceStudentActivity.this, getResources().getString(R.string.totalstudentgreaterorless), Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Reached when present boys or present girls is empty.
                        Toast.makeText(AttendanceStudentActivity.this, getResources().getString(R.string.noblankfield), Toast.LENGTH_LONG).show();
                    }
                } else {

                    // Reached when the enrolled total is empty.
                    Toast.makeText(AttendanceStudentActivity.this, getResources().getString(R.string.noblankfield), Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Maps the school's stored PictureQuality level to a JPEG-style percentage: QUALITY1 to
     * QUALITY9 give 10 to 90 in steps of 10.
     */
    public int getPictureQualityFromDatabase(String SCHCode) {
        SchoolDataSource datasource = new SchoolDataSource(this);
        datasource.open();
        PictureQuality photoQualityFromDatabase = datasource.getPhotoQualityFromSQLiteDB(SCHCode);
        datasource.close();
        // Any value not listed in the switch, which goes to the default case, keeps this 100.
        int photoQuality = 100;
        // For example, QUALITY7 gives 70.
        switch (photoQualityFromDatabase) {
            case QUALITY9:
                photoQuality = 90;
                break;
            case QUALITY8:
                photoQuality = 80;
                break;
            case QUALITY7:
                photoQuality = 70;
                break;
            case QUALITY6:
                photoQuality = 60;
                break;
            case QUALITY5:
                photoQuality = 50;
                break;
            case QUALITY4:
                photoQuality = 40;
                break;
            case QUALITY3:
                photoQuality = 30;
                break;
            case QUALITY2:
                photoQuality = 20;
                break;
            case QUALITY1:
                photoQuality = 10;
                break;
            default:
                break;
        }
        return photoQuality;
    }

    /**
     * Stores the tracker's coordinates and time in "locationPrefTimeSource" under "lati", "longi"
     * and "gpsTimeStr"; nothing is stored when the tracker cannot get a location.
     */
    public void saveLocation() {
        // create class object
        gps = new GPSTracker(AttendanceStudentActivity.this, getFragmentManager());


        // check if GPS enabled
        if (gps.canGetLocation()) {
            // The coordinates and time are read before getLocation(fragment) is called, so what is
            // stored is what the tracker held at that moment.
            double latitude = gps.getLatitude();
            double longitude = gps.getLongitude();
            String gpsTime = gps.getTime();
            gps.getLocation(fragment);

            SharedPreferences prefLocationTimeSource = getSharedPreferences("locationPrefTimeSource", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefEditor = prefLocationTimeSource.edit();
            // Appending to "" turns each double into its decimal text before storage.
            prefEditor.putString("lati", latitude + "");
            prefEditor.putString("longi", longitude + "");
            prefEditor.putString("gpsTimeStr", gpsTime);
            prefEditor.commit();

        }
    }

    /**
     * Returns the time of the last fix from the network provider, formatted as "yyyy/MM/dd
     * HH:mm:ss" in the default locale. With no fix it returns the four-letter string "null", not a
     * null reference.
     */
    public String getTimeFromSimProvider() {
        // Uses the last location the network provider already has and does not request a new fix.
        LocationManager locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        SimpleDateFormat formatDate = null;
        Log.i("DEBUG", "Getting TIme from Sim Provider");
        Location loc = locManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (loc != null) {
            long timeInMill = loc.getTime();
            // This format uses the default locale and slashes, unlike the "yyyy-MM-dd" format used
            // for dateOfPresence.
            formatDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            double nlatitude = loc.getLatitude();
            double nlongitude = loc.getLongitude();

            SharedPreferences prefSP = getSharedPreferences("locationPrefTimeSource", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefSPEditor = prefSP.edit();
            // Also stores the network coordinates in "locationPrefTimeSource" under
            // "latitudeNetwork" and "longitudeNetwork".
            prefSPEditor.putString("latitudeNetwork", String.valueOf(nlatitude));
            prefSPEditor.putString("longitudeNetwork", String.valueOf(nlongitude));
            prefSPEditor.commit();
            return formatDate.format(new Date(timeInMill));

        } else {
            Log.i("DEBUG", "Could not find NItz Time");
            // Callers get the literal text here, which onCreate stores under "nitztime".
            return "null";
        }
    }

    /**
     * Builds the CameraActivity launch with the school's photo quality and the session details,
     * marked as a student capture.
     */
    void dispatchCameraActivity() {
        int pictureQuality = getPictureQualityFromDatabase(schoolCodeSelected);
        Intent intent = new Intent(AttendanceStudentActivity.this, CameraActivity.class);
        intent.putExtra("PhotoQuality", pictureQuality);
        // The cast picks the putExtra(String, String) overload; a bare null would match several
        // overloads and not compile.
        intent.putExtra("CurrentPhotoPath", (String) null);
        intent.putExtra("schoolCodeSelected", schoolCodeSelected);
        intent.putExtra("isMorningOrEvening", isMorningOrEvening);
        intent.putExtra("loggedOnUser", loggedOnUser);
        intent.putExtra("loggedOnUserPassword", loggedOnUserPassword);
        intent.putExtra("studentorteacher", "student");
        intent.putExtra("studentSchool", studentSchool);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.attendance_student, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only goToHome is handled; it asks for confirmation before leaving.
        if (item.getItemId() == R.id.goToHome) {
            final SweetAlertDialog dialog = new SweetAlertDialog(AttendanceStudentActivity.this);
            dialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
            dialog.setConfirmText(getResources().getString(R.string.label_yes));
            dialog.setCancelText(getResources().getString(R.string.label_no));
            dialog.setTitleText(getResources().getString(R.string.navigateToHome));
            dialog.setCustomImage(R.drawable.alert_dialog_icon);


            dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    Intent dashBoard = new Intent(AttendanceStudentActivity.this, StudentOrTeacherAttendance.class);
                    // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                    // StudentOrTeacherAttendance in the task instead of stacking a new copy on
                    // top.
                    dashBoard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(dashBoard);
                    sDialog.dismissWithAnimation();
                }
            });
            dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismissWithAnimation();
                }
            });
            dialog.show();
        }

        // Returns the superclass result even when goToHome was handled.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the installed versionName, or "" when the package lookup throws
     * NameNotFoundException.
     */
    public String getApplicationVersionName() {
        PackageInfo packageInfo;
        String version = "";
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return version;
    }

    /**
     * Back closes only this screen, with no confirmation, unlike the home menu item.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
