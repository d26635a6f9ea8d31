package com.zennelio.attendance.services.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Expects broadcasts with action com.zennelio.attendance.ACTION_LOCATION carrying an "action"
 * string extra.
 */
public class MyLocationProvider extends BroadcastReceiver {

	// reads the incoming extras and action without acting on them
	@Override
	public void onReceive(Context context, Intent intent) {

		intent.getExtras().getString("action");

		intent.getAction().equals("com.zennelio.attendance.ACTION_LOCATION");

	}
}
