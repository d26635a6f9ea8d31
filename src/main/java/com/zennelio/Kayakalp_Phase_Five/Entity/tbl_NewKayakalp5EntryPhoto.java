/*
 * Describes one photo as nine string fields with plain getters and setters and no other logic. It
 * travels inside an entry's lstPhoto, so Gson writes and reads it with the field names as JSON
 * keys, and renaming a field changes its key.
 */
package com.zennelio.Kayakalp_Phase_Five.Entity;

import java.io.Serializable;

/**
 * Serializable so an entry holding a photo list can itself be serialized; every field is a String,
 * which is serializable.
 */
public class tbl_NewKayakalp5EntryPhoto implements Serializable {
    private String NewKayakalpPhoto_PhotoFor;
    /**
     * Holds a string id that nothing in these classes compares with the NewKayakalp_ID of the
     * entry whose list contains the photo, so any link between the two is kept by the caller.
     */
    private String NewKayakalpPhoto_NewKayalpEntryID;
    private String NewKayakalpPhoto_IndicatorID;
    private String NewKayakalpPhoto_Path;
    private String NewKayakalpPhoto_FileName;
    /**
     * The two time fields are kept as text in whatever format the caller supplies; nothing here
     * parses, orders or compares them.
     */
    private String NewKayakalpPhoto_ClickedAt;
    private String NewKayakalpPhoto_UploadedOn;
    private String Common_Id;
    private String NewKayakalpPhoto_IsValid;

    public String getNewKayakalpPhoto_PhotoFor() {
        return NewKayakalpPhoto_PhotoFor;
    }

    public void setNewKayakalpPhoto_PhotoFor(String newKayakalpPhoto_PhotoFor) {
        NewKayakalpPhoto_PhotoFor = newKayakalpPhoto_PhotoFor;
    }

    public String getNewKayakalpPhoto_NewKayalpEntryID() {
        return NewKayakalpPhoto_NewKayalpEntryID;
    }

    public void setNewKayakalpPhoto_NewKayalpEntryID(String newKayakalpPhoto_NewKayalpEntryID) {
        NewKayakalpPhoto_NewKayalpEntryID = newKayakalpPhoto_NewKayalpEntryID;
    }

    public String getNewKayakalpPhoto_IndicatorID() {
        return NewKayakalpPhoto_IndicatorID;
    }

    public void setNewKayakalpPhoto_IndicatorID(String newKayakalpPhoto_IndicatorID) {
        NewKayakalpPhoto_IndicatorID = newKayakalpPhoto_IndicatorID;
    }

    public String getNewKayakalpPhoto_Path() {
        return NewKayakalpPhoto_Path;
    }

    public void setNewKayakalpPhoto_Path(String newKayakalpPhoto_Path) {
        NewKayakalpPhoto_Path = newKayakalpPhoto_Path;
    }

    public String getNewKayakalpPhoto_FileName() {
        return NewKayakalpPhoto_FileName;
    }

    public void setNewKayakalpPhoto_FileName(String newKayakalpPhoto_FileName) {
        NewKayakalpPhoto_FileName = newKayakalpPhoto_FileName;
    }

    public String getNewKayakalpPhoto_ClickedAt() {
        return NewKayakalpPhoto_ClickedAt;
    }

    public void setNewKayakalpPhoto_ClickedAt(String newKayakalpPhoto_ClickedAt) {
        NewKayakalpPhoto_ClickedAt = newKayakalpPhoto_ClickedAt;
    }

    public String getNewKayakalpPhoto_UploadedOn() {
        return NewKayakalpPhoto_UploadedOn;
    }

    public void setNewKayakalpPhoto_UploadedOn(String newKayakalpPhoto_UploadedOn) {
        NewKayakalpPhoto_UploadedOn = newKayakalpPhoto_UploadedOn;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getNewKayakalpPhoto_IsValid() {
        return NewKayakalpPhoto_IsValid;
    }

    public void setNewKayakalpPhoto_IsValid(String newKayakalpPhoto_IsValid) {
        NewKayakalpPhoto_IsValid = newKayakalpPhoto_IsValid;
    }
}
