/*
 * Robolectric tests that log officers in through Session, upload attendance, leave, meal and
 * survey rows to StubServer, then open the officer dashboards and their report screens and check
 * what they show or send. Rows go in through CallWebApi or through the app's own forms. The static
 * helpers move the app's asynchronous work forward by idling the main looper inside bounded
 * real-time loops: next and card pick up the screens the app starts, awaitRows and awaitText wait
 * for lists and texts that worker threads fill, and awaitStore waits for rows to reach a server
 * store. Screens are read as the "|"-joined texts of their shown TextViews and are driven by
 * tapping list rows. Each test starts from a restarted, reset server with camera and location
 * permissions granted and GPS off; four tests switch the app to Hindi and one stops the server.
 */
package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.Attendance_ws;
import com.zennelio.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubs.server.StubServer;

/**
 * Officer dashboards and the state → district → block → school monitoring reports, run
 * against the stand-in server, whose counts come from the rows the app uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(shadows = com.zennelio.testing.MapStandIn.FrameworkMapFragment.class) // the host's framework map
public class OfficerDashboardsTest {

    /**
     * The default uncaught-exception handler in force before each test, kept so that restore can
     * put it back if the app installs its own during the test.
     */
    Thread.UncaughtExceptionHandler handler;

    /**
     * Runs before every test, so the permissions and GPS state set here apply to every screen each
     * test opens.
     */
    @Before
    public void server() {
        handler = Thread.getDefaultUncaughtExceptionHandler();
        StubServer.start();
        // Reset after starting, so each test begins from the server's initial state rather than
        // from an earlier test's uploads.
        StubServer.reset();
        // Granted up front, so screens that check these permissions at runtime carry on instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // no Play services here, so no fused location: the phone's GPS is off (the dashboards then ask to turn it on)
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
    }

    @After
    public void restore() {
        // Puts back the handler saved in setup, so a handler installed by the app during this test
        // does not outlive it.
        Thread.setDefaultUncaughtExceptionHandler(handler);
        Session.drain(); // no server reply or task of this test lands in the next one's setup
    }

    /** Posts teacher attendance the way the app's sync threads do (Upasthiti postAttendanceData1). */
    static void postTeacherAttendance(String... schoolTeacherTypeStatus) throws Exception {
        // Each argument becomes one Attendance_ws row, and all of them go to the server in one
        // JSON array and one request.
        List<Attendance_ws> rows = new ArrayList<>();
        // All rows share one timestamp for the current time; the fixed English locale keeps the
        // text in this pattern whatever the default locale is.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        for (String s : schoolTeacherTypeStatus) {
            // Each argument is "school:teacher:type:status"; for example "09120100101:204:E:P"
            // gives school 09120100101, teacher 204, type E and status P. An argument with fewer
            // than four fields throws ArrayIndexOutOfBoundsException.
            String[] f = s.split(":");
            Attendance_ws a = new Attendance_ws();
            a.setTA_Schoool_Code(f[0]);
            a.setTA_Teacher_ID(f[1]);
            a.setTA_Attendence_Type(f[2]);
            a.setTA_Teacher_attendence(f[3]);
            a.setTA_Attendence_DateTime(now);
            rows.add(a);
        }
        // CallWebApi.url is static, so pointing it at the server here also affects every later
        // call in the same process.
        CallWebApi.url = StubServer.API_BASE;
        Object reply = CallWebApi.callWebApiPostMethodwithMode2("Upasthiti", new Gson().toJson(rows), "mode=postAttendanceData1", "");
        // String.valueOf turns a null reply into "null", so a missing reply fails this assertion
        // with that text instead of a NullPointerException.
        assertTrue(String.valueOf(reply), String.valueOf(reply).contains("Success"));
    }

    /** Lets the app's threads run until it starts a screen of its own; builds that screen. */
    static Activity next(String name) {
        // Polls for up to 30 s of wall time; each pass runs 50 ms of main-looper time and then
        // checks the intents started since the last pass.
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // getNextStartedActivity removes each intent it returns, so intents for other screens
            // are consumed and dropped here.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                // Matches on the class name ending with a dot plus the name:
                // "Teacher_Attendance_Activity" matches com.zennelio.Teacher_Attendance_Activity
                // but not a class whose simple name only ends with those letters. Intents without
                // a component are skipped.
                if (i.getComponent() == null || !i.getComponent().getClassName().endsWith("." + name)) {
                    continue;
                }
                return start(i);
            }
            try {
                // The real sleep gives the app's worker threads wall time between passes, because
                // idleFor only advances the looper's clock.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("the app started no " + name);
    }

    /**
     * Builds the activity that the intent names and hands it the intent, so its extras reach the
     * screen; looking the class up by name lets any screen the app starts be built this way.
     */
    static Activity start(Intent i) {
        try {
            // setup() takes the activity through create, start, post-create and resume and makes
            // it visible, so its views can be read and clicked at once.
            return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Depth-first, pre-order walk that adds the view itself and then all its descendants; callers
     * depend on this order when they take the first matching view.
     */
    static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The texts a person sees on the screen, joined by "|". */
    static String texts(Activity a) {
        // The walk starts at the decor view, so texts outside the content view, such as an action
        // bar's, are included as well.
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), views);
        StringBuilder sb = new StringBuilder();
        for (View v : views) {
            // isShown is false when the view or any ancestor is not visible or the view is
            // detached, so hidden rows and sections are left out; Buttons and EditTexts count
            // because they are TextViews.
            if (v instanceof TextView && v.isShown()) {
                // Every text is followed by "|", so the result ends in "|" and a test can match a
                // whole text by wrapping it in bars, as in "|Block One|".
                sb.append(((TextView) v).getText()).append('|');
            }
        }
        return sb.toString();
    }

    /**
     * Counts the rows of a RecyclerView or ListView that has an adapter; any other view, or a list
     * without an adapter, counts as 0.
     */
    static int rows(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            return ((RecyclerView) v).getAdapter().getItemCount();
        }
        return v instanceof ListView && ((ListView) v).getAdapter() != null ? ((ListView) v).getAdapter().getCount() : 0;
    }

    /** Waits (up to 20 s) until one of the screen's lists has rows, as a fetch thread fills it. */
    static void awaitRows(Activity a) {
        // Loops on looper idling alone for up to 20 s of wall time; worker threads run alongside
        // and post their results, which each pass then runs.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            List<View> views = new ArrayList<>();
            collect(a.getWindow().getDecorView(), views);
            for (View v : views) {
                if (rows(v) > 0) {
                    return;
                }
            }
        }
        // The failure message lists the screen's visible texts, to show what it displayed.
        throw new AssertionError("no rows on " + a.getClass().getSimpleName() + ": " + texts(a));
    }

    /** The rows' percentages are posted by worker threads (RV_for_Teacher_Attendance, RV_for_Student_AttendanceStateData): waits for the text. */
    static boolean awaitText(Activity a, String text) {
        // Waits up to 10 s; the text is checked before each idle, so a text that is already
        // present returns at once.
        for (long end = System.currentTimeMillis() + 10000; !texts(a).contains(text) && System.currentTimeMillis() < end; )
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Returns false instead of failing, so the caller can assert with the screen's texts as
        // the message.
        return texts(a).contains(text);
    }

    /** Taps row {@code index} of the screen's first list that has rows. */
    static void tapRow(Activity a, int index) {
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), views);
        // Takes the first list in pre-order whose row count is greater than index; a list with too
        // few rows is passed over.
        for (View v : views) {
            if (rows(v) > index) {
                // Lists create row views only once they are laid out, so the list is measured and
                // laid out at 1080 by 4000 px first; without this, getChildAt and
                // findViewHolderForAdapterPosition find no row.
                v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                v.layout(0, 0, 1080, 4000);
                if (v instanceof ListView) {
                    ListView list = (ListView) v;
                    // performItemClick calls the list's item-click listener with the row view,
                    // position and id, as a real tap would.
                    list.performItemClick(list.getChildAt(index), index, list.getItemIdAtPosition(index));
                    return;
                }
                List<View> row = new ArrayList<>();
                // Collects the row view and its children and clicks the first one in pre-order
                // that has a click listener, so a listener on the row's outer layout is the one
                // used.
                collect(((RecyclerView) v).findViewHolderForAdapterPosition(index).itemView, row);
                for (View r : row) {
                    if (r.hasOnClickListeners()) {
                        r.performClick();
                        return;
                    }
                }
            }
        }
        // Reached when no list has enough rows, or when no view in the chosen row has a click
        // listener.
        throw new AssertionError("no list row to tap on " + a.getClass().getSimpleName());
    }

    @Test
    public void stateOfficerDrillsTeacherAttendanceDownToTheSchoolFromUploadedRows() throws Exception {
        // Four rows across two schools: three have type M and one has type E, all with status P.
        postTeacherAttendance("09120100101:201:M:P", "09120100101:202:M:P", "09120100202:203:M:P", "09120100202:204:E:P");
        // Session.login returns the landing screen's intent; building it gives the officer's
        // dashboard.
        Activity dashboard = start(Session.login("9000000004"));
        assertTrue(dashboard instanceof ShikshagrahDashboard);
        assertNotNull("framework action bar under AppTheme.FrameworkActionBar", dashboard.getActionBar());
        // The morning and evening counts follow from the posted types: the three M rows give "3"
        // and the one E row gives "1".
        assertEquals("3", ((TextView) dashboard.findViewById(R.id.tv_countTeacherMorn)).getText().toString());
        assertEquals("1", ((TextView) dashboard.findViewById(R.id.tv_countTeacherEvng)).getText().toString());

        // The district list opens only after a request, so next waits for the app to start it.
        dashboard.findViewById(R.id.cv_teachers_AttenMorn).performClick();
        Activity districts = next("Teacher_Attendance_Activity");
        // awaitText is needed because worker threads fill in the percentages after the list is
        // shown.
        assertTrue(texts(districts), awaitText(districts, "|3|42%|District One|"));
        tapRow(districts, 0);
        Activity blocks = next("TeacherAttendanceDistrictWise");
        // The block list loads after rural is chosen, so awaitRows follows the click.
        blocks.findViewById(R.id.radioButtonRural).performClick();
        awaitRows(blocks);
        assertTrue(texts(blocks), awaitText(blocks, "|3|2|Block One|60%|"));
        tapRow(blocks, 0);
        Activity schools = next("Teacher_Attendance_Details_activity");
        // The school list is checked as soon as next has built it, with no wait.
        assertTrue(texts(schools), texts(schools).contains("|Primary School Rampur|2|"));
        tapRow(schools, 0);
        Activity teachers = next("TeacherAttendanceMonthWise");
        // The last level shows the teacher rows of the tapped school, with the status P that was
        // posted.
        assertTrue(texts(teachers), texts(teachers).contains("|Asha Verma|Head Master|9000000052|P|"));
    }

    /** Taps a view and returns the screen the app started from it. */
    static Intent tap(Activity a, int id) {
        // Runs the view's click listener, then idle() runs everything posted to the main looper,
        // so a screen started from a posted task is recorded too.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the tap started nothing.
        return shadowOf(a).getNextStartedActivity();
    }


    /**
     * One line per id, "entry name>target", in the order given; a tap that starts nothing gives
     * "-", as forRenovationReport does below.
     */
    static String targets(Activity a, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            sb.append(a.getResources().getResourceEntryName(id)).append('>').append(target(tap(a, id))).append('\n');
        }
        return sb.toString();
    }

    static String target(Intent i) {
        if (i == null) {
            return "-";
        }
        // Screens read either "Forwhat" or "ForWhat"; "Forwhat" is used when both are set.
        String extra = i.getStringExtra("Forwhat") != null ? i.getStringExtra("Forwhat") : i.getStringExtra("ForWhat");
        // The regex removes everything up to the last dot, so ".AllSchoolsActivity" with Forwhat
        // "Boundary" gives "AllSchoolsActivity Boundary", and screens in subpackages reduce to
        // their simple name the same way.
        return i.getComponent().getShortClassName().replaceAll(".*\\.", "") + (extra == null ? "" : " " + extra);
    }

    @Test
    public void kayakalpDashboardsOpenTheScreenOfEveryTileAndDrawerItem() {
        // Logs in without starting the landing screen; the dashboard is built directly instead.
        Session.login("9000000020");
        Activity dash = Robolectric.buildActivity(DashboardForKayakalpAndDemand.class).setup().get();
        // Three seconds of looper time let the dashboard's posted and delayed work run before its
        // welcome text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(texts(dash), texts(dash).contains("Welcome : Deepak Rawat(Kayakalp Engineer)"));
        assertEquals("formapActivity>AllSchoolsActivity Boundary\nformapreport>Boundary_Report_Activity\nfordemand>AllSchoolsActivity Demand\n"
                + "forutilization>AllSchoolsActivity Utilization\nforRenovation>CameraTestingActivity\nforRenovationReport>-\n"
                + "forFurnitureActivity>AllSchoolsActivity Furniture\nforITRTFreport>ListOfSchoolForITRTFActivity ITRTF\n"
                + "forBaseLineSurveyreport>Activity_ForReport BaseLine\nforSurvey>DashboardForAllSurvey\n",
                targets(dash, R.id.formapActivity, R.id.formapreport, R.id.fordemand, R.id.forutilization, R.id.forRenovation, R.id.forRenovationReport,
                        R.id.forFurnitureActivity, R.id.forITRTFreport, R.id.forBaseLineSurveyreport, R.id.forSurvey));
        android.view.Menu drawer = ((com.google.android.material.navigation.NavigationView) dash.findViewById(R.id.navigationView)).getMenu();
        StringBuilder opened = new StringBuilder();
        for (int id : new int[] {R.id.captureBoundry, R.id.showBoundry, R.id.feedback, R.id.getawc, R.id.add_gp}) {
            // performIdentifierAction fires the drawer's item listener as if the item had been
            // chosen, without opening the drawer.
            drawer.performIdentifierAction(id, 0);
            opened.append(target(shadowOf(dash).getNextStartedActivity())).append(';');
        }
        assertEquals("AllSchoolsActivity Boundary;Boundary_Report_Activity;FeedbackActivity;Add_AWC_Activity;Add_GramPanchayat_Activity;", opened.toString());

        Activity survey = Robolectric.buildActivity(DashboardForKayakalpItrt.class).setup().get();
        assertEquals("ll_renovation>AllSchoolsActivity Phase3\nll_aidedschoolsurvay>AllSchoolsActivity AidedSchoolSurvay\nll_for_awc>AllSchoolsActivity AWC\n"
                + "ll_for_kayakalp_phase4>AllSchoolsActivity Phase5\nfor_kayakalp_phaseReport4>Phase5_Adapter_Activity Phase5\nll_sync_phase5>-\n",
                targets(survey, R.id.ll_renovation, R.id.ll_aidedschoolsurvay, R.id.ll_for_awc, R.id.ll_for_kayakalp_phase4, R.id.for_kayakalp_phaseReport4, R.id.ll_sync_phase5));
        // Read straight after the taps: the last tap, the phase-5 sync, starts no screen and shows
        // this toast when nothing is stored for sync.
        assertEquals("Data not available for sync", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        Activity all = Robolectric.buildActivity(DashboardForAllSurvey.class).setup().get();
        assertEquals("forMDMActivity>AllSchoolsActivity MDMSurvey\nforMDMSurveyreport>Activity_ForReport MDMSurvey\nforBaseLineSurvey>AllSchoolsActivity BaseLine\n",
                targets(all, R.id.forMDMActivity, R.id.forMDMSurveyreport, R.id.forBaseLineSurvey));
    }

    /** Idles the main looper in real time for the app's Retrofit and AsyncTask replies. */
    static void settle(int millis) {
        // Each pass runs 100 ms of looper time and then sleeps 30 ms of real time, so Retrofit and
        // AsyncTask threads get wall time to reply; settle(3000) takes about 3 s of wall time.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A Kayakalp engineer logged in, the district's schools fetched by the dashboard's "update schools" menu action. */
    static void engineerWithSchools() {
        // Uses the same account as the tile test; the school list comes from the dashboard's menu
        // action, and 3 s are allowed for it to be stored.
        Session.login("9000000020");
        Activity dash = Robolectric.buildActivity(DashboardForKayakalpAndDemand.class).setup().get();
        // clickMenuItem passes the item to the activity's options-item handling, as choosing it
        // from the overflow menu would.
        shadowOf(dash).clickMenuItem(R.id.updateschool);
        settle(3000);
    }

    @Test
    public void schoolPickerOpensTheFormOfItsForwhatForTheTappedSchool() {
        engineerWithSchools();
        StringBuilder opened = new StringBuilder();
        // A fresh picker for each form type, with its first school tapped each time.
        for (String forwhat : new String[] {"Demand", "Utilization", "Boundary", "Phase3", "Phase5", "BaseLine"}) {
            // IsKGVP "0" goes along with Forwhat here; the boundary test below builds the picker
            // without it.
            Activity picker = Robolectric.buildActivity(AllSchoolsActivity.class, new Intent().putExtra("Forwhat", forwhat).putExtra("IsKGVP", "0")).setup().get();
            awaitRows(picker);
            tapRow(picker, 0);
            Intent form = shadowOf(picker).getNextStartedActivity();
            // Forms name the school extra either "SchoolCode" or "schoolcode"; whichever one is
            // set is recorded.
            opened.append(target(form)).append(' ').append(form.getStringExtra("SchoolCode") != null ? form.getStringExtra("SchoolCode") : form.getStringExtra("schoolcode")).append(';');
        }
        // Every form opens for the same school, the first in the picker.
        assertEquals("GenrateDemandActivity Demand 09120100101;UtilizationWorkActivity Utilization 09120100101;GoogleMap2 09120100101;"
                + "KayaklpPhaseThreeActivity Phase3 09120100101;Phase5_Main_Qestionnair_Activity Phase5 09120100101;BaseLineSuervyMain 09120100101;", opened.toString());
        com.zennelio.attendance.entity.TeacherDataSource ds = new com.zennelio.attendance.entity.TeacherDataSource(RuntimeEnvironment.getApplication());
        ds.open();
        // Checked after the loop in the local database: the baseline form's three questions are
        // already stored.
        assertEquals(3, ds.gettblUrbanschoolKayakalpIndicator().size()); // the login fetched the baseline form's questions
        ds.close();
    }

    /**
     * Sets the network provider's last known location; GPS is turned off in setup, so the position
     * is supplied this way.
     */
    static void fix(double lat, double lng) {
        android.location.Location l = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // The accuracy becomes the third field of each recorded point: a location at 27.18, 78.01
        // ends up as "27.18#78.01#5.0" in the path checked below.
        l.setAccuracy(5);
        // Stamped with the current time, so the location is recent.
        l.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, l);
    }

    @Test
    public void boundaryNeedsThreePointsThenIsListedSyncedAndOpensOnTheMap() {
        engineerWithSchools();
        // Built without IsKGVP, unlike the picker in the form test above.
        Activity picker = Robolectric.buildActivity(AllSchoolsActivity.class, new Intent().putExtra("Forwhat", "Boundary")).setup().get();
        awaitRows(picker);
        tapRow(picker, 0);
        Activity capture = start(shadowOf(picker).getNextStartedActivity());
        fix(27.18, 78.01);
        // One point and then save: with fewer than three points, save shows the toast and leaves
        // the screen open.
        capture.findViewById(R.id.btn_addPoint).performClick();
        capture.findViewById(R.id.btn_saveBoundary).performClick();
        assertEquals(capture.getString(R.string.BoundaryNeedsThreePoints), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        fix(27.181, 78.01);
        capture.findViewById(R.id.btn_addPoint).performClick();
        fix(27.181, 78.011);
        capture.findViewById(R.id.btn_addPoint).performClick();
        // With three points, save succeeds and the screen finishes.
        capture.findViewById(R.id.btn_saveBoundary).performClick();
        assertTrue(capture.isFinishing());

        // The report screen is built first; the loop then idles until the boundary row reaches the
        // server or 20 s pass.
        Activity report = Robolectric.buildActivity(Boundary_Report_Activity.class).setup().get();
        long end = System.currentTimeMillis() + 20000;
        while (StubServer.rows("schoolboundary").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(1, StubServer.rows("schoolboundary").size());
        // Points are kept in the order they were added, each written as lat#lng#accuracy and
        // followed by "|".
        assertEquals("27.18#78.01#5.0|27.181#78.01#5.0|27.181#78.011#5.0|", StubServer.rows("schoolboundary").get(0).get("SCHBOUND_BoundaryPath"));
        // AddedBy is the logged-in engineer's id, the same "114" that the feedback and phase-5
        // rows carry.
        assertEquals("114", StubServer.rows("schoolboundary").get(0).get("SCHBOUND_O12_AddedBy"));
        assertTrue(texts(report), texts(report).contains("|Primary School Rampur|"));
        assertTrue(texts(report), texts(report).contains("|PS|")); // its type, read from the school master
        tapRow(report, 0);
        Intent view = shadowOf(report).getNextStartedActivity();
        // Only the class name, because this intent carries neither Forwhat nor ForWhat.
        assertEquals("Boundary_View_On_MapActivity", target(view));
        // The map is read as text: the framework map shadow named in the class Config writes a
        // marker at the first point and one line per side, the last running from the third point
        // back to the first.
        assertEquals("marker 27.18,78.01\nline 27.18,78.01 27.181,78.01\nline 27.181,78.01 27.181,78.011\nline 27.181,78.011 27.18,78.01\n",
                ((TextView) start(view).findViewById(R.id.map)).getText().toString()); // the closed outline drawn on the map
    }

    @Test
    public void blockOfficerDashboardCountsTheSchoolsOfItsBlock() {
        Intent landing = Session.login("9000000008"); // Block_Id 912: the request's BlockTownCode (it was 0, read back from the stored user)
        // The landing intent carries the block's summary as a serializable SchoolDetail, so its
        // total is read without building the screen.
        com.zennelio.Reporting.SchoolDetail block = (com.zennelio.Reporting.SchoolDetail) landing.getSerializableExtra("schoolDetail");
        assertEquals("3", block.getTotalSchool());
    }

    @Test
    public void townOfficerTeacherCardShowsItsTownAndItsSchools() {
        Activity dashboard = start(Session.login("9000000009")); // NP officer: the town name the login reply carries is stored with the user
        assertTrue(texts(dashboard), texts(dashboard).contains("Town : Devpur Town|"));
        // card returns the report screen that the card's request leads to.
        Activity schools = card(dashboard, R.id.cv_teachers_AttenMorn);
        assertEquals("Devpur Town", ((android.widget.Spinner) schools.findViewById(R.id.spin_town)).getSelectedItem()); // was null: NPE
        assertTrue(texts(schools), texts(schools).contains("|Composite School Devpur|0|2|"));
    }

    @Test
    public void feedbackIsSentWithTheChosenTypeAndText() {
        Activity form = feedbackForm();
        // Sending runs in the background; the loop waits up to 20 s for the row to reach the
        // server's feedback store.
        form.findViewById(R.id.bt_send_feedback).performClick();
        long end = System.currentTimeMillis() + 20000;
        while (StubServer.rows("feedback").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(1, StubServer.rows("feedback").size());
        java.util.Map<String, Object> sent = StubServer.rows("feedback").get(0);
        // The sent row holds the chosen type's id "1" (spinner position 1), the typed text, the
        // officer's name and the id "114".
        assertEquals(Arrays.asList("1", "Tiles load slowly", "Deepak Rawat", "114"), Arrays.asList(sent.get("FeedbackType_ID"),
                sent.get("Feedback_Description"), sent.get("Feedback_PersonName"), sent.get("Feedback_AddedBy")));
    }

    @Test
    public void feedbackThatCannotReachTheServerTellsTheUser() {
        Activity form = feedbackForm();
        // Stopped only after the form is built, so its type list was fetched first; setup starts
        // the server again for the next test.
        StubServer.stop(); // the server cannot be reached
        form.findViewById(R.id.bt_send_feedback).performClick();
        String expected = "Unable to reach the server, please try again";
        long end = System.currentTimeMillis() + 20000;
        // Waits until the latest toast is this one; any earlier toast from the same test is passed
        // over.
        while (!expected.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(expected, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The feedback form of a logged-in officer, with its second type chosen and a text typed. */
    static Activity feedbackForm() {
        // Each call logs in afresh.
        Session.login("9000000020");
        Activity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        android.widget.Spinner types = form.findViewById(R.id.sp_feedbackType);
        long end = System.currentTimeMillis() + 20000;
        // The type list is filled by a fetch, so this waits up to 20 s for at least two entries
        // before choosing the second.
        while ((types.getAdapter() == null || types.getAdapter().getCount() < 2) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        types.setSelection(1);
        // The spinner delivers the selection to its listener through a posted task, so the looper
        // runs before the text is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) form.findViewById(R.id.feedbackDesc)).setText("Tiles load slowly");
        return form;
    }

    /**
     * Posts raw JSON to a controller and mode in the same way as postTeacherAttendance, and fails
     * unless the reply contains "Success".
     */
    static void post(String controller, String mode, String json) throws Exception {
        CallWebApi.url = StubServer.API_BASE;
        assertTrue(String.valueOf(CallWebApi.callWebApiPostMethodwithMode2(controller, json, "mode=" + mode, "")).contains("Success"));
    }

    /** Taps a monitoring card and returns the report screen it opened (after its Reporting request), or null. */
    static Activity card(Activity dashboard, int id) {
        // A card starts its screen only once its request is answered, hence the loop below.
        dashboard.findViewById(id).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // Returns the first screen started after the tap, whatever its class, or null if nothing
        // starts within 15 s.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            settle(100);
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null) {
                return start(i);
            }
        }
        return null;
    }

    @Test
    public void stateDashboardCardsReportStudentsLeaveMealAndTaskForceFromUploadedRows() throws Exception {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        // Each post is one raw JSON row with the current time: four present children at one
        // school, an on-duty leave at the same school, and meals served at the second school.
        post("Upasthiti", "postChildrenAttendanceData_WTS", "[{\"SA_Schoool_Code\":\"09120100101\",\"SA_Attendence_DateTime\":\"" + now + "\",\"SA_TotalPresentChildren\":\"4\"}]");
        post("TransferCertificate", "SavingLeaveTeacher", "[{\"SchoolCode\":\"09120100101\",\"AddedOn\":\"" + now + "\",\"TypeOfLeave\":\"OnDuty\"}]");
        post("Upasthiti", "SaveMealServedInfo", "[{\"SchoolCode\":\"09120100202\",\"AttendanceDateOnly\":\"" + now + "\",\"IsMealServed\":\"1\",\"TotalMealServed\":\"3\"}]");
        // Logged in after the posts, so the dashboard's requests come after the rows exist.
        Activity dashboard = start(Session.login("9000000004"));
        Activity students = card(dashboard, R.id.cv_Student_AttenMorn);
        assertTrue(texts(students), awaitText(students, "|4|District One|Leave Count|40%|10|"));
        // For the graph link's screen, only the first text is checked.
        assertTrue(texts(card(dashboard, R.id.tv_viewGraph)).startsWith("10|"));
        assertTrue(texts(card(dashboard, R.id.cv_OnDutyGov)).contains("|District One|0|6|1|"));
        assertTrue(texts(card(dashboard, R.id.cv_MealServedUPS)).contains("|2|1|0|District One|"));
        assertTrue(texts(card(dashboard, R.id.cv_daily_TaskForce)).contains("|District One|0|"));
    }

    /**
     * Sets the text directly, standing for typing.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void awaitStore(String store, int rows) {
        // Waits while the store has fewer rows than asked for, then requires the exact count, so
        // an extra row fails as surely as a missing one.
        for (long end = System.currentTimeMillis() + 20000; StubServer.rows(store).size() < rows && System.currentTimeMillis() < end; ) {
            settle(100);
        }
        assertEquals(store, rows, StubServer.rows(store).size());
    }

    @Test
    public void utilisationOfAMonthNeedsItsFiguresThenIsStoredAndSentWithTheClosing() {
        engineerWithSchools();
        Activity picker = Robolectric.buildActivity(AllSchoolsActivity.class, new Intent().putExtra("Forwhat", "Utilization")).setup().get();
        awaitRows(picker);
        tapRow(picker, 0);
        Activity form = start(shadowOf(picker).getNextStartedActivity());
        ((android.widget.Spinner) form.findViewById(R.id.sp_month)).setSelection(3);
        type(form, R.id.ed_NoOfStudents, "40");
        type(form, R.id.ed_WorkingDays, "22");
        type(form, R.id.ed_WheatUtilization, "88");
        // Saving without the rice figure puts an error on the rice field; the exact store counts
        // below show that nothing was sent by this save.
        form.findViewById(R.id.btn_save).performClick();
        assertEquals(form.getString(R.string.Empty), ((TextView) form.findViewById(R.id.ed_RiceUtilization)).getError().toString());
        type(form, R.id.ed_RiceUtilization, "132");
        type(form, R.id.ed_ClosingWheat, "5");
        // The second save, now with rice and closing wheat, sends both the month's consumption and
        // the closing stock.
        form.findViewById(R.id.btn_save).performClick();
        awaitStore("consumption", 1);
        awaitStore("closing", 1);
        java.util.Map<String, Object> sent = StubServer.rows("consumption").get(0);
        assertEquals(Arrays.asList("09120100101", "3", "40", "22", "88", "132"), Arrays.asList(sent.get("Consumption_SchoolCode"), sent.get("Consumption_Month"),
                sent.get("Consumption_NoOfChild"), sent.get("Consumption_WorkingDays"), sent.get("Consumption_TotalWheatConsumption"), sent.get("Consumption_TotalRiceConsumption")));
        assertEquals("5", StubServer.rows("closing").get(0).get("Avail_Wheat"));
    }

    @Test
    public void monthConsumptionIsAskedForTheEntrysMonthAndYear() throws Exception {
        Session.login("9000000052"); // the school and user the query names
        com.zennelio.attendance.entity.tbl_MDMConsumption month = new com.zennelio.attendance.entity.tbl_MDMConsumption();
        month.setConsumption_Month("4");
        month.setConsumption_Year("2026");
        // Built with the context, a mode and the month entry; the month and year set on the entry
        // are what the query must carry.
        com.zennelio.Thread.ThreadForGettingUtiliztion ask = new com.zennelio.Thread.ThreadForGettingUtiliztion(RuntimeEnvironment.getApplication(), "GetMonthConsumption", month);
        ask.execute();
        // Session.drain runs the task's pending work to the end before its query is read.
        Session.drain();
        // queryString is private, so it is read by reflection once the task has run.
        java.lang.reflect.Field query = ask.getClass().getDeclaredField("queryString");
        query.setAccessible(true);
        assertTrue(String.valueOf(query.get(ask)), String.valueOf(query.get(ask)).contains("&Month=4&Year=2026&"));
    }

    @Test
    public void demandListIsReadBackFromItsJson() {
        com.zennelio.entity.tbl_DemandDetail demand = new com.zennelio.entity.tbl_DemandDetail();
        demand.setSchoolCode("09120100101");
        // A round trip through createJsonOFDemand and createListOFDemand; the school code must
        // come through it unchanged.
        List<com.zennelio.entity.tbl_DemandDetail> back = com.zennelio.entity.tbl_DemandDetail.createListOFDemand(
                com.zennelio.entity.tbl_DemandDetail.createJsonOFDemand(Arrays.asList(demand)));
        assertEquals("09120100101", back.get(0).getSchoolCode());
    }

    /**
     * Opens the school picker for the form type, taps the first school and builds the form that
     * the tap started.
     */
    static Activity picked(String forwhat) {
        Activity picker = Robolectric.buildActivity(AllSchoolsActivity.class, new Intent().putExtra("Forwhat", forwhat)).setup().get();
        awaitRows(picker);
        tapRow(picker, 0);
        return start(shadowOf(picker).getNextStartedActivity());
    }

    /** One month's utilisation, entered and saved through the school picker's Utilization form. */
    static void storeUtilisation(int monthPosition) {
        // Always the picker's first school, so every month is stored for the same school.
        Activity form = picked("Utilization");
        ((android.widget.Spinner) form.findViewById(R.id.sp_month)).setSelection(monthPosition);
        // Each call saves 800 students and 20 working days, the figures the quarterly demand tests
        // compute from.
        type(form, R.id.ed_NoOfStudents, "800");
        type(form, R.id.ed_WorkingDays, "20");
        type(form, R.id.ed_WheatUtilization, "80");
        type(form, R.id.ed_RiceUtilization, "120");
        form.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void quarterlyDemandNeedsThePreviousUtilisationThenIsStoredSentAndShown() {
        engineerWithSchools();
        settle(2000); // the dashboard's delayed step fetched the demand masters (checkdata)
        // Calendar.MONTH counts from 0, so adding 2 gives next month counting from 1; in December
        // this gives 13, which the next line wraps to 1.
        int next = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 2; // next month, 1-based
        next = next > 12 ? 1 : next;
        // The quarter of next month: months 1 to 3 give 1 and months 4 to 6 give 2; for example,
        // next 5 gives (5-1)/3+1 = 2.
        int quarter = (next - 1) / 3 + 1;
        Activity demand = picked("Demand");
        ((android.widget.Spinner) demand.findViewById(R.id.sp_quarterMonth)).setSelection(quarter);
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the quarter before any utilisation is stored gives this toast.
        assertEquals(demand.getString(R.string.FirstFillPreviousThreeMonthUtilization), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (int k = 4; k >= 2; k--) { // the three utilisation months the quarter's demand is computed from
            // The position is the quarter's first month minus k, wrapped into 1 to 12: for quarter
            // 2 (first month 4), k = 4, 3, 2 give positions 12, 1 and 2; for quarter 1 they give
            // 9, 10 and 11.
            storeUtilisation((3 * (quarter - 1) + 1 - k + 11) % 12 + 1);
        }
        // A new demand screen, so the form reads the utilisation that is now stored.
        demand = picked("Demand");
        ((android.widget.Spinner) demand.findViewById(R.id.sp_quarterMonth)).setSelection(quarter);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("40.0", ((TextView) demand.findViewById(R.id.ed_count)).getText().toString()); // 2400 meals over 60 days
        // Save opens a confirmation dialog, and the dialog's own save button sends the demand.
        demand.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        // One quarter's demand is stored as three rows.
        awaitStore("demand", 3);
        // The first row carries the quarter's first month: quarter 2 gives MonthID "4".
        assertEquals(Arrays.asList("09120100101", "40.0", String.valueOf(3 * (quarter - 1) + 1)),
                Arrays.asList(StubServer.rows("demand").get(0).get("Demand_SchoolCode"), StubServer.rows("demand").get(0).get("Demand_NoOfStudents"), StubServer.rows("demand").get(0).get("Demand_MonthID")));

        Intent shown = tap(Robolectric.buildActivity(DashboardForDemandAndUtilization.class).setup().get(), R.id.ll_Demand); // next month's demand is stored
        assertEquals("GenrateDemandReportActivity Report", target(shown)); // (in December it looked under month "13")
        Activity report = start(shown);
        String wheat = ((TextView) report.findViewById(R.id.tv_first_M_Wheat)).getText().toString();
        // Compares with the stored row at index (next-1)%3, next month's place in its quarter; for
        // example, next 5 gives index 1, the second row.
        assertEquals(String.valueOf(StubServer.rows("demand").get((next - 1) % 3).get("Demand_ForWheat")), wheat);
        assertTrue(wheat, Double.parseDouble(wheat) > 0);
    }

    /** The view {@code id} inside row {@code index} of the screen's first list with rows. */
    static View inRow(Activity a, int index, int id) {
        // Looks only at RecyclerViews, unlike tapRow, and uses the same layout step so that the
        // row's view holder exists.
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof RecyclerView && rows(v) > index) {
                v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                v.layout(0, 0, 1080, 4000);
                // The view with that id inside the row, or null if the row has none.
                return ((RecyclerView) v).findViewHolderForAdapterPosition(index).itemView.findViewById(id);
            }
        }
        throw new AssertionError("no row " + index);
    }

    @Test
    public void phase3ReportListOpensSyncsAndDeletesTheSurvey() throws Exception {
        engineerWithSchools();
        com.zennelio.attendance.entity.TeacherDataSource ds = new com.zennelio.attendance.entity.TeacherDataSource(RuntimeEnvironment.getApplication());
        ds.open();
        // Stores the phase-3 questions and each question's options from the shared seed, so the
        // Phase3 form has questions to fill.
        for (com.zennelio.Kayakalp_Phase_Three_Module.tbl_Kayakalp3Indicator indicator : KayakalpAidedAndMdmSurveysTest.seed("kayakalp3indicators",
                new com.google.gson.reflect.TypeToken<List<com.zennelio.Kayakalp_Phase_Three_Module.tbl_Kayakalp3Indicator>>() {})) {
            ds.insertQuestionairForKayakalpIndicatorphase3(indicator);
            for (com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3IndicatorOption option : indicator.getLstOptions()) {
                ds.inserttbl_NewKayakalpIndicatorOption(option);
            }
        }
        // fill answers the form, using a camera thumbnail as the photo.
        KayakalpAidedAndMdmSurveysTest.fill(picked("Phase3"), KayakalpAidedAndMdmSurveysTest.cameraThumbnail());
        Activity list = Robolectric.buildActivity(Activity_ForReport.class, new Intent().putExtra("ForWhat", "Phase3").putExtra("IsKGVP", "0")).setup().get();
        awaitRows(list);
        assertTrue(texts(list), texts(list).contains("|Primary School Rampur|") && texts(list).contains("|This Data is Not Synced|"));
        // ll_forMain opens the stored survey's report.
        inRow(list, 0, R.id.ll_forMain).performClick();
        assertEquals("KayaKalpPhaseThreeReportActivity", target(shadowOf(list).getNextStartedActivity()));
        // The row's sync link uploads the survey, giving one row in the "kayakalp3" store.
        inRow(list, 0, R.id.Click_here_to_sync).performClick();
        awaitStore("kayakalp3", 1);
        assertEquals("09120100101", StubServer.rows("kayakalp3").get(0).get("NewKayakalp_SchoolCode"));
        // Delete asks for confirmation, and its positive button sends the deletion to the server.
        inRow(list, 0, R.id.tv_delete).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        awaitStore("surveydeletions", 1);
        // A short settle after the server row appears lets the local delete finish before the
        // table is read.
        settle(500);
        assertEquals(0, ds.getAnswerSheetOfNewKayakalp3().size());
    }

    @Test
    public void surveyDashboardSyncSendsEveryFinalisedPhase5Entry() {
        Session.login("9000000020");
        com.zennelio.attendance.entity.TeacherDataSource ds = new com.zennelio.attendance.entity.TeacherDataSource(RuntimeEnvironment.getApplication());
        ds.open();
        // Two entries, one per school, each finalised by the id that its insert returns.
        for (String school : new String[] {"09120100101", "09120100202"}) {
            com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry entry = new com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry();
            entry.setNewKayakalp_SchoolCode(school);
            entry.setNewKayakalp_PersonID("114");
            // insert_tbl_NewKayakalp5Entry returns the new row's id, which is passed as text to
            // finalise that entry.
            ds.Update_Save_As_finalizedAcctoCommonId_Phase5(String.valueOf(ds.insert_tbl_NewKayakalp5Entry(entry)));
        }
        Activity survey = Robolectric.buildActivity(DashboardForKayakalpItrt.class).setup().get();
        survey.findViewById(R.id.ll_sync_phase5).performClick();
        // Both finalised entries are sent, in the order they were stored.
        awaitStore("kayakalp5", 2);
        assertEquals(Arrays.asList("09120100101", "09120100202"), Arrays.asList(StubServer.rows("kayakalp5").get(0).get("NewKayakalp_SchoolCode"),
                StubServer.rows("kayakalp5").get(1).get("NewKayakalp_SchoolCode")));
    }

    @Test
    public void mdmSurveyReportWithNoStoredSheetListsTheSheetsFetchedFromTheServer() throws Exception {
        engineerWithSchools();
        post("MDMITRT", "SaveMDMITRTSurvey", "[{\"MDMITRT_ID\":\"71\",\"MDMITRT_SchoolCode\":\"09120100101\",\"MDMITRT_Month\":\"11\",\"MDMITRT_Year\":\"2026\"}]"); // sent from another phone
        // No sheet is stored locally, so the list fetches the sheet from the server, stores it and
        // then lists it.
        Activity list = Robolectric.buildActivity(Activity_ForReport.class, new Intent().putExtra("ForWhat", "MDMSurvey")).setup().get();
        awaitRows(list); // the fetched sheet, stored then listed
        assertTrue(texts(list), texts(list).contains("|Primary School Rampur|"));
    }

    @Test
    public void rejectListOpensTheReworkOfTheTappedSheetWhenAnotherSheetWasRetaken() throws Exception {
        engineerWithSchools();
        com.zennelio.attendance.entity.TeacherDataSource ds = new com.zennelio.attendance.entity.TeacherDataSource(RuntimeEnvironment.getApplication());
        ds.open();
        // Two sheets for the same school: 501 for month 11 with its photo synced, and 502 for
        // month 10 with its photo not yet synced; both photos are marked invalid.
        for (String[] f : new String[][] {{"501", "11", "true"}, {"502", "10", "false"}}) { // 502's rejected photo is retaken, not sent yet
            ds.inserttbl_ForAnswerSheetFromServer(new Gson().fromJson("{Entry_ID:'" + f[0] + "',NewKayakalp_SchoolCode:'09120100101',NewKayakalp_Month:'" + f[1]
                    + "',NewKayakalp_Year:'2026'}", com.zennelio.tbl_NewKayakalpEntry.class));
            ds.inserttbl_ForPhotoesFromServer(new Gson().fromJson("{NewKayakalpPhoto_NewKayalpEntryID:'" + f[0] + "',NewKayakalpPhoto_IndicatorID:'3',"
                    + "NewKayakalpPhoto_FileName:'IMG_" + f[0] + ".jpg',NewKayakalpPhoto_IsValid:'0',IsSynced:'" + f[2] + "'}", com.zennelio.tbl_NewKayakalpEntryPhoto.class));
        }
        Activity list = Robolectric.buildActivity(Activity_ForReport.class, new Intent().putExtra("ForWhat", "Reject")).setup().get();
        awaitRows(list);
        assertEquals(View.VISIBLE, inRow(list, 1, R.id.Click_here_to_sync).getVisibility()); // the retaken sheet, bound last
        while (shadowOf(list).getNextStartedActivity() != null) ;
        inRow(list, 0, R.id.ll_forMain).performClick();
        Intent rework = shadowOf(list).getNextStartedActivity();
        assertNotNull(rework);
        // The rework opens sheet 501, the sheet in row 0, not the retaken 502.
        assertEquals("501", rework.getStringExtra("AnswerSheetNo"));
    }

    @Test
    public void taskForceBlocksAreNamedAndCountedInHindiToo() throws Exception {
        Activity dashboard = start(Session.login("9000000004"));
        // Set after the dashboard has started but before the card is tapped, so it is the report
        // screens that start with Hindi set; commit writes synchronously, so the value is in place
        // for them.
        RuntimeEnvironment.getApplication().getSharedPreferences("ZennelioCamPref", 0).edit().putString("language", "hi").commit(); // the menu's हिंदी
        Activity districts = card(dashboard, R.id.cv_daily_TaskForce);
        tapRow(districts, 0);
        Activity blocks = next("TaskForceReportingDistrictWise");
        // Choosing rural loads the block list.
        blocks.findViewById(R.id.radioButtonRural).performClick();
        awaitRows(blocks);
        assertTrue(texts(blocks), texts(blocks).contains("|Block One|0|"));
    }

    @Test
    public void mealCardInHindiShowsTheMealCountsOfTheDistrictsAndBlocks() throws Exception {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        post("Upasthiti", "SaveMealServedInfo", "[{\"SchoolCode\":\"09120100202\",\"AttendanceDateOnly\":\"" + now + "\",\"IsMealServed\":\"1\",\"TotalMealServed\":\"3\"}]");
        // Set before the login here, so the dashboard starts with the setting already in place.
        RuntimeEnvironment.getApplication().getSharedPreferences("ZennelioCamPref", 0).edit().putString("language", "hi").commit();
        Activity districts = card(start(Session.login("9000000004")), R.id.cv_MealServedUPS);
        assertTrue(texts(districts), texts(districts).contains("|2|1|0|District One|"));
        tapRow(districts, 0);
        Activity blocks = next("MealInformationDistrictWise");
        blocks.findViewById(R.id.radioButtonRural).performClick();
        awaitRows(blocks);
        assertTrue(texts(blocks), texts(blocks).contains("|1|1|0|Block One|"));
    }

    @Test
    public void teacherAndStudentAttendanceCardsInHindiNameAndCountTheDistricts() throws Exception {
        postTeacherAttendance("09120100101:201:M:P", "09120100101:202:M:P", "09120100202:203:M:P");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        post("Upasthiti", "postChildrenAttendanceData_WTS", "[{\"SA_Schoool_Code\":\"09120100101\",\"SA_Attendence_DateTime\":\"" + now + "\",\"SA_TotalPresentChildren\":\"4\"}]");
        RuntimeEnvironment.getApplication().getSharedPreferences("ZennelioCamPref", 0).edit().putString("language", "hi").commit(); // the menu's हिंदी
        Activity dashboard = start(Session.login("9000000004"));
        // Both cards are opened from the same dashboard, one after the other.
        Activity teachers = card(dashboard, R.id.cv_teachers_AttenMorn);
        assertTrue(texts(teachers), awaitText(teachers, "|3|42%|District One|"));
        Activity students = card(dashboard, R.id.cv_Student_AttenMorn);
        assertTrue(texts(students), awaitText(students, "|4|District One|Leave Count|40%|10|"));
    }

    @Test
    public void studentAndLeaveDrillDownsInHindiNameAndCountTheDistrictsAndBlocks() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("ZennelioCamPref", 0).edit().putString("language", "hi").commit(); // the menu's हिंदी
        Activity dashboard = start(Session.login("9000000004"));
        Activity students = card(dashboard, R.id.cv_Student_AttenMorn);
        // Tapping the first district opens its block screen.
        tapRow(students, 0);
        Activity studentBlocks = next("StudentAttendanceDistrictWise");
        studentBlocks.findViewById(R.id.radioButtonRural).performClick();
        awaitRows(studentBlocks);
        assertTrue(texts(studentBlocks), awaitText(studentBlocks, "|0|Leave Count|Block One|0%|7|")); // (blank)
        // The leave card is opened from the same dashboard, after the student drill-down.
        Activity leaves = card(dashboard, R.id.cv_Leave_withoutInfo);
        assertTrue(texts(leaves), texts(leaves).contains("|District One|0|7|0|")); // (the name alone)
        tapRow(leaves, 0);
        Activity leaveBlocks = next("LeaveInformationDistrictWise");
        leaveBlocks.findViewById(R.id.radioButtonRural).performClick();
        awaitRows(leaveBlocks);
        assertTrue(texts(leaveBlocks), texts(leaveBlocks).contains("|Block One|0|5|0|")); // (blank)
    }

    @Test
    public void engineerWithoutASchoolUpdatesTheSankulReport() {
        Session.login("9000000020"); // the Kayakalp engineer: no school on the device
        Activity dash = Robolectric.buildActivity(DashboardForKayakalpAndDemand.class).setup().get();
        settle(2000);
        // The number of dialogs shown so far; the dialog at this index is the first one shown
        // after the menu action.
        int before = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        shadowOf(dash).clickMenuItem(R.id.update_SankulReport);
        settle(2000);
        // Fails with an exception if no dialog was shown, and passes only if that dialog has been
        // dismissed.
        assertTrue(!org.robolectric.shadows.ShadowDialog.getShownDialogs().get(before).isShowing()); // its wait dialog closes
    }

    @Test
    public void engineerUpdatesTheRenovationReportAndItsWaitDialogCloses() {
        Session.login("9000000020");
        Activity dash = Robolectric.buildActivity(DashboardForKayakalpAndDemand.class).setup().get();
        settle(2000);
        int before = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        // The same steps as the Sankul test, with the renovation report action.
        shadowOf(dash).clickMenuItem(R.id.UpdateRenovationreport);
        settle(2000);
        assertTrue(!org.robolectric.shadows.ShadowDialog.getShownDialogs().get(before).isShowing()); // (it stayed up and blocked the screen)
    }

    @Test
    public void furnitureReportListShowsTheSurveysItDownloads() throws Exception {
        engineerWithSchools(); // no furniture survey on the device yet
        // Posted straight to the server, so the list can show it only by downloading it.
        post("GTSF", "SaveGTSF", "{\"GeoTagSurveyFurniture_Schoolcode\":\"09120100101\",\"GeoTagSurveyFurniture_AddedBy\":\"114\",\"ObjAnswer\":[{\"GTSFAnswer_QuestionID\":\"1\"}]}");
        Activity list = Robolectric.buildActivity(com.zennelio.FurnitureProcurement.ListOfSchoolForFurniture.class).setup().get();
        awaitRows(list);
        // Exactly one row in the school list.
        assertEquals(1, rows(list.findViewById(R.id.recyclerview_total_school)));
    }

    @Test
    public void demandOfAnotherQuarterCanBeSavedAfterViewingAStoredOne() {
        engineerWithSchools();
        settle(2000);
        int next = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 2;
        // a is next month's quarter and b the quarter after it, with 4 wrapping to 1; for example,
        // next 5 gives a = 2 and b = 3.
        int a = ((next > 12 ? 1 : next) - 1) / 3 + 1, b = a % 4 + 1;
        // Positions run from b's first month minus 7 to minus 2: for b = 3 (first month 7) they
        // are 12, 1, 2, 3, 4 and 5, the same three positions per quarter that the quarterly test
        // stores for a and for b.
        for (int k = 7; k >= 2; k--) { // the utilisation months of quarters a and b
            storeUtilisation((3 * (b - 1) + 1 - k + 11) % 12 + 1);
        }
        // The first pass saves quarter a; on the second pass, selecting a shows the quarter just
        // stored before the switch to b.
        for (int q : new int[]{a, b}) {
            Activity demand = picked("Demand");
            ((android.widget.Spinner) demand.findViewById(R.id.sp_quarterMonth)).setSelection(a);
            shadowOf(Looper.getMainLooper()).idle();
            ((android.widget.Spinner) demand.findViewById(R.id.sp_quarterMonth)).setSelection(q);
            ((android.widget.Spinner) demand.findViewById(R.id.sp_workingDays)).setSelection(20);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(demand.findViewById(R.id.btn_save).isShown()); // (after the stored quarter it stayed hidden)
            demand.findViewById(R.id.btn_save).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals("20", ((TextView) dialog.findViewById(R.id.sp_workingDays)).getText().toString()); // (it was always blank)
            dialog.findViewById(R.id.btn_save).performClick();
        }
        // Two saved quarters, three rows each.
        awaitStore("demand", 6);
    }
    /** Builds the screen under the app's own compat theme, where the framework action bar is null. */
    static Activity underAppTheme(Intent i) throws Exception {
        // Built without setup, so the theme can be applied before the activity is created.
        org.robolectric.android.controller.ActivityController<? extends Activity> c =
                Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
        // setTheme comes before setup, so onCreate inflates the screen under AppTheme.
        c.get().setTheme(R.style.AppTheme);
        return c.setup().get();
    }

    @Test
    public void reportScreensOpenUnderTheAppThemeAndWithoutTheSchoolExtra() throws Exception {
        com.zennelio.Registration_OTP_Login_Class.Entity.User type2 = new com.zennelio.Registration_OTP_Login_Class.Entity.User();
        // A user with region type 2, passed as the mUserID extra together with AreaType Rural.
        type2.setGeoRegionTypeId(2);
        for (Class<?> c : new Class<?>[] {LeaveInfoSchoolWiseActivity.class, LeaveInformation_StateWiseActivity.class, MealInformationDistrictWise.class}) {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("mUserID", type2).putExtra("AreaType", "Rural");
            assertEquals(null, underAppTheme(i).getActionBar()); // (NullPointerException)
        }
        assertEquals(null, underAppTheme(Session.login("9000000004")).getActionBar()); // the state officer's dashboard
    }

    @Test
    public void graphLinkWithNoStudentCountInTheReplySaysDataNotFound() {
        Intent landing = Session.login("9000000004");
        ((com.zennelio.Reporting.SchoolDetail) landing.getSerializableExtra("schoolDetail")).setTotalStudentPresent(null); // a reply without the count
        // The dashboard is built from the altered landing intent, so it sees the reply without the
        // count.
        Activity dashboard = start(landing);
        dashboard.findViewById(R.id.tv_viewGraph).performClick(); // (NullPointerException)
        // The latest toast after the tap must be this message.
        assertEquals("data not found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
