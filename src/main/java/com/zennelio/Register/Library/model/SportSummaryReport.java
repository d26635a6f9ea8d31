/*
 * Carries summary rows as String fields, and lstSportSummary lets one instance wrap a list of rows
 * of the same type. Accessors only read or assign, and every value is null until set.
 */
package com.zennelio.Register.Library.model;

import java.io.Serializable;
import java.util.List;

public class SportSummaryReport implements Serializable {
    private List<SportSummaryReport> lstSportSummary;

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String value) {
        this.StudentName = value;
    }

    /**
     * StudentName is declared after its accessors, which Java allows because fields are visible
     * throughout the class.
     */
    private String StudentName;

    public List<SportSummaryReport> getLstSportSummary() {
        return lstSportSummary;
    }

    public void setLstSportSummary(List<SportSummaryReport> lstSportSummary) {
        this.lstSportSummary = lstSportSummary;
    }

    private String StockCategoryItemTitle;

    public String getStockCategoryItemTitle() {
        return StockCategoryItemTitle;
    }

    public void setStockCategoryItemTitle(String value) {
        this.StockCategoryItemTitle = value;
    }

    /**
     * Quantity, RemainingBalance, IssueCount and ReturnCount are independent text fields. No
     * relation such as balance equals quantity minus issued is computed or enforced here, and any
     * arithmetic needs parsing first.
     */
    private String Quantity;

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String value) {
        this.Quantity = value;
    }

    private String RemainingBalance;

    public String getRemainingBalance() {
        return RemainingBalance;
    }

    public void setRemainingBalance(String value) {
        this.RemainingBalance = value;
    }


    private String IssueCount;

    public String getIssueCount() {
        return IssueCount;
    }

    public void setIssueCount(String value) {
        this.IssueCount = value;
    }

    private String ReturnCount;

    public String getReturnCount() {
        return ReturnCount;
    }

    public void setReturnCount(String value) {
        this.ReturnCount = value;
    }

}
