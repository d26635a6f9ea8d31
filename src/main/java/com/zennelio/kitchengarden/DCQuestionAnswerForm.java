/*
 * Holds one record of a question-and-answer form as a serializable bean, with school and area
 * identifiers, answer flags and reason, capture metadata, and a list of photos. Every field is
 * read and written through a plain getter and setter pair with no checks, so nulls and any string
 * format pass straight through. The photo list holds instances of this same class, so a whole
 * record and its photos are written to or read from an object stream together.
 */
package com.zennelio.kitchengarden;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes it, and instances serialized earlier then fail to deserialize with
 * InvalidClassException.
 */
public class DCQuestionAnswerForm implements Serializable {
    /**
     * IsAnswerFalse and IsAnswerTrue are two separate strings, not one boolean; nothing here keeps
     * them consistent, so the callers decide which one carries a value.
     */
    private String School_Id, District_Id, UserMobileNo, P02_AddedBy, IsAnswerFalse, IsAnswerTrue;

    /**
     * Lattitude and Latitude are distinct fields, each with its own accessors; setting one leaves
     * the other null, so a reader must use the same spelling the writer used.
     */
    private String Lattitude, Longitude, PhotoPath, FileName, Latitude, QuestionText, KitchenDevelop_Source;

    /**
     * Identifiers, dates, month and year are all held as text with no parsing, so an inspection
     * date keeps whatever format the setter was given. DeviceID and Device_Id, like the two
     * latitude fields, are independent of each other.
     */
    private String DC_Month, DC_Year, Block_Id, Town_Id, School_UDISEcode,
            InspectionDate, O12_AddedBy, App_RandomID,
            O10_PostID, DeviceID, Remark, Duration, CurrentLocation,
            Device_Id, ResString, DCQuestionAnswer_Id, NameOfDistrict, NameofSchool,
            BlockName, Category, DiseCode, SchoolCode, DCInspection_Id;
    /**
     * Like every String field here, these start as null and stay null until their setter runs,
     * because no constructor assigns defaults.
     */
    private String PhotoType, ClickedAt, DCQuestionAnswerFormPhotos_Id, AddedON;

    public String getQuestionText() {
        return QuestionText;
    }

    public void setQuestionText(String questionText) {
        QuestionText = questionText;
    }

    public String getKitchenDevelop_Source() {
        return KitchenDevelop_Source;
    }

    public void setKitchenDevelop_Source(String kitchenDevelop_Source) {
        KitchenDevelop_Source = kitchenDevelop_Source;
    }

    /**
     * Unlike the String fields, IsUpkaran is a primitive int, so an unset value reads as 0 rather
     * than null and cannot express absence.
     */
    private int IsUpkaran;


    public String getAnswerTextReason() {
        return AnswerTextReason;
    }

    public void setAnswerTextReason(String answerTextReason) {
        AnswerTextReason = answerTextReason;
    }

    /**
     * Declared after its accessors; where a field sits in the source affects neither access nor
     * serialization.
     */
    private String AnswerTextReason;

    public int getIsUpkaran() {
        return IsUpkaran;
    }

    public void setIsUpkaran(int isUpkaran) {
        IsUpkaran = isUpkaran;
    }

    /**
     * Month and year are kept as separate strings, so a caller that combines or compares them must
     * parse both; no range check limits the month.
     */
    public String getDC_Month() {
        return DC_Month;
    }

    public void setDC_Month(String DC_Month) {
        this.DC_Month = DC_Month;
    }

    public String getDC_Year() {
        return DC_Year;
    }

    public void setDC_Year(String DC_Year) {
        this.DC_Year = DC_Year;
    }




    public String getSchool_Id() {
        return School_Id;
    }

    public void setSchool_Id(String school_Id) {
        School_Id = school_Id;
    }

    public String getDistrict_Id() {
        return District_Id;
    }

    public void setDistrict_Id(String district_Id) {
        District_Id = district_Id;
    }

    public String getUserMobileNo() {
        return UserMobileNo;
    }

    public void setUserMobileNo(String userMobileNo) {
        UserMobileNo = userMobileNo;
    }

    public String getP02_AddedBy() {
        return P02_AddedBy;
    }

    public void setP02_AddedBy(String p02_AddedBy) {
        P02_AddedBy = p02_AddedBy;
    }

    public String getIsAnswerFalse() {
        return IsAnswerFalse;
    }

    public void setIsAnswerFalse(String isAnswerFalse) {
        IsAnswerFalse = isAnswerFalse;
    }

    public String getIsAnswerTrue() {
        return IsAnswerTrue;
    }

    public void setIsAnswerTrue(String isAnswerTrue) {
        IsAnswerTrue = isAnswerTrue;
    }


    public String getLattitude() {
        return Lattitude;
    }

    public void setLattitude(String lattitude) {
        Lattitude = lattitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getPhotoType() {
        return PhotoType;
    }

    public void setPhotoType(String photoType) {
        PhotoType = photoType;
    }

    public String getClickedAt() {
        return ClickedAt;
    }

    public void setClickedAt(String clickedAt) {
        ClickedAt = clickedAt;
    }



    public String getDCQuestionAnswerFormPhotos_Id() {
        return DCQuestionAnswerFormPhotos_Id;
    }

    public void setDCQuestionAnswerFormPhotos_Id(String DCQuestionAnswerFormPhotos_Id) {
        this.DCQuestionAnswerFormPhotos_Id = DCQuestionAnswerFormPhotos_Id;
    }

    public String getBlock_Id() {
        return Block_Id;
    }

    public void setBlock_Id(String block_Id) {
        Block_Id = block_Id;
    }

    public String getTown_Id() {
        return Town_Id;
    }

    public void setTown_Id(String town_Id) {
        Town_Id = town_Id;
    }

    public String getSchool_UDISEcode() {
        return School_UDISEcode;
    }

    public void setSchool_UDISEcode(String school_UDISEcode) {
        School_UDISEcode = school_UDISEcode;
    }

    public String getInspectionDate() {
        return InspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        InspectionDate = inspectionDate;
    }

    public String getO12_AddedBy() {
        return O12_AddedBy;
    }

    public void setO12_AddedBy(String o12_AddedBy) {
        O12_AddedBy = o12_AddedBy;
    }

    public String getO10_PostID() {
        return O10_PostID;
    }

    public void setO10_PostID(String o10_PostID) {
        O10_PostID = o10_PostID;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getCurrentLocation() {
        return CurrentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        CurrentLocation = currentLocation;
    }

    public String getApp_RandomID() {
        return App_RandomID;
    }

    public void setApp_RandomID(String app_RandomID) {
        App_RandomID = app_RandomID;
    }

    public String getDevice_Id() {
        return Device_Id;
    }

    public void setDevice_Id(String device_Id) {
        Device_Id = device_Id;
    }

    public String getResString() {
        return ResString;
    }

    public void setResString(String resString) {
        ResString = resString;
    }

    /**
     * DCQuestionAnswer_Id and DCInspection_Id are plain strings; nothing in this class links a
     * record to an inspection beyond callers storing matching values.
     */
    public String getDCQuestionAnswer_Id() {
        return DCQuestionAnswer_Id;
    }

    public void setDCQuestionAnswer_Id(String DCQuestionAnswer_Id) {
        this.DCQuestionAnswer_Id = DCQuestionAnswer_Id;
    }

    public String getNameOfDistrict() {
        return NameOfDistrict;
    }

    public void setNameOfDistrict(String nameOfDistrict) {
        NameOfDistrict = nameOfDistrict;
    }

    public String getNameofSchool() {
        return NameofSchool;
    }

    public void setNameofSchool(String nameofSchool) {
        NameofSchool = nameofSchool;
    }

    public String getBlockName() {
        return BlockName;
    }

    public void setBlockName(String blockName) {
        BlockName = blockName;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getDiseCode() {
        return DiseCode;
    }

    public void setDiseCode(String diseCode) {
        DiseCode = diseCode;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getDCInspection_Id() {
        return DCInspection_Id;
    }

    public void setDCInspection_Id(String DCInspection_Id) {
        this.DCInspection_Id = DCInspection_Id;
    }

    public String getAddedON() {
        return AddedON;
    }

    public void setAddedON(String addedON) {
        AddedON = addedON;
    }

    /**
     * The elements are DCQuestionAnswerForm, so photos nest as instances of this class.
     * Serialization writes the list and every element with the record, and the List implementation
     * itself must be Serializable or writing fails with NotSerializableException.
     */
    private List<DCQuestionAnswerForm> lstDCQuestionAnswerFormPhotos;

    /**
     * Returns the stored reference, not a copy, so adding or removing through it changes this
     * record's list; it is null until the setter runs.
     */
    public List<DCQuestionAnswerForm> getLstDCQuestionAnswerFormPhotos() {
        return lstDCQuestionAnswerFormPhotos;
    }

    /**
     * Stores the caller's list as is, so later changes the caller makes to that list show up here;
     * null is accepted.
     */
    public void setLstDCQuestionAnswerFormPhotos(List<DCQuestionAnswerForm> lstDCQuestionAnswerFormPhotos) {
        this.lstDCQuestionAnswerFormPhotos = lstDCQuestionAnswerFormPhotos;
    }
}
