/*
 * Provides the SQLite reads and writes for an answer-sheet form: one sheet row per school in
 * tbl_ITRTFAnswer, its per-question answers, the photos linked to an answer, and two nested option
 * lookup tables. Every method works through the shared database handle. Writes build
 * ContentValues, reads bind ? parameters, and each cursor row is mapped onto the matching tbl_
 * model object. Question rows are linked to their sheet through ITRTF_ASheetID, so a sheet is
 * written first and its answers are read, filtered and deleted by that ID. The IsSync column
 * selects which sheets get_tbl_ITRTFAnswer returns, and a separate update rewrites only that flag.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFAnswer;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFOptionofOption;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFPhoto;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFQuestionAnswer;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFSuboptionOfOptionofOption;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
	/**
	 * Shared handle used by every method here. It must be non-null and open before any call,
	 * because no method checks it and each would throw a NullPointerException otherwise.
	 */
	private SQLiteDatabase database;

	/**
	 * Inserts one sheet row and returns the row ID from SQLiteDatabase.insert, which is -1 when
	 * the insert fails, for example on a constraint violation. Common_Id is never written here, so
	 * its value comes from the table's own definition. Every other column is copied from the
	 * getters as given, nulls included.
	 */
	public long insert_tbl_ITRTFAnswer(tbl_ITRTFAnswer tbl) {
		ContentValues values = new ContentValues();
		values.put("ITRTF_AnswerID", tbl.getITRTF_AnswerID());
		values.put("ITRTF_SchoolCode", tbl.getITRTF_SchoolCode());
		values.put("ITRTF_DistrictCode", tbl.getITRTF_DistrictCode());
		values.put("ITRTF_BlockCode", tbl.getITRTF_BlockCode());
		values.put("ITRTF_BDOName", tbl.getITRTF_BDOName());
		values.put("ITRTF_BDOMNo", tbl.getITRTF_BDOMNo());
		values.put("IsSync", tbl.getIsSync());
		values.put("ITRTF_UDICECODE", tbl.getITRTF_UDICECODE());
		values.put("ITRTF_PrincipalName", tbl.getITRTF_PrincipalName());
		values.put("ITRTF_PrincipalMNo", tbl.getITRTF_PrincipalMNo());
		values.put("ITRTF_IsActive", tbl.getITRTF_IsActive());
		values.put("ITRTF_AddedON", tbl.getITRTF_AddedON());
		values.put("ITRTF_SunchedOn", tbl.getITRTF_SunchedOn());
 		values.put("ITRTF_AddedBy", tbl.getITRTF_AddedBy());
 		values.put("App_VersionNo", tbl.getApp_VersionNo());
		
		
		long newRowId = database.insert("tbl_ITRTFAnswer", null, values);
		return newRowId;
	}

	/**
	 * Counts rows whose ITRTF_AnswerID equals the given ID. A result of 0 means no such sheet
	 * exists, and anything above 0 means at least one does. String.valueOf turns a null argument
	 * into the text "null", so a null ID only matches a stored "null" string.
	 */
	public int getAnswerSheetAvailable_tbl_ITRTFAnswer(String ITRTFAnswerID) {
		String query = "select * from tbl_ITRTFAnswer where ITRTF_AnswerID = ?";
 		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(ITRTFAnswerID) });
		int count = cursor.getCount();
		
		return count;
	}

	/**
	 * Rewrites every column of the sheet whose ITRTF_AnswerID matches tbl's, including the ID
	 * itself with the same value. Returns the number of rows changed. That is 0 when no such sheet
	 * exists, and in that case nothing is inserted.
	 */
	public long update_tbl_ITRTFAnswer(tbl_ITRTFAnswer tbl) {

		ContentValues values = new ContentValues();
 		values.put("ITRTF_AnswerID", tbl.getITRTF_AnswerID());
		values.put("ITRTF_SchoolCode", tbl.getITRTF_SchoolCode());
		values.put("ITRTF_DistrictCode", tbl.getITRTF_DistrictCode());
		values.put("ITRTF_BlockCode", tbl.getITRTF_BlockCode());
		values.put("ITRTF_BDOName", tbl.getITRTF_BDOName());
		values.put("ITRTF_BDOMNo", tbl.getITRTF_BDOMNo());
		values.put("IsSync", tbl.getIsSync());
		values.put("ITRTF_UDICECODE", tbl.getITRTF_UDICECODE());
		values.put("ITRTF_PrincipalName", tbl.getITRTF_PrincipalName());
		values.put("ITRTF_PrincipalMNo", tbl.getITRTF_PrincipalMNo());
		values.put("ITRTF_IsActive", tbl.getITRTF_IsActive());
		values.put("ITRTF_AddedON", tbl.getITRTF_AddedON());
		values.put("ITRTF_SunchedOn", tbl.getITRTF_SunchedOn());
 		values.put("ITRTF_AddedBy", tbl.getITRTF_AddedBy());
 		values.put("App_VersionNo", tbl.getApp_VersionNo());
		
		
		String selection = "ITRTF_AnswerID =?";
		String[] selectionArgs = { tbl.getITRTF_AnswerID() };
		int count = database.update("tbl_ITRTFAnswer", values, selection,
				selectionArgs);

		return count;
	}

	/**
	 * Stores one question answer. Both ITRTF_ASheetID and ITRTF_AnswerID receive
	 * getITRTF_AnswerID(), so the column that links the row to its sheet holds the answer ID. The
	 * reads and the delete below all filter on ITRTF_ASheetID and find the row by that same value.
	 * Returns the new row ID, or -1 on failure.
	 */
	public long insert_tbl_ITRTFQuestionAnswer(tbl_ITRTFQuestionAnswer tbl) {
		ContentValues values = new ContentValues();
 
		values.put("ITRTF_ASheetID", tbl.getITRTF_AnswerID());
		values.put("ITRTF_AnswerID", tbl.getITRTF_AnswerID());
		values.put("ITRTF_QuestionID", tbl.getITRTF_QuestionID());
		values.put("ITRTF_AnswerText", tbl.getITRTF_AnswerText());
		values.put("ITRTF_OptionID", tbl.getITRTF_OptionID());
		values.put("ITRTF_OptionofOptionID", tbl.getITRTF_OptionofOptionID());
		values.put("ITRTF_IsActive", tbl.getITRTF_IsActive());
		values.put("ITRTF_SubOptionText", tbl.getITRTF_SubOptionText());
 		
		long newRowId = database.insert("tbl_ITRTFQuestionAnswer", null, values);
		return newRowId;
	}
	
	/**
	 * Removes every question-answer row whose ITRTF_ASheetID equals the argument, so all answers
	 * of one sheet go at once. Returns the number of rows removed, which is 0 if the sheet had
	 * none.
	 */
	public long delete_tbl_ITRTFQuestionAnswer(String QUesitonID) {
		String selection = "ITRTF_ASheetID =?";
		String[] selectionArgs = { QUesitonID };
		int delete = database.delete("tbl_ITRTFQuestionAnswer", selection,
				selectionArgs);
		return delete;
		}
	
	
	/**
	 * Returns the largest Common_Id in the named table. The name is placed straight into the SQL
	 * text rather than bound, so it must be the exact name of a table with a Common_Id column, or
	 * rawQuery throws. An aggregate without GROUP BY always yields exactly one row, so moveToFirst
	 * lands on a row even for an empty table.
	 */
	public int getMaxCountForITRTF(String table_Name){
		  String query = "select max(Common_Id) from "+table_Name+"" ;		  
		  Cursor cursor = database.rawQuery(query, null);
		  cursor.moveToFirst();
		  int count = cursor.getInt(0); 
		  return count;
		 }
	
	/**
	 * Loads every sheet whose IsSync column equals the given text. The loop starts with
	 * moveToFirst and stops at isAfterLast, visiting each row once. On an empty result moveToFirst
	 * leaves the cursor after the last row, so the loop never runs and an empty list is returned.
	 */
	public List<tbl_ITRTFAnswer> get_tbl_ITRTFAnswer(String Issync) {
		List<tbl_ITRTFAnswer> tbl_ITRTFAnswers = new ArrayList<tbl_ITRTFAnswer>();
 		String query = "select * from tbl_ITRTFAnswer where IsSync = ?";
 		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(Issync) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_ITRTFAnswer tbl_Students = new tbl_ITRTFAnswer();
			tbl_Students.setCommon_Id(cursor.getString(cursor
					.getColumnIndex("Common_Id")));
			tbl_Students.setITRTF_AnswerID(cursor.getString(cursor.getColumnIndex("ITRTF_AnswerID")));
			tbl_Students.setITRTF_SchoolCode(cursor.getString(cursor.getColumnIndex("ITRTF_SchoolCode")));
			tbl_Students.setITRTF_DistrictCode(cursor.getString(cursor.getColumnIndex("ITRTF_DistrictCode")));
			tbl_Students.setITRTF_BlockCode(cursor.getString(cursor.getColumnIndex("ITRTF_BlockCode")));
			// The BDO name and principal name are the only sheet fields changed on the way out. A
			// null column becomes an empty string, and any other value is passed through
			// base64Encode, so callers receive that output rather than the stored text. All other
			// fields are copied raw and may be null.
			String BDONAME =  ""; 
			 
			if(cursor.getString(cursor.getColumnIndex("ITRTF_BDOName"))==null){
			 BDONAME =  ""; 	
				
			}
			else{
				BDONAME = TeacherDataSource.base64Encode(cursor.getString(cursor.getColumnIndex("ITRTF_BDOName")));
			}
			
			 tbl_Students.setITRTF_BDOName(BDONAME);
			tbl_Students.setITRTF_BDOMNo(cursor.getString(cursor.getColumnIndex("ITRTF_BDOMNo")));
			tbl_Students.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
			tbl_Students.setITRTF_UDICECODE(cursor.getString(cursor.getColumnIndex("ITRTF_UDICECODE")));
			String ITRTF_PrincipalName = "";
			if(cursor.getString(cursor.getColumnIndex("ITRTF_PrincipalName"))!=null){
				ITRTF_PrincipalName =  TeacherDataSource.base64Encode(cursor.getString(cursor.getColumnIndex("ITRTF_PrincipalName")));
  			}
			tbl_Students.setITRTF_PrincipalName(ITRTF_PrincipalName);
			tbl_Students.setITRTF_PrincipalMNo(cursor.getString(cursor.getColumnIndex("ITRTF_PrincipalMNo")));
			tbl_Students.setITRTF_IsActive(cursor.getString(cursor.getColumnIndex("ITRTF_IsActive")));
 			tbl_Students.setITRTF_AddedON(cursor.getString(cursor.getColumnIndex("ITRTF_AddedON")));
 			tbl_Students.setITRTF_SunchedOn(cursor.getString(cursor.getColumnIndex("ITRTF_SunchedOn")));
 			tbl_Students.setITRTF_AddedBy(cursor.getString(cursor.getColumnIndex("ITRTF_AddedBy")));
 			tbl_Students.setApp_VersionNo(cursor.getString(cursor.getColumnIndex("App_VersionNo")));	
			tbl_ITRTFAnswers.add(tbl_Students);
			cursor.moveToNext();
		}
 		cursor.close();
		return tbl_ITRTFAnswers;
	}
	
	/**
	 * Changes only the IsSync column of the sheet matching tbl's ITRTF_AnswerID, and ignores every
	 * other field of tbl. Returns the number of rows updated, so 0 means the sheet was not found
	 * and its flag is unchanged.
	 */
	public long update_tbl_ITRTFAnswer_AfterSavingData(tbl_ITRTFAnswer tbl) {

		ContentValues values = new ContentValues();
	 		values.put("IsSync", tbl.getIsSync());
  		String selection = "ITRTF_AnswerID =?";
		String[] selectionArgs = { tbl.getITRTF_AnswerID() };
		int count = database.update("tbl_ITRTFAnswer", values, selection,
				selectionArgs);

		return count;
	}	
	
	/**
	 * Loads all answer rows of one sheet, matched on ITRTF_ASheetID. Answer text and sub-option
	 * text get the same treatment as the sheet names: null becomes empty, other values go through
	 * base64Encode. Option IDs stay as stored.
	 */
	public List<tbl_ITRTFQuestionAnswer> get_tbl_ITRTFQuestionAnswer(String ITRTF_AnswerID) {
		List<tbl_ITRTFQuestionAnswer> tbl_ITRTFQuestionAnswers = new ArrayList<tbl_ITRTFQuestionAnswer>();
 		String query = "select * from tbl_ITRTFQuestionAnswer where ITRTF_ASheetID = ?";
 		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(ITRTF_AnswerID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_ITRTFQuestionAnswer tbl_Students = new tbl_ITRTFQuestionAnswer();
  			// The second setter overwrites the first, so the object's answer ID ends up holding
  			// ITRTF_ASheetID. For rows written by insert_tbl_ITRTFQuestionAnswer both columns
  			// carry the same value, so the outcome is identical.
  			tbl_Students.setITRTF_AnswerID(cursor.getString(cursor.getColumnIndex("ITRTF_AnswerID")));
			tbl_Students.setITRTF_AnswerID(cursor.getString(cursor.getColumnIndex("ITRTF_ASheetID")));
			tbl_Students.setITRTF_QuestionID(cursor.getString(cursor.getColumnIndex("ITRTF_QuestionID")));
 			
			String ITRTF_AnswerText =  "";
			 
			if(cursor.getString(cursor.getColumnIndex("ITRTF_AnswerText"))==null){
				ITRTF_AnswerText =  "";
			}
			else{
				ITRTF_AnswerText = TeacherDataSource.base64Encode(cursor.getString(cursor.getColumnIndex("ITRTF_AnswerText")));
			}
			
			tbl_Students.setITRTF_AnswerText(ITRTF_AnswerText);
			tbl_Students.setITRTF_OptionID(cursor.getString(cursor.getColumnIndex("ITRTF_OptionID")));
			tbl_Students.setITRTF_OptionofOptionID(cursor.getString(cursor.getColumnIndex("ITRTF_OptionofOptionID")));
			tbl_Students.setITRTF_IsActive(cursor.getString(cursor.getColumnIndex("ITRTF_IsActive")));
 			
 			String ITRTF_SubOptionText =  "";
 			 
			if(cursor.getString(cursor.getColumnIndex("ITRTF_SubOptionText"))==null){
				ITRTF_SubOptionText =  "";
			}
			else{
				ITRTF_SubOptionText = TeacherDataSource.base64Encode(cursor.getString(cursor.getColumnIndex("ITRTF_SubOptionText")));
			}
			tbl_Students.setITRTF_SubOptionText(ITRTF_SubOptionText);
			
			tbl_ITRTFQuestionAnswers.add(tbl_Students);
			cursor.moveToNext();
		}
 		cursor.close();
		return tbl_ITRTFQuestionAnswers;
	}
	
	/**
	 * Stores one photo record linked to an answer through ITRTFPhoto_QAID and returns its row ID,
	 * or -1 on failure. Every column is copied as given. An equality filter never matches NULL, so
	 * a photo stored with a null QAID cannot be found by get_tbl_ITRTFPhoto or removed by
	 * delete_tbl_ITRTFPhoto.
	 */
	public long insert_tbl_ITRTFPhoto(tbl_ITRTFPhoto tbl) {
		ContentValues values = new ContentValues();
 
		values.put("ITRTFPhoto_ID", tbl.getITRTFPhoto_ID());
		values.put("ITRTFPhoto_QAID", tbl.getITRTFPhoto_QAID());
		values.put("ITRTFPhoto_QuestionID", tbl.getITRTFPhoto_QuestionID());
		values.put("ITRTFPhoto_FileName", tbl.getITRTFPhoto_FileName());
		values.put("ITRTFPhoto_FilePath", tbl.getITRTFPhoto_FilePath());
		values.put("ITRTFPhoto_FileSize", tbl.getITRTFPhoto_FileSize());
		values.put("ITRTFPhoto_ClickedAt", tbl.getITRTFPhoto_ClickedAt());
		values.put("ITRTFPhoto_ClickeBy", tbl.getITRTFPhoto_ClickeBy());
		values.put("ITRTFPhoto_Lattitude", tbl.getITRTFPhoto_Lattitude());
		values.put("ITRTFPhoto_Longitude", tbl.getITRTFPhoto_Longitude());
		
		
 		
		long newRowId = database.insert("tbl_ITRTFPhoto", null, values);
		return newRowId;
	}
	
	/**
	 * Returns every photo whose ITRTFPhoto_QAID equals the argument, with all fields copied raw.
	 * The list is empty when none match.
	 */
	public List<tbl_ITRTFPhoto> get_tbl_ITRTFPhoto(String ITRTFPhoto_QAID) {
		List<tbl_ITRTFPhoto> tbl_ITRTFPhotos = new ArrayList<tbl_ITRTFPhoto>();
 		String query = "select * from tbl_ITRTFPhoto where ITRTFPhoto_QAID = ?";
 		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(ITRTFPhoto_QAID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_ITRTFPhoto tbl_Students = new tbl_ITRTFPhoto();
  			tbl_Students.setITRTFPhoto_ID(cursor.getString(cursor
					.getColumnIndex("ITRTFPhoto_ID")));
			tbl_Students.setITRTFPhoto_QAID(cursor.getString(cursor
					.getColumnIndex("ITRTFPhoto_QAID")));
			
			tbl_Students.setITRTFPhoto_QuestionID(cursor.getString(cursor
					.getColumnIndex("ITRTFPhoto_QuestionID")));
			tbl_Students.setITRTFPhoto_FileName(cursor.getString(cursor
					.getColumnIndex("ITRTFPhoto_FileName")));
			tbl_Students.setITRTFPhoto_FilePath(cursor.getString(cursor
					.getColumnIndex("ITRTFPhoto_FilePath")));
			tbl_Students.setITRTFPhoto_FileSize(cursor.getString(cursor
					.getColumnIndex("ITRTFPhoto_FileSize")));
			tbl_Students.setITRTFPhoto_ClickedAt(cursor.getString(cursor
					.getColumnIndex("ITRTFPhoto_ClickedAt")));
			tbl_Students.setITRTFPhoto_ClickeBy(cursor.getString(cursor
					.getColumnIndex("ITRTFPhoto_ClickeBy")));
			tbl_Students.setITRTFPhoto_Lattitude(cursor.getString(cursor
					.getColumnIndex("ITRTFPhoto_Lattitude")));
			tbl_Students.setITRTFPhoto_Longitude(cursor.getString(cursor
					.getColumnIndex("ITRTFPhoto_Longitude")));
			tbl_ITRTFPhotos.add(tbl_Students);
			cursor.moveToNext();
		}
 		cursor.close();
		return tbl_ITRTFPhotos;
	}
	
	/**
	 * Deletes every photo row for that QAID and returns how many were removed. Only database rows
	 * are affected; this method does nothing with the files named in the path columns.
	 */
	public long delete_tbl_ITRTFPhoto(String ITRTF_QaID) {
		String selection = "ITRTFPhoto_QAID =?";
		String[] selectionArgs = { ITRTF_QaID };
		int delete = database.delete("tbl_ITRTFPhoto", selection,
				selectionArgs);
		return delete;
		}
	
	/**
	 * Adds one option-of-option lookup row and returns its row ID, or -1 if the insert fails.
	 */
	public long insert_tbl_ITRTFOptionofOption(tbl_ITRTFOptionofOption tbl) {
		ContentValues values = new ContentValues();
 
	 			values.put("ITRTFOptionofOption_ID", tbl.getITRTFOptionofOption_ID());
				values.put("ITRTFOptionofOption_OptionID", tbl.getITRTFOptionofOption_OptionID());
				values.put("ITRTFOptionofOption_HText", tbl.getITRTFOptionofOption_HText());
				values.put("ITRTFOptionofOption_EText", tbl.getITRTFOptionofOption_EText());
				values.put("ITRTFOptionofOption_IsActive", tbl.getITRTFOptionofOption_IsActive());
 		
		long newRowId = database.insert("tbl_ITRTFOptionofOption", null, values);
		return newRowId;
	}
	
	/**
	 * Passing null as the where clause makes SQLiteDatabase.delete remove every row of the table.
	 * The return value is the number of rows removed.
	 */
	public long Delete_tbl_ITRTFOptionofOption(){
		 int delete = database.delete("tbl_ITRTFOptionofOption", null,
					null); 
		return delete;
		
	}
	
	/**
	 * Returns the option-of-option rows under one parent option ID, with every field copied raw,
	 * including both the H and E text columns.
	 */
	public List<tbl_ITRTFOptionofOption> get_tbl_ITRTFOptionofOption(String tbl_ITRTFOptionofOption_OptionID) {
		List<tbl_ITRTFOptionofOption> tbl_ITRTFOptionofOptions = new ArrayList<tbl_ITRTFOptionofOption>();
 		String query = "select * from tbl_ITRTFOptionofOption where ITRTFOptionofOption_OptionID = ?";
 		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(tbl_ITRTFOptionofOption_OptionID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_ITRTFOptionofOption tbl_Students = new tbl_ITRTFOptionofOption();
  	 			
	 			tbl_Students.setITRTFOptionofOption_ID(cursor.getString(cursor
						.getColumnIndex("ITRTFOptionofOption_ID")));
				tbl_Students.setITRTFOptionofOption_OptionID(cursor.getString(cursor
						.getColumnIndex("ITRTFOptionofOption_OptionID")));
				
				tbl_Students.setITRTFOptionofOption_HText(cursor.getString(cursor
						.getColumnIndex("ITRTFOptionofOption_HText")));
				tbl_Students.setITRTFOptionofOption_EText(cursor.getString(cursor
						.getColumnIndex("ITRTFOptionofOption_EText")));
				tbl_Students.setITRTFOptionofOption_IsActive(cursor.getString(cursor
						.getColumnIndex("ITRTFOptionofOption_IsActive")));
 			
			tbl_ITRTFOptionofOptions.add(tbl_Students);
			cursor.moveToNext();
		}
 		cursor.close();
		return tbl_ITRTFOptionofOptions;
	}
	
	/**
	 * Adds one sub-option row, linked to its parent by ITRTFSubOption_OptionofOptionID. Returns
	 * the row ID, or -1 if the insert fails.
	 */
	public long insert_tbl_ITRTFSuboptionOfOptionofOption(tbl_ITRTFSuboptionOfOptionofOption tbl) {
		ContentValues values = new ContentValues();
  	 			values.put("ITRTFSubOption_ID", tbl.getITRTFSubOption_ID());
				values.put("ITRTFSubOption_OptionofOptionID", tbl.getITRTFSubOption_OptionofOptionID());
				values.put("ITRTFSubOption_EText", tbl.getITRTFSubOption_EText());
				values.put("ITRTFSubOption_Htext", tbl.getITRTFSubOption_Htext());
				values.put("ITRTFSubOption_Type", tbl.getITRTFSubOption_Type());
 		 		
		long newRowId = database.insert("tbl_ITRTFSuboptionOfOptionofOption", null, values);
		return newRowId;
		
	}
	
	/**
	 * No where clause is given, so this clears the whole sub-option table and returns the count of
	 * rows removed.
	 */
	public long Delete_tbl_ITRTFSuboptionOfOptionofOption(){
		int delete = database.delete("tbl_ITRTFSuboptionOfOptionofOption", null,
				null); 
				return delete;
		
		
	}
	
	/**
	 * Returns the sub-options under one option-of-option ID, with every column copied unchanged.
	 */
	public List<tbl_ITRTFSuboptionOfOptionofOption> get_tbl_ITRTFSuboptionOfOptionofOption(String ITRTFSubOption_OptionofOptionID) {
		List<tbl_ITRTFSuboptionOfOptionofOption> tbl_ITRTFSuboptionOfOptionofOptions = new ArrayList<tbl_ITRTFSuboptionOfOptionofOption>();
 		String query = "select * from tbl_ITRTFSuboptionOfOptionofOption where ITRTFSubOption_OptionofOptionID = ?";
 		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(ITRTFSubOption_OptionofOptionID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_ITRTFSuboptionOfOptionofOption tbl_Students = new tbl_ITRTFSuboptionOfOptionofOption();
 				tbl_Students.setITRTFSubOption_ID(cursor.getString(cursor
							.getColumnIndex("ITRTFSubOption_ID")));
					tbl_Students.setITRTFSubOption_OptionofOptionID(cursor.getString(cursor
							.getColumnIndex("ITRTFSubOption_OptionofOptionID")));
					
					tbl_Students.setITRTFSubOption_EText(cursor.getString(cursor
							.getColumnIndex("ITRTFSubOption_EText")));
					tbl_Students.setITRTFSubOption_Htext(cursor.getString(cursor
							.getColumnIndex("ITRTFSubOption_Htext")));
					tbl_Students.setITRTFSubOption_Type(cursor.getString(cursor
							.getColumnIndex("ITRTFSubOption_Type")));
			
			tbl_ITRTFSuboptionOfOptionofOptions.add(tbl_Students);
			cursor.moveToNext();
		}
 		cursor.close();
		return tbl_ITRTFSuboptionOfOptionofOptions;
	}
	
	
	/**
	 * Looks up a school's sheet ID and yields "0" when the school has no sheet. When several rows
	 * match, the first row of the result is taken. SQLite gives no fixed order without ORDER BY,
	 * so which ID comes back is then not guaranteed.
	 */
	public String getAnswerSheetIdForITRTF(String schoolCode) {

		String Common_Id = "0";
		Cursor cursor = database
				.rawQuery(
						"select ITRTF_AnswerID from tbl_ITRTFAnswer where   ITRTF_SchoolCode = ?",
						new String[] { String.valueOf(schoolCode) });

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			Common_Id = cursor.getString(0);
		}
		return Common_Id;
	}
	
	/**
	 * Returns the answer rows for one question on one sheet. Unlike get_tbl_ITRTFQuestionAnswer,
	 * answer text and sub-option text come back exactly as stored, nulls included, without
	 * base64Encode.
	 */
	public List<tbl_ITRTFQuestionAnswer> get_tbl_ITRTFQuestionAnswerAccordingToQuestion(String QuesionID,String ITRTF_AnswerID) {
		List<tbl_ITRTFQuestionAnswer> tbl_ITRTFQuestionAnswers = new ArrayList<tbl_ITRTFQuestionAnswer>();
 		String query = "select * from tbl_ITRTFQuestionAnswer where ITRTF_QuestionID = ? and ITRTF_ASheetID = ?";
 		Cursor cursor = database.rawQuery(query,
 				new String[] { String.valueOf(QuesionID), String.valueOf(ITRTF_AnswerID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_ITRTFQuestionAnswer tbl_Students = new tbl_ITRTFQuestionAnswer();
			// The later setter wins here, so the answer ID holds ITRTF_AnswerID. For rows from
			// insert_tbl_ITRTFQuestionAnswer both columns carry the same value.
			tbl_Students.setITRTF_AnswerID(cursor.getString(cursor.getColumnIndex("ITRTF_ASheetID")));
 			tbl_Students.setITRTF_AnswerID(cursor.getString(cursor.getColumnIndex("ITRTF_AnswerID")));
			tbl_Students.setITRTF_QuestionID(cursor.getString(cursor.getColumnIndex("ITRTF_QuestionID")));
			tbl_Students.setITRTF_AnswerText(cursor.getString(cursor.getColumnIndex("ITRTF_AnswerText")));
			tbl_Students.setITRTF_OptionID(cursor.getString(cursor.getColumnIndex("ITRTF_OptionID")));
			tbl_Students.setITRTF_OptionofOptionID(cursor.getString(cursor.getColumnIndex("ITRTF_OptionofOptionID")));
			tbl_Students.setITRTF_IsActive(cursor.getString(cursor.getColumnIndex("ITRTF_IsActive")));
 			tbl_Students.setITRTF_SubOptionText(cursor.getString(cursor.getColumnIndex("ITRTF_SubOptionText")));
  			tbl_ITRTFQuestionAnswers.add(tbl_Students);
			cursor.moveToNext();
		} 		cursor.close();
		return tbl_ITRTFQuestionAnswers;
	}
	
	/**
	 * Collects the ID of every option whose ITRTFOption_OptionEText equals the argument. Several
	 * options can share that text, so the list may hold more than one ID; it is empty when nothing
	 * matches.
	 */
	public List<String> getOptionIdAccordingToOption(String Option) {

		List<String> List = new ArrayList<String>();
 		Cursor cursor = database
				.rawQuery(
 								"select ITRTFOption_ID from tbl_ITRTFOption where ITRTFOption_OptionEText=?",
								new String[] { String.valueOf(Option) });

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			List.add(cursor.getString(0));
			cursor.moveToNext();
		}
 		cursor.close();
		return List;
	}
	
	
		/**
		 * Reverse of getOptionIdAccordingToOption. The loop keeps overwriting Option_Text, so if
		 * several rows share the ID the last one read is returned. An empty string comes back when
		 * none match.
		 */
		public String gettbl_ITRTFOptionAccordingToOptionId(String Option) {

		List<String> List = new ArrayList<String>();
 		Cursor cursor = database
				.rawQuery(
 								"select ITRTFOption_OptionEText from tbl_ITRTFOption where ITRTFOption_ID=?",
								new String[] { String.valueOf(Option) });
		String Option_Text = "";
		cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Option_Text = cursor.getString(0);
				cursor.moveToNext();
			}

			cursor.close();
		return Option_Text;
	}
		
		
		
		/**
		 * Finds the option-of-option stored for a given question, option and sheet, and the last
		 * matching row wins. A matching row whose column is null returns null, while no match
		 * returns an empty string, so callers must handle both results.
		 */
		public String getOptionOfOptionId(String QuestionID,String Option_Id,String SheetId) {

 
	 		Cursor cursor = database
					.rawQuery(
	 								"select ITRTF_OptionofOptionID from tbl_ITRTFQuestionAnswer where ITRTF_QuestionID = ? and ITRTF_OptionID = ? and ITRTF_ASheetID = ?",
									new String[] { String.valueOf(QuestionID), String.valueOf(Option_Id), String.valueOf(SheetId) });
	 		
	 			String Option_Text = "";
	 			cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					Option_Text = cursor.getString(0);
					cursor.moveToNext();
				}

				cursor.close();
 	return Option_Text;
		}
		
		/**
		 * Same pattern as getOptionOfOptionId, keyed by option-of-option ID instead of option ID.
		 * Returns the stored sub-option text without base64Encode, and the QuestionID filter keeps
		 * answers to different questions on the same sheet apart.
		 */
		public String getSubOptionText(String QuestionID,String OptionofOptionID,String SheetId) {

 			Cursor cursor = database
					.rawQuery(
	 								"select ITRTF_SubOptionText from tbl_ITRTFQuestionAnswer where ITRTF_QuestionID = ? and ITRTF_OptionofOptionID = ? and ITRTF_ASheetID = ?",
									new String[] { String.valueOf(QuestionID), String.valueOf(OptionofOptionID), String.valueOf(SheetId) });
	 		
	 			String SubText = "";
	 			cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					SubText = cursor.getString(0);
					cursor.moveToNext();
				}

				cursor.close();
 	return SubText;
		}
		
	
}
