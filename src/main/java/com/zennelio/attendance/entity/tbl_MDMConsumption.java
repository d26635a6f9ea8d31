/*
 * Records one school's wheat and rice consumption totals for a month and year, with working days,
 * child count, creator, timestamp, active flag and a result string, all held as Strings. Three
 * static helpers move lists of these records to and from JSON with Gson: the two writers make the
 * same call and produce the same output, and the reader is their inverse. Serializable also lets
 * an instance pass through Java object serialization.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class tbl_MDMConsumption implements Serializable{
    /**
     * SchoolCode and Consumption_SchoolCode are separate fields; setting one leaves the other
     * unchanged, and each is written under its own JSON key.
     */
    public String SchoolCode;
    public String Consumption_DemandID;
    public String Common_Id;
    public String Consumption_SchoolCode;
    /**
     * Quantities are text: a JSON number such as 12.5 is read into this field as "12.5", and no
     * parsing or unit conversion happens here.
     */
    public String Consumption_TotalWheatConsumption;
    public String Consumption_TotalRiceConsumption;
    public String Consumption_AddedBy;
    public String Consumption_AddedOn;
    public String Consumption_IsActive;
    public String Consumption_Month;
    public String Consumption_Year;
    public String Consumption_WorkingDays;
    public String Consumption_NoOfChild;
    public String ResultString;

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getConsumption_DemandID() {
        return Consumption_DemandID;
    }

    public void setConsumption_DemandID(String consumption_DemandID) {
        Consumption_DemandID = consumption_DemandID;
    }

    public String getConsumption_WorkingDays() {
        return Consumption_WorkingDays;
    }

    public void setConsumption_WorkingDays(String consumption_WorkingDays) {
        Consumption_WorkingDays = consumption_WorkingDays;
    }

    /**
     * Writes the list as a JSON array keyed by field names, omitting null fields under Gson
     * defaults; a record with only SchoolCode "S1" set becomes [{"SchoolCode":"S1"}], and a null
     * list becomes "null".
     */
    public static String createjsonFromObjectConsumption(List<tbl_MDMConsumption> consumption_List ){
        Gson gson = new Gson();
        Type type = new TypeToken<List<tbl_MDMConsumption>>(){}.getType();
        String jsonConsumption = gson.toJson(consumption_List, type);
        return jsonConsumption;
    }
    /**
     * Produces the same string as createjsonFromObjectConsumption for the same list, so callers
     * may use either.
     */
    public static String createjsonFromListConsumption(List<tbl_MDMConsumption> list_tbl_MDMConsumptions ){
        Gson gson = new Gson();
        Type type = new TypeToken<List<tbl_MDMConsumption>>(){}.getType();
        String json = gson.toJson(list_tbl_MDMConsumptions, type);
        return json;
    }
    /**
     * Reads a JSON array back into records, filling only the fields whose keys match exactly;
     * returns null for null input and throws JsonSyntaxException when the text is not an array of
     * objects.
     */
    public static List<tbl_MDMConsumption> createConsumptionlstFromJson(String json)
    {
        Gson gson = new Gson();
        Type type = new TypeToken<List<tbl_MDMConsumption>>(){}.getType();
        // The TypeToken carries the element type, so each item is built as a tbl_MDMConsumption;
        // the cast only restates that type.
        List<tbl_MDMConsumption> ConsumptionLst = (List<tbl_MDMConsumption>) gson.fromJson(json, type);
        return ConsumptionLst;
    }

    public String getConsumption_NoOfChild() {
        return Consumption_NoOfChild;
    }

    public void setConsumption_NoOfChild(String consumption_NoOfChild) {
        Consumption_NoOfChild = consumption_NoOfChild;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }



    public String getConsumption_SchoolCode() {
        return Consumption_SchoolCode;
    }

    public void setConsumption_SchoolCode(String consumption_SchoolCode) {
        Consumption_SchoolCode = consumption_SchoolCode;
    }

    public String getConsumption_TotalWheatConsumption() {
        return Consumption_TotalWheatConsumption;
    }

    public void setConsumption_TotalWheatConsumption(String consumption_TotalWheatConsumption) {
        Consumption_TotalWheatConsumption = consumption_TotalWheatConsumption;
    }

    public String getConsumption_TotalRiceConsumption() {
        return Consumption_TotalRiceConsumption;
    }

    public void setConsumption_TotalRiceConsumption(String consumption_TotalRiceConsumption) {
        Consumption_TotalRiceConsumption = consumption_TotalRiceConsumption;
    }

    public String getConsumption_AddedBy() {
        return Consumption_AddedBy;
    }

    public void setConsumption_AddedBy(String consumption_AddedBy) {
        Consumption_AddedBy = consumption_AddedBy;
    }

    public String getConsumption_AddedOn() {
        return Consumption_AddedOn;
    }

    public void setConsumption_AddedOn(String consumption_AddedOn) {
        Consumption_AddedOn = consumption_AddedOn;
    }

    public String getConsumption_IsActive() {
        return Consumption_IsActive;
    }

    public void setConsumption_IsActive(String consumption_IsActive) {
        Consumption_IsActive = consumption_IsActive;
    }

    public String getConsumption_Month() {
        return Consumption_Month;
    }

    public void setConsumption_Month(String consumption_Month) {
        Consumption_Month = consumption_Month;
    }

    public String getConsumption_Year() {
        return Consumption_Year;
    }

    public void setConsumption_Year(String consumption_Year) {
        Consumption_Year = consumption_Year;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

}
