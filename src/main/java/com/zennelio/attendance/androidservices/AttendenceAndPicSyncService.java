/*
 * Runs as a background sync job that, when a data connection is present, sends stored teacher
 * attendance records to the web API and then uploads their photos. onHandleIntent reads a day
 * count from the school table and hands it to onlyDataSendingWorkToServerInBatch. That method
 * either sends every pending record in one request or passes the work to
 * sendAttendanceDataInBatch, which sends them batch by batch; both build the request list, call
 * sendDataToTheDatabaseServer and mark rows as transferred. Photos are then registered with a file
 * server and uploaded one at a time, and the outcome reaches the user as a delivery-report
 * notification. The static stop and progressCounter fields are shared with the polling thread
 * started by showNotificationIcon.
 */
package com.zennelio.attendance.androidservices;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.Register.SyncDataActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.classes.ProgressBarContainer;
import com.zennelio.attendance.entity.Attendance_ws;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.ResultInfo;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.clsTimeSource;
import com.zennelio.attendance.webservice.upload.UploadServiceThread;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Each start intent is handled on the IntentService worker thread, one at a time, so the network
 * and database calls run off the main thread and UI work is posted through mHandler.
 */
public class AttendenceAndPicSyncService extends IntentService {
	Bundle bundle;

	private Context context;
	String deviceID;
	/**
	 * Static so the progress thread and later service instances see it; -1 until a sync run ends,
	 * then 1, which tells the showNotificationIcon loop to write its final text and exit.
	 */
	private static int stop = -1;
	/**
	 * Percentage shown by the progress notification, from 0 to 100; set to 100 when the record
	 * send succeeds with rows pending.
	 */
	private static int progressCounter;
	/**
	 * Keeps the showNotificationIcon polling loop running; the loop clears it itself once stop is
	 * 1.
	 */
	private boolean mRun;
	private Animation mAnimation;
	/**
	 * Id of the progress notification, kept apart from notificationID so the progress bar and the
	 * delivery report do not replace each other.
	 */
	private final int STATUS_BAR_NOTIFICATION = 1;
	private NotificationManager nm;
	private Notification noti;
	private NotificationManager mNotificationManager;
	/**
	 * Created when the service is constructed, which happens on the main thread, so runnables
	 * posted to it run there while onHandleIntent runs on a worker thread.
	 */
	public Handler mHandler = new Handler();
	/**
	 * Preference file read in onHandleIntent for the offline-mode flag.
	 */
	private static final String PREFS_NAME = "ZennelioCamPref";

	/**
	 * The system creates the service through this no-argument constructor; the name labels its
	 * worker thread.
	 */
	public AttendenceAndPicSyncService() {
		super("AttendancePostService");
	}

	public AttendenceAndPicSyncService(String name) {
		super(name);
	}

	 /**
	  * One fixed id for every delivery report, so a new report replaces the previous one instead
	  * of stacking.
	  */
	 private int notificationID = 100;
	    private int numMessages = 0;

	/**
	 * Nothing is sent when no connection is found, and the next start tries again. Records are
	 * sent before photos, and a failed record send does not stop the photo loop.
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		// Declared outside the try so the finally block can close it whatever step fails; it stays
		// null when there is no connection.
		AttendenceDataSource ads = null;
		try {
			boolean connectionfound = AndroidUtils
					.checkYourMobileDataConnection(getApplicationContext());

			SharedPreferences setting = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

 
			boolean isOnlineMode = setting.getBoolean("isUserOfflineSelected",
					false);

			// LOGGED IN MODE
			if (connectionfound) {

				ads = new AttendenceDataSource(
						getApplicationContext());
				ads.open();

				ArrayList<Attendance_ws> attendanceActual = new ArrayList<Attendance_ws>();
				List<String> photoUploadedOk = new ArrayList<String>();

				SchoolDataSource sc = new SchoolDataSource(
						getApplicationContext());
				sc.open();

				String tmpPermissionDayCount = null;
				// The returned day count is passed unchanged to
				// onlyDataSendingWorkToServerInBatch, which decides from it how records are sent.
				tmpPermissionDayCount = sc
						.getSendingDataDayCountFromSchool_Info_tbl(); // GET
																		// SEND
																		// DATA
																		// N
																		// DAY
																		// COUNT.

				sc.close();

				boolean successUploadData = false;

				// attendanceActual starts empty and is filled by the call; the result is true when
				// the first, or only, request was accepted.
				successUploadData = onlyDataSendingWorkToServerInBatch(ads,
						attendanceActual, tmpPermissionDayCount);

				List<Attendence> unposted = ads
						.getNotTransferredAttendanceData();
				List<String> photoFiles = new ArrayList<String>();

				// Walks the rows reported as not transferred and uploads the photo of each.
				for (Attendence abe : unposted) {

					Attendance_ws webattendace = new Attendance_ws();
					// COLLECTING DATA FOR TABLE RECORDS-----------
					webattendace.setTA_Schoool_Code(abe.getSchoolCode());
					Log.i("DEBUG", "SCHOOL_CODE" + abe.getSchoolCode());
					webattendace.setTA_Teacher_ID(abe.getTeacherID());
					webattendace.setTA_Attendence_DateTime(abe
							.getAttendenceDateTime());
					webattendace.setTA_Attendence_Type(abe.getAttendenceType());
					webattendace.setTA_Teacher_attendence(abe.getAttendence());

					webattendace.setTA_Photo_Path(abe.getPathOfPictureTaken());
					webattendace.setTA_Photo_FileName(abe.getPhotoFile());

					webattendace.setTA_A02_User_ID(abe.getUserName());
					Log.i("DEBUG", "USER_NAME" + abe.getUserName());
					webattendace.setTA_Latitude(abe.getLatitude());
					webattendace.setTA_Longitude(abe.getLongitude());
					webattendace.setTA_AbsentReason_Id(abe
							.getAttendanceReason());
					// setTA_AbsentReason_Id USER FOR SENDING ATTENDANCE REASON
					// RTHER
					// THEN CLASS NO.
					webattendace
							.setTA_Device_VersonName(getApplicationVersionName());
					webattendace.setTA_Device_TimeSource(abe
							.getTimeSourceOfAttn());
					Log.i("DEBUG", "TIMESOURCE_" + abe.getTimeSourceOfAttn());

					String photofilepath = abe.getPathOfPictureTaken();

					String photofile = abe.getPhotoFile();
					String apiURL = getString(R.string.photoUploadURL);
					String dvdTeacherCode = abe.getSchoolCode();
					String pictureOrientation = abe.getPictureOrientation();

					// Rows that share a photo file name upload it once per run: after a successful
					// upload the name is kept in photoUploadedOk and later rows skip it. A failed
					// upload is not recorded, so the next row with that name tries again.
					if (!photoUploadedOk.contains(photofile)) {

						UploadServiceThread thd = new UploadServiceThread(
								getApplicationContext());
						try {
							// Same steps as the single re-send: ask for the file server, register
							// the file there, then send the photo from the offset it returns.
							String token = getSharedPreferences("DeviceID", MODE_PRIVATE).getString("AccessToken", "0");
							// Set before the file-server lookup so the lookup goes to the stored
							// API base; it is null if none is stored.
							CallWebApi.url = getSharedPreferences("ApiUPL", MODE_PRIVATE).getString("URL", null);
							ResultInfo fileServer = ResultInfo.getResultInfoObjectFromServerJson((String) CallWebApi.callWebApiWihQueryString("Upasthiti", "mode=GetFileSizeAndUrl", token));
							Calendar now = Calendar.getInstance();
							// Server folder is the last two digits of the year, the month as 1 to
							// 12 because Calendar months start at 0, a fixed Teacher_Attendance
							// segment, then the school code cut at characters 2, 4 and 6. For
							// school code "XY12345678" the tail is 12/34/5678. A code shorter than
							// six characters throws, and the catch below skips that photo.
							String folder = String.valueOf(now.get(Calendar.YEAR)).substring(2, 4) + "/" + (now.get(Calendar.MONTH) + 1) + "/Teacher_Attendance/"
									+ dvdTeacherCode.substring(2, 4) + "/" + dvdTeacherCode.substring(4, 6) + "/" + dvdTeacherCode.substring(6);
							// Registers folder plus file name on the file server named by the
							// lookup; the JSON reply gives Result, the upload URL and fileLength,
							// which is passed to the upload.
							JSONObject upload = new JSONObject((String) CallWebApi.callWebApiPostMethodForFileonOtherServer(fileServer.getURL(), "GetFileUpload", folder + "/" + photofile, "", folder, token));
							// The && stops at a failed registration, so no bytes are sent then;
							// the row is marked sent only when both the registration and the
							// upload succeed.
							if (upload.getString("Result").equals("success") && thd.uploadTaskFileToServer(photofilepath, photofile, upload.getString("URL"),
									dvdTeacherCode, "", "", pictureOrientation, upload.getString("fileLength"))) {
								ads.setTrueToEndividualFileSentStatus(photofile);
								photoUploadedOk.add(photofile);
							}
						} catch (Exception e) {
							// A failure for one photo is logged and the loop moves on to the next
							// row.
							Log.i("DEBUG", "upload photo file FAILURE :" + e);
						}
					}

				} // END OF FOR LOOP

				// The success report depends on the record send alone; photo upload results do not
				// change which message is shown. No report is shown when nothing was pending.
				if (successUploadData && (unposted.size() > 0)) {
					String currentDate = new SimpleDateFormat(
							"dd-MM-yyyy kk_mm_ss").format(new Date());

					displayNotification(getApplicationContext(),
							"All files sent successfully at " + currentDate
									+ ".");
					// Setting progressCounter to 100 and stop to 1 lets a running progress thread
					// show its final text and end.
					progressCounter = 100;
					stop = 1;
					// The row is a static view owned by the UI, so it is hidden on the main thread
					// through mHandler; the null check is repeated inside run because the view can
					// be cleared before the runnable executes.
					if (ProgressBarContainer.tableRowToshowprogressbar != null
							&& mHandler != null)
						mHandler.post(new Runnable() {
							public void run() {
								if (ProgressBarContainer.tableRowToshowprogressbar != null) {
									ProgressBarContainer.tableRowToshowprogressbar
											.setVisibility(View.GONE);
								}
							}
						});

				} else {
					if (unposted.size() > 0) {

						displayNotification(
								getApplicationContext(),
								"All files could not be sent successfully. \n "
										+ "Please try using the sync button.");
						stop = 1;
					}
					// The progress row is hidden on this branch too, even when nothing was
					// pending.
					if (ProgressBarContainer.tableRowToshowprogressbar != null
							&& mHandler != null)
						mHandler.post(new Runnable() {
							public void run() {
								if (ProgressBarContainer.tableRowToshowprogressbar != null) {
									ProgressBarContainer.tableRowToshowprogressbar
											.setVisibility(View.GONE);
								}
							}
						});
				}

			} // CONNECTION FOUND --------------------------------------
		} catch (Exception e) {
			// An unexpected failure ends this run with a log entry; rows not yet marked stay
			// pending for the next start.
			Log.e("DEBUG", "attendance sync did not complete", e);
		} finally {
			if (ads != null)
				ads.close();
		}
	}

	/**
	 * Chooses the send mode from the day count. A null, empty, "-1" or "null" (any case) value
	 * sends every pending record in one request and marks rows transferred on success; any other
	 * value goes to sendAttendanceDataInBatch. An empty pending list returns false.
	 */
	private boolean onlyDataSendingWorkToServerInBatch(AttendenceDataSource ads,
			List<Attendance_ws> attendanceActual, String inputDayCount) {
		boolean successUploadData = false;
		if ((inputDayCount == null) || (inputDayCount.equals(""))
				|| (inputDayCount.equals("-1"))
				|| (inputDayCount.equalsIgnoreCase("null"))) {
			// Time-source rows are read once and attached to the first record, so they travel in
			// the same request.
			List<clsTimeSource> ct = ads.getNotTransferredTimeSource();
			TeacherDataSource tds = new TeacherDataSource(this);
			tds.open();
			// The signed-in user's district and designation are copied onto every record.
			User tmp = tds.getSA05Details();
			tds.close();
			List<Attendence> notTransferedAttnDatalist = ads
					.getNotTransferredAttendanceDataOnlyData();
			for (Attendence abe : notTransferedAttnDatalist) {
				Attendance_ws webattendace = new Attendance_ws();
				webattendace.setTA_Schoool_Code(abe.getSchoolCode());
				Log.i("DEBUG", "SCHOOL_CODE" + abe.getSchoolCode());
				webattendace.setTA_Teacher_ID(abe.getTeacherID());
				webattendace.setTA_Attendence_DateTime(abe
						.getAttendenceDateTime());
				webattendace.setTA_Attendence_Type(abe.getAttendenceType());
				webattendace.setTA_Teacher_attendence(abe.getAttendence());
				webattendace.setTA_Photo_Path(abe.getPathOfPictureTaken());
				webattendace.setTA_Photo_FileName(abe.getPhotoFile());
				webattendace.setTA_A02_User_ID(abe.getUserName());
				Log.i("DEBUG", "USER_NAME" + abe.getUserName());
				webattendace.setTA_Latitude(abe.getLatitude());
				webattendace.setTA_Longitude(abe.getLongitude());
				webattendace.setTA_AbsentReason_Id(abe.getAttendanceReason());
				// setTA_AbsentReason_Id USER FOR SENDING ATTENDANCE REASON
				// RTHER
				// THEN
				// CLASS NO.
				webattendace.setTA_Device_VersonName(getApplicationVersionName());
				webattendace.setTA_Device_TimeSource(abe.getTimeSourceOfAttn());
				webattendace.setTA_Device_CamType(abe.getFrontOrBackCamera());
				webattendace.setAttendancetype1(abe.getAttendancetype1());
				webattendace.setCountByCamera(abe.getCountByCamera());
				webattendace.setDistrict(abe.getDistrict());
				webattendace.setBlock(abe.getBlock());
				webattendace.setSchoolUdiseCode(abe.getSchoolUdiseCode());
				webattendace.setDate(abe.getDate());
				webattendace.setMobileNo(abe.getMobileNo());
				webattendace.setAttendenceGivenBy(abe.getAttendenceGivenBy());
				webattendace.setAttendantTeacherName(abe
						.getAttendantTeacherName());

				webattendace.setDistrict_Code(tmp.getDistrict_Id());
				webattendace.setDesignation_Id(String.valueOf(tmp
						.getDesignation_Id()));
				webattendace.setDesignation_Name(tmp.getDesignation_Name());

				Log.i("DEBUG", "TIMESOURCE_" + abe.getTimeSourceOfAttn());
				// Records are added to the caller's list, so onHandleIntent holds what was sent.
				attendanceActual.add(webattendace);

				SharedPreferences sharedPreferences = getSharedPreferences(
						"DeviceID", Context.MODE_PRIVATE);
				String Deviceid = sharedPreferences.getString("DeviceID", "-1");
				String accessToken = sharedPreferences.getString("AccessToken",
						"0");
				String userType = sharedPreferences.getString("SA10_UserType",
						"0");
				// Runs after each add, so when the loop ends the first record carries the time
				// sources and every record has the device id and user type from the DeviceID
				// preferences, defaulting to "-1" and "0".
				if (attendanceActual.size() > 0) {
					attendanceActual.get(0).setTimesource(ct);
					for (int i = 0; i < attendanceActual.size(); i++) {
						attendanceActual.get(i).setDeviceID(Deviceid);
						attendanceActual.get(i).setSA10_UserType(userType);
					}
				}
			}

			boolean result = false;
			if (attendanceActual.size() > 0)
				result = sendDataToTheDatabaseServer(attendanceActual, ct);

			// Marking happens only after the server accepted the request, so a failed send leaves
			// the rows pending for the next run.
			if (result == true) {
				successUploadData = true;
				Log.i("DEBUG", "Attendance data sent Succesfully");
				long res = ads.setTrueToisDataTransferred();
				long restime = ads.setTrueToTimeSourceTransferred();
				// The sync screen and toast follow only when both updates changed at least one
				// row; a zero count skips them while the send still counts as a success.
				if (restime > 0 && res > 0) {
					Intent nxtintent = new Intent(this, SyncDataActivity.class);
					// started from a service, so a new task is required
					nxtintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(nxtintent);
					// toasts must be shown from the main thread
					mHandler.post(new Runnable() {
						public void run() {
							Toast.makeText(AttendenceAndPicSyncService.this,
									"Saved Successfully", Toast.LENGTH_SHORT).show();
						}
					});
				}

			} else {
				Log.i("DEBUG", "ATTENDANCE DATA SENT FAILED");
			}
		} else {
			successUploadData = sendAttendanceDataInBatch(ads,
					attendanceActual, inputDayCount, false);
		}
		return successUploadData;
	}

	/**
	 * Sends one batch of rows chosen by the date that getDateTofileterDataForSendingDataInBatch
	 * derives from the day count, then calls itself for the next batch while sends keep
	 * succeeding. An empty batch returns the successUploadData argument and a failed send returns
	 * false. The caller gets the first batch's result, since the recursive result is not used; the
	 * first call passes false, so nothing pending returns false.
	 */
	private boolean sendAttendanceDataInBatch(AttendenceDataSource ads,
			List<Attendance_ws> attendanceActual, String inputDayCount,
			boolean successUploadData) {
		List<Attendance_ws> webList = new ArrayList<Attendance_ws>();
		List<clsTimeSource> ct = ads
				.getNotTransferredTimeSource();
		final List<Attendence> notTransferedAttnDatalist = ads.getNotTransferreredTeacherAttendenceOnlyDataForSendingInBatch(ads
				.getDateTofileterDataForSendingDataInBatch(inputDayCount));

		if (notTransferedAttnDatalist.size() > 0) {
			for (Attendence abe : notTransferedAttnDatalist) {
				Attendance_ws webattendace = new Attendance_ws();
				webattendace.setTA_Schoool_Code(abe.getSchoolCode());
				Log.i("DEBUG", "SCHOOL_CODE" + abe.getSchoolCode());
				webattendace.setTA_Teacher_ID(abe.getTeacherID());
				webattendace.setTA_Attendence_DateTime(abe
						.getAttendenceDateTime());
				webattendace.setTA_Attendence_Type(abe.getAttendenceType());
				webattendace.setTA_Teacher_attendence(abe.getAttendence());
				webattendace.setTA_Photo_Path(abe.getPathOfPictureTaken());
				webattendace.setTA_Photo_FileName(abe.getPhotoFile());
				webattendace.setTA_A02_User_ID(abe.getUserName());
				Log.i("DEBUG", "USER_NAME" + abe.getUserName());
				webattendace.setTA_Latitude(abe.getLatitude());
				webattendace.setTA_Longitude(abe.getLongitude());
				webattendace.setTA_AbsentReason_Id(abe.getAttendanceReason());
				// setTA_AbsentReason_Id USER FOR SENDING ATTENDANCE REASON
				// RTHER
				// THEN
				// CLASS NO.
				webattendace.setTA_Device_VersonName(getApplicationVersionName());
				webattendace.setTA_Device_TimeSource(abe.getTimeSourceOfAttn());
				webattendace.setTA_Device_CamType(abe.getFrontOrBackCamera());
				webattendace.setAttendancetype1(abe.getAttendancetype1());
				webattendace.setCountByCamera(abe.getCountByCamera());
				webattendace.setDistrict(abe.getDistrict());
				webattendace.setBlock(abe.getBlock());
				webattendace.setSchoolUdiseCode(abe.getSchoolUdiseCode());
				webattendace.setDate(abe.getDate());
				webattendace.setMobileNo(abe.getMobileNo());
				webattendace.setAttendenceGivenBy(abe.getAttendenceGivenBy());
				webattendace.setAttendantTeacherName(abe
						.getAttendantTeacherName());
				// The user row is read again for each record, opening and closing the teacher
				// table each time, and its district and designation are copied on.
				TeacherDataSource tds = new TeacherDataSource(this);
				tds.open();
				User tmp = tds.getSA05Details();
				tds.close();
				webattendace.setDistrict_Code(tmp.getDistrict_Id());
				webattendace.setDesignation_Id(String.valueOf(tmp
						.getDesignation_Id()));
				webattendace.setDesignation_Name(tmp.getDesignation_Name());

				Log.i("DEBUG", "TIMESOURCE_" + abe.getTimeSourceOfAttn());
				webList.add(webattendace);

				SharedPreferences sharedPreferences = getSharedPreferences(
						"DeviceID", Context.MODE_PRIVATE);
				String Deviceid = sharedPreferences.getString("DeviceID", "-1");
				String accessToken = sharedPreferences.getString("AccessToken",
						"0");
				String userType = sharedPreferences.getString("SA10_UserType",
						"0");
				// Runs after each add, so once the loop ends the first entry of webList holds the
				// time sources and every entry has the device id and user type.
				if (webList.size() > 0) {
					webList.get(0).setTimesource(ct);
					for (int i = 0; i < webList.size(); i++) {
						webList.get(i).setDeviceID(Deviceid);
						webList.get(i).setSA10_UserType(userType);
					}
				}
			}

			boolean result = false;
			if (webList.size() > 0)
				result = sendDataToTheDatabaseServer(webList, ct);

			if (result == true) {
				successUploadData = true;
				Log.i("DEBUG", "Attendance data sent Succesfully");
				long res = 0;
				// Rows are marked one by one by photo file name and date, so rows of later dates
				// stay pending for the next batch. res keeps only the count from the last update.
				// Rows saved without a photo file name are matched by their date alone.
				for (Attendance_ws abens : webList) {
					res = ads.setTrueToisDataTransferred(abens.getTA_Photo_FileName(), abens.getTA_Attendence_DateTime());
				}
				// restime counts the time-source rows updated by one call; together with res from
				// the last row update, both must be above zero before the sync screen and toast
				// are shown.
				long restime = ads.setTrueToTimeSourceTransferred();
				if (restime > 0 && res > 0) {
					Intent nxtintent = new Intent(this, SyncDataActivity.class);
					// started from a service, so a new task is required
					nxtintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(nxtintent);
					// toasts must be shown from the main thread
					mHandler.post(new Runnable() {
						public void run() {
							Toast.makeText(AttendenceAndPicSyncService.this,
									"Saved Successfully", Toast.LENGTH_SHORT).show();
						}
					});
				}
			} else {
				Log.i("DEBUG", "ATTENDANCE DATA SENT FAILED");
				successUploadData = false;
			}

			// send the next batch; retrying after a failure would recurse without end
			if (successUploadData)
				sendAttendanceDataInBatch(ads, webList, inputDayCount, true);

		}
		return successUploadData;
	}

	/**
	 * Posts the delivery report with the given text; tapping it opens StudentOrTeacherAttendance
	 * with its declared parent activities on the back stack.
	 */
	protected void displayNotification(Context ctx, String msg) {
		Log.i("Start", "notification");
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				ctx);

		// SET TITLE TO NOTIFICATION
		mBuilder.setContentTitle("Data delivery report");

		// SET CONTENT TO NOTIFICATION
		mBuilder.setContentText(msg);

		// SET ICON TO NOTIFICATION
		mBuilder.setSmallIcon(R.drawable.icon_attendance);

		// The shared counter in AndroidUtils is incremented before use, so the badge number grows
		// across reports for the life of the process.
		mBuilder.setNumber(++AndroidUtils.notificationCounter);
		Intent resultIntent = new Intent(ctx, StudentOrTeacherAttendance.class);
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(ctx);
		stackBuilder.addParentStack(StudentOrTeacherAttendance.class);
		// Adds the Intent that starts the Activity to the top of the stack
		stackBuilder.addNextIntent(resultIntent);
		// FLAG_UPDATE_CURRENT reuses request code 0 and replaces the extras of an existing pending
		// intent instead of creating a second one.
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,
				PendingIntent.FLAG_UPDATE_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);
		mNotificationManager = (NotificationManager) ctx
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// CALL TO NOTIFICATION MANAGER
		mNotificationManager.notify(notificationID, mBuilder.build());

	}

	/**
	 * Returns the installed versionName, or an empty string if the package lookup fails; every
	 * outgoing record carries this value.
	 */
	public String getApplicationVersionName() {
		String ver = "";
		try {
			ver = getApplicationContext().getPackageManager().getPackageInfo(
					getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return ver;
	}

	/**
	 * Starts a thread that every 250 ms writes "Uploading: N%" and the bar position from
	 * progressCounter into the progress notification and reposts it under STATUS_BAR_NOTIFICATION.
	 * The text switches to "Uploaded" at 100, and the loop ends once stop is 1. The method then
	 * builds that notification from the noti layout with an upload icon, a starting text and an
	 * empty bar.
	 */
	public void showNotificationIcon() {

		Thread t = new Thread(new Runnable() {
			public void run() {
				mRun = true;
				while (mRun == true) {
					SystemClock.sleep(250);
					String txt = "Uploading: " + progressCounter + "%";
					noti.contentView.setTextViewText(R.id.status_text, txt);
					noti.contentView.setProgressBar(R.id.status_progress, 100,
							progressCounter, false);
					if (progressCounter == 100) {
						txt = "Uploaded: " + progressCounter + "%";
						noti.contentView
								.setTextViewText(R.id.status_text, txt);
					}

					nm.notify(STATUS_BAR_NOTIFICATION, noti);

					if (stop == 1) {
						txt = "Uploaded: " + progressCounter + "%";
						noti.contentView
								.setTextViewText(R.id.status_text, txt);
						mRun = false;
					}

				}
			}
		});
		t.start();

		String ns = Context.NOTIFICATION_SERVICE;
		nm = (NotificationManager) getSystemService(ns);
		int icon = android.R.drawable.ic_popup_sync;
		CharSequence tickerText = "";
		long when = System.currentTimeMillis();
		noti = new Notification(icon, tickerText, when);
		context = getApplicationContext();

		Intent notificationIntent = new Intent();

		PendingIntent contentIntent = PendingIntent.getService(context, 0,
				notificationIntent, 0);

		// dismiss the notification when it is clicked
		noti.flags |= Notification.FLAG_AUTO_CANCEL;

		// inflate the progress bar view
		RemoteViews contentView = new RemoteViews(getPackageName(),
				R.layout.noti);
		contentView.setImageViewResource(R.id.status_icon,
				R.drawable.upload);
		contentView.setTextViewText(R.id.status_text, "Uploading initializing...");
		contentView.setProgressBar(R.id.status_progress, 100, 0, false);

		// set view & intent & update
		noti.contentView = contentView;
		noti.contentIntent = contentIntent;
		nm.notify(STATUS_BAR_NOTIFICATION, noti);
	}

	public void stopNotificationIcon() {
	}

	// FOR SENDING DATA TO THE SERVER USING WEB SERVICE.
	private boolean sendDataToTheDatabaseServer(List<Attendance_ws> abe,
			List<clsTimeSource> time) {

		// Posts the records as one JSON array to the Upasthiti endpoint with mode
		// SaveTeacherAttendanceNew and the stored access token. It returns true only when a String
		// reply contains "true", "True" or "success" anywhere; a reply of {"Result":"success"}
		// passes, while a null reply, an I/O failure or a non-String reply returns false.
		Log.i("DEBUG", "Sending attn data to database server :");
		Gson gsonS2SData;

		// A TypeToken supplies the generic list type, which erasure removes from a plain class
		// literal, so Gson serialises each element as Attendance_ws.
		Type listType = new TypeToken<List<Attendance_ws>>() {
		}.getType();

		gsonS2SData = new Gson();
		String S2SDataJsonTmp = gsonS2SData.toJson(abe, listType);

		Type listTypets = new TypeToken<List<clsTimeSource>>() {
		}.getType();

		String U2UDataJsonts = gsonS2SData.toJson(time, listTypets);

		Object responseTmp = null;
		boolean retVal = false;

		try {

			SharedPreferences sharedPreferences = getSharedPreferences(
					"DeviceID", Context.MODE_PRIVATE);
			String Deviceid = sharedPreferences.getString("DeviceID", "-1");
			String accessToken = sharedPreferences.getString("AccessToken", "0");
			String userType = sharedPreferences.getString("SA10_UserType", "0");

			SharedPreferences preferences = getSharedPreferences("ApiUPL",MODE_PRIVATE );
			// The API base is read into the static CallWebApi.url before each post, so a changed
			// stored URL takes effect on the next send.
			CallWebApi.url = preferences.getString("URL", null);
			

			Object objres = CallWebApi.callWebApiPostMethodwithMode2("Upasthiti",
					S2SDataJsonTmp,
					"mode=SaveTeacherAttendanceNew",accessToken);
			responseTmp = objres;

			// An unauthorized reply starts a token refresh in the background and reports failure,
			// so rows stay unmarked and are sent again on a later run with the new token.
			if(objres != null && objres.toString().contains("Unauthorized from server")){
				// refresh the access token
				try{
					new ThreadToUpdateToken(getApplicationContext()).execute();
				}catch (Exception e){
					e.printStackTrace();
				}
				return false;
			}

		} catch (IOException e) {
			Log.i("DEBUG", "" + e.getMessage());
			Log.i("DEBUG",
					"error occurred while calling server method to post teacher data(Io ex) !");

		} catch (Exception e) {
			Log.i("DEBUG", "" + e.getMessage());
			Log.i("DEBUG",
					"error occurred while calling server method to post teacher data(pull parser ex) !");
		}
		try { 

			// The cast throws for a non-String reply; the catch below leaves retVal false.
			String strTrueFalse = (String) responseTmp; 
			if (strTrueFalse != null) { 
				if ((strTrueFalse.contains("true") || (strTrueFalse
						.contains("True"))
						||(strTrueFalse.contains("success")
								))) {
					Log.i("DEBUG", "sending attendance to server success");
					retVal = true;
				} else {
					Log.e("DEBUG", "sending attendance to server FAILED");
					retVal = false;
				}
			} 
		}catch(Exception e){
			Log.i("DEBUG", "upload photo file return json :" +e);
		}

		return retVal;
	}

}
