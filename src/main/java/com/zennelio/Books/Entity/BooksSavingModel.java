/*
 * Holds nine string values named for times, IDs, a page status, a week and a result, each behind a
 * plain getter and setter with no logic between them. Implementing Serializable lets a whole
 * instance go through Java serialization.
 */
package com.zennelio.Books.Entity;

import java.io.Serializable;

public class BooksSavingModel implements Serializable {
    /**
     * Every field is a String, the times and IDs included, so nothing here parses or range-checks
     * a value; a field stays null until its setter is called.
     */
    private String Total_Time;
    private String Page_Read_Time;
    private String Person_ID;
    private String UDISE_Code;
    private String Grade_ID;
    private String Subject_ID;
    private String Current_Page_Status;
    private String Week_ID;
    private String ResultString;

    public String getTotal_Time() {
        return Total_Time;
    }

    public void setTotal_Time(String total_Time) {
        Total_Time = total_Time;
    }

    public String getPage_Read_Time() {
        return Page_Read_Time;
    }

    public void setPage_Read_Time(String page_Read_Time) {
        Page_Read_Time = page_Read_Time;
    }

    public String getPerson_ID() {
        return Person_ID;
    }

    public void setPerson_ID(String person_ID) {
        Person_ID = person_ID;
    }

    public String getUDISE_Code() {
        return UDISE_Code;
    }

    public void setUDISE_Code(String UDISE_Code) {
        this.UDISE_Code = UDISE_Code;
    }

    public String getGrade_ID() {
        return Grade_ID;
    }

    public void setGrade_ID(String grade_ID) {
        Grade_ID = grade_ID;
    }

    public String getSubject_ID() {
        return Subject_ID;
    }

    public void setSubject_ID(String subject_ID) {
        Subject_ID = subject_ID;
    }

    public String getCurrent_Page_Status() {
        return Current_Page_Status;
    }

    public void setCurrent_Page_Status(String current_Page_Status) {
        Current_Page_Status = current_Page_Status;
    }

    public String getWeek_ID() {
        return Week_ID;
    }

    public void setWeek_ID(String week_ID) {
        Week_ID = week_ID;
    }

    public String getResultString() {
        return ResultString;
    }

    /**
     * Stores the text exactly as given, with no check for null or empty.
     */
    public void setResultString(String resultString) {
        ResultString = resultString;
    }
}
