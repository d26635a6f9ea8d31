/*
 * A broadcast receiver that writes isRestarted = true to the DataUsageRecSharedPrefence
 * preferences each time it receives an intent, whatever the intent's action. The flag stays set
 * for any code that reads that preference file.
 */
package com.zennelio.attendance.datausage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class OnBootReciever extends BroadcastReceiver
{
    /**
     * Being protected and static, other classes in the package and any subclass can open the same
     * preference file by this name.
     */
    protected static final String DataUsageSharedPref = "DataUsageRecSharedPrefence";
    @Override
    public void onReceive(Context context, Intent intent)
    {
        dataUsageResetEventFired(context);
    }

    private void dataUsageResetEventFired(Context context)
    {
        SharedPreferences sharedPref = context.getSharedPreferences(DataUsageSharedPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor edtor = sharedPref.edit();
        edtor.putBoolean("isRestarted", true);
        // commit writes synchronously, so the flag is stored before onReceive returns.
        edtor.commit();
        Log.i("DEBUG", "isRestarted is set to true by OnBootReciever");
        Log.i("DEBUG", "BOOT Completed Reciever Fired for data usage work to set isRestarted true");
    }

}
