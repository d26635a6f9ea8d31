/*
 * Carries one data-erase entry as Strings: an entry id, a device id, a from date, a till date and
 * comments, each reached through a plain getter and setter with no validation, so nothing here
 * checks that the from date precedes the till date.
 */
package com.zennelio.attendance.entity;

public class DataDeletionServerModel {
    /**
     * Fields have package access, so classes in this package can read or write them directly,
     * bypassing the setters.
     */
    String deviceEraseData_ID;
    String deviceID;
    String DeviceEraseData_FromDate;

    public String getDeviceEraseData_ID() {
        return deviceEraseData_ID;
    }

    public void setDeviceEraseData_ID(String deviceEraseData_ID) {
        this.deviceEraseData_ID = deviceEraseData_ID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceEraseData_FromDate() {
        return DeviceEraseData_FromDate;
    }

    public void setDeviceEraseData_FromDate(String deviceEraseData_FromDate) {
        DeviceEraseData_FromDate = deviceEraseData_FromDate;
    }

    public String getDeviceEraseData_TillDate() {
        return DeviceEraseData_TillDate;
    }

    public void setDeviceEraseData_TillDate(String deviceEraseData_TillDate) {
        DeviceEraseData_TillDate = deviceEraseData_TillDate;
    }

    String DeviceEraseData_TillDate;
    String Comments;

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }
}
