/*
 * Dumps recent logcat output to a text file on external storage, headed by the SDK level, device
 * model and app version. writeLOG first logs a unique marker, then creates the file and copies
 * logcat into it until that marker appears, so the dump ends at the moment of the call. pkgInfo is
 * only read here, so the version line shows (null) unless it is assigned before the call.
 */
package com.zennelio.attendance.exception;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ExceptionUtility {
	
	Context ctx;
	PackageManager pkgManager;
	PackageInfo pkgInfo = null;
	/**
	 * Replaced on each writeLOG call; the nanoTime suffix keeps one dump's marker distinct from
	 * another's and from the bare marker the crash handler logs.
	 */
	private String logMarker = "!@#$";
	
	public void writeLOG(){
		// marker line that ends the captured log in writeLogIntoFile
		logMarker = "!@#$" + System.nanoTime();
		Log.e("DEBUG", logMarker);
		String logFileName = createLogFileName();
		if (logFileName == null)
			return;
		String logCmd = getLogCmdOnLogcat();
		writeLogIntoFile(logFileName, logCmd);
	}
	private void writeLogIntoFile(String logFileName, String logCmd) {
		
		Process process = null;
		InputStreamReader iStrReader = null;
		BufferedReader bfReader = null;
		FileWriter fwriter = null;
		String info = "";
		try{
			// Without -d, logcat keeps streaming, so the marker check below is what ends the read,
			// and the finally block kills the process.
			process = Runtime.getRuntime().exec(logCmd);
			iStrReader = new InputStreamReader(process.getInputStream());
			fwriter = new FileWriter(logFileName);
			
			info += "ANDROID VERSION : " + android.os.Build.VERSION.SDK_INT + "\n";
            info += "DEVICE : " + android.os.Build.MODEL + "\n";
            info += "App Version : "
	                + (pkgInfo == null ? "(null)" : (pkgInfo.versionCode + " " + pkgInfo.versionName)) + "\n";
			fwriter.write(info );
			bfReader = new BufferedReader(iStrReader);
			String str = "";
			while(true){
				str = bfReader.readLine();
				if(str.contains(logMarker))
					break;
				
				fwriter.write(str + "\n");
			}
			
			bfReader.close();
			iStrReader.close();
			fwriter.close();
		}catch (IOException e) {
			 // file management exception, probably not writable
             Log.e("ExceptionUtility", "Could not write log file", e);
	        } finally {
	        	if (process != null)
	        		process.destroy();
	        }
	}
	private String getLogCmdOnLogcat() {
		int sdkBuild = android.os.Build.VERSION.SDK_INT;
        // The filter keeps ActivityManager at info level and the DEBUG tag at debug level and
        // silences every other tag; -v time adds a timestamp to each line.
        return "logcat -v time ActivityManager:I DEBUG:D *:S";
		
	}
	private String createLogFileName() {
		String androidDevice = android.os.Build.MODEL;
        if(!androidDevice.startsWith(android.os.Build.MANUFACTURER)) {
            androidDevice = android.os.Build.MANUFACTURER + " " + androidDevice;
        }
        Locale l = new Locale("en");
        String finalDir = Environment.getExternalStorageDirectory()+"/"+"ZennelioCam/logs/";
        // kk counts hours 1 to 24, so just after midnight the name shows 24 rather than 00.
        String baseFileName = "log" + "_" + ( new SimpleDateFormat("yyyyMMdd_kkmmss", l).format(new Date()) );
        File file = new File(finalDir);
        file.mkdirs();	// create results parent directory (no-op if already exists)
        
        File floc = null;
        try{
	        // createTempFile inserts a random number between prefix and suffix, so two dumps in
	        // the same second still get separate files.
	        floc = File.createTempFile(baseFileName, ".txt", file);
        }catch(IOException e){
	        Log.e("ExceptionUtility", "Could not create log file", e);
	        return null;
        }
        
        return floc.getAbsolutePath();
	}
	

}
