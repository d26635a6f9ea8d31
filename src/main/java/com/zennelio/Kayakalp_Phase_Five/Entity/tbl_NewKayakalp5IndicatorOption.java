/*
 * Holds the top level of a three-level option tree: each option may carry a list of
 * tbl_NewKayakalp5IndicatorOptionofOption, and each of those may carry a list of
 * tbl_NewKayakalp5IndicatorSuboption. The class only stores values. Parent-child links exist both
 * as the nested list and as id strings, and nothing keeps the two in agreement.
 */
package com.zennelio.Kayakalp_Phase_Five.Entity;

import java.io.Serializable;
import java.util.List;

public class tbl_NewKayakalp5IndicatorOption implements Serializable {
   private String IndicatorOption_ID;
   private String IndicatorOption_IndicatorID;
   private String IndicatorOption_Option;
   private String IndicatorOption_IsActive;
   private String OptionFor;
   /**
    * IsHavingOption is a separate string and is not derived from lstoptionofoption, so its value
    * and whether that list is null or empty can disagree.
    */
   private String IsHavingOption;
   private List<tbl_NewKayakalp5IndicatorOptionofOption> lstoptionofoption;

    public String getIndicatorOption_ID() {
        return IndicatorOption_ID;
    }

    public void setIndicatorOption_ID(String indicatorOption_ID) {
        IndicatorOption_ID = indicatorOption_ID;
    }

    public String getIndicatorOption_IndicatorID() {
        return IndicatorOption_IndicatorID;
    }

    public void setIndicatorOption_IndicatorID(String indicatorOption_IndicatorID) {
        IndicatorOption_IndicatorID = indicatorOption_IndicatorID;
    }

    public String getIndicatorOption_Option() {
        return IndicatorOption_Option;
    }

    public void setIndicatorOption_Option(String indicatorOption_Option) {
        IndicatorOption_Option = indicatorOption_Option;
    }

    public String getIndicatorOption_IsActive() {
        return IndicatorOption_IsActive;
    }

    public void setIndicatorOption_IsActive(String indicatorOption_IsActive) {
        IndicatorOption_IsActive = indicatorOption_IsActive;
    }

    public String getOptionFor() {
        return OptionFor;
    }

    public void setOptionFor(String optionFor) {
        OptionFor = optionFor;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this option.
     */
    public List<tbl_NewKayakalp5IndicatorOptionofOption> getLstoptionofoption() {
        return lstoptionofoption;
    }

    public void setLstoptionofoption(List<tbl_NewKayakalp5IndicatorOptionofOption> lstoptionofoption) {
        this.lstoptionofoption = lstoptionofoption;
    }

    public String getIsHavingOption() {
        return IsHavingOption;
    }

    public void setIsHavingOption(String isHavingOption) {
        IsHavingOption = isHavingOption;
    }
}
