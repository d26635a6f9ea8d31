/*
 * Checks that MyTimer asks StubServer for a newer app version only for a registered phone, and
 * posts an update notification carrying the user's login. Every test starts from a reset
 * StubServer and ends by draining Session. Setting the installed versionCode to 0 makes the
 * running build look older than the server's release. The first test goes through the dashboard
 * and polls for the notification. The others run MyTimer directly and drain Session, so its
 * background thread ends before the assertions.
 */
package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.notification.MyTimer;
import com.zennelio.testing.PlayServicesHost;
import com.zennelio.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

/**
 * The notification threads: 30 s after the dashboard opens, MyTimer has the stand-in verify the phone
 * (registered by the welcome screen) and check for a newer app version, and NotificationThread posts the update
 * notification. A class of its own: a dashboard's timer fires 30 s later, whatever test runs then.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = {PlayServicesHost.Availability.class, PlayServicesHost.ClientBuilder.class, PlayServicesHost.FusedApi.class})
public class UpdateNotificationTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Clearing every table first keeps rows recorded by an earlier test from satisfying this
        // test's lookups.
        StubServer.reset();
    }

    @After
    public void tearDown() {
        // Waits for background work a test started, so its late writes or notifications cannot
        // land in the next test.
        Session.drain();
    }

    void settle(int ms) throws InterruptedException {
        // Works in real time: each 20 ms sleep lets background threads progress, and the looper is
        // advanced by the same 20 ms so main-thread posts run too. For example, settle(100) does
        // about five rounds.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void dashboardTimerChecksTheRegisteredPhoneForAnUpdateAndNotifies() throws Exception {
        Intent landing = Session.login(Session.HEAD_TEACHER);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0; // an older build installed
        Robolectric.buildActivity(StudentOrTeacherAttendance.class, landing).setup();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Stops at the first posted notification or after 450 rounds of 100 ms, about 45 s. That
        // outlasts the 30 s timer; if nothing is posted, get(0) below throws.
        for (int k = 0; k < 450 && shadowOf(nm).size() == 0; k++) settle(100);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Update Available For Attendance", n.extras.getString(Notification.EXTRA_TITLE));
        // Reads the intent wrapped by the notification's PendingIntent, which must reopen the app
        // as the logged-in user with the PIN.
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Session.HEAD_TEACHER, opens.getStringExtra("loggedOnUser"));
        assertEquals(Session.PIN, opens.getStringExtra("loggedOnUserPassword"));
        // The get() fails the test when no check of this mode was recorded.
        Map<String, Object> check = StubServer.rows("updatechecks").stream().filter(r -> "checkRequestForAppsUpdate".equals(r.get("mode"))).findFirst().get();
        assertEquals(Session.HEAD_TEACHER, check.get("userID"));
        // The stored DeviceID is turned into a string so it compares with the request's deviceID
        // text.
        assertEquals(String.valueOf(StubServer.rows("devices").get(0).get("DeviceID")), check.get("deviceID"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLaterUpdateNotificationOpensTheLaterVersion() throws Exception {
        Session.login(Session.HEAD_TEACHER);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        // Called synchronously on the test thread, not scheduled, so no 30 s wait is needed.
        new MyTimer(app, Session.HEAD_TEACHER, Session.PIN).run();
        Session.drain();
        // The private store method is reached by reflection so the test can change a table's live
        // rows, not just read them.
        java.lang.reflect.Method store = StubServer.class.getDeclaredMethod("store", String.class);
        store.setAccessible(true);
        ((List<Map<String, Object>>) store.invoke(StubServer.start(), "appversion")).get(0).put("versionName", "1.1"); // a newer release meanwhile
        new MyTimer(app, Session.HEAD_TEACHER, Session.PIN).run();
        Session.drain();
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // The notification from the second run must point at the version name just written to the
        // table.
        assertEquals("1.1", shadowOf(n.contentIntent).getSavedIntent().getStringExtra("appNewVersion"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void updateIsNotCheckedForAnUnregisteredPhone() throws Exception {
        Session.login(Session.HEAD_TEACHER);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        java.lang.reflect.Method store = StubServer.class.getDeclaredMethod("store", String.class);
        store.setAccessible(true);
        ((List<Map<String, Object>>) store.invoke(StubServer.start(), "devices")).clear(); // the stand-in forgets the phone
        new MyTimer(app, Session.HEAD_TEACHER, Session.PIN).run();
        Session.drain(); // its NotificationThread ends first
        // No update check may reach the server for an unregistered phone, and nothing may be
        // posted.
        assertTrue(StubServer.rows("updatechecks").stream().noneMatch(r -> "checkRequestForAppsUpdate".equals(r.get("mode"))));
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }
}
