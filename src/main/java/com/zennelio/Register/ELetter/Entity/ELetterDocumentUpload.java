/*
 * Carries one letter document for upload: the letter it belongs to, the document type, file name,
 * server and physical paths, extension, size in MB, hash, who added it, app version and a sync
 * flag. All of these are Strings that stay null until set. Most fields are public as well as
 * having accessors, so both routes read and write the same value. Unlike the other entity classes
 * here it is not Serializable, so it cannot be put into an Intent extra as a Serializable.
 */
package com.zennelio.Register.ELetter.Entity;

public class ELetterDocumentUpload {
    /**
     * This is the only private field, so isSync can be changed only through setIsSync.
     */
    private String isSync;

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String AppVersion;


    public String getLetterDocument_DocTypeId() {
        return LetterDocument_DocTypeId;
    }

    public void setLetterDocument_DocTypeId(String letterDocument_DocTypeId) {
        LetterDocument_DocTypeId = letterDocument_DocTypeId;
    }

    public String LetterDocument_DocTypeId;


    public String getLetterDocument_FileName() {
        return LetterDocument_FileName;
    }

    public void setLetterDocument_FileName(String letterDocument_FileName) {
        LetterDocument_FileName = letterDocument_FileName;
    }

    public String LetterDocument_FileName;

    public String getLetterDocument_ServerFilePath() {
        return LetterDocument_ServerFilePath;
    }

    public void setLetterDocument_ServerFilePath(String letterDocument_ServerFilePath) {
        LetterDocument_ServerFilePath = letterDocument_ServerFilePath;
    }

    public String getLetterDocument_FileExtension() {
        return LetterDocument_FileExtension;
    }

    public void setLetterDocument_FileExtension(String letterDocument_FileExtension) {
        LetterDocument_FileExtension = letterDocument_FileExtension;
    }

    public String getLetterDocument_PhysicalPath() {
        return LetterDocument_PhysicalPath;
    }

    public void setLetterDocument_PhysicalPath(String letterDocument_PhysicalPath) {
        LetterDocument_PhysicalPath = letterDocument_PhysicalPath;
    }

    public String getLetterDocument_AddedBy() {
        return LetterDocument_AddedBy;
    }

    public void setLetterDocument_AddedBy(String letterDocument_AddedBy) {
        LetterDocument_AddedBy = letterDocument_AddedBy;
    }

    public String getLetterDocument_FileSizeInMB() {
        return LetterDocument_FileSizeInMB;
    }

    public void setLetterDocument_FileSizeInMB(String letterDocument_FileSizeInMB) {
        LetterDocument_FileSizeInMB = letterDocument_FileSizeInMB;
    }

    public String getLetterDocument_FileHashCode() {
        return LetterDocument_FileHashCode;
    }

    public void setLetterDocument_FileHashCode(String letterDocument_FileHashCode) {
        LetterDocument_FileHashCode = letterDocument_FileHashCode;
    }

    public String LetterDocument_ServerFilePath;

    public String LetterDocument_FileExtension;

    public String LetterDocument_PhysicalPath;

    public String LetterDocument_AddedBy;

    /**
     * The size is held as text, so code that compares or sums sizes must parse it first.
     */
    public String LetterDocument_FileSizeInMB;
    public String LetterDocument_FileHashCode;

    public String getLetter_Id() {
        return Letter_Id;
    }

    public void setLetter_Id(String letter_Id) {
        Letter_Id = letter_Id;
    }

    /**
     * Letter_Id ties this document to its letter; the class keeps it exactly as given and never
     * checks it.
     */
    public String Letter_Id;
}
