/*
 * Holds one survey photo record as plain string fields with a getter and setter for each, and is
 * Serializable so it can be passed as a whole. The sync task reads the file name and local path to
 * upload the photo. After a successful transfer it replaces the path with the server URL. It later
 * reads the entry ID, indicator ID and path from the server reply to update local rows.
 */
package com.zennelio.SurveyForm;

import java.io.Serializable;

public class SurveyPhotoEntity implements Serializable {

    /**
     * Lacks the MMRPhoto_ prefix of the other fields, and the sync task never reads it; every flag
     * here is a String, not a boolean.
     */
    private String Photo_IsSync;

    private String MMRPhoto_ID;
    private String MMRPhoto_SurveyEntryID;
    private String MMRPhoto_IndicatorID;
    /**
     * Holds the local file path read for upload until the sync task overwrites it with the file's
     * server URL.
     */
    private String MMRPhoto_Path;
    /**
     * Used as the upload name and as the last segment of the server URL, so it must match the
     * stored file's name.
     */
    private String MMRPhoto_FileName;
    private String MMRPhoto_ClickedAt;
    private String MMRPhoto_UploadOn;
    private String MMRPhoto_IsValid;


    public String getPhoto_IsSync() {
        return Photo_IsSync;
    }

    public void setPhoto_IsSync(String photo_IsSync) {
        Photo_IsSync = photo_IsSync;
    }

    public String getMMRPhoto_ID() {
        return MMRPhoto_ID;
    }

    public void setMMRPhoto_ID(String mmrPhoto_ID) {
        MMRPhoto_ID = mmrPhoto_ID;
    }



    public String getMMRPhoto_SurveyEntryID() {
        return MMRPhoto_SurveyEntryID;
    }

    public void setMMRPhoto_SurveyEntryID(String mmrPhoto_SurveyEntryID) {
        MMRPhoto_SurveyEntryID = mmrPhoto_SurveyEntryID;
    }

    public String getMMRPhoto_IndicatorID() {
        return MMRPhoto_IndicatorID;
    }

    public void setMMRPhoto_IndicatorID(String mmrPhoto_IndicatorID) {
        MMRPhoto_IndicatorID = mmrPhoto_IndicatorID;
    }

    public String getMMRPhoto_Path() {
        return MMRPhoto_Path;
    }

    public void setMMRPhoto_Path(String mmrPhoto_Path) {
        MMRPhoto_Path = mmrPhoto_Path;
    }

    public String getMMRPhoto_FileName() {
        return MMRPhoto_FileName;
    }

    public void setMMRPhoto_FileName(String mmrPhoto_FileName) {
        MMRPhoto_FileName = mmrPhoto_FileName;
    }

    public String getMMRPhoto_ClickedAt() {
        return MMRPhoto_ClickedAt;
    }

    public void setMMRPhoto_ClickedAt(String mmrPhoto_ClickedAt) {
        MMRPhoto_ClickedAt = mmrPhoto_ClickedAt;
    }

    public String getMMRPhoto_UploadOn() {
        return MMRPhoto_UploadOn;
    }

    public void setMMRPhoto_UploadOn(String mmrPhoto_UploadOn) {
        MMRPhoto_UploadOn = mmrPhoto_UploadOn;
    }


    public String getMMRPhoto_IsValid() {
        return MMRPhoto_IsValid;
    }

    public void setMMRPhoto_IsValid(String mmrPhoto_IsValid) {
        MMRPhoto_IsValid = mmrPhoto_IsValid;
    }
}
