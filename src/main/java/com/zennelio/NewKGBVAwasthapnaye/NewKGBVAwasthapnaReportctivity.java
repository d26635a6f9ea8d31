/*
 * Builds a read-only report screen of stored KGBV survey answers for one school. onCreate reads
 * the school and user, the academic years, the indicator questions and three stored answer sheets:
 * the yearly sheet for the first session, the quarterly sheet for the current quarter, and the
 * sheet whose number came in the intent. It merges their answers into one list. allViewGenration
 * then inflates a Yearly, Quarterly and Monthly section. questionGenratorWithSectionId fills each
 * section with the indicators of matching frequency, showing each stored answer as a locked radio
 * choice with its remark, year/month details and photos. Per-question values go through shared
 * activity fields, so the lookup for one question must finish before its views are built.
 */
package com.zennelio.NewKGBVAwasthapnaye;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVAEntryPhoto;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVIndicatorOption;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVIndicatorSubOption;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVSUrvayEntry;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_SurvayAnswerEntry;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KGVBIndicator;
import com.zennelio.NewKGBVAwasthapnaye.Entity.Section;
import com.zennelio.NewKGBVAwasthapnaye.Thread.ThreadForSavingNewKGBvAwasthapna;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class NewKGBVAwasthapnaReportctivity extends AppCompatActivity {

    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;
    TextView tv_month, tv_year;


    /**
     * Android's numeric values for MATCH_PARENT (-1) and WRAP_CONTENT (-2), used by
     * create_llview_MatchParent.
     */
    private final int WIDTH_MATCHPARENT = -1;
    private final int HEIGHT_WRAPCONTENT = -2;
    LinearLayout ll_container;
    String SchoolCode, SchoolName;
    String IsKGVP;
    Bundle bundle;
    String[] arrForYear;
    /**
     * Scratch fields overwritten for every question inside questionGenratorWithSectionId; they
     * carry one question's answer from the lookup loop into its view code.
     */
    String SurveyId, QuestionId, Answers, Remark, OptionIdForNo, Option_Of_OptionIdForNo, IsPhoto, SessionId, OtherDetails, OptionId, Option_Of_OptionId, AnswerSheetNo;
    /**
     * SelectedmonthId is the calendar month 1-12; QuarterId is 1-4 with quarters counted from
     * July.
     */
    int SelectedmonthId, QuarterId;
    List<KGVBIndicator> questionairs = new ArrayList<>();
    List<KA_KGBVSUrvayEntry> lstSurveyForYear = new ArrayList<>();
    List<KA_KGBVSUrvayEntry> lstSurveyForQuarter = new ArrayList<>();
    /**
     * Year, quarter and month answers appended in that order; the per-question lookup takes the
     * first match, so that order decides which answer wins.
     */
    List<KA_SurvayAnswerEntry> getListFromLocalDB = new ArrayList<>();
    List<KA_SurvayAnswerEntry> getListFromLocalDBForYear = new ArrayList<>();
    List<KA_SurvayAnswerEntry> getListFromLocalDBForQuarter = new ArrayList<>();
    List<KA_SurvayAnswerEntry> getListFromLocalDBForMonth = new ArrayList<>();
    List<KA_KGBVSUrvayEntry> getAnswerSheetFromLocalDB = new ArrayList<>();
    List<KA_KGBVAEntryPhoto> lstPhotoForYear = new ArrayList<>();
    List<KA_KGBVAEntryPhoto> lstPhotoForQuarter = new ArrayList<>();
    List<KA_KGBVAEntryPhoto> lstPhotoForMonth = new ArrayList<>();
    List<AcademicYear> getLstAcadamicYear = new ArrayList<>();
    /**
     * Maps each academic year's display text to its id, filled alongside arrForYear.
     */
    HashMap<String,String> mHashMapForAcedemicYear = new HashMap<String,String>();
    List<Section> lstSection = new ArrayList<Section>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_k_g_b_v_awasthapna_reportctivity);

        bundle = getIntent().getExtras();
        // With no extras, the four fields keep null, and AnswerSheetNo stays null for the monthly
        // lookup.
        if(bundle!=null)
        {
            IsKGVP=bundle.getString("IsKGVP","0");
            SchoolCode=bundle.getString("SchoolCode","");
            SchoolName=bundle.getString("SchoolName","");
            AnswerSheetNo=bundle.getString("AnswerSheetNo","");
        }

        try {
            // Values from the "SchoolCode" preferences replace the intent's code and name; a
            // missing preference yields "" rather than the bundle value.
            final SharedPreferences sharedPreferences_SchoolCode = getSharedPreferences("SchoolCode", Context.MODE_PRIVATE);
            SchoolCode = sharedPreferences_SchoolCode.getString("SchoolCode", "");
            SchoolName = sharedPreferences_SchoolCode.getString("SchoolName", "");
            // Falls back to the first locally stored school. With no stored school, get(0) throws
            // and the outer catch ends setup before any view is filled.
            if (SchoolCode.equalsIgnoreCase("")) {
                SchoolDataSource dataSource = new SchoolDataSource(NewKGBVAwasthapnaReportctivity.this);
                dataSource.open();
                List<School> schoolList = dataSource.getSchools();
                dataSource.close();
                SchoolCode = schoolList.get(0).getSchoolCode();
            }
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            tv_month = findViewById(R.id.tv_month);
            tv_year = findViewById(R.id.tv_year);

            for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
            forpersonDistrict = findViewById(R.id.forpersonDistrict);
            forpersonschool = findViewById(R.id.forpersonschool);
            ll_container = findViewById(R.id.ll_container);


            // Section ids "1", "2", "3" must equal the indicators' frequency values, and "1" also
            // selects the session spinner and the yearly sync path.
            lstSection.add(new Section("Yearly", "1"));
            lstSection.add(new Section("Quarterly", "2"));
            lstSection.add(new Section("Monthly", "3"));

            User user = null;
            TeacherDataSource dataSource = new TeacherDataSource(NewKGBVAwasthapnaReportctivity.this);
            dataSource.open();
            user = dataSource.getSA05Details();

            /**Getting List Of Academic Year*/
            getLstAcadamicYear=dataSource.getAcademicYear();
            // SessionId is taken from the first academic year returned, so both the yearly and
            // quarterly lookups below use that session. arrForYear stays null when no year exists.
            if(getLstAcadamicYear!=null&&getLstAcadamicYear.size()>0){
                SessionId=getLstAcadamicYear.get(0).getAY_Id();
                arrForYear=new String[getLstAcadamicYear.size()];
                for(int i=0;i<getLstAcadamicYear.size();i++){
                    arrForYear[i]=getLstAcadamicYear.get(i).getAY_TextToDisplay();
                    mHashMapForAcedemicYear.put(getLstAcadamicYear.get(i).getAY_TextToDisplay(),getLstAcadamicYear.get(i).getAY_Id());
                }
            }
            Calendar mcurrentTime = Calendar.getInstance();
            mcurrentTime.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so adding 1 gives 1-12.
            int month=mcurrentTime.get(Calendar.MONTH)+1;
            SelectedmonthId=month;
            //Getting Quarter Id According to Month
            if(month==7 ||month==8 || month==9 ){
                QuarterId=1;
            }
            else  if(month==10 ||month==11 || month==12 ){
                QuarterId=2;
            }
            else  if(month==1 ||month==2 || month==3 ){
                QuarterId=3;
            }
            else  if(month==4 ||month==5 || month==6 ){
                QuarterId=4;
            }

            // Without stored user details the welcome, district and school labels keep their
            // layout text.
            if (user != null) {
                for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(user.getPerson_Name() == null ? "N/A" : user.getPerson_Name()));
                forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(user.getDistrict_Name() == null ? "N/A" : user.getDistrict_Name()));
                forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(SchoolName == null ? "N/A" : SchoolName));
            }

            /**Getting Question Data*/
            questionairs = dataSource.getKgvbIndicatorData();


            /**Getting Answer For Year*/
            TeacherDataSource ds=new TeacherDataSource(NewKGBVAwasthapnaReportctivity.this);
            ds.open();
            String AwasthapnaSurveyId = "";
            // The yearly answer sheet is found through the session; a null or empty id leaves
            // lstSurveyForYear empty.
            AwasthapnaSurveyId = ds.getKGBVAS_IDAccordingToSessionId(SessionId);
            if(AwasthapnaSurveyId!=null&&!AwasthapnaSurveyId.equalsIgnoreCase("")){
                lstSurveyForYear = ds.getAnswerSheetOftbl_KA_KGBVSUrvayEntryForReportAccordingtoAnswersheetno(AwasthapnaSurveyId);
            }
            /**Getting Answer For Quarter*/
            AwasthapnaSurveyId = "";
            // The quarterly sheet is keyed by session and the current QuarterId, passed as text.
            AwasthapnaSurveyId = ds.getKGBVAS_IDAccordingToQuarterId(SessionId,(QuarterId)+"");
            if(AwasthapnaSurveyId!=null&&!AwasthapnaSurveyId.equalsIgnoreCase("")){
                lstSurveyForQuarter = ds.getAnswerSheetOftbl_KA_KGBVSUrvayEntryForReportAccordingtoAnswersheetno(AwasthapnaSurveyId);
            }

            // Only the first returned entry is read; its answers and photo lists become the yearly
            // data.
            if(lstSurveyForYear.size()>0){
                getListFromLocalDBForYear=lstSurveyForYear.get(0).getLstAnswer();
                lstPhotoForYear=lstSurveyForYear.get(0).getLstPhoto();
            }
            if(lstSurveyForQuarter.size()>0){
                getListFromLocalDBForQuarter=lstSurveyForQuarter.get(0).getLstAnswer();
                lstPhotoForQuarter=lstSurveyForQuarter.get(0).getLstPhoto();
            }
            // ds is a second connection; the first dataSource stays open until after the monthly
            // lookup.
            ds.close();

            /**Getting Answer FOr Month*/
            getAnswerSheetFromLocalDB= dataSource.getAnswerSheetOftbl_KA_KGBVSUrvayEntryForReportAccordingtoAnswersheetno(AnswerSheetNo);
            // The monthly sheet comes from the AnswerSheetNo supplied in the intent, not from the
            // current month.
            if(getAnswerSheetFromLocalDB!=null&&getAnswerSheetFromLocalDB.size()>0){
                getListFromLocalDBForMonth=getAnswerSheetFromLocalDB.get(0).getLstAnswer();
                lstPhotoForMonth=getAnswerSheetFromLocalDB.get(0).getLstPhoto();
            }
            dataSource.close();


            // Year answers first, then quarter, then month: if one indicator id appears in several
            // sheets, the yearly one is shown.
            getListFromLocalDB.addAll(getListFromLocalDBForYear);
            getListFromLocalDB.addAll(getListFromLocalDBForQuarter);
            getListFromLocalDB.addAll(getListFromLocalDBForMonth);

            // With no indicators, no sections are built and the screen shows only the header
            // labels.
            if (questionairs != null && questionairs.size() > 0) {
                allViewGenration(lstSection, questionairs);
            }
        }
        catch (Exception ex){
            // Any failure above, such as a missing school or a non-numeric option id, stops setup
            // here; views added before the failure stay on screen.
            Log.e("NewKGBVAwasthapnaReport", "Report setup failed", ex);
        }
    }

    /**
     * Builds one section view per entry of lstSection, adding each to ll_container in list order.
     * Each section gets its header, spinner, sync link and filtered questions.
     */
    private void allViewGenration(List<Section> lstSection, List<KGVBIndicator> qList) {
        LayoutInflater inflater;
        for (int i = 0; i < lstSection.size(); i++) {
            inflater = LayoutInflater.from(NewKGBVAwasthapnaReportctivity.this);
            final ViewGroup nullParent = null;
            // With a null root, inflate returns the inflated layout itself and the attach flag has
            // no effect; the view is added to ll_container further down.
            final LinearLayout linearLayoutSection = (LinearLayout) inflater.inflate(R.layout.section_layout_view, nullParent, true);
            final TextView textViewSectionHeader = linearLayoutSection.findViewById(R.id.tv_section);
            final Button btn_Submit = linearLayoutSection.findViewById(R.id.bt_Submit);
            final LinearLayout ll_setContent = linearLayoutSection.findViewById(R.id.ll_setContent);
            final TextView tv_Sync = linearLayoutSection.findViewById(R.id.tv_Sync);
            final LinearLayout ll_Spinner = linearLayoutSection.findViewById(R.id.ll_Spinner);
            final TextView tv_Quarter = linearLayoutSection.findViewById(R.id.tv_Quarter);
            final Spinner spinnerQuareter = linearLayoutSection.findViewById(R.id.spin_Quareter);


            textViewSectionHeader.setText("" + lstSection.get(i).getSectionName());
            // The section id is stored as a tag on the content, sync link and spinner; the sync
            // click handler reads it back to choose yearly or quarterly data.
            ll_setContent.setTag(lstSection.get(i).getSectionId());
            ll_setContent.setVisibility(View.VISIBLE);
            // The report is read-only, so the submit button from the shared section layout is
            // hidden.
            btn_Submit.setVisibility(View.GONE);
            tv_Sync.setTag(lstSection.get(i).getSectionId());
            spinnerQuareter.setTag(lstSection.get(i).getSectionId());


            if(lstSection.get(i).getSectionId().equalsIgnoreCase("1")){
                ll_Spinner.setVisibility(View.VISIBLE);
                tv_Quarter.setText("Session");
                // The Session spinner lists the academic year texts in the order the data source
                // returned them.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(NewKGBVAwasthapnaReportctivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForYear);
                spinnerQuareter.setAdapter(adapter);
            }


            if(lstSection.get(i).getSectionId().equalsIgnoreCase("2")){
                ll_Spinner.setVisibility(View.VISIBLE);
                tv_Quarter.setText("Quarter");
                String[] arrForQuarter=getResources().getStringArray(R.array.spin_Quarter);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(NewKGBVAwasthapnaReportctivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForQuarter);
                spinnerQuareter.setAdapter(adapter);
                // The selected position equals QuarterId (1-4). The spinner is disabled so only
                // the current quarter is shown.
                spinnerQuareter.setSelection(QuarterId);
                spinnerQuareter.setEnabled(false);
            }

            // These checks do not depend on the section: an unsynced yearly or quarterly entry
            // makes the sync link visible in all three sections.
            if(lstSurveyForYear.size()>0){
                if( lstSurveyForYear.get(0).getIsSync()!=null && lstSurveyForYear.get(0).getIsSync().equalsIgnoreCase("false")){
                    tv_Sync.setVisibility(View.VISIBLE);
                }
            }

            if(lstSurveyForQuarter.size()>0){
                if( lstSurveyForQuarter.get(0).getIsSync()!=null && lstSurveyForQuarter.get(0).getIsSync().equalsIgnoreCase("false")){
                    tv_Sync.setVisibility(View.VISIBLE);
                }
            }

            // Only indicators whose frequency equals this section's id are added; see
            // questionGenratorWithSectionId.
            ll_setContent.addView(questionGenratorWithSectionId(qList, lstSection.get(i).getSectionId()));

            ll_container.addView(linearLayoutSection);


            tv_Sync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tag "1" uploads the yearly entry; any other tag, Monthly included, uploads
                    // the quarterly entry. Each path runs only while that entry's IsSync is the
                    // text "false".
                    if(tv_Sync.getTag().toString().equalsIgnoreCase("1")){
                        if( lstSurveyForYear.size()>0 && lstSurveyForYear.get(0).getIsSync()!=null && lstSurveyForYear.get(0).getIsSync().equalsIgnoreCase("false")){
                            new ThreadForSavingNewKGBvAwasthapna(NewKGBVAwasthapnaReportctivity.this, "true", tv_Sync,lstSurveyForYear).execute();
                        }
                    }
                    else{
                        if( lstSurveyForQuarter.size()>0 && lstSurveyForQuarter.get(0).getIsSync()!=null && lstSurveyForQuarter.get(0).getIsSync().equalsIgnoreCase("false")){
                            new ThreadForSavingNewKGBvAwasthapna(NewKGBVAwasthapnaReportctivity.this, "true", tv_Sync,lstSurveyForQuarter).execute();
                        }
                    }
                }
            });

        }
    }

    /**
     * Returns a vertical container holding one locked answer view per indicator whose frequency
     * equals SectionId. For each, it looks up the stored answer in getListFromLocalDB, loads the
     * indicator's options from the database, then renders either the yes branch (sub-option
     * details and photos) or the other branch (remark and no-side details).
     */
    private LinearLayout questionGenratorWithSectionId(List<KGVBIndicator> list, String SectionId) {
        LinearLayout ll_MatchParent = create_llview_MatchParent();
        ll_MatchParent.setTag("" + SectionId);
        for (int i = 0; i < list.size(); i++) {
            // Frequency is compared as text, ignoring case: e.g. an indicator with frequency "2"
            // appears only under Quarterly.
            if (SectionId.equalsIgnoreCase(list.get(i).getKGBVAIND_Frequency())) {
                QuestionId=list.get(i).getKGBVAIND_ID();
                IsPhoto=list.get(i).getKGBVAIND_IsPhoto();
                LayoutInflater inflater = LayoutInflater.from(NewKGBVAwasthapnaReportctivity.this);
                RelativeLayout root = null;
                LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.radio_button_layout_for_report, root, true);

                TextView txt_QuiestionHeader = linearLayout.findViewById(R.id.txt_QuiestionHeader);
                TextView txt_Sn_question = linearLayout.findViewById(R.id.txt_Sn_question);
                RadioGroup rg_question = linearLayout.findViewById(R.id.rg_question);
                RadioButton btn_yes_question = linearLayout.findViewById(R.id.btn_yes_question);
                RadioButton btn_no_question = linearLayout.findViewById(R.id.btn_no_question);
                EditText et_question_error = linearLayout.findViewById(R.id.et_question_error);
                final TextView sp_Option = linearLayout.findViewById(R.id.sp_Option);
                final TextView sp_SubOption = linearLayout.findViewById(R.id.sp_SubOption);
                final TextView tv_headerForOption = linearLayout.findViewById(R.id.tv_headerForOption);
                final LinearLayout ll_forImage = linearLayout.findViewById(R.id.ll_forImage);

                TextInputEditText ed_Reason=linearLayout.findViewById(R.id.ed_Reason);
                TextInputLayout ed_layout=linearLayout.findViewById(R.id.ed_layout);

                // SurveyId, Answers, Remark and the option fields belong to the activity and are
                // shared by all questions. They are cleared before the lookup, and a match
                // overwrites all of them.
                SurveyId=""; Answers="N/A"; Remark="N/A"; OtherDetails="N/A";
                OptionId=null; Option_Of_OptionId=null; OptionIdForNo=null; Option_Of_OptionIdForNo=null;
                // When no answer matches, Answers stays "N/A", which never equals an option id, so
                // the question is rendered through the no branch.
                for(int k=0;k<getListFromLocalDB.size();k++){
                    if(QuestionId.equalsIgnoreCase(getListFromLocalDB.get(k).getKGBVAns_IndicatorID())){
                        // Prefixing with "" turns a null field into the text "null". Null year
                        // fields and the no-month field are read as empty text instead.
                        // Option_Of_OptionId is read without the prefix and stays null.
                        SurveyId =""+getListFromLocalDB.get(k).getKGBVAns_SurvayID();
                        Answers =""+getListFromLocalDB.get(k).getKGBVAns_Answer();
                        Remark=""+getListFromLocalDB.get(k).getKGBVAns_NoRemark();
                        OptionId=getListFromLocalDB.get(k).getKGBVAns_YesYear()==null?"":""+getListFromLocalDB.get(k).getKGBVAns_YesYear();
                        Option_Of_OptionId=getListFromLocalDB.get(k).getKGBVAns_YesMonth();
                        OptionIdForNo=getListFromLocalDB.get(k).getKGBVAns_NoYear()==null?"":""+getListFromLocalDB.get(k).getKGBVAns_NoYear();
                        Option_Of_OptionIdForNo=getListFromLocalDB.get(k).getKGBVAns_NoMonth()==null?"":""+getListFromLocalDB.get(k).getKGBVAns_NoMonth();
                        break;
                    }
                    else {
                        Answers ="N/A";
                        Remark="N/A";
                        OtherDetails="N/A";
                    }
                }

                // The number shown is the index in the full indicator list plus one, not a
                // per-section count: indicators at positions 4 and 5 appear as questions 5 and 6
                // even if they are the first in their section.
                txt_Sn_question.setText("" + getResources().getString(R.string.QuestionNo) + " " + (i + 1));
                txt_QuiestionHeader.setText("" + list.get(i).getKGBVAIND_Text());
                linearLayout.setTag("" + SectionId);


                /**Getting List of Options */
                TeacherDataSource dataSource=new TeacherDataSource(NewKGBVAwasthapnaReportctivity.this);
                dataSource.open();
                List<KA_KGBVIndicatorOption> lstOption=new ArrayList<KA_KGBVIndicatorOption>();
                lstOption=dataSource.getKgvbIndicatoroptionData(QuestionId);
                dataSource.close();
                // The first two options relabel the radio buttons and replace their view ids with
                // the option ids. The ids must parse as integers, or a NumberFormatException
                // aborts the report. With no options, both buttons keep their layout ids.
                if(lstOption!=null&&lstOption.size()>0){
                    btn_yes_question.setText(lstOption.get(0)==null?getResources().getString(R.string.Yes):lstOption.get(0).getKGBVIO_OptionText());
                    btn_yes_question.setId(lstOption.get(0)==null?1:Integer.parseInt(lstOption.get(0).getKGBVIO_ID()));
                    if(lstOption.size()>1){
                        btn_no_question.setText(lstOption.get(1)==null?getResources().getString(R.string.No):lstOption.get(1).getKGBVIO_OptionText());
                        btn_no_question.setId(lstOption.get(1)==null?2:Integer.parseInt(lstOption.get(1).getKGBVIO_ID()));
                    }

                }

                //code for yes option
                if (Answers !=null && Answers.trim().equalsIgnoreCase(""+btn_yes_question.getId())) {
                    btn_yes_question.setChecked(true);
                    btn_yes_question.setClickable(false);
                    btn_no_question.setClickable(false);
                    ed_layout.setVisibility(View.GONE);

                    TeacherDataSource dataSource1=new TeacherDataSource(NewKGBVAwasthapnaReportctivity.this);
                    dataSource1.open();
                    // Sub-options and the has-option flag are looked up by the yes option's id;
                    // the year/month lines appear only when the flag is "1" and the value is
                    // non-empty.
                    List<KA_KGBVIndicatorSubOption> lstSubOption=dataSource1.getKgvbIndicatorsuboptionData(String.valueOf(btn_yes_question.getId()));
                    String  IsHavingOption=dataSource1.getIsHavingOption(String.valueOf(btn_yes_question.getId()));
                    dataSource1.close();
                    if(IsHavingOption!=null&&IsHavingOption.equalsIgnoreCase("1")){
                        if(lstSubOption.size()>0){
                            tv_headerForOption.setText(lstSubOption.get(0).getKGBVISO_Text());
                        }
                        if(OptionId!=null&&!OptionId.equalsIgnoreCase("")){
                            sp_Option.setVisibility(View.VISIBLE);
                            sp_Option.setText(getResources().getString(R.string.Year).concat(" : ").concat(OptionId==null?"":OptionId));
                        }
                        if(Option_Of_OptionId!=null&&!Option_Of_OptionId.equalsIgnoreCase("")){
                            sp_SubOption.setVisibility(View.VISIBLE);
                            sp_SubOption.setText(getResources().getString(R.string.Month).concat(" : ").concat(Option_Of_OptionId==null?"":Option_Of_OptionId));
                        }
                    }

                    // Photos are read again from the database by SurveyId and QuestionId for photo
                    // indicators answered yes. The per-period photo lists loaded in onCreate are
                    // not used here.
                    if(IsPhoto!=null&& IsPhoto.equalsIgnoreCase("1")){
                        ll_forImage.setVisibility(View.VISIBLE);

                        TeacherDataSource ds=new TeacherDataSource(NewKGBVAwasthapnaReportctivity.this);
                        ds.open();
                        List<KA_KGBVAEntryPhoto> lst=ds.getListOfAnswerFortbl_KA_KGBVPhotoesForSyncForReport(SurveyId,QuestionId);
                        ds.close();

                        for(KA_KGBVAEntryPhoto photo:lst){
                            // Each photo gets its own container with a 150x150 thumbnail and a
                            // hidden text view holding the path, appended to ll_forImage in query
                            // order.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150,150);
                            relativeLayout.addView(getImageViewForRelativeLayoutForGallery(photo.getKGBVAPhoto_Path(),150,150));
                            relativeLayout.setVisibility(View.VISIBLE);
                            relativeLayout.addView(getTextView(photo.getKGBVAPhoto_Path()));
                            relativeLayout.setPadding(0,0,0,0);
                            ll_forImage.addView(relativeLayout);
                        }
                    }
                    else{
                        ll_forImage.setVisibility(View.GONE);
                    }
                }

                //code for no option
                else {
                    // The remark box shows Remark as loaded, which is "N/A" for unanswered
                    // questions and "null" when the stored remark is null.
                    ed_layout.setVisibility(View.VISIBLE);
                    ed_Reason.setText(Remark);

                    TeacherDataSource dataSource1=new TeacherDataSource(NewKGBVAwasthapnaReportctivity.this);
                    dataSource1.open();
                    List<KA_KGBVIndicatorSubOption> lstSubOption=dataSource1.getKgvbIndicatorsuboptionData(String.valueOf(btn_no_question.getId()));
                    dataSource1.close();
                    if(lstSubOption.size()>0){
                        tv_headerForOption.setText(lstSubOption.get(0).getKGBVISO_Text());
                    }

                    // This branch also checks the no button for unanswered questions, so they
                    // display as a no answer with "N/A" as the remark.
                    btn_no_question.setChecked(true);
                    btn_yes_question.setClickable(false);
                    btn_no_question.setClickable(false);

                    // Year and month for a no answer come from the separate no-side fields; empty
                    // text hides the line.
                    if(OptionIdForNo!=null&&!OptionIdForNo.equalsIgnoreCase("")){
                        sp_Option.setVisibility(View.VISIBLE);
                        sp_Option.setText(getResources().getString(R.string.Year).concat(" : ").concat(OptionIdForNo==null?"":OptionIdForNo));
                    }
                    if(Option_Of_OptionIdForNo!=null&&!Option_Of_OptionIdForNo.equalsIgnoreCase("")){
                        sp_SubOption.setVisibility(View.VISIBLE);
                        sp_SubOption.setText(getResources().getString(R.string.Month).concat(" : ").concat(Option_Of_OptionIdForNo==null?"":Option_Of_OptionIdForNo));
                    }
                }

                ll_MatchParent.addView(linearLayout);
            }
        }

        return ll_MatchParent;
    }


    /**
     * A fresh vertical, full-width, wrap-height container with a gray background; one is made per
     * section call.
     */
    public LinearLayout create_llview_MatchParent() {
        LinearLayout linearLayout = new LinearLayout(NewKGBVAwasthapnaReportctivity.this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(WIDTH_MATCHPARENT, HEIGHT_WRAPCONTENT));
        linearLayout.setBackgroundColor(Color.GRAY);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        return linearLayout;
    }

    /**
     * Returns true when a dd/MM/yyyy date is on or before this moment one year ago: e.g. a date 13
     * months back gives true, 11 months back gives false. An unparseable string or null returns
     * false.
     */
    public boolean DateYearCompare(String DateOfBirth) {

        Calendar currentDate = Calendar.getInstance(); //Get the current date
        currentDate.add(Calendar.YEAR, -1);

        Calendar setDate = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));

        try {
            Date date1 = formatter.parse(DateOfBirth);
            setDate.setTime(date1);

            int code = setDate.getTime().compareTo(currentDate.getTime());
            if (code <= 0) {
                //date before
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * The cutoff here is three days back, not a month. The parsed date is midnight, so a date
     * exactly three days ago is earlier than now minus three days and returns true.
     */
    public boolean DateMonthCompare(String DateOfBirth) {

        Calendar currentDate = Calendar.getInstance(); //Get the current date
        currentDate.add(Calendar.DATE, -3);

        Calendar setDate = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));

        try {
            Date date1 = formatter.parse(DateOfBirth);
            setDate.setTime(date1);

            int code = setDate.getTime().compareTo(currentDate.getTime());
            if (code <= 0) {
                //date before
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // finish() runs after the default back handling, closing this report screen.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow acts like back. Every menu item reports as handled by returning
        // true.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }

    /**
     * Builds a hidden text view whose text is the photo path, kept beside the thumbnail in its
     * container.
     */
    private View getTextView(String path) {
        TextView textView = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(110,140);
        layoutparams.setMargins(0, 0, 0, 0);
        textView.setText(path);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Builds the per-photo RelativeLayout that holds a thumbnail and its hidden path view.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int h, int w) {
        RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(h, w);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return relativeLayout;
    }

    /**
     * Returns a thumbnail view for a photo path, t by f pixels with a 10-pixel top/left margin.
     * Paths containing "http" are loaded through Picasso, and others are decoded from a local
     * file. Tapping it opens a dialog with the larger image.
     */
    private View getImageViewForRelativeLayoutForGallery(final String path, int t, int f) {
        ImageView imageViewGallery = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(t, f);
        layoutparams.setMargins(10, 10, 0, 0);
        imageViewGallery.setLayoutParams(layoutparams);
        final Bitmap bitmap;
        if (path != null && path.contains("http")) {
            Picasso.with(NewKGBVAwasthapnaReportctivity.this).load(path).into(imageViewGallery);
            bitmap = null;
        } else {
            // A file that cannot be decoded leaves the thumbnail empty and bitmap null, so the
            // dialog for it shows no image.
            Bitmap decodedBitmap = BitmapFactory.decodeFile(path);
            if (decodedBitmap == null) {
                bitmap = null;
            } else {
                // The rounded-corner bitmap, built from the full decoded image, is the one later
                // shown in the dialog; the thumbnail uses a separate 150x150 scaled copy.
                bitmap = Imagehelpher.getRoundedCornerBitmap(decodedBitmap, 10);
                int nh = 150;
                int nw = 150;
                // createScaledBitmap takes width then height, so nh is the width here; both are
                // 150, giving a square thumbnail.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(decodedBitmap, nh, nw, false);
                imageViewGallery.setImageBitmap(scaledBitmap);
            }
        }

        imageViewGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(NewKGBVAwasthapnaReportctivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle(getResources().getString(R.string.Student_Image));
                dialog.show();
                ImageView imageView = dialog.findViewById(R.id.id_image_view);
                //Need to verify that image is from server or from local file.

                if (path != null && path.contains("http")) {
                    Picasso.with(NewKGBVAwasthapnaReportctivity.this).load(path).into(imageView);
                } else {
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
        return imageViewGallery;
    }
}
