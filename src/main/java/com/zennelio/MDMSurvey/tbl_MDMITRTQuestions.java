/*
 * Holds one question as string fields plus a list of tbl_MDMITRTQOption objects, each reachable
 * both directly and through getters and setters. The flag fields stay as text and are never turned
 * into booleans here. Nothing ties the option list to MDMITRTQ_HavingOptions or MDMITRTQ_IsPhoto,
 * so callers decide how those values agree.
 */
package com.zennelio.MDMSurvey;

import java.io.Serializable;
import java.util.List;

public class tbl_MDMITRTQuestions implements Serializable {

    public String MDMITRTQ_ID ;
    public String MDMITRTQ_EText ;
    public String MDMITRTQ_HText ;
    public String MDMITRTQ_Type ;
    public String MDMITRTQ_HavingOptions ;
    public String MDMITRTQ_IsActive ;
    public String MDMITRTQ_IsPhoto ;
    /**
     * Starts null, not empty, until set; setLstOptions stores the list it is given as a reference,
     * so later changes through either reference are seen by both. Java serialization of a question
     * also needs every element to be serializable, which tbl_MDMITRTQOption is.
     */
    public List<tbl_MDMITRTQOption> lstOptions ;

    public String getMDMITRTQ_ID() {
        return MDMITRTQ_ID;
    }

    public void setMDMITRTQ_ID(String MDMITRTQ_ID) {
        this.MDMITRTQ_ID = MDMITRTQ_ID;
    }

    public String getMDMITRTQ_EText() {
        return MDMITRTQ_EText;
    }

    public void setMDMITRTQ_EText(String MDMITRTQ_EText) {
        this.MDMITRTQ_EText = MDMITRTQ_EText;
    }

    public String getMDMITRTQ_HText() {
        return MDMITRTQ_HText;
    }

    public void setMDMITRTQ_HText(String MDMITRTQ_HText) {
        this.MDMITRTQ_HText = MDMITRTQ_HText;
    }

    public String getMDMITRTQ_Type() {
        return MDMITRTQ_Type;
    }

    public void setMDMITRTQ_Type(String MDMITRTQ_Type) {
        this.MDMITRTQ_Type = MDMITRTQ_Type;
    }

    public String getMDMITRTQ_HavingOptions() {
        return MDMITRTQ_HavingOptions;
    }

    public void setMDMITRTQ_HavingOptions(String MDMITRTQ_HavingOptions) {
        this.MDMITRTQ_HavingOptions = MDMITRTQ_HavingOptions;
    }

    public String getMDMITRTQ_IsActive() {
        return MDMITRTQ_IsActive;
    }

    public void setMDMITRTQ_IsActive(String MDMITRTQ_IsActive) {
        this.MDMITRTQ_IsActive = MDMITRTQ_IsActive;
    }

    public String getMDMITRTQ_IsPhoto() {
        return MDMITRTQ_IsPhoto;
    }

    public void setMDMITRTQ_IsPhoto(String MDMITRTQ_IsPhoto) {
        this.MDMITRTQ_IsPhoto = MDMITRTQ_IsPhoto;
    }

    public List<tbl_MDMITRTQOption> getLstOptions() {
        return lstOptions;
    }

    public void setLstOptions(List<tbl_MDMITRTQOption> lstOptions) {
        this.lstOptions = lstOptions;
    }
}
