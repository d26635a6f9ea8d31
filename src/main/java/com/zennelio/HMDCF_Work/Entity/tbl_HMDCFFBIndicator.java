/*
 * Describes one indicator: its category, text, answer mode, photo and option flags, display order,
 * and its list of options. It also parses lists of indicators from JSON with Gson, building any
 * nested option objects into tbl_HMDCFFBIndicatorOption instances. tbl_HMDCFFBSurvayEntry extends
 * this class, so every survey entry also carries these fields.
 */
package com.zennelio.HMDCF_Work.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class tbl_HMDCFFBIndicator {

    public String HMDFCFB_ID;
    public String HMDFCFB_Category;
    public String HMDFCFB_Indicator;
    public String HMDFCFB_Isactive;
    public String HMDFCFB_AnswerMode;
    /**
     * These flags are strings, so callers must compare them as text rather than as booleans.
     */
    public String HMDFCFB_PhotoRequired;
    public String HMDFCFB_IsHavingOption;
    /**
     * The display order is a string, so sorting on it compares text: "10" sorts before "9" unless
     * it is parsed to a number first.
     */
    public String HMDFCFB_DisplayOrder;

    /**
     * This is filled from a nested JSON array of the same key and stays null when the key is
     * absent.
     */
    public List<tbl_HMDCFFBIndicatorOption> lstOption;

    /**
     * The TypeToken keeps the full List<tbl_HMDCFFBIndicator> type, so both the elements and their
     * nested option lists are built as typed objects. A null input returns null.
     */
    public static List<tbl_HMDCFFBIndicator> createListFromJson(String json) {

        Gson gson = new Gson();
        TypeToken<List<tbl_HMDCFFBIndicator>> tokan = new TypeToken<List<tbl_HMDCFFBIndicator>>() {
        };

        return gson.fromJson(json, tokan.getType());
    }

    public String getHMDFCFB_ID() {
        return HMDFCFB_ID;
    }

    public void setHMDFCFB_ID(String HMDFCFB_ID) {
        this.HMDFCFB_ID = HMDFCFB_ID;
    }

    public String getHMDFCFB_Category() {
        return HMDFCFB_Category;
    }

    public void setHMDFCFB_Category(String HMDFCFB_Category) {
        this.HMDFCFB_Category = HMDFCFB_Category;
    }

    public String getHMDFCFB_Indicator() {
        return HMDFCFB_Indicator;
    }

    public void setHMDFCFB_Indicator(String HMDFCFB_Indicator) {
        this.HMDFCFB_Indicator = HMDFCFB_Indicator;
    }

    public String getHMDFCFB_Isactive() {
        return HMDFCFB_Isactive;
    }

    public void setHMDFCFB_Isactive(String HMDFCFB_Isactive) {
        this.HMDFCFB_Isactive = HMDFCFB_Isactive;
    }

    public String getHMDFCFB_AnswerMode() {
        return HMDFCFB_AnswerMode;
    }

    public void setHMDFCFB_AnswerMode(String HMDFCFB_AnswerMode) {
        this.HMDFCFB_AnswerMode = HMDFCFB_AnswerMode;
    }

    public String getHMDFCFB_PhotoRequired() {
        return HMDFCFB_PhotoRequired;
    }

    public void setHMDFCFB_PhotoRequired(String HMDFCFB_PhotoRequired) {
        this.HMDFCFB_PhotoRequired = HMDFCFB_PhotoRequired;
    }

    public String getHMDFCFB_IsHavingOption() {
        return HMDFCFB_IsHavingOption;
    }

    public void setHMDFCFB_IsHavingOption(String HMDFCFB_IsHavingOption) {
        this.HMDFCFB_IsHavingOption = HMDFCFB_IsHavingOption;
    }

    public String getHMDFCFB_DisplayOrder() {
        return HMDFCFB_DisplayOrder;
    }

    public void setHMDFCFB_DisplayOrder(String HMDFCFB_DisplayOrder) {
        this.HMDFCFB_DisplayOrder = HMDFCFB_DisplayOrder;
    }

    public List<tbl_HMDCFFBIndicatorOption> getLstOption() {
        return lstOption;
    }

    public void setLstOption(List<tbl_HMDCFFBIndicatorOption> lstOption) {
        this.lstOption = lstOption;
    }
}
