/*
 * A serializable record of one activity photo: its ids, file path and name, description, caption,
 * capture time, coordinates, a for_Id link, a sync flag and a result string. Two static helpers
 * turn a whole list of these records into a JSON array and back with Gson. Gson reads and writes
 * fields by reflection, so private and public fields alike appear in the JSON, using the field
 * names as keys. A list written by getJsonFromImageForSports and read back by
 * getImageForSportsListFromJson comes back with the same field values.
 */
package com.zennelio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class App_SchoolActivityPhoto implements Serializable {

/**
 * These fields are private but are still serialized, because Gson reads fields directly rather
 * than through the getters.
 */
private  String SchActivityPhoto_ID;
private  String SchActivity_ID;
private  String SchActivityPhoto_PhotoPAth;
private  String SchActivityPhoto_FIleName;
private  String SchActivityPhoto_Description;
private  String SchActivityPhoto_Caption;
private  String SchActivityPhoto_ClickeAt;
public String SchActivityPhoto_Lattitude;
public String SchActivityPhoto_Longitude;
public String for_Id;
/**
 * Kept as a string, so any sync test is a text comparison.
 */
public String IsSynced;


public String ResultString;


public String getSchActivityPhoto_Longitude() {
    return SchActivityPhoto_Longitude;
}

public void setSchActivityPhoto_Longitude(String schActivityPhoto_Longitude) {
    SchActivityPhoto_Longitude = schActivityPhoto_Longitude;
}

public String getSchActivityPhoto_Lattitude() {
    return SchActivityPhoto_Lattitude;
}

public void setSchActivityPhoto_Lattitude(String schActivityPhoto_Lattitude) {
    SchActivityPhoto_Lattitude = schActivityPhoto_Lattitude;
}

public String getSchActivityPhoto_ID() {
	return SchActivityPhoto_ID;
}
public void setSchActivityPhoto_ID(String schActivityPhoto_ID) {
	SchActivityPhoto_ID = schActivityPhoto_ID;
}
public String getSchActivity_ID() {
	return SchActivity_ID;
}
public void setSchActivity_ID(String schActivity_ID) {
	SchActivity_ID = schActivity_ID;
}
public String getSchActivityPhoto_PhotoPAth() {
	return SchActivityPhoto_PhotoPAth;
}
public void setSchActivityPhoto_PhotoPAth(String schActivityPhoto_PhotoPAth) {
	SchActivityPhoto_PhotoPAth = schActivityPhoto_PhotoPAth;
}
public String getSchActivityPhoto_FIleName() {
	return SchActivityPhoto_FIleName;
}
public void setSchActivityPhoto_FIleName(String schActivityPhoto_FIleName) {
	SchActivityPhoto_FIleName = schActivityPhoto_FIleName;
}
public String getSchActivityPhoto_Description() {
	return SchActivityPhoto_Description;
}
public void setSchActivityPhoto_Description(String schActivityPhoto_Description) {
	SchActivityPhoto_Description = schActivityPhoto_Description;
}
public String getSchActivityPhoto_Caption() {
	return SchActivityPhoto_Caption;
}
public void setSchActivityPhoto_Caption(String schActivityPhoto_Caption) {
	SchActivityPhoto_Caption = schActivityPhoto_Caption;
}
public String getSchActivityPhoto_ClickeAt() {
	return SchActivityPhoto_ClickeAt;
}
public void setSchActivityPhoto_ClickeAt(String schActivityPhoto_ClickeAt) {
	SchActivityPhoto_ClickeAt = schActivityPhoto_ClickeAt;
}

public String getFor_Id() {
		return for_Id;
	}

	public void setFor_Id(String for_Id) {
		this.for_Id = for_Id;
	}
	 

		

		public  String getIsSynced() {
			return IsSynced;
		}

		public void setIsSynced(String value) {
			this.IsSynced = value;
		}


		public  String getResultString() {
			return ResultString;
		}

		public void setResultString(String value) {
			this.ResultString = value;
		}

/**
 * Serializes the list as a JSON array of objects, one per photo. A null list becomes the text
 * "null" rather than an exception.
 */
public static String getJsonFromImageForSports(List<App_SchoolActivityPhoto> schoolactivityphotolist){
	Gson gson = new Gson();
	// The TypeToken keeps the element type, which a bare List.class would lose.
	Type schoolactivityphotoList_Type = new TypeToken<List<App_SchoolActivityPhoto>>(){}.getType();

	String schoolactivityphotoList = gson.toJson(schoolactivityphotolist, schoolactivityphotoList_Type);
	
	return schoolactivityphotoList;
}

/**
 * Inverse of getJsonFromImageForSports. It returns null for null or empty input and throws
 * JsonSyntaxException when the text is not a JSON array of objects.
 */
public static List<App_SchoolActivityPhoto> getImageForSportsListFromJson(String json_result_login){

	Gson gson = new Gson();
	Type schoolactivityphotoList_Type = new TypeToken<List<App_SchoolActivityPhoto>>(){}.getType();
	List<App_SchoolActivityPhoto> schoolactivityphotoList = gson.fromJson(json_result_login,schoolactivityphotoList_Type);
	return schoolactivityphotoList;
}
}
