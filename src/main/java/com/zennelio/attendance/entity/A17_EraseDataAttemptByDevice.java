/*
 * Plain holder for one erase-data attempt tied to a device: its own id, the device id, the device
 * user id, a status id, comments, and a from/to date range. Every field, the dates included, is a
 * String with no parsing or checks, so the format of ids and dates is whatever the caller
 * supplies.
 */
package com.zennelio.attendance.entity;

public class A17_EraseDataAttemptByDevice {
	/**
	 * No constructor is declared, so every field starts as null until its setter is called.
	 */
	private String deviceEraseDataID;
	private String deviceID;
	private String deviceUserID;
	private String deviceEraseStatusID;
	private String deviceEraseComments;
	private String deviceEraseFromDate;
	private String deviceEraseToDate;	
	
	public String getDeviceEraseDataID() {
		return deviceEraseDataID;
	}
	public void setDeviceEraseDataID(String deviceEraseDataID) {
		this.deviceEraseDataID = deviceEraseDataID;
	}
	public String getDeviceID() {
		return deviceID;
	}
	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}
	public String getDeviceEraseStatusID() {
		return deviceEraseStatusID;
	}
	public void setDeviceEraseStatusID(String deviceEraseStatusID) {
		this.deviceEraseStatusID = deviceEraseStatusID;
	}
	public String getDeviceUserID() {
		return deviceUserID;
	}
	public void setDeviceUserID(String deviceUserID) {
		this.deviceUserID = deviceUserID;
	}
	public String getDeviceEraseComments() {
		return deviceEraseComments;
	}
	public void setDeviceEraseComments(String deviceEraseComments) {
		this.deviceEraseComments = deviceEraseComments;
	}
	public String getDeviceEraseFromDate() {
		return deviceEraseFromDate;
	}
	public void setDeviceEraseFromDate(String deviceEraseFromDate) {
		this.deviceEraseFromDate = deviceEraseFromDate;
	}
	public String getDeviceEraseToDate() {
		return deviceEraseToDate;
	}
	public void setDeviceEraseToDate(String deviceEraseToDate) {
		this.deviceEraseToDate = deviceEraseToDate;
	}	

}
