/*
 * Carries school details for a survey: location names from district down to GP, the school's name,
 * type and UDISE code, its construction and establishment years, enrollment with boys, girls and
 * total, and the principal's name and mobile number. Every value is a String with a plain getter
 * and setter.
 */
package com.zennelio.SurveyForm;

public class SurveyAvailableorNot {

    /**
     * The fields are public, so code may set them directly and bypass the setters; either path
     * writes the same field.
     */
    public String districtName;
    public String Block_Name;
    public String GP_Name;
    public String School_Name;
    public String School_Type;
    public String UDISE_Code;
    public String ConstructionYear;
    public String EstablishMentYear;
    /**
     * Enrollment, Boys, Girls and Total are stored independently; nothing here computes Total from
     * the other counts or checks that they agree.
     */
    public String Enrollment;
    public String Boys;
    public String Girls;
    public String Total;
    /**
     * The Principle_Name spelling is used in the accessor names and must be matched exactly as
     * written.
     */
    public String Principle_Name;
    public String MobileNo;




    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getBlock_Name() {
        return Block_Name;
    }

    public void setBlock_Name(String block_Name) {
        Block_Name = block_Name;
    }

    public String getGP_Name() {
        return GP_Name;
    }

    public void setGP_Name(String GP_Name) {
        this.GP_Name = GP_Name;
    }

    public String getSchool_Type() {
        return School_Type;
    }

    public void setSchool_Type(String school_Type) {
        School_Type = school_Type;
    }

    public String getConstructionYear() {
        return ConstructionYear;
    }

    public void setConstructionYear(String constructionYear) {
        ConstructionYear = constructionYear;
    }

    public String getSchool_Name() {
        return School_Name;
    }

    public void setSchool_Name(String school_Name) {
        School_Name = school_Name;
    }

    public String getUDISE_Code() {
        return UDISE_Code;
    }

    public void setUDISE_Code(String UDISE_Code) {
        this.UDISE_Code = UDISE_Code;
    }

    public String getEstablishMentYear() {
        return EstablishMentYear;
    }

    public void setEstablishMentYear(String establishMentYear) {
        EstablishMentYear = establishMentYear;
    }

    public String getEnrollment() {
        return Enrollment;
    }

    public void setEnrollment(String enrollment) {
        Enrollment = enrollment;
    }

    public String getBoys() {
        return Boys;
    }

    public void setBoys(String boys) {
        Boys = boys;
    }

    public String getGirls() {
        return Girls;
    }

    public void setGirls(String girls) {
        Girls = girls;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public String getPrinciple_Name() {
        return Principle_Name;
    }

    public void setPrinciple_Name(String principle_Name) {
        Principle_Name = principle_Name;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }
}
