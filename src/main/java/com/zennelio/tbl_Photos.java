/*
 * Holds one photo record as plain String fields: location, question and answer-sheet numbers, file
 * name and path, and sync state. Unlike the entry and entry-photo classes, it has no JSON helpers,
 * so any conversion happens in code outside this class.
 */
package com.zennelio;

import java.io.Serializable;

/**
 * Serializable lets a record be passed whole through Java serialization. The fields are public as
 * well as exposed through accessors, so code may change them either way.
 */
public class tbl_Photos implements Serializable {

    //region NewKayakalpPhoto_IsValid
    public String NewKayakalpPhoto_IsValid;

    public String getNewKayakalpPhoto_IsValid() {
        return NewKayakalpPhoto_IsValid;
    }

    public void setNewKayakalpPhoto_IsValid(String newKayakalpPhoto_IsValid) {
        NewKayakalpPhoto_IsValid = newKayakalpPhoto_IsValid;
    }
    //endregion

    //region NewKayakalpPhoto_UploadedOn
    public String NewKayakalpPhoto_UploadedOn;

    public String getNewKayakalpPhoto_UploadedOn() {
        return NewKayakalpPhoto_UploadedOn;
    }

    public void setNewKayakalpPhoto_UploadedOn(String newKayakalpPhoto_UploadedOn) {
        NewKayakalpPhoto_UploadedOn = newKayakalpPhoto_UploadedOn;
    }
    //endregion

    //region NewKayakalpPhoto_ClickedAt
    public String NewKayakalpPhoto_ClickedAt;

    public String getNewKayakalpPhoto_ClickedAt() {
        return NewKayakalpPhoto_ClickedAt;
    }

    public void setNewKayakalpPhoto_ClickedAt(String newKayakalpPhoto_ClickedAt) {
        NewKayakalpPhoto_ClickedAt = newKayakalpPhoto_ClickedAt;
    }
    //endregion

    //region Common_Id
    public String Common_Id;

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }
    //endregion

    //region AnswerSheetNo
    public String AnswerSheetNo;

    public String getAnswerSheetNo() {
        return AnswerSheetNo;
    }

    public void setAnswerSheetNo(String answerSheetNo) {
        AnswerSheetNo = answerSheetNo;
    }
    //endregion

    //region Lati
    public String Lati;

    /**
     * Coordinates are stored as text, and nothing converts or range-checks them. Any numeric use
     * must parse them and handle a null or malformed value.
     */
    public String getLati() {
        return Lati;
    }

    public void setLati(String lati) {
        Lati = lati;
    }
    //endregion

    //region Longi
    public String Longi;

    public String getLongi() {
        return Longi;
    }

    public void setLongi(String longi) {
        Longi = longi;
    }
    //endregion

    //region QuestionNo
    public String QuestionNo;

    /**
     * QuestionNo and AnswerSheetNo are Strings, so comparing them as text orders "10" before "9".
     * Numeric ordering needs parsing first.
     */
    public String getQuestionNo() {
        return QuestionNo;
    }

    public void setQuestionNo(String questionNo) {
        QuestionNo = questionNo;
    }
    //endregion

    //region PhotoPath
    public String PhotoPath;

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }
    //endregion

    //region PhotoName
    public String PhotoName;

    public String getPhotoName() {
        return PhotoName;
    }

    public void setPhotoName(String photoName) {
        PhotoName = photoName;
    }
    //endregion

    //region IsSyncDate
    public String IsSyncDate;

    /**
     * IsSyncDate and IsSynced are independent fields. Marking a photo as synced here does not set
     * its date, so both must be updated together by the caller.
     */
    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String isSyncDate) {
        IsSyncDate = isSyncDate;
    }
    //endregion

    //region IsSynced
    public String IsSynced;

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }
    //endregion
}
