/*
 * Carries one teacher's attendance entry as strings: teacher id, school code, attendance
 * date-time, attendance value, longitude, latitude and absence-reason id, plus the reason name and
 * person name. It also holds a list of objects of its own type, so one instance can act as a
 * wrapper around many per-teacher entries. Being Serializable, it can be passed whole, for example
 * in a Bundle. Every accessor stores or returns the field unchanged.
 */
package com.zennelio.Register.Attendance.Entity;

import java.io.Serializable;
import java.util.List;

public class teacherattendancesummary implements Serializable {

    /**
     * Coordinates and the date-time are held as text, so any parsing or range check falls to the
     * code that reads them.
     */
    private String  TA_Teacher_ID,TA_Schoool_Code,TA_Attendence_DateTime,TA_Teacher_attendence,TA_Longitude,TA_Latitude,TA_AbsentReason_Id;

    public String getAbsentReason_ReasonName() {
        return AbsentReason_ReasonName;
    }

    public void setAbsentReason_ReasonName(String absentReason_ReasonName) {
        AbsentReason_ReasonName = absentReason_ReasonName;
    }

    public String getPersion_Name() {
        return Persion_Name;
    }

    public void setPersion_Name(String persion_Name) {
        Persion_Name = persion_Name;
    }

    /**
     * The names sit beside the ids so a summary can be shown without a second lookup.
     */
    private String  AbsentReason_ReasonName,Persion_Name;

    public List<teacherattendancesummary> getLstTeacherSummary() {
        return lstTeacherSummary;
    }

    public void setLstTeacherSummary(List<teacherattendancesummary> lstTeacherSummary) {
        this.lstTeacherSummary = lstTeacherSummary;
    }

    /**
     * This field holds further instances of this class, so the object graph can nest. List is an
     * interface, so serializing works only when the list assigned here is itself serializable, as
     * ArrayList is.
     */
    private List<teacherattendancesummary> lstTeacherSummary;


    public String getTA_Teacher_ID() {
        return TA_Teacher_ID;
    }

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

    public String getTA_Teacher_attendence() {
        return TA_Teacher_attendence;
    }

    public void setTA_Teacher_attendence(String TA_Teacher_attendence) {
        this.TA_Teacher_attendence = TA_Teacher_attendence;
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



}
