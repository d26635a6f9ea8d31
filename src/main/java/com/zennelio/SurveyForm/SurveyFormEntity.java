/*
 * Holds one record's data as plain text fields and lists, with a getter and setter for each. The
 * fields fall into groups by name prefix: Section, Indicator, IndicatorOption, InfraSurvey and
 * MMRAnswer, plus a few loose flags. One instance normally carries only the group its caller
 * fills, and every other field stays null. Nothing is computed, checked or converted between
 * fields, so each value is exactly what the last caller stored. Lists of the same type let one
 * instance hold nested children, which makes a tree of these objects.
 */
package com.zennelio.SurveyForm;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every reachable object to be serializable, so serializing an instance
 * fails if a list it holds contains elements that are not. No serialVersionUID is declared, so the
 * runtime derives one from the class shape. Adding, removing or renaming a field therefore changes
 * that id, and bytes written before the change will not deserialize after it.
 */
public class SurveyFormEntity implements Serializable {

    /**
     * These fields are public, so code may assign them directly or through the setters below. Both
     * routes reach the same storage, and the setters add no logic, so either gives the same
     * result.
     */
    public String Section_ID;
    public String Section_Name;
    public String Section_IsActive;
    /**
     * No constructor sets any field, so every String starts as null. Nothing here enforces the
     * links between IDs, such as Indicator_SectionID matching a section's Section_ID; the class
     * stores them as given.
     */
    public String Indicator_ID;
    public String Indicator_Text;
    public String Indicator_AnswerMode;
    public String Indicator_DependsOn;
    public String Indicator_OnOption;
    public String Indicator_IsActive;
    public String Indicator_SectionID;
    /**
     * Each element is itself a SurveyFormEntity, typically with only its IndicatorOption_ fields
     * set. An element may in turn have its own lstOptions, so the nesting can go any number of
     * levels deep. The list starts as null, not empty, so callers must check for null before
     * iterating.
     */
    public List<SurveyFormEntity> lstOptions;
    public String IndicatorOption_ID;
    public String IndicatorOption_IndicatorID;
    public String IndicatorOption_OptionText;
    public String IndicatorOption_IsActive;
    /**
     * Flags such as IsActive and HavingOption are kept as text, not boolean. A value like "1",
     * "true" or "" is stored unchanged, and its meaning is left to whoever reads it.
     */
    public String IndicatorOption_HavingOption;
    public String InfraSurvey_ID;
    public String InfraSurvey_SchoolCode;
    public String InfraSurvey_DistrictName;
    public String InfraSurvey_BlockName;
    public String InfraSurvey_GPName;
    public String InfraSurvey_SchoolType;
    public String InfraSurvey_ConstructionYear;
    public String InfraSurvey_SchoolName;
    public String InfraSurvey_EstablishmentYear;
    /**
     * Counts are stored as text with no parsing. For example, setting TotalBoys to "12" and
     * TotalGirls to "15" leaves TotalStudent null until a caller sets it. No field keeps any other
     * in step.
     */
    public String InfraSurvey_TotalEnrollment;
    public String InfraSurvey_TotalBoys;
    public String InfraSurvey_TotalGirls;
    public String InfraSurvey_TotalStudent;
    public String InfraSurvey_NoOfRooms;
    public String InfraSurvey_PrincipleName;
    public String InfraSurvey_MobileNo;
    public String InfraSurvey_Month;
    public String InfraSurvey_Year;
    public String InfraSurvey_AddedOn;
    public String InfraSurvey_IsActive;
    public String InfraSurvey_AppVersion;
    public String InfraSurvey_UpdatedOn;
    public String InfraSurvey_AddedBy;
    public String InfraSurvey_UpdatedBy;
    /**
     * Same self-referencing shape as lstOptions, with elements normally carrying the MMRAnswer_
     * fields. Its null-until-set rule is the same.
     */
    public List<SurveyFormEntity> lstAnswer;
    /**
     * A single free-text slot that no other member reads or writes. Its content is whatever a
     * caller stores.
     */
    public String ResultString;
    /**
     * The MMRAnswer_ fields are plain text like the rest. For example, MMRAnswer_IndicatorID and
     * MMRAnswer_OptionID are not checked against any Indicator_ID or IndicatorOption_ID.
     */
    public String MMRAnswer_ID;
    public String MMRAnswer_SurveyID;
    public String MMRAnswer_IndicatorID;
    public String MMRAnswer_OptionID;
    public String MMRAnswer_OptionofOptionID;
    public String MMRAnswer_AnswerText;
    public String MMRAnswer_IsActive;
    public String IsSyncSurvey;
    public String InfraSurvey_UdiseCode;
    /**
     * Coordinates are strings, so any precision or format the caller supplies is kept exactly.
     * Numeric use requires parsing by the reader, which fails on null or non-numeric text.
     */
    public String InfraSurvey_Lattitude;
    public String InfraSurvey_Longitude;
    public String InfraSurvey_SurveyDate;

    /**
     * Unlike most fields, this one is private, so outside code can reach it only through
     * getIndicator_IsPhoto and setIndicator_IsPhoto.
     */
    private String Indicator_IsPhoto;

    /**
     * Returns the public field declared just below. In Java, field order within a class does not
     * affect access from methods.
     */
    public String getIndicator_SectionName() {
        return Indicator_SectionName;
    }

    public void setIndicator_SectionName(String indicator_SectionName) {
        Indicator_SectionName = indicator_SectionName;
    }

    /**
     * Public, like most fields, so it can be read or written without the accessors above.
     */
    public String Indicator_SectionName;




    /**
     * Private, so the only way in is the accessor pair below. Like the other lists, it is null
     * until set.
     */
    private  List<SurveyPhotoEntity> lstPhoto;

    /**
     * Returns the stored list reference itself, not a copy. Adding or removing photos through the
     * returned list changes this entity's list directly.
     */
    public List<SurveyPhotoEntity> getLstPhoto() {
        return lstPhoto;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes the caller makes to
     * that list show up in this entity.
     */
    public void setLstPhoto(List<SurveyPhotoEntity> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }

    public String getIndicator_IsPhoto() {
        return Indicator_IsPhoto;
    }

    public void setIndicator_IsPhoto(String indicator_IsPhoto) {
        Indicator_IsPhoto = indicator_IsPhoto;
    }



    /**
     * No serializing or checking happens here; the value passes through unchanged, including null.
     */
    public String getIsSyncSurvey() {
        return IsSyncSurvey;
    }

    public void setIsSyncSurvey(String isSyncSurvey) {
        IsSyncSurvey = isSyncSurvey;
    }

    public String getInfraSurvey_UdiseCode() {
        return InfraSurvey_UdiseCode;
    }

    public void setInfraSurvey_UdiseCode(String infraSurvey_UdiseCode) {
        InfraSurvey_UdiseCode = infraSurvey_UdiseCode;
    }

    public String getInfraSurvey_Lattitude() {
        return InfraSurvey_Lattitude;
    }

    public void setInfraSurvey_Lattitude(String infraSurvey_Lattitude) {
        InfraSurvey_Lattitude = infraSurvey_Lattitude;
    }

    public String getInfraSurvey_Longitude() {
        return InfraSurvey_Longitude;
    }

    public void setInfraSurvey_Longitude(String infraSurvey_Longitude) {
        InfraSurvey_Longitude = infraSurvey_Longitude;
    }

    public String getInfraSurvey_SurveyDate() {
        return InfraSurvey_SurveyDate;
    }

    public void setInfraSurvey_SurveyDate(String infraSurvey_SurveyDate) {
        InfraSurvey_SurveyDate = infraSurvey_SurveyDate;
    }

    public String getSection_ID() {
        return Section_ID;
    }

    /**
     * The parameter differs from the field only in the case of its first letter. Java names are
     * case-sensitive, so the bare name on the left is the field and the assignment works without
     * this.
     */
    public void setSection_ID(String section_ID) {
        Section_ID = section_ID;
    }

    public String getSection_Name() {
        return Section_Name;
    }

    public void setSection_Name(String section_Name) {
        Section_Name = section_Name;
    }

    public String getSection_IsActive() {
        return Section_IsActive;
    }

    public void setSection_IsActive(String section_IsActive) {
        Section_IsActive = section_IsActive;
    }

    public String getIndicator_ID() {
        return Indicator_ID;
    }

    public void setIndicator_ID(String indicator_ID) {
        Indicator_ID = indicator_ID;
    }

    public String getIndicator_Text() {
        return Indicator_Text;
    }

    public void setIndicator_Text(String indicator_Text) {
        Indicator_Text = indicator_Text;
    }

    public String getIndicator_AnswerMode() {
        return Indicator_AnswerMode;
    }

    public void setIndicator_AnswerMode(String indicator_AnswerMode) {
        Indicator_AnswerMode = indicator_AnswerMode;
    }

    public String getIndicator_DependsOn() {
        return Indicator_DependsOn;
    }

    public void setIndicator_DependsOn(String indicator_DependsOn) {
        Indicator_DependsOn = indicator_DependsOn;
    }

    public String getIndicator_OnOption() {
        return Indicator_OnOption;
    }

    public void setIndicator_OnOption(String indicator_OnOption) {
        Indicator_OnOption = indicator_OnOption;
    }

    public String getIndicator_IsActive() {
        return Indicator_IsActive;
    }

    public void setIndicator_IsActive(String indicator_IsActive) {
        Indicator_IsActive = indicator_IsActive;
    }

    public String getIndicator_SectionID() {
        return Indicator_SectionID;
    }

    public void setIndicator_SectionID(String indicator_SectionID) {
        Indicator_SectionID = indicator_SectionID;
    }

    /**
     * Returns the live list, so edits through it change the nested options held by this entity.
     */
    public List<SurveyFormEntity> getLstOptions() {
        return lstOptions;
    }

    /**
     * Replaces the whole reference. Passing null clears the options, and a later read of
     * getLstOptions returns null.
     */
    public void setLstOptions(List<SurveyFormEntity> lstOptions) {
        this.lstOptions = lstOptions;
    }

    public String getIndicatorOption_ID() {
        return IndicatorOption_ID;
    }

    public void setIndicatorOption_ID(String indicatorOption_ID) {
        IndicatorOption_ID = indicatorOption_ID;
    }

    public String getIndicatorOption_IndicatorID() {
        return IndicatorOption_IndicatorID;
    }

    public void setIndicatorOption_IndicatorID(String indicatorOption_IndicatorID) {
        IndicatorOption_IndicatorID = indicatorOption_IndicatorID;
    }

    public String getIndicatorOption_OptionText() {
        return IndicatorOption_OptionText;
    }

    public void setIndicatorOption_OptionText(String indicatorOption_OptionText) {
        IndicatorOption_OptionText = indicatorOption_OptionText;
    }

    public String getIndicatorOption_IsActive() {
        return IndicatorOption_IsActive;
    }

    public void setIndicatorOption_IsActive(String indicatorOption_IsActive) {
        IndicatorOption_IsActive = indicatorOption_IsActive;
    }

    public String getIndicatorOption_HavingOption() {
        return IndicatorOption_HavingOption;
    }

    public void setIndicatorOption_HavingOption(String indicatorOption_HavingOption) {
        IndicatorOption_HavingOption = indicatorOption_HavingOption;
    }

    public String getInfraSurvey_ID() {
        return InfraSurvey_ID;
    }

    public void setInfraSurvey_ID(String infraSurvey_ID) {
        InfraSurvey_ID = infraSurvey_ID;
    }

    public String getInfraSurvey_SchoolCode() {
        return InfraSurvey_SchoolCode;
    }

    public void setInfraSurvey_SchoolCode(String infraSurvey_SchoolCode) {
        InfraSurvey_SchoolCode = infraSurvey_SchoolCode;
    }

    public String getInfraSurvey_DistrictName() {
        return InfraSurvey_DistrictName;
    }

    public void setInfraSurvey_DistrictName(String infraSurvey_DistrictName) {
        InfraSurvey_DistrictName = infraSurvey_DistrictName;
    }

    public String getInfraSurvey_BlockName() {
        return InfraSurvey_BlockName;
    }

    public void setInfraSurvey_BlockName(String infraSurvey_BlockName) {
        InfraSurvey_BlockName = infraSurvey_BlockName;
    }

    public String getInfraSurvey_GPName() {
        return InfraSurvey_GPName;
    }

    public void setInfraSurvey_GPName(String infraSurvey_GPName) {
        InfraSurvey_GPName = infraSurvey_GPName;
    }

    public String getInfraSurvey_SchoolType() {
        return InfraSurvey_SchoolType;
    }

    public void setInfraSurvey_SchoolType(String infraSurvey_SchoolType) {
        InfraSurvey_SchoolType = infraSurvey_SchoolType;
    }

    public String getInfraSurvey_ConstructionYear() {
        return InfraSurvey_ConstructionYear;
    }

    public void setInfraSurvey_ConstructionYear(String infraSurvey_ConstructionYear) {
        InfraSurvey_ConstructionYear = infraSurvey_ConstructionYear;
    }

    public String getInfraSurvey_SchoolName() {
        return InfraSurvey_SchoolName;
    }

    public void setInfraSurvey_SchoolName(String infraSurvey_SchoolName) {
        InfraSurvey_SchoolName = infraSurvey_SchoolName;
    }

    public String getInfraSurvey_EstablishmentYear() {
        return InfraSurvey_EstablishmentYear;
    }

    public void setInfraSurvey_EstablishmentYear(String infraSurvey_EstablishmentYear) {
        InfraSurvey_EstablishmentYear = infraSurvey_EstablishmentYear;
    }

    public String getInfraSurvey_TotalEnrollment() {
        return InfraSurvey_TotalEnrollment;
    }

    /**
     * Any text is accepted, including non-numeric values and empty strings. Numbers are never
     * parsed or range-checked.
     */
    public void setInfraSurvey_TotalEnrollment(String infraSurvey_TotalEnrollment) {
        InfraSurvey_TotalEnrollment = infraSurvey_TotalEnrollment;
    }

    public String getInfraSurvey_TotalBoys() {
        return InfraSurvey_TotalBoys;
    }

    public void setInfraSurvey_TotalBoys(String infraSurvey_TotalBoys) {
        InfraSurvey_TotalBoys = infraSurvey_TotalBoys;
    }

    public String getInfraSurvey_TotalGirls() {
        return InfraSurvey_TotalGirls;
    }

    public void setInfraSurvey_TotalGirls(String infraSurvey_TotalGirls) {
        InfraSurvey_TotalGirls = infraSurvey_TotalGirls;
    }

    /**
     * Returns only what was last stored. It is not a sum of TotalBoys and TotalGirls.
     */
    public String getInfraSurvey_TotalStudent() {
        return InfraSurvey_TotalStudent;
    }

    public void setInfraSurvey_TotalStudent(String infraSurvey_TotalStudent) {
        InfraSurvey_TotalStudent = infraSurvey_TotalStudent;
    }

    public String getInfraSurvey_NoOfRooms() {
        return InfraSurvey_NoOfRooms;
    }

    public void setInfraSurvey_NoOfRooms(String infraSurvey_NoOfRooms) {
        InfraSurvey_NoOfRooms = infraSurvey_NoOfRooms;
    }

    public String getInfraSurvey_PrincipleName() {
        return InfraSurvey_PrincipleName;
    }

    public void setInfraSurvey_PrincipleName(String infraSurvey_PrincipleName) {
        InfraSurvey_PrincipleName = infraSurvey_PrincipleName;
    }

    public String getInfraSurvey_MobileNo() {
        return InfraSurvey_MobileNo;
    }

    public void setInfraSurvey_MobileNo(String infraSurvey_MobileNo) {
        InfraSurvey_MobileNo = infraSurvey_MobileNo;
    }

    public String getInfraSurvey_Month() {
        return InfraSurvey_Month;
    }

    public void setInfraSurvey_Month(String infraSurvey_Month) {
        InfraSurvey_Month = infraSurvey_Month;
    }

    public String getInfraSurvey_Year() {
        return InfraSurvey_Year;
    }

    public void setInfraSurvey_Year(String infraSurvey_Year) {
        InfraSurvey_Year = infraSurvey_Year;
    }

    public String getInfraSurvey_AddedOn() {
        return InfraSurvey_AddedOn;
    }

    public void setInfraSurvey_AddedOn(String infraSurvey_AddedOn) {
        InfraSurvey_AddedOn = infraSurvey_AddedOn;
    }

    public String getInfraSurvey_IsActive() {
        return InfraSurvey_IsActive;
    }

    public void setInfraSurvey_IsActive(String infraSurvey_IsActive) {
        InfraSurvey_IsActive = infraSurvey_IsActive;
    }

    public String getInfraSurvey_AppVersion() {
        return InfraSurvey_AppVersion;
    }

    public void setInfraSurvey_AppVersion(String infraSurvey_AppVersion) {
        InfraSurvey_AppVersion = infraSurvey_AppVersion;
    }

    public String getInfraSurvey_UpdatedOn() {
        return InfraSurvey_UpdatedOn;
    }

    public void setInfraSurvey_UpdatedOn(String infraSurvey_UpdatedOn) {
        InfraSurvey_UpdatedOn = infraSurvey_UpdatedOn;
    }

    public String getInfraSurvey_AddedBy() {
        return InfraSurvey_AddedBy;
    }

    public void setInfraSurvey_AddedBy(String infraSurvey_AddedBy) {
        InfraSurvey_AddedBy = infraSurvey_AddedBy;
    }

    public String getInfraSurvey_UpdatedBy() {
        return InfraSurvey_UpdatedBy;
    }

    public void setInfraSurvey_UpdatedBy(String infraSurvey_UpdatedBy) {
        InfraSurvey_UpdatedBy = infraSurvey_UpdatedBy;
    }

    /**
     * Returns the stored list reference, so changes made through it change this entity's answers.
     */
    public List<SurveyFormEntity> getLstAnswer() {
        return lstAnswer;
    }

    public void setLstAnswer(List<SurveyFormEntity> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getMMRAnswer_ID() {
        return MMRAnswer_ID;
    }

    /**
     * Here the parameter has exactly the same name as the field, so the parameter shadows the
     * field inside the method. The this. qualifier is what makes the assignment reach the field.
     * Without it, the line would assign the parameter to itself and leave the field unchanged. The
     * other MMRAnswer setters below rely on the same qualifier.
     */
    public void setMMRAnswer_ID(String MMRAnswer_ID) {
        this.MMRAnswer_ID = MMRAnswer_ID;
    }

    public String getMMRAnswer_SurveyID() {
        return MMRAnswer_SurveyID;
    }

    public void setMMRAnswer_SurveyID(String MMRAnswer_SurveyID) {
        this.MMRAnswer_SurveyID = MMRAnswer_SurveyID;
    }

    public String getMMRAnswer_IndicatorID() {
        return MMRAnswer_IndicatorID;
    }

    public void setMMRAnswer_IndicatorID(String MMRAnswer_IndicatorID) {
        this.MMRAnswer_IndicatorID = MMRAnswer_IndicatorID;
    }

    public String getMMRAnswer_OptionID() {
        return MMRAnswer_OptionID;
    }

    public void setMMRAnswer_OptionID(String MMRAnswer_OptionID) {
        this.MMRAnswer_OptionID = MMRAnswer_OptionID;
    }

    public String getMMRAnswer_OptionofOptionID() {
        return MMRAnswer_OptionofOptionID;
    }

    public void setMMRAnswer_OptionofOptionID(String MMRAnswer_OptionofOptionID) {
        this.MMRAnswer_OptionofOptionID = MMRAnswer_OptionofOptionID;
    }

    public String getMMRAnswer_AnswerText() {
        return MMRAnswer_AnswerText;
    }

    public void setMMRAnswer_AnswerText(String MMRAnswer_AnswerText) {
        this.MMRAnswer_AnswerText = MMRAnswer_AnswerText;
    }

    public String getMMRAnswer_IsActive() {
        return MMRAnswer_IsActive;
    }

    /**
     * Same shadowing as the other MMRAnswer setters: this. is required for the value to be stored
     * in the field.
     */
    public void setMMRAnswer_IsActive(String MMRAnswer_IsActive) {
        this.MMRAnswer_IsActive = MMRAnswer_IsActive;
    }
}
