package com.zennelio.attendance.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zennelio.StepCounter;
import com.zennelio.attendance.data.Preferences;

/**
 * on boot clear the step counter and start the service again
 */
public class BootReceiver extends BroadcastReceiver {

	/**
	 * The step count resets on every boot, and the StepCounter service restarts only when the
	 * stored preference says it should run.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {

		Preferences.clearStepCount(context);
		// depending on the user's choice for the app, start the
		// service, or not.
		if (Preferences.shouldServiceRun(context)) {
			Intent serviceIntent = new Intent(context, StepCounter.class);
			context.startService(serviceIntent);
		}
	}

}
