/*
 * Holds one answer record, with two sets of answer fields, a school code, a common id, a photo
 * list and sync fields, and converts it with Gson. gettbl_Answer_Sheet reads a JSON array into a
 * list, getObjectOfQuestionairInspectionFromServerJson reads one object, and
 * getJsonStringFormUserObject writes one object out. Default Gson uses field names as JSON keys
 * and nests lstphotos as an array of objects.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class KayakalpAnswers implements Serializable {

    /**
     * Parses an array such as "[{...}]" into a list of one; null or empty input returns null, and
     * a bare object makes Gson throw, so single objects go through
     * getObjectOfQuestionairInspectionFromServerJson.
     */
    public static List<KayakalpAnswers> gettbl_Answer_Sheet(String jsonFromServer){
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<KayakalpAnswers>>(){}.getType();
        return gson.fromJson(jsonFromServer,type);}


    /**
     * Writes every non-null field, including each element of lstphotos as a nested object; a null
     * list is left out rather than written as an empty array.
     */
    public static String getJsonStringFormUserObject(KayakalpAnswers userObject) {

        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<KayakalpAnswers>() {
        }.getType();
        return gson.toJson(userObject, type);

    }

    /**
     * Single-object counterpart of gettbl_Answer_Sheet; missing keys leave fields null and unknown
     * keys are ignored.
     */
    public static KayakalpAnswers getObjectOfQuestionairInspectionFromServerJson(String jsonFromServer) {

        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<KayakalpAnswers>() {
        }.getType();
        return gson.fromJson(jsonFromServer, type);
    }

    private String NewKayakalpAns_EntryID;
    private String NewKayakalpAns_IndicatorID;
    private String NewKayakalpAns_Answer;
    private String NewKayakalpAns_Remark;

    public String getNewKayakalpAns_EntryID() {
        return NewKayakalpAns_EntryID;
    }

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

    public String getSchoolCode() {
        return this.SchoolCode;
    }

    public void setSchoolCode(String SchoolCode) {
        this.SchoolCode = SchoolCode;
    }

    private String SchoolCode;
    /**
     * Package access lets same-package code replace the list without the setter; the getter
     * returns the stored list itself, so changes made through it alter this object.
     */
    List<KayakalpPhotoes> lstphotos;

    public List<KayakalpPhotoes> getLstphotos() {
        return lstphotos;
    }

    public void setLstphotos(List<KayakalpPhotoes> lstphotos) {
        this.lstphotos = lstphotos;
    }


    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    private String Common_Id;

    public String getAnswerSheetNo() {
        return AnswerSheetNo;
    }

    public void setAnswerSheetNo(String answerSheetNo) {
        AnswerSheetNo = answerSheetNo;
    }

    public String getQuestionNo() {
        return QuestionNo;
    }

    public void setQuestionNo(String questionNo) {
        QuestionNo = questionNo;
    }

    public String getQues_Answer() {
        return Ques_Answer;
    }

    public void setQues_Answer(String ques_Answer) {
        Ques_Answer = ques_Answer;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    /**
     * These fields are separate from the NewKayakalpAns_ fields; no method copies between the two
     * sets, so filling one set leaves the other null.
     */
    private String AnswerSheetNo;
    private String QuestionNo;
    private String Ques_Answer;
    private String Remarks;
    private String Other_Details;

    public String getOther_Details() {
        return Other_Details;
    }

    public void setOther_Details(String other_Details) {
        Other_Details = other_Details;
    }

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String isSyncDate) {
        IsSyncDate = isSyncDate;
    }

    /**
     * Sync state and date are free text; no conversion method here sets them, so the caller
     * updates them itself.
     */
    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    private String IsSyncDate;
    private String IsSynced;

}
