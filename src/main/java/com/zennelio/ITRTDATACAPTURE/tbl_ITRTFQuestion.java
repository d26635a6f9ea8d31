/*
 * Serializable description of one question: its ID, two text fields, String flags for
 * ITRTFQuestion_HavingOption and ITRTFQuestion_IsActive, a type, an effective-from and
 * effective-till pair, and the list of tbl_ITRTFOption entries at the top of the option tree.
 * Accessors pass values straight through with no checks or copying.
 */
package com.zennelio.ITRTDATACAPTURE;

import java.io.Serializable;
import java.util.List;

public class tbl_ITRTFQuestion implements Serializable{
	
	public String ITRTFQuestion_ID;
	public String ITRTFQuestion_HText;
	public String ITRTFQuestion_EText;
	public String ITRTFQuestion_HavingOption;
	public String ITRTFQuestion_IsActive;
	public String ITRTFQuestion_Type;
	/**
	 * Both bounds are plain Strings; nothing here parses dates or compares them, so a till value
	 * earlier than the from value is accepted as is.
	 */
	public String ITRTFQuestion_EffectiveFrom;
	public String ITRTFQuestion_EffectiveTill;
	public List<tbl_ITRTFOption> lstOption;
	
	
	public String getITRTFQuestion_ID() {
		return ITRTFQuestion_ID;
	}
	public void setITRTFQuestion_ID(String iTRTFQuestion_ID) {
		// The parameter name differs from the field only in the case of its first letter, so this
		// assignment reaches the field without this.; renaming the parameter to match the field
		// exactly would make it a self-assignment unless this. is added, and the same holds for
		// the other String setters.
		ITRTFQuestion_ID = iTRTFQuestion_ID;
	}
	public String getITRTFQuestion_HText() {
		return ITRTFQuestion_HText;
	}
	public void setITRTFQuestion_HText(String iTRTFQuestion_HText) {
		ITRTFQuestion_HText = iTRTFQuestion_HText;
	}
	public String getITRTFQuestion_EText() {
		return ITRTFQuestion_EText;
	}
	public void setITRTFQuestion_EText(String iTRTFQuestion_EText) {
		ITRTFQuestion_EText = iTRTFQuestion_EText;
	}
	
	
	public String getITRTFQuestion_HavingOption() {
		return ITRTFQuestion_HavingOption;
	}
	public void setITRTFQuestion_HavingOption(String iTRTFQuestion_HavingOption) {
		ITRTFQuestion_HavingOption = iTRTFQuestion_HavingOption;
	}
	public String getITRTFQuestion_IsActive() {
		return ITRTFQuestion_IsActive;
	}
	public void setITRTFQuestion_IsActive(String iTRTFQuestion_IsActive) {
		ITRTFQuestion_IsActive = iTRTFQuestion_IsActive;
	}
	public String getITRTFQuestion_Type() {
		return ITRTFQuestion_Type;
	}
	public void setITRTFQuestion_Type(String iTRTFQuestion_Type) {
		ITRTFQuestion_Type = iTRTFQuestion_Type;
	}
	
	
	public String getITRTFQuestion_EffectiveFrom() {
		return ITRTFQuestion_EffectiveFrom;
	}
	public void setITRTFQuestion_EffectiveFrom(String iTRTFQuestion_EffectiveFrom) {
		ITRTFQuestion_EffectiveFrom = iTRTFQuestion_EffectiveFrom;
	}
	public String getITRTFQuestion_EffectiveTill() {
		return ITRTFQuestion_EffectiveTill;
	}
	public void setITRTFQuestion_EffectiveTill(String iTRTFQuestion_EffectiveTill) {
		ITRTFQuestion_EffectiveTill = iTRTFQuestion_EffectiveTill;
	}
	public List<tbl_ITRTFOption> getLstOption() {
		return lstOption;
	}
	public void setLstOption(List<tbl_ITRTFOption> lstOption) {
		this.lstOption = lstOption;
	}
	

}
