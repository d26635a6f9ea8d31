/*
 * Plain holder for one school's user name, password, identity, names, enrollment counts and a few
 * settings, with a getter and setter per field and no other logic. The fields are package-private,
 * so classes in this package can read or write them without the accessors. No setter validates or
 * converts its value.
 */
package com.zennelio.attendance.entity;

public class School {

    String userName;
    String password;
    String schoolId;
    String schoolCode;
    String schoolName_E;
    String schoolName_H;
    /**
     * The counts are Strings, so a value like "40" must be parsed before arithmetic, and
     * Integer.parseInt would throw on null or non-numeric text. Nothing here keeps EnrolledGirls
     * plus EnrolledBoys equal to SchoolEnrollment.
     */
    String SchoolEnrollment;
    String EnrolledGirls;
    String EnrolledBoys;
    String ChunkCounter;
    String PhotoQuality;
    String SchoolChildren;
    String SendingAttendanceDayCount;
    /**
     * This is the only primitive field, so a new instance holds 0 here while every String field
     * starts as null.
     */
    int commonIncrementID;

    public int getCommonIncrementID() {
        return commonIncrementID;
    }

    public void setCommonIncrementID(int commonIncrementID) {
        this.commonIncrementID = commonIncrementID;
    }

    public String getSchoolEnrollment() {
        return SchoolEnrollment;
    }

    public void setSchoolEnrollment(String SchoolEnrollment) {
        this.SchoolEnrollment = SchoolEnrollment;
    }

    public String getEnrolledGirls() {
        return EnrolledGirls;
    }

    public void setEnrolledGirls(String EnrolledGirls) {
        this.EnrolledGirls = EnrolledGirls;
    }

    public String getEnrolledBoys() {
        return EnrolledBoys;
    }

    public void setEnrolledBoys(String EnrolledBoys) {
        this.EnrolledBoys = EnrolledBoys;
    }

    public String getChunkCounter() {
        return ChunkCounter;
    }

    public void setChunkCounter(String ChunkCounter) {
        this.ChunkCounter = ChunkCounter;
    }

    public String getPhotoQuality() {
        return PhotoQuality;
    }

    public void setPhotoQuality(String PhotoQuality) {
        this.PhotoQuality = PhotoQuality;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getSchoolName_E() {
        return schoolName_E;
    }

    public void setSchoolName_E(String schoolName_E) {
        this.schoolName_E = schoolName_E;
    }

    public String getSchoolName_H() {
        return schoolName_H;
    }

    public void setSchoolName_H(String schoolName_H) {
        this.schoolName_H = schoolName_H;
    }

    public String getSchoolChildren() {
        return SchoolChildren;
    }

    public void setSchoolChildren(String SchoolChildren) {
        this.SchoolChildren = SchoolChildren;
    }

    public String getSendingAttendanceDayCount() {
        return SendingAttendanceDayCount;
    }

    /**
     * The parameter differs from the field only in its first letter, which Java treats as a
     * different name, so the assignment reaches the field.
     */
    public void setSendingAttendanceDayCount(String sendingAttendanceDayCount) {
        this.SendingAttendanceDayCount = sendingAttendanceDayCount;
    }

}
