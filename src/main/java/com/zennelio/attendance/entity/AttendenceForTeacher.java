/*
 * Carries a status string and a list of dated presence entries, and uses Gson to convert these
 * objects to and from JSON. The JSON keys must match the field names exactly, Status and
 * dtPresence, with each entry's keys Date1 and Presencce.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class AttendenceForTeacher {

    List<AttendenceDateOfTeacher> dtPresence;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String Status;

    /**
     * Expects a top-level JSON array; a null or empty input returns null. A single object instead
     * of an array makes Gson throw JsonSyntaxException.
     */
    public static List<AttendenceForTeacher> getListOfFromServerJson(String server_json) {
        Gson gson = new Gson();
        final Type founderArrayList = new TypeToken<List<AttendenceForTeacher>>() {
        }.getType();
        List<AttendenceForTeacher> list = gson.fromJson(server_json, founderArrayList);
        return list;
    }

    /**
     * Expects one JSON object, the counterpart of the list parser above, and returns a single
     * instance.
     */
    public static AttendenceForTeacher getListOfFromServerJson1(String server_json) {
        Gson gson = new Gson();
        final Type founderArrayList = new TypeToken<AttendenceForTeacher>() {
        }.getType();
        AttendenceForTeacher list = gson.fromJson(server_json, founderArrayList);
        return list;
    }

    /**
     * Writes the list back as a JSON array, with nested dtPresence arrays; null fields are left
     * out.
     */
    public static String getStringofattandence(List<AttendenceForTeacher> attendance) {
        Gson gson = new Gson();
        final Type founderArrayList = new TypeToken<List<AttendenceForTeacher>>() {
        }.getType();
        String json1 = gson.toJson(attendance, founderArrayList);
        return json1;
    }

    public List<AttendenceDateOfTeacher> getDtPresence() {
        return dtPresence;
    }

    public void setDtPresence(List<AttendenceDateOfTeacher> dtPresence) {
        this.dtPresence = dtPresence;
    }
}
