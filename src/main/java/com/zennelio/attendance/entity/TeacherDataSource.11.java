/*
 * Stores and reads school meal, closing-stock, working-day and Kayakalp questionnaire records in a
 * local SQLite database, all through one shared handle. Demand and utilization records share
 * tbl_SchoolMidDayMealDemand and are told apart by the ForWhat text 'D' or 'U'. Sync state is kept
 * as the text 'true' or 'false' in is_synced or IsSynced columns. Rows entered locally start at
 * 'false', rows written by the FromServer and Initial inserts start at 'true', the pending-row
 * getters pick only 'false', and updateClosing turns a school's closing rows to 'true'. The count
 * methods report how many rows a whole table, or a filtered part of it, holds.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.ClosingDataClass;
import com.zennelio.entity.WorkingDays;
import com.zennelio.entity.tbl_SchoolMidDayMealDemand;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// Database access methods that read, write, count and delete rows for the teacher data tables,
// using the shared database handle.
public class TeacherDataSource {

    /**
     * Handle that every method reads and writes through with no null check of its own, so it must
     * refer to an open database before any method is called.
     */
    private SQLiteDatabase database;


    /**
     * Builds tbl_MDMConsumption objects from rows of one kind that are still flagged 'false',
     * copying Demand_* and Utilization_* columns into the Consumption_* setters. For example,
     * passing "U" returns utilization rows with is_synced 'false'. Rows written by the two Initial
     * inserts below are stored as 'true', so they are never returned here.
     */
    public List<tbl_MDMConsumption> gettbl_SchoolMidDayMealDemandAcctoMonthAndYearForManualSyncing(String forwhat) {
        List<tbl_MDMConsumption> data = new ArrayList<tbl_MDMConsumption>();

        try {
            // is_synced is compared with the exact text 'false', the string the local inserts
            // store, so a row holding NULL or any other spelling is skipped. String.valueOf turns
            // a null argument into the text "null", which matches no 'D' or 'U' row and yields an
            // empty list.
            String selectQuery = "select  *  from  tbl_SchoolMidDayMealDemand " +
                    "where is_synced = 'false'  " +
                    "and ForWhat = ? " +
                    " ";
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(forwhat)});

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                // moveToFirst is false on an empty result, so the loop is skipped and the empty
                // list is returned.
                do {
                    tbl_MDMConsumption demand = new tbl_MDMConsumption();
                    // Only the id, school code, month, year, added-by and the rice and wheat
                    // utilization columns are copied, and every other field of the object stays
                    // unset. These column names must match the ones written by
                    // insert_tbl_SchoolMidDayMealDemandForUtilizationInitial.
                    demand.setCommon_Id(cursor.getString(cursor.getColumnIndex("commonID")));
                    demand.setConsumption_SchoolCode(cursor.getString(cursor.getColumnIndex("Demand_SchoolCode")));
                    demand.setConsumption_Month(cursor.getString(cursor.getColumnIndex("Demand_MonthID")));
                    demand.setConsumption_Year(cursor.getString(cursor.getColumnIndex("Demand_Year")));
                    demand.setConsumption_AddedBy(cursor.getString(cursor.getColumnIndex("Demand_P02_AddedBy")));
                    // The amounts are taken as text exactly as stored, with no numeric parsing, so
                    // a blank or non-numeric value passes through unchanged.
                    demand.setConsumption_TotalRiceConsumption((cursor.getString(cursor.getColumnIndex("Utilization_ForRice"))));
                    demand.setConsumption_TotalWheatConsumption((cursor.getString(cursor.getColumnIndex("Utilization_ForWheat"))));

                    data.add(demand);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception ex) {
            // Any failure, such as a missing column making getColumnIndex return -1 so that
            // getString throws, ends here. Whatever rows were mapped before the failure stay in
            // the list that is returned.
            Log.e("error", ex.getMessage());
        }

        return data;
    }

    /**
     * Saves one closing record entered on the device with is_synced 'false', so gteClosing returns
     * it until updateClosing marks its school. Returns the new row id, or -1 if SQLite rejects the
     * insert.
     */
    public long insert_tbl_ClosingDataClass(ClosingDataClass folders) {
        ContentValues newValues = new ContentValues();

        // Assign values for each row.
        newValues.put("Avail_Rice", folders.getAvail_Rice());
        newValues.put("Avail_Wheat", folders.getAvail_Wheat());
        newValues.put("Avail_Money", folders.getAvail_Money());
        newValues.put("Closing_Month", folders.getClosing_Month());
        newValues.put("Closing_Year", folders.getClosing_Year());
        newValues.put("AddedBy", folders.getAddedBy());
        // Stored as text rather than a boolean because the queries compare is_synced with the
        // strings 'false' and 'true'.
        newValues.put("is_synced", "false");
        // The school column name comes from the MySQLiteHelper constant, which gteClosing and
        // updateClosing also use. The count methods below spell it literally as School_Code, so
        // the two must stay equal.
        newValues.put(MySQLiteHelper.School_Code, folders.getSchoolCode());
        newValues.put("Closing_Date", folders.getClosing_Date());

        // Insert the row.
        return database.insert("tbl_ClosingDataClass", null, newValues);

    }

    /**
     * Returns every closing row still flagged 'false', mapped field by field. For example, a row
     * saved by insert_tbl_ClosingDataClass appears here until updateClosing is called with its
     * school code. A row saved by insert_tbl_ClosingDataClassFromServer never appears.
     */
    public List<ClosingDataClass> gteClosing() {
        List<ClosingDataClass> data = new ArrayList<ClosingDataClass>();

        try {
            String selectQuery = "select  *  from  tbl_ClosingDataClass " +
                    "where is_synced = 'false'";

            Cursor cursor = database.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    ClosingDataClass cCls = new ClosingDataClass();
                    cCls.setAvail_Rice(cursor.getString(cursor.getColumnIndex("Avail_Rice")));
                    cCls.setAvail_Wheat(cursor.getString(cursor.getColumnIndex("Avail_Wheat")));
                    cCls.setAvail_Money(cursor.getString(cursor.getColumnIndex("Avail_Money")));
                    cCls.setClosing_Month(cursor.getString(cursor.getColumnIndex("Closing_Month")));
                    cCls.setClosing_Year(cursor.getString(cursor.getColumnIndex("Closing_Year")));
                    cCls.setAddedBy((cursor.getString(cursor.getColumnIndex("AddedBy"))));
                    cCls.setSchoolCode((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Code))));
                    cCls.setClosing_Date((cursor.getString(cursor.getColumnIndex("Closing_Date"))));
                    data.add(cCls);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception ex) {
            // On failure the rows read so far are returned, so a caller cannot tell a partial list
            // from a complete one.
            Log.e("error", ex.getMessage());
        }

        return data;
    }

    /**
     * Sets is_synced to 'true' on every closing row of the given school, whatever its month, and
     * returns the number of rows changed, or 0 when none match. A null code cannot be bound as an
     * argument, so the call throws instead.
     */
    public long updateClosing(String SchoolCode) {
        ContentValues updatedValues = new ContentValues();

        updatedValues.put("is_synced", "true");
        return database.update("tbl_ClosingDataClass", updatedValues, MySQLiteHelper.School_Code + " =?", new String[]{SchoolCode});
    }

    /**
     * Counts all closing rows for one school, synced or not. Any result above 0 means at least one
     * closing record exists for it. The count does not depend on moveToFirst.
     */
    public int getClosingAvail(String School_Code) {
        Cursor cursor = null;
        try {
            String selectQuery = "select  *  from  tbl_ClosingDataClass " +
                    "where School_Code = ?";
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(School_Code)});
            cursor.moveToFirst();
        } catch (Exception e) {
        }
        return cursor.getCount();
    }

    /**
     * Counts every closing row across all schools and both sync states.
     */
    public int getClosingAvailForSync() {
        Cursor cursor = null;
        try {
            String selectQuery = "select  *  from  tbl_ClosingDataClass ";
            cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
        } catch (Exception e) {
        }
        return cursor.getCount();
    }

    /**
     * Counts demand and utilization rows together, because both kinds live in this one table.
     */
    public int getDemandAndConsumptionAvail() {
        Cursor cursor = null;
        try {
            String selectQuery = "select  *  from  tbl_SchoolMidDayMealDemand ";
            cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
        } catch (Exception e) {
        }
        return cursor.getCount();
    }

    /**
     * Counts the rows written by insert_tbl_WorkingDays. Each month inserted twice is counted
     * twice.
     */
    public int getWorkingDays() {
        Cursor cursor = null;
        try {
            String selectQuery = "select  *  from  tbl_WorkingDays ";
            cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
        } catch (Exception e) {
        }
        return cursor.getCount();
    }

    /**
     * Counts rows of tbl_ConversionCostMaster. None of the methods here write to that table.
     */
    public int getMasterData() {
        Cursor cursor = null;
        try {
            String selectQuery = "select  *  from  tbl_ConversionCostMaster ";
            cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
        } catch (Exception e) {
        }
        return cursor.getCount();
    }

    /**
     * Counts closing rows for one month and school. It is the only count method that checks for a
     * null cursor, returning 0 in that case. Both values are matched as exact text, so a month
     * stored as "04" is not found when "4" is passed.
     */
    public int getClosingAvailAccToMonth(String Closing_Month, String School_Code) {
        Cursor cursor = null;
        try {
            String selectQuery = "select  *  from  tbl_ClosingDataClass " +
                    "where Closing_Month = ? and School_Code = ? " +
                    "";
            cursor = database.rawQuery(selectQuery,
                    new String[]{String.valueOf(Closing_Month), String.valueOf(School_Code)});

        } catch (Exception e) {
        }
        return cursor != null ? cursor.getCount() : 0;
    }

    /**
     * Counts rows that match all four of month, year, kind ('D' or 'U') and school. A result of 0
     * means no entry of that kind exists for that period. The values are compared as text, so each
     * must be spelled as it was stored.
     */
    public int getCountForPreviousMonth(String demand_MonthID, String demand_Year, String ForWhat, String School_Code) {
        Cursor cursor = null;
        try {
            String selectQuery = "select  *  from  tbl_SchoolMidDayMealDemand  " +

                    "where Demand_MonthID =? " +
                    "and Demand_Year =? " +
                    "and ForWhat =?  " +
                    "and Demand_SchoolCode = ? ";

            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(demand_MonthID),
                    String.valueOf(demand_Year), String.valueOf(ForWhat), String.valueOf(School_Code)});
            cursor.moveToFirst();

        } catch (Exception e) {
        }
        return cursor.getCount();
    }

    /**
     * Returns the Demand_MonthID of the newest row of one kind for one school. Newest means the
     * highest commonID, not the latest month or year. It returns "" when no row matches or the
     * query fails.
     */
    public String getLastMonthForUtilization(String ForWhat, String School_Code) {
        String Demand_MonthID = "";
        try {
            String selectQuery = "select  Demand_MonthID from  tbl_SchoolMidDayMealDemand  " +

                    "where  ForWhat =?  " +
                    "and Demand_SchoolCode = ? order by tbl_SchoolMidDayMealDemand.commonID desc limit 1";

            Cursor cursor = database.rawQuery(selectQuery,
                    new String[]{String.valueOf(ForWhat), String.valueOf(School_Code)});
            cursor.moveToFirst();
            // Checking the count keeps getString from reading a cursor with no rows, so the
            // empty-string default survives.
            if (cursor.getCount() > 0) {
                // Index 0 is Demand_MonthID, the only column selected.
                Demand_MonthID = cursor.getString(0);
            }

        } catch (Exception e) {
        }
        return Demand_MonthID;
    }

    /**
     * Stores one month's working-day count and returns the new row id, or -1 if the insert fails.
     * No check for an existing month is made, so repeating a month adds another row.
     */
    public long insert_tbl_WorkingDays(WorkingDays wd) {
        ContentValues newValues = new ContentValues();

        // Assign values for each row.
        newValues.put("Month", wd.getMonth());
        newValues.put("DaysCount", wd.getDaysCount());

        // Insert the row.
        return database.insert("tbl_WorkingDays", null, newValues);

    }

    /**
     * Writes the same columns as insert_tbl_ClosingDataClass but with is_synced 'true', so rows
     * written this way are never returned by gteClosing or sent through it again.
     */
    public long insert_tbl_ClosingDataClassFromServer(ClosingDataClass folders) {
        ContentValues newValues = new ContentValues();

        // Assign values for each row.
        newValues.put("Avail_Rice", folders.getAvail_Rice());
        newValues.put("Avail_Wheat", folders.getAvail_Wheat());
        newValues.put("Avail_Money", folders.getAvail_Money());
        newValues.put("Closing_Month", folders.getClosing_Month());
        newValues.put("Closing_Year", folders.getClosing_Year());
        newValues.put("AddedBy", folders.getAddedBy());
        newValues.put("is_synced", "true");
        newValues.put(MySQLiteHelper.School_Code, folders.getSchoolCode());
        newValues.put("Closing_Date", folders.getClosing_Date());

        // Insert the row.
        return database.insert("tbl_ClosingDataClass", null, newValues);

    }

    /**
     * Writes a utilization record into the shared table as kind 'U', already flagged 'true'. The
     * Consumption_* fields land in the columns that the manual-sync getter reads back, so a change
     * to either mapping has to be made in both places.
     */
    public long insert_tbl_SchoolMidDayMealDemandForUtilizationInitial(tbl_MDMConsumption spt) {

        ContentValues newValues = new ContentValues();

        newValues.put("Consumption_DemandID", spt.getConsumption_DemandID());
        newValues.put("Demand_SchoolCode", spt.getSchoolCode());
        newValues.put("Demand_MonthID", spt.getConsumption_Month());
        newValues.put("Demand_Year", spt.getConsumption_Year());
        newValues.put("Utilization_ForRice", spt.getConsumption_TotalRiceConsumption());
        newValues.put("Utilization_ForWheat", spt.getConsumption_TotalWheatConsumption());
        newValues.put("Demand_P02_AddedBy", spt.getConsumption_AddedBy());
        // The literal 'U' is the value that the ForWhat filters elsewhere in this class compare
        // against.
        newValues.put("ForWhat", "U");
        newValues.put("Utilization_NoOfStudents", spt.getConsumption_NoOfChild());
        newValues.put("Consumption_WorkingDays", spt.getConsumption_WorkingDays());

        newValues.put("is_synced", "true");


        return database.insert("tbl_SchoolMidDayMealDemand", null, newValues);


    }

    /**
     * Writes a demand record as kind 'D', flagged 'true'. Only rows written this way fill the
     * Demand_ForRice and Demand_ForWheat columns along with the conversion cost, quarter and
     * district columns.
     */
    public long insert_tbl_SchoolMidDayMealDemandInitial(tbl_SchoolMidDayMealDemand spt) {

        ContentValues newValues = new ContentValues();

        newValues.put("Demand_SchoolCode", spt.getSchoolCode());
        newValues.put("Demand_MonthID", spt.getDemand_MonthID());
        newValues.put("Demand_Year", spt.getDemand_Year());
        newValues.put("Demand_ForRice", spt.getDemand_ForRice());
        newValues.put("Demand_ForWheat", spt.getDemand_ForWheat());
        newValues.put("ConversionCost_ID", spt.getConversionCost_ID());
        newValues.put("Demand_QuarterID", spt.getDemand_QuarterID());
        newValues.put("Demand_IsCurrent", spt.getDemand_IsCurrent());
        newValues.put("Demand_P02_AddedBy", spt.getDemand_P02_AddedBy());
        newValues.put("Demand_O12_AddedBy", spt.getDemand_O12_AddedBy());

        newValues.put("Demand_NoOfStudents", spt.getDemand_NoOfStudents());
        newValues.put("Demand_WorkingDays", spt.getDemand_WorkingDays());

        newValues.put("Demand_DistrictCode", spt.getDemand_DistrictCode());
        newValues.put("ForWhat", "D");

        newValues.put("is_synced", "true");

        return database.insert("tbl_SchoolMidDayMealDemand", null, newValues);

    }

    /**
     * Adds one questionnaire indicator inside a transaction. setTransactionSuccessful runs only if
     * the insert did not throw, and endTransaction in finally then commits, or rolls back when it
     * was skipped. An exception still reaches the caller after the rollback. The return value is
     * the row id, or -1.
     */
    public long insertQuestionairForKayakalpIndicator(KayakalpIndicator saction) {
        long insertCount = 0;
        database.beginTransaction();
        try {
            // To add row to the database
            ContentValues initialValues = new ContentValues();

            initialValues.put("NKayakalp_ID", saction.getNKayakalp_ID());
            initialValues.put("NKayakalp_Indicator", saction.getNKayakalp_Indicator());
            initialValues.put("NKayakalp_IsActive", saction.getNKayakalp_IsActive());
            initialValues.put("NKayakalp_IsNew", saction.getNKayakalp_IsNew());
            initialValues.put("NKayakalp_EffectiveFrom", saction.getNKayakalp_EffectiveFrom());
            initialValues.put("NKayakalp_EffectiveTill", saction.getNKayakalp_EffectiveTill());
            initialValues.put("NKayakalp_IsPhoto", saction.getNKayakalp_IsPhoto());
            initialValues.put("NKayakalp_IsRemark", saction.getNKayakalp_IsRemark());
            initialValues.put("NKayakalp_AnswerMode", saction.getNKayakalp_AnswerMode());
            // Added_By is always stored as an empty string, whatever the object holds.
            initialValues.put("Added_By","");
            // IsSyncDate receives the current time as Date.toString text at insert time. Readers
            // get this text back unparsed.
            Date r = new Date();
            String s = r.toString();
            initialValues.put("IsSyncDate", s);
            initialValues.put("IsSynced", "false");
            initialValues.put("Nkayakalp_IsFinancialSource", saction.getNKayakalp_IsFinancialSource());
            insertCount = database.insert("tbl_ForQuestionair", null,
                    initialValues);

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return insertCount;
    }

    /**
     * Reads every questionnaire row regardless of IsSynced. The isAfterLast loop ends at once on
     * an empty table. The id comes from the column Common_Id, while the answer tables use
     * commonID.
     */
    public List<KayakalpIndicator> getQuestionairKayakalpIndicator() {
        List<KayakalpIndicator> allUsers = new ArrayList<KayakalpIndicator>();
        String selectQuery = "select  *  from tbl_ForQuestionair";
        Cursor cursor = null;
        try {

            cursor = database.rawQuery(selectQuery, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                KayakalpIndicator saction = new KayakalpIndicator();
                saction.setCommon_Id(cursor.getString(cursor
                        .getColumnIndex("Common_Id")));
                saction.setNKayakalp_ID(cursor.getString(cursor
                        .getColumnIndex("NKayakalp_ID")));
                saction.setNKayakalp_Indicator(cursor.getString(cursor
                        .getColumnIndex("NKayakalp_Indicator")));
                saction.setNKayakalp_IsActive(cursor.getString(cursor
                        .getColumnIndex("NKayakalp_IsActive")));
                saction.setNKayakalp_IsNew(cursor.getString(cursor
                        .getColumnIndex("NKayakalp_IsNew")));
                saction.setNKayakalp_EffectiveFrom(cursor.getString(cursor
                        .getColumnIndex("NKayakalp_EffectiveFrom")));
                saction.setNKayakalp_EffectiveTill(cursor.getString(cursor
                        .getColumnIndex("NKayakalp_EffectiveTill")));
                saction.setNKayakalp_IsPhoto(cursor.getString(cursor
                        .getColumnIndex("NKayakalp_IsPhoto")));
                saction.setNKayakalp_IsRemark(cursor.getString(cursor
                        .getColumnIndex("NKayakalp_IsRemark")));
                saction.setNKayakalp_AnswerMode(cursor.getString(cursor
                        .getColumnIndex("NKayakalp_AnswerMode")));
                saction.setAdded_By(cursor.getString(cursor
                        .getColumnIndex("Added_By")));
                saction.setIsSyncDate(cursor.getString(cursor
                        .getColumnIndex("IsSyncDate")));
                saction.setIsSynced(cursor.getString(cursor
                        .getColumnIndex("IsSynced")));


                allUsers.add(saction);
                cursor.moveToNext();
            }

            cursor.close();

        } catch (Exception ex) {
            // Any read failure stops the loop here, and the rows gathered so far are returned.
            Log.e("error", ex.getMessage());
        }

        return allUsers;

    }

    /**
     * Inserts one answer sheet header, copying every field from the object as given, including its
     * sync flags and dates. Unlike the other Kayakalp inserts, it sets no flag or timestamp of its
     * own. Returns the row id, or -1.
     */
    public long insertAnswerSheetForKayakalp(KayakalpAnswersSheet saction) {
        // To add row to the database
        ContentValues initialValues = new ContentValues();

        initialValues.put("AnswerSheetNo", saction.getAnswerSheetNo());
        initialValues.put("IsPhotoSyncked", saction.getIsPhotoSyncked());
        initialValues.put("PhotoSynckedDate", saction.getPhotoSynckedDate());
        initialValues.put("IsDataSyncked", saction.getIsDataSyncked());
        initialValues.put("DataSynckedDate", saction.getDataSynckedDate());
        initialValues.put("NewKayakalp_SchoolCode", saction.getNewKayakalp_SchoolCode());
        initialValues.put("NewKayakalp_Date", saction.getNewKayakalp_Date());
        initialValues.put("NewKayakalp_IsActive", saction.getNewKayakalp_IsActive());
        initialValues.put("NewKayakalp_Month", saction.getNewKayakalp_Month());
        initialValues.put("NewKayakalp_Year", saction.getNewKayakalp_Year());
        initialValues.put("NewKayakalp_PersonID", saction.getNewKayakalp_PersonID());
        initialValues.put("NewKayakalp_SchoolCategory", saction.getNewKayakalp_SchoolCategory());
        initialValues.put("NewKayakalp_VersionNo", saction.getNewKayakalp_VersionNo());
        initialValues.put("NewKayakalp_MobileNo", saction.getNewKayakalp_MobileNo());
        initialValues.put("NewKayakalp_Location", saction.getNewKayakalp_Location());
        initialValues.put("NewKayakalp_Lattitude", saction.getNewKayakalp_Lattitude());
        initialValues.put("NewKayakalp_Longitude", saction.getNewKayakalp_Longitude());
        initialValues.put("Added_On", saction.getAdded_On());
        initialValues.put("Added_By", saction.getAdded_By());

        return database.insert("tbl_ForAnswerSheet", null,
                initialValues);
    }

    /**
     * Reads every answer sheet row in table order, with no filter on sync state.
     */
    public List<KayakalpAnswersSheet> getAnswerSheetForKayakalp() {
        List<KayakalpAnswersSheet> allUsers = new ArrayList<KayakalpAnswersSheet>();
        String selectQuery = "select  *  from tbl_ForAnswerSheet";
        Cursor cursor = null;
        try {

            cursor = database.rawQuery(selectQuery, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                KayakalpAnswersSheet saction = new KayakalpAnswersSheet();
                saction.setCommon_Id(cursor.getString(cursor
                        .getColumnIndex("commonID")));
                saction.setAnswerSheetNo(cursor.getString(cursor
                        .getColumnIndex("AnswerSheetNo")));
                saction.setIsPhotoSyncked(cursor.getString(cursor
                        .getColumnIndex("IsPhotoSyncked")));
                saction.setPhotoSynckedDate(cursor.getString(cursor
                        .getColumnIndex("PhotoSynckedDate")));
                saction.setIsDataSyncked(cursor.getString(cursor
                        .getColumnIndex("IsDataSyncked")));
                saction.setDataSynckedDate(cursor.getString(cursor
                        .getColumnIndex("DataSynckedDate")));
                saction.setAdded_On(cursor.getString(cursor
                        .getColumnIndex("Added_On")));
                saction.setAdded_By(cursor.getString(cursor
                        .getColumnIndex("Added_By")));
                saction.setNewKayakalp_SchoolCode(cursor.getString(cursor
                        .getColumnIndex("NewKayakalp_SchoolCode")));
                saction.setNewKayakalp_Date(cursor.getString(cursor
                        .getColumnIndex("NewKayakalp_Date")));
                saction.setNewKayakalp_IsActive(cursor.getString(cursor
                        .getColumnIndex("NewKayakalp_IsActive")));
                saction.setNewKayakalp_Month(cursor.getString(cursor
                        .getColumnIndex("NewKayakalp_Month")));
                saction.setNewKayakalp_Year(cursor.getString(cursor
                        .getColumnIndex("NewKayakalp_Year")));
                saction.setNewKayakalp_PersonID(cursor.getString(cursor
                        .getColumnIndex("NewKayakalp_PersonID")));
                saction.setNewKayakalp_SchoolCategory(cursor.getString(cursor
                        .getColumnIndex("NewKayakalp_SchoolCategory")));
                saction.setNewKayakalp_VersionNo(cursor.getString(cursor
                        .getColumnIndex("NewKayakalp_VersionNo")));
                saction.setNewKayakalp_MobileNo(cursor.getString(cursor
                        .getColumnIndex("NewKayakalp_MobileNo")));
                saction.setNewKayakalp_Location(cursor.getString(cursor
                        .getColumnIndex("NewKayakalp_Location")));
                saction.setNewKayakalp_Lattitude(cursor.getString(cursor
                        .getColumnIndex("NewKayakalp_Lattitude")));
                saction.setNewKayakalp_Longitude(cursor.getString(cursor
                        .getColumnIndex("NewKayakalp_Longitude")));

                allUsers.add(saction);
                cursor.moveToNext();
            }

            cursor.close();

        } catch (Exception ex) {
            // A failure partway through returns the sheets read up to that point.
            Log.e("error", ex.getMessage());
        }

        return allUsers;

    }

    /**
     * Inserts one answer tied to its sheet by AnswerSheetNo. It is stamped with the current time
     * as text and with IsSynced 'false'. Returns the row id, or -1.
     */
    public long insertAnswersForKayakalp(KayakalpAnswers IndicatorInfo) {
        ContentValues newValues = new ContentValues();

        newValues.put("AnswerSheetNo", IndicatorInfo.getAnswerSheetNo());
        newValues.put("QuestionNo", IndicatorInfo.getQuestionNo());
        newValues.put("Ques_Answer", IndicatorInfo.getQues_Answer());
        newValues.put("Remarks", IndicatorInfo.getRemarks());
        newValues.put("Other_Details", IndicatorInfo.getOther_Details());
        newValues.put("NewKayakalpAns_Remark", IndicatorInfo.getNewKayakalpAns_Remark());
        newValues.put("NewKayakalpAns_EntryID", IndicatorInfo.getNewKayakalpAns_EntryID());
        newValues.put("NewKayakalpAns_IndicatorID", IndicatorInfo.getNewKayakalpAns_IndicatorID());
        newValues.put("NewKayakalpAns_Answer", IndicatorInfo.getNewKayakalpAns_Answer());
        Date r = new Date();
        String s = r.toString();
        newValues.put("IsSyncDate", s);
        newValues.put("IsSynced", "false");


        // Insert the row.
        return database.insert("tbl_ForAnswer", null, newValues);
    }

    /**
     * Returns the answers whose QuestionNo equals the argument as exact text. A null argument
     * cannot be bound, so rawQuery throws, the catch logs the error and an empty list comes back.
     */
    public List<KayakalpAnswers> getAnswersForKayakalp(String AnsWeSHEETNO) {
        List<KayakalpAnswers> allUsers = new ArrayList<KayakalpAnswers>();
        String selectQuery = "select  *  from tbl_ForAnswer" +
                " where  QuestionNo = ?";
        Cursor cursor = null;
        try {

            cursor = database.rawQuery(selectQuery, new String[]{AnsWeSHEETNO});

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                KayakalpAnswers saction = new KayakalpAnswers();
                saction.setCommon_Id(cursor.getString(cursor
                        .getColumnIndex("commonID")));
                saction.setAnswerSheetNo(cursor.getString(cursor
                        .getColumnIndex("AnswerSheetNo")));
                saction.setQuestionNo(cursor.getString(cursor
                        .getColumnIndex("QuestionNo")));
                saction.setQues_Answer(cursor.getString(cursor
                        .getColumnIndex("Ques_Answer")));
                saction.setNewKayakalpAns_EntryID(cursor.getString(cursor
                        .getColumnIndex("NewKayakalpAns_EntryID")));
                saction.setNewKayakalpAns_IndicatorID(cursor.getString(cursor
                        .getColumnIndex("NewKayakalpAns_IndicatorID")));
                saction.setNewKayakalpAns_Answer(cursor.getString(cursor
                        .getColumnIndex("NewKayakalpAns_Answer")));
                saction.setNewKayakalpAns_Remark(cursor.getString(cursor
                        .getColumnIndex("NewKayakalpAns_Remark")));
                saction.setRemarks(cursor.getString(cursor
                        .getColumnIndex("Remarks")));
                saction.setOther_Details(cursor.getString(cursor
                        .getColumnIndex("Other_Details")));
                saction.setIsSyncDate(cursor.getString(cursor
                        .getColumnIndex("IsSyncDate")));
                saction.setIsSynced(cursor.getString(cursor
                        .getColumnIndex("IsSynced")));
                allUsers.add(saction);
                cursor.moveToNext();
            }

            cursor.close();

        } catch (Exception ex) {
            Log.e("error", ex.getMessage());
        }

        return allUsers;

    }

    /**
     * Passing no where clause removes every row of tbl_ForPhotoes.
     */
    public long deletetbl_ForPhotoes() {
        return database.delete("tbl_ForPhotoes", null, null);
    }


}
