/*
 * Top level of a three-level option tree. Each option carries its own ID, the ID of the indicator
 * it belongs to, its text, an active flag, an OptionFor value and a list of
 * tbl_NewKayakalp3IndicatorOptionofOption. Each of those in turn holds a list of
 * tbl_NewKayakalp3IndicatorSuboption, so walking the tree means going through lstoptionofoption
 * and then through each element's lstSuboption.
 */
package com.zennelio.Kayakalp_Phase_Three_Module;

import java.io.Serializable;
import java.util.List;

public class tbl_NewKayakalp3IndicatorOption implements Serializable
{
    public String IndicatorOption_ID;

    public String getIndicatorOption_ID() {
        return IndicatorOption_ID;
    }

    public void setIndicatorOption_ID(String indicatorOption_ID) {
        IndicatorOption_ID = indicatorOption_ID;
    }

    public String IndicatorOption_IndicatorID;

    public String getIndicatorOption_IndicatorID() {
        return IndicatorOption_IndicatorID;
    }

    public void setIndicatorOption_IndicatorID(String indicatorOption_IndicatorID) {
        IndicatorOption_IndicatorID = indicatorOption_IndicatorID;
    }

    public String IndicatorOption_Option;

    public String getIndicatorOption_Option() {
        return IndicatorOption_Option;
    }

    public void setIndicatorOption_Option(String indicatorOption_Option) {
        IndicatorOption_Option = indicatorOption_Option;
    }

    /**
     * The active flag is held as text, and nothing here filters by it, so inactive options stay in
     * their lists unless a caller removes them.
     */
    public String IndicatorOption_IsActive;

    public String getIndicatorOption_IsActive() {
        return IndicatorOption_IsActive;
    }

    public void setIndicatorOption_IsActive(String indicatorOption_IsActive) {
        IndicatorOption_IsActive = indicatorOption_IsActive;
    }

    public String OptionFor;

    public String getOptionFor() {
        return OptionFor;
    }

    public void setOptionFor(String optionFor) {
        OptionFor = optionFor;
    }

    /**
     * Stays null until it is set or filled from JSON. A missing key leaves it null rather than
     * empty, so check for null before iterating.
     */
    public List<tbl_NewKayakalp3IndicatorOptionofOption> lstoptionofoption;

    public List<tbl_NewKayakalp3IndicatorOptionofOption> getLstoptionofoption() {
        return lstoptionofoption;
    }

    public void setLstoptionofoption(List<tbl_NewKayakalp3IndicatorOptionofOption> lstoptionofoption) {
        this.lstoptionofoption = lstoptionofoption;
    }
}
