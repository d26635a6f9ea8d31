package com.zennelio.partJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.result.ClasswiseBreakupActivity;
import com.zennelio.result.LearningOutcomewiseAchievementActivity;
import com.zennelio.result.ResultViewActivity;
import com.zennelio.result.StudentwiseBreakupActivity;
import com.zennelio.testing.Session;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Part J results: a head teacher logged in through the app's own login reads the school's results from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PartJResultTest {
    final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardBreakupsLearningOutcomesAndScorecard() {
        Session.login(Session.HEAD_TEACHER);
        ResultViewActivity dash = Robolectric.buildActivity(ResultViewActivity.class).setup().get();
        Spinner set = dash.findViewById(R.id.spin_set);
        until(() -> set.getAdapter() != null && set.getAdapter().getCount() > 1);
        assertEquals(4, set.getAdapter().getCount()); // --select-- + the three exam types
        set.setSelection(3);
        until(() -> !text(dash, R.id.tv_total_registered_count).isEmpty());
        System.out.println("DASH " + text(dash, R.id.tv_total_registered_count) + " " + text(dash, R.id.tv_grade_Aplus));

        dash.findViewById(R.id.ClassWiseBreaks).performClick();
        Intent cw = shadowOf(dash).getNextStartedActivity();
        assertEquals(ClasswiseBreakupActivity.class.getName(), cw.getComponent().getClassName());
        ClasswiseBreakupActivity classes = Robolectric.buildActivity(ClasswiseBreakupActivity.class, cw).setup().get();
        until(() -> ((Spinner) classes.findViewById(R.id.spin_set)).getAdapter() != null);

        StudentwiseBreakupActivity students = Robolectric.buildActivity(StudentwiseBreakupActivity.class,
                new Intent().putExtra("classid", "1").putExtra("classname", "Class 1")).setup().get();
        RecyclerView list = students.findViewById(R.id.rv_student_list);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        System.out.println("STUDENTS " + list.getAdapter().getItemCount() + " " + text(students, R.id.tv_total_Student));

        LearningOutcomewiseAchievementActivity lo = Robolectric.buildActivity(LearningOutcomewiseAchievementActivity.class,
                new Intent().putExtra("StudentName", "Aarav Kumar").putExtra("class_name", "Class 1")
                        .putExtra("Person_Id", "3001").putExtra("Class_Id", "1")).setup().get();
        RecyclerView los = lo.findViewById(R.id.rv_student_lo_view);
        until(() -> los.getAdapter() != null && los.getAdapter().getItemCount() > 0);
        assertEquals(2, los.getAdapter().getItemCount());
        lo.findViewById(R.id.tv_see_scorecard).performClick();
        Intent card = shadowOf(lo).getNextStartedActivity();
        assertEquals("3001", card.getStringExtra("Person_Id"));
        assertTrue(card.getComponent().getClassName().endsWith("WebviewScorecardActivity"));
    }
}
