/*
 * Shows one saved Kayakalp phase-5 school survey as a read-only report. onCreate reads the survey
 * id, school code and date from the launching intent and loads the entry and its block, panchayat
 * and town names through TeacherDataSource. setPreviousData then disables every input and copies
 * the stored values, radio codes and photos into the form. MethodForDynamicDataSet adds one block
 * per indicator question under ll_dynamicPraent; getLinearLayoutwithTextviewQuestion builds each
 * block from smaller row builders that run their own database lookups. Text watchers, registered
 * before the form is filled, keep four staff and enrolment totals current as stored counts are
 * written in, and photos come from local files or, for paths containing "http", through Picasso
 * and PRDownloader.
 */
package com.zennelio.Kayakalp_Phase_Five;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.zennelio.ICDSSurvey.AWCSchool;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Block;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Gp;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Town;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Answer;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOption;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.text.Editable;
import android.text.TextWatcher;
import java.util.Calendar;
import android.app.Dialog;
import com.squareup.picasso.Picasso;
import java.io.File;
import android.view.MenuItem;
import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.attendance.Imagehelpher;
import android.view.Gravity;
import android.view.LayoutInflater;
import androidx.viewpager.widget.ViewPager;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.zennelio.attendance.FullScreenImageAdapter;
import com.zennelio.entity.Utils;

/**
 * Activity whose views, lookup lists and counters are all instance fields, so onCreate, the text
 * watchers, setPreviousData and the row builders can share them. Many of the string fields are
 * scratch values that MethodForDynamicDataSet rewrites for each question before passing them on as
 * arguments.
 */
public class ReportPhase5KayaKalap extends AppCompatActivity {

    /**
     * Holds the sub-option id being looked up in the split loop of
     * getLinearLayoutwithTextviewQuestion; because it is a field, after that loop it keeps the
     * last comma-separated piece.
     */
    String suboption1;
     /**
      * Form edit fields. setPreviousData disables each one before writing stored values into it,
      * and the count fields that carry text watchers feed the totals shown in the tv_ TextViews.
      */
     EditText et_sal_sthapana, et_month_sthapana, et_Ward_Mohalla,et_majra_mohalla,et_rajasv_gram,et_Baudhik_divyangta,et_Drashti_divyangta,et_Wak_shravan_divyangta,et_Chalan_haddi_ki_divyangta,et_Saibral_palsi,et_BAhu_divyangta,et_Vidyalay_address,et_warg_meter,et_anumati_khestrafal,et_sal_anay_bhawan,et_month_anay_bhawan,et_Anudeshak_no,et_Anudeshak_yes,et_Sahaykadhyapk_yes,et_Sahayakadhyapk_no,et_pradhanadhyapk_yes,et_pradhanadhyapk_no,et_Chhaturth_shreni_karmchari,et_Rasoiya,et_Sahayak_Rasoiya,et_ShikshaMitr_yes,et_ShikshaMitr_no,et_boys_no,et_girls_no,et_anay_no,et_boys_yes,et_girls_yes,et_Anay_yes;
     /**
      * Despite the sp_ prefix these are plain TextViews; setPreviousData fills them with stored
      * labels or looked-up names through setText, and the four tv_ total views receive the sums
      * computed by the watchers.
      */
     TextView sp_gramPanchyat, sp_vikashkhand,sp_year,sp_total_room,sp_nagri_khestra,sp_Vidyalay_kasha_kash,sp_vidyaly_apne_mool_bhwan,sp_vidyaly_ka_moolbhawan_na_hone_ka_karan,sp_atikramn_ki_sthati_mah,sp_vichara_mamladheen,tv_total_no_boys_girls,tv_Total_niyukti_no,tv_total_yes,tv_Total_Adyapak_avam_karmchari;
     /**
      * Photo rows of the entry, loaded in setPreviousData. The zoom click listeners set there read
      * this list by index when a remote photo is tapped, so it must not be replaced or reordered
      * after those listeners exist.
      */
     List<tbl_NewKayakalp5EntryPhoto> mImageList = new ArrayList<>();
    /**
     * Result of the report query for MainId; only element 0 is read, as the one entry this screen
     * shows.
     */
    List<tbl_NewKayakalp5Entry> list_tbl_NewKayakalp5Entry=new ArrayList<>();
    /**
     * Name lookups for the entry's town, panchayat and block codes. Element 0 supplies the
     * displayed name, and a list stays empty when the entry has no code of that kind.
     */
    List<Phase5_Town> phase5_townList=new ArrayList<>();
    List<Phase5_Gp> phase5_gpList=new ArrayList<>();
    List<Phase5_Block> phase5_blockList=new ArrayList<>();
     /**
      * Construction-year choices built by forlist: a placeholder label at index 0 followed by the
      * years, a copy in lstyaear, and a map from label back to its position, so "1990" maps to 1
      * because the placeholder takes 0.
      */
     ArrayList<String> years = new ArrayList<>();
     List<String> lstyaear = new ArrayList<>();
     HashMap<String, Integer> hashMapForConstructedYear = new HashMap<String, Integer>();
     /**
      * Study-room counts "0" to "30" after the placeholder, so the map sends "0" to 1 and "30" to
      * 31.
      */
     ArrayList<String> totalroom = new ArrayList<>();
     List<String> lstroom = new ArrayList<>();
     HashMap<String, Integer> hashMapForNoofRoomsForStudying = new HashMap<String, Integer>();
     /**
      * Room counts "0" to "25" after the placeholder, 27 entries in all.
      */
     ArrayList<String> VidyalaRoom = new ArrayList<>();
     List<String> lstVidyalaRoom = new ArrayList<>();
     HashMap<String, Integer> hashMapForVidyalaRoom = new HashMap<String, Integer>();
     /**
      * Encroachment durations "0" to "120" after the placeholder, 122 entries in all.
      */
     ArrayList<String> AtikramaMonth = new ArrayList<>();
     List<String> lstAtikramaMonth = new ArrayList<>();
     HashMap<String, Integer> hashMapForAtikramaMonth = new HashMap<String, Integer>();
     /**
      * Case-level labels in a fixed order: the placeholder takes position 0, so the label at
      * position n is the same text setPreviousData shows for stored level code n.
      */
     ArrayList<String> VicharaMamladheen = new ArrayList<>();
     List<String> lstVicharaMamladheen = new ArrayList<>();
     HashMap<String, Integer> hashMapForVicharaMamladheen = new HashMap<String, Integer>();
     /**
      * Scratch bitmap shared by MethodForDynamicDataSet, setPreviousData and showImageInDialog1.
      * After a decode loop it holds the last decoded photo, and that one is what becomes a
      * question's thumbnail.
      */
     Bitmap mBitmap=null;
     /**
      * Counts parsed by the text watchers, 0 whenever their edit field is empty. The total_* names
      * here are read by the watchers as the last term of each sum; nothing in this class assigns
      * them, so they add their default of 0.
      */
     int Chhaturth_shreni_karmchari,Rasoiya,Sahayak_Rasoiya,ShikshaMitr_yes,ShikshaMitr_no,boys_no,girls_no,anay_no,boys_yes,girls_yes,Anay_yes,total_no_boys_girls,Total_niyukti_no;
     /**
      * Staff counts for the form's first staff section, parsed by their watchers and summed into
      * tv_Total_Adyapak_avam_karmchari together with the Rasoiya, Sahayak_Rasoiya,
      * Chhaturth_shreni_karmchari, ShikshaMitr_yes and Anay_yes counts.
      */
     int Anudeshak_yes,Anudeshak_no,Sahaykadhyapk_yes,Sahayakadhyapk_no,pradhanadhyapk_yes,pradhanadhyapk_no,total_yes,Total_Adyapak_avam_karmchari;
    /**
     * Every bitmap decoded in setPreviousData is appended here in photo order, including null
     * results for remote paths, which cannot be decoded from disk.
     */
    List<Bitmap> lstBitmap = new ArrayList<>();

    /**
     * Static, so it is shared by every instance of this activity. It is set to the app's root
     * download directory before each download, and the completion callback in showImageInDialog1
     * stores it in the photo row.
     */
    private static  String dirPath;
    String photoFo1;
    /**
     * Options object recreated before each decode; its defaults leave sampling off, so photos
     * decode at full size.
     */
    BitmapFactory.Options mBOptions;

    /**
     * School code and survey id from the launching intent. getStringExtra returns null for a
     * missing extra, which replaces these empty defaults, so MainId is checked for null before
     * each query that uses it.
     */
    String schoolCode = "";
    String MainId = "";
    /**
     * Top-level questions; their order sets the numbering of the report blocks and the order of
     * newlist.
     */
    List<tbl_Kayakalp5Indicator> indicators=new ArrayList<>();
    /**
     * Per-question scratch values rewritten on each pass of MethodForDynamicDataSet. The no-match
     * branch and the catch path reset the answer, option text and details but not OptionId or
     * Option_Of_OptionId, so those two keep the previous question's values in that case.
     */
    String QuestionId="";
    String Answers="";
    String Option_text="";
    String OtherDetails="",OptionId="",Option_Of_OptionId="";
    /**
     * Survey date from the intent; it is passed with MainId to pick the answer sheets.
     */
    String Date="";
    String subquestion = "";
    String Optionofoptiontext = "";
    /**
     * Bitmap list handed to the pager in showImageInDialog1, renewed on each call;
     * MethodForDynamicDataSet declares a local with the same name, which hides this field inside
     * that method.
     */
    private  List<Bitmap> lstBitmapList;
    /**
     * Answer sheets for MainId and Date. Each sheet gets its answer list attached, and the ID of
     * element 0 chooses the sheet whose answers are shown.
     */
    List<tbl_NewKayakalp5Entry> getAnswerSheetFromLocalDB = new ArrayList<>();
    /**
     * One answer per indicator, built in the same order as indicators, so newlist.get(k) belongs
     * to indicators.get(k); an entry may be null when no answer is stored.
     */
    List<tbl_NewKayakalp5Answer> newlist=new ArrayList<>();
    /**
     * Scratch holder for the answer fetched for one indicator before it is appended to newlist.
     */
    tbl_NewKayakalp5Answer getListFromLocalDB;
    List<tbl_NewKayakalp5Entry> getAnswerSheetFromLocalDBForKayakalp4 = new ArrayList<>();
    List<tbl_NewKayakalp5Answer> getAnswerListFromLocalDB = new ArrayList<>();
    List<tbl_NewKayakalp5EntryPhoto> getListOfPhoto = new ArrayList<>();
    /**
     * Id of the most recently started download; the cancel and error callbacks set it back to 0.
     */
    int downloadIdFourteen;
    /**
     * Sections whose visibility setPreviousData switches according to the stored values and radio
     * choices.
     */
    LinearLayout ll_khestrafal,ll_FIR_yes,ll_gramin,ll_sahri,ll_atikramn_yes,ll_sanchalit_no,ll_sanchalit_yes,ll_dvyangta_yes;
    LinearLayout ll_forImageContainer_no,ll_forImageContainer_yes;
    String v;
    String option1;
    /**
     * Options scanned for dependent questions in MethodForDynamicDataSet; that loop keeps only the
     * text of its last entry.
     */
    List<tbl_NewKayakalp5IndicatorOption> lstOption = new ArrayList<>();
    ImageView iv_camera_yes,iv_camera_no;
    RadioButton rb_khestrafal_yes, rb_khestrafal_no,rb_FIR_yes,rb_FIR_no,rb_gramin,rb_sahri,rb_atikaramn_yes,rb_atikaramn_no,rb_sanchalit_yes,rb_sanchalit_no,rb_divyang_yes,rb_divyang_no;
    Button btnfornext;
    RadioGroup rg_khestrafal, rg_FIR,rg_sahri_gramin,rg_atikraman,rg_yes_no_sanchalit,rg_divyang,rg_typeSchool,rg_Staniy_Sarkari;
    /**
     * Scratch tile reused for each local photo added in setPreviousData.
     */
    RelativeLayout relativeLayout;
    RadioButton rb_Sarkari_sanstahaon,rb_Composite,rb_UcchPrathmik,rb_Prathmik,rb_Staniy_nivasiyon;
    /**
     * Container for the generated question blocks; MethodForDynamicDataSet hides it when there are
     * no answers.
     */
    LinearLayout ll_dynamicPraent;
    /**
     * Views are bound first because every later step touches them. The watchers are registered
     * before setPreviousData runs, so each setText it makes on a count field already refreshes the
     * matching total.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_phase5_kaya_kalap);

        findViewByIds();

        // Thread.setDefaultUncaughtExceptionHandler is process-wide, so this replaces the handler
        // for every thread, not only this screen. It is installed after findViewByIds, so a
        // failure during view binding goes to whichever handler was set before.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

        // getSupportActionBar returns null under a theme without an action bar, hence the check;
        // enabling home-as-up routes the arrow to onOptionsItemSelected.
        if(getSupportActionBar()!=null){
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setTitle(getResources().getString(R.string.report));
        }

        // Extras read: "schoolcode", "surveyId" and "Date". A missing survey id leaves MainId
        // null, which skips both the entry query below and the question blocks.
        Intent i = getIntent();
        schoolCode=i.getStringExtra("schoolcode");
        MainId=i.getStringExtra("surveyId");
        Date=i.getStringExtra("Date");

        // Must come after findViewByIds, since every watcher is attached to an edit field bound
        // there.
        TextWatchers();
        // Fills the choice lists and their position maps before any stored value is shown.
        forlist();
        // One data source serves the entry query and the three name lookups and is closed before
        // setPreviousData and MethodForDynamicDataSet open their own.
        TeacherDataSource d1=new TeacherDataSource(this);
        d1.open();
        // With MainId null the list keeps its empty initial value, so the size checks below skip
        // the lookups and setPreviousData.
        if(MainId!=null) {
            list_tbl_NewKayakalp5Entry = d1.get_lst_tbl_NewKayakalp5Entry_ForReport(MainId);
        }
        if(list_tbl_NewKayakalp5Entry!=null && list_tbl_NewKayakalp5Entry.size() >0)
        {
            // Each lookup runs only when its code is non-empty and searches the trimmed code, so "
            // 123 " is looked up as "123".
            if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Blcokcode()!=null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Blcokcode().equalsIgnoreCase("")) {
                phase5_blockList = d1.get_lst_Phase5_BlockForReport(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Blcokcode().trim());
            }
            if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPCode()!=null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPCode().equalsIgnoreCase("")) {
                phase5_gpList = d1.get_lst_tbl_Phase5_GpForReport(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPCode().trim());
            }
            if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_TownCode()!=null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_TownCode().equalsIgnoreCase("")) {
                phase5_townList = d1.get_lst_tbl_Phase5_TownForReport(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_TownCode().trim());
            }
        }
        d1.close();
        // The form is filled only for an entry whose ID is non-empty, since setPreviousData reads
        // element 0 of this list throughout.
        if (list_tbl_NewKayakalp5Entry != null && list_tbl_NewKayakalp5Entry.size() > 0 && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID().equalsIgnoreCase("")) {
            setPreviousData();
        }
            // Runs whether or not the entry was found; the method checks MainId on its own.
            MethodForDynamicDataSet();

        // Collects the anganwadi records linked to this school and opens AWCSchool with them.
        btnfornext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherDataSource d1=new TeacherDataSource(ReportPhase5KayaKalap.this);
                d1.open();
                List lstawc=new ArrayList<>();
                // For each survey row of the school, every AWC row matching that row's AWC id is
                // appended, so two survey rows with the same AWC id add its records twice.
                List<tbl_AWCSurvayEntryICDS> lstAwcIcds=d1.select_tbl_AWCSurvayEntry_AWCSChool_ICDS(schoolCode);
                for(int i=0;i<lstAwcIcds.size();i++)
                {
                    lstawc.addAll(d1.getAWCfromAWCID(lstAwcIcds.get(i).getAWCSurvay_AWCID()));
                }
                d1.close();
                // Navigation happens only when at least one record was found. finish removes this
                // report from the back stack, so going back from AWCSchool does not return here.
                if (lstawc.size() > 0) {

                    Intent intent = new Intent(ReportPhase5KayaKalap.this, AWCSchool.class);
                    // The list built above is an ArrayList, which implements Serializable, so the
                    // cast holds for it.
                    intent.putExtra("awclist", (Serializable) lstawc);
                    startActivity(intent);
                    finish();

                } else {

                    // With no linked records the screen stays open and only a short toast is
                    // shown.
                    Toast.makeText(ReportPhase5KayaKalap.this, "" + getResources().getString(R.string.awc_data_not_found), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
    /**
     * Builds the question blocks: loads the top-level indicators and the answer sheets for MainId
     * and Date, collects one answer per indicator from sheet 0 into newlist, then for each
     * indicator resolves its option text, other details and photos and adds one block to
     * ll_dynamicPraent. Nothing happens when MainId is null or empty.
     */
    private void MethodForDynamicDataSet() {
        if (MainId != null && !MainId.equalsIgnoreCase("")) {
            TeacherDataSource d1 = new TeacherDataSource(this);
            d1.open();
            // Called with an empty argument here, whereas the same query is called with a question
            // id at 275 and in getLinearLayoutwithTextviewQuestion to get the indicators that
            // depend on that question.
            indicators = d1.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5("");
            if (indicators != null && indicators.size() > 0) {
                // Each sheet found gets its answer list attached in the loop below; the data
                // source is reopened on each pass.
                getAnswerSheetFromLocalDB = d1.getAnswerSheetOfKayakalpForReportAccordingtoAnswersheetno4_Phase5(MainId, Date);
                getAnswerSheetFromLocalDBForKayakalp4 = d1.getAnswerSheetOfKayakalpForReportAccordingtoAnswersheetno4_Phase5(MainId, Date);
                if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                    for (int i = 0; i < getAnswerSheetFromLocalDB.size(); i++) {
                        d1.open();
                        getAnswerListFromLocalDB = d1.getQuestionairOfKayakalpphase4ForReport_Phase5(getAnswerSheetFromLocalDB.get(i).getNewKayakalp_ID());
                        getAnswerSheetFromLocalDB.get(i).setLstAnswer(getAnswerListFromLocalDB);
                    }
                }
                // Cleared so that the blocks are built only from answers fetched in this call.
                newlist.clear();
                int Answer_AnswerSheetID = 0;
                if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                    // The sheet ID must be a whole number in text form, for example "57", because
                    // it is parsed here and then passed as a string to the answer and photo
                    // lookups.
                    Answer_AnswerSheetID = Integer.parseInt(getAnswerSheetFromLocalDB.get(0).getNewKayakalp_ID());
                    // One lookup per indicator in indicator order keeps newlist aligned with
                    // indicators, which the matching loop below depends on.
                    for (int k = 0; k < indicators.size(); k++) {
                        getListFromLocalDB = d1.getAnswersForKayakalp41_phase5(indicators.get(k).getNKayakalp_ID(), String.valueOf(Answer_AnswerSheetID));
                        newlist.add(getListFromLocalDB);
                    }
                }
                // Collects every decoded photo of every question; it is a local and hides the
                // field of the same name.
                List<Bitmap> lstBitmapList = new ArrayList<>();
                if (indicators != null && indicators.size() > 0) {
                    for (int j = 0; j < indicators.size(); j++) {
                        // Each question has its own try, so a failure while resolving one answer
                        // adds an N/A block for it and the loop goes on with the next question.
                        try {
                            QuestionId = "" + indicators.get(j).getNKayakalp_ID();
                            // With no answers the container is hidden, and the size check below
                            // stops any block from being added.
                            if (newlist == null || newlist.size() <= 0) {
                                ll_dynamicPraent.setVisibility(View.GONE);
                            }
                            if (ll_dynamicPraent != null) {
                                if (newlist != null && newlist.size() > 0) {
                                    // Because newlist follows indicator order, the match for
                                    // question j is found at index j. For j = 2, indexes 0 and 1
                                    // run the else branch and set N/A, then index 2 matches and
                                    // fills the real values. A null answer at the matched index
                                    // throws and is handled by the catch below.
                                    for (int blankAnswerindex = 0; blankAnswerindex < newlist.size(); blankAnswerindex++) {
                                        if (QuestionId.equalsIgnoreCase(indicators.get(blankAnswerindex).getNKayakalp_ID())) {
                                            Answers = "" + newlist.get(blankAnswerindex).getNewKayakalpAns_Answer();
                                            OptionId = "" + newlist.get(blankAnswerindex).getIndicator_OptionofOptionID();
                                            // Several option ids are stored comma-separated; the
                                            // loop leaves option1 at the last piece, so "12,15"
                                            // looks up the text for "15" only.
                                            if (OptionId.contains(",")) {
                                                String[] splittedString = OptionId.split(",");
                                                for (int i = 0; i < splittedString.length; i++) {
                                                    option1 = splittedString[i];
                                                }
                                                Option_text = d1.getoptionidForSuboptionForKayakalp4QuestionAnswer_Phase5(option1);
                                            } else {
                                                Option_text = d1.getoptionidForSuboptionForKayakalp4QuestionAnswer_Phase5(OptionId);
                                            }
                                            // Sub-option ids are passed on unchanged;
                                            // getLinearLayoutwithTextviewQuestion splits and
                                            // resolves them.
                                            Option_Of_OptionId = newlist.get(blankAnswerindex).getIndicator_SuboptionID();

                                            OtherDetails = "" + newlist.get(blankAnswerindex).getOther_Details();
                                            // Photos stored for this sheet and question; the same
                                            // list is later passed to the block for its image and
                                            // its pager dialog.
                                            List<tbl_NewKayakalp5EntryPhoto> phtoLIst = d1.getKayakalp4Photos41_Phase5(String.valueOf(Answer_AnswerSheetID), QuestionId);
                                            getListOfPhoto = phtoLIst;
                                            // Reset so a question without photos gets a null
                                            // thumbnail instead of the previous question's bitmap.
                                            mBitmap = null;
                                            if (phtoLIst != null) {
                                                // a photo that fails to decode is skipped without dropping the answer
                                                try {
                                                    if (phtoLIst.size() > 0) {
                                                        // decodeFile returns null for a path it cannot read,
                                                        // such as a remote URL, and that null is still added
                                                        // to the list.
                                                        for (int i = 0; i < getListOfPhoto.size(); i++) {
                                                            mBOptions = new BitmapFactory.Options();
                                                            mBitmap = BitmapFactory.decodeFile("" + getListOfPhoto.get(i).getNewKayakalpPhoto_Path(), mBOptions);
                                                            lstBitmapList.add(mBitmap);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                            // Stops the scan at the matched answer; without it the
                                            // else branch on later indexes would overwrite the
                                            // values just read with N/A.
                                            break;
                                        } else {
                                            // Reached for every index before the match, and for
                                            // all indexes when no id matches, which leaves this
                                            // question shown as N/A.
                                            Answers = "N/A";
                                            Option_text = "N/A";
                                            OtherDetails = "N/A";
                                            getListOfPhoto = new ArrayList<>();
                                            mBitmap = null;
                                        }
                                    }
                                    // Dependent questions are looked up only when the answer
                                    // differs from the naa resource string.
                                    if (Answers != null && !Answers.equalsIgnoreCase(getResources().getString(R.string.naa))) {
                                        List<tbl_Kayakalp5Indicator> subquestionIndicatorList = d1.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId);
                                        if (subquestionIndicatorList != null && subquestionIndicatorList.size() > 0) {
                                            if (subquestionIndicatorList != null && subquestionIndicatorList.size() > 0) {
                                                for (int i = 0; i < subquestionIndicatorList.size(); i++) {
                                                    // Only the last dependent question's text survives
                                                    // this loop, and with no dependents subquestion
                                                    // keeps the value from an earlier question.
                                                    subquestion = subquestionIndicatorList.get(i).getNKayakalp_Indicator();
                                                    subquestionIndicatorList.get(i).getNKayakalp_ID();
                                                    if (lstOption != null && lstOption.size() > 0) {
                                                        for (int k = 0; k < lstOption.size(); k++) {
                                                            Optionofoptiontext = lstOption.get(k).getIndicatorOption_Option();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Arguments map by position, not by name: j + 1 is the shown
                                    // number, j the block index, QuestionId the question code,
                                    // then the answer, option text, other details, last decoded
                                    // bitmap, photo list, option ids, sub-option ids, dependent
                                    // text, option text, and the sheet id in the subOptionCode
                                    // slot.
                                    ll_dynamicPraent.addView(getLinearLayoutwithTextviewQuestion(j + 1, indicators.get(j).getNKayakalp_Indicator(), j, QuestionId, Answers, Option_text, OtherDetails, mBitmap, getListOfPhoto, OptionId, Option_Of_OptionId, subquestion, Optionofoptiontext, String.valueOf(Answer_AnswerSheetID)));
                                }
                            }
                        } catch (Exception e) {
                            // Fallback block: N/A values, an empty photo list and empty dependent
                            // text, so numbering stays in step with indicators.
                            Answers = "N/A";
                            Option_text = "N/A";
                            OtherDetails = "N/A";
                            mBitmap = null;
                            List<tbl_NewKayakalp5EntryPhoto> phtoLIst = new ArrayList<>();
                            Log.e("Error", e.getMessage());
                            ll_dynamicPraent.addView(getLinearLayoutwithTextviewQuestion(j + 1, indicators.get(j).getNKayakalp_Indicator(), j, QuestionId, Answers, Option_text, OtherDetails, mBitmap, phtoLIst, OptionId, Option_Of_OptionId, "", Optionofoptiontext, String.valueOf(Answer_AnswerSheetID)));
                        }
                    }
                }
            }
            // Closes the data source left open after the answer loops.
            d1.close();
        }
    }





    /**
     * Registers four groups of watchers: boys_yes and girls_yes fill tv_total_yes; eight staff
     * fields fill tv_Total_Adyapak_avam_karmchari; boys_no and girls_no fill
     * tv_total_no_boys_girls; five staff fields fill tv_Total_niyukti_no. setPreviousData fills
     * the _yes fields from the entry's building details and the _no fields from its other-building
     * record.
     */
    private void TextWatchers() {
        // Android calls onTextChanged before afterTextChanged, so the count is parsed from the new
        // text first and the sum after it already uses the new value.
        et_boys_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // getText().toString() yields a String, so the null test passes; an empty field
                // counts as 0, so clearing it removes its share from the total.
                if (et_boys_yes.getText().toString() != null && !et_boys_yes.getText().toString().equalsIgnoreCase("")) {
                    boys_yes = Integer.parseInt(et_boys_yes.getText().toString());
                } else {
                    boys_yes = 0;
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The local total hides the field of the same name, so the field is reached
                // through ReportPhase5KayaKalap.this. With 12 boys and 15 girls the shown total is
                // 27.
                int total_yes = boys_yes + girls_yes + ReportPhase5KayaKalap.this.total_yes;

                // String.valueOf of an int is always a non-empty run of digits, so the first
                // branch sets the text for every value.
                if (String.valueOf(total_yes) != null && !String.valueOf(total_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(total_yes));
                } else if (String.valueOf(girls_yes) != null && !String.valueOf(girls_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(girls_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.total_yes) != null && !String.valueOf(ReportPhase5KayaKalap.this.total_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(ReportPhase5KayaKalap.this.total_yes));
                } else {
                    tv_total_yes.setText("");
                }
            }
        });
        // Same pair as the boys watcher; whichever of the two fields changes, the total is rebuilt
        // from both current counts.
        et_girls_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_girls_yes.getText().toString() != null && !et_girls_yes.getText().toString().equalsIgnoreCase("")) {
                    girls_yes = Integer.parseInt(et_girls_yes.getText().toString());
                } else {
                    girls_yes = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Girls "15" with boys already at 12 gives 27; clearing girls drops the total back
                // to 12.
                int total_yes = boys_yes + girls_yes + ReportPhase5KayaKalap.this.total_yes;

                if (String.valueOf(total_yes) != null && !String.valueOf(total_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(total_yes));
                } else if (String.valueOf(girls_yes) != null && !String.valueOf(girls_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(girls_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.total_yes) != null && !String.valueOf(ReportPhase5KayaKalap.this.total_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(ReportPhase5KayaKalap.this.total_yes));
                } else {
                    tv_total_yes.setText("");
                }
            }
        });

        // Each of the eight staff watchers recomputes the whole sum, so editing any one field
        // refreshes the total with the current values of all the others.
        et_pradhanadhyapk_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_pradhanadhyapk_yes.getText().toString() != null && !et_pradhanadhyapk_yes.getText().toString().equalsIgnoreCase("")) {
                    pradhanadhyapk_yes = Integer.parseInt(et_pradhanadhyapk_yes.getText().toString());
                } else {
                    pradhanadhyapk_yes = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Eight parsed counts plus the field of the same name: 1 principal, 3 assistants,
                // 1 instructor, 2 Shiksha Mitra, 2 cooks, 1 assistant cook, 1 fourth-class
                // employee and 0 others give 11.
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                // As with the enrolment total, String.valueOf of an int is never empty, so the sum
                // is what gets shown.
                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // Assistant-teacher count for the same staff total; changing it from 3 to 5 raises the
        // example total from 11 to 13.
        et_Sahaykadhyapk_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_Sahaykadhyapk_yes.getText().toString() != null && !et_Sahaykadhyapk_yes.getText().toString().equalsIgnoreCase("")) {
                    Sahaykadhyapk_yes = Integer.parseInt(et_Sahaykadhyapk_yes.getText().toString());
                } else {
                    Sahaykadhyapk_yes = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // Instructor count for the staff total; an empty field adds 0.
        et_Anudeshak_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_Anudeshak_yes.getText().toString() != null && !et_Anudeshak_yes.getText().toString().equalsIgnoreCase("")) {
                    Anudeshak_yes = Integer.parseInt(et_Anudeshak_yes.getText().toString());
                } else {
                    Anudeshak_yes = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // Shiksha Mitra count; the total here uses ShikshaMitr_yes, while ShikshaMitr_no feeds the
        // separate total for the other building.
        et_ShikshaMitr_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_ShikshaMitr_yes.getText().toString() != null && !et_ShikshaMitr_yes.getText().toString().equalsIgnoreCase("")) {
                    ShikshaMitr_yes = Integer.parseInt(et_ShikshaMitr_yes.getText().toString());
                } else {
                    ShikshaMitr_yes = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });


        // Cook count for the staff total; an empty field adds 0.
        et_Rasoiya.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_Rasoiya.getText().toString() != null && !et_Rasoiya.getText().toString().equalsIgnoreCase("")) {
                    Rasoiya = Integer.parseInt(et_Rasoiya.getText().toString());
                } else {
                    Rasoiya = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // Assistant-cook count for the staff total; the sum is recomputed from all eight fields on
        // each change.
        et_Sahayak_Rasoiya.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_Sahayak_Rasoiya.getText().toString() != null && !et_Sahayak_Rasoiya.getText().toString().equalsIgnoreCase("")) {
                    Sahayak_Rasoiya = Integer.parseInt(et_Sahayak_Rasoiya.getText().toString());
                } else {
                    Sahayak_Rasoiya = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });


        // Fourth-class employee count for the staff total; an empty field adds 0.
        et_Chhaturth_shreni_karmchari.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_Chhaturth_shreni_karmchari.getText().toString() != null && !et_Chhaturth_shreni_karmchari.getText().toString().equalsIgnoreCase("")) {
                    Chhaturth_shreni_karmchari = Integer.parseInt(et_Chhaturth_shreni_karmchari.getText().toString());
                } else {
                    Chhaturth_shreni_karmchari = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });


        // Count of other staff for the staff total, the last of the eight fields summed.
        et_Anay_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_Anay_yes.getText().toString() != null && !et_Anay_yes.getText().toString().equalsIgnoreCase("")) {
                    Anay_yes = Integer.parseInt(et_Anay_yes.getText().toString());
                } else {
                    Anay_yes = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });


        //////////////////////////////////////////////2nd Part ///////////////////////////////////////////////
        et_boys_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The other-building enrolment pair, parsed the same way as boys_yes: an empty
                // field counts as 0.
                if (et_boys_no.getText().toString() != null && !et_boys_no.getText().toString().equalsIgnoreCase("")) {
                    boys_no = Integer.parseInt(et_boys_no.getText().toString());
                } else {
                    boys_no = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // boys_no plus girls_no plus the field of the same name, so 20 boys and 18 girls
                // show 38.
                int total_no_boys_girls = boys_no + girls_no + ReportPhase5KayaKalap.this.total_no_boys_girls;

                if (String.valueOf(total_no_boys_girls) != null && !String.valueOf(total_no_boys_girls).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(total_no_boys_girls));
                } else if (String.valueOf(boys_no) != null && !String.valueOf(boys_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(boys_no));
                } else if (String.valueOf(girls_no) != null && !String.valueOf(girls_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(girls_no));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.total_no_boys_girls) != null && !String.valueOf(ReportPhase5KayaKalap.this.total_no_boys_girls).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(ReportPhase5KayaKalap.this.total_no_boys_girls));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });


        // Girls count for the other-building enrolment total; either field's change rebuilds the
        // sum from both.
        et_girls_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_girls_no.getText().toString() != null && !et_girls_no.getText().toString().equalsIgnoreCase("")) {
                    girls_no = Integer.parseInt(et_girls_no.getText().toString());
                } else {
                    girls_no = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int total_no_boys_girls = boys_no + girls_no + ReportPhase5KayaKalap.this.total_no_boys_girls;

                if (String.valueOf(total_no_boys_girls) != null && !String.valueOf(total_no_boys_girls).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(total_no_boys_girls));
                } else if (String.valueOf(boys_no) != null && !String.valueOf(boys_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(boys_no));
                } else if (String.valueOf(girls_no) != null && !String.valueOf(girls_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(girls_no));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.total_no_boys_girls) != null && !String.valueOf(ReportPhase5KayaKalap.this.total_no_boys_girls).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(ReportPhase5KayaKalap.this.total_no_boys_girls));
                } else {
                    tv_total_no_boys_girls.setText("");
                }

            }
        });

        // Five-field staff total for the other building: principals, assistants, instructors,
        // Shiksha Mitra and others, without cooks or fourth-class staff.
        et_pradhanadhyapk_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_pradhanadhyapk_no.getText().toString() != null && !et_pradhanadhyapk_no.getText().toString().equalsIgnoreCase("")) {
                    pradhanadhyapk_no = Integer.parseInt(et_pradhanadhyapk_no.getText().toString());
                } else {
                    pradhanadhyapk_no = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // For example 1 principal, 2 assistants, 0 instructors, 1 Shiksha Mitra and 1
                // other give 5.
                int Total_niyukti_no = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no +
                        anay_no + ReportPhase5KayaKalap.this.Total_niyukti_no;

                if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                }else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                } else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }

            }
        });

        // Assistant-teacher count for the other-building total; an empty field adds 0.
        et_Sahayakadhyapk_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_Sahayakadhyapk_no.getText().toString() != null && !et_Sahayakadhyapk_no.getText().toString().equalsIgnoreCase("")) {
                    Sahayakadhyapk_no = Integer.parseInt(et_Sahayakadhyapk_no.getText().toString());
                } else {
                    Sahayakadhyapk_no = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int Total_niyukti_no = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no +
                        anay_no + ReportPhase5KayaKalap.this.Total_niyukti_no;

                if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                }else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                } else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // Instructor count for the other-building total; the sum is recomputed from all five
        // fields.
        et_Anudeshak_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_Anudeshak_no.getText().toString() != null && !et_Anudeshak_no.getText().toString().equalsIgnoreCase("")) {
                    Anudeshak_no = Integer.parseInt(et_Anudeshak_no.getText().toString());
                } else {
                    Anudeshak_no = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int Total_niyukti_no = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no +
                        anay_no + ReportPhase5KayaKalap.this.Total_niyukti_no;

                if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                }else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                } else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // Shiksha Mitra count for the other-building total.
        et_ShikshaMitr_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_ShikshaMitr_no.getText().toString() != null && !et_ShikshaMitr_no.getText().toString().equalsIgnoreCase("")) {
                    ShikshaMitr_no = Integer.parseInt(et_ShikshaMitr_no.getText().toString());
                } else {
                    ShikshaMitr_no = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int Total_niyukti_no = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no +
                        anay_no + ReportPhase5KayaKalap.this.Total_niyukti_no;

                if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                }else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                } else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // Count of other staff for the other-building total, the last of the five fields summed.
        et_anay_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_anay_no.getText().toString() != null && !et_anay_no.getText().toString().equalsIgnoreCase("")) {
                    anay_no = Integer.parseInt(et_anay_no.getText().toString());
                } else {
                    anay_no = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int Total_niyukti_no = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no +
                        anay_no + ReportPhase5KayaKalap.this.Total_niyukti_no;

                if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                }else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                } else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

    }
    ///year


    //totalnumberofStudyingroom



    ///no .of. room


    ///month


    ///level at which the case is pending


    // Fills the year, room, month and case-level lists and their index maps,
    // clearing any earlier contents first.
    private void forlist(){
        try{
        years.clear();
        lstyaear.clear();
        hashMapForConstructedYear.clear();
        // The year comes from the device clock, so the list runs from 1990 up to and including the
        // current year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int count = 1990;
        years.add("--चुने--");
        // The placeholder is added first, so the year list has one more entry than the number of
        // years covered.
        for (int i = count; i <= year; i++) years.add("" + i);
        for (int i = 0; i < years.size(); i++) {
            lstyaear.add(years.get(i));
            hashMapForConstructedYear.put(years.get(i), i);
        }

        //////////Total rooms used for studying

        totalroom.clear();
        lstroom.clear();
        hashMapForNoofRoomsForStudying.clear();
        totalroom.add("--चुने--");
        // 0 to 30 inclusive plus the placeholder makes 32 labels.
        for (int i = 0; i <= 30; i++) totalroom.add("" + i);
        for (int i = 0; i < totalroom.size(); i++) {
            lstroom.add(totalroom.get(i));
            hashMapForNoofRoomsForStudying.put(totalroom.get(i), i);
        }

        ////////No of room
        VidyalaRoom.clear();
        lstVidyalaRoom.clear();
        hashMapForVidyalaRoom.clear();
        VidyalaRoom.add("--चुने--");
        // 0 to 25 inclusive plus the placeholder makes 27 labels.
        for (int i = 0; i <= 25; i++) VidyalaRoom.add("" + i);
        for (int i = 0; i < VidyalaRoom.size(); i++) {
            lstVidyalaRoom.add(VidyalaRoom.get(i));
            hashMapForVidyalaRoom.put(VidyalaRoom.get(i), i);
        }
        //////////// month

        AtikramaMonth.clear();
        lstAtikramaMonth.clear();
        hashMapForAtikramaMonth.clear();
        AtikramaMonth.add("--चुने--");
        // 0 to 120 inclusive plus the placeholder makes 122 labels.
        for (int i = 0; i <= 120; i++) AtikramaMonth.add("" + i);
        for (int i = 0; i < AtikramaMonth.size(); i++) {
            lstAtikramaMonth.add(AtikramaMonth.get(i));
            hashMapForAtikramaMonth.put(AtikramaMonth.get(i), i);
        }

        //////Level at which the case is pending

        VicharaMamladheen.clear();
        lstVicharaMamladheen.clear();
        hashMapForVicharaMamladheen.clear();
        // The order of these labels matters: each sits at the position equal to the level code
        // that setPreviousData maps to the same text.
        VicharaMamladheen.add("--चुने--");
        VicharaMamladheen.add("पुलिस थाना स्तर पर");
        VicharaMamladheen.add("तहसील स्तर पर");
        VicharaMamladheen.add("जनपद स्तर पर");
        VicharaMamladheen.add("मंडल स्तर पर");
        VicharaMamladheen.add("राजस्व परिषद स्तर पर");
        VicharaMamladheen.add("सिविल न्यायालय स्तर पर");
        VicharaMamladheen.add("उच्च न्यायालय स्तर पर");
        VicharaMamladheen.add("सर्वोच्च न्यायालय स्तर पर");
        VicharaMamladheen.add("जानकारी नहीं है");
        // Each label maps to its position, so the map returns the index for a shown label.
        for (int i = 0; i < VicharaMamladheen.size(); i++) {
            lstVicharaMamladheen.add(VicharaMamladheen.get(i));
            hashMapForVicharaMamladheen.put(VicharaMamladheen.get(i), i);
        }}catch (Exception e){
            // Any failure is only printed, which can leave a later list partly built or empty.
            e.printStackTrace();
        }

    }



    // Fills the read-only form with the saved entry and its photos
    private void setPreviousData()
    {
        // The whole method runs inside one try, so a failure at any step, for example a null
        // building-details object, stops the filling there: the fields are already disabled, those
        // after the failure stay blank, and the error is only printed.
        try{
            //Disabled All
            rb_sahri.setEnabled(false);
            // Every radio, edit field and TextView is disabled before values are written, which
            // makes the form read-only; setText still fires the watchers, so totals update while
            // filling.
            rb_gramin.setEnabled(false);

            rb_Prathmik.setEnabled(false);
            rb_UcchPrathmik.setEnabled(false);
            rb_Composite.setEnabled(false);

            rb_sanchalit_yes.setEnabled(false);
            rb_sanchalit_no.setEnabled(false);
            rb_khestrafal_yes.setEnabled(false);
            rb_divyang_yes.setEnabled(false);
            rb_divyang_no.setEnabled(false);
            rb_khestrafal_no.setEnabled(false);
            rb_atikaramn_yes.setEnabled(false);
            rb_Staniy_nivasiyon.setEnabled(false);
            rb_Sarkari_sanstahaon.setEnabled(false);
            rb_atikaramn_no.setEnabled(false);
            rb_FIR_yes.setEnabled(false);
            rb_FIR_no.setEnabled(false);

            et_Vidyalay_address.setEnabled(false);
            et_Ward_Mohalla.setEnabled(false);
            et_anumati_khestrafal.setEnabled(false);
            et_boys_yes.setEnabled(false);
            et_girls_yes.setEnabled(false);
            et_Wak_shravan_divyangta.setEnabled(false);
            et_Drashti_divyangta.setEnabled(false);
            et_Baudhik_divyangta.setEnabled(false);
            et_Saibral_palsi.setEnabled(false);
            et_Chalan_haddi_ki_divyangta.setEnabled(false);
            et_BAhu_divyangta.setEnabled(false);
            et_pradhanadhyapk_yes.setEnabled(false);
            et_Sahaykadhyapk_yes.setEnabled(false);
            et_Anudeshak_yes.setEnabled(false);
            et_ShikshaMitr_yes.setEnabled(false);
            et_Rasoiya.setEnabled(false);
            et_Sahayak_Rasoiya.setEnabled(false);
            et_Chhaturth_shreni_karmchari.setEnabled(false);
            et_Anay_yes.setEnabled(false);

            et_month_sthapana.setEnabled(false);
            et_sal_sthapana.setEnabled(false);
            et_month_anay_bhawan.setEnabled(false);
            et_sal_anay_bhawan.setEnabled(false);
            et_boys_no.setEnabled(false);
            et_girls_no.setEnabled(false);
            et_pradhanadhyapk_no.setEnabled(false);
            et_Sahayakadhyapk_no.setEnabled(false);
            et_Anudeshak_no.setEnabled(false);
            et_ShikshaMitr_no.setEnabled(false);
            et_anay_no.setEnabled(false);
            et_warg_meter.setEnabled(false);
            et_rajasv_gram.setEnabled(false);
            et_majra_mohalla.setEnabled(false);

            // The sp_ TextViews are disabled as well, although they receive text only through
            // setText.
            sp_vikashkhand.setEnabled(false);
            sp_gramPanchyat.setEnabled(false);
            sp_nagri_khestra.setEnabled(false);
            sp_total_room.setEnabled(false);
            sp_Vidyalay_kasha_kash.setEnabled(false);
            sp_vichara_mamladheen.setEnabled(false);
            sp_vidyaly_apne_mool_bhwan.setEnabled(false);
            sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setEnabled(false);
            sp_year.setEnabled(false);
            sp_atikramn_ki_sthati_mah.setEnabled(false);


            //Set All value
            //Check entry Id null Or Not
            if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID().equalsIgnoreCase(""))
            {
                //SchoolType
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType()!=null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType().equalsIgnoreCase("0"))
                {
                    // The stored school type is the chosen radio's position: "0" checks the first
                    // button, "1" the second, "2" the third; any other value leaves all three
                    // unchecked.
                    rb_Prathmik.setChecked(true);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType()!=null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType().equalsIgnoreCase("1"))
                {
                    rb_UcchPrathmik.setChecked(true);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType()!=null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType().equalsIgnoreCase("2"))
                {
                    rb_Composite.setChecked(true);
                }

                //Location
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Location()!=null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Location().equalsIgnoreCase(""))
                {
                    et_Vidyalay_address.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Location());
                }

                //U and R
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR()!=null&&list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR().trim().equalsIgnoreCase("U"))
                {
                    // "U" checks the urban radio and "R" the rural one, after trimming and
                    // ignoring case.
                    rb_sahri.setChecked(true);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR()!=null&&list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR().trim().equalsIgnoreCase("R"))
                {
                    rb_gramin.setChecked(true);
                }
                // The rural branch shows the panchayat and block names and hides the town section;
                // the urban branch does the reverse.
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR()!=null&&list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR().trim().equalsIgnoreCase("R"))
                {
                    ll_sahri.setVisibility(View.GONE);
                    ll_gramin.setVisibility(View.VISIBLE);
                    //Set Gram Panchayat
                    if(phase5_gpList!=null&&phase5_gpList.size()>0&&phase5_gpList.get(0).getPanchayat_Name()!=null&&!phase5_gpList.get(0).getPanchayat_Name().equalsIgnoreCase(""))
                    {
                        // The panchayat name prefers the lookup table, then the name stored on the
                        // entry, and shows "N/A" when neither has text.
                        sp_gramPanchyat.setText(phase5_gpList.get(0).getPanchayat_Name());
                    }
                    else if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPName()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPName().equalsIgnoreCase(""))
                    {
                        sp_gramPanchyat.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPName());
                    }
                    else
                    {
                        sp_gramPanchyat.setText("N/A");
                    }

                    //Block
                    if(phase5_blockList!=null&&phase5_blockList.size()>0&&phase5_blockList.get(0).getBlock_Name()!=null&&!phase5_blockList.get(0).getBlock_Name().equalsIgnoreCase(""))
                    {
                        // The block has no stored-name fallback: without a lookup result it shows
                        // "N/A".
                        sp_vikashkhand.setText(phase5_blockList.get(0).getBlock_Name());
                    }
                    else
                    {
                        sp_vikashkhand.setText("N/A");
                    }

                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR()!=null&&list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR().trim().equalsIgnoreCase("U"))
                {
                    ll_sahri.setVisibility(View.VISIBLE);
                    ll_gramin.setVisibility(View.GONE);
                    //Set Town
                    if(phase5_townList!=null&&phase5_townList.size()>0&&phase5_townList.get(0).getTown_Name()!=null&&!phase5_townList.get(0).getTown_Name().equalsIgnoreCase(""))
                    {
                        // Town name from the lookup table, or "N/A" when none was found.
                        sp_nagri_khestra.setText(phase5_townList.get(0).getTown_Name());
                    }
                    else
                    {
                        sp_nagri_khestra.setText("N/A");
                    }
                }

                //Wardor Mohalla
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_WardorMohalla()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_WardorMohalla().trim().equalsIgnoreCase(""))
                {
                    // The steps below switch the two location sections again: a non-empty ward
                    // shows the urban section whatever U or R says, and a non-empty revenue
                    // village or hamlet, handled later, switches to the rural one, so with both
                    // filled the rural section ends visible.
                    ll_sahri.setVisibility(View.VISIBLE);
                    ll_gramin.setVisibility(View.GONE);
                    et_Ward_Mohalla.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_WardorMohalla());
                }
                //Rajsav Gram
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_RevenueVillageCode()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_RevenueVillageCode().trim().equalsIgnoreCase(""))
                {
                    ll_gramin.setVisibility(View.VISIBLE);
                    ll_sahri.setVisibility(View.GONE);
                    et_rajasv_gram.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_RevenueVillageCode());
                }
                //Majra Mohalla
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_MohallaorMajra()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_MohallaorMajra().trim().equalsIgnoreCase(""))
                {
                    ll_gramin.setVisibility(View.VISIBLE);
                    ll_sahri.setVisibility(View.GONE);
                    et_majra_mohalla.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_MohallaorMajra());
                }

                //Is school in separate building
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding()!=null&&list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding().trim().equalsIgnoreCase("0"))
                {
                    // "0" checks the yes radio and shows ll_sanchalit_yes; "1" checks the no radio
                    // and shows ll_sanchalit_no.
                    rb_sanchalit_yes.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding()!=null&&list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding().trim().equalsIgnoreCase("1"))
                {
                    rb_sanchalit_no.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                }

                //Construction Year
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_ConstructionYear()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_ConstructionYear().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    sp_year.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_ConstructionYear());
                }

                //Total Room
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRoomsForStudying()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRoomsForStudying().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    sp_total_room.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRoomsForStudying());

                }

                //Class Kashkash
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRooms()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRooms().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    sp_Vidyalay_kasha_kash.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRooms());
                }

                //Anumat:
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofPremises()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofPremises().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    et_anumati_khestrafal.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofPremises());
                }

                //Khestra
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand().equalsIgnoreCase("0")) {
                    // The form stores the chosen button's position: "0" checks rb_khestrafal_yes and
                    // shows ll_khestrafal; "1" checks rb_khestrafal_no and hides it. Any other
                    // value, including null, checks neither button.
                    rb_khestrafal_yes.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    ll_khestrafal.setVisibility(View.VISIBLE);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand().equalsIgnoreCase("1")) {
                    rb_khestrafal_no.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    ll_khestrafal.setVisibility(View.GONE);
                }

                //Warg Meter
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofExtraLand()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofExtraLand().equalsIgnoreCase("")) {
                    // A non-empty extra-land area shows ll_khestrafal even before the radio is
                    // consulted; the radio checks near the end decide its final state.
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_khestrafal.setVisibility(View.VISIBLE);
                    et_warg_meter.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofExtraLand());
                }

                //Boys Enroll
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledBoys()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledBoys().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    // This setText fires the boys_yes watcher, so tv_total_yes updates here; with
                    // boys "12" and girls "15" it shows 12, then 27 after the next step.
                    et_boys_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledBoys());
                }

                //Girls Enroll
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledGirls()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledGirls().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_girls_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledGirls());
                }

                //Divyaang:::
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered().equalsIgnoreCase("0")) {
                    // Same mapping as the extra-land flag: "0" checks rb_divyang_yes and
                    // "1" checks rb_divyang_no. No visibility is set here; ll_dvyangta_yes is
                    // settled from these radios near the end.
                    rb_divyang_yes.setChecked(true);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered().equalsIgnoreCase("1")) {
                    rb_divyang_no.setChecked(true);
                }

                //Check Divyang Aya Ya Nhi
                //Wak shravan
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent1Count()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent1Count().equalsIgnoreCase("")) {
                    // Any non-empty disability count shows ll_dvyangta_yes; the radio check near
                    // the end hides it again when rb_divyang_no is checked.
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Wak_shravan_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent1Count());

                }
                //Drashti
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent2Count()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent2Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Drashti_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent2Count());

                }
                //Baudhik
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent3Count()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent3Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Baudhik_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent3Count());

                }
                //saibral
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent4Count()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent4Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Saibral_palsi.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent4Count());

                }
                //Chalan haddi
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent5Count()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent5Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Chalan_haddi_ki_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent5Count());

                }
                //arm
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent6Count()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent6Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_BAhu_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent6Count());

                }

                //Count Of principal
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofPrincipal()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofPrincipal().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    // Each staff setText fires its watcher, so after the eight counts are written
                    // tv_Total_Adyapak_avam_karmchari holds their full sum.
                    et_pradhanadhyapk_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofPrincipal());

                }

                //Count of assistant teacher
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstTeacher()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstTeacher().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Sahaykadhyapk_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstTeacher());

                }

                //Count of aunudehak
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAnudeshak()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAnudeshak().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Anudeshak_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAnudeshak());

                }
                //Count of shiksha mitr
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountShikshaMitra()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountShikshaMitra().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_ShikshaMitr_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountShikshaMitra());

                }

                //Count of rasoiya
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofCook()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofCook().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Rasoiya.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofCook());

                }

                //Count of sahayak rasoiya
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstCook()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstCook().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Sahayak_Rasoiya.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstCook());

                }
                //Count of chaturth shreni
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofFourthClassEmployee()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofFourthClassEmployee().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Chhaturth_shreni_karmchari.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofFourthClassEmployee());

                }

                //Count of Anay
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofOthers()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofOthers().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Anay_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofOthers());

                }

                //IF IS Atikaramn
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment().equalsIgnoreCase("0"))
                {
                    // Encroachment: "0" checks yes and shows its section, "1" checks no and hides
                    // it.
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    rb_atikaramn_yes.setChecked(true);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment().equalsIgnoreCase("1"))
                {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.GONE);
                    rb_atikaramn_no.setChecked(true);
                }

                //Atikaramn karta kaun
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy().equalsIgnoreCase("0"))
                {
                    // "0" checks the first button and "1" the second; the "1" branch also hides
                    // ll_atikramn_yes, which a later duration, complaint or level value, or the
                    // final radio check, can show again.
                    rb_Staniy_nivasiyon.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy().equalsIgnoreCase("1"))
                {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.GONE);
                    rb_Sarkari_sanstahaon.setChecked(true);
                }

                //Atikramn Ki Sthati
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Duration()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Duration().equalsIgnoreCase("")) {
                    // A non-empty duration shows the encroachment section and writes the stored
                    // value as text.
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    sp_atikramn_ki_sthati_mah.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Duration());

                }

                //Complain
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR().equalsIgnoreCase("0"))
                {
                    // Complaint: "0" checks yes and shows the encroachment and complaint sections;
                    // "1" checks no and hides both.
                    rb_FIR_yes.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR().equalsIgnoreCase("1"))
                {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.GONE);
                    ll_FIR_yes.setVisibility(View.GONE);
                    rb_FIR_no.setChecked(true);
                }

                //Vichar Mamla
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("1")) {
                    // Level code n shows the label at position n of the forlist case-level list,
                    // for "1" the first label after the placeholder; a code outside "1" to "9"
                    // leaves the text unchanged and the sections as they were.
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("पुलिस थाना स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("2")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("तहसील स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("3")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("जनपद स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("4")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("मंडल स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("5")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("राजस्व परिषद स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("6")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("सिविल न्यायालय स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("7")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("उच्च न्यायालय स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("8")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("सर्वोच्च न्यायालय स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("9")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("जानकारी नहीं है");
                }

                //In other Building
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("1"))
                {
                    // Reason codes "1" to "4" each show a fixed label and switch to the
                    // other-building section; any other value changes nothing.
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_apne_mool_bhwan.setText("विद्यालय का मूल भवन जर्जर हो चुका है");
                }
                else
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("2"))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_apne_mool_bhwan.setText("विद्यालय का मूल भवन ध्वस्त किया जा चुका है");
                }
                else
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("3"))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_apne_mool_bhwan.setText("विद्यालय का मूल भवन प्राकृतिक आपदा के कारण क्षतिग्रस्त/निष्प्रयोज्य हो गया है");
                }
                else
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("4"))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_apne_mool_bhwan.setText("विद्यालय का अपना भवन निर्मित नहीं है");
                }

                //Which building the school is running in
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("1"))
                {
                    // Running-place codes "1" to "5" each show a fixed label and switch to the
                    // other-building section.
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setText("अन्य विद्यालय भवन में");
                }
                else
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("2"))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setText("किराये के भवन में");
                }
                else
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("3"))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setText("खुले में");
                }
                else
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("4"))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setText("पंचायत घर अथवा अन्य शासकीय भवन में");
                }
                else
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("5"))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setText("अस्थायी संरचना में");
                }

                //Month And Year of Establish
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentMonth()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentMonth().equalsIgnoreCase(""))
                {
                    // Each non-empty other-building value from here on hides ll_sanchalit_yes and
                    // shows ll_sanchalit_no, overriding what the building-detail steps set.
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_month_sthapana.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentMonth());
                }
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentYear()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentYear().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_sal_sthapana.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentYear());
                }

                //Month And Year Anay bhawan
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromMonthOfinOtherBuilding()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromMonthOfinOtherBuilding().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_month_anay_bhawan.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromMonthOfinOtherBuilding());
                }
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromYearOfinOtherBuilding()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromYearOfinOtherBuilding().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_sal_anay_bhawan.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromYearOfinOtherBuilding());
                }

                //Boys Enroll
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_BoysEnrollment()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_BoysEnrollment().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    // Writing boys_no fires its watcher and updates tv_total_no_boys_girls, as
                    // girls_no does next.
                    et_boys_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_BoysEnrollment());
                }
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_GirlsEnrollment()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_GirlsEnrollment().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_girls_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_GirlsEnrollment());
                }

                //Principall
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofPrincipal()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofPrincipal().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    // Each of the five staff values written below fires its watcher, so
                    // tv_Total_niyukti_no ends holding their sum.
                    et_pradhanadhyapk_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofPrincipal());
                }

                //Assistant
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAsstTeacher()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAsstTeacher().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_Sahayakadhyapk_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAsstTeacher());
                }

                //Anudeshak
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAnudeshak()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAnudeshak().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_Anudeshak_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAnudeshak());
                }

                //Shiksha Mitr
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountShikshaMitra()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountShikshaMitra().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_ShikshaMitr_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountShikshaMitra());
                }

                //Anay
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_COuntofOthers()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_COuntofOthers().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_anay_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_COuntofOthers());
                }

                //CheckedChange For
                if(rb_atikaramn_no.isChecked())
                {
                    // These radio checks run last and override the visibility set above for
                    // encroachment, disability and extra land; when neither radio of a pair is
                    // checked, the earlier visibility stays.
                    ll_atikramn_yes.setVisibility(View.GONE);
                }
                else if(rb_atikaramn_yes.isChecked())
                {
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                }

                if(rb_divyang_yes.isChecked())
                {
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                }
                else if(rb_divyang_no.isChecked())
                {
                    ll_dvyangta_yes.setVisibility(View.GONE);
                }

                if(rb_khestrafal_yes.isChecked())
                {
                    ll_khestrafal.setVisibility(View.VISIBLE);
                }
                else if(rb_khestrafal_no.isChecked())
                {
                    ll_khestrafal.setVisibility(View.GONE);
                }

                //Set Photo Data
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID().equalsIgnoreCase(""))
                {
                    // A separate data source fetches the entry's photo rows and closes straight
                    // away.
                    TeacherDataSource db = new TeacherDataSource(this);
                    db.open();
                    mImageList =db.get_PhotoForPreviousData(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                    db.close();
                }

                //Set Images
                if(mImageList!=null&&mImageList.size()>0)
                {
                    // Each photo is placed by its PhotoFor value: "1" goes to the own-building
                    // camera area and "2" to the other-building one; other values only decode the
                    // file.
                    for(int i=0;i<mImageList.size();i++)
                    {
                        // The file is decoded before its path is checked, so for a remote URL
                        // decodeFile returns null and that null is still added to lstBitmap.
                        mBitmap = BitmapFactory.decodeFile(new File(mImageList.get(i).getNewKayakalpPhoto_Path()).getAbsolutePath());
                        lstBitmap.add(mBitmap);

                        //For Yes camera
                        if(mImageList.get(i).getNewKayakalpPhoto_PhotoFor()!=null&&mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("1"))
                        {

                            //Set Image In Cloud Link
                            if(mImageList.size()>0&&mImageList.get(i).getNewKayakalpPhoto_Path()!=null&&(mImageList.get(i).getNewKayakalpPhoto_Path().contains("http")||mImageList.get(i).getNewKayakalpPhoto_Path().contains("https"))){
                                // A path containing "http" is treated as remote; Download_Image
                                // receives the whole list, so each remote photo met here starts
                                // downloads of every photo of the entry.
                                Download_Image(mImageList);
                                // Picasso loads into the single fixed iv_camera_yes, so with
                                // several remote photos the one loaded last is shown, and the
                                // click listener set below is replaced each time.
                                Picasso.with(this)
                                        .load(mImageList.get(i).getNewKayakalpPhoto_Path())
                                        .into(iv_camera_yes);

                                // The index is copied into a final local because the anonymous
                                // click listener may only capture effectively final variables.
                                final int finalI = i;
                                iv_camera_yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Tapping opens a zoom dialog that reloads the same remote
                                        // path into its image view; its cancel icon dismisses it.
                                        final Dialog dialog = new Dialog(ReportPhase5KayaKalap.this);
                                        dialog.setContentView(R.layout.dailog_for_zoom_image);
                                        dialog.setTitle("Show Photo");
                                        dialog.show();
                                        final ImageView iv_shwo_photo = dialog.findViewById(R.id.iv_photo);
                                        ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);
                                        if(mImageList.get(finalI).getNewKayakalpPhoto_Path()!=null)
                                        {
                                            Picasso.with(ReportPhase5KayaKalap.this)
                                                    .load(mImageList.get(finalI).getNewKayakalpPhoto_Path())
                                                    .into(iv_shwo_photo);
                                        }
                                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                            }
                                        });

                                    }
                                });
                            }
                            else {
                                // A local photo hides the camera icon and adds a 200 by 200 tile
                                // to the container, so several local photos build up as several
                                // tiles.
                                ll_forImageContainer_yes.setVisibility(View.VISIBLE);
                                iv_camera_yes.setVisibility(View.GONE);
                                //Create TextView
                                View tv_capture = getTextView(mImageList.get(i).getNewKayakalpPhoto_Path());

                                //Add On Relative Layout
                                relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                                // The tile holds the rounded image view and a hidden TextView
                                // carrying the file path, and is tagged with the photo's file
                                // name.
                                relativeLayout.addView(getImageViewForRelativeLayoutForGallery(mBitmap, 200, 200));
                                relativeLayout.addView(tv_capture);
                                relativeLayout.setVisibility(View.VISIBLE);
                                relativeLayout.setTag(mImageList.get(i).getNewKayakalpPhoto_FileName());
                                //Add In Linear Layout
                                ll_forImageContainer_yes.addView(relativeLayout);
                            }
                        }
                        //For NO Camera
                        if(mImageList.get(i).getNewKayakalpPhoto_PhotoFor()!=null&&mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("2"))
                        {

                            //Set Image In Cloud Link
                            if(mImageList.size()>0&&mImageList.get(i).getNewKayakalpPhoto_Path()!=null&&(mImageList.get(i).getNewKayakalpPhoto_Path().contains("http")||mImageList.get(i).getNewKayakalpPhoto_Path().contains("https"))){
                                // Same handling for the other-building photos: a remote path goes
                                // into iv_camera_no through Picasso, and again the last remote
                                // photo wins.
                                Download_Image(mImageList);
                                Picasso.with(this)
                                        .load(mImageList.get(i).getNewKayakalpPhoto_Path())
                                        .into(iv_camera_no);

                                final int finalI = i;
                                iv_camera_no.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        final Dialog dialog = new Dialog(ReportPhase5KayaKalap.this);
                                        dialog.setContentView(R.layout.dailog_for_zoom_image);
                                        dialog.setTitle("Show Photo");
                                        dialog.show();
                                        final ImageView iv_shwo_photo = dialog.findViewById(R.id.iv_photo);
                                        ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);
                                        if(mImageList.get(finalI).getNewKayakalpPhoto_Path()!=null)
                                        {
                                            Picasso.with(ReportPhase5KayaKalap.this)
                                                    .load(mImageList.get(finalI).getNewKayakalpPhoto_Path())
                                                    .into(iv_shwo_photo);
                                        }
                                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                            }
                                        });

                                    }
                                });
                            }
                            else {
                                // Local other-building photos become tiles in
                                // ll_forImageContainer_no, one tile per photo.
                                ll_forImageContainer_no.setVisibility(View.VISIBLE);
                                iv_camera_no.setVisibility(View.GONE);
                                //Create TextView
                                View tv_capture = getTextView(mImageList.get(i).getNewKayakalpPhoto_Path());

                                //Add On Relative Layout
                                relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                                relativeLayout.addView(getImageViewForRelativeLayoutForGallery(mBitmap, 200, 200));
                                relativeLayout.addView(tv_capture);
                                relativeLayout.setVisibility(View.VISIBLE);
                                relativeLayout.setTag(mImageList.get(i).getNewKayakalpPhoto_FileName());
                                //Add In Linear Layout
                                ll_forImageContainer_no.addView(relativeLayout);
                            }

                        }
                    }
                }
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }



    /**
     * Returns a TextView holding the given text, hidden from the start, so a tile carries its
     * photo path without showing it.
     */
    private View getTextView(String s) {
        TextView tv = new TextView(ReportPhase5KayaKalap.this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        tv.setText(s);
        tv.setVisibility(View.GONE);

        return tv;
    }

    /**
     * Rounds the bitmap's corners with a radius of 10, scales the result to 1000 by 1000 without
     * filtering and shows it in a view of the given size with 10-pixel margins. A null bitmap
     * makes the helper fail; the error message appears in a toast and the view stays empty.
     * Tapping shows the original, unrounded bitmap in the zoom dialog.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int width, int height) {

        final Bitmap image = bitmap;
        ImageView imageView = new ImageView(ReportPhase5KayaKalap.this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(10, 10, 10, 10);
        imageView.setLayoutParams(params);
        try {
            int cornerRadius = 10;
            Bitmap aa = Imagehelpher.getRoundedCornerBitmap(image, cornerRadius);
            Bitmap output = Bitmap.createScaledBitmap(aa, 1000, 1000, false);
            imageView.setImageBitmap(output);
        } catch (Exception e) {
            Toast.makeText(ReportPhase5KayaKalap.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(ReportPhase5KayaKalap.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();

                ImageView iv_photo = dialog.findViewById(R.id.iv_photo);
                ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);

                // The zoom dialog sets the image only when a bitmap was given, so a failed decode
                // opens an empty dialog.
                if (image != null) {
                    iv_photo.setImageBitmap(image);
                }
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        });
        return imageView;

    }

    /**
     * Creates an empty tile container. The empty click listener makes it clickable without doing
     * anything, while the image view inside handles its own taps.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout relativeLayout = new RelativeLayout(ReportPhase5KayaKalap.this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return relativeLayout;
    }
    //Go Back Intent for ActionBar Home Button!
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action-bar home arrow leads to the same dashboard navigation as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Back opens DashboardForKayakalpItrt as a new task with the old task cleared, so this screen
     * and everything below it are removed. super.onBackPressed is not called, so the normal finish
     * does not run here.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(ReportPhase5KayaKalap.this, DashboardForKayakalpItrt.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Binds every view used later by id from activity_report_phase5_kaya_kalap; it must run before
     * the watchers, setPreviousData or MethodForDynamicDataSet touch any of them.
     */
    private void findViewByIds() {
        btnfornext = findViewById(R.id.btnfornext);
        et_month_sthapana = findViewById(R.id.et_month_sthapana);
        et_sal_sthapana = findViewById(R.id.et_sal_sthapana);
        et_month_anay_bhawan = findViewById(R.id.et_month_anay_bhawan);
        et_sal_anay_bhawan = findViewById(R.id.et_sal_anay_bhawan);
        et_boys_no = findViewById(R.id.et_boys_no);
        et_girls_no = findViewById(R.id.et_girls_no);
        et_pradhanadhyapk_no = findViewById(R.id.et_pradhanadhyapk_no);
        et_Sahayakadhyapk_no = findViewById(R.id.et_Sahayakadhyapk_no);
        et_Anudeshak_no = findViewById(R.id.et_Anudeshak_no);
        et_ShikshaMitr_no = findViewById(R.id.et_ShikshaMitr_no);
        et_anay_no = findViewById(R.id.et_anay_no);
        et_warg_meter = findViewById(R.id.et_warg_meter);
        et_rajasv_gram = findViewById(R.id.et_rajasv_gram);
        et_majra_mohalla = findViewById(R.id.et_majra_mohalla);
        tv_total_no_boys_girls = findViewById(R.id.tv_total_no_boys_girls);
        tv_Total_niyukti_no = findViewById(R.id.tv_Total_niyukti_no);
        sp_vidyaly_apne_mool_bhwan = findViewById(R.id.sp_vidyaly_apne_mool_bhwan);
        sp_vidyaly_ka_moolbhawan_na_hone_ka_karan = findViewById(R.id.sp_vidyaly_ka_moolbhawan_na_hone_ka_karan);
        sp_year=findViewById(R.id.sp_year);
        sp_atikramn_ki_sthati_mah=findViewById(R.id.sp_atikramn_ki_sthati_mah);

        ll_forImageContainer_no = findViewById(R.id.ll_forImageContainer_no);

        rg_sahri_gramin=findViewById(R.id.rg_sahri_gramin);
        rb_sahri=findViewById(R.id.rb_sahri);
        rb_gramin=findViewById(R.id.rb_gramin);
        ll_sahri=findViewById(R.id.ll_sahri);
        ll_gramin=findViewById(R.id.ll_gramin);

        rg_typeSchool=findViewById(R.id.rg_typeSchool);
        rb_Prathmik=findViewById(R.id.rb_Prathmik);
        rb_UcchPrathmik=findViewById(R.id.rb_UcchPrathmik);
        rb_Composite=findViewById(R.id.rb_Composite);
        et_Vidyalay_address=findViewById(R.id.et_Vidyalay_address);
        sp_vikashkhand=findViewById(R.id.sp_vikashkhand);
        sp_gramPanchyat=findViewById(R.id.sp_gramPanchyat);

        et_Ward_Mohalla=findViewById(R.id.et_Ward_Mohalla);
        sp_nagri_khestra=findViewById(R.id.sp_nagri_khestra);

        rg_yes_no_sanchalit=findViewById(R.id.rg_yes_no_sanchalit);
        rb_sanchalit_yes=findViewById(R.id.rb_sanchalit_yes);
        rb_sanchalit_no=findViewById(R.id.rb_sanchalit_no);
        ll_sanchalit_yes=findViewById(R.id.ll_sanchalit_yes);
        ll_sanchalit_no=findViewById(R.id.ll_sanchalit_no);

        //Camera Image views.
        iv_camera_yes = findViewById(R.id.iv_camera_yes);
        ll_forImageContainer_yes = findViewById(R.id.ll_forImageContainer_yes);

        sp_total_room=findViewById(R.id.sp_total_room);
        sp_Vidyalay_kasha_kash=findViewById(R.id.sp_Vidyalay_kasha_kash);
        et_anumati_khestrafal=findViewById(R.id.et_anumati_khestrafal);
        rg_khestrafal=findViewById(R.id.rg_khestrafal);
        rb_khestrafal_yes=findViewById(R.id.rb_khestrafal_yes);
        rb_khestrafal_no=findViewById(R.id.rb_khestrafal_no);
        ll_khestrafal=findViewById(R.id.ll_khestrafal);

        et_boys_yes=findViewById(R.id.et_boys_yes);
        et_girls_yes=findViewById(R.id.et_girls_yes);
        tv_total_yes=findViewById(R.id.tv_total_yes);

        rg_divyang=findViewById(R.id.rg_divyang);
        rb_divyang_yes=findViewById(R.id.rb_divyang_yes);
        rb_divyang_no=findViewById(R.id.rb_divyang_no);
        ll_dvyangta_yes=findViewById(R.id.ll_dvyangta_yes);

        et_Wak_shravan_divyangta=findViewById(R.id.et_Wak_shravan_divyangta);
        et_Drashti_divyangta=findViewById(R.id.et_Drashti_divyangta);
        et_Baudhik_divyangta=findViewById(R.id.et_Baudhik_divyangta);
        et_Saibral_palsi=findViewById(R.id.et_Saibral_palsi);
        et_Chalan_haddi_ki_divyangta=findViewById(R.id.et_Chalan_haddi_ki_divyangta);
        et_BAhu_divyangta=findViewById(R.id.et_BAhu_divyangta);

        et_pradhanadhyapk_yes=findViewById(R.id.et_pradhanadhyapk_yes);
        et_Sahaykadhyapk_yes=findViewById(R.id.et_Sahaykadhyapk_yes);
        et_Anudeshak_yes=findViewById(R.id.et_Anudeshak_yes);
        et_ShikshaMitr_yes=findViewById(R.id.et_ShikshaMitr_yes);
        et_Rasoiya=findViewById(R.id.et_Rasoiya);
        et_Sahayak_Rasoiya=findViewById(R.id.et_Sahayak_Rasoiya);
        et_Chhaturth_shreni_karmchari=findViewById(R.id.et_Chhaturth_shreni_karmchari);
        et_Anay_yes=findViewById(R.id.et_Anay_yes);


        tv_Total_Adyapak_avam_karmchari=findViewById(R.id.tv_Total_Adyapak_avam_karmchari);

        rg_atikraman=findViewById(R.id.rg_atikraman);
        rb_atikaramn_yes=findViewById(R.id.rb_atikaramn_yes);
        rb_atikaramn_no=findViewById(R.id.rb_atikaramn_no);
        ll_atikramn_yes=findViewById(R.id.ll_atikramn_yes);

        rg_Staniy_Sarkari=findViewById(R.id.rg_Staniy_Sarkari);
        rb_Staniy_nivasiyon=findViewById(R.id.rb_Staniy_nivasiyon);
        rb_Sarkari_sanstahaon=findViewById(R.id.rb_Sarkari_sanstahaon);

        rg_FIR=findViewById(R.id.rg_FIR);
        rb_FIR_yes=findViewById(R.id.rb_FIR_yes);
        rb_FIR_no=findViewById(R.id.rb_FIR_no);
        ll_FIR_yes=findViewById(R.id.ll_FIR_yes);
        sp_vichara_mamladheen=findViewById(R.id.sp_vichara_mamladheen);

        //Camera Image views.
        iv_camera_no = findViewById(R.id.iv_camera_no);

        //Linear Layout
        ll_dynamicPraent = (LinearLayout) findViewById(R.id.ll_dynamicPraent);


    }

    /**
     * Builds the layout for one question with its option, sub-options,
     * dependent indicators and their answers.
     */
    private LinearLayout getLinearLayoutwithTextviewQuestion(final int orderNo, String questionText, final int questionId, String questionCode, String groupQuestionRadioAnswer, String commonTextEditAns
            , String commonSpinnerAns, Bitmap questionImage, final List<tbl_NewKayakalp5EntryPhoto> multipleImagesForPhase2QueList, String optionName, String subOptionName,
                                                                      String sub_subOptuionName, final String subOption2Name, final String subOptionCode)
    {

        // Builds one vertical question block, tagged with the block index, in this order: question
        // row, option row, sub-option row, dependent-question rows, then a blank spacer. The
        // caller passes the question code in questionCode, the answer in groupQuestionRadioAnswer,
        // option ids in optionName, sub-option ids in subOptionName and the answer sheet id in
        // subOptionCode.
        LinearLayout questionLayout = new LinearLayout(ReportPhase5KayaKalap.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 10);
        questionLayout.setLayoutParams(layoutParams);
        questionLayout.setTag(""+questionId);
        questionLayout.setOrientation(LinearLayout.VERTICAL);
        questionLayout.setPadding(10,10,10,10);

        //Add Textview(question) for question to questionLayout(LinearLayout)
        LinearLayout tvQuestionLayout = getTextViewWithSerialNoQuestionAndImageView(orderNo, questionText, questionId, questionCode, groupQuestionRadioAnswer, questionImage, multipleImagesForPhase2QueList);
        // questionCode fills the parameter named imagePath, which that builder uses as the
        // question code for its answer lookup.
        questionLayout.addView(tvQuestionLayout);

        // optionName holds the stored option ids, but getTextviewForOption looks up the shown text
        // again itself from MainId and the question code.
        if (optionName != null && !optionName.equalsIgnoreCase("")) {

            LinearLayout answerOptionLlayout = getTextviewForOption(questionId, optionName, questionCode);
            questionLayout.addView(answerOptionLlayout);
        }

        //For sub Options
        if (subOptionName != null && !subOptionName.equalsIgnoreCase("")) {
            // Comma-separated ids are resolved one by one and joined with a leading line break
            // each, so "3,7" becomes a line break, the first text, a line break, the second text.
            // A null result skips the row; otherwise getSubOptionsOfOption rebuilds the shown text
            // from the question code and the sheet id.
            TeacherDataSource teacherDataSource = new TeacherDataSource(ReportPhase5KayaKalap.this);
            teacherDataSource.open();
            String subOption1 = "";
            if (subOptionName.contains(",")) {
                subOption1="";
                String[] subOption1List = subOptionName.split(",");
                for (int index = 0; index < subOption1List.length; index++) {
                    suboption1 = subOption1List[index];
                    String subOption_text = teacherDataSource.getSubOption_Text(suboption1);
                    subOption1=subOption1.concat("\n").concat(subOption_text);

                }
            }else {
                subOption1 = teacherDataSource.getSubOption_Text(subOptionName);
            }
            teacherDataSource.close();
            if (subOption1 != null) {
                LinearLayout subOptionLayout = getSubOptionsOfOption(questionId, subOption1, orderNo, questionCode, subOptionCode);
                questionLayout.addView(subOptionLayout);
            }
        }

        TeacherDataSource teacherDataSource = new TeacherDataSource(ReportPhase5KayaKalap.this);
        teacherDataSource.open();
        String optiontext = "";


        // Reads the option id stored for this question in survey MainId and turns it into its
        // text; it stays empty when nothing is stored.
        if (questionCode != null && MainId != null) {
            String optionid = teacherDataSource.getTextOfEditTextFor_Spinner(questionCode, MainId);
            if (optionid != null) {
                optiontext = teacherDataSource.getOptionText(optionid);
            }
        }

        String OptionId2 = groupQuestionRadioAnswer;
        String answer1=getResources().getString(R.string.yes2);
        // Dependent questions are shown in one of two cases: the question code is one of the
        // listed codes and the answer equals the yes2 resource string, or the code is not listed
        // and the answer equals naa1 or inactive, or the looked-up option text equals inactive.
        // Codes are compared as text, so "044" does not match "44".
        if ((OptionId2 != null && questionCode != null)&&
                (questionCode.equalsIgnoreCase("44")||questionCode.equalsIgnoreCase("83")
                        ||questionCode.equalsIgnoreCase("85")||questionCode.equalsIgnoreCase("87")||
                        questionCode.equalsIgnoreCase("90")||questionCode.equalsIgnoreCase("92") || questionCode.equalsIgnoreCase("100")
                        ||questionCode.equalsIgnoreCase("55")||questionCode.equalsIgnoreCase("127"))&&OptionId2.equalsIgnoreCase(answer1)) {
            // Each dependent question adds a numbered row and, when this sheet holds an answer for
            // it, an answer row below it.
            List<tbl_Kayakalp5Indicator> questionir = teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(questionCode);
            if (questionir != null && questionir.size() > 0) {

                if (questionir != null && questionir.size() > 0) {

                    for (int index = 0; index < questionir.size(); index++) {

                        String suboption2QuestionText = questionir.get(index).getNKayakalp_Indicator();
                        String kayakalp_id=questionir.get(index).getNKayakalp_ID();

                        // subOptionCode carries the answer sheet id here, so the answer is looked
                        // up for this dependent question within the shown sheet.
                        String subquestionradioAnswer = teacherDataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer(kayakalp_id,subOptionCode);

                        if (suboption2QuestionText != null && !suboption2QuestionText.equalsIgnoreCase("")) {
                            LinearLayout suboption2QuestionTextlayout = getTextviewForOptionOfOption(questionId, suboption2QuestionText,  orderNo, index);
                            questionLayout.addView(suboption2QuestionTextlayout);

                            if (subquestionradioAnswer != null && !subquestionradioAnswer.equalsIgnoreCase("")) {
                                LinearLayout suboption2QuestionRadioLayout = getSubQuestionOfOption(questionId, subquestionradioAnswer,  orderNo);
                                questionLayout.addView(suboption2QuestionRadioLayout);
                            }

                        }


                    }


                }
            }

        }else if (OptionId2 != null && optiontext != null) {

            // The second case, for codes outside the listed set, uses the same dependent rows as
            // the first.
            String option12 = getResources().getString(R.string.naa1);
            String inactive=getResources().getString(R.string.inactive);
            if (((OptionId2.equalsIgnoreCase(option12) || OptionId2.equalsIgnoreCase(inactive)) ||
                    (optiontext.equalsIgnoreCase(inactive))) &&
                    !(questionCode.equalsIgnoreCase("44")||questionCode.equalsIgnoreCase("83")
                            ||questionCode.equalsIgnoreCase("85")||questionCode.equalsIgnoreCase("87")||
                            questionCode.equalsIgnoreCase("90")||questionCode.equalsIgnoreCase("92") || questionCode.equalsIgnoreCase("100")
                            ||questionCode.equalsIgnoreCase("55")||questionCode.equalsIgnoreCase("127"))) {



                List<tbl_Kayakalp5Indicator> questionir = teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(questionCode);
                if (questionir != null && questionir.size() > 0) {
                    if (questionir != null && questionir.size() > 0) {

                        for (int index = 0; index < questionir.size(); index++) {

                            String suboption2QuestionText = questionir.get(index).getNKayakalp_Indicator();
                            String kayakalp_id=questionir.get(index).getNKayakalp_ID();
                            String subquestionradioAnswer = teacherDataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer(kayakalp_id,subOptionCode);

                            if (suboption2QuestionText != null && !suboption2QuestionText.equalsIgnoreCase("")) {
                                LinearLayout suboption2QuestionTextlayout = getTextviewForOptionOfOption(questionId, suboption2QuestionText,  orderNo, index);
                                questionLayout.addView(suboption2QuestionTextlayout);

                                if (subquestionradioAnswer != null && !subquestionradioAnswer.equalsIgnoreCase("")) {
                                    LinearLayout suboption2QuestionRadioLayout = getSubQuestionOfOption(questionId, subquestionradioAnswer,  orderNo);
                                    questionLayout.addView(suboption2QuestionRadioLayout);
                                }
                            }

                        }


                    }
                }
            }
        }


        // Closes the data source opened for the option and dependent-question lookups.
        teacherDataSource.close();

        //Add the checklist text view
        LinearLayout topChecklist = getTextviewForMultipleChecklist();
        // The blank two-line spacer ends each question block.
        questionLayout.addView(topChecklist);

        return questionLayout;
    }

    /**
     * Report activity for Kayakalp phase 5; builds the question, option and photo
     * views and the image dialog of the report.
     */




    private LinearLayout getTextViewWithSerialNoQuestionAndImageView(int serial, String questionText, int i, String imagePath, String s, Bitmap bitmap, List<tbl_NewKayakalp5EntryPhoto> photolst) {
        // Builds the question's header row with weights 8 for the numbered question text, 2 for
        // the stored answer text and 1 for the photo thumbnail. The answer text is looked up for
        // the question code within MainId, and tapping the thumbnail opens the pager dialog with
        // every photo of the question.
        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setWeightSum(10);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // This log line and the one after the thumbnail is set bracket the rendering of each
        // question.
        Log.e("For before render", serial+"");


        TextView tv = new TextView(this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(16);
        tv.setTag(i + "");

        tv.setTextColor(getResources().getColor(R.color.blue));
        tv.setText(" " + serial + ". " + questionText);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8f));
        mLinearLayout.addView(tv);

        TextView mTextView = new TextView(this);

        mTextView.setTextColor(getResources().getColor(R.color.black));
        mTextView.setText("");
        mTextView.setTextSize(16);
        mTextView.setTag(i + "");
        mTextView.setGravity(Gravity.LEFT);

        TeacherDataSource mTeacherSource =  new TeacherDataSource(ReportPhase5KayaKalap.this);

        mTeacherSource.open();

        String MAinID = "";

        // The answer text is looked up only when a question code is present; otherwise the answer
        // view stays blank.
        if(imagePath != null) {

            MAinID = MainId;


            if(MainId != null) {

                String Kayakalpphase5EntryId = mTeacherSource.getTextOfEditTextFor_Spinner(imagePath, MAinID);

                String OptionText = "";

                if(Kayakalpphase5EntryId != null) {

                    OptionText = mTeacherSource.getOptionText(Kayakalpphase5EntryId);

                }

                // The data source is closed here, once the option text has been read.
                mTeacherSource.close();
                mTextView.setText("" + OptionText);

            }




        }


        mLinearLayout.addView(mTextView);
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));




        final ImageView imageView1 = new ImageView(this);
        imageView1.setLayoutParams(new LinearLayout.LayoutParams(100, 100, 1f));
        imageView1.setTag(i+"");


        imageView1.setVisibility(View.VISIBLE);
        // A placeholder icon is shown until the thumbnail logic below replaces or hides it.
        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));

        try{
            // A given bitmap becomes a 100 by 100 thumbnail; without one, a first photo whose path
            // contains "http" is downloaded and loaded through Picasso; otherwise the view is
            // hidden.
            if(bitmap != null){
                imageView1.setVisibility(View.VISIBLE);
                imageView1.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 100, 100, false));
                Log.e("For after render", serial+"");


            } else if((photolst.size() > 0) &&  (photolst.get(0).getNewKayakalpPhoto_Path() != null) && (photolst.get(0).getNewKayakalpPhoto_Path().contains("http"))){
                // Server photo: download it locally and show it through Picasso
                Download_Image(photolst);
                // The Picasso request loads the remote path straight into the view, apart from the
                // PRDownloader copy started just before.
                imageView1.setVisibility(View.VISIBLE);
                Picasso.with(ReportPhase5KayaKalap.this)
                        .load(photolst.get(0).getNewKayakalpPhoto_Path())
                        .into(imageView1);

            } else {
                // Hidden when there is neither a decoded bitmap nor a remote first photo, which
                // also leaves nothing to tap.
                imageView1.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
        // Asks the runtime for a garbage collection after the bitmaps of this row are created; the
        // request may be ignored.
        System.gc();



        mLinearLayout.addView(imageView1);

        // The dialog receives the whole photo list of the question, not only the photo shown as
        // the thumbnail.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showImageInDialog1(photolst,"",imageView1);

            }
        });

        return mLinearLayout;
    }


    /**
     * Builds the option row. The third parameter carries the question code, not an option id; the
     * stored option ids come from the sub-question entry of survey MainId for that code, and the
     * row is hidden when no text results.
     */
    private LinearLayout getTextviewForOption(int i, String text,String OptionId) {

        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setGravity(Gravity.LEFT);
        mLinearLayout.setWeightSum(10);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);


        TextView tv = new TextView(this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(14);


        try{
            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            String suboption = teacherDataSource.getSubQuestionAccTo_QuestionId_And_OptionID(MainId,OptionId);

            String Options = "";

            // Option "63" is shown only when it holds several comma-separated entries
            if(OptionId != null && OptionId.equalsIgnoreCase("63")) {

                // For question "63" several ids are resolved and joined, each after a line break,
                // so "4,9" shows the texts of 4 and 9 on separate lines.
                if ((suboption != null) && (!suboption.equalsIgnoreCase(""))) {
                    if (suboption.contains(",")) {
                        for (int i1 = 0; i1 < suboption.split(",").length; i1++) {
                            String s = suboption.split(",")[i1];
                            s = teacherDataSource.getoptionidForSuboptionForKayakalp4QuestionAnswer_Phase5(s);
                            Options = Options.concat("\n").concat(s);
                        }

                        tv.setText(Options);

                    }

                }

            }else if((suboption != null) && (!suboption.equalsIgnoreCase(""))){
                // A single stored id is resolved to its text; an empty or null text hides the row.
                String s = "";
                s = teacherDataSource.getoptionidForSuboptionForKayakalp4QuestionAnswer_Phase5(suboption);

                if((s != null) && (!s.equalsIgnoreCase("")))
                    tv.setText(s);
                else
                tv.setVisibility(View.GONE);

            }else
            tv.setVisibility(View.GONE);



            teacherDataSource.close();

        }catch (Exception e){
            e.printStackTrace();
        }

        // The tag is the block index, matching the tag of the question header.
        tv.setTag(i+"");

        LinearLayout.LayoutParams layParamTxt = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 6f);

        tv.setLayoutParams(layParamTxt);

        mLinearLayout.addView(tv);


        return mLinearLayout;
    }




    /**
     * Builds the sub-option row from the ids stored for the question code and answer sheet; the
     * text argument is not what is shown. Several ids are resolved and joined, each after a line
     * break, and the row is hidden when no text results.
     */
    public LinearLayout getSubOptionsOfOption(int i, String text, int j, String indicatorId, String OptionId) {

        String str = "";

        TeacherDataSource mTeacherdatasource = new TeacherDataSource(ReportPhase5KayaKalap.this);
        mTeacherdatasource.open();

        String Subid = mTeacherdatasource.getSubOptionID(indicatorId,OptionId);

        // "5,8" turns into a line break, the text of 5, a line break and the text of 8; a single
        // id is resolved directly.
        if((Subid != null) && (!Subid.equalsIgnoreCase(""))){
            if(Subid.contains(",")){
                for (int i1 = 0; i1 < Subid.split(",").length; i1++) {
                    String s = Subid.split(",")[i1];
                    s = mTeacherdatasource.getSubText_AccToSubID(s);
                    str = str.concat("\n").concat(s);
                }
            }else {
                str = mTeacherdatasource.getSubText_AccToSubID(Subid);
            }
        }


        mTeacherdatasource.close();





        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setWeightSum(10);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.setVisibility(View.VISIBLE);


        TextView tv = new TextView(this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(15);
        tv.setTextColor(getResources().getColor(R.color.black));
        // An empty string hides the text view while the empty row stays in the block.
        if(str == null || str.equalsIgnoreCase("") || str.equalsIgnoreCase(""))
            tv.setVisibility(View.GONE);
        else
            tv.setText("" + str);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9f));

        mLinearLayout.addView(tv);




        return mLinearLayout;
    }






    /**
     * Builds the numbered label of a dependent question as the block number, " . ", the dependent
     * index plus one, two spaces and the text, so block 4 with index 0 reads "4 . 1  text". Null,
     * empty or "0" text hides the label.
     */
    private LinearLayout getTextviewForOptionOfOption(int num, String optionName, int i, int j) {

        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setGravity(Gravity.LEFT);
        mLinearLayout.setWeightSum(10);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView tv = new TextView(this);
        tv.setTextSize(14);
        tv.setTextColor(getResources().getColor(R.color.green));

        try{

            if ((optionName != null) && !(optionName.equalsIgnoreCase("")) && !(optionName.equalsIgnoreCase("0"))) {
                tv.setVisibility(View.VISIBLE);
                TeacherDataSource mTeacherDataSource = new TeacherDataSource(ReportPhase5KayaKalap.this);
                mTeacherDataSource.open();
                mTeacherDataSource.getOptionOfOptionAccToOptionID(optionName);
                mTeacherDataSource.close();


                tv.setText(i+" . "+(j+1)+"" + "  " + (optionName == null ? "" : optionName));
            }else
                tv.setVisibility(View.GONE);

        }catch (Exception e){

        }

        // Tagged with the block index so the label can be matched to its question.
        tv.setTag(num + "");

        LinearLayout.LayoutParams layParamTxt = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 6f);

        tv.setPadding(5, 5, 5, 5);
        tv.setLayoutParams(layParamTxt);

        mLinearLayout.addView(tv);

        return mLinearLayout;

    }




    /**
     * Builds the answer row for a dependent question in black, 15 sp text, across nine tenths of
     * the row width.
     */
    public LinearLayout getSubQuestionOfOption(int k, String text, int num) {
        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setWeightSum(10);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.setVisibility(View.VISIBLE);

        TextView tv = new TextView(this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(15);
        tv.setTextColor(getResources().getColor(R.color.black));
        tv.setText(text);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9f));

        mLinearLayout.addView(tv);

        return mLinearLayout;
    }


    /**
     * Builds a row like the dependent-answer row, but with the text in red.
     */
    public LinearLayout getSubQuestionOption(int i, String answer, int num) {
        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setWeightSum(10);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.setVisibility(View.VISIBLE);


        TextView tv = new TextView(this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(15);
        tv.setTextColor(getResources().getColor(R.color.red));
        tv.setText(answer);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9f));

        mLinearLayout.addView(tv);

        return mLinearLayout;
    }

    /**
     * Builds the spacer that ends each question block: two empty TextViews stacked vertically.
     */
    public LinearLayout getTextviewForMultipleChecklist() {
        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);


        TextView tv = new TextView(this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(15);
        tv.setTextColor(getResources().getColor(R.color.blue));
        tv.setText("");
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 9f));

        mLinearLayout.addView(tv);
        TextView mTextView = new TextView(this);
        mTextView.setGravity(Gravity.LEFT);
        mTextView.setTextSize(15);
        mTextView.setTextColor(getResources().getColor(R.color.black));
        mTextView.setText("");
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.addView(mTextView);
        return mLinearLayout;
    }

    /**
     * Starts one PRDownloader download for each photo row, saving under the photo's own file name
     * in the root directory from Utils. downloadIdFourteen ends holding the id of the last
     * download started, and a cancel or error resets it to 0.
     */
    public  void Download_Image(List<tbl_NewKayakalp5EntryPhoto> mKayakalpPhoto){

        for(tbl_NewKayakalp5EntryPhoto dto  : mKayakalpPhoto) {

            // The static dirPath is reassigned on each pass and is also read by the completion
            // callback in showImageInDialog1.
            dirPath = Utils.getRootDirPath(ReportPhase5KayaKalap.this);
            downloadIdFourteen =  PRDownloader.download(dto.getNewKayakalpPhoto_Path(), dirPath, dto.getNewKayakalpPhoto_FileName())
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
                            // Percent of bytes received; 512 of 2048 bytes gives 25.
                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // On completion a data source is opened and closed with no read or
                            // write between.
                            TeacherDataSource mTeacherDataSource = new TeacherDataSource(ReportPhase5KayaKalap.this);

                            mTeacherDataSource.open();

                            mTeacherDataSource.close();

                        }

                        @Override
                        public void onError(com.downloader.Error error) {

                            downloadIdFourteen = 0;
                        }
                    });
        }

    }

    /**
     * Shows a question's photos in a paging dialog: local paths are decoded into bitmaps for the
     * pager, and remote ones are downloaded, with the local directory written back to the photo
     * row when the download completes.
     */
    private void showImageInDialog1(final List<tbl_NewKayakalp5EntryPhoto> fileUriList, final String whatId, final ImageView imageView) {


        // The photos are copied into a new list, which is what the pager and the title count use.
        List<tbl_NewKayakalp5EntryPhoto> listimages = new ArrayList();

        for(tbl_NewKayakalp5EntryPhoto dto : fileUriList){
            listimages.add(dto);
        }


        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.layout_for_multiple_image, null);
        final ViewPager vp = promptsView
                .findViewById(R.id.viewpager_formultipleImage);

        final ImageView ivCross = promptsView
                .findViewById(R.id.imageViewforCross);



        // The dialog first gets the renovation layout, from which ivClose is taken, and its
        // content is replaced by the inflated pager view before it is shown.
        final android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.setContentView(R.layout.renovation_report_dialog_layout);
        // The title adds the photo count, so three photos show the Show_Photo string followed by "
        // - 3".
        dialog.setTitle(this.getResources().getString(R.string.Show_Photo) + " - " + listimages.size());

        final ImageView imgImage = dialog.findViewById(R.id.imageView_for_image);

        ImageView ivClose = dialog.findViewById(R.id.iv_closeButton);


        try {
            // Renewed on each call so one dialog never shows bitmaps collected for an earlier one.
            lstBitmapList = new ArrayList<>();


            if(listimages.size() > 0) {
                for (tbl_NewKayakalp5EntryPhoto dto : listimages) {
                    // Local photos are decoded directly; server photos are downloaded
                    if((dto.getNewKayakalpPhoto_Path() != null) && (!dto.getNewKayakalpPhoto_Path().contains("http"))){
                        mBOptions = new BitmapFactory.Options();

                                // decodeFile returns null when the file cannot be read, and that
                                // null is still added for the pager.
                                mBitmap = BitmapFactory.decodeFile("" + dto.getNewKayakalpPhoto_Path(), mBOptions);

                        lstBitmapList.add(mBitmap);
                    } else {
                        dirPath = Utils.getRootDirPath(ReportPhase5KayaKalap.this);
                        // A remote photo adds no bitmap here; the download runs in the background,
                        // and on completion the photo row, matched by entry id, indicator id and
                        // file name, is updated with dirPath.
                        downloadIdFourteen =  PRDownloader.download(dto.getNewKayakalpPhoto_Path(), dirPath, dto.getNewKayakalpPhoto_FileName())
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
                                        TeacherDataSource mTeacherDataSource = new TeacherDataSource(ReportPhase5KayaKalap.this);

                                        mTeacherDataSource.open();
                                        // Store the local download path for this photo
                                        mTeacherDataSource.updateinto_tbl_kayakalpphase4Photo(dirPath,dto.getNewKayakalpPhoto_NewKayalpEntryID(),dto.getNewKayakalpPhoto_IndicatorID(),dto.getNewKayakalpPhoto_FileName());

                                        mTeacherDataSource.close();

                                    }

                                    @Override
                                    public void onError(com.downloader.Error error) {

                                        downloadIdFourteen = 0;
                                    }
                                });
                    }

                }
            }


            // The pager gets the decoded bitmaps, the photo rows and the dialog itself, starting
            // at position 0.
            vp.setAdapter(new FullScreenImageAdapter(ReportPhase5KayaKalap.this, lstBitmapList, listimages, dialog,0));
            dialog.setContentView(promptsView);

            // The dialog is shown after the adapter is set, so the pager opens on its first page.
            dialog.show();


            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            // The cross icon on the pager view dismisses the dialog, as does ivClose.
            ivCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        } catch (Exception e) {
        }
    }
   }
