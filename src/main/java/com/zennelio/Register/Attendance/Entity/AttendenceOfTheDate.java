/*
 * Holds one teacher attendance record as plain String properties. Each is reached through a getter
 * and setter pair with no checks or conversion, so dates, coordinates and flags stay in whatever
 * text form the caller supplies. The class also carries a list of its own type. A single object
 * can therefore act either as one record or as a container whose lstTeacherAttendence holds many
 * records. Being Serializable, an instance is written out with every field, so all records
 * reachable through that nested list are serialized along with it.
 */
package com.zennelio.Register.Attendance.Entity;

import java.io.Serializable;
import java.util.List;

public class AttendenceOfTheDate implements Serializable {

    /**
     * Every field is a String, including TA_Attendence_DateTime, TA_Longitude, TA_Latitude and
     * TA_IsValid, so callers must parse them before any comparison or arithmetic. A field that is
     * never set stays null.
     */
    private String Teacher_AttendenceId;
    private String TA_Teacher_ID;
    private String TA_Schoool_Code;
    private String TA_Attendence_DateTime;
    private String TA_Attendence_Type;
    private String TA_A02_User_ID;
    private String TA_Teacher_attendence;
    private String TA_IsValid;
    private String TA_Longitude;
    private String TA_Latitude;
    private String TA_AbsentReason_Id;
    private String TA_AbsentReason_DeviceID;
    private String TA_Device_VersonName;
    private String TA_Device_TimeSource;
    private String AddedOn;
    private String UpdatedOn;
    private String Teacher_Name;
    private String AbsentReason_ReasonName;
    /**
     * AttendanceMode, attendancetype and TA_Attendence_Type are three independent fields with
     * their own accessors. Setting one never changes another, so code that fills one and reads a
     * different one gets null.
     */
    private String AttendanceMode;
    private String attendancetype;

    public String getTeacher_Name() {
        return Teacher_Name;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare name
     * on the left resolves to the field. Renaming the parameter to match exactly would make this a
     * self-assignment that leaves the field null. The same holds for every setter in this class
     * that assigns without this.
     */
    public void setTeacher_Name(String teacher_Name) {
        Teacher_Name = teacher_Name;
    }

    public String getAbsentReason_ReasonName() {
        return AbsentReason_ReasonName;
    }

    public void setAbsentReason_ReasonName(String absentReason_ReasonName) {
        AbsentReason_ReasonName = absentReason_ReasonName;
    }

    /**
     * Has no initial value, so it is null until setLstTeacherAttendence is called. The getter
     * returns the stored reference itself, so changes made through it show up in this object.
     */
    private List<AttendenceOfTheDate> lstTeacherAttendence;

    public List<AttendenceOfTheDate> getLstTeacherAttendence() {
        return lstTeacherAttendence;
    }

    /**
     * Stores the caller's list reference as is, with no copy and no null check, so passing null
     * clears it. Serializing this object also requires the list object itself to be serializable,
     * not just its elements.
     */
    public void setLstTeacherAttendence(List<AttendenceOfTheDate> lstTeacherAttendence) {
        this.lstTeacherAttendence = lstTeacherAttendence;
    }

    public String getTeacher_AttendenceId() {
        return Teacher_AttendenceId;
    }

    public void setTeacher_AttendenceId(String teacher_AttendenceId) {
        Teacher_AttendenceId = teacher_AttendenceId;
    }

    public String getTA_Teacher_ID() {
        return TA_Teacher_ID;
    }

    /**
     * When the parameter has exactly the field's name, the this qualifier is required. Without it
     * the parameter would be assigned to itself.
     */
    public void setTA_Teacher_ID(String TA_Teacher_ID) {
        this.TA_Teacher_ID = TA_Teacher_ID;
    }

    public String getTA_Schoool_Code() {
        return TA_Schoool_Code;
    }

    public void setTA_Schoool_Code(String TA_Schoool_Code) {
        this.TA_Schoool_Code = TA_Schoool_Code;
    }

    public String getTA_Attendence_DateTime() {
        return TA_Attendence_DateTime;
    }

    public void setTA_Attendence_DateTime(String TA_Attendence_DateTime) {
        this.TA_Attendence_DateTime = TA_Attendence_DateTime;
    }

    public String getTA_Attendence_Type() {
        return TA_Attendence_Type;
    }

    public void setTA_Attendence_Type(String TA_Attendence_Type) {
        this.TA_Attendence_Type = TA_Attendence_Type;
    }

    public String getTA_A02_User_ID() {
        return TA_A02_User_ID;
    }

    public void setTA_A02_User_ID(String TA_A02_User_ID) {
        this.TA_A02_User_ID = TA_A02_User_ID;
    }

    public String getTA_Teacher_attendence() {
        return TA_Teacher_attendence;
    }

    public void setTA_Teacher_attendence(String TA_Teacher_attendence) {
        this.TA_Teacher_attendence = TA_Teacher_attendence;
    }

    public String getTA_IsValid() {
        return TA_IsValid;
    }

    public void setTA_IsValid(String TA_IsValid) {
        this.TA_IsValid = TA_IsValid;
    }

    public String getTA_Longitude() {
        return TA_Longitude;
    }

    public void setTA_Longitude(String TA_Longitude) {
        this.TA_Longitude = TA_Longitude;
    }

    public String getTA_Latitude() {
        return TA_Latitude;
    }

    public void setTA_Latitude(String TA_Latitude) {
        this.TA_Latitude = TA_Latitude;
    }

    public String getTA_AbsentReason_Id() {
        return TA_AbsentReason_Id;
    }

    public void setTA_AbsentReason_Id(String TA_AbsentReason_Id) {
        this.TA_AbsentReason_Id = TA_AbsentReason_Id;
    }

    public String getTA_AbsentReason_DeviceID() {
        return TA_AbsentReason_DeviceID;
    }

    public void setTA_AbsentReason_DeviceID(String TA_AbsentReason_DeviceID) {
        this.TA_AbsentReason_DeviceID = TA_AbsentReason_DeviceID;
    }

    public String getTA_Device_VersonName() {
        return TA_Device_VersonName;
    }

    public void setTA_Device_VersonName(String TA_Device_VersonName) {
        this.TA_Device_VersonName = TA_Device_VersonName;
    }

    public String getTA_Device_TimeSource() {
        return TA_Device_TimeSource;
    }

    public void setTA_Device_TimeSource(String TA_Device_TimeSource) {
        this.TA_Device_TimeSource = TA_Device_TimeSource;
    }

    public String getAttendancetype() {
        return attendancetype;
    }

    public void setAttendancetype(String attendancetype) {
        this.attendancetype = attendancetype;
    }

    public String getAddedOn() {
        return AddedOn;
    }

    public void setAddedOn(String addedOn) {
        AddedOn = addedOn;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }

    public String getAttendanceMode() {
        return AttendanceMode;
    }

    public void setAttendanceMode(String attendanceMode) {
        AttendanceMode = attendanceMode;
    }
}
