/*
 * Reads and writes rows of two local SQLite tables through one shared SQLiteDatabase handle: sport
 * item issue records in Tbl_sport_issue and monthly meal registers in Tbl_MDM_MonthlyRegister,
 * plus one stock balance lookup in Tbl_StockEntry. Each reader runs a raw query, walks the cursor
 * from the first row to past the last, copies each named column into a new model object, closes
 * the cursor and returns the list. Writers build ContentValues keyed by the same column names the
 * readers use, so a column added on one side must be added on the other. The sync reader picks
 * unsynced issue rows and encodes their name fields, and the update method then stores a new sync
 * value for the row matching a common id and item-sport id pair.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method assumes the database field already refers to an open database, because none of them
 * opens or checks it before use.
 */
public class TeacherDataSource {
    /**
     * The only state in the class; all queries and writes go through this one handle, so they
     * share its connection and any transaction open on it.
     */
    private SQLiteDatabase database;

    /**
     * Collects issue rows still waiting to be sent, converting the three name columns for
     * transport while every other column is copied as stored. Returns an empty list, never null,
     * when nothing matches.
     */
    public List<SportItemIssue> getTbl_Allsport_IssueItemFoSync() {
        List<SportItemIssue> itemList = new ArrayList<>();
        // The filter compares against the literal text 'false', so a row whose isSync is NULL,
        // 'False' or any other value is not picked up here.
        String selectQuery = "select  *  from Tbl_sport_issue where isSync='false'";
        Cursor cursor = database.rawQuery(selectQuery, null);

        // On an empty result moveToFirst leaves the cursor past the end, so isAfterLast is true at
        // once and the loop body never runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SportItemIssue itemll = new SportItemIssue();
            // getColumnIndex returns -1 for a name absent from the result set, and getString then
            // throws, so each literal column name read here must exist in Tbl_sport_issue.
            itemll.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            itemll.setSports_ID(cursor.getString(cursor.getColumnIndex("Sports_ID")));
            itemll.setItemSports_ID(cursor.getString(cursor.getColumnIndex("ItemSports_ID")));
            itemll.setItem_ID(cursor.getString(cursor.getColumnIndex("Item_ID")));
            // Names are sent base64-encoded; missing values become an empty string first
            String studentName = cursor.getString(cursor.getColumnIndex("StudentName")) == null ? ""
                    : (cursor.getString(cursor.getColumnIndex("StudentName")));
            itemll.setStudentName(base64Encode(studentName));
            itemll.setClass_Id(cursor.getString(cursor.getColumnIndex("Class_Id")));
            itemll.setIssueCount(cursor.getString(cursor.getColumnIndex("IssueCount")));
            itemll.setIssueDate(cursor.getString(cursor.getColumnIndex("IssueDate")));
            itemll.setReturnDate(cursor.getString(cursor.getColumnIndex("ReturnDate")));
            // Same null-to-empty step as for the student name, so encoding always receives a
            // non-null string; a NULL ReceiverName is sent as the encoding of "".
            String receivername = cursor.getString(cursor.getColumnIndex("ReceiverName")) == null ? ""
                    : (cursor.getString(cursor.getColumnIndex("ReceiverName")));
            itemll.setReceiverName(base64Encode(receivername));
            String inchargename = cursor.getString(cursor.getColumnIndex("InchargeName")) == null ? ""
                    : (cursor.getString(cursor.getColumnIndex("InchargeName")));
            itemll.setInchargeName(base64Encode(inchargename));
            // isSync is copied as stored, which for every row returned here is the text 'false'
            // because of the query filter.
            itemll.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper
                    .isSync)));
            itemll.setReturnCount(cursor.getString(cursor.getColumnIndex("ReturnCount")));
            itemll.setStudentUnique_ID(cursor.getString(cursor.getColumnIndex("StudentUnique_ID")));
            itemll.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            itemll.setPersonId(cursor.getString(cursor.getColumnIndex("PersonId")));
            itemList.add(itemll);
            cursor.moveToNext();
        }
        // The list holds plain model objects, so it stays usable after the cursor is closed here.
        cursor.close();
        return itemList;
    }

    /**
     * Lists issue rows for returning items. A non-empty id limits the result to that item-sport
     * entry with a nonzero issue count; a null or empty id returns every row in the table,
     * including rows whose count is zero. Unlike the sync reader, names are copied raw, with no
     * encoding or empty-string default.
     */
    public List<SportItemIssue> AllSportItemListForReturn(String ItemsportId) {
        List<SportItemIssue> itemList = new ArrayList<>();
        String selectQuery;
        String[] selectionArgs;
        // equalsIgnoreCase("") only catches the exact empty string; an id of " " still takes the
        // filtered branch and is bound as that literal text.
        if (ItemsportId != null && !ItemsportId.equalsIgnoreCase("")) {
            selectQuery = "select  *  from Tbl_sport_issue where ItemSports_ID=? AND IssueCount !=0";
            selectionArgs = new String[]{ItemsportId};
        } else {
            selectQuery = "select  *  from Tbl_sport_issue";
            selectionArgs = null;
        }
        // The id is bound through selectionArgs rather than spliced into the SQL text; in the
        // unfiltered branch null means the query has no placeholders.
        Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SportItemIssue issueitem = new SportItemIssue();
            issueitem.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            issueitem.setSports_ID(cursor.getString(cursor.getColumnIndex("Sports_ID")));
            issueitem.setItemSports_ID(cursor.getString(cursor.getColumnIndex("ItemSports_ID")));
            issueitem.setItem_ID(cursor.getString(cursor.getColumnIndex("Item_ID")));
            // StudentName, ReceiverName and InchargeName can come back null here, since this path
            // applies no empty-string default.
            issueitem.setStudentName(cursor.getString(cursor.getColumnIndex("StudentName")));
            issueitem.setClass_Id(cursor.getString(cursor.getColumnIndex("Class_Id")));
            issueitem.setIssueCount(cursor.getString(cursor.getColumnIndex("IssueCount")));
            issueitem.setIssueDate(cursor.getString(cursor.getColumnIndex("IssueDate")));
            issueitem.setReturnDate(cursor.getString(cursor.getColumnIndex("ReturnDate")));
            issueitem.setReceiverName(cursor.getString(cursor.getColumnIndex("ReceiverName")));
            issueitem.setInchargeName(cursor.getString(cursor.getColumnIndex("InchargeName")));
            issueitem.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper
                    .isSync)));
            issueitem.setReturnCount(cursor.getString(cursor.getColumnIndex("ReturnCount")));
            issueitem.setStudentUnique_ID(cursor.getString(cursor.getColumnIndex("StudentUnique_ID")));
            issueitem.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            issueitem.setPersonId(cursor.getString(cursor.getColumnIndex("PersonId")));
            itemList.add(issueitem);
            cursor.moveToNext();
        }
        cursor.close();
        return itemList;
    }

    /**
     * Writes whatever SyncVal the caller passes, so the same method can mark a row synced or
     * unsynced. It also overwrites Sports_ID and IssueCount with values taken from sportItemIssue,
     * while the target row is chosen by the separate CommonID and ItemSportId arguments, not by
     * the object's own ids.
     */
    public long updateSportIssueSyncTrue(SportItemIssue sportItemIssue, String
            CommonID, String ItemSportId, String SyncVal) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.isSync, SyncVal);
        values.put("Sports_ID", sportItemIssue.getSports_ID());
        values.put("IssueCount", sportItemIssue.getIssueCount());
        // Both ids must match; if several rows share the same pair, every one of them receives
        // these values.
        String where = "Common_Id=? and ItemSports_ID=? ";
        String[] params = {CommonID, ItemSportId};
        // update returns the affected row count as an int, widened to long on return; 0 means no
        // row had that id pair.
        long i = database.update("Tbl_sport_issue", values, where, params);
        return i;
    }

    /**
     * Returns the RemainingBalance of the given stock id as text, without parsing it to a number.
     */
    public String getStockRemainCount(String Stock_Id) {
        String remainCount = "";
        String selectQuery = "select RemainingBalance from Tbl_StockEntry where Stock_ID=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{Stock_Id});
        // With no matching row the initial "" is returned unchanged; with several matches only the
        // first row the query yields is read.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            // getString returns null when RemainingBalance is NULL, so a caller can receive null
            // as well as "".
            remainCount = cursor.getString(0);
        }
        cursor.close();
        return remainCount;
    }

    // ------------------------------- MDM Monthly Register ---------------------------------------------//

    public long insertMDMMonthlyRegister(MDMMonthlyRegister mdmMonthlyRegister) {
        // Writes one monthly register row from the model's getters with no checks. The keys here
        // mirror those read in getAllMDMMonthlyRegister one for one, so both lists must change
        // together; a null value from a getter is stored as NULL.
        ContentValues values = new ContentValues();
        // The id comes from the model rather than being left for SQLite to assign, so whatever
        // MDMR_ID the caller set is written as-is.
        values.put(MySQLiteHelper.MDMR_ID, mdmMonthlyRegister.getMDMR_ID());
        values.put("CC_RemBeginingOfMn_MDM", mdmMonthlyRegister.getCC_RemBeginingOfMn_MDM());
        values.put("CC_RemBeginingOfMn_CIH", mdmMonthlyRegister.getCC_RemBeginingOfMn_CIH());
        values.put("CC_AmtInMonth", mdmMonthlyRegister.getCC_AmtInMonth());
        values.put("CC_MDMArhritAmount", mdmMonthlyRegister.getCC_MDMArhritAmount());
        values.put("CC_SpendingAmtInMonth", mdmMonthlyRegister.getCC_SpendingAmtInMonth());
        values.put("CC_EndOfMonth_MDMRemainNidhi", mdmMonthlyRegister.getCC_EndOfMonth_MDMRemainNidhi());
        values.put("CC_EndOfMonth_CIH", mdmMonthlyRegister.getCC_EndOfMonth_CIH());
        values.put("FG_RemainBegOfMn_Rice", mdmMonthlyRegister.getFG_RemainBegOfMn_Rice());
        values.put("FG_RemainBegOfMn_Wheat", mdmMonthlyRegister.getFG_RemainBegOfMn_Wheat());
        values.put("FG_TotalgainOfMn_Rice", mdmMonthlyRegister.getFG_TotalgainOfMn_Rice());
        values.put("FG_TotalgainInMn_Wheat", mdmMonthlyRegister.getFG_TotalgainInMn_Wheat());
        values.put("FG_TotalConsumeOfMn_Rice", mdmMonthlyRegister.getFG_TotalConsumeOfMn_Rice());
        values.put("FG_TotalConsumeInMn_Wheat", mdmMonthlyRegister.getFG_TotalConsumeInMn_Wheat());
        values.put("FG_TotalRemEndOfMonth_Rice", mdmMonthlyRegister.getFG_TotalRemEndOfMonth_Rice());
        values.put("FG_TotalRemEndOfMonth_Wheat", mdmMonthlyRegister.getFG_TotalRemEndOfMonth_Wheat());
        values.put("NoOfCooksAsPerStandard", mdmMonthlyRegister.getNoOfCooksAsPerStandard());
        values.put("Working_NoOfCooks", mdmMonthlyRegister.getWorking_NoOfCooks());
        values.put("PaymentStatusOfCooks", mdmMonthlyRegister.getPaymentStatusOfCooks());
        values.put("NoOfDrinkingWaterSource", mdmMonthlyRegister.getNoOfDrinkingWaterSource());
        values.put("NoOfWorkingWaterSource", mdmMonthlyRegister.getNoOfWorkingWaterSource());
        values.put("IsDrinkingWaterTested", mdmMonthlyRegister.getIsDrinkingWaterTested());
        values.put("IfYes_ThenResults", mdmMonthlyRegister.getIfYes_ThenResults());
        values.put("Summary", mdmMonthlyRegister.getSummary());
        values.put(MySQLiteHelper.MDMR_SchoolCode, mdmMonthlyRegister.getMDMR_SchoolCode());
        values.put(MySQLiteHelper.MDMR_Month, mdmMonthlyRegister.getMDMR_Month());
        values.put(MySQLiteHelper.MDMR_Year, mdmMonthlyRegister.getMDMR_Year());
        values.put(MySQLiteHelper.MDMR_AddedBy, mdmMonthlyRegister.getMDMR_AddedBy());
        values.put(MySQLiteHelper.MDMR_AddedOn, mdmMonthlyRegister.getMDMR_AddedOn());
        values.put(MySQLiteHelper.MDMR_IsActive, mdmMonthlyRegister.getMDMR_IsActive());
        // The model's own sync flag is stored, so an inserted row keeps the sync state the caller
        // gave it.
        values.put(MySQLiteHelper.isSync, mdmMonthlyRegister.getIsSync());
        values.put("CMandaya_RemBeginingOfMn_MDM", mdmMonthlyRegister.getCMandaya_RemBeginingOfMn_MDM());
        values.put("CMandaya_RemBeginingOfMn_CIH", mdmMonthlyRegister.getCMandaya_RemBeginingOfMn_CIH());
        values.put("CMandaya_AmtInMonth", mdmMonthlyRegister.getCMandaya_AmtInMonth());
        values.put("CMandaya_MDMArhritAmount", mdmMonthlyRegister.getCMandaya_MDMArhritAmount());
        values.put("CMandaya_SpendingAmtInMonth", mdmMonthlyRegister.getCMandaya_SpendingAmtInMonth());
        values.put("CMandaya_EndOfMonth_MDMRemainNidhi", mdmMonthlyRegister.getCMandaya_EndOfMonth_MDMRemainNidhi());
        values.put("CMandaya_EndOfMonth_CIH", mdmMonthlyRegister.getCMandaya_EndOfMonth_CIH());
        values.put("MME_RemBeginingOfMn_MDM", mdmMonthlyRegister.getMME_RemBeginingOfMn_MDM());
        values.put("MME_RemBeginingOfMn_CIH", mdmMonthlyRegister.getMME_RemBeginingOfMn_CIH());
        values.put("MME_AmtInMonth", mdmMonthlyRegister.getMME_AmtInMonth());
        values.put("MME_MDMArhritAmount", mdmMonthlyRegister.getMME_MDMArhritAmount());
        values.put("MME_SpendingAmtInMonth", mdmMonthlyRegister.getMME_SpendingAmtInMonth());
        values.put("MME_EndOfMonth_MDMRemainNidhi", mdmMonthlyRegister.getMME_EndOfMonth_MDMRemainNidhi());
        values.put("MME_EndOfMonth_CIH", mdmMonthlyRegister.getMME_EndOfMonth_CIH());
        values.put("AppVersion", mdmMonthlyRegister.getAppVersion());
        values.put("Fruit_RemBeginingOfMn_MDM", mdmMonthlyRegister.getFruit_RemBeginingOfMn_MDM());
        values.put("Fruit_RemBeginingOfMn_CIH", mdmMonthlyRegister.getFruit_RemBeginingOfMn_CIH());
        values.put("Fruit_AmtInMonth", mdmMonthlyRegister.getFruit_AmtInMonth());
        values.put("Fruit_MDMArhritAmount", mdmMonthlyRegister.getFruit_MDMArhritAmount());
        values.put("Fruit_SpendingAmtInMonth", mdmMonthlyRegister.getFruit_SpendingAmtInMonth());
        values.put("Fruit_EndOfMonth_MDMRemainNidhi", mdmMonthlyRegister.getFruit_EndOfMonth_MDMRemainNidhi());
        values.put("Fruit_EndOfMonth_CIH", mdmMonthlyRegister.getFruit_EndOfMonth_CIH());
        values.put("Flexi_RemBeginingOfMn_MDM", mdmMonthlyRegister.getFlexi_RemBeginingOfMn_MDM());
        values.put("Flexi_RemBeginingOfMn_CIH", mdmMonthlyRegister.getFlexi_RemBeginingOfMn_CIH());
        values.put("Flexi_AmtInMonth", mdmMonthlyRegister.getFlexi_AmtInMonth());
        values.put("Flexi_MDMArhritAmount", mdmMonthlyRegister.getFlexi_MDMArhritAmount());
        values.put("Flexi_SpendingAmtInMonth", mdmMonthlyRegister.getFlexi_SpendingAmtInMonth());
        values.put("Flexi_EndOfMonth_MDMRemainNidhi", mdmMonthlyRegister.getFlexi_EndOfMonth_MDMRemainNidhi());
        values.put("Flexi_EndOfMonth_CIH", mdmMonthlyRegister.getFlexi_EndOfMonth_CIH());
        values.put(MySQLiteHelper.Source_Water, mdmMonthlyRegister.getSource_Water());
        values.put(MySQLiteHelper.Meal_Prepared, mdmMonthlyRegister.getMeal_Prepared());
        // insert returns the new rowid, or -1 when SQLite rejects the row, for example on a
        // constraint violation; the failure is reported through that value, not thrown.
        long insertId = database.insert("Tbl_MDM_MonthlyRegister", null,
                values);
        return insertId;
    }

    /**
     * A null where clause removes every row in the table, whatever its school, month or sync
     * state; the return value is the number of rows deleted.
     */
    public int deleteTbl_MDM_MonthlyRegister() {
        return database.delete("Tbl_MDM_MonthlyRegister", null, null);
    }

    /**
     * Reads monthly registers: all of them when strmonth is null or empty, otherwise only rows
     * whose MDMR_Month equals strmonth.
     */
    public List<MDMMonthlyRegister> getAllMDMMonthlyRegister(String
                                                                     strmonth) {
        List<MDMMonthlyRegister> mmrlist = new ArrayList<>();

        String selectQuery;
        String[] selectionArgs;
        if (strmonth != null && !strmonth.equalsIgnoreCase("")) {
            // The filter ignores MDMR_Year, so a month value matches that month in every stored
            // year; and since all rows then share one month, ORDER BY MDMR_Month leaves their
            // relative order unfixed.
            selectQuery = "select  *  from  Tbl_MDM_MonthlyRegister where MDMR_Month=? ORDER BY MDMR_Month desc";
            selectionArgs = new String[]{strmonth};
        } else {
            // Sorting by month alone does not group by year, so rows for the same month of
            // different years sit side by side.
            selectQuery = "select  *  from  Tbl_MDM_MonthlyRegister ORDER BY MDMR_Month desc";
            selectionArgs = null;
        }
        Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
        // Same empty-cursor behaviour as the issue readers: no rows gives an empty list, not null.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            MDMMonthlyRegister mmr = new MDMMonthlyRegister();
            // Columns are read by name, so the order of these setters need not follow the table's
            // column order, but each name must exist or getColumnIndex yields -1 and getString
            // throws.
            mmr.setMDMR_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_ID)));
            mmr.setCC_RemBeginingOfMn_MDM(cursor.getString(cursor.getColumnIndex("CC_RemBeginingOfMn_MDM")));
            mmr.setCC_RemBeginingOfMn_CIH(cursor.getString(cursor.getColumnIndex("CC_RemBeginingOfMn_CIH")));
            mmr.setCC_AmtInMonth(cursor.getString(cursor.getColumnIndex("CC_AmtInMonth")));
            mmr.setCC_MDMArhritAmount(cursor.getString(cursor.getColumnIndex("CC_MDMArhritAmount")));
            mmr.setCC_SpendingAmtInMonth(cursor.getString(cursor.getColumnIndex("CC_SpendingAmtInMonth")));
            mmr.setCC_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor.getColumnIndex("CC_EndOfMonth_MDMRemainNidhi")));
            mmr.setCC_EndOfMonth_CIH(cursor.getString(cursor.getColumnIndex("CC_EndOfMonth_CIH")));
            mmr.setFG_RemainBegOfMn_Rice(cursor.getString(cursor.getColumnIndex("FG_RemainBegOfMn_Rice")));
            mmr.setFG_RemainBegOfMn_Wheat(cursor.getString(cursor.getColumnIndex("FG_RemainBegOfMn_Wheat")));
            mmr.setFG_TotalgainOfMn_Rice(cursor.getString(cursor.getColumnIndex("FG_TotalgainOfMn_Rice")));
            mmr.setFG_TotalgainInMn_Wheat(cursor.getString(cursor.getColumnIndex("FG_TotalgainInMn_Wheat")));
            mmr.setFG_TotalConsumeOfMn_Rice(cursor.getString(cursor.getColumnIndex("FG_TotalConsumeOfMn_Rice")));
            mmr.setFG_TotalConsumeInMn_Wheat(cursor.getString(cursor.getColumnIndex("FG_TotalConsumeInMn_Wheat")));
            mmr.setFG_TotalRemEndOfMonth_Rice(cursor.getString(cursor.getColumnIndex("FG_TotalRemEndOfMonth_Rice")));
            mmr.setFG_TotalRemEndOfMonth_Wheat(cursor.getString(cursor.getColumnIndex("FG_TotalRemEndOfMonth_Wheat")));
            mmr.setNoOfCooksAsPerStandard(cursor.getString(cursor.getColumnIndex("NoOfCooksAsPerStandard")));
            mmr.setWorking_NoOfCooks(cursor.getString(cursor.getColumnIndex("Working_NoOfCooks")));
            mmr.setPaymentStatusOfCooks(cursor.getString(cursor.getColumnIndex("PaymentStatusOfCooks")));
            mmr.setNoOfDrinkingWaterSource(cursor.getString(cursor.getColumnIndex("NoOfDrinkingWaterSource")));
            mmr.setNoOfWorkingWaterSource(cursor.getString(cursor.getColumnIndex("NoOfWorkingWaterSource")));
            mmr.setIsDrinkingWaterTested(cursor.getString(cursor.getColumnIndex("IsDrinkingWaterTested")));
            mmr.setIfYes_ThenResults(cursor.getString(cursor.getColumnIndex("IfYes_ThenResults")));
            mmr.setSummary(cursor.getString(cursor.getColumnIndex("Summary")));
            mmr.setMDMR_SchoolCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_SchoolCode)));
            mmr.setMDMR_Month(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_Month)));
            mmr.setMDMR_Year(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_Year)));
            mmr.setMDMR_AddedBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_AddedBy)));
            mmr.setMDMR_AddedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_AddedOn)));
            mmr.setMDMR_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_IsActive)));
            // isSync is returned as stored text, so a caller comparing it must use the same values
            // that insertMDMMonthlyRegister was given.
            mmr.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
            mmr.setCMandaya_RemBeginingOfMn_MDM(cursor.getString(cursor.getColumnIndex("CMandaya_RemBeginingOfMn_MDM")));
            mmr.setCMandaya_RemBeginingOfMn_CIH(cursor.getString(cursor.getColumnIndex("CMandaya_RemBeginingOfMn_CIH")));
            mmr.setCMandaya_AmtInMonth(cursor.getString(cursor.getColumnIndex("CMandaya_AmtInMonth")));
            mmr.setCMandaya_MDMArhritAmount(cursor.getString(cursor.getColumnIndex("CMandaya_MDMArhritAmount")));
            mmr.setCMandaya_SpendingAmtInMonth(cursor.getString(cursor.getColumnIndex("CMandaya_SpendingAmtInMonth")));
            mmr.setCMandaya_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor.getColumnIndex("CMandaya_EndOfMonth_MDMRemainNidhi")));
            mmr.setCMandaya_EndOfMonth_CIH(cursor.getString(cursor.getColumnIndex("CMandaya_EndOfMonth_CIH")));
            mmr.setMME_RemBeginingOfMn_MDM(cursor.getString(cursor.getColumnIndex("MME_RemBeginingOfMn_MDM")));
            mmr.setMME_RemBeginingOfMn_CIH(cursor.getString(cursor.getColumnIndex("MME_RemBeginingOfMn_CIH")));
            mmr.setMME_AmtInMonth(cursor.getString(cursor.getColumnIndex("MME_AmtInMonth")));
            mmr.setMME_MDMArhritAmount(cursor.getString(cursor.getColumnIndex("MME_MDMArhritAmount")));
            mmr.setMME_SpendingAmtInMonth(cursor.getString(cursor.getColumnIndex("MME_SpendingAmtInMonth")));
            mmr.setMME_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor.getColumnIndex("MME_EndOfMonth_MDMRemainNidhi")));
            mmr.setMME_EndOfMonth_CIH(cursor.getString(cursor.getColumnIndex("MME_EndOfMonth_CIH")));
            mmr.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
            mmr.setFruit_RemBeginingOfMn_MDM(cursor.getString(cursor.getColumnIndex("Fruit_RemBeginingOfMn_MDM")));
            mmr.setFruit_RemBeginingOfMn_CIH(cursor.getString(cursor.getColumnIndex("Fruit_RemBeginingOfMn_CIH")));
            mmr.setFruit_AmtInMonth(cursor.getString(cursor.getColumnIndex("Fruit_AmtInMonth")));
            mmr.setFruit_MDMArhritAmount(cursor.getString(cursor.getColumnIndex("Fruit_MDMArhritAmount")));
            mmr.setFruit_SpendingAmtInMonth(cursor.getString(cursor.getColumnIndex("Fruit_SpendingAmtInMonth")));
            mmr.setFruit_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor.getColumnIndex("Fruit_EndOfMonth_MDMRemainNidhi")));
            mmr.setFruit_EndOfMonth_CIH(cursor.getString(cursor.getColumnIndex("Fruit_EndOfMonth_CIH")));
            mmr.setFlexi_RemBeginingOfMn_MDM(cursor.getString(cursor.getColumnIndex("Flexi_RemBeginingOfMn_MDM")));
            mmr.setFlexi_RemBeginingOfMn_CIH(cursor.getString(cursor.getColumnIndex("Flexi_RemBeginingOfMn_CIH")));
            mmr.setFlexi_AmtInMonth(cursor.getString(cursor.getColumnIndex("Flexi_AmtInMonth")));
            mmr.setFlexi_MDMArhritAmount(cursor.getString(cursor.getColumnIndex("Flexi_MDMArhritAmount")));
            mmr.setFlexi_SpendingAmtInMonth(cursor.getString(cursor.getColumnIndex("Flexi_SpendingAmtInMonth")));
            mmr.setFlexi_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor.getColumnIndex("Flexi_EndOfMonth_MDMRemainNidhi")));
            mmr.setFlexi_EndOfMonth_CIH(cursor.getString(cursor.getColumnIndex("Flexi_EndOfMonth_CIH")));
            mmr.setSource_Water(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Source_Water)));
            mmr.setMeal_Prepared(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Meal_Prepared)));
            mmrlist.add(mmr);
            cursor.moveToNext();
        }
        // The cursor is closed only after every row has been copied into the list.
        cursor.close();
        return mmrlist;
    }

}
