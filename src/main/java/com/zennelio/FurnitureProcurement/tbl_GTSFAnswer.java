/*
 * Serializable holder for one stored answer to a furniture survey question. All fields are public
 * Strings with plain getters and setters. The sync task loads a list of these for each survey
 * record by its CommonId and attaches it to the record, so the answers travel in the record's
 * JSON. IDs are carried as text, so no numeric parsing happens here.
 */
package com.zennelio.FurnitureProcurement;

import java.io.Serializable;

public class tbl_GTSFAnswer implements Serializable {

    /**
     * ID of the question this answer responds to.
     */
    public String GTSFAnswer_QuestionID;

    /**
     * ID of the nested option chosen under an option, if the question uses one.
     */
    public String GTSFAnswer_OptionofOptionID;


    public String GTSFAnswer_ValueofOptionofOption;

    /**
     * Links the answer to its parent survey record.
     */
    public String GeoTagSurveyFurniture_ID;
    public String GTSFAnswer_Answer;
    public String GTSFAnswer_OptionID;
    /**
     * Active flag kept as a String, matching the other text-typed columns.
     */
    public String GTSFAnswer_IsActive;

    public String getGTSFAnswer_QuestionID() {
        return GTSFAnswer_QuestionID;
    }

    public void setGTSFAnswer_QuestionID(String GTSFAnswer_QuestionID) {
        this.GTSFAnswer_QuestionID = GTSFAnswer_QuestionID;
    }

    public String getGTSFAnswer_OptionofOptionID() {
        return GTSFAnswer_OptionofOptionID;
    }

    public void setGTSFAnswer_OptionofOptionID(String GTSFAnswer_OptionofOptionID) {
        this.GTSFAnswer_OptionofOptionID = GTSFAnswer_OptionofOptionID;
    }

    public String getGTSFAnswer_ValueofOptionofOption() {
        return GTSFAnswer_ValueofOptionofOption;
    }

    public void setGTSFAnswer_ValueofOptionofOption(String GTSFAnswer_ValueofOptionofOption) {
        this.GTSFAnswer_ValueofOptionofOption = GTSFAnswer_ValueofOptionofOption;
    }

    public String getGeoTagSurveyFurniture_ID() {
        return GeoTagSurveyFurniture_ID;
    }

    public void setGeoTagSurveyFurniture_ID(String geoTagSurveyFurniture_ID) {
        GeoTagSurveyFurniture_ID = geoTagSurveyFurniture_ID;
    }

    public String getGTSFAnswer_Answer() {
        return GTSFAnswer_Answer;
    }

    public void setGTSFAnswer_Answer(String GTSFAnswer_Answer) {
        this.GTSFAnswer_Answer = GTSFAnswer_Answer;
    }

    public String getGTSFAnswer_OptionID() {
        return GTSFAnswer_OptionID;
    }

    public void setGTSFAnswer_OptionID(String GTSFAnswer_OptionID) {
        this.GTSFAnswer_OptionID = GTSFAnswer_OptionID;
    }

    public String getGTSFAnswer_IsActive() {
        return GTSFAnswer_IsActive;
    }

    public void setGTSFAnswer_IsActive(String GTSFAnswer_IsActive) {
        this.GTSFAnswer_IsActive = GTSFAnswer_IsActive;
    }

}
