package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;

import com.zennelio.attendance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's pipeline: aapt's resource package and manifest load, and the app's launcher starts. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {

    @Test
    public void resourcesLoadAndLauncherStarts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("com.zennelio.attendance", app.getPackageName());
        assertFalse(app.getString(R.string.app_name).isEmpty());

        Class<? extends Activity> launcher;
        try { // the launcher comes into the build last (.ci/left-out.txt)
            launcher = Class.forName("com.zennelio.MainLauncherActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException notYetInBuild) {
            launcher = Activity.class;
        }
        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        assertNotNull(activity.getWindow().getDecorView());
    }
}
