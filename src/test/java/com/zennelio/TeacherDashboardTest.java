/*
 * Robolectric tests that drive the teacher dashboard, the SMC dashboard and a KGVP head teacher's
 * dashboard from a logged-in Session. They check what each screen leaves behind in shared
 * preferences, the SQLite tables, StubServer's rows, started activity and service intents, dialogs
 * and toasts. Each test logs in, may seed a GPS fix or pending records, builds the activity, then
 * alternates a UI action with settle-based polling until background work lands. The
 * started-activity queue is shared across a test, so tests drain it with next() before any action
 * whose target they check.
 */
package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.zennelio.DashboardForDemandAndUtilization;
import com.zennelio.GenrateDemandActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.SMC_Activity;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.testing.PlayServicesHost;
import com.zennelio.testing.Session;
import com.zennelio.ITRTDATACAPTURE.GlobalClass;
import com.zennelio.attendance.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

/** The teacher dashboard's start-up, menu, tiles and drawer; the SMC dashboard. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = {PlayServicesHost.Availability.class, PlayServicesHost.ClientBuilder.class, PlayServicesHost.FusedApi.class}) // the phone's Play services
public class TeacherDashboardTest {
    // Fetched fresh in each setUp; preferences, database paths and the shadow intent queues are
    // all read through it.
    Application app;
    // Saved before each test so restoreHandler can put it back if the code under test installs its
    // own handler.
    Thread.UncaughtExceptionHandler handler;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        handler = Thread.getDefaultUncaughtExceptionHandler();
        // Runs before every test so rows recorded by an earlier test cannot satisfy this test's
        // polls or row counts.
        StubServer.reset();
    }

    @After
    public void restoreHandler() {
        // Drained before the handler is restored, so the session's cleanup still runs under the
        // handler the test used.
        Session.drain();
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    String pref(String file, String key) {
        // Mode 0 is Context.MODE_PRIVATE; a missing key yields null, which the Switch User check
        // compares against.
        return app.getSharedPreferences(file, 0).getString(key, null);
    }

    /** GPS on with the phone's last fix; the person allowed the location permissions */
    void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // Robolectric keeps this as the GPS provider's last known location, so the app reads it
        // without a real fix; the permissions are granted so its permission check passes.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(l);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** lets the app's threads and the main looper run for about ms */
    void settle(int ms) throws InterruptedException {
        // Each round advances the main looper 20 ms of virtual time and sleeps 20 ms of real time
        // so the app's worker threads also progress; settle(2500) gives at most about 125 rounds.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    String next() {
        Intent i;
        // Skips implicit intents that have no component, such as a view intent for a web page, so
        // only screen starts are reported.
        do i = shadowOf(app).getNextStartedActivity(); while (i != null && i.getComponent() == null);
        // The greedy pattern strips everything up to the last dot, turning
        // "com.zennelio.attendance.Login_Activity" into "Login_Activity"; null means the queue is
        // empty, which ends the drain loops.
        return i == null ? null : i.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void teacherDashboardStartsUpAndRunsItsMenuTilesAndDrawer() throws Exception {
        // The returned intent is what the dashboard is built with, carrying the logged-in user.
        Intent landing = Session.login(Session.HEAD_TEACHER);
        // Seeded as "true" so the later "false" can only come from the dashboard's own start-up.
        app.getSharedPreferences("IsPhotoRejected", 0).edit().putString("IsPhotoRejected", "true").commit();
        fix(27.18, 78.01);
        StudentOrTeacherAttendance d = Robolectric.buildActivity(StudentOrTeacherAttendance.class, landing).setup().get();
        // Long enough for start-up to read the fix and write its preferences before the asserts
        // below.
        settle(2500);
        assertEquals("False", pref("Logout", "Logout"));
        assertEquals("27.18", pref("AppLocation", "latitude")); // location permission checked (mended), the fused fix stored
        assertEquals("false", pref("IsPhotoRejected", "IsPhotoRejected")); // reset when none is rejected (mended)
        while (next() != null) { } // start-up screens

        // The Camera2 radio button then stores "2" under CameraMode/Camera.
        shadowOf(d).clickMenuItem(R.id.changeCamera);
        ShadowDialog.getLatestDialog().findViewById(R.id.RB_camera2).performClick();
        assertEquals("2", pref("CameraMode", "Camera"));

        int[] language = {R.id.confirm_button, R.id.cancel_button}; // the language menu's हिंदी, then English
        String[] welcome = {"स्वागत है : ", "Welcome : "}; // the dashboard it starts again speaks it (values-hi)
        // k = 0 picks Hindi, k = 1 English; each choice restarts the dashboard through a new
        // intent.
        for (int k = 0; k < 2; k++) {
            shadowOf(d).clickMenuItem(R.id.language);
            ShadowDialog.getLatestDialog().findViewById(language[k]).performClick();
            Intent again;
            // Unlike next(), this loop has no null check, so it throws if the language choice
            // starts no activity.
            do again = shadowOf(app).getNextStartedActivity(); while (again.getComponent() == null);
            // The header is read from a fresh instance built from the restart intent, so it
            // reflects the newly chosen locale.
            TextView header = Robolectric.buildActivity(StudentOrTeacherAttendance.class, again).setup().get().findViewById(R.id.for_welcomepersonname);
            assertTrue(header.getText().toString(), header.getText().toString().startsWith(welcome[k]));
            // Clears leftovers so the next round and later next() calls see only new starts.
            while (next() != null) { }
        }

        // Flag 0 is OPEN_READWRITE; the reason table is emptied first so any rows found afterwards
        // must come from the menu's refresh.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(app.getDatabasePath("techattendance.db").getPath(), null, 0);
        db.delete("Attendance_Reason_tbl", null, null);
        shadowOf(d).clickMenuItem(R.id.update_attn_reason);
        // Polls about 30 ms at a time, up to 100 times, stopping at the first row; the count is
        // then compared with StubServer's absent-reason rows.
        for (int k = 0; k < 100 && android.database.DatabaseUtils.queryNumEntries(db, "Attendance_Reason_tbl") == 0; k++) settle(30);
        assertEquals(StubServer.rows("absentreasons").size(), android.database.DatabaseUtils.queryNumEntries(db, "Attendance_Reason_tbl"));

        shadowOf(d).clickMenuItem(R.id.serverConnection); // the reply is parsed into its ResultInfo (it was cast, so the failure dialog always showed)
        // Polls the latest toast the same way, since the server check replies on a background
        // thread.
        for (int k = 0; k < 100 && !"Connected to the server".equals(ShadowToast.getTextOfLatestToast()); k++) settle(30);
        assertEquals("Connected to the server", ShadowToast.getTextOfLatestToast());

        // Calling the listener with a RoboMenuItem selects a drawer entry without opening the
        // drawer.
        d.onNavigationItemSelected(new RoboMenuItem(R.id.GenerateDemand)); // the drawer
        assertEquals("DashboardForDemandAndUtilization", next());
        // Built without an intent; the Demand tile's click starts the demand screen, whose intent
        // is taken straight from the queue.
        Robolectric.buildActivity(DashboardForDemandAndUtilization.class).setup().get().findViewById(R.id.ll_Demand).performClick();
        Activity demand = Robolectric.buildActivity(GenrateDemandActivity.class, shadowOf(app).getNextStartedActivity()).setup().get(); // no SchoolName extra: the user's school
        assertTrue(((TextView) demand.findViewById(R.id.forpersonschool)).getText().toString().contains(" : Primary School Rampur "));

        // Tiles on the dashboard itself: the teacher tile opens TeacherActivity and the
        // other-activity button opens the reports screen.
        d.findViewById(R.id.foraddteacher).performClick();
        assertEquals("TeacherActivity", next());
        d.findViewById(R.id.imgbuttonforotheractivity).performClick();
        assertEquals("ActivityForReport", next());

        // Logout writes "True" and returns to Login_Activity, the reverse of the "False" written
        // at start-up.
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
        // Passes when there is no stored SA05 user or its login name is gone, both meaning the
        // login was cleared.
        assertTrue(stored == null || stored.getUser_LoginName() == null || stored.getUser_LoginName().isEmpty());
        // After switching user the Logout key is removed altogether, not set to "False".
        assertEquals(null, pref("Logout", "Logout"));
    }

    /** pending class-wise attendance records, as the attendance screens leave them */
    void pending(String... ids) {
        TeacherDataSource ds = new TeacherDataSource(app);
        ds.open();
        // Each id yields one unsynced TblAttendance and one unsynced ClassWiseAttendence pupil row
        // sharing that id, for a fixed school code and date.
        for (String id : ids) {
            TblAttendance a = new TblAttendance();
            a.setAttendance_ID(id);
            a.setSchool_Code("09120100101");
            a.setAttendenceDate("2026-12-16");
            a.setIsDataSync("false");
            ds.insert_tbl_Attendence(a);
            com.zennelio.attendance.entity.ClassWiseAttendence pupil = new com.zennelio.attendance.entity.ClassWiseAttendence();
            pupil.setAttendance_ID(id); // one pupil's row of this class-wise record
            pupil.setStudent_Name("Pupil " + id);
            pupil.setIsSync("false");
            ds.insert_tbl_ClassWiseAttendence(pupil);
        }
        ds.close();
    }

    /** waits until the stand-in holds attendance records with these ids */
    void sent(String... ids) throws InterruptedException {
        // A mutable copy of the expected ids; each one is removed once StubServer holds it.
        java.util.Set<String> want = new java.util.HashSet<>(java.util.Arrays.asList(ids));
        // Up to 200 rounds of about 30 ms each, roughly six seconds, before giving up.
        for (int k = 0; k < 200; k++, settle(30)) {
            for (Map<String, Object> r : StubServer.rows("studentattendance")) { // each record with its pupils' rows
                // A record counts only when its lstClassWiseAttendance is a non-empty list, so a
                // record posted without its pupils' rows still fails the wait.
                if (r.get("lstClassWiseAttendance") instanceof List && !((List<?>) r.get("lstClassWiseAttendance")).isEmpty()) want.remove(String.valueOf(r.get("Attendance_ID")));
            }
            if (want.isEmpty()) return;
        }
        // Names the ids that never arrived.
        throw new AssertionError("not sent: " + want);
    }

    @Test
    public void pendingAttendanceIsSentFromTheRegisterSyncDialogAndBySyncAll() throws Exception {
        Intent landing = Session.login(Session.HEAD_TEACHER);
        pending("CW1", "CW2");
        StudentOrTeacherAttendance d = Robolectric.buildActivity(StudentOrTeacherAttendance.class, landing).setup().get();
        settle(1000);
        Dialog offer = null; // row 27: onResume offers the register-data sync when something is pending (mended: shown)
        // Keeps the last showing dialog with both Yes and No buttons; if none shows, offer stays
        // null and the click throws.
        for (Dialog g : ShadowDialog.getShownDialogs()) if (g.isShowing() && g.findViewById(R.id.btn_no) != null && g.findViewById(R.id.btn_yes) != null) offer = g;
        offer.findViewById(R.id.btn_yes).performClick();
        // Both records created before start-up must arrive through the dialog's Yes path.
        sent("CW1", "CW2");

        // A second batch, added after the first was sent, so only the menu's sync-all can deliver
        // it.
        pending("CW3", "CW4"); // row 8: sync all reads every pending record with one open database (mended: closed inside the loop)
        shadowOf(d).clickMenuItem(R.id.syncTeacherStudentAttendance);
        sent("CW3", "CW4");
    }

    @Test
    public void pendingTeacherAttendanceIsSentFromTheRegisterSyncDialog() throws Exception {
        Intent landing = Session.login(Session.HEAD_TEACHER);
        com.zennelio.attendance.entity.AttendenceDataSource ads = new com.zennelio.attendance.entity.AttendenceDataSource(app);
        ads.open();
        // One teacher attendance with IsTransferedToServer "false" and a photo path, and no
        // class-wise records, so it alone triggers the offer.
        com.zennelio.attendance.entity.Attendence a = new com.zennelio.attendance.entity.Attendence(); // a teacher attendance left unsent
        a.setTeacherID("101");
        a.setSchoolCode("09120100101");
        a.setAttendenceDateTime("2026-12-16 09:00:00");
        a.setAttendenceType("Morning");
        a.setAttendence("P");
        a.setIsTransferedToServer("false");
        a.setPathOfPictureTaken("stubs/photos/photo.jpg");
        a.setPhotoFile("101_photo.jpg");
        ads.insertAttendence(a);
        ads.close();
        Robolectric.buildActivity(StudentOrTeacherAttendance.class, landing).setup();
        settle(1000);
        // Drains services started during start-up so the next service dequeued comes from the Yes
        // click.
        while (shadowOf(app).getNextStartedService() != null) { } // the start-up's own services
        Dialog offer = null; // the register-data sync offer; only the teacher attendance is pending
        for (Dialog g : ShadowDialog.getShownDialogs()) if (g.isShowing() && g.findViewById(R.id.btn_no) != null && g.findViewById(R.id.btn_yes) != null) offer = g;
        offer.findViewById(R.id.btn_yes).performClick();
        Intent sync = shadowOf(app).getNextStartedService(); // the user was never read and an activity was started as a service (mended)
        assertEquals(com.zennelio.attendance.androidservices.AttendenceAndPicSyncService.class.getName(), sync.getComponent().getClassName());
        // The service must be told which user is logged in through the loggedOnUser extra.
        assertEquals(Session.HEAD_TEACHER, sync.getStringExtra("loggedOnUser"));
    }

    @Test
    public void smcDashboardStoresTheFusedLocationOpensProfileAndLogsOut() throws Exception {
        // The SMC login lands on SMC_Activity rather than the teacher dashboard.
        Intent landing = Session.login(Session.SMC);
        fix(26.8467, 80.9462);
        SMC_Activity smc = Robolectric.buildActivity(SMC_Activity.class, landing).setup().get();
        settle(2500); // its 2 s timer reads the fused provider's last fix
        assertEquals("False", pref("Logout", "Logout"));
        // Coordinates come back as the same decimal text as the seeded fix.
        assertEquals("26.8467", pref("AppLocation", "latitude"));
        assertEquals("80.9462", pref("AppLocation", "longitude"));
        while (next() != null) { }
        // Profile and logout are driven through the drawer listener, as on the teacher dashboard.
        smc.onNavigationItemSelected(new RoboMenuItem(R.id.profile));
        assertEquals("ProfileActivity", next());
        smc.onNavigationItemSelected(new RoboMenuItem(R.id.logout));
        assertEquals("True", pref("Logout", "Logout"));
        assertEquals("Login_Activity", next());
    }

    /** rows 22, 28, 29: a KGVP school (first school code of 13 characters) */
    @Test
    @SuppressWarnings("unchecked")
    public void kgvpDashboardSendsToTheCompanionAppUpdatesTheDistanceAndPromptsAnAssignedResponsibility() throws Exception {
        // This user's first school code has 13 characters, which is what makes the dashboard treat
        // the school as KGVP.
        Intent landing = Session.login(Session.KGVP_HEAD_TEACHER);
        StudentOrTeacherAttendance d = Robolectric.buildActivity(StudentOrTeacherAttendance.class, landing).setup().get();
        settle(1500);
        while (next() != null) { } // start-up screens
        Dialog companion = null; // row 29: onResume sends KGVP staff to the companion app, or its store page when not installed
        // The companion-app dialog is recognised by its btn_ok_kgvb button.
        for (Dialog g : ShadowDialog.getShownDialogs()) if (g.isShowing() && g.findViewById(R.id.btn_ok_kgvb) != null) companion = g;
        companion.findViewById(R.id.btn_ok_kgvb).performClick();
        // With the companion app absent, the click opens its store page as a view intent.
        assertEquals("https://play.google.com/store/apps/details?id=com.zennelio.pvt.prernakgbv", shadowOf(app).getNextStartedActivity().getDataString());

        d.onNavigationItemSelected(new RoboMenuItem(R.id.Update_attendanceDistance)); // row 22: GetSchoolDistance for the KGVP school
        TeacherDataSource ds = new TeacherDataSource(app);
        String distance = "";
        // Reopens the data source each round so every read sees rows the background call has
        // written since the last one.
        for (int k = 0; k < 100 && distance.isEmpty(); k++) {
            settle(30);
            ds.open();
            distance = ds.getSchoolDistanceAccordingToSchoolCode();
            ds.close();
        }
        assertEquals("300", distance);
        // the school's times, in the form the register's student attendance reads, open its first class for marking
        Activity marking = Robolectric.buildActivity(com.zennelio.Register.Attendance.StudentAttendanceNewActivity.class, new Intent().putExtra("forwhich", "Attendance")).setup().get();
        settle(300);
        // Two items are expected in the class list once those times are read.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) marking.findViewById(R.id.recyclerview_of_teacher)).getAdapter().getItemCount());

        // row 28: the server has given this teacher the head teacher's responsibility; Welcome finds it, the dashboard asks
        java.lang.reflect.Method store = StubServer.class.getDeclaredMethod("store", String.class);
        store.setAccessible(true);
        Map<String, Object> assigned = new LinkedHashMap<>();
        assigned.put("Person_ID", "120");
        assigned.put("SchoolID", "1013010010101");
        assigned.put("IsResponsibility", "1");
        ((List<Map<String, Object>>) store.invoke(StubServer.start(), "responsibility")).add(assigned);
        try {
            Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup();
            // Waits for WelcomeActivity to start the dashboard and returns that intent.
            Intent dash = Session.await("StudentOrTeacherAttendance");
            // ResponsibilityStatus is a static field shared across the process; the poll waits for
            // Welcome's lookup to set it to "Yes".
            for (int k = 0; k < 100 && !"Yes".equals(GlobalClass.ResponsibilityStatus); k++) settle(30);
            Robolectric.buildActivity(StudentOrTeacherAttendance.class, dash).setup();
            settle(300);
            Dialog prompt = null;
            // The prompt is found by its title text, since other dialogs may also be showing.
            for (Dialog g : ShadowDialog.getShownDialogs()) {
                android.widget.TextView title = g.findViewById(R.id.title_text);
                if (g.isShowing() && title != null && title.getText().toString().equals("Responsibility Status")) prompt = g;
            }
            prompt.findViewById(R.id.confirm_button).performClick();
            settle(300);
            String to;
            // Skips any other screens started on the way until UserLoginWithMobileNo or an empty
            // queue.
            do to = next(); while (to != null && !to.equals("UserLoginWithMobileNo"));
            assertEquals("UserLoginWithMobileNo", to); // the forced re-login
        } finally {
            // Reset in finally so a failure here cannot leave "Yes" set for later tests.
            GlobalClass.ResponsibilityStatus = null;
        }
    }
}
