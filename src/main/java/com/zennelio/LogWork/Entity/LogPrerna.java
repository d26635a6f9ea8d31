/*
 * Holds one logged error event as plain strings: the exception type and message, the class and
 * method where it arose, the login mobile and person id, the app version, a timestamp, a sync flag
 * and a result string. Every field is a String with a plain getter and setter, and none of them is
 * checked or given a default, so each field stays null until it is set.
 */
package com.zennelio.LogWork.Entity;

import java.io.Serializable;

/**
 * Implements Serializable so a whole record can be passed through Java serialization, for example
 * inside an Intent or Bundle extra.
 */
public class LogPrerna implements Serializable {

    private String ResultString;
    private String Common_Id;
    private String ExceptionType;
    /**
     * A String rather than a boolean, so this class places no limit on the values a caller stores
     * as the sync state.
     */
    private String IsSync;
    private String LoginMobile;
    private String ErrorMessage;
    private String Person_ID;
    private String AppVersion;
    /**
     * Kept as text, so the date format is whatever the caller writes; nothing here parses or
     * checks it.
     */
    private String DateTime;
    private String ClassName;
    private String MethodName;

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getMethodName() {
        return MethodName;
    }

    public void setMethodName(String methodName) {
        MethodName = methodName;
    }

    public String getLoginMobile() {
        return LoginMobile;
    }

    public void setLoginMobile(String loginMobile) {
        LoginMobile = loginMobile;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public String getPerson_ID() {
        return Person_ID;
    }

    public void setPerson_ID(String person_ID) {
        Person_ID = person_ID;
    }

    public String getExceptionType() {
        return ExceptionType;
    }

    public void setExceptionType(String exceptionType) {
        ExceptionType = exceptionType;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }
}
