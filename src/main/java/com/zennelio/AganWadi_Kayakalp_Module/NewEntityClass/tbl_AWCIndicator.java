/*
 * Models one indicator as string fields plus a list of its options, forming the level below
 * tbl_AWCSection and above tbl_AWCIndicatorOption. The section link is held both as the SectionID
 * string and by membership in a section's list, and nothing here keeps the two consistent.
 */
package com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass;

import java.util.List;

public class tbl_AWCIndicator {

    public  String AWCIndicator_ID;
    public  String AWCIndicator_Text;
    public  String AWCIndicator_IsActive;
    public  String AWCIndicator_Type;
    public  String AWCIndicator_SectionID;
    /**
     * Flag-like values are kept as strings rather than booleans, so callers must test them with
     * string comparison and handle null.
     */
    public  String AWCIndicator_IsOption;
    public  String AWCIndicator_IsPhoto;

    /**
     * Null until assigned. The getter hands back this same list, so adding to or removing from it
     * changes this indicator's options.
     */
    public List<tbl_AWCIndicatorOption> lstOptions;

    public List<tbl_AWCIndicatorOption> getLstOptions() {
        return lstOptions;
    }

    public void setLstOptions(List<tbl_AWCIndicatorOption> lstOptions) {
        this.lstOptions = lstOptions;
    }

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


}
