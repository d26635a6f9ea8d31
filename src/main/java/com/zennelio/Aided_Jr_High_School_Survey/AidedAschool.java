/*
 * Holds one aided school record as public String fields plus an int counter, with getters and
 * setters, and turns a JSON array from the server into a list of these records with Gson. Gson
 * fills the fields by matching JSON keys to field names, so the names must match the keys the
 * server sends. The class is Serializable, so instances can be placed in Intents or Bundles.
 */
package com.zennelio.Aided_Jr_High_School_Survey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class AidedAschool implements Serializable{

    /**
     * udise_block_code is held as a String, but the report screen parses it as an integer when
     * sorting.
     */
    public String  udise_district_code,district_name,udise_block_code,block_name,udise_sch_code,school_name,sch_mgmt_id,sch_category_id,
    SurveyerMobileNo,IsActive,IsSync;
    public String Answersheetno,Inspected_Id;
    /**
     * As a primitive, this is 0 until it is set or filled from JSON.
     */
    public int commonIncrementid;

    public String getInspected_Id() {
        return Inspected_Id;
    }

    public void setInspected_Id(String inspected_Id) {
        Inspected_Id = inspected_Id;
    }

    public String getAnswersheetno() {
        return Answersheetno;
    }

    public void setAnswersheetno(String answersheetno) {
        Answersheetno = answersheetno;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getSurveyerMobileNo() {
        return SurveyerMobileNo;
    }

    public void setSurveyerMobileNo(String surveyerMobileNo) {
        SurveyerMobileNo = surveyerMobileNo;
    }

    public int getCommonIncrementid() {
        return commonIncrementid;
    }

    public void setCommonIncrementid(int commonIncrementid) {
        this.commonIncrementid = commonIncrementid;
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type List<AidedAschool> at runtime, which
     * Gson needs in order to build AidedAschool elements instead of untyped maps. Malformed JSON
     * makes fromJson throw, and the download task's caller catches that.
     */
    public static List<AidedAschool> getListFormServerJSON(String JSONStr) {

        Gson gson = new Gson();
        List<AidedAschool> mSchoolList = gson.fromJson(JSONStr, new TypeToken<List<AidedAschool>>() {}.getType());
        return mSchoolList;
    }

    public String getUdise_district_code() {
        return udise_district_code;
    }

    public void setUdise_district_code(String udise_district_code) {
        this.udise_district_code = udise_district_code;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getUdise_block_code() {
        return udise_block_code;
    }

    public void setUdise_block_code(String udise_block_code) {
        this.udise_block_code = udise_block_code;
    }

    public String getBlock_name() {
        return block_name;
    }

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public String getUdise_sch_code() {
        return udise_sch_code;
    }

    public void setUdise_sch_code(String udise_sch_code) {
        this.udise_sch_code = udise_sch_code;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getSch_mgmt_id() {
        return sch_mgmt_id;
    }

    public void setSch_mgmt_id(String sch_mgmt_id) {
        this.sch_mgmt_id = sch_mgmt_id;
    }

    public String getSch_category_id() {
        return sch_category_id;
    }

    public void setSch_category_id(String sch_category_id) {
        this.sch_category_id = sch_category_id;
    }
}
