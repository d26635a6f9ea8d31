/*
 * Holds one photo record as eleven string fields with matching getters and setters over the same
 * public storage. Nothing is parsed or checked, so the size, capture details and coordinates stay
 * as whatever text was set. Instances sit in the photo list of tbl_MDMITRTSurvay, so Gson uses
 * these field names as JSON keys when survey lists are converted.
 */
package com.zennelio.MDMSurvey;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping members changes it, and copies serialized before the change then fail to
 * load.
 */
public class tbl_MDMITRTPhoto implements Serializable {

    public String MDMITRTP_ID ;
    public String MDMITRTP_QID ;
    public String MDMITRTP_SID ;
    public String MDMITRTP_FileName ;
    public String MDMITRTP_PhotoPath ;
    /**
     * Kept as text with no unit or numeric form enforced, so code that compares or sums sizes must
     * parse it first.
     */
    public String MDMITRTP_FileSize ;
    public String MDMITRTP_ClickedAt ;
    public String MDMITRTP_ClickedBy ;
    /**
     * This exact spelling is also the JSON key Gson writes and reads, so renaming the field would
     * leave values stored under the old key unread, and the field null.
     */
    public String MDMITRTP_Lattitude ;
    public String MDMITRTP_Longitude ;
    /**
     * A string, not a boolean; no code here reads or interprets its value.
     */
    public String MDMITRTP_IsActive ;

    public String getMDMITRTP_ID() {
        return MDMITRTP_ID;
    }

    public void setMDMITRTP_ID(String MDMITRTP_ID) {
        this.MDMITRTP_ID = MDMITRTP_ID;
    }

    public String getMDMITRTP_QID() {
        return MDMITRTP_QID;
    }

    public void setMDMITRTP_QID(String MDMITRTP_QID) {
        this.MDMITRTP_QID = MDMITRTP_QID;
    }

    public String getMDMITRTP_SID() {
        return MDMITRTP_SID;
    }

    public void setMDMITRTP_SID(String MDMITRTP_SID) {
        this.MDMITRTP_SID = MDMITRTP_SID;
    }

    public String getMDMITRTP_FileName() {
        return MDMITRTP_FileName;
    }

    public void setMDMITRTP_FileName(String MDMITRTP_FileName) {
        this.MDMITRTP_FileName = MDMITRTP_FileName;
    }

    public String getMDMITRTP_PhotoPath() {
        return MDMITRTP_PhotoPath;
    }

    public void setMDMITRTP_PhotoPath(String MDMITRTP_PhotoPath) {
        this.MDMITRTP_PhotoPath = MDMITRTP_PhotoPath;
    }

    public String getMDMITRTP_FileSize() {
        return MDMITRTP_FileSize;
    }

    public void setMDMITRTP_FileSize(String MDMITRTP_FileSize) {
        this.MDMITRTP_FileSize = MDMITRTP_FileSize;
    }

    public String getMDMITRTP_ClickedAt() {
        return MDMITRTP_ClickedAt;
    }

    public void setMDMITRTP_ClickedAt(String MDMITRTP_ClickedAt) {
        this.MDMITRTP_ClickedAt = MDMITRTP_ClickedAt;
    }

    public String getMDMITRTP_ClickedBy() {
        return MDMITRTP_ClickedBy;
    }

    public void setMDMITRTP_ClickedBy(String MDMITRTP_ClickedBy) {
        this.MDMITRTP_ClickedBy = MDMITRTP_ClickedBy;
    }

    public String getMDMITRTP_Lattitude() {
        return MDMITRTP_Lattitude;
    }

    public void setMDMITRTP_Lattitude(String MDMITRTP_Lattitude) {
        this.MDMITRTP_Lattitude = MDMITRTP_Lattitude;
    }

    public String getMDMITRTP_Longitude() {
        return MDMITRTP_Longitude;
    }

    public void setMDMITRTP_Longitude(String MDMITRTP_Longitude) {
        this.MDMITRTP_Longitude = MDMITRTP_Longitude;
    }

    public String getMDMITRTP_IsActive() {
        return MDMITRTP_IsActive;
    }

    public void setMDMITRTP_IsActive(String MDMITRTP_IsActive) {
        this.MDMITRTP_IsActive = MDMITRTP_IsActive;
    }
}
