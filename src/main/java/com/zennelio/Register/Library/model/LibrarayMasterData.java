/*
 * Holds lookup values as plain String fields plus nested lists of the same type, so one instance
 * can carry several lists (lstCategory, lstQualification, lstClassId, lstSubjectID) while each
 * list element uses scalar fields such as Category_Id or Class_Name. Every accessor only reads or
 * assigns its field, with no validation or conversion, and every field stays null until set.
 * Because the class is Serializable, Java serialization of a filled instance needs each assigned
 * list to be a serializable implementation such as ArrayList.
 */
package com.zennelio.Register.Library.model;

import java.io.Serializable;
import java.util.List;

public class LibrarayMasterData implements Serializable {

    private String Title_EName;
    private String Title_HName;

    public String getTitle_EName() {
        return Title_EName;
    }

    public void setTitle_EName(String title_EName) {
        Title_EName = title_EName;
    }

    public String getTitle_HName() {
        return Title_HName;
    }

    public void setTitle_HName(String title_HName) {
        Title_HName = title_HName;
    }

    /**
     * The list setters store the given reference itself and accept null. Later changes made to
     * that list through any other reference show up here too.
     */
    private List<LibrarayMasterData> lstCategory;
    private List<LibrarayMasterData> lstQualification;



    public List<LibrarayMasterData> getLstCategory() {
        return lstCategory;
    }

    public void setLstCategory(List<LibrarayMasterData> lstCategory) {
        this.lstCategory = lstCategory;
    }


    public List<LibrarayMasterData> getLstQualification() {
        return lstQualification;
    }

    public void setLstQualification(List<LibrarayMasterData> lstQualification) {
        this.lstQualification = lstQualification;
    }

    /**
     * Category_Id, Category_Name, Qualification_Id and Qualification_Title are public, so code can
     * read or write them directly. Their setters only assign, so both routes leave the object in
     * the same state.
     */
    public String Category_Id;
    public String getCategory_Id() {
        return Category_Id;
    }

    public void setCategory_Id(String category_Id) {
        Category_Id = category_Id;
    }

    public String Category_Name;

    public String getCategory_Name() {
        return Category_Name;
    }

    public void setCategory_Name(String category_Name) {
        Category_Name = category_Name;
    }

    public String Qualification_Id;
    public String getQualification_Id() {
        return Qualification_Id;
    }

    public void setQualification_Id(String qualification_Id) {
        Qualification_Id = qualification_Id;
    }

    public String Qualification_Title;

    public String getQualification_Title() {
        return Qualification_Title;
    }

    public void setQualification_Title(String qualification_Title) {
        Qualification_Title = qualification_Title;
    }

    /**
     * Elements are instances of this same class, and which of their scalar fields are filled
     * depends on whoever builds the list.
     */
    private List<LibrarayMasterData> lstClassId;
    public List<LibrarayMasterData> getLstClassId() {
        return lstClassId;
    }

    public void setLstClassId(List<LibrarayMasterData> lstClassId) {
        this.lstClassId = lstClassId;
    }

    private String Class_Name;

    public String getClass_Name() {
        return Class_Name;
    }

    public void setClass_Name(String class_Name) {
        Class_Name = class_Name;
    }

    private String OrgQualCourse_Id;

    public String getOrgQualCourse_Id() {
        return OrgQualCourse_Id;
    }

    public void setOrgQualCourse_Id(String orgQualCourse_Id) {
        OrgQualCourse_Id = orgQualCourse_Id;
    }

    private String OrgSessionSubject_Id;

    public String getOrgSessionSubject_Id() {
        return OrgSessionSubject_Id;
    }

    public void setOrgSessionSubject_Id(String orgSessionSubject_Id) {
        OrgSessionSubject_Id = orgSessionSubject_Id;
    }

    private String OrgSessionSubject_Title;

    public String getOrgSessionSubject_Title() {
        return OrgSessionSubject_Title;
    }

    public void setOrgSessionSubject_Title(String orgSessionSubject_Title) {
        OrgSessionSubject_Title = orgSessionSubject_Title;
    }

    private String OrgSessionSubject_HName;

    public String getOrgSessionSubject_HName() {
        return OrgSessionSubject_HName;
    }

    public void setOrgSessionSubject_HName(String orgSessionSubject_HName) {
        OrgSessionSubject_HName = orgSessionSubject_HName;
    }

    /**
     * ClassID and Class_Name are separate fields with independent setters, so setting one never
     * fills the other.
     */
    private String ClassID;

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    private List<LibrarayMasterData> lstSubjectID;
    public List<LibrarayMasterData> getLstSubjectID() {
        return lstSubjectID;
    }

    public void setLstSubjectID(List<LibrarayMasterData> lstSubjectID) {
        this.lstSubjectID = lstSubjectID;
    }
}
