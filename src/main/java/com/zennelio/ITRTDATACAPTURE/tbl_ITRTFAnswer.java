/*
 * Record of one ITRTF answer sheet: school and block identifiers, contact fields, sync flags, and
 * nested lists of question answers and photos. The sync task fills lstAnswer and lstPhoto from the
 * local DB and sends lists of these records as JSON through getJsonStringFormUserObject1. It then
 * reads the server reply back with gettbl_Answer_Sheet, taking ResultString and ITRTF_AnswerID
 * from it. Accessors are plain get/set pairs over public fields.
 */
package com.zennelio.ITRTDATACAPTURE;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson maps JSON keys to these exact field names, so renaming a field changes the JSON sent and
 * received. Java serialization of a sheet with non-null nested lists also needs the answer and
 * photo types to be Serializable.
 */
public class tbl_ITRTFAnswer implements Serializable
{
    public String ITRTF_AnswerID ;
    public String ITRTF_SchoolCode;
    public String ITRTF_DistrictCode;
    public String ITRTF_BlockCode;
    public String ITRTF_BDOName;
    public String ITRTF_BDOMNo;
    public String ITRTF_UDICECODE;
    public String ITRTF_PrincipalName;
    public String ITRTF_PrincipalMNo;
    public String ITRTF_IsActive;
    public String ITRTF_AddedON;
    public String ITRTF_SunchedOn;
    public String ITRTF_AddedBy;
    /**
     * IsSync and ITRTF_IsActive are strings; the sync task sets them to "true" and "1" after a
     * successful save.
     */
    public String IsSync;
    /**
     * Common_Id is the local key used to fetch this sheet's answers and photos.
     */
    public String Common_Id;
    /**
     * ResultString is filled only from the server reply; the sync task reads it on the first
     * element to decide success.
     */
    public String ResultString;
    public List<tbl_ITRTFQuestionAnswer> lstAnswer;
    /**
     * Photo file paths in this list are rewritten to server paths during sync, before the sheet is
     * serialized.
     */
    public List<tbl_ITRTFPhoto> lstPhoto;
    public String App_VersionNo;

    public String getApp_VersionNo() {
        return App_VersionNo;
    }

    public void setApp_VersionNo(String app_VersionNo) {
        App_VersionNo = app_VersionNo;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getITRTF_AnswerID() {
        return ITRTF_AnswerID;
    }

    public void setITRTF_AnswerID(String ITRTF_AnswerID) {
        this.ITRTF_AnswerID = ITRTF_AnswerID;
    }

    public String getITRTF_SchoolCode() {
        return ITRTF_SchoolCode;
    }

    public void setITRTF_SchoolCode(String ITRTF_SchoolCode) {
        this.ITRTF_SchoolCode = ITRTF_SchoolCode;
    }

    public String getITRTF_DistrictCode() {
        return ITRTF_DistrictCode;
    }

    public void setITRTF_DistrictCode(String ITRTF_DistrictCode) {
        this.ITRTF_DistrictCode = ITRTF_DistrictCode;
    }

    public String getITRTF_BlockCode() {
        return ITRTF_BlockCode;
    }

    public void setITRTF_BlockCode(String ITRTF_BlockCode) {
        this.ITRTF_BlockCode = ITRTF_BlockCode;
    }

    public String getITRTF_BDOName() {
        return ITRTF_BDOName;
    }

    public void setITRTF_BDOName(String ITRTF_BDOName) {
        this.ITRTF_BDOName = ITRTF_BDOName;
    }

    public String getITRTF_BDOMNo() {
        return ITRTF_BDOMNo;
    }

    public void setITRTF_BDOMNo(String ITRTF_BDOMNo) {
        this.ITRTF_BDOMNo = ITRTF_BDOMNo;
    }

    public String getITRTF_UDICECODE() {
        return ITRTF_UDICECODE;
    }

    public void setITRTF_UDICECODE(String ITRTF_UDICECODE) {
        this.ITRTF_UDICECODE = ITRTF_UDICECODE;
    }

    public String getITRTF_PrincipalName() {
        return ITRTF_PrincipalName;
    }

    public void setITRTF_PrincipalName(String ITRTF_PrincipalName) {
        this.ITRTF_PrincipalName = ITRTF_PrincipalName;
    }

    public String getITRTF_PrincipalMNo() {
        return ITRTF_PrincipalMNo;
    }

    public void setITRTF_PrincipalMNo(String ITRTF_PrincipalMNo) {
        this.ITRTF_PrincipalMNo = ITRTF_PrincipalMNo;
    }

    public String getITRTF_IsActive() {
        return ITRTF_IsActive;
    }

    public void setITRTF_IsActive(String ITRTF_IsActive) {
        this.ITRTF_IsActive = ITRTF_IsActive;
    }

    public String getITRTF_AddedON() {
        return ITRTF_AddedON;
    }

    public void setITRTF_AddedON(String ITRTF_AddedON) {
        this.ITRTF_AddedON = ITRTF_AddedON;
    }

    public String getITRTF_SunchedOn() {
        return ITRTF_SunchedOn;
    }

    public void setITRTF_SunchedOn(String ITRTF_SunchedOn) {
        this.ITRTF_SunchedOn = ITRTF_SunchedOn;
    }

    public String getITRTF_AddedBy() {
        return ITRTF_AddedBy;
    }

    public void setITRTF_AddedBy(String ITRTF_AddedBy) {
        this.ITRTF_AddedBy = ITRTF_AddedBy;
    }

    public List<tbl_ITRTFQuestionAnswer> getLstAnswer() {
        return lstAnswer;
    }

    public void setLstAnswer(List<tbl_ITRTFQuestionAnswer> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    public List<tbl_ITRTFPhoto> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<tbl_ITRTFPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    /**
     * The anonymous TypeToken subclass keeps the generic List type at runtime, so Gson writes each
     * element as a sheet with its nested lists; a default Gson leaves out null fields.
     */
    public static String getJsonStringFormUserObject1(List<tbl_ITRTFAnswer> data) {

        Gson gson = new Gson();
        Type dataType = new TypeToken<List<tbl_ITRTFAnswer>>(){}.getType();
        String jsonString = gson.toJson(data, dataType);

        return  jsonString;
    }

    /**
     * Parses a JSON array into sheets; malformed JSON throws JsonSyntaxException, which the sync
     * task catches as a generic Exception.
     */
    public static List<tbl_ITRTFAnswer> gettbl_Answer_Sheet(String jsonString) {

        Gson gson = new Gson();
        Type listType = new TypeToken<List<tbl_ITRTFAnswer>>() {}.getType();
        List<tbl_ITRTFAnswer> list = gson.fromJson(jsonString, listType);

        return list;
    }
}
