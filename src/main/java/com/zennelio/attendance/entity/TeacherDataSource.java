/*
 * Stores and reads the attendance app's local SQLite data: teacher rows, school boundary records,
 * policy acceptance rows, outgoing message rows and the logged-in user's detail row. Callers build
 * the class with a Context, call open() to get a writable database, use the insert, query, update
 * and delete methods, and then call close(). Every data method works on the shared database field,
 * so it only works between open() and close(). Flag columns such as IsSynced, is_accepted and
 * isTransfered hold the text "true" or "false" rather than numbers, so the queries and updates
 * that filter or reset rows compare against those exact strings.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.database.MySQLiteHelper;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TeacherDataSource {

  private SQLiteDatabase database;
    private MySQLiteHelper dbHelper;
    private String[] allColumns = {
            "teacherID", "teacherName_E", "teacherName_H",
            "schoolCode", "schoolId", "teacherMobile",
            "teacherDesignation"

    };
    /**
     * Encodes the string's bytes in the platform default charset and reads the Base64 output back
     * as UTF-8; with Base64.DEFAULT the Android encoder wraps long output and ends it with a
     * newline, which removeNewLine can strip.
     */
    public static String base64Encode(String inputString) {
        return new String(Base64.encode(inputString.getBytes(),
                Base64.DEFAULT), Charset.forName("UTF-8"));
    }
    /**
     * The regex "\\n" matches only line-feed characters, so a carriage return before the line feed
     * stays in the result.
     */
    public static String removeNewLine(String inputString) { return  inputString.replaceAll("\\n", ""); }
    /**
     * Reverses base64Encode: the Base64 text is decoded to bytes and those bytes are read as
     * UTF-8, so non-ASCII input comes back intact only when it was encoded as UTF-8.
     */
    public static String base64Decode(String inputString) {
        return new String(Base64.decode(inputString.getBytes(), Base64.DEFAULT), Charset.forName("UTF-8"));
    }


    /**
     * Only builds the helper with the database file name and schema version 59; nothing is opened
     * here, so open() must run before any query or insert or the database field is still null.
     */
    public TeacherDataSource(Context context) {
        dbHelper = new MySQLiteHelper(context, "techattendance.db",
                null, 59);
    }

    /**
     * Assigns the shared database field that every data method uses; getWritableDatabase can throw
     * when the file cannot be opened for writing.
     */
    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Closes through the helper; the database field still holds its old reference, so a later call
     * needs open() again before it can work.
     */
    public void close() {
        dbHelper.close();
    }

    /**
     * Copies all thirteen Teacher fields into their named columns and returns the new row id, or
     * -1 when SQLiteDatabase.insert fails, for example on a constraint violation.
     */
    public long insertTeacher(Teacher teacher) {
        ContentValues values = new ContentValues();
        values.put("teacherID", teacher.teacherID);
        values.put("teacherName_E", teacher.teacherName_E);
        values.put("teacherName_H", teacher.teacherName_H);
        values.put("schoolCode", teacher.schoolCode);
        values.put("schoolId", teacher.schoolId);
        values.put("teacherMobile", teacher.teacherMobile);
        values.put("teacherDesignation", teacher.teacherDesignation);

        values.put("DesignationID", teacher.DesignationID);
        values.put("subjectID", teacher.subjectID);
        values.put("classID", teacher.classID);
        values.put("IsSankulAdhikari", teacher.IsSankulAdhikari);
        values.put("SubjectName", teacher.SubjectName);
        values.put("ClassName", teacher.ClassName);
        return database.insert("Teacher_Info_tbl", null, values);
    }

    /**
     * Matches teachers by mobile number, not by a name column; if several rows match, each pass
     * overwrites the four fields, so the last row wins, and with no match the Teacher comes back
     * with its fields unset.
     */
    public Teacher getTeacheDetail(String userName) {

        Teacher teacherInfo = new Teacher();

        String selectQuery = "select * from Teacher_Info_tbl where teacherMobile = ?";

        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(userName)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            teacherInfo.setSubjectName(cursor.getString(cursor
                    .getColumnIndex("SubjectName")));
            teacherInfo.setSubjectID(cursor.getString(cursor
                    .getColumnIndex("subjectID")));
            teacherInfo.setClassName(cursor.getString(cursor
                    .getColumnIndex("ClassName")));
            teacherInfo.setClassID(cursor.getString(cursor
                    .getColumnIndex("classID")));
            cursor.moveToNext();
        }

        return teacherInfo;
    }

    /**
     * Returns ClassName from the first row whose classID equals the argument, or "" when no
     * teacher row has that class.
     */
    public String getClassName(String ClassID) {
        String returnString = "";

        String selectClass = "select ClassName from Teacher_Info_tbl where classID=?";

        Cursor cursor = database.rawQuery(selectClass, new String[]{String.valueOf(ClassID)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            returnString = cursor.getString(0);
        }

        return returnString;
    }

    /**
     * Works like getClassName for subjects: the first matching row's SubjectName, or "" when no
     * row matches.
     */
    public String getSubjectName(String SubjectID) {
        String returnString = "";

        String selectSubject = "select SubjectName from Teacher_Info_tbl where subjectID=?";

        Cursor cursor = database.rawQuery(selectSubject, new String[]{String.valueOf(SubjectID)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            returnString = cursor.getString(0);
        }

        return returnString;
    }

    /**
     * Returns how many boundary rows exist for the school, so 0 means none are stored and any
     * positive value means at least one is.
     */
    public int getSchoolboundary(String SchoolCode) {
        int ResultCount = 0;
        // Matches the school code with or without a leading zero
        String chkBoundary = "select * from tbl_School_Boundary where SCHBOUND_SchoolCode=? or SCHBOUND_SchoolCode=?";
        // For a code of "123" the arguments become "123" and "0123", so one stored row under
        // either form is counted.
        Cursor cursor = database.rawQuery(chkBoundary, new String[]{SchoolCode, "0".concat(SchoolCode)});
        ResultCount = cursor.getCount();
        return ResultCount;
    }

    /**
     * Stores the boundary with IsSynced taken from the object and an empty IsSyncDate;
     * getSchoolboundarylistdetailsforsync later picks the row up only if that flag is exactly the
     * text "false".
     */
    public long insertintoSchoolboundarytable(School_Boundary myBoundaryObject) {
        ContentValues values = new ContentValues();
        values.put("SCHBOUND_SchoolCode", myBoundaryObject.getSCHBOUND_SchoolCode());
        values.put("SCHBOUND_BoundaryPath", myBoundaryObject.getSCHBOUND_BoundaryPath());
        values.put("SCHBOUND_O12_AddedBy", myBoundaryObject.getSCHBOUND_O12_AddedBy());
        values.put("SCHBOUND_AddedOn", myBoundaryObject.getSCHBOUND_AddedOn());
        values.put("SCHBOUND_Status", myBoundaryObject.getSCHBOUND_Status());
        values.put("SCHBOUND_AccuracyLevel", myBoundaryObject.getSCHBOUND_AccuracyLevel());
        values.put("SCHBOUND_Source", myBoundaryObject.getSCHBOUND_Source());
        values.put("IsSynced", myBoundaryObject.getISSynced());
        values.put("IsSyncDate", "");
        long response = database.insert("tbl_School_Boundary", null, values);
        return response;
    }

    /**
     * With a non-empty code, the same two-form match as getSchoolboundary is used; with null or ""
     * the query has no filter and selectionArgs stays null, so the result comes from the whole
     * table.
     */
    public School_Boundary getSchoolboundarydetails(String SchoolCode) {
        School_Boundary mySchoolBoundaryobject = null;
        String selectQuery = null;
        String[] selectionArgs = null;
        if (SchoolCode != null && !SchoolCode.equalsIgnoreCase("")) {
            selectQuery = "select * from tbl_School_Boundary where SCHBOUND_SchoolCode=? or SCHBOUND_SchoolCode=?";
            selectionArgs = new String[]{SchoolCode, "0".concat(SchoolCode)};
        } else {
            selectQuery = "select * from tbl_School_Boundary";
        }


        // Returns null when no row matches, because the object is only created inside the loop.
        Cursor cursor = database.rawQuery(selectQuery, selectionArgs);

        // Keeps the last matching row
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            mySchoolBoundaryobject = new School_Boundary();
            mySchoolBoundaryobject.setSCHBOUND_SchoolCode(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_SchoolCode")));
            mySchoolBoundaryobject.setSCHBOUND_BoundaryPath(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_BoundaryPath")));
            mySchoolBoundaryobject.setSCHBOUND_O12_AddedBy(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_O12_AddedBy")));
            mySchoolBoundaryobject.setSCHBOUND_AddedOn(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_AddedOn")));
            mySchoolBoundaryobject.setSCHBOUND_Status(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_Status")));
            mySchoolBoundaryobject.setSCHBOUND_AccuracyLevel(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_AccuracyLevel")));
            // The Source column is not read back; it is always set to "" here, and IsSynced is not
            // loaded at all.
            mySchoolBoundaryobject.setSCHBOUND_Source("");


            cursor.moveToNext();
        }
        return mySchoolBoundaryobject;
    }

    /**
     * Builds one School_Boundary per row of the whole table in cursor order; an empty table gives
     * an empty list, never null.
     */
    public List<School_Boundary> getSchoolboundarylistdetails() {
        School_Boundary mySchoolBoundaryobject = null;
        List<School_Boundary> BoundaryObjectlist = new ArrayList<School_Boundary>();


        String selectQuery = "select * from tbl_School_Boundary ";
        Cursor cursor = database.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            mySchoolBoundaryobject = new School_Boundary();
            mySchoolBoundaryobject.setSCHBOUND_SchoolCode(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_SchoolCode")));
            mySchoolBoundaryobject.setSCHBOUND_BoundaryPath(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_BoundaryPath")));
            mySchoolBoundaryobject.setSCHBOUND_O12_AddedBy(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_O12_AddedBy")));
            mySchoolBoundaryobject.setSCHBOUND_AddedOn(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_AddedOn")));
            mySchoolBoundaryobject.setSCHBOUND_Status(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_Status")));
            mySchoolBoundaryobject.setSCHBOUND_AccuracyLevel(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_AccuracyLevel")));
            mySchoolBoundaryobject.setSCHBOUND_Source("");
            // Unlike the single-row and for-sync readers, this one also loads the IsSynced flag,
            // so callers can tell synced rows from pending ones.
            mySchoolBoundaryobject.setISSynced(cursor.getString(cursor
                    .getColumnIndex("IsSynced")));

            // The cursor moves on before the add, which is harmless because the object is already
            // filled from the current row.
            cursor.moveToNext();

            BoundaryObjectlist.add(mySchoolBoundaryobject);
        }
        return BoundaryObjectlist;
    }

    /**
     * Selects only rows whose IsSynced text is 'false', as written by
     * updateintoSchoolboundarytable or by an insert that passed "false"; IsSynced itself is not
     * copied into the returned objects.
     */
    public List<School_Boundary> getSchoolboundarylistdetailsforsync() {
        School_Boundary mySchoolBoundaryobject = null;
        List<School_Boundary> BoundaryObjectlist = new ArrayList<School_Boundary>();

        String selectQuery = "select * from tbl_School_Boundary where IsSynced='false'";
        Cursor cursor = database.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            mySchoolBoundaryobject = new School_Boundary();
            mySchoolBoundaryobject.setSCHBOUND_SchoolCode(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_SchoolCode")));
            mySchoolBoundaryobject.setSCHBOUND_BoundaryPath(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_BoundaryPath")));
            mySchoolBoundaryobject.setSCHBOUND_O12_AddedBy(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_O12_AddedBy")));
            mySchoolBoundaryobject.setSCHBOUND_AddedOn(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_AddedOn")));
            mySchoolBoundaryobject.setSCHBOUND_Status(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_Status")));
            mySchoolBoundaryobject.setSCHBOUND_AccuracyLevel(cursor.getString(cursor
                    .getColumnIndex("SCHBOUND_AccuracyLevel")));
            mySchoolBoundaryobject.setSCHBOUND_Source("");

            cursor.moveToNext();

            BoundaryObjectlist.add(mySchoolBoundaryobject);
        }
        return BoundaryObjectlist;
    }

    /**
     * Overwrites every boundary column for rows whose code exactly equals the object's code, with
     * no leading-zero variant, and returns the number of rows changed, 0 when none matched.
     */
    public int updateintoSchoolboundarytable(School_Boundary myBoundaryObject) {
        int index = 0;
        ContentValues values = new ContentValues();
        values.put("SCHBOUND_SchoolCode", myBoundaryObject.getSCHBOUND_SchoolCode());
        values.put("SCHBOUND_BoundaryPath", myBoundaryObject.getSCHBOUND_BoundaryPath());
        values.put("SCHBOUND_O12_AddedBy", myBoundaryObject.getSCHBOUND_O12_AddedBy());
        values.put("SCHBOUND_AddedOn", myBoundaryObject.getSCHBOUND_AddedOn());
        values.put("SCHBOUND_Status", myBoundaryObject.getSCHBOUND_Status());
        values.put("SCHBOUND_AccuracyLevel", myBoundaryObject.getSCHBOUND_AccuracyLevel());
        values.put("SCHBOUND_Source", myBoundaryObject.getSCHBOUND_Source());
        // Forcing IsSynced to "false" and clearing IsSyncDate puts an edited boundary back in the
        // set returned by getSchoolboundarylistdetailsforsync.
        values.put("IsSynced", "false");
        values.put("IsSyncDate", "");
        String whereclause = "SCHBOUND_SchoolCode=? ";
        String[] whereclausearg = {myBoundaryObject.getSCHBOUND_SchoolCode()};
        index = database.update("tbl_School_Boundary", values, whereclause, whereclausearg);

        return index;
    }

    /**
     * Marks every policy row with the given policies_version as accepted and pending sync, and
     * returns the count of rows changed.
     */
    public int updatepolicies(String previouspoliciesid) {
        int index = 0;
        ContentValues values = new ContentValues();
        values.put("is_accepted", "true");
        // String.valueOf(new Date()) uses Date.toString, so the stored text has the form "EEE MMM
        // dd HH:mm:ss zzz yyyy" in the device time zone, not the "yyyy-MM-dd" form used elsewhere
        // in this class.
        values.put("accepted_date", String.valueOf(new Date()));
        values.put("is_synced", "false");
        String whereclause = "policies_version=? ";
        String[] whereclausearg = {previouspoliciesid};
        index = database.update("tbl_policies", values, whereclause, whereclausearg);

        return index;
    }
    /**
     * Inserts a policy with is_accepted, accepted_date and is_synced all empty; updatepolicies
     * fills them once the version is accepted. The insert's row id is discarded, so a failed
     * insert goes unnoticed here.
     */
    public void insertpolicies(tbl_Policies mypobj) {
        ContentValues values = new ContentValues();
        values.put("apk_version", mypobj.getApk_version());
        values.put("policies_version", mypobj.getPolicies_version());
        values.put("Policies_description", mypobj.getPolicies_description());
        values.put("is_accepted", "");
        values.put("accepted_date", "");
        values.put("is_synced", "");
        database.insert("tbl_policies", null, values);

    }

    /**
     * A null where clause deletes every policy row.
     */
    public void deletepolicies() {
        database.delete("tbl_policies", null,null);
    }
    /**
     * schoolcode must not be null, since length() is called on it before the query runs.
     */
    public List<Teacher> getTeacher(String schoolcode) {

        List<Teacher> teacherlist = new ArrayList<Teacher>();
        String selectQuery;
        // 13-character codes only list teachers with the given designation IDs
        if(schoolcode.length()==13){
             selectQuery = "select * from Teacher_Info_tbl where schoolCode = ? and DesignationID in ('653','654','655','656','657','658', '659','660','661','662','647')";
        }else{
             selectQuery = "select * from Teacher_Info_tbl where schoolCode = ?";
        }
        // Each row goes through cursorToTeacher, so the list depends on the positional column
        // layout that method expects.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{schoolcode});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Teacher teacher = cursorToTeacher(cursor);
            teacherlist.add(teacher);
            cursor.moveToNext();
        }

        cursor.close();
        return teacherlist;
    }

    /**
     * Returns every teacher row for the school code, the same as the non-13-character branch of
     * getTeacher; the query itself reads no attendance data.
     */
    public List<Teacher> getTeacherabsenttoday(String schoolcode) {

        List<Teacher> teacherlist = new ArrayList<Teacher>();
        String selectQuery = "select * from Teacher_Info_tbl where schoolCode =  ?";

        Cursor cursor = database.rawQuery(selectQuery, new String[]{schoolcode});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Teacher teacher = cursorToTeacher(cursor);
            teacherlist.add(teacher);
            cursor.moveToNext();
        }

        cursor.close();
        return teacherlist;
    }

    /**
     * Reads columns by position from a select * row, skipping index 0 and taking indexes 1 to 13
     * in the table's own order, where DesignationID sits at index 3; reordering the table's
     * columns would silently shift every field.
     */
    Teacher cursorToTeacher(Cursor cursor) {

        Teacher teacher = new Teacher();
        teacher.setTeacherID(cursor.getString(1));
        teacher.setTeacherName_E(cursor.getString(2));
        teacher.setDesignationID(cursor.getString(3));
        teacher.setTeacherName_H(cursor.getString(4));
        teacher.setSchoolCode(cursor.getString(5));
        teacher.setSchoolId(cursor.getString(6));
        teacher.setTeacherMobile(cursor.getString(7));
        teacher.setTeacherDesignation(cursor.getString(8));
        teacher.setSubjectID(cursor.getString(9));
        teacher.setClassID(cursor.getString(10));
        teacher.setIsSankulAdhikari(cursor.getString(11));
        teacher.setSubjectName(cursor.getString(12));
        teacher.setClassName(cursor.getString(13));
        return teacher;
    }

    /**
     * Deletes all teacher rows, and does nothing if open() has not yet been called.
     */
    public void truncateTeacherData() {
        if (database != null) {
            database.execSQL("delete from Teacher_Info_tbl");
        }
    }

    /**
     * Builds a comma-separated list of distinct day prefixes from attendance rows not yet
     * transferred; SQLite's substr with start 0 and length 11 yields the first 10 characters, the
     * yyyy-MM-dd part.
     */
    public String getNotTransferredTeacherAttendence() {

        String currentDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date()).substring(0, 10);
        String getDatesQuery = "select distinct substr(attendenceDateTime ,0,11) from  Attendence_Info_tbl where isDataTransferred = 'false' ";
        Cursor cursor = database.rawQuery(getDatesQuery, null);
        String dateList = "";
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            // Each value gets a leading comma, so two dates A and B give ",A,B", and the
            // substring(1) below trims this to "A,B".
            dateList = dateList + "," + cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();

        // With no pending rows the string stays "" and is returned as is.
        if (!dateList.equalsIgnoreCase(""))
            dateList = dateList.substring(1, dateList.length());
        return dateList;
    }

    /**
     * Flattens each school row into two entries, so two rows give [code1, user1, code2, user2];
     * callers must read the list in pairs, with codes at even indexes and user names at odd ones.
     */
    public ArrayList<String> getSchoolcodeAndUsername() {
        String[] existingColums = new String[]{"schoolCode", "androidUserName"};
        ArrayList<String> schoolcodelist = new ArrayList<>();
        Cursor cursor = database.query("School_Info_tbl", existingColums, null, null, null, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String schoolcode = cursor.getString(0);
            String androidUsername = cursor.getString(1);
            schoolcodelist.add(schoolcode);
            schoolcodelist.add(androidUsername);
            cursor.moveToNext();
        }
        cursor.close();
        return schoolcodelist;
    }

    /**
     * Column names come from MySQLiteHelper constants; isTransfered is stored as the caller passes
     * it, and deleteTransferredMessageData only removes rows whose value is exactly "true".
     */
    public long insertMessageDataOfTeacherAttendence(String userName, String deviceId, String schoolCode,
                                                     String messageFor, String messageOn, String messageText, String androidVersion, String isTransfered) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.userNameMessage, userName);
        values.put(MySQLiteHelper.deviceIdMessage, deviceId);
        values.put(MySQLiteHelper.schoolCodeMessage, schoolCode);
        values.put(MySQLiteHelper.messageForMessage, messageFor);
        values.put(MySQLiteHelper.messageOnMessage, messageOn);
        values.put(MySQLiteHelper.messageTextMessage, messageText);
        values.put(MySQLiteHelper.appVersionMessage, androidVersion);
        values.put(MySQLiteHelper.isTransfered, isTransfered);
        return database.insert(MySQLiteHelper.tblMessage, null, values);
    }

    /**
     * The filter compares the message-text column with the argument, and the result is flattened
     * into pairs of transfer flag and messageOn, so indexes 0 and 1 belong to the first matching
     * row.
     */
    public List<String> getMessageTranferStatus(String schoolCode) {
        String[] existingColums = new String[]{MySQLiteHelper.isTransfered, MySQLiteHelper.messageOnMessage};
        String selection = MySQLiteHelper.messageTextMessage + "=  ?";
        ArrayList<String> schoolcodelist = new ArrayList<>();
        Cursor cursor = database.query(MySQLiteHelper.tblMessage, existingColums, selection,
                new String[]{String.valueOf(schoolCode)}, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            schoolcodelist.add(cursor.getString(0));
            schoolcodelist.add(cursor.getString(1));
            cursor.moveToNext();
        }
        cursor.close();
        return schoolcodelist;
    }
    /**
     * Returns how many transferred message rows were removed; rows flagged any other way,
     * including "True", stay.
     */
    public int deleteTransferredMessageData(){
        String where = MySQLiteHelper.isTransfered+" ='true'";
        return database.delete(MySQLiteHelper.tblMessage, where, null);
    }

    /**
     * Clears every user-detail row; the int count from delete is widened to long.
     */
    public long deletetbl_SA05_UserDetails()
    {
        return database.delete("tbl_SA05_UserDetails", null, null);
    }
    public long insertUserDetailsIntbl_SA05_UserDetails(User na05obj)
    {
        // The first format runs before setTimeZone, so locale_date uses the device's default zone
        // and utc_date uses UTC; swapping these steps would give two UTC values. HH gives a
        // 24-hour clock, for example 14:05:00.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        String locale_date = sdf.format(new Date());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String utc_date = sdf.format(new Date());
        ContentValues values = new ContentValues();
        values.put("OfficeName", na05obj.getOffice_Name());
        values.put("user_LoginName", na05obj.getUser_LoginName());
        values.put("user_Password", na05obj.getUser_Password());
        values.put("user_O03_Org_Id", na05obj.getOrg_Id());
        values.put("user_O05_Office_Id", na05obj.getOffice_Id());
        values.put("user_O08_Department_Id", na05obj.getDepartment_Id());
        values.put("user_O10_Post_Id", na05obj.getPost_Id());
        values.put("user_O12_Designation_Id", na05obj.getDesignation_Id());
        values.put("user_P02_Person_Id", na05obj.getPerson_Id());
        values.put("user_IsActive", na05obj.getUser_IsActive());
        values.put("user_SA08_Application_Id", na05obj.getApplicationId());
        values.put("user_AddedOn", locale_date);
        values.put("G04_DistrictId", na05obj.getDistrict_Id());
        values.put("G05_BlockId", na05obj.getBlock_Id());
        values.put("G02_CountryID", na05obj.getCountry_Id());
        values.put("G06_GramPanchayatID", na05obj.getPanchayat_Id());
        values.put("G07_VillageId", na05obj.getVillage_Id());
        values.put("G08_TehsilId", na05obj.getTehsil_Id());
        values.put("G09_TownId", na05obj.getTown_Id());
        values.put("G10_WardId", na05obj.getWard_Id());
        values.put("G29_DivisionId", na05obj.getDivision_Id());
        values.put("SA05_Person_Mobile1", na05obj.getPerson_Mobile1());
        values.put("SA05_District_Name", na05obj.getDistrict_Name());
        values.put("user_SA10_UserType_Id", na05obj.getUserType_Id());
        values.put("SA05_Block_Name", na05obj.getBlock_Name());
        values.put("SA05_Panchayat_Name", na05obj.getPanchayat_Name());
        values.put("SA05_SessionId", na05obj.getSessionId());
        values.put("UserUTC_Time", utc_date);
        values.put("user_ServerId", na05obj.getUser_Id());
        values.put("Org_Name", na05obj.getOrg_Name());
        values.put("Person_Name", na05obj.getPerson_Name());
        values.put("SchoolName", na05obj.getSchoolname());
        values.put("SA05_PersonEmail_EmailID", na05obj.getPerson_EmailId());
        values.put("Designation_Name_E", na05obj.getDesignation_Name());
        values.put("Designation_Name_H", na05obj.getDesignation_HName());
        values.put("SchoolType", na05obj.getSchoolType());
        values.put("Lattitude", na05obj.getLattitude());
        values.put("Longitude", na05obj.getLongitude());
        values.put("Attendance_Distance", na05obj.getAttendance_Distance());
        values.put("SubjectID", na05obj.getSubjectID());
        values.put("SubjectName", na05obj.getSubjectName());
        values.put("ClassID", na05obj.getClassID());
        values.put("ClassName", na05obj.getClassName());
       values.put("Block_Code", na05obj.getBlock_Code());
        values.put("Panchayat_Code", na05obj.getPanchayat_Code());
        values.put("Panchayat_Name", na05obj.getPanchayat_Name());
        values.put("SchoolDISE_Code", na05obj.getSchoolDISE_Code());
        values.put("IsAuthorisedForKayakalp5", na05obj.getIsAuthorisedForKayakalp5());
        values.put("AcademicYear", na05obj.getAcademicYear());
        values.put("AcademicSession", na05obj.getAcademicSession());
        values.put("IsResponsibility", na05obj.getIsResponsibility());
        values.put("AreaType", na05obj.getAreaType());

        // Returns the new row id, or -1 on failure; old rows are not removed here, so callers
        // clear the table with deletetbl_SA05_UserDetails first to keep one user row.
        return database.insert("tbl_SA05_UserDetails", null, values);
    }
}
