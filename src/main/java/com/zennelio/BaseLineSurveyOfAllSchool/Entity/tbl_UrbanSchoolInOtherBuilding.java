/*
 * Holds the section of one urban school survey that describes running in another school's
 * building. It covers enrolment, staff counts, when the school was established and when it moved
 * into that building. Every value is a String that its setter stores as given and its getter
 * returns unchanged. Nothing is parsed, validated or derived from another field, and each field
 * stays null until set.
 */
package com.zennelio.BaseLineSurveyOfAllSchool.Entity;


/**
 * Details of an urban school run in another school's building (objInOtherBuilding of
 * tbl_UrbanSchoolKayakalpSurvey). The field names are the JSON keys.
 */
public class tbl_UrbanSchoolInOtherBuilding {

    /**
     * Boys' and girls' enrolment are kept apart from TotalEnrollment. No code here adds them, so a
     * mismatch is stored as given.
     */
    private String USWB_BoysEnrollment;
    private String USWB_COuntofOthers;
    /**
     * Staff counts are text, so summing them requires parsing. A blank or non-numeric value would
     * then fail.
     */
    private String USWB_CountShikshaMitra;
    private String USWB_CountofAnudeshak;
    private String USWB_CountofAsstTeacher;
    private String USWB_CountofPrincipal;
    /**
     * The establishment month and year are two separate strings. Nothing combines them into a date
     * or checks that the month lies between 1 and 12.
     */
    private String USWB_EstablishmentMonth;
    private String USWB_EstablishmentYear;
    /**
     * The month and year of moving into the other building are likewise separate, unchecked
     * strings. Nothing here compares them with the establishment month and year.
     */
    private String USWB_FromMonthOfinOtherBuilding;
    private String USWB_FromYearOfinOtherBuilding;
    private String USWB_GirlsEnrollment;
    /**
     * Total is stored independently of the staff counts, and no setter recomputes it.
     */
    private String USWB_Total;
    private String USWB_TotalEnrollment;
    /**
     * The section's own copy of USKSID, never compared here with the USKSID of the other sections.
     */
    private String USWB_USKSID;

    public String getUSWB_BoysEnrollment() {
        return USWB_BoysEnrollment;
    }

    public String getUSWB_COuntofOthers() {
        return USWB_COuntofOthers;
    }

    public String getUSWB_CountShikshaMitra() {
        return USWB_CountShikshaMitra;
    }

    public String getUSWB_CountofAnudeshak() {
        return USWB_CountofAnudeshak;
    }

    public String getUSWB_CountofAsstTeacher() {
        return USWB_CountofAsstTeacher;
    }

    public String getUSWB_CountofPrincipal() {
        return USWB_CountofPrincipal;
    }

    public String getUSWB_EstablishmentMonth() {
        return USWB_EstablishmentMonth;
    }

    public String getUSWB_EstablishmentYear() {
        return USWB_EstablishmentYear;
    }

    public String getUSWB_FromMonthOfinOtherBuilding() {
        return USWB_FromMonthOfinOtherBuilding;
    }

    public String getUSWB_FromYearOfinOtherBuilding() {
        return USWB_FromYearOfinOtherBuilding;
    }

    public String getUSWB_GirlsEnrollment() {
        return USWB_GirlsEnrollment;
    }

    public String getUSWB_Total() {
        return USWB_Total;
    }

    public String getUSWB_TotalEnrollment() {
        return USWB_TotalEnrollment;
    }

    public String getUSWB_USKSID() {
        return USWB_USKSID;
    }

    public void setUSWB_BoysEnrollment(String USWB_BoysEnrollment) {
        this.USWB_BoysEnrollment = USWB_BoysEnrollment;
    }

    public void setUSWB_COuntofOthers(String USWB_COuntofOthers) {
        this.USWB_COuntofOthers = USWB_COuntofOthers;
    }

    public void setUSWB_CountShikshaMitra(String USWB_CountShikshaMitra) {
        this.USWB_CountShikshaMitra = USWB_CountShikshaMitra;
    }

    public void setUSWB_CountofAnudeshak(String USWB_CountofAnudeshak) {
        this.USWB_CountofAnudeshak = USWB_CountofAnudeshak;
    }

    public void setUSWB_CountofAsstTeacher(String USWB_CountofAsstTeacher) {
        this.USWB_CountofAsstTeacher = USWB_CountofAsstTeacher;
    }

    public void setUSWB_CountofPrincipal(String USWB_CountofPrincipal) {
        this.USWB_CountofPrincipal = USWB_CountofPrincipal;
    }

    public void setUSWB_EstablishmentMonth(String USWB_EstablishmentMonth) {
        this.USWB_EstablishmentMonth = USWB_EstablishmentMonth;
    }

    public void setUSWB_EstablishmentYear(String USWB_EstablishmentYear) {
        this.USWB_EstablishmentYear = USWB_EstablishmentYear;
    }

    public void setUSWB_FromMonthOfinOtherBuilding(String USWB_FromMonthOfinOtherBuilding) {
        this.USWB_FromMonthOfinOtherBuilding = USWB_FromMonthOfinOtherBuilding;
    }

    public void setUSWB_FromYearOfinOtherBuilding(String USWB_FromYearOfinOtherBuilding) {
        this.USWB_FromYearOfinOtherBuilding = USWB_FromYearOfinOtherBuilding;
    }

    public void setUSWB_GirlsEnrollment(String USWB_GirlsEnrollment) {
        this.USWB_GirlsEnrollment = USWB_GirlsEnrollment;
    }

    public void setUSWB_Total(String USWB_Total) {
        this.USWB_Total = USWB_Total;
    }

    public void setUSWB_TotalEnrollment(String USWB_TotalEnrollment) {
        this.USWB_TotalEnrollment = USWB_TotalEnrollment;
    }

    public void setUSWB_USKSID(String USWB_USKSID) {
        this.USWB_USKSID = USWB_USKSID;
    }

}
