/*
 * Displays a saved inspection survey as a read-only report: first for a school, then, behind the
 * next button, for an AWC. getAllData loads survey entries, answers and photos from
 * TeacherDataSource into the activity's list fields. When no local school entry and answer exist,
 * getServerDataForReport falls back to the Prev tables, and failing that it fetches the previous
 * report over Retrofit, stores it in those tables and reads them again. RenderView and
 * RenderAwcView fill the header fields and build one card per module, with section headings,
 * indicator texts and disabled radio buttons checked from the saved answers. Later lookups by
 * child index rely on the fixed order in which each question's views are added.
 */
package com.zennelio.SchoolEaseInspection;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SchoolEaseInspection.Entity.AA_Indicator;
import com.zennelio.SchoolEaseInspection.Entity.AA_IndicatorOption;
import com.zennelio.SchoolEaseInspection.Entity.AA_Module;
import com.zennelio.SchoolEaseInspection.Entity.AA_Section;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyAnswer;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyEntry;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyPhoto;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class School_Ease_InspectionReport extends AppCompatActivity {
    //for scholl
    LinearLayout      ll_containerReport,HeadForAWC,HeadForSchool,ll_Main_School,ll_Main_AWC;
    /**
     * Header labels for the school and AWC details, filled from the first survey entry of each
     * kind in RenderView.
     */
    TextView          tv_schoolRep,
                      tv_udiseCodeRep,
                      tv_VikashKhandRep,
                      tv_janpadRep,
                      tv_PrincipleRep,
                      tv_phoneNoRep,tv_aganvadiNameRep, tv_vibhagdateRep, tv_aganvadiaddRep, tv_aganvadiCodeRep, tv_kendrakartaNameRep, tv_typsof_vibhagRep, tv_aganvadi_mobileRep;
    /**
     * Read-only copies of the counts stored in the first school survey entry; the values are set
     * as the stored strings, with no arithmetic here.
     */
    TextInputEditText et_boysRep,
                      et_girlsRep,
                      et_totalStdRep,
                      et_disBoysRep,
                      et_disGirlsRep,
                      et_disTotalRep,
                      et_maleRep,
                      et_FemaleRep,et_totalStaffRep;
    /**
     * Shown only when at least one AWC survey entry was loaded; its click swaps the school part
     * for the AWC part.
     */
    Button            nextBtnRep;
    //for awc
    LinearLayout      ll_containerAWCRep;

    CollapsingToolbarLayout toolbar_layoutRep;
    RelativeLayout relativeLayout;

    /**
     * Survey data read by getAllData, or replaced by getServerDataForReport from the Prev tables;
     * the radio-button builders and RenderView read these lists when the views are built.
     */
    List<AA_SurveyEntry> lstSurveyEntry    = new ArrayList<>();
    List<AA_SurveyAnswer> lstSurveyAnswer  = new ArrayList<>();
    List<AA_SurveyPhoto> lstSurveyPHOTO    = new ArrayList<>();
    /**
     * Fed by the current AWC entry table, or by the Prev table when the current one is empty; its
     * size decides whether the AWC part can be opened.
     */
    List<AA_SurveyEntry> lstAWCSurveyEntry = new ArrayList<>();
    List<AA_SurveyEntry> lstAWCSurveyEntryPrev = new ArrayList<>();
    List<AA_SurveyAnswer> lstSurveyAWCAnswerPrev = new ArrayList<>();
    List<AA_SurveyAnswer> lstAWCSurveyAnswer = new ArrayList<>();
    List<AA_SurveyPhoto> lstAWCSurveyPHOTO = new ArrayList<>();

    /**
     * School indicator definitions, reloaded by RenderView each time it runs; cards are built only
     * when all four lists are non-empty.
     */
    List<AA_Indicator>            QuestionList            =new ArrayList<>(); //data source
    List<AA_IndicatorOption>      OptionList              =new ArrayList<>(); //data source
    List<AA_Module>               ModuleList              =new ArrayList<>();// data source
    List<AA_Section>              SectionLIst             =new ArrayList<>();// data source
    /**
     * AWC counterparts of the lists above, filled by RenderAwcView only when the next button opens
     * the AWC part.
     */
    List<AA_Indicator>            QuestionListAWC         =new ArrayList<>(); //data source
    List<AA_IndicatorOption>      OptionListAWC           =new ArrayList<>(); //data source
    List<AA_Module>               ModuleListAWC           =new ArrayList<>();// data source
    List<AA_Section>              SectionLIstAWC          =new ArrayList<>();// data source
    /**
     * Scratch slot for the most recently decoded photo; every decode overwrites it before the
     * bitmap is handed to a thumbnail.
     */
    Bitmap mBitmap = null;
    /**
     * Holds a reference to every photo decoded in this activity, in decode order.
     */
    List<Bitmap> lstBitmap = new ArrayList<Bitmap>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_ease_inspection_report);
        // Must run first, since every later step writes into the views it looks up.
        findIds();
        toolbar_layoutRep.setExpandedTitleTextAppearance(R.style.Animation_AppCompat_Tooltip);
        // Runs before the view walk below, because that walk reads radio buttons that RenderView
        // adds synchronously when local data exists.
        getAllData();


        nextBtnRep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The AWC report is built lazily on this click and only when AWC entries were
                // loaded; otherwise a short toast is shown and the school part stays on screen.
                if(lstAWCSurveyEntry.size()>0){
                    HeadForAWC.setVisibility(View.VISIBLE);
                    HeadForSchool.setVisibility(View.GONE);
                    ll_Main_School.setVisibility(View.GONE);
                    ll_Main_AWC.setVisibility(View.VISIBLE);
                    RenderAwcView();
                }else {
                    Toast.makeText(School_Ease_InspectionReport.this,"Aapke School me AWC Sanchalit Nhi H",Toast.LENGTH_SHORT).show();
                }
            }

        });


        // Walks the built report by child index. If ll_Main_School's first child's first child is
        // a module card from CreateView, child 4 is its fourth section, since child 0 is the
        // module title.
        LinearLayout linearLayout= (LinearLayout)(((LinearLayout)ll_Main_School.getChildAt(0)).
                getChildAt(0));
        LinearLayout linearLayout1= (LinearLayout) (linearLayout.getChildAt(4));
        // In a section layout, child 0 is the heading and questions start at child 1, so child 3
        // is the third question head; its child 1 is the options layout from CreateQuestion.
        LinearLayout linearLayout2= (LinearLayout) (((LinearLayout)linearLayout1.getChildAt(3))
                .getChildAt(1));
        // Inside the options layout, child 0 is the RadioGroup and its child 0 is the first
        // option's button, the one shown in green.
        RadioGroup linearLayout3= (RadioGroup) (linearLayout2.getChildAt(0));
        RadioButton radioButton=(RadioButton)linearLayout3.getChildAt(0);
        // The check is made once here. The buttons are disabled and nothing listens for changes,
        // so the visibility set below reflects only the saved answer.
        if(radioButton.isChecked()){
            LinearLayout linearLayout4= (LinearLayout) (((LinearLayout)ll_Main_School.getChildAt(0)).
                    getChildAt(0));
            // Child 4 of the same section layout is the next question head after the one checked
            // above.
            LinearLayout linearLayout5= (LinearLayout) (((LinearLayout)linearLayout4.getChildAt(4))
                    .getChildAt(4));
            linearLayout5.setVisibility(View.VISIBLE);
        }else {
            LinearLayout linearLayout4= (LinearLayout) (((LinearLayout)ll_Main_School.getChildAt(0)).
                    getChildAt(0));
            LinearLayout linearLayout5= (LinearLayout) (((LinearLayout)linearLayout4.getChildAt(4))
                    .getChildAt(4));
            linearLayout5.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the AWC indicator, option, module and section lists, then builds one card per module
     * into ll_containerAWCRep.
     */
    private void RenderAwcView() {
        TeacherDataSource teacherDataSource          =new TeacherDataSource(School_Ease_InspectionReport.this);
        teacherDataSource.open();
        QuestionListAWC     =    teacherDataSource.select_tbl_AWC_AA_Indicator();
        OptionListAWC       =    teacherDataSource.select_tbl_AWC_AA_IndicatorOption();
        ModuleListAWC       =    teacherDataSource.select_tbl_AWC_AA_Module();
        SectionLIstAWC      =    teacherDataSource.select_tbl_AWC_AA_Section();
        teacherDataSource.close();

        // All four lists must be non-empty, so a missing table of any kind leaves the AWC
        // container empty without an error.
        if (ModuleListAWC.size()>0 && SectionLIstAWC.size()>0 && QuestionListAWC.size()>0
                && OptionListAWC.size()>0) {
            // The loop index is the module position; CreateViewAwc turns it into a module ID by
            // adding one.
            for (int i = 0; i < ModuleListAWC.size(); i++) {
                CreateViewAwc(i);
            }
        }
    }

    /**
     * Builds one bordered card for the AWC module at this index: a bold title from ModuleListAWC,
     * then one block per section.
     */
    private void CreateViewAwc(int modulecounter) {

        LinearLayout linearLayout =new LinearLayout(School_Ease_InspectionReport.this);

        LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutParams.setMargins(5,5,5,5);
        linearLayout.setPadding(10,10,10,10);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackground(getResources().getDrawable(R.drawable.boundary_layout_ease));
        // The card is attached before its children are added, so its position in the container
        // follows module order.
        ll_containerAWCRep.addView(linearLayout);

        TextView textView=new TextView(School_Ease_InspectionReport.this);
        textView.setText(ModuleListAWC.get(modulecounter).getModule_Name());
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(getResources().getColor(R.color.holidayback));
        textView.setTextSize(20);
        linearLayout.addView(textView);

        List<AA_Section> secList =new ArrayList<>();
        TeacherDataSource teacherDataSource          =new TeacherDataSource(School_Ease_InspectionReport.this);
        teacherDataSource.open();
        // Sections are queried by module ID as a string, which is the index plus one; for example,
        // index 0 asks for module "1".
        secList=teacherDataSource.select_tbl_AWC_AA_SectionModuleWise(String.valueOf(modulecounter+1));
        teacherDataSource.close();
        // A null result adds no sections and leaves only the title in the card.
        if (secList!=null){
            for (int i = 0; i < secList.size(); i++) {
                createQuestHeadAWC(linearLayout,secList,i,modulecounter);
            }
        }
    }

    /**
     * Adds a section block with its heading to an AWC module card, then one question block per
     * indicator in that section.
     */
    private void createQuestHeadAWC(LinearLayout linearLayout, List<AA_Section> secList, int seccounter, int modulecounter) {
        LinearLayout linearLayoutVertical =new LinearLayout(School_Ease_InspectionReport.this);
        LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutParams.setMargins(5,5,5,5);
        linearLayoutVertical.setOrientation(LinearLayout.VERTICAL);
        linearLayoutVertical.setLayoutParams(layoutParams);
        linearLayoutVertical.setPadding(10,10,10,10);
        linearLayout.addView(linearLayoutVertical);

        TextView sectionHead =new TextView(School_Ease_InspectionReport.this);
        // For modules after the first, the section ID is parsed as an integer, which drops leading
        // zeros (for example, "04" becomes "4"); a non-numeric ID throws NumberFormatException.
        // The first module shows the ID text as it is.
        if (modulecounter!=0){
            sectionHead.setText(Integer.parseInt(secList.get(seccounter).getSection_ID())
                    +"."+secList.get(seccounter).getSection_Name());

        }else {
            sectionHead.setText(secList.get(seccounter).getSection_ID()
                    +"."+secList.get(seccounter).getSection_Name());
        }
        sectionHead.setTextColor(getResources().getColor(R.color.black));
        sectionHead.setTypeface(Typeface.DEFAULT_BOLD);
        sectionHead.setTextSize(18);
        linearLayoutVertical.addView(sectionHead);


        List<AA_Indicator> IndicatorList =new ArrayList<>();
        IndicatorList.clear();
        TeacherDataSource teacherDataSource          =new TeacherDataSource(School_Ease_InspectionReport.this);
        teacherDataSource.open();
        // The section ID for the indicator query is derived from the position rather than read
        // from secList: the first module uses position plus one, later modules use position plus
        // four.
        if (modulecounter==0) {
            IndicatorList=teacherDataSource.select_tbl_AWC_AA_IndicatorSectionWise(String.valueOf(seccounter + 1),
                    String.valueOf(modulecounter + 1));
        }else {
            // Worked example: module index 1 with section position 0 queries section "4" in module
            // "2".
            IndicatorList=teacherDataSource.select_tbl_AWC_AA_IndicatorSectionWise(String.valueOf(seccounter + 4),
                    String.valueOf(modulecounter + 1));
        }
        teacherDataSource.close();
        if (IndicatorList!=null){
            for (int i = 0; i < IndicatorList.size(); i++) {
                CreateQuestionAWC(linearLayoutVertical,IndicatorList,i);
            }
        }

    }

    /**
     * Builds one AWC question block whose children are, in order: the text row, the options
     * layout, and the photo row. CreateRadioButtonAWC finds the photo row at child index 2, so
     * this order must hold.
     */
    private void CreateQuestionAWC(LinearLayout linearLayoutVertical, List<AA_Indicator> indicatorList, int queCounter) {
        /***************************************
         *   Create your Indicator Heading*******
         * **************************************/
        LinearLayout linearLayoutQuestionHead =new LinearLayout(School_Ease_InspectionReport.this);
        LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayoutQuestionHead.setOrientation(LinearLayout.VERTICAL);
        linearLayoutQuestionHead.setLayoutParams(layoutParams);
        //set some tag
        linearLayoutQuestionHead.setTag(""+indicatorList.get(queCounter).getIndicator_ID());
        linearLayoutQuestionHead.setPadding(10,10,10,10);
        linearLayoutVertical.addView(linearLayoutQuestionHead);

        LinearLayout linearLayoutHorizontal =new LinearLayout(School_Ease_InspectionReport.this);
        LinearLayout.LayoutParams layoutParams1 =new LinearLayout.LayoutParams(new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayoutHorizontal.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutHorizontal.setLayoutParams(layoutParams1);
        linearLayoutHorizontal.setTag(""+queCounter);
        linearLayoutHorizontal.setPadding(10,10,10,10);
        linearLayoutQuestionHead.addView(linearLayoutHorizontal);

        // A weight of 9 makes the text take most of the row's width.
        LinearLayout.LayoutParams layoutParams2 =new LinearLayout.LayoutParams(new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,(float)9.0));
        TextView textView1=new TextView(School_Ease_InspectionReport.this);
        textView1.setLayoutParams(layoutParams2);
        textView1.setText((indicatorList.get(queCounter).getIndicator_IndicatorNo())+". "+indicatorList.get(queCounter).getIndicator_Text());
        textView1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        textView1.setTextColor(getResources().getColor(R.color.black));
        textView1.setTextSize(16);
        textView1.setTag(""+queCounter);
        linearLayoutHorizontal.addView(textView1);
        LinearLayout.LayoutParams layoutParams3 =new LinearLayout.LayoutParams(new
                LinearLayout.LayoutParams(130,100,(float)1.0));

        LinearLayout linearLayoutOptions =new LinearLayout(School_Ease_InspectionReport.this);
        linearLayoutOptions.setOrientation(LinearLayout.VERTICAL);
        linearLayoutOptions.setLayoutParams(layoutParams);
        linearLayoutOptions.setPadding(10,10,10,10);
        linearLayoutQuestionHead.addView(linearLayoutOptions);
        RadioGroup radioGroup =new RadioGroup(School_Ease_InspectionReport.this);
        linearLayoutOptions.addView(radioGroup);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        // Horizontal strip that receives photo thumbnails for this indicator, from the
        // saved-answer path or from the loop below.
        LinearLayout recycleView =new LinearLayout(School_Ease_InspectionReport.this);
        recycleView.setOrientation(LinearLayout.HORIZONTAL);
        recycleView.setPadding(15,15,15,15);
        // This must be added before the option loop, because a checked first option looks it up as
        // child 2 of the question head while the buttons are being built.
        linearLayoutQuestionHead.addView(recycleView);
        // One button per option in OptionListAWC, so every question shows the same option set in
        // the same order.
        for (int opt = 0; opt < OptionListAWC.size(); opt++) {
            CreateRadioButtonAWC(OptionListAWC, opt, radioGroup,indicatorList.get(queCounter),linearLayoutQuestionHead);
        }
        // This reads lstAWCSurveyPHOTO after the radio buttons above were built. CreateRadioButtonAWC
        // keeps its own photo query apart from that list.
        for (int q=0; q<lstAWCSurveyPHOTO.size();q++){
            // Photos are matched to this indicator by ID, ignoring case; photos of other
            // indicators are skipped.
            if(lstAWCSurveyPHOTO.get(q).getAnswerPhoto_IndicatorID().equalsIgnoreCase(
                    indicatorList.get(queCounter).getIndicator_ID())){
                // Paths containing "https" are loaded remotely by Picasso into a bare ImageView;
                // anything else is read as a local file.
                if(lstAWCSurveyPHOTO.get(q).getAnswerPhoto_FilePath().contains("https")) {

                    ImageView img = new ImageView(School_Ease_InspectionReport.this);
                    recycleView.addView(img);
                    Picasso.with(School_Ease_InspectionReport.this)
                            .load(lstAWCSurveyPHOTO.get(q).getAnswerPhoto_FilePath())
                            .into(img);
                }else {
                    File imgFile = new File(lstAWCSurveyPHOTO.get(q)
                            .getAnswerPhoto_FilePath());
                    // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                    // decoded, and such photos are skipped without a message.
                    mBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

                    if(mBitmap!=null) {
                        lstBitmap.add(mBitmap);

                        TextView tv_path = new TextView(School_Ease_InspectionReport.this);
                        tv_path.setText(""+lstAWCSurveyPHOTO.get(q).getAnswerPhoto_FilePath());
                        int imageWidth = 200;
                        int imageHeight = 300;
                        // Every local thumbnail uses the same 200 by 300 size, passed to both the
                        // wrapper and the image.
                        RelativeLayout rel_lay_img = getRelativeLayoutForInertingIntoLinearLayout(imageWidth, imageHeight);
                        rel_lay_img.addView(getImageViewForWithImageDescriptionRelativeLayout(mBitmap, imageWidth, imageHeight));
                        rel_lay_img.setVisibility(View.VISIBLE);
                        // The file path is kept in a hidden TextView beside the image and is not
                        // displayed.
                        rel_lay_img.addView(tv_path);
                        tv_path.setVisibility(View.GONE);
                        recycleView.addView(rel_lay_img);
                    }
                }


            }
        }

    }

    /**
     * Adds one disabled AWC option button to the group, coloured by its position, checked when it
     * matches the saved answer, and for a checked first option also loads that indicator's photo
     * report.
     */
    private void CreateRadioButtonAWC(List<AA_IndicatorOption> optionList, int counterZ,
                                      RadioGroup radioGroup, AA_Indicator queCounter, LinearLayout linearLayoutQuestionHead) {
        RadioGroup.LayoutParams layoutParamsRadioButton =new RadioGroup.LayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutParamsRadioButton.setMargins(10,10,10,10);

        RadioButton radioButton =new RadioButton(School_Ease_InspectionReport.this);
        radioButton.setLayoutParams(layoutParamsRadioButton);
        radioGroup.getChildCount();
        // Colours go by position, not by option ID: index 0 is green, 1 red, 2 black, and any
        // later index keeps the default style.
        if(counterZ==0){
            radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
            radioButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.green)));
        }else if(counterZ==1){
            radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            radioButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        }else if(counterZ==2){
            radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            radioButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        }
        radioButton.setText((optionList.get(counterZ)).getOption_OptionText());
        // The saved answer is the AWC answer whose Indicator_ID matches, ignoring case, and
        // Answer_OptionID minus one is compared with this button's index, so option ID "1" checks
        // button 0. A non-numeric option ID throws NumberFormatException.
        int valNew = -1;
        // If several answers match, the last one in the list wins, because each match overwrites
        // valNew.
        for (int a = 0; a < lstAWCSurveyAnswer.size(); a++) {
            if (queCounter.getIndicator_ID().equalsIgnoreCase(lstAWCSurveyAnswer.get(a).getAnswer_IndicatorID())) {
                valNew = Integer.valueOf(lstAWCSurveyAnswer.get(a).getAnswer_OptionID()) - 1;
            }
        }

        // When no answer matches, valNew stays -1, so no button is checked.
        if (counterZ == valNew) {
            radioButton.setChecked(true);

            // Only a saved first option brings photos. The query result is used for this call
            // only.
            if(counterZ ==0){
                // The photo row is found as child 2 because CreateQuestionAWC adds the text row,
                // the options layout and the photo row before building the buttons.
                LinearLayout lstPhoto = (LinearLayout)linearLayoutQuestionHead.getChildAt(2);

                // A fresh data source is opened and closed around this single query, so no
                // database handle stays open while views are built.
                TeacherDataSource teacherDataSing = new TeacherDataSource(School_Ease_InspectionReport.this);
                teacherDataSing.open();
                List<AA_SurveyPhoto> lstPhotoReport=teacherDataSing.select_tbl_AWC_AA_SurveyPhotoReport(queCounter.getIndicator_ID());
                teacherDataSing.close();
                // A null or empty photo report adds nothing to the row.
                if (lstPhotoReport!=null && lstPhotoReport.size()>0){
                    for (int i = 0; i < lstPhotoReport.size(); i++) {
                        File imgFile = new File(lstPhotoReport.get(i)
                                .getAnswerPhoto_FilePath());
                        mBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

                        if(mBitmap!=null) {
                            lstBitmap.add(mBitmap);

                            TextView tv_path = new TextView(School_Ease_InspectionReport.this);
                            tv_path.setText("" + lstPhotoReport.get(i).getAnswerPhoto_FilePath());
                            int imageWidth = 200;
                            int imageHeight = 300;
                            RelativeLayout rel_lay_img = getRelativeLayoutForInertingIntoLinearLayout(imageWidth, imageHeight);
                            rel_lay_img.addView(getImageViewForWithImageDescriptionRelativeLayout(mBitmap, imageWidth, imageHeight));
                            rel_lay_img.setVisibility(View.VISIBLE);
                            rel_lay_img.addView(tv_path);
                            tv_path.setVisibility(View.GONE);
                            lstPhoto.addView(rel_lay_img);
                        }
                    }
                }

            }
        }
        // Disabled so the report cannot be edited; the checked state was already set from the
        // saved data.
        radioButton.setEnabled(false);
        radioButton.setTextSize(16);
        radioGroup.addView(radioButton);
    }


    /**
     * Binds every field to its view in the report layout; onCreate calls it before any other step.
     */
    private void findIds() {
        ll_containerReport   =findViewById(R.id.ll_containerReport);
        tv_schoolRep         =findViewById(R.id.tv_schoolRep);
        toolbar_layoutRep    =findViewById(R.id.toolbar_layoutRep);
        tv_udiseCodeRep      =findViewById(R.id.tv_udiseCodeRep);
        tv_VikashKhandRep    =findViewById(R.id.tv_VikashKhandRep);
        tv_janpadRep         =findViewById(R.id.tv_janpadRep);
        tv_PrincipleRep      =findViewById(R.id.tv_PrincipleRep);
        tv_phoneNoRep        =findViewById(R.id.tv_phoneNoRep);
        et_boysRep           =findViewById(R.id.et_boysRep);
        et_girlsRep          =findViewById(R.id.et_girlsRep);
        et_totalStdRep       =findViewById(R.id.et_totalStdRep);
        et_disBoysRep        =findViewById(R.id.et_disBoysRep);
        et_disGirlsRep       =findViewById(R.id.et_disGirlsRep);
        et_disTotalRep       =findViewById(R.id.et_disTotalRep);
        nextBtnRep           =findViewById(R.id.nextBtnRep);
        et_maleRep           =findViewById(R.id.et_maleRep);
        et_FemaleRep         =findViewById(R.id.et_FemaleRep);
        et_totalStaffRep    =findViewById(R.id.et_totalStaffRep);
        HeadForAWC   =findViewById(R.id.HeadForAWC);
        HeadForSchool   =findViewById(R.id.HeadForSchool);
        ll_Main_School   =findViewById(R.id.ll_Main_School);
        ll_Main_AWC   =findViewById(R.id.ll_Main_AWC);
        ll_containerAWCRep   =findViewById(R.id.ll_containerAWCRep);
        tv_aganvadiNameRep          =findViewById(R.id.tv_aganvadiNameRep);
        tv_vibhagdateRep            =findViewById(R.id.tv_vibhagdateRep);
        tv_aganvadiaddRep           =findViewById(R.id.tv_aganvadiaddRep);
        tv_aganvadiCodeRep          =findViewById(R.id.tv_aganvadiCodeRep);
        tv_kendrakartaNameRep       =findViewById(R.id.tv_kendrakartaNameRep);
        tv_aganvadi_mobileRep       =findViewById(R.id.tv_aganvadi_mobileRep);
        tv_typsof_vibhagRep         =findViewById(R.id.tv_typsof_vibhagRep);

    }

    /**
     * Loads all school and AWC survey data from the local tables, then either renders the school
     * part or falls back to getServerDataForReport.
     */
    private void getAllData() {
        TeacherDataSource source  =  new TeacherDataSource(School_Ease_InspectionReport.this);
        source.open();
        lstSurveyEntry           = source.select_tbl_AA_SurveyEntry();
        lstSurveyAnswer          = source.select_tbl_AA_SurveyAnswer();
        lstSurveyPHOTO           = source.select_tbl_AA_SurveyPhoto();
        lstAWCSurveyEntry        = source.select_tbl_AWC_AA_SurveyEntry();
        lstAWCSurveyAnswer       = source.select_tbl_AWC_AA_SurveyAnswer();
        lstAWCSurveyPHOTO        = source.select_tbl_AWC_AA_SurveyPhoto();
        source.close();
        // Rendering needs at least one school entry and one answer; photos and AWC data may be
        // empty at this point.
        if(lstSurveyEntry.size()>0 && lstSurveyAnswer.size()>0){
            RenderView();
        }else {
            // The fallback starts before the toast, so the toast appears while any network request
            // is still running, and before a successful render from the Prev tables.
            getServerDataForReport();
            Toast.makeText(School_Ease_InspectionReport.this,"Data Not Found",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the loaded lists with data from the Prev tables. If school data is still missing,
     * it requests the previous report from the server, stores it in the Prev tables, and calls
     * itself again so the second pass can render from them.
     */
    private void getServerDataForReport() {

       // The lists are cleared before being reassigned from the Prev queries, so a reader holding
       // the old list objects sees them empty.
       lstSurveyEntry.clear();
       lstSurveyAnswer.clear();
       lstSurveyPHOTO.clear();
       lstAWCSurveyEntry.clear();
       lstAWCSurveyAnswer.clear();
       lstAWCSurveyPHOTO.clear();
       TeacherDataSource  teacherDataSource=new TeacherDataSource(School_Ease_InspectionReport.this);
       teacherDataSource.open();
           lstSurveyEntry           = teacherDataSource.select_tbl_AA_SurveyEntryPrev();
              lstSurveyAnswer          = teacherDataSource.select_tbl_AA_SurveyAnswerPrev();
              lstSurveyPHOTO           = teacherDataSource.select_tbl_AA_SurveyPhotoPrev();
              // The current AWC entry table is preferred and the Prev table is used only when it
              // is empty, while AWC answers and photos always come from Prev.
              lstAWCSurveyEntry        = teacherDataSource.select_tbl_AWC_AA_SurveyEntry();
              if(lstAWCSurveyEntry.size()==0){
                  lstAWCSurveyEntry        = teacherDataSource.select_tbl_AWC_AA_SurveyEntryPrev();
              }
              lstAWCSurveyAnswer       = teacherDataSource.select_tbl_AWC_AA_SurveyAnswerPrev();
              lstAWCSurveyPHOTO        = teacherDataSource.select_tbl_AWC_AA_SurveyPhotoPrev();
        teacherDataSource.close();
        // Same rule as in getAllData: a school entry and an answer are both required to render.
        if(lstSurveyEntry.size()>0 && lstSurveyAnswer.size()>0){
            RenderView();
        }else{
                teacherDataSource.open();
                // The user record supplies the person ID sent with the request.
                User User = teacherDataSource.getSA05Details();
                teacherDataSource.close();
                // A non-cancelable progress dialog blocks the screen until a callback branch
                // dismisses it; every branch below dismisses it.
                SweetAlertDialog pDialog2 = new SweetAlertDialog(School_Ease_InspectionReport.this);
            pDialog2.setTitleText("Please Wait");
            pDialog2.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            pDialog2.setCancelable(false);
            pDialog2.show();
            // The base address is read from the ApiUPL preferences into CallWebApi.url just before
            // the Retrofit client is created; if no URL is stored, it is an empty string.
            SharedPreferences sp = getSharedPreferences("ApiUPL", android.content.Context.MODE_PRIVATE);
            CallWebApi.url = sp.getString("URL", "");

            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
            Call<AA_SurveyEntry> call = apiInterface.GetSurveyPrevReportData(String.valueOf(User.getPerson_Id()));
            // Retrofit on Android delivers these callbacks on the main thread, so the toasts,
            // dialog calls and the recursive call can touch the UI directly.
            call.enqueue(new Callback<AA_SurveyEntry>() {
                @Override
                public void onResponse(Call<AA_SurveyEntry> call, Response<AA_SurveyEntry> response) {
                    // Only HTTP 200 with a body counts as success; any other code, an empty body,
                    // or a transport failure ends with the same "Data Not Found" toast.
                    if (response != null && response.code() == HttpURLConnection.HTTP_OK) {
                             if (response.body() != null) {
                                if (pDialog2 != null) {
                                    pDialog2.dismissWithAnimation();
                                }
                                 // The data source captured from the enclosing method is reopened
                                 // for the inserts and closed again before the recursive call
                                 // opens it once more.
                                 teacherDataSource.open();
                                 teacherDataSource.getSA05Details();
                                 AA_SurveyEntry surveyEntry= new AA_SurveyEntry();
                                 // Set only when at least one school answer is inserted; school
                                 // entries that come without answers do not trigger a second pass.
                                 boolean schoolStored = false;
                                 surveyEntry=response.body();
                                 if(surveyEntry!=null){
                              if(surveyEntry.getLstSchoolSurvey()!=null){
                                if(surveyEntry.getLstSchoolSurvey().size()>0){
                               // Each school survey is stored as an entry row followed by its
                               // answers and photos, all in the Prev tables that the next pass
                               // reads.
                               for (int s=0; s<surveyEntry.getLstSchoolSurvey().size();s++){
                                   teacherDataSource.inserttbl_tbl_AA_SurveyEntryPrev(surveyEntry.getLstSchoolSurvey().get(s));
                                   for (int n=0; n< surveyEntry.getLstSchoolSurvey().get(s).getLstAnswer().size(); n++){
                                       teacherDataSource.inserttbl_tbl_AA_SurveyAnswerPrev(surveyEntry.getLstSchoolSurvey().get(s).getLstAnswer().get(n));
                                       schoolStored = true;
                                   }
                                       for (int o=0; o<surveyEntry.getLstSchoolSurvey().get(s).getLstPhoto().size(); o++){
                                           teacherDataSource.inserttbl_tbl_AA_SurveyPhotoPrev(surveyEntry.getLstSchoolSurvey().get(s).getLstPhoto().get(o));
                                           }
                                       }
                                     }
                               }
                                 // AWC surveys go into the AWC Prev tables the same way; they do
                                 // not affect schoolStored.
                                 if(surveyEntry.getLstAWCSurvey()!=null){
                                if(surveyEntry.getLstAWCSurvey().size()>0){
                                for (int p=0; p<surveyEntry.getLstAWCSurvey().size();p++){
                                    teacherDataSource.inserttbl_tbl_AWC_AA_SurveyEntryPrev(surveyEntry.getLstAWCSurvey().get(p));
                                    for (int q=0; q<surveyEntry.getLstAWCSurvey().get(p).getLstAnswer().size(); q++){
                                        teacherDataSource.inserttbl_tbl_AWC_AA_SurveyAnswerPrev(surveyEntry.getLstAWCSurvey().get(p).getLstAnswer().get(q));
                                    }
                                    for (int r=0; r<surveyEntry.getLstAWCSurvey().get(p).getLstPhoto().size(); r++){
                                        teacherDataSource.inserttbl_tbl_AWC_AA_SurveyPhotoPrev(surveyEntry.getLstAWCSurvey().get(p).getLstPhoto().get(r));
                                    }
                                  }
                                }
                              }
                          }
                                 teacherDataSource.close();
                                 // The recursive call re-reads the Prev tables, which now hold
                                 // school answers, so it takes the render branch instead of asking
                                 // the server again.
                                 if (schoolStored) {
                                     getServerDataForReport();
                                 } else {
                                     Toast.makeText(School_Ease_InspectionReport.this, "Data Not Found ", Toast.LENGTH_SHORT).show();
                                 }

                             }
                             else {
                                if (pDialog2 != null) {
                                    pDialog2.dismissWithAnimation();
                                }
                               Toast.makeText(School_Ease_InspectionReport.this, "Data Not Found ", Toast.LENGTH_SHORT).show();
                            }
                    } else {
                        if (pDialog2 != null) {
                                    pDialog2.dismissWithAnimation();
                                }
                        Toast.makeText(School_Ease_InspectionReport.this, "Data Not Found ", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<AA_SurveyEntry> call, Throwable t) {
                    if (pDialog2 != null) {
                        pDialog2.dismissWithAnimation();
                    }
                    Toast.makeText(School_Ease_InspectionReport.this, "Data Not Found ", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Fills the school header from the first school entry and, when AWC entries exist, the AWC
     * header from the first AWC entry; then builds one school card per module. Callers must ensure
     * lstSurveyEntry is non-empty.
     */
    private void RenderView(){
        tv_schoolRep.setText(lstSurveyEntry.get(0).getSurvey_SchoolName());
        tv_udiseCodeRep.setText(lstSurveyEntry.get(0).getSurvey_UDISECodeSurvey_SchoolCode());
        tv_VikashKhandRep.setText(lstSurveyEntry.get(0).getSurvey_Block());
        tv_janpadRep.setText(lstSurveyEntry.get(0).getSurvey_District());
        tv_PrincipleRep.setText(lstSurveyEntry.get(0).getSurvey_PrincipalName());
        tv_phoneNoRep.setText(lstSurveyEntry.get(0).getSurvey_PhoneNo());
        et_boysRep.setText(lstSurveyEntry.get(0).getSurvey_Boys());
        et_girlsRep.setText(lstSurveyEntry.get(0).getSurvey_Girls());
        et_totalStdRep.setText(lstSurveyEntry.get(0).getSurvey_TotalBoysAndGirls());
        et_disBoysRep.setText(lstSurveyEntry.get(0).getSurvey_DivyangBoys());
        et_disGirlsRep.setText(lstSurveyEntry.get(0).getSurvey_DivyangGirls());
        et_disTotalRep.setText(lstSurveyEntry.get(0).getSurvey_TotalDivyangBoysAndGirls());
        et_maleRep.setText(lstSurveyEntry.get(0).getSurvey_MaleDivyangEmployee());
        et_FemaleRep.setText(lstSurveyEntry.get(0).getSurvey_FemaleDivyangEmployee());
        et_totalStaffRep.setText(lstSurveyEntry.get(0).getSurvey_TotalDivyangEmployee());
        // The AWC header and next button depend on the AWC entry list only, not on AWC answers.
        if(lstAWCSurveyEntry.size()>0){
            nextBtnRep.setVisibility(View.VISIBLE);
            tv_vibhagdateRep.setText(lstAWCSurveyEntry.get(0).getSurvey_DateTime());
            tv_aganvadiNameRep.setText(lstAWCSurveyEntry.get(0).getSurvey_AWCName());
            tv_aganvadiaddRep.setText(lstAWCSurveyEntry.get(0).getSurvey_Address());
            tv_aganvadiCodeRep.setText(lstAWCSurveyEntry.get(0).getSurvey_AWCCode());
            tv_kendrakartaNameRep.setText(lstAWCSurveyEntry.get(0).getSurvey_AWCName());
            tv_aganvadi_mobileRep.setText(lstAWCSurveyEntry.get(0).getSurvey_PhoneNo());
            tv_typsof_vibhagRep.setText(lstAWCSurveyEntry.get(0).getSurvey_BuildingType());
        }else {
            nextBtnRep.setVisibility(View.GONE);
        }

        // The indicator definitions are reloaded from the database on every render, replacing the
        // field lists.
        TeacherDataSource teacherDataSource          =new TeacherDataSource(School_Ease_InspectionReport.this);
        teacherDataSource.open();
        QuestionList     =    teacherDataSource.select_tbl_AA_Indicator();
        OptionList       =    teacherDataSource.select_tbl_AA_IndicatorOption();
        ModuleList       =    teacherDataSource.select_tbl_AA_Module();
        SectionLIst      =    teacherDataSource.select_tbl_AA_Section();
        teacherDataSource.close();
        if (ModuleList.size()>0 && SectionLIst.size()>0 && QuestionList.size()>0
                && OptionList.size()>0) {
            // The loop index is the module position; CreateView adds one to it to get the module
            // ID it queries.
            for (int i = 0; i < ModuleList.size(); i++) {
                CreateView(i);
            }
        }

    }

    /**
     * Builds one bordered card for the school module at this index: a bold title, then one section
     * block for each section of module ID index plus one.
     */
    private void CreateView(int modulecounter) {
        LinearLayout linearLayout =new LinearLayout(School_Ease_InspectionReport.this);
        LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutParams.setMargins(5,5,5,5);
        linearLayout.setPadding(10,10,10,10);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackground(getResources().getDrawable(R.drawable.boundary_layout_ease));
        // Cards are attached in module order, which the child-index walk in onCreate depends on.
        ll_containerReport.addView(linearLayout);

        TextView textView=new TextView(School_Ease_InspectionReport.this);
        textView.setText(ModuleList.get(modulecounter).getModule_Name());
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(getResources().getColor(R.color.holidayback));
        textView.setTextSize(20);
        linearLayout.addView(textView);

        List<AA_Section> secList =new ArrayList<>();
        TeacherDataSource teacherDataSource          =new TeacherDataSource(School_Ease_InspectionReport.this);
        teacherDataSource.open();
        secList=teacherDataSource.select_tbl_AA_SectionModuleWise(String.valueOf(modulecounter+1));
        teacherDataSource.close();
        // A null section result leaves the card with only its title.
        if (secList!=null){
            for (int i = 0; i < secList.size(); i++) {
             createQuestHead(linearLayout,secList,i,modulecounter);
            }
        }
    }

    /**
     * Adds a section block with its heading to a school module card, then one question block per
     * indicator of that section.
     */
    private void createQuestHead(LinearLayout mainVerticalLayout, List<AA_Section> secList, int seccounter,int modulecounter) {
        LinearLayout linearLayoutVertical =new LinearLayout(School_Ease_InspectionReport.this);
        LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutParams.setMargins(5,5,5,5);
        linearLayoutVertical.setOrientation(LinearLayout.VERTICAL);
        linearLayoutVertical.setLayoutParams(layoutParams);
        linearLayoutVertical.setPadding(10,10,10,10);
        mainVerticalLayout.addView(linearLayoutVertical);

        TextView sectionHead =new TextView(School_Ease_InspectionReport.this);
        // For modules after the first, five is subtracted from the parsed section ID; for example,
        // ID "7" is shown as "2.Name". The first module shows the raw ID, and a non-numeric ID
        // throws NumberFormatException.
        if (modulecounter!=0){
            sectionHead.setText(Integer.parseInt(secList.get(seccounter).getSection_ID())-5
                    +"."+secList.get(seccounter).getSection_Name());

        }else {
            sectionHead.setText(secList.get(seccounter).getSection_ID()
                    +"."+secList.get(seccounter).getSection_Name());
        }
       sectionHead.setTextColor(getResources().getColor(R.color.black));
       sectionHead.setTypeface(Typeface.DEFAULT_BOLD);
       sectionHead.setTextSize(18);
       linearLayoutVertical.addView(sectionHead);


        List<AA_Indicator> IndicatorList =new ArrayList<>();
        TeacherDataSource teacherDataSource          =new TeacherDataSource(School_Ease_InspectionReport.this);
        teacherDataSource.open();
        // As in the AWC builder, the queried section ID comes from the position: plus one in the
        // first module, plus six in later ones.
        if (modulecounter==0) {
            IndicatorList = teacherDataSource.select_tbl_AA_IndicatorSectionWise(String.valueOf(seccounter + 1),
                    String.valueOf(modulecounter + 1));
        }else {
            // Worked example: module index 1 with section position 0 queries section "6" in module
            // "2", which the heading above shows as "1".
            IndicatorList = teacherDataSource.select_tbl_AA_IndicatorSectionWise(String.valueOf(seccounter + 6),
                    String.valueOf(modulecounter + 1));
        }
        teacherDataSource.close();
        if (IndicatorList!=null){
              for (int i = 0; i < IndicatorList.size(); i++) {
                 CreateQuestion(linearLayoutVertical,IndicatorList,i);
              }
        }

    }

    /**
     * Builds one school question block whose children are, in order: the text row with a hidden
     * camera icon, the options layout with the RadioGroup, and a hidden photo row. onCreate
     * reaches the first button through child 1 and then child 0.
     */
    private void CreateQuestion(LinearLayout mainVerticalLayout, List<AA_Indicator> indicatorList, int queCounter) {
                /***************************************
                 *   Create your Indicator Heading*******
                 * **************************************/
        LinearLayout linearLayoutQuestionHead =new LinearLayout(School_Ease_InspectionReport.this);
        LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayoutQuestionHead.setOrientation(LinearLayout.VERTICAL);
        linearLayoutQuestionHead.setLayoutParams(layoutParams);
        //set some tag
        linearLayoutQuestionHead.setTag(""+indicatorList.get(queCounter).getIndicator_ID());
        linearLayoutQuestionHead.setPadding(10,10,10,10);
        mainVerticalLayout.addView(linearLayoutQuestionHead);

        // The block for indicator ID "13", compared ignoring case, is added but hidden from the
        // start.
        if (indicatorList.get(queCounter).getIndicator_ID().equalsIgnoreCase("13")){
            linearLayoutQuestionHead.setVisibility(View.GONE);
        }

        LinearLayout linearLayoutHorizontal =new LinearLayout(School_Ease_InspectionReport.this);
        LinearLayout.LayoutParams layoutParams1 =new LinearLayout.LayoutParams(new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayoutHorizontal.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutHorizontal.setLayoutParams(layoutParams1);
        linearLayoutHorizontal.setTag(""+queCounter);
        linearLayoutHorizontal.setPadding(10,10,10,10);
        linearLayoutQuestionHead.addView(linearLayoutHorizontal);

        // The text takes weight 9 and the camera icon weight 1; the icon stays hidden, so in
        // practice the text fills the row.
        LinearLayout.LayoutParams layoutParams2 =new LinearLayout.LayoutParams(new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,(float)9.0));
        TextView textView1=new TextView(School_Ease_InspectionReport.this);
        textView1.setLayoutParams(layoutParams2);
        textView1.setText((indicatorList.get(queCounter).getIndicator_IndicatorNo())+". "+indicatorList.get(queCounter).getIndicator_Text());
        textView1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        textView1.setTextColor(getResources().getColor(R.color.black));
        textView1.setTextSize(16);
        textView1.setTag(""+queCounter);
        linearLayoutHorizontal.addView(textView1);
        LinearLayout.LayoutParams layoutParams3 =new LinearLayout.LayoutParams(new
                LinearLayout.LayoutParams(130,100,(float)1.0));
        ImageView imageView=new ImageView(School_Ease_InspectionReport.this);
        imageView.setVisibility(View.GONE);
        imageView.setLayoutParams(layoutParams3);
        imageView.setTag(""+queCounter);
        imageView.setBackground(getResources()
                .getDrawable(R.drawable.ic_baseline_photo_camera_24));
        linearLayoutHorizontal.addView(imageView);

        LinearLayout linearLayoutOptions =new LinearLayout(School_Ease_InspectionReport.this);
        linearLayoutOptions.setOrientation(LinearLayout.VERTICAL);
        linearLayoutOptions.setLayoutParams(layoutParams);
        linearLayoutOptions.setPadding(10,10,10,10);
        linearLayoutQuestionHead.addView(linearLayoutOptions);
        RadioGroup radioGroup =new RadioGroup(School_Ease_InspectionReport.this);
        linearLayoutOptions.addView(radioGroup);
        // The group is tagged with the indicator ID as well as the block, so either can be matched
        // to an indicator.
        radioGroup.setTag(indicatorList.get(queCounter).getIndicator_ID());
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        // Buttons are added in OptionList order; this order sets each button's colour and the
        // index that saved option IDs are compared with.
        for (int opt = 0; opt < OptionList.size(); opt++) {
            CreateRadioButton(OptionList, opt, radioGroup,indicatorList.get(queCounter),imageView);
        }
        // The school photo row is added after the buttons and stays hidden; this builder adds no
        // thumbnails to it.
        LinearLayout recycleView =new LinearLayout(School_Ease_InspectionReport.this);
        recycleView.setOrientation(LinearLayout.HORIZONTAL);
        recycleView.setPadding(15,15,15,15);
        recycleView.setVisibility(View.GONE);
        linearLayoutQuestionHead.addView(recycleView);

    }

    /**
     * Adds one disabled school option button, coloured by its position, and checks it when a saved
     * answer for this indicator has an option ID one greater than its index.
     */
    private void CreateRadioButton(List<AA_IndicatorOption> optionList, int counterZ,
                                   RadioGroup radioGroup, AA_Indicator queCounter,ImageView imageView) {
        RadioGroup.LayoutParams layoutParamsRadioButton =new RadioGroup.LayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutParamsRadioButton.setMargins(10,10,10,10);

        RadioButton radioButton =new RadioButton(School_Ease_InspectionReport.this);
        radioButton.setLayoutParams(layoutParamsRadioButton);
        radioGroup.getChildCount();
        // Position 0 is green, 1 red, 2 black, and any later position keeps the default look, the
        // same scheme as the AWC builder.
        if(counterZ==0){
            radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
            radioButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.green)));
        }else if(counterZ==1){
            radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            radioButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        }else if(counterZ==2){
            radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            radioButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        }
        radioButton.setText((optionList.get(counterZ)).getOption_OptionText());
        radioButton.setTextSize(16);
        radioButton.setEnabled(false);
        // Unlike the AWC builder, the button is added to the group before it may be checked, and
        // no photos are loaded here.
        radioGroup.addView(radioButton);
        // Every answer is scanned for each button, so the cost grows with options times answers
        // for every indicator.
        for (int i=0; i<lstSurveyAnswer.size();i++){
           if(queCounter.getIndicator_ID().equalsIgnoreCase(lstSurveyAnswer.get(i).getAnswer_IndicatorID())){
               // Option IDs are parsed as integers and shifted to zero-based form; for example,
               // "2" checks the red button at index 1. A non-numeric ID throws
               // NumberFormatException.
               int val = Integer.valueOf(lstSurveyAnswer.get(i).getAnswer_OptionID())-1;
               if(counterZ == val){
                   radioButton.setChecked(true);
               }
           }

        }
    }

    // Container that holds one photo thumbnail and its hidden file path
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout rel_imgPlusDescription = new RelativeLayout(School_Ease_InspectionReport.this);
        RelativeLayout.LayoutParams layoutParams_rel_lay = new RelativeLayout.LayoutParams(width, height);
        rel_imgPlusDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return rel_imgPlusDescription;
    }

    /**
     * Wraps the bitmap in a centred image of the given size, inside a layout that opens a dialog
     * showing the same bitmap when tapped.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(Bitmap bitmapForScale, int lay_width, int lay_height) {
        LinearLayout li_ImageAndDescription = new LinearLayout(School_Ease_InspectionReport.this);
        LinearLayout.LayoutParams layoutParams_li_lay = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_li_lay.setMargins(2,2,2,2);
        li_ImageAndDescription.setLayoutParams(layoutParams_li_lay);
        li_ImageAndDescription.setOrientation(LinearLayout.VERTICAL);
        li_ImageAndDescription.setGravity(Gravity.CENTER);
        /*
        ---------------------------------------------------
        Image
         */
        ImageView img = new ImageView
                (School_Ease_InspectionReport.this);
        int img_width = lay_width;
        int img_height = lay_height;
        // The image gets exactly the requested size, and CENTER_CROP fills that box by cropping
        // the photo rather than shrinking it.
        RelativeLayout.LayoutParams rel_img_layout_parma = new RelativeLayout.LayoutParams(img_width,img_height);
        img.setLayoutParams(rel_img_layout_parma);

       img.setPadding(10,5,10,5);
       img.setScaleType(ImageView.ScaleType.CENTER_CROP);
       img.setAdjustViewBounds(true);
       img.setImageBitmap(bitmapForScale);
       li_ImageAndDescription.addView(img);

        // A new Dialog is created on each tap and shows the bitmap that was passed in here, not
        // whatever mBitmap holds at tap time.
        li_ImageAndDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog d = new Dialog(School_Ease_InspectionReport.this);
                d.setContentView(R.layout.custom_dialog_image_view);
                d.setTitle("Photo");
                d.show();
                // The image view is looked up after show(), once the dialog's content view has
                // been set.
                ImageView image = d.findViewById(R.id.id_image_view);
                image.setImageBitmap(bitmapForScale);
            }
        });

        return li_ImageAndDescription;
    }

}
