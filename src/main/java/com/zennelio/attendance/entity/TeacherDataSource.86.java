/*
 * Reads and writes rows of several SQLite tables through one shared SQLiteDatabase handle. Read
 * methods run a query, walk the cursor from the first row until it is past the last, and turn each
 * row into an entity object by copying columns by name. Write methods build ContentValues and
 * return what the database call reports: a row id for an insert, or a count of rows for a delete
 * or update. The survey-entry methods share a sync flag. An insert stores the item's own flag, the
 * filtered read can select rows by that flag's text, and the update touches only rows whose flag
 * is "false" and switches them to "true". Every method needs the database field to hold an open
 * database before it is called.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.tbl_BIGInfrastructure_SurveyEntry;
import com.zennelio.tbl_BIGSProgrammsForSchool;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the database handle, so an instance can serve any number of calls once
 * that handle is set.
 */
public class TeacherDataSource {

  // Database fields
  private SQLiteDatabase database;


    //---------------------------------------------------- Get  BIGSProgrammsForSchool Data----------------------------------------------------------------------
    public List<tbl_BIGSProgrammsForSchool> gettbl_BIGSProgrammsForSchool() {

        List<tbl_BIGSProgrammsForSchool> list = new ArrayList<tbl_BIGSProgrammsForSchool>();
        // No where clause and no ORDER BY, so every row comes back in whatever order SQLite
        // returns it, and the list grows with the table.
        String selectQuery = "select * from tbl_BIGSProgrammsForSchool";
        Cursor cursor = database.rawQuery(selectQuery,null);
        // On an empty result moveToFirst leaves the cursor past the last row, so the loop body
        // never runs and an empty list is returned.
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            tbl_BIGSProgrammsForSchool items= new tbl_BIGSProgrammsForSchool();
            // Columns are located by name. getColumnIndex gives -1 for a name the result lacks,
            // and reading index -1 fails, so every name read here must exist in
            // tbl_BIGSProgrammsForSchool.
            items.setUDISE_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.UDISE_Code)));
            items.setSchool_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Name)));
            items.setEstd_Year(cursor.getString(cursor.getColumnIndex("Estd_Year")));
            items.setSchool_Category(cursor.getString(cursor.getColumnIndex("School_Category")));
            items.setFinal_Amount(cursor.getString(cursor.getColumnIndex("Final_Amount")));
            items.setBoundary_Wall_Gap_1(cursor.getString(cursor.getColumnIndex("Boundary_Wall_Gap_1")));
            items.setBoundary_Wall_Gap_2(cursor.getString(cursor.getColumnIndex("Boundary_Wall_Gap_2")));
            items.setBoundary_Wall_Present_Status(cursor.getString(cursor.getColumnIndex("Boundary_Wall_Present_Status")));
            items.setBoundary_Wall(cursor.getString(cursor.getColumnIndex("Boundary_Wall")));
            items.setBoys_Toilet_Gap_1(cursor.getString(cursor.getColumnIndex("Boys_Toilet_Gap_1")));
            items.setBoys_Toilet_Gap_2(cursor.getString(cursor.getColumnIndex("Boys_Toilet_Gap_2")));
            items.setBoys_Toilet_Present_Status(cursor.getString(cursor.getColumnIndex("Boys_Toilet_Present_Status")));
            items.setBoys_Toilet(cursor.getString(cursor.getColumnIndex("Boys_Toilet")));
            items.setGirls_Toilet_Gap_1(cursor.getString(cursor.getColumnIndex("Girls_Toilet_Gap_1")));
            items.setGirls_Toilet_Gap_2(cursor.getString(cursor.getColumnIndex("Girls_Toilet_Gap_2")));
            items.setGirls_Toilet_Present_Status(cursor.getString(cursor.getColumnIndex("Girls_Toilet_Present_Status")));
            items.setGirls_Toilet(cursor.getString(cursor.getColumnIndex("Girls_Toilet")));
            items.setElectricitification_Gap_1(cursor.getString(cursor.getColumnIndex("Electricitification_Gap_1")));
            items.setElectricitification_Gap_2(cursor.getString(cursor.getColumnIndex("Electricitification_Gap_2")));
            items.setElectricitification_Present_Status(cursor.getString(cursor.getColumnIndex("Electricitification_Present_Status")));
            items.setElectricitification(cursor.getString(cursor.getColumnIndex("Electricitification")));
            items.setDrinking_Water_Gap_1(cursor.getString(cursor.getColumnIndex("Drinking_Water_Gap_1")));
            items.setDrinking_Water_Gap_2(cursor.getString(cursor.getColumnIndex("Drinking_Water_Gap_2")));
            items.setDrinking_Water_Present_Status(cursor.getString(cursor.getColumnIndex("Drinking_Water_Present_Status")));
            items.setDrinking_Water(cursor.getString(cursor.getColumnIndex("Drinking_Water")));
            items.setMajor_Repair_Gap(cursor.getString(cursor.getColumnIndex("Major_Repair_Gap")));
            items.setMajor_Repair_Present_Status(cursor.getString(cursor.getColumnIndex("Major_Repair_Present_Status")));
            items.setMajor_Repair(cursor.getString(cursor.getColumnIndex("Major_Repair")));
            items.setMinor_Repair_Gap(cursor.getString(cursor.getColumnIndex("Minor_Repair_Gap")));
            items.setMinor_Repair_Present_Status(cursor.getString(cursor.getColumnIndex("Minor_Repair_Present_Status")));
            items.setMinor_Repair(cursor.getString(cursor.getColumnIndex("Minor_Repair")));
            items.setCorrectUdiseCode(cursor.getString(cursor.getColumnIndex("CorrectUdiseCode")));
            items.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            items.setSurvey(cursor.getString(cursor.getColumnIndex("Survey")));
            items.setIsApplicableForData(cursor.getString(cursor.getColumnIndex("IsApplicableForData")));
            // One new object per row, so the list holds exactly as many entries as the cursor has
            // rows.
            list.add(items);
            // Advancing is what ends the loop: after the final row, moveToNext leaves the cursor
            // after the last row and the loop condition turns false.
            cursor.moveToNext();

        }
        return list;
    }

    public long delete_tbl_BIGSProgrammsForSchool() {
        // A null where clause removes every row. The returned value is the number of rows deleted,
        // for example 0 when the table is already empty.
        return database.delete("tbl_BIGSProgrammsForSchool", null, null);

    }

//---------------------------------------------------- Get  BIGSProgrammsForSchool Data----------------------------------------------------------------------



//---------------------------------------------- insert BIGInfrastructure_SurveyEntry Data -------------------------------------

    public long inserttbl_BIGInfrastructure_SurveyEntry(tbl_BIGInfrastructure_SurveyEntry items) {

        // Each key must name a column of tbl_BIGInfrastructure_SurveyEntry. A getter that returns
        // null puts SQL NULL into that column.
        ContentValues value = new ContentValues();
        value.put("BIGInfrastructure_Survey_Id", items.getBIGInfrastructure_Survey_Id());
        value.put("SchoolCode", items.getSchoolCode());
        value.put("UdiseCode", items.getUdiseCode());
        value.put("Indicator_Id", items.getIndicator_Id());
        value.put("IndicatiorName", items.getIndicatiorName());
        value.put("IndicatorCurrentStagePath1", items.getIndicatorCurrentStagePath1());
        value.put("IndicatorCurrentStagePath2", items.getIndicatorCurrentStagePath2());
        value.put("IsWorkOnProcess", items.getIsWorkOnProcess());
        value.put("IndicatorWorkOnProcessPath1", items.getIndicatorWorkOnProcessPath1());
        value.put("IndicatorWorkOnProcessPath2", items.getIndicatorWorkOnProcessPath2());
        value.put("IsWorkCompleted", items.getIsWorkCompleted());
        value.put("IndicatorWorkCompletedPath1", items.getIndicatorWorkCompletedPath1());
        value.put("IndicatorWorkCompletedPath2", items.getIndicatorWorkCompletedPath2());
        value.put("WorkCompletedAmount", items.getWorkCompletedAmount());
        value.put("AddedOn", items.getAddedOn());
        value.put("P02_AddedBy", items.getP02_AddedBy());
        value.put("O12_AddedBy", items.getO12_AddedBy());
        value.put("IsActive", items.getIsActive());
        value. put("Progress_Stage",items.getProgress_Stage());
        value. put("RemainingAmount",items.getRemainingAmount());
        // The sync flag is copied from the item as given. Within this class, only
        // updatetbl_BIGInfrastructure_SurveyEntry changes it afterwards, and only from "false" to
        // "true".
        value. put(MySQLiteHelper.isSync,items.getIsSync());
        value. put("Status",items.getStatus());
        value. put("Indicator_Yes_No",items.getIndicator_Yes_No());
        value. put("Trust_Expenditure",items.getTrust_Expenditure());
        value. put("Good_Expenditure",items.getGood_Expenditure());
        value. put("Work_labourExpenditure",items.getWork_labourExpenditure());
        value. put("Present_Situation_Yes_or_No",items.getPresent_Situation_Yes_or_No());
        value. put("Completed_WorkTime",items.getCompleted_WorkTime());
        value. put("FileType",items.getFileType());
        value. put("TotalExpenditure",items.getTotalExpenditure());

        // Returns the new row id, or -1 when the insert fails, because insert reports a failed
        // write with -1 instead of throwing.
        return database.insert("tbl_BIGInfrastructure_SurveyEntry", null,
                value);
    }

    //---------------------------------------------------- Get  BIGInfrastructure_Survey Entry Data----------------------------------------------------------------------

    public List<tbl_BIGInfrastructure_SurveyEntry> gettbl_BIGInfrastructure_SurveyEntry() {

        List<tbl_BIGInfrastructure_SurveyEntry> list = new ArrayList<tbl_BIGInfrastructure_SurveyEntry>();
        // Reads every stored entry regardless of stage, indicator or sync flag. The overload
        // further down applies those filters.
        String selectQuery = "select * from tbl_BIGInfrastructure_SurveyEntry";
        Cursor cursor = database.rawQuery(selectQuery,null);
        // An empty table gives an empty list, because the cursor starts past the last row and the
        // loop never runs.
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            tbl_BIGInfrastructure_SurveyEntry items= new tbl_BIGInfrastructure_SurveyEntry();
            items.setBIGInfrastructure_Survey_Id(cursor.getString(cursor.getColumnIndex("BIGInfrastructure_Survey_Id")));
            items.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            items.setUdiseCode(cursor.getString(cursor.getColumnIndex("UdiseCode")));
            items.setIndicator_Id(cursor.getString(cursor.getColumnIndex("Indicator_Id")));
            items.setIndicatiorName(cursor.getString(cursor.getColumnIndex("IndicatiorName")));
            items.setIndicatorCurrentStagePath1(cursor.getString(cursor.getColumnIndex("IndicatorCurrentStagePath1")));
            items.setIndicatorCurrentStagePath2(cursor.getString(cursor.getColumnIndex("IndicatorCurrentStagePath2")));
            items.setIsWorkOnProcess(cursor.getString(cursor.getColumnIndex("IsWorkOnProcess")));
            items.setIndicatorWorkOnProcessPath1(cursor.getString(cursor.getColumnIndex("IndicatorWorkOnProcessPath1")));
            items.setIndicatorWorkOnProcessPath2(cursor.getString(cursor.getColumnIndex("IndicatorWorkOnProcessPath2")));
            items.setIsWorkCompleted(cursor.getString(cursor.getColumnIndex("IsWorkCompleted")));
            items.setIndicatorWorkCompletedPath1(cursor.getString(cursor.getColumnIndex("IndicatorWorkCompletedPath1")));
            items.setIndicatorWorkCompletedPath2(cursor.getString(cursor.getColumnIndex("IndicatorWorkCompletedPath2")));
            items.setWorkCompletedAmount(cursor.getString(cursor.getColumnIndex("WorkCompletedAmount")));
            items.setAddedOn(cursor.getString(cursor.getColumnIndex("AddedOn")));
            items.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            items.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            items.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));
            // Columns are read by literal name. Each one must match the names used in
            // inserttbl_BIGInfrastructure_SurveyEntry, or getColumnIndex returns -1 and the read
            // fails.
            items. setProgress_Stage(cursor.getString(cursor.getColumnIndex("Progress_Stage")));
            items. setStatus(cursor.getString(cursor.getColumnIndex("Status")));
            items. setIndicator_Yes_No(cursor.getString(cursor.getColumnIndex("Indicator_Yes_No")));
            items. setRemainingAmount(cursor.getString(cursor.getColumnIndex("RemainingAmount")));
            items. setTrust_Expenditure(cursor.getString(cursor.getColumnIndex("Trust_Expenditure")));
            items. setGood_Expenditure(cursor.getString(cursor.getColumnIndex("Good_Expenditure")));
            items. setWork_labourExpenditure(cursor.getString(cursor.getColumnIndex("Work_labourExpenditure")));
            items. setPresent_Situation_Yes_or_No(cursor.getString(cursor.getColumnIndex("Present_Situation_Yes_or_No")));
            items. setCompleted_WorkTime(cursor.getString(cursor.getColumnIndex("Completed_WorkTime")));
            items. setFileType(cursor.getString(cursor.getColumnIndex("FileType")));
            items. setTotalExpenditure(cursor.getString(cursor.getColumnIndex("TotalExpenditure")));
            list.add(items);
            cursor.moveToNext();

        }
        return list;
    }

    public long delete_tbl_BIGInfrastructure_SurveyEntry() {
        // Removes every survey entry, synced or not, and returns how many rows were deleted.
        return database.delete("tbl_BIGInfrastructure_SurveyEntry", null, null);

    }

    //---------------------------------------------------- update  BIGInfrastructure_SurveyEntry Data----------------------------------------------------------------------

    public int updatetbl_BIGInfrastructure_SurveyEntry(tbl_BIGInfrastructure_SurveyEntry items, String progressStage, String inicatorId)
    {
        // Only the sync flag and five path columns change. IndicatorWorkOnProcessPath2 and every
        // other column keep their stored values.
        ContentValues values = new ContentValues();
        // The row is marked synced in the same update that writes the paths. Afterwards its flag
        // no longer matches the "false" filter, so a second identical call changes nothing.
        values. put(MySQLiteHelper.isSync,"true");
        values. put("IndicatorCurrentStagePath1",items.getIndicatorCurrentStagePath1());
        values. put("IndicatorCurrentStagePath2",items.getIndicatorCurrentStagePath2());
        values. put("IndicatorWorkCompletedPath1",items.getIndicatorWorkCompletedPath1());
        values. put("IndicatorWorkCompletedPath2",items.getIndicatorWorkCompletedPath2());
        values. put("IndicatorWorkOnProcessPath1",items.getIndicatorWorkOnProcessPath1());

        // The placeholders are bound in order to progressStage, inicatorId and the literal
        // "false". Example: stage "2" with indicator "7" updates every unsynced row that has both
        // values, and returns their count. A repeat call returns 0.
        String where="Progress_Stage=? and Indicator_Id=? and "+MySQLiteHelper.isSync+"=? ";
        String[] Stage={progressStage,inicatorId,"false"};
        // Returns the number of rows changed. A result of 0 means no unsynced row matched, not
        // that the call failed.
        return database.update("tbl_BIGInfrastructure_SurveyEntry", values, where, Stage);
    }

    //----------------------------------------------------- Check param data ------------------------------------------------------
    public User CheckResponsibilityValue() {
        // A fresh User is returned even when the table is empty or the query throws. In those
        // cases IsResponsibility is left unset on the returned object.
        User items = new User();
        try {
            String selectQuery = "select  *  from tbl_SA05_UserDetails";
            Cursor cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            // Each row overwrites the same field, so the last row read wins. With rows holding "1"
            // then "0", the result is "0".
            while (cursor.isAfterLast() == false) {
                // String.valueOf turns a NULL column into the text "null" rather than leaving the
                // field null.
                items.setIsResponsibility (String.valueOf(cursor.getString(cursor.getColumnIndex("IsResponsibility"))));
                cursor.moveToNext();

            }
            cursor.close();
        }
        catch (Exception e){
            // Any exception, such as a missing table or column, is logged here and not rethrown,
            // so the caller only ever sees the returned User.
            Log.e("error",e.getMessage());
        }
        return items;
    }

    // ----------------------------------------Update Data -------------------------------------------------------------
    public int updateResponsibilityData(String isResponsibility)
    {
        ContentValues values = new ContentValues();
        // The value is stored as given, including null.
        values. put("IsResponsibility",isResponsibility);
        // With no where clause every row of tbl_SA05_UserDetails gets the same IsResponsibility
        // value. The return is the number of rows changed, 0 for an empty table.
        return database.update("tbl_SA05_UserDetails", values, null, null);
    }


    // ----------------------------------------Get Data by indicator id, progress stage and sync flag-------------------------------------------------------------



    public List<tbl_BIGInfrastructure_SurveyEntry> gettbl_BIGInfrastructure_SurveyEntry(String indicatorId, String progress_Stage, String excuteData) {

        // This overload narrows rows to one indicator, one progress stage and one sync-flag text.
        // Passing "false" as excuteData returns the rows that
        // updatetbl_BIGInfrastructure_SurveyEntry would change for the same stage and indicator.
        List<tbl_BIGInfrastructure_SurveyEntry> list = new ArrayList<tbl_BIGInfrastructure_SurveyEntry>();
        // The three conditions are joined with and, so a row must match all of them at once. The
        // values go in as bound arguments, so they need no quoting or escaping.
        String selectQuery = "select * from tbl_BIGInfrastructure_SurveyEntry where Indicator_Id=? and " +
                " Progress_Stage=? and isSync=?";
        // String.valueOf keeps a null argument matching the text 'null'
        String[] selectionArgs = {String.valueOf(indicatorId), String.valueOf(progress_Stage), String.valueOf(excuteData)};
        // Arguments are bound in the order of the placeholders: indicator first, then stage, then
        // the sync text.
        Cursor cursor = database.rawQuery(selectQuery,selectionArgs);
        // No matching rows leaves the cursor past the end, so the loop is skipped and an empty
        // list comes back.
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            tbl_BIGInfrastructure_SurveyEntry items= new tbl_BIGInfrastructure_SurveyEntry();
            items.setBIGInfrastructure_Survey_Id(cursor.getString(cursor.getColumnIndex("BIGInfrastructure_Survey_Id")));
            items.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            items.setUdiseCode(cursor.getString(cursor.getColumnIndex("UdiseCode")));
            items.setIndicator_Id(cursor.getString(cursor.getColumnIndex("Indicator_Id")));
            items.setIndicatiorName(cursor.getString(cursor.getColumnIndex("IndicatiorName")));
            items.setIndicatorCurrentStagePath1(cursor.getString(cursor.getColumnIndex("IndicatorCurrentStagePath1")));
            items.setIndicatorCurrentStagePath2(cursor.getString(cursor.getColumnIndex("IndicatorCurrentStagePath2")));
            items.setIsWorkOnProcess(cursor.getString(cursor.getColumnIndex("IsWorkOnProcess")));
            items.setIndicatorWorkOnProcessPath1(cursor.getString(cursor.getColumnIndex("IndicatorWorkOnProcessPath1")));
            items.setIndicatorWorkOnProcessPath2(cursor.getString(cursor.getColumnIndex("IndicatorWorkOnProcessPath2")));
            items.setIsWorkCompleted(cursor.getString(cursor.getColumnIndex("IsWorkCompleted")));
            items.setIndicatorWorkCompletedPath1(cursor.getString(cursor.getColumnIndex("IndicatorWorkCompletedPath1")));
            items.setIndicatorWorkCompletedPath2(cursor.getString(cursor.getColumnIndex("IndicatorWorkCompletedPath2")));
            items.setWorkCompletedAmount(cursor.getString(cursor.getColumnIndex("WorkCompletedAmount")));
            items.setAddedOn(cursor.getString(cursor.getColumnIndex("AddedOn")));
            items.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            items.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            items.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));
            items. setProgress_Stage(cursor.getString(cursor.getColumnIndex("Progress_Stage")));
            items. setStatus(cursor.getString(cursor.getColumnIndex("Status")));
            items. setIndicator_Yes_No(cursor.getString(cursor.getColumnIndex("Indicator_Yes_No")));
            items. setRemainingAmount(cursor.getString(cursor.getColumnIndex("RemainingAmount")));
            items. setTrust_Expenditure(cursor.getString(cursor.getColumnIndex("Trust_Expenditure")));
            items. setGood_Expenditure(cursor.getString(cursor.getColumnIndex("Good_Expenditure")));
            items. setWork_labourExpenditure(cursor.getString(cursor.getColumnIndex("Work_labourExpenditure")));
            items. setPresent_Situation_Yes_or_No(cursor.getString(cursor.getColumnIndex("Present_Situation_Yes_or_No")));
            items. setCompleted_WorkTime(cursor.getString(cursor.getColumnIndex("Completed_WorkTime")));
            items. setFileType(cursor.getString(cursor.getColumnIndex("FileType")));
            items. setTotalExpenditure(cursor.getString(cursor.getColumnIndex("TotalExpenditure")));
            // The row's object is filled field by field exactly as in the unfiltered read, so both
            // methods give callers the same shape of entry.
            list.add(items);
            cursor.moveToNext();

        }
        return list;
    }

    // ----------------------------------------Get Attendance Data by date,class id and pAbsent -------------------------------------------------------------

    public List<ClassWiseAttendence> getAttendenceDataByDateClassIDPresent(String attendanceDate,
                                                                           String classId, String not) {

        // The list is created before the try block, so a failure returns whatever rows were
        // collected up to that point instead of throwing. It may be empty or partial.
        List<ClassWiseAttendence> list = new ArrayList<ClassWiseAttendence>();
        try {
            // Column names for the filter come from MySQLiteHelper constants. A row must match the
            // date, the class and the PresentOrAbsent value together to be returned.
            String selectQuery = "select  *  from " + "tbl_ClassWiseAttendence" + " where  " + MySQLiteHelper.AttendenceDate + "=?" +
                    " and " + MySQLiteHelper.ClassId + "=?"
                    + " and " + MySQLiteHelper.PresentOrAbsent + "=?";
            // String.valueOf keeps a null argument matching the text 'null'
            String[] selectionArgs = {String.valueOf(attendanceDate), String.valueOf(classId), String.valueOf(not)};
            Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                ClassWiseAttendence aitems = new ClassWiseAttendence();
                // Common_Id, IsSync, Gender and IsSyncDate are read by literal name, and the rest
                // through constants. Each must exist in tbl_ClassWiseAttendence, or the read fails
                // and control jumps to the catch block.
                aitems.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
                aitems.setClassId(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.ClassId)));
                aitems.setPSandUPSId(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.PSandUPSId)));
                aitems.setCategoryId(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.CategoryId)));
                aitems.setSchool_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Code)));
                aitems.setStudentRegistrationNumber(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.StudentRegistrationNumber)));
                aitems.setFather_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Father_Name)));
                aitems.setMother_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Mother_Name)));
                aitems.setStudent_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Student_Name)));
                aitems.setArea(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Area)));
                aitems.setStatusAction(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.StatusAction)));
                aitems.setSRNumber(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SRNumber)));
                aitems.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                aitems.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
                aitems.setAttendenceDate(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendenceDate)));
                aitems.setPresentOrAbsent(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.PresentOrAbsent)));
                aitems.setAbsentReason(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AbsentReason)));
                aitems.setIsSyncDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));
                // Rows are appended as they are read, which is why an exception midway still
                // leaves the earlier rows in the list.
                list.add(aitems);
                cursor.moveToNext();
            }
            // Reached only when the loop finishes without an exception.
            cursor.close();
        }
        catch (Exception e){
            // The error is logged and not rethrown. Callers cannot tell a failed query from a date
            // and class with no matching attendance rows.
            Log.e("error",e.getMessage());
        }
        // The result is never null: an empty list means either no matches or an early failure.
        return list;
    }
}
