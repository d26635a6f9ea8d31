package com.zennelio.partA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.zennelio.attendance.R;
import com.zennelio.attendance.SMC_Activity;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.StubServer;

/** Part A: the teacher dashboard's start-up, menu, tiles and drawer; the SMC dashboard. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PartADashboardTest {
    Application app;
    Thread.UncaughtExceptionHandler handler;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        handler = Thread.getDefaultUncaughtExceptionHandler();
        StubServer.reset();
    }

    @After
    public void restoreHandler() {
        Session.drain();
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    String pref(String file, String key) {
        return app.getSharedPreferences(file, 0).getString(key, null);
    }

    /** lets the app's threads and the main looper run for about ms */
    void settle(int ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    String next() {
        Intent i;
        do i = shadowOf(app).getNextStartedActivity(); while (i != null && i.getComponent() == null);
        return i == null ? null : i.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void teacherDashboardStartsUpAndRunsItsMenuTilesAndDrawer() throws Exception {
        Intent landing = Session.login(Session.HEAD_TEACHER);
        app.getSharedPreferences("IsPhotoRejected", 0).edit().putString("IsPhotoRejected", "true").commit();
        StudentOrTeacherAttendance d = Robolectric.buildActivity(StudentOrTeacherAttendance.class, landing).setup().get();
        settle(1500);
        assertEquals("False", pref("Logout", "Logout"));
        assertEquals("false", pref("IsPhotoRejected", "IsPhotoRejected")); // reset when none is rejected (mended)
        while (next() != null) { } // start-up screens

        shadowOf(d).clickMenuItem(R.id.changeCamera);
        ShadowDialog.getLatestDialog().findViewById(R.id.RB_camera2).performClick();
        assertEquals("2", pref("CameraMode", "Camera"));

        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(app.getDatabasePath("techattendance.db").getPath(), null, 0);
        db.delete("Attendance_Reason_tbl", null, null);
        shadowOf(d).clickMenuItem(R.id.update_attn_reason);
        for (int k = 0; k < 100 && android.database.DatabaseUtils.queryNumEntries(db, "Attendance_Reason_tbl") == 0; k++) settle(30);
        assertEquals(StubServer.rows("absentreasons").size(), android.database.DatabaseUtils.queryNumEntries(db, "Attendance_Reason_tbl"));

        d.findViewById(R.id.foraddteacher).performClick();
        assertEquals("TeacherActivity", next());
        d.findViewById(R.id.imgbuttonforotheractivity).performClick();
        assertEquals("ActivityForReport", next());

        d.onNavigationItemSelected(new RoboMenuItem(R.id.logout));
        assertEquals("True", pref("Logout", "Logout"));
        assertEquals("Login_Activity", next());

        shadowOf(d).clickMenuItem(R.id.SwitchUser);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(300);
        TeacherDataSource ds = new TeacherDataSource(app);
        ds.open();
        User stored = ds.getSA05Details();
        ds.close();
        assertTrue(stored == null || stored.getUser_LoginName() == null || stored.getUser_LoginName().isEmpty());
        assertEquals(null, pref("Logout", "Logout"));
    }

    @Test
    public void smcDashboardOpensProfileAndLogsOut() throws Exception {
        Intent landing = Session.login(Session.SMC);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SMC_Activity smc = Robolectric.buildActivity(SMC_Activity.class, landing).setup().get();
        settle(500);
        assertEquals("False", pref("Logout", "Logout"));
        while (next() != null) { }
        smc.onNavigationItemSelected(new RoboMenuItem(R.id.profile));
        assertEquals("ProfileActivity", next());
        smc.onNavigationItemSelected(new RoboMenuItem(R.id.logout));
        assertEquals("True", pref("Logout", "Logout"));
        assertEquals("Login_Activity", next());
    }
}
