package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Holds one profile record, with teacher details, photo upload details and sync state as public
 * String fields, and converts lists or single objects of it to and from JSON with Gson. Gson reads
 * and writes the fields themselves rather than the accessors, so each JSON key is exactly a field
 * name, such as UploadPhoto_LocalPath. Renaming a field therefore changes its key and stops it
 * matching existing JSON. Fields absent from incoming JSON stay null, and null fields are left out
 * of outgoing JSON.
 */
public class Profile {

    /**
     * Every field is a String, so dates, ids and mobile numbers travel as text and any parsing or
     * validation is left to callers.
     */
    public String UploadPhoto_LocalPath;
    public String ResString;
    public String IsFileSynced;

    public String AddedBy;
    public String Schoolcode;

    public String TeacherName;
    public String UploadPhoto_ServerName;
    public String UploadPhoto_ServerPath;
    public String UploadPhoto_PhotoName;
    public String UploadPhoto_Extention;
    public String UploadPhoto_AddedBy;
    public String Mobile1;
    public String TeacherPostedOn;
    public String Mobile2;
    public String Email1;
    public String Email2;
    public String DesignationId;
    public String AadharNo;
    public String Gender;
    public String FatherName;
    public String TeacherDateOfBirth;
    public String TeacherJobJoiningDate;

    public String getResString() {
        return ResString;
    }

    /**
     * The lower-case parameter keeps this name distinct from the field, so no this. is needed.
     * Setters further down reuse the field name as the parameter and must qualify with this.,
     * since a bare assignment would only set the parameter to itself.
     */
    public void setResString(String resString) {
        ResString = resString;
    }

    public String getIsFileSynced() {
        return IsFileSynced;
    }

    public void setIsFileSynced(String isFileSynced) {
        IsFileSynced = isFileSynced;
    }

    public String getSchoolcode() {
        return Schoolcode;
    }

    public void setSchoolcode(String schoolcode) {
        Schoolcode = schoolcode;
    }

    public String getAddedBy() {
        return AddedBy;
    }

    public void setAddedBy(String addedBy) {
        AddedBy = addedBy;
    }

    public String getUploadPhoto_LocalPath() {
        return UploadPhoto_LocalPath;
    }

    public void setUploadPhoto_LocalPath(String UploadPhoto_LocalPath) {
        this.UploadPhoto_LocalPath = UploadPhoto_LocalPath;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public String getMobile1() {
        return Mobile1;
    }

    public void setMobile1(String Mobile1) {
        this.Mobile1 = Mobile1;
    }

    public String getTeacherPostedOn() {
        return TeacherPostedOn;
    }

    public void setTeacherPostedOn(String TeacherPostedOn) {
        this.TeacherPostedOn = TeacherPostedOn;
    }

    public String getMobile2() {
        return Mobile2;
    }

    public void setMobile2(String Mobile2) {
        this.Mobile2 = Mobile2;
    }

    public String getEmail1() {
        return Email1;
    }

    public void setEmail1(String Email1) {
        this.Email1 = Email1;
    }

    public String getEmail2() {
        return Email2;
    }

    public void setEmail2(String Email2) {
        this.Email2 = Email2;
    }

    public String getDesignationId() {
        return DesignationId;
    }

    public void setDesignationId(String DesignationId) {
        this.DesignationId = DesignationId;
    }

    public String getAadharNo() {
        return AadharNo;
    }

    public void setAadharNo(String AadharNo) {
        this.AadharNo = AadharNo;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String FatherName) {
        this.FatherName = FatherName;
    }

    public String getTeacherDateOfBirth() {
        return TeacherDateOfBirth;
    }

    public void setTeacherDateOfBirth(String TeacherDateOfBirth) {
        this.TeacherDateOfBirth = TeacherDateOfBirth;
    }

    public String getTeacherJobJoiningDate() {
        return TeacherJobJoiningDate;
    }

    public void setTeacherJobJoiningDate(String TeacherJobJoiningDate) {
        this.TeacherJobJoiningDate = TeacherJobJoiningDate;
    }

    public String getUploadPhoto_ServerName() {
        return UploadPhoto_ServerName;
    }

    public void setUploadPhoto_ServerName(String UploadPhoto_ServerName) {
        this.UploadPhoto_ServerName = UploadPhoto_ServerName;
    }

    public String getUploadPhoto_ServerPath() {
        return UploadPhoto_ServerPath;
    }

    public void setUploadPhoto_ServerPath(String UploadPhoto_ServerPath) {
        this.UploadPhoto_ServerPath = UploadPhoto_ServerPath;
    }

    public String getUploadPhoto_PhotoName() {
        return UploadPhoto_PhotoName;
    }

    public void setUploadPhoto_PhotoName(String UploadPhoto_PhotoName) {
        this.UploadPhoto_PhotoName = UploadPhoto_PhotoName;
    }

    public String getUploadPhoto_Extention() {
        return UploadPhoto_Extention;
    }

    public void setUploadPhoto_Extention(String UploadPhoto_Extention) {
        this.UploadPhoto_Extention = UploadPhoto_Extention;
    }

    public String getUploadPhoto_AddedBy() {
        return UploadPhoto_AddedBy;
    }

    public void setUploadPhoto_AddedBy(String UploadPhoto_AddedBy) {
        this.UploadPhoto_AddedBy = UploadPhoto_AddedBy;
    }

    public static String createJsonOFProfile(List<Profile> lstProfile) {
        final Gson gsonReg = new Gson();
        // Passing the declared list type ties serialization to Profile's fields; an empty list
        // gives [] and a null list gives the text null.
        Type resultType = new TypeToken<List<Profile>>() {
        }.getType();
        String strJson = gsonReg.toJson(lstProfile, resultType);
        return strJson;
    }

    public static List<Profile> createlstFromJson(String strProfile) {
        Gson gson = new Gson();
        // Without the TypeToken the elements would come back as generic maps instead of Profile
        // objects. A null or empty input string yields null rather than an empty list, and
        // malformed JSON throws JsonSyntaxException.
        List<Profile> lstProfile = (List<Profile>) gson.fromJson(strProfile, new TypeToken<List<Profile>>() {
        }.getType());
        return lstProfile;
    }

    public static Profile createobjFromJson(String strProfile) {
        Gson gson = new Gson();
        // TypeToken<Profile> resolves to the plain Profile class, so this matches passing
        // Profile.class. Input that is a JSON array rather than an object makes Gson throw
        // JsonSyntaxException.
        Profile obj = (Profile) gson.fromJson(strProfile, new TypeToken<Profile>() {
        }.getType());
        return obj;
    }
}
