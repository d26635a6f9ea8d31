/*
 * Holds the metadata of one stored file or photo document: ids, a sync flag and sync date,
 * document type and purpose, local and server file names and paths, a hash, size, extension and
 * descriptions. It has no behaviour beyond getters and setters, and every value is a string.
 * Because every field is a String, Java serialization of an instance always succeeds. Since equals
 * and hashCode are not overridden, two instances with the same ID count as different keys in a set
 * or map.
 */
package com.zennelio.attendance.entity;

import java.io.Serializable;

public class StudentPhoto implements Serializable {
    private String Common_Id;
    private String IsSyncDate;
    /**
     * ID is public while every other field is private, so it can be set directly as well as
     * through setID.
     */
    public String ID;
    /**
     * IsSync and IsSyncDate hold text rather than a boolean or a date, so any checks on them
     * compare strings.
     */
    private String IsSync;
    private String CaseDocument_Id;
    private String Type;
    private String Docpurpose;
    private String DocumentType;
    private String DocumentName;
    private String LocalFilePath;
    private String ServerFileName;
    /**
     * FileHashcode, FileSize and FileExtension are stored as text, so a caller must parse them
     * before comparing sizes numerically.
     */
    private String FileHashcode;
    private String FileSize;
    private String FileExtension;
    private String FileDescription;
    private String AddedByDesig_Id;
    private String PD_Description;
    private String AddedByPerson_Id;
    private String CaseId;
    /**
     * PhysicalFilePath, Filepath and LocalFilePath are independent fields, and setting one leaves
     * the others unchanged.
     */
    private String PhysicalFilePath;
    private String Filepath;
    private String Filename;
    private String fileNameCheck;

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getFileNameCheck() {
        return fileNameCheck;
    }

    public void setFileNameCheck(String fileNameCheck) {
        this.fileNameCheck = fileNameCheck;
    }

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setIsSyncDate(String sSyncDate) {
        IsSyncDate = sSyncDate;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String sSync) {
        IsSync = sSync;
    }

    public String getCaseDocument_Id() {
        return CaseDocument_Id;
    }

    public void setCaseDocument_Id(String caseDocument_Id) {
        CaseDocument_Id = caseDocument_Id;
    }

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

    public String getFilename() {
        return Filename;
    }

    public void setFilename(String filename) {
        Filename = filename;
    }

    public String getCaseId() {
        return CaseId;
    }

    public void setCaseId(String caseId) {
        CaseId = caseId;
    }

    public String getType() {
        return Type;
    }

    /**
     * The getter and setter for the field named Type return and store a plain string; no
     * reflection type is involved.
     */
    public void setType(String type) {
        Type = type;
    }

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

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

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


    public String getDocpurpose() {
        return Docpurpose;
    }

    public void setDocpurpose(String docpurpose) {
        Docpurpose = docpurpose;
    }

}
