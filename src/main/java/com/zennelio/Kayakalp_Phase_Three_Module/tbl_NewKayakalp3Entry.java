/*
 * Holds one survey entry as a flat record of string fields, plus nested building and
 * other-building objects and lists of answers and photos, and turns whole lists of entries into
 * JSON text and back with Gson. Gson reads and writes the public fields directly by their exact
 * names and does not go through the getters and setters, so each field's spelling is its JSON key.
 * A list parsed by gettbl_Answer_Sheet can be changed through the setters and passed to
 * getJsonStringFormUserObject1 to get text again, with the nested objects and lists carried inside
 * each entry. Nothing here checks or converts values: flags, dates, counts and coordinates all
 * stay as strings.
 */
package com.zennelio.Kayakalp_Phase_Three_Module;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Java serialization of an entry works only if every non-null object reachable from it, including
 * nested objects and list elements, is also serializable.
 */
public class tbl_NewKayakalp3Entry implements Serializable
{
    /**
     * This is a separate key from NewKayakalpAns_EntryID further down. Gson keeps the two apart,
     * so incoming JSON must use the exact spelling of the field it means to fill.
     */
    public String NewKayakalpAnsEnrtyID;

    public String getNewKayakalpAnsEnrtyID() {
        return NewKayakalpAnsEnrtyID;
    }

    public void setNewKayakalpAnsEnrtyID(String newKayakalpAnsEnrtyID) {
        NewKayakalpAnsEnrtyID = newKayakalpAnsEnrtyID;
    }

    public String NewKayakalp_ID;

    public String getNewKayakalp_ID() {
        return NewKayakalp_ID;
    }

    public void setNewKayakalp_ID(String newKayakalp_ID) {
        NewKayakalp_ID = newKayakalp_ID;
    }

    public String SurveyDate;

    public String getSurveyDate() {
        return SurveyDate;
    }

    public void setSurveyDate(String surveyDate) {
        SurveyDate = surveyDate;
    }

    public String SurveyerName;

    public String getSurveyerName() {
        return SurveyerName;
    }

    public void setSurveyerName(String surveyerName) {
        SurveyerName = surveyerName;
    }

    public String SurveyerMobileNo;

    public String getSurveyerMobileNo() {
        return SurveyerMobileNo;
    }

    public void setSurveyerMobileNo(String surveyerMobileNo) {
        SurveyerMobileNo = surveyerMobileNo;
    }

    /**
     * Stays null unless it is set or present in the JSON. When it is not null, Gson writes it as a
     * nested object inside the entry; when it is null, Gson's default settings leave the key out.
     */
    public tbl_NewKayakalp3InOtherBuilding objInOtherBuilding;

    public tbl_NewKayakalp3InOtherBuilding getObjInOtherBuilding() {
        return objInOtherBuilding;
    }

    public void setObjInOtherBuilding(tbl_NewKayakalp3InOtherBuilding objInOtherBuilding) {
        this.objInOtherBuilding = objInOtherBuilding;
    }

    public tbl_NewKayakalp3BuildingDetails objBuildingDetails;

    public tbl_NewKayakalp3BuildingDetails getObjBuildingDetails() {
        return objBuildingDetails;
    }

    public void setObjBuildingDetails(tbl_NewKayakalp3BuildingDetails objBuildingDetails) {
        this.objBuildingDetails = objBuildingDetails;
    }

    public String NewKayakalp_MainSchoolName;

    public String getNewKayakalp_MainSchoolName() {
        return NewKayakalp_MainSchoolName;
    }

    public void setNewKayakalp_MainSchoolName(String newKayakalp_MainSchoolName) {
        NewKayakalp_MainSchoolName = newKayakalp_MainSchoolName;
    }

    /**
     * This yes/no answer is held as text. No code here reads it, so whether objInOtherBuilding is
     * filled does not depend on this value.
     */
    public String NewKayakalp_IsSchoolInSeparateBuilding;

    public String getNewKayakalp_IsSchoolInSeparateBuilding() {
        return NewKayakalp_IsSchoolInSeparateBuilding;
    }

    public void setNewKayakalp_IsSchoolInSeparateBuilding(String newKayakalp_IsSchoolInSeparateBuilding) {
        NewKayakalp_IsSchoolInSeparateBuilding = newKayakalp_IsSchoolInSeparateBuilding;
    }

    public String NewKayakalp_UDice;

    public String getNewKayakalp_UDice() {
        return NewKayakalp_UDice;
    }

    public void setNewKayakalp_UDice(String newKayakalp_UDice) {
        NewKayakalp_UDice = newKayakalp_UDice;
    }

    public String NewKayakalp_SchoolType;

    public String getNewKayakalp_SchoolType() {
        return NewKayakalp_SchoolType;
    }

    public void setNewKayakalp_SchoolType(String newKayakalp_SchoolType) {
        NewKayakalp_SchoolType = newKayakalp_SchoolType;
    }


    /**
     * Parses a JSON array of entry objects into a list. JSON keys with no matching field are
     * ignored, and fields with no key in the JSON stay null. A null argument returns null, and
     * malformed JSON throws Gson's JsonSyntaxException, which is not caught here.
     */
    public static List<tbl_NewKayakalp3Entry> gettbl_Answer_Sheet(String JSONString) {
        List<tbl_NewKayakalp3Entry> tbl_Answer_Sheetobj;
        Gson gson = new Gson();
        // The anonymous subclass with its empty braces lets TypeToken keep the full type
        // List<tbl_NewKayakalp3Entry> at runtime, so Gson builds entry objects instead of generic
        // maps.
        Type listOfobjcjectType = new TypeToken<List<tbl_NewKayakalp3Entry>>() {
        }.getType();
        tbl_Answer_Sheetobj = gson.fromJson(JSONString, listOfobjcjectType);
        return tbl_Answer_Sheetobj;
    }

    /**
     * Turns a list of entries into JSON array text, the reverse of gettbl_Answer_Sheet. Null
     * fields are left out, so parsing [{"Entry_ID":"5"}] and serializing it again gives the same
     * text. A null list gives the text null.
     */
    public static String getJsonStringFormUserObject1(List<tbl_NewKayakalp3Entry> lst) {
        Gson gson = new Gson();
        // Passing the declared list type makes Gson serialize each element by its declared element
        // type rather than by its runtime class.
        Type listType = new TypeToken<List<tbl_NewKayakalp3Entry>>() {
        }.getType();
        String jsonString = gson.toJson(lst, listType);
        return jsonString;
    }


    public String Added_By;

    public String getAdded_By() {
        return Added_By;
    }

    public void setAdded_By(String added_By) {
        Added_By = added_By;
    }

    public String Added_On;

    public String getAdded_On() {
        return Added_On;
    }

    /**
     * Whatever its name, the argument is stored in Added_On.
     */
    public void setAdded_On(String updated_ON) {
        Added_On = updated_ON;
    }

    /**
     * The sync flags and sync dates are plain strings. This class never sets or reads them, so
     * their values come only from callers or from parsed JSON.
     */
    public String IsPhotoSyncked;

    public String getIsPhotoSyncked() {
        return IsPhotoSyncked;
    }

    public void setIsPhotoSyncked(String isPhotoSyncked) {
        IsPhotoSyncked = isPhotoSyncked;
    }

    public String PhotoSynckedDate;

    public String getPhotoSynckedDate() {
        return PhotoSynckedDate;
    }

    public void setPhotoSynckedDate(String photoSynckedDate) {
        PhotoSynckedDate = photoSynckedDate;
    }

    public String IsDataSyncked;

    public String getIsDataSyncked() {
        return IsDataSyncked;
    }

    public void setIsDataSyncked(String isDataSyncked) {
        IsDataSyncked = isDataSyncked;
    }

    public String DataSynckedDate;

    public String getDataSynckedDate() {
        return DataSynckedDate;
    }

    public void setDataSynckedDate(String dataSynckedDate) {
        DataSynckedDate = dataSynckedDate;
    }

    /**
     * Entry_ID, NewKayakalp_ID and both answer-entry ID fields are independent strings. This class
     * assigns none of them and does not check them against one another.
     */
    public String Entry_ID;

    public String getEntry_ID() {
        return Entry_ID;
    }

    public void setEntry_ID(String entry_ID) {
        Entry_ID = entry_ID;
    }

    public String NewKayakalpAns_EntryID;

    public String getNewKayakalpAns_EntryID() {
        return NewKayakalpAns_EntryID;
    }

    public void setNewKayakalpAns_EntryID(String newKayakalpAns_EntryID) {
        NewKayakalpAns_EntryID = newKayakalpAns_EntryID;
    }

    public String NewKayakalp_SchoolCode;

    public String getNewKayakalp_SchoolCode() {
        return NewKayakalp_SchoolCode;
    }

    public void setNewKayakalp_SchoolCode(String newKayakalp_SchoolCode) {
        NewKayakalp_SchoolCode = newKayakalp_SchoolCode;
    }

    public String NewKayakalp_Date;

    public String getNewKayakalp_Date() {
        return NewKayakalp_Date;
    }

    public void setNewKayakalp_Date(String newKayakalp_Date) {
        NewKayakalp_Date = newKayakalp_Date;
    }

    public String NewKayakalp_IsActive;

    public String getNewKayakalp_IsActive() {
        return NewKayakalp_IsActive;
    }

    public void setNewKayakalp_IsActive(String newKayakalp_IsActive) {
        NewKayakalp_IsActive = newKayakalp_IsActive;
    }

    /**
     * Month and year are stored apart from NewKayakalp_Date, and nothing here keeps them
     * consistent with that date.
     */
    public String NewKayakalp_Month;

    public String getNewKayakalp_Month() {
        return NewKayakalp_Month;
    }

    public void setNewKayakalp_Month(String newKayakalp_Month) {
        NewKayakalp_Month = newKayakalp_Month;
    }

    public String NewKayakalp_Year;

    public String getNewKayakalp_Year() {
        return NewKayakalp_Year;
    }

    public void setNewKayakalp_Year(String newKayakalp_Year) {
        NewKayakalp_Year = newKayakalp_Year;
    }

    public String NewKayakalp_PersonID;

    public String getNewKayakalp_PersonID() {
        return NewKayakalp_PersonID;
    }

    public void setNewKayakalp_PersonID(String newKayakalp_PersonID) {
        NewKayakalp_PersonID = newKayakalp_PersonID;
    }

    public String NewKayakalp_SchoolCategory;

    public String getNewKayakalp_SchoolCategory() {
        return NewKayakalp_SchoolCategory;
    }

    public void setNewKayakalp_SchoolCategory(String newKayakalp_SchoolCategory) {
        NewKayakalp_SchoolCategory = newKayakalp_SchoolCategory;
    }

    public String NewKayakalp_VersionNo;

    public String getNewKayakalp_VersionNo() {
        return NewKayakalp_VersionNo;
    }

    public void setNewKayakalp_VersionNo(String newKayakalp_VersionNo) {
        NewKayakalp_VersionNo = newKayakalp_VersionNo;
    }

    public String NewKayakalp_MobileNo;

    public String getNewKayakalp_MobileNo() {
        return NewKayakalp_MobileNo;
    }

    public void setNewKayakalp_MobileNo(String newKayakalp_MobileNo) {
        NewKayakalp_MobileNo = newKayakalp_MobileNo;
    }

    public String NewKayakalp_Location;

    public String getNewKayakalp_Location() {
        return NewKayakalp_Location;
    }

    public void setNewKayakalp_Location(String newKayakalp_Location) {
        NewKayakalp_Location = newKayakalp_Location;
    }

    /**
     * Coordinates are kept as text, so no rounding happens. A JSON number such as 26.8467 is read
     * into this String field as the text 26.8467 and written back as a quoted string.
     */
    public String NewKayakalp_Lattitude;

    public String getNewKayakalp_Lattitude() {
        return NewKayakalp_Lattitude;
    }

    public void setNewKayakalp_Lattitude(String newKayakalp_Lattitude) {
        NewKayakalp_Lattitude = newKayakalp_Lattitude;
    }

    public String NewKayakalp_Longitude;

    public String getNewKayakalp_Longitude() {
        return NewKayakalp_Longitude;
    }

    public void setNewKayakalp_Longitude(String newKayakalp_Longitude) {
        NewKayakalp_Longitude = newKayakalp_Longitude;
    }

    /**
     * Stays null unless it is set or a JSON array appears under this exact key. The getter returns
     * the stored list itself, so changes made through it change this entry.
     */
    public List<tbl_NewKayakalp3Answer> lstAnswer;

    public List<tbl_NewKayakalp3Answer> getLstAnswer() {
        return lstAnswer;
    }

    public void setLstAnswer(List<tbl_NewKayakalp3Answer> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    /**
     * These are the photo records sent with this entry. The entry reference inside each photo is
     * not compared with this entry's IDs.
     */
    public List<tbl_NewKayakalp3EntryPhoto> lstPhoto;

    public List<tbl_NewKayakalp3EntryPhoto> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<tbl_NewKayakalp3EntryPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    /**
     * Nothing in this class sets this text, so it holds whatever a caller or the parsed JSON
     * supplies.
     */
    public String ResultString;
}
