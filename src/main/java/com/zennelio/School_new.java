/*
 * Holds one school activity record: ID, title, venue, date, school ID, type, sync flags, result
 * strings and a list of activity photos, each with a getter and setter. Three static helpers use
 * Gson to turn a JSON object into an instance and to turn a list of instances into a JSON array
 * and back. Gson matches JSON keys to field names, not to accessor names, so every field name
 * here, public or private, is a wire key. Renaming a field changes the JSON format. Java
 * serialization of an instance that has photos also needs the photo type to be serializable.
 */
package com.zennelio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class School_new implements Serializable {
    public String SchActivity_AddedBy;


    /**
     * Result, ResultString and ResString are three separate fields, so a JSON key "Result" fills
     * only this one.
     */
    private String Result;
    private String AddedBy;
    public String SchActivity_ID;

    public String ActivityName;

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getAddedBy() {
        return AddedBy;
    }

    public void setAddedBy(String addedBy) {
        AddedBy = addedBy;
    }

    public String getSchActivity_AddedBy() {
        return SchActivity_AddedBy;
    }

    public void setSchActivity_AddedBy(String schActivity_AddedBy) {
        SchActivity_AddedBy = schActivity_AddedBy;
    }

    /**
     * Parses a single JSON object. Gson returns null for null input and throws JsonSyntaxException
     * for malformed JSON.
     */
    public static School_new getSchoolForimageObjectFromJson(String schoolContent) {
        Type typeUser = new TypeToken<School_new>() {
        }.getType();
        School_new schoolList = new Gson().fromJson(schoolContent, typeUser);
        return schoolList;
    }

    public String getSchActivity_ID() {
        return SchActivity_ID;
    }

    public void setSchActivity_ID(String schActivity_ID) {
        SchActivity_ID = schActivity_ID;
    }

    public String getSchActivity_Title() {
        return SchActivity_Title;
    }

    public void setSchActivity_Title(String schActivity_Title) {
        SchActivity_Title = schActivity_Title;
    }

    public String getSchActivity_HTitle() {
        return SchActivity_HTitle;
    }

    public void setSchActivity_HTitle(String schActivity_HTitle) {
        SchActivity_HTitle = schActivity_HTitle;
    }

    public String getResString() {
        return ResString;
    }

    public void setResString(String resString) {
        ResString = resString;
    }

    /**
     * Passing the explicit list type makes Gson write each element as a School_new, so two items
     * give a JSON array of two objects. With default Gson settings, null fields are left out.
     */
    public static String getJsonFromSchoolForSports(List<School_new> schoolForSports) {
        Type schListType = new TypeToken<List<School_new>>() {
        }.getType();
        String schJson = new Gson().toJson(schoolForSports, schListType);
        return schJson;
    }

    /**
     * The TypeToken keeps the element type at runtime. Without it, Gson would build the list from
     * generic maps instead of School_new objects.
     */
    public static List<School_new> getSchoolForSportsListFromJson(String schJson) {
        Type schListType = new TypeToken<List<School_new>>() {
        }.getType();
        List<School_new> schlist = new Gson().fromJson(schJson, schListType);
        return schlist;
    }

    /**
     * Fields declared after the methods are still ordinary fields and take part in the JSON
     * mapping just like the ones above.
     */
    public String SchActivity_Title;
    private String SchActivity_HTitle;
    public String ResultString;
    private String ResString;
    public String for_Id;
    /**
     * Kept separate from IsDataSynced and IsFileSynced; each of the three flags has its own key
     * and value.
     */
    public String IsSynced;
    public String SchActivity_TypeID;
    public String SchActivity_Venue;
    private String SchActivity_Date;
    private String SchActivity_SchoolID;

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getFor_Id() {
        return for_Id;
    }

    public void setFor_Id(String for_Id) {
        this.for_Id = for_Id;
    }

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    public String getSchActivity_TypeID() {
        return SchActivity_TypeID;
    }

    public void setSchActivity_TypeID(String schActivity_TypeID) {
        SchActivity_TypeID = schActivity_TypeID;
    }

    public String getSchActivity_Venue() {
        return SchActivity_Venue;
    }

    public void setSchActivity_Venue(String schActivity_Venue) {
        SchActivity_Venue = schActivity_Venue;
    }

    public String getSchActivity_Date() {
        return SchActivity_Date;
    }

    public void setSchActivity_Date(String schActivity_Date) {
        SchActivity_Date = schActivity_Date;
    }

    public String getSchActivity_SchoolID() {
        return SchActivity_SchoolID;
    }

    public void setSchActivity_SchoolID(String schActivity_SchoolID) {
        SchActivity_SchoolID = schActivity_SchoolID;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    private String IsDataSynced;
    private String IsFileSynced;

    public String getIsDataSynced() {
        return IsDataSynced;
    }

    public void setIsDataSynced(String isDataSynced) {
        IsDataSynced = isDataSynced;
    }

    public String getIsFileSynced() {
        return IsFileSynced;
    }

    public void setIsFileSynced(String isFileSynced) {
        IsFileSynced = isFileSynced;
    }

    public List<App_SchoolActivityPhoto> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<App_SchoolActivityPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }

    /**
     * Gson reads and writes this list recursively as a nested JSON array under the key "lstPhoto".
     */
    public List<App_SchoolActivityPhoto> lstPhoto;
}
