/*
 * Holds one inspection entry as a flat record of String fields plus nested lists of answers and
 * photos, and converts entries to and from JSON with Gson. Gson fills and reads the public fields
 * by reflection, so each field name, spelled exactly as declared, is the JSON key it maps to. The
 * getters and setters are not used during that conversion. gettbl_Answer_Sheet and
 * gettbl_Answer_SheetObject parse JSON into entries, and getJsonStringFormUserObject1 turns a list
 * of entries back into JSON. The nested lists travel inside the same JSON text.
 */
package com.zennelio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets an entry be passed whole through Java serialization. Renaming any public field
 * changes its JSON key, so JSON written under the old name would no longer fill it.
 */
public class tbl_NewKayakalpEntry implements Serializable {

    /**
     * Every value, including dates, flags and coordinates, is kept as a String. Gson's String
     * handling reads a JSON number or boolean as its text, so a payload with 12.5 or true still
     * parses. Nothing here checks the format.
     */
    public String NewKayakalpAns_EntryID;
    public String NewKayakalp_SchoolCode;
    public String NewKayakalp_Date;
    public String NewKayakalp_Month;
    public String NewKayakalp_Year;
    public String NewKayakalp_PersonID;
    public String NewKayakalp_SchoolCategory;
    public String NewKayakalp_VersionNo;
    public String NewKayakalp_MobileNo;
    public String NewKayakalp_Location;
    public String NewKayakalp_Lattitude;
    public String NewKayakalp_Longitude;

    /**
     * The data and photo sync fields are independent pairs. Setting one pair never touches the
     * other, so any caller that marks a sync must update the matching date field itself.
     */
    public String DataSynckedDate;
    public String IsDataSyncked;
    public String PhotoSynckedDate;
    public String IsPhotoSyncked;
    public String Common_Id;
    public String ResultString;
    public String NewKayakalp_IsActive;
    public String IsInspection;

    public String getIsInspection() {
        return IsInspection;
    }

    public void setIsInspection(String isInspection) {
        IsInspection = isInspection;
    }

    /**
     * Versoncode is its own key, separate from NewKayakalp_VersionNo. The two are never copied
     * into each other.
     */
    public String Versoncode;

    public String getNewKayakalp_IsActive() {
        return NewKayakalp_IsActive;
    }

    public void setNewKayakalp_IsActive(String newKayakalp_IsActive) {
        NewKayakalp_IsActive = newKayakalp_IsActive;
    }

    public String getVersoncode() {
        return Versoncode;
    }

    public void setVersoncode(String versoncode) {
        Versoncode = versoncode;
    }

    public String TotalAnswer;

    public String getTotalAnswer() {
        return TotalAnswer;
    }

    public void setTotalAnswer(String totalAnswer) {
        TotalAnswer = totalAnswer;
    }

    /**
     * Entry_ID and Entry_Id are two separate fields because Gson matches keys case-sensitively. A
     * JSON key "Entry_ID" fills only this field, and "Entry_Id" fills only the one below. Setting
     * one leaves the other unchanged.
     */
    public String Entry_ID;

    public String getEntry_ID() {
        return Entry_ID;
    }

    public void setEntry_ID(String entry_ID) {
        Entry_ID = entry_ID;
    }

    public String Entry_Id;

    public String getEntry_Id() {
        return Entry_Id;
    }

    public void setEntry_Id(String entry_Id) {
        Entry_Id = entry_Id;
    }

    /**
     * The anonymous TypeToken subclass keeps the element type that erasure would drop, so each
     * array item becomes a tbl_NewKayakalpEntry with its lstAnswer and lstPhoto filled. Without
     * it, Gson would produce generic maps. Null input gives null. A top-level JSON object instead
     * of an array throws a JsonSyntaxException, as does malformed text.
     */
    public static List<tbl_NewKayakalpEntry> gettbl_Answer_Sheet(String jsonString) {
        List<tbl_NewKayakalpEntry> countryList1;
        Gson gson = new Gson();
        java.lang.reflect.Type token = new TypeToken<List<tbl_NewKayakalpEntry>>() {
        }.getType();
        countryList1 = gson.fromJson(jsonString, token);
        return countryList1;
    }

    /**
     * Parses a single JSON object rather than an array. The type has no generics, so this token is
     * equivalent to passing the class. A JSON array here throws, and null input returns null.
     */
    public static tbl_NewKayakalpEntry gettbl_Answer_SheetObject(String jsonString) {
        tbl_NewKayakalpEntry loginMessage = null;
        Gson gson = new Gson();
        java.lang.reflect.Type token = new TypeToken<tbl_NewKayakalpEntry>() {
        }.getType();
        loginMessage = gson.fromJson(jsonString, token);
        return loginMessage;
    }

    /**
     * Serializes the list with its declared element type, including each entry's nested answer and
     * photo lists. With a default Gson, null fields are left out of the output, so after a round
     * trip an unset field comes back as null rather than as an empty string.
     */
    public static String getJsonStringFormUserObject1(List<tbl_NewKayakalpEntry> contObj) {
        return new Gson().toJson(contObj, new TypeToken<List<tbl_NewKayakalpEntry>>() {
        }.getType());
    }

    public String ISKGVP;

    public String getISKGVP() {
        return ISKGVP;
    }

    public void setISKGVP(String ISKGVP) {
        this.ISKGVP = ISKGVP;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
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

    public String getNewKayakalpAns_EntryID() {
        return NewKayakalpAns_EntryID;
    }

    public void setNewKayakalpAns_EntryID(String newKayakalpAns_EntryID) {
        NewKayakalpAns_EntryID = newKayakalpAns_EntryID;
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

    /**
     * Gson takes the element type from this declared generic, so answers nested under a
     * "lstAnswer" key are built during the same parse as the entry. A missing key leaves the list
     * null, not empty.
     */
    public List<tbl_NewKayakalpAnswer> lstAnswer;

    public List<tbl_NewKayakalpAnswer> getLstAnswer() {
        return lstAnswer;
    }

    public void setLstAnswer(List<tbl_NewKayakalpAnswer> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    /**
     * Photos nested under "lstPhoto" are built as tbl_NewKayakalpEntryPhoto during the same parse.
     * They serialize with that class's field names as keys. A missing key leaves this list null.
     */
    public List<tbl_NewKayakalpEntryPhoto> lstPhoto;

    public List<tbl_NewKayakalpEntryPhoto> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<tbl_NewKayakalpEntryPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }
}
