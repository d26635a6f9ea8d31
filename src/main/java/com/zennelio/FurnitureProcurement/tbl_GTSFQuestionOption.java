/*
 * Holds one answer option for a question as a bean of string fields, with a further list of
 * sub-options nested under it. Options point back to their question through GTSFQuestion_ID, while
 * tbl_GTSFQuestion keeps its options in ListOption; nothing here checks that the two agree. The
 * accessors just read and write the public fields.
 */
package com.zennelio.FurnitureProcurement;

import java.io.Serializable;
import java.util.List;

public class tbl_GTSFQuestionOption implements Serializable {

	
	
	
	public String GTSFQuestionOption_ID;
	/**
	 * Carries the owning question's ID; the setter accepts any string, so the caller has to set a
	 * value that matches the parent question.
	 */
	public String GTSFQuestion_ID;
	public String GTSFQuestionOption_OptionFor;
	public String GTSFQuestionOption_Option;
	public String GTSFQuestionOption_IsActive;
	public String GTSFQuestionOption_OptionType;
	public String getGTSFQuestionOption_OptionType() {
		return GTSFQuestionOption_OptionType;
	}


	public void setGTSFQuestionOption_OptionType(String gtsfQuestionOptionOptionType) {
		GTSFQuestionOption_OptionType = gtsfQuestionOptionOptionType;
	}


	public List<tbl_GTSFOptionsOfOption> getLstOptionsofOptions() {
		return LstOptionsofOptions;
	}


	public void setLstOptionsofOptions(
			List<tbl_GTSFOptionsOfOption> lstOptionsofOptions) {
		LstOptionsofOptions = lstOptionsofOptions;
	}


	/**
	 * Nested sub-options for this option, null until assigned; Java serialization writes it along
	 * with the option, so its list must be serializable too.
	 */
	public List<tbl_GTSFOptionsOfOption> LstOptionsofOptions;
	


	
	
	public String getGTSFQuestionOption_ID() {
		return GTSFQuestionOption_ID;
	}


	public void setGTSFQuestionOption_ID(String gTSFQuestionOptionID) {
		GTSFQuestionOption_ID = gTSFQuestionOptionID;
	}


	public String getGTSFQuestion_ID() {
		return GTSFQuestion_ID;
	}


	public void setGTSFQuestion_ID(String gTSFQuestionID) {
		GTSFQuestion_ID = gTSFQuestionID;
	}


	public String getGTSFQuestionOption_OptionFor() {
		return GTSFQuestionOption_OptionFor;
	}


	public void setGTSFQuestionOption_OptionFor(String gTSFQuestionOptionOptionFor) {
		GTSFQuestionOption_OptionFor = gTSFQuestionOptionOptionFor;
	}


	public String getGTSFQuestionOption_Option() {
		return GTSFQuestionOption_Option;
	}


	public void setGTSFQuestionOption_Option(String gTSFQuestionOptionOption) {
		GTSFQuestionOption_Option = gTSFQuestionOptionOption;
	}


	public String getGTSFQuestionOption_IsActive() {
		return GTSFQuestionOption_IsActive;
	}


	public void setGTSFQuestionOption_IsActive(String gTSFQuestionOptionIsActive) {
		GTSFQuestionOption_IsActive = gTSFQuestionOptionIsActive;
	}
}
