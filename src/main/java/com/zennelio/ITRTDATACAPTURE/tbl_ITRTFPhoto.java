/*
 * Serializable record for one photo file: its name, path and size, the ITRTFPhoto_ClickedAt and
 * ITRTFPhoto_ClickeBy values, a latitude and longitude pair, and ITRTFPhoto_QAID and
 * ITRTFPhoto_QuestionID values that refer to other records. Every field is a public String with a
 * pass-through getter and setter, so the object does no conversion or checking, and reading or
 * writing a field directly has the same effect as using its accessor.
 */
package com.zennelio.ITRTDATACAPTURE;

import java.io.Serializable;

public class tbl_ITRTFPhoto implements Serializable {
	public String ITRTFPhoto_ID;
	public String ITRTFPhoto_QAID;
	public String ITRTFPhoto_QuestionID;
	public String ITRTFPhoto_FileName;
	public String ITRTFPhoto_FilePath;
	/**
	 * Kept as text and never parsed here, so a caller that needs a number must convert it and
	 * handle a null or non-numeric value itself.
	 */
	public String ITRTFPhoto_FileSize;
	public String ITRTFPhoto_ClickedAt;
	public String ITRTFPhoto_ClickeBy;
	/**
	 * Latitude and longitude are stored as Strings in whatever format the setters receive; no
	 * range or number check is applied, so one side can be set while the other stays null.
	 */
	public String ITRTFPhoto_Lattitude;
	public String ITRTFPhoto_Longitude;

	public String getITRTFPhoto_ID() {
		return ITRTFPhoto_ID;
	}

	public void setITRTFPhoto_ID(String ITRTFPhoto_ID) {
		this.ITRTFPhoto_ID = ITRTFPhoto_ID;
	}

	public String getITRTFPhoto_QAID() {
		return ITRTFPhoto_QAID;
	}

	public void setITRTFPhoto_QAID(String ITRTFPhoto_QAID) {
		this.ITRTFPhoto_QAID = ITRTFPhoto_QAID;
	}

	public String getITRTFPhoto_QuestionID() {
		return ITRTFPhoto_QuestionID;
	}

	public void setITRTFPhoto_QuestionID(String ITRTFPhoto_QuestionID) {
		this.ITRTFPhoto_QuestionID = ITRTFPhoto_QuestionID;
	}

	public String getITRTFPhoto_FileName() {
		return ITRTFPhoto_FileName;
	}

	public void setITRTFPhoto_FileName(String ITRTFPhoto_FileName) {
		this.ITRTFPhoto_FileName = ITRTFPhoto_FileName;
	}

	public String getITRTFPhoto_FilePath() {
		return ITRTFPhoto_FilePath;
	}

	public void setITRTFPhoto_FilePath(String ITRTFPhoto_FilePath) {
		this.ITRTFPhoto_FilePath = ITRTFPhoto_FilePath;
	}

	public String getITRTFPhoto_FileSize() {
		return ITRTFPhoto_FileSize;
	}

	public void setITRTFPhoto_FileSize(String ITRTFPhoto_FileSize) {
		this.ITRTFPhoto_FileSize = ITRTFPhoto_FileSize;
	}

	public String getITRTFPhoto_ClickedAt() {
		return ITRTFPhoto_ClickedAt;
	}

	public void setITRTFPhoto_ClickedAt(String ITRTFPhoto_ClickedAt) {
		this.ITRTFPhoto_ClickedAt = ITRTFPhoto_ClickedAt;
	}

	public String getITRTFPhoto_ClickeBy() {
		return ITRTFPhoto_ClickeBy;
	}

	public void setITRTFPhoto_ClickeBy(String ITRTFPhoto_ClickeBy) {
		this.ITRTFPhoto_ClickeBy = ITRTFPhoto_ClickeBy;
	}

	public String getITRTFPhoto_Lattitude() {
		return ITRTFPhoto_Lattitude;
	}

	public void setITRTFPhoto_Lattitude(String ITRTFPhoto_Lattitude) {
		this.ITRTFPhoto_Lattitude = ITRTFPhoto_Lattitude;
	}

	public String getITRTFPhoto_Longitude() {
		return ITRTFPhoto_Longitude;
	}

	public void setITRTFPhoto_Longitude(String ITRTFPhoto_Longitude) {
		this.ITRTFPhoto_Longitude = ITRTFPhoto_Longitude;
	}

}
