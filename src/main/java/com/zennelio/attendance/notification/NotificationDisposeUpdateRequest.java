/*
 * Background task that verifies the device and SIM, asks the server about a pending update
 * request, and, when update info comes back, tells the server to dispose of that request by its
 * deviceUpdateRequestID. NotificationUpdateTask starts it after a downloaded update is handed to
 * the installer. It returns false when verification or parsing throws, null when the dispose call
 * is refused as unauthorized, and true otherwise, including when no update info is found.
 */
package com.zennelio.attendance.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.ResultInfo;
import com.zennelio.attendance.register.RegisterAndVerificationTask;

import org.json.JSONObject;

import java.net.URLEncoder;

public class NotificationDisposeUpdateRequest extends
		AsyncTask<String, Long, Boolean> {

	Context context;

	String deviceID;

	String message;

	String appInfo;

	String loggedOnUser;

	public NotificationDisposeUpdateRequest(Context c, String appInfor,
			String userName) {
		this.context = c;
		this.appInfo = appInfor;
		this.loggedOnUser = userName;
	}

	@Override
	protected Boolean doInBackground(String... params) {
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
				// Without a verification result there is no deviceID to send, so the task stops
				// here with false.
				return false;
			}

			isVerified = info.isVerified();
			message = info.getMessage();

			deviceID = info.getDeviceID();

			if (isVerified) {
				// Now check for update
				JSONObject jobj = checkForUpdate();
				if (jobj != null) {

					// Expects a reply shaped like {updateInfo: {deviceUpdateRequestID: ...}}; a
					// missing key throws outside the inner try, so the outer catch returns false.
					String deviceUpdateRequestID = jobj.getJSONObject(
							"updateInfo").get("deviceUpdateRequestID")
							.toString();

					try {
						SharedPreferences sharedpref;
						sharedpref = context.getSharedPreferences("DeviceID",
								context.MODE_PRIVATE);
						// Access token saved under the DeviceID preferences; "0" is sent when none
						// is stored.
						String AccessToken = sharedpref.getString(
								"AccessToken", "0");
						sharedpref.getString("SA10_UserType", "0");

						ResultInfo resultfromWS = (ResultInfo) CallWebApi
								.callWebApiWihQueryString(
										"Upasthiti",
										"mode=disposeUpdateRequest&deviceUpdateRequestID="
												+ deviceUpdateRequestID
												+ "&deviceID=" + deviceID,
										AccessToken);

						if (resultfromWS != null) {
							if (resultfromWS
									.toString()
									.contains(
											"Unauthorized from server")) {
								// An expired token starts a ThreadToUpdateToken refresh and ends
								// this task with null, so the dispose request is not retried here.
								try {
									new ThreadToUpdateToken(context).execute();
								} catch (Exception e) {
									
									e.printStackTrace();
								}
								return null;
							}
						}
						// Logged whenever the call returned without the unauthorized text,
						// including when the reply was null.
						Log.i("DEBUG", "Notification Dispose Successfully");
					} catch (Exception exe) {

						Log.e("DEBUG", "Error in Notification Dispose: "
								+ exe);

					}

				}
			}
		} catch (Exception ex) {
			Log.e("DEBUG", "Error in Notification Update: " + ex);
			return false;
		}

		return true;

	}

	private JSONObject checkForUpdate() {
		String appsInfo = appInfo;
		try {
			
			SharedPreferences sharedpref;
			sharedpref = context.getSharedPreferences("DeviceID",
					context.MODE_PRIVATE);
			String AccessToken = sharedpref.getString("AccessToken",
					"0");
			sharedpref.getString("SA10_UserType", "0");
			// Uses the same Upasthiti endpoint and token as the dispose call, with the app info
			// URL-encoded as UTF-8; an unauthorized reply here also starts a token refresh.
			Object resultfromWS = CallWebApi.callWebApiWihQueryString(
					"Upasthiti",
					"mode=checkRequestForAppsUpdate&appsInfo="
					+ URLEncoder.encode(appsInfo, "UTF-8")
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
			}

		} catch (Exception ex) {
			
		}

		// the response is not parsed, so no update info is returned
		return null;
	}

}
