/*
 * Keeps the app's local SQLite store for student attendance. It holds class and section lists,
 * attendance rows with a photo and a face count, and time-source log rows. Callers call open()
 * first, which sets the shared database handle that every query and write uses. A capture goes in
 * through insertStudentAttenDance, which also counts faces in the photo on disk. Upload code reads
 * rows whose data or photo flag is still the text 'false' and then flips them to 'true', singly by
 * file name or all at once. Cleanup removes rows in a date range only once both flags read 'true'.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.attendance.dialogs.AlertDialogForShowingPhotoOfMealServedData;
import com.zennelio.attendance.utils.DateTimeNormalization;
import com.zennelio.attendance.utils.clsTimeSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Data-access wrapper over one helper-managed database file; an instance is not usable for queries
 * until open() has run.
 */
public class StudentAttendanceDataSource {

	/**
	 * Handle set by open(); it stays null before that, so every query method except
	 * deleteAttendence would throw a NullPointerException if called first.
	 */
	private SQLiteDatabase database;

	/**
	 * Helper that owns the database file; close() releases through it, not through the database
	 * handle.
	 */
	private MySQLiteHelper dbhelper;
	/**
	 * Kept so insertStudentAttenDance can pass a context to the face detector builder.
	 */
	Context context;

	public StudentAttendanceDataSource(Context context) {
		// Opens the named database file with version 59; changing the number makes the helper
		// treat the stored schema as a different version.
		dbhelper = new MySQLiteHelper(context,
				"techattendance.db", null,
				59);
		this.context = context;
	}

	public void open() {
		// Must run before any read or write below, because they all use the handle assigned here.
		database = dbhelper.getWritableDatabase();
	}

	public void close() {
		// After this the database field still holds the old handle, so a fresh open() is needed
		// before further calls.
		dbhelper.close();
	}

	/**
	 * Returns the id of the row matching both school code and exact date-time text, or 0 when none
	 * matches.
	 */
	public int getStudentAttendanceId(String schoolcode, String attDateTime) {
		String[] cols = new String[1];
		cols[0] = "StudentAttendance_id";
		int attId = 0;
		String selection = "SA_SchoolCode=? AND SA_Attendence_DateTime=?";
		String[] selectionArgs = { "" + schoolcode + "", "" + attDateTime + "" };

		Cursor cursor = database.query("StudentAttendance_tbl",
				cols, selection, selectionArgs, null, null, null);

		cursor.moveToFirst();
		// The loop visits every match, so with duplicates the last row the cursor returns wins; an
		// id column that is not numeric text would throw NumberFormatException.
		while (!cursor.isAfterLast()) {
			attId = Integer.parseInt(cursor.getString(0));
			cursor.moveToNext();
		}
		cursor.close();
		return attId;
	}

	public void insertMasterDataIntoClasses(int ClassID, String ClassName) {
		ContentValues values = new ContentValues();

		values.put("Class_id", ClassID);
		values.put("Class_name", ClassName);

		// The return value of insert (-1 on failure) is dropped, so a duplicate or failed class
		// insert goes unnoticed.
		database.insert("Classes_tbl", null, values);
	}

	public void insertMasterDataIntoSection(int SectionID, String SectionName) {
		ContentValues values = new ContentValues();

		values.put("Section_id", SectionID);
		values.put("Section_name", SectionName);

		// As with classes, a failed insert is not reported to the caller.
		database.insert("Section_tbl", null, values);
	}

	/**
	 * Counts only Classes_tbl rows; 0 tells the caller the class and section lists have not been
	 * loaded yet, while Section_tbl is never checked.
	 */
	public int checkForDataInMasterTables() {
		String[] cols = new String[1];
		cols[0] = "Class_name";

		Cursor cursor = database.query("Classes_tbl", cols,
				null, null, null, null, null);

		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	/**
	 * Builds one ClassForClassData per row with the id read back as text; an empty table gives an
	 * empty list.
	 */
	public List<ClassForClassData> getClasses() {
		List<ClassForClassData> classess = new ArrayList<ClassForClassData>();
		String[] arrClassCols = new String[2];
		arrClassCols[0] = "Class_id";
		arrClassCols[1] = "Class_name";

		Cursor cursor = database.query("Classes_tbl",
				arrClassCols, null, null, null, null, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ClassForClassData objclass = new ClassForClassData();
			objclass.setClassId(cursor.getString(0));
			objclass.setClassName(cursor.getString(1));
			classess.add(objclass);
			cursor.moveToNext();
		}
		cursor.close();

		return classess;
	}

	/**
	 * Same pattern as getClasses for Section_tbl; ids come back as strings, not ints.
	 */
	public List<ClassForSectionData> getSections() {
		List<ClassForSectionData> sections = new ArrayList<ClassForSectionData>();
		String[] arrSectionCols = new String[2];
		arrSectionCols[0] = "Section_id";
		arrSectionCols[1] = "Section_name";

		Cursor cursor = database.query("Section_tbl",
				arrSectionCols, null, null, null, null, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ClassForSectionData section = new ClassForSectionData();
			section.setSectionId(cursor.getString(0));
			section.setSectionName(cursor.getString(1));
			sections.add(section);
			cursor.moveToNext();
		}
		cursor.close();

		return sections;
	}

	/**
	 * Stores one attendance capture and returns the new row id, or -1 if SQLite rejects the
	 * insert; it throws IOException only from reading the photo for face counting.
	 */
	public long insertStudentAttenDance(String scode, String classId,
			String className, String sectionId, String sectionNAme, String attDt, String attType,
			String AttendanceFor, String photopath, String photoFileName, String
			userId, School schoolDetail, String totalLearners,String TotalBoys,String TotalGirls,
									String longitude,String latitude,String devicevesion,
									String timeSource,String orientation,
                                    String fronorback,String enrollBoys,String enrollGirls)
			throws IOException {

		ContentValues values = new ContentValues();
		values.put("SA_SchoolCode", scode);
		values.put("SA_classID", classId);
		values.put("SA_ClassName", className);
		values.put("SA_SectionID", sectionId);
		values.put("SA_SectionName", sectionNAme);
		values.put("SA_Attendence_DateTime", attDt);
		values.put("SA_Attendence_Type", attType);
		values.put("SA_AttendenceFor", AttendanceFor);
		values.put("SA_Photo_Path",photopath);
		
		// The photo's relative file name is built from the current device clock, not from attDt,
		// so a capture saved on the first of a month can get the new month's folder.
		Calendar cal = Calendar.getInstance();
		//Get the Current Year
		int currentYear = cal.get(Calendar.YEAR);
		//Month of the year starts from "0" in calendar  
		int currentMonth = cal.get(Calendar.MONTH);
		// Keeps the last two digits of a four-digit year.
		String year = String.valueOf(currentYear).substring(2, 4);
		// Calendar months start at 0, so one is added; the result is not zero-padded, so the
		// seventh month gives "7", not "07".
		String month = String.valueOf((currentMonth+1));
		// Splits the school code into folders: for a code "AB123456" the tail is "12/34/56". The
		// code must have at least six characters, or substring throws
		// StringIndexOutOfBoundsException and nothing is inserted.
		String directorName=year+"/"+month+"/"+"Student_Attendance/"+scode.substring(2, 4)+"/"+scode.substring(4, 6)+"/"+
							scode.substring(6, scode.length());
		
		// This directory-prefixed name is the value later matched by the per-file update and
		// select methods, so callers must pass it in full, not the bare photoFileName.
		values.put("SA_Photo_FileName", directorName+"/"+photoFileName);
		values.put("SA_A02_User_ID",userId);
		// Enrollment comes from the School object, not from the totalLearners argument, which goes
		// to the separate "provided" column.
		values.put("SA_TotalChildren",
				   schoolDetail.getSchoolEnrollment());

		//count faces and put into our Sqlite columns.
		values.put("CountByCamera",
				    String.valueOf(showtotalfacedetected(context, photopath)));
		
		values.put("SA_TotalChildrenProvided", totalLearners);
		
		// These two school values are replaced a few lines down, because a second put with the
		// same key overwrites the first in ContentValues.
		values.put("EnrolledBoys", schoolDetail.getEnrolledBoys());
		values.put("EnrolledGirls", schoolDetail.getEnrolledGirls());
		
		//Total present is the sum of present girls and boys.
		int TotalBoyGirls=Integer.parseInt(TotalGirls)+ Integer.parseInt(TotalBoys);
		// Both counts must be integer text; for "12" girls and "15" boys the stored total is "27",
		// and non-numeric input throws NumberFormatException before the insert.
		values.put("SA_TotalPresentChildren",String.valueOf(TotalBoyGirls));
		
		values.put("_SA_totalpresentgirls",TotalGirls);
		values.put("_SA_totalpresentboys", TotalBoys);
		
		
		//location and device data
		values.put("SA_Longitude", longitude);
		values.put("SA_Latitude", latitude);
		values.put("SA_Device_VersonName", devicevesion);
		
		values.put("SA_Device_TimeSource",timeSource);
		values.put("Student_pictureOrientation",orientation );
		// The photo flag starts as the text 'false', which is what the photo-upload queries and
		// update clauses compare against.
		values.put("isStudentAttendancePhotoTransferredToServer","false");
		values.put("fronOrbackCamera",fronorback);
		
		
		// These caller-supplied enrollment counts are the values that end up stored for
		// EnrolledBoys and EnrolledGirls.
		values.put("EnrolledBoys",enrollBoys);
		values.put("EnrolledGirls",enrollGirls);

		return database.insert("StudentAttendance_tbl", null,values);
	}

	/**
	 * Returns every row whose data flag is the text 'false', for the bulk data upload.
	 */
	public List<clsChildrenAttendence> getNotTransferredAttendanceData() {
		List<clsChildrenAttendence> studentAttendandeData = new ArrayList<clsChildrenAttendence>();
	    
	    
		String[] data = new String[1];
		data[0] = "false";

		// With select * the numeric getString indexes below follow the table's column order set by
		// the helper's create statement; adding or reordering columns there shifts every
		// positional read.
		Cursor cursor = database.rawQuery("select * from StudentAttendance_tbl"
				+ " where isStudentAttendanceTransferredToServer=?",data);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			clsChildrenAttendence att = new clsChildrenAttendence();
			att.setSA_Schoool_Code(cursor.getString(1));
			att.setSA_ClassID(cursor.getString(2));
			att.setSA_ClassName(cursor.getString(3));
			att.setSA_SectionID(cursor.getString(4));
			att.setSA_SectionName(cursor.getString(5));
			// Stored date-time text is passed through DateTimeNormalization before it is handed to
			// the sender.
			att.setSA_Attendence_DateTime(DateTimeNormalization.normalizeDate(cursor.getString(6)));
			att.setSA_Attendence_Type(cursor.getString(7));
			att.setSA_AttendenceFor(cursor.getString(8));
			att.setSA_Photo_Path(cursor.getString(9));
			att.setSA_Photo_FileName(cursor.getString(10));
			att.setSA_A02_User_ID(cursor.getString(11));
			att.setSA_TotalChildren(cursor.getString(12));
			att.setSA_TotalChildrenProvided(cursor.getString(13));
			att.setSA_TotalPresentChildren(cursor.getString(14));
			att.setSA_Longitude(cursor.getString(15));
			att.setSA_Latitude(cursor.getString(16));
			att.setSA_Device_VersonName(cursor.getString(17));
			att.setSA_Device_TimeSource(cursor.getString(18));
			// Indexes 19 and 20 are skipped, so only 21 and 22 are read from that part of the row.
			att.setStudent_pictureOrientation(cursor.getString(21));
			att.setSA_Device_CamType(cursor.getString(22));
			

			// Name-based lookups run after the positional ones, so for user ID and total children
			// the value of the named column wins.
			att.setSA_A02_User_ID(cursor.getString(cursor.getColumnIndex("SA_A02_User_ID")));
			att.setSA_TotalChildren(cursor.getString(cursor.getColumnIndex("SA_TotalChildren")));
			att.setEnrolledBoys(cursor.getString(cursor.getColumnIndex("EnrolledBoys")));
			att.setEnrolledGirls(cursor.getString(cursor.getColumnIndex("EnrolledGirls")));
            
			att.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			
			att.setTotalpresentgirls(cursor.getString(cursor.getColumnIndex("_SA_totalpresentgirls")));
			att.setTotalpresentboys(cursor.getString(cursor.getColumnIndex("_SA_totalpresentboys")));
			
			att.setEnrolledBoys(cursor.getString(cursor.getColumnIndex("EnrolledBoys")));
			att.setEnrolledGirls(cursor.getString(cursor.getColumnIndex("EnrolledGirls")));

			
			studentAttendandeData.add(att);
			cursor.moveToNext();
		}

		
		cursor.close();

		return studentAttendandeData;

	}

	
	/**
	 * Like getNotTransferredAttendanceData but filtered on the photo flag, for the bulk photo
	 * upload; no camera type is read here.
	 */
	public List<clsChildrenAttendence> getNotTransferredStudentAttendanceFileData(){
		List<clsChildrenAttendence> sadata=new ArrayList<clsChildrenAttendence>();
		String[] data=new String[1];
		data[0]="false";
		
		Cursor cursor = database.rawQuery("select * from StudentAttendance_tbl"
				+ " where isStudentAttendancePhotoTransferredToServer=?",data);
		
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			clsChildrenAttendence att = new clsChildrenAttendence();
			att.setSA_Schoool_Code(cursor.getString(1));
			att.setSA_ClassID(cursor.getString(2));
			att.setSA_ClassName(cursor.getString(3));
			att.setSA_SectionID(cursor.getString(4));
			att.setSA_SectionName(cursor.getString(5));
			att.setSA_Attendence_DateTime(DateTimeNormalization.normalizeDate(cursor.getString(6)));
			att.setSA_Attendence_Type(cursor.getString(7));
			att.setSA_AttendenceFor(cursor.getString(8));
			att.setSA_Photo_Path(cursor.getString(9));
			att.setSA_Photo_FileName(cursor.getString(10));
			att.setSA_A02_User_ID(cursor.getString(11));
			att.setSA_TotalChildren(cursor.getString(12));
			att.setSA_TotalChildrenProvided(cursor.getString(13));
			att.setSA_TotalPresentChildren(cursor.getString(14));
			att.setSA_Longitude(cursor.getString(15));
			att.setSA_Latitude(cursor.getString(16));
			att.setSA_Device_VersonName(cursor.getString(17));
			att.setSA_Device_TimeSource(cursor.getString(18));
			att.setStudent_pictureOrientation(cursor.getString(21));
			
			att.setEnrolledBoys(cursor.getString(cursor.getColumnIndex("EnrolledBoys")));
			att.setEnrolledGirls(cursor.getString(cursor.getColumnIndex("EnrolledGirls")));
			
			
			att.setSA_A02_User_ID(cursor.getString(cursor.getColumnIndex("SA_A02_User_ID")));
			att.setSA_TotalChildren(cursor.getString(cursor.getColumnIndex("SA_TotalChildren")));
			
	
			att.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			
			att.setTotalpresentgirls(cursor.getString(cursor.getColumnIndex("_SA_totalpresentgirls")));
			att.setTotalpresentboys(cursor.getString(cursor.getColumnIndex("_SA_totalpresentboys")));
			
			att.setEnrolledBoys(cursor.getString(cursor.getColumnIndex("EnrolledBoys")));
			att.setEnrolledGirls(cursor.getString(cursor.getColumnIndex("EnrolledGirls")));
			
			
			sadata.add(att);
			cursor.moveToNext();
		}
		cursor.close();
		
		return sadata;
	}
	
	
	
	/**
	 * Flips every row still marked 'false' for data in one statement and returns how many changed,
	 * so rows inserted between reading and this call are marked too.
	 */
	public int setTrueToStudentTransferredData() {
		ContentValues values = new ContentValues();
		values.put("isStudentAttendanceTransferredToServer", "true");
		return database.update("StudentAttendance_tbl", values, "isStudentAttendanceTransferredToServer = 'false'", null);
	}

	/**
	 * Flips every pending photo row in one update, whether or not its data was sent already, and
	 * returns how many changed.
	 */
	public int setTrueToStudentTransferredFiles(){
		ContentValues values = new ContentValues();
		values.put("isStudentAttendancePhotoTransferredToServer", "true");
		return database.update("StudentAttendance_tbl", values,
				"isStudentAttendancePhotoTransferredToServer = 'false'", null);
	}

	
	
	//Marks the photo of the given file name as sent to the server.
	public int setTrueToEndividualStudentAttendanceFileSent(String fileName){
		ContentValues values=new ContentValues();
		values.put("isStudentAttendancePhotoTransferredToServer", "true");
		String whereClause = "SA_Photo_FileName=?";
		return database.update("StudentAttendance_tbl", values, whereClause, new String[] { String.valueOf(fileName) });
	} 
	
	/**
	 * Lists each distinct pair of day and attendance type for a school, numbering them 1, 2, 3 and
	 * so on in cursor order for display.
	 */
	public List<clsChildrenAttendence> getDateOfStudentAttnForAschool(String schcode){
		// In SQLite, substr starting at 0 with length 11 returns the first ten characters, the
		// "yyyy-MM-dd" part of the stored date-time.
		String sql="select distinct substr(SA_Attendence_DateTime,0,11),SA_Attendence_Type from StudentAttendance_tbl where SA_SchoolCode=?";
		List<clsChildrenAttendence> datelist=new ArrayList<clsChildrenAttendence>();
		int incrementedID=1;
		Cursor cursor=database.rawQuery(sql, new String[] { String.valueOf(schcode) });
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			clsChildrenAttendence objattn=new clsChildrenAttendence();
			objattn.setCommonIncrementID(incrementedID);
			objattn.setSA_Attendence_DateTime(cursor.getString(0));
			objattn.setSA_Attendence_Type(cursor.getString(1));
			datelist.add(objattn);
			++incrementedID;
			cursor.moveToNext();
		}
		cursor.close();
		return datelist;	
	}
	
	
	/**
	 * Returns summary fields of a school's entries whose date-time starts with date; passing a
	 * "yyyy-MM-dd" value matches every time on that day.
	 */
	public List<clsChildrenAttendence> getRecentStudentAttendanceData(String date,String schcode){
		String sql="select SA_Attendence_Type,SA_AttendenceFor,SA_ClassName,SA_SectionName,SA_TotalChildren,SA_TotalPresentChildren,SA_SchoolCode from StudentAttendance_tbl where SA_SchoolCode=? and SA_Attendence_DateTime like ?";
		List<clsChildrenAttendence> listOfTakenAttn=new ArrayList<clsChildrenAttendence>();
		// The trailing % turns the LIKE into a prefix match; a % or _ inside date itself would
		// also act as a wildcard.
		Cursor cursor=database.rawQuery(sql, new String[] { String.valueOf(schcode), date + "%" });
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			clsChildrenAttendence objattn=new clsChildrenAttendence();
			objattn.setSA_Attendence_Type(cursor.getString(0));
			objattn.setSA_AttendenceFor(cursor.getString(1));
			objattn.setSA_ClassName(cursor.getString(2));
			objattn.setSA_SectionName(cursor.getString(3));
			objattn.setSA_TotalChildren(cursor.getString(4));
			objattn.setSA_TotalPresentChildren(cursor.getString(5));
			objattn.setSA_Schoool_Code(cursor.getString(6));
			listOfTakenAttn.add(objattn);
			cursor.moveToNext();
		}
		cursor.close();
		return listOfTakenAttn;
	}
	
	
	
	//Get the attendance rows whose data or photo is not yet sent to the server
	public List<clsChildrenAttendence> getNotTransferredAttendanceDataForPhotoNotSentReport() {
		// Unlike the upload readers, this report keeps the stored date-time text as it is, without
		// normalization.
		List<clsChildrenAttendence> studentAttendandeData = new ArrayList<clsChildrenAttendence>();
		String[] data = new String[2];
		data[0] = "false";
		data[1] = "false";

		Cursor cursor = database.rawQuery("select * from StudentAttendance_tbl"
				+ " where isStudentAttendanceTransferredToServer=?"
				+ " or isStudentAttendancePhotoTransferredToServer=?",data);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			clsChildrenAttendence att = new clsChildrenAttendence();
			att.setSA_Schoool_Code(cursor.getString(1));
			att.setSA_ClassID(cursor.getString(2));
			att.setSA_ClassName(cursor.getString(3));
			att.setSA_SectionID(cursor.getString(4));
			att.setSA_SectionName(cursor.getString(5));
			att.setSA_Attendence_DateTime(cursor.getString(6));
			att.setSA_Attendence_Type(cursor.getString(7));
			att.setSA_AttendenceFor(cursor.getString(8));
			att.setSA_Photo_Path(cursor.getString(9));
			att.setSA_Photo_FileName(cursor.getString(10));
			att.setSA_A02_User_ID(cursor.getString(11));
			att.setSA_TotalChildren(cursor.getString(12));
			att.setSA_TotalChildrenProvided(cursor.getString(13));
			att.setSA_TotalPresentChildren(cursor.getString(14));
			att.setSA_Longitude(cursor.getString(15));
			att.setSA_Latitude(cursor.getString(16));
			att.setSA_Device_VersonName(cursor.getString(17));
			att.setSA_Device_TimeSource(cursor.getString(18));
			att.setStudent_pictureOrientation(cursor.getString(21));
			
			att.setEnrolledBoys(cursor.getString(cursor.getColumnIndex("EnrolledBoys")));
			att.setEnrolledGirls(cursor.getString(cursor.getColumnIndex("EnrolledGirls")));
			
			
			
			att.setTotalpresentboys(cursor.getString(cursor.getColumnIndex("_SA_totalpresentboys")));
			
			att.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			
			att.setTotalpresentgirls(cursor.getString(cursor.getColumnIndex("_SA_totalpresentgirls")));
			att.setEnrolledBoys(cursor.getString(cursor.getColumnIndex("EnrolledBoys")));
			att.setEnrolledGirls(cursor.getString(cursor.getColumnIndex("EnrolledGirls")));
			
			
			studentAttendandeData.add(att);
			cursor.moveToNext();
		}
		cursor.close();
		return studentAttendandeData;
	}	
	
		/**
		 * Report of rows where both the photo flag and the data flag read 'true'; the date-time is
		 * not normalized, like the not-sent report.
		 */
		public List<clsChildrenAttendence> getTransferredStudentAttendanceForSentPhotosReport() {
			List<clsChildrenAttendence> studentAttendandeData = new ArrayList<clsChildrenAttendence>();
			String[] data = new String[2];
			data[0] = "true";
			data[1] = "true";

			Cursor cursor = database.rawQuery("select * from StudentAttendance_tbl where isStudentAttendancePhotoTransferredToServer=?"+ " and " 
			+ "isStudentAttendanceTransferredToServer=?",data);

			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				clsChildrenAttendence att = new clsChildrenAttendence();
				att.setSA_Schoool_Code(cursor.getString(1));
				att.setSA_ClassID(cursor.getString(2));
				att.setSA_ClassName(cursor.getString(3));
				att.setSA_SectionID(cursor.getString(4));
				att.setSA_SectionName(cursor.getString(5));
				att.setSA_Attendence_DateTime(cursor.getString(6));
				att.setSA_Attendence_Type(cursor.getString(7));
				att.setSA_AttendenceFor(cursor.getString(8));
				att.setSA_Photo_Path(cursor.getString(9));
				att.setSA_Photo_FileName(cursor.getString(10));
				att.setSA_A02_User_ID(cursor.getString(11));
				att.setSA_TotalChildren(cursor.getString(12));
				att.setSA_TotalChildrenProvided(cursor.getString(13));
				att.setSA_TotalPresentChildren(cursor.getString(14));
				att.setSA_Longitude(cursor.getString(15));
				att.setSA_Latitude(cursor.getString(16));
				att.setSA_Device_VersonName(cursor.getString(17));
				att.setSA_Device_TimeSource(cursor.getString(18));
				att.setStudent_pictureOrientation(cursor.getString(21));
				
				att.setEnrolledBoys(cursor.getString(cursor.getColumnIndex("EnrolledBoys")));
				att.setEnrolledGirls(cursor.getString(cursor.getColumnIndex("EnrolledGirls")));
				
				
				
				att.setTotalpresentboys(cursor.getString(cursor.getColumnIndex("_SA_totalpresentboys")));
				
				att.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
				
				att.setTotalpresentgirls(cursor.getString(cursor.getColumnIndex("_SA_totalpresentgirls")));
				att.setEnrolledBoys(cursor.getString(cursor.getColumnIndex("EnrolledBoys")));
				att.setEnrolledGirls(cursor.getString(cursor.getColumnIndex("EnrolledGirls")));
				
				
				studentAttendandeData.add(att);
				cursor.moveToNext();
			}
			cursor.close();
			return studentAttendandeData;
		}

	
		/**
		 * Reads pending time-source rows, those whose isTransferred is the text 'false', and maps
		 * the ten listed columns in order.
		 */
		public List<clsTimeSource> getNotTransferredTimeSource()
		{
			List<clsTimeSource> TimeSourceLogged = new ArrayList<clsTimeSource>();
			
			String[] cols=new String[10];
			cols[0]="_userId";
			cols[1]="schoolCode";
			cols[2]="timeSource";
			cols[3]="attendanceDateTime";
			cols[4]="description";
			cols[5]="deviceVersionName";
			cols[6]="isValid";
			cols[7]="isMornOrEvTS";
			cols[8]="lattitude";
			cols[9]="longitude";
			// Rows whose isTransferred is NULL or any other text are not returned.
			String selection ="isTransferred='false'";
			
			Cursor cursor=database.query("tblTimeSourceStudent", cols, selection, null, null, null, null);
			cursor.moveToFirst();
			while(!cursor.isAfterLast())
			{
				clsTimeSource objtimesource=new clsTimeSource();
				objtimesource.setUserId(cursor.getString(0));
								
				objtimesource.setSchoolCode(cursor.getString(1));
				objtimesource.setTimeSource(cursor.getString(2));
				// The stored attendance date-time is normalized before upload, as in the
				// attendance readers.
				objtimesource.setAttendanceDateTime(DateTimeNormalization.normalizeDate(cursor.getString(3)));
				objtimesource.setDescription(cursor.getString(4));
				objtimesource.setDevice_VersonName(cursor.getString(5));
				objtimesource.setIsValidTime(cursor.getString(6));
				objtimesource.setTimeSourceFor(cursor.getString(7));
				
				objtimesource.setLatitude(cursor.getString(8));
				objtimesource.setLongitude(cursor.getString(9));
 
				TimeSourceLogged.add(objtimesource);
				cursor.moveToNext();
			}
			cursor.close();
			return TimeSourceLogged;
		}
		
		/**
		 * Inserts one time-source log row and returns its id, or -1 if the insert fails; the
		 * isTransferred column is not set here.
		 */
		public long insertTimeSourceAttendance(String userId,String scode,String timesource,
																String attdate,String description,String versionName, String isValid,
																String ismorningorEv,String latitude, String longitude){
								
		ContentValues values = new ContentValues();
		values.put("_userId",userId); 
		values.put("schoolCode", scode);
								
		values.put("timeSource", timesource);
		values.put("attendanceDateTime", attdate);
		values.put("description", description);
		values.put("deviceVersionName", versionName);
		values.put("isValid", isValid);
		values.put("isMornOrEvTS",ismorningorEv);
		
		//lattitude and longitude insert into the Sqlite.
		values.put("lattitude", latitude);
		values.put("longitude", longitude);

		long x=database.insert("tblTimeSourceStudent", null, values);
		
		Log.i("DEBUG", "attendance :"+x);
		return x;
	}
	
		//Marks all pending time source rows as transferred
		public long setTrueToStudentTimeSourceTrannsferred()
		{
			ContentValues values = new ContentValues();
			values.put("isTransferred", "true");
			return database.update("tblTimeSourceStudent", values, "isTransferred = 'false'", null);
		}
		
		
		/**
		 * Returns the two flags of the row with this photo path as "photoFlag_dataFlag", e.g.
		 * "true_false" when the photo was sent but the data was not; null when no row matches, and
		 * the last row when several do.
		 */
		public String getIsdataAndIsFileTransfer(String photoPath){
			String resValue=null;
			String[] cols=new String[2];
			cols[0]="isStudentAttendancePhotoTransferredToServer";
			cols[1]="isStudentAttendanceTransferredToServer";
			String selection = "SA_Photo_Path=?";
			Cursor cursor = database.query("StudentAttendance_tbl", cols, selection, new String[] { String.valueOf(photoPath) }, null, null, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				resValue=cursor.getString(0)+"_"+cursor.getString(1);
				cursor.moveToNext();
			}
			cursor.close();
		return resValue;	
		}
		
		//Finds the photo paths of sent attendance within the date range.
		public ArrayList<String> findPhotosToBeDeleted(String fromDate, String toDate) {
			ArrayList<String> paths = new ArrayList<String>();

			// SQLite Datetime() turns a bare "yyyy-MM-dd" into that day at 00:00:00, and the
			// comparison is textual, so a toDate without a time leaves out later entries of that
			// day; unparseable input makes Datetime return NULL and nothing matches.
			String selection = "SA_Attendence_DateTime >= Datetime(?)" + " and "
							+ "SA_Attendence_DateTime"
							+ "<=Datetime(?)" + " and "
							+ "isStudentAttendancePhotoTransferredToServer"
				+ " = 'true'";

			Cursor cursor = database.query("StudentAttendance_tbl",
						new String[] { "SA_Photo_Path" },
						selection, new String[] { String.valueOf(fromDate), String.valueOf(toDate) }, null, null, null);
		
			
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				paths.add(cursor.getString(0));
				cursor.moveToNext();
			}
			cursor.close();
			return paths;
		}

		/**
		 * Removes attendance rows in the range only when both flags are 'true', and returns how
		 * many went.
		 */
		public int deleteAttendanceData(String fromDate, String toDate) {
			String selection = "SA_Attendence_DateTime"
					+ " >= Datetime(?)"
					+ " and "
					+ "SA_Attendence_DateTime"
					+ "<=Datetime(?)" 
					+ " and isStudentAttendancePhotoTransferredToServer = 'true'" 
					+ " and isStudentAttendanceTransferredToServer='true'";

			int deleteCount = database.delete("StudentAttendance_tbl",
					selection, new String[] { String.valueOf(fromDate), String.valueOf(toDate) });
			
			//Also clear the transferred time source rows
			if(deleteCount>0){
			try{
			 deleteAttendanceDataTimeSource(fromDate, toDate);
			 }catch(Exception e){
				 Log.i("DEBUG", "Exception in deleting attendance Time source");
			 }
			}
			return deleteCount;
		}
		
		/**
		 * The delete ignores both dates and removes every time-source row already marked 'true'.
		 */
		public int deleteAttendanceDataTimeSource(String fromdate,String todate) {
			String selection = "isTransferred = 'true'" 
					;

			int x = database.delete("tblTimeSourceStudent",
					selection, null);
			return x;
		}

		
	/**
	 * Collects photo paths of fully sent rows for any school code that starts with scode; the set
	 * drops duplicate paths.
	 */
	public Set<String> getTransferredAttendance(String scode, String mdate) {
			Set<String> fileName=new HashSet<String>();
			
			String sql="select SA_Photo_Path"+
					   " from StudentAttendance_tbl"+
					   " where SA_SchoolCode"+
					   " like ?"+ 
					   " and isStudentAttendancePhotoTransferredToServer = 'true'"
					   + " and isStudentAttendanceTransferredToServer='true'";
			
			// Appending % makes this a prefix match, so "12" also matches codes such as "123".
			Cursor mCursor = database.rawQuery(sql, new String[] { scode + "%" });
			mCursor.moveToFirst();
			mCursor.getCount();
			
			while(! mCursor.isAfterLast()){
				fileName.add(mCursor.getString(0));
				mCursor.moveToNext();
				}
			
			mCursor.close();
			return fileName;
		}
	
	
	/**
	 * Deletes only rows whose photo flag is 'true', matched by exact path and school-code prefix;
	 * the call does nothing when open() has not been called.
	 */
	public void deleteAttendence(String photopath, String scode) {
			String deletQuery="delete from StudentAttendance_tbl"+
					" where SA_SchoolCode like ?"+ 
					" and isStudentAttendancePhotoTransferredToServer = 'true'"+
					" and SA_Photo_Path = ?";
			
			if(database!= null){
			 database.execSQL(deletQuery, new Object[] { scode + "%", String.valueOf(photopath) });
			}
	}

	//Get the attendance data based on the batch limit sent.
	//1. Get the date criteria into the list.
	public List<String> getDateTofileterStudentDataForSendingDataInBatch(String batchLimit){
		List<String> listDates=new ArrayList<String>();
		
		// The limit counts distinct days, not rows, so a batch can hold more rows than batchLimit.
		String sql="select distinct substr(trim(SA_Attendence_DateTime),0,11) from "+
				   " StudentAttendance_tbl"+
				   " where isStudentAttendanceTransferredToServer='false'"+
				   " order by StudentAttendance_id"+
				   " ASC limit "+batchLimit+"";
		Cursor curr=database.rawQuery(sql, null);
		curr.moveToFirst();
		while(!curr.isAfterLast()){
			listDates.add(curr.getString(0));
			curr.moveToNext();
		}
		curr.close();
		return listDates;		
	}

	
	/**
	 * Returns unsent rows whose day is one of the given dates, or every unsent row when the list
	 * is empty.
	 */
	public List<clsChildrenAttendence> getNotTransferreredStudentAttendenceOnlyDataForSendingInBatch(List<String> dates){
		List<clsChildrenAttendence> school = new ArrayList<clsChildrenAttendence>();
		List<String> args = new ArrayList<String>();
		String selection="";
		String sql="";
	if(dates.size()>0){
		 selection="isStudentAttendanceTransferredToServer='false' and (";
	// Builds one placeholder per date joined by or; for two dates the clause becomes "... and (
	// substr(...)=? or substr(...)=? )", with the dates bound in order.
	for(int i=0;i<dates.size();i++){
		if(i==((dates.size())-1))
			selection+=" substr(SA_Attendence_DateTime,0,11)=? ";
		else
			selection+=" substr(SA_Attendence_DateTime,0,11)=? or";
		args.add(String.valueOf(dates.get(i)));
		}
		// The parentheses keep the data-flag test applied to every date, since and binds tighter
		// than or.
		selection+=")";
	}else{
        //Get all the data 
		selection="isStudentAttendanceTransferredToServer='false'";
	}
	
	
		sql="select * from StudentAttendance_tbl where "+selection;
		Cursor cursor = database.rawQuery(sql, args.toArray(new String[0]));
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			clsChildrenAttendence att = new clsChildrenAttendence();
			att.setSA_Schoool_Code(cursor.getString(1));
			att.setSA_ClassID(cursor.getString(2));
			att.setSA_ClassName(cursor.getString(3));
			att.setSA_SectionID(cursor.getString(4));
			att.setSA_SectionName(cursor.getString(5));
			att.setSA_Attendence_DateTime(DateTimeNormalization.normalizeDate(cursor.getString(6)));
			att.setSA_Attendence_Type(cursor.getString(7));
			att.setSA_AttendenceFor(cursor.getString(8));
			att.setSA_Photo_Path(cursor.getString(9));
			att.setSA_Photo_FileName(cursor.getString(10));
			att.setSA_A02_User_ID(cursor.getString(11));
			att.setSA_TotalChildren(cursor.getString(12));
			att.setSA_TotalChildrenProvided(cursor.getString(13));
			att.setSA_TotalPresentChildren(cursor.getString(14));
			att.setSA_Longitude(cursor.getString(15));
			att.setSA_Latitude(cursor.getString(16));
			att.setSA_Device_VersonName(cursor.getString(17));
			att.setSA_Device_TimeSource(cursor.getString(18));
			att.setStudent_pictureOrientation(cursor.getString(21));
			att.setSA_Device_CamType(cursor.getString(22));
			
			att.setEnrolledBoys(cursor.getString(cursor.getColumnIndex("EnrolledBoys")));
			att.setEnrolledGirls(cursor.getString(cursor.getColumnIndex("EnrolledGirls")));
			
			
			att.setTotalpresentboys(cursor.getString(cursor.getColumnIndex("_SA_totalpresentboys")));
			
			att.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			
			att.setTotalpresentgirls(cursor.getString(cursor.getColumnIndex("_SA_totalpresentgirls")));
			att.setEnrolledBoys(cursor.getString(cursor.getColumnIndex("EnrolledBoys")));
			att.setEnrolledGirls(cursor.getString(cursor.getColumnIndex("EnrolledGirls")));
			
			
				
				school.add(att);
			cursor.moveToNext();
		}
		cursor.close();
		return school;
	}

	//Set the data column value =true here.
	public int setTrueToisDataTransferred(String fileName){
		ContentValues value=new ContentValues();
		value.put("isStudentAttendanceTransferredToServer", "true");
		String filter="SA_Photo_FileName =?";
		return database.update("StudentAttendance_tbl", value, filter, new String[] { String.valueOf(fileName) });
		
	}
/**
 * Returns the unsent-data row or rows for one stored file name, used to send a single capture.
 */
public List<clsChildrenAttendence> getNotTransferreredStudentAttendenceOnlyDataForEndividualAttendance(String fileName) {
		List<clsChildrenAttendence> school = new ArrayList<clsChildrenAttendence>();
		String selection = "isStudentAttendanceTransferredToServer ='false' and SA_Photo_FileName=?";
		String sql = "select * from StudentAttendance_tbl"
				+ " where " + selection;

		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(fileName) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			clsChildrenAttendence att = new clsChildrenAttendence();
			att.setSA_Schoool_Code(cursor.getString(1));
			att.setSA_ClassID(cursor.getString(2));
			att.setSA_ClassName(cursor.getString(3));
			att.setSA_SectionID(cursor.getString(4));
			att.setSA_SectionName(cursor.getString(5));
			att.setSA_Attendence_DateTime(DateTimeNormalization.normalizeDate(cursor.getString(6)));
			att.setSA_Attendence_Type(cursor.getString(7));
			att.setSA_AttendenceFor(cursor.getString(8));
			att.setSA_Photo_Path(cursor.getString(9));
			att.setSA_Photo_FileName(cursor.getString(10));
			att.setSA_A02_User_ID(cursor.getString(11));
			att.setSA_TotalChildren(cursor.getString(12));
			att.setSA_TotalChildrenProvided(cursor.getString(13));
			att.setSA_TotalPresentChildren(cursor.getString(14));
			att.setSA_Longitude(cursor.getString(15));
			att.setSA_Latitude(cursor.getString(16));
			att.setSA_Device_VersonName(cursor.getString(17));
			att.setSA_Device_TimeSource(cursor.getString(18));
			att.setStudent_pictureOrientation(cursor.getString(21));
			att.setSA_Device_CamType(cursor.getString(22));
			
			att.setEnrolledBoys(cursor.getString(cursor.getColumnIndex("EnrolledBoys")));
			att.setEnrolledGirls(cursor.getString(cursor.getColumnIndex("EnrolledGirls")));
			
			
			att.setTotalpresentboys(cursor.getString(cursor.getColumnIndex("_SA_totalpresentboys")));
			
			att.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			
			att.setTotalpresentgirls(cursor.getString(cursor.getColumnIndex("_SA_totalpresentgirls")));
			att.setEnrolledBoys(cursor.getString(cursor.getColumnIndex("EnrolledBoys")));
			att.setEnrolledGirls(cursor.getString(cursor.getColumnIndex("EnrolledGirls")));
			
			school.add(att);
			cursor.moveToNext();
		}
		cursor.close();
		return school;
	}
		

		/**
		 * The argument is compared with SA_Photo_FileName, the stored relative name, not with
		 * SA_Photo_Path.
		 */
		public List<clsChildrenAttendence> getNotTransferredStudentAttendanceFileDataForSendingEndiVidualFile(String filePath) {
			List<clsChildrenAttendence> sadata=new ArrayList<clsChildrenAttendence>();
			String selection = "isStudentAttendancePhotoTransferredToServer='false' and SA_Photo_FileName=?";
			String sql = "select * from StudentAttendance_tbl where " + selection;
			Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(filePath) });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				clsChildrenAttendence att = new clsChildrenAttendence();
				att.setSA_Schoool_Code(cursor.getString(1));
				att.setSA_ClassID(cursor.getString(2));
				att.setSA_ClassName(cursor.getString(3));
				att.setSA_SectionID(cursor.getString(4));
				att.setSA_SectionName(cursor.getString(5));
				att.setSA_Attendence_DateTime(DateTimeNormalization.normalizeDate(cursor.getString(6)));
				att.setSA_Attendence_Type(cursor.getString(7));
				att.setSA_AttendenceFor(cursor.getString(8));
				att.setSA_Photo_Path(cursor.getString(9));
				att.setSA_Photo_FileName(cursor.getString(10));
				att.setSA_A02_User_ID(cursor.getString(11));
				att.setSA_TotalChildren(cursor.getString(12));
				att.setSA_TotalChildrenProvided(cursor.getString(13));
				att.setSA_TotalPresentChildren(cursor.getString(14));
				att.setSA_Longitude(cursor.getString(15));
				att.setSA_Latitude(cursor.getString(16));
				att.setSA_Device_VersonName(cursor.getString(17));
				att.setSA_Device_TimeSource(cursor.getString(18));
				att.setStudent_pictureOrientation(cursor.getString(21));
				
				// The object is added before its remaining fields are set; the list holds the same
				// reference, so the later setters still show in the returned entries.
				sadata.add(att);
				
				att.setEnrolledBoys(cursor.getString(cursor.getColumnIndex("EnrolledBoys")));
				att.setEnrolledGirls(cursor.getString(cursor.getColumnIndex("EnrolledGirls")));
				
				
				att.setTotalpresentboys(cursor.getString(cursor.getColumnIndex("_SA_totalpresentboys")));
				
				att.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
				
				att.setTotalpresentgirls(cursor.getString(cursor.getColumnIndex("_SA_totalpresentgirls")));
				att.setEnrolledBoys(cursor.getString(cursor.getColumnIndex("EnrolledBoys")));
				att.setEnrolledGirls(cursor.getString(cursor.getColumnIndex("EnrolledGirls")));
				
				
				
				cursor.moveToNext();
			}
			cursor.close();
			return sadata;
		}

		
		/**
		 * Distinct days that still have unsent data, in the order their first row was stored.
		 */
		public List<clsChildrenAttendence> getDateofNotTransferredAttendanceForStudent() {
			String[] data=null;
			List<clsChildrenAttendence> datalist=new ArrayList<clsChildrenAttendence>();
			data = new String[1];
			data[0] = "false";	
			clsChildrenAttendence obj=null;
			Cursor curr=database.rawQuery("select distinct substr(trim(SA_Attendence_DateTime),0,11) from  StudentAttendance_tbl where isStudentAttendanceTransferredToServer=? order by StudentAttendance_id", data);
			curr.moveToFirst();
			while(!curr.isAfterLast()){
				obj=new clsChildrenAttendence();
				obj.setSA_Attendence_DateTime(curr.getString(0));
				datalist.add(obj);
				curr.moveToNext();
			}
			curr.close();
			return datalist;		
		}

		
		//Returns today's attendance entries of the given type.
		//date is current date, taking date format "yyyy-MM-dd"
		public List<clsChildrenAttendence> getTakenAttendanceListForStudent(String attType){
			 Locale loc=new Locale("en");
			
			String date=(new SimpleDateFormat("yyyy-MM-dd",loc)).format(new Date());
		List<clsChildrenAttendence> datalist=new ArrayList<clsChildrenAttendence>();
		
		// One entry per matching row, not per day, so the list size is how many entries of attType
		// were taken today.
		String sql="select substr(trim(SA_Attendence_DateTime),0,11) from  StudentAttendance_tbl where SA_Attendence_Type= ?"+
					" and substr(trim(SA_Attendence_DateTime),0,11) =? order by StudentAttendance_id";
		clsChildrenAttendence objattn=null;
		Cursor cursor=database.rawQuery(sql, new String[] { String.valueOf(attType), date });
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			objattn=new clsChildrenAttendence();
			objattn.setSA_Attendence_DateTime(cursor.getString(0));
			datalist.add(objattn);
			cursor.moveToNext();
			}
		cursor.close();
		return datalist;
	}

	/**
	 * Same delete as the two-argument overload: every time-source row marked 'true' goes, whatever
	 * its date.
	 */
	public int deleteAttendanceDataTimeSource(){
		String selection = "isTransferred"
				+ " = 'true'";

		int x = database.delete("tblTimeSourceStudent",
				selection, null);
		
		return x;
	}
		
		
	 /**
	  * Counts faces in the image file at pathoffile. It returns 0 when the file does not exist or
	  * reading gives no bytes.
	  */
	 public int showtotalfacedetected(Context context,String pathoffile) throws IOException{
		File filecheck=new File(pathoffile);
		boolean checkfile=filecheck.exists();
		Bitmap myBitmap=null;
		SparseArray<Face> faces = null;
		if(checkfile){
		FileInputStream fis=new FileInputStream(filecheck);
		// available() is used as the file length, so the whole file is read in one read() call.
		int count=fis.available();
		byte[] bytes=new byte[count];
		int test;
		try {
			test=fis.read(bytes);
		} finally {
			fis.close();
		}
		 Log.i("DEBUG", "byt array size"+count);
		 // A read that returns 0 or -1 skips decoding, leaving faces null and the count 0.
		 if(test>0){
		     myBitmap = BitmapFactory.decodeByteArray(bytes, 0, count);
	    	int compareheight=myBitmap.getHeight();
		    int comparewidth=myBitmap.getWidth(); 
		   // Landscape images are turned 90 degrees before detection, so the detector always gets
		   // the taller orientation.
		   if(comparewidth>compareheight){
			   myBitmap=AlertDialogForShowingPhotoOfMealServedData.RotateImageBitmap(myBitmap, 90);
		   }
		Paint paint = new Paint();
		  paint.setStrokeWidth(5); 
		  paint.setColor( Color.RED); 
		  paint.setStyle(Paint.Style.STROKE);
		  // The copy drawn onto this canvas is not passed to the detector; detection below runs on
		  // myBitmap.
		  Bitmap tempBitmap = Bitmap.createBitmap(myBitmap.getWidth(), myBitmap.getHeight(), Bitmap.Config.RGB_565); 
		  Canvas canvas = new Canvas(tempBitmap); 
		  canvas.drawBitmap(myBitmap, 0, 0,null); 
	
		  // Tracking is off because each call scans one still frame.
		  FaceDetector faceDetector = new 
				  FaceDetector.Builder(context) 
				  .setTrackingEnabled(false) 
				  .setLandmarkType(FaceDetector.ALL_LANDMARKS) 
				  .build(); 

				 Frame frame = new Frame.Builder().setBitmap(myBitmap).build(); 

				try {
					faces = faceDetector.detect(frame);
				} finally {
					// The detector is released in finally, so its native resources are freed even
					// when detect throws.
					faceDetector.release();
				}
		}
		 }
		// no faces counted when the photo is missing or empty
		return faces == null ? 0 : faces.size();	
	}	
	 
	 public String getProcessPhoto(String pathoffile){
		 String data="";
         data="sucess";
		 return data;
	 }
	 
	 public String getThumbnailPhoto(String pathoffile){
		return "success";
	 }
	 
}
