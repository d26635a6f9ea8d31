/*
 * Holds one survey photo record as plain text fields: its own id and row key, the survey and
 * indicator it belongs to, the file name, path and type, the capture time, the coordinates, and
 * active and sync flags. Each getter returns the stored reference, and each setter overwrites it
 * without any checks.
 */
package com.zennelio.SchoolEaseInspection.Entity;

public class AA_SurveyPhoto {

    /**
     * All twelve values are Strings, so ids, coordinates, the capture time and both flags are kept
     * as text exactly as given. A caller that needs numbers or booleans must parse them, and an
     * unset field reads back as null.
     */
    private String AnswerPhoto_ID, AnswerPhoto_SurveyID, AnswerPhoto_IndicatorID, AnswerPhoto_FileName, AnswerPhoto_FilePath, AnswerPhoto_FileTypeID, AnswerPhoto_ClickedAT, AnswerPhoto_Lattitude, AnswerPhoto_Longitude, AnswerPhoto_IsActive, PK_AA_SurveyPhoto, IsSync;

    /**
     * The sync flag is text, so any test against it depends on the caller's own string comparison,
     * such as a case-insensitive match.
     */
    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getAnswerPhoto_ID() {
        return AnswerPhoto_ID;
    }

    public void setAnswerPhoto_ID(String answerPhoto_ID) {
        AnswerPhoto_ID = answerPhoto_ID;
    }

    public String getAnswerPhoto_SurveyID() {
        return AnswerPhoto_SurveyID;
    }

    public void setAnswerPhoto_SurveyID(String answerPhoto_SurveyID) {
        AnswerPhoto_SurveyID = answerPhoto_SurveyID;
    }

    public String getAnswerPhoto_IndicatorID() {
        return AnswerPhoto_IndicatorID;
    }

    public void setAnswerPhoto_IndicatorID(String answerPhoto_IndicatorID) {
        AnswerPhoto_IndicatorID = answerPhoto_IndicatorID;
    }

    public String getAnswerPhoto_FileName() {
        return AnswerPhoto_FileName;
    }

    public void setAnswerPhoto_FileName(String answerPhoto_FileName) {
        AnswerPhoto_FileName = answerPhoto_FileName;
    }

    public String getAnswerPhoto_FilePath() {
        return AnswerPhoto_FilePath;
    }

    public void setAnswerPhoto_FilePath(String answerPhoto_FilePath) {
        AnswerPhoto_FilePath = answerPhoto_FilePath;
    }

    public String getAnswerPhoto_FileTypeID() {
        return AnswerPhoto_FileTypeID;
    }

    public void setAnswerPhoto_FileTypeID(String answerPhoto_FileTypeID) {
        AnswerPhoto_FileTypeID = answerPhoto_FileTypeID;
    }

    public String getAnswerPhoto_ClickedAT() {
        return AnswerPhoto_ClickedAT;
    }

    public void setAnswerPhoto_ClickedAT(String answerPhoto_ClickedAT) {
        AnswerPhoto_ClickedAT = answerPhoto_ClickedAT;
    }

    /**
     * The spelling Lattitude is part of the accessor names, so callers and any mapping by name
     * must use it as written.
     */
    public String getAnswerPhoto_Lattitude() {
        return AnswerPhoto_Lattitude;
    }

    public void setAnswerPhoto_Lattitude(String answerPhoto_Lattitude) {
        AnswerPhoto_Lattitude = answerPhoto_Lattitude;
    }

    public String getAnswerPhoto_Longitude() {
        return AnswerPhoto_Longitude;
    }

    public void setAnswerPhoto_Longitude(String answerPhoto_Longitude) {
        AnswerPhoto_Longitude = answerPhoto_Longitude;
    }

    public String getAnswerPhoto_IsActive() {
        return AnswerPhoto_IsActive;
    }

    public void setAnswerPhoto_IsActive(String answerPhoto_IsActive) {
        AnswerPhoto_IsActive = answerPhoto_IsActive;
    }

    /**
     * PK_AA_SurveyPhoto is a separate value from AnswerPhoto_ID; the class keeps both and never
     * links or derives one from the other.
     */
    public String getPK_AA_SurveyPhoto() {
        return PK_AA_SurveyPhoto;
    }

    public void setPK_AA_SurveyPhoto(String PK_AA_SurveyPhoto) {
        this.PK_AA_SurveyPhoto = PK_AA_SurveyPhoto;
    }
}
