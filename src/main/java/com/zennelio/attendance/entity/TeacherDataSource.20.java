/*
 * Wraps one shared SQLiteDatabase handle with insert, update, delete and read helpers for several
 * local tables: district rows for a school report, tbl_KGBVMDM meal records and their
 * tbl_KGBVMDMPhoto file rows, GTSF questions and options, and lookups of teacher names, absence
 * reasons and attendance. Every method goes through the database field, which nothing in this
 * class assigns, so it must already hold an open database before any call. Meal and photo rows
 * carry a text IsSync flag: callers insert with a flag, getListOftbl_KGBVMDM collects rows still
 * flagged 'false', and the update methods later flip them to "true". Reads walk a cursor from the
 * first row until after the last, mapping columns by name into entity objects.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.FurnitureProcurement.tbl_GTSFQuestion;
import com.zennelio.FurnitureProcurement.tbl_GTSFQuestionOption;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.tbl_KGBVMDM;
import com.zennelio.entity.tbl_KGBVMDMPhoto;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {

    // Database fields
    private SQLiteDatabase database;

    /**
     * Copies four district fields into one new row of tbl_ForDistrict and returns
     * SQLiteDatabase.insert's result, which is the new row id, or -1 when the insert fails.
     */
    public long insertDistrictForSchoolReport(SchoolDetail schoolDetail){
        ContentValues values = new ContentValues();
        values.put("District_Id", schoolDetail.getDistrict_Id());
        values.put("District_Name", schoolDetail.getDistrict_Name());
        values.put(MySQLiteHelper.District_Code, schoolDetail.getDistrict_Code());
        values.put("District_HName", schoolDetail.getDistrict_HName());
        return database.insert("tbl_ForDistrict", null, values);

    }

    /**
     * Returns every district row; District_Id is written by insertDistrictForSchoolReport but not
     * copied back here, so the returned objects carry only name, code and District_HName. Any
     * exception is logged and the rows mapped before it are still returned.
     */
    public List<SchoolDetail> getDistrictForSchoolReporting(){
        List<SchoolDetail> lstschool = new ArrayList<SchoolDetail>();
        String query = "select * from tbl_ForDistrict";
        Cursor cursor = null;
        try{
            cursor = database.rawQuery(query, null);
            // On an empty table moveToFirst leaves the cursor after the last row, so the loop
            // never runs and an empty list comes back.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SchoolDetail schoolDetail = new SchoolDetail();
                schoolDetail.setDistrict_Name(cursor.getString(cursor.getColumnIndex("District_Name")));
                schoolDetail.setDistrict_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));
                schoolDetail.setDistrict_HName(cursor.getString(cursor.getColumnIndex("District_HName")));
                lstschool.add(schoolDetail);
                cursor.moveToNext();
            }
            cursor.close();
        }catch(Exception e){
            Log.e("error", e.getMessage());
        }
    return lstschool;
    }

    /**
     * Clears tbl_ForDistrict entirely; with a null where clause, delete removes all rows and
     * returns how many were removed.
     */
    public long DeleteTableDataSchoolDetails(){
        return database.delete("tbl_ForDistrict", null, null);
    }

    /**
     * Common_Id is not put here, so any value it gets comes from the table itself. IsSync is
     * stored exactly as given; only rows holding the text 'false' are later picked up by
     * getListOftbl_KGBVMDM, so any other spelling keeps the row out of that list.
     */
    public long inserttbl_KGBVMDM(tbl_KGBVMDM tbl_KGBVMDM,String IsSync) {
        ContentValues values = new ContentValues();
        values.put("MDM_SchoolCode", tbl_KGBVMDM.getMDM_SchoolCode());
        values.put("MDM_TypeofMDM", tbl_KGBVMDM.getMDM_TypeofMDM());
        values.put("MDM_Datetime", tbl_KGBVMDM.getMDM_Datetime());
        values.put("MDM_SyncedON", tbl_KGBVMDM.getMDM_SyncedON());
        values.put("MDM_AddedON", tbl_KGBVMDM.getMDM_AddedON());
        values.put("MDM_AddedBY", tbl_KGBVMDM.getMDM_AddedBY());
        values.put("MDM_TotalStudent", tbl_KGBVMDM.getMDM_TotalStudent());
        values.put("MDM_MealServedCount", tbl_KGBVMDM.getMDM_MealServedCount());
        values.put("IsSync", IsSync);
        values.put("MDM_Sixth", tbl_KGBVMDM.getMDM_Sixth());
        values.put("MDM_Seventh", tbl_KGBVMDM.getMDM_Seventh());
        values.put("MDM_Eight", tbl_KGBVMDM.getMDM_Eight());
        values.put("ClassID", tbl_KGBVMDM.getClassID());
        return database.insert("tbl_KGBVMDM", null, values);
    }

    /**
     * Overwrites every data column, IsSync included, of the row whose Common_Id matches, and
     * returns the number of rows changed, which is 0 when no row has that id.
     * getCountOf_tbl_KGBVMDM is the shown way to find that id from date, type and class.
     */
    public long update_tbl_KGBVMDM(tbl_KGBVMDM tbl_KGBVMDM,String Common_Id,String IsSync) {
        ContentValues values = new ContentValues();
        values.put("MDM_SchoolCode", tbl_KGBVMDM.getMDM_SchoolCode());
        values.put("MDM_TypeofMDM", tbl_KGBVMDM.getMDM_TypeofMDM());
        values.put("MDM_Datetime", tbl_KGBVMDM.getMDM_Datetime());
        values.put("MDM_SyncedON", tbl_KGBVMDM.getMDM_SyncedON());
        values.put("MDM_AddedON", tbl_KGBVMDM.getMDM_AddedON());
        values.put("MDM_AddedBY", tbl_KGBVMDM.getMDM_AddedBY());
        values.put("MDM_TotalStudent", tbl_KGBVMDM.getMDM_TotalStudent());
        values.put("MDM_MealServedCount", tbl_KGBVMDM.getMDM_MealServedCount());
        values.put("IsSync", IsSync);
        values.put("MDM_Sixth", tbl_KGBVMDM.getMDM_Sixth());
        values.put("MDM_Seventh", tbl_KGBVMDM.getMDM_Seventh());
        values.put("MDM_Eight", tbl_KGBVMDM.getMDM_Eight());
        values.put("ClassID", tbl_KGBVMDM.getClassID());
        return database.update("tbl_KGBVMDM", values, "Common_Id =?", new String[]{Common_Id});

    }

    /**
     * Returns a Common_Id, not a count: the loop keeps overwriting the result, so when two rows
     * match date, type and class, the second row's id in cursor order is returned. An empty string
     * means no row matched.
     */
    public String getCountOf_tbl_KGBVMDM(String MDM_AddedOn,String MDM_TypeOfMDM, String classID){
        String query = "select  Common_Id  from  tbl_KGBVMDM where MDM_AddedON = ? and MDM_TypeofMDM = ? and ClassID = ? ";
        // String.valueOf on a null String argument yields the text "null", so a null filter is
        // bound as that four-letter text rather than SQL NULL and matches only rows storing it.
        Cursor cursor = database.rawQuery(query,new String[]{String.valueOf(MDM_AddedOn),String.valueOf(MDM_TypeOfMDM),String.valueOf(classID)});
        cursor.moveToFirst();
        String Common_Id="";
        while (!cursor.isAfterLast()) {
            Common_Id=cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return Common_Id;
    }

    /**
     * Lists rows whose IsSync is exactly the text 'false'. IsSync, MDM_Sixth, MDM_Seventh and
     * MDM_Eight are not read into the objects, unlike getListOftbl_KGBVMDMAcctoDate, so code
     * sending these objects sees those fields unset.
     */
    public List<tbl_KGBVMDM> getListOftbl_KGBVMDM(){
        List<tbl_KGBVMDM> lstMDM= new ArrayList<tbl_KGBVMDM>();
        String query = "select  *  from  tbl_KGBVMDM where IsSync = 'false'";
        Cursor cursor = null;
        try{
            cursor = database.rawQuery(query, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_KGBVMDM tbl_KGBVMDM=new tbl_KGBVMDM();
                tbl_KGBVMDM.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
                tbl_KGBVMDM.setMDM_SchoolCode(cursor.getString(cursor.getColumnIndex("MDM_SchoolCode")));
                tbl_KGBVMDM.setMDM_TypeofMDM(cursor.getString(cursor.getColumnIndex("MDM_TypeofMDM")));
                tbl_KGBVMDM.setMDM_Datetime(cursor.getString(cursor.getColumnIndex("MDM_Datetime")));
                tbl_KGBVMDM.setMDM_SyncedON(cursor.getString(cursor.getColumnIndex("MDM_SyncedON")));
                tbl_KGBVMDM.setMDM_AddedON(cursor.getString(cursor.getColumnIndex("MDM_AddedON")));
                tbl_KGBVMDM.setMDM_AddedBY(cursor.getString(cursor.getColumnIndex("MDM_AddedBY")));
                tbl_KGBVMDM.setMDM_TotalStudent(cursor.getString(cursor.getColumnIndex("MDM_TotalStudent")));
                tbl_KGBVMDM.setMDM_MealServedCount(cursor.getString(cursor.getColumnIndex("MDM_MealServedCount")));
                tbl_KGBVMDM.setClassID(cursor.getString(cursor.getColumnIndex("ClassID")));
                lstMDM.add(tbl_KGBVMDM);
                cursor.moveToNext();
            }
            cursor.close();
        }catch(Exception e){
            Log.e("error", e.getMessage());
        }
        return lstMDM;
    }

    /**
     * Changes only IsSync, to "true", for the row with this object's Common_Id; after that the row
     * no longer appears in getListOftbl_KGBVMDM.
     */
    public long updatetbl_KGBVMDM(tbl_KGBVMDM tbl_KGBVMDM) {
        ContentValues values = new ContentValues();
        values.put("IsSync", "true");
        return database.update("tbl_KGBVMDM", values, "Common_Id =?", new String[]{tbl_KGBVMDM.getCommon_Id()});
    }

    /**
     * Adds one photo or video row; MDMPhoto_MDMID is the link back to a meal record and is the key
     * the photo update, list and delete methods below filter on.
     */
    public long inserttbl_KGBVMDMPhoto(tbl_KGBVMDMPhoto tbl_KGBVMDMPhoto, String IsSync) {
        ContentValues values = new ContentValues();
        values.put("MDMPhoto_MDMID", tbl_KGBVMDMPhoto.getMDMPhoto_MDMID());
        values.put("MDMPhoto_TypeofData", tbl_KGBVMDMPhoto.getMDMPhoto_TypeofData());
        values.put("MDMPhoto_FileName", tbl_KGBVMDMPhoto.getMDMPhoto_FileName());
        values.put("MDMPhoto_FilePath", tbl_KGBVMDMPhoto.getMDMPhoto_FilePath());
        values.put("MDMPhoto_Lattitude", tbl_KGBVMDMPhoto.getMDMPhoto_Lattitude());
        values.put("MDMPhoto_Longitude", tbl_KGBVMDMPhoto.getMDMPhoto_Longitude());
        values.put("MDMPhoto_Location", tbl_KGBVMDMPhoto.getMDMPhoto_Location());
        values.put("MDMPhoto_AddedOn", tbl_KGBVMDMPhoto.getMDMPhoto_AddedOn());
        values.put("MDMPhoto_ClickedAt", tbl_KGBVMDMPhoto.getMDMPhoto_ClickedAt());
        values.put("IsSync", IsSync);
        return database.insert("tbl_KGBVMDMPhoto", null, values);

    }

    /**
     * The where clause matches on MDMPhoto_MDMID alone, so every photo row sharing that id
     * receives the same values; for example three rows for one meal record all end up with this
     * object's file name, path and ClickedAt. The return value is the number of rows changed.
     */
    public long updatetbl_KGBVMDMPhoto(tbl_KGBVMDMPhoto tbl_KGBVMDMPhoto,String IsSync) {
        ContentValues values = new ContentValues();
        values.put("MDMPhoto_MDMID", tbl_KGBVMDMPhoto.getMDMPhoto_MDMID());
        values.put("MDMPhoto_TypeofData", tbl_KGBVMDMPhoto.getMDMPhoto_TypeofData());
        values.put("MDMPhoto_FileName", tbl_KGBVMDMPhoto.getMDMPhoto_FileName());
        values.put("MDMPhoto_FilePath", tbl_KGBVMDMPhoto.getMDMPhoto_FilePath());
        values.put("MDMPhoto_Lattitude", tbl_KGBVMDMPhoto.getMDMPhoto_Lattitude());
        values.put("MDMPhoto_Longitude", tbl_KGBVMDMPhoto.getMDMPhoto_Longitude());
        values.put("MDMPhoto_Location", tbl_KGBVMDMPhoto.getMDMPhoto_Location());
        values.put("MDMPhoto_AddedOn", tbl_KGBVMDMPhoto.getMDMPhoto_AddedOn());
        values.put("MDMPhoto_ClickedAt", tbl_KGBVMDMPhoto.getMDMPhoto_ClickedAt());
        values.put("IsSync", IsSync);
        return database.update("tbl_KGBVMDMPhoto", values, "MDMPhoto_MDMID =?", new String[]{tbl_KGBVMDMPhoto.getMDMPhoto_MDMID()});
    }

    /**
     * Returns all file rows linked to one meal record, or an empty list when there are none or a
     * read fails; IsSync is not copied into the objects.
     */
    public List<tbl_KGBVMDMPhoto> getListOftbl_KGBVMDMPhoto(String MDMPhoto_MDMID){
        List<tbl_KGBVMDMPhoto> lstMDMPhoto= new ArrayList<tbl_KGBVMDMPhoto>();
        String query = "select  *  from  tbl_KGBVMDMPhoto where  MDMPhoto_MDMID = ?";
        Cursor cursor = null;
        try{
            cursor = database.rawQuery(query, new String[]{String.valueOf(MDMPhoto_MDMID)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_KGBVMDMPhoto tbl_KGBVMDMPhoto=new tbl_KGBVMDMPhoto();
                tbl_KGBVMDMPhoto.setMDMPhoto_MDMID(cursor.getString(cursor.getColumnIndex("MDMPhoto_MDMID")));
                tbl_KGBVMDMPhoto.setMDMPhoto_TypeofData(cursor.getString(cursor.getColumnIndex("MDMPhoto_TypeofData")));
                tbl_KGBVMDMPhoto.setMDMPhoto_FileName(cursor.getString(cursor.getColumnIndex("MDMPhoto_FileName")));
                tbl_KGBVMDMPhoto.setMDMPhoto_FilePath(cursor.getString(cursor.getColumnIndex("MDMPhoto_FilePath")));
                tbl_KGBVMDMPhoto.setMDMPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("MDMPhoto_Lattitude")));
                tbl_KGBVMDMPhoto.setMDMPhoto_Longitude(cursor.getString(cursor.getColumnIndex("MDMPhoto_Longitude")));
                tbl_KGBVMDMPhoto.setMDMPhoto_Location(cursor.getString(cursor.getColumnIndex("MDMPhoto_Location")));
                tbl_KGBVMDMPhoto.setMDMPhoto_AddedOn(cursor.getString(cursor.getColumnIndex("MDMPhoto_AddedOn")));
                tbl_KGBVMDMPhoto.setMDMPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("MDMPhoto_ClickedAt")));
                lstMDMPhoto.add(tbl_KGBVMDMPhoto);
                cursor.moveToNext();
            }
            cursor.close();
        }catch(Exception e){
            Log.e("error", e.getMessage());
        }
        return lstMDMPhoto;
    }
    /**
     * Marks every photo row with this object's MDMPhoto_MDMID as synced at once, not just a single
     * file.
     */
    public long update_tbl_KGBVMDMPhoto(tbl_KGBVMDMPhoto tbl_KGBVMDMPhoto) {
        ContentValues values = new ContentValues();
        values.put("IsSync", "true");
        return database.update("tbl_KGBVMDMPhoto", values, "MDMPhoto_MDMID =?", new String[]{tbl_KGBVMDMPhoto.getMDMPhoto_MDMID()});
    }

    /**
     * Gets the count by running a full select on tbl_Student_ClassWise and asking the cursor for
     * its row count.
     */
    public  int getStudentCount(){
        String query = "select * from tbl_Student_ClassWise";
        Cursor cursor = database.rawQuery(query, null);
        return cursor.getCount();
    }

    /**
     * Collects the stored file path of each row matching both the record id and
     * MDMPhoto_ClickedAt; an empty list means no file was saved for that pair.
     */
    public List<String> ISPhotoOrVideoAvailForKGBVMDM(String MDMPhoto_MDMID,String MDMPhoto_ClickedAt){
        List<String> lst=new ArrayList<String>();
        String query = "select MDMPhoto_FilePath from tbl_KGBVMDMPhoto where MDMPhoto_MDMID = ? and MDMPhoto_ClickedAt = ?";
        Cursor cursor = database.rawQuery(query,new String[]{String.valueOf(MDMPhoto_MDMID),String.valueOf(MDMPhoto_ClickedAt)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            lst.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        return lst;
    }

    /**
     * Both conditions must hold, so only files for this record taken at this ClickedAt value are
     * removed; the count of deleted rows is not returned.
     */
    public void deletePhotoRecordForKgbvMDM(String Pk,String ClickedAt){
        database.delete("tbl_KGBVMDMPhoto", "MDMPhoto_MDMID =? and MDMPhoto_ClickedAt =?", new String[]{Pk,ClickedAt});
    }

    /**
     * BETWEEN includes both ends, so rows whose MDM_AddedON equals fromDate or Todate are listed;
     * if fromDate sorts after Todate no row matches. Unlike getListOftbl_KGBVMDM this reads every
     * column, including IsSync and the three class counts.
     */
    public List<tbl_KGBVMDM> getListOftbl_KGBVMDMAcctoDate(String fromDate,String Todate){
        List<tbl_KGBVMDM> lstMDM= new ArrayList<tbl_KGBVMDM>();
        String query = "select  *  from  tbl_KGBVMDM where MDM_AddedON BETWEEN (?)AND (?)";
        Cursor cursor = null;
        try{
            cursor = database.rawQuery(query, new String[]{String.valueOf(fromDate),String.valueOf(Todate)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_KGBVMDM tbl_KGBVMDM=new tbl_KGBVMDM();
                tbl_KGBVMDM.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
                tbl_KGBVMDM.setMDM_SchoolCode(cursor.getString(cursor.getColumnIndex("MDM_SchoolCode")));
                tbl_KGBVMDM.setMDM_TypeofMDM(cursor.getString(cursor.getColumnIndex("MDM_TypeofMDM")));
                tbl_KGBVMDM.setMDM_Datetime(cursor.getString(cursor.getColumnIndex("MDM_Datetime")));
                tbl_KGBVMDM.setMDM_SyncedON(cursor.getString(cursor.getColumnIndex("MDM_SyncedON")));
                tbl_KGBVMDM.setMDM_AddedON(cursor.getString(cursor.getColumnIndex("MDM_AddedON")));
                tbl_KGBVMDM.setMDM_AddedBY(cursor.getString(cursor.getColumnIndex("MDM_AddedBY")));
                tbl_KGBVMDM.setMDM_TotalStudent(cursor.getString(cursor.getColumnIndex("MDM_TotalStudent")));
                tbl_KGBVMDM.setMDM_MealServedCount(cursor.getString(cursor.getColumnIndex("MDM_MealServedCount")));
                tbl_KGBVMDM.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                tbl_KGBVMDM.setMDM_Sixth(cursor.getString(cursor.getColumnIndex("MDM_Sixth")));
                tbl_KGBVMDM.setMDM_Seventh(cursor.getString(cursor.getColumnIndex("MDM_Seventh")));
                tbl_KGBVMDM.setMDM_Eight(cursor.getString(cursor.getColumnIndex("MDM_Eight")));
                tbl_KGBVMDM.setClassID(cursor.getString(cursor.getColumnIndex("ClassID")));
                lstMDM.add(tbl_KGBVMDM);
                cursor.moveToNext();
            }
            cursor.close();
        }catch(Exception e){
            Log.e("error", e.getMessage());
        }
        return lstMDM;
    }

    /**
     * Builds the path as FolderName, a slash, then ActualPicName; for example "photos" and "a.jpg"
     * become "photos/a.jpg". Only the row whose record id and stored file name both match is
     * changed. A null FolderName or ActualPicName makes concat throw a NullPointerException before
     * the database is touched.
     */
    public long updatetbl_KGBVMDMFromServer(String FolderName,String MDMPhoto_MDMID,String ActualPicName) {
        ContentValues values = new ContentValues();
        values.put("MDMPhoto_FilePath",FolderName.concat("/").concat(ActualPicName));
        return database.update("tbl_KGBVMDMPhoto", values, "MDMPhoto_MDMID =? and MDMPhoto_FileName =?", new String[]{MDMPhoto_MDMID,ActualPicName});
    }

    /**
     * Returns teacherName_E from the last matching row in cursor order, or an empty string when no
     * teacher matches the school and id.
     */
    public String getTeacherName(String schoolCode,String teacherID){
        String sql="select teacherName_E from Teacher_Info_tbl where schoolCode = ? and teacherID = ?";
        Cursor cursor=database.rawQuery(sql,new String[]{String.valueOf(schoolCode),String.valueOf(teacherID)});
        cursor.moveToFirst();
        String teacherName="";
        while (!cursor.isAfterLast()) {
            teacherName=cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return teacherName;
    }

    /**
     * Same lookup pattern: the reason name of the last row with this id, or an empty string when
     * the id is unknown.
     */
    public String getAttendanceReason(String absentReason_Id){
        String sql="select AbsentReason_ReasonName from Attendance_Reason_tbl where AbsentReason_Id = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(absentReason_Id)});
        cursor.moveToFirst();
        String absentReason_ReasonName="";
        while (!cursor.isAfterLast()) {
            absentReason_ReasonName=cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return absentReason_ReasonName;
    }

    /**
     * SQLite's substr counts characters from 1, so a start of 0 with length 11 yields the first
     * ten characters of attendenceDateTime, and date must equal exactly those ten. Rows whose
     * attendanceReason is NULL also drop out, because NULL != '4' is not true in SQL. distinct
     * makes each teacher appear once, however many matching rows they have.
     */
    public List<Teacher> getTeacheridaccordingtoabsentandtodaydate(String schoolcode,String date,String attendenceType){
        List<Teacher> lstteacher=new ArrayList<Teacher>();
        String query="select distinct(teacherID) from Attendence_Info_tbl where schoolCode=? and attendenceType=? and substr(attendenceDateTime,0,11)=? and attendanceReason!='4'  and isRecent='true'";
        Cursor cursor = database.rawQuery(query,new String[]{String.valueOf(schoolcode),String.valueOf(attendenceType),String.valueOf(date)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Teacher t1=new Teacher();
            t1.setTeacherID(cursor.getString(0));
            lstteacher.add(t1);
            cursor.moveToNext();
        }
        cursor.close();
        return  lstteacher;
    }

    /**
     * Lists the file path of every photo row in the table, across all meal records and regardless
     * of IsSync.
     */
    public List<String> getlstPhotoForKGBVMeal(){
        List<String> list = new ArrayList<String>();
        String query = "select MDMPhoto_FilePath from tbl_KGBVMDMPhoto";
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }
    /*---------------Add Delete-------------------------------*/
    public long insert_tbl_GTSFQuestion(tbl_GTSFQuestion MyObj) {
        // Stores one question row using the column names held in MySQLiteHelper and returns the
        // new row id, or -1 on failure.
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.GTSFQuestion_ID, MyObj.getGTSFQuestion_ID());
        values.put(MySQLiteHelper.GTSFQuestion_QuestionText, MyObj.getGTSFQuestion_QuestionText());
        values.put(MySQLiteHelper.GTSFQuestion_Isactive, MyObj.getGTSFQuestion_Isactive());
        values.put(MySQLiteHelper.GTSFQuestion_Type, MyObj.getGTSFQuestion_Type());
        return database.insert(MySQLiteHelper.tbl_GTSFQuestion, null, values);
    }
    /**
     * Removes every question row and returns how many were deleted.
     */
    public long Deletetbl_GTSFQuestion() {
        return database.delete(MySQLiteHelper.tbl_GTSFQuestion, null, null);
    }

    /**
     * Returns every stored question; on a read error the exception is logged and the rows mapped
     * so far are returned.
     */
    public List<tbl_GTSFQuestion> getListOftbl_GTSFQuestion() {
        List<tbl_GTSFQuestion> lst = new ArrayList<tbl_GTSFQuestion>();

        String query = "select  *  from  tbl_GTSFQuestion";

        Cursor cursor = null;
        try{
            cursor = database.rawQuery(query, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_GTSFQuestion obj = new tbl_GTSFQuestion();
                obj.setGTSFQuestion_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GTSFQuestion_ID)));
                obj.setGTSFQuestion_QuestionText(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GTSFQuestion_QuestionText)));
                obj.setGTSFQuestion_Isactive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GTSFQuestion_Isactive)));
                obj.setGTSFQuestion_Type(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GTSFQuestion_Type)));
                lst.add(obj);
                cursor.moveToNext();
            }
            cursor.close();
        }catch(Exception e){
            Log.e("error", e.getMessage());
        }

        return lst;
    }

    /**
     * GTSFQuestionOption_OptionType is named by a literal string here and in the option readers,
     * while the other columns use MySQLiteHelper constants; any rename must change both spots.
     */
    public long insert_tbl_GTSFQuestionOption(tbl_GTSFQuestionOption MyObj) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.GTSFQuestionOption_ID, MyObj.getGTSFQuestionOption_ID());
        values.put(MySQLiteHelper.GTSFQuestion_ID, MyObj.getGTSFQuestion_ID());
        values.put(MySQLiteHelper.GTSFQuestionOption_OptionFor, MyObj.getGTSFQuestionOption_OptionFor());
        values.put(MySQLiteHelper.GTSFQuestionOption_Option, MyObj.getGTSFQuestionOption_Option());
        values.put(MySQLiteHelper.GTSFQuestionOption_IsActive, MyObj.getGTSFQuestionOption_IsActive());
        values.put("GTSFQuestionOption_OptionType", MyObj.getGTSFQuestionOption_OptionType());

        return database.insert(MySQLiteHelper.tbl_GTSFQuestionOption, null, values);
    }
    /**
     * Removes every option row for all questions and returns how many were deleted.
     */
    public long Deletetbl_GTSFQuestionOption() {
        return database.delete(MySQLiteHelper.tbl_GTSFQuestionOption, null, null);
    }
    /**
     * Returns options that match both the question id and the OptionFor value; an empty list means
     * no option matched both.
     */
    public List<tbl_GTSFQuestionOption> getListOftbl_GTSFQuestionOption(String QuestionID,String OptionFor) {
        List<tbl_GTSFQuestionOption> lst = new ArrayList<tbl_GTSFQuestionOption>();

        String query = "select  *  from  tbl_GTSFQuestionOption where GTSFQuestion_ID = ? and GTSFQuestionOption_OptionFor=?";

        Cursor cursor = null;
        try{
            cursor = database.rawQuery(query, new String[]{String.valueOf(QuestionID),String.valueOf(OptionFor)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_GTSFQuestionOption obj = new tbl_GTSFQuestionOption();
                obj.setGTSFQuestion_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GTSFQuestion_ID)));
                obj.setGTSFQuestionOption_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GTSFQuestionOption_ID)));
                obj.setGTSFQuestionOption_OptionFor(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GTSFQuestionOption_OptionFor)));
                obj.setGTSFQuestionOption_Option(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GTSFQuestionOption_Option)));
                obj.setGTSFQuestionOption_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GTSFQuestionOption_IsActive)));
                obj.setGTSFQuestionOption_OptionType(cursor.getString(cursor.getColumnIndex("GTSFQuestionOption_OptionType")));
                lst.add(obj);
                cursor.moveToNext();
            }
            cursor.close();
        }catch(Exception e){
            Log.e("error", e.getMessage());
        }

        return lst;
    }
    /**
     * Looks up by option text alone, so when several rows share the same text the type of the last
     * one in cursor order is returned; an empty string means no option has that text.
     */
    public String getOptionType(String optionName){
        String Q="select  GTSFQuestionOption_OptionType  from  tbl_GTSFQuestionOption where GTSFQuestionOption_Option = ?";
        Cursor cursor=database.rawQuery(Q,new String[]{String.valueOf(optionName)});
        cursor.moveToFirst();
        String OptionType="";
        while (!cursor.isAfterLast()){
            OptionType=cursor.getString(0);
            cursor.moveToNext();
        }
        return OptionType;
    }

}
