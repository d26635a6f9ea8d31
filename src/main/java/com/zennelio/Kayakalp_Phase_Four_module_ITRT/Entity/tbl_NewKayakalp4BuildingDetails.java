/*
 * A plain holder for one building-details row keyed by NewKayakalpAns_EntryID. It holds building
 * type and condition, enrolment and staff counts, and encroachment and complaint details, all as
 * String fields with matching getters and setters. There is no validation or arithmetic, so totals
 * and counts hold only what a caller sets, and unset fields stay null. It carries the same
 * IsSyncDate and IsSynced pair as tbl_NewKayakalp4Answer.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity;

public class  tbl_NewKayakalp4BuildingDetails {
    /**
     * The entry id field has the same name as in tbl_NewKayakalp4Answer, so a building row and its
     * answer rows can share one entry id.
     */
    public String NewKayakalpAns_EntryID;
    /**
     * Kept as a raw string. This class attaches no fixed set of values to it.
     */
    public String USBD_AwcRunningIn;
    public String USBD_IsAnyAwcFunctional;
    public String getUSBD_IsAnyAwcFunctional() {
        return USBD_IsAnyAwcFunctional;
    }

    public void setUSBD_IsAnyAwcFunctional(String USBD_IsAnyAwcFunctional) {
        this.USBD_IsAnyAwcFunctional = USBD_IsAnyAwcFunctional;
    }

    public String getUSBD_AwcRunningIn() {
        return USBD_AwcRunningIn;
    }

    public void setUSBD_AwcRunningIn(String USBD_AwcRunningIn) {
        this.USBD_AwcRunningIn = USBD_AwcRunningIn;
    }



    /**
     * The sync fields are plain strings. This class never changes them, so any status change must
     * come from a caller through the setters.
     */
    public String IsSyncDate;
    public String IsSynced;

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
        NewKayakalpAns_EntryID = newKayakalpAns_EntryID;
    }

    public String getUSBD_BuildingType() {
        return USBD_BuildingType;
    }

    public void setUSBD_BuildingType(String USBD_BuildingType) {
        this.USBD_BuildingType = USBD_BuildingType;
    }

    /**
     * The year is stored as text, so a value such as "1998" is not checked for range or format
     * here.
     */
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

    /**
     * The total is not derived from the girls and boys fields. With girls "12" and boys "15", the
     * total reads "27" only if a caller sets it, and it stays null otherwise.
     */
    public String getUSBD_TotalEnrollment() {
        return USBD_TotalEnrollment;
    }

    public void setUSBD_TotalEnrollment(String USBD_TotalEnrollment) {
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

    /**
     * Like the enrolment total, this count is stored as given and is not summed from the separate
     * staff counts.
     */
    public String getUSBD_TotalCount() {
        return USBD_TotalCount;
    }

    public void setUSBD_TotalCount(String USBD_TotalCount) {
        this.USBD_TotalCount = USBD_TotalCount;
    }

    /**
     * The flag and its companion fields are independent strings. Setting this one does not clear
     * IncroachmentBy, Duration or FIR.
     */
    public String getUSBD_Incroachment() {
        return USBD_Incroachment;
    }

    public void setUSBD_Incroachment(String USBD_Incroachment) {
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

    /**
     * The complaint level and the complaint details are separate fields. Either may be set without
     * the other.
     */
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

    public void setUSBD_ConditionofBuilding(String USBD_ConditionofBuilding) {
        this.USBD_ConditionofBuilding = USBD_ConditionofBuilding;
    }

    /**
     * The fields are public, so callers may bypass the accessors. Values written either way are
     * the same fields.
     */
    public String USBD_BuildingType;
    public String USBD_ConstructionYear;
    public String USBD_NoofRooms;
    public String USBD_EnrolledGirls;
    public String USBD_EnrolledBoys;
    public String USBD_TotalEnrollment;
    public String USBD_CountofPrincipal;
    public String USBD_CountofAsstTeacher;
    public String USBD_CountofAnudeshak;
    public String USBD_CountShikshaMitra;
    public String USBD_CountofOthers;
    public String USBD_TotalCount;
    public String USBD_Incroachment;
    public String USBD_IncroachmentBy;
    public String USBD_Duration;
    public String USBD_FIR;
    public String USBD_LevelofComplaint;
    public String USBD_Detailsofcomplaints;
    public String USBD_ConditionofBuilding;

}
