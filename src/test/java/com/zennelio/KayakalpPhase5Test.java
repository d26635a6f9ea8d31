/*
 * Robolectric tests that drive the phase-5 Kayakalp screens against the local StubServer and the
 * app's SQLite store, which they reach through TeacherDataSource. Before each test, login() starts
 * and resets the stub, seeds an officer user, points both stored base URLs at the stub and writes
 * a camera mode. The helpers do the UI work: openQuestionnaire waits for the cached question and
 * place lists, fillFirstPage and answerPage fill the forms, and photo answers camera requests with
 * a bitmap. until is the only way to wait for background work: it sleeps and idles the main looper
 * in turns. finalised writes finished surveys straight into the database, so the list, sync and
 * report screens can be tested without the form. Assertions check both the local tables and the
 * rows the stub received.
 */
package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.zennelio.Kayakalp_Phase_Five.Fragment.Phase5_Second_Fragment;
import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.ICDSSurvey.AWCSchool;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.Kayakalp_Phase_Five.Add_GramPanchayat_Activity;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Answer;
import com.zennelio.Kayakalp_Phase_Five.Phase5_Adapter_Activity;
import com.zennelio.Kayakalp_Phase_Five.Phase5_Main_Qestionnair_Activity;
import com.zennelio.Kayakalp_Phase_Five.ReportPhase5KayaKalap;
import com.zennelio.ICDSSurvey.ICDSActivity;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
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
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** Kayakalp phase 5: the questionnaire, its upload, the finalised list and report, the added gram panchayat. */
@RunWith(RobolectricTestRunner.class)
public class KayakalpPhase5Test {

    static { // Retrofit calls back on the main looper, as on a phone, only when the VM says it is Android's
        // Set in a static initializer, so the property is in place before any test method or app
        // class runs.
        System.setProperty("java.vm.name", "Dalvik");
    }

    Context app;
    TeacherDataSource ds;
    /**
     * Saved in login() and put back in restore(), so a default uncaught-exception handler replaced
     * during one test does not carry into the next.
     */
    Thread.UncaughtExceptionHandler handler;

    @Before
    public void login() {
        handler = Thread.getDefaultUncaughtExceptionHandler();
        StubServer.start();
        // Tests assert exact row counts on the stub, such as one or three kayakalp5 rows, so its
        // recorded state is reset before every test.
        StubServer.reset();
        app = RuntimeEnvironment.getApplication();
        ds = new TeacherDataSource(app);
        ds.open();
        User user = new User(); // what the officer's login stores (seed user 9000000020)
        user.setPerson_Id(114);
        user.setDistrict_Id("9");
        user.setUser_LoginName("9000000020");
        ds.insertUserDetailsIntbl_SA05_UserDetails(user);
        // The base address is written both to the preference and to the static field, so requests
        // reach the stub whichever of the two a screen reads.
        app.getSharedPreferences("ApiUPL", 0).edit().putString("URL", StubServer.API_BASE).commit();
        com.zennelio.attendance.CallWebApi.url = StubServer.API_BASE;
        app.getSharedPreferences("CameraMode", 0).edit().putString("Camera", "3").commit();
    }

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Polls at most 100 times with 100 ms sleeps, about ten seconds in all. It idles the main
        // looper each round so callbacks posted from background threads can run. On timeout it
        // returns quietly, so the caller's own assertions are what fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs anything that was posted after the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's threads run until it starts one of its own screens (camera requests are skipped). */
    static Intent started() throws InterruptedException {
        // A one-element array, because the lambda may only capture effectively final locals but
        // has to hand the intent back.
        Intent[] found = new Intent[1];
        until(() -> {
            // Drains started activities and skips those without a component, such as camera
            // requests. It stops at the first match, so any later intents stay queued for the next
            // caller.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static Intent school() {
        // The same code goes in SchoolCode and SchoolUdise; the tests later expect this code back
        // from preferences, the entry table and the stub server.
        return new Intent().putExtra("IsKGVP", "0").putExtra("Forwhat", "Phase5").putExtra("SchoolID", "1001")
                .putExtra("SchoolName", "Primary School Rampur").putExtra("SchoolCode", "09120100101").putExtra("SchoolUdise", "09120100101");
    }

    static void photo(Activity activity, View button) {
        // The click must start an activity for result, or the next line throws a
        // NullPointerException.
        button.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Replies to that exact request with RESULT_OK and an 80×60 bitmap under the "data" extra,
        // then idles so the work the result handler posts finishes.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    FragmentActivity openQuestionnaire() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the first page is on
        // screen.
        FragmentActivity activity = Robolectric.buildActivity(Phase5_Main_Qestionnair_Activity.class, school()).setup().get();
        // Waits for all four lists, not just one. A timeout is not reported here; the counts
        // asserted afterwards fail instead.
        until(() -> ds.get_lst_tbl_phase5_indicator().size() > 0 && ds.get_lst_Phase5_Block().size() > 0
                && ds.get_lst_tbl_Phase5_Gp().size() > 0 && ds.get_lst_tbl_Phase5_Town().size() > 0);
        return activity;
    }

    @Test
    public void openingTheQuestionnaireCachesQuestionsAndPlaces() throws Exception {
        openQuestionnaire();
        assertEquals(8, ds.get_lst_tbl_phase5_indicator().size());
        assertEquals(2, ds.get_lst_Phase5_Block().size());
        assertEquals(3, ds.get_lst_tbl_Phase5_Gp().size());
        assertTrue(ds.get_lst_tbl_Phase5_Town().size() > 0);
        assertEquals("09120100101", app.getSharedPreferences("SchoolCodePhase5", 0).getString("SchoolCodephase5", ""));
    }

    /** Page 1, rural school in its own building: block, GP, counts, one building photo. */
    static void fillFirstPage(FragmentActivity a) {
        ((RadioButton) a.findViewById(R.id.rb_Prathmik)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_Vidyalay_address)).setText("Rampur");
        // Clicked rather than set, so the button's click listener runs. Idling lets what it posts
        // finish before the block spinner is used.
        a.findViewById(R.id.rb_gramin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) a.findViewById(R.id.sp_vikashkhand)).setSelection(1);
        // Idling between the block and GP selections lets the block's selection handling run
        // before position 1 of the GP spinner is picked.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) a.findViewById(R.id.sp_gramPanchyat)).setSelection(1);
        ((EditText) a.findViewById(R.id.et_rajasv_gram)).setText("Rampur");
        ((EditText) a.findViewById(R.id.et_majra_mohalla)).setText("Purva");
        // These radio buttons are also clicked so their listeners run; rb_Prathmik above is only
        // checked.
        a.findViewById(R.id.rb_sanchalit_yes).performClick();
        // Picks position 5 in the year, room-count and classroom spinners.
        for (int id : new int[]{R.id.sp_year, R.id.sp_total_room, R.id.sp_Vidyalay_kasha_kash}) {
            ((Spinner) a.findViewById(id)).setSelection(5);
        }
        a.findViewById(R.id.rb_khestrafal_no).performClick();
        a.findViewById(R.id.rb_divyang_no).performClick();
        a.findViewById(R.id.rb_atikaramn_no).performClick();
        // Every count field on the page gets "2".
        for (int id : new int[]{R.id.et_anumati_khestrafal, R.id.et_boys_yes, R.id.et_girls_yes, R.id.et_pradhanadhyapk_yes,
                R.id.et_Sahaykadhyapk_yes, R.id.et_Anudeshak_yes, R.id.et_ShikshaMitr_yes, R.id.et_Rasoiya,
                R.id.et_Sahayak_Rasoiya, R.id.et_Chhaturth_shreni_karmchari, R.id.et_Anay_yes}) {
            ((EditText) a.findViewById(id)).setText("2");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstPageSavesSchoolProfileWithPhotoAndOpensSectionOne() throws Exception {
        openQuestionnaire(); // the first opening caches the lists while page 1 is already shown
        // A second instance is built after the caches are filled, so its page-1 spinners can read
        // them.
        FragmentActivity a = Robolectric.buildActivity(Phase5_Main_Qestionnair_Activity.class, school()).setup().get();
        fillFirstPage(a);
        a.findViewById(R.id.btn_next).performClick();
        // Without a building photo, Next only shows this toast, and no survey id is stored yet; an
        // empty default means the key is absent.
        assertEquals("Please Click Building Photo", ShadowToast.getTextOfLatestToast());
        assertEquals("", app.getSharedPreferences("Phase5SurveyId", 0).getString("Phase5SurveyId", ""));

        photo(a, a.findViewById(R.id.iv_camera_yes));
        // Waits until the thumbnail has been added to the container before pressing Next again.
        until(() -> ((ViewGroup) a.findViewById(R.id.ll_forImageContainer_yes)).getChildCount() > 0);
        a.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Saving page 1 stores the new entry's id under this key; it is used to look the entry up.
        String entryId = app.getSharedPreferences("Phase5SurveyId", 0).getString("Phase5SurveyId", "");
        assertEquals("09120100101", ds.get_lst_tbl_NewKayakalp5Entry_For_Saving(entryId).get(0).getNewKayakalp_SchoolCode());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.llforinflat) instanceof Phase5_Second_Fragment);
    }

    static void collect(View view, java.util.List<View> out) {
        // Walks depth first and keeps visible views only; a hidden group's children are skipped
        // too, so questions hidden by an answer are left alone.
        if (view.getVisibility() != View.VISIBLE) return;
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Answers a question page: first option of each question, 2 in each number field, a photo where the page asks one. */
    static void answerPage(FragmentActivity a, boolean photos) {
        java.util.List<View> views = new java.util.ArrayList<>();
        collect(a.findViewById(R.id.ll_dynamicPraent), views);
        for (View v : views) {
            // Checks the first button of each non-empty group, and fills only empty number fields,
            // so existing text is kept.
            if (v instanceof android.widget.RadioGroup && ((ViewGroup) v).getChildCount() > 0) {
                ((RadioButton) ((ViewGroup) v).getChildAt(0)).setChecked(true);
            } else if (v instanceof EditText && ((EditText) v).getText().length() == 0) {
                ((EditText) v).setText("2");
            }
        }
        // Collected again, because checking options can show or hide views, photo slots among
        // them.
        views.clear();
        collect(a.findViewById(R.id.ll_dynamicPraent), views);
        for (View v : views) {
            // Only image views whose tag is all digits count as photo buttons. A tag of "12" or "
            // 3 " matches after trim; a tag with letters does not.
            if (photos && v instanceof android.widget.ImageView && v.getTag() != null && v.getTag().toString().trim().matches("\\d+")) {
                photo(a, v);
            }
        }
    }

    /** Opens the questionnaire, fills the profile page with its photo and goes on to section 1. */
    private FragmentActivity sectionOne() throws Exception {
        openQuestionnaire();
        FragmentActivity a = Robolectric.buildActivity(Phase5_Main_Qestionnair_Activity.class, school()).setup().get();
        fillFirstPage(a);
        // Same steps as the page-1 test, but the photo is taken before the first Next.
        photo(a, a.findViewById(R.id.iv_camera_yes));
        until(() -> ((ViewGroup) a.findViewById(R.id.ll_forImageContainer_yes)).getChildCount() > 0);
        a.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void sectionsOneToFourSaveAnswersAndFinalisingUploadsTheSurvey() throws Exception {
        FragmentActivity a = sectionOne();
        String entryId = app.getSharedPreferences("Phase5SurveyId", 0).getString("Phase5SurveyId", "");

        answerPage(a, false); // section 1 asks a photo of question 1
        a.findViewById(R.id.btnfornextpage).performClick();
        // Section 1 was answered without photos, so Next stays on the page and reports the
        // question number in front of the message.
        assertEquals("1 : " + a.getString(R.string.Please_take_photo), ShadowToast.getTextOfLatestToast());
        // Pages 1 to 4 are answered with photos. The Next on the fourth finalises the survey,
        // which starts the upload and the next screen.
        for (int page = 1; page <= 4; page++) {
            answerPage(a, true);
            a.findViewById(R.id.btnfornextpage).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = started();
        assertEquals(ICDSActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("SelectedAWCCount")); // the AWC count answered in section 4
        tbl_NewKayakalp5Entry entry = ds.selecttbl_forNewKayakalp5Entry_Acc_to_save_as_finalized().get(0);
        // One saved answer for each of the 8 cached indicators.
        assertEquals(8, ds.getQuestionairOfKayakalpphase4ForReport_Phase5(entryId).size());
        assertEquals(1, StubServer.rows("kayakalp5").size());
        assertEquals("09120100101", StubServer.rows("kayakalp5").get(0).get("NewKayakalp_SchoolCode"));
        // The survey is flagged synced only after the stub has its row.
        assertEquals("true", entry.getPhase5_IsSync());
    }

    /** A finalised, unsynced survey of a school as the form leaves it: entry, its id copied in, an AWC count answer. */
    String finalised(String schoolCode) {
        tbl_NewKayakalp5Entry entry = new tbl_NewKayakalp5Entry();
        entry.setNewKayakalp_SchoolCode(schoolCode);
        entry.setNewKayakalp_Date("16/12/2026");
        // The insert returns the new row id, and string concatenation turns it into a String; this
        // id becomes the entry id.
        String id = ds.insert_tbl_NewKayakalp5Entry(entry) + "";
        // Copies the row id into the entry's own id column, as the form does.
        ds.updateEntryId_phase5(id);
        tbl_NewKayakalp5Answer answer = new tbl_NewKayakalp5Answer();
        // The answer is linked to its entry only through this string id.
        answer.setNewKayakalpAns_EntryID(id);
        answer.setNewKayakalpAns_IndicatorID("78");
        answer.setNewKayakalpAns_Answer("1");
        answer.setSectionId("4");
        ds.inserttbl_Forkayakalp4Answers_Phase5(answer);
        // Marks the entry finalised, so it appears in the finalised lists and the pending-upload
        // queries.
        ds.Update_Save_As_finalizedAcctoCommonId_Phase5(id);
        return id;
    }

    static View row(Activity a, int position) {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.rv_for_report);
        // A RecyclerView in Robolectric has no children until it is measured and laid out. The
        // 1000×4000 box makes room for the rows these tests use.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Returns null for a position that was not laid out, which would throw here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void finalisedListSyncsOpensTheReportAndDeletesARow() throws Exception {
        String first = finalised("09120100101");
        String second = finalised("09120100202");
        Activity list = Robolectric.buildActivity(Phase5_Adapter_Activity.class,
                new Intent().putExtra("ForWhat", "Phase5").putExtra("IsKGVP", "0")).setup().get();

        // Syncs only the first row, the first survey inserted.
        row(list, 0).findViewById(R.id.Click_here_to_sync).performClick();
        // A completed row sync opens the dashboard.
        assertEquals(DashboardForKayakalpItrt.class.getName(), started().getComponent().getClassName());
        assertEquals(1, StubServer.rows("kayakalp5").size());
        assertEquals("true", ds.selecttbl_forNewKayakalp5Entry_Acc_to_save_as_finalized().get(0).getPhase5_IsSync());
        // The second survey is untouched, so only one row reaches the stub.
        assertEquals("false", ds.selecttbl_forNewKayakalp5Entry_Acc_to_save_as_finalized().get(1).getPhase5_IsSync());

        row(list, 1).findViewById(R.id.tv_see_report).performClick();
        Intent report = started();
        assertEquals(ReportPhase5KayaKalap.class.getName(), report.getComponent().getClassName());
        // The report gets the id of the row it was opened from.
        assertEquals(second, report.getStringExtra("surveyId"));

        row(list, 1).findViewById(R.id.tv_delete).performClick();
        android.app.AlertDialog confirm = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Deletion happens only after the dialog's positive button is pressed, and idling lets it
        // finish.
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ds.selecttbl_forNewKayakalp5Entry_Acc_to_save_as_finalized().size());
        // The survey left is the first one, so the delete removed the row it was pressed on.
        assertEquals(first, ds.selecttbl_forNewKayakalp5Entry_Acc_to_save_as_finalized().get(0).getNewKayakalp_ID());
    }

    @Test
    public void dashboardTileAndConnectivityReceiverUploadPendingSurveys() throws Exception {
        finalised("09120100101");
        finalised("09120100202");
        Activity dashboard = Robolectric.buildActivity(DashboardForKayakalpItrt.class).setup().get();
        // The dashboard tile uploads every pending survey; the wait ends when none is left
        // unsynced.
        dashboard.findViewById(R.id.ll_sync_phase5).performClick();
        until(() -> ds.get_lst_tbl_NewKayakalp5Entry_For_Saving_Wifi().isEmpty());
        assertEquals(2, StubServer.rows("kayakalp5").size()); // each pending survey posted once

        finalised("09120200303");
        // an officer's phone: no school of its own stored (School_Info_tbl empty)
        new com.zennelio.attendance.WifiWatcher().onReceive(app, new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        until(() -> ds.get_lst_tbl_NewKayakalp5Entry_For_Saving_Wifi().isEmpty());
        assertEquals(3, StubServer.rows("kayakalp5").size());
        // The third survey posted is the newly added one, at index 2 in posting order.
        assertEquals("09120200303", StubServer.rows("kayakalp5").get(2).get("NewKayakalp_SchoolCode"));
    }

    @Test
    public void addedGramPanchayatIsListedAndOutlivesTheNextDownload() throws Exception {
        // Caches the two blocks and three GPs the add screen chooses from.
        openQuestionnaire();
        Activity add = Robolectric.buildActivity(Add_GramPanchayat_Activity.class).setup().get();
        add.findViewById(R.id.btn_add_gp).performClick();
        // With no block chosen, Add only shows this prompt.
        assertEquals(add.getString(R.string.select_block_name), ShadowToast.getTextOfLatestToast());
        ((Spinner) add.findViewById(R.id.sp_block_name)).setSelection(2);
        ((EditText) add.findViewById(R.id.et_grampanchayatname)).setText("Naya Gaon");
        add.findViewById(R.id.btn_add_gp).performClick();
        assertEquals(add.getString(R.string.gp_add_successfully), ShadowToast.getTextOfLatestToast());
        // The three downloaded GPs plus the added one.
        assertEquals(4, ds.get_lst_tbl_Phase5_Gp().size());

        ds.delete_tbl_Phase5_Gp(); // what the next GP download does before storing the server's list
        // After the download's delete, only the user-added GP remains, with its name and block
        // code intact.
        assertEquals(1, ds.get_lst_tbl_Phase5_Gp().size());
        assertEquals("Naya Gaon", ds.get_lst_tbl_Phase5_Gp().get(0).getPanchayat_Name());
        assertEquals("913", ds.get_lst_tbl_Phase5_Gp().get(0).getBlockCode());
    }

    @Test
    public void reportShowsTheSurveyAndItsNextListsTheSurveyedAwcs() throws Exception {
        openQuestionnaire();
        FragmentActivity a = Robolectric.buildActivity(Phase5_Main_Qestionnair_Activity.class, school()).setup().get();
        fillFirstPage(a);
        a.findViewById(R.id.rb_khestrafal_yes).performClick(); // extra land: yes, stored as the button's position "0"; divyang stays no ("1")
        ((EditText) a.findViewById(R.id.et_warg_meter)).setText("300");
        photo(a, a.findViewById(R.id.iv_camera_yes));
        until(() -> ((ViewGroup) a.findViewById(R.id.ll_forImageContainer_yes)).getChildCount() > 0);
        // No idle follows; the survey id is read right after the page-1 save.
        a.findViewById(R.id.btn_next).performClick();
        String entryId = app.getSharedPreferences("Phase5SurveyId", 0).getString("Phase5SurveyId", "");
        // The extras the report screen reads: school code, survey id and date.
        Intent intent = new Intent().putExtra("schoolcode", "09120100101").putExtra("surveyId", entryId).putExtra("Date", "16/12/2026");

        Activity report = Robolectric.buildActivity(ReportPhase5KayaKalap.class, intent).setup().get();
        // The report has views with the same ids as the form's spinners, but shows the saved
        // choices as text.
        assertEquals("Block One", ((android.widget.TextView) report.findViewById(R.id.sp_vikashkhand)).getText().toString());
        assertEquals("Rampur", ((android.widget.TextView) report.findViewById(R.id.sp_gramPanchyat)).getText().toString());
        assertTrue(((RadioButton) report.findViewById(R.id.rb_Prathmik)).isChecked());
        // The answer is shown again as the checked button, given the button positions noted when
        // it was clicked.
        assertTrue(((RadioButton) report.findViewById(R.id.rb_khestrafal_yes)).isChecked());
        assertTrue(((RadioButton) report.findViewById(R.id.rb_divyang_no)).isChecked());
        report.findViewById(R.id.btnfornext).performClick();
        // Before any AWC of the school has an ICDS survey, Next only shows this toast.
        assertEquals(report.getString(R.string.awc_data_not_found), ShadowToast.getTextOfLatestToast());

        for (String awcId : new String[]{"501", "502"}) { // two AWCs of the school surveyed in the ICDS form
            AWC awc = new AWC();
            awc.setAWC_ID(awcId);
            awc.setAWCName("Anganwadi " + awcId);
            ds.insertAWC(awc);
            tbl_AWCSurvayEntryICDS icds = new tbl_AWCSurvayEntryICDS();
            icds.setAWCSurvay_ID("7" + awcId);
            // Each ICDS entry points at its AWC and has the school's UDISE code; the survey id is
            // "7" plus the AWC id, for example "7501".
            icds.setAWCSurvay_AWCID(awcId);
            icds.setAWCSurvay_UDiseCode("09120100101");
            ds.insert_into_tbl_AWCSurvayEntryICDS(icds);
        }
        report.findViewById(R.id.btnfornext).performClick();
        Intent awcs = started();
        assertEquals(AWCSchool.class.getName(), awcs.getComponent().getClassName());
        // Both surveyed AWCs are passed on as one serializable list.
        assertEquals(2, ((java.util.List<?>) awcs.getSerializableExtra("awclist")).size());
        Activity awcList = Robolectric.buildActivity(AWCSchool.class, awcs).setup().get();
        // Only checks that the AWC screen sets up with that list without throwing.
        assertTrue(awcList != null);
    }

    @Test
    public void goingBackToAnAnsweredSectionShowsItsAnswersAgain() throws Exception {
        FragmentActivity a = sectionOne();
        // Answers section 1 with photos so that Next saves it and moves on.
        answerPage(a, true); // section 1: the first option of each question
        a.findViewById(R.id.btnfornextpage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The previous button on section 2 goes back to the same fragment type.
        a.findViewById(R.id.btnforpriview).performClick(); // back from section 2 to section 1
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.llforinflat) instanceof Phase5_Second_Fragment);
        java.util.List<View> views = new java.util.ArrayList<>();
        collect(a.findViewById(R.id.ll_dynamicPraent), views);
        int checked = 0;
        for (View v : views) {
            // Counts visible question groups whose first option is checked again, as answerPage
            // left them.
            if (v instanceof android.widget.RadioGroup && ((RadioButton) ((ViewGroup) v).getChildAt(0)).isChecked()) checked++;
        }
        // Section 1 in the stub data shows two question groups, and both must come back answered.
        assertEquals(2, checked);
    }

    @Test
    public void aSurveyWithAPhotoThatFailedToUploadIsNeitherSentNorMarkedSynced() throws Exception {
        String id = finalised("09120100101");
        // Only Image_2.jpg exists on disk, with three bytes; Image_1.jpg is never created.
        java.io.File sent = new java.io.File(app.getFilesDir(), "Image_2.jpg");
        java.nio.file.Files.write(sent.toPath(), new byte[]{1, 2, 3});
        java.io.File gone = new java.io.File(app.getFilesDir(), "Image_1.jpg"); // no longer on the phone
        // The missing photo is stored first, and both photos belong to indicator "1" of the same
        // survey.
        for (java.io.File file : new java.io.File[]{gone, sent}) {
            com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto photo = new com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto();
            photo.setNewKayakalpPhoto_Path(file.getPath());
            photo.setNewKayakalpPhoto_FileName(file.getName());
            photo.setNewKayakalpPhoto_IndicatorID("1");
            ds.insert_tbl_NewKayakalp5EntryPhoto(photo, id);
        }
        Activity dashboard = Robolectric.buildActivity(DashboardForKayakalpItrt.class).setup().get();
        dashboard.findViewById(R.id.ll_sync_phase5).performClick();
        BooleanSupplier uploaded = () -> {
            // Walks the stub's file store for the photo that can be sent.
            try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(StubServer.fileRoot())) {
                return files.anyMatch(f -> f.getFileName().toString().equals("Image_2.jpg"));
            } catch (java.io.IOException | java.io.UncheckedIOException e) {
                return false;
            }
        };
        until(uploaded);
        // The photo that exists must still be uploaded before the survey itself is judged.
        assertTrue(uploaded.getAsBoolean());
        // The expected result is that no row arrives, so a shorter bounded wait of about two
        // seconds gives any post time to show up before asserting there is none.
        for (int i = 0; i < 20 && StubServer.rows("kayakalp5").isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, StubServer.rows("kayakalp5").size());
        // With one photo not sent, the entry stays unsynced and will be offered again.
        assertEquals("false", ds.selecttbl_forNewKayakalp5Entry_Acc_to_save_as_finalized().get(0).getPhase5_IsSync());
    }
}
