/*
 * Carries per-class summary figures for one school: class and section identifiers with total,
 * provided and present child counts as Strings, plus an int record ID, all public with matching
 * getters and setters and no logic of their own.
 */
package com.zennelio.attendance.entity;

/**
 * Does not implement Serializable, unlike clsChildrenAttendence, so writing it with Java object
 * serialization throws NotSerializableException.
 */
public class clsChildrenAttendenceDtls {
    public String SA_Schoool_Code;
    public String SA_ClassName;
    /**
     * Spelled SA_classID, while clsChildrenAttendence uses SA_ClassID, so any name-based mapping
     * or JSON key shared between the two must allow for the different case.
     */
    public String SA_classID;
    public String SA_TotalChildren;
    public String SA_TotalChildrenProvided;
    public String SA_TotalPresentChildren;
    public String SA_SectionID;
    public String SA_SectionName;
    /**
     * Primitive int, so it reads 0 until set.
     */
    public int StudentAttendance_id;

    public String getSA_Schoool_Code() {
        return SA_Schoool_Code;
    }

    public void setSA_Schoool_Code(String sA_Schoool_Code) {
        this.SA_Schoool_Code = sA_Schoool_Code;
    }

    public String getSA_ClassName() {
        return SA_ClassName;
    }

    public void setSA_ClassName(String sA_ClassName) {
        this.SA_ClassName = sA_ClassName;
    }

    public String getSA_classID() {
        return SA_classID;
    }

    public void setSA_classID(String sA_classID) {
        this.SA_classID = sA_classID;
    }

    public String getSA_TotalChildren() {
        return SA_TotalChildren;
    }

    public void setSA_TotalChildren(String sA_TotalChildren) {
        this.SA_TotalChildren = sA_TotalChildren;
    }

    public String getSA_TotalChildrenProvided() {
        return SA_TotalChildrenProvided;
    }

    public void setSA_TotalChildrenProvided(String sA_TotalChildrenProvided) {
        this. SA_TotalChildrenProvided = sA_TotalChildrenProvided;
    }

    public String getSA_TotalPresentChildren() {
        return SA_TotalPresentChildren;
    }

    public void setSA_TotalPresentChildren(String sA_TotalPresentChildren) {
        this.SA_TotalPresentChildren = sA_TotalPresentChildren;
    }


    public int getStudentAttendance_id() {
        return StudentAttendance_id;
    }

    public void setStudentAttendance_id(int studentAttendance_id) {
        StudentAttendance_id = studentAttendance_id;
    }

    public String getSA_SectionID() {
        return SA_SectionID;
    }

    public void setSA_SectionID(String sA_SectionID) {
        SA_SectionID = sA_SectionID;
    }

    public String getSA_SectionName() {
        return SA_SectionName;
    }

    public void setSA_SectionName(String sA_SectionName) {
        SA_SectionName = sA_SectionName;
    }
}
