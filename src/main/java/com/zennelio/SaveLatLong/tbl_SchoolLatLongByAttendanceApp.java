/*
 * Holds one captured school location as Strings: code, name, type, coordinates, accuracy, who
 * added it and when, an id, and the path and name of an attached file. It also converts that
 * record to and from JSON with Gson. The two static methods are inverses. Gson reads and writes
 * the private fields by reflection, not through the accessors, so each field name is its JSON key.
 * Renaming a field therefore changes the JSON format and leaves that field unfilled when older
 * JSON is read.
 */
package com.zennelio.SaveLatLong;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class tbl_SchoolLatLongByAttendanceApp
{
    private String SchoolLatLong_SchoolCode;
    private String SchoolLatLong_SchoolName;
    private String SchoolLatLong_SchoolType;
    private String SchoolLatLong_Lat;
    private String SchoolLatLong_Long;
    private String SchoolLatLong_Accuracy;
    private String SchoolLatLong_AddedBy;
    private String SchoolLatLong_AddedOn;
    private String SchoolLatLong_Id;
    private String SchoolLatLong_FilePath;
    private String SchoolLatLong_FileName;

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


    /**
     * Serialises the given object with a fresh Gson instance; the TypeToken names this same
     * non-generic class, so it gives the same result as passing the class. Under Gson's default
     * settings null fields are left out, so an object with only SchoolLatLong_SchoolCode set
     * yields a JSON object with that single key.
     */
    public static String createJsonOFLatLong(tbl_SchoolLatLongByAttendanceApp schoolLatLongByAttendanceApp)
    {
        Gson gson = new Gson();
        Type objgroup = new TypeToken<tbl_SchoolLatLongByAttendanceApp>() {}.getType();
        String jsonObj = gson.toJson(schoolLatLongByAttendanceApp, objgroup);
        return jsonObj ;
    }

    /**
     * Parses JSON into a new instance; keys that match no field are ignored and missing keys leave
     * their field null. A null argument returns null, and malformed text makes Gson throw
     * JsonSyntaxException, which this method does not catch.
     */
    public static tbl_SchoolLatLongByAttendanceApp createObjOfLatLong(String json)
    {
        Gson gson = new Gson();
        Type objgroup = new TypeToken<tbl_SchoolLatLongByAttendanceApp>() {}.getType();
        tbl_SchoolLatLongByAttendanceApp SchoolLatLongByAttendanceApp =gson.fromJson(json, objgroup);
        return SchoolLatLongByAttendanceApp ;
    }
}
