/*
 * Holds a panchayat id and name and turns a JSON array from the server into a list of them with
 * Gson. The keys "Panchayat_ID" and "Panchayat_Name" are bound by field name.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public  class GramPanchayat implements Serializable {
	public  String Panchayat_ID;
	public  String Panchayat_Name;
	public String getPanchayat_ID() {
		return Panchayat_ID;
	}
	public  void setPanchayat_ID(String panchayat_ID) {
		Panchayat_ID = panchayat_ID;
	}
	public String getPanchayat_Name() {
		return Panchayat_Name;
	}
	public void setPanchayat_Name(String panchayat_Name) {
		Panchayat_Name = panchayat_Name;
	}
	
	/**
	 * Null or empty input gives null, not an empty list, so a caller that iterates the result
	 * needs a null check.
	 */
	public static List<GramPanchayat> getListofGramPanchayatFromServerJson(String jsonString){
		
		List<GramPanchayat> lstGram;
		Gson gson;
		gson =new Gson();
		Type type= new TypeToken<List<GramPanchayat>>(){}.getType();
		lstGram=gson.fromJson(jsonString, type);
		return lstGram;		
	}
	
	
}
