/*
 * Holds one answer option as Strings: its id, its text, an active flag and the id of the indicator
 * it belongs to. The accessors store and return these values unchanged.
 */
package com.zennelio.SchoolEaseInspection.Entity;

public class AA_IndicatorOption {
    private String Option_ID;
    /**
     * This is a plain string id rather than an AA_Indicator reference, so gathering the options of
     * one indicator means comparing this value.
     */
    private String Option_IndicatorID;
    private String Option_OptionText;
    private String Option_IsActive;

    public String getOption_ID() {
        return Option_ID;
    }

    public void setOption_ID(String option_ID) {
        Option_ID = option_ID;
    }

    public String getOption_IndicatorID() {
        return Option_IndicatorID;
    }

    public void setOption_IndicatorID(String option_IndicatorID) {
        Option_IndicatorID = option_IndicatorID;
    }

    public String getOption_OptionText() {
        return Option_OptionText;
    }

    public void setOption_OptionText(String option_OptionText) {
        Option_OptionText = option_OptionText;
    }

    public String getOption_IsActive() {
        return Option_IsActive;
    }

    public void setOption_IsActive(String option_IsActive) {
        Option_IsActive = option_IsActive;
    }
}
