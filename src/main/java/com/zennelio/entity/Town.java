/*
 * Holds a town's name, id and district id and builds a list of towns from a JSON array with Gson.
 * The keys "Town_Name", "Town_ID" and "District_ID" are matched to the fields.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public  class Town implements Serializable {
	private String Town_Name;
	public String getTown_Name() {
		return Town_Name;
	}
	public void setTown_Name(String town_Name) {
		Town_Name = town_Name;
	}
	private String Town_ID;
	public String getTown_ID() {
		return Town_ID;
	}
	public void setTown_ID(String town_ID) {
		Town_ID = town_ID;
	}
	private String District_ID;
	public String getDistrict_ID() {
		return District_ID;
	}
	public void setDistrict_ID(String district_ID) {
		District_ID = district_ID;
	}

	/**
	 * Null or empty input yields null rather than an empty list, and an element lacking
	 * "District_ID" leaves that field null.
	 */
	public static List<Town> getListofTownFromServerJson(String jsonString){
		
		List<Town> lstTown;
		Gson gson;
		gson =new Gson();

		Type type= new TypeToken<List<Town>>(){}.getType();
		
		lstTown=gson.fromJson(jsonString, type);
		
		return lstTown;
		
		
	}
}
