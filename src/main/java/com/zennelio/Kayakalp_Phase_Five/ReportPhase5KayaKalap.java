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

/**
 * Read-only report of one saved Phase 5 survey entry. The entry is chosen by the "surveyId" extra.
 * Each indicator gets one row with its saved answer, option text, other details and photos.
 */
public class ReportPhase5KayaKalap extends AppCompatActivity {

    String suboption1;
     EditText et_sal_sthapana, et_month_sthapana, et_Ward_Mohalla,et_majra_mohalla,et_rajasv_gram,et_Baudhik_divyangta,et_Drashti_divyangta,et_Wak_shravan_divyangta,et_Chalan_haddi_ki_divyangta,et_Saibral_palsi,et_BAhu_divyangta,et_Vidyalay_address,et_warg_meter,et_anumati_khestrafal,et_sal_anay_bhawan,et_month_anay_bhawan,et_Anudeshak_no,et_Anudeshak_yes,et_Sahaykadhyapk_yes,et_Sahayakadhyapk_no,et_pradhanadhyapk_yes,et_pradhanadhyapk_no,et_Chhaturth_shreni_karmchari,et_Rasoiya,et_Sahayak_Rasoiya,et_ShikshaMitr_yes,et_ShikshaMitr_no,et_boys_no,et_girls_no,et_anay_no,et_boys_yes,et_girls_yes,et_Anay_yes;
     TextView sp_gramPanchyat, sp_vikashkhand,sp_year,sp_total_room,sp_nagri_khestra,sp_Vidyalay_kasha_kash,sp_vidyaly_apne_mool_bhwan,sp_vidyaly_ka_moolbhawan_na_hone_ka_karan,sp_atikramn_ki_sthati_mah,sp_vichara_mamladheen,tv_total_no_boys_girls,tv_Total_niyukti_no,tv_total_yes,tv_Total_Adyapak_avam_karmchari;
     List<tbl_NewKayakalp5EntryPhoto> mImageList = new ArrayList<>();
    List<tbl_NewKayakalp5Entry> list_tbl_NewKayakalp5Entry=new ArrayList<>();
    List<Phase5_Town> phase5_townList=new ArrayList<>();
    List<Phase5_Gp> phase5_gpList=new ArrayList<>();
    List<Phase5_Block> phase5_blockList=new ArrayList<>();
     ArrayList<String> years = new ArrayList<>();
     List<String> lstyaear = new ArrayList<>();
     HashMap<String, Integer> hashMapForConstructedYear = new HashMap<String, Integer>();
     ArrayList<String> totalroom = new ArrayList<>();
     List<String> lstroom = new ArrayList<>();
     HashMap<String, Integer> hashMapForNoofRoomsForStudying = new HashMap<String, Integer>();
     ArrayList<String> VidyalaRoom = new ArrayList<>();
     List<String> lstVidyalaRoom = new ArrayList<>();
     HashMap<String, Integer> hashMapForVidyalaRoom = new HashMap<String, Integer>();
     ArrayList<String> AtikramaMonth = new ArrayList<>();
     List<String> lstAtikramaMonth = new ArrayList<>();
     HashMap<String, Integer> hashMapForAtikramaMonth = new HashMap<String, Integer>();
     ArrayList<String> VicharaMamladheen = new ArrayList<>();
     List<String> lstVicharaMamladheen = new ArrayList<>();
     HashMap<String, Integer> hashMapForVicharaMamladheen = new HashMap<String, Integer>();
     Bitmap mBitmap=null;
     int Chhaturth_shreni_karmchari,Rasoiya,Sahayak_Rasoiya,ShikshaMitr_yes,ShikshaMitr_no,boys_no,girls_no,anay_no,boys_yes,girls_yes,Anay_yes,total_no_boys_girls,Total_niyukti_no;
     int Anudeshak_yes,Anudeshak_no,Sahaykadhyapk_yes,Sahayakadhyapk_no,pradhanadhyapk_yes,pradhanadhyapk_no,total_yes,Total_Adyapak_avam_karmchari;
    List<Bitmap> lstBitmap = new ArrayList<>();

    private static  String dirPath;
    String photoFo1;
    BitmapFactory.Options mBOptions;

    String schoolCode = "";
    String MainId = "";
    List<tbl_Kayakalp5Indicator> indicators=new ArrayList<>();
    String QuestionId="";
    String Answers="";
    String Option_text="";
    String OtherDetails="",OptionId="",Option_Of_OptionId="";
    String Date="";
    String subquestion = "";
    String Optionofoptiontext = "";
    private  List<Bitmap> lstBitmapList;
    List<tbl_NewKayakalp5Entry> getAnswerSheetFromLocalDB = new ArrayList<>();
    List<tbl_NewKayakalp5Answer> newlist=new ArrayList<>();
    tbl_NewKayakalp5Answer getListFromLocalDB;
    List<tbl_NewKayakalp5Entry> getAnswerSheetFromLocalDBForKayakalp4 = new ArrayList<>();
    List<tbl_NewKayakalp5Answer> getAnswerListFromLocalDB = new ArrayList<>();
    List<tbl_NewKayakalp5EntryPhoto> getListOfPhoto = new ArrayList<>();
    int downloadIdFourteen;
    LinearLayout ll_khestrafal,ll_FIR_yes,ll_gramin,ll_sahri,ll_atikramn_yes,ll_sanchalit_no,ll_sanchalit_yes,ll_dvyangta_yes;
    LinearLayout ll_forImageContainer_no,ll_forImageContainer_yes;
    String v;
    String option1;
    List<tbl_NewKayakalp5IndicatorOption> lstOption = new ArrayList<>();
    ImageView iv_camera_yes,iv_camera_no;
    RadioButton rb_khestrafal_yes, rb_khestrafal_no,rb_FIR_yes,rb_FIR_no,rb_gramin,rb_sahri,rb_atikaramn_yes,rb_atikaramn_no,rb_sanchalit_yes,rb_sanchalit_no,rb_divyang_yes,rb_divyang_no;
    Button btnfornext;
    RadioGroup rg_khestrafal, rg_FIR,rg_sahri_gramin,rg_atikraman,rg_yes_no_sanchalit,rg_divyang,rg_typeSchool,rg_Staniy_Sarkari;
    RelativeLayout relativeLayout;
    RadioButton rb_Sarkari_sanstahaon,rb_Composite,rb_UcchPrathmik,rb_Prathmik,rb_Staniy_nivasiyon;
    LinearLayout ll_dynamicPraent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_phase5_kaya_kalap);

        findViewByIds();

        // This replaces the default handler for every thread in the process, not only for this
        // screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

        if(getSupportActionBar()!=null){
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setTitle(getResources().getString(R.string.report));
        }

        // A missing "surveyId" extra leaves MainId null. The entry lookup is then skipped, and
        // MethodForDynamicDataSet adds no rows.
        Intent i = getIntent();
        schoolCode=i.getStringExtra("schoolcode");
        MainId=i.getStringExtra("surveyId");
        Date=i.getStringExtra("Date");

        TextWatchers();
        forlist();
        TeacherDataSource d1=new TeacherDataSource(this);
        d1.open();
        if(MainId!=null) {
            list_tbl_NewKayakalp5Entry = d1.get_lst_tbl_NewKayakalp5Entry_ForReport(MainId);
        }
        // Only the first entry is used. A null or blank block, GP or town code skips that lookup,
        // so the matching list stays empty.
        if(list_tbl_NewKayakalp5Entry!=null && list_tbl_NewKayakalp5Entry.size() >0)
        {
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
        // This source is closed before the rows are built, because MethodForDynamicDataSet opens
        // its own.
        d1.close();
        // Saved values are filled in only when the first entry has a non-blank ID.
        if (list_tbl_NewKayakalp5Entry != null && list_tbl_NewKayakalp5Entry.size() > 0 && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID().equalsIgnoreCase("")) {
            setPreviousData();
        }
            // This runs even when no entry was found, since the method returns early itself on a
            // null or empty MainId.
            MethodForDynamicDataSet();

        // Collects AWC records for every ICDS survey row of this school and passes them on as one
        // Serializable list. On success this screen is finished, so Back does not return to it.
        // With no records a toast is shown and the report stays open.
        btnfornext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherDataSource d1=new TeacherDataSource(ReportPhase5KayaKalap.this);
                d1.open();
                List lstawc=new ArrayList<>();
                List<tbl_AWCSurvayEntryICDS> lstAwcIcds=d1.select_tbl_AWCSurvayEntry_AWCSChool_ICDS(schoolCode);
                for(int i=0;i<lstAwcIcds.size();i++)
                {
                    lstawc.addAll(d1.getAWCfromAWCID(lstAwcIcds.get(i).getAWCSurvay_AWCID()));
                }
                if (lstawc.size() > 0) {

                    Intent intent = new Intent(ReportPhase5KayaKalap.this, AWCSchool.class);
                    intent.putExtra("awclist", (Serializable) lstawc);
                    startActivity(intent);
                    finish();

                } else {

                    Toast.makeText(ReportPhase5KayaKalap.this, "" + getResources().getString(R.string.awc_data_not_found), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
    /**
     * Builds one row per indicator under ll_dynamicPraent. Every indicator still gets a row even
     * if its answer lookup throws, because the catch adds an N/A row in its place.
     */
    private void MethodForDynamicDataSet() {
        if (MainId != null && !MainId.equalsIgnoreCase("")) {
            TeacherDataSource d1 = new TeacherDataSource(this);
            d1.open();
            indicators = d1.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5("");
            if (indicators != null && indicators.size() > 0) {
                getAnswerSheetFromLocalDB = d1.getAnswerSheetOfKayakalpForReportAccordingtoAnswersheetno4_Phase5(MainId, Date);
                getAnswerSheetFromLocalDBForKayakalp4 = d1.getAnswerSheetOfKayakalpForReportAccordingtoAnswersheetno4_Phase5(MainId, Date);
                if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                    for (int i = 0; i < getAnswerSheetFromLocalDB.size(); i++) {
                        d1.open();
                        getAnswerSheetFromLocalDB.get(i).setLstAnswer(getAnswerListFromLocalDB);
                        getAnswerListFromLocalDB = d1.getQuestionairOfKayakalpphase4ForReport_Phase5(getAnswerSheetFromLocalDB.get(i).getNewKayakalp_ID());
                    }
                }
                newlist.clear();
                // Stays 0 when no answer sheet exists, and that 0 is passed to every row as the
                // sheet ID.
                int Answer_AnswerSheetID = 0;
                if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                    // A non-numeric entry ID throws NumberFormatException here. That happens
                    // outside the per-indicator catch.
                    Answer_AnswerSheetID = Integer.parseInt(getAnswerSheetFromLocalDB.get(0).getNewKayakalp_ID());
                    // newlist gets exactly one element per indicator, in the same order. The index
                    // match below depends on this.
                    for (int k = 0; k < indicators.size(); k++) {
                        getListFromLocalDB = d1.getAnswersForKayakalp41_phase5(indicators.get(k).getNKayakalp_ID(), String.valueOf(Answer_AnswerSheetID));
                        newlist.add(getListFromLocalDB);
                    }
                }
                List<Bitmap> lstBitmapList = new ArrayList<>();
                if (indicators != null && indicators.size() > 0) {
                    for (int j = 0; j < indicators.size(); j++) {
                        try {
                            QuestionId = "" + indicators.get(j).getNKayakalp_ID();
                            // With no answers the container is hidden, and the check below then
                            // adds no rows.
                            if (newlist == null || newlist.size() <= 0) {
                                ll_dynamicPraent.setVisibility(View.GONE);
                            }
                            if (ll_dynamicPraent != null) {
                                if (newlist != null && newlist.size() > 0) {
                                    // Index i of newlist belongs to indicator i. Each non-matching
                                    // index resets the fields to N/A, and the loop stops on the
                                    // first match. If nothing matches, the row shows N/A.
                                    for (int blankAnswerindex = 0; blankAnswerindex < newlist.size(); blankAnswerindex++) {
                                        if (QuestionId.equalsIgnoreCase(indicators.get(blankAnswerindex).getNKayakalp_ID())) {
                                            // A null answer record throws here, and the catch
                                            // turns it into an N/A row. A null getter result
                                            // becomes the text "null" through the string
                                            // concatenation.
                                            Answers = "" + newlist.get(blankAnswerindex).getNewKayakalpAns_Answer();
                                            OptionId = "" + newlist.get(blankAnswerindex).getIndicator_OptionofOptionID();
                                            // Only the last ID of a comma-separated list is looked
                                            // up. For example, "3,7" shows the option text for
                                            // "7".
                                            if (OptionId.contains(",")) {
                                                String[] splittedString = OptionId.split(",");
                                                for (int i = 0; i < splittedString.length; i++) {
                                                    option1 = splittedString[i];
                                                }
                                                Option_text = d1.getoptionidForSuboptionForKayakalp4QuestionAnswer_Phase5(option1);
                                            } else {
                                                Option_text = d1.getoptionidForSuboptionForKayakalp4QuestionAnswer_Phase5(OptionId);
                                            }
                                            // No "" prefix here, so a null suboption ID is passed
                                            // on as null.
                                            Option_Of_OptionId = newlist.get(blankAnswerindex).getIndicator_SuboptionID();

                                            OtherDetails = "" + newlist.get(blankAnswerindex).getOther_Details();
                                            List<tbl_NewKayakalp5EntryPhoto> phtoLIst = d1.getKayakalp4Photos41_Phase5(String.valueOf(Answer_AnswerSheetID), QuestionId);
                                            getListOfPhoto = phtoLIst;
                                            // After the loop mBitmap holds the last decoded photo.
                                            // It is null when there are no photos or the last file
                                            // fails to decode, because decodeFile returns null
                                            // instead of throwing.
                                            mBitmap = null;
                                            if (phtoLIst != null) {
                                                // a photo that fails to decode is skipped without dropping the answer
                                                try {
                                                    if (phtoLIst.size() > 0) {
                                                        for (int i = 0; i < getListOfPhoto.size(); i++) {
                                                            mBOptions = new BitmapFactory.Options();
                                                            mBitmap = BitmapFactory.decodeFile("" + getListOfPhoto.get(i).getNewKayakalpPhoto_Path(), mBOptions);
                                                            lstBitmapList.add(mBitmap);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                            // Without this break, the next non-matching index
                                            // would overwrite the matched values with N/A.
                                            break;
                                        } else {
                                            Answers = "N/A";
                                            Option_text = "N/A";
                                            OtherDetails = "N/A";
                                            getListOfPhoto = new ArrayList<>();
                                            mBitmap = null;
                                        }
                                    }
                                    // This compares against the naa string resource, not the
                                    // literal "N/A" set above.
                                    if (Answers != null && !Answers.equalsIgnoreCase(getResources().getString(R.string.naa))) {
                                        List<tbl_Kayakalp5Indicator> subquestionIndicatorList = d1.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId);
                                        if (subquestionIndicatorList != null && subquestionIndicatorList.size() > 0) {
                                            if (subquestionIndicatorList != null && subquestionIndicatorList.size() > 0) {
                                                for (int i = 0; i < subquestionIndicatorList.size(); i++) {
                                                    // subquestion and Optionofoptiontext are fields and
                                                    // are not cleared per indicator. A row with no
                                                    // sub-questions therefore receives the values left
                                                    // from an earlier row.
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
                                    // The first argument is the 1-based question number shown to
                                    // the user, and j is the 0-based position. For example, j = 0
                                    // is shown as question 1.
                                    ll_dynamicPraent.addView(getLinearLayoutwithTextviewQuestion(j + 1, indicators.get(j).getNKayakalp_Indicator(), j, QuestionId, Answers, Option_text, OtherDetails, mBitmap, getListOfPhoto, OptionId, Option_Of_OptionId, subquestion, Optionofoptiontext, String.valueOf(Answer_AnswerSheetID)));
                                }
                            }
                        } catch (Exception e) {
                            // OptionId and Option_Of_OptionId are not reset here. The fallback row
                            // carries whatever they held when the exception was thrown.
                            Answers = "N/A";
                            Option_text = "N/A";
                            OtherDetails = "N/A";
                            mBitmap = null;
                            List<tbl_NewKayakalp5EntryPhoto> phtoLIst = new ArrayList<>();
                            Log.e("Error", e.getMessage());
                            // The sub-question is passed as "" and the photo list as empty, so the
                            // fallback row shows no photos.
                            ll_dynamicPraent.addView(getLinearLayoutwithTextviewQuestion(j + 1, indicators.get(j).getNKayakalp_Indicator(), j, QuestionId, Answers, Option_text, OtherDetails, mBitmap, phtoLIst, OptionId, Option_Of_OptionId, "", Optionofoptiontext, String.valueOf(Answer_AnswerSheetID)));
                        }
                    }
                }
            }
        }
    }
   }
