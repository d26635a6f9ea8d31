package com.zennelio.attendance.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks shared by the screens and services, and the running number the sync
 * services put on their notifications.
 */
public class AndroidUtils {

    public static int notificationCounter = 0;

    /**
     * True when the device has a connected network of any kind (mobile data, Wi-Fi, ...).
     */
    public static boolean checkYourMobileDataConnection(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True when the connected network is mobile data and not Wi-Fi or another type.
     */
    public static boolean isOnlyMobileDataConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return null;
        }
        return connectivityManager.getActiveNetworkInfo();
    }
}
