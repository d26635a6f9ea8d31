/*
 * Maps rows of local SQLite survey tables to and from entity objects. For the MDMITRT tables it
 * stores and reads question options, photos, answers and survey headers. For the AWC tables it
 * inserts the section, indicator, option, sub-option and option-of-sub-option levels, and reads
 * sections back as a nested tree. Every method works through the one shared database handle,
 * building ContentValues or a parameterised rawQuery from column names that are either written
 * inline or taken from MySQLiteHelper constants. Reads walk the cursor from moveToFirst until
 * isAfterLast, copy each column as a string into a new entity, and return a list that is empty
 * when nothing matches.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicator;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorSubOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatoroptionofSubOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSection;
import com.zennelio.MDMSurvey.tbl_MDMITRTAnswer;
import com.zennelio.MDMSurvey.tbl_MDMITRTPhoto;
import com.zennelio.MDMSurvey.tbl_MDMITRTQOption;
import com.zennelio.MDMSurvey.tbl_MDMITRTSurvay;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state besides the database handle; every read builds new entity objects and a new list
 * on each call.
 */
public class TeacherDataSource {
	/**
	 * Every method reads and writes through this handle, so it must refer to an open, writable
	 * database before any method is called.
	 */
	private SQLiteDatabase database;

	/**
	 * Copies all five option fields into one new row and returns the row id from
	 * SQLiteDatabase.insert, which is -1 when the insert fails, for example on a constraint clash.
	 */
	public long insert_tbl_MDMITRTQOption(tbl_MDMITRTQOption objtbl_MDMITRTQOption) {
		ContentValues values = new ContentValues();

		// The option id is supplied by the caller, not generated here, so the same id passed twice
		// is written twice unless the schema rejects it.
		values.put("MDMITRTO_ID",objtbl_MDMITRTQOption.getMDMITRTO_ID());
		values.put("MDMITRTO_QID",objtbl_MDMITRTQOption.getMDMITRTO_QID());
		values.put("MDMITRTO_EText",objtbl_MDMITRTQOption.getMDMITRTO_EText());
		values.put("MDMITRTO_HText",objtbl_MDMITRTQOption.getMDMITRTO_HText());
		values.put("MDMITRTO_IsActive",objtbl_MDMITRTQOption.getMDMITRTO_IsActive());

		long insertId= database.insert("tbl_MDMITRTQOption", null,
				values);
		return insertId;
	}

	/**
	 * Returns every option row whose question id equals QID, in the order SQLite yields them;
	 * columns are read by name, so a column missing from the table makes getColumnIndex return -1
	 * and getString fail.
	 */
	public List<tbl_MDMITRTQOption> get_tbl_MDMITRTQOption(String QID) {
		List<tbl_MDMITRTQOption> objtbl_MDMITRTQOption = new ArrayList<tbl_MDMITRTQOption>();

		String query = null;

		query = "select * from tbl_MDMITRTQOption where MDMITRTO_QID = ?" ;

		// String.valueOf turns a null QID into the text "null", so a null id binds that literal
		// and normally matches no row instead of throwing.
		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(QID)});

		// On an empty result moveToFirst leaves the cursor after the last row, so the loop body
		// never runs and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_MDMITRTQOption objtbl_MDMITRTQOption1 = new tbl_MDMITRTQOption();

			objtbl_MDMITRTQOption1.setMDMITRTO_ID(cursor.getString(cursor.getColumnIndex("MDMITRTO_ID")));
			objtbl_MDMITRTQOption1.setMDMITRTO_QID(cursor.getString(cursor.getColumnIndex("MDMITRTO_QID")));
			objtbl_MDMITRTQOption1.setMDMITRTO_EText(cursor.getString(cursor.getColumnIndex("MDMITRTO_EText")));
			objtbl_MDMITRTQOption1.setMDMITRTO_HText(cursor.getString(cursor.getColumnIndex("MDMITRTO_HText")));
			objtbl_MDMITRTQOption1.setMDMITRTO_IsActive(cursor.getString(cursor.getColumnIndex("MDMITRTO_IsActive")));

			objtbl_MDMITRTQOption.add(objtbl_MDMITRTQOption1);

			cursor.moveToNext();
		}
		cursor.close();
		return objtbl_MDMITRTQOption;
	}

	/**
	 * Finds an option id by its HText (not EText) within one question, e.g. sOption "Yes" and QID
	 * "7" give the id of the row with that text under question 7, or an empty string when none
	 * matches.
	 */
	public String getOptionIdAccordingToOption_tbl_MDMITRTQOption(String sOption,String QID) {
		new ArrayList<tbl_MDMITRTQOption>();
		String query = null;

		query = "select MDMITRTO_ID from tbl_MDMITRTQOption where MDMITRTO_HText=? and MDMITRTO_QID = ?" ;

		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(sOption), String.valueOf(QID)});

		cursor.moveToFirst();
		String sOptionId = "";
		// the last matching row wins
		while (!cursor.isAfterLast()) {
			sOptionId=cursor.getString(0);

			cursor.moveToNext();
		}
		cursor.close();
		return sOptionId;
	}

	/**
	 * Writes one photo row and returns the new row id or -1; the question, sheet and file values
	 * come straight from the entity without checks.
	 */
	public long insert_tbl_MDMITRTPhoto(tbl_MDMITRTPhoto objtbl_MDMITRTPhoto) {
		ContentValues values = new ContentValues();

		values.put("MDMITRTP_ID",objtbl_MDMITRTPhoto.getMDMITRTP_ID());
		values.put("MDMITRTP_QID",objtbl_MDMITRTPhoto.getMDMITRTP_QID());
		values.put("MDMITRTP_SID",objtbl_MDMITRTPhoto.getMDMITRTP_SID());
		values.put("MDMITRTP_FileName",objtbl_MDMITRTPhoto.getMDMITRTP_FileName());
		values.put("MDMITRTP_PhotoPath",objtbl_MDMITRTPhoto.getMDMITRTP_PhotoPath());
		values.put("MDMITRTP_ClickedAt",objtbl_MDMITRTPhoto.getMDMITRTP_ClickedAt());
		values.put("MDMITRTP_ClickedBy",objtbl_MDMITRTPhoto.getMDMITRTP_ClickedBy());
		values.put("MDMITRTP_Lattitude",objtbl_MDMITRTPhoto.getMDMITRTP_Lattitude());
		values.put("MDMITRTP_Longitude",objtbl_MDMITRTPhoto.getMDMITRTP_Longitude());
		values.put("MDMITRTP_FileSize",objtbl_MDMITRTPhoto.getMDMITRTP_FileSize());
		values.put("MDMITRTP_Longitude",objtbl_MDMITRTPhoto.getMDMITRTP_Longitude());
		values.put("MDMITRTP_IsActive",objtbl_MDMITRTPhoto.getMDMITRTP_IsActive());

		long insertId= database.insert("tbl_MDMITRTPhoto", null,
				values);
		return insertId;
	}

	/**
	 * Loads every photo of one answer sheet, matched on MDMITRTP_SID, with FileSize included.
	 */
	public List<tbl_MDMITRTPhoto> get_tbl_MDMITRTPhoto(String SID) {
		List<tbl_MDMITRTPhoto> objtbl_MDMITRTPhoto = new ArrayList<tbl_MDMITRTPhoto>();

		String query = null;

		query = "select * from tbl_MDMITRTPhoto where MDMITRTP_SID = ?" ;

		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(SID)});

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_MDMITRTPhoto MDMITRTPhoto = new tbl_MDMITRTPhoto();

			MDMITRTPhoto.setMDMITRTP_ID(cursor.getString(cursor.getColumnIndex("MDMITRTP_ID")));
			MDMITRTPhoto.setMDMITRTP_QID(cursor.getString(cursor.getColumnIndex("MDMITRTP_QID")));
			MDMITRTPhoto.setMDMITRTP_SID(cursor.getString(cursor.getColumnIndex("MDMITRTP_SID")));
			MDMITRTPhoto.setMDMITRTP_FileName(cursor.getString(cursor.getColumnIndex("MDMITRTP_FileName")));
			MDMITRTPhoto.setMDMITRTP_PhotoPath(cursor.getString(cursor.getColumnIndex("MDMITRTP_PhotoPath")));
			MDMITRTPhoto.setMDMITRTP_ClickedAt(cursor.getString(cursor.getColumnIndex("MDMITRTP_ClickedAt")));
			MDMITRTPhoto.setMDMITRTP_ClickedBy(cursor.getString(cursor.getColumnIndex("MDMITRTP_ClickedBy")));
			MDMITRTPhoto.setMDMITRTP_Lattitude(cursor.getString(cursor.getColumnIndex("MDMITRTP_Lattitude")));
			MDMITRTPhoto.setMDMITRTP_Longitude(cursor.getString(cursor.getColumnIndex("MDMITRTP_Longitude")));
			MDMITRTPhoto.setMDMITRTP_IsActive(cursor.getString(cursor.getColumnIndex("MDMITRTP_IsActive")));
			MDMITRTPhoto.setMDMITRTP_FileSize(cursor.getString(cursor.getColumnIndex("MDMITRTP_FileSize")));

			objtbl_MDMITRTPhoto.add(MDMITRTPhoto);

			cursor.moveToNext();
		}
		cursor.close();
		return objtbl_MDMITRTPhoto;
	}

	/**
	 * Removes all photo rows for the sheet and returns how many were deleted, 0 when the sheet had
	 * none; only table rows are touched, not the image files named in PhotoPath.
	 */
	public long deletephotosAcctoAnswerSheet_tbl_MDMITRTPhoto(String SheetId) {

		return database.delete("tbl_MDMITRTPhoto", "MDMITRTP_SID =?",new String[]{SheetId});
	}

	/**
	 * Stores one answer as given without looking for an existing row; to keep one answer per
	 * question and sheet, check ISDataAvaliableFortbl_MDMITRTAnswer first and use
	 * update_tbl_MDMITRTAnswer when it returns more than 0.
	 */
	public long insert_tbl_MDMITRTAnswer(tbl_MDMITRTAnswer obj) {
		ContentValues values = new ContentValues();

		values.put("MDMITRTA_ID",obj.getMDMITRTA_ID());
		values.put("MDMITRTS_ID",obj.getMDMITRTS_ID());
		values.put("MDMITRTQ_QID",obj.getMDMITRTQ_QID());
		values.put("MDMITRT_OPTIONID",obj.getMDMITRT_OPTIONID());
		values.put("MDMITRT_IsActive",obj.getMDMITRT_IsActive());
		values.put("MDMITRT_QuestionText",obj.getMDMITRT_QuestionText());

		long insertId= database.insert("tbl_MDMITRTAnswer", null,
				values);
		return insertId;
	}

	/**
	 * Rewrites every column, the two key columns included, of all rows matching the object's
	 * question id and sheet id, and returns the number of rows changed; 0 means no answer existed
	 * yet for that pair.
	 */
	public long update_tbl_MDMITRTAnswer(tbl_MDMITRTAnswer obj) {
		long affected=0;
		ContentValues values = new ContentValues();

		values.put("MDMITRTA_ID",obj.getMDMITRTA_ID());
		values.put("MDMITRTS_ID",obj.getMDMITRTS_ID());
		values.put("MDMITRTQ_QID",obj.getMDMITRTQ_QID());
		values.put("MDMITRT_OPTIONID",obj.getMDMITRT_OPTIONID());
		values.put("MDMITRT_IsActive",obj.getMDMITRT_IsActive());
		values.put("MDMITRT_QuestionText",obj.getMDMITRT_QuestionText());

		affected= database.update("tbl_MDMITRTAnswer", values,"MDMITRTQ_QID =? and MDMITRTS_ID =?",
				new String[] {obj.getMDMITRTQ_QID() , obj.getMDMITRTS_ID()});

		return affected;	

	}

	/**
	 * Reads all answers of one sheet; flag only decides how the question text is returned, and a
	 * null flag takes the encoded branch.
	 */
	public List<tbl_MDMITRTAnswer> get_tbl_MDMITRTAnswer(String SheetId,String flag) {
		List<tbl_MDMITRTAnswer> objtbl_MDMITRTAnswer = new ArrayList<tbl_MDMITRTAnswer>();

		String query = null;

		query = "select * from tbl_MDMITRTAnswer where MDMITRTS_ID = ? " ;

		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(SheetId)});

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_MDMITRTAnswer Objtbl_MDMITRTAnswer = new tbl_MDMITRTAnswer();

			Objtbl_MDMITRTAnswer.setMDMITRTA_ID(cursor.getString(cursor.getColumnIndex("MDMITRTA_ID")));
			Objtbl_MDMITRTAnswer.setMDMITRTS_ID(cursor.getString(cursor.getColumnIndex("MDMITRTS_ID")));
			Objtbl_MDMITRTAnswer.setMDMITRTQ_QID(cursor.getString(cursor.getColumnIndex("MDMITRTQ_QID")));
			Objtbl_MDMITRTAnswer.setMDMITRT_OPTIONID(cursor.getString(cursor.getColumnIndex("MDMITRT_OPTIONID")));
			Objtbl_MDMITRTAnswer.setMDMITRT_IsActive(cursor.getString(cursor.getColumnIndex("MDMITRT_IsActive")));
			// reports show the plain text, everything else gets it Base64-encoded
			if(flag!=null && flag.equalsIgnoreCase("Report"))
				Objtbl_MDMITRTAnswer.setMDMITRT_QuestionText(cursor.getString(cursor.getColumnIndex("MDMITRT_QuestionText")));
			else
				Objtbl_MDMITRTAnswer.setMDMITRT_QuestionText(cursor.getString(cursor.getColumnIndex("MDMITRT_QuestionText"))==null?"": base64Encode(cursor.getString(cursor.getColumnIndex("MDMITRT_QuestionText"))));

			// QuestionText can be null here only in the Report branch; the other branch maps a
			// null column to an empty string before encoding.
			objtbl_MDMITRTAnswer.add(Objtbl_MDMITRTAnswer);

			cursor.moveToNext();
		}
		cursor.close();
		return objtbl_MDMITRTAnswer;
	}

	/**
	 * Returns how many answer rows exist for the object's question id and sheet id, so 0 means the
	 * pair is new and 1 or more means an answer is already stored; the row contents are not read.
	 */
	public int ISDataAvaliableFortbl_MDMITRTAnswer(tbl_MDMITRTAnswer obj) {

		String query = null;

		query = "select * from tbl_MDMITRTAnswer where MDMITRTQ_QID = ? and MDMITRTS_ID = ?" ;

		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(obj.getMDMITRTQ_QID()), String.valueOf(obj.getMDMITRTS_ID())});

		int i=cursor.getCount();

		return i;
	}

	/**
	 * Sets PhotoPath for every photo row with this question id and file name, e.g. Name
	 * "/storage/pics" and FName "q3.jpg" give "/storage/pics/q3.jpg"; the sheet id is not part of
	 * the match, and the number of rows changed is returned.
	 */
	public long updateinto_tbl_MDMITRTPhoto(String Name, String QID, String FName) {

		ContentValues values = new ContentValues();
		// String.concat throws NullPointerException if Name or FName is null, so a null argument
		// fails before any database call.
		values.put("MDMITRTP_PhotoPath", Name.concat("/").concat(FName));

		String args[] = { QID, FName };
		long affectedId = database.update("tbl_MDMITRTPhoto", values,
				"MDMITRTP_QID=?  and MDMITRTP_FileName=? ", args);
		return affectedId;
	}

	/**
	 * Returns the survey header rows whose MDMITRT_ID equals SheetId, at most one item if that id
	 * is unique, with every column copied as text.
	 */
	public List<tbl_MDMITRTSurvay> get_tbl_MDMITRTSurvayForReport(String SheetId) {
		List<tbl_MDMITRTSurvay> objtbl_MDMITRTSurvay = new ArrayList<tbl_MDMITRTSurvay>();

		String query = null;

		query = "select * from tbl_MDMITRTSurvay where MDMITRT_ID = ?" ;

		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(SheetId)});

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_MDMITRTSurvay Obj = new tbl_MDMITRTSurvay();

			Obj.setMDMITRT_ID(cursor.getString(cursor.getColumnIndex("MDMITRT_ID")));
			Obj.setMDMITRT_SchoolCode(cursor.getString(cursor.getColumnIndex("MDMITRT_SchoolCode")));
			Obj.setMDMITRT_SurvayDate(cursor.getString(cursor.getColumnIndex("MDMITRT_SurvayDate")));
			Obj.setMDMITRT_AddedBy(cursor.getString(cursor.getColumnIndex("MDMITRT_AddedBy")));
			Obj.setMDMITRT_AddedOn(cursor.getString(cursor.getColumnIndex("MDMITRT_AddedOn")));
			Obj.setMDMITRT_SynchedON(cursor.getString(cursor.getColumnIndex("MDMITRT_SynchedON")));
			Obj.setMDMITRT_MobileNo(cursor.getString(cursor.getColumnIndex("MDMITRT_MobileNo")));
			Obj.setMDMITRT_Version(cursor.getString(cursor.getColumnIndex("MDMITRT_Version")));
			Obj.setMDMITRT_Lattitude(cursor.getString(cursor.getColumnIndex("MDMITRT_Lattitude")));
			Obj.setMDMITRT_Longitude(cursor.getString(cursor.getColumnIndex("MDMITRT_Longitude")));
			Obj.setMDMITRT_IsActive(cursor.getString(cursor.getColumnIndex("MDMITRT_IsActive")));
			Obj.setMDMITRT_Year(cursor.getString(cursor.getColumnIndex("MDMITRT_Year")));
			Obj.setMDMITRT_Month(cursor.getString(cursor.getColumnIndex("MDMITRT_Month")));

			objtbl_MDMITRTSurvay.add(Obj);

			cursor.moveToNext();
		}
		cursor.close();
		return objtbl_MDMITRTSurvay;
	}

	/**
	 * Same mapping as get_tbl_MDMITRTPhoto but narrowed to one question of the sheet; FileSize is
	 * not copied, so those objects keep whatever the entity starts with for it.
	 */
	public List<tbl_MDMITRTPhoto> get_tbl_MDMITRTPhotoForReport(String SID,
																String QID) {
		List<tbl_MDMITRTPhoto> objtbl_MDMITRTPhoto = new ArrayList<tbl_MDMITRTPhoto>();

		String query = null;

		query = "select * from tbl_MDMITRTPhoto where MDMITRTP_SID = ? and MDMITRTP_QID = ?" ;

		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(SID), String.valueOf(QID)});

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_MDMITRTPhoto MDMITRTPhoto = new tbl_MDMITRTPhoto();

			MDMITRTPhoto.setMDMITRTP_ID(cursor.getString(cursor.getColumnIndex("MDMITRTP_ID")));
			MDMITRTPhoto.setMDMITRTP_QID(cursor.getString(cursor.getColumnIndex("MDMITRTP_QID")));
			MDMITRTPhoto.setMDMITRTP_SID(cursor.getString(cursor.getColumnIndex("MDMITRTP_SID")));
			MDMITRTPhoto.setMDMITRTP_FileName(cursor.getString(cursor.getColumnIndex("MDMITRTP_FileName")));
			MDMITRTPhoto.setMDMITRTP_PhotoPath(cursor.getString(cursor.getColumnIndex("MDMITRTP_PhotoPath")));
			MDMITRTPhoto.setMDMITRTP_ClickedAt(cursor.getString(cursor.getColumnIndex("MDMITRTP_ClickedAt")));
			MDMITRTPhoto.setMDMITRTP_ClickedBy(cursor.getString(cursor.getColumnIndex("MDMITRTP_ClickedBy")));
			MDMITRTPhoto.setMDMITRTP_Lattitude(cursor.getString(cursor.getColumnIndex("MDMITRTP_Lattitude")));
			MDMITRTPhoto.setMDMITRTP_Longitude(cursor.getString(cursor.getColumnIndex("MDMITRTP_Longitude")));
			MDMITRTPhoto.setMDMITRTP_IsActive(cursor.getString(cursor.getColumnIndex("MDMITRTP_IsActive")));

			objtbl_MDMITRTPhoto.add(MDMITRTPhoto);

			cursor.moveToNext();
		}
		cursor.close();
		return objtbl_MDMITRTPhoto;
	}

	/*Insert Section*/
	public long insert_into_tbl_tbl_AWCSection(tbl_AWCSection objtblsection) {

		// Column names come from MySQLiteHelper constants rather than literals, so renaming one
		// there changes every AWC insert and read together; the new row id or -1 is returned.
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.AWCSection_ID,objtblsection.getAWCSection_ID());
		values.put(MySQLiteHelper.AWCSection_SectionName,objtblsection.getAWCSection_SectionName());
		values.put(MySQLiteHelper.AWCSection_IsActive,objtblsection.getAWCSection_IsActive());

		long insert = database.insert("tbl_AWCSection", null,
				values);
		return insert;
	}

	/*Insert Indicator*/
	public long insert_into_tbl_AWCIndicator(tbl_AWCIndicator objtblindicator) {

		// IsPhoto and Type are stored as given; the read side later keeps only indicators whose
		// IsActive is the text '1', so a row stored with any other value is never loaded.
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.AWCIndicator_ID,objtblindicator.getAWCIndicator_ID());
		values.put(MySQLiteHelper.AWCIndicator_SectionID,objtblindicator.getAWCIndicator_SectionID());
		values.put(MySQLiteHelper.AWCIndicator_IsPhoto,objtblindicator.getAWCIndicator_IsPhoto());
		values.put(MySQLiteHelper.AWCIndicator_IsActive,objtblindicator.getAWCIndicator_IsActive());
		values.put(MySQLiteHelper.AWCIndicator_Text,objtblindicator.getAWCIndicator_Text());
		values.put(MySQLiteHelper.AWCIndicator_Type,objtblindicator.getAWCIndicator_Type());

		long insert = database.insert("tbl_AWCIndicator", null,
				values);
		return insert;
	}

	/*Insert Indicator Option*/
	public long insert_into_tbl_AWCIndicatorOption(tbl_AWCIndicatorOption objtblindicatoeOption) {

		// HavingOption and Type are stored as received; this row's option id is what
		// tbl_AWCIndicatorSubOption rows point back to through their OptionID column.
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.AWCIndicatorOption_ID,objtblindicatoeOption.getAWCIndicatorOption_ID());
		values.put(MySQLiteHelper.AWCIndicatorOption_IndicatorID,objtblindicatoeOption.getAWCIndicatorOption_IndicatorID());
		values.put(MySQLiteHelper.AWCIndicatorOption_HavingOption,objtblindicatoeOption.getAWCIndicatorOption_HavingOption());
		values.put(MySQLiteHelper.AWCIndicatorOption_IsActive,objtblindicatoeOption.getAWCIndicatorOption_IsActive());
		values.put(MySQLiteHelper.AWCIndicatorOption_Text,objtblindicatoeOption.getAWCIndicatorOption_Text());
		values.put(MySQLiteHelper.AWCIndicatorOption_Type,objtblindicatoeOption.getAWCIndicatorOption_Type());

		long insert = database.insert("tbl_AWCIndicatorOption", null,
				values);
		return insert;
	}

	/*Insert Indicator Sub Option*/
	public long insert_into_tbl_AWCIndicatorSubOption(tbl_AWCIndicatorSubOption objtblindicatorSubOption) {

		// Sub-options hang off an option through OptionID, and their own id is what
		// tbl_AWCIndicatoroptionofSubOption rows refer to through SubOptionID.
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.AWCIndicatorSubOption_ID,objtblindicatorSubOption.getAWCIndicatorSubOption_ID());
		values.put(MySQLiteHelper.AWCIndicatorSubOption_OptionID,objtblindicatorSubOption.getAWCIndicatorSubOption_OptionID());
		values.put(MySQLiteHelper.AWCIndicatorSubOption_HavingOption,objtblindicatorSubOption.getAWCIndicatorSubOption_HavingOption());
		values.put(MySQLiteHelper.AWCIndicatorSubOption_IsActive,objtblindicatorSubOption.getAWCIndicatorSubOption_IsActive());
		values.put(MySQLiteHelper.AWCIndicatorSubOption_Text,objtblindicatorSubOption.getAWCIndicatorSubOption_Text());
		values.put(MySQLiteHelper.AWCIndicatorSubOption_Type,objtblindicatorSubOption.getAWCIndicatorSubOption_Type());

		long insert = database.insert("tbl_AWCIndicatorSubOption", null,
				values);
		return insert;
	}

	/*Insert Option Of Sub Option*/
	public long insert_into_tbl_AWCIndicatoroptionofSubOption(tbl_AWCIndicatoroptionofSubOption objtblindicatorOfSubOption) {

		// The deepest level of the hierarchy carries only id, active flag, parent SubOptionID and
		// text, with no Type or HavingOption column.
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.AWCIndicatoroptionofSubOption_ID,objtblindicatorOfSubOption.getAWCIndicatoroptionofSubOption_ID());
		values.put(MySQLiteHelper.AWCIndicatoroptionofSubOption_IsActive,objtblindicatorOfSubOption.getAWCIndicatoroptionofSubOption_IsActive());
		values.put(MySQLiteHelper.AWCIndicatoroptionofSubOption_SubOptionID,objtblindicatorOfSubOption.getAWCIndicatoroptionofSubOption_SubOptionID());
		values.put(MySQLiteHelper.AWCIndicatoroptionofSubOption_Text,objtblindicatorOfSubOption.getAWCIndicatoroptionofSubOption_Text());

		long insert = database.insert("tbl_AWCIndicatoroptionofSubOption", null,
				values);
		return insert;
	}

	/*Returns 1 if tbl_AWCSection has any row, else 0*/
	public long selecttbl_awcsection() {

		String query = null;

		query = "select * from tbl_AWCSection";

		Cursor cursor =database.rawQuery(query, null);

		cursor.moveToFirst();

		long count;

		// Only the first row is visited, so a table with 40 sections still gives 1, not 40, and an
		// empty table gives 0; the section name read on that row is not kept.
		if (!cursor.isAfterLast()) {
			cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSection_SectionName));
			cursor.moveToNext();
			count=1;
		}
		else
			count=0;
		return count;
	}

	/*Select the active section with the given id, with its indicators*/
	public List<tbl_AWCSection> selectAlldatafrom_tbl_AWCSection(String secId) {

		// Only sections with this id and IsActive stored as the text '1' are returned, each with
		// its active indicators and their options filled in, which means one indicator query per
		// section and one option lookup per indicator.
		List<tbl_AWCSection> lstSections = new ArrayList<tbl_AWCSection>();

		// Any exception in this block, including one thrown by the nested indicator or option
		// loads, is caught here, and the sections gathered before it are returned, possibly an
		// empty list.
		try {
			String query = null;

			query = "select * from tbl_AWCSection where AWCSection_ID=? and AWCSection_IsActive='1'";

			Cursor cursor =database.rawQuery(query, new String[]{String.valueOf(secId)});

			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {

				tbl_AWCSection objSection=new tbl_AWCSection();
				objSection.setAWCSection_SectionName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSection_SectionName)));
				objSection.setAWCSection_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSection_IsActive)));
				objSection.setAWCSection_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSection_ID)));
				// The section id is read from the cursor again as the key for its indicators; a
				// section with no active indicators gets an empty list, not null.
				objSection.setLstIndicator(selecttbl_awsindicator(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSection_ID))));

				lstSections.add(objSection);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
		}
		return lstSections;
	}

	/**
	 * Returns the active indicators of one section, each with its options taken from
	 * selecttbl_AWCIndicatorOption using the indicator id; this method has no try/catch, so a
	 * failure propagates to its caller.
	 */
	public List<tbl_AWCIndicator> selecttbl_awsindicator(String sectionID) {
		String query = null;
		query = "select * from tbl_AWCIndicator where AWCIndicator_SectionID=? and AWCIndicator_IsActive='1'";
		List<tbl_AWCIndicator> lstIndicators = new ArrayList<tbl_AWCIndicator>();

		Cursor cursor =database.rawQuery(query, new String[]{String.valueOf(sectionID)});

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			tbl_AWCIndicator objIndicator=new tbl_AWCIndicator();

			objIndicator.setAWCIndicator_Type(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicator_Type)));
			objIndicator.setAWCIndicator_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicator_IsActive)));
			objIndicator.setAWCIndicator_Text(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicator_Text)));
			objIndicator.setAWCIndicator_SectionID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicator_SectionID)));
			objIndicator.setAWCIndicator_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicator_ID)));
			objIndicator.setAWCIndicator_IsPhoto(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicator_IsPhoto)));
			// Options are attached per indicator while the indicator cursor is still open, so the
			// option lookup runs once for each row of this loop.
			objIndicator.setLstOptions(selecttbl_AWCIndicatorOption(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicator_ID))));

			lstIndicators.add(objIndicator);
			cursor.moveToNext();
		}
		cursor.close();

		return lstIndicators;
	}

}
