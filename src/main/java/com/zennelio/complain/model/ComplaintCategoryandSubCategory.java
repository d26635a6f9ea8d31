/*
 * Holds one complaint-related record as a flat set of string values plus two nested lists of the
 * same class. A single class therefore carries a complaint with its case and status text, a
 * category, or a subcategory. OldComplainFragment receives a List of these from a Retrofit call
 * and passes it to its adapter. Every field is public and also has a getter and setter that read
 * or write it directly, with no checks or conversion, so both routes see the same value. Fields
 * that are never filled stay null.
 */
package com.zennelio.complain.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes instances serialized before the change fail to read back. Serializing
 * also walks both nested lists, so the List implementations stored there must themselves be
 * serializable.
 */
public class ComplaintCategoryandSubCategory implements Serializable{
    /**
     * Every scalar value, including ids, dates and flags, is a String. Callers parse values
     * themselves, and a missing value is null rather than zero or false.
     */
    public String Person_BlockTown_Id;
    public String Person_District_Id;
    public String Person_Name;
    public String Person_MobileNo;
    public String ComplaintsRegister_Id;
    public String Person_Gender;
    public String Person_Designation_Id;
    public String Person_AlternateMobileNo;
    public String Person_Email_Id;
    public String Person_SchoolCode;
    public String Person_SchoolDISE_Code;
    public String ManavSampda_Password;
    public String AppVersion;
    public String Person_HRMS_Code;
    public String Case_No;
    /**
     * These lists hold this same class, so records can nest to any depth. Java serialization
     * follows every nested element and tracks shared references, so a record that appears twice is
     * written once.
     */
    public List<ComplaintCategoryandSubCategory> lst_ComplaintSubCategory;
    public List<ComplaintCategoryandSubCategory> lst_ComplaintCategory;
    public String School_Name;
    public String Person_ComplaintDescription;
    public String Case_Sensitivity;
    public String Person_CaseSource_Id;
    public String Person_CaseCategory_Id;
    public String Person_CaseSubCategory_Id;
    /**
     * Path and file name are kept in separate fields; nothing here joins them or checks that the
     * file exists.
     */
    public String CaseDocument_Filepath;
    public String CaseDocument_Filename;
    public String P02_AddedBy;
    public String O12_AddedBy;
    /**
     * The date is plain text with no format enforced here. Sorting these strings gives date order
     * only if the text sent is itself in sortable order.
     */
    public String ComplaintRegistrationDate;
    public String P02_UpdatedBy;
    public String CaseDocument_UpdatedOn;
    public String CaseDocument_Type;
    /**
     * Flags such as this one and ComplaintCategory_IsActive are text, so any test must match the
     * exact spelling and case that was stored.
     */
    public String Person_IsActive;
    public String DataSource;
    public String Person_AreaType;
    /**
     * Status and Case_Status are independent fields; setting one leaves the other unchanged.
     */
    public String Status;
    public String ManavSampda_Id;
    public String Case_Id;
    public String Case_Status;
    public String ShotName;
    public String ComplaintCategory_IsActive;
    public String ComplaintCategory_HName;
    public String ComplaintCategory_EName;
    /**
     * ComplaintCategory_Id and CompCategory_Id are separate fields with no link between them. Code
     * that needs a category id must read the field the producer actually filled.
     */
    public String ComplaintCategory_Id;
    public String CompSubCategory_Id;
    public String CompCategory_Id;
    public String CompCategory_Name;
    public String CompSubCategory_Name;
    public String CompSubCategory_Desc;
    public String CaseDetailStatus_Title;
    public String CaseDetailStatus_Description;
    /**
     * Returns the stored reference as is, or null if nothing was ever stored.
     */
    public String getPerson_Name() {
        return this.Person_Name;
    }

    /**
     * Each setter's parameter has the same name as its field, so the this. qualifier is what makes
     * the assignment reach the field. Without it the parameter would be assigned to itself and the
     * field would stay null.
     */
    public void setPerson_Name(String  Person_Name) {
        this.Person_Name = Person_Name;
    }

    public String getPerson_MobileNo() {
        return this.Person_MobileNo;
    }

    public void setPerson_MobileNo(String Person_MobileNo) {
        this.Person_MobileNo = Person_MobileNo;
    }

    public String getSchool_Name() {
        return this.School_Name;
    }

    public void setSchool_Name(String School_Name) {
        this.School_Name = School_Name;
    }

    public String getComplaintsRegister_Id() {
        return this.ComplaintsRegister_Id;
    }

    public void setComplaintsRegister_Id(String ComplaintsRegister_Id) {
        this.ComplaintsRegister_Id = ComplaintsRegister_Id;
    }

    public String getPerson_Gender() {
        return this.Person_Gender;
    }

    public void setPerson_Gender(String Person_Gender) {
        this.Person_Gender = Person_Gender;
    }

    public String getPerson_Designation_Id() {
        return this.Person_Designation_Id;
    }

    public void setPerson_Designation_Id(String Person_Designation_Id) {
        this.Person_Designation_Id = Person_Designation_Id;
    }

    public String getPerson_AlternateMobileNo() {
        return this.Person_AlternateMobileNo;
    }

    public void setPerson_AlternateMobileNo(String Person_AlternateMobileNo) {
        this.Person_AlternateMobileNo = Person_AlternateMobileNo;
    }

    public String getPerson_Email_Id() {
        return this.Person_Email_Id;
    }

    public void setPerson_Email_Id(String Person_Email_Id) {
        this.Person_Email_Id = Person_Email_Id;
    }

    public String getPerson_SchoolCode() {
        return this.Person_SchoolCode;
    }

    public void setPerson_SchoolCode(String Person_SchoolCode) {
        this.Person_SchoolCode = Person_SchoolCode;
    }

    public String getPerson_SchoolDISE_Code() {
        return this.Person_SchoolDISE_Code;
    }

    public void setPerson_SchoolDISE_Code(String Person_SchoolDISE_Code) {
        this.Person_SchoolDISE_Code = Person_SchoolDISE_Code;
    }


    /**
     * Returns the stored string unchanged; nothing in this class masks or clears it.
     */
    public String getManavSampda_Password() {
        return this.ManavSampda_Password;
    }

    public void setManavSampda_Password(String ManavSampda_Password) {
        this.ManavSampda_Password = ManavSampda_Password;
    }

    public String getAppVersion() {
        return this.AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getPerson_HRMS_Code() {
        return this.Person_HRMS_Code;
    }

    public void setPerson_HRMS_Code(String Person_HRMS_Code) {
        this.Person_HRMS_Code = Person_HRMS_Code;
    }

    public String getPerson_District_Id() {
        return this.Person_District_Id;
    }

    public void setPerson_District_Id(String Person_District_Id) {
        this.Person_District_Id = Person_District_Id;
    }

    public String getPerson_BlockTown_Id() {
        return this.Person_BlockTown_Id;
    }

    public void setPerson_BlockTown_Id(String Person_BlockTown_Id) {
        this.Person_BlockTown_Id = Person_BlockTown_Id;
    }

    public String getCase_Sensitivity() {
        return this.Case_Sensitivity;
    }

    public void setCase_Sensitivity(String Case_Sensitivity) {
        this.Case_Sensitivity = Case_Sensitivity;
    }

    public String getPerson_CaseSource_Id() {
        return this.Person_CaseSource_Id;
    }

    public void setPerson_CaseSource_Id(String Person_CaseSource_Id) {
        this.Person_CaseSource_Id = Person_CaseSource_Id;
    }

    public String getPerson_CaseCategory_Id() {
        return this.Person_CaseCategory_Id;
    }

    public void setPerson_CaseCategory_Id(String Person_CaseCategory_Id) {
        this.Person_CaseCategory_Id = Person_CaseCategory_Id;
    }

    public String getPerson_CaseSubCategory_Id() {
        return this.Person_CaseSubCategory_Id;
    }

    public void setPerson_CaseSubCategory_Id(String Person_CaseSubCategory_Id) {
        this.Person_CaseSubCategory_Id = Person_CaseSubCategory_Id;
    }

    public String getCaseDocument_Filepath() {
        return this.CaseDocument_Filepath;
    }

    public void setCaseDocument_Filepath(String CaseDocument_Filepath) {
        this.CaseDocument_Filepath = CaseDocument_Filepath;
    }

    public String getCaseDocument_Filename() {
        return this.CaseDocument_Filename;
    }

    public void setCaseDocument_Filename(String CaseDocument_Filename) {
        this.CaseDocument_Filename = CaseDocument_Filename;
    }

    public String getP02_AddedBy() {
        return this.P02_AddedBy;
    }

    public void setP02_AddedBy(String P02_AddedBy) {
        this.P02_AddedBy = P02_AddedBy;
    }

    public String getO12_AddedBy() {
        return this.O12_AddedBy;
    }

    public void setO12_AddedBy(String O12_AddedBy) {
        this.O12_AddedBy = O12_AddedBy;
    }

    /**
     * Returns the date text exactly as stored, with no parsing, so an unparseable value comes back
     * unchanged.
     */
    public String getComplaintRegistrationDate() {
        return this.ComplaintRegistrationDate;
    }

    public void setComplaintRegistrationDate(String ComplaintRegistrationDate) {
        this.ComplaintRegistrationDate = ComplaintRegistrationDate;
    }

    public String getP02_UpdatedBy() {
        return this.P02_UpdatedBy;
    }

    public void setP02_UpdatedBy(String P02_UpdatedBy) {
        this.P02_UpdatedBy = P02_UpdatedBy;
    }

    public String getCaseDocument_UpdatedOn() {
        return this.CaseDocument_UpdatedOn;
    }

    public void setCaseDocument_UpdatedOn(String CaseDocument_UpdatedOn) {
        this.CaseDocument_UpdatedOn = CaseDocument_UpdatedOn;
    }

    public String getCaseDocument_Type() {
        return this.CaseDocument_Type;
    }

    public void setCaseDocument_Type(String CaseDocument_Type) {
        this.CaseDocument_Type = CaseDocument_Type;
    }

    public String getPerson_IsActive() {
        return this.Person_IsActive;
    }

    public void setPerson_IsActive(String Person_IsActive) {
        this.Person_IsActive = Person_IsActive;
    }

    public String getDataSource() {
        return this.DataSource;
    }

    public void setDataSource(String DataSource) {
        this.DataSource = DataSource;
    }

    public String getPerson_AreaType() {
        return this.Person_AreaType;
    }

    public void setPerson_AreaType(String Person_AreaType) {
        this.Person_AreaType = Person_AreaType;
    }

    /**
     * Reads only the Status field; a value set through setCase_Status is not returned here.
     */
    public String getStatus() {
        return this.Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getManavSampda_Id() {
        return this.ManavSampda_Id;
    }

    public void setManavSampda_Id(String ManavSampda_Id) {
        this.ManavSampda_Id = ManavSampda_Id;
    }

    /**
     * Case_Id and Case_No are independent strings, and nothing here keeps them consistent with
     * each other.
     */
    public String getCase_Id() {
        return this.Case_Id;
    }

    public void setCase_Id(String Case_Id) {
        this.Case_Id = Case_Id;
    }

    public String getCase_Status() {
        return this.Case_Status;
    }

    public void setCase_Status(String Case_Status) {
        this.Case_Status = Case_Status;
    }

    /**
     * Description text is returned whole, with no trimming or length limit applied.
     */
    public String getPerson_ComplaintDescription() {
        return this.Person_ComplaintDescription;
    }

    public void setPerson_ComplaintDescription(String Person_ComplaintDescription) {
        this.Person_ComplaintDescription = Person_ComplaintDescription;
    }

    public String getCase_No() {
        return this.Case_No;
    }

    public void setCase_No(String Case_No) {
        this.Case_No = Case_No;
    }

    public String getCaseDetailStatus_Title() {
        return this.CaseDetailStatus_Title;
    }

    public void setCaseDetailStatus_Title(String CaseDetailStatus_Title) {
        this.CaseDetailStatus_Title = CaseDetailStatus_Title;
    }

    public String getCaseDetailStatus_Description() {
        return this.CaseDetailStatus_Description;
    }

    public void setCaseDetailStatus_Description(String CaseDetailStatus_Description) {
        this.CaseDetailStatus_Description = CaseDetailStatus_Description;
    }

    /**
     * Returns the list object itself, not a copy, so adding or removing through the returned list
     * changes this record.
     */
    public List<ComplaintCategoryandSubCategory> getLst_ComplaintSubCategory() {
        return lst_ComplaintSubCategory;
    }

    /**
     * Stores the caller's list reference. Later changes the caller makes to that list show up
     * here, and passing null removes the nested subcategories.
     */
    public void setLst_ComplaintSubCategory(List<ComplaintCategoryandSubCategory> lst_ComplaintSubCategory) {
        this.lst_ComplaintSubCategory = lst_ComplaintSubCategory;
    }


    public List<ComplaintCategoryandSubCategory> getLst_ComplaintCategory() {
        return lst_ComplaintCategory;
    }

    /**
     * Same sharing rule as the subcategory list: the reference is kept, not copied.
     */
    public void setLst_ComplaintCategory(List<ComplaintCategoryandSubCategory> lst_ComplaintCategory) {
        this.lst_ComplaintCategory = lst_ComplaintCategory;
    }




    public String getShotName() {
        return this.ShotName;
    }

    public void setShotName(String ShotName) {
        this.ShotName = ShotName;
    }

    /**
     * Returns the flag text; callers decide what counts as active.
     */
    public String getComplaintCategory_IsActive() {
        return this.ComplaintCategory_IsActive;
    }

    public void setComplaintCategory_IsActive(String ComplaintCategory_IsActive) {
        this.ComplaintCategory_IsActive = ComplaintCategory_IsActive;
    }

    public String getComplaintCategory_HName() {
        return this.ComplaintCategory_HName;
    }

    public void setComplaintCategory_HName(String ComplaintCategory_HName) {
        this.ComplaintCategory_HName = ComplaintCategory_HName;
    }

    public String getComplaintCategory_EName() {
        return this.ComplaintCategory_EName;
    }

    public void setComplaintCategory_EName(String ComplaintCategory_EName) {
        this.ComplaintCategory_EName = ComplaintCategory_EName;
    }

    /**
     * Reads ComplaintCategory_Id only; a value stored through setCompCategory_Id is not returned
     * here.
     */
    public String getComplaintCategory_Id() {
        return this.ComplaintCategory_Id;
    }

    public void setComplaintCategory_Id(String ComplaintCategory_Id) {
        this.ComplaintCategory_Id = ComplaintCategory_Id;
    }

    public String getCompSubCategory_Id() {
        return this.CompSubCategory_Id;
    }

    public void setCompSubCategory_Id(String CompSubCategory_Id) {
        this.CompSubCategory_Id = CompSubCategory_Id;
    }

    /**
     * Reads CompCategory_Id only, independent of getComplaintCategory_Id.
     */
    public String getCompCategory_Id() {
        return this.CompCategory_Id;
    }

    public void setCompCategory_Id(String CompCategory_Id) {
        this.CompCategory_Id = CompCategory_Id;
    }

    public String getCompCategory_Name() {
        return this.CompCategory_Name;
    }

    public void setCompCategory_Name(String CompCategory_Name) {
        this.CompCategory_Name = CompCategory_Name;
    }

    public String getCompSubCategory_Name() {
        return this.CompSubCategory_Name;
    }

    public void setCompSubCategory_Name(String CompSubCategory_Name) {
        this.CompSubCategory_Name = CompSubCategory_Name;
    }

    public String getCompSubCategory_Desc() {
        return this.CompSubCategory_Desc;
    }

    /**
     * Like every setter in this class, this one accepts null or an empty string without any check.
     */
    public void setCompSubCategory_Desc(String CompSubCategory_Desc) {
        this.CompSubCategory_Desc = CompSubCategory_Desc;
    }

}
