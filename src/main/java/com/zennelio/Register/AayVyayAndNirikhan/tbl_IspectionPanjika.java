/*
 * Serializable holder for one inspection register record: sixteen private String fields, each with
 * a plain getter and setter that neither validate nor convert. Implementing Serializable lets an
 * instance travel whole through a Bundle, an Intent extra or any Java object stream. Every field
 * is included in that form, since none is transient.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * renaming fields changes it, and data written with the old shape then fails to deserialize.
 */
public class tbl_IspectionPanjika implements Serializable {

    private String PanjikaId;
    private String Investigation_Officer_Name;
    private String Officer_Post;
    private String Vibhag;
    /**
     * Student and staff counts are text, and no rule here ties the present figures to the totals,
     * so any comparison or sum must parse them and cope with null or non-numeric input.
     */
    private String Total_Register_Student;
    private String Number_Of_Present_Student;
    private String Total_Staff;
    private String Staff_Present;
    private String MidDay_Meal_Quality;
    private String Comment_About_School;
    /**
     * CurrentDate is stored exactly as given, with no date format imposed.
     */
    private String CurrentDate;
    private String SchoolCode;
    private String PersonId;
    private String ResultString;
    /**
     * IsSync and commonID, like the other fields, are bare strings whose meaning comes only from
     * the code that sets them.
     */
    private String IsSync;
    private String commonID;

    public String getCommonID() {
        return commonID;
    }

    public void setCommonID(String commonID) {
        this.commonID = commonID;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getPanjikaId() {
        return PanjikaId;
    }

    public void setPanjikaId(String panjikaId) {
        PanjikaId = panjikaId;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getInvestigation_Officer_Name() {
        return Investigation_Officer_Name;
    }

    public void setInvestigation_Officer_Name(String investigation_Officer_Name) {
        Investigation_Officer_Name = investigation_Officer_Name;
    }

    public String getOfficer_Post() {
        return Officer_Post;
    }

    public void setOfficer_Post(String officer_Post) {
        Officer_Post = officer_Post;
    }

    public String getVibhag() {
        return Vibhag;
    }

    public void setVibhag(String vibhag) {
        Vibhag = vibhag;
    }

    public String getTotal_Register_Student() {
        return Total_Register_Student;
    }

    public void setTotal_Register_Student(String total_Register_Student) {
        Total_Register_Student = total_Register_Student;
    }

    public String getNumber_Of_Present_Student() {
        return Number_Of_Present_Student;
    }

    public void setNumber_Of_Present_Student(String number_Of_Present_Student) {
        Number_Of_Present_Student = number_Of_Present_Student;
    }

    public String getTotal_Staff() {
        return Total_Staff;
    }

    public void setTotal_Staff(String total_Staff) {
        Total_Staff = total_Staff;
    }

    public String getStaff_Present() {
        return Staff_Present;
    }

    public void setStaff_Present(String staff_Present) {
        Staff_Present = staff_Present;
    }

    public String getMidDay_Meal_Quality() {
        return MidDay_Meal_Quality;
    }

    public void setMidDay_Meal_Quality(String midDay_Meal_Quality) {
        MidDay_Meal_Quality = midDay_Meal_Quality;
    }

    public String getComment_About_School() {
        return Comment_About_School;
    }

    public void setComment_About_School(String comment_About_School) {
        Comment_About_School = comment_About_School;
    }

    public String getCurrentDate() {
        return CurrentDate;
    }

    public void setCurrentDate(String currentDate) {
        CurrentDate = currentDate;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getPersonId() {
        return PersonId;
    }

    public void setPersonId(String personId) {
        PersonId = personId;
    }
}
