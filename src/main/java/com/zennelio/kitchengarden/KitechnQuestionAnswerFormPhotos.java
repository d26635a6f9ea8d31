/*
 * Holds one photo row of the kitchen-garden answer form. The dashboard reads lists of it from the
 * local photo table through TeacherDataSource. Serializable lets an instance travel in Intent
 * extras or bundles. Every field is a public String with a matching getter and setter, so direct
 * field access and the accessors read and write the same value.
 */
package com.zennelio.kitchengarden;

import java.io.Serializable;

public class KitechnQuestionAnswerFormPhotos implements Serializable {
    public String DCQuestionAnswerFormPhotos_Id;
    /**
     * Text id linking this photo to an answer record; it is stored as given, and nothing here
     * checks that the record exists.
     */
    public String DCQuestionAnswer_Id;
    public String PhotoType;
    public String PhotoPath;
    public String Latitude;
    public String Longitude;
    public String Device_Id;
    public String ClickedAt;
    public String FileName;
    /**
     * Flag fields are kept as text and never parsed here, so whatever value the source supplies is
     * stored unchanged. Fields that are never set stay null.
     */
    public String IsUpkaran;
    public String IsFileSynced;


    public String getIsUpkaran() {
        return IsUpkaran;
    }

    public void setIsUpkaran(String isUpkaran) {
        IsUpkaran = isUpkaran;
    }


    public String getIsFileSynced() {
        return IsFileSynced;
    }

    public void setIsFileSynced(String isFileSynced) {
        IsFileSynced = isFileSynced;
    }

    public String getDCQuestionAnswerFormPhotos_Id() {
        return DCQuestionAnswerFormPhotos_Id;
    }

    public void setDCQuestionAnswerFormPhotos_Id(String DCQuestionAnswerFormPhotos_Id) {
        this.DCQuestionAnswerFormPhotos_Id = DCQuestionAnswerFormPhotos_Id;
    }

    public String getDCQuestionAnswer_Id() {
        return DCQuestionAnswer_Id;
    }

    public void setDCQuestionAnswer_Id(String DCQuestionAnswer_Id) {
        this.DCQuestionAnswer_Id = DCQuestionAnswer_Id;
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

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }


}
