/*
 * Records one photo-based attendance event on a background thread. It matches the given teachers
 * by name against a status list and stores one attendance row per match. It then writes four
 * time-source rows, for the device clock, NTP/network time, GPS and NITZ. Each row records whether
 * that clock was available, taking its values from shared preferences that the code clears after
 * reading them. The execute parameters must be read into fields before makeAttendanceOfTeachers
 * runs, because it builds every record from those fields. When the task ends, onPostExecute starts
 * the sync service unless the user chose offline mode.
 */
package com.zennelio.attendance.database.thread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.zennelio.attendance.androidservices.AttendenceAndPicSyncService;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.clsTeacherStatus;
import com.zennelio.attendance.mycamera.FrontorBackCamera;
import com.zennelio.attendance.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AttendanceUpdateThread extends AsyncTask<String, Long, Boolean> {

    Context contxt;
    /**
     * Entries carry a teacher name and a status code; status "4" produces a present record, any
     * other code an absent one.
     */
    List<clsTeacherStatus> teachersNameStatusList;
    /**
     * Only the values are used; the keys are never read here.
     */
    Map<String, Teacher> teachersMap;
    private static final String PREFS_NAME = "ZennelioCamPref";
    String photoCurrentpath;
    String photoFileName;
    String[] data;
    private String timeSourceOfAttn;
    String userLoggedOn;
    String latitude;
    String longitude;
    /**
     * Maps a teacher ID to the absence reason saved with that teacher's record; an ID missing from
     * the map stores a null reason.
     */
    Map<String, String> id_teachersMap;
    private String pictureOrientation;
    /**
     * Filled from param[10] and copied onto every record through setAttendancetype1.
     */
    private String attendancetype = "";

    public AttendanceUpdateThread(Context c,
                                  List<clsTeacherStatus> teachersNameStatusActual,
                                  Map<String, Teacher> teachersMapref, Map<String, String> id_teachersMapref) {
        contxt = c;
        this.teachersNameStatusList = teachersNameStatusActual;
        teachersMap = teachersMapref;
        id_teachersMap = id_teachersMapref;
    }

    @Override
    protected Boolean doInBackground(String... param) {
        // The parameter layout is [0] full photo path, [1] file name, [3] session, [4] user, [7]
        // latitude, [8] longitude, [9] picture orientation and [10] attendance type; indices 2, 5
        // and 6 are not read here, and fewer than eleven values throws.
        data = param;

        photoCurrentpath = param[0]; //photo exact name with complete directory path
        attendenceType_MorE = param[3]; //Morning or Evening
        photoFileName = param[1]; //photo filename without directory name
        userLoggedOn = param[4];
        latitude = param[7];
        longitude = param[8];
        pictureOrientation = param[9];
        attendancetype = param[10];

        Log.i("DEBUG", "your location is (" + latitude + "," + longitude + ")");

        AttendenceDataSource ads = new AttendenceDataSource(contxt);
        // Opened before the try block, so the finally clause closes it on every exit, including
        // the early return false.
        ads.open();
        try {

        // Must run after the assignments above, because it reads the photo, user, location,
        // orientation and session fields.
        List<Attendence> attendList = makeAttendanceOfTeachers();

        boolean oldAttendanceUpdated = false;
        for (Attendence a : attendList) {

            a.setAttendancetype1(attendancetype);

            // updateOldAttendance is called exactly once, with the first record, and before any
            // insert happens.
            if (oldAttendanceUpdated == false) {
                ads.updateOldAttendance(a);
                oldAttendanceUpdated = true;
            }
            // A failed insert is logged and skipped, so the remaining teachers are still saved.
            try {
                ads.insertAttendence(a);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TimeUtils timeUtils = new TimeUtils(contxt);

        long timeAtCameraClick = timeUtils.getCameraClickedTime();

        SharedPreferences pref = contxt.getSharedPreferences("locationPrefTimeSource", Context.MODE_PRIVATE);
        long gpsTime = pref.getLong("gpsTime", 0);
        String lati = pref.getString("lati", "0");
        String longi = pref.getString("longi", "0");
        String latitudeNetwork = pref.getString("latitudeNetwork", "0");
        String longitudeNetwork = pref.getString("longitudeNetwork", "0");
        String gpsTimeStr = pref.getString("gpsTimeStr", "0");
        // After reading, the stored GPS and network readings are reset to "0" so a later
        // attendance does not reuse them; commit writes the reset synchronously.
        final SharedPreferences.Editor edit = pref.edit();
        edit.putLong("gpsTime", 0);
        edit.putString("lati", "0");
        edit.putString("longi", "0");
        edit.putString("gpsTimeStr", "0");
        edit.putString("latitudeNetwork", "0");
        edit.putString("longitudeNetwork", "0");
        edit.commit();

        SharedPreferences prefNITZ = contxt.getSharedPreferences("NITZTIME", Context.MODE_PRIVATE);
        // Holds "0" when no NITZ time has been stored.
        String nitzTime = prefNITZ.getString("nitztime", "0");

        timeSourceOfAttn = new TimeUtils(contxt).getTimeSourceOfAttendance();
        Log.d("DEBUG", "timeSourceOfAttn" + timeSourceOfAttn);

        String dateOfNTPServer = null;
        String dateOfGPS = null;

        final Locale en = new Locale("en");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", en);
        // The NTP row uses the camera click time, or the sentinel "1900-01-01 00:00:00" when no
        // click time (0) was recorded; the sentinel later marks the source as not available.
        if (timeAtCameraClick != 0) {
            dateOfNTPServer = sdf.format(timeAtCameraClick);
            Log.i("DEBUG", "network time " + dateOfNTPServer);
        } else {
            dateOfNTPServer = "1900-01-01 00:00:00";

        }

        // When the time source is LOCAL, the NTP row gets the sentinel even if a click time
        // exists, so it is recorded as not available.
        if (timeSourceOfAttn.equalsIgnoreCase("LOCAL")) {
            dateOfNTPServer = "1900-01-01 00:00:00";

        }

        if (gpsTime != 0) {
            dateOfGPS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", en).format(gpsTime);
        } else {
            dateOfGPS = "1900-01-01 00:00:00";

        }

        // The LOCAL row records the device clock at this moment, not the click time.
        Date date1 = new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", en);
        String dateOfLocalTime = sdf1.format(date1);

        Log.i("DEBUG", "NTP-SERVER Time@timesource :" + dateOfNTPServer);
        Log.i("DEBUG", "localDate@timesource: " + dateOfLocalTime);
        Log.i("DEBUG", "GPS-Time@timesource :" + dateOfGPS);
        Log.i("DEBIG", "GpsLattitude: " + lati + " And Gps longitude :" + longi);
        Log.i("DEBIG", "NetworkLattitude: " + latitudeNetwork + " And Network longitude :" + longitudeNetwork);


        // All time-source rows take the school and user from the first record. With no teacher
        // matched nothing was saved, so no time-source rows are written either.
        if (attendList.isEmpty()) {
            return false;
        }
        // Every time-source row uses the school code and user of the first record.
        String schoolCode = attendList.get(0).getSchoolCode();
        String userName = attendList.get(0).getUserName();
        String attendanceTYPE = attendenceType_MorE;

        // Empty when the package lookup fails.
        String appversion = getApplicationVersionName();

        // One record per time source (0 to 3) is inserted, whether or not that source was received


        for (int i = 0; i < 4; i++) {

            if (i == 0) {

                long returnvalue = 0;
                // The LOCAL row is always marked received ("1") with coordinates "0".
                returnvalue = ads.insertTimeSourceAttendance(userName, schoolCode, "LOCAL", dateOfLocalTime, "Device Date", appversion, "1", attendanceTYPE, "0", "0");

                if (returnvalue > 0) {
                    Log.i("DEBUG", "Local Time@insertionin LT :" + dateOfLocalTime);
                } else {
                    Log.i("DEBUG", "COULD NOT INSERT LOCAL DATE IN TABLE TIMESOURCE ATTENDANCE");

                }
            } else if (i == 1) {
                String status = null;
                String isreceived = null;

                // For example, a non-zero click time with a source other than LOCAL gives "1" and
                // "NTP-SERVER AVAILABLE", stored together with the network coordinates.
                if (!dateOfNTPServer.equalsIgnoreCase("1900-01-01 00:00:00")) {
                    isreceived = "1";
                    status = "NTP-SERVER AVAILABLE";
                } else {
                    isreceived = "0";
                    status = "NTP-SERVER NOT AVAILABLE";
                }

                long returnvalue = 0;
                returnvalue = ads.insertTimeSourceAttendance(userName, schoolCode, "NTP-SERVER", dateOfNTPServer, status, appversion, isreceived, attendanceTYPE, latitudeNetwork, longitudeNetwork);

                if (returnvalue > 0) {
                    Log.i("DEBUG", "NTP Time@insertionin LT :" + dateOfNTPServer);
                    Log.i("DEBUG", "NTP lattitude@insertionin LT :" + latitudeNetwork);
                    Log.i("DEBUG", "NTP longitude@insertionin LT :" + longitudeNetwork);

                } else {
                    Log.i("DEBUG", "COULD NOT INSERT NETWORK  DATE,LONGI LATI IN TABLE TIMESOURCE ATTENDANCE");

                }

            } else if (i == 2) {

                String status = null;
                String isreceived = null;

                // gpsTimeStr is "0" when no GPS value was saved (that is also the reset default);
                // both "0" and the sentinel count as closed, and any other value is stored as
                // locked together with the GPS coordinates.
                if (gpsTimeStr.equalsIgnoreCase("0")) {
                    isreceived = "0";
                    status = "GPS-CLOSED";
                } else if (gpsTimeStr.equalsIgnoreCase("1900-01-01 00:00:00")) {
                    isreceived = "0";
                    status = "GPS-CLOSED";
                } else {
                    isreceived = "1";
                    status = "GPS-LOCKED";
                }
                ads.insertTimeSourceAttendance(userName, schoolCode, "GPS", gpsTimeStr, status, appversion, isreceived, attendanceTYPE, lati, longi);

                Log.i("DEBUG", "COULD NOT INSERT GPS  DATE,LONGI LATI IN TABLE TIMESOURCE ATTENDANCE");

            } else if (i == 3) {
                String status = null;
                String isreceived = null;

                // "0" or the text "null" become the sentinel; a valid value has its "/" separators
                // replaced with "-" so it matches the hyphenated format of the other rows.
                if (nitzTime.equalsIgnoreCase("0") || nitzTime.equalsIgnoreCase("null")) {
                    isreceived = "0";
                    status = "Problem in Nitz";
                    nitzTime = "1900-01-01 00:00:00";

                } else if (nitzTime.equalsIgnoreCase("1900-01-01 00:00:00")) {
                    isreceived = "0";
                    status = "Problem in Nitz";

                } else {
                    nitzTime = nitzTime.replace("/", "-");
                    isreceived = "1";
                    status = "Nitz time Available";
                }

                ads.insertTimeSourceAttendance(userName, schoolCode, "NITZ", nitzTime, status, appversion, isreceived, attendanceTYPE, "0", "0");
                Log.i("DEBUG", "NITZ Time@insertionin LT :" + nitzTime);
                Log.i("DEBUG", "COULD NOT NITZ DATE TIME IN TABLE TIMESOURCE ATTENDANCE");
            }
        }


        } finally {
            ads.close();
        }

        // Reached only when at least one record was built; the early false return happens inside
        // the try, so the finally still closes the data source.
        return true;
    }

    /**
     * Set from param[3] in doInBackground and read for each record in makeAttendanceOfTeachers.
     */
    String attendenceType_MorE;

    /**
     * Returns the versionName of this app's own package, or an empty string when the lookup throws
     * NameNotFoundException.
     */
    public String getApplicationVersionName() {
        String appVersionName = "";
        try {
            PackageInfo pInfo = contxt.getPackageManager().getPackageInfo(
                    contxt.getPackageName(), 0);
            appVersionName = pInfo.versionName;
        } catch (final PackageManager.NameNotFoundException e) {
        }

        return appVersionName;

    }

    private List<Attendence> makeAttendanceOfTeachers() {

        String dateOfPresence = null;

        TimeUtils timeUtils = new TimeUtils(contxt);

        long timeAtCameraClick = timeUtils.getCameraClickedTime();

        timeSourceOfAttn = new TimeUtils(contxt).getTimeSourceOfAttendance();
        Log.d("DEBUG", "timeSourceOfAttn" + timeSourceOfAttn);


        final Locale en = new Locale("en");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", en);

        SharedPreferences pref = contxt.getSharedPreferences("locationPrefTimeSource", Context.MODE_PRIVATE);
        pref.getLong("gpsTime", 0);

        // The presence time is the camera click time when it is non-zero, otherwise the current
        // device time; unlike the NTP row, a LOCAL time source does not affect this.
        if (timeAtCameraClick == 0) {
            dateOfPresence = sdf.format(new Date());
            Log.i("DEBUG", "local time " + dateOfPresence);
        } else {
            dateOfPresence = sdf.format(timeAtCameraClick);
            Log.i("DEBUG", "network time " + dateOfPresence);

        }

        Log.i("DEBUG", "timeSourceOfAttn@insertAttendance info :" + timeSourceOfAttn);
        Log.i("DEBUG", "dateOfPresence@insertAttendance info :" + dateOfPresence);

        List<Attendence> attn = new ArrayList<Attendence>();
        Collection<Teacher> allTeachers = teachersMap.values();
        Iterator<Teacher> iter = allTeachers.iterator();


        Log.i("DEBUG", "all teacher" + allTeachers);
        Log.i("DEBUG", "present list" + teachersNameStatusList);

        while (iter.hasNext()) {
            Teacher t = iter.next();
            teachersNameStatusList.contains(t.getTeacherName_E().trim());

            // Status names are compared case-insensitively with the trimmed teacher name, and the
            // status side is not trimmed; a teacher whose name matches two status entries gets two
            // records.
            for (int i = 0; i < teachersNameStatusList.size(); i++) {
                if (teachersNameStatusList.get(i).getTeacherName().equalsIgnoreCase(t.getTeacherName_E().trim())) {
                    Attendence attnObject = new Attendence();
                    attnObject.setTeacherID(t.getTeacherID());
                    attnObject.setAttendenceDateTime(dateOfPresence);
                    attnObject.setAttendenceType(attendenceType_MorE);
                    attnObject.setSchoolCode(t.getSchoolCode());
                    attnObject.setPhotoFile(photoFileName);
                    attnObject.setUserName(userLoggedOn);
                    attnObject.setLatitude(latitude);
                    attnObject.setLongitude(longitude);
                    attnObject.setAttendanceReason(id_teachersMap.get(t.getTeacherID()));
                    // New records are marked as not transferred, with a blank transfer date.
                    attnObject.setIsTransferedToServer("false");
                    attnObject.setTransferDate(" ");
                    attnObject.setPathOfPictureTaken(photoCurrentpath);
                    attnObject.setPictureOrientation(pictureOrientation);
                    attnObject.setTimeSourceOfAttn(timeSourceOfAttn);
                    // Front or back camera; defaults to the back camera when unknown
                    if (FrontorBackCamera.frontOrBackCamera != null && !FrontorBackCamera.frontOrBackCamera.equalsIgnoreCase(null) && FrontorBackCamera.frontOrBackCamera.length() > 0) {
                        attnObject.setFrontOrBackCamera(FrontorBackCamera.frontOrBackCamera);
                    } else {
                        attnObject.setFrontOrBackCamera("BackCam");
                    }
                    // Only status "4" means present ("P"); any other code is stored as absent
                    // ("A").
                    if (teachersNameStatusList.get(i).getStatus().equalsIgnoreCase("4")) {
                        attnObject.setAttendence("P");
                    } else {
                        attnObject.setAttendence("A");
                    }
                    attn.add(attnObject);
                }
            }
        }
        return attn;
    }


    @Override
    protected void onProgressUpdate(Long... progress) {
        super.onProgressUpdate(progress);
    }


    @Override
    protected void onPostExecute(Boolean result) {

        SharedPreferences pref = contxt.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        // Reads the offline choice from the "ZennelioCamPref" preferences; the check ignores the
        // result, so the service also starts when no record was saved.
        boolean isUserofflineSelected = pref.getBoolean("isUserOfflineSelected", false);

        if (!isUserofflineSelected) {
            Intent syncService = new Intent(contxt, AttendenceAndPicSyncService.class);
            // Passes the user read from param[4] to the sync service.
            syncService.putExtra("loggedOnUser", userLoggedOn);
            contxt.startService(syncService);

        }

    }


}
