/*
 * Reads and writes the app's local SQLite tables for meeting registers with their members and
 * documents, meeting designations, class-wise students, daily attendance reports and library book
 * issues. Every method works on the shared database handle, which must already be open. The sync
 * path starts with getAllMeetingRegisterForSaving, which gathers unsynced meetings and attaches
 * their unsynced members and documents. The update methods then rewrite MM_ID, the isSync flag and
 * server file paths as uploads finish. Readers map each column by name into a model object, so
 * column names here must match the table definitions exactly.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Register.Attendance.Entity.DayWiseAttendenceReport;
import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Register.Meetting.ModelClass.MM_MeetingMember;
import com.zennelio.Register.Meetting.ModelClass.MM_MeettingDocument;
import com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {

	/**
	 * Shared by every method; nothing in this class assigns it.
	 */
	private SQLiteDatabase database;



	/**
	 * Collects every meeting whose isSync is the string 'false' for upload. Each meeting gets its
	 * members and documents through nested queries keyed on that row's MM_ID. The nested queries
	 * run while this cursor is still open, so a meeting with 3 members and 2 documents costs two
	 * extra queries on top of this one.
	 */
	public List<MeetingRegisterMaster> getAllMeetingRegisterForSaving() {
		List<MeetingRegisterMaster> list = new ArrayList<MeetingRegisterMaster>();
		Cursor cursor = database.rawQuery(
				"select * from Tbl_MeetingRegister where isSync='false'", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MeetingRegisterMaster obj = new MeetingRegisterMaster();
			obj.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			obj.setMM_SchoolCode(cursor.getString(cursor.getColumnIndex("MM_SchoolCode")));
			// Subject, Agenda and Karyavritt go through base64Encode and then removeNewLine. The
			// other meeting columns are copied unchanged.
			obj.setMM_Subject(removeNewLine(base64Encode(cursor.getString(cursor.getColumnIndex("MM_Subject")))));
			obj.setMM_MeetingDate(cursor.getString(cursor.getColumnIndex("MM_MeetingDate")));
			obj.setMM_Agenda(removeNewLine(base64Encode(cursor.getString(cursor.getColumnIndex("MM_Agenda")))));
			obj.setMM_Karyavritt(removeNewLine(base64Encode(cursor.getString(cursor.getColumnIndex("MM_Karyavritt")))));
			obj.setMM_PresentMemberCount(cursor.getString(cursor.getColumnIndex("MM_PresentMemberCount")));
			obj.setMM_AcademicSessionID(cursor.getString(cursor.getColumnIndex("MM_AcademicSessionID")));
			obj.setMM_Month(cursor.getString(cursor.getColumnIndex("MM_Month")));
			obj.setMM_Year(cursor.getString(cursor.getColumnIndex("MM_Year")));
			obj.setMM_AddedBy(cursor.getString(cursor.getColumnIndex("MM_AddedBy")));
			obj.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
			obj.setMM_ID(cursor.getString(cursor.getColumnIndex("MM_ID")));
			obj.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			// The "false" argument only matters for being non-empty: it makes the member query
			// take its unsynced-only branch.
			obj.setLstMeetingMember(MM_MeetingMemberForSaving(cursor.getString(cursor.getColumnIndex("MM_ID")),"false"));
			// Here, too, the non-empty "false" selects the document query that keeps only rows
			// with isSync='false'.
			obj.setListMeettingDocument(get_Tbl_MM_MeettingDocument(cursor.getString(cursor.getColumnIndex("MM_ID")),"false"));
			list.add(obj);
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	/**
	 * Copies a meeting's Common_Id into its MM_ID column. For example, Common_Id "12" gets MM_ID
	 * "12", so later lookups by MM_ID find the row. Returns the number of rows changed, which is 0
	 * when no Common_Id matches.
	 */
	public int updateMeetingSurveyMMID(String CommonID) {
		ContentValues values = new ContentValues();
		values.put("MM_ID", CommonID);
		String where = "Common_Id=? ";
		String[] whereArgs = { CommonID };
		int id = database.update("Tbl_MeetingRegister", values, where, whereArgs);
		return id;
	}

	/**
	 * Despite the name, this writes whatever isSync string is given to every meeting row with that
	 * MM_ID and returns how many rows changed.
	 */
	public int updateMeetingSurveySyncTrue(String MeetingID,String isSync) {
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.isSync,isSync);
		String where = "MM_ID=? ";
		String[] whereArgs = { MeetingID };
		int id = database.update("Tbl_MeetingRegister", values, where, whereArgs);
		return id;
	}

	/**
	 * Records a document's server path and marks it synced in one update. The row is matched by
	 * meeting id plus file name, so two documents with the same file name under one meeting are
	 * both changed.
	 */
	public int updateMeetingPhotoPath(String MMID, String FilePath,String FileName) {
		ContentValues values = new ContentValues();
		values.put("MMDocument_ServerFilePath", FilePath);
		values.put(MySQLiteHelper.isSync, "true");
		String where = "MMDocument_MMID=? and MMDocument_FileName=? ";
		String[] whereArgs = { MMID,FileName};
		int id = database.update("Tbl_MM_MeettingDocument", values, where, whereArgs);
		return id;
	}

	/**
	 * Builds one meeting object. Each row overwrites the same object, so with several matches the
	 * last row read wins. With no match, a new object with nothing set is returned rather than
	 * null. A null or empty MM_ID reads the whole table, which leaves the last row of the table.
	 */
	public MeetingRegisterMaster getTbl_MeetingRegister(String MM_ID) {
		MeetingRegisterMaster obj = new MeetingRegisterMaster();
		String selectQuery = "";
		String[] selectionArgs = null;
		if (MM_ID != null && !MM_ID.equalsIgnoreCase("")) {
			selectQuery = "select * from Tbl_MeetingRegister where MM_ID=?";
			selectionArgs = new String[] { MM_ID };
		} else {
			selectQuery = "select * from Tbl_MeetingRegister";
		}
		Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			obj.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			obj.setMM_SchoolCode(cursor.getString(cursor.getColumnIndex("MM_SchoolCode")));
			// Unlike the saving path, these text fields are passed through base64Encode without
			// removeNewLine. Members and documents are not attached here.
			obj.setMM_Subject(base64Encode(cursor.getString(cursor.getColumnIndex("MM_Subject"))));
			obj.setMM_MeetingDate(cursor.getString(cursor.getColumnIndex("MM_MeetingDate")));
			obj.setMM_Agenda(base64Encode(cursor.getString(cursor.getColumnIndex("MM_Agenda"))));
			obj.setMM_Karyavritt(base64Encode(cursor.getString(cursor.getColumnIndex("MM_Karyavritt"))));
			obj.setMM_PresentMemberCount(cursor.getString(cursor.getColumnIndex("MM_PresentMemberCount")));
			obj.setMM_AcademicSessionID(cursor.getString(cursor.getColumnIndex("MM_AcademicSessionID")));
			obj.setMM_Month(cursor.getString(cursor.getColumnIndex("MM_Month")));
			obj.setMM_Year(cursor.getString(cursor.getColumnIndex("MM_Year")));
			obj.setMM_AddedBy(cursor.getString(cursor.getColumnIndex("MM_AddedBy")));
			obj.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
			obj.setMM_ID(cursor.getString(cursor.getColumnIndex("MM_ID")));
			obj.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			cursor.moveToNext();
		}
		cursor.close();
		return obj;
	}

	/**
	 * Removes every meeting row, synced or not, because no where clause is given.
	 */
	public long Delete_Tbl_MeetingRegister() {
		long result = database.delete("Tbl_MeetingRegister",null, null);
		return result;
	}

	//--------------------------------------------------Tbl_MM_MeettingDocument---------------------------------------------//


	public long insert_Tbl_MM_MeettingDocument(MM_MeettingDocument obj, String IsSync) {
		ContentValues values = new ContentValues();
		values.put("AppVersion", obj.getAppVersion());
		values.put("MMDocument_MMID", obj.getMMDocument_MMID());
		values.put("MMDocument_FileHashCode", obj.getMMDocument_FileHashCode());
		values.put("MMDocument_FileSizeInMB", obj.getMMDocument_FileSizeInMB());
		values.put("MMDocument_AddedBy", obj.getMMDocument_AddedBy());
		values.put("MMDocument_PhysicalPath", obj.getMMDocument_PhysicalPath());
		values.put("MMDocument_FileExtension", obj.getMMDocument_FileExtension());
		values.put("MMDocument_ServerFilePath", obj.getMMDocument_ServerFilePath());
		values.put("MMDocument_FileName", obj.getMMDocument_FileName());
		values.put(MySQLiteHelper.isSync, IsSync);
		long insert = database.insert("Tbl_MM_MeettingDocument", null, values);
		return insert;
	}

	/**
	 * Any non-empty flag keeps only documents still marked 'false'; the flag's own value is never
	 * bound into the query. String.valueOf turns a null mmid into the text "null", so the query
	 * then matches only rows whose MMDocument_MMID is literally "null".
	 */
	public List<MM_MeettingDocument> get_Tbl_MM_MeettingDocument(String mmid, String isSATnapshotView) {
		List<MM_MeettingDocument> list = new ArrayList<MM_MeettingDocument>();
		String selectQuery = "";
		if (isSATnapshotView != null && !isSATnapshotView.equalsIgnoreCase("")) {
			selectQuery = "select * from Tbl_MM_MeettingDocument where MMDocument_MMID=? and isSync='false'" ;
		} else {
			selectQuery = "select * from Tbl_MM_MeettingDocument where MMDocument_MMID=?";
		}

		Cursor cursor = database.rawQuery(selectQuery, new String[] { String.valueOf(mmid) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MM_MeettingDocument obj = new MM_MeettingDocument();
			obj.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
			obj.setMMDocument_MMID(cursor.getString(cursor.getColumnIndex("MMDocument_MMID")));
			obj.setMMDocument_FileHashCode(cursor.getString(cursor.getColumnIndex("MMDocument_FileHashCode")));
			obj.setMMDocument_FileSizeInMB(cursor.getString(cursor.getColumnIndex("MMDocument_FileSizeInMB")));
			obj.setMMDocument_AddedBy(cursor.getString(cursor.getColumnIndex("MMDocument_AddedBy")));
			obj.setMMDocument_PhysicalPath(cursor.getString(cursor.getColumnIndex("MMDocument_PhysicalPath")));
			obj.setMMDocument_FileExtension(cursor.getString(cursor.getColumnIndex("MMDocument_FileExtension")));
			obj.setMMDocument_ServerFilePath(cursor.getString(cursor.getColumnIndex("MMDocument_ServerFilePath")));
			obj.setMMDocument_FileName(cursor.getString(cursor.getColumnIndex("MMDocument_FileName")));
			obj.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			list.add(obj);
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	/**
	 * Empties the document table for every meeting.
	 */
	public long delete_Tbl_MM_MeettingDocument() {
		long result = database.delete("Tbl_MM_MeettingDocument",null, null);
		return result;
	}


	//--------------------------------------------------Tbl_MM_MeetingMember---------------------------------------------//

	public long insert_Tbl_MM_MeetingMember(MM_MeetingMember obj, String IsSync) {
		ContentValues values = new ContentValues();
		values.put("MeetingMember_ID", obj.getMeetingMember_ID());
		values.put("MeetingMember_MMID", obj.getMeetingMember_MMID());
		values.put("MeetingMember_Name", obj.getMeetingMember_Name());
		values.put("MeetingMember_Designation", obj.getMeetingMember_Designation());
		values.put("MeetingMember_MobileNo", obj.getMeetingMember_MobileNo());
		values.put(MySQLiteHelper.isSync, IsSync);
		long insert = database.insert("Tbl_MM_MeetingMember", null, values);
		return insert;
	}

	/**
	 * Unlike the saving query, a non-empty flag is bound as the isSync value itself. Passing
	 * "true" therefore returns synced members and "false" unsynced ones. isSync is not copied into
	 * the returned objects.
	 */
	public List<MM_MeetingMember> get_Tbl_MM_MeetingMember(String MeetingMember_MMID, String isSATnapshotView) {
		List<MM_MeetingMember> list = new ArrayList<MM_MeetingMember>();
		String selectQuery = "";
		String[] selectionArgs;
		if (isSATnapshotView != null && !isSATnapshotView.equalsIgnoreCase("")) {
			selectQuery = "select * from Tbl_MM_MeetingMember where MeetingMember_MMID=? AND isSync=?";
			selectionArgs = new String[] { String.valueOf(MeetingMember_MMID), isSATnapshotView };
		} else {
			selectQuery = "select * from Tbl_MM_MeetingMember where MeetingMember_MMID=?";
			selectionArgs = new String[] { String.valueOf(MeetingMember_MMID) };
		}

		Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MM_MeetingMember obj = new MM_MeetingMember();
			obj.setMeetingMember_ID(cursor.getString(cursor.getColumnIndex("MeetingMember_ID")));
			obj.setMeetingMember_MMID(cursor.getString(cursor.getColumnIndex("MeetingMember_MMID")));
			obj.setMeetingMember_Name(cursor.getString(cursor.getColumnIndex("MeetingMember_Name")));
			obj.setMeetingMember_Designation(cursor.getString(cursor.getColumnIndex("MeetingMember_Designation")));
			obj.setMeetingMember_MobileNo(cursor.getString(cursor.getColumnIndex("MeetingMember_MobileNo")));
			list.add(obj);
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	/**
	 * Used by the upload path. Any non-empty flag keeps only members still marked 'false'. Only
	 * the member name is passed through base64Encode and removeNewLine.
	 */
	public List<MM_MeetingMember> MM_MeetingMemberForSaving(String MeetingMember_MMID, String isSATnapshotView) {
		List<MM_MeetingMember> list = new ArrayList<MM_MeetingMember>();
		String selectQuery = "";
		if (isSATnapshotView != null && !isSATnapshotView.equalsIgnoreCase("")) {
			selectQuery = "select * from Tbl_MM_MeetingMember where MeetingMember_MMID=? and isSync='false' ";
		} else {
			selectQuery = "select * from Tbl_MM_MeetingMember where MeetingMember_MMID=?";
		}

		Cursor cursor = database.rawQuery(selectQuery, new String[] { String.valueOf(MeetingMember_MMID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MM_MeetingMember obj = new MM_MeetingMember();
			obj.setMeetingMember_ID(cursor.getString(cursor.getColumnIndex("MeetingMember_ID")));
			obj.setMeetingMember_MMID(cursor.getString(cursor.getColumnIndex("MeetingMember_MMID")));
			obj.setMeetingMember_Name(removeNewLine(base64Encode(cursor.getString(cursor.getColumnIndex("MeetingMember_Name")))));
			obj.setMeetingMember_Designation(cursor.getString(cursor.getColumnIndex("MeetingMember_Designation")));
			obj.setMeetingMember_MobileNo(cursor.getString(cursor.getColumnIndex("MeetingMember_MobileNo")));
			obj.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			list.add(obj);
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}


	/**
	 * Clears all member rows regardless of meeting or sync state.
	 */
	public long delete_Tbl_MM_MeetingMember() {
		long result = database.delete("Tbl_MM_MeetingMember",null, null);
		return result;
	}

	//--------------------------------------------------Tbl_MettingRegisterDesignation---------------------------------------------//

	public long insert_Tbl_MettingRegisterDesignation(SelectListItem obj) {
		ContentValues values = new ContentValues();
		values.put("Selected", obj.getSelected());
		values.put("Text", obj.getText());
		values.put("Value", obj.getValue());
		long insert = database.insert("Tbl_MettingRegisterDesignation", null, values);
		return insert;
	}

	/**
	 * Returns every designation option in the order the cursor yields them, with no filtering.
	 */
	public List<SelectListItem> get_Tbl_MettingRegisterDesignation() {
		List<SelectListItem> list = new ArrayList<SelectListItem>();
		String selectQuery = "select * from Tbl_MettingRegisterDesignation";
		Cursor cursor = database.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SelectListItem obj = new SelectListItem();
			obj.setSelected(cursor.getString(cursor.getColumnIndex("Selected")));
			obj.setText(cursor.getString(cursor.getColumnIndex("Text")));
			obj.setValue(cursor.getString(cursor.getColumnIndex("Value")));
			list.add(obj);
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	/**
	 * Clears all designation options.
	 */
	public long delete_Tbl_MettingRegisterDesignation() {
		long result = database.delete("Tbl_MettingRegisterDesignation",null, null);
		return result;
	}

	/**
	 * Counts students in a class by fetching every matching row and reading the cursor's row
	 * count. For example, 40 rows with ClassId "5" return 40. A null classId is bound as "null".
	 */
	public int getStudentCountClasswise(String classId) {
		String selectQuery = "select * from tbl_Student_ClassWise where ClassId=?";
		Cursor cursor = database.rawQuery(selectQuery, new String[] { String.valueOf(classId) });
		int test = cursor.getCount();
		cursor.close();
		return test;
	}
	//------------------------------------------------------Tbl_AttendanceDailyReport-------------------------------------------//

	public long insert_DayWiseAttendenceReport(DayWiseAttendenceReport obj) {
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.SessionID, obj.getSessionID());
		values.put(MySQLiteHelper.CurSession, obj.getCurSession());
		values.put(MySQLiteHelper.AttendanceMode, obj.getAttendanceMode());
		values.put(MySQLiteHelper.Attendance_ID, obj.getAttendance_ID());
		values.put(MySQLiteHelper.ClassId, obj.getClassId());
		values.put(MySQLiteHelper.AttendenceDate, obj.getAttendenceDate());
		values.put("Lattitude", obj.getLattitude());
		values.put("Longitude", obj.getLongitude());
		values.put("Added_On", obj.getAdded_On());
		values.put("Added_By", obj.getAdded_By());
		values.put(MySQLiteHelper.School_Code, obj.getSchool_Code());
		values.put(MySQLiteHelper.IsDataSync, obj.getIsDataSync());
		values.put(MySQLiteHelper.IsPhotoSync, obj.getIsPhotoSync());
		values.put(MySQLiteHelper.DataSyncDate, obj.getDataSyncDate());
		values.put(MySQLiteHelper.PhotoSyncDate, obj.getPhotoSyncDate());
		values.put("ResultString", obj.getResultString());
		values.put("STA00_ID", obj.getSTA00_ID());
		values.put("STA_ID", obj.getSTA_ID());
		values.put("ST01_StudentID", obj.getST01_StudentID());
		values.put(MySQLiteHelper.PresentOrAbsent, obj.getPresentOrAbsent());
		values.put(MySQLiteHelper.AbsentReason, obj.getAbsentReason());
		long insert = database.insert("Tbl_AttendanceDailyReport", null, values);
		return insert;
	}

	/**
	 * Returns every attendance report row with no filter on session, class, date or sync state.
	 * The whole table is loaded into memory.
	 */
	public List<DayWiseAttendenceReport> GetDayWiseAttendenceReport() {
		List<DayWiseAttendenceReport> list = new ArrayList<DayWiseAttendenceReport>();
		String selectQuery = "select * from Tbl_AttendanceDailyReport";
		Cursor cursor = database.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			DayWiseAttendenceReport obj = new DayWiseAttendenceReport();
			obj.setSessionID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SessionID)));
			obj.setCurSession(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.CurSession)));
			obj.setAttendanceMode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendanceMode)));
			obj.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			obj.setAttendance_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Attendance_ID)));
			obj.setClassId(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.ClassId)));
			obj.setAttendenceDate(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendenceDate)));
			obj.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
			obj.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
			obj.setAdded_On(cursor.getString(cursor.getColumnIndex("Added_On")));
			obj.setAdded_By(cursor.getString(cursor.getColumnIndex("Added_By")));
			obj.setSchool_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Code)));
			obj.setIsDataSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.IsDataSync)));
			obj.setIsPhotoSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.IsPhotoSync)));
			obj.setDataSyncDate(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.DataSyncDate)));
			obj.setPhotoSyncDate(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.PhotoSyncDate)));
			obj.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
			obj.setSTA00_ID(cursor.getString(cursor.getColumnIndex("STA00_ID")));
			obj.setSTA_ID(cursor.getString(cursor.getColumnIndex("STA_ID")));
			obj.setST01_StudentID(cursor.getString(cursor.getColumnIndex("ST01_StudentID")));
			obj.setPresentOrAbsent(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.PresentOrAbsent)));
			obj.setAbsentReason(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AbsentReason)));
			list.add(obj);
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	//--------------------------------------------------Tbl_Book_Issue---------------------------------------------//

	public long insertLibraryIssueBook(SavingLibraray obj) {
		ContentValues values = new ContentValues();
		values.put("Book_ID", obj.getBook_ID());
		values.put("Book_Name", obj.getBook_Name());
		values.put("Class_Id", obj.getClassID());
		values.put(MySQLiteHelper.Student_Name, obj.getStudent_Name());
		values.put("Issue_date", obj.getIssue_date());
		values.put("Return_Date", obj.getReturn_Date());
		values.put("Receiver_Signature", obj.getReceiver_Signature());
		values.put("Incharge_Signature", obj.getIncharge_Signature());
		values.put("Remark", obj.getRemark());
		values.put("P02_Person_Id", obj.getP02_Person_Id());
		values.put(MySQLiteHelper.isSync, obj.getIsSync());
		values.put("ItemIssueCount", obj.getItemIssueCount());
		values.put("ItemReturnCount", obj.getItemReturnCount());
		values.put("schoolCode", obj.getSchoolCode());
		values.put("StudentUnique_ID", obj.getStudentUnique_ID());
		values.put("DataSource", obj.getDataSource());
		values.put("SchoolName", obj.getSchoolName());
		values.put("BlockName", obj.getBlockName());
		values.put("BlockCode", obj.getBlockCode());
		values.put(MySQLiteHelper.DistrictName, obj.getDistrictName());
		values.put(MySQLiteHelper.DistrictCode, obj.getDistrictCode());
		long insert = database.insert("Tbl_Book_Issue", null, values);
		return insert;
	}

	/**
	 * Chooses among three cases. A non-empty flag returns every issue row for the book. Otherwise
	 * a non-empty Book_ID returns only rows whose ItemIssueCount is not 0. For example, a row with
	 * ItemIssueCount 0 appears in the first case but not the second.
	 */
	public List<SavingLibraray> getTbl_Book_Issue(String Book_ID, String isSATnapshotView) {
		List<SavingLibraray> list = new ArrayList<SavingLibraray>();
		String selectQuery = "";
		String[] selectionArgs = null;
		if (isSATnapshotView != null && !isSATnapshotView.equalsIgnoreCase("")) {
			selectQuery = "select  *  from Tbl_Book_Issue where Book_ID=?";
			// String.valueOf turns a null Book_ID into the text "null", so this branch then
			// matches only rows stored with that literal value.
			selectionArgs = new String[] { String.valueOf(Book_ID) };
		} else if(Book_ID != null && !Book_ID.equalsIgnoreCase("")){
			selectQuery = "select  *  from Tbl_Book_Issue where Book_ID=? AND ItemIssueCount !=0";
			selectionArgs = new String[] { Book_ID };
		}
		Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SavingLibraray obj = new SavingLibraray();
			obj.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			obj.setBook_ID(cursor.getString(cursor.getColumnIndex("Book_ID")));
			obj.setBook_Name(cursor.getString(cursor.getColumnIndex("Book_Name")));
			obj.setClassID(cursor.getString(cursor.getColumnIndex("Class_Id")));
			obj.setStudent_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Student_Name)));
			obj.setIssue_date(cursor.getString(cursor.getColumnIndex("Issue_date")));
			obj.setReturn_Date(cursor.getString(cursor.getColumnIndex("Return_Date")));
			obj.setReceiver_Signature(cursor.getString(cursor.getColumnIndex("Receiver_Signature")));
			obj.setIncharge_Signature(cursor.getString(cursor.getColumnIndex("Incharge_Signature")));
			obj.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
			obj.setP02_Person_Id(cursor.getString(cursor.getColumnIndex("P02_Person_Id")));
			obj.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			obj.setSchoolCode(cursor.getString(cursor.getColumnIndex("schoolCode")));
			// Issue and return counts are read back as strings, whatever type the column stores.
			obj.setItemIssueCount(cursor.getString(cursor.getColumnIndex("ItemIssueCount")));
			obj.setItemReturnCount(cursor.getString(cursor.getColumnIndex("ItemReturnCount")));
			obj.setStudentUnique_ID(cursor.getString(cursor.getColumnIndex("StudentUnique_ID")));
			list.add(obj);
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

}
