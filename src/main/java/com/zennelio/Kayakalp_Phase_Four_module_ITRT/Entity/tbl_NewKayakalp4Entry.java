/*
 * Holds one survey entry as public String fields plus nested answer, photo and building objects,
 * and converts lists of entries to and from JSON with Gson. Gson reads and writes the fields
 * directly by reflection and does not call the getters or setters, so each field name is its JSON
 * key and renaming a field changes the JSON format. Nested lists and objects are written and read
 * recursively under their own field names. The writing method and both parsing methods use the
 * same List<tbl_NewKayakalp4Entry> type, so output from one can be read back by the others.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Fields are public and also have accessors, so callers can change state without going through the
 * setters. Nothing in this class checks values, so dates, coordinates, flags and ids are whatever
 * strings callers store.
 */
public class tbl_NewKayakalp4Entry {
    public String Entry_ID;
    public String NewKayakalp_SchoolCode;
    public String NewKayakalp_Date;
    public String NewKayakalp_IsActive;
    public String NewKayakalp_Month;
    public String NewKayakalp_Year;
    public String NewKayakalp_PersonID;
    public String NewKayakalp_SchoolCategory;
    public String NewKayakalp_VersionNo;
    public String NewKayakalp_MobileNo;
    public String NewKayakalp_Location;
    public String NewKayakalp_Lattitude;
    public String NewKayakalp_Longitude;
    public String NewKayakalp_SchoolType;
    public String NewKayakalp_IsSchoolInSeparateBuilding;
    public String NewKayakalp_MainSchoolName;
    public String NewKayakalp_UDice;

    /**
     * Data and photo sync status are held in separate fields, so an entry's data can be marked
     * synced while its photos are not, or the reverse. Each photo also carries its own IsSynced
     * and IsSyncDate.
     */
    public String IsDataSyncked;
    public String DataSynckedDate;
    public String IsPhotoSyncked;
    public String PhotoSynckedDate;

    /**
     * Child records are held by reference. With Gson's default settings a null list or object is
     * left out of the JSON it writes, and a key missing from parsed JSON leaves the field null, so
     * readers must handle null here as well as empty lists.
     */
    public List<tbl_NewKayakalp4Answer> lstAnswer;
    public List<tbl_NewKayakalp4EntryPhoto> lstPhoto;
    public tbl_NewKayakalp4InOtherBuilding objInOtherBuilding;
    public tbl_NewKayakalp4BuildingDetails objBuildingDetails;
    public String ResultString;
    public String SurveyDate;
    public String SurveyerName;
    public String SurveyerMobileNo;
    public String NewKayakalp_ID;
    public String Entry_Save_As_Finalized;

    public String getEntry_Save_As_Finalized() {
        return this.Entry_Save_As_Finalized;
    }

    public void setEntry_Save_As_Finalized(String value) {
        this.Entry_Save_As_Finalized = value;
    }

    /**
     * Creates a new Gson on each call and writes the list as a JSON array. An empty list gives
     * "[]". A list with one entry whose only set field is Entry_ID "5" gives [{"Entry_ID":"5"}],
     * because null fields are skipped.
     */
    public static String getJsonStringFormUserObject1(List<tbl_NewKayakalp4Entry> _obj) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // knows each element is a tbl_NewKayakalp4Entry and uses this class's fields.
        Type type = new TypeToken<List<tbl_NewKayakalp4Entry>>() {
        }.getType();
        String json = gson.toJson(_obj, type);
        return json;
    }

    /**
     * Parses a JSON array into a new list of entries, with nested answers, photos and building
     * objects. A null or empty input string returns null rather than an empty list, and malformed
     * JSON makes Gson throw a JsonSyntaxException.
     */
    public static List<tbl_NewKayakalp4Entry> gettbl_Answer_Sheet(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<tbl_NewKayakalp4Entry>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Runs the same parsing steps as gettbl_Answer_Sheet and returns the same result for the same
     * input.
     */
    public static List<tbl_NewKayakalp4Entry> gettbl_Answer_SheetPhase4(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<tbl_NewKayakalp4Entry>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public String getIsPhotoSyncked() {
        return this.IsPhotoSyncked;
    }

    public void setIsPhotoSyncked(String value) {
        this.IsPhotoSyncked = value;
    }

    public String getPhotoSynckedDate() {
        return this.PhotoSynckedDate;
    }

    public void setPhotoSynckedDate(String value) {
        this.PhotoSynckedDate = value;
    }

    public String getIsDataSyncked() {
        return this.IsDataSyncked;
    }

    public void setIsDataSyncked(String value) {
        this.IsDataSyncked = value;
    }

    public String getDataSynckedDate() {
        return this.DataSynckedDate;
    }

    public void setDataSynckedDate(String value) {
        this.DataSynckedDate = value;
    }

    public String getEntry_ID() {
        return this.Entry_ID;
    }

    public void setEntry_ID(String value) {
        this.Entry_ID = value;
    }

    public String getNewKayakalp_SchoolCode() {
        return this.NewKayakalp_SchoolCode;
    }

    public void setNewKayakalp_SchoolCode(String value) {
        this.NewKayakalp_SchoolCode = value;
    }

    public String getNewKayakalp_Date() {
        return this.NewKayakalp_Date;
    }

    public void setNewKayakalp_Date(String value) {
        this.NewKayakalp_Date = value;
    }

    public String getNewKayakalp_IsActive() {
        return this.NewKayakalp_IsActive;
    }

    public void setNewKayakalp_IsActive(String value) {
        this.NewKayakalp_IsActive = value;
    }

    public String getNewKayakalp_Month() {
        return this.NewKayakalp_Month;
    }

    public void setNewKayakalp_Month(String value) {
        this.NewKayakalp_Month = value;
    }

    public String getNewKayakalp_Year() {
        return this.NewKayakalp_Year;
    }

    public void setNewKayakalp_Year(String value) {
        this.NewKayakalp_Year = value;
    }

    public String getNewKayakalp_PersonID() {
        return this.NewKayakalp_PersonID;
    }

    public void setNewKayakalp_PersonID(String value) {
        this.NewKayakalp_PersonID = value;
    }

    public String getNewKayakalp_SchoolCategory() {
        return this.NewKayakalp_SchoolCategory;
    }

    public void setNewKayakalp_SchoolCategory(String value) {
        this.NewKayakalp_SchoolCategory = value;
    }

    public String getNewKayakalp_VersionNo() {
        return this.NewKayakalp_VersionNo;
    }

    public void setNewKayakalp_VersionNo(String value) {
        this.NewKayakalp_VersionNo = value;
    }

    public String getNewKayakalp_MobileNo() {
        return this.NewKayakalp_MobileNo;
    }

    public void setNewKayakalp_MobileNo(String value) {
        this.NewKayakalp_MobileNo = value;
    }

    public String getNewKayakalp_Location() {
        return this.NewKayakalp_Location;
    }

    public void setNewKayakalp_Location(String value) {
        this.NewKayakalp_Location = value;
    }

    public String getNewKayakalp_Lattitude() {
        return this.NewKayakalp_Lattitude;
    }

    public void setNewKayakalp_Lattitude(String value) {
        this.NewKayakalp_Lattitude = value;
    }

    public String getNewKayakalp_Longitude() {
        return this.NewKayakalp_Longitude;
    }

    public void setNewKayakalp_Longitude(String value) {
        this.NewKayakalp_Longitude = value;
    }

    public String getNewKayakalp_SchoolType() {
        return this.NewKayakalp_SchoolType;
    }

    public void setNewKayakalp_SchoolType(String value) {
        this.NewKayakalp_SchoolType = value;
    }

    public String getNewKayakalp_IsSchoolInSeparateBuilding() {
        return this.NewKayakalp_IsSchoolInSeparateBuilding;
    }

    public void setNewKayakalp_IsSchoolInSeparateBuilding(String value) {
        this.NewKayakalp_IsSchoolInSeparateBuilding = value;
    }

    public String getNewKayakalp_MainSchoolName() {
        return this.NewKayakalp_MainSchoolName;
    }

    public void setNewKayakalp_MainSchoolName(String value) {
        this.NewKayakalp_MainSchoolName = value;
    }

    public String getNewKayakalp_UDice() {
        return this.NewKayakalp_UDice;
    }

    public void setNewKayakalp_UDice(String value) {
        this.NewKayakalp_UDice = value;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing answers through it changes
     * this entry and the JSON written from it.
     */
    public List<tbl_NewKayakalp4Answer> getLstAnswer() {
        return this.lstAnswer;
    }

    /**
     * Stores the given reference as is, and null is accepted.
     */
    public void setLstAnswer(List<tbl_NewKayakalp4Answer> value) {
        this.lstAnswer = value;
    }

    public List<tbl_NewKayakalp4EntryPhoto> getLstPhoto() {
        return this.lstPhoto;
    }

    public void setLstPhoto(List<tbl_NewKayakalp4EntryPhoto> value) {
        this.lstPhoto = value;
    }

    public tbl_NewKayakalp4InOtherBuilding getObjInOtherBuilding() {
        return this.objInOtherBuilding;
    }

    public void setObjInOtherBuilding(tbl_NewKayakalp4InOtherBuilding value) {
        this.objInOtherBuilding = value;
    }

    public tbl_NewKayakalp4BuildingDetails getObjBuildingDetails() {
        return this.objBuildingDetails;
    }

    public void setObjBuildingDetails(tbl_NewKayakalp4BuildingDetails value) {
        this.objBuildingDetails = value;
    }

    public String getResultString() {
        return this.ResultString;
    }

    public void setResultString(String value) {
        this.ResultString = value;
    }

    public String getSurveyDate() {
        return this.SurveyDate;
    }

    public void setSurveyDate(String value) {
        this.SurveyDate = value;
    }

    public String getSurveyerName() {
        return this.SurveyerName;
    }

    public void setSurveyerName(String value) {
        this.SurveyerName = value;
    }

    public String getSurveyerMobileNo() {
        return this.SurveyerMobileNo;
    }

    public void setSurveyerMobileNo(String value) {
        this.SurveyerMobileNo = value;
    }

    public String getNewKayakalp_ID() {
        return this.NewKayakalp_ID;
    }

    public void setNewKayakalp_ID(String value) {
        this.NewKayakalp_ID = value;
    }
}
