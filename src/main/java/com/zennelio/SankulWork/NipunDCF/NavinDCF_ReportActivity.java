/*
 * Shows a read-only report of one saved DCF survey entry passed in through the launching intent.
 * onCreate binds the views, writes the month and year labels, loads the question list from the
 * local database through TeacherDataSource, and for each question adds a bordered card to
 * ll_dynamicPraent holding the numbered question and its answer text. getLinearLayoutForQuestions
 * chooses the answer builder from the question's type code. The builders for type "2" and for
 * types "4" and "6" open their own TeacherDataSource and read answers straight from the database
 * rather than from the passed entry, closing it before they return. findViewById must run before
 * any label is written.
 */
package com.zennelio.SankulWork.NipunDCF;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyAnswer;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyEntry;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCFOptionOfOption;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF_subOptions;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.List;

public class NavinDCF_ReportActivity extends AppCompatActivity {

    /**
     * Both objects are created empty here; user is handed on to each question card.
     */
    User user = new User();
    Teacher teacher = new Teacher();
    String DistrictId = "", PersonId = "", SelectedYearId = "";
    List<SSA_SankulNewDCF> listQuestion = new ArrayList<>();
    /**
     * These strings are overwritten on every pass of onCreate's question loop and then passed as
     * arguments, so at any moment they hold only the current question's values.
     */
    String questionText = "", QuestionMode = "", QuestionId = "", date = "", Answer = "", OptionId = "", OptionText = "";
    int SelectedmonthId;
    int percentage = 0;
    /**
     * sa_sankulSurveyEntry is the entry received from the intent; its month, year and answer list
     * drive the whole screen.
     */
    SA_SankulSurveyEntry sa_sankulSurveyEntry,surveyEntryList;
    /**
     * Answers of the displayed entry, scanned once per question to find the matching question ID.
     */
    List<SA_SankulSurveyAnswer> sa_sankulSurveyAnswers;
    /**
     * Container that receives one card per question, in the order the database returns the
     * questions.
     */
    LinearLayout ll_dynamicPraent;
    TextView tv_month, tv_year;
    String Isphoto, lati, longi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navin_dcf_report);
        // Assumes the theme supplies an action bar; getSupportActionBar() is dereferenced without
        // a check.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("DCF Survey Report");
        // Binds tv_month, tv_year and ll_dynamicPraent; the label writes and addView calls below
        // need these fields set first.
        findViewById();
        // The entry arrives under the key "sankulSurvey"; the code below reads it unconditionally,
        // so every caller must supply this extra.
        Bundle ex = getIntent().getExtras();
        if (ex != null) {
            sa_sankulSurveyEntry = (SA_SankulSurveyEntry) ex.getSerializable("sankulSurvey");

        }
        // A stored month is parsed with Integer.parseInt, so it must be numeric; only 1 to 12
        // produce a label. An empty month leaves the label blank, as the year does.
        if (sa_sankulSurveyEntry.getSA_SankulA_Month() != null && !sa_sankulSurveyEntry.getSA_SankulA_Month().equalsIgnoreCase("")) {
            getCurrentMonth(tv_month, Integer.parseInt(sa_sankulSurveyEntry.getSA_SankulA_Month()));

        } else {
            tv_month.setText("");
        }
        if (sa_sankulSurveyEntry.getSA_SankulA_Year() != null && !sa_sankulSurveyEntry.getSA_SankulA_Year().equalsIgnoreCase("")) {

            // Two leading spaces separate the year from the month label, which itself starts with
            // " : ".
            tv_year.setText("  " + sa_sankulSurveyEntry.getSA_SankulA_Year());

        } else {
            tv_year.setText("");

        }
        // The data source is opened before the question query and closed right after, so it is not
        // held while the views are built.
        TeacherDataSource datasourcesList = new TeacherDataSource(this);
        datasourcesList.open();
        listQuestion = datasourcesList.get_Tbl_SSA_SankulNewDCF();
        datasourcesList.close();
        sa_sankulSurveyAnswers = sa_sankulSurveyEntry.getLstAnswerData();

        if (listQuestion != null && listQuestion.size() > 0) {
            for (int i = 0; i < listQuestion.size(); i++) {
                questionText = listQuestion.get(i).getSankulQuestionHindi_ID();
                QuestionMode = listQuestion.get(i).getSankulQuestionType_Id();
                QuestionId = listQuestion.get(i).getSankulQuestion_ID();
                // Reset for each question so a question with no saved answer shows an empty answer
                // instead of the previous question's values.
                Answer = "";
                OptionId = "";
                OptionText = "";
                //Adding here Answer
                if (sa_sankulSurveyAnswers != null && sa_sankulSurveyAnswers.size() > 0) {
                    for (int j = 0; j < sa_sankulSurveyAnswers.size(); j++) {
                        if (QuestionId.equalsIgnoreCase(sa_sankulSurveyAnswers.get(j).getSA_SankulAQ_QuestionID())) {
                            Answer = sa_sankulSurveyAnswers.
                                    get(j).getSA_SankulAQ_AnswerText();
                            OptionId = sa_sankulSurveyAnswers.
                                    get(j).getSA_SankulAQ_AnswerOptionID();
                            OptionText = sa_sankulSurveyAnswers.
                                    get(j).getSA_SankulAQ_OptionText();

                        }

                    }
                }
                // i + 1 is the visible 1-based number and i the 0-based tag; the third question is
                // labelled " 3 ." and tagged "2".
                ll_dynamicPraent.addView(getLinearLayoutForQuestions(i + 1, questionText, i,
                        QuestionId, QuestionMode, savedInstanceState, user, sa_sankulSurveyAnswers,
                        Answer, OptionText));
            }
        }
    }

    /**
     * Builds one question card: a heading row, then exactly one answer view chosen by mode. A null
     * or unmatched mode falls through to the plain text answer.
     */
    private LinearLayout getLinearLayoutForQuestions(int number, String QuestionText, int index,
                                                     String QuestionAccId, String mode,
                                                     Bundle
                                                             savedInstanceState, User user,
                                                     List<SA_SankulSurveyAnswer> sa_sankulSurveyAnswers,
                                                     String
                                                             Answer,
                                                     String OptionText) {
        LinearLayout ll = new LinearLayout(this);
        LinearLayout.LayoutParams llLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llLayoutParam.setMargins(10, 10, 10, 10);
        ll.setLayoutParams(llLayoutParam);
        // The tag is the 0-based question index stored as a string, so lookups by tag must compare
        // strings.
        ll.setTag("" + index);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setBackground(getResources().getDrawable(R.drawable.shape_for_edittext));
        ll.setPadding(20, 20, 20, 20);
        ll.addView(getTextViewWithQuestion(number, QuestionText, index, QuestionAccId, mode, savedInstanceState));

        if (mode != null && mode.equalsIgnoreCase("2")) {
            //<!--Multiple Edittext Option radioup of question -->
            ll.addView(getLinearlayoutForMultipleEdittextOption(index, QuestionAccId, sa_sankulSurveyAnswers));
        } else if (mode != null && mode.equalsIgnoreCase("4")) {
            // Modes "4" and "6" share one builder, which reads its answers from the database by
            // question ID rather than from the values found in onCreate.
            ll.addView(getSpinnerWithMultipleCheckbox(number, index, QuestionAccId, OptionText));
        } else if (mode != null && mode.equalsIgnoreCase("5")) {
            // For mode "5" the OptionText value, not the answer text, is what the percentage
            // builder displays after "Ans:- ".
            ll.addView(CreateEditTextForPercentage(index, QuestionAccId, OptionText));
        } else if (mode != null && mode.equalsIgnoreCase("6")) {
            ll.addView(getSpinnerWithMultipleCheckbox(number, index, QuestionAccId, OptionText));
        } else {
            ll.addView(CreateEditText(index, QuestionAccId, sa_sankulSurveyAnswers, Answer,
                    OptionText));
        }


        return ll;
    }

    /**
     * Heading row for a question; the text takes weight 8 of a sum of 10, so it fills 80% of the
     * row width. Count 3 with text "Q" renders " 3 .Q".
     */
    private LinearLayout getTextViewWithQuestion(int count, String questionHText, int ll_tag,
                                                 String QuesMasterId, String QuesModeId, Bundle
                                                         savedInstanceState) {
        LinearLayout ll_TextViewParent = new LinearLayout(this);
        ll_TextViewParent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_TextViewParent.setWeightSum(10.0f);
        ll_TextViewParent.setOrientation(LinearLayout.HORIZONTAL);
        TextView textViewTitleProperty = new TextView(this);
        textViewTitleProperty.setGravity(Gravity.LEFT);
        textViewTitleProperty.setTextSize(16);
        textViewTitleProperty.setTextColor(getResources().getColor(R.color.blue));
        textViewTitleProperty.setText(" " + count + " ." + questionHText);
        textViewTitleProperty.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f));

        ll_TextViewParent.addView(textViewTitleProperty);
        return ll_TextViewParent;
    }

    /**
     * Plain answer view; the text always starts with "Ans:- ", and with an option text the option
     * goes on a second line, e.g. answer "Yes" and option "Daily" give "Ans:- Yes\nDaily".
     */
    private LinearLayout CreateEditText(int ll_tag, String QuesMasterId, List<SA_SankulSurveyAnswer> sa_sankulSurveyAnswers, String answer, String optionText) {
        LinearLayout ll_EdittextParent = new LinearLayout(this);
        ll_EdittextParent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_EdittextParent.setWeightSum(10.0f);
        ll_EdittextParent.setOrientation(LinearLayout.VERTICAL);
        TextView tv_EdittextTitleProperty = new TextView(this);
        tv_EdittextTitleProperty.setGravity(Gravity.LEFT);
        tv_EdittextTitleProperty.setTextSize(16);
        tv_EdittextTitleProperty.setTag(ll_tag);
        tv_EdittextTitleProperty.setTextColor(getResources().getColor(R.color.black));
        tv_EdittextTitleProperty.setHint(getResources().getString(R.string.shortnote));
        // At most two lines are shown, which fits the answer plus option layout; longer answers
        // are cut.
        tv_EdittextTitleProperty.setMaxLines(2);
        if (optionText != null && !optionText.equalsIgnoreCase("")) {
            tv_EdittextTitleProperty.setText("Ans:- " + answer + "\n" + optionText);
        } else {
            tv_EdittextTitleProperty.setText("Ans:- " + answer);
        }

        LinearLayout.LayoutParams llLayoutParamTv_Edittext = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_EdittextTitleProperty.setLayoutParams(llLayoutParamTv_Edittext);
        // The params object is the same one attached to the view above, so setting margins
        // afterwards still takes effect at layout.
        llLayoutParamTv_Edittext.setMargins(10, 0, 10, 5);
        ll_EdittextParent.addView(tv_EdittextTitleProperty);
        return ll_EdittextParent;
    }

    /**
     * For question "8" it adds one row per sub-question, each answer looked up by question and
     * sub-question ID. For question "9" each sub-question becomes a subject heading followed by
     * rows for its nested options, each answer looked up by three IDs. Any other question ID
     * returns an empty layout. One data source stays open for all lookups and is closed at the
     * end.
     */
    @SuppressLint("ResourceType")
    private LinearLayout getLinearlayoutForMultipleEdittextOption(int ll_tag, String quesId, List<SA_SankulSurveyAnswer> sa_sankulSurveyAnswers) {//For Multiple Edittext of Radioup
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setWeightSum(10);
        List<SSA_SankulNewDCFOptionOfOption> lstOptionOption = new ArrayList<>();
        TeacherDataSource datasource = new TeacherDataSource(this);
        datasource.open();
        // Sub-questions are loaded before the branch, so the query runs even for IDs that match
        // neither branch.
        List<SSA_SankulNewDCF_subOptions> lstSubOption = datasource.get_Tbl_SSA_SankulNewDCF_subOptions(quesId);

        if (quesId.equalsIgnoreCase("8")) {
            if (lstSubOption != null && lstSubOption.size() > 0) {
                for (int i = 0; i < lstSubOption.size(); i++) {
                    String Answer = "";
                    Answer = datasource.get_AnswerTextAccToQuestionIDAndOptionID(quesId, lstSubOption.get(i).getSubQuestion_ID());
                    linearLayout.addView(getTextViewWithEdittext(ll_tag, i + 1, quesId, lstSubOption.get(i).getSubQuestion_ID(),
                            lstSubOption.get(i).getSubQuestionHindi(), sa_sankulSurveyAnswers, Answer));
                }
            }
        } else if (quesId.equalsIgnoreCase("9")) {
            String Answer = "";
            if (lstSubOption != null && lstSubOption.size() > 0) {
                List<SSA_SankulNewDCFOptionOfOption> lstSubQuestion = new ArrayList<>();
                for (int i = 0; i < lstSubOption.size(); i++) {
                    // The subject heading is added before its nested rows, so each subject reads
                    // as a group in the card.
                    linearLayout.addView(getTextViewForSubject(ll_tag, i + 1, quesId, lstSubOption.get(i).getSubQuestion_ID(),
                            lstSubOption.get(i).getSubQuestionHindi(), sa_sankulSurveyAnswers));
                    lstSubQuestion = datasource.get_Tbl_OptionOfOptionAccToOptionID(lstSubOption.get(i).getSubQuestion_ID());
                    for (int j = 0; j < lstSubQuestion.size(); j++) {
                        Answer = datasource.get_AnswerTextAccToQuestionIDAndOptionID(quesId, lstSubOption.get(i).getSubQuestion_ID(), lstSubQuestion.get(j).getQuestionOfOption_ID());
                        // i + 1 is the sub-question's number, so every nested row under one
                        // subject repeats it; subject 2 with three options gives three rows
                        // labelled " 2 .".
                        linearLayout.addView(getTextViewWithEdittext(ll_tag, i + 1, quesId, lstSubQuestion.get(j).getQuestionOfOption_ID(),
                                lstSubQuestion.get(j).getSankulQuestionOfOptionHText(), sa_sankulSurveyAnswers, Answer));
                    }
                }

            }
        }
        datasource.close();
        return linearLayout;
    }

    /**
     * One labelled answer pair: a blue option heading followed by a black "Ans:- " line.
     */
    private LinearLayout getTextViewWithEdittext(int ll_tag, int count, String quesId, String mainQId,
                                                 String mainQOption, List<SA_SankulSurveyAnswer> sa_sankulSurveyAnswers, String Answer
    ) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(lparams);
        // Margins are set on lparams after it was attached, which still applies because the view
        // holds that same object; the earlier setLayoutParams call is replaced by this one.
        lparams.setMargins(0, 8, 0, 0);
        linearLayout.setWeightSum(10.0f);

        TextView mainQuestionOptiontextview = new TextView(this);
        mainQuestionOptiontextview.setGravity(Gravity.LEFT);
        mainQuestionOptiontextview.setTextSize(16);
        mainQuestionOptiontextview.setTextColor(getResources().getColor(R.color.blue));
        mainQuestionOptiontextview.setText(" " + count + " ." + mainQOption);
        mainQuestionOptiontextview.setTag(ll_tag);
        // The view ID is parsed from mainQId, so that ID must be a numeric string; a non-numeric
        // one throws NumberFormatException and stops the screen from building.
        mainQuestionOptiontextview.setId(Integer.parseInt("" + mainQId));


        mainQuestionOptiontextview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(mainQuestionOptiontextview);


        TextView ans_hint = new TextView(this);
        ans_hint.setTextSize(16);
        LinearLayout.LayoutParams llLayoutParamans = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ans_hint.setLayoutParams(llLayoutParamans);
        llLayoutParamans.setMargins(10, 10, 10, 5);
        ans_hint.setTextColor(getResources().getColor(R.color.black));
        // A null Answer is concatenated as the text "null".
        ans_hint.setText("Ans:- " + Answer);
        linearLayout.addView(ans_hint);

        return linearLayout;
    }

    /**
     * Subject heading for question "9" with no answer line, in black to set it apart from the blue
     * option rows below it.
     */
    private LinearLayout getTextViewForSubject(int index, int count, String quesId, String mainQId,
                                               String sub_question, List<SA_SankulSurveyAnswer> sa_sankulSurveyAnswers) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(lparams);
        lparams.setMargins(0, 8, 0, 0);
        linearLayout.setWeightSum(10.0f);

        TextView mainQuestionOptiontextview = new TextView(this);
        mainQuestionOptiontextview.setGravity(Gravity.LEFT);
        mainQuestionOptiontextview.setTextSize(16);
        mainQuestionOptiontextview.setTextColor(getResources().getColor(R.color.black));
        // Label is question ID, dot, 1-based count, closing parenthesis, then the text; quesId
        // "9", count 2 and "Maths" give "9.2)Maths".
        mainQuestionOptiontextview.setText(quesId + "." + count + ")" + sub_question);
        mainQuestionOptiontextview.setTag(index);
        // Same numeric requirement as the option rows: mainQId is parsed to an int for the view
        // ID.
        mainQuestionOptiontextview.setId(Integer.parseInt("" + mainQId));


        mainQuestionOptiontextview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(mainQuestionOptiontextview);
        return linearLayout;
    }

    /**
     * Shows the answer on a horizontal, right-aligned row after "Ans:- ".
     */
    private LinearLayout CreateEditTextForPercentage(int ll_tag, String QuesMasterId, String answer) {
        LinearLayout ll_EdittextParent = new LinearLayout(this);
        ll_EdittextParent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_EdittextParent.setWeightSum(10.0f);
        ll_EdittextParent.setHorizontalGravity(Gravity.RIGHT);
        ll_EdittextParent.setOrientation(LinearLayout.HORIZONTAL);
        TextView tv_EdittextTitleProperty = new TextView(this);
        tv_EdittextTitleProperty.setGravity(Gravity.LEFT);
        tv_EdittextTitleProperty.setTextSize(16);
        tv_EdittextTitleProperty.setTag(ll_tag);
        tv_EdittextTitleProperty.setTextColor(getResources().getColor(R.color.black));
        tv_EdittextTitleProperty.setHint(getResources().getString(R.string.shortnote));
        tv_EdittextTitleProperty.setMaxLines(2);
        tv_EdittextTitleProperty.setInputType(InputType.TYPE_CLASS_NUMBER);//for allowing numbers only

        LinearLayout.LayoutParams llLayoutParamTv_Edittext = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_EdittextTitleProperty.setLayoutParams(llLayoutParamTv_Edittext);
        llLayoutParamTv_Edittext.setMargins(10, 0, 10, 5);
        tv_EdittextTitleProperty.setText("Ans:- " + answer);

        ll_EdittextParent.addView(tv_EdittextTitleProperty);
        return ll_EdittextParent;
    }

    /**
     * Builds one answer TextView for multi-select questions, filled from answer rows the database
     * returns for the question ID. If no rows come back, the text stays empty.
     */
    public LinearLayout getSpinnerWithMultipleCheckbox(int Question_number, int ll_tag, String QuesId, String optionText) {
        LinearLayout ll_Multiple_CheckBox = new LinearLayout(this);
        ll_Multiple_CheckBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_Multiple_CheckBox.setOrientation(LinearLayout.VERTICAL);
        ll_Multiple_CheckBox.setWeightSum(10.0f);

        final TextView tv_selected_option = new TextView(this);
        tv_selected_option.setGravity(Gravity.LEFT);
        tv_selected_option.setTextSize(16);
        tv_selected_option.setTextColor(getResources().getColor(R.color.black));
        tv_selected_option.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 9.0f));
        tv_selected_option.setPadding(5, 0, 5, 5);
        ll_Multiple_CheckBox.addView(tv_selected_option);

        TeacherDataSource datasource = new TeacherDataSource(this);
        datasource.open();

        List<SA_SankulSurveyAnswer> lstAnswer = datasource.get_SA_SankulSurveyAnswerAccToQuestionID(QuesId);
        // For question "22" every stored row is joined, each adding a newline, its answer text, a
        // newline and its option text; rows (A, x) and (B, y) give "Ans:- \nA\nx\nB\ny".
        if (QuesId.equalsIgnoreCase("22")) {
            if (lstAnswer != null && lstAnswer.size() > 0) {
                tv_selected_option.setVisibility(View.VISIBLE);
                String str_joins = "";
                for (int ind = 0; ind < lstAnswer.size(); ind++) {
                    str_joins = str_joins.concat("\n").concat(lstAnswer.get(ind).getSA_SankulAQ_AnswerText() + "\n" +
                            lstAnswer.get(ind).getSA_SankulAQ_OptionText());
                }
                tv_selected_option.setText("Ans:- " + (str_joins != null ? str_joins : ""));
            }
        } else {
            if (lstAnswer != null && lstAnswer.size() > 0) {
                tv_selected_option.setVisibility(View.VISIBLE);
                String str_join = "";
                // Other questions use only the first stored row, whose option ID field is a
                // comma-separated list; "3,7" makes two text lookups, each added after a newline.
                String[] optionIDs = lstAnswer.get(0).getSA_SankulAQ_AnswerOptionID().split(",");
                for (int ind = 0; ind < optionIDs.length; ind++) {
                    String subOptionText = datasource.getTextFromTbl_SSA_SankulNewDCF_subOptionsAccToOptionID(lstAnswer.get(0).getSA_SankulAQ_AnswerOptionID().split(",")[ind]);
                    str_join = str_join.concat("\n").concat(subOptionText);
                }
                tv_selected_option.setText("Ans:- " + (str_join != null ? str_join : ""));
            }
        }
        // Closed after every lookup for this question is done, since the lookups inside the loop
        // need it open.
        datasource.close();
        return ll_Multiple_CheckBox;
    }

    /**
     * Takes no arguments, so it overloads the framework method; the calls inside resolve to the
     * int-ID version and cannot recurse.
     */
    private void findViewById() {
        tv_month = findViewById(R.id.tv_month);
        tv_year = findViewById(R.id.tv_year);
        ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
    }

    /**
     * Writes the month name after " : " for 1 to 12, e.g. 3 gives " : March"; for any other number
     * no case matches and tv_month keeps the text it already had.
     */
    private void getCurrentMonth(TextView tv_month, int MonthNo) {
        switch (MonthNo) {
            case 1:// January
                tv_month.setText(" : January");
                break;

            case 2://Feburary
                tv_month.setText(" : Feburary");
                break;

            case 3://March
                tv_month.setText(" : March");
                break;

            case 4://April
                tv_month.setText(" : April");
                break;

            case 5://May
                tv_month.setText(" : May");
                break;

            case 6://June
                tv_month.setText(" : June");
                break;

            case 7://July
                tv_month.setText(" : July");
                break;

            case 8://August
                tv_month.setText(" : August");
                break;

            case 9://September
                tv_month.setText(" : September");
                break;

            case 10://October
                tv_month.setText(" : October");
                break;

            case 11://November
                tv_month.setText(" : November");
                break;

            case 12://December
                tv_month.setText(" : December");
                break;
        }
    }

}
