package com.zennelio.attendance.utils;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's make, model and Android version as a JSON string (androidDeviceInfoJSON of the
 * device check).
 */
public class UserDeviceInfo {

    public static String getDeviceInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("Manufacturer", Build.MANUFACTURER);
            info.put("Brand", Build.BRAND);
            info.put("Model", Build.MODEL);
            info.put("Device", Build.DEVICE);
            info.put("Product", Build.PRODUCT);
            info.put("AndroidVersion", Build.VERSION.RELEASE);
            info.put("SdkVersion", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info.toString();
    }
}
