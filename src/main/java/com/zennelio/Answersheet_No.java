/*
 * A serializable data holder for one answer sheet: its identifiers, who added it and when, photo
 * and data sync flags with their dates, the school visit details, the lists of answers and photos,
 * and a result string. Every field is public and also has a getter/setter pair, so callers may use
 * either. The static getAnswersheet_No builds an instance from JSON with Gson, which fills fields
 * whose names match the JSON keys. Keys missing from the JSON leave their fields null. No call
 * order is required and no state is shared between instances.
 */
package com.zennelio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class Answersheet_No implements Serializable {

    /**
     * Identifier and audit fields are plain strings, so the sync flags and dates carry whatever
     * text the producer wrote, and callers must compare them as text.
     */
    public  String AnswerSheetNo;
    public String Common_Id;
    public String Added_By;
    public String Added_On;
    public String IsPhotoSyncked;
    public String PhotoSynckedDate;
    public String IsDataSyncked;
    public String DataSynckedDate;

    // Properties
    public  String NewKayakalp_SchoolCode;
    public  String NewKayakalp_Date;
    public  String NewKayakalp_PersonID;
    public  String NewKayakalp_SchoolCategory;
    public  String NewKayakalp_VersionNo;
    public  String NewKayakalp_MobileNo;
    public  String NewKayakalp_Location;
    public  String NewKayakalp_Lattitude;
    public  String NewKayakalp_Longitude;
    /**
     * Null until set or supplied in the JSON. Java serialization of an instance also needs the
     * elements of both lists to be serializable.
     */
    public  List<Tbl_Answer> lstAnswer;
    public  List<tbl_Photos> lstPhoto;
    /**
     * Set only by setResultString or by a matching key in the parsed JSON.
     */
    public  String ResultString;
    public String Renovation_Month;
    public String Renovation_Year;
    public String ISKGVP;

    public String getISKGVP() {
        return ISKGVP;
    }

    public void setISKGVP(String ISKGVP) {
        this.ISKGVP = ISKGVP;
    }

    public String getNewKayakalp_SchoolCode() {
        return NewKayakalp_SchoolCode;
    }

    public void setNewKayakalp_SchoolCode(String value) {
        this.NewKayakalp_SchoolCode = value;
    }

    public  String getNewKayakalp_Date() {
        return NewKayakalp_Date;
    }

    public void setNewKayakalp_Date(String value) {
        this.NewKayakalp_Date = value;
    }

    public String getNewKayakalp_PersonID() {
        return NewKayakalp_PersonID;
    }

    public void setNewKayakalp_PersonID(String value) {
        this.NewKayakalp_PersonID = value;
    }

    public  String getNewKayakalp_SchoolCategory() {
        return NewKayakalp_SchoolCategory;
    }

    public void setNewKayakalp_SchoolCategory(String value) {
        this.NewKayakalp_SchoolCategory = value;
    }

    public  String getNewKayakalp_VersionNo() {
        return NewKayakalp_VersionNo;
    }

    public void setNewKayakalp_VersionNo(String value) {
        this.NewKayakalp_VersionNo = value;
    }

    public  String getNewKayakalp_MobileNo() {
        return NewKayakalp_MobileNo;
    }

    public void setNewKayakalp_MobileNo(String value) {
        this.NewKayakalp_MobileNo = value;
    }

    public  String getNewKayakalp_Location() {
        return NewKayakalp_Location;
    }

    public void setNewKayakalp_Location(String value) {
        this.NewKayakalp_Location = value;
    }

    public  String getNewKayakalp_Lattitude() {
        return NewKayakalp_Lattitude;
    }

    public void setNewKayakalp_Lattitude(String value) {
        this.NewKayakalp_Lattitude = value;
    }

    public  String getNewKayakalp_Longitude() {
        return NewKayakalp_Longitude;
    }

    public void setNewKayakalp_Longitude(String value) {
        this.NewKayakalp_Longitude = value;
    }

    public  List<Tbl_Answer> getLstAnswer() {
        return lstAnswer;
    }

    public void setLstAnswer(List<Tbl_Answer> value) {
        this.lstAnswer = value;
    }

    public  List<tbl_Photos> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<tbl_Photos> value) {
        this.lstPhoto = value;
    }

    public  String getResultString() {
        return ResultString;
    }

    public void setResultString(String value) {
        this.ResultString = value;
    }


    /**
     * Parses a single JSON object into a new instance. Gson returns null for null or empty input
     * and throws JsonSyntaxException for malformed JSON, so callers should handle both.
     */
    public static Answersheet_No getAnswersheet_No(String json_result_login){

        Gson gson = new Gson();
        // For this non-generic class the TypeToken resolves to the same type as
        // Answersheet_No.class.
        Type answersheetno_Type = new TypeToken<Answersheet_No>(){}.getType();
        Answersheet_No answersheetlist = gson.fromJson(json_result_login,answersheetno_Type);
        return answersheetlist;
    }

    public String getRenovation_Month() {
        return Renovation_Month;
    }

    public void setRenovation_Month(String renovation_Month) {
        Renovation_Month = renovation_Month;
    }

    public String getRenovation_Year() {
        return Renovation_Year;
    }

    public void setRenovation_Year(String renovation_Year) {
        Renovation_Year = renovation_Year;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getAnswerSheetNo() {
        return AnswerSheetNo;
    }

    public void setAnswerSheetNo(String answerSheetNo) {
        AnswerSheetNo = answerSheetNo;
    }

    public String getAdded_By() {
        return Added_By;
    }

    public void setAdded_By(String added_By) {
        Added_By = added_By;
    }

    public String getAdded_On() {
        return Added_On;
    }

    public void setAdded_On(String added_On) {
        Added_On = added_On;
    }

    public String getIsPhotoSyncked() {
        return IsPhotoSyncked;
    }

    public void setIsPhotoSyncked(String isPhotoSyncked) {
        IsPhotoSyncked = isPhotoSyncked;
    }

    public String getPhotoSynckedDate() {
        return PhotoSynckedDate;
    }

    public void setPhotoSynckedDate(String photoSynckedDate) {
        PhotoSynckedDate = photoSynckedDate;
    }

    public String getIsDataSyncked() {
        return IsDataSyncked;
    }

    public void setIsDataSyncked(String isDataSyncked) {
        IsDataSyncked = isDataSyncked;
    }

    public String getDataSynckedDate() {
        return DataSynckedDate;
    }

    public void setDataSynckedDate(String dataSynckedDate) {
        DataSynckedDate = dataSynckedDate;
    }
}
