/*
 * Stores and loads survey data in local SQLite tables through a single shared SQLiteDatabase
 * field. The data covers AWC survey answers and their photos, the section, indicator and option
 * question tree, AWC and school records, and Kayakalp phase-5 indicators and options. Write
 * methods copy entity getters into ContentValues, keyed by MySQLiteHelper constants or literal
 * column names. Read methods run rawQuery, walk the cursor from the first row until it is after
 * the last, and build one entity per row. select_tbl_AWCSectionICDS calls the indicator and option
 * selects for each row, so one call to it builds the whole question tree.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCIndicatorICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCIndicatorOptionICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSectionICDS;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOption;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the database handle, so its methods do not depend on each other and can
 * be called in any order once that handle is usable.
 */
public class TeacherDataSource {
	/**
	 * Shared by every method and dereferenced without a null check, so it must refer to an open
	 * database before any method is called.
	 */
	private SQLiteDatabase database;



	
	/**
	 * Both arguments are bound as selection arguments rather than concatenated into the SQL;
	 * String.valueOf on a null String binds the text "null", which then matches only rows holding
	 * that literal text.
	 */
	public List<tbl_AWCAnswerEntryPhotoICDS> select_photos_accTo_QuestionId_and_SurveyIDICDS(
			String SurveyID, String QuestionID) {

		List<tbl_AWCAnswerEntryPhotoICDS> lstPhotos = new ArrayList<tbl_AWCAnswerEntryPhotoICDS>();

		try {

			String selectQuery = "select  *  from tbl_AWCAnswerEntryPhotoICDS where "
					+ " AWCAnswerEntryPhoto_NewKayalpEntryID = ?"
					+ " and AWCAnswerEntryPhoto_IndicatorID=?";

			Cursor cursor = database.rawQuery(
					selectQuery.toString(), new String[] { String.valueOf(SurveyID), String.valueOf(QuestionID) });
			// On an empty result moveToFirst leaves the cursor after the last row, so the loop
			// body never runs and an empty list is returned.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {

				tbl_AWCAnswerEntryPhotoICDS tbl_Photo = new tbl_AWCAnswerEntryPhotoICDS();
				tbl_Photo.setAWCAnswerEntryPhoto_ID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_ID)));
				tbl_Photo.setAWCAnswerEntryPhoto_ID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID)));
				tbl_Photo
						.setAWCAnswerEntryPhoto_IndicatorID(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_IndicatorID)));
				tbl_Photo.setAWCAnswerEntryPhoto_Path(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_Path)));
				tbl_Photo
						.setAWCAnswerEntryPhoto_FileName(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_FileName)));
				tbl_Photo
						.setAWCAnswerEntryPhoto_ClickedAt(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_ClickedAt)));
				tbl_Photo
						.setAWCAnswerEntryPhoto_UploadedOn(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_UploadedOn)));
				// Columns named by string literal must exist in the table: getColumnIndex returns
				// -1 for an unknown name, getString(-1) throws, and the catch below then ends the
				// read.
				tbl_Photo
						.setAWCAnswerEntryPhoto_OfflinePhotoPath(cursor.getString(cursor
								.getColumnIndex("AWCAnswerEntryPhoto_OfflinePhotoPath")));
				tbl_Photo
						.setAWCAnswerEntryPhoto_IsValid(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_IsValid)));
				tbl_Photo
						.setPhoto_IsSync(cursor.getString(cursor
								.getColumnIndex("Photo_IsSync")));
				tbl_Photo
						.setAWCAnswerEntryPhoto_PhotoTypeID(cursor.getString(cursor
								.getColumnIndex("AWCAnswerEntryPhoto_PhotoTypeID")));

				lstPhotos.add(tbl_Photo);

				cursor.moveToNext();
			}
			// make sure to close the cursor
			cursor.close();
		} catch (Exception ex) {
			// Any exception stops the loop, and the photos built before the failing row are still
			// returned, so the caller may receive a partial or empty list rather than an error.
			Log.e("error", ex.getMessage());
		}
		return lstPhotos;
	}


	/**
	 * Returns the number of answer rows for this AWC and indicator pair, so 0 means no answer is
	 * stored yet and any positive value means at least one row exists.
	 */
	public long select_tbl_AWCAnswerEntry_AccTo_IndicatorIdAndAWCIDICDS(String AWCID,
														 String IndicatorId) {

		String selectQuery = "select * from tbl_AWCAnswerEntryICDS where "
				+ "AWCSurvay_AWCID=?" + " and "
				+ "AWCAnswer_IndicatorID=?";

		Cursor cursor = this.database.rawQuery(
				selectQuery, new String[] { String.valueOf(AWCID), String.valueOf(IndicatorId) });
		cursor.moveToFirst();
		return cursor.getCount();
	}


	public long update_tbl_AWCAnswerEntry_ACC_AWCID_And_IndicatorIdICDS(
			tbl_AWCAnswerEntryICDS entry) {

		long index = 0;

		ContentValues values = new ContentValues();
		// Rows are matched on the AWC ID plus indicator ID pair, and every row matching that pair
		// is overwritten with the same values.
		String where = MySQLiteHelper.AWCSurvay_AWCID + "=?" + " and "
				+ MySQLiteHelper.AWCAnswer_IndicatorID + "=?";
		String[] whereArgs = new String[] { String.valueOf(entry.getAWCSurvay_AWCID()),
				String.valueOf(entry.getAWCAnswer_IndicatorID()) };
		values.put(MySQLiteHelper.AWCAnswer_ID, entry.getAWCAnswer_ID());
		values.put(MySQLiteHelper.AWCAnswer_SurvayID, entry.getAWCAnswer_SurvayID());
		// The two key columns are written back with the same values used in the where clause, so a
		// matched row keeps its key.
		values.put(MySQLiteHelper.AWCSurvay_AWCID, entry.getAWCSurvay_AWCID());
		values.put(MySQLiteHelper.AWCAnswer_IndicatorID,
				entry.getAWCAnswer_IndicatorID());
		values.put("AWCAnswer_Availability",
				entry.getAWCAnswer_Availability());
		values.put("AWCAnswer_OptionofOption",
				entry.getAWCAnswer_OptionofOption());
		values.put("AWCAnswer_Usability",
				entry.getAWCAnswer_Usability());
		values.put("AWCAnswer_ChildFreindly",
				entry.getAWCAnswer_ChildFreindly());
		values.put("AWCAnswer_DamageLess",
				entry.getAWCAnswer_DamageLess());
		values.put("AWCAnswer_Working", entry.getAWCAnswer_Working());
		values.put("AWCAnswer_NotAvailalbe",
				entry.getAWCAnswer_NotAvailalbe());
		values.put("AWCAnswer_LackofLeadership",
				entry.getAWCAnswer_LackofLeadership());
		values.put("AWCAnswer_LackofPriority",
				entry.getAWCAnswer_LackofPriority());
		values.put("AWCAnswer_LackofAwareness",
				entry.getAWCAnswer_LackofAwareness());
		values.put("AWCAnswer_LackofSufficientSpace",
				entry.getAWCAnswer_LackofSufficientSpace());
		values.put("AWCAnswer_LackofDepartmentalCoordination",
				entry.getAWCAnswer_LackofDepartmentalCoordination());
		values.put("AWCAnswer_LackofAmount",
				entry.getAWCAnswer_LackofAmount());
		values.put("AWCAnswer_IsIncludedInGPDP",
				entry.getAWCAnswer_IsIncludedInGPDP());
		values.put("AWCAnswer_Repairing",
				entry.getAWCAnswer_Repairing());
		values.put("AWCAnswer_Retrofitting",
				entry.getAWCAnswer_Retrofitting());
		values.put("AWCAnswer_Expansion",
				entry.getAWCAnswer_Expansion());
		values.put("AWCAnswer_Renovation",
				entry.getAWCAnswer_Renovation());
		values.put("AWCAnswer_CompletionMonth",
				entry.getAWCAnswer_CompletionMonth());
		values.put("AWCAnswer_CompletionYear",
				entry.getAWCAnswer_CompletionYear());
		values.put(MySQLiteHelper.AWCAnswer_IsActive, entry.getAWCAnswer_IsActive());
		
		// The UDISE code is written only when it is non-null and non-empty, and it is trimmed
		// first, so "  0912 " is stored as "0912". When it is skipped, an update leaves the stored
		// value unchanged.
		if(entry.getAWCSurvay_UDiseCode()!=null && !entry.getAWCSurvay_UDiseCode().equalsIgnoreCase(""))
		{
			values.put("AWCSurvay_UDiseCode", entry.getAWCSurvay_UDiseCode().trim());
		}
		values.put("Is_NewAWC",entry.getIs_NewAWC());
		// update returns the number of rows changed, so 0 tells the caller that no row had this
		// AWC and indicator pair.
		index = this.database.update("tbl_AWCAnswerEntryICDS", values,
				where, whereArgs);
		
		return index;
	}


	/**
	 * Builds the same column set as the update above; keep the two lists in step when a column is
	 * added, or inserted and updated rows will differ.
	 */
	public long insert_into_tbl_AWCAnswerEntryICDS(tbl_AWCAnswerEntryICDS entry) {
		long index = 0;

		ContentValues values = new ContentValues();

		values.put(MySQLiteHelper.AWCAnswer_ID, entry.getAWCAnswer_ID());
		values.put(MySQLiteHelper.AWCAnswer_SurvayID, entry.getAWCAnswer_SurvayID());
		values.put(MySQLiteHelper.AWCSurvay_AWCID, entry.getAWCSurvay_AWCID());
		values.put(MySQLiteHelper.AWCAnswer_IndicatorID,
				entry.getAWCAnswer_IndicatorID());
		values.put("AWCAnswer_Availability",
				entry.getAWCAnswer_Availability());
		values.put("AWCAnswer_OptionofOption",
				entry.getAWCAnswer_OptionofOption());
		values.put("AWCAnswer_Usability",
				entry.getAWCAnswer_Usability());
		values.put("AWCAnswer_ChildFreindly",
				entry.getAWCAnswer_ChildFreindly());
		values.put("AWCAnswer_DamageLess",
				entry.getAWCAnswer_DamageLess());
		values.put("AWCAnswer_Working", entry.getAWCAnswer_Working());
		values.put("AWCAnswer_NotAvailalbe",
				entry.getAWCAnswer_NotAvailalbe());
		values.put("AWCAnswer_LackofLeadership",
				entry.getAWCAnswer_LackofLeadership());
		values.put("AWCAnswer_LackofPriority",
				entry.getAWCAnswer_LackofPriority());
		values.put("AWCAnswer_LackofAwareness",
				entry.getAWCAnswer_LackofAwareness());
		values.put("AWCAnswer_LackofSufficientSpace",
				entry.getAWCAnswer_LackofSufficientSpace());
		values.put("AWCAnswer_LackofDepartmentalCoordination",
				entry.getAWCAnswer_LackofDepartmentalCoordination());
		values.put("AWCAnswer_LackofAmount",
				entry.getAWCAnswer_LackofAmount());
		values.put("AWCAnswer_IsIncludedInGPDP",
				entry.getAWCAnswer_IsIncludedInGPDP());
		values.put("AWCAnswer_Repairing",
				entry.getAWCAnswer_Repairing());
		values.put("AWCAnswer_Retrofitting",
				entry.getAWCAnswer_Retrofitting());
		values.put("AWCAnswer_Expansion",
				entry.getAWCAnswer_Expansion());
		values.put("AWCAnswer_Renovation",
				entry.getAWCAnswer_Renovation());
		values.put("AWCAnswer_CompletionMonth",
				entry.getAWCAnswer_CompletionMonth());
		values.put("AWCAnswer_CompletionYear",
				entry.getAWCAnswer_CompletionYear());
		values.put(MySQLiteHelper.AWCAnswer_IsActive,
				entry.getAWCAnswer_IsActive());
		
		// When the code is null or empty the column is left out, so the inserted row gets the
		// table's default for AWCSurvay_UDiseCode.
		if(entry.getAWCSurvay_UDiseCode()!=null && !entry.getAWCSurvay_UDiseCode().equalsIgnoreCase(""))
		{
			values.put("AWCSurvay_UDiseCode", entry.getAWCSurvay_UDiseCode().trim());
		}
		values.put("Is_NewAWC",entry.getIs_NewAWC());
		// SQLiteDatabase.insert returns the new row ID, or -1 if the insert fails, instead of
		// throwing.
		index = this.database.insert("tbl_AWCAnswerEntryICDS",
				null, values);
		return index;
	}


	/**
	 * Returns only active sections. Each section carries its active indicators, and each indicator
	 * carries an options list, giving a three-level tree built by nested queries.
	 */
	public List<tbl_AWCSectionICDS> select_tbl_AWCSectionICDS() {

		List<tbl_AWCSectionICDS> lstSections = new ArrayList<tbl_AWCSectionICDS>();

		String selectQuery = "select * from tbl_AWCSectionICDS"
				+ " where "
				+ "AWCSection_IsActive='1'";

		Cursor cursor = this.database.rawQuery(
				selectQuery, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			tbl_AWCSectionICDS tbl_Section = new tbl_AWCSectionICDS();
			tbl_Section.setAWCSection_ID(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.AWCSection_ID)));
			tbl_Section
					.setAWCSection_SectionName(cursor.getString(cursor
							.getColumnIndex(MySQLiteHelper.AWCSection_SectionName)));
			tbl_Section.setAWCSection_IsActive(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.AWCSection_IsActive)));
			// Runs a separate indicator query for each section row while the section cursor is
			// still open. The section ID is read again from the same row before moveToNext.
			tbl_Section.setLstIndicator(select_tbl_AWCIndicatorICDS(cursor
					.getString(cursor
							.getColumnIndex(MySQLiteHelper.AWCSection_ID))));
			// The cursor is advanced before the built object is added. That order is harmless
			// because tbl_Section already holds every value it needs from this row.
			cursor.moveToNext();

			lstSections.add(tbl_Section);

		}

		return lstSections;

	}


	/**
	 * Filters on both the active flag and the section ID, so an inactive indicator is left out
	 * even when its section is active.
	 */
	public List<tbl_AWCIndicatorICDS> select_tbl_AWCIndicatorICDS(String SectionID) {

		String selectQuery = "select * from tbl_AWCIndicatorICDS"
				+ " where "
				+ "AWCIndicator_IsActive='1'" + " and "
				+ "AWCIndicator_SectionID=?";

		List<tbl_AWCIndicatorICDS> lstQuestions = new ArrayList<tbl_AWCIndicatorICDS>();

		Cursor cursor = this.database.rawQuery(
				selectQuery, new String[] { String.valueOf(SectionID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			tbl_AWCIndicatorICDS tbl_Question = new tbl_AWCIndicatorICDS();
			tbl_Question.setAWCIndicator_ID(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.AWCIndicator_ID)));
			tbl_Question.setAWCIndicator_Text(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.AWCIndicator_Text)));
			tbl_Question
					.setAWCIndicator_IsActive(cursor.getString(cursor
							.getColumnIndex(MySQLiteHelper.AWCIndicator_IsActive)));
			tbl_Question.setAWCIndicator_Type(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.AWCIndicator_Type)));
			tbl_Question.setAWCIndicator_IsPhoto(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.AWCIndicator_IsPhoto)));
			tbl_Question
					.setAWCIndicator_SectionID(cursor.getString(cursor
							.getColumnIndex(MySQLiteHelper.AWCIndicator_SectionID)));
			tbl_Question.setAWCIndicator_IsOption(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.AWCIndicator_IsOption)));
			tbl_Question
					.setAWCIndicator_SectionName(cursor.getString(cursor
							.getColumnIndex("AWCIndicator_SectionName")));
			
			// select_tbl_AWCIndicatorOptionICDS takes no indicator ID, so every indicator receives
			// a fresh list of all active options from the whole table.
			tbl_Question
					.setLstOptions(select_tbl_AWCIndicatorOptionICDS());
			cursor.moveToNext();

			lstQuestions.add(tbl_Question);
		}

		return lstQuestions;

	}


	/**
	 * Returns every active option row. The row's AWCIndicatorOption_IndicatorID is copied onto
	 * each object, so callers can group options by indicator themselves.
	 */
	public List<tbl_AWCIndicatorOptionICDS> select_tbl_AWCIndicatorOptionICDS() {

		String selectQuery = "select * from tbl_AWCIndicatorOptionICDS"
				+ " where "
				+ "AWCIndicatorOption_IsActive='1'";

		List<tbl_AWCIndicatorOptionICDS> lstIndicatorOption = new ArrayList<tbl_AWCIndicatorOptionICDS>();

		Cursor cursor = this.database.rawQuery(
				selectQuery, null);
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			tbl_AWCIndicatorOptionICDS tbl_IndicatorOption = new tbl_AWCIndicatorOptionICDS();

			tbl_IndicatorOption.setAWCIndicatorOption_ID(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.AWCIndicatorOption_ID)));
			tbl_IndicatorOption.setAWCIndicatorOption_Text(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.AWCIndicatorOption_Text)));
			tbl_IndicatorOption.setAWCIndicatorOption_IndicatorID(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.AWCIndicatorOption_IndicatorID)));
			tbl_IndicatorOption.setAWCIndicatorOption_IsActive(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.AWCIndicatorOption_IsActive)));
			
			tbl_IndicatorOption.setAWCIndicatorOption_HavingOption(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.AWCIndicatorOption_HavingOption)));
			
			tbl_IndicatorOption.setAWCIndicatorOption_Type(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.AWCIndicatorOption_Type)));
			
			
			
			cursor.moveToNext();
			lstIndicatorOption.add(tbl_IndicatorOption);
		}

		return lstIndicatorOption;

	}


	/**
	 * Adds one row to tbl_AWC and returns the row ID from insert, which is -1 on failure.
	 */
	public long insertAWC(AWC awc) {

		long id = 0;

		ContentValues values = new ContentValues();

		values.put(MySQLiteHelper.AWC_ID, awc.getAWC_ID());
		values.put(MySQLiteHelper.SrNo, awc.getSrNo());
		values.put(MySQLiteHelper.District, awc.getDistrict());
		values.put(MySQLiteHelper.Priyojana, awc.getPriyojana());
		values.put(MySQLiteHelper.GPName, awc.getGPName());
		values.put(MySQLiteHelper.AWCName, awc.getAWCName());
		values.put(MySQLiteHelper.AWCCode, awc.getAWCCode());
		values.put(MySQLiteHelper.AWCWorkerName, awc.getAWCWorkerName());
		values.put(MySQLiteHelper.AWCMobileNo, awc.getAWCMobileNo());
		values.put(MySQLiteHelper.DistrictCode, awc.getDistrictCode());
		values.put(MySQLiteHelper.SurveyStatus, awc.getSurveyStatus());
		values.put("SurveyDate", awc.getSurveyDate());
		values.put(MySQLiteHelper.SurveyBy, awc.getSurveyBy());
		values.put(MySQLiteHelper.Survayer_MobileNo, awc.getSurvayer_MobileNo());
		// AWCSurvay_ID is put only when the entity holds one, so a null leaves the column to its
		// table default instead of writing an explicit NULL.
		if (awc.getAWCSurvay_ID() != null) {
			values.put(MySQLiteHelper.AWCSurvay_ID, awc.getAWCSurvay_ID());
		}

		values.put("AWCSchoolLat_OLD", awc.getAWCSchoolLat_OLD());
		values.put("AWCSchoolLong_OLD", awc.getAWCSchoolLong_OLD());
		values.put("AWCSchoolLat_New", awc.getAWCSchoolLat_New());
		values.put("AWCSchoolLong_New", awc.getAWCSchoolLong_New());
		values.put("ApprovalStatus", awc.getApprovalStatus());
		values.put("AWC_AreaType",awc.getAWC_AreaType());
		values.put("AWC_Block",awc.getAWC_Block());
		values.put("Is_NewAWC",awc.getIs_NewAWC());


		id = this.database.insert("tbl_AWC", null, values);

		return id;
	}


	/**
	 * Always returns a non-null AllSchool. If no row has this SchoolCode its fields stay unset; if
	 * several rows match, each row overwrites the last, so the final row's values are returned.
	 */
	public AllSchool getSchoolname_Address(String SchoolCode) {

		AllSchool objAllSchool = new AllSchool();
		String selectQuery = "select SchoolAddress,SchoolName,SchoolType,UDISE"
				+ " from tbl_all_School"
				+ " where SchoolCode = ?";

		Cursor cursor = this.database.rawQuery(
				selectQuery, new String[] { String.valueOf(SchoolCode) });

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			objAllSchool.setSchoolName(cursor.getString(cursor
					.getColumnIndex("SchoolName")));
			objAllSchool.setSchoolAddress(cursor.getString(cursor
					.getColumnIndex("SchoolAddress")));
			objAllSchool.setSchoolType(cursor.getString(cursor
					.getColumnIndex("SchoolType")));
			objAllSchool.setUDISE(cursor.getString(cursor
					.getColumnIndex("UDISE")));
			cursor.moveToNext();
		}
		cursor.close();
		return objAllSchool;

	}




	//----------------For Kayakalp_5---------------------------------------------


	public long insert_tbl_phase5_indicator(tbl_Kayakalp5Indicator indicator) {

		// Copies one phase-5 indicator into tbl_Kayakalp5Indicator and returns the row ID, or -1
		// if insert fails.
		long index = 0;

		ContentValues values = new ContentValues();

        values.put("NKayakalp_ID", indicator.getNKayakalp_ID());
		values.put("NKayakalp_Indicator",
				indicator.getNKayakalp_Indicator());
		values.put("NKayakalp_IsActive",
				indicator.getNKayakalp_IsActive());
		values.put("NKayakalp_IsNew",
				indicator.getNKayakalp_IsNew());
		values.put("NKayakalp_EffectiveFrom", indicator.getNKayakalp_EffectiveFrom());
		values.put("NKayakalp_EffectiveTill",
				indicator.getNKayakalp_EffectiveTill());
		values.put("NKayakalp_IsPhoto",
				indicator.getNKayakalp_IsPhoto());
		values.put("NKayakalp_IsRemark",
				indicator.getNKayakalp_IsRemark());
		values.put("NKayakalp_AnswerMode",
				indicator.getNKayakalp_AnswerMode());
		// This is the only column in this method keyed by a MySQLiteHelper constant; the rest use
		// literal names, which must match the table's columns exactly.
		values.put(MySQLiteHelper.NKayakalp_IsFinancialSource,
				indicator.getNKayakalp_IsFinancialSource());
		values.put("DependsOn",
				indicator.getDependsOn());
		values.put("NKayakalp_Section",
				indicator.getNKayakalp_Section());

		index = this.database.insert("tbl_Kayakalp5Indicator",
				null, values);

		return index;
	}
	/**
	 * Returns only indicators whose DependsOn equals the empty string, so a row whose DependsOn is
	 * NULL is not matched by this query.
	 */
	public List<tbl_Kayakalp5Indicator> getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(int section) {

		List<tbl_Kayakalp5Indicator> tasks = new ArrayList<tbl_Kayakalp5Indicator>();
		try {

			// The int section is joined into the SQL as quoted text, so section 3 becomes
			// NKayakalp_Section='3' and matches a row stored as the text '3'.
			String selectQuery = "select  *  from tbl_Kayakalp5Indicator"
					+ " where DependsOn= ''"
					+ " and NKayakalp_Section='" + section + "'";
			Cursor cursor = this.database.rawQuery(
					selectQuery, null);
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {

				tbl_Kayakalp5Indicator kay = new tbl_Kayakalp5Indicator();
				// Only ten columns are read back; NKayakalp_Section and the financial-source flag
				// that the insert writes are not set on the returned objects.
				kay.setNKayakalp_ID(cursor.getString(cursor.getColumnIndex("NKayakalp_ID")));
				kay.setNKayakalp_Indicator(cursor.getString(cursor.getColumnIndex("NKayakalp_Indicator")));
				kay.setNKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NKayakalp_IsActive")));
				kay.setNKayakalp_IsNew(cursor.getString(cursor.getColumnIndex("NKayakalp_IsNew")));
				kay.setNKayakalp_EffectiveFrom(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveFrom")));
				kay.setNKayakalp_EffectiveTill(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveTill")));
				kay.setNKayakalp_IsPhoto(cursor.getString(cursor.getColumnIndex("NKayakalp_IsPhoto")));
				kay.setNKayakalp_IsRemark(cursor.getString(cursor.getColumnIndex("NKayakalp_IsRemark")));
				kay.setNKayakalp_AnswerMode(cursor.getString(cursor.getColumnIndex("NKayakalp_AnswerMode")));
				kay.setDependsOn(cursor.getString(cursor.getColumnIndex("DependsOn")));

				// adding to tasks list
				tasks.add(kay);
				cursor.moveToNext();
			}

			// make sure to close the cursor
			cursor.close();
		} catch (Exception ex) {
			// A failure partway through returns the indicators read so far, not an exception.
			Log.e("error", ex.getMessage());
		}
		return tasks;
	}


	/**
	 * Writes one option row for a phase-5 indicator, linked through IndicatorOption_IndicatorID,
	 * and returns the row ID from insert, which is -1 on failure.
	 */
	public long insert_tbl_NewKayakalp5IndicatorOption(tbl_NewKayakalp5IndicatorOption option) {

		long index = 0;

		ContentValues values = new ContentValues();

		values.put("IndicatorOption_ID", option.getIndicatorOption_ID());
		values.put("IndicatorOption_IndicatorID",
				option.getIndicatorOption_IndicatorID());
		values.put("IndicatorOption_Option",
				option.getIndicatorOption_Option());
		values.put("IndicatorOption_IsActive",
				option.getIndicatorOption_IsActive());
		values.put("OptionFor",
				option.getOptionFor());
		values.put("IsHavingOption",
				option.getIsHavingOption());

		index = this.database.insert("tbl_NewKayakalp5IndicatorOption",
				null, values);

		return index;
	}

}
