/*
 * Models the top level of the indicator tree: a section with string fields and a list of
 * tbl_AWCIndicator, each of which nests options, sub-options and their options in turn. Every
 * level stores only strings and lists, with no behaviour of its own.
 */
package com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass;

import java.util.List;

public class tbl_AWCSection {

    public  String AWCSection_ID;
    public String AWCSection_SectionName;
    public String AWCSection_IsActive;

    /**
     * Null until assigned, and the getter returns this same list. Each indicator in it also
     * carries its own SectionID string, which is not checked against this section's ID.
     */
    public List<tbl_AWCIndicator> lstIndicator;

    public String getAWCSection_ID() {
        return AWCSection_ID;
    }

    public void setAWCSection_ID(String AWCSection_ID) {
        this.AWCSection_ID = AWCSection_ID;
    }

    public String getAWCSection_SectionName() {
        return AWCSection_SectionName;
    }

    public void setAWCSection_SectionName(String AWCSection_SectionName) {
        this.AWCSection_SectionName = AWCSection_SectionName;
    }

    public String getAWCSection_IsActive() {
        return AWCSection_IsActive;
    }

    public void setAWCSection_IsActive(String AWCSection_IsActive) {
        this.AWCSection_IsActive = AWCSection_IsActive;
    }

    public List<tbl_AWCIndicator> getLstIndicator() {
        return lstIndicator;
    }

    public void setLstIndicator(List<tbl_AWCIndicator> lstIndicator) {
        this.lstIndicator = lstIndicator;
    }




}
