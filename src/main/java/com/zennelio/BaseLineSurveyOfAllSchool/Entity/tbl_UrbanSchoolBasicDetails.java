/*
 * Holds the basic section of one urban school survey as plain strings, with no constructor, checks
 * or conversions. Each setter stores its argument as given, each getter returns it, and every
 * field stays null until its setter runs. Codes, dates, phone numbers and identifiers are all
 * text, so any format or range is left to whoever fills or reads the object.
 */
package com.zennelio.BaseLineSurveyOfAllSchool.Entity;


/**
 * Basic details of an urban school survey (objBasicDetails of tbl_UrbanSchoolKayakalpSurvey).
 * The field names are the JSON keys and the tbl_UrbanSchoolBasicDetails columns.
 */
public class tbl_UrbanSchoolBasicDetails {

    private String USYKS_DistrictCode;
    /**
     * The mobile number is text, so leading zeros or a prefix are kept, and no length or digit
     * check is made.
     */
    private String USYKS_MobileNo;
    private String USYKS_PrincipalName;
    private String USYKS_SankulName;
    private String USYKS_SchoolName;
    /**
     * The survey date is a String, not a date type. Nothing here parses it or checks its format,
     * so an empty or malformed value is kept unchanged.
     */
    private String USYKS_SurveyDate;
    private String USYKS_ULB;
    /**
     * USKSID is stored in this section on its own. No code here copies it from, or compares it
     * with, the USKSID fields of the other survey sections.
     */
    private String USYKS_USKSID;
    private String USYKS_UdiseCode;
    private String USYKS_Ward;
    private String USYKS_Zone;

    public String getUSYKS_DistrictCode() {
        return USYKS_DistrictCode;
    }

    public String getUSYKS_MobileNo() {
        return USYKS_MobileNo;
    }

    public String getUSYKS_PrincipalName() {
        return USYKS_PrincipalName;
    }

    public String getUSYKS_SankulName() {
        return USYKS_SankulName;
    }

    public String getUSYKS_SchoolName() {
        return USYKS_SchoolName;
    }

    public String getUSYKS_SurveyDate() {
        return USYKS_SurveyDate;
    }

    public String getUSYKS_ULB() {
        return USYKS_ULB;
    }

    public String getUSYKS_USKSID() {
        return USYKS_USKSID;
    }

    public String getUSYKS_UdiseCode() {
        return USYKS_UdiseCode;
    }

    public String getUSYKS_Ward() {
        return USYKS_Ward;
    }

    public String getUSYKS_Zone() {
        return USYKS_Zone;
    }

    public void setUSYKS_DistrictCode(String USYKS_DistrictCode) {
        this.USYKS_DistrictCode = USYKS_DistrictCode;
    }

    public void setUSYKS_MobileNo(String USYKS_MobileNo) {
        this.USYKS_MobileNo = USYKS_MobileNo;
    }

    public void setUSYKS_PrincipalName(String USYKS_PrincipalName) {
        this.USYKS_PrincipalName = USYKS_PrincipalName;
    }

    public void setUSYKS_SankulName(String USYKS_SankulName) {
        this.USYKS_SankulName = USYKS_SankulName;
    }

    public void setUSYKS_SchoolName(String USYKS_SchoolName) {
        this.USYKS_SchoolName = USYKS_SchoolName;
    }

    public void setUSYKS_SurveyDate(String USYKS_SurveyDate) {
        this.USYKS_SurveyDate = USYKS_SurveyDate;
    }

    public void setUSYKS_ULB(String USYKS_ULB) {
        this.USYKS_ULB = USYKS_ULB;
    }

    public void setUSYKS_USKSID(String USYKS_USKSID) {
        this.USYKS_USKSID = USYKS_USKSID;
    }

    public void setUSYKS_UdiseCode(String USYKS_UdiseCode) {
        this.USYKS_UdiseCode = USYKS_UdiseCode;
    }

    public void setUSYKS_Ward(String USYKS_Ward) {
        this.USYKS_Ward = USYKS_Ward;
    }

    public void setUSYKS_Zone(String USYKS_Zone) {
        this.USYKS_Zone = USYKS_Zone;
    }

}
