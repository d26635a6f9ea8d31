/*
 * One survey indicator as sent by the server, with its options nested inside, plus a static parser
 * that turns the server's JSON array into a list of these. Gson fills the public fields by
 * matching JSON keys to field names, not through the getters and setters, so renaming a field
 * leaves it null after parsing. Every value, including the flag-like ones, is held as a String.
 */
package com.zennelio.Aided_Jr_High_School_Survey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class tbl_AidedSurvayIndicator {

    /**
     * Gson's String handling also accepts JSON numbers and booleans and stores their text, so a
     * value of 1 arrives as "1".
     */
    public String NKayakalp_ID;
    public String NKayakalp_Indicator;
    public String NKayakalp_IsActive;
    public String NKayakalp_IsNew;
    public String NKayakalp_EffectiveFrom;
    public String NKayakalp_EffectiveTill;
    public String NKayakalp_AnswerMode;
    public String NKayakalp_IsPhoto;
    public String NKayakalp_IsRemark;
    public String NKayakalp_IsFinancialSource;
    public String DependsOn;
    public String Common_Id;
    /**
     * Null when the JSON has no lstOptions key; the download thread checks for null and empty
     * before iterating.
     */
    public List<tbl_AidedSurvayIndicatorOption> lstOptions;

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type that erasure would drop, so
     * Gson builds tbl_AidedSurvayIndicator objects rather than maps. A null or empty string yields
     * null, and text that is not valid JSON for this shape throws JsonSyntaxException.
     */
    public static List<tbl_AidedSurvayIndicator> getListFormServerJSON(String mServerResponse) {

        Gson gson = new Gson();
        List<tbl_AidedSurvayIndicator> teacher = gson.fromJson(mServerResponse, new TypeToken<List<tbl_AidedSurvayIndicator>>() {
        }.getType());
        return teacher;
    }

    public String getNKayakalp_ID() {
        return NKayakalp_ID;
    }

    public void setNKayakalp_ID(String NKayakalp_ID) {
        this.NKayakalp_ID = NKayakalp_ID;
    }

    public String getNKayakalp_Indicator() {
        return NKayakalp_Indicator;
    }

    public void setNKayakalp_Indicator(String NKayakalp_Indicator) {
        this.NKayakalp_Indicator = NKayakalp_Indicator;
    }

    public String getNKayakalp_IsActive() {
        return NKayakalp_IsActive;
    }

    public void setNKayakalp_IsActive(String NKayakalp_IsActive) {
        this.NKayakalp_IsActive = NKayakalp_IsActive;
    }

    public String getNKayakalp_IsNew() {
        return NKayakalp_IsNew;
    }

    public void setNKayakalp_IsNew(String NKayakalp_IsNew) {
        this.NKayakalp_IsNew = NKayakalp_IsNew;
    }

    public String getNKayakalp_EffectiveFrom() {
        return NKayakalp_EffectiveFrom;
    }

    public void setNKayakalp_EffectiveFrom(String NKayakalp_EffectiveFrom) {
        this.NKayakalp_EffectiveFrom = NKayakalp_EffectiveFrom;
    }

    public String getNKayakalp_EffectiveTill() {
        return NKayakalp_EffectiveTill;
    }

    public void setNKayakalp_EffectiveTill(String NKayakalp_EffectiveTill) {
        this.NKayakalp_EffectiveTill = NKayakalp_EffectiveTill;
    }

    public String getNKayakalp_IsPhoto() {
        return NKayakalp_IsPhoto;
    }

    public void setNKayakalp_IsPhoto(String NKayakalp_IsPhoto) {
        this.NKayakalp_IsPhoto = NKayakalp_IsPhoto;
    }

    public String getNKayakalp_IsRemark() {
        return NKayakalp_IsRemark;
    }

    public void setNKayakalp_IsRemark(String NKayakalp_IsRemark) {
        this.NKayakalp_IsRemark = NKayakalp_IsRemark;
    }

    public String getNKayakalp_AnswerMode() {
        return NKayakalp_AnswerMode;
    }

    public void setNKayakalp_AnswerMode(String NKayakalp_AnswerMode) {
        this.NKayakalp_AnswerMode = NKayakalp_AnswerMode;
    }

    public String getNKayakalp_IsFinancialSource() {
        return NKayakalp_IsFinancialSource;
    }

    public void setNKayakalp_IsFinancialSource(String NKayakalp_IsFinancialSource) {
        this.NKayakalp_IsFinancialSource = NKayakalp_IsFinancialSource;
    }

    public List<tbl_AidedSurvayIndicatorOption> getLstOptions() {
        return lstOptions;
    }

    public void setLstOptions(List<tbl_AidedSurvayIndicatorOption> lstOptions) {
        this.lstOptions = lstOptions;
    }

    public String getDependsOn() {
        return DependsOn;
    }

    public void setDependsOn(String dependsOn) {
        DependsOn = dependsOn;
    }
}
