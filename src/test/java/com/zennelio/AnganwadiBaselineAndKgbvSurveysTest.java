/*
 * Robolectric tests that drive the Anganwadi Kayakalp, baseline and KGBV survey screens end to end
 * against the real local database. Seed JSON read from files is inserted level by level, forms are
 * filled through their views, and the assertions read back the rows those screens write. The tests
 * that involve uploads start StubServer, point the API preferences at it, and then poll, idling
 * the main looper, until rows appear on either side. Shared helpers flatten view trees, fill
 * forms, make JPEG files, build the KGBV setup and wait on conditions. A data source is opened
 * before each test, and pending work is drained after it.
 */
package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.AganWadi_Kayakalp_Module.AganWadiKayakalpMain;
import com.zennelio.AganWadi_Kayakalp_Module.AganwadiKayakalpReportActivity;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicator;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSection;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.BaseLineSurveyOfAllSchool.BaseLineSuervyMain;
import com.zennelio.BaseLineSurveyOfAllSchool.BaseLineSuervyReportActivity;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpIndicator;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpIndicatorOption;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpSurvey;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The Anganwadi Kayakalp, baseline and KGBV survey forms, filled from the stand-in's seed indicators (stored the way the download
 * threads store them) and saved into the unsynced rows their upload threads read.
 */
@RunWith(RobolectricTestRunner.class)
public class AnganwadiBaselineAndKgbvSurveysTest {
    static {
        // A static block sets the property once, when the class loads, before any test builds a
        // client.
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit calls back on the main looper, as on a phone
    }

    /**
     * Opened again before each test and never closed in this class; every test reads and writes
     * through this same instance.
     */
    TeacherDataSource ds;

    @After
    public void settle() {
        com.zennelio.testing.Session.drain(); // no server reply or task of this test lands in the next one's setup
    }

    @Before
    public void openDb() {
        ds = new TeacherDataSource(RuntimeEnvironment.getApplication());
        ds.open();
    }

    static <T> List<T> seed(String store, TypeToken<List<T>> type) throws Exception {
        // The relative path resolves against the working directory of the test run, so the run
        // must start in the folder that holds stubs/.
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/seed/" + store + ".json")), StandardCharsets.UTF_8);
        // The TypeToken keeps the element type, so Gson builds typed entity objects instead of
        // generic maps.
        return new Gson().fromJson(json, type.getType());
    }

    static void collect(View view, List<View> out) {
        out.add(view);
        // The walk is pre-order, with the root added first. It does not go inside RadioGroups, so
        // answer treats each group as one unit and never sees its buttons on their own.
        if (view instanceof ViewGroup && !(view instanceof RadioGroup)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Checks the first option of every radio group and types 3 into every empty number field. */
    static void answer(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View v : views) {
            // Only visible groups with at least one child are checked, so hidden follow-up
            // questions stay unanswered, as a user would leave them. The cast assumes child 0 is a
            // RadioButton. The else branch fills only empty EditTexts, so prefilled values stay as
            // they are.
            if (v instanceof RadioGroup && v.getVisibility() == View.VISIBLE && ((RadioGroup) v).getChildCount() > 0) {
                ((RadioButton) ((RadioGroup) v).getChildAt(0)).setChecked(true);
            } else if (v instanceof EditText && ((EditText) v).getText().length() == 0) {
                ((EditText) v).setText("3");
            }
        }
    }

    static File picture() throws Exception {
        // Each call makes a new temporary file in the JVM's temp folder, so tests do not share
        // picture files.
        File picture = File.createTempFile("IMG_", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 80 by 60 blank bitmap compressed as JPEG at quality 80 gives a small file that
            // BitmapFactory can decode.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return picture;
    }

    void storeAwcIndicators() throws Exception {
        storeAwcIndicators("awcgetawcindicator");
    }

    void storeAwcIndicators(String store) throws Exception {
        // Sections hold indicators, and indicators hold options. Each level is inserted into its
        // own table, parent before children.
        for (tbl_AWCSection section : seed(store, new TypeToken<List<tbl_AWCSection>>() {})) {
            ds.insert_into_tbl_tbl_AWCSection(section);
            for (tbl_AWCIndicator indicator : section.getLstIndicator()) {
                ds.insert_into_tbl_AWCIndicator(indicator);
                for (tbl_AWCIndicatorOption option : indicator.getLstOptions()) {
                    ds.insert_into_tbl_AWCIndicatorOption(option);
                }
            }
        }
    }

    static Intent awc() {
        // The extras the Kayakalp form reads at creation. SchoolID is what the saved survey's AWC
        // code is later compared with.
        return new Intent().putExtra("AWC_ID", "5").putExtra("SchoolID", "AWC0001").putExtra("SchoolName", "Rampur AWC")
                .putExtra("District", "Lucknow").putExtra("DistrictCode", "0912").putExtra("Pariyojna", "Mal")
                .putExtra("NyayPanchayatName", "Rampur").putExtra("AWCMobileNo", "9000000001").putExtra("WorkerName", "Sita");
    }

    @Test
    public void awcKayakalpFormSavesSurveyWithAnswersOfThreeSections() throws Exception {
        storeAwcIndicators();
        Activity activity = Robolectric.buildActivity(AganWadiKayakalpMain.class, awc()).setup().get();
        // The form has three pages. After each Next, the main looper is idled so the page change
        // and any posted work finish before the next page is filled.
        for (int page = 0; page < 3; page++) {
            answer(activity.findViewById(R.id.llforinflat));
            activity.findViewById(R.id.btnfornextpage).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the third page, Next opens the save confirmation. Clicking its yes button is what
        // writes the survey and its answers.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnforyes).performClick();

        List<tbl_AWCSurvayEntry> entries = ds.getListOf_tbl_AWCSurvayEntry();
        assertEquals(1, entries.size());
        assertEquals("AWC0001", entries.get(0).getAWCSurvay_AWCCode());
        assertEquals(1, ds.getAllDataFrom_tbl_AWCSurvayEntryIsSyncFalse().size());
        // Five answers for the three sections together; every radio group on every page received
        // an answer.
        assertEquals(5, ds.getAllDataFrom_tbl_AWCAnswerEntry(entries.get(0).getAWCSurvay_ID()).size());

        Activity report = Robolectric.buildActivity(AganwadiKayakalpReportActivity.class, new Intent()
                .putExtra("SchoolCode", "AWC0001").putExtra("SurvayId", entries.get(0).getAWCSurvay_ID())).setup().get();
        // With every count typed as 3 by answer, the report's 3-to-6 enrolled figure reads 6, the
        // two 3-to-6 counts added together.
        assertEquals("6", ((android.widget.TextView) report.findViewById(R.id.tv_Awc3To6EnrolledChild)).getText().toString());
    }

    @Test
    public void awcKayakalpFourthSectionFollowsTheThirdWhenItHasQuestions() throws Exception {
        storeAwcIndicators();
        storeAwcIndicators("awcindicatorsection4"); // section 4, served with the others through the route's alsoStore
        Activity activity = Robolectric.buildActivity(AganWadiKayakalpMain.class, awc()).setup().get();
        for (int page = 0; page < 3; page++) {
            answer(activity.findViewById(R.id.llforinflat));
            activity.findViewById(R.id.btnfornextpage).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(null, ShadowDialog.getLatestDialog()); // section 3's Next opens section 4, not the save dialog
        List<View> views = new ArrayList<>();
        collect(activity.findViewById(R.id.llforinflat), views);
        for (View v : views) {
            // Index 1 is chosen on every drop-down found, so each one moves off position 0.
            if (v instanceof android.widget.Spinner) {
                ((android.widget.Spinner) v).setSelection(1); // section 4 asks by drop-down (type 2)
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Section 4 ends with its own save button, not with Next, and that button raises the same
        // confirmation dialog.
        activity.findViewById(R.id.btnsave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnforyes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<tbl_AWCSurvayEntry> entries = ds.getListOf_tbl_AWCSurvayEntry();
        assertEquals(1, entries.size());
        assertEquals(7, ds.getAllDataFrom_tbl_AWCAnswerEntry(entries.get(0).getAWCSurvay_ID()).size()); // five of sections 1-3 and 401, 402
    }

    /** Stores a survey of AWC0001 with the given area type (null: none) and returns its id. */
    private String storeAwcSurvey(String areaType) {
        // Stores a survey directly, skipping the form. The counts are arbitrary; only the code and
        // the area type matter to the tests that call this.
        tbl_AWCSurvayEntry entry = new tbl_AWCSurvayEntry();
        entry.setAWCSurvay_AWCCode("AWC0001");
        entry.setAWCSurvay_SurvayDate("16/12/2026 10:00:00");
        entry.setAWC_areatype(areaType);
        entry.setAWCSurvay_GirlsBetween3to6("5");
        entry.setAWCSurvay_BoysBetween3to6("6");
        entry.setAWCSurvay_GirlsBetween0to3("3");
        entry.setAWCSurvay_BoysBetween0to3("4");
        // The insert returns the new row id as a long, and "" + turns it into the String id.
        // update_tbl_awcSurvayEntry_Survay_Id is then called with it right after the insert.
        String id = "" + ds.insert_into_tbl_AWCSurvayEntry(entry);
        ds.update_tbl_awcSurvayEntry_Survay_Id(id);
        return id;
    }

    @Test
    public void awcReportPhotoStripOpensThePhotoViewer() throws Exception {
        storeAwcIndicators();
        String id = storeAwcSurvey("1");
        // an answer to 301 with two photos, stored as the previous-survey download (MasterDataSyncActivity.getAWCReport) stores them
        ds.insert_into_tbl_AWCAnswerEntry(new Gson().fromJson("{AWCAnswer_SurvayID:'" + id + "',AWCAnswer_IndicatorID:'301',AWCAnswer_AnswerText:'25'}",
                com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntry.class));
        // Both photo rows point at the same picture file but carry different file names, so the
        // viewer gets two entries.
        String path = picture().getAbsolutePath();
        for (String name : new String[] {"IMG_1.jpg", "IMG_2.jpg"}) {
            ds.insert_into_tbl_AWCAnswerEntryPhoto(new Gson().fromJson("{AWCAnswerEntryPhoto_NewKayalpEntryID:'" + id + "',AWCAnswerEntryPhoto_IndicatorID:'301',"
                    + "AWCAnswerEntryPhoto_Path:'" + path + "',AWCAnswerEntryPhoto_FileName:'" + name + "'}",
                    com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntryPhoto.class));
        }
        Activity report = Robolectric.buildActivity(AganwadiKayakalpReportActivity.class, new Intent()
                .putExtra("SchoolCode", "AWC0001").putExtra("SurvayId", ds.getListOf_tbl_AWCSurvayEntry().get(0).getAWCSurvay_ID())).setup().get();
        List<View> views = new ArrayList<>();
        collect(report.getWindow().getDecorView(), views);
        View strip = null;
        // The strip is found by its shape: a clickable LinearLayout with exactly two children, the
        // first an ImageView. If several match, the last one wins. If none match, strip stays null
        // and performClick fails the test.
        for (View v : views) {
            if (v.hasOnClickListeners() && v instanceof android.widget.LinearLayout && ((ViewGroup) v).getChildCount() == 2
                    && ((ViewGroup) v).getChildAt(0) instanceof android.widget.ImageView) {
                strip = v;
            }
        }
        strip.performClick();
        // getNextStartedActivity returns the next intent the report started, which here is the one
        // the strip click produced.
        Intent viewer = shadowOf(report).getNextStartedActivity();
        assertEquals(com.zennelio.AganWadi_Kayakalp_Module.ShowImageAWCReportActivity.class.getName(), viewer.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(com.zennelio.AganWadi_Kayakalp_Module.ShowImageAWCReportActivity.class, viewer).setup().get();
        // One pager page for each photo row of the answer, so 2.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) shown.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void awcKayakalpThirdSectionRefusesUnansweredQuestion() throws Exception {
        storeAwcIndicators();
        Activity activity = Robolectric.buildActivity(AganWadiKayakalpMain.class, awc()).setup().get();
        for (int page = 0; page < 3; page++) {
            // Pages 1 and 2 are answered; page 3 is left blank but its Next is still clicked.
            if (page < 2) {
                answer(activity.findViewById(R.id.llforinflat));
            }
            activity.findViewById(R.id.btnfornextpage).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The question block is found by using indicator id 301 as its view id. Its first child is
        // the heading that carries the error.
        android.widget.TextView heading = (android.widget.TextView) ((ViewGroup) activity.findViewById(301)).getChildAt(0);
        assertEquals(activity.getString(R.string.plzselect_ans), heading.getError().toString());
        assertEquals(null, ShadowDialog.getLatestDialog());
        // A refused page writes nothing, not even the survey row.
        assertEquals(0, ds.getListOf_tbl_AWCSurvayEntry().size());
    }

    @Test
    public void awcKayakalpFirstSectionRefusesMissingCount() throws Exception {
        storeAwcIndicators();
        Activity activity = Robolectric.buildActivity(AganWadiKayakalpMain.class, awc()).setup().get();
        answer(activity.findViewById(R.id.llforinflat));
        EditText boys = activity.findViewById(R.id.et_Awc3To6Boys);
        // answer has just filled this field, so clearing it leaves this one count as the only
        // empty field.
        boys.setText("");
        activity.findViewById(R.id.btnfornextpage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.awc_enter_count), boys.getError().toString());
        // The first page's field is still in the view tree, so the page did not move on.
        assertTrue(activity.findViewById(R.id.et_Awc3To6Boys) != null);
    }

    void storeBaselineIndicators() throws Exception {
        // Baseline indicators come as a flat list, each with its options nested inside it.
        for (tbl_UrbanSchoolKayakalpIndicator indicator : seed("baselinegetbaselineindicator", new TypeToken<List<tbl_UrbanSchoolKayakalpIndicator>>() {})) {
            ds.insert_tbl_UrbanSchoolKayakalpIndicator(indicator);
            for (tbl_UrbanSchoolKayakalpIndicatorOption option : indicator.getLstOptions()) {
                ds.insert_tbl_UrbanSchoolKayakalpIndicatorOption(option);
            }
        }
    }

    /** Answers every photo tile of the baseline form with one picture. */
    void takeBaselinePhotos(Activity activity) throws Exception {
        File picture = picture();
        List<View> views = new ArrayList<>();
        collect(activity.findViewById(R.id.ll_questions), views);
        for (View v : views) {
            // Photo tiles are found by their content description. Each click must have started an
            // activity for a result, which is answered with RESULT_OK and a File extra. The same
            // picture is reused for every tile.
            if (v.getContentDescription() != null && v.getContentDescription().toString().equals(activity.getString(R.string.plzclickphoto))) {
                v.performClick();
                Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
                shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("File", picture.getAbsolutePath()));
            }
        }
    }

    @Test
    public void baselineFormSavesUnsyncedSurveyWithAnswersAndPhotos() throws Exception {
        storeBaselineIndicators();
        Intent intent = new Intent().putExtra("schoolcode", "09120100101").putExtra("schoolName", "Primary School Rampur")
                .putExtra("UdiseCode", "09120100101").putExtra("UNR", "2").putExtra("personid", "7").putExtra("personmobile", "9000000002");
        Activity activity = Robolectric.buildActivity(BaseLineSuervyMain.class, intent).setup().get();
        ((RadioButton) activity.findViewById(R.id.rb_building_yes)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_PrincipalName)).setText("Ram");
        // getRootView widens the fill to the whole window, so count fields outside the question
        // list are typed as well.
        answer(activity.findViewById(R.id.ll_questions).getRootView());
        takeBaselinePhotos(activity);
        activity.findViewById(R.id.btn_save).performClick();

        assertTrue(activity.isFinishing());
        List<tbl_UrbanSchoolKayakalpSurvey> unsynced = ds.select_tbl_UrbanSchoolKayakalpSurveyForManual("false");
        assertEquals(1, unsynced.size());
        // Three answers and two photos come from the seeded indicators, each photo tile having
        // received one picture.
        assertEquals(3, unsynced.get(0).getLstAnswer().size());
        assertEquals(2, unsynced.get(0).getLstPhoto().size());
        assertEquals("1", unsynced.get(0).getUSKS_IsBuilding());
        assertTrue(ds.selectschoolsurveydoneornot("09120100101"));

        Activity report = Robolectric.buildActivity(BaseLineSuervyReportActivity.class,
                new Intent().putExtra("SchoolCode", "09120100101").putExtra("SchoolName", "Primary School Rampur")).setup().get();
        List<View> shown = new ArrayList<>();
        collect(report.findViewById(R.id.ll_report), shown);
        // Every TextView's text in the report is joined, one per line. Radio buttons are left out
        // because collect does not enter groups.
        StringBuilder text = new StringBuilder();
        for (View v : shown) {
            if (v instanceof android.widget.TextView) {
                text.append(((android.widget.TextView) v).getText()).append('\n');
            }
        }
        assertTrue(text.toString().contains("प्रधानाध्यापक: Ram"));
        assertTrue(text.toString().contains("विद्यालय में पीने के पानी की व्यवस्था है?: हाँ"));
    }
    @Test
    public void kgbvYearlySectionSavesSurveyWithTheLocationFix() throws Exception {
        kgbvForm();
    }

    @Test
    public void kgbvQuarterlyAndMonthlySectionsSaveTheirOwnSheets() throws Exception {
        kgbvForm(3);
        List<String> types = new ArrayList<>();
        for (com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVSUrvayEntry entry : ds.get_SurvayList_From_tbl_KA_KGBVSUrvayEntry()) {
            types.add(entry.getKGBVAS_SurvayType() + "/" + entry.getKGBVAS_QuarterID());
        }
        // The quarter is computed from today's month, with 1 to 12 mapped through (month + 5) % 12
        // / 3 + 1: October gives 15 % 12 / 3 + 1 = 2, January gives 2 + 1 = 3 and June gives 3 + 1
        // = 4. Types are 1 yearly, 2 quarterly and 3 monthly, and only the quarterly sheet carries
        // a quarter.
        int month = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
        assertEquals("[1/0, 2/" + ((month + 5) % 12 / 3 + 1) + ", 3/0]", types.toString()); // July-September is quarter 1
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void kgbvReportShowsTheThreeSectionsAndSyncsTheUnsyncedSheet() throws Exception {
        online();
        kgbvForm(3);
        // Position 2 is the third saved sheet, the monthly one, given the yearly, quarterly,
        // monthly order the sheets are listed in.
        String monthlySheet = ds.get_SurvayList_From_tbl_KA_KGBVSUrvayEntry().get(2).getKGBVAS_ID();
        Activity report = Robolectric.buildActivity(com.zennelio.NewKGBVAwasthapnaye.NewKGBVAwasthapnaReportctivity.class,
                new Intent().putExtra("IsKGVP", "1").putExtra("SchoolCode", "09120100101").putExtra("SchoolName", "KGBV Rampur")
                        .putExtra("AnswerSheetNo", monthlySheet)).setup().get();
        ViewGroup sections = report.findViewById(R.id.ll_container);
        // One child card for each section of the report.
        assertEquals(3, sections.getChildCount()); // was empty: the row layout's root was not the LinearLayout the screen casts to
        List<View> views = new ArrayList<>();
        collect(sections, views);
        int yes = 0;
        for (View v : views) {
            if (v instanceof RadioGroup) {
                yes += ((RadioButton) ((RadioGroup) v).getChildAt(0)).isChecked() ? 1 : 0;
            }
        }
        // A group counts as yes when its first button is checked.
        assertEquals(4, yes); // the yearly, quarterly and two monthly answers
        assertEquals(1, ((ViewGroup) sections.getChildAt(0).findViewById(R.id.ll_forImage)).getChildCount()); // the yearly answer's photo
        View sync = sections.getChildAt(0).findViewById(R.id.tv_Sync);
        assertEquals(View.VISIBLE, sync.getVisibility());
        // The sync link is visible because the yearly sheet is still unsynced. Tapping it starts
        // the upload.
        sync.performClick();
        // until gives up silently after about 15 s. A timeout then shows up as the failure of the
        // assertion that follows.
        until(() -> !stubs.server.StubServer.rows("kgbvsurvey").isEmpty());
        // String.valueOf compares the stored value as text, whatever type the server row holds.
        assertEquals("1", String.valueOf(stubs.server.StubServer.rows("kgbvsurvey").get(0).get("KGBVAS_SurvayType")));
    }

    Activity kgbvForm() throws Exception {
        return kgbvForm(1);
    }

    /** Fills and saves the first sections (1 yearly, 2 quarterly, 3 monthly) of the KGBV questionnaire; returns the form. */
    Activity kgbvForm(int sectionCount) throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the form sees these values when it is created just
        // below.
        app.getSharedPreferences("SchoolCode", 0).edit().putString("SchoolCode", "09120100101").putString("SchoolName", "KGBV Rampur").commit();
        // These coordinates are the ones asserted on the saved sheet at the end of this helper.
        app.getSharedPreferences("AppLocation", 0).edit().putString("latitude", "26.85").putString("longitude", "80.95").commit();
        com.zennelio.Registration_OTP_Login_Class.Entity.User user = new com.zennelio.Registration_OTP_Login_Class.Entity.User();
        user.setPerson_Id(7);
        user.setPerson_Name("Warden");
        user.setSchoolname("KGBV Rampur");
        ds.insertUserDetailsIntbl_SA05_UserDetails(user);
        com.zennelio.attendance.entity.School school = new com.zennelio.attendance.entity.School();
        school.setSchoolCode("09120100101");
        school.setUserName("9000000003");
        com.zennelio.attendance.entity.SchoolDataSource schools = new com.zennelio.attendance.entity.SchoolDataSource(app);
        schools.open();
        schools.insertSchool(school);
        schools.close();
        com.zennelio.attendance.entity.AcademicYear year = new com.zennelio.attendance.entity.AcademicYear();
        // Academic year id 5 is the session the yearly sheet is saved under unless another year is
        // listed first.
        year.setAY_Id("5");
        year.setAY_TextToDisplay("2026-27");
        ds.insertAcademicYear(year);
        for (com.zennelio.NewKGBVAwasthapnaye.Entity.KGVBIndicator indicator : seed("kgbvindicators", new TypeToken<List<com.zennelio.NewKGBVAwasthapnaye.Entity.KGVBIndicator>>() {})) {
            ds.insertKGVBindicator(indicator);
            for (com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVIndicatorOption option : indicator.getLstOptions()) {
                ds.insertKGVBindicatorOption(option);
            }
        }
        Activity activity = Robolectric.buildActivity(com.zennelio.NewKGBVAwasthapnaye.KGBVQuestionairActivity.class,
                new Intent().putExtra("User_typeId", "1").putExtra("IsKGVP", "1")).setup().get();
        // This advances the main looper's clock by ten seconds, so delayed work the screen posts
        // while loading runs before the cards are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        for (int section = 0; section < sectionCount; section++) {
            // The cards are taken by position: 0 yearly, 1 quarterly and 2 monthly.
            View card = ((ViewGroup) activity.findViewById(R.id.ll_container)).getChildAt(section);
            List<View> views = new ArrayList<>();
            collect(card, views);
            for (View v : views) {
                if (v instanceof RadioGroup) {
                    ((RadioButton) ((RadioGroup) v).getChildAt(0)).setChecked(true);
                }
            }
            if (section == 0) { // the yearly question asks for a photo: refused without one, then taken
                assertEquals(View.GONE, card.findViewById(R.id.tv_Sync).getVisibility()); // hidden until a saved sheet waits (a tap read the empty sheet list)
                card.findViewById(R.id.bt_Submit).performClick();
                // Submitting without the required photo writes no sheet.
                assertEquals(0, ds.get_SurvayList_From_tbl_KA_KGBVSUrvayEntry().size());
                File shot = new File(app.getCacheDir(), "kgbv.jpg");
                // REPLACE_EXISTING lets the copy overwrite a kgbv.jpg left in the cache.
                Files.copy(Paths.get("stubs/photos/photo.jpg"), shot.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                card.findViewById(R.id.RB_camera).performClick(); // was a ClassCastException: the row held no CardView
                // The camera request is answered with the cached file's path in the File extra,
                // the same way the other forms receive photos.
                shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("File", shot.getPath()));
            }
            card.findViewById(R.id.bt_Submit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVSUrvayEntry> entries = ds.get_SurvayList_From_tbl_KA_KGBVSUrvayEntry();
        // One sheet for each section submitted; the yearly sheet is first in the list.
        assertEquals(sectionCount, entries.size());
        assertEquals("1", entries.get(0).getLstPhoto().get(0).getKGBVAPhoto_IndicatorID()); // the yearly answer carries its photo
        assertEquals("26.85", entries.get(0).getKGBVAS_Lattitude());
        assertEquals("80.95", entries.get(0).getKGBVAS_Longitude());
        return activity;
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void awcUploadSendsUnsyncedSurveyAndMarksItSynced() throws Exception {
        stubs.server.StubServer.start();
        // reset clears the server rows, so later lookups see only what this test sends.
        stubs.server.StubServer.reset();
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The upload thread reads the server address from this preference.
        app.getSharedPreferences("ApiUPL", 0).edit().putString("URL", stubs.server.StubServer.API_BASE).commit();
        com.zennelio.Registration_OTP_Login_Class.Entity.User user = new com.zennelio.Registration_OTP_Login_Class.Entity.User();
        user.setPerson_Id(7);
        user.setPerson_Name("Supervisor");
        ds.insertUserDetailsIntbl_SA05_UserDetails(user);
        tbl_AWCSurvayEntry entry = new tbl_AWCSurvayEntry();
        entry.setAWCSurvay_AWCCode("AWC0001");
        entry.setAWCSurvay_SurvayDate("16/12/2026 10:00:00");
        entry.setAWC_districtname("Lucknow");
        entry.setLocationAddress("26.85,80.95");
        entry.setIsSync("false");
        long id = ds.insert_into_tbl_AWCSurvayEntry(entry);
        ds.update_tbl_awcSurvayEntry_Survay_Id("" + id);

        // The thread runs off the main thread. Its results come back as main-looper callbacks,
        // which the loop below has to idle.
        new com.zennelio.AganWadi_Kayakalp_Module.Threads.SaveAWCSurveythread(app, "awc").execute();
        // The loop polls at most 100 times, 100 ms apart, about 10 s, and stops early once no
        // unsynced survey remains.
        for (int i = 0; i < 100 && ds.getAllDataFrom_tbl_AWCSurvayEntryIsSyncFalse().size() > 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(0, ds.getAllDataFrom_tbl_AWCSurvayEntryIsSyncFalse().size());
        // The last awcsurvey row on the server is the one this upload sent.
        assertEquals("AWC0001", stubs.server.StubServer.rows("awcsurvey").get(stubs.server.StubServer.rows("awcsurvey").size() - 1).get("AWCSurvay_AWCCode"));
    }

    /** The login's prefs and user row that the lists and upload threads read; the stand-in running with empty stores. */
    android.content.Context online() {
        stubs.server.StubServer.start();
        stubs.server.StubServer.reset();
        android.content.Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ApiUPL", 0).edit().putString("URL", stubs.server.StubServer.API_BASE).commit();
        // The static url is set as well as the preference, because some calls read one and some
        // read the other.
        com.zennelio.attendance.CallWebApi.url = stubs.server.StubServer.API_BASE; // as the login leaves it
        // The stored user name and person id are the values the list and upload threads read.
        app.getSharedPreferences("userNamePassword", 0).edit().putString("userName", "9000000006").putString("personid", "7").commit();
        com.zennelio.Registration_OTP_Login_Class.Entity.User user = new com.zennelio.Registration_OTP_Login_Class.Entity.User();
        user.setPerson_Id(7);
        user.setPerson_Name("Supervisor");
        ds.insertUserDetailsIntbl_SA05_UserDetails(user);
        com.zennelio.entity.AllSchool school = new com.zennelio.entity.AllSchool(); // the officer's school list the reports join
        school.setSchoolCode("09120100101");
        school.setSchoolName("Primary School Rampur");
        ds.insertAllschoolData(school);
        return app;
    }

    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 150 polls of 100 ms each. Each poll idles the main looper so queued callbacks
        // can change the condition.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static View firstRow(Activity activity, int listId) {
        androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(listId);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = rows.getAdapter();
        // The holder is created and bound straight through the adapter, without any layout pass,
        // so the row exists even if the RecyclerView has not laid it out. The row is not attached
        // to the list.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    static void yes() {
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void awcSurveyListOpensReportSyncsRowAndDeletesItOnTheServer() throws Exception {
        online();
        tbl_AWCSurvayEntry entry = new tbl_AWCSurvayEntry();
        entry.setAWCSurvay_AWCCode("AWC0001");
        entry.setAWCSurvay_SurvayDate("16/12/2026 10:00:00");
        entry.setAWC_districtname("Lucknow");
        entry.setAWCSurvay_AWCID("5");
        entry.setLocationAddress("26.85,80.95");
        entry.setIsSync("false");
        // The returned row id goes straight into the survey id update, in the same order as
        // storeAwcSurvey.
        ds.update_tbl_awcSurvayEntry_Survay_Id("" + ds.insert_into_tbl_AWCSurvayEntry(entry));
        Activity list = Robolectric.buildActivity(com.zennelio.AganWadi_Kayakalp_Module.AWCSurvaySchoolActivity.class).setup().get();
        View row = firstRow(list, R.id.rv_total_school);
        // Tapping the card opens the report; tapping the sync link on the same row uploads.
        row.findViewById(R.id.cv_for_row).performClick();
        assertEquals(AganwadiKayakalpReportActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        row.findViewById(R.id.tv_isSync).performClick();
        until(() -> ds.getAllDataFrom_tbl_AWCSurvayEntryIsSyncFalse().isEmpty());
        assertEquals(0, ds.getAllDataFrom_tbl_AWCSurvayEntryIsSyncFalse().size());
        // Exactly one survey row reaches the server, so the sync sent the row once.
        assertEquals(1, stubs.server.StubServer.rows("awcsurvey").size());

        row.findViewById(R.id.tv_delete).performClick();
        // The delete asks for confirmation first, and only yes sends the status call.
        yes();
        until(() -> !stubs.server.StubServer.rows("awcsurveystatus").isEmpty());
        assertEquals(1, stubs.server.StubServer.rows("awcsurveystatus").size()); // UpdateAWCSurveyStatus&Entry_ID=
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void baselineReportListUploadsAndDeletesOnTheServer() throws Exception {
        online();
        // Reuses the baseline form test as setup. Because this test is online, that form also
        // uploads what it saves.
        baselineFormSavesUnsyncedSurveyWithAnswersAndPhotos();
        until(() -> !stubs.server.StubServer.rows("baselinesurvey").isEmpty()); // the form's own upload when online
        Activity list = Robolectric.buildActivity(Activity_ForReport.class, new Intent().putExtra("ForWhat", "BaseLine")).setup().get();
        View row = firstRow(list, R.id.recyclerview_total_school);
        assertEquals("" + java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), // the year line shows the year (it showed the month: "जनवरी 12")
                ((android.widget.TextView) row.findViewById(R.id.tv_Year)).getText().toString());
        while (shadowOf(list).getNextStartedActivity() != null) ; // the form's camera requests
        row.findViewById(R.id.ll_forMain).performClick();
        // Opening the row shows the report, and by now the form's own upload has left no unsynced
        // survey.
        assertEquals(BaseLineSuervyReportActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ds.select_tbl_UrbanSchoolKayakalpSurveyForManual("false").size());

        row.findViewById(R.id.tv_delete).performClick();
        yes();
        // The wait ends only when the server has the status row and the local survey is gone.
        until(() -> !stubs.server.StubServer.rows("baselinesurveystatus").isEmpty() && !ds.selectschoolsurveydoneornot("09120100101"));
        assertEquals("09120100101", String.valueOf(stubs.server.StubServer.rows("baselinesurveystatus").get(0).get("SchoolID")));
        assertEquals(false, ds.selectschoolsurveydoneornot("09120100101")); // the local survey goes once the server agrees
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void rejectReportListsTheSheetOfARejectedPhotoAndOpensItsRework() throws Exception {
        online();
        // a sheet with one photo the server marked invalid, stored as ThreadForGettingAllReportForRenovation stores them
        ds.inserttbl_ForAnswerSheetFromServer(new Gson().fromJson("{Entry_ID:'501',NewKayakalp_SchoolCode:'09120100101',NewKayakalp_Month:'11',"
                + "NewKayakalp_Year:'2026',NewKayakalp_Date:'20/11/2026',NewKayakalp_PersonID:'7'}", com.zennelio.tbl_NewKayakalpEntry.class));
        ds.inserttbl_ForPhotoesFromServer(new Gson().fromJson("{NewKayakalpPhoto_NewKayalpEntryID:'501',NewKayakalpPhoto_IndicatorID:'3',"
                + "NewKayakalpPhoto_FileName:'IMG_1.jpg',NewKayakalpPhoto_IsValid:'0',IsSynced:'true'}", com.zennelio.tbl_NewKayakalpEntryPhoto.class));
        Activity list = Robolectric.buildActivity(Activity_ForReport.class, new Intent().putExtra("ForWhat", "Reject")).setup().get(); // as forRejectReport starts it
        View row = firstRow(list, R.id.recyclerview_total_school);
        // The year line shows the sheet's NewKayakalp_Year.
        assertEquals("2026", ((android.widget.TextView) row.findViewById(R.id.tv_Year)).getText().toString());
        row.findViewById(R.id.ll_forMain).performClick();
        Intent rework = shadowOf(list).getNextStartedActivity();
        assertEquals(com.zennelio.RejectedRenovation.RejectedRenovationActivity.class.getName(), rework.getComponent().getClassName());
        // The rework screen receives the sheet's Entry_ID as AnswerSheetNo.
        assertEquals("501", rework.getStringExtra("AnswerSheetNo"));
    }

    @Test
    @org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
    public void kgbvSurveyUploadsThenPreviousDataAndAcademicYearsDownload() throws Exception {
        android.content.Context app = online();
        Activity form = kgbvForm();
        // btn_Submit is the form-wide submit, separate from each card's bt_Submit; it starts the
        // upload of saved sheets.
        form.findViewById(R.id.btn_Submit).performClick();
        until(() -> !stubs.server.StubServer.rows("kgbvsurvey").isEmpty());
        assertEquals("09120100101", String.valueOf(stubs.server.StubServer.rows("kgbvsurvey").get(0).get("KGBVAS_SchoolCode")));
        // The photo's file row reaches the server before the sheet that lists it.
        assertTrue(String.valueOf(stubs.server.StubServer.rows("files").get(0).get("path")).endsWith("/kgbv.jpg")); // the photo, uploaded first
        assertTrue(String.valueOf(stubs.server.StubServer.rows("kgbvsurvey").get(0).get("lstPhoto")).contains("kgbv.jpg"));
        // Once a sheet is marked synced, it leaves the list that
        // get_SurvayList_From_tbl_KA_KGBVSUrvayEntry returns.
        until(() -> ds.get_SurvayList_From_tbl_KA_KGBVSUrvayEntry().isEmpty());
        assertEquals(0, ds.get_SurvayList_From_tbl_KA_KGBVSUrvayEntry().size()); // marked synced

        ds.delete_All_KGBVSurvey(); // a new install: the dashboard fetches the previous data only when none is stored
        new com.zennelio.NewKGBVAwasthapnaye.Thread.ThreadForGettingAcadamicYear(app).execute();
        new com.zennelio.NewKGBVAwasthapnaye.Thread.ThreadForGettingPreviousData(app).execute();
        // The wait ends when exactly two academic years are stored, the server's list having
        // replaced the single local one.
        until(() -> ds.getAcademicYear().size() == 2);
        assertEquals(2, ds.getAcademicYear().size()); // the stand-in's years replace the one stored
        String sheet = String.valueOf(stubs.server.StubServer.rows("kgbvsurvey").get(0).get("KGBVAS_ID"));
        // The sheet is looked up by the KGBVAS_ID the server holds, so the downloaded copy keeps
        // the same id.
        until(() -> !ds.getAnswerSheetOftbl_KA_KGBVSUrvayEntryForReportAccordingtoAnswersheetno(sheet).isEmpty());
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()), // the server's MM/dd/yyyy turned back into the app's date
                ds.getAnswerSheetOftbl_KA_KGBVSUrvayEntryForReportAccordingtoAnswersheetno(sheet).get(0).getKGBVAS_SurvayDate());
    }

    @Test
    public void baselineFormRefusesACountTooLongForANumber() throws Exception {
        storeBaselineIndicators();
        Activity activity = Robolectric.buildActivity(BaseLineSuervyMain.class, new Intent().putExtra("schoolcode", "09120100101")
                .putExtra("UdiseCode", "09120100101").putExtra("UNR", "2").putExtra("personid", "7")).setup().get();
        ((RadioButton) activity.findViewById(R.id.rb_building_yes)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_PrincipalName)).setText("Ram");
        EditText boys = activity.findViewById(R.id.et_EnrolledBoys);
        boys.setText("12345678901"); // eleven digits: past what an int holds
        answer(activity.findViewById(R.id.ll_questions).getRootView());
        takeBaselinePhotos(activity);
        activity.findViewById(R.id.btn_save).performClick(); // threw NumberFormatException after the survey row was written
        // The field's error is set, and no unsynced survey is left behind.
        assertEquals(activity.getString(R.string.baseline_enter_value), String.valueOf(boys.getError()));
        assertEquals(0, ds.select_tbl_UrbanSchoolKayakalpSurveyForManual("false").size());
    }

    @Test
    public void awcReportOfSurveyWithoutAreaTypeShowsUrban() throws Exception {
        storeAwcIndicators();
        storeAwcSurvey(null); // a survey stored without its area type
        Activity report = Robolectric.buildActivity(AganwadiKayakalpReportActivity.class, new Intent()
                .putExtra("SchoolCode", "AWC0001").putExtra("SurvayId", ds.getListOf_tbl_AWCSurvayEntry().get(0).getAWCSurvay_ID())).setup().get();
        // The report shows Urban when the stored area type is null.
        assertEquals("Urban", ((android.widget.TextView) report.findViewById(R.id.tv_Awcareatype)).getText().toString());
    }

    @Test
    public void awcKayakalpFirstSectionSavesItsAnswersOnceAfterGoingBack() throws Exception {
        storeAwcIndicators();
        androidx.appcompat.app.AppCompatActivity activity = Robolectric.buildActivity(AganWadiKayakalpMain.class, awc()).setup().get();
        answer(activity.findViewById(R.id.llforinflat));
        activity.findViewById(R.id.btnfornextpage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Popping the back stack rebuilds section 1's view, so its answers are filled and
        // submitted twice in this test.
        activity.getSupportFragmentManager().popBackStackImmediate(); // back to section 1, its view built again
        for (int page = 0; page < 3; page++) {
            answer(activity.findViewById(R.id.llforinflat));
            activity.findViewById(R.id.btnfornextpage).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btnforyes).performClick();

        List<tbl_AWCSurvayEntry> entries = ds.getListOf_tbl_AWCSurvayEntry();
        // Still five answers, not five plus section 1's again, so the second pass replaced the
        // first instead of adding to it.
        assertEquals(5, ds.getAllDataFrom_tbl_AWCAnswerEntry(entries.get(0).getAWCSurvay_ID()).size());
    }

    @Test
    public void kgbvIndicatorWithOptionsCanBePassedAsASerializableExtra() throws Exception {
        com.zennelio.NewKGBVAwasthapnaye.Entity.KGVBIndicator indicator = com.zennelio.NewKGBVAwasthapnaye.Entity.KGVBIndicator.getQuestionairForNewRenovationListFromJson(
                "[{\"KGBVAIND_ID\":\"1\",\"lstOptions\":[{\"KGBVIO_ID\":\"1\",\"lstSubOptions\":[{\"KGBVISO_ID\":\"1\"}]}]}]").get(0);
        // The test passes if no exception is thrown. The indicator, its options and their
        // sub-options must all be serializable.
        new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(indicator); // threw NotSerializableException
    }

    @Test
    public void kgbvFormWithASavedYearlySheetOpensAfterAYearlyQuestionIsAdded() throws Exception {
        kgbvForm(); // the yearly sheet answers the one yearly question
        com.zennelio.NewKGBVAwasthapnaye.Entity.KGVBIndicator added = seed("kgbvindicators", new TypeToken<List<com.zennelio.NewKGBVAwasthapnaye.Entity.KGVBIndicator>>() {}).get(0);
        // Only the indicator row is inserted with its new id 5; none of its options are stored
        // again.
        added.setKGBVAIND_ID("5"); // a second yearly question, brought by a later indicator download
        ds.insertKGVBindicator(added);
        Activity form = Robolectric.buildActivity(com.zennelio.NewKGBVAwasthapnaye.KGBVQuestionairActivity.class,
                new Intent().putExtra("User_typeId", "1").putExtra("IsKGVP", "1")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10)); // threw IndexOutOfBoundsException prefilling the new row
        ViewGroup sections = form.findViewById(R.id.ll_container);
        assertEquals(3, sections.getChildCount());
        // The saved yearly answer is prefilled into the first card even though a second yearly
        // question now exists.
        assertTrue(((RadioButton) ((RadioGroup) sections.getChildAt(0).findViewById(R.id.rg_question)).getChildAt(0)).isChecked()); // the saved answer
    }

    @Test
    public void kgbvSavedYearlySheetResubmittedKeepsItsPhoto() throws Exception {
        kgbvForm(); // the yearly sheet with its photo
        Activity form = Robolectric.buildActivity(com.zennelio.NewKGBVAwasthapnaye.KGBVQuestionairActivity.class,
                new Intent().putExtra("User_typeId", "1").putExtra("IsKGVP", "1")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        View yearly = ((ViewGroup) form.findViewById(R.id.ll_container)).getChildAt(0);
        // The first tap folds the section and the second unfolds it, bringing back its Submit.
        yearly.findViewById(R.id.tv_section).performClick(); // the header folds the section and unfolds it with its Submit
        yearly.findViewById(R.id.tv_section).performClick();
        yearly.findViewById(R.id.bt_Submit).performClick(); // the saved answers, no camera for a new photo
        assertEquals(1, ds.get_SurvayList_From_tbl_KA_KGBVSUrvayEntry().get(0).getLstPhoto().size()); // was 0: the saved photo deleted
    }

    @Test
    public void kgbvYearlySheetOfAnotherSessionIsSavedApartAndTheQuarterKeepsItsNumber() throws Exception {
        com.zennelio.attendance.entity.AcademicYear year = new com.zennelio.attendance.entity.AcademicYear();
        year.setAY_Id("4");
        year.setAY_TextToDisplay("2025-26"); // the current session, listed first
        ds.insertAcademicYear(year);
        ViewGroup sections = kgbvForm().findViewById(R.id.ll_container); // the yearly sheet of 2025-26
        // On the yearly card this spinner lists academic sessions: position 0 is id 4 and position
        // 1 is id 5.
        android.widget.Spinner session = sections.getChildAt(0).findViewById(R.id.spin_Quareter);
        session.setSelection(1); // 2026-27
        shadowOf(Looper.getMainLooper()).idle();
        sections.getChildAt(0).findViewById(R.id.bt_Submit).performClick();
        // Moving back to position 0 before the quarterly submit means that sheet is saved under
        // session 4.
        session.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        View quarter = sections.getChildAt(1);
        ((RadioButton) ((RadioGroup) quarter.findViewById(R.id.rg_question)).getChildAt(0)).setChecked(true);
        quarter.findViewById(R.id.bt_Submit).performClick();

        List<String> sheets = new ArrayList<>();
        for (com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVSUrvayEntry entry : ds.get_SurvayList_From_tbl_KA_KGBVSUrvayEntry()) {
            sheets.add(entry.getKGBVAS_SurvayType() + "/" + entry.getKGBVAS_SessionID() + "/" + entry.getKGBVAS_QuarterID());
        }
        int month = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
        // was [1/5/0, 2/4/0]: the 2025-26 sheet taken over by 2026-27, and the quarter the session's position
        assertEquals("[1/4/0, 1/5/0, 2/4/" + ((month + 5) % 12 / 3 + 1) + "]", sheets.toString());
    }
}
