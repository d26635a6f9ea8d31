/*
 * Holds one row of a day-wise attendance report as String properties with getter and setter pairs
 * and no logic. Session- and class-level fields such as SessionID, ClassId and AttendenceDate sit
 * beside per-student fields such as ST01_StudentID, PresentOrAbsent and AbsentReason in one flat
 * object. Field declarations are interleaved with the accessors, which Java allows because
 * instance fields are visible to every method regardless of where they are declared. As a
 * Serializable object, all fields are written by default serialization, since none is marked
 * transient.
 */
package com.zennelio.Register.Attendance.Entity;

import java.io.Serializable;

public class DayWiseAttendenceReport implements Serializable {
    /**
     * CurSession and SessionID are separate fields, and nothing here keeps them consistent with
     * each other.
     */
    private String CurSession;

    public String getSessionID() {
        return SessionID;
    }

    /**
     * Assigns through the bare name because the parameter's lowercase first letter keeps it
     * distinct from the field. Making the names identical would silently assign the parameter to
     * itself and leave SessionID unchanged.
     */
    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    private String SessionID;

    public String getCurSession() {
        return CurSession;
    }

    public void setCurSession(String curSession) {
        CurSession = curSession;
    }

    public String getAttendanceMode() {
        return AttendanceMode;
    }

    public void setAttendanceMode(String attendanceMode) {
        AttendanceMode = attendanceMode;
    }

    private String AttendanceMode;

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    private String Common_Id;

    public String getAttendance_ID() {
        return Attendance_ID;
    }

    public void setAttendance_ID(String attendance_ID) {
        Attendance_ID = attendance_ID;
    }

    /**
     * IsDataSync, IsPhotoSync, DataSyncDate and PhotoSyncDate are stored as free text, so callers
     * must interpret any flag or date meaning themselves. Each stays null until set.
     */
    private String Attendance_ID;
    private String ClassId;
    private String AttendenceDate;
    /**
     * The spelling Lattitude is used in the field and in getLattitude and setLattitude alike, so
     * code that looks for getLatitude will not find it.
     */
    private String Lattitude;
    private String Longitude;
    private String Added_On;
    private String Added_By;
    private String School_Code;
    private String IsDataSync;
    private String IsPhotoSync;
    private String DataSyncDate;
    private String PhotoSyncDate;
    private String ResultString;
    private String STA00_ID;
    private String STA_ID;
    private String ST01_StudentID;
    /**
     * PresentOrAbsent and AbsentReason are independent strings. The class does not check that a
     * reason is present only when the student is absent.
     */
    private String PresentOrAbsent;
    private String AbsentReason;


    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getAttendenceDate() {
        return AttendenceDate;
    }

    public void setAttendenceDate(String attendenceDate) {
        AttendenceDate = attendenceDate;
    }

    public String getLattitude() {
        return Lattitude;
    }

    public void setLattitude(String lattitude) {
        Lattitude = lattitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getAdded_On() {
        return Added_On;
    }

    public void setAdded_On(String added_On) {
        Added_On = added_On;
    }

    public String getAdded_By() {
        return Added_By;
    }

    public void setAdded_By(String added_By) {
        Added_By = added_By;
    }

    public String getSchool_Code() {
        return School_Code;
    }

    public void setSchool_Code(String school_Code) {
        School_Code = school_Code;
    }

    public String getIsDataSync() {
        return IsDataSync;
    }

    public void setIsDataSync(String isDataSync) {
        IsDataSync = isDataSync;
    }

    public String getIsPhotoSync() {
        return IsPhotoSync;
    }

    public void setIsPhotoSync(String isPhotoSync) {
        IsPhotoSync = isPhotoSync;
    }

    public String getDataSyncDate() {
        return DataSyncDate;
    }

    public void setDataSyncDate(String dataSyncDate) {
        DataSyncDate = dataSyncDate;
    }

    public String getPhotoSyncDate() {
        return PhotoSyncDate;
    }

    public void setPhotoSyncDate(String photoSyncDate) {
        PhotoSyncDate = photoSyncDate;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getSTA00_ID() {
        return STA00_ID;
    }

    /**
     * Setters whose parameter shares the field's exact name, such as this one, need the this
     * qualifier to reach the field.
     */
    public void setSTA00_ID(String STA00_ID) {
        this.STA00_ID = STA00_ID;
    }

    public String getSTA_ID() {
        return STA_ID;
    }

    public void setSTA_ID(String STA_ID) {
        this.STA_ID = STA_ID;
    }

    public String getST01_StudentID() {
        return ST01_StudentID;
    }

    public void setST01_StudentID(String ST01_StudentID) {
        this.ST01_StudentID = ST01_StudentID;
    }

    public String getPresentOrAbsent() {
        return PresentOrAbsent;
    }

    public void setPresentOrAbsent(String presentOrAbsent) {
        PresentOrAbsent = presentOrAbsent;
    }

    public String getAbsentReason() {
        return AbsentReason;
    }

    public void setAbsentReason(String absentReason) {
        AbsentReason = absentReason;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    private String Gender;
    /**
     * AttendanceDateTime is distinct from AttendenceDate and Added_On, and setting one leaves the
     * others unchanged.
     */
    private String AttendanceDateTime;

    public String getAttendanceDateTime() {
        return AttendanceDateTime;
    }

    public void setAttendanceDateTime(String attendanceDateTime) {
        AttendanceDateTime = attendanceDateTime;
    }



}
