/*
 * Forms the leaf of the option tree: a suboption's id, text and active value, plus a string id for
 * its containing option-of-option, with nothing beyond getters and setters.
 */
package com.zennelio.Kayakalp_Phase_Five.Entity;

import java.io.Serializable;

public class tbl_NewKayakalp5IndicatorSuboption implements Serializable {
    private String Suboption_ID;
    /**
     * This field is named OptionofOption_ID with a lower-case o, unlike OptionOfOption_ID in the
     * middle class. Gson matches keys exactly, so each class reads only its own spelling.
     */
    private String OptionofOption_ID;
    private String Suboption_Text;
    private String Suboption_IsActive;

    public String getSuboption_ID() {
        return Suboption_ID;
    }

    public void setSuboption_ID(String suboption_ID) {
        Suboption_ID = suboption_ID;
    }

    public String getOptionofOption_ID() {
        return OptionofOption_ID;
    }

    public void setOptionofOption_ID(String optionofOption_ID) {
        OptionofOption_ID = optionofOption_ID;
    }

    public String getSuboption_Text() {
        return Suboption_Text;
    }

    public void setSuboption_Text(String suboption_Text) {
        Suboption_Text = suboption_Text;
    }

    public String getSuboption_IsActive() {
        return Suboption_IsActive;
    }

    public void setSuboption_IsActive(String suboption_IsActive) {
        Suboption_IsActive = suboption_IsActive;
    }
}
