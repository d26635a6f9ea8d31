/*
 * Serializable data holder for one answer option of an ITRTF question. It holds two option text
 * fields, the option ID, the owning question ID, an active flag, a flag for nested options and the
 * nested list itself. Besides these public data fields, it keeps a private checked flag and name
 * with their own accessors.
 */
package com.zennelio.ITRTDATACAPTURE;

import java.io.Serializable;
import java.util.List;

public class tbl_ITRTFOption implements Serializable
{
    public String  ITRTFOption_OptionHText;
    public String  ITRTFOption_OptionEText;
    /**
     * Identifiers and flags are strings, not numbers, so any comparison on them compares text.
     */
    public String ITRTFOption_ID  ;
    public String ITRTFOption_QuestionID ;
    public String ITRTFOption_IsActive  ;
    /**
     * IsHavingOption and lstOptionofOption are set independently, and nothing here keeps the flag
     * consistent with the list's contents.
     */
    public String ITRTFOption_IsHavingOption;
    public  List<tbl_ITRTFOptionofOption> lstOptionofOption;
    /**
     * checkedView starts false for every new option and changes only through setCheckedView; as a
     * non-transient field it is included in Java serialization.
     */
    private boolean checkedView = false;
    private String name;


    public String getITRTFOption_ID() {
        return ITRTFOption_ID;
    }

    public void setITRTFOption_ID(String ITRTFOption_ID) {
        this.ITRTFOption_ID = ITRTFOption_ID;
    }

    public String getITRTFOption_OptionHText() {
        return ITRTFOption_OptionHText;
    }

    public void setITRTFOption_OptionHText(String ITRTFOption_OptionHText) {
        this.ITRTFOption_OptionHText = ITRTFOption_OptionHText;
    }

    public String getITRTFOption_OptionEText() {
        return ITRTFOption_OptionEText;
    }

    public void setITRTFOption_OptionEText(String ITRTFOption_OptionEText) {
        this.ITRTFOption_OptionEText = ITRTFOption_OptionEText;
    }

    public String getITRTFOption_QuestionID() {
        return ITRTFOption_QuestionID;
    }

    public void setITRTFOption_QuestionID(String ITRTFOption_QuestionID) {
        this.ITRTFOption_QuestionID = ITRTFOption_QuestionID;
    }

    public String getITRTFOption_IsActive() {
        return ITRTFOption_IsActive;
    }

    public void setITRTFOption_IsActive(String ITRTFOption_IsActive) {
        this.ITRTFOption_IsActive = ITRTFOption_IsActive;
    }

    public String getITRTFOption_IsHavingOption() {
        return ITRTFOption_IsHavingOption;
    }

    public void setITRTFOption_IsHavingOption(String ITRTFOption_IsHavingOption) {
        this.ITRTFOption_IsHavingOption = ITRTFOption_IsHavingOption;
    }

    public List<tbl_ITRTFOptionofOption> getLstOptionofOption() {
        return lstOptionofOption;
    }

    public void setLstOptionofOption(List<tbl_ITRTFOptionofOption> lstOptionofOption) {
        this.lstOptionofOption = lstOptionofOption;
    }

    public boolean isCheckedView() {
        return checkedView;
    }

    public void setCheckedView(boolean checkedView) {
        this.checkedView = checkedView;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
