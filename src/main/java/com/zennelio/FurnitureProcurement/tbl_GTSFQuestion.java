/*
 * Holds one question as a plain bean: an ID, its text, an active flag and a type, all stored as
 * strings, plus the list of answer options that belong to it. The getters and setters only read
 * and write the public fields, so callers may use either route.
 */
package com.zennelio.FurnitureProcurement;

import java.io.Serializable;
import java.util.List;

public class tbl_GTSFQuestion implements Serializable {
	
	public String GTSFQuestion_ID;
	public String GTSFQuestion_QuestionText;
	public String GTSFQuestion_Isactive;
	public String GTSFQuestion_Type;
	
	



	public String getGTSFQuestion_Type() {
		return GTSFQuestion_Type;
	}




	public void setGTSFQuestion_Type(String gTSFQuestionType) {
		GTSFQuestion_Type = gTSFQuestionType;
	}




	public String getGTSFQuestion_ID() {
		return GTSFQuestion_ID;
	}




	public void setGTSFQuestion_ID(String gTSFQuestionID) {
		GTSFQuestion_ID = gTSFQuestionID;
	}




	public String getGTSFQuestion_QuestionText() {
		return GTSFQuestion_QuestionText;
	}




	public void setGTSFQuestion_QuestionText(String gTSFQuestionQuestionText) {
		GTSFQuestion_QuestionText = gTSFQuestionQuestionText;
	}




	public String getGTSFQuestion_Isactive() {
		return GTSFQuestion_Isactive;
	}




	public void setGTSFQuestion_Isactive(String gTSFQuestionIsactive) {
		GTSFQuestion_Isactive = gTSFQuestionIsactive;
	}




	public List<tbl_GTSFQuestionOption> getListOption() {
		return ListOption;
	}




	public void setListOption(List<tbl_GTSFQuestionOption> listOption) {
		ListOption = listOption;
	}




	/**
	 * Java serialization of a question also writes this list, so any list assigned here must
	 * itself be serializable; it stays null until set.
	 */
	public  List<tbl_GTSFQuestionOption> ListOption;
	
	
	

}
