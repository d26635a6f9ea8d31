/*
 * Works out the device location once, at construction, and saves it to private preferences for
 * other screens. The constructor checks whether the GPS and network providers are on. With neither
 * on, it shows the GPS settings dialog and stops. Otherwise it prefers GPS and writes the last
 * known fix at once through onLocationChanged. It then asks for one fresh update on the main
 * looper, which calls onLocationChanged again and overwrites the stored values. A missing location
 * permission is only logged.
 */
package com.zennelio.attendance;

import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.zennelio.attendance.dialogs.AlertDialogForGpsSettings;

/**
 * Reads the device's latest location when created and keeps it in the "AppLocation" preferences
 * (latitude, longitude, provider), where the photo and video screens read it. When no location
 * provider is on, it asks the user to turn GPS on.
 */
public class GpsTrackerForGoogleMap implements LocationListener {

    /**
     * Kept so that onLocationChanged can reach SharedPreferences when the single update arrives
     * later.
     */
    private final Context context;

    public GpsTrackerForGoogleMap(Context context, FragmentManager fragmentManager) {
        this.context = context;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkOn = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!gpsOn && !networkOn) {
                new AlertDialogForGpsSettings(context).show(fragmentManager, "AlertDialogForGpsSettings");
                return;
            }
            String provider = gpsOn ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            Location location = locationManager.getLastKnownLocation(provider);
            // When GPS was chosen but has no cached fix, the network provider's cached fix is
            // tried instead; with only network on, provider is already network.
            if (location == null && gpsOn && networkOn) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                onLocationChanged(location);
            }
            // Requested even when a cached fix was just written, so a newer position replaces it;
            // the callback runs on the main thread.
            locationManager.requestSingleUpdate(provider, this, context.getMainLooper());
        } catch (SecurityException e) {
            Log.e("DEBUG", "location permission missing: " + e);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        SharedPreferences.Editor editor = context.getSharedPreferences("AppLocation", Context.MODE_PRIVATE).edit();
        editor.putString("latitude", String.valueOf(location.getLatitude()));
        editor.putString("longitude", String.valueOf(location.getLongitude()));
        editor.putString("provider", location.getProvider());
        // commit writes synchronously, so all three string values are stored before this returns.
        editor.commit();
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
