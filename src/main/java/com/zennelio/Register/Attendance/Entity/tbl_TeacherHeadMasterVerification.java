/*
 * Holds one teacher's verification record as plain strings: date, person id, name, teacher status,
 * the status marked by the head master, Udise_Code, school code and a result string. Each field
 * has a getter and setter that store or return the value unchanged, and no method checks, converts
 * or relates one field to another.
 */
package com.zennelio.Register.Attendance.Entity;

public class tbl_TeacherHeadMasterVerification {
    /**
     * The date is kept as whatever string the caller sets; this class enforces no format.
     */
    private String Date;
    private String Person_Id,T_Name,T_Status;

    public String getT_Name() {
        return T_Name;
    }

    public void setT_Name(String t_Name) {
        T_Name = t_Name;
    }

    public String getT_Status() {
        return T_Status;
    }

    public void setT_Status(String t_Status) {
        T_Status = t_Status;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getStatus_Mark_by_HeadMaster() {
        return Status_Mark_by_HeadMaster;
    }

    public void setStatus_Mark_by_HeadMaster(String status_Mark_by_HeadMaster) {
        Status_Mark_by_HeadMaster = status_Mark_by_HeadMaster;
    }

    private String Status_Mark_by_HeadMaster;

    public String getUdise_Code() {
        return Udise_Code;
    }

    public void setUdise_Code(String udise_Code) {
        Udise_Code = udise_Code;
    }

    private String Udise_Code;
    public String getPerson_Id() {
        return Person_Id;
    }

    public void setPerson_Id(String person_Id) {
        Person_Id = person_Id;
    }

    public String getSchool_Code() {
        return School_Code;
    }

    public void setSchool_Code(String school_Code) {
        School_Code = school_Code;
    }

    private String  School_Code;

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    /**
     * Only its accessors touch this value; nothing in the class derives it from the other fields.
     */
    private String ResultString;

}
