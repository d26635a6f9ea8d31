/*
 * Holds one error-log record as a flat set of string fields and converts lists of such records to
 * and from JSON with Gson. Gson reads and writes the public fields by reflection, so each field
 * name is its JSON key; the getters and setters are plain accessors over the same fields.
 */
package com.zennelio.attendance;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Every field is a String, so Gson keeps JSON numbers and booleans as their text (true becomes
 * "true"); renaming a field changes the key it maps to.
 */
public class EL03_ErrorLog {
    public String ErrorLogID;

    public String getErrorLogID() { return ErrorLogID; }
    public void setErrorLogID(String value) { this.ErrorLogID = value; }

    public String ErrorLogServerID;

    public String getErrorLogServerID() { return ErrorLogServerID; }
    public void setErrorLogServerID(String value) { this.ErrorLogServerID = value; }

    public String EL01_ApplicationId;

    public String getEL01_ApplicationId() { return EL01_ApplicationId; }
    public void setEL01_ApplicationId(String value) { this.EL01_ApplicationId = value; }

    public String ErrorOccursDateTime;

    public String getErrorOccursDateTime() { return ErrorOccursDateTime; }
    public void setErrorOccursDateTime(String value) { this.ErrorOccursDateTime = value; }

    public String UserID;

    public String getUserID() { return UserID; }
    public void setUserID(String value) { this.UserID = value; }

    public String UserName;

    public String getUserName() { return UserName; }
    public void setUserName(String value) { this.UserName = value; }

    public String OrgID;

    public String getOrgID() { return OrgID; }
    public void setOrgID(String value) { this.OrgID = value; }

    public String PhysicalPath;

    public String getPhysicalPath() { return PhysicalPath; }
    public void setPhysicalPath(String value) { this.PhysicalPath = value; }

    public String ControllerName;

    public String getControllerName() { return ControllerName; }
    public void setControllerName(String value) { this.ControllerName = value; }

    public String ViewName;

    public String getViewName() { return ViewName; }
    public void setViewName(String value) { this.ViewName = value; }

    public String MethodName;

    public String getMethodName() { return MethodName; }
    public void setMethodName(String value) { this.MethodName = value; }

    public String ErrorDescription;

    public String getErrorDescription() { return ErrorDescription; }
    public void setErrorDescription(String value) { this.ErrorDescription = value; }

    public String StackTraceDesc;

    public String getStackTraceDesc() { return StackTraceDesc; }
    public void setStackTraceDesc(String value) { this.StackTraceDesc = value; }

    public String SqlQuery;

    public String getSqlQuery() { return SqlQuery; }
    public void setSqlQuery(String value) { this.SqlQuery = value; }

    public String BrowserVersion;

    public String getBrowserVersion() { return BrowserVersion; }
    public void setBrowserVersion(String value) { this.BrowserVersion = value; }

    public String Host_IP;

    public String getHost_IP() { return Host_IP; }
    public void setHost_IP(String value) { this.Host_IP = value; }

    public String WebSiteURL;

    public String getWebSiteURL() { return WebSiteURL; }
    public void setWebSiteURL(String value) { this.WebSiteURL = value; }

    public String IsFixed;

    public String getIsFixed() { return IsFixed; }
    public void setIsFixed(String value) { this.IsFixed = value; }

    public String FixedDate;

    public String getFixedDate() { return FixedDate; }
    public void setFixedDate(String value) { this.FixedDate = value; }

    public String FixedBy;

    public String getFixedBy() { return FixedBy; }
    public void setFixedBy(String value) { this.FixedBy = value; }

    public String FixedDescription;

    public String getFixedDescription() { return FixedDescription; }
    public void setFixedDescription(String value) { this.FixedDescription = value; }

    public String ErrorLog_IsSyncked;

    public String getErrorLog_IsSyncked() { return ErrorLog_IsSyncked; }
    public void setErrorLog_IsSyncked(String value) { this.ErrorLog_IsSyncked = value; }

    public String ErrorLog_SynckeDate;

    public String getErrorLog_SynckeDate() { return ErrorLog_SynckeDate; }
    public void setErrorLog_SynckeDate(String value) { this.ErrorLog_SynckeDate = value; }
    public String ResultString;

    public String getResultString() { return ResultString; }
    public void setResultString(String value) { this.ResultString = value; }

    public String Device_Id;

    public String getDevice_Id() { return Device_Id; }
    public void setDevice_Id(String value) { this.Device_Id = value; }

    /**
     * Parses a JSON array into a list of records. Fields missing from the JSON stay null and
     * unknown keys are ignored. A null or empty input gives null rather than an empty list, and
     * malformed JSON throws Gson's JsonSyntaxException to the caller.
     */
    public static List<EL03_ErrorLog> getDeviceExceptionDataListFromJson(String json)
    {
        Gson gson = new Gson();
        List<EL03_ErrorLog> deviceExceptionList = null;

        // The anonymous TypeToken subclass keeps the List<EL03_ErrorLog> element type at runtime,
        // which erasure would otherwise lose, so Gson builds EL03_ErrorLog objects instead of
        // generic maps.
        Type listType = new TypeToken<List<EL03_ErrorLog>>(){}.getType();
        deviceExceptionList=gson.fromJson(json, listType);

        return deviceExceptionList;
    }

    /**
     * Serializes the list to a JSON array. By Gson's default, null fields are left out of each
     * object, and a null list gives the text null.
     */
    public static String getJsonFromDeviceExceptionDataList(List<EL03_ErrorLog> errorLogList)
    {
        Gson gson = new Gson();
        String json = "";

        Type listType = new TypeToken<List<EL03_ErrorLog>>(){}.getType();
        // Passing the list type makes Gson use EL03_ErrorLog's fields for each entry.
        json=gson.toJson(errorLogList,listType);

        return json;
    }
}
