/*
 * Middle level of the option tree: one element of
 * tbl_NewKayakalp3IndicatorOption.lstoptionofoption. It has its own ID, a parent option ID, text,
 * an active flag and its own list of suboptions. Only the lists express the nesting, and
 * OptionOfOption_OptionID is not compared with the enclosing option's IndicatorOption_ID here.
 */
package com.zennelio.Kayakalp_Phase_Three_Module;

import java.io.Serializable;
import java.util.List;

public class tbl_NewKayakalp3IndicatorOptionofOption implements Serializable
{
    public String OptionOfOption_ID;

    public String getOptionOfOption_ID() {
        return OptionOfOption_ID;
    }

    public void setOptionOfOption_ID(String optionOfOption_ID) {
        OptionOfOption_ID = optionOfOption_ID;
    }

    public String OptionOfOption_OptionID;

    public String getOptionOfOption_OptionID() {
        return OptionOfOption_OptionID;
    }

    public void setOptionOfOption_OptionID(String optionOfOption_OptionID) {
        OptionOfOption_OptionID = optionOfOption_OptionID;
    }

    public String OptionOfOption_Option;

    public String getOptionOfOption_Option() {
        return OptionOfOption_Option;
    }

    public void setOptionOfOption_Option(String optionOfOption_Option) {
        OptionOfOption_Option = optionOfOption_Option;
    }

    public String OptionOfOption_IsActive;

    public String getOptionOfOption_IsActive() {
        return OptionOfOption_IsActive;
    }

    public void setOptionOfOption_IsActive(String optionOfOption_IsActive) {
        OptionOfOption_IsActive = optionOfOption_IsActive;
    }

    /**
     * Stays null until it is set. The setter stores the caller's list itself, so later changes to
     * that list show through this object.
     */
    public List<tbl_NewKayakalp3IndicatorSuboption> lstSuboption;

    public List<tbl_NewKayakalp3IndicatorSuboption> getLstSuboption() {
        return lstSuboption;
    }

    public void setLstSuboption(List<tbl_NewKayakalp3IndicatorSuboption> lstSuboption) {
        this.lstSuboption = lstSuboption;
    }


}
