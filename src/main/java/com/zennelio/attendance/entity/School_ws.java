/*
 * Carries one school entry of a JSON payload: ids, name, enrollment counts, photo quality, sending
 * day count, a chunk counter and a nested teacher list. Every value is kept as a string.
 * getUserObjectFromJsonString turns a JSON array into a list of these objects, and
 * getJsonStringFormUserObject turns one object back into JSON.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class School_ws implements Serializable{
    /**
     * The fields are package-private, but Gson still fills them by reflection. JSON keys must
     * match these names exactly, case included, such as Schoolid with a lower-case i.
     */
    String ChunkCounter;
    String PhotoQuality;
    String SendingAttendanceDayCount;
    String Schoolid ;
    String SchoolName;
    String SchoolCode;
    String SchoolEnrollment;
    String SchoolChildren;
    String EnrolledBoys;
    String EnrolledGirls;
    /**
     * Filled from a nested array of Teacher_ws objects, and left null when the key is absent from
     * the JSON.
     */
    List<Teacher_ws> lstTeacher;

    public String getEnrolledBoys() {
        return EnrolledBoys;
    }

    public void setEnrolledBoys(String enrolledBoys) {
        EnrolledBoys = enrolledBoys;
    }

    public String getEnrolledGirls() {
        return EnrolledGirls;
    }

    public void setEnrolledGirls(String enrolledGirls) {
        EnrolledGirls = enrolledGirls;
    }

    public String getSchoolEnrollment() {
        return SchoolEnrollment;
    }

    public void setSchoolEnrollment(String schoolEnrollment) {
        SchoolEnrollment = schoolEnrollment;
    }

    public List<Teacher_ws> getLstTeacher() {
        return lstTeacher;
    }

    public void setLstTeacher(List<Teacher_ws> lstTeacher) {
        this.lstTeacher = lstTeacher;
    }

    public String getSchoolChildren() {
        return SchoolChildren;
    }

    public void setSchoolChildren(String schoolChildren) {
        SchoolChildren = schoolChildren;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getSchoolid() {
        return Schoolid;
    }

    public void setSchoolid(String schoolid) {
        Schoolid = schoolid;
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

    public String getSendingAttendanceDayCount() {
        return SendingAttendanceDayCount;
    }

    public void setSendingAttendanceDayCount(String sendingAttendanceDayCount) {
        SendingAttendanceDayCount = sendingAttendanceDayCount;
    }

    /**
     * method for get object from json string
     */
    public static List<School_ws> getUserObjectFromJsonString(String userObjectString) {
        List<School_ws> userList = null;
        Gson gson = new Gson();
        Type type = new TypeToken<List<School_ws>>() {
        }.getType();
        // Expects a JSON array at the top level, so a single object makes Gson throw
        // JsonSyntaxException. Null or empty input returns null.
        userList = gson.fromJson(userObjectString, type);
        return userList;
    }

    /**
     * this Method use for get JsonString From User  Object
     * @return JsonString
     */
    public static String getJsonStringFormUserObject(School_ws screenCast) {
        String gsonString = "";
        Gson gson = new Gson();
        Type type = new TypeToken<School_ws>() {
        }.getType();
        // Serializes one object, including its teacher list. Null fields are omitted under Gson's
        // default settings.
        gsonString = gson.toJson(screenCast, type);
        return gsonString;
    }
}
