/*
 * Records a single answer as strings: the entry and indicator it belongs to, the answer text and
 * remark, a section, free-form other details and three option ID fields. Every setter stores its
 * argument as given, so an answer object can be filled in any order and left partly unset.
 */
package com.zennelio.Kayakalp_Phase_Five.Entity;

import java.io.Serializable;

public class tbl_NewKayakalp5Answer implements Serializable {
	private String NewKayakalpAns_EntryID;
	/**
	 * The indicator ID is a plain string; nothing here checks that it matches a
	 * tbl_Kayakalp5Indicator's ID.
	 */
	private String  NewKayakalpAns_IndicatorID;
	private String  NewKayakalpAns_Answer;
	private String  NewKayakalpAns_Remark;
	private String Common_Id;
	private String Other_Details;
	private String SectionId;

	/**
	 * Each option field is independent: setting one does not clear or check the others, so a
	 * caller must keep the option, option-of-option and sub-option IDs consistent.
	 */
	private String Indicator_OptionID;
	private String Indicator_OptionofOptionID;
	private String Indicator_SuboptionID;

	/**
	 * SectionId is set separately from the indicator ID, so the two can disagree unless the caller
	 * fills both from the same source.
	 */
	public String getSectionId() {
		return SectionId;
	}

	public void setSectionId(String sectionId) {
		SectionId = sectionId;
	}

	public String getNewKayakalpAns_EntryID() {
		return NewKayakalpAns_EntryID;
	}

	public void setNewKayakalpAns_EntryID(String newKayakalpAns_EntryID) {
		NewKayakalpAns_EntryID = newKayakalpAns_EntryID;
	}

	public String getNewKayakalpAns_IndicatorID() {
		return NewKayakalpAns_IndicatorID;
	}

	public void setNewKayakalpAns_IndicatorID(String newKayakalpAns_IndicatorID) {
		NewKayakalpAns_IndicatorID = newKayakalpAns_IndicatorID;
	}

	public String getNewKayakalpAns_Answer() {
		return NewKayakalpAns_Answer;
	}

	public void setNewKayakalpAns_Answer(String newKayakalpAns_Answer) {
		NewKayakalpAns_Answer = newKayakalpAns_Answer;
	}

	public String getNewKayakalpAns_Remark() {
		return NewKayakalpAns_Remark;
	}

	public void setNewKayakalpAns_Remark(String newKayakalpAns_Remark) {
		NewKayakalpAns_Remark = newKayakalpAns_Remark;
	}

	public String getCommon_Id() {
		return Common_Id;
	}

	public void setCommon_Id(String common_Id) {
		Common_Id = common_Id;
	}

	public String getOther_Details() {
		return Other_Details;
	}

	public void setOther_Details(String other_Details) {
		Other_Details = other_Details;
	}

	public String getIndicator_OptionID() {
		return Indicator_OptionID;
	}

	public void setIndicator_OptionID(String indicator_OptionID) {
		Indicator_OptionID = indicator_OptionID;
	}

	public String getIndicator_OptionofOptionID() {
		return Indicator_OptionofOptionID;
	}

	public void setIndicator_OptionofOptionID(String indicator_OptionofOptionID) {
		Indicator_OptionofOptionID = indicator_OptionofOptionID;
	}

	public String getIndicator_SuboptionID() {
		return Indicator_SuboptionID;
	}

	public void setIndicator_SuboptionID(String indicator_SuboptionID) {
		Indicator_SuboptionID = indicator_SuboptionID;
	}
}
