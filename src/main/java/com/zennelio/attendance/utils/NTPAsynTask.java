/*
 * Runs an SNTP query off the main thread and leaves the result in currDate, which holds the
 * current time or null when the request fails or throws. The host comes from the first argument
 * given to execute.
 */
package com.zennelio.attendance.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;

import java.util.Date;

public class NTPAsynTask extends AsyncTask<String, Long, Boolean> {

    Date currDate;
    Context context;
    String ntpHost;
    /**
     * Timeout passed to each requestTime call.
     */
    private int TIME_OUT = 30000;

    public NTPAsynTask(String host) {
        this.ntpHost = host;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        currDate = getTimeFromNTPServer(params[0]);
        // Always returns null, so callers get the time only through currDate.
        return null;
    }

    /**
     * Queries the given NTP server for the current time.
     *
     * @param timeServerUrl NTP server host
     * @return Date, or null if the request failed
     */
    private Date getTimeFromNTPServer(String timeServerUrl) {
        long bootTime = -1;

        try {
            SntpClient sntpClient = new SntpClient();
            if (sntpClient.requestTime(timeServerUrl, TIME_OUT)) {
                // Adds the realtime elapsed since the reference point to the NTP time, so the
                // value reflects the moment of return rather than the moment the reply arrived.
                bootTime = sntpClient.getNtpTime() + SystemClock.elapsedRealtime() - sntpClient.getNtpTimeReference();
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }

        return new Date(bootTime);
    }

}
