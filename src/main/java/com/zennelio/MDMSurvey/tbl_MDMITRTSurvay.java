/*
 * Holds one survey record as string fields plus answer and photo lists, and converts whole lists
 * of such records to and from JSON with Gson. getJsonStringFormUserObject1 and gettbl_Answer_Sheet
 * use the same List type, so a list written by the first can be read back by the second, nested
 * answers and photos included. Gson maps fields by name, so every field name here and in the
 * nested types is part of the JSON format.
 */
package com.zennelio.MDMSurvey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class tbl_MDMITRTSurvay implements Serializable {

    public String MDMITRT_ID ;
    public String MDMITRT_SchoolCode ;
    public String MDMITRT_SurvayDate ;
    public String MDMITRT_AddedBy ;
    public String MDMITRT_AddedOn ;
    public String MDMITRT_SynchedON ;
    public String MDMITRT_MobileNo ;
    public String MDMITRT_Version ;
    public String MDMITRT_Year;
    public String MDMITRT_Month ;
    public String MDMITRT_IsActive ;
    public String MDMITRT_Lattitude ;
    public String MDMITRT_Longitude ;
    /**
     * IsSync and ResultString are ordinary fields, so Gson writes them into the JSON next to the
     * survey data whenever they are not null.
     */
    public String IsSync ;
    public String ResultString ;
    /**
     * Both lists stay null until set and are stored by reference. Gson leaves out a null list,
     * writes an empty list as [], and when reading leaves the list null if its key is absent.
     */
    public List<tbl_MDMITRTAnswer> lstAnswer ;
    public List<tbl_MDMITRTPhoto> lstPhoto ;

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public List<tbl_MDMITRTAnswer> getLstAnswer() {
        return lstAnswer;
    }

    public void setLstAnswer(List<tbl_MDMITRTAnswer> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    public List<tbl_MDMITRTPhoto> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<tbl_MDMITRTPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }

    public String getMDMITRT_IsActive() {
        return MDMITRT_IsActive;
    }

    public void setMDMITRT_IsActive(String MDMITRT_IsActive) {
        this.MDMITRT_IsActive = MDMITRT_IsActive;
    }

    public String getMDMITRT_Year() {
        return MDMITRT_Year;
    }

    public void setMDMITRT_Year(String MDMITRT_Year) {
        this.MDMITRT_Year = MDMITRT_Year;
    }

    public String getMDMITRT_Month() {
        return MDMITRT_Month;
    }

    public void setMDMITRT_Month(String MDMITRT_Month) {
        this.MDMITRT_Month = MDMITRT_Month;
    }

    public String getMDMITRT_ID() {
        return MDMITRT_ID;
    }

    public void setMDMITRT_ID(String MDMITRT_ID) {
        this.MDMITRT_ID = MDMITRT_ID;
    }

    public String getMDMITRT_SchoolCode() {
        return MDMITRT_SchoolCode;
    }

    public void setMDMITRT_SchoolCode(String MDMITRT_SchoolCode) {
        this.MDMITRT_SchoolCode = MDMITRT_SchoolCode;
    }

    public String getMDMITRT_SurvayDate() {
        return MDMITRT_SurvayDate;
    }

    public void setMDMITRT_SurvayDate(String MDMITRT_SurvayDate) {
        this.MDMITRT_SurvayDate = MDMITRT_SurvayDate;
    }

    public String getMDMITRT_AddedBy() {
        return MDMITRT_AddedBy;
    }

    public void setMDMITRT_AddedBy(String MDMITRT_AddedBy) {
        this.MDMITRT_AddedBy = MDMITRT_AddedBy;
    }

    public String getMDMITRT_AddedOn() {
        return MDMITRT_AddedOn;
    }

    public void setMDMITRT_AddedOn(String MDMITRT_AddedOn) {
        this.MDMITRT_AddedOn = MDMITRT_AddedOn;
    }

    public String getMDMITRT_SynchedON() {
        return MDMITRT_SynchedON;
    }

    public void setMDMITRT_SynchedON(String MDMITRT_SynchedON) {
        this.MDMITRT_SynchedON = MDMITRT_SynchedON;
    }

    public String getMDMITRT_MobileNo() {
        return MDMITRT_MobileNo;
    }

    public void setMDMITRT_MobileNo(String MDMITRT_MobileNo) {
        this.MDMITRT_MobileNo = MDMITRT_MobileNo;
    }

    public String getMDMITRT_Version() {
        return MDMITRT_Version;
    }

    public void setMDMITRT_Version(String MDMITRT_Version) {
        this.MDMITRT_Version = MDMITRT_Version;
    }

    public String getMDMITRT_Lattitude() {
        return MDMITRT_Lattitude;
    }

    public void setMDMITRT_Lattitude(String MDMITRT_Lattitude) {
        this.MDMITRT_Lattitude = MDMITRT_Lattitude;
    }

    public String getMDMITRT_Longitude() {
        return MDMITRT_Longitude;
    }

    public void setMDMITRT_Longitude(String MDMITRT_Longitude) {
        this.MDMITRT_Longitude = MDMITRT_Longitude;
    }

    /**
     * Builds JSON array text for a list of surveys. Passing the List<tbl_MDMITRTSurvay> type makes
     * Gson serialize each element as this class. Null fields are left out of each object, so a
     * round trip gives them back as null rather than as empty values.
     */
    public static String getJsonStringFormUserObject1(List<tbl_MDMITRTSurvay> objList) {
        Gson gsonlist = new Gson();
        // The empty anonymous subclass captures the generic element type that erasure would
        // otherwise drop.
        Type type = new TypeToken<List<tbl_MDMITRTSurvay>>() {
        }.getType();
        String jsonString;
        jsonString = gsonlist.toJson(objList, type);
        return jsonString;
    }

    /**
     * Parses a JSON array of survey objects back into a list. Without the captured type, Gson
     * would produce maps instead of tbl_MDMITRTSurvay instances. Keys with no matching field are
     * ignored, missing keys leave fields null, and malformed text makes Gson throw
     * JsonSyntaxException.
     */
    public static List<tbl_MDMITRTSurvay> gettbl_Answer_Sheet(String jsonString) {
        List<tbl_MDMITRTSurvay> objCategory;
        Gson gsonlist = new Gson();
        Type type = new TypeToken<List<tbl_MDMITRTSurvay>>() {
        }.getType();
        // Example: the text [{"MDMITRT_ID":"5"}] yields a one-element list whose MDMITRT_ID is "5"
        // and whose other fields, both lists included, are null.
        objCategory = gsonlist.fromJson(jsonString, type);
        return objCategory;
    }
}
