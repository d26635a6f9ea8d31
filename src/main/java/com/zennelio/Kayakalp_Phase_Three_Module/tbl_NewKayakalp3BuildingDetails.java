/*
 * Stores per-entry building, enrolment, staff and encroachment values as a flat Serializable
 * record. Every field is a public String with a matching getter and setter, and no method
 * computes, parses or checks anything. Totals therefore stay whatever the caller last set.
 * NewKayakalpAns_EntryID has the same name as the field in tbl_NewKayakalp3Answer, which lets the
 * two records be stored under the same entry id.
 */
package com.zennelio.Kayakalp_Phase_Three_Module;

import java.io.Serializable;

/**
 * Building and staffing details for a survey entry.
 */
public class tbl_NewKayakalp3BuildingDetails implements Serializable {


    public String USBD_AnudaanYear;
    /**
     * Sync date and flag are kept as text with no format rule here; both are null until set.
     */
    public String IsSyncDate;
    public String IsSynced;
    /**
     * Has the same name as the entry id field of the answer record.
     */
    public String NewKayakalpAns_EntryID;
    public String USBD_BuildingType;
    public String USBD_ConstructionYear;
    /**
     * Room count is a String, so callers must parse it and handle null or non-numeric text
     * themselves.
     */
    public String USBD_NoofRooms;
    public String USBD_EnrolledGirls;
    public String USBD_EnrolledBoys;
    /**
     * Not derived from the girls and boys fields; with girls "40" and boys "35" it stays whatever
     * was set, so "75" must be written by the caller.
     */
    public String USBD_TotalEnrollment;
    /**
     * The staff counts that follow are text, parsed only by callers.
     */
    public String USBD_CountofPrincipal;
    public String USBD_CountofAsstTeacher;
    public String USBD_CountofAnudeshak;
    public String USBD_CountShikshaMitra;
    public String USBD_CountofOthers;
    /**
     * Not summed from the five staff count fields; the caller must keep it consistent with them.
     */
    public String USBD_TotalCount;
    /**
     * Nothing ties IncroachmentBy, Duration or the FIR and complaint fields to this value; each
     * one is set on its own.
     */
    public String USBD_Incroachment;
    public String USBD_IncroachmentBy;
    public String USBD_Duration;
    public String USBD_FIR;
    public String USBD_LevelofComplaint;
    public String USBD_Detailsofcomplaints;
    public String USBD_ConditionofBuilding;

    public String getUSBD_AnudaanYear() {
        return USBD_AnudaanYear;
    }

    /**
     * Assigns without checks, so null or empty text is stored as given.
     */
    public void setUSBD_AnudaanYear(String USBD_AnudaanYear) {
        this.USBD_AnudaanYear = USBD_AnudaanYear;
    }

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String isSyncDate) {
        IsSyncDate = isSyncDate;
    }

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    public String getNewKayakalpAns_EntryID() {
        return NewKayakalpAns_EntryID;
    }

    public void setNewKayakalpAns_EntryID(String newKayakalpAns_EntryID) {
        this.NewKayakalpAns_EntryID = newKayakalpAns_EntryID;
    }


    public String getUSBD_BuildingType() {
        return USBD_BuildingType;
    }

    public void setUSBD_BuildingType(String USBD_BuildingType) {
        this.USBD_BuildingType = USBD_BuildingType;
    }

    public String getUSBD_ConstructionYear() {
        return USBD_ConstructionYear;
    }

    public void setUSBD_ConstructionYear(String USBD_ConstructionYear) {
        this.USBD_ConstructionYear = USBD_ConstructionYear;
    }

    public String getUSBD_NoofRooms() {
        return USBD_NoofRooms;
    }

    public void setUSBD_NoofRooms(String USBD_NoofRooms) {
        this.USBD_NoofRooms = USBD_NoofRooms;
    }

    public String getUSBD_EnrolledGirls() {
        return USBD_EnrolledGirls;
    }

    public void setUSBD_EnrolledGirls(String USBD_EnrolledGirls) {
        this.USBD_EnrolledGirls = USBD_EnrolledGirls;
    }

    public String getUSBD_EnrolledBoys() {
        return USBD_EnrolledBoys;
    }

    public void setUSBD_EnrolledBoys(String USBD_EnrolledBoys) {
        this.USBD_EnrolledBoys = USBD_EnrolledBoys;
    }

    public String getUSBD_TotalEnrollment() {
        return USBD_TotalEnrollment;
    }

    public void setUSBD_TotalEnrollment(String USBD_TotalEnrollment) {
        // Setting the enrolment total does not update or check the girls and boys values.
        this.USBD_TotalEnrollment = USBD_TotalEnrollment;
    }

    public String getUSBD_CountofPrincipal() {
        return USBD_CountofPrincipal;
    }

    public void setUSBD_CountofPrincipal(String USBD_CountofPrincipal) {
        this.USBD_CountofPrincipal = USBD_CountofPrincipal;
    }

    public String getUSBD_CountofAsstTeacher() {
        return USBD_CountofAsstTeacher;
    }

    public void setUSBD_CountofAsstTeacher(String USBD_CountofAsstTeacher) {
        this.USBD_CountofAsstTeacher = USBD_CountofAsstTeacher;
    }

    public String getUSBD_CountofAnudeshak() {
        return USBD_CountofAnudeshak;
    }

    public void setUSBD_CountofAnudeshak(String USBD_CountofAnudeshak) {
        this.USBD_CountofAnudeshak = USBD_CountofAnudeshak;
    }

    public String getUSBD_CountShikshaMitra() {
        return USBD_CountShikshaMitra;
    }

    public void setUSBD_CountShikshaMitra(String USBD_CountShikshaMitra) {
        this.USBD_CountShikshaMitra = USBD_CountShikshaMitra;
    }

    public String getUSBD_CountofOthers() {
        return USBD_CountofOthers;
    }

    public void setUSBD_CountofOthers(String USBD_CountofOthers) {
        this.USBD_CountofOthers = USBD_CountofOthers;
    }

    public String getUSBD_TotalCount() {
        return USBD_TotalCount;
    }

    public void setUSBD_TotalCount(String USBD_TotalCount) {
        // Setting the staff total does not update or check the individual staff counts.
        this.USBD_TotalCount = USBD_TotalCount;
    }

    public String getUSBD_Incroachment() {
        return USBD_Incroachment;
    }

    public void setUSBD_Incroachment(String USBD_Incroachment) {
        // Changing the encroachment value leaves the related encroachment and complaint fields as
        // they were.
        this.USBD_Incroachment = USBD_Incroachment;
    }

    public String getUSBD_IncroachmentBy() {
        return USBD_IncroachmentBy;
    }

    public void setUSBD_IncroachmentBy(String USBD_IncroachmentBy) {
        this.USBD_IncroachmentBy = USBD_IncroachmentBy;
    }

    public String getUSBD_Duration() {
        return USBD_Duration;
    }

    public void setUSBD_Duration(String USBD_Duration) {
        this.USBD_Duration = USBD_Duration;
    }

    public String getUSBD_FIR() {
        return USBD_FIR;
    }

    public void setUSBD_FIR(String USBD_FIR) {
        this.USBD_FIR = USBD_FIR;
    }

    public String getUSBD_LevelofComplaint() {
        return USBD_LevelofComplaint;
    }

    public void setUSBD_LevelofComplaint(String USBD_LevelofComplaint) {
        this.USBD_LevelofComplaint = USBD_LevelofComplaint;
    }

    public String getUSBD_Detailsofcomplaints() {
        return USBD_Detailsofcomplaints;
    }

    public void setUSBD_Detailsofcomplaints(String USBD_Detailsofcomplaints) {
        this.USBD_Detailsofcomplaints = USBD_Detailsofcomplaints;
    }

    public String getUSBD_ConditionofBuilding() {
        return USBD_ConditionofBuilding;
    }

    /**
     * Condition of the building is stored as free text with no allowed set of values enforced
     * here.
     */
    public void setUSBD_ConditionofBuilding(String USBD_ConditionofBuilding) {
        this.USBD_ConditionofBuilding = USBD_ConditionofBuilding;
    }


}
