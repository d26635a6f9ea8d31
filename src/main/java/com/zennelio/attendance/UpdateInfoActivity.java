/*
 * Shows the running app's package details and, when opened normally with a network connection,
 * downloads an update APK into app-specific external storage, resuming a partial file when the
 * server honours byte ranges. onCreate reads the launch extras, fills the info views, clears other
 * files from the update folder and starts the inner AsyncTask. When opened with isFromNotification
 * set to "true", it skips the download and shows the install prompt for the given path instead.
 * The task drives both a progress dialog, built in onCreateDialog, and a NotificationHelper
 * notification, then opens AlertUpdateNowOrLater with the downloaded file's path on success.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zennelio.attendance.database.thread.ThreadToSendConfirmationOnAppUpdate;
import com.zennelio.Registration_OTP_Login_Class.AlertDialog.AlertUpdateNowOrLater;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.update.NotificationHelper;
import com.zennelio.attendance.utils.AndroidUtils;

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

public class UpdateInfoActivity extends Activity {
	private TextView tv_appName,tv_appDesc,tv_appPackageName,tv_appVersionCode,tv_appVersion,tv_company_name,tv_author;
	private String appInforr,apkFileName;
	private ProgressBar pbar;
	private ProgressDialog pDialog;
	private String loggedOnUser,webUrlOfApk,appNewVersion,deviceID;
	/**
	 * Dialog id passed to showDialog and dismissDialog and matched in onCreateDialog.
	 */
	public static final int progress_bar_type = 0; 
	TextView tv_updateText;
	/**
	 * Defaults to "false", so the download branch runs when the activity is started without
	 * extras.
	 */
	private String isFromNotiFication="false";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_info);
		// Replaces the process-wide default handler, so uncaught exceptions on threads without
		// their own handler go to MyExceptionHandler.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
		
		
		// Missing keys leave the matching field null; isFromNotification falls back to "false"
		// when absent.
		Bundle extras = getIntent().getExtras();
		if(extras!=null)
		{
			loggedOnUser = extras.getString("loggedOnUser");
			webUrlOfApk = extras.getString("webUrlOfApk");
			apkFileName = extras.getString("apkFileName");
			appNewVersion = extras.getString("appNewVersion");
			deviceID = extras.getString("deviceID");
			isFromNotiFication = extras.getString("isFromNotification", "false");
		}
		tv_updateText = findViewById(R.id.progressString);
		tv_appName = findViewById(R.id.appName);
		tv_appPackageName = findViewById(R.id.appPackageName);
		tv_appVersion = findViewById(R.id.appVersion);
		tv_appVersionCode = findViewById(R.id.appVersionCode);
		tv_appDesc = findViewById(R.id.appDisc);
		tv_company_name = findViewById(R.id.company_name);
		tv_author = findViewById(R.id.author);
		pbar = findViewById(R.id.progressBar1);
		// Must run after the views are looked up, because getApplicationInformation writes into
		// them; it returns the JSON text or null on failure.
		appInforr = getApplicationInformation();
		boolean isNetConnected = AndroidUtils.checkYourMobileDataConnection(this);
		// A value other than "true" or "false", compared without case, takes neither branch and
		// only the info views are shown.
		if(isFromNotiFication.equalsIgnoreCase("false"))
		{
			if(isNetConnected)
			{
				pbar.setVisibility(View.VISIBLE);
				tv_updateText.setVisibility(View.VISIBLE);
				tv_updateText.setText(getResources().getString(R.string.please_wait));
				try
				{
					// Same folder getDownloadPath uses. Every file whose name differs from
					// apkFileName is deleted, so a partial download of the current APK survives
					// for resuming while other files go. If the folder does not exist, listFiles
					// yields null and the resulting exception is only logged.
					File f = new File(getExternalFilesDir(null)+"/SampleCam/update"+"/tCam/");
					for(File singleFile : f.listFiles())
					{
						if(!singleFile.getName().equals(apkFileName))
						{
							singleFile.delete();
						}
					
					}
				}
				catch(Exception e)
				{
					Log.i("DEBUG", "Exception occured");
				}
				
				
			     // The activity is passed as the task's Context, and the progress views are handed
			     // over so the task can update them.
			     new UpdateTaskOnActivityItself(UpdateInfoActivity.this, appInforr, pbar,tv_updateText,loggedOnUser,webUrlOfApk,apkFileName,appNewVersion,deviceID,getFragmentManager()).execute();
			}
			else
			{
				Toast.makeText(this, "You are not connected to the internet!"+"\n"+"Please check your data connection!", Toast.LENGTH_LONG).show();
			}
		}
		else if(isFromNotiFication.equalsIgnoreCase("true"))
		{
			Bundle extrasOfIntent = getIntent().getExtras();
			if(extrasOfIntent!=null)
			{
				// Path of the already downloaded APK, supplied by the notification that launched
				// this activity.
				String pathOfUpdate = extrasOfIntent.getString("pathOfUpdate");
				org.json.JSONObject json = null;
				try {
					// versionName comes from the JSON built by getApplicationInformation, so it is
					// the version name of the installed package.
					json = new org.json.JSONObject(appInforr);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				String appNewVersionName = null;
				try {
					appNewVersionName = json.getString("versionName");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				NotificationHelper notiHelper = new NotificationHelper();
				// The download notification is cleared before the install prompt appears.
				notiHelper.cancelNotification((NotificationManager)getSystemService(NOTIFICATION_SERVICE));
				AlertUpdateNowOrLater alert = new AlertUpdateNowOrLater(UpdateInfoActivity.this,pathOfUpdate,deviceID,appNewVersionName,appNewVersion,loggedOnUser);
				alert.setCancelable(false);
				alert.show(getFragmentManager(), "Alert");
			}
			
			
		}
		
	}
	
	
	
	/**
	 * Called by the framework on the first showDialog(progress_bar_type); the activity keeps the
	 * dialog for that id. pDialog must be set here before onProgressUpdate uses it, and the
	 * maximum of 100 matches the percentage the task publishes.
	 */
	@Override
	protected Dialog onCreateDialog(int id) 
	{
		switch(id)
		{
		case progress_bar_type:
			pDialog = new ProgressDialog(this);
			pDialog.setMessage(getResources().getString(R.string.fileisdownloading));
			pDialog.setIndeterminate(false);
			pDialog.setMax(100);
			pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			pDialog.setCancelable(true);
			pDialog.show();
			return pDialog;
		default:
			return null;
		}
		
	}
	
	// Getting Information of the current App
	private String getApplicationInformation()
	{
		try
		{
		     PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		     final String pkgname = pinfo.packageName;
		     final String vc = pinfo.versionCode+"";
		     final String vn = pinfo.versionName;
		     
		     // Single-quoted keys and values are accepted by the org.json parser; updateMessage
		     // and apkFileName are left empty.
		     String json = "{'appName': 'SampleCam'," +
		    		       "'appDescription': 'An android client to take attendance.'," + 
		    			   "'packageName': '"+ pkgname +"',"+ 
		    			   "'versionCode': '"+ vc +"',"+  
	       				   "'versionName': '"+ vn +"',"+  
	       				   "'updateMessage': ''," +
	       				   "'apkFileName':''}";
		    
		   
		 	       				   
		     tv_appName.setText("AppName : " +"SampleCam");
		     tv_appDesc.setText("AppDescription : "+"An android client to take attendance.");
		     tv_appPackageName.setText("PackageName : "+ pkgname);
		     
		     tv_appVersionCode.setText("VersionCode : "+ vc);
		     tv_appVersion.setText("VersionName : "+ vn);
		     tv_company_name.setText("Company : Example Corp");
		     tv_author.setText("Author : A. Developer");
		     
		     // The author text is filled in but the view is then hidden.
		     tv_author.setVisibility(View.GONE);
		     
		     
		     return json;
		}
		catch(Exception e)
		{
			     Log.e("DEBUG","Exception in retreving pkg info"+e);
		         return null;
		}
	}
		
	public void update(View v)
	{
		
	}
	
	
	/**
	 * Inner, non-static task, so it can call the activity's showDialog, dismissDialog,
	 * getResources and getExternalFilesDir and use pDialog. The Boolean result is true only when
	 * the whole response stream was copied to disk.
	 */
	class UpdateTaskOnActivityItself extends AsyncTask<String, String, Boolean>{
		  
			ProgressBar pbar;
			TextView tv_progressString;
		        String appInfo,loggedOnUser,webUrlOfApk,apkFileName,pathOfUpdate;
		        String appNewVersionName = "",deviceID="";
		        NotificationHelper notiHelper;
		        FragmentManager fragmentManager;
		        Context context;
		   public UpdateTaskOnActivityItself(Context context,String appInfo,ProgressBar pbar,TextView tv_progressString,String loggedOnUser,String webUrlOfApk,String apkFileName,String appNewVersionName,String deviceID,FragmentManager fragmentManager)
		   {
			   this.pbar = pbar;
			   this.tv_progressString = tv_progressString;
			   this.context = context;
			   this.appInfo = appInfo;
			   this.loggedOnUser = loggedOnUser;
			   this.webUrlOfApk = webUrlOfApk;
			   this.apkFileName = apkFileName;
			   this.appNewVersionName = appNewVersionName;
			   this.deviceID = deviceID;
			   // getDownloadPath creates the update folder as a side effect and gives the helper
			   // the final file path.
			   notiHelper =  new NotificationHelper(context,loggedOnUser,webUrlOfApk,apkFileName,this.appNewVersionName,this.deviceID,getDownloadPath(apkFileName));
			   this.fragmentManager = fragmentManager;
			   
		   }
		    
		   @Override
		    protected void onPreExecute() {
		        super.onPreExecute();
			   // The dialog is shown before the notification is created, so both exist before the
			   // first progress update.
			   showDialog(progress_bar_type); 
			   notiHelper.createNotification();
		    }   
			@Override
			protected Boolean doInBackground(String... aurl) {
				     // The varargs are ignored; URL and file name come from the constructor.
				     return downloadUpdateWithResumable(this.webUrlOfApk,this.apkFileName);
			}           

			// Progress Update Code  

			@Override
			protected void onProgressUpdate(String... progress)
			{
				super.onProgressUpdate(progress);
				// progress holds the percentage, speed text and remaining-time text. The first
				// publish after a resume passes nulls for the last two, so only the bar moves and
				// the message keeps its earlier text.
				String downLoadingSpeed = progress[1];
				String remainingTime = progress[2];
				if(downLoadingSpeed!=null && remainingTime!=null)
				{
					
					pDialog.setMessage(getResources().getString(R.string.fileisdownloading)+"\n\n"+progress[1]+"   "+progress[2]);
				}
				pDialog.setProgress(Integer.parseInt(progress[0]));
            	notiHelper.progressUpdate(Integer.parseInt(progress[0]),downLoadingSpeed,remainingTime);
			}
			private boolean downloadUpdateWithResumable(String urlOfUpdate,String fileName)
			{
				// Deletes the local file when its length equals the server's content length, so a
				// finished earlier download is fetched fresh instead of being resumed with an
				// empty range.
				isFileAllreadtDownloadedCompleteted(urlOfUpdate, fileName);
				String destination = getDownloadPath(fileName);
				File downloadFile = new File(destination);
				pathOfUpdate = destination;
				OutputStream output = null;
				BufferedInputStream buffInput = null;
				try
				{
					URL url = new URL(urlOfUpdate);
					URLConnection connection = url.openConnection();
					connection.setRequestProperty("User-Agent", "ANDROID-DEVICE");
					//set the range header here
					boolean partialDownload = downloadFile.exists();
					if (partialDownload){
					    Log.d("RESUMING:", "http download trying resume");
					    // For example, 400000 bytes on disk sends "bytes=400000-".
					    connection.setRequestProperty("Range", "bytes=" + downloadFile.length() + "-");
					}
					connection.connect();
					InputStream input = connection.getInputStream();
					buffInput = new BufferedInputStream(input);
					// A resume counts as accepted when the server advertises "Accept-Ranges:
					// bytes" or answers with 206 Partial Content.
					boolean rangesAreSupported = "bytes".equals(connection.getHeaderField("Accept-Ranges"))
							|| (connection instanceof HttpURLConnection && ((HttpURLConnection) connection).getResponseCode() == HttpURLConnection.HTTP_PARTIAL);
					long downloadedBytes = 0;
					long availableBytes;
					if (partialDownload){
					        // Total equals the bytes still to come plus those on disk. With 400000
					        // on disk and a content length of 600000, the total is 1000000 and the
					        // first publish is 40, and the file is opened for appending.
					        availableBytes = connection.getContentLength() + downloadFile.length();
					    if (rangesAreSupported){
					        Log.d("RESUMING:", "server resumed");
					        downloadedBytes = downloadFile.length();
					        publishProgress(""+(int)((downloadedBytes*100)/availableBytes), null, null);
					        output = new FileOutputStream(downloadFile, true);
					    } else {
					        // The server sent the whole file, so the file is truncated and
					        // counting restarts from zero.
					        availableBytes = connection.getContentLength();
					        output = new FileOutputStream(downloadFile);
					    }
					}
					else
					{
					    output = new FileOutputStream(downloadFile);
					    availableBytes = connection.getContentLength();
					}
					// Each 16 KiB chunk is flushed right after writing, so the file's length on
					// disk tracks progress for a later resume.
					byte buffer[] = new byte[1024*16];
					int read;
					long startTime=0,endTimeTime = 0,timeElapsed=0,bytesDownloadedForACertainInterval = 0,remainingTimeInSeconds = 0;
					long remainingBytes = availableBytes;
					String downloadSpeed = null,remainingTime = null;
					startTime = System.currentTimeMillis();
					while ((read = buffInput.read(buffer)) != -1) 
					{
						
					    downloadedBytes += read;
					    output.write(buffer, 0, read);
					    output.flush();
					    bytesDownloadedForACertainInterval += read;
					    remainingBytes = remainingBytes - read;
					    // Milliseconds elapsed since the start of the current measuring window.
					    endTimeTime = System.currentTimeMillis()-startTime;
					    
					    // Recalculate speed and remaining time every half second
					    if(endTimeTime>=500)
					    {
					    	timeElapsed = endTimeTime;
					    	// Speed is window bytes times 1000 over window milliseconds. For
					    	// example, 300000 bytes in 600 ms gives 500000 bytes/second, and with
					    	// 1500000 bytes left the remaining time is ceil(3.0) = 3 seconds. The
					    	// counters then reset for the next window.
					    	downloadSpeed = ((1000*bytesDownloadedForACertainInterval)/timeElapsed)+"bytes/second";
					    	remainingTimeInSeconds = (long) Math.ceil((double)remainingBytes/(((1000*bytesDownloadedForACertainInterval)/timeElapsed)));
					    	remainingTime = remainingTimeInSeconds+" Seconds Remaining";
					    	Log.i("Downloading Speed", downloadSpeed);
					    	Log.i("Remaining Time", remainingTime);
					    	bytesDownloadedForACertainInterval = 0;
				    		startTime = System.currentTimeMillis();
					    }
					    // Published after every chunk. The speed and time strings keep their last
					    // values between windows and stay null until the first 500 ms have passed.
					    publishProgress(""+(int)((downloadedBytes*100)/availableBytes) ,downloadSpeed , remainingTime);
					}
					output.flush();
					output.close();
					buffInput.close();
					return true;
				}
				catch(Exception e)
				{
					// Any failure, whether a bad URL, a network error or an I/O error, yields
					// false and leaves the partial file in place for the next attempt.
					Log.e("DEBUG", "Well that didn't work out so well...");
					Log.e("DEBUG", e.getMessage());
					return false;
				}
				finally
				{
					// Closes the streams again on every path; errors from closing are ignored.
					try { if (output != null) output.close(); } catch (IOException e) { }
					try { if (buffInput != null) buffInput.close(); } catch (IOException e) { }
				}
				
			}
			/**
			 * Uses a separate connection only to read the server's content length. It returns
			 * false if the URL cannot be opened. A length of -1, meaning unknown, never matches a
			 * file size.
			 */
			private boolean isFileAllreadtDownloadedCompleteted(String urlOfUpdate,String fileName)
			{
				boolean isFileCompletelyDownloadedFromServer = false;
				URL url=null;
				URLConnection connection = null;
				try {
					url = new URL(urlOfUpdate);
					connection= url.openConnection();
					connection.connect();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if(connection == null)
				{
					return false;
				}
				int fileSizeOnServer = connection.getContentLength();
				if (connection instanceof HttpURLConnection)
				{
					((HttpURLConnection) connection).disconnect();
				}
				// Same folder as getDownloadPath, but this path does not create it.
				String destination = getExternalFilesDir(null)+"/SampleCam/update"+"/tCam/";
				destination += fileName;
				File fileInMobile = new File(destination);
				if(fileInMobile.exists())
				{
					long fileSizeInMobile = fileInMobile.length();
					if(fileSizeInMobile == fileSizeOnServer)
					{
						// True only when a size-matching file was actually deleted.
						isFileCompletelyDownloadedFromServer = fileInMobile.delete();
					}
				}
				return isFileCompletelyDownloadedFromServer;
			}
			@Override
			protected void onPostExecute(Boolean isDownloadSuccessful)		
			{
				try
				{
					// dismissDialog throws if the dialog with this id was never shown, so the
					// exception is caught and logged.
					dismissDialog(progress_bar_type);
				}
				catch(Exception e)
				{
					Log.i("DEBUG", "DISMISS DIALOG EXCEPTION");
				}
				pbar.setVisibility(View.GONE);
				if(isDownloadSuccessful)
				{
					notiHelper.completed(true);
					tv_progressString.setText("update Downloaded");
					Toast.makeText(context, "update Downloaded", Toast.LENGTH_LONG).show();
				
					org.json.JSONObject json = null;
					try {
						json = new org.json.JSONObject(appInfo);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					String appNewVersionName;
					try
					{
						// The installed version name from appInfo is passed along with the
						// activity's appNewVersion extra.
						appNewVersionName = json.getString("versionName");
						final AlertUpdateNowOrLater alert = new AlertUpdateNowOrLater(UpdateInfoActivity.this,pathOfUpdate,deviceID,appNewVersionName,appNewVersion,loggedOnUser);
						alert.setCancelable(false);
						alert.show(getFragmentManager(), "Alert");
					
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
	
				}
				else
				{
                    // The file stays on disk, so the next download resumes from its current
                    // length.
                    notiHelper.completed(false);
					tv_progressString.setText("Download failed,will be resumed on next attempt !");
					Toast.makeText(context, "Download failed,will be resumed on next attempt !", Toast.LENGTH_LONG).show();
				}
		 
				super.onPostExecute(isDownloadSuccessful);  
			}
			/**
			 * Opens the system installer through an ACTION_VIEW intent. The content URI comes from
			 * the FileProvider authority "<package>.fileprovider", and read permission on it is
			 * granted. It then reports the update with ThreadToSendConfirmationOnAppUpdate,
			 * passing the installed version name and the task's new version name.
			 */
			private void installUpdate() throws JSONException
			{
				Toast.makeText(context, "Installing...", Toast.LENGTH_LONG).show();
				Log.i("DEBUG", "installing...");
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				// setFlags replaces any existing flags, so the read-permission flag is added
				// afterwards with addFlags to keep both.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(pathOfUpdate)),
				        "application/vnd.android.package-archive");
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				
				tv_progressString.setText("update Installed");
				Log.d("DEBUG", "About to install new .apk");
				context.startActivity(intent);
				
				org.json.JSONObject json = null;
				try {
					json = new org.json.JSONObject(appInfo);
				} catch (JSONException e)
				{
					e.printStackTrace();
				}
				String appNewVersionName = json.getString("versionName");
				new ThreadToSendConfirmationOnAppUpdate(context,deviceID,appNewVersionName,this.appNewVersionName,loggedOnUser).execute();
			
			}
			
			/**
			 * Builds the path under app-specific external storage and runs mkdirs on every call.
			 * The path is returned whether or not the folder could be created.
			 */
			private String getDownloadPath(String fileName)
			{
				String directory = getExternalFilesDir(null)+"/SampleCam/update"+"/tCam/";
				String destination = directory + fileName;
				File path = new File(directory);
				path.mkdirs();
				return destination;
			}
			
	}
	
}
