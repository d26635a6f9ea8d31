/*
 * Holds one option of a survey indicator as plain strings. Setters store each value as given and
 * getters return it, with no checks or conversions, and each field is null until set.
 */
package com.zennelio.BaseLineSurveyOfAllSchool.Entity;


/**
 * One option of an urban school survey indicator. The field names are the JSON keys.
 */
public class tbl_UrbanSchoolKayakalpIndicatorOption {

    private String USKIOption_EText;
    private String USKIOption_Htext;
    private String USKIOption_ID;
    /**
     * The active flag is a string. Nothing here treats it as a boolean or filters on it.
     */
    private String USKIOption_IsActive;
    private String USKIOption_Type;
    /**
     * The owning indicator's identifier is stored as given. Nothing here checks it against any
     * indicator's USKI_ID.
     */
    private String USKIOption_USKIID;

    public String getUSKIOption_EText() {
        return USKIOption_EText;
    }

    public String getUSKIOption_Htext() {
        return USKIOption_Htext;
    }

    public String getUSKIOption_ID() {
        return USKIOption_ID;
    }

    public String getUSKIOption_IsActive() {
        return USKIOption_IsActive;
    }

    public String getUSKIOption_Type() {
        return USKIOption_Type;
    }

    public String getUSKIOption_USKIID() {
        return USKIOption_USKIID;
    }

    public void setUSKIOption_EText(String USKIOption_EText) {
        this.USKIOption_EText = USKIOption_EText;
    }

    public void setUSKIOption_Htext(String USKIOption_Htext) {
        this.USKIOption_Htext = USKIOption_Htext;
    }

    public void setUSKIOption_ID(String USKIOption_ID) {
        this.USKIOption_ID = USKIOption_ID;
    }

    public void setUSKIOption_IsActive(String USKIOption_IsActive) {
        this.USKIOption_IsActive = USKIOption_IsActive;
    }

    public void setUSKIOption_Type(String USKIOption_Type) {
        this.USKIOption_Type = USKIOption_Type;
    }

    public void setUSKIOption_USKIID(String USKIOption_USKIID) {
        this.USKIOption_USKIID = USKIOption_USKIID;
    }

}
