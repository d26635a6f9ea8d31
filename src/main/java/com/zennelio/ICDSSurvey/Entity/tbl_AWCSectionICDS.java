/*
 * Describes one section, the root of the section, indicator, option and sub-option tree: an ID, a
 * name, an active flag and its indicators. The indicator list is kept by reference and is null
 * until setLstIndicator is called, so code that walks the tree must check it.
 */
package com.zennelio.ICDSSurvey.Entity;

import java.io.Serializable;
import java.util.List;

public class tbl_AWCSectionICDS implements Serializable {


    private String AWCSection_ID;
    private String AWCSection_SectionName;
    private String AWCSection_IsActive;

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

    public List<tbl_AWCIndicatorICDS> getLstIndicator() {
        return lstIndicator;
    }

    public void setLstIndicator(List<tbl_AWCIndicatorICDS> lstIndicator) {
        this.lstIndicator = lstIndicator;
    }

    private List<tbl_AWCIndicatorICDS> lstIndicator;


}
