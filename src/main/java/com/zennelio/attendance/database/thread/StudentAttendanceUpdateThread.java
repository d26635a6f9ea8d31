/*
 * Saves one class-section attendance entry on a background thread, then refreshes the day's
 * reports and logs the time sources seen at capture. doInBackground inserts the attendance row
 * through StudentAttendanceDataSource. It then updates the MDM and summarized report rows for the
 * same date through TeacherDataSource, but only if those rows already exist. Next it writes four
 * time-source rows (device, network, GPS, NITZ), built from shared preferences and the camera
 * click time, and clears the stored GPS and network readings. Its Boolean result gates
 * onPostExecute, which on the UI thread starts StudentAttendenceAndPicSyncService when mobile data
 * is available.
 */
package com.zennelio.attendance.database.thread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.zennelio.attendance.R;
import com.zennelio.attendance.androidservices.StudentAttendenceAndPicSyncService;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.StudentAttendanceDeatailTotalPresent;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.mycamera.FrontorBackCamera;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.DateTimeNormalization;
import com.zennelio.attendance.utils.TimeUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every constructor argument is kept in a field so doInBackground can read it off the UI thread;
 * as an AsyncTask, each instance can be executed only once.
 */
public class StudentAttendanceUpdateThread extends AsyncTask<Void, Long, Boolean> {

    Context context;
    String schoolCodeSelected;
    String classId;
    String className;
    String sectionId;
    String sectionName;
    String dateOfPresence;
    String isMorningOrEvening;
    String SA_AttendanceFor;
    String currentPhotoPath;
    String fileName;
    String loggedOnUser;
    School totalStudentEnrolledDataBase;
    String SA_TotalChildrenProvided;
    String totalPresentboys;
    String longi;
    String lat;
    String totalpresentgirls;
    String totalpresentboys;
    String app_VersionName;
    String timeSourceofAttn;
    String totalChildrenPresent;
    String totalboys;
    String totalgirls;
    String pictureOrientation;
    List<StudentAttendanceDeatailTotalPresent> studentAttendanceDetail = new ArrayList<>();
    String loggedOnUserPassword;

    /**
     * The int ids are stored as strings through String.valueOf, so a classId of 5 is stored as
     * "5"; the counts are kept as strings and parsed later.
     */
    public StudentAttendanceUpdateThread(Context context, String schoolCodeSelected, int classId, String className, int sectionId, String sectionName, String dateOfPresence, String isMorningOrEvening, String SA_AttendanceFor, String currentPhotoPath, String fileName, String loggedOnUser, String loggedOnUserPassword, School totalStudentEnrolledDataBase, String SA_TotalChildrenProvided, String totalPresentboys, String totalpresentgirls, String longi, String lattitude, String versionName, String timeSourceforAttn, String pictureOrientation, String totalboys, String totalgirls) {
        this.context = context;
        this.schoolCodeSelected = schoolCodeSelected;
        this.classId = String.valueOf(classId);
        this.className = className;
        this.sectionId = String.valueOf(sectionId);
        this.sectionName = sectionName;
        this.dateOfPresence = dateOfPresence;
        this.isMorningOrEvening = isMorningOrEvening;
        this.SA_AttendanceFor = SA_AttendanceFor;
        this.currentPhotoPath = currentPhotoPath;
        this.fileName = fileName;
        this.loggedOnUser = loggedOnUser;
        this.loggedOnUserPassword = loggedOnUserPassword;
        this.totalStudentEnrolledDataBase = totalStudentEnrolledDataBase;
        this.SA_TotalChildrenProvided = SA_TotalChildrenProvided;
        this.totalPresentboys = totalPresentboys;
        this.longi = longi;
        this.lat = lattitude;
        this.app_VersionName = versionName;
        this.timeSourceofAttn = timeSourceforAttn;
        this.pictureOrientation = pictureOrientation;
        this.totalpresentgirls = totalpresentgirls;
        this.totalboys = totalboys;
        this.totalgirls = totalgirls;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // A fresh data source is opened for each run and closed on both the failure and the
        // success path before the report step.
        StudentAttendanceDataSource studentAttendanceDS = new StudentAttendanceDataSource(context);
        studentAttendanceDS.open();
        // Default facing used when the shared camera field holds nothing.
        String frontOrBackCamera = "BackCam";

        // Camera facing used for the picture, back camera by default
        if (FrontorBackCamera.frontOrBackCamera != null && !FrontorBackCamera.frontOrBackCamera.equalsIgnoreCase(null) && FrontorBackCamera.frontOrBackCamera.length() > 0) {
            // The value comes from a static field on FrontorBackCamera, so it reflects whatever
            // was stored there last, not something passed to this task.
            frontOrBackCamera = FrontorBackCamera.frontOrBackCamera;
        }

// Do a local insert in the student attendance table
        try {
            // On an IOException the report updates and time-source rows below are skipped, and
            // no sync is started.
            studentAttendanceDS.insertStudentAttenDance(this.schoolCodeSelected,
                    classId,
                    className,
                    sectionId,
                    sectionName,
                    dateOfPresence,
                    isMorningOrEvening,
                    SA_AttendanceFor,
                    currentPhotoPath,
                    fileName, loggedOnUser,
                    totalStudentEnrolledDataBase,
                    SA_TotalChildrenProvided,
                    totalPresentboys,
                    totalpresentgirls,
                    longi,
                    lat,
                    app_VersionName,
                    timeSourceofAttn,
                    pictureOrientation,
                    frontOrBackCamera,
                    totalboys,
                    totalgirls);

        } catch (IOException e) {
            e.printStackTrace();
            studentAttendanceDS.close();
            // The data source is closed before the early return so the connection is not left
            // open.
            return false;
        }


        // The same object is reopened later for the time-source rows, so it must be closed here
        // first.
        studentAttendanceDS.close();

        //This is for Instant Update of Mdm report while marking attendance.
        String date = DateTimeNormalization.changeDateFormat(this.dateOfPresence);
        // TeacherDataSource stays open across both report lookups and is closed only after the
        // summarized update.
        TeacherDataSource teacherDS = new TeacherDataSource(context);
        teacherDS.open();
        // A positive id means a report row for the date already exists; no row is created when it
        // does not.
        int mdmidofStudent = teacherDS.getMdmReportAtDate(date);
        // Both totals stay "0" unless both halves of a pair are non-null; a non-null count must be
        // a numeric string, because Integer.parseInt throws NumberFormatException otherwise. For
        // example, boys "12" and girls "15" give "27".
        String totalPresentChildren = "0";
        String totalEnrolledChildren = "0";
        if (null != this.totalPresentboys && null != this.totalpresentgirls)
            totalPresentChildren = String.valueOf(Integer.parseInt(this.totalPresentboys) + Integer.parseInt(this.totalpresentgirls));
        if (null != this.totalboys && null != this.totalgirls)
            totalEnrolledChildren = String.valueOf(Integer.parseInt(this.totalboys) + Integer.parseInt(this.totalgirls));
        if (mdmidofStudent > 0) {
            // Present and enrolled totals are written into the existing MDM row for the date.
            teacherDS.Updatetbl_MDMReportForStudent(totalPresentChildren, totalEnrolledChildren, date);
        }


        //This is for Instant Update of Snummrized report while marking attendance.
        int summarizedidofStudent = teacherDS.getSummrizedAtDate(date);

        if (summarizedidofStudent > 0) {
            // The summarized row for the date is set to "A" only when it already exists.
            teacherDS.Updatetbl_SummarizedReportForStudentAttendance("A", date);
        }
        teacherDS.close();

// Getting the Time and data for logging them to DB
        TimeUtils timeUtils = new TimeUtils(context);
        // A value of 0 is treated below as "no clicked time available".
        long curenttimefromMobile = timeUtils.getCameraClickedTime();


        // GPS location saved in the shared preferences
        SharedPreferences gpsTimePref = context.getSharedPreferences("locationPrefTimeSource", Context.MODE_PRIVATE);
        // Each reading falls back to "0" when its key has never been written.
        String gpsLatti = gpsTimePref.getString("lati", "0");
        String gpsLongi = gpsTimePref.getString("longi", "0");
        // getting the network lattitude and Longitude

        String networkLat = gpsTimePref.getString("latitudeNetwork", "0");
        String networkLongi = gpsTimePref.getString("longitudeNetwork", "0");


        // GPS time saved in the shared preferences
        String gpsTime = gpsTimePref.getString("gpsTimeStr", "0");

        // The readings are already copied into locals, so they are reset here and the next
        // attendance entry does not reuse this fix.
        SharedPreferences.Editor gpsEditor = gpsTimePref.edit();

        //resetting the time, lattitude and longitudes to 0

        gpsEditor.putLong("gpsTime", 0);
        gpsEditor.putString("gpsTimeStr", "0");
        gpsEditor.putString("lati", "0");
        gpsEditor.putString("longi", "0");
        gpsEditor.putString("latitudeNetwork", "0");
        gpsEditor.putString("longitudeNetwork", "0");
        // commit writes synchronously, which is acceptable on this background thread and
        // guarantees the reset is stored before the rows are inserted.
        gpsEditor.commit();


        //NITZ time
        SharedPreferences nitzTimePref = context.getSharedPreferences("NITZTIME", Context.MODE_PRIVATE);
        String nitzTime = nitzTimePref.getString("nitztime", "0");
        // The default "0" passes this check; it is caught later by the NITZ row's own check, which
        // also rejects "0".
        if (nitzTime != null && !nitzTime.equalsIgnoreCase("null") && !nitzTime.equalsIgnoreCase(null) && !nitzTime.equalsIgnoreCase("")) {
            Log.i("DEBUG", "nitz time available: " + nitzTime);

        } else {
            Log.i("DEBUG", "nitz time not avalable " + "1900-01-01 00:00:00");
            // This placeholder is the "no time" marker for NITZ and network time. The checks at the
            // NTP-SERVER and NITZ rows compare against the same literal, so all must change together.
            nitzTime = "1900-01-01 00:00:00";

        }
        Log.d("DEBUG", "timeSourceOfAttn" + timeSourceofAttn);


        Locale locale = new Locale("en");
        // The "HH" pattern gives hours 0-23, so half past midnight formats as "00:30:00". The
        // "en" locale keeps the digits ASCII.
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // One formatter is shared by the network time and the local time, so both rows use the
        // same text layout.
        SimpleDateFormat pTimeSDF = new SimpleDateFormat(pattern, locale);
        // This placeholder remains the value when no camera click time was recorded.
        String pNetworkTime = "1900-01-01 00:00:00";

        // The clicked time is in epoch milliseconds; when it is 0, pNetworkTime keeps the
        // placeholder and the NTP row is marked not available.
        if (curenttimefromMobile != 0) {
            Date dNetworkTime = new Date(curenttimefromMobile);
            pNetworkTime = pTimeSDF.format(dNetworkTime); //Network time
            Log.i("DEBUG", "network time " + pNetworkTime);
        }

        // A "LOCAL" time source forces the placeholder even if a clicked time exists, so the NTP
        // row then records status "0".
        if (timeSourceofAttn.equalsIgnoreCase("LOCAL")) {
            pNetworkTime = "1900-01-01 00:00:00";
        }


        // This is the device clock at the moment of logging, not at the moment the picture was
        // taken.
        String pLocalTime = pTimeSDF.format(new Date());
        Log.i("DEBUG", "NTP-SERVER Time@timesource :" + pNetworkTime);
        Log.i("DEBUG", "localDate@timesource: " + pLocalTime);
        Log.i("DEBUG", "GPS-Time@timesource :" + gpsTime);
        Log.i("DEBIG", "GpsLattitude: " + gpsLatti + " And Gps longitude :" + gpsLongi);
        Log.i("DEBIG", "NetworkLattitude: " + networkLat + " And Network longitude :" + networkLongi);


        // This is an alias of the data source that was closed after the insert, not a new
        // instance, so it has to be reopened.
        StudentAttendanceDataSource studentAttendanceDSTime = studentAttendanceDS;
        String loggedOnUser = this.loggedOnUser;
        String isMorningOrEvening = this.isMorningOrEvening;
        String appVersionCode = app_VersionName;
        String schoolCode = this.schoolCodeSelected;
        studentAttendanceDSTime.open();
        // Each index writes exactly one row, so every successful run adds four rows in the order
        // LOCAL, NTP-SERVER, GPS, NITZ.
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                // The device-time row is always marked available with status "1" and carries
                // coordinates "0", "0".
                studentAttendanceDSTime.insertTimeSourceAttendance(loggedOnUser, schoolCode, "LOCAL", pLocalTime, "Device Date", appVersionCode, "1", isMorningOrEvening, "0", "0");
                Log.i("DEBUG", "Local Time@insertionin LT :" + pLocalTime);
            } else if (i == 1) {

                String pForNetworktimeSource;
                String pForNetworktimeAvailabilityStatus;
                // For example, a clicked time that formats to a real timestamp gives "NTP-SERVER
                // AVAILABLE" with status "1"; the placeholder gives "NOT AVAILABLE" with status
                // "0".
                if (!pNetworkTime.equalsIgnoreCase("1900-01-01 00:00:00")) {
                    pForNetworktimeSource = "NTP-SERVER AVAILABLE";
                    pForNetworktimeAvailabilityStatus = "1";
                } else {
                    pForNetworktimeSource = "NTP-SERVER NOT AVAILABLE";
                    pForNetworktimeAvailabilityStatus = "0";
                }

                // The network coordinates read from preferences go into this row, falling back to
                // "0" when none were stored.
                studentAttendanceDSTime.insertTimeSourceAttendance(loggedOnUser, schoolCode, "NTP-SERVER", pNetworkTime, pForNetworktimeSource, appVersionCode, pForNetworktimeAvailabilityStatus, isMorningOrEvening, networkLat, networkLongi);
                Log.i("DEBUG", "NTP Time@insertionin LT :" + pNetworkTime);
                Log.i("DEBUG", "NTP lattitude@insertionin LT :" + networkLat);
                Log.i("DEBUG", "NTP longitude@insertionin LT :" + networkLongi);
            } else if (i == 2) {
                String pForGpstimeSource;
                String pForGpstimeAvailabilityStatus;
                // In this branch the variable named ...AvailabilityStatus holds the description
                // text and ...Source holds the "1"/"0" flag; they are passed in the same argument
                // positions the other rows use for text and flag.
                if (!gpsTime.equalsIgnoreCase("0") && !gpsTime.equalsIgnoreCase(null) && !gpsTime.equalsIgnoreCase("null")) {
                    pForGpstimeAvailabilityStatus = "GPS-LOCKED";
                    pForGpstimeSource = "1";


                } else {

                    pForGpstimeAvailabilityStatus = "GPS-CLOSED";
                    pForGpstimeSource = "0";
                }
                studentAttendanceDSTime.insertTimeSourceAttendance(loggedOnUser, schoolCode, "GPS", gpsTime, pForGpstimeAvailabilityStatus, appVersionCode, pForGpstimeSource, isMorningOrEvening, gpsLatti, gpsLongi);
                Log.i("DEBUG", "GPS Time@insertionin LT :" + gpsTime);
                Log.i("DEBUG", "GPS lattitude@insertionin LT :" + gpsLatti);
                Log.i("DEBUG", "GPS longitude@insertionin LT :" + gpsLongi);
            } else if (i == 3) {


                String pForNitztimeSource;
                String pForNitztimeSourceAvialibilityStatus;
                // The preference default "0" and the placeholder both lead to "Problem in Nitz",
                // while the unchanged placeholder is still written as the time.
                if (nitzTime != null && !nitzTime.equalsIgnoreCase("0") && !nitzTime.equalsIgnoreCase("null") && !nitzTime.equalsIgnoreCase("1900-01-01 00:00:00")) {
                    pForNitztimeSourceAvialibilityStatus = "1";
                    pForNitztimeSource = "Nitz time Available";
                    // Slashes are turned into dashes so a value shaped like yyyy/MM/dd matches the
                    // yyyy-MM-dd layout of the other rows.
                    nitzTime = nitzTime.replace("/", "-");

                } else {
                    pForNitztimeSource = "Problem in Nitz";
                    pForNitztimeSourceAvialibilityStatus = "0";
                }

                studentAttendanceDSTime.insertTimeSourceAttendance(loggedOnUser, schoolCode, "NITZ", nitzTime, pForNitztimeSource, appVersionCode, pForNitztimeSourceAvialibilityStatus, isMorningOrEvening, "0", "0");
                Log.i("DEBUG", "NITZ Time@insertionin LT :" + nitzTime);


            }
        }

        // The data source is closed only after all four rows are written.
        studentAttendanceDSTime.close();


        // onPostExecute skips the sync when this result is false.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // Only an explicit false stops here; doInBackground returns false only when the attendance
        // insert fails.
        if (Boolean.FALSE.equals(aBoolean)) {
            return;
        }


        // Without a mobile data connection no service is started and the saved rows stay on the
        // device until another sync.
        if (AndroidUtils.checkYourMobileDataConnection(this.context)) {
            Log.i("DEBUG", "StudentAttendance Data Syncing to Server Automatically");
            Toast.makeText(this.context, R.string.sending_data_toServer, Toast.LENGTH_LONG).show();
            Intent intentAttendanceService = new Intent(context, StudentAttendenceAndPicSyncService.class);
            // The service receives the user's credentials through these intent extras.
            intentAttendanceService.putExtra("loggedOnUser", loggedOnUser);
            intentAttendanceService.putExtra("loggedOnUserPassword", loggedOnUserPassword);
            context.startService(intentAttendanceService);
        }

    }
}
