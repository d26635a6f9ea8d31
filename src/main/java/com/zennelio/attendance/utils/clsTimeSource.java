/*
 * Serializable record of one time-source entry tied to an attendance event. It holds a school
 * code, a time stamp, the source, validity, a transfer flag, the user, a device version and
 * coordinates, all as strings. Static Gson helpers turn it into JSON and back. Gson names JSON
 * keys after the private fields as declared, so renaming a field changes the keys that other code
 * reads.
 */
package com.zennelio.attendance.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.attendance.entity.Attendance_ws;

import java.io.Serializable;
import java.util.List;

public class clsTimeSource implements Serializable {

    /**
     * Every value, flags and coordinates included, is a String; by default Gson leaves null fields
     * out of its output.
     */
    private String SchoolCode, AttendanceDateTime, TimeSource, Description;
    /**
     * isTransferredToServer starts with a lowercase letter unlike its neighbours, and that exact
     * spelling becomes its JSON key.
     */
    private String IsValidTime, isTransferredToServer, Device_VersonName;
    private String UserId;
    private String TimeSourceFor;
    private String Latitude, Longitude;

    //region Getters and Setters
    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getTimeSource() {
        return TimeSource;
    }

    public void setTimeSource(String timeSource) {
        TimeSource = timeSource;
    }

    public String getAttendanceDateTime() {
        return AttendanceDateTime;
    }

    public void setAttendanceDateTime(String attendanceDateTime) {
        AttendanceDateTime = attendanceDateTime;
    }

    public String getIsValidTime() {
        return IsValidTime;
    }

    public void setIsValidTime(String isValidTime) {
        IsValidTime = isValidTime;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getDevice_VersonName() {
        return Device_VersonName;
    }

    public void setDevice_VersonName(String device_VersonName) {
        Device_VersonName = device_VersonName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getIsTransferredToServer() {
        return isTransferredToServer;
    }

    public void setIsTransferredToServer(String isTransferredToServer) {
        this.isTransferredToServer = isTransferredToServer;
    }

    public String getTimeSourceFor() {
        return TimeSourceFor;
    }

    public void setTimeSourceFor(String timeSourceFor) {
        TimeSourceFor = timeSourceFor;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }


    //endregion

    public static String createJsonFromString(Attendance_ws objects) {
        Gson gson = new Gson();
        // Serializes one Attendance_ws object, not a string; the TypeToken fixes the declared type
        // Gson writes against, and a new Gson is built on each call.
        String json = gson.toJson(objects, new TypeToken<Attendance_ws>() {}.getType());
        return json;
    }

    public static String createJsonFromlist(List<clsTimeSource> objects) {
        Gson gson = new Gson();
        // The TypeToken carries the element type, so each entry is written as a clsTimeSource
        // object; an empty list gives [].
        String json = gson.toJson(objects, new TypeToken<List<clsTimeSource>>() {}.getType());
        return json;
    }

    public static clsTimeSource getListFromServerJson(String jsonString) {
        Gson gson = new Gson();
        // Expects a single JSON object, not an array; keys must match field names exactly, unknown
        // keys are ignored and missing ones stay null, and a null string yields null.
        return gson.fromJson(jsonString, new TypeToken<clsTimeSource>() {}.getType());
    }
}
