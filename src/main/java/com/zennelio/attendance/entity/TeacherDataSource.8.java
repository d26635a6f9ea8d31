/*
 * Stores and loads rows in local SQLite tables for question photos, academic years, student
 * classes, attendance reasons, student registrations and student photos, turning each row into an
 * entity object or each entity into a row. Every method works through the one shared database
 * field. Readers run a query, walk a Cursor from its first row until it is past the last, copy
 * named columns into a new entity per row and collect them in a list. Writers fill a ContentValues
 * and pass it to insert, update or delete, returning the new row id or the number of rows
 * affected. No method needs another to run first, but all of them need the database field to hold
 * an open database.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TeacherDataSource {
/**
 * Shared by every method in the class. Nothing shown here opens, assigns or closes it, so it must
 * already hold an open SQLiteDatabase before any method is called, or that method fails with a
 * NullPointerException.
 */
private SQLiteDatabase database;

/**
 * Returns one KayakalpPhoto for each row in tbl_Kayakalp_Photoes whose Question_Id equals the
 * argument, or an empty list when no row matches. String.valueOf turns a null argument into the
 * text "null", so a null id looks for that literal text instead of for SQL NULL rows.
 */
public List<KayakalpPhoto> getInspectionPhotoByDataCommonId(String Question_Id) {

    List<KayakalpPhoto> lstInspectionData = new ArrayList<KayakalpPhoto>();
    String query = "select * from tbl_Kayakalp_Photoes where Question_Id = ?";

    // The id is bound to the ? placeholder instead of being joined into the SQL text, so quotes or
    // other SQL in the value cannot change the query.
    Cursor mCursor = database.rawQuery(query, new String[]{String.valueOf(Question_Id)});
    // On an empty result, moveToFirst returns false and isAfterLast is already true, so the loop
    // body never runs and the empty list is returned.
    mCursor.moveToFirst();

    while (!mCursor.isAfterLast()) {
        KayakalpPhoto inspectionData = new KayakalpPhoto();
        // Columns are looked up by name on every row. If a name is not in the result,
        // getColumnIndex gives -1 and getString(-1) throws. This method has no catch, so that
        // exception reaches the caller instead of being logged.
        inspectionData.setCommon_Id(mCursor.getString(mCursor.getColumnIndex("Common_Id")));
        inspectionData.setKayakalpPhoto_PhotoType(mCursor.getString(mCursor.getColumnIndex("KayakalpPhoto_PhotoType")));
        inspectionData.setKayakalpPhoto_FileNAme(mCursor.getString(mCursor.getColumnIndex("KayakalpPhoto_FileNAme")));
        inspectionData.setKayakalpPhoto_Lattitude(mCursor.getString(mCursor.getColumnIndex("KayakalpPhoto_Lattitude")));
        inspectionData.setKayakalpPhoto_Longitude(mCursor.getString(mCursor.getColumnIndex("KayakalpPhoto_Longitude")));
        inspectionData.setP02_AddedBy(mCursor.getString(mCursor.getColumnIndex("P02_AddedBy")));
        inspectionData.setO12_AddedBy(mCursor.getString(mCursor.getColumnIndex("O12_AddedBy")));
        inspectionData.setPhoto_For(mCursor.getString(mCursor.getColumnIndex("Photo_For")));
        inspectionData.setQuestion_Id(mCursor.getString(mCursor.getColumnIndex("Question_Id")));
        inspectionData.setKayakalpPhoto_Path(mCursor.getString(mCursor.getColumnIndex("KayakalpPhoto_Path")));
        inspectionData.setKayakalpPhoto_Description(mCursor.getString(mCursor.getColumnIndex("KayakalpPhoto_Description")));
        inspectionData.setKayakalpPhoto_ClickedAt(mCursor.getString(mCursor.getColumnIndex("KayakalpPhoto_ClickedAt")));
        inspectionData.setDataServerId(mCursor.getString(mCursor.getColumnIndex("DataServerId")));

        lstInspectionData.add(inspectionData);
        // Advancing the cursor is what ends the loop. Without this call, isAfterLast would never
        // become true and the loop would never stop.
        mCursor.moveToNext();
    }
    // make sure to close the cursor
    mCursor.close();
    return lstInspectionData;
}

/**
 * Deletes every photo row for the given question id in one statement and reports nothing back. The
 * caller cannot tell whether zero or many rows were removed. A null id becomes the text "null", as
 * in the reader above.
 */
public void deleteKayakalpPhotosByQuestionId(String question_id) {

    String query = "DELETE FROM tbl_Kayakalp_Photoes WHERE Question_Id = ?";

    // execSQL runs the statement right away; a rawQuery cursor would never be stepped
    database.execSQL(query, new Object[]{String.valueOf(question_id)});

}

/**
 * Sets KayakalpPhoto_Path to img on each photo row whose DataServerId equals QNO and whose
 * KayakalpPhoto_PhotoType equals PhotoType. It returns how many rows changed, widened from int to
 * long. For example, QNO "17" with type "A" updates only rows that have DataServerId 17 and type
 * A, and a call that matches nothing returns 0.
 */
public long updateintoRenovationReport(String img, String QNO, String PhotoType) {

    String date = new SimpleDateFormat("yyyy-MM-dd", new Locale("en")).format(new Date());

    ContentValues contentValues = new ContentValues();
    contentValues.put("KayakalpPhoto_Path", img);

    // The two placeholders are bound in order from mArray, so QNO goes to DataServerId and
    // PhotoType goes to KayakalpPhoto_PhotoType. Swapping the array order would match the wrong
    // columns.
    String strwhere = "DataServerId=?  and KayakalpPhoto_PhotoType=? ";
    String mArray[] = {QNO, PhotoType};
    return database.update("tbl_Kayakalp_Photoes", contentValues, strwhere, mArray);
}


/**
 * Loads every academic year row as an AcademicYear holding its id and display text. Any exception
 * while querying or reading is caught and logged, and the caller then gets whatever entries were
 * added before the failure, possibly none.
 */
public List<AcademicYear> getAcademicYear() {
    List<AcademicYear> lstAcademicYear = new ArrayList<AcademicYear>();
    try {
        String query = "select  *  from  tbl_AcademicYear";
        Cursor mCursor = database.rawQuery(query, null);
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast()) {
            AcademicYear academicYear = new AcademicYear();
            // The column names come from MySQLiteHelper constants, so they match the schema only
            // as long as those constants match the table definition.
            academicYear.setAY_Id(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.AY_Id)));
            academicYear.setAY_TextToDisplay(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.AY_TextToDisplay)));


            lstAcademicYear.add(academicYear);
            mCursor.moveToNext();

        }
        mCursor.close();
    } catch (Exception e) {

        Log.e("error", e.getMessage());
    }
    return lstAcademicYear;
}

/**
 * Loads every row of tbl_StudentClass as a StudentClass with Common_Id, course id and course
 * title. It handles failures the same way as getAcademicYear: the error is logged and the partial
 * list is returned.
 */
public List<StudentClass> getStudentClass() {
    List<StudentClass> lstStudentClass = new ArrayList<StudentClass>();
    try {
        String query = "select  *  from  tbl_StudentClass";
        Cursor mCursor = database.rawQuery(query, null);
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast()) {
            StudentClass studentClass = new StudentClass();
            studentClass.setCommonId(mCursor.getString(mCursor.getColumnIndex("Common_Id")));
            studentClass.setOrgQualCourse_Id(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.OrgQualCourse_Id)));
            studentClass.setOrgQualCourse_Title(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.OrgQualCourse_Title)));

            lstStudentClass.add(studentClass);
            mCursor.moveToNext();

        }
        mCursor.close();
    } catch (Exception e) {

        Log.e("error", e.getMessage());
    }
    return lstStudentClass;
}

/**
 * Returns students in the given class that already have a registration number. Rows where
 * StudentRegistrationNumber is NULL are left out even when their ClassId matches. An empty list is
 * returned when nothing qualifies or when reading fails.
 */
public List<StudentRegistration> getStudentDataByClassID(String ClassID) {
    List<StudentRegistration> lststudentRegistration = new ArrayList<StudentRegistration>();
    try {
        String query = "select * from  tbl_Student_Registration where " +
                "StudentRegistrationNumber is not null" +
                " and ClassId = ?";
        Cursor mCursor = database.rawQuery(query, new String[]{String.valueOf(ClassID)});
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast()) {
            StudentRegistration studentRegistration = new StudentRegistration();
            // Common_Id, Block_Code, IsSync, Gender and IsSyncDate are read by literal names,
            // while the other columns use helper constants. Renaming a column means changing both
            // kinds of reference.
            studentRegistration.setCommon_Id(mCursor.getString(mCursor.getColumnIndex("Common_Id")));
            studentRegistration.setSessionId(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.SessionID)));
            studentRegistration.setCurSession(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.CurSession)));
            studentRegistration.setStateId(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.StateId)));
            studentRegistration.setAreaTypeId(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.AreaTypeId)));
            studentRegistration.setClassId(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.ClassId)));
            studentRegistration.setPSandUPSId(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.PSandUPSId)));
            studentRegistration.setCategoryId(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.CategoryId)));
            studentRegistration.setIncomeType(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.incomeType)));
            studentRegistration.setDistrict_Code(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.District_Code)));
            studentRegistration.setBlock_Code(mCursor.getString(mCursor.getColumnIndex("Block_Code")));
            studentRegistration.setTown_Code(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.town_Code)));
            studentRegistration.setGramPanchayat_Code(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.GramPanchayat_Code)));
            studentRegistration.setSchool_Code(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.School_Code)));
            studentRegistration.setStudentRegistrationNumber(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.StudentRegistrationNumber)));
            studentRegistration.setFather_Name(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Father_Name)));
            studentRegistration.setMother_Name(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Mother_Name)));
            studentRegistration.setStudent_Name(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Student_Name)));
            studentRegistration.setStudent_First_Name(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Student_First_Name)));
            studentRegistration.setStudent_Last_Name(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Student_Last_Name)));
            studentRegistration.setStudent_Midile_Name(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Student_Midile_Name)));
            studentRegistration.setStudentAdhar(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.StudentAdhar)));
            studentRegistration.setLanguage_Code(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Language_Code)));
            studentRegistration.setReligionCode_Code(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.ReligionCode_Code)));
            studentRegistration.setArea(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Area)));
            studentRegistration.setStatusAction(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.StatusAction)));
            studentRegistration.setMobileNumber(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.MobileNumber)));
            studentRegistration.setSRNumber(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.SRNumber)));
            studentRegistration.setIsSync(mCursor.getString(mCursor.getColumnIndex("IsSync")));
            studentRegistration.setGender(mCursor.getString(mCursor.getColumnIndex("Gender")));
            studentRegistration.setIsSyncDate(mCursor.getString(mCursor.getColumnIndex("IsSyncDate")));
            // This reader fills DateOfBirth, CurSession and Common_Id.
            // getStudentDataByRegistrationNO does not, so callers of that method see those fields
            // left at their defaults.
            studentRegistration.setDateOfBirth(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.DateOfBirth)));
            lststudentRegistration.add(studentRegistration);
            mCursor.moveToNext();

        }
        mCursor.close();
    } catch (Exception e) {

        Log.e("error", e.getMessage());
    }
    return lststudentRegistration;
}

/**
 * Writes one academic year row from the entity's id and display text. The return value is the new
 * rowid, or -1 when SQLiteDatabase.insert fails, for example on a constraint violation.
 */
public long insertAcademicYear(AcademicYear academicYear) {


    ContentValues contentValues = new ContentValues();

    contentValues.put(MySQLiteHelper.AY_Id, academicYear.getAY_Id());
    contentValues.put(MySQLiteHelper.AY_TextToDisplay, academicYear.getAY_TextToDisplay());


    return database.insert(MySQLiteHelper.tbl_AcademicYear, null, contentValues);
}

/**
 * Stores one attendance reason with its id, text, school code and effective-from and
 * effective-till values, and returns the new rowid or -1 on failure.
 */
public long insertClassAttendanceReason(ClassAttendanceReason classAttendanceReason) {


    ContentValues contentValues = new ContentValues();

    contentValues.put(MySQLiteHelper.Reason_Id, classAttendanceReason.getReason_Id());
    contentValues.put(MySQLiteHelper.Reason, classAttendanceReason.getReason());
    contentValues.put(MySQLiteHelper.School_Code, classAttendanceReason.getSchool_Code());
    contentValues.put(MySQLiteHelper.Effective_Till, classAttendanceReason.getEffective_Till());
    contentValues.put(MySQLiteHelper.Effective_From, classAttendanceReason.getEffective_From());


    return database.insert(MySQLiteHelper.tbl_Attendance_Reason, null, contentValues);
}

/**
 * Builds one ClassAttendanceReason per row of the queried table, copying Common_Id, reason id,
 * reason text, effective range and school code by column name. Any exception is logged and the
 * list built so far is returned.
 */
public List<ClassAttendanceReason> getStudentClassAttendanceReason() {
    List<ClassAttendanceReason> lstClassAttendanceReason = new ArrayList<ClassAttendanceReason>();
    try {
        String query = "select  *  from  tbl_StudentClass";
        Cursor mCursor = database.rawQuery(query, null);
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast()) {
            ClassAttendanceReason classAttendanceReason = new ClassAttendanceReason();
            classAttendanceReason.setCommon_Id(mCursor.getString(mCursor.getColumnIndex("Common_Id")));
            classAttendanceReason.setReason_Id(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Reason_Id)));
            classAttendanceReason.setReason(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Reason)));
            classAttendanceReason.setEffective_Till(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Effective_Till)));
            classAttendanceReason.setEffective_From(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Effective_From)));
            classAttendanceReason.setSchool_Code(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.School_Code)));


            lstClassAttendanceReason.add(classAttendanceReason);
            mCursor.moveToNext();

        }
        mCursor.close();
    } catch (Exception e) {

        Log.e("error", e.getMessage());
    }
    return lstClassAttendanceReason;
}

/**
 * Writes only the course id and course title of the class. Any other column of tbl_StudentClass,
 * Common_Id included, is left for the table itself to fill.
 */
public long insertStudentClass(StudentClass studentClass) {


    ContentValues contentValues = new ContentValues();

    contentValues.put(MySQLiteHelper.OrgQualCourse_Id, studentClass.getOrgQualCourse_Id());
    contentValues.put(MySQLiteHelper.OrgQualCourse_Title, studentClass.getOrgQualCourse_Title());


    return database.insert(MySQLiteHelper.tbl_StudentClass, null, contentValues);
}


/**
 * Returns the unsynced registrations whose SRNumber equals the given value. IsSync is compared
 * with the text 'false', so rows holding any other value, including NULL or 'true', are excluded.
 * For example, two rows with SRNumber "12" whose IsSync values are 'false' and 'true' give a list
 * of one.
 */
public List<StudentRegistration> getStudentDataByRegistrationNO(String EnrollNO) {
    List<StudentRegistration> lststudentRegistration = new ArrayList<StudentRegistration>();
    try {
        String query = "select  *  from  tbl_Student_Registration where " + " SRNumber  = ? and IsSync =  'false' ";
        Cursor mCursor = database.rawQuery(query, new String[]{String.valueOf(EnrollNO)});
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast()) {
            StudentRegistration studentRegistration = new StudentRegistration();
            // Unlike getStudentDataByClassID, this mapping never sets Common_Id, CurSession or
            // DateOfBirth on the entity.
            studentRegistration.setSessionId(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.SessionID)));
            studentRegistration.setStateId(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.StateId)));
            studentRegistration.setAreaTypeId(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.AreaTypeId)));
            studentRegistration.setClassId(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.ClassId)));
            studentRegistration.setPSandUPSId(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.PSandUPSId)));
            studentRegistration.setCategoryId(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.CategoryId)));
            studentRegistration.setIncomeType(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.incomeType)));
            studentRegistration.setDistrict_Code(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.District_Code)));
            studentRegistration.setBlock_Code(mCursor.getString(mCursor.getColumnIndex("Block_Code")));
            studentRegistration.setTown_Code(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.town_Code)));
            studentRegistration.setGramPanchayat_Code(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.GramPanchayat_Code)));
            studentRegistration.setSchool_Code(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.School_Code)));
            studentRegistration.setStudentRegistrationNumber(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.StudentRegistrationNumber)));
            studentRegistration.setFather_Name(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Father_Name)));
            studentRegistration.setMother_Name(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Mother_Name)));
            studentRegistration.setStudent_Name(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Student_Name)));
            studentRegistration.setStudent_First_Name(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Student_First_Name)));
            studentRegistration.setStudent_Last_Name(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Student_Last_Name)));
            studentRegistration.setStudent_Midile_Name(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Student_Midile_Name)));
            studentRegistration.setStudentAdhar(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.StudentAdhar)));
            studentRegistration.setLanguage_Code(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Language_Code)));
            studentRegistration.setReligionCode_Code(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.ReligionCode_Code)));
            studentRegistration.setArea(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.Area)));
            studentRegistration.setStatusAction(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.StatusAction)));
            studentRegistration.setMobileNumber(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.MobileNumber)));
            studentRegistration.setSRNumber(mCursor.getString(mCursor.getColumnIndex(MySQLiteHelper.SRNumber)));
            studentRegistration.setIsSync(mCursor.getString(mCursor.getColumnIndex("IsSync")));
            studentRegistration.setGender(mCursor.getString(mCursor.getColumnIndex("Gender")));
            studentRegistration.setIsSyncDate(mCursor.getString(mCursor.getColumnIndex("IsSyncDate")));
            lststudentRegistration.add(studentRegistration);
            mCursor.moveToNext();

        }
        mCursor.close();
    } catch (Exception e) {

        Log.e("error", e.getMessage());
    }
    return lststudentRegistration;
}

/**
 * Returns how many registrations match all four names exactly. With SQLite's default comparison
 * the match is case-sensitive, so "Ram" does not match "ram". A result of 0 means no such student.
 * Each null argument becomes the text "null" before binding.
 */
public int IsStudentRegistered(String Father_Name, String Mother_Name, String Student_First_Name, String Student_Last_Name) {
    String query = "select * from tbl_Student_Registration where Father_Name=? and Mother_Name=? and Student_First_Name=? and Student_Last_Name=?";
    Cursor mCursor = database.rawQuery(query, new String[]{String.valueOf(Father_Name), String.valueOf(Mother_Name),
            String.valueOf(Student_First_Name), String.valueOf(Student_Last_Name)});
    // getCount runs the query to completion and counts the matching rows, so the row count comes
    // back without any column values being read.
    return mCursor.getCount();
}

/**
 * Removes every row in the registration table, because the where clause is null. It returns the
 * number of rows deleted, which is 0 when the table was already empty.
 */
public int delete_tbl_Student_Registration() {
    return database.delete(MySQLiteHelper.tbl_Student_Registration, null, null);
}

/**
 * Copies each registration field into its column and returns the new rowid, or -1 if the insert
 * fails. Common_Id, CurSession's sync date IsSyncDate and any column not listed here are not
 * written by this method.
 */
public long insertNewStudent(StudentRegistration studentRegistration) {
    ContentValues contentValues = new ContentValues();
    contentValues.put(MySQLiteHelper.SessionID, studentRegistration.getSessionId());
    contentValues.put(MySQLiteHelper.CurSession, studentRegistration.getCurSession());
    contentValues.put(MySQLiteHelper.StateId, studentRegistration.getStateId());
    contentValues.put(MySQLiteHelper.AreaTypeId, studentRegistration.getAreaTypeId());
    contentValues.put(MySQLiteHelper.ClassId, studentRegistration.getClassId());
    contentValues.put(MySQLiteHelper.PSandUPSId, studentRegistration.getPSandUPSId());
    contentValues.put(MySQLiteHelper.CategoryId, studentRegistration.getCategoryId());
    contentValues.put(MySQLiteHelper.incomeType, studentRegistration.getIncomeType());
    contentValues.put(MySQLiteHelper.District_Code, studentRegistration.getDistrict_Code());
    contentValues.put("Block_Code", studentRegistration.getBlock_Code());
    contentValues.put(MySQLiteHelper.town_Code, studentRegistration.getTown_Code());
    contentValues.put(MySQLiteHelper.GramPanchayat_Code, studentRegistration.getGramPanchayat_Code());
    contentValues.put(MySQLiteHelper.School_Code, studentRegistration.getSchool_Code());
    contentValues.put(MySQLiteHelper.StudentRegistrationNumber, studentRegistration.getStudentRegistrationNumber());
    contentValues.put(MySQLiteHelper.Father_Name, studentRegistration.getFather_Name());
    contentValues.put(MySQLiteHelper.Mother_Name, studentRegistration.getMother_Name());
    contentValues.put(MySQLiteHelper.Student_Name, studentRegistration.getStudent_Name());
    contentValues.put(MySQLiteHelper.Student_First_Name, studentRegistration.getStudent_First_Name());
    contentValues.put(MySQLiteHelper.Student_Midile_Name, studentRegistration.getStudent_Midile_Name());
    contentValues.put(MySQLiteHelper.Student_Last_Name, studentRegistration.getStudent_Last_Name());
    contentValues.put(MySQLiteHelper.DateOfBirth, studentRegistration.getDateOfBirth());
    contentValues.put(MySQLiteHelper.StudentAdhar, studentRegistration.getStudentAdhar());
    contentValues.put(MySQLiteHelper.Language_Code, studentRegistration.getLanguage_Code());
    contentValues.put(MySQLiteHelper.ReligionCode_Code, studentRegistration.getReligionCode_Code());
    contentValues.put(MySQLiteHelper.Area, studentRegistration.getArea());
    contentValues.put(MySQLiteHelper.StatusAction, studentRegistration.getStatusAction());
    contentValues.put(MySQLiteHelper.MobileNumber, studentRegistration.getMobileNumber());
    contentValues.put(MySQLiteHelper.SRNumber, studentRegistration.getSRNumber());
    contentValues.put("Gender", studentRegistration.getGender());
    // IsSync is stored as whatever value the entity holds. getStudentDataByRegistrationNO finds
    // the row only when that value is the text false.
    contentValues.put("IsSync", studentRegistration.getIsSync());
    return database.insert(MySQLiteHelper.tbl_Student_Registration, null, contentValues);
}

/**
 * Returns, for each class that has registered students, the class id, its title and the male and
 * female head counts. The inner join drops classes with no students and also drops students whose
 * ClassId has no matching OrgQualCourse_Id.
 */
public List<StudentRegistration> getStudentCountGenderWise() {
    List<StudentRegistration> lstStudentRegistration = new ArrayList<StudentRegistration>();
    try {
        // count() counts only non-NULL values, and a CASE with no ELSE gives NULL for rows it does
        // not match. So Gender 'M' or '1' adds to MaleCount, 'F' or '2' adds to FemaleCount, and
        // any other value adds to neither. For example, genders M, 1, F and X in one class give
        // MaleCount 2 and FemaleCount 1.
        Cursor mCursor = database.rawQuery(" SELECT tbl_StudentClass.OrgQualCourse_Id," +
                "tbl_StudentClass.OrgQualCourse_Title," +
                "count( case when Gender='M' then 1 when Gender='1' then 1 end )" +
                " as MaleCount,count(case when " +
                "Gender='F' then 1 when Gender='2' then 1 end " +
                ") as FemaleCount " +
                "FROM tbl_Student_Registration " +
                "join tbl_StudentClass " +
                "on tbl_Student_Registration.ClassId = tbl_StudentClass.OrgQualCourse_Id " +
                "group by ClassId", null);
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast()) {
            StudentRegistration studentRegistration = new StudentRegistration();

            // Columns are read by position, in the order of the SELECT list: id, title, male
            // count, female count. Reordering the SELECT means changing these indexes too.
            studentRegistration.setClassId(mCursor.getString(0));
            studentRegistration.setClass_Name(mCursor.getString(1));
            // The counts are integers in SQLite but are read with getString, so the entity holds
            // them as text, for example "2".
            studentRegistration.setMaleCount(mCursor.getString(2));
            studentRegistration.setFemaleCount(mCursor.getString(3));

            lstStudentRegistration.add(studentRegistration);
            mCursor.moveToNext();

        }
        mCursor.close();
    } catch (Exception e) {

        Log.e("error", e.getMessage());
    }
    return lstStudentRegistration;
}

/**
 * Writes one student photo row, including an explicit ID taken from the entity's ID field rather
 * than from a getter, along with the file metadata and the IsSync flag. It returns the new rowid,
 * or -1 when the insert fails.
 */
public long insertStudentPhotos(StudentPhoto studentPhoto) {
    ContentValues contentValues = new ContentValues();
    contentValues.put(MySQLiteHelper.ID, studentPhoto.ID);
    contentValues.put(MySQLiteHelper.fileNameCheck, studentPhoto.getFileNameCheck());
    contentValues.put(MySQLiteHelper.CaseDocument_Id, studentPhoto.getCaseDocument_Id());
    contentValues.put(MySQLiteHelper.PD_Description, studentPhoto.getPD_Description());
    contentValues.put(MySQLiteHelper.Filepath, studentPhoto.getFilepath());
    contentValues.put(MySQLiteHelper.Filename, studentPhoto.getFilename());
    contentValues.put(MySQLiteHelper.CaseId, studentPhoto.getCaseId());
    contentValues.put(MySQLiteHelper.Type, studentPhoto.getType());
    contentValues.put(MySQLiteHelper.AddedByPerson_Id, studentPhoto.getAddedByPerson_Id());
    contentValues.put(MySQLiteHelper.AddedByDesig_Id, studentPhoto.getAddedByDesig_Id());
    contentValues.put(MySQLiteHelper.FileSize, studentPhoto.getFileSize());
    // FileExtension, FileDescription and PhysicalFilePath are written under literal column names,
    // and the rest use MySQLiteHelper constants. Both kinds must match the tbl_Student_Photos
    // schema, or the insert fails and returns -1.
    contentValues.put("FileExtension", studentPhoto.getFileExtension());
    contentValues.put(MySQLiteHelper.FileHashcode, studentPhoto.getFileHashcode());
    contentValues.put("FileDescription", studentPhoto.getFileDescription());
    contentValues.put("PhysicalFilePath", studentPhoto.getPhysicalFilePath());
    contentValues.put(MySQLiteHelper.ServerFileName, studentPhoto.getServerFileName());
    contentValues.put(MySQLiteHelper.LocalFilePath, studentPhoto.getLocalFilePath());
    contentValues.put(MySQLiteHelper.DocumentType, studentPhoto.getDocumentType());
    contentValues.put(MySQLiteHelper.DocumentName, studentPhoto.getDocumentName());
    contentValues.put(MySQLiteHelper.Docpurpose, studentPhoto.getDocpurpose());
    contentValues.put("IsSync", studentPhoto.getIsSync());
    return database.insert(MySQLiteHelper.tbl_Student_Photos, null, contentValues);
}
}
