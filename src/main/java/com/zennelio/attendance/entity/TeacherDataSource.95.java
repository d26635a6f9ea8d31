/*
 * Stores and reads rows in local SQLite tables for complaints, complaint categories and
 * subcategories, and login history, mapping each row to or from a model object through its getters
 * and setters. Complaint and login-history rows carry a sync flag held as the text 'false' or
 * 'true'. Readers return only rows still marked 'false', and the update methods flip matching rows
 * to 'true', so the expected order is insert, read pending rows, then mark them synced. Every
 * method works through the one shared database field, and the delete methods empty whole tables.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.complain.model.ComplaintCategoryandSubCategory;
import com.zennelio.complain.model.OnlineComplainRegistration;
import com.zennelio.entity.OnlineLoginHistoryDetails;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
	/**
	 * Shared handle used by every method with no null check, so it must refer to an open database
	 * before any method is called.
	 */
	private SQLiteDatabase database;

	/**
	 * Builds one OnlineComplainRegistration per tbl_complain row whose IsSynced column holds
	 * exactly the text 'false'. Because the flag is compared as a string, a row storing 'False', 0
	 * or NULL is never returned. The parameter is not read by the query.
	 */
	public List<OnlineComplainRegistration> get_tbl_Complain( String topindexCenter) {
		List<OnlineComplainRegistration> commentsList = new ArrayList<OnlineComplainRegistration>();

		// The padding spaces change nothing, so the query reduces to selecting every column of
		// tbl_complain where IsSynced ='false'.
		String selectQuery = "select " + " " +" "+
				 " " + " " + " " + " * " + " " + " " + " " + " "
				+ " from " + " " + "tbl_complain" + " " + " "

				+ " where IsSynced ='false'";

		Cursor cursor = database.rawQuery(selectQuery, null);

		// On an empty result moveToFirst leaves the cursor past the end, so the loop body never
		// runs and an empty list is returned.
		cursor.moveToFirst();
		while (cursor.isAfterLast() == false) {
			OnlineComplainRegistration comments = new OnlineComplainRegistration();
			// getColumnIndex yields -1 for a column the table lacks, and getString then throws, so
			// every column name read below must exist in tbl_complain.
			comments.setCommonId(cursor.getString(cursor.getColumnIndex("Common_Id")));
			comments.setMessageForStudentDetail(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MessageForStudentDetail)));
			comments.setTeacher_Name(cursor.getString(cursor.getColumnIndex("Teacher_Name"))); 
			comments.setO10_Post_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.O10_Post_Id)));
			comments.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
			comments.setMobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MobileNo)));
			comments.setAlternate_MobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Alternate_MobileNo)));
			comments.setEmailAddress(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.EmailAddress)));
			comments.setG04_District_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.G04_District_Id)));
			comments.setAreaType(cursor.getString(cursor.getColumnIndex("AreaType")));
			comments.setHRMS_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.HRMS_Code)));
			comments.setSchool_UDISE_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_UDISE_Code)));
			comments.setBlockTown_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.BlockTown_Id)));
			comments.setSchool_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Code)));
			comments.setPerson_Designation_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Person_Designation_Id)));
			comments.setPerson_CaseSource_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Person_CaseSource_Id)));
			comments.setPerson_CaseCategory_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Person_CaseCategory_Id)));
			comments.setPerson_CaseSubCategory_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Person_CaseSubCategory_Id)));
			comments.setPerson_ComplaintDescription(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Person_ComplaintDescription)));
			comments.setCaseDocument_Filepath(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.CaseDocument_Filepath)));
			comments.setCaseDocument_Filename(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.CaseDocument_Filename)));
			comments.setCaseDocument_Type(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.CaseDocument_Type)));
			comments.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy"))); 
			comments.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
			comments.setManavSampda_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.ManavSampda_Id)));
			comments.setManavSampda_Password(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.ManavSampda_Password)));
			comments.setCase_Sensitivity(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Case_Sensitivity)));
			comments.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
			// The flag is copied back as stored, so every object in the returned list carries
			// 'false'.
			comments.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
			comments.setDataSource(cursor.getString(cursor.getColumnIndex("DataSource")));
			commentsList.add(comments);
			cursor.moveToNext();
		}
		cursor.close();

		return commentsList;

	}

	/**
	 * Deletes every row of tbl_complain, synced or not, because no where clause is passed. Returns
	 * the number of rows removed, which is 0 for an empty table.
	 */
	public int delete_tbl_Complain() {
		return database.delete(MySQLiteHelper.tbl_complain, null, null);
	}

	/**
	 * The filter is only IsSynced='false', so this marks every pending complaint as synced, not
	 * just the one described by commentData. Each matched row also gets commentData's
	 * CaseDocument_Filepath. For example, with three pending rows it returns 3, and all three end
	 * up with the same path. It returns 0 when nothing was pending. TableSource is not read.
	 */
	public int updatetbl_Complain(final String TableSource, OnlineComplainRegistration commentData) {

		ContentValues values = null;
		values = new ContentValues();
		values.put("IsSynced", "true");
		values.put(MySQLiteHelper.CaseDocument_Filepath, commentData.getCaseDocument_Filepath());

		String strFilter = "IsSynced=? ";
		String[] aryValues = { "false" };

		return database.update(MySQLiteHelper.tbl_complain, values, strFilter, aryValues);
	}
	/**
	 * Adds one row to Tbl_ComplainCategory and returns its row id, or -1 if SQLite's insert fails.
	 * Existing Ids are not checked, so inserting the same category twice stores two rows unless
	 * the table's schema rejects the duplicate.
	 */
	public long insertTbl_ComplainCategory( ComplaintCategoryandSubCategory comments) {

		ContentValues values = null;

		values = new ContentValues(); 
		// ShotName is the exact column spelling, and get_Tbl_ComplainCategory reads the same name
		// back.
		values.put("ShotName", comments.getShotName());
		values.put("ComplaintCategory_IsActive", comments.getComplaintCategory_IsActive());
		values.put("ComplaintCategory_HName", comments.getComplaintCategory_HName());
		values.put("ComplaintCategory_EName", comments.getComplaintCategory_EName());
		values.put("ComplaintCategory_Id", comments.getComplaintCategory_Id());

		return database.insert("Tbl_ComplainCategory", null, values);
	}

	/**
	 * Returns every category row with no where or order by clause, so inactive categories are
	 * included and the order is whatever SQLite yields. ComplaintCategory_IsActive is copied as
	 * text for the caller to inspect.
	 */
	public List<ComplaintCategoryandSubCategory> get_Tbl_ComplainCategory() {
		List<ComplaintCategoryandSubCategory> commentsList = new ArrayList<ComplaintCategoryandSubCategory>();

		String selectQuery = "select " + " " +

				" " + " " + " " + " * " + " " + " " + " " + "" + " from "
				+ " " + "Tbl_ComplainCategory" + " " + " ";

		Cursor cursor = database.rawQuery(selectQuery, null);

		cursor.moveToFirst();
		while (cursor.isAfterLast() == false) {
			ComplaintCategoryandSubCategory comments = new ComplaintCategoryandSubCategory();
			comments.setShotName(cursor.getString(cursor.getColumnIndex("ShotName")));
			comments.setComplaintCategory_IsActive(cursor.getString(cursor.getColumnIndex("ComplaintCategory_IsActive")));
			comments.setComplaintCategory_HName(cursor.getString(cursor.getColumnIndex("ComplaintCategory_HName"))); 
			comments.setComplaintCategory_EName(cursor.getString(cursor.getColumnIndex("ComplaintCategory_EName")));
			comments.setComplaintCategory_Id(cursor.getString(cursor.getColumnIndex("ComplaintCategory_Id")));
			
			commentsList.add(comments);
			cursor.moveToNext();
		}
		cursor.close();

		return commentsList;

	}

	/**
	 * Adds one row to Tbl_ComplainSubCategory and returns its row id, or -1 on failure.
	 * CompCategory_Id is stored as given, and no check confirms that a matching category row
	 * exists.
	 */
	public long insertTbl_ComplainSubCategory( ComplaintCategoryandSubCategory comments) {

		ContentValues values = null;

		values = new ContentValues(); 
		values.put("CompSubCategory_Id", comments.getCompSubCategory_Id());
		values.put("CompCategory_Id", comments.getCompCategory_Id());
		values.put("CompCategory_Name", comments.getCompCategory_Name());
		values.put("CompSubCategory_Name", comments.getCompSubCategory_Name());
		values.put("CompSubCategory_Desc", comments.getCompSubCategory_Desc()); 

		return database.insert("Tbl_ComplainSubCategory", null, values);
	}

	/**
	 * Returns every subcategory row unfiltered. A caller wanting the subcategories of one category
	 * must filter the list by CompCategory_Id itself.
	 */
	public List<ComplaintCategoryandSubCategory> get_Tbl_ComplainSubCategory1() {
		List<ComplaintCategoryandSubCategory> commentsList = new ArrayList<ComplaintCategoryandSubCategory>();

		String selectQuery = "select " + " " + 

				" " + " " + " " + " * " + " " + " " + " " + "" + " from "
				+ " " + "Tbl_ComplainSubCategory" + " " + " ";

		Cursor cursor = database.rawQuery(selectQuery, null);

		cursor.moveToFirst();
		while (cursor.isAfterLast() == false) {
			ComplaintCategoryandSubCategory comments = new ComplaintCategoryandSubCategory();
			comments.setCompSubCategory_Id(cursor.getString(cursor.getColumnIndex("CompSubCategory_Id")));
			comments.setCompCategory_Id(cursor.getString(cursor.getColumnIndex("CompCategory_Id")));
			comments.setCompCategory_Name(cursor.getString(cursor.getColumnIndex("CompCategory_Name"))); 
			comments.setCompSubCategory_Name(cursor.getString(cursor.getColumnIndex("CompSubCategory_Name"))); 
			comments.setCompSubCategory_Desc(cursor.getString(cursor.getColumnIndex("CompSubCategory_Desc")));

			commentsList.add(comments);
			cursor.moveToNext();
		}
		cursor.close();

		return commentsList;

	}

	/** Login History details Start **/
	public long insert_Tbl_OnlineLoginHistoryDetails(OnlineLoginHistoryDetails comments) {

		// Stores one login record from the model's fields, which the reader later maps back with
		// matching column names.
		ContentValues values = null;
		values = new ContentValues();  
		values.put("Teacher_Name", comments.getTeacher_Name());
		values.put("Teacher_Id", comments.getTeacher_Id());
		values.put("Gender", comments.getGender());
		values.put(MySQLiteHelper.MobileNo, comments.getMobileNo());
		values.put(MySQLiteHelper.Alternate_MobileNo, comments.getAlternate_MobileNo());
		values.put(MySQLiteHelper.EmailAddress, comments.getEmailAddress());
		values.put(MySQLiteHelper.G04_District_Id, comments.getG04_District_Id());
		values.put("G04_District_Name", comments.getG04_District_Name()); 
		values.put(MySQLiteHelper.BlockTown_Id, comments.getBlockTown_Id());
		values.put(MySQLiteHelper.School_Code, comments.getSchool_Code());
		values.put(MySQLiteHelper.School_UDISE_Code, comments.getSchool_UDISE_Code());
		values.put(MySQLiteHelper.HRMS_Code, comments.getHRMS_Code());
		values.put("AreaType", comments.getAreaType());
		values.put("P02_AddedBy", comments.getP02_AddedBy());
		values.put("AppVersion", comments.getAppVersion());
		values.put("DataSource", comments.getDataSource());
		values.put(MySQLiteHelper.School_Name, comments.getSchool_Name());
		values.put("BlockTown_Name", comments.getBlockTown_Name());
		// Logindate is the only key update_Tbl_OnlineLoginHistoryDetails matches on, so records
		// sharing a Logindate are always marked synced together.
		values.put("Logindate", comments.getLogindate());
		values.put(MySQLiteHelper.MessageForStudentDetail, comments.getMessageForStudentDetail());
		values.put("RegisterCard_Id", comments.getRegisterCard_Id());
		values.put("RegisterCard_Text", comments.getRegisterCard_Text());
		values.put("PrernaDashBoard_Id", comments.getPrernaDashBoard_Id());
		values.put("PrernaDashBoard_Text", comments.getPrernaDashBoard_Text());
		values.put(MySQLiteHelper.Person_Designation_Id, comments.getPerson_Designation_Id());
		// A new record always starts unsynced, so get_Tbl_OnlineLoginHistoryDetails returns it
		// until its Logindate is marked. This table's flag column is IsSync, while tbl_complain
		// uses IsSynced. The method returns the new row id, or -1 if the insert fails.
		values.put("IsSync", "false");
		return database.insert("Tbl_OnlineLoginHistoryDetails", null, values);
	}

	/**
	 * Returns login records whose IsSync is the text 'false', in whatever order SQLite yields. The
	 * list is empty when nothing is pending.
	 */
	public List<OnlineLoginHistoryDetails> get_Tbl_OnlineLoginHistoryDetails() {
		List<OnlineLoginHistoryDetails> commentsList = new ArrayList<OnlineLoginHistoryDetails>();

		String selectQuery = "select " + " " +
				" " + " " + " " + " * " + " " + " " + " "
				+ " from " + " " + "Tbl_OnlineLoginHistoryDetails" + " " + " "
				+ " where IsSync ='false'";
		// The filter is part of the literal text, so no selection arguments are needed.
		Cursor cursor = database.rawQuery(selectQuery, null);

		// An empty result skips the loop, as in get_tbl_Complain.
		cursor.moveToFirst();
		while (cursor.isAfterLast() == false) {
			OnlineLoginHistoryDetails comments = new OnlineLoginHistoryDetails();
			comments.setTeacher_Name(cursor.getString(cursor.getColumnIndex("Teacher_Name")));
			comments.setTeacher_Id(cursor.getString(cursor.getColumnIndex("Teacher_Id")));
			comments.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
			comments.setMobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MobileNo)));
			comments.setAlternate_MobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Alternate_MobileNo)));
			comments.setEmailAddress(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.EmailAddress)));
			comments.setG04_District_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.G04_District_Id)));
			comments.setG04_District_Name(cursor.getString(cursor.getColumnIndex("G04_District_Name")));
			comments.setBlockTown_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.BlockTown_Id)));
			comments.setSchool_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Code)));
			comments.setSchool_UDISE_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_UDISE_Code)));
			comments.setHRMS_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.HRMS_Code)));
			comments.setAreaType(cursor.getString(cursor.getColumnIndex("AreaType")));
			comments.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
			comments.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
			comments.setDataSource(cursor.getString(cursor.getColumnIndex("DataSource")));
			comments.setSchool_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Name)));
			comments.setBlockTown_Name(cursor.getString(cursor.getColumnIndex("BlockTown_Name")));
			comments.setLogindate(cursor.getString(cursor.getColumnIndex("Logindate")));
			comments.setMessageForStudentDetail(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MessageForStudentDetail)));
			comments.setRegisterCard_Id(cursor.getString(cursor.getColumnIndex("RegisterCard_Id")));
			comments.setRegisterCard_Text(cursor.getString(cursor.getColumnIndex("RegisterCard_Text")));
			comments.setPrernaDashBoard_Text(cursor.getString(cursor.getColumnIndex("PrernaDashBoard_Text")));
			comments.setPrernaDashBoard_Id(cursor.getString(cursor.getColumnIndex("PrernaDashBoard_Id")));
			// Every column read here must be written by insert_Tbl_OnlineLoginHistoryDetails under
			// the same name, or getColumnIndex returns -1 and getString throws.
			comments.setPerson_Designation_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Person_Designation_Id)));  


			commentsList.add(comments);
			cursor.moveToNext();
		}
		cursor.close();

		return commentsList;

	}

	/**
	 * Sets IsSync to 'true' on every row whose Logindate equals logindate2 and returns how many
	 * rows changed. For example, two pending records with the same Logindate both change and the
	 * result is 2. An unmatched date returns 0. newData is not read, so only the date selects
	 * rows.
	 */
	public long update_Tbl_OnlineLoginHistoryDetails(OnlineLoginHistoryDetails newData, String logindate2) {

		String strFilter = "Logindate=?";
		// String.valueOf keeps a null date matching the literal text "null"
		String[] aryValues = { String.valueOf(logindate2) };

		ContentValues values = null;

		values = new ContentValues(); 
		// Only the flag changes; the record's other columns stay as inserted.
		values.put("IsSync", "true");

		return database.update("Tbl_OnlineLoginHistoryDetails", values, strFilter, aryValues);
	}

	/**
	 * Empties the login history table whatever each row's IsSync value, and returns the number of
	 * rows deleted.
	 */
	public int delete_Tbl_OnlineLoginHistoryDetails() {
		return database.delete("Tbl_OnlineLoginHistoryDetails", null, null);
	}

	public void getAllSpinnerReasonAccordingtoQuestionID() {}

}
