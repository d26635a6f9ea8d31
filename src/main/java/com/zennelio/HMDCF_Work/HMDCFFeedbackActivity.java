/*
 * Builds a feedback form at runtime from indicator rows read through TeacherDataSource, validates
 * it, and stores one survey entry with its answers. onCreate adds one question block to
 * ll_for_main per indicator, in list order. Each block holds a heading at child 0 and, at child 1,
 * either a number EditText or a LinearLayout wrapping a Spinner. On save, checkValidation and
 * saveData walk the blocks by index, pairing block i with hmdcffbIndicatorList entry i.
 * saveInDatabase then inserts the entry, or updates it if the school already has feedback, may
 * start a background sync, and returns to StudentOrTeacherAttendance.
 */
package com.zennelio.HMDCF_Work;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBAnswer;
import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBIndicator;
import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBIndicatorOption;
import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBSurvayEntry;
import com.zennelio.HMDCF_Work.Thread.SyncingThreadForHMDCF_Feedback;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Screen for entering feedback on one school, whose code arrives in the "SchoolCode" intent extra.
 */
public class HMDCFFeedbackActivity extends AppCompatActivity {
    private LinearLayout ll_for_main;
    private Button btn_save;
    /**
     * Indicators in the same order as the question blocks in ll_for_main; index i of this list
     * describes child i of the container.
     */
    private List<tbl_HMDCFFBIndicator> hmdcffbIndicatorList = new ArrayList<>();
    /**
     * Maps each option's text to its option id, filled while spinners are built; the text is the
     * key, so a text repeated across indicators keeps the last id put.
     */
    private HashMap<String, String> hmForOption = new HashMap<>();
    private String current_date = "";
    /**
     * Answers collected by the last saveData call, one per question block.
     */
    private List<tbl_HMDCFFBAnswer> lstAnser = new ArrayList<>();
    /**
     * Entries waiting to be written; saveData clears it and adds at most one entry, so
     * saveInDatabase loops at most once.
     */
    private List<tbl_HMDCFFBSurvayEntry> survayEntryList = new ArrayList<>();
    /**
     * Month is stored 1-based with no leading zero, for example "3" for March.
     */
    private String month = "";
    private String year = "";
    /**
     * Coordinates come from the "AppLocation" preferences and stay empty strings when no value has
     * been stored.
     */
    private String lattitude = "";
    private String longitude = "";
    /**
     * Stays empty when the activity is started without extras.
     */
    private String SchoolCode = "";
    private TextView for_welcomepersonname, forpersonDistrict, forpersonschool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be looked up before setHeaderData writes to the header text views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h_m_d_c_f_feedback);
        findViewById();
        getCurrentDate_Month_year();
        getLocationFromSharedPreference();
        setHeaderData();
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.hmfdcf_feedback));
        // If the "SchoolCode" key is absent from the extras, getString returns null and the school
        // code becomes null.
        if (getIntent().getExtras() != null) {
            SchoolCode = getIntent().getExtras().getString("SchoolCode");
        }
        // The indicator list must be loaded before the loop below, because each block's position
        // doubles as its question number.
        TeacherDataSource dbm = new TeacherDataSource(this);
        dbm.open();
        hmdcffbIndicatorList = dbm.get_IndicatorList_From_tbl_HMDCFFBIndicator();
        dbm.close();
        if (!hmdcffbIndicatorList.isEmpty()) {
            for (int i = 0; i < hmdcffbIndicatorList.size(); i++) {
                // Blocks are appended in list order; saveData and checkValidation rely on child i
                // matching indicator i.
                ll_for_main.addView(getLinearLayoutForQuestion(hmdcffbIndicatorList.get(i), i));
            }
        }
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving goes ahead only if every shown field passes validation; saveData fills
                // survayEntryList, and saveInDatabase then writes it.
                if (checkValidation()) {
                    saveData();
                    saveInDatabase();
                }
            }
        });
    }

    /**
     * The result is treated as 0 when this school has no stored feedback, and otherwise as the
     * existing entry's id, which saveInDatabase passes to the update calls.
     */
    private int checkFeedbackAlreadySubmitted() {
        TeacherDataSource dbh = new TeacherDataSource(this);
        dbh.open();
        int status = dbh.getIsAlreadyFeedbackSubmittedOrNot(SchoolCode);
        dbh.close();
        return status;
    }

    /**
     * Reads the last stored latitude and longitude strings; nothing here refreshes the location.
     */
    private void getLocationFromSharedPreference() {
        SharedPreferences sp = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        lattitude = sp.getString("latitude", "");
        longitude = sp.getString("longitude", "");
    }

    /**
     * The date string uses dd/MM/yyyy with an English locale, so digits are always ASCII; month
     * and year are taken from a separate Calendar reading.
     */
    private void getCurrentDate_Month_year() {
        String dateFormat1 = "dd/MM/yyyy";
        String dateLocale1 = "en";
        String formattedDate1 = new SimpleDateFormat(dateFormat1, new Locale(dateLocale1)).format(new Date());
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so January reads 0 and is stored as "1".
        month = String.valueOf((calendar.get(Calendar.MONTH) + 1));
        year = String.valueOf((calendar.get(Calendar.YEAR)));
        current_date = formattedDate1;
    }

    /**
     * Writes the entries built by saveData, then tries to sync unsynced entries and leaves the
     * screen. Nothing happens when saveData added no entry, for example when the user record was
     * missing.
     */
    private void saveInDatabase() {
        if (!survayEntryList.isEmpty()) {
            // l ends up holding the new row id after an insert, or the update result after an
            // update, and it decides both the sync argument and whether the screen closes.
            long l = 0;
            TeacherDataSource dbh = new TeacherDataSource(this);
            dbh.open();
            for (int i = 0; i < survayEntryList.size(); i++) {
                // This check opens its own TeacherDataSource while dbh is still open.
                int status = checkFeedbackAlreadySubmitted();
                // Status 0 means no earlier feedback for this school, so a new entry is inserted.
                if (status == 0) {
                    l = dbh.insert_into_tbl_HMDCFFBSurvayEntry(survayEntryList.get(i));
                    // Answers are written only when the entry row was stored (l > 0); each answer
                    // is linked to the new row by setting HFDCFA_ID to that id.
                    if (!survayEntryList.get(i).getLstAnswer().isEmpty() && l > 0) {
                        for (tbl_HMDCFFBAnswer answer : survayEntryList.get(i).getLstAnswer()) {
                            answer.setHFDCFA_ID(String.valueOf(l));
                            dbh.insert_into_tbl_HMDCFFBAnswer(answer);
                        }
                    }
                } else {
                    // For an existing entry, the stored id (status) is used both to update the
                    // entry and as the answer link, so HFDCFA_ID always points at the earlier row.
                    l = dbh.update_tbl_HMDCFFBSurvayEntry1(survayEntryList.get(i), String.valueOf(status));
                    if (!survayEntryList.get(i).getLstAnswer().isEmpty() && l > 0) {
                        for (tbl_HMDCFFBAnswer answer : survayEntryList.get(i).getLstAnswer()) {
                            answer.setHFDCFA_ID(String.valueOf(status));
                            dbh.update_into_tbl_HMDCFFBAnswer(answer, String.valueOf(status));
                        }
                    }
                }
            }
            dbh.close();
            // Sync runs only when a mobile data connection is found; otherwise entries stay marked
            // unsynced in the database.
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                TeacherDataSource db = new TeacherDataSource(this);
                db.open();
                List<tbl_HMDCFFBSurvayEntry> lstEntry = db.get_SurvayList_From_tbl_HMDCFFBSurvayEntryIsSyncFalse();
                db.close();
                if (lstEntry != null && lstEntry.size() > 0) {
                    // Passes every stored entry still marked unsynced, not just the one saved now,
                    // together with l as text.
                    new SyncingThreadForHMDCF_Feedback(this, lstEntry, String.valueOf(l)).execute();
                }
            }
            // The success toast and navigation depend only on the last l; when it is 0 or less,
            // the user stays on the form without a message.
            if (l > 0) {
                Toast.makeText(this, "Data Saved Successfully", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HMDCFFeedbackActivity.this, StudentOrTeacherAttendance.class);
                // CLEAR_TASK with NEW_TASK starts StudentOrTeacherAttendance in a fresh task, so
                // back navigation cannot return to this form.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }


        }
    }

    /**
     * Reads the current value of every question block into a single survey entry with one answer
     * per block. The entry is added to survayEntryList only when the user record exists; any
     * exception is printed, and the list keeps whatever was added before it.
     */
    private void saveData() {
        try {
            // Both collections are reset so that repeated saves do not pile up answers or entries.
            lstAnser = new ArrayList<>();
            survayEntryList.clear();
            if (ll_for_main != null) {
                if (ll_for_main.getChildCount() > 0) {
                    TeacherDataSource dbh = new TeacherDataSource(this);
                    dbh.open();
                    User user = dbh.getSA05Details();
                    dbh.close();
                    // Without a user record there is no district or person to store, so nothing is
                    // added and saveInDatabase will skip writing.
                    if (user == null) {
                        Toast.makeText(this, "User details not found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    tbl_HMDCFFBSurvayEntry survayEntry = new tbl_HMDCFFBSurvayEntry();
                    survayEntry.setHMDCFFBS_ID("");
                    survayEntry.setHMDCFFBS_SchoolCode(SchoolCode);
                    survayEntry.setHMDCFFBS_DistrictCode(user.getDistrict_Id() != null ? user.getDistrict_Id() : "");
                    survayEntry.setHMDCFFBS_SurvayDate(current_date);
                    // When the person id is 0, the ternary yields "", so SurvayBy is stored as an
                    // empty string; otherwise it is the id as text, for example 42 becomes "42".
                    survayEntry.setHMDCFFBS_SurvayBy(String.valueOf(user.getPerson_Id() != 0 ? user.getPerson_Id() : ""));
                    survayEntry.setHMDCFFBS_Month(month);
                    survayEntry.setHMDCFFBS_Year(year);
                    survayEntry.setHMDCFFBS_Lattitude(lattitude);
                    survayEntry.setHMDCFFBS_Longitude(longitude);
                    survayEntry.setHMDCFFBS_SynchedOn("");


                    // Walks blocks by index; index i must exist in hmdcffbIndicatorList, since
                    // both come from the same list in onCreate.
                    for (int i = 0; i < ll_for_main.getChildCount(); i++) {
                        tbl_HMDCFFBAnswer answer = new tbl_HMDCFFBAnswer();
                        if (hmdcffbIndicatorList != null && hmdcffbIndicatorList.size() > 0) {
                            // Every answer carries its indicator id and the survey date, whatever
                            // the answer mode.
                            answer.setHFDCFA_IndicatorID(hmdcffbIndicatorList.get(i).getHMDFCFB_ID());
                            answer.setHFDCFA_Date(current_date);
                            // Mode "0" is a typed number, read from the EditText at child 1 of the
                            // block.
                            if (hmdcffbIndicatorList.get(i).getHMDFCFB_AnswerMode() != null && hmdcffbIndicatorList.get(i).getHMDFCFB_AnswerMode().equalsIgnoreCase("0")) {
                                LinearLayout linearLayout = (LinearLayout) ll_for_main.getChildAt(i);
                                EditText editText = (EditText) linearLayout.getChildAt(1);
                                answer.setHFDCFA_Answer(editText.getText().toString());
                            } else if (hmdcffbIndicatorList.get(i).getHMDFCFB_AnswerMode() != null && hmdcffbIndicatorList.get(i).getHMDFCFB_AnswerMode().equalsIgnoreCase("1")) {
                                LinearLayout linearLayout = (LinearLayout) ll_for_main.getChildAt(i);
                                LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(1);
                                // Mode "1" reads the spinner inside the wrapper layout at child 1;
                                // the option id comes from the view id set in onItemSelected.
                                Spinner spinner = (Spinner) linearLayout1.getChildAt(0);
                                // The spinner's view id holds the selected option id
                                answer.setHFDCFA_OptionID(String.valueOf(spinner.getId()));

                            }

                        }
                        // An answer is added for every block, so for other modes it has only the
                        // indicator id and date.
                        lstAnser.add(answer);
                    }
                    survayEntry.setLstAnswer(lstAnser);
                    // New or updated entries are stored as the text "false" for the sync flag
                    // until the sync thread runs.
                    survayEntry.setHMDCFFBS_IsSynced("false");
                    survayEntryList.add(survayEntry);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops at the first empty field, marks it with an error and focuses it. Typed fields fail on
     * an empty string; spinner fields fail while the "select" placeholder is chosen. If an
     * exception occurs, it is printed and the method still returns true.
     */
    private boolean checkValidation() {
        try {
            if (ll_for_main != null) {
                if (ll_for_main.getChildCount() > 0) {
                    for (int i = 0; i < ll_for_main.getChildCount(); i++) {
                        // Uses the same index pairing and child layout as saveData, so any change
                        // to the block structure must be made in both places.
                        if (hmdcffbIndicatorList != null && hmdcffbIndicatorList.size() > 0) {
                            if (hmdcffbIndicatorList.get(i).getHMDFCFB_AnswerMode() != null && hmdcffbIndicatorList.get(i).getHMDFCFB_AnswerMode().equalsIgnoreCase("0")) {
                                LinearLayout linearLayout = (LinearLayout) ll_for_main.getChildAt(i);
                                EditText editText = (EditText) linearLayout.getChildAt(1);
                                if (editText != null) {
                                    if (editText.getText().toString().equalsIgnoreCase("")) {
                                        editText.setError(getResources().getString(R.string.Empty));
                                        editText.requestFocus();
                                        return false;
                                    }

                                }
                            } else if (hmdcffbIndicatorList.get(i).getHMDFCFB_AnswerMode() != null && hmdcffbIndicatorList.get(i).getHMDFCFB_AnswerMode().equalsIgnoreCase("1")) {
                                LinearLayout linearLayout = (LinearLayout) ll_for_main.getChildAt(i);
                                LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(1);
                                Spinner spinner = (Spinner) linearLayout1.getChildAt(0);
                                if (spinner != null) {
                                    // A spinner fails only while its selected item equals the
                                    // placeholder text put at position 0 by getSpinnerForOption.
                                    if (spinner.getSelectedItem() != null && spinner.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.select))) {
                                        TextView textView = (TextView) linearLayout.getChildAt(0);
                                        if (textView != null) {
                                            textView.setError(getResources().getString(R.string.Empty));
                                            // A TextView is not focusable by default, so it is
                                            // made focusable here so the error can be focused;
                                            // onItemSelected turns focusability off again.
                                            textView.setFocusable(true);
                                            textView.setFocusableInTouchMode(true);
                                            textView.requestFocus();
                                            return false;
                                        }
                                    }

                                }

                            }

                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when every block passes, when the container is empty, or after a caught
        // exception.
        return true;
    }

    /**
     * Builds one vertical question block: heading at child 0, then the answer view at child 1. The
     * layout of this block is what checkValidation and saveData read back by child index.
     */
    private LinearLayout getLinearLayoutForQuestion(tbl_HMDCFFBIndicator hmdcffbIndicator, int position) {
        LinearLayout ll_for_ques = new LinearLayout(this);
        LinearLayout.LayoutParams lastp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lastp.setMargins(5, 5, 5, 5);
        ll_for_ques.setOrientation(LinearLayout.VERTICAL);
        ll_for_ques.setLayoutParams(lastp);
        TextView textViewForQuestion = getTextViewForQuestion(hmdcffbIndicator.getHMDFCFB_Indicator(), position);
        ll_for_ques.addView(textViewForQuestion);
        // Mode "0" always gets a number field, even if options exist.
        if (hmdcffbIndicator.getHMDFCFB_AnswerMode() != null && hmdcffbIndicator.getHMDFCFB_AnswerMode().equalsIgnoreCase("0")) {
            EditText editTextForAnswer = getEditTextForAnswer(hmdcffbIndicator.getHMDFCFB_Indicator());
            ll_for_ques.addView(editTextForAnswer);
        } else if (hmdcffbIndicator.getLstOption() != null && hmdcffbIndicator.getLstOption().size() > 0) {
            LinearLayout linearLayout = getSpinnerForOption(hmdcffbIndicator.getLstOption(), position);
            ll_for_ques.addView(linearLayout);
        }
        ll_for_ques.setBackground(getResources().getDrawable(R.drawable.border_for_table_body));
        return ll_for_ques;
    }

    /**
     * Builds a spinner whose first entry is the "select" placeholder followed by each option's
     * text, wrapped in its own vertical layout.
     */
    private LinearLayout getSpinnerForOption(List<tbl_HMDCFFBIndicatorOption> lstOption, int position) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 5, 5, 5);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(params);
        final Spinner spinner = new Spinner(this);
        // One slot larger than the option list, because position 0 is the placeholder; three
        // options give an array of four.
        String[] strOption = new String[lstOption.size() + 1];
        strOption[0] = getResources().getString(R.string.select);
        for (int i = 0; i < lstOption.size(); i++) {
            strOption[i + 1] = lstOption.get(i).getHMDCFFBOption_Text();
            // The array is shifted by one, so option i sits at array position i + 1.
            hmForOption.put(lstOption.get(i).getHMDCFFBOption_Text(), lstOption.get(i).getHMDCFFBOption_ID());
        }
        ArrayAdapter<CharSequence> arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, strOption);
        spinner.setAdapter(arrayAdapter);
        linearLayout.addView(spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Walks up from the spinner to its wrapper and then to the question block, so the
                // heading at child 0 can be reached.
                LinearLayout linearLayout = (LinearLayout) spinner.getParent();
                LinearLayout linearLayout1 = (LinearLayout) linearLayout.getParent();
                TextView textView = (TextView) linearLayout1.getChildAt(0);
                if (textView != null) {
                    // Replaces the heading's error with an empty message and the given drawable,
                    // and removes the focusability checkValidation set.
                    textView.setError("", getResources().getDrawable(R.drawable.drawable_for_error));
                    textView.setFocusable(false);
                    textView.setFocusableInTouchMode(false);
                }
                // Placeholder picks are ignored, so the spinner's id is not changed when the user
                // goes back to "select".
                if (spinner.getSelectedItem() != null && !spinner.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.select))) {

                    TeacherDataSource dbh = new TeacherDataSource(HMDCFFeedbackActivity.this);
                    dbh.open();
                    // Position i counts the placeholder, so the option is lstOption.get(i - 1);
                    // picking position 2 reads lstOption.get(1). The lookup uses the chosen text
                    // plus that option's indicator id.
                    String optionID = dbh.getOptionIdFromOptionText(spinner.getSelectedItem().toString(), lstOption.get(i - 1).getHMDCFFBOption_IndicatorID());
                    dbh.close();
                    // Keep the selected option id as the spinner's view id; read back in saveData()
                    spinner.setId(Integer.parseInt(optionID));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return linearLayout;
    }

    /**
     * Fills the three header lines from the stored user record; if no record exists, the header
     * views keep their layout text.
     */
    private void setHeaderData() {
        TeacherDataSource dbh = new TeacherDataSource(this);
        dbh.open();
        User user = dbh.getSA05Details();
        dbh.close();
        if (user != null) {
            // Each name is replaced by "N/A" when it is null; the designation is added in
            // parentheses after the name.
            for_welcomepersonname.setText(getResources().getString(R.string.welocme)
                    .concat(" : ")
                    .concat(user.getPerson_Name() != null ? user.getPerson_Name() : "N/A")
                    .concat("(" + user.getDesignation_Name() + ")"));
            forpersonDistrict.setText(getResources().getString(R.string.district)
                    .concat(" : ")
                    .concat(user.getDistrict_Name() != null ? user.getDistrict_Name() : "N/A")
                    .concat("  ")
                    .concat(getResources().getString(R.string.Block))
                    .concat(" : ")
                    .concat(user.getBlock_Name() != null ? user.getBlock_Name() : "N/A"));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ")
                    .concat(user.getSchoolname() != null ? user.getSchoolname() : "N/A"));


        }


    }

    /**
     * The indicator argument is accepted but not used; every number field is built the same way.
     */
    private EditText getEditTextForAnswer(String indicator) {
        EditText editText = new EditText(this);
        LinearLayout.LayoutParams lastp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lastp.setMargins(10, 0, 10, 0);
        editText.setLayoutParams(lastp);
        editText.setHint(getResources().getString(R.string.en_no));
        editText.setTextSize(14);
        // Only digits can be typed, and setEditTextMaxLength caps them at five, so the largest
        // value is 99999.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setMaxLines(2);
        setEditTextMaxLength(5, editText);

        return editText;
    }

    /**
     * Question numbers start at 1: position 0 shows as "1 . " followed by the question text.
     */
    private TextView getTextViewForQuestion(String questionText, int position) {
        TextView textView = new TextView(this);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextSize(16);
        textView.setPadding(10, 10, 10, 10);
        textView.setTextColor(getResources().getColor(R.color.blackcolor));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setText((position + 1) + " . " + questionText);
        return textView;
    }


    private void findViewById() {
        ll_for_main = findViewById(R.id.ll_for_main);
        btn_save = findViewById(R.id.btn_save);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);
    }

    /**
     * Replaces any existing input filters on the field with a single length filter.
     */
    public void setEditTextMaxLength(int length, EditText editText) {

        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only calls the default behaviour; the home button in onOptionsItemSelected goes through
     * here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
