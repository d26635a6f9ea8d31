/*
 * Drives the results and books screens under Robolectric after a head-teacher login through
 * Session, and checks what each screen shows once the replies from StubServer have landed. Each
 * wait goes through until, which runs the main looper in 50 ms steps and sleeps the test thread
 * between steps so work on other threads can post back; it gives up after 15 seconds without
 * failing, and the asserts that follow report the outcome. The results test walks from the
 * dashboard through the class-wise, student-wise, learning-outcome and scorecard screens. It
 * builds each screen from the Intent the previous one recorded, since Robolectric records started
 * activities but does not launch them. JVM-wide state that the tests change (the default
 * uncaught-exception handler, pending Session work and a system property) is put back after every
 * test.
 */
package com.zennelio;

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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Results and books: a head teacher logged in through the app's own login reads the school's results from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResultsAndBooksTest {
    /**
     * Captured when JUnit creates the instance for a test, before any test replaces it, so restore
     * can put back the handler that was installed before; bookAtAnHttpAddressIsOpened swaps in one
     * that only collects crashes.
     */
    final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Set before any activity is built, so every spinner created in the test honours the
     * re-selection; the property is JVM-wide, which is why restore clears it again.
     */
    @Before
    public void realSpinners() {
        // the screens re-select a spinner's current item from its listener, which a real spinner ignores
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void restore() {
        // Runs even when an assertion failed, so a crash-collecting handler never outlives its
        // test and cannot hide a later test's crash.
        Thread.setDefaultUncaughtExceptionHandler(handler);
        // Draining here also keeps toasts and database writes of one test out of the next test's
        // asserts.
        Session.drain(); // no server reply or task of this test lands in the next one's setup
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Polls done; while it is false and 15000 ms of real time have not passed, it advances the
     * main looper by 50 ms of virtual time and then sleeps 20 ms. On timeout it simply returns, so
     * the caller's next assertion is what fails. For example, a reply that arrives during the
     * third round ends the wait after three idles and about 60 ms of sleeping.
     */
    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor moves the paused main looper's clock on and runs every message that becomes
            // due, which is how results posted from background threads reach the views.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turning the interrupt into an unchecked exception lets until be used from
                // lambdas and tests without a throws clause, and stops the loop rather than
                // letting it spin on.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Casts without checking, so the id must name a TextView or a subclass in a's current layout;
     * an id that is not there fails with a NullPointerException.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardBreakupsLearningOutcomesAndScorecard() {
        Session.login(Session.HEAD_TEACHER);
        ResultViewActivity dash = Robolectric.buildActivity(ResultViewActivity.class).setup().get();
        Spinner set = dash.findViewById(R.id.spin_set);
        // The adapter exists before the exam types arrive; waiting for more than one item skips
        // the state that holds only the first entry.
        until(() -> set.getAdapter() != null && set.getAdapter().getCount() > 1);
        assertEquals(4, set.getAdapter().getCount()); // --select-- + the three exam types
        // Position 3 is the last of the four entries, so the third exam type; choosing it starts
        // the request whose totals fill the counters.
        set.setSelection(3);
        // The counter stays empty until the results reply has been applied, so an empty text means
        // the reply has not arrived yet.
        until(() -> !text(dash, R.id.tv_total_registered_count).isEmpty());
        assertEquals("4", text(dash, R.id.tv_total_registered_count)); // the school's seed results
        assertEquals("1", text(dash, R.id.tv_grade_Aplus));

        dash.findViewById(R.id.ClassWiseBreaks).performClick();
        // getNextStartedActivity pops the Intent the click recorded; the next screen is then built
        // from it, so it receives the same extras the app put there.
        Intent cw = shadowOf(dash).getNextStartedActivity();
        assertEquals(ClasswiseBreakupActivity.class.getName(), cw.getComponent().getClassName());
        ClasswiseBreakupActivity classes = Robolectric.buildActivity(ClasswiseBreakupActivity.class, cw).setup().get();
        Spinner classSet = classes.findViewById(R.id.spin_set);
        // Only the adapter is awaited here; the exam type and class are then chosen, and the
        // class-wise total shows when that screen's reply arrives.
        until(() -> classSet.getAdapter() != null);
        classSet.setSelection(3);
        Spinner cls = classes.findViewById(R.id.spin_class);
        cls.setSelection(1);
        until(() -> !text(classes, R.id.tv_classwise_total_reg_count).isEmpty());
        assertEquals("4", text(classes, R.id.tv_classwise_total_reg_count));
        classes.findViewById(R.id.StudentWiseBreaks).performClick();
        Intent sw = shadowOf(classes).getNextStartedActivity();
        // The class picked on the class spinner travels to the student list as the classid extra.
        assertEquals("1", sw.getStringExtra("classid"));
        StudentwiseBreakupActivity students = Robolectric.buildActivity(StudentwiseBreakupActivity.class, sw).setup().get();
        RecyclerView list = students.findViewById(R.id.rv_student_list);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // One row per registered student, matching the count of 4 shown on the dashboard and the
        // class-wise screen.
        assertEquals(4, list.getAdapter().getItemCount());

        // Built directly from an Intent carrying the student name, class name, Person_Id and
        // Class_Id extras rather than from a click in the student list.
        LearningOutcomewiseAchievementActivity lo = Robolectric.buildActivity(LearningOutcomewiseAchievementActivity.class,
                new Intent().putExtra("StudentName", "Aarav Kumar").putExtra("class_name", "Class 1")
                        .putExtra("Person_Id", "3001").putExtra("Class_Id", "1")).setup().get();
        RecyclerView los = lo.findViewById(R.id.rv_student_lo_view);
        until(() -> los.getAdapter() != null && los.getAdapter().getItemCount() > 0);
        assertEquals(2, los.getAdapter().getItemCount());
        lo.findViewById(R.id.tv_see_scorecard).performClick();
        Intent card = shadowOf(lo).getNextStartedActivity();
        assertEquals("3001", card.getStringExtra("Person_Id"));
        // Only the class name's ending is checked, so the package of the scorecard screen is not
        // pinned by this test.
        assertTrue(card.getComponent().getClassName().endsWith("WebviewScorecardActivity"));
    }

    @Test
    public void studentBreakupOfASchoolWithNoClassesOpensWithNoClass() {
        Session.login(Session.HEAD_TEACHER);
        com.zennelio.attendance.entity.TeacherDataSource t = new com.zennelio.attendance.entity.TeacherDataSource(RuntimeEnvironment.getApplication());
        t.open();
        // Waiting until the login's download has stored both the academic year and the classes
        // before deleting the classes prevents a late download from filling the table again after
        // the deletion.
        until(() -> !t.getAcademicYear().isEmpty() && !t.getStudentClass().isEmpty());
        t.deletetbl_StudentClass(); // the school has no classes stored
        t.close();
        // Built with no extras, so the screen works only from what is stored for the school.
        ClasswiseBreakupActivity classes = Robolectric.buildActivity(ClasswiseBreakupActivity.class).setup().get();
        classes.findViewById(R.id.StudentWiseBreaks).performClick();
        // getStringExtra returns null when an extra is absent, so expecting "" checks that the
        // screen passed an empty class name instead of leaving it out or crashing.
        assertEquals("", shadowOf(classes).getNextStartedActivity().getStringExtra("classname"));
    }

    @Test
    public void sessionPickerOpensTheDashboard() {
        Session.login(Session.HEAD_TEACHER);
        // Each poll opens and closes its own TeacherDataSource, so no database connection stays
        // open once the academic years are there.
        until(() -> {
            com.zennelio.attendance.entity.TeacherDataSource t = new com.zennelio.attendance.entity.TeacherDataSource(RuntimeEnvironment.getApplication());
            t.open();
            boolean loaded = !t.getAcademicYear().isEmpty();
            t.close();
            return loaded;
        });
        com.zennelio.result.ClasswiseActivity picker = Robolectric.buildActivity(com.zennelio.result.ClasswiseActivity.class).setup().get();
        // No wait after setup: the spinner is expected to be filled while the activity is created,
        // from the years the login stored.
        assertTrue(((Spinner) picker.findViewById(R.id.spin_class)).getAdapter().getCount() > 0); // the academic years of the login
        picker.findViewById(R.id.cv_baselineexam).performClick();
        assertEquals(ResultViewActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void booksListedOpenedAndReadingSaved() {
        // Session.login returns the Intent the login screen would start, so the home screen gets
        // the same extras as after a real login.
        Intent landing = Session.login(Session.HEAD_TEACHER);
        com.zennelio.attendance.StudentOrTeacherAttendance home = Robolectric.buildActivity(com.zennelio.attendance.StudentOrTeacherAttendance.class, landing).setup().get();
        home.findViewById(R.id.ll_for_books).performLongClick(); // the dashboard's update of the books' grades and subjects
        // The long click's update runs in the background; the books screen needs both grades and
        // subjects in the database before its spinners are filled.
        until(() -> {
            com.zennelio.attendance.entity.TeacherDataSource t = new com.zennelio.attendance.entity.TeacherDataSource(home);
            t.open();
            boolean loaded = !t.getMasterDataGradeNew().isEmpty() && !t.getMasterDataSubject().isEmpty();
            t.close();
            return loaded;
        });
        home.findViewById(R.id.ll_for_books).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        com.zennelio.Books.New_Books_Activity books = Robolectric.buildActivity(com.zennelio.Books.New_Books_Activity.class, open).setup().get();
        ((Spinner) books.findViewById(R.id.spinner_for_grade)).setSelection(1);
        // Idling lets the grade spinner's listener run and fill the subject spinner before
        // position 1 is chosen there.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) books.findViewById(R.id.spinner_for_subject)).setSelection(1);
        RecyclerView list = books.findViewById(R.id.rc_for_books_pdf);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount()); // the two exam weeks of the seed flipbooks
        // The click target is looked up from the activity's view tree, so the first card with that
        // id is opened.
        books.findViewById(R.id.cv_for_book_read_pdf).performClick();
        Intent read = shadowOf(books).getNextStartedActivity();
        assertTrue(read.getStringExtra("pdfUrl").endsWith("/books/book.pdf"));
        com.zennelio.Books.New_Books_PdfViewer_Activity viewer = Robolectric.buildActivity(com.zennelio.Books.New_Books_PdfViewer_Activity.class, read).setup().get();
        // Leaving the viewer is what sends the reading status; until then waits for StubServer to
        // record a bookstatus row.
        viewer.onBackPressed();
        until(() -> !stubs.server.StubServer.rows("bookstatus").isEmpty());
        // String.valueOf lets a numeric and a text Grade_ID compare alike.
        assertEquals("1", String.valueOf(stubs.server.StubServer.rows("bookstatus").get(0).get("Grade_ID")));
    }

    @Test
    public void bookAtAnHttpAddressIsOpened() {
        Session.login(Session.HEAD_TEACHER);
        // A CopyOnWriteArrayList is used because the handler may add from any thread while the
        // test thread reads the list.
        java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        Intent read = new Intent(RuntimeEnvironment.getApplication(), com.zennelio.Books.New_Books_PdfViewer_Activity.class)
                .putExtra("pdfUrl", "http://upload.example/upload/books/book.pdf").putExtra("Subject", "Hindi").putExtra("forwhat", "Full");
        Robolectric.buildActivity(com.zennelio.Books.New_Books_PdfViewer_Activity.class, read).setup();
        // Stops on the first crash or once the latest dialog, shown while the book loads, has
        // closed.
        until(() -> !crashes.isEmpty() || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Comparing the list's text with "[]" makes a failure print the collected exceptions.
        assertEquals("[]", crashes.toString());
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // the book was loaded
    }
}
