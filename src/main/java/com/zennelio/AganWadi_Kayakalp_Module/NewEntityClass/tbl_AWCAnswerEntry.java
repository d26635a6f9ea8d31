/*
 * Stores one answer entry as String fields: ids, answer text, option, sub-option, an active flag
 * and a sync flag. GlobalList keeps several shared static lists of this type, so one instance may
 * be reachable from more than one list at once, and changes made through any of them are visible
 * everywhere. Nothing here checks or converts values; each setter stores exactly what it receives,
 * null included.
 */
package com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass;

public class tbl_AWCAnswerEntry {

    /**
     * Ids and flags are Strings, so comparisons between entries must use equals, because == only
     * compares references.
     */
    public String AWCAnswer_ID;
    public String AWCAnswer_SurvayID;
    public String AWCAnswer_IndicatorID;
    public String AWCAnswer_AnswerText;
    public String AWCAnswer_AnswerOption;
    public String AWCAnswer_AnswerSuboption;
    public String AWCAnswer_IsActive;
    /**
     * IsSync is the only private field, so code outside this class can reach it only through
     * getIsSync and setIsSync, while every other field can also be read or written directly.
     */
    private String IsSync;

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getAWCAnswer_ID() {
        return AWCAnswer_ID;
    }

    public void setAWCAnswer_ID(String AWCAnswer_ID) {
        this.AWCAnswer_ID = AWCAnswer_ID;
    }

    public String getAWCAnswer_SurvayID() {
        return AWCAnswer_SurvayID;
    }

    public void setAWCAnswer_SurvayID(String AWCAnswer_SurvayID) {
        this.AWCAnswer_SurvayID = AWCAnswer_SurvayID;
    }

    public String getAWCAnswer_IndicatorID() {
        return AWCAnswer_IndicatorID;
    }

    public void setAWCAnswer_IndicatorID(String AWCAnswer_IndicatorID) {
        this.AWCAnswer_IndicatorID = AWCAnswer_IndicatorID;
    }

    public String getAWCAnswer_AnswerText() {
        return AWCAnswer_AnswerText;
    }

    public void setAWCAnswer_AnswerText(String AWCAnswer_AnswerText) {
        this.AWCAnswer_AnswerText = AWCAnswer_AnswerText;
    }

    public String getAWCAnswer_AnswerOption() {
        return AWCAnswer_AnswerOption;
    }

    public void setAWCAnswer_AnswerOption(String AWCAnswer_AnswerOption) {
        this.AWCAnswer_AnswerOption = AWCAnswer_AnswerOption;
    }

    public String getAWCAnswer_AnswerSuboption() {
        return AWCAnswer_AnswerSuboption;
    }

    public void setAWCAnswer_AnswerSuboption(String AWCAnswer_AnswerSuboption) {
        this.AWCAnswer_AnswerSuboption = AWCAnswer_AnswerSuboption;
    }

    public String getAWCAnswer_IsActive() {
        return AWCAnswer_IsActive;
    }

    public void setAWCAnswer_IsActive(String AWCAnswer_IsActive) {
        this.AWCAnswer_IsActive = AWCAnswer_IsActive;
    }
}
