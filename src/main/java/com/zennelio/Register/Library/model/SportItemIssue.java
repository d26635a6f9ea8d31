/*
 * Holds one sports item issue or return entry as String fields: school, person and student
 * identifiers, item identifiers, counts, dates, names, a sync flag and result text. Each accessor
 * only assigns or returns its field, so nothing is parsed, validated or defaulted, and values stay
 * null until set. Unlike the report classes, it has no nested list, so an instance carries a
 * single set of values.
 */
package com.zennelio.Register.Library.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SportItemIssue implements Serializable {

    private String SchoolCode;

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String value) {
        this.SchoolCode = value;
    }

    private String PersonId;

    public String getPersonId() {
        return PersonId;
    }

    public void setPersonId(String value) {
        this.PersonId = value;
    }

    private String StudentUnique_ID;

    public String getStudentUnique_ID() {
        return StudentUnique_ID;
    }

    public void setStudentUnique_ID(String value) {
        this.StudentUnique_ID = value;
    }

    /**
     * ReturnCount and IssueCount are text, so comparing them needs parsing first. Compared as
     * strings, "10" sorts before "3".
     */
    private String ReturnCount;

    public String getReturnCount() {
        return ReturnCount;
    }

    public void setReturnCount(String value) {
        this.ReturnCount = value;
    }

    private String Common_Id;

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String value) {
        this.Common_Id = value;
    }

    /**
     * isSync is held as a String rather than a boolean, so any check on it compares text.
     */
    private String isSync;


    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    /**
     * Gson maps this field to the JSON key Class, so a key named Class_Id would not fill it, while
     * Java code still uses getClass_Id and setClass_Id.
     */
    @SerializedName("Class")
    private String Class_Id;

    public String getClass_Id() {
        return Class_Id;
    }

    public void setClass_Id(String Class_Id) {
        this.Class_Id = Class_Id;
    }


    private String ResultString;

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String value) {
        this.ResultString = value;
    }

    /**
     * Sports_ID, ItemSports_ID and Item_ID are three separate identifiers with independent
     * setters, so setting one never derives the others.
     */
    private String Sports_ID;

    public String getSports_ID() {
        return Sports_ID;
    }

    public void setSports_ID(String value) {
        this.Sports_ID = value;
    }

    private String ItemSports_ID;

    public String getItemSports_ID() {
        return ItemSports_ID;
    }

    public void setItemSports_ID(String value) {
        this.ItemSports_ID = value;
    }

    private String Item_ID;

    public String getItem_ID() {
        return Item_ID;
    }

    public void setItem_ID(String value) {
        this.Item_ID = value;
    }

    private String StudentName;

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String value) {
        this.StudentName = value;
    }

    private String IssueCount;

    public String getIssueCount() {
        return IssueCount;
    }

    public void setIssueCount(String value) {
        this.IssueCount = value;
    }

    private String IssueDate;

    public String getIssueDate() {
        return IssueDate;
    }

    public void setIssueDate(String value) {
        this.IssueDate = value;
    }

    private String ReturnDate;

    public String getReturnDate() {
        return ReturnDate;
    }

    public void setReturnDate(String value) {
        this.ReturnDate = value;
    }

    private String ReceiverName;

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String value) {
        this.ReceiverName = value;
    }

    private String InchargeName;

    public String getInchargeName() {
        return InchargeName;
    }

    public void setInchargeName(String value) {
        this.InchargeName = value;
    }


}
