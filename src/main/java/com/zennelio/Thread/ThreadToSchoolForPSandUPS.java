/*
 * Fetches a school list for one block or town from the server's "Reporting" endpoint and, on
 * success, opens the teacher attendance details screen. On the UI thread, onPreExecute shows a
 * blocking progress dialog. Off the UI thread, doInBackground picks the block/town code and sends
 * the query. Back on the UI thread, onPostExecute parses the reply into the static
 * Globlized.mTotalSchoolList and starts Teacher_Attendance_Details_activity. The activity only
 * launches for geo region type ids 2, 3, 4 and 9, and only for the shift and area combinations
 * each branch accepts. Any failure reply is handed to ResponseStatusCode instead.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.Teacher_Attendance_Details_activity;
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

public class ThreadToSchoolForPSandUPS extends AsyncTask<Void, Long, Object>{
	
	/**
	 * Set to the fixed value "OnclickBlockTownData" at the start of every background run.
	 */
	private String MODE;
	private Context context;
	private String date;
	private String dataType;
	private String data;
	/**
	 * The block or town code sent as BlockTownCode; doInBackground chooses it and the type 4 and 9
	 * branches also pass it on as an intent extra.
	 */
	private String IdCode;
	private String queryString;
	
	ProgressDialog progressDialog;
	private String Area;
	
	User mUser;
	SchoolDetail mSchoolDetailObj;
	/**
	 * Written on the background thread and read in onPostExecute. Any exception in doInBackground
	 * sets it, and that routes the result to the error display even when the returned text looks
	 * valid.
	 */
	boolean isServerConnectionFailed = false;
	
	List<SchoolDetail> schoolDetailList;
	/**
	 * Defaults to empty, so the forwhat.equalsIgnoreCase calls in onPostExecute get a non-null
	 * value when the first constructor is used.
	 */
	String forwhat="";
	
	/**
	 * Only used as the code when forwhat is "4" or "9"; the first constructor leaves it null.
	 */
	String block_townid ;
	
	
	/**
	 * Use this when the code should come from the school detail's block code (Rural) or town code
	 * (Urban). It leaves forwhat empty, so neither forwhat branch in doInBackground is taken.
	 */
	public ThreadToSchoolForPSandUPS(Context context,String date, String dataType, String data, User mUser, String area,SchoolDetail schoolDetailObj) {
		this.context = context;
		this.date = date;
		this.dataType = dataType;
		this.data = data;
		this.mUser = mUser;
		Area = area;
		mSchoolDetailObj = schoolDetailObj;
	}
	
	
	
	/**
	 * Use this when the caller already has the block/town code. mSchoolDetailObj stays null, so
	 * the "4" or "9" forwhat values are what keep doInBackground from reading it.
	 */
	public ThreadToSchoolForPSandUPS(Context context,String date, String dataType, String data, User mUser, String area,String block_townid,String forwhat) {
		this.context = context;
		this.date = date;
		this.dataType = dataType;
		this.data = data;
		this.mUser = mUser;
		Area = area;
		this.forwhat = forwhat;
		this.block_townid = block_townid;
	}



	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog is not cancelable, so the user stays on this screen until onPostExecute
		// dismisses it.
		progressDialog = new ProgressDialog(context);
		progressDialog.setTitle(context.getResources().getString(R.string.please_wait));
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	@Override
	protected Object doInBackground(Void... params) {
		// This default is what gets returned when a protocol, IO or other exception leaves
		// returnObj untouched; only network-level exceptions replace it with a message.
		Object returnObj = "ServerSideException";
		MODE = "OnclickBlockTownData";
		try {
			
			
			// The forwhat checks come first, so a supplied block_townid wins over Area. For
			// example, forwhat "4" with block_townid "123" gives BlockTownCode=123 even when Area
			// is "Rural".
			if(forwhat!= null && forwhat.equalsIgnoreCase("4")){
				
				IdCode = block_townid;
				
			}else if(forwhat!= null && forwhat.equalsIgnoreCase("9")){
				
				IdCode = block_townid;
				
			}else if(Area != null && Area.equalsIgnoreCase("Rural")){
			
				IdCode = mSchoolDetailObj.getBlock_Code();
			}else if(Area != null && Area.equalsIgnoreCase("Urban")){
				
				IdCode = mSchoolDetailObj.getTown_Code();
			}
		
			// The values are joined in as they are. With Area "Urban" and a town code of "55", the
			// query ends with "&UrbanOrRural=Urban&BlockTownCode=55".
			queryString = "mode="+MODE+"&Date="+date+"&DataType="+dataType+"&Data="+data+"&UrbanOrRural="+Area+"&BlockTownCode="+IdCode;
			returnObj = CallWebApi.callWebApiWihQueryString("Reporting", queryString,"");
		}
		
		
		catch (ClientProtocolException e) {
			e.printStackTrace();
			isServerConnectionFailed = true;
		}
		catch (UnknownHostException | SocketException | SocketTimeoutException e) {
			e.printStackTrace();
			isServerConnectionFailed = true;
			// Both outcomes are stored as the result, so onPostExecute shows one of these two
			// texts through ResponseStatusCode.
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
		
		// The dialog is dismissed before branching, so it closes on both the success path and the
		// error path.
		if (progressDialog != null) progressDialog.dismiss();
		// A reply is treated as success only when no exception was flagged, it is not an empty
		// JSON array "[]", and it does not contain "ResponseError". An empty array therefore goes
		// to the error display with the failure flag false.
		if (result != null && isServerConnectionFailed == false && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {
			
			schoolDetailList = SchoolDetail.getListFormServerJSON((String) result);
			// The shared list is cleared before the size check. If the reply parses to no schools,
			// the list is left empty and no screen is opened.
			Globlized.mTotalSchoolList.clear();
			
			if (schoolDetailList!= null && schoolDetailList.size() > 0) {
				
				// Each region type branch fills the shared list right before starting the
				// activity, so the list is populated when the new screen is launched. If data is
				// neither "M" nor "E", or Area matches no inner branch, the list stays empty and
				// nothing is shown.
				if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
					
					if (data != null  && data.equalsIgnoreCase("M")) {
						if (Area != null && Area.equalsIgnoreCase("Rural")) {
		
								Globlized.mTotalSchoolList.addAll(schoolDetailList);
								Intent mIntent = new Intent(context, Teacher_Attendance_Details_activity.class);
								mIntent.putExtra("Shift",data);
								mIntent.putExtra("mUserID",mUser);
								mIntent.putExtra("AreaType",Area);
								mIntent.putExtra("mDate",date);
								mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
								context.startActivity(mIntent);
							
							
						} else if (Area != null && Area.equalsIgnoreCase("Urban")) {
							
								Globlized.mTotalSchoolList.addAll(schoolDetailList);
								Intent mIntent = new Intent(context, Teacher_Attendance_Details_activity.class);
								mIntent.putExtra("Shift",data);
								mIntent.putExtra("mUserID",mUser);
								mIntent.putExtra("AreaType",Area);
								mIntent.putExtra("mDate",date);
								mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
								context.startActivity(mIntent);
						}
					}else if (data != null && data.equalsIgnoreCase("E")) {
						
						if (Area != null && Area.equalsIgnoreCase("Rural")) {
				
								Globlized.mTotalSchoolList.addAll(schoolDetailList);
								Intent mIntent = new Intent(context, Teacher_Attendance_Details_activity.class);
								mIntent.putExtra("Shift",data);
								mIntent.putExtra("mUserID",mUser);
								mIntent.putExtra("AreaType",Area);
								mIntent.putExtra("mDate",date);
								mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
								context.startActivity(mIntent);
								
								
						} else if (Area != null && Area.equalsIgnoreCase("Urban")) {
							
								Globlized.mTotalSchoolList.addAll(schoolDetailList);
								Intent mIntent = new Intent(context, Teacher_Attendance_Details_activity.class);
								mIntent.putExtra("Shift",data);
								mIntent.putExtra("mUserID",mUser);
								mIntent.putExtra("AreaType",Area);
								mIntent.putExtra("mDate",date);
								mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
								context.startActivity(mIntent);
						}
					}
					
				}else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
				
					if (data != null  && data.equalsIgnoreCase("M")) {
					
						if (Area != null && Area.equalsIgnoreCase("Rural")) {
					
						

							Globlized.mTotalSchoolList.addAll(schoolDetailList);
							Intent mIntent = new Intent(context, Teacher_Attendance_Details_activity.class);
							mIntent.putExtra("Shift",data);
							mIntent.putExtra("mUserID",mUser);
							mIntent.putExtra("AreaType",Area);
							mIntent.putExtra("mDate",date);
							mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
							context.startActivity(mIntent);
							
							
						} else if (Area != null && Area.equalsIgnoreCase("Urban")) {
							
								Globlized.mTotalSchoolList.addAll(schoolDetailList);
								Intent mIntent = new Intent(context, Teacher_Attendance_Details_activity.class);
								mIntent.putExtra("Shift",data);
								mIntent.putExtra("mUserID",mUser);
								mIntent.putExtra("AreaType",Area);
								mIntent.putExtra("mDate",date);
								mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
								context.startActivity(mIntent);
						}
					}else if (data != null && data.equalsIgnoreCase("E")) {
						
						if (Area != null && Area.equalsIgnoreCase("Rural")) {
				
								Globlized.mTotalSchoolList.addAll(schoolDetailList);
								Intent mIntent = new Intent(context, Teacher_Attendance_Details_activity.class);
								mIntent.putExtra("Shift",data);
								mIntent.putExtra("mUserID",mUser);
								mIntent.putExtra("AreaType",Area);
								mIntent.putExtra("mDate",date);
								mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
								context.startActivity(mIntent);
								
								
						} else if (Area != null && Area.equalsIgnoreCase("Urban")) {
							
								Globlized.mTotalSchoolList.addAll(schoolDetailList);
								Intent mIntent = new Intent(context, Teacher_Attendance_Details_activity.class);
								mIntent.putExtra("Shift",data);
								mIntent.putExtra("mUserID",mUser);
								mIntent.putExtra("AreaType",Area);
								mIntent.putExtra("mDate",date);
								mIntent.putExtra("mSchoolDetailObj",mSchoolDetailObj);
								context.startActivity(mIntent);
						}
					}
					
				}else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
					// This is reached only when forwhat equals "4", and only Rural is handled. The
					// intent carries IdCode instead of mSchoolDetailObj, because that object may
					// be null with this constructor.
					if(forwhat.equalsIgnoreCase("4")){
							if (data != null  && data.equalsIgnoreCase("M")) {
							
								if (Area != null && Area.equalsIgnoreCase("Rural")) {
									Globlized.mTotalSchoolList.addAll(schoolDetailList);
									Intent mIntent = new Intent(context, Teacher_Attendance_Details_activity.class);
									mIntent.putExtra("Shift",data);
									mIntent.putExtra("mUserID",mUser);
									mIntent.putExtra("AreaType",Area);
									mIntent.putExtra("IdCode",IdCode);
									mIntent.putExtra("mDate",date);
									context.startActivity(mIntent);
									
									
								} 
							}else if (data != null && data.equalsIgnoreCase("E")) {
								
								if (Area != null && Area.equalsIgnoreCase("Rural")) {
									Globlized.mTotalSchoolList.addAll(schoolDetailList);
									Intent mIntent = new Intent(context, Teacher_Attendance_Details_activity.class);
									mIntent.putExtra("Shift",data);
									mIntent.putExtra("mUserID",mUser);
									mIntent.putExtra("AreaType",Area);
									mIntent.putExtra("IdCode",IdCode);
									mIntent.putExtra("mDate",date);
									context.startActivity(mIntent);
									
										
										
								} 
							}
						}
					
				}else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
					// This mirrors the type 4 branch, but it requires forwhat "9" and handles
					// Urban only, passing IdCode as an extra.
					if(forwhat.equalsIgnoreCase("9")){
							if (data != null  && data.equalsIgnoreCase("M")) {
							
								if (Area != null && Area.equalsIgnoreCase("Urban")) {
									Globlized.mTotalSchoolList.addAll(schoolDetailList);
									Intent mIntent = new Intent(context, Teacher_Attendance_Details_activity.class);
									mIntent.putExtra("Shift",data);
									mIntent.putExtra("mUserID",mUser);
									mIntent.putExtra("AreaType",Area);
									mIntent.putExtra("IdCode",IdCode);
									mIntent.putExtra("mDate",date);
									context.startActivity(mIntent);
									
									
								} 
							}else if (data != null && data.equalsIgnoreCase("E")) {
								
								if (Area != null && Area.equalsIgnoreCase("Urban")) {
									Globlized.mTotalSchoolList.addAll(schoolDetailList);
									Intent mIntent = new Intent(context, Teacher_Attendance_Details_activity.class);
									mIntent.putExtra("Shift",data);
									mIntent.putExtra("mUserID",mUser);
									mIntent.putExtra("AreaType",Area);
									mIntent.putExtra("IdCode",IdCode);
									mIntent.putExtra("mDate",date);
									context.startActivity(mIntent);
									
										
										
								} 
							}
						}
					
				}
				
		}
				
		}
		else {
			// The helper gets the raw result and the failure flag, so it can tell a network
			// failure text apart from a server reply that was empty or marked as an error.
			ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
		}
		
		
	}

	
}
