/*
 * Holds one photo record of an inspection entry as String fields, with static helpers that convert
 * a whole list of photos to and from JSON through Gson. Photos can be sent on their own with these
 * helpers, or nested inside an entry's lstPhoto. Either way the same public field names act as the
 * JSON keys. There is no helper for a single photo object, only for lists.
 */
package com.zennelio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reads and writes the public fields directly, so each name below is a JSON key. Keys
 * differing only in case would be treated as different keys.
 */
public class tbl_NewKayakalpEntryPhoto implements Serializable {

    //region NewKayakalpPhoto_IsValid
    public String NewKayakalpPhoto_IsValid;

    public String getNewKayakalpPhoto_IsValid() {
        return NewKayakalpPhoto_IsValid;
    }

    public void setNewKayakalpPhoto_IsValid(String newKayakalpPhoto_IsValid) {
        NewKayakalpPhoto_IsValid = newKayakalpPhoto_IsValid;
    }
    //endregion

    //region Entry_Id
    public String Entry_Id;

    public String getEntry_Id() {
        return Entry_Id;
    }

    public void setEntry_Id(String entry_Id) {
        Entry_Id = entry_Id;
    }
    //endregion

    //region Common_Id
    public String Common_Id;

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }
    //endregion

    //region IsSyncDate
    public String IsSyncDate;

    /**
     * IsSyncDate and IsSynced are separate strings. Nothing in this class sets one when the other
     * changes, so a caller recording a sync has to set both.
     */
    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String isSyncDate) {
        IsSyncDate = isSyncDate;
    }
    //endregion

    //region IsSynced
    public String IsSynced;

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }
    //endregion

    //region NewKayakalpPhoto_NewKayalpEntryID
    public String NewKayakalpPhoto_NewKayalpEntryID;

    /**
     * This key keeps its spelling exactly as declared. It is a different field from Entry_Id and
     * Common_Id, and no code here copies a value between them.
     */
    public String getNewKayakalpPhoto_NewKayalpEntryID() {
        return NewKayakalpPhoto_NewKayalpEntryID;
    }

    public void setNewKayakalpPhoto_NewKayalpEntryID(String newKayakalpPhoto_NewKayalpEntryID) {
        NewKayakalpPhoto_NewKayalpEntryID = newKayakalpPhoto_NewKayalpEntryID;
    }
    //endregion

    //region NewKayakalpPhoto_IndicatorID
    public String NewKayakalpPhoto_IndicatorID;

    public String getNewKayakalpPhoto_IndicatorID() {
        return NewKayakalpPhoto_IndicatorID;
    }

    public void setNewKayakalpPhoto_IndicatorID(String newKayakalpPhoto_IndicatorID) {
        NewKayakalpPhoto_IndicatorID = newKayakalpPhoto_IndicatorID;
    }
    //endregion

    //region NewKayakalpPhoto_Path
    public String NewKayakalpPhoto_Path;

    public String getNewKayakalpPhoto_Path() {
        return NewKayakalpPhoto_Path;
    }

    public void setNewKayakalpPhoto_Path(String newKayakalpPhoto_Path) {
        NewKayakalpPhoto_Path = newKayakalpPhoto_Path;
    }
    //endregion

    //region NewKayakalpPhoto_FileName
    public String NewKayakalpPhoto_FileName;

    public String getNewKayakalpPhoto_FileName() {
        return NewKayakalpPhoto_FileName;
    }

    public void setNewKayakalpPhoto_FileName(String newKayakalpPhoto_FileName) {
        NewKayakalpPhoto_FileName = newKayakalpPhoto_FileName;
    }
    //endregion

    //region NewKayakalpPhoto_ClickedAt
    public String NewKayakalpPhoto_ClickedAt;

    public String getNewKayakalpPhoto_ClickedAt() {
        return NewKayakalpPhoto_ClickedAt;
    }

    public void setNewKayakalpPhoto_ClickedAt(String newKayakalpPhoto_ClickedAt) {
        NewKayakalpPhoto_ClickedAt = newKayakalpPhoto_ClickedAt;
    }
    //endregion

    //region NewKayakalpPhoto_UploadedOn
    public String NewKayakalpPhoto_UploadedOn;

    public String getNewKayakalpPhoto_UploadedOn() {
        return NewKayakalpPhoto_UploadedOn;
    }

    public void setNewKayakalpPhoto_UploadedOn(String newKayakalpPhoto_UploadedOn) {
        NewKayakalpPhoto_UploadedOn = newKayakalpPhoto_UploadedOn;
    }
    //endregion

    public static String getJsonStringFormUserObject1(List<tbl_NewKayakalpEntryPhoto> contObj) {
        // Uses a TypeToken for the list so the element type is known when writing. With a default
        // Gson, fields that are null are omitted from the JSON.
        return new Gson().toJson(contObj, new TypeToken<List<tbl_NewKayakalpEntryPhoto>>() {
        }.getType());
    }

    /**
     * The TypeToken makes Gson build tbl_NewKayakalpEntryPhoto objects instead of generic maps.
     * Null input returns null, and malformed JSON or a non-array top level throws a
     * JsonSyntaxException.
     */
    public static List<tbl_NewKayakalpEntryPhoto> getListFromString(String jsonString) {
        List<tbl_NewKayakalpEntryPhoto> objcontObj = null;
        Gson gson = new Gson();
        java.lang.reflect.Type token = new TypeToken<List<tbl_NewKayakalpEntryPhoto>>() {
        }.getType();
        objcontObj = gson.fromJson(jsonString, token);
        return objcontObj;
    }
}
