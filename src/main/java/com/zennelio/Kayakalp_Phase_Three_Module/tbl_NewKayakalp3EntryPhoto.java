/*
 * Describes one photo attached to an entry: its path, file name, when it was taken and uploaded, a
 * validity flag and its sync status, all as strings. Instances sit in
 * tbl_NewKayakalp3Entry.lstPhoto and are written and read by that class's Gson methods through
 * these public field names. Renaming a field therefore changes its JSON key, and old payloads
 * would no longer fill it.
 */
package com.zennelio.Kayakalp_Phase_Three_Module;

import java.io.Serializable;

public class tbl_NewKayakalp3EntryPhoto implements Serializable {


    /**
     * The sync date and the sync flag are set separately, and no method here updates one when the
     * other changes, so the two can disagree.
     */
    public String IsSyncDate;

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String IsSyncDate) {
        this.IsSyncDate = IsSyncDate;
    }

    public String IsSynced;

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String IsSynced) {
        this.IsSynced = IsSynced;
    }

    /**
     * Holds the owning entry's reference as text. Nothing here compares it with the ID fields of
     * the entry whose lstPhoto holds this photo.
     */
    public String NewKayakalpPhoto_NewKayalpEntryID;

    public String getNewKayakalpPhoto_NewKayalpEntryID() {
        return NewKayakalpPhoto_NewKayalpEntryID;
    }

    public void setNewKayakalpPhoto_NewKayalpEntryID(String NewKayakalpPhoto_NewKayalpEntryID) {
        this.NewKayakalpPhoto_NewKayalpEntryID = NewKayakalpPhoto_NewKayalpEntryID;
    }

    public String NewKayakalpPhoto_IndicatorID;

    public String getNewKayakalpPhoto_IndicatorID() {
        return NewKayakalpPhoto_IndicatorID;
    }

    public void setNewKayakalpPhoto_IndicatorID(String NewKayakalpPhoto_IndicatorID) {
        this.NewKayakalpPhoto_IndicatorID = NewKayakalpPhoto_IndicatorID;
    }

    /**
     * Path and file name are independent fields. This class does not join them or check that any
     * file exists.
     */
    public String NewKayakalpPhoto_Path;

    public String getNewKayakalpPhoto_Path() {
        return NewKayakalpPhoto_Path;
    }

    public void setNewKayakalpPhoto_Path(String NewKayakalpPhoto_Path) {
        this.NewKayakalpPhoto_Path = NewKayakalpPhoto_Path;
    }

    public String NewKayakalpPhoto_FileName;

    public String getNewKayakalpPhoto_FileName() {
        return NewKayakalpPhoto_FileName;
    }

    public void setNewKayakalpPhoto_FileName(String NewKayakalpPhoto_FileName) {
        this.NewKayakalpPhoto_FileName = NewKayakalpPhoto_FileName;
    }

    public String NewKayakalpPhoto_ClickedAt;

    public String getNewKayakalpPhoto_ClickedAt() {
        return NewKayakalpPhoto_ClickedAt;
    }

    public void setNewKayakalpPhoto_ClickedAt(String NewKayakalpPhoto_ClickedAt) {
        this.NewKayakalpPhoto_ClickedAt = NewKayakalpPhoto_ClickedAt;
    }

    public String NewKayakalpPhoto_UploadedOn;

    public String getNewKayakalpPhoto_UploadedOn() {
        return NewKayakalpPhoto_UploadedOn;
    }

    public void setNewKayakalpPhoto_UploadedOn(String NewKayakalpPhoto_UploadedOn) {
        this.NewKayakalpPhoto_UploadedOn = NewKayakalpPhoto_UploadedOn;
    }

    public String Common_Id;

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String Common_Id) {
        this.Common_Id = Common_Id;
    }

    /**
     * The validity flag is a string, so any text is accepted, not just a yes or no value.
     */
    public String NewKayakalpPhoto_IsValid;

    public String getNewKayakalpPhoto_IsValid() {
        return NewKayakalpPhoto_IsValid;
    }

    public void setNewKayakalpPhoto_IsValid(String NewKayakalpPhoto_IsValid) {
        this.NewKayakalpPhoto_IsValid = NewKayakalpPhoto_IsValid;
    }

}
