/*
 * Reads and writes the app's local SQLite tables for school records: the mid-day meal register,
 * year and absence-reason lists, book grade and subject lists, teacher details, school location
 * and timing settings, and a school facility survey row. Every method runs against the one shared
 * database handle. Read methods walk a cursor row by row and copy named columns into model
 * setters. Write methods fill ContentValues from a model's getters and insert or update them. List
 * tables are filled through insert methods and emptied by delete methods that remove every row.
 * Meal register rows are read by date and later marked synced through update_MR_MDMRegisterEntry.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Books.Entity.ExaminationMasterData;
import com.zennelio.Register.Entity.StudentAbsentMaster;
import com.zennelio.Register.Library.model.YearMaster;
import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.tbl_BIGSProgrammsForSchool;
import java.util.ArrayList;
import java.util.List;

/**
 * No method here assigns, opens or closes the database field, so it must already hold an open
 * database before any method is called.
 */
public class TeacherDataSource {

    //Database fields
    private SQLiteDatabase database;

    /**
     * Builds one MR_MDMDailyRegisterEntry per matching row of tbl_MR_MDMRegisterEntry and returns
     * them in cursor order; an empty table or no match gives an empty list, never null.
     */
    public List<MR_MDMDailyRegisterEntry> AllMR_MDMRegisterEntryThatIsDone(String Date){
        List<MR_MDMDailyRegisterEntry> List = new ArrayList<>();
        String selectQuery;
        String[] selectionArgs = null;
        // A null or empty Date drops the filter and returns every entry. Otherwise MDMR_AddedOn
        // must equal Date exactly as stored text, so a date in a different format matches nothing.
        if (Date != null && !Date.equalsIgnoreCase("")) {
            selectQuery = "select * from tbl_MR_MDMRegisterEntry where MDMR_AddedOn=?";
            selectionArgs = new String[] { Date };
        } else
            selectQuery = "select * from tbl_MR_MDMRegisterEntry";
        // selectionArgs stays null in the unfiltered branch because that query has no placeholder
        // to bind.
        Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            MR_MDMDailyRegisterEntry MR_MDMRegisterEntry = new MR_MDMDailyRegisterEntry();
            MR_MDMRegisterEntry.setMDMR_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_ID)));
            MR_MDMRegisterEntry.setMDMR_SchoolCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_SchoolCode)));
            MR_MDMRegisterEntry.setMDMR_Month(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_Month)));
            MR_MDMRegisterEntry.setMDMR_Year(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_Year)));
            MR_MDMRegisterEntry.setMDMR_1to5Count(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_1to5Count)));
            MR_MDMRegisterEntry.setMDMR_6to8Count(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_6to8Count)));
            MR_MDMRegisterEntry.setMDMR_AddedBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_AddedBy)));
            MR_MDMRegisterEntry.setMDMR_AddedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_AddedOn)));
            MR_MDMRegisterEntry.setMDMR_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_IsActive)));
            MR_MDMRegisterEntry.setMDMR_TotalMealServed(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_TotalMealServed)));
            MR_MDMRegisterEntry.setMDMR_Date(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_Date)));
            // From here columns are named by string literals instead of MySQLiteHelper constants,
            // so these names must match the table schema by hand.
            MR_MDMRegisterEntry.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            MR_MDMRegisterEntry.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
            MR_MDMRegisterEntry.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            MR_MDMRegisterEntry.setMDMR_Menu(cursor.getString(cursor.getColumnIndex("MDMR_Menu")));
            MR_MDMRegisterEntry.setMDMR_StudentHandWash(cursor.getString(cursor.getColumnIndex("MDMR_StudentHandWash")));
            MR_MDMRegisterEntry.setMilkServedPS(cursor.getString(cursor.getColumnIndex("MilkServedPS")));
            MR_MDMRegisterEntry.setMilkServedUPS(cursor.getString(cursor.getColumnIndex("MilkServedUPS")));
            MR_MDMRegisterEntry.setFruitServedPS(cursor.getString(cursor.getColumnIndex("FruitServedPS")));
            MR_MDMRegisterEntry.setFruitServedUPS(cursor.getString(cursor.getColumnIndex("FruitServedUPS")));
            MR_MDMRegisterEntry.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));

            // The five menu item columns go through base64Encode before reaching the entry, so
            // callers get that form and not the raw column text.
            MR_MDMRegisterEntry.setMenu_Item1(base64Encode(cursor.getString(cursor.getColumnIndex("Menu_Item1"))));
            MR_MDMRegisterEntry.setMenu_Item2(base64Encode(cursor.getString(cursor.getColumnIndex("Menu_Item2"))));
            MR_MDMRegisterEntry.setMenu_Item3(base64Encode(cursor.getString(cursor.getColumnIndex("Menu_Item3"))));
            MR_MDMRegisterEntry.setMenu_Item4(base64Encode(cursor.getString(cursor.getColumnIndex("Menu_Item4"))));
            MR_MDMRegisterEntry.setMenu_Item5(base64Encode(cursor.getString(cursor.getColumnIndex("Menu_Item5"))));

            List.add(MR_MDMRegisterEntry);
            cursor.moveToNext();
        }
        // The cursor is closed only after the last row is copied, because closing earlier would
        // make the getString calls fail.
        cursor.close();
        return List;
    }
    /**
     * Marks one unsynced register entry as synced and stores the MDMR_ID passed in. It returns the
     * number of rows changed.
     */
    public long update_MR_MDMRegisterEntry(String Common_Id,String MDMR_ID){
        ContentValues values = new ContentValues();
        values.put("IsSynced", "true");
        values.put(MySQLiteHelper.MDMR_ID, MDMR_ID);
        // The arguments bind in placeholder order, Common_Id and then IsSynced. The flag is
        // compared as the text "false", so rows already set to "true" are left alone and a repeat
        // call returns 0.
        String[] whereArgs = new String[] { Common_Id, "false" };
        return database.update(MySQLiteHelper.tbl_MR_MDMRegisterEntry,values,"Common_Id=? and IsSynced=? ",whereArgs);
    }
    /**
     * Adds one YearMaster_tbl row holding the model's Year_Id and Year_Name. It returns the new
     * row id, or -1 if the insert fails.
     */
    public long insert_Create_YearMaster_tbl(YearMaster studentAbsentMaster1) {
        ContentValues values = new ContentValues();
        values.put("Year_Id", studentAbsentMaster1.getYear_Id());
        values.put("Year_Name", studentAbsentMaster1.getYear_Name());
        return database.insert("YearMaster_tbl", null, values);
    }
    /**
     * Returns every YearMaster_tbl row as a YearMaster holding only Year_Id and Year_Name, in
     * cursor order.
     */
    public List<YearMaster> get_YearMaster() {
        List<YearMaster> List = new ArrayList<YearMaster>();

        String selectQuery = "select  *  from YearMaster_tbl";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            YearMaster YearMaster1 = new YearMaster();
            YearMaster1.setYear_Id(cursor.getString(cursor.getColumnIndex("Year_Id")));
            YearMaster1.setYear_Name(cursor.getString(cursor.getColumnIndex("Year_Name")));
            List.add(YearMaster1);
            cursor.moveToNext();
        }
        cursor.close();
        return List;
    }
    /**
     * A null where clause removes every row in YearMaster_tbl, so the list can be filled again
     * from scratch with insert_Create_YearMaster_tbl.
     */
    public int deleteYearMaster_tbl() {
        int returnStatus = database.delete("YearMaster_tbl", null, null);
        return returnStatus;
    }

    /**
     * Writes to StudentAbsentMaster_tbl, the same table getTeacherAbsentMaster reads, storing only
     * the reason id and reason text.
     */
    public long insertTeacherAbsentMaster_tbl(StudentAbsentMaster studentAbsentMaster) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.Reason_Id, studentAbsentMaster.getReason_Id());
        values.put(MySQLiteHelper.Reason, studentAbsentMaster.getReason());
        return database.insert("StudentAbsentMaster_tbl", null, values);
    }

    /**
     * Maps each StudentAbsentMaster_tbl row to a StudentAbsentMaster holding only Reason_Id and
     * Reason. An empty table gives an empty list.
     */
    public List<StudentAbsentMaster> getTeacherAbsentMaster() {
        List<StudentAbsentMaster> List = new ArrayList<StudentAbsentMaster>();

        String selectQuery = "select * from StudentAbsentMaster_tbl";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            StudentAbsentMaster studentAbsentMaster = new StudentAbsentMaster();
            studentAbsentMaster.setReason_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Reason_Id)));
            studentAbsentMaster.setReason(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Reason)));

            List.add(studentAbsentMaster);
            cursor.moveToNext();
        }
        return List;
    }

    /**
     * Clears every row of StudentAbsentMaster_tbl. The int from delete is widened to long for the
     * caller.
     */
    public long delete_TeacherAbsentMaster_tbl() {
        int returnStatus = database.delete("StudentAbsentMaster_tbl", null, null);
        return returnStatus;
    }
    /**
     * Looks up one student's name in tbl_Student_ClassWise by StudentID and returns an empty
     * string when no row matches.
     */
    public String getStudentName(String StudentID) {
        // Stays empty when no student matches
        String emailList = "";

        String sql = "select Student_Name from tbl_Student_ClassWise where StudentID=?";

        // String.valueOf on a null StudentID gives the text "null", so a null id is bound as that
        // string instead of failing.
        Cursor c = database.rawQuery(sql, new String[] { String.valueOf(StudentID) });
        c.moveToFirst();
        // Every matching row overwrites emailList, so if StudentID appears more than once the name
        // from the last row the cursor returns wins.
        while (!c.isAfterLast()) {
            emailList = c.getString(0);
            c.moveToNext();
        }
        return emailList;
    }
    /**
     * Stores the model's grade text in the Grade_Name column. getMasterDataGradeNew reads it back
     * into setGrade_GradeText, so the two methods must keep using the same constant.
     */
    public long insert_tbl_Master_Grade(ExaminationMasterData examinationMasterData) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.Grade_Name, examinationMasterData.getGrade_GradeText());
        values.put(MySQLiteHelper.Grade_ID, examinationMasterData.getGrade_ID());
        return database.insert(MySQLiteHelper.tbl_Book_Grade_Master, null, values);
    }
    /**
     * Returns every tbl_Book_Grade_Master row as an ExaminationMasterData holding only the grade
     * id and grade text. All other fields stay at their defaults.
     */
    public List<ExaminationMasterData> getMasterDataGradeNew() {
        List<ExaminationMasterData> List = new ArrayList<ExaminationMasterData>();

        String selectQuery = "select * from tbl_Book_Grade_Master";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ExaminationMasterData examinationMasterData = new ExaminationMasterData();
            examinationMasterData.setGrade_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Grade_ID)));
            examinationMasterData.setGrade_GradeText(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Grade_Name)));

            List.add(examinationMasterData);
            cursor.moveToNext();
        }
        return List;
    }
    /**
     * The subject name goes into the literal column "SubjectName" while the id uses a constant.
     * getMasterDataSubject reads the same literal, so a rename must change both methods.
     */
    public long insert_tbl_Master_Subject(ExaminationMasterData examinationMasterData) {
        ContentValues values = new ContentValues();
        values.put("SubjectName", examinationMasterData.getSubject_Name());
        values.put(MySQLiteHelper.Subject_ID, examinationMasterData.getSubject_ID());
        return database.insert(MySQLiteHelper.tbl_Book_Subject_Master, null, values);
    }
    /**
     * Returns every tbl_Book_Subject_Master row as an ExaminationMasterData holding only the
     * subject id and subject name.
     */
    public List<ExaminationMasterData> getMasterDataSubject() {
        List<ExaminationMasterData> List = new ArrayList<ExaminationMasterData>();

        String selectQuery = "select * from tbl_Book_Subject_Master";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ExaminationMasterData examinationMasterData = new ExaminationMasterData();
            examinationMasterData.setSubject_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Subject_ID)));
            examinationMasterData.setSubject_Name(cursor.getString(cursor.getColumnIndex("SubjectName")));
            List.add(examinationMasterData);
            cursor.moveToNext();
        }
        return List;
    }
    /**
     * Removes every grade row so the list can be reloaded with insert_tbl_Master_Grade. The
     * initial 0 in res is always overwritten by the delete result.
     */
    public long delete_tbl_Master_Grade()
    {
        long res = 0;
        res = database.delete(MySQLiteHelper.tbl_Book_Grade_Master,null,null);
        return  res ;
    }
    /**
     * Removes every subject row so the list can be reloaded with insert_tbl_Master_Subject.
     */
    public long delete_tbl_Master_Subject()
    {
        long res = 0;
        res = database.delete(MySQLiteHelper.tbl_Book_Subject_Master,null,null);
        return  res ;
    }
    /**
     * Clears fourteen register and report tables one after another, including the meal register
     * entries read by AllMR_MDMRegisterEntryThatIsDone, with no transaction around the deletes.
     */
    public long deleteAllRegisterReportTable(){
        long temp;
        // temp is overwritten by each delete, so only the last delete's result survives.
        temp=database.delete(MySQLiteHelper.tbl_Attendence, null, null);
        temp=database.delete("Tbl_Book_Issue", null, null);
        temp=database.delete("Tbl_StockOut", null, null);
        temp=database.delete("Tbl_sport_issue", null, null);
        temp=database.delete("Tbl_DistributedBooks", null, null);
        temp=database.delete("Tbl_ELetterDocumentUpload", null, null);
        temp=database.delete("Tbl_MM_MeettingDocument", null, null);
        temp=database.delete("Tbl_MM_MeetingMember", null, null);
        temp=database.delete("Tbl_MDM_MonthlyRegister", null, null);
        temp=database.delete(MySQLiteHelper.tbl_MR_MDMRegisterEntry, null, null);
        temp=database.delete("tbl_Certificate", null, null);
        temp=database.delete("tbl_AmountReceivedRegister", null, null);
        temp=database.delete("tbl_VayaDhanRasi", null, null);
        temp=database.delete("tbl_IspectionPanjika", null, null);
        // The returned value is the result for tbl_IspectionPanjika alone and says nothing about
        // the earlier tables.
        return temp;
    }
    /**
     * Fills a single Teacher from Teacher_Info_tbl rather than returning a list.
     */
    public Teacher getTeacheListForHeadMaster() {
        Teacher teacher = new Teacher();
        String selectQuery = "select * from Teacher_Info_tbl";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        // The same Teacher object is set again on every row, so with several rows the last one
        // wins, and an empty table returns a Teacher whose fields were never set.
        while (!cursor.isAfterLast()) {
            teacher.setTeacherID(cursor.getString(cursor.getColumnIndex("teacherID")));
            teacher.setTeacherName_E(cursor.getString(cursor.getColumnIndex("teacherName_E")));
            teacher.setDesignationID(cursor.getString(cursor.getColumnIndex("DesignationID")));
            teacher.setTeacherName_H(cursor.getString(cursor.getColumnIndex("teacherName_H")));
            teacher.setSchoolCode(cursor.getString(cursor.getColumnIndex("schoolCode")));
            teacher.setSchoolId(cursor.getString(cursor.getColumnIndex("schoolId")));
            teacher.setTeacherMobile(cursor.getString(cursor.getColumnIndex("teacherMobile")));
            teacher.setTeacherDesignation(cursor.getString(cursor.getColumnIndex("teacherDesignation")));
            teacher.setSubjectID(cursor.getString(cursor.getColumnIndex("subjectID")));
            teacher.setClassID(cursor.getString(cursor.getColumnIndex("classID")));
            teacher.setIsSankulAdhikari(cursor.getString(cursor.getColumnIndex("IsSankulAdhikari")));
            teacher.setSubjectName(cursor.getString(cursor.getColumnIndex("SubjectName")));
            teacher.setClassName(cursor.getString(cursor.getColumnIndex("ClassName")));

            cursor.moveToNext();
        }
        cursor.close();
        return teacher;
    }

    /**
     * Inserts the school's distance, coordinates and in, out, student-in and meal times as one row
     * of tbl_SchoolDistanceForAttendanceApp, returning the row id or -1.
     */
    public long insert_tbl_SchoolDistanceForAttendanceApp(tbl_SchoolDistanceForAttendanceApp tbl_schoolDistanceForAttendanceApp) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.SchoolDistance_SchoolCode, tbl_schoolDistanceForAttendanceApp.getSchoolDistance_SchoolCode());
        values.put(MySQLiteHelper.SchoolDistance_Distance, tbl_schoolDistanceForAttendanceApp.getSchoolDistance_Distance());
        values.put("Lattitude", tbl_schoolDistanceForAttendanceApp.getLattitude());
        values.put("Longitude", tbl_schoolDistanceForAttendanceApp.getLongitude());
        values.put("InTime", tbl_schoolDistanceForAttendanceApp.getInTime());
        values.put("OutTime", tbl_schoolDistanceForAttendanceApp.getOutTime());
        values.put("StudentInTime", tbl_schoolDistanceForAttendanceApp.getStudentInTime());
        values.put("MDMTime", tbl_schoolDistanceForAttendanceApp.getMDMTime());
        return database.insert(MySQLiteHelper.tbl_SchoolDistanceForAttendanceApp, null, values);
    }
    /**
     * Writes the same eight columns as the insert method, but there is no where clause, so every
     * row in the table is overwritten. With one row this acts as replacing the school's settings;
     * with several rows they all become identical.
     */
    public long update_tbl_SchoolDistanceForAttendanceApp(tbl_SchoolDistanceForAttendanceApp tbl_schoolDistanceForAttendanceApp) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.SchoolDistance_SchoolCode, tbl_schoolDistanceForAttendanceApp.getSchoolDistance_SchoolCode());
        values.put(MySQLiteHelper.SchoolDistance_Distance, tbl_schoolDistanceForAttendanceApp.getSchoolDistance_Distance());
        values.put("Lattitude", tbl_schoolDistanceForAttendanceApp.getLattitude());
        values.put("Longitude", tbl_schoolDistanceForAttendanceApp.getLongitude());
        values.put("InTime", tbl_schoolDistanceForAttendanceApp.getInTime());
        values.put("OutTime", tbl_schoolDistanceForAttendanceApp.getOutTime());
        values.put("StudentInTime", tbl_schoolDistanceForAttendanceApp.getStudentInTime());
        values.put("MDMTime", tbl_schoolDistanceForAttendanceApp.getMDMTime());
        return database.update(MySQLiteHelper.tbl_SchoolDistanceForAttendanceApp, values, null, null);
    }
    /**
     * Despite its name it takes no school code and reads SchoolDistance_Distance from every row,
     * keeping the last. An empty table returns an empty string. The local List is never filled or
     * returned.
     */
    public String getSchoolDistanceAccordingToSchoolCode() {
        List<tbl_SchoolDistanceForAttendanceApp> List = new ArrayList<tbl_SchoolDistanceForAttendanceApp>();

        String selectQuery = "select SchoolDistance_Distance from tbl_SchoolDistanceForAttendanceApp";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        String distance = "";
        while (!cursor.isAfterLast()) {
            // Index 0 is safe here because the query selects exactly one column.
            distance =  cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return distance;
    }
    /**
     * Copies location, distance and time columns from the last row of
     * tbl_SchoolDistanceForAttendanceApp into one object. SchoolDistance_SchoolCode is not read
     * back, and an empty table returns an object with no fields set.
     */
    public tbl_SchoolDistanceForAttendanceApp getSchoolLatLong() {
        tbl_SchoolDistanceForAttendanceApp tbl_schoolDistanceForAttendanceApp = new tbl_SchoolDistanceForAttendanceApp();
        String selectQuery = "select * from tbl_SchoolDistanceForAttendanceApp";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            tbl_schoolDistanceForAttendanceApp.setLattitude((cursor.getString(cursor.getColumnIndex("Lattitude"))));
            tbl_schoolDistanceForAttendanceApp.setLongitude((cursor.getString(cursor.getColumnIndex("Longitude"))));
            tbl_schoolDistanceForAttendanceApp.setInTime((cursor.getString(cursor.getColumnIndex("InTime"))));
            tbl_schoolDistanceForAttendanceApp.setOutTime(cursor.getString(cursor.getColumnIndex("OutTime")));
            tbl_schoolDistanceForAttendanceApp.setSchoolDistance_Distance((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SchoolDistance_Distance))));
            tbl_schoolDistanceForAttendanceApp.setStudentInTime((cursor.getString(cursor.getColumnIndex("StudentInTime"))));
            tbl_schoolDistanceForAttendanceApp.setMDMTime((cursor.getString(cursor.getColumnIndex("MDMTime"))));
            cursor.moveToNext();
        }
        cursor.close();
        return tbl_schoolDistanceForAttendanceApp;
    }
    /**
     * Inserts one tbl_BIGSProgrammsForSchool row. Each facility (boundary wall, boys and girls
     * toilets, electrification, drinking water) is stored as two gap values, a present status and
     * an overall value, and the major and minor repair entries as one gap value, a present status
     * and an overall value.
     */
    public long insertBigsProgramDetails(tbl_BIGSProgrammsForSchool tbl_BIGSProgrammsForSchool){

        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.UDISE_Code, tbl_BIGSProgrammsForSchool.getUDISE_Code());
        values.put(MySQLiteHelper.School_Name, tbl_BIGSProgrammsForSchool.getSchool_Name());
        values.put("Estd_Year", tbl_BIGSProgrammsForSchool.getEstd_Year());
        values.put("School_Category", tbl_BIGSProgrammsForSchool.getSchool_Category());
        values.put("Final_Amount", tbl_BIGSProgrammsForSchool.getFinal_Amount());
        values.put("Boundary_Wall_Gap_1", tbl_BIGSProgrammsForSchool.getBoundary_Wall_Gap_1());
        values.put("Boundary_Wall_Gap_2", tbl_BIGSProgrammsForSchool.getBoundary_Wall_Gap_2());
        values.put("Boundary_Wall_Present_Status", tbl_BIGSProgrammsForSchool.getBoundary_Wall_Present_Status());
        values.put("Boundary_Wall", tbl_BIGSProgrammsForSchool.getBoundary_Wall());
        values.put("Boys_Toilet_Gap_1", tbl_BIGSProgrammsForSchool.getBoys_Toilet_Gap_1());
        values.put("Boys_Toilet_Gap_2", tbl_BIGSProgrammsForSchool.getBoys_Toilet_Gap_2());
        values.put("Boys_Toilet_Present_Status", tbl_BIGSProgrammsForSchool.getBoys_Toilet_Present_Status());
        values.put("Boys_Toilet", tbl_BIGSProgrammsForSchool.getBoys_Toilet());
        values.put("Girls_Toilet_Gap_1", tbl_BIGSProgrammsForSchool.getGirls_Toilet_Gap_1());
        values.put("Girls_Toilet_Gap_2", tbl_BIGSProgrammsForSchool.getGirls_Toilet_Gap_2());
        values.put("Girls_Toilet_Present_Status", tbl_BIGSProgrammsForSchool.getGirls_Toilet_Present_Status());
        values.put("Girls_Toilet", tbl_BIGSProgrammsForSchool.getGirls_Toilet());
        values.put("Electricitification_Gap_1", tbl_BIGSProgrammsForSchool.getElectricitification_Gap_1());
        values.put("Electricitification_Gap_2", tbl_BIGSProgrammsForSchool.getElectricitification_Gap_2());
        values.put("Electricitification_Present_Status", tbl_BIGSProgrammsForSchool.getElectricitification_Present_Status());
        values.put("Electricitification", tbl_BIGSProgrammsForSchool.getElectricitification());
        values.put("Drinking_Water_Gap_1", tbl_BIGSProgrammsForSchool.getDrinking_Water_Gap_1());
        values.put("Drinking_Water_Gap_2", tbl_BIGSProgrammsForSchool.getDrinking_Water_Gap_2());
        values.put("Drinking_Water_Present_Status", tbl_BIGSProgrammsForSchool.getDrinking_Water_Present_Status());
        values.put("Drinking_Water", tbl_BIGSProgrammsForSchool.getDrinking_Water());
        values.put("Major_Repair_Gap", tbl_BIGSProgrammsForSchool.getMajor_Repair_Gap());
        values.put("Major_Repair_Present_Status", tbl_BIGSProgrammsForSchool.getMajor_Repair_Present_Status());
        values.put("Major_Repair", tbl_BIGSProgrammsForSchool.getMajor_Repair());
        values.put("Minor_Repair_Gap", tbl_BIGSProgrammsForSchool.getMinor_Repair_Gap());
        values.put("Minor_Repair_Present_Status", tbl_BIGSProgrammsForSchool.getMinor_Repair_Present_Status());
        values.put("Minor_Repair", tbl_BIGSProgrammsForSchool.getMinor_Repair());
        // CorrectUdiseCode and SchoolCode are stored next to UDISE_Code, so one row keeps all
        // three identifiers.
        values.put("CorrectUdiseCode", tbl_BIGSProgrammsForSchool.getCorrectUdiseCode());
        values.put("SchoolCode", tbl_BIGSProgrammsForSchool.getSchoolCode());
        values.put("Survey", tbl_BIGSProgrammsForSchool.getSurvey());
        values.put("IsApplicableForData", tbl_BIGSProgrammsForSchool.getIsApplicableForData());

        // Returns the new row id, or -1 if SQLite rejects the insert.
        return database.insert("tbl_BIGSProgrammsForSchool", null, values);

    }

}
