/*
 * Serializable record of one answer in an MDM survey, with every value held as a String. Each
 * field is public and also has a getter and setter. The sync task loads a list of these for each
 * survey and attaches it to the survey before the survey is serialized and posted. No field is
 * checked or converted here, so null and empty values pass through unchanged.
 */
package com.zennelio.MDMSurvey;

import java.io.Serializable;

public class tbl_MDMITRTAnswer  implements  Serializable{
    public String MDMITRTA_ID;
    public String getMDMITRTA_ID() {
        return MDMITRTA_ID;
    }
    public void setMDMITRTA_ID(String mdmitrtA_ID) {
        MDMITRTA_ID = mdmitrtA_ID;
    }

    public String MDMITRTS_ID;
    public String getMDMITRTS_ID() {
        return MDMITRTS_ID;
    }
    public void setMDMITRTS_ID(String mdmitrtS_ID) {
        MDMITRTS_ID = mdmitrtS_ID;
    }

    public String MDMITRTQ_QID;
    public String getMDMITRTQ_QID() {
        return MDMITRTQ_QID;
    }
    public void setMDMITRTQ_QID(String mdmitrtQ_QID) {
        MDMITRTQ_QID = mdmitrtQ_QID;
    }

    public String MDMITRT_OPTIONID;
    public String getMDMITRT_OPTIONID() {
        return MDMITRT_OPTIONID;
    }
    public void setMDMITRT_OPTIONID(String mdmitrt_OPTIONID) {
        MDMITRT_OPTIONID = mdmitrt_OPTIONID;
    }

    public String MDMITRT_QuestionText;
    public String getMDMITRT_QuestionText() {
        return MDMITRT_QuestionText;
    }
    public void setMDMITRT_QuestionText(String mdmitrt_QuestionText) {
        MDMITRT_QuestionText = mdmitrt_QuestionText;
    }
    public String MDMITRT_IsActive;
    public String getMDMITRT_IsActive() {
        return MDMITRT_IsActive;
    }
    public void setMDMITRT_IsActive(String mdmitrt_IsActive) {
        MDMITRT_IsActive = mdmitrt_IsActive;
    }

}
