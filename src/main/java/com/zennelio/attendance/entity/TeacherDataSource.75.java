/*
 * Stores and reads stock records in a local SQLite database through the shared database field,
 * which must be open before any method here is called. Stock entries go into Tbl_StockEntry and
 * come back as StockMaster objects through several filtered queries. Each query copies the same
 * set of columns field by field. The update methods rewrite single columns in Tbl_StockEntry,
 * Tbl_StockOut and Tbl_sport_issue, matched by an old value. Rows whose ResultString is 'false'
 * can be listed by the queries and then rewritten by updateTbl_StockEntry, which only touches rows
 * that still hold 'false'.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
	/**
	 * The one database handle that every method uses. Nothing in this class opens or closes it, so
	 * the caller must have it open before calling any method.
	 */
	private SQLiteDatabase database;

    /**
     * Copies every StockMaster field into one new Tbl_StockEntry row and returns the value of
     * SQLiteDatabase.insert: the new row ID, or -1 if the insert failed. Common_Id is not put
     * here, so the new row gets whatever value the table itself supplies for it.
     */
    public long insert_Tbl_StockEntry(StockMaster stockMaster) {
        ContentValues values = new ContentValues();
        
        values.put("SchoolCode", stockMaster.getSchoolCode());
        values.put("VoucherDate", stockMaster.getVoucherDate());
        values.put("MaterialNameID", stockMaster.getMaterialNameID());
        values.put("TypesOfMaterialID", stockMaster.getTypesOfMaterialID());
        values.put("UnitID", stockMaster.getUnitID());
        values.put("Quantity", stockMaster.getQuantity());
        values.put("PurchaseHeadID", stockMaster.getPurchaseHeadID());
        values.put("ModeOfPayment", stockMaster.getModeOfPayment());
        values.put("InstrumentNo", stockMaster.getInstrumentNo());
        values.put("BankName", stockMaster.getBankName());
        values.put("Amount", stockMaster.getAmount());
        values.put("TotalAmount", stockMaster.getTotalAmount());
        values.put("VocherNo", stockMaster.getVocherNo());
        values.put("Provider", stockMaster.getProvider());
        values.put("PurchaseByID", stockMaster.getPurchaseByID());
        values.put("EntryByID", stockMaster.getEntryByID());
        values.put("Entrydate", stockMaster.getEntrydate());
        values.put("Appversion", stockMaster.getAppversion());
        // The column name comes from the shared MySQLiteHelper constant rather than a literal. The
        // read loops below use the same constant, so writes and reads stay on the same column.
        values.put(MySQLiteHelper.MobileNo, stockMaster.getMobileNo());
        values.put("RemainingBalance", stockMaster.getRemainingBalance());
        values.put("ResultString", stockMaster.getResultString());
        // Stock_ID and Stock_InvoluntryID are stored as given. They may be rewritten later by the
        // update methods below, which match on the old value.
        values.put("Stock_ID", stockMaster.getStock_ID());
        values.put("Stock_InvoluntryID", stockMaster.getStock_InvoluntryID());
        values.put("ReasonID", stockMaster.getReasonID());
        values.put("Date", stockMaster.getDate());
        values.put("AddedBy", stockMaster.getAddedBy());
        values.put("MaterialCategory_ID", stockMaster.getMaterialCategory_ID());
        values.put("SupplierSignatureName", stockMaster.getSupplierSignatureName());
        
        // The column list passed here must match the Tbl_StockEntry schema. An unknown key makes
        // the insert fail, and insert then reports -1 instead of throwing.
        return database.insert("Tbl_StockEntry", null, values);
    }
    
    /**
     * The single argument is used twice: as the new Stock_ID and as the Common_Id to match. For
     * example, passing "7" sets Stock_ID to "7" on every row whose Common_Id is "7". Returns the
     * number of rows changed, or 0 if none matched.
     */
    public int updateTbl_StockEntryCommnId(String Entrydate) {
        ContentValues values = new ContentValues();
        values.put("Stock_ID", Entrydate);
        // The trailing space in the where clause does not matter to SQLite. The value is bound
        // through whereArgs and not concatenated into the SQL text.
        String whereClause="Common_Id=? ";
        String[] whereArgs={Entrydate};
        long result = database.update("Tbl_StockEntry", values, whereClause, whereArgs);
        return ((int) result);
    }
    /**
     * Writes the new ResultString and Stock_ID (Output) onto the row with Common_Id equal to
     * Input, but only while its ResultString is still 'false'. A second call for the same row
     * therefore changes nothing once ResultString is no longer 'false', and it returns 0.
     */
    public int updateTbl_StockEntry(String Resultstring ,String Input ,String Output) {
        ContentValues values = new ContentValues();
        values.put("ResultString", Resultstring);
        values.put("Stock_ID", Output);
        String whereClause="ResultString=? and Common_Id=? ";
        // The order of the values must follow the order of the ? marks: first the literal "false"
        // for ResultString, then Input for Common_Id.
        String[] whereArgs={"false",Input};
        long result = database.update("Tbl_StockEntry", values, whereClause, whereArgs);
        return ((int) result);
    }
    /**
     * In Tbl_StockOut, replaces every Stock_InvoluntryID equal to Input with Output and returns
     * how many rows changed. If Input is shared by several rows, all of them are rewritten.
     */
    public int updateIssueStockID(String Input ,String Output) {
        ContentValues values = new ContentValues();
        values.put("Stock_InvoluntryID", Output);
        String whereClause="Stock_InvoluntryID=? ";
        String[] whereArgs={Input};
        long result = database.update("Tbl_StockOut", values, whereClause, whereArgs);
        return ((int) result);
    }

    /**
     * Same pattern as updateIssueStockID, applied to ItemSports_ID in Tbl_sport_issue. Every row
     * holding Input gets Output, and the changed-row count is returned.
     */
    public int updateIssueSportID(String Input ,String Output) {
        ContentValues values = new ContentValues();
        values.put("ItemSports_ID", Output);
        String whereClause="ItemSports_ID=? ";
        String[] whereArgs={Input};
        long result = database.update("Tbl_sport_issue", values, whereClause, whereArgs);
        return ((int) result);
    }
    
    /**
     * Sets RemainingBalance to present on every Tbl_StockEntry row whose Stock_ID equals StockIn.
     * The value is stored as the string it is passed as, with no arithmetic done here.
     */
    public int updateRemainBalance(String StockIn ,String present) {
        ContentValues values = new ContentValues();
         values.put("RemainingBalance", present);
        String whereClause="Stock_ID=? ";
        String[] whereArgs={StockIn};
        long result = database.update("Tbl_StockEntry", values, whereClause, whereArgs);
        return ((int) result);
    }
    /**
     * Only whether value is null or empty decides which query runs; its text is never used. Either
     * way, the rows are read into a new list in Entrydate order.
     */
    public List<StockMaster> getAllStockEntry(String value) {
    	
    	List<StockMaster> studentList = new ArrayList<StockMaster>();
    	String selectQuery="";
         if(value!=null && !value.equalsIgnoreCase(""))
         {
        	 // Non-empty value, for example "1": returns only rows whose ResultString is the text
        	 // 'false'.
        	 selectQuery ="select * from Tbl_StockEntry where ResultString='false' ORDER BY Entrydate"; 
         }
         else
         {
        	 // Null or empty value: returns every row whose TypesOfMaterialID is not '12'. Rows
        	 // with a NULL TypesOfMaterialID are also left out, because in SQL a comparison with
        	 // NULL is never true.
        	 selectQuery ="select * from Tbl_StockEntry where TypesOfMaterialID !='12' ORDER BY Entrydate ";
         }     
                 
        // The query text holds no ? marks, so no arguments are bound.
        Cursor c = database.rawQuery(selectQuery, null); 		  		
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {
        	
			StockMaster student= new StockMaster();
			// Each column is looked up by name with getColumnIndex, so every name read below must
			// exist in Tbl_StockEntry. A missing column gives index -1, and the read then fails.
			student.setCommon_Id((c.getString(c.getColumnIndex("Common_Id"))));																										
			student.setSchoolCode(c.getString(c.getColumnIndex("SchoolCode")));
			student.setVoucherDate(c.getString(c.getColumnIndex("VoucherDate")));
			student.setMaterialNameID(c.getString(c.getColumnIndex("MaterialNameID")));
			student.setTypesOfMaterialID(c.getString(c.getColumnIndex("TypesOfMaterialID")));
			student.setUnitID(c.getString(c.getColumnIndex("UnitID")));
			student.setQuantity(c.getString(c.getColumnIndex("Quantity")));
			student.setPurchaseHeadID(c.getString(c.getColumnIndex("PurchaseHeadID")));
			student.setModeOfPayment(c.getString(c.getColumnIndex("ModeOfPayment")));
			student.setInstrumentNo(c.getString(c.getColumnIndex("InstrumentNo")));
			student.setBankName(c.getString(c.getColumnIndex("BankName")));
			student.setAmount(c.getString(c.getColumnIndex("Amount")));
			student.setTotalAmount(c.getString(c.getColumnIndex("TotalAmount")));
			student.setVocherNo(c.getString(c.getColumnIndex("VocherNo")));
			student.setProvider(c.getString(c.getColumnIndex("Provider")));
			student.setPurchaseByID(c.getString(c.getColumnIndex("PurchaseByID")));
			student.setEntryByID(c.getString(c.getColumnIndex("EntryByID")));
			student.setEntrydate(c.getString(c.getColumnIndex("Entrydate")));
			student.setAppversion(c.getString(c.getColumnIndex("Appversion")));
			// Reads the mobile number column through the same MySQLiteHelper constant that
			// insert_Tbl_StockEntry writes with.
			student.setMobileNo(c.getString(c.getColumnIndex(MySQLiteHelper.MobileNo)));
			student.setRemainingBalance(c.getString(c.getColumnIndex("RemainingBalance")));
			student.setResultString(c.getString(c.getColumnIndex("ResultString")));
			student.setStock_ID(c.getString(c.getColumnIndex("Stock_ID")));
			student.setStock_InvoluntryID(c.getString(c.getColumnIndex("Stock_InvoluntryID")));
			student.setReasonID(c.getString(c.getColumnIndex("ReasonID")));
			student.setDate(c.getString(c.getColumnIndex("Date")));
			student.setAddedBy(c.getString(c.getColumnIndex("AddedBy")));
			student.setMaterialCategory_ID(c.getString(c.getColumnIndex("MaterialCategory_ID")));
			student.setSupplierSignatureName(c.getString(c.getColumnIndex("SupplierSignatureName")));
												
			studentList.add(student);
			c.moveToNext();
		}
		// The cursor is closed only after the loop finishes normally. An exception thrown inside
		// the loop leaves it open.
		c.close();
	
        return studentList;
    }
    
    /**
     * Unlike the other queries, this one binds value as a parameter and returns rows whose
     * TypesOfMaterialID equals it, in Entrydate order. For example, value "12" returns exactly the
     * rows the other queries exclude with TypesOfMaterialID != '12'.
     */
    public List<StockMaster> getAllSportItemList(String value) {
    	
    	List<StockMaster> studentList = new ArrayList<StockMaster>();
    	String selectQuery="";
    	String[] selectionArgs = null;
         // Only a non-empty value builds a query and arguments. Otherwise selectQuery stays the
         // empty string and selectionArgs stays null.
         if(value!=null && !value.equalsIgnoreCase(""))
         {
        	 selectQuery ="select * from Tbl_StockEntry where TypesOfMaterialID=? ORDER BY Entrydate "; 
        	 selectionArgs = new String[]{value};
         }
         
                 
        // selectionArgs holds one element, matching the single ? in the query built above.
        Cursor c = database.rawQuery(selectQuery, selectionArgs); 		  		
        c.moveToFirst();
        while (!c.isAfterLast()) {
        	
			StockMaster student= new StockMaster();
			student.setCommon_Id((c.getString(c.getColumnIndex("Common_Id"))));																										
			student.setSchoolCode(c.getString(c.getColumnIndex("SchoolCode")));
			student.setVoucherDate(c.getString(c.getColumnIndex("VoucherDate")));
			student.setMaterialNameID(c.getString(c.getColumnIndex("MaterialNameID")));
			student.setTypesOfMaterialID(c.getString(c.getColumnIndex("TypesOfMaterialID")));
			student.setUnitID(c.getString(c.getColumnIndex("UnitID")));
			student.setQuantity(c.getString(c.getColumnIndex("Quantity")));
			student.setPurchaseHeadID(c.getString(c.getColumnIndex("PurchaseHeadID")));
			student.setModeOfPayment(c.getString(c.getColumnIndex("ModeOfPayment")));
			student.setInstrumentNo(c.getString(c.getColumnIndex("InstrumentNo")));
			student.setBankName(c.getString(c.getColumnIndex("BankName")));
			student.setAmount(c.getString(c.getColumnIndex("Amount")));
			student.setTotalAmount(c.getString(c.getColumnIndex("TotalAmount")));
			student.setVocherNo(c.getString(c.getColumnIndex("VocherNo")));
			student.setProvider(c.getString(c.getColumnIndex("Provider")));
			student.setPurchaseByID(c.getString(c.getColumnIndex("PurchaseByID")));
			student.setEntryByID(c.getString(c.getColumnIndex("EntryByID")));
			student.setEntrydate(c.getString(c.getColumnIndex("Entrydate")));
			student.setAppversion(c.getString(c.getColumnIndex("Appversion")));
			student.setMobileNo(c.getString(c.getColumnIndex(MySQLiteHelper.MobileNo)));
			student.setRemainingBalance(c.getString(c.getColumnIndex("RemainingBalance")));
			student.setResultString(c.getString(c.getColumnIndex("ResultString")));
			student.setStock_ID(c.getString(c.getColumnIndex("Stock_ID")));
			student.setStock_InvoluntryID(c.getString(c.getColumnIndex("Stock_InvoluntryID")));
			student.setReasonID(c.getString(c.getColumnIndex("ReasonID")));
			student.setDate(c.getString(c.getColumnIndex("Date")));
			student.setAddedBy(c.getString(c.getColumnIndex("AddedBy")));
			student.setMaterialCategory_ID(c.getString(c.getColumnIndex("MaterialCategory_ID")));
			student.setSupplierSignatureName(c.getString(c.getColumnIndex("SupplierSignatureName")));
												
			studentList.add(student);
			c.moveToNext();
		}
		c.close();
	
        return studentList;
    }
    
    /**
     * Same branch rule as getAllStockEntry, but sorted by RemainingBalance from largest to
     * smallest. The null or empty branch is also limited to MaterialCategory_ID '1'.
     */
    public List<StockMaster> getAllStockEntryConsumables(String value) {
    	
    	List<StockMaster> studentList = new ArrayList<StockMaster>();
    	String selectQuery="";
         if(value!=null && !value.equalsIgnoreCase(""))
         {
        	 // Non-empty value: all rows with ResultString 'false', whatever their category,
        	 // sorted by RemainingBalance descending.
        	 selectQuery ="select * from Tbl_StockEntry where ResultString='false' ORDER BY RemainingBalance desc"; 
         }
         else
         {
        	 // Null or empty value: rows that are not type '12' and are in category '1', with the
        	 // highest RemainingBalance first. How the sort treats the values depends on how the
        	 // column stores them.
        	 selectQuery ="select * from Tbl_StockEntry where TypesOfMaterialID !='12' and MaterialCategory_ID='1' ORDER BY RemainingBalance desc ";
         }     
                 
        Cursor c = database.rawQuery(selectQuery, null); 		  		
        c.moveToFirst();
        while (!c.isAfterLast()) {
        	
			StockMaster student= new StockMaster();
			student.setCommon_Id((c.getString(c.getColumnIndex("Common_Id"))));																										
			student.setSchoolCode(c.getString(c.getColumnIndex("SchoolCode")));
			student.setVoucherDate(c.getString(c.getColumnIndex("VoucherDate")));
			student.setMaterialNameID(c.getString(c.getColumnIndex("MaterialNameID")));
			student.setTypesOfMaterialID(c.getString(c.getColumnIndex("TypesOfMaterialID")));
			student.setUnitID(c.getString(c.getColumnIndex("UnitID")));
			student.setQuantity(c.getString(c.getColumnIndex("Quantity")));
			student.setPurchaseHeadID(c.getString(c.getColumnIndex("PurchaseHeadID")));
			student.setModeOfPayment(c.getString(c.getColumnIndex("ModeOfPayment")));
			student.setInstrumentNo(c.getString(c.getColumnIndex("InstrumentNo")));
			student.setBankName(c.getString(c.getColumnIndex("BankName")));
			student.setAmount(c.getString(c.getColumnIndex("Amount")));
			student.setTotalAmount(c.getString(c.getColumnIndex("TotalAmount")));
			student.setVocherNo(c.getString(c.getColumnIndex("VocherNo")));
			student.setProvider(c.getString(c.getColumnIndex("Provider")));
			student.setPurchaseByID(c.getString(c.getColumnIndex("PurchaseByID")));
			student.setEntryByID(c.getString(c.getColumnIndex("EntryByID")));
			student.setEntrydate(c.getString(c.getColumnIndex("Entrydate")));
			student.setAppversion(c.getString(c.getColumnIndex("Appversion")));
			student.setMobileNo(c.getString(c.getColumnIndex(MySQLiteHelper.MobileNo)));
			student.setRemainingBalance(c.getString(c.getColumnIndex("RemainingBalance")));
			student.setResultString(c.getString(c.getColumnIndex("ResultString")));
			student.setStock_ID(c.getString(c.getColumnIndex("Stock_ID")));
			student.setStock_InvoluntryID(c.getString(c.getColumnIndex("Stock_InvoluntryID")));
			student.setReasonID(c.getString(c.getColumnIndex("ReasonID")));
			student.setDate(c.getString(c.getColumnIndex("Date")));
			student.setAddedBy(c.getString(c.getColumnIndex("AddedBy")));
			student.setMaterialCategory_ID(c.getString(c.getColumnIndex("MaterialCategory_ID")));
			student.setSupplierSignatureName(c.getString(c.getColumnIndex("SupplierSignatureName")));
												
			studentList.add(student);
			c.moveToNext();
		}
		c.close();
	
        return studentList;
    }
    
    /**
     * Mirrors getAllStockEntryConsumables for MaterialCategory_ID '2', but ordered by Entrydate
     * instead of by balance.
     */
    public List<StockMaster> getAllStockEntryNonConsumables(String value) {
    	
    	List<StockMaster> studentList = new ArrayList<StockMaster>();
    	String selectQuery="";
         if(value!=null && !value.equalsIgnoreCase(""))
         {
        	 selectQuery ="select * from Tbl_StockEntry where ResultString='false' ORDER BY Entrydate"; 
         }
         else
         {
        	 // Null or empty value: rows that are not type '12' and are in category '2', oldest
        	 // Entrydate first under text ordering.
        	 selectQuery ="select * from Tbl_StockEntry where TypesOfMaterialID !='12' and MaterialCategory_ID='2' ORDER BY Entrydate ";
         }     
                 
        Cursor c = database.rawQuery(selectQuery, null); 		  		
        c.moveToFirst();
        while (!c.isAfterLast()) {
        	
			StockMaster student= new StockMaster();
			student.setCommon_Id((c.getString(c.getColumnIndex("Common_Id"))));																										
			student.setSchoolCode(c.getString(c.getColumnIndex("SchoolCode")));
			student.setVoucherDate(c.getString(c.getColumnIndex("VoucherDate")));
			student.setMaterialNameID(c.getString(c.getColumnIndex("MaterialNameID")));
			student.setTypesOfMaterialID(c.getString(c.getColumnIndex("TypesOfMaterialID")));
			student.setUnitID(c.getString(c.getColumnIndex("UnitID")));
			student.setQuantity(c.getString(c.getColumnIndex("Quantity")));
			student.setPurchaseHeadID(c.getString(c.getColumnIndex("PurchaseHeadID")));
			student.setModeOfPayment(c.getString(c.getColumnIndex("ModeOfPayment")));
			student.setInstrumentNo(c.getString(c.getColumnIndex("InstrumentNo")));
			student.setBankName(c.getString(c.getColumnIndex("BankName")));
			student.setAmount(c.getString(c.getColumnIndex("Amount")));
			student.setTotalAmount(c.getString(c.getColumnIndex("TotalAmount")));
			student.setVocherNo(c.getString(c.getColumnIndex("VocherNo")));
			student.setProvider(c.getString(c.getColumnIndex("Provider")));
			student.setPurchaseByID(c.getString(c.getColumnIndex("PurchaseByID")));
			student.setEntryByID(c.getString(c.getColumnIndex("EntryByID")));
			student.setEntrydate(c.getString(c.getColumnIndex("Entrydate")));
			student.setAppversion(c.getString(c.getColumnIndex("Appversion")));
			student.setMobileNo(c.getString(c.getColumnIndex(MySQLiteHelper.MobileNo)));
			student.setRemainingBalance(c.getString(c.getColumnIndex("RemainingBalance")));
			student.setResultString(c.getString(c.getColumnIndex("ResultString")));
			student.setStock_ID(c.getString(c.getColumnIndex("Stock_ID")));
			student.setStock_InvoluntryID(c.getString(c.getColumnIndex("Stock_InvoluntryID")));
			student.setReasonID(c.getString(c.getColumnIndex("ReasonID")));
			student.setDate(c.getString(c.getColumnIndex("Date")));
			student.setAddedBy(c.getString(c.getColumnIndex("AddedBy")));
			student.setMaterialCategory_ID(c.getString(c.getColumnIndex("MaterialCategory_ID")));
			student.setSupplierSignatureName(c.getString(c.getColumnIndex("SupplierSignatureName")));
												
			studentList.add(student);
			c.moveToNext();
		}
		c.close();
	
        return studentList;
    }
    
    /**
     * MaterialName is used only when value is null or empty. With a non-empty value the method
     * returns the same 'false' rows as getAllStockEntry and ignores MaterialName.
     */
    public List<StockMaster> getAllStockEntryConsumablesMaterialName(String value,String MaterialName) {
    	
    	List<StockMaster> studentList = new ArrayList<StockMaster>();
    	String selectQuery="";
    	String[] selectionArgs = null;
         // The branch choice here decides whether selectionArgs stays null, which fits the first
         // query because it has no ? marks.
         if(value!=null && !value.equalsIgnoreCase(""))
         {
        	 selectQuery ="select * from Tbl_StockEntry where ResultString='false' ORDER BY Entrydate"; 
         }
         else
         {
        	 // Combines the category '1' filter with an exact TypesOfMaterialID match. For
        	 // example, MaterialName "3" returns category '1' rows of type '3'. Passing "12"
        	 // returns nothing, because TypesOfMaterialID != '12' rules those rows out.
        	 selectQuery ="select * from Tbl_StockEntry where TypesOfMaterialID !='12' and MaterialCategory_ID='1' and TypesOfMaterialID=? ORDER BY Entrydate ";
        	 // String.valueOf turns a null MaterialName into the text "null", so it is bound as
        	 // that string rather than as SQL NULL.
        	 selectionArgs = new String[]{String.valueOf(MaterialName)};
         }     
                 
        // selectionArgs is null in the first branch and holds one value in the second, matching
        // the number of ? marks in each query.
        Cursor c = database.rawQuery(selectQuery, selectionArgs); 		  		
        c.moveToFirst();
        while (!c.isAfterLast()) {
        	
			StockMaster student= new StockMaster();
			student.setCommon_Id((c.getString(c.getColumnIndex("Common_Id"))));																										
			student.setSchoolCode(c.getString(c.getColumnIndex("SchoolCode")));
			student.setVoucherDate(c.getString(c.getColumnIndex("VoucherDate")));
			student.setMaterialNameID(c.getString(c.getColumnIndex("MaterialNameID")));
			student.setTypesOfMaterialID(c.getString(c.getColumnIndex("TypesOfMaterialID")));
			student.setUnitID(c.getString(c.getColumnIndex("UnitID")));
			student.setQuantity(c.getString(c.getColumnIndex("Quantity")));
			student.setPurchaseHeadID(c.getString(c.getColumnIndex("PurchaseHeadID")));
			student.setModeOfPayment(c.getString(c.getColumnIndex("ModeOfPayment")));
			student.setInstrumentNo(c.getString(c.getColumnIndex("InstrumentNo")));
			student.setBankName(c.getString(c.getColumnIndex("BankName")));
			student.setAmount(c.getString(c.getColumnIndex("Amount")));
			student.setTotalAmount(c.getString(c.getColumnIndex("TotalAmount")));
			student.setVocherNo(c.getString(c.getColumnIndex("VocherNo")));
			student.setProvider(c.getString(c.getColumnIndex("Provider")));
			student.setPurchaseByID(c.getString(c.getColumnIndex("PurchaseByID")));
			student.setEntryByID(c.getString(c.getColumnIndex("EntryByID")));
			student.setEntrydate(c.getString(c.getColumnIndex("Entrydate")));
			student.setAppversion(c.getString(c.getColumnIndex("Appversion")));
			student.setMobileNo(c.getString(c.getColumnIndex(MySQLiteHelper.MobileNo)));
			student.setRemainingBalance(c.getString(c.getColumnIndex("RemainingBalance")));
			student.setResultString(c.getString(c.getColumnIndex("ResultString")));
			student.setStock_ID(c.getString(c.getColumnIndex("Stock_ID")));
			student.setStock_InvoluntryID(c.getString(c.getColumnIndex("Stock_InvoluntryID")));
			student.setReasonID(c.getString(c.getColumnIndex("ReasonID")));
			student.setDate(c.getString(c.getColumnIndex("Date")));
			student.setAddedBy(c.getString(c.getColumnIndex("AddedBy")));
			student.setMaterialCategory_ID(c.getString(c.getColumnIndex("MaterialCategory_ID")));
			student.setSupplierSignatureName(c.getString(c.getColumnIndex("SupplierSignatureName")));
												
			studentList.add(student);
			c.moveToNext();
		}
		c.close();
	
        return studentList;
    }

}
