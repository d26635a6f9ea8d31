/*
 * Stores and reads the app's local SQLite records: teacher attendance, time-source checks, login
 * history, and school activities with their photos, all through one writable database obtained
 * from MySQLiteHelper. A caller builds the object, calls open() before any query, and calls
 * close() when done. Rows move through text flag columns holding 'true' or 'false'. Insert methods
 * write pending rows, getNot... readers return pending rows for upload, set...True methods mark
 * them as sent, and delete methods remove rows already marked. Attendence_Info_tbl rows are read
 * partly by fixed column position, so that table's column order is part of the contract.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.zennelio.ActivityForCarriculumActivity;
import com.zennelio.App_SchoolActivityPhoto;
import com.zennelio.ImageShowActivity;
import com.zennelio.School_new;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.attendance.utils.DateTimeNormalization;
import com.zennelio.attendance.utils.clsTimeSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Data-access object over one SQLite database. It holds the open connection, the Context used for
 * face detection and version lookup, and the user name captured by findPhotosToBeDeleted.
 */
public class AttendenceDataSource {

	// Database fields
	private SQLiteDatabase database;
	/**
	 * Creates and closes the database. The database field stays null until open() runs. Only
	 * truncateAttenData and deleteAttendence check it for null, so every other query needs open()
	 * first.
	 */
	private MySQLiteHelper dbHelper;
	private String[] allColumns = { "schoolId",
			"schoolCode", "schoolName_E",
			"schoolName_H" };
	/**
	 * Set by findPhotosToBeDeleted to the userName of the last row it reads, and read back through
	 * getUserName(). It keeps "" or its previous value when that query matches nothing.
	 */
	String userName = "";
	/**
	 * Needed by showtotalfacedetected to build the face detector and by getApplicationVersionName
	 * to reach the PackageManager.
	 */
	Context context;
	/**
	 * Only builds the helper for the database file "techattendance.db" at schema version 59; no
	 * connection is opened here.
	 */
	public AttendenceDataSource(Context context) {
		dbHelper = new MySQLiteHelper(context, "techattendance.db",
				null, 59);
		this.context = context;
	}

	/**
	 * Encodes the platform-default bytes of token with Android's Base64.DEFAULT flags, which add
	 * line terminators to the output; for example "abc" becomes "YWJj" followed by a newline. A
	 * null token throws NullPointerException, which the activity readers depend on when they
	 * encode the venue column.
	 */
	public static String base64Encode(String token) {
		byte[] encodeValue = Base64.encode(token.getBytes(), Base64.DEFAULT);
		return new String(encodeValue, Charset.forName("UTF-8"));

	}

	/**
	 * Reverse of base64Encode: decodes the token's bytes and builds the result as UTF-8 text.
	 * Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
	 */
	public static String base64Decode(String token) {

		byte[] decodedValue = Base64.decode(token.getBytes(), Base64.DEFAULT);
		return new String(decodedValue, Charset.forName("UTF-8"));

	}

	/**
	 * Must run before any query method. Every reader and writer in this class uses the database
	 * field set here.
	 */
	public void open() throws SQLException {

		database = dbHelper.getWritableDatabase();
	}

	/**
	 * Closes through the helper. The database field keeps its reference, so a later query without
	 * a new open() works on a closed connection.
	 */
	public void close() {
		dbHelper.close();
	}

	/**
	 * Counts morning ('M') rows whose attendenceDateTime equals the argument exactly, time
	 * included. A value that differs only in seconds yields 0.
	 */
	public int isMorningAttendence(String attendenceDateTime) {
		String sql = "select * from  Attendence_Info_tbl where attendenceDateTime = ?"
				+ " and attendenceType = 'M'";
		Cursor cursor = database.rawQuery(sql, new String[] { attendenceDateTime });
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	/**
	 * Writes one attendance row as pending data (isDataTransferred 'false') and as the recent row
	 * for its day. Before the insert it runs face detection on the photo file, so the call does
	 * file I/O and can throw IOException. Returns the new row id, or -1 if SQLite rejects the row.
	 */
	public long insertAttendence(Attendence attendence) throws IOException {
		Log.i("DEBUG", "inserting atten data to sqliteDB "
				+ attendence.commonIncrementID);
		ContentValues contentValues = new ContentValues();
		contentValues.put("teacherID", attendence.teacherID);
		contentValues.put("schoolCode", attendence.schoolCode);
		contentValues.put("attendenceDateTime",
				attendence.attendenceDateTime);
		contentValues.put("attendenceType",
				attendence.attendenceType);
		contentValues.put("attendence", attendence.attendence);
		contentValues.put("isTransferedToServer",
				attendence.isTransferedToServer);
		// Data upload starts as pending regardless of the object's state. isTransferedToServer,
		// the file-upload flag, is instead copied from the object.
		contentValues.put("isDataTransferred", "false");

		contentValues.put("pathOfPictureTaken",
				attendence.pathOfPictureTaken);
		
		// Year and month are taken at insert time, not from attendenceDateTime, so the stored
		// folder follows the device clock.
		Calendar calendar = Calendar.getInstance();
		int currentYear = calendar.get(Calendar.YEAR); 
		int currentMonth = calendar.get(Calendar.MONTH) ;
		
		// Builds "YY/M/Teacher_Attendance/aa/bb/rest", where YY is the last two year digits and M
		// is the 1-based month, because Calendar.MONTH starts at 0. For a school code "0912345678"
		// the code part becomes "12/34/5678". The school code must have at least 6 characters, or
		// substring throws StringIndexOutOfBoundsException.
		String folderName = String.valueOf(currentYear).substring(2,4)+"/"+(currentMonth+1)+"/Teacher_Attendance/"+attendence.schoolCode.substring(2, 4)+"/"+attendence.schoolCode.substring(4, 6)+"/"+attendence.schoolCode.substring(6, attendence.schoolCode.length());
		
		// Unlike insertTeacherAttendenceNew, which stores the bare name, this method stores
		// photoFile with the folder prefix. Lookups by photoFile must therefore pass the prefixed
		// value for these rows.
		contentValues.put("photoFile", folderName+"/"+attendence.photoFile);
		// Marks the new row as the current one for its day. updateOldAttendance clears this flag
		// on earlier rows, and getRecentAttendanceData reads only rows where it is 'true'.
		contentValues.put("isRecent", "true");
		contentValues.put("locationLatitude", attendence.getLatitude());
		contentValues.put("locationLongitude", attendence.getLongitude());
		contentValues.put("userName", attendence.getUserName());
		contentValues.put("attendanceReason", attendence.getAttendanceReason());
		contentValues.put("pictureOrientation",attendence.getPictureOrientation());
		contentValues.put("timeSourceOfAttn",attendence.getTimeSourceOfAttn());
		
		
		contentValues.put("fronOrbackCamera",attendence.getFrontOrBackCamera());	
		contentValues.put("attendancetype",attendence.getAttendancetype1());	
		// Number of faces found in the picture file, 0 when the file is missing or empty.
		// pathOfPictureTaken must be non-null, since new File(null) throws NullPointerException.
		contentValues.put("CountByCamera",showtotalfacedetected(context,attendence.pathOfPictureTaken));
		
		
		long insertId = database.insert("Attendence_Info_tbl",
				null, contentValues);

		Log.i("DEBUG", "attendance :" + insertId);
		return insertId;
	}

	/**
	 * Sets isRecent to 'false' on every row of the same day, type, school and teacher. The clause
	 * also matches a row of that day that is already inserted. The new row therefore keeps
	 * isRecent 'true' only if it is inserted after this call.
	 */
	public void updateOldAttendance(Attendence attendence) {
		
		String attenddatetime = attendence.getAttendenceDateTime();
		// The first 11 characters of "yyyy-MM-dd HH:mm:ss" are the date plus its trailing space,
		// so "yyyy-MM-dd %" matches any time on that day. A value shorter than 11 characters
		// throws StringIndexOutOfBoundsException.
		String todays =attenddatetime.substring(0,11);
		String attendancetype = attendence.getAttendenceType();
		
		String clause = " attendenceDateTime like ? and attendenceType=? and schoolCode = ? and teacherID=?";  
		String[] clauseArgs = { todays + "%", String.valueOf(attendancetype),
				String.valueOf(attendence.schoolCode), String.valueOf(attendence.getTeacherID()) };
		ContentValues contentValues = new ContentValues();
		contentValues.put("isRecent", "false");
		
        int count = database.update("Attendence_Info_tbl",
        		contentValues, clause, clauseArgs );
		
		Log.d("DEBUG", count+"  row updated");

	}

	/**
	 * Returns rows whose photo file is not yet uploaded (isTransferedToServer 'false') while the
	 * data flag is 'true', empty or the text 'null'. That is, rows whose data went up but whose
	 * file did not. Rows whose data flag is 'false' or SQL NULL are not included.
	 */
	public List<Attendence> getNotTransferredAttendanceData() {

		List<Attendence> attendences = new ArrayList<Attendence>();

		// The literal "null" matches only the text 'null'. An SQL NULL never satisfies "=?". The
		// empty string appears twice in the list, which is harmless.
		String[] selectionArgs = { "false", "true", "", "", "null" };
		Cursor cursor = database
				.rawQuery(
						"select * from Attendence_Info_tbl where isTransferedToServer=? and (isDataTransferred=? or isDataTransferred=? or isDataTransferred=? or isDataTransferred=?) ",
						selectionArgs);
		// The loop shape works on an empty result: moveToFirst fails, isAfterLast is then true,
		// and the list comes back empty.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			Attendence attendence = new Attendence();

			// Positions 0 to 16 follow the column order of Attendence_Info_tbl, with positions 6,
			// 7 and 10 skipped. Reordering the table's columns would silently shift these values,
			// unlike the later reads that look columns up by name.
			attendence.setAttendanceInfoPrimeryKey(cursor.getString(0));
			attendence.setTeacherID(cursor.getString(1));
			attendence.setSchoolCode(cursor.getString(2));
			// Dates pass through DateTimeNormalization before upload. The report readers below
			// keep the raw stored text.
			attendence.setAttendenceDateTime(DateTimeNormalization
					.normalizeDate(cursor.getString(3)));
			attendence.setAttendenceType(cursor.getString(4));
			attendence.setAttendence(cursor.getString(5));
			attendence.setPathOfPictureTaken(cursor.getString(8));
			attendence.setPhotoFile(cursor.getString(9));
			attendence.setLatitude(cursor.getString(11));
			attendence.setLongitude(cursor.getString(12));
			attendence.setUserName(cursor.getString(13));
			attendence.setAttendanceReason(cursor.getString(14));
			attendence.setPictureOrientation(cursor.getString(15));
			attendence.setTimeSourceOfAttn(cursor.getString(16));
			attendence.setAttendancetype1(cursor.getString(cursor.getColumnIndex("attendancetype")));
			attendence.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			

			attendence.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
			attendence.setBlock(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Block)));
			attendence.setSchoolUdiseCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SchoolUdiseCode)));
			attendence.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			attendence.setMobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MobileNo)));
			attendence.setAttendenceGivenBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendenceGivenBy)));
			attendence.setAttendantTeacherName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendantTeacherName)));

			attendences.add(attendence);
			cursor.moveToNext();
		}
		cursor.close();
		
		return attendences;
	}

	/**
	 * Writes one time-source check row and returns its id, or -1 on failure. Every value is stored
	 * as given, with no validation or defaulting.
	 */
	public long insertTimeSourceAttendance(String userId, String schoolCode,
			String timeSource, String attendanceDateTime, String description,
			String deviceVersionName, String isValid, String isMornOrEvTS,
			String latitude, String longitude) {

		ContentValues contentValues = new ContentValues();

		contentValues.put("_userId", userId);
		contentValues.put("schoolCode", schoolCode);
		contentValues.put("timeSource", timeSource);
		contentValues.put("attendanceDateTime",
				attendanceDateTime);
		contentValues.put("description", description);
		contentValues.put("deviceVersionName", deviceVersionName);
		contentValues.put("isValid", isValid);
		contentValues.put("isMornOrEvTS", isMornOrEvTS);
		// The column is spelled "lattitude" in this table, and getNotTransferredTimeSource reads
		// it under the same spelling.
		contentValues.put("lattitude", latitude);
		contentValues.put("longitude", longitude);

		long insertId = database.insert("tblTimeSource", null,
				contentValues);

		Log.i("DEBUG", "attendance :" + insertId);
		return insertId;

	}

	/**
	 * Reads time-source rows still marked isTransferred 'false'. Because the query lists its
	 * columns explicitly, positions 0 to 9 below follow resultColumns rather than the table
	 * layout. setTrueToTimeSourceTransferred marks the same set afterwards.
	 */
	public List<clsTimeSource> getNotTransferredTimeSource() {

		List<clsTimeSource> clsTimeSourceList = new ArrayList<clsTimeSource>();

		String[] resultColumns = { "_userId",
				"schoolCode", "timeSource",
				"attendanceDateTime",
				"description",
				"deviceVersionName", "isValid",
				"isMornOrEvTS", "lattitude",
				"longitude"

		};

		String whereClause = "isTransferred='false'";

		Cursor cursor = database.query("tblTimeSource",resultColumns, whereClause, null, null, null, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			clsTimeSource ts = new clsTimeSource();

			ts.setUserId(cursor.getString(0));
			ts.setSchoolCode(cursor.getString(1));
			ts.setTimeSource(cursor.getString(2));
			// The time stamp is normalized for upload, in the same way as the attendance readers.
			ts.setAttendanceDateTime(DateTimeNormalization.normalizeDate(cursor.getString(3)));
			ts.setDescription(cursor.getString(4));
			ts.setDevice_VersonName(cursor.getString(5));
			ts.setIsValidTime(cursor.getString(6));
			ts.setTimeSourceFor(cursor.getString(7));
			ts.setLatitude(cursor.getString(8));
			ts.setLongitude(cursor.getString(9));

			clsTimeSourceList.add(ts);

			cursor.moveToNext();
		}
		// Make sure to close the cursor
		cursor.close();

		return clsTimeSourceList;
	}

	/**
	 * Flags every row with isTransferedToServer 'false' as transferred and returns how many
	 * changed. Any row inserted between reading the pending list and this call is marked too, even
	 * though it was never sent.
	 */
	public int setTrueToTransferredData() {
		ContentValues contentValues = new ContentValues();
		contentValues.put("isTransferedToServer", "true");

		return database.update("Attendence_Info_tbl",
				contentValues, "isTransferedToServer = 'false'", null);

	}

	/**
	 * Lists each distinct day that has attendance for the school, wrapped in Attendence objects
	 * numbered 1, 2, 3… in cursor order.
	 */
	public List<Attendence> getDateOfAttnForAschool(String schoolCode) {
		
		// SQLite's substr counts from 1. A start of 0 with length 11 therefore returns the first
		// 10 characters, the "yyyy-MM-dd" date without the trailing space.
		String query 			= "select distinct substr(attendenceDateTime,0,11) from "
								+ "Attendence_Info_tbl where "
								+ "schoolCode=?";

		List<Attendence> dates = new ArrayList<Attendence>();

		Cursor cursor = database.rawQuery(query, new String[] { schoolCode });
		cursor.moveToFirst();
		int a =1;
		while (!cursor.isAfterLast()) {
			Attendence att = new Attendence();
			att.setCommonIncrementID(a);
			att.setAttendenceDateTime(cursor.getString(0));
			
			dates.add(att);
			a++;
			cursor.moveToNext();
		}
		cursor.close();
		
		return dates;
	}

	/**
	 * Builds one row per teacher who has a recent morning record for the school on that day. The
	 * morning record is left-joined with the same teacher's recent evening record. Teachers with
	 * only an evening record do not appear. A missing evening value is shown as "....".
	 */
	public List<AttendanceHistoryData> getRecentAttendanceData(
			String attendenceDateTime, String schoolCode) {

		// Only the part before the first space is used, so the full date-time argument narrows to
		// a day. "yyyy-MM-dd HH:mm:ss" yields the pattern "yyyy-MM-dd%".
		String[] str = attendenceDateTime.split(" ");

		// Each subquery already restricts attendenceType, so its CASE yields 'P' when attendence
		// is 'P' and 'A' for any other mark. A teacher marked 'L' in the morning is therefore
		// shown as 'A'.
		String sql2 = "SELECT M.teacherID,M.teacherName_E,M.schoolCode,M.schoolName_E,M.morning,E.evening "
				+ " FROM "
				+ "(select Attendence_Info_tbl.teacherID,Teacher_Info_tbl.teacherName_E,Attendence_Info_tbl.schoolCode,School_Info_tbl.schoolName_E,(case when Attendence_Info_tbl.attendenceType='M' and Attendence_Info_tbl.attendence='P' then 'P' else 'A' end) AS morning"
				+ " from Attendence_Info_tbl join School_Info_tbl on Attendence_Info_tbl.schoolCode = School_Info_tbl.schoolCode  join Teacher_Info_tbl on Teacher_Info_tbl.teacherID = Attendence_Info_tbl.teacherID where Attendence_Info_tbl.isRecent='true' and Attendence_Info_tbl.schoolCode = ?"
				+ " and  Attendence_Info_tbl.attendenceDateTime like ?"
				+ " and Attendence_Info_tbl.attendenceType='M') AS M "
				+ "LEFT JOIN "
				+ "(select Attendence_Info_tbl.teacherID,Teacher_Info_tbl.teacherName_E,Attendence_Info_tbl.schoolCode,School_Info_tbl.schoolName_E,(case when Attendence_Info_tbl.attendenceType='E' and Attendence_Info_tbl.attendence='P' then 'P' else 'A' end) AS evening "
				+ "from Attendence_Info_tbl join School_Info_tbl on Attendence_Info_tbl.schoolCode = School_Info_tbl.schoolCode  join Teacher_Info_tbl on Teacher_Info_tbl.teacherID = Attendence_Info_tbl.teacherID where Attendence_Info_tbl.isRecent='true' and Attendence_Info_tbl.schoolCode = ?"
				+ " and  Attendence_Info_tbl.attendenceDateTime like ?"
				+ " and Attendence_Info_tbl.attendenceType='E') AS E "
				+ "ON E.teacherID=M.teacherID AND E.teacherID=M.teacherID  ";
		ArrayList<AttendanceHistoryData> myList = new ArrayList<AttendanceHistoryData>();

		// The school code and day pattern are bound twice because each subquery has its own two
		// placeholders, filled in order.
		String[] queryArgs = { String.valueOf(schoolCode), str[0] + "%",
				String.valueOf(schoolCode), str[0] + "%" };
		Cursor cursor = database.rawQuery(sql2, queryArgs);
		cursor.moveToFirst();

		AttendanceHistoryData his = new AttendanceHistoryData();

		while (!cursor.isAfterLast()) {

			AttendanceHistoryData myData = new AttendanceHistoryData();
			myData.setTeacherID(cursor.getString(0));
			myData.setTeacherName(cursor.getString(1));
			myData.setSchoolCode(cursor.getString(2));
			myData.setSchoolName(cursor.getString(3));
			// The morning column comes from the left side of the join and is always set. The null
			// guard matters for the evening column, which is NULL when no evening row joined.
			myData.setAttendance_M((cursor.getString(4) == null) ? "...."
					: cursor.getString(4));
			myData.setAttendance_E((cursor.getString(5) == null) ? "...."
					: cursor.getString(5));
			myList.add(myData);
			cursor.moveToNext();
		}
		cursor.close();

		return myList;
	}

	/**
	 * Removes every attendance row, sent or not. It does nothing before open().
	 */
	public void truncateAttenData() {
		if (database != null)
			database.execSQL("delete from Attendence_Info_tbl");
	}

	/**
	 * Collects the picture paths of rows whose file and data are both sent, for schools whose code
	 * starts with the argument. A prefix such as "09" matches every school code beginning with 09.
	 * The Set drops repeated paths.
	 */
	public Set<String> getTransferredAttendance(String schoolCode,
			String givenDate) {
		Set<String> myStr = new HashSet<>();

		String sql2 = "select pathOfPictureTaken " + " from "
				+ "Attendence_Info_tbl where "
				+ "schoolCode like ?"
				+ " and isTransferedToServer"
				+ "  = 'true' and isDataTransferred='true'";

		Cursor cursor = database.rawQuery(sql2, new String[] { schoolCode + "%" });
		cursor.moveToFirst();

		int countOfData = 0;
		countOfData = cursor.getCount();
		while (!cursor.isAfterLast()) {

			myStr.add(cursor.getString(0));

			cursor.moveToNext();
		}

		cursor.close();
		return myStr;

	}

	/**
	 * Deletes only rows already marked as file-uploaded whose picture path matches exactly, within
	 * the school-code prefix. Rows still pending are never removed here.
	 */
	public void deleteAttendence(String photoName, String schoolCode) {

		String sql2 = "delete" + " from "
				+ "Attendence_Info_tbl where "
				+ "schoolCode like ?"
				+ " and isTransferedToServer"
				+ "  = 'true'" + " and  "
				+ "pathOfPictureTaken = ?";

		if (database != null) {
			database.execSQL(sql2, new Object[] { schoolCode + "%", String.valueOf(photoName) });
		}

	}

	/**
	 * Deletes fully sent attendance rows whose time lies in the range. Only when at least one row
	 * went does it also clear transferred time-source rows, logging rather than propagating any
	 * failure there. Returns the number of attendance rows deleted.
	 */
	public int deleteAttendanceData(String fromdate, String todate) {
		int deleteAttendText = 0;
		// The comparison is textual, against SQLite's "YYYY-MM-DD HH:MM:SS" form. A date-only
		// upper bound becomes midnight, so later times on that day fall outside the range. Stored
		// values in another format will not compare as dates.
		String clause = "attendenceDateTime >= Datetime(?) and attendenceDateTime"
				+ "<=Datetime(?) and "
				+ "isTransferedToServer = 'true' and "
				+ "isDataTransferred='true'";

		deleteAttendText = database.delete("Attendence_Info_tbl",
				clause, new String[] { String.valueOf(fromdate), String.valueOf(todate) });

		if (deleteAttendText > 0) {
			try{
			deleteAttendanceDataTimeSource(fromdate, todate);
			}catch(Exception ex){
				Log.i("DEBUG", "Exception in deleting attendance Time source");
			}
		}
		return deleteAttendText;
	}

	/**
	 * Deletes every tblTimeSource row whose isTransferred is 'true'. The date arguments take no
	 * part in the delete.
	 */
	public int deleteAttendanceDataTimeSource(String fromdate, String todate) {
		int deleteAttendText = 0;
		String clause = "isTransferred ='true'";

		deleteAttendText = database.delete("tblTimeSource",
				clause, null);
		return deleteAttendText;
	}

	/**
	 * Returns the picture paths of uploaded rows in the time range, so their files can be removed
	 * before deleteAttendanceData drops the rows. It unlike that method does not require the data
	 * flag to be 'true'.
	 */
	public ArrayList<String> findPhotosToBeDeleted(String fromdate, String todate) {
		ArrayList<String> photos=new ArrayList<String>();
		
		String clause = "attendenceDateTime >= Datetime(?) and attendenceDateTime"
				+ "<=Datetime(?) and "
				+ "isTransferedToServer='true'";
		
		

		//get the cursor containing all matching incidents
		Cursor cursor =  database.query("Attendence_Info_tbl",
				new String[]{"pathOfPictureTaken","userName"},clause,
				new String[] { String.valueOf(fromdate), String.valueOf(todate) },null,null,null);

		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			
			String photopath = cursor.getString(0);
			// Overwritten on each row, so after the loop the field holds the last row's user name.
			// Read it through getUserName() only after this call.
			userName = cursor.getString(1);
			photos.add(photopath);
			
			cursor.moveToNext();
		}

		cursor.close();
		return photos;
	}
	public String getUserName() {
		return userName;
	}

	/**
	 * Marks every pending time-source row as transferred and returns the count changed. Returns
	 * long although SQLite reports an int.
	 */
	public long setTrueToTimeSourceTransferred() {
		ContentValues contentValues = new ContentValues();
		contentValues.put("isTransferred", "true");

		return database.update("tblTimeSource",
				contentValues, "isTransferred='false'", null);
	}
	
	

	// here we are getting the data which is not already transferred.

	public List<Attendence> getNotTransferredAttendanceDataOnlyData() {

		List<Attendence> attendences = new ArrayList<Attendence>();

		// First pass: rows whose data flag is exactly 'false'. Their columns are read in the same
		// fixed positions as getNotTransferredAttendanceData, plus position 18 for the camera
		// side.
		String[] selectionArgs = { "false"};
		Cursor cursor = database
				.rawQuery(
						"select * from Attendence_Info_tbl where isDataTransferred=?",
						selectionArgs);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			Attendence attendence = new Attendence();

			attendence.setTeacherID(cursor.getString(1));
			attendence.setSchoolCode(cursor.getString(2));
			attendence.setAttendenceDateTime(DateTimeNormalization
					.normalizeDate(cursor.getString(3)));
			attendence.setAttendenceType(cursor.getString(4));
			attendence.setAttendence(cursor.getString(5));
			attendence.setPathOfPictureTaken(cursor.getString(8));
			attendence.setPhotoFile(cursor.getString(9));
			attendence.setLatitude(cursor.getString(11));
			attendence.setLongitude(cursor.getString(12));
			attendence.setUserName(cursor.getString(13));
			attendence.setAttendanceReason(cursor.getString(14));
			attendence.setPictureOrientation(cursor.getString(15));
			attendence.setTimeSourceOfAttn(cursor.getString(16));
			
			// Only this first pass and the batch and single-row readers copy the camera value.
			// Rows added by getNotTransferredAttendanceDataOnlyData2 keep it unset.
			attendence.setFrontOrBackCamera(cursor.getString(18));
			
			attendence.setAttendancetype1(cursor.getString(cursor.getColumnIndex("attendancetype")));
			attendence.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			
			attendence.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
			attendence.setBlock(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Block)));
			attendence.setSchoolUdiseCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SchoolUdiseCode)));
			attendence.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			attendence.setMobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MobileNo)));
			attendence.setAttendenceGivenBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendenceGivenBy)));
			attendence.setAttendantTeacherName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendantTeacherName)));

			attendences.add(attendence);
			cursor.moveToNext();
		}
		cursor.close();
		// The second pass appends to the same list, so the result is 'false' rows followed by
		// empty-flag rows whose file is also pending.
		return this.getNotTransferredAttendanceDataOnlyData2(attendences);

	}
	
	/**
	 * Appends to the list passed in, and returns that same list, the rows whose data flag is the
	 * empty string and whose file is not yet uploaded. A row cannot match both passes, because its
	 * flag is either 'false' or ''.
	 */
	public List<Attendence> getNotTransferredAttendanceDataOnlyData2(List<Attendence> attendences) {

		String[] selectionArgs = { "", "false" };
		Cursor cursor = database
				.rawQuery(
						"select * from Attendence_Info_tbl where isDataTransferred=? and isTransferedToServer =? ",
						selectionArgs);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			Attendence attendence = new Attendence();

			attendence.setTeacherID(cursor.getString(1));
			attendence.setSchoolCode(cursor.getString(2));
			attendence.setAttendenceDateTime(DateTimeNormalization
					.normalizeDate(cursor.getString(3)));
			attendence.setAttendenceType(cursor.getString(4));
			attendence.setAttendence(cursor.getString(5));
			attendence.setPathOfPictureTaken(cursor.getString(8));
			attendence.setPhotoFile(cursor.getString(9));
			attendence.setLatitude(cursor.getString(11));
			attendence.setLongitude(cursor.getString(12));
			attendence.setUserName(cursor.getString(13));
			attendence.setAttendanceReason(cursor.getString(14));
			attendence.setPictureOrientation(cursor.getString(15));
			attendence.setTimeSourceOfAttn(cursor.getString(16));
			
			attendence.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			attendence.setAttendancetype1(cursor.getString(cursor.getColumnIndex("attendancetype")));
			
			attendence.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
			attendence.setBlock(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Block)));
			attendence.setSchoolUdiseCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SchoolUdiseCode)));
			attendence.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			attendence.setMobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MobileNo)));
			attendence.setAttendenceGivenBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendenceGivenBy)));
			attendence.setAttendantTeacherName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendantTeacherName)));
			attendences.add(attendence);
			cursor.moveToNext();
		}
		cursor.close();
		return attendences;
	}
	

	/**
	 * Bulk counterpart of the per-file overloads below. It sets the data flag to 'true' on rows
	 * still at 'false', '' or the text 'null', and returns the count. SQL NULL flags are left as
	 * they are.
	 */
	public int setTrueToisDataTransferred() {
		ContentValues contentValues = new ContentValues();
		contentValues.put("isDataTransferred", "true");

		return database.update("Attendence_Info_tbl",
				contentValues, "isDataTransferred = 'false' or isDataTransferred = '' or isDataTransferred = '' or isDataTransferred = 'null'", null);

	}
	
	//here we are updating the isTransferedToServer as true for each invidual file

	public int setTrueToEndividualFileSentStatus(String photoFile) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("isTransferedToServer", "true");
		
		// Matches every row sharing this photoFile value, so several attendance marks stored under
		// one name are marked as uploaded together.
		String clauser = "photoFile=?";
		
		

		return database.update("Attendence_Info_tbl",
				contentValues, clauser, new String[] { String.valueOf(photoFile) });

	}

	/**
	 * Report list of rows with anything outstanding: file not uploaded, or data not sent.
	 * Date-times are returned as stored, without normalization.
	 */
	public List<Attendence> getNotTransferredAttendanceDataForReportPhotoNotSent() {

		List<Attendence> attendences = new ArrayList<Attendence>();

		String[] selectionArgs = {"false","false"};
		Cursor cursor = database
				.rawQuery(
						"select * from Attendence_Info_tbl where isTransferedToServer=? or isDataTransferred=?",
						selectionArgs);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			Attendence attendence = new Attendence();

			attendence.setAttendanceInfoPrimeryKey(cursor.getString(0));
			attendence.setTeacherID(cursor.getString(1));
			attendence.setSchoolCode(cursor.getString(2));
			attendence.setAttendenceDateTime(cursor
					.getString(3));
			attendence.setAttendenceType(cursor.getString(4));
			attendence.setAttendence(cursor.getString(5));
			attendence.setPathOfPictureTaken(cursor.getString(8));
			attendence.setPhotoFile(cursor.getString(9));
			attendence.setLatitude(cursor.getString(11));
			attendence.setLongitude(cursor.getString(12));
			attendence.setUserName(cursor.getString(13));
			attendence.setAttendanceReason(cursor.getString(14));
			attendence.setPictureOrientation(cursor.getString(15));
			attendence.setTimeSourceOfAttn(cursor.getString(16));

			attendence.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			attendence.setAttendancetype1(cursor.getString(cursor.getColumnIndex("attendancetype")));
			attendence.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
			attendence.setBlock(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Block)));
			attendence.setSchoolUdiseCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SchoolUdiseCode)));
			attendence.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			attendence.setMobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MobileNo)));
			attendence.setAttendenceGivenBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendenceGivenBy)));
			attendence.setAttendantTeacherName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendantTeacherName)));

			attendences.add(attendence);
			cursor.moveToNext();
		}
		cursor.close();
		return attendences;
	}

	/**
	 * Report list of rows whose file and data are both sent. It is the complement of the previous
	 * reader only for rows whose flags hold 'true' or 'false'.
	 */
	public List<Attendence> getTransferredAttendanceDataForReportPhotoSent() {

		List<Attendence> attendences = new ArrayList<Attendence>();

		String[] selectionArgs = {"true","true"};
		Cursor cursor = database
				.rawQuery(
						"select * from Attendence_Info_tbl where isTransferedToServer=? and isDataTransferred=?",
						selectionArgs);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			Attendence attendence = new Attendence();

			attendence.setAttendanceInfoPrimeryKey(cursor.getString(0));
			attendence.setTeacherID(cursor.getString(1));
			attendence.setSchoolCode(cursor.getString(2));
			attendence.setAttendenceDateTime(cursor
					.getString(3));
			attendence.setAttendenceType(cursor.getString(4));
			attendence.setAttendence(cursor.getString(5));
			attendence.setPathOfPictureTaken(cursor.getString(8));
			attendence.setPhotoFile(cursor.getString(9));
			attendence.setLatitude(cursor.getString(11));
			attendence.setLongitude(cursor.getString(12));
			attendence.setUserName(cursor.getString(13));
			attendence.setAttendanceReason(cursor.getString(14));
			attendence.setPictureOrientation(cursor.getString(15));
			attendence.setTimeSourceOfAttn(cursor.getString(16));

			attendence.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			attendence.setAttendancetype1(cursor.getString(cursor.getColumnIndex("attendancetype")));
			attendence.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
			attendence.setBlock(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Block)));
			attendence.setSchoolUdiseCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SchoolUdiseCode)));
			attendence.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			attendence.setMobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MobileNo)));
			attendence.setAttendenceGivenBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendenceGivenBy)));
			attendence.setAttendantTeacherName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendantTeacherName)));
			attendences.add(attendence);
			cursor.moveToNext();
		}
		cursor.close();
		return attendences;
	}

	/**
	 * Returns "fileFlag_dataFlag" for the row with this picture path, for example "true_false"
	 * when the file is up and the data is not. If several rows share the path, the last row read
	 * wins. If none match, it returns null.
	 */
	public String getIsdataAndIsFileTransfer(String picpath) {

		String[] resultColumns = { "isTransferedToServer",
				"isDataTransferred" };

		String whereClause = "pathOfPictureTaken=?";

		Cursor cursor = database.query("Attendence_Info_tbl",
				resultColumns, whereClause, new String[] { String.valueOf(picpath) }, null, null, null);

		cursor.moveToFirst();
		String str=null;
				
		while (!cursor.isAfterLast()) {

			
			str = cursor.getString(0) +"_"+cursor.getString(1);

			cursor.moveToNext();
		}
		cursor.close();

		return str;
	}
	
	//creating list of dates from the data...
	public List<String> getDateTofileterDataForSendingDataInBatch(String noOfRecords) {
		
		List<String> allXData = new ArrayList<>();
		 // Picks up to noOfRecords distinct days that still have pending data. A batch is then
		 // formed by calling getNotTransferreredTeacherAttendenceOnlyDataForSendingInBatch with
		 // this list.
		 String sql2 = "select distinct substr(trim(attendenceDateTime),0,11) from  Attendence_Info_tbl where " +
				 "isDataTransferred='false' order by _id ASC limit ?";
		
		// The limit is bound as text. SQLite converts it to an integer, so the value must be
		// numeric text such as "5".
		Cursor cursor = database.rawQuery(sql2, new String[] { String.valueOf(noOfRecords) });
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			allXData.add(cursor.getString(0));
			cursor.moveToNext();
		}
		cursor.close();

		return allXData;
	}
	//getting data teacher attendence data List for sending in batch
	public List<Attendence> getNotTransferreredTeacherAttendenceOnlyDataForSendingInBatch(List<String> allXData) {

		List<Attendence> attendences = new ArrayList<Attendence>();
		// The where clause and its arguments are built together. Every "?" added gets exactly one
		// value, so the placeholder count always matches.
		String whereCluser = "";
		List<String> dateArgs = new ArrayList<>();
		
		if (allXData.size() > 0) {
			String s2 = "isDataTransferred='false' and (";

			for (int i = 0; i < allXData.size(); i++) {

				// The last date must not end with "or", or the SQL would be malformed. For two
				// dates the clause reads "isDataTransferred='false' and ( substr(...)=? or
				// substr(...)=? )".
				if (i == allXData.size() - 1) {

					s2 = s2 + " substr(attendenceDateTime"
							+ ",0,11)=? ";
				} else {
					s2 = s2 + " substr(attendenceDateTime"
							+ ",0,11)=? or";
				}
				dateArgs.add(String.valueOf(allXData.get(i)));

			}
			whereCluser = s2 + ")";
		} else {
			// An empty date list selects every pending row, with no batch limit.
			whereCluser = "isDataTransferred='false'";
		}

	
		
		String query = "select * from Attendence_Info_tbl where "+whereCluser;
		
		
		
		// An empty argument array matches the clause without placeholders.
		Cursor cursor = database.rawQuery(query, dateArgs.toArray(new String[0]));
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			Attendence attendence = new Attendence();

			attendence.setTeacherID(cursor.getString(1));
			attendence.setSchoolCode(cursor.getString(2));
			attendence.setAttendenceDateTime(DateTimeNormalization
					.normalizeDate(cursor.getString(3)));
			attendence.setAttendenceType(cursor.getString(4));
			attendence.setAttendence(cursor.getString(5));
			attendence.setPathOfPictureTaken(cursor.getString(8));
			attendence.setPhotoFile(cursor.getString(9));
			attendence.setLatitude(cursor.getString(11));
			attendence.setLongitude(cursor.getString(12));
			attendence.setUserName(cursor.getString(13));
			attendence.setAttendanceReason(cursor.getString(14));
			attendence.setPictureOrientation(cursor.getString(15));
			attendence.setTimeSourceOfAttn(cursor.getString(16));
			
			attendence.setFrontOrBackCamera(cursor.getString(18));
			
			attendence.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			attendence.setAttendancetype1(cursor.getString(cursor.getColumnIndex("attendancetype")));
			
			attendence.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
			attendence.setBlock(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Block)));
			attendence.setSchoolUdiseCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SchoolUdiseCode)));
			attendence.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			attendence.setMobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MobileNo)));
			attendence.setAttendenceGivenBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendenceGivenBy)));
			attendence.setAttendantTeacherName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendantTeacherName)));

			attendences.add(attendence);
			cursor.moveToNext();
		}
		cursor.close();

		return attendences;
		
	}
	
	//make individual is data transfferred as true 

	public int setTrueToisDataTransferred(String photoFile) {


			ContentValues contentValues = new ContentValues();
			contentValues.put("isDataTransferred", "true");

			// Marks the data as sent on every row with this photo file name, whatever its date and
			// current flag.
			String clause = "photoFile =?";
			return database.update("Attendence_Info_tbl",
					contentValues, clause, new String[] { String.valueOf(photoFile) });
		

		
	}

	// Marks the pending rows of one sent row: its photo file name (none when null) on its date.
	// A name such as "0" is shared by rows of other dates that a batch did not send.
	public int setTrueToisDataTransferred(String photoFile, String attendenceDateTime) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("isDataTransferred", "true");
		// Both sides keep only the first 10 characters, so a full date-time argument compares by
		// day. A null name needs "is null", since "photoFile=?" never matches NULL.
		String clause = "isDataTransferred='false' and substr(attendenceDateTime,0,11)=substr(?,0,11) and "
				+ (photoFile == null ? "photoFile is null" : "photoFile=?");
		// The argument array follows the same null test as the clause: one value with "is null",
		// and two values in placeholder order otherwise.
		return database.update("Attendence_Info_tbl", contentValues, clause, photoFile == null
				? new String[] { String.valueOf(attendenceDateTime) } : new String[] { String.valueOf(attendenceDateTime), photoFile });
	}
	//getting data Of individual for sending to server of data

	public List<Attendance_ws> getNottransferredEndividualAttendanceDataToSync(String photoFile) {
		
		// Builds upload objects for one photo file name from rows whose data is still pending.
		// Several rows with the same name all come back.
		List<Attendance_ws> attendences = new ArrayList<>();
		
		// The name must match the stored form exactly. insertAttendence stores a folder-prefixed
		// value, while insertTeacherAttendenceNew stores the bare name.
		String clause = "isDataTransferred ='false' and photoFile=?";
		
		String query = "select * from Attendence_Info_tbl where "+clause;
		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(photoFile) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			Attendance_ws attendence = new Attendance_ws();

			attendence.setTA_Teacher_ID(cursor.getString(1));
			attendence.setTA_Schoool_Code(cursor.getString(2));
			attendence.setTA_Attendence_DateTime(DateTimeNormalization.normalizeDate(cursor.getString(3)));
			attendence.setTA_Attendence_Type(cursor.getString(4));
			attendence.setTA_Teacher_attendence(cursor.getString(5));
			attendence.setTA_Photo_Path(cursor.getString(8));
			attendence.setTA_Photo_FileName(cursor.getString(9));
			attendence.setTA_Latitude(cursor.getString(11));
			attendence.setTA_Longitude(cursor.getString(12));
			attendence.setTA_A02_User_ID(cursor.getString(13));
			attendence.setTA_AbsentReason_Id(cursor.getString(14));
			
			attendence.setTA_Device_TimeSource(cursor.getString(16));
			attendence.setTA_Device_CamType(cursor.getString(18));
			
			// Looked up once per row through the PackageManager. When the package is not found
			// this is "" rather than an exception.
			attendence.setTA_Device_VersonName(getApplicationVersionName());
			
			attendence.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			attendence.setAttendancetype1(cursor.getString(cursor.getColumnIndex("attendancetype")));
			
			attendences.add(attendence);
			cursor.moveToNext();
		}
		cursor.close();

		return attendences;

	}
	
	/**
	 * Returns the installed versionName of this package, or "" when PackageManager reports the
	 * name as unknown.
	 */
	public String getApplicationVersionName() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}


	//getting the list of not transferred individual file
	public List<Attendence> getNottransferredEndividualAttendanceFileToSync(String photoFile) {
		
		List<Attendence> attendences = new ArrayList<>();
		
		
		// Rows with this photo file name whose file is still waiting, with date-times normalized
		// for the upload.
		String query = "select * from Attendence_Info_tbl where isTransferedToServer='false'" +" and  photoFile=?"; 
		
		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(photoFile) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			Attendence attendence = new Attendence();

			attendence.setAttendanceInfoPrimeryKey(cursor.getString(0));
			attendence.setTeacherID(cursor.getString(1));
			attendence.setSchoolCode(cursor.getString(2));
			attendence.setAttendenceDateTime(DateTimeNormalization
					.normalizeDate(cursor.getString(3)));
			attendence.setAttendenceType(cursor.getString(4));
			attendence.setAttendence(cursor.getString(5));
			attendence.setPathOfPictureTaken(cursor.getString(8));
			attendence.setPhotoFile(cursor.getString(9));
			attendence.setLatitude(cursor.getString(11));
			attendence.setLongitude(cursor.getString(12));
			attendence.setUserName(cursor.getString(13));
			attendence.setAttendanceReason(cursor.getString(14));
			attendence.setPictureOrientation(cursor.getString(15));
			attendence.setTimeSourceOfAttn(cursor.getString(16));

			attendence.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			attendence.setAttendancetype1(cursor.getString(cursor.getColumnIndex("attendancetype")));
			attendence.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
			attendence.setBlock(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Block)));
			attendence.setSchoolUdiseCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SchoolUdiseCode)));
			attendence.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			attendence.setMobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MobileNo)));
			attendence.setAttendenceGivenBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendenceGivenBy)));
			attendence.setAttendantTeacherName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendantTeacherName)));
			attendences.add(attendence);
			cursor.moveToNext();
		}
		cursor.close();
		return attendences;
	}
	
	//distinct dates of teacher attendance whose data is not yet transferred
	public List<Attendence> getDateofNotTransferredAttendanceForTeacher() {

		// Distinct days that still have data to send. The Attendence objects carry only the date
		// text and no other field.
		List<Attendence> attendences = new ArrayList<Attendence>();
		// trim drops leading spaces before the 10-character date is cut, and the list is sorted by
		// the stored date-time text.
		String sql2 				= "select distinct substr(trim(attendenceDateTime),0,11) from  Attendence_Info_tbl where " +
												 "isDataTransferred=? order by attendenceDateTime";
		
		String[] dateArg 			= new String[] {"false"};
		Log.d("query", sql2);
		Cursor cursor				= database.rawQuery(sql2, dateArg);
		cursor.moveToFirst();
		while(!cursor.isAfterLast())
		{
			Attendence att 			= new Attendence();
			
			att.setAttendenceDateTime(cursor.getString(0)); 
			attendences.add(att);
			cursor.moveToNext();
		}
		cursor.close();
		return 	attendences;
	}
	
	//today's attendance dates of the given attendance type
	public List<Attendence> getTakenAttendanceListForTeacher(String attendencetype) {
		
		// A fixed English locale keeps the digits ASCII, so the text matches the stored
		// "yyyy-MM-dd" prefix on any device language.
		SimpleDateFormat 	dateFormat 	= new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
		Date 		date 		= new Date();
		String currDateTime 	= dateFormat.format(date);
		
		
		List<Attendence> attendences = new ArrayList<Attendence>();
		// Rows are not made distinct. The list has one entry per matching row, so its size counts
		// today's marks of that type.
		String query = "select substr(trim(attendenceDateTime),0,11) from  Attendence_Info_tbl where " +
				 "attendenceType= ? and substr(trim(attendenceDateTime),0,11) =? order by _id";
		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(attendencetype), currDateTime });
		cursor.moveToFirst();
		while(!cursor.isAfterLast())
		{
			Attendence att = new Attendence();
			
			att.setAttendenceDateTime(cursor.getString(0)); 
			attendences.add(att);
			cursor.moveToNext();
		}
		cursor.close();
		return 	attendences;

	}
	
	//stores an application login history entry
	
	public long insertUserLoginHistory(String serverId, String userDeviceID, String userName, String loginDateTime_Ntp, String loginDateTime_local,  String currentAppVersionCode, String isOfflineLogin, String longitude, String latitude, String isAdmin, String isTransferredTrue) {
		Log.i("DEBUG", "inserting Login History data to sqliteDB ");
		// Stores one login event with the transfer flag supplied by the caller, and returns the
		// row id or -1.
		ContentValues contentValues = new ContentValues();
		contentValues.put(MySQLiteHelper.ServerId, serverId);
		contentValues.put(MySQLiteHelper.UserDeviceID, userDeviceID);
		contentValues.put(MySQLiteHelper.UserName, userName);
		contentValues.put(MySQLiteHelper.LoginDateTime_Ntp, loginDateTime_Ntp);
		contentValues.put(MySQLiteHelper.LoginDateTime_local, loginDateTime_local);
		contentValues.put(MySQLiteHelper.VersionNumber, currentAppVersionCode);
		contentValues.put(MySQLiteHelper.IsOfflineLogin, isOfflineLogin);
		contentValues.put(MySQLiteHelper.UserLoginlongitude, longitude);
		contentValues.put(MySQLiteHelper.UserLoginlatitude, latitude);
		contentValues.put(MySQLiteHelper.isAdmin, isAdmin);
		contentValues.put(MySQLiteHelper.isUserLoginHistoryTransferredTrue, isTransferredTrue);
		
		long insertId = database.insert(MySQLiteHelper.AppsUserLoginHostory,
				null, contentValues);

		return insertId;
	}
	
	
	public List<AppsUserLoginHostory> getNotTransferredUserLoginHistory() {
		List<AppsUserLoginHostory> userHistory = new ArrayList<AppsUserLoginHostory>();
		// Pending entries in insertion-id order. Positions 0 to 10 below follow the table's column
		// order, starting with the local row id.
		String query = "select * from  "+MySQLiteHelper.AppsUserLoginHostory+" where "+MySQLiteHelper.isUserLoginHistoryTransferredTrue+"=? order by "+MySQLiteHelper.LoginHostoryID;
		String []args = {"false"};
		
		Cursor cursor	= database.rawQuery(query, args);
		cursor.moveToFirst();
		while(!cursor.isAfterLast())
		{
			AppsUserLoginHostory history = new AppsUserLoginHostory();
			
			history.setClientId(cursor.getString(0)); 
			history.setServerId(cursor.getString(1));
			history.setDeviceID(cursor.getString(2));
			history.setUserName(cursor.getString(3));
			history.setLoginDateTime_Ntp(cursor.getString(4));
			history.setLoginDateTime_local(cursor.getString(5));
			history.setVersionNumber(cursor.getString(6));
			history.setIsOfflineLogin(cursor.getString(7));
			history.setLongitude(cursor.getString(8));
			history.setLatitude(cursor.getString(9));
			history.setIsAdmin(cursor.getString(10));
			
			userHistory.add(history);
			cursor.moveToNext();
		}
		cursor.close();
		return 	userHistory;
	}
	
	/**
	 * Marks every pending login entry as sent and returns the count. Call it only after the rows
	 * read by getNotTransferredUserLoginHistory were delivered, since it also marks entries
	 * inserted after that read.
	 */
	public int setIsUserLoginHistoryTransferredTrue() {
		ContentValues contentValues = new ContentValues();
		contentValues.put(MySQLiteHelper.isUserLoginHistoryTransferredTrue, "true");

		return database.update(MySQLiteHelper.AppsUserLoginHostory,
				contentValues, MySQLiteHelper.isUserLoginHistoryTransferredTrue + " = 'false'", null);

	}
	
	/**
	 * Removes login entries already marked as sent. Entries still pending are kept for the next
	 * upload.
	 */
	public int deleteTransferredAppUserLoginHistory() {
		int deleteUserLogInHistory 		= 0;
		String clause = MySQLiteHelper.isUserLoginHistoryTransferredTrue + " ='true'";

		deleteUserLogInHistory 			= database.delete(MySQLiteHelper.AppsUserLoginHostory,
				clause, null);
		return deleteUserLogInHistory;
	}
	
	/**
	 * Same delete as the two-argument overload: every tblTimeSource row flagged 'true'.
	 */
	public int deleteAttendanceDataTimeSource() {
		int deleteAttendText = 0;
		String clause = "isTransferred ='true'";

		deleteAttendText = database.delete("tblTimeSource", clause, null);
				
		return deleteAttendText;
	}
	




	// face detection: number of faces found in the photo

	public int showtotalfacedetected(Context context, String path) throws IOException {
		// Counts faces in the picture at path. Returns 0 when the file is missing or nothing is
		// read, and otherwise the number of faces the detector reports on the decoded bitmap. The
		// path must be non-null.
		File file = new File(path);
		FaceDetector detector = null;
		Paint rectPaint = null;
		SparseArray<Face> sfaces = null;
		
		
		if (file.exists()) {
			FileInputStream fis = new FileInputStream(file);
			
			 // available() is taken as the file size, and the whole file is read in one call. n is
			 // the number of bytes actually read.
			 int size = fis.available();

			byte[] bytes = new byte[size];
			 int n = fis.read(bytes);
			 fis.close();
			 
			 Log.i("DEBUG", "byt array size"+size);
			// An empty file reads 0 bytes and skips detection, so the count stays 0.
			if(n>0){
			Bitmap bm = BitmapFactory.decodeByteArray(bytes, 0, size);
			
			// The names are swapped relative to their values. The test below is true when the
			// bitmap is wider than it is tall, in which case it is rotated by 90 degrees before
			// detection.
			int orgWidth 	= bm.getHeight();
			int orgHeight 	= bm.getWidth();
			if(orgHeight > orgWidth) {
								   bm =	ImageShowActivity.RotateImageBitmap(bm, 90);
					}
			rectPaint = new Paint();
			rectPaint.setStrokeWidth(5);
			rectPaint.setColor(Color.RED);
			rectPaint.setStyle(Paint.Style.STROKE);
			
			Bitmap	tempBitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.RGB_565);
			 
			 Canvas tempCanvas = new Canvas(tempBitmap);
			    
			    tempCanvas.drawBitmap(bm, 0, 0, null);
				
				
				// Tracking is off because each call handles one still frame. All facial landmarks
				// are requested.
				detector = new FaceDetector.Builder(context)
	            .setTrackingEnabled(false)
	            .setLandmarkType(FaceDetector.ALL_LANDMARKS)
	            .build();
				
				 Frame frame = new Frame.Builder().setBitmap(bm).build();
					
					 sfaces = detector.detect(frame);
					 // The detector is released right after its single use, so a new one is built
					 // on every call.
					 detector.release();
					
					
		}
		} 
		// When detection never ran, sfaces is still null and the count is 0.
		return sfaces == null ? 0 : sfaces.size();
	
	}
	


	public String getProcessPhoto(String path)
	{
		String photoPath = "success";

		return  photoPath;
	}

	public long insertProccessedAndThumbnailImage(String photoPath, String photoProc_Path, String photoName)
	{
		long insertId 					= 1;

		return insertId;
	}

	public String getThumbnailPhoto(String path)
	{
		String photoPath = "success";

		return photoPath;
	}
	
	/**
	 * Inserts one curriculum activity by id and English and Hindi names.
	 * getCountFortbl_Carriculum_Activity can tell whether an id is already present.
	 */
	public long insert_tbl_carriculum_Activity(ActivityForCarriculumActivity activityForCarriculumActivity) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("Activity_ID", activityForCarriculumActivity.getActivity_ID());
		contentValues.put("Activity_Name", activityForCarriculumActivity.getActivity_Name());
		contentValues.put("Activity_HName", activityForCarriculumActivity.getActivity_HName());

		long insertId = database.insert("tbl_Carriculum_Activity", null, contentValues);

		return insertId;

	}
	
	/**
	 * The photo's getFor_Id() value goes into Common_Id, matching how the photo readers fill
	 * For_Id back from that column.
	 */
	public long insert_tbl_sch_Activity_Photo(App_SchoolActivityPhoto app_schoolActivityPhoto){
		ContentValues contentValues = new ContentValues();
		
		contentValues.put("Common_Id", app_schoolActivityPhoto.getFor_Id());
		contentValues.put("SchActivityPhoto_ID", app_schoolActivityPhoto.getSchActivityPhoto_ID());
		contentValues.put("SchActivity_ID", app_schoolActivityPhoto.getSchActivity_ID());
		contentValues.put("SchActivityPhoto_PhotoPAth_", app_schoolActivityPhoto.getSchActivityPhoto_PhotoPAth());
		contentValues.put("SchActivityPhoto_FIleName", app_schoolActivityPhoto.getSchActivityPhoto_FIleName());
		contentValues.put("SchActivityPhoto_Description", app_schoolActivityPhoto.getSchActivityPhoto_Description());
		contentValues.put("SchActivityPhoto_Caption", app_schoolActivityPhoto.getSchActivityPhoto_Caption());
		contentValues.put("SchActivityPhoto_Lattitude", app_schoolActivityPhoto.getSchActivityPhoto_Lattitude());
		contentValues.put("SchActivityPhoto_Longitude", app_schoolActivityPhoto.getSchActivityPhoto_Longitude());
		contentValues.put("SchActivityPhoto_ClickeAt", app_schoolActivityPhoto.getSchActivityPhoto_ClickeAt());
		// A new photo always starts with its file not synced. IsSynced is taken from the object.
		contentValues.put("IsFileSynced", "false");
		contentValues.put("IsSynced", app_schoolActivityPhoto.getIsSynced());

		long instertId = database.insert("tbl_App_School_ActivityPhoto", null, contentValues);
		
		return instertId;
		
	}
	
	/**
	 * Number of rows with this Activity_ID, where 0 means the activity is not stored. Duplicates,
	 * if inserted, raise the count above 1.
	 */
	public int getCountFortbl_Carriculum_Activity(String Activity_ID){
		int itemcount = 0;
		String [] column = {"Activity_ID"};
		String [] whereArgs = {Activity_ID};
		String whereClause = "Activity_ID=?";
		Cursor cursor = database.query("tbl_Carriculum_Activity", column, whereClause, whereArgs, null, null, null, null);
		itemcount = cursor.getCount();
		cursor.close();
		return itemcount;
		
	}
	/**
	 * Every curriculum activity, read by column name, in the table's natural order.
	 */
	public List<ActivityForCarriculumActivity> getAllActivitiesForSchoolActivity(){
		String sql = "select * from tbl_Carriculum_Activity";
		List<ActivityForCarriculumActivity> aFCAs = new ArrayList<ActivityForCarriculumActivity>();

		Cursor cursor = database.rawQuery(sql, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			ActivityForCarriculumActivity aFCA = new ActivityForCarriculumActivity();
			
			aFCA.setActivity_ID(cursor.getString(cursor.getColumnIndex("Activity_ID")));
			aFCA.setActivity_Name(cursor.getString(cursor.getColumnIndex("Activity_Name")));
			aFCA.setActivity_HName(cursor.getString(cursor.getColumnIndex("Activity_HName")));

			aFCAs.add(aFCA);
			cursor.moveToNext();
		}
		cursor.close();
		return aFCAs;
		
	}
	
	
	
	/**
	 * Stores a school activity with its three sync flags as supplied by the object. The venue
	 * column is spelled "SchActivit_Venue".
	 */
	public long insert_tbl_Scl_Activity(School_new school_new){
		
		ContentValues contentValues = new ContentValues();
		
		contentValues.put("Common_Id", school_new.getFor_Id());
		contentValues.put("SchActivity_ID", school_new.getSchActivity_ID());
		contentValues.put("SchActivity_Title", school_new.getSchActivity_Title());
		contentValues.put("SchActivity_HTitle", school_new.getSchActivity_HTitle());
		contentValues.put("SchActivit_Venue", school_new.getSchActivity_Venue());
		contentValues.put("SchActivity_Date", school_new.getSchActivity_Date());
		contentValues.put("SchActivity_SchoolID", school_new.getSchActivity_SchoolID());
		contentValues.put("SchActivity_TypeID", school_new.getSchActivity_TypeID());
		contentValues.put("IsDataSynced", school_new.getIsDataSynced());
		contentValues.put("SchActivity_AddedBy", school_new.getSchActivity_AddedBy());
		contentValues.put("IsFileSynced", school_new.getIsFileSynced());
		contentValues.put("IsSynced", school_new.getIsSynced());

		long insertId = database.insert("tbl_App_School_Activity", null, contentValues);
		
		return insertId;
		
	}
	/**
	 * Activities whose data and file are both unsent. Any exception is logged, and the list read
	 * so far is returned.
	 */
	public List<School_new> getTransferSchoolDetailsActualFileData() {
		List<School_new> school_news = new ArrayList<School_new>();
		try {
			String sql2 = "select * from tbl_App_School_Activity where IsDataSynced='false' and IsFileSynced='false'";
			Cursor cursor = database.rawQuery(sql2, null);
			cursor.moveToFirst();

			
			
			while (!cursor.isAfterLast()) {
				
				School_new school_new = new School_new();
				
				school_new.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
				school_new.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
				school_new.setSchActivity_TypeID(cursor.getString(cursor.getColumnIndex("SchActivity_TypeID")));
				school_new.setSchActivity_Title(cursor.getString(cursor.getColumnIndex("SchActivity_Title")));
				school_new.setSchActivity_HTitle(cursor.getString(cursor.getColumnIndex("SchActivity_HTitle")));
				// The venue is Base64-encoded, with line terminators, as it is read. A NULL venue
				// throws inside base64Encode, which ends the loop through the catch.
				school_new.setSchActivity_Venue(base64Encode(cursor.getString(cursor.getColumnIndex("SchActivit_Venue"))));
				school_new.setSchActivity_Date(cursor.getString(cursor.getColumnIndex("SchActivity_Date")));
				school_new.setSchActivity_AddedBy(cursor.getString(cursor.getColumnIndex("SchActivity_AddedBy")));
				school_new.setSchActivity_SchoolID(cursor.getString(cursor.getColumnIndex("SchActivity_SchoolID")));
				school_new.setIsDataSynced(cursor.getString(cursor.getColumnIndex("IsDataSynced")));
				school_new.setIsFileSynced(cursor.getString(cursor.getColumnIndex("IsFileSynced")));
				school_new.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));


				
				

				school_news.add(school_new);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}
		return school_news;

	}
	
	
	/**
	 * Activities with IsSynced and IsFileSynced both 'false', with the venue Base64-encoded.
	 * Unlike the method above, a NULL venue throws out of this method.
	 */
	public List<School_new> getAllTransferredSchoolData(){
		String sql = "select * from tbl_App_School_Activity  where IsSynced='false' and IsFileSynced='false'";
				 
		List<School_new>  school_new2 = new ArrayList<School_new>();

		Cursor cursor = database.rawQuery(sql, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			School_new school_new = new School_new();
			
			school_new.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			school_new.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
			school_new.setSchActivity_TypeID(cursor.getString(cursor.getColumnIndex("SchActivity_TypeID")));
			school_new.setSchActivity_HTitle(cursor.getString(cursor.getColumnIndex("SchActivity_HTitle")));
			school_new.setSchActivity_Title(cursor.getString(cursor.getColumnIndex("SchActivity_Title")));
			school_new.setSchActivity_Venue(base64Encode(cursor.getString(cursor.getColumnIndex("SchActivit_Venue"))));
			school_new.setSchActivity_AddedBy(cursor.getString(cursor.getColumnIndex("SchActivity_AddedBy")));
			school_new.setSchActivity_Date(cursor.getString(cursor.getColumnIndex("SchActivity_Date")));
			school_new.setSchActivity_SchoolID(cursor.getString(cursor.getColumnIndex("SchActivity_SchoolID")));
			
			
			school_new2.add(school_new);
			cursor.moveToNext();
		}
		cursor.close();
		return school_new2;
		
	}
	
	/**
	 * Activities with all three flags 'true', the state left by
	 * updatetbl_App_School_Activity_IsFileSynckedAfterFileSync. The venue is returned as stored.
	 */
	public List<School_new> getAllActivityDetailsDatasendsToServer(){
		
		List<School_new> school_news = new ArrayList<School_new>();
		String sql2 = "select * from tbl_App_School_Activity where IsSynced ='true' and IsDataSynced ='true' and IsFileSynced = 'true'";
		Cursor cursor = database.rawQuery(sql2, null);
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			
			School_new school_new = new School_new();
			
			school_new.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			school_new.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
			school_new.setSchActivity_TypeID(cursor.getString(cursor.getColumnIndex("SchActivity_TypeID")));
			school_new.setSchActivity_Title(cursor.getString(cursor.getColumnIndex("SchActivity_Title")));
			school_new.setSchActivity_HTitle(cursor.getString(cursor.getColumnIndex("SchActivity_HTitle")));
			school_new.setSchActivity_Venue(cursor.getString(cursor.getColumnIndex("SchActivit_Venue")));
			school_new.setSchActivity_AddedBy(cursor.getString(cursor.getColumnIndex("SchActivity_AddedBy")));
			school_new.setSchActivity_Date(cursor.getString(cursor.getColumnIndex("SchActivity_Date")));
			school_new.setSchActivity_SchoolID(cursor.getString(cursor.getColumnIndex("SchActivity_SchoolID")));
			
			school_news.add(school_new);
			cursor.moveToNext();
		}
		cursor.close();

		return school_news;
		
	}
	
	/**
	 * Activities with all three flags 'false'. Rows whose flags are mixed appear in neither this
	 * list nor the fully synced one.
	 */
	public List<School_new> getAllActivityDetailsDatasendsNotToServer(){
		
		List<School_new> school_news = new ArrayList<School_new>();
		String sql2 = "select * from tbl_App_School_Activity where IsSynced ='false' and IsDataSynced ='false' and IsFileSynced = 'false'";
		Cursor cursor = database.rawQuery(sql2, null);
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			
			School_new school_new = new School_new();
			
			school_new.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			school_new.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
			school_new.setSchActivity_TypeID(cursor.getString(cursor.getColumnIndex("SchActivity_TypeID")));
			school_new.setSchActivity_Title(cursor.getString(cursor.getColumnIndex("SchActivity_Title")));
			school_new.setSchActivity_HTitle(cursor.getString(cursor.getColumnIndex("SchActivity_HTitle")));
			school_new.setSchActivity_Venue(cursor.getString(cursor.getColumnIndex("SchActivit_Venue")));
			school_new.setSchActivity_AddedBy(cursor.getString(cursor.getColumnIndex("SchActivity_AddedBy")));
			school_new.setSchActivity_Date(cursor.getString(cursor.getColumnIndex("SchActivity_Date")));
			school_new.setSchActivity_SchoolID(cursor.getString(cursor.getColumnIndex("SchActivity_SchoolID")));
			
			school_news.add(school_new);
			cursor.moveToNext();
		}
		cursor.close();

		return school_news;
		
	}
	public List<App_SchoolActivityPhoto> getAllActivityDetailsPhotosDatasendToServer(String schActivity_ID){
		List<App_SchoolActivityPhoto> appSchoolActivityPhotos = new ArrayList<App_SchoolActivityPhoto>();
		// SQLite column names are case-insensitive, so "ISSynced" reads the IsSynced column.
		String sql2 = "select * from tbl_App_School_ActivityPhoto where SchActivity_ID = ? and ISSynced ='true'";
		Cursor cursor = database.rawQuery(sql2, new String[] { String.valueOf(schActivity_ID) });
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			App_SchoolActivityPhoto photo = new App_SchoolActivityPhoto();

			
			photo.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			photo.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
			photo.setSchActivityPhoto_FIleName(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_FIleName")));
			photo.setSchActivityPhoto_PhotoPAth(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_PhotoPAth_")));
			photo.setSchActivityPhoto_Description(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Description")));
			photo.setSchActivityPhoto_Caption(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Caption")));
			photo.setSchActivityPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Lattitude")));
			photo.setSchActivityPhoto_Longitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Longitude")));
			photo.setSchActivityPhoto_ClickeAt(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_ClickeAt")));
			photo.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));


			appSchoolActivityPhotos.add(photo);
			cursor.moveToNext();
		}
		cursor.close();

		return appSchoolActivityPhotos;
		
	}
	
	/**
	 * All photos of the activity id, whatever their sync state.
	 */
	public List<App_SchoolActivityPhoto> getPhotosBySchActivity_TypeID(String schActivity_ID){
		List<App_SchoolActivityPhoto> app_schoolActivityPhotos = new ArrayList<App_SchoolActivityPhoto>();
		
		String sql2 = " select * from tbl_App_School_ActivityPhoto where SchActivity_ID=?";

		Cursor cursor = database.rawQuery(sql2, new String[] { String.valueOf(schActivity_ID) });
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			App_SchoolActivityPhoto photo = new App_SchoolActivityPhoto();
			
			photo.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			photo.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
			photo.setSchActivityPhoto_FIleName(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_FIleName")));
			photo.setSchActivityPhoto_PhotoPAth(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_PhotoPAth_")));
			photo.setSchActivityPhoto_Description(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Description")));
			photo.setSchActivityPhoto_Caption(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Caption")));
			photo.setSchActivityPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Lattitude")));
			photo.setSchActivityPhoto_Longitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Longitude")));
			photo.setSchActivityPhoto_ClickeAt(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_ClickeAt")));
			photo.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));

			app_schoolActivityPhotos.add(photo);
			cursor.moveToNext();
		}
		cursor.close();
		

		return app_schoolActivityPhotos;
	}
	
	/**
	 * Photos of the activity whose file is still unsent. insert_tbl_sch_Activity_Photo sets
	 * IsFileSynced to 'false', so new photos appear here.
	 */
	public List<App_SchoolActivityPhoto> getAllActivityDetailsPhotosDatasendNotToServer(String schActivity_ID){
		List<App_SchoolActivityPhoto> appSchoolActivityPhotos = new ArrayList<App_SchoolActivityPhoto>();
		String sql2 = "select * from tbl_App_School_ActivityPhoto where SchActivity_ID = ?"
				+ " and IsFileSynced ='false'";
		Cursor cursor = database.rawQuery(sql2, new String[] { String.valueOf(schActivity_ID) });
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			App_SchoolActivityPhoto photo = new App_SchoolActivityPhoto();

			
			
			photo.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			photo.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
			photo.setSchActivityPhoto_FIleName(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_FIleName")));
			photo.setSchActivityPhoto_PhotoPAth(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_PhotoPAth_")));
			photo.setSchActivityPhoto_Description(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Description")));
			photo.setSchActivityPhoto_Caption(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Caption")));
			photo.setSchActivityPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Lattitude")));
			photo.setSchActivityPhoto_Longitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Longitude")));
			photo.setSchActivityPhoto_ClickeAt(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_ClickeAt")));
			photo.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));


			appSchoolActivityPhotos.add(photo);
			cursor.moveToNext();
		}
		cursor.close();

		return appSchoolActivityPhotos;
		
	}
	/**
	 * The photos of one school activity record waiting to be sent: those of the activity
	 * schActivity_ID whose SchActivityPhoto_ID is the record's row id (for_Id), as
	 * ImageShowActivity links them on saving.
	 */
	public List<App_SchoolActivityPhoto> getAllTransferredPhotoesData(String schActivity_ID, String for_Id){
		List<App_SchoolActivityPhoto> appSchoolActivityPhotos = new ArrayList<App_SchoolActivityPhoto>();
		// Both keys must match, so photos of the same activity saved for another record are left
		// out.
		String sql2 = "select * from tbl_App_School_ActivityPhoto where SchActivity_ID = ? and SchActivityPhoto_ID = ?";
		Cursor cursor = database.rawQuery(sql2, new String[] { String.valueOf(schActivity_ID), String.valueOf(for_Id) });
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			App_SchoolActivityPhoto photo = new App_SchoolActivityPhoto();
			photo.setFor_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			photo.setSchActivityPhoto_ID(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_ID")));
			photo.setSchActivity_ID(cursor.getString(cursor.getColumnIndex("SchActivity_ID")));
			photo.setSchActivityPhoto_FIleName(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_FIleName")));
			photo.setSchActivityPhoto_PhotoPAth(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_PhotoPAth_")));
			photo.setSchActivityPhoto_Description(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Description")));
			photo.setSchActivityPhoto_Caption(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Caption")));
			photo.setSchActivityPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Lattitude")));
			photo.setSchActivityPhoto_Longitude(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_Longitude")));
			photo.setSchActivityPhoto_ClickeAt(cursor.getString(cursor.getColumnIndex("SchActivityPhoto_ClickeAt")));
			photo.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
			appSchoolActivityPhotos.add(photo);
			cursor.moveToNext();
		}
		cursor.close();

		return appSchoolActivityPhotos;
	}

	/**
	 * Deletes every photo row with this file name and returns how many went.
	 */
	public int delete_from_tbl_sch_Activity_Photo(String fileName){

		String[] whereArgs = { fileName };
		String whereClause = "SchActivityPhoto_FIleName" + "=?";
		int itemcount = 0;
		
		itemcount = database.delete("tbl_App_School_ActivityPhoto", whereClause, whereArgs);

		return itemcount;
		
	}
	/**
	 * Sets all three sync flags to 'true' on every activity row with this SchActivity_ID. This
	 * moves the row from the pending readers to getAllActivityDetailsDatasendsToServer.
	 */
	public int updatetbl_App_School_Activity_IsFileSynckedAfterFileSync(String schActivity_ID){
		int itemcount = 0;
		String[] whereArgs = { schActivity_ID };
		String whereClause = "SchActivity_ID" + "=?";
		ContentValues contentValues = new ContentValues();
		contentValues.put("IsSynced", "true");
		contentValues.put("IsDataSynced", "true");
		contentValues.put("IsFileSynced", "true");


		itemcount = database.update("tbl_App_School_Activity", contentValues,
				whereClause, whereArgs);
		
		return itemcount;
		
	}

	public int updatetbl_tbl_sch_Activity_Photo_IsFileSynckedAfterFileSync(String schActivityPhoto_ID){
		int itemcount = 0;
		String[] whereArgs = { schActivityPhoto_ID };
		// The value is compared with SchActivity_ID, so IsSynced becomes 'true' on every photo of
		// that activity rather than on a single photo.
		String whereClause = "SchActivity_ID" + "=?";
		ContentValues contentValues = new ContentValues();
		contentValues.put("IsSynced", "true");


		itemcount = database.update("tbl_App_School_ActivityPhoto", contentValues,
				whereClause, whereArgs);
		
		return itemcount;
		
	}
	
// School Attendance data start

	public List<Attendence> getTeacherAttendanceForReport(String attenDate){
		List<Attendence> attendences = new ArrayList<>();

		// Exact match on the full stored date-time text. The rows returned also carry the
		// file-upload flag for report display.
		String query = "select * from Attendence_Info_tbl where attendenceDateTime = ?";
		String[] selectionArgs = {"false", "false"};
		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(attenDate) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			Attendence attendence = new Attendence();

			attendence.setAttendanceInfoPrimeryKey(cursor.getString(0));
			attendence.setTeacherID(cursor.getString(1));
			attendence.setSchoolCode(cursor.getString(2));
			attendence.setAttendenceDateTime(cursor.getString(3));
			attendence.setAttendenceType(cursor.getString(4));
			attendence.setAttendence(cursor.getString(5));
			attendence.setPathOfPictureTaken(cursor.getString(8));
			attendence.setPhotoFile(cursor.getString(9));
			attendence.setLatitude(cursor.getString(11));
			attendence.setLongitude(cursor.getString(12));
			attendence.setUserName(cursor.getString(13));
			attendence.setAttendanceReason(cursor.getString(14));
			attendence.setPictureOrientation(cursor.getString(15));
			attendence.setTimeSourceOfAttn(cursor.getString(16));
			
			attendence.setIsTransferedToServer(cursor.getString(cursor.getColumnIndex("isTransferedToServer")));
			attendence.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			attendence.setAttendancetype1(cursor.getString(cursor.getColumnIndex("attendancetype")));
			attendence.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
			attendence.setBlock(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Block)));
			attendence.setSchoolUdiseCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SchoolUdiseCode)));
			attendence.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			attendence.setMobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MobileNo)));
			attendence.setAttendenceGivenBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendenceGivenBy)));
			attendence.setAttendantTeacherName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendantTeacherName)));

			attendences.add(attendence);
			cursor.moveToNext();
		}
		cursor.close();
		return attendences;
	}

	/**
	 * Every attendance row with both transfer flags, date-times unnormalized.
	 */
	public List<Attendence> getTeacherAttendanceForReport1() {

		List<Attendence> attendences = new ArrayList<Attendence>();
		
		String[] selectionArgs = { "false", "false" };
		Cursor cursor = database.rawQuery("select * from Attendence_Info_tbl", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			Attendence attendence = new Attendence();
			
			attendence.setAttendanceInfoPrimeryKey(cursor.getString(0));
			attendence.setTeacherID(cursor.getString(1));
			attendence.setSchoolCode(cursor.getString(2));
			attendence.setAttendenceDateTime(cursor
					.getString(3));
			attendence.setAttendenceType(cursor.getString(4));
			attendence.setAttendence(cursor.getString(5));
			attendence.setPathOfPictureTaken(cursor.getString(8));
			attendence.setPhotoFile(cursor.getString(9));
			attendence.setLatitude(cursor.getString(11));
			attendence.setLongitude(cursor.getString(12));
			attendence.setUserName(cursor.getString(13));
			attendence.setAttendanceReason(cursor.getString(14));
			attendence.setPictureOrientation(cursor.getString(15));
			attendence.setTimeSourceOfAttn(cursor.getString(16));
			attendence.setIsTransferedToServer(cursor.getString(cursor.getColumnIndex("isTransferedToServer")));
			attendence.setIsDataTransferred(cursor.getString(cursor.getColumnIndex("isDataTransferred")));
			attendence.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			attendence.setAttendancetype1(cursor.getString(cursor.getColumnIndex("attendancetype")));
			attendence.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
			attendence.setBlock(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Block)));
			attendence.setSchoolUdiseCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SchoolUdiseCode)));
			attendence.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			attendence.setMobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MobileNo)));
			attendence.setAttendenceGivenBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendenceGivenBy)));
			attendence.setAttendantTeacherName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendantTeacherName)));

			attendences.add(attendence);
			cursor.moveToNext();
		}
		cursor.close();
		return attendences;
	}

	public List<String> getTeacheId(String schoolCode, String eveningOrMoring) {
		List<String> lstTeacherId = new ArrayList<String>();
		try {
			// Not made distinct and not limited to a day, so a teacher marked on several days
			// appears once per row. Failures are logged, and the ids collected so far are
			// returned.
			String query = "select  teacherID  from  Attendence_Info_tbl where schoolCode = ?" + " and "
			+ "attendenceType=?";
			Cursor cursor = database.rawQuery(query,
					new String[] { String.valueOf(schoolCode), String.valueOf(eveningOrMoring) });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				lstTeacherId.add(cursor.getString(0));
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}
		return lstTeacherId;
	}
	// Teacher Attendance Single By Teacher mark
	
	public int getCountOfTeacherAttendence(Attendence attendence) {
		
		// Counts rows of the same day, type, school and teacher. This lets a caller detect a
		// second mark before calling insertTeacherAttendenceNew.
		String attenddatetime = attendence.getAttendenceDateTime();
		String attenType = attendence.getAttendenceType();
		String query = "select * from Attendence_Info_tbl where "
				+ "attendenceDateTime like ? and "
						+ "attendenceType = ? and schoolCode = ? and "
								+ "teacherID = ?";
		// The date prefix with its trailing space is wrapped in "%" on both sides, so "yyyy-MM-dd
		// " matches anywhere in the stored text. The date-time must have at least 11 characters.
		String[] queryArgs = { "%" + attenddatetime.substring(0, 11) + "%", String.valueOf(attenType),
				String.valueOf(attendence.getSchoolCode()), String.valueOf(attendence.getTeacherID()) };

		Cursor cursor = database.rawQuery(query, queryArgs);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	/**
	 * Inserts an attendance row marked by or for a teacher, as pending data and as the recent row
	 * of its day. Unlike insertAttendence, it runs no face detection, so CountByCamera is not
	 * written. Returns the row id or -1.
	 */
	public long insertTeacherAttendenceNew(Attendence attendence) throws IOException {
		Log.i("DEBUG", "inserting atten data to sqliteDB "
				+ attendence.commonIncrementID);
		ContentValues contentValues = new ContentValues();
		contentValues.put("teacherID", attendence.teacherID);
		contentValues.put("schoolCode", attendence.schoolCode);
		contentValues.put("attendenceDateTime",
				attendence.attendenceDateTime);
		contentValues.put("attendenceType",
				attendence.attendenceType);
		contentValues.put("attendence", attendence.attendence);
		contentValues.put("isTransferedToServer",
				attendence.isTransferedToServer);
		contentValues.put("isDataTransferred", "false");

		contentValues.put("isRecent", "true");

		// A null user name leaves the column unset. An empty one is stored as "0", as is done for
		// the attendance type below.
		if(!(attendence.getUserName() == null))
		contentValues.put("userName", (attendence.getUserName() == null || attendence.getUserName().equalsIgnoreCase("")) ? "0"
				: attendence.getUserName());
		
		contentValues.put("locationLatitude", attendence.getLatitude());
		contentValues.put("locationLongitude", attendence.getLongitude());
		contentValues.put("attendanceReason", attendence.getAttendanceReason());
		// the attendance photo, by its bare file name as the uploads and the re-send read it
		contentValues.put("photoFile", attendence.photoFile);
		contentValues.put("pathOfPictureTaken", attendence.pathOfPictureTaken);
		contentValues.put("pictureOrientation", attendence.getPictureOrientation());
		contentValues.put(MySQLiteHelper.District, attendence.getDistrict());
		contentValues.put(MySQLiteHelper.Block, attendence.getBlock());
		contentValues.put(MySQLiteHelper.SchoolUdiseCode, attendence.getSchoolUdiseCode());
		contentValues.put("Date", attendence.getDate());
		contentValues.put(MySQLiteHelper.MobileNo, attendence.getMobileNo());
		contentValues.put(MySQLiteHelper.AttendenceGivenBy, attendence.getAttendenceGivenBy());
		contentValues.put(MySQLiteHelper.AttendantTeacherName, attendence.getAttendantTeacherName());
		contentValues.put(MySQLiteHelper.District_Code, attendence.getDistrict_Code());
		contentValues.put("Designation_Id", attendence.getDesignation_Id());
		contentValues.put("Designation_Name", attendence.getDesignation_Name());
		
		// attendance type defaults to "0" when it is not set
		contentValues.put("attendancetype",(attendence.getAttendancetype1()==null || attendence.getAttendancetype1().equalsIgnoreCase(""))?"0" : attendence.getAttendancetype1() );
		
		// The insert result is returned unchanged. -1 signals that SQLite rejected the row, and
		// the caller has to check for it.
		long insertId = database.insert("Attendence_Info_tbl", null, contentValues);

		Log.i("DEBUG", "attendance :" + insertId);
		return insertId;
	}
}
