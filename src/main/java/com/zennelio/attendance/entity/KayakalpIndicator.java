/*
 * Describes one indicator entry together with the answer recorded for it, and builds such objects
 * from JSON through two static Gson helpers: one for a single object and one for an array. Gson
 * fills the fields directly by reflection, so each JSON key must match a field name exactly,
 * including case. Keys with no matching field are ignored, and missing keys leave their fields
 * null. The indicator's own settings (active, new, effective range, photo, remark and
 * financial-source flags, answer mode) sit beside the answer values, coordinates and sync flags,
 * all as Strings, plus a list of option records.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.entity.tbl_NewKayakalpIndicatorOption;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class KayakalpIndicator implements Serializable {

    /**
     * This field is public as well as wrapped in accessors, so it can be replaced directly without
     * the setter. Gson fills it from a JSON array under the key lstOptions, and leaves it null
     * when that key is absent.
     */
    public List<tbl_NewKayakalpIndicatorOption> lstOptions;
    public List<tbl_NewKayakalpIndicatorOption> getLstOptions() {
        return lstOptions;
    }

    public void setLstOptions(List<tbl_NewKayakalpIndicatorOption> lstOptions) {
        this.lstOptions = lstOptions;
    }
    /**
     * Every flag and date from here on is a String, so values such as the effective-from date or
     * the is-photo flag arrive from JSON as raw text. Any comparing or parsing is left to callers.
     */
    private String NKayakalp_ID;
    private String NKayakalp_Indicator;
    private String NKayakalp_IsActive;
    private String NKayakalp_IsNew;
    private String NKayakalp_EffectiveFrom;
    private String NKayakalp_EffectiveTill;
    private String NKayakalp_IsPhoto;
    private String NKayakalp_IsRemark;
    /**
     * KayakalpPhotoes has a field with the same name. Nothing in this class links the two.
     */
    private String QuestionNo;

    private String NKayakalp_AnswerMode;
    private String Added_By;
    private String Added_On;
    private String IsSyncDate;
    private String IsSynced;

    private String PhotoName;
    private String PhotoPath;
    private String AnswerSheetNo;
    private String Lati;
    /**
     * Lati and Longi are plain strings with no range check.
     */
    private String Longi;
    private String Ques_Answer;
    private String Remarks;
    private String Other_Details;
    private String IsPhotoSyncked;
    private String PhotoSynckedDate;
    private String IsDataSyncked;
    private String DataSynckedDate;

    /**
     * This class never sets or checks Common_Id itself; it only holds the value given by a setter
     * or by Gson.
     */
    private String Common_Id;

    /**
     * Gson maps this field by name like any other. Its accessors come first in the method list,
     * but their position has no effect.
     */
    private String NKayakalp_IsFinancialSource;

    public String getNKayakalp_IsFinancialSource() {
        return NKayakalp_IsFinancialSource;
    }

    public void setNKayakalp_IsFinancialSource(String NKayakalp_IsFinancialSource) {
        this.NKayakalp_IsFinancialSource = NKayakalp_IsFinancialSource;
    }

    /**
     * Builds a new Gson on each call and reads one JSON object into a KayakalpIndicator. For
     * example, {"NKayakalp_ID":"5","QuestionNo":"2"} gives an object with those two fields set and
     * the rest null. A null argument returns null, and malformed JSON throws JsonSyntaxException
     * instead of returning.
     */
    public static KayakalpIndicator  getJsonOFKayakalpIndicator(String Json){
        Gson gson = new Gson();
        // For this non-generic class, the Type taken from the anonymous TypeToken subclass is the
        // same as KayakalpIndicator.class.
        Type type = new TypeToken<KayakalpIndicator>() {}.getType();
        return gson.fromJson(Json, type);
    }
    /**
     * Reads a JSON array into a List of KayakalpIndicator, which Gson builds as an ArrayList by
     * default. Input [] gives an empty list, null gives null, and a JSON object where an array is
     * expected throws.
     */
    public static List<KayakalpIndicator>  getListFormServerJSON(String Json){
        Gson gson = new Gson();
        // The anonymous subclass keeps the generic argument at runtime. With only List.class,
        // erasure would leave Gson without the element type, and the elements would come back as
        // maps rather than KayakalpIndicator objects.
        Type type = new TypeToken<List<KayakalpIndicator>>() {}.getType();
        return gson.fromJson(Json, type);
    }

    public String getLati() {
        return Lati;
    }

    public void setLati(String lati) {
        Lati = lati;
    }

    public String getLongi() {
        return Longi;
    }

    public void setLongi(String longi) {
        Longi = longi;
    }

    public String getAnswerSheetNo() {
        return AnswerSheetNo;
    }

    public void setAnswerSheetNo(String answerSheetNo) {
        AnswerSheetNo = answerSheetNo;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getPhotoName() {
        return PhotoName;
    }

    public void setPhotoName(String photoName) {
        PhotoName = photoName;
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

    public String getOther_Details() {
        return Other_Details;
    }

    public void setOther_Details(String other_Details) {
        Other_Details = other_Details;
    }

    public String getIsPhotoSyncked() {
        return IsPhotoSyncked;
    }

    public void setIsPhotoSyncked(String isPhotoSyncked) {
        IsPhotoSyncked = isPhotoSyncked;
    }

    public String getPhotoSynckedDate() {
        return PhotoSynckedDate;
    }

    public void setPhotoSynckedDate(String photoSynckedDate) {
        PhotoSynckedDate = photoSynckedDate;
    }

    public String getIsDataSyncked() {
        return IsDataSyncked;
    }

    public void setIsDataSyncked(String isDataSyncked) {
        IsDataSyncked = isDataSyncked;
    }

    public String getDataSynckedDate() {
        return DataSynckedDate;
    }

    public void setDataSynckedDate(String dataSynckedDate) {
        DataSynckedDate = dataSynckedDate;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getNKayakalp_ID() {
        return NKayakalp_ID;
    }

    public void setNKayakalp_ID(String nKayakalp_ID) {
        NKayakalp_ID = nKayakalp_ID;
    }

    public String getNKayakalp_Indicator() {
        return NKayakalp_Indicator;
    }

    public void setNKayakalp_Indicator(String nKayakalp_Indicator) {
        NKayakalp_Indicator = nKayakalp_Indicator;
    }

    public String getNKayakalp_IsActive() {
        return NKayakalp_IsActive;
    }

    public void setNKayakalp_IsActive(String nKayakalp_IsActive) {
        NKayakalp_IsActive = nKayakalp_IsActive;
    }

    public String getNKayakalp_IsNew() {
        return NKayakalp_IsNew;
    }

    public void setNKayakalp_IsNew(String nKayakalp_IsNew) {
        NKayakalp_IsNew = nKayakalp_IsNew;
    }

    public String getNKayakalp_EffectiveFrom() {
        return NKayakalp_EffectiveFrom;
    }

    public void setNKayakalp_EffectiveFrom(String nKayakalp_EffectiveFrom) {
        NKayakalp_EffectiveFrom = nKayakalp_EffectiveFrom;
    }

    public String getNKayakalp_EffectiveTill() {
        return NKayakalp_EffectiveTill;
    }

    public void setNKayakalp_EffectiveTill(String nKayakalp_EffectiveTill) {
        NKayakalp_EffectiveTill = nKayakalp_EffectiveTill;
    }

    public String getNKayakalp_IsPhoto() {
        return NKayakalp_IsPhoto;
    }

    public void setNKayakalp_IsPhoto(String nKayakalp_IsPhoto) {
        NKayakalp_IsPhoto = nKayakalp_IsPhoto;
    }

    public String getNKayakalp_IsRemark() {
        return NKayakalp_IsRemark;
    }

    public void setNKayakalp_IsRemark(String nKayakalp_IsRemark) {
        NKayakalp_IsRemark = nKayakalp_IsRemark;
    }

    public String getNKayakalp_AnswerMode() {
        return NKayakalp_AnswerMode;
    }

    public void setNKayakalp_AnswerMode(String nKayakalp_AnswerMode) {
        NKayakalp_AnswerMode = nKayakalp_AnswerMode;
    }

    public String getAdded_By() {
        return Added_By;
    }

    public void setAdded_By(String added_By) {
        Added_By = added_By;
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

    public String getQuestionNo() {
        return QuestionNo;
    }

    public void setQuestionNo(String questionNo) {
        QuestionNo = questionNo;
    }

    public String getAdded_On() {
        return Added_On;
    }

    public void setAdded_On(String added_On) {
        Added_On = added_On;
    }
}
