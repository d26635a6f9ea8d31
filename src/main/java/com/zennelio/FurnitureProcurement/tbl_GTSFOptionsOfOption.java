/*
 * Serializable holder for a nested option row. It stores the option's own ID, the ID of the
 * question option it sits under and its display text, all as Strings with plain getters and
 * setters.
 */
package com.zennelio.FurnitureProcurement;

import java.io.Serializable;

public class tbl_GTSFOptionsOfOption implements Serializable {

    public String GTSFOption_OptionID;
    /**
     * Refers to the parent question option this nested option belongs to.
     */
    public String GTSFQuestionOption_ID;
    public String GTSFOption_Text;

    public String getGTSFOption_OptionID() {
        return GTSFOption_OptionID;
    }

    public void setGTSFOption_OptionID(String GTSFOption_OptionID) {
        this.GTSFOption_OptionID = GTSFOption_OptionID;
    }

    public String getGTSFQuestionOption_ID() {
        return GTSFQuestionOption_ID;
    }

    public void setGTSFQuestionOption_ID(String GTSFQuestionOption_ID) {
        this.GTSFQuestionOption_ID = GTSFQuestionOption_ID;
    }

    public String getGTSFOption_Text() {
        return GTSFOption_Text;
    }

    public void setGTSFOption_Text(String GTSFOption_Text) {
        this.GTSFOption_Text = GTSFOption_Text;
    }
}
