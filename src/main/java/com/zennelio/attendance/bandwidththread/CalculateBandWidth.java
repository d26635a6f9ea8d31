/*
 * Measures upload and then download throughput against the server address held in the bandwidthUrl
 * string resource, on a background thread, and shows both figures in a dialog. The progress bar is
 * shown in onPreExecute. doInBackground posts 1048576 random bytes, then fetches a GET response,
 * and each step writes its rate as a string into the private "SharedPrefBandWidth" preferences.
 * onPostExecute reads those two keys back, so the dialog shows whatever is stored there, including
 * a value from an earlier run when a step failed this time. It then starts a
 * sendTeacherAttendanceInfoToServer task with "BW" and hides the bar.
 */
package com.zennelio.attendance.bandwidththread;

import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.ProgressBar;

import com.zennelio.attendance.R;
import com.zennelio.attendance.dialogs.CommonMessageDialog;
import com.zennelio.attendence.messagethread.sendTeacherAttendanceInfoToServer;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.SecureRandom;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * publishProgress is never called, so the Long progress type carries nothing.
 */
public class CalculateBandWidth extends AsyncTask<Void, Long, Boolean> {
	
	/**
	 * Used on the worker thread for resources and preferences, and on the UI thread for the
	 * dialog.
	 */
	Context context;
	/**
	 * May be null; each use is guarded.
	 */
	ProgressBar BandwidthCalculationprogressBar;
	/**
	 * The result dialog is shown through this manager once the task has finished.
	 */
	FragmentManager fragmentManager;
    
    public CalculateBandWidth(Context context,ProgressBar BandwidthCalculationprogressBar,FragmentManager fragmentManager) {
        this.context = context;
        this.BandwidthCalculationprogressBar=BandwidthCalculationprogressBar;
        this.fragmentManager=fragmentManager;
    }   
    
    @Override
    protected void onPreExecute() {
    	if(BandwidthCalculationprogressBar!=null)
    	{
    		BandwidthCalculationprogressBar.setVisibility(ProgressBar.VISIBLE);
    	}    	    	
    }
    
	@Override
	protected Boolean doInBackground(Void... params) {
		// Upload runs first and download second, never at the same time. The method returns true
		// whatever happens, so a failure shows only as a missing or stale stored value.
		writeUploadBandwidth();
		writeDownloadBandwidth();
		return true;
    }
	private void writeDownloadBandwidth() {
		// The clock starts before the URL is built and the request is sent, so the download time
		// includes connection setup and the wait for the first byte, not only the transfer.
		long start = System.currentTimeMillis();
		HttpResponse response=null;
		HttpGet get =null;
        try {
        	String url=context.getResources().getString(R.string.bandwidthUrl);
        	get= new HttpGet(new URL(url).toURI());
		} catch (MalformedURLException e) {
			
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
        // Both tests use the same URL; this header tells the server which test is meant.
        get.addHeader("operation", "downloadBandWidthEstimation");
        HttpClient httpclient = new DefaultHttpClient();
        try {
			response=httpclient.execute(get);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
        // A failed request leaves response null, so the client is shut down and nothing is
        // written, and any earlier "dnbandwidthkbps" value stays.
        if (response == null) {
        	httpclient.getConnectionManager().shutdown();
        	return;
        }

        /*
         * Convert HTTP entity to BufferedHttpEntity.
         */
        HttpEntity entity = response.getEntity();
		try {
			// The wrapper is not kept. Building it reads a streamed body into memory, so the end
			// time taken next covers the transfer.
			new BufferedHttpEntity(entity);
		} catch (IOException e) {
			e.printStackTrace();
		}
        long end = System.currentTimeMillis();
        httpclient.getConnectionManager().shutdown();

        // Assumes a 1048576-byte body and gives kibibytes per second. For example, 2000 ms elapsed
        // gives 1048576 / 2.0 = 524288 bytes/s, and / 1024 = 512. Equal start and end times divide
        // by 0.0f, which stores "Infinity".
        float Bandwidth=((1048576/((float)((end-start)/1000.0)))/1024.0f);
        SharedPreferences.Editor editor;
    	// commit writes synchronously, and that blocking happens here on the worker thread.
    	SharedPreferences pref =context.getSharedPreferences("SharedPrefBandWidth",Context.MODE_PRIVATE);
    	editor=pref.edit();
    	editor.putString("dnbandwidthkbps", ""+Bandwidth);
        editor.commit();      
	}

	
	/**
	 * start and end bracket only execute, so building the payload is not counted in the upload
	 * time.
	 */
	private void writeUploadBandwidth() {
	       byte[] data = null;
		try {
			SecureRandom random = new SecureRandom();
			 // This size must match the 1048576 the speed formula below divides by, or the figure
			 // is scaled wrongly.
			 data = new byte[1048576];
		     random.nextBytes(data);
		} catch (Exception e) {
  			e.printStackTrace();
		}  		 
        long start = 0, end = 0;
        HttpPost post=null;
        try {
        	String url=context.getResources().getString(R.string.bandwidthUrl);
        	post= new HttpPost(new URL(url).toURI());
        	post.setEntity(new ByteArrayEntity(data));
		} catch (MalformedURLException e) {
			
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
        // Set HTTP header
        post.addHeader("operation", "uploadBandWidthEstimation");
        HttpClient httpclient = new DefaultHttpClient();
        try {
			start = System.currentTimeMillis();
			httpclient.execute(post);
			end = System.currentTimeMillis();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
        
        httpclient.getConnectionManager().shutdown();
        // If execute throws before end is set, end stays 0 and nothing is stored.
        if (end == 0) {
        	return;
        }
        // Same formula as the download: 4000 ms elapsed gives 1048576 / 4.0 / 1024 = 256, stored
        // under "upbandwidthkbps".
        float speed=((1048576/((float)((end-start)/1000.0)))/1024.0f);
        SharedPreferences.Editor editor;
    	SharedPreferences pref =context.getSharedPreferences("SharedPrefBandWidth",Context.MODE_PRIVATE);
    	editor=pref.edit();
    	editor.putString("upbandwidthkbps", ""+speed);
        editor.commit();
	}

	@Override
	 protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		if (result != null) {
			SharedPreferences pref =context.getSharedPreferences("SharedPrefBandWidth",Context.MODE_PRIVATE);
			// "No Value" appears only when the key has never been written to this preferences
			// file, not merely when this run failed.
			String upspeed=pref.getString("upbandwidthkbps", "No Value");
    		String dnspeed=pref.getString("dnbandwidthkbps", "No Value");	    	
			String DnSpeedStatus= context.getResources().getString(R.string.DownloadingSpeed);
	        String UpSpeedStatus= context.getResources().getString(R.string.UploadingSpeed);
	        // The stored strings are shown as they are, with no rounding, so a rate reads like
	        // "512.0", followed by " KBPS".
	        CommonMessageDialog SendAttendanceInfoMessageDialog = CommonMessageDialog.newInstance(R.string.Bandwidth,context," "+UpSpeedStatus+" :"+ upspeed+" KBPS \n "+DnSpeedStatus+" :"+dnspeed+" KBPS"); 
	        SendAttendanceInfoMessageDialog.show(fragmentManager, "dialog");
			SendAttendanceInfoMessageDialog.setCancelable(false);
			// The follow-up task starts at once, without waiting for the dialog to be dismissed.
			new sendTeacherAttendanceInfoToServer(context,"BW","").execute();
			if(BandwidthCalculationprogressBar!=null) {
	    		BandwidthCalculationprogressBar.setVisibility(ProgressBar.GONE);
	    	}	    	
		} else {
			if(BandwidthCalculationprogressBar!=null) {
	    		BandwidthCalculationprogressBar.setVisibility(ProgressBar.GONE);
	    	}
		}    
	}   
}
