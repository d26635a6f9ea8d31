/*
 * Stores and reads survey data in SQLite: the survey setup (modules, sections, indicators and
 * their options) and the results (survey entries, answers and photos). Each insert method copies
 * an entity's getters into a ContentValues under the table's column names. Each select method runs
 * a query and builds one new entity per row, in cursor order, through the matching setters. For
 * syncing, unsent answers are picked out by IsSync='false', their flag is then updated per
 * indicator, and the delete methods clear whole tables. Every method works through the one shared
 * database field, which must refer to an open database before any call.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.SchoolEaseInspection.Entity.AA_Indicator;
import com.zennelio.SchoolEaseInspection.Entity.AA_IndicatorOption;
import com.zennelio.SchoolEaseInspection.Entity.AA_Module;
import com.zennelio.SchoolEaseInspection.Entity.AA_Section;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyAnswer;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyEntry;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyPhoto;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the database handle, so callers can mix these calls in any order once
 * that handle is open.
 */
public class TeacherDataSource {

	/**
	 * Used by every method; none of them opens or closes it.
	 */
	private SQLiteDatabase database;

	/**
	 * Writes one answer row; the return value is SQLiteDatabase.insert's result, the new row id or
	 * -1 if the insert failed.
	 */
	public long inserttbl_tbl_AA_SurveyAnswer(AA_SurveyAnswer aa_SurveyAnswer) {
		// Keys must match the column names of tbl_AA_SurveyAnswer exactly; a key the table lacks
		// makes the insert fail and return -1.
		ContentValues cv = new ContentValues();
		
		cv.put("Answer_ID", aa_SurveyAnswer.getAnswer_ID());
		cv.put("Answer_SurveyID",aa_SurveyAnswer.getAnswer_SurveyID());
		cv.put("Answer_IndicatorID",aa_SurveyAnswer.getAnswer_IndicatorID());
		cv.put("Answer_OptionID",aa_SurveyAnswer.getAnswer_OptionID());
		cv.put("Answer_IsActive",aa_SurveyAnswer.getAnswer_IsActive());
		cv.put("Answer_OptionText",aa_SurveyAnswer.getAnswer_OptionText());
		
		// The primary-key value comes from the entity, so inserting the same answer twice depends
		// on the table's key rules to accept or reject it.
		cv.put("PK_AA_SurveyAnswer",aa_SurveyAnswer.getPK_AA_SurveyAnswer());
		
		// The IsSync value is stored as given; select_tbl_AA_SurveyAnswer_IsSync later matches
		// only the exact text 'false'.
		cv.put("IsSync",aa_SurveyAnswer.getIsSync());
		
		long result = database.insert("tbl_AA_SurveyAnswer",
				null, cv);

		return result;
	}
	
	/**
	 * Same columns and values as inserttbl_tbl_AA_SurveyAnswer, written to tbl_AA_SurveyAnswerPrev
	 * instead, so one answer can be kept in both tables.
	 */
	public long inserttbl_tbl_AA_SurveyAnswerPrev(AA_SurveyAnswer aa_SurveyAnswer) {
		
		ContentValues cv = new ContentValues();
		
		cv.put("Answer_ID", aa_SurveyAnswer.getAnswer_ID());
		cv.put("Answer_SurveyID",aa_SurveyAnswer.getAnswer_SurveyID());
		cv.put("Answer_IndicatorID",aa_SurveyAnswer.getAnswer_IndicatorID());
		cv.put("Answer_OptionID",aa_SurveyAnswer.getAnswer_OptionID());
		cv.put("Answer_IsActive",aa_SurveyAnswer.getAnswer_IsActive());
		cv.put("Answer_OptionText",aa_SurveyAnswer.getAnswer_OptionText());
		
		cv.put("PK_AA_SurveyAnswer",aa_SurveyAnswer.getPK_AA_SurveyAnswer());
		
		cv.put("IsSync",aa_SurveyAnswer.getIsSync());
		
		long result = database.insert("tbl_AA_SurveyAnswerPrev",null, cv);

		return result;
	}
	/**
	 * Returns every answer row in query order; an empty table gives an empty list.
	 */
	public List<AA_SurveyAnswer> select_tbl_AA_SurveyAnswer() {
		List<AA_SurveyAnswer> diagnosisDetailsList = new ArrayList<AA_SurveyAnswer>();

		// No ORDER BY, so the list order is whatever order SQLite returns.
		String sql = "select * from tbl_AA_SurveyAnswer";

		Cursor cursor = database.rawQuery(sql, null);

		// On an empty result moveToFirst fails and the cursor counts as after-last, so the loop
		// below never runs.
		cursor.moveToFirst();

		// Walks each row once: the current row is read into a fresh object, then the cursor moves
		// on before that object is added.
		while (!cursor.isAfterLast()) {

			AA_SurveyAnswer  diagnosisDetails = new AA_SurveyAnswer();
			
			// Columns are looked up by name; a name missing from the result gives index -1, and
			// reading that index does not yield a value.
			diagnosisDetails.setAnswer_ID(cursor.getString(cursor.getColumnIndex("Answer_ID")));
			diagnosisDetails.setAnswer_SurveyID(cursor.getString(cursor.getColumnIndex("Answer_SurveyID")));
			diagnosisDetails.setAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("Answer_IndicatorID")));
			diagnosisDetails.setAnswer_OptionID(cursor.getString(cursor.getColumnIndex("Answer_OptionID")));
			diagnosisDetails.setAnswer_IsActive(cursor.getString(cursor.getColumnIndex("Answer_IsActive")));
			diagnosisDetails.setAnswer_OptionText(cursor.getString(cursor.getColumnIndex("Answer_OptionText")));		
			
			diagnosisDetails.setPK_AA_SurveyAnswer(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyAnswer")));			
			diagnosisDetails.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
			
			// Moving before adding is harmless because the object already holds every value of the
			// row just read.
			cursor.moveToNext();

			diagnosisDetailsList.add(diagnosisDetails);
		}
		return diagnosisDetailsList;
	}
	
	/**
	 * Returns only answers not yet sent, with their option text changed for sending; the other
	 * columns are copied as stored.
	 */
	public List<AA_SurveyAnswer> select_tbl_AA_SurveyAnswer_IsSync() {
		List<AA_SurveyAnswer> diagnosisDetailsList = new ArrayList<AA_SurveyAnswer>();

		// The flag is compared as text: with rows flagged 'false', 'true' and 'False', only the
		// first is returned.
		String sql = "select * from tbl_AA_SurveyAnswer where IsSync='false'";

		Cursor cursor = database.rawQuery(sql, null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			AA_SurveyAnswer  diagnosisDetails = new AA_SurveyAnswer();
			
			diagnosisDetails.setAnswer_ID(cursor.getString(cursor.getColumnIndex("Answer_ID")));
			diagnosisDetails.setAnswer_SurveyID(cursor.getString(cursor.getColumnIndex("Answer_SurveyID")));
			diagnosisDetails.setAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("Answer_IndicatorID")));
			diagnosisDetails.setAnswer_OptionID(cursor.getString(cursor.getColumnIndex("Answer_OptionID")));
			diagnosisDetails.setAnswer_IsActive(cursor.getString(cursor.getColumnIndex("Answer_IsActive")));
			// option text is sent Base64-encoded; a missing value becomes the encoding of ""
			diagnosisDetails.setAnswer_OptionText(base64Encode((cursor.getString(cursor.getColumnIndex("Answer_OptionText")) == null ? "" : cursor.getString(cursor.getColumnIndex("Answer_OptionText")))));		
			
			// Primary key and IsSync are returned unchanged so the caller can flag these rows
			// after sending.
			diagnosisDetails.setPK_AA_SurveyAnswer(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyAnswer")));			
			diagnosisDetails.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
			
			cursor.moveToNext();

			diagnosisDetailsList.add(diagnosisDetails);
		}
		return diagnosisDetailsList;
	}


	/**
	 * Reads the whole tbl_AA_SurveyAnswerPrev table with the same column mapping as
	 * select_tbl_AA_SurveyAnswer, option text left unencoded.
	 */
	public List<AA_SurveyAnswer> select_tbl_AA_SurveyAnswerPrev() {
		List<AA_SurveyAnswer> diagnosisDetailsList = new ArrayList<AA_SurveyAnswer>();

		String sql = "select * from tbl_AA_SurveyAnswerPrev";

		Cursor cursor = database.rawQuery(sql, null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			AA_SurveyAnswer  diagnosisDetails = new AA_SurveyAnswer();
			
			diagnosisDetails.setAnswer_ID(cursor.getString(cursor.getColumnIndex("Answer_ID")));
			diagnosisDetails.setAnswer_SurveyID(cursor.getString(cursor.getColumnIndex("Answer_SurveyID")));
			diagnosisDetails.setAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("Answer_IndicatorID")));
			diagnosisDetails.setAnswer_OptionID(cursor.getString(cursor.getColumnIndex("Answer_OptionID")));
			diagnosisDetails.setAnswer_IsActive(cursor.getString(cursor.getColumnIndex("Answer_IsActive")));
			diagnosisDetails.setAnswer_OptionText(cursor.getString(cursor.getColumnIndex("Answer_OptionText")));		
			
			diagnosisDetails.setPK_AA_SurveyAnswer(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyAnswer")));			
			diagnosisDetails.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
			
			cursor.moveToNext();

			diagnosisDetailsList.add(diagnosisDetails);
		}
		return diagnosisDetailsList;
	}

	/**
	 * Sets IsSync on survey entries; the only filter is IsSync='false', so every still-unsent row
	 * in tbl_AA_SurveyEntry gets the new value.
	 */
	public int update_tbl_AA_SurveyEntry(String appno, AA_SurveyEntry  cartEntity) {
		int update = 0;

		ContentValues cv = new ContentValues();

		// Only the IsSync column is written; the other fields of the entity are not read.
		cv.put("IsSync", cartEntity.getIsSync());
		
		// Returns the number of rows changed; with no unsent rows this is 0.
		update = database.update("tbl_AA_SurveyEntry", cv, "IsSync=? ", new String[] {"false"});

		return update;

	}

	/**
	 * Marks the unsent photos of one indicator with the entity's IsSync value and returns how many
	 * rows changed.
	 */
	public int update_tbl_AA_SurveyPhoto(String appno, AA_SurveyPhoto  cartEntity) {
		int update = 0;

		ContentValues cv = new ContentValues();

		cv.put("IsSync", cartEntity.getIsSync());
		
		// appno is matched against AnswerPhoto_IndicatorID: with appno "12", only rows whose
		// indicator is 12 and whose IsSync is 'false' change, so rows already marked are left
		// alone.
		update = database.update("tbl_AA_SurveyPhoto", cv, "AnswerPhoto_IndicatorID=? and IsSync=? ", new String[] {appno,"false"});

		return update;

	}
	
	/**
	 * Same pattern as the photo update, for answers: a call with appno "12" and IsSync "true"
	 * marks the unsent answers of indicator 12 as sent.
	 */
	public int update_tbl_AA_SurveyAnswer(String appno, AA_SurveyAnswer  cartEntity) {
		int update = 0;

		ContentValues cv = new ContentValues();

		cv.put("IsSync", cartEntity.getIsSync());
		
		// Keeping IsSync='false' in the filter means calling this again after success changes
		// nothing and returns 0.
		update = database.update("tbl_AA_SurveyAnswer", cv, "Answer_IndicatorID=? and IsSync=? ", new String[] {appno,"false"});

		return update;

	}
	    /**
	     * A null where clause removes every row of tbl_AA_SurveyAnswer.
	     */
	    public long delete_tbl_AA_SurveyAnswer() {
		return database.delete("tbl_AA_SurveyAnswer", null,
				null);
	}
	    /**
	     * Removes every row of tbl_AA_SurveyPhoto, with no filter.
	     */
	    public long delete_tbl_AA_SurveyPhoto() {
		return database.delete("tbl_AA_SurveyPhoto", null,
				null);
	}
	    /**
	     * Removes every row of tbl_AA_SurveyEntry, with no filter.
	     */
	    public long delete_tbl_AA_SurveyEntry() {
			return database.delete("tbl_AA_SurveyEntry", null,
					null);
		}

	/**
	 * Stores one option of an indicator; the option is tied to its indicator through
	 * Option_IndicatorID, and the result is the new row id or -1.
	 */
	public long inserttbl_AWC_AA_IndicatorOption(AA_IndicatorOption aa_IndicatorOption) {
		ContentValues cv = new ContentValues();
		
		cv.put("Option_ID", aa_IndicatorOption.getOption_ID());
		cv.put("Option_IndicatorID",aa_IndicatorOption.getOption_IndicatorID());
		cv.put("Option_OptionText",aa_IndicatorOption.getOption_OptionText());
		cv.put("Option_IsActive",aa_IndicatorOption.getOption_IsActive());
		
		long result = database.insert("tbl_AWC_AA_IndicatorOption",
				null, cv);

		return result;
	}
	
	/**
	 * Stores one section; Section_ModuleID is the value that select_tbl_AWC_AA_Module(String)
	 * later filters on.
	 */
	public long inserttbl_tbl_AWC_AA_Section(AA_Section aa_Section) {
		ContentValues cv = new ContentValues();
		
		cv.put("Section_ID", aa_Section.getSection_ID());
		cv.put("Section_Name",aa_Section.getSection_Name());
		cv.put("Section_ModuleID",aa_Section.getSection_ModuleID());
		cv.put("Section_IsActive",aa_Section.getSection_IsActive());
		long result = database.insert("tbl_AWC_AA_Section",
				null, cv);

		return result;
	}
	
	
	/**
	 * Stores one module row with its id, name and active flag; returns the new row id or -1.
	 */
	public long inserttbl_tbl_AWC_AA_Module(AA_Module aa_Module) {
		ContentValues cv = new ContentValues();
		
		cv.put("Module_ID", aa_Module.getModule_ID());
		cv.put("Module_Name",aa_Module.getModule_Name());
		cv.put("Module_IsActive",aa_Module.getModule_IsActive());
		long result = database.insert("tbl_AWC_AA_Module",
				null, cv);

		return result;
	}
	
	
	/**
	 * Stores one indicator; Indicator_SectionID and Indicator_ModuleID are the two values
	 * select_tbl_AWC_AA_IndicatorSectionWise filters on.
	 */
	public long inserttbl_tbl_AWC_AA_Indicator(AA_Indicator aa_Indicator) {
		ContentValues cv = new ContentValues();
		
		// These column names come from MySQLiteHelper constants, and the select methods read
		// through the same constants, so the two sides stay in step only while both use them.
		cv.put(MySQLiteHelper.Indicator_ID, aa_Indicator.getIndicator_ID());
		cv.put(MySQLiteHelper.Indicator_Text ,aa_Indicator.getIndicator_Text());
		cv.put(MySQLiteHelper.Indicator_IsActive,aa_Indicator.getIndicator_IsActive());
		cv.put(MySQLiteHelper.Indicator_AnswerMode,aa_Indicator.getIndicator_AnswerMode());
	
		// These three columns are named by literals here and in the selects, so any rename has to
		// change both places.
		cv.put("Indicator_IsPhoto",aa_Indicator.getIndicator_IsPhoto());
		cv.put("Indicator_IndicatorNo",aa_Indicator.getIndicator_IndicatorNo());
		cv.put("Indicator_ModuleID",aa_Indicator.getIndicator_ModuleID());
		cv.put(MySQLiteHelper.Indicator_SectionID,aa_Indicator.getIndicator_SectionID());
		
		// Returns the new row id, or -1 if the insert failed.
		long result = database.insert("tbl_AWC_AA_Indicator",
				null, cv);

		return result;
	}
	
	
	/**
	 * Returns every option of every indicator; grouping by indicator is left to the caller through
	 * Option_IndicatorID.
	 */
	public List<AA_IndicatorOption> select_tbl_AWC_AA_IndicatorOption() {
		List<AA_IndicatorOption> diagnosisDetailsList = new ArrayList<AA_IndicatorOption>();

		String sql = "select * from tbl_AWC_AA_IndicatorOption";

		Cursor cursor = database.rawQuery(sql, null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			AA_IndicatorOption  diagnosisDetails = new AA_IndicatorOption();
			
			diagnosisDetails.setOption_ID(cursor.getString(cursor.getColumnIndex("Option_ID")));
			diagnosisDetails.setOption_IndicatorID(cursor.getString(cursor.getColumnIndex("Option_IndicatorID")));
			diagnosisDetails.setOption_OptionText(cursor.getString(cursor.getColumnIndex("Option_OptionText")));
			diagnosisDetails.setOption_IsActive(cursor.getString(cursor.getColumnIndex("Option_IsActive")));
			
			cursor.moveToNext();

			diagnosisDetailsList.add(diagnosisDetails);
		}
		return diagnosisDetailsList;
	}
	
	/**
	 * Returns every section regardless of module, in query order.
	 */
	public List<AA_Section> select_tbl_AWC_AA_Section() {
		List<AA_Section> diagnosisDetailsList = new ArrayList<AA_Section>();

		String sql = "select * from tbl_AWC_AA_Section";

		Cursor cursor = database.rawQuery(sql, null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			AA_Section  diagnosisDetails = new AA_Section();
			
			diagnosisDetails.setSection_ID(cursor.getString(cursor.getColumnIndex("Section_ID")));
			diagnosisDetails.setSection_Name(cursor.getString(cursor.getColumnIndex("Section_Name")));
			diagnosisDetails.setSection_ModuleID(cursor.getString(cursor.getColumnIndex("Section_ModuleID")));
			diagnosisDetails.setSection_IsActive(cursor.getString(cursor.getColumnIndex("Section_IsActive")));
			
			cursor.moveToNext();

			diagnosisDetailsList.add(diagnosisDetails);
		}
		return diagnosisDetailsList;
	}
	
	// sections that belong to the given module
	public List<AA_Section> select_tbl_AWC_AA_Module(String currentmodulenameid) {
		// The module id is bound as a parameter rather than pasted into the SQL text.
		String sql = "select * from tbl_AWC_AA_Section  where Section_ModuleID=?";
		List<AA_Section> diagnosisDetailsList = new ArrayList<AA_Section>();
		// String.valueOf turns a null id into the text "null", so the query then only finds rows
		// whose Section_ModuleID holds that text.
		Cursor cursor = database.rawQuery(sql, new String[] {String.valueOf(currentmodulenameid)});
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			AA_Section  diagnosisDetails = new AA_Section();
			
			diagnosisDetails.setSection_ID(cursor.getString(cursor.getColumnIndex("Section_ID")));
			diagnosisDetails.setSection_Name(cursor.getString(cursor.getColumnIndex("Section_Name")));
			diagnosisDetails.setSection_ModuleID(cursor.getString(cursor.getColumnIndex("Section_ModuleID")));
			diagnosisDetails.setSection_IsActive(cursor.getString(cursor.getColumnIndex("Section_IsActive")));
			
			cursor.moveToNext();

			diagnosisDetailsList.add(diagnosisDetails);
		}
		return diagnosisDetailsList;
	}
	
	/**
	 * Returns every module row in query order, mapping id, name and active flag.
	 */
	public List<AA_Module> select_tbl_AWC_AA_Module() {
		List<AA_Module> diagnosisDetailsList = new ArrayList<AA_Module>();

		String sql = "select * from tbl_AWC_AA_Module";

		Cursor cursor = database.rawQuery(sql, null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			AA_Module  diagnosisDetails = new AA_Module();
			
			diagnosisDetails.setModule_ID(cursor.getString(cursor.getColumnIndex("Module_ID")));
			diagnosisDetails.setModule_Name(cursor.getString(cursor.getColumnIndex("Module_Name")));
			diagnosisDetails.setModule_IsActive(cursor.getString(cursor.getColumnIndex("Module_IsActive")));
			
			cursor.moveToNext();

			diagnosisDetailsList.add(diagnosisDetails);
		}
		return diagnosisDetailsList;
	}
	
	/**
	 * Returns every indicator with all eight columns, read with the same names that
	 * inserttbl_tbl_AWC_AA_Indicator writes.
	 */
	public List<AA_Indicator> select_tbl_AWC_AA_Indicator() {
		List<AA_Indicator> diagnosisDetailsList = new ArrayList<AA_Indicator>();

		String sql = "select * from tbl_AWC_AA_Indicator";

		Cursor cursor = database.rawQuery(sql, null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			AA_Indicator  diagnosisDetails = new AA_Indicator();
			
			diagnosisDetails.setIndicator_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_ID)));
			diagnosisDetails.setIndicator_Text(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_Text)));
			diagnosisDetails.setIndicator_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_IsActive)));
			diagnosisDetails.setIndicator_AnswerMode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_AnswerMode)));
			diagnosisDetails.setIndicator_IsPhoto(cursor.getString(cursor.getColumnIndex("Indicator_IsPhoto")));
			diagnosisDetails.setIndicator_IndicatorNo(cursor.getString(cursor.getColumnIndex("Indicator_IndicatorNo")));
			diagnosisDetails.setIndicator_ModuleID(cursor.getString(cursor.getColumnIndex("Indicator_ModuleID")));
			diagnosisDetails.setIndicator_SectionID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_SectionID)));
			
			cursor.moveToNext();

			diagnosisDetailsList.add(diagnosisDetails);
		}
		return diagnosisDetailsList;
	}
	
	/**
	 * Returns the indicators of one section within one module; the first argument is the section
	 * id, the second the module id.
	 */
	public List<AA_Indicator> select_tbl_AWC_AA_IndicatorSectionWise(String currentsubmodulenameid,String modid) {
		// Both conditions must hold: with section "3" and module "1", an indicator of section 3 in
		// module 2 is not returned.
		String sql = "select * from tbl_AWC_AA_Indicator where Indicator_SectionID=? and Indicator_ModuleID=? ";

		List<AA_Indicator> diagnosisDetailsList = new ArrayList<AA_Indicator>();
		// Argument order must follow the placeholders: section id first, module id second.
		Cursor cursor = database.rawQuery(sql, new String[] {String.valueOf(currentsubmodulenameid), String.valueOf(modid)});
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			AA_Indicator  diagnosisDetails = new AA_Indicator();
			
			diagnosisDetails.setIndicator_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_ID)));
			diagnosisDetails.setIndicator_Text(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_Text)));
			diagnosisDetails.setIndicator_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_IsActive)));
			diagnosisDetails.setIndicator_AnswerMode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_AnswerMode)));
			diagnosisDetails.setIndicator_IsPhoto(cursor.getString(cursor.getColumnIndex("Indicator_IsPhoto")));
			diagnosisDetails.setIndicator_IndicatorNo(cursor.getString(cursor.getColumnIndex("Indicator_IndicatorNo")));
			diagnosisDetails.setIndicator_ModuleID(cursor.getString(cursor.getColumnIndex("Indicator_ModuleID")));
			diagnosisDetails.setIndicator_SectionID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_SectionID)));
			
			cursor.moveToNext();

			diagnosisDetailsList.add(diagnosisDetails);
		}
		return diagnosisDetailsList;
	}
	

	/**
	 * Writes one survey entry to tbl_AWC_AA_SurveyEntry; the result is the new row id or -1.
	 */
	public long inserttbl_tbl_AWC_AA_SurveyEntry(AA_SurveyEntry aa_SurveyEntry) {
		ContentValues cv = new ContentValues();
		
		// Both the identity value and PK_AA_SurveyEntry are taken from the entity rather than
		// generated here.
		cv.put("Survey_IDIDENTITY", aa_SurveyEntry.getSurvey_IDIDENTITY());
		cv.put("PK_AA_SurveyEntry",aa_SurveyEntry.getPK_AA_SurveyEntry());
		
		cv.put("Survey_AWCCode",aa_SurveyEntry.getSurvey_AWCCode());
		cv.put("Survey_Address" ,aa_SurveyEntry.getSurvey_Address());
		
		cv.put("Survey_AWCName",aa_SurveyEntry.getSurvey_AWCName());
		// The getter's value goes into the column named Survey_DateTimeNULL, and
		// select_tbl_AWC_AA_SurveyEntry reads it back from the same column name.
		cv.put("Survey_DateTimeNULL",aa_SurveyEntry.getSurvey_DateTime());
		cv.put("Survey_AWWName",aa_SurveyEntry.getSurvey_AWWName());
		cv.put("Survey_PhoneNo",aa_SurveyEntry.getSurvey_PhoneNo());
		cv.put("Survey_BuildingType",aa_SurveyEntry.getSurvey_BuildingType());
		cv.put("Survey_NoofChild",aa_SurveyEntry.getSurvey_NoofChild());
		cv.put("Survey_Lattitude",aa_SurveyEntry.getSurvey_Lattitude());
		cv.put("Survey_Longitude",aa_SurveyEntry.getSurvey_Longitude());
		
		// Added-by and active flag are likewise stored under the names with the NULL suffix.
		cv.put("Survey_AddedByNULL",aa_SurveyEntry.getSurvey_AddedBy());
		cv.put("Survey_IsActiveNULL",aa_SurveyEntry.getSurvey_IsActive());
		cv.put("IsSync",aa_SurveyEntry.getIsSync());
		
		long result = database.insert("tbl_AWC_AA_SurveyEntry",
				null, cv);

		return result;
	}

	/**
	 * Same columns and values as inserttbl_tbl_AWC_AA_SurveyEntry, written to
	 * tbl_AWC_AA_SurveyEntryPrev.
	 */
	public long inserttbl_tbl_AWC_AA_SurveyEntryPrev(AA_SurveyEntry aa_SurveyEntry) {
		
		ContentValues cv = new ContentValues();
		
		cv.put("Survey_IDIDENTITY", aa_SurveyEntry.getSurvey_IDIDENTITY());
		cv.put("PK_AA_SurveyEntry",aa_SurveyEntry.getPK_AA_SurveyEntry());
		
		cv.put("Survey_AWCCode",aa_SurveyEntry.getSurvey_AWCCode());
		cv.put("Survey_Address" ,aa_SurveyEntry.getSurvey_Address());
		
		cv.put("Survey_AWCName",aa_SurveyEntry.getSurvey_AWCName());
		cv.put("Survey_DateTimeNULL",aa_SurveyEntry.getSurvey_DateTime());
		cv.put("Survey_AWWName",aa_SurveyEntry.getSurvey_AWWName());
		cv.put("Survey_PhoneNo",aa_SurveyEntry.getSurvey_PhoneNo());
		cv.put("Survey_BuildingType",aa_SurveyEntry.getSurvey_BuildingType());
		cv.put("Survey_NoofChild",aa_SurveyEntry.getSurvey_NoofChild());
		cv.put("Survey_Lattitude",aa_SurveyEntry.getSurvey_Lattitude());
		cv.put("Survey_Longitude",aa_SurveyEntry.getSurvey_Longitude());
		
		cv.put("Survey_AddedByNULL",aa_SurveyEntry.getSurvey_AddedBy());
		cv.put("Survey_IsActiveNULL",aa_SurveyEntry.getSurvey_IsActive());
		cv.put("IsSync",aa_SurveyEntry.getIsSync());
		
		// Returns the new row id in the Prev table, or -1 if the insert failed.
		long result = database.insert("tbl_AWC_AA_SurveyEntryPrev",null, cv);

		return result;
	}

	/**
	 * Reads every row of tbl_AWC_AA_SurveyEntry into entities, mapping each column back to the
	 * setter whose getter filled it on insert.
	 */
	public List<AA_SurveyEntry> select_tbl_AWC_AA_SurveyEntry() {
		List<AA_SurveyEntry> diagnosisDetailsList = new ArrayList<AA_SurveyEntry>();

		String sql = "select * from tbl_AWC_AA_SurveyEntry";

		Cursor cursor = database.rawQuery(sql, null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			AA_SurveyEntry  diagnosisDetails = new AA_SurveyEntry();
			
			diagnosisDetails.setSurvey_IDIDENTITY(cursor.getString(cursor.getColumnIndex("Survey_IDIDENTITY")));
			diagnosisDetails.setSurvey_AWCName(cursor.getString(cursor.getColumnIndex("Survey_AWCName")));
			diagnosisDetails.setSurvey_AWCCode(cursor.getString(cursor.getColumnIndex("Survey_AWCCode")));
			diagnosisDetails.setSurvey_Address(cursor.getString(cursor.getColumnIndex("Survey_Address")));
			
			diagnosisDetails.setSurvey_AWWName(cursor.getString(cursor.getColumnIndex("Survey_AWWName")));
			diagnosisDetails.setSurvey_BuildingType(cursor.getString(cursor.getColumnIndex("Survey_BuildingType")));
			diagnosisDetails.setSurvey_PhoneNo(cursor.getString(cursor.getColumnIndex("Survey_PhoneNo")));
			diagnosisDetails.setSurvey_NoofChild(cursor.getString(cursor.getColumnIndex("Survey_NoofChild")));
			// Column names here must match those written on insert, including the NULL suffix, or
			// the lookup below gets index -1.
			diagnosisDetails.setSurvey_DateTime(cursor.getString(cursor.getColumnIndex("Survey_DateTimeNULL")));
			diagnosisDetails.setSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("Survey_Lattitude")));
			
			diagnosisDetails.setSurvey_Longitude(cursor.getString(cursor.getColumnIndex("Survey_Longitude")));
			diagnosisDetails.setSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("Survey_AddedByNULL")));
			
			diagnosisDetails.setSurvey_IsActive(cursor.getString(cursor.getColumnIndex("Survey_IsActiveNULL")));
			// Primary key and IsSync are read last so the caller has what it needs to flag the
			// entry after syncing.
			diagnosisDetails.setPK_AA_SurveyEntry(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyEntry")));			
			diagnosisDetails.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

			cursor.moveToNext();

			diagnosisDetailsList.add(diagnosisDetails);
		}
		return diagnosisDetailsList;
	}


}
