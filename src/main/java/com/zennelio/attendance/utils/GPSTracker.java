/*
 * Tracks the device position through LocationManager. getLocation picks the enabled providers,
 * registers this object for updates and seeds the fix from the last known location;
 * onLocationChanged keeps replacing the fix afterwards. The location, latitude and longitude
 * fields are written only through setLocation, so the getters return 0.0 and getTime returns "0"
 * until a fix arrives. The constructor calls getLocation once, so callers can read canGetLocation
 * straight after building the tracker.
 */
package com.zennelio.attendance.utils;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.zennelio.attendance.dialogs.AlertDialogForGpsSettings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Device location from LocationManager (GPS first, then the network provider). The constructor
 * reads the last known fix and asks for updates; canGetLocation() is true when a provider is on.
 * getLocation(FragmentManager) shows the GPS settings dialog when no provider is on.
 */
public class GPSTracker implements LocationListener {

    /**
     * Updates come at most once a minute (1000 * 60 ms), and only after the device has moved 10
     * metres or more.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context context;
    private LocationManager locationManager;
    private Location location;
    private boolean canGetLocation = false;
    private double latitude;
    private double longitude;

    public GPSTracker(Context context, FragmentManager fragmentManager) {
        this.context = context;
        getLocation(fragmentManager);
    }

    @SuppressLint("MissingPermission")
    public Location getLocation(FragmentManager fragmentManager) {
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off nothing is registered and the previous location, possibly
            // null, is returned; the dialog appears only when a FragmentManager was given.
            if (!isGPSEnabled && !isNetworkEnabled) {
                canGetLocation = false;
                if (fragmentManager != null) {
                    new AlertDialogForGpsSettings(context).show(fragmentManager, "GPS");
                }
                return location;
            }
            canGetLocation = true;
            // GPS comes before the network provider. The loop registers each enabled provider in
            // order and stops at the first one with a last known fix, so if GPS has a fix the
            // network provider is never registered.
            String[] providers = isGPSEnabled
                    ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                    : new String[]{LocationManager.NETWORK_PROVIDER};
            for (String provider : providers) {
                // This check is needed in the GPS branch, where the network provider may be off.
                if (!locationManager.isProviderEnabled(provider)) {
                    continue;
                }
                // Callbacks are delivered on the main looper, so onLocationChanged runs on the
                // main thread whichever thread calls getLocation.
                locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
                Location lastKnown = locationManager.getLastKnownLocation(provider);
                if (lastKnown != null) {
                    setLocation(lastKnown);
                    break;
                }
            }
        } catch (SecurityException e) {
            // A missing permission is only logged, and the method then returns whatever location
            // it held before.
            Log.e("DEBUG", "location permission missing: " + e);
        } catch (Exception e) {
            Log.e("DEBUG", "error in getting location: " + e);
        }
        return location;
    }

    private void setLocation(Location newLocation) {
        location = newLocation;
        latitude = newLocation.getLatitude();
        longitude = newLocation.getLongitude();
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Time of the current fix as "yyyy-MM-dd HH:mm:ss", or "0" without a fix.
     */
    public String getTime() {
        if (location == null) {
            return "0";
        }
        // The en locale keeps the digits ASCII whatever the device language; the time is formatted
        // in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en")).format(new Date(location.getTime()));
    }

    @Override
    public void onLocationChanged(Location newLocation) {
        setLocation(newLocation);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
