/*
 * Runs as an Android background task that takes a message and a file path as parameters.
 * Afterwards, on the UI thread, it starts the attendance and picture sync service, but only when
 * the user has not chosen offline mode and mobile data is available. The credentials sent to the
 * service come from the fileInfo array given to the constructor, which must hold at least seven
 * entries.
 */
package com.zennelio.attendance.steganography;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.zennelio.attendance.R;
import com.zennelio.attendance.androidservices.AttendenceAndPicSyncService;
import com.zennelio.attendance.utils.AndroidUtils;

public class SteganographyThread extends AsyncTask<String, Integer, Boolean>{
	Context ctx;
	String[] fileInfo;
	String absoluteFilePathSource;
	private static final String PREFS_NAME = "ZennelioCamPref";
	public SteganographyThread(Context _ctx, String[] _fileInfo) {
		ctx = _ctx;
		fileInfo = _fileInfo;
	}
	
	
	@Override
	protected Boolean doInBackground(String... params) {
		// params[0] is the message and params[1] is the source path, so at least two parameters
		// are required.
		absoluteFilePathSource = params[1];
		Boolean encodingDone = false;
		String message = params[0];
		F5StegnographyMain steg = null;
		try {
			steg = new F5StegnographyMain();
			String steno =ctx.getResources().getString(R.string.steganoPassword); 
		}catch(Exception ex) {
			Log.e("DEBUG", "exception in stenography: " + ex);
		}
		return encodingDone;
	}
	/*work to be done after the background task completes*/
	@Override
	protected void onPostExecute(Boolean result) {
		SharedPreferences prefs  = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// Defaults to online when this preference has never been stored.
		boolean isUserOfflineSelected = prefs.getBoolean("isUserOfflineSelected", false);
	
		boolean isDataConnectionAvailable = AndroidUtils.checkYourMobileDataConnection(ctx);	
		if(!isUserOfflineSelected) { // if offline is not selected then only call web service
			if(isDataConnectionAvailable) {
				// Starts the service regardless of the result returned by the background step.
				Intent serviceCallIntent = new Intent(ctx, AttendenceAndPicSyncService.class);
				serviceCallIntent.putExtra("loggedOnUser", fileInfo[4]);
				serviceCallIntent.putExtra("loggedOnUserPassword", fileInfo[6]);
				ctx.startService(serviceCallIntent);
			}
		}
	}
}
