/*
 * Shows one stored survey as a read-only report. onCreate takes the survey id from the launching
 * intent's "surveyid" extra, loads every question and that survey's answer entries through
 * TeacherDataSource, and fills the header TextViews from the first answer entry. It then walks the
 * questions in order. For each question whose first answer row holds an option id or answer text,
 * it builds a block of views (heading or question text, a horizontal strip of saved photos, and a
 * disabled field showing the answer) inside one vertical container that is attached to
 * ll_dynamic_parent. Each helper opens and closes its own TeacherDataSource, so the database is
 * queried several times per question while the layout is built.
 */
package com.zennelio.SurveyForm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.List;

public class SurveyFormReport extends AppCompatActivity {

    /////////field / variable
    List<SurveyFormEntity> mainQuestionMasterList = new ArrayList<>();
    /**
     * Answer entries stored for SurveyId; only the element at index 0 is read, to fill the header
     * fields.
     */
    List<SurveyFormEntity> surveyList = new ArrayList<>();
    /**
     * Stays "" when the activity is started without extras; it is passed to every answer and photo
     * lookup below.
     */
    String SurveyId = "";

    /**
     * Header fields bound by findViewByIds and filled once in onCreate from surveyList's first
     * entry.
     */
    TextView tv_district, tv_vikashKhestra, tv_GramPanchayatName, tv_school_type, tv_school_name, tv_udisecode, tv_sthapana_varsh, tv_chhatar_namakan, tv_nirman_varsh, tv_balak, tv_balika, tv_total,tv_total_classroom,tv_principalmobileno,tv_principalname ;
    LinearLayout ll_dynamic_parent;
    Bundle bundle;
    /**
     * Overwritten on each pass of the question loop; it only decides whether the current question
     * has an answer worth showing.
     */
    List<SurveyFormEntity> surveyFormEntityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findViewByIds must run after setContentView, because the ids are looked up in that
        // layout, and before the setText calls below that use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_form_report);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Survey Form Report");
        findViewByIds();

        // Without extras SurveyId keeps its "" default and all lookups are made with that value.
        if (getIntent().getExtras() != null)
        {
            bundle= getIntent().getExtras();
            SurveyId = bundle.getString("surveyid");
        }

        ///Fetching List from Questions table
        final TeacherDataSource teacherDataSource = new TeacherDataSource(SurveyFormReport.this);
        // The question list and the survey's answer entries are read in one open/close session
        // before any view is built.
        teacherDataSource.open();
        mainQuestionMasterList = teacherDataSource.get_tbl_Survey_form_Question();
        surveyList = teacherDataSource.get_tbl_Survey_form_Answer_Entrywithid(SurveyId);
        teacherDataSource.close();

        // Concatenating with "" turns each getter's value into a String whatever its type; a null
        // value becomes the text null.
        tv_district.setText(""+surveyList.get(0).getInfraSurvey_DistrictName());
        tv_vikashKhestra.setText(""+surveyList.get(0).getInfraSurvey_BlockName());
        tv_GramPanchayatName.setText(""+surveyList.get(0).getInfraSurvey_GPName());
        tv_school_type.setText(""+surveyList.get(0).getInfraSurvey_SchoolType());
        tv_school_name.setText(""+surveyList.get(0).getInfraSurvey_SchoolName());
        tv_udisecode.setText(""+surveyList.get(0).getInfraSurvey_UdiseCode());
        tv_sthapana_varsh.setText(""+surveyList.get(0).getInfraSurvey_EstablishmentYear());
        tv_chhatar_namakan.setText(""+surveyList.get(0).getInfraSurvey_TotalEnrollment());
        tv_nirman_varsh.setText(""+surveyList.get(0).getInfraSurvey_ConstructionYear());
        tv_balak.setText(""+surveyList.get(0).getInfraSurvey_TotalBoys());
        tv_balika.setText(""+surveyList.get(0).getInfraSurvey_TotalGirls());
        tv_total.setText(""+surveyList.get(0).getInfraSurvey_TotalStudent());
        tv_total_classroom.setText(""+surveyList.get(0).getInfraSurvey_NoOfRooms());
        tv_principalmobileno.setText(""+surveyList.get(0).getInfraSurvey_MobileNo());
        tv_principalname.setText(""+surveyList.get(0).getInfraSurvey_PrincipleName());

        ///This loop will create  static linearlayout at runtime which having dynamic textview and  Option View according Question list
        LinearLayout linearLayout = new LinearLayout(SurveyFormReport.this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (mainQuestionMasterList != null && mainQuestionMasterList.size() > 0) {
            for (SurveyFormEntity surveyMasterFormEntity : mainQuestionMasterList) {

                // A fresh data source per question fetches the answer rows matching both this
                // question's indicator id and SurveyId.
                TeacherDataSource teacherDataSource1 = new TeacherDataSource(SurveyFormReport.this);
                teacherDataSource1.open();
                surveyFormEntityList = teacherDataSource1.get_tbl_Survey_form_Answer_Option_acc_to_QuestionId_and_SurveyId(surveyMasterFormEntity.getIndicator_ID(), SurveyId);
                teacherDataSource1.close();

                if (surveyFormEntityList != null && surveyFormEntityList.size() > 0) {

                    // A question is shown only when its first answer row has a non-empty option id
                    // or non-empty answer text. For example, a row with option id "" and answer
                    // text "12" is shown, and one where both are null or "" is skipped.
                    if ((surveyFormEntityList.get(0).getMMRAnswer_OptionID() != null && !surveyFormEntityList.get(0).getMMRAnswer_OptionID().equalsIgnoreCase(""))
                            || (surveyFormEntityList.get(0).getMMRAnswer_AnswerText() != null && !surveyFormEntityList.get(0).getMMRAnswer_AnswerText().equalsIgnoreCase(""))) {

                        CreateTextViewForGunvattaQuestions(surveyMasterFormEntity, linearLayout);

                    }
                }
            }
        }
        // Gravity is set on the container before it is added to ll_dynamic_parent, after all
        // blocks are appended.
        linearLayout.setGravity(Gravity.RIGHT);
        ll_dynamic_parent.addView(linearLayout);
    }


    ////////////////////////Dynamically created Views
    private void CreateTextViewForGunvattaQuestions(SurveyFormEntity surveyMasterFormEntity, LinearLayout linearLayout) {


        // Builds one question block. linearLayout1 wraps linearLayout2, which collects the heading
        // or question text, then the photo strip, then the answer field, in that order;
        // linearLayout1 is appended to the shared container last.
        LinearLayout linearLayout1 = new LinearLayout(SurveyFormReport.this);
        LinearLayout linearLayout2 = new LinearLayout(SurveyFormReport.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(2, 2, 2, 2);

        // The left margin of 25 indents plain question text; heading text gets the same indent
        // through layoutParams_left_side1.
        LinearLayout.LayoutParams layoutParams_left_side = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams_left_side.setMargins(25, 2, 2, 2);
        linearLayout1.setLayoutParams(layoutParams);
        linearLayout1.setOrientation(LinearLayout.VERTICAL);
        TextView tv = new TextView(SurveyFormReport.this);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout2.setLayoutParams(layoutParams);
        // A section heading is drawn only when the section name is non-empty and the indicator ID
        // matches one of six fixed IDs. Every other question gets only its indented text.
        if (surveyMasterFormEntity.getIndicator_SectionName() != null && !surveyMasterFormEntity.getIndicator_SectionName().equalsIgnoreCase("") && (surveyMasterFormEntity.getIndicator_ID().equalsIgnoreCase("1") || surveyMasterFormEntity.getIndicator_ID().equalsIgnoreCase("24") || surveyMasterFormEntity.getIndicator_ID().equalsIgnoreCase("28") || surveyMasterFormEntity.getIndicator_ID().equalsIgnoreCase("32") || surveyMasterFormEntity.getIndicator_ID().equalsIgnoreCase("34") || surveyMasterFormEntity.getIndicator_ID().equalsIgnoreCase("36")))

        {
            // Stacks the red section heading above the question text inside linearLayout2.
            LinearLayout Challengelayout = new LinearLayout(SurveyFormReport.this);
            Challengelayout.setLayoutParams(layoutParams);
            Challengelayout.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams layoutParams_left_side1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams_left_side1.setMargins(25, 2, 2, 2);
            tv.setLayoutParams(layoutParams_left_side1);
            // The heading is the fixed prefix, then the section ID, a space and the section name;
            // section ID 3 with name "X" gives the prefix followed by "3 X".
            tv.setText("खंड - " + surveyMasterFormEntity.getIndicator_SectionID() + " " + surveyMasterFormEntity.getIndicator_SectionName());
            tv.setTextSize(18);
            tv.setTextColor(getResources().getColor(R.color.Red));

            ImageView imageView = new ImageView(SurveyFormReport.this);
            LinearLayout.LayoutParams layoutParams_img = new LinearLayout.LayoutParams(0, 60, 1);
            layoutParams_img.setMargins(0, 5, 0, 0);
            imageView.setLayoutParams(layoutParams_img);

            TextView tv2 = new TextView(SurveyFormReport.this);
            tv2.setLayoutParams(layoutParams_left_side1);
            tv2.setText(surveyMasterFormEntity.getIndicator_Text());
            tv2.setTextSize(18);
            tv2.setTextColor(getResources().getColor(R.color.colorPrimary));
            Challengelayout.addView(tv);
            Challengelayout.addView(tv2);
            // Both branches add the text first and the photo strip after it, so photos appear
            // under the question and above the answer field.
            linearLayout2.addView(Challengelayout);
            linearLayout1.addView(linearLayout2);
            linearLayout2.addView(createCameraView(surveyMasterFormEntity.getIndicator_ID()));
        } else {
            tv.setLayoutParams(layoutParams_left_side);
            tv.setText(surveyMasterFormEntity.getIndicator_Text());
            tv.setTextSize(18);
            // The indicator ID is stored as the view's tag, which identifies this TextView by
            // question.
            tv.setTag(surveyMasterFormEntity.getIndicator_ID());
            tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            linearLayout2.addView(tv);
            linearLayout1.addView(linearLayout2);
            linearLayout2.addView(createCameraView(surveyMasterFormEntity.getIndicator_ID()));
        }

        // Answer mode "1" shows the chosen option's text, but only when the question carries a
        // non-empty option list. Mode "2" shows the typed answer. Any other mode leaves the block
        // without an answer field.
        if (surveyMasterFormEntity.getIndicator_AnswerMode() != null && surveyMasterFormEntity.getIndicator_AnswerMode().equalsIgnoreCase("1")) {
            if (surveyMasterFormEntity.getLstOptions() != null && surveyMasterFormEntity.getLstOptions().size() > 0) {
                List<SurveyFormEntity> list = surveyMasterFormEntity.getLstOptions();
                CreateLinearLayoutForDropdown(surveyMasterFormEntity.getIndicator_ID(), surveyMasterFormEntity, linearLayout2, list);
            }

        }
        if (surveyMasterFormEntity.getIndicator_AnswerMode() != null && surveyMasterFormEntity.getIndicator_AnswerMode().equalsIgnoreCase("2")) {
            CreateTextViewForEditText(surveyMasterFormEntity.getIndicator_ID(), linearLayout2);

        }

        // The finished block is appended in loop order, so blocks appear in the same order as
        // mainQuestionMasterList.
        linearLayout.addView(linearLayout1);
    }

    /**
     * Builds the photo strip for one indicator. A vertical wrapper holds a HorizontalScrollView,
     * whose one horizontal LinearLayout receives a RelativeLayout tile per stored photo for
     * SurveyId and this indicator. The wrapper is returned even when there are no photos, so every
     * question block contains one, possibly empty.
     */
    private LinearLayout createCameraView(String indicatorID) {
        LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(mainLayoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        HorizontalScrollView scrollView = new HorizontalScrollView(this);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout scrollLinearLayout = new LinearLayout(this);
        scrollLinearLayout.setLayoutParams(scrollParams);
        scrollLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // A HorizontalScrollView takes a single direct child, so tiles are added to
        // scrollLinearLayout and not to the scroll view.
        scrollView.addView(scrollLinearLayout);
        linearLayout.addView(scrollView);


        List<SurveyPhotoEntity> imgList = new ArrayList<>();

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        // Photo rows are looked up by survey and indicator together, giving each question only its
        // own photos.
        imgList = teacherDataSource.get_tbl_Survey_Photo(SurveyId, indicatorID);
        teacherDataSource.close();

        if (imgList != null && imgList.size() > 0) {

            for (int i = 0; i < imgList.size(); i++) {
                SurveyPhotoEntity mmr = imgList.get(i);

                String mmrPhoto_IndicatorID = mmr.getMMRPhoto_IndicatorID();
                String mmrPhoto_Path = mmr.getMMRPhoto_Path();

                // remote photos are loaded with Picasso, local ones are decoded from the file
                if (mmrPhoto_Path.contains("http")) {
                    TextView tv = new TextView(this);

                    // The tile is built with a null bitmap and filled later by Picasso. Child 0 of
                    // the tile is the LinearLayout from the helper, and that layout's child 0 is
                    // the ImageView, which is what the index lookups below rely on.
                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                    relativeLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(null, 200, 300, "0"));

                    LinearLayout linearlayout1 = (LinearLayout) relativeLayout.getChildAt(0);
                    ImageView imgsnap = (ImageView) linearlayout1.getChildAt(0);

                    relativeLayout.setVisibility(View.VISIBLE);
                    // The extra TextView is added after the image container and set to GONE, so it
                    // takes no space in the tile.
                    relativeLayout.addView(tv);

                    tv.setVisibility(View.GONE);

                    scrollLinearLayout.addView(relativeLayout);
                    // Picasso loads the URL asynchronously, and fit() scales the image to
                    // imgsnap's measured size, so the tile appears before its image arrives.
                    Picasso.with(this).load(mmrPhoto_Path).fit().into(imgsnap);
                } else {

                    BitmapFactory.Options bo = new BitmapFactory.Options();
                    // Decodes the whole file with default options. If decoding fails, decodeFile
                    // returns null and no tile is added for that photo, so a missing local file
                    // simply leaves a gap-free strip.
                    Bitmap bitmap = BitmapFactory.decodeFile(mmrPhoto_Path, bo);
                    if (bitmap != null) {
                        TextView tv = new TextView(this);

                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                        relativeLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(bitmap, 200, 300, "0"));
                        relativeLayout.setVisibility(View.VISIBLE);

                        relativeLayout.addView(tv);

                        tv.setVisibility(View.GONE);

                        scrollLinearLayout.addView(relativeLayout);
                    }
                }
            }
        }
        return linearLayout;
    }

    /**
     * Wraps one ImageView in a centred LinearLayout that becomes child 0 of a tile.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(Bitmap bitmap, int height, int width, String tag) {

        LinearLayout layouttimg = new LinearLayout(SurveyFormReport.this);
        LinearLayout.LayoutParams layoutParams_led1d = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams_led1d.setMargins(2, 2, 2, 2);
        layouttimg.setLayoutParams(layoutParams_led1d);
        layouttimg.setOrientation(LinearLayout.VERTICAL);
        layouttimg.setGravity(Gravity.CENTER);


        ImageView imageView_ = new ImageView(this);
        // RelativeLayout.LayoutParams takes width first, so the calls with (200, 300) produce a
        // view 200 wide and 300 tall.
        imageView_.setLayoutParams(new RelativeLayout.LayoutParams(height, width));
        imageView_.setPadding(10, 5, 10, 5);
        // CENTER_CROP fills the box and crops whatever overflows. A null bitmap leaves the view
        // empty until Picasso sets an image.
        imageView_.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView_.setAdjustViewBounds(true);
        imageView_.setImageBitmap(bitmap);
        layouttimg.addView(imageView_);
        return layouttimg;
    }

    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int height, int width) {


        RelativeLayout.LayoutParams imageDescriptionLayoutParam = new RelativeLayout.LayoutParams(height, width);

        // Returns the empty RelativeLayout that serves as one photo tile; callers add the image
        // container as its first child.
        RelativeLayout imageDescriptionLayout = new RelativeLayout(this);
        imageDescriptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return imageDescriptionLayout;
    }

    /**
     * Shows the stored answer of a mode "2" question. The answer rows for this question and
     * SurveyId are fetched again, and the first row's answer text is placed in a disabled numeric
     * EditText.
     */
    private void CreateTextViewForEditText(String surveyMasterFormEntityID, LinearLayout linearLayout2) {
        TeacherDataSource teacherDataSource = new TeacherDataSource(SurveyFormReport.this);
        teacherDataSource.open();
        List<SurveyFormEntity> surveyFormEntityList = teacherDataSource.get_tbl_Survey_form_Answer_Option_acc_to_QuestionId_and_SurveyId(surveyMasterFormEntityID, SurveyId);
        teacherDataSource.close();

        LinearLayout linearLayout = new LinearLayout(SurveyFormReport.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        // Margins set after setLayoutParams still apply, because linearLayout and textView hold
        // this same params object, which is read at layout time.
        layoutParams.setMargins(2, 2, 2, 2);
        EditText textView = new EditText(SurveyFormReport.this);
        textView.setLayoutParams(layoutParams);
        textView.setTag(surveyMasterFormEntityID);
        textView.setTextSize(16);
        textView.setInputType(InputType.TYPE_CLASS_NUMBER);
        textView.setMaxLines(3);
        // A null list or null first row shows an empty field instead of answer text.
        if (surveyFormEntityList != null && surveyFormEntityList.get(0) != null && surveyFormEntityList.get(0).getMMRAnswer_AnswerText() != null) {
            textView.setText(surveyFormEntityList.get(0).getMMRAnswer_AnswerText());
        } else {
            textView.setText("");
        }
        // Disabling the field makes it display-only, so the numeric input type has no effect on
        // editing here.
        textView.setEnabled(false);
        linearLayout.addView(textView);
        linearLayout2.addView(linearLayout);

    }

    /**
     * Shows the chosen option of a mode "1" question. The stored option id is taken from the first
     * answer row and then resolved to its option text while the same data source is still open; it
     * is closed only after both lookups.
     */
    private void CreateLinearLayoutForDropdown(String surveyMasterFormEntityID, SurveyFormEntity surveyMasterFormEntity, LinearLayout linearLayout, final List<SurveyFormEntity> objectList) {

        TeacherDataSource teacherDataSource = new TeacherDataSource(SurveyFormReport.this);
        teacherDataSource.open();
        String selectedAnswerText="";
        String optionId="";
        List<SurveyFormEntity> surveyFormEntityList = teacherDataSource.get_tbl_Survey_form_Answer_Option_acc_to_QuestionId_and_SurveyId(surveyMasterFormEntityID, SurveyId);
        if (surveyFormEntityList != null && surveyFormEntityList.get(0) != null && surveyFormEntityList.get(0).getMMRAnswer_OptionID() != null) {
            optionId = surveyFormEntityList.get(0).getMMRAnswer_OptionID();
        } else {
            optionId = "";
        }
        // An empty option id skips the second lookup and leaves the field blank.
        if (optionId != null && !optionId.equalsIgnoreCase(""))
        {
            selectedAnswerText = teacherDataSource.get_tbl_Survey_form_Option_AccTo_OptionID(optionId);
        } else {
            selectedAnswerText = "";
        }
        teacherDataSource.close();

        LinearLayout linearLayout1 = new LinearLayout(SurveyFormReport.this);
        LinearLayout.LayoutParams layoutParamsWithMargin = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsWithMargin.setMargins(2, 2, 2, 2);
        // A disabled EditText serves as the read-only display of the selected option text.
        EditText textView = new EditText(SurveyFormReport.this);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTag(surveyMasterFormEntityID);
        textView.setTextSize(16);
        textView.setInputType(InputType.TYPE_CLASS_TEXT);
        textView.setEnabled(false);
        // A null text from the option lookup is shown as an empty field.
        if (selectedAnswerText != null) {
            textView.setText(selectedAnswerText);
        } else {
            textView.setText("");
        }
        textView.setMaxLines(3);
        textView.setEnabled(false);
        linearLayout1.addView(textView);
        linearLayout.addView(linearLayout1);
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Adds no menu items of its own and returns the superclass result.
        return super.onCreateOptionsMenu(menu);

    }


    private void findViewByIds() {

        // Binds the dynamic container and every header TextView; these ids must exist in
        // activity_survey_form_report.
        ll_dynamic_parent = findViewById(R.id.ll_dynamic_parent);

        tv_district = findViewById(R.id.tv_district);
        tv_vikashKhestra = findViewById(R.id.tv_vikashKhestra);
        tv_GramPanchayatName = findViewById(R.id.tv_GramPanchayatName);
        tv_school_type = findViewById(R.id.tv_school_type);
        tv_school_name = findViewById(R.id.tv_school_name);
        tv_udisecode = findViewById(R.id.tv_udisecode);
        tv_sthapana_varsh = findViewById(R.id.tv_sthapana_varsh);
        tv_chhatar_namakan = findViewById(R.id.tv_chhatar_namakan);
        tv_nirman_varsh = findViewById(R.id.tv_nirman_varsh);
        tv_balak = findViewById(R.id.tv_balak);
        tv_balika = findViewById(R.id.tv_balika);
        tv_total = findViewById(R.id.tv_total);
        tv_total_classroom = findViewById(R.id.tv_total_classroom);
        tv_principalmobileno = findViewById(R.id.tv_principalmobileno);
        tv_principalname = findViewById(R.id.tv_principalname);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem) {
        // The up arrow is routed to onBackPressed, so both exits lead to the dashboard.
        if (menuitem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuitem);
    }

    ////override method for back button
    @Override
    public void onBackPressed() {

        // Starts SurveyFormDashboard explicitly and finishes this activity, instead of only
        // returning to whatever screen was below it.
        Intent intent = new Intent(SurveyFormReport.this, SurveyFormDashboard.class);
        startActivity(intent);
        finish();

    }
}
