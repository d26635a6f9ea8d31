/*
 * Models one class attendance as header fields plus nested lists of student records and photos,
 * and converts it to and from server JSON with Gson. All three static methods follow one pattern:
 * a fresh default Gson and a TypeToken for the target type, so Gson builds and fills the objects
 * by reflection without calling the setters. Writing a list out recurses into the nested lists, so
 * the student and photo entries travel inside each attendance object in one JSON string.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * One class attendance taken by a teacher (tbl_Attendence row) with its students
 * (lstClassWiseAttendance) and photos (lstClassWiseAttendancePhoto), as sent to and answered by
 * StudentAttendance. Gson maps the JSON keys to these field names exactly.
 */
public class TblAttendance implements Serializable {

    private String Added_By;
    private String Added_On;
    private String AttendanceMode;
    private String Attendance_ID;
    private String Attendance_P02Person_ID;
    private String AttendenceDate;
    private String ClassId;
    private String Common_Id;
    private String DataSyncDate;
    /**
     * Sync flags are stored as text and nothing here changes them; DataSyncDate and PhotoSyncDate
     * are likewise plain strings set by the caller or the JSON.
     */
    private String IsDataSync;
    private String IsPhotoSync;
    private String Lattitude;
    private String Longitude;
    /**
     * The setter stores the caller's list reference without copying, so later changes to that list
     * show up in this object and in any JSON written afterwards; the same holds for the photo
     * list.
     */
    private List<ClassWiseAttendence> lstClassWiseAttendance;
    private List<ClassWiseAttendencePhotos> lstClassWiseAttendancePhoto;
    /**
     * Has a getter but no setter, so in this class it is filled only from parsed JSON; STA00_ID
     * and ResultString are the same.
     */
    private List<ClassWiseAttendence> lstDayAttendence;
    private String PhotoSyncDate;
    private String STA00_ID;
    private String School_Code;
    private String SessionID;
    private String StudentID;
    /**
     * Getter only; its text is whatever the parsed reply held under the key ResultString, or null
     * when the key is absent.
     */
    private String ResultString;

    public String getAdded_By() {
        return Added_By;
    }

    public String getAdded_On() {
        return Added_On;
    }

    public String getAttendanceMode() {
        return AttendanceMode;
    }

    public String getAttendance_ID() {
        return Attendance_ID;
    }

    public String getAttendance_P02Person_ID() {
        return Attendance_P02Person_ID;
    }

    public String getAttendenceDate() {
        return AttendenceDate;
    }

    public String getClassId() {
        return ClassId;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public String getDataSyncDate() {
        return DataSyncDate;
    }

    public String getIsDataSync() {
        return IsDataSync;
    }

    public String getIsPhotoSync() {
        return IsPhotoSync;
    }

    public String getLattitude() {
        return Lattitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public List<ClassWiseAttendence> getLstClassWiseAttendance() {
        return lstClassWiseAttendance;
    }

    public List<ClassWiseAttendencePhotos> getLstClassWiseAttendancePhoto() {
        return lstClassWiseAttendancePhoto;
    }

    public List<ClassWiseAttendence> getLstDayAttendence() {
        return lstDayAttendence;
    }

    public String getPhotoSyncDate() {
        return PhotoSyncDate;
    }

    public String getSTA00_ID() {
        return STA00_ID;
    }

    public String getSchool_Code() {
        return School_Code;
    }

    public String getSessionID() {
        return SessionID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setAdded_By(String Added_By) {
        this.Added_By = Added_By;
    }

    public void setAdded_On(String Added_On) {
        this.Added_On = Added_On;
    }

    public void setAttendanceMode(String AttendanceMode) {
        this.AttendanceMode = AttendanceMode;
    }

    public void setAttendance_ID(String Attendance_ID) {
        this.Attendance_ID = Attendance_ID;
    }

    public void setAttendance_P02Person_ID(String Attendance_P02Person_ID) {
        this.Attendance_P02Person_ID = Attendance_P02Person_ID;
    }

    public void setAttendenceDate(String AttendenceDate) {
        this.AttendenceDate = AttendenceDate;
    }

    public void setClassId(String ClassId) {
        this.ClassId = ClassId;
    }

    public void setCommon_Id(String Common_Id) {
        this.Common_Id = Common_Id;
    }

    public void setDataSyncDate(String DataSyncDate) {
        this.DataSyncDate = DataSyncDate;
    }

    public void setIsDataSync(String IsDataSync) {
        this.IsDataSync = IsDataSync;
    }

    public void setIsPhotoSync(String IsPhotoSync) {
        this.IsPhotoSync = IsPhotoSync;
    }

    public void setLattitude(String Lattitude) {
        this.Lattitude = Lattitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public void setLstClassWiseAttendance(List<ClassWiseAttendence> lstClassWiseAttendance) {
        this.lstClassWiseAttendance = lstClassWiseAttendance;
    }

    public void setLstClassWiseAttendancePhoto(List<ClassWiseAttendencePhotos> lstClassWiseAttendancePhoto) {
        this.lstClassWiseAttendancePhoto = lstClassWiseAttendancePhoto;
    }

    public void setPhotoSyncDate(String PhotoSyncDate) {
        this.PhotoSyncDate = PhotoSyncDate;
    }

    public void setSchool_Code(String School_Code) {
        this.School_Code = School_Code;
    }

    public void setSessionID(String SessionID) {
        this.SessionID = SessionID;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }

    /**
     * Parses the server's JSON array; a null or empty reply gives null, malformed JSON throws
     * JsonSyntaxException.
     */
    public static List<TblAttendance> getListofStudentFromServerJson(String replystatus) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<TblAttendance>>() {
        }.getType();
        // Expects a top-level JSON array; each element's nested arrays become lists of
        // ClassWiseAttendence and photo objects in the same pass.
        return gson.fromJson(replystatus, listType);
    }

    /**
     * The server's answer for one attendance; null or empty input gives null.
     */
    public static TblAttendance getObjectOfClassWiseAttendanceFromServerJson(String replystatus) {
        Gson gson = new Gson();
        // For a non-generic type the token resolves to the plain TblAttendance class; a reply that
        // is a JSON array rather than an object makes fromJson throw JsonSyntaxException.
        Type objectType = new TypeToken<TblAttendance>() {
        }.getType();
        return gson.fromJson(replystatus, objectType);
    }

    public static String getJsonStringFromClassWiseAttendenceList(List<TblAttendance> lstAttendance) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<TblAttendance>>() {
        }.getType();
        // Default Gson leaves out null fields, so unset header fields and null lists are absent
        // from the string rather than written as null; an empty list gives [].
        return gson.toJson(lstAttendance, listType);
    }

}
