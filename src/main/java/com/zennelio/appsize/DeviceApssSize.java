/*
 * Holds one app-size record as strings: device internal and external total and used space, device
 * id, user name, measured size, measurement time and app version. A static helper turns a list of
 * records into a JSON array with Gson. Gson uses the field names as JSON keys by default, so
 * renaming a field changes the payload that AppSizeSendingThread posts.
 */
package com.zennelio.appsize;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class DeviceApssSize {

    /**
     * Sizes are kept as text, so no unit conversion or numeric check happens in this class; their
     * content depends on whoever fills the object.
     */
    private String DeviceIntTotalSpaceSizeInMB;
    private String DeviceExtTotalSpaceSizeInMB;
    private String DeviceIntUsedSpaceSizeInMB;
    private String DeviceExtUsedSpaceSizeInMB;
	/**
	 * The JSON key casing follows each field exactly, so "deviceID" is sent in lower camel case
	 * while the others, such as "UserName", start with a capital.
	 */
	private String deviceID;
	private String UserName;
	private String CalculatedSizeInMB;
	private String CalculatedON;
	private String VersionNumber;

    public String getDeviceIntTotalSpaceSizeInMB() {
        return DeviceIntTotalSpaceSizeInMB;
    }

    public void setDeviceIntTotalSpaceSizeInMB(String deviceIntTotalSpaceSizeInMB) {
        DeviceIntTotalSpaceSizeInMB = deviceIntTotalSpaceSizeInMB;
    }

    public String getDeviceExtTotalSpaceSizeInMB() {
        return DeviceExtTotalSpaceSizeInMB;
    }

    public void setDeviceExtTotalSpaceSizeInMB(String deviceExtTotalSpaceSizeInMB) {
        DeviceExtTotalSpaceSizeInMB = deviceExtTotalSpaceSizeInMB;
    }

    public String getDeviceIntUsedSpaceSizeInMB() {
        return DeviceIntUsedSpaceSizeInMB;
    }

    public void setDeviceIntUsedSpaceSizeInMB(String deviceIntUsedSpaceSizeInMB) {
        DeviceIntUsedSpaceSizeInMB = deviceIntUsedSpaceSizeInMB;
    }

    public String getDeviceExtUsedSpaceSizeInMB() {
        return DeviceExtUsedSpaceSizeInMB;
    }

    public void setDeviceExtUsedSpaceSizeInMB(String deviceExtUsedSpaceSizeInMB) {
        DeviceExtUsedSpaceSizeInMB = deviceExtUsedSpaceSizeInMB;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getCalculatedSizeInMB() {
            return CalculatedSizeInMB;
        }

        public void setCalculatedSizeInMB(String calculatedSizeInMB) {
            CalculatedSizeInMB = calculatedSizeInMB;
        }

        public String getCalculatedON() {
            return CalculatedON;
        }

        public void setCalculatedON(String calculatedON) {
            CalculatedON = calculatedON;
        }
        public String getVersionNumber() {
            return VersionNumber;
        }

        public void setVersionNumber(String versionNumber) {
            VersionNumber = versionNumber;
        }

    /**
         * Creates a json string from a list of DeviceApssSize objects
         *
         * @param app_list list to serialize
         * @return String deviceInfoJSON
         */

        public static String createJsonFromlist(List<DeviceApssSize> app_list) {
            // The anonymous TypeToken subclass keeps the generic type List<DeviceApssSize>, so
            // Gson serializes each element by that type. An empty list gives "[]" and a null list
            // gives the text "null".
            String deviceInfoJSON = null;
            Gson gson = new Gson();
            Type listType = new TypeToken<List<DeviceApssSize>>() {
            }.getType();
            deviceInfoJSON = gson.toJson(app_list, listType);

            return deviceInfoJSON;
        }

}
