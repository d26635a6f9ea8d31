/*
 * Moves rows between the app's local SQLite tables and entity objects: the amount-received
 * register and report, the stock entry log, the VayaDhanRasi table and its report copy, and the
 * inspection panjika. Every method works through the one shared database handle. Readers run a raw
 * query, walk the cursor from first row to past-last, copy each column as text into a fresh
 * entity, then close the cursor. Insert methods build ContentValues field by field and return
 * SQLite's row ID. Sync works in three steps: a ForSync reader picks rows whose isSync text is
 * 'false', the caller processes them, and an update method changes that flag by key, only on rows
 * still marked 'false'.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Register.AayVyayAndNirikhan.tbl_AmountReceivedRegister;
import com.zennelio.Register.AayVyayAndNirikhan.tbl_IspectionPanjika;
import com.zennelio.Register.AayVyayAndNirikhan.tbl_VayaDhanRasi;
import com.zennelio.Register.Stock.Entity.StockEntryLog;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the database handle, so all methods share it and the tables it points to.
 */
public class TeacherDataSource
{

	/**
	 * Every method dereferences this handle straight away, so it must be set and open before any
	 * call; none of them opens or closes it.
	 */
	private SQLiteDatabase database;
	
	/**
	 * Returns the whole register table, newest first by commonID, as a new list; an empty table
	 * gives an empty list, never null.
	 */
	public List<tbl_AmountReceivedRegister> get_tbl_AmountReceivedRegister()
	{

		List<tbl_AmountReceivedRegister> register = new ArrayList<tbl_AmountReceivedRegister>();
		// The descending order only sets list order; commonID itself is not copied into the
		// entities, unlike in the sync reader below.
		Cursor cursor = database.rawQuery("select  *  from  tbl_AmountReceivedRegister order by commonID desc;                                                                                                                                                                                                                                                                 ", null);

		// On an empty result moveToFirst leaves the cursor past the last row, so the loop below
		// runs zero times.
		cursor.moveToFirst();
		
		// Each column is looked up by name; getColumnIndex gives -1 for a name the table lacks, so
		// these strings must match the schema exactly.
		while (!cursor.isAfterLast()) 
		{
			tbl_AmountReceivedRegister amountReceivedRegister = new tbl_AmountReceivedRegister();
			amountReceivedRegister.setAvailable_Amount(cursor.getString(cursor.getColumnIndex("Available_Amount")));
			amountReceivedRegister.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			amountReceivedRegister.setType_Of_Fund(cursor.getString(cursor.getColumnIndex("Type_Of_Fund")));
			amountReceivedRegister.setHeader_Name(cursor.getString(cursor.getColumnIndex("Header_Name")));
			amountReceivedRegister.setRemarks(cursor.getString(cursor.getColumnIndex("Remarks")));
			amountReceivedRegister.setSchool_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Code)));
			amountReceivedRegister.setPerson_Id(cursor.getString(cursor.getColumnIndex("Person_Id")));
			amountReceivedRegister.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			amountReceivedRegister.setUdise_Code(cursor.getString(cursor.getColumnIndex("Udise_Code")));
			amountReceivedRegister.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			amountReceivedRegister.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
			register.add(amountReceivedRegister);
			cursor.moveToNext();
		}
		// The cursor is closed only after the loop finishes normally.
		cursor.close();
		return register;
	}
	
	
	/**
	 * Returns only unsynced register rows, the input to the upload step that
	 * update_tbl_amountReceivedRegister later marks done.
	 */
	public List<tbl_AmountReceivedRegister> get_tbl_AmountReceivedRegisterForSync()
	{

		List<tbl_AmountReceivedRegister> register = new ArrayList<tbl_AmountReceivedRegister>();
		// The filter is a plain text match: a row whose flag is NULL, 'False' or '0' is not
		// returned, only the exact string 'false'. SQLite column names ignore case, so isSync here
		// and IsSync elsewhere name the same column.
		Cursor cursor = database.rawQuery("select  *  from  tbl_AmountReceivedRegister where isSync='false'", null);

		cursor.moveToFirst();
		
		while (!cursor.isAfterLast()) 
		{
			tbl_AmountReceivedRegister amountReceivedRegister = new tbl_AmountReceivedRegister();
			
			// commonID is read here because it is the key update_tbl_amountReceivedRegister
			// expects to get back.
			amountReceivedRegister.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
			amountReceivedRegister.setAvailable_Amount(cursor.getString(cursor.getColumnIndex("Available_Amount")));
			amountReceivedRegister.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			amountReceivedRegister.setType_Of_Fund(cursor.getString(cursor.getColumnIndex("Type_Of_Fund")));
			amountReceivedRegister.setHeader_Name(cursor.getString(cursor.getColumnIndex("Header_Name")));
			amountReceivedRegister.setRemarks(cursor.getString(cursor.getColumnIndex("Remarks")));
			amountReceivedRegister.setSchool_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Code)));
			amountReceivedRegister.setPerson_Id(cursor.getString(cursor.getColumnIndex("Person_Id")));
			amountReceivedRegister.setUdise_Code(cursor.getString(cursor.getColumnIndex("Udise_Code")));
			amountReceivedRegister.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			amountReceivedRegister.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
			
			register.add(amountReceivedRegister);
			cursor.moveToNext();
			}
		
		cursor.close();
		return register;
	}

	
	/**
	 * The status argument is bound as the commonID value, not as a flag. Returns the number of
	 * rows changed: for a row with commonID '7' still 'false', a first call with '7' gives 1 and a
	 * second call gives 0, because the IsSync='false' guard no longer matches.
	 */
	public int update_tbl_amountReceivedRegister(String status)
	{
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.isSync, "true");
		// The flag is always set to the literal text 'true', so later ForSync queries skip the
		// row.
		int result = database.update("tbl_AmountReceivedRegister", values, "commonID=? and IsSync=? ",new String[] { status ,"false"});
		return result;
	}
	
	/**
	 * Writes to tbl_AmountReceivedReport, not to the register table, and sets neither commonID nor
	 * isSync, so report rows stay outside the sync path.
	 */
	public long insert_tbl_AmountReceivedReport(tbl_AmountReceivedRegister tblAmountReceivedRegister)
	{
		ContentValues values = new ContentValues();
		values.put("Available_Amount", tblAmountReceivedRegister.getAvailable_Amount());
		values.put("Date", tblAmountReceivedRegister.getDate());
		values.put("Type_Of_Fund", tblAmountReceivedRegister.getType_Of_Fund());
		values.put("Header_Name", tblAmountReceivedRegister.getHeader_Name());
		values.put("Remarks", tblAmountReceivedRegister.getRemarks());
		values.put(MySQLiteHelper.School_Code, tblAmountReceivedRegister.getSchool_Code());
		values.put("Person_Id",  tblAmountReceivedRegister.getPerson_Id());
		values.put("Udise_Code", tblAmountReceivedRegister.getUdise_Code());
		values.put("ResultString", tblAmountReceivedRegister.getResultString());
		// SQLiteDatabase.insert returns the new row ID, or -1 if the insert fails instead of
		// throwing.
		long result = database.insert("tbl_AmountReceivedReport", null, values);
		return result;
	}

	/**
	 * Reads report rows for one Udise_Code and Person_Id pair; both must match exactly as text,
	 * and no ordering is applied.
	 */
	public List<tbl_AmountReceivedRegister> get_tbl_AmountReceivedReport(String udiseCode,String personId)
	{

		List<tbl_AmountReceivedRegister> register = new ArrayList<tbl_AmountReceivedRegister>();
		String query = "select  *  from  tbl_AmountReceivedReport where Udise_Code=? and Person_Id=?";
		// String.valueOf on a null String gives the text "null", so a null argument is bound as
		// that word instead of failing the bind, and it matches only rows holding that literal.
		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(udiseCode), String.valueOf(personId) });
		cursor.moveToFirst();
		
		while (!cursor.isAfterLast()) 
		{
			tbl_AmountReceivedRegister amountReceivedRegister = new tbl_AmountReceivedRegister();
			amountReceivedRegister.setAvailable_Amount(cursor.getString(cursor.getColumnIndex("Available_Amount")));
			amountReceivedRegister.setDate(cursor.getString(cursor.getColumnIndex("Date")));
			amountReceivedRegister.setType_Of_Fund(cursor.getString(cursor.getColumnIndex("Type_Of_Fund")));
			amountReceivedRegister.setHeader_Name(cursor.getString(cursor.getColumnIndex("Header_Name")));
			amountReceivedRegister.setRemarks(cursor.getString(cursor.getColumnIndex("Remarks")));
			amountReceivedRegister.setSchool_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Code)));
			amountReceivedRegister.setPerson_Id(cursor.getString(cursor.getColumnIndex("Person_Id")));
			amountReceivedRegister.setUdise_Code(cursor.getString(cursor.getColumnIndex("Udise_Code")));
			amountReceivedRegister.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
			register.add(amountReceivedRegister);
			cursor.moveToNext();
		}
		cursor.close();
		return register;
	}

	/**
	 * Clears every row of the report table, whatever the code or person; the int result is widened
	 * to long.
	 */
	public long delete_tbl_AmountReceivedReport()
	{
		return database.delete("tbl_AmountReceivedReport",null, null);
	}
	
	/*StockEntryLog data start*/
	public  long insert_TblStockEntryLog(StockEntryLog stockEntryLog,String Year,String Month)
	{
		// Stores one stock entry with Month and Year taken from the arguments, not from the
		// entity. The argument order is (Year, Month) while get_TblStockEntryLog takes (month,
		// year), so a caller that inserts with (log, y, m) must read back with (m, y).
		ContentValues values = new ContentValues();
		values.put("SchoolCode",stockEntryLog.getSchoolCode());
		values.put("VoucherDate", stockEntryLog.getVoucherDate());
		values.put("MaterialNameID", stockEntryLog.getMaterialNameID());
		values.put("TypesOfMaterialID", stockEntryLog.getTypesOfMaterialID());
		values.put("UnitID", stockEntryLog.getUnitID());
		values.put("Quantity", stockEntryLog.getQuantity());
		values.put("PurchaseHeadID", stockEntryLog.getPurchaseHeadID());
		values.put("ModeOfPayment", stockEntryLog.getModeOfPayment());
		values.put("InstrumentNo", stockEntryLog.getInstrumentNo());
		values.put("BankName", stockEntryLog.getBankName());
		values.put("Amount", stockEntryLog.getAmount());
		values.put("VocherNo", stockEntryLog.getVocherNo());
		values.put("Provider", stockEntryLog.getProvider());
		values.put("PurchaseByID", stockEntryLog.getPurchaseByID());
		values.put("EntryByID", stockEntryLog.getEntryByID());
		values.put("Entrydate", stockEntryLog.getEntrydate());
		values.put("Appversion", stockEntryLog.getAppversion());
		values.put(MySQLiteHelper.MobileNo, stockEntryLog.getMobileNo());
		values.put("RemainingBalance", stockEntryLog.getRemainingBalance());
		values.put("MaterialCategory_ID", stockEntryLog.getMaterialCategory_ID());
		values.put("SupplierSignatureNameIN", stockEntryLog.getSupplierSignatureNameIN());
		values.put("Stock_InvoluntryID", stockEntryLog.getStock_InvoluntryID());
		values.put("QuantityOut", stockEntryLog.getQuantityOut());
		values.put("ReasonID", stockEntryLog.getReasonID());
		values.put("Date", stockEntryLog.getDate());
		values.put("AddedBy", stockEntryLog.getAddedBy());
		values.put("VouchersEntry_ID", stockEntryLog.getVouchersEntry_ID());
		values.put("SupplierSignatureNameOut", stockEntryLog.getSupplierSignatureNameOut());
		values.put("IsDispose", stockEntryLog.getIsDispose());
		values.put("TotalAmount", stockEntryLog.getTotalAmount());
		// Month and Year are the only values get_TblStockEntryLog filters on, so they must be
		// written in the same text form that later lookups use.
		values.put("Month", Month);
		values.put("Year", Year);
		// Returns the new row ID, or -1 if SQLite rejects the row.
		return database.insert("TblStockEntryLog", null,values);
	}
	/**
	 * Returns all stock entries saved for one month and year, each column copied back as text; the
	 * Month and Year columns themselves are not set on the entities.
	 */
	public  List<StockEntryLog> get_TblStockEntryLog(String month, String year)
	{
		List<StockEntryLog> generalNoticeLists = new ArrayList<StockEntryLog>();

		// Matching is exact text: a row stored with Month "04" is not found by a lookup for "4".
		String query="select  *  from  TblStockEntryLog where Month=? and Year=?";
		// String.valueOf lets a null month or year bind as the text "null" rather than fail.
		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(month), String.valueOf(year) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			StockEntryLog StockEntryLog=new StockEntryLog();
			StockEntryLog.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
			StockEntryLog.setVoucherDate(cursor.getString(cursor.getColumnIndex("VoucherDate")));
			StockEntryLog.setMaterialNameID(cursor.getString(cursor	.getColumnIndex("MaterialNameID")));
			StockEntryLog.setTypesOfMaterialID(cursor.getString(cursor.getColumnIndex("TypesOfMaterialID")));
			StockEntryLog.setUnitID(cursor.getString(cursor.getColumnIndex("UnitID")));
			StockEntryLog.setQuantity(cursor.getString(cursor.getColumnIndex("Quantity")));
			StockEntryLog.setPurchaseHeadID(cursor.getString(cursor.getColumnIndex("PurchaseHeadID")));
			StockEntryLog.setModeOfPayment(cursor.getString(cursor.getColumnIndex("ModeOfPayment")));
			StockEntryLog.setInstrumentNo(cursor.getString(cursor.getColumnIndex("InstrumentNo")));
			StockEntryLog.setBankName(cursor.getString(cursor.getColumnIndex("BankName")));
			StockEntryLog.setAmount(cursor.getString(cursor.getColumnIndex("Amount")));
			StockEntryLog.setVocherNo(cursor.getString(cursor.getColumnIndex("VocherNo")));
			StockEntryLog.setProvider(cursor.getString(cursor.getColumnIndex("Provider")));
			StockEntryLog.setPurchaseByID(cursor.getString(cursor.getColumnIndex("PurchaseByID")));
			StockEntryLog.setEntryByID(cursor.getString(cursor.getColumnIndex("EntryByID")));
			StockEntryLog.setEntrydate(cursor.getString(cursor.getColumnIndex("Entrydate")));
			StockEntryLog.setAppversion(cursor.getString(cursor.getColumnIndex("Appversion")));
			StockEntryLog.setMobileNo(cursor.getString(cursor	.getColumnIndex(MySQLiteHelper.MobileNo)));
			StockEntryLog.setRemainingBalance(cursor.getString(cursor.getColumnIndex("RemainingBalance")));
			StockEntryLog.setMaterialCategory_ID(cursor.getString(cursor.getColumnIndex("MaterialCategory_ID")));
			StockEntryLog.setSupplierSignatureNameIN(cursor.getString(cursor.getColumnIndex("SupplierSignatureNameIN")));
			StockEntryLog.setStock_InvoluntryID(cursor.getString(cursor.getColumnIndex("Stock_InvoluntryID")));
			StockEntryLog.setQuantityOut(cursor.getString(cursor.getColumnIndex("QuantityOut")));
			StockEntryLog.setReasonID(cursor.getString(cursor.getColumnIndex("ReasonID")));
			StockEntryLog.setDate(cursor.getString(cursor	.getColumnIndex("Date")));
			StockEntryLog.setAddedBy(cursor.getString(cursor.getColumnIndex("AddedBy")));
			StockEntryLog.setVouchersEntry_ID(cursor.getString(cursor.getColumnIndex("VouchersEntry_ID")));
			StockEntryLog.setSupplierSignatureNameOut(cursor.getString(cursor.getColumnIndex("SupplierSignatureNameOut")));
			StockEntryLog.setIsDispose(cursor.getString(cursor.getColumnIndex("IsDispose")));
			StockEntryLog.setTotalAmount(cursor.getString(cursor.getColumnIndex("TotalAmount")));
			generalNoticeLists.add(StockEntryLog);
			cursor.moveToNext();
		}
		cursor.close();
		return generalNoticeLists;
	}
			
	/**
	 * Clears the whole stock log, across all months and years.
	 */
	public  long delete_TblStockEntryLog()
	{
		return database.delete("TblStockEntryLog",null, null);
	}
	
	/*StockEntryLog data end*/
	

	public long inserttbl_VayaDhanRasi(tbl_VayaDhanRasi tblvayadhanrasi)
	{
		// Writes one expense row to tbl_VayaDhanRasi, the table the sync reader scans;
		// Total_Vaya_Dhan_Rasi is not stored here, only in the report table.
		ContentValues values = new ContentValues();
		values.put("Check_Shankhya", tblvayadhanrasi.getCheck_Shankhya());
		values.put("Vaya_Dhan_Rasi", tblvayadhanrasi.getVaya_Dhan_Rasi());
		values.put("Sambadhit_Pach_Ka_Naam", tblvayadhanrasi.getSambadhit_Pach_Ka_Naam());
		values.put("Vaya_Karta_Ka_Naam", tblvayadhanrasi.getVaya_Karta_Ka_Naam());
		values.put("Abhiyakti", tblvayadhanrasi.getAbhiyakti());
		values.put("PPA_Generation_Date", tblvayadhanrasi.getPPA_Generation_Date());
		values.put("SchoolCode", tblvayadhanrasi.getSchoolCode());
		values.put("PersonId", tblvayadhanrasi.getPersonId());
		values.put("AddedOn", tblvayadhanrasi.getAddedOn());
		values.put("Awases_DhanRasi_Ka_Vivran", tblvayadhanrasi.getAwases_DhanRasi_Ka_Vivran());
		// The caller sets the sync flag, so only an entity whose IsSync is the text "false" will
		// later appear in gettbl_VayaDhanRasiForSync.
		values.put("IsSync", tblvayadhanrasi.getIsSync());
		values.put("PanjikaId", tblvayadhanrasi.getPanjikaId());
		values.put("Available_Fund", tblvayadhanrasi.getAvailable_Fund());
		values.put("Expense_Date", tblvayadhanrasi.getExpense_Date());
		values.put("Remarks", tblvayadhanrasi.getRemarks());
		values.put("Remaining_Fund", tblvayadhanrasi.getRemaining_Fund());
		long result = database.insert("tbl_VayaDhanRasi", null, values);
		return result;
	}

	/**
	 * Same columns as inserttbl_VayaDhanRasi plus Total_Vaya_Dhan_Rasi, written to
	 * tbl_VayaDhanRasiReport, the table gettbl_VayaDhanRasi reads.
	 */
	public long inserttbl_VayaDhanRasiReport(tbl_VayaDhanRasi tblvayadhanrasi)
	{
		ContentValues values = new ContentValues();
		values.put("Check_Shankhya", tblvayadhanrasi.getCheck_Shankhya());
		values.put("Vaya_Dhan_Rasi", tblvayadhanrasi.getVaya_Dhan_Rasi());
		values.put("Sambadhit_Pach_Ka_Naam", tblvayadhanrasi.getSambadhit_Pach_Ka_Naam());
		values.put("Vaya_Karta_Ka_Naam", tblvayadhanrasi.getVaya_Karta_Ka_Naam());
		values.put("Abhiyakti", tblvayadhanrasi.getAbhiyakti());
		values.put("PPA_Generation_Date", tblvayadhanrasi.getPPA_Generation_Date());
		values.put("SchoolCode", tblvayadhanrasi.getSchoolCode());
		values.put("PersonId", tblvayadhanrasi.getPersonId());
		values.put("AddedOn", tblvayadhanrasi.getAddedOn());
		values.put("Awases_DhanRasi_Ka_Vivran", tblvayadhanrasi.getAwases_DhanRasi_Ka_Vivran());
		// This total exists only in the report table; the sync reader never fills it.
		values.put("Total_Vaya_Dhan_Rasi", tblvayadhanrasi.getTotal_Vaya_Dhan_Rasi());
		values.put("IsSync", tblvayadhanrasi.getIsSync());
		values.put("PanjikaId", tblvayadhanrasi.getPanjikaId());
		values.put("Available_Fund", tblvayadhanrasi.getAvailable_Fund());
		values.put("Expense_Date", tblvayadhanrasi.getExpense_Date());
		values.put("Remarks", tblvayadhanrasi.getRemarks());
		values.put("Remaining_Fund", tblvayadhanrasi.getRemaining_Fund());
		long result = database.insert("tbl_VayaDhanRasiReport", null, values);
		return result;
	}
	
	/**
	 * Despite its name, this reads the report table, not tbl_VayaDhanRasi, and returns every row
	 * there with no filter or order.
	 */
	public List<tbl_VayaDhanRasi> gettbl_VayaDhanRasi()
	{
		List<tbl_VayaDhanRasi> tblvayadhanrasi = new ArrayList<tbl_VayaDhanRasi>();
		// Rows written by inserttbl_VayaDhanRasi do not appear here; only
		// inserttbl_VayaDhanRasiReport feeds this table.
		Cursor cursor = database.rawQuery("select  *  from  tbl_VayaDhanRasiReport", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) 
		{
			tbl_VayaDhanRasi rasi = new tbl_VayaDhanRasi();
			rasi.setCheck_Shankhya(cursor.getString(cursor.getColumnIndex("Check_Shankhya")));
			rasi.setVaya_Dhan_Rasi(cursor.getString(cursor.getColumnIndex("Vaya_Dhan_Rasi")));
			rasi.setSambadhit_Pach_Ka_Naam(cursor.getString(cursor.getColumnIndex("Sambadhit_Pach_Ka_Naam")));
			rasi.setVaya_Karta_Ka_Naam(cursor.getString(cursor.getColumnIndex("Vaya_Karta_Ka_Naam")));
			rasi.setAbhiyakti(cursor.getString(cursor.getColumnIndex("Abhiyakti")));
			rasi.setPPA_Generation_Date(cursor.getString(cursor.getColumnIndex("PPA_Generation_Date")));
			rasi.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
			rasi.setPersonId(cursor.getString(cursor.getColumnIndex("PersonId")));
			rasi.setAddedOn(cursor.getString(cursor.getColumnIndex("AddedOn")));
			rasi.setAwases_DhanRasi_Ka_Vivran(cursor.getString(cursor.getColumnIndex("Awases_DhanRasi_Ka_Vivran")));
			rasi.setTotal_Vaya_Dhan_Rasi(cursor.getString(cursor.getColumnIndex("Total_Vaya_Dhan_Rasi")));
			rasi.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
			rasi.setPanjikaId(cursor.getString(cursor.getColumnIndex("PanjikaId")));
			rasi.setAvailable_Fund(cursor.getString(cursor.getColumnIndex("Available_Fund")));
			rasi.setExpense_Date(cursor.getString(cursor.getColumnIndex("Expense_Date")));
			rasi.setRemarks(cursor.getString(cursor.getColumnIndex("Remarks")));
			rasi.setRemaining_Fund(cursor.getString(cursor.getColumnIndex("Remaining_Fund")));

			tblvayadhanrasi.add(rasi);
			cursor.moveToNext();
		}
		cursor.close();
		return tblvayadhanrasi;
	}

	/**
	 * Returns the unsynced rows of the base table, including PanjikaId, which
	 * update_tbl_VayaDhanRasi uses as its key.
	 */
	public List<tbl_VayaDhanRasi> gettbl_VayaDhanRasiForSync()
	{
		List<tbl_VayaDhanRasi> tblvayadhanrasi = new ArrayList<tbl_VayaDhanRasi>();
		// Exact text match on 'false', so rows inserted with any other flag text are never picked
		// up.
		Cursor cursor = database.rawQuery("select  *  from  tbl_VayaDhanRasi where isSync='false'", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) 
		{
			tbl_VayaDhanRasi rasi = new tbl_VayaDhanRasi();
			rasi.setCheck_Shankhya(cursor.getString(cursor.getColumnIndex("Check_Shankhya")));
			rasi.setVaya_Dhan_Rasi(cursor.getString(cursor.getColumnIndex("Vaya_Dhan_Rasi")));
			rasi.setSambadhit_Pach_Ka_Naam(cursor.getString(cursor.getColumnIndex("Sambadhit_Pach_Ka_Naam")));
			rasi.setVaya_Karta_Ka_Naam(cursor.getString(cursor.getColumnIndex("Vaya_Karta_Ka_Naam")));
			rasi.setAbhiyakti(cursor.getString(cursor.getColumnIndex("Abhiyakti")));
			rasi.setPPA_Generation_Date(cursor.getString(cursor.getColumnIndex("PPA_Generation_Date")));
			rasi.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
			rasi.setPersonId(cursor.getString(cursor.getColumnIndex("PersonId")));
			rasi.setAddedOn(cursor.getString(cursor.getColumnIndex("AddedOn")));
			rasi.setAwases_DhanRasi_Ka_Vivran(cursor.getString(cursor.getColumnIndex("Awases_DhanRasi_Ka_Vivran")));
			rasi.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
			rasi.setPanjikaId(cursor.getString(cursor.getColumnIndex("PanjikaId")));
			rasi.setAvailable_Fund(cursor.getString(cursor.getColumnIndex("Available_Fund")));
			rasi.setExpense_Date(cursor.getString(cursor.getColumnIndex("Expense_Date")));
			rasi.setRemarks(cursor.getString(cursor.getColumnIndex("Remarks")));
			rasi.setRemaining_Fund(cursor.getString(cursor.getColumnIndex("Remaining_Fund")));

			tblvayadhanrasi.add(rasi);
			cursor.moveToNext();
		}
		cursor.close();
		return tblvayadhanrasi;
	}
	/**
	 * Empties the base expense table only; the report table keeps its rows.
	 */
	public  long delete_tbl_VayaDhanRasi()
	{
		return database.delete("tbl_VayaDhanRasi",null, null);
	}
	
	/**
	 * Matches on PanjikaId (passed as commonId) and only rows still flagged 'false'. The new flag
	 * comes from the entity, so passing an entity whose IsSync is "false" leaves the row unsynced.
	 * Returns the count of rows changed, 0 when none matched.
	 */
	public int update_tbl_VayaDhanRasi(String commonId, tbl_VayaDhanRasi tblvayadhanrasi)
	{
		ContentValues values = new ContentValues();
		values.put("IsSync", tblvayadhanrasi.getIsSync());
		// The guard makes a repeated call harmless: once a row's flag is no longer 'false', a
		// second update changes nothing.
		int result = database.update("tbl_VayaDhanRasi", values, "PanjikaId=? and "+MySQLiteHelper.isSync+"=? ",new String[] { commonId ,"false"});
		return result;
	}
	
	
	/**
	 * Stores one inspection entry; the sync flag and PanjikaId come from the entity as given.
	 */
	public long inserttbl_IspectionPanjika(tbl_IspectionPanjika tblispectionpanjika)
	{
		ContentValues values = new ContentValues();
		values.put("Investigation_Officer_Name", tblispectionpanjika.getInvestigation_Officer_Name());
		values.put("Officer_Post", tblispectionpanjika.getOfficer_Post());
		values.put("Vibhag", tblispectionpanjika.getVibhag());
		values.put("Total_Register_Student", tblispectionpanjika.getTotal_Register_Student());
		values.put("Number_Of_Present_Student", tblispectionpanjika.getNumber_Of_Present_Student());
		values.put("Total_Staff", tblispectionpanjika.getTotal_Staff());
		values.put("Staff_Present", tblispectionpanjika.getStaff_Present());
		values.put("MidDay_Meal_Quality", tblispectionpanjika.getMidDay_Meal_Quality());
		values.put("Comment_About_School", tblispectionpanjika.getComment_About_School());
		// The caller must supply the flag text, because update_tbl_IspectionPanjika only touches
		// rows whose flag is exactly 'false'.
		values.put("IsSync", tblispectionpanjika.getIsSync());
		values.put("PanjikaId", tblispectionpanjika.getPanjikaId());
		
		long result = database.insert("tbl_IspectionPanjika", null, values);
		return result;
	}
 
	/**
	 * Unlike update_tbl_VayaDhanRasi, this matches on the commonID column, not PanjikaId. The
	 * insert above never writes commonID, so callers must pass that column's stored value. Returns
	 * the rows changed, 0 if the row was already flagged otherwise.
	 */
	public int update_tbl_IspectionPanjika(String commonId, tbl_IspectionPanjika tblispectionpanjika)
	{
		ContentValues values = new ContentValues();
		values.put("IsSync", tblispectionpanjika.getIsSync());
		// As in the other updates, the IsSync='false' clause limits the change to rows not yet
		// marked, so calling it twice changes the row once.
		int result = database.update("tbl_IspectionPanjika", values, "commonID=? and "+MySQLiteHelper.isSync+"=? ",new String[] { commonId ,"false"});
		return result;
	}
}
