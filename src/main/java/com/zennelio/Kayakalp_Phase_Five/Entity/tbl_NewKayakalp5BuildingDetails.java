/*
 * Collects one entry's building, enrolment, staff, Incroachment, premises and Divyang student
 * figures as strings behind plain getters and setters. Counts, years and areas are all text, so
 * nothing here parses them, range-checks them or rejects negative or non-numeric input. Total
 * fields are stored like any other field rather than computed, so they stay consistent with their
 * parts only if the caller sets them together.
 */
package com.zennelio.Kayakalp_Phase_Five.Entity;

import java.io.Serializable;

public class tbl_NewKayakalp5BuildingDetails implements Serializable {
	/**
	 * Shares its name with the entry ID in tbl_NewKayakalp5Answer, but the class holds only the
	 * string and does not link to any answer object.
	 */
	private String NewKayakalpAns_EntryID;
	private String  USBD_BuildingType;
	/**
	 * Stored as text, so a numeric year and free text are both accepted unchanged.
	 */
	private String USBD_ConstructionYear;
	private String USBD_NoofRooms;
	private String USBD_EnrolledGirls;
	private String USBD_EnrolledBoys;
	/**
	 * Not summed from the girl and boy counts: with girls "12" and boys "15", this stays null
	 * until setUSBD_TotalEnrollment is called, and it then keeps whatever value is passed, even
	 * "30".
	 */
	private String USBD_TotalEnrollment;
	private String USBD_CountofPrincipal;
	private String USBD_CountofAsstTeacher;

	/**
	 * Staff counts follow the same pattern as enrolment; none of their setters touches
	 * USBD_TotalCount.
	 */
	private String USBD_CountofAnudeshak;
	private String USBD_CountShikshaMitra;
	private String USBD_CountofCook;
	private String USBD_CountofAsstCook;
	private String USBD_CountofFourthClassEmployee;
	private String USBD_CountofOthers;
	/**
	 * For example, principal "1", assistant teachers "4" and cook "2" give no total here; the
	 * caller must compute and set "7" itself, and a stale total remains after any single count is
	 * changed.
	 */
	private String USBD_TotalCount;

	/**
	 * The Incroachment value and its follow-up fields are independent: changing it does not clear
	 * IncroachmentBy, Duration, FIR or the complaint details.
	 */
	private String USBD_Incroachment;
	private String USBD_IncroachmentBy;
	private String USBD_Duration;
	private String USBD_FIR;
	private String USBD_LevelofComplaint;
	private String USBD_Detailsofcomplaints;
	/**
	 * Building condition is free text, with no fixed list of values enforced here.
	 */
	private String USBD_ConditionofBuilding;

	/**
	 * The functional flag and USBD_AWCRunningIn are set separately, so a running-in value can
	 * remain after the flag changes.
	 */
	private String USBD_IsAnyAWCFunctional;
	private String USBD_AWCRunningIn;
	/**
	 * Rooms for studying is kept apart from USBD_NoofRooms, and nothing checks that it does not
	 * exceed the total room count.
	 */
	private String USBD_NoofRoomsForStudying;
	private String USBD_AreaofPremises;
	/**
	 * Extra-land availability and its area are not coupled; the area setter accepts a value
	 * whatever the availability field holds.
	 */
	private String USBD_AvailabilityofExtraLand;
	private String USBD_AreaofExtraLand;
	/**
	 * The registration flag and the six Divyang count fields are independent strings; the class
	 * neither sums the counts nor checks them against the flag.
	 */
	private String USBD_IsAnyDivyangStudentRegistered;
	private String USBD_DivyangStudent1Count;
	private String USBD_DivyangStudent2Count;
	private String USBD_DivyangStudent3Count;
	private String USBD_DivyangStudent4Count;
	private String USBD_DivyangStudent5Count;
	private String USBD_DivyangStudent6Count;


	public String getNewKayakalpAns_EntryID() {
		return NewKayakalpAns_EntryID;
	}

	public void setNewKayakalpAns_EntryID(String newKayakalpAns_EntryID) {
		NewKayakalpAns_EntryID = newKayakalpAns_EntryID;
	}

	/**
	 * Building type is stored as free text; the class keeps no list of allowed types.
	 */
	public String getUSBD_BuildingType() {
		return USBD_BuildingType;
	}

	public void setUSBD_BuildingType(String USBD_BuildingType) {
		this.USBD_BuildingType = USBD_BuildingType;
	}

	public String getUSBD_ConstructionYear() {
		return USBD_ConstructionYear;
	}

	public void setUSBD_ConstructionYear(String USBD_ConstructionYear) {
		this.USBD_ConstructionYear = USBD_ConstructionYear;
	}

	public String getUSBD_NoofRooms() {
		return USBD_NoofRooms;
	}

	public void setUSBD_NoofRooms(String USBD_NoofRooms) {
		this.USBD_NoofRooms = USBD_NoofRooms;
	}

	public String getUSBD_EnrolledGirls() {
		return USBD_EnrolledGirls;
	}

	public void setUSBD_EnrolledGirls(String USBD_EnrolledGirls) {
		this.USBD_EnrolledGirls = USBD_EnrolledGirls;
	}

	public String getUSBD_EnrolledBoys() {
		return USBD_EnrolledBoys;
	}

	public void setUSBD_EnrolledBoys(String USBD_EnrolledBoys) {
		this.USBD_EnrolledBoys = USBD_EnrolledBoys;
	}

	public String getUSBD_TotalEnrollment() {
		return USBD_TotalEnrollment;
	}

	/**
	 * Overwrites any earlier total, including one computed from the current girl and boy counts;
	 * later calls to the girl or boy setters leave it unchanged.
	 */
	public void setUSBD_TotalEnrollment(String USBD_TotalEnrollment) {
		this.USBD_TotalEnrollment = USBD_TotalEnrollment;
	}

	public String getUSBD_CountofPrincipal() {
		return USBD_CountofPrincipal;
	}

	public void setUSBD_CountofPrincipal(String USBD_CountofPrincipal) {
		this.USBD_CountofPrincipal = USBD_CountofPrincipal;
	}

	public String getUSBD_CountofAsstTeacher() {
		return USBD_CountofAsstTeacher;
	}

	public void setUSBD_CountofAsstTeacher(String USBD_CountofAsstTeacher) {
		this.USBD_CountofAsstTeacher = USBD_CountofAsstTeacher;
	}

	public String getUSBD_CountofAnudeshak() {
		return USBD_CountofAnudeshak;
	}

	public void setUSBD_CountofAnudeshak(String USBD_CountofAnudeshak) {
		this.USBD_CountofAnudeshak = USBD_CountofAnudeshak;
	}

	public String getUSBD_CountShikshaMitra() {
		return USBD_CountShikshaMitra;
	}

	public void setUSBD_CountShikshaMitra(String USBD_CountShikshaMitra) {
		this.USBD_CountShikshaMitra = USBD_CountShikshaMitra;
	}

	public String getUSBD_CountofCook() {
		return USBD_CountofCook;
	}

	public void setUSBD_CountofCook(String USBD_CountofCook) {
		this.USBD_CountofCook = USBD_CountofCook;
	}

	public String getUSBD_CountofAsstCook() {
		return USBD_CountofAsstCook;
	}

	public void setUSBD_CountofAsstCook(String USBD_CountofAsstCook) {
		this.USBD_CountofAsstCook = USBD_CountofAsstCook;
	}

	public String getUSBD_CountofFourthClassEmployee() {
		return USBD_CountofFourthClassEmployee;
	}

	public void setUSBD_CountofFourthClassEmployee(String USBD_CountofFourthClassEmployee) {
		this.USBD_CountofFourthClassEmployee = USBD_CountofFourthClassEmployee;
	}

	public String getUSBD_CountofOthers() {
		return USBD_CountofOthers;
	}

	public void setUSBD_CountofOthers(String USBD_CountofOthers) {
		this.USBD_CountofOthers = USBD_CountofOthers;
	}

	public String getUSBD_TotalCount() {
		return USBD_TotalCount;
	}

	/**
	 * Same rule as the enrolment total: the staff setters do not update this field, so it reflects
	 * only the last value passed here.
	 */
	public void setUSBD_TotalCount(String USBD_TotalCount) {
		this.USBD_TotalCount = USBD_TotalCount;
	}

	public String getUSBD_Incroachment() {
		return USBD_Incroachment;
	}

	public void setUSBD_Incroachment(String USBD_Incroachment) {
		this.USBD_Incroachment = USBD_Incroachment;
	}

	public String getUSBD_IncroachmentBy() {
		return USBD_IncroachmentBy;
	}

	public void setUSBD_IncroachmentBy(String USBD_IncroachmentBy) {
		this.USBD_IncroachmentBy = USBD_IncroachmentBy;
	}

	public String getUSBD_Duration() {
		return USBD_Duration;
	}

	public void setUSBD_Duration(String USBD_Duration) {
		this.USBD_Duration = USBD_Duration;
	}

	public String getUSBD_FIR() {
		return USBD_FIR;
	}

	/**
	 * USBD_FIR is a plain string like the other Incroachment fields, with no format or presence
	 * check.
	 */
	public void setUSBD_FIR(String USBD_FIR) {
		this.USBD_FIR = USBD_FIR;
	}

	public String getUSBD_LevelofComplaint() {
		return USBD_LevelofComplaint;
	}

	public void setUSBD_LevelofComplaint(String USBD_LevelofComplaint) {
		this.USBD_LevelofComplaint = USBD_LevelofComplaint;
	}

	public String getUSBD_Detailsofcomplaints() {
		return USBD_Detailsofcomplaints;
	}

	public void setUSBD_Detailsofcomplaints(String USBD_Detailsofcomplaints) {
		this.USBD_Detailsofcomplaints = USBD_Detailsofcomplaints;
	}

	public String getUSBD_ConditionofBuilding() {
		return USBD_ConditionofBuilding;
	}

	public void setUSBD_ConditionofBuilding(String USBD_ConditionofBuilding) {
		this.USBD_ConditionofBuilding = USBD_ConditionofBuilding;
	}

	public String getUSBD_IsAnyAWCFunctional() {
		return USBD_IsAnyAWCFunctional;
	}

	public void setUSBD_IsAnyAWCFunctional(String USBD_IsAnyAWCFunctional) {
		this.USBD_IsAnyAWCFunctional = USBD_IsAnyAWCFunctional;
	}

	public String getUSBD_AWCRunningIn() {
		return USBD_AWCRunningIn;
	}

	public void setUSBD_AWCRunningIn(String USBD_AWCRunningIn) {
		this.USBD_AWCRunningIn = USBD_AWCRunningIn;
	}

	public String getUSBD_NoofRoomsForStudying() {
		return USBD_NoofRoomsForStudying;
	}

	public void setUSBD_NoofRoomsForStudying(String USBD_NoofRoomsForStudying) {
		this.USBD_NoofRoomsForStudying = USBD_NoofRoomsForStudying;
	}

	public String getUSBD_AreaofPremises() {
		return USBD_AreaofPremises;
	}

	public void setUSBD_AreaofPremises(String USBD_AreaofPremises) {
		this.USBD_AreaofPremises = USBD_AreaofPremises;
	}

	public String getUSBD_AvailabilityofExtraLand() {
		return USBD_AvailabilityofExtraLand;
	}

	public void setUSBD_AvailabilityofExtraLand(String USBD_AvailabilityofExtraLand) {
		this.USBD_AvailabilityofExtraLand = USBD_AvailabilityofExtraLand;
	}

	public String getUSBD_AreaofExtraLand() {
		return USBD_AreaofExtraLand;
	}

	/**
	 * Stores the area as given; no unit or number format is applied.
	 */
	public void setUSBD_AreaofExtraLand(String USBD_AreaofExtraLand) {
		this.USBD_AreaofExtraLand = USBD_AreaofExtraLand;
	}

	public String getUSBD_IsAnyDivyangStudentRegistered() {
		return USBD_IsAnyDivyangStudentRegistered;
	}

	public void setUSBD_IsAnyDivyangStudentRegistered(String USBD_IsAnyDivyangStudentRegistered) {
		this.USBD_IsAnyDivyangStudentRegistered = USBD_IsAnyDivyangStudentRegistered;
	}

	public String getUSBD_DivyangStudent1Count() {
		return USBD_DivyangStudent1Count;
	}

	public void setUSBD_DivyangStudent1Count(String USBD_DivyangStudent1Count) {
		this.USBD_DivyangStudent1Count = USBD_DivyangStudent1Count;
	}

	public String getUSBD_DivyangStudent2Count() {
		return USBD_DivyangStudent2Count;
	}

	public void setUSBD_DivyangStudent2Count(String USBD_DivyangStudent2Count) {
		this.USBD_DivyangStudent2Count = USBD_DivyangStudent2Count;
	}

	public String getUSBD_DivyangStudent3Count() {
		return USBD_DivyangStudent3Count;
	}

	public void setUSBD_DivyangStudent3Count(String USBD_DivyangStudent3Count) {
		this.USBD_DivyangStudent3Count = USBD_DivyangStudent3Count;
	}

	public String getUSBD_DivyangStudent4Count() {
		return USBD_DivyangStudent4Count;
	}

	public void setUSBD_DivyangStudent4Count(String USBD_DivyangStudent4Count) {
		this.USBD_DivyangStudent4Count = USBD_DivyangStudent4Count;
	}

	public String getUSBD_DivyangStudent5Count() {
		return USBD_DivyangStudent5Count;
	}

	public void setUSBD_DivyangStudent5Count(String USBD_DivyangStudent5Count) {
		this.USBD_DivyangStudent5Count = USBD_DivyangStudent5Count;
	}

	public String getUSBD_DivyangStudent6Count() {
		return USBD_DivyangStudent6Count;
	}

	/**
	 * Last of the numbered Divyang counts; the counts are separate fields rather than a list, so
	 * adding a seventh needs a new field with its own getter and setter.
	 */
	public void setUSBD_DivyangStudent6Count(String USBD_DivyangStudent6Count) {
		this.USBD_DivyangStudent6Count = USBD_DivyangStudent6Count;
	}
}
