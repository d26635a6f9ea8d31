/*
 * Shows an attendance, leave, meal and task-force summary for the signed-in user's region, and
 * lets the user open details for each figure or reload the figures for an earlier day. onCreate
 * takes the user and the first SchoolDetail from the launching intent, sets up each card's click
 * handler, fills the labels, and starts worker threads that compute three percentages and post
 * them back through the shared handler. Picking a date runs ThreadToGetSelectedDateData, which
 * calls the Reporting web API, replaces schoolDetails and repeats the label and percentage work.
 * The region type from getGeoRegionTypeId (2, 3, 4 or 9) decides the request mode, the target
 * screen or task, and which header labels show.
 */
package com.zennelio;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;
import com.zennelio.Thread.ThreadForDistrictDataStudent;
import com.zennelio.Thread.ThreadForDistrictDataTeacher;
import com.zennelio.Thread.ThreadForLeaveInfoDistrictDataTeacher;
import com.zennelio.Thread.ThreadForMealInfoDistrictDataTeacher;
import com.zennelio.Thread.ThreadForTaskForceReportingData;
import com.zennelio.Thread.ThreadToLeaveInfoForPSandUPS;
import com.zennelio.Thread.ThreadToMealInfoForPSandUPS;
import com.zennelio.Thread.ThreadToSchoolForPSandUPS;
import com.zennelio.Thread.ThreadToStudentForPSandUPS;
import com.zennelio.Thread.ThreadToTaskForceReportForPSandUPS;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.AndroidUtils;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.MenuItem;
import com.zennelio.attendance.CallWebApi;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import org.apache.http.client.ClientProtocolException;
import com.zennelio.attendance.ResponseStatusCode;

/**
 * Everything here runs inside onCreate, its listeners and the nested task, and they share the
 * fields below. The count fields are written on the UI thread and read by worker threads.
 * schoolDetails and FileAddedOn are replaced whenever a new date is loaded, so every click handler
 * after that uses the newest values.
 */
public class ShikshagrahDashboard extends AppCompatActivity {

    Toolbar toolbar;

    /**
     * Eleven tappable cards. onCreate gives each one a listener, and what the listener does
     * depends on the user's region type.
     */
    CardView cv_teachers_AttenMorn, cv_Student_AttenMorn, cv_teacher_attendanceEvng, cv_Leave_with_Info, cv_Leave_withoutInfo,
            cv_OnDutyGov,cv_daily_TaskForce,cv_monthly_TaskForce,cv_MealServedPS,cv_MealServedUPS,cv_MealNotServed;

    /**
     * Summary labels. They are filled from schoolDetails at startup and again after each date
     * load, and any value that is null or empty is shown as "N/A".
     */
    TextView tv_District_StateName, tv_Currdate, tv_TotalSchools, tv_TotalTeacherMorn, tv_TotalTeacherEvng,
            tv_TotalStudent, tv_countTeacherMorn, tv_countTeacherEvng, tv_countStudentAttend, tv_countLWOInfo,
            tv_countLWInformation, tv_countGovDuty, tv_TotalAbsentTeacherLWithI, tv_TotalAbsentTeacherLWOutI,
            tv_TotalAbsentTeacherGovDuty, tv_countDailyTaskForce,tv_countMonthlyTaskForce,tv_countMealServedPS,tv_countMealServedUPS,tv_countMealNotServed,
            tv_teacherAttenPercMorn, tv_teacherAttenPercEvng, tv_StudentAttenPercMorn, tv_WelcomePerson,tv_TotalDailyTaskForce,tv_TotalMonthlyTaskForce,
    tv_TotalMealSurvedPS,tv_TotalMealSurvedUPS,tv_TotalMealNotSurved;

    /**
     * Counts for the morning and evening teacher rows and for the student row. They come from the
     * getReceiveSchool getters of SchoolDetail.
     */
    TextView tv_RecieveInSchoolMorn, tv_StdRecieveInSchoolMorn,tv_RecieveInSchoolEvng;
    /**
     * Link that opens Student_Attendance. It does so only when the current student-present figure
     * is non-empty and not "0".
     */
    TextView tv_viewGraph;
    /**
     * Shows the date the user picked, written as day/month/year. tv_Currdate shows the startup
     * date until a pick hides it.
     */
    TextView tv_date;
    /**
     * Tapping this icon opens the date picker. The picker drives ThreadToGetSelectedDateData.
     */
    ImageView iv_calender;

    /**
     * Summary currently shown. It comes from the intent extra "schoolDetail" at startup and is
     * replaced by the parsed server response after each successful date load. Click handlers pass
     * it on to the detail screens.
     */
    public SchoolDetail schoolDetails;
    /**
     * Signed-in user from the intent extra "UsertypeId". Its region type id selects every branch
     * in this class. When it is null, no click handler does anything and none of the percentage
     * threads set a value.
     */
    public User mUser;
    /**
     * Circular bars. findViewById shows that mProgress is the evening teacher bar, mProgress1 the
     * morning teacher bar and mProgress2 the morning student bar.
     */
    public ProgressBar mProgress,mProgress1,mProgress2;

    String User_typeId;
    /**
     * Parsed integer counts. Each percentage block sets them on the UI thread just before starting
     * its worker thread, and the worker reads them. Because Thread.start happens-before the
     * worker's actions, the worker sees the values assigned before start.
     */
    public int totalTeacher = 0;
    public int psntTeacherEvng = 0;
    public int psntTeacherMorng = 0;
    public int totalStudent = 0;
    public int prsntStudentMorng = 0;
    int pStatus = 0;

    /**
     * Credentials copied from the launch bundle. They stay empty strings when the activity starts
     * without extras.
     */
    String loggedOnUser = "", loggedOnUserPassword = "";
    /**
     * Date sent with every request and every detail screen. It starts as today in dd-MM-yyyy and,
     * after a pick, becomes day/month/year with slashes and no zero padding.
     */
    private String FileAddedOn ;

    /**
     * M and E are shift codes, and datatype is the code given to ThreadForDistrictDataTeacher. The
     * three id fields are filled from mUser inside the click handlers just before they are used.
     */
    private String  M="M",E="E",datatype="TA",mblockID="",mDistrictID = "",mTownID = "";
    /**
     * A field of the same name on ThreadToGetSelectedDateData shadows this one, so the task's
     * worker threads never read this value.
     */
    private String forwhat="";
    Bundle bundle;
   /**
    * Created when the activity instance is built on the main thread, so it is bound to the main
    * looper. Worker threads use it to post progress and label updates that must run on the UI
    * thread.
    */
   private Handler handler = new Handler();



    /**
     * Builds the whole screen in a fixed order. It inflates the layout, binds the views, reads the
     * intent, sets up the header, registers every listener, then fills the percentages and the
     * labels from the SchoolDetail that came with the intent. Every step after the header assumes
     * findViewById has already run, because the listeners and fills dereference the bound views.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the views are looked up. Otherwise each lookup in
        // findViewById returns null and the later setText and setOnClickListener calls fail.
        setContentView(R.layout.activity_shikshagrah_dashboard);
        findViewById();
        // Runs only when the platform action bar exists. It replaces the bar's background and sets
        // a title shown in black.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            String s = getResources().getString(R.string.shikshagrah);
            SpannableString ss1 = new SpannableString(s);
            // The span runs from character 0 to the end of the title string, so the whole title is
            // coloured black.
            ss1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), 33);
            getActionBar().setTitle(ss1);
        }
        // Reads the fallback user type from the "DeviceID" preferences, with "0" when the key is
        // absent. A launch bundle overwrites it below.
        User_typeId = getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("SA10_UserType", "0");
        // The bundle is null when the activity is started without extras. In that case mUser and
        // schoolDetails stay null.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            loggedOnUser = bundle.getString("loggedOnUser");
            loggedOnUserPassword = bundle.getString("loggedOnUserPassword");
            // When a bundle is present but has no "User_typeId", this sets the field to "" and so
            // discards the value read from preferences.
            User_typeId = bundle.getString("User_typeId", "");
            // Both casts trust the extras' types. Data that is missing comes back as null, and an
            // extra of a different type would throw ClassCastException here.
            schoolDetails = (SchoolDetail) getIntent().getExtras().getSerializable("schoolDetail");
            mUser = (User) getIntent().getExtras().getSerializable("UsertypeId");
        }
        // Header by region type. Type 2 hides the region label and shows only the welcome line.
        // Types 3, 4 and 9 show the district, block or town name. A null name is shown as "N/A",
        // and any other type leaves the header as the layout defines it.
        if (mUser != null) {
            if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                tv_District_StateName.setVisibility(View.GONE);
                tv_WelcomePerson.setText(getResources().getString(R.string.welocme).concat(" : ").concat(mUser.getPerson_Name() == null ? "N/A" : mUser.getPerson_Name()));
            } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                tv_District_StateName.setVisibility(View.VISIBLE);
                tv_WelcomePerson.setText(getResources().getString(R.string.welocme).concat(" : ").concat(mUser.getPerson_Name() == null ? "N/A" : mUser.getPerson_Name()));
                tv_District_StateName.setText(getResources().getString(R.string.district).concat(" : ").concat(mUser.getDistrict_Name() == null ? "N/A" : mUser.getDistrict_Name()));
            } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                tv_District_StateName.setVisibility(View.VISIBLE);
                tv_WelcomePerson.setText(getResources().getString(R.string.welocme).concat(" : ").concat(mUser.getPerson_Name() == null ? "N/A" : mUser.getPerson_Name()));
                tv_District_StateName.setText(getResources().getString(R.string.Block).concat(" : ").concat(mUser.getBlock_Name() == null ? "N/A" : mUser.getBlock_Name()));
            } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                tv_District_StateName.setVisibility(View.VISIBLE);
                tv_WelcomePerson.setText(getResources().getString(R.string.welocme).concat(" : ").concat(mUser.getPerson_Name() == null ? "N/A" : mUser.getPerson_Name()));
                tv_District_StateName.setText(getResources().getString(R.string.town).concat(" : ").concat(mUser.getTown_Name() == null ? "N/A" : mUser.getTown_Name()));
            }
        }
        // Today's date in dd-MM-yyyy, formatted with an English locale so the digits are always
        // ASCII. This is the date used by the click handlers until the user picks another.
        FileAddedOn = new SimpleDateFormat("dd-MM-yyyy", new Locale("en")).format(new Date());
        tv_Currdate.setText(FileAddedOn);
        // The picker opens on today and reloads the dashboard for the chosen day. The reload path
        // depends on the region type, in the same way the cards do.
        iv_calender.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A fresh Calendar holds the current time, so the dialog's initial year, month and
                // day are today.
                Calendar cal = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(ShikshagrahDashboard.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. Picking the 5th of the third
                        // month gives "5/3/" followed by the year, with no zero padding.
                        String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        FileAddedOn = date;
                        tv_date.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                        // Locks on the anonymous OnDateSetListener instance, since that is what
                        // this refers to here. It serialises only with other code that
                        // synchronises on that same listener.
                        synchronized (this) {
                            if (mUser != null) {
                                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                                    if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                                        // Type 2 requests the whole summary with mode
                                        // StateDashboard and no id. The last argument "2" later
                                        // makes the task's percentage threads run their type-2
                                        // branch.
                                        new ThreadToGetSelectedDateData(ShikshagrahDashboard.this, FileAddedOn, "StateDashboard", "2").execute(new Void[0]);
                                    } else {
                                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                                    // The district id is used as returned. Both a null reference
                                    // and the literal text "null" are treated as missing and
                                    // produce "data not found" without any request.
                                    mDistrictID = mUser.getDistrict_Id();
                                    if (mDistrictID == null || mDistrictID.equalsIgnoreCase("null")) {
                                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                                        new ThreadToGetSelectedDateData(ShikshagrahDashboard.this, FileAddedOn, "DistrictDashboard", "3", mDistrictID).execute(new Void[0]);
                                    } else {
                                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                                    // String.valueOf renders a null object id as the text "null".
                                    // Comparing with "null" is therefore what catches an absent
                                    // block id.
                                    mblockID = String.valueOf(mUser.getBlock_Id());
                                    if (mblockID == null || mblockID.equalsIgnoreCase("null")) {
                                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                                        new ThreadToGetSelectedDateData(ShikshagrahDashboard.this, FileAddedOn, "BlockDashboard", "4", mblockID).execute(new Void[0]);
                                    } else {
                                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                                    // Towns also use mode BlockDashboard, so the server gets the
                                    // town id as BlockTownCode. The "9" tag is what separates them
                                    // in the task's percentage code.
                                    mTownID = String.valueOf(mUser.getTown_Id());
                                    if (mTownID == null || mTownID.equalsIgnoreCase("null")) {
                                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                                        new ThreadToGetSelectedDateData(ShikshagrahDashboard.this, FileAddedOn, "BlockDashboard", "9", mTownID).execute(new Void[0]);
                                    } else {
                                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                        // Hidden even when no request was sent, for example with no network or a
                        // missing id, so tv_date becomes the only date shown.
                        tv_Currdate.setVisibility(View.GONE);
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                // Caps the picker one second before the current time, so no later day can be
                // chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
            }
        });
        // Morning teacher card. Type 2 loads data in the background, type 3 opens a district-wise
        // screen, and types 4 and 9 load rural or urban school lists. Other types do nothing.
        cv_teachers_AttenMorn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent in;
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Passes the current date, the data-type code "TA", shift "M" and the
                        // user. When the device reports no connection, only a toast is shown.
                        new ThreadForDistrictDataTeacher(ShikshagrahDashboard.this, FileAddedOn, datatype, M, mUser).execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    in = new Intent(ShikshagrahDashboard.this, TeacherAttendanceDistrictWise.class);
                    // The target screen receives the summary, the user under the key "mUserID",
                    // the shift "M" and the current date. These keys must match what that screen
                    // reads.
                    in.putExtra("schoolDetail", schoolDetails);
                    in.putExtra("mUserID", mUser);
                    in.putExtra("Shift", "M");
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    // Recomputed on each tap from mUser, so the id always reflects the current
                    // user object rather than an earlier value.
                    mblockID = String.valueOf(mUser.getBlock_Id());
                    if (mblockID == null || mblockID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Argument order is date, "TA", shift, user, the area label "Rural", block
                        // id and the region tag "4". ThreadToStudentForPSandUPS and the leave,
                        // meal and task-force tasks take a different order.
                        new ThreadToSchoolForPSandUPS(ShikshagrahDashboard.this, FileAddedOn, "TA", "M", mUser, "Rural", mblockID, "4").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    mTownID = String.valueOf(mUser.getTown_Id());
                    if (mTownID == null || mTownID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Same request as the block case, but labelled "Urban" and keyed by town
                        // id with tag "9".
                        new ThreadToSchoolForPSandUPS(ShikshagrahDashboard.this, FileAddedOn, "TA", "M", mUser, "Urban", mTownID, "9").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Evening teacher card. It follows the morning card branch for branch, with shift E
        // instead of M.
        cv_teacher_attendanceEvng.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent in;
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // E always holds "E", so this request differs from the morning one only in
                        // its shift argument.
                        new ThreadForDistrictDataTeacher(ShikshagrahDashboard.this, FileAddedOn, datatype, E, mUser).execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    in = new Intent(ShikshagrahDashboard.this, TeacherAttendanceDistrictWise.class);
                    in.putExtra("schoolDetail", schoolDetails);
                    in.putExtra("mUserID", mUser);
                    // The district-wise screen gets shift "E" here. Everything else in the intent
                    // matches the morning card.
                    in.putExtra("Shift", "E");
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    mblockID = String.valueOf(mUser.getBlock_Id());
                    if (mblockID == null || mblockID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Block request for the evening shift, with "Rural" and tag "4".
                        new ThreadToSchoolForPSandUPS(ShikshagrahDashboard.this, FileAddedOn, "TA", "E", mUser, "Rural", mblockID, "4").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    mTownID = String.valueOf(mUser.getTown_Id());
                    if (mTownID == null || mTownID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Town request for the evening shift, with "Urban" and tag "9".
                        new ThreadToSchoolForPSandUPS(ShikshagrahDashboard.this, FileAddedOn, "TA", "E", mUser, "Urban", mTownID, "9").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Morning student card. It follows the same routing by region type as the teacher cards,
        // but uses student tasks and StudentAttendanceDistrictWise.
        cv_Student_AttenMorn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent in;
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Sends data code "SA" with shift "0", because the student figure has only
                        // one shift.
                        new ThreadForDistrictDataStudent(ShikshagrahDashboard.this, FileAddedOn, "SA", "0", mUser).execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    in = new Intent(ShikshagrahDashboard.this, StudentAttendanceDistrictWise.class);
                    // No "Shift" extra is added, unlike the teacher cards, since the student
                    // screen has one shift.
                    in.putExtra("schoolDetail", schoolDetails);
                    in.putExtra("mUserID", mUser);
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    mblockID = String.valueOf(mUser.getBlock_Id());
                    if (mblockID == null || mblockID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // ThreadToStudentForPSandUPS takes the user and id before the date, unlike
                        // ThreadToSchoolForPSandUPS, so arguments must be placed by this
                        // constructor's order.
                        new ThreadToStudentForPSandUPS(ShikshagrahDashboard.this, mUser, mblockID, FileAddedOn, "SA", "0", "Rural", "4").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    mTownID = String.valueOf(mUser.getTown_Id());
                    if (mTownID == null || mTownID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Urban variant keyed by town id and tagged "9".
                        new ThreadToStudentForPSandUPS(ShikshagrahDashboard.this, mUser, mTownID, FileAddedOn, "SA", "0", "Urban", "9").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Opens the student graph screen. Every accepted region type sends the same three extras,
        // so the branches differ only in the type they test.
        tv_viewGraph.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent in;
                // Refuses to open the graph when there is no summary or the student-present figure
                // is null, empty or "0". The check runs before the region test, so it applies to
                // every user type.
                if (schoolDetails == null || schoolDetails.getTotalStudentPresent() == null || schoolDetails.getTotalStudentPresent().equalsIgnoreCase("0") || schoolDetails.getTotalStudentPresent().equalsIgnoreCase("")) {
                    Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    in = new Intent(ShikshagrahDashboard.this, Student_Attendance.class);
                    // Summary, user and current date travel to Student_Attendance under the same
                    // keys the detail screens use.
                    in.putExtra("schoolDetail", schoolDetails);
                    in.putExtra("mUserID", mUser);
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    in = new Intent(ShikshagrahDashboard.this, Student_Attendance.class);
                    in.putExtra("schoolDetail", schoolDetails);
                    in.putExtra("mUserID", mUser);
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    in = new Intent(ShikshagrahDashboard.this, Student_Attendance.class);
                    in.putExtra("schoolDetail", schoolDetails);
                    in.putExtra("mUserID", mUser);
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    in = new Intent(ShikshagrahDashboard.this, Student_Attendance.class);
                    in.putExtra("schoolDetail", schoolDetails);
                    in.putExtra("mUserID", mUser);
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                }
            }
        });
        // Leave-without-information card. Types 2, 4 and 9 start a leave request with code "L" and
        // shift "0", and type 3 opens LeaveInformationDistrictWise.
        cv_Leave_withoutInfo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent in;
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Users of type 2 get the same request from all three leave cards, so the
                        // card that was tapped does not change what is loaded.
                        new ThreadForLeaveInfoDistrictDataTeacher(ShikshagrahDashboard.this, FileAddedOn, "L", "0", mUser).execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    in = new Intent(ShikshagrahDashboard.this, LeaveInformationDistrictWise.class);
                    // Carries the user, the summary and the date. No extra records which leave
                    // card was tapped.
                    in.putExtra("mUserID", mUser);
                    in.putExtra("schoolDetail", schoolDetails);
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    mblockID = String.valueOf(mUser.getBlock_Id());
                    if (mblockID == null || mblockID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Rural leave request. Its arguments come in the order user, block id,
                        // date, code "L", shift "0", "Rural", "4".
                        new ThreadToLeaveInfoForPSandUPS(ShikshagrahDashboard.this, mUser, mblockID, FileAddedOn, "L", "0", "Rural", "4").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    mTownID = String.valueOf(mUser.getTown_Id());
                    if (mTownID == null || mTownID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Urban leave request keyed by town id.
                        new ThreadToLeaveInfoForPSandUPS(ShikshagrahDashboard.this, mUser, mTownID, FileAddedOn, "L", "0", "Urban", "9").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Leave-with-information card. Its handler matches the leave-without-information card for
        // every region type.
        cv_Leave_with_Info.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent in;
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Same task and arguments as the other leave cards for type 2.
                        new ThreadForLeaveInfoDistrictDataTeacher(ShikshagrahDashboard.this, FileAddedOn, "L", "0", mUser).execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    in = new Intent(ShikshagrahDashboard.this, LeaveInformationDistrictWise.class);
                    in.putExtra("mUserID", mUser);
                    in.putExtra("schoolDetail", schoolDetails);
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    mblockID = String.valueOf(mUser.getBlock_Id());
                    if (mblockID == null || mblockID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Same rural leave request as the other leave cards.
                        new ThreadToLeaveInfoForPSandUPS(ShikshagrahDashboard.this, mUser, mblockID, FileAddedOn, "L", "0", "Rural", "4").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    mTownID = String.valueOf(mUser.getTown_Id());
                    if (mTownID == null || mTownID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        new ThreadToLeaveInfoForPSandUPS(ShikshagrahDashboard.this, mUser, mTownID, FileAddedOn, "L", "0", "Urban", "9").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // On-government-duty card. It also goes through the leave task or leave screen, with
        // identical arguments.
        cv_OnDutyGov.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent in;
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Type 2 starts the same leave request as the other two leave cards.
                        new ThreadForLeaveInfoDistrictDataTeacher(ShikshagrahDashboard.this, FileAddedOn, "L", "0", mUser).execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    in = new Intent(ShikshagrahDashboard.this, LeaveInformationDistrictWise.class);
                    in.putExtra("mUserID", mUser);
                    in.putExtra("schoolDetail", schoolDetails);
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    mblockID = String.valueOf(mUser.getBlock_Id());
                    if (mblockID == null || mblockID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Rural leave request, identical to the other leave cards.
                        new ThreadToLeaveInfoForPSandUPS(ShikshagrahDashboard.this, mUser, mblockID, FileAddedOn, "L", "0", "Rural", "4").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    mTownID = String.valueOf(mUser.getTown_Id());
                    if (mTownID == null || mTownID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        new ThreadToLeaveInfoForPSandUPS(ShikshagrahDashboard.this, mUser, mTownID, FileAddedOn, "L", "0", "Urban", "9").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Meal-served card. Types 2, 4 and 9 start meal requests with code "MS" and shift "0", and
        // type 3 opens MealInformationDistrictWise.
        cv_MealServedPS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent in;
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Users of type 2 get the same meal request from each of the three meal
                        // cards.
                        new ThreadForMealInfoDistrictDataTeacher(ShikshagrahDashboard.this, FileAddedOn, "MS", "0", mUser).execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    in = new Intent(ShikshagrahDashboard.this, MealInformationDistrictWise.class);
                    // No extra tells the meal screen which meal card was tapped.
                    in.putExtra("mUserID", mUser);
                    in.putExtra("schoolDetail", schoolDetails);
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    mblockID = String.valueOf(mUser.getBlock_Id());
                    if (mblockID == null || mblockID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Rural meal request. Its argument order matches the leave task: user, id,
                        // date, code, shift, area, tag.
                        new ThreadToMealInfoForPSandUPS(ShikshagrahDashboard.this, mUser, mblockID, FileAddedOn, "MS", "0", "Rural", "4").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    mTownID = String.valueOf(mUser.getTown_Id());
                    if (mTownID == null || mTownID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Urban meal request keyed by town id.
                        new ThreadToMealInfoForPSandUPS(ShikshagrahDashboard.this, mUser, mTownID, FileAddedOn, "MS", "0", "Urban", "9").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Second meal card. It routes exactly like the first meal card for every region type.
        cv_MealServedUPS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent in;
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Same meal request as the other meal cards.
                        new ThreadForMealInfoDistrictDataTeacher(ShikshagrahDashboard.this, FileAddedOn, "MS", "0", mUser).execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    in = new Intent(ShikshagrahDashboard.this, MealInformationDistrictWise.class);
                    in.putExtra("mUserID", mUser);
                    in.putExtra("schoolDetail", schoolDetails);
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    mblockID = String.valueOf(mUser.getBlock_Id());
                    if (mblockID == null || mblockID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Same rural meal request as the other meal cards.
                        new ThreadToMealInfoForPSandUPS(ShikshagrahDashboard.this, mUser, mblockID, FileAddedOn, "MS", "0", "Rural", "4").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    mTownID = String.valueOf(mUser.getTown_Id());
                    if (mTownID == null || mTownID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        new ThreadToMealInfoForPSandUPS(ShikshagrahDashboard.this, mUser, mTownID, FileAddedOn, "MS", "0", "Urban", "9").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Meal-not-served card. It also uses the shared meal task and screen with the same
        // arguments.
        cv_MealNotServed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent in;
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Same "MS" request as the two meal-served cards.
                        new ThreadForMealInfoDistrictDataTeacher(ShikshagrahDashboard.this, FileAddedOn, "MS", "0", mUser).execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    in = new Intent(ShikshagrahDashboard.this, MealInformationDistrictWise.class);
                    in.putExtra("mUserID", mUser);
                    in.putExtra("schoolDetail", schoolDetails);
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    mblockID = String.valueOf(mUser.getBlock_Id());
                    if (mblockID == null || mblockID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Same rural meal request as the meal-served cards.
                        new ThreadToMealInfoForPSandUPS(ShikshagrahDashboard.this, mUser, mblockID, FileAddedOn, "MS", "0", "Rural", "4").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    mTownID = String.valueOf(mUser.getTown_Id());
                    if (mTownID == null || mTownID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        new ThreadToMealInfoForPSandUPS(ShikshagrahDashboard.this, mUser, mTownID, FileAddedOn, "MS", "0", "Urban", "9").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Daily task-force card. It sends code "DI" and, for the district screen and the rural or
        // urban tasks, the label "Daily".
        cv_daily_TaskForce.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent in;
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Type 2 passes "DI" with shift "0". Apart from the code, this matches the
                        // monthly card's request.
                        new ThreadForTaskForceReportingData(ShikshagrahDashboard.this, FileAddedOn, "DI", "0", mUser).execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    in = new Intent(ShikshagrahDashboard.this, TaskForceReportingDistrictWise.class);
                    in.putExtra("mUserID", mUser);
                    // The district-wise task-force screen tells daily from monthly by this "Shift"
                    // value.
                    in.putExtra("Shift", "Daily");
                    in.putExtra("schoolDetail", schoolDetails);
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    mblockID = String.valueOf(mUser.getBlock_Id());
                    if (mblockID == null || mblockID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Here the sixth argument is "Daily" rather than "0", unlike the leave and
                        // meal tasks.
                        new ThreadToTaskForceReportForPSandUPS(ShikshagrahDashboard.this, mUser, mblockID, FileAddedOn, "DI", "Daily", "Rural", "4").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    mTownID = String.valueOf(mUser.getTown_Id());
                    if (mTownID == null || mTownID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Urban daily task-force request keyed by town id.
                        new ThreadToTaskForceReportForPSandUPS(ShikshagrahDashboard.this, mUser, mTownID, FileAddedOn, "DI", "Daily", "Urban", "9").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Monthly task-force card. It is the daily card with code "MI" and label "Monthly".
        cv_monthly_TaskForce.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent in;
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Type 2 sends code "MI" with shift "0".
                        new ThreadForTaskForceReportingData(ShikshagrahDashboard.this, FileAddedOn, "MI", "0", mUser).execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    in = new Intent(ShikshagrahDashboard.this, TaskForceReportingDistrictWise.class);
                    in.putExtra("mUserID", mUser);
                    in.putExtra("schoolDetail", schoolDetails);
                    // "Monthly" is what separates this intent from the daily card's.
                    in.putExtra("Shift", "Monthly");
                    in.putExtra("mDate", FileAddedOn);
                    startActivity(in);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    mblockID = String.valueOf(mUser.getBlock_Id());
                    if (mblockID == null || mblockID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Rural monthly task-force request.
                        new ThreadToTaskForceReportForPSandUPS(ShikshagrahDashboard.this, mUser, mblockID, FileAddedOn, "MI", "Monthly", "Rural", "4").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    mTownID = String.valueOf(mUser.getTown_Id());
                    if (mTownID == null || mTownID.equalsIgnoreCase("null")) {
                        Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                    } else if (AndroidUtils.checkYourMobileDataConnection(ShikshagrahDashboard.this)) {
                        // Urban monthly task-force request.
                        new ThreadToTaskForceReportForPSandUPS(ShikshagrahDashboard.this, mUser, mTownID, FileAddedOn, "MI", "Monthly", "Urban", "9").execute(new Void[0]);
                    } else {
                        Toast.makeText(ShikshagrahDashboard.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Evening teacher percentage. Both counts must be non-null, and an empty string counts as
        // 0. schoolDetails is dereferenced here without a null test, so this needs the intent to
        // have carried a summary.
        if (!(schoolDetails.getTotalTeacher() == null || schoolDetails.getTotalTeacherPresentEvng() == null)) {
            if (schoolDetails.getTotalTeacher().equalsIgnoreCase("")) {
                totalTeacher = 0;
            } else {
                // parseInt accepts only a plain integer. Any other text throws
                // NumberFormatException on the UI thread, and nothing here catches it.
                totalTeacher = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacher()));
            }
            if (schoolDetails.getTotalTeacherPresentEvng().equalsIgnoreCase("")) {
                psntTeacherEvng = 0;
            } else {
                psntTeacherEvng = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacherPresentEvng()));
            }
            // The secondary progress of 100 fills the whole track behind the main progress. A max
            // of 100 means the computed percentage can be used as the progress value directly.
            Drawable draw = getResources().getDrawable(R.drawable.circular);
            mProgress.setProgress(0);
            mProgress.setSecondaryProgress(100);
            mProgress.setMax(100);
            mProgress.setProgressDrawable(draw);
            // The percentage is computed off the UI thread, and the result is handed back through
            // handler.post because views may only be touched on the main thread.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // These nested negations read backwards. Type 2 runs the outermost else,
                        // type 3 the next, type 4 the one after, and only type 9 reaches the
                        // innermost test. A null user or any other type sets nothing.
                        if (mUser == null || mUser.getGeoRegionTypeId() != 2) {
                            if (mUser == null || mUser.getGeoRegionTypeId() != 3) {
                                if (mUser == null || mUser.getGeoRegionTypeId() != 4) {
                                    // E never changes from "E" in this class, so for type 9 this
                                    // test passes whenever it is reached.
                                    if (mUser != null && mUser.getGeoRegionTypeId() == 9 && E.equalsIgnoreCase("E")) {
                                        if (psntTeacherEvng != 0) {
                                            // Integer arithmetic truncates. For example, 18
                                            // present of 24 gives 1800 / 24 = 75, and 7 of 9 gives
                                            // 700 / 9 = 77. When totalTeacher is 0 but present is
                                            // not, the division throws, the outer catch prints it,
                                            // and the bar stays at 0.
                                            final int percent = (psntTeacherEvng * 100) / totalTeacher;
                                            // percent is final so that the posted Runnable can
                                            // capture it. The Runnable runs later on the main
                                            // thread.
                                            handler.post(new Runnable() {
                                                public void run() {
                                                    mProgress.setProgress(percent);
                                                    tv_teacherAttenPercEvng.setText(new StringBuilder().append(percent).append("%").toString());
                                                }
                                            });
                                            // Nothing follows the sleep, so it only keeps this
                                            // worker alive briefly after posting.
                                            try {
                                                Thread.sleep(100);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // With no evening attendance, the work is skipped and
                                            // the bar and label are reset to 0 and "0%".
                                            handler.post(new Runnable() {
                                                public void run() {
                                                    mProgress.setProgress(0);
                                                    tv_teacherAttenPercEvng.setText("0%");
                                                }
                                            });
                                        }
                                    }
                                } else if (E.equalsIgnoreCase("E")) {
                                    // Type 4 branch for the evening bar. It does the same
                                    // calculation as the type 9 branch.
                                    if (psntTeacherEvng != 0) {
                                        final int percent = (psntTeacherEvng * 100) / totalTeacher;
                                        handler.post(new Runnable() {
                                            public void run() {
                                                mProgress.setProgress(percent);
                                                tv_teacherAttenPercEvng.setText(new StringBuilder().append(percent).append("%").toString());
                                            }
                                        });
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        handler.post(new Runnable() {
                                            public void run() {
                                                mProgress.setProgress(0);
                                                tv_teacherAttenPercEvng.setText("0%");
                                            }
                                        });
                                    }
                                }
                            } else if (E.equalsIgnoreCase("E")) {
                                // Type 3 branch for the evening bar, with the same calculation.
                                if (psntTeacherEvng != 0) {
                                    final int percent = (psntTeacherEvng * 100) / totalTeacher;
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress.setProgress(percent);
                                            tv_teacherAttenPercEvng.setText(new StringBuilder().append(percent).append("%").toString());
                                        }
                                    });
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress.setProgress(0);
                                            tv_teacherAttenPercEvng.setText("0%");
                                        }
                                    });
                                }
                            }
                        } else if (E.equalsIgnoreCase("E")) {
                            // Type 2 branch for the evening bar, with the same calculation.
                            if (psntTeacherEvng != 0) {
                                final int percent = (psntTeacherEvng * 100) / totalTeacher;
                                handler.post(new Runnable() {
                                    public void run() {
                                        mProgress.setProgress(percent);
                                        tv_teacherAttenPercEvng.setText(new StringBuilder().append(percent).append("%").toString());
                                    }
                                });
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                handler.post(new Runnable() {
                                    public void run() {
                                        mProgress.setProgress(0);
                                        tv_teacherAttenPercEvng.setText("0%");
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        // Catches any failure in the worker, including division by zero, and only
                        // prints the stack trace. The bar keeps whatever value it already had.
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            // Posted even though this line already runs on the UI thread, so the reset happens
            // after onCreate returns.
            handler.post(new Runnable() {
                public void run() {
                    mProgress.setProgress(0);
                    tv_teacherAttenPercEvng.setText("0%");
                }
            });
        }
        // Morning teacher percentage. It re-reads the same total teachers as the evening block but
        // uses the morning present count, and it drives mProgress1.
        if (!(schoolDetails.getTotalTeacher() == null || schoolDetails.getTotalTeacherPresentMorng() == null)) {
            if (schoolDetails.getTotalTeacher().equalsIgnoreCase("")) {
                totalTeacher = 0;
            } else {
                totalTeacher = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacher()));
            }
            if (schoolDetails.getTotalTeacherPresentMorng().equalsIgnoreCase("")) {
                psntTeacherMorng = 0;
            } else {
                // An empty morning count becomes 0, which sends the worker to the reset branch.
                psntTeacherMorng = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacherPresentMorng()));
            }
            Drawable draw1 = getResources().getDrawable(R.drawable.circular);
            mProgress1.setProgress(0);
            mProgress1.setSecondaryProgress(100);
            mProgress1.setMax(100);
            mProgress1.setProgressDrawable(draw1);
            // Morning worker, with the same region routing as the evening one but shift M.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        if (mUser == null || mUser.getGeoRegionTypeId() != 2) {
                            if (mUser == null || mUser.getGeoRegionTypeId() != 3) {
                                if (mUser == null || mUser.getGeoRegionTypeId() != 4) {
                                    // M never changes from "M", so for type 9 this passes whenever
                                    // it is reached.
                                    if (mUser != null && mUser.getGeoRegionTypeId() == 9 && M.equalsIgnoreCase("M")) {
                                        if (psntTeacherMorng != 0) {
                                            // Same truncating formula as the evening bar, applied
                                            // to the morning count. For example, 10 present of 40
                                            // gives 25.
                                            final int percent = (psntTeacherMorng * 100) / totalTeacher;
                                            handler.post(new Runnable() {
                                                public void run() {
                                                    mProgress1.setProgress(percent);
                                                    tv_teacherAttenPercMorn.setText(new StringBuilder().append(percent).append("%").toString());
                                                }
                                            });
                                            try {
                                                Thread.sleep(100);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            handler.post(new Runnable() {
                                                public void run() {
                                                    mProgress1.setProgress(0);
                                                    tv_teacherAttenPercMorn.setText("0%");
                                                }
                                            });
                                        }
                                    }
                                } else if (M.equalsIgnoreCase("M")) {
                                    // Type 4 morning branch.
                                    if (psntTeacherMorng != 0) {
                                        final int percent = (psntTeacherMorng * 100) / totalTeacher;
                                        handler.post(new Runnable() {
                                            public void run() {
                                                mProgress1.setProgress(percent);
                                                tv_teacherAttenPercMorn.setText(new StringBuilder().append(percent).append("%").toString());
                                            }
                                        });
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        handler.post(new Runnable() {
                                            public void run() {
                                                mProgress1.setProgress(0);
                                                tv_teacherAttenPercMorn.setText("0%");
                                            }
                                        });
                                    }
                                }
                            } else if (M.equalsIgnoreCase("M")) {
                                // Type 3 morning branch.
                                if (psntTeacherMorng != 0) {
                                    final int percent = (psntTeacherMorng * 100) / totalTeacher;
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress1.setProgress(percent);
                                            tv_teacherAttenPercMorn.setText(new StringBuilder().append(percent).append("%").toString());
                                        }
                                    });
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress1.setProgress(0);
                                            tv_teacherAttenPercMorn.setText("0%");
                                        }
                                    });
                                }
                            }
                        } else if (M.equalsIgnoreCase("M")) {
                            // Type 2 morning branch.
                            if (psntTeacherMorng != 0) {
                                final int percent = (psntTeacherMorng * 100) / totalTeacher;
                                handler.post(new Runnable() {
                                    public void run() {
                                        mProgress1.setProgress(percent);
                                        tv_teacherAttenPercMorn.setText(new StringBuilder().append(percent).append("%").toString());
                                    }
                                });
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                handler.post(new Runnable() {
                                    public void run() {
                                        mProgress1.setProgress(0);
                                        tv_teacherAttenPercMorn.setText("0%");
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            // Resets the morning bar when either count is null.
            handler.post(new Runnable() {
                public void run() {
                    mProgress1.setProgress(0);
                    tv_teacherAttenPercMorn.setText("0%");
                }
            });
        }
        // Morning student percentage, driving mProgress2. Unlike the teacher blocks, it has no
        // shift check.
        if (schoolDetails.getTotalStudent() != null && schoolDetails.getTotalStudentPresent() != null) {
            if (schoolDetails.getTotalStudent().equalsIgnoreCase("")) {
                totalStudent = 0;
            } else {
                totalStudent = Integer.parseInt(String.valueOf(schoolDetails.getTotalStudent()));
            }
            if (schoolDetails.getTotalStudentPresent().equalsIgnoreCase("")) {
                prsntStudentMorng = 0;
            } else {
                // The same parse rule applies. An empty string becomes 0, and any other
                // non-integer text throws on the UI thread.
                prsntStudentMorng = Integer.parseInt(String.valueOf(schoolDetails.getTotalStudentPresent()));
            }
            Drawable draw2 = getResources().getDrawable(R.drawable.circular);
            mProgress2.setProgress(0);
            mProgress2.setSecondaryProgress(100);
            mProgress2.setMax(100);
            mProgress2.setProgressDrawable(draw2);
            // Student worker. Its region routing matches the teacher workers.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        if (mUser == null || mUser.getGeoRegionTypeId() != 2) {
                            if (mUser == null || mUser.getGeoRegionTypeId() != 3) {
                                if (mUser == null || mUser.getGeoRegionTypeId() != 4) {
                                    // Type 9 student branch. It needs only the region test because
                                    // students have one shift.
                                    if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                                        if (prsntStudentMorng != 0) {
                                            try {
                                                // The extra try keeps a failed division from
                                                // reaching the outer catch. For example, 450 present
                                                // of 600 gives 75, and 0 total with a non-zero
                                                // present count is caught and printed.
                                                final int percent = (prsntStudentMorng * 100) / totalStudent;
                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        mProgress2.setProgress(percent);
                                                        tv_StudentAttenPercMorn.setText(new StringBuilder().append(percent).append("%").toString());
                                                    }
                                                });
                                                try {
                                                    // Students wait 200 ms after posting instead of 100.
                                                    // Nothing after the sleep uses the delay.
                                                    Thread.sleep(200);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            handler.post(new Runnable() {
                                                public void run() {
                                                    mProgress2.setProgress(0);
                                                    tv_StudentAttenPercMorn.setText("0%");
                                                }
                                            });
                                        }
                                    }
                                } else if (prsntStudentMorng != 0) {
                                    // Type 4 student branch.
                                    try {
                                        final int percent = (prsntStudentMorng * 100) / totalStudent;
                                        handler.post(new Runnable() {
                                            public void run() {
                                                mProgress2.setProgress(percent);
                                                tv_StudentAttenPercMorn.setText(new StringBuilder().append(percent).append("%").toString());
                                            }
                                        });
                                        try {
                                            Thread.sleep(200);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress2.setProgress(0);
                                            tv_StudentAttenPercMorn.setText("0%");
                                        }
                                    });
                                }
                            } else if (prsntStudentMorng != 0) {
                                // Type 3 student branch.
                                try {
                                    final int percent = (prsntStudentMorng * 100) / totalStudent;
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress2.setProgress(percent);
                                            tv_StudentAttenPercMorn.setText(new StringBuilder().append(percent).append("%").toString());
                                        }
                                    });
                                    try {
                                        Thread.sleep(200);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                handler.post(new Runnable() {
                                    public void run() {
                                        mProgress2.setProgress(0);
                                        tv_StudentAttenPercMorn.setText("0%");
                                    }
                                });
                            }
                        } else if (prsntStudentMorng != 0) {
                            // Type 2 student branch.
                            try {
                                final int percent = (prsntStudentMorng * 100) / totalStudent;
                                handler.post(new Runnable() {
                                    public void run() {
                                        mProgress2.setProgress(percent);
                                        tv_StudentAttenPercMorn.setText(new StringBuilder().append(percent).append("%").toString());
                                    }
                                });
                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            handler.post(new Runnable() {
                                public void run() {
                                    mProgress2.setProgress(0);
                                    tv_StudentAttenPercMorn.setText("0%");
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            // Resets the student bar when the summary lacks either student figure.
            handler.post(new Runnable() {
                public void run() {
                    mProgress2.setProgress(0);
                    tv_StudentAttenPercMorn.setText("0%");
                }
            });
        }
        // Label fill for type 2. Each label takes its getter's value, and a null or empty value
        // becomes "N/A". The type 3, 4 and 9 blocks below repeat this mapping exactly. With no
        // user or another type, the labels keep their layout text.
        if ((schoolDetails != null) && (mUser != null) && (mUser.getGeoRegionTypeId() == 2))
        {
            if ((schoolDetails.getTotalSchool() != null) && (!schoolDetails.getTotalSchool().equals(""))) {
                tv_TotalSchools.setText(schoolDetails.getTotalSchool());
            }
            else {
                tv_TotalSchools.setText("N/A");
            }
            // Both the morning and evening total labels read getTotalTeacher. The summary has a
            // single teacher total for both shifts.
            if ((schoolDetails.getTotalTeacher() != null) && (!schoolDetails.getTotalTeacher().equals(""))) {
                tv_TotalTeacherMorn.setText(schoolDetails.getTotalTeacher());
            }
            else {
                tv_TotalTeacherMorn.setText("N/A");
            }
            if ((schoolDetails.getTotalTeacher() != null) && (!schoolDetails.getTotalTeacher().equals(""))) {
                tv_TotalTeacherEvng.setText(schoolDetails.getTotalTeacher());
            }
            else {
                tv_TotalTeacherEvng.setText("N/A");
            }
            if ((schoolDetails.getTotalTeacherPresentMorng() != null) && (!schoolDetails.getTotalTeacherPresentMorng().equals(""))) {
                tv_countTeacherMorn.setText(schoolDetails.getTotalTeacherPresentMorng());
            }
            else {
                tv_countTeacherMorn.setText("N/A");
            }
            if ((schoolDetails.getTotalTeacherPresentEvng() != null) && (!schoolDetails.getTotalTeacherPresentEvng().equals(""))) {
                tv_countTeacherEvng.setText(schoolDetails.getTotalTeacherPresentEvng());
            }
            else {
                tv_countTeacherEvng.setText("N/A");
            }
            // Teachers counted under the morning and evening receive-in-school figures go to their
            // own labels.
            if ((schoolDetails.getReceiveSchoolTeacherMorng() != null) && (!schoolDetails.getReceiveSchoolTeacherMorng().equals(""))) {
                tv_RecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolTeacherMorng());
            }
            else {
                tv_RecieveInSchoolMorn.setText("N/A");
            }
            if ((schoolDetails.getReceiveSchoolTeacherEvng() != null) && (!schoolDetails.getReceiveSchoolTeacherEvng().equals(""))) {
                tv_RecieveInSchoolEvng.setText(schoolDetails.getReceiveSchoolTeacherEvng());
            }
            else {
                tv_RecieveInSchoolEvng.setText("N/A");
            }
            // Daily and monthly task-force counts, followed by their totals.
            if ((schoolDetails.getDailyTaskForce() != null) && (!schoolDetails.getDailyTaskForce().equals(""))) {
                tv_countDailyTaskForce.setText(schoolDetails.getDailyTaskForce());
            }
            else {
                tv_countDailyTaskForce.setText("N/A");
            }
            if ((schoolDetails.getMonthlyTaskForce() != null) && (!schoolDetails.getMonthlyTaskForce().equals(""))) {
                tv_countMonthlyTaskForce.setText(schoolDetails.getMonthlyTaskForce());
            }
            else {
                tv_countMonthlyTaskForce.setText("N/A");
            }
            if ((schoolDetails.getTotalDailyTaskForce() != null) && (!schoolDetails.getTotalDailyTaskForce().equals(""))) {
                tv_TotalDailyTaskForce.setText(schoolDetails.getTotalDailyTaskForce());
            }
            else {
                tv_TotalDailyTaskForce.setText("N/A");
            }
            if ((schoolDetails.getTotalMonthlyTaskForce() != null) && (!schoolDetails.getTotalMonthlyTaskForce().equals(""))) {
                tv_TotalMonthlyTaskForce.setText(schoolDetails.getTotalMonthlyTaskForce());
            }
            else {
                tv_TotalMonthlyTaskForce.setText("N/A");
            }
            // The student-present count and the student total, used as the student row's figures.
            if ((schoolDetails.getTotalStudentPresent() != null) && (!schoolDetails.getTotalStudentPresent().equals(""))) {
                tv_countStudentAttend.setText(schoolDetails.getTotalStudentPresent());
            }
            else {
                tv_countStudentAttend.setText("N/A");
            }
            if ((schoolDetails.getTotalStudent() != null) && (!schoolDetails.getTotalStudent().equals(""))) {
                tv_TotalStudent.setText(schoolDetails.getTotalStudent());
            }
            else {
                tv_TotalStudent.setText("N/A");
            }
            // The with-information, without-information and government-duty leave counts each have
            // their own getter.
            if ((schoolDetails.getLeaveWithInformation() != null) && (!schoolDetails.getLeaveWithInformation().equals(""))) {
                tv_countLWInformation.setText(schoolDetails.getLeaveWithInformation());
            }
            else {
                tv_countLWInformation.setText("N/A");
            }
            if ((schoolDetails.getLeaveWithoutInformation() != null) && (!schoolDetails.getLeaveWithoutInformation().equals(""))) {
                tv_countLWOInfo.setText(schoolDetails.getLeaveWithoutInformation());
            }
            else {
                tv_countLWOInfo.setText("N/A");
            }
            if ((schoolDetails.getOnGovDuty() != null) && (!schoolDetails.getOnGovDuty().equals(""))) {
                tv_countGovDuty.setText(schoolDetails.getOnGovDuty());
            }
            else {
                tv_countGovDuty.setText("N/A");
            }
            // All three absent-teacher total labels show the same getTotalAbsentTeachers value.
            if ((schoolDetails.getTotalAbsentTeachers() != null) && (!schoolDetails.getTotalAbsentTeachers().equals(""))) {
                tv_TotalAbsentTeacherLWOutI.setText(schoolDetails.getTotalAbsentTeachers());
            }
            else {
                tv_TotalAbsentTeacherLWOutI.setText("N/A");
            }
            if ((schoolDetails.getTotalAbsentTeachers() != null) && (!schoolDetails.getTotalAbsentTeachers().equals(""))) {
                tv_TotalAbsentTeacherLWithI.setText(schoolDetails.getTotalAbsentTeachers());
            }
            else {
                tv_TotalAbsentTeacherLWithI.setText("N/A");
            }
            if ((schoolDetails.getTotalAbsentTeachers() != null) && (!schoolDetails.getTotalAbsentTeachers().equals(""))) {
                tv_TotalAbsentTeacherGovDuty.setText(schoolDetails.getTotalAbsentTeachers());
            }
            else {
                tv_TotalAbsentTeacherGovDuty.setText("N/A");
            }
            // Separate counts for the two meal-served cards and the not-served card.
            if ((schoolDetails.getMealSurvedPS() != null) && (!schoolDetails.getMealSurvedPS().equals(""))) {
                tv_countMealServedPS.setText(schoolDetails.getMealSurvedPS());
            }
            else {
                tv_countMealServedPS.setText("N/A");
            }
            if ((schoolDetails.getMealSurvedUPS() != null) && (!schoolDetails.getMealSurvedUPS().equals(""))) {
                tv_countMealServedUPS.setText(schoolDetails.getMealSurvedUPS());
            }
            else {
                tv_countMealServedUPS.setText("N/A");
            }
            if ((schoolDetails.getMealNotSurved() != null) && (!schoolDetails.getMealNotSurved().equals(""))) {
                tv_countMealNotServed.setText(schoolDetails.getMealNotSurved());
            }
            else {
                tv_countMealNotServed.setText("N/A");
            }
            // All three meal total labels show the same getTotalMeal value.
            if ((schoolDetails.getTotalMeal() != null) && (!schoolDetails.getTotalMeal().equals(""))) {
                tv_TotalMealSurvedPS.setText(schoolDetails.getTotalMeal());
            }
            else {
                tv_TotalMealSurvedPS.setText("N/A");
            }
            if ((schoolDetails.getTotalMeal() != null) && (!schoolDetails.getTotalMeal().equals(""))) {
                tv_TotalMealSurvedUPS.setText(schoolDetails.getTotalMeal());
            }
            else {
                tv_TotalMealSurvedUPS.setText("N/A");
            }
            if ((schoolDetails.getTotalMeal() != null) && (!schoolDetails.getTotalMeal().equals(""))) {
                tv_TotalMealNotSurved.setText(schoolDetails.getTotalMeal());
            }
            else {
                tv_TotalMealNotSurved.setText("N/A");
            }
            // Students counted in the receive-in-school figure.
            if ((schoolDetails.getReceiveSchoolForStudent() != null) && (!schoolDetails.getReceiveSchoolForStudent().equals("")))
            {
                tv_StdRecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolForStudent());
            }
            else
            {
                tv_StdRecieveInSchoolMorn.setText("N/A");
            }
        }
        else {
            // Type 3 label fill, with the same mapping and "N/A" rule as type 2.
            if ((schoolDetails != null) && (mUser != null) && (mUser.getGeoRegionTypeId() == 3))
            {
                if ((schoolDetails.getTotalSchool() != null) && (!schoolDetails.getTotalSchool().equals(""))) {
                    tv_TotalSchools.setText(schoolDetails.getTotalSchool());
                }
                else {
                    tv_TotalSchools.setText("N/A");
                }
                if ((schoolDetails.getTotalTeacher() != null) && (!schoolDetails.getTotalTeacher().equals(""))) {
                    tv_TotalTeacherMorn.setText(schoolDetails.getTotalTeacher());
                }
                else {
                    tv_TotalTeacherMorn.setText("N/A");
                }
                if ((schoolDetails.getTotalTeacher() != null) && (!schoolDetails.getTotalTeacher().equals(""))) {
                    tv_TotalTeacherEvng.setText(schoolDetails.getTotalTeacher());
                }
                else {
                    tv_TotalTeacherEvng.setText("N/A");
                }
                if ((schoolDetails.getTotalTeacherPresentMorng() != null) && (!schoolDetails.getTotalTeacherPresentMorng().equals(""))) {
                    tv_countTeacherMorn.setText(schoolDetails.getTotalTeacherPresentMorng());
                }
                else {
                    tv_countTeacherMorn.setText("N/A");
                }
                if ((schoolDetails.getTotalTeacherPresentEvng() != null) && (!schoolDetails.getTotalTeacherPresentEvng().equals(""))) {
                    tv_countTeacherEvng.setText(schoolDetails.getTotalTeacherPresentEvng());
                }
                else {
                    tv_countTeacherEvng.setText("N/A");
                }
                if ((schoolDetails.getReceiveSchoolTeacherMorng() != null) && (!schoolDetails.getReceiveSchoolTeacherMorng().equals(""))) {
                    tv_RecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolTeacherMorng());
                }
                else {
                    tv_RecieveInSchoolMorn.setText("N/A");
                }
                if ((schoolDetails.getReceiveSchoolTeacherEvng() != null) && (!schoolDetails.getReceiveSchoolTeacherEvng().equals(""))) {
                    tv_RecieveInSchoolEvng.setText(schoolDetails.getReceiveSchoolTeacherEvng());
                }
                else {
                    tv_RecieveInSchoolEvng.setText("N/A");
                }
                if ((schoolDetails.getDailyTaskForce() != null) && (!schoolDetails.getDailyTaskForce().equals(""))) {
                    tv_countDailyTaskForce.setText(schoolDetails.getDailyTaskForce());
                }
                else {
                    tv_countDailyTaskForce.setText("N/A");
                }
                if ((schoolDetails.getMonthlyTaskForce() != null) && (!schoolDetails.getMonthlyTaskForce().equals(""))) {
                    tv_countMonthlyTaskForce.setText(schoolDetails.getMonthlyTaskForce());
                }
                else {
                    tv_countMonthlyTaskForce.setText("N/A");
                }
                if ((schoolDetails.getTotalDailyTaskForce() != null) && (!schoolDetails.getTotalDailyTaskForce().equals(""))) {
                    tv_TotalDailyTaskForce.setText(schoolDetails.getTotalDailyTaskForce());
                }
                else {
                    tv_TotalDailyTaskForce.setText("N/A");
                }
                if ((schoolDetails.getTotalMonthlyTaskForce() != null) && (!schoolDetails.getTotalMonthlyTaskForce().equals(""))) {
                    tv_TotalMonthlyTaskForce.setText(schoolDetails.getTotalMonthlyTaskForce());
                }
                else {
                    tv_TotalMonthlyTaskForce.setText("N/A");
                }
                if ((schoolDetails.getTotalStudentPresent() != null) && (!schoolDetails.getTotalStudentPresent().equals(""))) {
                    tv_countStudentAttend.setText(schoolDetails.getTotalStudentPresent());
                }
                else {
                    tv_countStudentAttend.setText("N/A");
                }
                if((schoolDetails.getTotalStudent()!= null) && (!schoolDetails.getTotalStudent().equals(""))) {
                    tv_TotalStudent.setText(schoolDetails.getTotalStudent());
                }
                else {
                    tv_TotalStudent.setText("N/A");
                }
                if((schoolDetails.getLeaveWithInformation()!= null) && (!schoolDetails.getLeaveWithInformation().equals(""))) {
                    tv_countLWInformation.setText(schoolDetails.getLeaveWithInformation());
                }
                else {
                    tv_countLWInformation.setText("N/A");
                }
                if((schoolDetails.getLeaveWithoutInformation()!= null) && (!schoolDetails.getLeaveWithoutInformation().equals(""))) {
                    tv_countLWOInfo.setText(schoolDetails.getLeaveWithoutInformation());
                }
                else {
                    tv_countLWOInfo.setText("N/A");
                }
                if((schoolDetails.getOnGovDuty()!= null) && (!schoolDetails.getOnGovDuty().equals(""))) {
                    tv_countGovDuty.setText(schoolDetails.getOnGovDuty());
                }
                else {
                    tv_countGovDuty.setText("N/A");
                }
                if((schoolDetails.getTotalAbsentTeachers()!= null) && (!schoolDetails.getTotalAbsentTeachers().equals(""))) {
                    tv_TotalAbsentTeacherLWOutI.setText(schoolDetails.getTotalAbsentTeachers());
                }
                else {
                    tv_TotalAbsentTeacherLWOutI.setText("N/A");
                }
                if((schoolDetails.getTotalAbsentTeachers()!= null) && (!schoolDetails.getTotalAbsentTeachers().equals(""))) {
                    tv_TotalAbsentTeacherLWithI.setText(schoolDetails.getTotalAbsentTeachers());
                }
                else {
                    tv_TotalAbsentTeacherLWithI.setText("N/A");
                }
                if((schoolDetails.getTotalAbsentTeachers()!= null) && (!schoolDetails.getTotalAbsentTeachers().equals(""))) {
                    tv_TotalAbsentTeacherGovDuty.setText(schoolDetails.getTotalAbsentTeachers());
                }
                else {
                    tv_TotalAbsentTeacherGovDuty.setText("N/A");
                }
                if((schoolDetails.getMealSurvedPS()!= null) && (!schoolDetails.getMealSurvedPS().equals(""))) {
                    tv_countMealServedPS.setText(schoolDetails.getMealSurvedPS());
                }
                else {
                    tv_countMealServedPS.setText("N/A");
                }
                if((schoolDetails.getMealSurvedUPS()!= null) && (!schoolDetails.getMealSurvedUPS().equals(""))) {
                    tv_countMealServedUPS.setText(schoolDetails.getMealSurvedUPS());
                }
                else {
                    tv_countMealServedUPS.setText("N/A");
                }
                if((schoolDetails.getMealNotSurved()!= null) && (!schoolDetails.getMealNotSurved().equals(""))) {
                    tv_countMealNotServed.setText(schoolDetails.getMealNotSurved());
                }
                else {
                    tv_countMealNotServed.setText("N/A");
                }
                if((schoolDetails.getTotalMeal()!= null) && (!schoolDetails.getTotalMeal().equals(""))) {
                    tv_TotalMealSurvedPS.setText(schoolDetails.getTotalMeal());
                }
                else {
                    tv_TotalMealSurvedPS.setText("N/A");
                }
                if((schoolDetails.getTotalMeal()!= null) && (!schoolDetails.getTotalMeal().equals(""))) {
                    tv_TotalMealSurvedUPS.setText(schoolDetails.getTotalMeal());
                }
                else {
                    tv_TotalMealSurvedUPS.setText("N/A");
                }
                if((schoolDetails.getTotalMeal()!= null) && (!schoolDetails.getTotalMeal().equals(""))) {
                    tv_TotalMealNotSurved.setText(schoolDetails.getTotalMeal());
                }
                else {
                    tv_TotalMealNotSurved.setText("N/A");
                }
                if((schoolDetails.getReceiveSchoolForStudent()!= null) && (!schoolDetails.getReceiveSchoolForStudent().equals(""))) {
                    tv_StdRecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolForStudent());
                }
                else {
                    tv_StdRecieveInSchoolMorn.setText("N/A");
                }

            } else {
                // Type 4 label fill, with the same mapping as type 2.
                if((schoolDetails!= null) && (mUser != null) && (mUser.getGeoRegionTypeId() == 4))
                {
                    if ((schoolDetails.getTotalSchool() != null) && (!schoolDetails.getTotalSchool().equals(""))){
                        tv_TotalSchools.setText(schoolDetails.getTotalSchool());
                    }
                    else {
                        tv_TotalSchools.setText("N/A");
                    }
                    if ((schoolDetails.getTotalTeacher() != null) && (!schoolDetails.getTotalTeacher().equals("")))
                    {
                        tv_TotalTeacherMorn.setText(schoolDetails.getTotalTeacher());
                    }
                    else {
                        tv_TotalTeacherMorn.setText("N/A");
                    }
                    if ((schoolDetails.getTotalTeacher() != null) && (!schoolDetails.getTotalTeacher().equals("")))
                    {
                        tv_TotalTeacherEvng.setText(schoolDetails.getTotalTeacher());
                    }
                    else {
                        tv_TotalTeacherEvng.setText("N/A");
                    }
                    if ((schoolDetails.getTotalTeacherPresentMorng() != null) && (!schoolDetails.getTotalTeacherPresentMorng().equals("")))
                    {
                        tv_countTeacherMorn.setText(schoolDetails.getTotalTeacherPresentMorng());
                    }
                    else {
                        tv_countTeacherMorn.setText("N/A");
                    }
                    if ((schoolDetails.getTotalTeacherPresentEvng() != null) && (!schoolDetails.getTotalTeacherPresentEvng().equals("")))
                    {
                        tv_countTeacherEvng.setText(schoolDetails.getTotalTeacherPresentEvng());
                    }
                    else {
                        tv_countTeacherEvng.setText("N/A");
                    }
                    if ((schoolDetails.getReceiveSchoolTeacherMorng() != null) && (!schoolDetails.getReceiveSchoolTeacherMorng().equals("")))
                    {
                        tv_RecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolTeacherMorng());
                    }
                    else {
                        tv_RecieveInSchoolMorn.setText("N/A");
                    }
                    if ((schoolDetails.getReceiveSchoolTeacherEvng() != null) && (!schoolDetails.getReceiveSchoolTeacherEvng().equals("")))
                    {
                        tv_RecieveInSchoolEvng.setText(schoolDetails.getReceiveSchoolTeacherEvng());
                    }
                    else {
                        tv_RecieveInSchoolEvng.setText("N/A");
                    }
                    if ((schoolDetails.getDailyTaskForce() != null) && (!schoolDetails.getDailyTaskForce().equals("")))
                    {
                        tv_countDailyTaskForce.setText(schoolDetails.getDailyTaskForce());
                    }
                    else {
                        tv_countDailyTaskForce.setText("N/A");
                    }
                    if ((schoolDetails.getMonthlyTaskForce() != null) && (!schoolDetails.getMonthlyTaskForce().equals("")))
                    {
                        tv_countMonthlyTaskForce.setText(schoolDetails.getMonthlyTaskForce());
                    }
                    else {
                        tv_countMonthlyTaskForce.setText("N/A");
                    }
                    if ((schoolDetails.getTotalDailyTaskForce() != null) && (!schoolDetails.getTotalDailyTaskForce().equals("")))
                    {
                        tv_TotalDailyTaskForce.setText(schoolDetails.getTotalDailyTaskForce());
                    }
                    else {
                        tv_TotalDailyTaskForce.setText("N/A");
                    }
                    if ((schoolDetails.getTotalMonthlyTaskForce() != null) && (!schoolDetails.getTotalMonthlyTaskForce().equals("")))
                    {
                        tv_TotalMonthlyTaskForce.setText(schoolDetails.getTotalMonthlyTaskForce());
                    }
                    else {
                        tv_TotalMonthlyTaskForce.setText("N/A");
                    }
                    if ((schoolDetails.getTotalStudentPresent() != null) && (!schoolDetails.getTotalStudentPresent().equals("")))
                    {
                        tv_countStudentAttend.setText(schoolDetails.getTotalStudentPresent());
                    }
                    else {
                        tv_countStudentAttend.setText("N/A");
                    }
                    if ((schoolDetails.getTotalStudent() != null) && (!schoolDetails.getTotalStudent().equals("")))
                    {
                        tv_TotalStudent.setText(schoolDetails.getTotalStudent());
                    }
                    else {
                        tv_TotalStudent.setText("N/A");
                    }
                    if ((schoolDetails.getLeaveWithInformation() != null) && (!schoolDetails.getLeaveWithInformation().equals("")))
                    {
                        tv_countLWInformation.setText(schoolDetails.getLeaveWithInformation());
                    }
                    else {
                        tv_countLWInformation.setText("N/A");
                    }
                    if ((schoolDetails.getLeaveWithoutInformation() != null) && (!schoolDetails.getLeaveWithoutInformation().equals("")))
                    {
                        tv_countLWOInfo.setText(schoolDetails.getLeaveWithoutInformation());
                    }
                    else {
                        tv_countLWOInfo.setText("N/A");
                    }
                    if ((schoolDetails.getOnGovDuty() != null) && (!schoolDetails.getOnGovDuty().equals("")))
                    {
                        tv_countGovDuty.setText(schoolDetails.getOnGovDuty());
                    }
                    else {
                        tv_countGovDuty.setText("N/A");
                    }
                    if ((schoolDetails.getTotalAbsentTeachers() != null) && (!schoolDetails.getTotalAbsentTeachers().equals("")))
                    {
                        tv_TotalAbsentTeacherLWOutI.setText(schoolDetails.getTotalAbsentTeachers());
                    }
                    else {
                        tv_TotalAbsentTeacherLWOutI.setText("N/A");
                    }
                    if ((schoolDetails.getTotalAbsentTeachers() != null) && (!schoolDetails.getTotalAbsentTeachers().equals("")))
                    {
                        tv_TotalAbsentTeacherLWithI.setText(schoolDetails.getTotalAbsentTeachers());
                    }
                    else {
                        tv_TotalAbsentTeacherLWithI.setText("N/A");
                    }
                    if ((schoolDetails.getTotalAbsentTeachers() != null) && (!schoolDetails.getTotalAbsentTeachers().equals("")))
                    {
                        tv_TotalAbsentTeacherGovDuty.setText(schoolDetails.getTotalAbsentTeachers());
                    }
                    else {
                        tv_TotalAbsentTeacherGovDuty.setText("N/A");
                    }
                    if ((schoolDetails.getMealSurvedPS() != null) && (!schoolDetails.getMealSurvedPS().equals("")))
                    {
                        tv_countMealServedPS.setText(schoolDetails.getMealSurvedPS());
                    }
                    else {
                        tv_countMealServedPS.setText("N/A");
                    }
                    if ((schoolDetails.getMealSurvedUPS() != null) && (!schoolDetails.getMealSurvedUPS().equals("")))
                    {
                        tv_countMealServedUPS.setText(schoolDetails.getMealSurvedUPS());
                    }
                    else {
                        tv_countMealServedUPS.setText("N/A");
                    }
                    if ((schoolDetails.getMealNotSurved() != null) && (!schoolDetails.getMealNotSurved().equals("")))
                    {
                        tv_countMealNotServed.setText(schoolDetails.getMealNotSurved());
                    }
                    else {
                        tv_countMealNotServed.setText("N/A");
                    }
                    if ((schoolDetails.getTotalMeal() != null) && (!schoolDetails.getTotalMeal().equals("")))
                    {
                        tv_TotalMealSurvedPS.setText(schoolDetails.getTotalMeal());
                    }
                    else {
                        tv_TotalMealSurvedPS.setText("N/A");
                    }
                    if ((schoolDetails.getTotalMeal() != null) && (!schoolDetails.getTotalMeal().equals("")))
                    {
                        tv_TotalMealSurvedUPS.setText(schoolDetails.getTotalMeal());
                    }
                    else {
                        tv_TotalMealSurvedUPS.setText("N/A");
                    }
                    if ((schoolDetails.getTotalMeal() != null) && (!schoolDetails.getTotalMeal().equals("")))
                    {
                        tv_TotalMealNotSurved.setText(schoolDetails.getTotalMeal());
                    }
                    else {
                        tv_TotalMealNotSurved.setText("N/A");
                    }

                    if ((schoolDetails.getReceiveSchoolForStudent() != null) && (!schoolDetails.getReceiveSchoolForStudent().equals("")))
                    {
                        tv_StdRecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolForStudent());
                    }
                    else {
                        tv_StdRecieveInSchoolMorn.setText("N/A");
                    }
                }
                else {
                    // Type 9 label fill, with the same mapping as type 2. This is the last type
                    // this chain handles.
                    if((schoolDetails!= null)&& (mUser != null)&& (mUser.getGeoRegionTypeId() == 9))
                    {
                        if ((schoolDetails.getTotalSchool() != null) && (!schoolDetails.getTotalSchool().equals("")))
                        {
                            tv_TotalSchools.setText(schoolDetails.getTotalSchool());
                        }
                        else {
                            tv_TotalSchools.setText("N/A");
                        }
                        if ((schoolDetails.getTotalTeacher() != null) && (!schoolDetails.getTotalTeacher().equals("")))
                        {
                            tv_TotalTeacherMorn.setText(schoolDetails.getTotalTeacher());
                        }
                        else {
                            tv_TotalTeacherMorn.setText("N/A");
                        }
                        if ((schoolDetails.getTotalTeacher() != null) && (!schoolDetails.getTotalTeacher().equals("")))
                        {
                            tv_TotalTeacherEvng.setText(schoolDetails.getTotalTeacher());
                        }
                        else {
                            tv_TotalTeacherEvng.setText("N/A");
                        }
                        if ((schoolDetails.getTotalTeacherPresentMorng() != null) && (!schoolDetails.getTotalTeacherPresentMorng().equals("")))
                        {
                            tv_countTeacherMorn.setText(schoolDetails.getTotalTeacherPresentMorng());
                        }
                        else {
                            tv_countTeacherMorn.setText("N/A");
                        }
                        if ((schoolDetails.getTotalTeacherPresentEvng() != null) && (!schoolDetails.getTotalTeacherPresentEvng().equals("")))
                        {
                            tv_countTeacherEvng.setText(schoolDetails.getTotalTeacherPresentEvng());
                        }
                        else {
                            tv_countTeacherEvng.setText("N/A");
                        }
                        if ((schoolDetails.getReceiveSchoolTeacherMorng() != null) && (!schoolDetails.getReceiveSchoolTeacherMorng().equals("")))
                        {
                            tv_RecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolTeacherMorng());
                        }
                        else {
                            tv_RecieveInSchoolMorn.setText("N/A");
                        }
                        if ((schoolDetails.getReceiveSchoolTeacherEvng() != null) && (!schoolDetails.getReceiveSchoolTeacherEvng().equals("")))
                        {
                            tv_RecieveInSchoolEvng.setText(schoolDetails.getReceiveSchoolTeacherEvng());
                        }
                        else {
                            tv_RecieveInSchoolEvng.setText("N/A");
                        }
                        if ((schoolDetails.getDailyTaskForce() != null) && (!schoolDetails.getDailyTaskForce().equals("")))
                        {
                            tv_countDailyTaskForce.setText(schoolDetails.getDailyTaskForce());
                        }
                        else {
                            tv_countDailyTaskForce.setText("N/A");
                        }
                        if ((schoolDetails.getMonthlyTaskForce() != null) && (!schoolDetails.getMonthlyTaskForce().equals("")))
                        {
                            tv_countMonthlyTaskForce.setText(schoolDetails.getMonthlyTaskForce());
                        }
                        else {
                            tv_countMonthlyTaskForce.setText("N/A");
                        }
                        if ((schoolDetails.getTotalDailyTaskForce() != null) && (!schoolDetails.getTotalDailyTaskForce().equals("")))
                        {
                            tv_TotalDailyTaskForce.setText(schoolDetails.getTotalDailyTaskForce());
                        }
                        else {
                            tv_TotalDailyTaskForce.setText("N/A");
                        }
                        if ((schoolDetails.getTotalMonthlyTaskForce() != null) && (!schoolDetails.getTotalMonthlyTaskForce().equals("")))
                        {
                            tv_TotalMonthlyTaskForce.setText(schoolDetails.getTotalMonthlyTaskForce());
                        }
                        else {
                            tv_TotalMonthlyTaskForce.setText("N/A");
                        }
                        if ((schoolDetails.getTotalStudentPresent() != null) && (!schoolDetails.getTotalStudentPresent().equals("")))
                        {
                            tv_countStudentAttend.setText(schoolDetails.getTotalStudentPresent());
                        }
                        else {
                            tv_countStudentAttend.setText("N/A");
                        }
                        if ((schoolDetails.getTotalStudent() != null) && (!schoolDetails.getTotalStudent().equals("")))
                        {
                            tv_TotalStudent.setText(schoolDetails.getTotalStudent());
                        }
                        else {
                            tv_TotalStudent.setText("N/A");
                        }
                        if ((schoolDetails.getLeaveWithInformation() != null) && (!schoolDetails.getLeaveWithInformation().equals("")))
                        {
                            tv_countLWInformation.setText(schoolDetails.getLeaveWithInformation());
                        }
                        else {
                            tv_countLWInformation.setText("N/A");
                        }
                        if ((schoolDetails.getLeaveWithoutInformation() != null) && (!schoolDetails.getLeaveWithoutInformation().equals("")))
                        {
                            tv_countLWOInfo.setText(schoolDetails.getLeaveWithoutInformation());
                        }
                        else {
                            tv_countLWOInfo.setText("N/A");
                        }
                        if ((schoolDetails.getOnGovDuty() != null) && (!schoolDetails.getOnGovDuty().equals("")))
                        {
                            tv_countGovDuty.setText(schoolDetails.getOnGovDuty());
                        }
                        else {
                            tv_countGovDuty.setText("N/A");
                        }
                        if ((schoolDetails.getTotalAbsentTeachers() != null) && (!schoolDetails.getTotalAbsentTeachers().equals("")))
                        {
                            tv_TotalAbsentTeacherLWOutI.setText(schoolDetails.getTotalAbsentTeachers());
                        }
                        else {
                            tv_TotalAbsentTeacherLWOutI.setText("N/A");
                        }
                        if ((schoolDetails.getTotalAbsentTeachers() != null) && (!schoolDetails.getTotalAbsentTeachers().equals("")))
                        {
                            tv_TotalAbsentTeacherLWithI.setText(schoolDetails.getTotalAbsentTeachers());
                        }
                        else {
                            tv_TotalAbsentTeacherLWithI.setText("N/A");
                        }
                        if ((schoolDetails.getTotalAbsentTeachers() != null) && (!schoolDetails.getTotalAbsentTeachers().equals("")))
                        {
                            tv_TotalAbsentTeacherGovDuty.setText(schoolDetails.getTotalAbsentTeachers());
                        }
                        else {
                            tv_TotalAbsentTeacherGovDuty.setText("N/A");
                        }
                        if ((schoolDetails.getMealSurvedPS() != null) && (!schoolDetails.getMealSurvedPS().equals("")))
                        {
                            tv_countMealServedPS.setText(schoolDetails.getMealSurvedPS());
                        }
                        else {
                            tv_countMealServedPS.setText("N/A");
                        }
                        if ((schoolDetails.getMealSurvedUPS() != null) && (!schoolDetails.getMealSurvedUPS().equals("")))
                        {
                            tv_countMealServedUPS.setText(schoolDetails.getMealSurvedUPS());
                        }
                        else {
                            tv_countMealServedUPS.setText("N/A");
                        }
                        if ((schoolDetails.getMealNotSurved() != null) && (!schoolDetails.getMealNotSurved().equals("")))
                        {
                            tv_countMealNotServed.setText(schoolDetails.getMealNotSurved());
                        }
                        else {
                            tv_countMealNotServed.setText("N/A");
                        }
                        if ((schoolDetails.getTotalMeal() != null) && (!schoolDetails.getTotalMeal().equals("")))
                        {
                            tv_TotalMealSurvedPS.setText(schoolDetails.getTotalMeal());
                        }
                        else {
                            tv_TotalMealSurvedPS.setText("N/A");
                        }
                        if ((schoolDetails.getTotalMeal() != null) && (!schoolDetails.getTotalMeal().equals("")))
                        {
                            tv_TotalMealSurvedUPS.setText(schoolDetails.getTotalMeal());
                        }
                        else {
                            tv_TotalMealSurvedUPS.setText("N/A");
                        }
                        if ((schoolDetails.getTotalMeal() != null) && (!schoolDetails.getTotalMeal().equals("")))
                        {
                            tv_TotalMealNotSurved.setText(schoolDetails.getTotalMeal());
                        }
                        else {
                            tv_TotalMealNotSurved.setText("N/A");
                        }
                        if ((schoolDetails.getReceiveSchoolForStudent() != null) && (!schoolDetails.getReceiveSchoolForStudent().equals("")))
                        {
                            tv_StdRecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolForStudent());
                        }
                        else {
                            tv_StdRecieveInSchoolMorn.setText("N/A");
                        }
                    }
                }
            }
        }
    }

    /*Use this Activity For showing Three Type of Dashboard
     * MODE 1- State Dashboard
     *MODE2-District Dashboard We Will Send The District Code
     *MODE 3-Block wise Dashboard We Will Send The Block Town Code
     * */



    public class ThreadToGetSelectedDateData extends AsyncTask<Void, Long, Object>
    {
        /**
         * The context is used to build the wait dialog and, in the catch blocks, to check
         * connectivity. The dialog itself is built on the enclosing activity.
         */
        Context context;
        String date;
        /**
         * One of "StateDashboard", "DistrictDashboard" or "BlockDashboard". Every caller in this
         * class passes one of these three.
         */
        String MODE;
        /**
         * District, block or town code. It stays null when the four-argument constructor is used
         * for the state mode.
         */
        String IdCode;
        ProgressDialog progressDialog;
        /**
         * Set in every catch block. onPostExecute then treats the result as an error message
         * rather than JSON.
         */
        boolean isServerConnectionFailed = false;
        /**
         * Region tag "2", "3", "4" or "9". Inside this task it shadows the activity field of the
         * same name, so the percentage threads here test this value.
         */
        String forwhat;
        /**
         * Built in doInBackground from the mode, the id and the date.
         */
        String queryString;

        /**
         * Used for the state mode, which needs no region id.
         */
        public ThreadToGetSelectedDateData(Context context, String date, String MODE, String forwhat) {
            this.context = context;
            this.date = date;
            this.MODE = MODE;
            this.forwhat = forwhat;
        }

        /**
         * Used for the district, block and town modes. The id becomes disCode or BlockTownCode in
         * the query.
         */
        public ThreadToGetSelectedDateData(Context context, String date, String MODE, String forwhat, String IDCode) {
            this.context = context;
            this.date = date;
            this.MODE = MODE;
            this.forwhat = forwhat;
            this.IdCode = IDCode;
        }

        // can use UI thread here
        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the request. It shows a wait dialog that cannot be
            // cancelled, so the user cannot interact until onPostExecute dismisses it.
            super.onPreExecute();
            if (context != null) {
                progressDialog = new ProgressDialog(ShikshagrahDashboard.this);
                progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
                // Back presses cannot close it, so it stays up until the task finishes.
                progressDialog.setCancelable(false);

                progressDialog.show();
            }
        }

        // automatically done on worker thread (separate from UI thread)
        @Override
        protected Object doInBackground(final Void... args) {


                // Builds the query for the mode and calls the Reporting endpoint synchronously on
                // the worker thread. It returns either the response text or an error string, which
                // onPostExecute tells apart using isServerConnectionFailed.
                try {

                    if (MODE != null && MODE.equalsIgnoreCase("StateDashboard")) {

                        // State mode sends only the mode and the date.
                        queryString = "mode=" + MODE + "&Date=" + date;

                    } else if (MODE != null && MODE.equalsIgnoreCase("DistrictDashboard")) {
                        // With IdCode 12, this gives mode=DistrictDashboard&disCode=12&Date=
                        // followed by the picked date.
                        queryString = "mode=" + MODE + "&disCode=" + IdCode + "&Date=" + date;

                    } else if (MODE != null && MODE.equalsIgnoreCase("BlockDashboard")) {
                        // Blocks and towns share this form, so a town id is sent as BlockTownCode
                        // too.
                        queryString = "mode=" + MODE + "&BlockTownCode=" + IdCode + "&Date=" + date;

                    }
                    // The third argument is passed as an empty string. The raw result goes to
                    // onPostExecute.
                    return CallWebApi.callWebApiWihQueryString("Reporting", queryString, "");

                } catch (ClientProtocolException e) {
                    // ClientProtocolException and the socket exceptions are IOException subtypes.
                    // They must be caught before the generic IOException, or Java rejects the
                    // later catches as unreachable.
                    e.printStackTrace();
                    isServerConnectionFailed = true;
                    return "ServerSideException";
                } catch (UnknownHostException ex) {
                    ex.printStackTrace();
                    isServerConnectionFailed = true;
                    // After a lookup failure, the message depends on whether the device still
                    // reports a connection, which separates a bad request from being offline.
                    return AndroidUtils.checkYourMobileDataConnection(context) ? "Request send not Properly" : "No Internet Connectivity";
                } catch (SocketException ex) {
                    ex.printStackTrace();
                    isServerConnectionFailed = true;
                    return AndroidUtils.checkYourMobileDataConnection(context) ? "Request send not Properly" : "No Internet Connectivity";
                } catch (SocketTimeoutException ex) {
                    // A timeout gets the same two-way message as the other network failures.
                    isServerConnectionFailed = true;
                    ex.printStackTrace();
                    return AndroidUtils.checkYourMobileDataConnection(context) ? "Request send not Properly" : "No Internet Connectivity";
                } catch (IOException e) {
                    // Any other I/O failure is reported as a server-side error.
                    isServerConnectionFailed = true;
                    e.printStackTrace();
                    return "ServerSideException";
                } catch (Exception e) {
                    // The last catch turns any other exception into the same server-side error
                    // string.
                    e.printStackTrace();
                    isServerConnectionFailed = true;
                    return "ServerSideException";
                }


        }





        /**
         * Runs on the UI thread with the result of doInBackground. It dismisses the dialog, then
         * either redraws the whole dashboard from the parsed JSON or reports the error.
         */
        @Override
        protected void onPostExecute(Object result) {

            super.onPostExecute(result);

            if (progressDialog != null) {
                // Dismissed before any branching, so the dialog closes on success, on an empty
                // result and on failure alike.
                progressDialog.dismiss();
            }
            // Only a non-null result counts as data, and only when no exception occurred, the
            // result is not the empty JSON array "[]", and it does not contain "ResponseError".
            // Everything else goes to showResponseError.
            if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {

                // Parses the response and replaces schoolDetails at once, so from here on the
                // click handlers use the new day's summary.
                SchoolDetail jsonOFSchoolDetail = SchoolDetail.getJsonOFSchoolDetail((String) result);
                schoolDetails = jsonOFSchoolDetail;


                // A parse that returns null produces "data not found" and leaves the old labels on
                // screen.
                if (schoolDetails != null) {
                    // State mode branch. It fills the same labels as onCreate, in the same order
                    // and with the same "N/A" rule.
                    if (MODE != null && MODE.equalsIgnoreCase("StateDashboard")) {

                        schoolDetails = jsonOFSchoolDetail;


                         // This refill mirrors the startup mapping, so the label values always
                         // match schoolDetails after a reload.
                         if (schoolDetails.getTotalSchool() != null && !schoolDetails.getTotalSchool().equals("")) {
                             tv_TotalSchools.setText(schoolDetails.getTotalSchool());
                         } else {
                             tv_TotalSchools.setText("N/A");
                         }

                        // Morning and evening totals both take getTotalTeacher, as they do at
                        // startup.
                        if (schoolDetails.getTotalTeacher() != null && !schoolDetails.getTotalTeacher().equals(""))
                        {
                            tv_TotalTeacherMorn.setText(schoolDetails.getTotalTeacher());
                        } else {
                            tv_TotalTeacherMorn.setText("N/A");
                        }

                        if (schoolDetails.getTotalTeacher() != null && !schoolDetails.getTotalTeacher().equals(""))
                        {
                            tv_TotalTeacherEvng.setText(schoolDetails.getTotalTeacher());
                        } else {
                            tv_TotalTeacherEvng.setText("N/A");
                        }


                        if (schoolDetails.getTotalTeacherPresentMorng() != null && !schoolDetails.getTotalTeacherPresentMorng().equals("")) {
                            tv_countTeacherMorn.setText(schoolDetails.getTotalTeacherPresentMorng());
                        } else {
                            tv_countTeacherMorn.setText("N/A");
                        }

                        if (schoolDetails.getTotalTeacherPresentEvng() != null && !schoolDetails.getTotalTeacherPresentEvng().equals("")) {
                            tv_countTeacherEvng.setText(schoolDetails.getTotalTeacherPresentEvng());
                        } else {
                            tv_countTeacherEvng.setText("N/A");
                        }

                        // Receive-in-school counts for the teacher rows.
                        if (schoolDetails.getReceiveSchoolTeacherMorng() != null && !schoolDetails.getReceiveSchoolTeacherMorng().equals("")) {
                            tv_RecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolTeacherMorng());
                        } else {
                            tv_RecieveInSchoolMorn.setText("N/A");
                        }

                        if (schoolDetails.getReceiveSchoolTeacherEvng() != null && !schoolDetails.getReceiveSchoolTeacherEvng().equals("")) {
                            tv_RecieveInSchoolEvng.setText( schoolDetails.getReceiveSchoolTeacherEvng());
                        } else {
                            tv_RecieveInSchoolEvng.setText("N/A");
                        }

                        // Task-force counts and totals refreshed for the new date.
                        if (schoolDetails.getDailyTaskForce() != null && !schoolDetails.getDailyTaskForce().equals("")) {
                            tv_countDailyTaskForce.setText(schoolDetails.getDailyTaskForce());
                        } else {
                            tv_countDailyTaskForce.setText("N/A");
                        }



                        if (schoolDetails.getMonthlyTaskForce() != null && !schoolDetails.getMonthlyTaskForce().equals("")) {
                            tv_countMonthlyTaskForce.setText(schoolDetails.getMonthlyTaskForce());
                        } else {
                            tv_countMonthlyTaskForce.setText("N/A");
                        }


                        if (schoolDetails.getTotalDailyTaskForce() != null && !schoolDetails.getTotalDailyTaskForce().equals("")) {
                            tv_TotalDailyTaskForce.setText(schoolDetails.getTotalDailyTaskForce());
                        } else {
                            tv_TotalDailyTaskForce.setText("N/A");
                        }

                        if (schoolDetails.getTotalMonthlyTaskForce() != null && !schoolDetails.getTotalMonthlyTaskForce().equals("")) {
                            tv_TotalMonthlyTaskForce.setText(schoolDetails.getTotalMonthlyTaskForce());
                        } else {
                            tv_TotalMonthlyTaskForce.setText("N/A");
                        }



                        // Student-present count and total for the new date.
                        if (schoolDetails.getTotalStudentPresent() != null && !schoolDetails.getTotalStudentPresent().equals("")) {
                            tv_countStudentAttend.setText(schoolDetails.getTotalStudentPresent());
                        } else {
                            tv_countStudentAttend.setText("N/A");
                        }
                        if (schoolDetails.getTotalStudent() != null && !schoolDetails.getTotalStudent().equals("")) {
                            tv_TotalStudent.setText(schoolDetails.getTotalStudent());
                        } else {
                            tv_TotalStudent.setText("N/A");
                        }


                        // Leave counts refreshed for each leave card.
                        if (schoolDetails.getLeaveWithInformation() != null && !schoolDetails.getLeaveWithInformation().equals("")) {
                            tv_countLWInformation.setText(schoolDetails.getLeaveWithInformation());
                        } else {
                            tv_countLWInformation.setText("N/A");
                        }

                        if (schoolDetails.getLeaveWithoutInformation() != null && !schoolDetails.getLeaveWithoutInformation().equals("")) {
                            tv_countLWOInfo.setText(schoolDetails.getLeaveWithoutInformation());
                        } else {
                            tv_countLWOInfo.setText("N/A");
                        }

                        if (schoolDetails.getOnGovDuty() != null && !schoolDetails.getOnGovDuty().equals("")) {
                            tv_countGovDuty.setText(schoolDetails.getOnGovDuty());
                        } else {
                            tv_countGovDuty.setText("N/A");
                        }


                        // Again, the three absent totals share one getter.
                        if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                            tv_TotalAbsentTeacherLWOutI.setText(schoolDetails.getTotalAbsentTeachers());
                        } else {
                            tv_TotalAbsentTeacherLWOutI.setText("N/A");
                        }


                        if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                            tv_TotalAbsentTeacherLWithI.setText(schoolDetails.getTotalAbsentTeachers());
                        } else {
                            tv_TotalAbsentTeacherLWithI.setText("N/A");
                        }

                        if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                            tv_TotalAbsentTeacherGovDuty.setText(schoolDetails.getTotalAbsentTeachers());
                        } else {
                            tv_TotalAbsentTeacherGovDuty.setText("N/A");
                        }

                        // Meal counts for each meal card.
                        if (schoolDetails.getMealSurvedPS() != null && !schoolDetails.getMealSurvedPS().equals("")) {
                            tv_countMealServedPS.setText(schoolDetails.getMealSurvedPS());
                        } else {
                            tv_countMealServedPS.setText("N/A");
                        }

                        if (schoolDetails.getMealSurvedUPS() != null &&  !schoolDetails.getMealSurvedUPS().equals("")) {
                            tv_countMealServedUPS.setText(schoolDetails.getMealSurvedUPS());
                        } else {
                            tv_countMealServedUPS.setText("N/A");
                        }
                        if (schoolDetails.getMealNotSurved() != null && !schoolDetails.getMealNotSurved().equals("")) {
                            tv_countMealNotServed.setText(schoolDetails.getMealNotSurved());
                        } else {
                            tv_countMealNotServed.setText("N/A");
                        }

                        // The three meal totals share getTotalMeal.
                        if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("")) {
                            tv_TotalMealSurvedPS.setText(schoolDetails.getTotalMeal());
                        } else {
                            tv_TotalMealSurvedPS.setText("N/A");
                        }

                        if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("") ) {
                            tv_TotalMealSurvedUPS.setText(schoolDetails.getTotalMeal());
                        } else {
                            tv_TotalMealSurvedUPS.setText("N/A");
                        }
                        if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("")) {
                            tv_TotalMealNotSurved.setText(schoolDetails.getTotalMeal());
                        } else {
                            tv_TotalMealNotSurved.setText("N/A");
                        }


                        // Student receive-in-school count.
                        if (schoolDetails.getReceiveSchoolForStudent() != null && !schoolDetails.getReceiveSchoolForStudent().equals(""))
                        {
                            tv_StdRecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolForStudent());
                        } else {
                            tv_StdRecieveInSchoolMorn.setText("N/A");
                        }

                            // Evening teacher bar for the state reload. The counts are re-parsed
                            // from the new summary before the worker starts.
                            if (schoolDetails.getTotalTeacher() != null && schoolDetails.getTotalTeacherPresentEvng() != null  ) {

                                if (schoolDetails.getTotalTeacher().equalsIgnoreCase("")) {
                                    totalTeacher = 0;
                                } else {
                                    totalTeacher = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacher()));
                                }
                                if (schoolDetails.getTotalTeacherPresentEvng().equalsIgnoreCase("")) {
                                    psntTeacherEvng = 0;
                                } else {
                                    // An empty count becomes 0, and any other non-integer text
                                    // throws here on the UI thread.
                                    psntTeacherEvng = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacherPresentEvng()));
                                }


                                Drawable draw = getResources().getDrawable(R.drawable.circular);
                                mProgress.setProgress(0);   // Main Progress
                                mProgress.setSecondaryProgress(100); // Secondary Progress
                                mProgress.setMax(100); // Maximum Progress
                                mProgress.setProgressDrawable(draw);


                                // start the operation here
                                new Thread(new Runnable() {
                                    // Recomputes the evening percentage off the UI thread and
                                    // posts the result back.
                                    public void run() {

                                        try {

                                            // forwhat is the task's own "2" for the state mode, so
                                            // with state callers this branch always runs.
                                            if (forwhat != null && forwhat.equalsIgnoreCase("2") ) {



                                                    if (psntTeacherEvng != 0) {

                                                        // Same truncating formula as at startup. For
                                                        // example, 30 present of 40 gives 75.
                                                        final int rs = (psntTeacherEvng * 100) / totalTeacher;


                                                        // Progress and label are set together on the main
                                                        // thread so they always match.
                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress.setProgress(rs);
                                                                tv_teacherAttenPercEvng.setText(rs + "%");

                                                            }
                                                        });

                                                        try {
                                                            // Nothing follows the sleep, so it only delays the
                                                            // worker's exit.
                                                            Thread.sleep(100);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        // A zero evening count resets the bar and label.
                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress.setProgress(0);
                                                                tv_teacherAttenPercEvng.setText("0%");
                                                            }
                                                        });
                                                    }


                                            }
                                        } catch (Exception e) {

                                            // A division failure with a zero total ends here, and
                                            // the bar stays at the 0 set before start.
                                            e.printStackTrace();

                                        }
                                    }
                                }).start();



                            } else {

                                // Resets the evening bar when the new summary lacks either count.
                                handler.post(new Runnable() {
                                    public void run() {
                                        mProgress.setProgress(0);
                                        tv_teacherAttenPercEvng.setText("0%");
                                    }
                                });

                            }


                        // Morning teacher bar for the state reload, using mProgress1.
                        if (schoolDetails.getTotalTeacher() != null && schoolDetails.getTotalTeacherPresentMorng() != null  ) {

                            if (schoolDetails.getTotalTeacher().equalsIgnoreCase("")) {
                                totalTeacher = 0;
                            } else {
                                totalTeacher = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacher()));
                            }
                            if (schoolDetails.getTotalTeacherPresentMorng().equalsIgnoreCase("")) {
                                psntTeacherMorng = 0;
                            } else {
                                psntTeacherMorng = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacherPresentMorng()));
                            }


                            Drawable draw = getResources().getDrawable(R.drawable.circular);
                            mProgress1.setProgress(0);   // Main Progress
                            mProgress1.setSecondaryProgress(100); // Secondary Progress
                            mProgress1.setMax(100); // Maximum Progress
                            mProgress1.setProgressDrawable(draw);


                            // start the operation here
                            new Thread(new Runnable() {
                                public void run() {

                                    try {

                                        // The morning worker uses the same state tag, with no
                                        // shift test.
                                        if (forwhat != null && forwhat.equalsIgnoreCase("2") ) {



                                            if (psntTeacherMorng != 0) {

                                                // For example, 12 present of 16 gives 75.
                                                final int rs = (psntTeacherMorng * 100) / totalTeacher;


                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        mProgress1.setProgress(rs);
                                                        tv_teacherAttenPercMorn.setText(rs + "%");

                                                    }
                                                });

                                                try {
                                                    Thread.sleep(100);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }

                                            } else {
                                                // Zero morning attendance resets the bar and label.
                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        mProgress1.setProgress(0);
                                                        tv_teacherAttenPercMorn.setText("0%");
                                                    }
                                                });
                                            }


                                        }
                                    } catch (Exception e) {

                                        e.printStackTrace();

                                    }
                                }
                            }).start();






                        } else {

                            // Resets the morning bar when a count is missing.
                            handler.post(new Runnable() {
                                public void run() {
                                    mProgress1.setProgress(0);
                                    tv_teacherAttenPercMorn.setText("0%");
                                }
                            });

                        }


                        // Student bar for the state reload, using mProgress2.
                        if (schoolDetails.getTotalStudent() != null && schoolDetails.getTotalStudentPresent() != null  ) {

                            if (schoolDetails.getTotalStudent().equalsIgnoreCase("")) {
                                totalStudent = 0;
                            } else {
                                totalStudent = Integer.parseInt(String.valueOf(schoolDetails.getTotalStudent()));
                            }
                            if (schoolDetails.getTotalStudentPresent().equalsIgnoreCase("")) {
                                prsntStudentMorng = 0;
                            } else {
                                prsntStudentMorng = Integer.parseInt(String.valueOf(schoolDetails.getTotalStudentPresent()));
                            }


                            Drawable draw = getResources().getDrawable(R.drawable.circular);
                            mProgress2.setProgress(0);   // Main Progress
                            mProgress2.setSecondaryProgress(100); // Secondary Progress
                            mProgress2.setMax(100); // Maximum Progress
                            mProgress2.setProgressDrawable(draw);


                            // start the operation here
                            new Thread(new Runnable() {
                                public void run() {

                                    try {

                                        // State tag check for the student worker.
                                        if (forwhat != null && forwhat.equalsIgnoreCase("2") ) {



                                            if (prsntStudentMorng != 0) {

                                                try {
                                                    // For example, 300 present of 400 gives 75. A zero
                                                    // total is caught by the surrounding try.
                                                    final int rs1 = (prsntStudentMorng * 100) / totalStudent;

                                                    handler.post(new Runnable() {
                                                        public void run() {
                                                            mProgress2.setProgress(rs1);
                                                            tv_StudentAttenPercMorn.setText(rs1 + "%");

                                                        }
                                                    });

                                                    try {
                                                        // The students' 200 ms sleep matches the startup
                                                        // worker.
                                                        Thread.sleep(200);
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }

                                                } catch (Exception e) {

                                                    e.printStackTrace();
                                                }

                                            } else {
                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        mProgress2.setProgress(0);
                                                        tv_StudentAttenPercMorn.setText("0%");
                                                    }
                                                });
                                            }


                                        }
                                    } catch (Exception e) {

                                        e.printStackTrace();

                                    }
                                }
                            }).start();
                        } else {


                            // Resets the student bar when either student figure is missing.
                            handler.post(new Runnable() {
                                public void run() {
                                    mProgress2.setProgress(0);
                                    tv_StudentAttenPercMorn.setText("0%");
                                }
                            });
                        }





                    }else if (MODE != null && MODE.equalsIgnoreCase("DistrictDashboard")) {
                                // District mode branch. It has the same label mapping as the state
                                // branch, and its percentage threads check for the tag "3".
                                schoolDetails = jsonOFSchoolDetail;


                                // Label refill for the district reload. The mapping is identical
                                // to the state branch.
                                if (schoolDetails.getTotalSchool() != null && !schoolDetails.getTotalSchool().equals("")) {
                                    tv_TotalSchools.setText(schoolDetails.getTotalSchool());
                                } else {
                                    tv_TotalSchools.setText("N/A");
                                }

                                if (schoolDetails.getTotalTeacher() != null && !schoolDetails.getTotalTeacher().equals("")) {
                                    tv_TotalTeacherMorn.setText(schoolDetails.getTotalTeacher());
                                } else {
                                    tv_TotalTeacherMorn.setText("N/A");
                                }

                                if (schoolDetails.getTotalTeacher() != null && !schoolDetails.getTotalTeacher().equals("")) {
                                    tv_TotalTeacherEvng.setText(schoolDetails.getTotalTeacher());
                                } else {
                                    tv_TotalTeacherEvng.setText("N/A");
                                }


                                // Present counts for both shifts.
                                if (schoolDetails.getTotalTeacherPresentMorng() != null && !schoolDetails.getTotalTeacherPresentMorng().equals("")) {
                                    tv_countTeacherMorn.setText(schoolDetails.getTotalTeacherPresentMorng());
                                } else {
                                    tv_countTeacherMorn.setText("N/A");
                                }

                                if (schoolDetails.getTotalTeacherPresentEvng() != null && !schoolDetails.getTotalTeacherPresentEvng().equals("")) {
                                    tv_countTeacherEvng.setText(schoolDetails.getTotalTeacherPresentEvng());
                                } else {
                                    tv_countTeacherEvng.setText("N/A");
                                }

                                if (schoolDetails.getReceiveSchoolTeacherMorng() != null && !schoolDetails.getReceiveSchoolTeacherMorng().equals("")) {
                                    tv_RecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolTeacherMorng());
                                } else {
                                    tv_RecieveInSchoolMorn.setText("N/A");
                                }

                                if (schoolDetails.getReceiveSchoolTeacherEvng() != null && !schoolDetails.getReceiveSchoolTeacherEvng().equals("")) {
                                    tv_RecieveInSchoolEvng.setText( schoolDetails.getReceiveSchoolTeacherEvng());
                                } else {
                                    tv_RecieveInSchoolEvng.setText("N/A");
                                }

                                // Task-force counts and totals.
                                if (schoolDetails.getDailyTaskForce() != null && !schoolDetails.getDailyTaskForce().equals("")) {
                                    tv_countDailyTaskForce.setText(schoolDetails.getDailyTaskForce());
                                } else {
                                    tv_countDailyTaskForce.setText("N/A");
                                }

                                if (schoolDetails.getMonthlyTaskForce() != null && !schoolDetails.getMonthlyTaskForce().equals("")) {
                                    tv_countMonthlyTaskForce.setText(schoolDetails.getMonthlyTaskForce());
                                } else {
                                    tv_countMonthlyTaskForce.setText("N/A");
                                }

                                if (schoolDetails.getTotalDailyTaskForce() != null && !schoolDetails.getTotalDailyTaskForce().equals("")) {
                                    tv_TotalDailyTaskForce.setText(schoolDetails.getTotalDailyTaskForce());
                                } else {
                                    tv_TotalDailyTaskForce.setText("N/A");
                                }

                                if (schoolDetails.getTotalMonthlyTaskForce() != null && !schoolDetails.getTotalMonthlyTaskForce().equals("")) {
                                    tv_TotalMonthlyTaskForce.setText(schoolDetails.getTotalMonthlyTaskForce());
                                } else {
                                    tv_TotalMonthlyTaskForce.setText("N/A");
                                }

                                // Student figures.
                                if (schoolDetails.getTotalStudentPresent() != null && !schoolDetails.getTotalStudentPresent().equals("")) {
                                    tv_countStudentAttend.setText(schoolDetails.getTotalStudentPresent());
                                } else {
                                    tv_countStudentAttend.setText("N/A");
                                }

                                if (schoolDetails.getTotalStudent() != null && !schoolDetails.getTotalStudent().equals("")) {
                                    tv_TotalStudent.setText(schoolDetails.getTotalStudent());
                                } else {
                                    tv_TotalStudent.setText("N/A");
                                }

                                // Leave counts.
                                if (schoolDetails.getLeaveWithInformation() != null && !schoolDetails.getLeaveWithInformation().equals("")) {
                                    tv_countLWInformation.setText(schoolDetails.getLeaveWithInformation());
                                } else {
                                    tv_countLWInformation.setText("N/A");
                                }

                                if (schoolDetails.getLeaveWithoutInformation() != null && !schoolDetails.getLeaveWithoutInformation().equals("")) {
                                    tv_countLWOInfo.setText(schoolDetails.getLeaveWithoutInformation());
                                } else {
                                    tv_countLWOInfo.setText("N/A");
                                }

                                if (schoolDetails.getOnGovDuty() != null && !schoolDetails.getOnGovDuty().equals("")) {
                                    tv_countGovDuty.setText(schoolDetails.getOnGovDuty());
                                } else {
                                    tv_countGovDuty.setText("N/A");
                                }

                                // The three absent totals share one getter.
                                if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                                    tv_TotalAbsentTeacherLWOutI.setText(schoolDetails.getTotalAbsentTeachers());
                                } else {
                                    tv_TotalAbsentTeacherLWOutI.setText("N/A");
                                }

                                if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                                    tv_TotalAbsentTeacherLWithI.setText(schoolDetails.getTotalAbsentTeachers());
                                } else {
                                    tv_TotalAbsentTeacherLWithI.setText("N/A");
                                }

                                if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                                    tv_TotalAbsentTeacherGovDuty.setText(schoolDetails.getTotalAbsentTeachers());
                                } else {
                                    tv_TotalAbsentTeacherGovDuty.setText("N/A");
                                }

                                // Meal counts.
                                if (schoolDetails.getMealSurvedPS() != null && !schoolDetails.getMealSurvedPS().equals("")) {
                                    tv_countMealServedPS.setText(schoolDetails.getMealSurvedPS());
                                } else {
                                    tv_countMealServedPS.setText("N/A");
                                }

                                if (schoolDetails.getMealSurvedUPS() != null &&  !schoolDetails.getMealSurvedUPS().equals("")) {
                                    tv_countMealServedUPS.setText(schoolDetails.getMealSurvedUPS());
                                } else {
                                    tv_countMealServedUPS.setText("N/A");
                                }
                                if (schoolDetails.getMealNotSurved() != null && !schoolDetails.getMealNotSurved().equals("")) {
                                    tv_countMealNotServed.setText(schoolDetails.getMealNotSurved());
                                } else {
                                    tv_countMealNotServed.setText("N/A");
                                }

                                // The three meal totals share getTotalMeal.
                                if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("")) {
                                    tv_TotalMealSurvedPS.setText(schoolDetails.getTotalMeal());
                                } else {
                                    tv_TotalMealSurvedPS.setText("N/A");
                                }

                                if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("") ) {
                                    tv_TotalMealSurvedUPS.setText(schoolDetails.getTotalMeal());
                                } else {
                                    tv_TotalMealSurvedUPS.setText("N/A");
                                }
                                if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("")) {
                                    tv_TotalMealNotSurved.setText(schoolDetails.getTotalMeal());
                                } else {
                                    tv_TotalMealNotSurved.setText("N/A");
                                }


                                // Student receive-in-school count.
                                if (schoolDetails.getReceiveSchoolForStudent() != null && !schoolDetails.getReceiveSchoolForStudent().equals(""))
                                {
                                    tv_StdRecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolForStudent());
                                } else {
                                    tv_StdRecieveInSchoolMorn.setText("N/A");
                                }

                                // Evening teacher bar for the district reload.
                                if (schoolDetails.getTotalTeacher() != null && schoolDetails.getTotalTeacherPresentEvng() != null  ) {

                                    if (schoolDetails.getTotalTeacher().equalsIgnoreCase("")) {
                                        totalTeacher = 0;
                                    } else {
                                        totalTeacher = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacher()));
                                    }
                                    if (schoolDetails.getTotalTeacherPresentEvng().equalsIgnoreCase("")) {
                                        psntTeacherEvng = 0;
                                    } else {
                                        psntTeacherEvng = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacherPresentEvng()));
                                    }


                                    Drawable draw = getResources().getDrawable(R.drawable.circular);
                                    mProgress.setProgress(0);   // Main Progress
                                    mProgress.setSecondaryProgress(100); // Secondary Progress
                                    mProgress.setMax(100); // Maximum Progress
                                    mProgress.setProgressDrawable(draw);


                                    // start the operation here
                                    new Thread(new Runnable() {
                                        public void run() {

                                            try {

                                                // Requires tag "3" and shift E. District callers
                                                // pass "3", and E is always "E", so the branch runs.
                                                if (forwhat != null && forwhat.equalsIgnoreCase("3") && E.equalsIgnoreCase("E") ) {



                                                    if (psntTeacherEvng != 0) {

                                                        // Same formula. For example, 45 present of 60 gives
                                                        // 75.
                                                        final int rs = (psntTeacherEvng * 100) / totalTeacher;


                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress.setProgress(rs);
                                                                tv_teacherAttenPercEvng.setText(rs + "%");

                                                            }
                                                        });

                                                        try {
                                                            Thread.sleep(100);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        // Zero evening count resets the bar and label.
                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress.setProgress(0);
                                                                tv_teacherAttenPercEvng.setText("0%");
                                                            }
                                                        });
                                                    }


                                                }
                                            } catch (Exception e) {

                                                e.printStackTrace();

                                            }
                                        }
                                    }).start();



                                } else {

                                    // Resets the evening bar when a count is missing.
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress.setProgress(0);
                                            tv_teacherAttenPercEvng.setText("0%");
                                        }
                                    });

                                }


                                // Morning teacher bar for the district reload.
                                if (schoolDetails.getTotalTeacher() != null && schoolDetails.getTotalTeacherPresentMorng() != null  ) {

                                    if (schoolDetails.getTotalTeacher().equalsIgnoreCase("")) {
                                        totalTeacher = 0;
                                    } else {
                                        totalTeacher = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacher()));
                                    }
                                    if (schoolDetails.getTotalTeacherPresentMorng().equalsIgnoreCase("")) {
                                        psntTeacherMorng = 0;
                                    } else {
                                        psntTeacherMorng = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacherPresentMorng()));
                                    }


                                    Drawable draw = getResources().getDrawable(R.drawable.circular);
                                    mProgress1.setProgress(0);   // Main Progress
                                    mProgress1.setSecondaryProgress(100); // Secondary Progress
                                    mProgress1.setMax(100); // Maximum Progress
                                    mProgress1.setProgressDrawable(draw);


                                    // start the operation here
                                    new Thread(new Runnable() {
                                        public void run() {

                                            try {

                                                // Requires tag "3" and shift M, both of which hold
                                                // for district callers.
                                                if (forwhat != null && forwhat.equalsIgnoreCase("3") && M.equalsIgnoreCase("M") ) {



                                                    if (psntTeacherMorng != 0) {

                                                        // For example, 9 present of 12 gives 75.
                                                        final int rs = (psntTeacherMorng * 100) / totalTeacher;


                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress1.setProgress(rs);
                                                                tv_teacherAttenPercMorn.setText(rs + "%");

                                                            }
                                                        });

                                                        try {
                                                            Thread.sleep(100);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        // Zero morning count resets the bar and label.
                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress1.setProgress(0);
                                                                tv_teacherAttenPercMorn.setText("0%");
                                                            }
                                                        });
                                                    }


                                                }
                                            } catch (Exception e) {

                                                e.printStackTrace();

                                            }
                                        }
                                    }).start();






                                } else {

                                    // Resets the morning bar when a count is missing.
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress1.setProgress(0);
                                            tv_teacherAttenPercMorn.setText("0%");
                                        }
                                    });

                                }


                                // Student bar for the district reload.
                                if (schoolDetails.getTotalStudent() != null && schoolDetails.getTotalStudentPresent() != null  ) {

                                    if (schoolDetails.getTotalStudent().equalsIgnoreCase("")) {
                                        totalStudent = 0;
                                    } else {
                                        totalStudent = Integer.parseInt(String.valueOf(schoolDetails.getTotalStudent()));
                                    }
                                    if (schoolDetails.getTotalStudentPresent().equalsIgnoreCase("")) {
                                        prsntStudentMorng = 0;
                                    } else {
                                        prsntStudentMorng = Integer.parseInt(String.valueOf(schoolDetails.getTotalStudentPresent()));
                                    }


                                    Drawable draw = getResources().getDrawable(R.drawable.circular);
                                    mProgress2.setProgress(0);   // Main Progress
                                    mProgress2.setSecondaryProgress(100); // Secondary Progress
                                    mProgress2.setMax(100); // Maximum Progress
                                    mProgress2.setProgressDrawable(draw);


                                    // start the operation here
                                    new Thread(new Runnable() {
                                        public void run() {

                                            try {

                                                // District student worker. It tests only the tag.
                                                if (forwhat != null && forwhat.equalsIgnoreCase("3") ) {



                                                    if (prsntStudentMorng != 0) {

                                                        try {
                                                            // A zero student total throws here and is caught by
                                                            // the surrounding try.
                                                            final int rs1 = (prsntStudentMorng * 100) / totalStudent;

                                                            handler.post(new Runnable() {
                                                                public void run() {
                                                                    mProgress2.setProgress(rs1);
                                                                    tv_StudentAttenPercMorn.setText(rs1 + "%");

                                                                }
                                                            });

                                                            try {
                                                                Thread.sleep(200);
                                                            } catch (InterruptedException e) {
                                                                e.printStackTrace();
                                                            }

                                                        } catch (Exception e) {

                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        // Zero student attendance resets the bar and label.
                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress2.setProgress(0);
                                                                tv_StudentAttenPercMorn.setText("0%");
                                                            }
                                                        });
                                                    }


                                                }
                                            } catch (Exception e) {

                                                e.printStackTrace();

                                            }
                                        }
                                    }).start();
                                } else {


                                    // Resets the student bar when a student figure is missing.
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress2.setProgress(0);
                                            tv_StudentAttenPercMorn.setText("0%");
                                        }
                                    });
                                }





                        }else if (MODE != null && MODE.equalsIgnoreCase("BlockDashboard")) {
                                // Block mode branch, used by both blocks and towns. Each
                                // percentage worker therefore has a "4" branch and a "9" branch.
                                schoolDetails = jsonOFSchoolDetail;


                                // Label refill for the block or town reload, with the same mapping
                                // as the other modes.
                                if (schoolDetails.getTotalSchool() != null && !schoolDetails.getTotalSchool().equals("")) {
                                    tv_TotalSchools.setText(schoolDetails.getTotalSchool());
                                } else {
                                    tv_TotalSchools.setText("N/A");
                                }

                                if (schoolDetails.getTotalTeacher() != null && !schoolDetails.getTotalTeacher().equals("")) {
                                    tv_TotalTeacherMorn.setText(schoolDetails.getTotalTeacher());
                                } else {
                                    tv_TotalTeacherMorn.setText("N/A");
                                }

                                if (schoolDetails.getTotalTeacher() != null && !schoolDetails.getTotalTeacher().equals("")) {
                                    tv_TotalTeacherEvng.setText(schoolDetails.getTotalTeacher());
                                } else {
                                    tv_TotalTeacherEvng.setText("N/A");
                                }


                                // Present counts for both shifts.
                                if (schoolDetails.getTotalTeacherPresentMorng() != null && !schoolDetails.getTotalTeacherPresentMorng().equals("")) {
                                    tv_countTeacherMorn.setText(schoolDetails.getTotalTeacherPresentMorng());
                                } else {
                                    tv_countTeacherMorn.setText("N/A");
                                }

                                if (schoolDetails.getTotalTeacherPresentEvng() != null && !schoolDetails.getTotalTeacherPresentEvng().equals("")) {
                                    tv_countTeacherEvng.setText(schoolDetails.getTotalTeacherPresentEvng());
                                } else {
                                    tv_countTeacherEvng.setText("N/A");
                                }

                                if (schoolDetails.getReceiveSchoolTeacherMorng() != null && !schoolDetails.getReceiveSchoolTeacherMorng().equals("")) {
                                    tv_RecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolTeacherMorng());
                                } else {
                                    tv_RecieveInSchoolMorn.setText("N/A");
                                }

                                if (schoolDetails.getReceiveSchoolTeacherEvng() != null && !schoolDetails.getReceiveSchoolTeacherEvng().equals("")) {
                                    tv_RecieveInSchoolEvng.setText( schoolDetails.getReceiveSchoolTeacherEvng());
                                } else {
                                    tv_RecieveInSchoolEvng.setText("N/A");
                                }

                                // Task-force counts and totals.
                                if (schoolDetails.getDailyTaskForce() != null && !schoolDetails.getDailyTaskForce().equals("")) {
                                    tv_countDailyTaskForce.setText(schoolDetails.getDailyTaskForce());
                                } else {
                                    tv_countDailyTaskForce.setText("N/A");
                                }

                                if (schoolDetails.getMonthlyTaskForce() != null && !schoolDetails.getMonthlyTaskForce().equals("")) {
                                    tv_countMonthlyTaskForce.setText(schoolDetails.getMonthlyTaskForce());
                                } else {
                                    tv_countMonthlyTaskForce.setText("N/A");
                                }

                                if (schoolDetails.getTotalDailyTaskForce() != null && !schoolDetails.getTotalDailyTaskForce().equals("")) {
                                    tv_TotalDailyTaskForce.setText(schoolDetails.getTotalDailyTaskForce());
                                } else {
                                    tv_TotalDailyTaskForce.setText("N/A");
                                }

                                if (schoolDetails.getTotalMonthlyTaskForce() != null && !schoolDetails.getTotalMonthlyTaskForce().equals("")) {
                                    tv_TotalMonthlyTaskForce.setText(schoolDetails.getTotalMonthlyTaskForce());
                                } else {
                                    tv_TotalMonthlyTaskForce.setText("N/A");
                                }

                                // Student figures.
                                if (schoolDetails.getTotalStudentPresent() != null && !schoolDetails.getTotalStudentPresent().equals("")) {
                                    tv_countStudentAttend.setText(schoolDetails.getTotalStudentPresent());
                                } else {
                                    tv_countStudentAttend.setText("N/A");
                                }

                                if (schoolDetails.getTotalStudent() != null && !schoolDetails.getTotalStudent().equals("")) {
                                    tv_TotalStudent.setText(schoolDetails.getTotalStudent());
                                } else {
                                    tv_TotalStudent.setText("N/A");
                                }

                                // Leave counts.
                                if (schoolDetails.getLeaveWithInformation() != null && !schoolDetails.getLeaveWithInformation().equals("")) {
                                    tv_countLWInformation.setText(schoolDetails.getLeaveWithInformation());
                                } else {
                                    tv_countLWInformation.setText("N/A");
                                }

                                if (schoolDetails.getLeaveWithoutInformation() != null && !schoolDetails.getLeaveWithoutInformation().equals("")) {
                                    tv_countLWOInfo.setText(schoolDetails.getLeaveWithoutInformation());
                                } else {
                                    tv_countLWOInfo.setText("N/A");
                                }

                                if (schoolDetails.getOnGovDuty() != null && !schoolDetails.getOnGovDuty().equals("")) {
                                    tv_countGovDuty.setText(schoolDetails.getOnGovDuty());
                                } else {
                                    tv_countGovDuty.setText("N/A");
                                }

                                // The three absent totals share one getter.
                                if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                                    tv_TotalAbsentTeacherLWOutI.setText(schoolDetails.getTotalAbsentTeachers());
                                } else {
                                    tv_TotalAbsentTeacherLWOutI.setText("N/A");
                                }

                                if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                                    tv_TotalAbsentTeacherLWithI.setText(schoolDetails.getTotalAbsentTeachers());
                                } else {
                                    tv_TotalAbsentTeacherLWithI.setText("N/A");
                                }

                                if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                                    tv_TotalAbsentTeacherGovDuty.setText(schoolDetails.getTotalAbsentTeachers());
                                } else {
                                    tv_TotalAbsentTeacherGovDuty.setText("N/A");
                                }

                                // Meal counts.
                                if (schoolDetails.getMealSurvedPS() != null && !schoolDetails.getMealSurvedPS().equals("")) {
                                    tv_countMealServedPS.setText(schoolDetails.getMealSurvedPS());
                                } else {
                                    tv_countMealServedPS.setText("N/A");
                                }

                                if (schoolDetails.getMealSurvedUPS() != null &&  !schoolDetails.getMealSurvedUPS().equals("")) {
                                    tv_countMealServedUPS.setText(schoolDetails.getMealSurvedUPS());
                                } else {
                                    tv_countMealServedUPS.setText("N/A");
                                }
                                if (schoolDetails.getMealNotSurved() != null && !schoolDetails.getMealNotSurved().equals("")) {
                                    tv_countMealNotServed.setText(schoolDetails.getMealNotSurved());
                                } else {
                                    tv_countMealNotServed.setText("N/A");
                                }

                                // The three meal totals share getTotalMeal.
                                if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("")) {
                                    tv_TotalMealSurvedPS.setText(schoolDetails.getTotalMeal());
                                } else {
                                    tv_TotalMealSurvedPS.setText("N/A");
                                }

                                if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("") ) {
                                    tv_TotalMealSurvedUPS.setText(schoolDetails.getTotalMeal());
                                } else {
                                    tv_TotalMealSurvedUPS.setText("N/A");
                                }
                                if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("")) {
                                    tv_TotalMealNotSurved.setText(schoolDetails.getTotalMeal());
                                } else {
                                    tv_TotalMealNotSurved.setText("N/A");
                                }


                                // Student receive-in-school count.
                                if (schoolDetails.getReceiveSchoolForStudent() != null && !schoolDetails.getReceiveSchoolForStudent().equals(""))
                                {
                                    tv_StdRecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolForStudent());
                                } else {
                                    tv_StdRecieveInSchoolMorn.setText("N/A");
                                }

                                // Evening teacher bar for the block or town reload.
                                if (schoolDetails.getTotalTeacher() != null && schoolDetails.getTotalTeacherPresentEvng() != null  ) {

                                    if (schoolDetails.getTotalTeacher().equalsIgnoreCase("")) {
                                        totalTeacher = 0;
                                    } else {
                                        totalTeacher = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacher()));
                                    }
                                    if (schoolDetails.getTotalTeacherPresentEvng().equalsIgnoreCase("")) {
                                        psntTeacherEvng = 0;
                                    } else {
                                        psntTeacherEvng = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacherPresentEvng()));
                                    }


                                    Drawable draw = getResources().getDrawable(R.drawable.circular);
                                    mProgress.setProgress(0);   // Main Progress
                                    mProgress.setSecondaryProgress(100); // Secondary Progress
                                    mProgress.setMax(100); // Maximum Progress
                                    mProgress.setProgressDrawable(draw);


                                    // start the operation here
                                    new Thread(new Runnable() {
                                        public void run() {

                                            try {

                                                // The block tag "4" is tested first, and the shift
                                                // check sits inside the branch.
                                                if (forwhat != null && forwhat.equalsIgnoreCase("4") ) {



                                                    if (E.equalsIgnoreCase("E")) {

                                                        if (psntTeacherEvng != 0) {

                                                            // For example, 20 present of 25 gives 80.
                                                            final int rs = (psntTeacherEvng * 100) / totalTeacher;


                                                            handler.post(new Runnable() {
                                                                public void run() {
                                                                    mProgress.setProgress(rs);
                                                                    tv_teacherAttenPercEvng.setText(rs + "%");

                                                                }
                                                            });

                                                            try {
                                                                Thread.sleep(100);
                                                            } catch (InterruptedException e) {
                                                                e.printStackTrace();
                                                            }

                                                        } else {
                                                            // Zero evening count resets the bar and label for
                                                            // blocks.
                                                            handler.post(new Runnable() {
                                                                public void run() {
                                                                    mProgress.setProgress(0);
                                                                    tv_teacherAttenPercEvng.setText("0%");
                                                                }
                                                            });
                                                        }
                                                    }


                                                }else if (forwhat != null && forwhat.equalsIgnoreCase("9") && E.equalsIgnoreCase("E") ) {



                                                    // Town branch for the evening bar. It does the same
                                                    // calculation, with the shift check folded into the
                                                    // condition.
                                                    if (psntTeacherEvng != 0) {

                                                        final int rs = (psntTeacherEvng * 100) / totalTeacher;


                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress.setProgress(rs);
                                                                tv_teacherAttenPercEvng.setText(rs + "%");

                                                            }
                                                        });

                                                        try {
                                                            Thread.sleep(100);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        // Zero evening count resets the bar and label for
                                                        // towns.
                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress.setProgress(0);
                                                                tv_teacherAttenPercEvng.setText("0%");
                                                            }
                                                        });
                                                    }


                                                }
                                            } catch (Exception e) {

                                                e.printStackTrace();

                                            }
                                        }
                                    }).start();



                                } else {

                                    // Resets the evening bar when a count is missing.
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress.setProgress(0);
                                            tv_teacherAttenPercEvng.setText("0%");
                                        }
                                    });

                                }


                                // Morning teacher bar for the block or town reload.
                                if (schoolDetails.getTotalTeacher() != null && schoolDetails.getTotalTeacherPresentMorng() != null  ) {

                                    if (schoolDetails.getTotalTeacher().equalsIgnoreCase("")) {
                                        totalTeacher = 0;
                                    } else {
                                        totalTeacher = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacher()));
                                    }
                                    if (schoolDetails.getTotalTeacherPresentMorng().equalsIgnoreCase("")) {
                                        psntTeacherMorng = 0;
                                    } else {
                                        psntTeacherMorng = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacherPresentMorng()));
                                    }


                                    Drawable draw = getResources().getDrawable(R.drawable.circular);
                                    mProgress1.setProgress(0);   // Main Progress
                                    mProgress1.setSecondaryProgress(100); // Secondary Progress
                                    mProgress1.setMax(100); // Maximum Progress
                                    mProgress1.setProgressDrawable(draw);


                                    // start the operation here
                                    new Thread(new Runnable() {
                                        public void run() {

                                            try {

                                                if (forwhat != null && forwhat.equalsIgnoreCase("4") ) {



                                                    // M always holds "M", so a block caller always
                                                    // reaches the calculation.
                                                    if (M.equalsIgnoreCase("M")) {

                                                        if (psntTeacherMorng != 0) {

                                                            // For example, 15 present of 20 gives 75.
                                                            final int rs = (psntTeacherMorng * 100) / totalTeacher;


                                                            handler.post(new Runnable() {
                                                                public void run() {
                                                                    mProgress1.setProgress(rs);
                                                                    tv_teacherAttenPercMorn.setText(rs + "%");

                                                                }
                                                            });

                                                            try {
                                                                Thread.sleep(100);
                                                            } catch (InterruptedException e) {
                                                                e.printStackTrace();
                                                            }

                                                        } else {
                                                            // Zero morning count resets the bar and label for
                                                            // blocks.
                                                            handler.post(new Runnable() {
                                                                public void run() {
                                                                    mProgress1.setProgress(0);
                                                                    tv_teacherAttenPercMorn.setText("0%");
                                                                }
                                                            });
                                                        }
                                                    }


                                                }else if (forwhat != null && forwhat.equalsIgnoreCase("9") && M.equalsIgnoreCase("M") ) {



                                                    // Town branch for the morning bar.
                                                    if (psntTeacherMorng != 0) {

                                                        final int rs = (psntTeacherMorng * 100) / totalTeacher;


                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress1.setProgress(rs);
                                                                tv_teacherAttenPercMorn.setText(rs + "%");

                                                            }
                                                        });

                                                        try {
                                                            Thread.sleep(100);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        // Zero morning count resets the bar and label for
                                                        // towns.
                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress1.setProgress(0);
                                                                tv_teacherAttenPercMorn.setText("0%");
                                                            }
                                                        });
                                                    }


                                                }
                                            } catch (Exception e) {

                                                e.printStackTrace();

                                            }
                                        }
                                    }).start();






                                } else {

                                    // Resets the morning bar when a count is missing.
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress1.setProgress(0);
                                            tv_teacherAttenPercMorn.setText("0%");
                                        }
                                    });

                                }


                                // Student bar for the block or town reload.
                                if (schoolDetails.getTotalStudent() != null && schoolDetails.getTotalStudentPresent() != null  ) {

                                    if (schoolDetails.getTotalStudent().equalsIgnoreCase("")) {
                                        totalStudent = 0;
                                    } else {
                                        totalStudent = Integer.parseInt(String.valueOf(schoolDetails.getTotalStudent()));
                                    }
                                    if (schoolDetails.getTotalStudentPresent().equalsIgnoreCase("")) {
                                        prsntStudentMorng = 0;
                                    } else {
                                        prsntStudentMorng = Integer.parseInt(String.valueOf(schoolDetails.getTotalStudentPresent()));
                                    }


                                    Drawable draw = getResources().getDrawable(R.drawable.circular);
                                    mProgress2.setProgress(0);   // Main Progress
                                    mProgress2.setSecondaryProgress(100); // Secondary Progress
                                    mProgress2.setMax(100); // Maximum Progress
                                    mProgress2.setProgressDrawable(draw);


                                    // start the operation here
                                    new Thread(new Runnable() {
                                        public void run() {

                                            try {

                                                // Block student branch, which tests only the tag.
                                                if (forwhat != null && forwhat.equalsIgnoreCase("4") ) {



                                                    if (prsntStudentMorng != 0) {

                                                        try {
                                                            // For example, 240 present of 320 gives 75. A zero
                                                            // total is caught below.
                                                            final int rs1 = (prsntStudentMorng * 100) / totalStudent;

                                                            handler.post(new Runnable() {
                                                                public void run() {
                                                                    mProgress2.setProgress(rs1);
                                                                    tv_StudentAttenPercMorn.setText(rs1 + "%");

                                                                }
                                                            });

                                                            try {
                                                                Thread.sleep(200);
                                                            } catch (InterruptedException e) {
                                                                e.printStackTrace();
                                                            }

                                                        } catch (Exception e) {

                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress2.setProgress(0);
                                                                tv_StudentAttenPercMorn.setText("0%");
                                                            }
                                                        });
                                                    }


                                                }else if (forwhat != null && forwhat.equalsIgnoreCase("9")) {



                                                    // Town student branch, with the same calculation.
                                                    if (prsntStudentMorng != 0) {

                                                        try {
                                                            final int rs1 = (prsntStudentMorng * 100) / totalStudent;

                                                            handler.post(new Runnable() {
                                                                public void run() {
                                                                    mProgress2.setProgress(rs1);
                                                                    tv_StudentAttenPercMorn.setText(rs1 + "%");

                                                                }
                                                            });

                                                            try {
                                                                Thread.sleep(200);
                                                            } catch (InterruptedException e) {
                                                                e.printStackTrace();
                                                            }

                                                        } catch (Exception e) {

                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        // Zero student attendance resets the bar and label
                                                        // for towns.
                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress2.setProgress(0);
                                                                tv_StudentAttenPercMorn.setText("0%");
                                                            }
                                                        });
                                                    }


                                                }
                                            } catch (Exception e) {

                                                e.printStackTrace();

                                            }
                                        }
                                    }).start();
                                } else {


                                    // Resets the student bar when a student figure is missing.
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress2.setProgress(0);
                                            tv_StudentAttenPercMorn.setText("0%");
                                        }
                                    });
                                }





                        }
                }  else {
                    // The response passed the checks but did not parse into a summary. The
                    // previous figures stay on screen.
                    Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                }
            } else {

               // Covers a null result, any caught exception, an empty array and a response
               // containing "ResponseError". isServerConnectionFailed tells the helper whether the
               // result is an exception message.
               ResponseStatusCode.showResponseError(ShikshagrahDashboard.this,result, isServerConnectionFailed);
            }
        }
    }


    /**
     * Binds every field used by the listeners and the label fills. This no-argument overload calls
     * the activity's own findViewById(int), so it has to run after setContentView.
     */
    public void findViewById() {
        // Cards first, then the date controls, labels and progress bars. Every id must exist in
        // activity_shikshagrah_dashboard, or the field stays null.
        cv_teachers_AttenMorn = findViewById(R.id.cv_teachers_AttenMorn);
        cv_teacher_attendanceEvng = findViewById(R.id.cv_teacher_attendanceEvng);
        cv_Leave_withoutInfo = findViewById(R.id.cv_Leave_withoutInfo);
        cv_Leave_with_Info = findViewById(R.id.cv_Leave_with_Info);
        cv_OnDutyGov = findViewById(R.id.cv_OnDutyGov);
        cv_daily_TaskForce = findViewById(R.id.cv_daily_TaskForce);
        cv_monthly_TaskForce = findViewById(R.id.cv_monthly_TaskForce);
        cv_MealServedPS = findViewById(R.id.cv_MealServedPS);
        cv_MealServedUPS = findViewById(R.id.cv_MealServedUPS);
        cv_MealNotServed = findViewById(R.id.cv_MealNotServed);
        cv_Student_AttenMorn = findViewById(R.id.cv_Student_AttenMorn);
        iv_calender = findViewById(R.id.iv_calender);
        tv_date = findViewById(R.id.tv_date);
        tv_Currdate = findViewById(R.id.tv_Currdate);
        tv_WelcomePerson = findViewById(R.id.tv_WelcomePerson);
        tv_District_StateName = findViewById(R.id.tv_District_StateName);
        tv_countTeacherMorn = findViewById(R.id.tv_countTeacherMorn);
        tv_countTeacherEvng = findViewById(R.id.tv_countTeacherEvng);
        tv_teacherAttenPercMorn = findViewById(R.id.tv_teacherAttenPercMorn);
        tv_teacherAttenPercEvng = findViewById(R.id.tv_teacherAttenPercEvng);
        tv_countLWOInfo = findViewById(R.id.tv_countLWOInfo);
        tv_countLWInformation = findViewById(R.id.tv_countLWInformation);
        tv_countGovDuty = findViewById(R.id.tv_countGovDuty);
        tv_countDailyTaskForce = findViewById(R.id.tv_countDailyTaskForce);
        tv_countMonthlyTaskForce = findViewById(R.id.tv_countMonthlyTaskForce);
        tv_countMealServedPS = findViewById(R.id.tv_countMealServedPS);
        tv_countMealServedUPS = findViewById(R.id.tv_countMealServedUPS);
        tv_countMealNotServed = findViewById(R.id.tv_countMealNotServed);
        tv_TotalSchools = findViewById(R.id.tv_TotalSchools);
        tv_RecieveInSchoolMorn = findViewById(R.id.tv_RecieveInSchoolMorn);
        tv_RecieveInSchoolEvng = findViewById(R.id.tv_RecieveInSchoolEvng);
        tv_countStudentAttend = findViewById(R.id.tv_countStudentAttend);
        tv_StudentAttenPercMorn = findViewById(R.id.tv_StudentAttenPercMorn);
        tv_TotalTeacherMorn = findViewById(R.id.tv_TotalTeacherMorn);
        tv_TotalTeacherEvng = findViewById(R.id.tv_TotalTeacherEvng);
        tv_TotalStudent = findViewById(R.id.tv_TotalStudent);
        tv_TotalAbsentTeacherLWOutI = findViewById(R.id.tv_TotalAbsentTeacherLWOutI);
        tv_TotalAbsentTeacherLWithI = findViewById(R.id.tv_TotalAbsentTeacherLWithI);
        tv_TotalAbsentTeacherGovDuty = findViewById(R.id.tv_TotalAbsentTeacherGovDuty);
        tv_TotalMealSurvedPS = findViewById(R.id.tv_TotalMealSurvedPS);
        tv_TotalMealSurvedUPS = findViewById(R.id.tv_TotalMealSurvedUPS);
        tv_TotalMealNotSurved = findViewById(R.id.tv_TotalMealNotSurved);
        tv_TotalDailyTaskForce = findViewById(R.id.tv_TotalDailyTaskForce);
        tv_TotalMonthlyTaskForce = findViewById(R.id.tv_TotalMonthlyTaskForce);
        tv_StdRecieveInSchoolMorn = findViewById(R.id.tv_StdRecieveInSchoolMorn);
        tv_viewGraph = findViewById(R.id.tv_viewGraph);
        // The morning teacher bar, the student bar and the evening teacher bar map to mProgress1,
        // mProgress2 and mProgress, in that order.
        mProgress1 = findViewById(R.id.progressBarTeacherMorn);
        mProgress2 = findViewById(R.id.progBarStudentMorn);

        mProgress = findViewById(R.id.progressBarTeacherEvng);

    }

    /**
     * Returns true without inflating any menu resource, so no menu items are added here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * An item with the action_settings id acts as back navigation. Any other item goes to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only delegates to the default back behaviour, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }




}
