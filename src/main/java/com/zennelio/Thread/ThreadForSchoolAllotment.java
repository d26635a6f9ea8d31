/*
 * Sends the locally stored consumption rows with the user's id and all stored school codes to the
 * "Kayakalp" web API in the background, under the mode "SchoolAllotment". A progress dialog is
 * shown in onPreExecute, the local data is read and posted in doInBackground, and onPostExecute
 * shows any connection error. It also records officer verification in the "OfficerLogin"
 * preferences when the server replies "true". It relies on the static CallWebApi.url, which it
 * restores from preferences when empty.
 */
package com.zennelio.Thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.tbl_MDMConsumption;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForSchoolAllotment extends AsyncTask<Void, Long, Object>
{
	
	String MODE;
	Context context;
	
	SweetAlertDialog progressDialog;
	
	boolean isServerConnectionFailed=false;
	/**
	 * Builds up a list of quoted school codes in doInBackground; it starts empty, so a second run
	 * of the same instance would append to it.
	 */
	String concatenatedString = "";
	
	public ThreadForSchoolAllotment(Context context)
	{
		this.context=context;
	}
	
	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();

		// The dialog is set to not cancellable after it is shown, so the user waits until
		// onPostExecute dismisses it.
		progressDialog = new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
        progressDialog.show();
        progressDialog.setCancelable(false);
	}

	@Override
	protected Object doInBackground(Void... params)
	{
		Object response = "ServerSideException";
		
		// If nothing has set the shared API base URL in this process, it is reloaded from the
		// "ApiUPL" preferences before the call.
		if(CallWebApi.url== null || CallWebApi.url.equalsIgnoreCase(""))
		{
			SharedPreferences preferences1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
			CallWebApi.url = preferences1.getString("URL", null);
		}
		
		SharedPreferences accessPreferences = context.getSharedPreferences("DeviceID",Context.MODE_PRIVATE);
		accessPreferences.getString("DeviceID", "-1");
		// Falls back to "0" when no token has been stored, and that value is still sent.
		String accessToken = accessPreferences.getString("AccessToken", "0");
		
		try 
		{
			
			TeacherDataSource tcDataSource = new TeacherDataSource(context);
			tcDataSource.open();
			User mUser = tcDataSource.getSA05Details();
			List<String> sch = tcDataSource.getAllSchoolCode();
			tcDataSource.close();

			// Each code is quoted and followed by a comma, so codes "A1" and "B2" give
			// "'A1','B2'," with a trailing comma; with no codes the string stays empty.
			for(String s : sch)
			{
				concatenatedString = concatenatedString + "'"+s.concat("'")+",";
			}
			
			List<tbl_MDMConsumption> consumptionlstcls;
			
			TeacherDataSource tchDataSource = new TeacherDataSource(context);
			tchDataSource.open();
			// The same "U" read that the utilization upload uses supplies the rows for the request
			// body.
			consumptionlstcls = tchDataSource.gettbl_SchoolMidDayMealDemandAcctoMonthAndYear("U");
			tchDataSource.close();
			
			 // The consumption JSON is the body; the query string carries the mode and the schools.
			 String consumptionJson = tbl_MDMConsumption.createjsonFromObjectConsumption(consumptionlstcls);
			 // The codes are put into the query string as they are, quotes and commas included.
			 String utilizationDataItem = "mode=SchoolAllotment&Person_ID="+mUser.getPerson_Id()+"&SchoolID="+concatenatedString;

				response=CallWebApi.callWebApiPostMethodwithMode2("Kayakalp", consumptionJson,utilizationDataItem, accessToken);
			
		} 
		catch (ClientProtocolException e)
		{
			isServerConnectionFailed=true;
			e.printStackTrace();
		}
		catch (UnknownHostException e) 
		{
			e.printStackTrace();
			isServerConnectionFailed=true;
			if (AndroidUtils.checkYourMobileDataConnection(context)) 
			{
				response = "Request send not Properly";
			}
			else
			{
				response = "No Internet Connectivity";
			}
		} 
		catch (SocketException e)
		{
			isServerConnectionFailed=true;
			e.printStackTrace();
			if (AndroidUtils.checkYourMobileDataConnection(context)) 
			{
				response = "Request send not Properly";
			}
			else
			{
				response = "No Internet Connectivity";
			}
		}
		catch (SocketTimeoutException e) 
		{
			e.printStackTrace();
			isServerConnectionFailed=true;
			if (AndroidUtils.checkYourMobileDataConnection(context)) 
			{
				response = "Request send not Properly";
			}
			else
			{
				response = "No Internet Connectivity";
			}
		}
		catch (IOException e)
		{
			isServerConnectionFailed=true;
			e.printStackTrace();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			isServerConnectionFailed=true;
		}
		
		return response;
	}

	@Override
	protected void onPostExecute(Object result) 
	{
		super.onPostExecute(result);
		
		if(progressDialog!=null)
			progressDialog.dismissWithAnimation();
		
		// The result is turned to text before any check; for a connection failure it holds the
		// default or the connectivity message set in doInBackground.
		String res = result.toString();
		if(isServerConnectionFailed)
		{
			// On failure that text becomes the title of an error dialog, and the "true" check
			// below still runs.
			new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText(res).show();
		}
		// Only an exact "true" reply, ignoring case, stores the verified flag; any other reply
		// changes nothing.
		if(res.equalsIgnoreCase("true"))
		{
			SharedPreferences preferences = context.getSharedPreferences("OfficerLogin", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("isOfficerVerify", "true");
			// commit writes the preference synchronously on the UI thread, so the flag is saved
			// before this method returns.
			editor.commit();
		}
	}
}
