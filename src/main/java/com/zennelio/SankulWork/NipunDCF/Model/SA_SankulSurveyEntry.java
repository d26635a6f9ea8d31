/*
 * Serializable record for one survey entry, used both as the request body and as the response type
 * of the sync call. It holds who filed the survey and where, by name, designation, mobile number,
 * district, block and school codes, plus its class, subject, date, year, month and version, along
 * with its answers. The adapter relies on four parts. Common_Id is the local key that links the
 * entry to its answers. SA_SankulA_ID is the id assigned from the server reply. IsSynced controls
 * whether the sync strip appears. ResultString must read "Success" before local data is updated.
 * Being Serializable lets it pass whole through an Intent bundle.
 */
package com.zennelio.SankulWork.NipunDCF.Model;

import java.io.Serializable;
import java.util.List;

public class SA_SankulSurveyEntry implements Serializable {
    /**
     * All values are strings; ResultString is filled only in the server reply, and Common_Id is
     * the local link between the entry and its answer rows.
     */
    private String SA_SankulA_ID,SA_SankulA_SurveyDate,SA_SankulAClass,SA_SankulA_MobileNo,SA_SankulASubject,IsSynced,SA_SankulA_Name,SA_SankulA_Designation,SA_SankulA_DistrictID,SA_SankulA_BlockID,SA_SankulA_NP,SA_SankulA_SchoolCode,SA_SankulA_UdiseCode,SA_SankulA_Year,SA_SankulA_Month,SA_SankulA_AddedBy,SA_SankulA_Verion,ResultString,Common_Id;
    /**
     * Answers travel in this list both ways in the sync call; the adapter fills it before sending
     * and reads it from the reply.
     */
    private List<SA_SankulSurveyAnswer> lstAnswer;
    /**
     * Package-private and separate from lstAnswer; the adapter reads and writes only lstAnswer.
     */
    List<SA_SankulSurveyAnswer> lstAnswerData;

    /**
     * Key the adapter uses to load this entry's answers and to update the matching local entry and
     * answer rows after sync.
     */
    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public List<SA_SankulSurveyAnswer> getLstAnswerData() {
        return lstAnswerData;
    }

    public void setLstAnswerData(List<SA_SankulSurveyAnswer> lstAnswerData) {
        this.lstAnswerData = lstAnswerData;
    }

    /**
     * On the sent entry this may be unset; after a successful sync the server's value is copied
     * into the local entry and its answers.
     */
    public String getSA_SankulA_ID() {
        return SA_SankulA_ID;
    }

    public void setSA_SankulA_ID(String SA_SankulA_ID) {
        this.SA_SankulA_ID = SA_SankulA_ID;
    }

    public String getSA_SankulA_SurveyDate() {
        return SA_SankulA_SurveyDate;
    }

    public void setSA_SankulA_SurveyDate(String SA_SankulA_SurveyDate) {
        this.SA_SankulA_SurveyDate = SA_SankulA_SurveyDate;
    }

    public String getSA_SankulAClass() {
        return SA_SankulAClass;
    }

    public void setSA_SankulAClass(String SA_SankulAClass) {
        this.SA_SankulAClass = SA_SankulAClass;
    }

    public String getSA_SankulASubject() {
        return SA_SankulASubject;
    }

    public void setSA_SankulASubject(String SA_SankulASubject) {
        this.SA_SankulASubject = SA_SankulASubject;
    }

    /**
     * The adapter treats "true", compared without case, as synced, other non-empty text as not
     * synced, and null or empty as unknown.
     */
    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    public String getSA_SankulA_Name() {
        return SA_SankulA_Name;
    }

    public void setSA_SankulA_Name(String SA_SankulA_Name) {
        this.SA_SankulA_Name = SA_SankulA_Name;
    }

    public String getSA_SankulA_Designation() {
        return SA_SankulA_Designation;
    }

    public void setSA_SankulA_Designation(String SA_SankulA_Designation) {
        this.SA_SankulA_Designation = SA_SankulA_Designation;
    }

    public String getSA_SankulA_DistrictID() {
        return SA_SankulA_DistrictID;
    }

    public void setSA_SankulA_DistrictID(String SA_SankulA_DistrictID) {
        this.SA_SankulA_DistrictID = SA_SankulA_DistrictID;
    }

    public String getSA_SankulA_BlockID() {
        return SA_SankulA_BlockID;
    }

    public void setSA_SankulA_BlockID(String SA_SankulA_BlockID) {
        this.SA_SankulA_BlockID = SA_SankulA_BlockID;
    }

    public String getSA_SankulA_NP() {
        return SA_SankulA_NP;
    }

    public void setSA_SankulA_NP(String SA_SankulA_NP) {
        this.SA_SankulA_NP = SA_SankulA_NP;
    }

    public String getSA_SankulA_SchoolCode() {
        return SA_SankulA_SchoolCode;
    }

    public void setSA_SankulA_SchoolCode(String SA_SankulA_SchoolCode) {
        this.SA_SankulA_SchoolCode = SA_SankulA_SchoolCode;
    }

    public String getSA_SankulA_UdiseCode() {
        return SA_SankulA_UdiseCode;
    }

    public void setSA_SankulA_UdiseCode(String SA_SankulA_UdiseCode) {
        this.SA_SankulA_UdiseCode = SA_SankulA_UdiseCode;
    }

    public String getSA_SankulA_Year() {
        return SA_SankulA_Year;
    }

    public void setSA_SankulA_Year(String SA_SankulA_Year) {
        this.SA_SankulA_Year = SA_SankulA_Year;
    }

    public String getSA_SankulA_Month() {
        return SA_SankulA_Month;
    }

    public void setSA_SankulA_Month(String SA_SankulA_Month) {
        this.SA_SankulA_Month = SA_SankulA_Month;
    }

    public String getSA_SankulA_AddedBy() {
        return SA_SankulA_AddedBy;
    }

    public void setSA_SankulA_AddedBy(String SA_SankulA_AddedBy) {
        this.SA_SankulA_AddedBy = SA_SankulA_AddedBy;
    }

    public String getSA_SankulA_Verion() {
        return SA_SankulA_Verion;
    }

    public void setSA_SankulA_Verion(String SA_SankulA_Verion) {
        this.SA_SankulA_Verion = SA_SankulA_Verion;
    }

    public String getSA_SankulA_MobileNo() {
        return SA_SankulA_MobileNo;
    }

    public void setSA_SankulA_MobileNo(String SA_SankulA_MobileNo) {
        this.SA_SankulA_MobileNo = SA_SankulA_MobileNo;
    }

    /**
     * May be null; the adapter checks for null and size before sending or iterating.
     */
    public List<SA_SankulSurveyAnswer> getLstAnswer() {
        return lstAnswer;
    }

    public void setLstAnswer(List<SA_SankulSurveyAnswer> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    /**
     * The adapter compares this with "Success" without case; any other value, null or empty means
     * no local update.
     */
    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

}
