/*
 * Holds one photo record as nine text fields (an identifier, a data type, the file name and path,
 * latitude, longitude, a location label and two time stamps). Each field can be read and written
 * through its get/set pair, or directly, since the fields are public.
 */
package com.zennelio.entity;

import java.io.Serializable;

/**
 * Serializable, so instances can pass through standard Java object streams. Every field is a
 * String, so coordinates and times are kept exactly as given, with no parsing or range check.
 */
public class tbl_KGBVMDMPhoto implements Serializable{
	/**
	 * All nine fields start null until a setter or a direct assignment fills them.
	 */
	public String MDMPhoto_MDMID,MDMPhoto_TypeofData,MDMPhoto_FileName,MDMPhoto_FilePath,MDMPhoto_Lattitude,MDMPhoto_Longitude,MDMPhoto_Location,MDMPhoto_AddedOn,MDMPhoto_ClickedAt;

	public String getMDMPhoto_MDMID() {
		return MDMPhoto_MDMID;
	}

	public void setMDMPhoto_MDMID(String mDMPhoto_MDMID) {
		MDMPhoto_MDMID = mDMPhoto_MDMID;
	}

	public String getMDMPhoto_TypeofData() {
		return MDMPhoto_TypeofData;
	}

	public void setMDMPhoto_TypeofData(String mDMPhoto_TypeofData) {
		MDMPhoto_TypeofData = mDMPhoto_TypeofData;
	}

	public String getMDMPhoto_FileName() {
		return MDMPhoto_FileName;
	}

	public void setMDMPhoto_FileName(String mDMPhoto_FileName) {
		MDMPhoto_FileName = mDMPhoto_FileName;
	}

	public String getMDMPhoto_FilePath() {
		return MDMPhoto_FilePath;
	}

	public void setMDMPhoto_FilePath(String mDMPhoto_FilePath) {
		MDMPhoto_FilePath = mDMPhoto_FilePath;
	}

	public String getMDMPhoto_Lattitude() {
		return MDMPhoto_Lattitude;
	}

	public void setMDMPhoto_Lattitude(String mDMPhoto_Lattitude) {
		MDMPhoto_Lattitude = mDMPhoto_Lattitude;
	}

	public String getMDMPhoto_Longitude() {
		return MDMPhoto_Longitude;
	}

	public void setMDMPhoto_Longitude(String mDMPhoto_Longitude) {
		MDMPhoto_Longitude = mDMPhoto_Longitude;
	}

	public String getMDMPhoto_Location() {
		return MDMPhoto_Location;
	}

	public void setMDMPhoto_Location(String mDMPhoto_Location) {
		MDMPhoto_Location = mDMPhoto_Location;
	}

	public String getMDMPhoto_AddedOn() {
		return MDMPhoto_AddedOn;
	}

	public void setMDMPhoto_AddedOn(String mDMPhoto_AddedOn) {
		MDMPhoto_AddedOn = mDMPhoto_AddedOn;
	}

	public String getMDMPhoto_ClickedAt() {
		return MDMPhoto_ClickedAt;
	}

	public void setMDMPhoto_ClickedAt(String mDMPhoto_ClickedAt) {
		MDMPhoto_ClickedAt = mDMPhoto_ClickedAt;
	}
	
	
}
