/*
 * Carries one school's programme data as plain String fields, with a matching getter and setter
 * for each field and no other behaviour. Identity fields come first, then the facility groups.
 * Boundary wall, boys' toilet, girls' toilet, Electricitification and drinking water each have a
 * main value, a present status and two gap values, while major and minor repair have one gap each.
 * Values pass in and out unchanged, so any parsing, validation or defaulting belongs to callers.
 * Serializable lets an instance be passed whole through Java serialization.
 */
package com.zennelio;

import java.io.Serializable;

public class tbl_BIGSProgrammsForSchool implements Serializable {

    /**
     * A newly constructed instance has every field null; no constructor or initializer supplies
     * defaults, so a caller reading a field that was never set gets null, not an empty string.
     */
    private String Survey;
    /**
     * UDISE_Code and CorrectUdiseCode further down are separate fields; setting one leaves the
     * other as it was, so code that needs a single code must choose between them itself.
     */
    private String UDISE_Code;
    private String School_Name;
    private String Estd_Year;
    private String School_Category;
    /**
     * Final_Amount is text, so arithmetic on it needs parsing first; for instance, "2500" has to
     * be turned into a number by the caller before it can be added to anything.
     */
    private String Final_Amount;
    /**
     * Within each facility group the four fields are independent; nothing here requires a gap to
     * be filled when the status is, or clears the gaps when the main value changes.
     */
    private String Boundary_Wall;
    private String Boundary_Wall_Present_Status;
    private String Boundary_Wall_Gap_1;
    private String Boundary_Wall_Gap_2;
    private String Boys_Toilet;
    private String Boys_Toilet_Present_Status;
    private String Boys_Toilet_Gap_1;
    private String Boys_Toilet_Gap_2;
    private String Girls_Toilet;
    private String Girls_Toilet_Present_Status;
    private String Girls_Toilet_Gap_1;
    private String Girls_Toilet_Gap_2;
    private String Electricitification;
    private String Electricitification_Present_Status;
    private String Electricitification_Gap_1;
    private String Electricitification_Gap_2;
    private String Drinking_Water;
    private String Drinking_Water_Present_Status;
    private String Drinking_Water_Gap_1;
    private String Drinking_Water_Gap_2;
    /**
     * The repair groups differ from the facility groups above: each keeps a single gap field, so
     * code that loops over groups cannot assume that every facility has a Gap_1 and Gap_2 pair.
     */
    private String Major_Repair;
    private String Major_Repair_Present_Status;
    private String Major_Repair_Gap;
    private String Minor_Repair;
    private String Minor_Repair_Present_Status;
    private String Minor_Repair_Gap;
    /**
     * SchoolCode sits beside both UDISE fields as a third independent identifier, again with no
     * link enforced between them.
     */
    private String CorrectUdiseCode;
    private String SchoolCode;
    /**
     * An applicability marker stored as free text; no accepted values are enforced, so a caller
     * comparing it must handle null and unexpected spellings itself.
     */
    private String IsApplicableForData;

    public String getSurvey() {
        return Survey;
    }

    public void setSurvey(String survey) {
        Survey = survey;
    }

    public String getUDISE_Code() {
        return UDISE_Code;
    }

    /**
     * The parameter has the field's exact name, so this. is required; without it the parameter
     * would be assigned to itself and the field would stay null.
     */
    public void setUDISE_Code(String UDISE_Code) {
        this.UDISE_Code = UDISE_Code;
    }

    public String getSchool_Name() {
        return School_Name;
    }

    public void setSchool_Name(String school_Name) {
        School_Name = school_Name;
    }

    public String getEstd_Year() {
        return Estd_Year;
    }

    public void setEstd_Year(String estd_Year) {
        Estd_Year = estd_Year;
    }

    public String getSchool_Category() {
        return School_Category;
    }

    public void setSchool_Category(String school_Category) {
        School_Category = school_Category;
    }

    public String getFinal_Amount() {
        return Final_Amount;
    }

    public void setFinal_Amount(String final_Amount) {
        Final_Amount = final_Amount;
    }

    /**
     * Accessors are ordered differently from the field declarations, with the gap pair first, then
     * present status, then the main value; each accessor still reads or writes only the field its
     * name spells out.
     */
    public String getBoundary_Wall_Gap_1() {
        return Boundary_Wall_Gap_1;
    }

    public void setBoundary_Wall_Gap_1(String boundary_Wall_Gap_1) {
        Boundary_Wall_Gap_1 = boundary_Wall_Gap_1;
    }

    public String getBoundary_Wall_Gap_2() {
        return Boundary_Wall_Gap_2;
    }

    public void setBoundary_Wall_Gap_2(String boundary_Wall_Gap_2) {
        Boundary_Wall_Gap_2 = boundary_Wall_Gap_2;
    }

    public String getBoundary_Wall_Present_Status() {
        return Boundary_Wall_Present_Status;
    }

    public void setBoundary_Wall_Present_Status(String boundary_Wall_Present_Status) {
        Boundary_Wall_Present_Status = boundary_Wall_Present_Status;
    }

    public String getBoundary_Wall() {
        return Boundary_Wall;
    }

    public void setBoundary_Wall(String boundary_Wall) {
        Boundary_Wall = boundary_Wall;
    }

    public String getBoys_Toilet_Gap_1() {
        return Boys_Toilet_Gap_1;
    }

    public void setBoys_Toilet_Gap_1(String boys_Toilet_Gap_1) {
        Boys_Toilet_Gap_1 = boys_Toilet_Gap_1;
    }

    public String getBoys_Toilet_Gap_2() {
        return Boys_Toilet_Gap_2;
    }

    public void setBoys_Toilet_Gap_2(String boys_Toilet_Gap_2) {
        Boys_Toilet_Gap_2 = boys_Toilet_Gap_2;
    }

    public String getBoys_Toilet_Present_Status() {
        return Boys_Toilet_Present_Status;
    }

    public void setBoys_Toilet_Present_Status(String boys_Toilet_Present_Status) {
        Boys_Toilet_Present_Status = boys_Toilet_Present_Status;
    }

    public String getBoys_Toilet() {
        return Boys_Toilet;
    }

    public void setBoys_Toilet(String boys_Toilet) {
        Boys_Toilet = boys_Toilet;
    }

    public String getGirls_Toilet_Gap_1() {
        return Girls_Toilet_Gap_1;
    }

    public void setGirls_Toilet_Gap_1(String girls_Toilet_Gap_1) {
        Girls_Toilet_Gap_1 = girls_Toilet_Gap_1;
    }

    public String getGirls_Toilet_Gap_2() {
        return Girls_Toilet_Gap_2;
    }

    public void setGirls_Toilet_Gap_2(String girls_Toilet_Gap_2) {
        Girls_Toilet_Gap_2 = girls_Toilet_Gap_2;
    }

    public String getGirls_Toilet_Present_Status() {
        return Girls_Toilet_Present_Status;
    }

    public void setGirls_Toilet_Present_Status(String girls_Toilet_Present_Status) {
        Girls_Toilet_Present_Status = girls_Toilet_Present_Status;
    }

    public String getGirls_Toilet() {
        return Girls_Toilet;
    }

    public void setGirls_Toilet(String girls_Toilet) {
        Girls_Toilet = girls_Toilet;
    }

    public String getElectricitification_Gap_1() {
        return Electricitification_Gap_1;
    }

    public void setElectricitification_Gap_1(String electricitification_Gap_1) {
        Electricitification_Gap_1 = electricitification_Gap_1;
    }

    public String getElectricitification_Gap_2() {
        return Electricitification_Gap_2;
    }

    public void setElectricitification_Gap_2(String electricitification_Gap_2) {
        Electricitification_Gap_2 = electricitification_Gap_2;
    }

    public String getElectricitification_Present_Status() {
        return Electricitification_Present_Status;
    }

    public void setElectricitification_Present_Status(String electricitification_Present_Status) {
        Electricitification_Present_Status = electricitification_Present_Status;
    }

    public String getElectricitification() {
        return Electricitification;
    }

    public void setElectricitification(String electricitification) {
        Electricitification = electricitification;
    }

    public String getDrinking_Water_Gap_1() {
        return Drinking_Water_Gap_1;
    }

    public void setDrinking_Water_Gap_1(String drinking_Water_Gap_1) {
        Drinking_Water_Gap_1 = drinking_Water_Gap_1;
    }

    public String getDrinking_Water_Gap_2() {
        return Drinking_Water_Gap_2;
    }

    public void setDrinking_Water_Gap_2(String drinking_Water_Gap_2) {
        Drinking_Water_Gap_2 = drinking_Water_Gap_2;
    }

    public String getDrinking_Water_Present_Status() {
        return Drinking_Water_Present_Status;
    }

    public void setDrinking_Water_Present_Status(String drinking_Water_Present_Status) {
        Drinking_Water_Present_Status = drinking_Water_Present_Status;
    }

    public String getDrinking_Water() {
        return Drinking_Water;
    }

    public void setDrinking_Water(String drinking_Water) {
        Drinking_Water = drinking_Water;
    }

    public String getMajor_Repair_Gap() {
        return Major_Repair_Gap;
    }

    public void setMajor_Repair_Gap(String major_Repair_Gap) {
        Major_Repair_Gap = major_Repair_Gap;
    }

    public String getMajor_Repair_Present_Status() {
        return Major_Repair_Present_Status;
    }

    public void setMajor_Repair_Present_Status(String major_Repair_Present_Status) {
        Major_Repair_Present_Status = major_Repair_Present_Status;
    }

    /**
     * Major_Repair and Minor_Repair are two distinct groups with parallel accessors; a change to
     * one group's value never spills into the other.
     */
    public String getMajor_Repair() {
        return Major_Repair;
    }

    public void setMajor_Repair(String major_Repair) {
        Major_Repair = major_Repair;
    }

    public String getMinor_Repair_Gap() {
        return Minor_Repair_Gap;
    }

    public void setMinor_Repair_Gap(String minor_Repair_Gap) {
        Minor_Repair_Gap = minor_Repair_Gap;
    }

    public String getMinor_Repair_Present_Status() {
        return Minor_Repair_Present_Status;
    }

    public void setMinor_Repair_Present_Status(String minor_Repair_Present_Status) {
        Minor_Repair_Present_Status = minor_Repair_Present_Status;
    }

    public String getMinor_Repair() {
        return Minor_Repair;
    }

    public void setMinor_Repair(String minor_Repair) {
        Minor_Repair = minor_Repair;
    }

    /**
     * Setting CorrectUdiseCode does not update UDISE_Code; readers that want the corrected value
     * have to ask for it through this accessor.
     */
    public String getCorrectUdiseCode() {
        return CorrectUdiseCode;
    }

    public void setCorrectUdiseCode(String correctUdiseCode) {
        CorrectUdiseCode = correctUdiseCode;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getIsApplicableForData() {
        return IsApplicableForData;
    }

    public void setIsApplicableForData(String isApplicableForData) {
        IsApplicableForData = isApplicableForData;
    }
}
