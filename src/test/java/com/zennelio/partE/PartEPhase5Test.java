package com.zennelio.partE;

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
import com.zennelio.Kayakalp_Phase_Five.Phase5_Main_Qestionnair_Activity;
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

/** Part E, Kayakalp phase 5: the questionnaire, its upload, the finalised list and report, the added gram panchayat. */
@RunWith(RobolectricTestRunner.class)
public class PartEPhase5Test {

    static { // Retrofit calls back on the main looper, as on a phone, only when the VM says it is Android's
        System.setProperty("java.vm.name", "Dalvik");
    }

    Context app;
    TeacherDataSource ds;
    Thread.UncaughtExceptionHandler handler;

    @Before
    public void login() {
        handler = Thread.getDefaultUncaughtExceptionHandler();
        StubServer.start();
        StubServer.reset();
        app = RuntimeEnvironment.getApplication();
        ds = new TeacherDataSource(app);
        ds.open();
        User user = new User(); // what the officer's login stores (seed user 9000000020)
        user.setPerson_Id(114);
        user.setDistrict_Id("9");
        user.setUser_LoginName("9000000020");
        ds.insertUserDetailsIntbl_SA05_UserDetails(user);
        app.getSharedPreferences("ApiUPL", 0).edit().putString("URL", StubServer.API_BASE).commit();
        com.zennelio.attendance.CallWebApi.url = StubServer.API_BASE;
        app.getSharedPreferences("CameraMode", 0).edit().putString("Camera", "3").commit();
    }

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent school() {
        return new Intent().putExtra("IsKGVP", "0").putExtra("Forwhat", "Phase5").putExtra("SchoolID", "1001")
                .putExtra("SchoolName", "Primary School Rampur").putExtra("SchoolCode", "09120100101").putExtra("SchoolUdise", "09120100101");
    }

    static void photo(Activity activity, View button) {
        button.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    FragmentActivity openQuestionnaire() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(Phase5_Main_Qestionnair_Activity.class, school()).setup().get();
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
        a.findViewById(R.id.rb_gramin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) a.findViewById(R.id.sp_vikashkhand)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) a.findViewById(R.id.sp_gramPanchyat)).setSelection(1);
        ((EditText) a.findViewById(R.id.et_rajasv_gram)).setText("Rampur");
        ((EditText) a.findViewById(R.id.et_majra_mohalla)).setText("Purva");
        a.findViewById(R.id.rb_sanchalit_yes).performClick();
        for (int id : new int[]{R.id.sp_year, R.id.sp_total_room, R.id.sp_Vidyalay_kasha_kash}) {
            ((Spinner) a.findViewById(id)).setSelection(5);
        }
        a.findViewById(R.id.rb_khestrafal_no).performClick();
        a.findViewById(R.id.rb_divyang_no).performClick();
        a.findViewById(R.id.rb_atikaramn_no).performClick();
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
        FragmentActivity a = Robolectric.buildActivity(Phase5_Main_Qestionnair_Activity.class, school()).setup().get();
        fillFirstPage(a);
        a.findViewById(R.id.btn_next).performClick();
        assertEquals("Please Click Building Photo", ShadowToast.getTextOfLatestToast());
        assertEquals("", app.getSharedPreferences("Phase5SurveyId", 0).getString("Phase5SurveyId", ""));

        photo(a, a.findViewById(R.id.iv_camera_yes));
        until(() -> ((ViewGroup) a.findViewById(R.id.ll_forImageContainer_yes)).getChildCount() > 0);
        a.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String entryId = app.getSharedPreferences("Phase5SurveyId", 0).getString("Phase5SurveyId", "");
        assertEquals("09120100101", ds.get_lst_tbl_NewKayakalp5Entry_For_Saving(entryId).get(0).getNewKayakalp_SchoolCode());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.llforinflat) instanceof Phase5_Second_Fragment);
    }

    static void collect(View view, java.util.List<View> out) {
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
            if (v instanceof android.widget.RadioGroup && ((ViewGroup) v).getChildCount() > 0) {
                ((RadioButton) ((ViewGroup) v).getChildAt(0)).setChecked(true);
            } else if (v instanceof EditText && ((EditText) v).getText().length() == 0) {
                ((EditText) v).setText("2");
            }
        }
        views.clear();
        collect(a.findViewById(R.id.ll_dynamicPraent), views);
        for (View v : views) {
            if (photos && v instanceof android.widget.ImageView && v.getTag() != null && v.getTag().toString().trim().matches("\\d+")) {
                photo(a, v);
            }
        }
    }

    @Test
    public void sectionsOneToFourSaveAnswersAndFinalisingUploadsTheSurvey() throws Exception {
        openQuestionnaire();
        FragmentActivity a = Robolectric.buildActivity(Phase5_Main_Qestionnair_Activity.class, school()).setup().get();
        fillFirstPage(a);
        photo(a, a.findViewById(R.id.iv_camera_yes));
        until(() -> ((ViewGroup) a.findViewById(R.id.ll_forImageContainer_yes)).getChildCount() > 0);
        a.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String entryId = app.getSharedPreferences("Phase5SurveyId", 0).getString("Phase5SurveyId", "");

        answerPage(a, false); // section 1 asks a photo of question 1
        a.findViewById(R.id.btnfornextpage).performClick();
        assertEquals(a.getString(R.string.plzClickPhotoOfQues) + "1", ShadowToast.getTextOfLatestToast());
        for (int page = 1; page <= 4; page++) {
            answerPage(a, true);
            a.findViewById(R.id.btnfornextpage).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        until(() -> StubServer.rows("kayakalp5").size() > 0);

        tbl_NewKayakalp5Entry entry = ds.get_lst_tbl_NewKayakalp5Entry_For_Saving(entryId).get(0);
        assertEquals(8, ds.getQuestionairOfKayakalpphase4ForReport_Phase5(entryId).size());
        assertEquals(1, StubServer.rows("kayakalp5").size());
        assertEquals("09120100101", StubServer.rows("kayakalp5").get(0).get("NewKayakalp_SchoolCode"));
        assertEquals("true", entry.getPhase5_IsSync());
    }
}
