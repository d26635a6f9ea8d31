/*
 * Fetches district task force reporting data from the "Reporting" web API for a date and opens the
 * task force screen for a daily or monthly view. onPreExecute shows a blocking progress dialog,
 * doInBackground builds the query and makes the call, and onPostExecute dismisses the dialog. It
 * then parses the reply into SchoolDetail rows and refills the shared list
 * Globlized.mTaskForceList. The next activity reads that list, and it gets the view type through
 * the "Shift" extra. The data type chooses that view: "DI" gives "Daily" and "MI" gives "Monthly".
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.TaskForceReportingStateActivity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForTaskForceReportingData extends AsyncTask<Void, Long, Object> 
{
	private String queryString;
	private String date;
	private String MODE, dataType,data;
	Context context;
	
	private List<SchoolDetail> schoolDetailList;
	
	ProgressDialog progressDialog;
	
	/**
	 * Set by the catch blocks in doInBackground; onPostExecute then goes straight to the error
	 * display.
	 */
	boolean isServerConnectionFailed=false;
	User mUser;
	
	public ThreadForTaskForceReportingData(Context context, String date, 
			String dataType, String data, User mUser) 
	{
		this.context=context;
		this.date =date;
		this.dataType =dataType;
		this.data =data;
		this.mUser = mUser;
}
	
	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
		
		// The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
		progressDialog = new ProgressDialog(context);
		progressDialog.setTitle(context.getResources().getString(R.string.please_wait));
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	@Override
	protected Object doInBackground(Void... params)
	{
		Object response = "ServerSideException";
		
		// The mode is fixed as "DistrictData", so the data type alone tells this report apart from
		// the leave and meal reports.
		MODE="DistrictData";
		try 
		{
			
			// For example, date "01-05-2023", data type "DI" and data "3" give
			// "mode=DistrictData&Date=01-05-2023&DataType=DI&Data=3".
			queryString = "mode="+MODE+"&Date="+date+"&DataType="+dataType+"&Data="+data;
			// An empty access token is passed, and CallWebApi.url is used as it stands because
			// this task does not reload it from preferences.
			response = CallWebApi.callWebApiWihQueryString("Reporting", queryString, "");
			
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
			if (AndroidUtils.checkYourMobileDataConnection(context)) {
				response = "Request send not Properly";
			} else {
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
		

		// The dialog is dismissed before any branch, so it closes on success and on error alike.
		if(progressDialog!=null)
			progressDialog.dismiss();
		
		if (result != null && !isServerConnectionFailed) 
		{
			if (!result.toString().equalsIgnoreCase("[]") && 
					!result.toString().contains("ResponseError")) 
			{
				schoolDetailList = SchoolDetail.getListFormServerJSON((String) result);
				
				// The shared list is cleared before it is filled, so rows from an earlier request
				// do not remain, even when the new reply parses to no rows.
				Globlized.mTaskForceList.clear();
				
				if(schoolDetailList!=null && schoolDetailList.size()>0)
				{
					// Only users whose region type id is 2 or 3 get the rows copied and the screen
					// opened; both branches do the same work.
					if(mUser!=null && mUser.getGeoRegionTypeId()==2)
					{
						Globlized.mTaskForceList.addAll(schoolDetailList);
						
						// Unlike the leave and meal tasks, dataType is not checked for null here,
						// so the caller must pass a non-null value; "DI" opens the daily view.
						if(dataType.equalsIgnoreCase("DI"))
						{
							Intent i = new Intent(context,TaskForceReportingStateActivity.class);
							
							i.putExtra("Shift", "Daily");
							i.putExtra("mUserID", mUser);
							i.putExtra("mDate", date);
							
							context.startActivity(i);
						}
						else if(dataType.equalsIgnoreCase("MI"))
						{
							Intent i = new Intent(context,TaskForceReportingStateActivity.class);
							
							i.putExtra("Shift", "Monthly");
							i.putExtra("mUserID", mUser);
							i.putExtra("mDate", date);
						
							context.startActivity(i);
						}
						
					}
					else if(mUser!=null && mUser.getGeoRegionTypeId()==3)
					{
						Globlized.mTaskForceList.addAll(schoolDetailList);
					
						if(dataType.equalsIgnoreCase("DI"))
						{
							Intent i = new Intent(context,TaskForceReportingStateActivity.class);
							
							i.putExtra("Shift", "Daily");
							i.putExtra("mUserID", mUser);
							i.putExtra("mDate", date);
							
							context.startActivity(i);
						}
						else if(dataType.equalsIgnoreCase("MI"))
						{
							Intent i = new Intent(context,TaskForceReportingStateActivity.class);
							
							i.putExtra("Shift", "Monthly");
							i.putExtra("mUserID", mUser);
							i.putExtra("mDate", date);
						
							context.startActivity(i);
						}
						
					}
				}
				
			} 
			else
			{
				// Reached when the reply is an empty array or contains "ResponseError".
				ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
			}
		}
		else
		{
			// Also reached on a null result or a caught exception, with the flag telling the error
			// display which case it is.
			ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
		}
	}

}
