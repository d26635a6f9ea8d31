/*
 * A Gson-mapped record for one indicator entry, with a static parser that turns a JSON array into
 * a list of these records. Gson fills fields by matching JSON keys to field names, so renaming a
 * field silently drops that value on parse. Every value, including the flags and the from and till
 * values, is held as a String exactly as received. Nested option entries arrive as a list of
 * tbl_NewKayakalp4IndicatorOption. The getters and setters only wrap the public fields.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class tbl_Kayakalp4Indicator {
    public String NKayakalp_Section;
    public String Common_Id;
    public String getNKayakalp_Section() {
        return NKayakalp_Section;
    }

    public void setNKayakalp_Section(String NKayakalp_Section) {
        this.NKayakalp_Section = NKayakalp_Section;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getWillOpenOn() {
        return WillOpenOn;
    }

    public void setWillOpenOn(String willOpenOn) {
        WillOpenOn = willOpenOn;
    }

    public String WillOpenOn;
    /**
     * The anonymous TypeToken subclass captures the full generic type, so Gson builds
     * tbl_Kayakalp4Indicator elements rather than generic maps. Gson returns null for null or
     * empty input and throws JsonSyntaxException for malformed JSON, so callers must handle a null
     * list.
     */
    public  static List<tbl_Kayakalp4Indicator > getListFormServerJSON(String Json_String) {
        Gson gson= new Gson();
        Type listType = new TypeToken<List<tbl_Kayakalp4Indicator>>(){}.getType();
        List<tbl_Kayakalp4Indicator> lst=gson.fromJson(Json_String,listType);
        return lst;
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

    /**
     * These fields are public, so callers and Gson can read and write them directly without the
     * accessors.
     */
    public String NKayakalp_ID;
    public String NKayakalp_Indicator;
    public String NKayakalp_IsActive;
    public String NKayakalp_IsNew;
    public String NKayakalp_EffectiveFrom;
    public String NKayakalp_EffectiveTill;
    public String NKayakalp_IsPhoto;
    public String NKayakalp_IsRemark;
    public String NKayakalp_AnswerMode;

    public String getNKayakalp_IsFinancialSource() {
        return NKayakalp_IsFinancialSource;
    }

    public void setNKayakalp_IsFinancialSource(String NKayakalp_IsFinancialSource) {
        this.NKayakalp_IsFinancialSource = NKayakalp_IsFinancialSource;
    }

    public String NKayakalp_IsFinancialSource;
    /**
     * Filled from a nested JSON array. It stays null when the key is absent from the input, so it
     * must be null-checked before iterating.
     */
    public List<tbl_NewKayakalp4IndicatorOption> lstOptions;
    public List<tbl_NewKayakalp4IndicatorOption> getLstOptions() {
        return lstOptions;
    }

    public void setLstOptions(List<tbl_NewKayakalp4IndicatorOption> lstOptions) {
        this.lstOptions = lstOptions;
    }
    /**
     * Kept as the raw string from the JSON. This class does not interpret it.
     */
    public String DependsOn;

    public String getDependsOn() {
        return DependsOn;
    }

    public void setDependsOn(String dependsOn) {
        DependsOn = dependsOn;
    }
}
