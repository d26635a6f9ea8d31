/*
 * Groups three lists (conversion cost, food grain quantity and food grain ratio) into one object
 * that createobjFromJson parses from a single JSON object. Gson fills each list from the key equal
 * to its field name: "ConversionCost_Amount", "FGQuantity_Weight" and "FoodGrainRatio". Where the
 * fields are declared has no effect.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class MasterForDemand implements Serializable {
	private List<tbl_ConversionCostMaster> ConversionCost_Amount;
	public List<tbl_ConversionCostMaster> getConversionCost_Amount() {
		return ConversionCost_Amount;
	}
	public void setConversionCost_Amount(
			List<tbl_ConversionCostMaster> conversionCost_Amount) {
		ConversionCost_Amount = conversionCost_Amount;
	}
	public List<tbl_FoodGrainQuantityMaster> getFGQuantity_Weight() {
		return FGQuantity_Weight;
	}
	public void setFGQuantity_Weight(
			List<tbl_FoodGrainQuantityMaster> fGQuantity_Weight) {
		FGQuantity_Weight = fGQuantity_Weight;
	}
	public List<tbl_FoodGrainRatioMaster> getFoodGrainRatio() {
		return FoodGrainRatio;
	}
	public void setFoodGrainRatio(List<tbl_FoodGrainRatioMaster> foodGrainRatio) {
		FoodGrainRatio = foodGrainRatio;
	}
	private List<tbl_FoodGrainQuantityMaster> FGQuantity_Weight;
	private List<tbl_FoodGrainRatioMaster> FoodGrainRatio;
	
	/**
	 * Keys absent from the JSON leave their list null. For example, a reply holding only
	 * FoodGrainRatio yields null from the other two getters.
	 */
	public static MasterForDemand createobjFromJson(String jsonString){
		Gson gson=new Gson();
		Type type=new TypeToken<MasterForDemand>() {}.getType();
		MasterForDemand objMasterForDemand=gson.fromJson(jsonString,type);
		return objMasterForDemand;
		
	}
	
}
