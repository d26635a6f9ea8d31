package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * One class of the school (tbl_StudentClass row, StudentRegistration class list item).
 * Gson maps the JSON keys to these field names exactly.
 */
public class StudentClass implements Serializable {

    private String OrgQualCourse_Id;
    private String OrgQualCourse_Title;
    private String CommonId;

    public String getOrgQualCourse_Id() {
        return OrgQualCourse_Id;
    }

    public String getOrgQualCourse_Title() {
        return OrgQualCourse_Title;
    }

    public void setCommonId(String CommonId) {
        this.CommonId = CommonId;
    }

    public void setOrgQualCourse_Id(String OrgQualCourse_Id) {
        this.OrgQualCourse_Id = OrgQualCourse_Id;
    }

    public void setOrgQualCourse_Title(String OrgQualCourse_Title) {
        this.OrgQualCourse_Title = OrgQualCourse_Title;
    }

    /**
     * Parses the server's JSON array; a null or empty reply gives null, malformed JSON throws
     * JsonSyntaxException.
     */
    public static List<StudentClass> getListofStudentClassFromServerJson(String replystatus) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<StudentClass>>() {
        }.getType();
        return gson.fromJson(replystatus, listType);
    }

}
