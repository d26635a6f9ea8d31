/*
 * Renders a read-only report of one saved Kayakalp phase-four answer sheet, chosen by the
 * AnswerSheetNo and date intent extras. onCreate reads the school from preferences and loads the
 * entry, building, other-building, answer and photo rows through TeacherDataSource. It fills the
 * fixed views and disables each radio button it sets, then appends one block per indicator to
 * ll_dynamicPraent through getLinearLayoutwithTextviewQuestion and the smaller view builders.
 * Photos are decoded from local paths or loaded from http paths with Picasso, while Download_Image
 * fetches them with PRDownloader and writes the download directory back into the photo table. When
 * no indicators are stored, it requests them from the server instead.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT;

import android.app.Dialog;
import android.content.SharedPreferences;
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

import androidx.appcompat.app.AppCompatActivity;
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
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_Kayakalp4Indicator;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Answer;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4BuildingDetails;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4EntryPhoto;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4InOtherBuilding;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4IndicatorOption;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Thread.ThreadForGettingQuestionairsPhaseFour;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.FullScreenImageAdapter;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.AllSchool;
import com.zennelio.entity.Utils;
import com.zennelio.tbl_NewKayakalpEntryPhoto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class KayaKalpPhaseFourReportActivity extends AppCompatActivity {
    /**
     * Intent extras captured in onCreate. This is null when the activity starts without extras,
     * and then AnswerSheetNo and date stay empty strings.
     */
    Bundle bundle;
    private TextView for_welcomepersonname;
    private TextView forpersonDistrict;
    private TextView forpersonschool;
    private String spin_monthtypeId;
    private String personId;
    RadioButton rb_fir_yes;
    String[] Questions = { "ब्लाक से कार्य योजना अनुमोदित नहीं है", "सभी कक्षा में फर्श है?", "ब्लैक बोर्ड उपयोग में है?", "शौचालय मौजूद है", "रसोई घर व्यवस्था से संतृप्त है?", "रंगाई  पोताई ठीक है?", "पेयजल की व्यवस्था है?", "रैम्प बना है?" };
    /**
     * Top-level indicators returned by getQuestionairforKayakalpIndicatorphase4ForDependsOn. One
     * report block is drawn per entry, and newlist is filled in this same order.
     */
    List<tbl_Kayakalp4Indicator> indicators = new ArrayList<tbl_Kayakalp4Indicator>();
    List<tbl_Kayakalp4Indicator> questionairs;
    /**
     * Per-question scratch values that the indicator loop in onCreate overwrites and then passes
     * to getLinearLayoutwithTextviewQuestion. Because they are fields, a value survives into a
     * later question whenever a pass does not reassign it. OptionId, Option_Of_OptionId,
     * subquestion and Optionofoptiontext can carry over this way.
     */
    String Question = "", QuestionId = "", Answers = "", Option_text = "", OtherDetails = "", OptionId = "", Option_Of_OptionId = "",  photoFo1,photoVersion ;
    List<tbl_NewKayakalpEntryPhoto> getGetListOfPhoto_li = null;
    /**
     * Bitmap of the current question's photos. It is reset to null before each matched question's
     * photos are decoded and ends holding the last one decoded, so a question's thumbnail shows
     * only its final photo. showImageInDialog1 also reuses this field.
     */
    Bitmap mBitmap;
    BitmapFactory.Options mBOptions;
    tbl_NewKayakalp4Answer getListFromLocalDB;
    List<tbl_NewKayakalp4Answer> getAnswerListFromLocalDB = new ArrayList<tbl_NewKayakalp4Answer>();
    List<tbl_NewKayakalp4Entry> getAnswerSheetFromLocalDBForKayakalp4 = new ArrayList<tbl_NewKayakalp4Entry>();
    /**
     * One answer per indicator, added in indicator order, so newlist.get(j) belongs to
     * indicators.get(j). The matching loop in onCreate compares indicator IDs by that shared
     * index.
     */
    List<tbl_NewKayakalp4Answer> newlist = new ArrayList<tbl_NewKayakalp4Answer>();
    /**
     * Answer-sheet rows for AnswerSheetNo and date. The first row's Entry_ID and NewKayakalp_ID
     * key the answer and photo queries, and each row later receives its answer list.
     */
    List<tbl_NewKayakalp4Entry> getAnswerSheetFromLocalDB =  new ArrayList<tbl_NewKayakalp4Entry>();
    List<tbl_NewKayakalp4EntryPhoto> getListOfPhoto = new ArrayList<tbl_NewKayakalp4EntryPhoto>();
    TextView tv_op_no_schoolMake_month, tv_op_no_schoolMake_year,tv_op_no_schoolotherHouse_month,tv_op_no_schoolotherHouse_year,
            tv_op_no_presentTime_boys,tv_op_no_presentTime_girls,tv_op_no_presentTime_total,tv_op_no_presentTime_principal,
            tv_op_no_presentTime_sahayakTeacher,tv_op_no_presentTime_anudesak,tv_op_no_presentTime_shekhaMitra ,tv_op_no_presentTime_other ,tv_op_no_presentTime_totalTeacher ;
    private TextView tv_sc_make_year;
    private Spinner spin_year, spin_month;
    String SelectedMonthId = "";
    String SelectedYearId = "", suboption1;
    private String subquestion;
    LinearLayout ll_forYesOption,ll_forNoOption,ll_for_enchrochmentImage,ll_for_enchrochmentImage1,ll_for_schoolImage,llforanudeshak1,llforisurbanschool,
            ll_forAtikramanYes,ll_forFirEnrolled,llfor_shikhamitra1,llforanudeshakreport,llforshikshamitra,llforshikshamitra1,ll_forSchoolHouse,llforaudeshak;
    List<Bitmap> lstBitmap = new ArrayList<Bitmap>();
    /**
     * Rebuilt on every showImageInDialog1 call. It holds decoded bitmaps for local-path photos
     * only; remote photos add nothing, so it can be shorter than the photo list given to the pager
     * adapter.
     */
    private List<Bitmap> lstBitmapList;
    CardView cv_for_sc_option_C,cv_for_sc_option_F,cv_for_sc_option_E,cv_for_sc_option_D;
    /**
     * Id of the most recently started PRDownloader request. Each new download overwrites it, and a
     * cancel or error sets it to 0, so it tracks only one download at a time.
     */
    int downloadIdFourteen;
    LinearLayout ll_aganwari,ll_atikaraman;
    /**
     * Download directory from Utils.getRootDirPath. It is static, so it is shared by every
     * instance, and the completion callbacks read it when they fire rather than when their
     * download started.
     */
    private static String dirPath;
    TextView tv_atikraman_month, tv_tt_total, tv_tt_other, tv_tt_shekha_mitra, tv_tt_Anudesak, tv_tt_sahayak_teacher, tv_tt_principal, tv_pr_total, tv_pr_girls, tv_pr_boys,
            tv_sc_SchoolHouse_esthiti, tv_sc_no_rooms, tv_rp_schoolType, tv_vidyalyaAtikraman , tv_aganwari_yes_text;
    ImageView clickSchoolImage;
    /**
     * Public static, so these views can be reached through the class from elsewhere. Each onCreate
     * rebinds them to the views of the newest instance.
     */
    public static TextView tv_IsSynced;

    public static LinearLayout Click_here_to_sync;
    RadioGroup RG_FirByTeacher;
    RadioButton chk_police, chk_tahsil, chk_civil_nyayalay, chk_jankari_nhi,aticraman_yes,aticraman_no,aganwari_yes,aganwari_no;
    RadioGroup Rg_Atikraman;
    RadioButton chk_by_people, chk_by_gov,rb_fir_no;
    RadioGroup rg_sc_SchoolHouse;
    RadioButton rb_sc_house_good;
    List<tbl_NewKayakalp4IndicatorOption> lstOption = new ArrayList<>();
    String option1;

    RadioButton rb_sl_gov_house,rb_sl_open_rent_house,rb_sl_open_house,rb_sl_panchayat_house,rb_sl_other_house;
    LinearLayout ll_dynamicPraent;
    /**
     * Urban/rural code of the current school. After trimming, it is compared to "R" or "U" to
     * decide which question ID loses its header row. It stays empty when the school lookup yields
     * no code, and then neither case applies.
     */
    String urbanOrRuralSchool ="";
    RadioGroup rg_sl_SchoolHouse;
    EditText schoolHouseImageError;
    RadioButton yes,no;
    String Optionofoptiontext, Remark;
    /**
     * Becomes true once the special question block has been built and is never set back to false
     * in this class. Every block built after it in the same activity instance therefore shows a
     * serial number one lower.
     */
    boolean isDecreasedValue = false;
    /**
     * Maps each month label from R.array.spin_month to its index as a string; for example, the
     * first label maps to "0" and the third to "2". If a label appears twice, it keeps the later
     * index.
     */
    private HashMap<String, String> mHashMapMonth = new HashMap<String, String>();
    private String selectEnglish = "---Select---";
    private String selecthindi = "---Select---";
    private String spin_YearName;
    private String spin_monthtypeName;
    TextView tv_op_no_schoolName, tv_op_no_udiasCode;
    private String IsKGVP = "0";
    private String SchoolCode = "";
    private String SchoolName = "";
    private String SchoolType = "";
    /**
     * AnswerSheetNo and date come from the intent extras and key the answer-sheet, building and
     * other-building queries in onCreate.
     */
    private String AnswerSheetNo = "";
    private String date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaya_kalp_phase_four_report);
        findViewByIds();

        // Thread.setDefaultUncaughtExceptionHandler replaces the handler for every thread in the
        // process, so crashes from this point on go to MyExceptionHandler. Anything thrown earlier
        // in this method, such as inside findViewByIds, does not reach it.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(
                this.getApplicationContext()));
        bundle = getIntent().getExtras();

        // School identity comes from the "SchoolCode" preferences file, and each key defaults to
        // an empty string when absent. SchoolName feeds the header line, and SchoolCode feeds the
        // urban/rural lookup.
        SharedPreferences sharedPreferences = getSharedPreferences("SchoolCode", MODE_PRIVATE);
        SchoolCode = sharedPreferences.getString("SchoolCode", "");
        SchoolName = sharedPreferences.getString("SchoolName", "");
        SchoolType = sharedPreferences.getString("SchoolType", "");

        AllSchool schoolDetail = new AllSchool();

        // An empty stored code falls back to the first school from SchoolDataSource, and get(0)
        // throws if that list is empty. The urban/rural lookup below then uses this code.
        if (SchoolCode.equalsIgnoreCase("")) {

            SchoolDataSource schoolDataSource = new SchoolDataSource(KayaKalpPhaseFourReportActivity.this);
            schoolDataSource.open();
            List<School> schools = schoolDataSource.getSchools();
            schoolDataSource.close();
            SchoolCode = schools.get(0).getSchoolCode();
        }

        // SchoolCode can still be null here if the fallback school carries no code. In that case
        // schoolDetail keeps the AllSchool created above, and its getUnR decides whether
        // urbanOrRuralSchool is set.
        if (SchoolCode != null) {
            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            schoolDetail = teacherDataSource.getSchoolAccToSchooCode(SchoolCode);
            teacherDataSource.close();
        }
        if ((schoolDetail != null) && (schoolDetail.getUnR() != null)) {
            urbanOrRuralSchool = schoolDetail.getUnR();
        }

        if (bundle != null) {
            AnswerSheetNo = bundle.getString("AnswerSheetNo", "");
            date = bundle.getString("date", "");
        }


        // Month labels feed both the month spinner adapter and mHashMapMonth, so their order
        // defines the index strings stored in the map.
        String[] Month = getResources().getStringArray(R.array.spin_month);
        String[] Year = getResources().getStringArray(R.array.spin_year);

        // initialized controls
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);

        TeacherDataSource teacherDataSource = new TeacherDataSource(KayaKalpPhaseFourReportActivity.this);
        teacherDataSource.open();
        // getSA05Details supplies the welcome header. lstbuilding holds this sheet's building
        // details and lstothebuilding its other-building details, and only the first row of each
        // is read below.
        User personDetails = teacherDataSource.getSA05Details();
        List<tbl_NewKayakalp4BuildingDetails> lstbuilding = teacherDataSource.getcreate_tbl_NewKayakalp4BuildingDetails(AnswerSheetNo);
        List<tbl_NewKayakalp4InOtherBuilding> lstothebuilding = teacherDataSource.gettbl_NewKayakalp4InOtherBuilding(AnswerSheetNo);

        if (lstbuilding.isEmpty()) {
        } else {
        }
        if (lstothebuilding.isEmpty()) {
        } else {
        }
        // The anganwari section is filled only if the layout shows it at this moment; the
        // building-type branches further down may hide it again. An IsAnyAwcFunctional of "1"
        // checks yes and shows the running-in text, "2" checks no, and anything else leaves both
        // unchecked. With no building row, the section is hidden.
        if (ll_aganwari != null && ll_aganwari.getVisibility() == View.VISIBLE) {
            if (lstbuilding != null && lstbuilding.size() > 0) {
                if (lstbuilding.get(0).getUSBD_IsAnyAwcFunctional() != null && lstbuilding.get(0).getUSBD_IsAnyAwcFunctional().equalsIgnoreCase("1")) {
                    aganwari_yes.setChecked(true);
                    aganwari_no.setChecked(false);
                    tv_aganwari_yes_text.setVisibility(View.VISIBLE);
                    // AwcRunningIn values "1" and "2" each select one fixed text. Any other value
                    // leaves the visible text view with whatever text the layout gave it.
                    if (lstbuilding.get(0).getUSBD_AwcRunningIn() !=null && lstbuilding.get(0).getUSBD_AwcRunningIn().equalsIgnoreCase("1")) {
                        tv_aganwari_yes_text.setText("\u0906\u0901\u0917\u0928\u0935\u093e\u095c\u0940 \u0915\u093e \u0905\u092a\u0928\u093e \u092d\u0935\u0928 \u0939\u0948");
                    } else if (lstbuilding.get(0).getUSBD_AwcRunningIn() !=null && lstbuilding.get(0).getUSBD_AwcRunningIn().equalsIgnoreCase("2")) {
                        tv_aganwari_yes_text.setText("स्कूल के अतिरिक्त कक्षा -कक्ष में संचालित हैं");
                    }
                } else if (lstbuilding.get(0).getUSBD_IsAnyAwcFunctional() != null && lstbuilding.get(0).getUSBD_IsAnyAwcFunctional().equalsIgnoreCase("2")) {
                    aganwari_yes.setChecked(false);
                    aganwari_no.setChecked(true);
                    tv_aganwari_yes_text.setVisibility(View.GONE);
                } else {
                    aganwari_yes.setChecked(false);
                    aganwari_no.setChecked(false);
                    tv_aganwari_yes_text.setVisibility(View.GONE);
                }
            } else {
                ll_aganwari.setVisibility(View.GONE);
            }
        }

        // Each header line is a string resource, then " : ", then a value, with "N/A" replacing a
        // null name. Without an SA05 user, the three headers keep their layout text.
        if (personDetails != null) {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(personDetails.getPerson_Name() == null ? "N/A" : personDetails.getPerson_Name()));
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(personDetails.getDistrict_Name() == null ? "N/A" : personDetails.getDistrict_Name()));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(SchoolName == null ? "N/A" : SchoolName));
        }

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int Currentmonth = calendar.get(Calendar.MONTH);

        SharedPreferences sharedPreferenceslanuage = getSharedPreferences("Language", MODE_PRIVATE);
        String lang = sharedPreferenceslanuage.getString("language", "hi");
        // Both language branches install the same adapter over the same Month array. Any stored
        // language other than "en" or "hi" leaves the month spinner without an adapter.
        if (lang.equalsIgnoreCase("en")) {
            ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(KayaKalpPhaseFourReportActivity.this, android.R.layout.simple_spinner_item, Month);
            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(yearAdapter);

        } else if (lang.equalsIgnoreCase("hi")) {
            ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(KayaKalpPhaseFourReportActivity.this, android.R.layout.simple_spinner_item, Month);
            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(yearAdapter);

        }

        for (int index = 0; index < Month.length; index++) {
            mHashMapMonth.put(Month[index], "" + index);
        }
        // With stored indicators, the report is built from local data. A null or empty list
        // instead triggers the server request in the else branch, and no report blocks are drawn.
        indicators = teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn();
        if (indicators != null && indicators.size() > 0) {
            // Two answer-sheet queries run for the same number and date. The ...41 list supplies
            // the separate-building flag, school type, main school name and UDICE code. The other
            // list supplies Entry_ID and NewKayakalp_ID for photo and answer lookups.
            getAnswerSheetFromLocalDB = teacherDataSource.getAnswerSheetOfKayakalpForReportAccordingtoAnswersheetno4(AnswerSheetNo,date);
            getAnswerSheetFromLocalDBForKayakalp4 = teacherDataSource.getAnswerSheetOfKayakalpForReportAccordingtoAnswersheetno41(AnswerSheetNo, date);

            // Only the first entry row is read. An IsSchoolInSeparateBuilding of "1" checks the no
            // button, shows the other-building section and hides the question list. "0" checks yes
            // and shows the building section and question list. Null or any other value leaves
            // both buttons and sections as the layout set them.
            if (getAnswerSheetFromLocalDBForKayakalp4 != null && !getAnswerSheetFromLocalDBForKayakalp4.isEmpty()) {
                if (getAnswerSheetFromLocalDBForKayakalp4.get(0).getNewKayakalp_IsSchoolInSeparateBuilding() != null && getAnswerSheetFromLocalDBForKayakalp4.get(0).getNewKayakalp_IsSchoolInSeparateBuilding().equalsIgnoreCase("1")) {
                    no.setChecked(true);
                    yes.setChecked(false);
                    ll_forYesOption.setVisibility(View.GONE);
                    ll_forNoOption.setVisibility(View.VISIBLE);
                    ll_dynamicPraent.setVisibility(View.GONE);
                    // School type codes map as follows: "1" shows PS with the shiksha-mitra rows
                    // and no anudeshak rows, "2" shows UPS with the reverse, and "6" shows
                    // Composite with all four rows. A missing type becomes "N/A", matches none of
                    // these, and keeps the layout's visibility.
                    if (setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp4.get(0).getNewKayakalp_SchoolType()).equalsIgnoreCase("1")) {
                        tv_rp_schoolType.setText("PS");
                        llforanudeshakreport.setVisibility(View.GONE);
                        llforshikshamitra.setVisibility(View.VISIBLE);
                        llforshikshamitra1.setVisibility(View.VISIBLE);
                        llforanudeshak1.setVisibility(View.GONE);

                    } else if (setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp4.get(0).getNewKayakalp_SchoolType()).equalsIgnoreCase("2")) {
                        tv_rp_schoolType.setText("UPS");
                        llforanudeshakreport.setVisibility(View.VISIBLE);
                        llforshikshamitra.setVisibility(View.GONE);
                        llforshikshamitra1.setVisibility(View.GONE);
                        llforanudeshak1.setVisibility(View.VISIBLE);
                    } else if (setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp4.get(0).getNewKayakalp_SchoolType()).equalsIgnoreCase("6")) {
                        tv_rp_schoolType.setText("Composite");
                        llforanudeshakreport.setVisibility(View.VISIBLE);
                        llforshikshamitra.setVisibility(View.VISIBLE);
                        llforshikshamitra1.setVisibility(View.VISIBLE);
                        llforanudeshak1.setVisibility(View.VISIBLE);
                    }
                    // Other-building figures are copied from the first other-building row, each
                    // passed through setTextCheckValid so that missing values read "N/A". The
                    // school name and UDICE code come from the entry row but are only filled when
                    // an other-building row exists.
                    if (lstothebuilding != null && !lstothebuilding.isEmpty()) {
                        tv_op_no_schoolName.setText((setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp4.get(0).getNewKayakalp_MainSchoolName())));
                        tv_op_no_udiasCode.setText((setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp4.get(0).getNewKayakalp_UDice())));
                        tv_op_no_schoolMake_month.setText(setTextCheckValid(lstothebuilding.get(0).getUSWB_EstablishmentMonth()));
                        tv_op_no_schoolMake_year.setText((setTextCheckValid(lstothebuilding.get(0).getUSWB_EstablishmentYear())));
                        tv_op_no_schoolotherHouse_month.setText((setTextCheckValid(lstothebuilding.get(0).getUSWB_FromMonthOfinOtherBuilding())));
                        tv_op_no_schoolotherHouse_year.setText((setTextCheckValid(lstothebuilding.get(0).getUSWB_FromYearOfinOtherBuilding())));
                        tv_op_no_presentTime_boys.setText((setTextCheckValid(lstothebuilding.get(0).getUSWB_BoysEnrollment())));
                        tv_op_no_presentTime_girls.setText((setTextCheckValid(lstothebuilding.get(0).getUSWB_GirlsEnrollment())));
                        tv_op_no_presentTime_total.setText((setTextCheckValid(lstothebuilding.get(0).getUSWB_TotalEnrollment())));
                        tv_op_no_presentTime_principal.setText((setTextCheckValid(lstothebuilding.get(0).getUSWB_CountofPrincipal())));
                        tv_op_no_presentTime_sahayakTeacher.setText(setTextCheckValid(lstothebuilding.get(0).getUSWB_CountofAsstTeacher()));
                        tv_op_no_presentTime_anudesak.setText((setTextCheckValid(lstothebuilding.get(0).getUSWB_CountofAnudeshak())));
                        tv_op_no_presentTime_shekhaMitra.setText((setTextCheckValid(lstothebuilding.get(0).getUSWB_CountShikshaMitra())));
                        tv_op_no_presentTime_other.setText((setTextCheckValid(lstothebuilding.get(0).getUSWB_COuntofOthers())));
                        tv_op_no_presentTime_totalTeacher.setText((setTextCheckValid(lstothebuilding.get(0).getUSWB_Total())));
                    }
                } else if (getAnswerSheetFromLocalDBForKayakalp4.get(0).getNewKayakalp_IsSchoolInSeparateBuilding() != null && getAnswerSheetFromLocalDBForKayakalp4.get(0).getNewKayakalp_IsSchoolInSeparateBuilding().equalsIgnoreCase("0")) {
                    yes.setChecked(true);
                    no.setChecked(false);
                    ll_forYesOption.setVisibility(View.VISIBLE);
                    ll_forNoOption.setVisibility(View.GONE);
                    ll_dynamicPraent.setVisibility(View.VISIBLE);
                    if (setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp4.get(0).getNewKayakalp_SchoolType()).equalsIgnoreCase("1")) {
                        tv_rp_schoolType.setText("PS");
                        llforanudeshakreport.setVisibility(View.GONE);
                        llforshikshamitra.setVisibility(View.VISIBLE);
                        llforshikshamitra1.setVisibility(View.VISIBLE);
                        llforanudeshak1.setVisibility(View.GONE);

                    } else if (setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp4.get(0).getNewKayakalp_SchoolType()).equalsIgnoreCase("2")) {
                        tv_rp_schoolType.setText("UPS");
                        llforanudeshakreport.setVisibility(View.VISIBLE);
                        llforshikshamitra.setVisibility(View.GONE);
                        llforshikshamitra1.setVisibility(View.GONE);
                        llforanudeshak1.setVisibility(View.VISIBLE);
                    } else if (setTextCheckValid(getAnswerSheetFromLocalDBForKayakalp4.get(0).getNewKayakalp_SchoolType()).equalsIgnoreCase("6")) {
                        tv_rp_schoolType.setText("Composite");
                        llforanudeshakreport.setVisibility(View.VISIBLE);
                        llforshikshamitra.setVisibility(View.VISIBLE);
                        llforshikshamitra1.setVisibility(View.VISIBLE);
                        llforanudeshak1.setVisibility(View.VISIBLE);
                    }
                    // All five building-type buttons start disabled. Only the matching one is
                    // checked below, so the whole group stays read-only.
                    rb_sl_open_rent_house.setEnabled(false);
                    rb_sl_open_house.setEnabled(false);
                    rb_sl_panchayat_house.setEnabled(false);
                    rb_sl_other_house.setEnabled(false);
                    rb_sl_gov_house.setEnabled(false);

                    if (lstbuilding != null && !lstbuilding.isEmpty()) {
                        // The stored building type is matched against each radio button's visible
                        // label text, not an id, so changing a label breaks the match and falls
                        // through to the final else. Rented and government buildings keep the
                        // school-house section and question list visible. The next three types
                        // hide the question list, encroachment and anganwari sections, show cards
                        // C, E and F, and hide card D.
                        if (rb_sl_open_rent_house.getText().toString().equalsIgnoreCase(lstbuilding.get(0).getUSBD_BuildingType())) {
                            // Enabling, checking and disabling again leaves the button shown as
                            // checked but not tappable by the user.
                            rb_sl_open_rent_house.setEnabled(true);
                            rb_sl_open_rent_house.setChecked(true);
                            rb_sl_open_rent_house.setActivated(true);
                            rb_sl_open_rent_house.setEnabled(false);
                            ll_forSchoolHouse.setVisibility(View.VISIBLE);
                            ll_dynamicPraent.setVisibility(View.VISIBLE);
                        } else if (setTextCheckValid(rb_sl_gov_house.getText().toString()).equalsIgnoreCase(lstbuilding.get(0).getUSBD_BuildingType())) {
                            rb_sl_gov_house.setEnabled(true);
                            rb_sl_gov_house.setChecked(true);
                            rb_sl_gov_house.setActivated(true);
                            rb_sl_gov_house.setEnabled(false);
                            ll_forSchoolHouse.setVisibility(View.VISIBLE);
                            ll_dynamicPraent.setVisibility(View.VISIBLE);
                        } else if (setTextCheckValid(rb_sl_open_house.getText().toString()).equalsIgnoreCase(lstbuilding.get(0).getUSBD_BuildingType())) {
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
                            ll_aganwari.setVisibility(View.GONE);

                        } else if (setTextCheckValid(rb_sl_panchayat_house.getText().toString()).equalsIgnoreCase(lstbuilding.get(0).getUSBD_BuildingType())) {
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
                            ll_aganwari.setVisibility(View.GONE);

                        } else if (setTextCheckValid(rb_sl_other_house.getText().toString()).equalsIgnoreCase(lstbuilding.get(0).getUSBD_BuildingType())) {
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
                            ll_aganwari.setVisibility(View.GONE);

                        } else {
                            rb_sl_open_rent_house.setEnabled(false);
                            rb_sl_gov_house.setEnabled(false);
                            rb_sl_open_house.setEnabled(false);
                            rb_sl_panchayat_house.setEnabled(false);
                            rb_sl_other_house.setEnabled(false);
                            ll_forSchoolHouse.setVisibility(View.GONE);
                            ll_dynamicPraent.setVisibility(View.GONE);
                        }

                        // Photos for indicator "E1" of this entry fill the encroachment image
                        // strip. They are fetched only when the first answer sheet has an
                        // Entry_ID; otherwise the empty list hides both encroachment strips.
                        // getAnswerSheetFromLocalDB must hold at least one row here, because
                        // get(0) is called without a size check.
                        List<tbl_NewKayakalp4EntryPhoto> lsttextcarryphoto = new ArrayList<tbl_NewKayakalp4EntryPhoto>();
                        teacherDataSource.open();
                        lsttextcarryphoto.clear();
                        if (getAnswerSheetFromLocalDB.get(0).getEntry_ID() != null) {
                            lsttextcarryphoto = teacherDataSource.getKayakalp4Photos41(getAnswerSheetFromLocalDB.get(0).getNewKayakalp_ID(), "E1");
                        }
                        teacherDataSource.close();
                        if (lsttextcarryphoto != null && lsttextcarryphoto.size() > 0)
                        {
                            // Download_Image starts a PRDownloader request for every photo in the
                            // list before the thumbnails are drawn, whatever kind of path each
                            // photo holds.
                            Download_Image(lsttextcarryphoto);
                            for (int jj = 0; jj < lsttextcarryphoto.size(); jj++) {
                                // Each thumbnail is 150 by 150 px with a 10 px top and left
                                // margin. Paths containing "http" load through Picasso, and other
                                // paths use the decoded file. When the first decode returned null,
                                // the file is decoded again with default options, and if that also
                                // fails the view stays empty.
                                Bitmap bmpForImage1 = BitmapFactory.decodeFile((lsttextcarryphoto.get(jj).getNewKayakalpPhoto_Path()));
                                final ImageView ivForImage = new ImageView(KayaKalpPhaseFourReportActivity.this);
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(150, 150);
                                lp.setMargins(10, 10, 0, 0);
                                ivForImage.setLayoutParams(lp);
                                final String path = lsttextcarryphoto.get(jj).getNewKayakalpPhoto_Path();
                                if (path != null && path.contains("http")) {
                                    Picasso.with(KayaKalpPhaseFourReportActivity.this).load(path).into(ivForImage);
                                } else {
                                    ivForImage.setImageBitmap(bmpForImage1);
                                }
                                if (bmpForImage1 == null) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // path + "" passes the text "null" when the path is null. That
                                    // text names no file, so decodeFile returns null and no bitmap
                                    // is set.
                                    Bitmap bitmap1 = BitmapFactory.decodeFile(path + "", options);
                                    if (bitmap1 != null) {
                                        ivForImage.setImageBitmap(bitmap1);
                                    }
                                }
                                // Tapping a thumbnail opens a dialog that loads the full image
                                // from the same path, the same way as the thumbnail, and the close
                                // icon dismisses it. Each listener captures its own final path, so
                                // every thumbnail opens its own photo.
                                ivForImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final Dialog builder = new Dialog(KayaKalpPhaseFourReportActivity.this);
                                        builder.setContentView(R.layout.dailog_for_zoom_image);
                                        builder.setTitle("Show Photo");
                                        builder.show();
                                        ImageView imageView = builder.findViewById(R.id.iv_photo);
                                        ImageView close = builder.findViewById(R.id.iv_cancel);

                                        if (path != null && path.contains("http")) {
                                            Picasso.with(KayaKalpPhaseFourReportActivity.this).load(path).into(imageView);
                                        } else {
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            Bitmap bitmap1 = BitmapFactory.decodeFile(path + "", options);
                                            if (bitmap1 != null) {
                                                imageView.setImageBitmap(bitmap1);
                                            }
                                        }
                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                builder.dismiss();
                                            }
                                        });
                                    }
                                });
                                ll_for_enchrochmentImage.addView(ivForImage);
                            }
                        } else {
                            // With no E1 photos, both encroachment image strips are hidden. The
                            // encroachment branch further down makes them visible again when the
                            // stored answer matches the yes label.
                            ll_for_enchrochmentImage.setVisibility(View.GONE);
                            ll_for_enchrochmentImage1.setVisibility(View.GONE);
                        }


                        // The second photo query passes null instead of "E1" for the same entry.
                        // Its rows fill ll_for_schoolImage with the same thumbnail,
                        // fallback-decode and zoom-dialog handling as the encroachment strip.
                        List<tbl_NewKayakalp4EntryPhoto> lsttextcarryphoto1 = new ArrayList<tbl_NewKayakalp4EntryPhoto>();
                        teacherDataSource.open();
                        lsttextcarryphoto1.clear();
                        if (getAnswerSheetFromLocalDB.get(0).getEntry_ID() != null) {
                            lsttextcarryphoto1 = teacherDataSource.getKayakalp4Photos41(getAnswerSheetFromLocalDB.get(0).getNewKayakalp_ID(), null);
                        }
                        teacherDataSource.close();


                        if (lsttextcarryphoto1 != null && lsttextcarryphoto1.size() > 0)
                        {
                            Download_Image(lsttextcarryphoto1);
                            for (int jj = 0; jj < lsttextcarryphoto1.size(); jj++) {
                                Bitmap bmpForImage1 = BitmapFactory.decodeFile((lsttextcarryphoto1.get(jj).getNewKayakalpPhoto_Path()));
                                final ImageView ivForImage = new ImageView(KayaKalpPhaseFourReportActivity.this);
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(150, 150);
                                lp.setMargins(10, 10, 0, 0);
                                ivForImage.setLayoutParams(lp);
                                final String path = lsttextcarryphoto1.get(jj).getNewKayakalpPhoto_Path();
                                if (path != null && path.contains("http")) {
                                    Picasso.with(KayaKalpPhaseFourReportActivity.this).load(path).into(ivForImage);
                                } else {
                                    ivForImage.setImageBitmap(bmpForImage1);
                                }
                                if (bmpForImage1 == null) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    Bitmap bitmap1 = BitmapFactory.decodeFile(path + "", options);
                                    if (bitmap1 != null) {
                                        ivForImage.setImageBitmap(bitmap1);
                                    }
                                }
                                ivForImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final Dialog builder = new Dialog(KayaKalpPhaseFourReportActivity.this);
                                        builder.setContentView(R.layout.dailog_for_zoom_image);
                                        builder.setTitle("Show Photo");
                                        builder.show();
                                        ImageView imageView = builder.findViewById(R.id.iv_photo);
                                        ImageView close = builder.findViewById(R.id.iv_cancel);

                                        if (path != null && path.contains("http")) {
                                            Picasso.with(KayaKalpPhaseFourReportActivity.this).load(path).into(imageView);
                                        } else {
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            Bitmap bitmap1 = BitmapFactory.decodeFile(path + "", options);
                                            if (bitmap1 != null) {
                                                imageView.setImageBitmap(bitmap1);
                                            }
                                        }
                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                builder.dismiss();
                                            }
                                        });
                                    }
                                });
                                ll_for_schoolImage.addView(ivForImage);
                            }
                        } else {
                            // Without school photos the school image strip is hidden. Nothing
                            // later in onCreate shows it again.
                            ll_for_schoolImage.setVisibility(View.GONE);
                        }

                        // Building figures are taken from the first building row, with "N/A" for
                        // null or empty values.
                        tv_sc_make_year.setText(setTextCheckValid(lstbuilding.get(0).getUSBD_ConstructionYear()));
                        tv_sc_no_rooms.setText(setTextCheckValid(lstbuilding.get(0).getUSBD_NoofRooms()));
                        tv_pr_boys.setText(setTextCheckValid(lstbuilding.get(0).getUSBD_EnrolledBoys()));
                        tv_pr_girls.setText(setTextCheckValid(lstbuilding.get(0).getUSBD_EnrolledGirls()));
                        tv_pr_total.setText(setTextCheckValid(lstbuilding.get(0).getUSBD_TotalEnrollment()));
                        tv_tt_principal.setText(setTextCheckValid(lstbuilding.get(0).getUSBD_CountofPrincipal()));
                        tv_tt_sahayak_teacher.setText(setTextCheckValid(lstbuilding.get(0).getUSBD_CountofAsstTeacher()));
                        tv_tt_Anudesak.setText(setTextCheckValid(lstbuilding.get(0).getUSBD_CountofAnudeshak()));
                        tv_tt_shekha_mitra.setText(setTextCheckValid(lstbuilding.get(0).getUSBD_CountShikshaMitra()));
                        tv_tt_other.setText(setTextCheckValid(lstbuilding.get(0).getUSBD_CountofOthers()));
                        tv_tt_total.setText(setTextCheckValid(lstbuilding.get(0).getUSBD_TotalCount()));

                        // The encroachment, encroached-by, FIR and complaint-level answers are
                        // each matched against the radio button labels, like the building type. A
                        // yes encroachment shows the detail section and both image strips, a no
                        // hides them, and an unmatched value leaves both buttons unchecked. Every
                        // button in these groups ends disabled in every branch.
                        if (setTextCheckValid(aticraman_no.getText().toString()).equalsIgnoreCase(lstbuilding.get(0).getUSBD_Incroachment())) {
                            aticraman_no.setChecked(true);
                            aticraman_no.setEnabled(false);
                            aticraman_yes.setChecked(false);
                            aticraman_yes.setEnabled(false);
                            ll_forAtikramanYes.setVisibility(View.GONE);
                            ll_for_enchrochmentImage.setVisibility(View.GONE);
                            ll_for_enchrochmentImage1.setVisibility(View.GONE);
                        } else if (setTextCheckValid(aticraman_yes.getText().toString()).equalsIgnoreCase(lstbuilding.get(0).getUSBD_Incroachment())) {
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
                        if (setTextCheckValid(chk_by_people.getText().toString()).equalsIgnoreCase(lstbuilding.get(0).getUSBD_IncroachmentBy())) {
                            chk_by_people.setChecked(true);
                            chk_by_people.setEnabled(false);
                            chk_by_gov.setChecked(false);
                            chk_by_gov.setEnabled(false);
                        } else if (setTextCheckValid(chk_by_gov.getText().toString()).equalsIgnoreCase(lstbuilding.get(0).getUSBD_IncroachmentBy())) {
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
                        tv_atikraman_month.setText(setTextCheckValid(lstbuilding.get(0).getUSBD_Duration()));
                        // A matching yes FIR shows ll_forFirEnrolled and a no hides it. An
                        // unmatched value leaves that section's visibility as the layout set it.
                        if (setTextCheckValid(rb_fir_yes.getText().toString()).equalsIgnoreCase(lstbuilding.get(0).getUSBD_FIR())) {
                            rb_fir_yes.setChecked(true);
                            rb_fir_yes.setEnabled(false);
                            rb_fir_no.setChecked(false);
                            rb_fir_no.setEnabled(false);
                            ll_forFirEnrolled.setVisibility(View.VISIBLE);
                        } else if (setTextCheckValid(rb_fir_no.getText().toString()).equalsIgnoreCase(lstbuilding.get(0).getUSBD_FIR())) {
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
                        // At most one of the four complaint-level buttons ends checked: the first
                        // one, in this order, whose label equals the stored level ignoring case.
                        if (setTextCheckValid(chk_police.getText().toString()).equalsIgnoreCase(lstbuilding.get(0).getUSBD_LevelofComplaint())) {
                            chk_police.setChecked(true);
                            chk_police.setEnabled(false);
                            chk_tahsil.setChecked(false);
                            chk_tahsil.setEnabled(false);
                            chk_civil_nyayalay.setChecked(false);
                            chk_civil_nyayalay.setEnabled(false);
                            chk_jankari_nhi.setChecked(false);
                            chk_jankari_nhi.setEnabled(false);
                        } else if (setTextCheckValid(chk_tahsil.getText().toString()).equalsIgnoreCase(lstbuilding.get(0).getUSBD_LevelofComplaint())) {
                            chk_tahsil.setChecked(true);
                            chk_tahsil.setEnabled(false);
                            chk_police.setChecked(false);
                            chk_police.setEnabled(false);
                            chk_civil_nyayalay.setChecked(false);
                            chk_civil_nyayalay.setEnabled(false);
                            chk_jankari_nhi.setChecked(false);
                            chk_jankari_nhi.setEnabled(false);
                        } else if (setTextCheckValid(chk_civil_nyayalay.getText().toString()).equalsIgnoreCase(lstbuilding.get(0).getUSBD_LevelofComplaint())) {
                            chk_civil_nyayalay.setChecked(true);
                            chk_civil_nyayalay.setEnabled(false);
                            chk_tahsil.setChecked(false);
                            chk_tahsil.setEnabled(false);
                            chk_police.setChecked(false);
                            chk_police.setEnabled(false);
                            chk_jankari_nhi.setChecked(false);
                            chk_jankari_nhi.setEnabled(false);
                        } else if (setTextCheckValid(chk_jankari_nhi.getText().toString()).equalsIgnoreCase(lstbuilding.get(0).getUSBD_LevelofComplaint())) {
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
                        // With no building row, all building-type buttons are unchecked and
                        // disabled, and none of the building, encroachment or photo sections are
                        // filled.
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
            // Attaches to each answer sheet its answer list, looked up by that sheet's
            // NewKayakalp_ID.
            if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                for (int j = 0; j < getAnswerSheetFromLocalDB.size(); j++) {
                    teacherDataSource.open();
                    getAnswerListFromLocalDB = teacherDataSource.getQuestionairOfKayakalpphase4ForReport(getAnswerSheetFromLocalDB.get(j).getNewKayakalp_ID());
                    getAnswerSheetFromLocalDB.get(j).setLstAnswer(getAnswerListFromLocalDB);
                }
            }
            // newlist is rebuilt from scratch: one answer per indicator, in indicator order, for
            // the first answer sheet's Entry_ID. With no answer sheet, answerid is 0 and newlist
            // stays empty.
            newlist.clear();
            String entry_id = "";
            int answerid;

            if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                entry_id = getAnswerSheetFromLocalDB.get(0).getEntry_ID();
                // Entry_ID must be numeric text here. Integer.parseInt throws
                // NumberFormatException for null or non-digits, and this call is outside any try
                // block, so the exception would leave onCreate.
                answerid = Integer.parseInt(entry_id);
                for (int i = 0; i < indicators.size(); i++) {
                    getListFromLocalDB = teacherDataSource.getAnswersForKayakalp41(indicators.get(i).getNKayakalp_ID(), String.valueOf(answerid));
                    newlist.add(getListFromLocalDB);
                }
            } else {
                answerid = 0;
            }
            List<Bitmap> biplist = new ArrayList<>();

            // One block is drawn per indicator, numbered i + 1. An exception inside a pass is
            // caught below and replaced by a fallback block, so the later questions are still
            // drawn.
            if (indicators != null && indicators.size() > 0) {
                for (int i = 0; i < indicators.size(); i++) {
                    try {
                        QuestionId = indicators.get(i).getNKayakalp_ID() + "";
                        // Without answers the dynamic list is hidden. The block below needs a
                        // non-empty newlist, so no question blocks are added in that case.
                        if (newlist == null || newlist.size() <= 0) {
                            ll_dynamicPraent.setVisibility(View.GONE);
                        }
                        if (ll_dynamicPraent != null) {
                            if (newlist != null && newlist.size() > 0) {
                                // Scans newlist for the index whose indicator carries this
                                // QuestionId. Each miss before the hit sets the answer, option
                                // text and other details to "N/A" and empties the photo list; the
                                // hit overwrites them and stops the scan. OptionId and
                                // Option_Of_OptionId are not reset on a miss. For example,
                                // QuestionId "7" at index 2 gives two misses, then the answer from
                                // newlist.get(2).
                                for (int j = 0; j < newlist.size(); j++) {
                                    if (QuestionId.equalsIgnoreCase(indicators.get(j).getNKayakalp_ID())) {
                                        // Adding "" turns a null answer or option id into the text
                                        // "null". getTextviewForOption treats that text as empty.
                                        Answers = newlist.get(j).getNewKayakalpAns_Answer() + "";
                                        OptionId = newlist.get(j).getIndicator_OptionofOptionID() + "";
                                        // For a comma list, only the last id survives the loop.
                                        // For example, "3,7" leaves option1 as "7", and
                                        // Option_text is the text looked up for 7 alone.
                                        if (OptionId.contains(",")) {
                                            String[] optionids = OptionId.split(",");
                                            for (int k = 0; k < optionids.length; k++) {
                                                option1 = optionids[k];
                                            }
                                            Option_text = teacherDataSource.getoptionidForSuboptionForKayakalp4QuestionAnswer(option1);
                                        } else {
                                            Option_text = teacherDataSource.getoptionidForSuboptionForKayakalp4QuestionAnswer(OptionId);
                                        }
                                        Option_Of_OptionId = newlist.get(j).getIndicator_OptionofOptionID();
                                        OtherDetails = newlist.get(j).getOther_Details() + "";
                                        // Photos are keyed by answer id and question id. Each is
                                        // decoded with fresh options, mBitmap ends holding the
                                        // last one, and a decode exception is ignored so the block
                                        // is still drawn.
                                        this.getListOfPhoto = teacherDataSource.getKayakalp4Photos41(String.valueOf(answerid), QuestionId);
                                        mBitmap = null;
                                        try {

                                            if (this.getListOfPhoto != null && this.getListOfPhoto.size() > 0) {
                                                for (int k = 0; k < getListOfPhoto.size(); k++) {
                                                    mBOptions = new BitmapFactory.Options();
                                                    mBitmap = BitmapFactory.decodeFile((getListOfPhoto.get(k).getNewKayakalpPhoto_Path() + ""), mBOptions);
                                                    biplist.add(mBitmap);
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                        break;
                                    } else {
                                        Answers = "N/A";
                                        Option_text = "N/A";
                                        OtherDetails = "N/A";
                                        getListOfPhoto = new ArrayList<tbl_NewKayakalp4EntryPhoto>();
                                        mBitmap = null;
                                    }
                                }
                                // When the answer equals the naa string resource, the question's
                                // dependent questions are read for answerid. subquestion ends as
                                // the last dependent question's text, and Optionofoptiontext as
                                // the last option text of the last dependent question that has
                                // options.
                                if (Answers != null && Answers.equalsIgnoreCase(getResources().getString(R.string.naa))) {
                                    List<tbl_Kayakalp4Indicator> questionairforKayakalpIndicatorphase3ForDependsOn1 = new ArrayList<tbl_Kayakalp4Indicator>();
                                    questionairforKayakalpIndicatorphase3ForDependsOn1 = teacherDataSource.getQuestionairforKayakalpIndicatorphase3ForDependsOn1(QuestionId);
                                    if (questionairforKayakalpIndicatorphase3ForDependsOn1 != null && questionairforKayakalpIndicatorphase3ForDependsOn1.size() > 0) {
                                        for (int n = 0; n < questionairforKayakalpIndicatorphase3ForDependsOn1.size(); n++) {
                                            subquestion = questionairforKayakalpIndicatorphase3ForDependsOn1.get(n).getNKayakalp_Indicator();
                                            String optionid = questionairforKayakalpIndicatorphase3ForDependsOn1.get(n).getNKayakalp_ID();

                                            lstOption = teacherDataSource.getListOfOptionkayakalp4AccordingToQuestion1(questionairforKayakalpIndicatorphase3ForDependsOn1.get(n).getNKayakalp_ID(), String.valueOf(answerid));
                                            if (lstOption != null && lstOption.size() > 0) {
                                                for (int p = 0; p < lstOption.size(); p++) {
                                                    Optionofoptiontext = lstOption.get(p).getIndicatorOption_Option();
                                                }
                                            }
                                        }
                                    }
                                }

                                // The block builder receives the serial number, indicator text,
                                // position, QuestionId, the scratch values and the answer id as
                                // text. mBitmap becomes the thumbnail, and getListOfPhoto is the
                                // list its tap dialog shows.
                                ll_dynamicPraent.addView(getLinearLayoutwithTextviewQuestion((i + 1), indicators.get(i).getNKayakalp_Indicator(), i, QuestionId, Answers, Option_text, OtherDetails, mBitmap, getListOfPhoto, OptionId, Option_Of_OptionId,subquestion,Optionofoptiontext,String.valueOf(answerid)));
                            }
                        }
                    } catch (Exception e) {

                        Answers = "N/A";
                        Option_text = "N/A";
                        OtherDetails = "N/A";
                        mBitmap = null;
                        List<tbl_NewKayakalp4EntryPhoto> lst = new ArrayList<>();
                        Log.e("Error", e.getMessage());
                        ll_dynamicPraent.addView(getLinearLayoutwithTextviewQuestion((i + 1), indicators.get(i).getNKayakalp_Indicator(), i, QuestionId, Answers, Option_text, OtherDetails, mBitmap, lst, OptionId, Option_Of_OptionId,"",Optionofoptiontext,String.valueOf(answerid)));
                    }
                }
            }

        } else {
            // No local indicators: with a mobile data connection,
            // ThreadForGettingQuestionairsPhaseFour is started with the "GetKayakalp4Indicator"
            // action; otherwise a no-internet toast is shown.
            if (AndroidUtils.checkYourMobileDataConnection(this)) {

                new ThreadForGettingQuestionairsPhaseFour(KayaKalpPhaseFourReportActivity.this,"GetKayakalp4Indicator").execute();

            } else {
                Toast.makeText(KayaKalpPhaseFourReportActivity.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        }
        // Closes the main data source. When the indicator block ran, that source was reopened for
        // the photo and answer queries, so this close follows the last open.
        teacherDataSource.close();
    }
    /**
     * Returns the value unchanged, or "N/A" for null or empty text. Callers use the result both
     * for display and for code comparisons, so a missing school type becomes "N/A" and matches
     * none of "1", "2" or "6".
     */
    private String setTextCheckValid(String str) {
        if (str != null && !str.equalsIgnoreCase(""))
            return str;
        else
            return "N/A";
    }

    /**
     * Binds the layout views to their fields. It must run right after setContentView and before
     * onCreate reads any of these fields, since every later step uses them.
     */
    private void findViewByIds() {
        spin_year = findViewById(R.id.spin_year);
        spin_month = findViewById(R.id.spin_month);
        ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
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
        tv_vidyalyaAtikraman = (TextView) findViewById(R.id. tv_vidyalyaAtikraman);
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
        tv_atikraman_month = (TextView) findViewById(R.id. tv_atikraman_month);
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
        ll_aganwari = findViewById(R.id.ll_aganwari);
        aganwari_yes = findViewById(R.id.aganwari_yes);
        aganwari_no = findViewById(R.id.aganwari_no);
        tv_aganwari_yes_text = findViewById(R.id.tv_aganwari_yes_text);
    }

    /**
     * Builds the complete block for one question: a header row with serial number, answer and
     * thumbnail, then option text, sub-option text, dependent questions with their answers, and a
     * blank spacer. position is stored as the tag on the block and its header views, a is the
     * 1-based serial number, and ansid is the entry id used for the sub-answer lookups.
     */
    private LinearLayout getLinearLayoutwithTextviewQuestion(int a, String question1, int position, String queationId, String answer, String option, String otherdetail, Bitmap image, List<tbl_NewKayakalp4EntryPhoto> lst, String optionId, String option_of_option, String subQuestionOfsubid,String optionofoption_text, String ansid) {
        LinearLayout layout = new LinearLayout(KayaKalpPhaseFourReportActivity.this);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10,10,10,10);
        layout.setLayoutParams(params);
        // The position is stored as text, so any code that finds blocks by tag must compare
        // against a string such as "4", not an int.
        layout.setTag(position + "");
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(10, 10, 10, 10);
        // Question 81 (rural) or 51 (urban) gets no header row; the serial numbers after it shift down by one
        if (urbanOrRuralSchool != null && queationId != null && urbanOrRuralSchool.trim().equalsIgnoreCase("R") && queationId.trim().toString().equalsIgnoreCase("81")) {
            isDecreasedValue = true;
        } else if (urbanOrRuralSchool != null && queationId != null && urbanOrRuralSchool.trim().equalsIgnoreCase("U") && queationId.trim().toString().equalsIgnoreCase("51")) {
            isDecreasedValue = true;
        } else {
            // For example, an urban school whose question 51 arrives as block 20 gets no header.
            // The next question, with a = 21, is shown as 20, and every later one is also shown
            // one lower because the flag stays set.
            if (isDecreasedValue) {
                layout.addView(getTextViewWithSerialNoQuestionAndImageView(a - 1, question1, position, queationId, answer, image, lst));
            } else {
                layout.addView(getTextViewWithSerialNoQuestionAndImageView(a, question1, position, queationId, answer, image, lst));
            }
        }
        // optionId comes from getIndicator_OptionofOptionID with "" added, so a null there arrives
        // as "null" and getTextviewForOption hides it.
        if (optionId != null && !optionId.equalsIgnoreCase("")) {
            layout.addView(getTextviewForOption(position, optionId));
        }

        // For a comma list, sub-option texts are looked up id by id, and each is added after a
        // newline. For example, "4,9" gives "\n" + text(4) + "\n" + text(9), and a missing text
        // adds only the newline. A single id is looked up directly and may return null, which
        // skips the sub-option row.
        if (option_of_option != null && !option_of_option.equalsIgnoreCase("")) {
            String subOptionText_NEW = "";
            TeacherDataSource tp = new TeacherDataSource(this);
            tp.open();
            if (option_of_option.contains(",")) {
                String subOption[] = option_of_option.split(",");
                for (int iii = 0; iii < subOption.length; iii++) {
                    suboption1 = subOption[iii];
                    String     optionofoptiontext = tp.getoptionofoption_text_ForSuboptionForKayakalp4(subOption[iii]);
                    subOptionText_NEW = subOptionText_NEW.concat("\n").concat(optionofoptiontext == null ? "" : optionofoptiontext);
                }
            } else {
                subOptionText_NEW = tp.getoptionofoption_text_ForSuboptionForKayakalp4(option_of_option);
            }
            tp.close();

            if (subOptionText_NEW != null) {
                layout.addView(getSubOptionsOfOption(position, subOptionText_NEW, a,queationId,ansid));
            }
        }
        TeacherDataSource  teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        // Dependent questions are shown in two cases: an answer equal to the naa string for any
        // question except "55", or an answer other than naa for question "55". Each dependent
        // question with non-empty text gets a numbered line, followed by its stored answer for
        // ansid when that answer is non-empty.
        if (answer != null && answer.equalsIgnoreCase(getResources().getString(R.string.naa)) && !queationId.equalsIgnoreCase("55"))
        {
            List<tbl_Kayakalp4Indicator> questionairforKayakalpIndicatorphase3ForDependsOn = new ArrayList<tbl_Kayakalp4Indicator>();
            questionairforKayakalpIndicatorphase3ForDependsOn = teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn(queationId);
            if (questionairforKayakalpIndicatorphase3ForDependsOn != null && questionairforKayakalpIndicatorphase3ForDependsOn.size() > 0) {

                if (questionairforKayakalpIndicatorphase3ForDependsOn != null && questionairforKayakalpIndicatorphase3ForDependsOn.size() > 0) {
                    for (int b = 0; b < questionairforKayakalpIndicatorphase3ForDependsOn.size(); b++) {
                        String subquestion = questionairforKayakalpIndicatorphase3ForDependsOn.get(b).getNKayakalp_Indicator();
                        String ans = teacherDataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer(questionairforKayakalpIndicatorphase3ForDependsOn.get(b).getNKayakalp_ID(), ansid);
                        if (subquestion != null && !subquestion.equalsIgnoreCase("")) {
                            layout.addView(getTextviewForOptionOfOption(position, subquestion, a, b));
                            if (ans != null && !ans.equalsIgnoreCase("")) {
                                layout.addView(getSubQuestionOfOption(position, ans, a));
                            }
                        }
                    }
                }
            }
        }else if (answer != null &&queationId != null && !answer.equalsIgnoreCase(getResources().getString(R.string.naa)) && queationId.equalsIgnoreCase("55"))
        {
            List<tbl_Kayakalp4Indicator> questionairforKayakalpIndicatorphase3ForDependsOn = new ArrayList<tbl_Kayakalp4Indicator>();
            questionairforKayakalpIndicatorphase3ForDependsOn = teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn(queationId);
            if (questionairforKayakalpIndicatorphase3ForDependsOn != null && questionairforKayakalpIndicatorphase3ForDependsOn.size() > 0) {

                if (questionairforKayakalpIndicatorphase3ForDependsOn != null && questionairforKayakalpIndicatorphase3ForDependsOn.size() > 0) {
                    for (int b = 0; b < questionairforKayakalpIndicatorphase3ForDependsOn.size(); b++) {
                        String subquestion = questionairforKayakalpIndicatorphase3ForDependsOn.get(b).getNKayakalp_Indicator();
                        String op = questionairforKayakalpIndicatorphase3ForDependsOn.get(b).getNKayakalp_ID();
                        String ans = teacherDataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer(op, ansid);
                        if (subquestion != null && !subquestion.equalsIgnoreCase("")) {
                            layout.addView(getTextviewForOptionOfOption(position, subquestion, a, b));
                            if (ans != null && !ans.equalsIgnoreCase("")) {
                                layout.addView(getSubQuestionOfOption(position, ans, a));
                            }
                        }
                        if (op != null && !op.equalsIgnoreCase("")) {
                            // For question 55, each dependent question also gets its chosen
                            // option. The option id stored for the dependent question and ansid is
                            // turned into option text and added in red; a null text gives an empty
                            // line.
                            String option_of_option_text = teacherDataSource.getoptionidForSuboptionForKayakalp4QuestionAnswer( teacherDataSource.getsubquestionoptionForSuboptionForKayakalp3QuestionAnswer(op,ansid));
                            layout.addView(getSubQuestionOption(position, option_of_option_text, a));
                        }
                    }
                }
            }
        }
        teacherDataSource.close();
        // Each block ends with a spacer that separates it from the next question.
        layout.addView(getTextviewForMultipleChecklist());

        return layout;
    }

    /**
     * Header row for one question, split by weights 8, 1 and 1 out of 10 between the question
     * text, the answer and a 100 by 100 px thumbnail. The thumbnail shows the passed bitmap scaled
     * to 100 by 100. Without a bitmap, it starts downloads for the list and shows the first photo
     * when that photo's path contains "http"; otherwise the thumbnail is hidden. Tapping it opens
     * showImageInDialog1 with the same photo list.
     */
    private LinearLayout getTextViewWithSerialNoQuestionAndImageView(int a, String question1, int position, String queationId, String answer, Bitmap image, List<tbl_NewKayakalp4EntryPhoto> lst) {
        LinearLayout layout = new LinearLayout(KayaKalpPhaseFourReportActivity.this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setWeightSum(10);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        Log.e("For before render", "" + a);
        TextView textQuestion = new TextView(KayaKalpPhaseFourReportActivity.this);
        textQuestion.setGravity(Gravity.LEFT);
        textQuestion.setTextSize(16);
        textQuestion.setTag(position + "");
        textQuestion.setTextColor(getResources().getColor(R.color.blue));
        // For example, a = 3 and question text Q give " 3. Q".
        textQuestion.setText(" " + a + ". " + question1);
        textQuestion.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 8.0f));
        layout.addView(textQuestion);

        TextView textAnswer = new TextView(KayaKalpPhaseFourReportActivity.this);
        textAnswer.setTextColor(getResources().getColor(R.color.black));
        textAnswer.setText("");
        textAnswer.setTextSize(16);
        textAnswer.setTag(position + "");
        textAnswer.setGravity(Gravity.LEFT);
        textAnswer.setText(answer + "");
        textAnswer.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        layout.addView(textAnswer);

        final ImageView imageView = new ImageView(KayaKalpPhaseFourReportActivity.this);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(100, 100, 1.0f));
        imageView.setTag(position + "");
        imageView.setVisibility(View.VISIBLE);
        // The placeholder icon remains whenever setting the real image throws, because the catch
        // below ignores the exception.
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
        try {
            if (image != null) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(Bitmap.createScaledBitmap(image, 100, 100, false));
                Log.e("For after render", "" + a);
            } else {
                // An empty list, or a first photo with a local path, hides the thumbnail. Local
                // photos therefore reach the header only through the image parameter.
                if (lst.size() > 0 && lst.get(0).getNewKayakalpPhoto_Path() != null && lst.get(0).getNewKayakalpPhoto_Path().contains("http")) {
                    Download_Image(lst);
                    imageView.setVisibility(View.VISIBLE);
                    Picasso.with(KayaKalpPhaseFourReportActivity.this)
                            .load(lst.get(0).getNewKayakalpPhoto_Path())
                            .into(imageView);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){

        }
        System.gc();
        layout.addView(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageInDialog1(lst, "", imageView);

            }
        });
        return layout;
    }

    /**
     * Shows, in red at a weight of 6 out of 10, the option text for one or more option ids. Empty
     * text or the literal "null" hides it. A comma list is looked up id by id and joined with a
     * newline before each entry, so "2,5" gives two lines after a leading blank. A single id is
     * shown exactly as looked up, and lookup exceptions are ignored.
     */
    private LinearLayout getTextviewForOption(int position, String question1) {
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setGravity(Gravity.LEFT);
        layout.setWeightSum(10);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        TextView textQuestion = new TextView(this);
        textQuestion.setGravity(Gravity.LEFT);
        textQuestion.setTextSize(14);

        try {
            if (question1.equalsIgnoreCase("") || question1.equalsIgnoreCase("null")) {
                textQuestion.setVisibility(View.GONE);
            } else {
                TeacherDataSource teacherDataSource = new TeacherDataSource(this);
                teacherDataSource.open();
                if (question1.contains(",")) {
                    String arr[] = question1.split(",");
                    String subOptionText_NEW = "";
                    textQuestion.setVisibility(View.VISIBLE);
                    textQuestion.setTextColor(getResources().getColor(R.color.red));
                    for (int iii = 0; iii < arr.length; iii++) {
                        String subOptionText = teacherDataSource.getoptionidForSuboptionForKayakalp4QuestionAnswer(arr[iii]);
                        subOptionText_NEW = subOptionText_NEW.concat("\n").concat(subOptionText == null ? "" : subOptionText);

                    }
                    textQuestion.setText(subOptionText_NEW);

                } else {
                    textQuestion.setVisibility(View.VISIBLE);
                    textQuestion.setTextColor(getResources().getColor(R.color.red));
                    String option_text = teacherDataSource.getoptionidForSuboptionForKayakalp4QuestionAnswer(question1);
                    textQuestion.setText(option_text);
                }
                teacherDataSource.close();
            }
        } catch (Exception j) {

        }
        textQuestion.setTag(position + "");
        textQuestion.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 6.0f));
        layout.addView(textQuestion);

        return layout;
    }
    /**
     * Shows the sub-option text passed in. When the data source has a sub-option id for this
     * question and answer sheet and that id has non-empty text, the text is added on a new line
     * below.
     */
    public LinearLayout getSubOptionsOfOption(int position, String question1, int a, String queationId, String ansid) {
        TeacherDataSource teacherDataSource = new TeacherDataSource(KayaKalpPhaseFourReportActivity.this);
        teacherDataSource.open();
        String subOptionID = teacherDataSource.getSubOptionID(queationId, ansid);
        String subanswerText = teacherDataSource.getSubText_AccToSubID(subOptionID);
        teacherDataSource.close();

        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setWeightSum(10);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setVisibility(View.VISIBLE);

        TextView textQuestion = new TextView(this);
        textQuestion.setGravity(Gravity.LEFT);
        textQuestion.setTextSize(15);
        textQuestion.setTextColor(getResources().getColor(R.color.black));
        if (subanswerText != null && !subanswerText.equalsIgnoreCase("")) {
            textQuestion.setText(question1 + "\n" + subanswerText);
        } else {
            textQuestion.setText(question1);

        }
        textQuestion.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9.0f));
        layout.addView(textQuestion);

        return layout;
    }

    /**
     * Numbered line for a dependent question, in green with 5 px padding. For example, a = 4, b =
     * 0 and text T give "4 . 1  T". Null, empty or "0" text hides the line, but the empty row is
     * still returned and added.
     */
    private LinearLayout getTextviewForOptionOfOption(int position, String question1, int a, int b) {
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setGravity(Gravity.LEFT);
        layout.setWeightSum(10);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        TextView textQuestion = new TextView(this);
        textQuestion.setTextSize(14);
        textQuestion.setTextColor(getResources().getColor(R.color.green));
        try {
            if (question1 == null || question1.equalsIgnoreCase("") || question1.equalsIgnoreCase("0")) {
                textQuestion.setVisibility(View.GONE);
            } else {
                textQuestion.setVisibility(View.VISIBLE);
                TeacherDataSource teacherDataSource = new TeacherDataSource(this);
                teacherDataSource.open();
                String option_of_option_text = teacherDataSource.getOptionOfOptionAccToOptionID(question1);
                teacherDataSource.close();
                textQuestion.setText( a + " . " + (b + 1) + "  " + (question1 != null ? question1 : ""));

            }
        } catch (Exception e) {

        }
        textQuestion.setTag(position + "");
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 6.0f);
        textQuestion.setPadding(5, 5, 5, 5);
        textQuestion.setLayoutParams(params1);
        layout.addView(textQuestion);

        return layout;
    }
    /**
     * Stored answer of a dependent question, in black text at a weight of 9 out of 10.
     */
    public LinearLayout getSubQuestionOfOption(int position, String question1, int a) {
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setWeightSum(10);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setVisibility(View.VISIBLE);

        TextView textQuestion = new TextView(this);
        textQuestion.setGravity(Gravity.LEFT);
        textQuestion.setTextSize(15);
        textQuestion.setTextColor(getResources().getColor(R.color.black));
        textQuestion.setText(question1);
        textQuestion.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9.0f));
        layout.addView(textQuestion);

        return layout;
    }
    /**
     * Same layout as getSubQuestionOfOption but in red. It is used for the chosen option of each
     * dependent question of question 55.
     */
    public LinearLayout getSubQuestionOption(int position, String question1, int a) {
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setWeightSum(10);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setVisibility(View.VISIBLE);
        TextView textQuestion = new TextView(this);
        textQuestion.setGravity(Gravity.LEFT);
        textQuestion.setTextSize(15);
        textQuestion.setTextColor(getResources().getColor(R.color.red));
        textQuestion.setText(question1);
        textQuestion.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9.0f));
        layout.addView(textQuestion);

        return layout;
    }

    /**
     * Both text views start and stay empty, so the block only adds vertical space. Each call
     * returns a new layout, which is required because a view can have only one parent.
     */
    public LinearLayout getTextviewForMultipleChecklist() {
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView textQuestion = new TextView(this);
        textQuestion.setGravity(Gravity.LEFT);
        textQuestion.setTextSize(15);
        textQuestion.setTextColor(getResources().getColor(R.color.blue));
        textQuestion.setText("");
        textQuestion.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 9.0f));
        layout.addView(textQuestion);

        TextView textAnswer = new TextView(this);
        textAnswer.setGravity(Gravity.LEFT);
        textAnswer.setTextSize(15);
        textAnswer.setTextColor(getResources().getColor(R.color.black));
        textAnswer.setText("");
        textAnswer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(textAnswer);
        return layout;
    }

    /**
     * Starts one PRDownloader request per photo, saving it under its file name in the directory
     * from Utils.getRootDirPath. When a download completes, the photo row for that entry id,
     * indicator id and file name is updated with dirPath through a new TeacherDataSource. Cancel
     * or error only resets downloadIdFourteen. The method returns at once, so views drawn in the
     * same pass keep using the paths read earlier.
     */
    public void Download_Image(List<tbl_NewKayakalp4EntryPhoto> lsttextcarryphoto) {
        for (final tbl_NewKayakalp4EntryPhoto tbl_itrtfPhoto : lsttextcarryphoto) {
            // dirPath is static and reassigned for each photo. Every completion callback reads the
            // field when it runs, so all of them use the directory computed last.
            dirPath = Utils.getRootDirPath(KayaKalpPhaseFourReportActivity.this);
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
                            // Integer percentage of bytes received; for example, 512 of 2048 bytes
                            // gives 25.
                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;

                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {

                            TeacherDataSource td = new TeacherDataSource(KayaKalpPhaseFourReportActivity.this);
                            td.open();
                            td.updateinto_tbl_kayakalpphase4Photo(dirPath, tbl_itrtfPhoto.getNewKayakalpPhoto_NewKayalpEntryID(), tbl_itrtfPhoto.getNewKayakalpPhoto_IndicatorID(), tbl_itrtfPhoto.getNewKayakalpPhoto_FileName());
                            td.close();
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            downloadIdFourteen = 0;
                        }
                    });

        }
    }
    /**
     * Opens a pager of the question's photos in a dialog, working from a copy of the list. Local
     * paths are decoded into lstBitmapList, while http paths are downloaded and recorded as in
     * Download_Image but add no bitmap. FullScreenImageAdapter receives both lists, the dialog,
     * the question text, photoFo1 and photoVersion. The title is the Show_Photo string followed by
     * " - " and the photo count, so three photos end in " - 3".
     */
    private void showImageInDialog1(final List<tbl_NewKayakalp4EntryPhoto> lst, String question, ImageView imageView) {
        List<tbl_NewKayakalp4EntryPhoto> newLstPhotos = new ArrayList<>();
        for (tbl_NewKayakalp4EntryPhoto i : lst) {
            newLstPhotos.add(i);
        }


        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View promptView = layoutInflater.inflate(R.layout.layout_for_multiple_image, null);
        ViewPager viewPager = promptView.findViewById(R.id.viewpager_formultipleImage);
        ImageView cancel_Button = promptView.findViewById(R.id.imageViewforCross);


        final Dialog builder1 = new Dialog(this);

        // The renovation dialog layout is set first, and iv_photo and cancel are looked up in it.
        // promptView then replaces it as the content before the dialog is shown, and the cross
        // icon in promptView dismisses the dialog.
        builder1.setContentView(R.layout.renovation_report_dialog_layout);
        builder1.setTitle(getResources().getString(R.string.Show_Photo) + " - " + newLstPhotos.size());

        ImageView iv_photo = builder1.findViewById(R.id.imageView_for_image);
        ImageView cancel = builder1.findViewById(R.id.iv_closeButton);

        // Any exception while building the pager is ignored, and in that case the dialog is not
        // shown.
        try {
            lstBitmapList = new ArrayList<>();
            if (newLstPhotos.size() > 0) {
                for (tbl_NewKayakalp4EntryPhoto mKayakalpPhoto : newLstPhotos) {
                    if (mKayakalpPhoto.getNewKayakalpPhoto_Path() != null && !mKayakalpPhoto.getNewKayakalpPhoto_Path().contains("http")) {
                        mBOptions = new BitmapFactory.Options();
                        mBitmap = BitmapFactory.decodeFile((mKayakalpPhoto.getNewKayakalpPhoto_Path()), mBOptions);
                        lstBitmapList.add(mBitmap);
                    } else {

                        dirPath = Utils.getRootDirPath(KayaKalpPhaseFourReportActivity.this);
                        downloadIdFourteen = PRDownloader.download(mKayakalpPhoto.getNewKayakalpPhoto_Path(), dirPath, mKayakalpPhoto.getNewKayakalpPhoto_FileName())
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

                                        TeacherDataSource td = new TeacherDataSource(KayaKalpPhaseFourReportActivity.this);
                                        td.open();
                                        td.updateinto_tbl_kayakalpphase4Photo(dirPath, mKayakalpPhoto.getNewKayakalpPhoto_NewKayalpEntryID(), mKayakalpPhoto.getNewKayakalpPhoto_IndicatorID(), mKayakalpPhoto.getNewKayakalpPhoto_FileName());
                                        td.close();
                                    }

                                    @Override
                                    public void onError(com.downloader.Error error) {
                                        downloadIdFourteen = 0;
                                    }
                                });

                    }
                }
            }

            FullScreenImageAdapter pageAdapter = new FullScreenImageAdapter(this, lstBitmapList, newLstPhotos, builder1, question, photoFo1, photoVersion, "");
            viewPager.setAdapter(pageAdapter);

            builder1.setContentView(promptView);
            builder1.show();

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder1.dismiss();
                }
            });

            cancel_Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder1.dismiss();
                }
            });

        } catch (Exception e) {

        }
    }
    /**
     * Runs the default back handling and then finish, which ends this report screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();

    }
    /**
     * The toolbar home button acts like back. Every item is reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
