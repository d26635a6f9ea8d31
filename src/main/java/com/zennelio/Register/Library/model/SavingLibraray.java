/*
 * Holds one library record as String fields covering school and location codes, student identity,
 * book details, issue and return dates, signatures, a sync flag and result text, plus
 * lstAnswerData for a list of records of the same type. Gson annotations rename three fields on
 * the JSON side, so those keys differ from the Java names, while the other fields follow Gson's
 * default of using the exact field name. Every accessor only assigns or returns, so dates, prices
 * and counts keep whatever text they were given and stay null until set.
 */
package com.zennelio.Register.Library.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SavingLibraray implements Serializable {


    private String SchoolName;

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    private String BlockName;

    public String getBlockName() {
        return BlockName;
    }

    public void setBlockName(String blockName) {
        BlockName = blockName;
    }

    private String BlockCode;

    public String getBlockCode() {
        return BlockCode;
    }

    public void setBlockCode(String blockCode) {
        BlockCode = blockCode;
    }

    private String DistrictName;

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    /**
     * SchoolCode is declared here, but its accessors appear further down after StudentUnique_ID.
     * They only assign and return, like the rest.
     */
    private String SchoolCode;

    private String DistrictCode;

    public String getDistrictCode() {
        return DistrictCode;
    }

    public void setDistrictCode(String districtCode) {
        DistrictCode = districtCode;
    }

    /**
     * Month and Year are kept as separate Strings with no range check, so any text, including
     * empty or out-of-range values, is stored as given.
     */
    private String Month;

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    private String Year;

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    private String Book_Remaining;

    public String getBook_Remaining() {
        return Book_Remaining;
    }

    public void setBook_Remaining(String value) {
        this.Book_Remaining = value;
    }

    private String StudentUnique_ID;

    public String getStudentUnique_ID() {
        return StudentUnique_ID;
    }

    public void setStudentUnique_ID(String value) {
        this.StudentUnique_ID = value;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String value) {
        this.SchoolCode = value;
    }


    /**
     * Holds records of this same class. The setter keeps the caller's list reference, so later
     * edits to that list are seen through getLstAnswerData, and Java serialization of the whole
     * object needs a serializable list such as ArrayList.
     */
    private List<SavingLibraray> lstAnswerData;

    public List<SavingLibraray> getLstAnswerData() {
        return lstAnswerData;
    }

    public void setLstAnswerData(List<SavingLibraray> lstAnswerData) {
        this.lstAnswerData = lstAnswerData;
    }

    private String DataSource;

    public String getDataSource() {
        return DataSource;
    }

    public void setDataSource(String dataSource) {
        DataSource = dataSource;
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

    private String Common_Id;

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String value) {
        this.Common_Id = value;
    }

    private String Student_Name;

    public String getStudent_Name() {
        return Student_Name;
    }

    public void setStudent_Name(String value) {
        this.Student_Name = value;
    }

    @SerializedName("Class")
    private String ClassID;

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    /**
     * Issue_date and Return_Date are plain text with no date parsing, so neither their format nor
     * their order relative to each other is checked here.
     */
    private String Issue_date;

    public String getIssue_date() {
        return Issue_date;
    }

    public void setIssue_date(String value) {
        this.Issue_date = value;
    }

    private String Return_Date;


    public String getReturn_Date() {
        return Return_Date;
    }

    public void setReturn_Date(String value) {
        this.Return_Date = value;
    }

    private String Receiver_Signature;

    public String getReceiver_Signature() {
        return Receiver_Signature;
    }

    public void setReceiver_Signature(String value) {
        this.Receiver_Signature = value;
    }

    private String Incharge_Signature;

    public String getIncharge_Signature() {
        return Incharge_Signature;
    }

    public void setIncharge_Signature(String value) {
        this.Incharge_Signature = value;
    }

    private String Remark;
    public String getRemark() {
        return Remark;
    }

    public void setRemark(String value) {
        this.Remark = value;
    }

    /**
     * isSync is a String rather than a boolean, so any test of it has to compare text.
     */
    private String isSync;


    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    private String P02_Person_Id;
    public String getP02_Person_Id() {
        return P02_Person_Id;
    }

    public void setP02_Person_Id(String P02_Person_Id) {
        this.P02_Person_Id = P02_Person_Id;
    }

    /**
     * Gson maps this field to the JSON key O12_Designation_Id in both directions, while Java code
     * keeps using getDesignation_Id and setDesignation_Id.
     */
    @SerializedName("O12_Designation_Id")
    private String Designation_Id;

    public String getDesignation_Id() {
        return Designation_Id;
    }

    public void setDesignation_Id(String designation_Id) {
        Designation_Id = designation_Id;
    }

    private String Appversion;

    public String getAppversion() {
        return Appversion;
    }

    public void setAppversion(String value) {
        this.Appversion = value;
    }


    /**
     * ResultString is another settable String, and nothing in this class fills it.
     */
    private String ResultString;

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String value) {
        this.ResultString = value;
    }

    /**
     * Book_ID, Book_Name and Title are independent fields, so setting one never fills another.
     */
    private String Book_ID ;
    public String getBook_ID() {
        return Book_ID;
    }

    public void setBook_ID(String Book_ID) {
        this.Book_ID = Book_ID;
    }

    private String Book_Name;

    public String getBook_Name() {
        return Book_Name;
    }

    public void setBook_Name(String value) {
        this.Book_Name = value;
    }

    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    private String Publisher;

    public String getPublisher() {
        return Publisher;
    }

    public void setPublisher(String value) {
        this.Publisher = value;
    }

    private String Publishing_Year;

    public String getPublishing_Year() {
        return Publishing_Year;
    }

    public void setPublishing_Year(String value) {
        this.Publishing_Year = value;
    }

    /**
     * Price and Publishing_Year are text, so any numeric use must convert them first. For example,
     * new BigDecimal("250.50") works, but conversion fails on non-numeric input.
     */
    private String Price;

    public String getPrice() {
        return Price;
    }

    public void setPrice(String value) {
        this.Price = value;
    }

    private String Author;

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String value) {
        this.Author = value;
    }

    private String Category_Id;

    public String getCategory_Id() {
        return Category_Id;
    }

    public void setCategory_Id(String Category_Id) {
        this.Category_Id = Category_Id;
    }

    private String Class_Id;

    public String getClass_Id() {
        return Class_Id;
    }

    public void setClass_Id(String Class_Id) {
        this.Class_Id = Class_Id;
    }

    private String Subject_Id;

    public String getSubject_Id() {
        return Subject_Id;
    }

    public void setSubject_Id(String Subject_Id) {
        this.Subject_Id = Subject_Id;
    }

    private String Language_Id;

    public String getLanguage_Id() {
        return Language_Id;
    }

    public void setLanguage_Id(String Language_Id) {
        this.Language_Id = Language_Id;
    }

    /**
     * EntryDate, Effective_From, Effective_Till and PurchaseDate are stored as given, and nothing
     * here requires Effective_From to come before Effective_Till.
     */
    private String EntryDate;

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String value) {
        this.EntryDate = value;
    }

    private String Effective_From;

    public String getEffective_From() {
        return Effective_From;
    }

    public void setEffective_From(String value) {
        this.Effective_From = value;
    }

    private String Effective_Till;

    public String getEffective_Till() {
        return Effective_Till;
    }

    public void setEffective_Till(String value) {
        this.Effective_Till = value;
    }

    private String PurchaseDate;

    public String getPurchaseDate() {
        return PurchaseDate;
    }

    public void setPurchaseDate(String value) {
        this.PurchaseDate = value;
    }

    /**
     * Gson reads and writes this field under the key BookCount, while Java code uses getCount and
     * setCount, so a JSON key named Count would not fill it.
     */
    @SerializedName("BookCount")
    private String Count;

    public String getCount() {
        return Count;
    }

    public void setCount(String value) {
        this.Count = value;
    }

}
