/*
 * Reads and writes the local SQLite tables for mid-day meal demand and utilization records, and
 * the master tables for food grain quantity and conversion cost. Each method maps table columns
 * one by one to or from an entity object. Demand and utilization rows share one table,
 * tbl_SchoolMidDayMealDemand. The ForWhat column tells them apart: demand inserts write "D" and
 * utilization writes write "U". An is_synced text flag tracks upload, and the sync cycle runs in
 * order: insert with 'false', read the unsynced rows of one kind, then after upload mark the
 * month, year, ForWhat and school key as 'true'.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.entity.tbl_ConversionCostMaster;
import com.zennelio.entity.tbl_DemandDetail;
import com.zennelio.entity.tbl_FoodGrainQuantityMaster;
import com.zennelio.entity.tbl_SchoolMidDayMealDemand;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {

    // Database fields
    private SQLiteDatabase database;


    //Use to get Food Grain Quantity Details
    public List<tbl_FoodGrainQuantityMaster> gettbl_FoodGrainQuantityMaster() {
        // The list is returned in every case, so callers get an empty list rather than null when
        // the table has no rows or the query fails.
        List<tbl_FoodGrainQuantityMaster> FoodGrainQuantityMaster = new ArrayList<tbl_FoodGrainQuantityMaster>();
        try {
            Cursor cursor = database.rawQuery("select  *  from  tbl_FoodGrainQuantityMaster", null);

            // On an empty result moveToFirst finds no row and isAfterLast is already true, so the
            // loop body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_FoodGrainQuantityMaster foodGrainQuantityMaster = new tbl_FoodGrainQuantityMaster();
                // Every column is read with getString, so numeric values come back as their text
                // form and all entity fields are strings.
                foodGrainQuantityMaster.setFGQuantity_ID(cursor.getString(cursor.getColumnIndex("FGQuantity_ID")));
                foodGrainQuantityMaster.setFGQuantity_TypeID(cursor.getString(cursor.getColumnIndex("FGQuantity_TypeID")));
                foodGrainQuantityMaster.setFGQuantity_Weight(cursor.getString(cursor.getColumnIndex("FGQuantity_Weight")));
                foodGrainQuantityMaster.setFGQuantity_EffectiveFrom(cursor.getString(cursor.getColumnIndex("FGQuantity_EffectiveFrom")));
                foodGrainQuantityMaster.setFGQuantity_EffectiveTill(cursor.getString(cursor.getColumnIndex("FGQuantity_EffectiveTill")));
                foodGrainQuantityMaster.setFGQuantity_IsActive(cursor.getString(cursor.getColumnIndex("FGQuantity_IsActive")));
                foodGrainQuantityMaster.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
                FoodGrainQuantityMaster.add(foodGrainQuantityMaster);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            // Only the exception message is logged; any rows added to the list before the failure
            // stay in the returned list.
            Log.e("error", e.getMessage());
        }
        return FoodGrainQuantityMaster;
    }


    //Use to insert Conversion Cost Details
    public long insert_tbl_ConversionCostMaster(
            tbl_ConversionCostMaster conversionCostMaster) {
        // The ContentValues keys must match the column names of tbl_ConversionCostMaster exactly,
        // because insert builds the column list from them.
        ContentValues row = new ContentValues();
        row.put("ConversionCost_ID", conversionCostMaster.getConversionCost_ID());
        row.put("ConversionCost_TypeID", conversionCostMaster.getConversionCost_TypeID());
        row.put("ConversionCost_Amount", conversionCostMaster.getConversionCost_Amount());
        row.put("ConversionCost_EffectiveFrom", conversionCostMaster.getConversionCost_EffectiveFrom());
        row.put("ConversionCost_EffectiveTill", conversionCostMaster.getConversionCost_EffectiveTill());
        row.put("ConversionCost_IsActive", conversionCostMaster.getConversionCost_IsActive());
        row.put("SchoolType", conversionCostMaster.getSchoolType());

        // SQLiteDatabase.insert returns the new row ID, or -1 if the insert failed, so callers
        // check for -1 rather than catch an exception.
        return database.insert("tbl_ConversionCostMaster", null, row);
    }

    //Use to get Conversion Cost Details
    public List<tbl_ConversionCostMaster> gettbl_ConversionCostMaster() {
        List<tbl_ConversionCostMaster> ConversionCostMaster = new ArrayList<tbl_ConversionCostMaster>();
        try {
            Cursor cursor = database.rawQuery("select  *  from  tbl_ConversionCostMaster", null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_ConversionCostMaster conversionCostMaster = new tbl_ConversionCostMaster();
                conversionCostMaster.setConversionCost_ID(cursor.getString(cursor.getColumnIndex("ConversionCost_ID")));
                conversionCostMaster.setConversionCost_TypeID(cursor.getString(cursor.getColumnIndex("ConversionCost_TypeID")));
                conversionCostMaster.setConversionCost_Amount(cursor.getString(cursor.getColumnIndex("ConversionCost_Amount")));
                conversionCostMaster.setConversionCost_EffectiveFrom(cursor.getString(cursor.getColumnIndex("ConversionCost_EffectiveFrom")));
                conversionCostMaster.setConversionCost_EffectiveTill(cursor.getString(cursor.getColumnIndex("ConversionCost_EffectiveTill")));
                conversionCostMaster.setConversionCost_IsActive(cursor.getString(cursor.getColumnIndex("ConversionCost_IsActive")));
                conversionCostMaster.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));

                ConversionCostMaster.add(conversionCostMaster);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return ConversionCostMaster;
    }

    //Use to insert School MidDay Meal Demand
    public long insert_tbl_SchoolMidDayMealDemand(tbl_SchoolMidDayMealDemand demand) {
        // Demand_ID and commonID are not put here, so their values come from whatever the table
        // definition supplies; the read methods below read them back from the table.
        ContentValues row = new ContentValues();
        row.put("Demand_SchoolCode", demand.getDemand_SchoolCode());
        row.put("Demand_MonthID", demand.getDemand_MonthID());
        row.put("Demand_Year", demand.getDemand_Year());
        row.put("Demand_ForRice", demand.getDemand_ForRice());
        row.put("Demand_ForWheat", demand.getDemand_ForWheat());
        row.put("ConversionCost_ID", demand.getConversionCost_ID());
        row.put("Demand_QuarterID", demand.getDemand_QuarterID());
        row.put("Demand_IsCurrent", demand.getDemand_IsCurrent());
        row.put("Demand_P02_AddedBy", demand.getDemand_P02_AddedBy());
        row.put("Demand_O12_AddedBy", demand.getDemand_O12_AddedBy());
        row.put("Demand_NoOfStudents", demand.getDemand_NoOfStudents());
        row.put("Demand_WorkingDays", demand.getDemand_WorkingDays());
        row.put("ForWhat", "D"); // use to know give data is Demand or utilization
        row.put("Demand_DistrictCode", demand.getDemand_DistrictCode());
        // The flag is stored as the text "false", which is what the sync queries compare against;
        // a boolean or 0/1 written elsewhere would not match is_synced = 'false'.
        row.put("is_synced", "false");


        // Returns the new row ID, or -1 on failure.
        return database.insert("tbl_SchoolMidDayMealDemand", null, row);
    }


    //to get demand for sync
    public List<tbl_SchoolMidDayMealDemand> gettbl_SchoolMidDayMealDemand(String ForWhat) {
        // Returns only rows not yet uploaded and of the requested kind. For example, ForWhat "D"
        // returns demand rows still flagged 'false', and skips every "U" row and every row already
        // marked 'true'.
        List<tbl_SchoolMidDayMealDemand> schoolMidDayMealDemands = new ArrayList<tbl_SchoolMidDayMealDemand>();
        try {
            String query = "select  *  from  tbl_SchoolMidDayMealDemand"
                    + " where is_synced = 'false'  and ForWhat = ?";
            // String.valueOf on a null String gives the text "null", so a null argument matches
            // nothing rather than SQL NULL; the same holds for every query argument in this class.
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(ForWhat)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_SchoolMidDayMealDemand demand = new tbl_SchoolMidDayMealDemand();
                // Common_Id is filled from the commonID column; Demand_ID is not read on this
                // path.
                demand.setCommon_Id(cursor.getString(cursor.getColumnIndex("commonID")));
                demand.setDemand_SchoolCode(cursor.getString(cursor.getColumnIndex("Demand_SchoolCode")));
                demand.setDemand_MonthID(cursor.getString(cursor.getColumnIndex("Demand_MonthID")));
                demand.setDemand_Year(cursor.getString(cursor.getColumnIndex("Demand_Year")));
                demand.setDemand_ForRice(cursor.getString(cursor.getColumnIndex("Demand_ForRice")));
                demand.setDemand_ForWheat(cursor.getString(cursor.getColumnIndex("Demand_ForWheat")));
                demand.setConversionCost_ID(cursor.getString(cursor.getColumnIndex("ConversionCost_ID")));
                demand.setDemand_QuarterID(cursor.getString(cursor.getColumnIndex("Demand_QuarterID")));
                demand.setDemand_IsCurrent(cursor.getString(cursor.getColumnIndex("Demand_IsCurrent")));
                demand.setDemand_P02_AddedBy(cursor.getString(cursor.getColumnIndex("Demand_P02_AddedBy")));
                demand.setDemand_O12_AddedBy(cursor.getString(cursor.getColumnIndex("Demand_O12_AddedBy")));
                demand.setDemand_NoOfStudents(cursor.getString(cursor.getColumnIndex("Demand_NoOfStudents")));
                demand.setDemand_WorkingDays(cursor.getString(cursor.getColumnIndex("Demand_WorkingDays")));
                demand.setDemand_DistrictCode(cursor.getString(cursor.getColumnIndex("Demand_DistrictCode")));


                schoolMidDayMealDemands.add(demand);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return schoolMidDayMealDemands;
    }

    //to get demand for binding
    public List<tbl_SchoolMidDayMealDemand> gettbl_SchoolMidDayMealDemand(String demand_Month, String demand_Year, String demand_SchoolCode) {
        // The query has no ForWhat filter, so it returns the demand row and the utilization row of
        // the month alike, in whatever order SQLite yields.
        List<tbl_SchoolMidDayMealDemand> schoolMidDayMealDemands = new ArrayList<tbl_SchoolMidDayMealDemand>();
        try {
            String query = "select  *  from  tbl_SchoolMidDayMealDemand"
                    + " where "
                    + "Demand_MonthID =? and "
                    + "Demand_Year =? and "
                    + "Demand_SchoolCode = ? ";


            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(demand_Month),
                    String.valueOf(demand_Year), String.valueOf(demand_SchoolCode)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_SchoolMidDayMealDemand demand = new tbl_SchoolMidDayMealDemand();
                // This binding path fills only the ID, quantities, student count and working days;
                // other fields of the returned objects stay unset.
                demand.setDemand_ID(cursor.getString(cursor.getColumnIndex("Demand_ID")));
                demand.setDemand_ForWheat(cursor.getString(cursor.getColumnIndex("Demand_ForWheat")));
                demand.setDemand_ForRice(cursor.getString(cursor.getColumnIndex("Demand_ForRice")));
                // The utilization quantities written by the utilization methods are carried in the
                // consumption fields of the demand object.
                demand.setConsumption_TotalWheatConsumption(cursor.getString(cursor.getColumnIndex("Utilization_ForWheat")));
                demand.setConsumption_TotalRiceConsumption(cursor.getString(cursor.getColumnIndex("Utilization_ForRice")));

                // Prefers the utilization head count when it is present and non-empty. For
                // example, Utilization_NoOfStudents "45" with Demand_NoOfStudents "50" gives 45;
                // if Utilization_NoOfStudents is null or "", the result is 50.
                if (cursor.getString(cursor.getColumnIndex("Utilization_NoOfStudents")) != null && !cursor.getString(cursor.getColumnIndex("Utilization_NoOfStudents")).equalsIgnoreCase("")) {
                    demand.setDemand_NoOfStudents(cursor.getString(cursor.getColumnIndex("Utilization_NoOfStudents")));
                } else {
                    demand.setDemand_NoOfStudents(cursor.getString(cursor.getColumnIndex("Demand_NoOfStudents")));
                }

                // The working days field is taken from Consumption_WorkingDays, not
                // Demand_WorkingDays; the demand insert never sets that column, so a row written
                // only by it yields whatever the table holds there by default.
                demand.setDemand_WorkingDays(cursor.getString(cursor.getColumnIndex("Consumption_WorkingDays")));

                schoolMidDayMealDemands.add(demand);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return schoolMidDayMealDemands;
    }

    //use to update Demand After sync
    public long updateTabletbl_SchoolMidDayMealDemand(tbl_SchoolMidDayMealDemand demand) {
        // The key is month, year, ForWhat and school code. ForWhat is fixed to "D" below, so only
        // demand rows are marked, and every row matching the key is marked at once.
        String where = "Demand_MonthID =? and Demand_Year =? and ForWhat =? and Demand_SchoolCode =?";
        ContentValues row = new ContentValues();
        row.put("is_synced", "true");

        // update returns the number of rows changed, widened here to long; 0 means no demand row
        // matched the key.
        return database.update("tbl_SchoolMidDayMealDemand", row, where, new String[]{
                demand.getDemand_MonthID(), demand.getDemand_Year(), "D", demand.getDemand_SchoolCode()});
    }

    // use to insert detail school_demand
    public long insert_tbl_DemandDetail(tbl_DemandDetail demandDetail) {
        // Demand detail rows are stored in their own table, tbl_DemandDetail, apart from the
        // shared demand and utilization table.
        ContentValues row = new ContentValues();

        row.put("No_Of_Meals", demandDetail.getNo_Of_Meals());
        row.put("Month", demandDetail.getMonth());
        row.put("WheatQuantity", demandDetail.getWheatQuantity());
        row.put("RiceQuantity", demandDetail.getRiceQuantity());
        row.put("Cost", demandDetail.getCost());
        row.put("DemandGeneratedMonth", demandDetail.getDemandGeneratedMonth());
        row.put("WorkingDays", demandDetail.getWorkingDays());
        row.put("Added_On", demandDetail.getAdded_On());
        row.put("SchoolType", demandDetail.getSchoolType());
        row.put("SchoolCode", demandDetail.getSchoolCode());
        row.put("AddedBy", demandDetail.getAddedBy());
        // This table's flag column is IsSync, not is_synced, so the sync queries on
        // tbl_SchoolMidDayMealDemand never read it.
        row.put("IsSync", "false");

        return database.insert("tbl_DemandDetail", null, row);
    }

    //use to count synced random inspection answers of one month
    public int getCountOfQuestionair_RandomInspection(String month, String year)  {
        // Only rows already flagged with the text 'true' are counted. Month and Year are compared
        // as text, so the caller's format must match the stored one.
        String query = "Select * from tbl_Questionair_RandomInspection where Month = ? and Year=? and IsSynced='true'";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(month), String.valueOf(year)});
        cursor.moveToFirst();
        // getCount gives the number of matched rows regardless of cursor position, so the result
        // is 0 when nothing matches.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    //count demand rows of a month, type and school
    public int getDataAvailbleAcctoMonth(String Month, String Year, String ForWhat, String SchoolCode)  {
        // Applies the same four filters as gettbl_SchoolMidDayMealDemandForPriviousUtilization, so
        // both return the same count for the same arguments.
        String query = "Select * from tbl_SchoolMidDayMealDemand where Demand_MonthID = ? and Demand_Year=? and ForWhat = ?  and Demand_SchoolCode = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(Month), String.valueOf(Year),
                String.valueOf(ForWhat), String.valueOf(SchoolCode)});
        cursor.moveToFirst();
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Overwrites the row or rows for one school, month and year with utilization data and returns
     * how many rows changed.
     */
    public long Update_tbl_SchoolMidDayMealDemandForUtilization(tbl_MDMConsumption consumption, String demand_ForRice,
                                                                String demand_ForWheat, String demand_NoOfStudents) {
        // The where clause does not filter on ForWhat. A matching "D" row is therefore rewritten
        // as a "U" row and flagged 'false' again, which moves it from the demand sync query to the
        // utilization one.
        String where = "Demand_MonthID=?  and Demand_Year=?  and Demand_SchoolCode=? ";
        String[] whereArgs = new String[]{consumption.getConsumption_Month(),
                consumption.getConsumption_Year(), consumption.getConsumption_SchoolCode()};

        ContentValues row = new ContentValues();
        row.put("Consumption_DemandID", consumption.getConsumption_DemandID());
        row.put("Demand_SchoolCode", consumption.getConsumption_SchoolCode());
        row.put("Demand_MonthID", consumption.getConsumption_Month());
        row.put("Demand_Year", consumption.getConsumption_Year());
        row.put("Utilization_ForRice", consumption.getConsumption_TotalRiceConsumption());
        row.put("Utilization_ForWheat", consumption.getConsumption_TotalWheatConsumption());
        // The demand quantities and student count come from separate arguments, not from the
        // consumption object, so the caller decides which demand-side values are kept next to the
        // utilization figures.
        row.put("Demand_ForRice", demand_ForRice);
        row.put("Demand_ForWheat", demand_ForWheat);
        row.put("Demand_P02_AddedBy", consumption.getConsumption_AddedBy());
        row.put("ForWhat", "U");
        row.put("Demand_NoOfStudents", demand_NoOfStudents);
        row.put("Utilization_NoOfStudents", consumption.getConsumption_NoOfChild());
        row.put("Consumption_WorkingDays", consumption.getConsumption_WorkingDays());
        row.put("is_synced", "false");

        // Returns 0 when no row exists for that school, month and year. The insert variant below
        // writes the same columns as a new row.
        return database.update("tbl_SchoolMidDayMealDemand", row, where, whereArgs);
    }

    /**
     * Writes the same columns as the update above, but as a new row flagged "U" and unsynced.
     * Demand_ID, commonID and the demand-only columns such as Demand_QuarterID are left to the
     * table definition.
     */
    public long insert_tbl_SchoolMidDayMealDemandForUtilization(tbl_MDMConsumption consumption, String demand_ForRice,
                                                                String demand_ForWheat, String demand_NoOfStudents) {
        ContentValues row = new ContentValues();
        row.put("Consumption_DemandID", consumption.getConsumption_DemandID());
        row.put("Demand_SchoolCode", consumption.getConsumption_SchoolCode());
        row.put("Demand_MonthID", consumption.getConsumption_Month());
        row.put("Demand_Year", consumption.getConsumption_Year());
        row.put("Utilization_ForRice", consumption.getConsumption_TotalRiceConsumption());
        row.put("Utilization_ForWheat", consumption.getConsumption_TotalWheatConsumption());
        row.put("Demand_ForRice", demand_ForRice);
        row.put("Demand_ForWheat", demand_ForWheat);
        row.put("Demand_P02_AddedBy", consumption.getConsumption_AddedBy());
        row.put("Demand_NoOfStudents", demand_NoOfStudents);
        row.put("ForWhat", "U");
        row.put("Utilization_NoOfStudents", consumption.getConsumption_NoOfChild());
        row.put("Consumption_WorkingDays", consumption.getConsumption_WorkingDays());
        row.put("is_synced", "false");

        return database.insert("tbl_SchoolMidDayMealDemand", null, row);
    }

    //get utilization for SyncData
    public List<tbl_MDMConsumption> gettbl_SchoolMidDayMealDemandAcctoMonthAndYear(String ForWhat) {
        // Collects unsynced rows of the given kind as consumption objects; called with "U", it
        // yields the utilization rows awaiting upload.
        List<tbl_MDMConsumption> schoolMidDayMealDemands = new ArrayList<tbl_MDMConsumption>();
        try {
            String query = "select  *  from  tbl_SchoolMidDayMealDemand"
                    + " where is_synced = 'false' and ForWhat = ? ";
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(ForWhat)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_MDMConsumption consumption = new tbl_MDMConsumption();
                // Only utilization-side columns are mapped; the demand quantities and
                // Demand_NoOfStudents in the same row are not copied into the consumption object.
                consumption.setConsumption_DemandID(cursor.getString(cursor.getColumnIndex("Consumption_DemandID")));
                consumption.setCommon_Id(cursor.getString(cursor.getColumnIndex("commonID")));
                consumption.setConsumption_SchoolCode(cursor.getString(cursor.getColumnIndex("Demand_SchoolCode")));
                consumption.setConsumption_Month(cursor.getString(cursor.getColumnIndex("Demand_MonthID")));
                consumption.setConsumption_Year(cursor.getString(cursor.getColumnIndex("Demand_Year")));
                consumption.setConsumption_AddedBy(cursor.getString(cursor.getColumnIndex("Demand_P02_AddedBy")));
                consumption.setConsumption_WorkingDays(cursor.getString(cursor.getColumnIndex("Consumption_WorkingDays")));
                consumption.setConsumption_NoOfChild(cursor.getString(cursor.getColumnIndex("Utilization_NoOfStudents")));
                consumption.setConsumption_TotalRiceConsumption(cursor.getString(cursor.getColumnIndex("Utilization_ForRice")));
                consumption.setConsumption_TotalWheatConsumption(cursor.getString(cursor.getColumnIndex("Utilization_ForWheat")));

                schoolMidDayMealDemands.add(consumption);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return schoolMidDayMealDemands;
    }

    //use to update Utilization After sync
    public long updateTabletbl_SchoolMidDayMealDemandUtilization(tbl_MDMConsumption consumption, String ForWhat) {
        // Same key as the demand update, but ForWhat is taken from the caller. Passing "U" marks
        // the uploaded utilization rows 'true' and leaves the demand rows of the same month
        // untouched.
        String where = "Demand_MonthID =? and Demand_Year =? and ForWhat =? and Demand_SchoolCode =?";
        ContentValues row = new ContentValues();
        row.put("is_synced", "true");

        return database.update("tbl_SchoolMidDayMealDemand", row, where, new String[]{
                consumption.getConsumption_Month(), consumption.getConsumption_Year(), ForWhat, consumption.getConsumption_SchoolCode()});
    }

    //to get demand for binding
    public List<tbl_SchoolMidDayMealDemand> gettbl_SchoolMidDayMealDemandForBindData(String FormWhat, String Year, String Quarter, String schoolCode) {
        // Filters by quarter instead of month, so one call can return several months of rows for a
        // school and year.
        List<tbl_SchoolMidDayMealDemand> schoolMidDayMealDemands = new ArrayList<tbl_SchoolMidDayMealDemand>();
        try {
            String query = "select  *  from  tbl_SchoolMidDayMealDemand"
                    + " where "
                    + "ForWhat = ? and "
                    + "Demand_Year = ? and "
                    + "Demand_QuarterID = ? and "
                    + "Demand_SchoolCode = ? ";


            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(FormWhat), String.valueOf(Year),
                    String.valueOf(Quarter), String.valueOf(schoolCode)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_SchoolMidDayMealDemand demand = new tbl_SchoolMidDayMealDemand();
                // The mapping matches the demand sync query, so objects bound here carry the same
                // fields as objects prepared for upload.
                demand.setCommon_Id(cursor.getString(cursor.getColumnIndex("commonID")));
                demand.setDemand_SchoolCode(cursor.getString(cursor.getColumnIndex("Demand_SchoolCode")));
                demand.setDemand_MonthID(cursor.getString(cursor.getColumnIndex("Demand_MonthID")));
                demand.setDemand_Year(cursor.getString(cursor.getColumnIndex("Demand_Year")));
                demand.setDemand_ForRice(cursor.getString(cursor.getColumnIndex("Demand_ForRice")));
                demand.setDemand_ForWheat(cursor.getString(cursor.getColumnIndex("Demand_ForWheat")));
                demand.setConversionCost_ID(cursor.getString(cursor.getColumnIndex("ConversionCost_ID")));
                demand.setDemand_QuarterID(cursor.getString(cursor.getColumnIndex("Demand_QuarterID")));
                demand.setDemand_IsCurrent(cursor.getString(cursor.getColumnIndex("Demand_IsCurrent")));
                demand.setDemand_P02_AddedBy(cursor.getString(cursor.getColumnIndex("Demand_P02_AddedBy")));
                demand.setDemand_O12_AddedBy(cursor.getString(cursor.getColumnIndex("Demand_O12_AddedBy")));
                demand.setDemand_NoOfStudents(cursor.getString(cursor.getColumnIndex("Demand_NoOfStudents")));
                demand.setDemand_WorkingDays(cursor.getString(cursor.getColumnIndex("Demand_WorkingDays")));
                demand.setDemand_DistrictCode(cursor.getString(cursor.getColumnIndex("Demand_DistrictCode")));


                schoolMidDayMealDemands.add(demand);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return schoolMidDayMealDemands;
    }

    //to check data exists or not
    public int gettbl_SchoolMidDayMealDemandForPriviousUtilization(String Month, String Year, String ForWhat, String SchoolCode) {
        // Returns how many rows exist for the given month, year, kind and school; 0 means none has
        // been stored yet.
        Cursor cursor = null;

        try {
            String query = "select  *  from  tbl_SchoolMidDayMealDemand"
                    + " where "
                    + "Demand_MonthID =? and "
                    + "Demand_Year =? and "
                    + "ForWhat =? and "
                    + "Demand_SchoolCode = ?";


            cursor = database.rawQuery(query, new String[]{String.valueOf(Month), String.valueOf(Year),
                    String.valueOf(ForWhat), String.valueOf(SchoolCode)});
            cursor.moveToFirst();

        } catch (Exception ex) {
            // the count below is read even when the query failed
        }


        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    //get no of students month wise
    public String getNoOfStudentAcctomonth(String forWhat, String year, String totMonth, String SchoolCode) {
        // Starts as the empty string, which is what callers get when no row matches or the query
        // fails.
        String result = "";
        try {
            // Only the Utilization_NoOfStudents column is selected, so getString(0) below reads
            // that column.
            String query = "select  Utilization_NoOfStudents  from  tbl_SchoolMidDayMealDemand"
                    + " where ForWhat = ? and Demand_Year = ? and Demand_MonthID = ? and Demand_SchoolCode = ?";
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(forWhat), String.valueOf(year),
                    String.valueOf(totMonth), String.valueOf(SchoolCode)});
            cursor.moveToFirst();
            // If several rows match, each overwrites result, so the value of the last row the
            // cursor returns wins.
            while (!cursor.isAfterLast()) {
                result = cursor.getString(0);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return result;
    }

    //get no of working day month wise
    public String getWorkingDaysMonthWise(String forWhat, String year, String month, String sCode) {
        // Empty string is returned when no row matches or the query throws.
        String result = "";
        try {
            // Reads Consumption_WorkingDays, the column the utilization methods fill; for a "D"
            // row written only by the demand insert, that column was never set.
            String query = "select  Consumption_WorkingDays  from  tbl_SchoolMidDayMealDemand"
                    + " where ForWhat = ? and Demand_Year = ? and Demand_MonthID = ?  and Demand_SchoolCode = ?";
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(forWhat), String.valueOf(year),
                    String.valueOf(month), String.valueOf(sCode)});
            cursor.moveToFirst();
            // As in the student count lookup, the last matching row's value is the one returned.
            while (!cursor.isAfterLast()) {
                result = cursor.getString(0);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return result;
    }

    //get no of working day month 
    public String getWorkingDays(String month) {
        // The empty string means no working-days entry exists for the month.
        String result = "";
        try {
            // The lookup keys on Month alone, with no year or school, so the same day count serves
            // every year and every school that asks for that month.
            String query = "select  DaysCount  from  tbl_WorkingDays"
                    + " where Month = ?";
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(month)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                result = cursor.getString(0);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return result;
    }


}
