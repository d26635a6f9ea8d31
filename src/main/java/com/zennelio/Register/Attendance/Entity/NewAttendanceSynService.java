/*
 * Uploads attendance rows that the local database still lists as not transferred to a web API from
 * an IntentService, then reports the outcome in a notification and hides a shared progress row.
 * onHandleIntent reads a day count from the school table and hands it to
 * onlyDataSendingWorkToServerInBatch. That method either posts everything pending in one request
 * or lets sendAttendanceDataInBatch post one filtered batch at a time, calling itself after each
 * accepted batch. Both paths copy Attendence rows into Attendance_ws objects, stamp the device ID
 * and user type from the "DeviceID" preferences, and pass them to sendDataToTheDatabaseServer,
 * which posts JSON and judges success from the reply text. Rows and time-source entries are marked
 * transferred only after an accepted reply, and view changes are posted through mHandler rather
 * than made on the worker thread.
 */
package com.zennelio.Register.Attendance.Entity;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.classes.ProgressBarContainer;
import com.zennelio.attendance.entity.Attendance_ws;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.clsTimeSource;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * IntentService runs onHandleIntent on its own worker thread, one intent after another, so the
 * blocking database and network calls below never run on the main thread.
 */
public class NewAttendanceSynService extends IntentService {
    String deviceID;
    private NotificationManager nm;
    private Notification noti;
    private final int STATUS_BAR_NOTIFICATION = 1;
    /**
     * Every report uses this same ID, so NotificationManager replaces the previous delivery report
     * instead of adding another.
     */
    private int notificationID = 100;
    private int numMessages = 0;
    private NotificationManager mNotificationManager;
    private Animation mAnimation;
    /**
     * Only the offline setting is read from this file; the device ID, access token and user type
     * come from "DeviceID", and the API URL comes from "ApiUPL".
     */
    private static final String PREFS_NAME = "ZennelioCamPref";
    /**
     * Static, so progressCounter and stop keep their values across service instances in the same
     * process. onHandleIntent sets progressCounter to 100 on the success path, and sets stop to 1
     * whenever a report is shown outside the exception path.
     */
    private static int progressCounter = 0;
    private static int stop = -1;
    private boolean mRun;
    /**
     * Built in the constructor, so it is bound to the Looper of the thread that creates the
     * service, which is the main thread when the system starts it; runnables posted here may
     * therefore change views.
     */
    public Handler mHandler;
    private Context context;

    /**
     * The name is passed to IntentService, which uses it for its worker thread.
     */
    public NewAttendanceSynService(String name) {
        super(name);
        mHandler = new Handler();
    }

    /**
     * The system creates a started service through its no-argument constructor.
     */
    public NewAttendanceSynService() {
        this("NewAttendanceSynService");
    }

    /**
     * Does nothing without a data connection. Any exception from the database or the upload is
     * logged, reported as a failure notice, and the progress row is hidden.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Declared before the try so the finally block can close it on every exit once it has been
        // created, including after an exception.
        AttendenceDataSource dataSource = null;
        try {
            // Without a data connection nothing is read, posted or reported, and the progress row
            // is left as it is.
            boolean isInternetAvailable = AndroidUtils.checkYourMobileDataConnection(getApplicationContext());
            SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            boolean isUserOfflineSelected = prefs.getBoolean("isUserOfflineSelected", false);

            if (isInternetAvailable) {
                dataSource = new AttendenceDataSource(getApplicationContext());
                dataSource.open();
                List<Attendance_ws> allDataList = new ArrayList<Attendance_ws>();
                SchoolDataSource sds = new SchoolDataSource(getApplicationContext());
                sds.open();
                // A usable value, such as "7", selects batched sending; null, "", "-1" or "null"
                // in any letter case selects one request for every pending row.
                String dayCount = sds.getSendingDataDayCountFromSchool_Info_tbl();
                sds.close();
                // True only when the server accepted the upload; the single-request path fills
                // allDataList, and the batched path leaves it empty.
                boolean onlyDataOfAttendence = onlyDataSendingWorkToServerInBatch(dataSource, allDataList, dayCount);

                // Read after the upload, so it holds rows the database still reports as not
                // transferred; its size gates both reports below.
                List<Attendence> allattList = dataSource.getNotTransferredAttendanceData();
                List<Boolean> arrList = new ArrayList<Boolean>();
                for (Attendence attandnc : allattList) {
                    Attendance_ws attdnc = new Attendance_ws();
                    attdnc.setTA_Schoool_Code(attandnc.getSchoolCode());
                    Log.i("DEBUG", "SCHOOL_CODE" + attandnc.getSchoolCode());
                    attdnc.setTA_Teacher_ID(attandnc.getTeacherID());
                    attdnc.setTA_Attendence_DateTime(attandnc.getAttendenceDateTime());
                    attdnc.setTA_Attendence_Type(attandnc.getAttendenceType());
                    attdnc.setTA_Teacher_attendence(attandnc.getAttendence());
                    attdnc.setTA_A02_User_ID(attandnc.getUserName());
                    Log.i("DEBUG", "USER_NAME" + attandnc.getUserName());
                    attdnc.setTA_AbsentReason_Id(attandnc.getAttendanceReason());
                    attdnc.setTA_Device_VersonName(getApplicationVersionName());
                    attdnc.setTA_Device_TimeSource(attandnc.getTimeSourceOfAttn());
                    Log.i("DEBUG", "TIMESOURCE_" + attandnc.getTimeSourceOfAttn());
                }

                int totalieAttendanceSize = allattList.size();
                if (totalieAttendanceSize > 0) {
                    Log.i("DEBUG", "teacher file sending unsuccessfully!");
                }
                boolean isTransSuccess = true;
                for (Boolean isRes : arrList) {
                    if (!isRes) {
                        isTransSuccess = isRes;
                    }
                }
                // Both reports need a non-empty list from getNotTransferredAttendanceData; when
                // that list is empty no notification appears, yet the progress row is still
                // hidden.
                if (isTransSuccess && onlyDataOfAttendence && allattList.size() > 0) {
                    displayNotification(getApplicationContext(), "All files sent successfully at " + (new SimpleDateFormat("dd-MM-yyyy kk_mm_ss").format(new Date())) + ".");
                    progressCounter = 100;
                    stop = 1;
                    // The static row is checked before posting and again inside the runnable,
                    // because the field can be cleared between the post and the run on the main
                    // thread.
                    if (ProgressBarContainer.tableRowToshowprogressbar != null && mHandler != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (ProgressBarContainer.tableRowToshowprogressbar != null) {
                                    ProgressBarContainer.tableRowToshowprogressbar.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } else {
                    if (allattList.size() > 0) {
                        displayNotification(getApplicationContext(), "All files could not be sent successfully. \n Please try using the sync button.");
                        stop = 1;
                    }
                    if (ProgressBarContainer.tableRowToshowprogressbar != null && mHandler != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (ProgressBarContainer.tableRowToshowprogressbar != null) {
                                    ProgressBarContainer.tableRowToshowprogressbar.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("DEBUG", "attendance sync failed", ex);
            displayNotification(getApplicationContext(), "All files could not be sent successfully. \n Please try using the sync button.");
            if (ProgressBarContainer.tableRowToshowprogressbar != null && mHandler != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ProgressBarContainer.tableRowToshowprogressbar != null) {
                            ProgressBarContainer.tableRowToshowprogressbar.setVisibility(View.GONE);
                        }
                    }
                });
            }
        } finally {
            if (dataSource != null) {
                dataSource.close();
            }
        }
    }

    /**
     * Returns true only after an accepted reply and the marking of the sent rows as transferred;
     * when nothing is pending, no request is made and it returns false, on either path.
     */
    private boolean onlyDataSendingWorkToServerInBatch(AttendenceDataSource dataSource, List<Attendance_ws> allDataList, String dayCount) {


        boolean isOnlyDataSend = false;
        if (dayCount != null && !dayCount.equals("") && !dayCount.equals("-1") && !dayCount.equalsIgnoreCase("null")) {
            isOnlyDataSend = sendAttendanceDataInBatch(dataSource, allDataList, dayCount, false);
        } else {
            // All pending time-source entries go out with this one request, attached to the first
            // row only, and are marked transferred together with the rows.
            List<clsTimeSource> clsTimeSource = dataSource.getNotTransferredTimeSource();
            List<Attendence> allattList = dataSource.getNotTransferredAttendanceDataOnlyData();
            for (Attendence attandnc : allattList) {
                Attendance_ws attdnc = new Attendance_ws();
                attdnc.setTA_Schoool_Code(attandnc.getSchoolCode());
                Log.i("DEBUG", "SCHOOL_CODE" + attandnc.getSchoolCode());
                attdnc.setTA_Teacher_ID(attandnc.getTeacherID());
                attdnc.setTA_Attendence_DateTime(attandnc.getAttendenceDateTime());
                attdnc.setTA_Attendence_Type(attandnc.getAttendenceType());
                attdnc.setTA_Teacher_attendence(attandnc.getAttendence());
                attdnc.setTA_A02_User_ID(attandnc.getUserName());
                Log.i("DEBUG", "USER_NAME" + attandnc.getUserName());
                attdnc.setTA_AbsentReason_Id(attandnc.getAttendanceReason());
                attdnc.setTA_Device_VersonName(getApplicationVersionName());
                attdnc.setTA_Device_TimeSource(attandnc.getTimeSourceOfAttn());
                attdnc.setTA_Device_CamType(attandnc.getFrontOrBackCamera());
                attdnc.setAttendancetype1(attandnc.getAttendancetype1());
                Log.i("DEBUG", "TIMESOURCE_" + attandnc.getTimeSourceOfAttn());

                // Preferences are re-read for every row, and each pass restamps every row added so
                // far: with three pending rows the inner loop runs 1, then 2, then 3 times.
                // Missing keys give DeviceID "-1" and user type "0".
                SharedPreferences prefs = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                String deviceID = prefs.getString("DeviceID", "-1");
                String atkn = prefs.getString("AccessToken", "0");
                String obj = prefs.getString("SA10_UserType", "0");

                allDataList.add(attdnc);
                if (allDataList.size() > 0) {
                    allDataList.get(0).setTimesource(clsTimeSource);
                    for (int i = 0; i < allDataList.size(); i++) {
                        allDataList.get(i).setDeviceID(deviceID);
                        allDataList.get(i).setSA10_UserType(obj);
                    }
                }
            }
            boolean isServerDataTrans = false;

            if (allDataList.size() > 0) {
                isServerDataTrans = sendDataToTheDatabaseServer(allDataList, clsTimeSource);
            }

            if (isServerDataTrans) {
                Log.i("DEBUG", "Attendance data sent Succesfully");
                // The no-argument forms mark pending rows and time sources transferred only after
                // acceptance; a failed or unauthorized reply leaves them pending.
                dataSource.setTrueToisDataTransferred();
                dataSource.setTrueToTimeSourceTransferred();
                isOnlyDataSend = true;
            } else {
                Log.i("DEBUG", "ATTENDANCE DATA SENT FAILED");
            }

        }
        return isOnlyDataSend;
    }

    /**
     * Posts one batch chosen by the strings that getDateTofileterDataForSendingDataInBatch derives
     * from dayCount, then calls itself for the next batch. With no pending rows it returns the
     * isSuccess it was given, which is false on the first call. Recursion stops when a query
     * returns no rows or an upload fails, so it ends only if marking rows transferred removes them
     * from the next query; each accepted batch adds one stack frame.
     */
    private boolean sendAttendanceDataInBatch(AttendenceDataSource dataSource, List<Attendance_ws> allDataList, String dayCount, boolean isSuccess) {
        List<Attendance_ws> batchList = new ArrayList<Attendance_ws>();
        List<Attendence> afterDateFilter;
        List<clsTimeSource> clsTimeSource = dataSource.getNotTransferredTimeSource();
        List<String> afterDateFilterTemp = dataSource.getDateTofileterDataForSendingDataInBatch(dayCount);

        afterDateFilter = dataSource.getNotTransferreredTeacherAttendenceOnlyDataForSendingInBatch(afterDateFilterTemp);

        if (afterDateFilter.size() > 0) {
            for (Attendence attandnc : afterDateFilter) {
                Attendance_ws attdnc = new Attendance_ws();
                attdnc.setTA_Schoool_Code(attandnc.getSchoolCode());
                Log.i("DEBUG", "SCHOOL_CODE" + attandnc.getSchoolCode());
                attdnc.setTA_Teacher_ID(attandnc.getTeacherID());
                attdnc.setTA_Attendence_DateTime(attandnc.getAttendenceDateTime());
                attdnc.setTA_Attendence_Type(attandnc.getAttendenceType());
                attdnc.setTA_Teacher_attendence(attandnc.getAttendence());
                attdnc.setTA_A02_User_ID(attandnc.getUserName());
                Log.i("DEBUG", "USER_NAME" + attandnc.getUserName());
                attdnc.setTA_AbsentReason_Id(attandnc.getAttendanceReason());
                attdnc.setTA_Device_VersonName(getApplicationVersionName());
                attdnc.setTA_Device_TimeSource(attandnc.getTimeSourceOfAttn());
                attdnc.setTA_Device_CamType(attandnc.getFrontOrBackCamera());
                attdnc.setAttendancetype1(attandnc.getAttendancetype1());
                // Only this path sends the photo file name; together with the date-time, it
                // identifies each row when marking after upload.
                attdnc.setTA_Photo_FileName(attandnc.getPhotoFile());
                Log.i("DEBUG", "TIMESOURCE_" + attandnc.getTimeSourceOfAttn());
                batchList.add(attdnc);
                SharedPreferences prefs = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                String deviceID = prefs.getString("DeviceID", "-1");
                String atkn = prefs.getString("AccessToken", "0");
                String obj = prefs.getString("SA10_UserType", "0");
                if (batchList.size() > 0) {
                    batchList.get(0).setTimesource(clsTimeSource);
                    for (int i = 0; i < batchList.size(); i++) {
                        batchList.get(i).setDeviceID(deviceID);
                        batchList.get(i).setSA10_UserType(obj);
                    }
                }
            }
            boolean isServerDataTrans = false;

            if (batchList.size() > 0) {
                isServerDataTrans = sendDataToTheDatabaseServer(batchList, clsTimeSource);
            }

            if (isServerDataTrans) {
                Log.i("DEBUG", "Attendance data sent Succesfully");
                for (Attendance_ws singleData : batchList) {
                    // Rows are marked one by one by photo file name and date-time, so only rows in
                    // this batch change state.
                    dataSource.setTrueToisDataTransferred(singleData.getTA_Photo_FileName(), singleData.getTA_Attendence_DateTime());
                }
                dataSource.setTrueToTimeSourceTransferred();
                isSuccess = true;
            } else {
                Log.i("DEBUG", "ATTENDANCE DATA SENT FAILED");
                isSuccess = false;
            }
            // Continue with the next batch only after this one went through
            if (isSuccess) {
                // The nested call's result is not used: this frame returns true once its own batch
                // was accepted, whatever later batches do.
                sendAttendanceDataInBatch(dataSource, batchList, dayCount, isSuccess);
            }
            return isSuccess;
        }
        return isSuccess;
    }

    /**
     * Posts or replaces the single delivery report. The shared counter in AndroidUtils is
     * incremented before it is shown and is never reset here. Tapping opens
     * StudentOrTeacherAttendance above its declared parent activities, and request code 0 with
     * FLAG_UPDATE_CURRENT reuses one PendingIntent across reports.
     */
    protected void displayNotification(Context ctx, String details) {
        Log.i("Start", "notification");
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(ctx);
        mBuilder.setContentTitle("Data delivery report");
        mBuilder.setContentText(details);
        mBuilder.setSmallIcon(R.drawable.icon_attendance);
        mBuilder.setNumber(++AndroidUtils.notificationCounter);
        // Creates an Intent for the Activity
        Intent notifyIntent = new Intent(ctx, StudentOrTeacherAttendance.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(ctx);
        // Adds the back stack using the Intent template
        stackBuilder.addParentStack(StudentOrTeacherAttendance.class);
        // Adds the Intent to the top of the stack
        stackBuilder.addNextIntent(notifyIntent);
        // Gets a PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        mBuilder.setContentIntent(resultPendingIntent);
        mNotificationManager =
                (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(notificationID, mBuilder.build());
    }

    /**
     * Sent with every row as the device version; if the package lookup fails, the result is an
     * empty string.
     */
    public String getApplicationVersionName() {

        String versionName = "";
        try {
            versionName = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * Returns true only when the reply is a String containing "true" or "True", as with a reply of
     * {"result":true}. A null reply, a failed call, a non-String reply or an unauthorized reply
     * all give false, and nothing here retries.
     */
    private boolean sendDataToTheDatabaseServer(List<Attendance_ws> attList, List<clsTimeSource> tmeList) {

        Log.i("DEBUG", "Sending attn data to database server :");
        boolean isSent = false;

        // The TypeToken carries the generic element type, so Gson serializes each element as
        // Attendance_ws.
        Type listType = new TypeToken<List<Attendance_ws>>() {
        }.getType();
        Gson gson = new Gson();
        String JsonString = gson.toJson(attList, listType);

        Type listType2 = new TypeToken<List<clsTimeSource>>() {
        }.getType();
        String timeSrcJsonString = gson.toJson(tmeList, listType2);
        Object objectRecvdFromServer = null;
        try {
            SharedPreferences prefs = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String deviceID = prefs.getString("DeviceID", "-1");
            String atkn = prefs.getString("AccessToken", "0");
            String obj = prefs.getString("SA10_UserType", "0");

            // CallWebApi.url is static and is set before every post, so this call uses whatever
            // "ApiUPL" holds now, or null when the key is absent.
            SharedPreferences Apipath = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = Apipath.getString("URL", null);
            // The access token comes from the "DeviceID" preferences, or "0" when missing.
            objectRecvdFromServer = CallWebApi.callWebApiPostMethodwithMode2("Upasthiti", JsonString, "mode=SaveTeacherAttendanceNew", atkn);
            if (objectRecvdFromServer != null) {
                // On this reply a token refresh task is started and false is returned at once; the
                // batch is not resent here, so its rows stay pending.
                if (objectRecvdFromServer.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken thr = new ThreadToUpdateToken(getApplicationContext());
                        thr.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            }
        } catch (IOException ioex) {
            // Call errors are only logged; objectRecvdFromServer stays null, so the check below
            // returns false.
            Log.i("DEBUG", "" + ioex.getMessage());
            Log.i("DEBUG", "error occurred while calling server method to post teacher data(Io ex) !");

        } catch (Exception e) {
            Log.i("DEBUG", "" + e.getMessage());
            Log.i("DEBUG", "error occurred while calling server method to post teacher data(pull parser ex) !");
        }
        /****************
         * to get json string*
         ************************/
        try {
            // A reply that is not a String makes this cast throw; the catch logs it and isSent
            // stays false.
            String jsonString = (String) objectRecvdFromServer;
            if (jsonString != null) {
                if (jsonString.contains("true") || jsonString.contains("True")) {
                    Log.i("DEBUG", "sending attendance to server success");
                    isSent = true;
                } else {
                    Log.e("DEBUG", "sending attendance to server FAILED");
                }
            }

        } catch (Exception ex) {
            Log.i("DEBUG", "upload photo file return json :" + ex);
        }
        return isSent;
    }
}
