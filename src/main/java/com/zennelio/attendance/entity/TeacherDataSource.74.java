/*
 * Reads and writes the local SQLite tables behind letter survey entries, their uploaded documents
 * and attendance records, copying each cursor row into a fresh entity object by column name. The
 * letter and document tables carry a text isSync flag, and the methods work in pairs around it.
 * The readers select rows whose flag is the string 'false', and the update methods write 'true'
 * once a row has been saved. Every method goes through the single shared database handle, which
 * must already be open before any call. Cursors are opened and closed within each method, so
 * nothing outlives a call.
 */
package com.zennelio.attendance.entity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Register.ELetter.Entity.ELetterDocumentUpload;
import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class TeacherDataSource {					
	
    /**
     * Shared by every query, insert, update and delete below; no method opens or closes it, so its
     * lifetime is owned outside these methods.
     */
    private SQLiteDatabase database;
    
    /**
     * Builds the upload batch: one entity per letter row still flagged unsynced, with several
     * free-text fields re-encoded for transport.
     */
    @SuppressLint("Range") 
	public List<T01_ELetterSurveyEntry> getELetterSurveyEntryForSync() {
		List<T01_ELetterSurveyEntry> employees = new ArrayList<T01_ELetterSurveyEntry>();

		// The flag is compared as the text 'false', so a row whose isSync is NULL or any other
		// string, such as 'False', is never picked up for sync.
		Cursor cursor = database
				.rawQuery(
						"select * from Tbl_T01_ELetterSurveyEntry where isSync='false'",
						null);

		// On an empty result moveToFirst leaves the cursor past the end, isAfterLast is true at
		// once, and the method returns an empty list rather than null.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			T01_ELetterSurveyEntry tangoDataObj =new T01_ELetterSurveyEntry();
			// Each lookup uses getColumnIndex, which yields -1 for a column the table lacks; the
			// Range lint check is suppressed above, so a renamed column fails only when getString
			// is called at run time.
			tangoDataObj.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			tangoDataObj.setLetter_Id(cursor.getString(cursor.getColumnIndex("Letter_Id")));
			tangoDataObj.setLetter_SectionId(cursor.getString(cursor.getColumnIndex("Letter_SectionId")));
			tangoDataObj.setLetter_LetterNo(cursor.getString(cursor.getColumnIndex("Letter_LetterNo")));
			tangoDataObj.setLetter_ReceivedBy(cursor.getString(cursor.getColumnIndex("Letter_ReceivedBy")));
			tangoDataObj.setLetter_ReceivedOn(cursor.getString(cursor.getColumnIndex("Letter_ReceivedOn")));
			tangoDataObj.setLetter_ReceivedThrough(cursor.getString(cursor.getColumnIndex("Letter_ReceivedThrough")));
			tangoDataObj.setLetter_LetterDate(cursor.getString(cursor.getColumnIndex("Letter_LetterDate")));
			tangoDataObj.setLetter_ReferenceNo(cursor.getString(cursor.getColumnIndex("Letter_ReferenceNo")));
			tangoDataObj.setLetter_PriorityId(cursor.getString(cursor.getColumnIndex("Letter_PriorityId")));
			// Subject, ReceivedFrom, ReceivedByName, KeywordUse, Address, LetterTypeName and
			// SenderTicketResource go through base64Encode and then removeNewLine, in that order.
			// Every other column is copied as stored. Adding a free-text field to the upload means
			// choosing whether it needs the same wrapping.
			tangoDataObj.setLetter_Subject(removeNewLine(base64Encode(cursor.getString(cursor.getColumnIndex("Letter_Subject")))));
			tangoDataObj.setLetter_TotalPages(cursor.getString(cursor.getColumnIndex("Letter_TotalPages")));
			tangoDataObj.setLetter_LetterType(cursor.getString(cursor.getColumnIndex("Letter_LetterType")));
			tangoDataObj.setLetter_AddedBy(cursor.getString(cursor.getColumnIndex("Letter_AddedBy")));
			tangoDataObj.setLetter_AddedOn(cursor.getString(cursor.getColumnIndex("Letter_AddedOn")));
			tangoDataObj.setLetter_Status(cursor.getString(cursor.getColumnIndex("Letter_Status")));
			tangoDataObj.setLetter_ReceivedFrom(removeNewLine(base64Encode(cursor.getString(cursor.getColumnIndex("Letter_ReceivedFrom")))));
			tangoDataObj.setLetter_GovType(cursor.getString(cursor.getColumnIndex("Letter_GovType")));
			tangoDataObj.setLetter_ReceiveFromDepartment(cursor.getString(cursor.getColumnIndex("Letter_ReceiveFromDepartment")));
			tangoDataObj.setLetter_District(cursor.getString(cursor.getColumnIndex("Letter_District")));
			tangoDataObj.setLetter_Designation(cursor.getString(cursor.getColumnIndex("Letter_Designation")));
			tangoDataObj.setLetter_ReceivedByName(removeNewLine(base64Encode(cursor.getString(cursor.getColumnIndex("Letter_ReceivedByName")))));
			tangoDataObj.setLetter_Summary(cursor.getString(cursor.getColumnIndex("Letter_Summary")));
			tangoDataObj.setLetter_Reference(cursor.getString(cursor.getColumnIndex("Letter_Reference")));
			tangoDataObj.setLetter_RecevFromSubject(cursor.getString(cursor.getColumnIndex("Letter_RecevFromSubject")));
			tangoDataObj.setLetter_KeywordUse(removeNewLine(base64Encode(cursor.getString(cursor.getColumnIndex("Letter_KeywordUse")))));
			tangoDataObj.setLetter_LetterPostedOn(cursor.getString(cursor.getColumnIndex("Letter_LetterPostedOn")));
			tangoDataObj.setLetter_ExpectedDeliveryDate(cursor.getString(cursor.getColumnIndex("Letter_ExpectedDeliveryDate")));
			tangoDataObj.setLetter_UserMobileNo(cursor.getString(cursor.getColumnIndex("Letter_UserMobileNo")));
			tangoDataObj.setLetter_Address(removeNewLine(base64Encode(cursor.getString(cursor.getColumnIndex("Letter_Address")))));
			tangoDataObj.setLetter_SchoolName(cursor.getString(cursor.getColumnIndex("Letter_SchoolName")));
			tangoDataObj.setLetter_SchoolCode(cursor.getString(cursor.getColumnIndex("Letter_SchoolCode")));
			tangoDataObj.setLetter_SchoolUDISECode(cursor.getString(cursor.getColumnIndex("Letter_SchoolUDISECode")));
			tangoDataObj.setLetter_LetterTypeName(removeNewLine(base64Encode(cursor.getString(cursor.getColumnIndex("Letter_LetterTypeName")))));
			tangoDataObj.setPerson_Id(cursor.getString(cursor.getColumnIndex("Person_Id")));
			tangoDataObj.setLetter_LevelId(cursor.getString(cursor.getColumnIndex("Letter_LevelId")));
			tangoDataObj.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
			tangoDataObj.setLetter_SenderTicketResource(removeNewLine(base64Encode(cursor.getString(cursor.getColumnIndex("Letter_SenderTicketResource")))));
			tangoDataObj.setLetter_LevelName(cursor.getString(cursor.getColumnIndex("Letter_LevelName")));
			tangoDataObj.setLetter_DesignationId(cursor.getString(cursor.getColumnIndex("Letter_DesignationId")));
			// The flag is read through the MySQLiteHelper constant rather than a literal, so its
			// column name follows whatever that constant holds.
			tangoDataObj.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			employees.add(tangoDataObj);
			cursor.moveToNext();
		}
		// Closed only after the loop has finished; an exception thrown inside the loop leaves the
		// cursor open.
		cursor.close();
		return employees;
	}
    
    
    /**
     * Returns every letter row, synced or not, with values exactly as stored, for local display or
     * reuse.
     */
    @SuppressLint("Range") 
	public List<T01_ELetterSurveyEntry> get_T01_ELetterSurveyEntry() {
		List<T01_ELetterSurveyEntry> employees = new ArrayList<T01_ELetterSurveyEntry>();

		Cursor cursor = database
				.rawQuery(
						"select * from Tbl_T01_ELetterSurveyEntry order by Letter_AddedOn",
						null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			T01_ELetterSurveyEntry tangoDataObj =new T01_ELetterSurveyEntry();
			tangoDataObj.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			tangoDataObj.setLetter_Id(cursor.getString(cursor.getColumnIndex("Letter_Id")));
			tangoDataObj.setLetter_SectionId(cursor.getString(cursor.getColumnIndex("Letter_SectionId")));
			tangoDataObj.setLetter_LetterNo(cursor.getString(cursor.getColumnIndex("Letter_LetterNo")));
			tangoDataObj.setLetter_ReceivedBy(cursor.getString(cursor.getColumnIndex("Letter_ReceivedBy")));
			tangoDataObj.setLetter_ReceivedOn(cursor.getString(cursor.getColumnIndex("Letter_ReceivedOn")));
			tangoDataObj.setLetter_ReceivedThrough(cursor.getString(cursor.getColumnIndex("Letter_ReceivedThrough")));
			tangoDataObj.setLetter_LetterDate(cursor.getString(cursor.getColumnIndex("Letter_LetterDate")));
			tangoDataObj.setLetter_ReferenceNo(cursor.getString(cursor.getColumnIndex("Letter_ReferenceNo")));
			tangoDataObj.setLetter_PriorityId(cursor.getString(cursor.getColumnIndex("Letter_PriorityId")));
			// Unlike the sync reader, the free-text fields are not encoded here, so these objects
			// hold the values as they were saved.
			tangoDataObj.setLetter_Subject(cursor.getString(cursor.getColumnIndex("Letter_Subject")));
			tangoDataObj.setLetter_TotalPages(cursor.getString(cursor.getColumnIndex("Letter_TotalPages")));
			// Letter_Remarks is read here and in the single-object reader, but not in the sync
			// batch.
			tangoDataObj.setLetter_Remarks(cursor.getString(cursor.getColumnIndex("Letter_Remarks")));
			tangoDataObj.setLetter_LetterType(cursor.getString(cursor.getColumnIndex("Letter_LetterType")));
			tangoDataObj.setLetter_AddedBy(cursor.getString(cursor.getColumnIndex("Letter_AddedBy")));
			tangoDataObj.setLetter_AddedOn(cursor.getString(cursor.getColumnIndex("Letter_AddedOn")));
			tangoDataObj.setLetter_Status(cursor.getString(cursor.getColumnIndex("Letter_Status")));
			tangoDataObj.setLetter_ReceivedFrom(cursor.getString(cursor.getColumnIndex("Letter_ReceivedFrom")));
			tangoDataObj.setLetter_GovType(cursor.getString(cursor.getColumnIndex("Letter_GovType")));
			tangoDataObj.setLetter_ReceiveFromDepartment(cursor.getString(cursor.getColumnIndex("Letter_ReceiveFromDepartment")));
			tangoDataObj.setLetter_District(cursor.getString(cursor.getColumnIndex("Letter_District")));
			tangoDataObj.setLetter_Designation(cursor.getString(cursor.getColumnIndex("Letter_Designation")));
			tangoDataObj.setLetter_ReceivedByName(cursor.getString(cursor.getColumnIndex("Letter_ReceivedByName")));
			tangoDataObj.setLetter_Summary(cursor.getString(cursor.getColumnIndex("Letter_Summary")));
			tangoDataObj.setLetter_Reference(cursor.getString(cursor.getColumnIndex("Letter_Reference")));
			tangoDataObj.setLetter_RecevFromSubject(cursor.getString(cursor.getColumnIndex("Letter_RecevFromSubject")));
			tangoDataObj.setLetter_KeywordUse(cursor.getString(cursor.getColumnIndex("Letter_KeywordUse")));
			tangoDataObj.setLetter_LetterPostedOn(cursor.getString(cursor.getColumnIndex("Letter_LetterPostedOn")));
			tangoDataObj.setLetter_ExpectedDeliveryDate(cursor.getString(cursor.getColumnIndex("Letter_ExpectedDeliveryDate")));
			tangoDataObj.setLetter_UserMobileNo(cursor.getString(cursor.getColumnIndex("Letter_UserMobileNo")));
			tangoDataObj.setLetter_Address(cursor.getString(cursor.getColumnIndex("Letter_Address")));
			tangoDataObj.setLetter_SchoolName(cursor.getString(cursor.getColumnIndex("Letter_SchoolName")));
			tangoDataObj.setLetter_SchoolCode(cursor.getString(cursor.getColumnIndex("Letter_SchoolCode")));
			tangoDataObj.setLetter_SchoolUDISECode(cursor.getString(cursor.getColumnIndex("Letter_SchoolUDISECode")));
			tangoDataObj.setLetter_LetterTypeName(cursor.getString(cursor.getColumnIndex("Letter_LetterTypeName")));
			tangoDataObj.setPerson_Id(cursor.getString(cursor.getColumnIndex("Person_Id")));
			tangoDataObj.setLetter_LevelId(cursor.getString(cursor.getColumnIndex("Letter_LevelId")));
			tangoDataObj.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
			tangoDataObj.setLetter_SenderTicketResource(cursor.getString(cursor.getColumnIndex("Letter_SenderTicketResource")));
			tangoDataObj.setLetter_LevelName(cursor.getString(cursor.getColumnIndex("Letter_LevelName")));
			tangoDataObj.setLetter_DesignationId(cursor.getString(cursor.getColumnIndex("Letter_DesignationId")));
			tangoDataObj.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			
			// These five columns are looked up through MySQLiteHelper constants and are filled in
			// only by this method. Objects from the other two readers leave them unset.
			tangoDataObj.setLetter_DataSource(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Letter_DataSource)));
			tangoDataObj.setLetter_BlockName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Letter_BlockName)));
			tangoDataObj.setLetter_BlockCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Letter_BlockCode)));
			tangoDataObj.setLetter_DistrictName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Letter_DistrictName)));
			tangoDataObj.setLetter_DistrictCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Letter_DistrictCode)));
			
			employees.add(tangoDataObj);
			cursor.moveToNext();
		}
		cursor.close();
		return employees;
	}
    
	/**
	 * Returns one object filled from the letter table. When the table has several rows, the fields
	 * end up holding the last row the cursor visits. When it is empty, the method returns a new
	 * object with nothing set.
	 */
	@SuppressLint("Range") public T01_ELetterSurveyEntry get_ELetterSurveyEntryObject() {
			T01_ELetterSurveyEntry tangoDataObj =new T01_ELetterSurveyEntry();

		
		Cursor cursor = database
				.rawQuery(
						"select * from Tbl_T01_ELetterSurveyEntry",
						null);

		cursor.moveToFirst();
		// The same object is reused on every pass, so each row's values replace the previous
		// row's; there is no WHERE or ORDER BY, so which row comes last depends on SQLite's scan
		// order.
		while (!cursor.isAfterLast()) {
		
			tangoDataObj.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			tangoDataObj.setLetter_Id(cursor.getString(cursor.getColumnIndex("Letter_Id")));
			tangoDataObj.setLetter_SectionId(cursor.getString(cursor.getColumnIndex("Letter_SectionId")));
			tangoDataObj.setLetter_LetterNo(cursor.getString(cursor.getColumnIndex("Letter_LetterNo")));
			tangoDataObj.setLetter_ReceivedBy(cursor.getString(cursor.getColumnIndex("Letter_ReceivedBy")));
			tangoDataObj.setLetter_ReceivedOn(cursor.getString(cursor.getColumnIndex("Letter_ReceivedOn")));
			tangoDataObj.setLetter_ReceivedThrough(cursor.getString(cursor.getColumnIndex("Letter_ReceivedThrough")));
			tangoDataObj.setLetter_LetterDate(cursor.getString(cursor.getColumnIndex("Letter_LetterDate")));
			tangoDataObj.setLetter_ReferenceNo(cursor.getString(cursor.getColumnIndex("Letter_ReferenceNo")));
			tangoDataObj.setLetter_PriorityId(cursor.getString(cursor.getColumnIndex("Letter_PriorityId")));
			tangoDataObj.setLetter_Subject(cursor.getString(cursor.getColumnIndex("Letter_Subject")));
			tangoDataObj.setLetter_TotalPages(cursor.getString(cursor.getColumnIndex("Letter_TotalPages")));
			tangoDataObj.setLetter_Remarks(cursor.getString(cursor.getColumnIndex("Letter_Remarks")));
			tangoDataObj.setLetter_LetterType(cursor.getString(cursor.getColumnIndex("Letter_LetterType")));
			tangoDataObj.setLetter_AddedBy(cursor.getString(cursor.getColumnIndex("Letter_AddedBy")));
			tangoDataObj.setLetter_AddedOn(cursor.getString(cursor.getColumnIndex("Letter_AddedOn")));
			tangoDataObj.setLetter_Status(cursor.getString(cursor.getColumnIndex("Letter_Status")));
			tangoDataObj.setLetter_ReceivedFrom(cursor.getString(cursor.getColumnIndex("Letter_ReceivedFrom")));
			tangoDataObj.setLetter_GovType(cursor.getString(cursor.getColumnIndex("Letter_GovType")));
			tangoDataObj.setLetter_ReceiveFromDepartment(cursor.getString(cursor.getColumnIndex("Letter_ReceiveFromDepartment")));
			tangoDataObj.setLetter_District(cursor.getString(cursor.getColumnIndex("Letter_District")));
			tangoDataObj.setLetter_Designation(cursor.getString(cursor.getColumnIndex("Letter_Designation")));
			tangoDataObj.setLetter_ReceivedByName(cursor.getString(cursor.getColumnIndex("Letter_ReceivedByName")));
			tangoDataObj.setLetter_Summary(cursor.getString(cursor.getColumnIndex("Letter_Summary")));
			tangoDataObj.setLetter_Reference(cursor.getString(cursor.getColumnIndex("Letter_Reference")));
			tangoDataObj.setLetter_RecevFromSubject(cursor.getString(cursor.getColumnIndex("Letter_RecevFromSubject")));
			tangoDataObj.setLetter_KeywordUse(cursor.getString(cursor.getColumnIndex("Letter_KeywordUse")));
			tangoDataObj.setLetter_LetterPostedOn(cursor.getString(cursor.getColumnIndex("Letter_LetterPostedOn")));
			tangoDataObj.setLetter_ExpectedDeliveryDate(cursor.getString(cursor.getColumnIndex("Letter_ExpectedDeliveryDate")));
			tangoDataObj.setLetter_UserMobileNo(cursor.getString(cursor.getColumnIndex("Letter_UserMobileNo")));
			tangoDataObj.setLetter_Address(cursor.getString(cursor.getColumnIndex("Letter_Address")));
			tangoDataObj.setLetter_SchoolName(cursor.getString(cursor.getColumnIndex("Letter_SchoolName")));
			tangoDataObj.setLetter_SchoolCode(cursor.getString(cursor.getColumnIndex("Letter_SchoolCode")));
			tangoDataObj.setLetter_SchoolUDISECode(cursor.getString(cursor.getColumnIndex("Letter_SchoolUDISECode")));
			tangoDataObj.setLetter_LetterTypeName(cursor.getString(cursor.getColumnIndex("Letter_LetterTypeName")));
			tangoDataObj.setPerson_Id(cursor.getString(cursor.getColumnIndex("Person_Id")));
			tangoDataObj.setLetter_LevelId(cursor.getString(cursor.getColumnIndex("Letter_LevelId")));
			tangoDataObj.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
			tangoDataObj.setLetter_SenderTicketResource(cursor.getString(cursor.getColumnIndex("Letter_SenderTicketResource")));
			tangoDataObj.setLetter_LevelName(cursor.getString(cursor.getColumnIndex("Letter_LevelName")));
			tangoDataObj.setLetter_DesignationId(cursor.getString(cursor.getColumnIndex("Letter_DesignationId")));
			tangoDataObj.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			cursor.moveToNext();
		}
	
		cursor.close();
		return tangoDataObj;
	}
	
	/**
	 * A null where clause removes every letter row, synced or not.
	 */
	public long delete_Tbl_T01_ELetterSurveyEntry() {
		long result = database.delete("Tbl_T01_ELetterSurveyEntry", null, null);
		return result;
	}
	/**
	 * Stores one document record taken from the given object; the caller's object decides every
	 * column, including the sync flag.
	 */
	public long insert_Tbl_ELetterDocumentUpload(
			ELetterDocumentUpload eLetterDocumentUploadObj) {
		
		
		ContentValues values = new ContentValues();
		values.put("LetterDocument_DocTypeId",
				eLetterDocumentUploadObj.getLetterDocument_DocTypeId());
		values.put("LetterDocument_FileName",
				eLetterDocumentUploadObj.getLetterDocument_FileName());
		values.put("LetterDocument_ServerFilePath",
				eLetterDocumentUploadObj.getLetterDocument_ServerFilePath());
		values.put("LetterDocument_FileExtension", eLetterDocumentUploadObj.getLetterDocument_FileExtension());
		values.put("LetterDocument_PhysicalPath", eLetterDocumentUploadObj.getLetterDocument_PhysicalPath());
		values.put("LetterDocument_AddedBy", eLetterDocumentUploadObj.getLetterDocument_AddedBy());
		values.put("LetterDocument_FileSizeInMB", eLetterDocumentUploadObj.getLetterDocument_FileSizeInMB());
		values.put("LetterDocument_FileHashCode", eLetterDocumentUploadObj.getLetterDocument_FileHashCode());
		values.put("Letter_Id", eLetterDocumentUploadObj.getLetter_Id());
		values.put("AppVersion", eLetterDocumentUploadObj.getAppVersion());
		// The flag is written as given, so a document inserted with anything but the string
		// "false" is skipped by the filtered document read below.
		values.put(MySQLiteHelper.isSync, eLetterDocumentUploadObj.getIsSync());
		// Returns the new row id, or -1 if the insert fails.
		return database.insert("Tbl_ELetterDocumentUpload", null, values);
		
	}
	/**
	 * Marks letter rows as synced after a successful save. The match is on Letter_LetterNo, not
	 * Letter_Id, and only the isSync column changes.
	 */
	public long updateLetterIdAfterSaving(String LetterId, T01_ELetterSurveyEntry letterSurveyEntry) {
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.isSync,"true"); 	
		// Every row whose letter number equals LetterId is marked, so duplicates are all flagged
		// together. The return value is that row count, 0 when nothing matches.
		return database.update("Tbl_T01_ELetterSurveyEntry", values, "Letter_LetterNo =?",  new String[] { LetterId }); 
		
	}

	/**
	 * After upload, stamps the server file path and sets the sync flag on document rows selected
	 * by the old letter id.
	 */
	public long updateLetterIdofDocumentAfterSaving(String letterIdold, String letterIdNew, ELetterDocumentUpload eLetterDocumentUploadObj) {
		ContentValues values = new ContentValues();
		values.put("LetterDocument_ServerFilePath", eLetterDocumentUploadObj.getLetterDocument_ServerFilePath());
		values.put(MySQLiteHelper.isSync, "true");

		// All documents of that letter receive the same server path from the one object passed in.
		// The result is the number of rows updated.
		return database.update("Tbl_ELetterDocumentUpload", values, "Letter_Id =?",  new String[] { letterIdold });
		
	}
	
	/**
	 * Lists the documents stored for one letter. For example, Letter_Id "12" with TypeId ""
	 * returns all of that letter's documents, while TypeId "1" returns only those still flagged
	 * 'false'.
	 */
	@SuppressLint("Range") public List<ELetterDocumentUpload> get_Tbl_ELetterDocumentUpload(String Letter_Id, String TypeId) {
		
			List<ELetterDocumentUpload> documents=new ArrayList<ELetterDocumentUpload>();
			String selectQuery="" ;
			
			// a non-empty TypeId restricts the result to documents not yet synced
			if(TypeId!=null && !TypeId.equalsIgnoreCase("")){
				 // Column names in SQLite are case-insensitive, so issync here reaches the same
				 // column as the constant used elsewhere. As in the letter reader, a NULL flag
				 // does not match 'false'.
				 selectQuery = "select * from Tbl_ELetterDocumentUpload where Letter_Id=? AND issync='false'";				
			}
			else{
				 selectQuery = "select * from Tbl_ELetterDocumentUpload where Letter_Id=?";		
			}
			
			// String.valueOf turns a null Letter_Id into the text "null", so a null argument
			// matches only rows holding that literal string and otherwise yields an empty list.
			Cursor cursor = database
					.rawQuery(
							selectQuery,
							new String[] { String.valueOf(Letter_Id) });

			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				// A new object per row, so the list entries are independent.
				ELetterDocumentUpload eLetterDocumentUploadObj =new ELetterDocumentUpload();
				
				eLetterDocumentUploadObj.setLetterDocument_FileName(cursor.getString(cursor.getColumnIndex("LetterDocument_DocTypeId")));
				eLetterDocumentUploadObj.setLetterDocument_FileName(cursor.getString(cursor.getColumnIndex("LetterDocument_FileName")));
				eLetterDocumentUploadObj.setLetterDocument_ServerFilePath(cursor.getString(cursor.getColumnIndex("LetterDocument_ServerFilePath")));
				eLetterDocumentUploadObj.setLetterDocument_FileExtension(cursor.getString(cursor.getColumnIndex("LetterDocument_FileExtension")));
				eLetterDocumentUploadObj.setLetterDocument_PhysicalPath(cursor.getString(cursor.getColumnIndex("LetterDocument_PhysicalPath")));
				eLetterDocumentUploadObj.setLetterDocument_AddedBy(cursor.getString(cursor.getColumnIndex("LetterDocument_AddedBy")));
				eLetterDocumentUploadObj.setLetterDocument_FileSizeInMB(cursor.getString(cursor.getColumnIndex("LetterDocument_FileSizeInMB")));
				eLetterDocumentUploadObj.setLetterDocument_FileHashCode(cursor.getString(cursor.getColumnIndex("LetterDocument_FileHashCode")));
				eLetterDocumentUploadObj.setLetter_Id(cursor.getString(cursor.getColumnIndex("Letter_Id")));
				
				eLetterDocumentUploadObj.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
				// The sync flag is carried back onto the object, so callers can tell uploaded rows
				// from pending ones when the unfiltered query is used.
				eLetterDocumentUploadObj.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
				
				documents.add(eLetterDocumentUploadObj);
				cursor.moveToNext();
			}
		
			cursor.close();
		
		return documents;
		
	}
	

	/**
	 * Removes every stored document row for every letter.
	 */
	public long delete_Tbl_ELetterDocumentUpload() {
		long result = database.delete("Tbl_ELetterDocumentUpload",null, null);
		return result;
	}

	/**
	 * Writes the attendance id and sync fields onto the attendance row or rows that share the
	 * object's Common_Id. It returns the number of rows changed, 0 if none match.
	 */
	public long updateTblAttendanceAfterSavingDataNew(TblAttendance tblAttendance) {
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.Attendance_ID, tblAttendance.getAttendance_ID());
		values.put(MySQLiteHelper.IsDataSync, tblAttendance.getIsDataSync());
		values.put(MySQLiteHelper.DataSyncDate, tblAttendance.getIsDataSync());
		return database.update(MySQLiteHelper.tbl_Attendence, values, "Common_Id =?",  new String[] { tblAttendance.getCommon_Id()});
	}

	/**
	 * Counts the attendance rows for one class on one date. Callers can use a result above 0 to
	 * tell that attendance was already taken.
	 */
	public int CheckTodayAttedance(String classId, String attendenceDate) {
		String selectQuery="" ;
		selectQuery = "Select * from tbl_Attendence where ClassId=? AND AttendenceDate=? ";
		// Both values are bound as text. Each is compared exactly as given, so a null classId
		// becomes "null", and a date stored in a different format will not match.
		Cursor c = database.rawQuery(selectQuery,
				new String[] { String.valueOf(classId), String.valueOf(attendenceDate) });
		// The cursor is closed before returning, and only its row count is used, so the selected
		// columns do not matter.
		if (c != null) {
			int count = c.getCount();
			c.close();
			return count;
		}
		return 0;
	}

	/**
	 * Counts class-wise attendance rows for one class, date and edit value, returning 0 when none
	 * match.
	 */
	public int CheckTodayAttedanceEdittbl_ClassWiseAttendence(String cellListClassId, String dateDialog, int StudentAttenEditValue) {
		String selectQuery="" ;
		selectQuery = "Select * from tbl_ClassWiseAttendence where ClassId=? AND AttendenceDate=? AND StudentAttenEditValue=?";
		Cursor c = database.rawQuery(selectQuery,
				new String[] { String.valueOf(cellListClassId), String.valueOf(dateDialog), String.valueOf(StudentAttenEditValue) });
		if (c != null) {
			int count = c.getCount();
			c.close();
			return count;
		}
		return 0;
	}
}
