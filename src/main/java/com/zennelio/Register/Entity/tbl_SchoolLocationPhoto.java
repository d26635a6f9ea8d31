/*
 * Holds a photo's metadata as string fields: identifiers, type, path, file name, position,
 * accuracy, description, caption and app version. It is the element type of the ObjPhoto list in
 * SchoolLatLongForAttendance, so Gson uses these field names as JSON keys whenever that record is
 * read or written. It is Serializable so the outer record can pass through Java serialization with
 * its photos attached.
 */
package com.zennelio.Register.Entity;

import java.io.Serializable;

public class tbl_SchoolLocationPhoto implements Serializable {
    /**
     * The JSON key is LocationPhoto_Accuracy exactly; with no name annotations, renaming the field
     * changes the expected JSON.
     */
    private String LocationPhoto_Accuracy;
    private String LocationPhoto_AddedBy;

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    /**
     * Separate from the parent record's IsSynced; neither class updates the other.
     */
    private String IsSynced;

    public String getLocationPhoto_Accuracy() {
        return LocationPhoto_Accuracy;
    }

    public void setLocationPhoto_Accuracy(String locationPhoto_Accuracy) {
        LocationPhoto_Accuracy = locationPhoto_Accuracy;
    }

    public String getLocationPhoto_AddedBy() {
        return LocationPhoto_AddedBy;
    }

    public void setLocationPhoto_AddedBy(String locationPhoto_AddedBy) {
        LocationPhoto_AddedBy = locationPhoto_AddedBy;
    }

    public String getLocationPhoto_ID() {
        return LocationPhoto_ID;
    }

    public void setLocationPhoto_ID(String locationPhoto_ID) {
        LocationPhoto_ID = locationPhoto_ID;
    }

    public String getLocationPhoto_PhotoType() {
        return LocationPhoto_PhotoType;
    }

    public void setLocationPhoto_PhotoType(String locationPhoto_PhotoType) {
        LocationPhoto_PhotoType = locationPhoto_PhotoType;
    }

    public String getLocationPhoto_Path() {
        return LocationPhoto_Path;
    }

    public void setLocationPhoto_Path(String locationPhoto_Path) {
        LocationPhoto_Path = locationPhoto_Path;
    }

    public String getLocationPhoto_FileNAme() {
        return LocationPhoto_FileNAme;
    }

    public void setLocationPhoto_FileNAme(String locationPhoto_FileNAme) {
        LocationPhoto_FileNAme = locationPhoto_FileNAme;
    }

    public String getLocationPhoto_ClickedAt() {
        return LocationPhoto_ClickedAt;
    }

    public void setLocationPhoto_ClickedAt(String locationPhoto_ClickedAt) {
        LocationPhoto_ClickedAt = locationPhoto_ClickedAt;
    }

    public String getLocationPhoto_Lattitude() {
        return LocationPhoto_Lattitude;
    }

    public void setLocationPhoto_Lattitude(String locationPhoto_Lattitude) {
        LocationPhoto_Lattitude = locationPhoto_Lattitude;
    }

    public String getLocationPhoto_Longitude() {
        return LocationPhoto_Longitude;
    }

    public void setLocationPhoto_Longitude(String locationPhoto_Longitude) {
        LocationPhoto_Longitude = locationPhoto_Longitude;
    }

    public String getLocationPhoto_Description() {
        return LocationPhoto_Description;
    }

    public void setLocationPhoto_Description(String locationPhoto_Description) {
        LocationPhoto_Description = locationPhoto_Description;
    }

    public String getLocationPhoto_Caption() {
        return LocationPhoto_Caption;
    }

    public void setLocationPhoto_Caption(String locationPhoto_Caption) {
        LocationPhoto_Caption = locationPhoto_Caption;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    private String LocationPhoto_ID;
    private String LocationPhoto_PhotoType;
    private String LocationPhoto_Path;
    /**
     * The capital A in FileNAme is part of the JSON key, so incoming JSON must spell it
     * LocationPhoto_FileNAme for this field to be filled.
     */
    private String LocationPhoto_FileNAme;
    private String LocationPhoto_ClickedAt;
    /**
     * The spelling Lattitude is likewise part of the key; a key spelled LocationPhoto_Latitude
     * would be ignored and leave this field null.
     */
    private String LocationPhoto_Lattitude;
    private String LocationPhoto_Longitude;
    private String LocationPhoto_Description;
    private String LocationPhoto_Caption;
    /**
     * Common_Id has an underscore, unlike CommonId on SchoolLatLongForAttendance, so the two are
     * distinct JSON keys and no code here links their values.
     */
    private String Common_Id;
    /**
     * Stored per photo, independently of the parent record's AppVersion.
     */
    private String AppVersion;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }
}
