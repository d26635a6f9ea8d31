/*
 * End-to-end Robolectric tests of the survey and inspection screens: MMR survey, HM DCF feedback,
 * school and Anganwadi ease inspections, kitchen garden, NIPUN and monthly Sankul DCF, ITRT
 * feedback and student worksheets. Each test seeds the TeacherDataSource database from JSON under
 * stubs/server/data/seed or from hand-built entities. It drives the screens by clicking views
 * found with views() and waits for background work with settle(). It then checks the rows
 * StubServer recorded per endpoint and what the database holds. server() must run first so both
 * URL settings point at StubServer and the user row exists.
 */
package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.AllSchoolsActivity;
import com.zennelio.HMDCF_Work.HMDCFFeedbackActivity;
import com.zennelio.ITRTDATACAPTURE.ITRT_DataCaptureActivity;
import com.zennelio.ITRTDATACAPTURE.MyAlertDialog;
import com.zennelio.HMDCF_Work.Student_WorksheetActivity;
import com.zennelio.HMDCF_Work.Thread.ThreadForGettingHMDCFFBIndicator;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyAnswer;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyEntry;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyPhoto;
import com.zennelio.SchoolEaseInspection.School_Ease_Inspection;
import com.zennelio.SchoolEaseInspection.School_Inspection;
import com.zennelio.SchoolEaseInspection.VidayalaySugamaytaActivity;
import com.zennelio.SankulWork.NipunDCF.Sankul_Questionair_for_NewDCF_Survey_Activity;
import com.zennelio.SankulWork.MyAlertDialogForSankul;
import com.zennelio.SankulWork.SankulRegisterDashboardActivity;
import com.zennelio.SankulWork.Sankul_DataCaptureActivity;
import com.zennelio.SankulWork.Survey_DashboardActivity;
import com.zennelio.SurveyForm.SurveyAvailableorNot;
import com.zennelio.SurveyForm.SurveyForm;
import com.zennelio.SurveyForm.SurveyFormDashboard;
import com.zennelio.SurveyForm.SurveyFormEntity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.AllSchool;
import com.zennelio.kitchengarden.DCQuestionAnswerForm;
import com.zennelio.kitchengarden.KitchenGardenFrom;
import com.zennelio.kitchengarden.KitchenGardenReport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Feedback and inspection surveys against the stand-in server: the MMR survey form, the HM DCF feedback reached from the
 * school list, the school-ease sync with its photo upload, the kitchen-garden report. Master data is
 * stored the way the app's download code stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndInspectionSurveysTest {
    /**
     * The Robolectric application, set in server(); used for preferences, files and system
     * services.
     */
    Application app;
    /**
     * Opened once per test in server() and shared by every seeding and checking step of that test.
     */
    TeacherDataSource ds;
    /**
     * JUnit builds a fresh instance per test, so this captures the handler in place before each
     * test's screens run.
     */
    final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Drains first and restores second, so any late task still sees the app's handler while it
     * finishes.
     */
    @After
    public void restoreHandler() {
        com.zennelio.testing.Session.drain(); // no sync task of this test runs on into the next one (its crash handler would end the fork)
        Thread.setDefaultUncaughtExceptionHandler(handler); // the app's screens install MyExceptionHandler (System.exit)
    }

    @Before
    public void server() {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit calls back on the main looper, as on a phone
        // Reset every time, because later assertions count recorded rows and expect only this
        // test's.
        stubs.server.StubServer.start();
        stubs.server.StubServer.reset();
        app = RuntimeEnvironment.getApplication();
        // The base URL is set both in the ApiUPL preference and in CallWebApi's static field, so
        // screens reading either one reach StubServer.
        app.getSharedPreferences("ApiUPL", 0).edit().putString("URL", stubs.server.StubServer.API_BASE).commit();
        com.zennelio.attendance.CallWebApi.url = stubs.server.StubServer.API_BASE;
        ds = new TeacherDataSource(app);
        ds.open();
        // Person_Id 101 is the id later passed to ThreadForGettingPreviousDataForHMDCFFB as "101".
        User u = new User();
        u.setPerson_Id(101);
        u.setUser_LoginName("9000000052");
        u.setSchoolname("Primary School Rampur");
        ds.insertUserDetailsIntbl_SA05_UserDetails(u);
    }

    /**
     * Reads stubs/server/data/seed/<store>.json relative to the working directory, decodes it as
     * UTF-8 and lets Gson build a typed list. Callers pass an anonymous TypeToken subclass so the
     * element type survives erasure. A missing file throws.
     */
    static <T> List<T> seed(String store, TypeToken<List<T>> type) throws Exception {
        return new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/data/seed/" + store + ".json")), StandardCharsets.UTF_8), type.getType());
    }

    /**
     * Fixed wait, not a condition: 30 rounds of a 100 ms sleep followed by a main-looper idle,
     * about 3 s in all. Background threads get time to post, and each round runs what they posted.
     * A chain needing more rounds or time than this would not be finished.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The list's first row, laid out as on a screen. */
    static View firstRow(RecyclerView rows) {
        // RecyclerView binds no view holders until it is measured and laid out. Without these two
        // calls, findViewHolderForAdapterPosition returns null and itemView throws.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Taps with the phone offline (no active network), then brings the connection back. */
    void clickOffline(View button) {
        // Keeps the current NetworkInfo so it can be put back. Only the click itself sees no
        // active network, and later sync taps run online. If the click throws, the offline state
        // stays.
        android.net.ConnectivityManager net = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        button.performClick();
        shadowOf(net).setActiveNetworkInfo(online);
    }

    /**
     * Depth-first, pre-order walk that includes the root itself. It appends into out and returns
     * it, so callers pass a new list and get views in layout order.
     */
    static List<View> views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The school row the login stores (School_Info_tbl), where the forms take their school code. */
    void loginSchool() {
        // Uses the school code that StubServer's seeded data and the assertions below expect.
        loginSchool("09120100101");
    }

    /**
     * Other codes let a test pick a school StubServer holds nothing for, as the location test does
     * with its own code.
     */
    void loginSchool(String code) {
        School school = new School();
        school.setSchoolCode(code);
        school.setSchoolName_E("Primary School Rampur"); // the login stores it; the report list's row binds nothing (no click) without it
        SchoolDataSource schools = new SchoolDataSource(app);
        schools.open();
        schools.insertSchool(school);
    }

    /** Opens a multi-check answer's dialog, ticks its first option and presses Ok. */
    static void checkFirstOption(View multiCheck) {
        // Takes the most recent AlertDialog. If its window holds several RecyclerViews the last
        // one walked is used. Every CheckBox of its first row is ticked before Ok. Nothing is
        // ticked if no RecyclerView is found; firstRow then fails on null.
        multiCheck.performClick();
        android.app.AlertDialog pick = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        RecyclerView options = null;
        for (View v : views(pick.getWindow().getDecorView(), new ArrayList<>())) if (v instanceof RecyclerView) options = (RecyclerView) v;
        for (View v : views(firstRow(options), new ArrayList<>())) if (v instanceof CheckBox) ((CheckBox) v).setChecked(true);
        pick.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * MMR survey: an empty save is refused, then an answered save made offline is stored unsynced
     * with four options. The report list then syncs it with an uploaded photo path and opens its
     * report.
     */
    @Test
    public void mmrSurveyFormSavesAndSyncs() throws Exception {
        // Only the first seeded availability row is stored; the form is built from it and the
        // indicators below.
        ds.insert_tbl_Survey_Available(seed("mmrgetschooldetailsformmrsurvey", new TypeToken<List<SurveyAvailableorNot>>() {}).get(0));
        // Each question row is followed by its own option rows, so options always refer to an
        // already stored question.
        for (SurveyFormEntity q : seed("mmrgetmmrindicator", new TypeToken<List<SurveyFormEntity>>() {})) {
            ds.insert_surveyquestion(q);
            for (SurveyFormEntity o : q.getLstOptions()) ds.insert_surveysubquestion(o);
        }
        SurveyForm form = Robolectric.buildActivity(SurveyForm.class).setup().get();
        List<Spinner> choices = new ArrayList<>();
        List<EditText> numbers = new ArrayList<>();
        View photo = null;
        // Spinners and EditTexts are collected in layout order, so index 0 is question 1's
        // control. The photo view is found by its "photo_1" tag.
        for (View v : views(form.findViewById(R.id.ll_mmr_questions), new ArrayList<>())) {
            if (v instanceof Spinner) choices.add((Spinner) v);
            if (v instanceof EditText) numbers.add((EditText) v);
            if ("photo_1".equals(v.getTag())) photo = v;
        }
        form.findViewById(R.id.btn_mmr_save).performClick();
        // Nothing answered: the save must stop at question 1 and name it in the toast.
        assertEquals("कृपया, उत्तर दे | प्रश्न 1", ShadowToast.getTextOfLatestToast());

        choices.get(0).setSelection(3); // "Needs major repair" shows question 2
        ShadowLooper.idleMainLooper();
        // Question 2's number field sits in a row that the selection above must have made visible.
        assertEquals(View.VISIBLE, ((View) numbers.get(0).getParent()).getVisibility());
        numbers.get(0).setText("2");
        choices.get(1).setSelection(1);
        numbers.get(1).setText("4");
        photo.performClick();
        // The photo view asks for an activity result; the reply carries a 20x20 Bitmap under
        // "data".
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        clickOffline(form.findViewById(R.id.btn_mmr_save)); // saved offline (the online save runs from ./start), synced from the report list
        assertEquals("Survey saved", ShadowToast.getTextOfLatestToast());
        List<SurveyFormEntity> entries = ds.get_tbl_Survey_form_Answer_Entry();
        assertEquals(1, entries.size());
        // Stored offline: the entry is marked "false" until a sync succeeds.
        assertEquals("false", entries.get(0).getIsSyncSurvey());
        // Four answer-option rows: two spinner choices and two numbers.
        assertEquals(4, ds.get_tbl_Survey_form_Answer_Option(entries.get(0).getInfraSurvey_ID()).size());

        Activity list = Robolectric.buildActivity(com.zennelio.SurveyForm.SurveyFormReportForAdapter.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        View row = firstRow(rows);
        row.findViewById(R.id.ll_syncdata).performClick();
        // Sync runs in the background; settle() waits for the upload and for the entry to be
        // marked synced.
        settle();
        assertEquals("true", ds.get_tbl_Survey_form_Answer_Entry().get(0).getIsSyncSurvey());
        List<Map<String, Object>> sent = stubs.server.StubServer.rows("mmrsurvey");
        assertEquals(1, sent.size());
        // The photo path sent contains "/upload/", so the photo went up before the survey rows.
        assertTrue(String.valueOf(sent.get(0).get("lstPhoto")).contains("/upload/"));
        row.findViewById(R.id.ll_mainview).performClick();
        // The row's click may start other activities first, so the loop skips them until
        // SurveyFormReport.
        Intent detail = shadowOf(list).getNextStartedActivity();
        while (detail != null && !detail.getComponent().getClassName().endsWith("SurveyFormReport")) detail = shadowOf(list).getNextStartedActivity();
        Activity report = Robolectric.buildActivity(com.zennelio.SurveyForm.SurveyFormReport.class, detail).setup().get();
        // The report shows the school code the survey was saved with.
        assertEquals("09120100101", ((TextView) report.findViewById(R.id.tv_udisecode)).getText().toString());
    }

    /**
     * Same save and sync with no photo taken: the survey must still go up and be marked synced.
     */
    @Test
    public void mmrSurveyWithoutPhotosIsSynced() throws Exception {
        ds.insert_tbl_Survey_Available(seed("mmrgetschooldetailsformmrsurvey", new TypeToken<List<SurveyAvailableorNot>>() {}).get(0));
        for (SurveyFormEntity q : seed("mmrgetmmrindicator", new TypeToken<List<SurveyFormEntity>>() {})) {
            ds.insert_surveyquestion(q);
            for (SurveyFormEntity o : q.getLstOptions()) ds.insert_surveysubquestion(o);
        }
        SurveyForm form = Robolectric.buildActivity(SurveyForm.class).setup().get();
        List<View> shown = views(form.findViewById(R.id.ll_mmr_questions), new ArrayList<>());
        // Every spinner is set to its second entry before the idle, so rows that depend on the
        // answers are shown before the numbers are typed.
        for (View v : shown) if (v instanceof Spinner) ((Spinner) v).setSelection(1);
        ShadowLooper.idleMainLooper();
        // Uses the list walked before the selections, so only views already present get text; rows
        // only made visible are included.
        for (View v : shown) if (v instanceof EditText) ((EditText) v).setText("4");
        clickOffline(form.findViewById(R.id.btn_mmr_save)); // no photo taken
        assertEquals("Survey saved", ShadowToast.getTextOfLatestToast());

        Activity list = Robolectric.buildActivity(com.zennelio.SurveyForm.SurveyFormReportForAdapter.class).setup().get();
        firstRow(list.findViewById(R.id.recyclerview)).findViewById(R.id.ll_syncdata).performClick();
        settle();
        assertEquals(1, stubs.server.StubServer.rows("mmrsurvey").size());
        assertEquals("true", ds.get_tbl_Survey_form_Answer_Entry().get(0).getIsSyncSurvey());
    }

    /**
     * HM DCF feedback: the indicator download, the school list row, the filled form sent to
     * hmdcffb, its report, and the earlier feedback downloaded and stored as already synced.
     */
    @Test
    public void hmdcfFeedbackFromSchoolList() throws Exception {
        AllSchool s = new AllSchool();
        s.setSchoolName("Primary School Rampur");
        s.setSchoolCode("09120100101");
        ds.insertAllschoolData(s);
        // The download thread only needs a context, so a bare Activity is built for it; settle()
        // waits for the indicators to be stored.
        new ThreadForGettingHMDCFFBIndicator(Robolectric.buildActivity(Activity.class).setup().get(), "GetHMDCFFBIndicator").execute();
        settle();
        // "HMDCFFB" in Forwhat makes the list's row open the feedback form.
        AllSchoolsActivity list = Robolectric.buildActivity(AllSchoolsActivity.class, new Intent().putExtra("Forwhat", "HMDCFFB")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview_total_school);
        firstRow(rows).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(HMDCFFeedbackActivity.class.getName(), next.getComponent().getClassName());

        HMDCFFeedbackActivity form = Robolectric.buildActivity(HMDCFFeedbackActivity.class, next).setup().get();
        // Every spinner gets its second entry and every text field "12". The report below looks
        // for a line ending in " 12".
        for (View v : views(form.findViewById(R.id.ll_for_main), new ArrayList<>())) {
            if (v instanceof Spinner) ((Spinner) v).setSelection(1);
            if (v instanceof EditText) ((EditText) v).setText("12");
        }
        form.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("Data Saved Successfully", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> sent = stubs.server.StubServer.rows("hmdcffb");
        // The sent row carries the code of the school chosen from the list.
        assertEquals("09120100101", sent.get(0).get("HMDCFFBS_SchoolCode"));

        // its list (the dashboard's HM DCF report tile) and the report of the row
        Activity saved = Robolectric.buildActivity(com.zennelio.HMDCF_Work.HMDCFSurvayListActivity.class).setup().get();
        RecyclerView entries = saved.findViewById(R.id.rcv_hmdcf_report);
        View first = firstRow(entries);
        // One saved survey at this point; the downloaded one is added later in the test.
        assertEquals(1, entries.getAdapter().getItemCount());
        first.findViewById(R.id.ll_for_card).performClick();
        Activity report = Robolectric.buildActivity(com.zennelio.HMDCF_Work.HMDCF_Feedback_Report.class, shadowOf(saved).getNextStartedActivity()).setup().get();
        List<String> shown = new ArrayList<>();
        for (View v : views(report.findViewById(R.id.ll_for_main_report), new ArrayList<>())) if (v instanceof TextView) shown.add(((TextView) v).getText().toString());
        assertTrue(String.valueOf(shown), shown.stream().anyMatch(t -> t.endsWith(" 12")));

        // the earlier feedback downloaded (the tile does it on a phone without any): stored as synced, with its day
        new com.zennelio.HMDCF_Work.Thread.ThreadForGettingPreviousDataForHMDCFFB(Robolectric.buildActivity(Activity.class).setup().get(), "GetPreviousHMDCFFeedback", "101").execute();
        settle();
        List<com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBSurvayEntry> all = ds.get_SurvayList_From_tbl_HMDCFFBSurvayEntry();
        // Two entries now: the one just saved and the downloaded one, both with the same survey
        // date.
        assertEquals(2, all.size());
        assertEquals(all.get(0).getHMDCFFBS_SurvayDate(), all.get(1).getHMDCFFBS_SurvayDate());
        assertTrue(ds.get_SurvayList_From_tbl_HMDCFFBSurvayEntryIsSyncFalse().isEmpty()); // not sent again
    }

    /**
     * Ease sync with one 5-byte photo: the upload toast must appear, then the survey save.
     */
    @Test
    public void easeSyncUploadsPhotosFirst() throws Exception {
        File img = new File(app.getFilesDir(), "ease1.jpg");
        // Five bytes exactly, so the uploaded size recorded by StubServer can be checked against
        // 5.
        Files.write(img.toPath(), new byte[] {1, 2, 3, 4, 5});
        easeEntry();
        easePhoto(img);

        School_Ease_Inspection dashboard = Robolectric.buildActivity(School_Ease_Inspection.class).setup().get();
        dashboard.findViewById(R.id.tv_sync_school_survey).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("File Uploaded Successfully"));
        assertEquals("Data Saved Successfully", ShadowToast.getTextOfLatestToast());
        // The first upload StubServer recorded has the file's byte count.
        assertEquals(5L, ((Number) stubs.server.StubServer.rows("files").get(0).get("size")).longValue());
        // The survey sent refers to the uploaded file by its EaseSchool path, not by the phone's
        // path.
        assertTrue(String.valueOf(stubs.server.StubServer.rows("easesurvey").get(0).get("lstPhoto")).contains("EaseSchool/ease1.jpg"));
    }

    /** An unsynced school-ease entry with one answer (indicator 1, हाँ), as the form stores it. */
    void easeEntry() {
        // IDs are strings "1" throughout; the answer and photo rows tie to indicator 1.
        AA_SurveyEntry e = new AA_SurveyEntry();
        e.setSurvey_SchoolCode("09120100101");
        e.setSurvey_IDIDENTITY("1");
        e.setIsSync("false");
        ds.inserttbl_tbl_AA_SurveyEntry(e);
        AA_SurveyAnswer a = new AA_SurveyAnswer();
        a.setAnswer_ID("1");
        a.setAnswer_IndicatorID("1");
        a.setAnswer_OptionID("1");
        a.setIsSync("false");
        ds.inserttbl_tbl_AA_SurveyAnswer(a);
    }

    /** The unsynced photo of indicator 1's answer, kept at img's path. */
    void easePhoto(File img) {
        // Path and name both come from img, so the sync reads the file at img's path.
        AA_SurveyPhoto p = new AA_SurveyPhoto();
        p.setAnswerPhoto_IndicatorID("1");
        p.setAnswerPhoto_FileName(img.getName());
        p.setAnswerPhoto_FilePath(img.getAbsolutePath());
        p.setIsSync("false");
        ds.inserttbl_tbl_AA_SurveyPhoto(p);
    }

    /**
     * The first tap marks the entry synced, so the second finds nothing unsynced and sends
     * nothing.
     */
    @Test
    public void easeSyncTappedAgainDoesNotSendTwice() throws Exception {
        easeEntry(); // no photo
        School_Ease_Inspection dashboard = Robolectric.buildActivity(School_Ease_Inspection.class).setup().get();
        dashboard.findViewById(R.id.tv_sync_school_survey).performClick();
        settle();
        dashboard.findViewById(R.id.tv_sync_school_survey).performClick();
        settle();
        // Still one easesurvey row after two taps.
        assertEquals(1, stubs.server.StubServer.rows("easesurvey").size());
        assertEquals("No Data For Sync", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A photo whose file is missing fails to upload, and the survey must stay unsent. Once the
     * file exists, a second tap sends both.
     */
    @Test
    public void easeSyncWaitsForItsPhotoUpload() throws Exception {
        easeEntry();
        File img = new File(app.getFilesDir(), "ease2.jpg"); // not on the phone yet: its upload fails
        easePhoto(img);
        School_Ease_Inspection dashboard = Robolectric.buildActivity(School_Ease_Inspection.class).setup().get();
        dashboard.findViewById(R.id.tv_sync_school_survey).performClick();
        settle();
        assertEquals("File Uploading Failed", ShadowToast.getTextOfLatestToast());
        assertTrue(stubs.server.StubServer.rows("easesurvey").isEmpty()); // not sent with the phone's own path

        // Three bytes written to the same path, so the retried upload now finds the file.
        Files.write(img.toPath(), new byte[] {1, 2, 3});
        dashboard.findViewById(R.id.tv_sync_school_survey).performClick(); // tried again
        settle();
        assertEquals(1, stubs.server.StubServer.rows("easesurvey").size());
        assertTrue(String.valueOf(stubs.server.StubServer.rows("easesurvey").get(0).get("lstPhoto")).contains("EaseSchool/ease2.jpg"));
    }

    /**
     * Answer_ID and Answer_OptionID both take the option string. For example, answer(3, "2") gives
     * indicator "3" with option and answer id "2".
     */
    static AA_SurveyAnswer answer(int indicator, String option) {
        AA_SurveyAnswer a = new AA_SurveyAnswer();
        a.setAnswer_ID(option);
        a.setAnswer_IndicatorID(String.valueOf(indicator));
        a.setAnswer_OptionID(option);
        a.setIsSync("false");
        return a;
    }

    /**
     * With school and Anganwadi master data and answers stored, the report's Anganwadi page must
     * show only the second option checked.
     */
    @Test
    public void easeReportShowsTheAnganwadiAnswers() throws Exception {
        for (String store : new String[] {"easegeteaseindicator", "easegetawceaseindicator"}) { // the master data as the dashboard's download stores it
            com.zennelio.SchoolEaseInspection.Entity.EaseIndicator m = seed(store, new TypeToken<List<com.zennelio.SchoolEaseInspection.Entity.EaseIndicator>>() {}).get(0);
            // Store names containing "awc" go to the AWC tables, the others to the school tables,
            // in module, section, indicator, option order.
            boolean awc = store.contains("awc");
            for (com.zennelio.SchoolEaseInspection.Entity.AA_Module x : m.getLstModule()) if (awc) ds.inserttbl_tbl_AWC_AA_Module(x); else ds.inserttbl_tbl_AA_Module(x);
            for (com.zennelio.SchoolEaseInspection.Entity.AA_Section x : m.getLstSection()) if (awc) ds.inserttbl_tbl_AWC_AA_Section(x); else ds.inserttbl_tbl_AA_Section(x);
            for (com.zennelio.SchoolEaseInspection.Entity.AA_Indicator x : m.getLstIndicator()) if (awc) ds.inserttbl_tbl_AWC_AA_Indicator(x); else ds.inserttbl_tbl_AA_Indicator(x);
            for (com.zennelio.SchoolEaseInspection.Entity.AA_IndicatorOption x : m.getLstOptions()) if (awc) ds.inserttbl_AWC_AA_IndicatorOption(x); else ds.inserttbl_AA_IndicatorOption(x);
        }
        AA_SurveyEntry school = new AA_SurveyEntry();
        school.setSurvey_SchoolName("Primary School Rampur");
        school.setIsSync("false");
        ds.inserttbl_tbl_AA_SurveyEntry(school);
        for (int i = 1; i <= 18; i++) ds.inserttbl_tbl_AA_SurveyAnswer(answer(i, "1")); // the school: हाँ throughout, and it runs an Anganwadi
        AA_SurveyEntry awc = new AA_SurveyEntry();
        awc.setSurvey_AWCName("Rampur AWC");
        awc.setIsSync("false");
        ds.inserttbl_tbl_AWC_AA_SurveyEntry(awc);
        for (int i = 1; i <= 6; i++) ds.inserttbl_tbl_AWC_AA_SurveyAnswer(answer(i, "2")); // the Anganwadi: नहीं throughout

        Activity report = Robolectric.buildActivity(com.zennelio.SchoolEaseInspection.School_Ease_InspectionReport.class).setup().get();
        // nextBtnRep moves the report on to its Anganwadi part before the radio buttons are read.
        report.findViewById(R.id.nextBtnRep).performClick();
        List<String> checked = new ArrayList<>();
        for (View v : views(report.findViewById(R.id.ll_containerAWCRep), new ArrayList<>()))
            if (v instanceof RadioButton && ((RadioButton) v).isChecked()) checked.add(((RadioButton) v).getText().toString());
        // At least five checked buttons, each labelled with the second option's text.
        assertTrue(String.valueOf(checked), checked.size() >= 5 && checked.stream().allMatch("नहीं"::equals));
    }

    /**
     * One kitchen-garden row must appear in the report's first line with school name, yes label
     * and source.
     */
    @Test
    public void kitchenGardenReportShowsInspection() {
        DCQuestionAnswerForm f = new DCQuestionAnswerForm();
        f.setNameofSchool("Primary School Rampur");
        f.setQuestionText("किचेन गार्डेन उपलब्ध है?");
        // "1" is the stored yes; the report must show it as the yes label.
        f.setIsAnswerTrue("1");
        f.setKitchenDevelop_Source("अन्य स्त्रोत से");
        ds.insert_into_ttbl_KitechQuestionAnswerFormReport(f);
        KitchenGardenReport report = Robolectric.buildActivity(KitchenGardenReport.class).setup().get();
        String shown = ((TextView) ((ViewGroup) report.findViewById(R.id.ll_kitchen_report)).getChildAt(0)).getText().toString();
        assertTrue(shown, shown.contains("Primary School Rampur") && shown.contains("हाँ") && shown.contains("अन्य स्त्रोत से"));
    }

    /** The dashboard's NIPUN tile downloads the 22 questions; opened again, it leads through the instructions to the form. */
    Sankul_Questionair_for_NewDCF_Survey_Activity openNipunForm() throws Exception {
        // The first tap on a dashboard downloads the 22 questions. A new dashboard is then built,
        // whose tap shows a SweetAlert dialog; its confirm button starts the form, which is built
        // from that intent.
        Intent start = new Intent().putExtra("from", "TeacherDashboard");
        Robolectric.buildActivity(Survey_DashboardActivity.class, start).setup().get().findViewById(R.id.forSankul_new_DCF_survey).performClick();
        settle();
        assertEquals(22, ds.get_Tbl_SSA_SankulNewDCF().size());
        // A second instance, not the first one, so the tile this time finds the downloaded
        // questions.
        Survey_DashboardActivity dashboard = Robolectric.buildActivity(Survey_DashboardActivity.class, start).setup().get();
        dashboard.findViewById(R.id.forSankul_new_DCF_survey).performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Sankul_Questionair_for_NewDCF_Survey_Activity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Sankul_Questionair_for_NewDCF_Survey_Activity.class, next).setup().get();
    }

    /**
     * One pass over the whole form. A text field whose hint is udise_number is first set to "2",
     * then overwritten by the school code. RadioGroups get their first button.
     */
    static void answerAll(View form) {
        for (View v : views(form, new ArrayList<>())) {
            if (v instanceof EditText) ((EditText) v).setText("2"); // teachers of classes 1-3, and counts up to them
            // Compares the hint with the udise_number string resource to find UDISE fields.
            if (v instanceof EditText && v.getContext().getString(R.string.udise_number).equals(String.valueOf(((EditText) v).getHint())))
                ((EditText) v).setText("09120100101"); // UDISE rows (types 7 and 6): the school's name is looked up
            if (v instanceof RadioGroup) ((RadioButton) ((RadioGroup) v).getChildAt(0)).setChecked(true);
            if (v instanceof com.zennelio.SankulWork.NipunDCF.MyAlertDialogForNewDCF) checkFirstOption(v); // question 21 (type 4)
        }
    }

    /**
     * NIPUN DCF: empty and wrong-code saves are refused; a correct save uploads at least 22
     * answers and marks the entry synced.
     */
    @Test
    public void nipunDcfDownloadsFillsAndUploads() throws Exception {
        Sankul_Questionair_for_NewDCF_Survey_Activity form = openNipunForm();
        form.findViewById(R.id.btn_Save).performClick();
        // A null entry means the refused save stored nothing.
        assertEquals(null, ds.get_Tbl_SA_SankulSurveyEntry()); // nothing answered: not saved
        answerAll(form.findViewById(R.id.ll_dynamicPraent));
        EditText udise = null; // question 6's UDISE row (type 7), the first such field
        for (View v : views(form.findViewById(R.id.ll_dynamicPraent), new ArrayList<>()))
            if (udise == null && v instanceof EditText && "09120100101".contentEquals(((EditText) v).getText())) udise = (EditText) v;
        udise.setText("08120100101");
        form.findViewById(R.id.btn_Save).performClick();
        assertEquals(null, ds.get_Tbl_SA_SankulSurveyEntry()); // a code not starting 09 / not in the school list: not saved
        udise.setText("09120100101");
        form.findViewById(R.id.btn_Save).performClick();
        // settle() waits for the upload and the synced mark.
        settle();
        List<Map<String, Object>> sent = stubs.server.StubServer.rows("sankuldcf");
        assertEquals(1, sent.size());
        // At least 22 answers, since questions that hold several rows add more.
        assertTrue(((List<?>) sent.get(0).get("lstAnswer")).size() >= 22);
        assertEquals("Primary School Rampur", ds.get_SA_SankulSurveyAnswerAccToQuestionID("6").get(0).getSA_SankulAQ_OptionText()); // the UDISE row's looked-up school
        assertEquals("211", ds.get_SA_SankulSurveyAnswerAccToQuestionID("21").get(0).getSA_SankulAQ_AnswerOptionID()); // type 4: the ticked label's option id
        assertEquals(4, ds.get_SA_SankulSurveyAnswerAccToQuestionID("9").size()); // type 2, question 9: one row a class under each subject
        assertTrue(ShadowToast.showedToast("Survey synced successfully"));
        assertEquals("true", ds.get_Tbl_SA_SankulSurveyEntry().getIsSynced());
    }

    /**
     * NIPUN DCF saved offline stays unsynced. The dashboard's report list then syncs it and opens
     * a report showing all 22 questions.
     */
    @Test
    public void nipunDcfSavedOfflineResyncsFromListAndShowsReport() throws Exception {
        Sankul_Questionair_for_NewDCF_Survey_Activity form = openNipunForm();
        answerAll(form.findViewById(R.id.ll_dynamicPraent));
        clickOffline(form.findViewById(R.id.btn_Save));
        // The offline save reports success and stores the entry as unsynced.
        assertEquals("Survey done successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("false", ds.get_Tbl_SA_SankulSurveyEntry().getIsSynced());

        Survey_DashboardActivity dashboard = Robolectric.buildActivity(Survey_DashboardActivity.class, new Intent().putExtra("from", "TeacherDashboard")).setup().get();
        // The report tile starts NavinDCFSurveyListActivity; its intent builds the list below.
        dashboard.findViewById(R.id.forSankulReport_new_DCF_survey).performClick();
        com.zennelio.SankulWork.NipunDCF.NavinDCFSurveyListActivity list = Robolectric.buildActivity(
                com.zennelio.SankulWork.NipunDCF.NavinDCFSurveyListActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview_total_survey);
        View row = firstRow(rows);
        // The row's own sync control sends the saved survey; settle() waits for the upload and the
        // synced flag.
        row.findViewById(R.id.Click_here_to_sync).performClick();
        settle();
        assertEquals(1, stubs.server.StubServer.rows("sankuldcf").size());
        assertEquals("true", ds.get_Tbl_SA_SankulSurveyEntry().getIsSynced());
        row.findViewById(R.id.ll_forMain).performClick();
        Intent report = shadowOf(list).getNextStartedActivity();
        while (report != null && !report.getComponent().getClassName().endsWith("NavinDCF_ReportActivity")) report = shadowOf(list).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(com.zennelio.SankulWork.NipunDCF.NavinDCF_ReportActivity.class, report).setup().get();
        assertEquals(22, ((ViewGroup) shown.findViewById(R.id.ll_dynamicPraent)).getChildCount());
        int answered = 0; // the answers are re-keyed to the id the server gives (SA_SankulA_ID) and still shown
        for (View v : views(shown.findViewById(R.id.ll_dynamicPraent), new ArrayList<>()))
            if (v instanceof TextView && ((TextView) v).getText().toString().matches("Ans:- \\S.*")) answered++;
        assertTrue("answers shown: " + answered, answered >= 10);
    }

    /**
     * Worksheet: class 2 and literacy chosen, the PDF icon downloads the matching PDF and moves on
     * to StudentOrTeacherAttendance.
     */
    @Test
    public void studentWorksheetDownloadsChosenPdf() throws Exception {
        Student_WorksheetActivity sheet = Robolectric.buildActivity(Student_WorksheetActivity.class).setup().get();
        // Lets the class list load before a selection is made.
        settle();
        sheet.sp_student_class.setSelection(2); // कक्षा 2
        ShadowLooper.idleMainLooper();
        ((RadioButton) sheet.findViewById(R.id.rb_literacy)).setChecked(true);
        settle();
        sheet.findViewById(R.id.iv_pdf).performClick();
        settle();
        File pdf = new File(Environment.getExternalStorageDirectory(), "UpasthitiPDF/Class2_Literacy_Worksheet.pdf");
        // ISO-8859-1 maps every byte to one character, so text inside the PDF bytes can be
        // searched without decoding errors.
        assertTrue(pdf.exists() && new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).contains("Class2 Literacy Worksheet"));
        assertEquals("PDF Downloaded...", ShadowToast.getTextOfLatestToast());
        assertEquals(StudentOrTeacherAttendance.class.getName(), shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
    }

    /** The ITRT feedback form of a school on the officer's list, its questions downloaded and its header filled. */
    private ITRT_DataCaptureActivity itrtForm() throws Exception {
        // An ITRT form opened with its school's extras: the first build downloads the questions,
        // the second is the one filled and returned.
        AllSchool s = new AllSchool(); // the officer's school list (tbl_all_School) the form is opened from
        s.setSchoolName("Primary School Rampur");
        s.setSchoolCode("09120100101");
        ds.insertAllschoolData(s);
        app.getSharedPreferences("CameraMode", 0).edit().putString("Camera", "3").commit(); // system camera, as CameraTestingActivity sets it
        // The same intent serves both builds, so both open the form for the same school.
        Intent start = new Intent().putExtra("SchoolName", "Primary School Rampur").putExtra("SchoolCode", "09120100101")
                .putExtra("UdiseCode", "09120100101").putExtra("BlockId", "0912").putExtra("Forwhat", "ITRTF");
        Robolectric.buildActivity(ITRT_DataCaptureActivity.class, start).setup(); // first open downloads the questions
        settle();
        // Built again so it is made from the stored questions; the header fields are filled on
        // this instance.
        ITRT_DataCaptureActivity form = Robolectric.buildActivity(ITRT_DataCaptureActivity.class, start).setup().get();
        ((EditText) form.findViewById(R.id.ed_EducatorOfficerName)).setText("Ram Kumar");
        ((EditText) form.findViewById(R.id.ed_Mobile_noOfBlockOfficer)).setText("9000000008");
        ((EditText) form.findViewById(R.id.ed_NameOfHeadMaster)).setText("Shyam Lal");
        ((EditText) form.findViewById(R.id.ed_NOOfHeadMaster)).setText("9000000052");
        return form;
    }

    /**
     * ITRT feedback: refused until question 1 is answered, then saved offline with one photo per
     * option. The list syncs two uploads and one itrtf row, and its report shows the header and
     * the three questions.
     */
    @Test
    public void itrtFeedbackSavedOfflineSyncsFromReportList() throws Exception {
        ITRT_DataCaptureActivity form = itrtForm();
        ViewGroup questions = form.findViewById(R.id.ll_dynamicPraent);
        // The downloaded sheet has exactly three questions.
        assertEquals(3, questions.getChildCount());
        form.findViewById(R.id.btn_Save).performClick();
        // The refusal toast starts with the number of the first unanswered question.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("1 : ")); // question 1 unanswered

        ViewGroup q1 = (ViewGroup) questions.getChildAt(0);
        ((RadioButton) ((RadioGroup) ((ViewGroup) q1.getChildAt(1)).getChildAt(0)).getChildAt(0)).setChecked(true); // Yes
        // Every visible ImageView with a click listener is an option's camera. Each one gets a
        // 20x20 Bitmap back under "data".
        for (View v : views(q1, new ArrayList<>())) {
            if (v instanceof ImageView && v.hasOnClickListeners() && v.getVisibility() == View.VISIBLE) { // each option's camera
                v.performClick();
                Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
                shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
            }
        }
        for (View v : views(questions.getChildAt(1), new ArrayList<>())) if (v instanceof EditText) ((EditText) v).setText("25");
        // Question 3 is a multi-check answer; its first option is ticked through the dialog.
        for (View v : views(questions.getChildAt(2), new ArrayList<>())) if (v instanceof MyAlertDialog) checkFirstOption(v);
        clickOffline(form.findViewById(R.id.btn_Save)); // saved offline: synced later from the report list
        // A successful offline save closes the form.
        assertTrue(form.isFinishing());

        Activity list = Robolectric.buildActivity(com.zennelio.ITRTDATACAPTURE.ListOfSchoolForITRTFActivity.class, new Intent().putExtra("Forwhat", "ITRTF")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview_total_school);
        View row = firstRow(rows);
        // Syncing from the list uploads the photos before the sheet.
        row.findViewById(R.id.Click_here_to_sync).performClick();
        settle();
        assertEquals(2, stubs.server.StubServer.rows("files").size()); // one photo per option
        List<Map<String, Object>> sent = stubs.server.StubServer.rows("itrtf");
        assertEquals(1, sent.size());
        assertEquals("09120100101", sent.get(0).get("ITRTF_SchoolCode"));
        row.findViewById(R.id.tv_see_report).performClick();
        // The report is built from the intent that tv_see_report started.
        Activity report = Robolectric.buildActivity(com.zennelio.ITRTDATACAPTURE.ITRTFReport_Activity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Ram Kumar", ((TextView) report.findViewById(R.id.ed_EducatorOfficerName)).getText().toString());
        assertEquals(3, ((ViewGroup) report.findViewById(R.id.ll_dynamicPraent)).getChildCount());
    }

    /**
     * An option whose two choices each carry one sub-question. Choosing the second must show its
     * own sub-question, and the typed value is saved against that choice.
     */
    @Test
    public void itrtFeedbackSecondChoiceShowsAndSavesItsOwnSubQuestion() throws Exception {
        // The first call downloads the questions so that the inserted option joins question 1 in
        // the stored set.
        itrtForm(); // the questions downloaded; question 1 gets an option whose two choices each ask one more thing
        com.zennelio.ITRTDATACAPTURE.tbl_ITRTFOption option = new com.zennelio.ITRTDATACAPTURE.tbl_ITRTFOption();
        option.setITRTFOption_ID("13");
        option.setITRTFOption_QuestionID("1");
        option.setITRTFOption_OptionEText("Lab condition");
        option.setITRTFOption_IsActive("1");
        // "1" marks the option as having its own choices, which the rows below supply.
        option.setITRTFOption_IsHavingOption("1");
        ds.insert_tbl_ITRTFOption(option);
        // Each row holds choice id, label, sub-question text and sub-question type. "131" is Good,
        // with type "2"; "132" is Poor, with type "1".
        String[][] choices = {{"131", "Good", "Used daily?", "2"}, {"132", "Poor", "How many not working?", "1"}};
        for (String[] c : choices) {
            com.zennelio.ITRTDATACAPTURE.tbl_ITRTFOptionofOption choice = new com.zennelio.ITRTDATACAPTURE.tbl_ITRTFOptionofOption();
            choice.setITRTFOptionofOption_ID(c[0]);
            choice.setITRTFOptionofOption_OptionID("13");
            choice.setITRTFOptionofOption_EText(c[1]);
            choice.setITRTFOptionofOption_IsActive("1");
            ds.insert_tbl_ITRTFOptionofOption(choice);
            com.zennelio.ITRTDATACAPTURE.tbl_ITRTFSuboptionOfOptionofOption sub = new com.zennelio.ITRTDATACAPTURE.tbl_ITRTFSuboptionOfOptionofOption();
            // The sub-question id is the choice id plus "1", so "1311" and "1321".
            sub.setITRTFSubOption_ID(c[0] + "1");
            sub.setITRTFSubOption_OptionofOptionID(c[0]);
            sub.setITRTFSubOption_EText(c[2]);
            sub.setITRTFSubOption_Type(c[3]);
            ds.insert_tbl_ITRTFSuboptionOfOptionofOption(sub);
        }
        // Rebuilt after the inserts, so question 1 now includes option 13.
        ITRT_DataCaptureActivity form = itrtForm();
        ViewGroup questions = form.findViewById(R.id.ll_dynamicPraent);
        ViewGroup q1 = (ViewGroup) questions.getChildAt(0);
        ((RadioButton) ((RadioGroup) ((ViewGroup) q1.getChildAt(1)).getChildAt(0)).getChildAt(0)).setChecked(true);
        for (View v : views(q1, new ArrayList<>())) {
            if (v instanceof ImageView && v.hasOnClickListeners() && v.getVisibility() == View.VISIBLE) {
                v.performClick();
                Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
                shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
            }
        }
        // Child 4 of question 1 is option 13's block; its child 1 is the RadioGroup of Good and
        // Poor.
        ViewGroup condition = (ViewGroup) q1.getChildAt(4);
        ((RadioButton) ((RadioGroup) condition.getChildAt(1)).getChildAt(1)).setChecked(true); // "Poor"
        ViewGroup notWorking = (ViewGroup) condition.getChildAt(5); // after the one row of "Good"
        assertEquals(View.VISIBLE, notWorking.getVisibility());
        ((EditText) notWorking.getChildAt(1)).setText("3");
        for (View v : views(questions.getChildAt(1), new ArrayList<>())) if (v instanceof EditText) ((EditText) v).setText("25");
        for (View v : views(questions.getChildAt(2), new ArrayList<>())) if (v instanceof MyAlertDialog) checkFirstOption(v);
        clickOffline(form.findViewById(R.id.btn_Save));
        assertTrue(form.isFinishing());
        String poor = null;
        // Reads the answers of this school's sheet and keeps the sub-option text of the Poor
        // choice, id "132".
        for (com.zennelio.ITRTDATACAPTURE.tbl_ITRTFQuestionAnswer a : ds.get_tbl_ITRTFQuestionAnswer(ds.getAnswerSheetIdForITRTF("09120100101"))) {
            if ("132".equals(a.getITRTF_OptionofOptionID())) poor = a.getITRTF_SubOptionText();
        }
        assertEquals("3", TeacherDataSource.base64Decode(poor)); // stored encoded
    }

    /**
     * Monthly Sankul survey: download, form, every question answered, the in-screen camera shot
     * saved as a real photo. One file and one survey are uploaded, and the report lists 17
     * answered questions.
     */
    @Test
    public void sankulMonthlySurveyWithInScreenCameraPhotoSyncs() throws Exception {
        loginSchool();
        android.hardware.Camera.CameraInfo rear = new android.hardware.Camera.CameraInfo(); // Camera "1" (the default): the form's in-screen preview
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, rear);
        // The camera permission is granted so the form opens its in-screen camera instead of
        // asking.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA); // as the person allows it
        Intent start = new Intent().putExtra("from", "TeacherDashboard");
        // The first tap downloads the questions; the second tap, on a new dashboard, starts the
        // form.
        Robolectric.buildActivity(Survey_DashboardActivity.class, start).setup().get().findViewById(R.id.forSankulold__DCF_survey).performClick();
        settle();
        Survey_DashboardActivity dashboard = Robolectric.buildActivity(Survey_DashboardActivity.class, start).setup().get();
        dashboard.findViewById(R.id.forSankulold__DCF_survey).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Sankul_DataCaptureActivity.class.getName(), next.getComponent().getClassName());

        Sankul_DataCaptureActivity form = Robolectric.buildActivity(Sankul_DataCaptureActivity.class, next).setup().get();
        settle(); // the ARP list
        ViewGroup questions = form.findViewById(R.id.ll_dynamicPraent);
        // Seventeen question rows must be built.
        assertEquals(17, questions.getChildCount());
        // Dispatch order matters: RadioGroup first, then the dialog answer, spinners with a real
        // choice, text fields, and last the clickable images. Spinners with one entry are skipped.
        for (View v : views(questions, new ArrayList<>())) {
            if (v instanceof RadioGroup) ((RadioButton) ((RadioGroup) v).getChildAt(0)).setChecked(true);
            else if (v instanceof MyAlertDialogForSankul) checkFirstOption(v);
            else if (v instanceof Spinner && ((Spinner) v).getCount() > 1) ((Spinner) v).setSelection(1);
            else if (v instanceof EditText) ((EditText) v).setText("3");
            else if (v instanceof ImageView && v.hasOnClickListeners() && v.getVisibility() == View.VISIBLE) {
                v.performClick();
                if (v.getTag() != null) { // the photo question's camera: shutter (the sensor's picture, empty here, is written), the photo put in its file, OK
                    form.findViewById(R.id.take_photo).performClick();
                    // CurrentPhotoPath is private, so reflection reads the file the shutter wrote;
                    // a real JPEG is copied over it before OK.
                    java.lang.reflect.Field shot = Sankul_DataCaptureActivity.class.getDeclaredField("CurrentPhotoPath");
                    shot.setAccessible(true);
                    java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/photos/photo.jpg"), java.nio.file.Paths.get((String) shot.get(form)), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    form.findViewById(R.id.confirmok).performClick();
                } else { // a date question's calendar
                    ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                }
            }
            // Runs posted work after each answer, so dialogs and revealed rows are ready for the
            // next view.
            ShadowLooper.idleMainLooper();
        }
        form.findViewById(R.id.btn_Save).performClick();
        settle();
        // One upload: the single photo question's file.
        assertEquals(1, stubs.server.StubServer.rows("files").size());
        List<Map<String, Object>> sent = stubs.server.StubServer.rows("sankulsurvey");
        assertEquals(1, sent.size());
        assertTrue(String.valueOf(sent.get(0)), String.valueOf(sent.get(0)).contains("/upload/"));

        // the dashboard's report tile: the synced row, then its answer sheet (17 questions, answered)
        Survey_DashboardActivity back = Robolectric.buildActivity(Survey_DashboardActivity.class, start).setup().get();
        back.findViewById(R.id.forSankulReport_old__DCF_survey).performClick();
        // started() skips the camera intents the earlier form left in the app's started list.
        Activity list = Robolectric.buildActivity(com.zennelio.Activity_ForReport.class, started(back, "Activity_ForReport")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview_total_school);
        firstRow(rows).findViewById(R.id.ll_forMain).performClick();
        Activity report = Robolectric.buildActivity(com.zennelio.SankulWork.Sankul_RportActivity.class, started(list, "Sankul_RportActivity")).setup().get();
        ViewGroup shown = report.findViewById(R.id.ll_dynamicPraent);
        // The report repeats all 17 questions.
        assertEquals(17, shown.getChildCount());
        String text = "";
        for (View v : views(shown, new ArrayList<>())) if (v instanceof TextView) text += ((TextView) v).getText() + "|";
        // The answers checked include a radio label, a spinner label, the typed "3" and a ticked
        // dialog option.
        for (String answer : new String[]{"Ans:- हाँ", "Ans:- अच्छा", "Ans:- 3", "पुस्तकें"}) assertTrue(text, text.contains(answer));
    }

    /** The next screen started that is the named one (the started list is the app's, so the camera of an earlier screen may come first). */
    static Intent started(Activity from, String name) {
        // Consumes the started intents in order up to the matching one; any skipped are gone from
        // the queue.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity())
            if (i.getComponent() != null && i.getComponent().getClassName().endsWith(name)) return i;
        throw new AssertionError(name + " not started");
    }

    /**
     * Kitchen garden: saving with four photos is refused. The fifth lets it upload five files and
     * one dcinspection row with the logged-in school's code and name.
     */
    @Test
    public void kitchenGardenNeedsFivePhotosThenSyncs() throws Exception {
        loginSchool();
        KitchenGardenFrom form = Robolectric.buildActivity(KitchenGardenFrom.class).setup().get();
        form.findViewById(R.id.RB_question_1).performClick(); // yes, a kitchen garden
        form.findViewById(R.id.RB_question_kitchen_dev1).performClick();
        // At n == 5 four photos exist, so that save must be refused before the fifth is taken.
        for (int n = 1; n <= 5; n++) {
            if (n == 5) {
                form.findViewById(R.id.btn_save).performClick();
                assertEquals("Please Click 5 Photo!!", ShadowToast.getTextOfLatestToast());
            }
            // Each shot gets its own file name; the copy of photo.jpg gives the upload real bytes.
            File shot = new File(app.getFilesDir(), "kg" + n + ".jpg");
            Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath());
            form.findViewById(R.id.in_for_pic_for_how_many_image).performClick();
            Intent camera = shadowOf(form).getNextStartedActivityForResult().intent; // the app's own camera screen, answered by the host
            // This screen takes the photo as a path string under "File".
            shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("File", shot.getAbsolutePath()));
            settle();
        }
        form.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals(5, stubs.server.StubServer.rows("files").size());
        List<Map<String, Object>> sent = stubs.server.StubServer.rows("dcinspection");
        assertEquals(1, sent.size());
        assertEquals("09120100101", sent.get(0).get("SchoolCode"));
        assertEquals("Primary School Rampur", sent.get(0).get("NameofSchool")); // the user's school (it read the other, empty name)
        assertTrue(String.valueOf(sent.get(0)).contains("/Upload/KitchenGarden/"));
    }

    /**
     * Five photos, then the cross on the first: the save is refused again. A sixth photo brings
     * the count back to five, and exactly five files go up.
     */
    @Test
    public void kitchenGardenPhotoCrossedOffLeavesTheCount() throws Exception {
        loginSchool();
        KitchenGardenFrom form = Robolectric.buildActivity(KitchenGardenFrom.class).setup().get();
        form.findViewById(R.id.RB_question_1).performClick();
        form.findViewById(R.id.RB_question_kitchen_dev1).performClick();
        for (int n = 1; n <= 6; n++) {
            if (n == 6) { // the cross on the first photo, then the form lacks one
                ((ViewGroup) ((ViewGroup) form.findViewById(R.id.ll_forImage)).getChildAt(0)).getChildAt(1).performClick();
                form.findViewById(R.id.btn_save).performClick();
                assertEquals("Please Click 5 Photo!!", ShadowToast.getTextOfLatestToast());
            }
            File shot = new File(app.getFilesDir(), "kg" + n + ".jpg");
            Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath());
            form.findViewById(R.id.in_for_pic_for_how_many_image).performClick();
            Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
            shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("File", shot.getAbsolutePath()));
            settle();
        }
        form.findViewById(R.id.btn_save).performClick();
        settle();
        // Five, not six: the crossed-out photo is not uploaded.
        assertEquals(5, stubs.server.StubServer.rows("files").size());
    }

    /** Answers each section of an ease form "हाँ" (photographing the indicators that then ask for one) and presses Next until Save shows. */
    void answerEasePages(Activity form, View next) throws Exception {
        // At most 12 pages. Each page's shown, unanswered RadioGroups get their first button; its
        // shown clickable images then each get a photo file.
        for (int page = 0; page < 12; page++) {
            ViewGroup container = form.findViewById(R.id.ll_container);
            // Radio groups first, because choosing an answer can show the camera image handled in
            // the next pass.
            for (View v : views(container, new ArrayList<>()))
                if (v instanceof RadioGroup && v.isShown() && ((RadioGroup) v).getCheckedRadioButtonId() == -1) ((RadioButton) ((RadioGroup) v).getChildAt(0)).setChecked(true);
            for (View v : views(container, new ArrayList<>())) {
                if (v instanceof ImageView && v.isShown() && v.hasOnClickListeners()) { // a photo indicator's camera, shown by हाँ
                    // The name joins page and tag, so each indicator's photo gets its own file
                    // within a run.
                    File shot = new File(app.getFilesDir(), "ease" + page + v.getTag() + ".jpg");
                    Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath());
                    v.performClick();
                    Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
                    shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("File", shot.getAbsolutePath()));
                    settle();
                }
            }
            // Next hidden means the last page, where Save shows; the walk stops without clicking.
            if (next.getVisibility() != View.VISIBLE) return;
            next.performClick();
        }
    }

    /**
     * School ease inspection: counts are required. All sections answered and saved with no
     * Anganwadi give 18 answers and 2 photos, and the report shows 17 checked answers under their
     * sections.
     */
    @Test
    public void schoolEaseInspectionFilledPageByPage() throws Exception {
        loginSchool();
        // Granting these up front lets the form run without permission prompts.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE); // as the person allows them
        School_Inspection form = Robolectric.buildActivity(School_Inspection.class).setup().get();
        settle(); // the indicators download, then the form is built
        int[] counts = {R.id.et_boys, R.id.et_girls, R.id.et_disBoys, R.id.et_disGirls, R.id.et_male, R.id.et_Female};
        form.findViewById(R.id.nextBtn).performClick();
        // Next with empty counts must flag the first count field as Required.
        assertEquals("Required", String.valueOf(((EditText) form.findViewById(R.id.et_boys)).getError()));
        for (int id : counts) ((EditText) form.findViewById(id)).setText("2");
        answerEasePages(form, form.findViewById(R.id.nextBtn));
        assertEquals(View.VISIBLE, form.findViewById(R.id.SaveBtn).getVisibility()); // every section passed (indicator 13 "हाँ" asked indicator 4's photo)
        form.findViewById(R.id.SaveBtn).performClick();
        // Save opens a dialog asking about an Anganwadi; rb_no then its btn_save saves and leaves.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((RadioButton) ask.findViewById(R.id.rb_no)).setChecked(true); // no Anganwadi: save and back to the dashboard
        ask.findViewById(R.id.btn_save).performClick();
        assertEquals(1, ds.select_tbl_AA_SurveyEntry().size());
        assertEquals(18, ds.select_tbl_AA_SurveyAnswer().size()); // indicators 1-17 (13 shown by 12's हाँ) and the Anganwadi yes/no
        assertEquals(2, ds.select_tbl_AA_SurveyPhoto().size()); // indicators 1 and 4 take a photo
        // After saving, the form starts the ease dashboard.
        assertEquals(School_Ease_Inspection.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // the dashboard's report: the saved answers come back checked
        School_Ease_Inspection dashboard = Robolectric.buildActivity(School_Ease_Inspection.class).setup().get();
        dashboard.findViewById(R.id.ll_SurveReport).performClick();
        Activity report = Robolectric.buildActivity(com.zennelio.SchoolEaseInspection.School_Ease_InspectionReport.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        int checked = 0;
        StringBuilder shown = new StringBuilder();
        // Builds one text of every TextView in order, leaving out unchecked radio buttons, so only
        // chosen answers appear next to their questions.
        for (View v : views(report.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof RadioButton && ((RadioButton) v).isChecked()) checked++;
            if (v instanceof TextView && (!(v instanceof RadioButton) || ((RadioButton) v).isChecked())) shown.append(((TextView) v).getText()).append('|');
        }
        // Seventeen checked buttons: one per saved indicator answer, and the Anganwadi yes/no is
        // not among them.
        assertEquals(17, checked);
        // module 2: each question under its own section, with the answer chosen
        assertTrue(shown.toString(), shown.toString().contains("|1.शिक्षण सामग्री|14. क्या ब्रेल पुस्तकें उपलब्ध हैं?|हाँ|15. क्या बड़े अक्षरों की पुस्तकें उपलब्ध हैं?|हाँ|2.सहायक उपकरण|16. क्या श्रवण यंत्र उपलब्ध हैं?|हाँ|17."));
    }

    /**
     * Question 12 answered with its second option: question 13 never shows, and the 17 saved
     * answers still have distinct indicator ids.
     */
    @Test
    public void schoolEaseWithoutConditionalQuestionKeepsAnganwadiAnswerApart() throws Exception {
        loginSchool();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
        School_Inspection form = Robolectric.buildActivity(School_Inspection.class).setup().get();
        settle();
        for (int id : new int[] {R.id.et_boys, R.id.et_girls, R.id.et_disBoys, R.id.et_disGirls, R.id.et_male, R.id.et_Female}) ((EditText) form.findViewById(id)).setText("2");
        // Question 12's block is found by its tag "12"; child 1 holds the RadioGroup whose second
        // button is taken.
        ViewGroup q12 = form.findViewById(R.id.ll_container).findViewWithTag("12");
        ((RadioButton) ((RadioGroup) ((ViewGroup) q12.getChildAt(1)).getChildAt(0)).getChildAt(1)).setChecked(true); // नहीं: question 13 stays hidden
        answerEasePages(form, form.findViewById(R.id.nextBtn));
        form.findViewById(R.id.SaveBtn).performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((RadioButton) ask.findViewById(R.id.rb_no)).setChecked(true);
        ask.findViewById(R.id.btn_save).performClick();
        List<AA_SurveyAnswer> saved = ds.select_tbl_AA_SurveyAnswer();
        assertEquals(17, saved.size()); // indicators 1-12 and 14-17, and the Anganwadi yes/no
        assertEquals(17, saved.stream().map(AA_SurveyAnswer::getAnswer_IndicatorID).distinct().count()); // the yes/no keeps an id of its own
    }

    /**
     * The location stored for this school on StubServer is approved: the register tile opens
     * RegisterDashboardActivity, and the approval status is stored locally as "1".
     */
    @Test
    public void sankulRegisterFollowsSchoolLocationApproval() throws Exception {
        loginSchool(); // the stand-in holds an approved location (status 1) for this school
        SankulRegisterDashboardActivity dashboard = Robolectric.buildActivity(SankulRegisterDashboardActivity.class, new Intent().putExtra("From", "Sankul")).setup().get();
        // Lets the dashboard's own start-up fetch finish before the tile is tapped.
        settle();
        dashboard.findViewById(R.id.ll_register).performClick();
        settle();
        assertEquals("com.zennelio.Register.RegisterDashboardActivity", shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", ds.getObjOfSchoolLocationDetailIsVerified().getSchoolLatLong_ApprovalStatus());
    }

    /**
     * A pause and resume of the dashboard must leave one more WifiWatcher registered than before
     * it was built, not two.
     */
    @Test
    public void sankulDashboardHoldsOneWatcherAcrossResumes() throws Exception {
        loginSchool();
        // Counts the application's registered receivers that are WifiWatcher instances, at the
        // moment it is called.
        java.util.function.LongSupplier watchers = () -> shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.broadcastReceiver instanceof com.zennelio.attendance.WifiWatcher).count();
        long before = watchers.getAsLong();
        Robolectric.buildActivity(SankulRegisterDashboardActivity.class, new Intent().putExtra("From", "Sankul")).setup().pause().resume(); // back from another screen
        settle();
        assertEquals(before + 1, watchers.getAsLong());
    }

    /**
     * For a school with no stored location, the register tile must lead to the map screen.
     */
    @Test
    public void sankulRegisterWithoutSchoolLocationAsksForIt() throws Exception {
        loginSchool("09120100199"); // no location on the stand-in
        SankulRegisterDashboardActivity dashboard = Robolectric.buildActivity(SankulRegisterDashboardActivity.class, new Intent().putExtra("From", "Sankul")).setup().get();
        dashboard.findViewById(R.id.ll_register).performClick();
        settle();
        assertTrue(shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName().endsWith("MapLocationActivity"));
    }

    /**
     * Anganwadi ease form: header required, then all pages answered and saved. One entry and its
     * answers are stored, and the form moves on to StudentOrTeacherAttendance.
     */
    @Test
    public void anganwadiEaseInspectionFilledAndSaved() throws Exception {
        VidayalaySugamaytaActivity form = Robolectric.buildActivity(VidayalaySugamaytaActivity.class).setup().get();
        settle(); // Ease?mode=GetAWCEaseIndicator, then the form is built
        View next = form.findViewById(R.id.btn_next);
        next.performClick();
        // Next with an empty header flags the first header field as Required.
        assertEquals("Required", String.valueOf(((EditText) form.findViewById(R.id.tv_aganvadiName)).getError()));
        // header and typed are parallel arrays: entry i of typed goes into field i.
        int[] header = {R.id.tv_aganvadiName, R.id.tv_aganvadiadd, R.id.tv_aganvadiCode, R.id.tv_kendrakartaName, R.id.tv_aganvadi_mobile, R.id.tv_aganvadi_no_of_child};
        String[] typed = {"Rampur AWC", "Rampur", "0912001", "Sita Devi", "9000000099", "24"};
        for (int i = 0; i < header.length; i++) ((EditText) form.findViewById(header[i])).setText(typed[i]);
        ((Spinner) form.findViewById(R.id.sp_Vibhagiya)).setSelection(1);
        answerEasePages(form, next);
        form.findViewById(R.id.btn_save).performClick();
        // Save shows a confirmation dialog; its own btn_Save stores the entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_Save).performClick();
        assertEquals(1, ds.select_tbl_AWC_AA_SurveyEntry().size());
        assertTrue(ds.select_tbl_AWC_AA_SurveyAnswer().size() > 0);
        assertEquals(StudentOrTeacherAttendance.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Changing class after a first choice must download only the later class's worksheet.
     */
    @Test
    public void studentWorksheetOfTheNextClassChosen() throws Exception {
        Student_WorksheetActivity sheet = Robolectric.buildActivity(Student_WorksheetActivity.class).setup().get();
        settle();
        sheet.sp_student_class.setSelection(2); // कक्षा 2, literacy
        ShadowLooper.idleMainLooper();
        ((RadioButton) sheet.findViewById(R.id.rb_literacy)).setChecked(true);
        settle();
        sheet.sp_student_class.setSelection(3); // then कक्षा 3, literacy again
        ShadowLooper.idleMainLooper();
        ((RadioButton) sheet.findViewById(R.id.rb_literacy)).setChecked(true);
        settle();
        sheet.findViewById(R.id.iv_pdf).performClick();
        settle();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "UpasthitiPDF/Class3_Literacy_Worksheet.pdf").exists());
        // Class 2's file must not exist, so the earlier selection fetched nothing to disk.
        assertTrue(!new File(Environment.getExternalStorageDirectory(), "UpasthitiPDF/Class2_Literacy_Worksheet.pdf").exists());
    }

    /**
     * Two photos on an option with the second crossed out leave one tile. The sync uploads only
     * the kept photo per option, two files in all, and one sheet.
     */
    @Test
    public void itrtFeedbackPhotoCrossedOutIsNotSentAndSheetSyncs() throws Exception {
        ITRT_DataCaptureActivity form = itrtForm();
        ViewGroup questions = form.findViewById(R.id.ll_dynamicPraent);
        ViewGroup q1 = (ViewGroup) questions.getChildAt(0);
        ((RadioButton) ((RadioGroup) ((ViewGroup) q1.getChildAt(1)).getChildAt(0)).getChildAt(0)).setChecked(true);
        for (View v : views(q1, new ArrayList<>())) {
            if (v instanceof ImageView && v.hasOnClickListeners() && v.getVisibility() == View.VISIBLE) {
                for (int shot = 0; shot < 2; shot++) { // two photos of the option, then the second is crossed out
                    v.performClick();
                    Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
                    shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
                }
                // Child 3 of the camera's parent is the photo strip; after two shots it holds two
                // tiles.
                ViewGroup strip = (ViewGroup) ((ViewGroup) v.getParent()).getChildAt(3);
                ((ViewGroup) strip.getChildAt(1)).getChildAt(1).performClick();
                assertEquals(1, strip.getChildCount());
            }
        }
        for (View v : views(questions.getChildAt(1), new ArrayList<>())) if (v instanceof EditText) ((EditText) v).setText("25");
        for (View v : views(questions.getChildAt(2), new ArrayList<>())) if (v instanceof MyAlertDialog) checkFirstOption(v);
        clickOffline(form.findViewById(R.id.btn_Save));
        assertTrue(form.isFinishing());

        Activity list = Robolectric.buildActivity(com.zennelio.ITRTDATACAPTURE.ListOfSchoolForITRTFActivity.class, new Intent().putExtra("Forwhat", "ITRTF")).setup().get();
        firstRow(list.findViewById(R.id.recyclerview_total_school)).findViewById(R.id.Click_here_to_sync).performClick();
        settle();
        assertEquals(2, stubs.server.StubServer.rows("files").size()); // the photo kept for each option
        assertEquals(1, stubs.server.StubServer.rows("itrtf").size());
    }



    /**
     * A volume-up key on the form before any camera is open must leave ForImageCapture hidden.
     */
    @Test
    public void itrtFeedbackFormTakesVolumeKeyBeforeCameraOpened() {
        Intent start = new Intent().putExtra("SchoolName", "Primary School Rampur").putExtra("SchoolCode", "09120100101")
                .putExtra("UdiseCode", "09120100101").putExtra("BlockId", "0912").putExtra("Forwhat", "ITRTF");
        ITRT_DataCaptureActivity form = Robolectric.buildActivity(ITRT_DataCaptureActivity.class, start).setup().get();
        form.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(View.GONE, form.findViewById(R.id.ForImageCapture).getVisibility()); // no camera started: the key only changes the volume
    }

    /**
     * Question 10 depends on question 7: a count typed while question 7 is empty is reset to "0".
     */
    @Test
    public void nipunDcfCountTypedBeforeQuestion7IsSetToZero() throws Exception {
        ViewGroup questions = openNipunForm().findViewById(R.id.ll_dynamicPraent);
        EditText count = (EditText) ((ViewGroup) ((ViewGroup) questions.getChildAt(9)).getChildAt(1)).getChildAt(0); // question 10 (type 5)
        count.setText("3"); // question 7 still empty
        assertEquals("0", count.getText().toString());
    }

    /**
     * The percentage next to question 10 follows question 7: 3 of 12 teachers shows 25%, and after
     * question 7 becomes 6 it must read 3 of 6, 50%.
     */
    @Test
    public void nipunDcfPercentFollowsQuestion7ChangedLater() throws Exception {
        ViewGroup questions = openNipunForm().findViewById(R.id.ll_dynamicPraent);
        EditText teachers = (EditText) ((ViewGroup) ((ViewGroup) questions.getChildAt(6)).getChildAt(1)).getChildAt(0); // question 7
        ViewGroup q10 = (ViewGroup) ((ViewGroup) questions.getChildAt(9)).getChildAt(1);
        teachers.setText("12");
        ((EditText) q10.getChildAt(0)).setText("3");
        teachers.setText("6");
        assertEquals("50%", ((TextView) q10.getChildAt(1)).getText().toString());
    }

    /**
     * The same dashboard instance that ran the download must open the form on its second tap,
     * without being rebuilt.
     */
    @Test
    public void nipunDcfTileOpensTheFormAfterItsDownloadInTheSameScreen() throws Exception {
        Survey_DashboardActivity dashboard = Robolectric.buildActivity(Survey_DashboardActivity.class, new Intent().putExtra("from", "TeacherDashboard")).setup().get();
        dashboard.findViewById(R.id.forSankul_new_DCF_survey).performClick();
        settle();
        dashboard.findViewById(R.id.forSankul_new_DCF_survey).performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(Sankul_Questionair_for_NewDCF_Survey_Activity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
