/*
 * Builds a read-only report screen for one saved Anganwadi Kayakalp survey, identified by the
 * "SurvayId" extra. onCreate loads the survey header, its answer rows and its answer photos from
 * TeacherDataSource into fields. It then fills the fixed header views and builds the question list
 * at run time from four section loads, taken in a fixed order. Each section adds a heading, and
 * createQuestions adds one card per indicator, matching the answer and photo lists by indicator ID
 * and rendering them according to the indicator type. Photos are shown in horizontal strips, each
 * photo is downloaded in the background, and a tap on a strip opens a separate viewer activity.
 */
package com.zennelio.AganWadi_Kayakalp_Module;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.squareup.picasso.Picasso;
import com.zennelio.AganWadi_Kayakalp_Module.GlobleClass.GlobalList;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntry;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntryPhoto;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicator;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorSubOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatoroptionofSubOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSection;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.Utils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AganwadiKayakalpReportActivity extends AppCompatActivity {


    /**
     * Holds the ID returned by the most recent PRDownloader start. It is overwritten for every
     * photo in Download_Image and reset to 0 by the cancel and error callbacks, so it tracks only
     * the last download started.
     */
    int downloadIdFourteen;
    // Awc header
    TextView tv_AwcDistrictName, tv_Awcareatype, tv_AwcPariyojna, tv_AwcSectorName, tv_AwcGramPanchayatName,
            tv_AwcAganwadiName, tv_AwcAganwadiCode, tv_AwcKaryakartiName, tv_AwcMobileNo, tv_udisecode, tv_Awc3To6EnrolledChild,
            et_Awc3To6Girls, et_Awc3To6Boys, et_Awc3To6HandicappedChild, tv_Awc0To3EnrolledChild, et_Awc0To3Girls, et_Awc0To3Boys,
            et_Awc0To3HandicappedChild, tv_AwcPregnantWomen, tv_AwcDhatriWomen, tv_AwcYuoungGirls;

    /**
     * Shows the survey's self-building yes/no flag. onCreate makes both buttons non-clickable, so
     * the screen can only display the flag.
     */
    RadioButton rb_fronotabanbhan_yes, rb_fronotabanbhan_no;
    RadioGroup rg_fornotselfbhan;
    /**
     * Parent container that every section heading, question card and answer block is appended to,
     * in creation order.
     */
    LinearLayout ll_main_for_report;


    /**
     * Reused by all four section loads in onCreate; each load replaces the previous list before
     * that list's sections are built.
     */
    List<tbl_AWCSection> lsttblawcsection = new ArrayList<>();

    //DATA FOR SHOW MULTIPLE SELECTION QUESTION IN TEXT.
    HashMap<String, String> hashMapformultipleselection = new HashMap<>();
    HashMap<String, String> hashMapformultipleselection_Subofsuboption = new HashMap<>();
    List<String> lstmultipleselection = new ArrayList<>();
    List<String> lstmultipleselection_subopitonofoption = new ArrayList<>();


    /**
     * Both default to "" so that the data source queries still receive a non-null argument when
     * the activity is started without extras.
     */
    String Survay_ID = "", SchoolCode = "";
    /**
     * Loaded once in onCreate. setHeaderData and the self-building flag read only element 0 of
     * this list.
     */
    List<tbl_AWCSurvayEntry> awcSurvayEntryList = new ArrayList<>();
    /**
     * Answer rows for the whole survey. createQuestions scans every row for each indicator and
     * keeps only rows whose indicator ID matches, ignoring case.
     */
    List<tbl_AWCAnswerEntry> tbl_awcAnswerEntryList = new ArrayList<>();
    /**
     * Photo rows for the whole survey, filtered per indicator in the same way as the answer rows
     * before they are shown as a strip.
     */
    List<tbl_AWCAnswerEntryPhoto> tbl_AWCAnswerEntryPhotoList = new ArrayList<>();

    /**
     * Answer option and sub-option fields are stored Base64-encoded. This decodes with DEFAULT
     * flags and reads the bytes as UTF-8; Android's Base64.decode throws IllegalArgumentException
     * on malformed input, so callers must pass valid Base64.
     */
    public static String base64Decode(String str) {
        byte[] data = Base64.decode(str.getBytes(), Base64.DEFAULT);
        String text = new String(data, Charset.forName("UTF-8"));
        return text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aganwadi_kayakalp_report);


        // Sets a dark red action bar and enables the up arrow. Taps on the arrow arrive as
        // android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Must run before setHeaderData and the flag handling below, because those steps write to
        // view fields that are null until this lookup assigns them.
        findViewById();

        // A missing key makes getString return null, so a caller must supply both "SchoolCode" and
        // "SurvayId" to get a meaningful report.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            SchoolCode = bundle.getString("SchoolCode");
            Survay_ID = bundle.getString("SurvayId");

        }
        // One data source session loads all three survey lists, and it is closed before any view
        // is built.
        TeacherDataSource dataSourceobjawcsurvayentry = new TeacherDataSource(this);
        dataSourceobjawcsurvayentry.open();
        awcSurvayEntryList = dataSourceobjawcsurvayentry.getListOf_tbl_AWCSurvayEntryBySurvayId(Survay_ID);

        tbl_awcAnswerEntryList = dataSourceobjawcsurvayentry.getAllDataFrom_tbl_AWCAnswerEntry(Survay_ID);

        tbl_AWCAnswerEntryPhotoList = dataSourceobjawcsurvayentry.getAllPhotoFrom_tbl_AWCAnswerEntryPhoto(Survay_ID);
        dataSourceobjawcsurvayentry.close();

        // Runs only after awcSurvayEntryList has been filled, because it reads the first survey
        // row.
        setHeaderData();

// set data of self bhan yes or no
        if (awcSurvayEntryList != null && !awcSurvayEntryList.isEmpty()) {

            // Comparison ignores case, so "No", "NO" and "no" all check the no button. A null or
            // other value leaves both buttons unchecked.
            if (awcSurvayEntryList.get(0).getAWC_isSelfBhavan() != null && awcSurvayEntryList.get(0).getAWC_isSelfBhavan().equalsIgnoreCase("no"))
                rb_fronotabanbhan_no.setChecked(true);
            // The report container is made visible only for "yes". Sections are still built into
            // it further down whatever the flag says.
            if (awcSurvayEntryList.get(0).getAWC_isSelfBhavan() != null && awcSurvayEntryList.get(0).getAWC_isSelfBhavan().equalsIgnoreCase("yes")) {
                ll_main_for_report.setVisibility(View.VISIBLE);
                rb_fronotabanbhan_yes.setChecked(true);
            }

            rb_fronotabanbhan_no.setClickable(false);
            rb_fronotabanbhan_yes.setClickable(false);


        }


        // Sections are loaded four times with the arguments "1" to "4", each in its own open/close
        // session, and appended in that order. The on-screen order of section groups therefore
        // follows these calls.
        TeacherDataSource dataSourceobj1 = new TeacherDataSource(this);
        dataSourceobj1.open();
        lsttblawcsection = dataSourceobj1.selectAlldatafrom_tbl_AWCSection("1");
        dataSourceobj1.close();
        if (lsttblawcsection != null && !lsttblawcsection.isEmpty()) {

            for (int i = 0; i < lsttblawcsection.size(); i++) {
                tbl_AWCSection tblAWCSection = lsttblawcsection.get(i);

                CreateSection(ll_main_for_report, tblAWCSection);
            }
        }
        TeacherDataSource dataSourceobj = new TeacherDataSource(this);
        dataSourceobj.open();
        lsttblawcsection = dataSourceobj.selectAlldatafrom_tbl_AWCSection("2");
        dataSourceobj.close();
        if (lsttblawcsection != null && !lsttblawcsection.isEmpty()) {

            for (int i = 0; i < lsttblawcsection.size(); i++) {
                tbl_AWCSection tblAWCSection = lsttblawcsection.get(i);

                CreateSection(ll_main_for_report, tblAWCSection);
            }
        }

        TeacherDataSource dataSourceobj2 = new TeacherDataSource(this);
        dataSourceobj2.open();
        lsttblawcsection = dataSourceobj2.selectAlldatafrom_tbl_AWCSection("3");
        dataSourceobj2.close();
        // The third and fourth loads test only isEmpty, so they rely on the data source returning
        // a list rather than null.
        if (!lsttblawcsection.isEmpty()) {

            for (int i = 0; i < lsttblawcsection.size(); i++) {
                tbl_AWCSection tblAWCSection = lsttblawcsection.get(i);
                CreateSection(ll_main_for_report, tblAWCSection);
            }
        }


        TeacherDataSource dataSourceobj3 = new TeacherDataSource(this);
        dataSourceobj3.open();
        lsttblawcsection = dataSourceobj3.selectAlldatafrom_tbl_AWCSection("4");
        dataSourceobj3.close();


        if (!lsttblawcsection.isEmpty()) {

            for (int i = 0; i < lsttblawcsection.size(); i++) {
                tbl_AWCSection tblAWCSection = lsttblawcsection.get(i);
                CreateSection(ll_main_for_report, tblAWCSection);
            }
        }

    }


    /**
     * Copies the first survey row into the header views. If the list is null or empty, the header
     * keeps its layout defaults.
     */
    private void setHeaderData() {
        if (awcSurvayEntryList != null && awcSurvayEntryList.size() > 0) {
            TeacherDataSource dataSourceobjsa03 = new TeacherDataSource(this);
            dataSourceobjsa03.open();
            dataSourceobjsa03.getSA05Details();
            dataSourceobjsa03.close();

            // A null district name shows as an empty string, and otherwise it is trimmed. The
            // fields below are set without null checks.
            tv_AwcDistrictName.setText(awcSurvayEntryList.get(0).getAWC_districtname() != null ? awcSurvayEntryList.get(0).getAWC_districtname().trim() : "");
            // An area type of "1" shows the label "Rular". Any other value, including null, shows
            // "Urban".
            if (awcSurvayEntryList.get(0).getAWC_areatype() != null && awcSurvayEntryList.get(0).getAWC_areatype().toString().trim().equalsIgnoreCase("1"))
                tv_Awcareatype.setText("Rular");
            else
                tv_Awcareatype.setText("Urban");

            tv_AwcPariyojna.setText(awcSurvayEntryList.get(0).getAWCSurvay_Priyojana());
            tv_AwcSectorName.setText(awcSurvayEntryList.get(0).getAWCSurvay_SectorName());
            tv_AwcGramPanchayatName.setText(awcSurvayEntryList.get(0).getAWCSurvay_GP());
            tv_AwcAganwadiName.setText(awcSurvayEntryList.get(0).getAWCSurvay_AWCName());
            tv_AwcAganwadiCode.setText(awcSurvayEntryList.get(0).getAWCSurvay_AWCCode());
            tv_AwcKaryakartiName.setText(awcSurvayEntryList.get(0).getAWCSurvay_PersonName());
            tv_AwcMobileNo.setText(awcSurvayEntryList.get(0).getAWCSurvay_MobileNo());

            tv_udisecode.setText(awcSurvayEntryList.get(0).getAWCSurvay_SchoolCode());
            et_Awc3To6Girls.setText(awcSurvayEntryList.get(0).getAWCSurvay_GirlsBetween3to6());
            et_Awc3To6Boys.setText(awcSurvayEntryList.get(0).getAWCSurvay_BoysBetween3to6());
            et_Awc3To6HandicappedChild.setText(awcSurvayEntryList.get(0).getAWCSurvay_SDBetween3to6());
            // The enrolled total is parsed from the stored girl and boy counts. For example, "12"
            // and "9" give 12 + 9 = 21, and appending "" turns it into the text "21". Both fields
            // must hold integer strings, because Integer.parseInt throws NumberFormatException
            // otherwise.
            tv_Awc3To6EnrolledChild.setText(Integer.parseInt(awcSurvayEntryList.get(0).getAWCSurvay_GirlsBetween3to6()) + Integer.parseInt(awcSurvayEntryList.get(0).getAWCSurvay_BoysBetween3to6()) + "");
            // Same sum for the 0 to 3 age group. It is computed from the stored fields, not from
            // the views filled just below, so the order of these lines does not matter.
            tv_Awc0To3EnrolledChild.setText(Integer.parseInt(awcSurvayEntryList.get(0).getAWCSurvay_GirlsBetween0to3()) + Integer.parseInt(awcSurvayEntryList.get(0).getAWCSurvay_BoysBetween0to3()) + "");
            et_Awc0To3Girls.setText(awcSurvayEntryList.get(0).getAWCSurvay_GirlsBetween0to3());
            et_Awc0To3Boys.setText(awcSurvayEntryList.get(0).getAWCSurvay_BoysBetween0to3());
            et_Awc0To3HandicappedChild.setText(awcSurvayEntryList.get(0).getAWCSurvay_SDBetween0to3());

            tv_AwcPregnantWomen.setText(awcSurvayEntryList.get(0).getAWCSurvay_PregnantWomen());
            tv_AwcDhatriWomen.setText(awcSurvayEntryList.get(0).getAWCSurvay_DhatriWomen());
            tv_AwcYuoungGirls.setText(awcSurvayEntryList.get(0).getAWCSurvay_MinorGirl());


        }
    }


    /**
     * Adds a centred, bold 20sp heading inside its own wrapper layout, then appends each of the
     * section's indicators straight to the same parent. The questions therefore sit beside the
     * wrapper rather than inside it. The section's indicator list must not be null.
     */
    private void CreateSection(LinearLayout linearLayout, tbl_AWCSection tblAWCSection) {
        LinearLayout.LayoutParams paramslllieanr = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // One params object, with 10px top and bottom margins, is shared by the wrapper and the
        // heading text view.
        paramslllieanr.setMargins(0, 10, 0, 10);
        LinearLayout lllieanr = new LinearLayout(AganwadiKayakalpReportActivity.this);
        lllieanr.setLayoutParams(paramslllieanr);
        lllieanr.setGravity(Gravity.CENTER);
        TextView tv = new TextView(this);
        tv.setLayoutParams(paramslllieanr);
        tv.setTextSize(20f);
        tv.setGravity(Gravity.CENTER);
        tv.setText(tblAWCSection.getAWCSection_SectionName());
        tv.setTextColor(getResources().getColor(R.color.blackcolor));
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        lllieanr.addView(tv);
        linearLayout.addView(lllieanr);
        if (!tblAWCSection.getLstIndicator().isEmpty()) {

            for (int j = 0; j < tblAWCSection.getLstIndicator().size(); j++) {
                tbl_AWCIndicator tblAWCIndicator = tblAWCSection.getLstIndicator().get(j);
                createQuestions(linearLayout, tblAWCIndicator);
            }

        }


    }

    /**
     * Adds a question card whose title is the indicator text on the section shape background, then
     * renders answers according to the indicator type string. Types "1" and "2" add their answers
     * inside the card. Types "3" and "4" add a separate vertical block to the parent after the
     * card. A null or unmatched type shows only the title.
     */
    private void createQuestions(LinearLayout linearLayout, tbl_AWCIndicator tblAWCIndicator) {
        LinearLayout linearLayoutquestion = new LinearLayout(AganwadiKayakalpReportActivity.this);
        LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llparams.setMargins(10, 0, 10, 10);
        linearLayoutquestion.setLayoutParams(llparams);
        linearLayoutquestion.setOrientation(LinearLayout.VERTICAL);

        TextView textView = new TextView(AganwadiKayakalpReportActivity.this);
        textView.setLayoutParams(llparams);
        textView.setTextSize(18f);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(15, 10, 15, 10);
        textView.setText(tblAWCIndicator.getAWCIndicator_Text());
        // The title view's ID is the indicator ID parsed as an int, so indicator IDs must be
        // numeric strings or parseInt throws.
        textView.setId(Integer.parseInt(tblAWCIndicator.getAWCIndicator_ID()));
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setBackground(getResources().getDrawable(R.drawable.shapeforsection));
        linearLayoutquestion.addView(textView);
        linearLayout.addView(linearLayoutquestion);
        // Forces the parent to vertical orientation on every call so the cards stack one under
        // another.
        linearLayout.setOrientation(LinearLayout.VERTICAL);


        // Type "1" answers hold one option ID in the answer text, plus optional Base64 sub-option
        // selections and a Base64 description key.
        if (tblAWCIndicator.getAWCIndicator_Type() != null && tblAWCIndicator.getAWCIndicator_Type().equalsIgnoreCase("1")) {


            LinearLayout.LayoutParams paramsTextviewOption = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsTextviewOption.setMargins(10, 0, 10, 5);
            TextView textViewOption = new TextView(AganwadiKayakalpReportActivity.this);
            textViewOption.setLayoutParams(paramsTextviewOption);

            // The photo block at the end of this branch is also inside this check, so with no
            // answer rows at all this type shows no photos.
            if (tbl_awcAnswerEntryList != null && tbl_awcAnswerEntryList.size() > 0) {

                for (int k = 0; k < tbl_awcAnswerEntryList.size(); k++) {
                    // Every answer row that matches the indicator is rendered, so duplicate rows
                    // for one indicator produce duplicate answer lines.
                    if (tblAWCIndicator.getAWCIndicator_ID().equalsIgnoreCase(tbl_awcAnswerEntryList.get(k).getAWCAnswer_IndicatorID())) {
                        // layout for get question option////////////////////

                        for (int optionposition = 0; optionposition < tblAWCIndicator.getLstOptions().size(); optionposition++) {
                            // The answer text is dereferenced directly, so a matching row must
                            // carry a non-null answer text. The option whose ID equals it,
                            // ignoring case, is shown in green.
                            if (tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerText().equalsIgnoreCase(tblAWCIndicator.getLstOptions().get(optionposition).getAWCIndicatorOption_ID())) {

                                linearLayoutquestion.addView(getTextView(tblAWCIndicator.getLstOptions().get(optionposition).getAWCIndicatorOption_Text(), R.color.green));
                            }
                        }

                        /////////////////// layout for get option of option//////////////////////
                        if (tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerOption() != null && !tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerOption().equalsIgnoreCase("")) {


                            // The decoded text is a single sub-option ID or a comma-separated list
                            // of them. If it decodes to "5,7", for example, the list branch below
                            // shows the texts of sub-options 5 and 7.
                            String answerSelectedOfOption = base64Decode(tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerOption());


                            // A decoded value containing a comma is split, and each piece is
                            // matched against the sub-options of every option and shown in orange.
                            // A value without a comma must equal one sub-option ID exactly,
                            // ignoring case, and is shown in green.
                            if (answerSelectedOfOption != null && !answerSelectedOfOption.equalsIgnoreCase("") && answerSelectedOfOption.contains(",")) {
                                String[] separated = answerSelectedOfOption.split(",");


                                // The loops run option first, then answer piece, then sub-option.
                                // Output is grouped by option order, and within one option it
                                // follows the order of the IDs in the answer. With "7,5" and both
                                // IDs under one option, 7 is shown before 5.
                                for (int optionposition = 0; optionposition < tblAWCIndicator.getLstOptions().size(); optionposition++) {

                                    for (int mm = 0; mm < separated.length; mm++) {

                                        for (int jj = 0; jj < tblAWCIndicator.getLstOptions().get(optionposition).getLstoptionofoption().size(); jj++) {
                                            if (separated[mm].toString().equalsIgnoreCase(tblAWCIndicator.getLstOptions().get(optionposition).getLstoptionofoption().get(jj).getAWCIndicatorSubOption_ID())) {
                                                linearLayoutquestion.addView(getTextView(tblAWCIndicator.getLstOptions().get(optionposition).getLstoptionofoption().get(jj).getAWCIndicatorSubOption_Text(), R.color.holo_orange_dark));

                                            }

                                        }
                                    }

                                }
                            } else {


                                for (int optionposition = 0; optionposition < tblAWCIndicator.getLstOptions().size(); optionposition++) {
                                    for (int jj = 0; jj < tblAWCIndicator.getLstOptions().get(optionposition).getLstoptionofoption().size(); jj++) {
                                        if (answerSelectedOfOption.equalsIgnoreCase(tblAWCIndicator.getLstOptions().get(optionposition).getLstoptionofoption().get(jj).getAWCIndicatorSubOption_ID())) {
                                            linearLayoutquestion.addView(getTextView(tblAWCIndicator.getLstOptions().get(optionposition).getLstoptionofoption().get(jj).getAWCIndicatorSubOption_Text(), R.color.green));


                                        }

                                    }
                                }
                            }

                        }
                        //////////// layout for get option of suboption//////////////
                        if (tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerSuboption() != null && !tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerSuboption().equalsIgnoreCase("")) {

/////////description is here /////////////////////
                            String answerSelectedOfOption = base64Decode(tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerSuboption());
                            // The decoded sub-option value is passed as a key to the data source
                            // lookup, and the text it returns is shown in red under the card.
                            if (answerSelectedOfOption != null) {

                                TeacherDataSource dataSourceobjsection = new TeacherDataSource(AganwadiKayakalpReportActivity.this);
                                dataSourceobjsection.open();
                                String descriptionanswer = dataSourceobjsection.selecttbl_AWCIndicatorSubOptionAnswer(answerSelectedOfOption);
                                dataSourceobjsection.close();
                                linearLayoutquestion.addView(getTextView(descriptionanswer, R.color.red));
                            } else if (answerSelectedOfOption != null && !answerSelectedOfOption.equalsIgnoreCase("")) {
                                for (int optionposition = 0; optionposition < tblAWCIndicator.getLstOptions().size(); optionposition++) {

                                    for (int jj = 0; jj < tblAWCIndicator.getLstOptions().get(optionposition).getLstoptionofoption().size(); jj++) {

                                        for (int ll = 0; ll < tblAWCIndicator.getLstOptions().get(optionposition).getLstoptionofoption().get(jj).getLstoptionofsuboption().size(); ll++) {
                                            if (answerSelectedOfOption.equalsIgnoreCase(tblAWCIndicator.getLstOptions().get(optionposition).getLstoptionofoption().get(jj).getLstoptionofsuboption().get(ll).getAWCIndicatoroptionofSubOption_ID())) {
                                                linearLayoutquestion.addView(getTextView(tblAWCIndicator.getLstOptions().get(optionposition).getLstoptionofoption().get(jj).getLstoptionofsuboption().get(ll).getAWCIndicatoroptionofSubOption_Text(), R.color.red));

                                            }

                                        }
                                    }
                                }
                            }


                        }


                    }
                }

                // Collects the photos whose indicator ID matches this indicator and shows them in
                // a single horizontal strip at the bottom of the card. If no photo matches,
                // nothing is added.
                if (!tbl_AWCAnswerEntryPhotoList.isEmpty()) {
                    List<tbl_AWCAnswerEntryPhoto> tblAWCAnswerEntryPhotoListnew = new ArrayList<>();
                    for (int kk = 0; kk < tbl_AWCAnswerEntryPhotoList.size(); kk++) {
                        if (tblAWCIndicator.getAWCIndicator_ID().equalsIgnoreCase(tbl_AWCAnswerEntryPhotoList.get(kk).getAWCAnswerEntryPhoto_IndicatorID())) {
                            tblAWCAnswerEntryPhotoListnew.add(tbl_AWCAnswerEntryPhotoList.get(kk));

                        }

                    }
                    if (!tblAWCAnswerEntryPhotoListnew.isEmpty()) {
                        linearLayoutquestion.addView(getImageViewForImage(tblAWCAnswerEntryPhotoListnew));
                    }
                }
            }


        } else if (tblAWCIndicator.getAWCIndicator_Type() != null && tblAWCIndicator.getAWCIndicator_Type().equalsIgnoreCase("2")) {

            // These fields are shared by all indicators, so they are cleared here before being
            // refilled for the current one.
            hashMapformultipleselection.clear();
            lstmultipleselection.clear();


            if (tblAWCIndicator.getLstOptions().isEmpty()) {
            } else {
                for (int option = 0; option < tblAWCIndicator.getLstOptions().size(); option++) {
                    hashMapformultipleselection.put(tblAWCIndicator.getLstOptions().get(0).getAWCIndicatorOption_ID(), tblAWCIndicator.getLstOptions().get(0).getAWCIndicatorOption_Text());
                    lstmultipleselection.add(tblAWCIndicator.getLstOptions().get(0).getAWCIndicatorOption_Text());
                }
                LinearLayout.LayoutParams paramsforMultipleoptionanswer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsforMultipleoptionanswer.setMargins(10, 0, 10, 5);
                TextView textViewforanswer = new TextView(AganwadiKayakalpReportActivity.this);
                textViewforanswer.setLayoutParams(paramsforMultipleoptionanswer);

                // Each matching answer row gets its own answer text view, created at the top of
                // the loop, so several rows produce several lines.
                if (tbl_awcAnswerEntryList != null && tbl_awcAnswerEntryList.size() > 0) {

                    for (int k = 0; k < tbl_awcAnswerEntryList.size(); k++) {
                        if (tblAWCIndicator.getAWCIndicator_ID().equalsIgnoreCase(tbl_awcAnswerEntryList.get(k).getAWCAnswer_IndicatorID())) {
                            textViewforanswer = new TextView(AganwadiKayakalpReportActivity.this);
                            textViewforanswer.setLayoutParams(paramsforMultipleoptionanswer);

                            for (int nn = 0; nn < tblAWCIndicator.getLstOptions().size(); nn++) {
                                // If no option ID equals the answer text, the text view is still
                                // added with empty text.
                                if (tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerText().equalsIgnoreCase(tblAWCIndicator.getLstOptions().get(nn).getAWCIndicatorOption_ID())) {
                                    textViewforanswer.setText(tblAWCIndicator.getLstOptions().get(nn).getAWCIndicatorOption_Text());
                                }
                            }
                            textViewforanswer.setTextColor(getResources().getColor(R.color.green));
                            textViewforanswer.setTextSize(14);
                            textViewforanswer.setPadding(5, 5, 5, 5);
                            textViewforanswer.setTypeface(Typeface.DEFAULT_BOLD);
                            linearLayoutquestion.addView(textViewforanswer);


                            /////////// header optoion option is show bindof textview write by answer/////////////////////

                            if (tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerOption() != null && !tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerOption().equalsIgnoreCase("")) {


                                // Unlike type "1", the decoded value is displayed as plain text
                                // and is not looked up as sub-option IDs. It is preceded by the
                                // black label from getTextViewForQuest.
                                String answerSelectedOfOption = base64Decode(tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerOption());
                                if (answerSelectedOfOption != null && !answerSelectedOfOption.equalsIgnoreCase("")) {
                                    linearLayoutquestion.addView(getTextViewForQuest((R.color.black)));
                                    linearLayoutquestion.addView(getTextView(answerSelectedOfOption, R.color.holo_orange_dark));

                                }
                            }
                            if (tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerSuboption() != null && !tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerSuboption().equalsIgnoreCase("")) {

                                // The decoded sub-option field is shown as plain red text, with no
                                // data source lookup.
                                String descriptionanswer = base64Decode(tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerSuboption());

                                if (descriptionanswer != null && !descriptionanswer.equalsIgnoreCase("")) {
                                    linearLayoutquestion.addView(getTextView(descriptionanswer, R.color.red));
                                }


                            }


                        }
                    }
                }
                // The photo strip for this type is checked independently of whether any answer row
                // matched.
                if (!tbl_AWCAnswerEntryPhotoList.isEmpty()) {
                    List<tbl_AWCAnswerEntryPhoto> tblAWCAnswerEntryPhotoListnew = new ArrayList<>();
                    for (int kk = 0; kk < tbl_AWCAnswerEntryPhotoList.size(); kk++) {
                        if (tblAWCIndicator.getAWCIndicator_ID().equalsIgnoreCase(tbl_AWCAnswerEntryPhotoList.get(kk).getAWCAnswerEntryPhoto_IndicatorID())) {
                            tblAWCAnswerEntryPhotoListnew.add(tbl_AWCAnswerEntryPhotoList.get(kk));

                        }

                    }
                    if (!tblAWCAnswerEntryPhotoListnew.isEmpty()) {
                        linearLayoutquestion.addView(getImageViewForImage(tblAWCAnswerEntryPhotoListnew));
                    }
                }
            }
        }

        // comma separated option answers
        else if (tblAWCIndicator.getAWCIndicator_Type() != null && tblAWCIndicator.getAWCIndicator_Type().equalsIgnoreCase("3")) {
            LinearLayout.LayoutParams paramsforoptionanswer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsforoptionanswer.setMargins(10, 0, 10, 5);
            LinearLayout linearLayoutforOptionsAnswer = new LinearLayout(AganwadiKayakalpReportActivity.this);
            linearLayoutforOptionsAnswer.setLayoutParams(paramsforoptionanswer);
            linearLayoutforOptionsAnswer.setOrientation(LinearLayout.VERTICAL);

            if (tblAWCIndicator.getLstOptions().isEmpty()) {
            } else {

                if (tbl_awcAnswerEntryList != null && tbl_awcAnswerEntryList.size() > 0) {
                    for (int k = 0; k < tbl_awcAnswerEntryList.size(); k++) {
                        if (tblAWCIndicator.getAWCIndicator_ID().equalsIgnoreCase(tbl_awcAnswerEntryList.get(k).getAWCAnswer_IndicatorID())) {
                            String[] separated = null;
                            StringBuilder sbuilder = new StringBuilder();
                            String answerSelected = tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerText();
                            if (answerSelected != null && !answerSelected.equalsIgnoreCase("")) {
                                // Splits on commas with no trimming, so "1, 3" yields " 3", which
                                // matches no option ID. "3,1" yields ["3","1"].
                                separated = answerSelected.split(",");
                            }


                            // The outer loop runs over options, so the display follows option
                            // order rather than answer order. With options [1,2,3] and the answer
                            // "3,1", option 1 is shown first and option 3 second.
                            for (int j = 0; j < tblAWCIndicator.getLstOptions().size(); j++) {
                                for (int k1 = 0; k1 < separated.length; k1++) {
                                    if (separated[k1].toString().equalsIgnoreCase(tblAWCIndicator.getLstOptions().get(j).getAWCIndicatorOption_ID())) {
                                        linearLayoutforOptionsAnswer.addView(getTextView(tblAWCIndicator.getLstOptions().get(j).getAWCIndicatorOption_Text(), R.color.green));
                                    }
                                }
                            }

                        }

                    }
                }


                if (!tbl_AWCAnswerEntryPhotoList.isEmpty()) {
                    List<tbl_AWCAnswerEntryPhoto> tblAWCAnswerEntryPhotoListnew = new ArrayList<>();
                    for (int kk = 0; kk < tbl_AWCAnswerEntryPhotoList.size(); kk++) {
                        if (tblAWCIndicator.getAWCIndicator_ID().equalsIgnoreCase(tbl_AWCAnswerEntryPhotoList.get(kk).getAWCAnswerEntryPhoto_IndicatorID())) {
                            tblAWCAnswerEntryPhotoListnew.add(tbl_AWCAnswerEntryPhotoList.get(kk));

                        }

                    }
                    if (!tblAWCAnswerEntryPhotoListnew.isEmpty()) {
                        linearLayoutforOptionsAnswer.addView(getImageViewForImage(tblAWCAnswerEntryPhotoListnew));
                    }
                }
                // The block is added only after its photos, so answers and the photo strip appear
                // together under the card. It is skipped entirely when the indicator has no
                // options.
                linearLayout.addView(linearLayoutforOptionsAnswer);

            }
        } else if (tblAWCIndicator.getAWCIndicator_Type() != null && tblAWCIndicator.getAWCIndicator_Type().equalsIgnoreCase("4")) {// only description

            LinearLayout.LayoutParams paramsforoptionanswer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsforoptionanswer.setMargins(10, 0, 10, 5);

            LinearLayout linearLayoutforOptionsAnswer = new LinearLayout(AganwadiKayakalpReportActivity.this);
            linearLayoutforOptionsAnswer.setLayoutParams(paramsforoptionanswer);
            linearLayoutforOptionsAnswer.setOrientation(LinearLayout.VERTICAL);
            if (tbl_awcAnswerEntryList != null && tbl_awcAnswerEntryList.size() > 0) {
                for (int k = 0; k < tbl_awcAnswerEntryList.size(); k++) {
                    if (tblAWCIndicator.getAWCIndicator_ID().equalsIgnoreCase(tbl_awcAnswerEntryList.get(k).getAWCAnswer_IndicatorID())) {

                        linearLayoutforOptionsAnswer.addView(getTextView(tbl_awcAnswerEntryList.get(k).getAWCAnswer_AnswerText(), R.color.green));


                    }
                }
            }
            // The block is appended even when no answer matched, which leaves an empty container
            // under the card.
            linearLayout.addView(linearLayoutforOptionsAnswer);
        }

    }


    /**
     * Returns a bold 15sp label whose text is the fixed string resource anumanit_lagat. color is a
     * color resource ID, resolved through getResources().getColor.
     */
    private TextView getTextViewForQuest(int color) {
        LinearLayout.LayoutParams lparamsTextView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(AganwadiKayakalpReportActivity.this);
        textView.setLayoutParams(lparamsTextView);
        textView.setPadding(5, 5, 5, 5);
        textView.setText(getResources().getString(R.string.anumanit_lagat));
        textView.setTextSize(15f);
        textView.setTextColor(getResources().getColor(color));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        return textView;
    }

    /**
     * Builds a horizontal outer layout holding a HorizontalScrollView, which in turn holds a
     * horizontal strip with one 300x300 image per photo. An empty list returns the bare padded
     * outer layout with no scroll view.
     */
    private LinearLayout getImageViewForImage(final List<tbl_AWCAnswerEntryPhoto> photoList) {

        LinearLayout linearLayout = new LinearLayout(AganwadiKayakalpReportActivity.this);
        linearLayout.setPadding(5, 5, 5, 5);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(5, 5, 5, 5);
        linearLayout.setLayoutParams(layoutParams);
        final HorizontalScrollView scrollView = new HorizontalScrollView(AganwadiKayakalpReportActivity.this);
        scrollView.setLayoutParams(layoutParams);
        final LinearLayout linearLayoutinnerImage = new LinearLayout(AganwadiKayakalpReportActivity.this);
        linearLayoutinnerImage.setLayoutParams(layoutParams);
        linearLayoutinnerImage.setOrientation(LinearLayout.HORIZONTAL);
        if (!photoList.isEmpty()) {
            // Downloads for every photo in the list are started before the image views are built.
            // The views do not wait for them and load from the paths already held in memory.
            Download_Image(photoList);
            for (int j = 0; j < photoList.size(); j++) {

                final ImageView iv = new android.widget.ImageView(AganwadiKayakalpReportActivity.this);
                // LayoutParams sizes are in pixels, so each thumbnail is 300 by 300 px whatever
                // the screen density.
                LinearLayout.LayoutParams layoutParamss = new LinearLayout.LayoutParams(300, 300);
                layoutParamss.setMargins(5, 0, 0, 0);
                iv.setLayoutParams(layoutParamss);
                getImageBitMap(photoList.get(j), iv, linearLayoutinnerImage);

            }

            scrollView.addView(linearLayoutinnerImage);
            linearLayout.addView(scrollView);

            // The tap handler is set on the strip, not on individual images. It replaces the
            // shared static photo list with this indicator's photos only, then starts the viewer
            // activity without intent extras.
            linearLayoutinnerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlobalList.mGlobalList_Photo_Report.clear();
                    GlobalList.mGlobalList_Photo_Report.addAll(photoList);
                    Intent i = new Intent(AganwadiKayakalpReportActivity.this, ShowImageAWCReportActivity.class);
                    startActivity(i);
                }
            });


        }

        return linearLayout;


    }

    /**
     * Loads one photo into iv and always appends iv to the strip, so a photo that fails to load
     * still takes up a blank 300x300 slot.
     */
    private void getImageBitMap(tbl_AWCAnswerEntryPhoto lstlocal, ImageView iv, LinearLayout linearLayout) {

        // A path containing "http" anywhere, which includes https URLs, is loaded asynchronously
        // by Picasso. Any other non-null path is treated as a local file.
        if (lstlocal.getAWCAnswerEntryPhoto_Path() != null && lstlocal.getAWCAnswerEntryPhoto_Path().contains("http")) {

            Picasso.with(AganwadiKayakalpReportActivity.this).load(lstlocal.getAWCAnswerEntryPhoto_Path()).into(iv);

        } else if (lstlocal.getAWCAnswerEntryPhoto_Path() != null && lstlocal.getAWCAnswerEntryPhoto_Path().contains("https")) {
            Picasso.with(AganwadiKayakalpReportActivity.this).load(lstlocal.getAWCAnswerEntryPhoto_Path()).into(iv);


        } else {
            // from offline

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes the local file on the calling UI thread at full resolution with default
            // options. decodeFile returns null for a missing or unreadable file, and in that case
            // the view stays empty.
            Bitmap myLogo = BitmapFactory.decodeFile(lstlocal.getAWCAnswerEntryPhoto_Path(),
                    options);
            if (myLogo != null) {
                iv.setImageBitmap(myLogo);

            }

        }

        linearLayout.addView(iv);

    }



    /**
     * Returns a bold 15sp text view with 10px horizontal and 5px vertical margins. color is a
     * resource ID, not a packed ARGB value, so callers pass R.color constants.
     */
    private TextView getTextView(String questText, int color) {
        LinearLayout.LayoutParams lparamsTextviewParent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lparamsTextviewParent.setMargins(10, 5, 10, 5);
        LinearLayout linearLayoutParent = new LinearLayout(AganwadiKayakalpReportActivity.this);
        linearLayoutParent.setLayoutParams(lparamsTextviewParent);
        linearLayoutParent.setOrientation(LinearLayout.VERTICAL);

        TextView textView = new TextView(AganwadiKayakalpReportActivity.this);
        textView.setLayoutParams(lparamsTextviewParent);
        textView.setPadding(5, 5, 5, 5);
        textView.setText(questText);
        textView.setTextSize(15f);
        textView.setTextColor(getResources().getColor(color));
        textView.setTypeface(Typeface.DEFAULT_BOLD);


        return textView;
    }


    /**
     * A private no-argument helper that calls the Activity's findViewById(int) to bind every
     * header and self-building view. It must run after setContentView, or every lookup returns
     * null.
     */
    private void findViewById() {
        ll_main_for_report = findViewById(R.id.ll_main_for_report);
        tv_AwcDistrictName = findViewById(R.id.tv_AwcDistrictName);
        tv_AwcPariyojna = findViewById(R.id.tv_AwcPariyojna);
        tv_AwcSectorName = findViewById(R.id.tv_AwcSectorName);
        tv_AwcGramPanchayatName = findViewById(R.id.tv_AwcGramPanchayatName);
        tv_AwcAganwadiName = findViewById(R.id.tv_AwcAganwadiName);
        tv_AwcAganwadiCode = findViewById(R.id.tv_AwcAganwadiCode);
        tv_AwcKaryakartiName = findViewById(R.id.tv_AwcKaryakartiName);
        tv_AwcMobileNo = findViewById(R.id.tv_AwcMobileNo);
        tv_udisecode = findViewById(R.id.tv_udisecode);
        tv_Awc3To6EnrolledChild = findViewById(R.id.tv_Awc3To6EnrolledChild);
        et_Awc3To6Girls = findViewById(R.id.et_Awc3To6Girls);
        et_Awc3To6Boys = findViewById(R.id.et_Awc3To6Boys);
        et_Awc3To6HandicappedChild = findViewById(R.id.et_Awc3To6HandicappedChild);
        tv_Awc0To3EnrolledChild = findViewById(R.id.tv_Awc0To3EnrolledChild);
        et_Awc0To3Girls = findViewById(R.id.et_Awc0To3Girls);
        et_Awc0To3Boys = findViewById(R.id.et_Awc0To3Boys);
        et_Awc0To3HandicappedChild = findViewById(R.id.et_Awc0To3HandicappedChild);
        tv_AwcPregnantWomen = findViewById(R.id.tv_AwcPregnantWomen);
        tv_AwcDhatriWomen = findViewById(R.id.tv_AwcDhatriWomen);
        tv_AwcYuoungGirls = findViewById(R.id.tv_AwcYuoungGirls);
        tv_Awcareatype = findViewById(R.id.tv_Awcareatype);
        rb_fronotabanbhan_yes = findViewById(R.id.rb_fronotabanbhan_yes);
        rb_fronotabanbhan_no = findViewById(R.id.rb_fronotabanbhan_no);
        rg_fornotselfbhan = findViewById(R.id.rg_fornotselfbhan);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case android.R.id.home:
                // Up navigation is treated the same as the system back button, which finishes this
                // report.
                onBackPressed();
                break;
        }


        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    /**
     * Starts one PRDownloader job per photo, saving the file named by the photo record into the
     * app's root directory from Utils. When a job completes, the photo row is updated in the
     * database with that directory, the photo ID and the file name. The views already built keep
     * the paths they loaded with, so only later reads of the rows see the update.
     */
    public void Download_Image(List<tbl_AWCAnswerEntryPhoto> lstNotificationphoto) {
        for(final tbl_AWCAnswerEntryPhoto lstlocal:lstNotificationphoto){

                // Resolved once per photo inside the loop. The final local is needed because the
                // completion callback below captures it.
                final String dirPath = Utils.getRootDirPath(AganwadiKayakalpReportActivity.this);

                // The URL argument is the stored photo path as it stands, and the target file name
                // is the photo record's file name, so photos that share a name write to the same
                // file.
                downloadIdFourteen = PRDownloader.download(lstlocal.getAWCAnswerEntryPhoto_Path(), dirPath, lstlocal.getAWCAnswerEntryPhoto_FileName())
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

                                // Cancelling any download clears the shared ID, even if a later
                                // download has since overwritten it.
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

                                // Runs on the downloader's completion callback, opening and
                                // closing its own data source session so it does not depend on the
                                // sessions onCreate has already closed.
                                TeacherDataSource dataSourceobjapgsurphotoupdate1 = new TeacherDataSource(AganwadiKayakalpReportActivity.this);
                                dataSourceobjapgsurphotoupdate1.open();
                                dataSourceobjapgsurphotoupdate1.updateinto_tbl_AWCAnswerEntryPhoto(dirPath, lstlocal.getAWCAnswerEntryPhoto_ID(), lstlocal.getAWCAnswerEntryPhoto_FileName());
                                dataSourceobjapgsurphotoupdate1.close();


                            }

                            @Override
                            public void onError(com.downloader.Error error) {

                                // An error on any download also clears the shared ID. No retry is
                                // made and no message is shown.
                                downloadIdFourteen = 0;
                            }
                        });
        }
    }

}
