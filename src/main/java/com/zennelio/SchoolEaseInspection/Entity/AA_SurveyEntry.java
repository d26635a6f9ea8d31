/*
 * Holds one survey entry and, through its lists, the answers, photos and further survey entries
 * attached to it. Identity, location, contact and head-count values are all Strings whose
 * accessors store and return them unchanged. Nothing is derived, validated or kept in step between
 * fields. Two lists hold child entries, so entries form a tree, and each child carries its own
 * answers and photos. Some fields are public and the rest private. Since no accessor does more
 * than assign or return, a direct field write and a setter call have the same effect.
 */
package com.zennelio.SchoolEaseInspection.Entity;

import java.util.List;

public class AA_SurveyEntry {
    /**
     * Three identifiers exist independently: Survey_IDIDENTITY here, the public Survey_ID, and
     * PK_AA_SurveyEntry. No method copies one into another, so setting one leaves the others as
     * they were.
     */
    private String Survey_IDIDENTITY;
    private String Survey_SchoolName;
    /**
     * Survey_UDISECodeSurvey_SchoolCode is a field of its own, separate from both Survey_UDISECode
     * and Survey_SchoolCode, and is not filled from them.
     */
    private String Survey_UDISECodeSurvey_SchoolCode;
    public String Survey_UDISECode;
    private String Survey_Block;
    private String Survey_District;
    private String Survey_PrincipalName;
    private String Survey_PhoneNo;
    /**
     * Counts are text, so a caller must parse them before doing arithmetic, and a value that is
     * not a number fails to parse.
     */
    private String Survey_TotalEnrollment;
    private String Survey_Boys;
    private String Survey_Girls;
    /**
     * Totals are stored, not computed: setting Survey_Boys to "12" and Survey_Girls to "10" leaves
     * Survey_TotalBoysAndGirls unchanged until a caller sets it to "22" itself. The same holds for
     * the divyang totals below.
     */
    private String Survey_TotalBoysAndGirls;
    private String Survey_DivyangBoys;
    private String Survey_DivyangGirls;
    private String Survey_TotalDivyangBoysAndGirls;
    private String Survey_MaleDivyangEmployee;
    private String Survey_FemaleDivyangEmployee;
    /**
     * Likewise, Survey_TotalDivyangEmployee does not follow the male and female employee counts.
     */
    private String Survey_TotalDivyangEmployee;

    /**
     * Coordinates are kept as text, so precision is whatever the caller wrote and no range check
     * applies.
     */
    private String Survey_Lattitude;
    private String Survey_Longitude;
    private String Survey_AddedBy;
    private String Survey_IsActive;
    private String PK_AA_SurveyEntry;
    /**
     * IsSync is text rather than a boolean; its values are whatever callers store.
     */
    private String IsSync;
    /**
     * The fields from Survey_ID to Survey_NoofChild are public, so code can change them without
     * the setters. The setters add no logic, so either route leaves the object the same.
     */
    public String Survey_ID;
    public String Survey_AWCName;
    public String Survey_SchoolCode;
    public String Survey_Address;
    public String Survey_AWCCode;
    public String Survey_AWWName;
    public String Survey_BuildingType;
    public String Survey_NoofChild;
    /**
     * The four list fields have package access and no initialiser, so each is null until its
     * setter runs. A caller that iterates a getter's result must check for null first.
     */
    List<AA_SurveyAnswer> lstAnswer;
    List<AA_SurveyPhoto> lstPhoto;
    /**
     * These two lists hold further AA_SurveyEntry objects, so entries nest to any depth. Adding an
     * entry to its own list makes a cycle that no recursive walk of the lists can finish.
     */
    List<AA_SurveyEntry> lstAWCSurvey;
    List<AA_SurveyEntry> lstSchoolSurvey;
    /**
     * Survey_DateTime is a plain String, and no format is enforced here.
     */
    private String Survey_DateTime;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this entry's contents.
     */
    public List<AA_SurveyEntry> getLstSchoolSurvey() {
        return lstSchoolSurvey;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this entry.
     */
    public void setLstSchoolSurvey(List<AA_SurveyEntry> lstSchoolSurvey) {
        this.lstSchoolSurvey = lstSchoolSurvey;
    }

    public List<AA_SurveyEntry> getLstAWCSurvey() {
        return lstAWCSurvey;
    }

    public void setLstAWCSurvey(List<AA_SurveyEntry> lstAWCSurvey) {
        this.lstAWCSurvey = lstAWCSurvey;
    }

    public String getSurvey_ID() {
        return Survey_ID;
    }

    public void setSurvey_ID(String survey_ID) {
        Survey_ID = survey_ID;
    }

    public String getSurvey_AWCName() {
        return Survey_AWCName;
    }

    public void setSurvey_AWCName(String survey_AWCName) {
        Survey_AWCName = survey_AWCName;
    }

    public String getSurvey_UDISECode() {
        return Survey_UDISECode;
    }

    public void setSurvey_UDISECode(String survey_UDISECode) {
        Survey_UDISECode = survey_UDISECode;
    }

    public String getSurvey_SchoolCode() {
        return Survey_SchoolCode;
    }

    public void setSurvey_SchoolCode(String survey_SchoolCode) {
        Survey_SchoolCode = survey_SchoolCode;
    }

    public String getSurvey_Address() {
        return Survey_Address;
    }

    public void setSurvey_Address(String survey_Address) {
        Survey_Address = survey_Address;
    }

    public String getSurvey_AWCCode() {
        return Survey_AWCCode;
    }

    public void setSurvey_AWCCode(String survey_AWCCode) {
        Survey_AWCCode = survey_AWCCode;
    }

    public String getSurvey_AWWName() {
        return Survey_AWWName;
    }

    public void setSurvey_AWWName(String survey_AWWName) {
        Survey_AWWName = survey_AWWName;
    }

    public String getSurvey_BuildingType() {
        return Survey_BuildingType;
    }

    public void setSurvey_BuildingType(String survey_BuildingType) {
        Survey_BuildingType = survey_BuildingType;
    }

    public String getSurvey_NoofChild() {
        return Survey_NoofChild;
    }

    public void setSurvey_NoofChild(String survey_NoofChild) {
        Survey_NoofChild = survey_NoofChild;
    }

    /**
     * Returns the live answer list, so edits through the result change this entry.
     */
    public List<AA_SurveyAnswer> getLstAnswer() {
        return lstAnswer;
    }

    /**
     * Passing null clears the answers, and the getter then returns null again.
     */
    public void setLstAnswer(List<AA_SurveyAnswer> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    public String getSurvey_IDIDENTITY() {
        return Survey_IDIDENTITY;
    }

    public void setSurvey_IDIDENTITY(String survey_IDIDENTITY) {
        Survey_IDIDENTITY = survey_IDIDENTITY;
    }

    public String getSurvey_SchoolName() {
        return Survey_SchoolName;
    }

    public void setSurvey_SchoolName(String survey_SchoolName) {
        Survey_SchoolName = survey_SchoolName;
    }

    public String getSurvey_UDISECodeSurvey_SchoolCode() {
        return Survey_UDISECodeSurvey_SchoolCode;
    }

    public void setSurvey_UDISECodeSurvey_SchoolCode(String survey_UDISECodeSurvey_SchoolCode) {
        Survey_UDISECodeSurvey_SchoolCode = survey_UDISECodeSurvey_SchoolCode;
    }

    public String getSurvey_Block() {
        return Survey_Block;
    }

    public void setSurvey_Block(String survey_Block) {
        Survey_Block = survey_Block;
    }

    public String getSurvey_District() {
        return Survey_District;
    }

    public void setSurvey_District(String survey_District) {
        Survey_District = survey_District;
    }

    public String getSurvey_PrincipalName() {
        return Survey_PrincipalName;
    }

    public void setSurvey_PrincipalName(String survey_PrincipalName) {
        Survey_PrincipalName = survey_PrincipalName;
    }

    public String getSurvey_PhoneNo() {
        return Survey_PhoneNo;
    }

    public void setSurvey_PhoneNo(String survey_PhoneNo) {
        Survey_PhoneNo = survey_PhoneNo;
    }

    public String getSurvey_TotalEnrollment() {
        return Survey_TotalEnrollment;
    }

    public void setSurvey_TotalEnrollment(String survey_TotalEnrollment) {
        Survey_TotalEnrollment = survey_TotalEnrollment;
    }

    public String getSurvey_Boys() {
        return Survey_Boys;
    }

    public void setSurvey_Boys(String survey_Boys) {
        Survey_Boys = survey_Boys;
    }

    public String getSurvey_Girls() {
        return Survey_Girls;
    }

    public void setSurvey_Girls(String survey_Girls) {
        Survey_Girls = survey_Girls;
    }

    public String getSurvey_TotalBoysAndGirls() {
        return Survey_TotalBoysAndGirls;
    }

    public void setSurvey_TotalBoysAndGirls(String survey_TotalBoysAndGirls) {
        Survey_TotalBoysAndGirls = survey_TotalBoysAndGirls;
    }

    public String getSurvey_DivyangBoys() {
        return Survey_DivyangBoys;
    }

    public void setSurvey_DivyangBoys(String survey_DivyangBoys) {
        Survey_DivyangBoys = survey_DivyangBoys;
    }

    public String getSurvey_DivyangGirls() {
        return Survey_DivyangGirls;
    }

    public void setSurvey_DivyangGirls(String survey_DivyangGirls) {
        Survey_DivyangGirls = survey_DivyangGirls;
    }

    public String getSurvey_TotalDivyangBoysAndGirls() {
        return Survey_TotalDivyangBoysAndGirls;
    }

    public void setSurvey_TotalDivyangBoysAndGirls(String survey_TotalDivyangBoysAndGirls) {
        Survey_TotalDivyangBoysAndGirls = survey_TotalDivyangBoysAndGirls;
    }

    public String getSurvey_MaleDivyangEmployee() {
        return Survey_MaleDivyangEmployee;
    }

    public void setSurvey_MaleDivyangEmployee(String survey_MaleDivyangEmployee) {
        Survey_MaleDivyangEmployee = survey_MaleDivyangEmployee;
    }

    public String getSurvey_FemaleDivyangEmployee() {
        return Survey_FemaleDivyangEmployee;
    }

    public void setSurvey_FemaleDivyangEmployee(String survey_FemaleDivyangEmployee) {
        Survey_FemaleDivyangEmployee = survey_FemaleDivyangEmployee;
    }

    public String getSurvey_TotalDivyangEmployee() {
        return Survey_TotalDivyangEmployee;
    }

    public void setSurvey_TotalDivyangEmployee(String survey_TotalDivyangEmployee) {
        Survey_TotalDivyangEmployee = survey_TotalDivyangEmployee;
    }

    public String getSurvey_DateTime() {
        return Survey_DateTime;
    }

    public void setSurvey_DateTime(String survey_DateTime) {
        Survey_DateTime = survey_DateTime;
    }

    public String getSurvey_Lattitude() {
        return Survey_Lattitude;
    }

    public void setSurvey_Lattitude(String survey_Lattitude) {
        Survey_Lattitude = survey_Lattitude;
    }

    public String getSurvey_Longitude() {
        return Survey_Longitude;
    }

    public void setSurvey_Longitude(String survey_Longitude) {
        Survey_Longitude = survey_Longitude;
    }

    public String getSurvey_AddedBy() {
        return Survey_AddedBy;
    }

    public void setSurvey_AddedBy(String survey_AddedBy) {
        Survey_AddedBy = survey_AddedBy;
    }

    public String getSurvey_IsActive() {
        return Survey_IsActive;
    }

    public void setSurvey_IsActive(String survey_IsActive) {
        Survey_IsActive = survey_IsActive;
    }

    public String getPK_AA_SurveyEntry() {
        return PK_AA_SurveyEntry;
    }

    public void setPK_AA_SurveyEntry(String PK_AA_SurveyEntry) {
        this.PK_AA_SurveyEntry = PK_AA_SurveyEntry;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    /**
     * Returns the live photo list, not a copy.
     */
    public List<AA_SurveyPhoto> getLstPhoto() {
        return lstPhoto;
    }

    /**
     * Keeps the caller's list reference as is.
     */
    public void setLstPhoto(List<AA_SurveyPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }
}
