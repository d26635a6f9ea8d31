/*
 * Moves MDM monthly register records between the Tbl_MDM_MonthlyRegister SQLite table and
 * MDMMonthlyRegister objects. One method reads every row whose isSync column holds the text
 * 'false' into a list. Another rewrites a row's register columns from an object, and a third sets
 * a row's isSync to "true". The isSync column is the state that ties them together: a row keeps
 * showing up in the unsynced list until the mark method runs on it, or until the full update
 * writes a value other than 'false'. All three methods go through the single database field, and
 * none of them keeps the cursor or values after it returns.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
	/**
	 * Every method reads or writes through this handle, so it must refer to an open database
	 * before any of them is called.
	 */
	private SQLiteDatabase database;
	

	/**
	 * Returns one MDMMonthlyRegister per unsynced row, in the order the query yields them. An
	 * empty table, or one with no 'false' rows, gives an empty list rather than null.
	 */
	public List<MDMMonthlyRegister> getAllMDMMonthlyRegisterForSAving() {
		
		List<MDMMonthlyRegister> listStudent = new ArrayList<MDMMonthlyRegister>();
		
		// The filter compares text, so only rows whose isSync is exactly 'false' qualify. Rows
		// holding "true", NULL or any other spelling are skipped.
		String newQuery ="select  "+"*"+"  from  Tbl_MDM_MonthlyRegister where isSync='false'";
		Cursor cursor = database.rawQuery(newQuery, null);
		// On an empty result moveToFirst leaves the cursor after the last row, so the loop below
		// never runs and the empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MDMMonthlyRegister monthlyRegi = new MDMMonthlyRegister();
			// Every value is read with getString, so numeric columns come back as their text form
			// and NULL columns come back as null. Each column name must exist in the table,
			// because getColumnIndex returns -1 for an unknown name, and reading index -1 fails.
			monthlyRegi.setCommon_Id(cursor.getString(cursor
					.getColumnIndex("Common_Id")));
			// Some column names come from MySQLiteHelper constants and others are literal strings.
			// Renaming a column means changing whichever form is used here and the matching key in
			// the update method.
			monthlyRegi.setMDMR_ID(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.MDMR_ID)));
			monthlyRegi
					.setCC_RemBeginingOfMn_MDM(cursor.getString(cursor
							.getColumnIndex("CC_RemBeginingOfMn_MDM")));
			monthlyRegi
					.setCC_RemBeginingOfMn_CIH(cursor.getString(cursor
							.getColumnIndex("CC_RemBeginingOfMn_CIH")));
			monthlyRegi.setCC_AmtInMonth(cursor.getString(cursor
					.getColumnIndex("CC_AmtInMonth")));
			monthlyRegi
					.setCC_MDMArhritAmount(cursor.getString(cursor
							.getColumnIndex("CC_MDMArhritAmount")));
			monthlyRegi
					.setCC_SpendingAmtInMonth(cursor.getString(cursor
							.getColumnIndex("CC_SpendingAmtInMonth")));
			monthlyRegi
					.setCC_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor
							.getColumnIndex("CC_EndOfMonth_MDMRemainNidhi")));
			monthlyRegi
					.setCC_EndOfMonth_CIH(cursor.getString(cursor
							.getColumnIndex("CC_EndOfMonth_CIH")));
			monthlyRegi
					.setFG_RemainBegOfMn_Rice(cursor.getString(cursor
							.getColumnIndex("FG_RemainBegOfMn_Rice")));
			monthlyRegi
					.setFG_RemainBegOfMn_Wheat(cursor.getString(cursor
							.getColumnIndex("FG_RemainBegOfMn_Wheat")));
			monthlyRegi
					.setFG_TotalgainOfMn_Rice(cursor.getString(cursor
							.getColumnIndex("FG_TotalgainOfMn_Rice")));
			monthlyRegi
					.setFG_TotalgainInMn_Wheat(cursor.getString(cursor
							.getColumnIndex("FG_TotalgainInMn_Wheat")));
			monthlyRegi
					.setFG_TotalConsumeOfMn_Rice(cursor.getString(cursor
							.getColumnIndex("FG_TotalConsumeOfMn_Rice")));
			monthlyRegi
					.setFG_TotalConsumeInMn_Wheat(cursor.getString(cursor
							.getColumnIndex("FG_TotalConsumeInMn_Wheat")));
			monthlyRegi
					.setFG_TotalRemEndOfMonth_Rice(cursor.getString(cursor
							.getColumnIndex("FG_TotalRemEndOfMonth_Rice")));
			monthlyRegi
					.setFG_TotalRemEndOfMonth_Wheat(cursor.getString(cursor
							.getColumnIndex("FG_TotalRemEndOfMonth_Wheat")));
			monthlyRegi
					.setNoOfCooksAsPerStandard(cursor.getString(cursor
							.getColumnIndex("NoOfCooksAsPerStandard")));
			monthlyRegi
					.setWorking_NoOfCooks(cursor.getString(cursor
							.getColumnIndex("Working_NoOfCooks")));
			monthlyRegi
					.setPaymentStatusOfCooks(cursor.getString(cursor
							.getColumnIndex("PaymentStatusOfCooks")));
			monthlyRegi
					.setNoOfDrinkingWaterSource(cursor.getString(cursor
							.getColumnIndex("NoOfDrinkingWaterSource")));
			monthlyRegi
					.setNoOfWorkingWaterSource(cursor.getString(cursor
							.getColumnIndex("NoOfWorkingWaterSource")));
			monthlyRegi
					.setIsDrinkingWaterTested(cursor.getString(cursor
							.getColumnIndex("IsDrinkingWaterTested")));
			monthlyRegi
					.setIfYes_ThenResults(cursor.getString(cursor
							.getColumnIndex("IfYes_ThenResults")));
			monthlyRegi.setSummary(cursor.getString(cursor
					.getColumnIndex("Summary")));
			monthlyRegi
					.setMDMR_SchoolCode(cursor.getString(cursor
							.getColumnIndex(MySQLiteHelper.MDMR_SchoolCode)));
			monthlyRegi.setMDMR_Month(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.MDMR_Month)));
			monthlyRegi.setMDMR_Year(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.MDMR_Year)));
			monthlyRegi.setMDMR_AddedBy(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.MDMR_AddedBy)));
			monthlyRegi.setMDMR_AddedOn(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.MDMR_AddedOn)));
			monthlyRegi.setMDMR_IsActive(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.MDMR_IsActive)));
			// The flag is copied into the object as stored. In this list it is always the text
			// 'false', because of the query filter.
			monthlyRegi.setIsSync(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.isSync)));

			// The CMandaya_, MME_, Fruit_ and Flexi_ groups each repeat the same seven-column
			// pattern as the CC_ group above: beginning balances, amount in month, arhrit amount,
			// spending and end-of-month balances.
			monthlyRegi.setCMandaya_RemBeginingOfMn_MDM(cursor.getString(cursor.getColumnIndex("CMandaya_RemBeginingOfMn_MDM")));
			monthlyRegi.setCMandaya_RemBeginingOfMn_CIH(cursor.getString(cursor.getColumnIndex("CMandaya_RemBeginingOfMn_CIH")));
			monthlyRegi.setCMandaya_AmtInMonth(cursor.getString(cursor.getColumnIndex("CMandaya_AmtInMonth")));
			monthlyRegi.setCMandaya_MDMArhritAmount(cursor.getString(cursor.getColumnIndex("CMandaya_MDMArhritAmount")));
			monthlyRegi.setCMandaya_SpendingAmtInMonth(cursor.getString(cursor.getColumnIndex("CMandaya_SpendingAmtInMonth")));
			monthlyRegi.setCMandaya_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor.getColumnIndex("CMandaya_EndOfMonth_MDMRemainNidhi")));
			monthlyRegi.setCMandaya_EndOfMonth_CIH(cursor.getString(cursor.getColumnIndex("CMandaya_EndOfMonth_CIH")));


			monthlyRegi.setMME_RemBeginingOfMn_MDM(cursor.getString(cursor.getColumnIndex("MME_RemBeginingOfMn_MDM")));
			monthlyRegi.setMME_RemBeginingOfMn_CIH(cursor.getString(cursor.getColumnIndex("MME_RemBeginingOfMn_CIH")));
			monthlyRegi.setMME_AmtInMonth(cursor.getString(cursor.getColumnIndex("MME_AmtInMonth")));
			monthlyRegi.setMME_MDMArhritAmount(cursor.getString(cursor.getColumnIndex("MME_MDMArhritAmount")));
			monthlyRegi.setMME_SpendingAmtInMonth(cursor.getString(cursor.getColumnIndex("MME_SpendingAmtInMonth")));
			monthlyRegi.setMME_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor.getColumnIndex("MME_EndOfMonth_MDMRemainNidhi")));
			monthlyRegi.setMME_EndOfMonth_CIH(cursor.getString(cursor.getColumnIndex("MME_EndOfMonth_CIH")));

			monthlyRegi.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));

			monthlyRegi.setFruit_RemBeginingOfMn_MDM(cursor.getString(cursor.getColumnIndex("Fruit_RemBeginingOfMn_MDM")));
			monthlyRegi.setFruit_RemBeginingOfMn_CIH(cursor.getString(cursor.getColumnIndex("Fruit_RemBeginingOfMn_CIH")));
			monthlyRegi.setFruit_AmtInMonth(cursor.getString(cursor.getColumnIndex("Fruit_AmtInMonth")));
			monthlyRegi.setFruit_MDMArhritAmount(cursor.getString(cursor.getColumnIndex("Fruit_MDMArhritAmount")));
			monthlyRegi.setFruit_SpendingAmtInMonth(cursor.getString(cursor.getColumnIndex("Fruit_SpendingAmtInMonth")));
			monthlyRegi.setFruit_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor.getColumnIndex("Fruit_EndOfMonth_MDMRemainNidhi")));
			monthlyRegi.setFruit_EndOfMonth_CIH(cursor.getString(cursor.getColumnIndex("Fruit_EndOfMonth_CIH")));

			monthlyRegi.setFlexi_RemBeginingOfMn_MDM(cursor.getString(cursor.getColumnIndex("Flexi_RemBeginingOfMn_MDM")));
			monthlyRegi.setFlexi_RemBeginingOfMn_CIH(cursor.getString(cursor.getColumnIndex("Flexi_RemBeginingOfMn_CIH")));
			monthlyRegi.setFlexi_AmtInMonth(cursor.getString(cursor.getColumnIndex("Flexi_AmtInMonth")));
			monthlyRegi.setFlexi_MDMArhritAmount(cursor.getString(cursor.getColumnIndex("Flexi_MDMArhritAmount")));
			monthlyRegi.setFlexi_SpendingAmtInMonth(cursor.getString(cursor.getColumnIndex("Flexi_SpendingAmtInMonth")));
			monthlyRegi.setFlexi_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor.getColumnIndex("Flexi_EndOfMonth_MDMRemainNidhi")));
			monthlyRegi.setFlexi_EndOfMonth_CIH(cursor.getString(cursor.getColumnIndex("Flexi_EndOfMonth_CIH")));

			// Source_Water and Meal_Prepared are read here but never written by either update
			// method in this class, so their stored values stay as they are.
			monthlyRegi.setSource_Water(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Source_Water)));
			monthlyRegi.setMeal_Prepared(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Meal_Prepared)));

			// A fresh object is created for each row, so the list entries never share state with
			// each other.
			listStudent.add(monthlyRegi);
			cursor.moveToNext();

		}
		// The cursor is closed only after every row has been copied into plain objects, so the
		// returned list stays usable after the cursor is gone.
		cursor.close();
		return listStudent;
	}



	/**
	 * Rewrites the matching row's register columns from the given object and returns how many rows
	 * changed. For example, it returns 1 when one row has that MDMR_ID and 0 when none does.
	 */
	public long update_Tbl_MDM_MonthlyRegister(String Common_Id, MDMMonthlyRegister monthlyRegister){
		// Only the columns put here are changed. Common_Id and the Fruit_, Flexi_, Source_Water
		// and Meal_Prepared columns are left untouched, even though the read method loads them.
		ContentValues values = new ContentValues();
		// MDMR_ID is both written here and used in the where clause. If the object carries a
		// different MDMR_ID, the row's key changes, and later calls must match it by the new
		// value.
		values.put(MySQLiteHelper.MDMR_ID,monthlyRegister.getMDMR_ID());
		values.put("CC_RemBeginingOfMn_MDM",monthlyRegister.getCC_RemBeginingOfMn_MDM());
		values.put("CC_RemBeginingOfMn_CIH",monthlyRegister.getCC_RemBeginingOfMn_CIH());
		values.put("CC_AmtInMonth",monthlyRegister.getCC_AmtInMonth());
		values.put("CC_MDMArhritAmount",monthlyRegister.getCC_MDMArhritAmount());
		values.put("CC_SpendingAmtInMonth",monthlyRegister.getCC_SpendingAmtInMonth());
		values.put("CC_EndOfMonth_MDMRemainNidhi",monthlyRegister.getCC_EndOfMonth_MDMRemainNidhi());
		values.put("CC_EndOfMonth_CIH",monthlyRegister.getCC_EndOfMonth_CIH());
		values.put("FG_RemainBegOfMn_Rice",monthlyRegister.getFG_RemainBegOfMn_Rice());
		values.put("FG_RemainBegOfMn_Wheat",monthlyRegister.getFG_RemainBegOfMn_Wheat());
		values.put("FG_TotalgainOfMn_Rice",monthlyRegister.getFG_TotalgainOfMn_Rice());
		values.put("FG_TotalgainInMn_Wheat",monthlyRegister.getFG_TotalgainInMn_Wheat());
		values.put("FG_TotalConsumeOfMn_Rice",monthlyRegister.getFG_TotalConsumeOfMn_Rice());
		values.put("FG_TotalConsumeInMn_Wheat",monthlyRegister.getFG_TotalConsumeInMn_Wheat());
		values.put("FG_TotalRemEndOfMonth_Rice",monthlyRegister.getFG_TotalRemEndOfMonth_Rice());
		values.put("FG_TotalRemEndOfMonth_Wheat",monthlyRegister.getFG_TotalRemEndOfMonth_Wheat());
		values.put("NoOfCooksAsPerStandard",monthlyRegister.getNoOfCooksAsPerStandard());
		values.put("Working_NoOfCooks",monthlyRegister.getWorking_NoOfCooks());
		values.put("PaymentStatusOfCooks",monthlyRegister.getPaymentStatusOfCooks());
		values.put("NoOfDrinkingWaterSource",monthlyRegister.getNoOfDrinkingWaterSource());
		values.put("NoOfWorkingWaterSource",monthlyRegister.getNoOfWorkingWaterSource());
		values.put("IsDrinkingWaterTested",monthlyRegister.getIsDrinkingWaterTested());
		values.put("IfYes_ThenResults",monthlyRegister.getIfYes_ThenResults());
		// A null getter result is stored as SQL NULL in that column, not skipped.
		values.put("Summary",monthlyRegister.getSummary());
		values.put(MySQLiteHelper.MDMR_SchoolCode,monthlyRegister.getMDMR_SchoolCode());
		values.put(MySQLiteHelper.MDMR_Month,monthlyRegister.getMDMR_Month());
		values.put(MySQLiteHelper.MDMR_Year,monthlyRegister.getMDMR_Year());
		values.put(MySQLiteHelper.MDMR_AddedBy,monthlyRegister.getMDMR_AddedBy());
		values.put(MySQLiteHelper.MDMR_AddedOn,monthlyRegister.getMDMR_AddedOn());
		values.put(MySQLiteHelper.MDMR_IsActive,monthlyRegister.getMDMR_IsActive());
		// isSync is taken from the object. Writing "true" removes the row from the unsynced list,
		// and writing 'false' puts it back.
		values.put(MySQLiteHelper.isSync,monthlyRegister.getIsSync());

		values.put("CMandaya_RemBeginingOfMn_MDM",monthlyRegister.getCMandaya_RemBeginingOfMn_MDM());
		values.put("CMandaya_RemBeginingOfMn_CIH",monthlyRegister.getCMandaya_RemBeginingOfMn_CIH());
		values.put("CMandaya_AmtInMonth",monthlyRegister.getCMandaya_AmtInMonth());
		values.put("CMandaya_MDMArhritAmount",monthlyRegister.getCMandaya_MDMArhritAmount());
		values.put("CMandaya_SpendingAmtInMonth",monthlyRegister.getCMandaya_SpendingAmtInMonth());
		values.put("CMandaya_EndOfMonth_MDMRemainNidhi",monthlyRegister.getCMandaya_EndOfMonth_MDMRemainNidhi());
		values.put("CMandaya_EndOfMonth_CIH",monthlyRegister.getCMandaya_EndOfMonth_CIH());


		values.put("MME_RemBeginingOfMn_MDM",monthlyRegister.getMME_RemBeginingOfMn_MDM());
		values.put("MME_RemBeginingOfMn_CIH",monthlyRegister.getMME_RemBeginingOfMn_CIH());
		values.put("MME_AmtInMonth",monthlyRegister.getMME_AmtInMonth());
		values.put("MME_MDMArhritAmount",monthlyRegister.getMME_MDMArhritAmount());
		values.put("MME_SpendingAmtInMonth",monthlyRegister.getMME_SpendingAmtInMonth());
		values.put("MME_EndOfMonth_MDMRemainNidhi",monthlyRegister.getMME_EndOfMonth_MDMRemainNidhi());
		values.put("MME_EndOfMonth_CIH",monthlyRegister.getMME_EndOfMonth_CIH());

		// AppVersion is overwritten with whatever the object holds, so the stored value reflects
		// the last full update.
		values.put("AppVersion",monthlyRegister.getAppVersion());

		// The first argument is matched against the MDMR_ID column, not against Common_Id. It is
		// passed as a bound parameter, so it is never spliced into the SQL text.
		long rowCount = database.update("Tbl_MDM_MonthlyRegister", values, MySQLiteHelper.MDMR_ID + " =?",new String[]{Common_Id});

		return rowCount;
	}



	/**
	 * Marks the row whose Common_Id equals MDMId as synced and stores the object's MDMR_ID on it.
	 * It returns the number of rows changed, which is 0 when no row has that Common_Id.
	 */
	public long update_Tbl_MDM_MonthlyRegisterIsSynced(String MDMId, MDMMonthlyRegister monthlyRegister){
		ContentValues values = new ContentValues();
		// Only MDMR_ID and isSync are put, so every other column of the row keeps its stored
		// value.
		values.put(MySQLiteHelper.MDMR_ID,monthlyRegister.getMDMR_ID());
		// After this write the row no longer matches the isSync='false' filter, so the next call
		// to the read method leaves it out.
		values.put(MySQLiteHelper.isSync,"true");
		// Unlike the full update, this method selects rows by Common_Id. A caller must therefore
		// pass the Common_Id read from the list, not the MDMR_ID.
		long rowCount = database.update("Tbl_MDM_MonthlyRegister", values, "Common_Id" + " =?",new String[]{MDMId});

		return rowCount;
	}

}
