/*
 * Holds one student's registration record as plain string fields and converts it to and from JSON
 * with Gson, both as a single record and as a list. Each static helper builds its own Gson
 * instance and works by reflection, so every JSON key must match a field name exactly, including
 * case and underscores, such as "Student_Name" or "District_Code". The getters and setters read
 * and write the fields with no checks or conversion, and nested documents travel as a list of
 * StudentPhoto. One helper here parses text into a Feedback rather than into this class.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization writes every field, including the
 * lstDocument list and its elements, so any type stored in that list must be serializable as well.
 */
public class StudentRegistration implements Serializable {

    private String StudentUniqueNo;
    private String Common_Id;
    /**
     * Filled from a nested JSON array under the key "lstDocument", and stays null when that key is
     * absent from the input.
     */
    private List<StudentPhoto> lstDocument;
    private String SRNumber;
    private String IsSync;
    private String SessionId;
    private String StateId;
    private String AreaTypeId;
    private String ClassId;
    private String StudentID;
    private String PSandUPSId;
    private String incomeType;
    private String CategoryId;
    private String Gender;
    private String District_Code;
    private String Block_Code;
    private String town_Code;
    private String GramPanchayat_Code;
    private String School_Code;
    private String StudentRegistrationNumber;
    private String Father_Name;
    private String Mother_Name;
    private String Student_Name;
    private String Student_First_Name;
    private String Student_Midile_Name;
    private String Student_Last_Name;
    private String DateOfBirth;
    private String StudentAdhar;
    private String Language_Code;
    private String ReligionCode_Code;
    private String Area;
    private String CurSession;
    private String StatusAction;
    private String MobileNumber;
    private String IsSyncDate;
    private String Class_Name;
    /**
     * The counts are kept as text like every other field, so a caller must parse them, as with
     * Integer.parseInt("12"), and must handle null when the JSON had no such key.
     */
    private String MaleCount;
    private String FemaleCount;

    /**
     * Sets only the class id and name, so every other field, including lstDocument, starts as
     * null; the explicit super() adds nothing beyond the implicit call.
     */
    public StudentRegistration(String class_id,
                               String student_name) {
        super();
        ClassId = class_id;
        Student_Name = student_name;
    }

    /**
     * Gson uses this no-argument constructor when it builds instances during parsing, so removing
     * it would change how parsed objects are created.
     */
    public StudentRegistration() {
    }

    /**
     * Parses one JSON object into a record. Gson returns null for null input and throws
     * JsonSyntaxException for malformed text; keys with no matching field are ignored, and fields
     * with no key stay null.
     */
    public static StudentRegistration getObjectOfStudentRegistrationFromServerJson(
            String replystatus) {
        StudentRegistration student;
        Gson gson = new Gson();
        // For a plain class the token's type is simply StudentRegistration.class, so this behaves
        // the same as passing the class directly.
        Type listType = new TypeToken<StudentRegistration>() {
        }.getType();
        student = gson.fromJson(replystatus, listType);
        return student;
    }

    /**
     * Produces a JSON object string. Gson leaves null fields out by default, so new
     * StudentRegistration("5", "X") serializes to {"ClassId":"5","Student_Name":"X"}.
     */
    public static String getJsonStringFormStudentObject(StudentRegistration student) {
        String jsonString = "";
        Gson gson = new Gson();
        Type listType = new TypeToken<StudentRegistration>() {
        }.getType();
        jsonString = gson.toJson(student, listType);
        return jsonString;
    }

    /**
     * Serializes a whole list into a JSON array, so an empty list gives "[]".
     */
    public static String getJsonStringFromStudentList(List<StudentRegistration> student) {
        String jsonString = "";
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type List<StudentRegistration>
        // available at runtime, which erasure would otherwise drop; without it Gson would not know
        // what to build for each element.
        Type listType = new TypeToken<List<StudentRegistration>>() {
        }.getType();
        jsonString = gson.toJson(student, listType);
        return jsonString;
    }

    /**
     * Turns a JSON array into a list, parsing each element the same way as the single-object
     * helper above, so "[]" gives an empty list.
     */
    public static List<StudentRegistration> getListofStudentFromServerJson(
            String replystatus) {
        Gson gson = new Gson();
        Type studentListType = new TypeToken<List<StudentRegistration>>() {
        }.getType();
        return gson.fromJson(replystatus, studentListType);
    }

    /**
     * The JSON keys must match the field names of Feedback rather than those of this class, and as
     * with the other helpers, null input yields null.
     */
    public static Feedback getObjectOfStudentFromServerJson(String replystatus) {
        Feedback student;
        Gson gson = new Gson();
        Type listType = new TypeToken<Feedback>() {
        }.getType();
        student = gson.fromJson(replystatus, listType);
        return student;
    }

    public String getStudentUniqueNo() {
        return StudentUniqueNo;
    }

    public void setStudentUniqueNo(String studentUniqueNo) {
        StudentUniqueNo = studentUniqueNo;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes show up in
     * this record and in any JSON produced from it afterwards.
     */
    public List<StudentPhoto> getLstDocument() {
        return lstDocument;
    }

    public void setLstDocument(List<StudentPhoto> lstDocument) {
        this.lstDocument = lstDocument;
    }

    public String getSRNumber() {
        return SRNumber;
    }

    public void setSRNumber(String SRNumber) {
        this.SRNumber = SRNumber;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    public String getStateId() {
        return StateId;
    }

    public void setStateId(String stateId) {
        StateId = stateId;
    }

    public String getAreaTypeId() {
        return AreaTypeId;
    }

    public void setAreaTypeId(String areaTypeId) {
        AreaTypeId = areaTypeId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getPSandUPSId() {
        return PSandUPSId;
    }

    public void setPSandUPSId(String PSandUPSId) {
        this.PSandUPSId = PSandUPSId;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getDistrict_Code() {
        return District_Code;
    }

    public void setDistrict_Code(String district_Code) {
        District_Code = district_Code;
    }

    public String getBlock_Code() {
        return Block_Code;
    }

    public void setBlock_Code(String block_Code) {
        Block_Code = block_Code;
    }

    public String getTown_Code() {
        return town_Code;
    }

    public void setTown_Code(String town_Code) {
        this.town_Code = town_Code;
    }

    public String getGramPanchayat_Code() {
        return GramPanchayat_Code;
    }

    public void setGramPanchayat_Code(String gramPanchayat_Code) {
        GramPanchayat_Code = gramPanchayat_Code;
    }

    public String getSchool_Code() {
        return School_Code;
    }

    public void setSchool_Code(String school_Code) {
        School_Code = school_Code;
    }

    public String getStudentRegistrationNumber() {
        return StudentRegistrationNumber;
    }

    public void setStudentRegistrationNumber(String studentRegistrationNumber) {
        StudentRegistrationNumber = studentRegistrationNumber;
    }

    public String getFather_Name() {
        return Father_Name;
    }

    public void setFather_Name(String father_Name) {
        Father_Name = father_Name;
    }

    public String getMother_Name() {
        return Mother_Name;
    }

    public void setMother_Name(String mother_Name) {
        Mother_Name = mother_Name;
    }

    public String getStudent_Name() {
        return Student_Name;
    }

    public void setStudent_Name(String student_Name) {
        Student_Name = student_Name;
    }

    public String getStudent_First_Name() {
        return Student_First_Name;
    }

    public void setStudent_First_Name(String student_First_Name) {
        Student_First_Name = student_First_Name;
    }

    public String getStudent_Midile_Name() {
        return Student_Midile_Name;
    }

    public void setStudent_Midile_Name(String student_Midile_Name) {
        Student_Midile_Name = student_Midile_Name;
    }

    public String getStudent_Last_Name() {
        return Student_Last_Name;
    }

    public void setStudent_Last_Name(String student_Last_Name) {
        Student_Last_Name = student_Last_Name;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getStudentAdhar() {
        return StudentAdhar;
    }

    public void setStudentAdhar(String studentAdhar) {
        StudentAdhar = studentAdhar;
    }

    public String getLanguage_Code() {
        return Language_Code;
    }

    public void setLanguage_Code(String language_Code) {
        Language_Code = language_Code;
    }

    public String getReligionCode_Code() {
        return ReligionCode_Code;
    }

    public void setReligionCode_Code(String religionCode_Code) {
        ReligionCode_Code = religionCode_Code;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getCurSession() {
        return CurSession;
    }

    public void setCurSession(String curSession) {
        CurSession = curSession;
    }

    public String getStatusAction() {
        return StatusAction;
    }

    public void setStatusAction(String statusAction) {
        StatusAction = statusAction;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String isSyncDate) {
        IsSyncDate = isSyncDate;
    }

    public String getClass_Name() {
        return Class_Name;
    }

    public void setClass_Name(String class_Name) {
        Class_Name = class_Name;
    }

    public String getMaleCount() {
        return MaleCount;
    }

    public void setMaleCount(String maleCount) {
        MaleCount = maleCount;
    }

    public String getFemaleCount() {
        return FemaleCount;
    }

    /**
     * Like every setter here, it stores the value as given, so null or non-numeric text is
     * accepted and carried into JSON unchanged, with null simply omitted.
     */
    public void setFemaleCount(String femaleCount) {
        FemaleCount = femaleCount;
    }
}
