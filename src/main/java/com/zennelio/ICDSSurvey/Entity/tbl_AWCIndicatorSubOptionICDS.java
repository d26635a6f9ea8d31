/*
 * Describes one sub-option, the leaf of the section, indicator, option and sub-option tree: an ID,
 * text, an active flag and a SubOptionID, all private Strings read and written through plain
 * accessors. It holds no list, so the tree ends here.
 */
package com.zennelio.ICDSSurvey.Entity;

import java.io.Serializable;

public class tbl_AWCIndicatorSubOptionICDS implements Serializable
{


    public String getAWCIndicatoroptionofSubOption_ID() {
        return AWCIndicatoroptionofSubOption_ID;
    }

    public void setAWCIndicatoroptionofSubOption_ID(String AWCIndicatoroptionofSubOption_ID) {
        this.AWCIndicatoroptionofSubOption_ID = AWCIndicatoroptionofSubOption_ID;
    }

    private String AWCIndicatoroptionofSubOption_ID;

    public String getAWCIndicatoroptionofSubOption_Text() {
        return AWCIndicatoroptionofSubOption_Text;
    }

    public void setAWCIndicatoroptionofSubOption_Text(String AWCIndicatoroptionofSubOption_Text) {
        this.AWCIndicatoroptionofSubOption_Text = AWCIndicatoroptionofSubOption_Text;
    }

    private String AWCIndicatoroptionofSubOption_Text;

    public String getAWCIndicatoroptionofSubOption_SubOptionID() {
        return AWCIndicatoroptionofSubOption_SubOptionID;
    }

    public void setAWCIndicatoroptionofSubOption_SubOptionID(String AWCIndicatoroptionofSubOption_SubOptionID) {
        this.AWCIndicatoroptionofSubOption_SubOptionID = AWCIndicatoroptionofSubOption_SubOptionID;
    }

    /**
     * No check ties SubOptionID to the option whose lstoptionofoption contains this object; it is
     * stored as given.
     */
    private String AWCIndicatoroptionofSubOption_SubOptionID;


    public String getAWCIndicatoroptionofSubOption_IsActive() {
        return AWCIndicatoroptionofSubOption_IsActive;
    }

    public void setAWCIndicatoroptionofSubOption_IsActive(String AWCIndicatoroptionofSubOption_IsActive) {
        this.AWCIndicatoroptionofSubOption_IsActive = AWCIndicatoroptionofSubOption_IsActive;
    }

    /**
     * Active flag as text, with no allowed values enforced here.
     */
    private String AWCIndicatoroptionofSubOption_IsActive;

}
