package com.zennelio.ICDSSurvey.SchoolWork.Entity;

import java.io.Serializable;

/**
 * Serializable holder for one school row. No serialVersionUID is declared, so the JVM derives one
 * from the class shape; adding, removing or renaming fields changes it, and instances serialized
 * before the change will no longer deserialize.
 */
public class MasterSchool implements Serializable {

    /**
     * Every field, codes included, is kept as a String, so values are stored and compared as text
     * rather than numbers.
     */
    private String UDISECODE;
    private String SchoolID;
    /**
     * Setters do no checking. null and empty strings are stored as given, and getters return them
     * unchanged.
     */
    private String SchoolName;
    private String SchoolAddress;
    private String SchoolType;
    private String SchoolCode;
    private String UnR;
    /**
     * Three region levels, each a code/name pair. The pairs are set separately, so setting a code
     * never updates its name.
     */
    private String GeoRegion1Code;
    private String GeoRegion1Name;
    private String GeoRegion2Code;
    private String GeoRegion2Name;
    private String GeoRegion3Code;
    private String GeoRegion3Name;

    /**
     * @return The UDISECODE
     */
    public String getUDISECODE() {
        return UDISECODE;
    }

    /**
     * @param UDISECODE The UDISECODE
     */
    public void setUDISECODE(String UDISECODE) {
        this.UDISECODE = UDISECODE;
    }

    /**
     * @return The SchoolID
     */
    public String getSchoolID() {
        return SchoolID;
    }

    /**
     * @param SchoolID The SchoolID
     */
    public void setSchoolID(String SchoolID) {
        this.SchoolID = SchoolID;
    }

    /**
     * @return The SchoolName
     */
    public String getSchoolName() {
        return SchoolName;
    }

    /**
     * @param SchoolName The SchoolName
     */
    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    /**
     * @return The SchoolAddress
     */
    public String getSchoolAddress() {
        return SchoolAddress;
    }

    /**
     * @param SchoolAddress The SchoolAddress
     */
    public void setSchoolAddress(String SchoolAddress) {
        this.SchoolAddress = SchoolAddress;
    }

    /**
     * @return The SchoolType
     */
    public String getSchoolType() {
        return SchoolType;
    }

    /**
     * @param SchoolType The SchoolType
     */
    public void setSchoolType(String SchoolType) {
        this.SchoolType = SchoolType;
    }

    /**
     * @return The SchoolCode
     */
    public String getSchoolCode() {
        return SchoolCode;
    }

    /**
     * @param SchoolCode The SchoolCode
     */
    public void setSchoolCode(String SchoolCode) {
        this.SchoolCode = SchoolCode;
    }

    /**
     * @return The UnR
     */
    public String getUnR() {
        return UnR;
    }

    /**
     * @param UnR The UnR
     */
    public void setUnR(String UnR) {
        this.UnR = UnR;
    }

    /**
     * @return The GeoRegion1Code
     */
    public String getGeoRegion1Code() {
        return GeoRegion1Code;
    }

    /**
     * @param GeoRegion1Code The GeoRegion1Code
     */
    public void setGeoRegion1Code(String GeoRegion1Code) {
        this.GeoRegion1Code = GeoRegion1Code;
    }

    /**
     * @return The GeoRegion1Name
     */
    public String getGeoRegion1Name() {
        return GeoRegion1Name;
    }

    /**
     * @param GeoRegion1Name The GeoRegion1Name
     */
    public void setGeoRegion1Name(String GeoRegion1Name) {
        this.GeoRegion1Name = GeoRegion1Name;
    }

    /**
     * @return The GeoRegion2Code
     */
    public String getGeoRegion2Code() {
        return GeoRegion2Code;
    }

    /**
     * @param GeoRegion2Code The GeoRegion2Code
     */
    public void setGeoRegion2Code(String GeoRegion2Code) {
        this.GeoRegion2Code = GeoRegion2Code;
    }

    /**
     * @return The GeoRegion2Name
     */
    public String getGeoRegion2Name() {
        return GeoRegion2Name;
    }

    /**
     * @param GeoRegion2Name The GeoRegion2Name
     */
    public void setGeoRegion2Name(String GeoRegion2Name) {
        this.GeoRegion2Name = GeoRegion2Name;
    }

    /**
     * @return The GeoRegion3Code
     */
    public String getGeoRegion3Code() {
        return GeoRegion3Code;
    }

    /**
     * @param GeoRegion3Code The GeoRegion3Code
     */
    public void setGeoRegion3Code(String GeoRegion3Code) {
        this.GeoRegion3Code = GeoRegion3Code;
    }

    /**
     * @return The GeoRegion3Name
     */
    public String getGeoRegion3Name() {
        return GeoRegion3Name;
    }

    /**
     * @param GeoRegion3Name The GeoRegion3Name
     */
    public void setGeoRegion3Name(String GeoRegion3Name) {
        this.GeoRegion3Name = GeoRegion3Name;
    }
}
