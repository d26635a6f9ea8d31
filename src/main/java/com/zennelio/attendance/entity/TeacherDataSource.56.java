/*
 * Moves rows between the app's SQLite tables and its entity objects, working through the single
 * SQLiteDatabase held in the database field. Readers run a query and walk the cursor from
 * moveToFirst until isAfterLast. For each row they copy every column by name through a setter into
 * a fresh entity, then close the cursor and return the list. Writers fill ContentValues from
 * getters and call insert, update or delete. Sync state is kept as the text "true" or "false" in
 * an IsSynced column: the photo reader picks up only "false" rows, and the two update methods turn
 * them to "true".
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF_subOptions;
import com.zennelio.SurveyForm.SurveyAvailableorNot;
import com.zennelio.SurveyForm.SurveyFormEntity;
import com.zennelio.Teacher.MR_MDMRegisterEntry;
import com.zennelio.Teacher.MR_MDMRegisterPhoto;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method dereferences database directly, so it must refer to an open database before any
 * call, or the call fails with a NullPointerException; no method here opens, closes or
 * synchronises it.
 */
public class TeacherDataSource {

	
	// Database fields
	private SQLiteDatabase database;

	

	/**
	 * Returns every answer-entry row whose InfraSurvey_ID equals the argument, one
	 * SurveyFormEntity per row in cursor order, or an empty list when nothing matches.
	 */
	public List<SurveyFormEntity> get_tbl_Survey_form_Answer_Entrywithid(String InfraSurvey_UDISECode) {
		List < SurveyFormEntity > objList = new ArrayList < SurveyFormEntity > ();

		String Query = "";
		Query = "select * from tbl_Survey_form_Answer_Entry where InfraSurvey_ID=?";
		// String.valueOf turns a null argument into the text "null", so the bind argument is never
		// null, which rawQuery would reject; such a call matches only rows whose ID is literally
		// that text.
		Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(InfraSurvey_UDISECode)});
		// On an empty result moveToFirst leaves the cursor after the last row, so the loop body
		// never runs and an empty list comes back.
		cursor.moveToFirst();
		SurveyFormEntity objGenInfo = null;
		while (!cursor.isAfterLast()) {
			objGenInfo = new SurveyFormEntity();


			// Each column is found by the name constant in MySQLiteHelper; if the table lacks that
			// column, getColumnIndex gives -1 and getString throws, so renaming a column means
			// changing the schema and this mapping together.
			objGenInfo.setInfraSurvey_ID
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_ID))
					);

			objGenInfo.setInfraSurvey_SchoolCode
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_SchoolCode))
					);
			objGenInfo.setInfraSurvey_DistrictName
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_DistrictName))
					);
			objGenInfo.setInfraSurvey_BlockName
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_BlockName))
					);
			objGenInfo.setInfraSurvey_GPName
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_GPName))
					);
			objGenInfo.setInfraSurvey_SchoolType
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_SchoolType))
					);
			objGenInfo.setInfraSurvey_ConstructionYear
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_ConstructionYear))
					);
			objGenInfo.setInfraSurvey_SchoolName
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_SchoolName))
					);

			objGenInfo.setInfraSurvey_EstablishmentYear
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_EstablishmentYear))
					);
			objGenInfo.setInfraSurvey_TotalEnrollment
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_TotalEnrollment))
					);
			objGenInfo.setInfraSurvey_TotalBoys
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_TotalBoys))
					);

			objGenInfo.setInfraSurvey_TotalGirls
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_TotalGirls))
					);
			objGenInfo.setInfraSurvey_TotalStudent
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_TotalStudent))
					);
			objGenInfo.setInfraSurvey_NoOfRooms
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_NoOfRooms))
					);

			objGenInfo.setInfraSurvey_PrincipleName
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_PrincipleName))
					);
			objGenInfo.setInfraSurvey_MobileNo
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_MobileNo))
					);
			objGenInfo.setInfraSurvey_Month
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_Month))
					);

			objGenInfo.setInfraSurvey_Year
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_Year))
					);
			objGenInfo.setInfraSurvey_AddedOn
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_AddedOn))
					);
			objGenInfo.setInfraSurvey_IsActive
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_IsActive))
					);

			objGenInfo.setInfraSurvey_AppVersion
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_AppVersion))
					);
			objGenInfo.setInfraSurvey_UpdatedOn
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_UpdatedOn))
					);
			objGenInfo.setInfraSurvey_AddedBy
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_AddedBy))
					);

			objGenInfo.setInfraSurvey_UpdatedBy
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_UpdatedBy))
					);
			objGenInfo.setInfraSurvey_Lattitude
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_Lattitude))
					);
			objGenInfo.setInfraSurvey_Longitude
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_Longitude))
					);
			objGenInfo.setInfraSurvey_SurveyDate
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_SurveyDate))
					);

			objGenInfo.setInfraSurvey_UdiseCode
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.InfraSurvey_UdiseCode))
					);
			// IsSyncSurvey is copied as the stored text, with no conversion to a boolean.
			objGenInfo.setIsSyncSurvey
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.IsSyncSurvey))
					);

			objList.add(objGenInfo);
			cursor.moveToNext();
		}
		// The entities hold plain strings copied out of the cursor, so they stay usable after the
		// cursor is closed here.
		cursor.close();
		return objList;
	}

	/**
	 * Loads the answer-option rows whose MMRAnswer_SurveyID equals the argument, one
	 * SurveyFormEntity per row, or an empty list when none match.
	 */
	public List<SurveyFormEntity> get_tbl_Survey_form_Answer_Option(String MMRAnswerID) {
		List < SurveyFormEntity > objList = new ArrayList < SurveyFormEntity > ();

		String Query = "";
		Query = "select * from tbl_Survey_form_Answer_Option where MMRAnswer_SurveyID=?";
		Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(MMRAnswerID)});
		cursor.moveToFirst();
		SurveyFormEntity objGenInfo = null;
		while (!cursor.isAfterLast()) {
			objGenInfo = new SurveyFormEntity();


			objGenInfo.setMMRAnswer_ID
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.MMRAnswer_ID))
					);

			objGenInfo.setMMRAnswer_SurveyID
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.MMRAnswer_SurveyID))
					);
			objGenInfo.setMMRAnswer_IndicatorID
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.MMRAnswer_IndicatorID))
					);
			objGenInfo.setMMRAnswer_OptionID
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.MMRAnswer_OptionID))
					);
			objGenInfo.setMMRAnswer_OptionofOptionID
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.MMRAnswer_OptionofOptionID))
					);
			// Answer text is only set (base64-encoded) when it is present
			if(cursor.getString(cursor.
					getColumnIndex(MySQLiteHelper.MMRAnswer_AnswerText))!=null && !cursor.getString(cursor.
					getColumnIndex(MySQLiteHelper.MMRAnswer_AnswerText)).equalsIgnoreCase(""))
			{
				// The column is read once for the null test, once for the empty test and once for
				// the value. For example, a stored "Yes" reaches the entity in base64Encode's
				// output form, while "" or NULL never reaches base64Encode at all.
				objGenInfo.setMMRAnswer_AnswerText(base64Encode((cursor.getString(cursor.
						getColumnIndex(MySQLiteHelper.MMRAnswer_AnswerText)))));
			}



			objGenInfo.setMMRAnswer_IsActive
					(
							cursor.getString(cursor.
									getColumnIndex(MySQLiteHelper.MMRAnswer_IsActive))
					);



			objList.add(objGenInfo);
			cursor.moveToNext();
		}
		cursor.close();
		return objList;
	}

	/**
	 * Removes every row of the question table with no where clause; the returned number is passed
	 * straight through from SQLiteDatabase.delete, and the four delete methods below follow the
	 * same pattern for their own tables.
	 */
	public long deletetbl_Surveyform_Question()
	{
		long TotalDeltedRows = 0;
		TotalDeltedRows = database.delete(MySQLiteHelper.tbl_Survey_form_Question,null,null);
		return TotalDeltedRows;
	}
	public long deletetbl_SurveyFormOption()
	{
		long TotalDeltedRows = 0;
		TotalDeltedRows = database.delete(MySQLiteHelper.tbl_Survey_form_Option,null,null);
		return TotalDeltedRows;
	}
	public long deletetbl_Survey_form_Answer_Entry()
	{
		long TotalDeltedRows = 0;
		TotalDeltedRows = database.delete(MySQLiteHelper.tbl_Survey_form_Answer_Entry,null,null);
		return TotalDeltedRows;
	}
	public long deletetbl_Survey_form_Answer_Option()
	{
		long TotalDeltedRows = 0;
		TotalDeltedRows = database.delete(MySQLiteHelper.tbl_Survey_form_Answer_Option,null,null);
		return TotalDeltedRows;
	}

	/**
	 * Clears the availability table, which get_tbl_Survey_Available reads only the first row of,
	 * so clearing it before insert_tbl_Survey_Available keeps that first row the one just written.
	 */
	public long deletetbl_Survey_Available()
	{
		long TotalDeltedRows = 0;
		TotalDeltedRows = database.delete(MySQLiteHelper.tbl_Survey_Available,null,null);
		return TotalDeltedRows;
	}

	/**
	 * Writes one survey-availability row from the given object and returns the row ID that
	 * SQLiteDatabase.insert reports, or -1 when the insert fails.
	 */
	public  long insert_tbl_Survey_Available(SurveyAvailableorNot objAddmissionForm)
	{
		long ExInsertRowCount=0;
		ContentValues values = null;
		values = new ContentValues();
		// The block column is keyed by a literal string instead of a MySQLiteHelper constant;
		// get_tbl_Survey_Available reads it with the same literal, so the two must change
		// together.
		values.put("Block_Name",objAddmissionForm.getBlock_Name());
		values.put(MySQLiteHelper.GP_Name,objAddmissionForm.getGP_Name());
		values.put(MySQLiteHelper.School_Type,objAddmissionForm.getSchool_Type());
		values.put(MySQLiteHelper.ConstructionYear,objAddmissionForm.getConstructionYear());

		values.put(MySQLiteHelper.School_Name,objAddmissionForm.getSchool_Name());
		values.put(MySQLiteHelper.UDISE_Code,objAddmissionForm.getUDISE_Code());
		values.put(MySQLiteHelper.EstablishMentYear,objAddmissionForm.getEstablishMentYear());
		values.put(MySQLiteHelper.Enrollment,objAddmissionForm.getEnrollment());

		values.put(MySQLiteHelper.Boys,objAddmissionForm.getBoys());

		values.put(MySQLiteHelper.Girls,objAddmissionForm.getGirls());
		values.put(MySQLiteHelper.Total,objAddmissionForm.getTotal());
		values.put(MySQLiteHelper.Principle_Name,objAddmissionForm.getPrinciple_Name());
		values.put(MySQLiteHelper.MobileNo,objAddmissionForm.getMobileNo());
		values.put(MySQLiteHelper.districtName,objAddmissionForm.getDistrictName());


		// A getter that returns null is stored as SQL NULL, because ContentValues keeps the null
		// and insert binds it as such.
		ExInsertRowCount = database.insert(MySQLiteHelper.tbl_Survey_Available, null, values);
		return ExInsertRowCount;
	}


	/**
	 * Reads only the first row of tbl_Survey_Available and returns null when the table is empty,
	 * so callers must check for null; any further rows are ignored.
	 */
	public SurveyAvailableorNot get_tbl_Survey_Available() {
		SurveyAvailableorNot objAddmissionForm = null;
		String Query = "";
		Query = "select * from tbl_Survey_Available";
		Cursor cursor = database.rawQuery(Query, null);



		// moveToFirst returns false on an empty cursor, which is what leaves objAddmissionForm at
		// null.
		if (cursor.moveToFirst()) {
			objAddmissionForm = new SurveyAvailableorNot();

			objAddmissionForm.setBlock_Name(cursor.getString(cursor.getColumnIndex("Block_Name")));

			objAddmissionForm.setGP_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GP_Name)));
			objAddmissionForm.setSchool_Type(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Type)));
			objAddmissionForm.setConstructionYear(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.ConstructionYear)));
			objAddmissionForm.setSchool_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Name)));
			objAddmissionForm.setUDISE_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.UDISE_Code)));
			objAddmissionForm.setEstablishMentYear(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.EstablishMentYear)));
			objAddmissionForm.setEnrollment(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Enrollment)));
			objAddmissionForm.setBoys(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Boys)));
			objAddmissionForm.setGirls(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Girls)));
			objAddmissionForm.setTotal(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Total)));
			objAddmissionForm.setPrinciple_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Principle_Name)));
			objAddmissionForm.setMobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MobileNo)));
			objAddmissionForm.setDistrictName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.districtName)));

		}
		cursor.close();
		return objAddmissionForm;
	}





	/**
	 * Inserts one meal register entry and returns the new row ID or -1. IsSynced is written as
	 * whatever text getIsSynced returns, and update_MR_MDMRegisterEntry later matches only the
	 * exact text "false".
	 */
	public long insert_tbl_MR_MDMRegisterEntry(MR_MDMRegisterEntry objMR_MDMRegisterEntry)
	{
		long ExInsertRowCount=0;
		ContentValues values = null;
		values = new ContentValues();

		values.put(MySQLiteHelper.MDMR_ID,objMR_MDMRegisterEntry.getMDMR_ID());
		values.put(MySQLiteHelper.MDMR_SchoolCode,objMR_MDMRegisterEntry.getMDMR_SchoolCode());
		values.put(MySQLiteHelper.MDMR_Month,objMR_MDMRegisterEntry.getMDMR_Month());
		values.put(MySQLiteHelper.MDMR_Year,objMR_MDMRegisterEntry.getMDMR_Year());
		values.put(MySQLiteHelper.MDMR_1to5Count,objMR_MDMRegisterEntry.getMDMR_1to5Count());
		values.put(MySQLiteHelper.MDMR_6to8Count,objMR_MDMRegisterEntry.getMDMR_6to8Count());
		values.put(MySQLiteHelper.MDMR_AddedBy,objMR_MDMRegisterEntry.getMDMR_AddedBy());
		values.put(MySQLiteHelper.MDMR_AddedOn,objMR_MDMRegisterEntry.getMDMR_AddedOn());
		values.put(MySQLiteHelper.MDMR_IsActive,objMR_MDMRegisterEntry.getMDMR_IsActive());
		values.put(MySQLiteHelper.MDMR_TotalMealServed,objMR_MDMRegisterEntry.getMDMR_TotalMealServed());
		values.put(MySQLiteHelper.MDMR_Date,objMR_MDMRegisterEntry.getMDMR_Date());
		// ResultString and IsSynced are keyed by literal column names rather than MySQLiteHelper
		// constants, so they must match the table definition by hand.
		values.put("ResultString",objMR_MDMRegisterEntry.getResultString());
		values.put("IsSynced",objMR_MDMRegisterEntry.getIsSynced());

		ExInsertRowCount = database.insert(MySQLiteHelper.tbl_MR_MDMRegisterEntry, null, values);
		return ExInsertRowCount;
	}


	public long delete_tbl_MR_MDMRegisterEntry()
	{
		long TotalDeltedRows = 0;
		TotalDeltedRows = database.delete(MySQLiteHelper.tbl_MR_MDMRegisterEntry,null,null);
		return TotalDeltedRows;
	}





	/**
	 * Inserts one photo row mapped field by field from the entity's getters and returns the new
	 * row ID, or -1 on failure.
	 */
	public  long insert_tbl_MR_MDMRegisterPhoto(MR_MDMRegisterPhoto objMR_MDMRegisterPhoto,String Common_Id)
	{
		long ExInsertRowCount=0;
		ContentValues values = null;
		values = new ContentValues();

		values.put(MySQLiteHelper.MDMRP_ID,objMR_MDMRegisterPhoto.getMDMRP_ID());
		values.put(MySQLiteHelper.MDMRP_MDMRID,objMR_MDMRegisterPhoto.getMDMRP_MDMRID());
		values.put(MySQLiteHelper.MDMRP_PhotoFor,objMR_MDMRegisterPhoto.getMDMRP_PhotoFor());
		values.put(MySQLiteHelper.MDMRP_FilePath,objMR_MDMRegisterPhoto.getMDMRP_FilePath());
		values.put(MySQLiteHelper.MDMRP_FileName,objMR_MDMRegisterPhoto.getMDMRP_FileName());
		values.put(MySQLiteHelper.MDMRP_ClickedAT,objMR_MDMRegisterPhoto.getMDMRP_ClickedAT());
		values.put(MySQLiteHelper.MDMRP_Lattitude,objMR_MDMRegisterPhoto.getMDMRP_Lattitude());
		values.put(MySQLiteHelper.MDMRP_Longitude,objMR_MDMRegisterPhoto.getMDMRP_Longitude());
		// The photo reader returns only rows whose IsSynced is exactly "false", so the value
		// stored here decides whether this photo is picked up by it.
		values.put("IsSynced",objMR_MDMRegisterPhoto.getIsSynced());




		ExInsertRowCount = database.insert(MySQLiteHelper.tbl_MR_MDMRegisterPhoto, null, values);
		return ExInsertRowCount;
	}

	/**
	 * Collects every photo row whose IsSynced text is exactly "false"; rows holding any other
	 * text, including NULL or "False", are left out. The result is one MR_MDMRegisterPhoto per row
	 * in cursor order, or an empty list.
	 */
	public List<MR_MDMRegisterPhoto> get_tbl_MR_MDMRegisterPhoto(String common_id) {
		List < MR_MDMRegisterPhoto > objList = new ArrayList < MR_MDMRegisterPhoto > ();
		MR_MDMRegisterPhoto objAddmissionForm = null;
		String Query = "";
		Query = "select * from tbl_MR_MDMRegisterPhoto where IsSynced='false'";
		String StrSQl = "";
		StrSQl = StrSQl + Query;
		Cursor cursor = database.rawQuery(StrSQl, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			objAddmissionForm = new MR_MDMRegisterPhoto();
			// Common_Id is read by a literal name and is the key that update_MR_MDMRegisterPhoto
			// matches on when marking rows as synced.
			objAddmissionForm.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			objAddmissionForm.setMDMRP_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMRP_ID)));
			objAddmissionForm.setMDMRP_MDMRID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMRP_MDMRID)));
			objAddmissionForm.setMDMRP_PhotoFor(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMRP_PhotoFor)));
			objAddmissionForm.setMDMRP_FilePath(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMRP_FilePath)));
			objAddmissionForm.setMDMRP_FileName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMRP_FileName)));
			objAddmissionForm.setMDMRP_ClickedAT(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMRP_ClickedAT)));
			objAddmissionForm.setMDMRP_Lattitude(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMRP_Lattitude)));
			objAddmissionForm.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
			objAddmissionForm.setMDMRP_Longitude(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMRP_Longitude)));
			objList.add(objAddmissionForm);
			cursor.moveToNext();
		}
		cursor.close();
		return objList;
	}

	public  long delete_tbl_MR_MDMRegisterPhoto()
	{
		long TotalDeltedRows = 0;
		TotalDeltedRows = database.delete(MySQLiteHelper.tbl_MR_MDMRegisterPhoto,null,null);
		return TotalDeltedRows;
	}

	/**
	 * Marks the entry rows for one Common_Id as synced by rewriting IsSynced from "false" to
	 * "true", and returns how many rows changed. For example, with two unsynced rows for Common_Id
	 * "42", the first call returns 2 and a repeat call returns 0, because the IsSynced=? condition
	 * no longer matches.
	 */
	public  long update_MR_MDMRegisterEntry( String MmrID) {
		long TotalUpdateRowCount = 0;

		ContentValues values = new ContentValues();
		values.put("IsSynced", "true");
		String WhereClauseStr = "";
		// The placeholder order must follow the where clause: the first ? binds Common_Id and the
		// second binds the IsSynced value.
		final String[] wherePlaceholders = {MmrID,"false"};
		WhereClauseStr = "Common_Id=? and IsSynced=? ";
		TotalUpdateRowCount = database.update(MySQLiteHelper.tbl_MR_MDMRegisterEntry, values, WhereClauseStr, wherePlaceholders);
		return TotalUpdateRowCount;

	}

	/**
	 * Performs the same "false" to "true" change on the photo table for one Common_Id; once
	 * changed, those rows no longer come back from get_tbl_MR_MDMRegisterPhoto.
	 */
	public  long update_MR_MDMRegisterPhoto( String MmrID) {

		long TotalUpdateRowCount = 0;

		ContentValues values = new ContentValues();
		values.put("IsSynced", "true");
		final String[] wherePlaceholders = {MmrID,"false"};
		String WhereClauseStr = "";
		WhereClauseStr = "Common_Id=? and IsSynced=? ";

		TotalUpdateRowCount = database.update(MySQLiteHelper.tbl_MR_MDMRegisterPhoto, values, WhereClauseStr, wherePlaceholders);
		return TotalUpdateRowCount;
	}

	/**
	 * Stores one question header as text columns and returns the row ID or -1. Its sub-options go
	 * to a separate table through insert_Tbl_SSA_SankulNewDCF_subOptions, and
	 * get_Tbl_SSA_SankulNewDCF_subOptions joins the two by SankulQuestion_ID.
	 */
	public  long insert_Tbl_SSA_SankulNewDCF(SSA_SankulNewDCF objSSA_SankulNewDCF)
	{
		long ExInsertRowCount=0;
		ContentValues values = null;
		values = new ContentValues();

		values.put(MySQLiteHelper.SankulQuestion_ID,objSSA_SankulNewDCF.getSankulQuestion_ID());
        values.put(MySQLiteHelper.SankulQuestionHindi_ID,objSSA_SankulNewDCF.getSankulQuestionHindi_ID());
		values.put(MySQLiteHelper.SankulQuestionType_Id,objSSA_SankulNewDCF.getSankulQuestionType_Id());
		values.put(MySQLiteHelper.SSA_SankulSubQ_HavingOption,objSSA_SankulNewDCF.getSSA_SankulSubQ_HavingOption());



		// This table name and the sub-option table name are literals repeated across the insert,
		// select, delete and count methods, so a rename has to touch every one of them.
		ExInsertRowCount = database.insert("Tbl_SSA_SankulNewDCF", null, values);
		return ExInsertRowCount;
	}

	/**
	 * Stores one option under a question; the same SankulQuestion_ID is what
	 * get_Tbl_SSA_SankulNewDCF_subOptions filters on to return it.
	 */
	public  long insert_Tbl_SSA_SankulNewDCF_subOptions(SSA_SankulNewDCF_subOptions objSSA_SankulNewDCF_subOptions)
	{
		long ExInsertRowCount=0;
		ContentValues values = null;
		values = new ContentValues();



		values.put(MySQLiteHelper.SankulQuestion_ID,objSSA_SankulNewDCF_subOptions.getSankulQuestion_ID());
		values.put(MySQLiteHelper.SubQuestion_ID,objSSA_SankulNewDCF_subOptions.getSubQuestion_ID());
		values.put(MySQLiteHelper.SubQuestionHindi,objSSA_SankulNewDCF_subOptions.getSubQuestionHindi());

		ExInsertRowCount = database.insert("Tbl_SSA_SankulNewDCF_subOptions", null, values);
		return ExInsertRowCount;
	}

	/**
	 * Returns every question header in cursor order. There is no ORDER BY, so the sequence is
	 * whatever SQLite yields for the table.
	 */
	public List<SSA_SankulNewDCF> get_Tbl_SSA_SankulNewDCF() {

		List < SSA_SankulNewDCF > objList = new ArrayList < SSA_SankulNewDCF > ();
		SSA_SankulNewDCF objSSA_SankulNewDCF = null;

		String Query = "";
		Query = "select * from Tbl_SSA_SankulNewDCF" ;

		Cursor cursor = database.rawQuery(Query, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			objSSA_SankulNewDCF = new SSA_SankulNewDCF();
			objSSA_SankulNewDCF.setSankulQuestion_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SankulQuestion_ID)));
            objSSA_SankulNewDCF.setSankulQuestionHindi_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SankulQuestionHindi_ID)));
			objSSA_SankulNewDCF.setSankulQuestionType_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SankulQuestionType_Id)));
			objSSA_SankulNewDCF.setSSA_SankulSubQ_HavingOption(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SSA_SankulSubQ_HavingOption)));

			objList.add(objSSA_SankulNewDCF);
			cursor.moveToNext();


		}
		// make sure to close the cursor
		cursor.close();
		return objList;
	}

    /**
     * Returns the sub-options whose SankulQuestion_ID equals the argument, built the same way as
     * the other readers; an empty list means no options are stored for that question.
     */
    public List<SSA_SankulNewDCF_subOptions> get_Tbl_SSA_SankulNewDCF_subOptions(String SankulQuestion_ID) {
        String WhereClauseStr = "";
        List<SSA_SankulNewDCF_subOptions> objList = new ArrayList<SSA_SankulNewDCF_subOptions>();

        SSA_SankulNewDCF_subOptions objSSA_SankulNewDCF_subOptions = null;

        String Query = "";
        WhereClauseStr = " where SankulQuestion_ID=?";
        Query = "select * from Tbl_SSA_SankulNewDCF_subOptions" + WhereClauseStr;

        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(SankulQuestion_ID)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            objSSA_SankulNewDCF_subOptions = new SSA_SankulNewDCF_subOptions();
            objSSA_SankulNewDCF_subOptions.setSankulQuestion_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SankulQuestion_ID)));
            objSSA_SankulNewDCF_subOptions.setSubQuestion_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SubQuestion_ID)));
            objSSA_SankulNewDCF_subOptions.setSubQuestionHindi(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SubQuestionHindi)));
            objList.add(objSSA_SankulNewDCF_subOptions);
            cursor.moveToNext();
        }
        cursor.close();
        return objList;
    }

    /**
     * Clears all question headers without touching the sub-option table, so the matching
     * delete_Tbl_SSA_SankulNewDCF_subOptions call is needed to empty both.
     */
    public  long delete_Tbl_SSA_SankulNewDCF()
    {
        long TotalDeltedRows = 0;
        TotalDeltedRows = database.delete("Tbl_SSA_SankulNewDCF",null,null);
        return TotalDeltedRows;
    }

    public  long delete_Tbl_SSA_SankulNewDCF_subOptions()
    {
        long TotalDeltedRows = 0;
        TotalDeltedRows = database.delete("Tbl_SSA_SankulNewDCF_subOptions",null,null);
        return TotalDeltedRows;
    }


    /**
     * Counts question rows by running select * and reading getCount on the cursor; zero means the
     * table is empty.
     */
    public  int getCountOfNewDCFQuestionair()
    {
        int ResultCount= 0;
        String Query ="select * from Tbl_SSA_SankulNewDCF";
        Cursor countCursor = database.rawQuery(Query, null);
        ResultCount = countCursor.getCount();
        return ResultCount;
    }

    /**
     * Looks up the SubQuestion_ID for an option text within one question, binding the two
     * arguments in the order of the two placeholders. Returns "" when no row matches, and null
     * only when a matching stored ID is itself NULL.
     */
    public String getOptionIdAccordingToQuestions_AndQuestion(String SubQHindi,String SankulQuestion_ID)
    {
        String ResultString ="";
        String Query ="select SubQuestion_ID from Tbl_SSA_SankulNewDCF_subOptions "+
                "where SubQuestionHindi=? and SankulQuestion_ID = ?";
        Cursor countCursor = database.rawQuery(Query, new String[]{String.valueOf(SubQHindi), String.valueOf(SankulQuestion_ID)});
        countCursor.moveToFirst();
        // The last matching row wins
        while (!countCursor.isAfterLast()) {
            ResultString = countCursor.getString(0);


            countCursor.moveToNext();
        }
        countCursor.close();
        return ResultString;
    }


    /**
     * Gathers column 0 of every matching row into a list in cursor order, keeping duplicates, and
     * returns an empty list when nothing matches.
     */
    public List<String> getOptionIdAccordingToSankulQuestionID(String SankulQuestion_ID)
    {
        List < String > objList = new ArrayList < String > ();
        String Query ="select SubQuestion_ID from Tbl_SSA_SankulNewDCF_subOptions "+
                "where SubQuestionHindi=?";

        Cursor countCursor = database.rawQuery(Query, new String[]{String.valueOf(SankulQuestion_ID)});
        countCursor.moveToFirst();
        while (!countCursor.isAfterLast())
        {
            objList.add(countCursor.getString(0));
            countCursor.moveToNext();
        }
        countCursor.close();
        return objList;
    }
    /**
     * Maps a SubQuestion_ID back to its SubQuestionHindi text, returning "" when none match. The
     * filter has no SankulQuestion_ID, so when the same ID appears under two questions the last
     * row in cursor order supplies the text.
     */
    public String getTextFromTbl_SSA_SankulNewDCF_subOptionsAccToOptionID(String SubQuestion_ID)
    {
        String ResultString ="";
        String Query ="select SubQuestionHindi from Tbl_SSA_SankulNewDCF_subOptions "+
                "where SubQuestion_ID=?";

        Cursor countCursor = database.rawQuery(Query, new String[]{String.valueOf(SubQuestion_ID)});
        countCursor.moveToFirst();
        while (!countCursor.isAfterLast())
        {
            ResultString = countCursor.getString(0);
            countCursor.moveToNext();
        }
        countCursor.close();
        return ResultString;
    }


}
