/*
 * Records, for one entry, the establishment year and month, and the year and month from which the
 * school has been in another building. It also records enrollment by girls and boys with a total,
 * and staff counts by role with a total. tbl_NewKayakalp3Entry keeps one of these in
 * objInOtherBuilding, so it is written and read as a nested JSON object with these public field
 * names as keys. Every value, including years, months and counts, is a string, and no method here
 * parses, checks or adds them up.
 */
package com.zennelio.Kayakalp_Phase_Three_Module;

import java.io.Serializable;

public class tbl_NewKayakalp3InOtherBuilding implements Serializable
{
    public String IsSyncDate;

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String IsSyncDate) {
        this.IsSyncDate = IsSyncDate;
    }

    public String IsSynced;

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String IsSynced) {
        this.IsSynced = IsSynced;
    }

    /**
     * Holds the entry reference as text. Nothing ties it to the enclosing entry's own ID fields,
     * so the two can differ.
     */
    public String NewKayakalpAns_EntryID;

    public String getNewKayakalpAns_EntryID() {
        return NewKayakalpAns_EntryID;
    }

    public void setNewKayakalpAns_EntryID(String NewKayakalpAns_EntryID) {
        this.NewKayakalpAns_EntryID = NewKayakalpAns_EntryID;
    }

    /**
     * Years and months are separate strings, so ordering two dates means the caller must parse
     * both parts. Comparing the strings directly puts month "10" before month "9".
     */
    public String USWB_EstablishmentYear;

    public String getUSWB_EstablishmentYear() {
        return USWB_EstablishmentYear;
    }

    public void setUSWB_EstablishmentYear(String USWB_EstablishmentYear) {
        this.USWB_EstablishmentYear = USWB_EstablishmentYear;
    }

    public String USWB_EstablishmentMonth;

    public String getUSWB_EstablishmentMonth() {
        return USWB_EstablishmentMonth;
    }

    public void setUSWB_EstablishmentMonth(String USWB_EstablishmentMonth) {
        this.USWB_EstablishmentMonth = USWB_EstablishmentMonth;
    }

    public String USWB_FromYearOfinOtherBuilding;

    public String getUSWB_FromYearOfinOtherBuilding() {
        return USWB_FromYearOfinOtherBuilding;
    }

    public void setUSWB_FromYearOfinOtherBuilding(String USWB_FromYearOfinOtherBuilding) {
        this.USWB_FromYearOfinOtherBuilding = USWB_FromYearOfinOtherBuilding;
    }

    public String USWB_FromMonthOfinOtherBuilding;

    public String getUSWB_FromMonthOfinOtherBuilding() {
        return USWB_FromMonthOfinOtherBuilding;
    }

    public void setUSWB_FromMonthOfinOtherBuilding(String USWB_FromMonthOfinOtherBuilding) {
        this.USWB_FromMonthOfinOtherBuilding = USWB_FromMonthOfinOtherBuilding;
    }

    /**
     * Nothing here derives USWB_TotalEnrollment from the girls and boys counts. For example, girls
     * 40, boys 35 and a total of 70 are stored without complaint, so any sum must be worked out by
     * the caller.
     */
    public String USWB_GirlsEnrollment;

    public String getUSWB_GirlsEnrollment() {
        return USWB_GirlsEnrollment;
    }

    public void setUSWB_GirlsEnrollment(String USWB_GirlsEnrollment) {
        this.USWB_GirlsEnrollment = USWB_GirlsEnrollment;
    }

    public String USWB_BoysEnrollment;

    public String getUSWB_BoysEnrollment() {
        return USWB_BoysEnrollment;
    }

    public void setUSWB_BoysEnrollment(String USWB_BoysEnrollment) {
        this.USWB_BoysEnrollment = USWB_BoysEnrollment;
    }

    public String USWB_TotalEnrollment;

    public String getUSWB_TotalEnrollment() {
        return USWB_TotalEnrollment;
    }

    public void setUSWB_TotalEnrollment(String USWB_TotalEnrollment) {
        this.USWB_TotalEnrollment = USWB_TotalEnrollment;
    }

    /**
     * These are staff counts per role. USWB_Total is not summed from them here either, so a count
     * that changes leaves the total as it was.
     */
    public String USWB_CountofPrincipal;

    public String getUSWB_CountofPrincipal() {
        return USWB_CountofPrincipal;
    }

    public void setUSWB_CountofPrincipal(String USWB_CountofPrincipal) {
        this.USWB_CountofPrincipal = USWB_CountofPrincipal;
    }

    public String USWB_CountofAsstTeacher;

    public String getUSWB_CountofAsstTeacher() {
        return USWB_CountofAsstTeacher;
    }

    public void setUSWB_CountofAsstTeacher(String USWB_CountofAsstTeacher) {
        this.USWB_CountofAsstTeacher = USWB_CountofAsstTeacher;
    }

    public String USWB_CountofAnudeshak;

    public String getUSWB_CountofAnudeshak() {
        return USWB_CountofAnudeshak;
    }

    public void setUSWB_CountofAnudeshak(String USWB_CountofAnudeshak) {
        this.USWB_CountofAnudeshak = USWB_CountofAnudeshak;
    }

    public String USWB_CountShikshaMitra;

    public String getUSWB_CountShikshaMitra() {
        return USWB_CountShikshaMitra;
    }

    public void setUSWB_CountShikshaMitra(String USWB_CountShikshaMitra) {
        this.USWB_CountShikshaMitra = USWB_CountShikshaMitra;
    }

    public String USWB_COuntofOthers;

    public String getUSWB_COuntofOthers() {
        return USWB_COuntofOthers;
    }

    public void setUSWB_COuntofOthers(String USWB_COuntofOthers) {
        this.USWB_COuntofOthers = USWB_COuntofOthers;
    }

    /**
     * The staff total is kept as text exactly as given, so "12" and "012" both pass through JSON
     * unchanged rather than being normalised to a number.
     */
    public String USWB_Total;

    public String getUSWB_Total() {
        return USWB_Total;
    }

    public void setUSWB_Total(String USWB_Total) {
        this.USWB_Total = USWB_Total;
    }
}
