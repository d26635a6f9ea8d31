/*
 * Holds one feedback survey entry: school and district codes, date, month and year, location, sync
 * state, a Common_ID, a result string, and nested lists of answers and photos. It converts lists
 * of entries to and from JSON with Gson, so one JSON array can hold whole entries along with their
 * answers and photos. Because the class extends tbl_HMDCFFBIndicator, each entry also carries the
 * indicator fields and option list, and Gson includes these inherited fields when reading and
 * writing. The survey list adapter reads the survey date and Common_ID from these objects.
 */
package com.zennelio.HMDCF_Work.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The inherited indicator fields are usually unset on an entry, and Gson's default settings leave
 * null fields out of the output, so they add nothing to the JSON unless filled.
 */
public class tbl_HMDCFFBSurvayEntry extends tbl_HMDCFFBIndicator {
    public String HMDCFFBS_ID;
    public String HMDCFFBS_SchoolCode;
    public String HMDCFFBS_DistrictCode;
    public String HMDCFFBS_SurvayDate;
    public String HMDCFFBS_SurvayBy;
    public String HMDCFFBS_IsActive;
    public String HMDCFFBS_Month;
    public String HMDCFFBS_Year;
    public String HMDCFFBS_Lattitude;
    public String HMDCFFBS_Longitude;
    /**
     * The sync flag and sync time are plain strings set by callers; neither conversion method
     * changes them.
     */
    public String HMDCFFBS_IsSynced;
    public String HMDCFFBS_SynchedOn;
    /**
     * The survey list adapter passes this value as the "CommonId" extra when it opens the report
     * screen for this entry.
     */
    public String Common_ID;

    /**
     * Gson fills this like any other field whenever a ResultString key is present in the parsed
     * JSON.
     */
    public String ResultString;

    public List<tbl_HMDCFFBAnswer> lstAnswer;

    public List<tbl_HMDCFFBPhoto> lstPhoto;


    public String getCommon_ID() {
        return Common_ID;
    }

    public void setCommon_ID(String common_ID) {
        Common_ID = common_ID;
    }

    public String getHMDCFFBS_IsSynced() {
        return HMDCFFBS_IsSynced;
    }

    public void setHMDCFFBS_IsSynced(String HMDCFFBS_IsSynced) {
        this.HMDCFFBS_IsSynced = HMDCFFBS_IsSynced;
    }

    /**
     * Serializes the list to a JSON array string, including each entry's nested answers and photos
     * and any inherited indicator fields. Null fields are left out, so an entry with only
     * HMDCFFBS_ID set to "1" becomes [{"HMDCFFBS_ID":"1"}], and a null list becomes the text
     * "null".
     */
    public static String getJsonStringFormUserObject1(List<tbl_HMDCFFBSurvayEntry> entryList) {
        Gson gson = new Gson();
        TypeToken<List<tbl_HMDCFFBSurvayEntry>> token = new TypeToken<List<tbl_HMDCFFBSurvayEntry>>() {
        };
        return gson.toJson(entryList, token.getType());
    }

    /**
     * The inverse of the method above: it parses an array of entries and builds typed
     * tbl_HMDCFFBAnswer and tbl_HMDCFFBPhoto lists from the lstAnswer and lstPhoto keys. Keys
     * missing from the JSON leave their fields null, and a null input returns null.
     */
    public static List<tbl_HMDCFFBSurvayEntry> getListFromServerJson(String json) {
        Gson gson = new Gson();
        TypeToken<List<tbl_HMDCFFBSurvayEntry>> token = new TypeToken<List<tbl_HMDCFFBSurvayEntry>>() {
        };
        return gson.fromJson(json, token.getType());
    }

    public String getHMDCFFBS_ID() {
        return HMDCFFBS_ID;
    }

    public void setHMDCFFBS_ID(String HMDCFFBS_ID) {
        this.HMDCFFBS_ID = HMDCFFBS_ID;
    }

    public String getHMDCFFBS_SchoolCode() {
        return HMDCFFBS_SchoolCode;
    }

    public void setHMDCFFBS_SchoolCode(String HMDCFFBS_SchoolCode) {
        this.HMDCFFBS_SchoolCode = HMDCFFBS_SchoolCode;
    }

    public String getHMDCFFBS_DistrictCode() {
        return HMDCFFBS_DistrictCode;
    }

    public void setHMDCFFBS_DistrictCode(String HMDCFFBS_DistrictCode) {
        this.HMDCFFBS_DistrictCode = HMDCFFBS_DistrictCode;
    }

    public String getHMDCFFBS_SurvayDate() {
        return HMDCFFBS_SurvayDate;
    }

    public void setHMDCFFBS_SurvayDate(String HMDCFFBS_SurvayDate) {
        this.HMDCFFBS_SurvayDate = HMDCFFBS_SurvayDate;
    }

    public String getHMDCFFBS_SurvayBy() {
        return HMDCFFBS_SurvayBy;
    }

    public void setHMDCFFBS_SurvayBy(String HMDCFFBS_SurvayBy) {
        this.HMDCFFBS_SurvayBy = HMDCFFBS_SurvayBy;
    }

    public String getHMDCFFBS_IsActive() {
        return HMDCFFBS_IsActive;
    }

    public void setHMDCFFBS_IsActive(String HMDCFFBS_IsActive) {
        this.HMDCFFBS_IsActive = HMDCFFBS_IsActive;
    }

    public String getHMDCFFBS_Month() {
        return HMDCFFBS_Month;
    }

    public void setHMDCFFBS_Month(String HMDCFFBS_Month) {
        this.HMDCFFBS_Month = HMDCFFBS_Month;
    }

    public String getHMDCFFBS_Year() {
        return HMDCFFBS_Year;
    }

    public void setHMDCFFBS_Year(String HMDCFFBS_Year) {
        this.HMDCFFBS_Year = HMDCFFBS_Year;
    }

    public String getHMDCFFBS_Lattitude() {
        return HMDCFFBS_Lattitude;
    }

    public void setHMDCFFBS_Lattitude(String HMDCFFBS_Lattitude) {
        this.HMDCFFBS_Lattitude = HMDCFFBS_Lattitude;
    }

    public String getHMDCFFBS_Longitude() {
        return HMDCFFBS_Longitude;
    }

    public void setHMDCFFBS_Longitude(String HMDCFFBS_Longitude) {
        this.HMDCFFBS_Longitude = HMDCFFBS_Longitude;
    }

    public String getHMDCFFBS_SynchedOn() {
        return HMDCFFBS_SynchedOn;
    }

    public void setHMDCFFBS_SynchedOn(String HMDCFFBS_SynchedOn) {
        this.HMDCFFBS_SynchedOn = HMDCFFBS_SynchedOn;
    }

    public List<tbl_HMDCFFBAnswer> getLstAnswer() {
        return lstAnswer;
    }

    public void setLstAnswer(List<tbl_HMDCFFBAnswer> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    public List<tbl_HMDCFFBPhoto> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<tbl_HMDCFFBPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }
}
