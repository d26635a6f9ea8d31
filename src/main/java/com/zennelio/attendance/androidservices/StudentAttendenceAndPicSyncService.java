/*
 * Background IntentService that, when a mobile data connection is present, uploads pending student
 * attendance rows and then their photo files, and reports progress through notifications.
 * Attendance rows go through sendDataToTheDatabaseServer in one of two ways: in day-count batches,
 * where sendStudentAttendanceDataInBatch repeats until none remain or a send fails, or all at
 * once. Photos are then sent one by one, each through a metadata call, a file-server call and an
 * upload. Polling threads started by showNotificationIcon read the static progressCounter and stop
 * fields that the photo loop writes, and they end once stop becomes 1. A final delivery report
 * says whether both stages succeeded, and the progress row in the UI is hidden on the main thread.
 */
package com.zennelio.attendance.androidservices;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.classes.ProgressBarContainer;
import com.zennelio.attendance.entity.ResultInfo;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.clsChildrenAttendence;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.clsTimeSource;
import com.zennelio.attendance.webservice.upload.StudentUploadServiceThread;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public class StudentAttendenceAndPicSyncService extends IntentService {

    /**
     * Fixed id for the delivery-report notification, so each new report replaces the previous one
     * instead of stacking.
     */
    private int notificationID = 100;
    private int numMessages = 0;
    public Handler mHandler = new Handler();
    String deviceID;
    boolean isSuccess;
    /**
     * Shared with the polling threads: -1 while uploading, reset to -1 at the start of each
     * connected run; 1 tells every polling loop to finish.
     */
    private static int stop = -1;
    /**
     * Id of the progress notification; because it differs from notificationID (100), the progress
     * and the delivery report can show at the same time.
     */
    private final int STATUS_BAR_NOTIFICATION = 1;
    /**
     * Upload percentage from 0 to 100, written by the photo loop and read every 250 ms by the
     * polling threads.
     */
    private static int progressCounter;
    private boolean mRun;
    /**
     * nm and noti are assigned in showNotificationIcon before its thread starts, and are then read
     * from that thread.
     */
    private NotificationManager nm;
    private Notification noti;
    private Context context;

    private NotificationManager mNotificationManager;
    private Animation mAnimation;

    /**
     * Rows picked for sending in this run, by either the batch or the all-at-once path; checked
     * again after the photo loop to decide on the bulk file flag.
     */
    List<clsChildrenAttendence> studentAttendNotTransferred;

    public StudentAttendenceAndPicSyncService(String name) {
        super(name);
    }

    /**
     * No-arg constructor the system uses to create the service; the name goes to IntentService,
     * which uses it for its worker thread.
     */
    public StudentAttendenceAndPicSyncService() {
        super("StudentAttendancePostService");

    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Runs on the IntentService worker thread; with no mobile data connection the intent is
        // dropped and nothing is retried here.
        if (AndroidUtils.checkYourMobileDataConnection(this.getApplicationContext())) {

            stop = -1;
            progressCounter = 0;
            // isSuccess holds the attendance-data result; it stays true when there are no rows to
            // send.
            isSuccess = true;
            context = getApplicationContext();

            List<clsTimeSource> timeSourceTransferredOrNot = new ArrayList<clsTimeSource>();

            StudentAttendanceDataSource timeSourceDataSource = new StudentAttendanceDataSource(
                    this.getApplicationContext());
            timeSourceDataSource.open();
            // Pending time sources are read up front and later attached to the all-at-once upload;
            // the batch path reads its own copy.
            List<clsTimeSource> timeSourceNotTransferred = timeSourceDataSource
                    .getNotTransferredTimeSource();
            timeSourceDataSource.close();

            StudentAttendanceDataSource attendanceDS = new StudentAttendanceDataSource(
                    this.getApplicationContext());
            attendanceDS.open();

            List<Boolean> uploadResponseFromServer = new ArrayList<Boolean>();

            String caretakeruploadBy = null;

            List<String> uploadedFileNames = new ArrayList<String>();

            SchoolDataSource schoolDataSource = new SchoolDataSource(this.getApplicationContext());
            schoolDataSource.open();
            String sendingDataDayCountforstudentAttendanceData = schoolDataSource.getSendingDataDayCountFromSchool_Info_tbl();
            schoolDataSource.close();

            // Batch mode runs only when the day-count setting is non-null, non-empty, and not "-1"
            // or "null" (case-insensitive); for example "3" is sent in batches, while "-1" sends
            // everything in one request.
            if (sendingDataDayCountforstudentAttendanceData != null && !sendingDataDayCountforstudentAttendanceData.equalsIgnoreCase("") && !sendingDataDayCountforstudentAttendanceData.equalsIgnoreCase("-1") && !sendingDataDayCountforstudentAttendanceData.equalsIgnoreCase("null")) {
                sendStudentAttendanceDataInBatch(timeSourceNotTransferred, sendingDataDayCountforstudentAttendanceData, attendanceDS, false);
            } else {
                // All-at-once path: each untransferred row is stamped with the stored person id,
                // and rows and time sources are flagged as transferred only after the server
                // confirms.
                studentAttendNotTransferred = attendanceDS.getNotTransferredAttendanceData();
                if (studentAttendNotTransferred.size() > 0) {
                    SharedPreferences GCMpreferences = this.getSharedPreferences("DeviceID", MODE_PRIVATE);
                    String accessTocken = GCMpreferences.getString("AccessToken", "0");
                    String userType = GCMpreferences.getString("SA10_UserType", "0");
                    caretakeruploadBy = GCMpreferences.getString("personid", "0");

                    for (int i = 0; i < studentAttendNotTransferred.size(); i++) {
                        studentAttendNotTransferred.get(i).setUploadedBy(caretakeruploadBy);
                    }
                    // get(0) cannot fail here because the size check above guarantees at least one
                    // row; the time sources ride on the first row only.
                    studentAttendNotTransferred.get(0).setTimesource(timeSourceNotTransferred);
                    isSuccess = sendDataToTheDatabaseServer(studentAttendNotTransferred, timeSourceNotTransferred);
                    if (isSuccess) {
                        attendanceDS.setTrueToStudentTransferredData();
                        attendanceDS.setTrueToStudentTimeSourceTrannsferred();
                    }
                }
            }
            // The photo stage runs whatever the outcome of the attendance stage.
            List<clsChildrenAttendence> notUploadedPicFiles = attendanceDS
                    .getNotTransferredStudentAttendanceFileData();

            boolean isUploaded = false;
            for (clsChildrenAttendence childrenAttendance : notUploadedPicFiles) {

                String sourcePath = childrenAttendance.getSA_Photo_Path();
                String destinationLocation = childrenAttendance
                        .getSA_Photo_FileName();
                String schoolCode = childrenAttendance.getSA_Schoool_Code();
                String pictureOrientation = childrenAttendance.getStudent_pictureOrientation();

                // Entries 0, 1, 3, 4, 5 and 6 are passed straight to the upload; entry 2 is built,
                // but the upload uses the url returned by the file server instead.
                String picUploadParam[] = {sourcePath,
                        destinationLocation, getString(R.string.photoUploadURL), schoolCode, "", "", pictureOrientation};

                StudentUploadServiceThread uploadAudioService = new StudentUploadServiceThread(
                        this.getApplicationContext());
                SharedPreferences GCMpreferences = this.getSharedPreferences("DeviceID", MODE_PRIVATE);
                String AccessToken = GCMpreferences.getString("AccessToken", "0");
                String userType = GCMpreferences.getString("SA10_UserType", "0");
                Object sendMetaDataResponse = null;

                try {
                    SharedPreferences preferences = getSharedPreferences("ApiUPL", MODE_PRIVATE);
                    // The static CallWebApi.url is set from the ApiUPL preferences right before
                    // the call, as at every call site in this class.
                    CallWebApi.url = preferences.getString("URL", null);
                    sendMetaDataResponse = CallWebApi.callWebApiWihQueryString("Upasthiti", "mode=GetFileSizeAndUrl",
                            AccessToken);

                    if (sendMetaDataResponse != null) {
                        // An unauthorized reply ends the whole run: token renewal starts, the data
                        // source is closed, and stop=1 lets the polling threads exit; the final
                        // report and the hiding of the progress row are skipped.
                        if (sendMetaDataResponse.toString().contains("Unauthorized from server")) {
                            try {
                                ThreadToUpdateToken renewTocken = new ThreadToUpdateToken(
                                        this.context);
                                renewTocken.execute();
                            } catch (Exception ex1) {
                                ex1.printStackTrace();
                            }
                            attendanceDS.close();
                            stop = 1;
                            return;
                        }
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

                // The metadata supplies the file-server URL; if it is missing or empty, the
                // file-server call is skipped and jsonResultFromServer stays null.
                ResultInfo resultinfo = ResultInfo.getResultInfoObjectFromServerJson((String) sendMetaDataResponse);

                Object jsonResultFromServer = null;
                if (resultinfo != null && !resultinfo.getURL().equalsIgnoreCase("")) {
                    Calendar now = Calendar.getInstance(); // Gets the current date and time
                    int year = now.get(Calendar.YEAR);
                    int m = now.get(Calendar.MONTH);
                    String yearstr = String.valueOf(year);
                    // substring(2, 4) keeps the last two digits of a four-digit year;
                    // Calendar.MONTH is zero-based, hence the +1 below.
                    String y = yearstr.substring(2, 4);

                    // The folder is year/month/Student_Attendance/ followed by the school code
                    // split after its first two characters; for schoolCode "XX1122333" it ends in
                    // 11/22/333, so the code needs at least six characters.
                    String filePathDB = y + "/" + (m + 1) + "/Student_Attendance/" + schoolCode
                            .substring(2, 4) + "/" + schoolCode.substring(4, 6) + "/" + schoolCode
                            .substring(6, schoolCode.length());
                    String filePath = filePathDB + "/" + destinationLocation;
                    try {
                        SharedPreferences preferences = getSharedPreferences("ApiUPL", MODE_PRIVATE);
                        CallWebApi.url = preferences.getString("URL", null);
                        jsonResultFromServer = CallWebApi.callWebApiPostMethodForFileonOtherServer(
                                resultinfo.getURL(), "GetFileUpload", filePath, "", filePathDB, AccessToken);

                        if (jsonResultFromServer != null) {
                            if (jsonResultFromServer.toString().contains("Unauthorized from server")) {
                                try {
                                    ThreadToUpdateToken renewTocken = new ThreadToUpdateToken(
                                            this.context);
                                    renewTocken.execute();
                                    // After an unauthorized reply, token renewal starts and the
                                    // loop ends without uploading this or any later file, which
                                    // leaves them pending for a later run.
                                    break;
                                } catch (Exception ex1) {
                                    ex1.printStackTrace();
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Called once per file, so a new polling thread starts for each photo; all of them
                // end when stop becomes 1.
                showNotificationIcon();
                JSONObject jsonObjFromServer = null;
                try {
                    // If no file-server reply came, jsonObjFromServer stays null; the getString
                    // below then throws inside its try, and url and fileLength stay empty.
                    if (jsonResultFromServer != null) {
                        jsonObjFromServer = new JSONObject((String) jsonResultFromServer);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String url = "";
                String fileLength = "";
                try {
                    // Only a "success" Result supplies the upload URL and the fileLength passed to
                    // the upload.
                    if (jsonObjFromServer.getString("Result").equals("success")) {
                        url = jsonObjFromServer.getString("URL");
                        fileLength = jsonObjFromServer.getString("fileLength");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The upload runs even when url is empty; its boolean result drives the progress
                // value and the flags below.
                isUploaded = uploadAudioService.uploadTaskFileToServer(picUploadParam[0],
                        picUploadParam[1], url, picUploadParam[3], picUploadParam[4],
                        picUploadParam[5], picUploadParam[6], fileLength);

                // For example, with 4 pending files and 3 successes so far, progress is 3*100/4 =
                // 75; integer division turns 1 of 3 into 33.
                if (isUploaded) {
                    uploadResponseFromServer.add(true);
                    // Progress is the share of files uploaded so far, as a percentage.
                    progressCounter = Collections.frequency(uploadResponseFromServer, true) * 100 / notUploadedPicFiles.size();
                    Log.i("DEBUG", "upload photo file SUCCESS :");
                    // Each successful file is flagged by its file name at once, so it stays marked
                    // even if a later file fails.
                    attendanceDS.setTrueToEndividualStudentAttendanceFileSent(destinationLocation);
                } else {
                    uploadResponseFromServer.add(false);
                    Log.i("DEBUG", "upload photo file FAILURE :");
                }
                uploadedFileNames.add(destinationLocation);
            }

            if (studentAttendNotTransferred.size() > 0) {
                // isUploaded reflects only the last file attempted, so the bulk flag needs both
                // that and no false anywhere in the results.
                if (isUploaded && !uploadResponseFromServer.contains(false)) {
                    // The bulk flag is set only when every file in this pass succeeded.
                    // attendanceDS is closed in both branches.
                    attendanceDS.setTrueToStudentTransferredFiles();
                    attendanceDS.close();
                } else {
                    attendanceDS.close();
                }

            } else {
                attendanceDS.close();
            }

            // Overall upload result is false as soon as any single file failed
            boolean isSuccess = true;

            for (Boolean currBoolVal : uploadResponseFromServer) {
                if (!currBoolVal) {
                    isSuccess = currBoolVal;
                }
            }

            // The local isSuccess covers the photos and the field this.isSuccess covers the
            // attendance rows; both must hold for the success report. With no pending photos, no
            // report is shown and stop stays -1.
            if (isSuccess && this.isSuccess && notUploadedPicFiles.size() > 0) {
                // kk is the hour field from 1 to 24, and underscores stand in for colons in the
                // time.
                String currentDateandTime = new SimpleDateFormat("dd-MM-yyyy kk_mm_ss").format(new Date());
                displayNotification(this.getApplicationContext(), "All Student files sent successfully at " + currentDateandTime + ".");
                progressCounter = 100;
                stop = 1;
            } else if (notUploadedPicFiles.size() > 0) {
                displayNotification(this.getApplicationContext(), "All Student files could not be sent successfully. \n Please try using the sync button.");
                stop = 1;
            }

            // The progress row is a static view, so it is hidden through mHandler, which is
            // created with the service and therefore bound to the main thread; the null check is
            // repeated inside because the field may be cleared before the post runs.
            if (ProgressBarContainer.tableRowToshowprogressbar != null &&
                    mHandler != null) {
                mHandler.post(new Runnable() {
                    public void run() {
                        if (ProgressBarContainer.tableRowToshowprogressbar != null) {
                            ProgressBarContainer.tableRowToshowprogressbar.setVisibility(View.GONE);
                        }
                    }
                });
            }

        }

    }

    /**
     * Sends one batch of untransferred rows, chosen by dates the data source derives from the day
     * count, then calls itself for the next batch. The recursion ends when a batch is empty or a
     * send fails. Reads use a fresh data source that is closed before sending, while flags are
     * written through the caller's open attendanceDS. Returns true when this level's send
     * succeeded, false when it failed, and the passed recursionCall when nothing was left; the
     * caller ignores the result.
     */
    private boolean sendStudentAttendanceDataInBatch(List<clsTimeSource> timesourceList, String dayCountforstudentAttendanceData, StudentAttendanceDataSource attendanceDS, boolean recursionCall) {

        StudentAttendanceDataSource attendanceDataSource = new StudentAttendanceDataSource(this.getApplicationContext());
        attendanceDataSource.open();

        List<String> getDatesToFilterStudentAttendanceData = attendanceDataSource.getDateTofileterStudentDataForSendingDataInBatch(dayCountforstudentAttendanceData);

        List<clsTimeSource> timeSourceTransferredOrNot = new ArrayList<clsTimeSource>();

        List<clsTimeSource> timeSourceNotTransferred = attendanceDataSource.getNotTransferredTimeSource();

        // This also overwrites the studentAttendNotTransferred field, so after the recursion it
        // holds the last batch read.
        studentAttendNotTransferred = attendanceDataSource.getNotTransferreredStudentAttendenceOnlyDataForSendingInBatch(getDatesToFilterStudentAttendanceData);

        attendanceDataSource.close();

        if (studentAttendNotTransferred.size() > 0) {

            isSuccess = sendDataToTheDatabaseServer(studentAttendNotTransferred, timeSourceNotTransferred);

            if (isSuccess) {

                Log.i("DEBUG", "Student Attendance data sent Succesfully");

                for (clsChildrenAttendence childrenAtna : studentAttendNotTransferred) {
                    // Rows are flagged one by one through their photo file name.
                    attendanceDS.setTrueToisDataTransferred(childrenAtna.getSA_Photo_FileName());
                }
                recursionCall = true;
                // All pending time sources are flagged after each successful batch.
                attendanceDS.setTrueToStudentTimeSourceTrannsferred();
                // Continue with the next batch
                sendStudentAttendanceDataInBatch(timeSourceNotTransferred, dayCountforstudentAttendanceData, attendanceDS, true);
            } else {
                recursionCall = false;
                Log.i("DEBUG", "ATTENDANCE DATA SENT FAILED");
            }
        }
        return recursionCall;
    }

    /**
     * Posts the progress notification with a custom layout, then starts a thread that keeps
     * refreshing it from progressCounter.
     */
    public void showNotificationIcon() {

        // The loop reads nm and noti, so it starts once they are assigned below (started before
        // them, a slow first notification call left noti null: NPE and the app's crash exit). It
        // updates the progress view every 250 ms until stop is 1.
        Thread thread = new Thread(new Runnable() {
            public void run() {

                mRun = true;
                while (mRun) {
                    SystemClock.sleep(250);
                    String str = "Uploading: " + progressCounter + "%";
                    noti.contentView.setTextViewText(R.id.status_text, str);
                    noti.contentView.setProgressBar(R.id.status_progress, 100,
                            progressCounter, false);

                    // At 100% the text switches to "Uploaded" while the bar stays full.
                    if (progressCounter == 100) {
                        String uploadedstr = "Uploaded: " + progressCounter + "%";
                        noti.contentView.setTextViewText(R.id.status_text, uploadedstr);
                    }
                    nm.notify(STATUS_BAR_NOTIFICATION, noti);

                    // The exit check comes after notify, so the last pass still posts the current
                    // bar.
                    if (stop == 1) {
                        String uploadedstr = "Uploaded: " + progressCounter + "%";
                        noti.contentView.setTextViewText(R.id.status_text, uploadedstr);
                        mRun = false;
                    }

                }

            }
        });

        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        long when = System.currentTimeMillis();
        // ic_popup_sync is the small status-bar icon; the visible content comes from the
        // RemoteViews set below.
        noti = new Notification(android.R.drawable.ic_popup_sync, "", when);

        context = getApplicationContext();
        Intent notificationIntent = new Intent();
        PendingIntent contentIntent = PendingIntent.getService(context, 0,
                notificationIntent, 0);
        // Auto-cancel removes the progress notification when the user taps it.
        noti.flags |= Notification.FLAG_AUTO_CANCEL;

        RemoteViews contentView = new RemoteViews(getPackageName(),
                R.layout.noti);

        contentView.setImageViewResource(R.id.status_icon, R.drawable.upload);

        contentView.setTextViewText(R.id.status_text, "Uploading initializing...");
        contentView.setProgressBar(R.id.status_progress, 100,
                0, false);

        noti.contentView = contentView;

        noti.contentIntent = contentIntent;

        nm.notify(STATUS_BAR_NOTIFICATION, noti);
        thread.start();
    }

    /**
     * Posts the delivery report; tapping it opens StudentOrTeacherAttendance above its parent
     * activities, and the badge number comes from the app-wide counter, which is incremented
     * before use.
     */
    protected void displayNotification(Context context, String messageToDisplay) {

        Log.i("Start", "notification");

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                context);
        mBuilder.setContentTitle("Data delivery report");
        mBuilder.setContentText(messageToDisplay);

        mBuilder.setSmallIcon(R.drawable.icon_attendance);
        mBuilder.setNumber(++AndroidUtils.notificationCounter);

        Intent notifyIntent = new Intent(context,
                StudentOrTeacherAttendance.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        stackBuilder.addParentStack(StudentOrTeacherAttendance.class);

        stackBuilder.addNextIntent(notifyIntent);
        // FLAG_UPDATE_CURRENT reuses request code 0 and updates an existing pending intent instead
        // of creating a new one.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);

        mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.notify(notificationID, mBuilder.build());

    }

    /**
     * Serializes the rows with Gson and posts them in one request. Success means the reply text
     * contains "True"; an unauthorized reply starts token renewal and returns false, and a thrown
     * exception is logged and also gives false.
     */
    private boolean sendDataToTheDatabaseServer(List<clsChildrenAttendence> studentAttendanceList, List<clsTimeSource> timesourceList) {

        Log.i("DEBUG", "Sending attn data to database server :");

        Type listTypeStudentAttendance = new TypeToken<List<clsChildrenAttendence>>() {
        }.getType();
        Gson gson = new Gson();

        Type listTypetimesource = new TypeToken<List<clsTimeSource>>() {
        }.getType();
        String jsonstudentAttendance = gson.toJson(timesourceList, listTypetimesource);

        String NAMESPACE = this.getString(R.string.Namespace);
        String url = this.getString(R.string.URL);
        String methodName = this.getString(R.string.getChildrenAttendanceData_WTS);

        String jsonResultFromServer = null;

        boolean isInsertSuccess = false;

        try {

            SharedPreferences GCMpreferences = this.getSharedPreferences("DeviceID", MODE_PRIVATE);
            String deviceId = GCMpreferences.getString("DeviceID", "-1");
            String AccessToken = GCMpreferences.getString("AccessToken", "0");
            String userType = GCMpreferences.getString("SA10_UserType", "0");

            // Only the first row carries the device id; an empty list would make get(0) throw, and
            // the catch below turns that into false.
            studentAttendanceList.get(0).setDeviceID(deviceId);

            jsonstudentAttendance = gson.toJson(studentAttendanceList, listTypeStudentAttendance);

            SharedPreferences preferences = getSharedPreferences("ApiUPL", MODE_PRIVATE);
            CallWebApi.url = preferences.getString("URL", null);
            jsonResultFromServer = (String) CallWebApi.callWebApiPostMethodwithMode2(
                    "Upasthiti",
                    jsonstudentAttendance, "mode=postChildrenAttendanceData_WTS", AccessToken
            );
            if (jsonResultFromServer != null) {
                if (jsonResultFromServer.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken renewTocken = new ThreadToUpdateToken(
                                this.context);
                        renewTocken.execute();
                    } catch (Exception ex1) {
                        ex1.printStackTrace();
                    }
                    return false;
                }
            }

        } catch (IOException e) {
            Log.i("DEBUG", "" + e.getMessage());
        } catch (Exception e) {
            Log.i("DEBUG", "" + e.getMessage());
        }
        if (jsonResultFromServer != null) {
            try {
                // The match is a case-sensitive substring search, so any reply containing "True"
                // counts as success.
                if (jsonResultFromServer.contains("True")) {
                    Log.i("DEBUG", "sending attendance to server success");
                    isInsertSuccess = true;
                } else {
                    Log.e("DEBUG", "sending attendance to server FAILED");
                }

            } catch (Exception ex) {
                Log.i("DEBUG", "upload photo file return json :" + ex);
            }
        }
        return isInsertSuccess;
    }

}
