/*
 * Holds one case document record as String fields with paired getters and setters. It covers
 * identifiers for the document, its server copy, its case and its case progress, plus file details
 * such as name, paths, size, extension, hash and description. It also holds coordinates, upload
 * and sync flags, and several timestamps. No accessor checks, converts or derives anything, so
 * each value comes back exactly as set and stays null until set. A list of CaseDocument can be
 * carried as well, so one instance can also hold a batch of others. It is Serializable and every
 * field is a String or a list of this type, so whole instances can travel through Intent extras or
 * object streams.
 */
package com.zennelio.Register.ELetter.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the default one is computed from the class shape. Adding,
 * removing or renaming a field makes instances serialized before the change fail to deserialize.
 */
public class CaseDocument implements Serializable {

    /**
     * FileSynckedDate and FileDataSyncked are public, so code can read or write them directly or
     * through these accessors; both routes reach the same field.
     */
    public String getFileSynckedDate() {
        return FileSynckedDate;
    }

    /**
     * The parameter starts with a lower-case letter, so the plain assignment targets the field
     * without needing this.
     */
    public void setFileSynckedDate(String fileSynckedDate) {
        FileSynckedDate = fileSynckedDate;
    }

    public String getFileDataSyncked() {
        return FileDataSyncked;
    }

    public void setFileDataSyncked(String fileDataSyncked) {
        FileDataSyncked = fileDataSyncked;
    }



    /**
     * CaseDocument_Id and CaseDocument_ServreId are separate fields; this class never fills or
     * links them, so callers must set each one.
     */
    private String CaseDocument_Id;
    public String FileSynckedDate;
    public String FileDataSyncked;
    private String CaseDocument_ServreId;
    private String Filepath;


    private String Filename;

    /**
     * Starts as an empty ArrayList, so the getter returns a usable list until the setter replaces
     * it. The setter stores the given list itself, so later changes the caller makes to it show
     * through here. Serialization writes this list and every element in it, so the runtime list
     * type must be serializable.
     */
    List<CaseDocument>LstOfCaseDocument=new ArrayList<>();

    public List<CaseDocument> getLstOfCaseDocument() {
        return LstOfCaseDocument;
    }

    public void setLstOfCaseDocument(List<CaseDocument> lstOfCaseDocument) {
        LstOfCaseDocument = lstOfCaseDocument;
    }

    public String getFileNameCheck() {
        return fileNameCheck;
    }

    public void setFileNameCheck(String fileNameCheck) {
        this.fileNameCheck = fileNameCheck;
    }

    private String  fileNameCheck;

    public String getCaseDocument_Id() {
        return CaseDocument_Id;
    }

    public void setCaseDocument_Id(String caseDocument_Id) {
        CaseDocument_Id = caseDocument_Id;
    }

    public String getCaseDocument_ServreId() {
        return CaseDocument_ServreId;
    }

    public void setCaseDocument_ServreId(String caseDocument_ServreId) {
        CaseDocument_ServreId = caseDocument_ServreId;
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
    private String CaseId;
    private String Type;
    private String AddedByPerson_Id;
    private String AddedByDesig_Id;

    /**
     * Size, coordinates and the flags below are all kept as text, so callers must parse them or
     * compare them as strings; FileIsSyncked and IsNewDocument, for example, are not booleans.
     */
    private String ID;
    private String FileSize;
    private String FileExtension;
    private String FileHashcode;
    private String FileDescription;
    private String PhysicalFilePath;
    private String ServerFileName;
    private String IsNewDocument;
    private String Latitude;
    private String FileSaveinServer;
    /**
     * Unlike its neighbours this field is lower-case, which is why setLongitude uses this to tell
     * it apart from the parameter of the same name.
     */
    private String longitude;
    private String UploadedDate;
    private String FileIsSyncked;
    private String ResultString;
    private String CaseProgressID;
    private String CaseDocument_Is_SyncedUpdatedON;
    private String CaseDocumentSyncedDateUpdatedON;
    private String CaseDocumentUTC_time;
    private String UpdatedOn;

    public String getCaseProgressCommonId() {
        return CaseProgressCommonId;
    }

    public void setCaseProgressCommonId(String caseProgressCommonId) {
        CaseProgressCommonId = caseProgressCommonId;
    }

    private String CaseProgressCommonId;
    private String Network_Time;

    public String getSubType() {
        return SubType;
    }

    public void setSubType(String subType) {
        SubType = subType;
    }

    public String getSubTypeDecription() {
        return SubTypeDecription;
    }

    public void setSubTypeDecription(String subTypeDecription) {
        SubTypeDecription = subTypeDecription;
    }

    private String SubType;
    private String SubTypeDecription;

    public String getNetwork_Time() {
        return Network_Time;
    }

    public void setNetwork_Time(String network_Time) {
        Network_Time = network_Time;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }

    public String getCaseDocumentUTC_time() {
        return CaseDocumentUTC_time;
    }

    public void setCaseDocumentUTC_time(String caseDocumentUTC_time) {
        CaseDocumentUTC_time = caseDocumentUTC_time;
    }

    public String getCaseDocumentSyncedDateUpdatedON() {
        return CaseDocumentSyncedDateUpdatedON;
    }

    public void setCaseDocumentSyncedDateUpdatedON(String caseDocumentSyncedDateUpdatedON) {
        CaseDocumentSyncedDateUpdatedON = caseDocumentSyncedDateUpdatedON;
    }

    public String getCaseDocument_Is_SyncedUpdatedON() {
        return CaseDocument_Is_SyncedUpdatedON;
    }

    public void setCaseDocument_Is_SyncedUpdatedON(String caseDocument_Is_SyncedUpdatedON) {
        CaseDocument_Is_SyncedUpdatedON = caseDocument_Is_SyncedUpdatedON;
    }


    public String getCaseProgressID() {
        return CaseProgressID;
    }

    public void setCaseProgressID(String caseProgressID) {
        CaseProgressID = caseProgressID;
    }


    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }


    public String getFileIsSyncked() {
        return FileIsSyncked;
    }

    public void setFileIsSyncked(String fileIsSyncked) {
        FileIsSyncked = fileIsSyncked;
    }

    public String getUploadedDate() {
        return UploadedDate;
    }

    public void setUploadedDate(String uploadedDate) {
        UploadedDate = uploadedDate;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getFileSaveinServer() {
        return FileSaveinServer;
    }

    public void setFileSaveinServer(String fileSaveinServer) {
        FileSaveinServer = fileSaveinServer;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getIsNewDocument() {
        return IsNewDocument;
    }

    public void setIsNewDocument(String isNewDocument) {
        IsNewDocument = isNewDocument;
    }

    public String getServerFileName() {
        return ServerFileName;
    }

    public void setServerFileName(String serverFileName) {
        ServerFileName = serverFileName;
    }

    public String getPhysicalFilePath() {
        return PhysicalFilePath;
    }

    public void setPhysicalFilePath(String physicalFilePath) {
        PhysicalFilePath = physicalFilePath;
    }

    public String getFileDescription() {
        return FileDescription;
    }

    public void setFileDescription(String fileDescription) {
        FileDescription = fileDescription;
    }

    public String getFileHashcode() {
        return FileHashcode;
    }

    public void setFileHashcode(String fileHashcode) {
        FileHashcode = fileHashcode;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
    }


    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }


    public String getID() {
        return ID;
    }

    /**
     * The parameter has the same name as the field, so this.ID is needed. A plain ID = ID would
     * assign the parameter to itself and leave the field null.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

}
