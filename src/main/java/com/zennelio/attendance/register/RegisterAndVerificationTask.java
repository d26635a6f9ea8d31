/*
 * Registers this device with a remote web API on a background thread and, on success, records the
 * result in SharedPreferences and opens the mobile-number login screen. doInBackground runs
 * registerDeviceAndSim for the "REGISTER" command, and its boolean reaches onPostExecute on the UI
 * thread. Both server calls first copy the saved API URL into the static CallWebApi.url. An
 * "Unauthorized from server" reply starts a token refresh task instead of producing a result.
 * verifyDeviceAndSim is a separate public call that checks verification and saves the server's
 * device ID.
 */
package com.zennelio.attendance.register;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.zennelio.Registration_OTP_Login_Class.UserLoginWithMobileNo;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.ResultInfo;
import com.zennelio.attendance.utils.UserDeviceInfo;
import com.zennelio.mdm_inspection.utility.DeviceInfo;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONObject;

public class RegisterAndVerificationTask extends AsyncTask<String, Long, Boolean>
{

	private static final String REGISTER_PREF = "registerAndVerifyPref";
	Context context;
	String command;
	public static String message="Your DEVICE is not registered .\r\n Plase Contact to admin.";
	public RegisterAndVerificationTask(Context context)
	{
		this.context = context;
	}

	@Override
	protected Boolean doInBackground(String... params)
	{
		boolean b = false;
		// Only the first parameter is read, so execute must be given at least one string or this
		// line throws.
		command = params[0];
		
		// Matched case-insensitively; any other command leaves b false, so onPostExecute does
		// nothing.
		if (command.equalsIgnoreCase("REGISTER"))
		{
			try
			{
				b = registerDeviceAndSim();
			}
			catch (IOException e)
			{
				e.printStackTrace();

			}
		}

		return b;
	}

	@Override
	protected void onPostExecute(Boolean b)
	{

		// On false nothing is stored and no screen opens.
		if (b)
		{
			if (command.equals("REGISTER"))
			{
				// commit writes synchronously, so the flag is saved before the login activity
				// starts.
				SharedPreferences prefs = context.getSharedPreferences(REGISTER_PREF, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("isRegistered", true);
				editor.commit();
				Intent intent = new Intent(context, UserLoginWithMobileNo.class);
				context.startActivity(intent);
			}
			if (command.equals("VERIFY"))
			{
				SharedPreferences prefs = context.getSharedPreferences(REGISTER_PREF, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("isVerified", true);
				editor.commit();
				Intent intent =new Intent(context,UserLoginWithMobileNo.class);
				
                context.startActivity(intent);
            }
        }
	}

	public ResultInfo verifyDeviceAndSim() throws Exception
	{
		String deviceInfo = UserDeviceInfo.getDeviceInfo();
		
		// Must run before the web call, because the API client reads its base URL from this static
		// field.
		CallWebApi.url=context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL",null);
		SharedPreferences sharedPrefDeviceID=context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		// Falls back to "0" when no token has been saved.
		String accessTocken=sharedPrefDeviceID.getString("AccessToken","0");
		
		sharedPrefDeviceID.getString("SA10_UserType","0");
		String methodName="Upasthiti";
		String ActionName="mode=isVerifiedDevice&androidDeviceInfoJSON=" + URLEncoder.encode(deviceInfo) + "&simInfo=";
		
		// The reply is JSON text; it becomes the ResultInfo and the json read below.
		Object reply=CallWebApi.callWebApiWihQueryString(methodName, ActionName,accessTocken);
		// No reply yields null, which callers must handle separately from a ResultInfo.
		if(reply==null){
			return null;
		}
		if(reply!=null && reply.toString().contains("Unauthorized from server")){
			try {
				// The token refresh runs asynchronously and this method still returns null, so the
				// caller has to try again later.
				new ThreadToUpdateToken(context).execute();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}
		
		// Both parses use the same reply text. A reply without a deviceID key makes getString
		// throw JSONException, and the method then exits without saving anything.
		JSONObject json=new JSONObject(reply.toString());
		ResultInfo resultInfo=ResultInfo.getResultInfoObjectFromServerJson(reply.toString());
		
		String deviceID=json.getString("deviceID");
		SharedPreferences prefSettings = context.getSharedPreferences ("userNamePassword", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefSettings.edit();
		edit.putString("deviceId", deviceID);
		edit.commit();
		
		return resultInfo; 
		
	}
	
	public boolean registerDeviceAndSim() throws IOException
	{
		ResultInfo resultInfo=null;
		boolean result;
		// Device info here comes from DeviceInfo, not from the static UserDeviceInfo used in
		// verifyDeviceAndSim.
		DeviceInfo Info =new DeviceInfo(context);
		String deviceInfo = Info.getDeviceInfo();
		
		String status,deviceID;
		try{
			CallWebApi.url=context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL",null);
			
			String object=(String) CallWebApi.callWebApiPostMethod("Device", deviceInfo, "");
			if(object!=null && object.toString().contains("Unauthorized from server")){
				try {
					new ThreadToUpdateToken(context).execute();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				return false;
				
			}
			
			resultInfo = ResultInfo.getResultInfoObjectFromServerJson(object);	
			status=resultInfo.getResultStatus() ;
			deviceID=resultInfo.getResult();
			// The device ID is saved only when the status text equals "true" ignoring case;
			// "false" or null stores nothing and leads to a false result.
			if(status!=null){
				if(status.equalsIgnoreCase("true")){
					SharedPreferences prefSettings = context.getSharedPreferences ("DeviceID", Context.MODE_PRIVATE);
					SharedPreferences.Editor edit = prefSettings.edit();
					edit.putString("DeviceID", deviceID);
					edit.commit();
					
				}
			}
			
		}
		catch(Exception Ex){
			// Any exception inside the try, including a failed cast of the reply or a parse error,
			// is logged and turned into false.
			Log.e("DEBUG", "Exception in registration of Device:  "+Ex);
			return false;
		}
	
		if(status!=null && status.equalsIgnoreCase("true"))	
			result=true;
		else
			result=false;
		
		return result;
	}

}
