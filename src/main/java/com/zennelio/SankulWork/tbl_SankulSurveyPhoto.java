/*
 * Serializable record of one survey photo: its id, the survey entry and question it belongs to,
 * the file name and path, size, capture time, who took it, coordinates and an active flag. Every
 * value is a String with a plain getter and setter, and nothing is validated or converted.
 */
package com.zennelio.SankulWork;

import java.io.Serializable;

public class tbl_SankulSurveyPhoto implements Serializable {
    public tbl_SankulSurveyPhoto() {
    }
    public String getSankulP_ID() {
        return SankulP_ID;
    }
    public void setSankulP_ID(String value) {
        this.SankulP_ID = value;
    }
    public String SankulP_ID;
    public String getSankulA_ID() {
        return SankulA_ID;
    }
    public void setSankulA_ID(String value) {
        this.SankulA_ID = value;
    }
    /**
     * Has the same name as the id field of tbl_SankulSurveyEntry. Nothing here checks that the two
     * values agree.
     */
    public String SankulA_ID;
    public String getSankulP_QuestionID() {
        return SankulP_QuestionID;
    }
    public void setSankulP_QuestionID(String value) {
        this.SankulP_QuestionID = value;
    }
    /**
     * Kept apart from SankulA_ID so a photo can be tied to one question within an entry.
     */
    public String SankulP_QuestionID;
    public String getSankulP_ImageName() {
        return SankulP_ImageName;
    }
    public void setSankulP_ImageName(String value) {
        this.SankulP_ImageName = value;
    }
    public String SankulP_ImageName;
    public String getSankulP_ImagePath() {
        return SankulP_ImagePath;
    }
    public void setSankulP_ImagePath(String value) {
        this.SankulP_ImagePath = value;
    }
    public String SankulP_ImagePath;
    public String getSankulP_ImageSize() {
        return SankulP_ImageSize;
    }
    public void setSankulP_ImageSize(String value) {
        this.SankulP_ImageSize = value;
    }
    /**
     * A string with no unit or numeric conversion here, so callers must parse it themselves before
     * doing any arithmetic.
     */
    public String SankulP_ImageSize;
    public String getSankulP_ClickeAt() {
        return SankulP_ClickeAt;
    }

    public void setSankulP_ClickeAt(String sankulP_ClickeAt) {
        SankulP_ClickeAt = sankulP_ClickeAt;
    }

    /**
     * Capture time is stored as whatever text the caller passes; no format is enforced.
     */
    public String SankulP_ClickeAt;
    public String getSankulP_ClickedBy() {
        return SankulP_ClickedBy;
    }
    public void setSankulP_ClickedBy(String value) {
        this.SankulP_ClickedBy = value;
    }
    public String SankulP_ClickedBy;
    public String getSankulP_Lattitude() {
        return SankulP_Lattitude;
    }

    public void setSankulP_Lattitude(String sankulP_Lattitude) {
        SankulP_Lattitude = sankulP_Lattitude;
    }

    /**
     * Coordinates are text, so empty or malformed values pass through without error until
     * something parses them.
     */
    public String SankulP_Lattitude;
    public String getSankulP_Longitude() {
        return SankulP_Longitude;
    }
    public void setSankulP_Longitude(String value) {
        this.SankulP_Longitude = value;
    }
    public String SankulP_Longitude;
    public String getSankulP_IsActive() {
        return SankulP_IsActive;
    }
    public void setSankulP_IsActive(String value) {
        this.SankulP_IsActive = value;
    }
    public String SankulP_IsActive;
}
