/*
 * Holds one student's row as strings: person id, name, score percentage and grade.
 */
package com.zennelio.result.entity;

import java.io.Serializable;

/**
 * The percentage is text, so comparisons need parsing, e.g. Double.parseDouble("72.5"). Comparing
 * the strings directly would rank "9" above "72.5".
 */
public class lstStudentDetails implements Serializable {

    private String Person_Id;
    private String Person_Name;
    private String BSCScore_Percentage;
    private String BSCScore_Grade;

    public String getPerson_Id() {
        return Person_Id;
    }

    public void setPerson_Id(String person_Id) {
        Person_Id = person_Id;
    }

    public String getPerson_Name() {
        return Person_Name;
    }

    public void setPerson_Name(String person_Name) {
        Person_Name = person_Name;
    }

    public String getBSCScore_Percentage() {
        return BSCScore_Percentage;
    }

    public void setBSCScore_Percentage(String BSCScore_Percentage) {
        this.BSCScore_Percentage = BSCScore_Percentage;
    }

    public String getBSCScore_Grade() {
        return BSCScore_Grade;
    }

    public void setBSCScore_Grade(String BSCScore_Grade) {
        this.BSCScore_Grade = BSCScore_Grade;
    }
}
