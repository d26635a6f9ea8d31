/*
 * Holds twenty-seven String values as public fields, with matching getters and setters, and
 * converts an instance to and from JSON with Gson. Gson works on the fields directly, so each
 * field name is also its JSON key, for example OTP_Number. createJsonFromOTPobject and
 * createObjectFromJson are the two ends of that mapping: text written by one reads back through
 * the other into the same field values.
 */
package com.zennelio.Registration_OTP_Login_Class.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class OTP implements Serializable {
    /**
     * The fields are public and the accessors add no checks, so code may use either one. Gson
     * ignores the accessors and uses only these field names, so renaming a field changes its JSON
     * key.
     */
    public String  OTP_Number;
    public String Is_next;
    public String IsSankul;
    public String HashCodeString;
    public String OrgName;
    public String UserName;
    public String EmailID;
    public String DistrictID;
    public String OrgID;
    public String ZoneID;
    public String WardID;
    public String LocalityID;
    public String Address;
    public String LandMark;
    public String AppVersion;
    public String SA10_UserType_Id;

    public String getIs_next() {
        return Is_next;
    }

    /**
     * The parameter is spelled differently from the field (is_next against Is_next), so the bare
     * assignment reaches the field.
     */
    public void setIs_next(String is_next) {
        Is_next = is_next;
    }

    public String getIsSankul() {
        return IsSankul;
    }

    public void setIsSankul(String isSankul) {
        IsSankul = isSankul;
    }

    public String getHashCodeString() {
        return HashCodeString;
    }

    public void setHashCodeString(String hashCodeString) {
        HashCodeString = hashCodeString;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public String getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(String districtID) {
        DistrictID = districtID;
    }

    public String getOrgID() {
        return OrgID;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public String getZoneID() {
        return ZoneID;
    }

    public void setZoneID(String zoneID) {
        ZoneID = zoneID;
    }

    public String getWardID() {
        return WardID;
    }

    public void setWardID(String wardID) {
        WardID = wardID;
    }

    public String getLocalityID() {
        return LocalityID;
    }

    public void setLocalityID(String localityID) {
        LocalityID = localityID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLandMark() {
        return LandMark;
    }

    public void setLandMark(String landMark) {
        LandMark = landMark;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getSA10_UserType_Id() {
        return SA10_UserType_Id;
    }

    /**
     * Here the parameter has the field's exact name, so this. is required. Without it, the
     * parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setSA10_UserType_Id(String SA10_UserType_Id) {
        this.SA10_UserType_Id = SA10_UserType_Id;
    }

    /**
     * This second group of fields is serialized the same way as the first and appears in the JSON
     * whenever a value is non-null.
     */
    public String Pin;
    public String ResultString;
    public String Designation_Name;
    public String User_Mobile;
    public String User_LoginName;
    public String User_Password;
    public String OTP_Status;
    public String Device_Id;
    public String Person_ServerId;
    public String Designation_ServerId;
    public String SenderID;

    public String getPin() {
        return Pin;
    }

    public void setPin(String pin) {
        Pin = pin;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getDesignation_Name() {
        return Designation_Name;
    }

    public void setDesignation_Name(String designation_Name) {
        Designation_Name = designation_Name;
    }

    public String getUser_Mobile() {
        return User_Mobile;
    }

    public void setUser_Mobile(String user_Mobile) {
        User_Mobile = user_Mobile;
    }

    public String getUser_LoginName() {
        return User_LoginName;
    }

    public void setUser_LoginName(String user_LoginName) {
        User_LoginName = user_LoginName;
    }

    public String getUser_Password() {
        return User_Password;
    }

    public void setUser_Password(String user_Password) {
        User_Password = user_Password;
    }

    public String getOTP_Number() {
        return OTP_Number;
    }

    /**
     * Same name clash as in setSA10_UserType_Id, resolved the same way with this.
     */
    public void setOTP_Number(String OTP_Number) {
        this.OTP_Number = OTP_Number;
    }

    public String getOTP_Status() {
        return OTP_Status;
    }

    public void setOTP_Status(String OTP_Status) {
        this.OTP_Status = OTP_Status;
    }

    public String getDevice_Id() {
        return Device_Id;
    }

    public void setDevice_Id(String device_Id) {
        Device_Id = device_Id;
    }

    public String getPerson_ServerId() {
        return Person_ServerId;
    }

    public void setPerson_ServerId(String person_ServerId) {
        Person_ServerId = person_ServerId;
    }

    public String getDesignation_ServerId() {
        return Designation_ServerId;
    }

    public void setDesignation_ServerId(String designation_ServerId) {
        Designation_ServerId = designation_ServerId;
    }

    public String getSenderID() {
        return SenderID;
    }

    public void setSenderID(String senderID) {
        SenderID = senderID;
    }

    // Create JsonString from OTP object.
    public static String createJsonFromOTPobject(OTP eventTypeObj) {
        // A new Gson per call keeps the method free of shared state. Null fields are omitted from
        // the output, and a null object gives the text null.
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures OTP as the target type; for a non-generic
        // class this matches passing OTP.class.
        Type type = new TypeToken<OTP>() {
        }.getType();
        return gson.toJson(eventTypeObj, type);
    }

    // Create OTP object by json
    public static OTP createObjectFromJson(String jsonString) {
        // Parses one JSON object. Keys that match no field are skipped, missing keys leave their
        // field null, a null string returns null, and malformed text throws JsonSyntaxException.
        Gson gson = new Gson();
        Type type = new TypeToken<OTP>() {
        }.getType();
        // For example, {"OTP_Number":"1234","Pin":"5"} yields an object with those two fields set
        // and the other twenty-five null.
        return gson.fromJson(jsonString, type);
    }
}
