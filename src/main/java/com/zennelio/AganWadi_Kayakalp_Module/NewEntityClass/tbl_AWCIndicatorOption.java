/*
 * Models one option of an indicator as string fields plus a list of sub-options, forming the
 * middle level of the indicator tree. An option points back to its indicator by the IndicatorID
 * string, and it can also sit in that indicator's lstOptions. These two links are set
 * independently and are not cross-checked.
 */
package com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass;

import java.util.List;

public class tbl_AWCIndicatorOption {
    public  String AWCIndicatorOption_ID;
    public String AWCIndicatorOption_Text;
    /**
     * Must equal the parent tbl_AWCIndicator's AWCIndicator_ID for the option to match its
     * indicator by value. This class never checks it.
     */
    public String AWCIndicatorOption_IndicatorID;
    public String AWCIndicatorOption_IsActive;
    public String AWCIndicatorOption_Type;
    /**
     * A string, not a boolean. Nothing here ties its value to whether lstoptionofoption is null or
     * empty.
     */
    public String AWCIndicatorOption_HavingOption;

    /**
     * Null until assigned. The getter returns the live list, so changes made through it affect
     * this option directly.
     */
    public List<tbl_AWCIndicatorSubOption> lstoptionofoption;

    public List<tbl_AWCIndicatorSubOption> getLstoptionofoption() {
        return lstoptionofoption;
    }

    public void setLstoptionofoption(List<tbl_AWCIndicatorSubOption> lstoptionofoption) {
        this.lstoptionofoption = lstoptionofoption;
    }

    public String getAWCIndicatorOption_ID() {
        return AWCIndicatorOption_ID;
    }

    public void setAWCIndicatorOption_ID(String AWCIndicatorOption_ID) {
        this.AWCIndicatorOption_ID = AWCIndicatorOption_ID;
    }

    public String getAWCIndicatorOption_Text() {
        return AWCIndicatorOption_Text;
    }

    public void setAWCIndicatorOption_Text(String AWCIndicatorOption_Text) {
        this.AWCIndicatorOption_Text = AWCIndicatorOption_Text;
    }

    public String getAWCIndicatorOption_IndicatorID() {
        return AWCIndicatorOption_IndicatorID;
    }

    public void setAWCIndicatorOption_IndicatorID(String AWCIndicatorOption_IndicatorID) {
        this.AWCIndicatorOption_IndicatorID = AWCIndicatorOption_IndicatorID;
    }

    public String getAWCIndicatorOption_IsActive() {
        return AWCIndicatorOption_IsActive;
    }

    public void setAWCIndicatorOption_IsActive(String AWCIndicatorOption_IsActive) {
        this.AWCIndicatorOption_IsActive = AWCIndicatorOption_IsActive;
    }

    public String getAWCIndicatorOption_HavingOption() {
        return AWCIndicatorOption_HavingOption;
    }

    public void setAWCIndicatorOption_HavingOption(String AWCIndicatorOption_HavingOption) {
        this.AWCIndicatorOption_HavingOption = AWCIndicatorOption_HavingOption;
    }

    public String getAWCIndicatorOption_Type() {
        return AWCIndicatorOption_Type;
    }

    public void setAWCIndicatorOption_Type(String AWCIndicatorOption_Type) {
        this.AWCIndicatorOption_Type = AWCIndicatorOption_Type;
    }
}
