/*
 * Describes one file captured for an extra activity: name, type, path, size, capture time,
 * capturer and coordinates, plus a sync flag. It has no JSON helpers of its own and reaches JSON
 * as an element of tbl_ExtraActivity.lstPV. There Gson reads and writes these public fields by
 * name. All values, coordinates included, are Strings.
 */
package com.zennelio.entity;

public class tbl_ExtraActivityPV {
	
	public String getIsSync() {
		return IsSync;
	}


	public void setIsSync(String isSync) {
		IsSync = isSync;
	}


	public String getDataCommonId() {
		return DataCommonId;
	}


	public void setDataCommonId(String dataCommonId) {
		DataCommonId = dataCommonId;
	}


	public String getExtraActivity_ID() {
		return ExtraActivity_ID;
	}


	public void setExtraActivity_ID(String extraActivity_ID) {
		ExtraActivity_ID = extraActivity_ID;
	}


	public String getExtraActivity_FileName() {
		return ExtraActivity_FileName;
	}


	public void setExtraActivity_FileName(String extraActivity_FileName) {
		ExtraActivity_FileName = extraActivity_FileName;
	}


	public String getExtraActivity_FileType() {
		return ExtraActivity_FileType;
	}


	public void setExtraActivity_FileType(String extraActivity_FileType) {
		ExtraActivity_FileType = extraActivity_FileType;
	}


	public String getExtraActivity_FilePath() {
		return ExtraActivity_FilePath;
	}


	public void setExtraActivity_FilePath(String extraActivity_FilePath) {
		ExtraActivity_FilePath = extraActivity_FilePath;
	}


	public String getExtraActivity_FileSize() {
		return ExtraActivity_FileSize;
	}


	public void setExtraActivity_FileSize(String extraActivity_FileSize) {
		ExtraActivity_FileSize = extraActivity_FileSize;
	}

	

	

	public String getExtraActivity_CLickedAt() {
		return ExtraActivity_CLickedAt;
	}


	public void setExtraActivity_CLickedAt(String extraActivity_CLickedAt) {
		ExtraActivity_CLickedAt = extraActivity_CLickedAt;
	}


	public String getExtraActivity_ClickedBy() {
		return ExtraActivity_ClickedBy;
	}


	public void setExtraActivity_ClickedBy(String extraActivity_ClickedBy) {
		ExtraActivity_ClickedBy = extraActivity_ClickedBy;
	}


	public String getExtraActivity_Lattitude() {
		return ExtraActivity_Lattitude;
	}


	public void setExtraActivity_Lattitude(String extraActivity_Lattitude) {
		ExtraActivity_Lattitude = extraActivity_Lattitude;
	}


	public String getExtraActivity_Longitude() {
		return ExtraActivity_Longitude;
	}


	public void setExtraActivity_Longitude(String extraActivity_Longitude) {
		ExtraActivity_Longitude = extraActivity_Longitude;
	}


	/**
	 * Field names are the JSON keys, so spellings such as ExtraActivity_CLickedAt and
	 * ExtraActivity_Lattitude must be matched exactly by the other side. Renaming a field silently
	 * drops that value on parse, leaving it null.
	 */
	public String IsSync;
	public String DataCommonId;
	public String ExtraActivity_ID;
	public String ExtraActivity_FileName; 
	public String ExtraActivity_FileType;
	public String ExtraActivity_FilePath;
	/**
	 * Size is text, so any unit or numeric check is left to whoever fills or reads it.
	 */
	public String ExtraActivity_FileSize;
	public String ExtraActivity_CLickedAt;
	public String ExtraActivity_ClickedBy;
	/**
	 * Coordinates stay strings: a JSON number 23.25 is stored as "23.25", and turning it back into
	 * a double is up to the caller.
	 */
	public String ExtraActivity_Lattitude;
	public String ExtraActivity_Longitude;
	

}
