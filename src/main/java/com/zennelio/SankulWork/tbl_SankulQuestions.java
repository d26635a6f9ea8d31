/*
 * Serializable holder for one question and its answer options. Every value, including flags such
 * as IsActive, HavingOption and IsPhoto and the effective dates, is stored as a plain String and
 * is not validated or converted. The option list is a separate field that stays null until
 * setLstOptions is called.
 */
package com.zennelio.SankulWork;

import java.io.Serializable;
import java.util.List;

public class tbl_SankulQuestions implements Serializable {

    /**
     * Leaves every field null, including lstOptions, so callers must check for null before use.
     */
    public tbl_SankulQuestions() {
    }

    /**
     * Kept as text and not as a boolean, so any comparison against it has to be a string
     * comparison.
     */
    public String Sankul_IsPhoto;

    public String getSankul_IsPhoto() {
        return Sankul_IsPhoto;
    }

    public void setSankul_IsPhoto(String sankul_IsPhoto) {
        Sankul_IsPhoto = sankul_IsPhoto;
    }

    public String SankulQ_ID;

    public String getSankulQ_ID() {
        return SankulQ_ID;
    }

    public void setSankulQ_ID(String value) {
        SankulQ_ID = value;
    }

    public String SankulQ_QuestionHText;

    public String getSankulQ_QuestionHText() {
        return SankulQ_QuestionHText;
    }

    public void setSankulQ_QuestionHText(String value) {
        SankulQ_QuestionHText = value;
    }

    public String SankulQ_QuestionEText;

    public String getSankulQ_QuestionEText() {
        return SankulQ_QuestionEText;
    }

    public void setSankulQ_QuestionEText(String value) {
        SankulQ_QuestionEText = value;
    }

    public String SankulQ_HavingOption;

    public String getSankulQ_HavingOption() {
        return SankulQ_HavingOption;
    }

    public void setSankulQ_HavingOption(String value) {
        SankulQ_HavingOption = value;
    }

    public String SankulQ_IsActive;

    public String getSankulQ_IsActive() {
        return SankulQ_IsActive;
    }

    public void setSankulQ_IsActive(String value) {
        SankulQ_IsActive = value;
    }

    public String SankulQ_Type;

    public String getSankulQ_Type() {
        return SankulQ_Type;
    }

    public void setSankulQ_Type(String value) {
        SankulQ_Type = value;
    }

    /**
     * Together with SankulQ_EffectiveTill this keeps the period as raw strings; nothing in this
     * class parses or compares them.
     */
    public String SankulQ_EffectiveFrom;

    public String getSankulQ_EffectiveFrom() {
        return SankulQ_EffectiveFrom;
    }

    public void setSankulQ_EffectiveFrom(String value) {
        SankulQ_EffectiveFrom = value;
    }

    public String SankulQ_EffectiveTill;

    public String getSankulQ_EffectiveTill() {
        return SankulQ_EffectiveTill;
    }

    public void setSankulQ_EffectiveTill(String value) {
        SankulQ_EffectiveTill = value;
    }


    /**
     * The getter and setter hand back and store the same list reference, so changes made through
     * either are seen by every holder of this question.
     */
    public List<tbl_SankulQuestionOption> lstOptions;

    public List<tbl_SankulQuestionOption> getLstOptions() {
        return lstOptions;
    }

    public void setLstOptions(List<tbl_SankulQuestionOption> lstOptions) {
        this.lstOptions = lstOptions;
    }


}
