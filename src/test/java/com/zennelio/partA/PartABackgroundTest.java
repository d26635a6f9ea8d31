package com.zennelio.partA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.zennelio.StepCounter;
import com.zennelio.attendance.About_us;
import com.zennelio.attendance.UpdateInfoActivity;
import com.zennelio.attendance.data.Preferences;
import com.zennelio.testing.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import stubs.server.StubServer;

/** Part A: boot receivers and the step counter, About us fetching the API address, the update screen from its notification. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PartABackgroundTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootClearsTheStepCountAndRestartsTheCounterWhichCountsSteps() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).getNextStartedService()); // never run: nothing to restart

        Preferences.setServiceRun(app, true);
        Preferences.addSteps(app, 7);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Preferences.getStepCount(app));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(StepCounter.class.getName(), started.getComponent().getClassName());

        SensorManager sm = app.getSystemService(SensorManager.class);
        Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        shadowOf(sm).addSensor(detector);
        Robolectric.buildService(StepCounter.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 3; i++) {
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(detector).setValues(new float[] {1}).build());
        }
        assertEquals(3, Preferences.getStepCount(app));
    }

    @Test
    public void aboutUsFetchesTheApiAddressWhenNoneIsStored() throws Exception {
        StubServer.start();
        Session.sign(app); // class init: Retrofit answers on the main looper
        Robolectric.buildActivity(About_us.class).setup();
        for (int i = 0; i < 100 && app.getSharedPreferences("ApiUPL", 0).getString("URL", null) == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        }
        assertEquals(StubServer.API_BASE, app.getSharedPreferences("ApiUPL", 0).getString("URL", null));
    }

    @Test
    public void updateScreenFromItsNotificationOffersTheDownloadedApk() {
        Intent fromNotification = new Intent().putExtra("isFromNotification", "true").putExtra("loggedOnUser", Session.TEACHER)
                .putExtra("apkFileName", "app.apk").putExtra("appNewVersion", "2").putExtra("deviceID", "1")
                .putExtra("pathOfUpdate", app.getFilesDir() + "/app.apk");
        Activity update = Robolectric.buildActivity(UpdateInfoActivity.class, fromNotification).setup().get();
        assertNotNull(update.getFragmentManager().findFragmentByTag("Alert"));
        assertTrue(!update.isFinishing());
    }
}
