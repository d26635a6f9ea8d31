/*
 * Holds one class-and-section enrollment count for a school, and converts lists of it to and from
 * JSON with Gson.
 */
package com.zennelio.attendance.classes;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson maps JSON keys to these field names exactly as written, capitals and underscores included,
 * so renaming a field changes the wire format.
 */
public class ClassEnrollment {

    private int ClassEnrollment_ID;

    private int SchoolEnrollment_ID;

    private String School_Code;

    private int Class_ID;

    private int Section_ID;

    private int TotalEnrollment;

    public int getClassEnrollment_ID() {
        return ClassEnrollment_ID;
    }

    public void setClassEnrollment_ID(int classEnrollment_ID) {
        ClassEnrollment_ID = classEnrollment_ID;
    }

    public int getSchoolEnrollment_ID() {
        return SchoolEnrollment_ID;
    }

    public void setSchoolEnrollment_ID(int schoolEnrollment_ID) {
        SchoolEnrollment_ID = schoolEnrollment_ID;
    }

    public String getSchool_Code() {
        return School_Code;
    }

    public void setSchool_Code(String school_Code) {
        School_Code = school_Code;
    }

    public int getClass_ID() {
        return Class_ID;
    }

    public void setClass_ID(int class_ID) {
        Class_ID = class_ID;
    }

    public int getSection_ID() {
        return Section_ID;
    }

    public void setSection_ID(int section_ID) {
        Section_ID = section_ID;
    }

    public int getTotalEnrollment() {
        return TotalEnrollment;
    }

    public void setTotalEnrollment(int totalEnrollment) {
        TotalEnrollment = totalEnrollment;
    }


    /**
     * The anonymous TypeToken keeps the element type, so Gson builds ClassEnrollment objects
     * rather than maps. A null argument gives null, and malformed JSON throws JsonSyntaxException.
     */
    public static List<ClassEnrollment> getListOfClassEnrollmentFromServerJson(String jsonData){
        Gson gson=new Gson();
        return gson.fromJson(jsonData, new TypeToken<List<ClassEnrollment>>(){}.getType());
    }

    /**
     * An unset School_Code is left out of the output because default Gson skips nulls, while unset
     * ints are written as 0.
     */
    public static String getJsonStringFromClassEnrollmentListFromServerJson(List<ClassEnrollment> classEnrollmentList)
    {
        Gson gson=new Gson();
        return gson.toJson(classEnrollmentList,new TypeToken<List<ClassEnrollment>>(){}.getType());
    }

}
