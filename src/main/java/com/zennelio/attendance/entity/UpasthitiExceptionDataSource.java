/*
 * Stores exception records in a local SQLite table, then lists, flags and deletes them. The
 * database field stays null until open() runs, so open() must come before any other method and
 * close() after. Each inserted row is stamped with local time, the saved user and device ids and
 * the app's version name, and rows still flagged 'false' are returned for later flagging or
 * deletion by id.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.attendance.exception.E05_DeviceExceptionData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class UpasthitiExceptionDataSource {

	MySQLiteHelper sqliteHelper;
	SQLiteDatabase database;
	Context context;
	
	public UpasthitiExceptionDataSource(Context context) {
		this.context=context;
		sqliteHelper=new MySQLiteHelper(this.context, "techattendance.db", null, 59);
	}
	
	public void open() {
		database=sqliteHelper.getWritableDatabase();
	}
	
	public void close() {
		// Closing goes through the helper and does not clear the database field, so open() must be
		// called again before any further query.
		sqliteHelper.close();
	}
	
	
	public void insertExceptionDetails(String exceptionEventName,String exceptionDescription,String exceptionMethod,String appVersion){
		ContentValues values=new ContentValues();
		String exceptionOccuringDateTime="";
		
		 int offset;

	     TimeZone timeZone = Calendar.getInstance().getTimeZone();
	     String TimeZoneName = timeZone.getDisplayName();

	     offset = timeZone.getRawOffset();

	     // Local time is computed as the GMT time shifted by the device's raw offset
	     SimpleDateFormat gmtdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	     // "HH" is the 0 to 23 hour field, so midnight is printed as 00:00:00 rather than
	     // 24:00:00.
	     gmtdf.setTimeZone(TimeZone.getTimeZone("gmt"));
	     String gmtTime = gmtdf.format(new Date());
	     String localTime="";
	     try {
			// With a raw offset of +05:30 (19,800,000 ms), a GMT reading of 10:00:00 becomes
			// 15:30:00. getRawOffset excludes daylight saving, and the format-and-parse round trip
			// drops milliseconds. If parsing fails, localTime stays empty and is stored as it is.
			long gmt = gmtdf.parse(gmtTime).getTime();
			long local = gmt + offset;
			localTime = gmtdf.format(new Date(local));
		} catch (Exception e) {
			e.printStackTrace();
		}
	     
	     exceptionOccuringDateTime=localTime;
		
		

		// The user and device ids come from the "userNamePassword" preferences, and the text
		// "NotFound" is stored when either key is absent.
		SharedPreferences user_password_sharedPreferences=this.context.getSharedPreferences("userNamePassword", Context.MODE_PRIVATE);
		String userId=user_password_sharedPreferences.getString("userName", "NotFound");
		String deviceId=user_password_sharedPreferences.getString("deviceId", "NotFound");
		
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
        // The version stored in the row is the installed package's versionName.
        String appVersionCode = packageInfo.versionName;
		
		values.put(MySQLiteHelper.excDeviceId,deviceId);
		values.put(MySQLiteHelper.excuserId,userId);
		values.put(MySQLiteHelper.excEventName, exceptionEventName);
		
		values.put(MySQLiteHelper.excDescription, exceptionDescription);
		values.put(MySQLiteHelper.excOccuringDateTime, exceptionOccuringDateTime);
		values.put(MySQLiteHelper.excMethod, exceptionMethod);
		values.put(MySQLiteHelper.excAppVersion, appVersionCode);
		database.insert(MySQLiteHelper.tblException, null, values);
	}
	
	public List<E05_DeviceExceptionData> getAllNotTransferredException(){
		List<E05_DeviceExceptionData> e05_DeviceExceptionDatas=new ArrayList<E05_DeviceExceptionData>();
		String[] columns={
				MySQLiteHelper.excId,
				MySQLiteHelper.excuserId, 
				MySQLiteHelper.excDeviceId,
				MySQLiteHelper.excOccuringDateTime, 
				MySQLiteHelper.excEventName, 
				MySQLiteHelper.excDescription, 
				MySQLiteHelper.excMethod, 
				MySQLiteHelper.excAppVersion};
		
		// The flag is compared as the text 'false', so it has to be written as the strings "true"
		// or "false", which is how updateIsExceptionDataTransfferedToTrue writes it.
		String whereClause=MySQLiteHelper.isExceptionTransferToServer+"='false'";
		
		Cursor cursor=database.query(MySQLiteHelper.tblException, columns, whereClause, null, null, null, null, null);
		
		// On an empty result moveToFirst leaves the cursor past the last row, so the loop is
		// skipped and an empty list is returned.
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			E05_DeviceExceptionData e05_DeviceExceptionData = new E05_DeviceExceptionData();
			// Indexes 0 to 7 follow the order of the columns array, so reordering that array means
			// changing these indexes too.
			e05_DeviceExceptionData.setDeviceException_Client_ID(cursor.getString(0));
			e05_DeviceExceptionData.setUser_ID(cursor.getString(1));
			e05_DeviceExceptionData.setDevice_ID(cursor.getString(2));
			e05_DeviceExceptionData.setExceptionOccuringDateTime(cursor.getString(3));
			e05_DeviceExceptionData.setExceptionEvent(cursor.getString(4));
			e05_DeviceExceptionData.setExceptionDescription(cursor.getString(5));
			e05_DeviceExceptionData.setExceptionMethod(cursor.getString(6));
			e05_DeviceExceptionData.setVersion(cursor.getString(7));
			
			e05_DeviceExceptionDatas.add(e05_DeviceExceptionData);
			cursor.moveToNext();
		}
		cursor.close();
		return e05_DeviceExceptionDatas;
	}
	
	public void updateIsExceptionDataTransfferedToTrue(String exceptionId){
		String where=MySQLiteHelper.excId+" =?";
		ContentValues values=new ContentValues();
		values.put(MySQLiteHelper.isExceptionTransferToServer, "true");
		// Only the row whose id equals exceptionId is flagged, after which
		// getAllNotTransferredException no longer returns it.
		database.update(MySQLiteHelper.tblException, values, where, exceptionId == null ? null : new String[]{exceptionId});
	}
	
	public void deleteResolvedExcetionData(String exceptionId){
		String where=MySQLiteHelper.excId+" =?";
		// Removes the single row with this id outright, whether or not it has been flagged as
		// transferred.
		database.delete(MySQLiteHelper.tblException, where, exceptionId == null ? null : new String[]{exceptionId});
	}
}
