/*
 * Holds ward records decoded from a JSON array with Gson, and builds a picker-style name array
 * while filling a shared static map from name to id. Callers parse with
 * getListOfWardFromServerJson, pass the list to StoreDistrictDataInHashMap, and then resolve a
 * chosen name with getWardIdFromWardName_HM. That lookup only finds names stored by an earlier
 * fill.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class Ward implements Serializable {
	
	
	/**
	 * Gson matches JSON keys to field names case-sensitively, so "WardId" and "WardID" fill
	 * different fields; the map is filled from WardId.
	 */
	public String WardId;
	private String WardID;
	
	
	public String getWardId() {
		return WardId;
	}

	public void setWardId(String wardId) {
		WardId = wardId;
	}

	public String getWardID() {
		return WardID;
	}

	public void setWardID(String wardID) {
		WardID = wardID;
	}

	public String getWardName() {
		return WardName;
	}

	public void setWardName(String wardName) {
		WardName = wardName;
	}

	private String WardName;
	
	
	
	
	
	public static List<Ward> getListOfWardFromServerJson(String json)
	{
		Type type = new TypeToken<List<Ward>>() {
		}.getType();
		List<Ward> lstobjCmn = new Gson().fromJson(json, type);
		return lstobjCmn;
	
	}
	
	/**
	 * Static, so it is shared by every caller and outlives any one list; nothing here clears it,
	 * and a repeated name overwrites the earlier id.
	 */
	public static HashMap<String, String> hashmapforWard;
	static {
		hashmapforWard = new HashMap<String, String>();
	}
	
	
	public static String getWardIdFromWardName_HM(String string) {
		return hashmapforWard.get(string);
	}
	
	
	
	/**
	 * Two wards A and B give {"--Select--", "A", "B"}, and an empty list gives just the
	 * placeholder. The array keeps names as given, but map keys are trimmed, so lookups need
	 * trimmed names. A null name or WardId throws NullPointerException.
	 */
	public static String[] StoreDistrictDataInHashMap(List<Ward> _lstBlock) {
		
		String DistcrictTheme[] = null;
		
		DistcrictTheme = new String[_lstBlock.size() + 1];
        DistcrictTheme[0] = "--Select--";
        
		for (int i = 0; i < _lstBlock.size(); i++) {
			
			DistcrictTheme[i + 1] = (_lstBlock.get(i).getWardName());
			  
		       hashmapforWard.put(_lstBlock.get(i).getWardName().trim(), _lstBlock.get(i)
					.getWardId().trim());
			  
		}
		
		return DistcrictTheme;
		
		
	}
	
	
	}
