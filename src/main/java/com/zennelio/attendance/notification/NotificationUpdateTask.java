/*
 * Checks for and downloads an app update on a background thread, then updates a progress bar and
 * status text on the UI thread. doInBackground verifies the device, asks the API for update info,
 * and, when it says yes, streams the APK into app-specific external storage, recording the file
 * path and whether the download failed in fields. onPostExecute reads those fields: a successful
 * download opens the package installer and starts NotificationDisposeUpdateRequest, otherwise the
 * status text reports either a failed download or that the app is current.
 */
package com.zennelio.attendance.notification;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.ResultInfo;
import com.zennelio.attendance.register.RegisterAndVerificationTask;
import com.zennelio.attendance.webservice.WebServiceMethods;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class NotificationUpdateTask extends AsyncTask<String, Long, Boolean> {

	Context context;

	ProgressBar pbar;

	TextView tv_progressString;

	String deviceID;

	String message;

	String appInfo;

	String loggedOnUser;

	/**
	 * Written by downloadUpdate on the background thread and read by installUpdate after the task
	 * finishes, so installUpdate must only follow a successful download.
	 */
	String pathOfUpdate;

	/**
	 * True only when an update was offered and its download failed; it stays false for every other
	 * outcome.
	 */
	boolean isUpdateFailed;

	public NotificationUpdateTask(Context c, String appInfor,
			ProgressBar progressBar, TextView tvProgressString, String userName) {
		this.pbar = progressBar;
		this.tv_progressString = tvProgressString;
		this.context = c;
		this.appInfo = appInfor;
		this.loggedOnUser = userName;
	}

	@Override
	protected Boolean doInBackground(String... params) {

		boolean isUpdated = false;
		boolean isDownloaded = false;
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
				return false;
			}

			isVerified = info.isVerified();
			message = info.getMessage();

			deviceID = info.getDeviceID();

			if (isVerified) {
				// Now check for update

				ResultInfo updateResultInfo = checkForUpdate();
				if (updateResultInfo != null) {
					JsonObject updateInfo = updateResultInfo
							.getUpdateInfo();

					boolean isUpdateAvailable = updateInfo
							.get("isUpdateAvailable").getAsString()
							.equalsIgnoreCase("yes") ? true : false;

					if (isUpdateAvailable) {
						String webUrlOfApk = updateInfo.get("apkUrl")
								.getAsString();
						String apkFileName = updateInfo.get("apkFileName")
								.getAsString();
						isUpdated = true;
						isDownloaded = downloadUpdate(webUrlOfApk, apkFileName);
						isUpdateFailed = !isDownloaded;

					} else {

						isUpdated = false;
					}

				}

			}

		}
		catch (Exception ex)
		{
			Log.e("DEBUG", " update exception:" + ex);
			return false;
		}

		return isUpdated && isDownloaded;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);

		pbar.setVisibility(View.GONE);

		// Any false result without a failed download, including failed verification, no reply or a
		// rejected file name, shows the latest-version text.
		if (result) {
			tv_progressString.setText("update Downloaded");
			Toast.makeText(context, "update Downloaded", Toast.LENGTH_LONG)
			.show();

			// Disposal is sent right after the installer is opened, without waiting for the
			// install to finish or be cancelled.
			installUpdate();

			new NotificationDisposeUpdateRequest(context, appInfo, loggedOnUser)
			.execute();

		} else if (isUpdateFailed) {
			tv_progressString.setText("Update download failed !");
		} else {
			tv_progressString.setText("You are using latest version !");
		}
	}

	@Override
	protected void onPreExecute() {
	}

	private boolean downloadUpdate(String apkUrl, String apkFileName) {
		// Called outside the try, so a rejected file name throws out of this method into
		// doInBackground's catch, leaving isUpdateFailed false.
		String pathOfUpdate = getDownloadPath(apkFileName);
		this.pathOfUpdate = pathOfUpdate;
		InputStream input = null;
		OutputStream output = null;
		try {
			URL url = new URL(apkUrl);
			// This first connection is only opened and closed; the bytes come from a second stream
			// opened by openStream below.
			URLConnection conection = url.openConnection();
			conection.connect();
			conection.getContentLength();
			if (conection instanceof HttpURLConnection) {
				((HttpURLConnection) conection).disconnect();
			}

			// download the file
			input = new BufferedInputStream(url.openStream());
			output = new FileOutputStream(pathOfUpdate);

			// Copies up to 1024 bytes per read until read returns -1 at end of stream; a 2500-byte
			// file read in full buffers is written as 1024, 1024 and 452 bytes.
			byte data[] = new byte[1024];
			int count;
			while ((count = input.read(data)) != -1) {
				output.write(data, 0, count);
			}

			// flushing output
			output.flush();

			// closing streams
			output.close();
			input.close();

			return true;

		} catch (Exception e) {
			Log.e("DEBUG", "Well that didn't work out so well...");
			Log.e("DEBUG", e.getMessage());
		} finally {
			// Covers the failure paths, where a stream may be null or still open; closeQuietly
			// skips null and ignores close errors.
			closeQuietly(output);
			closeQuietly(input);
		}
		return false;
	}

	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
			}
		}
	}

	private String getDownloadPath(String apkFileName) {
		String pathOfUpdate = context.getExternalFilesDir(null)
				+ "/ZennelioCam/update/tCam/";
		pathOfUpdate = pathOfUpdate + apkFileName;
		File cacheDir = new File(context.getExternalFilesDir(null)
				+ "/ZennelioCam/update/tCam/");
		// Creates the directory tree if absent; its false result when the tree already exists is
		// ignored.
		cacheDir.mkdirs();
		try {
			// The trailing separator keeps a sibling such as tCam2 from passing: app.apk resolves
			// under tCam/ and passes, while ../x.apk resolves to update/x.apk and is rejected.
			String basePath = cacheDir.getCanonicalPath() + File.separator;
			if (!new File(pathOfUpdate).getCanonicalPath().startsWith(basePath)) {
				throw new IllegalArgumentException("Invalid apk file name: "
						+ apkFileName);
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Invalid apk file name: "
					+ apkFileName, e);
		}
		return pathOfUpdate;
	}

	private ResultInfo checkForUpdate() {
		Resources resource = context.getResources();
		String nameSpace = resource.getString(R.string.Namespace);
		String urlName = resource.getString(R.string.URL);
		String methodName = resource.getString(R.string.checkRequestAppsUpdate);
		new WebServiceMethods(nameSpace, urlName, methodName);

		String appsInfo = appInfo;
		ResultInfo info = null;
		try {
			CallWebApi.url = context.getSharedPreferences("ApiUPL",
					context.MODE_PRIVATE).getString("URL", null);

			SharedPreferences sharedpref;
			sharedpref = context.getSharedPreferences("DeviceID",
					context.MODE_PRIVATE);
			String AccessToken = sharedpref.getString("AccessToken",
					"0");
			sharedpref.getString("SA10_UserType", "0");
			// The reply is cast to ResultInfo; a reply of another type throws ClassCastException,
			// which the empty catch swallows, leaving info null.
			info = (ResultInfo) CallWebApi.callWebApiWihQueryString(
					"Upasthiti",
					"mode=checkRequestForAppsUpdate&appsInfo=" + URLEncoder.encode(appsInfo)
					+ "&userID=" + loggedOnUser + "&deviceID="
					+ deviceID, AccessToken);

			if (info != null) {
				if (info
						.toString()
						.contains(
								"Unauthorized from server")) {
					// An unauthorized reply starts a token refresh and returns null, so this run
					// reports no update.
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
		
		return info;
	}

	private void installUpdate() {

		Toast.makeText(context, "Installing...", Toast.LENGTH_LONG).show();
		Log.i("DEBUG", "installing...");

		Intent myIntent = new Intent(Intent.ACTION_VIEW);

		// setFlags replaces all flags, so it must come before addFlags or the read grant would be
		// lost; NEW_TASK is needed to start an activity from a non-activity context.
		myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// The file is shared through a FileProvider whose authority is the package name plus
		// .fileprovider, and the read grant lets the installer open the content URI.
		myIntent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(pathOfUpdate)),
				"application/vnd.android.package-archive");
		myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		tv_progressString.setText("Update Installed Successfully");
		Log.d("DEBUG", "About to install new .apk");
		context.startActivity(myIntent);

	}

}
