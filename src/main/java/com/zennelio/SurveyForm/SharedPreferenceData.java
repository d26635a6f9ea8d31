/*
 * Reads and writes small app settings, each group in its own private SharedPreferences file: two
 * location stores, the API base URL, a device id, the user's mobile number, pin and designation, a
 * token, and a GPS date. Each setter commits synchronously, so the value is on disk before the
 * call returns, and the matching getter reads the same file and key. Getters return null or empty
 * text when nothing has been saved.
 */
package com.zennelio.SurveyForm;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.Registration_OTP_Login_Class.Entity.OTP;

public class SharedPreferenceData {
    /**
     * This pair uses the file Location with the key lattitude, separate from setLocation's
     * CurrentLocation file with the key latitude, so a value written through one pair is never
     * seen by the other pair's getter.
     */
    public void setlocation(Context context, String lattitude, String longitude) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Location", context.MODE_PRIVATE).edit();
        editor.putString("lattitude", lattitude);
        editor.putString("longitude", longitude);
        editor.commit();
    }

    public String getLocation1(Context context) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("Location", context.MODE_PRIVATE);
        String lattitude = prefs.getString("lattitude", "");
        String longi = prefs.getString("longitude", "");
        // Latitude and longitude are joined with a slash, so 12.9 and 77.5 give 12.9/77.5; a
        // missing value defaults to empty text rather than null.
        String address = lattitude + "/" + longi;
        return address;
    }

    public void SetAPIURL(Context context, String URL) {
        SharedPreferences.Editor editor = context.getSharedPreferences("ApiUPL", context.MODE_PRIVATE).edit();
        editor.putString("URL", URL);
        editor.commit();
    }

    public String getAPIURL(Context context) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("ApiUPL", context.MODE_PRIVATE);
        // Returns null when no URL has been stored; SurveyFormDashboard reads this same file and
        // key directly.
        return prefs.getString("URL", null);
    }

    /**
     * The argument is stored under the key DeviceID whatever the parameter is called; SetToken
     * likewise stores its argument as the token.
     */
    public void SetDeviceId(Context context, String lattitude) {
        SharedPreferences.Editor editor = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE).edit();
        editor.putString("DeviceID", lattitude);
        editor.commit();
    }

    public String getDeviceId(Context context) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
        String deviceid = prefs.getString("DeviceID", null);
        return deviceid;
    }

    public void SetMobilePasswordDesignation(Context context, String mobilenumber, String password, String designationid) {
        SharedPreferences.Editor editor = context.getSharedPreferences("UserMobilePinDesignation", context.MODE_PRIVATE).edit();
        editor.putString("UserMobile", mobilenumber);
        editor.putString("Pin", password);
        editor.putString("Designation", designationid);
        editor.commit();
    }

    /**
     * Packs the three stored values into a new OTP object; any value never saved comes back as a
     * null field, not as a null object.
     */
    public OTP getMobilePasswordDesignation(Context context) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("UserMobilePinDesignation", context.MODE_PRIVATE);
        String mobile = prefs.getString("UserMobile", null);
        String pass = prefs.getString("Pin", null);
        String Design= prefs.getString("Designation", null);
        OTP obj = new OTP();
        obj.setUser_Mobile(mobile);
        obj.setUser_Password(pass);
        obj.setDesignation_ServerId(Design);
        return obj;
    }
    public void SetToken(Context context, String lattitude) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Token", context.MODE_PRIVATE).edit();
        editor.putString("token", lattitude);
        editor.commit();
    }
    public String getToken(Context context) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("Token", context.MODE_PRIVATE);
        String deviceid = prefs.getString("token", null);
        return deviceid;
    }
    public void setGPSDate(Context context, String datetime) {
        SharedPreferences.Editor editor = context.getSharedPreferences("GPSDate", context.MODE_PRIVATE).edit();
        editor.putString("GPSDate", datetime);
        editor.commit();
    }

    public String getGPSDate(Context context) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("GPSDate", context.MODE_PRIVATE);
        String deviceid = prefs.getString("GPSDate", "");
        return deviceid;
    }
    public void setLocation(Context context, String lattitude, String longitude) {
        SharedPreferences.Editor editor = context.getSharedPreferences("CurrentLocation", context.MODE_PRIVATE).edit();
        editor.putString("latitude", lattitude);
        editor.putString("longitude", longitude);
        editor.commit();
    }

    /**
     * Returns a new tbl_AWCSurvayEntryICDS with only its two coordinates set from storage; both
     * are null if setLocation was never called.
     */
    public tbl_AWCSurvayEntryICDS getLocation(Context context) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("CurrentLocation", context.MODE_PRIVATE);
        String latitude = prefs.getString("latitude", null);
        String longitude = prefs.getString("longitude", null);
        tbl_AWCSurvayEntryICDS obj = new tbl_AWCSurvayEntryICDS();
        obj.setAWCDetails_Lattitude(latitude);
        obj.setAWCDetails_Longitude(longitude);
        return obj;
    }
}
