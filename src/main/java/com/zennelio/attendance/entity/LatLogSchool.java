/*
 * Holds one latitude, longitude and accuracy reading as three Strings with plain getters and
 * setters, with no parsing, range check or unit applied.
 */
package com.zennelio.attendance.entity;

import java.io.Serializable;

public class LatLogSchool implements Serializable{

    String Accuracy;
    String Latitude;
    String Longitude;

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

    public String getAccuracy() {
        return Accuracy;
    }

    public void setAccuracy(String accuracy) {
        Accuracy = accuracy;
    }
}
