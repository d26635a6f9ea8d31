/*
 * Plain holder for one food-grain quantity row: id, type id, weight, effective window, active flag
 * and school type. All are private Strings reached through the accessors. It is not Serializable
 * and has no JSON helpers.
 */
package com.zennelio.entity;

public class tbl_FoodGrainQuantityMaster {

	public String getSchoolType() {
		return SchoolType;
	}

	public void setSchoolType(String schoolType) {
		SchoolType = schoolType;
	}

	public String getFGQuantity_ID() {
		return FGQuantity_ID;
	}

	public void setFGQuantity_ID(String fGQuantity_ID) {
		FGQuantity_ID = fGQuantity_ID;
	}

	public String getFGQuantity_TypeID() {
		return FGQuantity_TypeID;
	}

	public void setFGQuantity_TypeID(String fGQuantity_TypeID) {
		FGQuantity_TypeID = fGQuantity_TypeID;
	}

	public String getFGQuantity_Weight() {
		return FGQuantity_Weight;
	}

	public void setFGQuantity_Weight(String fGQuantity_Weight) {
		FGQuantity_Weight = fGQuantity_Weight;
	}

	public String getFGQuantity_EffectiveFrom() {
		return FGQuantity_EffectiveFrom;
	}

	public void setFGQuantity_EffectiveFrom(String fGQuantity_EffectiveFrom) {
		FGQuantity_EffectiveFrom = fGQuantity_EffectiveFrom;
	}

	public String getFGQuantity_EffectiveTill() {
		return FGQuantity_EffectiveTill;
	}

	public void setFGQuantity_EffectiveTill(String fGQuantity_EffectiveTill) {
		FGQuantity_EffectiveTill = fGQuantity_EffectiveTill;
	}

	public String getFGQuantity_IsActive() {
		return FGQuantity_IsActive;
	}

	public void setFGQuantity_IsActive(String fGQuantity_IsActive) {
		FGQuantity_IsActive = fGQuantity_IsActive;
	}

	private String FGQuantity_ID;
	private String FGQuantity_TypeID;
	/**
	 * Weight is text, so a caller doing arithmetic must parse it and handle blank or non-numeric
	 * values.
	 */
	private String FGQuantity_Weight;
	/**
	 * Effective dates are stored as given; nothing checks their format or that From precedes Till.
	 */
	private String FGQuantity_EffectiveFrom;
	private String FGQuantity_EffectiveTill;
	private String FGQuantity_IsActive;
	private String SchoolType;
	
}
