/*
 * Models one sub-option under an indicator option, with string fields and a list of its own child
 * options. It is the fourth level of the tree that starts at tbl_AWCSection. As at the other
 * levels, the parent link is both an ID string and list membership, and the two are kept
 * separately.
 */
package com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass;

import java.util.List;

public class tbl_AWCIndicatorSubOption {

    public  String AWCIndicatorSubOption_ID;
    public String AWCIndicatorSubOption_Text;
    /**
     * Expected to hold the parent option's AWCIndicatorOption_ID. Matching is by string equality,
     * so differences in case or whitespace would break the link.
     */
    public String AWCIndicatorSubOption_OptionID;
    public String AWCIndicatorSubOption_Type;
    public String AWCIndicatorSubOption_IsActive;
    /**
     * A string flag, so test it with string comparison rather than as a boolean. Nothing enforces
     * that it agrees with the list below.
     */
    public String AWCIndicatorSubOption_HavingOption;


    /**
     * Null until set, and the accessors share the same list instance, so callers must null-check
     * before iterating.
     */
    public List<tbl_AWCIndicatoroptionofSubOption> lstoptionofsuboption;

    public List<tbl_AWCIndicatoroptionofSubOption> getLstoptionofsuboption() {
        return lstoptionofsuboption;
    }

    public void setLstoptionofsuboption(List<tbl_AWCIndicatoroptionofSubOption> lstoptionofsuboption) {
        this.lstoptionofsuboption = lstoptionofsuboption;
    }

    public String getAWCIndicatorSubOption_ID() {
        return AWCIndicatorSubOption_ID;
    }

    public void setAWCIndicatorSubOption_ID(String AWCIndicatorSubOption_ID) {
        this.AWCIndicatorSubOption_ID = AWCIndicatorSubOption_ID;
    }

    public String getAWCIndicatorSubOption_Text() {
        return AWCIndicatorSubOption_Text;
    }

    public void setAWCIndicatorSubOption_Text(String AWCIndicatorSubOption_Text) {
        this.AWCIndicatorSubOption_Text = AWCIndicatorSubOption_Text;
    }

    public String getAWCIndicatorSubOption_OptionID() {
        return AWCIndicatorSubOption_OptionID;
    }

    public void setAWCIndicatorSubOption_OptionID(String AWCIndicatorSubOption_OptionID) {
        this.AWCIndicatorSubOption_OptionID = AWCIndicatorSubOption_OptionID;
    }

    public String getAWCIndicatorSubOption_Type() {
        return AWCIndicatorSubOption_Type;
    }

    public void setAWCIndicatorSubOption_Type(String AWCIndicatorSubOption_Type) {
        this.AWCIndicatorSubOption_Type = AWCIndicatorSubOption_Type;
    }

    public String getAWCIndicatorSubOption_IsActive() {
        return AWCIndicatorSubOption_IsActive;
    }

    public void setAWCIndicatorSubOption_IsActive(String AWCIndicatorSubOption_IsActive) {
        this.AWCIndicatorSubOption_IsActive = AWCIndicatorSubOption_IsActive;
    }

    public String getAWCIndicatorSubOption_HavingOption() {
        return AWCIndicatorSubOption_HavingOption;
    }

    public void setAWCIndicatorSubOption_HavingOption(String AWCIndicatorSubOption_HavingOption) {
        this.AWCIndicatorSubOption_HavingOption = AWCIndicatorSubOption_HavingOption;
    }
}
