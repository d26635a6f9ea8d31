/*
 * Uploads locally stored meal consumption records, or sends a monthly consumption request, to the
 * "Demand" web API endpoint in the background, and marks local rows as sent when the server
 * reports success. The constructor fixes the mode, and doInBackground picks one of three requests
 * from it. It reads the teacher, school and closing data through TeacherDataSource and
 * SchoolDataSource, and reads the access token from shared preferences. onPostExecute then parses
 * the reply with the matching entity class and updates each successful row locally. It relies on
 * the static CallWebApi.url, which it restores from preferences when empty.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.tbl_MDMConsumption;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.ClosingDataClass;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingUtiliztion extends AsyncTask<Void, Long, Object>
{
	
	String queryString;
	String MODE;
	Context context;
	/**
	 * Starts as an empty entity so the field is never null; the three-argument constructor
	 * replaces it.
	 */
	tbl_MDMConsumption entityForConsumption = new tbl_MDMConsumption();
	String month,year;
	ProgressDialog progressDialog;
	/**
	 * Set by every catch block in doInBackground, and read on the UI thread by onPostExecute,
	 * which then skips all local updates.
	 */
	boolean isServerConnectionFailed=false;
	
	
	public ThreadForGettingUtiliztion(Context context, String mode)
	{
		this.context=context;
		this.MODE = mode;
		this.month = month;
		this.year = year;
	}
	
	/**
	 * Takes the month and year from the entity, so the "GetMonthConsumption" query asks about that
	 * entity's period.
	 */
	public ThreadForGettingUtiliztion(Context context, String mode, tbl_MDMConsumption entity)
	{
		this.context=context;
		this.MODE = mode;
		this.month = entity.getConsumption_Month();
		this.year = entity.getConsumption_Year();
		this.entityForConsumption = entity;
	}
	
	
	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Void... params)
	{
		// Stays the result when an exception is caught and no more specific message is set.
		Object response = "ServerSideException";
		
		// The API base URL is static shared state; if nothing has set it yet in this process, it
		// is reloaded from the "ApiUPL" preferences before any call.
		if(CallWebApi.url== null || CallWebApi.url.equalsIgnoreCase(""))
		{
			SharedPreferences preferences1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
			CallWebApi.url = preferences1.getString("URL", null);
		}
		
		SharedPreferences accessPreferences = context.getSharedPreferences("DeviceID",Context.MODE_PRIVATE);
		accessPreferences.getString("DeviceID", "-1");
		// Falls back to "0" when no token has been stored, and that value is still sent to the
		// server.
		String accessToken = accessPreferences.getString("AccessToken", "0");
		List<tbl_MDMConsumption> consumptionlstcls;
		
		try 
		{
			TeacherDataSource tchdatasource = new TeacherDataSource(context);
			tchdatasource.open();
			User mUser = tchdatasource.getSA05Details();
			tchdatasource.close();
			
			SchoolDataSource datasource = new SchoolDataSource(context);
			datasource.open();
			List<School> lst_school = datasource.getSchools();
			datasource.close();
			
			// The mode is compared ignoring case, so "getmonthconsumption" also selects this
			// branch.
			if(MODE!=null && MODE.equalsIgnoreCase("GetMonthConsumption"))
			{
				if(lst_school.size()>0)
				{
					// For example, month "4", year "2023" and school "S1" give
					// "mode=GetMonthConsumption&Month=4&Year=2023&SchoolCode=S1&SchoolType="
					// followed by the user's school type; only the first stored school is used.
					queryString = "mode="+MODE+"&Month="+month+"&Year="+year+"&SchoolCode="+lst_school.get(0).getSchoolCode()+"&SchoolType="+mUser.getSchoolType();
				}
				response = CallWebApi.callWebApiWihQueryString("Demand", queryString, accessToken);
			}
			else if(MODE!=null && MODE.equalsIgnoreCase("SavePreviousConsumption"))
			{
				TeacherDataSource tsDataSource = new TeacherDataSource(context);
				tsDataSource.open();
				List<ClosingDataClass> cl =tsDataSource.gteClosing();
				tsDataSource.close();
				String clsJSON = ClosingDataClass.createjsonFromObjectConsumption(cl);
				// An empty JSON array means there are no closing rows to upload, so no request is
				// made.
				if(!clsJSON.equalsIgnoreCase("[]"))
				{
					response = CallWebApi.callWebApiPostMethodwithMode2("Demand", clsJSON, "mode=SavePreviousConsumption", accessToken);
				}
				else
				{
					// nothing to send
					response = null;
				}
			}
			else
			{
				// Any other mode, including a null one, uploads the consumption rows read with the
				// "U" argument.
				TeacherDataSource tchDataSource = new TeacherDataSource(context);
				tchDataSource.open();
				consumptionlstcls = tchDataSource.gettbl_SchoolMidDayMealDemandAcctoMonthAndYear("U");
				tchDataSource.close();
				String json = tbl_MDMConsumption.createjsonFromObjectConsumption(consumptionlstcls);
				// A null or empty JSON array leaves response null, and onPostExecute then does
				// nothing.
				if(json!=null && !json.equalsIgnoreCase("[]"))
				{
					response = CallWebApi.callWebApiPostMethodwithMode2("Demand", json, "mode=SaveConsumption", accessToken);
				}
				else
				{
					// nothing to send
					response = null;
				}
					
			}
			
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
		
		// A null result covers the "nothing to send" case; on a connection failure no message is
		// shown and nothing is updated.
		if (result != null && !isServerConnectionFailed) 
		{
			if (!result.toString().equalsIgnoreCase("[]") &&
					!result.toString().contains("ResponseError")  && 
					!result.toString().contains("500 Server not found")) 
			{
				String resultResponse = (String) result;
				
				// The server can send the literal text "null", which means no data and is told to
				// the user by a toast instead of being parsed.
				if(resultResponse!=null && resultResponse.equalsIgnoreCase("null"))
				{
					Toast.makeText(context, context.getResources().getString(R.string.DataNotFound),
							Toast.LENGTH_SHORT).show();
				}
				else
				{
					// The reply is parsed as a list of results, one per row, and only rows whose
					// result string is "Success" are marked as closed through updateClosing.
					if(MODE!=null && MODE.equalsIgnoreCase("SavePreviousConsumption"))
					{
						List<ClosingDataClass> lstCls = ClosingDataClass.createClosinglstFromJson(resultResponse);
						
						for(ClosingDataClass cl : lstCls)
						{
							if(cl.getResultString()!=null && cl.getResultString().equalsIgnoreCase("Success"))
							{
								TeacherDataSource tsDataSource = new TeacherDataSource(context);
								tsDataSource.open();
								tsDataSource.updateClosing(cl.getSchoolCode());
								tsDataSource.close();
							}
						}
					}
					else
					{
						List<tbl_MDMConsumption> lstCnstp = tbl_MDMConsumption.createConsumptionlstFromJson(resultResponse);
	
						if(lstCnstp!=null && lstCnstp.size()>0)
						{
							for(tbl_MDMConsumption cl : lstCnstp)
							{
								// Each successful row is written back with the "U" argument and
								// shows its own toast, so several successes show several toasts.
								if(cl!=null && cl.getResultString()!=null && cl.getResultString().equalsIgnoreCase("Success"))
								{
									TeacherDataSource tsDataSource = new TeacherDataSource(context);
									tsDataSource.open();
									tsDataSource.updateTabletbl_SchoolMidDayMealDemandUtilization(cl,"U");
									tsDataSource.close();
									
									Toast.makeText(context, context.getResources().getString(R.string.dataSent),Toast.LENGTH_SHORT).show();
								}
							}
						}
					}
				}
			} 
		}
	}
}
