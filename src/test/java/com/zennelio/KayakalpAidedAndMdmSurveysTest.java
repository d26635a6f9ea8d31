/*
 * Robolectric tests for the Kayakalp phase 3 and phase 4, aided junior high school and MDM survey
 * forms, running against the app's SQLite store and a local StubServer. Each form test seeds its
 * question tables from the server's seed JSON, fills the form through fill(), which picks the
 * first option, types "42" and answers photo buttons with a camera result, and then checks the
 * unsynced entry, answer and photo rows saved. Tests that call online() first store the login
 * state and then drive report rows, sync threads, WifiWatcher broadcasts, downloads and deletions,
 * and read what the server received through StubServer.rows and its file root. Several tests call
 * another test method as their setup, and Session.drain runs after each test so late replies or
 * tasks cannot reach the next one.
 */
package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.Aided_Jr_High_School_Survey.JRHighSchoolSurveyActivity;
import com.zennelio.Aided_Jr_High_School_Survey.tbl_AidedSurvayIndicator;
import com.zennelio.Aided_Jr_High_School_Survey.tbl_AidedSurvayIndicatorOption;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_Kayakalp4Indicator;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4IndicatorOption;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.KayaKalpPhaseFour;
import com.zennelio.Kayakalp_Phase_Three_Module.KayaklpPhaseThreeActivity;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_Kayakalp3Indicator;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3IndicatorOption;
import com.zennelio.MDMSurvey.ItrtMDMSurveyActivity;
import com.zennelio.MDMSurvey.tbl_MDMITRTQOption;
import com.zennelio.MDMSurvey.tbl_MDMITRTQuestions;
import com.zennelio.MDMSurvey.tbl_MDMITRTSurvay;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The Kayakalp phase 3 and 4, aided-school and MDM survey forms: each is filled from the stand-in's seed indicators (stored the way the
 * download threads store them), answered with photos from the host's camera, and saved into the
 * unsynced entry/answer/photo rows its upload thread reads.
 */
@RunWith(RobolectricTestRunner.class)
public class KayakalpAidedAndMdmSurveysTest {
    static {
        // Set in a static block so the property is in place before Retrofit first checks which
        // platform it runs on.
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit calls back on the main looper, as on a phone
    }

    /**
     * A data source opened before each test and shared by the seeding, the helper methods and the
     * assertions.
     */
    TeacherDataSource ds;

    @After
    public void settle() {
        Session.drain(); // no server reply or task of this test lands in the next one's setup
    }

    @Before
    public void openDb() {
        // A new data source is opened for every test, on the fresh application Robolectric makes
        // per test.
        ds = new TeacherDataSource(RuntimeEnvironment.getApplication());
        ds.open();
    }

    /**
     * The TypeToken is passed in so Gson keeps the element type and returns entity objects rather
     * than maps; missing or unreadable seed files surface as the thrown exception.
     */
    static <T> List<T> seed(String store, TypeToken<List<T>> type) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/seed/" + store + ".json")), StandardCharsets.UTF_8);
        return new Gson().fromJson(json, type.getType());
    }

    /**
     * The school code and name every form here is opened with, matching the school that online()
     * stores for the reports.
     */
    static Intent school() {
        return new Intent().putExtra("SchoolCode", "09120100101").putExtra("SchoolName", "Primary School Rampur");
    }

    /** Picks the first option of every question, types into text answers, answers each photo button. */
    static void fill(Activity activity, Intent cameraResult) {
        // Walks the whole question area, where collect() adds views whatever their visibility.
        List<View> views = new ArrayList<>();
        collect(activity.findViewById(R.id.ll_f1_questions), views);
        for (View v : views) {
            // In each radio group the first child is checked, which assumes that child is a
            // RadioButton.
            if (v instanceof RadioGroup) {
                ((RadioButton) ((RadioGroup) v).getChildAt(0)).setChecked(true);
            } else if (v instanceof EditText) {
                ((EditText) v).setText("42");
            } else if (v instanceof Button && cameraResult != null && !(v instanceof RadioButton)) {
                v.performClick();
                Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
                shadowOf(activity).receiveResult(request, Activity.RESULT_OK, cameraResult);
            }
        }
        // The form's save button is pressed once everything is answered.
        activity.findViewById(R.id.btn_f1_save).performClick();
    }

    static void collect(View view, List<View> out) {
        // Adds every view whatever its visibility, but does not descend into RadioGroups, so their
        // RadioButtons, which are Buttons too, are not taken for photo buttons by fill().
        out.add(view);
        if (view instanceof ViewGroup && !(view instanceof RadioGroup)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static Intent cameraThumbnail() {
        // The thumbnail form of a camera result: an 80 by 60 bitmap under "data".
        return new Intent().putExtra("data", Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void phase3FormSavesUnsyncedSheetAnswersAndPhotos() throws Exception {
        // Indicators and their options are stored the way the question download stores them,
        // before the form is built.
        for (tbl_Kayakalp3Indicator indicator : seed("kayakalp3indicators", new TypeToken<List<tbl_Kayakalp3Indicator>>() {})) {
            ds.insertQuestionairForKayakalpIndicatorphase3(indicator);
            for (tbl_NewKayakalp3IndicatorOption option : indicator.getLstOptions()) {
                ds.inserttbl_NewKayakalpIndicatorOption(option);
            }
        }
        Activity activity = Robolectric.buildActivity(KayaklpPhaseThreeActivity.class, school()).setup().get();
        fill(activity, cameraThumbnail());

        // A successful save finishes the form activity.
        assertTrue(activity.isFinishing());
        List<tbl_NewKayakalp3Entry> sheets = ds.getAnswerSheetOfNewKayakalp3();
        assertEquals(1, sheets.size());
        assertEquals("09120100101", sheets.get(0).getNewKayakalp_SchoolCode());
        // Fails with NumberFormatException unless the stored entry id parses as an int, as the
        // report needs.
        Integer.parseInt(sheets.get(0).getNewKayakalpAns_EntryID()); // the report parses it as an int
        // The seed gives three answers and two photos for the sheet, and
        // ISDataAvaliableForKayakalp3 then returns 1 for the school.
        assertEquals(3, ds.getAnswersForKayakalp3(sheets.get(0)).size());
        assertEquals(2, ds.getKayakalp3Photos(sheets.get(0)).size());
        assertEquals(1, ds.ISDataAvaliableForKayakalp3("09120100101"));
    }

    @Test
    public void phase3EntryWithItsBuildingsCanBePassedAsASerializableExtra() throws Exception {
        // The entry is parsed from JSON with nested building objects, the way the previous-survey
        // download parses it.
        tbl_NewKayakalp3Entry entry = tbl_NewKayakalp3Entry.gettbl_Answer_Sheet( // as the previous-survey download parses it
                "[{\"NewKayakalp_SchoolCode\":\"09120100101\",\"objBuildingDetails\":{\"USBD_AnudaanYear\":\"2019\"},\"objInOtherBuilding\":{\"USWB_EstablishmentYear\":\"2001\"}}]").get(0);
        // The write fails unless the entry and every nested object are Serializable, as passing it
        // as an Intent extra requires.
        new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(entry); // threw NotSerializableException
    }

    @Test
    public void phase3FormRefusesMissingPhoto() throws Exception {
        for (tbl_Kayakalp3Indicator indicator : seed("kayakalp3indicators", new TypeToken<List<tbl_Kayakalp3Indicator>>() {})) {
            ds.insertQuestionairForKayakalpIndicatorphase3(indicator);
            for (tbl_NewKayakalp3IndicatorOption option : indicator.getLstOptions()) {
                ds.inserttbl_NewKayakalpIndicatorOption(option);
            }
        }
        Activity activity = Robolectric.buildActivity(KayaklpPhaseThreeActivity.class, school()).setup().get();
        // With no camera result, no photo is taken for the first question.
        fill(activity, null);

        // The save is refused with the photo_of_question text followed by " 1", and no sheet is
        // stored.
        assertEquals(activity.getString(R.string.photo_of_question) + " 1", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ds.getAnswerSheetOfNewKayakalp3().size());
    }

    /** The phase-4 questions as the question download stores them, and a picture the CameraX screen took. */
    File phase4QuestionsAndPicture() throws Exception {
        for (tbl_Kayakalp4Indicator indicator : seed("kayakalp4indicators", new TypeToken<List<tbl_Kayakalp4Indicator>>() {})) {
            ds.insertQuestionairForKayakalpIndicatorphase4(indicator);
            for (tbl_NewKayakalp4IndicatorOption option : indicator.getLstOptions()) {
                ds.inserttbl_NewKayakalpIndicator4Option(option);
            }
        }
        // A real JPEG file in the temp directory, so the form can store its path and later syncs
        // can read and upload it.
        File picture = File.createTempFile("IMG_", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return picture;
    }

    @Test
    public void phase4FormTakesCameraXPhotosAndSavesFinalizedEntry() throws Exception {
        File picture = phase4QuestionsAndPicture();
        Activity activity = Robolectric.buildActivity(KayaKalpPhaseFour.class, school()).setup().get();
        // A result with a "File" extra, the shape of the CameraX screen's result, instead of a
        // thumbnail.
        fill(activity, new Intent().putExtra("File", picture));

        List<tbl_NewKayakalp4Entry> entries = ds.getAnswerSheetOfNewKayakalp4();
        assertEquals(1, entries.size());
        assertEquals(3, ds.getAnswersForKayakalp4(entries.get(0)).size());
        // The stored photo path is the given file's absolute path, which shows the form records
        // the picture where the camera screen left it.
        assertEquals(picture.getAbsolutePath(), ds.getKayakalp4Photos(entries.get(0)).get(0).getNewKayakalpPhoto_Path());
        assertEquals(1, ds.ISDataAvaliableForKayakalp4("09120100101"));
    }

    @Test
    public void aidedFormSavesUnsyncedEntry() throws Exception {
        for (tbl_AidedSurvayIndicator indicator : seed("aidedindicators", new TypeToken<List<tbl_AidedSurvayIndicator>>() {})) {
            ds.insertQuestionairForAidedSchoolSurvayIndicator(indicator);
            for (tbl_AidedSurvayIndicatorOption option : indicator.getLstOptions()) {
                ds.inserttbl_AidedSchoolSurvayIndicatorOption(option);
            }
        }
        // The aided form is opened with a school category id as well as the school extras.
        Activity activity = Robolectric.buildActivity(JRHighSchoolSurveyActivity.class,
                school().putExtra("SchoolCategoryID", "2")).setup().get();
        fill(activity, cameraThumbnail());

        List<tbl_NewKayakalp3Entry> entries = ds.getAnswerSheetOfAidedSchoolSurvay();
        assertEquals(1, entries.size());
        assertEquals(3, ds.getAnswersForAidedSchoolSurvay(entries.get(0)).size());
        // Three answers and one photo saved for the single entry.
        assertEquals(1, ds.getAidedSchoolSurvayPhotos(entries.get(0)).size());
    }

    @Test
    public void mdmFormSavesMonthSheetWithTextAndOptionAnswers() throws Exception {
        for (tbl_MDMITRTQuestions question : seed("mdmitrtgetmdmitrtindicator", new TypeToken<List<tbl_MDMITRTQuestions>>() {})) {
            ds.insert_tbl_MDMITRTQuestions(question);
            for (tbl_MDMITRTQOption option : question.getLstOptions()) {
                ds.insert_tbl_MDMITRTQOption(option);
            }
        }
        Activity activity = Robolectric.buildActivity(ItrtMDMSurveyActivity.class, school()).setup().get();
        fill(activity, cameraThumbnail());

        List<tbl_MDMITRTSurvay> sheets = ds.get_tbl_MDMITRTSurvay();
        assertEquals(1, sheets.size());
        String sheetId = sheets.get(0).getMDMITRT_ID();
        // Answers are read back by the sheet id with the "Report" type; the third one holds the
        // "42" typed into a text field.
        assertEquals(3, ds.get_tbl_MDMITRTAnswer(sheetId, "Report").size());
        assertEquals("42", ds.get_tbl_MDMITRTAnswer(sheetId, "Report").get(2).getMDMITRT_QuestionText());
        assertEquals(1, ds.get_tbl_MDMITRTPhoto(sheetId).size());
    }

    /** Logged-in state the report screens and sync threads read (as the login writes it), the stand-in running. */
    static android.content.Context online() {
        // The server is reset right after starting, so row counts asserted by the calling test
        // start from the seed data.
        stubs.server.StubServer.start();
        stubs.server.StubServer.reset();
        android.content.Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ApiUPL", 0).edit().putString("URL", stubs.server.StubServer.API_BASE).commit();
        // Both the stored URL and the static CallWebApi.url point at the server, so requests reach
        // it whichever one a thread reads.
        com.zennelio.attendance.CallWebApi.url = stubs.server.StubServer.API_BASE; // as the login leaves it
        // The user name and person id the report screens and sync threads read from preferences;
        // 111 matches the user row stored below.
        app.getSharedPreferences("userNamePassword", 0).edit().putString("userName", "9000000006").putString("personid", "111").commit();
        com.zennelio.Registration_OTP_Login_Class.Entity.User user = new com.zennelio.Registration_OTP_Login_Class.Entity.User();
        user.setPerson_Id(111);
        user.setPerson_Name("Officer");
        TeacherDataSource users = new TeacherDataSource(app);
        users.open();
        users.insertUserDetailsIntbl_SA05_UserDetails(user);
        // The school must appear in the officer's school list, or the report rows joined against
        // that list would not show the sheet.
        com.zennelio.entity.AllSchool school = new com.zennelio.entity.AllSchool(); // the officer's school list the reports join
        school.setSchoolCode("09120100101");
        school.setSchoolName("Primary School Rampur");
        users.insertAllschoolData(school);
        return app;
    }

    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 150 times with 100 ms sleeps, about fifteen seconds at most, idling the main
        // looper each round; it does not fail on timeout, and unlike the ICDS version there is no
        // last idle after the loop.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** The report list of a survey (Activity_ForReport, as the dashboards open it) with its first row bound. */
    static View reportRow(String forWhat) {
        // IsKGVP "0" is passed as the dashboards pass it; ForWhat picks the survey whose sheets
        // the list shows.
        return firstRow(Robolectric.buildActivity(Activity_ForReport.class,
                new Intent().putExtra("ForWhat", forWhat).putExtra("IsKGVP", "0")).setup().get());
    }

    /**
     * Creates and binds the holder for position 0 directly through the adapter, without laying out
     * the list; the returned item view is not attached to the list, but its bound click listeners
     * still work.
     */
    static View firstRow(Activity list) {
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recyclerview_total_school);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = rows.getAdapter();
        // The view type is asked of the adapter, so the holder matches what the list itself would
        // create for the row.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void phase3ReportRowSyncsSheetAndDeletesItOnTheServer() throws Exception {
        // The phase 3 form test runs as setup, so one unsynced sheet with photos exists before the
        // report opens.
        online();
        phase3FormSavesUnsyncedSheetAnswersAndPhotos();
        View row = reportRow("Phase3");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the form's camera requests
        row.findViewById(R.id.ll_forMain).performClick();
        assertEquals(com.zennelio.Kayakalp_Phase_Three_Module.KayaKalpPhaseThreeReportActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        row.findViewById(R.id.Click_here_to_sync).performClick();
        // The wait ends only when the server has the sheet and the local sheet is gone, since both
        // happen as part of the upload.
        until(() -> !stubs.server.StubServer.rows("kayakalp3").isEmpty() && ds.getAnswerSheetOfNewKayakalp3().isEmpty());
        assertEquals("09120100101", stubs.server.StubServer.rows("kayakalp3").get(0).get("NewKayakalp_SchoolCode"));
        assertEquals(0, ds.getAnswerSheetOfNewKayakalp3().size());

        // The delete on a synced sheet is confirmed with the dialog's positive button, and a
        // deletion request then reaches the server.
        row.findViewById(R.id.tv_delete).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> !stubs.server.StubServer.rows("surveydeletions").isEmpty());
        assertEquals(1, stubs.server.StubServer.rows("surveydeletions").size());
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void phase3SheetIsUploadedByTheConnectivityReceiver() throws Exception {
        android.content.Context app = online();
        phase3FormSavesUnsyncedSheetAnswersAndPhotos();
        // A school row on the phone is stored along with the pending exception row below before
        // the receiver runs.
        com.zennelio.attendance.entity.School school = new com.zennelio.attendance.entity.School();
        school.setSchoolCode("09120100101");
        com.zennelio.attendance.entity.SchoolDataSource schools = new com.zennelio.attendance.entity.SchoolDataSource(app);
        schools.open();
        schools.insertSchool(school);
        schools.close();
        com.zennelio.attendance.entity.UpasthitiExceptionDataSource pending = new com.zennelio.attendance.entity.UpasthitiExceptionDataSource(app);
        pending.open(); // the receiver runs its upload batch (phase 3 included) only while some device data is pending
        pending.insertExceptionDetails("Crash", "test", "onCreate", "1.0");
        pending.close();
        // The receiver's work may install its own uncaught exception handler, so the current one
        // is kept and put back in the finally block.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            new com.zennelio.attendance.WifiWatcher().onReceive(app, new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            // Up to three full waits of about fifteen seconds each, checked again each time,
            // because the receiver's other uploads run before phase 3's.
            for (int i = 0; i < 3 && ds.getAnswerSheetOfNewKayakalp3().size() > 0; i++) { // the receiver's other uploads run first
                until(() -> !stubs.server.StubServer.rows("kayakalp3").isEmpty() && ds.getAnswerSheetOfNewKayakalp3().isEmpty());
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals("09120100101", stubs.server.StubServer.rows("kayakalp3").get(0).get("NewKayakalp_SchoolCode"));
        assertEquals(0, ds.getAnswerSheetOfNewKayakalp3().size());
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void phase3PhotoThatFailedToUploadIsSentOnTheNextSync() throws Exception {
        android.content.Context app = online();
        phase3FormSavesUnsyncedSheetAnswersAndPhotos();
        // The path of the sheet's first stored photo, moved aside below so the first sync cannot
        // read it.
        File picture = new File(ds.getKayakalp3Photos(ds.getAnswerSheetOfNewKayakalp3().get(0)).get(0).getNewKayakalpPhoto_Path());
        File aside = new File(picture.getPath() + ".away");
        assertTrue(picture.renameTo(aside)); // not on the phone during the first sync: its upload fails
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the form's camera requests
        // A sync thread run straight, as the report screens run it, with the same two string flags
        // as the second run.
        new com.zennelio.Kayakalp_Phase_Three_Module.SyncingThreadForKayakalpphase3Data(app, "false", "true").execute();
        // peek leaves the started activity queued; the first run saves the sheet data, then
        // reopens the dashboard.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null); // the sheet data saved, the dashboard reopened
        // After the first run the server has the sheet's data but the local sheet remains, waiting
        // for its photo.
        assertEquals(1, stubs.server.StubServer.rows("kayakalp3").size());
        assertEquals(1, ds.getAnswerSheetOfNewKayakalp3().size()); // still to send, with its photo

        // With the file back in place the second run sends the photo and removes the local sheet;
        // the upload is found by its file name anywhere under the server's file root.
        assertTrue(aside.renameTo(picture));
        new com.zennelio.Kayakalp_Phase_Three_Module.SyncingThreadForKayakalpphase3Data(app, "false", "true").execute();
        until(() -> ds.getAnswerSheetOfNewKayakalp3().isEmpty());
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(stubs.server.StubServer.fileRoot())) {
            assertTrue(files.anyMatch(f -> f.getFileName().toString().equals(picture.getName())));
        }
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void phase4SectionOpensTheFormWhoseSurveyIsReportedSyncedAndMarkedStarted() throws Exception {
        // Every step runs inside try/finally so the default exception handler is put back even
        // when an assertion fails.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            OfficerDashboardsTest.engineerWithSchools();
            File picture = phase4QuestionsAndPicture();
            // The phase 4 tile on the dashboard leads to the school picker; picking the first
            // school opens the form intent reused below.
            Intent pick = OfficerDashboardsTest.tap(Robolectric.buildActivity(DashboardForKayakalpItrt.class).setup().get(), R.id.ll_kayakalp_phase4);
            Activity schools = Robolectric.buildActivity(AllSchoolsActivity.class, pick).setup().get();
            OfficerDashboardsTest.awaitRows(schools);
            OfficerDashboardsTest.tapRow(schools, 0);
            Intent form = shadowOf(schools).getNextStartedActivity();
            String code = form.getStringExtra("SchoolCode");
            // Choosing a school records that the phase 4 survey was started there.
            assertEquals(code, ds.gettbl_KayakalpPhaseFourIsStartedAllData().get(0).getVisited_SchoolCode()); // "survey started"
            // Phase 3 is filled and synced first for the same school from the same intent before
            // phase 4 is opened.
            fill(Robolectric.buildActivity(KayaklpPhaseThreeActivity.class, form).setup().get(), cameraThumbnail()); // phase 3 filled and synced first for the same school
            reportRow("Phase3").findViewById(R.id.Click_here_to_sync).performClick();
            until(() -> ds.getAnswerSheetOfNewKayakalp3().isEmpty());
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // its camera requests and report list
            Activity phase4 = Robolectric.buildActivity(KayaKalpPhaseFour.class, form).setup().get();
            fill(phase4, new Intent().putExtra("File", picture));
            Intent list = shadowOf(phase4).getNextStartedActivity();
            while (!list.getComponent().getClassName().equals(Activity_ForReport.class.getName())) list = shadowOf(phase4).getNextStartedActivity(); // past the camera requests
            assertEquals("Phase4", list.getStringExtra("ForWhat"));
            Activity report = Robolectric.buildActivity(Activity_ForReport.class, list).setup().get();
            // idle() lets the year spinner load the phase 4 surveys before the first row is bound.
            shadowOf(android.os.Looper.getMainLooper()).idle(); // the year spinner lists the phase-4 surveys
            View row = firstRow(report);
            // The phase 4 sheet's row shows as not synced, and tapping it opens the phase 4
            // report.
            assertEquals("This Data is Not Synced", ((android.widget.TextView) row.findViewById(R.id.tv_IsSynced)).getText().toString()); // the phase-4 sheet's row
            row.findViewById(R.id.ll_forMain).performClick();
            Intent opened = shadowOf(report).getNextStartedActivity();
            assertEquals(com.zennelio.Kayakalp_Phase_Four_module_ITRT.KayaKalpPhaseFourReportActivity.class.getName(), opened.getComponent().getClassName());
            List<View> shown = new ArrayList<>();
            collect(Robolectric.buildActivity(com.zennelio.Kayakalp_Phase_Four_module_ITRT.KayaKalpPhaseFourReportActivity.class, opened).setup().get().getWindow().getDecorView(), shown);
            StringBuilder texts = new StringBuilder();
            // Only shown TextViews are joined with a bar, so the check reads a question followed
            // by its chosen answer as they appear on screen.
            for (View v : shown) if (v instanceof android.widget.TextView && v.isShown()) texts.append(((android.widget.TextView) v).getText()).append('|');
            assertTrue(texts.toString(), texts.toString().contains("Computers in working condition|All|")); // the phase-4 sheet's answers
            // The row's sync sends the phase 4 sheet with the picked school's code.
            row.findViewById(R.id.Click_here_to_sync).performClick();
            until(() -> !stubs.server.StubServer.rows("kayakalp4").isEmpty());
            assertEquals(code, String.valueOf(stubs.server.StubServer.rows("kayakalp4").get(0).get("NewKayakalp_SchoolCode")));

            // The receiver is given the report activity as its context; its run sends the
            // started-survey record, and the server's reply clears it on the phone.
            new com.zennelio.attendance.WifiWatcher().onReceive(report, new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            until(() -> ds.gettbl_KayakalpPhaseFourIsStartedAllData().isEmpty());
            assertEquals(code, String.valueOf(stubs.server.StubServer.rows("kayakalpprogress").get(0).get("Visited_SchoolCode")));
            assertEquals(0, ds.gettbl_KayakalpPhaseFourIsStartedAllData().size()); // marked sent by the answer
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void aidedSchoolsAndIndicatorsDownloadThenReportRowSyncs() throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // Logs in through the app's own login flow before the dashboard opens.
            Session.login("9000000020");
            Activity dash = Robolectric.buildActivity(DashboardForKayakalpAndDemand.class).setup().get();
            // Two menu items start the aided school and aided question downloads; the wait ends
            // when both tables have rows.
            shadowOf(dash).clickMenuItem(R.id.update_AidedSchool); // the dashboard menu's aided downloads
            shadowOf(dash).clickMenuItem(R.id.update_AidedSchoolQues);
            until(() -> !ds.getQuestionairforAidedSchoolSurvayIndicatorForDependsOn().isEmpty() && !ds.getAllAidedAsSchool().isEmpty());
            // The seed gives three aided indicators and two aided schools.
            assertEquals(3, ds.getQuestionairforAidedSchoolSurvayIndicatorForDependsOn().size());
            assertEquals(2, ds.getAllAidedAsSchool().size());

            Activity picker = Robolectric.buildActivity(AllSchoolsActivity.class,
                    new Intent().putExtra("Forwhat", "AidedSchoolSurvay").putExtra("IsKGVP", "0")).setup().get();
            OfficerDashboardsTest.awaitRows(picker);
            OfficerDashboardsTest.tapRow(picker, 0);
            Intent picked = shadowOf(picker).getNextStartedActivity();
            // The picker's first row is the downloaded aided school, and its code is the one
            // expected on the server below.
            assertEquals("09120109901", picked.getStringExtra("SchoolCode"));
            fill(Robolectric.buildActivity(JRHighSchoolSurveyActivity.class, picked).setup().get(), cameraThumbnail());
            Activity list = Robolectric.buildActivity(com.zennelio.Aided_Jr_High_School_Survey.ActivityForAidedSchoolReport.class,
                    new Intent().putExtra("ForWhat", "AidedSchoolSurvay")).setup().get();
            // Bound directly, without a layout pass, so the row's click and sync listeners can be
            // used at once.
            View row = firstRow(list);
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // earlier starts
            row.findViewById(R.id.ll_forMain).performClick();
            assertEquals(com.zennelio.Aided_Jr_High_School_Survey.JRHighSchoolSurvayReportActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            row.findViewById(R.id.Click_here_to_sync).performClick();
            until(() -> !stubs.server.StubServer.rows("aidedsurvey").isEmpty());
            assertEquals("09120109901", String.valueOf(stubs.server.StubServer.rows("aidedsurvey").get(0).get("NewKayakalp_SchoolCode")));

            row.findViewById(R.id.tv_delete).performClick(); // Yes asks the server to delete, then drops the row
            ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // The wait ends only when the server has the deletion request and the local sheet is
            // gone.
            until(() -> !stubs.server.StubServer.rows("surveydeletions").isEmpty() && ds.getAnswerSheetOfAidedSchoolSurvay().isEmpty());
            assertEquals(1, stubs.server.StubServer.rows("surveydeletions").size());
            assertEquals(0, ds.getAnswerSheetOfAidedSchoolSurvay().size());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void mdmReportRowUploadsMonthSheet() throws Exception {
        online();
        mdmFormSavesMonthSheetWithTextAndOptionAnswers();
        // The MDM form test runs first as setup, so the report lists one month sheet.
        View row = reportRow("MDMSurvey");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the form's camera requests
        row.findViewById(R.id.ll_forMain).performClick();
        assertEquals(com.zennelio.MDMSurvey.MDMSurveyReportActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The row's year column shows the current calendar year, the year the sheet was saved in
        // during this test.
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)),
                ((android.widget.TextView) row.findViewById(R.id.tv_Year)).getText().toString()); // the sheet's year, not the school's block code
        row.findViewById(R.id.Click_here_to_sync).performClick();
        // The sync sends the month sheet with its school code.
        until(() -> !stubs.server.StubServer.rows("mdmitrt").isEmpty());
        assertEquals("09120100101", String.valueOf(stubs.server.StubServer.rows("mdmitrt").get(0).get("MDMITRT_SchoolCode")));
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void phase4QuestionTreeDownloadsIntoTheFormsTables() throws Exception {
        android.content.Context app = online();
        // The question download is run straight, with its mode string; the wait ends once the
        // form's tables hold the downloaded questions.
        new com.zennelio.Kayakalp_Phase_Four_module_ITRT.Thread.ThreadForGettingQuestionairsPhaseFour(app, "GetKayakalp4Indicator").execute();
        until(() -> !ds.getQuestionairforKayakalpIndicatorphase4ForDependsOn().isEmpty());
        // The seed gives three phase 4 indicators.
        assertEquals(3, ds.getQuestionairforKayakalpIndicatorphase4ForDependsOn().size());
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void phase4PreviousSurveysComeBackFromTheServer() throws Exception {
        android.content.Context app = online();
        // Saves one phase 4 entry and uploads it, so the server holds it before the local copy is
        // removed.
        phase4FormTakesCameraXPhotosAndSavesFinalizedEntry();
        new com.zennelio.Kayakalp_Phase_Four_module_ITRT.Syncing.SyncingThreadForKayakalpphase4Data(app, "false", "true").execute();
        until(() -> !stubs.server.StubServer.rows("kayakalp4").isEmpty() && ds.getAnswerSheetOfNewKayakalp4().isEmpty());
        assertEquals(1, stubs.server.StubServer.rows("kayakalp4").size());
        // The entry table is cleared through a raw database handle, so the phone keeps no phase 4
        // survey of its own.
        app.openOrCreateDatabase("techattendance.db", 0, null).delete("tbl_KayakalpFourEntry", null, null); // another phone: none stored
        assertEquals(0, ds.getAllSchoolInitialforreport4().size());
        // The previous-data download fills the report's school list back from what the server
        // stored.
        new com.zennelio.Kayakalp_Phase_Four_module_ITRT.Thread.ThreadForGettingPrevioudDataForPhaseFour(app, "GetPreviousKayakalp4IndicatorData", "type").execute();
        until(() -> ds.getAllSchoolInitialforreport4().size() == 1);
        assertEquals("09120100101", ds.getAllSchoolInitialforreport4().get(0).getSchoolCode()); // the uploaded survey, back from the server
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void phase4PhotoThatFailedToUploadIsSentOnTheNextSync() throws Exception {
        // Same sequence as the phase 3 retry test, on the phase 4 tables and sync thread.
        android.content.Context app = online();
        phase4FormTakesCameraXPhotosAndSavesFinalizedEntry();
        File picture = new File(ds.getKayakalp4Photos(ds.getAnswerSheetOfNewKayakalp4().get(0)).get(0).getNewKayakalpPhoto_Path());
        File aside = new File(picture.getPath() + ".away");
        // The photo file is moved aside so the first sync cannot read it.
        assertTrue(picture.renameTo(aside)); // not on the phone during the first sync: its upload fails
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the form's camera requests
        new com.zennelio.Kayakalp_Phase_Four_module_ITRT.Syncing.SyncingThreadForKayakalpphase4Data(app, "false", "true").execute();
        // The first run ends by reopening the dashboard; peek leaves that start queued.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null); // the entry data saved, the dashboard reopened
        assertEquals(1, stubs.server.StubServer.rows("kayakalp4").size());
        assertEquals(1, ds.getAnswerSheetOfNewKayakalp4().size()); // still to send, with its photo

        // Once the file is back, the second run sends the photo and the entry leaves the local
        // table; the file is then looked up by name under the server's file root.
        assertTrue(aside.renameTo(picture));
        new com.zennelio.Kayakalp_Phase_Four_module_ITRT.Syncing.SyncingThreadForKayakalpphase4Data(app, "false", "true").execute();
        until(() -> ds.getAnswerSheetOfNewKayakalp4().isEmpty());
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(stubs.server.StubServer.fileRoot())) {
            assertTrue(files.anyMatch(f -> f.getFileName().toString().equals(picture.getName())));
        }
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void kayakalpEngineerLoginDownloadsMasterDataThenOpensTheDashboard() throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // The seed user's login lands on MasterDataSyncActivity, not straight on a dashboard.
            Intent landing = com.zennelio.testing.Session.login("9000000020"); // IsAuthorisedForKayakalp5 "1"
            assertEquals(com.zennelio.MDMSurvey.MasterDataSyncActivity.class.getName(), landing.getComponent().getClassName());
            // The login itself downloads the MDM questions, three in the seed.
            until(() -> ds.get_tbl_MDMITRTQuestions().size() == 3);
            assertEquals(3, ds.get_tbl_MDMITRTQuestions().size()); // the MDM ITRT form's questions, fetched by the login
            com.zennelio.MDMSurvey.MasterDataSyncActivity sync = Robolectric.buildActivity(com.zennelio.MDMSurvey.MasterDataSyncActivity.class, landing).setup().get();
            // The wait ends once the next button shows, which happens only when every download's
            // flag is set.
            until(() -> sync.btn_next.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, sync.btn_next.getVisibility()); // shown only when every download's flag is set
            // Three district schools were stored for the pickers, and the wait below lets the
            // earlier ICDS survey entries arrive too.
            assertEquals(3, ds.getAllSchoolInitial().size()); // the district's schools the pickers list
            until(() -> !ds.select_tbl_AWCSurvayEntrySurvey_AllEntry().isEmpty());
            Activity itrt = Robolectric.buildActivity(com.zennelio.DashboardForKayakalpItrt.class).setup().get();
            // The ICDS tile opens the surveyed AWC list, which lists the survey entries the login
            // stored.
            itrt.findViewById(R.id.ll_sync_awc_new).performClick(); // the earlier ICDS survey the login stored lists
            assertEquals(com.zennelio.ICDSSurvey.AWCSchool.class.getName(), shadowOf(itrt).getNextStartedActivity().getComponent().getClassName());
            // The next button leads on to DashboardForKayakalpAndDemand.
            sync.btn_next.performClick();
            assertEquals(com.zennelio.DashboardForKayakalpAndDemand.class.getName(), shadowOf(sync).getNextStartedActivity().getComponent().getClassName());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void aidedReportRowDeletesTheSurveyOnTheServerAndFromTheList() throws Exception {
        online();
        aidedFormSavesUnsyncedEntry();
        // An aided school row with the survey's school code is stored so the report list can join
        // the saved entry.
        com.zennelio.Aided_Jr_High_School_Survey.AidedAschool aided = new com.zennelio.Aided_Jr_High_School_Survey.AidedAschool();
        aided.setUdise_sch_code("09120100101");
        ds.inserttbl_AidedSchool(aided);
        // The entry id is read before the delete, to be matched against the deletion request sent
        // to the server.
        String entryId = ds.getAnswerSheetIdForAidedSchoolSurvay("09120100101");
        Activity list = Robolectric.buildActivity(com.zennelio.Aided_Jr_High_School_Survey.ActivityForAidedSchoolReport.class,
                new Intent().putExtra("ForWhat", "AidedSchoolSurvay")).setup().get();
        // The delete is confirmed on the first row of the aided report list.
        firstRow(list).findViewById(R.id.tv_delete).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends when the phone has no aided survey left for the school; the deletion
        // request then carries the saved entry id, and the list shows no rows.
        until(() -> ds.ISDataAvaliableForAidedSchoolSurvay("09120100101") == 0);
        assertEquals(0, ds.ISDataAvaliableForAidedSchoolSurvay("09120100101"));
        assertEquals(entryId, String.valueOf(stubs.server.StubServer.rows("surveydeletions").get(0).get("Entry_ID")));
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recyclerview_total_school)).getAdapter().getItemCount());
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void mdmPhotoWhoseUploadStoppedHalfwayIsCompletedOnTheServer() throws Exception {
        online();
        mdmFormSavesMonthSheetWithTextAndOptionAnswers();
        // The saved photo of the only MDM sheet.
        com.zennelio.MDMSurvey.tbl_MDMITRTPhoto photo = ds.get_tbl_MDMITRTPhoto(ds.get_tbl_MDMITRTSurvay().get(0).getMDMITRT_ID()).get(0);
        // The full bytes of the saved photo, compared with the server's copy at the end.
        byte[] taken = Files.readAllBytes(Paths.get(photo.getMDMITRTP_PhotoPath()));
        java.util.Calendar now = java.util.Calendar.getInstance();
        // The upload path built on the server side: the last two digits of the year, the month
        // (Calendar.MONTH counts from zero, hence + 1), the fixed MDMSurvey folders and the
        // photo's file name.
        java.nio.file.Path held = stubs.server.StubServer.file(String.valueOf(now.get(java.util.Calendar.YEAR)).substring(2) + "/"
                + (now.get(java.util.Calendar.MONTH) + 1) + "/MDMSurvey/12/01/00101/" + photo.getMDMITRTP_FileName());
        Files.createDirectories(held.getParent());
        // Only the first half of the file is placed on the server, as an interrupted earlier
        // upload would leave it.
        Files.write(held, java.util.Arrays.copyOf(taken, taken.length / 2)); // an earlier sync lost its connection halfway
        // The sync must bring the server's copy back to exactly the full photo, which holds only
        // if the remaining bytes are appended after the half already there.
        reportRow("MDMSurvey").findViewById(R.id.Click_here_to_sync).performClick();
        until(() -> !stubs.server.StubServer.rows("mdmitrt").isEmpty());
        org.junit.Assert.assertArrayEquals(taken, Files.readAllBytes(held)); // the rest appended, not the tail alone
    }
}
