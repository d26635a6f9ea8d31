/*
 * Carries one absent reason (id, name, description, status and display order, all as strings) and
 * converts between it and JSON with Gson. A JSON array becomes a list of these objects, and a
 * single object becomes a JSON string. Gson matches JSON keys to the declared field names exactly,
 * so renaming a field changes the JSON this class expects and produces.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class A07_AbsentReason  implements Serializable{
	private String AbsentReason_Id;
	private String AbsentReason_ReasonName;
	private String AbsentReason_ReasonDesc;
	private String AbsentReason_ReasonStatus;
	private String DisplayOrder;

	
	public String getAbsentReason_Id() {
		return AbsentReason_Id;
	}



	public void setAbsentReason_Id(String absentReason_Id) {
		AbsentReason_Id = absentReason_Id;
	}



	public String getAbsentReason_ReasonName() {
		return AbsentReason_ReasonName;
	}



	public void setAbsentReason_ReasonName(String absentReason_ReasonName) {
		AbsentReason_ReasonName = absentReason_ReasonName;
	}



	public String getAbsentReason_ReasonDesc() {
		return AbsentReason_ReasonDesc;
	}



	public void setAbsentReason_ReasonDesc(String absentReason_ReasonDesc) {
		AbsentReason_ReasonDesc = absentReason_ReasonDesc;
	}



	public String getAbsentReason_ReasonStatus() {
		return AbsentReason_ReasonStatus;
	}



	public void setAbsentReason_ReasonStatus(String absentReason_ReasonStatus) {
		AbsentReason_ReasonStatus = absentReason_ReasonStatus;
	}



	public String getDisplayOrder() {
		return DisplayOrder;
	}



	public void setDisplayOrder(String displayOrder) {
		DisplayOrder = displayOrder;
	}



	/**
	 * A TypeToken for List<A07_AbsentReason> is needed because List.class alone would not tell
	 * Gson the element type. A null or empty input string yields null, and malformed JSON makes
	 * Gson throw.
	 */
	public static List<A07_AbsentReason> getAbsentReasonObjectFromJsonString(String jsonString)
	{
		
		List<A07_AbsentReason> asrList;
		Gson gson = new Gson();
		Type userType = new TypeToken<List<A07_AbsentReason>>() {}.getType();
		asrList = gson.fromJson(jsonString, userType);
		return asrList;
	}
	

    /**
     * Serializes one reason into a JSON object; null fields are left out under Gson's default
     * settings.
     */
    public static String getJsonStringFormUserObject(A07_AbsentReason asr) {
        Gson gson = new Gson();
        Type userType = new TypeToken<A07_AbsentReason>() {}.getType();
        String json = gson.toJson(asr, userType); 
         return json;
    }
}
