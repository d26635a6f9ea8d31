/*
 * Holds one meeting member as plain string fields with getters and setters. It is Serializable
 * because MeetingRegisterMaster, which is passed as an Intent extra, carries a list of these. Gson
 * also uses its field names as JSON keys when that master is converted.
 */
package com.zennelio.Register.Meetting.ModelClass;

import java.io.Serializable;

public class MM_MeetingMember implements Serializable {
    private String MeetingMember_ID;
    private String MeetingMember_MMID;
    private String MeetingMember_Name;
    /**
     * Stores a designation key, not its label; AdapterForMeetingReport turns the key into display
     * text through the designation table.
     */
    private String MeetingMember_Designation;
    private String MeetingMember_MobileNo;

    /**
     * Kept as a string rather than a boolean, so any check against it has to compare text.
     */
    private String isSync;

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getMeetingMember_ID() {
        return MeetingMember_ID;
    }

    public void setMeetingMember_ID(String meetingMember_ID) {
        MeetingMember_ID = meetingMember_ID;
    }

    public String getMeetingMember_MMID() {
        return MeetingMember_MMID;
    }

    public void setMeetingMember_MMID(String meetingMember_MMID) {
        MeetingMember_MMID = meetingMember_MMID;
    }

    public String getMeetingMember_Name() {
        return MeetingMember_Name;
    }

    public void setMeetingMember_Name(String meetingMember_Name) {
        MeetingMember_Name = meetingMember_Name;
    }

    public String getMeetingMember_Designation() {
        return MeetingMember_Designation;
    }

    public void setMeetingMember_Designation(String meetingMember_Designation) {
        MeetingMember_Designation = meetingMember_Designation;
    }

    public String getMeetingMember_MobileNo() {
        return MeetingMember_MobileNo;
    }

    public void setMeetingMember_MobileNo(String meetingMember_MobileNo) {
        MeetingMember_MobileNo = meetingMember_MobileNo;
    }
}
