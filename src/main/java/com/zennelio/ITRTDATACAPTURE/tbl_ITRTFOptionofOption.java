/*
 * Plain serializable holder for one option-of-option record: five String fields read and written
 * through matching getters and setters, plus a list of tbl_ITRTFSuboptionOfOptionofOption children
 * that makes it the middle level of a nested option tree. No method validates, converts or copies
 * anything, so every value, null included, comes back exactly as it was stored.
 */
package com.zennelio.ITRTDATACAPTURE;

import java.io.Serializable;
import java.util.List;

public class tbl_ITRTFOptionofOption implements Serializable {
	public String ITRTFOptionofOption_ID;
	public String ITRTFOptionofOption_OptionID;
	public String ITRTFOptionofOption_HText;
	public String ITRTFOptionofOption_EText;
	public String ITRTFOptionofOption_IsActive;
	/**
	 * Stored and returned by reference, so changes made through the list from getLstSubOptions
	 * show up in this object; null means no list was set.
	 */
	public List<tbl_ITRTFSuboptionOfOptionofOption> lstSubOptions;

	public String getITRTFOptionofOption_ID() {
		return ITRTFOptionofOption_ID;
	}

	public void setITRTFOptionofOption_ID(String ITRTFOptionofOption_ID) {
		this.ITRTFOptionofOption_ID = ITRTFOptionofOption_ID;
	}

	public String getITRTFOptionofOption_OptionID() {
		return ITRTFOptionofOption_OptionID;
	}

	public void setITRTFOptionofOption_OptionID(String ITRTFOptionofOption_OptionID) {
		this.ITRTFOptionofOption_OptionID = ITRTFOptionofOption_OptionID;
	}

	public String getITRTFOptionofOption_HText() {
		return ITRTFOptionofOption_HText;
	}

	public void setITRTFOptionofOption_HText(String ITRTFOptionofOption_HText) {
		this.ITRTFOptionofOption_HText = ITRTFOptionofOption_HText;
	}

	public String getITRTFOptionofOption_EText() {
		return ITRTFOptionofOption_EText;
	}

	public void setITRTFOptionofOption_EText(String ITRTFOptionofOption_EText) {
		this.ITRTFOptionofOption_EText = ITRTFOptionofOption_EText;
	}

	public String getITRTFOptionofOption_IsActive() {
		return ITRTFOptionofOption_IsActive;
	}

	public void setITRTFOptionofOption_IsActive(String ITRTFOptionofOption_IsActive) {
		this.ITRTFOptionofOption_IsActive = ITRTFOptionofOption_IsActive;
	}

	public List<tbl_ITRTFSuboptionOfOptionofOption> getLstSubOptions() {
		return lstSubOptions;
	}

	public void setLstSubOptions(
			List<tbl_ITRTFSuboptionOfOptionofOption> lstSubOptions) {
		this.lstSubOptions = lstSubOptions;
	}

}
