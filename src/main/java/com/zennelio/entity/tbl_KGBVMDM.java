/*
 * Records one entry per school with MDM_Sixth, MDM_Seventh and MDM_Eight values, total and
 * meal-served counts, timestamps, a sync flag and a nested list of tbl_KGBVMDMPhoto records. Lists
 * of entries convert to and from a JSON array through Gson. Gson serializes the private ClassID
 * along with the public fields, each under its exact field name, and writes _lstPhoto as a nested
 * array inside each entry. The class is Serializable, so an instance can also pass through Java
 * serialization.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class tbl_KGBVMDM implements Serializable {

	
	/**
	 * Unlike the other fields it is private, but Gson still reads and writes it under the key
	 * "ClassID".
	 */
	private String ClassID;
	public String getClassID() {
		return ClassID;
	}

	public void setClassID(String classID) {
		ClassID = classID;
	}

	public String getMDM_Sixth() {
		return MDM_Sixth;
	}

	public void setMDM_Sixth(String mDM_Sixth) {
		MDM_Sixth = mDM_Sixth;
	}

	public String getMDM_Seventh() {
		return MDM_Seventh;
	}

	public void setMDM_Seventh(String mDM_Seventh) {
		MDM_Seventh = mDM_Seventh;
	}

	public String getMDM_Eight() {
		return MDM_Eight;
	}

	public void setMDM_Eight(String mDM_Eight) {
		MDM_Eight = mDM_Eight;
	}

	public String getIsSync() {
		return IsSync;
	}

	public void setIsSync(String isSync) {
		IsSync = isSync;
	}

	public String getCommon_Id() {
		return Common_Id;
	}

	public void setCommon_Id(String common_Id) {
		Common_Id = common_Id;
	}

	public String getMDM_SchoolCode() {
		return MDM_SchoolCode;
	}

	public void setMDM_SchoolCode(String mDM_SchoolCode) {
		MDM_SchoolCode = mDM_SchoolCode;
	}

	public String getMDM_TypeofMDM() {
		return MDM_TypeofMDM;
	}

	public void setMDM_TypeofMDM(String mDM_TypeofMDM) {
		MDM_TypeofMDM = mDM_TypeofMDM;
	}

	public String getMDM_Datetime() {
		return MDM_Datetime;
	}

	public void setMDM_Datetime(String mDM_Datetime) {
		MDM_Datetime = mDM_Datetime;
	}

	public String getMDM_SyncedON() {
		return MDM_SyncedON;
	}

	public void setMDM_SyncedON(String mDM_SyncedON) {
		MDM_SyncedON = mDM_SyncedON;
	}

	public String getMDM_AddedON() {
		return MDM_AddedON;
	}

	public void setMDM_AddedON(String mDM_AddedON) {
		MDM_AddedON = mDM_AddedON;
	}

	public String getMDM_AddedBY() {
		return MDM_AddedBY;
	}

	public void setMDM_AddedBY(String mDM_AddedBY) {
		MDM_AddedBY = mDM_AddedBY;
	}

	public String getMDM_TotalStudent() {
		return MDM_TotalStudent;
	}

	public void setMDM_TotalStudent(String mDM_TotalStudent) {
		MDM_TotalStudent = mDM_TotalStudent;
	}

	public String getMDM_MealServedCount() {
		return MDM_MealServedCount;
	}

	public void setMDM_MealServedCount(String mDM_MealServedCount) {
		MDM_MealServedCount = mDM_MealServedCount;
	}

	public List<tbl_KGBVMDMPhoto> get_lstPhoto() {
		return _lstPhoto;
	}

	public void set_lstPhoto(List<tbl_KGBVMDMPhoto> _lstPhoto) {
		this._lstPhoto = _lstPhoto;
	}

	public String getResultString() {
		return ResultString;
	}

	public void setResultString(String resultString) {
		ResultString = resultString;
	}

	public String Common_Id;
	public String MDM_SchoolCode;
	public String MDM_TypeofMDM;
	public String MDM_Datetime;
	public String MDM_Sixth;
	public String MDM_Seventh;
	public String MDM_Eight;
public String MDM_SyncedON;
public String MDM_AddedON;
public String MDM_AddedBY;
/**
 * Total and served counts are strings, so comparing served "45" with total "50" needs parsing
 * first; nothing here checks that served stays within total.
 */
public String MDM_TotalStudent;
public String MDM_MealServedCount;
public String IsSync;
/**
 * The JSON key keeps the leading underscore, "_lstPhoto". A null list is left out of the JSON
 * entirely, and an empty one is written as [].
 */
public List<tbl_KGBVMDMPhoto> _lstPhoto;
public String ResultString;
	
	/**
	 * Null fields in each entry are omitted from the output, and a null list gives "null"; the
	 * result parses back through getListFromJSON.
	 */
	public static String getJsonStringFormUserObject1(List<tbl_KGBVMDM> result) {
		Type type = new TypeToken<List<tbl_KGBVMDM>>() {
        }.getType();
        Gson gson = new Gson();
		   String lstInnerAdv = gson.toJson(result, type);
		return lstInnerAdv;
		
	}
	
	/**
	 * Returns null for null or empty input and throws JsonSyntaxException on malformed JSON. The
	 * type token keeps the element type, so each item, and each photo inside it, is built as its
	 * own class rather than as a map.
	 */
	public static List<tbl_KGBVMDM> getListFromJSON(String result) {
		Type type = new TypeToken<List<tbl_KGBVMDM>>() {
        }.getType();
        Gson gson = new Gson();
		return gson.fromJson(result, type);
	}

}
