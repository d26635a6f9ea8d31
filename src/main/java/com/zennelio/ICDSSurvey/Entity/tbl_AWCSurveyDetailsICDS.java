/*
 * Holds one survey record as a plain serializable bean. Every field is a private String with a
 * matching getter and setter, and nothing converts, checks or links values between fields. A field
 * that was never set reads back as null. Counts, codes, coordinates and flags are all stored as
 * text, so callers must parse and format them themselves.
 */
package com.zennelio.ICDSSurvey.Entity;

import java.io.Serializable;

/**
 * The class implements Serializable and declares only String fields, so every field takes part in
 * default serialization. No serialVersionUID is declared, so the runtime computes one from the
 * class shape, and adding, removing or renaming a field changes it.
 */
public class tbl_AWCSurveyDetailsICDS implements Serializable {

/**
 * Fields and their accessors are interleaved throughout the class, so declaration order means
 * nothing. The accessors for this field sit further down, next to the survey ID.
 */
private String AWCDetails_ID;

    /**
     * Nothing in this class ties the school-related fields to each other. Setting
     * AWCSurvay_Operated_InSchool leaves AWCSurvay_SchoolUdise and AWCSurvay_Facility_InSchool as
     * they were, so callers keep them consistent.
     */
    private String AWCDetails_Anay_Sthal;
    private String AWCSurvay_Operated_InSchool;
    public String getAWCDetails_Anay_Sthal() {
        return AWCDetails_Anay_Sthal;
    }

    public void setAWCDetails_Anay_Sthal(String AWCDetails_Anay_Sthal) {
        this.AWCDetails_Anay_Sthal = AWCDetails_Anay_Sthal;
    }

    public String getAWCSurvay_Operated_InSchool() {
        return AWCSurvay_Operated_InSchool;
    }

    public void setAWCSurvay_Operated_InSchool(String AWCSurvay_Operated_InSchool) {
        this.AWCSurvay_Operated_InSchool = AWCSurvay_Operated_InSchool;
    }


    public String getAWCSurvay_SchoolUdise() {
        return AWCSurvay_SchoolUdise;
    }

    public void setAWCSurvay_SchoolUdise(String AWCSurvay_SchoolUdise) {
        this.AWCSurvay_SchoolUdise = AWCSurvay_SchoolUdise;
    }


    public String getAWCSurvay_Facility_InSchool() {
        return AWCSurvay_Facility_InSchool;
    }

    public void setAWCSurvay_Facility_InSchool(String AWCSurvay_Facility_InSchool) {
        this.AWCSurvay_Facility_InSchool = AWCSurvay_Facility_InSchool;
    }

    /**
     * Stored verbatim like every other value here. The getter returns the same String instance
     * that was set, and because Strings are immutable no copy is needed.
     */
    public String getAWCSurvay_LocalAppId() {
        return AWCSurvay_LocalAppId;
    }

    public void setAWCSurvay_LocalAppId(String AWCSurvay_LocalAppId) {
        this.AWCSurvay_LocalAppId = AWCSurvay_LocalAppId;
    }

    public String getAWCSurvay_AppVersion() {
        return AWCSurvay_AppVersion;
    }

    public void setAWCSurvay_AppVersion(String AWCSurvay_AppVersion) {
        this.AWCSurvay_AppVersion = AWCSurvay_AppVersion;
    }

    /**
     * These fields are declared after the methods that use them. Java allows this, so moving the
     * declarations has no effect on behaviour.
     */
    private String AWCSurvay_SchoolUdise;
    private String AWCSurvay_Facility_InSchool;
    private String AWCSurvay_LocalAppId;
    private String AWCSurvay_AppVersion;


    /**
     * AWCDetails_AWCType and AWCType are two independent fields. Setting one never changes the
     * other, so code that reads one of them must also be the code that writes it.
     */
    public String getAWCDetails_AWCType() {
        return AWCDetails_AWCType;
    }

    public void setAWCDetails_AWCType(String AWCDetails_AWCType) {
        this.AWCDetails_AWCType = AWCDetails_AWCType;
    }

    private String AWCDetails_AWCType;

    public String getAWCType() {
        return AWCType;
    }

    public void setAWCType(String AWCType) {
        this.AWCType = AWCType;
    }

    private String AWCType;

    /**
     * Fifteen count fields, in five age-band groups of three (Boys, Girls, Divyang), with the band
     * named by the suffix. Because the counts are Strings, totals need parsing first. For example,
     * "3" and "4" sum to 7 only after Integer.parseInt; plain concatenation gives "34".
     */
    private String AWCDetails_Boys0_6m;
    private String AWCDetails_Girls0_6m;
    private String AWCDetails_Divyang0_6m;

    private String AWCDetails_Boys6m_3;
    private String AWCDetails_Girls6m_3;
    private String AWCDetails_Divyang6m_3;

    private String AWCDetails_Boys3_4;
    private String AWCDetails_Girls3_4;
    private String AWCDetails_Divyang3_4;

    private String AWCDetails_Boys4_5;
    private String AWCDetails_Girls4_5;
    private String AWCDetails_Divyang4_5;

    private String AWCDetails_Boys5_6;
    private String AWCDetails_Girls5_6;
    private String AWCDetails_Divyang5_6;

    /**
     * Kept as text rather than boolean, so any string or null may be stored. Callers decide which
     * values count as true.
     */
    private String AWCSurvay_IsDependentOnOther;

    public String getAWCDetails_Boys0_6m() {
        return AWCDetails_Boys0_6m;
    }

    public void setAWCDetails_Boys0_6m(String AWCDetails_Boys0_6m) {
        this.AWCDetails_Boys0_6m = AWCDetails_Boys0_6m;
    }

    public String getAWCDetails_Girls0_6m() {
        return AWCDetails_Girls0_6m;
    }

    public void setAWCDetails_Girls0_6m(String AWCDetails_Girls0_6m) {
        this.AWCDetails_Girls0_6m = AWCDetails_Girls0_6m;
    }

    public String getAWCDetails_Divyang0_6m() {
        return AWCDetails_Divyang0_6m;
    }

    public void setAWCDetails_Divyang0_6m(String AWCDetails_Divyang0_6m) {
        this.AWCDetails_Divyang0_6m = AWCDetails_Divyang0_6m;
    }

    public String getAWCDetails_Boys6m_3() {
        return AWCDetails_Boys6m_3;
    }

    public void setAWCDetails_Boys6m_3(String AWCDetails_Boys6m_3) {
        this.AWCDetails_Boys6m_3 = AWCDetails_Boys6m_3;
    }

    public String getAWCDetails_Girls6m_3() {
        return AWCDetails_Girls6m_3;
    }

    public void setAWCDetails_Girls6m_3(String AWCDetails_Girls6m_3) {
        this.AWCDetails_Girls6m_3 = AWCDetails_Girls6m_3;
    }

    public String getAWCDetails_Divyang6m_3() {
        return AWCDetails_Divyang6m_3;
    }

    public void setAWCDetails_Divyang6m_3(String AWCDetails_Divyang6m_3) {
        this.AWCDetails_Divyang6m_3 = AWCDetails_Divyang6m_3;
    }

    public String getAWCDetails_Boys3_4() {
        return AWCDetails_Boys3_4;
    }

    public void setAWCDetails_Boys3_4(String AWCDetails_Boys3_4) {
        this.AWCDetails_Boys3_4 = AWCDetails_Boys3_4;
    }

    public String getAWCDetails_Girls3_4() {
        return AWCDetails_Girls3_4;
    }

    public void setAWCDetails_Girls3_4(String AWCDetails_Girls3_4) {
        this.AWCDetails_Girls3_4 = AWCDetails_Girls3_4;
    }

    public String getAWCDetails_Divyang3_4() {
        return AWCDetails_Divyang3_4;
    }

    public void setAWCDetails_Divyang3_4(String AWCDetails_Divyang3_4) {
        this.AWCDetails_Divyang3_4 = AWCDetails_Divyang3_4;
    }

    public String getAWCDetails_Boys4_5() {
        return AWCDetails_Boys4_5;
    }

    public void setAWCDetails_Boys4_5(String AWCDetails_Boys4_5) {
        this.AWCDetails_Boys4_5 = AWCDetails_Boys4_5;
    }

    public String getAWCDetails_Girls4_5() {
        return AWCDetails_Girls4_5;
    }

    public void setAWCDetails_Girls4_5(String AWCDetails_Girls4_5) {
        this.AWCDetails_Girls4_5 = AWCDetails_Girls4_5;
    }

    public String getAWCDetails_Divyang4_5() {
        return AWCDetails_Divyang4_5;
    }

    public void setAWCDetails_Divyang4_5(String AWCDetails_Divyang4_5) {
        this.AWCDetails_Divyang4_5 = AWCDetails_Divyang4_5;
    }

    public String getAWCDetails_Boys5_6() {
        return AWCDetails_Boys5_6;
    }

    public void setAWCDetails_Boys5_6(String AWCDetails_Boys5_6) {
        this.AWCDetails_Boys5_6 = AWCDetails_Boys5_6;
    }

    public String getAWCDetails_Girls5_6() {
        return AWCDetails_Girls5_6;
    }

    public void setAWCDetails_Girls5_6(String AWCDetails_Girls5_6) {
        this.AWCDetails_Girls5_6 = AWCDetails_Girls5_6;
    }

    public String getAWCDetails_Divyang5_6() {
        return AWCDetails_Divyang5_6;
    }

    public void setAWCDetails_Divyang5_6(String AWCDetails_Divyang5_6) {
        this.AWCDetails_Divyang5_6 = AWCDetails_Divyang5_6;
    }

    public String getAWCSurvay_IsDependentOnOther() {
        return AWCSurvay_IsDependentOnOther;
    }

    public void setAWCSurvay_IsDependentOnOther(String AWCSurvay_IsDependentOnOther) {
        this.AWCSurvay_IsDependentOnOther = AWCSurvay_IsDependentOnOther;
    }

    /**
     * Getter for Is_NewAWC, which, like the other flags, is plain text rather than a boolean.
     */
    public String getIs_NewAWC() {
        return Is_NewAWC;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment needs no this
     * qualifier and still writes the field.
     */
    public void setIs_NewAWC(String is_NewAWC) {
        Is_NewAWC = is_NewAWC;
    }

    private String Is_NewAWC;


    public String getAWCDetails_ID() {
        return AWCDetails_ID;
    }

    public void setAWCDetails_ID(String AWCDetails_ID) {
        this.AWCDetails_ID = AWCDetails_ID;
    }

    /**
     * The survey ID is held separately from AWCDetails_ID. Both are free text, and neither is
     * generated or checked here.
     */
    public String getAWCDetails_SurveyID() {
        return AWCDetails_SurveyID;
    }

    public void setAWCDetails_SurveyID(String AWCDetails_SurveyID) {
        this.AWCDetails_SurveyID = AWCDetails_SurveyID;
    }

    private String AWCDetails_SurveyID;

    public String getAWCDetails_AWCCode() {
        return AWCDetails_AWCCode;
    }

    public void setAWCDetails_AWCCode(String AWCDetails_AWCCode) {
        this.AWCDetails_AWCCode = AWCDetails_AWCCode;
    }

    public String getAWCDetails_AWCName() {
        return AWCDetails_AWCName;
    }

    public void setAWCDetails_AWCName(String AWCDetails_AWCName) {
        this.AWCDetails_AWCName = AWCDetails_AWCName;
    }

    public String getAWCDetails_BuildingTypeID() {
        return AWCDetails_BuildingTypeID;
    }

    public void setAWCDetails_BuildingTypeID(String AWCDetails_BuildingTypeID) {
        this.AWCDetails_BuildingTypeID = AWCDetails_BuildingTypeID;
    }

    public String getAWCDetails_ModalityID() {
        return AWCDetails_ModalityID;
    }

    public void setAWCDetails_ModalityID(String AWCDetails_ModalityID) {
        this.AWCDetails_ModalityID = AWCDetails_ModalityID;
    }

    public String getAWCDetails_AWWName() {
        return AWCDetails_AWWName;
    }

    public void setAWCDetails_AWWName(String AWCDetails_AWWName) {
        this.AWCDetails_AWWName = AWCDetails_AWWName;
    }

    public String getAWCDetails_AWWMNo() {
        return AWCDetails_AWWMNo;
    }

    public void setAWCDetails_AWWMNo(String AWCDetails_AWWMNo) {
        this.AWCDetails_AWWMNo = AWCDetails_AWWMNo;
    }

    public String getAWCDetails_AWWHelperName() {
        return AWCDetails_AWWHelperName;
    }

    public void setAWCDetails_AWWHelperName(String AWCDetails_AWWHelperName) {
        this.AWCDetails_AWWHelperName = AWCDetails_AWWHelperName;
    }

    public String getAWCDetails_AWWHelperMNo() {
        return AWCDetails_AWWHelperMNo;
    }

    public void setAWCDetails_AWWHelperMNo(String AWCDetails_AWWHelperMNo) {
        this.AWCDetails_AWWHelperMNo = AWCDetails_AWWHelperMNo;
    }

    /**
     * The getter, setter and field all use the spelling Lattitude, so a rename must change all
     * three together. Coordinates stay text, so a value like "23.2599" reads back unchanged, with
     * no rounding.
     */
    public String getAWCDetails_Lattitude() {
        return AWCDetails_Lattitude;
    }

    public void setAWCDetails_Lattitude(String AWCDetails_Lattitude) {
        this.AWCDetails_Lattitude = AWCDetails_Lattitude;
    }

    public String getAWCDetails_Longitude() {
        return AWCDetails_Longitude;
    }

    public void setAWCDetails_Longitude(String AWCDetails_Longitude) {
        this.AWCDetails_Longitude = AWCDetails_Longitude;
    }

    public String getAWCDetails_IsActive() {
        return AWCDetails_IsActive;
    }

    public void setAWCDetails_IsActive(String AWCDetails_IsActive) {
        this.AWCDetails_IsActive = AWCDetails_IsActive;
    }

    /**
     * A field block placed after its accessors. Each field has exactly one getter and one setter
     * above, with no derived values.
     */
    private String AWCDetails_AWCCode;
    private String AWCDetails_AWCName;
    private String AWCDetails_BuildingTypeID;
    private String AWCDetails_ModalityID;
    private String AWCDetails_AWWName;
    private String AWCDetails_AWWMNo;
    private String AWCDetails_AWWHelperName;
    private String AWCDetails_AWWHelperMNo;
    private String AWCDetails_Lattitude;
    private String AWCDetails_Longitude;
    /**
     * An active flag held as text. No default is assigned, so it reads as null until set.
     */
    private String AWCDetails_IsActive;
}
