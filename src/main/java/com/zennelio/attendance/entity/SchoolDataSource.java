/*
 * Wraps a writable SQLite database and reads and writes the school row in School_Info_tbl, along
 * with a few reads and writes on tbl_A42_SchoolEnrollment, tbl_A43_ClassEnrollment and
 * StudentAttendance_tbl. A caller builds the object, calls open to get the database handle, runs
 * any number of query or update methods, and then calls close. Every method works on the one
 * database field that open sets. Reads turn cursor rows into School, ClassEnrollment or
 * SchoolEnrollment objects or plain strings. Writes go through ContentValues or SQL with bound
 * arguments. Several single-value reads walk every matching row and keep the last one.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.zennelio.attendance.classes.ClassEnrollment;
import com.zennelio.attendance.classes.SchoolEnrollment;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.attendance.utils.PictureQuality;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolDataSource {

    // Database fields
    private SQLiteDatabase database;
    private MySQLiteHelper dbHelper;
    /**
     * getSchools and getSchoolCodeAndName read this projection by position: index 1 is schoolCode,
     * 2 is schoolName_E, 3 is schoolName_H and 4 is androidUserName. Reordering or inserting
     * entries shifts those indices and silently maps the wrong columns.
     */
    private String[] allColumns = {"schoolId","schoolCode","schoolName_E","schoolName_H","androidUserName",
            "androidUserPassword","Total_EnrolledStudent"};

    public SchoolDataSource(Context context) {
        dbHelper = new MySQLiteHelper(context, "techattendance.db", null, 59);
    }

    public void open() throws SQLException {
        // Stores the handle that every other method uses, so this must run before any of them.
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * this method get photo quality from school_info_Tbl
     */
    public PictureQuality getPhotoQualityFromSQLiteDB(String schoolCode)
    {
        PictureQuality pictureQuality = null;
        String assignedQualityValue = "";

        // Selects only the PhotoQuality column of the rows whose schoolCode matches, read as a
        // string and mapped to a PictureQuality below.
        Cursor cursor = database.query("School_Info_tbl",new String[]{"PhotoQuality"},"schoolCode" + " = ?", new String[]{String.valueOf(schoolCode)}, null, null, null);

        // no row for this school, or no quality stored: the default quality below
        if (cursor.moveToFirst() && cursor.getString(0) != null)
            assignedQualityValue =  cursor.getString(0);
        cursor.close();
        // An empty value becomes 0 and falls to the default. A stored value that is not a number
        // makes Integer.parseInt throw NumberFormatException. Examples: stored "3" gives QUALITY3,
        // while stored "12" or a missing row gives QUALITY10, the same as stored "10".
        switch (assignedQualityValue.isEmpty() ? 0 : Integer.parseInt(assignedQualityValue))
        {
            case 1:   pictureQuality = PictureQuality.QUALITY1;         break;
            case 2:   pictureQuality = PictureQuality.QUALITY2;         break;
            case 3:   pictureQuality = PictureQuality.QUALITY3;         break;
            case 4:   pictureQuality = PictureQuality.QUALITY4;         break;
            case 5:   pictureQuality = PictureQuality.QUALITY5;         break;
            case 6:   pictureQuality = PictureQuality.QUALITY6;         break;
            case 7:   pictureQuality = PictureQuality.QUALITY7;         break;
            case 8:   pictureQuality = PictureQuality.QUALITY8;         break;
            case 9:   pictureQuality = PictureQuality.QUALITY9;         break;
            case 10:  pictureQuality = PictureQuality.QUALITY10;        break;
            default:  pictureQuality = PictureQuality.QUALITY10;
        }
        return pictureQuality;
    }

    /**
     * Inserts one School_Info_tbl row from the School fields, including columns such as
     * PhotoQuality, EnrolledBoys and SendingDataDayCount that allColumns does not list. Returns
     * the new row id, or -1 when SQLite reports an error.
     */
    public long insertSchool(School school)
    {
        ContentValues values = new ContentValues();
        values.put("schoolId",school.schoolId);
        values.put("schoolCode", school.schoolCode);
        values.put("SchoolChildren", school.SchoolChildren);
        values.put("schoolName_E",school.schoolName_E);
        values.put("schoolName_H",school.schoolName_H);
        values.put("androidUserName",school.userName);
        values.put("androidUserPassword",school.password);
        values.put("PhotoQuality",school.PhotoQuality);//Photo Quality
        values.put("Total_EnrolledStudent",school.SchoolEnrollment);
        values.put("EnrolledBoys",school.EnrolledBoys);
        values.put("EnrolledGirls",school.EnrolledGirls);
        values.put("SendingDataDayCount",school.SendingAttendanceDayCount);

        return database.insert("School_Info_tbl" , null, values);
    }

    /**
     * update total, boys and girls enrollment of a school in School_Info_tbl
     */
    public int updateSchoolenrollment(String schoolCode,String totalEnrollment , String enrolledBoys ,String enrolledGirls )
    {
        int affectedRow = 0;
        String where = "schoolCode"+"=?";
        ContentValues values = new ContentValues();
        values.put("Total_EnrolledStudent",totalEnrollment);
        // The boys and girls counts are written only when they are non-null and non-empty, so
        // passing "" keeps the stored value. The total is always written, and a null total stores
        // NULL.
        if(enrolledBoys != null && !(enrolledBoys.toString().equalsIgnoreCase(""))) {
            values.put("EnrolledBoys",enrolledBoys);
        }
        if(enrolledGirls != null && !(enrolledGirls.toString().equalsIgnoreCase("")))
            values.put("EnrolledGirls",enrolledGirls);

        // Returns the number of rows changed: 0 when no row has this schoolCode, and more than 1
        // if the code appears in several rows.
        affectedRow = database.update("School_Info_tbl", values, where, new String[]{String.valueOf(schoolCode)});
        return affectedRow;
    }

    public List<School> getSchools() {
        List<School> schools = new ArrayList<School>();

        Cursor cursor = database.query("School_Info_tbl",allColumns, null, null, null, null, null);

        // moveToFirst on an empty cursor leaves isAfterLast true, so the loop does not run and an
        // empty list is returned; the other loops in this class behave the same way.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            School school = new School();
            // Index 0 (schoolId) and index 5 (password) are selected but not copied. The
            // enrollment is looked up by column name rather than by position.
            school.setSchoolCode(cursor.getString(1));
            school.setSchoolName_E(cursor.getString(2));
            school.setSchoolName_H(cursor.getString(3));
            school.setUserName(cursor.getString(4));
            school.setSchoolEnrollment(cursor.getString(cursor.getColumnIndex("Total_EnrolledStudent")));
            schools.add(school);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return  schools;
    }

    public String getTotalEnrollStudent(String schoolCode) {
        String strQuery = "select Total_EnrolledStudent from School_Info_tbl where schoolCode=?";
        String strTotalEnroll = "";
        Cursor cursor1 = database.rawQuery(strQuery, new String[]{String.valueOf(schoolCode)});
        // Keeps the value from the last matching row. Returns "" when no row matches and null when
        // the column holds NULL.
        cursor1.moveToFirst();
        while (!cursor1.isAfterLast()) {
            strTotalEnroll = cursor1.getString(0);
            cursor1.moveToNext();
        }
        cursor1.close();
        return strTotalEnroll;
    }


    public Map<String,String> getSchoolCodeAndName() {
        Map<String,String> mapofEmp = new HashMap<String,String>();
        Cursor cursor = database.query("School_Info_tbl",allColumns, null, null, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Keyed by English school name (index 2), with the school code (index 1) as the value.
            // If two rows share a name, the later row in cursor order replaces the earlier one.
            mapofEmp.put(cursor.getString(2),cursor.getString(1));
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return  mapofEmp;
    }
    /**
     * this method is used for authenticate android local user from SQLite
     * @throws Exception
     */
    public boolean authenticateAndroidUser(String userName, String password)throws Exception {
        boolean isAndroidUserExist = false;
        String strQuery = "select * from School_Info_tbl where androidUserName = ? and androidUserPassword = ?";
        SQLiteDatabase db;
        // Reports a missing open as a plain Exception, not the NullPointerException the unchecked
        // methods give.
        if(database == null) {
            throw new Exception();
        }
        db = database;
        // Both values are bound as parameters. String.valueOf turns a null argument into the text
        // "null", so SQL NULL is never passed.
        Cursor cursor = db.rawQuery(strQuery, new String[] {String.valueOf(userName), String.valueOf(password)});
        if (cursor != null) {
            // True when at least one row matches both the user name and the password; the row
            // contents are not read.
            if (cursor.getCount() > 0) {
                isAndroidUserExist = true;
            }
            cursor.close();
        }
        return isAndroidUserExist;
    }
    School cursorToPicture(Cursor cursor) {
        School com = new School();
        com.setCommonIncrementID(cursor.getInt(0));
        com.setSchoolName_E(cursor.getString(2));

        return com;
    }
    public void truncateSchoolData()
    {
        // Deletes every row of School_Info_tbl, and does nothing when open has not been called.
        if(database != null)
            database.execSQL("delete from School_Info_tbl");
    }

    public School getTotalEnrolledStudentsFromSchool_Info_tbl(String schoolCode) {
        // This local projection shadows the allColumns field, so indices 0, 1 and 2 below mean
        // total, boys and girls.
        String[] allColumns = {"Total_EnrolledStudent","EnrolledBoys","EnrolledGirls"};
        String where = "schoolCode" + "=?";
        // Stays null when no row matches the code. With several matches, the last row's values
        // win.
        School school = null;
        Cursor cursor = database.query("School_Info_tbl",allColumns, where, new String[]{String.valueOf(schoolCode)}, null, null, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            school = new School();
            school.setEnrolledBoys(cursor.getString(1));
            school.setEnrolledGirls(cursor.getString(2));
            school.setSchoolEnrollment(cursor.getString(0));
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return  school;
    }
    public String getSchoolNameBySchoolCode(String schoolCode) {
        String[] allColumns = {"schoolName_E"};
        // Stays null rather than "" when no row matches, unlike getTotalEnrollStudent.
        String schoolName = null;
        String where = "schoolCode"+"=?";

        Cursor cursor = database.query("School_Info_tbl",allColumns, where, new String[]{String.valueOf(schoolCode)}, null, null, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            schoolName = cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return schoolName;
    }

    public String getSendingDataDayCountFromSchool_Info_tbl() {
        String[] allColumns = {"SendingDataDayCount"};
        String sendingDataDayCount = "";

        // There is no where clause, so the result comes from the last row of the whole table in
        // cursor order, or "" when the table is empty.
        Cursor cursor = database.query("School_Info_tbl",allColumns, null, null, null, null, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            sendingDataDayCount = cursor.getString(0);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return sendingDataDayCount;
    }

    // *** manage records tbl_A42_SchoolEnrollment

    public long insertDataInto_tbl_A42_SchoolEnrollment() {
        ContentValues values = new ContentValues();
        values.put("A42_DeviceID",13);
        values.put("A42_UserName"," demouser");
        values.put("A42_SchoolEnrollment_TakenOn","20/08/2016");
        values.put("A42_School_ID",3);
        values.put("A42_SSchool_Code","123789");
        values.put("A42_TotalEnrollment",200);
        values.put("A42_TimeSource","xyz");
        values.put("A42_Longitude","abc");
        values.put("A42_Latitude","uvw");
        return database.insert("tbl_A42_SchoolEnrollment" , null, values);
    }

    public long insertDataInto_tbl_A43_ClassEnrollment() {
        ContentValues values = new ContentValues();
        values.put("A43_A42_SchoolEnrollment_ID",1);
        values.put("A43_DeviceID",13);
        values.put("A43_UserName","sampleuser");
        values.put("A43_School_ID",3);
        values.put("A43_School_Code","123789");
        values.put("A43_Class_ID",5);
        values.put("A43_Section_ID",2);
        values.put("A43_TotalEnrollment",50);
        values.put("A43_EnrollmentTakenOn","20/08/2016");
        values.put("A43_TransferredDate","20/08/2016");
        return database.insert("tbl_A43_ClassEnrollment" , null, values);
    }

    public List<ClassEnrollment> getDataFrom_tbl_A43_ClassEnrollment() {
        List<ClassEnrollment> lst = new ArrayList<ClassEnrollment>();
        ClassEnrollment obj = null;
        String[] colums = {"A43_ClassEnrollment_ID","A43_A42_SchoolEnrollment_ID","A43_DeviceID","A43_UserName",
                "A43_School_ID","A43_School_Code","A43_Class_ID",
                "A43_Section_ID","A43_TotalEnrollment","A43_EnrollmentTakenOn",
                "A43_TransferredDate","A43_IsTransferred"
        };
        Cursor cursor = database.query("tbl_A43_ClassEnrollment", colums, null, null, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            obj = new ClassEnrollment();
            // Indices follow the colums array. Every mapped column goes through Integer.parseInt,
            // so a NULL or non-numeric value in any of them throws NumberFormatException. Device
            // id, user name, school id, the dates and IsTransferred are selected but not mapped.
            obj.setClassEnrollment_ID(Integer.parseInt(cursor.getString(0)));
            obj.setClass_ID(Integer.parseInt(cursor.getString(6)));
            obj.setSchool_Code(cursor.getString(5));
            obj.setSchoolEnrollment_ID(Integer.parseInt(cursor.getString(1)));
            obj.setSection_ID(Integer.parseInt(cursor.getString(7)));
            obj.setTotalEnrollment(Integer.parseInt(cursor.getString(8)));
            lst.add(obj);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return  lst;
    }

    public List<SchoolEnrollment> getDESCOrderDataFrom_tbl_A42_SchoolEnrollment() {
        List<SchoolEnrollment> lst = new ArrayList<SchoolEnrollment>();
        SchoolEnrollment obj = null;

        // Descending id order with limit 1 returns only the row with the highest
        // A42_SchoolEnrollment_ID, so the list holds zero or one element.
        Cursor cursor = database.rawQuery("select distinct * from tbl_A42_SchoolEnrollment order by A42_SchoolEnrollment_ID desc limit 1" , null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            obj = new SchoolEnrollment();
            // select * is read by position, so this mapping depends on the table's column order
            // matching these setters. The numeric columns throw NumberFormatException when NULL.
            obj.setSchoolEnrollment_ID(Integer.parseInt(cursor.getString(0)));
            obj.setDeviceID(Integer.parseInt(cursor.getString(1)));
            obj.setUserName(cursor.getString(2));
            obj.setSchoolEnrollment_TakenOn(cursor.getString(3));
            obj.setSchool_ID(Integer.parseInt(cursor.getString(4)));
            obj.setSchool_Code(cursor.getString(5));
            obj.setTotalEnrollment(Integer.parseInt(cursor.getString(6)));
            obj.setTimeSource(cursor.getString(7));
            obj.setLongitude(cursor.getString(8));
            obj.setLatitude(cursor.getString(9));
            lst.add(obj);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return  lst;
    }

    public long updateCurrentEnrollmentInto_tblA43_ClassEnrollment(String strschoolCode , String sectionId , String currentTatalEnrollment) {
        ContentValues values = new ContentValues();
        values.put("A43_TotalEnrollment",currentTatalEnrollment);
        String where = "A43_School_Code" +"=? and "+"A43_Class_ID" +"=?";
        long n = database.update("tbl_A43_ClassEnrollment", values, where ,new String[]{String.valueOf(strschoolCode), String.valueOf(sectionId)});
        return n;
    }

    public String getTotalStudent(String schoolcode) {
        String strQuery = "select StudentAttendance_tbl.SA_TotalPresentChildren from StudentAttendance_tbl where " +
                "StudentAttendance_tbl.SA_SchoolCode = ?";

        String strSchoolName = "";
        Cursor cursor1 = database.rawQuery(strQuery, new String[]{String.valueOf(schoolcode)});
        cursor1.moveToFirst();
        // Keeps SA_TotalPresentChildren from the last matching StudentAttendance_tbl row, or ""
        // when the school has no attendance rows.
        while (!cursor1.isAfterLast()) {
            strSchoolName = cursor1.getString(0);
            cursor1.moveToNext();
        }
        cursor1.close();
        return strSchoolName;
    }
}
