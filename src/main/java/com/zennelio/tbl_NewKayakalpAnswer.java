/*
 * Holds one answer row as String fields that are each public and also reachable through a getter
 * and setter, so code may write the fields directly and skip the setters entirely. No accessor
 * adds logic beyond a plain read or write.
 */
package com.zennelio;

import java.io.Serializable;

public class tbl_NewKayakalpAnswer implements Serializable{
    /**
     * NewKayakalpAns_EntryID and Entry_Id are separate fields, as are Other_Details and
     * OtherDetails; assigning one of a pair never changes its partner, so callers must fill
     * whichever one their reader uses.
     */
    public String NewKayakalpAns_EntryID;
    public String NewKayakalpAns_IndicatorID;
    public String NewKayakalpAns_Answer;
    public String NewKayakalpAns_Remark;
    public String Common_Id;
    /**
     * The sync date and sync flag are both free text and are set independently; nothing here keeps
     * IsSynced consistent with IsSyncDate.
     */
    public String IsSyncDate;
    public String IsSynced;
    public String Entry_Id;
    public String Other_Details;
    public String OtherDetails;
    /**
     * An option id and a nested option-of-option id sit side by side; either can be null while the
     * other is set, because no rule here ties them together.
     */
    public String Indicator_OptionID;
    public String Indicator_OptionofOptionID;


    public String getIndicator_OptionofOptionID() {
        return Indicator_OptionofOptionID;
    }

    public void setIndicator_OptionofOptionID(String indicator_OptionofOptionID) {
        Indicator_OptionofOptionID = indicator_OptionofOptionID;
    }

    public String getIndicator_OptionID() {
        return Indicator_OptionID;
    }

    public void setIndicator_OptionID(String indicator_OptionID) {
        Indicator_OptionID = indicator_OptionID;
    }

    public String getOtherDetails() {
        return OtherDetails;
    }

    /**
     * OtherDetails has its own setter, separate from setOther_Details; calling the wrong one
     * stores the text in the other field.
     */
    public void setOtherDetails(String otherDetails) {
        OtherDetails = otherDetails;
    }

    public String getEntry_Id() {
        return Entry_Id;
    }

    public void setEntry_Id(String entry_Id) {
        Entry_Id = entry_Id;
    }

    public String getOther_Details() {
        return Other_Details;
    }

    public void setOther_Details(String other_Details) {
        Other_Details = other_Details;
    }

    public String getNewKayakalpAns_EntryID() {
        return NewKayakalpAns_EntryID;
    }

    public void setNewKayakalpAns_EntryID(String newKayakalpAns_EntryID) {
        NewKayakalpAns_EntryID = newKayakalpAns_EntryID;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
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
}
