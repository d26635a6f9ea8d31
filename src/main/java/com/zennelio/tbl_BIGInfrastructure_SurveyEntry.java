/*
 * Holds one infrastructure survey record for a school indicator as a flat set of String fields,
 * each read and written through its own getter and setter, and converts a single record to and
 * from JSON with Gson. The two static helpers build a fresh Gson on every call, so they share no
 * state and need no call order. Gson matches each field by its exact declared name, so the field
 * names are also the JSON keys in both directions. Serializable lets the same object pass through
 * Java serialization with all of its String fields.
 */
package com.zennelio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class tbl_BIGInfrastructure_SurveyEntry implements Serializable {
    /**
     * Every value, including ids, amounts, flags and dates, is kept as a String, so callers must
     * parse and check it themselves; a field that was never set stays null.
     */
    private String BIGInfrastructure_Survey_Id;
    private String SchoolCode;
    private String UdiseCode;
    private String Indicator_Id;
    /**
     * The JSON key is this exact spelling, IndicatiorName, so changing the field name would stop
     * Gson from filling it from incoming JSON that uses the old key.
     */
    private String IndicatiorName;
    /**
     * Each stage has two path slots, and the current stage also has two file-name slots further
     * down; the slots are independent and nothing here keeps a path and its file name in step.
     */
    private String IndicatorCurrentStagePath1;
    private String IndicatorCurrentStagePath2;
    /**
     * Yes/no style flags are free Strings; no set of allowed values is enforced here, so any text,
     * including an empty one, is stored as given.
     */
    private String IsWorkOnProcess;
    private String IndicatorWorkOnProcessPath1;
    private String IndicatorWorkOnProcessPath2;
    /**
     * Amount fields hold text such as "1500"; nothing here checks that they are numeric or ties
     * TotalExpenditure, WorkCompletedAmount and RemainingAmount to one another.
     */
    private String TotalExpenditure;
    private String IsWorkCompleted;
    private String IndicatorWorkCompletedPath1;
    private String IndicatorWorkCompletedPath2;

    private String WorkCompletedAmount;
    private String P02_AddedBy;
    private String O12_AddedBy;
    private String IsActive;
    private String Progress_Stage;
    private String RemainingAmount;
    private String ResultString;
    private String AddedOn;
    /**
     * Unlike its neighbours this field starts lower-case, so its JSON key is isSync, while its
     * accessors are getIsSync and setIsSync.
     */
    private String isSync;
    private String IndicatorCurrentStageFileName1;
    private String IndicatorCurrentStageFileName2;
    private String Status;
    private String Indicator_Yes_No;
    private String Present_Situation_Yes_or_No;
    private String Completed_WorkTime;
    private String Good_Expenditure;
    private String Trust_Expenditure;
    private String Work_labourExpenditure;
    private String FileType;

    public String getTotalExpenditure() {
        return TotalExpenditure;
    }

    public void setTotalExpenditure(String totalExpenditure) {
        TotalExpenditure = totalExpenditure;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public String getTrust_Expenditure() {
        return Trust_Expenditure;
    }

    public void setTrust_Expenditure(String trust_Expenditure) {
        Trust_Expenditure = trust_Expenditure;
    }

    public String getGood_Expenditure() {
        return Good_Expenditure;
    }

    public void setGood_Expenditure(String good_Expenditure) {
        Good_Expenditure = good_Expenditure;
    }

    public String getWork_labourExpenditure() {
        return Work_labourExpenditure;
    }

    public void setWork_labourExpenditure(String work_labourExpenditure) {
        Work_labourExpenditure = work_labourExpenditure;
    }

    public String getPresent_Situation_Yes_or_No() {
        return Present_Situation_Yes_or_No;
    }

    public void setPresent_Situation_Yes_or_No(String present_Situation_Yes_or_No) {
        Present_Situation_Yes_or_No = present_Situation_Yes_or_No;
    }

    public String getCompleted_WorkTime() {
        return Completed_WorkTime;
    }

    public void setCompleted_WorkTime(String completed_WorkTime) {
        Completed_WorkTime = completed_WorkTime;
    }

    /**
     * Despite its name this serializes one record, not a list: the TypeToken yields this class
     * itself, so Gson writes each non-null field as a key/value pair. For example, a record with
     * only SchoolCode set to "S1" becomes {"SchoolCode":"S1"}. Null fields are left out under
     * Gson's default settings, and a null argument produces the text null.
     */
    public static String createJsonFromList(tbl_BIGInfrastructure_SurveyEntry mModelClass) {
        Gson gson = new Gson();
        Type listType = new TypeToken<tbl_BIGInfrastructure_SurveyEntry>() {
        }.getType();
        return gson.toJson(mModelClass, listType);
    }

    /**
     * Parses a JSON object back into one record, using field names as keys; keys with no matching
     * field are ignored and absent keys leave their fields null. A null json argument returns
     * null, and text that is not valid JSON makes Gson throw a JsonSyntaxException.
     */
    public static tbl_BIGInfrastructure_SurveyEntry getListFromServerJson(String json) {
        Gson gson = new Gson();
        Type listType = new TypeToken<tbl_BIGInfrastructure_SurveyEntry>() {
        }.getType();
        return gson.fromJson(json, listType);
    }

    public String getIndicator_Yes_No() {
        return Indicator_Yes_No;
    }

    public void setIndicator_Yes_No(String indicator_Yes_No) {
        Indicator_Yes_No = indicator_Yes_No;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getIsSync() {
        return isSync;
    }

    /**
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field; the other setters work without it only because their parameters differ in case.
     */
    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getIndicatorCurrentStageFileName1() {
        return IndicatorCurrentStageFileName1;
    }

    public void setIndicatorCurrentStageFileName1(String indicatorCurrentStageFileName1) {
        IndicatorCurrentStageFileName1 = indicatorCurrentStageFileName1;
    }

    public String getIndicatorCurrentStageFileName2() {
        return IndicatorCurrentStageFileName2;
    }

    public void setIndicatorCurrentStageFileName2(String indicatorCurrentStageFileName2) {
        IndicatorCurrentStageFileName2 = indicatorCurrentStageFileName2;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getBIGInfrastructure_Survey_Id() {
        return BIGInfrastructure_Survey_Id;
    }

    /**
     * This has the same shadowing as setIsSync: dropping this. here would assign the parameter to
     * itself and leave the field unchanged.
     */
    public void setBIGInfrastructure_Survey_Id(String BIGInfrastructure_Survey_Id) {
        this.BIGInfrastructure_Survey_Id = BIGInfrastructure_Survey_Id;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getUdiseCode() {
        return UdiseCode;
    }

    public void setUdiseCode(String udiseCode) {
        UdiseCode = udiseCode;
    }

    public String getIndicator_Id() {
        return Indicator_Id;
    }

    public void setIndicator_Id(String indicator_Id) {
        Indicator_Id = indicator_Id;
    }

    public String getIndicatiorName() {
        return IndicatiorName;
    }

    public void setIndicatiorName(String indicatiorName) {
        IndicatiorName = indicatiorName;
    }

    public String getIndicatorCurrentStagePath1() {
        return IndicatorCurrentStagePath1;
    }

    public void setIndicatorCurrentStagePath1(String indicatorCurrentStagePath1) {
        IndicatorCurrentStagePath1 = indicatorCurrentStagePath1;
    }

    public String getIndicatorCurrentStagePath2() {
        return IndicatorCurrentStagePath2;
    }

    public void setIndicatorCurrentStagePath2(String indicatorCurrentStagePath2) {
        IndicatorCurrentStagePath2 = indicatorCurrentStagePath2;
    }

    public String getIsWorkOnProcess() {
        return IsWorkOnProcess;
    }

    public void setIsWorkOnProcess(String isWorkOnProcess) {
        IsWorkOnProcess = isWorkOnProcess;
    }

    public String getIndicatorWorkOnProcessPath1() {
        return IndicatorWorkOnProcessPath1;
    }

    public void setIndicatorWorkOnProcessPath1(String indicatorWorkOnProcessPath1) {
        IndicatorWorkOnProcessPath1 = indicatorWorkOnProcessPath1;
    }

    public String getIndicatorWorkOnProcessPath2() {
        return IndicatorWorkOnProcessPath2;
    }

    public void setIndicatorWorkOnProcessPath2(String indicatorWorkOnProcessPath2) {
        IndicatorWorkOnProcessPath2 = indicatorWorkOnProcessPath2;
    }

    public String getIsWorkCompleted() {
        return IsWorkCompleted;
    }

    public void setIsWorkCompleted(String isWorkCompleted) {
        IsWorkCompleted = isWorkCompleted;
    }

    public String getIndicatorWorkCompletedPath1() {
        return IndicatorWorkCompletedPath1;
    }

    public void setIndicatorWorkCompletedPath1(String indicatorWorkCompletedPath1) {
        IndicatorWorkCompletedPath1 = indicatorWorkCompletedPath1;
    }

    public String getIndicatorWorkCompletedPath2() {
        return IndicatorWorkCompletedPath2;
    }

    public void setIndicatorWorkCompletedPath2(String indicatorWorkCompletedPath2) {
        IndicatorWorkCompletedPath2 = indicatorWorkCompletedPath2;
    }

    public String getWorkCompletedAmount() {
        return WorkCompletedAmount;
    }

    public void setWorkCompletedAmount(String workCompletedAmount) {
        WorkCompletedAmount = workCompletedAmount;
    }

    public String getAddedOn() {
        return AddedOn;
    }

    public void setAddedOn(String addedOn) {
        AddedOn = addedOn;
    }

    public String getP02_AddedBy() {
        return P02_AddedBy;
    }

    /**
     * Two separate added-by fields are kept; each is set and read on its own, and setting one
     * never touches the other.
     */
    public void setP02_AddedBy(String p02_AddedBy) {
        P02_AddedBy = p02_AddedBy;
    }

    public String getO12_AddedBy() {
        return O12_AddedBy;
    }

    public void setO12_AddedBy(String o12_AddedBy) {
        O12_AddedBy = o12_AddedBy;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getProgress_Stage() {
        return Progress_Stage;
    }

    public void setProgress_Stage(String progress_Stage) {
        Progress_Stage = progress_Stage;
    }

    public String getRemainingAmount() {
        return RemainingAmount;
    }

    public void setRemainingAmount(String remainingAmount) {
        RemainingAmount = remainingAmount;
    }
}
