/*
 * Robolectric tests that drive the app's teacher and student attendance screens, camera hand-off,
 * mid-day meal forms, sent and not-sent lists and upload services, end to end against StubServer.
 * Before each test, setUp starts and empties StubServer and fills the app's local tables and
 * preferences the way a login would, so every screen opens with a signed-in user and that user's
 * schools. Helpers press the camera button and feed back a picture, call a service's
 * onHandleIntent directly, and advance the main looper while polling for work on background
 * threads. Tests then check StubServer's recorded rows and files, the app's database or the
 * screens themselves. The default uncaught-exception handler is saved before each test and put
 * back after it.
 */
package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.IntentService;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.AttendanceActivity;
import com.zennelio.attendance.Monthly_attendance_Report.KGBV_Monthly_StaffAttendenceReportActivity;
import com.zennelio.attendance.AttendanceHistoryListActivity;
import com.zennelio.attendance.students.StudentAttendanceHistoryListActivity;
import com.zennelio.attendance.AttendanceStudentActivity;
import com.zennelio.attendance.PhotoSentNotSentReportForStudent;
import com.zennelio.attendance.WifiWatcher;
import com.zennelio.attendance.GetImageForMealServedActivity;
import com.zennelio.attendance.MDM_HomeScreenActivity;
import com.zennelio.attendance.Mdm.MDMSelectforMeal;
import com.zennelio.attendance.Mdm.MdmMealServed;
import com.zennelio.attendance.R;
import com.zennelio.attendance.SchoolMainActivity;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.androidservices.AttendenceAndPicSyncService;
import com.zennelio.attendance.androidservices.StudentAttendenceAndPicSyncService;
import com.zennelio.attendance.students.StudentSchoolActivity;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.database.thread.SchoolDbTask;
import com.zennelio.attendance.entity.A07_AbsentReason;
import com.zennelio.attendance.entity.AttendanceReasonDataSource;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.School_ws;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.Teacher_ws;
import com.zennelio.attendance.mycamera.CameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.zennelio.testing.Session;

import stubs.server.StubServer;

/**
 * Teacher and student attendance with photos, the mid-day meal, the photo lists and the
 * background uploads, run through the app's own screens, threads and services against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    /**
     * School code given to the rows that tests insert by hand and to the schoolCodeSelected extra
     * of the history screens, so those screens and the rows match.
     */
    static final String SCHOOL = "09120200303";
    Context app;
    /**
     * Default uncaught-exception handler as it was before the test; restoreHandler puts it back so
     * a handler set while screens ran does not carry into the next test.
     */
    Thread.UncaughtExceptionHandler handler;

    @Before
    public void setUp() throws Exception {
        // Read before StubServer or any screen starts, so it is the handler from before this test.
        handler = Thread.getDefaultUncaughtExceptionHandler();
        // StubServer runs for the whole test; reset then clears what earlier tests recorded, so
        // the assertions on rows and files see only this test's uploads.
        StubServer.start();
        StubServer.reset();
        app = RuntimeEnvironment.getApplication();
        Session.sign(app);
        // Index 4 is zero-based, so this is the fifth record in the users seed list.
        login(app, 4);
        // Gives the files directory 100000 blocks with 50000 free and available, so free-space
        // checks made on that directory find room.
        org.robolectric.shadows.ShadowStatFs.registerStats(app.getFilesDir(), 100000, 50000, 50000); // the phone's free space
        // Screens that check for an enabled location provider find the network provider switched
        // on.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @After
    public void restoreHandler() {
        // Runs even when the test fails, so a replaced default handler never outlives its test.
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /**
     * Reads stubs/server/data/seed/<store>.json relative to the working directory and parses it as
     * a list of string-keyed maps, so JSON numbers arrive as Double. The file is read again on
     * every call, and a missing file throws.
     */
    static List<Map<String, Object>> seed(String store) throws Exception {
        return new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/data/seed/" + store + ".json")),
                StandardCharsets.UTF_8), new TypeToken<List<Map<String, Object>>>() {}.getType());
    }

    /** What the login threads store for seed user n: the SA05 user, schools with their teachers, prefs. */
    static void login(Context app, int n) throws Exception {
        Gson gson = new Gson();
        // Throws IndexOutOfBoundsException if the users seed holds n or fewer records.
        Map<String, Object> row = seed("users").get(n);
        // The map goes back to JSON and then to User, so Gson fills the entity from the seed's key
        // names.
        User user = gson.fromJson(gson.toJson(row), User.class);
        // The same password literal goes into the prefs below, into SchoolDbTask and into every
        // loggedOnUserPassword extra the tests pass, so they all agree.
        user.setUser_Password("1234");
        TeacherDataSource ds = new TeacherDataSource(app);
        ds.open();
        ds.insertUserDetailsIntbl_SA05_UserDetails(user);
        ds.close();
        AttendanceReasonDataSource reasons = new AttendanceReasonDataSource(app);
        reasons.open();
        // The whole absent-reason seed list is converted to A07_AbsentReason entities in one pass
        // and stored in a single call.
        reasons.insertAttendanceReason(gson.<List<A07_AbsentReason>>fromJson(gson.toJson(seed("absentreasons")),
                new TypeToken<List<A07_AbsentReason>>() {}.getType()));
        reasons.close();
        StudentAttendanceDataSource classes = new StudentAttendanceDataSource(app); // as the dashboard writes them
        classes.open();
        // Thirteen class rows: i = 0 stores id -1 named "All", and i = 1..12 stores ids 1..12
        // named "Class 1".."Class 12". The meal tests later expect "Class 7" at spinner position
        // 2.
        for (int i = 0; i <= 12; i++) classes.insertMasterDataIntoClasses(i == 0 ? -1 : i, i == 0 ? "All" : "Class " + i);
        classes.close();
        List<School_ws> schools = new ArrayList<>();
        for (Map<String, Object> s : seed("schools")) {
            // Compared with equals on the seed school's code: a user row without schoolcode makes
            // every comparison false and stores no school, and a school without SchoolCode throws
            // NullPointerException.
            if (!s.get("SchoolCode").equals(row.get("schoolcode"))) continue; // a teacher's login carries its own school
            School_ws school = gson.fromJson(gson.toJson(s), School_ws.class);
            // The id is copied by hand from the seed's SchoolID key, in addition to what Gson
            // mapped.
            school.setSchoolid((String) s.get("SchoolID"));
            List<Teacher_ws> teachers = new ArrayList<>();
            for (Map<String, Object> t : seed("teachers")) {
                // The teachers seed is read again for each kept school, and only teachers with the
                // same SchoolCode are attached to it.
                if (s.get("SchoolCode").equals(t.get("SchoolCode"))) {
                    teachers.add(gson.fromJson(gson.toJson(t), Teacher_ws.class));
                }
            }
            school.setLstTeacher(teachers);
            schools.add(school);
        }
        // Called directly rather than through a thread, so the schools and teachers are stored
        // before login returns.
        new SchoolDbTask(app, schools).insertSchoolAndTeachersData(schools, user.getUser_LoginName(), "1234");
        // commit rather than apply writes synchronously, so screens built right after this read
        // the user name and password.
        app.getSharedPreferences("userNamePassword", 0).edit().putString("userName", user.getUser_LoginName())
                .putString("password", "1234").commit();
        // Points the app's API base URL at StubServer, so the app's requests and uploads reach it.
        app.getSharedPreferences("ApiUPL", 0).edit().putString("URL", StubServer.API_BASE).commit();
    }

    static Intent cameraAnswer() {
        // An 80x60 bitmap under the "data" extra, the key a camera capture intent returns its
        // thumbnail in.
        return new Intent().putExtra("data", Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888));
    }

    /** Answers the started CameraActivity with a picture and returns the screen it hands on to. */
    static Intent takePhoto(Intent cameraIntent) {
        // setup runs the create, start and resume steps, so the take-photo button is laid out and
        // clickable.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup().get();
        camera.findViewById(R.id.btn_take_attendance_photo).performClick();
        // The intent CameraActivity started for a result; it is answered straight away with
        // RESULT_OK and a bitmap.
        Intent request = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(request, Activity.RESULT_OK, cameraAnswer());
        // The screen CameraActivity opens after receiving the picture. It is null if none was
        // started, and callers then fail on getComponent.
        return shadowOf(camera).getNextStartedActivity();
    }

    static void runService(IntentService service, Intent intent) throws Exception {
        // onHandleIntent is protected, so it is reached through reflection. Calling it runs the
        // upload on the test thread and returns only when the work is done, without the service's
        // own worker thread. Any exception it throws arrives wrapped in InvocationTargetException.
        Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, intent);
    }

    /** Lets the app's AsyncTasks finish on their threads and their results run on the main looper. */
    static Intent awaitService() throws InterruptedException {
        // Up to 200 rounds, each advancing the looper clock 50 ms and then sleeping 50 ms of real
        // time, so background threads get about 10 s in all before null is returned.
        for (int i = 0; i < 200; i++) {
            idle(50);
            // Takes the oldest queued start request off the queue, so each call returns the next
            // service start at most once.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (started != null) return started;
            Thread.sleep(50);
        }
        return null;
    }

    static void idle(long ms) {
        // Advances Robolectric's main-looper clock by ms and runs the tasks that fall due; no real
        // time passes, so work on other threads still needs Thread.sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void teacherListAttendanceIsSavedAndUploaded() throws Exception {
        SchoolMainActivity main = Robolectric.buildActivity(SchoolMainActivity.class,
                new Intent().putExtra("loggedOnUser", "9000000001").putExtra("loggedOnUserPassword", "1234")).setup().get();
        Spinner schools = main.findViewById(R.id.dropdown_school_for_teacher);
        // Every item whose label contains Devpur is selected in turn, so the last match wins; with
        // no match the spinner keeps its default.
        for (int i = 0; i < schools.getCount(); i++) {
            if (schools.getItemAtPosition(i).toString().contains("Devpur")) schools.setSelection(i);
        }
        ((RadioButton) main.findViewById(R.id.radioButtonMorningTeacher)).setChecked(true);
        ((RadioButton) main.findViewById(R.id.radiobuttonforselfandother)).setChecked(true);
        main.findViewById(R.id.teacher_camera_img_button).performClick();
        // The camera button starts CameraActivity; takePhoto answers it and returns the screen
        // opened next, which should be the teacher list.
        Intent list = takePhoto(shadowOf(main).getNextStartedActivity());
        assertEquals(AttendanceActivity.class.getName(), list.getComponent().getClassName());

        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class, list).setup().get();
        ListView rows = attendance.getListView();
        assertEquals(2, rows.getAdapter().getCount());
        // Lays out the ListView's rows so getChildAt returns views for the adapter's items.
        shadowOf(rows).populateItems();
        // The second listed teacher is marked absent; the first is left as it is and is expected
        // to be saved present.
        View second = rows.getChildAt(1);
        ((CheckBox) second.findViewById(R.id.ch_ForAttendence)).setChecked(true);
        ((RadioButton) second.findViewById(R.id.radioButtonAbsent)).setChecked(true);
        // Lets posted work from the checkbox and radio listeners run before the save menu item is
        // pressed.
        idle(100);
        shadowOf(attendance).clickMenuItem(R.id.item2);
        idle(100);
        // Absent without a reason chosen, so the save stops with a toast and no confirmation.
        assertEquals("Select absent reason", ShadowToast.getTextOfLatestToast());
        ((Spinner) second.findViewById(R.id.reason)).setSelection(2);
        idle(100);
        shadowOf(attendance).clickMenuItem(R.id.item2);
        idle(100);
        // The confirmation is a framework DialogFragment tagged "dialog"; its message lists each
        // teacher with the status chosen.
        AlertDialog confirm = (AlertDialog) ((android.app.DialogFragment) attendance.getFragmentManager().findFragmentByTag("dialog")).getDialog();
        assertEquals("1. Kavita Devi-Present\n2. Anil Sharma-Medical Leave\n", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 6000 ms on the looper clock lets the delayed save and its posted steps run.
        idle(6000);

        AttendenceDataSource ds = new AttendenceDataSource(app);
        ds.open();
        List<Attendence> unsent = ds.getDateofNotTransferredAttendanceForTeacher();
        ds.close();
        assertTrue(unsent.size() > 0);
        // The upload service the save asked to start; it is run by hand so its requests finish
        // before the rows are read.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        runService(Robolectric.buildService(AttendenceAndPicSyncService.class, service).create().get(), service);
        List<Map<String, Object>> sent = StubServer.rows("teacherattendance");
        assertEquals(2, sent.size());
        assertEquals("P", sent.get(0).get("TA_Teacher_attendence"));
        assertEquals("A", sent.get(1).get("TA_Teacher_attendence"));
        assertEquals("2", sent.get(1).get("TA_AbsentReason_Id"));
        // The first teacher's row carries the photo file name that CameraActivity passed on in
        // imageFileName.
        assertEquals(list.getStringExtra("imageFileName"), sent.get(0).get("TA_Photo_FileName"));
        assertTrue(stored(list.getStringExtra("imageFileName"))); // the same service sends the photo

        // the history button lists the day taken for the chosen school
        main.findViewById(R.id.history_img_button_Teacher).performClick();
        AttendanceHistoryListActivity history = Robolectric.buildActivity(AttendanceHistoryListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // One entry, for the single day's attendance just saved.
        assertEquals(1, history.getListAdapter().getCount());

        // the KGBV monthly staff report reads the month back from the stand-in: one line per teacher
        KGBV_Monthly_StaffAttendenceReportActivity report = Robolectric.buildActivity(KGBV_Monthly_StaffAttendenceReportActivity.class).setup().get();
        idle(100); // the year spinner's first selection resets the month
        ((Spinner) report.findViewById(R.id.sp_KGBVreport_month)).setSelection(java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1);
        androidx.recyclerview.widget.RecyclerView lines = report.findViewById(R.id.rcv_KGBVreport);
        // Polls up to 60 rounds (about 3 s of real time) until the report's download sets an
        // adapter on the RecyclerView.
        for (int i = 0; i < 60 && lines.getAdapter() == null; i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertEquals(2, lines.getAdapter().getItemCount());
        lines.measure(0, 0);
        // A manual measure and a tall layout create view holders for both rows, so
        // findViewHolderForAdapterPosition finds them.
        lines.layout(0, 0, 1000, 8000);
        // Builds the R.id field name of today's cell: day 5 gives "date5", with "M" or "E" added
        // for the morning or evening column, looked up by reflection.
        String today = "date" + java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
        View present = lines.findViewHolderForAdapterPosition(0).itemView, onLeave = lines.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("P", ((android.widget.TextView) present.findViewById(R.id.class.getField(today + "M").getInt(null))).getText().toString());
        assertEquals("LWI", ((android.widget.TextView) onLeave.findViewById(R.id.class.getField(today + "M").getInt(null))).getText().toString());
        assertEquals("NA", ((android.widget.TextView) onLeave.findViewById(R.id.class.getField(today + "E").getInt(null))).getText().toString()); // no evening attendance yet
        // another month while the server is down: its export does not carry this month's rows
        StubServer.stop();
        Spinner month = report.findViewById(R.id.sp_KGBVreport_month);
        // Moves to the next month, wrapping December to January: position 3 becomes 4, and 12
        // becomes 1.
        month.setSelection(month.getSelectedItemPosition() % 12 + 1);
        idle(2000);
        // lstdataMain is private, so reflection reads the list the report fills from its download;
        // with StubServer stopped it must hold no rows.
        java.lang.reflect.Field exported = KGBV_Monthly_StaffAttendenceReportActivity.class.getDeclaredField("lstdataMain");
        exported.setAccessible(true);
        assertEquals(0, ((List<?>) exported.get(report)).size());
    }

    @Test
    public void attendanceSyncInDayBatchesSendsTheLaterDayToo() throws Exception {
        // Opens the app's attendance database directly and sets every school to send one day per
        // batch, so the two days below must go in separate batches.
        new com.zennelio.attendance.database.MySQLiteHelper(app, "techattendance.db", null, 59).getWritableDatabase()
                .execSQL("update School_Info_tbl set SendingDataDayCount='1'"); // one day a batch
        AttendenceDataSource ds = new AttendenceDataSource(app);
        ds.open();
        // Two mornings on different days for the same teacher, so a single-day batch holds only
        // one of them.
        for (String day : new String[]{"2026-12-01 09:00:00", "2026-12-02 09:00:00"}) { // saved without a photo file name
            Attendence at = new Attendence();
            at.setTeacherID("105"); at.setSchoolCode(SCHOOL); at.setAttendenceDateTime(day); at.setAttendenceType("M");
            at.setAttendence("P"); at.setAttendanceReason("4"); at.setUserName("9000000001");
            ds.insertTeacherAttendenceNew(at);
        }
        ds.close();
        Intent service = new Intent(app, AttendenceAndPicSyncService.class);
        // An explicit intent with no extras is enough for the service to find and send every
        // pending row.
        runService(Robolectric.buildService(AttendenceAndPicSyncService.class, service).create().get(), service);
        // Both days reach StubServer, so the service goes on to a second batch after the first.
        assertEquals(2, StubServer.rows("teacherattendance").size());
    }

    @Test
    public void schoolWithoutPhotoQualityOpensTheCamera() {
        // Clears the photo quality of every stored school before the camera flow runs.
        new com.zennelio.attendance.database.MySQLiteHelper(app, "techattendance.db", null, 59).getWritableDatabase()
                .execSQL("update School_Info_tbl set PhotoQuality=null");
        assertEquals(AttendanceActivity.class.getName(), teacherList().getComponent().getClassName());
    }

    /** Devpur's morning teacher list for "self and other teachers", as the school screen and its camera start it. */
    static Intent teacherList() {
        SchoolMainActivity main = Robolectric.buildActivity(SchoolMainActivity.class,
                new Intent().putExtra("loggedOnUser", "9000000001").putExtra("loggedOnUserPassword", "1234")).setup().get();
        Spinner schools = main.findViewById(R.id.dropdown_school_for_teacher);
        for (int i = 0; i < schools.getCount(); i++) {
            if (schools.getItemAtPosition(i).toString().contains("Devpur")) schools.setSelection(i);
        }
        ((RadioButton) main.findViewById(R.id.radioButtonMorningTeacher)).setChecked(true);
        ((RadioButton) main.findViewById(R.id.radiobuttonforselfandother)).setChecked(true);
        main.findViewById(R.id.teacher_camera_img_button).performClick();
        return takePhoto(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void teacherSetBackToPresentAfterHisRowIsRedrawnIsSavedPresent() {
        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class, teacherList()).setup().get();
        ListView rows = attendance.getListView();
        shadowOf(rows).populateItems();
        View second = rows.getChildAt(1);
        ((CheckBox) second.findViewById(R.id.ch_ForAttendence)).setChecked(true);
        ((RadioButton) second.findViewById(R.id.radioButtonAbsent)).setChecked(true);
        ((Spinner) second.findViewById(R.id.reason)).setSelection(2);
        idle(100);
        // Calls getView with the row's own view as convertView, as the list does when recycling,
        // so the listeners are bound again before the status is changed back.
        rows.getAdapter().getView(1, second, rows); // scrolled off and back: the list binds the row's view again
        ((RadioButton) second.findViewById(R.id.radioButtonPresent)).setChecked(true);
        idle(100);
        shadowOf(attendance).clickMenuItem(R.id.item2);
        idle(100);
        AlertDialog confirm = (AlertDialog) ((android.app.DialogFragment) attendance.getFragmentManager().findFragmentByTag("dialog")).getDialog();
        // The second teacher's row is saved present, matching the last radio button checked after
        // the rebind.
        assertEquals("1. Kavita Devi-Present\n2. Anil Sharma-Present\n", shadowOf(confirm).getMessage().toString());
    }

    @Test
    public void confirmationOpenWhenThePhoneTurnsClosesWithoutACrash() {
        // The controller is kept so that recreate can rebuild the same activity later.
        org.robolectric.android.controller.ActivityController<AttendanceActivity> c = Robolectric.buildActivity(AttendanceActivity.class, teacherList()).setup();
        shadowOf(c.get().getListView()).populateItems();
        ((CheckBox) c.get().getListView().getChildAt(1).findViewById(R.id.ch_ForAttendence)).setChecked(true);
        idle(100);
        shadowOf(c.get()).clickMenuItem(R.id.item2);
        idle(100);
        assertTrue(c.get().getFragmentManager().findFragmentByTag("dialog") != null);
        // After the rebuild no fragment tagged "dialog" is expected, so the confirmation does not
        // survive the recreation.
        c.recreate(); // the system rebuilds the dialog through its empty constructor
        idle(100);
        assertEquals(null, c.get().getFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void saveWithNoTeacherListedShowsNoConfirmation() {
        // The extra set by the camera flow is overwritten, so the list opens for a school code
        // that has no teachers stored.
        Intent list = teacherList().putExtra("schoolCodeSelected", "09120200399"); // a school with no teacher stored
        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class, list).setup().get();
        assertEquals("No Teacher Avaliable For Attendance", ShadowToast.getTextOfLatestToast());
        // The save menu item is pressed on an empty list; no confirmation fragment may result.
        shadowOf(attendance).clickMenuItem(R.id.item2); // threw a NullPointerException
        idle(100);
        assertEquals(null, attendance.getFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void teacherAttendanceWithNoTeacherMarkedEndsWithoutACrash() throws Exception {
        com.zennelio.attendance.entity.Teacher teacher = new com.zennelio.attendance.entity.Teacher();
        teacher.setTeacherID("105");
        teacher.setSchoolCode(SCHOOL);
        teacher.setTeacherName_E("Kavita Devi");
        Map<String, com.zennelio.attendance.entity.Teacher> teachers = new java.util.HashMap<>();
        // Teachers keyed by teacher id, the map form AttendanceUpdateThread takes.
        teachers.put("105", teacher);
        // Records the click time the update thread expects to find, as the camera would before a
        // save.
        new com.zennelio.attendance.utils.TimeUtils(app).getNetworkTime(); // the camera notes the click time
        String[] photo = {"/sdcard/photo.jpg", "photo.jpg", "", "M", "9000000001", SCHOOL, "1234", "27.19", "78.02", "0", "T"};
        // get() blocks until the task's background work returns. With an empty status list no
        // teacher is marked, and the result must be false.
        assertEquals(false, new com.zennelio.attendance.database.thread.AttendanceUpdateThread(app, new ArrayList<>(), // no status entry
                teachers, new java.util.HashMap<>()).execute(photo).get()); // threw an IndexOutOfBoundsException
    }

    /** Student attendance from the school screen through the camera to the counts form, filled with 16 + 14 enrolled, 11 girls present. */
    static AttendanceStudentActivity studentForm() {
        StudentSchoolActivity start = Robolectric.buildActivity(StudentSchoolActivity.class,
                new Intent().putExtra("loggedOnUser", "9000000001").putExtra("loggedOnUserPassword", "1234")).setup().get();
        Spinner schools = start.findViewById(R.id.dropdown_school_for_student);
        for (int i = 0; i < schools.getCount(); i++) {
            if (schools.getItemAtPosition(i).toString().contains("Devpur")) schools.setSelection(i);
        }
        ((RadioButton) start.findViewById(R.id.radioButtonMorning)).setChecked(true);
        start.findViewById(R.id.student_camera_img_button).performClick();
        // The student camera hands on to the counts form, AttendanceStudentActivity, once a
        // picture is returned.
        Intent counts = takePhoto(shadowOf(start).getNextStartedActivity());
        assertEquals(AttendanceStudentActivity.class.getName(), counts.getComponent().getClassName());

        AttendanceStudentActivity form = Robolectric.buildActivity(AttendanceStudentActivity.class, counts).setup().get();
        ((EditText) form.findViewById(R.id.editTextTotalEnrolled)).setText("30");
        ((EditText) form.findViewById(R.id.et_boys)).setText("16");
        ((EditText) form.findViewById(R.id.et_girls)).setText("14");
        ((EditText) form.findViewById(R.id.editTextTotalPresentGIrls)).setText("11");
        return form;
    }

    @Test
    public void studentCountsAreCheckedSavedAndUploaded() throws Exception {
        AttendanceStudentActivity form = studentForm();
        ((EditText) form.findViewById(R.id.editTextTotalPresent)).setText("17");
        form.findViewById(R.id.btnSaveStudentAttendanceData).performClick();
        // 17 present is refused: it is more than the 16 boys enrolled, and the save shows this
        // toast instead of going on.
        assertEquals("Total student should not be greater then Enrolled Student", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.editTextTotalPresent)).setText("12");
        form.findViewById(R.id.btnSaveStudentAttendanceData).performClick();
        // The save's thread starts the upload service; awaitService waits for that start and
        // returns its intent.
        Intent service = awaitService();
        runService(Robolectric.buildService(StudentAttendenceAndPicSyncService.class, service).create().get(), service);
        List<Map<String, Object>> sent = StubServer.rows("studentattendance");
        assertEquals(1, sent.size()); // the form counts the whole school (its listener keeps "School Wise")
        assertEquals("SCH", sent.get(0).get("SA_AttendenceFor"));
        // 12 typed in the present field plus the form's 11 present girls gives 23 present
        // children.
        assertEquals("23", sent.get(0).get("SA_TotalPresentChildren"));
        assertEquals("30", sent.get(0).get("SA_TotalChildrenProvided"));

        StudentAttendanceHistoryListActivity history = Robolectric.buildActivity(StudentAttendanceHistoryListActivity.class,
                new Intent().putExtra("schoolCodeSelected", SCHOOL)).setup().get();
        assertEquals(1, history.getListAdapter().getCount());
    }

    @Test
    public void photoQuestionOpenWhenThePhoneTurnsClosesWithoutACrash() {
        // A new activity built from the form's intent starts with empty fields, so the same counts
        // are typed again.
        org.robolectric.android.controller.ActivityController<AttendanceStudentActivity> c =
                Robolectric.buildActivity(AttendanceStudentActivity.class, studentForm().getIntent()).setup();
        ((EditText) c.get().findViewById(R.id.editTextTotalEnrolled)).setText("30"); // the counts studentForm types
        ((EditText) c.get().findViewById(R.id.et_boys)).setText("16");
        ((EditText) c.get().findViewById(R.id.et_girls)).setText("14");
        ((EditText) c.get().findViewById(R.id.editTextTotalPresentGIrls)).setText("11");
        ((EditText) c.get().findViewById(R.id.editTextTotalPresent)).setText("12");
        c.get().findViewById(R.id.btnSaveStudentAttendanceData).performClick();
        idle(100);
        // Saving with valid counts shows a fragment tagged "Dialog", the photo question this test
        // rebuilds.
        assertTrue(c.get().getFragmentManager().findFragmentByTag("Dialog") != null);
        c.recreate(); // the system rebuilds the dialog through its empty constructor
        idle(100);
        assertEquals(null, c.get().getFragmentManager().findFragmentByTag("Dialog"));
    }

    @Test
    public void attendanceDayOpenWhenThePhoneTurnsClosesWithoutACrash() throws Exception {
        AttendanceStudentActivity form = studentForm();
        ((EditText) form.findViewById(R.id.editTextTotalPresent)).setText("12");
        form.findViewById(R.id.btnSaveStudentAttendanceData).performClick();
        // The service is not run; waiting for its start only ensures the day is stored before the
        // history opens.
        awaitService(); // the day is stored
        org.robolectric.android.controller.ActivityController<StudentAttendanceHistoryListActivity> c = Robolectric.buildActivity(
                StudentAttendanceHistoryListActivity.class, new Intent().putExtra("schoolCodeSelected", SCHOOL)).setup();
        shadowOf(c.get().getListView()).populateItems();
        // Clicking the stored day shows a fragment tagged "New Dialog".
        c.get().getListView().getChildAt(0).performClick();
        idle(100);
        assertTrue(c.get().getFragmentManager().findFragmentByTag("New Dialog") != null);
        c.recreate(); // the system rebuilds the dialog through its empty constructor
        idle(100);
        assertEquals(null, c.get().getFragmentManager().findFragmentByTag("New Dialog"));
    }

    @Test
    public void studentAttendanceLogsNoNitzAsMissingAndClearsTheGpsFix() throws Exception {
        AttendanceStudentActivity form = studentForm(); // no network fix: the form stores NITZ time "null"
        // A GPS fix stored before the save, so the test can check that the save resets it.
        app.getSharedPreferences("locationPrefTimeSource", 0).edit().putString("lati", "27.19")
                .putString("longi", "78.02").putString("gpsTimeStr", "2026-01-05 09:00:00").commit();
        ((EditText) form.findViewById(R.id.editTextTotalPresent)).setText("12");
        form.findViewById(R.id.btnSaveStudentAttendanceData).performClick();
        // Waiting for the service start means the save's thread has finished writing its
        // time-source rows.
        awaitService(); // the save's thread has logged its time sources
        StudentAttendanceDataSource ds = new StudentAttendanceDataSource(app);
        ds.open();
        List<com.zennelio.attendance.utils.clsTimeSource> times = ds.getNotTransferredTimeSource();
        ds.close();
        // Throws NoSuchElementException if no row with source NITZ was stored.
        com.zennelio.attendance.utils.clsTimeSource nitz = times.stream().filter(t -> "NITZ".equals(t.getTimeSource())).findFirst().get();
        assertEquals("0", nitz.getIsValidTime()); // the 1900 placeholder is no NITZ time
        Map<String, ?> gps = app.getSharedPreferences("locationPrefTimeSource", 0).getAll(); // the next attendance needs a fresh fix
        // Both fix values are reset to the string "0" after the save, so the next attendance
        // cannot reuse this fix.
        assertEquals("0", gps.get("lati"));
        assertEquals("0", gps.get("gpsTimeStr"));
    }

    @Test
    public void photoSentAfterItsDataReportsSuccess() throws Exception {
        AttendanceStudentActivity form = studentForm();
        ((EditText) form.findViewById(R.id.editTextTotalPresent)).setText("12");
        form.findViewById(R.id.btnSaveStudentAttendanceData).performClick();
        Intent service = awaitService();
        StudentAttendanceDataSource ds = new StudentAttendanceDataSource(app);
        ds.open();
        // Marks the attendance data as sent, leaving only the photo pending, so the service sends
        // just the file.
        ds.setTrueToStudentTransferredData(); // the data went on an earlier pass, the photo did not
        ds.close();
        runService(Robolectric.buildService(StudentAttendenceAndPicSyncService.class, service).create().get(), service);
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service reports its result in notification id 100; the text is also the assertion
        // message, so a failure shows it.
        String report = shadowOf(nm).getNotification(100).extras.getString(android.app.Notification.EXTRA_TEXT);
        assertTrue(report, report.startsWith("All Student files sent successfully"));
    }

    @Test
    public void studentAttendanceSyncIsStartedWithThePassword() throws Exception {
        AttendanceStudentActivity form = studentForm();
        ((EditText) form.findViewById(R.id.editTextTotalPresent)).setText("12");
        form.findViewById(R.id.btnSaveStudentAttendanceData).performClick();
        assertEquals("1234", awaitService().getStringExtra("loggedOnUserPassword"));
    }

    @Test
    public void photosLeftAfterTheirDataAreMarkedSentTogether() throws Exception {
        AttendanceStudentActivity form = studentForm();
        ((EditText) form.findViewById(R.id.editTextTotalPresent)).setText("12");
        form.findViewById(R.id.btnSaveStudentAttendanceData).performClick();
        awaitService();
        StudentAttendanceDataSource ds = new StudentAttendanceDataSource(app);
        ds.open();
        ds.setTrueToStudentTransferredData();
        // One pending photo row is expected, so marking files sent reports one updated row.
        assertEquals(1, ds.setTrueToStudentTransferredFiles());
        // After data and file are both marked sent, nothing is left on the unsent-file list.
        assertEquals(0, ds.getNotTransferredStudentAttendanceFileData().size());
        ds.close();
    }

    /** Taps save on the meal form and confirms, then lets its 5 s save delay and upload thread run. */
    static void saveMeal(MdmMealServed form) throws InterruptedException {
        form.findViewById(R.id.btn_save).performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle(6000);
        for (int i = 0; i < 40 && StubServer.rows("mealserved").isEmpty(); i++) {
            Thread.sleep(100);
            idle(100);
        }
    }

    @Test
    public void mealNotServedIsSavedWithReasonAndUploaded() throws Exception {
        MDMSelectforMeal select = Robolectric.buildActivity(MDMSelectforMeal.class,
                new Intent().putExtra("loggedOnUser", "9000000001").putExtra("loggedOnUserPassword", "1234")).setup().get();
        ((RadioButton) select.findViewById(R.id.rb_No)).setChecked(true);
        // With "No" checked, the save button opens MdmMealServed directly for the not-served
        // reason.
        select.findViewById(R.id.btn_save).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(MdmMealServed.class.getName(), next.getComponent().getClassName());

        // Adds the reason extras that choosing a not-served reason would carry into the form.
        next.putExtra("selectedMenuorReasonvalue", "Cook absent").putExtra("selectedMenuorReasonID", "2");
        MdmMealServed form = Robolectric.buildActivity(MdmMealServed.class, next).setup().get();
        // The first save has no count entered, so it ends with the toast and sends nothing.
        saveMeal(form);
        assertEquals("Enter data first!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.rows("mealserved").isEmpty());

        ((EditText) form.findViewById(R.id.et_totalpresent)).setText("25");
        saveMeal(form);
        List<Map<String, Object>> sent = StubServer.rows("mealserved");
        assertEquals(1, sent.size());
        // Numbers in StubServer's rows may arrive as doubles; String.valueOf(0.0) gives "0.0", and
        // removing ".0" leaves "0", while a plain "0" is left unchanged.
        assertEquals("0", String.valueOf(sent.get(0).get("IsMealServed")).replace(".0", ""));
        assertEquals("2", String.valueOf(sent.get(0).get("MealNotServedReason_ID")).replace(".0", ""));
        assertEquals("25", String.valueOf(sent.get(0).get("TotalEnrollment")).replace(".0", ""));

        // the home screen's "status of sent photo" button lists today's sent meal records
        MDM_HomeScreenActivity home = Robolectric.buildActivity(MDM_HomeScreenActivity.class,
                new Intent().putExtra("IsKGVP", "0").putExtra("loggedOnUser", "9000000001")).setup().get();
        // The status-of-sent-photo button opens GetImageForMealServedActivity, which lists the
        // record just sent.
        home.findViewById(R.id.button_MDM_StatusOfSentPhoto).performClick();
        Intent photos = shadowOf(home).getNextStartedActivity();
        GetImageForMealServedActivity list = Robolectric.buildActivity(GetImageForMealServedActivity.class, photos).setup().get();
        assertEquals(1, ((ListView) list.findViewById(R.id.lv_MealServed_images)).getAdapter().getCount());
    }

    @Test
    public void mealServedWithPhotoOfAChosenClassIsUploaded() throws Exception {
        // Downloads meal menus and not-served reasons on its own thread, as the login does.
        new com.zennelio.attendance.database.thread.MealMenu_MealNotServedReasonThread(app).execute(); // as the login does
        com.zennelio.attendance.entity.MDM_MealServedDataSource menus = new com.zennelio.attendance.entity.MDM_MealServedDataSource(app);
        // Polls up to 100 rounds (about 5 s of real time) until at least one menu row is stored;
        // the spinner below needs it.
        for (int i = 0; i < 100; i++, Thread.sleep(50), idle(50)) {
            menus.open();
            boolean loaded = !menus.getAllMealMenu().isEmpty();
            menus.close();
            if (loaded) break;
        }
        MDMSelectforMeal select = Robolectric.buildActivity(MDMSelectforMeal.class, new Intent() // as MDM_HomeScreenActivity starts it
                .putExtra("loggedOnUser", "9000000001").putExtra("loggedOnUserPassword", "1234").putExtra("flagback", "false")).setup().get();
        ((RadioButton) select.findViewById(R.id.rb_Yes)).setChecked(true);
        select.findViewById(R.id.iv_Camera).performClick();
        assertEquals("Select Menu First", ShadowToast.getTextOfLatestToast()); // the home screen's flagback "false"
        ((Spinner) select.findViewById(R.id.sp_MealMenu)).setSelection(1, false); // laid out at once, as a tap leaves it
        Spinner classes = select.findViewById(R.id.sp_ClassList);
        assertEquals("Class 7", classes.getItemAtPosition(2)); // Devpur is not "-PS": classes 6-8
        // Position 2 is Class 7, the class whose id the form must carry and send.
        classes.setSelection(2, false);
        idle(100);
        select.findViewById(R.id.iv_Camera).performClick();
        Intent served = takePhoto(shadowOf(select).getNextStartedActivity());
        assertEquals(MdmMealServed.class.getName(), served.getComponent().getClassName());
        // The chosen class travels to the meal form as the string "7".
        assertEquals("7", served.getStringExtra("selectedClass"));

        MdmMealServed form = Robolectric.buildActivity(MdmMealServed.class, served).setup().get();
        ((EditText) form.findViewById(R.id.et_totalpresent)).setText("25");
        ((EditText) form.findViewById(R.id.et_totalmealserved)).setText("24");
        // Only present and served are filled; the menu's fruit and milk counts are left empty, so
        // the save is refused.
        saveMeal(form); // the menu's fruit count left empty
        assertEquals("Enter data first!!!", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_totalfruitserved)).setText("0");
        ((EditText) form.findViewById(R.id.et_totalmilkserved)).setText("0");
        saveMeal(form);
        List<Map<String, Object>> sent = StubServer.rows("mealserved");
        assertEquals(1, sent.size());
        assertEquals("1", String.valueOf(sent.get(0).get("IsMealServed")).replace(".0", ""));
        assertEquals("24", String.valueOf(sent.get(0).get("TotalMealServed")).replace(".0", ""));
        assertEquals("7", String.valueOf(sent.get(0).get("Class_ID")).replace(".0", ""));
        // The class already has today's photo, so the camera click shows a fragment tagged "Alert"
        // instead of the camera.
        select.findViewById(R.id.iv_Camera).performClick(); // the same class again: its photo is already taken
        idle(100);
        assertTrue(select.getFragmentManager().findFragmentByTag("Alert") != null);
        assertTrue(stored(served.getStringExtra("imageFileName"))); // the same upload thread sends the photo
    }

    @Test
    public void mealScreenRestartedWithAnAnswerKeepsItsClassAndForm() throws Exception {
        com.zennelio.attendance.classes.MealServedData recorded = new com.zennelio.attendance.classes.MealServedData();
        recorded.setSchoolCode(SCHOOL); // today's record for class 7
        recorded.setClass_ID(7);
        recorded.setSection_ID(-1);
        // The en locale keeps the digits ASCII, so the stored yyyy-MM-dd date matches the one the
        // screen builds for today.
        recorded.setAttendanceDateOnly(new java.text.SimpleDateFormat("yyyy-MM-dd", new java.util.Locale("en")).format(new java.util.Date()));
        com.zennelio.attendance.entity.MDM_MealServedDataSource meals = new com.zennelio.attendance.entity.MDM_MealServedDataSource(app);
        meals.open();
        // Stores today's record for class 7 ahead of time, so the screen finds that class already
        // done.
        meals.insertA39MealServedData(-1, recorded);
        meals.close();
        Intent back = new Intent().putExtra("loggedOnUser", "9000000001").putExtra("loggedOnUserPassword", "1234") // as MdmMealServed returns after a save
                .putExtra("schoolCodeSelected", SCHOOL).putExtra("selectedMenuorReasonvalue", "Cook absent").putExtra("selectedMenuorReasonID", "2");

        // Started as if returning from a save with class 8 and "yes" already chosen.
        MDMSelectforMeal yes = Robolectric.buildActivity(MDMSelectforMeal.class, new Intent(back)
                .putExtra("selectedClass", "8").putExtra("IsMealserved", app.getString(R.string.mdm_yes))).setup().get();
        yes.findViewById(R.id.iv_Camera).performClick(); // the class not picked again
        // The camera passes on the class from the intent's extra, so the class is not lost on
        // restart.
        assertEquals("8", shadowOf(yes).getNextStartedActivity().getStringExtra("selectedClass"));

        // Started again with "no" chosen; the earlier answer is kept in the extras.
        MDMSelectforMeal no = Robolectric.buildActivity(MDMSelectforMeal.class, new Intent(back)
                .putExtra("selectedClass", "7").putExtra("IsMealserved", app.getString(R.string.mdm_no))).setup().get();
        ((Spinner) no.findViewById(R.id.sp_ClassList)).setSelection(2, false); // Class 7, already recorded
        idle(100);
        no.findViewById(R.id.btn_save).performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // On the not-served path the already-recorded class does not stop the form from opening.
        assertEquals(MdmMealServed.class.getName(), shadowOf(no).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mealPhotoOpenWhenThePhoneTurnsClosesWithoutACrash() throws Exception {
        com.zennelio.attendance.classes.MealServedData recorded = new com.zennelio.attendance.classes.MealServedData();
        recorded.setSchoolCode(SCHOOL);
        recorded.setAttendanceDateOnly("2026-12-01");
        // Absolute path to a JPEG under stubs/photos, resolved from the working directory so the
        // dialog can decode it.
        recorded.setPhotoFilePath(new java.io.File("stubs/photos/photo.jpg").getAbsolutePath());
        com.zennelio.attendance.entity.MDM_MealServedDataSource meals = new com.zennelio.attendance.entity.MDM_MealServedDataSource(app);
        meals.open();
        // The record is left not sent, so it appears under the not-sent radio button.
        meals.insertA39MealServedData(-1, recorded); // not sent yet
        meals.close();
        org.robolectric.android.controller.ActivityController<com.zennelio.attendance.MealServedStatusActivity> c =
                Robolectric.buildActivity(com.zennelio.attendance.MealServedStatusActivity.class).setup();
        ((RadioButton) c.get().findViewById(R.id.rb_NotSentData)).setChecked(true);
        ListView rows = c.get().findViewById(R.id.lv_ServedData);
        shadowOf(rows).populateItems();
        // Clicking the row shows the photo in a fragment tagged "Alert".
        rows.getChildAt(0).findViewById(R.id.ll_parent).performClick();
        idle(100);
        assertTrue(c.get().getFragmentManager().findFragmentByTag("Alert") != null);
        c.recreate(); // the system rebuilds the dialog through its empty constructor
        idle(100);
        assertEquals(null, c.get().getFragmentManager().findFragmentByTag("Alert"));
    }

    @Test
    public void teacherPromptsAndPhotoOpenWhenThePhoneTurnsCloseWithoutACrash() throws Exception {
        Attendence taken = new Attendence(); // this morning's attendance, not sent yet
        taken.setSchoolCode(SCHOOL);
        // The pattern has no explicit locale, so the stored time uses the default locale's digits,
        // unlike the date in the meal test.
        taken.setAttendenceDateTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        taken.setAttendenceType("M");
        // Left unsent, so the main screen lists the day as not synced when it opens.
        taken.setIsTransferedToServer("false");
        taken.setPathOfPictureTaken(new java.io.File("stubs/photos/photo.jpg").getAbsolutePath());
        taken.setPhotoFile("photo.jpg");
        AttendenceDataSource ds = new AttendenceDataSource(app);
        ds.open();
        ds.insertAttendence(taken);
        ds.close();
        org.robolectric.android.controller.ActivityController<SchoolMainActivity> main = Robolectric.buildActivity(SchoolMainActivity.class,
                new Intent().putExtra("loggedOnUser", "9000000001").putExtra("loggedOnUserPassword", "1234")).setup(); // lists the unsent day
        ((RadioButton) main.get().findViewById(R.id.radioButtonMorningTeacher)).setChecked(true);
        // Today's morning attendance already exists, so the camera button asks whether to take it
        // again.
        main.get().findViewById(R.id.teacher_camera_img_button).performClick(); // asks whether to take it again
        org.robolectric.android.controller.ActivityController<com.zennelio.attendance.PhotoSentNotSentReport> report =
                Robolectric.buildActivity(com.zennelio.attendance.PhotoSentNotSentReport.class).setup();
        ListView rows = report.get().findViewById(R.id.lvPhotoSentNotSent);
        shadowOf(rows).populateItems();
        // The row's image view shows the photo in a fragment tagged "Alert" on the report screen.
        rows.getChildAt(0).findViewById(R.id.imgviewlst).performClick(); // shows the photo
        idle(100);
        assertTrue(main.get().getFragmentManager().findFragmentByTag("AlertDialogForAlreadyTakenAttendance") != null);
        assertTrue(report.get().getFragmentManager().findFragmentByTag("Alert") != null);
        // Both screens are recreated before either is checked, so each rebuilds while the other's
        // dialog is still open.
        main.recreate(); // the system rebuilds the dialogs through their empty constructors
        report.recreate();
        idle(100);
        assertEquals(null, main.get().getFragmentManager().findFragmentByTag("AlertDialogForAlreadyTakenAttendance"));
        assertEquals(null, report.get().getFragmentManager().findFragmentByTag("Alert"));
        // The rebuilt main screen lists the unsent day again, so its no-sync dialog shows once
        // more.
        assertTrue(((android.app.DialogFragment) main.get().getFragmentManager() // listed again by the rebuilt screen
                .findFragmentByTag("AlertDialogOfNoAttendanceSyncForTeacher")).getDialog().isShowing());
    }

    /** Whether the stand-in holds an uploaded file of this name (waits up to 5 s for the app's threads). */
    static boolean stored(String fileName) throws Exception {
        for (int i = 0; i < 100; i++, Thread.sleep(50), idle(50)) {
            // walk fails on a missing directory, so the existence check comes first;
            // try-with-resources closes the walk's file handles on every round.
            if (Files.exists(StubServer.fileRoot())) try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(StubServer.fileRoot())) {
                // Path.endsWith compares whole name elements, so only a file named exactly
                // fileName matches, not one whose name merely ends in those characters.
                if (files.anyMatch(f -> f.endsWith(fileName))) return true;
            }
        }
        return false;
    }

    @Test
    public void unsentTeacherAttendanceIsResentWithItsPhoto() throws Exception {
        SchoolMainActivity main = Robolectric.buildActivity(SchoolMainActivity.class,
                new Intent().putExtra("loggedOnUser", "9000000001").putExtra("loggedOnUserPassword", "1234")).setup().get();
        ((RadioButton) main.findViewById(R.id.radioButtonMorningTeacher)).setChecked(true); // self attendance, the first school
        main.findViewById(R.id.teacher_camera_img_button).performClick();
        Intent list = takePhoto(shadowOf(main).getNextStartedActivity());
        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class, list).setup().get();
        // Saving with nothing edited goes straight to the confirmation.
        shadowOf(attendance).clickMenuItem(R.id.item2);
        idle(100);
        ((AlertDialog) ((android.app.DialogFragment) attendance.getFragmentManager().findFragmentByTag("dialog")).getDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(6000); // the save; its upload service is not run, so the row stays unsent

        com.zennelio.attendance.PhotoSentNotSentReport report = Robolectric.buildActivity(com.zennelio.attendance.PhotoSentNotSentReport.class).setup().get();
        ListView rows = report.findViewById(R.id.lvPhotoSentNotSent);
        assertEquals(1, rows.getAdapter().getCount());
        shadowOf(rows).populateItems();
        // The send button on the unsent row uploads both the attendance data and its photo.
        rows.getChildAt(0).findViewById(R.id.imgviewSendNotSend).performClick();
        assertTrue(stored(list.getStringExtra("imageFileName")));
        assertEquals(list.getStringExtra("imageFileName"), StubServer.rows("teacherattendance").get(0).get("TA_Photo_FileName"));
    }

    @Test
    public void activityStatusListsNotSentAndSentActivities() {
        AttendenceDataSource ds = new AttendenceDataSource(app);
        ds.open();
        // Three activities: two still pending and one marked sent in all three sync flags.
        for (String synced : new String[] {"false", "false", "true"}) { // two pending, one that its sync marked sent
            com.zennelio.School_new activity = new com.zennelio.School_new();
            activity.setSchActivity_Title("Sports day");
            activity.setIsSynced(synced);
            activity.setIsDataSynced(synced);
            activity.setIsFileSynced(synced);
            ds.insert_tbl_Scl_Activity(activity);
        }
        ds.close();
        com.zennelio.attendance.CarriculamActivityStatus status = Robolectric.buildActivity(com.zennelio.attendance.CarriculamActivityStatus.class).setup().get();
        ListView list = status.findViewById(R.id.lv_activityData);
        // The not-sent list shows only the two pending activities.
        assertEquals(2, list.getAdapter().getCount());
        ((RadioButton) status.findViewById(R.id.rb_SentactivityData)).setChecked(true);
        // Switching the radio button reloads the list with the one sent activity.
        assertEquals(1, list.getAdapter().getCount());
    }

    /** Stores a pending (or sent) activity, with a photo from stubs/photos when photoPath is given. */
    static void activity(AttendenceDataSource ds, String id, String synced, String photoPath) {
        com.zennelio.School_new activity = new com.zennelio.School_new();
        activity.setSchActivity_ID(id);
        activity.setSchActivity_Title("Sports day");
        activity.setIsSynced(synced);
        activity.setIsDataSynced(synced);
        activity.setIsFileSynced(synced);
        ds.insert_tbl_Scl_Activity(activity);
        if (photoPath != null) {
            com.zennelio.App_SchoolActivityPhoto photo = new com.zennelio.App_SchoolActivityPhoto();
            photo.setSchActivity_ID(id);
            photo.setSchActivityPhoto_PhotoPAth(photoPath);
            photo.setSchActivityPhoto_Description("Race");
            ds.insert_tbl_sch_Activity_Photo(photo);
        }
    }

    /** Taps the row's show-images text and returns the bitmaps of the photo dialog's pages. */
    static List<Bitmap> shownPhotos(ListView rows, int row) {
        shadowOf(rows).populateItems();
        rows.getChildAt(row).findViewById(R.id.tv_MealServed_ShowImages).performClick();
        androidx.viewpager.widget.PagerAdapter pages = ((androidx.viewpager.widget.ViewPager) ShadowDialog.getLatestDialog()
                .findViewById(R.id.viewpager_formultipleImage)).getAdapter();
        List<Bitmap> shown = new ArrayList<>();
        for (int i = 0; i < pages.getCount(); i++) {
            View page = (View) pages.instantiateItem(new android.widget.FrameLayout(rows.getContext()), i);
            shown.add(((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) page.findViewById(R.id.imgvwPhotoReport)).getDrawable()).getBitmap());
        }
        return shown;
    }

    @Test
    public void activityPhotosShowAfterSwitchingBackToNotSent() {
        AttendenceDataSource ds = new AttendenceDataSource(app);
        ds.open();
        // The first pending activity has no photo, so its row lies before the photographed one.
        activity(ds, "1", "false", null); // the first pending activity has no photo
        activity(ds, "2", "false", "stubs/photos/photo.jpg");
        ds.close();
        com.zennelio.attendance.CarriculamActivityStatus status = Robolectric.buildActivity(com.zennelio.attendance.CarriculamActivityStatus.class).setup().get();
        ((RadioButton) status.findViewById(R.id.rb_SentactivityData)).setChecked(true);
        ((RadioButton) status.findViewById(R.id.rb_NotSentactivityData)).setChecked(true);
        // Row 1 is the activity with the photo; after switching to sent and back, its single photo
        // still shows.
        assertEquals(1, shownPhotos(status.findViewById(R.id.lv_activityData), 1).size());
    }

    @Test
    public void landscapeActivityPhotosAreShownUpright() {
        AttendenceDataSource ds = new AttendenceDataSource(app);
        ds.open();
        activity(ds, "1", "false", "stubs/photos/photo.jpg"); // 640x480
        activity(ds, "2", "true", "stubs/photos/photo.jpg");
        ds.close();
        com.zennelio.attendance.CarriculamActivityStatus status = Robolectric.buildActivity(com.zennelio.attendance.CarriculamActivityStatus.class).setup().get();
        ListView rows = status.findViewById(R.id.lv_activityData);
        Bitmap notSent = shownPhotos(rows, 0).get(0);
        // The 640x480 photo is shown 480 wide and 640 high, turned upright.
        assertEquals(480, notSent.getWidth());
        assertEquals(640, notSent.getHeight());
        ((RadioButton) status.findViewById(R.id.rb_SentactivityData)).setChecked(true);
        // The sent list's first row is the sent activity, and it is turned the same way.
        Bitmap sent = shownPhotos(rows, 0).get(0);
        assertEquals(480, sent.getWidth());
        assertEquals(640, sent.getHeight());
    }

    @Test
    public void activityPhotoOpenWhenThePhoneTurnsClosesWithoutACrash() {
        com.zennelio.App_SchoolActivityPhoto photo = new com.zennelio.App_SchoolActivityPhoto();
        photo.setSchActivityPhoto_FIleName(new java.io.File("stubs/photos/photo.jpg").getAbsolutePath());
        com.zennelio.School_new activity = new com.zennelio.School_new();
        activity.setSchActivity_Date("2026-12-01");
        activity.setLstPhoto(new ArrayList<>(java.util.Collections.singletonList(photo)));
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> c =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        // The dialog is shown on a bare FragmentActivity through the support fragment manager,
        // with no other app screen involved.
        new com.zennelio.attendance.AlertDialogForShowingPhotoOfActivityData(activity, c.get()).show(c.get().getSupportFragmentManager(), "Alert");
        idle(100);
        assertTrue(c.get().getSupportFragmentManager().findFragmentByTag("Alert") != null);
        // After the rebuild no fragment tagged "Alert" is expected.
        c.recreate(); // the system rebuilds the dialog through its empty constructor
        idle(100);
        assertEquals(null, c.get().getSupportFragmentManager().findFragmentByTag("Alert"));
    }

    @Test
    public void dashSeparatedServerDateIsNormalised() {
        // Dashes become slashes and the time part is dropped.
        assertEquals("2018/09/05", com.zennelio.DateFormatForAttendence.normalizeDateFromServerToClientPattern("2018-09-05 00:00:00"));
    }

    @Test
    public void bootMarksDataUsageCounterRestarted() {
        // A boot broadcast delivered directly to the receiver must record a restart flag for the
        // data-usage counter.
        new com.zennelio.attendance.datausage.OnBootReciever().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(app.getSharedPreferences("DataUsageRecSharedPrefence", 0).getBoolean("isRestarted", false));
    }

    @Test
    public void unsentStudentPhotoIsResentFromTheNotSentList() throws Exception {
        AttendanceStudentActivity form = studentForm();
        ((EditText) form.findViewById(R.id.editTextTotalPresent)).setText("12");
        form.findViewById(R.id.btnSaveStudentAttendanceData).performClick();
        // The save's upload service is not run, so the photo stays on the not-sent list.
        awaitService(); // not run: the photo stays unsent

        PhotoSentNotSentReportForStudent report = Robolectric.buildActivity(PhotoSentNotSentReportForStudent.class).setup().get();
        ((RadioButton) report.findViewById(R.id.rbNotSentPhoto)).setChecked(true);
        ListView rows = report.findViewById(R.id.lvPhotoSentNotSent);
        assertEquals(1, rows.getAdapter().getCount());
        shadowOf(rows).populateItems();
        rows.getChildAt(0).findViewById(R.id.imgviewSendNotSend).performClick();
        // Polls up to 100 rounds (about 5 s) until the resend's data row reaches StubServer.
        for (int i = 0; i < 100 && StubServer.rows("studentattendance").isEmpty(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        Map<String, Object> sent = StubServer.rows("studentattendance").get(0);
        // 12 present boys plus 11 present girls gives the 23 sent.
        assertEquals("23", sent.get("SA_TotalPresentChildren"));
        // Polls until the photo named in the row exists on StubServer, then checks that it is not
        // empty.
        for (int i = 0; i < 100 && !Files.exists(StubServer.file((String) sent.get("SA_Photo_FileName"))); i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertTrue(Files.size(StubServer.file((String) sent.get("SA_Photo_FileName"))) > 0);
    }

    @Test
    public void connectivityChangeStartsUploadsOfPendingAttendance() throws Exception {
        AttendanceStudentActivity form = studentForm();
        ((EditText) form.findViewById(R.id.editTextTotalPresent)).setText("12");
        form.findViewById(R.id.btnSaveStudentAttendanceData).performClick();
        // The save's own upload is not run, so the connectivity change below must find the
        // attendance pending.
        awaitService(); // the save's own upload, not run: the row stays pending

        com.zennelio.attendance.entity.StudentRegistration registration = new com.zennelio.attendance.entity.StudentRegistration();
        registration.setStudentRegistrationNumber("REG9101"); // a registration saved offline
        registration.setIsSync("false");
        registration.setStudent_Name("Riya"); // the names the form stores (the upload encodes each)
        registration.setStudent_First_Name("Riya"); registration.setStudent_Midile_Name(""); registration.setStudent_Last_Name("Verma");
        registration.setFather_Name("Mohan"); registration.setMother_Name("Sita");
        TeacherDataSource ds = new TeacherDataSource(app);
        ds.open();
        com.zennelio.attendance.entity.StudentPhoto photo = new com.zennelio.attendance.entity.StudentPhoto();
        // insertNewStudent returns the new registration's id, which becomes the photo row's ID,
        // tying the photo to the registration.
        photo.ID = String.valueOf(ds.insertNewStudent(registration)); // keyed by the registration's Common_Id
        photo.setFilename("1_REG9101.jpg"); photo.setLocalFilePath("stubs/photos/photo.jpg");
        photo.setAddedByPerson_Id("70"); photo.setIsSync("false");
        ds.insertStudentPhotos(photo);
        ds.close();
        // A connectivity broadcast delivered directly to WifiWatcher starts the upload services
        // for pending data.
        new WifiWatcher().onReceive(app, new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        List<String> started = new ArrayList<>();
        // Takes every queued service start until none is left, collecting class names so both sync
        // services can be checked.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(StudentAttendenceAndPicSyncService.class.getName()));
        assertTrue(started.contains(AttendenceAndPicSyncService.class.getName()));
        boolean sent = false; // the registration upload it starts (seed students are stored too)
        // Polls up to 100 rounds for the offline registration among StubServer's students; seed
        // students are stored there too.
        for (int i = 0; i < 100 && !sent; i++, Thread.sleep(50), idle(50)) {
            sent = StubServer.rows("students").stream().anyMatch(r -> "REG9101".equals(r.get("StudentRegistrationNumber")));
        }
        assertTrue(sent);
        boolean synced = false; // the reply marks the phone's copy synced: not sent again
        // getStudentData is expected to return nothing once the reply marks the registration
        // synced.
        for (int i = 0; i < 100 && !synced; i++, Thread.sleep(50), idle(50)) {
            ds.open();
            synced = ds.getStudentData().isEmpty();
            ds.close();
        }
        assertTrue(synced);
        // Skips other started activities until the dashboard, StudentOrTeacherAttendance; the
        // photo update must have opened it.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (opened != null && !new android.content.ComponentName(app, StudentOrTeacherAttendance.class).equals(opened.getComponent())) {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(opened != null); // the photo update opens the dashboard (no longer a swallowed startActivity error)
    }
}
