/*
 * Downloads the APK in the background into the app's external files directory. On the UI thread it
 * then hides the progress bar, launches the package installer through a FileProvider URI and
 * starts ThreadToSendConfirmationOnAppUpdate. downloadUpdate sets pathOfUpdate on the worker
 * thread and installUpdate reads it later, so installing depends on an earlier download in the
 * same instance. appInfo must be JSON text with a "versionName" key.
 */
package com.zennelio.attendance.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zennelio.attendance.database.thread.ThreadToSendConfirmationOnAppUpdate;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateTask extends AsyncTask<String, Long, Boolean> {

	ProgressBar pbar;
	TextView tv_progressString;
	Context context;
	String appInfo;
	String loggedOnUser;
	String webUrlOfApk, apkFileName, appNewVersionName = "";
	String pathOfUpdate;
	String deviceID = "";

	public UpdateTask(Context context, String appInfo, ProgressBar pbar,
			TextView tv_progressString, String loggedOnUser,
			String webUrlOfApk, String apkFileName, String appNewVersionName, String deviceID) {

		this.pbar = pbar;
		this.tv_progressString = tv_progressString;
		this.context = context;
		this.appInfo = appInfo;
		this.loggedOnUser = loggedOnUser;
		this.webUrlOfApk = webUrlOfApk;
		this.apkFileName = apkFileName;
		this.appNewVersionName = appNewVersionName;
		this.deviceID = deviceID;

	}

	@Override
	protected Boolean doInBackground(String... arg0) {

		return downloadUpdate(webUrlOfApk, apkFileName);

	}

	@Override
	protected void onPostExecute(Boolean result) {

		// The progress bar is hidden on both success and failure.
		pbar.setVisibility(View.GONE);
		if (result) {

			tv_progressString.setText("update Downloaded");
			Toast.makeText(context, "update Downloaded", Toast.LENGTH_LONG)
					.show();
			// Only JSONException is handled here, for example when appInfo has no "versionName"
			// key.
			try {
				installUpdate();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else
			tv_progressString.setText("Update download failed !");
		super.onPostExecute(result);

	}

	private boolean downloadUpdate(String url, String updateFileName) {
		// A null path means the file name resolved outside the update folder, for example
		// "../x.apk".
		String path = getDownloadPath(updateFileName);
		if (path == null) {
			Log.e("DEBUG", "Invalid update file name");
			return false;
		}
		try {

			pathOfUpdate = path;
			URL uRl = new URL(url);
			// This first connection only reads Content-Length, which is -1 when unknown, and is
			// then closed; the body is fetched by a second request through openStream.
			URLConnection conn = uRl.openConnection();
			conn.connect();

			long totallength = conn.getContentLength();
			if (conn instanceof HttpURLConnection) {
				((HttpURLConnection) conn).disconnect();
			}

			InputStream input = new BufferedInputStream(uRl.openStream());
			try {
				OutputStream output = new FileOutputStream(path);
				try {

					// The buffer holds 4,194,304 bytes; each read may return fewer, and only count
					// bytes are written.
					byte data[] = new byte[1024 * 1024 * 4];

					int count;
					// available() counts bytes readable without blocking, not the file size.
					Log.i("DEBUG", "apk file no. of bytes " + input.available());
					while ((count = input.read(data)) != -1) {
						output.write(data, 0, count);
					}
					output.flush();

				} finally {
					// The nested finally blocks close the output and then the input, even when
					// copying throws.
					output.close();
				}
			} finally {
				input.close();
			}

			return true;

		} catch (Exception e) {

			// Any failure returns false; a partly written file may remain at pathOfUpdate.
			Log.e("DEBUG", "Well that didn't work out so well...");
			Log.e("DEBUG", e.getMessage());
		}
		return false;
	}

	private String getDownloadPath(String apkFileName) {

		String root = context.getExternalFilesDir(null)
				+ "/ZennelioCam/update/tCam/";

		String path = root + "" + apkFileName;

		File f = new File(root);
		f.mkdirs();
		try {
			// Canonical paths resolve ".." and symbolic links. The appended separator stops a
			// sibling folder such as "tCam2" from passing the prefix test, and "../../x.apk" fails
			// it and yields null.
			String basePath = f.getCanonicalPath() + File.separator;
			String targetPath = new File(path).getCanonicalPath();
			if (!targetPath.startsWith(basePath)) {
				return null;
			}
		} catch (IOException e) {
			return null;
		}
		return path;
	}

	private void installUpdate() throws JSONException {
		Toast.makeText(context, "Installing...", Toast.LENGTH_LONG).show();
		Log.i("DEBUG", "installing...");
		Intent in = new Intent();
		in.setAction(Intent.ACTION_VIEW);
		// A new task is required because the context need not be an Activity.
		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The authority, package name plus ".fileprovider", must match a FileProvider the app
		// declares, or getUriForFile throws.
		in.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(pathOfUpdate)),
				"application/vnd.android.package-archive");
		// The read grant lets the installer open the content URI.
		in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		tv_progressString.setText("update Installed");
		Log.d("DEBUG", "About to install new .apk");
		context.startActivity(in);

		JSONObject jsonApkData = null;
		try {
			jsonApkData = new JSONObject(appInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The confirmation is sent right after the installer is launched, before the installation
		// has finished.
		String strNewVersion = jsonApkData.getString("versionName");
		new ThreadToSendConfirmationOnAppUpdate(context, deviceID,
				strNewVersion, appNewVersionName, loggedOnUser).execute();
	}

	@Override
	protected void onPreExecute() {
	}

}
