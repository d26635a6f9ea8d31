/*
 * A plain holder for one answer row: entry and indicator ids, the answer and remark, option ids at
 * three levels, a common id, other details, and a sync flag and date. It has no logic, and every
 * value is a String stored exactly as set.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity;

public class tbl_NewKayakalp4Answer {
    /**
     * All fields are public, so the getters and setters only wrap them. A value left unset stays
     * null.
     */
    public String NewKayakalpAns_EntryID;

    public String getNewKayakalpAns_EntryID() {
        return NewKayakalpAns_EntryID;
    }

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

    /**
     * Both sync values are free-form strings. Nothing in this class limits what they may hold.
     */
    public String IsSyncDate;
    public String IsSynced;
    public void setNewKayakalpAns_EntryID(String newKayakalpAns_EntryID) {
        NewKayakalpAns_EntryID = newKayakalpAns_EntryID;
    }

    public String getNewKayakalpAns_IndicatorID() {
        return NewKayakalpAns_IndicatorID;
    }

    public void setNewKayakalpAns_IndicatorID(String newKayakalpAns_IndicatorID) {
        NewKayakalpAns_IndicatorID = newKayakalpAns_IndicatorID;
    }

    public String getNewKayakalpAns_Answer() {
        return NewKayakalpAns_Answer;
    }

    public void setNewKayakalpAns_Answer(String newKayakalpAns_Answer) {
        NewKayakalpAns_Answer = newKayakalpAns_Answer;
    }

    public String getNewKayakalpAns_Remark() {
        return NewKayakalpAns_Remark;
    }

    public void setNewKayakalpAns_Remark(String newKayakalpAns_Remark) {
        NewKayakalpAns_Remark = newKayakalpAns_Remark;
    }

    /**
     * The answer is stored as text whatever the answer's kind, so any numeric meaning is left to
     * the code that reads it.
     */
    public String NewKayakalpAns_IndicatorID;
    public String NewKayakalpAns_Answer;
    public String NewKayakalpAns_Remark;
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

    /**
     * Common_Id shares its name with the field in tbl_Kayakalp4Indicator, so the two records can
     * carry the same key value.
     */
    public String Common_Id;
    public String Other_Details;

    public String getIndicator_OptionID() {
        return Indicator_OptionID;
    }

    public void setIndicator_OptionID(String indicator_OptionID) {
        Indicator_OptionID = indicator_OptionID;
    }

    public String getIndicator_OptionofOptionID() {
        return Indicator_OptionofOptionID;
    }

    public void setIndicator_OptionofOptionID(String indicator_OptionofOptionID) {
        Indicator_OptionofOptionID = indicator_OptionofOptionID;
    }

    public String getIndicator_SuboptionID() {
        return Indicator_SuboptionID;
    }

    public void setIndicator_SuboptionID(String indicator_SuboptionID) {
        Indicator_SuboptionID = indicator_SuboptionID;
    }

    /**
     * Three separate option ids are kept side by side. Setting one does not clear or check the
     * others.
     */
    public String Indicator_OptionID;
    public String Indicator_OptionofOptionID;
    public String Indicator_SuboptionID;
}
