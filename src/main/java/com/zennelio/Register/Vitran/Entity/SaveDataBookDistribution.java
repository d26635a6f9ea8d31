/*
 * Holds one book-distribution record as a mutable Serializable bean whose fields are Strings or
 * lists of this same class, so one record can carry nested child records in lstBookPRovideData or
 * LstBook. Callers fill it through the setters and read it back through the getters. Nothing is
 * validated or defaulted, so any field never set stays null. Gson's SerializedName annotation on
 * Class_Id shows it is mapped to JSON, where each field's key is its declared name unless
 * annotated.
 */
package com.zennelio.Register.Vitran.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or renaming a field makes objects serialized before that change fail to read back.
 */
public class SaveDataBookDistribution implements Serializable {
    private  String ResultString;
    private String  Related_Nishulk_Id;
    /**
     * Nests records of this same type; the getter and setter pass the list reference through
     * unchanged, so edits a caller makes to the returned list are edits to this record.
     */
    private List<SaveDataBookDistribution> lstBookPRovideData;
    private  String LocalApp_Id;
    private  String IsSynced;
    /**
     * Gson reads and writes this field under the JSON key "Class" rather than "Class_Id"; the
     * other fields use their exact declared names, including case and underscores, so renaming any
     * of them changes the JSON format.
     */
    @SerializedName("Class")
    private  String Class_Id;
    /**
     * A second nested list of the same type, kept apart from lstBookPRovideData; both start null,
     * so callers must check before iterating.
     */
    private List<SaveDataBookDistribution> LstBook;
    private String Student_Unique_Id;
    private String Student_Name;
    private String AppVersion;
    private String DataSource;
    private String DateTime;
    private String AddedOn;
    private String School_Code;
    private String Gram_Panchayat;
    private String P02_AddedBy;
    private String SR_Number;
    private String object;
    private String Subject_Name;
    private String OrgSessionBookSubject_Id;

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getRelated_Nishulk_Id() {
        return Related_Nishulk_Id;
    }

    public void setRelated_Nishulk_Id(String related_Nishulk_Id) {
        Related_Nishulk_Id = related_Nishulk_Id;
    }

    public List<SaveDataBookDistribution> getLstBookPRovideData() {
        return lstBookPRovideData;
    }

    public void setLstBookPRovideData(List<SaveDataBookDistribution> lstBookPRovideData) {
        this.lstBookPRovideData = lstBookPRovideData;
    }

    public String getLocalApp_Id() {
        return LocalApp_Id;
    }

    public void setLocalApp_Id(String localApp_Id) {
        LocalApp_Id = localApp_Id;
    }

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    public String getClass_Id() {
        return Class_Id;
    }

    public void setClass_Id(String class_Id) {
        Class_Id = class_Id;
    }

    public List<SaveDataBookDistribution> getLstBook() {
        return LstBook;
    }

    public void setLstBook(List<SaveDataBookDistribution> lstBook) {
        LstBook = lstBook;
    }

    public String getStudent_Unique_Id() {
        return Student_Unique_Id;
    }

    public void setStudent_Unique_Id(String student_Unique_Id) {
        Student_Unique_Id = student_Unique_Id;
    }

    public String getStudent_Name() {
        return Student_Name;
    }

    public void setStudent_Name(String student_Name) {
        Student_Name = student_Name;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getDataSource() {
        return DataSource;
    }

    public void setDataSource(String dataSource) {
        DataSource = dataSource;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getAddedOn() {
        return AddedOn;
    }

    public void setAddedOn(String addedOn) {
        AddedOn = addedOn;
    }

    public String getSchool_Code() {
        return School_Code;
    }

    public void setSchool_Code(String school_Code) {
        School_Code = school_Code;
    }

    public String getGram_Panchayat() {
        return Gram_Panchayat;
    }

    public void setGram_Panchayat(String gram_Panchayat) {
        Gram_Panchayat = gram_Panchayat;
    }

    public String getP02_AddedBy() {
        return P02_AddedBy;
    }

    public void setP02_AddedBy(String p02_AddedBy) {
        P02_AddedBy = p02_AddedBy;
    }

    public String getSR_Number() {
        return SR_Number;
    }

    public void setSR_Number(String SR_Number) {
        this.SR_Number = SR_Number;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getSubject_Name() {
        return Subject_Name;
    }

    public void setSubject_Name(String subject_Name) {
        Subject_Name = subject_Name;
    }

    public String getOrgSessionBookSubject_Id() {
        return OrgSessionBookSubject_Id;
    }

    public void setOrgSessionBookSubject_Id(String orgSessionBookSubject_Id) {
        OrgSessionBookSubject_Id = orgSessionBookSubject_Id;
    }
}
