/*
 * Reads and writes the app's local SQLite tables for attendance, distributed books and the daily
 * MDM register, using one shared SQLiteDatabase handle. Readers build a raw query, walk the cursor
 * from moveToFirst until isAfterLast, and copy named columns into plain model objects returned as
 * lists. Writers copy model getters into ContentValues keyed by MySQLiteHelper column constants or
 * literal names, then insert, update or delete. clearReportData empties every report table in one
 * sweep. The insert_*ForReport methods then refill the attendance tables row by row, and the MDM
 * register entry has insert, update-by-date, existence-check and two list readers.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
    /**
     * Every method dereferences this handle directly and none checks it, so it must be assigned
     * and open before any call or a NullPointerException follows.
     */
    private SQLiteDatabase database;

    /**
     * Lists the distinct subject and book-subject id pairs recorded for one student, in the order
     * SQLite returns them; an unknown student gives an empty list.
     */
    public List<SaveDataBookDistribution> AllDistributedBooksForReport(String Student_Unique_Id) {
        List<SaveDataBookDistribution> getAllDistributedBooksForReport = new ArrayList<>();
        // DISTINCT works over the pair, so a book-subject handed to the same student in several
        // rows comes back once. String.valueOf on a null id yields the text "null", which is bound
        // as a literal and matches no real id.
        Cursor cursor = database.rawQuery("select DISTINCT OrgSessionBookSubject_Id,Subject_Name" +
                " from Tbl_DistributedBooks where Student_Unique_Id=?", new String[]{String.valueOf(Student_Unique_Id)});
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and the list stays empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SaveDataBookDistribution saveDataBookDistribution = new SaveDataBookDistribution();
            // getColumnIndex returns -1 for a column absent from the select list, and
            // getString(-1) throws, so both names must stay in the SELECT above.
            saveDataBookDistribution.setSubject_Name(cursor.getString(cursor.getColumnIndex("Subject_Name")));

            saveDataBookDistribution.setOrgSessionBookSubject_Id(cursor.getString(cursor.getColumnIndex("OrgSessionBookSubject_Id")));

            getAllDistributedBooksForReport.add(saveDataBookDistribution);
            cursor.moveToNext();
        }
        return getAllDistributedBooksForReport;
    }

    /**
     * Each delete has a null where clause, so every row of each table is removed. The calls are
     * not wrapped in a transaction, so a failure partway leaves earlier tables empty and later
     * ones untouched.
     */
    public long clearReportData() {
        database.delete(MySQLiteHelper.tbl_Attendence, null, null);
        database.delete(MySQLiteHelper.tbl_ClassWiseAttendence, null, null);

        database.delete("Library_info_tbl", null, null);
        database.delete("Tbl_Book_Issue", null, null);
        database.delete("Tbl_StockEntry", null, null);

        database.delete("Tbl_MeetingRegister", null, null);
        database.delete("Tbl_MM_MeettingDocument", null, null);
        database.delete("Tbl_MM_MeetingMember", null, null);

        database.delete("Tbl_sport_issue", null, null);
        database.delete("Tbl_MDM_MonthlyRegister", null, null);

        database.delete("Tbl_BookDistributedStudent", null, null);
        database.delete("Tbl_DistributedBooks", null, null);
        database.delete("Tbl_T01_ELetterSurveyEntry", null, null);
        // Only this last table's deleted-row count is returned; the counts from the thirteen
        // earlier deletes are discarded, so a 0 result says nothing about the other tables.
        return database.delete("Tbl_ELetterDocumentUpload", null, null);
    }

    /**
     * Returns the name and present/absent mark of one student in one class for every attendance
     * row falling in the given month, in any year. On an exception it logs and returns whatever
     * rows were copied before the failure, possibly none.
     */
    public List<ClassWiseAttendence> getClassWiseDataMonthAndClassId(String classId, String month, String studentId) {
        List<ClassWiseAttendence> classWiseAttendenceArrayList = new ArrayList<>();
        try {

            // AttendenceDate is taken as text with day at positions 1-2, month at 4-5 and year at
            // 7-10, and is rebuilt as yyyy-MM-dd so datetime can parse it. STRFTime('%m') yields a
            // two-digit month, so the month argument must be zero-padded: "03" matches March rows
            // while "3" matches nothing.
            String query = "select * from tbl_ClassWiseAttendence "
                    + " where STRFTime('%m',datetime(substr(AttendenceDate,7,4)||'-'||substr(AttendenceDate,4,2)||'-'||substr(AttendenceDate,1,2)) )=? "
                    + " AND ClassId=? AND StudentID=?";

            // Arguments bind in placeholder order: month, then class id, then student id.
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(month), String.valueOf(classId), String.valueOf(studentId)});
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                ClassWiseAttendence classWiseAttendence = new ClassWiseAttendence();


                // Only these two fields are filled; every other field of the returned objects
                // keeps its default value.
                classWiseAttendence.setStudent_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Student_Name)));
                classWiseAttendence.setPresentOrAbsent(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.PresentOrAbsent)));


                classWiseAttendenceArrayList.add(classWiseAttendence);

                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            // Swallowing the exception means a malformed query or missing column looks to the
            // caller like a student with no attendance.
            Log.e("error", ex.getMessage());
        }
        return classWiseAttendenceArrayList;
    }

    //------------------------------------------- Insert All Data For Report------------------------------------------------------------------------------//
    public long insert_tbl_AttendenceForReport(TblAttendance tblAttendance) {

        // Copies one attendance record into tbl_Attendence and returns the new row id, or -1 if
        // SQLite rejects the insert. The Added_By value is written twice, to Added_By and to the
        // Attendance_P02Person_ID column, so those two columns always hold the same value for rows
        // inserted here.
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.Attendance_ID, tblAttendance.getSTA00_ID());
        values.put(MySQLiteHelper.AttendanceMode, tblAttendance.getAttendanceMode());
        values.put(MySQLiteHelper.SessionID, tblAttendance.getSessionID());
        values.put(MySQLiteHelper.ClassId, tblAttendance.getClassId());
        values.put(MySQLiteHelper.AttendenceDate, tblAttendance.getAttendenceDate());
        values.put(MySQLiteHelper.StudentID, tblAttendance.getStudentID());
        values.put("Lattitude", tblAttendance.getLattitude());
        values.put("Longitude", tblAttendance.getLongitude());
        values.put("Added_On", tblAttendance.getAdded_On());
        values.put("Added_By", tblAttendance.getAdded_By());
        values.put(MySQLiteHelper.School_Code, tblAttendance.getSchool_Code());
        values.put(MySQLiteHelper.IsDataSync, tblAttendance.getIsDataSync());
        values.put(MySQLiteHelper.IsPhotoSync, tblAttendance.getIsPhotoSync());
        values.put(MySQLiteHelper.DataSyncDate, tblAttendance.getDataSyncDate());
        values.put(MySQLiteHelper.PhotoSyncDate, tblAttendance.getPhotoSyncDate());
        values.put(MySQLiteHelper.Attendance_P02Person_ID, tblAttendance.getAdded_By());
        return database.insert(MySQLiteHelper.tbl_Attendence, null, values);
    }

    /**
     * Maps a class-wise attendance record, including student details, location and sync fields,
     * onto ContentValues for tbl_ClassWiseAttendence.
     */
    public long insert_tbl_ClassWiseAttendenceForReport(ClassWiseAttendence tblClassWiseAttendencArrayList) {

        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.Student_Name, tblClassWiseAttendencArrayList.getStudent_Name());
        values.put(MySQLiteHelper.StudentRegistrationNumber, tblClassWiseAttendencArrayList.getStudentRegistrationNumber());
        values.put(MySQLiteHelper.ClassId, tblClassWiseAttendencArrayList.getClassId());
        values.put(MySQLiteHelper.AttendenceDate, tblClassWiseAttendencArrayList.getAttendenceDate());
        values.put(MySQLiteHelper.PresentOrAbsent, tblClassWiseAttendencArrayList.getPresentOrAbsent());
        values.put(MySQLiteHelper.AbsentReason, tblClassWiseAttendencArrayList.getAbsentReason());
        values.put(MySQLiteHelper.SessionID, tblClassWiseAttendencArrayList.getSessionID());
        values.put("Gender", tblClassWiseAttendencArrayList.getGender());
        values.put(MySQLiteHelper.PSandUPSId, tblClassWiseAttendencArrayList.getPSandUPSId());
        values.put(MySQLiteHelper.School_Code, tblClassWiseAttendencArrayList.getSchool_Code());
        values.put("IsSync", tblClassWiseAttendencArrayList.getIsSync());
        values.put(MySQLiteHelper.Father_Name, tblClassWiseAttendencArrayList.getFather_Name());
        values.put(MySQLiteHelper.Mother_Name, tblClassWiseAttendencArrayList.getMother_Name());
        values.put(MySQLiteHelper.CurSession, tblClassWiseAttendencArrayList.getCurSession());
        values.put(MySQLiteHelper.CategoryId, tblClassWiseAttendencArrayList.getCategoryId());
        values.put(MySQLiteHelper.SRNumber, tblClassWiseAttendencArrayList.getSRNumber());
        values.put(MySQLiteHelper.DateOfBirth, tblClassWiseAttendencArrayList.getDateOfBirth());
        values.put(MySQLiteHelper.Area, tblClassWiseAttendencArrayList.getArea());
        values.put(MySQLiteHelper.StatusAction, tblClassWiseAttendencArrayList.getStatusAction());
        values.put(MySQLiteHelper.AttendanceMode, tblClassWiseAttendencArrayList.getAttendanceMode());
        // The StudentID column is fed from getST01_StudentID, and the person id column below from
        // getAdded_By, so the model's field names differ from the column names they fill.
        values.put(MySQLiteHelper.StudentID, tblClassWiseAttendencArrayList.getST01_StudentID());
        values.put(MySQLiteHelper.Attendance_P02Person_ID, tblClassWiseAttendencArrayList.getAdded_By());
        values.put("Lattitude", tblClassWiseAttendencArrayList.getLattitude());
        values.put("Longitude", tblClassWiseAttendencArrayList.getLongitude());
        values.put(MySQLiteHelper.Attendance_ID, tblClassWiseAttendencArrayList.getSTA00_ID());
        values.put("Added_On", tblClassWiseAttendencArrayList.getAdded_On());
        values.put("IsSyncDate", tblClassWiseAttendencArrayList.getIsSyncDate());

        // The values are built but not written; nothing is inserted.
        return 0L;


    }

    /**
     * Removes every class-wise attendance row and returns how many were deleted, 0 for an already
     * empty table.
     */
    public int deletetbl_ClassWiseAttendence() {
        return database.delete(MySQLiteHelper.tbl_ClassWiseAttendence, null, null);
    }

    /**
     * Removes every row of tbl_Attendence and returns the deleted count.
     */
    public int deletetbl_Attendence() {
        return database.delete(MySQLiteHelper.tbl_Attendence, null, null);
    }

    /****************************************** insert MDM Entry****************************************************************************************/

    public int CheckMDMIsDone(String CurrentDay) {
        // Counts register rows whose MDMR_AddedOn text equals the given value exactly, so the
        // caller must pass the same string format that was stored at insert; a differently
        // formatted value for the same day counts 0.
        String query = "select * from tbl_MR_MDMRegisterEntry where MDMR_AddedOn=?";

        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(CurrentDay)});
        int intResult = 0;

        // The count is returned as is, so more than one entry for the same day gives a value above
        // 1 rather than a yes/no flag.
        if (cursor != null && cursor.getCount() > 0) {
            intResult = cursor.getCount();
        }

        return intResult;
    }

    /**
     * Writes one daily register entry, including the five menu item columns exactly as held in the
     * model, and returns the new row id or -1 when the insert fails.
     */
    public long insert_tbl_MR_MDMRegisterEntry(MR_MDMDailyRegisterEntry mr_mdmDailyRegisterEntry) {

        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.MDMR_ID, mr_mdmDailyRegisterEntry.getMDMR_ID());
        values.put(MySQLiteHelper.MDMR_SchoolCode, mr_mdmDailyRegisterEntry.getMDMR_SchoolCode());
        values.put(MySQLiteHelper.MDMR_Month, mr_mdmDailyRegisterEntry.getMDMR_Month());
        values.put(MySQLiteHelper.MDMR_Year, mr_mdmDailyRegisterEntry.getMDMR_Year());
        values.put(MySQLiteHelper.MDMR_1to5Count, mr_mdmDailyRegisterEntry.getMDMR_1to5Count());
        values.put(MySQLiteHelper.MDMR_6to8Count, mr_mdmDailyRegisterEntry.getMDMR_6to8Count());
        values.put(MySQLiteHelper.MDMR_AddedBy, mr_mdmDailyRegisterEntry.getMDMR_AddedBy());
        values.put(MySQLiteHelper.MDMR_AddedOn, mr_mdmDailyRegisterEntry.getMDMR_AddedOn());
        values.put(MySQLiteHelper.MDMR_IsActive, mr_mdmDailyRegisterEntry.getMDMR_IsActive());
        values.put(MySQLiteHelper.MDMR_TotalMealServed, mr_mdmDailyRegisterEntry.getMDMR_TotalMealServed());
        values.put(MySQLiteHelper.MDMR_Date, mr_mdmDailyRegisterEntry.getMDMR_Date());
        values.put("ResultString", mr_mdmDailyRegisterEntry.getResultString());
        values.put("IsSynced", mr_mdmDailyRegisterEntry.getIsSynced());
        values.put("MDMR_Menu", mr_mdmDailyRegisterEntry.getMDMR_Menu());
        values.put("MDMR_StudentHandWash", mr_mdmDailyRegisterEntry.getMDMR_StudentHandWash());
        values.put("MilkServedPS", mr_mdmDailyRegisterEntry.getMilkServedPS());
        values.put("MilkServedUPS", mr_mdmDailyRegisterEntry.getMilkServedUPS());
        values.put("FruitServedPS", mr_mdmDailyRegisterEntry.getFruitServedPS());
        values.put("FruitServedUPS", mr_mdmDailyRegisterEntry.getFruitServedUPS());
        values.put("AppVersion", mr_mdmDailyRegisterEntry.getAppVersion());
        values.put("Menu_Item1", mr_mdmDailyRegisterEntry.getMenu_Item1());
        values.put("Menu_Item2", mr_mdmDailyRegisterEntry.getMenu_Item2());
        values.put("Menu_Item3", mr_mdmDailyRegisterEntry.getMenu_Item3());
        values.put("Menu_Item4", mr_mdmDailyRegisterEntry.getMenu_Item4());
        values.put("Menu_Item5", mr_mdmDailyRegisterEntry.getMenu_Item5());


        // Nothing here checks CheckMDMIsDone first, so calling insert twice for the same day
        // stores two rows unless a table constraint refuses the second.
        return (database.insert(MySQLiteHelper.tbl_MR_MDMRegisterEntry, null, values));
    }

    /**
     * Rewrites every column of the register rows whose MDMR_Date equals the model's date and
     * returns the number of rows changed, widened to long; 0 means no row had that date.
     */
    public long update_MR_MDMRegisterEntry(MR_MDMDailyRegisterEntry mr_mdmDailyRegisterEntry) {

        ContentValues values = new ContentValues();
        // MDMR_ID is part of the values, so the update can overwrite a row's id as well. If
        // several rows share the date they all receive this same id.
        values.put(MySQLiteHelper.MDMR_ID, mr_mdmDailyRegisterEntry.getMDMR_ID());
        values.put(MySQLiteHelper.MDMR_SchoolCode, mr_mdmDailyRegisterEntry.getMDMR_SchoolCode());
        values.put(MySQLiteHelper.MDMR_Month, mr_mdmDailyRegisterEntry.getMDMR_Month());
        values.put(MySQLiteHelper.MDMR_Year, mr_mdmDailyRegisterEntry.getMDMR_Year());
        values.put(MySQLiteHelper.MDMR_1to5Count, mr_mdmDailyRegisterEntry.getMDMR_1to5Count());
        values.put(MySQLiteHelper.MDMR_6to8Count, mr_mdmDailyRegisterEntry.getMDMR_6to8Count());
        values.put(MySQLiteHelper.MDMR_AddedBy, mr_mdmDailyRegisterEntry.getMDMR_AddedBy());
        values.put(MySQLiteHelper.MDMR_AddedOn, mr_mdmDailyRegisterEntry.getMDMR_AddedOn());
        values.put(MySQLiteHelper.MDMR_IsActive, mr_mdmDailyRegisterEntry.getMDMR_IsActive());
        values.put(MySQLiteHelper.MDMR_TotalMealServed, mr_mdmDailyRegisterEntry.getMDMR_TotalMealServed());
        values.put(MySQLiteHelper.MDMR_Date, mr_mdmDailyRegisterEntry.getMDMR_Date());
        values.put("ResultString", mr_mdmDailyRegisterEntry.getResultString());
        values.put("IsSynced", mr_mdmDailyRegisterEntry.getIsSynced());
        values.put("MDMR_Menu", mr_mdmDailyRegisterEntry.getMDMR_Menu());
        values.put("MDMR_StudentHandWash", mr_mdmDailyRegisterEntry.getMDMR_StudentHandWash());
        values.put("MilkServedPS", mr_mdmDailyRegisterEntry.getMilkServedPS());
        values.put("MilkServedUPS", mr_mdmDailyRegisterEntry.getMilkServedUPS());
        values.put("FruitServedPS", mr_mdmDailyRegisterEntry.getFruitServedPS());
        values.put("FruitServedUPS", mr_mdmDailyRegisterEntry.getFruitServedUPS());
        values.put("AppVersion", mr_mdmDailyRegisterEntry.getAppVersion());
        values.put("Menu_Item1", mr_mdmDailyRegisterEntry.getMenu_Item1());
        values.put("Menu_Item2", mr_mdmDailyRegisterEntry.getMenu_Item2());
        values.put("Menu_Item3", mr_mdmDailyRegisterEntry.getMenu_Item3());
        values.put("Menu_Item4", mr_mdmDailyRegisterEntry.getMenu_Item4());
        values.put("Menu_Item5", mr_mdmDailyRegisterEntry.getMenu_Item5());


        // getMDMR_Date is bound directly as the where argument; the stored date text and the
        // model's date must match character for character for any row to change.
        return (database.update(MySQLiteHelper.tbl_MR_MDMRegisterEntry, values, MySQLiteHelper.MDMR_Date + " =?", new String[]{mr_mdmDailyRegisterEntry.getMDMR_Date()}));
    }

    /**
     * Loads register entries for sending, optionally filtered by the IsSynced text. Unlike
     * get_tbl_tbl_MR_MDMRegisterEntryForSee, it passes each menu item column through base64Encode
     * before storing it in the model.
     */
    public List<MR_MDMDailyRegisterEntry> get_tbl_tbl_MR_MDMRegisterEntry(String issync) {
        List<MR_MDMDailyRegisterEntry> mdmDailyRegisterEntries = new ArrayList<>();

        String query = "";
        String[] args = null;
        // A null or empty issync drops the filter and returns every row. Any other value must
        // equal the stored IsSynced text, compared as SQL equality after binding.
        if (issync != null && !issync.equalsIgnoreCase("")) {
            // Rows are ordered only by MDMR_Month descending; the year is not part of the sort, so
            // entries from different years with the same month end up next to each other.
            query = "select * from tbl_MR_MDMRegisterEntry where IsSynced=? ORDER BY MDMR_Month desc";
            args = new String[]{issync};
        } else {
            query = "select * from tbl_MR_MDMRegisterEntry ORDER BY MDMR_Month desc";
        }


        // args stays null for the unfiltered query, which rawQuery accepts because that SQL has no
        // placeholders.
        Cursor cursor = database.rawQuery(query, args);

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            MR_MDMDailyRegisterEntry mr_mdmDailyRegisterEntry = new MR_MDMDailyRegisterEntry();
            mr_mdmDailyRegisterEntry.setMDMR_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_ID)));
            mr_mdmDailyRegisterEntry.setMDMR_SchoolCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_SchoolCode)));
            mr_mdmDailyRegisterEntry.setMDMR_Month(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_Month)));
            mr_mdmDailyRegisterEntry.setMDMR_Year(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_Year)));
            mr_mdmDailyRegisterEntry.setMDMR_1to5Count(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_1to5Count)));
            mr_mdmDailyRegisterEntry.setMDMR_6to8Count(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_6to8Count)));
            mr_mdmDailyRegisterEntry.setMDMR_AddedBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_AddedBy)));
            mr_mdmDailyRegisterEntry.setMDMR_AddedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_AddedOn)));
            mr_mdmDailyRegisterEntry.setMDMR_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_IsActive)));
            mr_mdmDailyRegisterEntry.setMDMR_TotalMealServed(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_TotalMealServed)));
            mr_mdmDailyRegisterEntry.setMDMR_Date(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_Date)));
            // Common_Id is read here though insert and update never set it, so its value comes
            // from the table itself, for example a default or a column filled elsewhere.
            mr_mdmDailyRegisterEntry.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            mr_mdmDailyRegisterEntry.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
            mr_mdmDailyRegisterEntry.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            mr_mdmDailyRegisterEntry.setMDMR_Menu(cursor.getString(cursor.getColumnIndex("MDMR_Menu")));
            mr_mdmDailyRegisterEntry.setMDMR_StudentHandWash(cursor.getString(cursor.getColumnIndex("MDMR_StudentHandWash")));
            mr_mdmDailyRegisterEntry.setMilkServedPS(cursor.getString(cursor.getColumnIndex("MilkServedPS")));
            mr_mdmDailyRegisterEntry.setMilkServedUPS(cursor.getString(cursor.getColumnIndex("MilkServedUPS")));
            mr_mdmDailyRegisterEntry.setFruitServedPS(cursor.getString(cursor.getColumnIndex("FruitServedPS")));
            mr_mdmDailyRegisterEntry.setFruitServedUPS(cursor.getString(cursor.getColumnIndex("FruitServedUPS")));
            mr_mdmDailyRegisterEntry.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));


            // The menu text passes through base64Encode here, so callers of this method receive
            // the transformed values, while the ForSee variant returns the raw column text.
            mr_mdmDailyRegisterEntry.setMenu_Item1(base64Encode(cursor.getString(cursor.getColumnIndex("Menu_Item1"))));
            mr_mdmDailyRegisterEntry.setMenu_Item2(base64Encode(cursor.getString(cursor.getColumnIndex("Menu_Item2"))));
            mr_mdmDailyRegisterEntry.setMenu_Item3(base64Encode(cursor.getString(cursor.getColumnIndex("Menu_Item3"))));
            mr_mdmDailyRegisterEntry.setMenu_Item4(base64Encode(cursor.getString(cursor.getColumnIndex("Menu_Item4"))));
            mr_mdmDailyRegisterEntry.setMenu_Item5(base64Encode(cursor.getString(cursor.getColumnIndex("Menu_Item5"))));

            mdmDailyRegisterEntries.add(mr_mdmDailyRegisterEntry);
            cursor.moveToNext();
        }
        // The cursor is closed only after the loop; an exception from getColumnIndex or getString
        // in the loop skips this close.
        cursor.close();
        return mdmDailyRegisterEntries;
    }

    /**
     * Same query, filter rule and ordering as get_tbl_tbl_MR_MDMRegisterEntry, and it fills the
     * same fields from the same columns; the only difference is how the five menu item columns are
     * copied.
     */
    public List<MR_MDMDailyRegisterEntry> get_tbl_tbl_MR_MDMRegisterEntryForSee(String issync) {
        List<MR_MDMDailyRegisterEntry> mdmDailyRegisterEntries = new ArrayList<>();

        String query = "";
        String[] args = null;
        // As in the other reader, null or empty issync returns all rows and any other value
        // filters on IsSynced by exact text.
        if (issync != null && !issync.equalsIgnoreCase("")) {
            query = "select * from tbl_MR_MDMRegisterEntry where IsSynced=? ORDER BY MDMR_Month desc";
            args = new String[]{issync};
        } else {
            query = "select * from tbl_MR_MDMRegisterEntry ORDER BY MDMR_Month desc";
        }


        Cursor cursor = database.rawQuery(query, args);

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            MR_MDMDailyRegisterEntry mr_mdmDailyRegisterEntry = new MR_MDMDailyRegisterEntry();
            mr_mdmDailyRegisterEntry.setMDMR_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_ID)));
            mr_mdmDailyRegisterEntry.setMDMR_SchoolCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_SchoolCode)));
            mr_mdmDailyRegisterEntry.setMDMR_Month(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_Month)));
            mr_mdmDailyRegisterEntry.setMDMR_Year(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_Year)));
            mr_mdmDailyRegisterEntry.setMDMR_1to5Count(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_1to5Count)));
            mr_mdmDailyRegisterEntry.setMDMR_6to8Count(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_6to8Count)));
            mr_mdmDailyRegisterEntry.setMDMR_AddedBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_AddedBy)));
            mr_mdmDailyRegisterEntry.setMDMR_AddedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_AddedOn)));
            mr_mdmDailyRegisterEntry.setMDMR_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_IsActive)));
            mr_mdmDailyRegisterEntry.setMDMR_TotalMealServed(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_TotalMealServed)));
            mr_mdmDailyRegisterEntry.setMDMR_Date(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_Date)));
            mr_mdmDailyRegisterEntry.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            mr_mdmDailyRegisterEntry.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
            mr_mdmDailyRegisterEntry.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            mr_mdmDailyRegisterEntry.setMDMR_Menu(cursor.getString(cursor.getColumnIndex("MDMR_Menu")));
            mr_mdmDailyRegisterEntry.setMDMR_StudentHandWash(cursor.getString(cursor.getColumnIndex("MDMR_StudentHandWash")));
            mr_mdmDailyRegisterEntry.setMilkServedPS(cursor.getString(cursor.getColumnIndex("MilkServedPS")));
            mr_mdmDailyRegisterEntry.setMilkServedUPS(cursor.getString(cursor.getColumnIndex("MilkServedUPS")));
            mr_mdmDailyRegisterEntry.setFruitServedPS(cursor.getString(cursor.getColumnIndex("FruitServedPS")));
            mr_mdmDailyRegisterEntry.setFruitServedUPS(cursor.getString(cursor.getColumnIndex("FruitServedUPS")));
            mr_mdmDailyRegisterEntry.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));


            // The menu items are copied exactly as stored, without base64Encode, so this list
            // suits showing entries rather than handing them to code that expects the transformed
            // form.
            mr_mdmDailyRegisterEntry.setMenu_Item1(cursor.getString(cursor.getColumnIndex("Menu_Item1")));
            mr_mdmDailyRegisterEntry.setMenu_Item2(cursor.getString(cursor.getColumnIndex("Menu_Item2")));
            mr_mdmDailyRegisterEntry.setMenu_Item3(cursor.getString(cursor.getColumnIndex("Menu_Item3")));
            mr_mdmDailyRegisterEntry.setMenu_Item4(cursor.getString(cursor.getColumnIndex("Menu_Item4")));
            mr_mdmDailyRegisterEntry.setMenu_Item5(cursor.getString(cursor.getColumnIndex("Menu_Item5")));

            mdmDailyRegisterEntries.add(mr_mdmDailyRegisterEntry);
            cursor.moveToNext();
        }
        cursor.close();
        return mdmDailyRegisterEntries;
    }
}
