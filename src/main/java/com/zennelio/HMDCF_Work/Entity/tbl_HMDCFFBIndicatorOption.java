/*
 * A plain holder for one selectable option of an indicator: its id, the id of the indicator it
 * belongs to, its display text and its active flag, all strings. Gson builds these as elements of
 * tbl_HMDCFFBIndicator.lstOption by matching JSON keys to the field names.
 */
package com.zennelio.HMDCF_Work.Entity;

public class tbl_HMDCFFBIndicatorOption {

    public String HMDCFFBOption_ID;
    /**
     * This refers back to the owning indicator's id; nothing here checks that it matches the list
     * the option sits in.
     */
    public String HMDCFFBOption_IndicatorID;
    public String HMDCFFBOption_Text;
    public String HMDCFFBOption_IsActive;

    public String getHMDCFFBOption_ID() {
        return HMDCFFBOption_ID;
    }

    public void setHMDCFFBOption_ID(String HMDCFFBOption_ID) {
        this.HMDCFFBOption_ID = HMDCFFBOption_ID;
    }

    public String getHMDCFFBOption_IndicatorID() {
        return HMDCFFBOption_IndicatorID;
    }

    public void setHMDCFFBOption_IndicatorID(String HMDCFFBOption_IndicatorID) {
        this.HMDCFFBOption_IndicatorID = HMDCFFBOption_IndicatorID;
    }

    public String getHMDCFFBOption_Text() {
        return HMDCFFBOption_Text;
    }

    public void setHMDCFFBOption_Text(String HMDCFFBOption_Text) {
        this.HMDCFFBOption_Text = HMDCFFBOption_Text;
    }

    public String getHMDCFFBOption_IsActive() {
        return HMDCFFBOption_IsActive;
    }

    public void setHMDCFFBOption_IsActive(String HMDCFFBOption_IsActive) {
        this.HMDCFFBOption_IsActive = HMDCFFBOption_IsActive;
    }
}
