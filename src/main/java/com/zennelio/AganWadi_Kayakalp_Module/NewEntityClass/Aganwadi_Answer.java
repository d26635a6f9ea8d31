/*
 * Holds one answer as plain String fields plus an optional list of attached images, with public
 * fields and a matching getter and setter for each. Aganwadi_AnswerSheet carries a list of these
 * answers, and its Gson helpers serialize them field by field. With Gson's defaults, each field
 * name becomes a JSON key, so renaming a field changes the JSON that is produced and accepted.
 */
package com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass;

import java.util.List;

public class Aganwadi_Answer {

    /**
     * Every value is a String, including ids, flags and dates, and nothing in this class parses or
     * checks it; a missing value is simply null.
     */
    public String Answer_Id;
    public String IsActive;
    public String SyncedOn;

    public String Answer_QuestionId;
    public String Fragment_Id;
    public String Answer_OptionId;
    public String Answer_ShortAnswer;
    public String Answer_SchoolCode;
    public String AnswerSheet_Id;
    public String Answer_OptionAnswer;
    /**
     * CommonId and AnswerSheet_Id also exist on Aganwadi_AnswerSheet, but nothing in either class
     * keeps the two copies equal.
     */
    public String CommonId;
    public String AddedBy;
    public String AddedOn;
    /**
     * Has accessors like the other fields, and with Gson's defaults it is written out and read
     * back as ordinary JSON.
     */
    public String resultString;

    /**
     * Starts as null, not as an empty list, so callers must check for null before iterating.
     */
    public List<Aganwadi_AnswerImages> Lsttbl_SSAnswerImages;

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getSyncedOn() {
        return SyncedOn;
    }

    public void setSyncedOn(String syncedOn) {
        SyncedOn = syncedOn;
    }

    public String getAnswer_Id() {
        return Answer_Id;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the assignment
     * would only overwrite the parameter.
     */
    public void setAnswer_Id(String Answer_Id) {
        this.Answer_Id = Answer_Id;
    }

    public String getAnswer_QuestionId() {
        return Answer_QuestionId;
    }

    public void setAnswer_QuestionId(String Answer_QuestionId) {
        this.Answer_QuestionId = Answer_QuestionId;
    }

    public String getFragment_Id() {
        return Fragment_Id;
    }

    public void setFragment_Id(String fragment_Id) {
        Fragment_Id = fragment_Id;
    }

    public String getAnswer_OptionId() {
        return Answer_OptionId;
    }

    public void setAnswer_OptionId(String Answer_OptionId) {
        this.Answer_OptionId = Answer_OptionId;
    }

    public String getAnswer_ShortAnswer() {
        return Answer_ShortAnswer;
    }

    public void setAnswer_ShortAnswer(String Answer_ShortAnswer) {
        this.Answer_ShortAnswer = Answer_ShortAnswer;
    }

    public String getAnswerSheet_Id() {
        return AnswerSheet_Id;
    }

    public void setAnswerSheet_Id(String AnswerSheet_Id) {
        this.AnswerSheet_Id = AnswerSheet_Id;
    }

    public String getAnswer_OptionAnswer() {
        return Answer_OptionAnswer;
    }

    public void setAnswer_OptionAnswer(String Answer_OptionAnswer) {
        this.Answer_OptionAnswer = Answer_OptionAnswer;
    }

    public String getAnswer_SchoolCode() {
        return Answer_SchoolCode;
    }

    public void setAnswer_SchoolCode(String Answer_SchoolCode) {
        this.Answer_SchoolCode = Answer_SchoolCode;
    }

    public String getCommonId() {
        return CommonId;
    }

    public void setCommonId(String CommonId) {
        this.CommonId = CommonId;
    }

    public String getResultString() {
        return resultString;
    }

    public void setResultString(String resultString) {
        this.resultString = resultString;
    }

    public String getAddedBy() {
        return AddedBy;
    }

    public void setAddedBy(String addedBy) {
        AddedBy = addedBy;
    }

    public String getAddedOn() {
        return AddedOn;
    }

    public void setAddedOn(String addedOn) {
        AddedOn = addedOn;
    }

    /**
     * Returns the stored list itself and not a copy, so adding to the result changes this answer's
     * images.
     */
    public List<Aganwadi_AnswerImages> getLsttbl_SSAnswerImages() {
        return Lsttbl_SSAnswerImages;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up here too.
     */
    public void setLsttbl_SSAnswerImages(List<Aganwadi_AnswerImages> lsttbl_SSAnswerImages) {
        Lsttbl_SSAnswerImages = lsttbl_SSAnswerImages;
    }
}
