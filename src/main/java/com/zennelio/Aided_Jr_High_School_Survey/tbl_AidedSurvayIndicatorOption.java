/*
 * One option under an indicator, nested in the indicator's lstOptions in the server JSON and
 * carrying its own list of option-of-option entries one level further down. Gson fills the public
 * fields by name, so the field names must match the JSON keys.
 */
package com.zennelio.Aided_Jr_High_School_Survey;

import java.util.List;

public class tbl_AidedSurvayIndicatorOption {

    /**
     * Used as the duplicate key when options are stored, so options sharing an ID within one
     * response are kept once.
     */
    public String IndicatorOption_ID;
    public String IndicatorOption_IndicatorID;
    public String IndicatorOption_Option;
    public String IndicatorOption_IsActive;
    public String OptionFor;
    /**
     * Null when the key is absent; the download thread checks for null and empty before inserting
     * these.
     */
    public List<tbl_AidedSurvayIndicatorOptionofOption> lstoptionofoption;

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

    public List<tbl_AidedSurvayIndicatorOptionofOption> getLstoptionofoption() {
        return lstoptionofoption;
    }

    public void setLstoptionofoption(List<tbl_AidedSurvayIndicatorOptionofOption> lstoptionofoption) {
        this.lstoptionofoption = lstoptionofoption;
    }
}
