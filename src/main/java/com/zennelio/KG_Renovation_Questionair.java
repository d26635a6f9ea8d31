/*
 * Holds one renovation questionnaire indicator with its answer options, and turns a JSON array of
 * them into a list with Gson. Gson fills the public fields by their exact names, so renaming a
 * field changes which JSON key it reads. Every value, including flag-like ones, is kept as a
 * String.
 */
package com.zennelio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.entity.tbl_NewKayakalpIndicatorOption;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class KG_Renovation_Questionair implements Serializable
{

    public String KGK_ID;
    public String Common_Id;
    public String KGK_Indicator;
    public String KGK_IsActive;
    public String KGK_IsNew;
    public String KGK_EffectiveFrom;
    public String KGK_EffectiveTill;
    public String KGK_IsPhoto;
    public String KGK_IsRemark;
    public String KGK_AnswerMode;



    /**
     * Has no KGK_ prefix, so the JSON key must be exactly Nkayakalp_IsFinancialSource for Gson to
     * fill it.
     */
    public String Nkayakalp_IsFinancialSource;

    /**
     * Nested option rows filled by Gson from the matching JSON array; the field stays null when
     * the JSON has no such key.
     */
    public List<tbl_NewKayakalpIndicatorOption> lstOptions;

    public List<tbl_NewKayakalpIndicatorOption> getLstOptions() {
        return lstOptions;
    }

    public void setLstOptions(List<tbl_NewKayakalpIndicatorOption> lstOptions) {
        this.lstOptions = lstOptions;
    }

    public String getNkayakalp_IsFinancialSource() {
        return Nkayakalp_IsFinancialSource;
    }

    public void setNkayakalp_IsFinancialSource(String nkayakalp_IsFinancialSource) {
        Nkayakalp_IsFinancialSource = nkayakalp_IsFinancialSource;
    }

    /**
     * Parses JSON array text into indicator objects. The anonymous TypeToken subclass keeps the
     * element type, so Gson builds KG_Renovation_Questionair objects rather than generic maps.
     */
    public static List<KG_Renovation_Questionair> getQuestionairForNewRenovationListFromJson(String json)
    {
        Gson gson = new Gson();
        Type collectionType = new TypeToken<List<KG_Renovation_Questionair>>(){}.getType();
        List<KG_Renovation_Questionair> list= (List<KG_Renovation_Questionair>)gson.fromJson( json, collectionType);
        return list;
    }

    public String getKGK_ID() {
        return KGK_ID;
    }

    public void setKGK_ID(String KGK_ID) {
        this.KGK_ID = KGK_ID;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getKGK_Indicator() {
        return KGK_Indicator;
    }

    public void setKGK_Indicator(String KGK_Indicator) {
        this.KGK_Indicator = KGK_Indicator;
    }

    public String getKGK_IsActive() {
        return KGK_IsActive;
    }

    public void setKGK_IsActive(String KGK_IsActive) {
        this.KGK_IsActive = KGK_IsActive;
    }

    public String getKGK_IsNew() {
        return KGK_IsNew;
    }

    public void setKGK_IsNew(String KGK_IsNew) {
        this.KGK_IsNew = KGK_IsNew;
    }

    public String getKGK_EffectiveFrom() {
        return KGK_EffectiveFrom;
    }

    public void setKGK_EffectiveFrom(String KGK_EffectiveFrom) {
        this.KGK_EffectiveFrom = KGK_EffectiveFrom;
    }

    public String getKGK_EffectiveTill() {
        return KGK_EffectiveTill;
    }

    public void setKGK_EffectiveTill(String KGK_EffectiveTill) {
        this.KGK_EffectiveTill = KGK_EffectiveTill;
    }

    public String getKGK_IsPhoto() {
        return KGK_IsPhoto;
    }

    public void setKGK_IsPhoto(String KGK_IsPhoto) {
        this.KGK_IsPhoto = KGK_IsPhoto;
    }

    public String getKGK_IsRemark() {
        return KGK_IsRemark;
    }

    public void setKGK_IsRemark(String KGK_IsRemark) {
        this.KGK_IsRemark = KGK_IsRemark;
    }

    public String getKGK_AnswerMode() {
        return KGK_AnswerMode;
    }

    public void setKGK_AnswerMode(String KGK_AnswerMode) {
        this.KGK_AnswerMode = KGK_AnswerMode;
    }
}
