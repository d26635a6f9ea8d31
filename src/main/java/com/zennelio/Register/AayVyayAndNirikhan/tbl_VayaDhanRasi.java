/*
 * Carries one expense record as plain String fields with a getter and setter each, plus three
 * lists of the same type (objList, lstsum and tbl_vayaDhanRasisList), so one instance can also
 * hold a batch of records. No method computes or checks anything: amounts, dates and funds are
 * stored and returned as strings exactly as they were set. AdapterForAayVayaReport reads the text
 * fields of each element, and it reads Total_Vaya_Dhan_Rasi only from the last element.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes its three nested lists, so whatever List implementation is
 * stored in them must itself be serializable, or writeObject throws NotSerializableException. No
 * serialVersionUID is declared, so Java derives one from the class members, and adding or removing
 * a field changes it; previously serialized instances then no longer deserialize.
 */
public class tbl_VayaDhanRasi implements Serializable {
private String SchoolCode, PersonId, AddedOn, Abhiyakti, Vaya_Karta_Ka_Naam, Sambadhit_Pach_Ka_Naam, Vaya_Dhan_Rasi, PanjikaId, Awases_DhanRasi_Ka_Vivran;
private String Check_Shankhya,ResultString;

/**
 * Holds other instances of this class. It stays null until setObjList is called, because nothing
 * initialises it.
 */
private List<tbl_VayaDhanRasi> objList;

    /**
     * The report adapter reads this only at the last list position, where it fills the total row;
     * a null or empty value shows "N/A" there.
     */
    public String getTotal_Vaya_Dhan_Rasi() {
        return Total_Vaya_Dhan_Rasi;
    }

    public void setTotal_Vaya_Dhan_Rasi(String total_Vaya_Dhan_Rasi) {
        Total_Vaya_Dhan_Rasi = total_Vaya_Dhan_Rasi;
    }

    /**
     * Kept as a String like the other amounts, so this class does no arithmetic on it and any
     * total is computed before it is set.
     */
    private String Total_Vaya_Dhan_Rasi;

    public List<tbl_VayaDhanRasi> getLstsum() {
        return lstsum;
    }

    public void setLstsum(List<tbl_VayaDhanRasi> lstsum) {
        this.lstsum = lstsum;
    }

    /**
     * Like the other two lists, this stays null until its setter is called.
     */
    private List<tbl_VayaDhanRasi> lstsum;



    public List<tbl_VayaDhanRasi> getObjList() {
        return objList;
    }

    public void setObjList(List<tbl_VayaDhanRasi> objList) {
        this.objList = objList;
    }

    public String getPPA_Generation_Date() {
        return PPA_Generation_Date;
    }

    public void setPPA_Generation_Date(String PPA_Generation_Date) {
        this.PPA_Generation_Date = PPA_Generation_Date;
    }

    public String getExpense_Date() {
        return Expense_Date;
    }

    public void setExpense_Date(String expense_Date) {
        Expense_Date = expense_Date;
    }

    public String getAvailable_Fund() {
        return Available_Fund;
    }

    public void setAvailable_Fund(String available_Fund) {
        Available_Fund = available_Fund;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getRemaining_Fund() {
        return Remaining_Fund;
    }

    public void setRemaining_Fund(String remaining_Fund) {
        Remaining_Fund = remaining_Fund;
    }

    /**
     * PPA_Generation_Date, Expense_Date, Remarks and Remaining_Fund are shown by the report
     * adapter, which renders null or empty values as "N/A".
     */
    private String PPA_Generation_Date,Expense_Date,Available_Fund,Remarks,Remaining_Fund;

    public String getPanjikaId() {
        return PanjikaId;
    }

    public void setPanjikaId(String panjikaId) {
        PanjikaId = panjikaId;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    private String IsSync;

    public String getAwases_DhanRasi_Ka_Vivran() {
        return Awases_DhanRasi_Ka_Vivran;
    }

    public void setAwases_DhanRasi_Ka_Vivran(String awases_DhanRasi_Ka_Vivran) {
        Awases_DhanRasi_Ka_Vivran = awases_DhanRasi_Ka_Vivran;
    }



    public List<tbl_VayaDhanRasi> getTbl_vayaDhanRasisList() {
        return tbl_vayaDhanRasisList;
    }

    public void setTbl_vayaDhanRasisList(List<tbl_VayaDhanRasi> tbl_vayaDhanRasisList) {
        this.tbl_vayaDhanRasisList = tbl_vayaDhanRasisList;
    }

    /**
     * This list of the same type also takes part in serialization of the enclosing instance.
     */
    private List<tbl_VayaDhanRasi> tbl_vayaDhanRasisList;


    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }


    /**
     * The report adapter shows this value verbatim in its cheque-number column.
     */
    public String getCheck_Shankhya() {
        return Check_Shankhya;
    }

    public void setCheck_Shankhya(String checK_Shankhya) {
        Check_Shankhya = checK_Shankhya;
    }

    public String getVaya_Dhan_Rasi() {
        return Vaya_Dhan_Rasi;
    }

    public void setVaya_Dhan_Rasi(String vaya_Dhan_Rasi) {
        Vaya_Dhan_Rasi = vaya_Dhan_Rasi;
    }

    public String getSambadhit_Pach_Ka_Naam() {
        return Sambadhit_Pach_Ka_Naam;
    }

    public void setSambadhit_Pach_Ka_Naam(String sambadhit_Pach_Ka_Naam) {
        Sambadhit_Pach_Ka_Naam = sambadhit_Pach_Ka_Naam;
    }

    public String getVaya_Karta_Ka_Naam() {
        return Vaya_Karta_Ka_Naam;
    }

    public void setVaya_Karta_Ka_Naam(String vaya_Karta_Ka_Naam) {
        Vaya_Karta_Ka_Naam = vaya_Karta_Ka_Naam;
    }

    public String getAbhiyakti() {
        return Abhiyakti;
    }

    public void setAbhiyakti(String abhiyakti) {
        Abhiyakti = abhiyakti;
    }






    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getPersonId() {
        return PersonId;
    }

    public void setPersonId(String personId) {
        PersonId = personId;
    }

    public String getAddedOn() {
        return AddedOn;
    }

    public void setAddedOn(String addedOn) {
        AddedOn = addedOn;
    }
}
