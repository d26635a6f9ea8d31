/*
 * Carries one school record as fields for area names and codes, survey and sync values, counts and
 * login values, and converts between it and JSON with Gson. Every field is a String except the int
 * commonIncrementID. Server JSON comes in either as an array, parsed by getListFromServerJson, or
 * as a single object, parsed by getobjFromServerJson, and createJsonFromObject turns an instance
 * back into text. Gson binds by field name through reflection, so each key must match a field name
 * exactly, including case. The three static methods share no state, because each creates its own
 * Gson.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization ID is derived from the shape of the class
 * and changes whenever its fields change.
 */
public class AllSchool implements Serializable {
    private String SchoolCode;
    /**
     * Some fields are public and others private. Gson and Java serialization handle both kinds
     * alike, but public fields can also be changed directly, bypassing the setters.
     */
    public String DistrictName;

    public String getSurveyerMobileNo() {
        return SurveyerMobileNo;
    }

    public void setSurveyerMobileNo(String surveyerMobileNo) {
        this.SurveyerMobileNo = surveyerMobileNo;
    }

    public String SurveyerMobileNo;

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String mDistrictName) {
        this.DistrictName = mDistrictName;
    }

    /**
     * IsSync is text, not a boolean. Callers comparing it must match the exact string value and
     * must handle null for when the key was missing.
     */
    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String IsSync;

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    private String UserType;

    public String getNewKayakalp_IsActive() {
        return NewKayakalp_IsActive;
    }

    public void setNewKayakalp_IsActive(String newKayakalp_IsActive) {
        NewKayakalp_IsActive = newKayakalp_IsActive;
    }

    private String NewKayakalp_IsActive;

    public String getAnswerSheetNo() {
        return AnswerSheetNo;
    }

    public void setAnswerSheetNo(String answerSheetNo) {
        AnswerSheetNo = answerSheetNo;
    }

    public String AnswerSheetNo;


    public String getApp_RandomID() {
        return App_RandomID;
    }

    public void setApp_RandomID(String app_RandomID) {
        App_RandomID = app_RandomID;
    }

    public String getPanchayat_Id() {
        return Panchayat_Id;
    }

    public void setPanchayat_Id(String panchayat_Id) {
        Panchayat_Id = panchayat_Id;
    }

    private String App_RandomID;
    private String Panchayat_Id;

    public String getWardCode() {
        return WardCode;
    }

    public void setWardCode(String wardCode) {
        WardCode = wardCode;
    }

    private String WardCode;
    private String NyayaPanchayat_Code;

    public String getNyayaPanchayat_Code() {
        return NyayaPanchayat_Code;
    }

    public void setNyayaPanchayat_Code(String nyayaPanchayat_Code) {
        NyayaPanchayat_Code = nyayaPanchayat_Code;
    }

    /**
     * UDISECODE and UDISE are distinct fields with distinct JSON keys, so a value that arrives
     * under one key is not copied into the other.
     */
    private String UDISECODE;


    public String getUDISECODE() {
        return UDISECODE;
    }

    /**
     * The parameter shadows the field, so this. is what makes the assignment reach the field. The
     * other setters whose parameter exactly matches the field name follow the same pattern.
     */
    public void setUDISECODE(String UDISECODE) {
        this.UDISECODE = UDISECODE;
    }

    private String ChunkCounter;

    public String getDistrict_Id() {
        return District_Id;
    }

    public void setDistrict_Id(String district_Id) {
        District_Id = district_Id;
    }

    public String District_Id;
    private String WardName;

    public String getWardName() {
        return WardName;
    }

    public void setWardName(String wardName) {
        WardName = wardName;
    }

    private String Panchayat_Name;
    private String NyayaPanchayat_Name;

    public String getPanchayat_Name() {
        return Panchayat_Name;
    }

    public void setPanchayat_Name(String mPanchayat_Name) {
        this.Panchayat_Name = mPanchayat_Name;
    }

    public String getNyayaPanchayat_Name() {
        return NyayaPanchayat_Name;
    }

    public void setNyayaPanchayat_Name(String nyayaPanchayat_Name) {
        NyayaPanchayat_Name = nyayaPanchayat_Name;
    }

    /**
     * The key is spelled FillterParams, so the JSON must use that exact spelling for Gson to fill
     * this field.
     */
    private String FillterParams;

    public String getFillterParams() {
        return FillterParams;
    }

    public void setFillterParams(String fillterParams) {
        FillterParams = fillterParams;
    }

    public String getUDISE() {
        return UDISE;
    }

    public void setUDISE(String UDISE) {
        this.UDISE = UDISE;
    }

    private String UDISE;

    public String getBlockCode() {
        return BlockCode;
    }

    public void setBlockCode(String blockCode) {
        BlockCode = blockCode;
    }

    private String BlockCode;

    public String getTownCode() {
        return TownCode;
    }

    public void setTownCode(String townCode) {
        TownCode = townCode;
    }

    private String TownCode;

    public String getUnR() {
        return UnR;
    }

    public void setUnR(String unR) {
        UnR = unR;
    }

    private String UnR;

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String mTotalCount) {
        this.TotalCount = mTotalCount;
    }

    private String TotalCount;

    public String getTownName() {
        return TownName;
    }

    public void setTownName(String townName) {
        TownName = townName;
    }

    private String TownName;

    public String getBlockName() {
        return BlockName;
    }

    public void setBlockName(String blockName) {
        BlockName = blockName;
    }

    private String BlockName;

    /**
     * Counts such as TotalSchool, TotalCount and InspectedSchool are Strings, so arithmetic on
     * them needs parsing. Integer.parseInt throws NumberFormatException for null or non-numeric
     * text, including an empty string.
     */
    public String getTotalSchool() {
        return TotalSchool;
    }

    public void setTotalSchool(String totalSchool) {
        TotalSchool = totalSchool;
    }

    private String TotalSchool;

    public String getInspectedSchool() {
        return InspectedSchool;
    }

    public void setInspectedSchool(String inspectedSchool) {
        InspectedSchool = inspectedSchool;
    }

    private String InspectedSchool;

    public String getTotalRural() {
        return TotalRural;
    }

    public void setTotalRural(String totalRural) {
        TotalRural = totalRural;
    }

    private String TotalRural;

    public String getTotalUrban() {
        return TotalUrban;
    }

    public void setTotalUrban(String totalUrban) {
        TotalUrban = totalUrban;
    }

    private String TotalUrban;

    /**
     * commonIncrementID is the only primitive field. It starts at 0 and stays 0 when the JSON
     * lacks the key, and unlike a null String it is always written by createJsonFromObject.
     */
    public int getCommonIncrementID() {
        return commonIncrementID;
    }

    public void setCommonIncrementID(int commonIncrementID) {
        this.commonIncrementID = commonIncrementID;
    }

    private int commonIncrementID;

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getChunkCounter() {
        return ChunkCounter;
    }

    public void setChunkCounter(String chunkCounter) {
        ChunkCounter = chunkCounter;
    }
    public String getPhotoQuality() {
        return PhotoQuality;
    }

    public void setPhotoQuality(String photoQuality) {
        PhotoQuality = photoQuality;
    }
    private String PhotoQuality;
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName_E() {
        return schoolName_E;
    }

    public void setSchoolName_E(String schoolName_E) {
        this.schoolName_E = schoolName_E;
    }

    public String getSchoolName_H() {
        return schoolName_H;
    }

    public void setSchoolName_H(String schoolName_H) {
        this.schoolName_H = schoolName_H;
    }

    public String getSchoolChildren() {
        return SchoolChildren;
    }

    public void setSchoolChildren(String SchoolChildren) {
        this.SchoolChildren = SchoolChildren;
    }

    public String getSendingAttendanceDayCount() {
        return SendingAttendanceDayCount;
    }

    public void setSendingAttendanceDayCount(String SendingAttendanceDayCount) {
        this.SendingAttendanceDayCount = SendingAttendanceDayCount;
    }

    private String userName;
    private String password;
    /**
     * schoolId here and SchoolID further down differ only in case, so Gson treats them as two
     * keys. JSON with a SchoolID key fills getSchoolID(), while getSchoolId() stays null.
     */
    private String schoolId;
    private String schoolName_E;
    private String schoolName_H;
    private String SchoolChildren;
    private String SendingAttendanceDayCount;

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    private String SchoolID;

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    /**
     * SchoolName is separate from schoolName_E and schoolName_H, and none of them is derived from
     * another.
     */
    private String SchoolName;

    public String getSchoolAddress() {
        return SchoolAddress;
    }

    public void setSchoolAddress(String schoolAddress) {
        SchoolAddress = schoolAddress;
    }

    public String SchoolAddress;

    public String getSchoolType() {
        return SchoolType;
    }

    public void setSchoolType(String schoolType) {
        SchoolType = schoolType;
    }

    private String SchoolType;

    public String getTeacherCount() {
        return TeacherCount;
    }

    public void setTeacherCount(String teacherCount) {
        TeacherCount = teacherCount;
    }

    private String TeacherCount;

    public String getStudentCount() {
        return StudentCount;
    }

    public void setStudentCount(String studentCount) {
        StudentCount = studentCount;
    }

    private String StudentCount;

    public String getInspectionID() {
        return InspectionID;
    }

    public void setInspectionID(String inspectionID) {
        InspectionID = inspectionID;
    }

    private String InspectionID;

    public String getGeoRegion1Code() {
        return GeoRegion1Code;
    }

    public void setGeoRegion1Code(String GeoRegion1Code) {
        this.GeoRegion1Code = GeoRegion1Code;
    }

    public String getGeoRegion1Name() {
        return GeoRegion1Name;
    }

    public void setGeoRegion1Name(String GeoRegion1Name) {
        this.GeoRegion1Name = GeoRegion1Name;
    }

    /**
     * The three numbered GeoRegion levels are independent pairs of code and name. Setting a code
     * neither looks up nor changes the matching name.
     */
    public String GeoRegion1Code;
    public String GeoRegion1Name;
    public String GeoRegion2Code;
    public String GeoRegion2Name;
    public String GeoRegion3Code;
    public String GeoRegion3Name;

    public String getGeoRegion2Code() {
        return GeoRegion2Code;
    }

    public void setGeoRegion2Code(String GeoRegion2Code) {
        this.GeoRegion2Code = GeoRegion2Code;
    }

    public String getGeoRegion2Name() {
        return GeoRegion2Name;
    }

    public void setGeoRegion2Name(String GeoRegion2Name) {
        this.GeoRegion2Name = GeoRegion2Name;
    }

    public String getGeoRegion3Code() {
        return GeoRegion3Code;
    }

    public void setGeoRegion3Code(String GeoRegion3Code) {
        this.GeoRegion3Code = GeoRegion3Code;
    }

    public String getGeoRegion3Name() {
        return GeoRegion3Name;
    }

    public void setGeoRegion3Name(String GeoRegion3Name) {
        this.GeoRegion3Name = GeoRegion3Name;
    }

    /**
     * Package-private, so only classes in com.zennelio.entity can call it. Null fields are
     * omitted from the output.
     */
    static String createJsonFromObject(AllSchool obj) {

        // The output uses field names as keys, so getobjFromServerJson can read it back into an
        // equal set of field values. A null obj yields the text null.
        final Gson gson = new Gson();
        final Type type = new TypeToken<AllSchool>() {
        }.getType();
        return gson.toJson(obj, type);
    }


    /**
     * Expects a JSON array of school objects and returns them in array order; an empty array gives
     * an empty list. A top-level object instead of an array throws JsonSyntaxException, and a null
     * or empty input returns null rather than an empty list.
     */
    public static List<AllSchool> getListFromServerJson(String json) {

        final Gson gson = new Gson();
        // The List<AllSchool> TypeToken keeps the element type available at runtime. With a raw
        // List, Gson would build maps instead of AllSchool objects, and later casts to AllSchool
        // would fail.
        final Type type = new TypeToken<List<AllSchool>>() {
        }.getType();
        return gson.fromJson(json, type);
    }


    /**
     * Parses a single JSON object. Unknown keys are skipped, and missing ones leave their fields
     * null, or 0 for commonIncrementID. An array at the top level throws JsonSyntaxException, and
     * a null or empty input returns null.
     */
    public static AllSchool getobjFromServerJson(String json) {

        final Gson gson = new Gson();
        final Type type = new TypeToken<AllSchool>() {
        }.getType();
        return gson.fromJson(json, type);
    }
}
