/*
 * Carries ten independent lists of entity rows, each typed to a different imported entity class,
 * so they can be handed around as one object. No method reads or combines another field. Each
 * getter returns exactly the reference its setter stored, so a caller that changes a returned list
 * changes what every other holder of this object sees. Nothing is initialised, so every list is
 * null until set, and readers must null-check before iterating.
 */
package com.zennelio.Register.Entity;

import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.Register.Meetting.ModelClass.MM_MeetingMember;
import com.zennelio.Register.Meetting.ModelClass.MM_MeettingDocument;
import com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.attendance.entity.TblAttendance;

import java.util.List;

public class AllReportModel {

    /**
     * Daily entries, held separately from the monthly list below; the two are never compared or
     * kept consistent by this class.
     */
    private List<MR_MDMDailyRegisterEntry> lstMDMDailyWiseData;

    public List<MR_MDMDailyRegisterEntry> getLstMDMDailyWiseData() {
        return lstMDMDailyWiseData;
    }

    public void setLstMDMDailyWiseData(List<MR_MDMDailyRegisterEntry> lstMDMDailyWiseData) {
        this.lstMDMDailyWiseData = lstMDMDailyWiseData;
    }

    private List<MDMMonthlyRegister> lstMDMReportdata;

    public List<MDMMonthlyRegister> getLstMDMReportdata() {
        return lstMDMReportdata;
    }

    public void setLstMDMReportdata(List<MDMMonthlyRegister> lstMDMReportdata) {
        this.lstMDMReportdata = lstMDMReportdata;
    }

    /**
     * Public, unlike the two fields above, so code can assign it directly and skip the setter; the
     * setter adds no checks, so both routes leave the same state.
     */
    public List<T01_ELetterSurveyEntry> lstLetterType;

    public List<T01_ELetterSurveyEntry> getLstLetterType()
    {
        return lstLetterType;
    }

    public void setLstLetterType(List<T01_ELetterSurveyEntry> lstLetterType)
    {
        this.lstLetterType = lstLetterType;
    }


    /**
     * The field starts with a capital letter while its setter parameter is lower-case, so the
     * assignment needs no this qualifier because the two names differ only in case.
     */
    public List<MM_MeetingMember> LstMeetingMember;

    public List<MM_MeetingMember> getLstMeetingMember()
    {
        return LstMeetingMember;
    }

    public void setLstMeetingMember(List<MM_MeetingMember> lstMeetingMember)
    {
        LstMeetingMember = lstMeetingMember;
    }


    public List<MeetingRegisterMaster> lstMettingRegister;

    public List<MeetingRegisterMaster> getLstMettingRegister()
    {
        return lstMettingRegister;
    }

    public void setLstMettingRegister(List<MeetingRegisterMaster> lstMettingRegister)
    {
        this.lstMettingRegister = lstMettingRegister;
    }


    /**
     * Same pattern as LstMeetingMember: public, capitalised, and set through a parameter whose
     * name differs only in the case of its first letter.
     */
    public List<MM_MeettingDocument> ListMeettingDocument;

    public List<MM_MeettingDocument> getListMeettingDocument()
    {
        return ListMeettingDocument;
    }

    public void setListMeettingDocument(List<MM_MeettingDocument> listMeettingDocument)
    {
        ListMeettingDocument = listMeettingDocument;
    }


    /**
     * Private again, so from here down the lists can only be replaced through their setters.
     */
    private List<SaveDataBookDistribution> lstMainNisulkSamgriVitarnReportdata;

    public List<SaveDataBookDistribution> getLstMainNisulkSamgriVitarnReportdata() {
        return lstMainNisulkSamgriVitarnReportdata;
    }

    public void setLstMainNisulkSamgriVitarnReportdata(List<SaveDataBookDistribution> lstMainNisulkSamgriVitarnReportdata) {
        this.lstMainNisulkSamgriVitarnReportdata = lstMainNisulkSamgriVitarnReportdata;
    }




    private List<SavingLibraray> lstMainLiabrrayReportdata;

    public List<SavingLibraray> getLstMainLiabrrayReportdata() {
        return lstMainLiabrrayReportdata;
    }

    public void setLstMainLiabrrayReportdata(List<SavingLibraray> lstMainLiabrrayReportdata) {
        this.lstMainLiabrrayReportdata = lstMainLiabrrayReportdata;
    }




    /**
     * Typed to the attendance entity, the only list here whose element class comes from outside
     * the Register packages.
     */
    private List<TblAttendance> lstMainDailyStudentData;

    public List<TblAttendance> getLstMainDailyStudentData() {
        return lstMainDailyStudentData;
    }

    public void setLstMainDailyStudentData(List<TblAttendance> lstMainDailyStudentData)
    {
        this.lstMainDailyStudentData = lstMainDailyStudentData;
    }



    /**
     * Last list; like the others it is replaced wholesale by its setter and never appended to by
     * this class.
     */
    private List<StockMaster> lstMainStockDataReport;

    public List<StockMaster> getLstMainStockDataReport()
    {
        return lstMainStockDataReport;
    }

    public void setLstMainStockDataReport(List<StockMaster> lstMainStockDataReport)
    {
        this.lstMainStockDataReport = lstMainStockDataReport;
    }






}
