/*
 * Plain holder for one food-grain ratio row. It keeps a grain type and a quantity master id, the
 * ratio as separate numerator and denominator strings, an effective window and an active flag. All
 * fields are private and reached only through the accessors. It has no JSON helpers and is not
 * Serializable.
 */
package com.zennelio.entity;

public class tbl_FoodGrainRatioMaster {

	public String getFGQuantity_FGType() {
		return FGQuantity_FGType;
	}

	public void setFGQuantity_FGType(String fGQuantity_FGType) {
		FGQuantity_FGType = fGQuantity_FGType;
	}

	public String getFGRatio_ID() {
		return FGRatio_ID;
	}

	public void setFGRatio_ID(String fGRatio_ID) {
		FGRatio_ID = fGRatio_ID;
	}

	public String getFGQuantity_MasterID() {
		return FGQuantity_MasterID;
	}

	public void setFGQuantity_MasterID(String fGQuantity_MasterID) {
		FGQuantity_MasterID = fGQuantity_MasterID;
	}

	public String getFGRatio_Numerator() {
		return FGRatio_Numerator;
	}

	public void setFGRatio_Numerator(String fGRatio_Numerator) {
		FGRatio_Numerator = fGRatio_Numerator;
	}

	public String getFGRatio_Dinominator() {
		return FGRatio_Dinominator;
	}

	public void setFGRatio_Dinominator(String fGRatio_Dinominator) {
		FGRatio_Dinominator = fGRatio_Dinominator;
	}

	public String getFGRatio_EffectiveFrom() {
		return FGRatio_EffectiveFrom;
	}

	public void setFGRatio_EffectiveFrom(String fGRatio_EffectiveFrom) {
		FGRatio_EffectiveFrom = fGRatio_EffectiveFrom;
	}

	public String getFGRatio_EffectiveTill() {
		return FGRatio_EffectiveTill;
	}

	public void setFGRatio_EffectiveTill(String fGRatio_EffectiveTill) {
		FGRatio_EffectiveTill = fGRatio_EffectiveTill;
	}

	public String getFGRatio_IsActive() {
		return FGRatio_IsActive;
	}

	public void setFGRatio_IsActive(String fGRatio_IsActive) {
		FGRatio_IsActive = fGRatio_IsActive;
	}

	private String FGQuantity_FGType ;
	private String FGRatio_ID ;
	private String FGQuantity_MasterID;
	/**
	 * The class does no arithmetic. A caller computing numerator over denominator must parse both
	 * strings and guard against a blank or zero denominator; for example "1" and "2" give 0.5.
	 */
	private String FGRatio_Numerator ;
	private String FGRatio_Dinominator ;
	private String FGRatio_EffectiveFrom ;
	/**
	 * Effective dates and the active flag are unchecked text.
	 */
	private String FGRatio_EffectiveTill ;
	private String FGRatio_IsActive ;
	
	
}
