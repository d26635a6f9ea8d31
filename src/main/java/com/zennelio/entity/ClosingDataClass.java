/*
 * Carries a record of String fields (available rice, wheat and money, a closing date, month and
 * year, the adder, an active flag and a school code) and converts lists of these records to and
 * from JSON with Gson. createjsonFromObjectConsumption writes a list as a JSON array.
 * createClosinglstFromJson and createClosinglstFromJson1 read one back and have identical bodies,
 * so they return the same result for the same input. JSON keys must match the field names exactly,
 * because Gson binds by field and not through the accessors.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class ClosingDataClass implements Serializable {

	private String ResultString;
	public String getResultString() {
		return ResultString;
	}
	public void setResultString(String resultString) {
		ResultString = resultString;
	}

	/**
	 * Amounts and dates are Strings, so a value like "12.5" is stored and emitted verbatim; any
	 * arithmetic needs parsing by the caller.
	 */
	private String Closing_Date;
	private String Avail_Rice;
	private String Avail_Wheat;
	private String Avail_Money;
	private String Closing_Month;
	private String Closing_Year;
	private String AddedBy;
	private String Is_Active;
	private String SchoolCode;
	
	public String getSchoolCode() {
		return SchoolCode;
	}
	public void setSchoolCode(String schoolCode) {
		SchoolCode = schoolCode;
	}

	/**
	 * Null fields are left out of the output, so a record with only SchoolCode set to "101"
	 * serializes as [{"SchoolCode":"101"}].
	 */
	public static String createjsonFromObjectConsumption(List<ClosingDataClass> lst ){
		Gson gson = new Gson();
		Type type = new TypeToken<List<ClosingDataClass>>
		() {
		}.getType();
		String jsonString = gson.toJson(lst, type);
		return jsonString;
	}
	
	/**
	 * Returns null for null or empty input and throws JsonSyntaxException on malformed JSON. An
	 * entry missing a key leaves that field null.
	 */
	public static List<ClosingDataClass> createClosinglstFromJson(String jsonstring){
		Gson gson = new Gson();
		Type type = new TypeToken<List<ClosingDataClass>>
		() {
		}.getType();
		List<ClosingDataClass> lstClosing = gson.fromJson(jsonstring, type);
		return lstClosing;
	}
	
	public static List<ClosingDataClass> createClosinglstFromJson1(String jsonstring){
		Gson gson = new Gson();
		Type type = new TypeToken<List<ClosingDataClass>>
		() {
		}.getType();
		List<ClosingDataClass> lstClosing = gson.fromJson(jsonstring, type);
		return lstClosing;
	}
	
	public String getIs_Active() {
		return Is_Active;
	}
	public void setIs_Active(String is_Active) {
		Is_Active = is_Active;
	}
	public String getClosing_Date() {
		return Closing_Date;
	}
	public void setClosing_Date(String closing_Date) {
		Closing_Date = closing_Date;
	}
	public String getAvail_Rice() {
		return Avail_Rice;
	}
	public void setAvail_Rice(String avail_Rice) {
		Avail_Rice = avail_Rice;
	}
	public String getAvail_Wheat() {
		return Avail_Wheat;
	}
	public void setAvail_Wheat(String avail_Wheat) {
		Avail_Wheat = avail_Wheat;
	}
	public String getAvail_Money() {
		return Avail_Money;
	}
	public void setAvail_Money(String avail_Money) {
		Avail_Money = avail_Money;
	}
	public String getClosing_Month() {
		return Closing_Month;
	}
	public void setClosing_Month(String closing_Month) {
		Closing_Month = closing_Month;
	}
	public String getClosing_Year() {
		return Closing_Year;
	}
	public void setClosing_Year(String closing_Year) {
		Closing_Year = closing_Year;
	}
	public String getAddedBy() {
		return AddedBy;
	}
	public void setAddedBy(String addedBy) {
		AddedBy = addedBy;
	}
	
}
