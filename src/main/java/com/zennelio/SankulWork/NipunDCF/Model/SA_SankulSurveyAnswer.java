/*
 * Serializable record for one answer to one survey question. It links the answer to its survey
 * entry through SA_SankulA_ID and records the chosen option, the free text, the option text, a
 * nested option id, who added it and a sync flag. The adapter's sync flow sends these inside
 * SA_SankulSurveyEntry.lstAnswer and reads them back from the reply.
 */
package com.zennelio.SankulWork.NipunDCF.Model;

import java.io.Serializable;

public class SA_SankulSurveyAnswer implements Serializable {
    /**
     * Every field is a string, including ids and IsSynced, so checks against them are string
     * comparisons.
     */
    private String SA_SankulA_ID,SA_SankulAQ_ID,SA_SankulAQ_QuestionID,SA_SankulAQ_AnswerOptionID,SA_SankulAQ_AnswerText,SA_SankulA_AddedBy,IsSynced,SA_SankulAQ_OptionText,SA_SankulAQ_OptionOfOption_Id;

    public String getSA_SankulAQ_OptionOfOption_Id() {
        return SA_SankulAQ_OptionOfOption_Id;
    }

    public void setSA_SankulAQ_OptionOfOption_Id(String SA_SankulAQ_OptionOfOption_Id) {
        this.SA_SankulAQ_OptionOfOption_Id = SA_SankulAQ_OptionOfOption_Id;
    }

    public String getSA_SankulA_AddedBy() {
        return SA_SankulA_AddedBy;
    }

    public void setSA_SankulA_AddedBy(String SA_SankulA_AddedBy) {
        this.SA_SankulA_AddedBy = SA_SankulA_AddedBy;
    }

    public String getSA_SankulA_ID() {
        return SA_SankulA_ID;
    }

    /**
     * During sync, the adapter sets this from the server reply's entry id before updating the
     * local answer row.
     */
    public void setSA_SankulA_ID(String SA_SankulA_ID) {
        this.SA_SankulA_ID = SA_SankulA_ID;
    }

    public String getIsSynced() {
        return IsSynced;
    }

    /**
     * Stored as text, not a boolean.
     */
    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    public String getSA_SankulAQ_ID() {
        return SA_SankulAQ_ID;
    }

    public void setSA_SankulAQ_ID(String SA_SankulAQ_ID) {
        this.SA_SankulAQ_ID = SA_SankulAQ_ID;
    }

    public String getSA_SankulAQ_QuestionID() {
        return SA_SankulAQ_QuestionID;
    }

    public void setSA_SankulAQ_QuestionID(String SA_SankulAQ_QuestionID) {
        this.SA_SankulAQ_QuestionID = SA_SankulAQ_QuestionID;
    }

    public String getSA_SankulAQ_AnswerOptionID() {
        return SA_SankulAQ_AnswerOptionID;
    }

    public void setSA_SankulAQ_AnswerOptionID(String SA_SankulAQ_AnswerOptionID) {
        this.SA_SankulAQ_AnswerOptionID = SA_SankulAQ_AnswerOptionID;
    }

    public String getSA_SankulAQ_AnswerText() {
        return SA_SankulAQ_AnswerText;
    }

    public void setSA_SankulAQ_AnswerText(String SA_SankulAQ_AnswerText) {
        this.SA_SankulAQ_AnswerText = SA_SankulAQ_AnswerText;
    }

    public String getSA_SankulAQ_OptionText() {
        return SA_SankulAQ_OptionText;
    }

    public void setSA_SankulAQ_OptionText(String SA_SankulAQ_OptionText) {
        this.SA_SankulAQ_OptionText = SA_SankulAQ_OptionText;
    }
}
