/*
 * Forms the middle level of the option tree. It points upward through OptionOfOption_OptionID, a
 * string that nothing here checks against any IndicatorOption_ID, and downward through
 * lstSuboption. The class has only getters and setters.
 */
package com.zennelio.Kayakalp_Phase_Five.Entity;

import java.io.Serializable;
import java.util.List;

public class tbl_NewKayakalp5IndicatorOptionofOption implements Serializable {
   private String OptionOfOption_ID;
   private String OptionOfOption_OptionID;
   private String OptionOfOption_Option;
   private String OptionOfOption_IsActive;
   /**
    * As in tbl_NewKayakalp5IndicatorOption, IsHavingOption is stored on its own and is not
    * computed from lstSuboption.
    */
   private String IsHavingOption;
   private List<tbl_NewKayakalp5IndicatorSuboption> lstSuboption;

    public String getOptionOfOption_ID() {
        return OptionOfOption_ID;
    }

    public void setOptionOfOption_ID(String optionOfOption_ID) {
        OptionOfOption_ID = optionOfOption_ID;
    }

    public String getOptionOfOption_OptionID() {
        return OptionOfOption_OptionID;
    }

    public void setOptionOfOption_OptionID(String optionOfOption_OptionID) {
        OptionOfOption_OptionID = optionOfOption_OptionID;
    }

    public String getOptionOfOption_Option() {
        return OptionOfOption_Option;
    }

    public void setOptionOfOption_Option(String optionOfOption_Option) {
        OptionOfOption_Option = optionOfOption_Option;
    }

    public String getOptionOfOption_IsActive() {
        return OptionOfOption_IsActive;
    }

    public void setOptionOfOption_IsActive(String optionOfOption_IsActive) {
        OptionOfOption_IsActive = optionOfOption_IsActive;
    }

    public String getIsHavingOption() {
        return IsHavingOption;
    }

    public void setIsHavingOption(String isHavingOption) {
        IsHavingOption = isHavingOption;
    }

    /**
     * Returns the list reference itself, so callers that add suboptions to it change this object.
     */
    public List<tbl_NewKayakalp5IndicatorSuboption> getLstSuboption() {
        return lstSuboption;
    }

    public void setLstSuboption(List<tbl_NewKayakalp5IndicatorSuboption> lstSuboption) {
        this.lstSuboption = lstSuboption;
    }
}
