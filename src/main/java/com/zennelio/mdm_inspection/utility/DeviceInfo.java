/*
 * Builds a JSON object from the device's build constants, its Android id and this app's package
 * version, and returns it as a string. The object is filled step by step inside one try block.
 */
package com.zennelio.mdm_inspection.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONObject;

/**
 * The device's details as the JSON body of the device registration (controller "Device"): make,
 * model, Android version, Android id and the app's version.
 */
public class DeviceInfo {

    Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    @SuppressLint("HardwareIds")
    public String getDeviceInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("Manufacturer", Build.MANUFACTURER);
            info.put("Brand", Build.BRAND);
            info.put("Model", Build.MODEL);
            info.put("AndroidVersion", Build.VERSION.RELEASE);
            info.put("SdkVersion", Build.VERSION.SDK_INT);
            // The Android id is read through the content resolver of the Context given to the
            // constructor, so that Context must still be usable when this runs.
            info.put("AndroidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.put("AppVersionName", packageInfo.versionName);
            info.put("AppVersionCode", packageInfo.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info.toString();
    }
}
