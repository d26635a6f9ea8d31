/*
 * Holds one photo record of an urban school survey indicator. It carries who took the photo and
 * when, the image name and path, the position it was taken at, and the indicator and survey
 * identifiers. All values are Strings stored as given, with no parsing or checks, and each stays
 * null until set.
 */
package com.zennelio.BaseLineSurveyOfAllSchool.Entity;


/**
 * A photo taken for an urban school survey indicator (lstPhoto of
 * tbl_UrbanSchoolKayakalpSurvey). The field names are the JSON keys.
 */
public class tbl_UrbanSchoolIndicatorPhoto {

    /**
     * ClickedAt is text, so its time format is whatever the caller supplies.
     */
    private String USKP_ClickedAt;
    private String USKP_ClickedBy;
    private String USKP_ImageName;
    private String USKP_ImagePath;
    /**
     * Latitude and longitude are kept as strings. They are not parsed, so no range check is made.
     */
    private String USKP_Lattitude;
    private String USKP_Longitude;
    /**
     * USKIID and USKSID are stored as given. Nothing here checks that they match an existing
     * indicator or survey.
     */
    private String USKP_USKIID;
    private String USKP_USKSID;

    public String getUSKP_ClickedAt() {
        return USKP_ClickedAt;
    }

    public String getUSKP_ClickedBy() {
        return USKP_ClickedBy;
    }

    public String getUSKP_ImageName() {
        return USKP_ImageName;
    }

    public String getUSKP_ImagePath() {
        return USKP_ImagePath;
    }

    public String getUSKP_Lattitude() {
        return USKP_Lattitude;
    }

    public String getUSKP_Longitude() {
        return USKP_Longitude;
    }

    public String getUSKP_USKIID() {
        return USKP_USKIID;
    }

    public String getUSKP_USKSID() {
        return USKP_USKSID;
    }

    public void setUSKP_ClickedAt(String USKP_ClickedAt) {
        this.USKP_ClickedAt = USKP_ClickedAt;
    }

    public void setUSKP_ClickedBy(String USKP_ClickedBy) {
        this.USKP_ClickedBy = USKP_ClickedBy;
    }

    public void setUSKP_ImageName(String USKP_ImageName) {
        this.USKP_ImageName = USKP_ImageName;
    }

    public void setUSKP_ImagePath(String USKP_ImagePath) {
        this.USKP_ImagePath = USKP_ImagePath;
    }

    public void setUSKP_Lattitude(String USKP_Lattitude) {
        this.USKP_Lattitude = USKP_Lattitude;
    }

    public void setUSKP_Longitude(String USKP_Longitude) {
        this.USKP_Longitude = USKP_Longitude;
    }

    public void setUSKP_USKIID(String USKP_USKIID) {
        this.USKP_USKIID = USKP_USKIID;
    }

    public void setUSKP_USKSID(String USKP_USKSID) {
        this.USKP_USKSID = USKP_USKSID;
    }

}
