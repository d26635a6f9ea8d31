/*
 * Drives the school register screens under Robolectric: each test fills local SQLite tables
 * through the app's data sources, points the API base preference at a local HTTP server
 * (StubServer), builds activities or services, clicks views and checks visibility, started
 * intents, toasts, dialogs, stored rows and rows the server received. Most tests start with seed,
 * which also sets the shared ctx field that the other data helpers read, so those helpers must run
 * after it. Asynchronous work is awaited with until, and tests that touch the default uncaught
 * exception handler or the real-spinner-selection property restore both in finally blocks.
 */
package com.zennelio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zennelio.Register.CommonRegisterCardActivity;
import com.zennelio.Register.RegisterDashboardActivity;
import com.zennelio.Register.RegisterReportDashboardActivity;
import com.zennelio.Register.StudentDetailsActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The register dashboard and card groups, report hub, master-data download and routing,
 * teacher and student attendance with their uploads, leave, the sync screen and the Wi-Fi register sync.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class RegisterDashboardTest {
    /**
     * Application context shared by the helpers; seed assigns it, as do the tests that skip seed,
     * and storeSchoolSpot, pendingStudentAttendance and twoTeachers would hand null to their data
     * sources if called before it is set.
     */
    android.content.Context ctx;

    /**
     * JUnit runs this before every test, so each activity and service built later already sees the
     * property; the tests here do not clear it, so it stays set for the rest of the JVM run.
     */
    @Before public void phoneLike() {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit calls back on the main looper, as on a phone
    }

    @After public void settle() {
        com.zennelio.testing.Session.drain(); // no server reply or task of this test lands in the next one's setup
    }

    /** The morning list of the user's own and the other teachers' attendance, its rows laid out. */
    Activity othersAttendanceList() {
        // The user extra repeats the login name that seed stores; isMorningOrEvening "M" is the
        // value the submit test expects to be forwarded to this same list.
        Intent i = new Intent().putExtra("attendance_type", "Self and Other Teachers Attendance").putExtra("isMorningOrEvening", "M")
                .putExtra("loggedOnUser", "9000000001").putExtra("loggedOnUserPassword", "1234");
        // setup() takes the activity through create, start, post-create and resume and makes it
        // visible, so the list adapter exists before the looper is idled.
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.TeacherAttedanceListActivity.class, i).setup().get();
        // Runs the tasks the screen posted to the main looper during setup, so the rows it loads
        // are in the adapter before layout.
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recycler_view_for_teachers);
        // Measuring with 0 gives an UNSPECIFIED spec, so the list takes its natural height; laying
        // it out at 480 by 2000 pixels binds view holders for every row that fits, which
        // findViewHolderForAdapterPosition needs or it returns null.
        rv.measure(0, 0); rv.layout(0, 0, 480, 2000);
        return a;
    }

    /** The school's location as the location download stores it, with its approval status. */
    void storeSchoolSpot(String lat, String approvalStatus) {
        // Reads ctx, so seed must have run first; the data source is closed again before
        // returning.
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        com.zennelio.Register.Entity.SchoolLatLongForAttendance loc = new com.zennelio.Register.Entity.SchoolLatLongForAttendance();
        // The school code is the one seed stores and the longitude is the same 78.0100 the
        // geofence tests send, so only latitude sets the distance: each 0.0001 degree of latitude
        // is about 11 m.
        loc.setSchoolLatLong_SchoolCode("09120100101"); loc.setSchoolLatLong_Lat(lat); loc.setSchoolLatLong_Long("78.0100");
        // approvalStatus is stored as given; the tests pass "1" for a spot the attendance map
        // accepts and "0" for one the teacher card reports as not verified.
        loc.setSchoolLatLong_ApprovalStatus(approvalStatus); t.insert_tbl_SchoolLatLongByAttendanceApp(loc); t.close();
    }

    /**
     * Builds the state most tests start from; the designation goes into both the designation and
     * user type fields, and together with isSankul it decides which dashboard rows and reports the
     * tests below expect to see.
     */
    void seed(int designation, String isSankul) {
        // Set first, because every data source below and every helper called later takes this
        // context.
        ctx = RuntimeEnvironment.getApplication();
        // Reset follows start so each test's exact counts of StubServer.rows begin from the
        // server's reset state rather than from an earlier test's uploads.
        stubs.server.StubServer.start(); stubs.server.StubServer.reset();
        // commit() returns only once the value is saved, so the activity built next reads the
        // local server's address.
        ctx.getSharedPreferences("ApiUPL", 0).edit().putString("URL", stubs.server.StubServer.API_BASE).commit();
        ctx.getSharedPreferences("DeviceID", 0).edit().putString("AccessToken", "0").commit();
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        // Person id 105 equals the teacher id that twoTeachers and the attendance rows below use
        // for the user; the session "11" and responsibility "0" are stored as given.
        User u = new User(); u.setDesignation_Id(designation); u.setUserType_Id(designation); u.setPerson_Id(105);
        u.setUser_LoginName("9000000001"); u.setAcademicSession("11"); u.setIsResponsibility("0");
        // The user row goes in first, then its Sankul flag is set from the argument; the tests
        // pass "1" only together with designation 52, for the Sankul report case.
        t.insertUserDetailsIntbl_SA05_UserDetails(u); t.updateSa05User_IsSankul(isSankul);
        // One class with id "1"; screens that list classes show it at spinner position 1, which
        // studentDetailsListsClassStudents relies on.
        StudentClass c = new StudentClass(); c.setOrgQualCourse_Id("1"); c.setOrgQualCourse_Title("Class 1"); t.insertStudentClass(c);
        // Two pupils in class 1, Asha listed first; their ids follow "S" plus the name, e.g.
        // "SAsha", the same ids pendingStudentAttendance and the percentage tests reuse.
        for (String n : new String[]{"Asha", "Ravi"}) {
            ClassWiseAttendence s = new ClassWiseAttendence(); s.setClassId("1"); s.setStudent_Name(n); s.setFather_Name("F " + n);
            s.setGender("F"); s.setStudentRegistrationNumber("R" + n); s.setStudentID("S" + n); s.setSchool_Code("09120100101"); t.insertStudentClassWise(s);
        }
        com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp d = new com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp();
        // Staff in-time 08:00, out-time 14:00, pupils' in-time 10:00; the late-attendance test
        // counts 45 minutes from the staff in-time, so 08:00 gives 08:45.
        d.setInTime("08:00:00"); d.setOutTime("14:00:00"); d.setStudentInTime("10:00:00"); t.insert_tbl_SchoolDistanceForAttendanceApp(d);
        t.close();
        SchoolDataSource sd = new SchoolDataSource(ctx); sd.open();
        // The school row carries the login name and the code that all later attendance, location
        // and leave rows of these tests use.
        School sc = new School(); sc.setSchoolCode("09120100101"); sc.setSchoolName_E("Primary School Rampur"); sc.setUserName("9000000001"); sd.insertSchool(sc); sd.close();
        // The login name is kept in the userNamePassword preferences as well.
        ctx.getSharedPreferences("userNamePassword", 0).edit().putString("userName", "9000000001").commit();
    }

    /**
     * Designation 1 without the Sankul flag: the report hub shows its full set and routes its
     * report entries.
     */
    @Test public void reportHubFullForHeadMaster() {
        seed(1, "0");
        Activity a = Robolectric.buildActivity(RegisterReportDashboardActivity.class).setup().get();
        // Both the other-reports block and the staff attendance entry are visible here, the
        // counterpart of the Sankul case below.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_other_reports).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_staff_attendance_report).getVisibility());
        // getNextStartedActivity removes the intent it returns from the queue, so after each click
        // the next call sees only that click's intent.
        a.findViewById(R.id.tv_income_expense_report).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("com.zennelio.Register.AayVyayAndNirikhan.AayaVayaDashboard", i.getComponent().getClassName());
        assertEquals("ForReport", i.getStringExtra("ForWhat"));
        a.findViewById(R.id.tv_student_attendance_report).performClick();
        i = shadowOf(a).getNextStartedActivity();
        // The student report click passes forwhich "AttendanceReport", and that same intent builds
        // the card screen below, so the group it shows comes from the extra alone.
        assertEquals("AttendanceReport", i.getStringExtra("forwhich"));
        Activity card = Robolectric.buildActivity(CommonRegisterCardActivity.class, i).setup().get();
        // With that extra the card shows the report group and hides the attendance-taking group.
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_AttendanceReport).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.ll_Attendance).getVisibility());
        // The daily entry in the report group opens the day-wise report screen, checked by its
        // class name.
        card.findViewById(R.id.ll_daily).performClick();
        assertEquals("com.zennelio.Register.Attendance.StudentDaywiseAttedanceReportActivity", shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Designation 52 with the Sankul flag "1" and From "Sankul": both extra report blocks must be
     * hidden.
     */
    @Test public void reportHubSankulOnlyAttendance() {
        seed(52, "1");
        Activity a = Robolectric.buildActivity(RegisterReportDashboardActivity.class, new Intent().putExtra("From", "Sankul")).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.ll_other_reports).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_staff_attendance_report).getVisibility());
    }

    /**
     * The stock card on the dashboard opens the common card screen with its stock group, and
     * stock-in opens from there.
     */
    @Test public void dashboardStockCardOpensStockGroup() {
        seed(1, "0");
        Activity a = Robolectric.buildActivity(RegisterDashboardActivity.class).setup().get();
        // The click starts the card screen with forwhich "Stock", which the card is then built
        // from.
        a.findViewById(R.id.tv_stock_management).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("Stock", i.getStringExtra("forwhich"));
        Activity card = Robolectric.buildActivity(CommonRegisterCardActivity.class, i).setup().get();
        // Only the stock group is visible; both attendance groups are gone.
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_stock).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.ll_Attendance).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.ll_AttendanceReport).getVisibility());
        card.findViewById(R.id.tv_stockIn).performClick();   // no location permission granted: listeners still attached
        Intent s = shadowOf(card).getNextStartedActivity();
        assertEquals("com.zennelio.Register.Stock.StockInActivity", s.getComponent().getClassName());
        // The forwhich extra is passed on unchanged to the stock-in screen.
        assertEquals("Stock", s.getStringExtra("forwhich"));
    }

    /**
     * Designation 52 without the Sankul flag sees fewer dashboard rows than designation 1.
     */
    @Test public void dashboardLimitedDesignationSeesAttendanceOnly() {
        seed(52, "0");
        Activity a = Robolectric.buildActivity(RegisterDashboardActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.hl_row1).getVisibility());
        // isShown is false when the view or any ancestor is not visible, so this passes whether
        // the stock card or its row is hidden, while the student attendance card stays reachable.
        assertFalse(a.findViewById(R.id.tv_stock_management).isShown());
        assertTrue(a.findViewById(R.id.tv_StudentAttendance).isShown());
    }

    /**
     * No permissions are granted in this test, yet the teacher attendance entry still opens the
     * teacher card screen.
     */
    @Test public void teacherAttendanceCardWithoutPermission() {
        seed(1, "0");
        Activity card = Robolectric.buildActivity(CommonRegisterCardActivity.class, new Intent().putExtra("forwhich", "Attendance")).setup().get();
        card.findViewById(R.id.ll_teacher_attedance_2023).performClick();
        assertEquals("com.zennelio.Register.Attendance.AttendancForTeacherCard", shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void studentDetailsListsClassStudents() {
        seed(1, "0");
        Activity a = Robolectric.buildActivity(StudentDetailsActivity.class).setup().get();
        Spinner sp = a.findViewById(R.id.sp_student_class);
        // One stored class gives a count of two, so the class sits at position 1.
        assertEquals(2, sp.getCount());
        sp.setSelection(1);
        // Setting the selection posts the listener call; idling the looper lets it run and fill
        // the list.
        ShadowLooper.idleMainLooper();
        ListView lv = a.findViewById(R.id.lv_student_details);
        // Both pupils of class 1 are listed, Asha first.
        assertEquals(2, lv.getAdapter().getCount());
        assertTrue(lv.getAdapter().getItem(0).toString().contains("Asha"));
        // endsWith("2") accepts any label before the number, so only the count is checked.
        assertTrue(((TextView) a.findViewById(R.id.tv_student_count)).getText().toString().endsWith("2"));
    }

    /** The leave screen of a seeded school with one leave type stored, the employee id typed. */
    private Activity leaveScreen() {
        // Starts from seed, then stores one leave type, id "1" named "Sick", before the screen is
        // built.
        seed(1, "0");
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        com.zennelio.Register.Attendance.Entity.LeaveMaster lm = new com.zennelio.Register.Attendance.Entity.LeaveMaster();
        lm.setLeave_Id("1"); lm.setLeave_Name("Sick"); t.inserttbl_LeaveMaster(lm); t.close();
        // The screen is built after the leave type insert; the employee id field is then filled
        // for every caller, so the leave tests do not type it again.
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.LeaveDashboard.class).setup().get();
        ((TextView) a.findViewById(R.id.ManavSampadaId)).setText("MS123");
        return a;
    }

    /**
     * A leave is refused without a document photo, stored once a photo is added, and uploaded with
     * its application number from the sync screen.
     */
    @Test public void leaveWithDocumentPhotoStoredThenUploaded() {
        Activity a = leaveScreen();
        // Not opened here; each check opens it, counts and closes it, so one instance serves both
        // counts below.
        TeacherDataSource t = new TeacherDataSource(ctx);
        ((Spinner) a.findViewById(R.id.LeaveType)).setSelection(1);
        // Idling lets the leave-type selection listener run and change which fields show.
        ShadowLooper.idleMainLooper();
        // The first leave type shows the reason section and hides the letter-number field.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_leave_reason).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.til_LetterNo).getVisibility());
        ((Spinner) a.findViewById(R.id.LeaveReason)).setSelection(1);
        ((TextView) a.findViewById(R.id.LeaveApplicationNo)).setText("APP-9");
        // Saving without a document photo is refused with a toast and stores nothing, as the zero
        // count shows.
        a.findViewById(R.id.saveLeaveForm).performClick();
        assertEquals("Please Click Document Image ", ShadowToast.getTextOfLatestToast());
        t.open(); assertEquals(0, t.get_tbl_SavingLeavemasterDataIsSync().size()); t.close();
        // the document photo from the host's camera, then Save stores the leave for upload
        a.findViewById(R.id.addDocument).performClick();
        // The add-document click starts an activity for result; receiveResult answers that same
        // intent with RESULT_OK and a "File" extra holding the absolute path of the test photo,
        // resolved against the working directory.
        Intent cam = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, new Intent().putExtra("File", new java.io.File("stubs/photos/photo.jpg").getAbsolutePath()));
        // The test waits for the photo view to appear in the container rather than assuming it is
        // added at once, then saves again.
        until(() -> ((android.view.ViewGroup) a.findViewById(R.id.img_container)).getChildCount() == 1);
        a.findViewById(R.id.saveLeaveForm).performClick();
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        // Exactly one leave row now waits for sync.
        t.open(); assertEquals(1, t.get_tbl_SavingLeavemasterDataIsSync().size()); t.close();
        // sync screen: the leave card shows one pending and uploads it with its document
        Activity sync = Robolectric.buildActivity(com.zennelio.Register.SyncDataActivity.class).setup().get();
        // The sync screen's leave counter shows that one pending row.
        assertEquals("1", ((TextView) sync.findViewById(R.id.tv_sync_Teacher_absentData)).getText().toString());
        sync.findViewById(R.id.tv_sync_Teacher_absentData_for_click).performClick();
        // The upload is awaited by polling the server's leave rows; the application number typed
        // above must arrive with the row.
        until(() -> stubs.server.StubServer.rows("leaves").size() == 1);
        assertEquals("APP-9", stubs.server.StubServer.rows("leaves").get(0).get("LeaveApplicationNo"));
    }

    /**
     * Self attendance with no teacher rows seeded: saving must be refused.
     */
    @Test public void teacherListSaveWithNoTeacher() {
        seed(1, "0");
        Intent i = new Intent().putExtra("attendance_type", "Self Attendance").putExtra("isMorningOrEvening", "M")
                .putExtra("loggedOnUser", "9000000001").putExtra("loggedOnUserPassword", "x");
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.TeacherAttedanceListActivity.class, i).setup().get();
        // With nothing checked, save shows the plzSelect_atleastone text, compared through the
        // string resource so the check follows its wording.
        a.findViewById(R.id.btn_save).performClick();
        assertEquals(a.getString(R.string.plzSelect_atleastone), ShadowToast.getTextOfLatestToast());
    }

    /**
     * No MDM data is seeded, so the MDM sync button reports that everything is already synced.
     */
    @Test public void syncMdmNothingPending() {
        seed(1, "0");
        Activity a = Robolectric.buildActivity(com.zennelio.Register.SyncDataActivity.class).setup().get();
        a.findViewById(R.id.sync_mdmregister).performClick();
        assertEquals("Data already synced", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The submit button of the new attendance screen walks through its checks in dialogs before it
     * opens the teacher list.
     */
    @Test public void teacherSubmitRunsChecksThenOpensList() {
        seed(1, "0");
        android.location.LocationManager lm = (android.location.LocationManager) ctx.getSystemService(android.content.Context.LOCATION_SERVICE);
        // Both location providers are switched on and both location permissions granted before the
        // screen is built, so it finds them on when it starts.
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // ShadowStatFs reports 100000 blocks with 50000 free and 50000 available for the app's
        // files directory, so a storage check there sees half the space free.
        org.robolectric.shadows.ShadowStatFs.registerStats(ctx.getFilesDir().getAbsolutePath(), 100000, 50000, 50000);
        // User_typeId "1" and IsSankul "0" match the seeded user.
        Intent i = new Intent().putExtra("User_typeId", "1").putExtra("IsSankul", "0").putExtra("loggedOnUser", "9000000001").putExtra("loggedOnUserPassword", "x");
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.TeacherNewAttedanceActivity.class, i).setup().get();
        ShadowLooper.idleMainLooper();
        // Discards any activity the screen started during setup, so the null check below sees only
        // what the first submit starts.
        shadowOf(a).getNextStartedActivity();
        a.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        // The first submit must not open the list straight away.
        assertNull("Submit must not skip the checks", shadowOf(a).getNextStartedActivity());
        Intent next = null;
        // At most four passes: each confirms a showing SweetAlert dialog and stops as soon as an
        // activity starts, otherwise submits again; the bound makes a screen that never opens the
        // list fail at assertNotNull instead of looping forever.
        for (int k = 0; k < 4 && next == null; k++) {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // getLatestDialog can still return a dialog dismissed in an earlier pass, so isShowing
            // keeps the test from confirming it twice.
            if (d instanceof cn.pedant.SweetAlert.SweetAlertDialog && d.isShowing()) {
                View confirm = d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                String title = ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
                // Confirming runs the dialog's action; idling the looper queues any activity it
                // starts before the check.
                confirm.performClick();
                ShadowLooper.idleMainLooper();
                next = shadowOf(a).getNextStartedActivity();
                if (next != null) break;
            }
            // If confirming started nothing, submitting again lets the screen reach its next
            // check.
            a.findViewById(R.id.btn_submit).performClick();
            ShadowLooper.idleMainLooper();
            next = shadowOf(a).getNextStartedActivity();
        }
        assertNotNull(next);
        // The list must receive morning "M" and the seeded school code.
        assertEquals("com.zennelio.Register.Attendance.TeacherAttedanceListActivity", next.getComponent().getClassName());
        assertEquals("M", next.getStringExtra("isMorningOrEvening"));
        assertEquals("09120100101", next.getStringExtra("schoolCodeSelected"));
    }

    /**
     * Designation 20 sees the first dashboard row normally, but the same dashboard opened with
     * From "Sankul" hides it while keeping student attendance.
     */
    @Test public void dashboardFromSankulKeepsExtra() {
        seed(20, "0");
        Activity plain = Robolectric.buildActivity(RegisterDashboardActivity.class).setup().get();
        assertEquals(View.VISIBLE, plain.findViewById(R.id.hl_row1).getVisibility());
        Activity a = Robolectric.buildActivity(RegisterDashboardActivity.class, new Intent().putExtra("From", "Sankul")).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.hl_row1).getVisibility());
        assertTrue(a.findViewById(R.id.tv_StudentAttendance).isShown());
    }

    /** runs the main looper and the app's network threads until the condition holds (up to 20 s) */
    static void until(java.util.function.BooleanSupplier done) {
        // A wall-clock deadline of 20 seconds; the looper's clock is separate and is moved forward
        // by the loop itself.
        long end = System.currentTimeMillis() + 20000;
        // The condition is checked before each pass, so a condition already true returns without
        // idling at all.
        while (!done.getAsBoolean()) {
            // Fails once the deadline passes; the message gives the number of toasts shown and the
            // latest one, to show where the flow stopped.
            assertTrue("timed out; " + ShadowToast.shownToastCount() + " toasts, last: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            // Runs main-looper tasks due within the next 50 ms of looper time and moves its clock
            // forward, so posted and delayed callbacks make progress.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            // The 20 ms real sleep gives the app's background threads time to finish network
            // calls; at most about 20000 / 20 = 1000 passes, moving the looper clock by up to
            // about 50 seconds. An interrupt ends the wait with an unchecked exception.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
    }

    /**
     * Logging in as the session user lands on the master-data screen, and a school with no
     * location on the server is routed to register one, which is then saved and uploaded with
     * three photos.
     */
    @Test public void masterDataDownloadThenRouteByLocationStatus() throws Exception {
        // The default handler is kept and restored in finally, so a handler set while the app runs
        // does not remain for later tests.
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // Session.login gives the intent the login would start; its target class is checked
            // before the screen is built from it.
            Intent i = com.zennelio.testing.Session.login("9000000001");
            assertEquals("com.zennelio.Register.MasterDataForTeacherActivity", i.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(com.zennelio.Register.MasterDataForTeacherActivity.class, i).setup().get();
            // The test waits for the next button to appear before clicking it.
            until(() -> a.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
            a.findViewById(R.id.btn_next).performClick();
            // A one-element array lets the lambda passed to until store the intent it finds, since
            // a lambda can only capture effectively final locals.
            Intent[] next = new Intent[1];
            until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
            // this teacher's school has no location on the server: the location must be registered first
            assertEquals("com.zennelio.Register.MapLocationActivity", next[0].getComponent().getClassName());
            TeacherDataSource t = new TeacherDataSource(a); t.open();
            // A zero from getMasterDataForSchoolLocation goes with the route to the location
            // screen checked above.
            assertEquals(0, t.getMasterDataForSchoolLocation());
            t.close();
            // register it: the host's fused provider gives a 5 m fix, the camera three photos
            String[] asked = a.getPackageManager().getPackageInfo(a.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked); // the person allows what the app asks
            Activity m = mapScreen(com.zennelio.Register.MapLocationActivity.class, next[0]);
            // Waits for the map screen's first toast, so its startup has run before a location
            // reading is sent.
            until(() -> ShadowToast.getTextOfLatestToast() != null);
            // A reading at latitude 27.2 with 5 m accuracy.
            fix(m, 27.2000, 78.0200, 5f);
            // Three camera rounds; on the third round, before its photo, Save is tried once with
            // only two photos and must be refused with the take_school_photo text.
            for (int k = 0; k < 3; k++) {
                if (k == 2) { // a harmless mistake first: Save with two photos
                    m.findViewById(R.id.btn_SaveLocationData).performClick();
                    assertEquals(m.getString(R.string.take_school_photo), ShadowToast.getTextOfLatestToast());
                }
                m.findViewById(R.id.iv_click_pic1).performClick();
                // Each click on the photo view starts the camera for result, and the reply names
                // the same test photo file.
                Intent cam = shadowOf(m).getNextStartedActivityForResult().intent;
                shadowOf(m).receiveResult(cam, Activity.RESULT_OK, new Intent().putExtra("File", new java.io.File("stubs/photos/photo.jpg").getAbsolutePath()));
                ShadowLooper.idleMainLooper();
            }
            // Three photo views after three rounds.
            assertEquals(3, ((android.view.ViewGroup) m.findViewById(R.id.ll_forImageContainer)).getChildCount());
            m.findViewById(R.id.btn_SaveLocationData).performClick();
            // The reading 27.2000 must be stored as the text "27.2".
            t.open(); assertEquals("27.2", t.getObjOftbl_SchoolLatLongByAttendanceAppDetails().getSchoolLatLong_Lat()); t.close();
            // The test then waits for the pending-verification label.
            until(() -> m.findViewById(R.id.tv_PendingVerify).getVisibility() == View.VISIBLE);
            // The uploaded row is picked by the logged-in teacher's school code, which differs
            // from seed's code because this test does not call seed.
            java.util.Map<String, Object> row = stubs.server.StubServer.rows("schoollocation").stream()
                    .filter(r -> "09120200303".equals(r.get("SchoolLatLong_SchoolCode"))).findFirst().get();
            // Approval status "0" means waiting for approval, and the latitude matches the
            // reading.
            assertEquals("0", row.get("SchoolLatLong_ApprovalStatus"));
            assertEquals("27.2", row.get("SchoolLatLong_Lat"));
            List<?> photos = (List<?>) row.get("ObjPhoto");   // the three photos, uploaded, go with the location
            assertEquals(3, photos.size());
            assertTrue(((java.util.Map<?, ?>) photos.get(0)).get("LocationPhoto_Path").toString().contains("/upload/"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(h);
        }
    }

    /**
     * The others' list saves both teachers' attendance, the upload service sends both rows, and
     * the head teacher's staff view reads them back.
     */
    @Test public void selfAndOtherTeachersAttendanceStoredAndUploaded() throws Exception {
        seed(1, "0");
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        // Teacher 105 is the seeded user's person id; 106 is another teacher of the same school.
        String[][] teachers = {{"105", "Self Teacher", "9000000001"}, {"106", "Other Teacher", "9000000002"}};
        for (String[] r : teachers) {
            com.zennelio.attendance.entity.Teacher te = new com.zennelio.attendance.entity.Teacher();
            te.setTeacherID(r[0]); te.setTeacherName_E(r[1]); te.setTeacherMobile(r[2]); te.setSchoolCode("09120100101"); te.setSchoolId("1");
            t.insertTeacher(te);
        }
        t.close();
        java.util.List<com.zennelio.attendance.entity.A07_AbsentReason> reasons = new java.util.ArrayList<>();
        // Absent reasons with ids "1" and "2"; the reason picked later must arrive as id "2".
        for (String[] r : new String[][]{{"1", "Leave"}, {"2", "Training"}}) {
            com.zennelio.attendance.entity.A07_AbsentReason ar = new com.zennelio.attendance.entity.A07_AbsentReason();
            ar.setAbsentReason_Id(r[0]); ar.setAbsentReason_ReasonName(r[1]); reasons.add(ar);
        }
        com.zennelio.attendance.entity.AttendanceReasonDataSource rds = new com.zennelio.attendance.entity.AttendanceReasonDataSource(ctx);
        rds.open(); rds.insertAttendanceReason(reasons); rds.close();
        Activity a = othersAttendanceList();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recycler_view_for_teachers);
        // Both teacher rows are listed.
        assertEquals(2, rv.getAdapter().getItemCount());
        // the user's own row comes checked; the person checks the other teacher, absent for training
        View other = rv.findViewHolderForAdapterPosition(1).itemView;
        ((android.widget.CheckBox) other.findViewById(R.id.ch_ForAttendence)).setChecked(true);
        // Marking the other teacher absent makes the reason spinner appear; position 2 is then
        // chosen, which the server check below expects as reason id "2".
        other.findViewById(R.id.radioButtonAbsent).performClick();
        assertTrue("reason can be picked", other.findViewById(R.id.reason).isShown());
        ((Spinner) other.findViewById(R.id.reason)).setSelection(2);
        a.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog d = null;
        // Keeps the last AlertDialog among all shown dialogs, so an earlier alert cannot hide the
        // save dialog; the assert message lists the latest toast and every dialog to show what
        // appeared instead.
        for (android.app.Dialog x : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (x instanceof android.app.AlertDialog) d = (android.app.AlertDialog) x;
        assertNotNull("save dialog; toast " + ShadowToast.getTextOfLatestToast() + " dialogs " + org.robolectric.shadows.ShadowDialog.getShownDialogs(), d);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Moves looper time 6 seconds forward so delayed work after the confirm runs, including
        // the service start checked below.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        com.zennelio.attendance.entity.AttendenceDataSource ads = new com.zennelio.attendance.entity.AttendenceDataSource(ctx); ads.open();
        // Two rows, the user's and teacher 106's, wait unsent.
        assertEquals(2, ads.getNotTransferredAttendanceDataOnlyData().size()); ads.close();
        Intent svc; // a dashboard of an earlier test may have run its update timer (startService of the dashboard) meanwhile
        // Pops started services, skipping any StudentOrTeacherAttendance entries, until the first
        // other service is found.
        do svc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); while (svc != null && svc.getComponent().getClassName().endsWith(".StudentOrTeacherAttendance"));
        assertEquals("com.zennelio.attendance.androidservices.AttendenceAndPicSyncService", svc.getComponent().getClassName());
        // Only create() is run; the protected onHandleIntent is then called by reflection with the
        // same intent, so the upload runs on the test thread and finishes before the next assert.
        android.app.Service s = Robolectric.buildService(com.zennelio.attendance.androidservices.AttendenceAndPicSyncService.class, svc).create().get();
        java.lang.reflect.Method m = s.getClass().getDeclaredMethod("onHandleIntent", Intent.class); m.setAccessible(true);
        m.invoke(s, svc);
        // Both rows reach the server, and teacher 106's carries reason id "2".
        assertEquals(2, stubs.server.StubServer.rows("teacherattendance").size());
        java.util.Map<String, Object> absent = stubs.server.StubServer.rows("teacherattendance").stream().filter(r -> "106".equals(r.get("TA_Teacher_ID"))).findFirst().get();
        assertEquals("2", absent.get("TA_AbsentReason_Id"));
        // After the upload none are left unsent.
        ads.open(); assertEquals(0, ads.getNotTransferredAttendanceDataOnlyData().size()); ads.close();
        // the head teacher's view of all staff on today's date reads them back
        Activity staff = Robolectric.buildActivity(com.zennelio.Register.Attendance.HeadSeeAllStaffAttendanceActivity.class).setup().get();
        // The from-date picker is opened and confirmed with the date it shows.
        staff.findViewById(R.id.tv_from_date).performClick();
        ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        androidx.recyclerview.widget.RecyclerView list = staff.findViewById(R.id.rv_for_responsibilityAttendance);
        // Waits until the staff list gets its adapter, then expects both teachers.
        until(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * With a day count of 7, today's morning and evening rows are sent in one run, each exactly
     * once, and marked sent.
     */
    @Test public void newAttendanceSyncInBatchesMarksTheBatchSent() throws Exception {
        seed(1, "0");
        SchoolDataSource sd = new SchoolDataSource(ctx); sd.open();
        // A second school row for the same code carries the day count of 7.
        School sc = new School(); sc.setSchoolCode("09120100101"); sc.setSendingAttendanceDayCount("7"); sd.insertSchool(sc); sd.close(); // the day count the login stores
        com.zennelio.attendance.entity.AttendenceDataSource ads = new com.zennelio.attendance.entity.AttendenceDataSource(ctx); ads.open();
        // The current moment in the stored format, so both rows fall on today.
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date());
        for (String me : new String[]{"M", "E"}) {   // as the register's teacher list saves them: photo file "0"
            com.zennelio.attendance.entity.Attendence at = new com.zennelio.attendance.entity.Attendence();
            at.setTeacherID("105"); at.setSchoolCode("09120100101"); at.setAttendenceDateTime(now); at.setAttendenceType(me);
            // Both rows are present with reason "4".
            at.setAttendence("P"); at.setAttendanceReason("4"); at.setUserName("9000000001"); at.setPhotoFile("0"); ads.insertTeacherAttendenceNew(at);
        }
        ads.close();
        Intent svc = new Intent(ctx, com.zennelio.Register.Attendance.Entity.NewAttendanceSynService.class).putExtra("loggedOnUser", "9000000001");
        android.app.Service s = Robolectric.buildService(com.zennelio.Register.Attendance.Entity.NewAttendanceSynService.class, svc).create().get();
        java.lang.reflect.Method m = s.getClass().getDeclaredMethod("onHandleIntent", Intent.class); m.setAccessible(true);
        // invoke runs the whole upload synchronously on the test thread.
        m.invoke(s, svc);
        // Exactly two rows: each was sent once.
        assertEquals(2, stubs.server.StubServer.rows("teacherattendance").size());   // sent once, not again and again
        ads.open(); assertEquals(0, ads.getNotTransferredAttendanceDataOnlyData().size()); ads.close();
    }

    /**
     * With a day count of "1" and rows on two consecutive days, both must reach the server, so the
     * later day is sent as well as the first.
     */
    @Test public void newAttendanceSyncOneDayABatchSendsTheLaterDayToo() throws Exception {
        seed(1, "0");
        SchoolDataSource sd = new SchoolDataSource(ctx); sd.open();
        School sc = new School(); sc.setSchoolCode("09120100101"); sc.setSendingAttendanceDayCount("1"); sd.insertSchool(sc); sd.close();
        com.zennelio.attendance.entity.AttendenceDataSource ads = new com.zennelio.attendance.entity.AttendenceDataSource(ctx); ads.open();
        for (String day : new String[]{"2026-12-01 09:00:00", "2026-12-02 09:00:00"}) {   // photo file "0" as the register's list saves them
            com.zennelio.attendance.entity.Attendence at = new com.zennelio.attendance.entity.Attendence();
            at.setTeacherID("105"); at.setSchoolCode("09120100101"); at.setAttendenceDateTime(day); at.setAttendenceType("M");
            at.setAttendence("P"); at.setAttendanceReason("4"); at.setUserName("9000000001"); at.setPhotoFile("0"); ads.insertTeacherAttendenceNew(at);
        }
        ads.close();
        Intent svc = new Intent(ctx, com.zennelio.Register.Attendance.Entity.NewAttendanceSynService.class).putExtra("loggedOnUser", "9000000001");
        android.app.Service s = Robolectric.buildService(com.zennelio.Register.Attendance.Entity.NewAttendanceSynService.class, svc).create().get();
        java.lang.reflect.Method m = s.getClass().getDeclaredMethod("onHandleIntent", Intent.class); m.setAccessible(true);
        m.invoke(s, svc);
        assertEquals(2, stubs.server.StubServer.rows("teacherattendance").size());
    }

    @Test public void lateAttendancePanelWhenNineFallsInTheFirst45Minutes() {
        seed(1, "0");   // in-time 08:00: 09:00 is past in-time plus 45
        // With in-time 08:00 the late-attendance panel is hidden.
        assertEquals(View.GONE, othersAttendanceList().findViewById(R.id.ll_for_lateAttendance).getVisibility());
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp d = new com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp();
        // A second timing row with in-time 08:30 is added; 08:30 plus 45 minutes is 09:15, and the
        // panel shown by the list built next shows the screen now goes by this row.
        d.setInTime("08:30:00"); t.insert_tbl_SchoolDistanceForAttendanceApp(d); t.close();
        assertEquals(View.VISIBLE, othersAttendanceList().findViewById(R.id.ll_for_lateAttendance).getVisibility());
    }

    /**
     * The distance alert on submit appears only when the stored current position is far from the
     * school.
     */
    @Test public void kgvpSubmitDistanceAlertOnlyAwayFromTheSchool() {
        seed(1, "0");
        // All schools are removed, then one school is stored whose code has 13 digits rather than
        // seed's 11.
        SchoolDataSource sd = new SchoolDataSource(ctx); sd.open(); sd.truncateSchoolData();
        School sc = new School(); sc.setSchoolCode("0912010010101"); sc.setSchoolName_E("KGBV Rampur"); sc.setUserName("9000000001"); sd.insertSchool(sc); sd.close();
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp loc = new com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp();
        // School location 27.18, 78.01 with an allowed distance of "100" and in-time 08:00.
        loc.setLattitude("27.1800"); loc.setLongitude("78.0100"); loc.setSchoolDistance_Distance("100"); loc.setInTime("08:00:00"); t.insert_tbl_SchoolDistanceForAttendanceApp(loc); t.close();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        String alert = ctx.getString(R.string.distancealert);
        for (String lat : new String[]{"27.1801", "27.2300"}) {   // about 11 m, then about 5.5 km from the school
            // The AppLocation preferences carry the current position handed to the screen.
            ctx.getSharedPreferences("AppLocation", 0).edit().putString("latitude", lat).putString("longitude", "78.0100").commit();
            // A new screen for each position, so each reads the preference afresh.
            Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.TeacherNewAttedanceActivity.class, new Intent().putExtra("User_typeId", "1").putExtra("IsSankul", "0")).setup().get();
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_submit).performClick();
            // The content text of the latest SweetAlert dialog after submit.
            String shown = ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
            // The three-argument assertEquals uses lat as its failure message: the alert text must
            // show exactly when lat is 27.2300 (about 5.5 km, beyond 100 m) and not at 27.1801
            // (about 11 m).
            assertEquals(lat, lat.equals("27.2300"), alert.equals(shown));
        }
    }

    /**
     * Student attendance is taken, the edit link is offered on reopening, the day is synced from
     * the day-wise report, and the month report lists it, prints a PDF and clears on a failed
     * request.
     */
    @Test public void studentAttendanceTakenEditOfferedThenSyncedFromDaywiseReport() throws Exception {
        seed(1, "0");
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.StudentAttendanceNewActivity.class, new Intent().putExtra("forwhich", "Attendance")).setup().get();
        ShadowLooper.idleMainLooper(); // the class spinner delivers its only class
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recyclerview_of_teacher);
        // Layout binds rows 0 and 1 so their radio buttons can be set.
        rv.measure(0, 0); rv.layout(0, 0, 480, 2000);
        ((android.widget.RadioButton) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_present)).setChecked(true);
        ((android.widget.RadioButton) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_absent)).setChecked(true);
        // Save opens a summary dialog; its btn_save1 confirms and stores.
        a.findViewById(R.id.btn_save).performClick();
        android.app.Dialog summary = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        summary.findViewById(R.id.btn_save1).performClick();
        assertEquals(a.getString(R.string.Data_Save_Successfully), ShadowToast.getTextOfLatestToast());
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        // One header for the class and day, with two class-wise rows; Ravi's, the second, is
        // absent "A".
        List<com.zennelio.attendance.entity.TblAttendance> pending = t.getAttendenceData();
        assertEquals(1, pending.size());
        List<ClassWiseAttendence> rows = t.getAttendenceByAttendanceId(pending.get(0).getAttendance_ID());
        t.close();
        assertEquals(2, rows.size());
        assertEquals("A", rows.get(1).getPresentOrAbsent());
        // reopened: taken today, totals shown and the edit link offered
        Activity again = Robolectric.buildActivity(com.zennelio.Register.Attendance.StudentAttendanceNewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // The absent count "1" and the edit link are shown.
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_absent_student_dialog)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_edit_att_reg).getVisibility());
        // day-wise report: manual sync sends the day's attendance with its class-wise rows
        Activity report = Robolectric.buildActivity(com.zennelio.Register.Attendance.StudentDaywiseAttedanceReportActivity.class, new Intent().putExtra("forwhich", "AttendanceReport")).setup().get();
        // The sync link on the day-wise report uploads the day; one server row with two class-wise
        // entries is expected.
        report.findViewById(R.id.tv_clickHereToSync).performClick();
        until(() -> stubs.server.StubServer.rows("studentattendance").size() == 1);
        assertEquals(2, ((List<?>) stubs.server.StubServer.rows("studentattendance").get(0).get("lstClassWiseAttendance")).size());
        // month-wise report of the class for this month, computed by the stand-in from what was sent
        Activity month = Robolectric.buildActivity(com.zennelio.Register.Attendance.StudentNewAttedanceMonthwiseReport.class, new Intent().putExtra("forwhich", "AttendanceReport")).setup().get();
        ShadowLooper.idleMainLooper();
        Spinner cls = month.findViewById(R.id.sp_class);
        // The last class in the spinner is chosen.
        cls.setSelection(cls.getCount() - 1);
        // Idling lets the class selection load; the month position then chosen is Calendar.MONTH
        // plus one, since Calendar months start at 0: in March MONTH is 2 and position 3 is
        // picked.
        ShadowLooper.idleMainLooper();
        ((Spinner) month.findViewById(R.id.sp_KGBVreport_month)).setSelection(java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1);
        androidx.recyclerview.widget.RecyclerView rows2 = month.findViewById(R.id.rcv_KGBVreport);
        until(() -> rows2.getAdapter() != null && rows2.getAdapter().getItemCount() > 0); // the list is emptied at once, then filled by the reply
        assertEquals(3, rows2.getAdapter().getItemCount()); // both pupils, then the day totals
        ShadowLooper.idleMainLooper();
        assertEquals(3, rows2.getChildCount()); // each row laid out, not only the first screenful
        assertTrue(rows2.getChildAt(0).findViewById(R.id.date1M).isShown() && !rows2.getChildAt(2).findViewById(R.id.date1M).isShown()); // the totals row shows its day totals only
        // the month's PDF, opened in a PDF viewer once written
        month.findViewById(R.id.button).performClick();
        Intent[] viewer = new Intent[1];
        // Waits for a started activity whose MIME type is application/pdf; other intents taken
        // from the queue while polling are skipped.
        until(() -> (viewer[0] = shadowOf(month).getNextStartedActivity()) != null && "application/pdf".equals(viewer[0].getType()));
        java.io.File pdf = new java.io.File(viewer[0].getData().getPath());
        // ISO-8859-1 maps each byte to one char, so binary parts of the PDF decode without error;
        // the check wants the %PDF header, the %%EOF trailer with its newline, and a Tj text
        // operator showing "Asha".
        String doc = new String(java.nio.file.Files.readAllBytes(pdf.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(doc, doc.startsWith("%PDF") && doc.endsWith("%%EOF\n") && doc.contains("(Asha) Tj"));
        // then another month while the server is down: the earlier month's rows are not kept under its title
        Spinner mon = month.findViewById(R.id.sp_KGBVreport_month);
        // The server is stopped and toasts reset, so the next toast counted comes from the failed
        // month request.
        stubs.server.StubServer.stop(); ShadowToast.reset();
        // The next month wraps: position p % 12 + 1 turns 12 into 1 and 3 into 4.
        mon.setSelection(mon.getSelectedItemPosition() % 12 + 1);
        until(() -> ShadowToast.shownToastCount() > 0);
        // After the failed request the list is empty, not the earlier month's three rows.
        assertEquals(0, rows2.getAdapter().getItemCount());
    }

    /**
     * Editing today's attendance updates the existing header and its rows instead of adding a
     * second set.
     */
    @Test public void editingTodaysStudentAttendanceKeepsItsOneHeader() {
        seed(1, "0");
        // Opens the app's database file directly (flags 0 open it read-write) to copy each pupil's
        // registration number into SRNumber.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(ctx.getDatabasePath("techattendance.db").getPath(), null, 0);
        db.execSQL("update tbl_Student_ClassWise set SRNumber = StudentRegistrationNumber");   // as the download stores pupils: each with its SR number
        db.close();
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.StudentAttendanceNewActivity.class, new Intent().putExtra("forwhich", "Attendance")).setup().get();
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recyclerview_of_teacher);
        rv.measure(0, 0); rv.layout(0, 0, 480, 2000);
        ((android.widget.RadioButton) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_present)).setChecked(true);
        ((android.widget.RadioButton) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_present)).setChecked(true);
        a.findViewById(R.id.btn_save).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_save1).performClick();
        // reopened, the day's attendance is edited: Ravi absent after all
        Activity again = Robolectric.buildActivity(com.zennelio.Register.Attendance.StudentAttendanceNewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // The real spinner-selection behaviour is switched on only around the edit click and
        // cleared in finally, so other tests keep the default.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");   // re-selecting the same class is no new selection, as on a phone
        try {
            again.findViewById(R.id.tv_edit_att_reg).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        androidx.recyclerview.widget.RecyclerView edit = again.findViewById(R.id.recyclerview_of_teacher);
        edit.measure(0, 0); edit.layout(0, 0, 480, 2000);
        ((android.widget.RadioButton) edit.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_absent)).setChecked(true);
        // Saving the edit shows "Updated Student".
        again.findViewById(R.id.btn_save).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_save1).performClick();
        assertEquals("Updated Student", ShadowToast.getTextOfLatestToast());
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        List<com.zennelio.attendance.entity.TblAttendance> pending = t.getAttendenceData();
        // Still one header with two class-wise rows.
        assertEquals(1, pending.size());
        assertEquals(2, t.getAttendenceByAttendanceId(pending.get(0).getAttendance_ID()).size());
        t.close();
    }

    @Test public void geofenceAllowsAttendanceOnlyNearTheSchool() throws Exception {
        seed(1, "0");
        // An approved school spot at latitude 27.18.
        storeSchoolSpot("27.1800", "1");
        Activity a = mapScreen(com.zennelio.Register.MapAttendanceActivity.class, new Intent().putExtra("forwhich", "Attendance"));
        TextView msg = a.findViewById(R.id.tv_ForMatchSimDistance);
        fix(a, 27.2300, 78.0100, 10f);   // about 5.5 km away: still looking for a better fix
        // The still-searching message is compared only by its opening text.
        assertTrue(msg.getText().toString().startsWith("आपकी बेहतर लोकेशन"));
        fix(a, 27.1801, 78.0100, 10f);   // about 11 m from the school (no distance set: the screen allows 30 m)
        // The capture prompt followed by one trailing space.
        assertEquals(a.getString(R.string.do_captureAttendance) + " ", msg.getText().toString());
    }

    /** starts a map screen with the stand-in for Play services' map (com.zennelio.testing.MapStandIn) */
    static Activity mapScreen(Class<? extends androidx.fragment.app.FragmentActivity> type, Intent i) {
        // MapStandIn.install receives the controller before setup, and the activity is returned
        // once setup is done.
        return com.zennelio.testing.MapStandIn.install(Robolectric.buildActivity(type, i)).setup().get();
    }

    static void fix(Activity a, double lat, double lng, float accuracy) throws Exception {
        // Asserting the return value makes a reading that MapStandIn could not deliver fail here
        // rather than at a later text check.
        assertTrue(com.zennelio.testing.MapStandIn.fix(a, lat, lng, accuracy));
    }

    /** two days' class attendance not yet sent, stored as the attendance screen stores it */
    void pendingStudentAttendance() {
        // Reads ctx, so seed must have run first.
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        // Ids 1 and 2, each a class-1 header for one day: "1" plus the id gives day 11 for id 1
        // and day 12 for id 2 of the same month.
        for (int id = 1; id <= 2; id++) {
            com.zennelio.attendance.entity.TblAttendance h = new com.zennelio.attendance.entity.TblAttendance();
            // IsDataSync "false" marks both headers pending.
            h.setAttendance_ID("" + id); h.setClassId("1"); h.setSchool_Code("09120100101"); h.setIsDataSync("false"); h.setAttendenceDate("1" + id + "/12/2026");
            t.insert_tbl_Attendence(h);
            for (String n : new String[]{"Asha", "Ravi"}) {
                ClassWiseAttendence r = new ClassWiseAttendence(); r.setAttendance_ID("" + id); r.setClassId("1"); r.setStudent_Name(n);
                r.setStudentID("S" + n); r.setAttendenceDate("1" + id + "/12/2026");
                // Ravi is absent and Asha present on both days, each row pending.
                r.setPresentOrAbsent(n.equals("Ravi") ? "A" : "P"); r.setIsSync("false"); t.insert_tbl_ClassWiseAttendence(r);
            }
        }
        t.close();
    }

    /**
     * The sync screen counts and uploads pending student attendance, and the register reports
     * refresh brings deleted days back.
     */
    @Test public void syncScreenCountsAndUploadsStudentAttendance() {
        seed(1, "0");
        pendingStudentAttendance();
        Activity a = Robolectric.buildActivity(com.zennelio.Register.SyncDataActivity.class).setup().get();
        // Two pending days are counted.
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_sync_attendance)).getText().toString());
        a.findViewById(R.id.sync_attendance).performClick();
        // Both days reach the server, then none remain pending locally.
        until(() -> stubs.server.StubServer.rows("studentattendance").size() == 2);
        until(() -> { TeacherDataSource t = new TeacherDataSource(ctx); t.open(); int n = t.getAttendenceData().size(); t.close(); return n == 0; });
        // a phone that lost them gets them back from the register reports refresh
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(ctx.getDatabasePath("techattendance.db").getPath(), null, 0);
        db.delete("tbl_Attendence", null, null);
        Activity again = Robolectric.buildActivity(com.zennelio.Register.SyncDataActivity.class).setup().get();
        again.findViewById(R.id.update_register_report).performClick();
        // The refresh must restore both days marked IsDataSync "true"; the count goes through the
        // handle still open, which is closed afterwards.
        until(() -> android.database.DatabaseUtils.queryNumEntries(db, "tbl_Attendence", "IsDataSync = ?", new String[]{"true"}) == 2);
        db.close();
    }

    /**
     * The dashboard a KGVP head teacher lands on registers the register uploader for connectivity
     * changes, and a connectivity change sends pending student attendance.
     */
    @Test public void wifiRegisterSyncSendsPendingAttendance() {
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // the teacher dashboard of a KGVP school registers the register uploader for connectivity changes when it resumes
            Intent landing = com.zennelio.testing.Session.login(com.zennelio.testing.Session.KGVP_HEAD_TEACHER);
            // Set here because pendingStudentAttendance reads ctx.
            ctx = RuntimeEnvironment.getApplication();
            Robolectric.buildActivity(com.zennelio.attendance.StudentOrTeacherAttendance.class, landing).setup();
            android.content.BroadcastReceiver watcher = null;
            // Searches the registered receivers for a WifiWatcherForRegister whose filter has the
            // connectivity action.
            for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers())
                if (w.broadcastReceiver instanceof com.zennelio.Register.Vitran.WifiWatcherForRegister && w.intentFilter.hasAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION)) watcher = w.broadcastReceiver;
            assertNotNull("WifiWatcherForRegister registered", watcher);
            pendingStudentAttendance();
            // A connectivity change is delivered by calling onReceive directly with that action.
            watcher.onReceive(ctx, new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            until(() -> stubs.server.StubServer.rows("studentattendance").size() == 2);
            // Drained inside the try, so the work still running ends before the handler is
            // restored.
            com.zennelio.testing.Session.drain();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(h);
        }
        // The first uploaded day carries both class-wise rows.
        assertEquals(2, ((List<?>) stubs.server.StubServer.rows("studentattendance").get(0).get("lstClassWiseAttendance")).size());
    }

    /**
     * The sync service sends today's two rows, and the teacher's monthly summary lists them for
     * the chosen year and month.
     */
    @Test public void attendanceSyncServiceSendsThenMonthlySummaryShowsThem() throws Exception {
        seed(1, "0");
        com.zennelio.attendance.entity.AttendenceDataSource ads = new com.zennelio.attendance.entity.AttendenceDataSource(ctx); ads.open();
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date());
        // These rows have no photo file set, unlike the batch tests above.
        for (String me : new String[]{"M", "E"}) {   // today's morning and evening attendance of the user, as the save dialog stores them
            com.zennelio.attendance.entity.Attendence at = new com.zennelio.attendance.entity.Attendence();
            at.setTeacherID("105"); at.setSchoolCode("09120100101"); at.setAttendenceDateTime(now); at.setAttendenceType(me);
            at.setAttendence("P"); at.setAttendanceReason("4"); at.setUserName("9000000001"); ads.insertTeacherAttendenceNew(at);
        }
        ads.close();
        // the service as the system runs it, with the extra its starter (AlertDialogFragment) passes
        Intent svc = new Intent(ctx, com.zennelio.Register.Attendance.Entity.NewAttendanceSynService.class).putExtra("loggedOnUser", "9000000001");
        android.app.Service s = Robolectric.buildService(com.zennelio.Register.Attendance.Entity.NewAttendanceSynService.class, svc).create().get();
        java.lang.reflect.Method m = s.getClass().getDeclaredMethod("onHandleIntent", Intent.class); m.setAccessible(true);
        m.invoke(s, svc);
        assertEquals(2, stubs.server.StubServer.rows("teacherattendance").size());
        ads.open(); assertEquals(0, ads.getNotTransferredAttendanceDataOnlyData().size()); ads.close();
        // the teacher's monthly summary (years as the master download stores them) reads them back
        int y = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        for (int k = y - 1; k <= y; k++) {
            com.zennelio.Register.Library.model.YearMaster ym = new com.zennelio.Register.Library.model.YearMaster();
            ym.setYear_Id("" + k); ym.setYear_Name("" + k); t.insert_Create_YearMaster_tbl(ym);
        }
        t.close();
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // as on a phone: re-selecting the shown item fires nothing
        try {
            Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.TeacherAttendanceSummaryActivity.class,
                    new Intent().putExtra("forwhich", "TeacherAttendanceReport")).setup().get();
            // Year position 2 is the later of the two stored years, just as one stored year sits
            // at position 1 in teacherSummaryOpensWithOneStoredYear.
            Spinner year = a.findViewById(R.id.sp_year), month = a.findViewById(R.id.sp_month);
            year.setSelection(2);
            ShadowLooper.idleMainLooper();
            // The month position is Calendar.MONTH plus one, as in the month report above.
            month.setSelection(java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1);
            androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rv_sport_summary_report);
            until(() -> rv.getAdapter() != null);
            // Two rows are listed after both records were sent.
            assertEquals(2, rv.getAdapter().getItemCount());
            month.setSelection(0);   // back to the placeholder: the list is hidden
            until(() -> rv.getVisibility() == View.GONE);
            // The toast text is checked as the screen shows it.
            assertEquals("Please Select Year !!", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
            Thread.setDefaultUncaughtExceptionHandler(h);
        }
    }

    /**
     * The masters refresh stores two year rows, and the students refresh replaces the two seeded
     * pupils with the school's four from the server.
     */
    @Test public void syncScreenRefreshesMastersAndStudents() {
        seed(1, "0");
        Activity a = Robolectric.buildActivity(com.zennelio.Register.SyncDataActivity.class).setup().get();
        a.findViewById(R.id.update_masterdata).performClick();
        TeacherDataSource t = new TeacherDataSource(ctx);
        until(() -> { t.open(); int n = t.get_YearMaster().size(); t.close(); return n == 2; });
        a.findViewById(R.id.update_student_for_attendance).performClick();   // the school's 4 students replace the 2 stored
        until(() -> { t.open(); int n = t.getAllStudentData().size(); t.close(); return n == 4; });
    }

    /**
     * The teacher card sends a school without a stored location to register one, reports a pending
     * location instead of opening a map, and opens leave for absence.
     */
    @Test public void teacherCardRoutesByStoredLocationStatus() {
        seed(1, "0");
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.AttendancForTeacherCard.class, new Intent().putExtra("forwhich", "Attendance")).setup().get();
        a.findViewById(R.id.ll_teacher_present).performClick();   // no school location stored: register it first
        assertEquals("com.zennelio.Register.MapLocationActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        storeSchoolSpot("27.1800", "0");
        a.findViewById(R.id.ll_teacher_present).performClick();   // waiting for approval: told so, no map
        assertNull(shadowOf(a).getNextStartedActivity());
        // The message is compared with the locationnotverified string resource.
        assertEquals(a.getString(R.string.locationnotverified), ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        // The absent entry opens the leave dashboard whatever the location status.
        a.findViewById(R.id.ll_teahcer_absent).performClick();
        assertEquals("com.zennelio.Register.Attendance.LeaveDashboard", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The head teacher marks each teacher present or absent, and one record per teacher is sent
     * with that choice.
     */
    @Test public void headTeacherVerifiesTodaysAttendance() {
        seed(1, "0");
        // Four rows are stored: two teachers, each with a morning and an evening row.
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        // today's morning and evening attendance of two teachers, as the card screen stores them after 16:30
        for (String id : new String[]{"105", "106"})
            for (String me : new String[]{"M", "E"}) {
                com.zennelio.Register.Attendance.Entity.AttendenceOfTheDate r = new com.zennelio.Register.Attendance.Entity.AttendenceOfTheDate();
                r.setTA_Teacher_ID(id); r.setTeacher_Name("Teacher " + id); r.setTA_Attendence_Type(me); r.setTA_Teacher_attendence("P"); r.setTA_Schoool_Code("09120100101");
                t.insertTbl_TeacherForHeadMasterVerification(r);
            }
        t.close();
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.TeacherAttendaceVerification.class, new Intent().putExtra("forwhich", "Attendance")).setup().get();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recyclerview_of_teacherVerification);
        rv.measure(0, 0); rv.layout(0, 0, 480, 2000);
        // The verification list has one row for each teacher, two, not four.
        assertEquals(2, rv.getAdapter().getItemCount());
        ((android.widget.RadioButton) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_TeachVerifPresent)).setChecked(true);
        ((android.widget.RadioButton) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_TeachVerifAbsent)).setChecked(true);
        a.findViewById(R.id.btn_save_TeacherVerification).performClick();   // one record a teacher, each with its own choice
        // Two records reach the server in list order: teacher 105 marked Present, then teacher 106
        // marked Absent.
        until(() -> stubs.server.StubServer.rows("teacherverification").size() == 2);
        java.util.Map<String, Object> sent = stubs.server.StubServer.rows("teacherverification").get(0);
        assertEquals("Teacher 105", sent.get("T_Name"));
        assertEquals("Present", sent.get("Status_Mark_by_HeadMaster"));
        sent = stubs.server.StubServer.rows("teacherverification").get(1);
        assertEquals("Teacher 106", sent.get("T_Name"));
        assertEquals("Absent", sent.get("Status_Mark_by_HeadMaster"));
    }

    /** The student attendance percentage report, December picked, its rows laid out. */
    private androidx.recyclerview.widget.RecyclerView decemberPercentageReport() {
        // The report opens with the AttendanceReport extra, and the looper is idled so its first
        // load runs.
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.ReportForStudentAttendancePercentage.class, new Intent().putExtra("forwhich", "AttendanceReport")).setup().get();
        ShadowLooper.idleMainLooper();
        Spinner month = a.findViewById(R.id.spn_for_month);
        // Matches the label "December" instead of a fixed position; the loop runs on after a
        // match, but with one December label it selects once.
        for (int k = 0; k < month.getCount(); k++) if ("December".equals(month.getItemAtPosition(k))) month.setSelection(k);
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recycler_for_student_percentage_report);
        // Layout binds the rows the tests read.
        rv.measure(0, 0); rv.layout(0, 0, 480, 2000);
        return rv;
    }

    /**
     * Asha present on both pending days gives 100; Ravi absent on both gives 2 absent days and 0.
     */
    @Test public void attendancePercentageOfEachStudentForTheMonth() {
        seed(1, "0");
        pendingStudentAttendance();   // Asha present both days, Ravi absent both
        androidx.recyclerview.widget.RecyclerView rv = decemberPercentageReport();
        // Removing ".0" lets both "100" and "100.0" pass.
        assertEquals("100", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_present_percentage)).getText().toString().replace(".0", ""));
        assertEquals("2", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_total_absent_days)).getText().toString());
        assertEquals("0", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_present_percentage)).getText().toString().replace(".0", ""));
    }

    /**
     * A percentage of two present days out of three is shown with its fraction.
     */
    @Test public void attendancePercentageKeepsItsFraction() {
        seed(1, "0");
        pendingStudentAttendance();   // Asha present on the 11th and 12th
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        com.zennelio.attendance.entity.TblAttendance h = new com.zennelio.attendance.entity.TblAttendance();
        // A third day header with only Asha's row, marked absent.
        h.setAttendance_ID("3"); h.setClassId("1"); h.setSchool_Code("09120100101"); h.setIsDataSync("false"); h.setAttendenceDate("13/12/2026");
        t.insert_tbl_Attendence(h);
        ClassWiseAttendence r = new ClassWiseAttendence(); r.setAttendance_ID("3"); r.setClassId("1"); r.setStudent_Name("Asha");
        r.setStudentID("SAsha"); r.setAttendenceDate("13/12/2026"); r.setPresentOrAbsent("A"); r.setIsSync("false"); t.insert_tbl_ClassWiseAttendence(r);
        t.close();
        androidx.recyclerview.widget.RecyclerView rv = decemberPercentageReport();
        String shown = ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_present_percentage)).getText().toString();
        // 2 / 3 * 100 = 66.666…; the "66.66" prefix accepts "66.66" or "66.666…" but not a rounded
        // "66.67" or a whole "66".
        assertTrue(shown, shown.startsWith("66.66")); // 2 present of 3
    }

    @Test public void percentageReportOpensWithoutStoredClasses() {
        // No seed: no user, school or classes are stored.
        ctx = RuntimeEnvironment.getApplication();   // a new install: no classes stored yet
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.ReportForStudentAttendancePercentage.class, new Intent().putExtra("forwhich", "AttendanceReport")).setup().get();
        ShadowLooper.idleMainLooper();   // the month spinner delivers its first selection
        // With no classes stored, the list gets no adapter after the month spinner's first
        // selection.
        assertNull(((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recycler_for_student_percentage_report)).getAdapter());
    }

    /**
     * A class with no stored pupils downloads the school's pupils and lists only those of that
     * class.
     */
    @Test public void downloadedStudentsListedOnlyForTheSelectedClass() {
        seed(1, "0");
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        // Class 2 is added without pupils.
        StudentClass c = new StudentClass(); c.setOrgQualCourse_Id("2"); c.setOrgQualCourse_Title("Class 2"); t.insertStudentClass(c);
        t.close();
        com.zennelio.attendance.CallWebApi.url = stubs.server.StubServer.API_BASE; // as the login leaves it
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.StudentAttendanceNewActivity.class, new Intent().putExtra("forwhich", "Attendance")).setup().get();
        ShadowLooper.idleMainLooper();
        ((Spinner) a.findViewById(R.id.sp_class)).setSelection(1);   // Class 2 has no stored pupils: the school's are downloaded
        ShadowLooper.idleMainLooper();
        // Waits until pupils of class 2 are stored, then expects two listed and a total of "2".
        until(() -> { t.open(); int n = t.getStudentDataByClassWise("2").size(); t.close(); return n > 0; });
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recyclerview_of_teacher)).getAdapter().getItemCount());
        assertEquals("2", ((TextView) a.findViewById(R.id.total_std)).getText().toString());
    }

    /**
     * A connectivity change sends a pending stock-in entry exactly once.
     */
    @Test public void wifiRegisterSyncSendsPendingStockInOnce() {
        seed(1, "0");
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        com.zennelio.Register.Stock.Entity.StockMaster m = new com.zennelio.Register.Stock.Entity.StockMaster();
        m.setSchoolCode("09120100101"); m.setTypesOfMaterialID("2"); m.setMaterialNameID("3"); m.setQuantity("10");
        // ResultString "false" is the value getAllStockEntry("false") selects, so the entry starts
        // pending.
        m.setRemainingBalance("10"); m.setEntrydate("01/12/2026"); m.setResultString("false"); t.insert_Tbl_StockEntry(m); t.close();
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // A new watcher receives the connectivity action directly.
            new com.zennelio.Register.Vitran.WifiWatcherForRegister().onReceive(ctx, new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            // Waits until no stock entry is left pending.
            until(() -> { TeacherDataSource d = new TeacherDataSource(ctx); d.open(); int n = d.getAllStockEntry("false").size(); d.close(); return n == 0; });
            com.zennelio.testing.Session.drain();
            // Another 500 ms of looper time after draining gives any second upload the chance to
            // run before the count.
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(h);
        }
        // Exactly one server row: the entry was sent once.
        assertEquals(1, stubs.server.StubServer.rows("stock").size());
    }

    @Test public void geofenceAllowsAttendanceAtTheSchoolsOwnSpot() throws Exception {
        seed(1, "0");
        storeSchoolSpot("27.1777", "1");
        Activity a = mapScreen(com.zennelio.Register.MapAttendanceActivity.class, new Intent().putExtra("forwhich", "Attendance"));
        fix(a, 27.1777, 78.0100, 10f);   // standing on the stored spot: distance 0, not NaN
        // Any comparison with NaN is false in Java, so a NaN distance would fail every
        // within-range check; distance 0 must yield the capture prompt.
        assertEquals(a.getString(R.string.do_captureAttendance) + " ", ((TextView) a.findViewById(R.id.tv_ForMatchSimDistance)).getText().toString());
    }

    /**
     * With one stored year the year spinner has two entries, the stored year at position 1.
     */
    @Test public void teacherSummaryOpensWithOneStoredYear() {
        seed(1, "0");
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        com.zennelio.Register.Library.model.YearMaster ym = new com.zennelio.Register.Library.model.YearMaster();
        // A single year row.
        ym.setYear_Id("2026"); ym.setYear_Name("2026"); t.insert_Create_YearMaster_tbl(ym); t.close();
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.TeacherAttendanceSummaryActivity.class,
                    new Intent().putExtra("forwhich", "TeacherAttendanceReport")).setup().get();
            Spinner year = a.findViewById(R.id.sp_year);
            // Two entries, and position 1 holds the stored year.
            assertEquals(2, year.getCount());
            assertEquals("2026", year.getItemAtPosition(1));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
            Thread.setDefaultUncaughtExceptionHandler(h);
        }
    }

    /** the user and one other teacher at the seed school */
    void twoTeachers() {
        // Reads ctx, so seed first; teacher 105 matches the user's person id and 106 is the other
        // teacher.
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        for (String[] r : new String[][]{{"105", "Self Teacher", "9000000001"}, {"106", "Other Teacher", "9000000002"}}) {
            com.zennelio.attendance.entity.Teacher te = new com.zennelio.attendance.entity.Teacher();
            te.setTeacherID(r[0]); te.setTeacherName_E(r[1]); te.setTeacherMobile(r[2]); te.setSchoolCode("09120100101"); te.setSchoolId("1");
            t.insertTeacher(te);
        }
        t.close();
    }

    /**
     * Saving the others' list warns by name when a checked teacher already has today's morning
     * attendance stored.
     */
    @Test public void teacherListWarnsWhenAnEarlierCheckedTeacherIsAlreadyMarked() throws Exception {
        seed(1, "0");
        twoTeachers();
        // the user's own morning attendance is already stored today
        com.zennelio.attendance.entity.AttendenceDataSource ads = new com.zennelio.attendance.entity.AttendenceDataSource(ctx); ads.open();
        com.zennelio.attendance.entity.Attendence at = new com.zennelio.attendance.entity.Attendence();
        at.setTeacherID("105"); at.setSchoolCode("09120100101"); at.setAttendenceType("M"); at.setAttendence("P"); at.setAttendanceReason("4");
        // Today's time stamp in the stored format, so the row counts as today's morning
        // attendance.
        at.setAttendenceDateTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date()));
        ads.insertTeacherAttendenceNew(at); ads.close();
        Activity a = othersAttendanceList();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recycler_view_for_teachers);
        ((android.widget.CheckBox) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ch_ForAttendence)).setChecked(true);
        // Teacher 106 is checked on row 1 before save; the warning expected below names the user's
        // row.
        a.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        // The warning names Self Teacher, the user, whose morning attendance is already stored.
        assertEquals("Self Teacher Morning Attendance already has done",
                ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
    }

    /**
     * Removing the latest of two document photos keeps the first one, whose path is then saved
     * with the leave.
     */
    @Test public void leaveKeepsTheRemainingPhotoWhenTheLatestIsRemoved() {
        Activity a = leaveScreen();
        TeacherDataSource t = new TeacherDataSource(ctx);
        ((Spinner) a.findViewById(R.id.LeaveType)).setSelection(2);
        // Idling lets the leave-type selection at position 2 change the fields before the
        // government order number is typed.
        ShadowLooper.idleMainLooper();
        ((TextView) a.findViewById(R.id.GovtOrderNo)).setText("GO-1");
        android.view.ViewGroup photos = a.findViewById(R.id.img_container);
        for (int n = 1; n <= 2; n++) {
            a.findViewById(R.id.addDocument).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("File", new java.io.File("stubs/photos/photo.jpg").getAbsolutePath()));
            // k is an effectively final copy of n for the lambda; each round waits for one more
            // photo view.
            int k = n; until(() -> photos.getChildCount() == k);
        }
        // Child 2 of the first photo view holds its path text, kept for the check after saving.
        String kept = ((TextView) ((android.view.ViewGroup) photos.getChildAt(0)).getChildAt(2)).getText().toString();
        ((android.view.ViewGroup) photos.getChildAt(1)).getChildAt(1).performClick();   // the latest photo's cross
        // Saving after the second photo's cross was clicked must store the first photo's path.
        a.findViewById(R.id.saveLeaveForm).performClick();
        t.open(); assertEquals(kept, t.get_tbl_SavingLeavemasterDataIsSync().get(0).getPhtotoPath()); t.close();
    }

    /**
     * A teacher marked absent and then present keeps the present value after its row is rebound.
     */
    @Test public void teacherMarkedPresentAfterAbsentStaysPresentWhenItsRowIsRedrawn() {
        seed(1, "0");
        twoTeachers();
        Activity a = othersAttendanceList();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recycler_view_for_teachers);
        View other = rv.findViewHolderForAdapterPosition(1).itemView;
        ((android.widget.CheckBox) other.findViewById(R.id.ch_ForAttendence)).setChecked(true);
        // Absent first, so a reason would apply, then present again.
        other.findViewById(R.id.radioButtonAbsent).performClick();
        other.findViewById(R.id.radioButtonPresent).performClick();   // changed their mind: present after all
        // notifyItemChanged with a payload marks row 1 for rebinding, and the layout pass that
        // follows performs the rebind.
        rv.getAdapter().notifyItemChanged(1, "redraw");
        rv.measure(0, 0); rv.layout(0, 0, 480, 2000);
        ShadowLooper.idleMainLooper();
        // The adapter's map, keyed by teacher id, must still hold "4" for teacher 106, the value
        // present rows carry elsewhere in these tests, not an absent reason.
        assertEquals("4", ((com.zennelio.Register.Attendance.Adapter.TeacherAttendanceArrayAdapter) rv.getAdapter()).getTeachersAttnWithReason().get("106"));
    }
}
