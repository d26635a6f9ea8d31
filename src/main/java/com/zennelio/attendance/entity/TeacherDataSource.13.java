/*
 * Keeps a local list of schools in the SQLite table tbl_all_School and reads it back as AllSchool
 * objects, either alone or inner-joined to tbl_ForAnswerSheet by school code. insertAllschoolData
 * writes one row and skips conflicts. bulkinsertdata writes a whole list in one transaction, and
 * deleteallschool empties the table. Every method uses the shared database field, which must
 * already hold an open SQLiteDatabase when any method is called. Each reader walks its cursor from
 * the first row to the last, copies columns by name into a new AllSchool per row, then closes the
 * cursor.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import java.util.ArrayList;
import java.util.List;

/**
 * Thin data-access layer: it holds no state of its own beyond the database handle, so the caller
 * controls when the database is opened and closed.
 */
public class TeacherDataSource {

    // Database fields
    private SQLiteDatabase database;


    /**
     * A null where clause removes every row of tbl_all_School. tbl_ForAnswerSheet is not touched,
     * so its sheets keep their school codes, and the join readers below return nothing for them
     * until matching schools are inserted again.
     */
    public int deleteallschool() {
        int tmp = database.delete("tbl_all_School", null, null);
        return tmp;
    }

    /**
     * Adds one school record; a row that conflicts with an existing one is ignored.
     *
     * @param school the school to store
     * @return the row id of the new row, -1 on conflict, 0 on error
     */
    public long insertAllschoolData(AllSchool school) {
        ContentValues values = null;
        long insertId = 0;

        try {
            values = new ContentValues();

            // Keys are written as literal column names, except for the district, geo-region and
            // user-type columns, which come from MySQLiteHelper constants; every key must name a
            // real column of tbl_all_School.
            values.put("SchoolAddress", school.getSchoolAddress());
            values.put("TotalSchool", school.getTotalSchool());
            values.put("InspectedSchool", school.getInspectedSchool());
            values.put("TotalRural", school.getTotalRural());
            values.put("password", school.getPassword());
            values.put("SchoolID", school.getSchoolID());
            values.put("SchoolName", school.getSchoolName());
            values.put("TeacherCount", school.getTeacherCount());
            values.put("StudentCount", school.getStudentCount());
            values.put("InspectionID", school.getInspectionID());
            values.put("schoolName_E", school.getSchoolName_E());
            values.put("schoolName_H", school.getSchoolName_H());
            values.put("userName", school.getUserName());
            values.put("PhotoQuality", school.getPhotoQuality());
            values.put("SchoolChildren", school.getSchoolChildren());
            values.put("SendingAttendanceDayCount", school.getSendingAttendanceDayCount());
            values.put("ChunkCounter", school.getChunkCounter());
            values.put("TotalCount", school.getTotalCount());
            values.put("TownName", school.getTownName());
            values.put("BlockName", school.getBlockName());
            values.put("UnR", school.getUnR());
            values.put("BlockCode", school.getBlockCode());
            values.put("TownCode", school.getTownCode());
            values.put("SchoolType", school.getSchoolType());
            values.put("UDISE", school.getUDISECODE());
            values.put("TotalUrban", school.getTotalUrban());
            values.put("WardName", school.getWardName());
            values.put("Panchayat_Name", school.getPanchayat_Name());
            values.put("NyayaPanchayat_Name", school.getNyayaPanchayat_Name());
            values.put("WardCode", school.getWardCode());
            values.put("NyayaPanchayat_Code", school.getNyayaPanchayat_Code());
            values.put("SchoolCode", school.getSchoolCode());
            values.put(MySQLiteHelper.District_Code, school.getDistrictName());
            // Panchayat_Id is not read from the object but taken from the first ten characters of
            // SchoolCode; for example "12345678901" gives "1234567890". A null code or one shorter
            // than ten characters throws here before the insert runs, so insertId stays 0.
            values.put("Panchayat_Id", school.getSchoolCode().substring(0, 10));

            values.put(MySQLiteHelper.GeoRegion1Code, school.getGeoRegion1Code());
            values.put(MySQLiteHelper.GeoRegion1Name, school.getGeoRegion1Name());

            values.put(MySQLiteHelper.GeoRegion2Code, school.getGeoRegion2Code());
            values.put(MySQLiteHelper.GeoRegion2Name, school.getGeoRegion2Name());

            values.put(MySQLiteHelper.GeoRegion3Code, school.getGeoRegion3Code());
            values.put(MySQLiteHelper.GeoRegion3Name, school.getGeoRegion3Name());

            // UserType is written only by this method, not by bulkinsertdata, so only rows added
            // here carry it.
            values.put(MySQLiteHelper.UserType, school.getUserType());


            // Insert the new row, returning the primary key value of the new row
            insertId = database.insertWithOnConflict("tbl_all_School", null, values, SQLiteDatabase.CONFLICT_IGNORE);


        } catch (Exception ex) {

        }

        // insertId is changed only by the insert call, so any exception from a getter, the
        // substring or the insert leaves the returned value at its starting 0.
        return insertId;
    }

    /**
     * Writes every record in m_list with one precompiled INSERT inside a single transaction, so
     * the rows are committed together instead of one by one. An empty list commits an empty
     * transaction. This INSERT has no conflict clause, unlike insertAllschoolData, so a row that
     * breaks a table constraint makes execute throw rather than being skipped.
     */
    public void bulkinsertdata(List<AllSchool> m_list) {
        // Columns and placeholders match by position: bind index n fills the nth column name, so
        // 40 names need exactly 40 question marks. Adding a column means changing the name list,
        // the placeholder list and the bind indices together.
        String sql = "INSERT INTO tbl_all_School ("
                + "SchoolAddress,TotalSchool, InspectedSchool, TotalRural, "
                + "password, SchoolID, SchoolName, TeacherCount, StudentCount, "
                + "InspectionID, schoolName_E, schoolName_H, userName, "
                + "PhotoQuality, SchoolChildren, SendingAttendanceDayCount, ChunkCounter, "
                + "TotalCount, TownName, BlockName, UnR, "
                + "BlockCode, TownCode, SchoolType, UDISE, "
                + "TotalUrban, WardName, Panchayat_Name, NyayaPanchayat_Name, "
                + "WardCode, NyayaPanchayat_Code, SchoolCode, District_Code, "
                + "Panchayat_Id, GeoRegion1Code, GeoRegion1Name, GeoRegion2Code, GeoRegion2Name, "
                + "GeoRegion3Code, GeoRegion3Name"
                + ") VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

        // Compiled once and reused for every record, so the SQL is parsed a single time however
        // long the list is.
        SQLiteStatement statement = database.compileStatement(sql);
        // Every execute below runs inside this transaction, so nothing becomes visible to other
        // readers until it commits.
        database.beginTransaction();
        for (AllSchool schoolrecord : m_list) {
            // Resets all 40 parameters to NULL, so a record can never carry over a value bound for
            // the record before it.
            statement.clearBindings();
            // bindString does not accept null and throws IllegalArgumentException, so every getter
            // used below must return a non-null string for every record.
            statement.bindString(1, schoolrecord.getSchoolAddress());
            statement.bindString(2, schoolrecord.getTotalSchool());
            statement.bindString(3, schoolrecord.getInspectedSchool());
            statement.bindString(4, schoolrecord.getTotalRural());
            statement.bindString(5, schoolrecord.getPassword());
            statement.bindString(6, schoolrecord.getSchoolID());
            statement.bindString(7, schoolrecord.getSchoolName());
            statement.bindString(8, schoolrecord.getTeacherCount());
            statement.bindString(9, schoolrecord.getStudentCount());
            statement.bindString(10, schoolrecord.getInspectionID());
            statement.bindString(11, schoolrecord.getSchoolName_E());
            statement.bindString(12, schoolrecord.getSchoolName_H());
            statement.bindString(13, schoolrecord.getUserName());

            statement.bindString(14, schoolrecord.getPhotoQuality());
            statement.bindString(15, schoolrecord.getSchoolChildren());
            statement.bindString(16, schoolrecord.getSendingAttendanceDayCount());
            statement.bindString(17, schoolrecord.getChunkCounter());
            statement.bindString(18, schoolrecord.getTotalCount());
            statement.bindString(19, schoolrecord.getTownName());
            statement.bindString(20, schoolrecord.getBlockName());
            statement.bindString(21, schoolrecord.getUnR());
            statement.bindString(22, schoolrecord.getBlockCode());
            statement.bindString(23, schoolrecord.getTownCode());
            statement.bindString(24, schoolrecord.getSchoolType());
            statement.bindString(25, schoolrecord.getUDISECODE());
            statement.bindString(26, schoolrecord.getTotalUrban());
            statement.bindString(27, schoolrecord.getWardName());
            statement.bindString(28, schoolrecord.getPanchayat_Name());
            statement.bindString(29, schoolrecord.getNyayaPanchayat_Name());
            statement.bindString(30, schoolrecord.getWardCode());
            statement.bindString(31, schoolrecord.getNyayaPanchayat_Code());
            statement.bindString(32, schoolrecord.getSchoolCode());
            // Column 33, District_Code, is filled from getDistrict_Id().
            statement.bindString(33, schoolrecord.getDistrict_Id());
            // Same rule as in insertAllschoolData: Panchayat_Id is the first ten characters of
            // SchoolCode. A shorter code throws StringIndexOutOfBoundsException and stops the loop
            // at that record.
            statement.bindString(34, schoolrecord.getSchoolCode().substring(0, 10));
            statement.bindString(35, schoolrecord.getGeoRegion1Code());
            statement.bindString(36, schoolrecord.getGeoRegion1Name());

            statement.bindString(37, schoolrecord.getGeoRegion2Code());
            statement.bindString(38, schoolrecord.getGeoRegion2Name());

            statement.bindString(39, schoolrecord.getGeoRegion3Code());
            statement.bindString(40, schoolrecord.getGeoRegion3Name());


            // execute is used rather than executeInsert because the new row ids are not needed.
            statement.execute();

        }
        // Marking the transaction successful is what makes endTransaction commit. Without this
        // call, endTransaction would roll back every row written in the loop.
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Returns schools whose answer sheet has no surveyor number. Each result joins a
     * tbl_all_School row with a tbl_ForAnswerSheet row whose NewKayakalp_SchoolCode equals its
     * SchoolCode.
     */
    public List<AllSchool> getAllSchoolInitialforreport() {
        List<AllSchool> smslist = new ArrayList<>();

        // The inner join leaves out schools with no answer sheet and repeats a school once for
        // each of its sheets. The filter accepts SQL NULL as well as the text values 'null' and
        // 'NULL', so a stored string "null" counts as missing.
        Cursor cursor = database.rawQuery("select * from tbl_all_School  join tbl_ForAnswerSheet on tbl_all_School.SchoolCode=tbl_ForAnswerSheet.NewKayakalp_SchoolCode where SurveyerMobileNo ISNULL or SurveyerMobileNo='null' or SurveyerMobileNo='NULL'", null);

        // On an empty result, moveToFirst finds no row and isAfterLast is already true, so the
        // loop does not run and an empty list is returned.
        cursor.moveToFirst();
        AllSchool sms;
        while (!cursor.isAfterLast()) {
            sms = new AllSchool();
            // Each value is looked up by column name in the combined column set of both tables. A
            // name that is not in that set gives index -1 and the read fails.
            sms.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            sms.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            sms.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            sms.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            sms.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            sms.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));

            sms.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            sms.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            sms.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            sms.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            sms.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            sms.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            sms.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            sms.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            sms.setUserName(cursor.getString(cursor.getColumnIndex("userName")));

            sms.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            sms.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            sms.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            sms.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            sms.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            sms.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            sms.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            sms.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            sms.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            sms.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            sms.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            sms.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            sms.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            sms.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));

            sms.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            sms.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            sms.setDistrict_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));

            // From here on, values come from the tbl_ForAnswerSheet side of the join.
            sms.setAnswerSheetNo(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            // These three setters were already called above, so on the returned objects
            // InspectionID holds NewKayakalp_Date, TownCode holds NewKayakalp_Month and BlockCode
            // holds NewKayakalp_Year. The school's own values read earlier are replaced.
            sms.setInspectionID(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            sms.setTownCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
            sms.setBlockCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));
            sms.setIsSync(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            sms.setNewKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsActive")));
            // The District_Code column is read twice and stored in both District_Id and
            // DistrictName.
            sms.setDistrictName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));
            // Because of the where clause, this is always null or the text "null"/"NULL" in every
            // object this method returns.
            sms.setSurveyerMobileNo(cursor.getString(cursor.getColumnIndex("SurveyerMobileNo")));
            sms.setUserType(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.UserType)));

            smslist.add(sms);
            cursor.moveToNext();
        }

        // Make sure to close the cursor
        cursor.close();

        return smslist;
    }

    /**
     * Counts the tbl_ForAnswer rows for one answer sheet. A null argument becomes the text "null"
     * through String.valueOf, so it matches only rows that store that literal text.
     */
    public int getDataFromtbl_Answer(String AnswerSheetNo) {
        String selectQuery = "select * from tbl_ForAnswer where AnswerSheetNo = ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(AnswerSheetNo)});
        // getCount runs the query and counts every matching row; the result is 0 when the sheet
        // has no rows.
        return cursor.getCount();

    }


    /**
     * Lists every answer sheet with its school name, taken from School_Info_tbl instead of
     * tbl_all_School and with no filter. Only two fields are filled on each object; the rest keep
     * AllSchool's defaults.
     */
    public List<AllSchool> getAllSchoolInitialforreportforteacher() {
        List<AllSchool> smslist = new ArrayList<>();

        Cursor cursor = database.rawQuery("select * from School_Info_tbl join tbl_ForAnswerSheet on School_Info_tbl.schoolCode=tbl_ForAnswerSheet.NewKayakalp_SchoolCode", null);

        cursor.moveToFirst();
        AllSchool sms;
        while (!cursor.isAfterLast()) {
            sms = new AllSchool();
            // The English name column schoolName_E goes into SchoolName, not into SchoolName_E.
            sms.setSchoolName(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            sms.setAnswerSheetNo(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            smslist.add(sms);
            cursor.moveToNext();
        }

        // Make sure to close the cursor
        cursor.close();

        return smslist;
    }

    /**
     * Returns the same joined records as the no-argument report, limited to answer sheets of one
     * month and year, whatever their surveyor number.
     */
    public List<AllSchool> getAllSchoolInitialforreport(String year, String month) {
        List<AllSchool> smslist = new ArrayList<>();

        String selectQuery = "select * from tbl_all_School join tbl_ForAnswerSheet"
                + " on tbl_all_School.SchoolCode=tbl_ForAnswerSheet.NewKayakalp_SchoolCode"
                + " where tbl_ForAnswerSheet.NewKayakalp_Month=?"
                + " and tbl_ForAnswerSheet.NewKayakalp_Year=?";
        // The arguments are bound in the order month, then year, which is the reverse of the
        // parameter order. Matching is plain text equality, so a month of "7" does not match a
        // stored "07".
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(month), String.valueOf(year)});

        cursor.moveToFirst();
        AllSchool sms;
        while (!cursor.isAfterLast()) {
            sms = new AllSchool();
            sms.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            sms.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            sms.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            sms.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            sms.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            sms.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));

            sms.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            sms.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            sms.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            sms.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            sms.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            sms.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            sms.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            sms.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            sms.setUserName(cursor.getString(cursor.getColumnIndex("userName")));

            sms.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            sms.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            sms.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            sms.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            sms.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            sms.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            sms.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            sms.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            sms.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            sms.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            sms.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            sms.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            sms.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            sms.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));

            sms.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            // This variant fills Panchayat_Id, which the no-argument report does not. It does not
            // fill DistrictName or SurveyerMobileNo.
            sms.setPanchayat_Id(cursor.getString(cursor.getColumnIndex("Panchayat_Id")));
            sms.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            sms.setDistrict_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));

            sms.setAnswerSheetNo(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            sms.setInspectionID(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            // As in the other report, InspectionID, TownCode and BlockCode are replaced by the
            // sheet's date, month and year.
            sms.setTownCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
            sms.setBlockCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));
            sms.setIsSync(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            sms.setNewKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsActive")));
            sms.setUserType(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.UserType)));

            smslist.add(sms);
            cursor.moveToNext();
        }

        // Make sure to close the cursor
        cursor.close();

        return smslist;
    }

    /**
     * Looks up a school's name by its code. Returns an empty string when no row matches. It
     * returns null when the matching row's SchoolName is NULL.
     */
    public String getSchoolNameAcctoSchoolCode(String SchoolCode) {
        String selectQuery = "select SchoolName from tbl_all_School where SchoolCode = ?";

        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(SchoolCode)});
        cursor.moveToFirst();
        String schoolname = "";
        // Each matching row overwrites schoolname, so if a code appears more than once the name
        // from the last row in cursor order is returned.
        while (!cursor.isAfterLast()) {
            schoolname = cursor.getString(0);

            cursor.moveToNext();
        }

        // Make sure to close the cursor
        cursor.close();

        return schoolname;
    }

    /**
     * Reads the whole table with no join, so schools without an answer sheet are included.
     * AnswerSheetNo and the other sheet fields stay unset.
     */
    public List<AllSchool> getAllSchoolInitial() {
        List<AllSchool> smslist = new ArrayList<>();

        String selectQuery = "select * from tbl_all_School";
        Cursor cursor = database.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        AllSchool sms;
        while (!cursor.isAfterLast()) {
            sms = new AllSchool();
            sms.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            sms.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            sms.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            sms.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            sms.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            sms.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));

            sms.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            sms.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            sms.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            sms.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            sms.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            sms.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            sms.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            sms.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            sms.setUserName(cursor.getString(cursor.getColumnIndex("userName")));

            sms.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            sms.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            sms.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            sms.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            sms.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            sms.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            sms.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            sms.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            sms.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            sms.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            sms.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            sms.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            sms.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            sms.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));

            sms.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            sms.setPanchayat_Id(cursor.getString(cursor.getColumnIndex("Panchayat_Id")));
            sms.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));

            // The District_Code column goes only into DistrictName here; District_Id is left
            // unset, unlike in the report methods.
            sms.setDistrictName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));


            // Only this reader copies the three geo-region code and name pairs back into the
            // objects.
            sms.setGeoRegion1Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Code)));
            sms.setGeoRegion1Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Name)));

            sms.setGeoRegion2Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Code)));
            sms.setGeoRegion2Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Name)));

            sms.setGeoRegion3Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Code)));
            sms.setGeoRegion3Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Name)));
            // Rows written by bulkinsertdata have no UserType value from that statement, so this
            // field reflects only what insertAllschoolData stored or the column's default.
            sms.setUserType(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.UserType)));
            smslist.add(sms);
            cursor.moveToNext();
        }

        // Make sure to close the cursor
        cursor.close();

        return smslist;
    }

}
