/*
 * Links a teacher, identified by person and designation, to a school, class, subject, batch and
 * session from an effective date. It converts single links or lists of links to JSON with Gson,
 * and lists back again. The fields are private, yet Gson reads and writes them directly by
 * reflection. The JSON keys are therefore the field names, not the getter names, and the getters
 * and setters play no part in the conversion.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class tbl_TeacherClassSubLink implements Serializable {
	/**
	 * Every field is a String and starts null. Gson omits null fields when writing, so an unset
	 * field is absent from the JSON rather than written as null.
	 */
	private String Tbl_Designation_Id;
	private String Tbl_Persion_Id;
	private String O05_School_Id;
	private String O35_Class_Id;
	private String Perspective_Id;
	private String Q05_Subject_Id ;
	private String TeacherClassSubLink_EffectiveFrom;
	private String P02_AddedBy;
	private String O12_AddedBy;
	private String O_Batch_Id ;
	private String Session_Id;
	private String  ResultString;
	
	public String getTbl_Designation_Id() {
		return Tbl_Designation_Id;
	}

	public void setTbl_Designation_Id(String tbl_Desingation_Id) {
		Tbl_Designation_Id = tbl_Desingation_Id;
	}

	public String getTbl_Persion_Id() {
		return Tbl_Persion_Id;
	}

	public void setTbl_Persion_Id(String tbl_Persion_Id) {
		Tbl_Persion_Id = tbl_Persion_Id;
	}


	public String getO05_School_Id() {
		return O05_School_Id;
	}

	public void setO05_School_Id(String o05_School_Id) {
		O05_School_Id = o05_School_Id;
	}

	public String getO35_Class_Id() {
		return O35_Class_Id;
	}

	public void setO35_Class_Id(String o35_Class_Id) {
		O35_Class_Id = o35_Class_Id;
	}

	public String getPerspective_Id() {
		return Perspective_Id;
	}

	public void setPerspective_Id(String perspective_Id) {
		Perspective_Id = perspective_Id;
	}

	public String getQ05_Subject_Id() {
		return Q05_Subject_Id;
	}

	public void setQ05_Subject_Id(String q05_Subject_Id) {
		Q05_Subject_Id = q05_Subject_Id;
	}

	public String getTeacherClassSubLink_EffectiveFrom() {
		return TeacherClassSubLink_EffectiveFrom;
	}

	public void setTeacherClassSubLink_EffectiveFrom(String teacherClassSubLink_EffectiveFrom) {
		TeacherClassSubLink_EffectiveFrom = teacherClassSubLink_EffectiveFrom;
	}

	public String getP02_AddedBy() {
		return P02_AddedBy;
	}

	public void setP02_AddedBy(String p02_AddedBy) {
		P02_AddedBy = p02_AddedBy;
	}

	public String getO12_AddedBy() {
		return O12_AddedBy;
	}

	public void setO12_AddedBy(String o12_AddedBy) {
		O12_AddedBy = o12_AddedBy;
	}

	public String getO_Batch_Id() {
		return O_Batch_Id;
	}

	public void setO_Batch_Id(String o_Batch_Id) {
		O_Batch_Id = o_Batch_Id;
	}

	public String getSession_Id() {
		return Session_Id;
	}

	public void setSession_Id(String session_Id) {
		Session_Id = session_Id;
	}
	
	public String getResultString() {
		return ResultString;
	}

	public void setResultString(String resultString) {
		ResultString = resultString;
	}
	
	
	/**
	 * Turns a list into a JSON array; an empty list gives [] and a null list gives the text null.
	 */
	public static String createJsonStringFromList(List<tbl_TeacherClassSubLink> list) {
		Gson gson = new Gson();
		return gson.toJson(list, new TypeToken<List<tbl_TeacherClassSubLink>>() {}.getType());
	}

	/**
	 * Reverse of createJsonStringFromList; the TypeToken makes each element a
	 * tbl_TeacherClassSubLink rather than a map.
	 */
	public static List<tbl_TeacherClassSubLink> getTeacherDetailsObjectFromJSONString(String jsonString) {
		Gson gson = new Gson();
		return gson.fromJson(jsonString, new TypeToken<List<tbl_TeacherClassSubLink>>() {}.getType());
	}
	
	/**
	 * Writes one link as a JSON object. The TypeToken here names a plain class, so it behaves the
	 * same as passing tbl_TeacherClassSubLink.class.
	 */
	public static String createJsonStringFromObject(tbl_TeacherClassSubLink t1) {
		Gson gson = new Gson();
		return gson.toJson(t1, new TypeToken<tbl_TeacherClassSubLink>() {}.getType());
	}
	
	
	

}
