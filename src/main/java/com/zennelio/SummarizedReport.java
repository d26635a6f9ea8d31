/*
 * Holds one report row, a date plus several attendance values, each kept as a string, and turns a
 * JSON array into a list of such rows with Gson.
 */
package com.zennelio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SummarizedReport {
    /**
     * The public fields are named exactly like the JSON keys, such as "Date" or
     * "MorningAttendance", because Gson fills them by field name rather than through the setters.
     */
    public String Date;
    public String MorningAttendance;
    public String EveningAttendance;
    public String StudentAttendance;
    public String MdmAttendance;
    public String Kayakalp;
    public String getKayakalp() {
        return Kayakalp;
    }

    public void setKayakalp(String kayakalp) {
        Kayakalp = kayakalp;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

   public String getMorningAttendance() {
        return MorningAttendance;
    }

    public void setMorningAttendance(String morningAttendance) {
        MorningAttendance = morningAttendance;
    }

    public String getEveningAttendance() {
        return EveningAttendance;
    }

    public void setEveningAttendance(String eveningAttendance) {
        EveningAttendance = eveningAttendance;
    }

    public String getStudentAttendance() {
        return StudentAttendance;
    }

    public void setStudentAttendance(String studentAttendance) {
        StudentAttendance = studentAttendance;
    }

   public String getMdmAttendance() {
        return MdmAttendance;
    }

    public void setMdmAttendance(String mdmAttendance) {
        MdmAttendance = mdmAttendance;
    }


    /**
     * The anonymous TypeToken subclass keeps the List<SummarizedReport> element type at runtime so
     * Gson can build each row; null input yields null, and malformed JSON throws a Gson syntax
     * exception.
     */
    public static List<SummarizedReport> createreportlstFromJson(String jsonString) {
        Gson gson = new Gson();
        List<SummarizedReport> obj = gson.fromJson(jsonString, new TypeToken<List<SummarizedReport>>() {
        }.getType());
        return obj;
    }

    }
