/*
 * Records one meal-serving report: the sender, the school, class and section, enrollment and
 * present counts, whether meal, fruit and milk were served and how many, photo file details,
 * comments, location and time-source data. Two static helpers turn a list of these into a JSON
 * string and back with Gson, which maps each JSON key to the field of the same name. No method
 * checks or links values; each setter stores its argument as given.
 */
package com.zennelio.attendance.classes;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.attendance.utils.clsTimeSource;

import java.util.ArrayList;
import java.util.List;

public class MealServedData {

    private int MealServedData_ID;

    private int MealServed_ID;

    private String UserName;

    private int MealMenu_ID;

    private int MealNotServedReason_ID;

    private int DeviceID;

    private String Apps_Version;

    /**
     * The misspelt name is also the JSON key Gson reads and writes, so correcting it changes what
     * the server receives.
     */
    private String AttedanceDate;

    /**
     * Set on its own; nothing derives it from AttedanceDate or keeps the two consistent.
     */
    private String AttendanceDateOnly;

    private int School_ID;

    private String SchoolCode;

    private int Class_ID;

    private int Section_ID;

    private int TotalEnrollment;

    private int TotalPresentStudent;

    /**
     * Flags are ints, not booleans, and nothing checks them against the matching totals, so a
     * record can hold IsMealServed 0 with a non-zero TotalMealServed.
     */
    private int IsMealServed;

    private int TotalMealServed;

    private int IsFruitServed;

    private int TotalFruitServed;

    private int IsMilkServed;

    /**
     * The totals are ints, so a JSON value with a fraction, such as 12.5, fails to parse into
     * them.
     */
    private int TotalMilkServed;

    private String PhotoFileName;

    private String PhotoFilePath;

    /**
     * Set separately from PhotoFilePath; neither getter derives one from the other.
     */
    private String ProcessedPhotoFilePath;

    private String Comments;

    private String TimeSource;

    private String Ms_Longitude;

    /**
     * A string, unlike the int totals, so the JSON carries it in quotes.
     */
    private String CountByCamera;

    private String Ms_Latitude;

    /**
     * Package-private but still serialized, because Gson includes non-static, non-transient fields
     * of any access. It starts as an empty list, so an absent key leaves it empty after parsing,
     * while an explicit JSON null replaces it with null.
     */
    List<clsTimeSource> TimeSourceList=new ArrayList<clsTimeSource>();

    private String FileType;


    /**
     * Unset String fields such as this one are left out of the JSON, because default Gson skips
     * nulls, whereas unset ints are written as 0.
     */
    private String UploadedBy;

    public String getUploadedBy() {
        return UploadedBy;
    }

    public void setUploadedBy(String uploadedBy) {
        UploadedBy = uploadedBy;
    }



    public String getCountByCamera() {
        return CountByCamera;
    }

    public void setCountByCamera(String countByCamera) {
        CountByCamera = countByCamera;
    }





    public int getMealServedData_ID() {
        return MealServedData_ID;
    }

    public int getMealServed_ID() {
        return MealServed_ID;
    }

    public String getUserName() {
        return UserName;
    }

    public int getMealMenu_ID() {
        return MealMenu_ID;
    }

    public int getMealNotServedReason_ID() {
        return MealNotServedReason_ID;
    }

    public int getDeviceID() {
        return DeviceID;
    }

    public String getApps_Version() {
        return Apps_Version;
    }

    public String getAttedanceDate() {
        return AttedanceDate;
    }

    public int getSchool_ID() {
        return School_ID;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public int getClass_ID() {
        return Class_ID;
    }

    public int getSection_ID() {
        return Section_ID;
    }

    public int getTotalEnrollment() {
        return TotalEnrollment;
    }

    public int getTotalPresentStudent() {
        return TotalPresentStudent;
    }

    public int getIsMealServed() {
        return IsMealServed;
    }

    public int getTotalMealServed() {
        return TotalMealServed;
    }

    public int getIsFruitServed() {
        return IsFruitServed;
    }

    public int getTotalFruitServed() {
        return TotalFruitServed;
    }

    public int getIsMilkServed() {
        return IsMilkServed;
    }

    public int getTotalMilkServed() {
        return TotalMilkServed;
    }

    public String getPhotoFileName() {
        return PhotoFileName;
    }

    public String getPhotoFilePath() {
        return PhotoFilePath;
    }

    public String getComments() {
        return Comments;
    }

    public String getTimeSource() {
        return TimeSource;
    }

    public String getMs_Longitude() {
        return Ms_Longitude;
    }

    public String getMs_Latitude() {
        return Ms_Latitude;
    }

    /**
     * Returns the stored list itself, so adding to it changes this record and what the next
     * serialization writes.
     */
    public List<clsTimeSource> getTimeSourceList() {
        return TimeSourceList;
    }

    public void setMealServedData_ID(int mealServedData_ID) {
        MealServedData_ID = mealServedData_ID;
    }

    public void setMealServed_ID(int mealServed_ID) {
        MealServed_ID = mealServed_ID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setMealMenu_ID(int mealMenu_ID) {
        MealMenu_ID = mealMenu_ID;
    }

    public void setMealNotServedReason_ID(int mealNotServedReason_ID) {
        MealNotServedReason_ID = mealNotServedReason_ID;
    }

    public void setDeviceID(int deviceID) {
        DeviceID = deviceID;
    }

    public void setApps_Version(String apps_Version) {
        Apps_Version = apps_Version;
    }

    public void setAttedanceDate(String attedanceDate) {
        AttedanceDate = attedanceDate;
    }

    public void setSchool_ID(int school_ID) {
        School_ID = school_ID;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public void setClass_ID(int class_ID) {
        Class_ID = class_ID;
    }

    public void setSection_ID(int section_ID) {
        Section_ID = section_ID;
    }

    public void setTotalEnrollment(int totalEnrollment) {
        TotalEnrollment = totalEnrollment;
    }

    public void setTotalPresentStudent(int totalPresentStudent) {
        TotalPresentStudent = totalPresentStudent;
    }

    public void setIsMealServed(int isMealServed) {
        IsMealServed = isMealServed;
    }

    public void setTotalMealServed(int totalMealServed) {
        TotalMealServed = totalMealServed;
    }

    public void setIsFruitServed(int isFruitServed) {
        IsFruitServed = isFruitServed;
    }

    public void setTotalFruitServed(int totalFruitServed) {
        TotalFruitServed = totalFruitServed;
    }

    public void setIsMilkServed(int isMilkServed) {
        IsMilkServed = isMilkServed;
    }

    public void setTotalMilkServed(int totalMilkServed) {
        TotalMilkServed = totalMilkServed;
    }

    public void setPhotoFileName(String photoFileName) {
        PhotoFileName = photoFileName;
    }

    public void setPhotoFilePath(String photoFilePath) {
        PhotoFilePath = photoFilePath;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public void setTimeSource(String timeSource) {
        TimeSource = timeSource;
    }

    public void setMs_Longitude(String ms_Longitude) {
        Ms_Longitude = ms_Longitude;
    }

    public void setMs_Latitude(String ms_Latitude) {
        Ms_Latitude = ms_Latitude;
    }

    /**
     * Stores the caller's list as given, so later changes to that list show up here; null is
     * accepted.
     */
    public void setTimeSourceList(List<clsTimeSource> timeSourceList) {
        TimeSourceList = timeSourceList;
    }

    public String getAttendanceDateOnly() {
        return AttendanceDateOnly;
    }

    public void setAttendanceDateOnly(String attendanceDateOnly) {
        AttendanceDateOnly = attendanceDateOnly;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public String getProcessedPhotoFilePath() {
        return ProcessedPhotoFilePath;
    }

    public void setProcessedPhotoFilePath(String processedPhotoFilePath) {
        ProcessedPhotoFilePath = processedPhotoFilePath;
    }



    /**
     * The TypeToken fixes the element type for serialization. Each field is written under its
     * exact name, and a null list gives the text "null".
     */
    public static String getJsonStringOfMealServedDataList(List<MealServedData> mealServedDataList){
        Gson gson=new Gson();
        return gson.toJson(mealServedDataList,new TypeToken<List<MealServedData>>(){}.getType());
    }

    /**
     * Unknown keys are ignored. Missing keys keep their defaults: 0, null, or the empty
     * TimeSourceList. Null input returns null.
     */
    public static List<MealServedData> getMealServedDataListFromServerJson(String jsonData){
        return new Gson().fromJson(jsonData,new TypeToken<List<MealServedData>>(){}.getType());
    }








}
