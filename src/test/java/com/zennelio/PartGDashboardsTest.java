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
 * Part G: officer dashboards and the state → district → block → school monitoring reports, run
 * against the stand-in server, whose counts come from the rows the app uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PartGDashboardsTest {

    Thread.UncaughtExceptionHandler handler;

    @Before
    public void server() {
        handler = Thread.getDefaultUncaughtExceptionHandler();
        StubServer.start();
        StubServer.reset();
    }

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /** Posts teacher attendance the way the app's sync threads do (Upasthiti postAttendanceData1). */
    static void postTeacherAttendance(String... schoolTeacherTypeStatus) throws Exception {
        List<Attendance_ws> rows = new ArrayList<>();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        for (String s : schoolTeacherTypeStatus) {
            String[] f = s.split(":");
            Attendance_ws a = new Attendance_ws();
            a.setTA_Schoool_Code(f[0]);
            a.setTA_Teacher_ID(f[1]);
            a.setTA_Attendence_Type(f[2]);
            a.setTA_Teacher_attendence(f[3]);
            a.setTA_Attendence_DateTime(now);
            rows.add(a);
        }
        CallWebApi.url = StubServer.API_BASE;
        Object reply = CallWebApi.callWebApiPostMethodwithMode2("Upasthiti", new Gson().toJson(rows), "mode=postAttendanceData1", "");
        assertTrue(String.valueOf(reply), String.valueOf(reply).contains("Success"));
    }

    /** Lets the app's threads run until it starts a screen of its own; builds that screen. */
    static Activity next(String name) {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() == null || !i.getComponent().getClassName().endsWith("." + name)) {
                    continue;
                }
                return start(i);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("the app started no " + name);
    }

    static Activity start(Intent i) {
        try {
            return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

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
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), views);
        StringBuilder sb = new StringBuilder();
        for (View v : views) {
            if (v instanceof TextView && v.isShown()) {
                sb.append(((TextView) v).getText()).append('|');
            }
        }
        return sb.toString();
    }

    static int rows(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            return ((RecyclerView) v).getAdapter().getItemCount();
        }
        return v instanceof ListView && ((ListView) v).getAdapter() != null ? ((ListView) v).getAdapter().getCount() : 0;
    }

    /** Waits (up to 20 s) until one of the screen's lists has rows, as a fetch thread fills it. */
    static void awaitRows(Activity a) {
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
        throw new AssertionError("no rows on " + a.getClass().getSimpleName() + ": " + texts(a));
    }

    /** Taps row {@code index} of the screen's first list that has rows. */
    static void tapRow(Activity a, int index) {
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), views);
        for (View v : views) {
            if (rows(v) > index) {
                v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                v.layout(0, 0, 1080, 4000);
                if (v instanceof ListView) {
                    ListView list = (ListView) v;
                    list.performItemClick(list.getChildAt(index), index, list.getItemIdAtPosition(index));
                    return;
                }
                List<View> row = new ArrayList<>();
                collect(((RecyclerView) v).findViewHolderForAdapterPosition(index).itemView, row);
                for (View r : row) {
                    if (r.hasOnClickListeners()) {
                        r.performClick();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no list row to tap on " + a.getClass().getSimpleName());
    }

    @Test
    public void stateOfficerDrillsTeacherAttendanceDownToTheSchoolFromUploadedRows() throws Exception {
        postTeacherAttendance("09120100101:201:M:P", "09120100101:202:M:P", "09120100202:203:M:P", "09120100202:204:E:P");
        Activity dashboard = start(Session.login("9000000004"));
        assertTrue(dashboard instanceof ShikshagrahDashboard);
        assertNotNull("framework action bar under AppTheme.FrameworkActionBar", dashboard.getActionBar());
        assertEquals("3", ((TextView) dashboard.findViewById(R.id.tv_countTeacherMorn)).getText().toString());
        assertEquals("1", ((TextView) dashboard.findViewById(R.id.tv_countTeacherEvng)).getText().toString());

        dashboard.findViewById(R.id.cv_teachers_AttenMorn).performClick();
        Activity districts = next("Teacher_Attendance_Activity");
        assertTrue(texts(districts), texts(districts).contains("|3|42%|District One|"));
        tapRow(districts, 0);
        Activity blocks = next("TeacherAttendanceDistrictWise");
        blocks.findViewById(R.id.radioButtonRural).performClick();
        awaitRows(blocks);
        assertTrue(texts(blocks), texts(blocks).contains("|3|2|Block One|60%|"));
        tapRow(blocks, 0);
        Activity schools = next("Teacher_Attendance_Details_activity");
        assertTrue(texts(schools), texts(schools).contains("|Primary School Rampur|2|"));
        tapRow(schools, 0);
        Activity teachers = next("TeacherAttendanceMonthWise");
        assertTrue(texts(teachers), texts(teachers).contains("|Asha Verma|Head Master|9000000052|P|"));
    }
}
