/*
 * Reads and writes the app's local SQLite tables for stock lookups (payment modes, suppliers,
 * vendors, item usage reasons), library books and library master lists, and meeting register
 * entries. Every insert method copies a model object's getters into a ContentValues keyed by
 * column name and returns the row id from SQLiteDatabase.insert. Every read method runs a query,
 * walks the cursor from first row to past the last, builds one fresh model object per row and
 * closes the cursor before returning. All methods share the single database field, so it must hold
 * an open database before any call. Library rows carry an isSync flag that lets the same reader
 * return either every book or only the not-yet-synced ones, ready for upload.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Register.Library.model.LibrarayMasterData;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster;
import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
	// Database fields
	private SQLiteDatabase database;



	/**
	 * Returns every Tbl_PaymentMode row in table order, mapping its id, name and Title_HName into
	 * an AllStockData.
	 */
	public List<AllStockData> getAllPaymentMode(){
		List<AllStockData> values = new ArrayList<AllStockData>();
		Cursor cursor = database.rawQuery("select * from Tbl_PaymentMode", null);

		// On an empty result moveToFirst fails but isAfterLast is already true, so the loop is
		// skipped and an empty list is returned rather than null.
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			AllStockData objectPaymentMode = new AllStockData();
			// getColumnIndex yields -1 for a column the table lacks, and getString(-1) then
			// throws, so these names must match the table exactly.
			objectPaymentMode.setStock_PaymentId(cursor.getString(cursor.getColumnIndex("Stock_PaymentId")));
			objectPaymentMode.setStock_PaymentName(cursor.getString(cursor.getColumnIndex("Stock_PaymentName")));
			objectPaymentMode.setTitle_HName(cursor.getString(cursor.getColumnIndex("Title_HName")));

			values.add(objectPaymentMode);
			cursor.moveToNext();
		}
		cursor.close();
		return values;
	}

	/**
	 * Returns the new row id, or -1 if SQLite rejects the row (for example on a constraint clash);
	 * nothing is updated in place.
	 */
	public long insert_Supplier(AllStockData objectSupplier) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("SupplerID", objectSupplier.getSupplerID());
		initialValues.put("SupplerName", objectSupplier.getSupplerName());
		initialValues.put("Title_HName", objectSupplier.getTitle_HName());
		initialValues.put("SupplierMobile_no", objectSupplier.getSupplierMobile_no());
		initialValues.put("SupplierCompany_Name", objectSupplier.getSupplierCompany_Name());
		return database.insert("Tbl_Supplier", null, initialValues);
	}

	/**
	 * Reads back exactly the five columns insert_Supplier writes, so a supplier round-trips
	 * through these two methods unchanged.
	 */
	public List<AllStockData> getAllSupplier(){

		List<AllStockData> values = new ArrayList<AllStockData>();
		Cursor cursor = database.rawQuery("select * from Tbl_Supplier", null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			AllStockData objectSupplier = new AllStockData();
			objectSupplier.setSupplerID(cursor.getString(cursor.getColumnIndex("SupplerID")));
			objectSupplier.setSupplerName(cursor.getString(cursor.getColumnIndex("SupplerName")));
			objectSupplier.setTitle_HName(cursor.getString(cursor.getColumnIndex("Title_HName")));
			objectSupplier.setSupplierMobile_no(cursor.getString(cursor.getColumnIndex("SupplierMobile_no")));
			objectSupplier.setSupplierCompany_Name(cursor.getString(cursor.getColumnIndex("SupplierCompany_Name")));
			values.add(objectSupplier);
			cursor.moveToNext();
		}
		cursor.close();

		return values;
	}

	/**
	 * A null where clause removes every supplier row; the result is the number of rows deleted,
	 * widened from int to long, and 0 on an empty table.
	 */
	public long delete_Tbl_Supplier() {
		return database.delete("Tbl_Supplier",
				null, null);
	}

	/**
	 * Stores only the vendor id and name; getAllVender reads back the same two columns.
	 */
	public long insert_Vender(AllStockData objectVender) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("Stock_Vendor_Id", objectVender.getStock_Vendor_Id());
		initialValues.put("Stock_Vendor_Name", objectVender.getStock_Vendor_Name());
		return database.insert("Tbl_Vender", null, initialValues);
	}

	public List<AllStockData> getAllVender(){
		List<AllStockData> values = new ArrayList<AllStockData>();
		Cursor cursor = database.rawQuery("select * from Tbl_Vender", null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			AllStockData objectVender = new AllStockData();
			objectVender.setStock_Vendor_Id(cursor.getString(cursor.getColumnIndex("Stock_Vendor_Id")));
			objectVender.setStock_Vendor_Name(cursor.getString(cursor.getColumnIndex("Stock_Vendor_Name")));
			values.add(objectVender);
			cursor.moveToNext();
		}
		cursor.close();
		return values;
	}

	/**
	 * Several reasons can share one ItemUsage_ID, each told apart by ItemUsage_TextReasonId;
	 * getAllItemUsageReason returns the whole group.
	 */
	public long insert_ItemUsageReason(AllStockData objectItemUsageReason) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("ItemUsage_ID", objectItemUsageReason.getItemUsage_ID());
		initialValues.put("ItemUsage_TextReason", objectItemUsageReason.getItemUsage_TextReason());
		initialValues.put("ItemUsage_TextReasonId", objectItemUsageReason.getItemUsage_TextReasonId());
		initialValues.put("Title_HName", objectItemUsageReason.getTitle_HName());
		return database.insert("Tbl_ItemUsageReason", null, initialValues);
	}

	public List<AllStockData> getAllItemUsageReason(String ItemUsageId){
		List<AllStockData> values = new ArrayList<AllStockData>();
		String selectQuery= "select * from Tbl_ItemUsageReason where ItemUsage_ID=?";
		// The id is bound as a query argument rather than spliced into the SQL; a null id becomes
		// the text "null" through String.valueOf, which matches only rows stored with that literal
		// text.
		Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(ItemUsageId)});

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			AllStockData ObjectItemUseageReason = new AllStockData();
			ObjectItemUseageReason.setItemUsage_ID(cursor.getString(cursor.getColumnIndex("ItemUsage_ID")));
			ObjectItemUseageReason.setItemUsage_TextReason(cursor.getString(cursor.getColumnIndex("ItemUsage_TextReason")));
			ObjectItemUseageReason.setItemUsage_TextReasonId(cursor.getString(cursor.getColumnIndex("ItemUsage_TextReasonId")));
			ObjectItemUseageReason.setTitle_HName(cursor.getString(cursor.getColumnIndex("Title_HName")));

			values.add(ObjectItemUseageReason);
			cursor.moveToNext();
		}
		cursor.close();
		return values;
	}




	/**
	 * Writes one book row; some column names come from MySQLiteHelper constants, and
	 * getLibrary_info_tbl reads through the same constants, so both sides must use identical
	 * names.
	 */
	public long insertLibraryObject(SavingLibraray save_Library) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("Book_ID", save_Library.getBook_ID());
		initialValues.put("Book_Name", save_Library.getBook_Name());
		initialValues.put("Title", save_Library.getTitle());
		initialValues.put("Publisher", save_Library.getPublisher());
		initialValues.put("Publishing_Year", save_Library.getPublishing_Year());
		initialValues.put("Price", save_Library.getPrice());
		initialValues.put("Author", save_Library.getAuthor());
		initialValues.put("Category_Id", save_Library.getCategory_Id());
		initialValues.put("Class_Id", save_Library.getClass_Id());
		initialValues.put("Subject_Id", save_Library.getSubject_Id());
		initialValues.put("Language_Id", save_Library.getLanguage_Id());
		initialValues.put("EntryDate", save_Library.getEntryDate());
		initialValues.put(MySQLiteHelper.Effective_From, save_Library.getEffective_From());
		initialValues.put(MySQLiteHelper.Effective_Till, save_Library.getEffective_Till());
		initialValues.put("PurchaseDate", save_Library.getPurchaseDate());
		initialValues.put("Count", save_Library.getCount());
		// The person id from getP02_Person_Id is stored under the column Persion_Id, and the
		// reader maps that same column back through setP02_Person_Id.
		initialValues.put("Persion_Id", save_Library.getP02_Person_Id());
		initialValues.put("Designation_Id", save_Library.getDesignation_Id());
		initialValues.put("Appversion", save_Library.getAppversion());
		// The sync flag comes from the object; only rows whose stored value is the text false are
		// picked up by the unsynced query below.
		initialValues.put(MySQLiteHelper.isSync, save_Library.getIsSync());
		initialValues.put("SchoolCode", save_Library.getSchoolCode());
		initialValues.put("Book_Remaining", save_Library.getBook_Remaining());
		initialValues.put("DataSource", save_Library.getDataSource());
		initialValues.put("SchoolName", save_Library.getSchoolName());
		initialValues.put("BlockName", save_Library.getBlockName());
		initialValues.put("BlockCode", save_Library.getBlockCode());
		initialValues.put(MySQLiteHelper.DistrictName, save_Library.getDistrictName());
		initialValues.put(MySQLiteHelper.DistrictCode, save_Library.getDistrictCode());
		return database.insert("Library_info_tbl", null, initialValues);
	}

	// A non-empty iSsync returns only unsynced rows, with text fields base64-encoded for upload
	public List<SavingLibraray> getLibrary_info_tbl(String iSsync) {
		List<SavingLibraray> values = new ArrayList<SavingLibraray>();

		String selectQuery="select  *  from Library_info_tbl ORDER BY EntryDate";
		// A null or empty argument selects every row; any other text, even "no" or "false",
		// switches to unsynced rows only. Both queries sort by EntryDate.
		if(iSsync!=null && !iSsync.equalsIgnoreCase(""))
			selectQuery="select  *  from Library_info_tbl where isSync='false' ORDER BY EntryDate";

		Cursor cursor = database.rawQuery(selectQuery, null);
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			SavingLibraray saveLibrary = new SavingLibraray();
			saveLibrary.setBook_ID(cursor.getString(cursor.getColumnIndex("Book_ID")));
			if(iSsync!=null && !iSsync.equalsIgnoreCase("")){
				// In sync mode a NULL column is turned into "" before encoding, so the encoder
				// never gets null; the plain branch keeps NULL values as null.
				saveLibrary.setBook_Name(base64Encode(cursor.getString(cursor.getColumnIndex("Book_Name"))==null?"":cursor.getString(cursor.getColumnIndex("Book_Name"))));
				saveLibrary.setPublisher(base64Encode(cursor.getString(cursor.getColumnIndex("Publisher"))==null?"":cursor.getString(cursor.getColumnIndex("Publisher"))));
				saveLibrary.setTitle(base64Encode(cursor.getString(cursor.getColumnIndex("Title"))==null?"":cursor.getString(cursor.getColumnIndex("Title"))));
				saveLibrary.setAuthor(base64Encode(cursor.getString(cursor.getColumnIndex("Author"))==null?"":cursor.getString(cursor.getColumnIndex("Author"))));
			}else{
				saveLibrary.setBook_Name(cursor.getString(cursor.getColumnIndex("Book_Name")));
				saveLibrary.setTitle(cursor.getString(cursor.getColumnIndex("Title")));
				saveLibrary.setAuthor(cursor.getString(cursor.getColumnIndex("Author")));
				saveLibrary.setPublisher(cursor.getString(cursor.getColumnIndex("Publisher")));
			}
			// The remaining fields are copied raw in both modes; only the four text fields above
			// change form.
			saveLibrary.setPublishing_Year(cursor.getString(cursor.getColumnIndex("Publishing_Year")));
			saveLibrary.setPrice(cursor.getString(cursor.getColumnIndex("Price")));
			saveLibrary.setCategory_Id(cursor.getString(cursor.getColumnIndex("Category_Id")));
			saveLibrary.setClass_Id(cursor.getString(cursor.getColumnIndex("Class_Id")));
			saveLibrary.setSubject_Id(cursor.getString(cursor.getColumnIndex("Subject_Id")));
			saveLibrary.setLanguage_Id(cursor.getString(cursor.getColumnIndex("Language_Id")));
			saveLibrary.setEntryDate(cursor.getString(cursor.getColumnIndex("EntryDate")));
			saveLibrary.setEffective_From(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Effective_From)));
			saveLibrary.setEffective_Till(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Effective_Till)));
			saveLibrary.setPurchaseDate(cursor.getString(cursor.getColumnIndex("PurchaseDate")));
			saveLibrary.setCount(cursor.getString(cursor.getColumnIndex("Count")));
			saveLibrary.setP02_Person_Id(cursor.getString(cursor.getColumnIndex("Persion_Id")));
			saveLibrary.setDesignation_Id(cursor.getString(cursor.getColumnIndex("Designation_Id")));
			saveLibrary.setAppversion(cursor.getString(cursor.getColumnIndex("Appversion")));
			saveLibrary.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			saveLibrary.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
			saveLibrary.setBook_Remaining(cursor.getString(cursor.getColumnIndex("Book_Remaining")));
			saveLibrary.setDataSource(cursor.getString(cursor.getColumnIndex("DataSource")));
			saveLibrary.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
			saveLibrary.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
			saveLibrary.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
			saveLibrary.setDistrictName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.DistrictName)));
			saveLibrary.setDistrictCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.DistrictCode)));

			values.add(saveLibrary);
			cursor.moveToNext();
		}
		cursor.close();
		return values;
	}

	/**
	 * Empties the four library master tables and Tbl_MettingRegisterDesignation in turn, but
	 * returns only the count from that last delete: with 10 classes and 3 designations stored, the
	 * result is 3.
	 */
	public long clearLibraryMasterDataTable() {
		database.delete( "MasterLibrary_classinfo_tbl", null, null);
		database.delete( "MasterLibrary_subjectinfo_tbl", null, null);
		database.delete( "MasterLibrary_Categoryinfo_tbl", null, null);
		database.delete( "MasterLibrary_Qualificationinfo_tbl", null, null);
		return database.delete( "Tbl_MettingRegisterDesignation", null, null);

	}

	/**
	 * The id read from getOrgQualCourse_Id is stored in the class-id column, and getMasterClass
	 * hands it back through setClassID, so callers must read it with getClassID.
	 */
	public long insertMasterClass(LibrarayMasterData objectQualificationCourse) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(MySQLiteHelper.Class_ID, objectQualificationCourse.getOrgQualCourse_Id());
		initialValues.put("Class_Name", objectQualificationCourse.getClass_Name());
		initialValues.put("Title_HName", objectQualificationCourse.getTitle_HName());
		return database.insert("MasterLibrary_classinfo_tbl", null, initialValues);
	}

	public List<LibrarayMasterData> getMasterClass(){
		List<LibrarayMasterData> values = new ArrayList<LibrarayMasterData>();
		Cursor cursor = database.rawQuery("select * from MasterLibrary_classinfo_tbl", null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			LibrarayMasterData objectQualificationCourse = new LibrarayMasterData();
			objectQualificationCourse.setClassID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Class_ID)));
			objectQualificationCourse.setClass_Name(cursor.getString(cursor.getColumnIndex("Class_Name")));
			objectQualificationCourse.setTitle_HName(cursor.getString(cursor.getColumnIndex("Title_HName")));
			values.add(objectQualificationCourse);
			cursor.moveToNext();
		}
		cursor.close();
		return values;
	}

	/**
	 * Each subject row is tied to its class through Class_Id, which getMasterSubject filters on;
	 * subject title and Hindi-name getters feed Subject_Name and Subject_HName.
	 */
	public long insertMasterSubject(LibrarayMasterData objectQualificationSession) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("Class_Id", objectQualificationSession.getClassID());
		initialValues.put("Subject_Id", objectQualificationSession.getOrgSessionSubject_Id());
		initialValues.put("Subject_Name", objectQualificationSession.getOrgSessionSubject_Title());
		initialValues.put("Subject_HName", objectQualificationSession.getOrgSessionSubject_HName());
		return database.insert("MasterLibrary_subjectinfo_tbl", null, initialValues);
	}

	public List<LibrarayMasterData> getMasterSubject(String ClassId){
		List<LibrarayMasterData> values = new ArrayList<LibrarayMasterData>();

		// The filter says Class_ID while the insert wrote Class_Id; SQLite column names ignore
		// case, so both refer to the same column.
		String selectQuery="select  *  from MasterLibrary_subjectinfo_tbl where Class_ID=?";
		Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(ClassId)});
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			LibrarayMasterData objectQualificationSession = new LibrarayMasterData();
			objectQualificationSession.setClassID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Class_ID)));
			objectQualificationSession.setOrgSessionSubject_Id(cursor.getString(cursor.getColumnIndex("Subject_Id")));
			objectQualificationSession.setOrgSessionSubject_Title(cursor.getString(cursor.getColumnIndex("Subject_Name")));
			objectQualificationSession.setOrgSessionSubject_HName(cursor.getString(cursor.getColumnIndex("Subject_HName")));
			values.add(objectQualificationSession);
			cursor.moveToNext();
		}
		cursor.close();
		return values;
	}

	/**
	 * Only id and name are kept for a category; getMasterCategory returns them in table order.
	 */
	public long insertMasterCategory(LibrarayMasterData objectQualification) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("Category_Id", objectQualification.getCategory_Id());
		initialValues.put("Category_Name", objectQualification.getCategory_Name());
		return database.insert("MasterLibrary_Categoryinfo_tbl", null, initialValues);
	}

	public List<LibrarayMasterData> getMasterCategory(){
		List<LibrarayMasterData> values = new ArrayList<LibrarayMasterData>();
		Cursor cursor = database.rawQuery("select * from MasterLibrary_Categoryinfo_tbl", null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			LibrarayMasterData objectQualification = new LibrarayMasterData();
			objectQualification.setCategory_Id(cursor.getString(cursor.getColumnIndex("Category_Id")));
			objectQualification.setCategory_Name(cursor.getString(cursor.getColumnIndex("Category_Name")));
			values.add(objectQualification);
			cursor.moveToNext();
		}
		cursor.close();
		return values;
	}

	/**
	 * Stores one qualification id and title; like the other master tables it is emptied by
	 * clearLibraryMasterDataTable.
	 */
	public long insertMasterQualification(LibrarayMasterData objectLibrarayMasterData) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("Qualification_Id", objectLibrarayMasterData.getQualification_Id());
		initialValues.put("Qualification_Title", objectLibrarayMasterData.getQualification_Title());
		return database.insert("MasterLibrary_Qualificationinfo_tbl", null, initialValues);
	}

	public List<LibrarayMasterData> getMasterQualification(){
		List<LibrarayMasterData> values = new ArrayList<LibrarayMasterData>();
		Cursor cursor = database.rawQuery("select * from MasterLibrary_Qualificationinfo_tbl", null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			LibrarayMasterData objectLibrarayMasterData = new LibrarayMasterData();
			objectLibrarayMasterData.setQualification_Id(cursor.getString(cursor.getColumnIndex("Qualification_Id")));
			objectLibrarayMasterData.setQualification_Title(cursor.getString(cursor.getColumnIndex("Qualification_Title")));
			values.add(objectLibrarayMasterData);
			cursor.moveToNext();
		}
		cursor.close();
		return values;
	}



	/**
	 * The stored sync flag comes from the isSync argument, not from the object, and Common_Id is
	 * not supplied here, so it is left to the table.
	 */
	public long insert_Tbl_MeetingRegister(
			MeetingRegisterMaster objMeetingRegisterMaster,String isSync) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("MM_ID", objMeetingRegisterMaster.getMM_ID());
		initialValues.put(MySQLiteHelper.isSync, isSync);
		initialValues.put("MM_SchoolCode",objMeetingRegisterMaster.getMM_SchoolCode());
		initialValues.put("MM_Subject", objMeetingRegisterMaster.getMM_Subject());
		initialValues.put("MM_MeetingDate",objMeetingRegisterMaster.getMM_MeetingDate());
		initialValues.put("MM_Agenda",objMeetingRegisterMaster.getMM_Agenda());
		initialValues.put("MM_Karyavritt", objMeetingRegisterMaster.getMM_Karyavritt());
		initialValues.put("MM_PresentMemberCount",objMeetingRegisterMaster.getMM_PresentMemberCount());
		initialValues.put("MM_AcademicSessionID",objMeetingRegisterMaster.getMM_AcademicSessionID());
		initialValues.put("MM_Month",objMeetingRegisterMaster.getMM_Month());
		initialValues.put("MM_Year",objMeetingRegisterMaster.getMM_Year());
		initialValues.put("MM_AddedBy",objMeetingRegisterMaster.getMM_AddedBy());
		initialValues.put("AppVersion",objMeetingRegisterMaster.getAppVersion());
		return database.insert("Tbl_MeetingRegister", null, initialValues);
	}
	
	/**
	 * Returns the highest Common_Id in the named table: ids 1, 4 and 7 give 7. The table name is
	 * concatenated because SQL identifiers cannot be bound as arguments, so it must name a table
	 * that has a Common_Id column.
	 */
	public int getLastEntryId(String tableName){
		int id=0;
		String selectQuery= "select max(Common_Id) from "+tableName;
		Cursor cursor = database.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		// On an empty table max returns NULL, which getInt reads as 0, so 0 means no rows.
		id = cursor.getInt(0);
		return id;
	}
	
	// Fills one object from every row in turn, so the last row wins
	public MeetingRegisterMaster getTbl_MeetingRegisterReport(){
		MeetingRegisterMaster objMRM = new MeetingRegisterMaster();
			Cursor cursor = database.rawQuery("select * from Tbl_MeetingRegister", null);

			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				 objMRM.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
				 objMRM.setMM_SchoolCode(cursor.getString(cursor.getColumnIndex("MM_SchoolCode")));
				 objMRM.setMM_Subject(cursor.getString(cursor.getColumnIndex("MM_Subject")));
				 objMRM.setMM_MeetingDate(cursor.getString(cursor.getColumnIndex("MM_MeetingDate")));
				 objMRM.setMM_Agenda(cursor.getString(cursor.getColumnIndex("MM_Agenda")));
				 objMRM.setMM_Karyavritt(cursor.getString(cursor.getColumnIndex("MM_Karyavritt")));
				 objMRM.setMM_PresentMemberCount(cursor.getString(cursor.getColumnIndex("MM_PresentMemberCount")));
				 objMRM.setMM_AcademicSessionID(cursor.getString(cursor.getColumnIndex("MM_AcademicSessionID")));
				 objMRM.setMM_Month(cursor.getString(cursor.getColumnIndex("MM_Month")));
				 objMRM.setMM_Year(cursor.getString(cursor.getColumnIndex("MM_Year")));
				 objMRM.setMM_AddedBy(cursor.getString(cursor.getColumnIndex("MM_AddedBy")));
				 objMRM.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
				 objMRM.setMM_ID(cursor.getString(cursor.getColumnIndex("MM_ID")));
				
				cursor.moveToNext();
			}
			cursor.close();
			return objMRM;
	}
	
	/**
	 * Month and Year are bound as text, so they match only when they equal the stored values.
	 */
	public List<MeetingRegisterMaster> getAllMeetingRegisterReport(String Month,String Year){
		 List<MeetingRegisterMaster> values = new ArrayList<MeetingRegisterMaster>();
		 // Reassigned on every row, so each list entry is its own object rather than one shared
		 // instance.
		 MeetingRegisterMaster objMRM=null;
			Cursor cursor = database.rawQuery("select * from Tbl_MeetingRegister where MM_Month=? AND  MM_Year=?",
					new String[]{String.valueOf(Month), String.valueOf(Year)});

			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				 objMRM = new MeetingRegisterMaster();
				 objMRM.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
				 objMRM.setMM_SchoolCode(cursor.getString(cursor.getColumnIndex("MM_SchoolCode")));
				 objMRM.setMM_Subject(cursor.getString(cursor.getColumnIndex("MM_Subject")));
				 objMRM.setMM_MeetingDate(cursor.getString(cursor.getColumnIndex("MM_MeetingDate")));
				 objMRM.setMM_Agenda(cursor.getString(cursor.getColumnIndex("MM_Agenda")));
				 objMRM.setMM_Karyavritt(cursor.getString(cursor.getColumnIndex("MM_Karyavritt")));
				 objMRM.setMM_PresentMemberCount(cursor.getString(cursor.getColumnIndex("MM_PresentMemberCount")));
				 objMRM.setMM_AcademicSessionID(cursor.getString(cursor.getColumnIndex("MM_AcademicSessionID")));
				 objMRM.setMM_Month(cursor.getString(cursor.getColumnIndex("MM_Month")));
				 objMRM.setMM_Year(cursor.getString(cursor.getColumnIndex("MM_Year")));
				 objMRM.setMM_AddedBy(cursor.getString(cursor.getColumnIndex("MM_AddedBy")));
				 objMRM.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
				 objMRM.setMM_ID(cursor.getString(cursor.getColumnIndex("MM_ID")));
				 objMRM.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
				 // Each meeting triggers two further lookups keyed by its MM_ID while this cursor
				 // is still open; a month with 5 meetings runs 10 extra queries.
				 objMRM.setLstMeetingMember(get_Tbl_MM_MeetingMember(cursor.getString(cursor.getColumnIndex("MM_ID")),""));
				 objMRM.setListMeettingDocument(get_Tbl_MM_MeettingDocument(cursor.getString(cursor.getColumnIndex("MM_ID")),""));
				
				values.add(objMRM);
				cursor.moveToNext();
			}
			// Closed only after every nested member and document lookup has finished, since the
			// loop reads MM_ID from this cursor for each of them.
			cursor.close();
			
			return values;
	}
	
	

}
