/*
 * Background task started by MyTimer that verifies the device and SIM, asks the Upasthiti API
 * whether a newer app version exists, and, when the reply's updateInfo says yes, posts a
 * notification that opens StudentOrTeacherAttendance with the APK URL, file name, version, device
 * ID and login details as extras. checkForUpdate first refreshes the shared CallWebApi.url from
 * stored preferences, and an unauthorized reply starts a token refresh and skips this run. The
 * task's result is true only when an update was found.
 */
package com.zennelio.attendance.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.Log;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.ResultInfo;
import com.zennelio.attendance.register.RegisterAndVerificationTask;

import org.json.JSONObject;

import java.net.URLEncoder;

public class NotificationThread extends AsyncTask<String, Long, Boolean> {

	Context context;

	String deviceID;

	String message;

	String webUrlOfApk = "";

	String apkFileName = "";

	String appNewVersion = "";

	/**
	 * App info string built by MyTimer, URL-encoded into the update query and passed on to the
	 * opened screen.
	 */
	String appInforr;

	String loggedOnUser;

	String loggedOnUserPassword;

	public NotificationThread(Context c, String str, String user,
			String loggedonuserPwd) {
		this.context = c;
		this.appInforr = str;
		this.loggedOnUser = user;
		this.loggedOnUserPassword = loggedonuserPwd;

	}

	@Override
	protected Boolean doInBackground(String... params) {

		boolean isUpdated = false;

		try {

			// Verify the Credentials
			RegisterAndVerificationTask regTask = new RegisterAndVerificationTask(
					context);

			ResultInfo info = null;
			boolean isVerified = false;

			try {
				info = regTask.verifyDeviceAndSim();
			} catch (Exception exc) {

				Log.e("DEBUG", "Error in Registration: " + exc);
				// A verification failure ends the task before any server call.
				return false;
			}

			isVerified = info.isVerified();
			message = info.getMessage();

			deviceID = info.getDeviceID();

			if (isVerified) {
				// Now check for update
				JSONObject jobj = checkForUpdate();
				if (jobj != null) {
					JSONObject jsobj = jobj.getJSONObject("updateInfo");

					// Any casing of yes counts, so YES or Yes mean an update is available; every
					// other value, such as no, does not.
					boolean isUpdateAvailable = jsobj
							.get("isUpdateAvailable").toString()
							.equalsIgnoreCase("yes") ? true : false;

					if (isUpdateAvailable) {
						// Set before the update fields are read, so an exception while reading
						// them or building the notification still returns true from the catch
						// below.
						isUpdated = true;

						webUrlOfApk = jsobj.get("apkUrl").toString();
						apkFileName = jsobj.get("apkFileName").toString();

						appNewVersion = jsobj.get("versionName").toString();

						// Add Notification
						// Create an new Intent for the notification
						Log.i("DEBUG", "Notification Service Call");
						Intent intent = new Intent(context,
								StudentOrTeacherAttendance.class);
						// NEW_TASK is needed because the context may not be an activity; CLEAR_TOP
						// closes screens above an existing copy of the target instead of stacking
						// another.
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

						intent.putExtra("loggedOnUserPassword",
								loggedOnUserPassword);

						intent.putExtra("appInforr", appInforr);

						intent.putExtra("loggedOnUser", loggedOnUser);
						intent.putExtra("loggedOnUserPassword",
								loggedOnUserPassword);
						intent.putExtra("webUrlOfApk", webUrlOfApk);
						intent.putExtra("apkFileName", apkFileName);
						intent.putExtra("appNewVersion", appNewVersion);
						intent.putExtra("deviceID", deviceID);
						intent.putExtra("isFromNotification", "false");
						NotificationManager nManager;
						// A fixed id of 0 means each new update notification replaces the previous
						// one instead of adding another.
						int notifiID = 0;

						// Opens the update screen from the notification tray
						PendingIntent pi = PendingIntent.getActivity(context,
								0, intent, PendingIntent.FLAG_UPDATE_CURRENT
										| PendingIntent.FLAG_IMMUTABLE);

						// setAutoCancel removes the notification once tapped; the cast to
						// BitmapDrawable throws for any other drawable type, which lands in the
						// catch below.
						Notification n = new Notification.Builder(context)
								.setContentTitle(
										"Update Available For Attendance")
										.setContentText("Click to Update")
										.setLargeIcon(
												((BitmapDrawable) context
														.getResources()
														.getDrawable(
																R.drawable.ic_stat_name))
																.getBitmap())
																.setSmallIcon(R.drawable.ic_stat_name)
																.setAutoCancel(true).setDefaults(Notification.DEFAULT_SOUND)
																.setStyle(
																		(new Notification.BigTextStyle())
																		.bigText("New Apps Available"))
																		.setContentIntent(pi).build();

						nManager = (NotificationManager) context
								.getSystemService(Context.NOTIFICATION_SERVICE);
						nManager.notify(notifiID, n);

					} else {
						Log.i("DEBUG", "No Updates Available!");
						isUpdated = false;
					}

				}

			}
			return isUpdated;

		}

		catch (Exception ex) {
			return isUpdated;
		}
	}

	private JSONObject checkForUpdate() {
		String appsInfo = appInforr;
		try {

			// CallWebApi.url is static, so this sets the base URL for every later call in the
			// process; a missing preference sets it to null.
			CallWebApi.url = context.getSharedPreferences("ApiUPL",
					context.MODE_PRIVATE).getString("URL", null);
			SharedPreferences sharedpref;
			sharedpref = context.getSharedPreferences("DeviceID",
					context.MODE_PRIVATE);
			String AccessToken = sharedpref.getString("AccessToken",
					"0");
			sharedpref.getString("SA10_UserType", "0");
			Object resultfromWS = CallWebApi.callWebApiWihQueryString(
					"Upasthiti",
					"mode=checkRequestForAppsUpdate&appsInfo=" + URLEncoder.encode(appsInfo)
					+ "&userID=" + loggedOnUser + "&deviceID="
					+ deviceID, AccessToken);

			if (resultfromWS != null) {
				if (resultfromWS
						.toString()
						.contains(
								"Unauthorized from server")) {
					try {
						new ThreadToUpdateToken(context).execute();
					} catch (Exception e) {
						
						e.printStackTrace();
					}
					return null;
				}
				// Any reply without the unauthorized text is parsed as JSON; text that does not
				// parse throws, is swallowed, and yields null.
				return new JSONObject(resultfromWS.toString());
			}

		} catch (Exception ex) {
			
		}

		return null;

	}

}
