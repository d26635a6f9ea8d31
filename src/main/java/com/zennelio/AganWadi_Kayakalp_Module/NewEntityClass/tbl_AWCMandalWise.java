/*
 * Holds one row of survey status data as public string fields and converts whole lists of these
 * rows to and from JSON with Gson. The two static methods are inverses: a list serialized by one
 * and parsed by the other comes back with the same field values. Because Gson maps fields by their
 * Java names, each field name doubles as a JSON key.
 */
package com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class tbl_AWCMandalWise {
    /**
     * Gson reads and writes each field under its exact Java name, so renaming any field, spelling
     * included, changes the JSON key and silently drops that value when parsing existing JSON.
     */
    public  String SrNo;
    public String District;
    public String Priyojana;
    public String GPName;
    public String AWCName;
    public String AWC_ID;
    public String AWCCode;
    public String AWCWorkerName;
    public String AWCMobileNo;
    public String AWCSurvay_ID;
    public String SurveyStatus;
    public String SurveyDate;

    public String DistrictCode;

    public String SurveyBy;

    public String Survayer_MobileNo;

    public String getAWCSurvay_ID() {
        return AWCSurvay_ID;
    }

    public void setAWCSurvay_ID(String AWCSurvay_ID) {
        this.AWCSurvay_ID = AWCSurvay_ID;
    }

    public String getSurveyStatus() {
        return SurveyStatus;
    }

    public void setSurveyStatus(String surveyStatus) {
        SurveyStatus = surveyStatus;
    }

    public String getSurveyDate() {
        return SurveyDate;
    }

    public void setSurveyDate(String surveyDate) {
        SurveyDate = surveyDate;
    }

    public String getSurveyBy() {
        return SurveyBy;
    }

    public void setSurveyBy(String surveyBy) {
        SurveyBy = surveyBy;
    }

    public String getSurvayer_MobileNo() {
        return Survayer_MobileNo;
    }

    public void setSurvayer_MobileNo(String survayer_MobileNo) {
        Survayer_MobileNo = survayer_MobileNo;
    }

    /**
     * Parses a JSON array into a list of rows. A null argument gives null rather than an empty
     * list, "[]" gives an empty list, keys with no matching field are ignored, and malformed JSON
     * makes Gson throw.
     */
    public static List<tbl_AWCMandalWise> getList_tbl_AWCMandalWise(String _json) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures the full List<tbl_AWCMandalWise> type, so Gson
        // builds instances of this class and not generic maps. The cast is therefore unchecked but
        // matches what Gson returns.
        List<tbl_AWCMandalWise> list = (List<tbl_AWCMandalWise>) gson.fromJson(_json, new TypeToken<List<tbl_AWCMandalWise>>() {
        }.getType());
        return list;
    }


    /**
     * Serializes the list under the same captured list type, so the output is a JSON array of
     * objects. By Gson's defaults, fields that are null are left out, and a null list produces the
     * text null.
     */
    public static String createJsonFromtbl_AWCSurvayEntry(List<tbl_AWCMandalWise> tbl_awcMandalWises) {

        Gson gson = new Gson();
        String jsonArray = gson.toJson(tbl_awcMandalWises, new TypeToken<List<tbl_AWCMandalWise>>() {
        }.getType());
        return jsonArray;
    }

    public String getAWC_ID() {
        return AWC_ID;
    }

    public void setAWC_ID(String AWC_ID) {
        this.AWC_ID = AWC_ID;
    }

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getPriyojana() {
        return Priyojana;
    }

    public void setPriyojana(String priyojana) {
        Priyojana = priyojana;
    }

    public String getGPName() {
        return GPName;
    }

    public void setGPName(String GPName) {
        this.GPName = GPName;
    }

    public String getAWCName() {
        return AWCName;
    }

    public void setAWCName(String AWCName) {
        this.AWCName = AWCName;
    }

    public String getAWCCode() {
        return AWCCode;
    }

    public void setAWCCode(String AWCCode) {
        this.AWCCode = AWCCode;
    }

    public String getAWCWorkerName() {
        return AWCWorkerName;
    }

    public void setAWCWorkerName(String AWCWorkerName) {
        this.AWCWorkerName = AWCWorkerName;
    }

    public String getAWCMobileNo() {
        return AWCMobileNo;
    }

    public void setAWCMobileNo(String AWCMobileNo) {
        this.AWCMobileNo = AWCMobileNo;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public void setDistrictCode(String districtCode) {
        DistrictCode = districtCode;
    }
}
