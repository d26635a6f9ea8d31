/*
 * Holds one dated row of counts (teachers, students, enrolment, students present, and meals, fruit
 * and milk served). It builds lists of such rows from JSON through a static Gson helper. All
 * counts are Strings, so callers must parse them before summing or comparing. The fields are
 * public as well as wrapped in getters and setters, and unlike the other classes here, this one
 * does not implement Serializable.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class MDMReport {
    public String getTeacherCount() {
        return TeacherCount;
    }

    public void setTeacherCount(String teacherCount) {
        TeacherCount = teacherCount;
    }

    public  String TeacherCount;
    public  String StudentCount;

    public String getStudentCount() {
        return StudentCount;
    }

    public void setStudentCount(String studentCount) {
        StudentCount = studentCount;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public  String Date;
    public  String TotalEnrollment;
    public  String TotalPresentStudent;
    public  String TotalMealServed;
    public  String TotalFrutServed;
    public  String TotalMilkServed;


    public String getTotalEnrollment() {
        return TotalEnrollment;
    }

    public void setTotalEnrollment(String totalEnrollment) {
        TotalEnrollment = totalEnrollment;
    }

    public String getTotalPresentStudent() {
        return TotalPresentStudent;
    }

    public void setTotalPresentStudent(String totalPresentStudent) {
        TotalPresentStudent = totalPresentStudent;
    }

    public String getTotalMealServed() {
        return TotalMealServed;
    }

    public void setTotalMealServed(String totalMealServed) {
        TotalMealServed = totalMealServed;
    }

    public String getTotalFrutServed() {
        return TotalFrutServed;
    }

    public void setTotalFrutServed(String totalFrutServed) {
        TotalFrutServed = totalFrutServed;
    }

    public String getTotalMilkServed() {
        return TotalMilkServed;
    }

    public void setTotalMilkServed(String totalMilkServed) {
        TotalMilkServed = totalMilkServed;
    }
    /**
     * Reads a JSON array into a List of MDMReport, matching keys to field names exactly. For
     * example, [{"TeacherCount":"3","TotalMealServed":"40"}] gives one row with those two fields
     * set and the rest null. Null input returns null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static List<MDMReport>createlstFromJson(String Json){
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type that erasure would drop; without
        // it, Gson would return maps instead of MDMReport objects.
        Type type = new TypeToken<List<MDMReport>>() {
        }.getType();
        return gson.fromJson(Json, type);
    }
}
