/*
 * Holds one survey record as plain String fields, together with nested lists of answer and photo
 * records and a result string, and converts lists of these records to and from JSON with Gson.
 * Nothing here validates or parses values: counts, coordinates and dates stay as text exactly as
 * set. Gson reads and writes the fields themselves by reflection, public or private, so the JSON
 * keys are the declared field names and the getters and setters are not involved. The two static
 * methods are independent and need no call order, and each builds its own Gson instance.
 */
package com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Instances are mutable and declare no constructor, so callers and Gson both use the implicit
 * no-argument constructor, and every field starts null until it is set or filled from JSON.
 */
public class tbl_AWCSurvayEntry {


/**
 * tbl_AWCSurvayEntry>>Survay data
 */
    //region Properties

    public String AWCSurvay_ID;
    /**
     * Each public field can be reached directly or through its getter and setter below, and both
     * routes read and write the same storage. Because Gson keys on field names, renaming any of
     * these changes the JSON format, and a record whose keys no longer match loads with that field
     * left null.
     */
    public String AWCSurvay_DistrictCode;
    public String AWCSurvay_AWCID;
    public String AWCSurvay_Priyojana;
    public String AWCSurvay_SectorName;
    public String AWCSurvay_GP;
    public String AWCSurvay_AWCName;                                                                                                                                                    
    public String AWCSurvay_AWCCode;
    public String AWCSurvay_PersonName;
    public String AWCSurvay_MobileNo;
    /**
     * Counts are kept as String, so a value such as "12" needs parsing before any sum, and text
     * that is not a number is stored without complaint.
     */
    public String AWCSurvay_BoysBetween3to6;
    public String AWCSurvay_GirlsBetween3to6;
    public String AWCSurvay_SDBetween3to6;
    public String AWCSurvay_BoysBetween0to3;
    public String AWCSurvay_GirlsBetween0to3;
    public String AWCSurvay_SDBetween0to3;
    public String AWCSurvay_PregnantWomen;
    public String AWCSurvay_DhatriWomen;
    public String AWCSurvay_MinorGirl;
    /**
     * Latitude and longitude are also text, so any distance or comparison on them needs parsing by
     * the caller first.
     */
    public String AWCSurvay_Lattitude;
    public String AWCSurvay_Longitude;
    public String AWCSurvay_SurvayDate;
    public String AWCSurvay_Version;
    public String AWCSurvay_AddedBy;
    public String AWCSurvay_AddedOn;
    public String AWCSurvay_IsAtive;
    public String AWCSurvay_Month;
    public String AWCSurvay_Year;
    public String AWCSurvay_SchoolCode;

    /**
     * A separate field from AWCSurvay_AWCID; the two are set independently, and nothing here
     * copies one into the other.
     */
    public String AWCSurvay_AWCIDID;
    public String getAWCSurvay_AWCIDID() {
        return AWCSurvay_AWCIDID;
    }

    /**
     * The parameter name matches the public field AWCSurvay_AWCID, but the assignment targets
     * AWCSurvay_AWCIDID, which is not shadowed, so only AWCSurvay_AWCIDID changes and
     * AWCSurvay_AWCID keeps its old value.
     */
    public void setAWCSurvay_AWCIDID(String AWCSurvay_AWCID) {
        AWCSurvay_AWCIDID = AWCSurvay_AWCID;
    }

    /**
     * Private fields from here on still travel through JSON because Gson ignores access modifiers;
     * only the getters and setters make them reachable from other classes.
     */
    private String SurveyStatus;
    public String getSurveyStatus() {
        return SurveyStatus;
    }

    /**
     * No this qualifier is needed here because the parameter differs from the field in letter
     * case, and Java names are case-sensitive.
     */
    public void setSurveyStatus(String surveyStatus) {
        SurveyStatus = surveyStatus;
    }

    private String SurveyDate;

    public String getSurveyDate() {
        return SurveyDate;
    }

    public void setSurveyDate(String surveyDate) {
        SurveyDate = surveyDate;
    }

    private String SurveyBy;

    public String getSurveyBy() {
        return SurveyBy;
    }

    public void setSurveyBy(String surveyBy) {
        SurveyBy = surveyBy;
    }

    private String Survayer_MobileNo;

    public String getSurvayer_MobileNo() {
        return Survayer_MobileNo;
    }

    public void setSurvayer_MobileNo(String survayer_MobileNo) {
        Survayer_MobileNo = survayer_MobileNo;
    }

    private String AWC_areatype;

    public String getAWC_areatype() {
        return AWC_areatype;
    }

    public void setAWC_areatype(String AWC_areatype) {
        this.AWC_areatype = AWC_areatype;
    }

    private String AWC_isSelfBhavan;
    public String getAWC_isSelfBhavan() {
        return AWC_isSelfBhavan;
    }

    public void setAWC_isSelfBhavan(String AWC_isSelfBhavan) {
        this.AWC_isSelfBhavan = AWC_isSelfBhavan;
    }

    private String AWC_districtname;
    public String getAWC_districtname() {
        return AWC_districtname;
    }

    public void setAWC_districtname(String AWC_districtname) {
        this.AWC_districtname = AWC_districtname;
    }

    /**
     * Stored as a String rather than a boolean, so callers compare text values; null means it was
     * never set or was absent from the JSON.
     */
    private String IsSync;

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    private String LocationAddress;

    public String getLocationAddress() {
        return LocationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        LocationAddress = locationAddress;
    }

    //</editor-fold>


    //region getter setter

    public String getAWCSurvay_ID() {
        return AWCSurvay_ID;
    }

    public void setAWCSurvay_ID(String AWCSurvay_ID) {
        this.AWCSurvay_ID = AWCSurvay_ID;
    }

    public String getAWCSurvay_DistrictCode() {
        return AWCSurvay_DistrictCode;
    }

    public void setAWCSurvay_DistrictCode(String AWCSurvay_DistrictCode) {
        this.AWCSurvay_DistrictCode = AWCSurvay_DistrictCode;
    }

    public String getAWCSurvay_AWCID() {
        return AWCSurvay_AWCID;
    }

    public void setAWCSurvay_AWCID(String AWCSurvay_AWCID) {
        this.AWCSurvay_AWCID = AWCSurvay_AWCID;
    }

    public String getAWCSurvay_Priyojana() {
        return AWCSurvay_Priyojana;
    }

    public void setAWCSurvay_Priyojana(String AWCSurvay_Priyojana) {
        this.AWCSurvay_Priyojana = AWCSurvay_Priyojana;
    }

    public String getAWCSurvay_SectorName() {
        return AWCSurvay_SectorName;
    }

    public void setAWCSurvay_SectorName(String AWCSurvay_SectorName) {
        this.AWCSurvay_SectorName = AWCSurvay_SectorName;
    }

    public String getAWCSurvay_GP() {
        return AWCSurvay_GP;
    }

    public void setAWCSurvay_GP(String AWCSurvay_GP) {
        this.AWCSurvay_GP = AWCSurvay_GP;
    }

    public String getAWCSurvay_AWCName() {
        return AWCSurvay_AWCName;
    }

    public void setAWCSurvay_AWCName(String AWCSurvay_AWCName) {
        this.AWCSurvay_AWCName = AWCSurvay_AWCName;
    }

    public String getAWCSurvay_AWCCode() {
        return AWCSurvay_AWCCode;
    }

    public void setAWCSurvay_AWCCode(String AWCSurvay_AWCCode) {
        this.AWCSurvay_AWCCode = AWCSurvay_AWCCode;
    }

    public String getAWCSurvay_PersonName() {
        return AWCSurvay_PersonName;
    }

    public void setAWCSurvay_PersonName(String AWCSurvay_PersonName) {
        this.AWCSurvay_PersonName = AWCSurvay_PersonName;
    }

    public String getAWCSurvay_MobileNo() {
        return AWCSurvay_MobileNo;
    }

    public void setAWCSurvay_MobileNo(String AWCSurvay_MobileNo) {
        this.AWCSurvay_MobileNo = AWCSurvay_MobileNo;
    }

    public String getAWCSurvay_BoysBetween3to6() {
        return AWCSurvay_BoysBetween3to6;
    }

    public void setAWCSurvay_BoysBetween3to6(String AWCSurvay_BoysBetween3to6) {
        this.AWCSurvay_BoysBetween3to6 = AWCSurvay_BoysBetween3to6;
    }

    public String getAWCSurvay_GirlsBetween3to6() {
        return AWCSurvay_GirlsBetween3to6;
    }

    public void setAWCSurvay_GirlsBetween3to6(String AWCSurvay_GirlsBetween3to6) {
        this.AWCSurvay_GirlsBetween3to6 = AWCSurvay_GirlsBetween3to6;
    }

    public String getAWCSurvay_SDBetween3to6() {
        return AWCSurvay_SDBetween3to6;
    }

    public void setAWCSurvay_SDBetween3to6(String AWCSurvay_SDBetween3to6) {
        this.AWCSurvay_SDBetween3to6 = AWCSurvay_SDBetween3to6;
    }

    public String getAWCSurvay_BoysBetween0to3() {
        return AWCSurvay_BoysBetween0to3;
    }

    public void setAWCSurvay_BoysBetween0to3(String AWCSurvay_BoysBetween0to3) {
        this.AWCSurvay_BoysBetween0to3 = AWCSurvay_BoysBetween0to3;
    }

    public String getAWCSurvay_GirlsBetween0to3() {
        return AWCSurvay_GirlsBetween0to3;
    }

    public void setAWCSurvay_GirlsBetween0to3(String AWCSurvay_GirlsBetween0to3) {
        this.AWCSurvay_GirlsBetween0to3 = AWCSurvay_GirlsBetween0to3;
    }

    public String getAWCSurvay_SDBetween0to3() {
        return AWCSurvay_SDBetween0to3;
    }

    public void setAWCSurvay_SDBetween0to3(String AWCSurvay_SDBetween0to3) {
        this.AWCSurvay_SDBetween0to3 = AWCSurvay_SDBetween0to3;
    }

    public String getAWCSurvay_PregnantWomen() {
        return AWCSurvay_PregnantWomen;
    }

    public void setAWCSurvay_PregnantWomen(String AWCSurvay_PregnantWomen) {
        this.AWCSurvay_PregnantWomen = AWCSurvay_PregnantWomen;
    }

    public String getAWCSurvay_DhatriWomen() {
        return AWCSurvay_DhatriWomen;
    }

    public void setAWCSurvay_DhatriWomen(String AWCSurvay_DhatriWomen) {
        this.AWCSurvay_DhatriWomen = AWCSurvay_DhatriWomen;
    }

    public String getAWCSurvay_MinorGirl() {
        return AWCSurvay_MinorGirl;
    }

    public void setAWCSurvay_MinorGirl(String AWCSurvay_MinorGirl) {
        this.AWCSurvay_MinorGirl = AWCSurvay_MinorGirl;
    }

    public String getAWCSurvay_Lattitude() {
        return AWCSurvay_Lattitude;
    }

    public void setAWCSurvay_Lattitude(String AWCSurvay_Lattitude) {
        this.AWCSurvay_Lattitude = AWCSurvay_Lattitude;
    }

    public String getAWCSurvay_Longitude() {
        return AWCSurvay_Longitude;
    }

    public void setAWCSurvay_Longitude(String AWCSurvay_Longitude) {
        this.AWCSurvay_Longitude = AWCSurvay_Longitude;
    }

    public String getAWCSurvay_SurvayDate() {
        return AWCSurvay_SurvayDate;
    }

    public void setAWCSurvay_SurvayDate(String AWCSurvay_SurvayDate) {
        this.AWCSurvay_SurvayDate = AWCSurvay_SurvayDate;
    }

    public String getAWCSurvay_Version() {
        return AWCSurvay_Version;
    }

    public void setAWCSurvay_Version(String AWCSurvay_Version) {
        this.AWCSurvay_Version = AWCSurvay_Version;
    }

    public String getAWCSurvay_AddedBy() {
        return AWCSurvay_AddedBy;
    }

    public void setAWCSurvay_AddedBy(String AWCSurvay_AddedBy) {
        this.AWCSurvay_AddedBy = AWCSurvay_AddedBy;
    }

    public String getAWCSurvay_AddedOn() {
        return AWCSurvay_AddedOn;
    }

    public void setAWCSurvay_AddedOn(String AWCSurvay_AddedOn) {
        this.AWCSurvay_AddedOn = AWCSurvay_AddedOn;
    }

    public String getAWCSurvay_IsAtive() {
        return AWCSurvay_IsAtive;
    }

    public void setAWCSurvay_IsAtive(String AWCSurvay_IsAtive) {
        this.AWCSurvay_IsAtive = AWCSurvay_IsAtive;
    }

    public String getAWCSurvay_Month() {
        return AWCSurvay_Month;
    }

    public void setAWCSurvay_Month(String AWCSurvay_Month) {
        this.AWCSurvay_Month = AWCSurvay_Month;
    }

    public String getAWCSurvay_Year() {
        return AWCSurvay_Year;
    }

    public void setAWCSurvay_Year(String AWCSurvay_Year) {
        this.AWCSurvay_Year = AWCSurvay_Year;
    }

    public String getAWCSurvay_SchoolCode() {
        return AWCSurvay_SchoolCode;
    }

    public void setAWCSurvay_SchoolCode(String AWCSurvay_SchoolCode) {
        this.AWCSurvay_SchoolCode = AWCSurvay_SchoolCode;
    }
    //</editor-fold>

    //region Convert

    public static String createJsonfortbl_AWCSurvayEntry(List<tbl_AWCSurvayEntry> optionList) {
        // A fresh Gson per call keeps the method free of shared state. Gson's defaults apply, so
        // null fields are left out of the output, and the nested lstAnswer and lstPhoto lists are
        // written by the same reflection.
        Gson gson = new Gson();
        // The anonymous TypeToken subclass records the full generic type List<tbl_AWCSurvayEntry>,
        // which type erasure would otherwise lose.
        Type type = new TypeToken<List<tbl_AWCSurvayEntry>>() {}.getType();
        // A null list is written as the JSON literal null, and an empty list gives [].
        String json = gson.toJson(optionList, type);
        return json;
    }
    public static List<tbl_AWCSurvayEntry> getOptionfortbl_AWCSurvayEntry(String jsonOptionList) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<tbl_AWCSurvayEntry>>() {}.getType();
        // Without the element type from the TypeToken, Gson would fill the list with generic maps
        // instead of tbl_AWCSurvayEntry objects, and reading an element would then fail with a
        // ClassCastException. A null input string yields null rather than an empty list, malformed
        // JSON throws JsonSyntaxException, and keys with no matching field are ignored.
        List<tbl_AWCSurvayEntry> custdetails = gson.fromJson(jsonOptionList, type);
        return custdetails;
    }

    /**
     * This is an ordinary instance field even though it follows the conversion methods, so it is
     * serialized and deserialized together with the survey fields.
     */
    public String ResultString;

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    /**
     * Each record carries its own answer list; it stays null unless it is set or present in the
     * JSON, so callers should check it before iterating.
     */
    public List<tbl_AWCAnswerEntry> lstAnswer;

    /**
     * Returns the stored list object itself, not a copy, so adding or removing items through it
     * changes this record and what the next serialization writes.
     */
    public List<tbl_AWCAnswerEntry> getLstAnswer() {
        return lstAnswer;
    }

    public void setLstAnswer(List<tbl_AWCAnswerEntry> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    /**
     * Photos are held in their own list apart from the answers, and nothing here links a photo to
     * an answer, so any pairing depends on values inside those records.
     */
    public List<tbl_AWCAnswerEntryPhoto> lstPhoto;

    public List<tbl_AWCAnswerEntryPhoto> getLstPhoto() {
        return lstPhoto;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, so later changes the caller
     * makes to that list show up in this record.
     */
    public void setLstPhoto(List<tbl_AWCAnswerEntryPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }
    //endregion

}
