/*
 * Holds one urban school survey record as string fields plus nested detail objects, an answer list
 * and a photo list, and converts lists of such records to and from JSON with Gson. Gson reads and
 * writes the private fields directly by reflection, so each JSON key is a field name exactly as
 * spelled, and the getters and setters play no part in conversion. getOptionforserver turns a JSON
 * array into records and createJsonforbaselinesurvey does the reverse. Nested objects and list
 * elements are converted recursively by the same Gson instance.
 */
package com.zennelio.BaseLineSurveyOfAllSchool.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class tbl_UrbanSchoolKayakalpSurvey {
    /**
     * Every scalar field is a String, so ids, flags, dates and coordinates are kept as text
     * exactly as received, and nothing here parses or validates them. Renaming a field changes its
     * JSON key, and existing payloads would then no longer fill it.
     */
    private String USKS_ID;
    private String USKS_IsBuilding;
    private String USKS_IsUrbanSchool;
    private String USKS_SchoolCode;
    private String USKS_Date;
    private String USKS_AddedBy;
    private String USKS_IsActive;
    private String USKS_Year;
    private String USKS_Month;
    private String USKS_Lattitude;
    private String USKS_Longitude;
    private String USKS_SchoolName;
    private String USKS_UDiseCode;
    /**
     * IsSync, IsSyncDate and ResultString lack the USKS_ prefix, so their JSON keys are these bare
     * names, with the same spelling and case.
     */
    private String IsSync;
    private String IsSyncDate;
    private String ResultString;
    private String USKS_Version;
    private String USKS_MobileNo;

    /**
     * Nested objects are written as JSON objects under these field names. When a key is absent on
     * input the field stays null, and on output Gson's default settings omit null fields.
     */
    private tbl_UrbanSchoolBasicDetails objBasicDetails;

    private tbl_UrbanSchoolInOtherBuilding objInOtherBuilding;

    private tbl_UrbanSchoolBuildingDetails objBuildingDetails;

    /**
     * Each element is a tbl_UrbanSchoolSurveyEntry1 answer row. The setter stores the given list
     * by plain assignment, so changes a caller makes to that list after setLstAnswer are seen
     * through this record.
     */
    private List<tbl_UrbanSchoolSurveyEntry1> lstAnswer;

    private List<tbl_UrbanSchoolIndicatorPhoto> lstPhoto;

    public List<tbl_UrbanSchoolIndicatorPhoto> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<tbl_UrbanSchoolIndicatorPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }

    public String getUSKS_IsUrbanSchool() {
        return USKS_IsUrbanSchool;
    }

    public void setUSKS_IsUrbanSchool(String USKS_IsUrbanSchool) {
        this.USKS_IsUrbanSchool = USKS_IsUrbanSchool;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String isSyncDate) {
        IsSyncDate = isSyncDate;
    }

    public String getUSKS_ID() {
        return USKS_ID;
    }

    public void setUSKS_ID(String USKS_ID) {
        this.USKS_ID = USKS_ID;
    }

    public String getUSKS_IsBuilding() {
        return USKS_IsBuilding;
    }

    public void setUSKS_IsBuilding(String USKS_IsBuilding) {
        this.USKS_IsBuilding = USKS_IsBuilding;
    }

    public String getUSKS_SchoolCode() {
        return USKS_SchoolCode;
    }

    public void setUSKS_SchoolCode(String USKS_SchoolCode) {
        this.USKS_SchoolCode = USKS_SchoolCode;
    }

    public String getUSKS_Date() {
        return USKS_Date;
    }

    public void setUSKS_Date(String USKS_Date) {
        this.USKS_Date = USKS_Date;
    }

    public String getUSKS_AddedBy() {
        return USKS_AddedBy;
    }

    public void setUSKS_AddedBy(String USKS_AddedBy) {
        this.USKS_AddedBy = USKS_AddedBy;
    }

    public String getUSKS_IsActive() {
        return USKS_IsActive;
    }

    public void setUSKS_IsActive(String USKS_IsActive) {
        this.USKS_IsActive = USKS_IsActive;
    }

    public String getUSKS_Year() {
        return USKS_Year;
    }

    public void setUSKS_Year(String USKS_Year) {
        this.USKS_Year = USKS_Year;
    }

    public String getUSKS_Month() {
        return USKS_Month;
    }

    public void setUSKS_Month(String USKS_Month) {
        this.USKS_Month = USKS_Month;
    }

    public String getUSKS_Lattitude() {
        return USKS_Lattitude;
    }

    public void setUSKS_Lattitude(String USKS_Lattitude) {
        this.USKS_Lattitude = USKS_Lattitude;
    }

    public String getUSKS_Longitude() {
        return USKS_Longitude;
    }

    public void setUSKS_Longitude(String USKS_Longitude) {
        this.USKS_Longitude = USKS_Longitude;
    }

    public String getUSKS_SchoolName() {
        return USKS_SchoolName;
    }

    public void setUSKS_SchoolName(String USKS_SchoolName) {
        this.USKS_SchoolName = USKS_SchoolName;
    }

    public String getUSKS_UDiseCode() {
        return USKS_UDiseCode;
    }

    public void setUSKS_UDiseCode(String USKS_UDiseCode) {
        this.USKS_UDiseCode = USKS_UDiseCode;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public tbl_UrbanSchoolBasicDetails getObjBasicDetails() {
        return objBasicDetails;
    }

    public void setObjBasicDetails(tbl_UrbanSchoolBasicDetails objBasicDetails) {
        this.objBasicDetails = objBasicDetails;
    }

    public tbl_UrbanSchoolInOtherBuilding getObjInOtherBuilding() {
        return objInOtherBuilding;
    }

    public void setObjInOtherBuilding(tbl_UrbanSchoolInOtherBuilding objInOtherBuilding) {
        this.objInOtherBuilding = objInOtherBuilding;
    }

    public tbl_UrbanSchoolBuildingDetails getObjBuildingDetails() {
        return objBuildingDetails;
    }

    public void setObjBuildingDetails(tbl_UrbanSchoolBuildingDetails objBuildingDetails) {
        this.objBuildingDetails = objBuildingDetails;
    }

    public List<tbl_UrbanSchoolSurveyEntry1> getLstAnswer() {
        return lstAnswer;
    }

    public void setLstAnswer(List<tbl_UrbanSchoolSurveyEntry1> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    public String getUSKS_Version() {
        return USKS_Version;
    }

    public void setUSKS_Version(String USKS_Version) {
        this.USKS_Version = USKS_Version;
    }

    public String getUSKS_MobileNo() {
        return USKS_MobileNo;
    }

    public void setUSKS_MobileNo(String USKS_MobileNo) {
        this.USKS_MobileNo = USKS_MobileNo;
    }

    /**
     * Parses a JSON array of survey records into a list. A null input yields null, and malformed
     * JSON makes Gson throw JsonSyntaxException rather than return a partial list.
     */
    public static List<tbl_UrbanSchoolKayakalpSurvey> getOptionforserver(String strJson) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type that erasure would
        // otherwise drop. With a raw List type, Gson would build generic maps instead of
        // tbl_UrbanSchoolKayakalpSurvey objects.
        Type type = new TypeToken<List<tbl_UrbanSchoolKayakalpSurvey>>() {
        }.getType();
        List<tbl_UrbanSchoolKayakalpSurvey> lstSchoolKayakalpSurvey = gson.fromJson(strJson, type);
        return lstSchoolKayakalpSurvey;
    }

    /**
     * Serializes the list to a JSON array string with the same field-name keys that
     * getOptionforserver reads, so its output can be parsed back by that method. An empty list
     * gives "[]" and a null list gives "null".
     */
    public static String createJsonforbaselinesurvey(List<tbl_UrbanSchoolKayakalpSurvey> lstSchoolKayakalpSurvey) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<tbl_UrbanSchoolKayakalpSurvey>>() {
        }.getType();
        String jsonCartList = gson.toJson(lstSchoolKayakalpSurvey, type);
        return jsonCartList;
    }
}
