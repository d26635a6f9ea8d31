/*
 * Reads and writes the app's local SQLite tables for stock entries, stock outflows, sport issues,
 * departments, levels and the stock lookup lists (categories, category items, units, item usage,
 * payment modes). Every method goes through the one shared database handle: inserts copy getter
 * values into ContentValues, reads walk a cursor and copy each column into a fresh model object,
 * and deletes empty whole tables. Stock outflows carry a sync flag: rows are inserted with the
 * caller's flag, read back while still 'false', then marked 'true' by their Stock_InvoluntryID.
 * The lookup tables are cleared in bulk and reloaded row by row through the insert methods.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLite queries and inserts for stock entries, stock outflows, departments, levels,
 * categories, units, item usage and payment modes.
 */
public class TeacherDataSource {
	
	// Database fields
	private SQLiteDatabase database;	
		
	
	/**
	 * Returns stock entries as StockMaster objects in Entrydate order, reading every column of
	 * Tbl_StockEntry, including ResultString.
	 */
	public List<StockMaster> getAllStockEntrynonConsumablesMaterialName(String orderby,String materialName) {
		List<StockMaster> mStockMaster = new ArrayList<StockMaster>();
		
	    String selectQuery;
	    String[] selectionArgs = null;
	    
	    // Only whether orderby is empty matters; its text is never used in the query.
	    if(orderby!=null&&!orderby.equalsIgnoreCase(""))
        {
	    	// With a non-empty orderby, materialName is ignored and the result is every entry
	    	// whose ResultString is the text 'false'.
	    	selectQuery = "select * from Tbl_StockEntry where ResultString='false' ORDER BY Entrydate";
        } 
        else 
        {
        	// With a null or empty orderby, rows must be in category '2', must not have type '12',
        	// and must have TypesOfMaterialID equal to materialName. For example, materialName "5"
        	// matches type '5' rows in category '2'.
        	selectQuery = "select * from Tbl_StockEntry where TypesOfMaterialID !='12' and MaterialCategory_ID='2'" +
	                  		" and TypesOfMaterialID=?" +
	                  		" ORDER BY Entrydate ";
        	// String.valueOf on a null String gives the text "null", so a null materialName
        	// matches only rows whose type is literally that text.
        	selectionArgs = new String[] { String.valueOf(materialName) };
	    }
        
		// Passing null selectionArgs is accepted because the first query has no placeholders.
		Cursor cursor = database.rawQuery(selectQuery, selectionArgs);

		// On an empty result moveToFirst leaves the cursor after the last row, so the loop never
		// runs and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			StockMaster mStock = new StockMaster();
			// Each column name must exist in the table. getColumnIndex returns -1 for a missing
			// name, and reading index -1 fails.
			mStock.setCommon_Id(cursor.getString(cursor
					.getColumnIndex("Common_Id")));
			mStock.setSchoolCode(cursor.getString(cursor
					.getColumnIndex("SchoolCode")));
			mStock.setVoucherDate(cursor.getString(cursor
					.getColumnIndex("VoucherDate")));
			mStock.setMaterialNameID(cursor.getString(cursor
					.getColumnIndex("MaterialNameID")));
			mStock.setTypesOfMaterialID(cursor.getString(cursor
					.getColumnIndex("TypesOfMaterialID")));
			mStock.setUnitID(cursor.getString(cursor.getColumnIndex("UnitID")));
			mStock.setQuantity(cursor.getString(cursor
					.getColumnIndex("Quantity")));
			mStock.setPurchaseHeadID(cursor.getString(cursor
					.getColumnIndex("PurchaseHeadID")));
			mStock.setModeOfPayment(cursor.getString(cursor
					.getColumnIndex("ModeOfPayment")));
			mStock.setInstrumentNo(cursor.getString(cursor
					.getColumnIndex("InstrumentNo")));
			mStock.setBankName(cursor.getString(cursor
					.getColumnIndex("BankName")));
			mStock.setAmount(cursor.getString(cursor.getColumnIndex("Amount")));
			mStock.setTotalAmount(cursor.getString(cursor
					.getColumnIndex("TotalAmount")));
			mStock.setVocherNo(cursor.getString(cursor
					.getColumnIndex("VocherNo")));
			mStock.setProvider(cursor
					.getString(cursor.getColumnIndex("Provider")));
			mStock.setPurchaseByID(cursor.getString(cursor
					.getColumnIndex("PurchaseByID")));
			mStock.setEntryByID(cursor.getString(cursor
					.getColumnIndex("EntryByID")));
			mStock.setEntrydate(cursor.getString(cursor
					.getColumnIndex("Entrydate")));
			mStock.setAppversion(cursor.getString(cursor
					.getColumnIndex("Appversion")));
			mStock.setMobileNo(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.MobileNo)));
			mStock.setRemainingBalance(cursor.getString(cursor
					.getColumnIndex("RemainingBalance")));
			mStock.setResultString(cursor.getString(cursor
					.getColumnIndex("ResultString")));
			mStock.setStock_ID(cursor.getString(cursor
					.getColumnIndex("Stock_ID")));
			mStock.setStock_InvoluntryID(cursor.getString(cursor.getColumnIndex("Stock_InvoluntryID")));
			mStock.setReasonID(cursor.getString(cursor.getColumnIndex("ReasonID")));
			mStock.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			mStock.setAddedBy(cursor.getString(cursor.getColumnIndex("AddedBy")));
			mStock.setMaterialCategory_ID(cursor.getString(cursor.getColumnIndex("MaterialCategory_ID")));
			mStock.setSupplierSignatureName(cursor.getString(cursor.getColumnIndex("SupplierSignatureName")));


			// A new StockMaster is created for each row, so list entries share no state.
			mStockMaster.add(mStock);
			cursor.moveToNext();
		}
		// Closed only after the loop finishes. An exception while reading a row would leave the
		// cursor open.
		cursor.close();
		
		return mStockMaster;
	}
	
	/**
	 * Reads every Tbl_StockEntry row into one StockMaster. Each row overwrites the same fields, so
	 * the result holds the values of the row visited last, or no set values if the table is empty.
	 */
	public StockMaster getAllStockLastEntry() {
		
	    // There is no ORDER BY, so which row is visited last is whatever order SQLite returns the
	    // rows in.
	    String selectQuery = "select * from Tbl_StockEntry";
        
		Cursor cursor = database.rawQuery(selectQuery, null);
		// Created once outside the loop. This is why later rows replace earlier ones instead of
		// being added.
		StockMaster mStock = new StockMaster();
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			
			mStock.setCommon_Id(cursor.getString(cursor
					.getColumnIndex("Common_Id")));
			mStock.setSchoolCode(cursor.getString(cursor
					.getColumnIndex("SchoolCode")));
			mStock.setVoucherDate(cursor.getString(cursor
					.getColumnIndex("VoucherDate")));
			mStock.setMaterialNameID(cursor.getString(cursor
					.getColumnIndex("MaterialNameID")));
			mStock.setTypesOfMaterialID(cursor.getString(cursor
					.getColumnIndex("TypesOfMaterialID")));
			mStock.setUnitID(cursor.getString(cursor.getColumnIndex("UnitID")));
			mStock.setQuantity(cursor.getString(cursor
					.getColumnIndex("Quantity")));
			mStock.setPurchaseHeadID(cursor.getString(cursor
					.getColumnIndex("PurchaseHeadID")));
			mStock.setModeOfPayment(cursor.getString(cursor
					.getColumnIndex("ModeOfPayment")));
			mStock.setInstrumentNo(cursor.getString(cursor
					.getColumnIndex("InstrumentNo")));
			mStock.setBankName(cursor.getString(cursor
					.getColumnIndex("BankName")));
			mStock.setAmount(cursor.getString(cursor.getColumnIndex("Amount")));
			mStock.setTotalAmount(cursor.getString(cursor
					.getColumnIndex("TotalAmount")));
			mStock.setVocherNo(cursor.getString(cursor
					.getColumnIndex("VocherNo")));
			mStock.setProvider(cursor
					.getString(cursor.getColumnIndex("Provider")));
			mStock.setPurchaseByID(cursor.getString(cursor
					.getColumnIndex("PurchaseByID")));
			mStock.setEntryByID(cursor.getString(cursor
					.getColumnIndex("EntryByID")));
			mStock.setEntrydate(cursor.getString(cursor
					.getColumnIndex("Entrydate")));
			mStock.setAppversion(cursor.getString(cursor
					.getColumnIndex("Appversion")));
			mStock.setMobileNo(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.MobileNo)));
			mStock.setRemainingBalance(cursor.getString(cursor
					.getColumnIndex("RemainingBalance")));
			// Unlike the filtered query above, ResultString is not copied here, so it stays unset
			// on the returned object.
			mStock.setStock_ID(cursor.getString(cursor
					.getColumnIndex("Stock_ID")));
			mStock.setStock_InvoluntryID(cursor.getString(cursor.getColumnIndex("Stock_InvoluntryID")));
			mStock.setReasonID(cursor.getString(cursor.getColumnIndex("ReasonID")));
			mStock.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			mStock.setAddedBy(cursor.getString(cursor.getColumnIndex("AddedBy")));
			mStock.setMaterialCategory_ID(cursor.getString(cursor.getColumnIndex("MaterialCategory_ID")));
			mStock.setSupplierSignatureName(cursor.getString(cursor.getColumnIndex("SupplierSignatureName")));

			cursor.moveToNext();
		}
		cursor.close();
		
		return mStock;
	}

	/**
	 * Same per-row mapping as getAllStockLastEntry, but it builds one object per row and returns
	 * every entry in table order, unfiltered.
	 */
	public List<StockMaster> getAllStockLastEntry_EntryLog() {
		List<StockMaster> mStockMaster = new ArrayList<StockMaster>();
	    String selectQuery = "select * from Tbl_StockEntry";
        
		Cursor cursor = database.rawQuery(selectQuery, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// A fresh object per row keeps each logged entry distinct. Reusing one would fill the
			// list with references to a single object.
			StockMaster mStock = new StockMaster();
			
			mStock.setCommon_Id(cursor.getString(cursor
					.getColumnIndex("Common_Id")));
			mStock.setSchoolCode(cursor.getString(cursor
					.getColumnIndex("SchoolCode")));
			mStock.setVoucherDate(cursor.getString(cursor
					.getColumnIndex("VoucherDate")));
			mStock.setMaterialNameID(cursor.getString(cursor
					.getColumnIndex("MaterialNameID")));
			mStock.setTypesOfMaterialID(cursor.getString(cursor
					.getColumnIndex("TypesOfMaterialID")));
			mStock.setUnitID(cursor.getString(cursor.getColumnIndex("UnitID")));
			mStock.setQuantity(cursor.getString(cursor
					.getColumnIndex("Quantity")));
			mStock.setPurchaseHeadID(cursor.getString(cursor
					.getColumnIndex("PurchaseHeadID")));
			mStock.setModeOfPayment(cursor.getString(cursor
					.getColumnIndex("ModeOfPayment")));
			mStock.setInstrumentNo(cursor.getString(cursor
					.getColumnIndex("InstrumentNo")));
			mStock.setBankName(cursor.getString(cursor
					.getColumnIndex("BankName")));
			mStock.setAmount(cursor.getString(cursor.getColumnIndex("Amount")));
			mStock.setTotalAmount(cursor.getString(cursor
					.getColumnIndex("TotalAmount")));
			mStock.setVocherNo(cursor.getString(cursor
					.getColumnIndex("VocherNo")));
			mStock.setProvider(cursor
					.getString(cursor.getColumnIndex("Provider")));
			mStock.setPurchaseByID(cursor.getString(cursor
					.getColumnIndex("PurchaseByID")));
			mStock.setEntryByID(cursor.getString(cursor
					.getColumnIndex("EntryByID")));
			mStock.setEntrydate(cursor.getString(cursor
					.getColumnIndex("Entrydate")));
			mStock.setAppversion(cursor.getString(cursor
					.getColumnIndex("Appversion")));
			mStock.setMobileNo(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.MobileNo)));
			mStock.setRemainingBalance(cursor.getString(cursor
					.getColumnIndex("RemainingBalance")));
			mStock.setStock_ID(cursor.getString(cursor
					.getColumnIndex("Stock_ID")));
			mStock.setStock_InvoluntryID(cursor.getString(cursor.getColumnIndex("Stock_InvoluntryID")));
			mStock.setReasonID(cursor.getString(cursor.getColumnIndex("ReasonID")));
			mStock.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			mStock.setAddedBy(cursor.getString(cursor.getColumnIndex("AddedBy")));
			mStock.setMaterialCategory_ID(cursor.getString(cursor.getColumnIndex("MaterialCategory_ID")));
			mStock.setSupplierSignatureName(cursor.getString(cursor.getColumnIndex("SupplierSignatureName")));

			mStockMaster.add(mStock);
			cursor.moveToNext();
		}
		cursor.close();
		
		return mStockMaster;
	}
	
	/**
	 * Removes every row of Tbl_StockEntry, since there is no where clause, and returns the result
	 * of SQLiteDatabase.delete.
	 */
	public long delete_Tbl_StockEntry() {
		
		return database.delete("Tbl_StockEntry", null, null);
		

	}
	
	/**
	 * Looks up the issue count for one sport item. If several rows match, the last one read wins.
	 * If none match, the returned object has no count set.
	 */
	public SportItemIssue getAllSportIssueCount(String sportItemId) {
		
	    String selectQuery = "select * from tbl_sport_issue where ItemSports_ID=?";
        
		// sportItemId is bound as a parameter rather than joined into the SQL, so quotes in it
		// cannot change the query. A null id binds the text "null".
		Cursor cursor = database.rawQuery(selectQuery, new String[] { String.valueOf(sportItemId) });
		SportItemIssue sportItemIssue=new SportItemIssue();

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			sportItemIssue.setIssueCount(cursor.getString(cursor.getColumnIndex("IssueCount")));

			cursor.moveToNext();
		}
		cursor.close();
		
		return sportItemIssue;
	}
	
	/**
	 * Adds one stock outflow row and returns the new row ID, or -1 if SQLite rejects the insert.
	 * Stock_InvoluntryID is later the key for the sync update, so the caller should supply it.
	 */
	public long insert_Tbl_StockOut(StockMaster stockMaster) {

		ContentValues values = new ContentValues();
				
		values.put("RemainingBalance", stockMaster.getRemainingBalance());	
		values.put("Stock_InvoluntryID", stockMaster.getStock_InvoluntryID());
		values.put("ReasonID", stockMaster.getReasonID());
		values.put("Date", stockMaster.getDate());
		values.put("AddedBy", stockMaster.getAddedBy());
		values.put("Quantity", stockMaster.getQuantity());
		values.put("SupplierSignatureName", stockMaster.getSupplierSignatureName());
		// The sync flag is stored as given. getAllStockOut with an empty ID returns only rows
		// stored with the text 'false', so a row needing upload must be inserted with that value.
		values.put(MySQLiteHelper.isSync, stockMaster.getIsSync());


		return database.insert("Tbl_StockOut", null,
				values);
	}

	/**
	 * Returns outflow rows either for one Stock_InvoluntryID or, when the ID is null or empty,
	 * every row not yet synced.
	 */
	public List<StockMaster> getAllStockOut(String stockInvoluntryID) {
		List<StockMaster> mStockMaster = new ArrayList<StockMaster>();
		
	    String selectQuery;
	    String[] selectionArgs = null;
	    
	    // The null check comes first, so equalsIgnoreCase is never called on null.
	    if(stockInvoluntryID!=null&&!stockInvoluntryID.equalsIgnoreCase(""))
        {
	    	selectQuery = "select * from Tbl_StockOut where Stock_InvoluntryID=?";
	    	selectionArgs = new String[] { stockInvoluntryID };
        } 
        else 
        {
        	// This branch finds pending uploads. After updateStockOutIsSynce sets a row's flag to
        	// 'true', the row no longer appears here.
        	selectQuery = "select * from Tbl_StockOut where isSync='false'";
	    }
        
		Cursor cursor = database.rawQuery(selectQuery, selectionArgs);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// Only the columns written by insert_Tbl_StockOut are read back. The other StockMaster
			// fields stay unset.
			StockMaster mStock = new StockMaster();

			mStock.setRemainingBalance(cursor.getString(cursor
					.getColumnIndex("RemainingBalance")));
			mStock.setStock_InvoluntryID(cursor.getString(cursor.getColumnIndex("Stock_InvoluntryID")));
			mStock.setReasonID(cursor.getString(cursor.getColumnIndex("ReasonID")));
			mStock.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			mStock.setAddedBy(cursor.getString(cursor.getColumnIndex("AddedBy")));
			mStock.setQuantity(cursor.getString(cursor.getColumnIndex("Quantity")));
			mStock.setSupplierSignatureName(cursor.getString(cursor.getColumnIndex("SupplierSignatureName")));
			mStock.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));

			mStockMaster.add(mStock);
			cursor.moveToNext();
		}
		cursor.close();
		
		return mStockMaster;
	}
	
	
	/**
	 * Marks every outflow row with the given Stock_InvoluntryID as synced and returns how many
	 * rows changed. Zero means no row had that ID. Duplicate IDs are all updated together.
	 */
	public int updateStockOutIsSynce(String stockInvoluntryID) {

		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.isSync, "true");

		String where = "Stock_InvoluntryID=? ";
		String whereArgs[] = { stockInvoluntryID };
		return database.update("Tbl_StockOut", values,
				where, whereArgs);

	}
	
	/**
	 * Like getAllStockLastEntry, this copies each Tbl_StockOut row into one object, so the
	 * returned values are those of the row read last. An empty table gives an object with nothing
	 * set.
	 */
	public StockMaster getAllStockLastOut() {
		
	    String selectQuery = "select * from Tbl_StockOut";
        
		Cursor cursor = database.rawQuery(selectQuery, null);
		StockMaster mStock = new StockMaster();
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			
			mStock.setRemainingBalance(cursor.getString(cursor
					.getColumnIndex("RemainingBalance")));
			mStock.setStock_InvoluntryID(cursor.getString(cursor.getColumnIndex("Stock_InvoluntryID")));
			mStock.setReasonID(cursor.getString(cursor.getColumnIndex("ReasonID")));
			mStock.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			mStock.setAddedBy(cursor.getString(cursor.getColumnIndex("AddedBy")));
			mStock.setQuantity(cursor.getString(cursor.getColumnIndex("Quantity")));
			mStock.setSupplierSignatureName(cursor.getString(cursor.getColumnIndex("SupplierSignatureName")));
			mStock.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			cursor.moveToNext();
		}
		cursor.close();
		
		return mStock;
	}
	
	/**
	 * Removes all stock outflow rows, synced or not, so unsynced rows are lost if this runs before
	 * they are uploaded.
	 */
	public long delete_Tbl_StockOut() {
		
		return database.delete("Tbl_StockOut", null, null);

	}
	
	/**
	 * Stores one department from the list item. Nothing prevents duplicates, so reloading without
	 * delete_Tbl_Department first adds a second copy of each row.
	 */
	public long insert_Tbl_Department(SelectListItem selectListItem) {

		ContentValues values = new ContentValues();
				
		values.put("OrgDept_DepartmentName", selectListItem.getOrgDept_DepartmentName());	
		values.put("OrgDept_OrgId", selectListItem.getOrgDept_OrgId());
		values.put("Title_HName", selectListItem.getTitle_HName());
		values.put("OrgDept_Id", selectListItem.getOrgDept_Id());


		return database.insert("Tbl_Department", null,
				values);
	}
	
	/**
	 * Returns all departments sorted A to Z by name, which is the only lookup read here with a
	 * fixed order.
	 */
	public List<SelectListItem> getDepartment() {
		List<SelectListItem> mSelectListItem = new ArrayList<SelectListItem>();
		
	    String selectQuery = "select * from Tbl_Department order By OrgDept_DepartmentName ASC ";
        
		Cursor cursor = database.rawQuery(selectQuery, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SelectListItem mStock = new SelectListItem();
			
			mStock.setOrgDept_DepartmentName(cursor.getString(cursor
					.getColumnIndex("OrgDept_DepartmentName")));
			mStock.setOrgDept_OrgId(cursor.getString(cursor
					.getColumnIndex("OrgDept_OrgId")));
			mStock.setTitle_HName(cursor.getString(cursor
					.getColumnIndex("Title_HName")));
			mStock.setOrgDept_Id(cursor.getString(cursor
					.getColumnIndex("OrgDept_Id")));
			
			mSelectListItem.add(mStock);
			cursor.moveToNext();
		}
		cursor.close();
		
		return mSelectListItem;
	}
	
	/**
	 * Stores one level row with its id, name and Title_HName. As with departments, nothing here
	 * stops duplicates.
	 */
	public long insert_Tbl_Levels(SelectListItem selectListItem) {

		ContentValues values = new ContentValues();
				
		values.put("GeoRegionsType_Id", selectListItem.getGeoRegionsType_Id());	
		values.put("GeoRegionsType_Name", selectListItem.getGeoRegionsType_Name());
		values.put("Title_HName", selectListItem.getTitle_HName());
		


		return database.insert("Tbl_Levels", null,
				values);
	}
	
	/**
	 * Returns the levels in the order SQLite gives them, with no sorting.
	 */
	public List<SelectListItem> getLevels() {
		List<SelectListItem> mSelectListItem = new ArrayList<SelectListItem>();
		
	    String selectQuery = "select * from Tbl_Levels";
        
		Cursor cursor = database.rawQuery(selectQuery, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SelectListItem mStock = new SelectListItem();
			
			mStock.setGeoRegionsType_Id(cursor.getString(cursor
					.getColumnIndex("GeoRegionsType_Id")));
			mStock.setGeoRegionsType_Name(cursor.getString(cursor
					.getColumnIndex("GeoRegionsType_Name")));
			mStock.setTitle_HName(cursor.getString(cursor
					.getColumnIndex("Title_HName")));
			
			mSelectListItem.add(mStock);
			cursor.moveToNext();
		}
		cursor.close();
		
		return mSelectListItem;
	}
	
	/**
	 * Empties Tbl_Department before a reload.
	 */
	public long delete_Tbl_Department() {
		
		return database.delete("Tbl_Department", null, null);

	}
	
	/**
	 * Empties Tbl_Levels before a reload.
	 */
	public long delete_Tbl_Levels() {
		
		return database.delete("Tbl_Levels", null, null);

	}
	
	/**
	 * Clears the stock lookup tables and the absent, year and menu tables in one call. Each delete
	 * runs on its own, so a failure part way leaves the earlier tables already empty.
	 */
	public long delete_AllStockMasterTables()
	{
		database.delete("Tbl_Category", null, null);
		database.delete("Tbl_CategoryItem", null, null);
		database.delete("Tbl_Units", null, null);
		database.delete("Tbl_ItemUsage", null, null);
		database.delete("Tbl_PaymentMode", null, null);
		database.delete("Tbl_Supplier", null, null);
		database.delete("Tbl_Vender", null, null);
		database.delete("Tbl_ItemUsageReason", null, null);

		database.delete("StudentAbsentMaster_tbl", null, null);
		database.delete("YearMaster_tbl", null, null);
		// Only the Tbl_Menu delete result is returned. The results of the earlier deletes are
		// discarded.
		return database.delete("Tbl_Menu", null, null);

	}
	
	/**
	 * Stores one stock category and returns the new row ID or -1.
	 */
	public long insert_Tbl_Category(AllStockData allStockData) {

		ContentValues values = new ContentValues();
				
		values.put("StockCategory_Id", allStockData.getStockCategory_Id());	
		values.put("StockCategoryTitle_Name", allStockData.getStockCategoryTitle_Name());
		values.put("Title_EName", allStockData.getTitle_EName());
		return database.insert("Tbl_Category", null,
				values);
	}
	
	/**
	 * Returns every stock category in table order as AllStockData objects carrying only the three
	 * category columns.
	 */
	public List<AllStockData> getCategory() {
		List<AllStockData> mSelectListItem = new ArrayList<AllStockData>();
		
	    String selectQuery = "select * from Tbl_Category";
        
		Cursor cursor = database.rawQuery(selectQuery, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			AllStockData allStockData = new AllStockData();
			
			allStockData.setStockCategory_Id(cursor.getString(cursor.getColumnIndex("StockCategory_Id")));
			allStockData.setStockCategoryTitle_Name(cursor.getString(cursor.getColumnIndex("StockCategoryTitle_Name")));
			allStockData.setTitle_EName(cursor.getString(cursor.getColumnIndex("Title_EName")));
			
			mSelectListItem.add(allStockData);
			cursor.moveToNext();
		}
		cursor.close();
		
		return mSelectListItem;
	}
	
	/**
	 * Stores one category item linked to its parent by StockCategory_Id. getCategoryItem filters
	 * on this column.
	 */
	public long insert_CategoryItem(AllStockData allStockData) {

		ContentValues values = new ContentValues();
				
		values.put("StockCategory_Id", allStockData.getStockCategory_Id());		
		values.put("Stock_Cate_Item_Id", allStockData.getStock_Cate_Item_Id());	
		values.put("StockCategoryItemTitle", allStockData.getStockCategoryItemTitle());
		values.put("Title_EName", allStockData.getTitle_EName());
		return database.insert("Tbl_CategoryItem", null,
				values);
	}
	
	/**
	 * Returns category items for one category, or all items when stockType is the empty string.
	 */
	public List<AllStockData> getCategoryItem(String stockType) {
		List<AllStockData> mSelectListItem = new ArrayList<AllStockData>();
		
		String selectQuery="";
		String[] selectionArgs = null;
		
		// Only the empty string selects every item. A null stockType goes to the filtered branch
		// and binds the text "null", which matches no normal category ID, so an empty list comes
		// back.
		if(stockType!=null&&stockType.equalsIgnoreCase(""))
		{
			selectQuery = "select * from Tbl_CategoryItem";
		}
		else
		{
			// For example, stockType "3" returns only items whose StockCategory_Id is '3'.
			selectQuery = "select * from Tbl_CategoryItem where StockCategory_Id=?";	
			selectionArgs = new String[] { String.valueOf(stockType) };
		}
		
        
		Cursor cursor = database.rawQuery(selectQuery, selectionArgs);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			AllStockData allStockData = new AllStockData();
			
			allStockData.setStockCategory_Id(cursor.getString(cursor.getColumnIndex("StockCategory_Id")));
			allStockData.setStock_Cate_Item_Id(cursor.getString(cursor.getColumnIndex("Stock_Cate_Item_Id")));
			allStockData.setStockCategoryItemTitle(cursor.getString(cursor.getColumnIndex("StockCategoryItemTitle")));
			allStockData.setTitle_EName(cursor.getString(cursor.getColumnIndex("Title_EName")));
			
			mSelectListItem.add(allStockData);
			cursor.moveToNext();
		}
		cursor.close();
		
		return mSelectListItem;
	}
	
	/**
	 * Empties Tbl_CategoryItem on its own. delete_AllStockMasterTables also clears it along with
	 * the other lookups.
	 */
	public long delete_Tbl_categoryItem() {
		
		return database.delete("Tbl_CategoryItem", null, null);

	}
	
	/**
	 * Stores one quantity unit with its id, name and Title_HName.
	 */
	public long insert_Units(AllStockData allStockData) {

		ContentValues values = new ContentValues();
				
		values.put("QuantityUnit_Id", allStockData.getQuantityUnit_Id());	
		values.put("QuantityUnit_Name", allStockData.getQuantityUnit_Name());
		values.put("Title_HName", allStockData.getTitle_HName());
		return database.insert("Tbl_Units", null,
				values);
	}
	
	/**
	 * Returns every unit in table order. The objects carry only the three unit columns.
	 */
	public List<AllStockData> getUnits() {
		List<AllStockData> mSelectListItem = new ArrayList<AllStockData>();
		
	    String selectQuery = "select * from Tbl_Units";
        
		Cursor cursor = database.rawQuery(selectQuery, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			AllStockData allStockData = new AllStockData();
			
			allStockData.setQuantityUnit_Id(cursor.getString(cursor.getColumnIndex("QuantityUnit_Id")));
			allStockData.setQuantityUnit_Name(cursor.getString(cursor.getColumnIndex("QuantityUnit_Name")));
			allStockData.setTitle_HName(cursor.getString(cursor.getColumnIndex("Title_HName")));
			
			mSelectListItem.add(allStockData);
			cursor.moveToNext();
		}
		cursor.close();
		
		return mSelectListItem;
	}
	
	/**
	 * Stores one item-usage entry. Tbl_ItemUsage is among the tables cleared by
	 * delete_AllStockMasterTables.
	 */
	public long insert_ItemUsage(AllStockData allStockData) {

		ContentValues values = new ContentValues();
				
		values.put("ItemUsage_ID", allStockData.getItemUsage_ID());	
		values.put("ItemUsage_Text", allStockData.getItemUsage_Text());
		values.put("Title_HName", allStockData.getTitle_HName());
		return database.insert("Tbl_ItemUsage", null,
				values);
	}
	
	/**
	 * Returns every item-usage entry in table order with its id, text and Title_HName.
	 */
	public List<AllStockData> getItemUsage() {
		List<AllStockData> mSelectListItem = new ArrayList<AllStockData>();
		
	    String selectQuery = "select * from Tbl_ItemUsage";
        
		Cursor cursor = database.rawQuery(selectQuery, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			AllStockData allStockData = new AllStockData();
			
			allStockData.setItemUsage_ID(cursor.getString(cursor.getColumnIndex("ItemUsage_ID")));
			allStockData.setItemUsage_Text(cursor.getString(cursor.getColumnIndex("ItemUsage_Text")));
			allStockData.setTitle_HName(cursor.getString(cursor.getColumnIndex("Title_HName")));
			
			mSelectListItem.add(allStockData);
			cursor.moveToNext();
		}
		cursor.close();
		
		return mSelectListItem;
	}
	
	/**
	 * Stores one payment mode and returns the new row ID, or -1 if the insert fails.
	 * Tbl_PaymentMode is cleared in bulk by delete_AllStockMasterTables.
	 */
	public long insert_PaymentMode(AllStockData allStockData) {

		ContentValues values = new ContentValues();
				
		values.put("Stock_PaymentId", allStockData.getStock_PaymentId());	
		values.put("Stock_PaymentName", allStockData.getStock_PaymentName());
		values.put("Title_HName", allStockData.getTitle_HName());
		return database.insert("Tbl_PaymentMode", null,
				values);
	}
	

	
}
