/*
 * Models one device exception record as public string fields mirrored by getters and setters, and
 * converts lists of such records to and from JSON with Gson. The default Gson maps JSON keys to
 * the field names exactly as written, including capitals and the leading underscore, so renaming a
 * field changes the JSON it reads and writes. Every value, including the resolved flag and the
 * timestamps, is kept as text with no parsing or checks.
 */
package com.zennelio.attendance.exception;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class E05_DeviceExceptionData {
    public String DeviceException_ID;
    public String Device_ID;
    public String User_ID;
    public String ExceptionOccuringDateTime;
    public String ExceptionDescription;
    public String ExceptionEvent;
    public String ExceptionMethod;
    public String IsResolved;
    public String ResolvedDatetime;
    public String ResolvedDesc;
    public String _ResolvedByUserID;
    public String ResultString;
    public String DeviceException_Client_ID;
    public String Version;

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        this.ResultString = resultString;
    }

    public String getDeviceException_ID() {
        return DeviceException_ID;
    }

    public void setDeviceException_ID(String deviceException_ID) {
        DeviceException_ID = deviceException_ID;
    }

    public String getDevice_ID() {
        return Device_ID;
    }

    public void setDevice_ID(String device_ID) {
        Device_ID = device_ID;
    }

    public String getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(String user_ID) {
        User_ID = user_ID;
    }

    public String getExceptionOccuringDateTime() {
        return ExceptionOccuringDateTime;
    }

    public void setExceptionOccuringDateTime( String exceptionOccuringDateTime ) {
        ExceptionOccuringDateTime = exceptionOccuringDateTime;
    }

    public String getExceptionDescription() {
        return ExceptionDescription;
    }

    public void setExceptionDescription(String exceptionDescription) {
        ExceptionDescription = exceptionDescription;
    }

    public String getExceptionEvent() {
        return ExceptionEvent;
    }

    public void setExceptionEvent(String exceptionEvent) {
        ExceptionEvent = exceptionEvent;
    }

    public String getExceptionMethod() {
        return ExceptionMethod;
    }

    public void setExceptionMethod(String exceptionMethod) {
        ExceptionMethod = exceptionMethod;
    }

    public String getIsResolved() {
        return IsResolved;
    }

    public void setIsResolved(String isResolved) {
        IsResolved = isResolved;
    }

    public String getResolvedDatetime() {
        return ResolvedDatetime;
    }

    public void setResolvedDatetime(String resolvedDatetime) {
        ResolvedDatetime = resolvedDatetime;
    }

    public String getResolvedDesc() {
        return ResolvedDesc;
    }

    public void setResolvedDesc(String resolvedDesc) {
        ResolvedDesc = resolvedDesc;
    }

    public String get_ResolvedByUserID() {
        return _ResolvedByUserID;
    }

    public void set_ResolvedByUserID(String _ResolvedByUserID) {
        this._ResolvedByUserID = _ResolvedByUserID;
    }

    public String getDeviceException_Client_ID() {
        return DeviceException_Client_ID;
    }

    public void setDeviceException_Client_ID(String deviceException_Client_ID) {
        DeviceException_Client_ID = deviceException_Client_ID;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }
    /**
     * The TypeToken subclass keeps the element type that List.class would lose to erasure, so
     * elements come back as this class rather than as maps. A null or empty string makes Gson
     * return null, and malformed JSON throws JsonSyntaxException.
     */
    public static List<E05_DeviceExceptionData> getDeviceExceptionDataListFromJson(String json) {
        final Gson gson = new Gson();
        Type listType = new TypeToken<List<E05_DeviceExceptionData>>() {
        }.getType();

        return gson.fromJson(json, listType);
    }

    /**
     * Uses the same element type as the parser, so its output can be read back by it. Default Gson
     * leaves null fields out of the output, and a null list gives the text null.
     */
    public static String getJsonFromDeviceExceptionDataList(List<E05_DeviceExceptionData> E05_DeviceExceptionDataList) {
        final Gson gson = new Gson();
        Type listType = new TypeToken<List<E05_DeviceExceptionData>>() {
        }.getType();

        return gson.toJson(E05_DeviceExceptionDataList, listType);
    }


}
