/*
 * Carries one AWC record as flat text: district, block, Priyojana and GP names, centre name, code,
 * ID and serial number, worker name and mobile numbers, area type, survey date, status, surveyor
 * and survey ID, approval status, a new-AWC flag, a sync flag, and an old and a new
 * latitude/longitude pair. Each field is a public String whose getter and setter store and return
 * it unchanged, so nothing here validates, trims or parses a value. No constructor is declared, so
 * every field is null until set. Implementing Serializable lets an instance be written and read
 * whole with Java serialization.
 */
package com.zennelio.ICDSSurvey.Entity;

import java.io.Serializable;

public class AWC implements Serializable
{
    public String getAWC_Work() {
        return AWC_Work;
    }

    public void setAWC_Work(String AWC_Work) {
        this.AWC_Work = AWC_Work;
    }

    public String AWC_Work;

    public String getIs_NewAWC() {
        return Is_NewAWC;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so this
     * unqualified assignment writes the field; giving the parameter the field's exact name would
     * turn it into a self-assignment.
     */
    public void setIs_NewAWC(String is_NewAWC) {
        Is_NewAWC = is_NewAWC;
    }

    /**
     * Is_NewAWC, like AWC_IsSync below, is a flag held as text; nothing here limits it to a set of
     * values, so readers must compare against the exact strings the writing code stores.
     */
    public String Is_NewAWC;
    public String getAWC_IsSync() {
        return AWC_IsSync;
    }

    public void setAWC_IsSync(String AWC_IsSync) {
        this.AWC_IsSync = AWC_IsSync;
    }

    public String AWC_IsSync;

    public String getAWCSchoolLat_OLD() {
        return AWCSchoolLat_OLD;
    }

    public void setAWCSchoolLat_OLD(String AWCSchoolLat_OLD) {
        this.AWCSchoolLat_OLD = AWCSchoolLat_OLD;
    }

    public String getAWCSchoolLong_OLD() {
        return AWCSchoolLong_OLD;
    }

    public void setAWCSchoolLong_OLD(String AWCSchoolLong_OLD) {
        this.AWCSchoolLong_OLD = AWCSchoolLong_OLD;
    }

    public String getAWCSchoolLat_New() {
        return AWCSchoolLat_New;
    }

    public void setAWCSchoolLat_New(String AWCSchoolLat_New) {
        this.AWCSchoolLat_New = AWCSchoolLat_New;
    }

    public String getAWCSchoolLong_New() {
        return AWCSchoolLong_New;
    }

    public void setAWCSchoolLong_New(String AWCSchoolLong_New) {
        this.AWCSchoolLong_New = AWCSchoolLong_New;
    }

    /**
     * The OLD and New coordinate pairs sit side by side so one record can carry both at once;
     * being text, any numeric use needs parsing by the caller, and a null or non-numeric value
     * fails there rather than when it is set.
     */
    public String AWCSchoolLat_OLD;
    public String AWCSchoolLong_OLD;
    public String AWCSchoolLat_New;
    public String AWCSchoolLong_New;
    /**
     * SurveyBy is declared here, away from its getter and setter further down.
     */
    public String SurveyBy;

    public String getApprovalStatus() {
        return ApprovalStatus;
    }

    /**
     * Same case-only difference between parameter and field as in setIs_NewAWC.
     */
    public void setApprovalStatus(String approvalStatus) {
        ApprovalStatus = approvalStatus;
    }

    public String ApprovalStatus;

    public String getAWC_AreaType() {
        return AWC_AreaType;
    }

    public void setAWC_AreaType(String AWC_AreaType) {
        this.AWC_AreaType = AWC_AreaType;
    }

    public String AWC_AreaType;


    public String getAWC_Block() {
        return AWC_Block;
    }

    public void setAWC_Block(String AWC_Block) {
        this.AWC_Block = AWC_Block;
    }

    public String AWC_Block;


    public String getAWC_ID() {
        return AWC_ID;
    }
    public void setAWC_ID(String AWC_ID) {
        this.AWC_ID = AWC_ID;
    }
    /**
     * AWC_ID, AWCCode and SrNo are three separate strings; nothing here ties them together or
     * checks that any of them is unique.
     */
    public String AWC_ID;

    public String getSrNo() {
        return SrNo;
    }
    public void setSrNo(String SrNo) {
        this.SrNo = SrNo;
    }
    public String SrNo;

    public String getDistrict() {
        return District;
    }
    public void setDistrict(String District) {
        this.District = District;
    }
    public String District;

    public String getPriyojana() {
        return Priyojana;
    }
    public void setPriyojana(String Priyojana) {
        this.Priyojana = Priyojana;
    }
    public String Priyojana;

    public String getGPName() {
        return GPName;
    }
    public void setGPName(String GPName) {
        this.GPName = GPName;
    }
    public String GPName;

    public String getAWCName() {
        return AWCName;
    }
    public void setAWCName(String AWCName) {
        this.AWCName = AWCName;
    }
    public String AWCName;

    public String getAWCCode() {
        return AWCCode;
    }
    public void setAWCCode(String AWCCode) {
        this.AWCCode = AWCCode;
    }
    public String AWCCode;

    public String getAWCWorkerName() {
        return AWCWorkerName;
    }
    public void setAWCWorkerName(String AWCWorkerName) {
        this.AWCWorkerName = AWCWorkerName;
    }
    public String AWCWorkerName;

    public String getAWCMobileNo() {
        return AWCMobileNo;
    }
    public void setAWCMobileNo(String AWCMobileNo) {
        this.AWCMobileNo = AWCMobileNo;
    }
    public String AWCMobileNo;

    public String getDistrictCode() {
        return DistrictCode;
    }
    public void setDistrictCode(String DistrictCode) {
        this.DistrictCode = DistrictCode;
    }
    public String DistrictCode;


    public String getSurveyStatus() {
        return SurveyStatus;
    }
    public void setSurveyStatus(String SurveyStatus) {
        this.SurveyStatus = SurveyStatus;
    }
    public String SurveyStatus;

        public String getSurveyDate() {
        return SurveyDate;
    }
    public void setSurveyDate(String SurveyDate) {
        this.SurveyDate = SurveyDate;
    }
    /**
     * SurveyDate keeps whatever text the caller supplies; no date format is parsed or enforced.
     */
    public String SurveyDate;


    public String getSurveyBy() {
        return SurveyBy;
    }
    public void setSurveyBy(String SurveyBy) {
        this.SurveyBy = SurveyBy;
    }

    public String getSurvayer_MobileNo() {
        return Survayer_MobileNo;
    }
    public void setSurvayer_MobileNo(String Survayer_MobileNo) {
        this.Survayer_MobileNo = Survayer_MobileNo;
    }
    public String Survayer_MobileNo;

    public String getAWCSurvay_ID() {
        return AWCSurvay_ID;
    }
    public void setAWCSurvay_ID(String AWCSurvay_ID) {
        this.AWCSurvay_ID = AWCSurvay_ID;
    }
    public String AWCSurvay_ID;

}
