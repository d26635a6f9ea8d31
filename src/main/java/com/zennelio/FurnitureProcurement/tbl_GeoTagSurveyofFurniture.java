/*
 * Holds one furniture survey of a school as a bean: location and school codes, survey date,
 * added-by and sync details, coordinates, the answers given and the photos taken. Two static
 * helpers turn a list of these records into JSON and back with Gson, which reads and writes the
 * fields by reflection, so each field name is also its JSON key. Every scalar is a String, so
 * dates, coordinates and flags hold whatever text the caller sets, with no parsing or checks.
 */
package com.zennelio.FurnitureProcurement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class tbl_GeoTagSurveyofFurniture implements Serializable {

	/**
	 * Sync flag kept as text; this class never tests its value, so the meaning of each value lives
	 * with the code that sets it.
	 */
	public String IsSync;
	public String CommonId;
	public String GeoTagSurveyFurniture_DistictID;
	public String GeoTagSurveyFurniture_BlockID;
	public String GeoTagSurveyFurniture_NPID;
	public String GeoTagSurveyFurniture_Schoolcode;
	public String GeoTagSurveyFurniture_UDICE;
	public String GeoTagSurveyFurniture_SurveyDate;
	public String GeoTagSurveyFurniture_AddedBy;
	public String GeoTagSurveyFurniture_SynchedOn;
	public String GeoTagSurveyFurniture_IsActive;
	public String GeoTagSurveyFurniture_Year;
	public String GeoTagSurveyFurniture_Month;
	/**
	 * Coordinates are held exactly as given, so a value such as "12.97" is never checked for range
	 * or format before it reaches the JSON.
	 */
	public String GeoTagSurveyFurniture_Lattitude;
	public String GeoTagSurveyFurniture_Longitude;
	public String GeoTagSurveyFurniture_SchoolType;

	/**
	 * Gson nests the answer and photo lists into the JSON as arrays of their own objects; a null
	 * list is left out of the output.
	 */
	public List<tbl_GTSFAnswer> ObjAnswer;
	
	public List<tbl_GTSFPhoto>objListPhoto;
	
	public List<tbl_GTSFPhoto> getObjListPhoto() {
		return objListPhoto;
	}

	public void setObjListPhoto(List<tbl_GTSFPhoto> objListPhoto) {
		this.objListPhoto = objListPhoto;
	}

	/**
	 * Written to the JSON like every other instance field; renaming this or any other field
	 * changes its key in the JSON these helpers write and read.
	 */
	public String ResultString;

	public String getCommonId() {
		return CommonId;
	}

	public void setCommonId(String commonId) {
		CommonId = commonId;
	}

	public String getGeoTagSurveyFurniture_DistictID() {
		return GeoTagSurveyFurniture_DistictID;
	}

	public void setGeoTagSurveyFurniture_DistictID(
			String geoTagSurveyFurnitureDistictID) {
		GeoTagSurveyFurniture_DistictID = geoTagSurveyFurnitureDistictID;
	}

	public String getGeoTagSurveyFurniture_BlockID() {
		return GeoTagSurveyFurniture_BlockID;
	}

	public void setGeoTagSurveyFurniture_BlockID(
			String geoTagSurveyFurnitureBlockID) {
		GeoTagSurveyFurniture_BlockID = geoTagSurveyFurnitureBlockID;
	}

	public String getGeoTagSurveyFurniture_NPID() {
		return GeoTagSurveyFurniture_NPID;
	}

	public void setGeoTagSurveyFurniture_NPID(String geoTagSurveyFurnitureNPID) {
		GeoTagSurveyFurniture_NPID = geoTagSurveyFurnitureNPID;
	}

	public String getGeoTagSurveyFurniture_Schoolcode() {
		return GeoTagSurveyFurniture_Schoolcode;
	}

	public void setGeoTagSurveyFurniture_Schoolcode(
			String geoTagSurveyFurnitureSchoolcode) {
		GeoTagSurveyFurniture_Schoolcode = geoTagSurveyFurnitureSchoolcode;
	}

	public String getGeoTagSurveyFurniture_UDICE() {
		return GeoTagSurveyFurniture_UDICE;
	}

	public void setGeoTagSurveyFurniture_UDICE(String geoTagSurveyFurnitureUDICE) {
		GeoTagSurveyFurniture_UDICE = geoTagSurveyFurnitureUDICE;
	}

	public String getGeoTagSurveyFurniture_SurveyDate() {
		return GeoTagSurveyFurniture_SurveyDate;
	}

	public void setGeoTagSurveyFurniture_SurveyDate(
			String geoTagSurveyFurnitureSurveyDate) {
		GeoTagSurveyFurniture_SurveyDate = geoTagSurveyFurnitureSurveyDate;
	}

	public String getGeoTagSurveyFurniture_AddedBy() {
		return GeoTagSurveyFurniture_AddedBy;
	}

	public void setGeoTagSurveyFurniture_AddedBy(
			String geoTagSurveyFurnitureAddedBy) {
		GeoTagSurveyFurniture_AddedBy = geoTagSurveyFurnitureAddedBy;
	}

	public String getGeoTagSurveyFurniture_SynchedOn() {
		return GeoTagSurveyFurniture_SynchedOn;
	}

	public void setGeoTagSurveyFurniture_SynchedOn(
			String geoTagSurveyFurnitureSynchedOn) {
		GeoTagSurveyFurniture_SynchedOn = geoTagSurveyFurnitureSynchedOn;
	}

	public String getGeoTagSurveyFurniture_IsActive() {
		return GeoTagSurveyFurniture_IsActive;
	}

	public void setGeoTagSurveyFurniture_IsActive(
			String geoTagSurveyFurnitureIsActive) {
		GeoTagSurveyFurniture_IsActive = geoTagSurveyFurnitureIsActive;
	}

	public String getGeoTagSurveyFurniture_Year() {
		return GeoTagSurveyFurniture_Year;
	}

	public void setGeoTagSurveyFurniture_Year(String geoTagSurveyFurnitureYear) {
		GeoTagSurveyFurniture_Year = geoTagSurveyFurnitureYear;
	}

	public String getGeoTagSurveyFurniture_Month() {
		return GeoTagSurveyFurniture_Month;
	}

	public void setGeoTagSurveyFurniture_Month(String geoTagSurveyFurnitureMonth) {
		GeoTagSurveyFurniture_Month = geoTagSurveyFurnitureMonth;
	}

	public String getGeoTagSurveyFurniture_Lattitude() {
		return GeoTagSurveyFurniture_Lattitude;
	}

	public void setGeoTagSurveyFurniture_Lattitude(
			String geoTagSurveyFurnitureLattitude) {
		GeoTagSurveyFurniture_Lattitude = geoTagSurveyFurnitureLattitude;
	}

	public String getGeoTagSurveyFurniture_Longitude() {
		return GeoTagSurveyFurniture_Longitude;
	}

	public void setGeoTagSurveyFurniture_Longitude(
			String geoTagSurveyFurnitureLongitude) {
		GeoTagSurveyFurniture_Longitude = geoTagSurveyFurnitureLongitude;
	}

	public String getGeoTagSurveyFurniture_SchoolType() {
		return GeoTagSurveyFurniture_SchoolType;
	}

	public void setGeoTagSurveyFurniture_SchoolType(
			String geoTagSurveyFurnitureSchoolType) {
		GeoTagSurveyFurniture_SchoolType = geoTagSurveyFurnitureSchoolType;
	}

	public List<tbl_GTSFAnswer> getObjAnswer() {
		return ObjAnswer;
	}

	public void setObjAnswer(List<tbl_GTSFAnswer> objAnswer) {
		ObjAnswer = objAnswer;
	}

	public String getResultString() {
		return ResultString;
	}

	public void setResultString(String resultString) {
		ResultString = resultString;
	}

	public String getIsSync() {
		return IsSync;
	}

	public void setIsSync(String isSync) {
		IsSync = isSync;
	}

	/**
	 * Serializes the whole list, nested answers and photos included, into one JSON array. Gson
	 * leaves out null fields by default, so a list holding one record whose only set field is
	 * CommonId "A1" comes out as [{"CommonId":"A1"}]. A null list gives the text null.
	 */
	public static String getJsonStringFormUserObject1(List<tbl_GeoTagSurveyofFurniture> fr) {
		Gson gson = new Gson();
		// The anonymous TypeToken subclass keeps the generic element type, which a plain
		// List.class would lose.
		Type type = new TypeToken<List<tbl_GeoTagSurveyofFurniture>>() {
		}.getType();

		String json = gson.toJson(fr, type);
		return json;

	}

	/**
	 * Parses a JSON array back into records; keys with no matching field are ignored, and absent
	 * keys leave their field null. A null input string returns null rather than an empty list, and
	 * malformed JSON makes Gson throw a JsonSyntaxException.
	 */
	public static List<tbl_GeoTagSurveyofFurniture> gettbl_Answer_Sheet(String Json) {
		Gson gson = new Gson();
		// This type token tells Gson to build tbl_GeoTagSurveyofFurniture objects; without it the
		// elements would come back as generic maps.
		List<tbl_GeoTagSurveyofFurniture> userList = gson.fromJson(Json,
				new TypeToken<List<tbl_GeoTagSurveyofFurniture>>() {
				}.getType());
		return userList;
	}

}
