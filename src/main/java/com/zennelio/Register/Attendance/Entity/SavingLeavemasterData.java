/*
 * Holds one leave record as plain strings, read and written only through paired getters and
 * setters with no checks, conversion or defaults, so every value is null until set. It is
 * Serializable, so the whole record can be passed or stored as one object.
 */
package com.zennelio.Register.Attendance.Entity;

import java.io.Serializable;

/**
 * Java's default serialization derives the class's serial identity from its declared members when
 * none is given, so adding, removing or renaming a field here can stop older serialized copies
 * from being read back.
 */
public class SavingLeavemasterData implements Serializable {

    private String CommanID;
    /**
     * IsSync is a string, not a boolean, so callers must agree on the exact text they write and
     * compare.
     */
    private String IsSync;
    private String ManavSampadaID;
    private String TypeOfLeave;
    private String ReasonOfPersonalLeave;
    private String LeaveApplicationNo;
    private String GovernmentLetterNo;
    /**
     * PhotoName and PhtotoPath are stored separately; neither setter derives or checks the other.
     */
    private String PhotoName;
    private String PhtotoPath;
    /**
     * AddedOn is kept as text with no enforced date format, so its format is whatever the caller
     * writes.
     */
    private String AddedOn;
    private String AddedBy;
    private String SchoolCode;
    private String photoType;
    private String TeacherName;
    /**
     * Kept as a string, so leading zeros or a plus sign survive unchanged.
     */
    private String TeacherMobileNo;


    public String getCommanID() {
        return CommanID;
    }

    public void setCommanID(String value) {
        this.CommanID = value;
    }


    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String value) {
        this.IsSync = value;
    }


    public String getManavSampadaID() {
        return ManavSampadaID;
    }

    public void setManavSampadaID(String value) {
        this.ManavSampadaID = value;
    }


    public String getTypeOfLeave() {
        return TypeOfLeave;
    }

    public void setTypeOfLeave(String value) {
        this.TypeOfLeave = value;
    }


    public String getReasonOfPersonalLeave() {
        return ReasonOfPersonalLeave;
    }

    public void setReasonOfPersonalLeave(String value) {
        this.ReasonOfPersonalLeave = value;
    }


    public String getLeaveApplicationNo() {
        return LeaveApplicationNo;
    }

    public void setLeaveApplicationNo(String value) {
        this.LeaveApplicationNo = value;
    }


    public String getGovernmentLetterNo() {
        return GovernmentLetterNo;
    }

    public void setGovernmentLetterNo(String value) {
        this.GovernmentLetterNo = value;
    }


    public String getPhotoName() {
        return PhotoName;
    }

    public void setPhotoName(String value) {
        this.PhotoName = value;
    }


    public String getPhtotoPath() {
        return PhtotoPath;
    }

    public void setPhtotoPath(String value) {
        this.PhtotoPath = value;
    }


    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }


    public String getAddedOn() {
        return AddedOn;
    }

    public void setAddedOn(String value) {
        this.AddedOn = value;
    }


    public String getAddedBy() {
        return AddedBy;
    }

    public void setAddedBy(String value) {
        this.AddedBy = value;
    }


    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String value) {
        this.SchoolCode = value;
    }


    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public String getTeacherMobileNo() {
        return TeacherMobileNo;
    }

    public void setTeacherMobileNo(String TeacherMobileNo) {
        this.TeacherMobileNo = TeacherMobileNo;
    }

}
