/*
 * Holds a year entry as Year_Id and Year_Name Strings, and lstYearReport lets one instance wrap a
 * list of such entries. Accessors only assign or return, so values stay null until set.
 */
package com.zennelio.Register.Library.model;

import java.io.Serializable;
import java.util.List;

public class YearMaster implements Serializable {

    private List<YearMaster> lstYearReport;
    public List<YearMaster> getLstYearReport() {
        return lstYearReport;
    }

    public void setLstYearReport(List<YearMaster> lstYearReport) {
        this.lstYearReport = lstYearReport;
    }

    private String Year_Id;

    public String getYear_Id() {
        return Year_Id;
    }

    public void setYear_Id(String value) {
        this.Year_Id = value;
    }

    private String Year_Name;

    public String getYear_Name() {
        return Year_Name;
    }

    public void setYear_Name(String value) {
        this.Year_Name = value;
    }


}
