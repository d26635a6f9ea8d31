/*
 * Deepest level of the indicator tree: one entry from an option's lstoptionofoption list, filled
 * by Gson into four public String fields matched by name to the JSON keys. The download thread
 * stores each entry as given, with no duplicate check at this level, so repeated IDs are all
 * written.
 */
package com.zennelio.Aided_Jr_High_School_Survey;

public class tbl_AidedSurvayIndicatorOptionofOption {

    public String OptionOfOption_ID;
    public String OptionOfOption_OptionID;
    public String OptionOfOption_Option;
    public String OptionOfOption_IsActive;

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
}
