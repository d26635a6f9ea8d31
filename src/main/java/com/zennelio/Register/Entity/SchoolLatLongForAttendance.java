/*
 * Holds one location record as string fields plus a list of photo records, and converts it to and
 * from JSON with Gson. Gson reads and writes the private fields directly, not the getters and
 * setters, so each JSON key must match a field name exactly, case included, such as
 * SchoolLatLong_Lat or ObjPhoto. The nested ObjPhoto array is mapped the same way onto
 * tbl_SchoolLocationPhoto fields. Coordinates, accuracy and the added-on value are kept as text,
 * so any parsing or range checking happens outside this class.
 */
package com.zennelio.Register.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class SchoolLatLongForAttendance implements Serializable {
    /**
     * Serialised under its own field name as a JSON array; for Java serialization of this object
     * to succeed, every non-null element must be Serializable, which tbl_SchoolLocationPhoto is.
     */
    private List<tbl_SchoolLocationPhoto> ObjPhoto;

    /**
     * Parses a JSON string into a new instance. Gson returns null for a null input and throws
     * JsonSyntaxException for malformed text, so callers must handle both. Keys absent from the
     * JSON leave their fields null, and unknown keys are ignored.
     */
    public static SchoolLatLongForAttendance getObjFormServerJSON(String json) {

        Gson gson = new Gson();
        // There are no generic parameters, so this TypeToken resolves to the plain class and gives
        // the same result as passing SchoolLatLongForAttendance.class.
        Type type = new TypeToken<SchoolLatLongForAttendance>() {
        }.getType();
        SchoolLatLongForAttendance objUser = gson.fromJson(json, type);

        return objUser;

    }

    public String getSchoolLatLong_LocationType() {
        return SchoolLatLong_LocationType;
    }

    public void setSchoolLatLong_LocationType(String schoolLatLong_LocationType) {
        SchoolLatLong_LocationType = schoolLatLong_LocationType;
    }

    private String SchoolLatLong_LocationType;

    /**
     * ApprovalStatus and IsLast accept any text; no allowed values are enforced, so whatever the
     * JSON carries is kept as it is.
     */
    private String SchoolLatLong_ApprovalStatus;

    private String SchoolLatLong_IsLast;

    public String getSchoolLatLong_ApprovalStatus() {
        return SchoolLatLong_ApprovalStatus;
    }

    public String getSchoolLatLong_IsLast() {
        return SchoolLatLong_IsLast;
    }

    public void setSchoolLatLong_IsLast(String schoolLatLong_IsLast) {
        SchoolLatLong_IsLast = schoolLatLong_IsLast;
    }

    public void setSchoolLatLong_ApprovalStatus(String schoolLatLong_ApprovalStatus) {
        SchoolLatLong_ApprovalStatus = schoolLatLong_ApprovalStatus;
    }

    public String getCommonId() {
        return CommonId;
    }

    public void setCommonId(String commonId) {
        CommonId = commonId;
    }

    private String CommonId;

    public List<tbl_SchoolLocationPhoto> getObjPhoto() {
        return ObjPhoto;
    }

    public void setObjPhoto(List<tbl_SchoolLocationPhoto> objPhoto) {
        ObjPhoto = objPhoto;
    }

    /**
     * Each photo has its own IsSynced as well; nothing here keeps it in step with this
     * record-level flag.
     */
    private String IsSynced;

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }


    private String AppVersion;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    private String SchoolLatLong_FileName;
    private String SchoolLatLong_FilePath;

    public String getSchoolLatLong_FileName() {
        return SchoolLatLong_FileName;
    }

    public void setSchoolLatLong_FileName(String schoolLatLong_FileName) {
        SchoolLatLong_FileName = schoolLatLong_FileName;
    }

    public String getSchoolLatLong_FilePath() {
        return SchoolLatLong_FilePath;
    }

    public void setSchoolLatLong_FilePath(String schoolLatLong_FilePath) {
        SchoolLatLong_FilePath = schoolLatLong_FilePath;
    }

    public String getSchoolLatLong_Id() {
        return SchoolLatLong_Id;
    }

    public void setSchoolLatLong_Id(String schoolLatLong_Id) {
        SchoolLatLong_Id = schoolLatLong_Id;
    }

    private String SchoolLatLong_Id;

    public String getSchoolLatLong_SchoolCode() {
        return SchoolLatLong_SchoolCode;
    }

    public void setSchoolLatLong_SchoolCode(String schoolLatLong_SchoolCode) {
        SchoolLatLong_SchoolCode = schoolLatLong_SchoolCode;
    }

    public String getSchoolLatLong_SchoolName() {
        return SchoolLatLong_SchoolName;
    }

    public void setSchoolLatLong_SchoolName(String schoolLatLong_SchoolName) {
        SchoolLatLong_SchoolName = schoolLatLong_SchoolName;
    }

    public String getSchoolLatLong_SchoolType() {
        return SchoolLatLong_SchoolType;
    }

    public void setSchoolLatLong_SchoolType(String schoolLatLong_SchoolType) {
        SchoolLatLong_SchoolType = schoolLatLong_SchoolType;
    }

    private String SchoolLatLong_SchoolCode;


    public String getSchoolLatLong_Lat() {
        return SchoolLatLong_Lat;
    }

    public void setSchoolLatLong_Lat(String schoolLatLong_Lat) {
        SchoolLatLong_Lat = schoolLatLong_Lat;
    }

    public String getSchoolLatLong_Long() {
        return SchoolLatLong_Long;
    }

    public void setSchoolLatLong_Long(String schoolLatLong_Long) {
        SchoolLatLong_Long = schoolLatLong_Long;
    }

    public String getSchoolLatLong_Accuracy() {
        return SchoolLatLong_Accuracy;
    }

    public void setSchoolLatLong_Accuracy(String schoolLatLong_Accuracy) {
        SchoolLatLong_Accuracy = schoolLatLong_Accuracy;
    }

    public String getSchoolLatLong_AddedBy() {
        return SchoolLatLong_AddedBy;
    }

    public void setSchoolLatLong_AddedBy(String schoolLatLong_AddedBy) {
        SchoolLatLong_AddedBy = schoolLatLong_AddedBy;
    }

    public String getSchoolLatLong_AddedOn() {
        return SchoolLatLong_AddedOn;
    }

    public void setSchoolLatLong_AddedOn(String schoolLatLong_AddedOn) {
        SchoolLatLong_AddedOn = schoolLatLong_AddedOn;
    }

    private String SchoolLatLong_SchoolName;

    private String SchoolLatLong_SchoolType;
    /**
     * If the JSON holds a number for these keys, Gson's string handling stores its text form, so
     * 23.25 becomes "23.25"; no numeric range is checked.
     */
    private String SchoolLatLong_Lat;
    private String SchoolLatLong_Long;

    private String SchoolLatLong_Accuracy;
    private String SchoolLatLong_AddedBy;
    private String SchoolLatLong_AddedOn;


    /**
     * Serialises the given record, including its ObjPhoto list, to JSON. Default Gson omits null
     * fields, so a record with only SchoolLatLong_Id set to "7" yields {"SchoolLatLong_Id":"7"}. A
     * null argument yields the text null.
     */
    public static String createJsonOFLatLong(SchoolLatLongForAttendance objSchoolLatLong) {

        Gson gson = new Gson();
        Type type = new TypeToken<SchoolLatLongForAttendance>() {
        }.getType();
        String json = gson.toJson(objSchoolLatLong, type);
        return json;
    }

    /**
     * Performs the same parsing as getObjFormServerJSON, with the same null and malformed-input
     * behaviour. Reading back what createJsonOFLatLong wrote gives a new, separate object with
     * equal field values.
     */
    public static SchoolLatLongForAttendance createObjOfLatLong(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<SchoolLatLongForAttendance>() {
        }.getType();
        SchoolLatLongForAttendance objSchoolLatLong = gson.fromJson(json, type);
        return objSchoolLatLong;

    }


}
