/*
 * Asks the server in the background whether a newer app version exists, then reports the result on
 * the UI thread. doInBackground sends the user ID, the device ID and a JSON description of the
 * installed package through CallWebApi. It parses the reply into AppsUpdateInfo and keeps the APK
 * URL, file name and version in fields. onPostExecute reads those fields and
 * isServerConnectionFailed to choose one of three outcomes: the update dialog, a retry toast or a
 * "latest version" toast. The ProgressBar and TextView constructor arguments are not stored.
 */
package com.zennelio.attendance.update;

import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zennelio.Registration_OTP_Login_Class.Entity.AppsUpdateInfo;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;

import java.net.URLEncoder;

public class ThreadIsUpdateAvailable extends AsyncTask<String, Long, Boolean> {
	String message;
	Context context;
	FragmentManager fragmentManager;
	String loggedOnUser,webUrlOfApk="",apkFileName="",appNewVersion="";
	String pathOfUpdate;
	String deviceID;
	/**
	 * Set only when the request yields nothing or the reply cannot be parsed; it tells a failed
	 * check apart from "no update" in onPostExecute.
	 */
	boolean isServerConnectionFailed;

	public ThreadIsUpdateAvailable(Context context, ProgressBar pbar,
			TextView tv_progressString, String loggedOnUser, FragmentManager fragmentManager) {

		this.context = context;
		this.loggedOnUser = loggedOnUser;
		this.fragmentManager = fragmentManager;

	}

	@Override
	protected Boolean doInBackground(String... arg0) {

		try {
			// A null result means the web call returned nothing or threw inside checkForUpdate.
			Object result = checkForUpdate();

			if (result == null) {
				isServerConnectionFailed = true;
				return false;
			}
			boolean isUpdateAvailable=false;
			try {
				AppsUpdateInfo appsUpdateInfo = AppsUpdateInfo
						.getAppsUpdateInfoListFromJson((String) result);
				String temp=appsUpdateInfo.getIsUpdateAvailable();
				
				// Any answer other than "yes" in any letter case, including a missing one, counts
				// as no update and leaves isServerConnectionFailed false.
				if(temp==null || !temp.equalsIgnoreCase("yes")){
					return false;
				}
				isUpdateAvailable = true;
				
				// If one getter returns null, its toString throws; the error is logged and true is
				// still returned, and the fields not yet assigned keep their empty defaults.
				try{
					webUrlOfApk = appsUpdateInfo.getApkUrl().toString();
					apkFileName = appsUpdateInfo.getApkFileName().toString();
					appNewVersion = appsUpdateInfo.getVersionName().toString();
				
				}catch(Exception e){
					Log.i("EXCEPTION ",e.toString());
				}
				
				return isUpdateAvailable;
			} catch (Exception e) {
				// A parse failure is treated like a connection failure, so the user sees the retry
				// toast.
				Log.i("EXCEPTION ",e.toString());
				isServerConnectionFailed = true;
				return false;
			}
		} catch (Exception e) {
			Log.e("DEBUG", " update exception:" + e);
			isServerConnectionFailed = true;
		}
		
		return false;

	}

	private Object checkForUpdate() {

		Object result = null;
		try {

			// This first result is discarded; the call below supplies the string that is actually
			// sent.
			getApplicationInformation();
			SharedPreferences apiUPL = context.getSharedPreferences(
					"ApiUPL", Context.MODE_PRIVATE);
			// CallWebApi.url is a static field shared with every other caller; it becomes null
			// when "ApiUPL" has no "URL" entry.
			CallWebApi.url = apiUPL.getString("URL", null);

			String strAppInfo = getApplicationInformation();
			SharedPreferences sharedPreferences = context
					.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
			// deviceID defaults to "-1" and the access token to "0"; deviceID is kept in the field
			// so the dialog receives it.
			deviceID = sharedPreferences.getString("DeviceID", "-1");
			String accessToken = sharedPreferences.getString("AccessToken", "0");
			String userType = sharedPreferences.getString("SA10_UserType", "0");
			// The one-argument encode uses the platform default charset; a null strAppInfo makes
			// it throw, and the catch below then returns null.
			String encodedAppInfo = URLEncoder.encode(strAppInfo);
			// For example, user "u1" with no stored device gives
			// userID=u1&deviceID=-1&mode=checkAppsUpdate&appsInfo= followed by the encoded JSON.
			String params = "userID="+loggedOnUser+"&deviceID=" + deviceID + "&mode=checkAppsUpdate&appsInfo="
					+ encodedAppInfo;

			result = CallWebApi.callWebApiWihQueryString("Upasthiti", params,
					accessToken);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPostExecute(Boolean result) {

		super.onPostExecute(result);

		try {
			if (result) {
				AllertForUserToUpdateOrCancel usaAlertForUserToUpdateOrCancel = new AllertForUserToUpdateOrCancel(
						context,loggedOnUser, webUrlOfApk,apkFileName,appNewVersion, deviceID);
				usaAlertForUserToUpdateOrCancel.setCancelable(false);

				// Errors from showing the fragment, such as one committed after the activity saved
				// its state, are caught and logged below.
				usaAlertForUserToUpdateOrCancel.show(fragmentManager, "Alert");
			} else if (isServerConnectionFailed) {
				Toast.makeText(context, "Unable to check for updates. Please try again.", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(context,
						context.getResources().getString(R.string.You_are_UsingLatest_Version_Of_App), Toast.LENGTH_LONG)
						.show();
			}
		} catch (Exception e) {
			Log.e("DEBUG", "Unable to show update result: " + e);
		}

	}

	/**
	 * Returns null if the package lookup fails.
	 */
	private String getApplicationInformation() {
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);

			String packageName = pInfo.packageName;
			// The integer version code becomes text, for example 12 becomes "12".
			String versionCode = "" + pInfo.versionCode;
			String versionName = pInfo.versionName;

			String updateMessage = "";

			String appName = "ZennelioCam";

			String appDescription = "An android client to take attendance.";

			String apkFileName = "";

			// Builds a JSON-like object with single-quoted keys and values that are inserted as
			// they are, with updateMessage and apkFileName always empty.
			String appJson = "{"

					+ "'appName': '"+appName + "',"

					+ "'appDescription': '"+appDescription + "',"

					+ "'packageName': '"+packageName + "',"

					+ "'versionCode': '"+versionCode + "',"

					+ "'versionName': '"+versionName + "',"

					+ "'updateMessage': '"+updateMessage + "',"

					+ "'apkFileName':'"+apkFileName + "'"

					+ "}";

			return appJson;
		} catch (Exception e) {
			Log.e("DEBUG", "Exception in retreving pkg info" + e);

		}
		return null;

	}

}
