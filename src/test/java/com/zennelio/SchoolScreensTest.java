/*
 * Robolectric tests that drive the school-level Android screens from start to finish. Each test
 * starts activities with the extras their callers pass, fills fields, and answers camera requests
 * with bitmaps or copied photo files. It then advances the main looper and checks the rows
 * StubServer recorded, the local SQLite tables, the toasts or the views on screen. setUp gives
 * every test a started and reset StubServer, a logged-in user and CallWebApi pointed at that
 * server, and restore puts back the default uncaught-exception handler afterwards. Many tests
 * first open StudentRegReportActivity and idle so that its start-up fetch stores the academic
 * years and classes that later screens read. The static helpers (idle, start, photo, views,
 * withText, rowWith, mark) and the instance helpers (network, takeClassAttendance,
 * captureExtraActivity, staffScreen, storePhotoAttendance) are shared, and several tests call
 * other tests as their setup steps.
 */
package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

/**
 * School-level screens (students, class attendance, teacher subjects, activities,
 * renovation, KGBV MDM), started with the extras their callers pass, by the head teacher of
 * Primary School Rampur, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SchoolScreensTest {

    /**
     * Application context from RuntimeEnvironment, set in setUp and used for databases, cache and
     * files directories, shared preferences and system services.
     */
    Context app;
    /**
     * The default uncaught-exception handler as it was before the test, kept so restore can
     * reinstate it after a test such as teacherAttendanceDetailResendWithTheServerDownSaysItFailed
     * replaces it.
     */
    Thread.UncaughtExceptionHandler handler;

    /**
     * Runs before each test in this order: save the handler, start StubServer, clear its stores,
     * log in, then point CallWebApi at StubServer. The reset comes after the start so each test
     * sees only the rows it sends itself.
     */
    @Before
    public void setUp() throws Exception {
        // Captured first so that restore can put it back, whatever a test installs later.
        handler = Thread.getDefaultUncaughtExceptionHandler();
        StubServer.start();
        StubServer.reset();
        app = RuntimeEnvironment.getApplication();
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit answers on the main thread, as on a phone (as Session sets it)
        // The session this creates supplies the school and user that the screens read; later
        // assertions such as the School_Code of a sent student rely on it.
        AttendanceTest.login(app, 0);
        // Assigned after the login, so whatever URL the login left behind is overwritten and every
        // CallWebApi request reaches StubServer.
        CallWebApi.url = StubServer.API_BASE;
    }

    /**
     * Runs after every test, including one that failed, so a replaced handler never leaks into the
     * next test.
     */
    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /**
     * Advances the main looper in 50 ms steps of virtual time, sleeping 25 ms of real time after
     * each step so that work on background threads can finish and post back to the main thread.
     * The loop runs ceil(ms/50) times: idle(2000) gives 40 steps, about 1 s of real time;
     * idle(120) gives 3 steps (t = 0, 50, 100), so 150 ms of looper time; idle(0) does nothing.
     */
    static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Looper idling alone does not run work on other threads, so the real sleep is what
            // lets network calls and AsyncTasks reach their callbacks before the next step.
            Thread.sleep(25);
        }
    }

    /**
     * Sets the target component on the caller's own Intent (setClass changes it, it does not copy
     * it) and runs the full setup lifecycle (create, start, resume, visible) before returning the
     * activity. A test that passes the same Intent twice, like the KG renovation test, gets it
     * pointed at the same class each time.
     */
    static <T extends Activity> T start(Class<T> type, Intent extras) {
        return Robolectric.buildActivity(type, extras.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Answers the camera the screen started with a picture in the "data" extra. */
    static void photo(Activity a) {
        // Takes the next activity that the screen started for a result and replies to that very
        // Intent, so the reply matches the screen's request. The request is used up, so a second
        // call answers the next one. An 80×60 bitmap goes under "data", the extra in which a
        // camera app returns its thumbnail.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Flattens the whole decor-view tree through OfficerDashboardsTest.collect. The order of the
     * list is that helper's traversal order, and withText's index and the "reasons.get(n)" lookups
     * depend on it.
     */
    static List<View> views(Activity a) {
        List<View> all = new ArrayList<>();
        OfficerDashboardsTest.collect(a.getWindow().getDecorView(), all);
        return all;
    }

    /**
     * Returns the n-th (zero-based) TextView whose text equals the given text. Because the test is
     * short-circuited, n is decremented only on a match, so non-matching views never count: with n
     * = 1 the first match is skipped and the second is returned. RadioButton and CheckBox extend
     * TextView, so this finds them by label too.
     */
    static View withText(Activity a, String text, int n) {
        for (View v : views(a)) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && n-- == 0) return v;
        }
        // On a miss the error lists every text on the screen, so a failing lookup shows what the
        // screen actually showed.
        throw new AssertionError("no view '" + text + "' on " + OfficerDashboardsTest.texts(a));
    }

    /**
     * Returns the first row of a StubServer store whose field, converted with String.valueOf,
     * equals the value. A non-string field is compared by its String.valueOf form, and a missing
     * field becomes "null". A store with no such row throws an AssertionError that lists the whole
     * store.
     */
    static Map<String, Object> rowWith(String store, String field, String value) {
        for (Map<String, Object> r : StubServer.rows(store)) {
            if (value.equals(String.valueOf(r.get(field)))) return r;
        }
        throw new AssertionError("no " + store + " row with " + field + "=" + value + ": " + StubServer.rows(store));
    }

    /**
     * Student registration from the hub: one save is refused while the form is empty, then a
     * filled form with a camera photo is saved, the screen finishes and the student reaches
     * StubServer's students store.
     */
    @Test
    public void studentIsRegisteredWithPhotoAndSent() throws Exception {
        Activity hub = start(StudentRegReportActivity.class, new Intent());
        idle(2000); // the hub fetches the academic years and classes
        hub.findViewById(R.id.cv_student_registration).performClick();
        // OfficerDashboardsTest.next returns the activity that the click started, by its simple
        // class name, so the cast matches the screen that was actually opened.
        StudentRegistrationActivity a = (StudentRegistrationActivity) OfficerDashboardsTest.next("StudentRegistrationActivity");
        // Saving the empty form must put an error on the SR number field rather than finish the
        // screen.
        a.findViewById(R.id.btn_save).performClick();
        assertNotNull(((EditText) a.findViewById(R.id.et_SRNumber)).getError());

        ((EditText) a.findViewById(R.id.et_SRNumber)).setText("SR9001");
        ((EditText) a.findViewById(R.id.et_Student_First_Name)).setText("Riya");
        ((EditText) a.findViewById(R.id.et_Student_Last_Name)).setText("Verma");
        ((EditText) a.findViewById(R.id.et_Student_Father_Name)).setText("Mohan");
        ((EditText) a.findViewById(R.id.et_Student_Mother_Name)).setText("Sita");
        ((TextView) a.findViewById(R.id.et_Student_DOB)).setText("01/04/2018");
        ((RadioButton) a.findViewById(R.id.RB_Female)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.RB_Obc)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.RB_BPL)).setChecked(true);
        ((Spinner) a.findViewById(R.id.spin_Religion)).setSelection(1);
        // Lets the religion spinner's selection callback, which the AdapterView posts to the
        // looper, run before the camera step.
        idle(200);
        a.findViewById(R.id.imageView_Camera).performClick();
        // The camera icon opens a chooser dialog, and its Camera_id entry starts the capture that
        // photo() then answers.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.Camera_id).performClick();
        photo(a);
        a.findViewById(R.id.btn_save).performClick();
        idle(4000);

        // The latest toast is the failure message, so a refused save shows the app's own reason
        // instead of a bare false.
        assertTrue(ShadowToast.getTextOfLatestToast(), a.isFinishing());
        Map<String, Object> sent = rowWith("students", "SRNumber", "SR9001");
        // The Female, OBC and BPL radio choices are each expected to reach the server coded as "2"
        // in Gender, CategoryId and incomeType.
        assertEquals("2", sent.get("Gender"));
        assertEquals("2", sent.get("CategoryId"));
        assertEquals("2", sent.get("incomeType"));
        // No school code is typed on this form, so this value has to come from the session set up
        // in setUp.
        assertEquals("09120100101", sent.get("School_Code"));
    }

    @Test
    public void classAttendanceNeedsAPhotoThenIsStoredAndSent() throws Exception {
        // Online, the save sends at once, so exactly one studentattendance row exists after the
        // idle inside takeClassAttendance.
        assertTrue(takeClassAttendance(true).isFinishing());
        assertEquals(1, StubServer.rows("studentattendance").size());
    }

    /** Class 1's attendance with a photo (once refused without it), saved with or without a connection. */
    Activity takeClassAttendance(boolean online) throws Exception {
        start(StudentRegReportActivity.class, new Intent());
        idle(2000);
        Activity dashboard = start(DashboardForKGStudentAttendanceActivity.class, new Intent());
        idle(2000); // the dashboard fetches the school's students
        dashboard.findViewById(R.id.cv_student_registration).performClick();
        ClassWiseStudentAttendenceActivity a = (ClassWiseStudentAttendenceActivity) OfficerDashboardsTest.next("ClassWiseStudentAttendenceActivity");
        OfficerDashboardsTest.awaitRows(a); // the students of Class 1, as the screen fetches them
        // Two rows is the number of Class 1 students in StubServer's data; the report tests below
        // expect the same 2.
        assertEquals(2, OfficerDashboardsTest.rows(a.findViewById(R.id.rv_StudentLst)));
        a.findViewById(R.id.btn_save).performClick();
        // The refusal is checked before any photo exists, so the later save is the first one that
        // can store a row.
        assertEquals("Please Click Photo!!", ShadowToast.getTextOfLatestToast());

        File shot = new File(app.getCacheDir(), "class.jpg");
        // Files.copy without REPLACE_EXISTING throws if class.jpg is already there, so this helper
        // can run only once per test, which every caller respects.
        Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath());
        a.findViewById(R.id.im_ClickPhoto).performClick();
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // This screen takes the photo as a file path in the "File" extra instead of a bitmap in
        // "data", so photo() is not used here.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("File", shot.getPath()));
        idle(2000);
        // The connection is switched only just before saving: the fetches above always ran online,
        // and only the save sees the chosen state.
        network(online);
        a.findViewById(R.id.btn_save).performClick();
        idle(4000);
        return a;
    }

    /**
     * The device's real active network, remembered on the first call to network so it can be
     * restored after being switched off.
     */
    android.net.NetworkInfo connected;

    /** The phone's connection on or off, as the start host's offline / online actions set it. */
    void network(boolean on) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured only while still null, which is before the first switch-off; capturing it on
        // every call would store null after an off and could never turn the connection back on.
        if (connected == null) connected = cm.getActiveNetworkInfo();
        // Sets the active network to the remembered one or to null, which is what a connectivity
        // check reads as being offline.
        shadowOf(cm).setActiveNetworkInfo(on ? connected : null);
    }

    /**
     * KG renovation form: three answers, a save refused until question 1 has its photo, then a
     * save with the photo, a funding choice and two reasons, after which one sheet goes to the
     * newkayakalp store with 3 answers and 1 photo.
     */
    @Test
    public void kgRenovationAsksForEachPhotoThenStoresAndSendsTheSheet() throws Exception {
        Intent extras = new Intent().putExtra("User_typeId", "52").putExtra("IsKGVP", "0");
        // The first instance fetches and stores the questions; a second instance, built after the
        // idle, reads them from storage and is the one driven below.
        start(KGRenovation.class, extras);
        idle(3000); // the first opening fetches the questions
        KGRenovation a = start(KGRenovation.class, extras);
        ((Spinner) a.findViewById(R.id.sp_month)).setSelection(12);
        ((Spinner) a.findViewById(R.id.sp_year)).setSelection(1);
        // withText counts matches across the whole screen, so Yes at index 0 and No at indexes 1
        // and 2 answer the questions as Yes, No, No when each question shows its own Yes and No.
        String yes = a.getString(R.string.Yes), no = a.getString(R.string.No);
        ((RadioButton) withText(a, yes, 0)).setChecked(true);
        ((RadioButton) withText(a, no, 1)).setChecked(true);
        ((RadioButton) withText(a, no, 2)).setChecked(true);
        a.findViewById(R.id.btn_Save).performClick();
        // The expected toast is the string resource followed by " 1", the question whose photo is
        // missing.
        assertEquals(a.getString(R.string.kgr_click_photo_of_question) + " 1", ShadowToast.getTextOfLatestToast());

        // Clicks every shown view whose content description is the take-photo string. photo() then
        // answers only the first capture request that was started.
        for (View v : views(a)) {
            if (a.getString(R.string.kgr_take_photo).contentEquals(String.valueOf(v.getContentDescription())) && v.isShown()) v.performClick();
        }
        photo(a);
        ((RadioButton) withText(a, a.getString(R.string.SSA), 0)).setChecked(true);
        // Collects the EditTexts that are visible now, in traversal order; get(1) below needs at
        // least two of them after the answers given above.
        List<EditText> reasons = new ArrayList<>();
        for (View v : views(a)) if (v instanceof EditText && v.isShown()) reasons.add((EditText) v);
        reasons.get(0).setText("Tank ordered");
        reasons.get(1).setText("Wiring planned");
        a.findViewById(R.id.btn_Save).performClick();
        idle(4000);

        // One sheet with 3 answers matches the three questions, and 1 photo matches the single
        // capture answered.
        List<Map<String, Object>> sheets = StubServer.rows("newkayakalp");
        assertEquals(1, sheets.size());
        assertEquals(3, ((List<?>) sheets.get(0).get("lstAnswer")).size());
        assertEquals(1, ((List<?>) sheets.get(0).get("lstPhoto")).size());
    }

    /** The staff screen of Ravi Kumar (202), picked from the teacher list as the responsibility menu opens it. */
    Activity staffScreen() throws Exception {
        start(StudentRegReportActivity.class, new Intent());
        idle(2000); // academic years and classes, as the dashboard's start-up fetch stores them
        Activity list = start(ListOfTeacherActivity.class, new Intent().putExtra("Responsibility", "yes"));
        OfficerDashboardsTest.tapRow(list, 1);
        // The tap must store PersonId "202" in the TeacherDetal preferences; the screens opened
        // next read the teacher from there.
        assertEquals("202", app.getSharedPreferences("TeacherDetal", 0).getString("PersonId", ""));
        Activity staff = OfficerDashboardsTest.next("TeacherStaffActivity2");
        // Gives the staff screen time to load the teacher's subjects and classes.
        idle(1500);
        return staff;
    }

    /**
     * Subject allocation: a save without a start date is refused, then a date and class 1 are
     * chosen and every subject box is ticked, which must send three subject links for person 202.
     */
    @Test
    public void teacherPickedFromTheResponsibilityListGetsSubjectsAllocated() throws Exception {
        Activity staff = staffScreen();
        staff.findViewById(R.id.iv_ForAddingSub).performClick();
        Activity add = OfficerDashboardsTest.next("AddNewSubjectActivity");
        add.findViewById(R.id.btn_For_Adding_Subject).performClick();
        // The start date is checked before anything else, so this toast appears even though no
        // class is chosen yet.
        assertEquals(add.getString(R.string.Please_select_Start_date), ShadowToast.getTextOfLatestToast());

        ((TextView) add.findViewById(R.id.tv_date_from)).setText("2026/12/16");
        ((Spinner) add.findViewById(R.id.sp_class)).setSelection(1);
        idle(2500); // GetSubjects fills the check boxes
        for (View v : views(add)) {
            // Every CheckBox except the date-range one is a subject box, and clicking each one
            // ticks every subject GetSubjects listed for class 1.
            if (v instanceof android.widget.CheckBox && v != add.findViewById(R.id.check_ForSelectingDates)) v.performClick();
        }
        add.findViewById(R.id.btn_For_Adding_Subject).performClick();
        idle(3000);
        assertEquals(3, StubServer.rows("teachersubjectlink").size()); // Hindi, English, Mathematics of class 1
        // The first link row carries the picked teacher's id, showing that the id stored by the
        // list tap reached the request.
        assertEquals("202", String.valueOf(StubServer.rows("teachersubjectlink").get(0).get("Tbl_Persion_Id")));
    }

    @Test
    public void addSubjectScreenNamesTheTeacherPickedForIt() throws Exception {
        staffScreen().findViewById(R.id.iv_ForAddingSub).performClick();
        Activity add = OfficerDashboardsTest.next("AddNewSubjectActivity");
        // The add-subject screen must show the name of the teacher picked from the list on the
        // staff screen.
        assertEquals("Ravi Kumar", ((TextView) add.findViewById(R.id.tv_Teacher_Name)).getText().toString());
    }

    /** Adds one school activity on ImageShowActivity (opened from the hub) with {@code photos} camera pictures. */
    static void addActivity(Activity hub, String description, int photos) throws Exception {
        hub.findViewById(R.id.saving_activities).performClick();
        Activity add = OfficerDashboardsTest.next("ImageShowActivity");
        idle(2000); // GetActivity fills the activity spinner
        ((Spinner) add.findViewById(R.id.spin_activity)).setSelection(1);
        idle(100);
        for (int p = 0; p < photos; p++) {
            add.findViewById(R.id.btn_click_img).performClick();
            // The capture button opens a dialog whose cam_open entry starts the camera request
            // that photo() answers.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.cam_open).performClick();
            photo(add);
        }
        ((EditText) add.findViewById(R.id.et_description)).setText(description);
        ((EditText) add.findViewById(R.id.et_Venue)).setText("School ground");
        add.findViewById(R.id.btn_savingimage).performClick();
        idle(3000);
        assertTrue(add.isFinishing());
    }

    @Test
    public void schoolActivitiesAreSentEachWithItsOwnPhotos() throws Exception {
        // Saving with no description must put an error on the description field. That first
        // ImageShowActivity stays open while addActivity opens fresh ones from the same hub.
        Activity hub = start(Details_Activity.class, new Intent());
        hub.findViewById(R.id.saving_activities).performClick();
        Activity add = OfficerDashboardsTest.next("ImageShowActivity");
        add.findViewById(R.id.btn_savingimage).performClick();
        assertNotNull(((EditText) add.findViewById(R.id.et_description)).getError());

        addActivity(hub, "Tree plantation", 1);
        addActivity(hub, "Sports day", 2);
        start(Details_Activity.class, new Intent()); // the hub sends what is still pending
        idle(3000);
        // The two activities are expected under for_Id "1" and "2" in the order they were added,
        // and each keeps only its own photos: 1 for the first, 2 for the second.
        Map<String, Object> first = rowWith("activity", "for_Id", "1"), second = rowWith("activity", "for_Id", "2");
        assertEquals("1", String.valueOf(first.get("SchActivity_TypeID")));
        assertEquals(1, ((List<?>) first.get("lstPhoto")).size());
        assertEquals(2, ((List<?>) second.get("lstPhoto")).size());

        // The previous-activities list is fetched from StubServer; its second row is the activity
        // that had two photos.
        Activity previous = start(View_Extra_Carriculuam_Activities.class, new Intent()); // this month's, from the stand-in
        OfficerDashboardsTest.awaitRows(previous);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // a phone's storage, where the viewer's downloads go
        OfficerDashboardsTest.tapRow(previous, 1); // the second activity of the same type, with its own photos
        Activity images = OfficerDashboardsTest.next("ViewSchoolActivityImagesActivity");
        // The tapped row hands the images screen a School_new through the "Images" serializable
        // extra, holding the activity's photo list and venue.
        School_new shown = (School_new) images.getIntent().getSerializableExtra("Images");
        assertEquals(2, shown.getLstPhoto().size());
        assertEquals("School ground", shown.getSchActivity_Venue());
        idle(3000);
        assertEquals(2, ((android.view.ViewGroup) images.findViewById(R.id.ll_for_image)).getChildCount()); // each photo downloaded and shown
    }

    /**
     * Shows one downloaded image in a bare LinearLayout: each thumbnail is a group whose child 1
     * is a TextView with the saved file's path and whose child 2 is the cross.
     */
    @Test
    public void activityPhotoShownWithItsCrossWhichDeletesIt() throws Exception {
        // A plain Activity is enough as the host for DownloadTask; the strip is never attached to
        // its window.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        android.widget.LinearLayout strip = new android.widget.LinearLayout(screen);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        new com.zennelio.attendance.DownloadTask(screen, "https://upload.example/upload/books/cover.jpg", strip); // as the activity images screen does
        idle(3000);
        android.view.ViewGroup thumb = (android.view.ViewGroup) strip.getChildAt(0);
        File saved = new File(((TextView) thumb.getChildAt(1)).getText().toString());
        assertTrue(saved.exists());
        // Clicking the cross must both remove the thumbnail from the strip and delete the saved
        // file.
        thumb.getChildAt(2).performClick(); // the cross
        assertEquals(0, strip.getChildCount());
        assertTrue(!saved.exists());
    }

    /**
     * With external storage reported as removed, DownloadTask must still save the image to a file
     * that exists and add its thumbnail.
     */
    @Test
    public void activityPhotoIsDownloadedAndShownOnAPhoneWithoutSdCard() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        android.widget.LinearLayout strip = new android.widget.LinearLayout(screen);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_REMOVED);
        new com.zennelio.attendance.DownloadTask(screen, "https://upload.example/upload/books/cover.jpg", strip); // as the activity images screen does
        idle(3000);
        assertEquals(1, strip.getChildCount());
        assertTrue(new File(((TextView) ((android.view.ViewGroup) strip.getChildAt(0)).getChildAt(1)).getText().toString()).exists());
    }

    /**
     * A renovation photo row whose download is not an image: afterwards the row's PhotoPath must
     * be empty or point at a file that exists.
     */
    @Test
    public void renovationPhotoThatIsNoImageLeavesNoRowPointingAtAMissingFile() throws Exception {
        // A photo row for answer sheet 9701, question 1, stored with no path, which is the row the
        // DownloadTask call below updates.
        com.zennelio.tbl_Photos row = new com.zennelio.tbl_Photos();
        row.setAnswerSheetNo("9701");
        row.setQuestionNo("1");
        com.zennelio.attendance.entity.TeacherDataSource db = new com.zennelio.attendance.entity.TeacherDataSource(app);
        db.open();
        db.inserttbl_ForPhotoes(row);
        db.close();
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false); // a file that is no image decodes to null, as on a phone
        new com.zennelio.attendance.DownloadTask(app, "https://upload.example/upload/books/book.pdf", "9701", "1", "KGRenovation"); // as the renovation sync does, here with a file that is no image
        idle(3000);
        // Opens the app's database file directly; flag 0 is SQLiteDatabase.OPEN_READWRITE.
        android.database.sqlite.SQLiteDatabase sql = android.database.sqlite.SQLiteDatabase.openDatabase(app.getDatabasePath("techattendance.db").getPath(), null, 0);
        // ifnull turns a null path into '', so a row left without a path passes the check below
        // the same way as an empty one.
        String path = android.database.DatabaseUtils.stringForQuery(sql, "select ifnull(PhotoPath, '') from tbl_ForPhotoes where AnswerSheetNo = '9701'", null);
        assertTrue("row points at " + path, path.isEmpty() || new File(path).exists());
    }

    /**
     * MDM report tile: a demand stored for next month must make the report button open
     * GenrateDemandReportActivity.
     */
    @Test
    public void mdmReportTileOpensNextMonthsStoredDemand() throws Exception {
        com.zennelio.entity.tbl_DemandDetail demand = new com.zennelio.entity.tbl_DemandDetail();
        // plusMonths carries over the year, so getMonthValue always returns 1 to 12.
        demand.setMonth(String.valueOf(java.time.LocalDate.now().plusMonths(1).getMonthValue())); // as the demand form stores it (in December: January, "1")
        demand.setWheatQuantity("12");
        com.zennelio.attendance.entity.TeacherDataSource db = new com.zennelio.attendance.entity.TeacherDataSource(app);
        db.open();
        db.insert_tbl_DemandDetail(demand);
        db.close();
        Activity home = start(com.zennelio.attendance.MDM_HomeScreenActivity.class, new Intent()); // the dashboard's meal tile
        home.findViewById(R.id.button_MDM_Report).performClick();
        // Only the started Intent's component is checked; the report activity itself is never
        // built.
        assertEquals(GenrateDemandReportActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * KGBV meal on a fresh database: log in as the KGBV head teacher, store the classes and
     * students, go from the dashboard through the meal home screen to KGBV_MDMActivity, where a
     * save without a meal type is refused and a save with a type, a photo and a count sends a
     * kgbvmdm row.
     */
    @Test
    public void kgbvMealIsStoredWithPhotoAndSent() throws Exception {
        File shot = new File(app.getCacheDir(), "meal.jpg");
        Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath());
        app.deleteDatabase("techattendance.db"); // a new install: the KGBV head teacher logs in (setUp's user is another school's)
        // Session.login returns the landing Intent that the dashboard is started with at the next
        // step.
        Intent landing = com.zennelio.testing.Session.login(com.zennelio.testing.Session.KGVP_HEAD_TEACHER);
        start(StudentRegReportActivity.class, new Intent());
        idle(2000); // the classes
        // Opening the class attendance screen stores the first class's students, and those give
        // the total of 2 that the meal screen shows below.
        start(ClassWiseStudentAttendenceActivity.class, new Intent());
        idle(3000); // the students of the first class, as the class attendance screen fetches them
        // the KGBV dashboard's meal tile -> the meal home screen (KGBV variant) -> its meal tile
        Activity dashboard = start(com.zennelio.attendance.StudentOrTeacherAttendance.class, landing);
        idle(1500);
        // isShown also requires every ancestor to be visible, so this checks that the tile can
        // really be reached on the KGBV dashboard.
        assertTrue("the KGBV meal tile is shown", dashboard.findViewById(R.id.imgBtnMealForKGBV).isShown());
        dashboard.findViewById(R.id.imgBtnMealForKGBV).performClick();
        OfficerDashboardsTest.next("MDM_HomeScreenActivity").findViewById(R.id.formdm).performClick();
        Activity a = OfficerDashboardsTest.next("KGBV_MDMActivity");
        idle(1000);
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_totalStudent)).getText().toString());
        a.findViewById(R.id.btn_save).performClick();
        // The meal type is checked first, so this toast appears before any photo is taken.
        assertEquals(a.getString(R.string.Select_MealType), ShadowToast.getTextOfLatestToast());
        ((Spinner) a.findViewById(R.id.sp_mealType)).setSelection(1);
        // Lets the meal-type spinner's posted selection callback run before the photo step.
        idle(100);
        a.findViewById(R.id.ll_ForClickPhoto).performClick();
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("File", shot.getPath()));
        idle(2000);
        ((EditText) a.findViewById(R.id.ed_6th)).setText("2");
        a.findViewById(R.id.btn_save).performClick();
        idle(4000);
        assertTrue(ShadowToast.getTextOfLatestToast(), a.isFinishing());
        // The row with MDM_TypeofMDM "Lunch" corresponds to the meal type chosen at spinner
        // position 1, and its served count is the "2" typed into ed_6th.
        assertEquals("2", rowWith("kgbvmdm", "MDM_TypeofMDM", "Lunch").get("MDM_MealServedCount"));
        com.zennelio.testing.Session.drain(); // the dashboard's start-up tasks end within this test
    }

    /**
     * Class teacher: a save is refused until a class is chosen, then class 1 is given to person
     * 202; a second attempt is refused with a dialog naming the teacher who already holds the
     * class.
     */
    @Test
    public void teacherIsMadeClassTeacherOfAFreeClass() throws Exception {
        Activity staff = staffScreen();
        staff.findViewById(R.id.iv_AddingClasses).performClick();
        Activity add = OfficerDashboardsTest.next("AddNewClassTeacherActivity");
        add.findViewById(R.id.btn_for_adding_class_teacher).performClick();
        // With no class chosen, the save is refused with a toast before any request is made.
        assertEquals(add.getString(R.string.toast_select_class_in_add_classteacher), ShadowToast.getTextOfLatestToast());
        ((Spinner) add.findViewById(R.id.sp_class)).setSelection(1);
        idle(200);
        ((TextView) add.findViewById(R.id.tv_date_from)).setText("2026/12/16");
        add.findViewById(R.id.btn_for_adding_class_teacher).performClick();
        idle(3000);
        // The link row for class 1 must carry person 202 as P02_PersonId.
        assertEquals("202", String.valueOf(rowWith("teacherclasslink", "O35_Class_ID", "1").get("P02_PersonId")));

        add.findViewById(R.id.btn_for_adding_class_teacher).performClick(); // the class is taken now
        idle(3000);
        android.app.AlertDialog taken = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        // The dialog message must end with the name of the teacher already holding the class, and
        // it is passed as the assertion text so a failure shows it.
        assertTrue(String.valueOf(shadowOf(taken).getMessage()), String.valueOf(shadowOf(taken).getMessage()).endsWith("Ravi Kumar"));
        // Still one row: the refused second attempt sent nothing.
        assertEquals(1, StubServer.rows("teacherclasslink").size());
    }

    @Test
    public void extraActivityPhotoIsStoredAndSent() throws Exception {
        // Online capture: the save sends right away, finishes the screen and leaves exactly one
        // extraactivity row.
        Activity a = captureExtraActivity(true);
        assertTrue(ShadowToast.getTextOfLatestToast(), a.isFinishing());
        assertEquals(1, StubServer.rows("extraactivity").size());
    }

    /** A prayer-assembly activity with a photo (once refused without it), saved with or without a connection. */
    Activity captureExtraActivity(boolean online) throws Exception {
        File shot = new File(app.getCacheDir(), "prayer.jpg");
        Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath());
        start(StudentRegReportActivity.class, new Intent());
        idle(2000); // the academic years
        Activity a = start(CaptureImageActivity.class, new Intent());
        ((Spinner) a.findViewById(R.id.spin_category)).setSelection(1);
        idle(100);
        a.findViewById(R.id.btn_save).performClick();
        // With the category chosen but no photo or video, the save is refused with this toast.
        assertEquals(a.getString(R.string.Click_Photo_OR_Video), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_ForClickPhoto).performClick();
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("File", shot.getPath()));
        idle(2000);
        network(online);
        a.findViewById(R.id.btn_save).performClick();
        idle(4000);
        return a;
    }

    /**
     * Student counts: one girl stored locally is counted and leads to the class list and then to
     * her detail page; a refresh then shows the counts fetched from StubServer for two classes.
     */
    @Test
    public void studentCountsLeadToTheClassListAndAStudent() throws Exception {
        start(StudentRegReportActivity.class, new Intent());
        idle(2000); // the academic years and classes
        com.zennelio.attendance.entity.StudentRegistration riya = new com.zennelio.attendance.entity.StudentRegistration();
        // Gender "2" is counted as a girl, the same code the registration test expects for Female.
        riya.setClassId("1");
        riya.setGender("2");
        riya.setStudent_Name("Riya Verma");
        riya.setSRNumber("SR9001");
        riya.setStudentRegistrationNumber("REG9001");
        // Stored as not yet synced, as a newly registered student would be.
        riya.setIsSync("false");
        com.zennelio.attendance.entity.TeacherDataSource ds = new com.zennelio.attendance.entity.TeacherDataSource(app);
        ds.open();
        ds.insertNewStudent(riya); // as the registration screen stores it
        ds.close();

        Activity counts = start(StudentCountActivity.class, new Intent());
        // Row 0 is the first class, Class 1, which is the class the student was stored under.
        assertEquals("Girls : 1", ((TextView) OfficerDashboardsTest.inRow(counts, 0, R.id.tv_count_Girls)).getText().toString());
        OfficerDashboardsTest.tapRow(counts, 0);
        Activity list = OfficerDashboardsTest.next("StudentReportActivity");
        assertEquals("Riya Verma", ((TextView) OfficerDashboardsTest.inRow(list, 0, R.id.tv_name)).getText().toString());
        OfficerDashboardsTest.tapRow(list, 0);
        Activity detail = OfficerDashboardsTest.next("StudentDetailPageActivity");
        assertEquals("SR9001", ((TextView) detail.findViewById(R.id.et_SRNumber)).getText().toString());

        // SwipeRefreshLayout exposes no getter for its listener, so reflection reads its private
        // mListener field and calls onRefresh directly, as a pull gesture would. getDeclaredField
        // throws NoSuchFieldException if the library has no field by that name.
        java.lang.reflect.Field swipe = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        swipe.setAccessible(true); // a pull on the list asks the stand-in for the school's counts
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) swipe.get(counts.findViewById(R.id.swiprefresh_layout))).onRefresh();
        idle(3000);
        assertEquals("Boys : 2", ((TextView) OfficerDashboardsTest.inRow(counts, 0, R.id.tv_count_boys)).getText().toString()); // Class-1: Aarav, Kabir
        assertEquals("Girls : 2", ((TextView) OfficerDashboardsTest.inRow(counts, 1, R.id.tv_count_Girls)).getText().toString()); // Class-2: Diya, Isha
    }

    /**
     * With no student stored, the counts layout starts hidden; a refresh must fill it from
     * StubServer, show it and hide the not-found view.
     */
    @Test
    public void studentCountsFetchedWhenNoneAreStoredAreShown() throws Exception {
        start(StudentRegReportActivity.class, new Intent());
        idle(2000); // the academic years and classes; no student is stored yet
        Activity counts = start(StudentCountActivity.class, new Intent());
        assertEquals(View.GONE, counts.findViewById(R.id.ll_parent).getVisibility());
        java.lang.reflect.Field swipe = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        swipe.setAccessible(true); // a pull on the screen asks the stand-in for the school's counts
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) swipe.get(counts.findViewById(R.id.swiprefresh_layout))).onRefresh();
        idle(3000);
        assertEquals(View.VISIBLE, counts.findViewById(R.id.ll_parent).getVisibility());
        assertEquals(View.GONE, counts.findViewById(R.id.ll_dataNotFound).getVisibility());
        assertEquals("Boys : 2", ((TextView) OfficerDashboardsTest.inRow(counts, 0, R.id.tv_count_boys)).getText().toString());
    }

    @Test
    public void reportsPickedForAnotherYearNoLongerShowThisYearsRows() throws Exception {
        // Reuses the meal test to store and send today's meal before opening the school's monthly
        // summary.
        monthlyMealReportShowsTheDaysSentMeal(); // this month's meal, in the school's monthly summary
        Activity summary = start(Summarized_report_Activity.class, new Intent());
        idle(200);
        ((Spinner) summary.findViewById(R.id.sp_month)).setSelection(java.time.LocalDate.now().getMonthValue());
        idle(3000);
        int today = java.time.LocalDate.now().getDayOfMonth();
        // Summary rows are days starting from day 1, so today's row is at index day − 1 (the 16th
        // is row 15).
        assertEquals(R.drawable.ic_check_black_24dp1, mark(summary, today - 1, R.id.tv_Ms));
        ((Spinner) summary.findViewById(R.id.sp_year)).setSelection(1); // last year: no meal sent
        idle(3000);
        assertEquals(R.drawable.ic_clear_black_24dp, mark(summary, today - 1, R.id.tv_Ms)); // not this year's served meal

        String now = java.time.LocalDate.now().toString(); // this month's activity, then last year's same month
        // The activity is posted straight to StubServer as a JSON array, so the report can fetch
        // it for this month.
        OfficerDashboardsTest.post("Activity", "SaveActivity", "[{\"SchActivity_SchoolID\":\"09120100101\",\"SchActivity_AddedBy\":\"101\",\"SchActivity_Date\":\"" + now + "\",\"SchActivity_TypeID\":\"1\"}]");
        Activity previous = start(View_Extra_Carriculuam_Activities.class, new Intent());
        OfficerDashboardsTest.awaitRows(previous);
        ((Spinner) previous.findViewById(R.id.spin_year)).setSelection(1);
        idle(3000);
        // After last year is chosen, the list must be empty rather than still show this year's
        // activity.
        assertEquals(0, OfficerDashboardsTest.rows(previous.findViewById(R.id.rv_view_activity)));
    }

    /**
     * Staff screen removal: with one subject link and one class link seeded on the server for
     * person 202, both lists show one row; two delete clicks must empty both lists and leave the
     * class unallocated and the subject list empty on the server.
     */
    @Test
    public void teachersSubjectAndClassAreRemovedFromTheStaffScreen() throws Exception {
        // SaveTeacherSubjectLink is posted a JSON array and SaveTeacherClassLink a single object,
        // each in the form used here.
        OfficerDashboardsTest.post("TeacherSubject", "SaveTeacherSubjectLink", "[{\"Tbl_Persion_Id\":\"202\",\"O35_Class_Id\":\"1\",\"Q05_Subject_Id\":\"2\",\"O05_School_Id\":\"09120100101\"}]");
        OfficerDashboardsTest.post("TeacherSubject", "SaveTeacherClassLink", "{\"P02_PersonId\":\"202\",\"O35_Class_ID\":\"1\",\"O05_Office_ID\":\"09120100101\"}");
        Activity staff = staffScreen();
        android.view.View subjects = staff.findViewById(R.id.lv_ForTeachersList), classes = staff.findViewById(R.id.lv_ForClassIncharge);
        assertEquals(1, OfficerDashboardsTest.rows(subjects));
        assertEquals(1, OfficerDashboardsTest.rows(classes));
        // Subject 2 must show as "English"; withText throws if no view has that text.
        withText(staff, "English", 0);

        // Each click takes the delete button of the first row found and is followed by a pause so
        // its request finishes; the test expects the two clicks to empty the subject list and the
        // class list.
        OfficerDashboardsTest.inRow(staff, 0, R.id.btn_row_delete).performClick();
        idle(2000);
        OfficerDashboardsTest.inRow(staff, 0, R.id.btn_row_delete).performClick();
        idle(2000);
        assertEquals(0, OfficerDashboardsTest.rows(staff.findViewById(R.id.lv_ForTeachersList)));
        assertEquals(0, OfficerDashboardsTest.rows(staff.findViewById(R.id.lv_ForClassIncharge)));
        CallWebApi.url = StubServer.API_BASE; // the class is free again, the subject gone from the teacher's list
        // The web helper's answer is a JSON string, so its quotes are stripped before comparing
        // with "A".
        assertEquals("A", String.valueOf(CallWebApi.callWebApiWihQueryString("TeacherSubject", "mode=GetClassAllocationStatus&ClassID=1&SchoolCode=09120100101", "")).replace("\"", ""));
        assertEquals("[]", String.valueOf(CallWebApi.callWebApiWihQueryString("TeacherSubject", "mode=GetTeacherSubject&Person_ID=202", "")));
    }

    @Test
    public void teacherAddedFromTheTeacherListIsStoredAndSent() throws Exception {
        // Without the Responsibility extra the list is the teacher tile's, and its options menu
        // has the add-teacher item.
        Activity list = start(ListOfTeacherActivity.class, new Intent()); // the teacher tile's list (no Responsibility extra)
        shadowOf(list).clickMenuItem(R.id.action_addTeacher);
        Activity add = OfficerDashboardsTest.next("ProfileActivity");
        add.findViewById(R.id.btn_profile_save).performClick();
        // Saving with no name must put an error on the name field and keep the screen open.
        assertNotNull(((EditText) add.findViewById(R.id.et_profile_name)).getError());
        ((EditText) add.findViewById(R.id.et_profile_name)).setText("Sunita Devi");
        ((EditText) add.findViewById(R.id.et_profile_mobile1)).setText("9876543210");
        add.findViewById(R.id.btn_profile_save).performClick();
        idle(3000);
        assertTrue(add.isFinishing());
        // The added teacher is found by the mobile number typed on the form, and the name must
        // match.
        assertEquals("Sunita Devi", rowWith("addedteachers", "Mobile1", "9876543210").get("TeacherName"));
    }

    @Test
    public void extraActivityReportShowsTheDaysActivities() throws Exception {
        // Extra activity report: the offline capture gives one unsynced row; its sync button sends
        // it and the row must then read as synced. A download then adds a second activity, and
        // viewing it must store its photo as a non-empty file.
        captureExtraActivity(false); // saved offline: the row waits for its sync button
        Activity report = start(ExtraActivityReport.class, new Intent());
        assertEquals(1, OfficerDashboardsTest.rows(report.findViewById(R.id.rv_Extra_activity)));
        network(true);
        OfficerDashboardsTest.inRow(report, 0, R.id.Click_here_to_sync).performClick();
        idle(4000);
        assertEquals(1, StubServer.rows("extraactivity").size());
        withText(report, "This Data is Synced", 0);

        // download: the school's activities as the dashboard fetches them when none are stored; viewing one fetches its photo
        new com.zennelio.Thread.ThreadForGettingExtraActivity(app, "GetExtraActivityDetails").execute();
        idle(2000);
        // Started again so it reads both stored activities: the one saved offline and the one
        // downloaded.
        report = start(ExtraActivityReport.class, new Intent());
        assertEquals(2, OfficerDashboardsTest.rows(report.findViewById(R.id.rv_Extra_activity)));
        OfficerDashboardsTest.inRow(report, 1, R.id.tv_view_activities).performClick();
        idle(3000);
        com.zennelio.attendance.entity.TeacherDataSource ds = new com.zennelio.attendance.entity.TeacherDataSource(app);
        ds.open();
        // The date-wise list for the date shown on the report; index 1 is the downloaded activity,
        // and its Common_Id keys the photo rows.
        String fetched = ds.getExtraActivityDateWise(((TextView) report.findViewById(R.id.tv_date)).getText().toString()).get(1).getCommon_Id();
        com.zennelio.entity.tbl_ExtraActivityPV photo = ds.getVideoOrPhotoDataForReport(fetched).get(0);
        ds.close();
        // File.length returns 0 for a file that does not exist, so this checks both that the photo
        // exists and that it has content.
        assertTrue(new File(photo.getExtraActivity_FilePath(), photo.getExtraActivity_FileName()).length() > 0);
    }

    @Test
    public void extraActivitySyncedFromTheReportKeepsItsShownName() throws Exception {
        captureExtraActivity(false);
        Activity report = start(ExtraActivityReport.class, new Intent());
        String name = ((TextView) OfficerDashboardsTest.inRow(report, 0, R.id.tv_Category_name)).getText().toString();
        network(true);
        OfficerDashboardsTest.inRow(report, 0, R.id.Click_here_to_sync).performClick();
        idle(4000);
        ((androidx.recyclerview.widget.RecyclerView) report.findViewById(R.id.rv_Extra_activity)).getAdapter().notifyItemChanged(0); // the row is drawn again
        assertEquals(name, ((TextView) OfficerDashboardsTest.inRow(report, 0, R.id.tv_Category_name)).getText().toString());
    }

    @Test
    public void kgbvMealReportListsTheStoredMeal() throws Exception {
        // Runs the KGBV meal test first, so the class attendance taken next belongs to the KGBV
        // school session.
        kgbvMealIsStoredWithPhotoAndSent();
        classAttendanceNeedsAPhotoThenIsStoredAndSent(); // the KGBV school's class attendance today: the summary's day row
        Activity report = start(KGBV_MDMReportActivity.class, new Intent()); // today to today
        // Report of today to today: one row for the meal just stored.
        assertEquals(1, OfficerDashboardsTest.rows(report.findViewById(R.id.rv_mdmkgbv)));
        // the KGBV teacher/student summary of this month: the header and today's attendance row with the meals served
        Activity summary = start(com.zennelio.TeacherStudentKKSumarizedReportActivity.class, new Intent());
        ((Spinner) summary.findViewById(R.id.sp_month)).setSelection(java.time.LocalDate.now().getMonthValue());
        idle(3000);
        // Row 0 is the header and row 1 is today's attendance row, whose meal column shows the
        // count of 2 served.
        assertEquals(2, OfficerDashboardsTest.rows(summary.findViewById(R.id.recycleview_For_Report)));
        assertEquals("2", ((TextView) OfficerDashboardsTest.inRow(summary, 1, R.id.tv_Meal)).getText().toString());
        assertEquals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                ((TextView) OfficerDashboardsTest.inRow(summary, 1, R.id.tv_Date)).getText().toString());
    }

    /**
     * Teacher in charge: a save is refused until the fields are filled, then the charge is handed
     * to the last teacher in the list and confirmed, which must send one responsibility row.
     */
    @Test
    public void teacherInchargeIsAllottedAndSent() throws Exception {
        Activity a = start(TeacherInchargeActivity.class, new Intent());
        idle(2500); // GetSchoolTeacher fills the list of teachers to hand the charge to
        a.findViewById(R.id.btn_submit).performClick();
        // With nothing filled in, the submit is refused with this toast.
        assertEquals("fill the deatils", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_incharge_charge)).setText("Block training");
        ((TextView) a.findViewById(R.id.et_order_date)).setText("15-12-2026");
        ((TextView) a.findViewById(R.id.et_incharge_fromodate)).setText("16-12-2026");
        ((TextView) a.findViewById(R.id.et_incharge_returndate)).setText("20-12-2026");
        Spinner to = a.findViewById(R.id.sp_teacherListTo);
        // Picks the last entry of the teacher list, whatever its length.
        to.setSelection(to.getAdapter().getCount() - 1);
        idle(200);
        a.findViewById(R.id.btn_submit).performClick();
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        // The submit opens a confirmation dialog; only its positive button sends the request.
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(3000);
        assertEquals(1, StubServer.rows("responsibility").size());
    }

    /** A teacher's unsent morning photo attendance, stored as the attendance screen stores it. */
    void storePhotoAttendance(String photo) throws Exception {
        File shot = new File(app.getFilesDir(), photo);
        Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath());
        com.zennelio.attendance.entity.Attendence taken = new com.zennelio.attendance.entity.Attendence();
        taken.setTeacherID("201");
        taken.setSchoolCode("09120100101");
        taken.setAttendenceDateTime("16-12-2026 09:10:00");
        taken.setAttendenceType("M");
        taken.setAttendence("P");
        // "false" leaves the row waiting to be sent, which is what shows the report's sync button.
        taken.setIsTransferedToServer("false");
        taken.setPathOfPictureTaken(shot.getPath());
        taken.setPhotoFile(shot.getName());
        taken.setUserName("9000000052");
        taken.setAttendanceReason("");
        com.zennelio.attendance.entity.AttendenceDataSource ds = new com.zennelio.attendance.entity.AttendenceDataSource(app);
        ds.open();
        ds.insertAttendence(taken);
        ds.close();
    }

    /**
     * Date-wise teacher report: the stored row's sync button must send it with attendance "P", and
     * its detail link must open the detail screen with one row.
     */
    @Test
    public void dateWiseTeacherReportResendsARowAndShowsItsDetail() throws Exception {
        storePhotoAttendance("ta_101.jpg");

        Activity report = start(DateWiseTeacherAttendanceReport.class, new Intent());
        // The label "Opening Time" is expected for the row stored with type "M".
        assertEquals("Opening Time", ((TextView) OfficerDashboardsTest.inRow(report, 0, R.id.tv_Atten_Time)).getText().toString());
        OfficerDashboardsTest.inRow(report, 0, R.id.Click_here_to_sync).performClick();
        idle(4000);
        assertEquals("P", rowWith("teacherattendance", "TA_Teacher_ID", "201").get("TA_Teacher_attendence"));
        OfficerDashboardsTest.inRow(report, 0, R.id.tv_viewDetail).performClick();
        Activity detail = OfficerDashboardsTest.next("ReportForTeacherAttendanceActivity");
        assertEquals(1, OfficerDashboardsTest.rows(detail.findViewById(R.id.rv_teacher_attendance)));
    }

    /**
     * Class-wise report: an offline day shows both students and a visible sync button; syncing it
     * online sends one row and changes the status text to synced.
     */
    @Test
    public void classWiseReportShowsTheDaysClassAttendance() throws Exception {
        takeClassAttendance(false); // saved offline: the day waits for the report's sync button
        Activity report = start(ClassWiseAttendenceReportActivity.class, new Intent()); // today, Class-1 (the first class)
        idle(1000);
        assertEquals(2, OfficerDashboardsTest.rows(report.findViewById(R.id.rv_ClassWiseReports)));
        assertEquals(View.VISIBLE, report.findViewById(R.id.tv_clickHereToSync).getVisibility());
        network(true);
        report.findViewById(R.id.tv_clickHereToSync).performClick();
        idle(4000);
        assertEquals(1, StubServer.rows("studentattendance").size());
        assertEquals(report.getString(R.string.Data_is_synced_to_server), ((TextView) report.findViewById(R.id.tv_syncedToServer)).getText().toString());
    }

    /**
     * Two offline days are stored, today's and yesterday's; after the picker is moved to
     * yesterday, the sync must send only yesterday's attendance, with its own id.
     */
    @Test
    public void classWiseReportSyncsTheDayPickedNotTheDayItOpenedOn() throws Exception {
        takeClassAttendance(false); // today's, saved offline
        java.time.LocalDate day = java.time.LocalDate.now().minusDays(1);
        String yesterday = day.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        com.zennelio.attendance.entity.TeacherDataSource db = new com.zennelio.attendance.entity.TeacherDataSource(app);
        db.open(); // yesterday's, also saved offline: today's copied to the day before
        com.zennelio.attendance.entity.TblAttendance taken = new com.zennelio.attendance.entity.TblAttendance();
        // Looks up today's record with the same dd/MM/yyyy format used here and the first stored
        // class, so it finds the attendance just taken.
        taken.setAttendenceDate(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
        taken.setClassId(db.getStudentClass().get(0).getOrgQualCourse_Id());
        taken = db.getAttendenceDataByDateClassID(taken).get(0);
        List<com.zennelio.attendance.entity.ClassWiseAttendence> students = db.getClassWiseAttendenceDataByAttandanceID(taken.getAttendance_ID());
        // Appending "9" to the string id gives a different id ("123" becomes "1239"), so the copy
        // is stored beside today's record and the sent id shows which day was synced.
        taken.setAttendance_ID(taken.getAttendance_ID() + "9");
        taken.setAttendenceDate(yesterday);
        db.insert_tbl_Attendence(taken);
        for (com.zennelio.attendance.entity.ClassWiseAttendence s : students) {
            s.setAttendance_ID(taken.getAttendance_ID());
            s.setAttendenceDate(yesterday);
            db.insert_tbl_ClassWiseAttendence(s);
        }
        db.close();
        Activity report = start(ClassWiseAttendenceReportActivity.class, new Intent()); // today, Class-1
        idle(1000);
        report.findViewById(R.id.ed_date).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, hence getMonthValue() − 1.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(500);
        network(true);
        report.findViewById(R.id.tv_clickHereToSync).performClick();
        idle(4000);
        assertEquals(1, StubServer.rows("studentattendance").size());
        // The single sent row must carry the copied id, not today's.
        assertEquals(taken.getAttendance_ID(), String.valueOf(StubServer.rows("studentattendance").get(0).get("Attendance_ID")));
    }

    @Test
    public void classWiseReportStoresADayOnlyTheServerHoldsAndShowsItSynced() throws Exception {
        start(StudentRegReportActivity.class, new Intent());
        idle(2000); // the academic years and classes
        network(false); // no fetch on opening: the server's answer is handed in below
        ClassWiseAttendenceReportActivity report = start(ClassWiseAttendenceReportActivity.class, new Intent());
        // Hands the thread's callback a server answer directly. The requested date is day-first,
        // while the answer's dates are month-first, and the screen must still store that day and
        // show it as synced.
        report.new ThreadForClassWiseAttendancenReport(report, "15/03/2025", "1", "09120100101").onPostExecute(
                "{\"Attendance_ID\":\"7001\",\"AttendenceDate\":\"03/15/2025\",\"Added_On\":\"03/15/2025\",\"ClassId\":\"1\","
                + "\"lstClassWiseAttendance\":[{\"Attendance_ID\":\"7001\",\"StudentID\":\"1\",\"Student_Name\":\"Riya\",\"PresentOrAbsent\":\"P\"}]}");
        assertEquals(1, OfficerDashboardsTest.rows(report.findViewById(R.id.rv_ClassWiseReports)));
        assertEquals(report.getString(R.string.Data_is_synced_to_server), ((TextView) report.findViewById(R.id.tv_syncedToServer)).getText().toString());
    }

    /**
     * Renovation questionnaire: a save with unanswered questions is refused; No to all three with
     * a reason each must send one sheet with 3 answers.
     */
    @Test
    public void renovationQuestionnaireNeedsEveryAnswerThenIsSent() throws Exception {
        start(KGRenovation.class, new Intent().putExtra("User_typeId", "52").putExtra("IsKGVP", "0"));
        idle(3000); // the questions, as the dashboard's start-up fetch stores them
        Activity a = start(RenovationActivity.class, new Intent()); // this month
        a.findViewById(R.id.btn_Save).performClick();
        assertEquals("Please Select All Radio Buttons!! ", ShadowToast.getTextOfLatestToast());
        // Index q counts the No radios across the whole screen, so this answers questions 1 to 3
        // with No.
        for (int q = 0; q < 3; q++) ((RadioButton) withText(a, a.getString(R.string.No), q)).setChecked(true);
        // Lets the reason fields that appear after the No answers become visible before they are
        // collected.
        idle(200);
        List<EditText> reasons = new ArrayList<>();
        for (View v : views(a)) if (v instanceof EditText && v.isShown()) reasons.add((EditText) v);
        for (EditText r : reasons) r.setText("Work ordered");
        a.findViewById(R.id.btn_Save).performClick();
        idle(4000);
        assertEquals(1, StubServer.rows("newkayakalp").size()); // the refused save above leaves no empty sheet to send
        assertEquals(3, ((List<?>) StubServer.rows("newkayakalp").get(0).get("lstAnswer")).size());
    }

    /**
     * The month and year picked on the renovation report form are the values stored on the sheet
     * that Save creates.
     */
    @Test
    public void renovationReportSheetTakesTheMonthAndYearPicked() throws Exception {
        Activity a = start(RenovationReportActivity.class, new Intent());
        ((Spinner) a.findViewById(R.id.sp_month)).setSelection(java.time.LocalDate.now().getMonthValue() % 12 + 1); // another month
        ((Spinner) a.findViewById(R.id.sp_year)).setSelection(1); // last year
        idle(200);
        a.findViewById(R.id.btn_Save).performClick();
        com.zennelio.attendance.entity.TeacherDataSource db = new com.zennelio.attendance.entity.TeacherDataSource(a);
        db.open();
        tbl_NewKayakalpEntry sheet = db.getAnswerSheetOfKayakalpRenovation().get(0);
        db.close();
        assertEquals(String.valueOf(java.time.LocalDate.now().getMonthValue() % 12 + 1), sheet.getNewKayakalp_Month());
        // Spinner position 1 is expected to mean last year, stored as the current year − 1.
        assertEquals(String.valueOf(java.time.LocalDate.now().getYear() - 1), sheet.getNewKayakalp_Year());
    }

    /**
     * The KG renovation sheet from the earlier test must be listed for its month and year, and
     * opening it must show the typed reason "Tank ordered".
     */
    @Test
    public void kgRenovationReportListsTheMonthsSheetAndOpensIt() throws Exception {
        kgRenovationAsksForEachPhotoThenStoresAndSendsTheSheet(); // December 2024
        com.zennelio.entity.AllSchool school = new com.zennelio.entity.AllSchool();
        school.setSchoolCode("09120100101");
        school.setSchoolName("Primary School Rampur");
        com.zennelio.attendance.entity.TeacherDataSource ds = new com.zennelio.attendance.entity.TeacherDataSource(app);
        ds.open();
        ds.insertAllschoolData(school); // as the login's school download stores it
        ds.close();
        // The same year and month positions used when that sheet was saved.
        Activity list = start(Activity_ForReport.class, new Intent().putExtra("IsKGVP", "0"));
        ((Spinner) list.findViewById(R.id.sp_year)).setSelection(1);
        idle(200);
        ((Spinner) list.findViewById(R.id.sp_month)).setSelection(12);
        OfficerDashboardsTest.awaitRows(list);
        OfficerDashboardsTest.inRow(list, 0, R.id.ll_forMain).performClick();
        Activity report = OfficerDashboardsTest.next("KGRenovationReportActivity");
        assertTrue(OfficerDashboardsTest.texts(report), OfficerDashboardsTest.texts(report).contains("Tank ordered"));
    }

    /**
     * Three activities from two schools on the same day: the list must show one row per school,
     * and the second row must open that school's two activities.
     */
    @Test
    public void previousActivitiesOfSeveralSchoolsOpenOneSchoolsList() throws Exception {
        String today = java.time.LocalDate.now().toString();
        for (String school : new String[]{"09120100101", "09120100202", "09120100202"}) {
            OfficerDashboardsTest.post("Activity", "SaveActivity", "[{\"SchActivity_SchoolID\":\"" + school + "\",\"SchActivity_AddedBy\":\"101\",\"SchActivity_Date\":\"" + today + "\",\"SchActivity_TypeID\":\"1\"}]");
        }
        Activity previous = start(View_Extra_Carriculuam_Activities.class, new Intent());
        OfficerDashboardsTest.awaitRows(previous);
        assertEquals(2, OfficerDashboardsTest.rows(previous.findViewById(R.id.rv_view_activity))); // one row a school
        OfficerDashboardsTest.tapRow(previous, 1);
        Activity school = OfficerDashboardsTest.next("Activity_For_All_SmcReport");
        // The "listofschool" extra carries the activities of the tapped school only: 2 for the
        // school posted twice.
        assertEquals(2, ((List<?>) school.getIntent().getSerializableExtra("listofschool")).size());
    }

    /**
     * Monthly meal report: a not-served meal is saved through MdmMealServed and sent, and the
     * report for this month must show today's row with the count of 25 entered.
     */
    @Test
    public void monthlyMealReportShowsTheDaysSentMeal() throws Exception {
        org.robolectric.shadows.ShadowStatFs.registerStats(app.getFilesDir(), 100000, 50000, 50000); // the phone's free space and location, as the meal screen checks
        shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        // Extras as the meal selection screen passes them when no meal was served, with "Cook
        // absent" as the reason.
        Intent next = new Intent().putExtra("schoolCodeSelected", "09120100101").putExtra("selectedClass", "1") // as MDMSelectforMeal passes a meal not served
                .putExtra("loggedOnUser", "9000000052").putExtra("loggedOnUserPassword", "1234").putExtra("schooltype", "PS").putExtra("IsMealserved", app.getString(R.string.label_no))
                .putExtra("selectedMenuorReasonvalue", "Cook absent").putExtra("selectedMenuorReasonID", "2").putExtra("CurrentPhotoPath", "").putExtra("imageFileName", "")
                .setClass(app, com.zennelio.attendance.Mdm.MdmMealServed.class);
        com.zennelio.attendance.Mdm.MdmMealServed form = Robolectric.buildActivity(com.zennelio.attendance.Mdm.MdmMealServed.class, next).setup().get();
        ((EditText) form.findViewById(R.id.et_totalpresent)).setText("25");
        AttendanceTest.saveMeal(form); // stored, then sent by SyncMealServedDataThread (its day only as AttedanceDate)
        assertEquals(1, StubServer.rows("mealserved").size());
        Activity report = start(MDMReportActivity.class, new Intent());
        idle(200);
        ((Spinner) report.findViewById(R.id.sp_month)).setSelection(java.time.LocalDate.now().getMonthValue());
        idle(3000);
        assertEquals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                ((TextView) OfficerDashboardsTest.inRow(report, 0, R.id.tv_Date)).getText().toString());
        // tv_Es shows the number entered in et_totalpresent.
        assertEquals("25", ((TextView) OfficerDashboardsTest.inRow(report, 0, R.id.tv_Es)).getText().toString());
    }

    /**
     * A meal row whose photo name carries last month must still have its photo sent when
     * SyncMealServedDataThread runs now.
     */
    @Test
    public void mealPhotoSavedLastMonthIsStillSent() throws Exception {
        java.nio.file.Path photo = app.getFilesDir().toPath().resolve("meal_last_month.jpg");
        java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/photos/photo.jpg"), photo, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        java.time.LocalDate last = java.time.LocalDate.now().minusMonths(1);
        com.zennelio.attendance.classes.MealServedData m = new com.zennelio.attendance.classes.MealServedData();
        m.setSchoolCode("09120100101");
        m.setClass_ID(1);
        m.setSection_ID(-1);
        m.setAttendanceDateOnly(last.toString());
        // The name begins with the two-digit year (year % 100) and the month of last month, so the
        // photo belongs to a month other than the current one.
        m.setPhotoFileName(last.getYear() % 100 + "/" + last.getMonthValue() + "/MDM/12/01/00101/meal_last_month.jpg"); // as MdmMealServed named it then
        m.setPhotoFilePath(photo.toString());
        com.zennelio.attendance.entity.MDM_MealServedDataSource meals = new com.zennelio.attendance.entity.MDM_MealServedDataSource(app);
        meals.open();
        meals.insertA39MealServedData(-1, m);
        meals.close();
        // AsyncTask's doInBackground is protected, so reflection opens it and runs it
        // synchronously on the test thread, with no looper steps needed.
        java.lang.reflect.Method run = com.zennelio.attendance.webservice.upload.SyncMealServedDataThread.class.getDeclaredMethod("doInBackground", Void[].class);
        run.setAccessible(true);
        // The Void[] is cast to Object so that invoke's varargs take it as the single argument
        // instead of spreading it into zero arguments.
        run.invoke(new com.zennelio.attendance.webservice.upload.SyncMealServedDataThread(app), (Object) new Void[0]);
        assertTrue(AttendanceTest.stored("meal_last_month.jpg"));
    }

    @Test
    public void schoolMonthlySummaryMarksTheDayOfTheSentMeal() throws Exception {
        monthlyMealReportShowsTheDaysSentMeal();
        Activity report = start(Summarized_report_Activity.class, new Intent());
        idle(200);
        ((Spinner) report.findViewById(R.id.sp_month)).setSelection(java.time.LocalDate.now().getMonthValue());
        idle(3000);
        int today = java.time.LocalDate.now().getDayOfMonth();
        // rows >= today because the list has one row per day up to today.
        assertTrue(OfficerDashboardsTest.rows(report.findViewById(R.id.recycleview)) >= today); // a row a day up to today (the test's spinner may fetch twice)
        assertEquals(R.drawable.ic_check_black_24dp1, mark(report, today - 1, R.id.tv_Ms));
        assertEquals(R.drawable.ic_clear_black_24dp, mark(report, today - 1, R.id.tv_tma)); // no teacher attendance taken
    }

    /**
     * Kayakalp monthly report: choosing the month positions after the year must give a no-data
     * toast for one month and the seeded inspection's remark and girls' toilet count for the
     * other.
     */
    @Test
    public void kayakalpMonthlyReportShowsThePreviousInspection() throws Exception {
        Activity a = start(IsRenovationReport.class, new Intent()); // the drawer's Kayakalp_report item
        idle(1000);
        Spinner year = a.findViewById(R.id.spin_year);
        // Finds the spinner position whose item reads as the wanted year and selects it; it is
        // left unchanged if no item matches.
        for (int i = 0; i < year.getCount(); i++) if ("2026".equals(String.valueOf(year.getItemAtPosition(i)))) year.setSelection(i);
        idle(200);
        ((Spinner) a.findViewById(R.id.spin_month)).setSelection(12); // no inspection of December 2026
        idle(2000);
        assertEquals("No Data Found!", ShadowToast.getTextOfLatestToast());
        ((Spinner) a.findViewById(R.id.spin_month)).setSelection(11); // the head teacher's November inspection (seed kayakalpprevious)
        idle(2000);
        assertEquals("Painting done in October", ((TextView) a.findViewById(R.id.tippadi)).getText().toString());
        assertEquals("3", ((TextView) a.findViewById(R.id.tv_ToiletGirl)).getText().toString());
    }

    /**
     * Kayakalp report thumbnail: three photos stored under this month's sheet must open in a pager
     * with 3 pages, and jumping to the last page must work.
     */
    @Test
    public void kayakalpReportThumbnailOpensItsPhotosOneAPage() throws Exception {
        java.time.LocalDate now = java.time.LocalDate.now();
        com.zennelio.attendance.entity.Questionair_RandomInspection sheet = new com.zennelio.attendance.entity.Questionair_RandomInspection();
        sheet.setKayakalp_Month(String.valueOf(now.getMonthValue()));
        sheet.setKayakalp_Year(String.valueOf(now.getYear()));
        sheet.setIsHandwashing("Yes");
        com.zennelio.attendance.entity.TeacherDataSource ds = new com.zennelio.attendance.entity.TeacherDataSource(app);
        ds.open();
        // The row id returned by the insert links each photo to the sheet through Question_Id.
        long k = ds.insertQuestionair_RandomInspection1(sheet); // as the inspection form stores this month's sheet
        for (int i = 0; i < 3; i++) {
            com.zennelio.attendance.entity.KayakalpPhoto p = new com.zennelio.attendance.entity.KayakalpPhoto();
            p.setQuestion_Id(String.valueOf(k));
            p.setKayakalpPhoto_PhotoType("Is Hand Washing");
            p.setKayakalpPhoto_Path(new File("stubs/photos/photo.jpg").getAbsolutePath());
            ds.insert_tbl_Photoes(p);
        }
        ds.close();
        Activity a = start(IsRenovationReport.class, new Intent());
        idle(1000);
        a.findViewById(R.id.image_view_camera_forHandwash).performClick();
        androidx.viewpager.widget.ViewPager pager = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.viewpager_formultipleImage);
        assertEquals(3, pager.getAdapter().getCount());
        idle(200);
        // false jumps without animation, so the pager settles at the last page within the
        // following idle.
        pager.setCurrentItem(2, false); // the first page is let go
        idle(500);
        assertEquals(2, pager.getCurrentItem());
    }

    /**
     * Rejected renovation photo: the save is refused until the rejected photo is retaken, then it
     * finishes, and only question 1's retaken photo is waiting to be sent.
     */
    @Test
    public void rejectedKayakalpPhotoIsRetakenForItsQuestion() throws Exception {
        com.zennelio.attendance.entity.TeacherDataSource ds = new com.zennelio.attendance.entity.TeacherDataSource(app);
        ds.open();
        com.zennelio.tbl_NewKayakalpEntryPhoto rejected = new com.zennelio.tbl_NewKayakalpEntryPhoto(); // as the dashboard stores GetRejectedPhotoDetails
        rejected.setNewKayakalpPhoto_NewKayalpEntryID("9701");
        rejected.setNewKayakalpPhoto_IndicatorID("1");
        rejected.setNewKayakalpPhoto_FileName("IMG_9701_1.jpg");
        // IsValid "0" marks the photo as rejected, while IsSynced "true" means the original had
        // already been sent.
        rejected.setNewKayakalpPhoto_IsValid("0");
        rejected.setIsSynced("true");
        ds.inserttbl_ForPhotoesFromServer(rejected);
        ds.close();
        Activity a = start(com.zennelio.RejectedRenovation.RejectedRenovationActivity.class, new Intent() // as the reject list's row starts it
                .putExtra("IsKGVP", "0").putExtra("AnswerSheetNo", "9701").putExtra("SchoolName", "Primary School Rampur").putExtra("SchoolCode", "09120100101"));
        a.findViewById(R.id.btn_Save).performClick();
        // The save is refused with the retake-all toast while a rejected photo has not been
        // retaken.
        assertEquals(a.getString(R.string.kgr_retake_all_photos), ShadowToast.getTextOfLatestToast());
        // Clicks every take-photo view on the screen, whether shown or not; photo() answers only
        // the first request started.
        for (View v : views(a)) {
            if (a.getString(R.string.kgr_take_photo).contentEquals(String.valueOf(v.getContentDescription()))) v.performClick();
        }
        photo(a);
        a.findViewById(R.id.btn_Save).performClick();
        assertTrue(a.isFinishing());
        ds.open();
        List<com.zennelio.tbl_NewKayakalpEntryPhoto> retaken = ds.getKGRenovationPhotosForReject(); // what SyncingThreadForRejectedRenovation sends
        ds.close();
        assertEquals(1, retaken.size());
        assertEquals("1", retaken.get(0).getNewKayakalpPhoto_IndicatorID());
    }

    /**
     * Rejuvenation survey: question 1 at its present stage needs 2 photos before the save is
     * accepted; with two photos and the other answers filled in, one bigs row is sent for
     * indicator 1.
     */
    @Test
    public void rejuvenationSurveyNeedsTheStagesPhotosThenIsSent() throws Exception {
        File shot = new File(app.getCacheDir(), "wall.jpg");
        Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath());
        Activity a = start(RejuvenationActivity.class, new Intent()); // the dashboard's ll_for_rejuvination tile
        idle(1500);
        ((Spinner) a.findViewById(R.id.sp_for_ques)).setSelection(1); // boundary wall
        idle(200);
        ((RadioButton) a.findViewById(R.id.rb_current)).setChecked(true); // its present stage
        a.findViewById(R.id.btn_save_rejuvention).performClick();
        // The toast is only checked for its start, so any text after "Please Click 2 photos" is
        // allowed.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Please Click 2 photos"));
        for (int i = 0; i < 2; i++) {
            a.findViewById(R.id.img_for_camera11).performClick();
            Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
            shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("File", shot.getPath()));
            idle(1500);
        }
        ((RadioButton) a.findViewById(R.id.rb_current_boundary_nirman_need_no)).setChecked(true);
        ((Spinner) a.findViewById(R.id.sp_for_baundary_nirman_no)).setSelection(1);
        idle(200);
        a.findViewById(R.id.btn_save_rejuvention).performClick();
        idle(4000);
        assertEquals(1, StubServer.rows("bigs").size());
        assertEquals("1", String.valueOf(StubServer.rows("bigs").get(0).get("Indicator_Id")));
    }

    /**
     * Three shots with the first crossed out before the third: the two photos left must be sent in
     * slots 1 and 2, each with the file name its tile shows.
     */
    @Test
    public void rejuvenationPhotoCrossedOutIsNotSentAndTheOthersKeepTheirNames() throws Exception {
        File shot = new File(app.getCacheDir(), "wall.jpg");
        Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath());
        Activity a = start(RejuvenationActivity.class, new Intent());
        idle(1500);
        ((Spinner) a.findViewById(R.id.sp_for_ques)).setSelection(1); // boundary wall
        idle(200);
        ((RadioButton) a.findViewById(R.id.rb_current)).setChecked(true);
        android.view.ViewGroup tiles = a.findViewById(R.id.ll_for_boundary11);
        for (int i = 0; i < 3; i++) {
            // Runs before the third capture, so the tiles left are the second and third shots; on
            // each tile child 1 is the cross and child 2 holds the photo's path.
            if (i == 2) ((android.view.ViewGroup) tiles.getChildAt(0)).getChildAt(1).performClick(); // the first photo's cross
            a.findViewById(R.id.img_for_camera11).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("File", shot.getPath()));
            idle(1500);
        }
        ((RadioButton) a.findViewById(R.id.rb_current_boundary_nirman_need_no)).setChecked(true);
        ((Spinner) a.findViewById(R.id.sp_for_baundary_nirman_no)).setSelection(1);
        idle(200);
        a.findViewById(R.id.btn_save_rejuvention).performClick();
        idle(4000);
        Map<String, Object> row = StubServer.rows("bigs").get(0);
        for (int i = 0; i < 2; i++) {
            String name = new File(((TextView) ((android.view.ViewGroup) tiles.getChildAt(i)).getChildAt(2)).getText().toString()).getName();
            // Slot i + 1 must carry the name of the tile at position i after the removal, so the
            // slots are numbered again with no gap.
            assertEquals(name, row.get("IndicatorCurrentStageFileName" + (i + 1)));
            assertTrue(String.valueOf(row.get("IndicatorCurrentStagePath" + (i + 1))).endsWith("/" + name));
        }
    }

    /**
     * A site-book photo taken under question 6, then a switch to question 1: the sent row is for
     * indicator 1 and its work-in-process slot 1 is empty.
     */
    @Test
    public void rejuvenationQuestionSwitchedAfterAPhotoIsSentWithoutTheOldQuestionsPhoto() throws Exception {
        File book = new File(app.getCacheDir(), "book.jpg");
        Files.copy(Paths.get("stubs/photos/photo.jpg"), book.toPath());
        File shot = new File(app.getCacheDir(), "wall.jpg");
        Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath());
        Activity a = start(RejuvenationActivity.class, new Intent());
        idle(1500);
        ((Spinner) a.findViewById(R.id.sp_for_ques)).setSelection(6); // major repair
        idle(200);
        ((RadioButton) a.findViewById(R.id.rb_completed_renovation)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.rb_repaire2_yes)).setChecked(true);
        a.findViewById(R.id.img_for_camerasidePanjika6).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("File", book.getPath()));
        idle(1500);
        ((Spinner) a.findViewById(R.id.sp_for_ques)).setSelection(1); // changed to boundary wall
        idle(200);
        ((RadioButton) a.findViewById(R.id.rb_current)).setChecked(true);
        for (int i = 0; i < 2; i++) {
            a.findViewById(R.id.img_for_camera11).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("File", shot.getPath()));
            idle(1500);
        }
        ((RadioButton) a.findViewById(R.id.rb_current_boundary_nirman_need_no)).setChecked(true);
        ((Spinner) a.findViewById(R.id.sp_for_baundary_nirman_no)).setSelection(1);
        idle(200);
        a.findViewById(R.id.btn_save_rejuvention).performClick();
        idle(4000);
        Map<String, Object> row = StubServer.rows("bigs").get(0);
        assertEquals("1", String.valueOf(row.get("Indicator_Id")));
        assertEquals("", row.get("IndicatorWorkOnProcessPath1")); // no site-book photo under question 1
    }

    /**
     * After the site-book photo under question 6 is taken, its container holds one tile.
     */
    @Test
    public void majorRepairSiteBookPhotoIsKeptUnderQuestionSix() throws Exception {
        File shot = new File(app.getCacheDir(), "book.jpg");
        Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath());
        Activity a = start(RejuvenationActivity.class, new Intent());
        idle(1500);
        ((Spinner) a.findViewById(R.id.sp_for_ques)).setSelection(6); // major repair
        idle(200);
        ((RadioButton) a.findViewById(R.id.rb_completed_renovation)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.rb_repaire2_yes)).setChecked(true);
        a.findViewById(R.id.img_for_camerasidePanjika6).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("File", shot.getPath()));
        idle(1500);
        assertEquals(1, ((android.view.ViewGroup) a.findViewById(R.id.ll_for_camerasidePanjika6)).getChildCount());
    }

    /**
     * A rejuvenation entry sent by ThreadForRejuvenationSaveData must arrive at StubServer with
     * the photo's uploaded https address in place of the local path.
     */
    @Test
    public void rejuvenationEntryIsPostedWithTheUploadedPhotosAddress() throws Exception {
        File shot = new File(app.getCacheDir(), "wall.jpg");
        Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath());
        tbl_BIGInfrastructure_SurveyEntry entry = new tbl_BIGInfrastructure_SurveyEntry();
        entry.setIndicator_Id("1");
        entry.setIndicatorCurrentStageFileName1("wall.jpg");
        entry.setIndicatorCurrentStagePath1(shot.getPath());
        entry.setIndicatorCurrentStagePath2(shot.getPath());
        new ThreadForRejuvenationSaveData(Robolectric.buildActivity(Activity.class).setup().get(), entry, "Infrastructure_surveyentry").execute();
        // Waits in idle(50) steps, at most 200 of them (about 5 s of real time), until the row
        // arrives; get(0) below throws if it never does.
        for (int k = 0; k < 200 && StubServer.rows("bigs").isEmpty(); k++) idle(50);
        String path = String.valueOf(StubServer.rows("bigs").get(0).get("IndicatorCurrentStagePath1"));
        // The path must be an https address under /upload/ and /Rejuvenation_Photo/ that ends with
        // the file name.
        assertTrue(path, path.startsWith("https://") && path.contains("/upload/") && path.contains("/Rejuvenation_Photo/") && path.endsWith("/wall.jpg"));
    }

    /** The check or cross drawable a summary cell shows. */
    @SuppressWarnings("unchecked")
    static int mark(Activity a, int row, int id) {
        // Creates a new holder and binds the given row directly instead of reading laid-out
        // children, so a row scrolled off screen can be read too.
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.recycleview);
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> rows = list.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = rows.createViewHolder(list, rows.getItemViewType(row));
        rows.bindViewHolder(holder, row);
        // Index 0 of the relative compound drawables is the start drawable, and the Robolectric
        // shadow gives the resource id it was loaded from, such as the check or clear icon.
        return shadowOf(((TextView) holder.itemView.findViewById(id)).getCompoundDrawablesRelative()[0]).getCreatedFromResId();
    }

    /**
     * With no student stored, the class attendance screen must fetch Class 1's two students and
     * still show its save button.
     */
    @Test
    public void classStudentsDownloadedOnFirstOpenCanBeSaved() throws Exception {
        start(StudentRegReportActivity.class, new Intent());
        idle(2000); // the classes; no students are stored yet
        Activity a = start(ClassWiseStudentAttendenceActivity.class, new Intent());
        OfficerDashboardsTest.awaitRows(a); // the students of Class 1, fetched from the stand-in
        assertEquals(2, OfficerDashboardsTest.rows(a.findViewById(R.id.rv_StudentLst)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_save).getVisibility());
    }

    /**
     * The extra activity screen allows two photos; a third click must be refused with a toast and
     * start no capture.
     */
    @Test
    public void extraActivityTakesAtMostTwoPhotos() throws Exception {
        File shot = new File(app.getCacheDir(), "prayer.jpg");
        Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath());
        start(StudentRegReportActivity.class, new Intent());
        idle(2000); // the academic years
        Activity a = start(CaptureImageActivity.class, new Intent());
        ((Spinner) a.findViewById(R.id.spin_category)).setSelection(1);
        idle(100);
        for (int i = 0; i < 2; i++) {
            a.findViewById(R.id.ll_ForClickPhoto).performClick();
            Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
            shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("File", shot.getPath()));
            idle(2000);
        }
        a.findViewById(R.id.ll_ForClickPhoto).performClick();
        assertEquals("You can't click more Photo", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Ticks Hindi for class 1 and English for class 2 on one form; only the class chosen at save
     * time, class 2, may have its ticked subject sent.
     */
    @Test
    public void subjectsTickedForAnotherClassAreNotSentWithTheChosenOne() throws Exception {
        Activity staff = staffScreen();
        staff.findViewById(R.id.iv_ForAddingSub).performClick();
        Activity add = OfficerDashboardsTest.next("AddNewSubjectActivity");
        ((TextView) add.findViewById(R.id.tv_date_from)).setText("2026/12/16");
        for (int cls = 1; cls <= 2; cls++) {
            ((Spinner) add.findViewById(R.id.sp_class)).setSelection(cls);
            idle(2500); // GetSubjects fills the check boxes
            withText(add, cls == 1 ? "Hindi" : "English", 0).performClick();
        }
        add.findViewById(R.id.btn_For_Adding_Subject).performClick();
        idle(3000);
        assertEquals(1, StubServer.rows("teachersubjectlink").size()); // English of class 2 only, not class 1's Hindi
        // Subject 5 is expected to be class 2's English.
        assertEquals("5", String.valueOf(rowWith("teachersubjectlink", "O35_Class_Id", "2").get("Q05_Subject_Id")));
    }

    /**
     * With only the academic years stored and no classes, adding a class teacher must be refused
     * with the select-class toast.
     */
    @Test
    public void classTeacherCannotBeAddedBeforeTheClassesAreStored() throws Exception {
        new com.zennelio.Thread.ThreadForGettingStudentClass(app, "GetAcademicYear", "PS").execute(); // as the login stores it
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(app.getDatabasePath("techattendance.db").getPath(), null, 0);
        // queryNumEntries counts the table's rows; the loop waits in idle(50) steps, at most 200
        // of them, until the academic years are stored.
        for (int k = 0; k < 200 && android.database.DatabaseUtils.queryNumEntries(db, "tbl_AcademicYear") == 0; k++) idle(50);
        Activity add = start(AddNewClassTeacherActivity.class, new Intent().putExtra("Teacher_name", "Ravi Kumar"));
        add.findViewById(R.id.btn_for_adding_class_teacher).performClick(); // no class to pick yet
        assertEquals(add.getString(R.string.toast_select_class_in_add_classteacher), ShadowToast.getTextOfLatestToast());
    }

    /**
     * With StubServer stopped but the device still connected, resending from the teacher
     * attendance detail screen must not throw an uncaught exception and must show the failed-send
     * toast.
     */
    @Test
    public void teacherAttendanceDetailResendWithTheServerDownSaysItFailed() throws Exception {
        storePhotoAttendance("ta_102.jpg");
        OfficerDashboardsTest.inRow(start(DateWiseTeacherAttendanceReport.class, new Intent()), 0, R.id.tv_viewDetail).performClick();
        Activity detail = OfficerDashboardsTest.next("ReportForTeacherAttendanceActivity");
        // A one-element array, because the lambda can only assign to a captured variable through
        // an effectively final reference.
        Throwable[] crash = {null};
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e); // in place of the app's handler, which exits
        StubServer.stop(); // the server is down; the phone still has its connection
        try {
            OfficerDashboardsTest.inRow(detail, 0, R.id.Click_here_to_sync).performClick();
            idle(4000);
        } finally {
            // Restarted in finally, so a failing click still leaves the server running for the
            // next test's setUp.
            StubServer.start();
        }
        assertTrue(String.valueOf(crash[0]), crash[0] == null);
        assertEquals(detail.getString(R.string.datafileSendingFailed), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A student marked absent with a reason and then present again must be sent as present, with
     * no absence reason in the request.
     */
    @Test
    public void studentMarkedAbsentThenPresentIsSentWithoutTheAbsenceReason() throws Exception {
        start(StudentRegReportActivity.class, new Intent());
        idle(2000);
        start(DashboardForKGStudentAttendanceActivity.class, new Intent()).findViewById(R.id.cv_student_registration).performClick();
        Activity a = OfficerDashboardsTest.next("ClassWiseStudentAttendenceActivity");
        OfficerDashboardsTest.awaitRows(a);
        ((RadioButton) OfficerDashboardsTest.inRow(a, 0, R.id.radioButtonAbsent)).setChecked(true);
        ((Spinner) OfficerDashboardsTest.inRow(a, 0, R.id.sp_reason)).setSelection(1); // Illness
        idle(200);
        ((RadioButton) OfficerDashboardsTest.inRow(a, 0, R.id.radioButtonPresent)).setChecked(true); // came after all
        File shot = new File(app.getCacheDir(), "class.jpg");
        Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath());
        a.findViewById(R.id.im_ClickPhoto).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("File", shot.getPath()));
        idle(2000);
        a.findViewById(R.id.btn_save).performClick();
        idle(4000);
        // The whole store is serialised with Gson, so the reason would be caught in any field it
        // was put in.
        String sent = new com.google.gson.Gson().toJson(StubServer.rows("studentattendance"));
        assertTrue(sent, sent.contains("\"PresentOrAbsent\":\"P\"") && !sent.contains("Illness"));
    }

    /**
     * Two photos with the first crossed out before saving: one tile stays on screen and the
     * activity is sent with only one photo.
     */
    @Test
    public void activityPhotoCrossedOutBeforeSavingIsNotSent() throws Exception {
        Activity hub = start(Details_Activity.class, new Intent());
        hub.findViewById(R.id.saving_activities).performClick();
        Activity add = OfficerDashboardsTest.next("ImageShowActivity");
        idle(2000); // GetActivity fills the activity spinner
        ((Spinner) add.findViewById(R.id.spin_activity)).setSelection(1);
        idle(100);
        for (int p = 0; p < 2; p++) {
            add.findViewById(R.id.btn_click_img).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.cam_open).performClick();
            photo(add);
        }
        android.view.ViewGroup tiles = add.findViewById(R.id.ll_forImage);
        ((android.view.ViewGroup) tiles.getChildAt(0)).getChildAt(1).performClick(); // the first photo's cross
        assertEquals(1, tiles.getChildCount());
        ((EditText) add.findViewById(R.id.et_description)).setText("Tree plantation");
        ((EditText) add.findViewById(R.id.et_Venue)).setText("School ground");
        add.findViewById(R.id.btn_savingimage).performClick();
        idle(3000);
        start(Details_Activity.class, new Intent()); // the hub sends what is still pending
        idle(3000);
        assertEquals(1, ((List<?>) rowWith("activity", "for_Id", "1").get("lstPhoto")).size());
    }

    /**
     * Sent photos of activities 1 and 2: the query for activity "2" must return only its own
     * photo.
     */
    @Test
    public void sentPhotosAskedForOneActivityAreOnlyThatActivitys() throws Exception {
        com.zennelio.attendance.entity.AttendenceDataSource db = new com.zennelio.attendance.entity.AttendenceDataSource(app);
        db.open();
        for (String activity : new String[] {"1", "2"}) {
            App_SchoolActivityPhoto photo = new App_SchoolActivityPhoto();
            photo.setSchActivity_ID(activity);
            photo.setSchActivityPhoto_FIleName("activity" + activity + ".jpg");
            photo.setIsSynced("true"); // as sent
            db.insert_tbl_sch_Activity_Photo(photo);
        }
        List<App_SchoolActivityPhoto> sent = db.getAllActivityDetailsPhotosDatasendToServer("2");
        db.close();
        assertEquals(1, sent.size());
        assertEquals("activity2.jpg", sent.get(0).getSchActivityPhoto_FIleName());
    }

    /**
     * Meal report: after last year is chosen, the list must be empty rather than still show this
     * year's day.
     */
    @Test
    public void mealReportOfAnotherYearNoLongerListsThisYearsDay() throws Exception {
        monthlyMealReportShowsTheDaysSentMeal(); // this month's day, stored as the report fetched it
        Activity report = start(MDMReportActivity.class, new Intent());
        idle(200);
        ((Spinner) report.findViewById(R.id.sp_month)).setSelection(java.time.LocalDate.now().getMonthValue());
        idle(1000);
        assertTrue(OfficerDashboardsTest.rows(report.findViewById(R.id.recycleview)) > 0);
        ((Spinner) report.findViewById(R.id.sp_year)).setSelection(1); // last year: no meal sent
        idle(3000);
        assertEquals(0, OfficerDashboardsTest.rows(report.findViewById(R.id.recycleview)));
    }

    /**
     * A class photo of which StubServer already holds the first half: syncing the day must
     * complete the file so that it matches the original byte for byte.
     */
    @Test
    public void classPhotoPartlyOnTheServerIsCompletedNotRestarted() throws Exception {
        takeClassAttendance(false); // saved offline: the day waits for the report's sync button
        // getDir names the app's private directory for "ProfileImage"; the test takes the first
        // file listed there as the class photo.
        File shot = app.getDir("ProfileImage", 0).listFiles()[0]; // the class photo as the screen stored it
        byte[] whole = Files.readAllBytes(shot.toPath());
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Builds the server path the upload is expected to use: the last two digits of the year
        // (substring(2) of the four-digit year), then Calendar's zero-based month + 1, then the
        // folder and the photo's own name.
        java.nio.file.Path held = StubServer.file(String.valueOf(c.get(java.util.Calendar.YEAR)).substring(2) + "/" + (c.get(java.util.Calendar.MONTH) + 1) + "/ClassWiseAttendence/12/01/00101/" + shot.getName());
        Files.createDirectories(held.getParent());
        Files.write(held, java.util.Arrays.copyOf(whole, whole.length / 2)); // an earlier, broken-off upload left the first half
        Activity report = start(ClassWiseAttendenceReportActivity.class, new Intent());
        idle(1000);
        network(true);
        report.findViewById(R.id.tv_clickHereToSync).performClick();
        idle(4000);
        assertEquals(1, StubServer.rows("studentattendance").size());
        assertTrue(java.util.Arrays.equals(whole, Files.readAllBytes(held)));
    }

    /**
     * Questions with ids 1 and 3 only: answers No and Yes, with a reason and a funding choice and
     * the photo for question 3, must be sent as 2 answers including SSA.
     */
    @Test
    public void renovationQuestionsWhoseIdsSkipANumberAreAnsweredWithTheirPhoto() throws Exception {
        com.zennelio.attendance.entity.TeacherDataSource ds = new com.zennelio.attendance.entity.TeacherDataSource(app);
        ds.open();
        for (String id : new String[]{"1", "3"}) { // indicator 2 no longer offered by the server
            com.zennelio.attendance.entity.KayakalpIndicator q = new com.zennelio.attendance.entity.KayakalpIndicator();
            q.setNKayakalp_ID(id);
            q.setNKayakalp_Indicator("Question " + id);
            ds.insertQuestionairForKayakalpIndicator(q);
        }
        ds.close();
        Activity a = start(RenovationActivity.class, new Intent()); // this month
        ((RadioButton) withText(a, a.getString(R.string.No), 0)).setChecked(true);
        ((RadioButton) withText(a, a.getString(R.string.Yes), 1)).setChecked(true);
        ((android.widget.CheckBox) withText(a, a.getString(R.string.SSA), 1)).setChecked(true);
        idle(200);
        for (View v : views(a)) if (v instanceof EditText && v.isShown()) ((EditText) v).setText("Work ordered");
        // The camera icon is found by a tag equal to the question id, not by its position, so the
        // gap in the ids does not matter.
        for (View v : views(a)) if (v instanceof android.widget.ImageView && "3".equals(v.getTag()) && v.isShown()) v.performClick(); // the camera icon of question 3
        photo(a);
        a.findViewById(R.id.btn_Save).performClick();
        idle(4000);
        List<?> answers = (List<?>) StubServer.rows("newkayakalp").get(0).get("lstAnswer");
        assertEquals(2, answers.size());
        assertTrue(answers.toString(), answers.toString().contains(a.getString(R.string.SSA)));
    }
}
