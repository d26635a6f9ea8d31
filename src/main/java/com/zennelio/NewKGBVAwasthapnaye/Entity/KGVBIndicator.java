/*
 * One survey question parsed from JSON together with its options and their sub-options.
 * getQuestionairForNewRenovationListFromJson turns a JSON array into a list of these, and Gson
 * fills lstOptions with KA_KGBVIndicatorOption objects, which fill their own sub-option lists, so
 * the whole question tree comes from one parse.
 */
package com.zennelio.NewKGBVAwasthapnaye.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class KGVBIndicator implements Serializable {

    public String CommonId;


    /**
     * Answer mode, frequency, option and photo flags are Strings, so any branching on them means
     * comparing text.
     */
    public String KGBVAIND_AnswerMode;

    public String KGBVAIND_Frequency;

    public String KGBVAIND_HavingOption;
    public String KGBVAIND_ID;
    public String KGBVAIND_IsActive;
    public String KGBVAIND_Text;
    public String KGBVAIND_IsPhoto;
    /**
     * Stays null when the JSON has no options key; Gson does not create an empty list.
     */
    public List<KA_KGBVIndicatorOption> lstOptions;



    /**
     * Parses a JSON array into indicators; malformed input makes Gson throw JsonSyntaxException,
     * and a null string returns null.
     */
    public static List<KGVBIndicator> getQuestionairForNewRenovationListFromJson(String json) {

        List<KGVBIndicator> objectList;
        Gson gson = new Gson();
        // The TypeToken keeps the element type so Gson builds KGVBIndicator objects rather than
        // generic maps.
        Type type = new TypeToken<List<KGVBIndicator>>() {}.getType();
        objectList = gson.fromJson(json, type);
        return objectList;
    }

    public String getKGBVAIND_IsPhoto() {
        return KGBVAIND_IsPhoto;
    }

    public void setKGBVAIND_IsPhoto(String KGBVAIND_IsPhoto) {
        this.KGBVAIND_IsPhoto = KGBVAIND_IsPhoto;
    }

    public String getKGBVAIND_ID() {
        return KGBVAIND_ID;
    }

    public String getCommonId() {
        return CommonId;
    }

    public void setCommonId(String commonId) {
        CommonId = commonId;
    }

    public void setKGBVAIND_ID(String KGBVAIND_ID) {
        this.KGBVAIND_ID = KGBVAIND_ID;
    }

    public String getKGBVAIND_Text() {
        return KGBVAIND_Text;
    }

    public void setKGBVAIND_Text(String KGBVAIND_Text) {
        this.KGBVAIND_Text = KGBVAIND_Text;
    }

    public String getKGBVAIND_IsActive() {
        return KGBVAIND_IsActive;
    }

    public void setKGBVAIND_IsActive(String KGBVAIND_IsActive) {
        this.KGBVAIND_IsActive = KGBVAIND_IsActive;
    }

    public String getKGBVAIND_Frequency() {
        return KGBVAIND_Frequency;
    }

    public void setKGBVAIND_Frequency(String KGBVAIND_Frequency) {
        this.KGBVAIND_Frequency = KGBVAIND_Frequency;
    }

    public String getKGBVAIND_HavingOption() {
        return KGBVAIND_HavingOption;
    }

    public void setKGBVAIND_HavingOption(String KGBVAIND_HavingOption) {
        this.KGBVAIND_HavingOption = KGBVAIND_HavingOption;
    }

    public String getKGBVAIND_AnswerMode() {
        return KGBVAIND_AnswerMode;
    }

    public void setKGBVAIND_AnswerMode(String KGBVAIND_AnswerMode) {
        this.KGBVAIND_AnswerMode = KGBVAIND_AnswerMode;
    }

    public List<KA_KGBVIndicatorOption> getLstOptions() {
        return lstOptions;
    }

    public void setLstOptions(List<KA_KGBVIndicatorOption> lstOptions) {
        this.lstOptions = lstOptions;
    }


}
