/*
 * Holds one answer within a survey as Strings: the survey, indicator and option it refers to, the
 * option text, an active flag, two separate identifiers and a sync flag. The accessors store and
 * return these values unchanged.
 */
package com.zennelio.SchoolEaseInspection.Entity;

public class AA_SurveyAnswer {
    private String Answer_ID;
    private String Answer_SurveyID;
    private String Answer_IndicatorID;
    /**
     * Both the chosen option's id and its text are stored, and no setter updates one from the
     * other, so a caller changing the option must set both.
     */
    private String Answer_OptionID;
    private String Answer_IsActive;
    private String Answer_OptionText;
    /**
     * PK_AA_SurveyAnswer is kept apart from Answer_ID; nothing here compares the two or copies one
     * into the other.
     */
    private String PK_AA_SurveyAnswer;
    /**
     * IsSync is text, not a boolean, so its meaning depends on the strings callers write.
     */
    private String IsSync;

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getAnswer_ID() {
        return Answer_ID;
    }

    public void setAnswer_ID(String answer_ID) {
        Answer_ID = answer_ID;
    }

    public String getAnswer_SurveyID() {
        return Answer_SurveyID;
    }

    public void setAnswer_SurveyID(String answer_SurveyID) {
        Answer_SurveyID = answer_SurveyID;
    }

    public String getAnswer_IndicatorID() {
        return Answer_IndicatorID;
    }

    public void setAnswer_IndicatorID(String answer_IndicatorID) {
        Answer_IndicatorID = answer_IndicatorID;
    }

    public String getAnswer_OptionID() {
        return Answer_OptionID;
    }

    public void setAnswer_OptionID(String answer_OptionID) {
        Answer_OptionID = answer_OptionID;
    }

    public String getAnswer_IsActive() {
        return Answer_IsActive;
    }

    public void setAnswer_IsActive(String answer_IsActive) {
        Answer_IsActive = answer_IsActive;
    }

    public String getAnswer_OptionText() {
        return Answer_OptionText;
    }

    public void setAnswer_OptionText(String answer_OptionText) {
        Answer_OptionText = answer_OptionText;
    }

    public String getPK_AA_SurveyAnswer() {
        return PK_AA_SurveyAnswer;
    }

    public void setPK_AA_SurveyAnswer(String PK_AA_SurveyAnswer) {
        this.PK_AA_SurveyAnswer = PK_AA_SurveyAnswer;
    }
}
