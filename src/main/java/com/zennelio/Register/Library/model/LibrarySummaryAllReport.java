/*
 * Carries book summary figures as String fields, and lstLibrarySummary lets one instance wrap a
 * list of rows of the same type. Accessors only read or assign, and every value is null until set.
 */
package com.zennelio.Register.Library.model;

import java.io.Serializable;
import java.util.List;

public class LibrarySummaryAllReport implements Serializable{

    private List<LibrarySummaryAllReport> lstLibrarySummary;

    public List<LibrarySummaryAllReport> getLstLibrarySummary() {
        return lstLibrarySummary;
    }

    public void setLstLibrarySummary(List<LibrarySummaryAllReport> lstLibrarySummary) {
        this.lstLibrarySummary = lstLibrarySummary;
    }

    /**
     * Book_Remaining, BookCount, ItemIssueCount and ItemReturnCount are stored as text, so any
     * arithmetic needs parsing first. For example, Integer.parseInt("12") gives 12, while null or
     * non-numeric text throws NumberFormatException.
     */
    private String Book_Remaining;

    public String getBook_Remaining() {
        return Book_Remaining;
    }

    public void setBook_Remaining(String value) {
        this.Book_Remaining = value;
    }

    private String Book_Name;

    public String getBook_Name() {
        return Book_Name;
    }

    public void setBook_Name(String value) {
        this.Book_Name = value;
    }

    private String BookCount;

    public String getBookCount() {
        return BookCount;
    }

    public void setBookCount(String value) {
        this.BookCount = value;
    }

    private String ItemIssueCount;

    public String getItemIssueCount() {
        return ItemIssueCount;
    }

    public void setItemIssueCount(String value) {
        this.ItemIssueCount = value;
    }

    private String ItemReturnCount;

    public String getItemReturnCount() {
        return ItemReturnCount;
    }

    public void setItemReturnCount(String value) {
        this.ItemReturnCount = value;
    }


}
