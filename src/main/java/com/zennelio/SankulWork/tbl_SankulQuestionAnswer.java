/*
 * Holds one stored answer to a Sankul survey question as Serializable string fields with plain
 * getters and setters. The sync task fetches lists of these with get_tbl_SankulQuestionAnswer,
 * keyed by an entry's SankulA_ID, and attaches them to the entry with setLstAnswer, so they go
 * with it into getJsonStringFormUserObject1.
 */
package com.zennelio.SankulWork;

import java.io.Serializable;

/**
 * Fields are public as well as having accessors; neither way validates or converts, so IDs and the
 * active flag stay the raw strings given, and null is kept.
 */
public class tbl_SankulQuestionAnswer implements Serializable {
    public String SankulAQ_ID;
    public String SankulA_ID;
    public String SankulAQ_QuestionID;
    public String SankulAQ_AnswerOptionID;
    public String SankulAQ_AnswerText;
    public String SankulAQ_Isactive;
    public String SankulAQ_AnswerOptionText;

    public String getSankulAQ_AnswerOptionText() {
        return SankulAQ_AnswerOptionText;
    }

    public void setSankulAQ_AnswerOptionText(String sankulAQ_AnswerOptionText) {
        SankulAQ_AnswerOptionText = sankulAQ_AnswerOptionText;
    }

    public String getSankulAQ_ID() {
        return SankulAQ_ID;
    }

    public void setSankulAQ_ID(String sankulAQ_ID) {
        SankulAQ_ID = sankulAQ_ID;
    }

    public String getSankulA_ID() {
        return SankulA_ID;
    }

    public void setSankulA_ID(String sankulA_ID) {
        SankulA_ID = sankulA_ID;
    }

    public String getSankulAQ_QuestionID() {
        return SankulAQ_QuestionID;
    }

    public void setSankulAQ_QuestionID(String sankulAQ_QuestionID) {
        SankulAQ_QuestionID = sankulAQ_QuestionID;
    }

    public String getSankulAQ_AnswerOptionID() {
        return SankulAQ_AnswerOptionID;
    }

    public void setSankulAQ_AnswerOptionID(String sankulAQ_AnswerOptionID) {
        SankulAQ_AnswerOptionID = sankulAQ_AnswerOptionID;
    }

    public String getSankulAQ_AnswerText() {
        return SankulAQ_AnswerText;
    }

    public void setSankulAQ_AnswerText(String sankulAQ_AnswerText) {
        SankulAQ_AnswerText = sankulAQ_AnswerText;
    }

    public String getSankulAQ_Isactive() {
        return SankulAQ_Isactive;
    }

    public void setSankulAQ_Isactive(String sankulAQ_Isactive) {
        SankulAQ_Isactive = sankulAQ_Isactive;
    }
}
