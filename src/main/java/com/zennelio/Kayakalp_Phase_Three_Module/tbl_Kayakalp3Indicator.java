/*
 * Holds one survey indicator as it arrives from server JSON, with its list of options and a
 * DependsOn value. getListFormServerJSON turns a JSON array into a list of these objects with
 * Gson. Gson matches JSON keys to fields by name, so renaming a public field breaks parsing of
 * that key. Every scalar field is a String, so flags, dates and the answer mode stay as text, and
 * callers must interpret them.
 */
package com.zennelio.Kayakalp_Phase_Three_Module;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class tbl_Kayakalp3Indicator implements Serializable {

    public String Common_Id;
    public String NKayakalp_ID;
    public String NKayakalp_Indicator;
    public String NKayakalp_IsActive;
    public String NKayakalp_IsNew;
    public String NKayakalp_EffectiveFrom;
    public String NKayakalp_EffectiveTill;
    public String NKayakalp_IsPhoto;
    public String NKayakalp_IsRemark;
    public String NKayakalp_AnswerMode;
    public String NKayakalp_IsFinancialSource;
    /**
     * Gson fills this list from the nested option array of each indicator object.
     */
    public List<tbl_NewKayakalp3IndicatorOption> lstOptions;

    public String getDependsOn() {
        return DependsOn;
    }

    public void setDependsOn(String dependsOn) {
        DependsOn = dependsOn;
    }

    /**
     * Declared after its accessors; Gson maps it by name all the same.
     */
    public String DependsOn;

    public String getCommon_Id() {
        return Common_Id;
    }

    /**
     * Stores the parameter named id in Common_Id.
     */
    public void setCommon_Id(String id) {
        Common_Id = id;
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type that a plain class literal
     * loses to erasure; without it Gson could not build tbl_Kayakalp3Indicator elements.
     */
    public static List<tbl_Kayakalp3Indicator> getListFormServerJSON(String jsonString) {

        Gson gson = new Gson();
        Type collectionType = new TypeToken<List<tbl_Kayakalp3Indicator>>() {
        }.getType();
        // Malformed JSON makes Gson throw JsonSyntaxException, which this method does not catch.
        List<tbl_Kayakalp3Indicator> lstnewKayakalp3Indicator = gson.fromJson(jsonString, collectionType);
        return lstnewKayakalp3Indicator;
    }

    public String getNKayakalp_ID() {
        return NKayakalp_ID;
    }

    public void setNKayakalp_ID(String nKayakalp_ID) {
        this.NKayakalp_ID = nKayakalp_ID;
    }

    public String getNKayakalp_Indicator() {
        return NKayakalp_Indicator;
    }

    public void setNKayakalp_Indicator(String nKayakalp_Indicator) {
        this.NKayakalp_Indicator = nKayakalp_Indicator;
    }

    public String getNKayakalp_IsActive() {
        return NKayakalp_IsActive;
    }

    public void setNKayakalp_IsActive(String nKayakalp_IsActive) {
        this.NKayakalp_IsActive = nKayakalp_IsActive;
    }

    public String getNKayakalp_IsNew() {
        return NKayakalp_IsNew;
    }

    public void setNKayakalp_IsNew(String nKayakalp_IsNew) {
        this.NKayakalp_IsNew = nKayakalp_IsNew;
    }

    public String getNKayakalp_EffectiveFrom() {
        return NKayakalp_EffectiveFrom;
    }

    public void setNKayakalp_EffectiveFrom(String nKayakalp_EffectiveFrom) {
        this.NKayakalp_EffectiveFrom = nKayakalp_EffectiveFrom;
    }

    public String getNKayakalp_EffectiveTill() {
        return NKayakalp_EffectiveTill;
    }

    public void setNKayakalp_EffectiveTill(String nKayakalp_EffectiveTill) {
        this.NKayakalp_EffectiveTill = nKayakalp_EffectiveTill;
    }

    public String getNKayakalp_IsPhoto() {
        return NKayakalp_IsPhoto;
    }

    public void setNKayakalp_IsPhoto(String nKayakalp_IsPhoto) {
        this.NKayakalp_IsPhoto = nKayakalp_IsPhoto;
    }

    public String getNKayakalp_IsRemark() {
        return NKayakalp_IsRemark;
    }

    public void setNKayakalp_IsRemark(String nKayakalp_IsRemark) {
        this.NKayakalp_IsRemark = nKayakalp_IsRemark;
    }

    public String getNKayakalp_AnswerMode() {
        return NKayakalp_AnswerMode;
    }

    public void setNKayakalp_AnswerMode(String nKayakalp_AnswerMode) {
        this.NKayakalp_AnswerMode = nKayakalp_AnswerMode;
    }

    public String getNKayakalp_IsFinancialSource() {
        return NKayakalp_IsFinancialSource;
    }

    public void setNKayakalp_IsFinancialSource(String nKayakalp_IsFinancialSource) {
        this.NKayakalp_IsFinancialSource = nKayakalp_IsFinancialSource;
    }

    /**
     * Returns the list held in the field itself, so changes made by the caller show up in this
     * indicator.
     */
    public List<tbl_NewKayakalp3IndicatorOption> getLstOptions() {
        return lstOptions;
    }

    /**
     * Stores the caller's list reference as is.
     */
    public void setLstOptions(List<tbl_NewKayakalp3IndicatorOption> lstOptions) {
        this.lstOptions = lstOptions;
    }
}
