/*
 * Records the app's storage measurements in the app-size table and moves each row through a
 * transfer cycle keyed on the isTransferred column. open must be called before any other method,
 * because every query uses the database it sets, and close releases the helper afterwards. Rows
 * are added by insertAppSizeInfo, read back by getNotTransferAppSize while flagged 'false', marked
 * 'true' by updateTransferStatusOfAppSize, and removed by deleteTransferredAppSizeData. The helper
 * is built with the same database name and version as the other data sources here.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.zennelio.appsize.DeviceApssSize;
import com.zennelio.attendance.database.MySQLiteHelper;

import java.util.ArrayList;
import java.util.List;

public class AppSizeDataSource {

	// Database fields
	private SQLiteDatabase database;
	private MySQLiteHelper dbHelper;
	/**
	 * Kept so insertAppSizeInfo can read shared preferences at insert time.
	 */
	Context context;

	public AppSizeDataSource(Context context) {
		dbHelper = new MySQLiteHelper(context, "techattendance.db",
				null, 59);
		this.context = context;
	}

	public void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	/**
	 * Returns the new row id from SQLiteDatabase.insert, or -1 if the insert fails. Every size
	 * arrives as a string and is stored exactly as given, with no unit conversion.
	 */
	public long insertAppSizeInfo(String calculatedSizeInMB,
			String calculatedON, String userName, String versionName,
			String DeviceIntTotalSpaceSizeInMB,
			String DeviceExtTotalSpaceSizeInMB,
			String DeviceIntUsedSpaceSizeInMB, String DeviceExtUsedSpaceSizeInMB) {// inserts
																					// app size info

		long insertId = -1;

		ContentValues values = new ContentValues();

		SharedPreferences prefs = context.getSharedPreferences("userNamePassword",
				Context.MODE_PRIVATE);

		// Device ID stored in preferences
		SharedPreferences prefs1 = context.getSharedPreferences("DeviceID",
				Context.MODE_PRIVATE);
		// The device id comes from the "DeviceID" preferences file; if none was saved, the row
		// gets "-1".
		String userPass = prefs1.getString("DeviceID", "-1");
		String accessTocken = prefs1.getString("AccessToken", "0");
		String userType = prefs1.getString("SA10_UserType", "0");

		values.put(MySQLiteHelper.appSize, calculatedSizeInMB);
		values.put(MySQLiteHelper.ondateTime, calculatedON);
		values.put(MySQLiteHelper.deviceId, userPass);
		values.put(MySQLiteHelper.AppSizeuserName, userName);
		values.put(MySQLiteHelper.VersionName, versionName);

		values.put(MySQLiteHelper.DeviceIntTotalSpaceSizeInMB,
				DeviceIntTotalSpaceSizeInMB);
		values.put(MySQLiteHelper.DeviceExtTotalSpaceSizeInMB,
				DeviceExtTotalSpaceSizeInMB);
		values.put(MySQLiteHelper.DeviceIntUsedSpaceSizeInMB,
				DeviceIntUsedSpaceSizeInMB);
		values.put(MySQLiteHelper.DeviceExtUsedSpaceSizeInMB,
				DeviceExtUsedSpaceSizeInMB);

		// isTransferred is not put here, so the new row's flag comes from the table definition in
		// MySQLiteHelper.
		insertId = database.insert(MySQLiteHelper.appSizeTable, null, values);

		return insertId;
	}

	/**
	 * Returns only the appSize column for rows whose isTransferred equals one of the two quoted
	 * literals in the clause. The comparison is exact text, so spaces and case inside the quotes
	 * matter.
	 */
	public List<String> getTransferedAppSize() {
		List<String> appSize = new ArrayList<String>();

		// Create cursor to retrieve data from table basing on fetching
		// condition
		String selectionClause = MySQLiteHelper.isTransferred + "= " + "'true'"
				+ " or " + MySQLiteHelper.isTransferred + "= " + "' false '";
		String columns[] = { MySQLiteHelper.appSize };
		Cursor cursor = database.query(MySQLiteHelper.appSizeTable, columns,
				selectionClause, null, null, null, null, null);
		// On an empty result, moveToFirst leaves the cursor past the end, so the loop is skipped
		// and an empty list is returned.
		cursor.moveToFirst();
		String size;
		// Looping through all rows and adding to list
		while (!cursor.isAfterLast()) {
			size = cursor.getString(0);

			appSize.add(size);

			cursor.moveToNext();
		}
		cursor.close();
		return appSize;
	}

	/**
	 * Builds one DeviceApssSize for each row still flagged 'false'; an empty table gives an empty
	 * list.
	 */
	public ArrayList<DeviceApssSize> getNotTransferAppSize() {
		ArrayList<DeviceApssSize> appSize = new ArrayList<DeviceApssSize>();

		// Create cursor to retrieve data from table basing on fetching
		// condition
		String selectionClause = MySQLiteHelper.isTransferred + "= "
				+ "'false' ";
		String columns[] = { MySQLiteHelper.appSize, MySQLiteHelper.deviceId,
				MySQLiteHelper.AppSizeuserName, MySQLiteHelper.ondateTime,
				MySQLiteHelper.VersionName,
				MySQLiteHelper.DeviceIntTotalSpaceSizeInMB,
				MySQLiteHelper.DeviceExtTotalSpaceSizeInMB,
				MySQLiteHelper.DeviceIntUsedSpaceSizeInMB,
				MySQLiteHelper.DeviceExtUsedSpaceSizeInMB };
		Cursor cursor = database.query(MySQLiteHelper.appSizeTable, columns,
				selectionClause, null, null, null, null, null);
		cursor.moveToFirst();

		String size;
		// Looping through all rows and adding to list
		while (!cursor.isAfterLast()) {
			// Indexes 0 to 8 follow the order of the columns array above; for example, index 4 is
			// VersionName. Adding or reordering a column means shifting every later index.
			DeviceApssSize deviceApssSize = new DeviceApssSize();
			size = cursor.getString(0);
			deviceApssSize.setCalculatedSizeInMB(size);
			size = cursor.getString(1);
			deviceApssSize.setDeviceID(size);
			size = cursor.getString(2);
			deviceApssSize.setUserName(size);
			size = cursor.getString(3);
			deviceApssSize.setCalculatedON(size);

			size = cursor.getString(4);
			deviceApssSize.setVersionNumber(size);

			size = cursor.getString(5);
			deviceApssSize.setDeviceIntTotalSpaceSizeInMB(size);
			size = cursor.getString(6);
			deviceApssSize.setDeviceExtTotalSpaceSizeInMB(size);
			size = cursor.getString(7);
			deviceApssSize.setDeviceIntUsedSpaceSizeInMB(size);
			size = cursor.getString(8);
			deviceApssSize.setDeviceExtUsedSpaceSizeInMB(size);

			appSize.add(deviceApssSize);

			cursor.moveToNext();
		}
		cursor.close();
		return appSize;
	}

	/**
	 * Flips every row flagged 'false' at the moment of the call, including rows inserted after
	 * getNotTransferAppSize read the table, and returns the number of rows changed.
	 */
	public int updateTransferStatusOfAppSize() {
		String selection = MySQLiteHelper.isTransferred + " = " + "'"
				+ "false" + "' ";

		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.isTransferred, "true");
		return database.update(MySQLiteHelper.appSizeTable, values, selection,
				null);
	}

	/**
	 * Deletes all rows flagged 'true' and returns how many were removed; rows not yet flipped
	 * stay.
	 */
	public int deleteTransferredAppSizeData() {
		String selection = MySQLiteHelper.isTransferred + " ='true'";

		// specify which record will be deleted
		return database
				.delete(MySQLiteHelper.appSizeTable, selection, null);

	}
}
