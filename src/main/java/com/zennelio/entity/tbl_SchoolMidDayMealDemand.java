/*
 * Carries one school's monthly grain demand and consumption record as twenty public String fields,
 * and converts whole lists of these records to and from JSON with Gson. createJsonOFDemand and
 * createListOFDemand are inverses: a list written by the first can be read back by the second.
 * Each JSON key is a field name, so renaming a field changes the JSON, and that field stays null
 * when reading text written before the rename.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so a record can also move through Java object streams alongside the JSON path.
 */
public class tbl_SchoolMidDayMealDemand implements Serializable {
	
	/**
	 * All values are text, counts and quantities included; nothing here parses or checks them, so
	 * a number arrives exactly as the sender wrote it.
	 */
	public String SchoolCode;
	public String Common_Id;
	public String Demand_ID;
	public String Demand_SchoolCode;
	public String Demand_MonthID;
	public String Demand_Year;
	public String Demand_ForRice;
	public String Demand_ForWheat;
	public String ConversionCost_ID;
	public String Demand_QuarterID;
	public String Demand_NoOfStudents;
	public String Demand_WorkingDays;
	public String Demand_IsCurrent;
	public String Demand_P02_AddedBy;
	public String Demand_O12_AddedBy;
	/**
	 * Shares the same JSON round trip as the data fields, so whatever is stored here is sent and
	 * read back with the record.
	 */
	public String ResultString;
	public String Consumption_TotalRiceConsumption;
	public String Consumption_TotalWheatConsumption;
	public String Consumption_AddedOn;
	public String Demand_DistrictCode;

	

	public String getSchoolCode() {
		return SchoolCode;
	}

	public void setSchoolCode(String schoolCode) {
		SchoolCode = schoolCode;
	}

	public String getDemand_ID() {
		return Demand_ID;
	}

	public void setDemand_ID(String demand_ID) {
		Demand_ID = demand_ID;
	}

	public String getDemand_NoOfStudents() {
		return Demand_NoOfStudents;
	}

	public void setDemand_NoOfStudents(String demand_NoOfStudents) {
		Demand_NoOfStudents = demand_NoOfStudents;
	}

	public String getDemand_WorkingDays() {
		return Demand_WorkingDays;
	}

	public void setDemand_WorkingDays(String demand_WorkingDays) {
		Demand_WorkingDays = demand_WorkingDays;
	}

	/**
	 * Serializes the list with Gson; the anonymous TypeToken subclass keeps the element type that
	 * erasure would otherwise drop. By Gson's defaults null fields are left out, so one record
	 * with only Demand_ID set to "5" yields [{"Demand_ID":"5"}], and an empty list yields [].
	 */
	public static String createJsonOFDemand(List<tbl_SchoolMidDayMealDemand> list)
	{
		Gson gson=new Gson();
		return gson.toJson(list,new TypeToken<List<tbl_SchoolMidDayMealDemand>>(){}.getType());
	}
	
	/**
	 * Parses a JSON array back into records. Without the TypeToken, Gson would build generic maps
	 * instead of tbl_SchoolMidDayMealDemand objects. Keys with no matching field are ignored,
	 * missing keys leave fields null, and malformed text makes Gson throw JsonSyntaxException.
	 */
	public static List<tbl_SchoolMidDayMealDemand> createListOFDemand(String json)
	{
		Gson gson=new Gson();
		return gson.fromJson(json, new TypeToken<List<tbl_SchoolMidDayMealDemand>>(){}.getType());
	}
	
	public String getCommon_Id() {
		return Common_Id;
	}

	public void setCommon_Id(String common_Id) {
		Common_Id = common_Id;
	}

	public String getDemand_SchoolCode() {
		return Demand_SchoolCode;
	}

	public void setDemand_SchoolCode(String demand_SchoolCode) {
		Demand_SchoolCode = demand_SchoolCode;
	}

	public String getDemand_MonthID() {
		return Demand_MonthID;
	}

	public void setDemand_MonthID(String demand_MonthID) {
		Demand_MonthID = demand_MonthID;
	}

	public String getDemand_Year() {
		return Demand_Year;
	}

	public void setDemand_Year(String demand_Year) {
		Demand_Year = demand_Year;
	}

	public String getDemand_ForRice() {
		return Demand_ForRice;
	}

	public void setDemand_ForRice(String demand_ForRice) {
		Demand_ForRice = demand_ForRice;
	}

	public String getDemand_ForWheat() {
		return Demand_ForWheat;
	}

	public void setDemand_ForWheat(String demand_ForWheat) {
		Demand_ForWheat = demand_ForWheat;
	}

	public String getConversionCost_ID() {
		return ConversionCost_ID;
	}

	public void setConversionCost_ID(String conversionCost_ID) {
		ConversionCost_ID = conversionCost_ID;
	}

	public String getDemand_QuarterID() {
		return Demand_QuarterID;
	}

	public void setDemand_QuarterID(String demand_QuarterID) {
		Demand_QuarterID = demand_QuarterID;
	}

	

	public String getDemand_IsCurrent() {
		return Demand_IsCurrent;
	}

	public void setDemand_IsCurrent(String demand_IsCurrent) {
		Demand_IsCurrent = demand_IsCurrent;
	}

	public String getDemand_P02_AddedBy() {
		return Demand_P02_AddedBy;
	}

	public void setDemand_P02_AddedBy(String demand_P02_AddedBy) {
		Demand_P02_AddedBy = demand_P02_AddedBy;
	}

	public String getDemand_O12_AddedBy() {
		return Demand_O12_AddedBy;
	}

	public String getConsumption_TotalRiceConsumption() {
		return Consumption_TotalRiceConsumption;
	}

	public void setConsumption_TotalRiceConsumption(String consumption_TotalRiceConsumption) {
		Consumption_TotalRiceConsumption = consumption_TotalRiceConsumption;
	}

	public String getConsumption_TotalWheatConsumption() {
		return Consumption_TotalWheatConsumption;
	}

	public void setConsumption_TotalWheatConsumption(String consumption_TotalWheatConsumption) {
		Consumption_TotalWheatConsumption = consumption_TotalWheatConsumption;
	}

	public String getConsumption_AddedOn() {
		return Consumption_AddedOn;
	}

	public void setConsumption_AddedOn(String consumption_AddedOn) {
		Consumption_AddedOn = consumption_AddedOn;
	}

	public void setDemand_O12_AddedBy(String demand_O12_AddedBy) {
		Demand_O12_AddedBy = demand_O12_AddedBy;
	}

	public String getDemand_DistrictCode() {
		return Demand_DistrictCode;
	}

	public void setDemand_DistrictCode(String demand_DistrictCode) {
		Demand_DistrictCode = demand_DistrictCode;
	}

	public String getResultString() {
		return ResultString;
	}

	public void setResultString(String resultString) {
		ResultString = resultString;
	}

	
}
