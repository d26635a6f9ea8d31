/*
 * Serializable record of one survey entry: place and school codes, class, period, who added it and
 * when, coordinates, a sync flag, and nested lists of answers and photos. Every scalar value is a
 * String with a plain getter and setter. Two static helpers turn a whole list of entries into JSON
 * with Gson and back again, so the field names double as the JSON keys.
 */
package com.zennelio.SankulWork;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * The field names, spelling included, are the JSON keys Gson writes and reads. Renaming a field
 * breaks reading JSON that was stored under the old name.
 */
public class tbl_SankulSurveyEntry implements Serializable {
    public tbl_SankulSurveyEntry() {
    }
    public String getSankulA_Subject() {
        return SankulA_Subject;
    }
    public void setSankulA_Subject(String value) {
        this.SankulA_Subject = value;
    }
    public String SankulA_Subject;

    public String getIsSync() {
        return IsSync;
    }
    public void setIsSync(String value) {
        this.IsSync = value;
    }
    /**
     * Kept as text, so any sync check against it must be a string comparison.
     */
    public String IsSync;
    public String getSankulA_ID() {
        return SankulA_ID;
    }
    public void setSankulA_ID(String value) {
        this.SankulA_ID = value;
    }
    public String SankulA_ID;
    public String getSankulA_Name() {
        return SankulA_Name;
    }
    public void setSankulA_Name(String value) {
        this.SankulA_Name = value;
    }
    public String SankulA_Name;
    public String getSankulA_Designation() {
        return SankulA_Designation;
    }
    public void setSankulA_Designation(String value) {
        this.SankulA_Designation = value;
    }
    public String SankulA_Designation;
    public String getSankulA_DistrictID() {
        return SankulA_DistrictID;
    }
    public void setSankulA_DistrictID(String value) {
        this.SankulA_DistrictID = value;
    }
    public String SankulA_DistrictID;
    public String getSankulA_BlockID() {
        return SankulA_BlockID;
    }
    public void setSankulA_BlockID(String value) {
        this.SankulA_BlockID = value;
    }
    public String SankulA_BlockID;
    public String getSankulA_NP() {
        return SankulA_NP;
    }
    public void setSankulA_NP(String value) {
        this.SankulA_NP = value;
    }
    public String SankulA_NP;
    public String getSankulA_SchoolCode() {
        return SankulA_SchoolCode;
    }
    public void setSankulA_SchoolCode(String value) {
        this.SankulA_SchoolCode = value;
    }
    public String SankulA_SchoolCode;
    public String getSankulA_UdiseCode() {
        return SankulA_UdiseCode;
    }
    public void setSankulA_UdiseCode(String value) {
        this.SankulA_UdiseCode = value;
    }
    public String SankulA_UdiseCode;
    public String getSankulA_Class() {
        return SankulA_Class;
    }
    public void setSankulA_Class(String value) {
        this.SankulA_Class = value;
    }
    public String SankulA_Class;
    public String getSankulA_IsActive() {
        return SankulA_IsActive;
    }
    public void setSankulA_IsActive(String value) {
        this.SankulA_IsActive = value;
    }
    public String SankulA_IsActive;
    public String getSankulA_Year() {
        return SankulA_Year;
    }
    public void setSankulA_Year(String value) {
        this.SankulA_Year = value;
    }
    public String SankulA_Year;
    public String getSankulA_Month() {
        return SankulA_Month;
    }
    public void setSankulA_Month(String value) {
        this.SankulA_Month = value;
    }
    public String SankulA_Month;
    public String getSankulA_AddedBy() {
        return SankulA_AddedBy;
    }
    public void setSankulA_AddedBy(String value) {
        this.SankulA_AddedBy = value;
    }
    public String SankulA_AddedBy;
    public String getSankulA_SurveyDate() {
        return SankulA_SurveyDate;
    }
    public void setSankulA_SurveyDate(String value) {
        this.SankulA_SurveyDate = value;
    }
    public String SankulA_SurveyDate;
    public String getSankulA_SyncedOn() {
        return SankulA_SyncedOn;
    }
    public void setSankulA_SyncedOn(String value) {
        this.SankulA_SyncedOn = value;
    }
    public String SankulA_SyncedOn;
    public String getSankulA_Verion() {
        return SankulA_Verion;
    }
    public void setSankulA_Verion(String value) {
        this.SankulA_Verion = value;
    }
    public String SankulA_Verion;
    public String getSankulA_MobileNo() {
        return SankulA_MobileNo;
    }
    public void setSankulA_MobileNo(String value) {
        this.SankulA_MobileNo = value;
    }

    public String getSankulA_Lattitude() {
        return SankulA_Lattitude;
    }

    public void setSankulA_Lattitude(String sankulA_Lattitude) {
        SankulA_Lattitude = sankulA_Lattitude;
    }

    public String SankulA_Lattitude;
    public String getSankulA_Longitude() {
        return SankulA_Longitude;
    }

    public void setSankulA_Longitude(String sankulA_Lanhgitude) {
        this.SankulA_Longitude = sankulA_Lanhgitude;
    }

    public String SankulA_MobileNo;
    public String SankulA_Longitude;

    /**
     * Stays null until set. Gson omits null fields by default, so an entry with no answers
     * produces no lstAnswer key at all.
     */
    public List<tbl_SankulQuestionAnswer> lstAnswer;

    public List<tbl_SankulQuestionAnswer> getLstAnswer() {
        return lstAnswer;
    }

    public void setLstAnswer(List<tbl_SankulQuestionAnswer> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    public List<tbl_SankulSurveyPhoto> lstPhoto;

    public List<tbl_SankulSurveyPhoto> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<tbl_SankulSurveyPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }


    public String ResultString;

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }


    /**
     * The TypeToken gives Gson the element type of the list, so each nested answer and photo is
     * written with its own fields. For example, a list holding one entry whose only set field is
     * SankulA_ID "5" becomes [{"SankulA_ID":"5"}], and an empty list becomes [].
     */
    public static String getJsonStringFormUserObject1(List<tbl_SankulSurveyEntry> SJY) {
        Gson gson = new Gson();
        String json = gson.toJson(SJY, new TypeToken<List<tbl_SankulSurveyEntry>>() {
        }.getType());
        return json;
    }

    /**
     * The reverse of the method above. Gson returns null for null or empty input and throws
     * JsonSyntaxException for malformed JSON, so callers must handle both. Keys that match no
     * field are skipped, and fields missing from the JSON stay null.
     */
    public static List<tbl_SankulSurveyEntry> gettbl_Answer_Sheet(String jsonObject) {
        Gson gson = new Gson();
        List<tbl_SankulSurveyEntry> USstringListing_AnswerSheet = gson.fromJson(jsonObject, new TypeToken<List<tbl_SankulSurveyEntry>>() {
        }.getType());
        return USstringListing_AnswerSheet;
    }

    /**
     * Private, unlike the other fields, but Gson still writes and reads it under the key
     * isSankul_newChecklist because Gson uses fields directly.
     */
    private String isSankul_newChecklist;

    public String getIsSankul_newChecklist() {
        return isSankul_newChecklist;
    }

    public void setIsSankul_newChecklist(String isSankul_newChecklist) {
        this.isSankul_newChecklist = isSankul_newChecklist;
    }


}
