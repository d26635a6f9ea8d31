/*
 * Holds one filled-in answer sheet as plain mutable state. It keeps the header values (school
 * code, date, month and year, person, category, version number, mobile number, location and
 * coordinates) alongside a list of KayakalpAnswers and a list of KayakalpPhoto records. Every
 * scalar is a String, so dates, coordinates and flags are neither parsed nor checked here, and any
 * format rule is up to the callers. Values go in through the setters and come back through the
 * matching getters, in no required order, and every field stays null until it is set.
 */
package com.zennelio.attendance.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a whole instance also needs the objects in both lists to be serializable.
 * For KayakalpPhoto that holds, since it implements Serializable as well.
 */
public class KayakalpAnswersSheet implements Serializable {


    /**
     * The field names keep the exact capitalisation and underscores. A mapper that reads fields by
     * reflection, as Gson does for other classes in this package, matches on these names, so
     * renaming a field changes the key it reads and writes.
     */
    private String NewKayakalp_SchoolCode;
    private String NewKayakalp_Date;
    private String NewKayakalp_IsActive;
    private String NewKayakalp_Month;
    private String NewKayakalp_Year;
    private String NewKayakalp_PersonID;
    private String NewKayakalp_SchoolCategory;
    private String NewKayakalp_VersionNo;
    private String NewKayakalp_MobileNo;
    private String NewKayakalp_Location;
    /**
     * The coordinates are strings, so no numeric range is enforced; a value such as "abc" is
     * stored as readily as a real latitude.
     */
    private String NewKayakalp_Lattitude;
    private String NewKayakalp_Longitude;

    /**
     * The setter stores the caller's list by reference and the getter hands back that same list,
     * so a change made through either side is seen by the other. It stays null until set, so
     * callers must check it before iterating.
     */
    private List<KayakalpAnswers> lstAnswer;
    /**
     * This list is handled by reference in the same way as lstAnswer. Each KayakalpPhoto in it
     * carries its own Common_Id and sync fields, and this class never lines them up with the
     * sheet's fields.
     */
    private List<KayakalpPhoto> lstPhoto;

    /**
     * Free text with no format rule applied here.
     */
    private String ResultString;

    private String Renovation_Month;
    private String Renovation_Year;
    /**
     * The same names, Common_Id and AnswerSheetNo, appear on KayakalpIndicator, KayakalpPhoto and
     * KayakalpPhotoes. This class neither fills nor checks them, so keeping related records
     * consistent is up to the code that sets them.
     */
    private String Common_Id;
    private String AnswerSheetNo;

    private String Added_By;
    private String Added_On;
    /**
     * Sync state is split into a photo pair and a data pair, each a flag with its own date, so the
     * two can be marked separately. Both flags and dates are strings whose accepted values are not
     * fixed here.
     */
    private String IsPhotoSyncked;
    private String PhotoSynckedDate;
    private String IsDataSyncked;
    private String DataSynckedDate;

    public String getNewKayakalp_SchoolCode() {
        return NewKayakalp_SchoolCode;
    }

    public void setNewKayakalp_SchoolCode(String newKayakalp_SchoolCode) {
        NewKayakalp_SchoolCode = newKayakalp_SchoolCode;
    }

    public String getNewKayakalp_Date() {
        return NewKayakalp_Date;
    }

    public void setNewKayakalp_Date(String newKayakalp_Date) {
        NewKayakalp_Date = newKayakalp_Date;
    }

    public String getNewKayakalp_IsActive() {
        return NewKayakalp_IsActive;
    }

    public void setNewKayakalp_IsActive(String newKayakalp_IsActive) {
        NewKayakalp_IsActive = newKayakalp_IsActive;
    }

    public String getNewKayakalp_Month() {
        return NewKayakalp_Month;
    }

    public void setNewKayakalp_Month(String newKayakalp_Month) {
        NewKayakalp_Month = newKayakalp_Month;
    }

    public String getNewKayakalp_Year() {
        return NewKayakalp_Year;
    }

    public void setNewKayakalp_Year(String newKayakalp_Year) {
        NewKayakalp_Year = newKayakalp_Year;
    }

    public String getNewKayakalp_PersonID() {
        return NewKayakalp_PersonID;
    }

    public void setNewKayakalp_PersonID(String newKayakalp_PersonID) {
        NewKayakalp_PersonID = newKayakalp_PersonID;
    }

    public String getNewKayakalp_SchoolCategory() {
        return NewKayakalp_SchoolCategory;
    }

    public void setNewKayakalp_SchoolCategory(String newKayakalp_SchoolCategory) {
        NewKayakalp_SchoolCategory = newKayakalp_SchoolCategory;
    }

    public String getNewKayakalp_VersionNo() {
        return NewKayakalp_VersionNo;
    }

    public void setNewKayakalp_VersionNo(String newKayakalp_VersionNo) {
        NewKayakalp_VersionNo = newKayakalp_VersionNo;
    }

    public String getNewKayakalp_MobileNo() {
        return NewKayakalp_MobileNo;
    }

    public void setNewKayakalp_MobileNo(String newKayakalp_MobileNo) {
        NewKayakalp_MobileNo = newKayakalp_MobileNo;
    }

    public String getNewKayakalp_Location() {
        return NewKayakalp_Location;
    }

    public void setNewKayakalp_Location(String newKayakalp_Location) {
        NewKayakalp_Location = newKayakalp_Location;
    }

    public String getNewKayakalp_Lattitude() {
        return NewKayakalp_Lattitude;
    }

    public void setNewKayakalp_Lattitude(String newKayakalp_Lattitude) {
        NewKayakalp_Lattitude = newKayakalp_Lattitude;
    }

    public String getNewKayakalp_Longitude() {
        return NewKayakalp_Longitude;
    }

    public void setNewKayakalp_Longitude(String newKayakalp_Longitude) {
        NewKayakalp_Longitude = newKayakalp_Longitude;
    }

    public List<KayakalpAnswers> getLstAnswer() {
        return lstAnswer;
    }

    /**
     * Passing null clears the list, and no copy is made of the list that is passed in.
     */
    public void setLstAnswer(List<KayakalpAnswers> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    public List<KayakalpPhoto> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<KayakalpPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getRenovation_Month() {
        return Renovation_Month;
    }

    public void setRenovation_Month(String renovation_Month) {
        Renovation_Month = renovation_Month;
    }

    public String getRenovation_Year() {
        return Renovation_Year;
    }

    public void setRenovation_Year(String renovation_Year) {
        Renovation_Year = renovation_Year;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getAnswerSheetNo() {
        return AnswerSheetNo;
    }

    public void setAnswerSheetNo(String answerSheetNo) {
        AnswerSheetNo = answerSheetNo;
    }

    public String getAdded_By() {
        return Added_By;
    }

    public void setAdded_By(String added_By) {
        Added_By = added_By;
    }

    public String getAdded_On() {
        return Added_On;
    }

    public void setAdded_On(String added_On) {
        Added_On = added_On;
    }

    public String getIsPhotoSyncked() {
        return IsPhotoSyncked;
    }

    public void setIsPhotoSyncked(String isPhotoSyncked) {
        IsPhotoSyncked = isPhotoSyncked;
    }

    public String getPhotoSynckedDate() {
        return PhotoSynckedDate;
    }

    public void setPhotoSynckedDate(String photoSynckedDate) {
        PhotoSynckedDate = photoSynckedDate;
    }

    public String getIsDataSyncked() {
        return IsDataSyncked;
    }

    public void setIsDataSyncked(String isDataSyncked) {
        IsDataSyncked = isDataSyncked;
    }

    public String getDataSynckedDate() {
        return DataSynckedDate;
    }

    public void setDataSynckedDate(String dataSynckedDate) {
        DataSynckedDate = dataSynckedDate;
    }
}
