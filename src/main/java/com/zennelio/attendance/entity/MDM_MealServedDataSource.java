/*
 * Stores and reads meal-served records in the app's local SQLite database. The records are
 * per-class meal counts with an optional photo, together with the menu and not-served-reason
 * master lists and the time-source readings linked to each record. open() must run before any
 * other instance method, because every query and insert goes through the database field it sets;
 * close() ends the session. Each meal-served row in tbl_A39MealServedData carries two text flags,
 * 'true' or 'false': one for data transfer and one for photo-file transfer. The read methods
 * select rows by these flags, and the update methods set a flag to 'true' along with a transfer
 * date. Inserting a row with a photo path counts the faces in that photo and stores the count in
 * CountByCamera. Most full reads attach each record's not-yet-transferred
 * tbl_A41MealServedTimeSource rows as its time-source list.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import com.zennelio.attendance.classes.MealMenu;
import com.zennelio.attendance.classes.MealNotServedReason;
import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.attendance.dialogs.AlertDialogForShowingPhotoOfMealServedData;
import com.zennelio.attendance.utils.clsTimeSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance builds its own MySQLiteHelper, so separate instances hold separate helpers and
 * separate database handles.
 */
public class MDM_MealServedDataSource {
	/**
	 * Stays null until open() runs, so calling any query, insert, update or delete before open()
	 * throws a NullPointerException.
	 */
	private SQLiteDatabase database;
	private MySQLiteHelper dbhelper;
	/**
	 * Kept so that insertA39MealServedData can pass it to showtotalfacedetected, which builds the
	 * face detector from it.
	 */
	Context context;

	public MDM_MealServedDataSource(Context context) {
		this.context = context;
		// Every table this class touches is reached through the one database file and version
		// given here.
		dbhelper = new MySQLiteHelper(context, "techattendance.db",
				null, 59);
	}

	// open database connection
	public void open() {
		// Reads also go through this writable handle, so a single open() serves every method
		// below.
		database = dbhelper.getWritableDatabase();
	}

	// close database connection
	public void close() {
		// After this call, open() must run again before this instance can run any more queries.
		dbhelper.close();
	}


	/**
	 * Looks up this app's own package and returns its versionName; if the package manager cannot
	 * find the package, the result is an empty string instead of an exception.
	 */
	public static String getApplicationVersionName(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            return version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

	/**
	 * The device id is stored as text under "deviceId" in the "userNamePassword" preferences. A
	 * missing entry yields the default "-1" and so returns -1. A stored value that is not a whole
	 * number makes Integer.parseInt throw NumberFormatException.
	 */
	public static int getDeviceID(Context context){
        int stringToReturn = -1;
        SharedPreferences prefs = context.getSharedPreferences(
                "userNamePassword", Context.MODE_PRIVATE);
        stringToReturn = Integer.parseInt(prefs.getString("deviceId", "-1"));
        return stringToReturn;
    }

    /**
     * Returns the "userName" entry from the same "userNamePassword" preferences, or the text
     * "NotFound" when the entry is absent.
     */
    public static String getUserName(Context context){
        String stringToReturn = "NotFound";
        SharedPreferences prefs = context.getSharedPreferences(
                "userNamePassword", Context.MODE_PRIVATE);
        stringToReturn = prefs.getString("userName", "NotFound");
        return stringToReturn;
    }


	/**
	 * Copies every MealMenu field into one tbl_A36MealMenu row, including the menu id itself, so
	 * the stored id is the one the object carries and not one the table generates.
	 */
	public long insertMealMenuMaster(MealMenu objMealMenu){
		long tbl_AttendanceId = 0;
		ContentValues initialValues = new ContentValues();
		initialValues.put("A36_MealMenu_Id", objMealMenu.getMealMenu_ID());
		initialValues.put("A36_MealMenu_Day", objMealMenu.getDay());
		initialValues.put("A36_MealMenu_DayText", objMealMenu.getDayText());
		initialValues.put("A36_MealMenu_Text", objMealMenu.getMealMenu_Text());
		initialValues.put("A36_MealMenu_IsUseMilk", objMealMenu.getIsUseMilk());
		initialValues.put("A36_MealMenu_IsUseFruit", objMealMenu.getIsUseFruit());
		initialValues.put("A36_MealMenu_Desc", objMealMenu.getMealMenu_Desc());
		initialValues.put("A36_MealMenu_ItemsDefinedforPSPer100", objMealMenu.getItemsDefinedforPSPer100());
		initialValues.put("A36_MealMenu_ItemsDefinedforUPSPer100", objMealMenu.getItemsDefinedforUPSPer100());
		initialValues.put("A36_MealMenu_DisplayOrder", objMealMenu.getDisplayOrder());

		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, so the
		// initial 0 above is always replaced.
		tbl_AttendanceId = database.insert("tbl_A36MealMenu", null,initialValues);

		return  tbl_AttendanceId;
	}

	/**
	 * Writes one not-served reason into tbl_A37MealNotServedReason, with its id, English text,
	 * Htext and display order, and returns the insert result (-1 on failure).
	 */
	public long insertMealNotServedResonMaster(MealNotServedReason objMealNotServedReason){
		long tbl_MealNotServedReasoneId = 0;
		ContentValues initialValues = new ContentValues();
		initialValues.put("A37_MealNotServedReasonId", objMealNotServedReason.getMealNotServedReason_ID());
		initialValues.put("A37_MealNotServedReason_Etext", objMealNotServedReason.getMealNotServedReason_EText());
		initialValues.put("A37_MealNotServedReason_Htext", objMealNotServedReason.getMealNotServedReason_Htext());
		initialValues.put("A37_DisplayOrder", objMealNotServedReason.getDisplayOrder());

		tbl_MealNotServedReasoneId = database.insert("tbl_A37MealNotServedReason", null,initialValues);

		return  tbl_MealNotServedReasoneId;
	}

	/**
	 * A null where clause removes every row, so this empties the whole menu table rather than a
	 * single menu.
	 */
	public void deleteMealMenuData(){
		database.delete("tbl_A36MealMenu", null, null);
	}

	/**
	 * Empties the whole not-served-reason table in the same way, leaving getAllMealNotServedReason
	 * with an empty list until new rows are inserted.
	 */
	public void deleteMealNotServedResonData(){
		database.delete("tbl_A37MealNotServedReason", null, null);
	}


	/**
	 * Inserts one meal-served row under the parent id a38MealServedId. The face count is computed
	 * before the insert, so the photo is read and analysed on the calling thread. Any IOException
	 * from reading the photo propagates, and in that case no row is written.
	 */
	public long insertA39MealServedData(int a38MealServedId,MealServedData objMealServedData) throws IOException{
		long A39_MealServedDataId = 0;
		ContentValues initialValues = new ContentValues();
		initialValues.put("A39_A38MealServedId", a38MealServedId);
		initialValues.put("A39_A02UserName", objMealServedData.getUserName());
		initialValues.put("A39_AppVersion",objMealServedData.getApps_Version());
		initialValues.put("A39_SchoolCode", objMealServedData.getSchoolCode());
		initialValues.put("A39_SchoolId", objMealServedData.getSchool_ID());
		initialValues.put("A39_AttendanceDate", objMealServedData.getAttedanceDate());
		initialValues.put("A39_AttendanceDateOnly", objMealServedData.getAttendanceDateOnly());
		initialValues.put("A39_ClassId", objMealServedData.getClass_ID());
		initialValues.put("A39_SectionId", objMealServedData.getSection_ID());
		initialValues.put("A39_TotalEnrollMent", objMealServedData.getTotalEnrollment());
		initialValues.put("A39_TotalPresent", objMealServedData.getTotalPresentStudent());
		initialValues.put("A39_IsMealServed", objMealServedData.getIsMealServed());
		initialValues.put("A39_TotalMealServed", objMealServedData.getTotalMealServed());
		initialValues.put("A39_IsFruitServed", objMealServedData.getIsFruitServed());
		initialValues.put("A39_TotalFruitServed", objMealServedData.getTotalFruitServed());
		initialValues.put("A39_IsMilkServed", objMealServedData.getIsMilkServed());
		initialValues.put("A39_TotalMilkServed", objMealServedData.getTotalMilkServed());
		initialValues.put("A39_MealMenu_ID", objMealServedData.getMealMenu_ID());
		initialValues.put("A39_MealNotServedReason_ID", objMealServedData.getMealNotServedReason_ID());
		initialValues.put("A39_DeviceID",objMealServedData.getDeviceID());
		initialValues.put("A39_PhotoFileName",objMealServedData.getPhotoFileName());
		initialValues.put("A39_PhotoFilePath",objMealServedData.getPhotoFilePath());
		initialValues.put("A39_Comments", objMealServedData.getComments());
		initialValues.put("A39_TimeSource",objMealServedData.getTimeSource());
		initialValues.put("A39_Ms_Longitude",objMealServedData.getMs_Longitude());
		initialValues.put("A39_Ms_Latitude",objMealServedData.getMs_Latitude());
		// The processed photo path is stored alongside the original path, but the face count below
		// is always taken from the original path.
		initialValues.put("A39_ProcessedPhotoFilePath",objMealServedData.getProcessedPhotoFilePath());
		// number of faces detected in the photo taken by the camera
		if(objMealServedData.getPhotoFilePath()!=null && !objMealServedData.getPhotoFilePath().equalsIgnoreCase("")){

			// When a path is set but no file exists there, showtotalfacedetected returns 0, so a
			// missing photo still produces a row with a count of 0.
			int countbyCamera=showtotalfacedetected(context,objMealServedData.getPhotoFilePath());

			initialValues.put("CountByCamera",countbyCamera);
		}else{
			// Readers fetch CountByCamera with getString, so this text "0" and an integer 0 from
			// the branch above both read back as the text "0".
			initialValues.put("CountByCamera","0");
		}

		// The returned row id is the value that insertA41MealServedTimeSource takes as
		// a39AttendanceDataId. It is also the value that the nested time-source lookup matches
		// against A41_A39MealServedDataId.
		A39_MealServedDataId = database.insert("tbl_A39MealServedData", null,initialValues);

		return  A39_MealServedDataId;
	}

	/**
	 * Writes one time-source reading linked to both the parent meal-served id and a
	 * tbl_A39MealServedData row id. User name and school code come from the meal-served object,
	 * while time, description, location and validity come from clsTimeSource. Returns the new row
	 * id, or -1 on failure.
	 */
	public long insertA41MealServedTimeSource(int a38MealServedId, long a39AttendanceDataId, clsTimeSource objclsTimeSource,MealServedData objMealServedData) {
		long A41_TimeSourceId = 0;
		ContentValues initialValues = new ContentValues();
		initialValues.put("A41_A38MealServedId", a38MealServedId);
		initialValues.put("A41_A39MealServedDataId", a39AttendanceDataId);
		initialValues.put("A41_UserName", objMealServedData.getUserName());
		initialValues.put("A41_SchoolCode", objMealServedData.getSchoolCode());
		initialValues.put("A41_TimeSource", objclsTimeSource.getTimeSource());
		initialValues.put("A41_AttendanceDateTime", objclsTimeSource.getAttendanceDateTime());
		initialValues.put("A41_Description", objclsTimeSource.getDescription());
		initialValues.put("A41_Lattitude",objclsTimeSource.getLatitude());
		initialValues.put("A41_Longitude",objclsTimeSource.getLongitude());
		initialValues.put("A41_IsValid",objclsTimeSource.getIsValidTime());

		A41_TimeSourceId = database.insert("tbl_A41MealServedTimeSource", null,initialValues);
		return A41_TimeSourceId;
	}



	/**
	 * Builds full records for every row whose data flag is still 'false'. Each record also gets
	 * its not-yet-transferred time-source rows.
	 */
	public List<MealServedData> getAllNotTransferredA39MealServedData() {
		List<MealServedData> lstMealServedData = new ArrayList<MealServedData>();
		// Values are read back by position, so the order of this array must match the cursor
		// indices used below; inserting a column shifts every later index.
		String[] columns = {"A39_MealServedDataId",
				"A39_A38MealServedId",
				"A39_A02UserName",
				"A39_AppVersion",
				"A39_SchoolCode",
				"A39_SchoolId",
				"A39_AttendanceDate",
				"A39_MealMenu_ID",
				"A39_MealNotServedReason_ID",
				"A39_DeviceID",
				"A39_PhotoFileName",
				"A39_PhotoFilePath",
				"A39_Comments",
				"A39_TimeSource",
				"A39_Ms_Longitude",
				"A39_Ms_Latitude",
				"A39_ClassId",
				"A39_SectionId",
				"A39_TotalEnrollMent",
				"A39_TotalPresent",
				"A39_TotalMealServed",
				"A39_IsFruitServed",
				"A39_TotalFruitServed",
				"A39_IsMilkServed",
				"A39_TotalMilkServed",
				"A39_IsMealServed",
				"CountByCamera"
		};


		// The flag is stored as text, so the comparison is with the string 'false'. A row whose
		// flag is NULL matches neither 'false' here nor 'true' elsewhere.
		String whereClause = "A39_IsDataTransferred='false'";
		Cursor cursor = database.query("tbl_A39MealServedData", columns, whereClause,
				null, null, null, null, null);

		// On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
		// skipped and an empty list is returned.
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			MealServedData objMealServedData = new MealServedData();
			objMealServedData.setMealServedData_ID(cursor.getInt(0));
			objMealServedData.setMealServed_ID(cursor.getInt(1));
			objMealServedData.setUserName(cursor.getString(2));
			objMealServedData.setApps_Version(cursor.getString(3));
			objMealServedData.setSchoolCode(cursor.getString(4));
			objMealServedData.setSchool_ID(cursor.getInt(5));
			objMealServedData.setAttedanceDate(cursor.getString(6));
			objMealServedData.setMealMenu_ID(cursor.getInt(7));
			objMealServedData.setMealNotServedReason_ID(cursor.getInt(8));
			objMealServedData.setDeviceID(cursor.getInt(9));
			objMealServedData.setPhotoFileName(cursor.getString(10));
			objMealServedData.setPhotoFilePath(cursor.getString(11));
			objMealServedData.setComments(cursor.getString(12));
			objMealServedData.setTimeSource(cursor.getString(13));
			objMealServedData.setMs_Longitude(cursor.getString(14));
			objMealServedData.setMs_Latitude(cursor.getString(15));
			objMealServedData.setClass_ID(cursor.getInt(16));
			objMealServedData.setSection_ID(cursor.getInt(17));
			objMealServedData.setTotalEnrollment(cursor.getInt(18));
			objMealServedData.setTotalPresentStudent(cursor.getInt(19));
			objMealServedData.setTotalMealServed(cursor.getInt(20));
			objMealServedData.setIsFruitServed(cursor.getInt(21));
			objMealServedData.setTotalFruitServed(cursor.getInt(22));
			objMealServedData.setIsMilkServed(cursor.getInt(23));
			objMealServedData.setTotalMilkServed(cursor.getInt(24));
			objMealServedData.setIsMealServed(cursor.getInt(25));
			// Every record built here is tagged with the file type "photo", whatever its photo
			// path holds.
			objMealServedData.setFileType("photo");
			// faces detected by the camera when the photo was taken
            objMealServedData.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));

			// Runs a second query for each row while this cursor is still open, so a result of N
			// rows issues N additional queries.
			List<clsTimeSource> lstTimeSource_AttendData = getAllNotTransferredA41MealServedTimeSouceByA39MealServedDataId(cursor.getString(0));
			objMealServedData.setTimeSourceList(lstTimeSource_AttendData);
			lstMealServedData.add(objMealServedData);
			cursor.moveToNext();
		}
		cursor.close();
		return lstMealServedData;
	}

	/**
	 * Returns the time-source rows of one meal-served record that still have A41_IsTransferred set
	 * to 'false'. Once updateA41IsdataTransferredTotrue has run for that record, the list comes
	 * back empty.
	 */
	private List<clsTimeSource> getAllNotTransferredA41MealServedTimeSouceByA39MealServedDataId(String a39MealServedDataID) {

		List<clsTimeSource> lsTimeSource = new ArrayList<clsTimeSource>();
		String[] columns = { "A41_TimeSourceId",
				"A41_SchoolCode",
				"A41_TimeSource",
				"A41_AttendanceDateTime",
				"A41_IsValid",
				"A41_Description",
				"A41_UserName",
				"A41_Lattitude",
				"A41_Longitude"
		};


		String whereClause = "A41_IsTransferred='false'" + " and A41_A39MealServedDataId=?";
		Cursor cursor = database.query("tbl_A41MealServedTimeSource", columns,
				whereClause,new String[]{String.valueOf(a39MealServedDataID)}, null, null, null, null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			clsTimeSource objclsTimeSource = new clsTimeSource();
			// Reading starts at index 1, and the A41_UserName value at index 6 is stored through
			// setUserId.
			objclsTimeSource.setSchoolCode(cursor.getString(1));
			objclsTimeSource.setTimeSource(cursor.getString(2));
			objclsTimeSource.setAttendanceDateTime(cursor.getString(3));
			objclsTimeSource.setIsValidTime(cursor.getString(4));
			objclsTimeSource.setDescription(cursor.getString(5));
			objclsTimeSource.setUserId(cursor.getString(6));
			objclsTimeSource.setLatitude(cursor.getString(7));
			objclsTimeSource.setLongitude(cursor.getString(8));

			lsTimeSource.add(objclsTimeSource);
			cursor.moveToNext();

		}
		cursor.close();
		return lsTimeSource;
	}

	/**
	 * Returns each distinct pair of English school name and school code, in order of the table's
	 * _id; a school listed twice with the same name and code appears once.
	 */
	public List<School> getAllSchoolNameAndCode() {
		List<School> schoolList = new ArrayList<School>();
		Cursor cursor = database
				.rawQuery(
						"select distinct schoolName_E,schoolCode from School_Info_tbl order by _id",
						null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			School objSchool = new School();
			objSchool.setSchoolName_E(cursor.getString(0));
			objSchool.setSchoolCode(cursor.getString(1));
			schoolList.add(objSchool);
			cursor.moveToNext();
		}
		cursor.close();
		return schoolList;
	}

	/**
	 * Marks every time-source row of the given record as transferred and stamps the given date on
	 * them. The id is wrapped in quotes inside the where clause.
	 */
	public void updateA41IsdataTransferredTotrue(int mealServedData_Id, String transferredDate) {
		ContentValues initialValues = new ContentValues();
		String whereClause = "A41_A39MealServedDataId=" + "'" + mealServedData_Id + "'";
		initialValues.put("A41_IsTransferred", "true");
		initialValues.put("A41_TransferredDate", transferredDate);
		database.update("tbl_A41MealServedTimeSource", initialValues, whereClause, null);

	}

	/**
	 * Marks one meal-served row as data-transferred. It then drops out of the not-transferred
	 * reads, and it appears in getAllNotTranferredMealServedPhotoWhoseDataTransferredFromA39 while
	 * its file flag stays 'false'.
	 */
	public void updateA39IsDataTransferredTotrue(int mealServedData_Id, String transfferedDate) {
		ContentValues initialValues = new ContentValues();
		String whereClause = "A39_MealServedDataId=" + "'" + mealServedData_Id + "'";
		initialValues.put("A39_IsDataTransferred", "true");
		initialValues.put("A39_TransfferedDate", transfferedDate);
		database.update("tbl_A39MealServedData", initialValues, whereClause, null);

	}

	/**
	 * Matches rows by photo file name instead of by id, so every row sharing that file name is
	 * marked as file-transferred at once.
	 */
	public void updateA39MealServedDataIsFileTransferredTotrue(String photoFileName, String transfferedDate) {
		ContentValues initialValues = new ContentValues();
		String whereClause = "A39_PhotoFileName=?";
		initialValues.put("A39_IsFileTransferred", "true");
		initialValues.put("A39_FileTransferredDate", transfferedDate);
		database.update("tbl_A39MealServedData", initialValues, whereClause, new String[]{String.valueOf(photoFileName)});

	}

	/**
	 * Reads only id, text, fruit flag and milk flag, so the day, description, per-100 item counts
	 * and display order stay unset on the returned menus.
	 */
	public List<MealMenu> getAllMealMenu() {
		List<MealMenu> lstMealMenu = new ArrayList<MealMenu>();
		String[] columns = { "A36_MealMenu_Id",
				"A36_MealMenu_Text",
				"A36_MealMenu_IsUseFruit",
				"A36_MealMenu_IsUseMilk",

		};
		Cursor cursor = database.query("tbl_A36MealMenu", columns, null,
				null, null, null, null, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MealMenu objMealMenu = new MealMenu();
			objMealMenu.setMealMenu_ID(cursor.getInt(0));
			objMealMenu.setMealMenu_Text(cursor.getString(1));
			objMealMenu.setIsUseFruit(cursor.getInt(2));
			objMealMenu.setIsUseMilk(cursor.getInt(3));
			lstMealMenu.add(objMealMenu);
			cursor.moveToNext();
		}
		cursor.close();
		return lstMealMenu;
	}

	/**
	 * select distinct * reads columns 0 and 1 by position, so the first two columns of Classes_tbl
	 * must be the class id and the class name, in that order.
	 */
	public List<ClassForClassData> getAllClass(){
		List<ClassForClassData> lstClass = new ArrayList<ClassForClassData>();
		Cursor cursorClass = database
				.rawQuery(
						"select distinct * from Classes_tbl order by Class_id asc ",
						null);

		cursorClass.moveToFirst();
		while (!cursorClass.isAfterLast()) {
			ClassForClassData objclsParcelable = new ClassForClassData();
			objclsParcelable.setClassId(cursorClass.getString(0));
			objclsParcelable.setClassName(cursorClass.getString(1));
			lstClass.add(objclsParcelable);
			cursorClass.moveToNext();
		}
		cursorClass.close();
		return lstClass;
	}

	/**
	 * Only the id and English text are loaded; the Htext and display order of each reason are left
	 * unset.
	 */
	public List<MealNotServedReason> getAllMealNotServedReason() {
		List<MealNotServedReason> lstMealNotServedReason = new ArrayList<MealNotServedReason>();
		String[] columns = {
				"A37_MealNotServedReasonId",
				"A37_MealNotServedReason_Etext",};
		Cursor cursor = database.query("tbl_A37MealNotServedReason", columns,
				null, null, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
				MealNotServedReason objMealNotServedReason = new MealNotServedReason();
				objMealNotServedReason.setMealNotServedReason_ID(cursor.getInt(0));
				objMealNotServedReason.setMealNotServedReason_EText(cursor.getString(1));
				lstMealNotServedReason.add(objMealNotServedReason);
				cursor.moveToNext();
		}
		cursor.close();
		return lstMealNotServedReason;
	}

	/**
	 * If several rows share the code, the loop keeps the last one read; if none match, the result
	 * is null.
	 */
	public String getSchoolName(String schoolCode) {
		String SchoolName = null;
		String sqlquery = " select schoolName_E from School_Info_tbl where schoolCode =?";
		Cursor cursor = database
				.rawQuery(
						sqlquery,
						new String[]{String.valueOf(schoolCode)});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SchoolName = cursor.getString(0);
			cursor.moveToNext();
		}
		cursor.close();
		return SchoolName;
	}

	/**
	 * Returns photo path and name for the given date where the record's data has been sent. The
	 * file-transfer flag is not checked, so photos still waiting to upload are included.
	 */
	public List<MealServedData> getAllSentPhotosMealServed(String attendanceDate) {
		List<MealServedData> lstMealServedData = new ArrayList<MealServedData>();
		String sqlquery = " select A39_PhotoFilePath,A39_PhotoFileName from tbl_A39MealServedData where A39_AttendanceDateOnly = ?" + " and A39_IsDataTransferred = 'true'";
		Cursor cursor = database
				.rawQuery(
						sqlquery,
						new String[]{String.valueOf(attendanceDate)});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MealServedData objMealServedData = new MealServedData();
			objMealServedData.setPhotoFilePath(cursor.getString(0));
			objMealServedData.setPhotoFileName(cursor.getString(1));
			lstMealServedData.add(objMealServedData);
			cursor.moveToNext();
		}

		cursor.close();
		return lstMealServedData;
	}

	/**
	 * Returns photos for the given date whose file flag is 'false', whatever the state of the data
	 * flag.
	 */
	public List<MealServedData> getAllNotSentPhotosMealServed(String attendanceDate) {
		List<MealServedData> lstMealServedData = new ArrayList<MealServedData>();
		String sqlquery = " select A39_PhotoFilePath,A39_PhotoFileName from tbl_A39MealServedData where A39_AttendanceDateOnly = ?" + " and A39_IsFileTransferred = 'false'";
		Cursor cursor = database
				.rawQuery(
						sqlquery,
						new String[]{String.valueOf(attendanceDate)});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MealServedData objMealServedData = new MealServedData();
			objMealServedData.setPhotoFilePath(cursor.getString(0));
			objMealServedData.setPhotoFileName(cursor.getString(1));
			lstMealServedData.add(objMealServedData);
			cursor.moveToNext();
		}

		cursor.close();
		return lstMealServedData;
	}

	/**
	 * Filters on A39_MealServedDataId, so mealServeId must be a record id. Values are read as text
	 * and parsed, so a NULL in any of the four columns makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public List<MealServedData> getAllA39MealServedDataClassWise(String mealServeId){
		List<MealServedData> lstMealServedData = new ArrayList<MealServedData>();
		String[] columns = {
				"A39_MealServedDataId",
				"A39_ClassId",
				"A39_TotalPresent",
				"A39_TotalMealServed",
		};
		String whereClause = "A39_MealServedDataId=?";
		Cursor cursor = database.query("tbl_A39MealServedData", columns,
				whereClause,
				new String[]{String.valueOf(mealServeId)}, null, null,null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MealServedData objMealServedData = new MealServedData();
			objMealServedData.setMealServedData_ID(Integer.parseInt(cursor.getString(0)));
			objMealServedData.setClass_ID(Integer.parseInt(cursor.getString(1)));
			objMealServedData.setTotalPresentStudent(Integer.parseInt(cursor.getString(2)));
			objMealServedData.setTotalMealServed(Integer.parseInt(cursor.getString(3)));
			lstMealServedData.add(objMealServedData);
			cursor.moveToNext();
		}
		cursor.close();
		return lstMealServedData;
	}

	/**
	 * The id is placed directly into the SQL text. The text of the last matching row is returned,
	 * or null when no reason has that id.
	 */
	public String getMealNotSentReason(int mealNotSentReasonID) {
		String ReasonName = null;
		String sqlquery = " select A37_MealNotServedReason_Etext from tbl_A37MealNotServedReason where A37_MealNotServedReasonId = " + mealNotSentReasonID ;
		Cursor cursor = database
				.rawQuery(
						sqlquery,
						null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			ReasonName = cursor.getString(0);
			cursor.moveToNext();
		}
		cursor.close();
		return ReasonName;
	}

	/**
	 * A distinct query limited to 20 rows with no ORDER BY, so this code does not decide which 20
	 * sent rows are returned.
	 */
	public List<MealServedData> getTop20DateForSentDataFromMealServedData() {
		List<MealServedData> lstMealServedData = new ArrayList<MealServedData>();
		String[] columns = {
				"A39_MealServedDataId",
				"A39_A38MealServedId",
				"A39_A02UserName",
				"A39_AppVersion",
				"A39_SchoolCode",
				"A39_SchoolId",
				"A39_AttendanceDate",
				"A39_AttendanceDateOnly",
				"A39_ClassId",
				"A39_SectionId",
				"A39_MealMenu_ID",
				"A39_DeviceID",
				"A39_PhotoFileName",
				"A39_PhotoFilePath",
				"A39_TotalEnrollMent",
				"A39_TotalPresent",
				"A39_IsMealServed"

		};

		String whereClause = "A39_IsDataTransferred='true'";
		// Each numeric column is parsed from text, so a NULL in any of them, such as a row with no
		// section id, makes Integer.parseInt throw NumberFormatException and ends the whole read.
		Cursor cursor = database.query(true,"tbl_A39MealServedData", columns,
				whereClause,
				null,
				null,
				null,
				null,
				"20");

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MealServedData objMealServedData = new MealServedData();
			objMealServedData.setMealServedData_ID(Integer.parseInt(cursor.getString(0)));
			objMealServedData.setMealServed_ID(Integer.parseInt(cursor.getString(1)));
			objMealServedData.setUserName(cursor.getString(2));
			objMealServedData.setApps_Version(cursor.getString(3));
			objMealServedData.setSchoolCode(cursor.getString(4));
			objMealServedData.setSchool_ID(Integer.parseInt(cursor.getString(5)));
			objMealServedData.setAttedanceDate(cursor.getString(6));
			objMealServedData.setAttendanceDateOnly(cursor.getString(7));
			objMealServedData.setClass_ID(Integer.parseInt(cursor.getString(8)));
			objMealServedData.setSection_ID(Integer.parseInt(cursor.getString(9)));
			objMealServedData.setMealMenu_ID(Integer.parseInt(cursor.getString(10)));
			objMealServedData.setDeviceID(Integer.parseInt(cursor.getString(11)));
			objMealServedData.setPhotoFileName(cursor.getString(12));
			objMealServedData.setPhotoFilePath(cursor.getString(13));
			objMealServedData.setTotalEnrollment(Integer.parseInt(cursor.getString(14)));
			objMealServedData.setTotalPresentStudent(Integer.parseInt(cursor.getString(15)));
			objMealServedData.setIsMealServed(Integer.parseInt(cursor.getString(16)));

			lstMealServedData.add(objMealServedData);
			cursor.moveToNext();
		}

		cursor.close();
		return lstMealServedData;
	}

	/**
	 * Uses the same columns and parsing as the top-20 read, but for rows whose data flag is
	 * 'false' and with no limit. Time-source lists are not attached here.
	 */
	public List<MealServedData> getAllNotSentDataInMealServedData() {
		List<MealServedData> lstMealServedData = new ArrayList<MealServedData>();
		String[] columns = {
				"A39_MealServedDataId",
				"A39_A38MealServedId",
				"A39_A02UserName",
				"A39_AppVersion",
				"A39_SchoolCode",
				"A39_SchoolId",
				"A39_AttendanceDate",
				"A39_AttendanceDateOnly",
				"A39_ClassId",
				"A39_SectionId",
				"A39_MealMenu_ID",
				"A39_DeviceID",
				"A39_PhotoFileName",
				"A39_PhotoFilePath",
				"A39_TotalEnrollMent",
				"A39_TotalPresent",
				"A39_IsMealServed"

		};

		String whereClause = "A39_IsDataTransferred='false'";
		Cursor cursor = database.query(true,"tbl_A39MealServedData", columns,
				whereClause,
				null,
				null,
				null,
				null,
				null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MealServedData objMealServedData = new MealServedData();
			objMealServedData.setMealServedData_ID(Integer.parseInt(cursor.getString(0)));
			objMealServedData.setMealServed_ID(Integer.parseInt(cursor.getString(1)));
			objMealServedData.setUserName(cursor.getString(2));
			objMealServedData.setApps_Version(cursor.getString(3));
			objMealServedData.setSchoolCode(cursor.getString(4));
			objMealServedData.setSchool_ID(Integer.parseInt(cursor.getString(5)));
			objMealServedData.setAttedanceDate(cursor.getString(6));
			objMealServedData.setAttendanceDateOnly(cursor.getString(7));
			objMealServedData.setClass_ID(Integer.parseInt(cursor.getString(8)));
			objMealServedData.setSection_ID(Integer.parseInt(cursor.getString(9)));
			objMealServedData.setMealMenu_ID(Integer.parseInt(cursor.getString(10)));
			objMealServedData.setDeviceID(Integer.parseInt(cursor.getString(11)));
			objMealServedData.setPhotoFileName(cursor.getString(12));
			objMealServedData.setPhotoFilePath(cursor.getString(13));
			objMealServedData.setTotalEnrollment(Integer.parseInt(cursor.getString(14)));
			objMealServedData.setTotalPresentStudent(Integer.parseInt(cursor.getString(15)));
			objMealServedData.setIsMealServed(Integer.parseInt(cursor.getString(16)));

			lstMealServedData.add(objMealServedData);
			cursor.moveToNext();
		}

		cursor.close();
		return lstMealServedData;
	}

	/**
	 * Selects records whose data has been sent but whose photo file has not. These are the rows
	 * that still need a file upload, and updateA39MealServedDataIsFileTransferredTotrue later
	 * removes them from this result.
	 */
	public List<MealServedData> getAllNotTranferredMealServedPhotoWhoseDataTransferredFromA39() {
		List<MealServedData> lstMealServedData = new ArrayList<MealServedData>();
		String[] columns = {"A39_MealServedDataId",
				"A39_A38MealServedId",
				"A39_A02UserName",
				"A39_AppVersion",
				"A39_SchoolCode",
				"A39_SchoolId",
				"A39_AttendanceDate",
				"A39_MealMenu_ID",
				"A39_MealNotServedReason_ID",
				"A39_DeviceID",
				"A39_PhotoFileName",
				"A39_PhotoFilePath",
				"A39_Comments",
				"A39_TimeSource",
				"A39_Ms_Longitude",
				"A39_Ms_Latitude",
				"A39_ClassId",
				"A39_SectionId",
				"A39_TotalEnrollMent",
				"A39_TotalPresent",
				"A39_TotalMealServed",
				"A39_IsFruitServed",
				"A39_TotalFruitServed",
				"A39_IsMilkServed",
				"A39_TotalMilkServed",
				"A39_IsMealServed",
				"A39_ProcessedPhotoFilePath",
				"CountByCamera"
		};


		String whereClause = "A39_IsDataTransferred='true' and A39_IsFileTransferred='false'";
		Cursor cursor = database.query("tbl_A39MealServedData", columns, whereClause,
				null, null, null, null, null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			MealServedData objMealServedData = new MealServedData();
			objMealServedData.setMealServedData_ID(cursor.getInt(0));
			objMealServedData.setMealServed_ID(cursor.getInt(1));
			objMealServedData.setUserName(cursor.getString(2));
			objMealServedData.setApps_Version(cursor.getString(3));
			objMealServedData.setSchoolCode(cursor.getString(4));
			objMealServedData.setSchool_ID(cursor.getInt(5));
			objMealServedData.setAttedanceDate(cursor.getString(6));
			objMealServedData.setMealMenu_ID(cursor.getInt(7));
			objMealServedData.setMealNotServedReason_ID(cursor.getInt(8));
			objMealServedData.setDeviceID(cursor.getInt(9));
			objMealServedData.setPhotoFileName(cursor.getString(10));
			objMealServedData.setPhotoFilePath(cursor.getString(11));
			objMealServedData.setComments(cursor.getString(12));
			objMealServedData.setTimeSource(cursor.getString(13));
			objMealServedData.setMs_Longitude(cursor.getString(14));
			objMealServedData.setMs_Latitude(cursor.getString(15));
			objMealServedData.setClass_ID(cursor.getInt(16));
			objMealServedData.setSection_ID(cursor.getInt(17));
			objMealServedData.setTotalEnrollment(cursor.getInt(18));
			objMealServedData.setTotalPresentStudent(cursor.getInt(19));
			objMealServedData.setTotalMealServed(cursor.getInt(20));
			objMealServedData.setIsFruitServed(cursor.getInt(21));
			objMealServedData.setTotalFruitServed(cursor.getInt(22));
			objMealServedData.setIsMilkServed(cursor.getInt(23));
			objMealServedData.setTotalMilkServed(cursor.getInt(24));
			objMealServedData.setIsMealServed(cursor.getInt(25));
			// Index 26 here is the processed photo path. Unlike the other full reads, no
			// attendance-date-only value is read.
			objMealServedData.setProcessedPhotoFilePath(cursor.getString(26));
			objMealServedData.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			List<clsTimeSource> lstTimeSource_AttendData = getAllNotTransferredA41MealServedTimeSouceByA39MealServedDataId(cursor.getString(0));
			objMealServedData.setTimeSourceList(lstTimeSource_AttendData);
			lstMealServedData.add(objMealServedData);
			cursor.moveToNext();
		}
		cursor.close();
		return lstMealServedData;
	}

	/**
	 * Selects rows matching day, class, section and school all at once. The returned objects carry
	 * only those four key values, so an empty list means no record exists for that combination.
	 */
	public List<MealServedData> getAllA39MealServedClassWise(String attendanceDateOnly, String classId, int sectionId, String schoolCode){
		List<MealServedData> lstMealServedData = new ArrayList<MealServedData>();
		String[] columns = {
				"A39_ClassId",
				"A39_AttendanceDateOnly",
				"A39_SchoolCode",
				"A39_SectionId"
		};
		String whereClause = "A39_AttendanceDateOnly=?"
							 +" and A39_ClassId=?"
							 +" and A39_SectionId=?"
							 +" and A39_SchoolCode=?";
		// All four values are passed as text bind arguments, with sectionId converted from int.
		// Matching an integer column then depends on the column's declared type in the schema.
		String[] whereArgs = {String.valueOf(attendanceDateOnly), String.valueOf(classId),
				String.valueOf(sectionId), String.valueOf(schoolCode)};

		Cursor cursor = database.query("tbl_A39MealServedData", columns,
				whereClause,
				whereArgs, null, null,null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MealServedData objMealServedData = new MealServedData();
			objMealServedData.setClass_ID(cursor.getInt(0));
			objMealServedData.setAttendanceDateOnly(cursor.getString(1));
			objMealServedData.setSchoolCode(cursor.getString(2));
			objMealServedData.setSection_ID(cursor.getInt(3));
			lstMealServedData.add(objMealServedData);
			cursor.moveToNext();
		}
		cursor.close();
		return lstMealServedData;
	}

	/**
	 * Selects rows with both flags 'true', limited to 20 with no ORDER BY. The nested lookup still
	 * returns only time-source rows not yet marked as transferred.
	 */
	public List<MealServedData> getTop20MealservedSentToServer(){
		List<MealServedData> lstMealServedData = new ArrayList<MealServedData>();
		String[] columns = {"A39_MealServedDataId",
				"A39_A38MealServedId",
				"A39_A02UserName",
				"A39_AppVersion",
				"A39_SchoolCode",
				"A39_SchoolId",
				"A39_AttendanceDate",
				"A39_MealMenu_ID",
				"A39_MealNotServedReason_ID",
				"A39_DeviceID",
				"A39_PhotoFileName",
				"A39_PhotoFilePath",
				"A39_Comments",
				"A39_TimeSource",
				"A39_Ms_Longitude",
				"A39_Ms_Latitude",
				"A39_ClassId",
				"A39_SectionId",
				"A39_TotalEnrollMent",
				"A39_TotalPresent",
				"A39_TotalMealServed",
				"A39_IsFruitServed",
				"A39_TotalFruitServed",
				"A39_IsMilkServed",
				"A39_TotalMilkServed",
				"A39_IsMealServed",
				"A39_AttendanceDateOnly",
				"A39_ProcessedPhotoFilePath",
				"CountByCamera"
		};


		// A "20" in the limit argument caps the row count.
		String whereClause = "A39_IsDataTransferred='true' and A39_IsFileTransferred='true'";
		Cursor cursor = database.query("tbl_A39MealServedData", columns, whereClause,
				null, null, null, null, "20");

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			MealServedData objMealServedData = new MealServedData();
			objMealServedData.setMealServedData_ID(cursor.getInt(0));
			objMealServedData.setMealServed_ID(cursor.getInt(1));
			objMealServedData.setUserName(cursor.getString(2));
			objMealServedData.setApps_Version(cursor.getString(3));
			objMealServedData.setSchoolCode(cursor.getString(4));
			objMealServedData.setSchool_ID(cursor.getInt(5));
			objMealServedData.setAttedanceDate(cursor.getString(6));
			objMealServedData.setMealMenu_ID(cursor.getInt(7));
			objMealServedData.setMealNotServedReason_ID(cursor.getInt(8));
			objMealServedData.setDeviceID(cursor.getInt(9));
			objMealServedData.setPhotoFileName(cursor.getString(10));
			objMealServedData.setPhotoFilePath(cursor.getString(11));
			objMealServedData.setComments(cursor.getString(12));
			objMealServedData.setTimeSource(cursor.getString(13));
			objMealServedData.setMs_Longitude(cursor.getString(14));
			objMealServedData.setMs_Latitude(cursor.getString(15));
			objMealServedData.setClass_ID(cursor.getInt(16));
			objMealServedData.setSection_ID(cursor.getInt(17));
			objMealServedData.setTotalEnrollment(cursor.getInt(18));
			objMealServedData.setTotalPresentStudent(cursor.getInt(19));
			objMealServedData.setTotalMealServed(cursor.getInt(20));
			objMealServedData.setIsFruitServed(cursor.getInt(21));
			objMealServedData.setTotalFruitServed(cursor.getInt(22));
			objMealServedData.setIsMilkServed(cursor.getInt(23));
			objMealServedData.setTotalMilkServed(cursor.getInt(24));
			objMealServedData.setIsMealServed(cursor.getInt(25));
			objMealServedData.setAttendanceDateOnly(cursor.getString(26));
			objMealServedData.setProcessedPhotoFilePath(cursor.getString(27));
			objMealServedData.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			List<clsTimeSource> lstTimeSource_AttendData = getAllNotTransferredA41MealServedTimeSouceByA39MealServedDataId(cursor.getString(0));
			objMealServedData.setTimeSourceList(lstTimeSource_AttendData);
			lstMealServedData.add(objMealServedData);
			cursor.moveToNext();
		}
		cursor.close();
		return lstMealServedData;
	}

	/**
	 * Selects rows where either flag is still 'false', so a record stays in the list until both
	 * its data and its photo are marked as sent.
	 */
	public List<MealServedData> getAllMealServedNotSentToServer(){
		List<MealServedData> lstMealServedData = new ArrayList<MealServedData>();
		String[] columns = {"A39_MealServedDataId",
				"A39_A38MealServedId",
				"A39_A02UserName",
				"A39_AppVersion",
				"A39_SchoolCode",
				"A39_SchoolId",
				"A39_AttendanceDate",
				"A39_MealMenu_ID",
				"A39_MealNotServedReason_ID",
				"A39_DeviceID",
				"A39_PhotoFileName",
				"A39_PhotoFilePath",
				"A39_Comments",
				"A39_TimeSource",
				"A39_Ms_Longitude",
				"A39_Ms_Latitude",
				"A39_ClassId",
				"A39_SectionId",
				"A39_TotalEnrollMent",
				"A39_TotalPresent",
				"A39_TotalMealServed",
				"A39_IsFruitServed",
				"A39_TotalFruitServed",
				"A39_IsMilkServed",
				"A39_TotalMilkServed",
				"A39_IsMealServed",
				"A39_AttendanceDateOnly",
				"A39_ProcessedPhotoFilePath",
				"CountByCamera"
		};

		// The OR means a row whose data is sent but whose photo is not is still returned here.
		String whereClause = "A39_IsDataTransferred='false' or A39_IsFileTransferred='false'";
		Cursor cursor = database.query("tbl_A39MealServedData", columns, whereClause,
				null, null, null, null, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MealServedData objMealServedData = new MealServedData();
			objMealServedData.setMealServedData_ID(cursor.getInt(0));
			objMealServedData.setMealServed_ID(cursor.getInt(1));
			objMealServedData.setUserName(cursor.getString(2));
			objMealServedData.setApps_Version(cursor.getString(3));
			objMealServedData.setSchoolCode(cursor.getString(4));
			objMealServedData.setSchool_ID(cursor.getInt(5));
			objMealServedData.setAttedanceDate(cursor.getString(6));
			objMealServedData.setMealMenu_ID(cursor.getInt(7));
			objMealServedData.setMealNotServedReason_ID(cursor.getInt(8));
			objMealServedData.setDeviceID(cursor.getInt(9));
			objMealServedData.setPhotoFileName(cursor.getString(10));
			objMealServedData.setPhotoFilePath(cursor.getString(11));
			objMealServedData.setComments(cursor.getString(12));
			objMealServedData.setTimeSource(cursor.getString(13));
			objMealServedData.setMs_Longitude(cursor.getString(14));
			objMealServedData.setMs_Latitude(cursor.getString(15));
			objMealServedData.setClass_ID(cursor.getInt(16));
			objMealServedData.setSection_ID(cursor.getInt(17));
			objMealServedData.setTotalEnrollment(cursor.getInt(18));
			objMealServedData.setTotalPresentStudent(cursor.getInt(19));
			objMealServedData.setTotalMealServed(cursor.getInt(20));
			objMealServedData.setIsFruitServed(cursor.getInt(21));
			objMealServedData.setTotalFruitServed(cursor.getInt(22));
			objMealServedData.setIsMilkServed(cursor.getInt(23));
			objMealServedData.setTotalMilkServed(cursor.getInt(24));
			objMealServedData.setIsMealServed(cursor.getInt(25));
			objMealServedData.setAttendanceDateOnly(cursor.getString(26));
			objMealServedData.setProcessedPhotoFilePath(cursor.getString(27));
			objMealServedData.setCountByCamera(cursor.getString(cursor.getColumnIndex("CountByCamera")));
			// The time-source query runs for every row, including rows the check below then leaves
			// out.
			List<clsTimeSource> lstTimeSource_AttendData = getAllNotTransferredA41MealServedTimeSouceByA39MealServedDataId(cursor.getString(0));
			objMealServedData.setTimeSourceList(lstTimeSource_AttendData);
			// Rows with a null or empty photo path are skipped, so records saved without a photo
			// never appear in this list even while unsent.
			if (cursor.getString(11) != null && !cursor.getString(11).equalsIgnoreCase("")) {
				lstMealServedData.add(objMealServedData);
			}
			cursor.moveToNext();
		}
		cursor.close();
		return lstMealServedData;
	}

    /**
     * Counts the faces in the image file at path using the Google Play services vision face
     * detector. It returns 0 when the file is missing, when the read returns no bytes, when the
     * bytes cannot be decoded as a bitmap, or when no face is found. IOException from opening or
     * reading the file goes to the caller.
     */
    public int showtotalfacedetected(Context c,String path) throws IOException {

        Bitmap mybitmap=null;

        Bitmap tempBitmap = null;

        SparseArray<Face> Faces=null;
        File imagefile=new File(path);
        if(imagefile.exists()){
            FileInputStream fis = new FileInputStream(imagefile);
            // The buffer is sized from available(), and a single read call fills it. The result of
            // that read, not the buffer length, decides whether decoding goes ahead.
            int arraysize=fis.available();
            byte[] byte_arr = new byte[arraysize];
            int read = fis.read(byte_arr);
            fis.close();
            Log.i("DEBUG", "byt array size" + byte_arr.length);
            // A read that returns 0 or -1 skips decoding, so Faces stays null and the method
            // returns 0.
            if (read > 0){
                mybitmap = BitmapFactory.decodeByteArray(byte_arr, 0, byte_arr.length);
                if (mybitmap == null) {
                    return 0;
                }
                int height=mybitmap.getHeight();
                int width=mybitmap.getWidth();
                // landscape photos are turned upright before detection
                if(width>height){
                    mybitmap=AlertDialogForShowingPhotoOfMealServedData.RotateImageBitmap(mybitmap,90);
                }

                Paint myRectPaint = new Paint();
                myRectPaint.setStrokeWidth(5);
                myRectPaint.setColor(Color.RED);
                myRectPaint.setStyle(Paint.Style.STROKE);

                // An RGB_565 copy of the possibly rotated bitmap is drawn onto a canvas, but
                // detection below runs on mybitmap itself.
                tempBitmap = Bitmap.createBitmap(mybitmap.getWidth(), mybitmap.getHeight(), Bitmap.Config.RGB_565);

                Canvas tempCanvas = new Canvas(tempBitmap);
                tempCanvas.drawBitmap(mybitmap, 0, 0, null);
                // A new detector is built for every call. Tracking is off because each photo is a
                // single still frame, and all landmarks are requested.
                FaceDetector mFaceDetector=new FaceDetector.Builder(c).setTrackingEnabled(false).setLandmarkType(FaceDetector.ALL_LANDMARKS).build();
                Frame frame = new Frame.Builder().setBitmap(mybitmap).build();

                Faces = mFaceDetector.detect(frame);
                // The detector is released right after its single detect call, so each call pays
                // the cost of building a new one.
                mFaceDetector.release();

            }

        }

        // The result is the number of entries in the detector's SparseArray, and it stays 0 on
        // every path where detection never ran.
        return Faces == null ? 0 : Faces.size();
    }


}
