/*
 * Serializable leaf of the option tree kept in the list of tbl_ITRTFOptionofOption: an ID, an
 * ITRTFSubOption_OptionofOptionID value, two text fields and a type, each a public String with a
 * pass-through getter and setter.
 */
package com.zennelio.ITRTDATACAPTURE;

import java.io.Serializable;

public class tbl_ITRTFSuboptionOfOptionofOption implements Serializable {
	public String ITRTFSubOption_ID;
	/**
	 * Nothing here checks this value against the ID of the tbl_ITRTFOptionofOption whose list
	 * holds the object, so the two can differ.
	 */
	public String ITRTFSubOption_OptionofOptionID;
	public String ITRTFSubOption_EText;
	public String ITRTFSubOption_Htext;
	/**
	 * A free String rather than a fixed set of values; any text or null is stored unchanged.
	 */
	public String ITRTFSubOption_Type;

	public String getITRTFSubOption_ID() {
		return ITRTFSubOption_ID;
	}

	public void setITRTFSubOption_ID(String ITRTFSubOption_ID) {
		this.ITRTFSubOption_ID = ITRTFSubOption_ID;
	}

	public String getITRTFSubOption_OptionofOptionID() {
		return ITRTFSubOption_OptionofOptionID;
	}

	public void setITRTFSubOption_OptionofOptionID(String ITRTFSubOption_OptionofOptionID) {
		this.ITRTFSubOption_OptionofOptionID = ITRTFSubOption_OptionofOptionID;
	}

	public String getITRTFSubOption_EText() {
		return ITRTFSubOption_EText;
	}

	public void setITRTFSubOption_EText(String ITRTFSubOption_EText) {
		this.ITRTFSubOption_EText = ITRTFSubOption_EText;
	}

	public String getITRTFSubOption_Htext() {
		return ITRTFSubOption_Htext;
	}

	public void setITRTFSubOption_Htext(String ITRTFSubOption_Htext) {
		this.ITRTFSubOption_Htext = ITRTFSubOption_Htext;
	}

	public String getITRTFSubOption_Type() {
		return ITRTFSubOption_Type;
	}

	public void setITRTFSubOption_Type(String ITRTFSubOption_Type) {
		this.ITRTFSubOption_Type = ITRTFSubOption_Type;
	}

}
