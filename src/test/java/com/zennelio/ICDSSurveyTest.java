/*
 * Robolectric tests drive the ICDS Anganwadi survey screens end to end against a local StubServer
 * and the app's own SQLite store. login() runs before each test and seeds the state every test
 * starts from: a user row, the seed AWCs marked Pending, and the shared preferences the screens
 * read (API base URL, camera mode, location and phase 5 school code). The static helpers run the
 * paused main looper, wait on a condition, pick out the next explicit screen started, answer
 * camera requests with a blank bitmap and lay out RecyclerView rows so their views can be clicked.
 * fillFirstPage and surveyBothPages chain the two form pages, so later tests can check the saved
 * rows, the surveyed list, the report pages, uploads and deletes. The default uncaught exception
 * handler is captured before each test and put back after it.
 */
package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.DashboardForKayakalpAndDemand;
import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.ICDSSurvey.AWCSchool;
import com.zennelio.ICDSSurvey.Add_AWC_Activity;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCIndicatorICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSectionICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.ICDSSurvey.Form.ICDSFormActivity;
import com.zennelio.ICDSSurvey.Form.ICDSQuestionairSecondActivity;
import com.zennelio.ICDSSurvey.ICDSActivity;
import com.zennelio.ICDSSurvey.ReportSection.ICDSFormReportActivity;
import com.zennelio.ICDSSurvey.ReportSection.ICDSQuestionairSecondReport;
import com.zennelio.ICDSSurvey.SchoolWork.Entity.MasterSchool;
import com.zennelio.ICDSSurvey.SchoolWork.NewDataCreater;
import com.zennelio.ICDSSurvey.ShowAWCListActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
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
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/** The ICDS Anganwadi survey: the AWC count screen, adding and finding AWCs, the two form pages, the surveyed list, report and upload. */
@RunWith(RobolectricTestRunner.class)
public class ICDSSurveyTest {

    static { // Retrofit calls back on the main looper, as on a phone, only when the VM says it is Android's
        // The property is set in a static block so it is in place before any code in this test JVM
        // first asks Retrofit which platform it runs on.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * The Robolectric application, set again for each test, used for shared preferences and as the
     * Context for data sources.
     */
    Context app;
    /**
     * Opened in login() and shared by the seeding and by the assertions that read back what the
     * screens stored.
     */
    TeacherDataSource ds;
    /**
     * The default uncaught exception handler as it was before the test, kept so restore() can undo
     * any handler the screens or threads under test install.
     */
    Thread.UncaughtExceptionHandler handler;

    @Before
    public void login() {
        // The handler is captured first, before anything the test starts has a chance to replace
        // it.
        handler = Thread.getDefaultUncaughtExceptionHandler();
        // The server is reset right after start, so each test sees only the seed data and no rows
        // posted by an earlier test; the upload counts asserted later rely on starting from zero.
        StubServer.start();
        StubServer.reset();
        app = RuntimeEnvironment.getApplication();
        com.zennelio.testing.Session.sign(app); // the Play services meta-data an installed app has (fused location)
        // The camera and both location permissions are granted up front, so the photo and location
        // buttons act at once instead of asking at runtime.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ds = new TeacherDataSource(app);
        ds.open();
        User user = new User(); // what the officer's login stores (seed user 9000000020) and its AWCs
        user.setPerson_Id(114);
        user.setDistrict_Id("9");
        user.setUser_LoginName("9000000020");
        ds.insertUserDetailsIntbl_SA05_UserDetails(user);
        // The seed list is parsed with a TypeToken so Gson builds AWC objects rather than maps;
        // the tests then count on exactly two stored centres, with ids 501 and 502.
        for (AWC awc : new Gson().<List<AWC>>fromJson(seed("awc"), new TypeToken<List<AWC>>() {}.getType())) {
            // Every seeded centre is forced to Pending so the list and the form treat it as not
            // yet surveyed, whatever the seed file says.
            awc.setSurveyStatus("Pending");
            ds.insertAWC(awc);
        }
        // Both the stored URL and the static CallWebApi.url point at the server, so requests reach
        // it whichever of the two a screen reads.
        app.getSharedPreferences("ApiUPL", 0).edit().putString("URL", StubServer.API_BASE).commit();
        com.zennelio.attendance.CallWebApi.url = StubServer.API_BASE;
        app.getSharedPreferences("CameraMode", 0).edit().putString("Camera", "3").commit();
        // A fixed position for the screens that read a stored location; the report test later
        // expects the longitude 80.95 back at the end of its location text.
        app.getSharedPreferences("AppLocation", 0).edit().putString("latitude", "26.85").putString("longitude", "80.95").commit();
        // The phase 5 school code that the AWC list and the form attach centres to; it matches the
        // code awc() puts on the AWC and the UDISE code typed on page 1.
        app.getSharedPreferences("SchoolCodePhase5", 0).edit().putString("SchoolCodephase5", "09120100101").commit();
    }

    @After
    public void restore() {
        // Restoring the handler keeps one that was installed during this test from catching, or
        // hiding, failures in the next one.
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /**
     * Reads a seed store as UTF-8 from a path relative to the working directory; the checked
     * IOException is rethrown unchecked so the method can be used inside setup code and Gson
     * calls.
     */
    static String seed(String store) {
        try {
            return new String(Files.readAllBytes(Paths.get("stubs/server/data/seed/" + store + ".json")), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void idle() {
        // Runs every task already due on the paused main looper, so posted callbacks, filter
        // results and dialog actions take effect before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 100 times with 100 ms sleeps, about ten seconds at most, idling the main looper
     * each round so results posted from background threads get delivered. It does not fail on
     * timeout; the assertion that follows reports the problem. The final idle runs whatever the
     * last successful check left queued.
     */
    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        idle();
    }

    /** The next screen of the app's own that it started (camera requests are skipped). */
    static Intent started() throws InterruptedException {
        // A one-element array because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        until(() -> {
            // Drains the started intents in order, skips those without a component (implicit
            // camera requests) and stops at the first explicit one, so intents started after it
            // stay queued for the next call.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Clicks the photo button, takes the intent the activity started for a result and answers it
     * with RESULT_OK and an 80 by 60 bitmap under "data", the key a thumbnail camera result uses.
     */
    static void photo(Activity activity, View button) {
        button.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)));
        idle();
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView binds no holders until it is measured and laid out; spec 0 means
        // UNSPECIFIED, and the fixed 1000 by 4000 bounds leave room for the rows the tests reach,
        // so the position lookup below finds a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The AWC row as the AWC list hands it to the form, with the phase 5 school it belongs to. */
    AWC awc(String id) {
        // Takes the first row stored for the id and puts the phase 5 school code into
        // AWCSchoolLat_New, where the list hands it on to the form.
        AWC awc = ds.getAWCfromAWCID(id).get(0);
        awc.setAWCSchoolLat_New("09120100101");
        return awc;
    }

    @Test
    public void awcCountScreenShowsTheCountsAndItsStartSaysTheSurveyIsClosed() throws Exception {
        // The two counts arrive as string extras and are expected back verbatim in the two text
        // views, "2" selected and "1" done.
        Activity a = Robolectric.buildActivity(ICDSActivity.class, new Intent().putExtra("SelectedAWCCount", "2")
                .putExtra("DoneAWC", "1").putExtra("SchoolCode", "09120100101")).setup().get();
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_selectedawc)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_workingawc)).getText().toString());
        a.findViewById(R.id.btn_start).performClick();
        // Pressing the dialog's allotted button is the path that leaves for
        // DashboardForKayakalpItrt.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alloted).performClick();
        assertEquals(DashboardForKayakalpItrt.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void legendBottomSheetKeepsItsTextWhenTheScreenIsRecreated() {
        // The controller is kept, not only the activity, because recreate() is called on it below.
        org.robolectric.android.controller.ActivityController<ICDSActivity> screen = Robolectric.buildActivity(ICDSActivity.class).setup();
        new com.zennelio.ICDSSurvey.MyBottomSheetDialoag(screen.get(), "Green: surveyed").show(screen.get().getSupportFragmentManager(), "legend");
        idle();
        screen.recreate(); // as a rotation does: the system makes the sheet again from its arguments
        idle();
        // After recreation the old fragment instance is gone, so the sheet is looked up again by
        // its tag in the new activity's manager.
        androidx.fragment.app.Fragment sheet = screen.get().getSupportFragmentManager().findFragmentByTag("legend");
        assertEquals("Green: surveyed", ((TextView) sheet.getView().findViewById(R.id.tv_for_legend)).getText().toString());
    }

    @Test
    public void addAwcRefusesABadOrRepeatedCodeAndStoresTheNewCentre() throws Exception {
        // Every field gets a valid value except the code, so the only refusal the first click can
        // give is the one for the five-digit code.
        Activity a = Robolectric.buildActivity(Add_AWC_Activity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_awc_name)).setText("Anganwadi Naya Gaon");
        ((EditText) a.findViewById(R.id.et_awc_code)).setText("12345");
        ((Spinner) a.findViewById(R.id.sp_AWC_AreaType)).setSelection(1);
        ((EditText) a.findViewById(R.id.et_grampanchayatname)).setText("Naya Gaon");
        ((EditText) a.findViewById(R.id.et_pariyojna)).setText("Project One");
        a.findViewById(R.id.btn_survey).performClick();
        // The short code is refused with the codeten error on the field, and nothing is stored:
        // the count is still the two seeded centres.
        assertEquals(a.getString(R.string.codeten), ((EditText) a.findViewById(R.id.et_awc_code)).getError().toString());
        assertEquals(2, ds.getAWC().size());

        ((EditText) a.findViewById(R.id.et_awc_code)).setText("9000000503");
        a.findViewById(R.id.btn_survey).performClick();
        assertEquals(a.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(DashboardForKayakalpAndDemand.class.getName(), started().getComponent().getClassName());
        // The queue is empty after the one dashboard start, so the save started exactly one
        // screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // started once
        List<AWC> all = ds.getAWC();
        assertEquals(3, all.size());
        AWC added = null;
        // The new centre's id is not known in advance, so it is found by the name typed into the
        // form.
        for (AWC awc : all) if ("Anganwadi Naya Gaon".equals(awc.getAWCName())) added = awc;
        assertEquals("9000000503", added.getAWCCode());
        // A centre added on the phone is flagged as new and starts out Pending like the seeded
        // ones.
        assertEquals("true", added.getIs_NewAWC());
        assertEquals("Pending", added.getSurveyStatus());

        // A fresh screen with the same code checks the duplicate rule against the row just stored.
        Activity again = Robolectric.buildActivity(Add_AWC_Activity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_awc_name)).setText("Anganwadi Naya Gaon");
        ((EditText) again.findViewById(R.id.et_awc_code)).setText("9000000503");
        ((Spinner) again.findViewById(R.id.sp_AWC_AreaType)).setSelection(1);
        ((EditText) again.findViewById(R.id.et_grampanchayatname)).setText("Naya Gaon");
        ((EditText) again.findViewById(R.id.et_pariyojna)).setText("Project One");
        again.findViewById(R.id.btn_survey).performClick();
        // The repeat is refused with the awc_present toast and the count stays at three.
        assertEquals(again.getString(R.string.awc_present), ShadowToast.getTextOfLatestToast());
        assertEquals(3, ds.getAWC().size());
    }

    @Test
    public void awcListDialogRefusesACodeOfOnlySpaces() {
        Activity a = Robolectric.buildActivity(com.zennelio.ICDSSurvey.ICDSSurveyActivity.class, new Intent().putExtra("SchoolCode", "09120100101")).setup().get();
        // The dialog is opened from the menu, and then taken as the latest dialog shown.
        shadowOf(a).clickMenuItem(R.id.item1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_awc_code)).setText("          ");
        dialog.findViewById(R.id.btn_survey).performClick();
        assertEquals(a.getString(R.string.empty), ((EditText) dialog.findViewById(R.id.et_awc_code)).getError().toString());
        assertEquals(2, ds.getAWC().size());
    }

    @Test
    public void awcListSearchFindsACentreAndItsRowStartsTheSurveyForThePhase5School() throws Exception {
        // ForWhat "1" opens the list used for surveying; both seeded centres show before any
        // filter.
        Activity a = Robolectric.buildActivity(ShowAWCListActivity.class, new Intent().putExtra("ForWhat", "1")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_awv);
        assertEquals(2, list.getAdapter().getItemCount());
        ((SearchView) a.findViewById(R.id.sc_rb)).setQuery("sitapur", false);
        idle();
        // Only one centre matches, and the next assertion shows it is 502.
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.ll_main_layout).performClick();
        Intent form = started();
        assertEquals(ICDSFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("502", ((AWC) form.getSerializableExtra("AWC")).getAWC_ID());
        // The row passes From "2", the same value surveyBothPages passes when it opens the form
        // directly.
        assertEquals("2", form.getStringExtra("From"));

        Activity page1 = Robolectric.buildActivity(ICDSFormActivity.class, form).setup().get();
        fillFirstPage(page1);
        page1.findViewById(R.id.btnfornextpage).performClick();
        // Going on from page 1 stores the survey entry under the phase 5 school code, with that
        // code as its UDISE code.
        assertEquals("09120100101", ds.select_tbl_AWCSurvayEntry_AWCSChool_ICDS("09120100101").get(0).getAWCSurvay_UDiseCode());
    }

    /**
     * Collects only visible views and descends only into visible groups, so fields on hidden
     * branches of the form are neither counted nor filled.
     */
    static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Page 1: the first choice of each list, counts of 2, names, mobile, the school the centre runs in, location, a photo. */
    static void fillFirstPage(Activity a) {
        // Position 1 is the first entry after position 0 in each spinner; idle() after each
        // selection lets listeners that show or load dependent fields run before the next step.
        for (int id : new int[]{R.id.tv_category, R.id.tv_modality, R.id.sp_AWC_Type}) {
            ((Spinner) a.findViewById(id)).setSelection(1);
            idle();
        }
        // Both yes answers are clicked before the view walk, so any fields they make visible are
        // collected and filled below.
        a.findViewById(R.id.rb_yes_school_sanchalit).performClick();
        a.findViewById(R.id.rb_yes_awc_sajha).performClick();
        ((Spinner) a.findViewById(R.id.tv_building)).setSelection(1);
        idle();
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), views);
        for (View v : views) {
            // Each visible empty EditText gets "2", except the UDISE field, which must hold the
            // school code; the name and mobile fields are overwritten with proper values just
            // after.
            if (v instanceof EditText && ((EditText) v).getText().length() == 0 && v.getId() != R.id.ed_school_udise) ((EditText) v).setText("2");
        }
        ((EditText) a.findViewById(R.id.et_name_aww)).setText("Lata Devi");
        ((EditText) a.findViewById(R.id.et_name_mobile)).setText("9000100502");
        ((EditText) a.findViewById(R.id.ed_school_udise)).setText("09120100101");
        a.findViewById(R.id.iv_forgetlociton).performClick();
        a.findViewById(R.id.iv_forgetlociton).performClick();
        photo(a, a.findViewById(R.id.iv_clickphoto));
    }

    /** The questions the dashboard caches from AWC?mode=GetAWCIndicator, stored the way it stores them. */
    void storeIcdsQuestions() {
        // Sections are stored first, then their indicators; options are stored only for the first
        // indicator of each section, following the way the dashboard caches them.
        for (tbl_AWCSectionICDS section : new Gson().<List<tbl_AWCSectionICDS>>fromJson(seed("awcgetawcindicator"),
                new TypeToken<List<tbl_AWCSectionICDS>>() {}.getType())) {
            ds.insert_into_tbl_AWCSectionICDS(section);
            for (int j = 0; j < section.getLstIndicator().size(); j++) {
                tbl_AWCIndicatorICDS indicator = section.getLstIndicator().get(j);
                ds.insert_into_tbl_AWCIndicatorICDS(indicator);
                if (j == 0) {
                    for (int k = 0; k < indicator.getLstOptions().size(); k++) ds.insert_into_tbl_AWCIndicatorOptionICDS(indicator.getLstOptions().get(k));
                }
            }
        }
    }

    /** Fills both pages of the ICDS form for the AWC; returns the second page after saving. */
    Activity surveyBothPages(String awcId) throws Exception {
        // The questions must be stored before page 2 is built, since that page builds its question
        // views from these tables.
        storeIcdsQuestions();
        Activity page1 = Robolectric.buildActivity(ICDSFormActivity.class, new Intent().putExtra("AWC", awc(awcId))
                .putExtra("AWCType", "").putExtra("From", "2")).setup().get();
        fillFirstPage(page1);
        page1.findViewById(R.id.btnfornextpage).performClick();
        Intent next = started();
        assertEquals(ICDSQuestionairSecondActivity.class.getName(), next.getComponent().getClassName());
        Activity page2 = Robolectric.buildActivity(ICDSQuestionairSecondActivity.class, next).setup().get();
        List<View> views = new ArrayList<>();
        // Only the dynamic question area of page 2 is walked, and the first option of every
        // visible radio group is checked.
        collect(page2.findViewById(R.id.ll_dynamicPraent), views);
        for (View v : views) {
            if (v instanceof RadioGroup) ((RadioButton) ((RadioGroup) v).getChildAt(0)).setChecked(true);
        }
        // The first save without a photo is refused with the Please_take_photo toast; the second,
        // after the photo, saves and returns to DashboardForKayakalpItrt.
        page2.findViewById(R.id.btnfornextpage).performClick();
        assertEquals(page2.getString(R.string.Please_take_photo), ShadowToast.getTextOfLatestToast());
        photo(page2, page2.findViewById(R.id.iv_clickphoto));
        page2.findViewById(R.id.btnfornextpage).performClick();
        assertEquals(DashboardForKayakalpItrt.class.getName(), started().getComponent().getClassName());
        return page2;
    }

    @Test
    public void formPagesOneAndTwoSaveTheCentreAnswersAndPhotos() throws Exception {
        // The master database gets one school, so typing its UDISE code on page 1 can look up and
        // show the school's name.
        NewDataCreater master = new NewDataCreater(app); // what the drawer's "update AWC centre" download stores
        master.createDatabse();
        master.openDataBase();
        MasterSchool school = new MasterSchool();
        school.setUDISECODE("09120100101");
        school.setSchoolName("Primary School Rampur");
        master.insert_tbl_GrampanchayatNew(school);
        master.closeDataBase();

        Activity page1 = Robolectric.buildActivity(ICDSFormActivity.class, new Intent().putExtra("AWC", awc("501"))
                .putExtra("AWCType", "").putExtra("From", "2")).setup().get();
        ((EditText) page1.findViewById(R.id.ed_school_udise)).setText("09120100101");
        // The school name appears as soon as the code is typed, without any button press.
        assertEquals("Primary School Rampur", ((TextView) page1.findViewById(R.id.tv_schoolName)).getText().toString());
        page1.findViewById(R.id.btnfornextpage).performClick();
        // With nothing chosen yet, going on is refused with the toast asking for a category, the
        // first check page 1 makes.
        assertEquals("श्रेणी चुनें", ShadowToast.getTextOfLatestToast());

        Activity page2 = surveyBothPages("501");
        assertEquals(page2.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
        // One unsynced entry for 501 with five answers, two photos (one from each page), one of
        // them returned as the last photo, and the centre marked Done.
        List<tbl_AWCSurvayEntryICDS> entries = ds.select_tbl_AWCSurvayEntrySurveyIsSync("false");
        assertEquals(1, entries.size());
        assertEquals("501", entries.get(0).getAWCSurvay_AWCID());
        assertEquals(5, ds.select_tbl_AWCAnswerEntryData_AccTo_AWCIDICDSforsync("501").size());
        assertEquals(2, ds.select_tbl_AWCAnswerEntryPhotoICDS("501").size());
        assertEquals(1, ds.select_tbl_AWCAnswerEntryPhotoICDSLast("501").size());
        assertEquals("Done", ds.getAWCfromAWCID("501").get(0).getSurveyStatus());
    }

    @Test
    public void surveyedListOpensTheReportPagesThenSyncsAndDeletes() throws Exception {
        // A phase 5 entry for the school is stored and its id saved, as after the phase 5 survey;
        // the delete below is expected to remove it too.
        com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry phase5 = new com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry();
        phase5.setNewKayakalp_SchoolCode("09120100101"); // the phase 5 survey the centres were surveyed after
        ds.updateEntryId_phase5(ds.insert_tbl_NewKayakalp5Entry(phase5) + "");
        surveyBothPages("501");
        surveyBothPages("502");
        // FromWhere "1" opens the surveyed list, which now holds both centres.
        Activity list = Robolectric.buildActivity(AWCSchool.class, new Intent().putExtra("FromWhere", "1")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview_awc);
        assertEquals(2, rows.getAdapter().getItemCount());

        row(rows, 0).findViewById(R.id.ll_main_layout).performClick();
        Intent report = started();
        assertEquals(ICDSFormReportActivity.class.getName(), report.getComponent().getClassName());
        Activity page1 = Robolectric.buildActivity(ICDSFormReportActivity.class, report).setup().get();
        String location = ((TextView) page1.findViewById(R.id.tv_location)).getText().toString();
        // The location text must end with the stored longitude, 80.95, rather than repeating the
        // latitude.
        assertTrue(location, location.endsWith("Longitude :80.95")); // the stored longitude, not the latitude again
        page1.findViewById(R.id.btnfornextpage).performClick();
        Intent second = started();
        assertEquals(ICDSQuestionairSecondReport.class.getName(), second.getComponent().getClassName());
        Activity page2 = Robolectric.buildActivity(ICDSQuestionairSecondReport.class, second).setup().get();
        List<View> views = new ArrayList<>();
        collect(page2.findViewById(R.id.ll_dynamicPraent), views);
        StringBuilder shown = new StringBuilder();
        for (View v : views) if (v instanceof TextView) shown.append(((TextView) v).getText()).append('\n');
        // Page 2 of the report shows the seeded indicator and option texts from the dynamic area.
        assertTrue(shown.toString(), shown.toString().contains("पेयजल"));
        assertTrue(shown.toString(), shown.toString().contains("उपलब्ध"));

        row(rows, 0).findViewById(R.id.btn_sync_data).performClick();
        // The row's sync posts one survey, returns to the dashboard and leaves the other centre's
        // entry unsynced.
        until(() -> StubServer.rows("awcsurvey").size() > 0);
        assertEquals(DashboardForKayakalpItrt.class.getName(), started().getComponent().getClassName());
        assertEquals(1, StubServer.rows("awcsurvey").size());
        assertEquals(1, ds.select_tbl_AWCSurvayEntrySurveyIsSync("false").size());

        // Row 1 is deleted through the confirm dialog's positive button; idle() lets the click and
        // the delete run.
        row(rows, 1).findViewById(R.id.tv_delete).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The delete clears every survey entry of the school and the phase 5 entry, and sets
        // centre 502 back to Pending.
        assertEquals(0, ds.select_tbl_AWCSurvayEntry_AWCSChool_ICDS("09120100101").size()); // the school's centres go with it
        assertEquals(0, ds.get_lst_tbl_NewKayakalp5Entry_EntryID("09120100101").size());
        assertEquals("Pending", ds.getAWCfromAWCID("502").get(0).getSurveyStatus());
    }

    @Test
    public void dashboardTileAndConnectivityReceiverUploadTheSurveyedCentres() throws Exception {
        surveyBothPages("501");
        Activity dashboard = Robolectric.buildActivity(DashboardForKayakalpItrt.class).setup().get();
        // The dashboard tile uploads everything unsynced; the wait ends once no unsynced entry is
        // left, and the server then holds one survey.
        dashboard.findViewById(R.id.ll_sync_phase5).performClick();
        until(() -> ds.select_tbl_AWCSurvayEntrySurveyIsSync("false").isEmpty());
        assertEquals(1, StubServer.rows("awcsurvey").size());

        surveyBothPages("502");
        RecyclerView before = Robolectric.buildActivity(AWCSchool.class, new Intent().putExtra("FromWhere", "1")).setup().get()
                .findViewById(R.id.recyclerview_awc);
        // The second centre's row still offers Sync data before the receiver runs.
        assertTrue(row(before, 1).findViewById(R.id.btn_sync_data).isShown()); // 502 not sent yet
        // an officer's phone: no school of its own stored (School_Info_tbl empty)
        new com.zennelio.attendance.WifiWatcher().onReceive(app, new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        until(() -> ds.select_tbl_AWCSurvayEntrySurveyIsSync("false").isEmpty());
        assertEquals(2, StubServer.rows("awcsurvey").size());
        RecyclerView rows = Robolectric.buildActivity(AWCSchool.class, new Intent().putExtra("FromWhere", "1")).setup().get()
                .findViewById(R.id.recyclerview_awc); // the surveyed list after the upload: no row offers "Sync data"
        for (int i = 0; i < 2; i++) assertFalse(row(rows, i).findViewById(R.id.btn_sync_data).isShown());
    }

    @Test
    public void aPhotoRemovedWithItsCrossIsNotSavedWithTheCentre() throws Exception {
        Activity page1 = Robolectric.buildActivity(ICDSFormActivity.class, new Intent().putExtra("AWC", awc("501"))
                .putExtra("AWCType", "").putExtra("From", "2")).setup().get();
        fillFirstPage(page1);
        ((ViewGroup) ((ViewGroup) page1.findViewById(R.id.ll_forImageContainer)).getChildAt(0)).getChildAt(1).performClick(); // its cross
        photo(page1, page1.findViewById(R.id.iv_clickphoto));
        page1.findViewById(R.id.btnfornextpage).performClick();
        // Photo type "0" holds page 1's photos: only the retaken one is saved, and its file
        // exists.
        List<com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS> saved = ds.select_photos_accTo_PhototypeICDS("501", "0");
        assertEquals(1, saved.size());
        assertTrue(new java.io.File(saved.get(0).getAWCAnswerEntryPhoto_Path()).exists());
    }

    @Test
    public void syncPostsNoSurveyWhileOneOfItsPhotosIsNotUploaded() throws Exception {
        surveyBothPages("501");
        // The saved file of page 1's photo is deleted, so that photo cannot be sent.
        new java.io.File(ds.select_photos_accTo_PhototypeICDS("501", "0").get(0).getAWCAnswerEntryPhoto_Path()).delete(); // page 1's photo can't be sent
        RecyclerView rows = Robolectric.buildActivity(AWCSchool.class, new Intent().putExtra("FromWhere", "1")).setup().get()
                .findViewById(R.id.recyclerview_awc);
        // The toast count is taken before the click, so the wait below ends on a toast shown by
        // this sync.
        int toasts = ShadowToast.shownToastCount();
        row(rows, 0).findViewById(R.id.btn_sync_data).performClick();
        until(() -> ShadowToast.shownToastCount() > toasts);
        // No survey reaches the server and the entry stays unsynced.
        assertEquals(0, StubServer.rows("awcsurvey").size());
        assertEquals(1, ds.select_tbl_AWCSurvayEntrySurveyIsSync("false").size());
    }
}
