/*
 * Helpers for mobile data usage. The main one is normalizeDataBytes, which turns a byte count into
 * a whole number with a B, KB, MB or GB suffix, stepping by 1024. The others read TrafficStats
 * mobile counters and open the DataUsageSharedPref preferences.
 */
package com.zennelio.attendance.datausage;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.TrafficStats;

public class DataUsageUtils
{
    private static final String DataUsageSharedPref = "DataUsageSharedPref";


    public long getMobileDataUsage(Context context)
    {
        long totalBytesReceived = 0 ;
        totalBytesReceived = TrafficStats.getMobileRxBytes();

        long totalBytesSent = 0;
        totalBytesSent = TrafficStats.getMobileTxBytes();
        return 0;
    }

    /**
     * Integer division truncates: 1536 gives "1 KB", and 5,000,000 gives "4 MB" because 5,000,000
     * / 1,048,576 is 4.77. A negative value takes the first branch, so -5 gives "-5 B", and 1 TB
     * or more matches no branch and returns an empty string.
     */
    String normalizeDataBytes(long dataBytes)
    {
        String normalBytes = "";

        if(dataBytes < 1024)
        {
            normalBytes = dataBytes + " B";

        }else if(dataBytes >= 1024 && dataBytes  <  (1024 * 1024))
        {
            normalBytes = dataBytes / 1024 + " KB";

        }else if(dataBytes >= 1024 * 1024 && dataBytes  <  (1024 * 1024 * 1024))
        {
            normalBytes = dataBytes / (1024 *1024) + " MB";

        }else if(dataBytes >= 1024 * 1024 * 1024 && dataBytes  <  (1024L * 1024 * 1024 * 1024))
        {
            normalBytes = dataBytes / (1024 *1024*1024) + " GB";

        }
        return normalBytes;
    }
    public void writeOnSharedPreferences(Context context, DataUsage dataUsage)
    {
        SharedPreferences usageSharedPreferences = context.getSharedPreferences(DataUsageSharedPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor edtor = usageSharedPreferences.edit();
        edtor.commit();
    }
    public long getTotalDataUsage(Context context)
    {
        return 0;
    }
    public long getWifiDataUsage(Context context)
    {
        return 0;
    }
}
