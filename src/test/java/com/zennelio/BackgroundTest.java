/*
 * Robolectric tests drive the app's background work end to end on the paused main looper. They
 * cover the boot receivers and step counter service, the About us screen storing the API address,
 * the bandwidth check with the server down, the update check and update screens, the download
 * tasks, and the data-usage timer ticks. All tests share the one Application, its
 * SharedPreferences and the StubServer, which some tests start, stop, edit or reset. Tests that
 * wait on network work poll in steps of a real 30 ms sleep plus 30 ms of looper time, until a
 * result appears or a round cap is reached.
 */
package com.zennelio;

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
import com.zennelio.attendance.update.ThreadIsUpdateAvailable;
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

/** Boot receivers and the step counter, About us fetching the API address, the update check and the update screen from its notification. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BackgroundTest {
    /**
     * Receivers, services and activities started within a test all use this application, so
     * preferences written in one step are read by whatever that test starts later.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootClearsTheStepCountAndRestartsTheCounterWhichCountsSteps() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Broadcasts are delivered through the main looper, so it must be idled before the
        // receivers' effects can be asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).getNextStartedService()); // never run: nothing to restart

        // Marking the counter as having run and storing 7 steps lets the second boot show both
        // effects: the count goes from 7 to 0, and a service is started.
        Preferences.setServiceRun(app, true);
        Preferences.addSteps(app, 7);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Preferences.getStepCount(app));
        // This pops the intent the receiver started, so it can be handed to the service below with
        // the same component and extras.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(StepCounter.class.getName(), started.getComponent().getClassName());

        SensorManager sm = app.getSystemService(SensorManager.class);
        Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        // The step detector sensor is registered with the shadow manager before the service is
        // created, because the service needs a sensor to listen to for any step to be counted.
        shadowOf(sm).addSensor(detector);
        // Flags 0 and start id 1 mimic the first start command the system would send.
        Robolectric.buildService(StepCounter.class, started).create().startCommand(0, 1);
        // Starting from the reset count of 0, three detector events with value 1 must leave
        // exactly 3 stored steps.
        for (int i = 0; i < 3; i++) {
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(detector).setValues(new float[] {1}).build());
        }
        assertEquals(3, Preferences.getStepCount(app));
    }

    @Test
    public void aboutUsFetchesTheApiAddressWhenNoneIsStored() throws Exception {
        // The server must be up before the screen is built, because setup triggers the fetch.
        StubServer.start();
        Session.sign(app); // class init: Retrofit answers on the main looper
        Robolectric.buildActivity(About_us.class).setup();
        // This allows up to 100 rounds, about 3 seconds. The sleep gives the background request
        // real time, and idleFor delivers the callbacks it posts to the main looper. The loop
        // stops early once "URL" appears in the "ApiUPL" preferences.
        for (int i = 0; i < 100 && app.getSharedPreferences("ApiUPL", 0).getString("URL", null) == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        }
        assertEquals(StubServer.API_BASE, app.getSharedPreferences("ApiUPL", 0).getString("URL", null));
        assertEquals("https://app.attendance-service.example/", app.getSharedPreferences("ApiUPL", 0).getString("URLFORFILE", null)); // the file host: the text before "/api"
    }

    @Test
    public void bandwidthCheckWithTheServerDownStoresNoSpeedAndDoesNotCrash() throws Exception {
        // The one-element array lets the handler lambda record an exception thrown on any
        // background thread, which would otherwise go unseen by the test.
        Throwable[] crash = {null};
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
        Session.sign(app); // class init: Retrofit answers on the main looper
        // A bare activity provides the task's context and fragment manager without pulling in any
        // app screen.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        StubServer.stop(); // the server is down; the phone still has its connection
        try {
            new com.zennelio.attendance.bandwidththread.CalculateBandWidth(screen, null, screen.getFragmentManager()).execute();
            // There is no early exit, because success here means nothing happened. The full 100
            // rounds give the task about 3 seconds to fail or store a value.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(30);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            }
        } finally {
            // The restart sits in finally so that later tests find the server running even if the
            // wait throws.
            StubServer.start();
        }
        // The recorded throwable's text is the failure message, so a crash shows what was thrown.
        assertTrue(String.valueOf(crash[0]), crash[0] == null);
        assertEquals(null, app.getSharedPreferences("SharedPrefBandWidth", 0).getString("upbandwidthkbps", null)); // no negative speed
    }

    @Test
    public void updateScreenFromItsNotificationOffersTheDownloadedApk() {
        // The extras are strings, including "isFromNotification" as "true", and the path points at
        // an apk name inside the app's files directory.
        Intent fromNotification = new Intent().putExtra("isFromNotification", "true").putExtra("loggedOnUser", Session.TEACHER)
                .putExtra("apkFileName", "app.apk").putExtra("appNewVersion", "2").putExtra("deviceID", "1")
                .putExtra("pathOfUpdate", app.getFilesDir() + "/app.apk");
        Activity update = Robolectric.buildActivity(UpdateInfoActivity.class, fromNotification).setup().get();
        // Opened from the notification, the screen shows a dialog fragment tagged "Alert" and
        // stays open instead of finishing.
        assertNotNull(update.getFragmentManager().findFragmentByTag("Alert"));
        assertTrue(!update.isFinishing());
    }

    @Test
    public void updateScreenOpenedWithoutTheNotificationFlagDownloadsTheApk() throws Exception {
        StubServer.start();
        // With storage permissions already granted, the screen can start downloading during setup,
        // unlike the test further down that grants none.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent noFlag = new Intent().putExtra("loggedOnUser", Session.TEACHER).putExtra("deviceID", "1").putExtra("appNewVersion", "1.1")
                .putExtra("webUrlOfApk", "https://api.attendance-service.example/upload/apk/app-release.apk").putExtra("apkFileName", "app-release.apk");
        Activity update = Robolectric.buildActivity(UpdateInfoActivity.class, noFlag).setup().get();
        android.widget.TextView progress = update.findViewById(com.zennelio.attendance.R.id.progressString);
        // This allows up to 200 rounds, about 6 seconds. contentEquals compares the TextView's
        // CharSequence directly, and an exact match ends the wait.
        for (int i = 0; i < 200 && !"update Downloaded".contentEquals(progress.getText()); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        }
        assertEquals("update Downloaded", progress.getText().toString());
        // The downloaded file must match the server's copy byte for byte, which proves the whole
        // body was written and not only the first chunk.
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data/files/apk/app-release.apk")),
                java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(app.getExternalFilesDir(null) + "/SampleCam/update/tCam/app-release.apk")))); // the app's own folder, not shared storage
    }

    @Test
    @SuppressWarnings("unchecked")
    public void updateCheckFindsANewerVersionAndOffersItsStorePage() throws Exception {
        // The server's data store is private, so reflection reaches it. Setting the first
        // "appversion" record's versionCode to 2 makes the check see a newer version.
        java.lang.reflect.Method store = StubServer.class.getDeclaredMethod("store", String.class);
        store.setAccessible(true);
        ((java.util.List<java.util.Map<String, Object>>) store.invoke(StubServer.start(), "appversion")).get(0).put("versionCode", 2); // the stand-in has a newer version
        try {
            Session.sign(app); // class init: Retrofit answers on the main looper
            // Storing the API base directly lets the check go straight to the version request
            // without first fetching the address.
            app.getSharedPreferences("ApiUPL", 0).edit().putString("URL", StubServer.API_BASE).commit();
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            new ThreadIsUpdateAvailable(screen, null, null, Session.TEACHER, screen.getFragmentManager()).execute();
            android.app.DialogFragment alert = null;
            // The loop polls for up to 200 rounds until the check has shown its dialog fragment
            // tagged "Alert"; if it never appears, the click below fails on null.
            for (int i = 0; i < 200 && alert == null; i++) {
                Thread.sleep(30);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
                alert = (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("Alert");
            }
            // Clicking confirm should open the app's store page, read from the next started
            // activity's data.
            alert.getDialog().findViewById(com.zennelio.attendance.R.id.confirm_button).performClick();
            assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        } finally {
            // The reset undoes the versionCode edit, so other tests see the server's original
            // data.
            StubServer.reset();
        }
    }

    @Test
    public void updateAlertOpensTheUpdateScreenInAFreshTask() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog reads these static fields when it is shown, so they must be set before show.
        com.zennelio.Registration_OTP_Login_Class.AlertDialogValue.AlertDialogForUserUpdateOrCancelValues.context = app; // its update check's context: here not an activity
        com.zennelio.Registration_OTP_Login_Class.AlertDialogValue.AlertDialogForUserUpdateOrCancelValues.loggedOnUser = Session.TEACHER;
        android.app.DialogFragment alert = new com.zennelio.Registration_OTP_Login_Class.AlertDialog.AllertForUserToUpdateOrCancel();
        alert.show(screen.getFragmentManager(), "Alert");
        // Idling lets the fragment create its dialog; before that, getDialog has no buttons to
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) alert.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(com.zennelio.Registration_OTP_Login_Class.UpdateInfoActivity.class.getName(), started.getComponent().getClassName());
        // Masking with both flags checks that both are set, while any other flags on the intent
        // are ignored.
        int fresh = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(fresh, started.getFlags() & fresh);
    }

    @Test
    public void updateTaskHandsTheDownloadedApkToTheInstallerThroughItsFileProvider() throws Exception {
        StubServer.start();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        android.widget.TextView progress = new android.widget.TextView(screen);
        // The task gets a JSON string holding the current versionName, the views it updates, and
        // the apk address, name, new version and device id.
        new com.zennelio.attendance.update.UpdateTask(screen, "{\"versionName\":\"1.0\"}", new android.widget.ProgressBar(screen), progress, Session.TEACHER,
                "https://api.attendance-service.example/upload/apk/app-release.apk", "app-release.apk", "1.1", "1").execute();
        Intent install = null;
        // Each round pops the next started activity, so the first activity the task launches ends
        // the wait.
        for (int i = 0; i < 200 && install == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            install = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme()); // a file:// Uri throws on Android 7+
        // The authority is the package name plus ".fileprovider", and the read grant below lets
        // the installer open that content Uri.
        assertEquals(app.getPackageName() + ".fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/update/tCam/app-release.apk"));
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void updateDownloadFetchesTheNewApkFromTheStandInAndOffersToInstallIt() throws Exception {
        StubServer.start();
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent fromAlert = new Intent().putExtra("loggedOnUser", Session.TEACHER) // the extras its update alert passes
                .putExtra("webUrlOfApk", "https://api.attendance-service.example/upload/apk/app-release.apk")
                .putExtra("apkFileName", "app-release.apk").putExtra("appNewVersion", "1.1").putExtra("deviceID", "1")
                .putExtra("isFromNotification", "false");
        // This is the other UpdateInfoActivity, in the registration package, opened with the
        // extras listed above.
        com.zennelio.Registration_OTP_Login_Class.UpdateInfoActivity update =
                Robolectric.buildActivity(com.zennelio.Registration_OTP_Login_Class.UpdateInfoActivity.class, fromAlert).setup().get();
        Intent install = null;
        // This uses the same polling as above. The download and the install offer both happen
        // during setup, so the first started activity should be the installer.
        for (int i = 0; i < 200 && install == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            install = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("file://" + app.getExternalFilesDir(null) + "/ACME_APP_UPDATE/update/app-release.apk", install.getDataString()); // the app's own folder
        // getDownloadPath gives the location the screen wrote to, which must hold the server's
        // file unchanged.
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data/files/apk/app-release.apk")),
                java.nio.file.Files.readAllBytes(new java.io.File(update.getDownloadPath("app-release.apk")).toPath())));
    }

    @Test
    public void updateDownloadEndsWhenTheNetworkDropsAfterTheSizeIsKnown() throws Exception {
        // Port 0 picks a free port, and the listener is bound to loopback with a backlog of 1, so
        // only this one connection is expected.
        java.net.ServerSocket once = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        // The reply claims 4096 bytes but sends no body. Closing the listener afterwards means any
        // later connection attempt is refused.
        Thread server = new Thread(() -> { // answers the size request, then the network is gone
            try (java.net.Socket s = once.accept()) {
                s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 4096\r\nConnection: close\r\n\r\n".getBytes());
                s.getOutputStream().flush();
                once.close();
            } catch (java.io.IOException ignored) {
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + once.getLocalPort() + "/upload/apk/app-release.apk";
        // Built without storage permission, the screen starts no download of its own, so the task
        // below runs alone.
        com.zennelio.Registration_OTP_Login_Class.UpdateInfoActivity update = Robolectric.buildActivity(com.zennelio.Registration_OTP_Login_Class.UpdateInfoActivity.class,
                new Intent().putExtra("loggedOnUser", Session.TEACHER).putExtra("webUrlOfApk", url).putExtra("apkFileName", "app-release.apk")
                        .putExtra("appNewVersion", "1.1").putExtra("deviceID", "1")).setup().get(); // no storage permission: nothing started yet
        // UpdateTaskOnActivityItself is an inner class, so it needs the activity as its enclosing
        // instance; its download method is called directly rather than through execute.
        com.zennelio.Registration_OTP_Login_Class.UpdateInfoActivity.UpdateTaskOnActivityItself task = update.new UpdateTaskOnActivityItself(update, "{}",
                new android.widget.ProgressBar(update), new android.widget.TextView(update), Session.TEACHER, url, "app-release.apk", "1.1", "1", update.getFragmentManager(), update);
        // With no active network reported, the download should give up with the connectivity
        // message rather than retry.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        String[] result = new String[1];
        // The download blocks, so it runs on its own daemon thread. join caps the wait at 5
        // seconds, and a hung download cannot keep the test JVM alive.
        Thread download = new Thread(() -> result[0] = task.downloadUpdateWithResumable(url, "app-release.apk"));
        download.setDaemon(true);
        download.start();
        download.join(5000);
        assertEquals("DownloadResponse/Check your network connectivity", result[0]); // the task ends, offering Try Again
    }

    @Test
    public void dataUsageTicksAddOnlyTheMobileBytesCountedSinceTheLastTick() throws Exception {
        // The shadow counters stand for totals counted since boot, which the ticks turn into
        // increments.
        org.robolectric.shadows.ShadowTrafficStats.setMobileRxBytes(1000); // counted since boot
        org.robolectric.shadows.ShadowTrafficStats.setMobileTxBytes(0);
        // A connectivity broadcast sent straight to the receiver starts the data-usage tracking
        // that fills the static timer task.
        new com.zennelio.attendance.WifiWatcher().onReceive(app, new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION)); // mobile data on
        java.lang.reflect.Field task = com.zennelio.attendance.WifiWatcher.class.getDeclaredField("timerTaskDatausage");
        task.setAccessible(true);
        // The task is read from a static field, and running it by hand replaces waiting for the
        // timer.
        Runnable tick = (Runnable) task.get(null); // what the 15-minute timer runs
        tick.run();
        tick.run(); // no new traffic
        org.robolectric.shadows.ShadowTrafficStats.setMobileRxBytes(1500);
        tick.run();
        // Traced: the first tick adds 1000, the second adds 0 because the counter is still 1000,
        // and the third adds 500 after the counter moves to 1500, for a total of 1500.
        assertEquals(1500, app.getSharedPreferences("DataUsageRecSharedPrefence", 0).getLong("DataUsageBytes", 0));
        // the registers' watcher keeps the same total in the same way
        app.getSharedPreferences("DataUsageRecSharedPrefence", 0).edit().clear().putBoolean("isRestarted", true).commit();
        // The preferences were cleared and "isRestarted" set to true just above, so this watcher
        // starts from an empty total while the counters still read 1500.
        java.lang.reflect.Field context = com.zennelio.Register.Vitran.WifiWatcherForRegister.class.getDeclaredField("context");
        context.setAccessible(true);
        // The static context is set directly because this watcher's receiver is never run here.
        context.set(null, app);
        task = com.zennelio.Register.Vitran.WifiWatcherForRegister.class.getDeclaredField("timerTaskDatausage");
        task.setAccessible(true);
        tick = (Runnable) task.get(null);
        tick.run();
        tick.run();
        // Two ticks with the counters unchanged must leave exactly 1500, so the second tick adds
        // nothing.
        assertEquals(1500, app.getSharedPreferences("DataUsageRecSharedPrefence", 0).getLong("DataUsageBytes", 0));
    }
}
