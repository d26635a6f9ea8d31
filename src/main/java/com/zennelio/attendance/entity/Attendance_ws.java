/*
 * Holds one attendance entry as plain strings, plus a list of clsTimeSource entries, and uses Gson
 * to turn one entry or a list of entries into JSON and to read one entry back. Gson reads and
 * writes fields by reflection whatever their access, so the public fields and the private ones
 * behind getters and setters all become JSON keys spelled exactly as the Java field names.
 * Renaming a field therefore renames its JSON key, and that includes spellings such as
 * TA_Schoool_Code. With the default Gson used here, fields left null are left out of the output.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.attendance.utils.clsTimeSource;

import java.io.Serializable;
import java.util.List;

public class Attendance_ws implements Serializable {
    /**
     * Callers can set these public fields directly or through the matching setters; both reach the
     * same storage, so the JSON is the same either way.
     */
    public String TA_A02_User_ID;
    public String TA_Attendence_Type;
    public String TA_Teacher_attendence;
    public String TA_Attendence_DateTime;
    public String TA_Photo_FileName;
    public String TA_Schoool_Code;
    public String TA_Teacher_ID;
    public String TA_AbsentReason_Id;
    public String TA_Photo_Path;
    public String TA_Latitude;
    public String TA_Longitude;
    public String TA_Device_CamType;
    public String TA_Device_VersonName;
    public String TA_Device_TimeSource;
    private String Designation_Id;
    private String Designation_Name;
    private String District_Code;
    private String App_Version;
    public String deviceID;
    private String District;
    private String Block;
    private String Date;
    private String MobileNo;
    private String AttendenceGivenBy;
    private String AttendantTeacherName;
    private String CountByCamera;
    private String SchoolUdiseCode;
    private String attendancetype1;
    private String SA10_UserType;
    public String attendencetype;
    /**
     * Written as a nested JSON array, each clsTimeSource serialized by reflection on its own
     * fields. When the list is null, the key is left out.
     */
    public List<clsTimeSource> timesource;

    /**
     * Builds a new Gson on every call, so no settings carry over between calls. If ws is null,
     * Gson writes the literal "null".
     */
    public static String createJsonFrom(Attendance_ws ws) {
        Gson gson = new Gson();

        // The anonymous TypeToken captures Attendance_ws as the declared type. For this
        // non-generic class, that matches passing Attendance_ws.class.
        String json = gson.toJson(ws, new TypeToken<Attendance_ws>() {
        }.getType());

        return json;
    }

    /**
     * Each element becomes one JSON object in an array, in list order; an empty list gives "[]". A
     * null element inside the list is written as null.
     */
    public static String createJsonFromlist(List<Attendance_ws> attendance) {
        Gson gson = new Gson();
        // The TypeToken keeps the List<Attendance_ws> element type that erasure would otherwise
        // drop, so elements are written with the Attendance_ws fields.
        String json = gson.toJson(attendance, new TypeToken<List<Attendance_ws>>() {
        }.getType());
        return json;
    }

    /**
     * Parses one JSON object into a single Attendance_ws, not a list. Keys with no matching field
     * are ignored, and fields with no key stay null. A null or empty input returns null. Malformed
     * JSON, or a top-level array, makes Gson throw JsonSyntaxException.
     */
    public static Attendance_ws getListFromServerJson(String server_json) {
        Gson gson_input_facility = new Gson();
        Attendance_ws student = gson_input_facility.fromJson(server_json,
                new TypeToken<Attendance_ws>() {
                }.getType());
        return student;
    }

    public String getDistrict_Code() {
        return District_Code;
    }

    public void setDistrict_Code(String DIS) {
        this.District_Code = DIS;
    }

    public String getDesignation_Id() {
        return Designation_Id;
    }

    public void setDesignation_Id(String Des_id) {
        this.Designation_Id = Des_id;
    }

    public String getDesignation_Name() {
        return Designation_Name;
    }

    public void setDesignation_Name(String Des_name) {
        this.Designation_Name = Des_name;
    }

    public String getApp_Version() {
        return App_Version;
    }

    public void setApp_Version(String App_Version) {
        this.App_Version = App_Version;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getBlock() {
        return Block;
    }

    public void setBlock(String block) {
        Block = block;
    }

    public String getSchoolUdiseCode() {
        return SchoolUdiseCode;
    }

    public void setSchoolUdiseCode(String schoolUdiseCode) {
        SchoolUdiseCode = schoolUdiseCode;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getAttendenceGivenBy() {
        return AttendenceGivenBy;
    }

    public void setAttendenceGivenBy(String attendenceGivenBy) {
        AttendenceGivenBy = attendenceGivenBy;
    }

    public String getAttendantTeacherName() {
        return AttendantTeacherName;
    }

    public void setAttendantTeacherName(String attendantTeacherName) {
        AttendantTeacherName = attendantTeacherName;
    }

    public String getCountByCamera() {
        return CountByCamera;
    }

    public void setCountByCamera(String countByCamera) {
        CountByCamera = countByCamera;
    }

    public String getAttendancetype1() {
        return attendancetype1;
    }

    public void setAttendancetype1(String attendancetype1) {
        this.attendancetype1 = attendancetype1;
    }

    public String getSA10_UserType() {
        return SA10_UserType;
    }

    public void setSA10_UserType(String SA10_UserType) {
        this.SA10_UserType = SA10_UserType;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getTA_Teacher_ID() {
        return TA_Teacher_ID;
    }

    public void setTA_Teacher_ID(String TA_Teacher_ID) {
        this.TA_Teacher_ID = TA_Teacher_ID;
    }

    public String getTA_Schoool_Code() {
        return TA_Schoool_Code;
    }

    public void setTA_Schoool_Code(String TA_Schoool_Code) {
        this.TA_Schoool_Code = TA_Schoool_Code;
    }

    /**
     * The date-time is stored and returned as given, with no parsing or format check.
     */
    public String getTA_Attendence_DateTime() {

        return TA_Attendence_DateTime;
    }

    public void setTA_Attendence_DateTime(String TA_Attendence_DateTime) {
        this.TA_Attendence_DateTime = TA_Attendence_DateTime;
    }

    public String getTA_Attendence_Type() {
        return TA_Attendence_Type;
    }

    public void setTA_Attendence_Type(String TA_Attendence_Type) {
        this.TA_Attendence_Type = TA_Attendence_Type;
    }

    public String getTA_Teacher_attendence() {
        return TA_Teacher_attendence;
    }

    public void setTA_Teacher_attendence(String TA_Teacher_attendence) {
        this.TA_Teacher_attendence = TA_Teacher_attendence;
    }

    public String getTA_Photo_Path() {
        return TA_Photo_Path;
    }

    public void setTA_Photo_Path(String TA_Photo_Path) {
        this.TA_Photo_Path = TA_Photo_Path;
    }

    public String getTA_Photo_FileName() {
        return TA_Photo_FileName;
    }

    public void setTA_Photo_FileName(String TA_Photo_FileName) {
        this.TA_Photo_FileName = TA_Photo_FileName;
    }

    public String getTA_A02_User_ID() {
        return TA_A02_User_ID;
    }

    public void setTA_A02_User_ID(String TA_A02_User_ID) {
        this.TA_A02_User_ID = TA_A02_User_ID;
    }

    public String getAttendencetype() {
        return attendencetype;
    }

    public void setAttendencetype(String attendencetype) {
        this.attendencetype = attendencetype;
    }

    public String getTA_Longitude() {
        return TA_Longitude;
    }

    public void setTA_Longitude(String TA_Longitude) {
        this.TA_Longitude = TA_Longitude;
    }

    public String getTA_Latitude() {
        return TA_Latitude;
    }

    public void setTA_Latitude(String TA_Latitude) {
        this.TA_Latitude = TA_Latitude;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it appear in any later JSON
     * built from this object.
     */
    public List<clsTimeSource> getTimesource() {
        return timesource;
    }

    public void setTimesource(List<clsTimeSource> timesource) {
        this.timesource = timesource;
    }

    public String getTA_Device_CamType() {
        return TA_Device_CamType;
    }

    public void setTA_Device_CamType(String TA_Device_CamType) {
        this.TA_Device_CamType = TA_Device_CamType;
    }

    public String getTA_Device_VersonName() {
        return TA_Device_VersonName;
    }

    public void setTA_Device_VersonName(String TA_Device_VersonName) {
        this.TA_Device_VersonName = TA_Device_VersonName;
    }

    public String getTA_AbsentReason_Id() {
        return TA_AbsentReason_Id;
    }

    public void setTA_AbsentReason_Id(String TA_AbsentReason_Id) {
        this.TA_AbsentReason_Id = TA_AbsentReason_Id;
    }

    public String getTA_Device_TimeSource() {
        return TA_Device_TimeSource;
    }

    /**
     * Kept apart from the timesource list; setting one does not touch the other, and both are
     * serialized.
     */
    public void setTA_Device_TimeSource(String TA_Device_TimeSource) {
        this.TA_Device_TimeSource = TA_Device_TimeSource;
    }
}
