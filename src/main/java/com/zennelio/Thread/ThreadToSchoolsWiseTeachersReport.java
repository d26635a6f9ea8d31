/*
 * Loads one school's teacher attendance data from the "Reporting" endpoint and opens the
 * month-wise attendance screen with it. The steps follow AsyncTask order: a progress dialog on the
 * UI thread, then a background request keyed by the school code, then parsing on the UI thread.
 * Parsed rows go into the static Globlized.mTotalSchoolsData right before
 * TeacherAttendanceMonthWise is started. Failures and empty or error replies are passed to
 * ResponseStatusCode.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.TeacherAttendanceMonthWise;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadToSchoolsWiseTeachersReport extends AsyncTask<Void, Long, Object>{
	
	String MODE;
	Context context;
	String date;
	String dataType;
	String data;
	/**
	 * Holds the school code from mSchoolDetailObj; it is set only when data is "M" or "E".
	 */
	String IdCode;
	String queryString;
	ProgressDialog progressDialog;
	String Area;
	User mUser;
	SchoolDetail mSchoolDetailObj;
	/**
	 * Set by any exception in doInBackground; onPostExecute reads it to choose between opening the
	 * screen and showing an error.
	 */
	boolean isServerConnectionFailed = false;
	/**
	 * Starts as an empty list but is replaced by the parse result in onPostExecute, so it may
	 * become null there.
	 */
	List<SchoolDetail> schoolDetailList = new ArrayList<SchoolDetail>();
	String schoolCode;
	
	/**
	 * mSchoolDetailObj must be non-null whenever data is "M" or "E", because doInBackground reads
	 * its school code. Area is never sent to the server; it is only forwarded as an intent extra.
	 */
	public ThreadToSchoolsWiseTeachersReport(Context context,String date, String dataType, String data, String Area, User mUser,SchoolDetail schoolDetailObj) {
		this.context = context;
		this.date = date;
		this.dataType = dataType;
		this.data = data;
		this.Area = Area;
		this.mUser = mUser;
		mSchoolDetailObj = schoolDetailObj;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
		progressDialog.setCancelable(false);
		progressDialog.show();
	
	}
	
	@Override
	protected Object doInBackground(Void... params) {
		Object returnObj = "ServerSideException";
		// Always "SchoolWiseData" for this task.
		MODE = "SchoolWiseData";
		try {
			if(data != null && data.equalsIgnoreCase("M")){
				IdCode = mSchoolDetailObj.getSchoolCode();
			}else if(data != null && data.equalsIgnoreCase("E")){
				IdCode = mSchoolDetailObj.getSchoolCode();
			}
			// With school code "S1" and data "E", the query carries "&Data=E&SchoolCode=S1". Date
			// and DataType are passed through unchanged.
			queryString = "mode="+MODE+"&Date="+date+"&DataType="+dataType+"&Data="+data+"&SchoolCode="+IdCode;
			returnObj = CallWebApi.callWebApiWihQueryString("Reporting", queryString,"");
		}
		catch (ClientProtocolException e) {
			e.printStackTrace();
			isServerConnectionFailed = true;
		}
		catch (UnknownHostException | SocketException | SocketTimeoutException e) {
			e.printStackTrace();
			isServerConnectionFailed = true;
			// The check picks which of two messages the error display later receives: one when a
			// data connection is present, the other when there is none.
			if(AndroidUtils.checkYourMobileDataConnection(context)){
				returnObj = "Request send not Properly";
			}else{
				returnObj = "No Internet Connectivity";
			}
		}
		catch (IOException e) {
			isServerConnectionFailed = true;
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
			isServerConnectionFailed = true;
		}
		return returnObj;
	}
	
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		
		if (progressDialog != null) progressDialog.dismiss();
		
		// The same success test as the block/town task: no flagged exception, not "[]", and no
		// "ResponseError" substring. Anything else goes to the error display.
		if (result != null && isServerConnectionFailed == false && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {

			schoolDetailList = SchoolDetail.getListFormServerJSON((String) result);
			// Cleared before checking the parsed size, so an empty or null parse leaves the shared
			// list empty and opens no screen.
			Globlized.mTotalSchoolsData.clear();
			
			if (schoolDetailList!= null && schoolDetailList.size() > 0) {
				// All four region type branches fill the shared list and start the same activity
				// with Shift, user, date and school detail. Only the "E" shift under type 4 and
				// type 9 also adds AreaType. If data is not "M" or "E", or the type id is not one
				// of 2, 3, 4 or 9, nothing is launched.
				if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
						if (data != null  && data.equalsIgnoreCase("M")) {
							Globlized.mTotalSchoolsData.addAll(schoolDetailList);
							Intent mIntent = new Intent(context, TeacherAttendanceMonthWise.class);
							mIntent.putExtra("Shift",data);
							mIntent.putExtra("mUserID",mUser);
							mIntent.putExtra("mDate",date);
							mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
							context.startActivity(mIntent);
						}else if (data != null && data.equalsIgnoreCase("E")) {
							Globlized.mTotalSchoolsData.addAll(schoolDetailList);
							Intent mIntent = new Intent(context, TeacherAttendanceMonthWise.class);
							mIntent.putExtra("Shift",data);
							mIntent.putExtra("mUserID",mUser);
							mIntent.putExtra("mDate",date);
							mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
							context.startActivity(mIntent);
						}
					
				}else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
					if (data != null  && data.equalsIgnoreCase("M")) {
							Globlized.mTotalSchoolsData.addAll(schoolDetailList);
							Intent mIntent = new Intent(context, TeacherAttendanceMonthWise.class);
							mIntent.putExtra("Shift",data);
							mIntent.putExtra("mUserID",mUser);
							mIntent.putExtra("mDate",date);
							mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
							context.startActivity(mIntent);							
					}else if (data != null && data.equalsIgnoreCase("E")) {
							Globlized.mTotalSchoolsData.addAll(schoolDetailList);
							Intent mIntent = new Intent(context, TeacherAttendanceMonthWise.class);
							mIntent.putExtra("Shift",data);
							mIntent.putExtra("mUserID",mUser);
							mIntent.putExtra("mDate",date);
							mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
							context.startActivity(mIntent);
					}
					
				}else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
					
						if (data != null  && data.equalsIgnoreCase("M")) {
							Globlized.mTotalSchoolsData.addAll(schoolDetailList);
							Intent mIntent = new Intent(context, TeacherAttendanceMonthWise.class);
							mIntent.putExtra("Shift",data);
							mIntent.putExtra("mUserID",mUser);
							mIntent.putExtra("mDate",date);
							mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
							context.startActivity(mIntent);
							
						} else if (data != null && data.equalsIgnoreCase("E")) {
								Globlized.mTotalSchoolsData.addAll(schoolDetailList);
								Intent mIntent = new Intent(context, TeacherAttendanceMonthWise.class);
								mIntent.putExtra("Shift",data);
								mIntent.putExtra("mUserID",mUser);
								mIntent.putExtra("AreaType",Area);
								mIntent.putExtra("mDate",date);
								mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
								context.startActivity(mIntent);
						}
					
					
				}else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
					if (data != null  && data.equalsIgnoreCase("M")) {
						Globlized.mTotalSchoolsData.addAll(schoolDetailList);
						Intent mIntent = new Intent(context, TeacherAttendanceMonthWise.class);
						mIntent.putExtra("Shift",data);
						mIntent.putExtra("mUserID",mUser);
						mIntent.putExtra("mDate",date);
						mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
						context.startActivity(mIntent);
						
					} else if (data != null && data.equalsIgnoreCase("E")) {
							Globlized.mTotalSchoolsData.addAll(schoolDetailList);
							Intent mIntent = new Intent(context, TeacherAttendanceMonthWise.class);
							mIntent.putExtra("Shift",data);
							mIntent.putExtra("mUserID",mUser);
							mIntent.putExtra("AreaType",Area);
							mIntent.putExtra("mDate",date);
							mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
							context.startActivity(mIntent);
					}
					
					
				}
				
			}
		}
		else {
			// The raw result and failure flag are passed so the helper can show the stored
			// connectivity message or a server-side error.
			ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
		}
	}

	
	
}
