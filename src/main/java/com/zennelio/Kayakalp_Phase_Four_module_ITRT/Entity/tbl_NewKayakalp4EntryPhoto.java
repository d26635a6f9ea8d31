/*
 * Holds one photo record as public String fields with plain getters and setters. It has no
 * behaviour of its own. It is carried in an entry's lstPhoto list and serialized with that entry,
 * with field names as JSON keys.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity;

/**
 * Every value is a String, including the timestamps and the validity flag, so any parsing or
 * comparison is left to callers.
 */
public class tbl_NewKayakalp4EntryPhoto {

    /**
     * Sync status for this single photo, kept apart from the entry-level IsPhotoSyncked and
     * PhotoSynckedDate. Nothing here keeps the two levels consistent.
     */
    public String IsSyncDate;
    public String IsSynced;

    /**
     * Holds the owning entry's id as a string. It is separate from being placed in an entry's
     * lstPhoto list, and no code here keeps the two in step.
     */
    public String NewKayakalpPhoto_NewKayalpEntryID;
    public String NewKayakalpPhoto_IndicatorID;
    public String NewKayakalpPhoto_Path;
    public String NewKayakalpPhoto_FileName;
    public String NewKayakalpPhoto_ClickedAt;
    public String NewKayakalpPhoto_UploadedOn;
    public String Common_Id;
    public String NewKayakalpPhoto_IsValid;

    public String getIsSyncDate() {
        return this.IsSyncDate;
    }

    public void setIsSyncDate(String value) {
        this.IsSyncDate = value;
    }

    public String getIsSynced() {
        return this.IsSynced;
    }

    public void setIsSynced(String value) {
        this.IsSynced = value;
    }

    public String getNewKayakalpPhoto_NewKayalpEntryID() {
        return this.NewKayakalpPhoto_NewKayalpEntryID;
    }

    public void setNewKayakalpPhoto_NewKayalpEntryID(String value) {
        this.NewKayakalpPhoto_NewKayalpEntryID = value;
    }

    public String getNewKayakalpPhoto_IndicatorID() {
        return this.NewKayakalpPhoto_IndicatorID;
    }

    public void setNewKayakalpPhoto_IndicatorID(String value) {
        this.NewKayakalpPhoto_IndicatorID = value;
    }

    public String getNewKayakalpPhoto_Path() {
        return this.NewKayakalpPhoto_Path;
    }

    public void setNewKayakalpPhoto_Path(String value) {
        this.NewKayakalpPhoto_Path = value;
    }

    public String getNewKayakalpPhoto_FileName() {
        return this.NewKayakalpPhoto_FileName;
    }

    public void setNewKayakalpPhoto_FileName(String value) {
        this.NewKayakalpPhoto_FileName = value;
    }

    public String getNewKayakalpPhoto_ClickedAt() {
        return this.NewKayakalpPhoto_ClickedAt;
    }

    public void setNewKayakalpPhoto_ClickedAt(String value) {
        this.NewKayakalpPhoto_ClickedAt = value;
    }

    public String getNewKayakalpPhoto_UploadedOn() {
        return this.NewKayakalpPhoto_UploadedOn;
    }

    public void setNewKayakalpPhoto_UploadedOn(String value) {
        this.NewKayakalpPhoto_UploadedOn = value;
    }

    public String getCommon_Id() {
        return this.Common_Id;
    }

    public void setCommon_Id(String value) {
        this.Common_Id = value;
    }

    public String getNewKayakalpPhoto_IsValid() {
        return this.NewKayakalpPhoto_IsValid;
    }

    public void setNewKayakalpPhoto_IsValid(String value) {
        this.NewKayakalpPhoto_IsValid = value;
    }
}
