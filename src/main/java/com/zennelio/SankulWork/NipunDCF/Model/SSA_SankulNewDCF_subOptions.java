/*
 * Serializable holder for one sub-question: its own id, the parent question id, Hindi text, a list
 * of option-of-option entries and a list of child sub-questions of this same type, so entries can
 * nest to any depth. Every field is reached only through a plain getter and setter, and the lists
 * stay null until set.
 */
package com.zennelio.SankulWork.NipunDCF.Model;

import java.io.Serializable;
import java.util.List;

public class SSA_SankulNewDCF_subOptions implements Serializable{
	
	private String SankulQuestion_ID;
	private String SubQuestion_ID;
	private String SubQuestionHindi;
	private List<SSA_SankulNewDCFOptionOfOption> lstQuestionOfOptionData;
	/**
	 * Holds children of this same type; a null or empty list ends the nesting at this entry.
	 */
	private List<SSA_SankulNewDCF_subOptions> lstSubQuestionData;
	/**
	 * Starts false for each new instance and changes only through setCheckedView.
	 */
	private boolean checkedView = false;
	
	public List<SSA_SankulNewDCFOptionOfOption> getLstQuestionOfOptionData() {
		return lstQuestionOfOptionData;
	}
	public void setLstQuestionOfOptionData(
			List<SSA_SankulNewDCFOptionOfOption> lstQuestionOfOptionData) {
		this.lstQuestionOfOptionData = lstQuestionOfOptionData;
	}
	public String getSankulQuestion_ID() {
		return SankulQuestion_ID;
	}
	public void setSankulQuestion_ID(String sankulQuestion_ID) {
		SankulQuestion_ID = sankulQuestion_ID;
	}
	public String getSubQuestion_ID() {
		return SubQuestion_ID;
	}
	public void setSubQuestion_ID(String subQuestion_ID) {
		SubQuestion_ID = subQuestion_ID;
	}
	public String getSubQuestionHindi() {
		return SubQuestionHindi;
	}
	public void setSubQuestionHindi(String subQuestionHindi) {
		SubQuestionHindi = subQuestionHindi;
	}
	public List<SSA_SankulNewDCF_subOptions> getLstSubQuestionData() {
		return lstSubQuestionData;
	}
	public void setLstSubQuestionData(
			List<SSA_SankulNewDCF_subOptions> lstSubQuestionData) {
		this.lstSubQuestionData = lstSubQuestionData;
	}
	public boolean isCheckedView() {
		return checkedView;
	}
	public void setCheckedView(boolean checkedView) {
		this.checkedView = checkedView;
	}
}
