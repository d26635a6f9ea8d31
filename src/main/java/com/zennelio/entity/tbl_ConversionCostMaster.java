/*
 * Plain holder for one conversion-cost row: an id, a type id, an amount, an effective window, an
 * active flag and a school type. All are private Strings reached only through the accessors. The
 * class has no JSON helpers and, unlike several entities here, is not Serializable.
 */
package com.zennelio.entity;

public class tbl_ConversionCostMaster {

	public String getSchoolType() {
		return SchoolType;
	}

	public void setSchoolType(String schoolType) {
		SchoolType = schoolType;
	}

	public String getConversionCost_ID() {
		return ConversionCost_ID;
	}

	public void setConversionCost_ID(String conversionCost_ID) {
		ConversionCost_ID = conversionCost_ID;
	}

	public String getConversionCost_TypeID() {
		return ConversionCost_TypeID;
	}

	public void setConversionCost_TypeID(String conversionCost_TypeID) {
		ConversionCost_TypeID = conversionCost_TypeID;
	}

	public String getConversionCost_Amount() {
		return ConversionCost_Amount;
	}

	public void setConversionCost_Amount(String conversionCost_Amount) {
		ConversionCost_Amount = conversionCost_Amount;
	}

	public String getConversionCost_EffectiveFrom() {
		return ConversionCost_EffectiveFrom;
	}

	public void setConversionCost_EffectiveFrom(
			String conversionCost_EffectiveFrom) {
		ConversionCost_EffectiveFrom = conversionCost_EffectiveFrom;
	}

	public String getConversionCost_EffectiveTill() {
		return ConversionCost_EffectiveTill;
	}

	public void setConversionCost_EffectiveTill(
			String conversionCost_EffectiveTill) {
		ConversionCost_EffectiveTill = conversionCost_EffectiveTill;
	}

	public String getConversionCost_IsActive() {
		return ConversionCost_IsActive;
	}

	public void setConversionCost_IsActive(String conversionCost_IsActive) {
		ConversionCost_IsActive = conversionCost_IsActive;
	}

	private String ConversionCost_ID ;
	private String ConversionCost_TypeID ;
	/**
	 * The amount is text, so callers must parse it before any arithmetic; a blank or non-numeric
	 * value fails only at that parse.
	 */
	private String ConversionCost_Amount ;
	/**
	 * Setters accept any string, null included, so the effective dates and the active flag carry
	 * no format or order checks here.
	 */
	private String ConversionCost_EffectiveFrom;
	private String ConversionCost_EffectiveTill;
	private String ConversionCost_IsActive;
	private String SchoolType;

}
