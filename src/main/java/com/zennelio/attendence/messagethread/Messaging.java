/*
 * Holds one outgoing message's details as plain strings and turns them into JSON with Gson.
 * Callers fill it through the setters and then pass it to createJSONFromData.
 */
package com.zennelio.attendence.messagethread;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class Messaging {
    /**
     * Gson names the JSON keys after these fields, so their capitalized spelling is the format
     * sent; renaming a field changes its key.
     */
    private String AppsVersion;//string

    private String DeviceID;//string

    private String MessageFor;// String

    private String SchoolCode; //string

    private String MessageOn; //string;

    private String MessageText; //string

    private String UserName; //string




    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }





    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getMessageFor() {
        return MessageFor;
    }

    public void setMessageFor(String messageFor) {
        MessageFor = messageFor;
    }

    public String getMessageOn() {
        return MessageOn;
    }

    public void setMessageOn(String messageOn) {
        MessageOn = messageOn;
    }

    public String getMessageText() {
        return MessageText;
    }

    public void setMessageText(String messageText) {
        MessageText = messageText;
    }

    public String getAppsVersion() {
        return AppsVersion;
    }

    public void setAppsVersion(String appsVersion) {
        AppsVersion = appsVersion;
    }


    /**
     * The TypeToken gives Gson the declared Messaging type; fields left unset are omitted, because
     * a default Gson instance skips null values.
     */
    public static String createJSONFromData(Messaging messaging) {
        Type type = null;
        type = new TypeToken<Messaging>() {}.getType();
        Gson gson = new Gson();
        return gson.toJson(messaging, type);

    }
}
