/*
 * Pairs a designation id with its name and parses a JSON array of these pairs into a list with
 * Gson. The keys "Designation_ID" and "Designation_Name" are matched to the fields of the same
 * name.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class DesignationForTeacher implements Serializable {

	private String Designation_ID;
	private String Designation_Name;
	public String getDesignation_ID() {
		return Designation_ID;
	}
	public void setDesignation_ID(String designation_ID) {
		Designation_ID = designation_ID;
	}
	public String getDesignation_Name() {
		return Designation_Name;
	}
	public void setDesignation_Name(String designation_Name) {
		Designation_Name = designation_Name;
	}
	
	/**
	 * The TypeToken keeps the List element type, so each entry becomes a DesignationForTeacher. An
	 * entry missing a key leaves that field null.
	 */
	public static List<DesignationForTeacher> createobjFromJson(String jsonString){
		Gson gson=new Gson();
		Type type=new TypeToken<List<DesignationForTeacher>>() {}.getType();
		List<DesignationForTeacher> lstTeacherDesignation=gson.fromJson(jsonString,type);
		return lstTeacherDesignation;
		
	}
}
