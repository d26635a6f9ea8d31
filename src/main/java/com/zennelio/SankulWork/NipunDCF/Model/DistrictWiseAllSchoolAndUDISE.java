/*
 * Serializable record pairing a district, by code and name, with a school's name, school code and
 * UDISE code; all values are strings.
 */
package com.zennelio.SankulWork.NipunDCF.Model;

import java.io.Serializable;

public class DistrictWiseAllSchoolAndUDISE implements Serializable {
    /**
     * Codes are strings, so any leading zeros or letters in them are kept unchanged.
     */
    private String District_Code,District_Name,SchoolName,SchoolCode,UDISECode;

    public String getDistrict_Code() {
        return District_Code;
    }

    public void setDistrict_Code(String district_Code) {
        District_Code = district_Code;
    }

    public String getDistrict_Name() {
        return District_Name;
    }

    public void setDistrict_Name(String district_Name) {
        District_Name = district_Name;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getUDISECode() {
        return UDISECode;
    }

    public void setUDISECode(String uDISECode) {
        UDISECode = uDISECode;
    }
}
