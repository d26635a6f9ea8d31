/*
 * Whenever it receives a broadcast, it resets the stored step count and then starts the
 * StepCounter service, but only if the preferences say it should run.
 */
package com.zennelio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zennelio.attendance.data.Preferences;

public class BootReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Preferences.clearStepCount(context);
    if (Preferences.shouldServiceRun(context))
      context.startService(new Intent(context, StepCounter.class));
  }
}
