/*
 * Holds one answer option of a Sankul survey question: question and option IDs, two option-text
 * fields, an active flag and an IsHavingOption flag, all as strings, plus an in-memory checkedView
 * boolean.
 */
package com.zennelio.SankulWork;

import java.io.Serializable;

public class tbl_SankulQuestionOption implements Serializable {
    public String SankulQ_QuestionID;
    public String SankulQ_OptionID;
    public String SankulQ_OptionEText;
    public String SankulQ_OptionHText;
    public String SankulQ_OptionIsActive;
    public String SankulQ_IsHavingOption;
    /**
     * The only private, non-String field; it starts false and is not transient, so it is written
     * along with the others when the object is serialized.
     */
    private boolean checkedView=false;

    /**
     * Accessors store and return values as given, with no checks, so null strings are kept.
     */
    public String getSankulQ_OptionID() {
        return SankulQ_OptionID;
    }

    public void setSankulQ_OptionID(String sankulQ_OptionID) {
        SankulQ_OptionID = sankulQ_OptionID;
    }

    public String getSankulQ_QuestionID() {
        return SankulQ_QuestionID;
    }

    public void setSankulQ_QuestionID(String sankulQ_QuestionID) {
        SankulQ_QuestionID = sankulQ_QuestionID;
    }

    public String getSankulQ_OptionEText() {
        return SankulQ_OptionEText;
    }

    public void setSankulQ_OptionEText(String sankulQ_OptionEText) {
        SankulQ_OptionEText = sankulQ_OptionEText;
    }

    public String getSankulQ_OptionHText() {
        return SankulQ_OptionHText;
    }

    public void setSankulQ_OptionHText(String sankulQ_OptionHText) {
        SankulQ_OptionHText = sankulQ_OptionHText;
    }

    public String getSankulQ_OptionIsActive() {
        return SankulQ_OptionIsActive;
    }

    public void setSankulQ_OptionIsActive(String sankulQ_OptionIsActive) {
        SankulQ_OptionIsActive = sankulQ_OptionIsActive;
    }

    public String getSankulQ_IsHavingOption() {
        return SankulQ_IsHavingOption;
    }

    public void setSankulQ_IsHavingOption(String sankulQ_IsHavingOption) {
        SankulQ_IsHavingOption = sankulQ_IsHavingOption;
    }
    public boolean isCheckedView() {
        return checkedView;
    }

    public void setCheckedView(boolean checkedView) {
        this.checkedView = checkedView;
    }
}
