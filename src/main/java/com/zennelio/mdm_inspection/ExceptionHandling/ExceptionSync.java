/*
 * Uploads the device exception records held in memory to the server as JSON on a background
 * thread. Then, on the UI thread, it marks each record the server reports as "Success" as
 * transferred and deletes it from local storage. doInBackground reads the stored base URL and
 * access token, posts the records, and returns either the server's response text or a status
 * string. Any caught failure sets isServerConnectionFailed, and onPostExecute then skips all local
 * changes.
 */
package com.zennelio.mdm_inspection.ExceptionHandling;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.entity.UpasthitiExceptionDataSource;
import com.zennelio.attendance.exception.E05_DeviceExceptionData;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ExceptionSync extends AsyncTask<String, Long, Object>{
	
	Context context;
	AlertDialog dialog;
	/**
	 * Written in doInBackground and read in onPostExecute, which AsyncTask runs afterwards, so a
	 * failed upload never touches local records.
	 */
	boolean isServerConnectionFailed = false;
	
	List<E05_DeviceExceptionData> Exceptionlist;
	
	public ExceptionSync(Context con, List<E05_DeviceExceptionData> Exceptiondata) {
		this.context = con;
		this.Exceptionlist = Exceptiondata;
	}

	@Override
	protected Object doInBackground(String... arg0) {

		// Returned unchanged when the call throws anything other than a network exception, because
		// those catch blocks leave it as is.
		Object object = "ServerSideException";
		
		// With an empty list no request is made and "no_data" is returned, which onPostExecute
		// filters out.
		if (Exceptionlist.size() > 0) {
			
			String arrayData = E05_DeviceExceptionData.getJsonFromDeviceExceptionDataList(Exceptionlist);
			
			try {
				SharedPreferences api = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
				// The URL is static shared state on CallWebApi, so it is set again before every
				// call.
				CallWebApi.url = api.getString("URL", null);
				
				String DeviceId = "-1";
				SharedPreferences userName = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
				DeviceId = userName.getString("DeviceID", "-1");
				
				String AccessToken = "0";
				SharedPreferences Access = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
				AccessToken = Access.getString("AccessToken", "0");
				
				object = CallWebApi.callWebApiPostMethod("SyncingOfErrorLog", arrayData,AccessToken);
				
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
			} catch (UnknownHostException | SocketException
					| SocketTimeoutException e) {
				
				e.printStackTrace();
				isServerConnectionFailed = true;
				// Connected mobile data means the request itself failed; otherwise the device is
				// reported as offline.
				if (AndroidUtils.checkYourMobileDataConnection(context)){
					object = "Request send not Properly";
				}else {
					object = "No Internet Connectivity"; 
				}
				
			} catch (IOException e) {
				isServerConnectionFailed = true;
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
			}
		}else {
			object = "no_data";
		}
		
		return object;
	}
	
	@Override
	protected void onPostExecute(Object o) {
		super.onPostExecute(o);
		// The response is processed only after a successful call that returned something other
		// than an empty array, an error marker or the no-data result.
		if ( (!(o == null)) && (!isServerConnectionFailed) && (!o.toString().equalsIgnoreCase("[]")) && (!o.toString().contains("ResponseError"))
				 && (!o.toString().contains("no_data"))) {
			
			// The response is parsed as one result entry per uploaded record, keyed by client id.
			List<E05_DeviceExceptionData> uplDataJSONGSON = E05_DeviceExceptionData.getDeviceExceptionDataListFromJson((String) o);
			
			UpasthitiExceptionDataSource source = new UpasthitiExceptionDataSource(context);
			source.open();
			for(E05_DeviceExceptionData eachuploadUPLData : uplDataJSONGSON ){
				
				if ((eachuploadUPLData.getResultString() != null) &&  (eachuploadUPLData.getResultString().equalsIgnoreCase("Success"))) {
					source.updateIsExceptionDataTransfferedToTrue(eachuploadUPLData.getDeviceException_Client_ID());
					// The record is flagged as transferred first and then deleted, both by the
					// same client id.
					source.deleteResolvedExcetionData(eachuploadUPLData.getDeviceException_Client_ID());
					
				}
			}
			
			source.close();
			
			
		}
		
	}

}
