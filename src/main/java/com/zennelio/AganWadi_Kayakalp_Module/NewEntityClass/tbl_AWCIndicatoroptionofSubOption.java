/*
 * Models the deepest level of the indicator tree as four string fields with no child list, so
 * nesting stops here. It refers to its parent only by the SubOptionID string.
 */
package com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass;

public class tbl_AWCIndicatoroptionofSubOption {
    public  String AWCIndicatoroptionofSubOption_ID;
    public String AWCIndicatoroptionofSubOption_Text;
    /**
     * Holds the parent's AWCIndicatorSubOption_ID as text. It is the only link upward, because
     * this class keeps no reference to the parent object.
     */
    public String AWCIndicatoroptionofSubOption_SubOptionID;
    public String AWCIndicatoroptionofSubOption_IsActive;


    public String getAWCIndicatoroptionofSubOption_ID() {
        return AWCIndicatoroptionofSubOption_ID;
    }

    public void setAWCIndicatoroptionofSubOption_ID(String AWCIndicatoroptionofSubOption_ID) {
        this.AWCIndicatoroptionofSubOption_ID = AWCIndicatoroptionofSubOption_ID;
    }

    public String getAWCIndicatoroptionofSubOption_Text() {
        return AWCIndicatoroptionofSubOption_Text;
    }

    public void setAWCIndicatoroptionofSubOption_Text(String AWCIndicatoroptionofSubOption_Text) {
        this.AWCIndicatoroptionofSubOption_Text = AWCIndicatoroptionofSubOption_Text;
    }

    public String getAWCIndicatoroptionofSubOption_SubOptionID() {
        return AWCIndicatoroptionofSubOption_SubOptionID;
    }

    public void setAWCIndicatoroptionofSubOption_SubOptionID(String AWCIndicatoroptionofSubOption_SubOptionID) {
        this.AWCIndicatoroptionofSubOption_SubOptionID = AWCIndicatoroptionofSubOption_SubOptionID;
    }

    public String getAWCIndicatoroptionofSubOption_IsActive() {
        return AWCIndicatoroptionofSubOption_IsActive;
    }

    public void setAWCIndicatoroptionofSubOption_IsActive(String AWCIndicatoroptionofSubOption_IsActive) {
        this.AWCIndicatoroptionofSubOption_IsActive = AWCIndicatoroptionofSubOption_IsActive;
    }
}
