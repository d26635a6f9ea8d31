/*
 * Declares a background sync service whose handler does nothing, so starting it with any intent
 * has no effect.
 */
package com.zennelio.attendance.androidservices;

import android.app.IntentService;
import android.content.Intent;

public class SchoolAndTeacherSyncService extends IntentService {

	public SchoolAndTeacherSyncService() {
		super("SchoolAndTeacherSyncService");
	}

	public SchoolAndTeacherSyncService(String name) {
		super(name);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		
	}
}
