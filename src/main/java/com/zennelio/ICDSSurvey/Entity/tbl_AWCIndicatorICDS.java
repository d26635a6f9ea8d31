/*
 * Describes one indicator: ID, text, type, owning section's ID and name, active, photo and option
 * flags, and the options beneath it. With the section, option and sub-option classes it forms a
 * tree running from section to indicator to option to sub-option. Scalar fields are private
 * Strings; the option list is stored and returned by reference, so changes made through the list
 * from getLstOptions show up in this object.
 */
package com.zennelio.ICDSSurvey.Entity;

import java.io.Serializable;
import java.util.List;

public class tbl_AWCIndicatorICDS implements Serializable {

    /**
     * Section name and ID repeat data of the owning section; nothing here keeps them equal to the
     * section that lists this indicator.
     */
    private String AWCIndicator_SectionName;
    private String AWCIndicator_ID;
    private String AWCIndicator_Text;
    private String AWCIndicator_IsActive;
    private String AWCIndicator_Type;
    private String AWCIndicator_IsPhoto;
    private String AWCIndicator_SectionID;
    /**
     * IsPhoto and IsOption are text flags; IsOption is not tied to whether lstOptions is null or
     * empty.
     */
    private String AWCIndicator_IsOption;

    public String getAWCIndicator_ID() {
        return AWCIndicator_ID;
    }

    public void setAWCIndicator_ID(String AWCIndicator_ID) {
        this.AWCIndicator_ID = AWCIndicator_ID;
    }

    public String getAWCIndicator_Text() {
        return AWCIndicator_Text;
    }

    public void setAWCIndicator_Text(String AWCIndicator_Text) {
        this.AWCIndicator_Text = AWCIndicator_Text;
    }

    public String getAWCIndicator_IsActive() {
        return AWCIndicator_IsActive;
    }

    public void setAWCIndicator_IsActive(String AWCIndicator_IsActive) {
        this.AWCIndicator_IsActive = AWCIndicator_IsActive;
    }

    public String getAWCIndicator_Type() {
        return AWCIndicator_Type;
    }

    public void setAWCIndicator_Type(String AWCIndicator_Type) {
        this.AWCIndicator_Type = AWCIndicator_Type;
    }

    public String getAWCIndicator_IsPhoto() {
        return AWCIndicator_IsPhoto;
    }

    public void setAWCIndicator_IsPhoto(String AWCIndicator_IsPhoto) {
        this.AWCIndicator_IsPhoto = AWCIndicator_IsPhoto;
    }

    public String getAWCIndicator_SectionID() {
        return AWCIndicator_SectionID;
    }

    public void setAWCIndicator_SectionID(String AWCIndicator_SectionID) {
        this.AWCIndicator_SectionID = AWCIndicator_SectionID;
    }

    public String getAWCIndicator_IsOption() {
        return AWCIndicator_IsOption;
    }

    public void setAWCIndicator_IsOption(String AWCIndicator_IsOption) {
        this.AWCIndicator_IsOption = AWCIndicator_IsOption;
    }

    public String getAWCIndicator_SectionName() {
        return AWCIndicator_SectionName;
    }

    public void setAWCIndicator_SectionName(String AWCIndicator_SectionName) {
        this.AWCIndicator_SectionName = AWCIndicator_SectionName;
    }

    /**
     * Returns null until setLstOptions is called, since no initializer creates a list.
     */
    public List<tbl_AWCIndicatorOptionICDS> getLstOptions() {
        return lstOptions;
    }

    public void setLstOptions(List<tbl_AWCIndicatorOptionICDS> lstOptions) {
        this.lstOptions = lstOptions;
    }

    private List<tbl_AWCIndicatorOptionICDS> lstOptions;



}
