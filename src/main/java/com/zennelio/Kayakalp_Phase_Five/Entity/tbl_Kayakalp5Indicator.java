/*
 * Describes one indicator as a set of string attributes plus a list of option objects, read and
 * written through plain accessors. Flags, dates and the answer mode are all kept as raw strings,
 * so any parsing or comparison happens in the callers. The options list is stored and returned by
 * reference, so callers share one list with this object.
 */
package com.zennelio.Kayakalp_Phase_Five.Entity;

import java.io.Serializable;
import java.util.List;

public class tbl_Kayakalp5Indicator implements Serializable {
    private String NKayakalp_ID;
    private String  NKayakalp_Section;
    private String  NKayakalp_Indicator;
    /**
     * Flag fields such as this one hold whatever string the caller sets; the class neither
     * restricts values nor supplies a default, so an unset flag reads as null.
     */
    private String  NKayakalp_IsActive;
    private String  NKayakalp_IsNew;
    /**
     * Effective dates are plain strings with no format check, and nothing here compares the from
     * value with the till value.
     */
    private String  NKayakalp_EffectiveFrom;
    private String  NKayakalp_EffectiveTill;
    private String  NKayakalp_IsPhoto;
    private String  NKayakalp_IsRemark;
    private String  NKayakalp_AnswerMode;
    /**
     * Holds a reference string only; the class does not resolve it to another indicator or check
     * that it exists.
     */
    private String  DependsOn;
    private String  NKayakalp_IsFinancialSource;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this indicator's options; it is null until setLstOptions is called.
     */
    public List<tbl_NewKayakalp5IndicatorOption> getLstOptions() {
        return lstOptions;
    }

    private List<tbl_NewKayakalp5IndicatorOption> lstOptions;

    public String getNKayakalp_Section() {
        return NKayakalp_Section;
    }

    public void setNKayakalp_Section(String NKayakalp_Section) {
        this.NKayakalp_Section = NKayakalp_Section;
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

    /**
     * Keeps the caller's list reference; when this object is Java-serialized, the list and its
     * elements must also be serializable, or writing fails with NotSerializableException.
     */
    public void setLstOptions(List<tbl_NewKayakalp5IndicatorOption> lstOptions) {
        this.lstOptions = lstOptions;
    }

    public String getDependsOn() {
        return DependsOn;
    }

    public void setDependsOn(String dependsOn) {
        DependsOn = dependsOn;
    }
}
