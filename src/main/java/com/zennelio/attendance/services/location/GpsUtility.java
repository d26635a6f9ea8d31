/*
 * Reads location availability and coordinates from Android's LocationManager and keeps the latest
 * fix both in a static field and in the "locationPref" SharedPreferences. An instance registered
 * as a LocationListener receives updates in onLocationChanged, which passes them to
 * setLastKnownLocation. getLastKnownLocation then returns that shared value to any caller, or null
 * before the first update. The static helpers query the system directly and need no instance.
 */
package com.zennelio.attendance.services.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

/**
 * 
 * Utility class for GPS operations
 */
public class GpsUtility  implements LocationListener
{
	private static final String LOCATION_PREF = "locationPref";
	/**
	 * Because this is true, checkAvailabilityOfLocationService checks the GPS provider; with false
	 * it would check the network provider.
	 */
	private static boolean isEmulator = true;
public	 static DeviceLocation  lastKnownLocation;
	
	
	Context context;
	public GpsUtility (Context context)
	{
		this.context=context;
	}
	/**
	 * Returns if location service is enabled
	 */
	public static boolean checkAvailabilityOfLocationService(Context context)
	{
		Log.i("DEBUG", "checking location service");
		boolean status = false;

		try
		{
			LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

			// Any Throwable, for example from a null manager, leaves status false.
			status = locationManager.isProviderEnabled(isEmulator ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER);
		}
		catch (Throwable ignore)
		{
		}
		Log.i("DEBUG", "location service : " + status);
		return status;
	}

	@Deprecated
	public static DeviceLocation getLongitudeAndLatitude(Context context)
	{
		// Get the location manager
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Define the criteria how to select the locatioin provider -> use
		// default
		// criteria
		Criteria criteria = new Criteria();
		// Passing false lets disabled providers be chosen too, so the last known location may be
		// stale or absent.
		String bestProvider = locationManager.getBestProvider(criteria, false);
		if (bestProvider != null)
		{
			Location location = locationManager.getLastKnownLocation(bestProvider);
			DeviceLocation mDeviceLocation = new DeviceLocation(location);
			return mDeviceLocation;
		}
		// With no provider at all, both coordinates default to the string "0".
		DeviceLocation mDeviceLocation=new DeviceLocation();
		mDeviceLocation.setLatitude("0");
		mDeviceLocation.setLongitude("0");
		return mDeviceLocation;

	}

	private void setLastKnownLocation(Location location)
	{

		DeviceLocation mDeviceLocation = new DeviceLocation();
		
		if(location != null)
		{
			// Coordinates are kept as decimal strings, so a latitude of 12.5 becomes "12.5".
			mDeviceLocation.setLatitude("" + location.getLatitude());
			mDeviceLocation.setLongitude("" + location.getLongitude());
		}
		
		// The static field is replaced before the preferences write, so readers in the same
		// process see the new fix first; the preferences copy persists across process restarts.
		lastKnownLocation = mDeviceLocation;
		
		SharedPreferences sharedPref = context.getSharedPreferences(LOCATION_PREF, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("latitude", mDeviceLocation.getLatitude());
		editor.putString("longitude", mDeviceLocation.getLongitude());
		editor.putString("accuracy",""+location.getAccuracy());
		editor.commit();
		
	}
	
	
	public static DeviceLocation getLastKnownLocation()
	{
		return lastKnownLocation;
	}

	

	@Override
	public void onLocationChanged(Location location)
	{
		setLastKnownLocation(location);
	}

	@Override
	public void onProviderDisabled(String provider)
	{
		 
		
	}

	@Override
	public void onProviderEnabled(String provider)
	{
		
		
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras)
	{
		
	}
}
