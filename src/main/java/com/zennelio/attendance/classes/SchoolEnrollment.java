/*
 * Holds one school-level enrollment record with its per-class breakdown as a nested list of
 * ClassEnrollment objects, plus the time-source list, location and app version of the device that
 * recorded it. The static helpers convert lists of these records to and from JSON with Gson, which
 * walks into the nested lists using their declared element types. Setters store values as given,
 * and nothing checks that they agree.
 */
package com.zennelio.attendance.classes;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.attendance.utils.clsTimeSource;

import java.util.List;

public class SchoolEnrollment {

    private int SchoolEnrollment_ID;

    private int DeviceID;

    private String UserName;

    /**
     * This date and the effective range are plain strings; nothing parses or orders them, so
     * EnrollmentEffectiveFrom may fall after EnrollmentEffectiveTo.
     */
    private String SchoolEnrollment_TakenOn;

    private int School_ID;

    private String School_Code;

    private String EnrollmentEffectiveFrom;

    private String EnrollmentEffectiveTo;

    private int TotalEnrollment;

    /**
     * An int, so its JSON value must be a number.
     */
    private int IsActive;

    /**
     * Month and year are stored without range checks; any int, such as 13, is kept.
     */
    private int Enrollment_Month;

    private int Enrollment_Year;

    private String UploadedOn;

    private String TimeSource;

    private String Longitude;

    private String Latitude;

    private String AppsVersion;

    public List<clsTimeSource> getTimeSourceList() {
        return TimeSourceList;
    }

    public void setTimeSourceList(List<clsTimeSource> timeSourceList) {
        TimeSourceList = timeSourceList;
    }

    /**
     * Unlike in MealServedData, this list has no initial value. It is null until set or parsed,
     * and a null list is left out of the JSON.
     */
    private List<clsTimeSource> TimeSourceList;


    public String getAppsVersion() {
        return AppsVersion;
    }

    public void setAppsVersion(String appsVersion) {
        AppsVersion = appsVersion;
    }

    /**
     * Returns the stored list itself; changes made through it alter this record.
     */
    public List<ClassEnrollment> getClassEnrollmentData() {
        return classEnrollmentData;
    }

    public void setClassEnrollmentData(List<ClassEnrollment> classEnrollmentData) {
        this.classEnrollmentData = classEnrollmentData;
    }

    /**
     * Serialized under the key "classEnrollmentData", lowercase unlike the other keys. Each
     * element carries its own SchoolEnrollment_ID and School_Code, which nothing here keeps equal
     * to this record's.
     */
    private List<ClassEnrollment> classEnrollmentData;



    public int getSchoolEnrollment_ID() {
        return SchoolEnrollment_ID;
    }

    public void setSchoolEnrollment_ID(int schoolEnrollment_ID) {
        SchoolEnrollment_ID = schoolEnrollment_ID;
    }

    public int getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(int deviceID) {
        DeviceID = deviceID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getSchoolEnrollment_TakenOn() {
        return SchoolEnrollment_TakenOn;
    }

    public void setSchoolEnrollment_TakenOn(String schoolEnrollment_TakenOn) {
        SchoolEnrollment_TakenOn = schoolEnrollment_TakenOn;
    }

    public int getSchool_ID() {
        return School_ID;
    }

    public void setSchool_ID(int school_ID) {
        School_ID = school_ID;
    }

    public String getSchool_Code() {
        return School_Code;
    }

    public void setSchool_Code(String school_Code) {
        School_Code = school_Code;
    }

    public String getEnrollmentEffectiveFrom() {
        return EnrollmentEffectiveFrom;
    }

    public void setEnrollmentEffectiveFrom(String enrollmentEffectiveFrom) {
        EnrollmentEffectiveFrom = enrollmentEffectiveFrom;
    }

    public String getEnrollmentEffectiveTo() {
        return EnrollmentEffectiveTo;
    }

    public void setEnrollmentEffectiveTo(String enrollmentEffectiveTo) {
        EnrollmentEffectiveTo = enrollmentEffectiveTo;
    }

    public int getTotalEnrollment() {
        return TotalEnrollment;
    }

    public void setTotalEnrollment(int totalEnrollment) {
        TotalEnrollment = totalEnrollment;
    }

    public int getIsActive() {
        return IsActive;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public int getEnrollment_Month() {
        return Enrollment_Month;
    }

    public void setEnrollment_Month(int enrollment_Month) {
        Enrollment_Month = enrollment_Month;
    }

    public int getEnrollment_Year() {
        return Enrollment_Year;
    }

    public void setEnrollment_Year(int enrollment_Year) {
        Enrollment_Year = enrollment_Year;
    }

    public String getUploadedOn() {
        return UploadedOn;
    }

    public void setUploadedOn(String uploadedOn) {
        UploadedOn = uploadedOn;
    }

    public String getTimeSource() {
        return TimeSource;
    }

    public void setTimeSource(String timeSource) {
        TimeSource = timeSource;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    /**
     * Null input gives null. Nested entries are built as ClassEnrollment objects from the field's
     * declared generic type, and a missing classEnrollmentData key leaves that field null.
     */
    public static List<SchoolEnrollment> getListOfSchoolEnrollmentFromServerJson(String jsonData){
        Gson gson=new Gson();
        return gson.fromJson(jsonData, new TypeToken<List<SchoolEnrollment>>(){}.getType());
    }

    /**
     * Each record's nested class list is written inside it, so one call produces the full tree;
     * null fields are omitted.
     */
    public static String getJsonStringFromSchoolEnrollmentListFromServerJson(List<SchoolEnrollment> schoolEnrollmentList)
    {
        Gson gson=new Gson();
        return gson.toJson(schoolEnrollmentList,new TypeToken<List<SchoolEnrollment>>(){}.getType());
    }


}
