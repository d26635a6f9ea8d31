/*
 * Holds one photo record as plain string fields plus an optional in-memory Android Bitmap, each
 * readable and writable either directly or through a getter/setter pair. Every value is stored as
 * given, with no validation, parsing or conversion, so times and flags stay as text and callers
 * must compare them as strings. The only non-public field is the sync marker, which can be reached
 * only through its accessors.
 */
package com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass;

import android.graphics.Bitmap;

public class tbl_AWCAnswerEntryPhoto {
    public String AWCAnswerEntryPhoto_ID;
    public String AWCAnswerEntryPhoto_NewKayalpEntryID;
    public String AWCAnswerEntryPhoto_IndicatorID;
    public String AWCAnswerEntryPhoto_Path;
    public String AWCAnswerEntryPhoto_FileName;
    public String AWCAnswerEntryPhoto_ClickedAt;
    public String AWCAnswerEntryPhoto_UploadedOn;
    public String AWCAnswerEntryPhoto_IsValid;
    /**
     * The field shares its name with its type, so inside this class a bare Bitmap in an expression
     * means this field, not the class. The image stays in memory with the record and is null until
     * set.
     */
    public Bitmap Bitmap;
    /**
     * Unlike every other field this one is private, so serialization or direct field access that
     * relies on public fields will not see it.
     */
    private  String ISSync;

    public Bitmap getBitmap() {
        return Bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        // The parameter is lower-case, so this assignment writes the field without needing this.
        Bitmap = bitmap;
    }
    public String getISSync() {
        return ISSync;
    }

    public void setISSync(String ISSync) {
        this.ISSync = ISSync;
    }

    public String getAWCAnswerEntryPhoto_ID() {
        return AWCAnswerEntryPhoto_ID;
    }

    public void setAWCAnswerEntryPhoto_ID(String AWCAnswerEntryPhoto_ID) {
        this.AWCAnswerEntryPhoto_ID = AWCAnswerEntryPhoto_ID;
    }

    public String getAWCAnswerEntryPhoto_NewKayalpEntryID() {
        return AWCAnswerEntryPhoto_NewKayalpEntryID;
    }

    public void setAWCAnswerEntryPhoto_NewKayalpEntryID(String AWCAnswerEntryPhoto_NewKayalpEntryID) {
        this.AWCAnswerEntryPhoto_NewKayalpEntryID = AWCAnswerEntryPhoto_NewKayalpEntryID;
    }

    public String getAWCAnswerEntryPhoto_IndicatorID() {
        return AWCAnswerEntryPhoto_IndicatorID;
    }

    public void setAWCAnswerEntryPhoto_IndicatorID(String AWCAnswerEntryPhoto_IndicatorID) {
        this.AWCAnswerEntryPhoto_IndicatorID = AWCAnswerEntryPhoto_IndicatorID;
    }

    public String getAWCAnswerEntryPhoto_Path() {
        return AWCAnswerEntryPhoto_Path;
    }

    public void setAWCAnswerEntryPhoto_Path(String AWCAnswerEntryPhoto_Path) {
        this.AWCAnswerEntryPhoto_Path = AWCAnswerEntryPhoto_Path;
    }

    public String getAWCAnswerEntryPhoto_FileName() {
        return AWCAnswerEntryPhoto_FileName;
    }

    public void setAWCAnswerEntryPhoto_FileName(String AWCAnswerEntryPhoto_FileName) {
        this.AWCAnswerEntryPhoto_FileName = AWCAnswerEntryPhoto_FileName;
    }

    public String getAWCAnswerEntryPhoto_ClickedAt() {
        return AWCAnswerEntryPhoto_ClickedAt;
    }

    public void setAWCAnswerEntryPhoto_ClickedAt(String AWCAnswerEntryPhoto_ClickedAt) {
        this.AWCAnswerEntryPhoto_ClickedAt = AWCAnswerEntryPhoto_ClickedAt;
    }

    public String getAWCAnswerEntryPhoto_UploadedOn() {
        return AWCAnswerEntryPhoto_UploadedOn;
    }

    public void setAWCAnswerEntryPhoto_UploadedOn(String AWCAnswerEntryPhoto_UploadedOn) {
        this.AWCAnswerEntryPhoto_UploadedOn = AWCAnswerEntryPhoto_UploadedOn;
    }

    public String getAWCAnswerEntryPhoto_IsValid() {
        return AWCAnswerEntryPhoto_IsValid;
    }

    public void setAWCAnswerEntryPhoto_IsValid(String AWCAnswerEntryPhoto_IsValid) {
        this.AWCAnswerEntryPhoto_IsValid = AWCAnswerEntryPhoto_IsValid;
    }
}
