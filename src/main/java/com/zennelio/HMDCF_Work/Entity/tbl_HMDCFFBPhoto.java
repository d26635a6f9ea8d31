/*
 * A plain holder for one photo record: the survey and question it belongs to, its file name, path
 * and size, when and by whom it was taken, and where. Lists of these travel inside
 * tbl_HMDCFFBSurvayEntry.lstPhoto, so Gson reads and writes them under keys equal to the field
 * names below, with their spellings exactly as written.
 */
package com.zennelio.HMDCF_Work.Entity;

public class tbl_HMDCFFBPhoto {

    public String HMDCFFBPhoto_ID;
    /**
     * This ties the photo to its survey entry, so a single entry's JSON can carry several photos.
     */
    public String HMDCFFBPhoto_SurvayID;
    /**
     * Together with the survey id, this places the photo against one item within that survey.
     */
    public String HMDCFFBPhoto_QuestionID;
    public String HMDCFFBPhoto_FileName;
    public String HMDCFFBPhoto_FilePath;
    /**
     * The size is held as a string, so any arithmetic on it needs parsing first.
     */
    public String HMDCFFBPhoto_FileSize;
    public String HMDCFFBPhoto_ClickedAt;
    /**
     * The JSON key is this exact field name, as spelled, because no naming annotation maps it.
     */
    public String HMDCFFBPhoto_ClickeBy;
    /**
     * Latitude and longitude are strings, so Gson writes them as quoted JSON strings, such as
     * "12.5", not as numbers.
     */
    public String HMDCFFBPhoto_Lattitude;
    public String HMDCFFBPhoto_Longitude;

    public String getHMDCFFBPhoto_ID() {
        return HMDCFFBPhoto_ID;
    }

    public void setHMDCFFBPhoto_ID(String HMDCFFBPhoto_ID) {
        this.HMDCFFBPhoto_ID = HMDCFFBPhoto_ID;
    }

    public String getHMDCFFBPhoto_SurvayID() {
        return HMDCFFBPhoto_SurvayID;
    }

    public void setHMDCFFBPhoto_SurvayID(String HMDCFFBPhoto_SurvayID) {
        this.HMDCFFBPhoto_SurvayID = HMDCFFBPhoto_SurvayID;
    }

    public String getHMDCFFBPhoto_QuestionID() {
        return HMDCFFBPhoto_QuestionID;
    }

    public void setHMDCFFBPhoto_QuestionID(String HMDCFFBPhoto_QuestionID) {
        this.HMDCFFBPhoto_QuestionID = HMDCFFBPhoto_QuestionID;
    }

    public String getHMDCFFBPhoto_FileName() {
        return HMDCFFBPhoto_FileName;
    }

    public void setHMDCFFBPhoto_FileName(String HMDCFFBPhoto_FileName) {
        this.HMDCFFBPhoto_FileName = HMDCFFBPhoto_FileName;
    }

    public String getHMDCFFBPhoto_FilePath() {
        return HMDCFFBPhoto_FilePath;
    }

    public void setHMDCFFBPhoto_FilePath(String HMDCFFBPhoto_FilePath) {
        this.HMDCFFBPhoto_FilePath = HMDCFFBPhoto_FilePath;
    }

    public String getHMDCFFBPhoto_FileSize() {
        return HMDCFFBPhoto_FileSize;
    }

    public void setHMDCFFBPhoto_FileSize(String HMDCFFBPhoto_FileSize) {
        this.HMDCFFBPhoto_FileSize = HMDCFFBPhoto_FileSize;
    }

    public String getHMDCFFBPhoto_ClickedAt() {
        return HMDCFFBPhoto_ClickedAt;
    }

    public void setHMDCFFBPhoto_ClickedAt(String HMDCFFBPhoto_ClickedAt) {
        this.HMDCFFBPhoto_ClickedAt = HMDCFFBPhoto_ClickedAt;
    }

    public String getHMDCFFBPhoto_ClickeBy() {
        return HMDCFFBPhoto_ClickeBy;
    }

    public void setHMDCFFBPhoto_ClickeBy(String HMDCFFBPhoto_ClickeBy) {
        this.HMDCFFBPhoto_ClickeBy = HMDCFFBPhoto_ClickeBy;
    }

    public String getHMDCFFBPhoto_Lattitude() {
        return HMDCFFBPhoto_Lattitude;
    }

    public void setHMDCFFBPhoto_Lattitude(String HMDCFFBPhoto_Lattitude) {
        this.HMDCFFBPhoto_Lattitude = HMDCFFBPhoto_Lattitude;
    }

    public String getHMDCFFBPhoto_Longitude() {
        return HMDCFFBPhoto_Longitude;
    }

    public void setHMDCFFBPhoto_Longitude(String HMDCFFBPhoto_Longitude) {
        this.HMDCFFBPhoto_Longitude = HMDCFFBPhoto_Longitude;
    }
}
