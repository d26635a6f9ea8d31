/*
 * Holds one answer record, keyed by AWCAnswer_ID and linked by value to a survey, an indicator, an
 * AWC and a UDise code. The other fields record the answer as text: availability, usability and
 * condition flags, a group of LackofX flags, repairing, retrofitting, expansion and renovation
 * values, a completion date with separate month and year, an option-of-option value and a GPDP
 * inclusion flag. Some fields are public and others private, but each has a getter and setter that
 * store and return the String unchanged. No constructor sets anything, so every field is null
 * until assigned.
 */
package com.zennelio.ICDSSurvey.Entity;

import java.io.Serializable;

public class tbl_AWCAnswerEntryICDS implements Serializable
{
    /**
     * Declared ahead of the rest, with its accessors further down; the class does not check its
     * text against any option list.
     */
    public String AWCAnswer_OptionofOption;

    public String getAWCAnswer_IsIncludedInGPDP() {
        return AWCAnswer_IsIncludedInGPDP;
    }

    public void setAWCAnswer_IsIncludedInGPDP(String AWCAnswer_IsIncludedInGPDP) {
        this.AWCAnswer_IsIncludedInGPDP = AWCAnswer_IsIncludedInGPDP;
    }

    /**
     * Private, unlike the public fields around it, so outside code reaches it only through the
     * accessors above.
     */
    private String AWCAnswer_IsIncludedInGPDP;


    public String getIs_NewAWC() {
        return Is_NewAWC;
    }

    /**
     * Parameter and field differ only in the case of the first letter, which is what lets this
     * unqualified assignment write the field; setIsSynced relies on the same difference.
     */
    public void setIs_NewAWC(String is_NewAWC) {
        Is_NewAWC = is_NewAWC;
    }

    public String Is_NewAWC;

    public String getAWCSurvay_UDiseCode() {
        return AWCSurvay_UDiseCode;
    }

    public void setAWCSurvay_UDiseCode(String AWCSurvay_UDiseCode) {
        this.AWCSurvay_UDiseCode = AWCSurvay_UDiseCode;
    }

    /**
     * Public, so it can also be read or written directly without the accessor; the same holds for
     * Is_NewAWC, IsSynced, AWCSurvay_AWCID, AWCAnswer_OptionofOption and the completion month and
     * year.
     */
    public String AWCSurvay_UDiseCode;

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    /**
     * Flag held as text; nothing here restricts its values, so code that tests it must compare
     * against the exact strings written.
     */
    public String IsSynced;

    public String getAWCSurvay_AWCID() {
        return AWCSurvay_AWCID;
    }

    public void setAWCSurvay_AWCID(String AWCSurvay_AWCID) {
        this.AWCSurvay_AWCID = AWCSurvay_AWCID;
    }

    public String AWCSurvay_AWCID;
    public String getAWCAnswer_OptionofOption() {
        return AWCAnswer_OptionofOption;
    }
    public void setAWCAnswer_OptionofOption(String AWCAnswer_OptionofOption) {
        this.AWCAnswer_OptionofOption = AWCAnswer_OptionofOption;
    }


    /**
     * CompletionMonth and CompletionYear are stored apart from CompletionDate, and nothing here
     * derives one from the other, so code that writes the date must also write the month and year
     * if they are meant to agree.
     */
    public String getAWCAnswer_CompletionMonth() {
        return AWCAnswer_CompletionMonth;
    }

    public void setAWCAnswer_CompletionMonth(String AWCAnswer_CompletionMonth) {
        this.AWCAnswer_CompletionMonth = AWCAnswer_CompletionMonth;
    }
    public String AWCAnswer_CompletionMonth;

    public String getAWCAnswer_CompletionYear() {
        return AWCAnswer_CompletionYear;
    }

    public void setAWCAnswer_CompletionYear(String AWCAnswer_CompletionYear) {
        this.AWCAnswer_CompletionYear = AWCAnswer_CompletionYear;
    }
    public String AWCAnswer_CompletionYear;


    public String getAWCAnswer_ID() {
        return AWCAnswer_ID;
    }

    public void setAWCAnswer_ID(String AWCAnswer_ID) {
        this.AWCAnswer_ID = AWCAnswer_ID;
    }

    private String AWCAnswer_ID;


    public String getAWCAnswer_SurvayID() {
        return AWCAnswer_SurvayID;
    }

    public void setAWCAnswer_SurvayID(String AWCAnswer_SurvayID) {
        this.AWCAnswer_SurvayID = AWCAnswer_SurvayID;
    }

    /**
     * AWCAnswer_SurvayID and AWCAnswer_IndicatorID link this answer to a survey and an indicator
     * by value only; no object reference or lookup is kept, so a wrong ID is stored without
     * complaint.
     */
    private String AWCAnswer_SurvayID;


    public String getAWCAnswer_IndicatorID() {
        return AWCAnswer_IndicatorID;
    }

    public void setAWCAnswer_IndicatorID(String AWCAnswer_IndicatorID) {
        this.AWCAnswer_IndicatorID = AWCAnswer_IndicatorID;
    }

    private String AWCAnswer_IndicatorID;

    public String getAWCAnswer_Availability() {
        return AWCAnswer_Availability;
    }
    public void setAWCAnswer_Availability(String AWCAnswer_Availability) {
        this.AWCAnswer_Availability = AWCAnswer_Availability;
    }
    /**
     * Availability, Usability, ChildFreindly, DamageLess and Working are independent strings; the
     * class accepts any combination of values across them.
     */
    private String AWCAnswer_Availability;

    public String getAWCAnswer_Usability() {
        return AWCAnswer_Usability;
    }

    public void setAWCAnswer_Usability(String AWCAnswer_Usability) {
        this.AWCAnswer_Usability = AWCAnswer_Usability;
    }
    private String AWCAnswer_Usability;

    public String getAWCAnswer_ChildFreindly() {
        return AWCAnswer_ChildFreindly;
    }

    public void setAWCAnswer_ChildFreindly(String AWCAnswer_ChildFreindly) {
        this.AWCAnswer_ChildFreindly = AWCAnswer_ChildFreindly;
    }

    private String AWCAnswer_ChildFreindly;

    public String getAWCAnswer_DamageLess() {
        return AWCAnswer_DamageLess;
    }

    public void setAWCAnswer_DamageLess(String AWCAnswer_DamageLess) {
        this.AWCAnswer_DamageLess = AWCAnswer_DamageLess;
    }
    private String AWCAnswer_DamageLess;

    public String getAWCAnswer_Working() {
        return AWCAnswer_Working;
    }

    public void setAWCAnswer_Working(String AWCAnswer_Working) {
        this.AWCAnswer_Working = AWCAnswer_Working;
    }
    private String AWCAnswer_Working;

    public String getAWCAnswer_NotAvailalbe() {
        return AWCAnswer_NotAvailalbe;
    }

    public void setAWCAnswer_NotAvailalbe(String AWCAnswer_NotAvailalbe) {
        this.AWCAnswer_NotAvailalbe = AWCAnswer_NotAvailalbe;
    }
    /**
     * Field and accessor names keep the spelling NotAvailalbe, so code that calls them must use it
     * as written.
     */
    private String AWCAnswer_NotAvailalbe;

    public String getAWCAnswer_LackofLeadership() {
        return AWCAnswer_LackofLeadership;
    }

    public void setAWCAnswer_LackofLeadership(String AWCAnswer_LackofLeadership) {
        this.AWCAnswer_LackofLeadership = AWCAnswer_LackofLeadership;
    }
    /**
     * Each LackofX value is its own field, so several can be set at once; nothing here requires
     * exactly one, or any.
     */
    private String AWCAnswer_LackofLeadership;

    public String getAWCAnswer_LackofPriority() {
        return AWCAnswer_LackofPriority;
    }

    public void setAWCAnswer_LackofPriority(String AWCAnswer_LackofPriority) {
        this.AWCAnswer_LackofPriority = AWCAnswer_LackofPriority;
    }
    private String AWCAnswer_LackofPriority;

    public String getAWCAnswer_LackofAwareness() {
        return AWCAnswer_LackofAwareness;
    }

    public void setAWCAnswer_LackofAwareness(String AWCAnswer_LackofAwareness) {
        this.AWCAnswer_LackofAwareness = AWCAnswer_LackofAwareness;
    }
    private String AWCAnswer_LackofAwareness;

    public String getAWCAnswer_LackofSufficientSpace() {
        return AWCAnswer_LackofSufficientSpace;
    }

    public void setAWCAnswer_LackofSufficientSpace(String AWCAnswer_LackofSufficientSpace) {
        this.AWCAnswer_LackofSufficientSpace = AWCAnswer_LackofSufficientSpace;
    }
    private String AWCAnswer_LackofSufficientSpace;


    public String getAWCAnswer_LackofDepartmentalCoordination() {
        return AWCAnswer_LackofDepartmentalCoordination;
    }

    public void setAWCAnswer_LackofDepartmentalCoordination(String AWCAnswer_LackofDepartmentalCoordination) {
        this.AWCAnswer_LackofDepartmentalCoordination = AWCAnswer_LackofDepartmentalCoordination;
    }
    private String AWCAnswer_LackofDepartmentalCoordination;

    public String getAWCAnswer_LackofAmount() {
        return AWCAnswer_LackofAmount;
    }

    public void setAWCAnswer_LackofAmount(String AWCAnswer_LackofAmount) {
        this.AWCAnswer_LackofAmount = AWCAnswer_LackofAmount;
    }
    private String AWCAnswer_LackofAmount;


    public String getAWCAnswer_Repairing() {
        return AWCAnswer_Repairing;
    }

    public void setAWCAnswer_Repairing(String AWCAnswer_Repairing) {
        this.AWCAnswer_Repairing = AWCAnswer_Repairing;
    }
    /**
     * Repairing, Retrofitting, Expansion and Renovation are likewise separate fields with no rule
     * linking them.
     */
    private String AWCAnswer_Repairing;


    public String getAWCAnswer_Retrofitting() {
        return AWCAnswer_Retrofitting;
    }

    public void setAWCAnswer_Retrofitting(String AWCAnswer_Retrofitting) {
        this.AWCAnswer_Retrofitting = AWCAnswer_Retrofitting;
    }
    private String AWCAnswer_Retrofitting;

    public String getAWCAnswer_Expansion() {
        return AWCAnswer_Expansion;
    }
    public void setAWCAnswer_Expansion(String AWCAnswer_Expansion) {
        this.AWCAnswer_Expansion = AWCAnswer_Expansion;
    }
    private String AWCAnswer_Expansion;


    public String getAWCAnswer_Renovation() {
        return AWCAnswer_Renovation;
    }

    public void setAWCAnswer_Renovation(String AWCAnswer_Renovation) {
        this.AWCAnswer_Renovation = AWCAnswer_Renovation;
    }
    private String AWCAnswer_Renovation;

    public String getAWCAnswer_CompletionDate() {
        return AWCAnswer_CompletionDate;
    }
    public void setAWCAnswer_CompletionDate(String AWCAnswer_CompletionDate) {
        this.AWCAnswer_CompletionDate = AWCAnswer_CompletionDate;
    }
    private String AWCAnswer_CompletionDate;


    public String getAWCAnswer_IsActive() {
        return AWCAnswer_IsActive;
    }

    public void setAWCAnswer_IsActive(String AWCAnswer_IsActive) {
        this.AWCAnswer_IsActive = AWCAnswer_IsActive;
    }

    /**
     * IsActive is text like the other flags; nothing in this class acts on it, so any filtering by
     * it happens in calling code.
     */
    private String AWCAnswer_IsActive;


}
