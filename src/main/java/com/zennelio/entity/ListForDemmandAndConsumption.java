/*
 * Wraps two lists, demand rows and consumption rows, in one object so that a single JSON document
 * holding both arrays can be parsed in one Gson call. The keys must be "_lstDemand" and
 * "_lstConsumption", matching the field names exactly.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.attendance.entity.tbl_MDMConsumption;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class ListForDemmandAndConsumption implements Serializable {

	public  List<tbl_SchoolMidDayMealDemand> _lstDemand;
	public  List<tbl_MDMConsumption> _lstConsumption;
	public  List<tbl_SchoolMidDayMealDemand> get_lstDemand() {
		return _lstDemand;
		
	}
	public  void set_lstDemand(List<tbl_SchoolMidDayMealDemand> _lstDemand) {
		this._lstDemand = _lstDemand;
	}
	public  List<tbl_MDMConsumption> get_lstConsumption() {
		return _lstConsumption;
	}
	public  void set_lstConsumption(List<tbl_MDMConsumption> _lstConsumption) {
		this._lstConsumption = _lstConsumption;
	}

	/**
	 * Expects a JSON object, not an array; a top-level array makes Gson throw JsonSyntaxException.
	 * A missing key leaves that list null rather than empty.
	 */
	public static ListForDemmandAndConsumption createConsumptionlstFromJson(String jsonstring){
		Gson gson = new Gson();
		
		Type type = new TypeToken<ListForDemmandAndConsumption>
		() {
		}.getType();
		ListForDemmandAndConsumption lstClosing = gson.fromJson(jsonstring, type);
		return lstClosing;
	}
	
}
