/*
 * Holds enrollment, staff-count and date fields for an entry, all as public Strings with plain
 * getters and setters. An entry holds one instance in objInOtherBuilding, and Gson serializes it
 * with that entry under the field names shown. No values are computed or checked here, so totals
 * and dates are stored exactly as callers set them.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity;

/**
 * Counts are Strings rather than numbers, so a caller that adds them must parse each value and
 * handle null or non-numeric text.
 */
public class tbl_NewKayakalp4InOtherBuilding {
	/* All Kayakalp Working Table */
	
	public String USWB_EstablishmentYear;
	public String USWB_EstablishmentMonth;
	public String USWB_FromYearOfinOtherBuilding;
	public String USWB_FromMonthOfinOtherBuilding;
	/**
	 * The girls, boys and total enrollment fields are independent. If a caller sets girls "40" and
	 * boys "35", the total keeps whatever was stored, and stays "75" only if the caller wrote that
	 * value.
	 */
	public String USWB_GirlsEnrollment;
	public String USWB_BoysEnrollment;
	public String USWB_TotalEnrollment;
	/**
	 * The per-role staff counts that follow are not summed into USWB_Total by any code here.
	 * Changing one count leaves the total unchanged.
	 */
	public String USWB_CountofPrincipal;
	public String USWB_CountofAsstTeacher;
	public String USWB_CountofAnudeshak;
	public String USWB_CountShikshaMitra;
	public String USWB_COuntofOthers;
	public String USWB_Total;
	/**
	 * Holds the owning entry's id as a string. This is the only link back to the entry that is
	 * stored in this object.
	 */
	public String NewKayakalpAns_EntryID;

	/**
	 * Sync status for this object alone, separate from the entry's IsDataSyncked. Both are set
	 * only through plain assignment.
	 */
	public String IsSyncDate;
	public String IsSynced;

	public String getIsSyncDate() {
		return this.IsSyncDate;
	}

	public void setIsSyncDate(String value) {
		this.IsSyncDate = value;
	}

	public String getIsSynced() {
		return this.IsSynced;
	}

	public void setIsSynced(String value) {
		this.IsSynced = value;
	}


	public String getNewKayakalpAns_EntryID() {
		return this.NewKayakalpAns_EntryID;
	}

	public void setNewKayakalpAns_EntryID(String value) {
		this.NewKayakalpAns_EntryID = value;
	}

	public String getUSWB_EstablishmentYear() {
		return this.USWB_EstablishmentYear;
	}

	public void setUSWB_EstablishmentYear(String value) {
		this.USWB_EstablishmentYear = value;
	}

	public String getUSWB_EstablishmentMonth() {
		return this.USWB_EstablishmentMonth;
	}

	public void setUSWB_EstablishmentMonth(String value) {
		this.USWB_EstablishmentMonth = value;
	}

	public String getUSWB_FromYearOfinOtherBuilding() {
		return this.USWB_FromYearOfinOtherBuilding;
	}

	public void setUSWB_FromYearOfinOtherBuilding(String value) {
		this.USWB_FromYearOfinOtherBuilding = value;
	}

	public String getUSWB_FromMonthOfinOtherBuilding() {
		return this.USWB_FromMonthOfinOtherBuilding;
	}

	public void setUSWB_FromMonthOfinOtherBuilding(String value) {
		this.USWB_FromMonthOfinOtherBuilding = value;
	}

	public String getUSWB_GirlsEnrollment() {
		return this.USWB_GirlsEnrollment;
	}

	public void setUSWB_GirlsEnrollment(String value) {
		this.USWB_GirlsEnrollment = value;
	}

	public String getUSWB_BoysEnrollment() {
		return this.USWB_BoysEnrollment;
	}

	public void setUSWB_BoysEnrollment(String value) {
		this.USWB_BoysEnrollment = value;
	}

	public String getUSWB_TotalEnrollment() {
		return this.USWB_TotalEnrollment;
	}

	public void setUSWB_TotalEnrollment(String value) {
		this.USWB_TotalEnrollment = value;
	}

	public String getUSWB_CountofPrincipal() {
		return this.USWB_CountofPrincipal;
	}

	public void setUSWB_CountofPrincipal(String value) {
		this.USWB_CountofPrincipal = value;
	}

	public String getUSWB_CountofAsstTeacher() {
		return this.USWB_CountofAsstTeacher;
	}

	public void setUSWB_CountofAsstTeacher(String value) {
		this.USWB_CountofAsstTeacher = value;
	}

	public String getUSWB_CountofAnudeshak() {
		return this.USWB_CountofAnudeshak;
	}

	public void setUSWB_CountofAnudeshak(String value) {
		this.USWB_CountofAnudeshak = value;
	}

	public String getUSWB_CountShikshaMitra() {
		return this.USWB_CountShikshaMitra;
	}

	public void setUSWB_CountShikshaMitra(String value) {
		this.USWB_CountShikshaMitra = value;
	}

	public String getUSWB_COuntofOthers() {
		return this.USWB_COuntofOthers;
	}

	public void setUSWB_COuntofOthers(String value) {
		this.USWB_COuntofOthers = value;
	}

	public String getUSWB_Total() {
		return this.USWB_Total;
	}

	public void setUSWB_Total(String value) {
		this.USWB_Total = value;
	}

}
