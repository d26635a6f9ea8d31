/*
 * Holds one answer option as five plain string fields with getters and setters. Questions keep
 * these in their option list, so Gson and Java serialization carry them along with the question
 * that holds them.
 */
package com.zennelio.MDMSurvey;

import java.io.Serializable;

public class tbl_MDMITRTQOption implements Serializable {

    public String MDMITRTO_ID ;
    /**
     * A plain string; this class does not check that it equals the ID of the question whose
     * lstOptions list holds the option.
     */
    public String MDMITRTO_QID ;
    public String MDMITRTO_EText ;
    public String MDMITRTO_HText ;
    public String MDMITRTO_IsActive ;

    public String getMDMITRTO_ID() {
        return MDMITRTO_ID;
    }

    public void setMDMITRTO_ID(String MDMITRTO_ID) {
        this.MDMITRTO_ID = MDMITRTO_ID;
    }

    public String getMDMITRTO_QID() {
        return MDMITRTO_QID;
    }

    public void setMDMITRTO_QID(String MDMITRTO_QID) {
        this.MDMITRTO_QID = MDMITRTO_QID;
    }

    public String getMDMITRTO_EText() {
        return MDMITRTO_EText;
    }

    public void setMDMITRTO_EText(String MDMITRTO_EText) {
        this.MDMITRTO_EText = MDMITRTO_EText;
    }

    public String getMDMITRTO_HText() {
        return MDMITRTO_HText;
    }

    public void setMDMITRTO_HText(String MDMITRTO_HText) {
        this.MDMITRTO_HText = MDMITRTO_HText;
    }

    public String getMDMITRTO_IsActive() {
        return MDMITRTO_IsActive;
    }

    public void setMDMITRTO_IsActive(String MDMITRTO_IsActive) {
        this.MDMITRTO_IsActive = MDMITRTO_IsActive;
    }
}
