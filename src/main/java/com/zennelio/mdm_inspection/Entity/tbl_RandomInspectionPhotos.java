/*
 * Holds one inspection photo record whose private fields are reachable only through its getters
 * and setters. tbl_RandomInspectionDetails keeps a list of these, so Gson writes them as nested
 * objects keyed by the field names.
 */
package com.zennelio.mdm_inspection.Entity;

import java.io.Serializable;

public class tbl_RandomInspectionPhotos implements Serializable {

    /**
     * The two ids are ints, so unset values read as 0 rather than null and Gson always writes
     * them. The String fields stay null until set, and null fields are left out of the JSON.
     */
    private int RandomInspPhoto_Id;
    private int RandomInsp_Id;
    private String PhotoType;
    private String PhotoPath;
    private String Latitude;
    private String Longitude;
    private String Device_Id;
    /**
     * Capture time is plain text; no format is enforced.
     */
    private String ClickedAt;
    private String FileName;
    /**
     * Sync flag kept as text and never parsed here.
     */
    private String IsFileSynced;


    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }


    public String getIsFileSynced() {
        return IsFileSynced;
    }

    public void setIsFileSynced(String isFileSynced) {
        IsFileSynced = isFileSynced;
    }

    public int getRandomInspPhoto_Id() {
        return RandomInspPhoto_Id;
    }

    public void setRandomInspPhoto_Id(int randomInspPhoto_Id) {
        RandomInspPhoto_Id = randomInspPhoto_Id;
    }

    public int getRandomInsp_Id() {
        return RandomInsp_Id;
    }

    public void setRandomInsp_Id(int randomInsp_Id) {
        RandomInsp_Id = randomInsp_Id;
    }

    public String getPhotoType() {
        return PhotoType;
    }

    public void setPhotoType(String photoType) {
        PhotoType = photoType;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getDevice_Id() {
        return Device_Id;
    }

    public void setDevice_Id(String device_Id) {
        Device_Id = device_Id;
    }

    public String getClickedAt() {
        return ClickedAt;
    }

    public void setClickedAt(String clickedAt) {
        ClickedAt = clickedAt;
    }
}
