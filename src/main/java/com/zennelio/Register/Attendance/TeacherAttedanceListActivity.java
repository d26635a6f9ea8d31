/*
 * Shows a school's teachers for marking attendance and checks the selection before passing it to a
 * save dialog. onCreate reads the mode, session and login from the intent and sets the late panel
 * from the school's stored in-time. It then filters the teachers from the local database, using
 * each teacher's mobile number to find the logged-on user, and gives that list to the adapter. The
 * save button reads the selection back from the adapter and loads the full records by ID. It
 * blocks checked rows with reason "0" and teachers already marked for this session today, and only
 * then opens the confirmation dialog. The adapter and the session string set in onCreate are
 * shared by the button handler and the dialogs.
 */
package com.zennelio.Register.Attendance;

import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Attendance.Adapter.TeacherAttendanceArrayAdapter;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.dialogs.AlertDialogFragment;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.services.location.DeviceLocation;
import com.zennelio.attendance.utils.GPSTracker;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherAttedanceListActivity extends AppCompatActivity {
    RecyclerView recycler_view_for_teachers;
    List<Teacher> rowList;
    User user;
    FragmentManager fragment = getFragmentManager();
    /**
     * Starts empty and is replaced by the intent extra; the mode filters and the alert check in
     * onCreate compare against it.
     */
    String attendance_type = "";
    /**
     * Session code from the intent. "M" selects the morning wording in AlertDialogForTeacher and
     * any other value the evening wording. It is also passed to the adapter, the duplicate count
     * and the save arguments.
     */
    String isMorningOrEvening;
    LinearLayout ll_for_lateAttendance;
    List<Teacher> rowListforabsent;
    List<Teacher> lstPendingList = new ArrayList<Teacher>();
    List<Teacher> lstPendingListMain = new ArrayList<Teacher>();
    GPSTracker gps;
    /**
     * Coordinates start as the string "0", which the save handler treats as no fix and replaces
     * from the AppLocation preferences.
     */
    String lati="0";
    String longi="0";
    int value=0,value2=0;
    /**
     * Stays null when no teacher passes the mode filter; the save handler relies on that to fall
     * back to an empty selection.
     */
    TeacherAttendanceArrayAdapter adapter;
    /**
     * Teachers left after the mode filter; this is the list the adapter shows and edits.
     */
    List<Teacher> mainlist;

    String loggedOnUser;
    private String loggedOnUserPassword;

    String username;
    AppCompatButton btn_save;
    String schoolCodeSelected,photoCurrentpath,pictureOrientation;
    /**
     * Rebuilt on every save tap from the adapter's current selection.
     */
    Map<String, String> id_teachersMap;
    Map<String, Teacher> teacherMap;
    /**
     * Full records of the selected teachers, keyed by trimmed English name, passed to the save
     * dialog.
     */
    Map<String, Teacher> teacherMapForAttendence;
    private static final String LOCATION_PREF = "locationPref";
    /**
     * School in-time parsed as HH:mm, so it carries only the time of day. It stays null when the
     * stored in-time is null, which skips the whole late-panel check.
     */
    Date morningtime;
        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_attedance_list);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        findViewById();


        Intent intent = getIntent();
        if (intent != null) {
            // All four values come from the extras. attendance_type is later compared with
            // equalsIgnoreCase, so it must arrive non-null.
            attendance_type=intent.getExtras().getString("attendance_type");
            isMorningOrEvening=intent.getExtras().getString("isMorningOrEvening");
            loggedOnUser= intent.getExtras().getString("loggedOnUser");
            loggedOnUserPassword=intent.getExtras().getString("loggedOnUserPassword");
        }

        TeacherDataSource sds1 = new TeacherDataSource(TeacherAttedanceListActivity.this);
        sds1.open();
        user = sds1.getSA05Details();
        // The same open data source supplies the logged-on user record and the school's time row,
        // whose in-time drives the late panel below.
        tbl_SchoolDistanceForAttendanceApp tbltimelimit=sds1.getSchoolLatLong();



        Calendar now = Calendar.getInstance();   // Gets the current date and time


        try
        {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            String thistime=dateFormat.format(now.getTime());


            if (tbltimelimit.getInTime() != null)
            {
                 // This value and the 09:00 value below are parsed with the same HH:mm format, so
                 // subtracting their milliseconds gives a pure time-of-day difference.
                 morningtime =dateFormat.parse(tbltimelimit.getInTime());

            }

            // School in-time plus 45 minutes
            if (morningtime != null) {
            SimpleDateFormat dateFormatx = new SimpleDateFormat("HH:mm");
            Calendar cal = Calendar.getInstance();
            cal.setTime(morningtime);
            cal.add(Calendar.MINUTE, 45);
            // Formatting and reparsing keeps only hour and minute, so an in-time of 23:30 plus 45
            // becomes 00:15 rather than rolling into the next day.
            String a= dateFormatx.format(cal.getTime());
            Date d2=dateFormatx.parse(a);
            dateFormatx.parse(thistime);

            Timestamp new_final_date = new Timestamp(d2.getTime());

            // parse reads only the leading 09:00 and ignores the trailing seconds, which the HH:mm
            // pattern does not cover.
            final long endTime=dateFormat.parse("09:00:00").getTime();
            // value is minutes from in-time to 09:00, and value2 is minutes from in-time plus 45
            // to 09:00. With in-time 08:00 they are 60 and 15, and an in-time after 09:00 makes
            // value negative. The late panel shows when 09:00 falls within 45 minutes after in-time.
            long diff = endTime - morningtime.getTime();

            long checkTime=endTime-new_final_date.getTime();
            value2=Integer.parseInt(checkTime/1000/60+"");
             value=Integer.parseInt(diff/1000/60+"");


            // In-time 08:30 gives value 30 and value2 -15, so the panel shows; in-time 08:00 gives
            // 60 and 15, so it hides.
            if(value>0 && value2<=0){
                ll_for_lateAttendance.setVisibility(View.VISIBLE);
            }else{
                ll_for_lateAttendance.setVisibility(View.GONE);
            }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sds1.close();

        {
            SchoolDataSource sds = new SchoolDataSource(TeacherAttedanceListActivity.this);
            sds.open();
            List<School> schools = sds.getSchools();
            // Only the first school in the local table is used, both here and as the school code
            // for saving.
            schoolCodeSelected = schools.get(0).getSchoolCode();
            sds.close();

            recycler_view_for_teachers=findViewById(R.id.recycler_view_for_teachers);

            rowList = getTeacherListFromSQLite(schools.get(0).getSchoolCode());
            mainlist =new ArrayList<>();

           SharedPreferences sharedPreferences = getSharedPreferences("userNamePassword",
                    MODE_PRIVATE);
            // The saved login name identifies the logged-on teacher by matching teacher mobile
            // numbers; it defaults to empty when nothing is stored.
            username = sharedPreferences.getString("userName", "");

            if(rowList !=null && rowList.size()>0){
                // Self mode, chosen by either of two labels, keeps only the logged-on teacher.
                if(attendance_type.equalsIgnoreCase("Self Attendance") || attendance_type.equalsIgnoreCase("स्वयं की उपस्थिति")){
                    for(int x=0; x < rowList.size();x++){

                        if(rowList.get(x).getTeacherMobile().equalsIgnoreCase(username)) {
                             // Kept rows start with reason "4" rather than "0", so they pass the
                             // absent-reason check at save time unless the reason is later set to
                             // "0".
                             rowList.get(x).setAttendanceReason("4");
                             mainlist.add(rowList.get(x));
                        }
                    }
                }else if(attendance_type.equalsIgnoreCase("Self and Other Teachers Attendance")){
                    for(int x=0; x < rowList.size();x++) {

                        // Every teacher is kept in this mode; only the logged-on teacher may start
                        // checked.
                        rowList.get(x).setAttendanceReason("4");
                        if(rowList.get(x).getTeacherMobile().equalsIgnoreCase(username)) {

                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = new Date();

                            TeacherDataSource sds1111 = new TeacherDataSource(TeacherAttedanceListActivity.this);
                            sds1111.open();
                            // Counts today's stored rows for this teacher with an empty session
                            // and a yyyy-MM-dd date; with none, the row starts checked as "1".
                            int isAlreadyDoneAttendance = sds1111.getCountOfTeacherAttendence(rowList.get(x).getTeacherID(),"",dateFormat.format(date));
                            sds1111.close();

                            if(isAlreadyDoneAttendance == 0) {

                                rowList.get(x).setIs_Checked("1");
                            }
                        }
                        mainlist.add(rowList.get(x));
                    }
                }
                else if(attendance_type.equalsIgnoreCase("Other Teachers Attendance")){
                    for(int x=0; x < rowList.size();x++){

                        // Other mode keeps everyone except the logged-on teacher.
                        if(!rowList.get(x).getTeacherMobile().equalsIgnoreCase(username)) {
                            rowList.get(x).setAttendanceReason("4");
                            mainlist.add(rowList.get(x));
                        }
                    }
                }

                if (mainlist != null && mainlist.size()>0) {
                    // The adapter is built only here, so it exists only when at least one teacher
                    // passed the filter.
                    adapter = new TeacherAttendanceArrayAdapter(TeacherAttedanceListActivity.this, R.layout.list_layout, mainlist, attendance_type, isMorningOrEvening);

                    recycler_view_for_teachers.setLayoutManager(new LinearLayoutManager(TeacherAttedanceListActivity.this));
                    recycler_view_for_teachers.setItemAnimator(new DefaultItemAnimator());
                    recycler_view_for_teachers.setHasFixedSize(true);
                    recycler_view_for_teachers.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                } else {
                    // Reached when the school has teachers but none match the chosen mode.
                    Toast.makeText(getApplicationContext(), "No Teacher Avaliable For Attendance", Toast.LENGTH_SHORT).show();

                }
            }
                 else {
                    Toast.makeText(getApplicationContext(), "No Teacher Avaliable For Attendance", Toast.LENGTH_SHORT).show();

                }

                // Compared ignoring case, so the alert shows for every mode except the English
                // self label; the second self label still shows it.
                if (!attendance_type.equalsIgnoreCase("Self Attendance")) {
                    attndanceAlert();
                }
        }

        // Runs on each save tap. It stops at the first failing check: an empty selection, then a
        // checked row without a reason, then a teacher already marked for this session today.
        btn_save.setOnClickListener(v -> {

            Log.i("DEBUG", "In onOptionsItemSelected: adapter" + adapter);
            // Holds the selected teachers with their reasons. Its keys drive the lookup on the
            // next line, so it must be read first.
            // With no teacher listed there is no adapter, and the "select at least one" toast shows.
            id_teachersMap = adapter == null ? new HashMap<String, String>() : adapter.getTeachersAttnWithReason();

            getTeacherListFromSQLiteForSendAttendence(schoolCodeSelected);

            if (id_teachersMap == null || id_teachersMap.size() == 0) {
                Toast.makeText(TeacherAttedanceListActivity.this, getResources().getString(R.string.plzSelect_atleastone), Toast.LENGTH_SHORT).show();
            } else {

                // The fallback is read only while lati still holds "0", so a nonzero value, once
                // read, is kept for later taps.
                if (lati == null || lati.equalsIgnoreCase("0")) {
                    SharedPreferences locationPrefForLATANDLONG = getSharedPreferences("AppLocation", MODE_PRIVATE);
                    lati = locationPrefForLATANDLONG.getString("latitude", "0");
                    longi = locationPrefForLATANDLONG.getString("longitude", "0");
                }


                    DeviceLocation deviceLocation=new DeviceLocation(lati,longi);
                    Log.i("DEBUG", "In onOptionsItemSelected:deviceLocation" + deviceLocation);

                    String URL = getString(R.string.photoUploadURL);
                    Log.i("DEBUG", "In onOptionsItemSelected:photoCurrentpath" + photoCurrentpath);
                    // Packs the dialog arguments in this order: photo path, a literal "0", upload
                    // URL, session, user, school code, password, latitude, longitude, orientation
                    // and mode.
                    String arry[] = {photoCurrentpath, "0", URL, isMorningOrEvening, loggedOnUser,schoolCodeSelected,loggedOnUserPassword, deviceLocation.getLatitude(), deviceLocation.getLongitude(), pictureOrientation,attendance_type};


                    boolean isAnyAbsent = false;
                    Teacher teacher=new Teacher();
                    // Getting here means id_teachersMap was non-empty, which the empty-map
                    // fallback allows only when an adapter exists.
                    for(Teacher checkForReason : adapter.attendanceRowList){

                        // A row counts as checked when Is_Checked is non-null and not "0"; a
                        // checked row whose reason is "0" blocks saving.
                        if(!((checkForReason.getIs_Checked()==null)) && !checkForReason.getIs_Checked().equalsIgnoreCase("0")){
                            if(checkForReason.getAttendanceReason().equalsIgnoreCase("0"))
                            {
                                isAnyAbsent = true;
                            }
                        }
                    }

                    if(!isAnyAbsent) {
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = new Date();


                        TeacherDataSource sds = new TeacherDataSource(TeacherAttedanceListActivity.this);
                        sds.open();
                       // Stays 0 when no row is checked, in which case teacher remains the blank
                       // instance and is never shown.
                       int isAlreadyDoneAttendance=0;
                        // Stops at the first checked teacher whose attendance is already stored
                        for(Teacher attendaceEvening : adapter.attendanceRowList){
                            if(attendaceEvening.getIs_Checked()==null || attendaceEvening.getIs_Checked().equalsIgnoreCase("0")) continue;
                            // Unlike the count in onCreate, this one passes the session, so
                            // morning and evening entries are counted separately.
                            isAlreadyDoneAttendance = sds.getCountOfTeacherAttendence(attendaceEvening.getTeacherID(),isMorningOrEvening, dateFormat.format(date));
                            // teacher is that row, so the warning names the same
                            // teacher whose count was kept.
                            teacher = attendaceEvening;
                            if (isAlreadyDoneAttendance > 0) break;
                        }

                        sds.close();

                        if (isAlreadyDoneAttendance > 0) {
                            AlertDialogForTeacher(teacher.getTeacherName_E());
                        } else
                            {
                                // Only here, after every check has passed, does the confirmation
                                // dialog receive the adapter's lists, the packed arguments and
                                // both teacher maps.
                                new AlertDialogFragment(R.string.alert_dialog_want_to_save, getApplicationContext(), adapter.getPersonList(), adapter.getPersonIDList(), arry,teacherMapForAttendence,id_teachersMap).show(getFragmentManager(), "dialog");
                             }

                    }

                    else{
                        Toast.makeText(getApplicationContext(),"Select absent reason",Toast.LENGTH_SHORT).show();
                    }

            }
        });

    }

    private void findViewById() {
        btn_save=findViewById(R.id.btn_save);
        ll_for_lateAttendance =findViewById(R.id.ll_for_lateAttendance);
     }

    /**
     * Loads all teachers of the given school and indexes them by ID in teacherMap. It returns the
     * database list itself, which onCreate then edits in place.
     */
    private List<Teacher> getTeacherListFromSQLite(String schoolCode) {
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        List<Teacher> teacher = teacherDataSource.getTeacher(schoolCode);
        teacherMap = new HashMap<>();
        for (Teacher  c : teacher) {
            teacherMap.put(c.getTeacherID(), c);
        }
        teacherDataSource.close();
        return teacher;
    }
    /**
     * Shows the information warning with a single OK button, which only dismisses it.
     */
    public void attndanceAlert() {
        SweetAlertDialog pDialog = new SweetAlertDialog(TeacherAttedanceListActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        pDialog.setConfirmText("OK");
        pDialog.setTitleText("Attendance Information");
        pDialog.setContentText(getResources().getString(R.string.attendanceAlert));
        pDialog.setCustomImage(R.drawable.alert_dialog_icon);
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
            }
        })
                .show();
    }

    /**
     * Handles the up arrow and the home item; both then fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {




        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.goToHome) {
            SweetAlertDialog pDialog = new SweetAlertDialog(TeacherAttedanceListActivity.this);
            pDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
            pDialog.setConfirmText(getResources().getString(R.string.label_yes));
            pDialog.setCancelText(getResources().getString(R.string.label_no));
            pDialog.setTitleText(getResources().getString(R.string.navigateToHome));
            pDialog.setCustomImage(R.drawable.alert_dialog_icon);

            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    Intent intent = new Intent(TeacherAttedanceListActivity.this, StudentOrTeacherAttendance.class);
                    // CLEAR_TOP closes the activities above an existing StudentOrTeacherAttendance
                    // in the task, this one included, so back does not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            })
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();
                        }
                    })
                    .show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up each selected ID in the given school and keys the results by trimmed English name.
     * Two teachers with the same trimmed name keep only the one put last. id_teachersMap must be
     * non-null before the call.
     */
    private void getTeacherListFromSQLiteForSendAttendence(String schoolCode) {
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        teacherMapForAttendence = new HashMap<>();
        for (int x = 0;x<id_teachersMap.size();x++){
            // The key set is turned into an array on every pass, so the order follows the HashMap,
            // not the order on screen.
            List<Teacher> teacher = teacherDataSource.getTeacherAccordingToId(schoolCode, (String) id_teachersMap.keySet().toArray()[x]);
            for (Teacher c : teacher) {
                teacherMapForAttendence.put(c.getTeacherName_E().trim(), c);
            }
        }
        teacherDataSource.close();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_bar, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Just finishes, so back returns to whatever started this activity.
        finish();
    }
    /**
     * Builds the already-done warning. "M" in any case picks morning; any other value, null
     * included, picks evening.
     */
    public void AlertDialogForTeacher(String name){

        String message="";

        if(isMorningOrEvening!=null && isMorningOrEvening.equalsIgnoreCase("M")) {
             message = name + " Morning Attendance already has done";
        }else{
             message = name + " Evening Attendance already has done";
        }

        SweetAlertDialog pDialog = new SweetAlertDialog(TeacherAttedanceListActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        pDialog.setConfirmText(getResources().getString(R.string.dismiss));
        pDialog.setTitleText("Attendance Information");
        pDialog.setContentText(message);
        pDialog.setCustomImage(R.drawable.alert_dialog_icon);
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
            }
        })
                .show();
    }
}
