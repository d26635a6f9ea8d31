/*
 * Reads and writes attendance rows in a local SQLite database through one shared SQLiteDatabase
 * handle. It copies cursor columns into ClassWiseAttendence and TblAttendance objects, and copies
 * those objects back into ContentValues. Most traffic goes to two tables: tbl_Attendence holds
 * attendance records with data and photo sync flags, and tbl_ClassWiseAttendence holds per-student
 * class attendance with an IsSync flag. A third table, tbl_Student_ClassWise, is only read. The
 * selects that filter on the text 'false' return rows not yet marked as sent. The updates find
 * their rows by key columns the caller passes, not by row ID. Column names come partly from
 * MySQLiteHelper constants and partly from string literals, so both kinds must match the schema.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * The class holds no state except the database handle, so one instance can serve every call while
 * that handle stays open.
 */
public class TeacherDataSource {
    /**
     * Every method reads or writes through this handle. No method here opens it, so it must refer
     * to an open database before any call.
     */
    private SQLiteDatabase database;

    /**
     * Returns every row of tbl_Student_ClassWise with no filter and no ORDER BY, so the list order
     * is whatever SQLite produces. Only the identity columns plus IsSync, Gender and IsSyncDate
     * are copied; the attendance fields of each object are never set here.
     */
    public List<ClassWiseAttendence> getAllStudentData() {
        List<ClassWiseAttendence> stList = new ArrayList<>();
        String SELECT_QUERY = "select  *  from  tbl_Student_ClassWise";
        try {
            Cursor c = database.rawQuery(SELECT_QUERY, null);
            // The loop starts with moveToFirst, so an empty result leaves isAfterLast true at once
            // and the method returns an empty list.
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {

                ClassWiseAttendence ObjCategory = new ClassWiseAttendence();
                // getColumnIndex returns -1 for a column the result lacks, and reading index -1
                // throws. The catch below then returns only the rows added before the failure.
                ObjCategory.setClassId(c.getString(c.getColumnIndex(MySQLiteHelper.ClassId)));
                ObjCategory.setPSandUPSId(c.getString(c.getColumnIndex(MySQLiteHelper.PSandUPSId)));
                ObjCategory.setCategoryId(c.getString(c.getColumnIndex(MySQLiteHelper.CategoryId)));
                ObjCategory.setSchool_Code(c.getString(c.getColumnIndex(MySQLiteHelper.School_Code)));
                ObjCategory.setStudentRegistrationNumber(c.getString(c.getColumnIndex(MySQLiteHelper.StudentRegistrationNumber)));
                ObjCategory.setFather_Name(c.getString(c.getColumnIndex(MySQLiteHelper.Father_Name)));
                ObjCategory.setMother_Name(c.getString(c.getColumnIndex(MySQLiteHelper.Mother_Name)));
                ObjCategory.setStudent_Name(c.getString(c.getColumnIndex(MySQLiteHelper.Student_Name)));
                ObjCategory.setArea(c.getString(c.getColumnIndex(MySQLiteHelper.Area)));
                ObjCategory.setStatusAction(c.getString(c.getColumnIndex(MySQLiteHelper.StatusAction)));
                ObjCategory.setSRNumber(c.getString(c.getColumnIndex(MySQLiteHelper.SRNumber)));
                // IsSync, Gender and IsSyncDate are named by string literals instead of
                // MySQLiteHelper constants. A schema rename must therefore change these strings as
                // well as the helper.
                ObjCategory.setIsSync(c.getString(c.getColumnIndex("IsSync")));
                ObjCategory.setGender(c.getString(c.getColumnIndex("Gender")));
                ObjCategory.setIsSyncDate(c.getString(c.getColumnIndex("IsSyncDate")));
                ObjCategory.setStudentID(c.getString(c.getColumnIndex(MySQLiteHelper.StudentID)));
                ObjCategory.setStudentUniqueNo(c.getString(c.getColumnIndex(MySQLiteHelper.StudentUniqueNo)));
                stList.add(ObjCategory);
            }

            c.close();
        } catch (Exception ex) {
            // The exception is logged and not rethrown. Callers receive a list that may be partial
            // and cannot tell it apart from a table that simply has fewer rows.
            Log.e("error", ex.getMessage());
        }
        return stList;
    }

    /**
     * Returns the tbl_ClassWiseAttendence rows for one class on one date. Both values are compared
     * as exact text, so Date must have the same format that insert_tbl_ClassWiseAttendence stored.
     * Example: Date "d" and ClassId "5" select only rows whose AttendenceDate is "d" and whose
     * ClassId is "5".
     */
    public List<ClassWiseAttendence> getClassWiseAttendenceDataByClassDate(String ClassId, String Date) {
        // Date and class id are bound as arguments rather than concatenated into the SQL
        String SELECT_QUERY = "select  *  from  tbl_ClassWiseAttendence where  " + MySQLiteHelper.AttendenceDate + "=? and " + MySQLiteHelper.ClassId + "=?";
        List<ClassWiseAttendence> stList = new ArrayList<ClassWiseAttendence>();
        try {
            // The argument array lists Date before ClassId because the placeholders appear in that
            // order in the SQL. Swapping them would make most lookups match no rows, with no
            // error.
            Cursor c = database.rawQuery(SELECT_QUERY, new String[]{Date, ClassId});
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {

                ClassWiseAttendence ObjCategory = new ClassWiseAttendence();
                // Unlike getAllStudentData, this query copies Common_Id and the attendance fields
                // (date, present/absent, absent reason). It does not copy StudentID or
                // StudentUniqueNo.
                ObjCategory.setCommon_Id(c.getString(c.getColumnIndex("Common_Id")));
                ObjCategory.setClassId(c.getString(c.getColumnIndex(MySQLiteHelper.ClassId)));
                ObjCategory.setPSandUPSId(c.getString(c.getColumnIndex(MySQLiteHelper.PSandUPSId)));
                ObjCategory.setCategoryId(c.getString(c.getColumnIndex(MySQLiteHelper.CategoryId)));
                ObjCategory.setSchool_Code(c.getString(c.getColumnIndex(MySQLiteHelper.School_Code)));
                ObjCategory.setStudentRegistrationNumber(c.getString(c.getColumnIndex(MySQLiteHelper.StudentRegistrationNumber)));
                ObjCategory.setFather_Name(c.getString(c.getColumnIndex(MySQLiteHelper.Father_Name)));
                ObjCategory.setMother_Name(c.getString(c.getColumnIndex(MySQLiteHelper.Mother_Name)));
                ObjCategory.setStudent_Name(c.getString(c.getColumnIndex(MySQLiteHelper.Student_Name)));
                ObjCategory.setArea(c.getString(c.getColumnIndex(MySQLiteHelper.Area)));
                ObjCategory.setStatusAction(c.getString(c.getColumnIndex(MySQLiteHelper.StatusAction)));
                ObjCategory.setSRNumber(c.getString(c.getColumnIndex(MySQLiteHelper.SRNumber)));
                ObjCategory.setIsSync(c.getString(c.getColumnIndex("IsSync")));
                ObjCategory.setGender(c.getString(c.getColumnIndex("Gender")));

                ObjCategory.setAttendenceDate(c.getString(c.getColumnIndex(MySQLiteHelper.AttendenceDate)));

                ObjCategory.setPresentOrAbsent(c.getString(c.getColumnIndex(MySQLiteHelper.PresentOrAbsent)));

                ObjCategory.setAbsentReason(c.getString(c.getColumnIndex(MySQLiteHelper.AbsentReason)));

                ObjCategory.setIsSyncDate(c.getString(c.getColumnIndex("IsSyncDate")));

                stList.add(ObjCategory);

            }

            c.close();
        } catch (
                Exception ex)

        {
            // As in getAllStudentData, a failure is only logged, and the rows already collected
            // are returned.
            Log.e("error", ex.getMessage());
        }
        return stList;
    }

    /**
     * Despite its name, this returns the largest Common_Id in tbl_Attendence, not a row count.
     * With Common_Id values 1, 2 and 7 stored it returns 7. An aggregate query always yields
     * exactly one row, so moveToFirst succeeds even on an empty table; that row then holds NULL.
     */
    public int getCountOftbl_Attendance() {

        int SchechTypeId = 0;
        Cursor struserDetails;
        String SELECT_QUERY = "Select max(Common_Id) from tbl_Attendence";
        // There is no try block here, so a query failure goes straight to the caller, unlike in
        // the list readers.
        struserDetails = database.rawQuery(SELECT_QUERY, null);
        struserDetails.moveToFirst();
        SchechTypeId = struserDetails.getInt(0);
        struserDetails.close();
        return SchechTypeId;
    }

    /**
     * Writes one TblAttendance as a new row and returns the result of SQLiteDatabase.insert: the
     * new row ID, or -1 if the insert failed. Common_Id is not put, so its value comes from the
     * table definition.
     */
    public long insert_tbl_Attendence(TblAttendance ObjTblAttendance) {
        ContentValues values = new ContentValues();
        // Attendance_ID is written only here. updatetbl_Attendence uses it as a lookup key and
        // never changes it.
        values.put(MySQLiteHelper.Attendance_ID, ObjTblAttendance.getAttendance_ID());
        values.put(MySQLiteHelper.AttendanceMode, ObjTblAttendance.getAttendanceMode());
        values.put(MySQLiteHelper.SessionID, ObjTblAttendance.getSessionID());
        values.put(MySQLiteHelper.ClassId, ObjTblAttendance.getClassId());
        values.put(MySQLiteHelper.AttendenceDate, ObjTblAttendance.getAttendenceDate());
        values.put(MySQLiteHelper.StudentID, ObjTblAttendance.getStudentID());
        values.put("Lattitude", ObjTblAttendance.getLattitude());
        values.put("Longitude", ObjTblAttendance.getLongitude());
        values.put("Added_On", ObjTblAttendance.getAdded_On());
        values.put("Added_By", ObjTblAttendance.getAdded_By());
        values.put(MySQLiteHelper.School_Code, ObjTblAttendance.getSchool_Code());
        values.put(MySQLiteHelper.IsDataSync, ObjTblAttendance.getIsDataSync());
        values.put(MySQLiteHelper.IsPhotoSync, ObjTblAttendance.getIsPhotoSync());
        values.put(MySQLiteHelper.DataSyncDate, ObjTblAttendance.getDataSyncDate());
        values.put(MySQLiteHelper.PhotoSyncDate, ObjTblAttendance.getPhotoSyncDate());
        values.put(MySQLiteHelper.Attendance_P02Person_ID, ObjTblAttendance.getAttendance_P02Person_ID());

        long id = database.insert(MySQLiteHelper.tbl_Attendence, null,
                values);

        return id;
    }

    /**
     * Overwrites the tbl_Attendence rows whose Attendance_ID equals Id and whose IsDataSync equals
     * the IsDataSync argument, and returns how many rows changed. Example: Id "A1" with IsDataSync
     * "false" changes A1 only while it still holds 'false'. If A1 holds another value, the call
     * returns 0 and nothing changes.
     */
    public int updatetbl_Attendence(TblAttendance ObjTblAttendance, String Id, String IsDataSync) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.AttendanceMode, ObjTblAttendance.getAttendanceMode());
        values.put(MySQLiteHelper.SessionID, ObjTblAttendance.getSessionID());
        values.put(MySQLiteHelper.ClassId, ObjTblAttendance.getClassId());
        values.put(MySQLiteHelper.AttendenceDate, ObjTblAttendance.getAttendenceDate());
        values.put(MySQLiteHelper.StudentID, ObjTblAttendance.getStudentID());
        values.put("Lattitude", ObjTblAttendance.getLattitude());
        values.put("Longitude", ObjTblAttendance.getLongitude());
        values.put("Added_On", ObjTblAttendance.getAdded_On());
        values.put("Added_By", ObjTblAttendance.getAdded_By());
        values.put(MySQLiteHelper.School_Code, ObjTblAttendance.getSchool_Code());
        // IsDataSync is rewritten from the object. One call can therefore match a row on its old
        // flag and store a new flag in the same statement.
        values.put(MySQLiteHelper.IsDataSync, ObjTblAttendance.getIsDataSync());
        values.put(MySQLiteHelper.IsPhotoSync, ObjTblAttendance.getIsPhotoSync());
        values.put(MySQLiteHelper.DataSyncDate, ObjTblAttendance.getDataSyncDate());
        values.put(MySQLiteHelper.PhotoSyncDate, ObjTblAttendance.getPhotoSyncDate());
        values.put(MySQLiteHelper.Attendance_P02Person_ID, ObjTblAttendance.getAttendance_P02Person_ID());

        // Both keys are bound as text, so the IsDataSync argument must spell the stored value
        // exactly, for example 'false' as in getAttendenceData.
        String where = MySQLiteHelper.Attendance_ID + "=? and " + MySQLiteHelper.IsDataSync + "=? ";
        String[] whereArg = new String[]{Id, IsDataSync};
        int id = database.update(MySQLiteHelper.tbl_Attendence, values,
                where,
                whereArg);

        return id;
    }

    /**
     * Returns the tbl_Attendence rows whose IsDataSync is the text 'false'. Each object gets
     * Common_Id, Attendance_ID, the location, the added-by fields and both sync dates.
     */
    public List<TblAttendance> getAttendenceData() {
        List<TblAttendance> stList = new ArrayList<>();
        // The flag is matched against the literal text 'false'. A row that stores 0, 'False' or
        // NULL in IsDataSync is not returned.
        String SELECT_QUERY = "select  *  from  tbl_Attendence where  IsDataSync =  'false' ";

        try {
            Cursor c = database.rawQuery(SELECT_QUERY, null);
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {

                TblAttendance ObjCategory = new TblAttendance();
                ObjCategory.setCommon_Id(c.getString(c.getColumnIndex("Common_Id")));
                ObjCategory.setAttendance_ID(c.getString(c.getColumnIndex(MySQLiteHelper.Attendance_ID)));
                ObjCategory.setAttendanceMode(c.getString(c.getColumnIndex(MySQLiteHelper.AttendanceMode)));
                ObjCategory.setAttendance_P02Person_ID(c.getString(c.getColumnIndex(MySQLiteHelper.Attendance_P02Person_ID)));
                ObjCategory.setSessionID(c.getString(c.getColumnIndex(MySQLiteHelper.SessionID)));
                ObjCategory.setClassId(c.getString(c.getColumnIndex(MySQLiteHelper.ClassId)));
                ObjCategory.setAttendenceDate(c.getString(c.getColumnIndex(MySQLiteHelper.AttendenceDate)));
                ObjCategory.setStudentID(c.getString(c.getColumnIndex(MySQLiteHelper.StudentID)));
                ObjCategory.setLattitude(c.getString(c.getColumnIndex("Lattitude")));
                ObjCategory.setLongitude(c.getString(c.getColumnIndex("Longitude")));
                ObjCategory.setAdded_On(c.getString(c.getColumnIndex("Added_On")));
                ObjCategory.setAdded_By(c.getString(c.getColumnIndex("Added_By")));
                ObjCategory.setSchool_Code(c.getString(c.getColumnIndex(MySQLiteHelper.School_Code)));
                ObjCategory.setIsDataSync(c.getString(c.getColumnIndex(MySQLiteHelper.IsDataSync)));
                ObjCategory.setIsPhotoSync(c.getString(c.getColumnIndex(MySQLiteHelper.IsPhotoSync)));
                ObjCategory.setDataSyncDate(c.getString(c.getColumnIndex(MySQLiteHelper.DataSyncDate)));
                ObjCategory.setPhotoSyncDate(c.getString(c.getColumnIndex(MySQLiteHelper.PhotoSyncDate)));

                stList.add(ObjCategory);
            }

            c.close();
        } catch (Exception ex) {
            Log.e("error", ex.getMessage());
        }
        return stList;
    }

    /**
     * Writes one ClassWiseAttendence into tbl_ClassWiseAttendence and returns the new row ID, or
     * -1 on failure. No existing row is checked, so two inserts for the same SRNumber, class and
     * date leave two rows. updatetbl_ClassWiseAttendence then rewrites both of them together.
     */
    public long insert_tbl_ClassWiseAttendence(ClassWiseAttendence ObjClassWiseAttendence) {

        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.Student_Name, ObjClassWiseAttendence.getStudent_Name());
        values.put(MySQLiteHelper.StudentRegistrationNumber, ObjClassWiseAttendence.getStudentRegistrationNumber());
        values.put(MySQLiteHelper.ClassId, ObjClassWiseAttendence.getClassId());
        values.put(MySQLiteHelper.AttendenceDate, ObjClassWiseAttendence.getAttendenceDate());
        values.put(MySQLiteHelper.PresentOrAbsent, ObjClassWiseAttendence.getPresentOrAbsent());
        values.put(MySQLiteHelper.AbsentReason, ObjClassWiseAttendence.getAbsentReason());
        values.put(MySQLiteHelper.SessionID, ObjClassWiseAttendence.getSessionID());
        values.put("Gender", ObjClassWiseAttendence.getGender());
        values.put(MySQLiteHelper.PSandUPSId, ObjClassWiseAttendence.getPSandUPSId());
        values.put(MySQLiteHelper.School_Code, ObjClassWiseAttendence.getSchool_Code());
        values.put("IsSync", ObjClassWiseAttendence.getIsSync());
        values.put(MySQLiteHelper.Father_Name, ObjClassWiseAttendence.getFather_Name());
        values.put(MySQLiteHelper.Mother_Name, ObjClassWiseAttendence.getMother_Name());
        values.put(MySQLiteHelper.CurSession, ObjClassWiseAttendence.getCurSession());
        values.put(MySQLiteHelper.CategoryId, ObjClassWiseAttendence.getCategoryId());
        values.put(MySQLiteHelper.SRNumber, ObjClassWiseAttendence.getSRNumber());
        values.put(MySQLiteHelper.DateOfBirth, ObjClassWiseAttendence.getDateOfBirth());
        values.put(MySQLiteHelper.Area, ObjClassWiseAttendence.getArea());
        values.put(MySQLiteHelper.StatusAction, ObjClassWiseAttendence.getStatusAction());
        values.put(MySQLiteHelper.AttendanceMode, ObjClassWiseAttendence.getAttendanceMode());
        values.put(MySQLiteHelper.StudentID, ObjClassWiseAttendence.getStudentID());
        values.put(MySQLiteHelper.Attendance_P02Person_ID, ObjClassWiseAttendence.getAttendance_P02Person_ID());
        values.put("Lattitude", ObjClassWiseAttendence.getLattitude());
        values.put("Longitude", ObjClassWiseAttendence.getLongitude());
        values.put(MySQLiteHelper.Attendance_ID, ObjClassWiseAttendence.getAttendance_ID());
        values.put("Added_On", ObjClassWiseAttendence.getAdded_On());
        values.put("IsSyncDate", ObjClassWiseAttendence.getIsSyncDate());
        // Every new row starts with StudentAttenEditValue "0". Only updatetbl_ClassWiseAttendence
        // sets another value, and it takes that value from its argument.
        values.put(MySQLiteHelper.StudentAttenEditValue, "0");

        values.put(MySQLiteHelper.District, ObjClassWiseAttendence.getDistrict());
        values.put(MySQLiteHelper.Block, ObjClassWiseAttendence.getBlock());
        values.put(MySQLiteHelper.SchoolUdiseCode, ObjClassWiseAttendence.getSchoolUdiseCode());
        values.put("Date", ObjClassWiseAttendence.getDate());
        values.put(MySQLiteHelper.MobileNo, ObjClassWiseAttendence.getMobileNo());
        values.put(MySQLiteHelper.AttendenceGivenBy, ObjClassWiseAttendence.getAttendenceGivenBy());
        values.put(MySQLiteHelper.AttendantTeacherName, ObjClassWiseAttendence.getAttendantTeacherName());
        values.put("StudentName", ObjClassWiseAttendence.getStudentName());
        values.put(MySQLiteHelper.District_Code, ObjClassWiseAttendence.getDistrict_Code());
        values.put("Designation_Id", ObjClassWiseAttendence.getDesignation_Id());
        values.put("Designation_Name", ObjClassWiseAttendence.getDesignation_Name());
        values.put(MySQLiteHelper.App_Version, ObjClassWiseAttendence.getApp_Version());
        // School_code is a separate MySQLiteHelper constant from School_Code above. Both are
        // written on insert, but the update method writes only School_Code, so School_code keeps
        // its inserted value.
        values.put(MySQLiteHelper.School_code, ObjClassWiseAttendence.getSchool_code());
        values.put(MySQLiteHelper.TeacherAttendancePerson_Id, ObjClassWiseAttendence.getTeacherAttendancePerson_Id());
        values.put(MySQLiteHelper.Student_UinqueId, ObjClassWiseAttendence.getStudent_UinqueId());

        long id = database.insert(MySQLiteHelper.tbl_ClassWiseAttendence, null,
                values);

        return id;
    }

    /**
     * Rewrites every tbl_ClassWiseAttendence row matching SRNumber, Classid and Date, and returns
     * the number changed. A result of 0 means no row matched, and nothing is inserted in that
     * case. Example: two stored rows for SRNumber "12", class "3" on date "d" give a result of 2.
     * Attendance_ID is not among the values, so it keeps its inserted value.
     */
    public int updatetbl_ClassWiseAttendence(ClassWiseAttendence ObjClassWiseAttendence, String SRNumber
            , String Classid, String Date, int StudentAttenEditValue) {

        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.Student_Name, ObjClassWiseAttendence.getStudent_Name());
        values.put(MySQLiteHelper.StudentRegistrationNumber, ObjClassWiseAttendence.getStudentRegistrationNumber());
        values.put(MySQLiteHelper.ClassId, ObjClassWiseAttendence.getClassId());
        values.put(MySQLiteHelper.AttendenceDate, ObjClassWiseAttendence.getAttendenceDate());
        values.put(MySQLiteHelper.PresentOrAbsent, ObjClassWiseAttendence.getPresentOrAbsent());
        values.put(MySQLiteHelper.AbsentReason, ObjClassWiseAttendence.getAbsentReason());
        values.put(MySQLiteHelper.SessionID, ObjClassWiseAttendence.getSessionID());
        values.put("Gender", ObjClassWiseAttendence.getGender());
        values.put(MySQLiteHelper.PSandUPSId, ObjClassWiseAttendence.getPSandUPSId());
        values.put(MySQLiteHelper.School_Code, ObjClassWiseAttendence.getSchool_Code());
        values.put("IsSync", ObjClassWiseAttendence.getIsSync());
        values.put(MySQLiteHelper.Father_Name, ObjClassWiseAttendence.getFather_Name());
        values.put(MySQLiteHelper.Mother_Name, ObjClassWiseAttendence.getMother_Name());
        values.put(MySQLiteHelper.CurSession, ObjClassWiseAttendence.getCurSession());
        values.put(MySQLiteHelper.CategoryId, ObjClassWiseAttendence.getCategoryId());
        values.put(MySQLiteHelper.SRNumber, ObjClassWiseAttendence.getSRNumber());
        values.put(MySQLiteHelper.DateOfBirth, ObjClassWiseAttendence.getDateOfBirth());
        values.put(MySQLiteHelper.Area, ObjClassWiseAttendence.getArea());
        values.put(MySQLiteHelper.StatusAction, ObjClassWiseAttendence.getStatusAction());
        values.put(MySQLiteHelper.AttendanceMode, ObjClassWiseAttendence.getAttendanceMode());
        values.put(MySQLiteHelper.StudentID, ObjClassWiseAttendence.getStudentID());
        values.put(MySQLiteHelper.Attendance_P02Person_ID, ObjClassWiseAttendence.getAttendance_P02Person_ID());
        values.put("Lattitude", ObjClassWiseAttendence.getLattitude());
        values.put("Longitude", ObjClassWiseAttendence.getLongitude());
        values.put(MySQLiteHelper.District, ObjClassWiseAttendence.getDistrict());
        values.put(MySQLiteHelper.Block, ObjClassWiseAttendence.getBlock());
        values.put(MySQLiteHelper.SchoolUdiseCode, ObjClassWiseAttendence.getSchoolUdiseCode());
        values.put("Date", ObjClassWiseAttendence.getDate());
        values.put(MySQLiteHelper.MobileNo, ObjClassWiseAttendence.getMobileNo());
        values.put(MySQLiteHelper.AttendenceGivenBy, ObjClassWiseAttendence.getAttendenceGivenBy());
        values.put(MySQLiteHelper.AttendantTeacherName, ObjClassWiseAttendence.getAttendantTeacherName());
        values.put("StudentName", ObjClassWiseAttendence.getStudentName());
        values.put(MySQLiteHelper.District_Code, ObjClassWiseAttendence.getDistrict_Code());
        values.put("Designation_Id", ObjClassWiseAttendence.getDesignation_Id());
        values.put("Designation_Name", ObjClassWiseAttendence.getDesignation_Name());
        values.put(MySQLiteHelper.App_Version, ObjClassWiseAttendence.getApp_Version());
        values.put(MySQLiteHelper.TeacherAttendancePerson_Id, ObjClassWiseAttendence.getTeacherAttendancePerson_Id());
        values.put(MySQLiteHelper.Student_UinqueId, ObjClassWiseAttendence.getStudent_UinqueId());
        values.put("Added_On", ObjClassWiseAttendence.getAdded_On());
        values.put("IsSyncDate", ObjClassWiseAttendence.getIsSyncDate());
        // The edit value is put as an int, whereas insert puts the string "0". How SQLite stores
        // either value depends on the column's declared affinity.
        values.put(MySQLiteHelper.StudentAttenEditValue, StudentAttenEditValue);

        // The three placeholders are SRNumber, ClassId and AttendenceDate in that order, which
        // matches the order of whereArg on the next line.
        String where = MySQLiteHelper.SRNumber + "=? and " + MySQLiteHelper.ClassId + "=? and " + MySQLiteHelper.AttendenceDate + "=? ";
        String[] whereArg = new String[]{SRNumber, Classid, Date};
        // The row's own SRNumber, ClassId and AttendenceDate are also overwritten from the object.
        // If they differ from the key arguments, the row moves to the new key, and a later lookup
        // by the old key finds nothing.
        int id = database.update(MySQLiteHelper.tbl_ClassWiseAttendence, values,
                where,
                whereArg);

        return id;
    }

    /**
     * Returns the tbl_ClassWiseAttendence rows whose IsSync is the text 'false'. It copies more
     * fields than getClassWiseAttendenceDataByClassDate: Attendance_ID, AttendanceMode, StudentID,
     * the person id, latitude, longitude and Added_On.
     */
    public List<ClassWiseAttendence> getClassWiseAttendenceData() {
        // As in getAttendenceData, the flag is compared to the literal text 'false', so only rows
        // storing exactly that string are returned.
        String SELECT_QUERY = "select  *  from  tbl_ClassWiseAttendence where  IsSync =  'false' ";
        List<ClassWiseAttendence> stList = new ArrayList<ClassWiseAttendence>();
        try {
            Cursor c = database.rawQuery(SELECT_QUERY, null);
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                ClassWiseAttendence ObjCategory = new ClassWiseAttendence();
                // Each column is looked up by name on every row. A renamed column raises an
                // exception in the first row, so the list comes back empty rather than partial.
                ObjCategory.setCommon_Id(c.getString(c.getColumnIndex("Common_Id")));
                ObjCategory.setClassId(c.getString(c.getColumnIndex(MySQLiteHelper.ClassId)));
                ObjCategory.setAttendance_ID(c.getString(c.getColumnIndex(MySQLiteHelper.Attendance_ID)));
                ObjCategory.setPSandUPSId(c.getString(c.getColumnIndex(MySQLiteHelper.PSandUPSId)));
                ObjCategory.setCategoryId(c.getString(c.getColumnIndex(MySQLiteHelper.CategoryId)));
                ObjCategory.setSchool_Code(c.getString(c.getColumnIndex(MySQLiteHelper.School_Code)));
                ObjCategory.setStudentRegistrationNumber(c.getString(c.getColumnIndex(MySQLiteHelper.StudentRegistrationNumber)));
                ObjCategory.setFather_Name(c.getString(c.getColumnIndex(MySQLiteHelper.Father_Name)));
                ObjCategory.setMother_Name(c.getString(c.getColumnIndex(MySQLiteHelper.Mother_Name)));
                ObjCategory.setStudent_Name(c.getString(c.getColumnIndex(MySQLiteHelper.Student_Name)));
                ObjCategory.setArea(c.getString(c.getColumnIndex(MySQLiteHelper.Area)));
                ObjCategory.setStatusAction(c.getString(c.getColumnIndex(MySQLiteHelper.StatusAction)));
                ObjCategory.setSRNumber(c.getString(c.getColumnIndex(MySQLiteHelper.SRNumber)));
                ObjCategory.setIsSync(c.getString(c.getColumnIndex("IsSync")));
                ObjCategory.setGender(c.getString(c.getColumnIndex("Gender")));
                ObjCategory.setAttendenceDate(c.getString(c.getColumnIndex(MySQLiteHelper.AttendenceDate)));
                ObjCategory.setPresentOrAbsent(c.getString(c.getColumnIndex(MySQLiteHelper.PresentOrAbsent)));
                ObjCategory.setAbsentReason(c.getString(c.getColumnIndex(MySQLiteHelper.AbsentReason)));
                ObjCategory.setIsSyncDate(c.getString(c.getColumnIndex("IsSyncDate")));
                ObjCategory.setAttendanceMode(c.getString(c.getColumnIndex(MySQLiteHelper.AttendanceMode)));
                ObjCategory.setStudentID(c.getString(c.getColumnIndex(MySQLiteHelper.StudentID)));
                ObjCategory.setAttendance_P02Person_ID(c.getString(c.getColumnIndex(MySQLiteHelper.Attendance_P02Person_ID)));
                ObjCategory.setLattitude(c.getString(c.getColumnIndex("Lattitude")));
                ObjCategory.setLongitude(c.getString(c.getColumnIndex("Longitude")));
                ObjCategory.setAdded_On(c.getString(c.getColumnIndex("Added_On")));
                ObjCategory.setAdded_On(c.getString(c.getColumnIndex(MySQLiteHelper.StudentAttenEditValue)));

                stList.add(ObjCategory);
            }

            c.close();
        } catch (Exception ex) {
            // The exception is only logged, so a caller cannot tell an empty list caused by an
            // error from a table with no unsent rows.
            Log.e("error", ex.getMessage());
        }
        // Returns a new list on every call, never shared with another method; an empty list means
        // no rows or an early failure.
        return stList;
    }
}
