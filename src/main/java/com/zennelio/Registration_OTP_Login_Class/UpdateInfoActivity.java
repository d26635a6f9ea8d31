/*
 * Shows the installed app's package and version details, then downloads a newer APK in ranged
 * chunks and hands it to the system package installer. onCreate reads the download parameters from
 * the launching intent and starts an inner AsyncTask, either at once or when the update button is
 * tapped. The task sends a HEAD request for the total size and chunk multiplier, then requests
 * successive byte ranges and appends them to a file in the app's external files directory. It
 * reports progress to a ProgressDialog, an on-screen label and a notification. The "AppIsResume"
 * preferences record which version a partial file belongs to, so a later launch can keep and
 * resume it.
 */
package com.zennelio.Registration_OTP_Login_Class;

import android.Manifest;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;
import com.zennelio.attendance.R;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.update.NotificationHelper;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several task results reach the user through fields of this activity: Token, appNewVersion,
 * isDownloading and pDialog.
 */
public class UpdateInfoActivity extends AppCompatActivity {
	/*----- Variables -----*/
	private Button appUpdateButton;
	private TextView applicationName, appDisc, appPackageName, appVersion, company_name, author, appVersionCode;
	/**
	 * Filled from intent extras in onCreate; each one stays null when the intent carries no
	 * extras.
	 */
	private String apkFileName, appInforr, webUrlOfApk, appNewVersion, loggedOnUser, deviceID, isFromNotification;
	/**
	 * Dialog id passed to showDialog and dismissDialog, and matched in onCreateDialog.
	 */
	public static final int progress_bar_type = 0;

	/**
	 * Created by onCreateDialog; onProgressUpdate writes the message and percentage to it.
	 */
	public ProgressDialog pDialog;

	public boolean isActivityClosed = false;
	/**
	 * Set true after each range is written and false after a network exception; onStop and
	 * onDestroy read it to decide whether to record the version for resuming.
	 */
	public boolean isDownloading = false;
	public ProgressBar pbar;
	private TextView progressString;
	LinearLayout linearLayoutAppInfo;
	/**
	 * Sent as the "Token" request header on both the HEAD request and every ranged GET.
	 */
	String Token;

	/**
	 * Method: onCreate sets up the screen and starts the update download.
	 *
	 * @param savedInstanceState
	 * @return : void
	 */
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_update_info2);
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
		if (getActionBar() != null) getActionBar().hide();
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
		getSupportActionBar().hide();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle("About App");



		// On API 23 and later, a missing permission triggers the system request here and returns
		// false, so the automatic download below does not start during this onCreate.
		final boolean storageGranted = isStoragePermissionGranted();
		SharedPreferences pref = getSharedPreferences("DeviceID",MODE_PRIVATE);
		// "0" is the fallback when no access token has been stored.
		Token = pref.getString("AccessToken","0");



		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			loggedOnUser = extras.getString("loggedOnUser");
			webUrlOfApk = extras.getString("webUrlOfApk");
			apkFileName = extras.getString("apkFileName");
			appNewVersion = extras.getString("appNewVersion");
			deviceID = extras.getString("deviceID");
			isFromNotification = extras.getString("isFromNotification");
		}


		company_name = findViewById(R.id.company_name);
		applicationName = findViewById(R.id.applicationName);
		appDisc = findViewById(R.id.appDisc);
		appPackageName = findViewById(R.id.appPackageName);
		appVersion = findViewById(R.id.appVersion);
		appVersionCode = findViewById(R.id.appVersionCode);
		author = findViewById(R.id.author);
		// Also fills the info TextViews, so it must run after their findViewById calls above.
		appInforr = getApplicationInformation();
		appUpdateButton = findViewById(R.id.appUpdateButton);

		pbar = findViewById(R.id.progressBarForAppUpdate);
		progressString = findViewById(R.id.progressString);
		linearLayoutAppInfo = findViewById(R.id.linearLayoutAppInfo);

		appUpdateButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// The tap path repeats the automatic start below, but it does not check storage
				// permission or clear a stale partial file first.
				if (AndroidUtils.checkYourMobileDataConnection(getApplicationContext())) {

					appUpdateButton.setVisibility(View.GONE);
					linearLayoutAppInfo.setVisibility(View.GONE);
					pbar.setVisibility(View.VISIBLE);
					progressString.setGravity(Gravity.CENTER);
					progressString.setVisibility(View.VISIBLE);
					progressString.setText(getResources().getString(R.string.fileisdownloading));
					new UpdateTaskOnActivityItself(UpdateInfoActivity.this, appInforr, pbar, progressString, loggedOnUser, webUrlOfApk, apkFileName, appNewVersion, deviceID, getFragmentManager(), UpdateInfoActivity.this).execute();
				} else {
					Toast.makeText(getApplicationContext(), "You are not connected to the internet!\nPlease check your data connection!", Toast.LENGTH_LONG).show();
				}
			}
		});

		// Automatic start needs both permission and a connection; without permission nothing
		// happens beyond the system request.
		if (storageGranted && AndroidUtils.checkYourMobileDataConnection(getApplicationContext())) {

			appUpdateButton.setVisibility(View.GONE);
			linearLayoutAppInfo.setVisibility(View.GONE);
			pbar.setVisibility(View.VISIBLE);
			progressString.setGravity(Gravity.CENTER);
			progressString.setVisibility(View.VISIBLE);
			progressString.setText(getResources().getString(R.string.fileisdownloading));
			// Resolving the path also creates the update folder if it is missing.
			String savePathWithName=getDownloadPath(apkFileName);
			SharedPreferences prefsSecond = UpdateInfoActivity.this.getSharedPreferences("AppIsResume", Context.MODE_PRIVATE);
			String appVersionLocal = prefsSecond.getString("AppVersion","");

			// A partial file is kept only when the stored version equals the version being
			// offered. For example, stored "2.1" with offered "2.2" deletes the file, and nothing
			// stored also deletes it. Only stored "2.2" with offered "2.2" lets the task resume
			// from the existing bytes.
			if(appVersionLocal!=null && !appVersionLocal.equalsIgnoreCase("")){
				if(!appVersionLocal.equalsIgnoreCase(appNewVersion)){
					File file = new File(savePathWithName);
					if(file.exists()){
						file.delete();
					}
				}
			}else{

				File file = new File(savePathWithName);
				if(file.exists()){
					file.delete();
				}

			}


			// The task resumes from whatever file length remains after the cleanup above.
			new UpdateTaskOnActivityItself(UpdateInfoActivity.this, appInforr, pbar, progressString, loggedOnUser, webUrlOfApk, apkFileName, appNewVersion, deviceID, getFragmentManager(), UpdateInfoActivity.this).execute();


		} else if (storageGranted) {
			// Reached only when permission is granted but there is no connection; without
			// permission no message is shown.
			Toast.makeText(getApplicationContext(), "You are not connected to the internet!\nPlease check your data connection!", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Returns whether WRITE_EXTERNAL_STORAGE is already held. It does not wait for the user's
	 * answer to the request, and the result of that request is not handled anywhere in this
	 * activity.
	 */
	private  boolean isStoragePermissionGranted() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
					== PackageManager.PERMISSION_GRANTED) {
				Log.v("Inspection TAG","Permission Granted");
				return true;
			} else {

				Log.v("Inspection TAG","Permission is Revoked");
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
				return false;
			}
		}
		else { //permission is automatically granted on sdk<23 upon installation
			Log.v("Inspection TAG","Permission Granted");
			return true;
		}
	}


	/**
	 * Method: getApplicationInformation();
	 *
	 * @return : String
	 */
	private String getApplicationInformation() {
		// retrieve app information
		try {
			// The package name, version code and version name are those of the installed app, not
			// of the update being downloaded.
			PackageInfo pinfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
			String moduleName = pinfo.packageName;
			String versionCode = pinfo.versionCode+"";
			String versionName = pinfo.versionName;

			// Builds a JSON-like string with single quotes and fixed app and company values.
			// installUpdate parses it again later to read versionName.
			String appInfo = "{'appName1': 'AcmeConnect','appDescription': '','packageName': '"+moduleName+"','versionCode': '"+versionCode+"','versionName': '"+versionName+"','updateMessage': '','apkFileName':''}";

			applicationName.setText("AcmeConnect");
			appDisc.setText("");
			appPackageName.setText(moduleName);
			appVersionCode.setText(versionCode);
			appVersion.setText(versionName);
			company_name.setText("Samplesoft Co.");
			author.setText("Samplesoft");
			return appInfo;

		} catch (Exception e) {
			Log.e("DEBUG", "Exception in retreving pkg info"+e.getMessage());
			// A null result flows into the task's appInfo and then into installUpdate's JSON
			// parsing.
			return null;
		}
	}

	/**
	 * Both back and the toolbar home button restart the login screen as the root of a fresh task,
	 * clearing the existing back stack.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		Intent newintent1 = new Intent(getApplicationContext(), Login_Activity.class);
		newintent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		newintent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		newintent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(newintent1);
	}
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent newintent1 = new Intent(getApplicationContext(), Login_Activity.class);
			newintent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			newintent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			newintent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(newintent1);
		}

		return super.onOptionsItemSelected(item);
	}
	/**
	 * Only the progress_bar_type id produces a dialog: a horizontal, non-cancelable bar scaled
	 * from 0 to 100.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case progress_bar_type:
				pDialog = new ProgressDialog(UpdateInfoActivity.this);
				pDialog.setMessage(getResources().getString(R.string.fileisdownloading));
				pDialog.setIndeterminate(false);
				pDialog.setMax(100);
				pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				pDialog.setCancelable(false);
				pDialog.show();
				return pDialog;
			default:
				return null;
		}
	}


	/**
	 * Async Task to download file from path and install it
	 */
	public class UpdateTaskOnActivityItself extends AsyncTask<String, String, String> {


		/**
		 * Besides these copies of the outer activity's values, the task also reads outer members
		 * directly: Token, appNewVersion, isDownloading, pDialog, getDownloadPath and convert.
		 */
		Context context;
		ProgressBar pbar;
		UpdateInfoActivity activity;
		TextView tv_progressString;
		String appInfo, webUrlOfApk, apkFileName, loggedOnUser, deviceID, appNewVersionName = "", pathOfUpdate;
		NotificationHelper notiHelper;
		FragmentManager fragmentManager;

		/**
		 * Number of KiB per request and per read buffer. It starts at 0 and is set by the HEAD
		 * request, which substitutes 512 when the header is missing or not positive.
		 */
		long chunkSize;

		/**
		 * Constructor : UpdateTaskOnActivityItself()
		 */
		public UpdateTaskOnActivityItself(Context context, String appInfo, ProgressBar pbar, TextView tv_progressString, String loggedOnUser, String webUrlOfApk, String apkFileName, String appNewVersionName, String deviceID, FragmentManager fragmentManager, UpdateInfoActivity activity) {
			this.pbar = pbar;
			this.tv_progressString = tv_progressString;
			this.context = context;
			this.appInfo = appInfo;
			this.loggedOnUser = loggedOnUser;
			this.webUrlOfApk = webUrlOfApk;
			this.apkFileName = apkFileName;
			this.appNewVersionName = appNewVersionName;
			this.deviceID = deviceID;
			this.activity = activity;
			// The notification helper is given the same target path the download writes to.
			notiHelper = new NotificationHelper(context, loggedOnUser, webUrlOfApk, apkFileName, appNewVersionName, deviceID, getDownloadPath(apkFileName));
			this.fragmentManager = fragmentManager;
		}


		/** UI thread
		 * Before starting background thread
		 * DEFAULT OVERRIDE
		 */
		protected void onPreExecute() {
			super.onPreExecute();

			// Triggers onCreateDialog, so pDialog exists before any onProgressUpdate call uses it.
			showDialog(progress_bar_type);
			notiHelper.createNotification();


		}


		/**
		 *
		 *
		 * Background intensive operation: sending request, receiving response, processing response
		 * Downloading file in background thread
		 *
		 */
		@Override
		protected String doInBackground(String... f_url) {
			// The varargs passed to execute are ignored; the URL and file name come from the
			// constructor.
			return downloadUpdateWithResumable(webUrlOfApk, apkFileName);
		}

		/**
		 * Returns "true" once the file on disk reaches the server-reported size. Any other outcome
		 * returns "DownloadResponse/<message>", and onPostExecute shows the part after the slash.
		 */
		public  String downloadUpdateWithResumable(String webUrlOfApk, String apkFileName) {

			long startTime=System.nanoTime();

			// Also sets chunkSize as a side effect, so it must run before any range header is
			// built.
			long lenghtOfFile=isFileAllreadtDownloadedCompleteted(webUrlOfApk);

			String savePathWithName=getDownloadPath(apkFileName);

			File f = new File(savePathWithName);
			pathOfUpdate=savePathWithName;
			long startingByte=0;

			// A zero size means the HEAD request failed, returned a status other than 200, or
			// reported no usable length.
			if(lenghtOfFile>0) {


				try {
					URL url =null;
					InputStream input = null;
					OutputStream output = null;
					// each pass requests the next range of the file; network errors retry the same range while a network is connected, else the download ends
					do {
						// Completion is judged only by file length against the HEAD size, checked
						// at the start of each pass, so a file already complete from an earlier
						// run returns "true" without any GET.
						if (lenghtOfFile <= f.length()) {
							if (output != null) {
								output.flush();
								output.close();
							}
							return "true";
						}

						HttpURLConnection connection = null;

						try {

							url = new URL(webUrlOfApk);
							connection = (HttpURLConnection) url.openConnection();
							connection.setRequestProperty("User-Agent", "ANDROID-DEVICE");

							boolean fileExists = f.exists();

							// A new file starts with bytes 0 to 1024. Range ends are inclusive, so
							// this first request asks for 1025 bytes.
							if (!fileExists) {
								connection.setRequestProperty("Range", "bytes=" + 0 + "-" + 1024);
							} else {
								Log.d("RESUMING:", "http download trying resume");
								long existingLength = f.length();
								// With chunkSize 512, each request spans 524288 bytes past the
								// current length. Near the end, the range is capped at the last
								// byte: for a 1,000,000-byte file with 800,000 on disk, the
								// request is bytes=800000-999999.
								if ((existingLength + (chunkSize * 1024)) > lenghtOfFile){
									connection.setRequestProperty("Range", "bytes=" + existingLength + "-" + (lenghtOfFile - 1));
								} else {
									connection.setRequestProperty("Range", "bytes=" + existingLength + "-" + (existingLength + (chunkSize * 1024)));
								}
							}


							byte data[] = null;

							connection.addRequestProperty("Token", Token);
							connection.setRequestMethod("GET");
							connection.connect();

							// A 200 means the server ignored the range and may send the whole
							// body; 206 is the ranged reply. Any other status ends the download
							// with an error.
							if (connection.getResponseCode() == HttpURLConnection.HTTP_OK || connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
								input = connection.getInputStream();
								input = new BufferedInputStream(input);
								boolean acceptsRanges = "bytes".equals(connection.getHeaderField("Accept-Ranges"));

								// download the file
								if (fileExists && connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
									Log.d("RESUMING:", "server resumed");
									// Appending happens only when the file already existed and the
									// server answered 206. A 200 reply, or a first request,
									// rewrites the file from the start.
									startingByte = f.length();
									output = new FileOutputStream(f.getAbsolutePath(), true);
								} else {
									output = new FileOutputStream(f);
								}

								// The read buffer is the same size as a requested range, chunkSize
								// KiB.
								data = new byte[(int) (1024 * chunkSize)];
								int total = 0;
								// Reads this whole response into the file before the loop
								// re-checks the file length.
								while ((total = input.read(data)) != -1) {
									startingByte += total;
									output.write(data, 0, total);
									output.flush();
								}

								// estimate the remaining time from the time spent so far
								long elapsedTime = System.nanoTime() - startTime;
								// Scales elapsed time by total/received. For example, 4 s elapsed
								// with 2,500,000 of 10,000,000 bytes received gives 16 s minus 4
								// s, which convert shows as 00:00:12.
								long remainingTime = elapsedTime * lenghtOfFile / startingByte - elapsedTime;
								String nsdlStr = convert(remainingTime);

								// Published values are the percentage, the time string and
								// "remaining"; onProgressUpdate depends on this order.
								publishProgress("" + (int) (startingByte * 100 / lenghtOfFile), nsdlStr, "remaining");
								isDownloading = true;
							} else {
								return "DownloadResponse" + "/Server Response not valid";
							}


						} catch(SocketException | UnknownHostException | SocketTimeoutException e){
							Log.e("DEBUG", "NetConnectivity is Low");
							Log.e("DEBUG", "Exception"+e.getMessage());


							// On a dropped or slow network, the version is recorded so the next
							// launch keeps the partial file.
							SharedPreferences.Editor editor = UpdateInfoActivity.this.
									getSharedPreferences("AppIsResume", Context.MODE_PRIVATE).edit();

							editor.putString("AppVersion", appNewVersion);
							editor.putString("ActivityReference", String.valueOf(this));
							editor.commit();
							isDownloading = false;
							// While a connection is still reported, the loop repeats the same
							// range. When it is gone, an empty third value makes onProgressUpdate
							// show the connectivity message and the download ends.
							if (!AndroidUtils.checkYourMobileDataConnection(context)) {

								publishProgress(new String[]{"" + (int) (startingByte * 100 / lenghtOfFile), "Check your network connectivity", ""});
								return "DownloadResponse" + "/Check your network connectivity";
							}

						} catch (UnsatisfiedLinkError | IOException e) {
							e.printStackTrace();
							return "DownloadResponse" + "/Server SideException";
						} catch (Exception e) {
							Log.e("DEBUG", "Well that didn't work out so well...");
							Log.e("DEBUG", "Exception"+e.getMessage());
							return "DownloadResponse" + "/Server SideException";
						} finally {
							// Streams are closed and cleared at the end of every pass, so each
							// range reopens the file in the mode chosen above.
							try {
								if (input != null) input.close();
								if (output != null) output.close();
							} catch (IOException ignored) {
							}
							input = null;
							output = null;
							if (connection != null) {
								connection.disconnect();
							}

						}

					} while (true);
				}catch (Exception e) {
					Log.e("DEBUG", "Well that didn't work out so well...");
					Log.e("DEBUG", "Exception"+e.getMessage());
					return "DownloadResponse" + "/Server SideException";
				}
			}else {
				isDownloading = false;
				// The "FileSize" text is what onPostExecute matches to show the "file not
				// available" message.
				return "DownloadResponse" + "/ FileSize";
			}
		}

		/**
		 * asks the server for the file size with a HEAD request and reads the chunk multiplier,
		 * returns the length of the file, or 0 if it could not be determined
		 * @param url
		 * @return
		 */
		private long isFileAllreadtDownloadedCompleteted(String url){
			// Stays 0 unless the HEAD reply is 200 with a parseable Content-Length.
			long lengthOfFile = 0;
			HttpURLConnection connection =null;
			try {

				URL urlMain = new URL(url);
				connection = (HttpURLConnection) urlMain.openConnection();


				connection.addRequestProperty("Token", Token);
				connection.setRequestMethod("HEAD");

				connection.connect();


				// A missing header makes parseLong throw NumberFormatException, which is caught
				// below and leaves the size at 0.
				long contentLength = Long.parseLong(connection.getHeaderField("Content-Length"));

				if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

					// The server can set the chunk size through a custom "ChunkingMultiplier"
					// header, given in KiB units.
					if(connection.getHeaderField("ChunkingMultiplier")!=null && !connection.getHeaderField("ChunkingMultiplier").equalsIgnoreCase("")){
						chunkSize = Long.parseLong(connection.getHeaderField("ChunkingMultiplier"));
					}

					if (contentLength <= 0){
						contentLength = 0;}
					// The 512 fallback applies only on a 200 reply; otherwise chunkSize stays at
					// its earlier value.
					if (chunkSize <= 0) chunkSize = 512;

					lengthOfFile = contentLength;
				}
			} catch (IOException | NumberFormatException e) {
				e.printStackTrace();
			}finally {
				if(connection != null)connection.disconnect();
			}
			return lengthOfFile;
		}




		/**
		 * Updating progress bar
		 * */
		protected void onProgressUpdate(String... progress) {
			// setting progress percentage
			super.onProgressUpdate(progress);
			// progress[1] carries the remaining-time string or a message, not a speed; progress[2]
			// is "remaining" or empty.
			String speed = progress[1];
			String timeRemaining = progress[2];
			if(speed != null && timeRemaining != null){
				Log.i("speed onprogressupdate", speed);
				Log.i("Time Remaining ", timeRemaining);

				// An empty third value is the signal from the network-exception path to show the
				// connectivity message.
				if(timeRemaining != null && timeRemaining.equalsIgnoreCase("")){
					pDialog.setMessage("Check your network connectivity");
					tv_progressString.setText("Check your network connectivity");
				}else{
					pDialog.setMessage(getResources().getString(R.string.fileisdownloading)+"\n\n" + speed + "   " + timeRemaining);
					tv_progressString.setText(getResources().getString(R.string.fileisdownloading));
				}

			}else{
				Log.i("speed ", "null");
				Log.i("Time Remaining", "null");
			}

			// The first value is always an integer percentage string, so parseInt succeeds for
			// both publish sites.
			pDialog.setProgress(Integer.parseInt(progress[0]));
			notiHelper.progressUpdate(Integer.parseInt(progress[0]), speed, "");
		}

		/**
		 * After completing background task
		 * *****/
		protected void onPostExecute(String file_url) {
			// dismiss the dialog after the file was downloaded
			try {
				dismissDialog(progress_bar_type);
			} catch (Exception e) {
				Log.i("DEBUG", "DISMISS DIALOG EXCEPTION");
			}
			pbar.setVisibility(View.GONE);
			// Only the exact success result "true" passes this test; every failure string contains
			// "DownloadResponse".
			if (file_url != null && !file_url.equalsIgnoreCase("") && !(file_url.contains("DownloadResponse"))) {
				notiHelper.completed(true);
				tv_progressString.setText(("update Downloaded"));
				Toast.makeText(context,
						"update Downloaded", Toast.LENGTH_LONG)
						.show();



				try {
					// installing updated application
					installUpdate();
					JSONObject HttpResponseDataJSON = null;
					try {
						HttpResponseDataJSON = new JSONObject(appInfo);
					} catch (JSONException e) {
						e.printStackTrace();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}else {
				notiHelper.completed(false);
				tv_progressString.setText("Download failed, please click on Try Again");
				// When a connection is still present, the text after "DownloadResponse/" decides
				// the message shown.
				if (!AndroidUtils.checkYourMobileDataConnection(UpdateInfoActivity.this)) {
					Snackbar.make(appUpdateButton, "No Internet Connectivity", Snackbar.LENGTH_LONG).show();
				} else {

					// Changes the button label so the next tap is offered under a contact message
					// instead of a retry.
					if(file_url.contains("FileSize")){
						activity.appUpdateButton.setText("Please contact to acme tech team");
						tv_progressString.setText("file not Available");
					}else{
						// For "DownloadResponse/Server SideException", element 1 of the split is
						// "Server SideException".
						Snackbar.make(appUpdateButton, file_url.split("/")[1], Snackbar.LENGTH_LONG).show();
					}
				}

				// Making the button visible again lets the user retry, and a retry resumes from
				// the file already on disk.
				activity.appUpdateButton.setVisibility(View.VISIBLE);


			}


			super.onPostExecute(file_url);
		}

		private void installUpdate() throws JSONException {
			// setup install application after downloading apk file
			Toast.makeText(context, "Installing...", Toast.LENGTH_LONG)
					.show();
			Log.i("DEBUG", "installing...");

			JSONObject HttpResponseDataJSON = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				try {
					// allow handing a file:// uri to the package installer
					Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
					m.invoke(null);

					Log.i("DEBUG", "installing...");
					Intent intentInstall = new Intent();
					intentInstall.setAction(Intent.ACTION_VIEW);
					intentInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// Points the installer at the absolute path recorded by
					// downloadUpdateWithResumable, using the APK MIME type.
					intentInstall.setDataAndType(Uri.parse("file://" + pathOfUpdate), "application/vnd.android.package-archive");
					Log.d("DEBUG", "About to install new .apk");
					getApplicationContext().startActivity(intentInstall);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(context, "Install failed", Toast.LENGTH_LONG).show();
				}
			} else {
				Log.i("DEBUG", "installing...");
				Intent intentInstall = new Intent();
				intentInstall.setAction(Intent.ACTION_VIEW);
				intentInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentInstall.setDataAndType(Uri.parse("file://" + pathOfUpdate), "application/vnd.android.package-archive");
				Log.d("DEBUG", "About to install new .apk");
				getApplicationContext().startActivity(intentInstall);
			}

			try {
				// Parses the installed app's info string again; if parsing fails,
				// HttpResponseDataJSON remains null before getString is called on it.
				HttpResponseDataJSON = new JSONObject(appInfo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			String packageName = HttpResponseDataJSON.getString("versionName");

		}

	}



	/**
	 * Method: getDownloadPath()
	 *
	 * @param
	 * @return : String
	 */
	public String getDownloadPath(String apkFileName) {
		// Files go under the app-specific external files directory, in an ACME_APP_UPDATE/update
		// subfolder.
		String localPathString = getExternalFilesDir(null) + "/ACME_APP_UPDATE/update/";

		String savePathWithName = localPathString + apkFileName;
		// Returns the same path for the same name on every call; any earlier file at that path is
		// left untouched here.
		new File(localPathString).mkdirs(); // create folder if is not there

		return savePathWithName;

	}

	// method to convert nanoseconds to time format
	public String convert(long nanos) {

		// Each unit is wrapped to its own range, so 3,725 s gives 01:02:05. Hours wrap at 24, so
		// 25 hours shows as 01.
		int seconds = (int) TimeUnit.NANOSECONDS.toSeconds(nanos)%60 ;
		int minutes = (int) TimeUnit.NANOSECONDS.toMinutes(nanos)%60 ;
		int hours   = (int) TimeUnit.NANOSECONDS.toHours(nanos)%24;

		// Always zero-padded to two digits per field, HH:MM:SS.
		return String.format("%02d:%02d:%02d",hours,minutes,seconds);

	}



	protected void onPause() {
		super.onPause();
	}


	/**
	 * stores the version being downloaded so the download can be resumed later
	 * Override method: onStop
	 */
	@Override
	protected void onStop() {
		// Records the version only while a download is marked active, so the next onCreate keeps
		// the partial file for this version.
		if (isDownloading) {
			SharedPreferences.Editor editor = UpdateInfoActivity.this.
					getSharedPreferences("AppIsResume", Context.MODE_PRIVATE).edit();

			editor.putString("AppVersion", appNewVersion);
			editor.commit();
			Log.i("Onstop Call", "Onstop Call");
		}
		super.onStop();
	}

	protected void onDestroy() {
		// Repeats the onStop save, in case the activity is destroyed while a download is marked
		// active.
		if (isDownloading) {
			SharedPreferences.Editor editor = UpdateInfoActivity.this.
					getSharedPreferences("AppIsResume", Context.MODE_PRIVATE).edit();
		
				editor.putString("AppVersion", appNewVersion);
				editor.commit();
				Log.i("Ondestroy Call", "Ondestroy Call");
		}
		super.onDestroy();

	}

	static String value;

}
