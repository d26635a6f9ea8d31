/*
 * An IntentService that handles each intent on its worker thread. It reads the "TotalBytes" long
 * from the DataSharedPref preferences, defaulting to 0, and inserts a new DataUsage row through
 * DataUsageSource.
 */
package com.zennelio.attendance.datausage;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class DataAlarmService extends IntentService
{
    private static final String DataSharedPref = "DataSharedPref";

    public DataAlarmService(String name)
    {
        super(name);

    }

    /**
     * The no-argument form gives the worker thread its name and is the constructor the system uses
     * to create the service.
     */
    public DataAlarmService()
    {
        super("dataAlarmService");

    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        SharedPreferences dataShrdPref = getApplicationContext().getSharedPreferences(DataSharedPref, Context.MODE_PRIVATE);
        Long byteReceivedUpToTheGivenTime = dataShrdPref.getLong("TotalBytes", 0);


        DataUsage usage = new DataUsage();
        DataUsageSource dataUsageSource = new DataUsageSource(getApplicationContext());
        dataUsageSource.open();
        // No fields of usage are set, so the four value columns are stored as null, with the
        // transfer flag set to "false".
        dataUsageSource.insertDataUsage(usage);
    }

}
