/*
 * Serializable record of one answer, tying an answer ID to a question ID, option and
 * option-of-option IDs, an ITRTF_ASheetID, free answer text, sub-option text and an ITRTF_IsActive
 * string. All eight fields are public Strings with pass-through getters and setters, so nothing is
 * validated and any mix of set and null fields can be stored.
 */
package com.zennelio.ITRTDATACAPTURE;

import java.io.Serializable;

public class tbl_ITRTFQuestionAnswer implements Serializable {
    public String ITRTF_AnswerID;
    public String ITRTF_QuestionID;
    public String ITRTF_AnswerText;
    /**
     * ITRTF_OptionID and ITRTF_OptionofOptionID are independent Strings; the class does not
     * require the second to belong to the first, nor either to be set when ITRTF_AnswerText is.
     */
    public String ITRTF_OptionID;
    public String ITRTF_OptionofOptionID;
    public String ITRTF_IsActive;
    public String ITRTF_ASheetID;
    public String ITRTF_SubOptionText;

    /**
     * Declared ahead of the other accessors but works the same way: it returns the stored text, or
     * null if it was never set.
     */
    public String getITRTF_SubOptionText() {
        return ITRTF_SubOptionText;
    }

    public void setITRTF_SubOptionText(String ITRTF_SubOptionText) {
        this.ITRTF_SubOptionText = ITRTF_SubOptionText;
    }
    /////////////////////////// getters and setters ///////////////////////////

    public String getITRTF_ASheetID() {
        return ITRTF_ASheetID;
    }

    public void setITRTF_ASheetID(String ITRTF_ASheetID) {
        this.ITRTF_ASheetID = ITRTF_ASheetID;
    }

    public String getITRTF_AnswerID() {
        return ITRTF_AnswerID;
    }

    public void setITRTF_AnswerID(String ITRTF_AnswerID) {
        this.ITRTF_AnswerID = ITRTF_AnswerID;
    }

    public String getITRTF_QuestionID() {
        return ITRTF_QuestionID;
    }

    public void setITRTF_QuestionID(String ITRTF_QuestionID) {
        this.ITRTF_QuestionID = ITRTF_QuestionID;
    }

    public String getITRTF_AnswerText() {
        return ITRTF_AnswerText;
    }

    public void setITRTF_AnswerText(String ITRTF_AnswerText) {
        this.ITRTF_AnswerText = ITRTF_AnswerText;
    }

    public String getITRTF_OptionID() {
        return ITRTF_OptionID;
    }

    public void setITRTF_OptionID(String ITRTF_OptionID) {
        this.ITRTF_OptionID = ITRTF_OptionID;
    }

    public String getITRTF_OptionofOptionID() {
        return ITRTF_OptionofOptionID;
    }

    public void setITRTF_OptionofOptionID(String ITRTF_OptionofOptionID) {
        this.ITRTF_OptionofOptionID = ITRTF_OptionofOptionID;
    }

    public String getITRTF_IsActive() {
        return ITRTF_IsActive;
    }

    public void setITRTF_IsActive(String ITRTF_IsActive) {
        this.ITRTF_IsActive = ITRTF_IsActive;
    }
}
