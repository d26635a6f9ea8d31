/*
 * Describes one photo tied to a survey answer: its own ID, links to an indicator and to an entry,
 * a photo type, a path and file name, an offline path, capture and upload times, validity and sync
 * flags, and a result string. All fields are private Strings reached only through getters and
 * setters that store and return them unchanged, and all start null. GlobleClass keeps a static
 * list of these objects that any code can fill or read.
 */
package com.zennelio.ICDSSurvey.Entity;

import java.io.Serializable;

public class tbl_AWCAnswerEntryPhotoICDS implements Serializable
{



    public String getAWCSurvay_UDiseCode() {
        return AWCSurvay_UDiseCode;
    }

    public void setAWCSurvay_UDiseCode(String AWCSurvay_UDiseCode) {
        this.AWCSurvay_UDiseCode = AWCSurvay_UDiseCode;
    }

    private String AWCSurvay_UDiseCode;

    public String getAWCAnswerEntryPhoto_OfflinePhotoPath() {
        return AWCAnswerEntryPhoto_OfflinePhotoPath;
    }

    public void setAWCAnswerEntryPhoto_OfflinePhotoPath(String AWCAnswerEntryPhoto_OfflinePhotoPath) {
        this.AWCAnswerEntryPhoto_OfflinePhotoPath = AWCAnswerEntryPhoto_OfflinePhotoPath;
    }

    /**
     * Kept alongside AWCAnswerEntryPhoto_Path below, so one record can carry both; nothing here
     * chooses between them.
     */
    private String AWCAnswerEntryPhoto_OfflinePhotoPath;

    public String getAWCAnswerEntryPhoto_PhotoTypeID() {
        return AWCAnswerEntryPhoto_PhotoTypeID;
    }

    public void setAWCAnswerEntryPhoto_PhotoTypeID(String AWCAnswerEntryPhoto_PhotoTypeID) {
        this.AWCAnswerEntryPhoto_PhotoTypeID = AWCAnswerEntryPhoto_PhotoTypeID;
    }

    /**
     * Photo type ID as text; no lookup against a list of types happens here.
     */
    private String AWCAnswerEntryPhoto_PhotoTypeID;

    public String getResultString() {
        return resultString;
    }

    public void setResultString(String resultString) {
        this.resultString = resultString;
    }

    /**
     * Free text with no fixed meaning enforced here.
     */
    private String resultString;
    public String getPhoto_IsSync() {
        return Photo_IsSync;
    }

    public void setPhoto_IsSync(String photo_IsSync) {
        // The case-only difference between parameter and field lets this unqualified assignment
        // write the field.
        Photo_IsSync = photo_IsSync;
    }

    private String Photo_IsSync;
    public String getAWCAnswerEntryPhoto_ID() {
        return AWCAnswerEntryPhoto_ID;
    }

    public void setAWCAnswerEntryPhoto_ID(String AWCAnswerEntryPhoto_ID) {
        this.AWCAnswerEntryPhoto_ID = AWCAnswerEntryPhoto_ID;
    }

    private String AWCAnswerEntryPhoto_ID;

    public String getAWCAnswerEntryPhoto_NewKayalpEntryID() {
        return AWCAnswerEntryPhoto_NewKayalpEntryID;
    }

    public void setAWCAnswerEntryPhoto_NewKayalpEntryID(String AWCAnswerEntryPhoto_NewKayalpEntryID) {
        this.AWCAnswerEntryPhoto_NewKayalpEntryID = AWCAnswerEntryPhoto_NewKayalpEntryID;
    }

    /**
     * Stored as given; nothing checks it against any entry ID, and the same holds for the
     * indicator ID below.
     */
    private String AWCAnswerEntryPhoto_NewKayalpEntryID;


    public String getAWCAnswerEntryPhoto_IndicatorID() {
        return AWCAnswerEntryPhoto_IndicatorID;
    }

    public void setAWCAnswerEntryPhoto_IndicatorID(String AWCAnswerEntryPhoto_IndicatorID) {
        this.AWCAnswerEntryPhoto_IndicatorID = AWCAnswerEntryPhoto_IndicatorID;
    }

    private String AWCAnswerEntryPhoto_IndicatorID;


    public String getAWCAnswerEntryPhoto_Path() {
        return AWCAnswerEntryPhoto_Path;
    }

    public void setAWCAnswerEntryPhoto_Path(String AWCAnswerEntryPhoto_Path) {
        this.AWCAnswerEntryPhoto_Path = AWCAnswerEntryPhoto_Path;
    }

    private String AWCAnswerEntryPhoto_Path;


    public String getAWCAnswerEntryPhoto_FileName() {
        return AWCAnswerEntryPhoto_FileName;
    }

    public void setAWCAnswerEntryPhoto_FileName(String AWCAnswerEntryPhoto_FileName) {
        this.AWCAnswerEntryPhoto_FileName = AWCAnswerEntryPhoto_FileName;
    }

    private String AWCAnswerEntryPhoto_FileName;


    public String getAWCAnswerEntryPhoto_ClickedAt() {
        return AWCAnswerEntryPhoto_ClickedAt;
    }

    public void setAWCAnswerEntryPhoto_ClickedAt(String AWCAnswerEntryPhoto_ClickedAt) {
        this.AWCAnswerEntryPhoto_ClickedAt = AWCAnswerEntryPhoto_ClickedAt;
    }

    /**
     * ClickedAt and UploadedOn are text in whatever format the caller uses; no parsing, and no
     * ordering check between the two, happens here.
     */
    private String AWCAnswerEntryPhoto_ClickedAt;



    public String getAWCAnswerEntryPhoto_UploadedOn() {
        return AWCAnswerEntryPhoto_UploadedOn;
    }

    public void setAWCAnswerEntryPhoto_UploadedOn(String AWCAnswerEntryPhoto_UploadedOn) {
        this.AWCAnswerEntryPhoto_UploadedOn = AWCAnswerEntryPhoto_UploadedOn;
    }

    private String AWCAnswerEntryPhoto_UploadedOn;


    public String getAWCAnswerEntryPhoto_IsValid() {
        return AWCAnswerEntryPhoto_IsValid;
    }

    public void setAWCAnswerEntryPhoto_IsValid(String AWCAnswerEntryPhoto_IsValid) {
        this.AWCAnswerEntryPhoto_IsValid = AWCAnswerEntryPhoto_IsValid;
    }

    /**
     * Validity flag as text; its allowed values are set by the writing code, not here.
     */
    private String AWCAnswerEntryPhoto_IsValid;

}
