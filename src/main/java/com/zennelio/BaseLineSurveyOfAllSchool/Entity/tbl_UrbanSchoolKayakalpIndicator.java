/*
 * Holds one survey indicator as served: its texts, identifiers, flags and list of options. The
 * string fields are stored as given by their setters and returned unchanged, with no checks or
 * conversions.
 */
package com.zennelio.BaseLineSurveyOfAllSchool.Entity;

import java.util.List;

/**
 * An urban school survey indicator (question) as served by the server, with its options.
 * The field names are the JSON keys.
 */
public class tbl_UrbanSchoolKayakalpIndicator {

    /**
     * The getter returns this list itself, not a copy, so changes made through it change this
     * object. No setter here assigns it.
     */
    private List<tbl_UrbanSchoolKayakalpIndicatorOption> lstOptions;
    private String USKI_EText;
    private String USKI_HText;
    private String USKI_ID;
    /**
     * IsActive and IsPhoto are strings. No code here interprets them as booleans or acts on them.
     */
    private String USKI_IsActive;
    private String USKI_IsPhoto;
    private String USKI_Type;

    public List<tbl_UrbanSchoolKayakalpIndicatorOption> getLstOptions() {
        return lstOptions;
    }

    public String getUSKI_EText() {
        return USKI_EText;
    }

    public String getUSKI_HText() {
        return USKI_HText;
    }

    public String getUSKI_ID() {
        return USKI_ID;
    }

    public String getUSKI_IsActive() {
        return USKI_IsActive;
    }

    public String getUSKI_IsPhoto() {
        return USKI_IsPhoto;
    }

    public String getUSKI_Type() {
        return USKI_Type;
    }

    public void setUSKI_EText(String USKI_EText) {
        this.USKI_EText = USKI_EText;
    }

    public void setUSKI_HText(String USKI_HText) {
        this.USKI_HText = USKI_HText;
    }

    public void setUSKI_ID(String USKI_ID) {
        this.USKI_ID = USKI_ID;
    }

    public void setUSKI_IsActive(String USKI_IsActive) {
        this.USKI_IsActive = USKI_IsActive;
    }

    public void setUSKI_IsPhoto(String USKI_IsPhoto) {
        this.USKI_IsPhoto = USKI_IsPhoto;
    }

    public void setUSKI_Type(String USKI_Type) {
        this.USKI_Type = USKI_Type;
    }

}
