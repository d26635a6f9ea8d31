package com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass;

import java.util.List;

/**
 * Represents a section heading as String fields plus the list of tbl_AWCIndicator items under it.
 * The public fields and the getter/setter pairs reach the same values, so code may use either.
 */
public class Aganwadi_SectionHeadingMaster {

    public String Heading_Id;
    public String HeadingSection_Id;
    public String HeadingTitle;
    public String IsActive;
    public String Remark;

    /**
     * Starts as null, not as an empty list. The getter hands back this same reference, so changes
     * made through it change the heading's list, and the setter keeps the caller's list rather
     * than copying it.
     */
    public List<tbl_AWCIndicator> lstQuestionMaster;


    public String getHeading_Id() {
        return Heading_Id;
    }

    public void setHeading_Id(String heading_Id) {
        Heading_Id = heading_Id;
    }

    public String getHeadingSection_Id() {
        return HeadingSection_Id;
    }

    public void setHeadingSection_Id(String headingSection_Id) {
        HeadingSection_Id = headingSection_Id;
    }

    public String getHeadingTitle() {
        return HeadingTitle;
    }

    public void setHeadingTitle(String headingTitle) {
        HeadingTitle = headingTitle;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public List<tbl_AWCIndicator> getLstQuestionMaster() {
        return lstQuestionMaster;
    }

    public void setLstQuestionMaster(List<tbl_AWCIndicator> lstQuestionMaster) {
        this.lstQuestionMaster = lstQuestionMaster;
    }
}
