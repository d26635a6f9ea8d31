/*
 * Pairs a teacher's id and name with a status string, each a plain field with a getter and setter
 * and no checks.
 */
package com.zennelio.attendance.entity;

import java.io.Serializable;

/**
 * A teacher's name, id and attendance status as chosen in the attendance dialog.
 */
public class clsTeacherStatus implements Serializable {

    /**
     * Status is free text; nothing here limits it to fixed values or ties it to TeacherID.
     */
    private String Status;
    private String TeacherID;
    private String TeacherName;

    public String getStatus() {
        return Status;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

}
