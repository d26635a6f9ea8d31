/*
 * Carries one app's update details as plain string properties and converts them to and from JSON
 * with Gson. Gson maps each JSON key to the field of the same name, so the field names, not the
 * getters, decide which keys are read and written. Because the class is Serializable, an instance
 * can also be put into an Intent extra or a Bundle.
 */
package com.zennelio.Registration_OTP_Login_Class.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class AppsUpdateInfo implements Serializable {

    /**
     * Every value, flags and version numbers included, is kept as a String, so callers compare
     * text rather than numbers or booleans. Gson fills a field only when the JSON key has exactly
     * the same spelling and case.
     */
    private String autoUpdate;
    private String versionCode;
    private String isUpdateAvailable;
    private String apkUrl;
    private String appName;
    private String apkFileName;

    private String updateMessage;

    private String appDeviceID;
    private String appUserID;
    private String forceUpdate;

    private String packageName, versionName, appDescription;
    private String deviceUpdateRequestID;
    /**
     * This name matches a JSON key exactly; renaming it to Java style would stop Gson from filling
     * it.
     */
    private String SA05_UserID;

    public String getSA05_UserID() {
        return SA05_UserID;
    }

    public void setSA05_UserID(String SA05_UserID) {
        this.SA05_UserID = SA05_UserID;
    }

    public String getDeviceUpdateRequestID() {
        return deviceUpdateRequestID;
    }

    public void setDeviceUpdateRequestID(String deviceUpdateRequestID) {
        this.deviceUpdateRequestID = deviceUpdateRequestID;
    }

    public String getApkFileName() {
        return apkFileName;
    }

    public void setApkFileName(String apkFileName) {
        this.apkFileName = apkFileName;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAutoUpdate() {
        return autoUpdate;
    }

    public void setAutoUpdate(String autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getIsUpdateAvailable() {
        return isUpdateAvailable;
    }

    public void setIsUpdateAvailable(String isUpdateAvailable) {
        this.isUpdateAvailable = isUpdateAvailable;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppDeviceID() {
        return appDeviceID;
    }

    public void setAppDeviceID(String appDeviceID) {
        this.appDeviceID = appDeviceID;
    }

    public String getAppUserID() {
        return appUserID;
    }

    public void setAppUserID(String appUserID) {
        this.appUserID = appUserID;
    }


    /**
     * Parses one JSON object into a single AppsUpdateInfo. A null string gives null, malformed
     * JSON throws JsonSyntaxException, and keys that match no field are ignored.
     */
    public static AppsUpdateInfo getAppsUpdateInfoListFromJson(String jsonString){
        Gson gson = new Gson();
        // The anonymous TypeToken subclass records the target type for Gson.
        Type type=new TypeToken<AppsUpdateInfo>(){}.getType();
        return gson.fromJson(jsonString, type);
    }
    // Create JsonString from a list of AppsUpdateInfo objects.
    public static String getJsonFromAppInformationList(List<AppsUpdateInfo> usersObj){
        // Writes the list as a JSON array. With default Gson settings, null fields are left out,
        // so a list with one entry that holds only appName X becomes [{"appName":"X"}].
        Gson gson = new Gson();
        Type type=new TypeToken<List<AppsUpdateInfo>>(){}.getType();
        return gson.toJson(usersObj,type);
    }
}
