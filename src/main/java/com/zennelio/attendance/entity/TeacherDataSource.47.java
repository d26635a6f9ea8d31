/*
 * Local SQLite data access for survey entries stored in tbl_KA_KGBVSUrvayEntry, built on Android's
 * SQLiteDatabase and the column-name constants in MySQLiteHelper. Entries are written whole by
 * insert or update, then read back several ways: unsynced rows for upload, a single entry for a
 * report, the newest id for a session or quarter, parsed survey dates, and school rows joined with
 * their entries. The IsSync column is kept as the text 'false' or 'true'. The unsynced query picks
 * rows holding 'false', and updateinto_tbl_KA_KGBVSUrvayEntry flips a row to 'true', so a sync
 * pass reads the list first and then marks each uploaded id. The survey type column splits entries
 * into types '1', '2' and '3', and each query filters on the type it serves.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.NewKGBVAwasthapnaye.Entity.DataSorting;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVSUrvayEntry;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds no state besides the shared database handle, so every method runs against whatever
 * database that handle points to.
 */
public class TeacherDataSource {

    /**
     * Every method dereferences this handle directly, so it must point to an open database before
     * any method here is called, or the call throws.
     */
    private SQLiteDatabase database;

    /**
     * Copies each property of the entry into ContentValues under its MySQLiteHelper column name,
     * plus a literal IsSync column, and returns what SQLiteDatabase.insert gives back: the new row
     * id, or -1 if the insert failed.
     */
    public long insert_into_tbl_KA_KGBVSUrvayEntry(KA_KGBVSUrvayEntry schSurvayEntry) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.KGBVAS_ID, schSurvayEntry.getKGBVAS_ID());
        values.put(MySQLiteHelper.KGBVAS_SchoolCode, schSurvayEntry.getKGBVAS_SchoolCode());
        values.put(MySQLiteHelper.KGBVAS_Month, schSurvayEntry.getKGBVAS_Month());
        values.put(MySQLiteHelper.KGBVAS_Year, schSurvayEntry.getKGBVAS_Year());
        values.put(MySQLiteHelper.KGBVAS_IsActive, schSurvayEntry.getKGBVAS_IsActive());
        values.put(MySQLiteHelper.KGBVAS_SurvayBy, schSurvayEntry.getKGBVAS_SurvayBy());
        values.put("IsSync", schSurvayEntry.getIsSync());
        values.put(MySQLiteHelper.KGBVAS_SurvayDate, schSurvayEntry.getKGBVAS_SurvayDate());
        values.put(MySQLiteHelper.KGBVAS_Lattitude, schSurvayEntry.getKGBVAS_Lattitude());
        values.put(MySQLiteHelper.KGBVAS_Longitude, schSurvayEntry.getKGBVAS_Longitude());
        values.put(MySQLiteHelper.KGBVAS_SurvayType, schSurvayEntry.getKGBVAS_SurvayType());
        values.put(MySQLiteHelper.KGBVAS_SynchedOn, schSurvayEntry.getKGBVAS_SynchedOn());

        values.put(MySQLiteHelper.KGBVAS_AppVersion, schSurvayEntry.getKGBVAS_AppVersion());
        values.put(MySQLiteHelper.KGBVAS_MobileNo, schSurvayEntry.getKGBVAS_MobileNo());
        values.put(MySQLiteHelper.KGBVAS_SessionID, schSurvayEntry.getKGBVAS_SessionID());
        values.put(MySQLiteHelper.KGBVAS_QuarterID, schSurvayEntry.getKGBVAS_QuarterID());


        long insertId = database.insert(MySQLiteHelper.tbl_KA_KGBVSUrvayEntry, null, values);
        return insertId;
    }
    /**
     * Writes the same column set as the insert, but onto the rows whose KGBVAS_ID equals the
     * entry's id. The returned value is the count of rows changed, not a row id, so 0 means no row
     * had that id. The id column is also rewritten, with the same value.
     */
    public long Update_tbl_KA_KGBVSUrvayEntry(KA_KGBVSUrvayEntry schSurvayEntry) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.KGBVAS_ID, schSurvayEntry.getKGBVAS_ID());
        values.put(MySQLiteHelper.KGBVAS_SchoolCode, schSurvayEntry.getKGBVAS_SchoolCode());
        values.put(MySQLiteHelper.KGBVAS_Month, schSurvayEntry.getKGBVAS_Month());
        values.put(MySQLiteHelper.KGBVAS_Year, schSurvayEntry.getKGBVAS_Year());
        values.put(MySQLiteHelper.KGBVAS_IsActive, schSurvayEntry.getKGBVAS_IsActive());
        values.put(MySQLiteHelper.KGBVAS_SurvayBy, schSurvayEntry.getKGBVAS_SurvayBy());
        values.put("IsSync", schSurvayEntry.getIsSync());
        values.put(MySQLiteHelper.KGBVAS_SurvayDate, schSurvayEntry.getKGBVAS_SurvayDate());
        values.put(MySQLiteHelper.KGBVAS_Lattitude, schSurvayEntry.getKGBVAS_Lattitude());
        values.put(MySQLiteHelper.KGBVAS_Longitude, schSurvayEntry.getKGBVAS_Longitude());
        values.put(MySQLiteHelper.KGBVAS_SurvayType, schSurvayEntry.getKGBVAS_SurvayType());
        values.put(MySQLiteHelper.KGBVAS_SynchedOn, schSurvayEntry.getKGBVAS_SynchedOn());

        values.put(MySQLiteHelper.KGBVAS_AppVersion, schSurvayEntry.getKGBVAS_AppVersion());
        values.put(MySQLiteHelper.KGBVAS_MobileNo, schSurvayEntry.getKGBVAS_MobileNo());
        values.put(MySQLiteHelper.KGBVAS_SessionID, schSurvayEntry.getKGBVAS_SessionID());
        values.put(MySQLiteHelper.KGBVAS_QuarterID, schSurvayEntry.getKGBVAS_QuarterID());

        long insertId = database.update(MySQLiteHelper.tbl_KA_KGBVSUrvayEntry, values, MySQLiteHelper.KGBVAS_ID + " =?", new String[]{schSurvayEntry.getKGBVAS_ID()});
        return insertId;
    }


    /**
     * Sets IsSync to the text "true" on the rows with this KGBVAS_ID, which takes them out of the
     * unsynced list below. Returns the number of rows changed, so 0 means the id was not found.
     */
    public long updateinto_tbl_KA_KGBVSUrvayEntry(String id) {
        ContentValues values = new ContentValues();
        values.put("IsSync", "true");
        String where = MySQLiteHelper.KGBVAS_ID + "=? ";
        String[] whereArgs = {id};
        long updateId = database.update(MySQLiteHelper.tbl_KA_KGBVSUrvayEntry, values, where, whereArgs);

        return updateId;
    }


    /**
     * Builds the upload batch. It reads every row whose IsSync is exactly the text 'false', so
     * rows with NULL or any other text are never picked up. Each entry gets its answer list and
     * photo list from lookups keyed by that row's KGBVAS_ID.
     */
    public List<KA_KGBVSUrvayEntry> get_SurvayList_From_tbl_KA_KGBVSUrvayEntry() {
        List<KA_KGBVSUrvayEntry> listofchapterandtopic = new ArrayList<KA_KGBVSUrvayEntry>();

        String selectQuery = "select  *  from  tbl_KA_KGBVSUrvayEntry where IsSync='false'";
        Cursor c = database.rawQuery(selectQuery, null);
        // moveToFirst on an empty result leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            KA_KGBVSUrvayEntry entry = new KA_KGBVSUrvayEntry();
            entry.setKGBVAS_ID(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_ID)));
            entry.setKGBVAS_SchoolCode(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SchoolCode)));
            entry.setKGBVAS_Month(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_Month)));
            entry.setKGBVAS_Year(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_Year)));
            entry.setKGBVAS_IsActive(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_IsActive)));
            entry.setKGBVAS_SurvayBy(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SurvayBy)));
            entry.setIsSync(c.getString(c.getColumnIndex("IsSync")));
            entry.setKGBVAS_SurvayDate(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SurvayDate)));
            entry.setKGBVAS_Lattitude(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_Lattitude)));
            entry.setKGBVAS_Longitude(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_Longitude)));
            entry.setKGBVAS_SurvayType(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SurvayType)));
            entry.setKGBVAS_SynchedOn(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SynchedOn)));

            entry.setKGBVAS_AppVersion(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_AppVersion)));
            entry.setKGBVAS_MobileNo(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_MobileNo)));
            entry.setKGBVAS_SessionID(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SessionID)));
            entry.setKGBVAS_QuarterID(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_QuarterID)));

            // Both child lookups use the same KGBVAS_ID read from the current row, tying answers
            // and photos to their parent entry.
            entry.setLstAnswer(getListOfAnswerFortbl_KA_SurvayAnswerEntryForSync(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_ID))));
            entry.setLstPhoto(getListOfAnswerFortbl_KA_KGBVPhotoesForSync(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_ID))));
            listofchapterandtopic.add(entry);
            c.moveToNext();
        }

        return listofchapterandtopic;

    }



    /**
     * Loads the entries with one KGBVAS_ID for a report. Answers come from the non-sync lookup and
     * photos from the sync lookup. AppVersion and MobileNo are not read into the entry here,
     * unlike the unsynced list.
     */
    public List<KA_KGBVSUrvayEntry> getAnswerSheetOftbl_KA_KGBVSUrvayEntryForReportAccordingtoAnswersheetno(String id) {
        List<KA_KGBVSUrvayEntry> listofMarks = new ArrayList<KA_KGBVSUrvayEntry>();

        String selectQuery = "select * from tbl_KA_KGBVSUrvayEntry where KGBVAS_ID=?";
        // The id is bound as a parameter, so its text is never spliced into the SQL.
        Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(id)});

        c.moveToFirst();
        while (!c.isAfterLast()) {

            KA_KGBVSUrvayEntry entry = new KA_KGBVSUrvayEntry();
            entry.setKGBVAS_ID(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_ID)));
            entry.setKGBVAS_SchoolCode(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SchoolCode)));
            entry.setKGBVAS_Month(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_Month)));
            entry.setKGBVAS_Year(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_Year)));
            entry.setKGBVAS_IsActive(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_IsActive)));
            entry.setKGBVAS_SurvayBy(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SurvayBy)));
            entry.setIsSync(c.getString(c.getColumnIndex("IsSync")));
            entry.setKGBVAS_SurvayDate(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SurvayDate)));
            entry.setKGBVAS_Lattitude(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_Lattitude)));
            entry.setKGBVAS_Longitude(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_Longitude)));
            entry.setKGBVAS_SurvayType(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SurvayType)));
            entry.setKGBVAS_SynchedOn(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SynchedOn)));

            entry.setLstAnswer(getListOfAnswerFortbl_KA_SurvayAnswerEntry(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_ID))));

            entry.setLstPhoto(getListOfAnswerFortbl_KA_KGBVPhotoesForSync(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_ID))));

            entry.setKGBVAS_SessionID(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SessionID)));
            entry.setKGBVAS_QuarterID(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_QuarterID)));

            listofMarks.add(entry);
            c.moveToNext();
        }
        c.close();
        return listofMarks;
    }



    /**
     * Returns a date and id pair for every entry of the given survey type. Column 0 is the survey
     * date and column 1 the KGBVAS_ID, following the order in the select list. The ids come back
     * as strings and the dates as parsed Date objects.
     */
    public List<DataSorting> getSurveyDate(String type) {
        List<DataSorting> listofStudents = new ArrayList<DataSorting>();

        String column = "KGBVAS_SurvayDate";
        String selectQuery = "select " + column + ",KGBVAS_ID from tbl_KA_KGBVSUrvayEntry where KGBVAS_SurvayType=?";
        Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(type)});
        c.moveToFirst();
        while (!c.isAfterLast()) {
            DataSorting entry = new DataSorting();

            // rows whose date does not parse are skipped
            try {
                // A new formatter is built for each row. The pattern expects day/month/year with
                // slashes, so a stored value with dashes throws and is skipped. A NULL date throws
                // too and is dropped the same way.
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy",
                        new Locale("en"));
                entry.setMyDate(format.parse(c.getString(0)));
                entry.setSueveyId(c.getString(1));
                listofStudents.add(entry);

            } catch (Exception e) {
            }

            c.moveToNext();
        }
        c.close();
        return listofStudents;

    }

    /**
     * Finds the id of a type '1' entry for a session. The loop overwrites idString on every row,
     * so when several rows match, the last row the cursor returns wins. When none match, the
     * result is the empty string.
     */
    public String getKGBVAS_IDAccordingToSessionId(String sessionid) {
        String selectQuery = "select KGBVAS_ID from tbl_KA_KGBVSUrvayEntry where KGBVAS_SessionID=? and KGBVAS_SurvayType='1'";
        Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(sessionid)});

        String idString = "";

        c.moveToFirst();
        while (!c.isAfterLast()) {

            idString = c.getString(0);

            c.moveToNext();
        }
        c.close();
        return idString;
    }

    /**
     * Same lookup for type '2' entries, narrowed by quarter as well as session. As before, the
     * last matching row wins, and the empty string means no match.
     */
    public String getKGBVAS_IDAccordingToQuarterId(String sessionid, String quarterId) {
        String selectQuery = "select KGBVAS_ID from tbl_KA_KGBVSUrvayEntry where KGBVAS_SessionID=? and KGBVAS_QuarterID=? and KGBVAS_SurvayType='2'";
        Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(sessionid), String.valueOf(quarterId)});

        String idString = "";

        c.moveToFirst();
        while (!c.isAfterLast()) {

            idString = c.getString(0);

            c.moveToNext();
        }
        c.close();
        return idString;
    }



    /**
     * Loads the type '1' entries whose stored survey date text equals the argument exactly. No
     * date parsing happens, so the argument must use the stored format. These entries get answers
     * but no photo list.
     */
    public List<KA_KGBVSUrvayEntry> getAnswerSheetOftbl_KA_KGBVSUrvayEntryForReportAccordingtoDate(String date) {
        List<KA_KGBVSUrvayEntry> listofMarks = new ArrayList<KA_KGBVSUrvayEntry>();

        String selectQuery = "select * from tbl_KA_KGBVSUrvayEntry where KGBVAS_SurvayDate=? and KGBVAS_SurvayType='1'";
        Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(date)});

        c.moveToFirst();
        while (!c.isAfterLast()) {
            KA_KGBVSUrvayEntry entry = new KA_KGBVSUrvayEntry();
            entry.setKGBVAS_ID(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_ID)));
            entry.setKGBVAS_SchoolCode(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SchoolCode)));
            entry.setKGBVAS_Month(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_Month)));
            entry.setKGBVAS_Year(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_Year)));
            entry.setKGBVAS_IsActive(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_IsActive)));
            entry.setKGBVAS_SurvayBy(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SurvayBy)));
            entry.setIsSync(c.getString(c.getColumnIndex("IsSync")));
            entry.setKGBVAS_SurvayDate(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SurvayDate)));
            entry.setKGBVAS_Lattitude(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_Lattitude)));
            entry.setKGBVAS_Longitude(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_Longitude)));
            entry.setKGBVAS_SurvayType(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SurvayType)));
            entry.setKGBVAS_SynchedOn(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SynchedOn)));

            // Unlike the other loaders, the answer lookup here is keyed by the row's Common_Id
            // column rather than its KGBVAS_ID.
            entry.setLstAnswer(getListOfAnswerFortbl_KA_SurvayAnswerEntry(c.getString(c.getColumnIndex("Common_Id"))));

            entry.setKGBVAS_SessionID(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SessionID)));
            entry.setKGBVAS_QuarterID(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_QuarterID)));

            listofMarks.add(entry);
            c.moveToNext();
        }
        c.close();
        return listofMarks;
    }
    /**
     * The table name is concatenated into the SQL, so the argument must name an existing table
     * that has a Common_Id column, or rawQuery throws. An aggregate without GROUP BY always yields
     * exactly one row, so moveToFirst always lands on a row, even for an empty table.
     */
    public int getMaxCounttbl_KA_KGBVSUrvayEntry(String table) {
        String selectQuery = "select max(Common_Id) from " + table;
        Cursor cr = database.rawQuery(selectQuery, null);
        cr.moveToFirst();
        return cr.getInt(0);

    }



    /**
     * Looks up an entry id by month, year, school code and survey type. It returns "0" when
     * nothing matches, so callers can test for "0" instead of null. If several rows match, the
     * first row the cursor returns is used.
     */
    public String getAnswerSheetIdForKGBVAwasthapna(String month , String year , String schoolcode,String AS_type){
        String selectquery = "select KGBVAS_ID from tbl_KA_KGBVSUrvayEntry where KGBVAS_Month=? and KGBVAS_Year=? "+" and KGBVAS_SchoolCode = ? and KGBVAS_SurvayType=?";
        Cursor c = database.rawQuery(selectquery, new String[]{String.valueOf(month), String.valueOf(year), String.valueOf(schoolcode), String.valueOf(AS_type)});
        String ID = "0";
        // Checking getCount before moveToFirst keeps getString from being called on an empty
        // cursor.
        if(c.getCount() > 0) {
            c.moveToFirst();
           ID= c.getString(0);
        }
        return ID;
    }

    /**
     * Same lookup keyed by session instead of month and year. It also falls back to "0" when no
     * row matches.
     */
    public String getAnswerSheetIdForKGBVAwasthapnaForSession(String sessionCode, String schoolcode,String AS_type){
        String selectquery = "select KGBVAS_ID from tbl_KA_KGBVSUrvayEntry where KGBVAS_SessionID=?"+"  and KGBVAS_SchoolCode = ? and KGBVAS_SurvayType=?";
        Cursor c = database.rawQuery(selectquery, new String[]{String.valueOf(sessionCode), String.valueOf(schoolcode), String.valueOf(AS_type)});
        String ID = "0";
        if(c.getCount() > 0) {
            c.moveToFirst();
            ID= c.getString(0);
        }
        return ID;
    }



    /**
     * Joins every school row with its type '3' entries for the given month and year. The join
     * yields one row per matching entry, so a school with two such entries appears twice in the
     * list, and a school with none is left out.
     */
    public List<AllSchool> getAllSchoolInitialforreportFortbl_KA_KGBVSUrvayEntryForMonthAndYear(String month , String year) {
        List<AllSchool> listofStudents = new ArrayList<>();
        String selectQuery = "select * from " +
                "tbl_all_School " +
                " join tbl_KA_KGBVSUrvayEntry on tbl_all_School.SchoolCode=tbl_KA_KGBVSUrvayEntry.KGBVAS_SchoolCode " +
                "where tbl_KA_KGBVSUrvayEntry.KGBVAS_Month=? and KGBVAS_Year=? and tbl_KA_KGBVSUrvayEntry.KGBVAS_SurvayType='3'";
        Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(month), String.valueOf(year)});
        c.moveToFirst();
        while (!c.isAfterLast()) {
            AllSchool myAllSchool = new AllSchool();
            // With select * over a join, every column name must exist in one of the two tables, or
            // getColumnIndex returns -1 and the read fails.
            myAllSchool.setCommonIncrementID(c.getInt(c.getColumnIndex("Common_Id")));
            myAllSchool.setSchoolAddress(c.getString(c.getColumnIndex("SchoolAddress")));
            myAllSchool.setTotalSchool(c.getString(c.getColumnIndex("TotalSchool")));
            myAllSchool.setInspectedSchool(c.getString(c.getColumnIndex("InspectedSchool")));
            myAllSchool.setTotalRural(c.getString(c.getColumnIndex("TotalRural")));
            myAllSchool.setTotalUrban(c.getString(c.getColumnIndex("TotalUrban")));
            myAllSchool.setPassword(c.getString(c.getColumnIndex("password")));
            myAllSchool.setSchoolID(c.getString(c.getColumnIndex("SchoolID")));
            myAllSchool.setSchoolName(c.getString(c.getColumnIndex("SchoolName")));
            myAllSchool.setTeacherCount(c.getString(c.getColumnIndex("TeacherCount")));
            myAllSchool.setStudentCount(c.getString(c.getColumnIndex("StudentCount")));
            myAllSchool.setInspectionID(c.getString(c.getColumnIndex("InspectionID")));
            myAllSchool.setSchoolName_E(c.getString(c.getColumnIndex("schoolName_E")));
            myAllSchool.setSchoolName_H(c.getString(c.getColumnIndex("schoolName_H"))); 
            myAllSchool.setUserName(c.getString(c.getColumnIndex("userName")));
            myAllSchool.setPhotoQuality(c.getString(c.getColumnIndex("PhotoQuality")));
            myAllSchool.setSchoolChildren(c.getString(c.getColumnIndex("SchoolChildren")));
            myAllSchool.setSendingAttendanceDayCount(c.getString(c.getColumnIndex("SendingAttendanceDayCount")));
            myAllSchool.setChunkCounter(c.getString(c.getColumnIndex("ChunkCounter")));
            myAllSchool.setTotalCount(c.getString(c.getColumnIndex("TotalCount")));
            myAllSchool.setTownName(c.getString(c.getColumnIndex("TownName")));
            myAllSchool.setBlockName(c.getString(c.getColumnIndex("BlockName")));
            myAllSchool.setUnR(c.getString(c.getColumnIndex("UnR")));
            myAllSchool.setBlockCode(c.getString(c.getColumnIndex("BlockCode")));
            myAllSchool.setTownCode(c.getString(c.getColumnIndex("TownCode")));
             myAllSchool.setSchoolType(c.getString(c.getColumnIndex("SchoolType")));
            myAllSchool.setWardName(c.getString(c.getColumnIndex("WardName")));
            myAllSchool.setPanchayat_Name(c.getString(c.getColumnIndex("Panchayat_Name")));
            myAllSchool.setNyayaPanchayat_Name(c.getString(c.getColumnIndex("NyayaPanchayat_Name")));
            myAllSchool.setUDISECODE(c.getString(c.getColumnIndex("UDISE")));
            myAllSchool.setSchoolCode(c.getString(c.getColumnIndex("SchoolCode")));
            myAllSchool.setDistrict_Id(c.getString(c.getColumnIndex(MySQLiteHelper.District_Code)));


            // survey fields are carried in the school's InspectionID, TownCode and BlockCode properties
            myAllSchool.setAnswerSheetNo(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_ID)));
            myAllSchool.setInspectionID(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_SurvayDate)));
            myAllSchool.setTownCode(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_Month)));
            myAllSchool.setBlockCode(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_Year)));
            myAllSchool.setIsSync(c.getString(c.getColumnIndex("IsSync")));

            myAllSchool.setNewKayakalp_IsActive(c.getString(c.getColumnIndex(MySQLiteHelper.KGBVAS_IsActive)));

            // DistrictName is filled from the same District_Code column already stored in
            // District_Id.
            myAllSchool.setDistrictName(c.getString(c.getColumnIndex(MySQLiteHelper.District_Code)));

            listofStudents.add(myAllSchool);
            c.moveToNext();
        }
        c.close();
        return listofStudents;
    }
}
