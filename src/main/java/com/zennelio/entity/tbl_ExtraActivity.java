/*
 * Models one extra-activity entry for a school, month and session, with a nested list of file
 * records in lstPV, and converts lists of entries to and from JSON through Gson. Gson writes lstPV
 * as a nested array of tbl_ExtraActivityPV objects inside each entry, so one call carries an entry
 * together with its attachments. IsSync and ResultString travel in the same JSON as the data
 * fields.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class tbl_ExtraActivity {

	
	
	
	public String getIsSync() {
		return IsSync;
	}

	public void setIsSync(String isSync) {
		IsSync = isSync;
	}

	public String getExtraActivity_SessionID() {
		return ExtraActivity_SessionID;
	}

	public void setExtraActivity_SessionID(String extraActivity_SessionID) {
		ExtraActivity_SessionID = extraActivity_SessionID;
	}

	

	
	
	/**
	 * getlistFromJson and getListFromJSON make the same Gson call and behave identically. Null or
	 * empty text returns null, and unknown keys are skipped.
	 */
	public static List<tbl_ExtraActivity> getlistFromJson(String json)
	{
		Type type = new TypeToken<List<tbl_ExtraActivity>>() {
        }.getType();
        Gson gson = new Gson();
		 List<tbl_ExtraActivity> lst = gson.fromJson(json, type);
		 return lst;
	}
	
	
	/**
	 * An entry whose lstPV is null gets no lstPV key at all, because Gson omits null fields by
	 * default, while an empty list is written as []. A reader can therefore see either form for an
	 * entry with no files.
	 */
	public static String getJsonStringFormUserObject1(List<tbl_ExtraActivity> result) {
		Type type = new TypeToken<List<tbl_ExtraActivity>>() {
        }.getType();
        Gson gson = new Gson();
		   String lstInnerAdv = gson.toJson(result, type);
		return lstInnerAdv;
		
	}
	
	public static List<tbl_ExtraActivity> getListFromJSON(String result) {
		Type type = new TypeToken<List<tbl_ExtraActivity>>() {
        }.getType();
         Gson gson = new Gson();
		return gson.fromJson(result, type);
	}
	
	
	public String getCommon_Id() {
		return Common_Id;
	}

	public void setCommon_Id(String common_Id) {
		Common_Id = common_Id;
	}

	public String getExtraActivity_SchoolID() {
		return ExtraActivity_SchoolID;
	}

	public void setExtraActivity_SchoolID(String extraActivity_SchoolID) {
		ExtraActivity_SchoolID = extraActivity_SchoolID;
	}

	public String getExtraActivity_Year() {
		return ExtraActivity_Year;
	}

	public void setExtraActivity_Year(String extraActivity_Year) {
		ExtraActivity_Year = extraActivity_Year;
	}

	public String getExtraActivity_Month() {
		return ExtraActivity_Month;
	}

	public void setExtraActivity_Month(String extraActivity_Month) {
		ExtraActivity_Month = extraActivity_Month;
	}

	public String getExtraActivity_Caption() {
		return ExtraActivity_Caption;
	}

	public void setExtraActivity_Caption(String extraActivity_Caption) {
		ExtraActivity_Caption = extraActivity_Caption;
	}

	public String getExtraActivity_Name() {
		return ExtraActivity_Name;
	}

	public void setExtraActivity_Name(String extraActivity_Name) {
		ExtraActivity_Name = extraActivity_Name;
	}

	public String getExtraActivity_IsActive() {
		return ExtraActivity_IsActive;
	}

	public void setExtraActivity_IsActive(String extraActivity_IsActive) {
		ExtraActivity_IsActive = extraActivity_IsActive;
	}

	

	public String getExtraActivity_DateTime() {
		return ExtraActivity_DateTime;
	}

	public void setExtraActivity_DateTime(String extraActivity_DateTime) {
		ExtraActivity_DateTime = extraActivity_DateTime;
	}

	public List<tbl_ExtraActivityPV> getLstPV() {
		return lstPV;
	}

	public void setLstPV(List<tbl_ExtraActivityPV> lstPV) {
		this.lstPV = lstPV;
	}

	public String getResultString() {
		return ResultString;
	}

	public void setResultString(String resultString) {
		ResultString = resultString;
	}

	/**
	 * Every field is a public String except lstPV. For Gson to fill a field, its JSON key must
	 * match the field name exactly, including case.
	 */
	public String Common_Id;
	public String ExtraActivity_SchoolID ;
	public String ExtraActivity_Year;	
	public String ExtraActivity_Month;	
	public String ExtraActivity_Caption;
	public String ExtraActivity_Name;
	public String  ExtraActivity_IsActive;
	public String ExtraActivity_DateTime;
	/**
	 * setLstPV stores the caller's list itself, so later changes to that list show here and in the
	 * next serialization.
	 */
	public List<tbl_ExtraActivityPV> lstPV;
	public String ResultString;
	public String IsSync;
	public String ExtraActivity_SessionID;
}
