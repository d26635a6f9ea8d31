/*
 * Holds one indicator row as Strings: its id, display text, answer mode, number, active and photo
 * flags, and the ids of its module and section. The accessors store and return values unchanged.
 */
package com.zennelio.SchoolEaseInspection.Entity;

public class AA_Indicator
{
    private String Indicator_ID;
    private String Indicator_Text;
    /**
     * The active and photo flags are text rather than booleans, so callers decide by comparing
     * strings, and nothing here restricts which values are stored.
     */
    private String Indicator_IsActive;
    private String Indicator_AnswerMode;
    private String Indicator_IsPhoto;
    /**
     * The indicator number is also a String, so sorting by it is lexical unless it is parsed
     * first: "10" sorts before "9".
     */
    private String Indicator_IndicatorNo;
    /**
     * Module and section are held as id strings, not as references to AA_Module or AA_Section
     * objects, so nothing here keeps them consistent with those records.
     */
    private String Indicator_ModuleID;
    private String Indicator_SectionID;

    public String getIndicator_ID() {
        return Indicator_ID;
    }

    public void setIndicator_ID(String indicator_ID) {
        Indicator_ID = indicator_ID;
    }

    public String getIndicator_Text() {
        return Indicator_Text;
    }

    public void setIndicator_Text(String indicator_Text) {
        Indicator_Text = indicator_Text;
    }

    public String getIndicator_IsActive() {
        return Indicator_IsActive;
    }

    public void setIndicator_IsActive(String indicator_IsActive) {
        Indicator_IsActive = indicator_IsActive;
    }

    public String getIndicator_AnswerMode() {
        return Indicator_AnswerMode;
    }

    public void setIndicator_AnswerMode(String indicator_AnswerMode) {
        Indicator_AnswerMode = indicator_AnswerMode;
    }

    public String getIndicator_IsPhoto() {
        return Indicator_IsPhoto;
    }

    public void setIndicator_IsPhoto(String indicator_IsPhoto) {
        Indicator_IsPhoto = indicator_IsPhoto;
    }

    public String getIndicator_IndicatorNo() {
        return Indicator_IndicatorNo;
    }

    public void setIndicator_IndicatorNo(String indicator_IndicatorNo) {
        Indicator_IndicatorNo = indicator_IndicatorNo;
    }

    public String getIndicator_ModuleID() {
        return Indicator_ModuleID;
    }

    public void setIndicator_ModuleID(String indicator_ModuleID) {
        Indicator_ModuleID = indicator_ModuleID;
    }

    public String getIndicator_SectionID() {
        return Indicator_SectionID;
    }

    public void setIndicator_SectionID(String indicator_SectionID) {
        Indicator_SectionID = indicator_SectionID;
    }
}
