/*
 * Holds one class-section attendance entry: school, class and section identifiers, capture time,
 * photo location, GPS position, device details and child counts, with each count carried as text.
 * Because the class implements Serializable, Java object serialization writes an instance whole,
 * including its time-source list and its nested studentAttendance record. Most fields are public
 * as well as having getters and setters, so direct access and accessor calls touch the same value.
 * No method validates, parses or derives anything, so keeping the counts consistent is up to
 * callers.
 */
package com.zennelio.attendance.entity;

import com.zennelio.attendance.utils.clsTimeSource;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java computes one from the class shape, so adding, removing
 * or retyping fields makes bytes written before the change fail to read back.
 */
public class clsChildrenAttendence implements Serializable{

    /**
     * Primitive int, so an entry whose ID was never set reads as 0 rather than null.
     */
    public int commonIncrementID;
    public String SA_Schoool_Code;
    public String SA_ClassName;
    public String SA_ClassID;
    public String SA_SectionName;
    public String SA_SectionID;
    public String SA_Attendence_DateTime;
    public String SA_Attendence_Type;
    public String SA_AttendenceFor;
    public String SA_Photo_Path;
    public String SA_Photo_FileName;
    public String SA_A02_User_ID;
    /**
     * Counts such as this, SA_TotalPresentChildren and the present girls and boys totals are
     * Strings; nothing here checks that they are numeric or that present stays within total.
     */
    public String SA_TotalChildren;
    public String SA_TotalChildrenProvided;
    public String SA_Longitude;
    public String SA_Latitude;
    public String SA_Device_VersonName;
    public String SA_Device_TimeSource;
    public String SA_TotalPresentChildren;
    public String Student_pictureOrientation;
    public String SA_Device_CamType;
    public String CountByCamera;
    public String totalpresentgirls;
    public String totalpresentboys;
    /**
     * Java serialization of an entry also writes this list, so the list and each of its elements
     * must be serializable at runtime, or writing the entry throws NotSerializableException.
     */
    public List<clsTimeSource> timesource;
    public String deviceID;
    public String UploadedBy;
    /**
     * EnrolledBoys and EnrolledGirls have package access, unlike the public fields around them, so
     * code outside this package reaches them only through their accessors.
     */
    String EnrolledBoys;
    String EnrolledGirls;
    /**
     * Typed as this same class, so one entry can carry another; Java serialization follows the
     * chain and writes a repeated object once as a back-reference.
     */
    public clsChildrenAttendence studentAttendance;

    public String getEnrolledBoys() {
        return EnrolledBoys;
    }

    public void setEnrolledBoys(String enrolledBoys) {
        EnrolledBoys = enrolledBoys;
    }

    public String getEnrolledGirls() {
        return EnrolledGirls;
    }

    public void setEnrolledGirls(String enrolledGirls) {
        EnrolledGirls = enrolledGirls;
    }

    public String getUploadedBy() {
        return UploadedBy;
    }

    public void setUploadedBy(String uploadedBy) {
        UploadedBy = uploadedBy;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public List<clsTimeSource> getTimesource() {
        return timesource;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getTimesource.
     */
    public void setTimesource(List<clsTimeSource> timesource) {
        this.timesource = timesource;
    }

    public String getTotalpresentgirls() {
        return totalpresentgirls;
    }

    public void setTotalpresentgirls(String totalpresentgirls) {
        this.totalpresentgirls = totalpresentgirls;
    }

    public String getTotalpresentboys() {
        return totalpresentboys;
    }

    public void setTotalpresentboys(String totalpresentboys) {
        this.totalpresentboys = totalpresentboys;
    }


    public String getCountByCamera() {
        return CountByCamera;
    }

    public void setCountByCamera(String countByCamera) {
        CountByCamera = countByCamera;
    }

    public String getSA_Device_CamType() {
        return SA_Device_CamType;
    }

    public void setSA_Device_CamType(String sA_Device_CamType) {
        SA_Device_CamType = sA_Device_CamType;
    }

    public clsChildrenAttendence getStudentAttendance() {
        return studentAttendance;
    }

    /**
     * Keeps the passed reference, so later changes to that object are visible through
     * getStudentAttendance.
     */
    public void setStudentAttendance(clsChildrenAttendence studentAttendance) {
        this.studentAttendance = studentAttendance;
    }

    public int getCommonIncrementID() {
        return commonIncrementID;
    }

    public void setCommonIncrementID(int commonIncrementID) {
        this.commonIncrementID = commonIncrementID;
    }

    public String getSA_Schoool_Code() {
        return SA_Schoool_Code;
    }

    public void setSA_Schoool_Code(String sA_Schoool_Code) {
        this.SA_Schoool_Code = sA_Schoool_Code;
    }

    public String getSA_ClassName() {
        return SA_ClassName;
    }

    public void setSA_ClassName(String sA_ClassName) {
        this.SA_ClassName = sA_ClassName;
    }

    public String getSA_ClassID() {
        return SA_ClassID;
    }

    public void setSA_ClassID(String sA_ClassID) {
        this.SA_ClassID = sA_ClassID;
    }

    public String getSA_SectionName() {
        return SA_SectionName;
    }

    public void setSA_SectionName(String sA_SectionName) {
        this.SA_SectionName = sA_SectionName;
    }

    public String getSA_SectionID() {
        return SA_SectionID;
    }

    public void setSA_SectionID(String sA_SectionID) {
        this.SA_SectionID = sA_SectionID;
    }

    public String getSA_Attendence_DateTime() {
        return SA_Attendence_DateTime;
    }

    public void setSA_Attendence_DateTime(String sA_Attendence_DateTime) {
        this.SA_Attendence_DateTime = sA_Attendence_DateTime;
    }

    public String getSA_Attendence_Type() {
        return SA_Attendence_Type;
    }

    public void setSA_Attendence_Type(String sA_Attendence_Type) {
        this.SA_Attendence_Type = sA_Attendence_Type;
    }

    public String getSA_AttendenceFor() {
        return SA_AttendenceFor;
    }

    public void setSA_AttendenceFor(String sA_AttendenceFor) {
        this.SA_AttendenceFor = sA_AttendenceFor;
    }

    public String getSA_Photo_Path() {
        return SA_Photo_Path;
    }

    public void setSA_Photo_Path(String sA_Photo_Path) {
        this.SA_Photo_Path = sA_Photo_Path;
    }

    public String getSA_Photo_FileName() {
        return SA_Photo_FileName;
    }

    public void setSA_Photo_FileName(String sA_Photo_FileName) {
        this.SA_Photo_FileName = sA_Photo_FileName;
    }

    public String getSA_A02_User_ID() {
        return SA_A02_User_ID;
    }

    public void setSA_A02_User_ID(String sA_A02_User_ID) {
        this.SA_A02_User_ID = sA_A02_User_ID;
    }

    public String getSA_TotalChildren() {
        return SA_TotalChildren;
    }

    public void setSA_TotalChildren(String sA_TotalChildren) {
        this.SA_TotalChildren = sA_TotalChildren;
    }

    public String getSA_TotalChildrenProvided() {
        return SA_TotalChildrenProvided;
    }

    public void setSA_TotalChildrenProvided(String sA_TotalChildrenProvided) {
        this. SA_TotalChildrenProvided = sA_TotalChildrenProvided;
    }

    public String getSA_Longitude() {
        return SA_Longitude;
    }

    public void setSA_Longitude(String sA_Longitude) {
        this.SA_Longitude = sA_Longitude;
    }

    public String getSA_Latitude() {
        return SA_Latitude;
    }

    public void setSA_Latitude(String sA_Latitude) {
        this.SA_Latitude = sA_Latitude;
    }

    public String getSA_Device_VersonName() {
        return SA_Device_VersonName;
    }

    public void setSA_Device_VersonName(String sA_Device_VersonName) {
        this.SA_Device_VersonName = sA_Device_VersonName;
    }

    public String getSA_Device_TimeSource() {
        return SA_Device_TimeSource;
    }

    public void setSA_Device_TimeSource(String sA_Device_TimeSource) {
        this.SA_Device_TimeSource = sA_Device_TimeSource;
    }

    public String getSA_TotalPresentChildren() {
        return SA_TotalPresentChildren;
    }

    public void setSA_TotalPresentChildren(String sA_TotalPresentChildren) {
        this.SA_TotalPresentChildren = sA_TotalPresentChildren;
    }

    public String getStudent_pictureOrientation() {
        return Student_pictureOrientation;
    }

    public void setStudent_pictureOrientation(String student_pictureOrientation) {
        Student_pictureOrientation = student_pictureOrientation;
    }

}
