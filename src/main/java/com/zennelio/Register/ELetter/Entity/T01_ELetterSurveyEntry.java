/*
 * Holds one letter record as a flat set of String properties plus a list of attached document
 * entries, and converts it to and from JSON with Gson. Callers fill an instance through its
 * setters, then pass it to createJsonFromObj, or pass several to createJsonFromList; incoming text
 * goes the other way through the static parse methods. Gson reads and writes the private fields
 * directly by reflection, so the field names themselves are the JSON keys and the getters and
 * setters play no part in conversion. The class is also Serializable, so an instance can go
 * through Java object serialization as well.
 */
package com.zennelio.Register.ELetter.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * Has no explicit constructor, so the implicit no-argument one leaves every field null until a
 * setter or Gson fills it. Java serialization walks every non-transient field, including the
 * document list and its elements, so anything added here must itself be serializable or writing
 * the object throws NotSerializableException.
 */
public class T01_ELetterSurveyEntry implements Serializable{
    /**
     * Each field name is used verbatim as a JSON key, including its case and underscore, so
     * renaming a field changes the wire format even though its getter and setter keep working.
     * Every field is a String, and Gson's String adapter also accepts JSON numbers and booleans:
     * parsing {"Letter_Id":12} gives getLetter_Id() the value "12", not an int.
     */
    private String Letter_Id, Letter_LevelName, Letter_SectionId, Letter_LetterNo, Letter_ReferenceNo, Letter_Subject, Letter_TotalPages, Letter_Remarks, Letter_LetterType, Letter_AddedBy, Letter_AddedOn, Letter_Status, Letter_ReceivedFrom, Letter_ReceivedBy, Letter_ReceivedOn, Letter_ReceivedThrough, Letter_LetterDate,Letter_PriorityId,Letter_LetterTypeName,Letter_GovType,Letter_DataSource;
    /**
     * A key in the incoming JSON that matches none of these names is skipped without error, and a
     * field whose key is absent stays null. Callers therefore need a null check before calling
     * String methods on any value read back from a parse.
     */
    private String Letter_ReceiveFromDepartment, Letter_LevelId, Letter_District, Letter_Designation, Letter_ReceivedByName, Letter_Summary, Letter_Reference,Letter_RecevFromSubject,Letter_KeywordUse,Letter_LetterPostedOn,Letter_ExpectedDeliveryDate,Letter_UserMobileNo,Letter_Address,Letter_SchoolCode,Letter_SchoolUDISECode,Letter_SchoolName,Letter_BlockCode,Letter_BlockName,Letter_DistrictCode,Letter_DistrictName;
    /**
     * ResultString, Common_Id and isSync sit in the same JSON object as the letter fields and are
     * written out with them. isSync is a String rather than a boolean, so a JSON true arrives as
     * the text "true" and must be compared as text.
     */
    private String Letter_DesignationId, Letter_SenderTicketResource, AppVersion,Common_Id,ResultString,isSync;
/**
 * Serialized as a nested JSON array under the key ListDocument. It is null until set or parsed,
 * and by default Gson leaves null fields out of the output, so an unset list produces no
 * ListDocument key at all.
 */
private List<ELetterDocumentUpload> ListDocument;

    /**
     * Person_Id is declared below its accessors; field order in the source has no effect on Java
     * or on which key Gson uses.
     */
    public String getPerson_Id() {
        return Person_Id;
    }

    public void setPerson_Id(String person_Id) {
        Person_Id = person_Id;
    }

    /**
     * Becomes the JSON key Person_Id like every other field, even though it is declared apart from
     * them.
     */
    private String Person_Id;

    public String getLetter_DataSource() {
        return Letter_DataSource;
    }

    public void setLetter_DataSource(String letter_DataSource) {
        Letter_DataSource = letter_DataSource;
    }

    public String getLetter_BlockName() {
        return Letter_BlockName;
    }

    public void setLetter_BlockName(String letter_BlockName) {
        Letter_BlockName = letter_BlockName;
    }

    public String getLetter_BlockCode() {
        return Letter_BlockCode;
    }

    public void setLetter_BlockCode(String letter_BlockCode) {
        Letter_BlockCode = letter_BlockCode;
    }

    public String getLetter_DistrictName() {
        return Letter_DistrictName;
    }

    public void setLetter_DistrictName(String letter_DistrictName) {
        Letter_DistrictName = letter_DistrictName;
    }

    public String getLetter_DistrictCode() {
        return Letter_DistrictCode;
    }

    public void setLetter_DistrictCode(String letter_DistrictCode) {
        Letter_DistrictCode = letter_DistrictCode;
    }

    /**
     * Named with an is prefix but returns the raw String, so null, "true" and any other text all
     * pass through unchanged.
     */
    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getLetter_LevelName() {
        return Letter_LevelName;
    }

    public void setLetter_LevelName(String letter_LevelName) {
        Letter_LevelName = letter_LevelName;
    }

    public String getLetter_DesignationId() {
        return Letter_DesignationId;
    }

    public void setLetter_DesignationId(String letter_DesignationId) {
        Letter_DesignationId = letter_DesignationId;
    }

    public String getLetter_SenderTicketResource() {
        return Letter_SenderTicketResource;
    }

    public void setLetter_SenderTicketResource(String letter_SenderTicketResource) {
        Letter_SenderTicketResource = letter_SenderTicketResource;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the returned list are
     * visible in this object and in any JSON it produces afterwards.
     */
    public List<ELetterDocumentUpload> getListDocument() {
        return ListDocument;
    }

    /**
     * Stores the reference passed in, so a list the caller changes later also changes what this
     * object holds.
     */
    public void setListDocument(List<ELetterDocumentUpload> listDocument) {
        ListDocument = listDocument;
    }

    public String getLetter_Id() {
        return Letter_Id;
    }

    public void setLetter_Id(String letter_Id) {
        Letter_Id = letter_Id;
    }

    public String getLetter_SectionId() {
        return Letter_SectionId;
    }

    public void setLetter_SectionId(String letter_SectionId) {
        Letter_SectionId = letter_SectionId;
    }

    public String getLetter_LetterNo() {
        return Letter_LetterNo;
    }

    public void setLetter_LetterNo(String letter_LetterNo) {
        Letter_LetterNo = letter_LetterNo;
    }

    public String getLetter_ReceivedBy() {
        return Letter_ReceivedBy;
    }

    public void setLetter_ReceivedBy(String letter_ReceivedBy) {
        Letter_ReceivedBy = letter_ReceivedBy;
    }

    public String getLetter_ReceivedOn() {
        return Letter_ReceivedOn;
    }

    public void setLetter_ReceivedOn(String letter_ReceivedOn) {
        Letter_ReceivedOn = letter_ReceivedOn;
    }

    public String getLetter_ReceivedThrough() {
        return Letter_ReceivedThrough;
    }

    public void setLetter_ReceivedThrough(String letter_ReceivedThrough) {
        Letter_ReceivedThrough = letter_ReceivedThrough;
    }

    public String getLetter_LetterDate() {
        return Letter_LetterDate;
    }

    public void setLetter_LetterDate(String letter_LetterDate) {
        Letter_LetterDate = letter_LetterDate;
    }

    public String getLetter_ReferenceNo() {
        return Letter_ReferenceNo;
    }

    public void setLetter_ReferenceNo(String letter_ReferenceNo) {
        Letter_ReferenceNo = letter_ReferenceNo;
    }

    public String getLetter_PriorityId() {
        return Letter_PriorityId;
    }

    public void setLetter_PriorityId(String letter_PriorityId) {
        Letter_PriorityId = letter_PriorityId;
    }

    public String getLetter_Subject() {
        return Letter_Subject;
    }

    public void setLetter_Subject(String letter_Subject) {
        Letter_Subject = letter_Subject;
    }

    public String getLetter_TotalPages() {
        return Letter_TotalPages;
    }

    public void setLetter_TotalPages(String letter_TotalPages) {
        Letter_TotalPages = letter_TotalPages;
    }

    public String getLetter_Remarks() {
        return Letter_Remarks;
    }

    public void setLetter_Remarks(String letter_Remarks) {
        Letter_Remarks = letter_Remarks;
    }

    public String getLetter_LetterType() {
        return Letter_LetterType;
    }

    public void setLetter_LetterType(String letter_LetterType) {
        Letter_LetterType = letter_LetterType;
    }

    public String getLetter_AddedBy() {
        return Letter_AddedBy;
    }

    public void setLetter_AddedBy(String letter_AddedBy) {
        Letter_AddedBy = letter_AddedBy;
    }

    public String getLetter_AddedOn() {
        return Letter_AddedOn;
    }

    public void setLetter_AddedOn(String letter_AddedOn) {
        Letter_AddedOn = letter_AddedOn;
    }

    public String getLetter_Status() {
        return Letter_Status;
    }

    public void setLetter_Status(String letter_Status) {
        Letter_Status = letter_Status;
    }

    public String getLetter_ReceivedFrom() {
        return Letter_ReceivedFrom;
    }

    public void setLetter_ReceivedFrom(String letter_ReceivedFrom) {
        Letter_ReceivedFrom = letter_ReceivedFrom;
    }

    public String getLetter_GovType() {
        return Letter_GovType;
    }

    public void setLetter_GovType(String letter_GovType) {
        Letter_GovType = letter_GovType;
    }

    public String getLetter_ReceiveFromDepartment() {
        return Letter_ReceiveFromDepartment;
    }

    public void setLetter_ReceiveFromDepartment(String letter_ReceiveFromDepartment) {
        Letter_ReceiveFromDepartment = letter_ReceiveFromDepartment;
    }

    public String getLetter_LevelId() {
        return Letter_LevelId;
    }

    public void setLetter_LevelId(String letter_LevelId) {
        Letter_LevelId = letter_LevelId;
    }

    public String getLetter_District() {
        return Letter_District;
    }

    public void setLetter_District(String letter_District) {
        Letter_District = letter_District;
    }

    public String getLetter_Designation() {
        return Letter_Designation;
    }

    public void setLetter_Designation(String letter_Designation) {
        Letter_Designation = letter_Designation;
    }

    public String getLetter_ReceivedByName() {
        return Letter_ReceivedByName;
    }

    public void setLetter_ReceivedByName(String letter_ReceivedByName) {
        Letter_ReceivedByName = letter_ReceivedByName;
    }

    public String getLetter_Summary() {
        return Letter_Summary;
    }

    public void setLetter_Summary(String letter_Summary) {
        Letter_Summary = letter_Summary;
    }

    public String getLetter_Reference() {
        return Letter_Reference;
    }

    public void setLetter_Reference(String letter_Reference) {
        Letter_Reference = letter_Reference;
    }

    public String getLetter_RecevFromSubject() {
        return Letter_RecevFromSubject;
    }

    public void setLetter_RecevFromSubject(String letter_RecevFromSubject) {
        Letter_RecevFromSubject = letter_RecevFromSubject;
    }

    public String getLetter_KeywordUse() {
        return Letter_KeywordUse;
    }

    public void setLetter_KeywordUse(String letter_KeywordUse) {
        Letter_KeywordUse = letter_KeywordUse;
    }

    public String getLetter_LetterPostedOn() {
        return Letter_LetterPostedOn;
    }

    public void setLetter_LetterPostedOn(String letter_LetterPostedOn) {
        Letter_LetterPostedOn = letter_LetterPostedOn;
    }

    public String getLetter_ExpectedDeliveryDate() {
        return Letter_ExpectedDeliveryDate;
    }

    public void setLetter_ExpectedDeliveryDate(String letter_ExpectedDeliveryDate) {
        Letter_ExpectedDeliveryDate = letter_ExpectedDeliveryDate;
    }

    public String getLetter_UserMobileNo() {
        return Letter_UserMobileNo;
    }

    public void setLetter_UserMobileNo(String letter_UserMobileNo) {
        Letter_UserMobileNo = letter_UserMobileNo;
    }

    public String getLetter_Address() {
        return Letter_Address;
    }

    public void setLetter_Address(String letter_Address) {
        Letter_Address = letter_Address;
    }

    public String getLetter_SchoolName() {
        return Letter_SchoolName;
    }

    public void setLetter_SchoolName(String letter_SchoolName) {
        Letter_SchoolName = letter_SchoolName;
    }

    public String getLetter_SchoolCode() {
        return Letter_SchoolCode;
    }

    public void setLetter_SchoolCode(String letter_SchoolCode) {
        Letter_SchoolCode = letter_SchoolCode;
    }

    public String getLetter_SchoolUDISECode() {
        return Letter_SchoolUDISECode;
    }

    public void setLetter_SchoolUDISECode(String letter_SchoolUDISECode) {
        Letter_SchoolUDISECode = letter_SchoolUDISECode;
    }

    public String getLetter_LetterTypeName() {
        return Letter_LetterTypeName;
    }

    public void setLetter_LetterTypeName(String letter_LetterTypeName) {
        Letter_LetterTypeName = letter_LetterTypeName;
    }

    /**
     * Performs the same parse as getObjectFromServerJson. Returns null when res is null, and
     * throws Gson's JsonSyntaxException when the text is not valid JSON or does not fit this
     * shape.
     */
    public static T01_ELetterSurveyEntry getobjectofActionFromServerJson(String res) {
        T01_ELetterSurveyEntry itemdetail = null;
        // A new Gson instance is built on each call, so no converter state is shared between
        // calls; for a non-generic class this TypeToken resolves to the same type as
        // T01_ELetterSurveyEntry.class.
        itemdetail = new Gson().fromJson(res, new TypeToken<T01_ELetterSurveyEntry>() {}.getType());
        return itemdetail;
    }
    /**
     * Produces one JSON object; with default Gson settings, null fields are dropped, so an
     * instance with only Letter_Id set to "5" becomes {"Letter_Id":"5"}. Passing a null object
     * yields the text null.
     */
    public static String createJsonFromObj(T01_ELetterSurveyEntry data) {
        // Converting by declared type means Gson uses this class's fields only, not those of a
        // subclass instance passed in.
        String jsonString = new Gson().toJson(data, new TypeToken<T01_ELetterSurveyEntry>() {
        }.getType());
        return jsonString;
    }
    /**
     * Produces a JSON array with one object per element, in list order; an empty list gives [],
     * and null elements are written as null entries.
     */
    public static String createJsonFromList(List<T01_ELetterSurveyEntry> data) {
        // The generic TypeToken keeps the element type at runtime despite erasure, so each element
        // is written with this class's own fields.
        String jsonString = new Gson().toJson(data, new TypeToken<List<T01_ELetterSurveyEntry>>() {
        }.getType());
        return jsonString;
    }
    /**
     * Accepts a single JSON object; passing a JSON array here fails with a syntax exception,
     * because arrays go through getListFromServerJson.
     */
    public static T01_ELetterSurveyEntry getObjectFromServerJson(String res) {
        T01_ELetterSurveyEntry itemdetail = null;
        itemdetail = new Gson().fromJson(res, new TypeToken<T01_ELetterSurveyEntry>() {}.getType());
        return itemdetail;
    }
    /**
     * Expects a top-level JSON array of letter objects and returns them in array order; a null res
     * gives null rather than an empty list.
     */
    public static List<T01_ELetterSurveyEntry> getListFromServerJson(String res) {
        List<T01_ELetterSurveyEntry> itemdetail = null;
        // Without the full List<T01_ELetterSurveyEntry> token, Gson would build its own generic
        // map objects instead of instances of this class, and reading their fields would fail with
        // a ClassCastException.
        itemdetail = new Gson().fromJson(res, new TypeToken<List<T01_ELetterSurveyEntry>>() {
        }.getType());
        return itemdetail;
    }

}
