/*
 * Keeps the local table of absent reasons and reads it back. insertAttendanceReason replaces the
 * whole table with a new list. getAttendanceReasons reads ids 1, 2 and 3 into a map and also
 * refills reasonsList, which getAttendanceReasonsList hands out. getAbsetntReason looks up one
 * name by id. open must be called first, because every query uses the database it sets.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zennelio.attendance.database.MySQLiteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceReasonDataSource {

	// Database fields
	private SQLiteDatabase database;
	private MySQLiteHelper dbHelper;
	private String[] allColumns = { "schoolId", "schoolCode", "schoolName_E",
			"schoolName_H" };
	
	/**
	 * Filled only by getAttendanceReasons; it is null until that method runs, and afterwards it
	 * holds the rows from its latest call.
	 */
	List<AttendanceReason> reasonsList;
	
	public AttendanceReasonDataSource(Context context) {
		dbHelper = new MySQLiteHelper(context, "techattendance.db", null, 59);
	}

	public void open() throws SQLException { //opens writable database
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	/**
	 * An empty list leaves the table untouched and returns false. Otherwise every existing row is
	 * deleted before inserting, and the result reflects only the last insert: true when its row id
	 * is not -1, even if an earlier insert failed.
	 */
	public boolean insertAttendanceReason(List<A07_AbsentReason> attendanceReason) { //inserting attendance reasons in database
		boolean insertId = false;
		long id=-1;
		if (attendanceReason.size() != 0) {
			//To remove all row from Attendance_Reason_tbl
			truncateAttandanceReasonTable();
			for (A07_AbsentReason asr : attendanceReason) {

				ContentValues values = new ContentValues();
				values.put("AbsentReason_Id", asr.getAbsentReason_Id());
				values.put("AbsentReason_ReasonName",
						asr.getAbsentReason_ReasonName());
				values.put("AbsentReason_ReasonDesc",
						asr.getAbsentReason_ReasonDesc());
				values.put("AbsentReason_ReasonStatus",
						asr.getAbsentReason_ReasonStatus());
				values.put("DisplayOrder", asr.getDisplayOrder());

				id = database.insert("Attendance_Reason_tbl", null,
						values);
				Log.d("DEBUG", "attendance reason insertion : "+insertId);
			}
			if(id!=-1)
			insertId=true;	
		}
		return insertId;
	}
	
	/**
	 * Reads only ids 1, 2 and 3, ordered by DisplayOrder. The returned HashMap does not keep that
	 * order, but reasonsList does. A non-numeric id makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public Map<Integer,String> getAttendanceReasons()
	{		
		Map<Integer,String> reasons = new HashMap<Integer,String>();
		Cursor cursor = database.rawQuery(
				"select AbsentReason_Id,AbsentReason_ReasonName from Attendance_Reason_tbl "
				+ "where AbsentReason_Id in (1,2,3)  order by DisplayOrder",null);
		cursor.moveToFirst();
		
		String AbsentReasonId,AbsentReasonName;
		int   AbsentReasonIdTemp;
		 reasonsList= new ArrayList<AttendanceReason>();
		// Looping through all rows and adding to list
		while (!cursor.isAfterLast()) {
			AbsentReasonId = cursor.getString(0);// 0 is AbsentReason_Id
			AbsentReasonIdTemp = Integer.parseInt(AbsentReasonId);
			AbsentReasonName=cursor.getString(1); // 1 is AbsentReason_ReasonName
			reasons.put(AbsentReasonIdTemp,AbsentReasonName);
			
			reasonsList.add(new AttendanceReason(AbsentReasonId, AbsentReasonName));
			
			cursor.moveToNext();
		}
		cursor.close();
		
		
		
		return 	reasons;	
	}
	
	
	/**
	 * Removes every row from the table, and does nothing if open has not been called.
	 */
	private void truncateAttandanceReasonTable()
	{
		if(database!=null)
		{
		database.execSQL("delete from Attendance_Reason_tbl");
		
		}
	}
	
	/**
	 * Returns the name from the last row matching this id, or null when no row matches.
	 */
	public String getAbsetntReason(String id)
	{
		
		String query = "select AbsentReason_ReasonName from Attendance_Reason_tbl where AbsentReason_Id = ?";

		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(id) });
		cursor.moveToFirst();
		String absentReason=null;
		while (!cursor.isAfterLast()) {
			absentReason=cursor.getString(0);
		 		
			cursor.moveToNext();
		}
		cursor.close();
		
		
		return absentReason;
	}
	
	/**
	 * Returns the list built by the most recent getAttendanceReasons call, or null if that method
	 * has not run yet.
	 */
	public List<AttendanceReason> getAttendanceReasonsList()
	{
		return reasonsList;
	}
	
}
