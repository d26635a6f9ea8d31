/*
 * A data holder filled through setters. AttnHistoryDialog reads the teacher name and both marks
 * for each row, and the first record's school name for its title.
 */
package com.zennelio.attendance.entity;

import java.io.Serializable;

/**
 * One teacher's recent morning and evening attendance mark at a school, shown by
 * AttnHistoryDialog.
 */
public class AttendanceHistoryData implements Serializable {

    /**
     * The marks are strings that the dialog prints unchanged, so an unset mark appears as the text
     * "null".
     */
    private String Attendance_E;
    private String Attendance_M;
    private String SchoolCode;
    private String SchoolName;
    private String TeacherID;
    private String TeacherName;

    public String getTeacherName() {
        return TeacherName;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public String getAttendance_M() {
        return Attendance_M;
    }

    public String getAttendance_E() {
        return Attendance_E;
    }

    public void setAttendance_E(String Attendance_E) {
        this.Attendance_E = Attendance_E;
    }

    public void setAttendance_M(String Attendance_M) {
        this.Attendance_M = Attendance_M;
    }

    public void setSchoolCode(String SchoolCode) {
        this.SchoolCode = SchoolCode;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

}
