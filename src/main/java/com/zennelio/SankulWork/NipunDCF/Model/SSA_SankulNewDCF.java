/*
 * Serializable node of a survey question tree, with a question id, a Hindi text id, a type id and
 * a flag saying whether its sub-question has options. It can carry a list of child questions of
 * the same type and a list of sub-option records, so one object can hold a whole question set with
 * its options.
 */
package com.zennelio.SankulWork.NipunDCF.Model;

import java.io.Serializable;
import java.util.List;

public class SSA_SankulNewDCF implements Serializable {
    /**
     * Ids and the has-option flag are strings, so any check on the flag is a string comparison.
     */
    private String SankulQuestion_ID, SankulQuestionHindi_ID, SankulQuestionType_Id,SSA_SankulSubQ_HavingOption;
    /**
     * Same-type list, letting one instance act as a wrapper for many questions.
     */
    private  List<SSA_SankulNewDCF> lstQuestionData;
    /**
     * Sub-options for this question, held as SSA_SankulNewDCF_subOptions records.
     */
    private  List<SSA_SankulNewDCF_subOptions> lstSubQuestionData;

    public List<SSA_SankulNewDCF> getLstQuestionData() {
        return lstQuestionData;
    }

    public void setLstQuestionData(List<SSA_SankulNewDCF> lstQuestionData) {
        this.lstQuestionData = lstQuestionData;
    }

    public String getSankulQuestion_ID() {
        return SankulQuestion_ID;
    }

    public void setSankulQuestion_ID(String sankulQuestion_ID) {
        SankulQuestion_ID = sankulQuestion_ID;
    }

    public String getSankulQuestionHindi_ID() {
        return SankulQuestionHindi_ID;
    }

    public void setSankulQuestionHindi_ID(String sankulQuestionHindi_ID) {
        SankulQuestionHindi_ID = sankulQuestionHindi_ID;
    }

    public String getSankulQuestionType_Id() {
        return SankulQuestionType_Id;
    }

    public void setSankulQuestionType_Id(String sankulQuestionType_Id) {
        SankulQuestionType_Id = sankulQuestionType_Id;
    }

    public List<SSA_SankulNewDCF_subOptions> getLstSubQuestionData() {
        return lstSubQuestionData;
    }

    public void setLstSubQuestionData(List<SSA_SankulNewDCF_subOptions> lstSubQuestionData) {
        this.lstSubQuestionData = lstSubQuestionData;
    }

    /**
     * Text flag, not a boolean.
     */
    public String getSSA_SankulSubQ_HavingOption() {
        return SSA_SankulSubQ_HavingOption;
    }

    public void setSSA_SankulSubQ_HavingOption(String SSA_SankulSubQ_HavingOption) {
        this.SSA_SankulSubQ_HavingOption = SSA_SankulSubQ_HavingOption;
    }
}
