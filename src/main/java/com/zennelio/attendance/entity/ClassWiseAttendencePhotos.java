/*
 * Holds a flat set of String values for one record: identifiers, file details such as name, size,
 * extension, hash and several paths, document type and purpose, an attendance date and sync
 * fields. Each field has a plain getter and setter that read or write it with no checking or
 * conversion, so null and empty values pass through unchanged. No method reads one field to set
 * another, so callers keep related fields consistent themselves.
 */
package com.zennelio.attendance.entity;

import java.io.Serializable;

/**
 * Java object serialization works because every field is a String, which is itself serializable;
 * adding a field of a non-serializable type would make writing an instance fail with
 * NotSerializableException.
 */
public class ClassWiseAttendencePhotos  implements Serializable{

    private String Attendance_ID;
    private String Common_Id;
    private String ID;

    public String getAttendance_ID() {
        return Attendance_ID;
    }

    public void setAttendance_ID(String attendance_ID) {
        Attendance_ID = attendance_ID;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getClass_ID() {
        return Class_ID;
    }

    public void setClass_ID(String class_ID) {
        Class_ID = class_ID;
    }

    /**
     * Declared below its accessors, as several fields here are; where a field sits in the class
     * body does not change how its getter and setter behave.
     */
    private String Class_ID;


    public String getFileNameCheck() {
        return fileNameCheck;
    }

    public void setFileNameCheck(String fileNameCheck) {
        this.fileNameCheck = fileNameCheck;
    }

    private String fileNameCheck;


    public String getCaseDocument_Id() {
        return CaseDocument_Id;
    }

    public void setCaseDocument_Id(String caseDocument_Id) {
        CaseDocument_Id = caseDocument_Id;
    }

    private String CaseDocument_Id;
    private String PD_Description;

    public String getPD_Description() {
        return PD_Description;
    }

    public void setPD_Description(String PD_Description) {
        this.PD_Description = PD_Description;
    }

    public String getFilepath() {
        return Filepath;
    }

    public void setFilepath(String filepath) {
        Filepath = filepath;
    }

    private String Filepath;

    public String getFilename() {
        return Filename;
    }

    public void setFilename(String filename) {
        Filename = filename;
    }

    private String Filename;

    public String getCaseId() {
        return CaseId;
    }

    public void setCaseId(String caseId) {
        CaseId = caseId;
    }

    private String CaseId;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    private String Type;


    public String getAddedByPerson_Id() {
        return AddedByPerson_Id;
    }

    public void setAddedByPerson_Id(String addedByPerson_Id) {
        AddedByPerson_Id = addedByPerson_Id;
    }

    public String getAddedByDesig_Id() {
        return AddedByDesig_Id;
    }

    public void setAddedByDesig_Id(String addedByDesig_Id) {
        AddedByDesig_Id = addedByDesig_Id;
    }

    private String AddedByPerson_Id;
    private String AddedByDesig_Id;

    /**
     * Size is kept as text, so no numeric check happens: "2048" and "2 KB" are both stored, and
     * comparing sizes as Strings is lexical, where "900" sorts after "1000".
     */
    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
    }

    /**
     * Stored as handed in; nothing here computes the hash from the file or checks it against the
     * file's contents.
     */
    public String getFileHashcode() {
        return FileHashcode;
    }

    public void setFileHashcode(String fileHashcode) {
        FileHashcode = fileHashcode;
    }

    public String getFileDescription() {
        return FileDescription;
    }

    public void setFileDescription(String fileDescription) {
        FileDescription = fileDescription;
    }

    public String getPhysicalFilePath() {
        return PhysicalFilePath;
    }

    public void setPhysicalFilePath(String physicalFilePath) {
        PhysicalFilePath = physicalFilePath;
    }

    public String getServerFileName() {
        return ServerFileName;
    }

    public void setServerFileName(String serverFileName) {
        ServerFileName = serverFileName;
    }

    public String getLocalFilePath() {
        return LocalFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        LocalFilePath = localFilePath;
    }


    private String FileSize;
    private String FileExtension;
    private String FileHashcode;
    private String FileDescription;
    /**
     * The path and name fields are separate values; setting one never updates the others, so a
     * caller that moves or renames a file must set each one it relies on.
     */
    private String PhysicalFilePath;
    private String ServerFileName;
    private String LocalFilePath;

    public String getDocumentType() {
        return DocumentType;
    }

    public void setDocumentType(String documentType) {
        DocumentType = documentType;
    }

    public String getDocumentName() {
        return DocumentName;
    }

    public void setDocumentName(String documentName) {
        DocumentName = documentName;
    }

    private String DocumentType;
    private String DocumentName;

    /**
     * The sync flag is a String, not a boolean, so any text or null is accepted; writers and
     * readers must agree on which values mean synced.
     */
    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String isSyncDate) {
        IsSyncDate = isSyncDate;
    }

    private String IsSync;
    private String IsSyncDate;


    public String getDocpurpose() {
        return Docpurpose;
    }

    public void setDocpurpose(String docpurpose) {
        Docpurpose = docpurpose;
    }

    private String Docpurpose;

    /**
     * Dates are plain Strings with no format enforced; sorting them as text only matches time
     * order when the format is year-first and zero-padded, such as yyyy-MM-dd.
     */
    public String getAttendenceDate() {
        return AttendenceDate;
    }

    public void setAttendenceDate(String attendenceDate) {
        AttendenceDate = attendenceDate;
    }

    private String AttendenceDate;

}
