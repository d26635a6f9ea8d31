/*
 * Describes one demand record with meal count, working days, grain quantities and cost, and
 * converts whole lists to and from a JSON array through Gson. Gson reads fields by reflection, so
 * private ones such as Cost and Month are written and read just like the public SchoolType,
 * SchoolCode and Added_On. Each JSON key equals its field name. Being Serializable, these records
 * can also move through Java serialization.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class tbl_DemandDetail implements Serializable {

	public  String Added_On ;



	public String getCommon_Id() {
		return Common_Id;
	}
	public void setCommon_Id(String common_Id) {
		Common_Id = common_Id;
	}
	/**
	 * Common_Id and Server_Id are separate keys; nothing in this class links them or copies one
	 * into the other.
	 */
	private String Common_Id ;
	private String Server_Id;
	

	public String getServer_Id() {
		return Server_Id;
	}
	public void setServer_Id(String server_Id) {
		Server_Id = server_Id;
	}
	/**
	 * An empty list gives "[]", and null fields are left out of each element. Output from here
	 * parses back through createListOFDemand to the same string values.
	 */
	public static String createJsonOFDemand(List<tbl_DemandDetail> obj)
	{
		Type type = new TypeToken<List<tbl_DemandDetail>>() {
        }.getType();
        Gson gson = new Gson();
		   return gson.toJson(obj, type);
	}
	/**
	 * Null or empty input returns null, not an empty list, so callers must check before iterating;
	 * malformed JSON throws JsonSyntaxException.
	 */
	public static List<tbl_DemandDetail> createListOFDemand(String json)
	{
		Type type = new TypeToken<List<tbl_DemandDetail>>() {
        }.getType();
        Gson gson = new Gson();
		 return gson.fromJson(json, type);
	}
	public String getSchoolType() {
		return SchoolType;
	}
	public void setSchoolType(String schoolType) {
		SchoolType = schoolType;
	}
	public  String SchoolType;
	public  String SchoolCode ;
	public String getSchoolCode() {
		return SchoolCode;
	}
	public void setSchoolCode(String schoolCode) {
		SchoolCode = schoolCode;
	}
	public String getAdded_On() {
		return Added_On;
	}
	public void setAdded_On(String added_On) {
		Added_On = added_On;
	}
	private String DemandGeneratedMonth;
	private String No_Of_Meals ;
	private String WorkingDays;
	private String AddedBy;
	private String Month ;
	public String getDemandGeneratedMonth() {
		return DemandGeneratedMonth;
	}
	public void setDemandGeneratedMonth(String demandGeneratedMonth) {
		DemandGeneratedMonth = demandGeneratedMonth;
	}
	public String getNo_Of_Meals() {
		return No_Of_Meals;
	}
	public void setNo_Of_Meals(String no_Of_Meals) {
		No_Of_Meals = no_Of_Meals;
	}
	public String getWorkingDays() {
		return WorkingDays;
	}
	public void setWorkingDays(String workingDays) {
		WorkingDays = workingDays;
	}
	public String getAddedBy() {
		return AddedBy;
	}
	public void setAddedBy(String addedBy) {
		AddedBy = addedBy;
	}
	public String getMonth() {
		return Month;
	}
	public void setMonth(String month) {
		Month = month;
	}
	public String getWheatQuantity() {
		return WheatQuantity;
	}
	public void setWheatQuantity(String wheatQuantity) {
		WheatQuantity = wheatQuantity;
	}
	public String getRiceQuantity() {
		return RiceQuantity;
	}
	public void setRiceQuantity(String riceQuantity) {
		RiceQuantity = riceQuantity;
	}
	public String getCost() {
		return Cost;
	}
	public void setCost(String cost) {
		Cost = cost;
	}
	/**
	 * Quantities and cost are stored as received; nothing here derives cost from the quantities.
	 */
	private String WheatQuantity;
	private String RiceQuantity; 
	private String Cost;
}
