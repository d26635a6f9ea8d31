/*
 * Plain holder for one amount-received register record: eleven private String fields, each with a
 * getter and setter that store or return the reference as given. Nothing is validated or
 * converted, so null is accepted everywhere and every value stays text.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

public class tbl_AmountReceivedRegister {

    private String Type_Of_Fund;
    /**
     * The amount and the date are kept as text, so callers that add amounts or compare dates must
     * parse them and handle null or malformed values themselves.
     */
    private String Available_Amount;
    private String Date;
    private String Header_Name;
    private String Remarks;
    private String School_Code;
    private String Person_Id;
    private String Udise_Code;
    private String ResultString;
    /**
     * isSync and commonID are bare strings as well; the values they carry are decided entirely by
     * the code that sets them.
     */
    private String isSync;
    private String commonID;

    public String getCommonID() {
        return commonID;
    }

    public void setCommonID(String commonID) {
        this.commonID = commonID;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getType_Of_Fund() {
        return Type_Of_Fund;
    }

    public void setType_Of_Fund(String type_Of_Fund) {
        Type_Of_Fund = type_Of_Fund;
    }

    public String getAvailable_Amount() {
        return Available_Amount;
    }

    public void setAvailable_Amount(String available_Amount) {
        Available_Amount = available_Amount;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getHeader_Name() {
        return Header_Name;
    }

    public void setHeader_Name(String header_Name) {
        Header_Name = header_Name;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getSchool_Code() {
        return School_Code;
    }

    public void setSchool_Code(String school_Code) {
        School_Code = school_Code;
    }

    public String getPerson_Id() {
        return Person_Id;
    }

    public void setPerson_Id(String person_Id) {
        Person_Id = person_Id;
    }

    public String getUdise_Code() {
        return Udise_Code;
    }

    public void setUdise_Code(String udise_Code) {
        Udise_Code = udise_Code;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }
}
