/*
 * Carries one class-teacher assignment to and from JSON: the two static helpers turn a single
 * instance into a JSON object and back with Gson. Gson reads and writes the public fields
 * directly, not through the accessors, with each JSON key equal to its field name. Every value,
 * including the active flag and the effective dates, is a String, so callers parse them
 * themselves. Serializable also lets an instance pass through Java serialization.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class tbl_ClassTeacherDetails implements Serializable {
	public String getP02_PersonId() {
		return P02_PersonId;
	}

	public void setP02_PersonId(String p02_PersonId) {
		P02_PersonId = p02_PersonId;
	}

	/**
	 * Declared apart from the other fields but mapped the same way; the other side must send the
	 * key exactly as "P02_PersonId".
	 */
	public String P02_PersonId;
	
	

	public String getO35_Class_ID() {
		return O35_Class_ID;
	}

	public void setO35_Class_ID(String o35_Class_ID) {
		O35_Class_ID = o35_Class_ID;
	}

	public String getO_Batch_ID() {
		return O_Batch_ID;
	}

	public void setO_Batch_ID(String o_Batch_ID) {
		O_Batch_ID = o_Batch_ID;
	}

	public String getO_Batch_Name() {
		return O_Batch_Name;
	}

	public void setO_Batch_Name(String o_Batch_Name) {
		O_Batch_Name = o_Batch_Name;
	}

	public String getO05_Office_ID() {
		return O05_Office_ID;
	}

	public void setO05_Office_ID(String o05_Office_ID) {
		O05_Office_ID = o05_Office_ID;
	}

	public String getSession_Id() {
		return Session_Id;
	}

	public void setSession_Id(String session_Id) {
		Session_Id = session_Id;
	}

	public String getClassTeacher_IsActive() {
		return ClassTeacher_IsActive;
	}

	public void setClassTeacher_IsActive(String classTeacher_IsActive) {
		ClassTeacher_IsActive = classTeacher_IsActive;
	}

	

	public String getClassTeacher_EffFrom() {
		return ClassTeacher_EffFrom;
	}

	public void setClassTeacher_EffFrom(String classTeacher_EffFrom) {
		ClassTeacher_EffFrom = classTeacher_EffFrom;
	}

	public String getClassTeacher_EffTill() {
		return ClassTeacher_EffTill;
	}

	public void setClassTeacher_EffTill(String classTeacher_EffTill) {
		ClassTeacher_EffTill = classTeacher_EffTill;
	}

	public String getP02_AddedBy() {
		return P02_AddedBy;
	}

	public void setP02_AddedBy(String p02_AddedBy) {
		P02_AddedBy = p02_AddedBy;
	}

	public String getP02_UpdatedBy() {
		return P02_UpdatedBy;
	}

	public void setP02_UpdatedBy(String p02_UpdatedBy) {
		P02_UpdatedBy = p02_UpdatedBy;
	}

	public String getAddedOn() {
		return AddedOn;
	}

	public void setAddedOn(String addedOn) {
		AddedOn = addedOn;
	}

	public String getUpdatedOn() {
		return UpdatedOn;
	}

	public void setUpdatedOn(String updatedOn) {
		UpdatedOn = updatedOn;
	}

	public String getResultString() {
		return ResultString;
	}

	public void setResultString(String resultString) {
		ResultString = resultString;
	}

	public String O35_Class_ID;
	public String O_Batch_ID;
	public String O_Batch_Name;
	public String O05_Office_ID;
	public String Session_Id;
	/**
	 * Kept as text; Gson's string reading accepts a JSON true or 1 here and stores "true" or "1".
	 */
	public String ClassTeacher_IsActive;
	/**
	 * Free-form strings; nothing here checks their format or that EffFrom comes before EffTill.
	 */
	public String ClassTeacher_EffFrom;
	public String ClassTeacher_EffTill;
	public String P02_AddedBy;
	public String P02_UpdatedBy;
	public String AddedOn;
	public String UpdatedOn;
	/**
	 * Written and read under the key "ResultString" in the same object as the assignment fields.
	 */
	public String ResultString;
	
	/**
	 * Takes one instance, not a list, and returns a JSON object. Fields left null are omitted
	 * because Gson skips nulls by default, and a null argument gives the text "null".
	 */
	public static String createJsonStringFromList(tbl_ClassTeacherDetails obj)
	{
		Type type = new TypeToken<tbl_ClassTeacherDetails>() {
        }.getType();
        Gson gson = new Gson();
		   return gson.toJson(obj, type);
	}
	/**
	 * Builds a new instance from a JSON object. Keys with no matching field are ignored and
	 * missing keys leave fields null; null or empty input returns null instead of throwing.
	 */
	public static tbl_ClassTeacherDetails  getClassTeacherDetailsObjectFromJSONString(String json)
	{
		Type type = new TypeToken<tbl_ClassTeacherDetails>() {
        }.getType();
        Gson gson = new Gson();
		return gson.fromJson(json, type);
	}

}
