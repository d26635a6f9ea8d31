/*
 * Carries one row of a monthly summary as public String fields: school code, month, year, counts
 * and a percentage. It can also hold a list of further rows of the same type. Because the fields
 * are public, callers may bypass the accessors. Percentage is kept as given and is never computed
 * from the meal totals.
 */
package com.zennelio.Register.MDMRegister.models;

import java.io.Serializable;
import java.util.List;

public class MDMSummaryReport implements Serializable{
    public String MeDaSt_SchoolCode,Month,Total_Children,Total_Working_Days,Total_Expected_Meal,Total_Food_Consumed,Percentage,Year;
    /**
     * The list can hold nested rows of this same type, and Java serialization walks it
     * recursively. The List implementation passed in must itself be Serializable, or writing the
     * object throws NotSerializableException.
     */
    public List<MDMSummaryReport> lstMDMSummaryReport;

    public List<MDMSummaryReport> getLstMDMSummaryReport() {
        return lstMDMSummaryReport;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list are
     * visible through this object.
     */
    public void setLstMDMSummaryReport(List<MDMSummaryReport> lstMDMSummaryReport) {
        this.lstMDMSummaryReport = lstMDMSummaryReport;
    }

    public String getMeDaSt_SchoolCode() {
        return MeDaSt_SchoolCode;
    }

    public void setMeDaSt_SchoolCode(String meDaSt_SchoolCode) {
        MeDaSt_SchoolCode = meDaSt_SchoolCode;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public String getTotal_Children() {
        return Total_Children;
    }

    public void setTotal_Children(String total_Children) {
        Total_Children = total_Children;
    }

    public String getTotal_Working_Days() {
        return Total_Working_Days;
    }

    public void setTotal_Working_Days(String total_Working_Days) {
        Total_Working_Days = total_Working_Days;
    }

    public String getTotal_Expected_Meal() {
        return Total_Expected_Meal;
    }

    public void setTotal_Expected_Meal(String total_Expected_Meal) {
        Total_Expected_Meal = total_Expected_Meal;
    }

    public String getTotal_Food_Consumed() {
        return Total_Food_Consumed;
    }

    public void setTotal_Food_Consumed(String total_Food_Consumed) {
        Total_Food_Consumed = total_Food_Consumed;
    }

    public String getPercentage() {
        return Percentage;
    }

    public void setPercentage(String percentage) {
        Percentage = percentage;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }
}
