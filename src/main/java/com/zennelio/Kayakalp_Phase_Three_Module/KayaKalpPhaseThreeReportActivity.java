/*
 * Shows a read-only report of one saved phase-three survey answer sheet, picked by the answer
 * sheet number and date passed in the intent extras. onCreate reads the school from preferences or
 * the local database, then loads building details, other-building details, entry rows and
 * per-indicator answers through TeacherDataSource. It fills fixed views, checks and then disables
 * radio buttons, and shows photos: URLs through Picasso and local files through BitmapFactory. It
 * then appends one dynamically built row per indicator, using getLinearLayoutwithTextviewQuestion
 * and its helper builders. When no indicators are stored locally, a background thread is started
 * to fetch them, and the sync button hands the loaded entries to a syncing thread. Several String
 * and Bitmap fields serve as scratch values that the indicator loop rewrites and reads across
 * iterations.
 */
package com.zennelio.Kayakalp_Phase_Three_Module;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.squareup.picasso.Picasso;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Thread.ThreadForGettingRenovationQuestionairData;
import com.zennelio.attendance.FullScreenImageAdapter;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.Utils;
import com.zennelio.tbl_NewKayakalpEntryPhoto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The whole screen is built once, inside onCreate, with no saved-instance restore. Later taps only
 * open dialogs or start a sync, so every view reflects the database state at creation time.
 */
public class KayaKalpPhaseThreeReportActivity extends Activity {

    /**
     * Both spinners are bound in findViewByIds; only spin_month gets an adapter, filled in
     * onCreate from the month string array.
     */
    private Spinner spin_year, spin_month;
    private String spin_YearName;
    private String spin_monthtypeName, spin_monthtypeId;
    /**
     * Both values go unchanged into FullScreenImageAdapter when the photo pager dialog opens.
     */
    String v, photoFo1;
    String[] Questions = {"ब्लाक से कार्य योजना अनुमोदित नहीं है", "सभी कक्षा में फर्श है?", "ब्लैक बोर्ड उपयोग में है?", "शौचालय मौजूद है", "रसोई घर व्यवस्था से संतृप्त है?", "रंगाई  पोताई ठीक है?", "पेयजल की व्यवस्था है?", "रैम्प बना है?"};
    /**
     * Scratch fields for the indicator loop in onCreate. Each iteration overwrites QuestionId,
     * Answers, Option_text, OptionId, Option_Of_OptionId and OtherDetails before building a row. A
     * field that an iteration does not reassign keeps the previous question's value, and that
     * value is passed into the next row.
     */
    String Question = "", QuestionId = "", Answers = "", Option_text = "", Remark, OtherDetails = "", OptionId = "", Option_Of_OptionId = "", option1, suboption1;
    /**
     * Being static, this refers to the view of the most recently created instance of this activity
     * once findViewByIds has run.
     */
    public static TextView tv_IsSynced;
    private TextView tv_sc_make_year;
    /**
     * Labels for the building-details and other-building panels. Each gets its text through
     * setTextCheckValid, so a missing value shows as "N/A".
     */
    TextView tv_sc_no_rooms, tv_pr_boys, tv_pr_girls, tv_pr_total, tv_op_no_schoolName, tv_rp_schoolType, tv_op_no_udiasCode, tv_op_no_schoolMake_month, tv_sc_SchoolHouse_esthiti, tv_tt_principal, tv_tt_sahayak_teacher, tv_tt_Anudesak, tv_tt_shekha_mitra, tv_tt_other, tv_tt_total, tv_vidyalyaAtikraman, tv_atikraman_month, tv_op_no_schoolotherHouse_month, tv_op_no_schoolotherHouse_year, tv_op_no_schoolMake_year, tv_op_no_presentTime_boys, tv_op_no_presentTime_girls, tv_op_no_presentTime_total, tv_op_no_presentTime_principal, tv_op_no_presentTime_sahayakTeacher, tv_op_no_presentTime_anudesak, tv_op_no_presentTime_shekhaMitra, tv_op_no_presentTime_other, tv_op_no_presentTime_totalTeacher;
    /**
     * Choice buttons that display a stored answer. onCreate selects the one whose label text
     * equals the stored string and leaves the group disabled so the report cannot be edited.
     */
    RadioButton rb_sl_gov_house, rb_sl_open_rent_house, rb_sl_open_house, rb_sl_panchayat_house, rb_sl_other_house, rb_sc_house_good, aticraman_yes, aticraman_no, chk_by_people, chk_by_gov, rb_fir_yes, rb_fir_no, chk_police, chk_tahsil, chk_civil_nyayalay, chk_jankari_nhi, no, yes;
    RadioGroup Rg_Atikraman, RG_FirByTeacher, rg_sl_SchoolHouse, rg_sc_SchoolHouse;
    /**
     * Panels whose visibility depends on the separate-building flag, the school type code, the
     * building type and the encroachment and FIR answers read in onCreate.
     */
    LinearLayout llforshikshamitra1, llforanudeshak1, ll_forYesOption, llforshikshamitra, llforaudeshak, ll_forNoOption, ll_forSchoolHouse, ll_for_enchrochmentImage, ll_for_enchrochmentImage1, ll_forAtikramanYes, ll_forFirEnrolled, llforisurbanschool, llforanudeshakreport,   ll_for_schoolImage , ll_atikaraman;
    EditText schoolHouseImageError;
    /**
     * Cards shown or hidden as a group: for the open, panchayat and other building types, C, E and
     * F become visible and D is hidden.
     */
    CardView cv_for_sc_option_C , cv_for_sc_option_D , cv_for_sc_option_E , cv_for_sc_option_F ;
    String Optionofoptiontext;
    private String subquestion;
   private  String selectEnglish="---Select---";
    private String selecthindi="---Select---";
    /**
     * Container that receives one row per indicator from getLinearLayoutwithTextviewQuestion, in
     * indicator order.
     */
    LinearLayout ll_dynamicPraent;
    List<tbl_NewKayakalpEntryPhoto> getGetListOfPhoto_li = null;
    /**
     * Options object reused for each local photo decode; a new instance is created before every
     * decodeFile call.
     */
    BitmapFactory.Options mBOptions;
    /**
     * Holds the single answer fetched for the current indicator before it is appended to newlist.
     */
    tbl_NewKayakalp3Answer getListFromLocalDB;
    /**
     * After the entry loop in onCreate, this holds the answers of the last entry processed. The
     * sync click handler base64-encodes its answer strings in place.
     */
    List<tbl_NewKayakalp3Answer> getAnswerListFromLocalDB = new ArrayList<>();
    /**
     * Filled from the second answer sheet query. Only element 0 is read, for its separate-building
     * flag, school type, main school name and UDice value.
     */
    List<tbl_NewKayakalp3Entry> getAnswerSheetFromLocalDBForKayakalp3 = new ArrayList<>();
    private TextView for_welcomepersonname, forpersonDistrict, forpersonschool;
    /**
     * One answer per indicator, appended in the same order as indicators, so index j of both lists
     * refers to the same question.
     */
    List<tbl_NewKayakalp3Answer> newlist = new ArrayList<>();
    //below List is for getting AnswerId
    List<tbl_NewKayakalp3Entry> getAnswerSheetFromLocalDB = new ArrayList<tbl_NewKayakalp3Entry>();
    /**
     * Ends up as the last photo bitmap decoded for the current indicator, or null; the row header
     * shows it scaled to 100 by 100 pixels.
     */
    Bitmap mBitmap = null;

    /**
     * Photo rows for the indicator currently being rendered. The sync handler later replaces it
     * with the photos of the first entry.
     */
    List<tbl_NewKayakalp3EntryPhoto> getListOfPhoto = new ArrayList<tbl_NewKayakalp3EntryPhoto>();
    ImageView clickSchoolImage;
    String SelectedMonthId = "";
    String SelectedYearId = "";
    List<Bitmap> lstBitmap = new ArrayList<>();
    /**
     * Rebuilt on every call to showImageInDialog1 and handed to the pager adapter. It holds
     * decoded bitmaps for local paths only.
     */
    private List<Bitmap> lstBitmapList;
    /**
     * Id of the most recently started download. Each new download overwrites it, and cancel or
     * error callbacks reset it to 0.
     */
    int downloadIdFourteen;


    List<tbl_Kayakalp3Indicator> questionairs;

    LinearLayout llfor_shikhamitra1;

    /**
     * Static target directory, reassigned before each download. Completion callbacks read this
     * field when they run, not a copy taken when the download started.
     */
    private static String dirPath;
    /**
     * Static handle to the sync button, assigned in findViewByIds; its click listener is attached
     * at the end of onCreate.
     */
    public static LinearLayout Click_here_to_sync;
    /**
     * Top-level questions, loaded in onCreate. An empty or null list makes the screen try to fetch
     * them over the network instead of rendering the report.
     */
    List<tbl_Kayakalp3Indicator> indicators = new ArrayList<tbl_Kayakalp3Indicator>();

    /**
     * Filled with the options of each dependent sub-question; after the loop, only the last option
     * text is kept in Optionofoptiontext.
     */
    List<tbl_NewKayakalp3IndicatorOption> lstOption = new ArrayList<tbl_NewKayakalp3IndicatorOption>();
    /**
     * Maps each month name to its index as a string; with the resource array in order, the first
     * month maps to "0" and the third to "2".
     */
    private HashMap<String, String> mHashMapMonth = new HashMap<String, String>();
    private String IsKGVP = "0";
    private String personId;
    /**
     * School identity taken from preferences. An empty code triggers a fallback to the first
     * locally stored school.
     */
    private String SchoolCode1 = "";
    private String SchoolName1 = "";
    private String SchoolType1 = "";
    /**
     * Both default to "" when the activity starts without extras; they are the keys for every
     * answer sheet query in onCreate.
     */
    private String AnswerSheetNo1 = "";
    private String date1 = "";
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before findViewByIds runs, since findViewById can only find views
        // in an inflated content view.
        setContentView(R.layout.activity_kaya_kalp_phase_three_report);

        //find view by ids
        findViewByIds();

        //for exception handle
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        // Null when the activity is started without extras. In that case AnswerSheetNo1 and date1
        // keep their empty defaults.
        bundle = getIntent().getExtras();

        //shared preference
        final SharedPreferences pref1 = getSharedPreferences("SchoolCode", Context.MODE_PRIVATE); // 0 - for private mode
        // Missing preference keys yield "", never null, so the equalsIgnoreCase checks below are
        // safe from a NullPointerException.
        SchoolCode1 = pref1.getString("SchoolCode", "");
        SchoolName1 = pref1.getString("SchoolName", "");
        SchoolType1 = pref1.getString("SchoolType", "");
        // Falls back to the first school in the local database. This requires at least one stored
        // school, because get(0) on an empty list throws IndexOutOfBoundsException.
        if (SchoolCode1.equalsIgnoreCase("")) {
            SchoolDataSource schoolDataSource = new SchoolDataSource(this);
            schoolDataSource.open();
            List<School> list = schoolDataSource.getSchools();
            schoolDataSource.close();
            SchoolCode1 = list.get(0).getSchoolCode();
        }
        if (bundle != null) {
            // Both lookups default to "" so later queries get a non-null key even when the extra
            // is absent.
            AnswerSheetNo1 = bundle.getString("AnswerSheetNo", "");
            date1 = bundle.getString("date", "");

        }



        //Application title bar color
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        // Turns on the up arrow, which onOptionsItemSelected routes to onBackPressed.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);

        String[] months = getResources().getStringArray(R.array.spin_month);
        String[] year = getResources().getStringArray(R.array.spin_year);

        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);

        // This instance stays in use until the close near the end of the indicator branch. Photo
        // queries in between close and reopen it, and the answer loop reopens it again before the
        // further reads.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User user1 = teacherDataSource.getSA05Details();

        // Both lists are keyed only by the answer sheet number. The first fills the
        // school-building panel and the second the other-building panel.
        List<tbl_NewKayakalp3BuildingDetails> lst_KayakalpBuild =
                teacherDataSource.getcreate_tbl_NewKayakalp3BuildingDetails(AnswerSheetNo1);
        List<tbl_NewKayakalp3InOtherBuilding> lst_Oth = teacherDataSource.gettbl_NewKayakalp3InOtherBuilding(AnswerSheetNo1);
        boolean listNotEmpty = lst_KayakalpBuild.isEmpty();
        boolean listNotEmpty1 = lst_Oth.isEmpty();

        // With no user row, the welcome, district and school labels keep their layout text. A
        // missing name or district inside the row shows "N/A" instead.
        if (user1 != null) {
            String for_welcomepersonname1 = "";
            for_welcomepersonname1 = getResources().getString(R.string.welocme) + " : " + (user1.getPerson_Name() == null ? "N/A" : user1.getPerson_Name());
            String districNme = getResources().getString(R.string.district) + " : " + (user1.getDistrict_Name() == null ? "N/A" : user1.getDistrict_Name());
            for_welcomepersonname.setText(for_welcomepersonname1);
            forpersonDistrict.setText(districNme);
            forpersonschool.setText(getResources().getString(R.string.School) + " : " +(SchoolName1 == null ? "N/A" : SchoolName1));
        }
        //get Current Date
        Calendar cal = Calendar.getInstance();
        int mCurrentYear = cal.get(Calendar.YEAR);
        int mCurrentMonth = cal.get(Calendar.MONTH);
        // spinner month according to language
        ArrayAdapter<String> adapter;
        // Language defaults to "hi". Both known codes bind the same month array, and any other
        // code leaves spin_month without an adapter.
        SharedPreferences sp = getSharedPreferences("Language", Context.MODE_PRIVATE); // 0 - for private mode
        String lang = sp.getString("language", "hi");
        if (lang.equalsIgnoreCase("en")) {
            adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, months);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(adapter);
        }
        else if (lang.equalsIgnoreCase("hi")) {
            adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, months);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(adapter);
        }


         int month;
        // For example, with twelve month names the map receives twelve entries, "0" through "11".
        for (month = 0; month < months.length; month++) {
            mHashMapMonth.put(months[month], "" + month);

        }
        //for getting localdb Questionair
        indicators = teacherDataSource.getQuestionairforKayakalpIndicatorphase3ForDependsOn();
        if (indicators != null && indicators.size() > 0) {

            // The same sheet number and date feed two queries. The first supplies entry ids and
            // answer lists, the second the building flags and school metadata.
            getAnswerSheetFromLocalDB = teacherDataSource.getAnswerSheetOfKayakalpForReportAccordingtoAnswersheetno(AnswerSheetNo1, date1);

            getAnswerSheetFromLocalDBForKayakalp3 = teacherDataSource.getAnswerSheetOfKayakalpForReportAccordingtoAnswersheetno1(AnswerSheetNo1, date1);

            if (getAnswerSheetFromLocalDBForKayakalp3 != null && !getAnswerSheetFromLocalDBForKayakalp3.isEmpty()) {
                // A flag of "1" checks "no", shows the other-building panel and hides the dynamic
                // question list. A flag of "0" does the reverse. A null flag or any other value
                // changes neither.
                if (getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_IsSchoolInSeparateBuilding() != null && getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_IsSchoolInSeparateBuilding().equalsIgnoreCase("1")) {
                    no.setChecked(true);
                    yes.setChecked(false);
                    ll_forYesOption.setVisibility(View.GONE);
                    ll_forNoOption.setVisibility(View.VISIBLE);
                    ll_dynamicPraent.setVisibility(View.GONE);

                    // School type codes "1", "2" and "6" map to the PS, UPS and Composite labels
                    // and to which teacher-count panels are visible. Any other code, including the
                    // "N/A" fallback, leaves the label and panels as the layout defines them.
                    String schoolType = setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_SchoolType());
                    if (schoolType.equalsIgnoreCase("1")) {
                        tv_rp_schoolType.setText("PS");
                        llforanudeshakreport.setVisibility(View.GONE);
                        llforshikshamitra.setVisibility(View.VISIBLE);
                        llforshikshamitra1.setVisibility(View.VISIBLE);
                        llforanudeshak1.setVisibility(View.GONE);

                    } else if (schoolType.equalsIgnoreCase("2")) {
                        tv_rp_schoolType.setText("UPS");
                        llforanudeshakreport.setVisibility(View.VISIBLE);
                        llforshikshamitra.setVisibility(View.GONE);
                        llforshikshamitra1.setVisibility(View.GONE);
                        llforanudeshak1.setVisibility(View.VISIBLE);

                    } else if (schoolType.equalsIgnoreCase("6")) {
                        tv_rp_schoolType.setText("Composite");
                        llforanudeshakreport.setVisibility(View.VISIBLE);
                        llforshikshamitra.setVisibility(View.VISIBLE);
                        llforshikshamitra1.setVisibility(View.VISIBLE);
                        llforanudeshak1.setVisibility(View.VISIBLE);

                    }

                    // Other-building values come from the first row only and are shown only when
                    // that list is non-empty. Otherwise the labels keep their layout text.
                    if (lst_Oth != null && !lst_Oth.isEmpty()) {
                        tv_op_no_schoolName.setText(setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_MainSchoolName()));

                        tv_op_no_udiasCode.setText(setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_UDice()));
                        tv_op_no_schoolMake_month.setText(setTextCheckValid(lst_Oth.get(0).getUSWB_EstablishmentMonth()));
                        tv_op_no_schoolMake_year.setText(setTextCheckValid(lst_Oth.get(0).getUSWB_EstablishmentYear()));
                        tv_op_no_schoolotherHouse_month.setText(setTextCheckValid(lst_Oth.get(0).getUSWB_FromMonthOfinOtherBuilding()));
                        tv_op_no_schoolotherHouse_year.setText(setTextCheckValid(lst_Oth.get(0).getUSWB_FromYearOfinOtherBuilding()));
                        tv_op_no_presentTime_boys.setText(setTextCheckValid(lst_Oth.get(0).getUSWB_BoysEnrollment()));
                        tv_op_no_presentTime_girls.setText(setTextCheckValid(lst_Oth.get(0).getUSWB_GirlsEnrollment()));
                        tv_op_no_presentTime_total.setText(setTextCheckValid(lst_Oth.get(0).getUSWB_TotalEnrollment()));

                        tv_op_no_presentTime_principal.setText(setTextCheckValid(lst_Oth.get(0).getUSWB_CountofPrincipal()));
                        tv_op_no_presentTime_sahayakTeacher.setText(setTextCheckValid(lst_Oth.get(0).getUSWB_CountofAsstTeacher()));
                        tv_op_no_presentTime_anudesak.setText(setTextCheckValid(lst_Oth.get(0).getUSWB_CountofAnudeshak()));
                        tv_op_no_presentTime_shekhaMitra.setText(setTextCheckValid(lst_Oth.get(0).getUSWB_CountShikshaMitra()));
                        tv_op_no_presentTime_other.setText(setTextCheckValid(lst_Oth.get(0).getUSWB_COuntofOthers()));
                        tv_op_no_presentTime_totalTeacher.setText(setTextCheckValid(lst_Oth.get(0).getUSWB_Total()));


                    }

                } else if (getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_IsSchoolInSeparateBuilding() != null && getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_IsSchoolInSeparateBuilding().equalsIgnoreCase("0")) {
                    yes.setChecked(true);
                    no.setChecked(false);
                    ll_forYesOption.setVisibility(View.VISIBLE);
                    ll_forNoOption.setVisibility(View.GONE);
                    ll_dynamicPraent.setVisibility(View.VISIBLE);


                    String schoolType = setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_SchoolType());
                    if (schoolType.equalsIgnoreCase("1")) {
                        tv_rp_schoolType.setText("PS");
                        llforanudeshakreport.setVisibility(View.GONE);
                        llforshikshamitra.setVisibility(View.VISIBLE);
                        llforshikshamitra1.setVisibility(View.VISIBLE);
                        llforanudeshak1.setVisibility(View.GONE);

                    } else if (schoolType.equalsIgnoreCase("2")) {
                        tv_rp_schoolType.setText("UPS");
                        llforanudeshakreport.setVisibility(View.VISIBLE);
                        llforshikshamitra.setVisibility(View.GONE);
                        llforshikshamitra1.setVisibility(View.GONE);
                        llforanudeshak1.setVisibility(View.VISIBLE);

                    } else if (schoolType.equalsIgnoreCase("6")) {
                        tv_rp_schoolType.setText("Composite");
                        llforanudeshakreport.setVisibility(View.VISIBLE);
                        llforshikshamitra.setVisibility(View.VISIBLE);
                        llforshikshamitra1.setVisibility(View.VISIBLE);
                        llforanudeshak1.setVisibility(View.VISIBLE);

                    }

                    //disabled all Radiobutton
                    rb_sl_open_rent_house.setEnabled(false);
                    rb_sl_open_house.setEnabled(false);
                    rb_sl_panchayat_house.setEnabled(false);
                    rb_sl_other_house.setEnabled(false);
                    rb_sl_gov_house.setEnabled(false);

                    if (lst_KayakalpBuild != null && !lst_KayakalpBuild.isEmpty()) {

                        // Matching compares the button's visible label, case-insensitively, with
                        // the stored building type. The stored string must therefore equal the
                        // label text in the current language for any button to be selected.
                        if ((rb_sl_open_rent_house.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_BuildingType())) {
                            // The button is enabled just around the check and then disabled again,
                            // so it shows as selected while staying locked.
                            rb_sl_open_rent_house.setEnabled(true);
                            rb_sl_open_rent_house.setChecked(true);
                            rb_sl_open_rent_house.setActivated(true);
                            rb_sl_open_rent_house.setEnabled(false);
                            ll_forSchoolHouse.setVisibility(View.VISIBLE);
                            ll_dynamicPraent.setVisibility(View.VISIBLE);


                        }
                        //for one item
                        else if (setTextCheckValid(rb_sl_gov_house.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_BuildingType())) {
                            rb_sl_gov_house.setEnabled(true);
                            rb_sl_gov_house.setChecked(true);
                            rb_sl_gov_house.setActivated(true);
                            rb_sl_gov_house.setEnabled(false);
                            ll_forSchoolHouse.setVisibility(View.VISIBLE);
                            ll_dynamicPraent.setVisibility(View.VISIBLE);
                        }
                        //for two item
                        else if (setTextCheckValid(rb_sl_open_house.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_BuildingType())) {
                            rb_sl_open_house.setEnabled(true);
                            rb_sl_open_house.setChecked(true);
                            rb_sl_open_house.setActivated(true);
                            rb_sl_open_house.setEnabled(false);
                            ll_dynamicPraent.setVisibility(View.GONE);
                            cv_for_sc_option_C.setVisibility(View.VISIBLE);
                            cv_for_sc_option_F.setVisibility(View.VISIBLE);
                            cv_for_sc_option_E.setVisibility(View.VISIBLE);
                            cv_for_sc_option_D.setVisibility(View.GONE);
                            ll_atikaraman.setVisibility(View.GONE);
                        }
                        //for three item
                        else if (setTextCheckValid(rb_sl_panchayat_house.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_BuildingType())) {
                            rb_sl_panchayat_house.setEnabled(true);
                            rb_sl_panchayat_house.setActivated(true);
                            rb_sl_panchayat_house.setChecked(true);
                            rb_sl_panchayat_house.setEnabled(false);
                            ll_dynamicPraent.setVisibility(View.GONE);
                            cv_for_sc_option_C.setVisibility(View.VISIBLE);
                            cv_for_sc_option_F.setVisibility(View.VISIBLE);
                            cv_for_sc_option_E.setVisibility(View.VISIBLE);
                            cv_for_sc_option_D.setVisibility(View.GONE);
                            ll_atikaraman.setVisibility(View.GONE);
                        }

                        //for four item
                        else if (setTextCheckValid(rb_sl_other_house.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_BuildingType())) {
                            rb_sl_other_house.setEnabled(true);
                            rb_sl_other_house.setChecked(true);
                            rb_sl_other_house.setActivated(true);
                            rb_sl_other_house.setEnabled(false);
                            ll_dynamicPraent.setVisibility(View.GONE);
                            cv_for_sc_option_C.setVisibility(View.VISIBLE);
                            cv_for_sc_option_F.setVisibility(View.VISIBLE);
                            cv_for_sc_option_E.setVisibility(View.VISIBLE);
                            cv_for_sc_option_D.setVisibility(View.GONE);
                            ll_atikaraman.setVisibility(View.GONE);
                        }
                        //no building type matched
                        else {
                            rb_sl_open_rent_house.setEnabled(false);
                            rb_sl_gov_house.setEnabled(false);
                            rb_sl_open_house.setEnabled(false);
                            rb_sl_panchayat_house.setEnabled(false);
                            rb_sl_other_house.setEnabled(false);
                            ll_forSchoolHouse.setVisibility(View.GONE);
                            ll_dynamicPraent.setVisibility(View.GONE);
                        }

                        //For downloading Image of ENCROCHMENTE
                        List<tbl_NewKayakalp3EntryPhoto> Get_tbl_NapLabs24MaintanceCheckPhotos= new ArrayList<>();
                        teacherDataSource.open();
                        Get_tbl_NapLabs24MaintanceCheckPhotos.clear();
                        if (getAnswerSheetFromLocalDB.get(0).getNewKayakalpAns_EntryID() != null)
                            Get_tbl_NapLabs24MaintanceCheckPhotos = teacherDataSource.getKayakalp3Photos1(getAnswerSheetFromLocalDB.get(0).getNewKayakalpAns_EntryID(),"E1");
                        teacherDataSource.close();

                        // Downloads start asynchronously, so the thumbnails below use the path
                        // stored now, not the one written back when a download completes.
                        if(Get_tbl_NapLabs24MaintanceCheckPhotos!=null && Get_tbl_NapLabs24MaintanceCheckPhotos.size()>0 ) {
                            //for creating folder and downloading image in folder
                            Download_Image(Get_tbl_NapLabs24MaintanceCheckPhotos);

                            for (int i = 0; i < Get_tbl_NapLabs24MaintanceCheckPhotos.size(); i++) {
                                // decodeFile returns null for a URL or a missing file; in both
                                // cases the image is set by Picasso or left empty.
                                Bitmap bitmap1 = BitmapFactory.decodeFile(Get_tbl_NapLabs24MaintanceCheckPhotos.get(i).getNewKayakalpPhoto_Path());
                                final ImageView image = new ImageView(KayaKalpPhaseThreeReportActivity.this);
                                // LayoutParams sizes are in pixels, so each thumbnail is 150 by
                                // 150 pixels with a 10-pixel left and top margin.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(150, 150);
                                params.setMargins(10, 10, 0, 0);
                                image.setLayoutParams(params);

                                final String path= Get_tbl_NapLabs24MaintanceCheckPhotos.get(i).getNewKayakalpPhoto_Path();
                                if(path!=null){
                                    // A path containing "http" goes through Picasso; any other
                                    // path uses the bitmap decoded above. When that bitmap is
                                    // null, the retry below decodes the same path again with
                                    // default options.
                                    if(path.contains("http")){
                                        Picasso.with(KayaKalpPhaseThreeReportActivity.this).load(path).into(image);
                                    }
                                }
                                if (path == null || !path.contains("http")) {
                                    image.setImageBitmap(bitmap1);
                                }
                                if (bitmap1 == null) {

                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    final Bitmap bMap = BitmapFactory.decodeFile("" + path, options);
                                    if(bMap!=null){
                                        image.setImageBitmap(bMap);
                                    }
                                }
                                // path is final per iteration, so each thumbnail's dialog opens
                                // its own photo: remote through Picasso, local by decoding the
                                // file.
                                image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final Dialog dialog = new Dialog(KayaKalpPhaseThreeReportActivity.this);
                                        dialog.setContentView(R.layout.dailog_for_zoom_image);
                                        dialog.setTitle("Show Photo");
                                        dialog.show();

                                        ImageView iv_image = dialog.findViewById(R.id.iv_photo);
                                        ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);

                                        if(path!=null && path.contains("http")){
                                            Picasso.with(KayaKalpPhaseThreeReportActivity.this).load(path).into(iv_image);
                                        }
                                        else{
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            final Bitmap bMap = BitmapFactory.decodeFile("" + path, options);
                                            if(bMap!=null){
                                                iv_image.setImageBitmap(bMap);
                                            }
                                        }

                                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });

                                    }
                                });

                                ll_for_enchrochmentImage.addView(image);
                            }
                        }else{
                            ll_for_enchrochmentImage.setVisibility(View.GONE);
                            ll_for_enchrochmentImage1.setVisibility(View.GONE);
                        }


                        // A null indicator key requests the entry's photos without filtering by
                        // indicator; they go into the school image strip.
                        List<tbl_NewKayakalp3EntryPhoto> listofKayakalpEntryPhoto= new ArrayList<>();
                        teacherDataSource.open();
                        listofKayakalpEntryPhoto.clear();
                        if (getAnswerSheetFromLocalDB.get(0).getNewKayakalpAns_EntryID() != null){
                            listofKayakalpEntryPhoto = teacherDataSource.getKayakalp3Photos1(getAnswerSheetFromLocalDB.get(0).getNewKayakalpAns_EntryID(),null);
                        }
                        teacherDataSource.close();


                        if(listofKayakalpEntryPhoto!=null && listofKayakalpEntryPhoto.size()>0 ) {
                            //for creating folder and downloading image in folder
                            Download_Image(listofKayakalpEntryPhoto);
                            for (int i = 0; i < listofKayakalpEntryPhoto.size(); i++) {
                                Bitmap bitmap1 = BitmapFactory.decodeFile(listofKayakalpEntryPhoto.get(i).getNewKayakalpPhoto_Path());
                                final ImageView image = new ImageView(KayaKalpPhaseThreeReportActivity.this);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(150, 150);
                                params.setMargins(10, 10, 0, 0);
                                image.setLayoutParams(params);

                                final String path= listofKayakalpEntryPhoto.get(i).getNewKayakalpPhoto_Path();
                                if(path!=null){
                                    if(path.contains("http")){
                                        Picasso.with(KayaKalpPhaseThreeReportActivity.this).load(path).into(image);
                                    }
                                }
                                if (path == null || !path.contains("http")) {
                                    image.setImageBitmap(bitmap1);
                                }
                                if (bitmap1 == null) {

                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    final Bitmap bMap = BitmapFactory.decodeFile("" + path, options);
                                    if(bMap!=null){
                                        image.setImageBitmap(bMap);
                                    }
                                }
                                image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final Dialog dialog = new Dialog(KayaKalpPhaseThreeReportActivity.this);
                                        dialog.setContentView(R.layout.dailog_for_zoom_image);
                                        dialog.setTitle("Show Photo");
                                        dialog.show();

                                        ImageView iv_image = dialog.findViewById(R.id.iv_photo);
                                        ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);

                                        if(path!=null && path.contains("http")){
                                            Picasso.with(KayaKalpPhaseThreeReportActivity.this).load(path).into(iv_image);
                                        }
                                        else{
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            final Bitmap bMap = BitmapFactory.decodeFile("" + path, options);
                                            if(bMap!=null){
                                                iv_image.setImageBitmap(bMap);
                                            }
                                        }

                                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });

                                    }
                                });

                                ll_for_schoolImage.addView(image);
                            }
                        }else{
                            ll_for_schoolImage.setVisibility(View.GONE);
                        }


                        //for School house details
                        tv_sc_make_year.setText(setTextCheckValid(lst_KayakalpBuild.get(0).getUSBD_ConstructionYear()));
                        tv_sc_no_rooms.setText(setTextCheckValid(lst_KayakalpBuild.get(0).getUSBD_NoofRooms()));
                        tv_pr_boys.setText(setTextCheckValid(lst_KayakalpBuild.get(0).getUSBD_EnrolledBoys()));
                        tv_pr_girls.setText(setTextCheckValid(lst_KayakalpBuild.get(0).getUSBD_EnrolledGirls()));
                        tv_pr_total.setText(setTextCheckValid(lst_KayakalpBuild.get(0).getUSBD_TotalEnrollment()));

                        tv_tt_principal.setText(setTextCheckValid(lst_KayakalpBuild.get(0).getUSBD_CountofPrincipal()));
                        tv_tt_sahayak_teacher.setText(setTextCheckValid(lst_KayakalpBuild.get(0).getUSBD_CountofAsstTeacher()));
                        tv_tt_Anudesak.setText(setTextCheckValid(lst_KayakalpBuild.get(0).getUSBD_CountofAnudeshak()));
                        tv_tt_shekha_mitra.setText(setTextCheckValid(lst_KayakalpBuild.get(0).getUSBD_CountShikshaMitra()));
                        tv_tt_other.setText(setTextCheckValid(lst_KayakalpBuild.get(0).getUSBD_CountofOthers()));
                        tv_tt_total.setText(setTextCheckValid(lst_KayakalpBuild.get(0).getUSBD_TotalCount()));

                        // The stored encroachment answer is compared with the yes and no labels.
                        // "No" hides the encroachment details and photo containers, "yes" shows
                        // them, and no match leaves both buttons unchecked. This overrides the
                        // earlier photo-based visibility.
                        if (setTextCheckValid(aticraman_no.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_Incroachment())) {
                            aticraman_no.setChecked(true);
                            aticraman_no.setEnabled(false);
                            aticraman_yes.setChecked(false);
                            aticraman_yes.setEnabled(false);
                            ll_forAtikramanYes.setVisibility(View.GONE);
                            ll_for_enchrochmentImage.setVisibility(View.GONE);
                            ll_for_enchrochmentImage1.setVisibility(View.GONE);
                        } else if (setTextCheckValid(aticraman_yes.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_Incroachment())) {
                            aticraman_yes.setChecked(true);
                            aticraman_yes.setEnabled(false);
                            aticraman_no.setChecked(false);
                            aticraman_no.setEnabled(false);
                            ll_forAtikramanYes.setVisibility(View.VISIBLE);
                            ll_for_enchrochmentImage.setVisibility(View.VISIBLE);
                            ll_for_enchrochmentImage1.setVisibility(View.VISIBLE);
                        } else {
                            aticraman_no.setChecked(false);
                            aticraman_no.setEnabled(false);
                            aticraman_yes.setChecked(false);
                            aticraman_yes.setEnabled(false);
                        }

                        // Encroached-by is shown the same way: the matching button is checked, and
                        // both are disabled whatever the outcome.
                        if (setTextCheckValid(chk_by_people.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_IncroachmentBy())) {
                            chk_by_people.setChecked(true);
                            chk_by_people.setEnabled(false);
                            chk_by_gov.setChecked(false);
                            chk_by_gov.setEnabled(false);

                        } else if (setTextCheckValid(chk_by_gov.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_IncroachmentBy())) {
                            chk_by_gov.setChecked(true);
                            chk_by_gov.setEnabled(false);
                            chk_by_people.setChecked(false);
                            chk_by_people.setEnabled(false);

                        } else {
                            chk_by_people.setChecked(false);
                            chk_by_people.setEnabled(false);
                            chk_by_gov.setChecked(false);
                            chk_by_gov.setEnabled(false);

                        }
                        tv_atikraman_month.setText(setTextCheckValid(lst_KayakalpBuild.get(0).getUSBD_Duration()));

                        // A stored FIR answer matching the yes label reveals the complaint-level
                        // panel. A match on no hides it, and no match leaves its visibility
                        // unchanged.
                        if (setTextCheckValid(rb_fir_yes.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_FIR())) {
                            rb_fir_yes.setChecked(true);
                            rb_fir_yes.setEnabled(false);
                            rb_fir_no.setChecked(false);
                            rb_fir_no.setEnabled(false);
                            ll_forFirEnrolled.setVisibility(View.VISIBLE);

                        } else if (setTextCheckValid(rb_fir_no.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_FIR())) {
                            rb_fir_no.setChecked(true);
                            rb_fir_no.setEnabled(false);
                            rb_fir_yes.setChecked(false);
                            rb_fir_yes.setEnabled(false);
                            ll_forFirEnrolled.setVisibility(View.GONE);

                        } else {
                            rb_fir_yes.setChecked(false);
                            rb_fir_yes.setEnabled(false);
                            rb_fir_no.setChecked(false);
                            rb_fir_no.setEnabled(false);
                        }

                        // The four complaint levels are mutually exclusive. The first label equal
                        // to the stored value is checked, the rest are cleared, and all four end
                        // disabled.
                        if (setTextCheckValid(chk_police.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_LevelofComplaint())) {
                            chk_police.setChecked(true);
                            chk_police.setEnabled(false);
                            chk_tahsil.setChecked(false);
                            chk_tahsil.setEnabled(false);
                            chk_civil_nyayalay.setChecked(false);
                            chk_civil_nyayalay.setEnabled(false);
                            chk_jankari_nhi.setChecked(false);
                            chk_jankari_nhi.setEnabled(false);
                        } else if (setTextCheckValid(chk_tahsil.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_LevelofComplaint())) {
                            chk_tahsil.setChecked(true);
                            chk_tahsil.setEnabled(false);
                            chk_police.setChecked(false);
                            chk_police.setEnabled(false);
                            chk_civil_nyayalay.setChecked(false);
                            chk_civil_nyayalay.setEnabled(false);
                            chk_jankari_nhi.setChecked(false);
                            chk_jankari_nhi.setEnabled(false);
                        } else if (setTextCheckValid(chk_civil_nyayalay.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_LevelofComplaint())) {
                            chk_civil_nyayalay.setChecked(true);
                            chk_civil_nyayalay.setEnabled(false);
                            chk_tahsil.setChecked(false);
                            chk_tahsil.setEnabled(false);
                            chk_police.setChecked(false);
                            chk_police.setEnabled(false);
                            chk_jankari_nhi.setChecked(false);
                            chk_jankari_nhi.setEnabled(false);
                        } else if (setTextCheckValid(chk_jankari_nhi.getText().toString()).equalsIgnoreCase(lst_KayakalpBuild.get(0).getUSBD_LevelofComplaint())) {
                            chk_jankari_nhi.setChecked(true);
                            chk_jankari_nhi.setEnabled(false);
                            chk_tahsil.setChecked(false);
                            chk_tahsil.setEnabled(false);
                            chk_police.setChecked(false);
                            chk_police.setEnabled(false);
                            chk_civil_nyayalay.setChecked(false);
                            chk_civil_nyayalay.setEnabled(false);
                        } else {
                            chk_police.setChecked(false);
                            chk_police.setEnabled(false);
                            chk_tahsil.setChecked(false);
                            chk_tahsil.setEnabled(false);
                            chk_civil_nyayalay.setChecked(false);
                            chk_civil_nyayalay.setEnabled(false);
                            chk_jankari_nhi.setChecked(false);
                            chk_jankari_nhi.setEnabled(false);
                        }


                    } else {
                        //disabled all Radiobutton
                        rb_sl_open_rent_house.setEnabled(false);
                        rb_sl_gov_house.setEnabled(false);
                        rb_sl_open_house.setEnabled(false);
                        rb_sl_panchayat_house.setEnabled(false);
                        rb_sl_other_house.setEnabled(false);

                        rb_sl_open_rent_house.setChecked(false);
                        rb_sl_gov_house.setChecked(false);
                        rb_sl_open_house.setChecked(false);
                        rb_sl_panchayat_house.setChecked(false);
                        rb_sl_other_house.setChecked(false);
                    }

                }

            }
            if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                // Each entry gets its own answer list attached. getAnswerListFromLocalDB is
                // reassigned each time, so it ends holding the last entry's answers, which the
                // sync handler later encodes.
                for (int j = 0; j < getAnswerSheetFromLocalDB.size(); j++) {
                    teacherDataSource.open();
                    getAnswerListFromLocalDB = teacherDataSource.getQuestionairOfKayakalpphase3ForReport(getAnswerSheetFromLocalDB.get(j).getNewKayakalpAns_EntryID());
                    getAnswerSheetFromLocalDB.get(j).setLstAnswer(getAnswerListFromLocalDB);
                }
            }

            // The entry id is parsed as an int; a non-numeric id throws NumberFormatException.
            // With no entries it stays 0 and newlist stays empty.
            int KayakalpAns_EntryID = 0;
            if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                KayakalpAns_EntryID = Integer.parseInt(getAnswerSheetFromLocalDB.get(0).getNewKayakalpAns_EntryID());
                // One answer per indicator, appended in indicator order. This is what lets the
                // matching loop below index newlist and indicators with the same j.
                for (int i = 0; i < indicators.size(); i++) {
                    getListFromLocalDB = teacherDataSource.getAnswersForKayakalp31(indicators.get(i).getNKayakalp_ID(), String.valueOf(KayakalpAns_EntryID));
                    newlist.add(getListFromLocalDB);
                }

            }
            List<Bitmap> lstBitmapList00 = new ArrayList<Bitmap>();
            if (indicators != null && indicators.size() > 0) {

                for (int i = 0; i < indicators.size(); i++) {
                    try {
                        QuestionId = "" + indicators.get(i).getNKayakalp_ID();
                        // An empty newlist hides the question container, and the next check then
                        // adds no rows for any indicator.
                        if (newlist == null || newlist.size() <= 0) {
                            ll_dynamicPraent.setVisibility(View.GONE);
                        }
                        if (ll_dynamicPraent != null && newlist != null && newlist.size() > 0) {
                            // Scans for the first j whose indicator id equals QuestionId and reads
                            // newlist at that j. With unique ids and aligned lists, indicator i
                            // matches at j equal to i; for example, i = 2 stops at j = 2. Misses
                            // before the match set N/A values, and the match then overwrites them.
                            for (int j = 0; j < newlist.size(); j++) {
                                if (QuestionId.equalsIgnoreCase(indicators.get(j).getNKayakalp_ID())) {
                                    Answers = "" + newlist.get(j).getNewKayakalpAns_Answer();
                                    OptionId = "" + newlist.get(j).getIndicator_OptionID();
                                    // For a comma list only the last id survives the loop: "4,7"
                                    // leaves option1 as "7", and Option_text is looked up for "7".
                                    // getTextviewForOption later renders every id in the list.
                                    if (OptionId.contains(",")) {
                                        for (int k = 0; k < OptionId.split(",").length; k++) {
                                            option1 = OptionId.split(",")[k];
                                        }
                                        Option_text = teacherDataSource.getoptionidForSuboptionForKayakalp3QuestionAnswer(option1);
                                    } else {
                                        Option_text = teacherDataSource.getoptionidForSuboptionForKayakalp3QuestionAnswer(OptionId);
                                    }
                                    // Unlike the other values this is not prefixed with "", so it
                                    // may be null, which getLinearLayoutwithTextviewQuestion
                                    // checks before use.
                                    Option_Of_OptionId = newlist.get(j).getIndicator_OptionofOptionID();
                                    OtherDetails = "" + newlist.get(j).getOther_Details();
                                    // Photos are fetched per indicator for this entry. Each one is
                                    // decoded, so mBitmap ends as the last decoded photo, or null
                                    // when the last path is a URL or unreadable.
                                    getListOfPhoto = teacherDataSource.getKayakalp3Photos1(String.valueOf(KayakalpAns_EntryID), QuestionId);
                                    mBitmap = null;

                                    try {
                                        if (getListOfPhoto != null && getListOfPhoto.size() > 0) {
                                            for (int ij = 0; ij < getListOfPhoto.size(); ij++) {
                                                mBOptions = new BitmapFactory.Options();
                                                mBitmap = BitmapFactory.decodeFile("" + getListOfPhoto.get(ij).getNewKayakalpPhoto_Path(), mBOptions);
                                                lstBitmapList00.add(mBitmap);


                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                    // Stops at the first matching answer so the N/A branch cannot
                                    // overwrite it on later j values.
                                    break;
                                } else {
                                    Answers = "N/A";
                                    Option_text = "N/A";
                                    OtherDetails = "N/A";
                                    getListOfPhoto = new ArrayList<tbl_NewKayakalp3EntryPhoto>();
                                    mBitmap = null;

                                }
                            }

                            //read dependent sub question options
                            if (Answers != null && Answers.equalsIgnoreCase(getResources().getString(R.string.naa))) {
                                List<tbl_Kayakalp3Indicator> kayakalp3Indicator = teacherDataSource.getQuestionairforKayakalpIndicatorphase3ForDependsOn(QuestionId);
                                if (kayakalp3Indicator != null && kayakalp3Indicator.size() > 0) {
                                    if (kayakalp3Indicator != null && kayakalp3Indicator.size() > 0) {
                                        for (int k = 0; k < kayakalp3Indicator.size(); k++) {
                                            subquestion = kayakalp3Indicator.get(k).getNKayakalp_Indicator();
                                            kayakalp3Indicator.get(k).getNKayakalp_ID();
                                            lstOption = teacherDataSource.getListOfOptionkayakalp3AccordingToQuestion1(kayakalp3Indicator.get(k).getNKayakalp_ID(), String.valueOf(KayakalpAns_EntryID));

                                            if (lstOption != null && lstOption.size() > 0) {
                                                for (int l = 0; l < lstOption.size(); l++) {
                                                    Optionofoptiontext = lstOption.get(l).getIndicatorOption_Option();

                                                }

                                            }

                                        }

                                    }

                                }
                            }

                            // Rows are numbered from 1, so indicator index 0 is labelled "1.". The
                            // index itself becomes the row tag.
                            ll_dynamicPraent.addView(getLinearLayoutwithTextviewQuestion(i + 1, indicators.get(i).getNKayakalp_Indicator(), i, QuestionId, Answers, Option_text, OtherDetails, mBitmap, getListOfPhoto, OptionId, Option_Of_OptionId, subquestion, Optionofoptiontext, String.valueOf(KayakalpAns_EntryID)));
                        }
                    } catch (Exception e) {
                        Answers = "N/A";
                        Option_text = "N/A";
                        OtherDetails = "N/A";
                        mBitmap = null;
                        List<tbl_NewKayakalp3EntryPhoto> emptyPhotoList = new ArrayList<tbl_NewKayakalp3EntryPhoto>();

                        Log.e("Error", e.getMessage());

                        ll_dynamicPraent.addView(getLinearLayoutwithTextviewQuestion(i + 1, indicators.get(i).getNKayakalp_Indicator(), i, QuestionId, Answers, Option_text, OtherDetails, mBitmap, emptyPhotoList, OptionId, Option_Of_OptionId, "", Optionofoptiontext, String.valueOf(KayakalpAns_EntryID)));
                    }
                }
            }

        } else {

            // With no local indicators, the question list is requested in the background only when
            // a data connection is present; otherwise a toast reports no internet.
            boolean flag = AndroidUtils.checkYourMobileDataConnection(KayaKalpPhaseThreeReportActivity.this);
            if (flag) {
                //*Download Renovation Question List
                ThreadForGettingRenovationQuestionairData getRenovationQuestion = new ThreadForGettingRenovationQuestionairData(KayaKalpPhaseThreeReportActivity.this, "GetKayakalp3Indicator");
                getRenovationQuestion.execute();
            } else {
                Toast.makeText(this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        }
        // Closes the data source used while building the screen; the sync handler opens its own.
        teacherDataSource.close();

        //sync button click
        Click_here_to_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sync button does nothing unless entries were loaded during onCreate.
                if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                    //check Internet conneccted or not
                    boolean flag = AndroidUtils.checkYourMobileDataConnection(KayaKalpPhaseThreeReportActivity.this);
                    if (flag) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(KayaKalpPhaseThreeReportActivity.this);
                        teacherDataSource.open();
                        // Each answer string is replaced in place by its base64 form, with null
                        // treated as "" before encoding.
                        for (int j = 0; j < getAnswerListFromLocalDB.size(); j++) {
                            getAnswerListFromLocalDB.get(j).setNewKayakalpAns_Answer(TeacherDataSource.base64Encode((getAnswerListFromLocalDB.get(j).getNewKayakalpAns_Answer() == null ? "" : getAnswerListFromLocalDB.get(j).getNewKayakalpAns_Answer())));
                        }
                        // Refreshes the photo field with the first entry's photos before the sync
                        // starts.
                        getListOfPhoto = teacherDataSource.getKayakalp3Photos(getAnswerSheetFromLocalDB.get(0));

                        teacherDataSource.close();
                        //* For syncing data call

                        SyncingThreadForKayakalpphase3Data syncingThread = new SyncingThreadForKayakalpphase3Data(KayaKalpPhaseThreeReportActivity.this, getAnswerSheetFromLocalDB, "True");
                        syncingThread.execute();

                    } else {
                        Toast.makeText(KayaKalpPhaseThreeReportActivity.this, getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // After this loop Answers, Remark and OtherDetails hold the values of the last answer in
        // newlist.
        if (newlist != null && newlist.size() > 0) {
            for (int l = 0; l < newlist.size(); l++) {
                Answers = "" + newlist.get(l).getNewKayakalpAns_Answer();
                Remark = "" + newlist.get(l).getNewKayakalpAns_Remark();
                OtherDetails = "" + newlist.get(l).getOther_Details();
            }
        }

    }

    /**
     * Builds one vertical block per question. The block holds a header row with the answer and
     * thumbnail, then a reason row when OptionId is set, then sub-option text when
     * Option_Of_OptionId is set. Next come dependent questions: for a naa answer on any question
     * except "55", or for a non-naa answer on "55". An empty checklist block closes it.
     */
    private LinearLayout getLinearLayoutwithTextviewQuestion(int itemCount, String QuestionName, int position, String QuestionId, String Answer, String Option_text, String OtherDetails, Bitmap mBitmap, List<tbl_NewKayakalp3EntryPhoto> getListOfPhoto, String OptionId, String Option_Of_OptionId, String questions, String OPtionofOption, String kayakalp3id) {
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(10, 10, 10, 10);
        layout.setLayoutParams(layoutParam);
        // Tagged with the zero-based index, matching the tags the header row puts on its children.
        layout.setTag("" + position);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(10, 10, 10, 10);

        layout.addView(getTextViewWithSerialNoQuestionAndImageView(itemCount, QuestionName, position, QuestionId, Answer, mBitmap, getListOfPhoto));

        //for OPtionId check multiple answere
        if (OptionId != null && !OptionId.equalsIgnoreCase("")) {
            LinearLayout getAnswerTeacher = getTextviewForOption(position, OptionId);
            layout.addView(getAnswerTeacher);
        }

        //For subchecklist questions
        if (Option_Of_OptionId != null && !Option_Of_OptionId.equalsIgnoreCase("")) {
            String OptionofOptioonText = "";
            // A separate data source is opened and closed within this call, independent of the one
            // onCreate holds.
            TeacherDataSource t = new TeacherDataSource(this);
            t.open();
            if (Option_Of_OptionId.contains(",")) {
                for (int k = 0; k < Option_Of_OptionId.split(",").length; k++) {
                    suboption1 = Option_Of_OptionId.split(",")[k];
                    String OptionsName = t.getoptionofoption_text_ForSuboptionForKayakalp3(suboption1);
                    OptionofOptioonText = OptionofOptioonText.concat("\n").concat(OptionsName == null ? "" : OptionsName);
                }
            } else {
                OptionofOptioonText = t.getoptionofoption_text_ForSuboptionForKayakalp3(Option_Of_OptionId);
            }
            t.close();
            if (OptionofOptioonText != null) {
                LinearLayout getOptionsOfOption = getSubOptionsOfOption(position, OptionofOptioonText,itemCount);
                layout.addView(getOptionsOfOption);
            }

        }

        TeacherDataSource Teach_Source = new TeacherDataSource(KayaKalpPhaseThreeReportActivity.this);

        //For dependsOn questions
        Teach_Source.open();
        // For a naa answer each dependent question adds a green title and, when stored, its answer
        // text. The question id "55" takes the branch below instead.
        if (Answer != null && Answer.equalsIgnoreCase(getResources().getString(R.string.naa)) && !QuestionId.equalsIgnoreCase("55")) {

            List<tbl_Kayakalp3Indicator> indicator = Teach_Source.getQuestionairforKayakalpIndicatorphase3ForDependsOn(QuestionId);
            if (indicator != null && indicator.size() > 0) {
                if (indicator != null && indicator.size() > 0) {
                    for (int k = 0; k < indicator.size(); k++) {
                        String questionnme = indicator.get(k).getNKayakalp_Indicator();
                        // questions is reused: it first holds the dependent question's id, then
                        // the answer text stored for that question in this entry.
                        questions = indicator.get(k).getNKayakalp_ID();
                        questions = Teach_Source.getsubquestionansForSuboptionForKayakalp3QuestionAnswer(questions, kayakalp3id);
                        if (questionnme != null && !questionnme.equalsIgnoreCase("")) {
                            // Titles read "<row number> . <k + 1>", so the second dependent
                            // question of row 3 shows as "3 . 2" followed by its text.
                            LinearLayout getQuestionOfOptn = getTextviewForOptionOfOption(position, questionnme, itemCount,k);
                            layout.addView(getQuestionOfOptn);
                            if (questions != null && !questions.equalsIgnoreCase("")) {
                                LinearLayout getSubQuestionOfOptn = getSubQuestionOfOption(position, questions,itemCount);
                                layout.addView(getSubQuestionOfOptn);
                            }
                        }
                    }

                }

            }

        }
        else if(Answer != null && QuestionId != null && !Answer.equalsIgnoreCase(getResources().getString(R.string.naa)) && QuestionId.equalsIgnoreCase("55")){
            //Extra for 55th ques
            List<tbl_Kayakalp3Indicator> indicator2 = Teach_Source.getQuestionairforKayakalpIndicatorphase3ForDependsOn(QuestionId);
            if (indicator2 != null && indicator2.size() > 0) {
                if (indicator2 != null && indicator2.size() > 0) {
                    for (int q = 0; q < indicator2.size(); q++) {
                        String questionnme2 = indicator2.get(q).getNKayakalp_Indicator();
                        String questions2 = indicator2.get(q).getNKayakalp_ID();

                        String subques2 = Teach_Source.getsubquestionansForSuboptionForKayakalp3QuestionAnswer(questions2, kayakalp3id);
                        if (questionnme2 != null && !questionnme2.equalsIgnoreCase("")) {
                            LinearLayout get_Ques = getTextviewForOptionOfOption(position, questionnme2, itemCount,q);
                            layout.addView(get_Ques);
                            if (subques2 != null && !subques2.equalsIgnoreCase("")) {
                                LinearLayout getSubQuest_one = getSubQuestionOfOption(position, subques2,itemCount);
                                layout.addView(getSubQuest_one);
                            }
                        }

                        //for selected option of the sub question
                        if (questions2 != null && !questions2.equalsIgnoreCase("")) {
                            // Two lookups chained: first the option id stored for this dependent
                            // question in this entry, then that option's display text.
                            String subques2_2 = Teach_Source.getoptionidForSuboptionForKayakalp3QuestionAnswer(Teach_Source.getsubquestionoptionForSuboptionForKayakalp3QuestionAnswer(questions2, kayakalp3id));
                            LinearLayout getSubQuest_two = getSubQuestionOption(position, subques2_2,itemCount);
                            layout.addView(getSubQuest_two);
                        }

                    }

                }

            }

        }

        Teach_Source.close();
        // Every block ends with the two-line checklist area, whatever branches ran above.
        LinearLayout checkListLinearLayout = getTextviewForMultipleChecklist();
        layout.addView(checkListLinearLayout);


        return layout;
    }


    //created  for 2 names for checklist and For Default false
    public LinearLayout getTextviewForMultipleChecklist() {

        LinearLayout ll_textview_question = new LinearLayout(KayaKalpPhaseThreeReportActivity.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_textview_question.setLayoutParams(layoutParams);
        ll_textview_question.setOrientation(LinearLayout.VERTICAL);

        //for first 0 option of questionlist
        TextView textview_option_of_option1 = new TextView(KayaKalpPhaseThreeReportActivity.this);
        textview_option_of_option1.setGravity(Gravity.LEFT);
        textview_option_of_option1.setTextSize(15);
        textview_option_of_option1.setTextColor(getResources().getColor(R.color.blue));
        textview_option_of_option1.setText("");
        LinearLayout.LayoutParams layoutParam2s = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 9f);
        textview_option_of_option1.setLayoutParams(layoutParam2s);
        ll_textview_question.addView(textview_option_of_option1);
        //textview of option of option 1 end code


        //for second Option name of the Questionlist  option of option1
        TextView textview_option_of_option2 = new TextView(KayaKalpPhaseThreeReportActivity.this);
        textview_option_of_option2.setGravity(Gravity.LEFT);
        textview_option_of_option2.setTextSize(15);
        textview_option_of_option2.setTextColor(getResources().getColor(R.color.black));
        textview_option_of_option2.setText("");
        textview_option_of_option2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll_textview_question.addView(textview_option_of_option2);
        // textview of option2of option1 end time code

        return ll_textview_question;

    }

    //for subQuestion of
    public LinearLayout getSubQuestionOfOption(int position, String name, int itemCount) {
        LinearLayout main_subQuestionOfOption = new LinearLayout(KayaKalpPhaseThreeReportActivity.this);
        main_subQuestionOfOption.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        main_subQuestionOfOption.setWeightSum(10f);
        main_subQuestionOfOption.setOrientation(LinearLayout.HORIZONTAL);
        main_subQuestionOfOption.setVisibility(View.VISIBLE);

        TextView subQuestionOfOption1 = new TextView(KayaKalpPhaseThreeReportActivity.this);
        subQuestionOfOption1.setGravity(Gravity.LEFT);
        subQuestionOfOption1.setTextSize(15);
        subQuestionOfOption1.setTextColor(getResources().getColor(R.color.black));
        subQuestionOfOption1.setText(name);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9f);
        subQuestionOfOption1.setLayoutParams(layoutParams1);
        main_subQuestionOfOption.addView(subQuestionOfOption1);


        return main_subQuestionOfOption;
    }

    //for subQuestion of
    public LinearLayout getSubQuestionOption(int position, String name,int itemCount) {
        LinearLayout main_subQuestionOfOption = new LinearLayout(KayaKalpPhaseThreeReportActivity.this);
        main_subQuestionOfOption.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        main_subQuestionOfOption.setWeightSum(10f);
        main_subQuestionOfOption.setOrientation(LinearLayout.HORIZONTAL);
        main_subQuestionOfOption.setVisibility(View.VISIBLE);

        TextView subQuestionOfOption = new TextView(KayaKalpPhaseThreeReportActivity.this);
        subQuestionOfOption.setGravity(Gravity.LEFT);
        subQuestionOfOption.setTextSize(15);
        subQuestionOfOption.setTextColor(getResources().getColor(R.color.red));
        subQuestionOfOption.setText(name);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9f);
        subQuestionOfOption.setLayoutParams(layoutParams);
        main_subQuestionOfOption.addView(subQuestionOfOption);


        return main_subQuestionOfOption;
    }

    /**
     * Same layout again in black, used for the newline-joined sub-option texts.
     */
    public LinearLayout getSubOptionsOfOption(int position, String name, int itemCount) {

        LinearLayout main_subOptionsOfOption = new LinearLayout(KayaKalpPhaseThreeReportActivity.this);
        main_subOptionsOfOption.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        main_subOptionsOfOption.setWeightSum(10f);
        main_subOptionsOfOption.setOrientation(LinearLayout.HORIZONTAL);
        main_subOptionsOfOption.setVisibility(View.VISIBLE);

        TextView subOptionsOfOption1 = new TextView(KayaKalpPhaseThreeReportActivity.this);
        subOptionsOfOption1.setGravity(Gravity.LEFT);
        subOptionsOfOption1.setTextSize(15);
        subOptionsOfOption1.setTextColor(getResources().getColor(R.color.black));
        subOptionsOfOption1.setText(name);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9f);
        subOptionsOfOption1.setLayoutParams(layoutParams);
        main_subOptionsOfOption.addView(subOptionsOfOption1);

        return main_subOptionsOfOption;
    }

    //for dependent question title
    private LinearLayout getTextviewForOptionOfOption(final int position, final String getQuestionname_, final int itempos, int count) {

        LinearLayout ll_textview_question = new LinearLayout(KayaKalpPhaseThreeReportActivity.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_textview_question.setLayoutParams(layoutParams);
        ll_textview_question.setGravity(Gravity.LEFT);
        ll_textview_question.setWeightSum(10f);
        ll_textview_question.setOrientation(LinearLayout.HORIZONTAL);

        TextView textViewOptionOfOption = new TextView(KayaKalpPhaseThreeReportActivity.this);
        textViewOptionOfOption.setTextSize(14);
        textViewOptionOfOption.setTextColor(getResources().getColor(R.color.green));
        try {
            if (getQuestionname_ != null && !getQuestionname_.equalsIgnoreCase("") && !getQuestionname_.equalsIgnoreCase("0")) {
                textViewOptionOfOption.setVisibility(View.VISIBLE);
                TeacherDataSource teacherDataSource = new TeacherDataSource(KayaKalpPhaseThreeReportActivity.this);
                teacherDataSource.open();
                teacherDataSource.getOptionOfOptionAccToOptionID(getQuestionname_);
                teacherDataSource.close();
                // itempos is the one-based row number and count the zero-based dependent index, so
                // itempos 4 and count 0 give "4 . 1  " followed by the name.
                textViewOptionOfOption.setText(itempos + " . " + (count + 1) + "  " + (getQuestionname_ == null ? "" : getQuestionname_));
            } else {
                textViewOptionOfOption.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        textViewOptionOfOption.setTag("" + position);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 6f);

        textViewOptionOfOption.setPadding(5, 5, 5, 5);
        textViewOptionOfOption.setLayoutParams(layoutParams1);
        ll_textview_question.addView(textViewOptionOfOption);
        //textview of option of option 2 end time code

        return ll_textview_question;

    }


    // To show OPtionReason Option
    private LinearLayout getTextviewForOption(int position, String getQuestionname_) {
        LinearLayout ll_textview_question = new LinearLayout(KayaKalpPhaseThreeReportActivity.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_textview_question.setLayoutParams(layoutParams);
        ll_textview_question.setGravity(Gravity.LEFT);
        ll_textview_question.setWeightSum(10f);
        ll_textview_question.setOrientation(LinearLayout.HORIZONTAL);

        //option1 of questionlist
        TextView textview_option_of_option = new TextView(KayaKalpPhaseThreeReportActivity.this);
        textview_option_of_option.setGravity(Gravity.LEFT);
        textview_option_of_option.setTextSize(14);

        try {
            // getQuestionname_ must not be null here; a null would throw inside the try, and the
            // catch leaves an empty visible text view.
            if (!getQuestionname_.equalsIgnoreCase("") && !getQuestionname_.equalsIgnoreCase("null")) {
                TeacherDataSource t = new TeacherDataSource(this);
                t.open();
                String OptionsName = "";


                if (getQuestionname_.contains(",")) {
                    textview_option_of_option.setVisibility(View.VISIBLE);
                    textview_option_of_option.setTextColor(getResources().getColor(R.color.red));
                    for (int k = 0; k < getQuestionname_.split(",").length; k++) {
                        String Text = t.getoptionidForSuboptionForKayakalp3QuestionAnswer(getQuestionname_.split(",")[k]);
                        OptionsName = OptionsName.concat("\n").concat(Text == null ? "" : Text);
                    }

                    textview_option_of_option.setText(OptionsName == null ? "" : OptionsName);

                } else {
                    textview_option_of_option.setVisibility(View.VISIBLE);
                    textview_option_of_option.setTextColor(getResources().getColor(R.color.red));

                    OptionsName = t.getoptionidForSuboptionForKayakalp3QuestionAnswer(getQuestionname_);
                    textview_option_of_option.setText(getResources().getString(R.string.Reason) + " : " + (OptionsName == null ? "" : OptionsName));
                }


                t.close();
            } else {
                textview_option_of_option.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        textview_option_of_option.setTag("" + position);

        // Weight 6 of the row's weight sum of 10 gives the reason text six tenths of the width.
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 6f);
        textview_option_of_option.setLayoutParams(layoutParams6);
        ll_textview_question.addView(textview_option_of_option);
        //option2 of questionlist option 2end time code

        return ll_textview_question;
    }

    //for option name option no1
    private LinearLayout getTextViewWithSerialNoQuestionAndImageView(final int position, final String getQuestionname_, final int itempos, String QuestionId, String Answer, Bitmap bitmap, final List<tbl_NewKayakalp3EntryPhoto> lstBitmapList) {
        LinearLayout ll_textview_question = new LinearLayout(KayaKalpPhaseThreeReportActivity.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_textview_question.setLayoutParams(layoutParams);
        ll_textview_question.setWeightSum(10f);
        ll_textview_question.setOrientation(LinearLayout.HORIZONTAL);

        //for before addition of textview
        Log.e("For before render", "" + position);

        //Question first option name
        TextView textViewQuestionNo = new TextView(KayaKalpPhaseThreeReportActivity.this);
        textViewQuestionNo.setGravity(Gravity.LEFT);
        textViewQuestionNo.setTextSize(16);
        textViewQuestionNo.setTag("" + itempos);
        textViewQuestionNo.setTextColor(getResources().getColor(R.color.blue));
        // For position 3 the question reads " 3. " followed by its text.
        textViewQuestionNo.setText(" " + position + ". " + getQuestionname_);
        textViewQuestionNo.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8f));

        ll_textview_question.addView(textViewQuestionNo);
        //end question second option

        //for Answer option
        TextView textsubQuestion = new TextView(KayaKalpPhaseThreeReportActivity.this);
        textsubQuestion.setTextColor(getResources().getColor(R.color.black));
        textsubQuestion.setText("");
        textsubQuestion.setTextSize(16);
        textsubQuestion.setTag("" + itempos);
        textsubQuestion.setGravity(Gravity.LEFT);
        textsubQuestion.setText("" + Answer);
        textsubQuestion.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        ll_textview_question.addView(textsubQuestion);

        //for image view
        final ImageView imageView = new ImageView(KayaKalpPhaseThreeReportActivity.this);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(100, 100, 1f));
        imageView.setTag("" + itempos);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));

        try {
            // A decoded bitmap is scaled to 100 by 100 pixels. Without one, a first photo whose
            // path contains "http" starts downloads for the whole list and loads that URL through
            // Picasso. Any other case hides the thumbnail.
            if (bitmap != null) {
                imageView.setVisibility(View.VISIBLE);
                Bitmap bitmaps = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                imageView.setImageBitmap(bitmaps);
                Log.e("For after render", "" + position);
            } else {
                if (lstBitmapList.size() > 0) {
                    String path = lstBitmapList.get(0).getNewKayakalpPhoto_Path();
                    if (path != null && path.contains("http")) {
                        Download_Image(lstBitmapList);
                        imageView.setVisibility(View.VISIBLE);
                        Picasso.with(KayaKalpPhaseThreeReportActivity.this).load(lstBitmapList.get(0).getNewKayakalpPhoto_Path()).into(imageView);

                    } else {
                        imageView.setVisibility(View.GONE);
                    }

                } else {
                    imageView.setVisibility(View.GONE);

                }

            }
        } catch (Exception e) {
        }
        // Requests a garbage collection after the bitmap work for this row.
        System.gc();
        ll_textview_question.addView(imageView);
        // Tapping the thumbnail opens the pager dialog for this question's full photo list, not
        // just the photo shown.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageInDialog1(lstBitmapList, "", imageView);
            }
        });

        return ll_textview_question;
    }


    /**
     * Starts one download per photo, from its stored path into the root directory under its file
     * name. Only cancel, error and completion callbacks do anything: the first two reset
     * downloadIdFourteen, and completion writes back through the data source.
     */
    public void Download_Image(List<tbl_NewKayakalp3EntryPhoto> tbl_itrtfPhotos) {

        for (tbl_NewKayakalp3EntryPhoto tbl_itrtfPhoto : tbl_itrtfPhotos) {
            // Recomputed for every photo, so the static field holds the latest value whenever a
            // completion callback reads it.
            dirPath = Utils.getRootDirPath(KayaKalpPhaseThreeReportActivity.this);

            downloadIdFourteen = PRDownloader.download(tbl_itrtfPhoto.getNewKayakalpPhoto_Path(), dirPath, tbl_itrtfPhoto.getNewKayakalpPhoto_FileName())
                    .build()
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {

                        }
                    })
                    .setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {

                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            downloadIdFourteen = 0;
                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            TeacherDataSource t_TeacherDataSource = new TeacherDataSource(KayaKalpPhaseThreeReportActivity.this);
                            t_TeacherDataSource.open();
                            // The completion writes the directory, entry id, indicator id and file
                            // name of the photo this download belongs to, captured by the loop
                            // variable.
                            t_TeacherDataSource.updateinto_tbl_kayakalpphase3Photo(dirPath, tbl_itrtfPhoto.getNewKayakalpPhoto_NewKayalpEntryID(), tbl_itrtfPhoto.getNewKayakalpPhoto_IndicatorID(), tbl_itrtfPhoto.getNewKayakalpPhoto_FileName());
                            t_TeacherDataSource.close();

                        }

                        @Override
                        public void onError(Error error) {
                            downloadIdFourteen = 0;
                        }
                    });

        }

    }
    /**
     * Shows a question's photos in a paged dialog. Local paths are decoded into lstBitmapList,
     * while URLs only start downloads, so the bitmap list can be shorter than the photo list given
     * to the adapter. Any exception is swallowed and the dialog is not shown.
     */
    private void showImageInDialog1(List<tbl_NewKayakalp3EntryPhoto> photoList, String questionNumber, ImageView imageView) {
        List<tbl_NewKayakalp3EntryPhoto> bitmaplist = new ArrayList<>();
        for (tbl_NewKayakalp3EntryPhoto bitmap : photoList) {
            bitmaplist.add(bitmap);
        }
        LayoutInflater inflater = LayoutInflater.from(KayaKalpPhaseThreeReportActivity.this);
        // The pager layout is inflated separately so it can replace the dialog content after the
        // adapter is attached.
        View viewdialog = inflater.inflate(R.layout.layout_for_multiple_image, null);
        final ViewPager pager = viewdialog.findViewById(R.id.viewpager_formultipleImage);
        final ImageView ivCross = viewdialog.findViewById(R.id.imageViewforCross);
        final Dialog dialog = new Dialog(KayaKalpPhaseThreeReportActivity.this);
        // The first layout supplies the close button and a titled dialog. Its content is then
        // replaced by the pager view, so tapping the cross in the pager layout is what dismisses
        // the dialog.
        dialog.setContentView(R.layout.renovation_report_dialog_layout);
        // The title ends with the photo count, so three photos give the Show_Photo string followed
        // by " - 3".
        dialog.setTitle(getResources().getString(R.string.Show_Photo) + " - " + bitmaplist.size());
        final ImageView imageView_for_image = dialog.findViewById(R.id.imageView_for_image);
        ImageView iv_closeButton = dialog.findViewById(R.id.iv_closeButton);


        try {
            // Reassigned on each call so earlier dialogs' bitmaps are not mixed into the new
            // pager.
            lstBitmapList = new ArrayList<>();

            if (bitmaplist.size() > 0) {
                for (final tbl_NewKayakalp3EntryPhoto kp : bitmaplist) {
                    if (kp.getNewKayakalpPhoto_Path() != null && !kp.getNewKayakalpPhoto_Path().contains("http")) {
                        mBOptions = new BitmapFactory.Options();
                        mBitmap = BitmapFactory.decodeFile("" + kp.getNewKayakalpPhoto_Path(), mBOptions);
                        lstBitmapList.add(mBitmap);
                    }
                    else {
                        dirPath = Utils.getRootDirPath(KayaKalpPhaseThreeReportActivity.this);

                        // Same download flow as Download_Image; completion writes the directory,
                        // ids and file name for the photo captured as kp.
                        downloadIdFourteen = PRDownloader.download(kp.getNewKayakalpPhoto_Path(), dirPath, kp.getNewKayakalpPhoto_FileName())
                                .build()
                                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                    @Override
                                    public void onStartOrResume() {

                                    }
                                })
                                .setOnPauseListener(new OnPauseListener() {
                                    @Override
                                    public void onPause() {

                                    }
                                })
                                .setOnCancelListener(new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        downloadIdFourteen = 0;
                                    }
                                })
                                .setOnProgressListener(new OnProgressListener() {
                                    @Override
                                    public void onProgress(Progress progress) {
                                        long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                    }
                                })
                                .start(new OnDownloadListener() {
                                    @Override
                                    public void onDownloadComplete() {
                                        TeacherDataSource t_TeacherDataSource = new TeacherDataSource(KayaKalpPhaseThreeReportActivity.this);
                                        t_TeacherDataSource.open();
                                        t_TeacherDataSource.updateinto_tbl_kayakalpphase3Photo(dirPath, kp.getNewKayakalpPhoto_NewKayalpEntryID(), kp.getNewKayakalpPhoto_IndicatorID(), kp.getNewKayakalpPhoto_FileName());
                                        t_TeacherDataSource.close();

                                    }

                                    @Override
                                    public void onError(Error error) {
                                        downloadIdFourteen = 0;
                                    }
                                });

                    }
                }

            }

            // The adapter receives the decoded bitmaps, the full photo list, the dialog, the
            // question number (always "" from the header row) and the two pass-through fields.
            FullScreenImageAdapter imageAdapter = new FullScreenImageAdapter(KayaKalpPhaseThreeReportActivity.this, lstBitmapList, bitmaplist, dialog, questionNumber, photoFo1, v);
            pager.setAdapter(imageAdapter);

            dialog.setContentView(viewdialog);
            dialog.show();

            iv_closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ivCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


        } catch (Exception e) {

        }
    }


    /**
     * Binds every view field from the layout set in onCreate; it must run after setContentView. An
     * id absent from that layout leaves its field null.
     */
    private void findViewByIds() {
        spin_year = findViewById(R.id.spin_year);
        spin_month = findViewById(R.id.spin_month);
        ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
        // These two static fields are rebound on each creation of the activity.
        tv_IsSynced = findViewById(R.id.tv_IsSynced);
        Click_here_to_sync = findViewById(R.id.Click_here_to_sync);
        tv_sc_make_year = findViewById(R.id.tv_sc_make_year);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        ll_forYesOption = findViewById(R.id.ll_forYesOption);
        schoolHouseImageError = findViewById(R.id.schoolHouseImageError);
        rg_sl_SchoolHouse = findViewById(R.id.rg_sl_SchoolHouse);
        rb_sl_gov_house = findViewById(R.id.rb_sl_gov_house);
        rb_sl_open_rent_house = findViewById(R.id.rb_sl_open_rent_house);
        rb_sl_open_house = findViewById(R.id.rb_sl_open_house);
        rb_sl_panchayat_house = findViewById(R.id.rb_sl_panchayat_house);
        rb_sl_other_house = findViewById(R.id.rb_sl_other_house);
        ll_forSchoolHouse = findViewById(R.id.ll_forSchoolHouse);
        ll_for_enchrochmentImage = findViewById(R.id.ll_for_enchrochmentImage);
        ll_for_enchrochmentImage1 = findViewById(R.id.ll_for_enchrochmentImage1);
        rg_sc_SchoolHouse = findViewById(R.id.rg_sc_SchoolHouse);
        rb_sc_house_good = findViewById(R.id.rb_sc_house_good);
        llforanudeshak1 = findViewById(R.id.llforanudeshak1);
        llforisurbanschool = findViewById(R.id.llforisurbanschool);

        tv_vidyalyaAtikraman = findViewById(R.id.tv_vidyalyaAtikraman);
        Rg_Atikraman = findViewById(R.id.Rg_Atikraman);
        aticraman_yes = findViewById(R.id.aticraman_yes);
        aticraman_no = findViewById(R.id.aticraman_no);
        ll_forAtikramanYes = findViewById(R.id.ll_forAtikramanYes);
        chk_by_people = findViewById(R.id.chk_by_people);
        chk_by_gov = findViewById(R.id.chk_by_gov);
        RG_FirByTeacher = findViewById(R.id.RG_FirByTeacher);
        rb_fir_yes = findViewById(R.id.rb_fir_yes);
        rb_fir_no = findViewById(R.id.rb_fir_no);
        ll_forFirEnrolled = findViewById(R.id.ll_forFirEnrolled);
        chk_police = findViewById(R.id.chk_police);
        chk_tahsil = findViewById(R.id.chk_tahsil);
        chk_civil_nyayalay = findViewById(R.id.chk_civil_nyayalay);
        chk_jankari_nhi = findViewById(R.id.chk_jankari_nhi);
        ll_forNoOption = findViewById(R.id.ll_forNoOption);
        tv_op_no_schoolName = findViewById(R.id.tv_op_no_schoolName);
        tv_op_no_udiasCode = findViewById(R.id.tv_op_no_udiasCode);
        tv_op_no_schoolMake_month = findViewById(R.id.tv_op_no_schoolMake_month);
        tv_op_no_schoolMake_year = findViewById(R.id.tv_op_no_schoolMake_year);
        tv_op_no_schoolotherHouse_year = findViewById(R.id.tv_op_no_schoolotherHouse_year);
        tv_op_no_presentTime_boys = findViewById(R.id.tv_op_no_presentTime_boys);
        tv_op_no_presentTime_girls = findViewById(R.id.tv_op_no_presentTime_girls);
        tv_op_no_presentTime_total = findViewById(R.id.tv_op_no_presentTime_total);
        tv_op_no_presentTime_principal = findViewById(R.id.tv_op_no_presentTime_principal);
        tv_op_no_presentTime_sahayakTeacher = findViewById(R.id.tv_op_no_presentTime_sahayakTeacher);
        llforaudeshak = findViewById(R.id.llforaudeshak);
        tv_op_no_presentTime_anudesak = findViewById(R.id.tv_op_no_presentTime_anudesak);
        llforshikshamitra = findViewById(R.id.llforshikshamitra);
        tv_op_no_presentTime_shekhaMitra = findViewById(R.id.tv_op_no_presentTime_shekhaMitra);
        tv_op_no_presentTime_other = findViewById(R.id.tv_op_no_presentTime_other);
        tv_op_no_presentTime_totalTeacher = findViewById(R.id.tv_op_no_presentTime_totalTeacher);
        tv_rp_schoolType = findViewById(R.id.tv_rp_schoolType);
        clickSchoolImage = findViewById(R.id.clickSchoolImage);
        ll_for_schoolImage = findViewById(R.id.ll_for_schoolImage);
        tv_sc_no_rooms = findViewById(R.id.tv_sc_no_rooms);
        tv_sc_SchoolHouse_esthiti = findViewById(R.id.tv_sc_SchoolHouse_esthiti);
        tv_pr_boys = findViewById(R.id.tv_pr_boys);
        tv_pr_girls = findViewById(R.id.tv_pr_girls);
        tv_pr_total = findViewById(R.id.tv_pr_total);
        tv_atikraman_month = findViewById(R.id.tv_atikraman_month);
        tv_tt_total = findViewById(R.id.tv_tt_total);
        tv_tt_other = findViewById(R.id.tv_tt_other);
        tv_tt_shekha_mitra = findViewById(R.id.tv_tt_shekha_mitra);
        tv_tt_Anudesak = findViewById(R.id.tv_tt_Anudesak);
        llforanudeshakreport = findViewById(R.id.llforanudeshakreport);
        tv_tt_sahayak_teacher = findViewById(R.id.tv_tt_sahayak_teacher);
        tv_tt_principal = findViewById(R.id.tv_tt_principal);
        llforshikshamitra1 = findViewById(R.id.llforshikshamitra1);
        tv_op_no_schoolotherHouse_month = findViewById(R.id.tv_op_no_schoolotherHouse_month);

        cv_for_sc_option_C=findViewById(R.id.cv_for_sc_option_C);
        cv_for_sc_option_F=findViewById(R.id.cv_for_sc_option_F);
        cv_for_sc_option_E=findViewById(R.id.cv_for_sc_option_E);
        cv_for_sc_option_D=findViewById(R.id.cv_for_sc_option_D);
        ll_atikaraman=findViewById(R.id.ll_atikaraman);

    }

    /**
     * Maps null or "" to "N/A" and returns anything else unchanged, so " " stays " ". Label
     * comparisons also pass through it, so an empty label matches a stored "N/A".
     */
    private String setTextCheckValid(String getString) {
        return (getString == null || getString.equalsIgnoreCase("") ? "N/A" : getString);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            this.onBackPressed();
        }
        return true;
    }
}
