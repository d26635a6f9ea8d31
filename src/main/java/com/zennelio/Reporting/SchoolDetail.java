/*
 * Holds one record of school, location, person and daily attendance figures decoded from server
 * JSON by Gson, and offers two static parsers that build it from a single JSON object or from a
 * JSON array. Gson fills the private fields directly by reflection, matching each JSON key to a
 * field name, so the getters and setters only expose what parsing stored or what callers set
 * later. Any key missing from a response leaves its field null, and the LstDistrict field lets one
 * parsed object carry a nested list of further records of the same type.
 */
package com.zennelio.Reporting;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets instances go through standard Java object serialization; all
 * fields are Strings plus one List of this same type.
 */
public class SchoolDetail implements Serializable {
    /**
     * With Gson's default naming each field binds to the JSON key spelled exactly the same, case
     * and underscores included, so renaming a field here stops it from being filled without any
     * error.
     */
    private String LeaveWithoutInformation;
    private String District_Code;
    private String District_HName;

    /**
     * Parses one JSON object with a new Gson instance per call; a null string gives null,
     * malformed JSON throws JsonSyntaxException, and keys that match no field are skipped. The
     * TypeToken is equivalent to SchoolDetail.class here because the type has no generic
     * parameters.
     */
    public static SchoolDetail getJsonOFSchoolDetail(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str, new TypeToken<SchoolDetail>() {
        }.getType());
    }

    /**
     * The anonymous TypeToken subclass keeps the List element type at runtime, so each array entry
     * is built as a SchoolDetail instead of a generic map. For example, input
     * [{"SchoolCode":"101"},{"SchoolCode":"102"}] yields a two-element list whose second item
     * returns "102" from getSchoolCode(). A JSON object where an array is expected throws
     * JsonSyntaxException.
     */
    public static List<SchoolDetail> getListFormServerJSON(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str, new TypeToken<List<SchoolDetail>>() {
        }.getType());
    }

    /**
     * Accessors are plain pass-throughs; Gson neither calls nor needs them because it reads and
     * writes the fields themselves, so any logic added to a getter or setter will not run during
     * parsing.
     */
    public String getPerson_Designation() {
        return Person_Designation;
    }

    public void setPerson_Designation(String person_Designation) {
        Person_Designation = person_Designation;
    }

    public String getPerson_Mobile() {
        return Person_Mobile;
    }

    public void setPerson_Mobile(String person_Mobile) {
        Person_Mobile = person_Mobile;
    }

    /**
     * Where a field is declared relative to its accessors has no effect on Gson binding; keys map
     * by name alone.
     */
    private String Person_Designation;
    private String Attendance;
    private String Person_Mobile;

    public String getAttendance() {
        return Attendance;
    }

    public void setAttendance(String attendance) {
        Attendance = attendance;
    }

    public String getSchoolType() {
        return SchoolType;
    }

    public void setSchoolType(String schoolType) {
        SchoolType = schoolType;
    }

    private String SchoolType;

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    private String SchoolCode;
    private String SchoolName;

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getTown_Code() {
        return Town_Code;
    }

    public void setTown_Code(String town_Code) {
        Town_Code = town_Code;
    }

    public String getTown_Name() {
        return Town_Name;
    }

    public void setTown_Name(String town_Name) {
        Town_Name = town_Name;
    }

    private String Town_Code;
    private String Town_Name;

    public String getBlock_Code() {
        return Block_Code;
    }

    public void setBlock_Code(String block_Code) {
        Block_Code = block_Code;
    }

    public String getDistrict_Id() {
        return District_Id;
    }

    public void setDistrict_Id(String district_Id) {
        District_Id = district_Id;
    }

    public String getDistrict_Name() {
        return District_Name;
    }

    public void setDistrict_Name(String district_Name) {
        District_Name = district_Name;
    }

    private String Block_Code;
    /**
     * District_Id here and District_ID further down are separate fields tied to separate JSON
     * keys, since the names differ in case; a response using one spelling leaves the other null.
     */
    private String District_Id;
    private String District_Name;

    public String getDistrict_Code() {
        return District_Code;
    }

    public void setDistrict_Code(String district_Code) {
        District_Code = district_Code;
    }

    public String getDistrict_HName() {
        return District_HName;
    }

    public void setDistrict_HName(String district_HName) {
        District_HName = district_HName;
    }

    /**
     * DistrictName is distinct from District_Name and District_HName; each is filled only from its
     * own identically named key.
     */
    private String DistrictName;

    public List<SchoolDetail> getLstDistrict() {
        return LstDistrict;
    }

    public void setLstDistrict(List<SchoolDetail> lstDistrict) {
        LstDistrict = lstDistrict;
    }

    /**
     * When the JSON holds an array under the key LstDistrict, Gson builds each element as a full
     * SchoolDetail, so one parsed record can carry a list of further records. If the key is absent
     * the field stays null rather than empty, so callers must check before iterating.
     */
    private List<SchoolDetail> LstDistrict;

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getState_ID() {
        return State_ID;
    }

    public void setState_ID(String state_ID) {
        State_ID = state_ID;
    }

    private String StateName;
    private String State_ID;

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getDistrict_ID() {
        return District_ID;
    }

    public void setDistrict_ID(String district_ID) {
        District_ID = district_ID;
    }

    public String getBlockName() {
        return BlockName;
    }

    public void setBlockName(String blockName) {
        BlockName = blockName;
    }

    public String getBlock_ID() {
        return Block_ID;
    }

    public void setBlock_ID(String block_ID) {
        Block_ID = block_ID;
    }

    private String BlockName;
    private String District_ID;
    private String Block_ID;
    private String PersonName;

    public String getPersonName() {
        return PersonName;
    }

    public void setPersonName(String personName) {
        PersonName = personName;
    }

    public String getPerson_ID() {
        return Person_ID;
    }

    public void setPerson_ID(String person_ID) {
        Person_ID = person_ID;
    }

    private String Person_ID;

    public String getTotalSchool() {
        return TotalSchool;
    }

    public void setTotalSchool(String totalSchool) {
        TotalSchool = totalSchool;
    }

    /**
     * Counts are held as Strings exactly as received; Gson stores a JSON number such as 12 as the
     * text "12", so any sum or comparison needs parsing, and Integer.parseInt throws on a null or
     * non-numeric value.
     */
    private String TotalSchool;
    private String ReceiveSchoolTeacherMorng;
    private String ReceiveSchoolTeacherEvng;
    private String TotalTeacherMorng;
    private String TotalTeacherEvng;
    private String LeaveWithInformation;
    private String OnGovDuty;
    private String ReceiveSchoolForStudent;
    private String TotalStudentPresent;
    private String MealSurvedPS;
    private String MealSurvedUPS;
    private String MealNotSurved;
    private String DailyTaskForce;
    private String MonthlyTaskForce;
    
    /**
     * The Total fields are filled only from their own keys; nothing in this class derives them
     * from the per-item figures above, so the two sets agree only if the server sends them that
     * way.
     */
    private String TotalBoysPresent;
    private String TotalGirlsPresent;
    private String TotalTeacher;
    private String TotalStudent;
    private String TotalTeacherPresentMorng;
    private String TotalTeacherPresentEvng;
    private String TotalAbsentTeachers;
    private String TotalMeal;
    private String TotalDailyTaskForce;
    private String TotalMonthlyTaskForce;

    public String getReceiveSchoolTeacherMorng() {
        return ReceiveSchoolTeacherMorng;
    }

    public void setReceiveSchoolTeacherMorng(String receiveSchoolTeacherMorng) {
        ReceiveSchoolTeacherMorng = receiveSchoolTeacherMorng;
    }

    public String getReceiveSchoolTeacherEvng() {
        return ReceiveSchoolTeacherEvng;
    }

    public void setReceiveSchoolTeacherEvng(String receiveSchoolTeacherEvng) {
        ReceiveSchoolTeacherEvng = receiveSchoolTeacherEvng;
    }

    public String getTotalTeacherMorng() {
        return TotalTeacherMorng;
    }

    public void setTotalTeacherMorng(String totalTeacherMorng) {
        TotalTeacherMorng = totalTeacherMorng;
    }

    public String getTotalTeacherEvng() {
        return TotalTeacherEvng;
    }

    public void setTotalTeacherEvng(String totalTeacherEvng) {
        TotalTeacherEvng = totalTeacherEvng;
    }

    public String getLeaveWithoutInformation() {
        return LeaveWithoutInformation;
    }

    public void setLeaveWithoutInformation(String leaveWithoutInformation) {
        LeaveWithoutInformation = leaveWithoutInformation;
    }

    public String getLeaveWithInformation() {
        return LeaveWithInformation;
    }

    public void setLeaveWithInformation(String leaveWithInformation) {
        LeaveWithInformation = leaveWithInformation;
    }

    public String getOnGovDuty() {
        return OnGovDuty;
    }

    public void setOnGovDuty(String onGovDuty) {
        OnGovDuty = onGovDuty;
    }

    public String getReceiveSchoolForStudent() {
        return ReceiveSchoolForStudent;
    }

    public void setReceiveSchoolForStudent(String receiveSchoolForStudent) {
        ReceiveSchoolForStudent = receiveSchoolForStudent;
    }

    public String getTotalStudentPresent() {
        return TotalStudentPresent;
    }

    public void setTotalStudentPresent(String totalStudentPresent) {
        TotalStudentPresent = totalStudentPresent;
    }

    public String getMealSurvedPS() {
        return MealSurvedPS;
    }

    public void setMealSurvedPS(String mealSurvedPS) {
        MealSurvedPS = mealSurvedPS;
    }

    public String getMealSurvedUPS() {
        return MealSurvedUPS;
    }

    public void setMealSurvedUPS(String mealSurvedUPS) {
        MealSurvedUPS = mealSurvedUPS;
    }

    public String getMealNotSurved() {
        return MealNotSurved;
    }

    public void setMealNotSurved(String mealNotSurved) {
        MealNotSurved = mealNotSurved;
    }

    public String getDailyTaskForce() {
        return DailyTaskForce;
    }

    public void setDailyTaskForce(String dailyTaskForce) {
        DailyTaskForce = dailyTaskForce;
    }

    public String getMonthlyTaskForce() {
        return MonthlyTaskForce;
    }

    public void setMonthlyTaskForce(String monthlyTaskForce) {
        MonthlyTaskForce = monthlyTaskForce;
    }

    public String getTotalBoysPresent() {
        return TotalBoysPresent;
    }

    public void setTotalBoysPresent(String totalBoysPresent) {
        TotalBoysPresent = totalBoysPresent;
    }

    public String getTotalGirlsPresent() {
        return TotalGirlsPresent;
    }

    public void setTotalGirlsPresent(String totalGirlsPresent) {
        TotalGirlsPresent = totalGirlsPresent;
    }

    public String getTotalTeacher() {
        return TotalTeacher;
    }

    public void setTotalTeacher(String totalTeacher) {
        TotalTeacher = totalTeacher;
    }

    public String getTotalStudent() {
        return TotalStudent;
    }

    public void setTotalStudent(String totalStudent) {
        TotalStudent = totalStudent;
    }

    public String getTotalTeacherPresentMorng() {
        return TotalTeacherPresentMorng;
    }

    public void setTotalTeacherPresentMorng(String totalTeacherPresentMorng) {
        TotalTeacherPresentMorng = totalTeacherPresentMorng;
    }

    public String getTotalTeacherPresentEvng() {
        return TotalTeacherPresentEvng;
    }

    public void setTotalTeacherPresentEvng(String totalTeacherPresentEvng) {
        TotalTeacherPresentEvng = totalTeacherPresentEvng;
    }

    public String getTotalAbsentTeachers() {
        return TotalAbsentTeachers;
    }

    public void setTotalAbsentTeachers(String totalAbsentTeachers) {
        TotalAbsentTeachers = totalAbsentTeachers;
    }

    public String getTotalMeal() {
        return TotalMeal;
    }

    public void setTotalMeal(String totalMeal) {
        TotalMeal = totalMeal;
    }

    public String getTotalDailyTaskForce() {
        return TotalDailyTaskForce;
    }

    public void setTotalDailyTaskForce(String totalDailyTaskForce) {
        TotalDailyTaskForce = totalDailyTaskForce;
    }

    public String getTotalMonthlyTaskForce() {
        return TotalMonthlyTaskForce;
    }

    /**
     * Like every setter here, it stores the given reference with no validation, so null is
     * accepted and later read back as null.
     */
    public void setTotalMonthlyTaskForce(String totalMonthlyTaskForce) {
        TotalMonthlyTaskForce = totalMonthlyTaskForce;
    }
}
