/*
 * Provides the SQLite reads and writes for teacher document verification records, their attached
 * document files, and question, answer and photo lookups in tbl_ForPhotoes,
 * tbl_KG_Renovation_Questionair and tbl_ForAnswer. Every method works through the single database
 * field, so that field must hold an open database before any call. Verification rows are inserted
 * with IsSync taken from the model, listed by person or sync flag, and later flagged "true" by
 * Common_Id once synced. Document rows are tied to a verification through VerificationID and to a
 * file through VerificationDocument_Name. Single-value lookups keep the last matching row and
 * return an empty default when nothing matches.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.KG_Renovation_Questionair;
import com.zennelio.Verification.tbl_TeacherDocumentVerification;
import com.zennelio.Verification.tbl_VerificationDocument;
import com.zennelio.tbl_NewKayakalpAnswer;
import com.zennelio.tbl_NewKayakalpEntry;
import com.zennelio.tbl_Photos;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TeacherDataSource {

	/**
	 * Handle shared by all methods below; nothing in this class opens or closes it.
	 */
	private SQLiteDatabase database;
	
	/**
	 * Copies every model field into a new row and returns the new row id, or -1 if SQLite rejects
	 * the insert. Column names must match the table exactly, including the Verifcation_Value1 and
	 * Verication_AddedOn spellings.
	 */
	public long insert_tbl_TeacherDocumentVerification(tbl_TeacherDocumentVerification verification){
		
		ContentValues cv = new ContentValues();
		cv.put("Verification_PersonID", verification.getVerification_PersonID());
		cv.put("Verification_LevelID", verification.getVerification_LevelID());
		cv.put("Verifcation_Value1", verification.getVerifcation_Value1());
		cv.put("Verification_value2", verification.getVerification_value2());
		cv.put("Verification_Value3", verification.getVerification_Value3());
		cv.put("Verification_Value4", verification.getVerification_Value4());
		cv.put("Verication_AddedOn", verification.getVerication_AddedOn());
		cv.put("Verification_SynchedOn", verification.getVerification_SynchedOn());
		cv.put("Verification_AddedBy", verification.getVerification_AddedBy());
		cv.put("Verification_IsActive", verification.getVerification_IsActive());
		cv.put("Verification_PresentSchoolcode", verification.getVerification_PresentSchoolcode());
		cv.put("Verification_ID", verification.getVerification_ID());
		cv.put("IsSync", verification.getIsSync());
		cv.put("DocumentType_ID", verification.getDocumentType_ID());
		
		return database.insert("tbl_TeacherDocumentVerification", null, cv);				
	}
	
	/**
	 * Rewrites all columns of the row(s) matching both the person id and the document type, so one
	 * person can hold one record per document type. The key columns are also rewritten with the
	 * same values, leaving the match unchanged. Returns the number of rows changed, 0 if no such
	 * record exists yet, which a caller can use to decide whether to insert instead.
	 */
	public long update_tbl_TeacherDocumentVerification1(tbl_TeacherDocumentVerification verification){
		
		ContentValues cv = new ContentValues();
		cv.put("Verification_PersonID", verification.getVerification_PersonID());
		cv.put("Verification_LevelID", verification.getVerification_LevelID());
		cv.put("Verifcation_Value1", verification.getVerifcation_Value1());
		cv.put("Verification_value2", verification.getVerification_value2());
		cv.put("Verification_Value3", verification.getVerification_Value3());
		cv.put("Verification_Value4", verification.getVerification_Value4());
		cv.put("Verication_AddedOn", verification.getVerication_AddedOn());
		cv.put("Verification_SynchedOn", verification.getVerification_SynchedOn());
		cv.put("Verification_AddedBy", verification.getVerification_AddedBy());
		cv.put("Verification_IsActive", verification.getVerification_IsActive());
		cv.put("Verification_PresentSchoolcode", verification.getVerification_PresentSchoolcode());
		cv.put("Verification_ID", verification.getVerification_ID());
		cv.put("IsSync", verification.getIsSync());
		cv.put("DocumentType_ID", verification.getDocumentType_ID());
		return database.update("tbl_TeacherDocumentVerification", cv, "Verification_PersonID =? and DocumentType_ID =?",  new String[] { verification.getVerification_PersonID(), verification.getDocumentType_ID() });				
	}
	
	/**
	 * Returns the Common_Id of the person's record for one document type, or an empty string when
	 * there is none.
	 */
	public String getDataFromtbl_TeacherDocumentVerification(String strVerification_PersonID, String strDocumentType_ID){
		String returnValue = "";
		
		String countQuery = "select " + "Common_Id" + " from "  + "tbl_TeacherDocumentVerification" + 
				  " where " + "Verification_PersonID" + " = ? and DocumentType_ID = ?";
		// String.valueOf on a null argument yields the text "null", so a null id searches for that
		// literal rather than for SQL NULL.
		Cursor c = database.rawQuery(countQuery, new String[] { String.valueOf(strVerification_PersonID), String.valueOf(strDocumentType_ID) });
		c.moveToFirst();
		
		// Each pass overwrites returnValue, so with several matching rows the last one the cursor
		// returns wins.
		while (!c.isAfterLast()) {
			returnValue = c.getString(0);			
			c.moveToNext();
		}
				
		c.close();
		
		return returnValue;		
	}
	
	/**
	 * Returns every verification row for the person, across all document types and sync states.
	 */
	public List<tbl_TeacherDocumentVerification> getListOftbl_TeacherDocumentVerificationIsAvail(String strVerification_PersonID, String strDocumentType_ID) {
		
		List<tbl_TeacherDocumentVerification> list = new ArrayList<tbl_TeacherDocumentVerification>();
		try{			
			String countQuery = "select  *  from  " + "tbl_TeacherDocumentVerification" + " where " + "Verification_PersonID" + " = ?"; 
			Cursor c = database.rawQuery(countQuery, new String[] { String.valueOf(strVerification_PersonID) });
			c.moveToFirst();
		
			while (!c.isAfterLast()) {
				tbl_TeacherDocumentVerification info=new tbl_TeacherDocumentVerification();
				info.setCommonId(c.getString(c.getColumnIndex("Common_Id")));
				info.setVerification_PersonID(c.getString(c.getColumnIndex("Verification_PersonID")));
				info.setVerification_LevelID(c.getString(c.getColumnIndex("Verification_LevelID")));			
				info.setVerifcation_Value1(c.getString(c.getColumnIndex("Verifcation_Value1")));
				info.setVerification_value2(c.getString(c.getColumnIndex("Verification_value2")));
				info.setVerification_Value3(c.getString(c.getColumnIndex("Verification_Value3")));
				info.setVerification_Value4(c.getString(c.getColumnIndex("Verification_Value4")));
				info.setVerication_AddedOn(c.getString(c.getColumnIndex("Verication_AddedOn")));
				info.setVerification_SynchedOn(c.getString(c.getColumnIndex("Verification_SynchedOn")));
				info.setVerification_AddedBy(c.getString(c.getColumnIndex("Verification_AddedBy")));
				info.setVerification_IsActive(c.getString(c.getColumnIndex("Verification_IsActive")));
				info.setVerification_PresentSchoolcode(c.getString(c.getColumnIndex("Verification_PresentSchoolcode")));
				// Verification_ID is filled from Common_Id, not from the stored Verification_ID
				// column; the mark-as-synced update keyed on Common_Id depends on this.
				info.setVerification_ID(c.getString(c.getColumnIndex("Common_Id")));
				info.setIsSync(c.getString(c.getColumnIndex("IsSync")));
				info.setDocumentType_ID(c.getString(c.getColumnIndex("DocumentType_ID")));
  	 
				list.add(info);
				c.moveToNext();
			}
		
			c.close();
		}
		catch(Exception e){
			Log.e("error", e.getMessage());
		}
		
		return list;
	}
	
	/**
	 * Lists rows whose IsSync text equals the argument; elsewhere the flag is written as "true"
	 * once synced and queried as 'false' while pending.
	 */
	public List<tbl_TeacherDocumentVerification> getListOftbl_TeacherDocumentVerification(String IsSync) {
		
		List<tbl_TeacherDocumentVerification> list = new ArrayList<tbl_TeacherDocumentVerification>();
		try{
			
			String countQuery = "select  *  from  " + "tbl_TeacherDocumentVerification" + " where IsSync = ?"; 
			Cursor c = database.rawQuery(countQuery, new String[] { String.valueOf(IsSync) });
			c.moveToFirst();
		
			while (!c.isAfterLast()) {
				tbl_TeacherDocumentVerification info=new tbl_TeacherDocumentVerification();
				info.setCommonId(c.getString(c.getColumnIndex("Common_Id")));
				// Same Common_Id to Verification_ID mapping as above, so objects from this list
				// can be passed straight to the mark-as-synced update.
				info.setVerification_ID(c.getString(c.getColumnIndex("Common_Id")));
				info.setVerification_PersonID(c.getString(c.getColumnIndex("Verification_PersonID")));
				info.setVerification_LevelID(c.getString(c.getColumnIndex("Verification_LevelID")));			
				info.setVerifcation_Value1(c.getString(c.getColumnIndex("Verifcation_Value1")));
				info.setVerification_value2(c.getString(c.getColumnIndex("Verification_value2")));
				info.setVerification_Value3(c.getString(c.getColumnIndex("Verification_Value3")));
				info.setVerification_Value4(c.getString(c.getColumnIndex("Verification_Value4")));
				info.setVerication_AddedOn(c.getString(c.getColumnIndex("Verication_AddedOn")));
				info.setVerification_SynchedOn(c.getString(c.getColumnIndex("Verification_SynchedOn")));
				info.setVerification_AddedBy(c.getString(c.getColumnIndex("Verification_AddedBy")));
				info.setVerification_IsActive(c.getString(c.getColumnIndex("Verification_IsActive")));
				info.setVerification_PresentSchoolcode(c.getString(c.getColumnIndex("Verification_PresentSchoolcode")));
				info.setIsSync(c.getString(c.getColumnIndex("IsSync")));
				info.setDocumentType_ID(c.getString(c.getColumnIndex("DocumentType_ID")));
  	 
				list.add(info);
				c.moveToNext();
			}
		
			c.close();
		}
		catch(Exception e){
			Log.e("error", e.getMessage());
		}
		
		return list;
	}
	
	
	/**
	 * Marks one verification row as synced by setting IsSync to "true", matching Common_Id against
	 * the model's Verification_ID. Returns the number of rows changed; 0 means no row had that id.
	 */
	public long update_tbl_TeacherDocumentVerification(tbl_TeacherDocumentVerification verification){
		
		ContentValues cv = new ContentValues();	
		cv.put("IsSync", "true");		
		return database.update("tbl_TeacherDocumentVerification", cv, "Common_Id =?",  new String[] { verification.getVerification_ID() });				
	}
	
	/*For tbl_VerificationDocument table  */
	
	public long insert_tbl_VerificationDocument(tbl_VerificationDocument document){
		
		// Adds one file record for a verification; VerificationID links it to the parent
		// verification and VerificationDocument_Name identifies the file.
		ContentValues cv = new ContentValues();
		
		cv.put("DocumentType_ID", document.getDocumentType_ID());
		cv.put("VerificationID", document.getVerificationID());
		cv.put("VerificationDocument_Name", document.getVerificationDocument_Name());
		cv.put("VerificationDocument_Path", document.getVerificationDocument_Path());
		cv.put("VerificationDocument_FileSize", document.getVerificationDocument_FileSize());
		cv.put("VerificationDocument_ClickedAt", document.getVerificationDocument_ClickedAt());
		cv.put("VerificationDocument_SynchedON", document.getVerificationDocument_SynchedON());
		cv.put("IsSync", document.getIsSync());
		
		return database.insert("tbl_VerificationDocument", null, cv);				
	}
	
	/**
	 * Counts rows carrying this file name; 0 means the file is not recorded yet, and more than 1
	 * means it is recorded under several verifications.
	 */
	public int getFiletbl_VerificationDocument(String VerificationDocument_Name) {
		String countQuery = "select  *  from  " + "tbl_VerificationDocument" + " where " + "VerificationDocument_Name" + " = ?";
		Cursor c = database.rawQuery(countQuery, new String[] { String.valueOf(VerificationDocument_Name) });
		int count = c.getCount();
		c.close();
		return count;
	}
	
	/**
	 * Returns the document type of the file records for a verification, taking the last row read
	 * when several match, or an empty string when none exist.
	 */
	public String geDocumentTypeId(String verificationId){
		String returnValue = "";
		
		String countQuery = "select " + "DocumentType_ID" + " from "  + "tbl_VerificationDocument" + 
				  " where " + "VerificationID" + " = ?";
		Cursor c = database.rawQuery(countQuery, new String[] { String.valueOf(verificationId) });
		c.moveToFirst();
		
		while (!c.isAfterLast()) {
			returnValue = c.getString(0);			
			c.moveToNext();
		}
				
		c.close();
		
		return returnValue;		
	}
	
	/**
	 * Moves one verification row to another document type, but only when both its Common_Id and
	 * its person id match, so a wrong person id changes nothing.
	 */
	public long update_tbl_TeacherDocumentVerification_DocumemtTypeId(String docuemntTypeId, String commonId, String teachersId){
		
		ContentValues cv = new ContentValues();	
		cv.put("DocumentType_ID", docuemntTypeId);
		return database.update("tbl_TeacherDocumentVerification", cv, "Common_Id =? and Verification_PersonID =?",  new String[] {commonId, teachersId});				
	}
	
	/**
	 * Removes the person's verification rows for one document type; the matching file rows must be
	 * removed separately with the next method.
	 */
	public long delete_tbl_TeacherDocumentVerification_DocumemtTypeId(String docuemntTypeId, String teachersId){
		return database.delete("tbl_TeacherDocumentVerification", "DocumentType_ID =? and Verification_PersonID =?",  new String[] { docuemntTypeId, teachersId });
	}
	
	/**
	 * Removes file records of one document type under one verification; returns the count deleted.
	 */
	public long delete_tbl_VerificationDocument_DocumemtTypeId(String docuemntTypeId, String verificationId){
		return database.delete("tbl_VerificationDocument", "DocumentType_ID =? and VerificationID =?",  new String[] { docuemntTypeId, verificationId });
	}
	
	
	/**
	 * Overwrites a file record found by VerificationID plus file name; the key values are written
	 * back unchanged, so renaming a file cannot be done through this method.
	 */
	public long update_tbl_VerificationDocument(tbl_VerificationDocument document){
		
		ContentValues cv = new ContentValues();
		
		cv.put("DocumentType_ID", document.getDocumentType_ID());
		cv.put("VerificationID", document.getVerificationID());
		cv.put("VerificationDocument_Name", document.getVerificationDocument_Name());
		cv.put("VerificationDocument_Path", document.getVerificationDocument_Path());
		cv.put("VerificationDocument_FileSize", document.getVerificationDocument_FileSize());
		cv.put("VerificationDocument_ClickedAt", document.getVerificationDocument_ClickedAt());
		cv.put("VerificationDocument_SynchedON", document.getVerificationDocument_SynchedON());
		cv.put("IsSync", document.getIsSync());
		
		return database.update("tbl_VerificationDocument", cv, "VerificationID =? and VerificationDocument_Name =?",  new String[] { document.getVerificationID(), document.getVerificationDocument_Name() });				
	}
	
	/**
	 * Lists all file records attached to one verification, with the same log-and-return-partial
	 * behaviour on errors as the verification lists.
	 */
	public List<tbl_VerificationDocument> getListOftbl_VerificationDocument(String VerificationId) {
		
		List<tbl_VerificationDocument> list = new ArrayList<tbl_VerificationDocument>();
		try{
			
			String countQuery = "select  *  from  " + "tbl_VerificationDocument" + " where VerificationID = ?"; 
			Cursor c = database.rawQuery(countQuery, new String[] { String.valueOf(VerificationId) });
			c.moveToFirst();
		
			while (!c.isAfterLast()) {
				tbl_VerificationDocument info=new tbl_VerificationDocument();
				info.setDocumentType_ID(c.getString(c.getColumnIndex("DocumentType_ID")));
				info.setVerificationID(c.getString(c.getColumnIndex("VerificationID")));
				info.setVerificationDocument_Name(c.getString(c.getColumnIndex("VerificationDocument_Name")));			
				info.setVerificationDocument_Path(c.getString(c.getColumnIndex("VerificationDocument_Path")));
				info.setVerificationDocument_FileSize(c.getString(c.getColumnIndex("VerificationDocument_FileSize")));				
				info.setVerificationDocument_ClickedAt(c.getString(c.getColumnIndex("VerificationDocument_ClickedAt")));
				info.setVerificationDocument_SynchedON(c.getString(c.getColumnIndex("VerificationDocument_SynchedON")));
				info.setIsSync(c.getString(c.getColumnIndex("IsSync")));
  	 
				list.add(info);
				c.moveToNext();
			}
		
			c.close();
		}
		catch(Exception e){
			Log.e("error", e.getMessage());
		}
		
		return list;
	}
	
	/**
	 * Lists file records of one document type across every verification.
	 */
	public List<tbl_VerificationDocument> getListOftbl_VerificationDocumentAccordingDocumentId(String strDocumentId) {
		
		List<tbl_VerificationDocument> list = new ArrayList<tbl_VerificationDocument>();
		try{
			
			String countQuery = "select  *  from  " + "tbl_VerificationDocument" + " where DocumentType_ID = ?"; 
			Cursor c = database.rawQuery(countQuery, new String[] { String.valueOf(strDocumentId) });
			c.moveToFirst();
		
			while (!c.isAfterLast()) {
				tbl_VerificationDocument info=new tbl_VerificationDocument();
				info.setDocumentType_ID(c.getString(c.getColumnIndex("DocumentType_ID")));
				info.setVerificationID(c.getString(c.getColumnIndex("VerificationID")));
				info.setVerificationDocument_Name(c.getString(c.getColumnIndex("VerificationDocument_Name")));			
				info.setVerificationDocument_Path(c.getString(c.getColumnIndex("VerificationDocument_Path")));
				info.setVerificationDocument_FileSize(c.getString(c.getColumnIndex("VerificationDocument_FileSize")));				
				info.setVerificationDocument_ClickedAt(c.getString(c.getColumnIndex("VerificationDocument_ClickedAt")));
				info.setVerificationDocument_SynchedON(c.getString(c.getColumnIndex("VerificationDocument_SynchedON")));
				info.setIsSync(c.getString(c.getColumnIndex("IsSync")));
  	 
				list.add(info);
				c.moveToNext();
			}
		
			c.close();
		}
		catch(Exception e){
			Log.e("error", e.getMessage());
		}
		
		return list;
	}
	
	/**
	 * Deletes every file record under the given id, matched against VerificationID.
	 */
	public long deletetbl_VerificationDocument(String strPersonID){
		return database.delete("tbl_VerificationDocument", "VerificationID =?",  new String[] { strPersonID });
	}
	
	/**
	 * Deletes by file name alone, so identically named files under different verifications are all
	 * removed.
	 */
	public long deletetbl_VerificationDocumentByFileName(String strfileName){
		return database.delete("tbl_VerificationDocument", "VerificationDocument_Name =?",  new String[] { strfileName });
	}
	
	/**
	 * Despite its name this overload touches tbl_VerificationDocument, flagging every file under
	 * the document's VerificationID as synced in one update.
	 */
	public long update_tbl_TeacherDocumentVerification(tbl_VerificationDocument document){
		
		ContentValues cv = new ContentValues();	
		cv.put("IsSync", "true");		
		return database.update("tbl_VerificationDocument", cv, "VerificationID =?",  new String[] { document.getVerificationID() });				
	}
	
	/**
	 * Rewrites the stored path of one file as folder plus "/" plus name, for example "/docs" and
	 * "a.jpg" give "/docs/a.jpg". Both folderPath and filename must be non-null, since concat
	 * throws on null. Returns the number of rows changed, 0 if no record has that id and name.
	 */
	public long updatetbl_VerificationDocument(String folderPath,String verificationID,String filename) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
		String formattedDate = sdf.format(new Date());
		
		ContentValues values = new ContentValues();
		values.put("VerificationDocument_Path", folderPath.concat("/").concat(filename));
		String[] whereArgs = new String[2];
		whereArgs[0] = verificationID;  // Value of 'VerificationID'
		whereArgs[1] = filename;  // Value of 'VerificationDocument_Name'
				
		long returnValue = database.update("tbl_VerificationDocument", values, "VerificationID=?  and VerificationDocument_Name=? ", whereArgs); 

		return returnValue;
	}
	
	/**
	 * A delete with no where clause removes all rows of the table.
	 */
	public long Delete_tbl_TeacherDocumentVerification(){
		
		return database.delete("tbl_TeacherDocumentVerification", null, null);
	}
	
	/**
	 * Clears all file records without touching the verification table.
	 */
	public long Delete_tbl_VerificationDocument(){
		
		return database.delete("tbl_VerificationDocument", null, null);
	}
	
	/**
	 * Returns only the teacher's rows still marked unsynced, i.e. the records that still need
	 * uploading.
	 */
	public List<tbl_TeacherDocumentVerification> getListOftbl_TeacherDocumentVerificationAccordingToTeacher(String strTeacherId) {
		
		List<tbl_TeacherDocumentVerification> list = new ArrayList<tbl_TeacherDocumentVerification>();
		try{									
			// The 'false' literal is compared as text, so rows whose IsSync holds any other
			// spelling or NULL are left out.
			String countQuery = "select  *  from  " + "tbl_TeacherDocumentVerification" + " where IsSync = 'false' and " + "Verification_PersonID" + " = ?"; 
			Cursor c = database.rawQuery(countQuery, new String[] { String.valueOf(strTeacherId) });
			c.moveToFirst();
		
			while (!c.isAfterLast()) {
				tbl_TeacherDocumentVerification info=new tbl_TeacherDocumentVerification();
				info.setCommonId(c.getString(c.getColumnIndex("Common_Id")));
				info.setVerification_ID(c.getString(c.getColumnIndex("Common_Id")));
				info.setVerification_PersonID(c.getString(c.getColumnIndex("Verification_PersonID")));
				info.setVerification_LevelID(c.getString(c.getColumnIndex("Verification_LevelID")));			
				info.setVerifcation_Value1(c.getString(c.getColumnIndex("Verifcation_Value1")));
				info.setVerification_value2(c.getString(c.getColumnIndex("Verification_value2")));
				info.setVerification_Value3(c.getString(c.getColumnIndex("Verification_Value3")));
				info.setVerification_Value4(c.getString(c.getColumnIndex("Verification_Value4")));
				info.setVerication_AddedOn(c.getString(c.getColumnIndex("Verication_AddedOn")));
				info.setVerification_SynchedOn(c.getString(c.getColumnIndex("Verification_SynchedOn")));
				info.setVerification_AddedBy(c.getString(c.getColumnIndex("Verification_AddedBy")));
				info.setVerification_IsActive(c.getString(c.getColumnIndex("Verification_IsActive")));
				info.setVerification_PresentSchoolcode(c.getString(c.getColumnIndex("Verification_PresentSchoolcode")));
				info.setIsSync(c.getString(c.getColumnIndex("IsSync")));
				info.setDocumentType_ID(c.getString(c.getColumnIndex("DocumentType_ID")));
  	 
				list.add(info);
				c.moveToNext();
			}
		
			c.close();
		}
		catch(Exception e){
			Log.e("error", e.getMessage());
		}
		
		return list;
	}

	/**
	 * Collects each question number once for an answer sheet, counting only photos whose
	 * NewKayakalpPhoto_IsValid is '0'.
	 */
	public List<String> getAllQuestionNo(String strAnswerSheetNo) {
		List<String> listQuestions = new ArrayList<>();

		String countQuery = "select distinct(QuestionNo) from tbl_ForPhotoes where NewKayakalpPhoto_IsValid = '0' and AnswerSheetNo = ?";
		Cursor c = database.rawQuery(countQuery, new String[] { String.valueOf(strAnswerSheetNo) });
		c.moveToFirst();

		while (!c.isAfterLast()) {
			listQuestions.add(c.getString(0));
			c.moveToNext();
		}

		c.close();

		return listQuestions;
	}

	/**
	 * Loads the question whose KGK_ID equals the given number; the last matching row wins, and
	 * when none matches an empty object with no fields set is returned.
	 */
	public KG_Renovation_Questionair getKG_Renovation_QuestionairAccToQuestionNo(String strQuestionNo){

		KG_Renovation_Questionair info = new KG_Renovation_Questionair();

		String countQuery = "select * from tbl_KG_Renovation_Questionair where KGK_ID = ?";

		Cursor c = database.rawQuery(countQuery, new String[] { String.valueOf(strQuestionNo) });
		c.moveToFirst();

		while (!c.isAfterLast()) {
			info.setCommon_Id(c.getString(c.getColumnIndex("Common_Id")));
			info.setKGK_AnswerMode(c.getString(c.getColumnIndex("KGK_AnswerMode")));
			info.setKGK_EffectiveFrom(c.getString(c.getColumnIndex("KGK_EffectiveFrom")));
			info.setKGK_EffectiveTill(c.getString(c.getColumnIndex("KGK_EffectiveTill")));
			info.setKGK_ID(c.getString(c.getColumnIndex("KGK_ID")));
			info.setKGK_Indicator(c.getString(c.getColumnIndex("KGK_Indicator")));
			info.setKGK_IsActive(c.getString(c.getColumnIndex("KGK_IsActive")));
			info.setKGK_IsNew(c.getString(c.getColumnIndex("KGK_IsNew")));
			info.setKGK_IsPhoto(c.getString(c.getColumnIndex("KGK_IsPhoto")));
			info.setKGK_IsRemark(c.getString(c.getColumnIndex("KGK_IsRemark")));

			// A NULL financial-source column is turned into "0" so callers can compare the value
			// without a null check.
			info.setNkayakalp_IsFinancialSource(c.getString(c.getColumnIndex("Nkayakalp_IsFinancialSource")) == null  ? "0" : c.getString(c.getColumnIndex("Nkayakalp_IsFinancialSource")));

			c.moveToNext();
		}

		c.close();

		return info;
	}

	/**
	 * Looks up the answer stored for one question on the entry's sheet, using the entry's
	 * NewKayakalpAns_EntryID as AnswerSheetNo.
	 */
	public tbl_NewKayakalpAnswer getQuestionairOfKGRenovationForReportAccordingToQuestionId(tbl_NewKayakalpEntry entry,String strQuestionNo){

		List<tbl_NewKayakalpAnswer> list = new ArrayList<tbl_NewKayakalpAnswer>();
		tbl_NewKayakalpAnswer info = new tbl_NewKayakalpAnswer();

		String countQuery = "select * from tbl_ForAnswer where AnswerSheetNo = ? and QuestionNo = ?";

		Cursor c = database.rawQuery(countQuery, new String[] { String.valueOf(entry.getNewKayakalpAns_EntryID()), String.valueOf(strQuestionNo) });
		c.moveToFirst();

		// All rows are written into the same info object, so the returned answer holds the last
		// matching row's values, or no values at all when nothing matches.
		while (!c.isAfterLast()) {

			info.setNewKayakalpAns_EntryID(c.getString(c.getColumnIndex("AnswerSheetNo")));
			info.setOtherDetails(c.getString(c.getColumnIndex("Other_Details")));
			info.setNewKayakalpAns_Remark(c.getString(c.getColumnIndex("Remarks")));

			info.setNewKayakalpAns_IndicatorID(c.getString(c.getColumnIndex("QuestionNo")));
			info.setNewKayakalpAns_Answer(c.getString(c.getColumnIndex("Ques_Answer")));
			info.setIndicator_OptionID(c.getString(c.getColumnIndex("Indicator_OptionID")));
			info.setIndicator_OptionofOptionID(c.getString(c.getColumnIndex("OptionOfOption_ID")));

			list.add(info);
			c.moveToNext();
		}

		c.close();

		return info;
	}

	/**
	 * Deletes every photo row for the photo's question and answer sheet, not just the one photo
	 * passed in; returns how many rows were removed.
	 */
	public long Delete_photoAvaliableForKGRenovationForReject(tbl_Photos photo) {

		return database.delete("tbl_ForPhotoes", "QuestionNo =? and AnswerSheetNo =?",  new String[] { photo.getQuestionNo(), photo.getAnswerSheetNo() });
	}
}
