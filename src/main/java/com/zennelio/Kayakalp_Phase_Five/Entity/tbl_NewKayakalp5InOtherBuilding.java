/*
 * Stores string fields named for establishment and move-in year and month, enrollment, staff
 * counts, a reason id and where the school runs. An entry carries one instance in
 * objInOtherBuilding, and Gson writes it inline as a nested JSON object keyed by these field
 * names. The class holds data only: every getter returns the stored value and every setter
 * replaces it without checks.
 */
package com.zennelio.Kayakalp_Phase_Five.Entity;

import java.io.Serializable;

/**
 * Serializable like the entry that holds it, so the entry can be serialized with this object
 * attached; all fields are Strings.
 */
public class tbl_NewKayakalp5InOtherBuilding implements Serializable {
    private String USWB_ID;
    /**
     * A string id that nothing here compares with the owning entry's NewKayakalp_ID; any link
     * between them is up to the caller.
     */
    private String NewKayakalpAns_EntryID;
    /**
     * Year and month are separate strings, so no date is formed or checked. For example, month
     * "13" or year "abc" is stored as given.
     */
    private String USWB_EstablishmentYear;
    private String USWB_EstablishmentMonth;
    private String USWB_FromYearOfinOtherBuilding;
    private String USWB_FromMonthOfinOtherBuilding;
    /**
     * Enrollment counts are independent strings. Setting girls to "12" and boys to "15" does not
     * set USWB_TotalEnrollment to "27"; the total holds only what its own setter was given.
     */
    private String USWB_GirlsEnrollment;
    private String USWB_BoysEnrollment;
    private String USWB_TotalEnrollment;
    /**
     * The staff counts and USWB_Total are stored separately, with no sum computed here. A total
     * set to "5" stays "5" even if the counts add up to something else.
     */
    private String USWB_CountofPrincipal;
    private String USWB_CountofAsstTeacher;
    private String USWB_CountofAnudeshak;
    private String USWB_CountShikshaMitra;
    /**
     * The JSON key for this field is exactly USWB_COuntofOthers, case included, so JSON using any
     * other spelling leaves it null when parsed by Gson.
     */
    private String USWB_COuntofOthers;
    private String USWB_Total;
    private String USWB_OtherBuildingReasonID;
    private String USWB_SchoolRunningAT;

    public String getUSWB_ID() {
        return USWB_ID;
    }

    public void setUSWB_ID(String USWB_ID) {
        this.USWB_ID = USWB_ID;
    }

    public String getNewKayakalpAns_EntryID() {
        return NewKayakalpAns_EntryID;
    }

    public void setNewKayakalpAns_EntryID(String newKayakalpAns_EntryID) {
        NewKayakalpAns_EntryID = newKayakalpAns_EntryID;
    }

    public String getUSWB_EstablishmentYear() {
        return USWB_EstablishmentYear;
    }

    public void setUSWB_EstablishmentYear(String USWB_EstablishmentYear) {
        this.USWB_EstablishmentYear = USWB_EstablishmentYear;
    }

    public String getUSWB_EstablishmentMonth() {
        return USWB_EstablishmentMonth;
    }

    public void setUSWB_EstablishmentMonth(String USWB_EstablishmentMonth) {
        this.USWB_EstablishmentMonth = USWB_EstablishmentMonth;
    }

    public String getUSWB_FromYearOfinOtherBuilding() {
        return USWB_FromYearOfinOtherBuilding;
    }

    public void setUSWB_FromYearOfinOtherBuilding(String USWB_FromYearOfinOtherBuilding) {
        this.USWB_FromYearOfinOtherBuilding = USWB_FromYearOfinOtherBuilding;
    }

    public String getUSWB_FromMonthOfinOtherBuilding() {
        return USWB_FromMonthOfinOtherBuilding;
    }

    public void setUSWB_FromMonthOfinOtherBuilding(String USWB_FromMonthOfinOtherBuilding) {
        this.USWB_FromMonthOfinOtherBuilding = USWB_FromMonthOfinOtherBuilding;
    }

    public String getUSWB_GirlsEnrollment() {
        return USWB_GirlsEnrollment;
    }

    public void setUSWB_GirlsEnrollment(String USWB_GirlsEnrollment) {
        this.USWB_GirlsEnrollment = USWB_GirlsEnrollment;
    }

    public String getUSWB_BoysEnrollment() {
        return USWB_BoysEnrollment;
    }

    public void setUSWB_BoysEnrollment(String USWB_BoysEnrollment) {
        this.USWB_BoysEnrollment = USWB_BoysEnrollment;
    }

    public String getUSWB_TotalEnrollment() {
        return USWB_TotalEnrollment;
    }

    public void setUSWB_TotalEnrollment(String USWB_TotalEnrollment) {
        this.USWB_TotalEnrollment = USWB_TotalEnrollment;
    }

    public String getUSWB_CountofPrincipal() {
        return USWB_CountofPrincipal;
    }

    public void setUSWB_CountofPrincipal(String USWB_CountofPrincipal) {
        this.USWB_CountofPrincipal = USWB_CountofPrincipal;
    }

    public String getUSWB_CountofAsstTeacher() {
        return USWB_CountofAsstTeacher;
    }

    public void setUSWB_CountofAsstTeacher(String USWB_CountofAsstTeacher) {
        this.USWB_CountofAsstTeacher = USWB_CountofAsstTeacher;
    }

    public String getUSWB_CountofAnudeshak() {
        return USWB_CountofAnudeshak;
    }

    public void setUSWB_CountofAnudeshak(String USWB_CountofAnudeshak) {
        this.USWB_CountofAnudeshak = USWB_CountofAnudeshak;
    }

    public String getUSWB_CountShikshaMitra() {
        return USWB_CountShikshaMitra;
    }

    public void setUSWB_CountShikshaMitra(String USWB_CountShikshaMitra) {
        this.USWB_CountShikshaMitra = USWB_CountShikshaMitra;
    }

    public String getUSWB_COuntofOthers() {
        return USWB_COuntofOthers;
    }

    public void setUSWB_COuntofOthers(String USWB_COuntofOthers) {
        this.USWB_COuntofOthers = USWB_COuntofOthers;
    }

    public String getUSWB_Total() {
        return USWB_Total;
    }

    public void setUSWB_Total(String USWB_Total) {
        this.USWB_Total = USWB_Total;
    }

    public String getUSWB_OtherBuildingReasonID() {
        return USWB_OtherBuildingReasonID;
    }

    public void setUSWB_OtherBuildingReasonID(String USWB_OtherBuildingReasonID) {
        this.USWB_OtherBuildingReasonID = USWB_OtherBuildingReasonID;
    }

    public String getUSWB_SchoolRunningAT() {
        return USWB_SchoolRunningAT;
    }

    public void setUSWB_SchoolRunningAT(String USWB_SchoolRunningAT) {
        this.USWB_SchoolRunningAT = USWB_SchoolRunningAT;
    }
}
