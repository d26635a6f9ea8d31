/*
 * Asks the server whether a newer build of the installed app exists and reports the result to the
 * user. doInBackground calls checkForUpdate, which packs this package's name, version code,
 * version name and device ID into a one-element AppsUpdateInfo list. That list is sent as
 * URL-encoded JSON to the "Upasthiti" API with the stored access token. doInBackground then parses
 * the reply and keeps the APK URL, file name and version when isUpdateAvailable is "yes".
 * onPostExecute either broadcasts those details under ACTION or shows an update dialog, depending
 * on isNotify, and otherwise shows a toast.
 */
package com.zennelio.Registration_OTP_Login_Class.Thread;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.zennelio.Registration_OTP_Login_Class.AlertDialog.AllertForUserToUpdateOrCancel;
import com.zennelio.Registration_OTP_Login_Class.AlertDialogValue.AlertDialogForUserUpdateOrCancelValues;
import com.zennelio.Registration_OTP_Login_Class.Entity.AppsUpdateInfo;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadIsUpdateAvailable extends AsyncTask<String, Long, Boolean> {
	/**
	 * Broadcast action used in notify mode; a receiver must filter on this exact string to get the
	 * update details.
	 */
	public static final String ACTION = "org.tech.user.antiromeosquad.threads";
	Context context;
	/**
	 * Sent as userID in the query and passed on in the broadcast extras and the dialog values.
	 */
	String loggedOnUser;
	FragmentManager fragmentManager;
	String message, pathOfUpdate;
	String webUrlOfApk = "", apkFileName = "", appNewVersion = "";
	/**
	 * Chooses how results surface: true sends a broadcast and suppresses every toast, false shows
	 * the dialog or a toast.
	 */
	boolean isNotify = false;
	String appsInfo = "";
	/**
	 * Set on a failed call, a parse error or a rejected token, so onPostExecute can tell a failed
	 * check from an up-to-date app.
	 */
	boolean isServerConnectionFailed = false;
	public ThreadIsUpdateAvailable(Context context, FragmentManager fragmentManager) {
		this.context = context;
		this.fragmentManager = fragmentManager;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected Boolean doInBackground(String... params) {
		boolean response = false;
		// CHECK FOR THE APK IS UPDATE AVAILABLE
		Object jsonResponse = checkForUpdate();
		// A null reply means the call failed, the token was rejected or package info could not be
		// read; in each case response stays false.
		if (jsonResponse != null) {
			try {
				AppsUpdateInfo appsUpdateInfo = AppsUpdateInfo.getAppsUpdateInfoListFromJson((String) jsonResponse);
				String  isUpdateAvailable = appsUpdateInfo.getIsUpdateAvailable();
				if (isUpdateAvailable != null) {
					// Only "yes", in any letter case, counts as an update; any other value, or
					// none, leaves response false.
					if (isUpdateAvailable.equalsIgnoreCase("yes")) {
						// KEEP THE UPDATE DETAILS FOR SUGGESTING THE USER TO UPDATE THE APK
						response = true;
						// Kept in fields because onPostExecute runs later on the UI thread and
						// needs them for the broadcast or the dialog.
						webUrlOfApk = appsUpdateInfo.getApkUrl().toString();
						apkFileName = appsUpdateInfo.getApkFileName().toString();
						appNewVersion = appsUpdateInfo.getVersionName().toString();
					}
				}
			} catch (Exception e) {
				Log.i("EXCEPTION ", e.toString());
				isServerConnectionFailed = true;
			}
		}
		return response;
	}

	private Object checkForUpdate() {
		Object jsonResponse = null;
		List<AppsUpdateInfo> appsUpdateInfoList = getApplicationInformation();
		if (appsUpdateInfoList != null) {
			if (appsUpdateInfoList.size() > 0) {
				try {
					// CALLING WEBAPI FOR CHECKING APK UPDATES IS AVAILABLE OR NOT
					String json = AppsUpdateInfo.getJsonFromAppInformationList(appsUpdateInfoList);
					// GET THE TOKEN ID FOR ACCESSING RESOURCES FROM SERVER
					String tokenKey = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "0");
					// CallWebApi.url is static and shared, so the base URL is reloaded from
					// preferences right before this call.
					CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
                    // Falls back to "-1" when no device ID was saved, the same default
                    // getApplicationInformation uses.
                    String deviceID=context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("DeviceID", "-1");
					// The JSON travels inside the query string, so it is URL-encoded; a space
					// becomes "+" and a double quote becomes "%22".
					appsInfo = URLEncoder.encode(json);
					jsonResponse = CallWebApi.callWebApiWihQueryString("Upasthiti",
                            "userID=" + loggedOnUser + "&deviceID="+deviceID+"&mode=CheckRequestForAppsUpdate&appsInfo=" + appsInfo, tokenKey);
					if (jsonResponse != null) {
						// A rejected token comes back as a reply containing "Unauthorized from
						// server". A token refresh is started on its own thread and this check
						// counts as failed, so the user has to check again after the new token is
						// stored.
						if (jsonResponse.toString().contains("Unauthorized from server")) {
							// IF AUTHORIZATION FAIL THEN UPDATE THE TOKEN THROUGH UPDATETOKEN WEBAPI
							try {
								new ThreadToUpdateToken(context).execute();
							} catch (Exception e) {
								e.printStackTrace();
							}
							jsonResponse = null;
							isServerConnectionFailed = true;
						}
					}

				} catch (ClientProtocolException e) {
					isServerConnectionFailed = true;
				} catch (IOException e) {
					isServerConnectionFailed = true;
				} catch (Exception e) {
					isServerConnectionFailed = true;
				}
			}
		}
		return jsonResponse;
	}

	@Override
	protected void onPostExecute(Boolean response) {
		super.onPostExecute(response);
		if (response) {
			if (isNotify) {
				// CREATE A BROADCAST INTENT WITH YES RESULT CODE ADDING TO INTENT ALL INFO
				// SO THAT A PERSON CAN USE THIS INTENT FOR SHOWING UI IMFORMATION
				Intent intent = new Intent();
				intent.setAction(ACTION);
				// In this branch resultCode is RESULT_OK, and resultValue names the kind of notice
				// for whoever receives the broadcast.
				intent.putExtra("resultCode", Activity.RESULT_OK);
				intent.putExtra("resultValue", "AutoUpdateNotification");
				intent.putExtra("loggedOnUser", loggedOnUser);
				intent.putExtra("webUrlOfApk", webUrlOfApk);
				intent.putExtra("apkFileName", apkFileName);
				intent.putExtra("appNewVersion", appNewVersion);
				context.sendBroadcast(intent);
			} else {
				try {
					// CREATE AN ALERT DIALOG TO SHOW UP APPS UPDATE INFO IS AVAILABLE SUGGESTING
					// TO PERSON FOR UPDATING
					AlertDialogForUserUpdateOrCancelValues.context=context;
					AlertDialogForUserUpdateOrCancelValues.loggedOnUser=loggedOnUser;
					AlertDialogForUserUpdateOrCancelValues.webUrlOfApk=webUrlOfApk;
					AlertDialogForUserUpdateOrCancelValues.apkFileName=apkFileName;
					AlertDialogForUserUpdateOrCancelValues.appNewVersion=appNewVersion;

					AllertForUserToUpdateOrCancel alertForUserToUpdateOrCancel = new AllertForUserToUpdateOrCancel();
					alertForUserToUpdateOrCancel.setCancelable(false);
					alertForUserToUpdateOrCancel.show(fragmentManager, "Alert");

				} catch (Exception e) {
					Log.i("DEBUG", "Activity closed Alert For User To Update Or Cancel not shown");
				}
			}
		} else {
			// In notify mode nothing is shown when there is no update; otherwise a failed check
			// and an up-to-date app get different toasts.
			if (!isNotify && isServerConnectionFailed) {
				Toast.makeText(context, "Unable to check for updates. Please try again.", Toast.LENGTH_SHORT).show();
			} else if (!isNotify) {
				Toast.makeText(context, context.getResources().getString(R.string.You_are_UsingLatest_Version_Of_App), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Returns a one-element list describing the installed package, or null if its package info
	 * cannot be read, which makes checkForUpdate skip the request.
	 */
	private List<AppsUpdateInfo> getApplicationInformation() {
 		List<AppsUpdateInfo> appsUpdateInfoList = new ArrayList<AppsUpdateInfo>();
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			String packageName = packageInfo.packageName;
			// versionCode is an int, so a version code of 12 is sent as the string "12".
			String versionCode = packageInfo.versionCode + "";
			String versionName = packageInfo.versionName;
			String deviceID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("DeviceID", "-1");
			AppsUpdateInfo appsUpdateInfo = new AppsUpdateInfo();
			// The app name is fixed, while the description, APK file name and both user IDs are
			// sent empty.
			appsUpdateInfo.setAppName("SwachhUP");
			appsUpdateInfo.setAppDescription("");
			appsUpdateInfo.setPackageName(packageName);
			appsUpdateInfo.setVersionCode(versionCode);
			appsUpdateInfo.setVersionName(versionName);
			appsUpdateInfo.setApkFileName("");
			appsUpdateInfo.setDeviceUpdateRequestID(deviceID);
			appsUpdateInfo.setAppUserID("");
			appsUpdateInfo.setSA05_UserID("");
			appsUpdateInfoList.add(appsUpdateInfo);
		} catch (Exception e) {
			Log.e("DEBUG", "Exception in retreving pkg info" + e.getMessage());
			appsUpdateInfoList = null;
		}
		return appsUpdateInfoList;
	}
}
