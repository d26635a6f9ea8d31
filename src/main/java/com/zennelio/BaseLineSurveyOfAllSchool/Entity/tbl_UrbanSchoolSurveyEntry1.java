/*
 * Holds one survey answer row as seven string fields with getters and setters. Gson serializes it
 * as an element of the lstAnswer list of tbl_UrbanSchoolKayakalpSurvey, so each field name is also
 * its JSON key.
 */
package com.zennelio.BaseLineSurveyOfAllSchool.Entity;

public class tbl_UrbanSchoolSurveyEntry1 {
    /**
     * Fields that a payload leaves out remain null, and Gson's default settings drop null fields
     * when the enclosing survey list is written back to JSON.
     */
    private String USKE_AnswerID;
    private String USKE_OptionID;
    private String USKE_IsActive;
    private String USKE_AnswerText;
    private String USKE_USKSID;
    private String USKE_USKIID;
    private String USKE_OptionText;

    public String getUSKE_USKSID() {
        return USKE_USKSID;
    }

    public void setUSKE_USKSID(String USKE_USKSID) {
        this.USKE_USKSID = USKE_USKSID;
    }

    public String getUSKE_USKIID() {
        return USKE_USKIID;
    }

    public void setUSKE_USKIID(String USKE_USKIID) {
        this.USKE_USKIID = USKE_USKIID;
    }

    public String getUSKE_AnswerText() {
        return USKE_AnswerText;
    }

    public void setUSKE_AnswerText(String USKE_AnswerText) {
        this.USKE_AnswerText = USKE_AnswerText;
    }


    /**
     * OptionText and AnswerText are stored apart from OptionID and AnswerID. Nothing here derives
     * one from the other, so setting an id leaves the matching text unchanged.
     */
    public String getUSKE_OptionText() {
        return USKE_OptionText;
    }

    public void setUSKE_OptionText(String USKE_OptionText) {
        this.USKE_OptionText = USKE_OptionText;
    }

    public String getUSKE_AnswerID() {
        return USKE_AnswerID;
    }

    public void setUSKE_AnswerID(String USKE_AnswerID) {
        this.USKE_AnswerID = USKE_AnswerID;
    }

    public String getUSKE_OptionID() {
        return USKE_OptionID;
    }

    public void setUSKE_OptionID(String USKE_OptionID) {
        this.USKE_OptionID = USKE_OptionID;
    }

    public String getUSKE_IsActive() {
        return USKE_IsActive;
    }

    public void setUSKE_IsActive(String USKE_IsActive) {
        this.USKE_IsActive = USKE_IsActive;
    }
}
