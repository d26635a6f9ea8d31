/*
 * Holds one survey entry as flat string fields plus nested answer and photo lists and two nested
 * building objects, and converts lists of entries to and from JSON with Gson. Callers fill an
 * entry field by field through setters that do no checks, then pass a list to
 * createJsonFromObjectList. getListFromServerJson builds entries by having Gson fill the fields
 * through reflection. Gson uses the field names as JSON keys by default, so these names are also
 * the JSON format that any producer or consumer of the JSON must match.
 */
package com.zennelio.Kayakalp_Phase_Five.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so an entry can go through Java serialization, but that only succeeds if
 * every object reachable through lstAnswer, lstPhoto and the two nested objects is serializable
 * too; otherwise writing throws NotSerializableException.
 */
public class tbl_NewKayakalp5Entry implements Serializable {
    /**
     * All scalar fields are Strings, so values are stored and written to JSON exactly as given.
     * For example, a latitude set as "26.85" is emitted as the JSON string "26.85", not as a
     * number.
     */
    private String NewKayakalp_ID;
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
     * Names such as NewKayakalp_Lattitude and NewKayakalp_Blcokcode are also the JSON keys.
     * Renaming a field changes the key Gson writes, and Gson would no longer fill that field from
     * JSON that still uses the old key.
     */
    private String NewKayakalp_Lattitude;
    private String NewKayakalp_Longitude;
    private String PhaseType_Id;
    private String IsInspection;
    private String NewKayakalp_SchoolType;
    private String NewKayakalp_IsSchoolInSeparateBuilding;
    private String NewKayakalp_MainSchoolName;
    private String NewKayakalp_UDice;
    private String NewKayakalp_UandR;
    private String NewKayakalp_Blcokcode;
    private String NewKayakalp_GPCode;
    private String NewKayakalp_RevenueVillageCode;
    private String NewKayakalp_MohallaorMajra;
    private String NewKayakalp_TownCode;
    private String NewKayakalp_WardorMohalla;
    private String IsRepeatSync;
    private String Mark;
    /**
     * Nested lists are serialized inline as JSON arrays of objects. With Gson's default settings a
     * null list is left out of the JSON, while an empty list is written as [].
     */
    private List<tbl_NewKayakalp5Answer> lstAnswer;
    private List<tbl_NewKayakalp5EntryPhoto> lstPhoto;
    /**
     * Single nested objects are written inline as JSON objects. When one is null the key is
     * omitted, and reading JSON that lacks the key leaves the field null.
     */
    private tbl_NewKayakalp5InOtherBuilding objInOtherBuilding;
    private tbl_NewKayakalp5BuildingDetails objBuildingDetails;
    private String Save_As_Finalized;
    /**
     * ResultString is an ordinary field like the rest, so it goes into and comes out of the JSON
     * together with the entry data.
     */
    private String ResultString;
    private String Phase5_IsSync;
    private String NewKayakalp_GPName;


    /**
     * Serializes the whole list to a JSON array string. The anonymous TypeToken subclass keeps the
     * element type that erasure would drop from List. Each element's fields, nested lists and
     * nested objects are written recursively, and null fields are skipped. Example: a list holding
     * one entry with only NewKayakalp_ID set to "7" gives [{"NewKayakalp_ID":"7"}].
     */
    public static String createJsonFromObjectList(List<tbl_NewKayakalp5Entry> lstObj) {
        Gson gson = new Gson();
        return gson.toJson(lstObj, new TypeToken<List<tbl_NewKayakalp5Entry>>() {
        }.getType());
    }
    /**
     * Parses a JSON array into entries. The TypeToken makes Gson build tbl_NewKayakalp5Entry
     * elements and typed nested objects rather than generic maps. Keys must match field names
     * exactly; unknown keys are ignored and missing ones leave fields null. A JSON number or
     * boolean is read into a String field as its text. Malformed JSON throws Gson's
     * JsonSyntaxException.
     */
    public static List<tbl_NewKayakalp5Entry> getListFromServerJson(String jsonObjectInString) {
        Gson gson = new Gson();
        return gson.fromJson(jsonObjectInString, new TypeToken<List<tbl_NewKayakalp5Entry>>() {}.getType());
    }

    /**
     * Accessors like this one only copy references; no setter trims, validates or rejects null.
     */
    public String getNewKayakalp_GPName() {
        return NewKayakalp_GPName;
    }

    public void setNewKayakalp_GPName(String newKayakalp_GPName) {
        NewKayakalp_GPName = newKayakalp_GPName;
    }

    public String getSave_As_Finalized() {
        return Save_As_Finalized;
    }

    public void setSave_As_Finalized(String save_As_Finalized) {
        Save_As_Finalized = save_As_Finalized;
    }

    public String getPhase5_IsSync() {
        return Phase5_IsSync;
    }

    public void setPhase5_IsSync(String phase5_IsSync) {
        Phase5_IsSync = phase5_IsSync;
    }

    public String getNewKayakalp_ID() {
        return NewKayakalp_ID;
    }

    public void setNewKayakalp_ID(String newKayakalp_ID) {
        NewKayakalp_ID = newKayakalp_ID;
    }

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

    public String getPhaseType_Id() {
        return PhaseType_Id;
    }

    public void setPhaseType_Id(String phaseType_Id) {
        PhaseType_Id = phaseType_Id;
    }

    public String getIsInspection() {
        return IsInspection;
    }

    public void setIsInspection(String isInspection) {
        IsInspection = isInspection;
    }

    public String getNewKayakalp_SchoolType() {
        return NewKayakalp_SchoolType;
    }

    public void setNewKayakalp_SchoolType(String newKayakalp_SchoolType) {
        NewKayakalp_SchoolType = newKayakalp_SchoolType;
    }

    public String getNewKayakalp_IsSchoolInSeparateBuilding() {
        return NewKayakalp_IsSchoolInSeparateBuilding;
    }

    public void setNewKayakalp_IsSchoolInSeparateBuilding(String newKayakalp_IsSchoolInSeparateBuilding) {
        NewKayakalp_IsSchoolInSeparateBuilding = newKayakalp_IsSchoolInSeparateBuilding;
    }

    public String getNewKayakalp_MainSchoolName() {
        return NewKayakalp_MainSchoolName;
    }

    public void setNewKayakalp_MainSchoolName(String newKayakalp_MainSchoolName) {
        NewKayakalp_MainSchoolName = newKayakalp_MainSchoolName;
    }

    public String getNewKayakalp_UDice() {
        return NewKayakalp_UDice;
    }

    public void setNewKayakalp_UDice(String newKayakalp_UDice) {
        NewKayakalp_UDice = newKayakalp_UDice;
    }

    public String getNewKayakalp_UandR() {
        return NewKayakalp_UandR;
    }

    public void setNewKayakalp_UandR(String newKayakalp_UandR) {
        NewKayakalp_UandR = newKayakalp_UandR;
    }

    public String getNewKayakalp_Blcokcode() {
        return NewKayakalp_Blcokcode;
    }

    public void setNewKayakalp_Blcokcode(String newKayakalp_Blcokcode) {
        NewKayakalp_Blcokcode = newKayakalp_Blcokcode;
    }

    public String getNewKayakalp_GPCode() {
        return NewKayakalp_GPCode;
    }

    public void setNewKayakalp_GPCode(String newKayakalp_GPCode) {
        NewKayakalp_GPCode = newKayakalp_GPCode;
    }

    public String getNewKayakalp_RevenueVillageCode() {
        return NewKayakalp_RevenueVillageCode;
    }

    public void setNewKayakalp_RevenueVillageCode(String newKayakalp_RevenueVillageCode) {
        NewKayakalp_RevenueVillageCode = newKayakalp_RevenueVillageCode;
    }

    public String getNewKayakalp_MohallaorMajra() {
        return NewKayakalp_MohallaorMajra;
    }

    public void setNewKayakalp_MohallaorMajra(String newKayakalp_MohallaorMajra) {
        NewKayakalp_MohallaorMajra = newKayakalp_MohallaorMajra;
    }

    public String getNewKayakalp_TownCode() {
        return NewKayakalp_TownCode;
    }

    public void setNewKayakalp_TownCode(String newKayakalp_TownCode) {
        NewKayakalp_TownCode = newKayakalp_TownCode;
    }

    public String getNewKayakalp_WardorMohalla() {
        return NewKayakalp_WardorMohalla;
    }

    public void setNewKayakalp_WardorMohalla(String newKayakalp_WardorMohalla) {
        NewKayakalp_WardorMohalla = newKayakalp_WardorMohalla;
    }

    public String getIsRepeatSync() {
        return IsRepeatSync;
    }

    public void setIsRepeatSync(String isRepeatSync) {
        IsRepeatSync = isRepeatSync;
    }

    public String getMark() {
        return Mark;
    }

    public void setMark(String mark) {
        Mark = mark;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing answers through the result
     * changes this entry and the JSON it later produces.
     */
    public List<tbl_NewKayakalp5Answer> getLstAnswer() {
        return lstAnswer;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up in this entry.
     */
    public void setLstAnswer(List<tbl_NewKayakalp5Answer> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    /**
     * Shares the list in the same way as getLstAnswer: the returned list is this entry's own photo
     * list.
     */
    public List<tbl_NewKayakalp5EntryPhoto> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<tbl_NewKayakalp5EntryPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }

    public tbl_NewKayakalp5InOtherBuilding getObjInOtherBuilding() {
        return objInOtherBuilding;
    }

    public void setObjInOtherBuilding(tbl_NewKayakalp5InOtherBuilding objInOtherBuilding) {
        this.objInOtherBuilding = objInOtherBuilding;
    }

    public tbl_NewKayakalp5BuildingDetails getObjBuildingDetails() {
        return objBuildingDetails;
    }

    public void setObjBuildingDetails(tbl_NewKayakalp5BuildingDetails objBuildingDetails) {
        this.objBuildingDetails = objBuildingDetails;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }
}
