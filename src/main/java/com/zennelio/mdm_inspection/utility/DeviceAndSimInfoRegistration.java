/*
 * Sends this device's information to the server in the background. On success it stores the device
 * id the server returns and opens the next screen. The base URL comes from shared preferences, and
 * the device id is written to both the "DeviceID" and "userNamePassword" preference files. If a
 * user with a non-empty login name is already stored, Login_Activity opens; otherwise
 * UserLoginWithMobileNo opens. Connection failures and error responses are passed to
 * ResponseStatusCode to be shown.
 */
package com.zennelio.mdm_inspection.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Registration_OTP_Login_Class.Login_Activity;
import com.zennelio.Registration_OTP_Login_Class.UserLoginWithMobileNo;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.entity.ResultInfo;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

public class DeviceAndSimInfoRegistration  extends AsyncTask<Void, Long, Object> {

	Context context;
	public DeviceAndSimInfoRegistration(Context context){
		this.context = context;
		
	}
	 /**
	  * Set by doInBackground on any caught exception. onPostExecute reads it both to skip
	  * processing and to choose how the error is shown.
	  */
	 boolean isServerConnectionFailed = false;
	@SuppressLint("HardwareIds")
	@Override
	protected Object doInBackground(Void... params) {
		
		// Stays as the result when a non-network exception is caught, and is then handed to the
		// error display.
		Object object = "ServerSideException";
		
		 DeviceInfo deviceInfo = new DeviceInfo(context);
		 
		 // The device information string is sent as the request body, and no access token is
		 // passed.
		 String arrayData = deviceInfo.getDeviceInfo();
		
		try {

			SharedPreferences api = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
			CallWebApi.url = api.getString("URL", null);
			
			/**Calling the Push Method to save Device Information to Web Sever */
			object = CallWebApi.callWebApiPostMethod("Device", arrayData,"");
					
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			isServerConnectionFailed = true;
		} catch (UnknownHostException | SocketException
				| SocketTimeoutException e) {
			
			e.printStackTrace();
			isServerConnectionFailed = true;
			// With mobile data on, the failure is blamed on the request; without it, the device is
			// reported as having no internet.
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
		
		return object;
	}
	
	@SuppressLint("CommitPrefEdits")
	@Override
	protected void onPostExecute(Object o) {
		super.onPostExecute(o);
		
		// A null result, a failed connection, an empty array or a "ResponseError" response all go
		// to the error branch below.
		if ( (!(o == null)) && (!isServerConnectionFailed) && (!o.toString().equalsIgnoreCase("[]")) && (!o.toString().contains("ResponseError"))) {
			
			ResultInfo resultInfoObject = ResultInfo.getResultInfoObjectFromServerJson((String) o);
			
			String status = resultInfoObject.getResultStatus();
			// The result field carries the server-assigned device id stored below.
			String DeviceId = resultInfoObject.getResult();
			
			
			// Any status other than "true" (case ignored) stores nothing, opens no screen and
			// shows no error.
			if ((status != null) && (status.equalsIgnoreCase("true")) ) {
			
				SharedPreferences prefs6 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = prefs6.edit();
				edit.putString("DeviceID", DeviceId);
				// commit writes synchronously, so the id is saved before the next screen starts.
				edit.commit();
				
				
				SharedPreferences userNamePassword = context.getSharedPreferences("userNamePassword", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit2 = userNamePassword.edit();
				// The device id is also stored as the user name and under "deviceId", which the uploads read.
				edit2.putString("userName", DeviceId);
				edit2.putString("deviceId", DeviceId);
				edit2.commit();
				
				TeacherDataSource source = new TeacherDataSource(context);
				source.open();
				// The stored user record decides which screen follows registration.
				User sa05Details = source.getSA05Details();
				source.close();
				
				// A stored, non-empty login name means the user has registered before, so the
				// regular login screen opens and is told it came from registration.
				if (sa05Details != null && sa05Details.getUser_LoginName()!=null && !sa05Details.getUser_LoginName().equalsIgnoreCase("")) {
					
					Intent obj = new Intent(context, Login_Activity.class);
					obj.putExtra("from", "fromRegistered");
	                obj.putExtra("user_type", sa05Details.getUserType_Id());
					obj.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					obj.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					// NEW_TASK together with CLEAR_TASK starts the screen in a fresh task, so back
					// navigation cannot return to the registration flow.
					obj.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(obj);
					
				}else {
					
					Intent obj = new Intent(context, UserLoginWithMobileNo.class);
					obj.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					obj.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					obj.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(obj);

				}
				
			}
		}else {
			// This path also receives a null result, and the connection flag tells it whether to
			// show a connectivity error.
			ResponseStatusCode.showResponseError(context, o, isServerConnectionFailed);
		}
	}
	

}
