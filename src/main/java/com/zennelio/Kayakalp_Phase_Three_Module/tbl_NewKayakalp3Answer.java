/*
 * Carries one recorded answer for an indicator, held as Serializable text fields. It stores the
 * entry id, indicator id, answer, remark, option ids, extra details and sync state. The class has
 * no logic: every field is public and its accessors only read or assign it, so callers may use
 * either form.
 */
package com.zennelio.Kayakalp_Phase_Three_Module;

import java.io.Serializable;

public class tbl_NewKayakalp3Answer implements Serializable {

    /**
     * Has the same field name as tbl_NewKayakalp3BuildingDetails, where the same entry id is also
     * stored.
     */
    public String NewKayakalpAns_EntryID;
    public String NewKayakalpAns_IndicatorID;
    public String NewKayakalpAns_Answer;
    public String NewKayakalpAns_Remark;
    /**
     * Has the same name and type as Common_Id in tbl_Kayakalp3Indicator.
     */
    public String Common_Id;
    public String Other_Details;

    public String Indicator_OptionID;
    public String Indicator_OptionofOptionID;
    /**
     * Sync flag and sync date are plain strings; no format or value range is checked here.
     */
    public String IsSynced;
    public String IsSyncDate;

    /**
     * Returns null until a value is set, because the field has no initializer.
     */
    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String isSyncDate) {
        IsSyncDate = isSyncDate;
    }

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    public String getNewKayakalpAns_EntryID() {
        return NewKayakalpAns_EntryID;
    }

    public void setNewKayakalpAns_EntryID(String newKayakalpAns_EntryID) {
        this.NewKayakalpAns_EntryID = newKayakalpAns_EntryID;
    }

    public String getNewKayakalpAns_IndicatorID() {
        return NewKayakalpAns_IndicatorID;
    }

    public void setNewKayakalpAns_IndicatorID(String newKayakalpAns_IndicatorID) {
        this.NewKayakalpAns_IndicatorID = newKayakalpAns_IndicatorID;
    }

    public String getNewKayakalpAns_Answer() {
        return NewKayakalpAns_Answer;
    }

    public void setNewKayakalpAns_Answer(String newKayakalpAns_Answer) {
        this.NewKayakalpAns_Answer = newKayakalpAns_Answer;
    }

    public String getNewKayakalpAns_Remark() {
        return NewKayakalpAns_Remark;
    }

    public void setNewKayakalpAns_Remark(String newKayakalpAns_Remark) {
        this.NewKayakalpAns_Remark = newKayakalpAns_Remark;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getOther_Details() {
        return Other_Details;
    }

    public void setOther_Details(String other_Details) {
        Other_Details = other_Details;
    }

    public String getIndicator_OptionID() {
        return Indicator_OptionID;
    }

    public void setIndicator_OptionID(String Indicator_OptionID) {
        this.Indicator_OptionID = Indicator_OptionID;
    }

    public String getIndicator_OptionofOptionID() {
        return Indicator_OptionofOptionID;
    }

    public void setIndicator_OptionofOptionID(String Indicator_OptionofOptionID) {
        this.Indicator_OptionofOptionID = Indicator_OptionofOptionID;
    }
}
