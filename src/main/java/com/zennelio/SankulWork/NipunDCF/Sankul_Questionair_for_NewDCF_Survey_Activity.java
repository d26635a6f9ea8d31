/*
 * Builds a monthly survey form at runtime from questions cached in local tables, saves the filled
 * answers locally, and uploads them when a data connection is present. onCreate adds one card per
 * question to ll_dynamicPraent in list order, so card index i always matches listQuestion index i.
 * Each card holds a title row at child 0 and an answer widget at child 1, chosen by the question
 * type id "1" to "7". ValidationCheck and SaveNewDCF find every input again by walking those fixed
 * child indexes, so the builders, the checks and the save code must agree on each layout. On Save,
 * a passing check clears the local survey tables and writes one entry with its answers, then
 * either syncs through Retrofit or returns to the dashboard; the activity finishes either way.
 */
package com.zennelio.SankulWork.NipunDCF;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.InbuiltDatabase.SchoolSQLiteHelper;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyAnswer;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyEntry;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCFOptionOfOption;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF_subOptions;
import com.zennelio.SankulWork.Survey_DashboardActivity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Sankul_Questionair_for_NewDCF_Survey_Activity extends AppCompatActivity {
    TextView tv_Subject_name;
    TextView tv_School_name;
    TextView tv_class;
    TextView tv_month;
    TextView tv_year;
    /**
     * Replaced in SetUIData by the record from getSA05Details. Its profile fields prefill the text
     * answers of question ids "1" to "5" and fill the header of the saved survey entry, so it must
     * be loaded before any card is built.
     */
    User user = new User();
    LinearLayout ll_dynamicPraent;
    Button btn_Save;
    Teacher teacher = new Teacher();
    /**
     * Copied from the user in SetUIData. PersonId is written as AddedBy on the entry and on every
     * answer row, and DistrictId goes on the entry.
     */
    String DistrictId = "";
    String PersonId = "";
    /**
     * Year as text and month as a number from 1 to 12, both taken from the device clock by
     * SetDateandYear. They are saved with the entry, so a survey is always filed under the month
     * in which it is saved.
     */
    String SelectedYearId = "";
    int SelectedmonthId;
    /**
     * Maps each multi-select option's display text to its sub-question id and is filled while type
     * "4" cards are built. Two options with the same text keep only the id put last.
     */
    HashMap<String, String> hashmapForOptionYes = new HashMap<>();
    /**
     * Questions in card order. The index into this list is also the child index of that question's
     * card in ll_dynamicPraent, which every lookup by getChildAt(i) relies on.
     */
    List<SSA_SankulNewDCF> listQuestion = new ArrayList<>();
    /**
     * Scratch values for the question being handled. They are reassigned in the onCreate loop and
     * again in SaveNewDCF, so they only hold the last question processed; the add-button click
     * also reads QuestionId from here.
     */
    String questionText = "";
    String QuestionMode = "";
    String QuestionId = "";
    String lati, longi;
    /**
     * Entry row read back after insertion. Its Common_Id links every answer row to it and is later
     * used to write the server ids back into both.
     */
    SA_SankulSurveyEntry surveyEntryList;
    /**
     * Survey timestamp set once in onCreate as dd/MM/yyyy HH:mm:ss. It therefore records when the
     * screen opened, not when Save was pressed.
     */
    String date = "";
    String Isphoto;
    int percentage = 0;
    /**
     * UDISE code to school name pairs, filled by ReadJson from a bundled asset.
     */
    HashMap<String, String> hashMapForUDISEandSchoolName = new HashMap<>();
    /**
     * Running tag for UDISE rows: raised by each add click, lowered by each removal, and given to
     * new rows as their tag. It is shared by every UDISE card on the screen.
     */
    private int counttag = 0;
    /**
     * Progress dialog of an upload in flight, kept so onDestroy can dismiss it. SaveNewDCF
     * finishes the activity right after starting the upload, while this dialog may still be
     * showing.
     */
    private SweetAlertDialog syncDialog;

    /**
     * Hides the soft keyboard for the activity's window. When nothing has focus, a fresh View is
     * passed in instead so the call still has a view to take the token from. Each validation
     * failure calls this after moving focus, so the error mark is not covered by the keyboard.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sankul_questionair_for_new_dcf_survey);
        // These calls need the theme to provide an action bar, because getSupportActionBar()
        // returns null when there is none.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Shikshak Sankul Survey DCF");
        // Views must be bound before SetUIData and SetDateandYear write into them. The user must
        // also be loaded by SetUIData before the cards are built, because the type "1" builder
        // prefills answers from it.
        findViewById();
        SetUIData();
        SetDateandYear();
        TeacherDataSource db = new TeacherDataSource(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        db.open();
        // Questions come from the local table first. Each card gets its one-based display number
        // and its zero-based list index as tag.
        listQuestion = db.get_Tbl_SSA_SankulNewDCF();
        if (listQuestion != null && listQuestion.size() > 0) {
            for (int i = 0; i < listQuestion.size(); i++) {
                questionText = listQuestion.get(i).getSankulQuestionHindi_ID();
                QuestionMode = listQuestion.get(i).getSankulQuestionType_Id();
                QuestionId = listQuestion.get(i).getSankulQuestion_ID();
                // Example: for the third question, i is 2, so the card shows number 3, is tagged
                // "2", and is found later as ll_dynamicPraent.getChildAt(2).
                ll_dynamicPraent.addView(getLinearLayoutForQuestions((i + 1), questionText, i, QuestionId, QuestionMode, savedInstanceState, user));
            }
        } else {
            // With no stored questions, only a download is started. Its callback fills the local
            // tables but adds no cards; cards are built only in the loop above, from the stored
            // questions.
            if (AndroidUtils.checkYourMobileDataConnection(Sankul_Questionair_for_NewDCF_Survey_Activity.this)) {
                try {
                    this.getQuestionForSankulNewDCF();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                Toast.makeText(Sankul_Questionair_for_NewDCF_Survey_Activity.this, "" + getResources().getString(R.string.connectfordownload), Toast.LENGTH_SHORT).show();
            }

        }

        // The fixed English locale keeps the digits and the field layout of the stored date string
        // the same whatever the device language is.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        date = sdf.format(new Date());

        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ValidationCheck returns 0 only when every checked card passes. Otherwise it has
                // already marked and focused the first failing field, and nothing is deleted or
                // saved.
                int count = ValidationCheck();
                if (count == 0) {
                    TeacherDataSource db = new TeacherDataSource(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
                    db.open();
                    // Both local survey tables are emptied before saving, so at most one unsent
                    // survey is kept at a time. SaveNewDCF empties them a second time on its own
                    // connection.
                    db.delete_Tbl_SA_SankulSurveyEntry();
                    db.delete_Tbl_SA_SankulSurveyAnswer();
                    db.close();
                    SaveNewDCF();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Dismisses an upload dialog that is still showing. SaveNewDCF finishes the activity while
        // the request is pending, and a shown dialog would otherwise outlive its window.
        if (syncDialog != null && syncDialog.isShowing()) {
            syncDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Takes the current year and month from the device clock, shows the month name and year in the
     * header, and keeps both for the saved entry.
     */
    private void SetDateandYear() {
        Calendar calander = Calendar.getInstance();
        int cyear = calander.get(Calendar.YEAR);
        int cmonth = calander.get(Calendar.MONTH);
        SelectedYearId = String.valueOf(cyear);
        // Calendar.MONTH counts from 0, so March arrives as 2 and is stored as 3; the switch then
        // picks the label. Both labels start with " : " to follow the header captions.
        SelectedmonthId = cmonth + 1;
        switch (SelectedmonthId) {
            case 1:
                tv_month.setText(" :\u0020"+"January");
                break;
            case 2:
                tv_month.setText(" :\u0020"+"Feburary");
                break;
            case 3:
                tv_month.setText(" :\u0020"+"March");
                break;
            case 4:
                tv_month.setText(" :\u0020"+"April");
                break;
            case 5:
                tv_month.setText(" :\u0020"+"May");
                break;
            case 6:
                tv_month.setText(" :\u0020"+"June");
                break;
            case 7:
                tv_month.setText(" :\u0020"+"July");
                break;
            case 8:
                tv_month.setText(" :\u0020"+"August");
                break;
            case 9:
                tv_month.setText(" :\u0020"+"September");
                break;
            case 10:
                tv_month.setText(" :\u0020"+"October");
                break;
            case 11:
                tv_month.setText(" :\u0020"+"November");
                break;
            case 12:
                tv_month.setText(" :\u0020"+"December");
                break;
        }
        tv_year.setText(" :\u0020" + SelectedYearId);

    }

    /**
     * Loads the signed-in user and the matching teacher record by login name on one open
     * connection. It shows subject, class and school in the header and keeps the district and
     * person ids for the save.
     */
    private void SetUIData() {
        TeacherDataSource db = new TeacherDataSource(this);
        db.open();
        user = db.getSA05Details();
        teacher = db.getTeacheDetail(user.getUser_LoginName());
        db.close();
        tv_Subject_name.setText(user.getSubjectName());
        tv_class.setText(user.getClassName());
        tv_School_name.setText(user.getSchoolname());
        if (user != null) {
            DistrictId = user.getDistrict_Id();
            PersonId = "" + user.getPerson_Id();
        }

    }

    /**
     * Writes the survey as one entry row plus one or more answer rows per question, then starts
     * the upload or returns to the dashboard. Each answer is read back from the views through the
     * same child paths the builders created, so any change to a builder's layout must be repeated
     * here.
     */
    private void SaveNewDCF() {
        SA_SankulSurveyEntry surveyEntry = new SA_SankulSurveyEntry();
        // Each text field falls back to an empty string when its source is null or empty, so the
        // entry never carries null for these values.
        surveyEntry.setSA_SankulA_AddedBy(PersonId != null && !PersonId.equalsIgnoreCase("") ? PersonId : "");
        surveyEntry.setSA_SankulA_BlockID(user.getBlock_Code() != null && !user.getBlock_Code().equalsIgnoreCase("") ? user.getBlock_Code() : "");
        surveyEntry.setSA_SankulAClass(user.getClassID() != null && !user.getClassID().equalsIgnoreCase("") ? user.getClassID() : "");
        surveyEntry.setSA_SankulASubject(user.getSubjectID() != null && !user.getSubjectID().equalsIgnoreCase("") ? user.getSubjectID() : "");
        surveyEntry.setSA_SankulA_Designation("23");
        surveyEntry.setSA_SankulA_DistrictID(DistrictId != null && !DistrictId.equalsIgnoreCase("") ? DistrictId : "");
        // The server id starts empty. SyncNewDCFSurveyData writes the id the server returns into
        // the local rows.
        surveyEntry.setSA_SankulA_ID("");
        surveyEntry.setSA_SankulA_MobileNo(user.getUser_LoginName() != null && !user.getUser_LoginName().equalsIgnoreCase("") ? user.getUser_LoginName() : "");
        surveyEntry.setSA_SankulA_Month("" + SelectedmonthId);
        surveyEntry.setSA_SankulA_Name(user.getPerson_Name() != null && !user.getPerson_Name().equalsIgnoreCase("") ? user.getPerson_Name() : "");
        surveyEntry.setSA_SankulA_NP(user.getPanchayat_Name() != null && !user.getPanchayat_Name().equalsIgnoreCase("") ? user.getPanchayat_Name() : "");
        surveyEntry.setSA_SankulA_SurveyDate(date);
        surveyEntry.setSA_SankulA_UdiseCode(user.getSchoolDISE_Code() != null && !user.getSchoolDISE_Code().equalsIgnoreCase("") ? user.getSchoolDISE_Code() : "");
        surveyEntry.setSA_SankulA_Verion(getApplicationVersionName());
        surveyEntry.setSA_SankulA_Year(SelectedYearId);
        // The entry stays marked unsynced until a successful upload updates its row.
        surveyEntry.setIsSynced("false");

        TeacherDataSource dataSource = new TeacherDataSource(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        dataSource.open();
        dataSource.delete_Tbl_SA_SankulSurveyEntry();
        dataSource.delete_Tbl_SA_SankulSurveyAnswer();
        // The school code is the first value from getSchoolcodeAndUsername. When that list is
        // empty, the entry's school code is left unset.
        List<String> list = dataSource.getSchoolcodeAndUsername();
        if (list.size() > 0) {
            String schCode = list.get(0);
            surveyEntry.setSA_SankulA_SchoolCode(schCode);
        }
        // The entry is read back after the insert because answers need the local Common_Id it was
        // given as their parent id.
        dataSource.insert_Tbl_SA_SankulSurveyEntry(surveyEntry);
        surveyEntryList = dataSource.get_Tbl_SA_SankulSurveyEntry();
        if (listQuestion != null && listQuestion.size() > 0) {
            for (int i = 0; i < listQuestion.size(); i++) {
                QuestionId = listQuestion.get(i).getSankulQuestion_ID();
                // The entry is fetched again for every question. Its Common_Id becomes the
                // answer's SA_SankulA_ID.
                surveyEntryList = dataSource.get_Tbl_SA_SankulSurveyEntry();
                // One answer object is created per question. For questions with several inputs,
                // this same object is refilled and inserted once per input.
                SA_SankulSurveyAnswer surveyAnswer = new SA_SankulSurveyAnswer();
                surveyAnswer.setSA_SankulAQ_QuestionID(QuestionId);
                surveyAnswer.setSA_SankulA_ID("" + surveyEntryList.getCommon_Id());
                surveyAnswer.setSA_SankulAQ_ID("");
                surveyAnswer.setSA_SankulA_AddedBy(PersonId);
                // Type "1": the answer container holds a single EditText at child 0. Its text is
                // saved as the answer text, with no option id.
                if (listQuestion.get(i).getSankulQuestionType_Id() != null && listQuestion.get(i).getSankulQuestionType_Id().equalsIgnoreCase("1")) { // For Edittext
                    EditText et_questionText = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                            .getChildAt(1)).getChildAt(0);
                    surveyAnswer.setSA_SankulAQ_AnswerText(!et_questionText.getText().toString().equalsIgnoreCase("") ? et_questionText.getText().toString() : "");
                    surveyAnswer.setSA_SankulAQ_AnswerOptionID("");
                    surveyAnswer.setSA_SankulAQ_OptionText("");
                    dataSource.insert_Tbl_SA_SankulSurveyAnswer(surveyAnswer);
                } else if (listQuestion.get(i).getSankulQuestionType_Id() != null && listQuestion.get(i).getSankulQuestionType_Id().equalsIgnoreCase("2")) {
                    int childCount = ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                            .getChildAt(1)).getChildCount();
                    List<SSA_SankulNewDCF_subOptions> lstSubOption = new ArrayList<>();

                    // Type "2" is saved only for question ids "8" and "9", the only ids for which
                    // getLinearlayoutForMultipleEdittextOption adds inputs. Any other id writes no
                    // answer row.
                    if (QuestionId != null && !QuestionId.equalsIgnoreCase("")) {
                        if (QuestionId.equalsIgnoreCase("8")) {
                            // Question "8": row j of the container belongs to sub-option j,
                            // because the builder added the rows in the same list order. The input
                            // is child 1 of each row, after its label, and one answer row is
                            // written per sub-option with that sub-option's id as option id.
                            lstSubOption = dataSource.get_Tbl_SSA_SankulNewDCF_subOptions(QuestionId);
                            if (lstSubOption != null && lstSubOption.size() > 0) {
                                for (int j = 0; j < lstSubOption.size(); j++) {
                                    EditText et_questionText = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                            .getChildAt(1)).getChildAt(j)).getChildAt(1);
                                    surveyAnswer.setSA_SankulAQ_AnswerText(!et_questionText.getText().toString().equalsIgnoreCase("") ? et_questionText.getText().toString() : "");
                                    surveyAnswer.setSA_SankulAQ_AnswerOptionID("" + lstSubOption.get(j).getSubQuestion_ID());
                                    surveyAnswer.setSA_SankulAQ_OptionText("");
                                    dataSource.insert_Tbl_SA_SankulSurveyAnswer(surveyAnswer);
                                }
                            }

                        } else if (QuestionId.equalsIgnoreCase("9")) {
                            lstSubOption = dataSource.get_Tbl_SSA_SankulNewDCF_subOptions(QuestionId);
                            if (lstSubOption != null && lstSubOption.size() > 0) {
                                for (int j = 0; j < lstSubOption.size(); j++) {
                                    List<SSA_SankulNewDCFOptionOfOption> lstSubSubOption = new ArrayList<>();
                                    lstSubSubOption = dataSource.get_Tbl_OptionOfOptionAccToOptionID(lstSubOption.get(j).getSubQuestion_ID());
                                    // Question "9": block j belongs to sub-option j. Child 0 of a
                                    // block is its title, so k starts at 1 and visits only the
                                    // nested label-and-input rows, writing one answer per row.
                                    int childCount1 = ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                            .getChildAt(1)).getChildAt(j)).getChildCount();
                                    if (childCount1 > 0) {
                                        for (int k = 1; k < childCount1; k++) {
                                            EditText et_questionText = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                                    .getChildAt(1)).getChildAt(j)).getChildAt(k)).getChildAt(1);
                                            surveyAnswer.setSA_SankulAQ_AnswerText(!et_questionText.getText().toString().equalsIgnoreCase("") ? et_questionText.getText().toString() : "");
                                            surveyAnswer.setSA_SankulAQ_AnswerOptionID("" + lstSubOption.get(j).getSubQuestion_ID());
                                            surveyAnswer.setSA_SankulAQ_OptionText("");
                                            // The input's view id was set from its
                                            // option-of-option id when it was built, so getId()
                                            // recovers that id. Example: a row built for
                                            // option-of-option "41" has view id 41 and is saved as
                                            // "41".
                                            surveyAnswer.setSA_SankulAQ_OptionOfOption_Id("" + et_questionText.getId());
                                            dataSource.insert_Tbl_SA_SankulSurveyAnswer(surveyAnswer);
                                        }
                                    }
                                }
                            }
                        }
                    }

                } else if (listQuestion.get(i).getSankulQuestionType_Id() != null && listQuestion.get(i).getSankulQuestionType_Id().equalsIgnoreCase("3")) {
                    // Type "3": the RadioGroup sits at child 0 of the container. Only one button
                    // in a group can be checked, so at most one answer row is written, carrying
                    // the button label as answer text.
                    RadioGroup radioGroup = (RadioGroup) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                            .getChildAt(1)).getChildAt(0);
                    ArrayList<String> Selectionoption = new ArrayList<>();
                    List<SSA_SankulNewDCF_subOptions> listSuboption = dataSource.get_Tbl_SSA_SankulNewDCF_subOptions(QuestionId);
                    for (int j = 0; j < listSuboption.size(); j++) {

                        RadioButton button = (RadioButton) radioGroup.getChildAt(j);
                        if (button.isChecked()) {
                            surveyAnswer.setSA_SankulAQ_AnswerText("" + (((RadioButton) radioGroup.getChildAt(j)).getText().toString()));
                            // The option id is looked up from the checked button's visible text
                            // together with the question id, not from the button's view id.
                            surveyAnswer.setSA_SankulAQ_AnswerOptionID(dataSource.getOptionIdAccordingToQuestions_AndQuestion((((RadioButton) radioGroup.getChildAt(j)).getText().toString()), QuestionId));
                            surveyAnswer.setSA_SankulAQ_OptionText("");
                            dataSource.insert_Tbl_SA_SankulSurveyAnswer(surveyAnswer);
                        }

                    }
                } else if (listQuestion.get(i).getSankulQuestionType_Id() != null && listQuestion.get(i).getSankulQuestionType_Id().equalsIgnoreCase("4")) {
                    // Type "4": each selected label is mapped to an option id, and the ids are
                    // joined with commas. Example: labels mapping to 12 and 15 give "12,15". Only
                    // the option id is set, and no row is written when nothing is selected.
                    MyAlertDialogForNewDCF sp_Map = (MyAlertDialogForNewDCF) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                            .getChildAt(1)).getChildAt(0);
                    if (sp_Map.getSelectedItem().size() > 0) {
                        ArrayList<String> Selectionoption = new ArrayList<>();
                        String od = "";
                        for (String questionname : sp_Map.getSelectedItem()) {
                            List<String> questionid = dataSource.getOptionIdAccordingToSankulQuestionID(questionname);
                            if (od.equalsIgnoreCase("")) {
                                // Only the first id returned for a label is used, and the first id
                                // is added without a leading comma.
                                od = od.concat(questionid.get(0));
                            } else {
                                od = od.concat(",").concat(questionid.get(0));

                            }

                        }
                        surveyAnswer.setSA_SankulAQ_AnswerOptionID(od);
                        dataSource.insert_Tbl_SA_SankulSurveyAnswer(surveyAnswer);
                    }
                } else if (listQuestion.get(i).getSankulQuestionType_Id() != null && listQuestion.get(i).getSankulQuestionType_Id().equalsIgnoreCase("5")) {
                    // Type "5": child 0 is the count and child 1 the computed percent label. The
                    // label text, such as "37.5%", is stored as the option text.
                    EditText et_questionText = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                            .getChildAt(1)).getChildAt(0);
                    TextView tv_PercentText = (TextView) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                            .getChildAt(1)).getChildAt(1);
                    surveyAnswer.setSA_SankulAQ_AnswerText(!et_questionText.getText().toString().equalsIgnoreCase("") ? et_questionText.getText().toString() : "");
                    surveyAnswer.setSA_SankulAQ_AnswerOptionID("");
                    surveyAnswer.setSA_SankulAQ_OptionText(!tv_PercentText.getText().toString().equalsIgnoreCase("") ? tv_PercentText.getText().toString() : "");
                    dataSource.insert_Tbl_SA_SankulSurveyAnswer(surveyAnswer);
                } else if (listQuestion.get(i).getSankulQuestionType_Id() != null && listQuestion.get(i).getSankulQuestionType_Id().equalsIgnoreCase("6")) {
                    // Type "6": the parent of the container's first row is the container itself,
                    // so ln holds every UDISE row, including those added with the add button. Each
                    // row gives its code at child 0 and its looked-up school name at child 1.
                    LinearLayout ln = (LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0).getParent();
                    if (ln.getChildCount() > 0) {
                        for (int j = 0; j < ln.getChildCount(); j++) {
                            EditText et_questionText = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                    .getChildAt(1)).getChildAt(j)).getChildAt(0);
                            TextView tv_PercentText = (TextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                    .getChildAt(1)).getChildAt(j)).getChildAt(1);
                            surveyAnswer.setSA_SankulAQ_AnswerText(!et_questionText.getText().toString().equalsIgnoreCase("") ? et_questionText.getText().toString() : "");
                            surveyAnswer.setSA_SankulAQ_AnswerOptionID("");
                            surveyAnswer.setSA_SankulAQ_OptionText(!tv_PercentText.getText().toString().equalsIgnoreCase("") ? tv_PercentText.getText().toString() : "");
                            dataSource.insert_Tbl_SA_SankulSurveyAnswer(surveyAnswer);
                        }
                    }
                } else if (listQuestion.get(i).getSankulQuestionType_Id() != null && listQuestion.get(i).getSankulQuestionType_Id().equalsIgnoreCase("7")) {
                    // Type "7": a single UDISE row, whose code and school name are read from child
                    // 0 of the row container.
                    EditText et_questionText = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                            .getChildAt(1)).getChildAt(0)).getChildAt(0);
                    TextView tv_PercentText = (TextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                            .getChildAt(1)).getChildAt(0)).getChildAt(1);
                    surveyAnswer.setSA_SankulAQ_AnswerText(!et_questionText.getText().toString().equalsIgnoreCase("") ? et_questionText.getText().toString() : "");
                    surveyAnswer.setSA_SankulAQ_AnswerOptionID("");
                    surveyAnswer.setSA_SankulAQ_OptionText(!tv_PercentText.getText().toString().equalsIgnoreCase("") ? tv_PercentText.getText().toString() : "");
                    dataSource.insert_Tbl_SA_SankulSurveyAnswer(surveyAnswer);
                }

            }
        }




        // Only with a connection are the answers re-read in encoded form and attached to the
        // entry. The upload starts only if at least one answer row was found; otherwise the
        // activity just finishes with no message.
        if (AndroidUtils.checkYourMobileDataConnection(this)) {
            surveyEntryList.setLstAnswer(dataSource.get_Tbl_SA_SankulSurveyAnswerAsEncodedForm(surveyEntryList.getCommon_Id()));
            if (surveyEntryList.getLstAnswer() != null && surveyEntryList.getLstAnswer().size() > 0) {
                SyncNewDCFSurveyData(surveyEntryList);
            }

        } else {
            // Offline, the survey stays in the local tables marked unsynced. The user returns to
            // the dashboard with the previous task cleared, so Back does not reopen this form.
            Toast.makeText(Sankul_Questionair_for_NewDCF_Survey_Activity.this, "Survey done successfully", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Sankul_Questionair_for_NewDCF_Survey_Activity.this, Survey_DashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }
        // Runs in both branches. An upload callback still arrives after this, and onDestroy has
        // already dismissed its progress dialog.
        finish();
        dataSource.close();
    }

    /**
     * Returns the installed package's versionName, which is stored on the entry, or an empty
     * string when the package lookup fails.
     */
    public String getApplicationVersionName() {
        String versionName = "";
        try {
            versionName = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * Binds the header labels, the card container and the Save button from the layout. Every
     * builder and reader in this class works inside ll_dynamicPraent.
     */
    private void findViewById() {
        tv_Subject_name = findViewById(R.id.tv_Subject_name);
        tv_School_name = findViewById(R.id.tv_School_name);
        tv_class = findViewById(R.id.tv_class);
        tv_month = findViewById(R.id.tv_month);
        tv_year = findViewById(R.id.tv_year);
        ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
        btn_Save = findViewById(R.id.btn_Save);
    }

    /**
     * Builds one question card: a vertical box tagged with the zero-based index, with the title
     * row at child 0 and an answer widget at child 1. IsYesNo receives the question type id and
     * chooses that widget. Type "6" also gets an add-button row at child 2. A null or unknown type
     * gives a title-only card, which ValidationCheck and SaveNewDCF both pass over.
     */
    private LinearLayout getLinearLayoutForQuestions(int i, String questionText, int tag, String QuestionId, String IsYesNo, Bundle savedInstanceState, User user) {
        LinearLayout LL = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 10, 10, 10);
        LL.setLayoutParams(lp);
        LL.setTag(tag + "");
        LL.setOrientation(LinearLayout.VERTICAL);
        LL.setBackground(getResources().getDrawable(R.drawable.shape_for_edittext));
        LL.setPadding(20, 20, 20, 20);
        LL.addView(getTextViewWithQuestion(i, questionText, tag, QuestionId, IsYesNo, savedInstanceState));
        if (IsYesNo != null && IsYesNo.equalsIgnoreCase("1")) {
            LL.addView(CreateEditText(tag, QuestionId, user));
        } else if (IsYesNo != null && IsYesNo.equalsIgnoreCase("2")) {
            LL.addView(getLinearlayoutForMultipleEdittextOption(tag, QuestionId));
        } else if (IsYesNo != null && IsYesNo.equalsIgnoreCase("3")) {
            LL.addView(CreateRadioButton(i, tag, QuestionId));
        } else if (IsYesNo != null && IsYesNo.equalsIgnoreCase("4")) {
            LL.addView(getSpinnerWithMultipleCheckbox(tag, QuestionId));
        } else if (IsYesNo != null && IsYesNo.equalsIgnoreCase("5")) {
            LL.addView(CreateEditTextForPercentage(tag, QuestionId, user));
        } else if (IsYesNo != null && IsYesNo.equalsIgnoreCase("6")) {
            LL.addView(LinearLayoutForRow(tag, QuestionId));
            LL.addView(CreateAddButton(tag));
        } else if (IsYesNo != null && IsYesNo.equalsIgnoreCase("7")) {
            LL.addView(LinearLayoutForRow(tag, QuestionId));
        }


        return LL;
    }

    /**
     * Builds the right-aligned plus button under a type "6" card. Each click appends another UDISE
     * row to that card's row container, found through the card's index tag in ll_dynamicPraent.
     */
    private LinearLayout CreateAddButton(int tag) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setWeightSum(10);
        linearLayout.setHorizontalGravity(Gravity.RIGHT);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        final ImageButton addButton = new ImageButton(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        addButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_add_24));
        addButton.setBackground(getResources().getDrawable(R.drawable.image_background));
        addButton.setLayoutParams(new LinearLayout.LayoutParams(80, 80));
        addButton.setPadding(5, 5, 5, 5);
        linearLayout.addView(addButton);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counttag is raised first, so the new row gets the next tag. QuestionId here is
                // the activity field as it stands at click time, which after onCreate holds the id
                // of the last question built, and it decides whether the new row gets a remove
                // button.
                counttag += 1;
                LinearLayout ln = (LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(tag))
                        .getChildAt(1)).getChildAt(0).getParent();
                ln.addView(CreateEditTextForUdise(tag, counttag, QuestionId));

            }
        });

        return linearLayout;
    }

    /**
     * Builds the title row. Its TextView at child 0 is where ValidationCheck puts error marks and
     * where the radio listener clears them. Example: number 3 gives the text " 3 .question text".
     */
    private LinearLayout getTextViewWithQuestion(int number, String questionText, int tag, String QuestionId, String IsYesNo, Bundle savedInstanceState) {

        LinearLayout ll = new LinearLayout(this);
        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ll.setWeightSum(10);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        TextView tv_question = new TextView(this);
        tv_question.setGravity(Gravity.LEFT);
        tv_question.setTextSize(16);
        tv_question.setTextColor(getResources().getColor(R.color.blue));
        tv_question.setText(" " + number + " ." + questionText);
        tv_question.setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 8));
        ll.addView(tv_question);
        return ll;
    }

    /**
     * Vertical container for UDISE rows, tagged with the card index. It starts with one row built
     * with the current counttag; the add button appends rows here and remove buttons take them
     * out.
     */
    private LinearLayout LinearLayoutForRow(int tag, String questionId) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setWeightSum(10);
        linearLayout.setHorizontalGravity(Gravity.RIGHT);
        linearLayout.setTag(tag);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(CreateEditTextForUdise(tag, counttag, questionId));
        return linearLayout;
    }

    /**
     * Builds one UDISE row: a numeric field at child 0, a label for the looked-up school name at
     * child 1, and a remove button at child 2 except for question id "6". All three views carry
     * counttag2 as tag. The tag argument is the card index that the listeners use to find the row
     * container again.
     */
    private LinearLayout CreateEditTextForUdise(int tag, int counttag2, String quesionId) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setWeightSum(10);
        linearLayout.setHorizontalGravity(Gravity.RIGHT);
        linearLayout.setTag(counttag2);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        final EditText editText = new EditText(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        editText.setGravity(Gravity.LEFT);
        editText.setTextSize(16);
        editText.setTag(counttag2);
        editText.setTextColor(getResources().getColor(R.color.black));
        editText.setHint(getResources().getString(R.string.udise_number));
        editText.setMaxLines(2);
        // The 11-character limit matches the length check in ValidationCheck and the length that
        // triggers the school lookup below.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(0,
                85, 4.5f);
        editText.setLayoutParams(params4);
        params4.setMargins(10, 10, 10, 5);
        editText.setPadding(5, 5, 5, 5);
        linearLayout.addView(editText);


        final TextView textView = new TextView(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        textView.setTag(counttag2);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setBackground(getResources().getDrawable(R.drawable.edittextstyle1));
        textView.setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 4.5f));
        params4.setMargins(10, 10, 10, 5);
        textView.setPadding(5, 5, 5, 5);
        linearLayout.addView(textView);

        final ImageButton removeButton = new ImageButton(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        removeButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_remove_circle_outline_24));
        removeButton.setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        removeButton.setPadding(5, 5, 5, 5);
        removeButton.setTag(counttag2);

        if (quesionId == null || quesionId.equalsIgnoreCase("") || !quesionId.equalsIgnoreCase("6")) {
            linearLayout.addView(removeButton);
        }

        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout ln = (LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(tag))
                        .getChildAt(1)).getChildAt(0).getParent();
                // At least one row is always kept. The container itself is found as the parent of
                // its first row, so it must never lose its last child.
                if (ln.getChildCount() > 1) {
                    // The row that holds this remove button is removed from the container.
                    ln.removeView(linearLayout);
                    // counttag is lowered on removal, so a row added later can reuse a tag still
                    // held by another row.
                    counttag -= 1;
                }
            }
        });


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !s.toString().equalsIgnoreCase("")) {
                    // Once any field in the card reaches 11 characters, school names are refreshed
                    // for every row of this card, not only the edited one. Rows with shorter codes
                    // are looked up too.
                    if (s.length() == 11) {
                        LinearLayout ln = (LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(tag))
                                .getChildAt(1)).getChildAt(0).getParent();
                        if (ln.getChildCount() > 0) {
                            for (int i = 0; i < ln.getChildCount(); i++) {
                                EditText editText1 = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(tag))
                                        .getChildAt(1)).getChildAt(i)).getChildAt(0);
                                // A new helper is created, prepared and opened for each row, then
                                // closed after the query. An IOException is printed and leaves
                                // that row's label unchanged.
                                SchoolSQLiteHelper db = new SchoolSQLiteHelper(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
                                try {
                                    db.createDatabse();
                                    db.openDataBase();
                                    String SchoolName = db.getSchoolNameAccToUDISECode(editText1.getText().toString());
                                    db.closeDataBase();
                                    TextView textView1 = (TextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(tag))
                                            .getChildAt(1)).getChildAt(i)).getChildAt(1);
                                    textView1.setText(SchoolName);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }

        });


        return linearLayout;
    }




    /**
     * Builds the single free-text answer for type "1". Question ids "1" to "5" are prefilled from
     * the user's name, designation, district, block and panchayat, and locked when that value is
     * non-empty; otherwise they stay editable. Id "6" is capped at 11 characters. Id "7" gets a
     * digits listener for 1 to 5, a two-character cap and a numeric input type.
     */
    private LinearLayout CreateEditText(int tag, String QuestionId, User user) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setWeightSum(10);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        final EditText editText = new EditText(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        editText.setGravity(Gravity.LEFT);
        editText.setTextSize(16);
        editText.setTag(tag);
        editText.setTextColor(getResources().getColor(R.color.black));
        editText.setHint(getResources().getString(R.string.shortnote));
        editText.setMaxLines(2);
        if (QuestionId != null) {
            if (QuestionId.equalsIgnoreCase("1")) {
                if(user.getPerson_Name() != null && !user.getPerson_Name().equalsIgnoreCase("")){
                    editText.setText(user.getPerson_Name() != null && !user.getPerson_Name().equalsIgnoreCase("") ? user.getPerson_Name() : "");
                    editText.setEnabled(false);
                }else{
                    editText.setEnabled(true);
                }

            } else if (QuestionId.equalsIgnoreCase("2")) {
                if(user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase("")){
                    editText.setText(user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase("") ? user.getDesignation_Name() : "");
                    editText.setEnabled(false);
                }else{
                    editText.setEnabled(true);
                }
            } else if (QuestionId.equalsIgnoreCase("3")) {
                if(user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase("")){
                    editText.setText(user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase("") ? user.getDistrict_Name() : "");
                    editText.setEnabled(false);
                }else{
                    editText.setEnabled(true);
                }
            } else if (QuestionId.equalsIgnoreCase("4")) {
                if(user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase("")){
                    editText.setText(user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase("") ? user.getBlock_Name() : "");
                    editText.setEnabled(false);
                }else{
                    editText.setEnabled(true);
                }
            } else if (QuestionId.equalsIgnoreCase("5")) {
                if(user.getPanchayat_Name() != null && !user.getPanchayat_Name().equalsIgnoreCase("")){
                    editText.setText(user.getPanchayat_Name() != null && !user.getPanchayat_Name().equalsIgnoreCase("") ? user.getPanchayat_Name() : "");
                    editText.setEnabled(false);
                }else{
                    editText.setEnabled(true);
                }
            } else if (QuestionId.equalsIgnoreCase("6")) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

            } else if (QuestionId.equalsIgnoreCase("7")) {
                editText.setKeyListener(DigitsKeyListener.getInstance("12345"));
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }

        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(params4);
        params4.setMargins(10, 0, 10, 5);
        linearLayout.addView(editText);
        return linearLayout;
    }

    /**
     * Builds a type "5" row: a numeric count at child 0 (weight 7) and a percent label at child 1
     * (weight 3), showing the count as a share of the seventh card's answer. It reads
     * ll_dynamicPraent.getChildAt(6) while being built, so the first seven cards must already be
     * added. That card's answer container must have an EditText at child 0.
     */
    private LinearLayout CreateEditTextForPercentage(int tag, String QuestionId, User user) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setWeightSum(10);
        linearLayout.setHorizontalGravity(Gravity.RIGHT);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        final EditText editTextforShortNote = new EditText(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        editTextforShortNote.setGravity(Gravity.LEFT);
        editTextforShortNote.setTextSize(16);
        editTextforShortNote.setTag(tag);
        editTextforShortNote.setTextColor(getResources().getColor(R.color.black));
        editTextforShortNote.setHint(getResources().getString(R.string.shortnote));
        editTextforShortNote.setMaxLines(2);
        editTextforShortNote.setInputType(InputType.TYPE_CLASS_NUMBER);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 7f);
        editTextforShortNote.setLayoutParams(params4);
        params4.setMargins(10, 0, 10, 5);
        linearLayout.addView(editTextforShortNote);

        final TextView textViewPercent = new TextView(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        textViewPercent.setGravity(Gravity.CENTER);
        textViewPercent.setTextSize(16);
        textViewPercent.setTag(tag);
        textViewPercent.setTextColor(getResources().getColor(R.color.black));
        textViewPercent.setHint(getResources().getString(R.string.percentage));
        textViewPercent.setBackground(getResources().getDrawable(R.drawable.edittextstyle1));
        textViewPercent.setLayoutParams(new LinearLayout.LayoutParams(0,
                85, 3f));
        params4.setMargins(10, 0, 10, 5);
        linearLayout.addView(textViewPercent);


        // Answer field of question 7, the total number of teachers the percentage is based on
        final EditText question7Answer = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(6))
                .getChildAt(1)).getChildAt(0);
        // Recomputes the percent whenever the count changes. It also enforces that a total is
        // entered first and that the count never exceeds it.
        editTextforShortNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                EditText question7Answer = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(6))
                        .getChildAt(1)).getChildAt(0);

                // Without a total, the count is forced to "0" and the label to "0". The equals
                // check stops setText("0") from looping, because each setText fires this watcher
                // again.
                if (question7Answer.getText() != null && !question7Answer.getText().toString().equalsIgnoreCase("")) {
                    if (s != null && !s.toString().equalsIgnoreCase("")) {
                        if (editTextforShortNote == null) {
                            return;
                        }
                        // Example: total 8 and count 3 give 3 * 100 / 8 = 37.5, shown as "37.5%";
                        // 1 of 3 gives 33.333..., shown as "33.33%" by the two-decimal pattern. A
                        // count above the total, such as 9 of 8, is reset to "0", which re-enters
                        // this watcher and shows "0%".
                        double totalteacher = Integer.parseInt(question7Answer.getText().toString());
                        if ((Integer.parseInt(editTextforShortNote.getText().toString()) > (Integer.parseInt(question7Answer.getText().toString())))) {
                            Toast.makeText(Sankul_Questionair_for_NewDCF_Survey_Activity.this, "आप विद्यालय में कक्षा 1,2,3 में कार्यरत शिक्षकों से अधिक संख्या नहीं भर सकते हैं !", Toast.LENGTH_SHORT).show();
                            editTextforShortNote.setText("0");
                        } else {
                            double someteacher = Integer.parseInt(editTextforShortNote.getText().toString());
                            double ans = ((someteacher * 100) / totalteacher);
                            DecimalFormat df = new DecimalFormat("##.##");
                            textViewPercent.setText(df.format(ans) + "%");
                        }
                    }

                } else {
                    Toast.makeText(Sankul_Questionair_for_NewDCF_Survey_Activity.this, "First give the answer of question no-7", Toast.LENGTH_SHORT).show();
                    textViewPercent.setText("0");
                    if (!s.toString().equals("0")) {
                        editTextforShortNote.setText("0");
                    }
                }
            }
        });


        // The recalculating watcher on question 7 is attached when this row is built.
        if (question7Answer.getText() != null) {
            // Every type "5" card adds its own watcher to the seventh card's field, so changing
            // the total recalculates every percentage row.
            question7Answer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A non-empty total with a non-empty count recalculates. Example: count 3 with
                    // the total changed to 6 gives 50, shown as "50%". A total of 0 does not throw
                    // because the division is done on doubles.
                    if (s != null && !s.toString().equalsIgnoreCase("")) {
                        if (editTextforShortNote == null) {
                            return;
                        }
                        if (editTextforShortNote.getText() != null && !editTextforShortNote.getText().toString().equalsIgnoreCase("")) {
                            EditText question7Answer = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(6))
                                    .getChildAt(1)).getChildAt(0);

                            double totalteacher = Integer.parseInt(question7Answer.getText().toString());
                            double someteacher = Integer.parseInt(editTextforShortNote.getText().toString());
                            double ans = ((someteacher * 100) / totalteacher);
                            DecimalFormat df = new DecimalFormat("##.##");
                            textViewPercent.setText(df.format(ans) + "%");
                        }
                    } else {
                        // Clearing the total clears the count, which re-enters the count watcher.
                        // With no total, that watcher shows a toast and sets the count to "0", and
                        // the next line then blanks the label.
                        editTextforShortNote.setText("");
                        textViewPercent.setText("");
                    }
                }
            });
        }
        return linearLayout;
    }


    /**
     * Builds a type "3" answer: a RadioGroup at child 0 of the container, with one button per
     * stored sub-option in stored order. This order lets CheckForRadioButton and SaveNewDCF match
     * button j to option j. Questions "20" and "21" stack their buttons vertically; the others lay
     * them out in a row.
     */
    private LinearLayout CreateRadioButton(int number, int tag, String QuestionId) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setWeightSum(10);

        RadioGroup radioGroup = new RadioGroup(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 8f);
        lp.setMargins(0, 0, 0, 0);
        if (QuestionId != null && QuestionId.equalsIgnoreCase("20") || QuestionId.equalsIgnoreCase("21")) {
            radioGroup.setOrientation(LinearLayout.VERTICAL);
        } else {
            radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        }
        radioGroup.setTag(tag + "");
        radioGroup.setGravity(Gravity.LEFT);
        radioGroup.setPadding(30, 10, 10, 10);
        radioGroup.setLayoutParams(lp);
        List<SSA_SankulNewDCF_subOptions> listOption = new ArrayList<>();


        TeacherDataSource db = new TeacherDataSource(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        db.open();
        listOption = db.get_Tbl_SSA_SankulNewDCF_subOptions(QuestionId);
        db.close();

        for (int j = 0; j < listOption.size(); j++) {
            RadioButton button = new RadioButton(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
            button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            button.setText(listOption.get(j).getSubQuestionHindi());
            // Each button's view id is the option id parsed as an int, so a non-numeric option id
            // throws NumberFormatException while the card is built.
            button.setId(Integer.parseInt(listOption.get(j).getSubQuestion_ID()));
            radioGroup.addView(button);
        }
        linearLayout.addView(radioGroup);


        // Checking any button clears the validation mark. It walks from the group to the answer
        // container to the card, takes the title TextView, replaces its error with an empty
        // message and the given icon, and makes it unfocusable again.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TextView tv = (TextView) ((LinearLayout) ((LinearLayout) group.getParent()
                        .getParent())
                        .getChildAt(0)).getChildAt(0);

                tv.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                tv.setFocusableInTouchMode(false);
                tv.setFocusable(false);


            }
        });


        return linearLayout;
    }


    /**
     * Builds a type "4" answer around a MyAlertDialogForNewDCF at child 0 of the container.
     * ValidationCheck and SaveNewDCF later read its selected labels. Each option's label-to-id
     * pair is also recorded in hashmapForOptionYes.
     */
    public LinearLayout getSpinnerWithMultipleCheckbox(int tag, String QuestionId) {

        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setWeightSum(10);

        MyAlertDialogForNewDCF sp_Map = new MyAlertDialogForNewDCF(this, linearLayout);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 8f);
        lp.setMargins(0, 0, 0, 0);

        sp_Map.setTag(tag + "");

        sp_Map.setPadding(30, 20, 10, 10);
        sp_Map.setLayoutParams(lp);
        List<SSA_SankulNewDCF_subOptions> listOption = new ArrayList<>();


        TeacherDataSource db = new TeacherDataSource(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        db.open();
        listOption = db.get_Tbl_SSA_SankulNewDCF_subOptions(QuestionId);
        db.close();

        String[] listItems = new String[listOption.size()];
        // setItem is skipped when the question has no stored options.
        if (listOption != null && listOption.size() > 0) {
            for (int j = 0; j < listOption.size(); j++) {
                listItems[j] = listOption.get(j).getSubQuestionHindi();
                hashmapForOptionYes.put(listOption.get(j).getSubQuestionHindi(), listOption.get(j).getSubQuestion_ID());

            }
            sp_Map.setItem(listOption);
        }

        sp_Map.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        linearLayout.addView(sp_Map);
        linearLayout.setVisibility(View.VISIBLE);
        return linearLayout;
    }


    /**
     * Builds a type "2" answer container. Question "8" gets one label-and-number row per
     * sub-option. Question "9" gets one titled block per sub-option, each with rows for the
     * options under it. Any other id leaves the container empty.
     */
    private LinearLayout getLinearlayoutForMultipleEdittextOption(int tag, String QuestionId) {

        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setWeightSum(10);

        List<SSA_SankulNewDCF_subOptions> listOption = new ArrayList<>();
        TeacherDataSource db = new TeacherDataSource(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        db.open();

        if (QuestionId != null && !QuestionId.equalsIgnoreCase("")) {
            if (QuestionId != null && QuestionId.equalsIgnoreCase("8")) {
                listOption = db.get_Tbl_SSA_SankulNewDCF_subOptions(QuestionId);
                if (listOption != null && listOption.size() > 0) {
                    for (int j = 0; j < listOption.size(); j++) {
                        linearLayout.addView(getTextViewWithEdittext(tag, (j + 1), QuestionId, listOption.get(j).getSubQuestion_ID(),
                                listOption.get(j).getSubQuestionHindi()));
                    }
                }


            } else if (QuestionId != null && QuestionId.equalsIgnoreCase("9")) {
                listOption = db.get_Tbl_SSA_SankulNewDCF_subOptions(QuestionId);
                if (listOption != null && listOption.size() > 0) {
                    for (int j = 0; j < listOption.size(); j++) {
                        linearLayout.addView(getTextViewWithEdittextForDifferentLanguage(tag, (j + 1), QuestionId, listOption.get(j).getSubQuestion_ID(),
                                listOption.get(j).getSubQuestionHindi()));
                    }
                }

            }
        }
        db.close();

        return linearLayout;
    }


    /**
     * Builds one block for question "9": a title at child 0, numbered like "9.2 .text" for the
     * second sub-option and given the sub-option id as its view id, followed by one row per
     * option-of-option. The rows start at child 1, which is why ValidationCheck and SaveNewDCF
     * loop k from 1.
     */
    private LinearLayout getTextViewWithEdittextForDifferentLanguage(int tag, int count, String QuestionId, String SubQuestionID, String SubQuestionText) {

        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(layoutParams);
        // The margins still take effect after setLayoutParams because the view keeps this same
        // params object.
        layoutParams.setMargins(0, 8, 0, 0);
        linearLayout.setWeightSum(10);

        TextView textViewWithOption = new TextView(this);
        textViewWithOption.setGravity(Gravity.LEFT);
        textViewWithOption.setTextSize(16);
        textViewWithOption.setTextColor(getResources().getColor(R.color.blue));
        textViewWithOption.setText(QuestionId + "." + count + " ." + SubQuestionText);
        textViewWithOption.setTag(tag);
        textViewWithOption.setId(Integer.parseInt("" + SubQuestionID));
        textViewWithOption.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(textViewWithOption);

        List<SSA_SankulNewDCFOptionOfOption> lstOptionQuestion = new ArrayList<>();
        TeacherDataSource db = new TeacherDataSource(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        db.open();
        lstOptionQuestion = db.get_Tbl_OptionOfOptionAccToOptionID(SubQuestionID);
        db.close();

        if (lstOptionQuestion != null && lstOptionQuestion.size() > 0) {
            for (int j = 0; j < lstOptionQuestion.size(); j++) {
                // Each row's input gets the option-of-option id as its view id, and SaveNewDCF
                // reads it back as OptionOfOption_Id.
                linearLayout.addView(getTextViewWithEdittext(tag, (j + 1), QuestionId, lstOptionQuestion.get(j).getQuestionOfOption_ID(),
                        lstOptionQuestion.get(j).getSankulQuestionOfOptionHText()));
            }
        }

        return linearLayout;
    }

    /**
     * Builds a title-only block numbered "QuestionId.count .text", with the sub-option id parsed
     * as the TextView's view id.
     */
    private LinearLayout getTextView(int tag, int count, String QuestionId, String SubQuestionID, String SubQuestionText) {

        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(layoutParams);
        layoutParams.setMargins(0, 8, 0, 0);
        linearLayout.setWeightSum(10);
        TextView textViewWithOption = new TextView(this);
        textViewWithOption.setGravity(Gravity.LEFT);
        textViewWithOption.setTextSize(16);
        textViewWithOption.setTextColor(getResources().getColor(R.color.blue));
        textViewWithOption.setText(QuestionId + "." + count + " ." + SubQuestionText);
        textViewWithOption.setTag(tag);
        textViewWithOption.setId(Integer.parseInt("" + SubQuestionID));
        textViewWithOption.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(textViewWithOption);
        return linearLayout;
    }

    /**
     * Builds one horizontal row: a black label at child 0 (weight 4) and a numeric field at child
     * 1 (weight 6) limited to three characters, so 0 to 999. Both views take SubQuestionID as
     * their view id, and a non-numeric id throws when parsed.
     */
    private LinearLayout getTextViewWithEdittext(int tag, int count, String QuestionId, String SubQuestionID, String SubQuestionText) {

        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(layoutParams);
        layoutParams.setMargins(0, 8, 0, 0);
        linearLayout.setWeightSum(10);
        TextView textViewWithOption = new TextView(this);
        textViewWithOption.setGravity(Gravity.LEFT);
        textViewWithOption.setTextSize(16);
        textViewWithOption.setTextColor(getResources().getColor(R.color.Black));
        textViewWithOption.setText(" " + count + " ." + SubQuestionText);
        textViewWithOption.setTag(tag);
        textViewWithOption.setId(Integer.parseInt("" + SubQuestionID));
        textViewWithOption.setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 4));
        linearLayout.addView(textViewWithOption);

        EditText editText = new EditText(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        editText.setHint(getResources().getString(R.string.shortnote));
        editText.setTextSize(16);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setId(Integer.parseInt("" + SubQuestionID));
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 6);
        editText.setLayoutParams(params4);
        params4.setMargins(10, 10, 10, 5);
        linearLayout.addView(editText);

        return linearLayout;
    }


    /**
     * Walks the cards in order and stops at the first unanswered input. It marks that input with
     * an error, gives it focus and hides the keyboard, then returns 1; it returns 0 when every
     * card passes. Cards are found by list index, so the card order must match listQuestion.
     */
    public int ValidationCheck() {

        if (listQuestion != null && listQuestion.size() > 0) {
            for (int i = 0; i < listQuestion.size(); i++) {
                if (listQuestion.get(i).getSankulQuestionType_Id() != null && listQuestion.get(i).getSankulQuestionType_Id().equalsIgnoreCase("1")) {  // 1=Edittext
                    EditText et_questionText = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                            .getChildAt(1)).getChildAt(0);
                    // Type "1": only the empty string counts as blank, so spaces alone pass. The
                    // error goes on the question title, which is made focusable so requestFocus
                    // can move to it.
                    if (et_questionText == null || et_questionText.getText().toString().equalsIgnoreCase("")) {
                        TextView textView = (TextView) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                .getChildAt(0)).getChildAt(0);
                        textView.setError("कृपया, उत्तर दे |");
                        textView.setFocusableInTouchMode(true);
                        textView.setFocusable(true);
                        textView.requestFocus();
                        hideKeyboard(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
                        return 1;
                    }
                } else if (listQuestion.get(i).getSankulQuestionType_Id() != null && listQuestion.get(i).getSankulQuestionType_Id().equalsIgnoreCase("2")) { // For Multiple Edittxt for options
                    if (listQuestion.get(i).getSankulQuestion_ID() != null && !listQuestion.get(i).getSankulQuestion_ID().equalsIgnoreCase("")) {
                        if (listQuestion.get(i).getSankulQuestion_ID().equalsIgnoreCase("8")) {
                            // Question "8": the input at child 1 of every row must be non-empty.
                            // The error is put on that input itself.
                            int childCount = ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                    .getChildAt(1)).getChildCount();
                            if (childCount != 0 && childCount > 0) {
                                for (int j = 0; j < childCount; j++) {
                                    EditText et_questionText = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                            .getChildAt(1)).getChildAt(j)).getChildAt(1);
                                    if (et_questionText == null || et_questionText.getText().toString().equalsIgnoreCase("")) {
                                        et_questionText.setError("कृपया, उत्तर दे |");
                                        et_questionText.setFocusableInTouchMode(true);
                                        et_questionText.setFocusable(true);
                                        et_questionText.requestFocus();
                                        hideKeyboard(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
                                        return 1;
                                    }
                                }
                            }

                        } else if (listQuestion.get(i).getSankulQuestion_ID().equalsIgnoreCase("9")) {
                            // Question "9": in each block, every row from child 1 on must be
                            // filled, since child 0 is the block title.
                            int childCount = ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                    .getChildAt(1)).getChildCount();
                            if (childCount != 0 && childCount > 0) {
                                for (int j = 0; j < childCount; j++) {
                                    int childCount1 = ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                            .getChildAt(1)).getChildAt(j)).getChildCount();
                                    if (childCount1 != 0 && childCount1 > 0) {
                                        for (int k = 1; k < childCount1; k++) {
                                            EditText et_questionText = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                                    .getChildAt(1)).getChildAt(j)).getChildAt(k)).getChildAt(1);
                                            if (et_questionText == null || et_questionText.getText().toString().equalsIgnoreCase("")) {
                                                et_questionText.setError("कृपया, उत्तर दे |");
                                                et_questionText.setFocusableInTouchMode(true);
                                                et_questionText.setFocusable(true);
                                                et_questionText.requestFocus();
                                                hideKeyboard(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
                                                return 1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (listQuestion.get(i).getSankulQuestionType_Id() != null && listQuestion.get(i).getSankulQuestionType_Id().equalsIgnoreCase("3")) {  // 3=RadioButton
                    // Type "3": CheckForRadioButton returns 1 when no option is checked, and the
                    // error then goes on the title.
                    int result = CheckForRadioButton(i, listQuestion.get(i).getSankulQuestion_ID());
                    if (result > 0) {
                        TextView textView = (TextView) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                .getChildAt(0)).getChildAt(0);

                        textView.setError("कृपया, उत्तर दे |");
                        textView.setFocusableInTouchMode(true);
                        textView.setFocusable(true);
                        textView.requestFocus();
                        hideKeyboard(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
                        return 1;
                    }

                } else if (listQuestion.get(i).getSankulQuestionType_Id() != null && listQuestion.get(i).getSankulQuestionType_Id().equalsIgnoreCase("4")) { // 4= Spinner with multiple checbox
                    MyAlertDialogForNewDCF sp_Map = (MyAlertDialogForNewDCF) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                            .getChildAt(1)).getChildAt(0);
                    // Type "4": at least one label must be selected.
                    if (sp_Map.getSelectedItem() == null||sp_Map.getSelectedItem().size()==0) {
                        TextView textView = (TextView) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                .getChildAt(0)).getChildAt(0);
                        textView.setError("कृपया, उत्तर दे |");
                        textView.setFocusableInTouchMode(true);
                        textView.setFocusable(true);
                        textView.requestFocus();
                        hideKeyboard(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
                        return 1;
                    }
                } else if (listQuestion.get(i).getSankulQuestionType_Id() != null && listQuestion.get(i).getSankulQuestionType_Id().equalsIgnoreCase("5")) { //5= Edittext for percentage
                    // Type "5": only the count field is required, and the percent label is not
                    // checked.
                    EditText et_questionText = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                            .getChildAt(1)).getChildAt(0);
                    if (et_questionText == null || et_questionText.getText().toString().equalsIgnoreCase("")) {
                        TextView textView = (TextView) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                .getChildAt(0)).getChildAt(0);
                        textView.setError("कृपया, उत्तर दे |");
                        textView.setFocusableInTouchMode(true);
                        textView.setFocusable(true);
                        textView.requestFocus();
                        hideKeyboard(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
                        return 1;
                    }
                } else if (listQuestion.get(i).getSankulQuestionType_Id() != null && listQuestion.get(i).getSankulQuestionType_Id().equalsIgnoreCase("7")) {
                    // Type "7": each UDISE row must hold exactly 11 characters starting with "09"
                    // and be accepted by CheckValidUdise. Example: "09123456789" passes the format
                    // part, and the result then depends on the lookup. The error goes on the
                    // question title.
                    LinearLayout ln = (LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                            .getChildAt(1)).getChildAt(0).getParent();
                    if (ln.getChildCount() > 0) {
                        for (int j = 0; j < ln.getChildCount(); j++) {
                            EditText editText = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                    .getChildAt(1)).getChildAt(j)).getChildAt(0);
                            SchoolSQLiteHelper db = new SchoolSQLiteHelper(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
                            try {
                                db.createDatabse();
                                db.openDataBase();
                                // The database lookup runs before the format checks, even for
                                // empty or short input. An exception while preparing or querying
                                // the school database skips this row's check.
                                boolean flag = db.CheckValidUdise(editText.getText().toString());
                                db.closeDataBase();
                                TextView textView = (TextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                        .getChildAt(1)).getChildAt(j)).getChildAt(1);

                                // The length test comes before charAt(0) and charAt(1) in the ||
                                // chain, so text shorter than 11 characters never reaches them.
                                if (editText == null || editText.getText().toString().equalsIgnoreCase("") || editText.getText().toString().length() != 11 || editText.getText().toString().charAt(0) != '0' || editText.getText().toString().charAt(1) != '9' || flag == false) {
                                    TextView questionView = (TextView) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                            .getChildAt(0)).getChildAt(0);
                                    questionView.setError("कृपया, 11 अंक का सही UDISE कोड डालें तथा UDISE कोड 09 से स्टार्ट होना चाहिए|");
                                    questionView.setFocusableInTouchMode(true);
                                    questionView.setFocusable(true);
                                    questionView.requestFocus();
                                    hideKeyboard(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
                                    return 1;
                                }
                            } catch (Exception ex) {


                            }
                        }
                    }
                } else if (listQuestion.get(i).getSankulQuestionType_Id() != null && listQuestion.get(i).getSankulQuestionType_Id().equalsIgnoreCase("6")) {
                    // Type "6": same rule as type "7" for every row, but the error goes on the
                    // failing row's field instead of the title.
                    LinearLayout ln = (LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                            .getChildAt(1)).getChildAt(0).getParent();
                    if (ln.getChildCount() > 0) {
                        for (int j = 0; j < ln.getChildCount(); j++) {
                            EditText editText = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                    .getChildAt(1)).getChildAt(j)).getChildAt(0);
                            SchoolSQLiteHelper db = new SchoolSQLiteHelper(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
                            try {
                                db.createDatabse();
                                db.openDataBase();
                                boolean flag = db.CheckValidUdise(editText.getText().toString());
                                db.closeDataBase();
                                TextView textView = (TextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                        .getChildAt(1)).getChildAt(j)).getChildAt(1);

                                if (editText == null || editText.getText().toString().equalsIgnoreCase("") || editText.getText().toString().length() != 11 || editText.getText().toString().charAt(0) != '0' || editText.getText().toString().charAt(1) != '9' || flag == false) {
                                    EditText editText1 = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                            .getChildAt(1)).getChildAt(j)).getChildAt(0);
                                    editText1.setError("कृपया, 11 अंक का सही UDISE कोड डालें तथा UDISE कोड 09 से स्टार्ट होना चाहिए|");
                                    editText1.setFocusableInTouchMode(true);
                                    editText1.setFocusable(true);
                                    editText1.requestFocus();
                                    hideKeyboard(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
                                    return 1;
                                }
                            } catch (Exception ex) {


                            }
                        }
                    }
                }
            }
        }
        // Every card passed. Cards of a type other than "1" to "7" are never checked.
        return 0;
    }


    /**
     * Returns 0 if any of the first n buttons in the card's group is checked, and 1 otherwise.
     * Here n is the number of stored options for the question, which matches the buttons
     * CreateRadioButton built from the same table.
     */
    public int CheckForRadioButton(int count, String questionid) {

        RadioGroup radioGroup = (RadioGroup) ((LinearLayout) ((LinearLayout) ll_dynamicPraent
                .getChildAt(count)).getChildAt(1)).getChildAt(0);
        List<SSA_SankulNewDCF_subOptions> listOption = new ArrayList<>();

        TeacherDataSource db = new TeacherDataSource(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
        db.open();
        listOption = db.get_Tbl_SSA_SankulNewDCF_subOptions(questionid);
        db.close();

        for (int j = 0; j < listOption.size(); j++) {

            if (((RadioButton) radioGroup.getChildAt(j)).isChecked()) {
                return 0; // valid
            }
        }
        return 1; // invalid
    }

    /**
     * Uploads the entry with its encoded answers. On a "Success" result, it writes the server's
     * entry id and the returned answer data into the local rows linked by Common_Id, then opens
     * the dashboard.
     */
    private void SyncNewDCFSurveyData(SA_SankulSurveyEntry surveyEntryList) {

        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.show();
        pDialog.setCancelable(false);
        syncDialog = pDialog;
        // The base URL is loaded from the ApiUPL preferences into CallWebApi.url before the client
        // is created; a missing key gives null.
        SharedPreferences sharedPreferencesurl = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = sharedPreferencesurl.getString("URL", null);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SA_SankulSurveyEntry> call = apiInterface.SyncSA_SankulSurveyData(surveyEntryList);
        call.enqueue(new Callback<SA_SankulSurveyEntry>() {
            @Override
            public void onResponse(Call<SA_SankulSurveyEntry> call, Response<SA_SankulSurveyEntry> response) {
                // Only HTTP 200 with a body counts as a reply. Anything else shows "Data not
                // saved" and leaves the local rows as they are.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    SA_SankulSurveyEntry surveyEntry;
                    surveyEntry = response.body();
                    if (surveyEntry !=null && surveyEntry.getResultString() != null && !surveyEntry.getResultString().equalsIgnoreCase("")) {
                        // Result text other than "Success", compared ignoring case, changes
                        // nothing locally and shows no message.
                        if (surveyEntry.getResultString().equalsIgnoreCase("Success")) {
                            TeacherDataSource db = new TeacherDataSource(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
                            db.open();
                            // Each returned answer is given the server entry id before it is
                            // written back against the local entry.
                            int count = db.updateTbl_SA_SankulSurveyEntry(surveyEntryList.getCommon_Id(), surveyEntry.getSA_SankulA_ID());
                            if (surveyEntry != null && surveyEntry.getLstAnswer() != null && surveyEntry.getLstAnswer().size() > 0) {
                                for (SA_SankulSurveyAnswer obj : surveyEntry.getLstAnswer()) {
                                    obj.setSA_SankulA_ID(surveyEntry.getSA_SankulA_ID());
                                    db.updateTbl_SA_SankulAnswerData(obj, surveyEntryList.getCommon_Id());
                                }
                            }
                            db.close();
                            // The success toast and navigation happen only when the entry update
                            // changed at least one row.
                            if (count > 0) {
                                Toast.makeText(Sankul_Questionair_for_NewDCF_Survey_Activity.this, "Survey synced successfully", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Sankul_Questionair_for_NewDCF_Survey_Activity.this, Survey_DashboardActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }


                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(Sankul_Questionair_for_NewDCF_Survey_Activity.this, "Data not saved", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<SA_SankulSurveyEntry> call, Throwable t) {
                // A network failure only closes the dialog. The survey stays in the local tables,
                // still marked unsynced.
                if (pDialog != null) {
                    pDialog.dismiss();
                }
            }
        });

    }

    /**
     * Downloads the question tree with the stored access token. On HTTP 200 it replaces the three
     * local question tables: each question, its sub-options, and each sub-option's
     * options-of-options, inserted parent first.
     */
    public void getQuestionForSankulNewDCF() {
        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        String DeviceId = sharedPreferences.getString("DeviceID", "-1");
        // The token defaults to "0" when none is stored.
        String AccessToken = sharedPreferences.getString("AccessToken", "0");

        SharedPreferences sharedPreferencesurl = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = sharedPreferencesurl.getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<SSA_SankulNewDCF>> call = apiInterface.getSSA_sankul_NewDCFQuestion(AccessToken);
        call.enqueue(new Callback<List<SSA_SankulNewDCF>>() {
            @Override
            public void onResponse(Call<List<SSA_SankulNewDCF>> call, Response<List<SSA_SankulNewDCF>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                    TeacherDataSource db = new TeacherDataSource(Sankul_Questionair_for_NewDCF_Survey_Activity.this);
                    db.open();
                    // All three tables are cleared before inserting, so a new tree never mixes
                    // with the old one. This happens even when the body is an empty list, which
                    // leaves the tables empty.
                    db.delete_Tbl_SSA_SankulNewDCF();
                    db.delete_Tbl_SSA_SankulNewDCF_subOptions();
                    db.delete_Tbl_SSA_SankulNewDCFOptionOfOption();
                    List<SSA_SankulNewDCF> list = response.body();
                    if (list != null && list.size() > 0) {
                        for (SSA_SankulNewDCF obj : list) {
                            db.insert_Tbl_SSA_SankulNewDCF(obj);
                            if (obj.getLstSubQuestionData() != null && obj.getLstSubQuestionData().size() > 0) {
                                for (SSA_SankulNewDCF_subOptions obj1 : obj.getLstSubQuestionData()) {
                                    db.insert_Tbl_SSA_SankulNewDCF_subOptions(obj1);
                                    if (obj1.getLstQuestionOfOptionData() != null && obj1.getLstQuestionOfOptionData().size() > 0) {
                                        for (SSA_SankulNewDCFOptionOfOption obj2 : obj1.getLstQuestionOfOptionData()) {
                                            db.insert_Tbl_SSA_SankulNewDCFOptionOfOption(obj2);
                                        }
                                    }
                                }
                            }

                        }
                    }
                    db.close();
                }
            }

            @Override
            public void onFailure(Call<List<SSA_SankulNewDCF>> call, Throwable t) {
            }
        });
    }

    /**
     * Parses the bundled asset as a single JSON object with UDISECode and SchoolName keys and
     * stores that one pair. A missing key or malformed text is printed, and nothing is stored.
     */
    private void ReadJson() {
        try {
            JSONObject obj = new JSONObject(loadJSONFromAssetState());
            String udise = obj.getString("UDISECode");
            String name = obj.getString("SchoolName");
            hashMapForUDISEandSchoolName.put(udise, name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads SchoolWithUDISE.json into a buffer sized by available() with a single read call, then
     * decodes it as UTF-8. It returns null if opening or reading fails.
     */
    public String loadJSONFromAssetState() {
        String json = null;
        try {
            InputStream is = getAssets().open("SchoolWithUDISE.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


}
