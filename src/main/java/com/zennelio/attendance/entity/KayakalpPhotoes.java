/*
 * Holds a photo entry in two sets of fields side by side. The first is keyed by Common_Id,
 * AnswerSheetNo and QuestionNo, with name, path, extension, coordinates and sync flag. The second
 * sits under the NewKayakalpPhoto_ prefix, with entry id, indicator id, path, file name, clicked
 * and uploaded times and a validity flag. Nothing copies values between the two sets, so filling
 * one leaves the other null. All values are Strings behind plain getters and setters, with no
 * checks or derived values.
 */
package com.zennelio.attendance.entity;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization works with nothing more than this interface.
 */
public class KayakalpPhotoes implements Serializable{
    private String Common_Id;
    private String AnswerSheetNo;
    private String QuestionNo;
    private String PhotoName;
    private String PhotoPath;
    private String Lati;
    private String Longi;
    private String IsSynced;
    private String IsSyncDate;
    /**
     * Kept apart from PhotoName, and nothing here joins the two or checks that they agree.
     */
    private String Photo_Extension;



    private String NewKayakalpPhoto_NewKayalpEntryID;
    private String NewKayakalpPhoto_IndicatorID;
    private String NewKayakalpPhoto_Path;
    private String NewKayakalpPhoto_FileName;
    private String NewKayakalpPhoto_ClickedAt;
    private String NewKayakalpPhoto_UploadedOn;

    /**
     * The only public field in this class, so it can also be set directly without its setter.
     */
    public String NewKayakalpPhoto_IsValid;

    public String getNewKayakalpPhoto_IsValid() {
        return NewKayakalpPhoto_IsValid;
    }

    public void setNewKayakalpPhoto_IsValid(String newKayakalpPhoto_IsValid) {
        NewKayakalpPhoto_IsValid = newKayakalpPhoto_IsValid;
    }

    public String getNewKayakalpPhoto_NewKayalpEntryID() {
        return NewKayakalpPhoto_NewKayalpEntryID;
    }

    public void setNewKayakalpPhoto_NewKayalpEntryID(String newKayakalpPhoto_NewKayalpEntryID) {
        NewKayakalpPhoto_NewKayalpEntryID = newKayakalpPhoto_NewKayalpEntryID;
    }

    public String getNewKayakalpPhoto_IndicatorID() {
        return NewKayakalpPhoto_IndicatorID;
    }

    public void setNewKayakalpPhoto_IndicatorID(String newKayakalpPhoto_IndicatorID) {
        NewKayakalpPhoto_IndicatorID = newKayakalpPhoto_IndicatorID;
    }

    public String getNewKayakalpPhoto_Path() {
        return NewKayakalpPhoto_Path;
    }

    public void setNewKayakalpPhoto_Path(String newKayakalpPhoto_Path) {
        NewKayakalpPhoto_Path = newKayakalpPhoto_Path;
    }

    public String getNewKayakalpPhoto_FileName() {
        return NewKayakalpPhoto_FileName;
    }

    public void setNewKayakalpPhoto_FileName(String newKayakalpPhoto_FileName) {
        NewKayakalpPhoto_FileName = newKayakalpPhoto_FileName;
    }

    public String getNewKayakalpPhoto_ClickedAt() {
        return NewKayakalpPhoto_ClickedAt;
    }

    public void setNewKayakalpPhoto_ClickedAt(String newKayakalpPhoto_ClickedAt) {
        NewKayakalpPhoto_ClickedAt = newKayakalpPhoto_ClickedAt;
    }

    public String getNewKayakalpPhoto_UploadedOn() {
        return NewKayakalpPhoto_UploadedOn;
    }

    public void setNewKayakalpPhoto_UploadedOn(String newKayakalpPhoto_UploadedOn) {
        NewKayakalpPhoto_UploadedOn = newKayakalpPhoto_UploadedOn;
    }

    public String getAddedBy() {
        return AddedBy;
    }

    public void setAddedBy(String addedBy) {
        AddedBy = addedBy;
    }

    /**
     * Java allows a field to be declared after the accessors that use it; like the others, it
     * starts as null.
     */
    private String AddedBy;

    public String getPhoto_Extension() {
        return Photo_Extension;
    }

    public void setPhoto_Extension(String photo_Extension) {
        Photo_Extension = photo_Extension;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getAnswerSheetNo() {
        return AnswerSheetNo;
    }

    public void setAnswerSheetNo(String answerSheetNo) {
        AnswerSheetNo = answerSheetNo;
    }

    public String getLati() {
        return Lati;
    }

    public void setLati(String lati) {
        Lati = lati;
    }

    public String getLongi() {
        return Longi;
    }

    public void setLongi(String longi) {
        Longi = longi;
    }

    public String getQuestionNo() {
        return QuestionNo;
    }

    public void setQuestionNo(String questionNo) {
        QuestionNo = questionNo;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getPhotoName() {
        return PhotoName;
    }

    public void setPhotoName(String photoName) {
        PhotoName = photoName;
    }

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String isSyncDate) {
        IsSyncDate = isSyncDate;
    }

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }
}
