/*
 * Holds a latitude and longitude pair as strings, built empty, from two strings or from an Android
 * Location, and joined by toString as "latitude,longitude".
 */
package com.zennelio.attendance.services.location;

import android.location.Location;

/**
 * Latitude and longitude of the device, kept as text the way the attendance records store them.
 */
public class DeviceLocation {

	/**
	 * Both coordinates start as "0", so the no-argument constructor gives "0,0" from toString
	 * until the setters run.
	 */
	private String latitude = "0";
	private String longitude = "0";

	public DeviceLocation() {
	}

	public DeviceLocation(String latitude, String longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public DeviceLocation(Location location) {
		this.latitude = String.valueOf(location.getLatitude());
		this.longitude = String.valueOf(location.getLongitude());
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	@Override
	public String toString() {
		return latitude + "," + longitude;
	}
}
