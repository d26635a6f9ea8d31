/*
 * Holds one login event: user and device ids, client and server ids, user name, the two timestamps
 * LoginDateTime_Ntp and LoginDateTime_local, the version number, an offline-login flag,
 * coordinates and an admin flag. CreateJSON turns a list of these into a JSON array with Gson.
 * Every field, the flags and coordinates included, is a String, so no numeric or boolean
 * conversion happens here.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class AppsUserLoginHostory {
	private String UserID;
	private String ClientId;
	private String ServerId;
	private String DeviceID;
	private String UserName;
	private String LoginDateTime_Ntp;
	private String LoginDateTime_local;
	private String VersionNumber;
	private String IsOfflineLogin;
	/**
	 * Coordinates are strings, so the JSON carries them quoted exactly as they were set.
	 */
	private String longitude;
	private String latitude;
	private String isAdmin;

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getClientId() {
		return ClientId;
	}

	public void setClientId(String clientId) {
		ClientId = clientId;
	}

	public String getServerId() {
		return ServerId;
	}

	public void setServerId(String serverId) {
		ServerId = serverId;
	}

	public String getDeviceID() {
		return DeviceID;
	}

	public void setDeviceID(String deviceID) {
		DeviceID = deviceID;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getLoginDateTime_Ntp() {
		return LoginDateTime_Ntp;
	}

	public void setLoginDateTime_Ntp(String loginDateTime_Ntp) {
		LoginDateTime_Ntp = loginDateTime_Ntp;
	}

	public String getLoginDateTime_local() {
		return LoginDateTime_local;
	}

	public void setLoginDateTime_local(String loginDateTime_local) {
		LoginDateTime_local = loginDateTime_local;
	}

	public String getVersionNumber() {
		return VersionNumber;
	}

	public void setVersionNumber(String versionNumber) {
		VersionNumber = versionNumber;
	}

	public String getIsOfflineLogin() {
		return IsOfflineLogin;
	}

	public void setIsOfflineLogin(String isOfflineLogin) {
		IsOfflineLogin = isOfflineLogin;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getIsAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(String isAdmin) {
		this.isAdmin = isAdmin;
	}

	/**
	 * The list TypeToken lets Gson serialize each element as this class. JSON keys are the
	 * declared field names, such as "UserID", "LoginDateTime_Ntp" and "longitude", so renaming a
	 * field changes the output. A null list gives the string "null", an empty list gives "[]", and
	 * null fields are omitted.
	 */
	public static String CreateJSON(List<AppsUserLoginHostory> lst) {
		Type userType = new TypeToken<List<AppsUserLoginHostory>>() {
		}.getType();
		String json = new Gson().toJson(lst, userType);
		return json;
	}

}
