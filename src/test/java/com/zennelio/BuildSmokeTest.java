package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.zennelio.attendance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's pipeline: aapt's resource package and the manifest load, and the app's launcher starts. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {

    @Test
    public void resourcesLoadAndLauncherStarts() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("com.zennelio.attendance", app.getPackageName());
        assertFalse(app.getString(R.string.app_name).isEmpty());

        // the launcher installs the app's crash handler, which ends the process: other tests share this JVM
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            Activity launcher = Robolectric.buildActivity(MainLauncherActivity.class).setup().get();
            assertNotNull(shadowOf(launcher).getNextStartedActivity());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
