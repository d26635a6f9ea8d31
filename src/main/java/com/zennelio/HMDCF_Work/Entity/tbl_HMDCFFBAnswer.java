/*
 * A plain holder for one answer: its id, active flag, the survey and indicator ids it belongs to,
 * a date, the answer text and the chosen option id. Every value is a string, and since the fields
 * are public with no naming annotations, their JSON keys are the field names as written.
 */
package com.zennelio.HMDCF_Work.Entity;

public class tbl_HMDCFFBAnswer {

    public String HFDCFA_ID;
    public String HFDCFA_IsActive;
    /**
     * This links the answer to its parent survey entry, whose lstAnswer list carries answers like
     * this one.
     */
    public String HFDCFA_HMDCFFBSurvayID;
    public String HFDCFA_IndicatorID;
    public String HFDCFA_Date;
    public String HFDCFA_Answer;
    /**
     * This is kept beside HFDCFA_Answer, and nothing here requires that only one of the two is
     * set.
     */
    public String HFDCFA_OptionID;

    public String getHFDCFA_IndicatorID() {
        return HFDCFA_IndicatorID;
    }

    public void setHFDCFA_IndicatorID(String HFDCFA_IndicatorID) {
        this.HFDCFA_IndicatorID = HFDCFA_IndicatorID;
    }

    public String getHFDCFA_ID() {
        return HFDCFA_ID;
    }

    public void setHFDCFA_ID(String HFDCFA_ID) {
        this.HFDCFA_ID = HFDCFA_ID;
    }

    public String getHFDCFA_HMDCFFBSurvayID() {
        return HFDCFA_HMDCFFBSurvayID;
    }

    public void setHFDCFA_HMDCFFBSurvayID(String HFDCFA_HMDCFFBSurvayID) {
        this.HFDCFA_HMDCFFBSurvayID = HFDCFA_HMDCFFBSurvayID;
    }

    public String getHFDCFA_Answer() {
        return HFDCFA_Answer;
    }

    public void setHFDCFA_Answer(String HFDCFA_Answer) {
        this.HFDCFA_Answer = HFDCFA_Answer;
    }

    public String getHFDCFA_OptionID() {
        return HFDCFA_OptionID;
    }

    public void setHFDCFA_OptionID(String HFDCFA_OptionID) {
        this.HFDCFA_OptionID = HFDCFA_OptionID;
    }

    public String getHFDCFA_IsActive() {
        return HFDCFA_IsActive;
    }

    public void setHFDCFA_IsActive(String HFDCFA_IsActive) {
        this.HFDCFA_IsActive = HFDCFA_IsActive;
    }

    public String getHFDCFA_Date() {
        return HFDCFA_Date;
    }

    public void setHFDCFA_Date(String HFDCFA_Date) {
        this.HFDCFA_Date = HFDCFA_Date;
    }
}
