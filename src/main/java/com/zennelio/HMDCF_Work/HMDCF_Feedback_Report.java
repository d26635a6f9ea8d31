/*
 * Shows a read-only report of one HMDCF feedback survey. onCreate loads every indicator (question)
 * and the survey entries for the CommonId intent extra, then adds one bordered vertical block per
 * indicator to ll_for_main. Each block holds a numbered bold question and, when the first survey
 * entry has answers, the answer at the same list position. That answer is shown either as free
 * text or as option text looked up by id, depending on the indicator's answer mode. findViewById
 * must run before setHeaderData and the block building, because both write into the views it
 * binds.
 */
package com.zennelio.HMDCF_Work;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBAnswer;
import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBIndicator;
import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBSurvayEntry;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HMDCF_Feedback_Report extends AppCompatActivity {
    /**
     * Survey entries loaded for CommonId; only the first entry's answer list is ever rendered.
     */
    private List<tbl_HMDCFFBSurvayEntry> hmdcffbSurwayEntryList = new ArrayList<>();
    private TextView for_welcomepersonname, forpersonDistrict, forpersonschool;
    private String current_date = "";
    private List<tbl_HMDCFFBAnswer> lstAnser = new ArrayList<>();
    private List<tbl_HMDCFFBSurvayEntry> survayEntryList = new ArrayList<>();
    private String month = "", year = "", lattitude = "", longitude = "", CommonId = "";

    /**
     * Indicators in the order the data source returns them; an indicator's index sets both its
     * display number and which answer it is paired with.
     */
    private List<tbl_HMDCFFBIndicator> hmdcffbIndicatorList = new ArrayList<>();
    private LinearLayout ll_for_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hmdcf_feedback_report);
        findViewById();
        // Fills current_date, month and year before anything else runs.
        getCurrentDate_Month_year();
        setHeaderData();
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.hmdcf_feedback_report));

        // Without extras CommonId keeps its empty-string default; with extras but no "CommonId"
        // key, getString yields null, and that is what the survey lookup receives.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            CommonId = bundle.getString("CommonId");
        }

        // One open/close covers both reads, so the connection is closed before any view is built;
        // option lookups later open their own.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        hmdcffbIndicatorList = teacherDataSource.get_IndicatorList_From_tbl_HMDCFFBIndicator();
        hmdcffbSurwayEntryList = teacherDataSource.get_SurvayList_From_tbl_HMDCFFBSurvayEntryByCommonId(CommonId);
        teacherDataSource.close();
        // An empty indicator list leaves the report container with no children.
        if (!hmdcffbIndicatorList.isEmpty()) {
            for (int i = 0; i < hmdcffbIndicatorList.size(); i++) {
                ll_for_main.addView(getLinearLayoutForQuestion(hmdcffbIndicatorList.get(i), i));
            }
        }

    }

    /**
     * Builds the three header lines from the stored user record; null name, district, block or
     * school each become "N/A", while the designation is concatenated as-is, so a null designation
     * prints as "(null)".
     */
    private void setHeaderData() {
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User person = teacherDataSource.getSA05Details();
        teacherDataSource.close();
        if (person != null) {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(person.getPerson_Name() == null ? "N/A" : person.getPerson_Name()).concat("(" + person.getDesignation_Name() + ")"));
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(person.getDistrict_Name() == null ? "N/A" : person.getDistrict_Name()).concat("  ").concat(getResources().getString(R.string.Block)).concat(" : ").concat(person.getBlock_Name() == null ? "N/A" : person.getBlock_Name()));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(person.getSchoolname() == null ? "N/A" : person.getSchoolname()));
        }
    }

    private void getLocationFromSharedPreference() {
        SharedPreferences preference = getSharedPreferences("AppLocation", MODE_PRIVATE);
        lattitude = preference.getString("latitude", "");
        longitude = preference.getString("longitude", "");
    }

    private void getCurrentDate_Month_year() {
        // Two-digit day and month with a four-digit year; the English locale keeps the digits
        // Western whatever the device language.
        current_date = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1–12; for example, March is stored as 2
        // and becomes "3".
        month = String.valueOf(cal.get(Calendar.MONTH) + 1);
        year = String.valueOf(cal.get(Calendar.YEAR));
    }

    /**
     * Assembles one report row: a question header, then the answer (if any) chosen by position,
     * with margins of 5 px and a table-body border background.
     */
    private LinearLayout getLinearLayoutForQuestion(tbl_HMDCFFBIndicator questionList, int pos) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 5, 5, 5);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(params);
        linearLayout.addView(getTextViewForQuestion(questionList.getHMDFCFB_Indicator(), pos));
        List<tbl_HMDCFFBAnswer> lst = new ArrayList<>();

        // The first survey entry's answer list is fetched again for every indicator; with no
        // entries lst stays empty and the row shows only the question.
        if (hmdcffbSurwayEntryList != null && hmdcffbSurwayEntryList.size() > 0) {
            lst = hmdcffbSurwayEntryList.get(0).getLstAnswer();
        }

        // Answers are paired with indicators by index, so the answer list must have at least as
        // many entries as there are indicators. AnswerMode "0" means free text; any other value,
        // including null, is treated as an option id.
        if (lst != null && lst.size() > 0) {
            if (questionList.getHMDFCFB_AnswerMode() != null && questionList.getHMDFCFB_AnswerMode().equalsIgnoreCase("0"))
                linearLayout.addView(getTextForAnswer(lst.get(pos), pos));/*Text*/
            else {
                linearLayout.addView(getSpinnerTextForOption(lst.get(pos), pos));/*Option*/
            }
        }
        linearLayout.setBackground(getResources().getDrawable(R.drawable.border_for_table_body));

        return linearLayout;
    }

    /**
     * Turns a stored option id into its label; each call opens and closes its own data-source
     * connection, so every option-type answer costs one database round trip.
     */
    private TextView getSpinnerTextForOption(tbl_HMDCFFBAnswer answerList, int pos) {
        TextView tv_answer = new TextView(this);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        param.setMargins(10, 0, 0, 0);
        tv_answer.setLayoutParams(param);
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        String Option = teacherDataSource.getOptionTextFromOptionId(answerList.getHFDCFA_OptionID());
        teacherDataSource.close();
        tv_answer.setTextColor(getResources().getColor(R.color.green));
        tv_answer.setPadding(5, 5, 5, 5);
        // A bold HTML label is joined with the plain option text, so only the prefix is styled.
        tv_answer.setText(TextUtils.concat(Html.fromHtml("<b>" + "उत्तर " + " : " + "</b> "), " " + Option));
        return tv_answer;
    }

    /**
     * Free-text answer shown in green at 14sp and cut to at most two lines, so a long answer does
     * not stretch the row.
     */
    private TextView getTextForAnswer(tbl_HMDCFFBAnswer answerList, int pos) {
        TextView tv_answer = new TextView(this);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        param.setMargins(10, 0, 0, 0);
        tv_answer.setLayoutParams(param);
        tv_answer.setMaxLines(2);
        tv_answer.setTextSize(14.0f);
        tv_answer.setPadding(5, 5, 5, 5);
        tv_answer.setTextColor(getResources().getColor(R.color.green));
        tv_answer.setText(TextUtils.concat(Html.fromHtml("<b>" + "उत्तर " + " : " + "</b> "), " " + answerList.getHFDCFA_Answer()));
        return tv_answer;
    }

    /**
     * Index is shifted to 1-based for display; index 0 with question Q renders as "1 . Q".
     */
    private TextView getTextViewForQuestion(String question, int pos) {
        TextView tv_question = new TextView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_question.setLayoutParams(params);
        tv_question.setTextSize(16.0f);
        tv_question.setPadding(10, 10, 10, 10);
        tv_question.setTypeface(Typeface.DEFAULT_BOLD);
        tv_question.setTextColor(getResources().getColor(R.color.blackcolor));
        tv_question.setText((pos + 1) + " . " + question);
        return tv_question;
    }

    private void findViewById() {
        ll_for_main = findViewById(R.id.ll_for_main_report);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);
    }

    /**
     * The action-bar up arrow (android.R.id.home) behaves like the back key; other items fall
     * through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
