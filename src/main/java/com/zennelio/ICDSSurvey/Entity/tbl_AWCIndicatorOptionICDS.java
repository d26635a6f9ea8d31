/*
 * Describes one option under an indicator: ID, text, type, active flag, a HavingOption flag, the
 * owning indicator's ID, and a list of sub-options beneath it. Scalar fields are private Strings;
 * the sub-option list is stored and handed back by reference and is null until set.
 */
package com.zennelio.ICDSSurvey.Entity;

import java.io.Serializable;
import java.util.List;

public class tbl_AWCIndicatorOptionICDS implements Serializable
{

    public String getAWCIndicatorOption_ID() {
        return AWCIndicatorOption_ID;
    }

    public void setAWCIndicatorOption_ID(String AWCIndicatorOption_ID) {
        this.AWCIndicatorOption_ID = AWCIndicatorOption_ID;
    }

    private String AWCIndicatorOption_ID;
    public String getAWCIndicatorOption_Text() {
        return AWCIndicatorOption_Text;
    }

    public void setAWCIndicatorOption_Text(String AWCIndicatorOption_Text) {
        this.AWCIndicatorOption_Text = AWCIndicatorOption_Text;
    }

    private String AWCIndicatorOption_Text;


    public String getAWCIndicatorOption_IndicatorID() {
        return AWCIndicatorOption_IndicatorID;
    }

    public void setAWCIndicatorOption_IndicatorID(String AWCIndicatorOption_IndicatorID) {
        this.AWCIndicatorOption_IndicatorID = AWCIndicatorOption_IndicatorID;
    }

    /**
     * Repeats the parent's ID by value; nothing checks it against the indicator whose lstOptions
     * holds this option.
     */
    private String AWCIndicatorOption_IndicatorID;

    public String getAWCIndicatorOption_IsActive() {
        return AWCIndicatorOption_IsActive;
    }

    public void setAWCIndicatorOption_IsActive(String AWCIndicatorOption_IsActive) {
        this.AWCIndicatorOption_IsActive = AWCIndicatorOption_IsActive;
    }

    private String AWCIndicatorOption_IsActive;

    public String getAWCIndicatorOption_HavingOption() {
        return AWCIndicatorOption_HavingOption;
    }

    public void setAWCIndicatorOption_HavingOption(String AWCIndicatorOption_HavingOption) {
        this.AWCIndicatorOption_HavingOption = AWCIndicatorOption_HavingOption;
    }

    /**
     * HavingOption is independent of lstoptionofoption: an option may flag sub-options while its
     * list is null or empty, or the reverse, and nothing here objects.
     */
    private String AWCIndicatorOption_HavingOption;

    public String getAWCIndicatorOption_Type() {
        return AWCIndicatorOption_Type;
    }

    public void setAWCIndicatorOption_Type(String AWCIndicatorOption_Type) {
        this.AWCIndicatorOption_Type = AWCIndicatorOption_Type;
    }

    private String AWCIndicatorOption_Type;

    /**
     * Callers iterating the result must handle null, since no initializer creates the list.
     */
    public List<tbl_AWCIndicatorSubOptionICDS> getLstoptionofoption() {
        return lstoptionofoption;
    }

    public void setLstoptionofoption(List<tbl_AWCIndicatorSubOptionICDS> lstoptionofoption) {
        this.lstoptionofoption = lstoptionofoption;
    }

    private List<tbl_AWCIndicatorSubOptionICDS> lstoptionofoption;


}
