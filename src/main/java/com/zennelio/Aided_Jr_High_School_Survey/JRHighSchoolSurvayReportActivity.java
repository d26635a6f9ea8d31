/*
 * Shows a read-only report of one saved aided school survey answer sheet, chosen by the
 * AnswerSheetNo and date extras, from the local database behind TeacherDataSource. onCreate fills
 * fixed views with building, enrollment, encroachment and complaint details, then builds one
 * dynamic row per indicator through getLinearLayoutwithTextviewQuestion and its helper row
 * builders, which query TeacherDataSource again for option and sub-question text. Photos come from
 * local files or remote URLs, and Download_Image and showImageInDialog1 save remote files and
 * record the download folder through updateinto_tbl_AidedSchoolSurvayPhoto. Fields such as
 * Answers, QuestionId and mBitmap are scratch state shared between the indicator loop and the row
 * builders. When no indicators exist locally a fetch thread is started instead, and the sync
 * button hands the loaded sheets to SyncingThreadForAidedSchoolSurvay.
 */
package com.zennelio.Aided_Jr_High_School_Survey;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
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

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.squareup.picasso.Picasso;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Answer;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3BuildingDetails;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3EntryPhoto;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3InOtherBuilding;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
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
 * All population happens in one pass inside onCreate; the other methods are row builders, photo
 * helpers and navigation handlers that onCreate or click listeners call.
 */
public class JRHighSchoolSurvayReportActivity extends Activity {
    /**
     * Scratch values for the indicator row being built; the loop in onCreate overwrites them for
     * each indicator and passes them to getLinearLayoutwithTextviewQuestion, and the final loop in
     * onCreate leaves them holding the last answer's values.
     */
    String Answers = "", Option_text = "", Option_Of_OptionId = "", OptionId = "";
    /**
     * Most recent single answer fetched for an indicator while newlist is being filled.
     */
    tbl_NewKayakalp3Answer getListFromLocalDB;
    List<tbl_AidedSurvayIndicator> questionairs;
    /**
     * Decode options recreated before each local photo decode; shared by the indicator loop and
     * showImageInDialog1.
     */
    BitmapFactory.Options mBOptions;
    LinearLayout ll_dynamicPraent;
    /**
     * Answers of the last answer sheet loaded in onCreate; the sync click handler Base64-encodes
     * these entries in place before starting the sync thread.
     */
    List<tbl_NewKayakalp3Answer> getAnswerListFromLocalDB = new ArrayList<>();
    LinearLayout ll_for_enchrochmentImage, ll_for_schoolImage;
    List<tbl_NewKayakalpEntryPhoto> getGetListOfPhoto_li = null;
    /**
     * Entry rows for the Kayakalp 3 report; only element 0 is read, for the separate-building
     * flag, the school type code, the main school name and the UDice value.
     */
    List<tbl_NewKayakalp3Entry> getAnswerSheetFromLocalDBForKayakalp3 = new ArrayList<>();
    /**
     * One answer per indicator, appended in indicator order, so index j here lines up with
     * indicators.get(j) in the row-matching loop of onCreate.
     */
    List<tbl_NewKayakalp3Answer> newlist = new ArrayList<>();
    /**
     * Last photo bitmap decoded for the current indicator; null when the indicator has no local
     * photo that decodes.
     */
    Bitmap mBitmap = null;
    /**
     * Photo records for the current indicator row, replaced by the first answer sheet's photos
     * when the sync button is clicked.
     */
    List<tbl_NewKayakalp3EntryPhoto> getListOfPhoto = new ArrayList<>();
    /**
     * QuestionId holds the indicator id of the row under construction; as a field it stays
     * available to the catch block that builds the fallback row.
     */
    String Question = "", QuestionId = "", Remark, OtherDetails = "";
    /**
     * Hold the last element of a comma-separated id list after the split loops, e.g. "3,7" leaves
     * option1 = "7".
     */
    String option1, suboption1;
    TextView tv_op_no_schoolName, tv_op_no_udiasCode, tv_op_no_schoolMake_month, tv_op_no_schoolMake_year, tv_op_no_schoolotherHouse_month, tv_op_no_schoolotherHouse_year, tv_op_no_presentTime_boys, tv_op_no_presentTime_girls, tv_op_no_presentTime_total, tv_op_no_presentTime_principal, tv_op_no_presentTime_sahayakTeacher, tv_op_no_presentTime_anudesak, tv_op_no_presentTime_shekhaMitra, tv_op_no_presentTime_other, tv_op_no_presentTime_totalTeacher, tv_pr_boys, tv_pr_girls, tv_pr_total, tv_sc_no_rooms, tv_sc_SchoolHouse_esthiti;
    TextView tv_rp_schoolType, tv_tt_principal, tv_tt_sahayak_teacher, tv_tt_Anudesak, tv_tt_shekha_mitra, tv_tt_other, tv_tt_total, tv_atikraman_month, tv_anudan_year, tv_vidyalyaAtikraman;
    Bundle bundle;
    private List<Bitmap> lstBitmapList;
    EditText schoolHouseImageError;
    private Spinner spin_year, spin_month;
    private String selecthindi = "---Select---";
    private String selectEnglish = "---Select---";
    private String spin_YearName;
    private String spin_monthtypeId;
    private String spin_monthtypeName;
    private String personId;
    /**
     * Month label to its zero-based position as a string, built from R.array.spin_month; the first
     * label maps to "0".
     */
    private HashMap<String, String> mHashMapMonth = new HashMap<String, String>();
    LinearLayout llforaudeshak, llforshikshamitra, llforanudeshakreport, llforshikshamitra1, ll_atikaraman, llforanudeshak1, llforisurbanschool;
    private TextView for_welcomepersonname, forpersonDistrict, forpersonschool, tv_sc_make_year;
    String photoFolder;
    CardView cv_for_sc_option_C, cv_for_sc_option_D, cv_for_sc_option_E, cv_for_sc_option_F;
    String extraValue;
    /**
     * Id of the most recently started PRDownloader request; the cancel and error callbacks reset
     * it to 0.
     */
    int downloadIdFourteen;
    List<Bitmap> lstBitmap = new ArrayList<>();
    String SelectedMonthId = "";
    String SelectedYearId = "";

    /**
     * Options of the last dependent indicator read while an answer equals R.string.naa.
     */
    List<tbl_AidedSurvayIndicatorOption> lstOption = new ArrayList<>();
    /**
     * Text of the last dependent indicator seen in the onCreate loop; it is assigned only in the
     * R.string.naa branch, so later rows receive the value last written there.
     */
    private String subquestion;
    /**
     * Last option text of the last dependent indicator; like subquestion, it carries over to later
     * rows until overwritten.
     */
    String Optionofoptiontext;
    /**
     * Answer sheets for AnswerSheetNo and date; element 0 supplies the entry id used for photo
     * queries and for maxanswersheetId.
     */
    List<tbl_NewKayakalp3Entry> getAnswerSheetFromLocalDB = new ArrayList<>();
    /**
     * Static references, so they point at the views bound by the most recent findViewByIds call.
     */
    public static LinearLayout Click_here_to_sync;
    public static TextView tv_IsSynced;
    /**
     * Download folder from Utils.getRootDirPath, static and reassigned before every download;
     * completion callbacks read whatever value it holds when they fire.
     */
    private static String dirPath;
    private String IsKGVP = "0";
    /**
     * Loaded from the SchoolCode preferences in onCreate; SchoolCode falls back to the first local
     * school when the stored value is empty.
     */
    private String SchoolCode = "", SchoolName = "", SchoolType = "";
    /**
     * Identify the answer sheet being reported; both come from the launching intent and default to
     * an empty string.
     */
    private String AnswerSheetNo = "";
    private String date = "";
    /**
     * These buttons are matched against stored values by their displayed text, so the stored
     * building, encroachment, FIR and complaint values must equal these labels, ignoring case, for
     * any button to be checked.
     */
    RadioButton rb_sl_open_rent_house, rb_sc_house_good,rb_fir_no,rb_fir_yes, rb_sl_open_house, rb_sl_other_house, rb_sl_gov_house, yes, no, aticraman_yes, aticraman_no, chk_by_people, chk_by_gov, chk_police, chk_tahsil, chk_civil_nyayalay, chk_jankari_nhi, rb_sl_panchayat_house;
    RadioGroup rg_sl_SchoolHouse, rg_sc_SchoolHouse, Rg_Atikraman,RG_FirByTeacher;
    LinearLayout ll_forYesOption, ll_forSchoolHouse, ll_for_enchrochmentImage1, ll_forAtikramanYes, ll_forNoOption,ll_forFirEnrolled;

    String[] Questions = {"ब्लाक से कार्य योजना अनुमोदित नहीं है", "सभी कक्षा में फर्श है?", "ब्लैक बोर्ड उपयोग में है?", "शौचालय मौजूद है", "रसोई घर व्यवस्था से संतृप्त है?", "रंगाई  पोताई ठीक है?", "पेयजल की व्यवस्था है?", "रैम्प बना है?"};
    List<tbl_AidedSurvayIndicator> indicators = new ArrayList<>();
    ImageView clickSchoolImage;
    LinearLayout llfor_shikhamitra1;

    /**
     * Binds views, resolves the school and the answer sheet, then populates the fixed building
     * sections and the dynamic indicator rows from the local database. Order matters:
     * findViewByIds must precede any view access, and the answer sheets must be loaded before the
     * photo queries that read element 0 of getAnswerSheetFromLocalDB.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait only; a rotation would otherwise recreate the activity and rerun the whole
        // database pass in onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_j_r_high_school_survay_report);
        // Must follow setContentView, since findViewById returns null until the layout is
        // inflated.
        findViewByIds();

        // Installs MyExceptionHandler as the process-wide default for uncaught exceptions on every
        // thread, not only on this screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        bundle = getIntent().getExtras();

        // School identity read from the "SchoolCode" preference file; missing keys give empty
        // strings.
        SharedPreferences preferences = getSharedPreferences("SchoolCode", MODE_PRIVATE);
        SchoolCode = preferences.getString("SchoolCode", "");
        SchoolName = preferences.getString("SchoolName", "");
        SchoolType = preferences.getString("SchoolType", "");

        // With no stored code, the first school in the local SchoolDataSource is used; an empty
        // school table makes get(0) throw IndexOutOfBoundsException.
        if (SchoolCode.equalsIgnoreCase("")) {
            SchoolDataSource schoolDataSource = new SchoolDataSource(JRHighSchoolSurvayReportActivity.this);
            schoolDataSource.open();
            School school = schoolDataSource.getSchools().get(0);
            SchoolCode = school.getSchoolCode();
            schoolDataSource.close();
        }

        // Without extras, AnswerSheetNo and date stay empty strings and every report query below
        // runs with them.
        if (bundle != null) {
            AnswerSheetNo = bundle.getString("AnswerSheetNo", "");
            date = bundle.getString("date", "");
        }

        ActionBar actionBar = getActionBar();
        // Up navigation is enabled here and handled in onOptionsItemSelected.
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        String stringarrayMonth[] = getResources().getStringArray(R.array.spin_month);
        String[] arraySpinnerYear = this.getResources().getStringArray(R.array.spin_year);


        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);

        // This data source serves most queries in onCreate and is closed only after the indicator
        // rows are built.
        TeacherDataSource ds = new TeacherDataSource(JRHighSchoolSurvayReportActivity.this);
        ds.open();
        User user = ds.getSA05Details();

        // Building details and in-other-building details for the sheet; only element 0 of each
        // list is displayed.
        List<tbl_NewKayakalp3BuildingDetails> tbl_aidedSchoolSurvayBuildingDetails_ForSaving = ds.get_tbl_AidedSchoolSurvayBuildingDetailsForReport(AnswerSheetNo);
        List<tbl_NewKayakalp3InOtherBuilding> lstGetSchoolSurvayInOtherBuilding_ForSaving = ds.gettbl_AidedSchoolSurvayInOtherBuilding_ForSaving(AnswerSheetNo);

        tbl_aidedSchoolSurvayBuildingDetails_ForSaving.isEmpty();
        lstGetSchoolSurvayInOtherBuilding_ForSaving.isEmpty();

        // Greeting, district and school lines fall back to "N/A" per field; without a stored user
        // they keep their layout text.
        if (user != null) {
            for_welcomepersonname.setText("" + (getResources().getString(R.string.welocme)) + " : " + (user.getPerson_Name() == null ? "N/A" : user.getPerson_Name()));
            forpersonDistrict.setText("" + (getResources().getString(R.string.district)) + " : " + (user.getDistrict_Name() == null ? "N/A" : user.getDistrict_Name()));
            forpersonschool.setText("" + (getResources().getString(R.string.School)) + " : " + (SchoolName == null ? "N/A" : SchoolName));
        }

        Calendar calender = Calendar.getInstance();
        int pyear = calender.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, e.g. March reads 2 and becomes
        // 3.
        int pmonth = calender.get(Calendar.MONTH) + 1;

        SharedPreferences sh = getSharedPreferences("Language", MODE_PRIVATE);
        // Language defaults to "hi"; both recognised values bind the same month adapter, and any
        // other value leaves spin_month without an adapter.
        String lang = sh.getString("language", "hi");

        if (lang.equalsIgnoreCase("en")) {
            ArrayAdapter<String> dataAdapterMonth = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, stringarrayMonth);
            // The drop-down uses the same simple item layout, so the open list looks like the
            // closed spinner.
            dataAdapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_item);
            // attaching data adapter to spinner
            spin_month.setAdapter(dataAdapterMonth);

        } else if (lang.equalsIgnoreCase("hi")) {
            ArrayAdapter<String> dataAdapterMonth = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, stringarrayMonth);
            dataAdapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_item);
            // attaching data adapter to spinner
            spin_month.setAdapter(dataAdapterMonth);
        }


        // Each label maps to its index, e.g. the third label maps to "2".
        for (int monthIndex = 0; monthIndex < stringarrayMonth.length; monthIndex++) {
            mHashMapMonth.put(stringarrayMonth[monthIndex], "" + monthIndex);
        }

        // A null or empty indicator list skips the whole report and takes the download branch at
        // the end of onCreate.
        indicators = ds.getQuestionairforAidedSchoolSurvayIndicatorForDependsOn();
        if (indicators != null && indicators.size() > 0) {
            // Two queries on the same sheet and date: the first supplies entry ids for answers and
            // photos, the second the Kayakalp 3 entry with the building flag and school fields.
            getAnswerSheetFromLocalDB = ds.getAnswerSheetOfAidedSchoolSurvayForReportAccordingtoAnswersheetno(AnswerSheetNo, date);
            getAnswerSheetFromLocalDBForKayakalp3 = ds.getAnswerSheetOfAidedSurvaySchoolForReportAccordingtoAnswersheetno1(AnswerSheetNo, date);
            // Building details
            if (getAnswerSheetFromLocalDBForKayakalp3 != null && !getAnswerSheetFromLocalDBForKayakalp3.isEmpty()) {
                // Flag "1" checks the no button, shows the in-other-building section and hides the
                // indicator rows; flag "0" checks yes and shows the building details and the
                // indicator rows. A null or other flag leaves both sections as inflated.
                if (getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_IsSchoolInSeparateBuilding() != null && getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_IsSchoolInSeparateBuilding().equalsIgnoreCase("1")) {
                    no.setChecked(true);
                    yes.setChecked(false);
                    ll_forYesOption.setVisibility(View.GONE);
                    ll_forNoOption.setVisibility(View.VISIBLE);
                    ll_dynamicPraent.setVisibility(View.GONE);

                    // Maps the stored school type code: "1" to PS, "2" to UPS, "6" to Composite;
                    // any other value, including the "N/A" from setTextCheckValid, leaves the text
                    // view unchanged.
                    if (setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_SchoolType()).equalsIgnoreCase("1")) {
                        tv_rp_schoolType.setText("PS");
                    } else if (setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_SchoolType()).equalsIgnoreCase("2")) {
                        tv_rp_schoolType.setText("UPS");
                    } else if (setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_SchoolType()).equalsIgnoreCase("6")) {
                        tv_rp_schoolType.setText("Composite");
                    }

                    // Each value passes through setTextCheckValid, so a null or empty column shows
                    // "N/A"; without an in-other-building row these views keep their layout text.
                    if (lstGetSchoolSurvayInOtherBuilding_ForSaving != null && !lstGetSchoolSurvayInOtherBuilding_ForSaving.isEmpty()) {
                        tv_op_no_schoolName.setText(setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_MainSchoolName()));
                        tv_op_no_udiasCode.setText(setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_UDice()));
                        tv_op_no_schoolMake_month.setText(setTextCheckValid(lstGetSchoolSurvayInOtherBuilding_ForSaving.get(0).getUSWB_EstablishmentMonth()));
                        tv_op_no_schoolMake_year.setText(setTextCheckValid(lstGetSchoolSurvayInOtherBuilding_ForSaving.get(0).getUSWB_EstablishmentYear()));
                        tv_op_no_schoolotherHouse_month.setText(setTextCheckValid(lstGetSchoolSurvayInOtherBuilding_ForSaving.get(0).getUSWB_FromMonthOfinOtherBuilding()));
                        tv_op_no_schoolotherHouse_year.setText(setTextCheckValid(lstGetSchoolSurvayInOtherBuilding_ForSaving.get(0).getUSWB_FromYearOfinOtherBuilding()));
                        tv_op_no_presentTime_boys.setText(setTextCheckValid(lstGetSchoolSurvayInOtherBuilding_ForSaving.get(0).getUSWB_BoysEnrollment()));
                        tv_op_no_presentTime_girls.setText(setTextCheckValid(lstGetSchoolSurvayInOtherBuilding_ForSaving.get(0).getUSWB_GirlsEnrollment()));
                        tv_op_no_presentTime_total.setText(setTextCheckValid(lstGetSchoolSurvayInOtherBuilding_ForSaving.get(0).getUSWB_TotalEnrollment()));
                        tv_op_no_presentTime_principal.setText(setTextCheckValid(lstGetSchoolSurvayInOtherBuilding_ForSaving.get(0).getUSWB_CountofPrincipal()));
                        tv_op_no_presentTime_sahayakTeacher.setText(setTextCheckValid(lstGetSchoolSurvayInOtherBuilding_ForSaving.get(0).getUSWB_CountofAsstTeacher()));
                        tv_op_no_presentTime_anudesak.setText(setTextCheckValid(lstGetSchoolSurvayInOtherBuilding_ForSaving.get(0).getUSWB_CountofAnudeshak()));
                        tv_op_no_presentTime_shekhaMitra.setText(setTextCheckValid(lstGetSchoolSurvayInOtherBuilding_ForSaving.get(0).getUSWB_CountShikshaMitra()));
                        tv_op_no_presentTime_other.setText(setTextCheckValid(lstGetSchoolSurvayInOtherBuilding_ForSaving.get(0).getUSWB_COuntofOthers()));
                        tv_op_no_presentTime_totalTeacher.setText(setTextCheckValid(lstGetSchoolSurvayInOtherBuilding_ForSaving.get(0).getUSWB_Total()));

                    }
                } else if (getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_IsSchoolInSeparateBuilding() != null && getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_IsSchoolInSeparateBuilding().equalsIgnoreCase("0")) {
                    yes.setChecked(true);
                    no.setChecked(false);
                    ll_forYesOption.setVisibility(View.VISIBLE);
                    ll_forNoOption.setVisibility(View.GONE);
                    ll_dynamicPraent.setVisibility(View.VISIBLE);

                    if (setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_SchoolType()).equalsIgnoreCase("1")) {
                        tv_rp_schoolType.setText("PS");
                    } else if (setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_SchoolType()).equalsIgnoreCase("2")) {
                        tv_rp_schoolType.setText("UPS");
                    } else if (setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp3.get(0).getNewKayakalp_SchoolType()).equalsIgnoreCase("6")) {
                        tv_rp_schoolType.setText("Composite");
                    }

                    // All four building-type buttons start disabled; only the one matching the
                    // stored type is checked below, keeping the selection read-only.
                    rb_sl_open_rent_house.setEnabled(false);
                    rb_sl_open_house.setEnabled(false);
                    rb_sl_other_house.setEnabled(false);
                    rb_sl_gov_house.setEnabled(false);

                    // Without a building details row, the final else unchecks and disables every
                    // building type button, and no photo, count, encroachment or complaint field
                    // is filled.
                    if (tbl_aidedSchoolSurvayBuildingDetails_ForSaving != null && !tbl_aidedSchoolSurvayBuildingDetails_ForSaving.isEmpty()) {

                        // Building type is compared with the button labels in order rent,
                        // government, open, other, and the first equal label wins. Rent and
                        // government show the school-house block and indicator rows; open and
                        // other hide the indicator rows and show option cards C, E and F but not D
                        // or the encroachment block. No match hides both.
                        if (rb_sl_open_rent_house.getText().toString().equalsIgnoreCase(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_BuildingType())) {
                            // Enabled only long enough to set checked and activated, then disabled
                            // again so the user cannot change the choice.
                            rb_sl_open_rent_house.setEnabled(true);
                            rb_sl_open_rent_house.setChecked(true);
                            rb_sl_open_rent_house.setActivated(true);
                            rb_sl_open_rent_house.setEnabled(false);
                            ll_forSchoolHouse.setVisibility(View.VISIBLE);
                            ll_dynamicPraent.setVisibility(View.VISIBLE);
                        } else if (setTextCheckValid(rb_sl_gov_house.getText().toString()).equalsIgnoreCase(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_BuildingType())) {
                            rb_sl_gov_house.setEnabled(true);
                            rb_sl_gov_house.setChecked(true);
                            rb_sl_gov_house.setActivated(true);
                            rb_sl_gov_house.setEnabled(false);
                            ll_forSchoolHouse.setVisibility(View.VISIBLE);
                            ll_dynamicPraent.setVisibility(View.VISIBLE);
                        } else if (setTextCheckValid(rb_sl_open_house.getText().toString()).equalsIgnoreCase(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_BuildingType())) {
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
                        } else if (setTextCheckValid(rb_sl_other_house.getText().toString()).equalsIgnoreCase(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_BuildingType())) {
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
                        } else {
                            rb_sl_open_rent_house.setEnabled(false);
                            rb_sl_gov_house.setEnabled(false);
                            rb_sl_open_house.setEnabled(false);
                            rb_sl_other_house.setEnabled(false);

                            ll_forSchoolHouse.setVisibility(View.GONE);
                            ll_dynamicPraent.setVisibility(View.GONE);
                        }

                        // Photos tagged with indicator "E1" for the first sheet's entry id; a null
                        // entry id leaves the list empty, which hides both encroachment image
                        // containers.
                        List<tbl_NewKayakalp3EntryPhoto> getListOfPhoto_lstBuildingOfPhoto = new ArrayList<>();
                        ds.open();
                        getListOfPhoto_lstBuildingOfPhoto.clear();
                        // Reads element 0 of getAnswerSheetFromLocalDB, which throws
                        // IndexOutOfBoundsException if that list is empty.
                        if (getAnswerSheetFromLocalDB.get(0).getNewKayakalpAns_EntryID() != null) {
                            getListOfPhoto_lstBuildingOfPhoto = ds.getAidedSchoolSurvayPhotos1(getAnswerSheetFromLocalDB.get(0).getNewKayakalpAns_EntryID(), "E1");
                        }
                        ds.close();
                        if (getListOfPhoto_lstBuildingOfPhoto != null && getListOfPhoto_lstBuildingOfPhoto.size() > 0) {
                            // Starts background downloads for every photo first; the thumbnails
                            // below use the paths as currently stored, so a remote path is shown
                            // through Picasso and a local one by decoding the file.
                            Download_Image(getListOfPhoto_lstBuildingOfPhoto);
                            for (int i = 0; i < getListOfPhoto_lstBuildingOfPhoto.size(); i++) {
                                final String path = getListOfPhoto_lstBuildingOfPhoto.get(i).getNewKayakalpPhoto_Path();
                                // decodeFile returns null for a missing file or an http path, so
                                // remote photos rely on the Picasso load below.
                                Bitmap bitmap = BitmapFactory.decodeFile(getListOfPhoto_lstBuildingOfPhoto.get(i).getNewKayakalpPhoto_Path());

                                // Fixed 150 × 150 px thumbnail with 10 px left and top margins,
                                // appended to the encroachment image row.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(150, 150);
                                layoutParams.setMargins(10, 10, 0, 0);
                                final ImageView imageView = new ImageView(this);
                                imageView.setLayoutParams(layoutParams);

                                if (path != null && path.contains("http")) {
                                    Picasso.with(this).load(path).into(imageView);
                                }

                                if (bitmap != null) {
                                    imageView.setImageBitmap(bitmap);
                                }
                                // Second attempt with an explicit default Options object; if this
                                // also returns null the view keeps whatever Picasso loads, or
                                // stays empty.
                                if (bitmap == null) {
                                    BitmapFactory.Options options1 = new BitmapFactory.Options();
                                    Bitmap bitmap2 = BitmapFactory.decodeFile("" + (path), options1);
                                    if (bitmap2 != null) {
                                        imageView.setImageBitmap(bitmap2);
                                    }
                                }
                                // Each thumbnail opens its own zoom dialog that reloads the same
                                // path: remote through Picasso, local by decoding; a failed decode
                                // leaves the dialog image empty.
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        final Dialog dialog = new Dialog(JRHighSchoolSurvayReportActivity.this);
                                        dialog.setContentView(R.layout.dailog_for_zoom_image);
                                        dialog.setTitle("Show Photo");
                                        dialog.show();

                                        final ImageView iv_photo = dialog.findViewById(R.id.iv_photo);
                                        ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);

                                        if (path != null && path.contains("http")) {
                                            Picasso.with(JRHighSchoolSurvayReportActivity.this).load(path).into(iv_photo);
                                        } else {
                                            BitmapFactory.Options options1 = new BitmapFactory.Options();
                                            Bitmap bitmap2 = BitmapFactory.decodeFile("" + (path), options1);
                                            if (bitmap2 != null) {
                                                iv_photo.setImageBitmap(bitmap2);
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
                                ll_for_enchrochmentImage.addView(imageView);
                            }
                        } else {
                            // No encroachment photos hides both image containers, though the
                            // encroachment answer below may make them visible again.
                            ll_for_enchrochmentImage.setVisibility(View.GONE);
                            ll_for_enchrochmentImage1.setVisibility(View.GONE);
                        }

                        // The second query passes null for the indicator filter instead of "E1",
                        // and its results fill ll_for_schoolImage with the same thumbnail and zoom
                        // handling.
                        List<tbl_NewKayakalp3EntryPhoto> getListOfPhoto_lstOfPhoto = new ArrayList<>();
                        ds.open();
                        getListOfPhoto_lstOfPhoto.clear();
                        if (getAnswerSheetFromLocalDB.get(0).getNewKayakalpAns_EntryID() != null) {
                            getListOfPhoto_lstOfPhoto = ds.getAidedSchoolSurvayPhotos1(getAnswerSheetFromLocalDB.get(0).getNewKayakalpAns_EntryID(), null);
                        }
                        ds.close();
                        if (getListOfPhoto_lstOfPhoto != null && getListOfPhoto_lstOfPhoto.size() > 0) {
                            Download_Image(getListOfPhoto_lstOfPhoto);
                            for (int i = 0; i < getListOfPhoto_lstOfPhoto.size(); i++) {
                                final String path = getListOfPhoto_lstOfPhoto.get(i).getNewKayakalpPhoto_Path();
                                Bitmap bitmap = BitmapFactory.decodeFile(getListOfPhoto_lstOfPhoto.get(i).getNewKayakalpPhoto_Path());

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(150, 150);
                                layoutParams.setMargins(10, 10, 0, 0);
                                final ImageView imageView = new ImageView(this);
                                imageView.setLayoutParams(layoutParams);

                                if (path != null && path.contains("http")) {
                                    Picasso.with(this).load(path).into(imageView);
                                }

                                if (bitmap != null) {
                                    imageView.setImageBitmap(bitmap);
                                }
                                if (bitmap == null) {
                                    BitmapFactory.Options options1 = new BitmapFactory.Options();
                                    Bitmap bitmap2 = BitmapFactory.decodeFile("" + (path), options1);
                                    if (bitmap2 != null) {
                                        imageView.setImageBitmap(bitmap2);
                                    }
                                }
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        final Dialog dialog = new Dialog(JRHighSchoolSurvayReportActivity.this);
                                        dialog.setContentView(R.layout.dailog_for_zoom_image);
                                        dialog.setTitle("Show Photo");
                                        dialog.show();

                                        final ImageView iv_photo = dialog.findViewById(R.id.iv_photo);
                                        ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);

                                        if (path != null && path.contains("http")) {
                                            Picasso.with(JRHighSchoolSurvayReportActivity.this).load(path).into(iv_photo);
                                        } else {
                                            BitmapFactory.Options options1 = new BitmapFactory.Options();
                                            Bitmap bitmap2 = BitmapFactory.decodeFile("" + (path), options1);
                                            if (bitmap2 != null) {
                                                iv_photo.setImageBitmap(bitmap2);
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
                                ll_for_schoolImage.addView(imageView);
                            }
                        } else {
                            // Without general photos the school image row is hidden.
                            ll_for_schoolImage.setVisibility(View.GONE);
                        }


                        // Counts and years are shown as stored, with null or empty columns as
                        // "N/A"; no totals are recomputed here.
                        tv_sc_make_year.setText(setTextCheckValid(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_ConstructionYear()));
                        tv_anudan_year.setText(setTextCheckValid(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_AnudaanYear()));
                        tv_sc_no_rooms.setText(setTextCheckValid(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_NoofRooms()));
                        tv_pr_boys.setText(setTextCheckValid(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_EnrolledBoys()));
                        tv_pr_girls.setText(setTextCheckValid(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_EnrolledGirls()));
                        tv_pr_total.setText(setTextCheckValid(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_TotalEnrollment()));

                        tv_tt_principal.setText(setTextCheckValid(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_CountofPrincipal()));
                        tv_tt_sahayak_teacher.setText(setTextCheckValid(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_CountofAsstTeacher()));
                        tv_tt_Anudesak.setText(setTextCheckValid(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_CountofAnudeshak()));
                        tv_tt_shekha_mitra.setText(setTextCheckValid(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_CountShikshaMitra()));
                        tv_tt_other.setText(setTextCheckValid(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_CountofOthers()));
                        tv_tt_total.setText(setTextCheckValid(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_TotalCount()));

                        // Encroachment "no" hides the yes-details block and both encroachment
                        // image containers, overriding the visibility set during photo loading;
                        // "yes" shows all three. Neither match leaves both buttons unchecked and
                        // disabled.
                        if (setTextCheckValid(aticraman_no.getText().toString()).equalsIgnoreCase(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_Incroachment())) {
                            aticraman_no.setChecked(true);
                            aticraman_no.setEnabled(false);
                            aticraman_yes.setChecked(false);
                            aticraman_yes.setEnabled(false);
                            ll_forAtikramanYes.setVisibility(View.GONE);
                            ll_for_enchrochmentImage.setVisibility(View.GONE);
                            ll_for_enchrochmentImage1.setVisibility(View.GONE);
                        } else if (setTextCheckValid(aticraman_yes.getText().toString()).equalsIgnoreCase(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_Incroachment())) {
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
                        // Encroachment source: the button whose label equals the stored text ends
                        // checked; every branch leaves both buttons disabled.
                        if (setTextCheckValid(chk_by_people.getText().toString()).equalsIgnoreCase(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_IncroachmentBy())) {
                            chk_by_people.setChecked(true);
                            chk_by_people.setEnabled(false);
                            chk_by_gov.setChecked(false);
                            chk_by_gov.setEnabled(false);
                        } else if (setTextCheckValid(chk_by_gov.getText().toString()).equalsIgnoreCase(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_IncroachmentBy())) {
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

                        tv_atikraman_month.setText(setTextCheckValid(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_Duration()));
                        // FIR "yes" also reveals ll_forFirEnrolled and "no" hides it; an unmatched
                        // value leaves its visibility unchanged.
                        if (setTextCheckValid(rb_fir_yes.getText().toString()).equalsIgnoreCase(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_FIR())) {
                            rb_fir_yes.setChecked(true);
                            rb_fir_yes.setEnabled(false);
                            rb_fir_no.setChecked(false);
                            rb_fir_no.setEnabled(false);
                            ll_forFirEnrolled.setVisibility(View.VISIBLE);
                        } else if (setTextCheckValid(rb_fir_no.getText().toString()).equalsIgnoreCase(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_FIR())) {
                            rb_fir_yes.setChecked(false);
                            rb_fir_yes.setEnabled(false);
                            rb_fir_no.setChecked(true);
                            rb_fir_no.setEnabled(false);
                            ll_forFirEnrolled.setVisibility(View.GONE);
                        } else {
                            rb_fir_yes.setChecked(false);
                            rb_fir_yes.setEnabled(false);
                            rb_fir_no.setChecked(false);
                            rb_fir_no.setEnabled(false);
                        }

                        // Complaint level is compared with the labels of chk_police, chk_tahsil,
                        // chk_civil_nyayalay and chk_jankari_nhi in that order; the first match is
                        // checked, and every branch leaves all four disabled.
                        if (setTextCheckValid(chk_police.getText().toString()).equalsIgnoreCase(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_LevelofComplaint())) {
                            chk_police.setChecked(true);
                            chk_police.setEnabled(false);
                            chk_tahsil.setChecked(false);
                            chk_tahsil.setEnabled(false);
                            chk_civil_nyayalay.setChecked(false);
                            chk_civil_nyayalay.setEnabled(false);
                            chk_jankari_nhi.setChecked(false);
                            chk_jankari_nhi.setEnabled(false);
                        } else if (setTextCheckValid(chk_tahsil.getText().toString()).equalsIgnoreCase(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_LevelofComplaint())) {
                            chk_tahsil.setChecked(true);
                            chk_tahsil.setEnabled(false);
                            chk_police.setChecked(false);
                            chk_police.setEnabled(false);
                            chk_civil_nyayalay.setChecked(false);
                            chk_civil_nyayalay.setEnabled(false);
                            chk_jankari_nhi.setChecked(false);
                            chk_jankari_nhi.setEnabled(false);
                        } else if (setTextCheckValid(chk_civil_nyayalay.getText().toString()).equalsIgnoreCase(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_LevelofComplaint())) {
                            chk_civil_nyayalay.setChecked(true);
                            chk_civil_nyayalay.setEnabled(false);
                            chk_tahsil.setChecked(false);
                            chk_tahsil.setEnabled(false);
                            chk_police.setChecked(false);
                            chk_police.setEnabled(false);
                            chk_jankari_nhi.setChecked(false);
                            chk_jankari_nhi.setEnabled(false);
                        } else if (setTextCheckValid(chk_jankari_nhi.getText().toString()).equalsIgnoreCase(tbl_aidedSchoolSurvayBuildingDetails_ForSaving.get(0).getUSBD_LevelofComplaint())) {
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
                        // No building details row: every building type button is unchecked and
                        // disabled.
                        rb_sl_open_rent_house.setEnabled(false);
                        rb_sl_gov_house.setEnabled(false);
                        rb_sl_open_house.setEnabled(false);
                        rb_sl_other_house.setEnabled(false);

                        rb_sl_open_rent_house.setChecked(false);
                        rb_sl_gov_house.setChecked(false);
                        rb_sl_open_house.setChecked(false);
                        rb_sl_other_house.setChecked(false);
                    }
                }
            }
            // Attaches each sheet's answers through setLstAnswer, reopening the data source on
            // each pass; getAnswerListFromLocalDB ends holding the last sheet's answers, which the
            // sync handler later encodes.
            if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                for (int i = 0; i < getAnswerSheetFromLocalDB.size(); i++) {
                    ds.open();
                    getAnswerListFromLocalDB = ds.getQuestionairOfAidedSchoolSurvayForReport(getAnswerSheetFromLocalDB.get(i).getNewKayakalpAns_EntryID());
                    getAnswerSheetFromLocalDB.get(i).setLstAnswer(getAnswerListFromLocalDB);
                }
            }
            int maxanswersheetId = 0;
            if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                // Entry id of the first sheet, parsed as an int and turned back into a string for
                // every later query; a null or non-numeric id throws NumberFormatException here,
                // outside the per-indicator try.
                maxanswersheetId = Integer.parseInt(getAnswerSheetFromLocalDB.get(0).getNewKayakalpAns_EntryID());
                for (int i = 0; i < indicators.size(); i++) {
                    // One answer per indicator for that entry id, appended whatever the query
                    // returns, including null, which keeps newlist index-aligned with indicators.
                    getListFromLocalDB = ds.getAnswersForAidedSchoolSurvay1(indicators.get(i).getNKayakalp_ID(), String.valueOf(maxanswersheetId));
                    newlist.add(getListFromLocalDB);
                }
            }
            // Getting List of Photo from database
            List<Bitmap> lstpphoto = new ArrayList<Bitmap>();
            // One row per indicator, numbered i + 1. Each pass sets the shared scratch fields and
            // adds a row built from them to ll_dynamicPraent; the catch adds an N/A row instead,
            // so a failing indicator still appears in sequence.
            if (indicators != null && indicators.size() > 0) {
                for (int i = 0; i < indicators.size(); i++) {

                    try {
                        QuestionId = indicators.get(i).getNKayakalp_ID() + "";

                        // With no loaded answers the whole indicator area is hidden and no rows
                        // are added.
                        if (newlist == null || newlist.size() <= 0) {
                            ll_dynamicPraent.setVisibility(View.GONE);
                        }
                        // Without loaded answers no question row is added
                        if (ll_dynamicPraent == null || newlist == null || newlist.size() <= 0) {
                            continue;
                        }
                        // Scans indices until indicators.get(j) carries this QuestionId, resetting
                        // the scratch fields to "N/A" on each mismatch; the break sits after the
                        // if/else, so only a match stops the scan. E.g. with ids "10", "11", "12"
                        // and QuestionId "12", j=0 and j=1 reset and continue, and j=2 reads
                        // newlist.get(2) and breaks.
                        for (int j = 0; j < newlist.size(); j++) {
                            if (!QuestionId.equalsIgnoreCase(indicators.get(j).getNKayakalp_ID())) {
                                Answers = "N/A";
                                Option_text = "N/A";
                                OtherDetails = "N/A";
                                getListOfPhoto = new ArrayList<>();
                                mBitmap = null;
                                continue;
                            } else {
                                // Appending "" turns a null answer into the text "null" rather
                                // than leaving it null.
                                Answers = newlist.get(j).getNewKayakalpAns_Answer() + "";
                                OptionId = newlist.get(j).getIndicator_OptionID() + "";
                                // For a comma list only the last id is looked up here, e.g. "3,7"
                                // gives the text of option "7"; the row builder separately shows
                                // every id through getTextviewForOption.
                                if(OptionId.contains(",")){
                                    String str[] = OptionId.split(",");
                                    for(int k=0;k<str.length;k++){
                                        option1 = str[k];
                                    }
                                    Option_text = ds.getoptionidForSuboptionForAidedSchoolSurvayQuestionAnswer(option1);
                                }
                                else{
                                    Option_text = ds.getoptionidForSuboptionForAidedSchoolSurvayQuestionAnswer(OptionId);
                                }
                                Option_Of_OptionId = newlist.get(j).getIndicator_OptionofOptionID();
                                OtherDetails = newlist.get(j).getOther_Details() + "";
                                // Photos are looked up by the sheet's entry id and this indicator
                                // id; each local photo is decoded and collected in lstpphoto, and
                                // mBitmap keeps the last one, which becomes the row thumbnail. A
                                // decode exception is swallowed, leaving mBitmap at whatever was
                                // decoded before it.
                                getListOfPhoto = ds.getAidedSchoolSurvayPhotos1(String.valueOf(maxanswersheetId), QuestionId);
                                mBitmap = null;
                                if (getListOfPhoto != null) {
                                    try {
                                        if (getListOfPhoto.size() > 0) {
                                            for (int k = 0; k < getListOfPhoto.size(); k++) {
                                                mBOptions = new BitmapFactory.Options();
                                                mBitmap = BitmapFactory.decodeFile("" + (getListOfPhoto.get(k).getNewKayakalpPhoto_Path()), mBOptions);
                                                lstpphoto.add(mBitmap);
                                            }
                                        }
                                    } catch (Exception exception) {
                                    }
                                }
                            }
                            break;
                        }

                        // Only when the answer equals R.string.naa are dependent indicators loaded
                        // here; subquestion and Optionofoptiontext end holding the last
                        // dependent's text and its last option text.
                        if (Answers != null && Answers.equalsIgnoreCase(getResources().getString(R.string.naa))) {

                            List<tbl_AidedSurvayIndicator> AidedSurvayIndicatorList = ds.getQuestionairforAidedSchoolSurvayIndicatorForDependsOn(QuestionId);
                            if (AidedSurvayIndicatorList != null && AidedSurvayIndicatorList.size() > 0) {
                                if (AidedSurvayIndicatorList != null && AidedSurvayIndicatorList.size() > 0) {
                                    for (int k = 0; k < AidedSurvayIndicatorList.size(); k++) {
                                        subquestion = AidedSurvayIndicatorList.get(k).getNKayakalp_Indicator();
                                        String optionId = AidedSurvayIndicatorList.get(k).getNKayakalp_ID();
                                        lstOption = ds.getListOfOptionAidedSchoolSurvayAccordingToQuestion1(AidedSurvayIndicatorList.get(k).getNKayakalp_ID(),String.valueOf(maxanswersheetId));
                                        if (lstOption != null && lstOption.size() > 0) {
                                            for (int h = 0; h < lstOption.size(); h++) {
                                                Optionofoptiontext = lstOption.get(h).getIndicatorOption_Option();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // i + 1 becomes the visible serial number and i the view tag; the
                        // remaining arguments are the scratch fields set above.
                        ll_dynamicPraent.addView(getLinearLayoutwithTextviewQuestion(i + 1, indicators.get(i).getNKayakalp_Indicator(), i, QuestionId, Answers, Option_text, OtherDetails, mBitmap, getListOfPhoto, OptionId, Option_Of_OptionId,subquestion, Optionofoptiontext,String.valueOf(maxanswersheetId)));
                    } catch (Exception exception) {
                        // Fallback row: answer, option and details show "N/A" with an empty photo
                        // list, and the exception message is logged under the tag "Error".
                        Answers = "N/A";
                        Option_text = "N/A";
                        OtherDetails = "N/A";
                        mBitmap = null;
                        List<tbl_NewKayakalp3EntryPhoto> lstOfPhotos = new ArrayList<>();
                        Log.e("Error", exception.getMessage());
                        ll_dynamicPraent.addView(getLinearLayoutwithTextviewQuestion(i + 1, indicators.get(i).getNKayakalp_Indicator(), i, QuestionId, Answers, Option_text, OtherDetails, mBitmap, lstOfPhotos, OptionId, Option_Of_OptionId,"", Optionofoptiontext,String.valueOf(maxanswersheetId)));

                    }
                }
            }

        } else {
            // No local indicators: with a data connection
            // ThreadForGettingIndicatorForAidedSchoolSurvay is started with the
            // "GetAidedSurvayIndicator" key; otherwise a no-internet toast is shown and the report
            // stays empty.
            if (AndroidUtils.checkYourMobileDataConnection(JRHighSchoolSurvayReportActivity.this)) {
                new ThreadForGettingIndicatorForAidedSchoolSurvay(JRHighSchoolSurvayReportActivity.this, "GetAidedSurvayIndicator").execute();
            } else {
                Toast.makeText(JRHighSchoolSurvayReportActivity.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        }
        ds.close();

        // Sync only acts when answer sheets were loaded and a data connection exists; otherwise it
        // shows a toast or does nothing.
        Click_here_to_sync.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                    if (AndroidUtils.checkYourMobileDataConnection(JRHighSchoolSurvayReportActivity.this)) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(JRHighSchoolSurvayReportActivity.this);
                        teacherDataSource.open();
                        for (int k = 0; k < getAnswerListFromLocalDB.size(); k++) {
                            // Null answers become "" before TeacherDataSource.base64Encode, and
                            // the encoded text replaces the value in the in-memory list each time
                            // the handler runs.
                            getAnswerListFromLocalDB.get(k).setNewKayakalpAns_Answer(TeacherDataSource.base64Encode(getAnswerListFromLocalDB.get(k).getNewKayakalpAns_Answer() == null ? "" : getAnswerListFromLocalDB.get(k).getNewKayakalpAns_Answer()));
                        }
                        // Photos of the first sheet are read into getListOfPhoto before the data
                        // source closes; all sheets are then handed to
                        // SyncingThreadForAidedSchoolSurvay with the flag "True".
                        getListOfPhoto = teacherDataSource.getAidedSchoolSurvayPhotos(getAnswerSheetFromLocalDB.get(0));
                        teacherDataSource.close();
                        new SyncingThreadForAidedSchoolSurvay(JRHighSchoolSurvayReportActivity.this, getAnswerSheetFromLocalDB, "True").execute();
                    } else {
                        Toast.makeText(JRHighSchoolSurvayReportActivity.this, getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Leaves Answers, Remark and OtherDetails holding the values of the last entry in newlist.
        if (newlist != null && newlist.size() > 0) {
            for (int j = 0; j < newlist.size(); j++) {
                Answers = newlist.get(j).getNewKayakalpAns_Answer() + "";
                Remark = newlist.get(j).getNewKayakalpAns_Remark() + "";
                OtherDetails = newlist.get(j).getOther_Details() + "";
            }
        }

    }

    /**
     * Builds one report row from top to bottom: the question header with answer and thumbnail, the
     * selected option text, any option-of-option text, dependent sub-questions with their answers,
     * and a blank spacer. It opens its own TeacherDataSource instances, so it does not rely on the
     * one from onCreate being open.
     */
    private LinearLayout getLinearLayoutwithTextviewQuestion(int i, String question, final int index, final String indicatorId, String Answer, final String options, String OtherDetails1, Bitmap getAddAnswerPhotos, final List<tbl_NewKayakalp3EntryPhoto> getAddAnswerPhotos1, final String optionId, String option_Of_OptionId, final String subquestion, final String Optionofoptiontext, final String maxanswersheetId) {

        LinearLayout ll_dynamicLinearLayout = new LinearLayout(JRHighSchoolSurvayReportActivity.this);

        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llParam.setMargins(10, 10, 10, 10);
        ll_dynamicLinearLayout.setLayoutParams(llParam);
        // The tag is the zero-based indicator index, matching the tags set on the header's child
        // views.
        ll_dynamicLinearLayout.setTag(index + "");
        ll_dynamicLinearLayout.setOrientation(LinearLayout.VERTICAL);
        ll_dynamicLinearLayout.setPadding(10, 10, 10, 10);
        ll_dynamicLinearLayout.addView(getTextViewWithSerialNoQuestionAndImageView(i, question, index, indicatorId, Answer, getAddAnswerPhotos, getAddAnswerPhotos1));
        // optionId can be the text "null" because onCreate builds it with + "", which is why
        // getTextviewForOption also rejects that string.
        if (optionId != null && !optionId.equalsIgnoreCase("")) {
            ll_dynamicLinearLayout.addView(getTextviewForOption(index, optionId));
        }
        if (option_Of_OptionId != null && !option_Of_OptionId.equalsIgnoreCase("")) {
            TeacherDataSource teacherDataSource = new TeacherDataSource(JRHighSchoolSurvayReportActivity.this);
            teacherDataSource.open();
            String option_of_option_text = "";
            // Comma lists are looked up id by id and joined, each preceded by a newline, e.g.
            // "4,9" gives "\n" + text(4) + "\n" + text(9), with a null lookup adding an empty
            // line. A single id is looked up directly, and a null result skips the row.
            if(option_Of_OptionId.contains(",")){
                String str[] = option_Of_OptionId.split(",");
                for(int k=0;k<str.length;k++){
                    suboption1 = str[k];
                    String text = teacherDataSource.getoptionofoption_text_ForSuboptionForAidedSchoolSurvay(suboption1);
                    option_of_option_text = option_of_option_text.concat("\n").concat(text == null ? "" : text);
                }
            }
            else{
                option_of_option_text = teacherDataSource.getoptionofoption_text_ForSuboptionForAidedSchoolSurvay(option_Of_OptionId);
            }
            teacherDataSource.close();
            if (option_of_option_text != null) {
                ll_dynamicLinearLayout.addView(getSubOptionsOfOption(index, option_of_option_text, i));
            }
        }

        TeacherDataSource source = new TeacherDataSource(JRHighSchoolSurvayReportActivity.this);
        source.open();
        // Two dependent-question cases: an answer equal to R.string.naa for any indicator except
        // "55" lists each dependent indicator with its stored answer, while indicator "55" with
        // any other answer also adds each dependent's selected option in red. Other combinations
        // add no dependent rows.
        if (Answer != null && Answer.equalsIgnoreCase(getResources().getString(R.string.naa)) && !indicatorId.equalsIgnoreCase("55")) {
            List<tbl_AidedSurvayIndicator> AidedSurvayIndicatorList = source.getQuestionairforAidedSchoolSurvayIndicatorForDependsOn(indicatorId);
            if (AidedSurvayIndicatorList != null && AidedSurvayIndicatorList.size() > 0) {
                if (AidedSurvayIndicatorList != null && AidedSurvayIndicatorList.size() > 0) {
                    for (int k = 0; k < AidedSurvayIndicatorList.size(); k++) {
                        String option_of_option_text = AidedSurvayIndicatorList.get(k).getNKayakalp_Indicator();
                        // Sub-answers are looked up by dependent indicator id and the sheet's
                        // entry id; a null or empty answer adds only the numbered sub-question.
                        String subAnswer = source.getsubquestionansForSuboptionForAidedSchoolSurvayQuestionAnswer(AidedSurvayIndicatorList.get(k).getNKayakalp_ID(), maxanswersheetId);
                        if (option_of_option_text != null && !option_of_option_text.equalsIgnoreCase("")) {
                            ll_dynamicLinearLayout.addView(getTextviewForOptionOfOption(index, option_of_option_text, i, k));
                            if (subAnswer != null && !subAnswer.equalsIgnoreCase("")) {
                                ll_dynamicLinearLayout.addView(getSubQuestionOfOption(index, subAnswer, i));
                            }
                        }
                    }
                }
            }
        } else if(Answer != null && indicatorId != null && !Answer.equalsIgnoreCase(getResources().getString(R.string.naa)) && indicatorId.equalsIgnoreCase("55")){
            List<tbl_AidedSurvayIndicator> AidedSurvayIndicatorList = source.getQuestionairforAidedSchoolSurvayIndicatorForDependsOn(indicatorId);
            if (AidedSurvayIndicatorList != null && AidedSurvayIndicatorList.size() > 0) {
                if (AidedSurvayIndicatorList != null && AidedSurvayIndicatorList.size() > 0) {
                    for (int k = 0; k < AidedSurvayIndicatorList.size(); k++) {
                        String option_of_option_text = AidedSurvayIndicatorList.get(k).getNKayakalp_Indicator();
                        String subId  = AidedSurvayIndicatorList.get(k).getNKayakalp_ID();
                        String subAnswer = source.getsubquestionansForSuboptionForAidedSchoolSurvayQuestionAnswer(AidedSurvayIndicatorList.get(k).getNKayakalp_ID(), maxanswersheetId);
                        if (option_of_option_text != null && !option_of_option_text.equalsIgnoreCase("")) {
                            ll_dynamicLinearLayout.addView(getTextviewForOptionOfOption(index, option_of_option_text, i, k));
                            if (subAnswer != null && !subAnswer.equalsIgnoreCase("")) {
                                ll_dynamicLinearLayout.addView(getSubQuestionOfOption(index, subAnswer, i));
                            }
                        }
                        if (subId != null && !subId.equalsIgnoreCase("")) {
                            // The dependent answer's stored option id is translated to its text;
                            // the red row is added even when that text is null.
                            String subOption = source.getsubquestionoptionForSuboptionForAidedSchoolSurvayQuestionAnswer(AidedSurvayIndicatorList.get(k).getNKayakalp_ID(), maxanswersheetId);
                            String optText = source.getoptionidForSuboptionForAidedSchoolSurvayQuestionAnswer(subOption);
                            ll_dynamicLinearLayout.addView(getSubQuestionOption(index,optText, i));
                        }
                    }
                }
            }
        }
        source.close();
        // A blank two-line spacer closes every row.
        ll_dynamicLinearLayout.addView(getTextviewForMultipleChecklist());
        return ll_dynamicLinearLayout;
    }


    /**
     * Returns a vertical pair of empty 15sp TextViews, blue then black, placed at the end of each
     * indicator row as spacing.
     */
    public LinearLayout getTextviewForMultipleChecklist() {

        LinearLayout ll_dynamicLinearLayout = new LinearLayout(JRHighSchoolSurvayReportActivity.this);

        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_dynamicLinearLayout.setLayoutParams(llParam);
        ll_dynamicLinearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView txt_dynamic1 = new TextView(JRHighSchoolSurvayReportActivity.this);
        txt_dynamic1.setGravity(Gravity.LEFT);
        txt_dynamic1.setTextSize(15);
        txt_dynamic1.setTextColor(getResources().getColor(R.color.blue));
        txt_dynamic1.setText("");
        LinearLayout.LayoutParams txParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 9);
        txt_dynamic1.setLayoutParams(txParam);
        ll_dynamicLinearLayout.addView(txt_dynamic1);

        TextView txt_dynamic = new TextView(JRHighSchoolSurvayReportActivity.this);
        txt_dynamic.setGravity(Gravity.LEFT);
        txt_dynamic.setTextSize(15);
        txt_dynamic.setTextColor(getResources().getColor(R.color.black));
        txt_dynamic.setText("");

        LinearLayout.LayoutParams txParam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_dynamic.setLayoutParams(txParam2);
        ll_dynamicLinearLayout.addView(txt_dynamic);

        return ll_dynamicLinearLayout;
    }

    /**
     * Single black 15sp text at weight 9 of a weight sum of 10, so it takes nine tenths of the row
     * width; shows a dependent question's stored answer.
     */
    public LinearLayout getSubQuestionOfOption(int index, String option_of_option_text, int i) {

        LinearLayout ll_dynamicLinearLayout = new LinearLayout(JRHighSchoolSurvayReportActivity.this);

        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_dynamicLinearLayout.setLayoutParams(llParam);
        ll_dynamicLinearLayout.setWeightSum(10);
        ll_dynamicLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        ll_dynamicLinearLayout.setVisibility(View.VISIBLE);

        TextView txt_dynamic = new TextView(JRHighSchoolSurvayReportActivity.this);
        txt_dynamic.setGravity(Gravity.LEFT);
        txt_dynamic.setTextSize(15);
        txt_dynamic.setTextColor(getResources().getColor(R.color.black));
        txt_dynamic.setText(option_of_option_text);
        LinearLayout.LayoutParams txParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9);
        txt_dynamic.setLayoutParams(txParam);
        ll_dynamicLinearLayout.addView(txt_dynamic);

        return ll_dynamicLinearLayout;
    }

    /**
     * Same layout as getSubQuestionOfOption but red, used for the selected option of a dependent
     * question.
     */
    public LinearLayout getSubQuestionOption(int index, String option_of_option_text, int i) {
        LinearLayout ll_dynamicLinearLayout = new LinearLayout(JRHighSchoolSurvayReportActivity.this);
        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_dynamicLinearLayout.setLayoutParams(llParam);
        ll_dynamicLinearLayout.setWeightSum(10);
        ll_dynamicLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        ll_dynamicLinearLayout.setVisibility(View.VISIBLE);

        TextView txt_dynamic = new TextView(JRHighSchoolSurvayReportActivity.this);
        txt_dynamic.setGravity(Gravity.LEFT);
        txt_dynamic.setTextSize(15);
        txt_dynamic.setTextColor(getResources().getColor(R.color.red));
        txt_dynamic.setText(option_of_option_text);

        LinearLayout.LayoutParams txParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9);
        txt_dynamic.setLayoutParams(txParam);
        ll_dynamicLinearLayout.addView(txt_dynamic);

        return ll_dynamicLinearLayout;
    }


    /**
     * Black text row for option-of-option text; multi-line input from the comma join shows one
     * option per line.
     */
    public LinearLayout getSubOptionsOfOption(int index, String option_of_option_text, int i) {

        LinearLayout ll_dynamicLinearLayout = new LinearLayout(JRHighSchoolSurvayReportActivity.this);
        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_dynamicLinearLayout.setLayoutParams(llParam);
        ll_dynamicLinearLayout.setWeightSum(10);
        ll_dynamicLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        ll_dynamicLinearLayout.setVisibility(View.VISIBLE);

        TextView txt_dynamic = new TextView(JRHighSchoolSurvayReportActivity.this);
        txt_dynamic.setGravity(Gravity.LEFT);
        txt_dynamic.setTextSize(15);
        txt_dynamic.setTextColor(getResources().getColor(R.color.black));
        txt_dynamic.setText(option_of_option_text);

        LinearLayout.LayoutParams txParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9);
        txt_dynamic.setLayoutParams(txParam);
        ll_dynamicLinearLayout.addView(txt_dynamic);

        return ll_dynamicLinearLayout;

    }

    /**
     * Numbered dependent question formatted as "i . k+1  text", e.g. i=3, k=0 and text "Q" give "3
     * . 1  Q". Text that is null, empty or "0" hides the TextView, but the row container is still
     * returned.
     */
    private LinearLayout getTextviewForOptionOfOption(int index, String option_of_option_text, int i, int k) {

        LinearLayout ll_dynamicLinearLayout = new LinearLayout(JRHighSchoolSurvayReportActivity.this);
        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_dynamicLinearLayout.setLayoutParams(llParam);
        ll_dynamicLinearLayout.setGravity(Gravity.LEFT);
        ll_dynamicLinearLayout.setWeightSum(10);
        ll_dynamicLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView txt_dynamic = new TextView(JRHighSchoolSurvayReportActivity.this);
        txt_dynamic.setTextSize(14);
        txt_dynamic.setTextColor(getResources().getColor(R.color.green));

        // Exceptions from the lookup are swallowed, leaving the TextView styled but possibly
        // without text.
        try {
            if (option_of_option_text != null && !option_of_option_text.equalsIgnoreCase("") && !option_of_option_text.equalsIgnoreCase("0")) {
                txt_dynamic.setVisibility(View.VISIBLE);
                TeacherDataSource source = new TeacherDataSource(JRHighSchoolSurvayReportActivity.this);
                source.open();
                String optionText = source.getOptionOfOptionAccToOptionIDForAidedSchoolSurvay(option_of_option_text);
                source.close();
                txt_dynamic.setText(i + " . " + (k + 1) + "  " + (option_of_option_text == null ? "" : option_of_option_text));
            } else {
                txt_dynamic.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        txt_dynamic.setTag(index + "");
        LinearLayout.LayoutParams txParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 6);
        txt_dynamic.setPadding(5, 5, 5, 5);
        txt_dynamic.setLayoutParams(txParam);
        ll_dynamicLinearLayout.addView(txt_dynamic);

        return ll_dynamicLinearLayout;

    }

    /**
     * Shows the selected option text in red. A comma list becomes one line per option, e.g. "3,7"
     * gives "\n" + text(3) + "\n" + text(7); a single id is prefixed with R.string.Reason and " :
     * ". An empty or "null" id hides the text.
     */
    private LinearLayout getTextviewForOption(int index, String option) {

        LinearLayout ll_dynamicLinearLayout = new LinearLayout(JRHighSchoolSurvayReportActivity.this);
        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_dynamicLinearLayout.setLayoutParams(llParam);
        ll_dynamicLinearLayout.setGravity(Gravity.LEFT);
        ll_dynamicLinearLayout.setWeightSum(10);
        ll_dynamicLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView txt_dynamic = new TextView(JRHighSchoolSurvayReportActivity.this);
        txt_dynamic.setGravity(Gravity.LEFT);
        txt_dynamic.setTextSize(14);
        // Any exception is swallowed, so the row is still returned with the TextView configured as
        // far as it got.
        try {
            if (!option.equalsIgnoreCase("") && !option.equalsIgnoreCase("null")) {
                TeacherDataSource source = new TeacherDataSource(JRHighSchoolSurvayReportActivity.this);
                source.open();
                if(option.contains(",")){
                    txt_dynamic.setVisibility(View.VISIBLE);
                    txt_dynamic.setTextColor(getResources().getColor(R.color.red));
                    String optText = "" ;
                    for (int i = 0; i < option.split(",").length; i++) {
                        String s =option.split(",")[i];
                        // String.concat throws NullPointerException on a null lookup, which the
                        // catch swallows, leaving the TextView without text.
                        String option1 = source.getoptionidForSuboptionForAidedSchoolSurvayQuestionAnswer(s);
                        optText = optText.concat("\n").concat(option1);
                    }
                    txt_dynamic.setText(optText == null ? "" : optText);
                }
                else{
                    txt_dynamic.setVisibility(View.VISIBLE);
                    txt_dynamic.setTextColor(getResources().getColor(R.color.red));
                    String optText = source.getoptionidForSuboptionForAidedSchoolSurvayQuestionAnswer(option);
                    txt_dynamic.setText("" + (getResources().getString(R.string.Reason)) + " : " + (optText == null ? "" : optText));
                }
                source.close();
            } else {
                txt_dynamic.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        txt_dynamic.setTag(index + "");
        LinearLayout.LayoutParams txParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 6);
        txt_dynamic.setLayoutParams(txParam);
        ll_dynamicLinearLayout.addView(txt_dynamic);

        return ll_dynamicLinearLayout;

    }


    /**
     * Horizontal row with weights 8, 1 and 1 out of 10: the numbered question in blue at 16sp, the
     * answer text, and a 100 × 100 px thumbnail that starts as a placeholder icon.
     */
    private LinearLayout getTextViewWithSerialNoQuestionAndImageView(final int i, final String question, int index, String indicatorId, String Answer, Bitmap getAddAnswerPhotos, final List<tbl_NewKayakalp3EntryPhoto> getAddAnswerPhotos1) {

        LinearLayout ll_dynamicLinearLayout = new LinearLayout(JRHighSchoolSurvayReportActivity.this);

        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_dynamicLinearLayout.setLayoutParams(llParam);
        ll_dynamicLinearLayout.setWeightSum(10);
        ll_dynamicLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        Log.e("For before render", "" + i);
        TextView status_key_disp = new TextView(JRHighSchoolSurvayReportActivity.this);
        status_key_disp.setGravity(Gravity.LEFT);
        status_key_disp.setTextSize(16);
        status_key_disp.setTag(index + "");

        status_key_disp.setTextColor(getResources().getColor(R.color.blue));
        // e.g. i=4 and question "Q" give " 4. Q".
        status_key_disp.setText(" " + i + ". " + question);

        LinearLayout.LayoutParams txParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 8);
        status_key_disp.setLayoutParams(txParam);
        ll_dynamicLinearLayout.addView(status_key_disp);

        TextView txt_btn_answer = new TextView(JRHighSchoolSurvayReportActivity.this);
        txt_btn_answer.setTextColor(getResources().getColor(R.color.black));
        txt_btn_answer.setText("");
        txt_btn_answer.setTextSize(16);
        txt_btn_answer.setTag(index + "");
        txt_btn_answer.setGravity(Gravity.LEFT);
        // Concatenating with "" shows a null answer as "null".
        txt_btn_answer.setText(Answer + "");
        LinearLayout.LayoutParams btParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,1);
        txt_btn_answer.setLayoutParams(btParam);
        ll_dynamicLinearLayout.addView(txt_btn_answer);
        // Answer photo thumbnail
        final ImageView imgPhoto = new ImageView(this);
        imgPhoto.setLayoutParams(new LinearLayout.LayoutParams(100, 100,1));
        imgPhoto.setTag(index + "");

        imgPhoto.setVisibility(View.VISIBLE);
        imgPhoto.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));

        // Thumbnail source, in order: the decoded bitmap scaled to exactly 100 × 100 without
        // filtering; otherwise, if the first photo path is http, download it and load it with
        // Picasso; otherwise hide the image. A null photo list makes size() throw, and the catch
        // leaves the placeholder visible.
        try {
            if (getAddAnswerPhotos != null) {
                imgPhoto.setVisibility(View.VISIBLE);
                getAddAnswerPhotos = Bitmap.createScaledBitmap(getAddAnswerPhotos, 100, 100, false);
                imgPhoto.setImageBitmap(getAddAnswerPhotos);
                Log.e("For after render", "" + i);
            } else if (getAddAnswerPhotos1.size() > 0 && getAddAnswerPhotos1.get(0).getNewKayakalpPhoto_Path() != null && getAddAnswerPhotos1.get(0).getNewKayakalpPhoto_Path().contains("http")) {
                Download_Image(getAddAnswerPhotos1);
                imgPhoto.setVisibility(View.VISIBLE);
                Picasso.with(JRHighSchoolSurvayReportActivity.this).load(getAddAnswerPhotos1.get(0).getNewKayakalpPhoto_Path()).into(imgPhoto);
            } else {
                imgPhoto.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        // Requests a garbage collection after the scaled bitmap is created; the VM may ignore the
        // request.
        System.gc();
        ll_dynamicLinearLayout.addView(imgPhoto);
        // Tapping the thumbnail opens the photo pager dialog for this row's photo list.
        imgPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showImageInDialog1(getAddAnswerPhotos1, "", imgPhoto);
            }
        });


        return ll_dynamicLinearLayout;
    }

    /**
     * Queues a PRDownloader request for each photo, saving its path under Utils.getRootDirPath
     * with the photo's file name. On completion updateinto_tbl_AidedSchoolSurvayPhoto receives the
     * folder, entry id, indicator id and file name; cancel and error only reset
     * downloadIdFourteen. The method returns before any download finishes.
     */
    public void Download_Image(List<tbl_NewKayakalp3EntryPhoto> lstPhoto) {
        for (final tbl_NewKayakalp3EntryPhoto tbl_itrtfPhoto : lstPhoto) {
            dirPath = Utils.getRootDirPath(this);
            downloadIdFourteen = PRDownloader.download(tbl_itrtfPhoto.getNewKayakalpPhoto_Path(), dirPath, tbl_itrtfPhoto.getNewKayakalpPhoto_FileName()).build()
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
                            // Percentage of bytes received, e.g. 250 of 1000 bytes gives 25,
                            // computed on each progress event.
                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // Opens and closes its own data source for this single update,
                            // independent of the one used in onCreate.
                            TeacherDataSource dataSource = new TeacherDataSource(JRHighSchoolSurvayReportActivity.this);
                            dataSource.open();
                            dataSource.updateinto_tbl_AidedSchoolSurvayPhoto(dirPath, tbl_itrtfPhoto.getNewKayakalpPhoto_NewKayalpEntryID(), tbl_itrtfPhoto.getNewKayakalpPhoto_IndicatorID(), tbl_itrtfPhoto.getNewKayakalpPhoto_FileName());
                            dataSource.close();
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            downloadIdFourteen = 0;
                        }

                    });
        }
    }

    /**
     * Builds a photo pager dialog for one row. Local paths are decoded into lstBitmapList, while
     * http paths start a download and add no bitmap, so lstBitmapList can hold fewer entries than
     * lst; both lists go to FullScreenImageAdapter along with s, photoFolder and extraValue
     * unchanged.
     */
    private void showImageInDialog1(final List<tbl_NewKayakalp3EntryPhoto> getAddAnswerPhotos1, String s, final ImageView imageView) {

        // Copies the records into a new list so the adapter gets its own list instance.
        List<tbl_NewKayakalp3EntryPhoto> lst = new ArrayList<>();
        for (tbl_NewKayakalp3EntryPhoto tbl_nHabPhotoList : getAddAnswerPhotos1) {
            lst.add(tbl_nHabPhotoList);
        }
        LayoutInflater inflater = LayoutInflater.from(JRHighSchoolSurvayReportActivity.this);
        View dialog = inflater.inflate(R.layout.layout_for_multiple_image, null);

        ViewPager StudentPhotoViewPager = dialog.findViewById(R.id.viewpager_formultipleImage);
        ImageView cancelButton = dialog.findViewById(R.id.imageViewforCross);

        // The dialog first gets renovation_report_dialog_layout so image and closeButton can be
        // found in it; its content is later replaced by the inflated multi-image view, whose
        // cancelButton also dismisses it.
        final Dialog dialogimage = new Dialog(this);
        dialogimage.setContentView(R.layout.renovation_report_dialog_layout);
        // Title shows the photo count, e.g. three records give the Show_Photo string followed by "
        // - 3".
        dialogimage.setTitle(getResources().getString(R.string.Show_Photo) + " - " + lst.size());
        ImageView image = dialogimage.findViewById(R.id.imageView_for_image);
        ImageView closeButton = dialogimage.findViewById(R.id.iv_closeButton);

        try {

            lstBitmapList = new ArrayList<>();
            if (lst.size() > 0) {
                for (final tbl_NewKayakalp3EntryPhoto mKayakalpPhoto : lst) {
                    if (mKayakalpPhoto.getNewKayakalpPhoto_Path() != null && !mKayakalpPhoto.getNewKayakalpPhoto_Path().contains("http")) {
                        mBOptions = new BitmapFactory.Options();
                        // mBitmap is overwritten too, so it ends holding the last photo decoded
                        // for the dialog.
                        Bitmap bitmap = mBitmap = BitmapFactory.decodeFile("" + (mKayakalpPhoto.getNewKayakalpPhoto_Path()), mBOptions);
                        lstBitmapList.add(bitmap);
                    } else {
                        dirPath = Utils.getRootDirPath(this);
                        // Remote photos are downloaded with the same callbacks as Download_Image;
                        // they appear in this pager only through the records in lst.
                        downloadIdFourteen = PRDownloader.download(mKayakalpPhoto.getNewKayakalpPhoto_Path(), dirPath, mKayakalpPhoto.getNewKayakalpPhoto_FileName()).build()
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
                                        TeacherDataSource dataSource = new TeacherDataSource(JRHighSchoolSurvayReportActivity.this);
                                        dataSource.open();
                                        dataSource.updateinto_tbl_AidedSchoolSurvayPhoto(dirPath, mKayakalpPhoto.getNewKayakalpPhoto_NewKayalpEntryID(), mKayakalpPhoto.getNewKayakalpPhoto_IndicatorID(), mKayakalpPhoto.getNewKayakalpPhoto_FileName());
                                        dataSource.close();
                                    }

                                    @Override
                                    public void onError(com.downloader.Error error) {
                                        downloadIdFourteen = 0;
                                    }
                                });
                    }
                }
            }


            // Any exception before show() is swallowed and no dialog appears.
            StudentPhotoViewPager.setAdapter(new FullScreenImageAdapter(JRHighSchoolSurvayReportActivity.this, lstBitmapList, lst, dialogimage, s, photoFolder, extraValue));
            dialogimage.setContentView(dialog);
            dialogimage.show();
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogimage.dismiss();
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogimage.dismiss();
                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * Binds every field view from activity_j_r_high_school_survay_report; an id absent from the
     * layout leaves its field null and its first use throws. Click_here_to_sync and tv_IsSynced
     * are static, so this rebinds them for the newest instance.
     */
    private void findViewByIds() {
        spin_year = findViewById(R.id.spin_year);
        spin_month = findViewById(R.id.spin_month);
        ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
        tv_IsSynced = findViewById(R.id.tv_IsSynced);
        Click_here_to_sync = findViewById(R.id.Click_here_to_sync);
        tv_sc_make_year = findViewById(R.id.tv_sc_make_year);
        tv_anudan_year = findViewById(R.id.tv_anudan_year);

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
        cv_for_sc_option_C = findViewById(R.id.cv_for_sc_option_C);
        cv_for_sc_option_F = findViewById(R.id.cv_for_sc_option_F);
        cv_for_sc_option_E = findViewById(R.id.cv_for_sc_option_E);
        cv_for_sc_option_D = findViewById(R.id.cv_for_sc_option_D);
        ll_atikaraman = findViewById(R.id.ll_atikaraman);
    }

    /**
     * Returns the value unchanged unless it is null or empty, which become "N/A"; e.g. "12" stays
     * "12" and "" gives "N/A". Whitespace-only text passes through as is.
     */
    private String setTextCheckValid(String item) {
        if (item != null && !item.equalsIgnoreCase("")) {
            return item;
        }
        return "N/A";
    }

    /**
     * Calls finish after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * The up button routes through onBackPressed; every item is reported as handled by returning
     * true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
