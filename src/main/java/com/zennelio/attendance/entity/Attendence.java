/*
 * Holds one attendance record for local use, with teacher, school, location, camera and transfer
 * details kept as strings, and is Serializable so a whole record can be passed or stored as an
 * object. Several fields start with their own name as a default value, so a new instance returns
 * those strings until they are set. A field of this same type can hold a second record inside it.
 * All state is per instance, and nothing here depends on the order of calls.
 */
package com.zennelio.attendance.entity;

import java.io.Serializable;

public class Attendence implements Serializable {

    /**
     * Fields without an access modifier are package-private, so other classes in this package can
     * read them without the getters.
     */
    String userName;

    String attendanceReason;
    /**
     * This flag and isTransferedToServer are separate fields; setting one never changes the other.
     */
    String isDataTransferred;
    /**
     * An int, so it reads 0 until setCommonIncrementID is called, unlike the String fields, which
     * start as null or as their default names.
     */
    int commonIncrementID;
    String frontOrBackCamera;
    String pictureOrientation;
    String latitude;
    String longitude;
    String timeSourceOfAttn;


    public String getDistrict_Code() {
        return District_Code;
    }

    public void setDistrict_Code(String DIS) {
        this.District_Code = DIS;
    }

    public String getDesignation_Id() {
        return Designation_Id;
    }

    public void setDesignation_Id(String Des_id) {
        this.Designation_Id = Des_id;
    }

    public String getDesignation_Name() {
        return Designation_Name;
    }

    public void setDesignation_Name(String Des_name) {
        this.Designation_Name = Des_name;
    }

    public String getApp_Version() {
        return App_Version;
    }

    public void setApp_Version(String App_Version) {
        this.App_Version = App_Version;
    }

    /**
     * These private fields are declared after the accessors that use them, which Java allows
     * because field order within a class does not matter.
     */
    private String Designation_Id;
    private String Designation_Name;
    private String District_Code;
    private String App_Version;

    /**
     * Sets nothing, so every field keeps its declared default: null for most strings, 0 for
     * commonIncrementID, and the name strings assigned further down.
     */
    public Attendence() {

    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getBlock() {
        return Block;
    }

    public void setBlock(String block) {
        Block = block;
    }

    public String getSchoolUdiseCode() {
        return SchoolUdiseCode;
    }

    public void setSchoolUdiseCode(String schoolUdiseCode) {
        SchoolUdiseCode = schoolUdiseCode;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getAttendenceGivenBy() {
        return AttendenceGivenBy;
    }

    public void setAttendenceGivenBy(String attendenceGivenBy) {
        AttendenceGivenBy = attendenceGivenBy;
    }

    public String getAttendantTeacherName() {
        return AttendantTeacherName;
    }

    public void setAttendantTeacherName(String attendantTeacherName) {
        AttendantTeacherName = attendantTeacherName;
    }

    public String getCountByCamera() {
        return CountByCamera;
    }

    public void setCountByCamera(String countByCamera) {
        CountByCamera = countByCamera;
    }

    public String getAttendancetype1() {
        return attendancetype1;
    }

    public void setAttendancetype1(String attendancetype1) {
        this.attendancetype1 = attendancetype1;
    }

    public String getTeacherID() {
        return teacherID;
    }

    public void setTeacherID(String teacherID) {
        this.teacherID = teacherID;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getAttendenceDateTime() {
        return attendenceDateTime;
    }

    public void setAttendenceDateTime(String attendenceDateTime) {
        this.attendenceDateTime = attendenceDateTime;
    }

    public String getAttendenceType() {
        return attendenceType;
    }

    public void setAttendenceType(String attendenceType) {
        this.attendenceType = attendenceType;
    }

    public String getAttendence() {
        return attendence;
    }

    public void setAttendence(String attendence) {
        this.attendence = attendence;
    }

    /**
     * Returns the string "isTransferedToServer" on a new instance until setIsTransferedToServer
     * replaces it.
     */
    public String getIsTransferedToServer() {
        return isTransferedToServer;
    }

    public void setIsTransferedToServer(String isTransferedToServer) {
        this.isTransferedToServer = isTransferedToServer;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getPathOfPictureTaken() {
        return pathOfPictureTaken;
    }

    public void setPathOfPictureTaken(String pathOfPictureTaken) {
        this.pathOfPictureTaken = pathOfPictureTaken;
    }

    public String getIsDataTransferred() {
        return isDataTransferred;
    }

    public void setIsDataTransferred(String isDataTransferred) {
        this.isDataTransferred = isDataTransferred;
    }

    public String getFrontOrBackCamera() {
        return frontOrBackCamera;
    }

    public void setFrontOrBackCamera(String frontOrBackCamera) {
        this.frontOrBackCamera = frontOrBackCamera;
    }

    public String getPictureOrientation() {
        return pictureOrientation;
    }

    public void setPictureOrientation(String pictureOrientation) {
        this.pictureOrientation = pictureOrientation;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    String deviceID;
    private String District;
    private String Block;
    private String Date;
    private String MobileNo;
    private String AttendenceGivenBy;
    private String AttendantTeacherName;
    private String CountByCamera;
    private String SchoolUdiseCode;
    private String attendancetype1;

    public String getAttendanceReason() {
        return attendanceReason;
    }

    public void setAttendanceReason(String attendanceReason) {
        this.attendanceReason = attendanceReason;
    }

    /**
     * Each of these fields starts with its own name as text; for example, getTeacherID() on a new
     * object returns "teacherID", not null. Code that checks for an unset value by testing for
     * null will not see these as unset.
     */
    String teacherID = "teacherID";
    String schoolCode = "schoolCode";
    String attendenceDateTime = "attendenceDateTime";
    String attendenceType = "attendenceType";
    /**
     * Public and also reachable through getAttendence and setAttendence; both paths read and write
     * the same field.
     */
    public String attendence = "attendence";
    String isTransferedToServer = "isTransferedToServer";
    String transferDate = "transferDate";
    String pathOfPictureTaken = "pathOfPictureTaken";
    String photoFile = "photoFile";
    /**
     * Public, with no default value, so it is null until assigned directly or through the setter.
     */
    public String attendanceInfoPrimeryKey;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Returns "photoFile" until set. No other code in this class reads this field.
     */
    public String getPhotoFile() {
        return photoFile;
    }

    public void setPhotoFile(String photoFile) {
        this.photoFile = photoFile;
    }

    public int getCommonIncrementID() {
        return commonIncrementID;
    }

    public void setCommonIncrementID(int commonIncrementID) {
        this.commonIncrementID = commonIncrementID;
    }

    /**
     * Refers to another Attendence, which is null by default. Java serialization writes the nested
     * record along with this one and handles a record that refers back to itself.
     */
    private Attendence attendance;

    public Attendence getAttendance() {
        return attendance;
    }

    public void setAttendance(Attendence attendence) {
        this.attendance = attendence;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTimeSourceOfAttn() {
        return timeSourceOfAttn;
    }

    public void setTimeSourceOfAttn(String timeSourceOfAttn) {
        this.timeSourceOfAttn = timeSourceOfAttn;
    }

    /**
     * Reads the same public field that callers can also assign directly.
     */
    public String getAttendanceInfoPrimeryKey() {
        return attendanceInfoPrimeryKey;
    }

    public void setAttendanceInfoPrimeryKey(String attendanceInfoPrimeryKey) {
        this.attendanceInfoPrimeryKey = attendanceInfoPrimeryKey;
    }
}
