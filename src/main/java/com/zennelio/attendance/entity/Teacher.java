/*
 * Holds one teacher's details as package-private strings plus one int, with setters for all
 * eighteen fields and getters for eleven of them. The fields without getters can be read only by
 * direct field access from code in the same package. No setter validates or converts its value, so
 * every field keeps exactly what its caller supplied.
 */
package com.zennelio.attendance.entity;

import java.io.Serializable;

/**
 * One teacher of a school (Teacher_Info_tbl row) with the attendance mark chosen on the
 * attendance screens. Fields are package-private; TeacherDataSource reads them directly.
 */
public class Teacher implements Serializable {

    /**
     * ClassName, classID, IsSankulAdhikari, SubjectName, schoolId, subjectID and teacherName_H
     * have setters but no getters, so code outside this package can write them but never read
     * them.
     */
    String ClassName;
    String DesignationID;
    String IsSankulAdhikari;
    String SubjectName;
    String classID;
    String schoolCode;
    String schoolId;
    String subjectID;
    String teacherDesignation;
    String teacherID;
    String teacherMobile;
    String teacherName_E;
    String teacherName_H;
    /**
     * This reason text and Attendancereasonid below are set separately; nothing here keeps them in
     * step, so a caller changing one must change the other.
     */
    String AttendanceReason;
    String Ehrms_ID;
    /**
     * Is_Checked and IsResponsible are text flags, not booleans; any string, including null, is
     * stored unchanged.
     */
    String Is_Checked;
    String IsResponsible;
    /**
     * As an int it starts at 0 rather than null, so an unset reason id cannot be told apart from a
     * real id of 0.
     */
    int Attendancereasonid;

    public String getAttendanceReason() {
        return AttendanceReason;
    }

    public String getDesignationID() {
        return DesignationID;
    }

    public String getEhrms_ID() {
        return Ehrms_ID;
    }

    public String getIs_Checked() {
        return Is_Checked;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getTeacherID() {
        return teacherID;
    }

    public String getTeacherMobile() {
        return teacherMobile;
    }

    public String getTeacherName_E() {
        return teacherName_E;
    }

    public int getAttendancereasonid() {
        return Attendancereasonid;
    }

    public String getIsResponsible() {
        return IsResponsible;
    }

    public String getTeacherDesignation() {
        return teacherDesignation;
    }

    public void setAttendanceReason(String AttendanceReason) {
        this.AttendanceReason = AttendanceReason;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public void setDesignationID(String DesignationID) {
        this.DesignationID = DesignationID;
    }

    public void setIsResponsible(String IsResponsible) {
        this.IsResponsible = IsResponsible;
    }

    public void setIsSankulAdhikari(String IsSankulAdhikari) {
        this.IsSankulAdhikari = IsSankulAdhikari;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }

    public void setSubjectName(String SubjectName) {
        this.SubjectName = SubjectName;
    }

    public void setTeacherDesignation(String teacherDesignation) {
        this.teacherDesignation = teacherDesignation;
    }

    public void setTeacherID(String teacherID) {
        this.teacherID = teacherID;
    }

    public void setTeacherMobile(String teacherMobile) {
        this.teacherMobile = teacherMobile;
    }

    public void setTeacherName_E(String teacherName_E) {
        this.teacherName_E = teacherName_E;
    }

    public void setTeacherName_H(String teacherName_H) {
        this.teacherName_H = teacherName_H;
    }

    public void setAttendancereasonid(int Attendancereasonid) {
        this.Attendancereasonid = Attendancereasonid;
    }

    public void setEhrms_ID(String Ehrms_ID) {
        this.Ehrms_ID = Ehrms_ID;
    }

    public void setIs_Checked(String Is_Checked) {
        this.Is_Checked = Is_Checked;
    }

}
