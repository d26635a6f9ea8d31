/*
 * Carries the values for registering a complaint online as private string fields that can be
 * reached only through getters and setters, each of which reads or writes its field unchanged.
 * OCRList nests more records of the same class, so one object can carry a batch. CommonId,
 * IsSynced and MessageForStudentDetail sit in the same object beside the complaint values. The
 * class is Serializable, and every value, ids and flags included, is a String that stays null
 * until set.
 */
package com.zennelio.complain.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Changing fields or
 * methods makes instances serialized earlier fail to read back.
 */
public class OnlineComplainRegistration implements Serializable{

    private String CommonId;
    /**
     * IsSynced is a String, not a boolean. An unset value is null, and any test has to compare the
     * exact text that was stored.
     */
    private String IsSynced;
    /**
     * Elements are this same class, so serializing a record also serializes every nested record
     * and each one's own OCRList.
     */
    private List<OnlineComplainRegistration> OCRList;
    private String MessageForStudentDetail;
    private String Teacher_Name;
    private String O10_Post_Id;
    private String Gender;
    /**
     * These names differ from the Person_-prefixed names in ComplaintCategoryandSubCategory, for
     * example MobileNo against Person_MobileNo and School_UDISE_Code against
     * Person_SchoolDISE_Code. Data moved between the two classes has to be copied field by field.
     */
    private String MobileNo;
    private String Alternate_MobileNo;
    private String EmailAddress;
    private String G04_District_Id;
    private String AreaType;
    private String HRMS_Code;
    /**
     * School_UDISE_Code and School_Code are separate fields; setting one never fills the other.
     */
    private String School_UDISE_Code;
    private String BlockTown_Id;
    private String School_Code;
    private String Person_Designation_Id;
    private String Person_CaseSource_Id;
    private String Person_CaseCategory_Id;
    private String Person_CaseSubCategory_Id;
    private String Person_ComplaintDescription;
    /**
     * Path, name and type of the document are three independent strings; nothing here checks that
     * they agree.
     */
    private String CaseDocument_Filepath;
    private String CaseDocument_Filename;
    private String CaseDocument_Type;
    private String P02_AddedBy;
    private String O12_AddedBy;
    private String ManavSampda_Id;
    private String ManavSampda_Password;
    private String Case_Sensitivity;
    private String AppVersion;
    private String DataSource;

    public String getCommonId() {
        return CommonId;
    }

    /**
     * Most setter parameters begin with a lowercase letter and so differ from their fields, which
     * lets the bare field name on the left refer to the field.
     */
    public void setCommonId(String commonId) {
        CommonId = commonId;
    }

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }


    /**
     * Returns the stored list itself, so changes made through it alter this record.
     */
    public List<OnlineComplainRegistration> getOCRList() {
        return OCRList;
    }

    /**
     * Keeps the caller's list reference without copying it. Later edits by the caller show through
     * getOCRList, and null removes the batch.
     */
    public void setOCRList(List<OnlineComplainRegistration> OCRList) {
        this.OCRList = OCRList;
    }

    public String getMessageForStudentDetail() {
        return MessageForStudentDetail;
    }

    public void setMessageForStudentDetail(String messageForStudentDetail) {
        MessageForStudentDetail = messageForStudentDetail;
    }

    public String getTeacher_Name() {
        return Teacher_Name;
    }

    public void setTeacher_Name(String teacher_Name) {
        Teacher_Name = teacher_Name;
    }

    public String getO10_Post_Id() {
        return O10_Post_Id;
    }

    public void setO10_Post_Id(String o10_Post_Id) {
        O10_Post_Id = o10_Post_Id;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }


    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getAlternate_MobileNo() {
        return Alternate_MobileNo;
    }

    public void setAlternate_MobileNo(String alternate_MobileNo) {
        Alternate_MobileNo = alternate_MobileNo;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public String getG04_District_Id() {
        return G04_District_Id;
    }

    public void setG04_District_Id(String g04_District_Id) {
        G04_District_Id = g04_District_Id;
    }

    public String getAreaType() {
        return AreaType;
    }

    public void setAreaType(String areaType) {
        AreaType = areaType;
    }


    public String getHRMS_Code() {
        return HRMS_Code;
    }

    /**
     * Here the parameter has exactly the field's name, so this. is required. Dropping it would
     * assign the parameter to itself and leave HRMS_Code null.
     */
    public void setHRMS_Code(String HRMS_Code) {
        this.HRMS_Code = HRMS_Code;
    }

    public String getSchool_UDISE_Code() {
        return School_UDISE_Code;
    }

    public void setSchool_UDISE_Code(String school_UDISE_Code) {
        School_UDISE_Code = school_UDISE_Code;
    }

    public String getBlockTown_Id() {
        return BlockTown_Id;
    }

    public void setBlockTown_Id(String blockTown_Id) {
        BlockTown_Id = blockTown_Id;
    }

    public String getSchool_Code() {
        return School_Code;
    }

    public void setSchool_Code(String school_Code) {
        School_Code = school_Code;
    }

    public String getPerson_Designation_Id() {
        return Person_Designation_Id;
    }

    public void setPerson_Designation_Id(String person_Designation_Id) {
        Person_Designation_Id = person_Designation_Id;
    }

    public String getPerson_CaseSource_Id() {
        return Person_CaseSource_Id;
    }

    public void setPerson_CaseSource_Id(String person_CaseSource_Id) {
        Person_CaseSource_Id = person_CaseSource_Id;
    }

    public String getPerson_CaseCategory_Id() {
        return Person_CaseCategory_Id;
    }

    public void setPerson_CaseCategory_Id(String person_CaseCategory_Id) {
        Person_CaseCategory_Id = person_CaseCategory_Id;
    }

    public String getPerson_CaseSubCategory_Id() {
        return Person_CaseSubCategory_Id;
    }

    public void setPerson_CaseSubCategory_Id(String person_CaseSubCategory_Id) {
        Person_CaseSubCategory_Id = person_CaseSubCategory_Id;
    }

    public String getPerson_ComplaintDescription() {
        return Person_ComplaintDescription;
    }

    public void setPerson_ComplaintDescription(String person_ComplaintDescription) {
        Person_ComplaintDescription = person_ComplaintDescription;
    }

    public String getCaseDocument_Filepath() {
        return CaseDocument_Filepath;
    }

    public void setCaseDocument_Filepath(String caseDocument_Filepath) {
        CaseDocument_Filepath = caseDocument_Filepath;
    }

    public String getCaseDocument_Filename() {
        return CaseDocument_Filename;
    }

    public void setCaseDocument_Filename(String caseDocument_Filename) {
        CaseDocument_Filename = caseDocument_Filename;
    }

    public String getCaseDocument_Type() {
        return CaseDocument_Type;
    }

    public void setCaseDocument_Type(String caseDocument_Type) {
        CaseDocument_Type = caseDocument_Type;
    }

    public String getP02_AddedBy() {
        return P02_AddedBy;
    }

    public void setP02_AddedBy(String p02_AddedBy) {
        P02_AddedBy = p02_AddedBy;
    }

    public String getO12_AddedBy() {
        return O12_AddedBy;
    }

    public void setO12_AddedBy(String o12_AddedBy) {
        O12_AddedBy = o12_AddedBy;
    }

    public String getManavSampda_Id() {
        return ManavSampda_Id;
    }

    public void setManavSampda_Id(String manavSampda_Id) {
        ManavSampda_Id = manavSampda_Id;
    }

    public String getManavSampda_Password() {
        return ManavSampda_Password;
    }

    public void setManavSampda_Password(String manavSampda_Password) {
        ManavSampda_Password = manavSampda_Password;
    }

    /**
     * Case_Sensitivity is stored as given; no set of allowed values is enforced here.
     */
    public String getCase_Sensitivity() {
        return Case_Sensitivity;
    }

    public void setCase_Sensitivity(String case_Sensitivity) {
        Case_Sensitivity = case_Sensitivity;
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

    /**
     * Accepts any string, including null, like every other setter in the class.
     */
    public void setDataSource(String dataSource) {
        DataSource = dataSource;
    }
}
