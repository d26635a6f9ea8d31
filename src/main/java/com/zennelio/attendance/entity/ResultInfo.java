/*
 * Models a server response and builds it from JSON with Gson. The response covers success and
 * result status, device verification, a message and app update details. Gson fills the private
 * fields directly by name, so the JSON keys must match them exactly, including case, as in Result
 * versus isSuccess.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class ResultInfo implements Serializable {

    public String isSuccess;
    private String Result;
    private String ResultStatus;
    private String ResultDescription;
    private String deviceID;
    /**
     * This is the only primitive field, so when its key is missing it stays false, whereas every
     * other field stays null.
     */
    private boolean isVerified;
    private String message;
    /**
     * Kept as a raw JsonObject, so the nested update block is not mapped to a class and callers
     * read its members through the JsonObject API.
     */
    private JsonObject updateInfo;
    private String isUpdateAvailable;
    private String URL;
    private String fileLength;

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public JsonObject getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(JsonObject updateInfo) {
        this.updateInfo = updateInfo;
    }

    public String getIsUpdateAvailable() {
        return isUpdateAvailable;
    }

    public void setIsUpdateAvailable(String isUpdateAvailable) {
        this.isUpdateAvailable = isUpdateAvailable;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getFileLength() {
        return fileLength;
    }

    public void setFileLength(String fileLength) {
        this.fileLength = fileLength;
    }

    public String getResult() {
        return Result;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    
    public String getResultStatus() {
        return ResultStatus;
    }

    public String getResultDescription() {
        return ResultDescription;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public void setResultStatus(String ResultStatus) {
        this.ResultStatus = ResultStatus;
    }

    public void setResultDescription(String ResultDescription) {
        this.ResultDescription = ResultDescription;
    }

    public static ResultInfo getResultInfoObjectFromServerJson(String webServiceResult) {
        Gson gson = new Gson();
        // A null or empty response string returns null, and text that is not a JSON object throws
        // JsonSyntaxException, so callers must handle both before reading fields.
        Type listType = new TypeToken<ResultInfo>() {
        }.getType();
        return (ResultInfo) gson.fromJson(webServiceResult, listType);
    }
}
