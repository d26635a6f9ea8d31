/*
 * Holds one inspection answer as a mutable bean with no logic: every value is a String except the
 * photo list. Each value is read and written only through a plain getter and setter whose name
 * repeats the field name, including its spelling. Nothing checks formats, ranges or how fields
 * relate to each other, so whatever fills the object decides its meaning. A new instance has every
 * field null until something sets it.
 */
package com.zennelio.kitchengarden;

import java.util.List;

/**
 * One kitchen garden inspection answer with its photos (tbl_DCQuestionAnswerForm row), as
 * posted to the server. The field names are the JSON keys.
 */
public class KitchenQuestionAnswerForm {

    /**
     * Kept as free text; nothing here parses or checks it as a date, so any format the filler
     * writes is passed on unchanged.
     */
    private String AddedON;
    private String AnswerTextReason;
    private String App_RandomID;
    private String BlockName;
    private String Block_Id;
    private String Category;
    /**
     * Kept apart from Lattitude and Longitude with no link between them, so a location string and
     * a coordinate pair can disagree without anything here noticing.
     */
    private String CurrentLocation;
    /**
     * The key the photo rows share with their answer. Each KitechnQuestionAnswerFormPhotos in the
     * list is expected to carry the same value, but nothing here enforces that.
     */
    private String DCQuestionAnswer_Id;
    /**
     * Month and year are strings, so a value such as "13" or "" is stored as given; any range
     * check must happen before the setter is called.
     */
    private String DC_Month;
    private String DC_Year;
    private String DeviceID;
    private String DiseCode;
    private String District_Id;
    private String Duration;
    private String GP_Id;
    private String InspectionDate;
    private String IsActive;
    /**
     * IsAnswerFalse and IsAnswerTrue are two independent strings. Nothing stops both from being
     * set, or both from being empty, so a reader has to pick one of them as the rule.
     */
    private String IsAnswerFalse;
    private String IsAnswerTrue;
    /**
     * A sync marker held as text, not as a boolean. Comparisons by callers depend on the exact
     * string they wrote, so "true", "1" and "True" are all different values here.
     */
    private String IsSync;
    private String IsUpkaran;
    private String KitchenDevelop_Source;
    /**
     * The spelling is part of the name: renaming the field or its accessors changes the key it is
     * posted under, as the class comment says the field names are the keys.
     */
    private String Lattitude;
    private String Longitude;
    private String NP_Id;
    private String NameOfDistrict;
    private String NameofSchool;
    /**
     * O10_PostID, O12_AddedBy and P02_AddedBy are separate fields with no shared rule here. Each
     * is set and read on its own.
     */
    private String O10_PostID;
    private String O12_AddedBy;
    private String P02_AddedBy;
    private String QuestionText;
    private String ROrU;
    private String Remark;
    private String ResString;
    private String SchoolCode;
    private String School_Id;
    private String School_UDISEcode;
    private String SrNo;
    private String Town_Id;
    private String UserMobileNo;
    private String Ward_Id;
    /**
     * Its setter sits among the others out of alphabetical order, but it is a plain field like the
     * rest, with nothing special about it.
     */
    private String CommonID;
    /**
     * The only field that is not a String. It stays null until setLstDCQuestionAnswerFormPhotos is
     * called, so a caller that loops over it must handle null.
     */
    private List<KitechnQuestionAnswerFormPhotos> lstDCQuestionAnswerFormPhotos;

    public String getAddedON() {
        return AddedON;
    }

    public String getAnswerTextReason() {
        return AnswerTextReason;
    }

    public String getApp_RandomID() {
        return App_RandomID;
    }

    public String getBlockName() {
        return BlockName;
    }

    public String getBlock_Id() {
        return Block_Id;
    }

    public String getCategory() {
        return Category;
    }

    public String getCurrentLocation() {
        return CurrentLocation;
    }

    public String getDCQuestionAnswer_Id() {
        return DCQuestionAnswer_Id;
    }

    public String getDC_Month() {
        return DC_Month;
    }

    public String getDC_Year() {
        return DC_Year;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getDiseCode() {
        return DiseCode;
    }

    public String getDistrict_Id() {
        return District_Id;
    }

    public String getDuration() {
        return Duration;
    }

    public String getGP_Id() {
        return GP_Id;
    }

    public String getInspectionDate() {
        return InspectionDate;
    }

    public String getIsActive() {
        return IsActive;
    }

    public String getIsAnswerFalse() {
        return IsAnswerFalse;
    }

    public String getIsAnswerTrue() {
        return IsAnswerTrue;
    }

    public String getIsSync() {
        return IsSync;
    }

    public String getIsUpkaran() {
        return IsUpkaran;
    }

    public String getKitchenDevelop_Source() {
        return KitchenDevelop_Source;
    }

    public String getLattitude() {
        return Lattitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getNP_Id() {
        return NP_Id;
    }

    public String getNameOfDistrict() {
        return NameOfDistrict;
    }

    public String getNameofSchool() {
        return NameofSchool;
    }

    public String getO10_PostID() {
        return O10_PostID;
    }

    public String getO12_AddedBy() {
        return O12_AddedBy;
    }

    public String getP02_AddedBy() {
        return P02_AddedBy;
    }

    public String getQuestionText() {
        return QuestionText;
    }

    public String getROrU() {
        return ROrU;
    }

    public String getRemark() {
        return Remark;
    }

    public String getResString() {
        return ResString;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public String getSchool_Id() {
        return School_Id;
    }

    public String getSchool_UDISEcode() {
        return School_UDISEcode;
    }

    public String getSrNo() {
        return SrNo;
    }

    public String getTown_Id() {
        return Town_Id;
    }

    public String getUserMobileNo() {
        return UserMobileNo;
    }

    public String getWard_Id() {
        return Ward_Id;
    }

    public String getCommonID() {
        return CommonID;
    }

    /**
     * Returns the stored list itself, not a copy. A caller that adds to or removes from it changes
     * this object's photos.
     */
    public List<KitechnQuestionAnswerFormPhotos> getLstDCQuestionAnswerFormPhotos() {
        return lstDCQuestionAnswerFormPhotos;
    }

    public void setAddedON(String AddedON) {
        this.AddedON = AddedON;
    }

    public void setAnswerTextReason(String AnswerTextReason) {
        this.AnswerTextReason = AnswerTextReason;
    }

    public void setApp_RandomID(String App_RandomID) {
        this.App_RandomID = App_RandomID;
    }

    public void setBlockName(String BlockName) {
        this.BlockName = BlockName;
    }

    public void setBlock_Id(String Block_Id) {
        this.Block_Id = Block_Id;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public void setCommonID(String CommonID) {
        this.CommonID = CommonID;
    }

    public void setCurrentLocation(String CurrentLocation) {
        this.CurrentLocation = CurrentLocation;
    }

    public void setDCQuestionAnswer_Id(String DCQuestionAnswer_Id) {
        this.DCQuestionAnswer_Id = DCQuestionAnswer_Id;
    }

    public void setDC_Month(String DC_Month) {
        this.DC_Month = DC_Month;
    }

    public void setDC_Year(String DC_Year) {
        this.DC_Year = DC_Year;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public void setDiseCode(String DiseCode) {
        this.DiseCode = DiseCode;
    }

    public void setDistrict_Id(String District_Id) {
        this.District_Id = District_Id;
    }

    public void setDuration(String Duration) {
        this.Duration = Duration;
    }

    public void setGP_Id(String GP_Id) {
        this.GP_Id = GP_Id;
    }

    public void setInspectionDate(String InspectionDate) {
        this.InspectionDate = InspectionDate;
    }

    public void setIsActive(String IsActive) {
        this.IsActive = IsActive;
    }

    public void setIsAnswerFalse(String IsAnswerFalse) {
        this.IsAnswerFalse = IsAnswerFalse;
    }

    public void setIsAnswerTrue(String IsAnswerTrue) {
        this.IsAnswerTrue = IsAnswerTrue;
    }

    public void setIsSync(String IsSync) {
        this.IsSync = IsSync;
    }

    public void setIsUpkaran(String IsUpkaran) {
        this.IsUpkaran = IsUpkaran;
    }

    public void setKitchenDevelop_Source(String KitchenDevelop_Source) {
        this.KitchenDevelop_Source = KitchenDevelop_Source;
    }

    public void setLattitude(String Lattitude) {
        this.Lattitude = Lattitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    /**
     * Keeps the reference it is given. Later changes a caller makes to that list show up here, and
     * passing null clears the photos.
     */
    public void setLstDCQuestionAnswerFormPhotos(List<KitechnQuestionAnswerFormPhotos> lstDCQuestionAnswerFormPhotos) {
        this.lstDCQuestionAnswerFormPhotos = lstDCQuestionAnswerFormPhotos;
    }

    public void setNP_Id(String NP_Id) {
        this.NP_Id = NP_Id;
    }

    public void setNameOfDistrict(String NameOfDistrict) {
        this.NameOfDistrict = NameOfDistrict;
    }

    public void setNameofSchool(String NameofSchool) {
        this.NameofSchool = NameofSchool;
    }

    public void setO10_PostID(String O10_PostID) {
        this.O10_PostID = O10_PostID;
    }

    public void setO12_AddedBy(String O12_AddedBy) {
        this.O12_AddedBy = O12_AddedBy;
    }

    public void setP02_AddedBy(String P02_AddedBy) {
        this.P02_AddedBy = P02_AddedBy;
    }

    public void setQuestionText(String QuestionText) {
        this.QuestionText = QuestionText;
    }

    public void setROrU(String ROrU) {
        this.ROrU = ROrU;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setResString(String ResString) {
        this.ResString = ResString;
    }

    public void setSchoolCode(String SchoolCode) {
        this.SchoolCode = SchoolCode;
    }

    public void setSchool_Id(String School_Id) {
        this.School_Id = School_Id;
    }

    public void setSchool_UDISEcode(String School_UDISEcode) {
        this.School_UDISEcode = School_UDISEcode;
    }

    public void setSrNo(String SrNo) {
        this.SrNo = SrNo;
    }

    public void setTown_Id(String Town_Id) {
        this.Town_Id = Town_Id;
    }

    public void setUserMobileNo(String UserMobileNo) {
        this.UserMobileNo = UserMobileNo;
    }

    public void setWard_Id(String Ward_Id) {
        this.Ward_Id = Ward_Id;
    }

}
