/*
 * Leaf of the option tree. It holds a suboption's ID, the ID of the middle-level option it belongs
 * to, its text and an active flag, all as strings with plain accessors and no lists below it.
 */
package com.zennelio.Kayakalp_Phase_Three_Module;

import java.io.Serializable;

public class tbl_NewKayakalp3IndicatorSuboption implements Serializable
{
    public String Suboption_ID;

    public String getSuboption_ID() {
        return Suboption_ID;
    }

    public void setSuboption_ID(String suboption_ID) {
        Suboption_ID = suboption_ID;
    }

    /**
     * This is only a parent reference. Nothing checks it against the OptionOfOption_ID of the
     * object whose lstSuboption contains this suboption.
     */
    public String OptionofOption_ID;

    public String getOptionofOption_ID() {
        return OptionofOption_ID;
    }

    public void setOptionofOption_ID(String optionofOption_ID) {
        OptionofOption_ID = optionofOption_ID;
    }

    public String Suboption_Text;

    public String getSuboption_Text() {
        return Suboption_Text;
    }

    public void setSuboption_Text(String suboption_Text) {
        Suboption_Text = suboption_Text;
    }

    public String Suboption_IsActive;

    public String getSuboption_IsActive() {
        return Suboption_IsActive;
    }

    public void setSuboption_IsActive(String suboption_IsActive) {
        Suboption_IsActive = suboption_IsActive;
    }


}
