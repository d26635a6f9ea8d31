/*
 * Holds one document-verification record as public fields whose names Gson uses as JSON keys. Gson
 * converts lists of these records to and from JSON for the save service's request and response.
 * commonId links a record to its documents in the local database, and IsSync is matched against
 * "false" to find unsynced records. lstDocument nests the documents inside the JSON.
 */
package com.zennelio.Verification;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class tbl_TeacherDocumentVerification implements Serializable
{


    public String DocumentType_ID;
    public String Verification_PersonID;
    public String Verification_LevelID;
    public String Verifcation_Value1;
    public String Verification_value2;
    public String Verification_Value3;
    public String Verification_Value4;
    public String Verication_AddedOn;
    public String Verification_SynchedOn;
    public String Verification_AddedBy;
    public String Verification_IsActive;
    /**
     * Used to build the upload path, and needs at least 6 characters there. Only the first
     * record's code is used for a whole batch.
     */
    public String Verification_PresentSchoolcode ;
    /**
     * Serialized as a nested array, so the save request carries each record's documents with their
     * server paths.
     */
    public List<tbl_VerificationDocument>lstDocument;
    /**
     * Set by the server in its response. Only "Success", in any letter case, causes the local row
     * to be updated.
     */
    public String ResultString;
    /**
     * Assigned by the server and copied onto each returned document before the document rows are
     * updated.
     */
    public String Verification_ID;
    /**
     * The local key used to load this record's documents before upload.
     */
    public String commonId;
    /**
     * A string flag; batch sync selects rows whose value is stored as "false".
     */
    public String IsSync;

    public String getDocumentType_ID() {
        return DocumentType_ID;
    }

    public void setDocumentType_ID(String documentType_ID) {
        DocumentType_ID = documentType_ID;
    }

    public String getVerification_PersonID() {
        return Verification_PersonID;
    }

    public void setVerification_PersonID(String verification_PersonID) {
        Verification_PersonID = verification_PersonID;
    }

    public String getVerification_LevelID() {
        return Verification_LevelID;
    }

    public void setVerification_LevelID(String verification_LevelID) {
        Verification_LevelID = verification_LevelID;
    }

    public String getVerifcation_Value1() {
        return Verifcation_Value1;
    }

    public void setVerifcation_Value1(String verifcation_Value1) {
        Verifcation_Value1 = verifcation_Value1;
    }

    public String getVerification_value2() {
        return Verification_value2;
    }

    public void setVerification_value2(String verification_value2) {
        Verification_value2 = verification_value2;
    }

    public String getVerification_Value3() {
        return Verification_Value3;
    }

    public void setVerification_Value3(String verification_Value3) {
        Verification_Value3 = verification_Value3;
    }

    public String getVerification_Value4() {
        return Verification_Value4;
    }

    public void setVerification_Value4(String verification_Value4) {
        Verification_Value4 = verification_Value4;
    }

    public String getVerication_AddedOn() {
        return Verication_AddedOn;
    }

    public void setVerication_AddedOn(String verication_AddedOn) {
        Verication_AddedOn = verication_AddedOn;
    }

    public String getVerification_SynchedOn() {
        return Verification_SynchedOn;
    }

    public void setVerification_SynchedOn(String verification_SynchedOn) {
        Verification_SynchedOn = verification_SynchedOn;
    }

    public String getVerification_AddedBy() {
        return Verification_AddedBy;
    }

    public void setVerification_AddedBy(String verification_AddedBy) {
        Verification_AddedBy = verification_AddedBy;
    }

    public String getVerification_IsActive() {
        return Verification_IsActive;
    }

    public void setVerification_IsActive(String verification_IsActive) {
        Verification_IsActive = verification_IsActive;
    }

    public String getVerification_PresentSchoolcode() {
        return Verification_PresentSchoolcode;
    }

    public void setVerification_PresentSchoolcode(String verification_PresentSchoolcode) {
        Verification_PresentSchoolcode = verification_PresentSchoolcode;
    }

    public List<tbl_VerificationDocument> getLstDocument() {
        return lstDocument;
    }

    public void setLstDocument(List<tbl_VerificationDocument> lstDocument) {
        this.lstDocument = lstDocument;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getVerification_ID() {
        return Verification_ID;
    }

    public void setVerification_ID(String verification_ID) {
        Verification_ID = verification_ID;
    }

    public String getCommonId() {
        return commonId;
    }

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }


    /**
     * The TypeToken keeps the element type, so Gson serializes the list as a JSON array of these
     * records, nested documents included.
     */
    public static String getJsonStringFormUserObject1(List<tbl_TeacherDocumentVerification> tbl_verification)
    {
        Gson gson = new Gson();
        String Json= gson.toJson(tbl_verification, new TypeToken<List<tbl_TeacherDocumentVerification>>() {}.getType());
        return Json;
    }

    /**
     * The inverse of the method above. It expects a JSON array, and a JSON object or other
     * non-array input makes Gson throw.
     */
    public static List<tbl_TeacherDocumentVerification> getListFromJSON(String s) {
        Gson gson = new Gson();
        List<tbl_TeacherDocumentVerification> list = gson.fromJson(s, new TypeToken<List<tbl_TeacherDocumentVerification>>() {}.getType());
        return list;

    }

}
