/*
 * Obtains a time stamp for an attendance capture, preferring SNTP server time and falling back to
 * the device clock. getNetworkTime stores the chosen time and a source label in static fields, so
 * all instances see the last values. Callers read those values through getCameraClickedTime and
 * getTimeSourceOfAttendance after that call. A server query is attempted only when
 * AndroidUtils.checkYourMobileDataConnection returns true.
 */
package com.zennelio.attendance.utils;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.Date;

public class TimeUtils {

    /**
     * Static fields, shared across instances and overwritten by each getNetworkTime call.
     */
    static long cameraClickedTime;
    static String timeSourceOfAttn;

    Context context;
    private boolean isEmulator = true;

    public TimeUtils(Context context) {
        this.context = context;
    }

    public long getNetworkTime() {

        long networkTime = 0;

        try {
            networkTime = getNTPTime("pool.ntp.org");
            // Zero means the connection check failed, the server did not answer, or the query
            // threw.
            if (networkTime != 0) {
                setCameraClickedTime(networkTime);
                setTimeSourceOfAttendance("NTP-SERVER");
            } else {
                setTimeSourceOfAttendance("LOCAL");
                long curTime = new Date().getTime();
                setCameraClickedTime(curTime);
                return curTime;
            }
        } catch (Exception e) {
            // Reached only if something outside getNTPTime throws; the source label is not set on
            // this path, so it keeps its previous value.
            long curTime = new Date().getTime();
            setCameraClickedTime(curTime);
            return curTime;
        }

        return networkTime;
    }

    public void setCameraClickedTime(long cameraClickedTime) {
        TimeUtils.cameraClickedTime = cameraClickedTime;
    }

    public String getTimeSourceOfAttendance() {
        return timeSourceOfAttn;
    }

    public void setTimeSourceOfAttendance(String timeSource) {
        TimeUtils.timeSourceOfAttn = timeSource;
    }

    public long getCameraClickedTime() {
        return cameraClickedTime;
    }

    private long getNTPTime(String hostname) {
        long time = 0;

        if (AndroidUtils.checkYourMobileDataConnection(context)) {

            try {
                SntpClient sntpClient = new SntpClient();
                // Waits up to 5000 for a reply; a failed request returns 0 at once.
                if (sntpClient.requestTime(hostname, 5000)) {
                    // Server time plus the realtime elapsed since the reference point gives the
                    // current time at return.
                    time = sntpClient.getNtpTime() + SystemClock.elapsedRealtime() - sntpClient.getNtpTimeReference();
                } else {
                    return 0;
                }
            } catch (Exception e) {
                Log.i("DEBUG", "error in getting nTPtime " + e);
            }

        }
        return time;
    }

    /**
     * Runs the same query against the fixed pool host but leaves the static time and source fields
     * untouched.
     */
    public long getNTPTimeForDataUsage() {
        long time = 0;
        if (AndroidUtils.checkYourMobileDataConnection(context)) {

            try {
                SntpClient sntpClient = new SntpClient();
                if (sntpClient.requestTime("pool.ntp.org", 5000)) {
                    time = sntpClient.getNtpTime() + SystemClock.elapsedRealtime() - sntpClient.getNtpTimeReference();
                } else {
                    return 0;
                }
            } catch (Exception e) {
                Log.i("DEBUG", "error in getting nTPtime " + e);
            }

        }
        return time;
    }
}
