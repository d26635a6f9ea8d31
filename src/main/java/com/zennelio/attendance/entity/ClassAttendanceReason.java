/*
 * Holds one attendance reason as strings, with two ids, the reason text, a school code and an
 * effective-from/till pair, each behind a plain getter and setter. It is Serializable and keeps no
 * shared state.
 */
package com.zennelio.attendance.entity;

import java.io.Serializable;

public class ClassAttendanceReason implements Serializable {

    private String Common_Id;
    private String Reason_Id;
    private String Reason;
    private String School_Code;
    /**
     * The effective dates are stored as unparsed strings; nothing here checks their format or that
     * From comes before Till.
     */
    private String Effective_Till;
    private String Effective_From;

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String Common_Id) {
        this.Common_Id = Common_Id;
    }

    public String getReason_Id() {
        return Reason_Id;
    }

    public void setReason_Id(String Reason_Id) {
        this.Reason_Id = Reason_Id;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getSchool_Code() {
        return School_Code;
    }

    public void setSchool_Code(String School_Code) {
        this.School_Code = School_Code;
    }

    public String getEffective_Till() {
        return Effective_Till;
    }

    public void setEffective_Till(String Effective_Till) {
        this.Effective_Till = Effective_Till;
    }

    public String getEffective_From() {
        return Effective_From;
    }

    public void setEffective_From(String Effective_From) {
        this.Effective_From = Effective_From;
    }
}
