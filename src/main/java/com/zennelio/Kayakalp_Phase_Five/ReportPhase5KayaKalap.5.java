package com.zennelio.Kayakalp_Phase_Five;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MenuItem;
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
import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.util.List;

/**
 * Report screen for a Phase 5 entry. It holds the form's views and builds one read-only block per
 * question, with that question's option, sub-options and dependent indicator answers.
 */
public class ReportPhase5KayaKalap extends AppCompatActivity {
    String suboption1;
    Button btnfornext;
    String MainId = "";
    ImageView  iv_camera_yes;
    ImageView  iv_camera_no;
    LinearLayout ll_forImageContainer_no;
    LinearLayout ll_forImageContainer_yes;
    LinearLayout ll_dynamicPraent;

    EditText et_month_sthapana;
    EditText et_sal_sthapana;
    EditText et_month_anay_bhawan;
    EditText et_sal_anay_bhawan;
    EditText et_boys_no;
    EditText et_girls_no;
    EditText et_pradhanadhyapk_no;
    EditText et_Sahayakadhyapk_no;
    EditText et_Anudeshak_no;
    EditText et_ShikshaMitr_no;
    EditText et_anay_no;
    EditText et_warg_meter;
    EditText et_rajasv_gram;
    EditText et_majra_mohalla;
    TextView tv_total_no_boys_girls;
    TextView tv_Total_niyukti_no;
    TextView sp_vidyaly_apne_mool_bhwan;
    TextView sp_vidyaly_ka_moolbhawan_na_hone_ka_karan;
    TextView sp_year;
    TextView sp_atikramn_ki_sthati_mah;

    RadioGroup rg_sahri_gramin;
    RadioButton rb_sahri;
    RadioButton rb_gramin;
    LinearLayout ll_sahri;
    LinearLayout ll_gramin;

    RadioGroup rg_typeSchool;
    RadioButton rb_Prathmik;
    RadioButton rb_UcchPrathmik;
    RadioButton rb_Composite;
    EditText et_Vidyalay_address;
    TextView sp_vikashkhand;
    TextView sp_gramPanchyat;

    EditText et_Ward_Mohalla;
    TextView sp_nagri_khestra;

    RadioGroup rg_yes_no_sanchalit;
    RadioButton rb_sanchalit_yes;
    RadioButton rb_sanchalit_no;
    LinearLayout ll_sanchalit_yes;
    LinearLayout ll_sanchalit_no;
    TextView sp_total_room;
    TextView sp_Vidyalay_kasha_kash;

    EditText et_anumati_khestrafal;
    RadioGroup rg_khestrafal;
    RadioButton rb_khestrafal_yes;
    RadioButton rb_khestrafal_no;
    LinearLayout ll_khestrafal;

    EditText et_boys_yes;
    EditText et_girls_yes;
    TextView tv_total_yes;

    RadioGroup rg_divyang;
    RadioButton rb_divyang_yes;
    RadioButton rb_divyang_no;
    LinearLayout ll_dvyangta_yes;

    EditText et_Wak_shravan_divyangta;
    EditText et_Drashti_divyangta;
    EditText et_Baudhik_divyangta;
    EditText et_Saibral_palsi;
    EditText et_Chalan_haddi_ki_divyangta;
    EditText et_BAhu_divyangta;

    EditText et_pradhanadhyapk_yes;
    EditText et_Sahaykadhyapk_yes;
    EditText et_Anudeshak_yes;
    EditText et_ShikshaMitr_yes;
    EditText et_Rasoiya;
    EditText et_Sahayak_Rasoiya;
    EditText et_Chhaturth_shreni_karmchari;
    EditText et_Anay_yes;

    TextView tv_Total_Adyapak_avam_karmchari;

    RadioGroup rg_atikraman;
    RadioButton rb_atikaramn_yes;
    RadioButton rb_atikaramn_no;
    LinearLayout ll_atikramn_yes;

    RadioGroup rg_Staniy_Sarkari;
    RadioButton rb_Staniy_nivasiyon;
    RadioButton rb_Sarkari_sanstahaon;

    RadioGroup rg_FIR;
    RadioButton rb_FIR_yes;
    RadioButton rb_FIR_no;
    LinearLayout ll_FIR_yes;
    TextView sp_vichara_mamladheen;

    /**
     * Returns a TextView that is GONE, so it carries the string in the view tree without taking
     * any space on screen.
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
     * Builds a gallery thumbnail. The view shows a rounded, rescaled copy, but tapping it opens a
     * dialog with the bitmap as passed in.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int width, int height) {

        final Bitmap image = bitmap;
        ImageView imageView = new ImageView(ReportPhase5KayaKalap.this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(10, 10, 10, 10);
        imageView.setLayoutParams(params);
        try {
            int cornerRadius = 10;
            // Corners are rounded before scaling, so the 10 px radius is measured on the source
            // bitmap and grows or shrinks with the 1000x1000 rescale.
            Bitmap aa = Imagehelpher.getRoundedCornerBitmap(image, cornerRadius);
            // The scale ignores aspect ratio: a 2000x1000 photo is squeezed to 1000x1000. The
            // filter flag is false, so no smoothing is applied.
            Bitmap output = Bitmap.createScaledBitmap(aa, 1000, 1000, false);
            imageView.setImageBitmap(output);
        } catch (Exception e) {
            // On any failure the view stays empty but is still returned and still clickable, so
            // the dialog can show the original even when the thumbnail failed.
            Toast.makeText(ReportPhase5KayaKalap.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(ReportPhase5KayaKalap.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();

                ImageView iv_photo = (ImageView) dialog.findViewById(R.id.iv_photo);
                ImageView iv_cancel = (ImageView) dialog.findViewById(R.id.iv_cancel);

                // Without a bitmap the dialog opens with whatever the layout's iv_photo holds by
                // default.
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

    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout relativeLayout = new RelativeLayout(ReportPhase5KayaKalap.this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        // Setting a listener, even an empty one, makes the layout clickable, so it takes taps that
        // would otherwise reach its parent.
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

        // The toolbar home button goes through onBackPressed, so both lead to the dashboard the
        // same way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        // Back never returns to the previous screen. This starts the dashboard in a fresh task,
        // which finishes this activity and everything under it.
        Intent i = new Intent(ReportPhase5KayaKalap.this, DashboardForKayakalpItrt.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TASK only takes effect together with NEW_TASK. Dropping either flag leaves old
        // screens on the back stack.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Must run after setContentView. Any id missing from the inflated layout leaves its field
     * null.
     */
    private void findViewByIds() {
        btnfornext = (Button) findViewById(R.id.btnfornext);
        et_month_sthapana = (EditText) findViewById(R.id.et_month_sthapana);
        et_sal_sthapana = (EditText) findViewById(R.id.et_sal_sthapana);
        et_month_anay_bhawan = (EditText) findViewById(R.id.et_month_anay_bhawan);
        et_sal_anay_bhawan = (EditText) findViewById(R.id.et_sal_anay_bhawan);
        et_boys_no = (EditText) findViewById(R.id.et_boys_no);
        et_girls_no = (EditText) findViewById(R.id.et_girls_no);
        et_pradhanadhyapk_no = (EditText) findViewById(R.id.et_pradhanadhyapk_no);
        et_Sahayakadhyapk_no = (EditText) findViewById(R.id.et_Sahayakadhyapk_no);
        et_Anudeshak_no = (EditText) findViewById(R.id.et_Anudeshak_no);
        et_ShikshaMitr_no = (EditText) findViewById(R.id.et_ShikshaMitr_no);
        et_anay_no = (EditText) findViewById(R.id.et_anay_no);
        et_warg_meter = (EditText) findViewById(R.id.et_warg_meter);
        et_rajasv_gram = (EditText) findViewById(R.id.et_rajasv_gram);
        et_majra_mohalla = (EditText) findViewById(R.id.et_majra_mohalla);
        tv_total_no_boys_girls = (TextView) findViewById(R.id.tv_total_no_boys_girls);
        tv_Total_niyukti_no = (TextView) findViewById(R.id.tv_Total_niyukti_no);
        sp_vidyaly_apne_mool_bhwan = (TextView) findViewById(R.id.sp_vidyaly_apne_mool_bhwan);
        sp_vidyaly_ka_moolbhawan_na_hone_ka_karan = (TextView) findViewById(R.id.sp_vidyaly_ka_moolbhawan_na_hone_ka_karan);
        sp_year=(TextView) findViewById(R.id.sp_year);
        sp_atikramn_ki_sthati_mah=(TextView) findViewById(R.id.sp_atikramn_ki_sthati_mah);

        ll_forImageContainer_no = (LinearLayout) findViewById(R.id.ll_forImageContainer_no);

        rg_sahri_gramin=(RadioGroup) findViewById(R.id.rg_sahri_gramin);
        rb_sahri=(RadioButton) findViewById(R.id.rb_sahri);
        rb_gramin=(RadioButton) findViewById(R.id.rb_gramin);
        ll_sahri=(LinearLayout) findViewById(R.id.ll_sahri);
        ll_gramin=(LinearLayout) findViewById(R.id.ll_gramin);

        rg_typeSchool=(RadioGroup) findViewById(R.id.rg_typeSchool);
        rb_Prathmik=(RadioButton) findViewById(R.id.rb_Prathmik);
        rb_UcchPrathmik=(RadioButton) findViewById(R.id.rb_UcchPrathmik);
        rb_Composite=(RadioButton) findViewById(R.id.rb_Composite);
        et_Vidyalay_address=(EditText) findViewById(R.id.et_Vidyalay_address);
        sp_vikashkhand=(TextView) findViewById(R.id.sp_vikashkhand);
        sp_gramPanchyat=(TextView) findViewById(R.id.sp_gramPanchyat);

        et_Ward_Mohalla=(EditText) findViewById(R.id.et_Ward_Mohalla);
        sp_nagri_khestra=(TextView) findViewById(R.id.sp_nagri_khestra);

        rg_yes_no_sanchalit=(RadioGroup) findViewById(R.id.rg_yes_no_sanchalit);
        rb_sanchalit_yes=(RadioButton) findViewById(R.id.rb_sanchalit_yes);
        rb_sanchalit_no=(RadioButton) findViewById(R.id.rb_sanchalit_no);
        ll_sanchalit_yes=(LinearLayout) findViewById(R.id.ll_sanchalit_yes);
        ll_sanchalit_no=(LinearLayout) findViewById(R.id.ll_sanchalit_no);

        //Camera Image views.
        iv_camera_yes = (ImageView) findViewById(R.id.iv_camera_yes);
        ll_forImageContainer_yes = (LinearLayout) findViewById(R.id.ll_forImageContainer_yes);

        sp_total_room=(TextView) findViewById(R.id.sp_total_room);
        sp_Vidyalay_kasha_kash=(TextView) findViewById(R.id.sp_Vidyalay_kasha_kash);
        et_anumati_khestrafal=(EditText) findViewById(R.id.et_anumati_khestrafal);
        rg_khestrafal=(RadioGroup) findViewById(R.id.rg_khestrafal);
        rb_khestrafal_yes=(RadioButton) findViewById(R.id.rb_khestrafal_yes);
        rb_khestrafal_no=(RadioButton) findViewById(R.id.rb_khestrafal_no);
        ll_khestrafal=(LinearLayout)findViewById(R.id.ll_khestrafal);

        et_boys_yes=(EditText) findViewById(R.id.et_boys_yes);
        et_girls_yes=(EditText) findViewById(R.id.et_girls_yes);
        tv_total_yes=(TextView) findViewById(R.id.tv_total_yes);

        rg_divyang=(RadioGroup) findViewById(R.id.rg_divyang);
        rb_divyang_yes=(RadioButton) findViewById(R.id.rb_divyang_yes);
        rb_divyang_no=(RadioButton) findViewById(R.id.rb_divyang_no);
        ll_dvyangta_yes=(LinearLayout) findViewById(R.id.ll_dvyangta_yes);

        et_Wak_shravan_divyangta=(EditText) findViewById(R.id.et_Wak_shravan_divyangta);
        et_Drashti_divyangta=(EditText) findViewById(R.id.et_Drashti_divyangta);
        et_Baudhik_divyangta=(EditText) findViewById(R.id.et_Baudhik_divyangta);
        et_Saibral_palsi=(EditText) findViewById(R.id.et_Saibral_palsi);
        et_Chalan_haddi_ki_divyangta=(EditText) findViewById(R.id.et_Chalan_haddi_ki_divyangta);
        et_BAhu_divyangta=(EditText) findViewById(R.id.et_BAhu_divyangta);

        et_pradhanadhyapk_yes=(EditText) findViewById(R.id.et_pradhanadhyapk_yes);
        et_Sahaykadhyapk_yes=(EditText) findViewById(R.id.et_Sahaykadhyapk_yes);
        et_Anudeshak_yes=(EditText) findViewById(R.id.et_Anudeshak_yes);
        et_ShikshaMitr_yes=(EditText) findViewById(R.id.et_ShikshaMitr_yes);
        et_Rasoiya=(EditText) findViewById(R.id.et_Rasoiya);
        et_Sahayak_Rasoiya=(EditText) findViewById(R.id.et_Sahayak_Rasoiya);
        et_Chhaturth_shreni_karmchari=(EditText) findViewById(R.id.et_Chhaturth_shreni_karmchari);
        et_Anay_yes=(EditText) findViewById(R.id.et_Anay_yes);


        tv_Total_Adyapak_avam_karmchari=(TextView) findViewById(R.id.tv_Total_Adyapak_avam_karmchari);

        rg_atikraman=(RadioGroup) findViewById(R.id.rg_atikraman);
        rb_atikaramn_yes=(RadioButton) findViewById(R.id.rb_atikaramn_yes);
        rb_atikaramn_no=(RadioButton) findViewById(R.id.rb_atikaramn_no);
        ll_atikramn_yes=(LinearLayout) findViewById(R.id.ll_atikramn_yes);

        rg_Staniy_Sarkari=(RadioGroup) findViewById(R.id.rg_Staniy_Sarkari);
        rb_Staniy_nivasiyon=(RadioButton) findViewById(R.id.rb_Staniy_nivasiyon);
        rb_Sarkari_sanstahaon=(RadioButton) findViewById(R.id.rb_Sarkari_sanstahaon);

        rg_FIR=(RadioGroup) findViewById(R.id.rg_FIR);
        rb_FIR_yes=(RadioButton) findViewById(R.id.rb_FIR_yes);
        rb_FIR_no=(RadioButton) findViewById(R.id.rb_FIR_no);
        ll_FIR_yes=(LinearLayout) findViewById(R.id.ll_FIR_yes);
        sp_vichara_mamladheen=(TextView) findViewById(R.id.sp_vichara_mamladheen);

        //Camera Image views.
        iv_camera_no = (ImageView) findViewById(R.id.iv_camera_no);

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

        LinearLayout questionLayout = new LinearLayout(ReportPhase5KayaKalap.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 10);
        questionLayout.setLayoutParams(layoutParams);
        // The tag is the question id as a String, so any lookup by tag must pass a String, not an
        // int.
        questionLayout.setTag(""+questionId);
        questionLayout.setOrientation(LinearLayout.VERTICAL);
        questionLayout.setPadding(10,10,10,10);

        //Add Textview(question) for question to questionLayout(LinearLayout)
        LinearLayout tvQuestionLayout = getTextViewWithSerialNoQuestionAndImageView(orderNo, questionText, questionId, questionCode, groupQuestionRadioAnswer, questionImage, multipleImagesForPhase2QueList);
        questionLayout.addView(tvQuestionLayout);

        // The option row is added only when an option name exists. An empty or null name adds
        // nothing.
        if (optionName != null && !optionName.equalsIgnoreCase("")) {

            LinearLayout answerOptionLlayout = getTextviewForOption(questionId, optionName, questionCode);
            questionLayout.addView(answerOptionLlayout);
        }

        //For sub Options
        if (subOptionName != null && !subOptionName.equalsIgnoreCase("")) {
            TeacherDataSource teacherDataSource = new TeacherDataSource(ReportPhase5KayaKalap.this);
            teacherDataSource.open();
            String subOption1 = "";
            // The sub-option value may be a comma list of ids. Each id's text is joined with
            // newlines, so "3,7" gives "\n" + text(3) + "\n" + text(7), with a leading line break.
            if (subOptionName.contains(",")) {
                subOption1="";
                String[] subOption1List = subOptionName.split(",");
                for (int index = 0; index < subOption1List.length; index++) {
                    // The field suboption1 is overwritten on every pass and keeps the last id of
                    // the list.
                    suboption1 = subOption1List[index];
                    String subOption_text = teacherDataSource.getSubOption_Text(suboption1);
                    subOption1=subOption1.concat("\n").concat(subOption_text);

                }
            }else {
                subOption1 = teacherDataSource.getSubOption_Text(subOptionName);
            }
            // In the comma branch subOption1 starts as "" and is never null, so this check only
            // filters a missing text from the single-id lookup.
            if (subOption1 != null) {
                LinearLayout subOptionLayout = getSubOptionsOfOption(questionId, subOption1, orderNo, questionCode, subOptionCode);
                questionLayout.addView(subOptionLayout);
            }
        }

        TeacherDataSource teacherDataSource = new TeacherDataSource(ReportPhase5KayaKalap.this);
        teacherDataSource.open();
        String optiontext = "";


        // The stored option for this question under MainId is looked up and turned into text. If
        // questionCode or MainId is null, or no option is stored, optiontext stays "".
        if (questionCode != null && MainId != null) {
            String optionid = teacherDataSource.getTextOfEditTextFor_Spinner(questionCode, MainId);
            if (optionid != null) {
                optiontext = teacherDataSource.getOptionText(optionid);
            }
        }

        // The group radio answer is compared case-insensitively against string resources, so
        // editing those strings changes which branch runs.
        String OptionId2 = groupQuestionRadioAnswer;
        String answer1=getResources().getString(R.string.yes2);
        // For these question codes, the dependent indicators are shown only when the answer equals
        // the yes2 string. The same code list is negated below and must be kept in step with this
        // one.
        if ((OptionId2 != null && questionCode != null)&&
                (questionCode.equalsIgnoreCase("44")||questionCode.equalsIgnoreCase("83")
                        ||questionCode.equalsIgnoreCase("85")||questionCode.equalsIgnoreCase("87")||
                        questionCode.equalsIgnoreCase("90")||questionCode.equalsIgnoreCase("92") || questionCode.equalsIgnoreCase("100")
                        ||questionCode.equalsIgnoreCase("55")||questionCode.equalsIgnoreCase("127"))&&OptionId2.equalsIgnoreCase(answer1)) {
            List<tbl_Kayakalp5Indicator> questionir = teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(questionCode);
            if (questionir != null && questionir.size() > 0) {

                if (questionir != null && questionir.size() > 0) {

                    for (int index = 0; index < questionir.size(); index++) {

                        String suboption2QuestionText = questionir.get(index).getNKayakalp_Indicator();
                        String kayakalp_id=questionir.get(index).getNKayakalp_ID();

                        // An indicator's answer is found by its own Kayakalp id plus this
                        // question's subOptionCode. With no answer, only the indicator text is
                        // shown.
                        String subquestionradioAnswer = teacherDataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer(kayakalp_id,subOptionCode);

                        if (suboption2QuestionText != null && !suboption2QuestionText.equalsIgnoreCase("")) {
                            // The loop index is passed on so each indicator row gets its own
                            // position under the question's order number.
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

            // For every other code, indicators are shown when the answer is naa1 or inactive, or
            // when the stored option text is inactive. A listed code whose answer is not yes2
            // fails both branches and shows no indicators.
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


        // Closes the data source opened before the option lookup, after both indicator branches
        // have used it.
        teacherDataSource.close();

        //Add the checklist text view
        LinearLayout topChecklist = getTextviewForMultipleChecklist();
        questionLayout.addView(topChecklist);

        return questionLayout;
    }


}
