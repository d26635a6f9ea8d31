/*
 * Serializable record of one survey photo, with public String fields and plain accessors. The sync
 * task attaches a list of these to each survey record and reads the file name and file path to
 * upload the image. After a full upload it overwrites the file path with the server location, so
 * the record's JSON carries that location.
 */
package com.zennelio.FurnitureProcurement;

import java.io.Serializable;

public class tbl_GTSFPhoto implements Serializable {
    public String GTSFPhoto_ID;

    public String getGTSFAnswer_QuestionID() {
        return GTSFAnswer_QuestionID;
    }

    public void setGTSFAnswer_QuestionID(String GTSFAnswer_QuestionID) {
        this.GTSFAnswer_QuestionID = GTSFAnswer_QuestionID;
    }

    /**
     * Declared after its accessors; Java field order does not affect them. It names the question
     * the photo belongs to.
     */
    public String GTSFAnswer_QuestionID;
    /**
     * Links the photo to its parent survey record.
     */
    public String GeoTagSurveyFurniture_ID;
    /**
     * Name used both as the upload FileName header and as the last segment of the server path.
     */
    public String GTSFPhoto_FileName;
    /**
     * Holds the device file path before sync and the server path once the upload succeeds.
     */
    public String GTSFPhoto_FilePath;
    public String GTSFPhoto_FileSize;
    public String GTSFPhoto_ClickedAt;
    public String GTSFPhoto_ClickeBy;
    /**
     * Coordinates are kept as text, like every other field here.
     */
    public String GTSFPhoto_Lattitude;
    public String GTSFPhoto_Longitude;

    public String getGTSFPhoto_ID() {
        return GTSFPhoto_ID;
    }

    public void setGTSFPhoto_ID(String GTSFPhoto_ID) {
        this.GTSFPhoto_ID = GTSFPhoto_ID;
    }

    public String getGeoTagSurveyFurniture_ID() {
        return GeoTagSurveyFurniture_ID;
    }

    public void setGeoTagSurveyFurniture_ID(String geoTagSurveyFurniture_ID) {
        GeoTagSurveyFurniture_ID = geoTagSurveyFurniture_ID;
    }

    public String getGTSFPhoto_FileName() {
        return GTSFPhoto_FileName;
    }

    public void setGTSFPhoto_FileName(String GTSFPhoto_FileName) {
        this.GTSFPhoto_FileName = GTSFPhoto_FileName;
    }

    public String getGTSFPhoto_FilePath() {
        return GTSFPhoto_FilePath;
    }

    public void setGTSFPhoto_FilePath(String GTSFPhoto_FilePath) {
        this.GTSFPhoto_FilePath = GTSFPhoto_FilePath;
    }

    public String getGTSFPhoto_FileSize() {
        return GTSFPhoto_FileSize;
    }

    public void setGTSFPhoto_FileSize(String GTSFPhoto_FileSize) {
        this.GTSFPhoto_FileSize = GTSFPhoto_FileSize;
    }

    public String getGTSFPhoto_ClickedAt() {
        return GTSFPhoto_ClickedAt;
    }

    public void setGTSFPhoto_ClickedAt(String GTSFPhoto_ClickedAt) {
        this.GTSFPhoto_ClickedAt = GTSFPhoto_ClickedAt;
    }

    public String getGTSFPhoto_ClickeBy() {
        return GTSFPhoto_ClickeBy;
    }

    public void setGTSFPhoto_ClickeBy(String GTSFPhoto_ClickeBy) {
        this.GTSFPhoto_ClickeBy = GTSFPhoto_ClickeBy;
    }

    public String getGTSFPhoto_Lattitude() {
        return GTSFPhoto_Lattitude;
    }

    public void setGTSFPhoto_Lattitude(String GTSFPhoto_Lattitude) {
        this.GTSFPhoto_Lattitude = GTSFPhoto_Lattitude;
    }

    public String getGTSFPhoto_Longitude() {
        return GTSFPhoto_Longitude;
    }

    public void setGTSFPhoto_Longitude(String GTSFPhoto_Longitude) {
        this.GTSFPhoto_Longitude = GTSFPhoto_Longitude;
    }
}
