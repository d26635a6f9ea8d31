/*
 * Holds the leaf level of the option tree, with an id, a link id, text and an active flag, all as
 * plain Strings with getters and setters.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity;

public class tbl_NewKayakalp4IndicatorSuboption {
    /* All Kayakalp Working Table */

    public String Suboption_ID;
    /**
     * Refers to a second-level option by id only. Placing this object in a parent's lstSuboption
     * does not set this field.
     */
    public String OptionofOption_ID;
    public String Suboption_Text;
    public String Suboption_IsActive;

    public String getSuboption_ID() {
        return this.Suboption_ID;
    }

    public void setSuboption_ID(String value) {
        this.Suboption_ID = value;
    }

    public String getOptionofOption_ID() {
        return this.OptionofOption_ID;
    }

    public void setOptionofOption_ID(String value) {
        this.OptionofOption_ID = value;
    }

    public String getSuboption_Text() {
        return this.Suboption_Text;
    }

    public void setSuboption_Text(String value) {
        this.Suboption_Text = value;
    }

    public String getSuboption_IsActive() {
        return this.Suboption_IsActive;
    }

    public void setSuboption_IsActive(String value) {
        this.Suboption_IsActive = value;
    }
}
