/*
 * Holds one photo attached to a grievance, all as public Strings: ids, file name, path and size,
 * who took it and when, where it was taken, active and sync flags, and an app version. The getters
 * and setters only return or assign, so reading and writing the fields directly is equivalent. It
 * implements Serializable with no declared serialVersionUID, so the JVM derives the stream id from
 * the class shape. Any added, removed or retyped field then makes previously serialised copies
 * fail to load with InvalidClassException.
 */
package com.zennelio.SchoolEaseInspection;

import java.io.Serializable;

public class tbl_GrievancePhoto implements Serializable {
    /**
     * Four identifiers sit side by side: CommomnId, DataCommonId, GPhoto_ID and
     * GPhoto_GrievanceID. No method relates them or copies one into another.
     */
    public String CommomnId;
    public String DataCommonId;
    public String GPhoto_ID;
    public String GPhoto_GrievanceID;
    public String GPhoto_FileName;
    public String GPhoto_FilePath;
    /**
     * File size is text, so it holds whatever the caller wrote and must be parsed before sizes are
     * compared: as strings, "900" sorts after "1200".
     */
    public String GPhoto_FileSize;
    public String GPhoto_IsActive;
    public String GPhoto_ClickedOn;
    public String GPhoto_ClickedBy;
    /**
     * Coordinates are text with no range check, stored next to the capture time and user fields.
     */
    public String GPhoto_Lattitude;
    public String GPhoto_Longitude;
    public String GPhoto_IsSync;
    public String AppVersion;
    public String getGPhoto_ID() {
        return GPhoto_ID;
    }

    public void setGPhoto_ID(String GPhoto_ID) {
        this.GPhoto_ID = GPhoto_ID;
    }

    public String getGPhoto_GrievanceID() {
        return GPhoto_GrievanceID;
    }

    public void setGPhoto_GrievanceID(String GPhoto_GrievanceID) {
        this.GPhoto_GrievanceID = GPhoto_GrievanceID;
    }

    public String getGPhoto_FileName() {
        return GPhoto_FileName;
    }

    public void setGPhoto_FileName(String GPhoto_FileName) {
        this.GPhoto_FileName = GPhoto_FileName;
    }

    public String getGPhoto_FilePath() {
        return GPhoto_FilePath;
    }

    public void setGPhoto_FilePath(String GPhoto_FilePath) {
        this.GPhoto_FilePath = GPhoto_FilePath;
    }

    public String getGPhoto_FileSize() {
        return GPhoto_FileSize;
    }

    public void setGPhoto_FileSize(String GPhoto_FileSize) {
        this.GPhoto_FileSize = GPhoto_FileSize;
    }

    public String getGPhoto_IsActive() {
        return GPhoto_IsActive;
    }

    public void setGPhoto_IsActive(String GPhoto_IsActive) {
        this.GPhoto_IsActive = GPhoto_IsActive;
    }

    public String getGPhoto_ClickedOn() {
        return GPhoto_ClickedOn;
    }

    public void setGPhoto_ClickedOn(String GPhoto_ClickedOn) {
        this.GPhoto_ClickedOn = GPhoto_ClickedOn;
    }

    public String getGPhoto_ClickedBy() {
        return GPhoto_ClickedBy;
    }

    public void setGPhoto_ClickedBy(String GPhoto_ClickedBy) {
        this.GPhoto_ClickedBy = GPhoto_ClickedBy;
    }

    public String getGPhoto_Lattitude() {
        return GPhoto_Lattitude;
    }

    public void setGPhoto_Lattitude(String GPhoto_Lattitude) {
        this.GPhoto_Lattitude = GPhoto_Lattitude;
    }

    public String getGPhoto_Longitude() {
        return GPhoto_Longitude;
    }

    public void setGPhoto_Longitude(String GPhoto_Longitude) {
        this.GPhoto_Longitude = GPhoto_Longitude;
    }

    public String getGPhoto_IsSync() {
        return GPhoto_IsSync;
    }

    public void setGPhoto_IsSync(String GPhoto_IsSync) {
        this.GPhoto_IsSync = GPhoto_IsSync;
    }

    public String getDataCommonId() {
        return DataCommonId;
    }

    public void setDataCommonId(String dataCommonId) {
        DataCommonId = dataCommonId;
    }

    public String getCommomnId() {
        return CommomnId;
    }

    public void setCommomnId(String commomnId) {
        CommomnId = commomnId;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }
}
