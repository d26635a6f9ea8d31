/*
 * Builds the survey form at run time, one block of views per question, and keeps each block's
 * views in parallel lists where index i belongs to lstQuestion.get(i). onCreate picks the answer
 * sheet (the one passed in, or this month's for the school) and builds the blocks. Only after that
 * does it refill stored answers, because the refill looks views up by index. Each photo request
 * carries its question's index in the request code, and onActivityResult turns the result into a
 * tbl_GTSFPhoto in lstPhotos. saveSurvey checks every question in order and stops at the first gap
 * without writing anything. It then inserts or updates the header, upserts each answer, and
 * replaces all stored photos with lstPhotos.
 */
package com.zennelio.FurnitureProcurement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.GPSTracker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Furniture geo-tag survey (GTSF) of one school, opened from the school picker (AllSchoolsActivity,
 * Forwhat "Furniture") or, with ForWhat "Update" and AnswerSheetNo, from the furniture report list.
 * The questions come from tbl_GTSFQuestion (GTSF GetGTSFQUESTION at login):
 * GTSFQuestion_Type "1" is answered by one of its options (OptionFor "1"); an option with options
 * of option (tbl_GTSFOptionsOfOption) asks for one of those too, and an option of OptionType "2"
 * asks for a number (the quantity). Any other type is answered with a number or text. Each
 * question can carry photos, taken with the shared camera screen; one photo at least is needed.
 * Saving writes one header row per school and month (tbl_GeoTagSurveyofFurniture, AnswerSheetNo =
 * Common_Id, IsSync "false") with its tbl_GTSFAnswer and tbl_GTSFPhoto rows, which
 * ListOfSchoolForFurniture, FurnitureProcurementReport and SyncingThreadForFurniture read.
 */
public class FurnitureProcurementActivity extends Activity {

    /**
     * Base request code. The photo for question index i is requested with CLICK_PHOTO + i, and the
     * index is found again by subtraction; for example, the third question uses 1002 and gives
     * index 2.
     */
    static final int CLICK_PHOTO = 1000;

    TextView tv_schoolName, tv_schoolDetail;
    LinearLayout ll_questions;
    Button btn_saveFurniture;

    /**
     * Each field stays "" when its extra is missing, because valueOf maps null to "".
     */
    String SchoolCode = "", SchoolName = "", UdiseCode = "", BlockId = "", NyapanchayatCode = "", SchoolType = "";
    /**
     * "" means no header row exists yet, so saveSurvey inserts one; any other value is the
     * CommonId that saveSurvey updates.
     */
    String AnswerSheetNo = "";
    /**
     * These lists are parallel to lstQuestion and hold one entry per question, including nulls.
     * For a question of type "1" the radio group, options, spinner and quantity field are set and
     * the answer text is null; for any other type it is the other way round.
     */
    List<tbl_GTSFQuestion> lstQuestion = new ArrayList<>();
    List<RadioGroup> lstRadioGroup = new ArrayList<>();
    List<List<tbl_GTSFQuestionOption>> lstOptions = new ArrayList<>();
    List<Spinner> lstSubOptionSpinner = new ArrayList<>();
    List<List<tbl_GTSFOptionsOfOption>> lstSubOptions = new ArrayList<>();
    List<EditText> lstValue = new ArrayList<>();
    List<EditText> lstAnswerText = new ArrayList<>();
    List<LinearLayout> lstPhotoStrip = new ArrayList<>();
    /**
     * Photos of every question are kept in one list. Each photo records its question id, which
     * addPhoto uses to find its strip.
     */
    List<tbl_GTSFPhoto> lstPhotos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_furniture_procurement);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.furniture_survey));

        tv_schoolName = findViewById(R.id.tv_schoolName);
        tv_schoolDetail = findViewById(R.id.tv_schoolDetail);
        ll_questions = findViewById(R.id.ll_questions);
        btn_saveFurniture = findViewById(R.id.btn_saveFurniture);

        Intent intent = getIntent();
        SchoolCode = valueOf(intent.getStringExtra("SchoolCode"));
        SchoolName = valueOf(intent.getStringExtra("SchoolName"));
        UdiseCode = valueOf(intent.getStringExtra("UdiseCode"));
        BlockId = valueOf(intent.getStringExtra("BlockId"));
        NyapanchayatCode = valueOf(intent.getStringExtra("NyapanchayatCode"));
        SchoolType = valueOf(intent.getStringExtra("SchoolType"));
        tv_schoolName.setText(SchoolName);
        // Example: "Block / Nyay panchayat  UDISE: 123". A missing part shows as an empty string,
        // not as "null".
        tv_schoolDetail.setText(valueOf(intent.getStringExtra("VikasKhand")) + " / " + valueOf(intent.getStringExtra("NyayPanchayatName")) + "  UDISE: " + UdiseCode);

        TeacherDataSource ds = new TeacherDataSource(this);
        ds.open();
        lstQuestion = ds.getListOftbl_GTSFQuestion();
        // In update mode the sheet number comes from the caller, and the month lookup is skipped.
        if ("Update".equalsIgnoreCase(intent.getStringExtra("ForWhat"))) {
            AnswerSheetNo = valueOf(intent.getStringExtra("AnswerSheetNo"));
        } else {
            // One survey per school and month: a second visit in the same month updates it.
            Calendar c = Calendar.getInstance();
            // Calendar.MONTH counts from zero, so March gives "3". When the lookup finds no sheet
            // it returns null or "0", and both become "", which starts a new sheet.
            String sheet = ds.getAnswerSheetIdForFurniture("" + (c.get(Calendar.MONTH) + 1), "" + c.get(Calendar.YEAR), SchoolCode);
            AnswerSheetNo = (sheet == null || sheet.equalsIgnoreCase("0")) ? "" : sheet;
        }
        // Blocks are added in question order, so both the numbering and the parallel lists match
        // lstQuestion before fillStoredSurvey reads them.
        for (int i = 0; i < lstQuestion.size(); i++) {
            ll_questions.addView(getQuestionView(ds, i));
        }
        if (!AnswerSheetNo.equalsIgnoreCase("")) {
            fillStoredSurvey(ds);
        }
        ds.close();

        // With no cached questions the form stays empty. saveSurvey makes the same check and
        // refuses to save.
        if (lstQuestion.size() == 0) {
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
        }
        btn_saveFurniture.setOnClickListener(v -> saveSurvey());
    }

    /**
     * Used wherever an extra or a stored field may be null, so that equalsIgnoreCase and setText
     * always get a string.
     */
    private static String valueOf(String s) {
        return s == null ? "" : s;
    }

    /** One question: its text, its answer views (by GTSFQuestion_Type) and its photo button and strip. */
    private LinearLayout getQuestionView(TeacherDataSource ds, final int index) {
        tbl_GTSFQuestion question = lstQuestion.get(index);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(0, 16, 0, 16);

        TextView tv_question = new TextView(this);
        tv_question.setText((index + 1) + ". " + question.getGTSFQuestion_QuestionText());
        tv_question.setTextAppearance(this, android.R.style.TextAppearance_Medium);
        layout.addView(tv_question);

        RadioGroup radioGroup = null;
        Spinner subSpinner = null;
        EditText valueText = null;
        EditText answerText = null;
        List<tbl_GTSFQuestionOption> options = new ArrayList<>();
        // Only type "1" gets a radio group, plus a hidden options-of-option spinner and a hidden
        // numeric quantity field; showOptionDetail reveals these later. Every other type gets a
        // single free-text field.
        if ("1".equalsIgnoreCase(question.getGTSFQuestion_Type())) {
            options = ds.getListOftbl_GTSFQuestionOption(question.getGTSFQuestion_ID(), "1");
            radioGroup = new RadioGroup(this);
            for (int k = 0; k < options.size(); k++) {
                RadioButton radioButton = new RadioButton(this);
                // Generated ids let the RadioGroup track which button is checked, and let
                // fillStoredSurvey check a button by its id.
                radioButton.setId(View.generateViewId());
                radioButton.setText(options.get(k).getGTSFQuestionOption_Option());
                // The tag is the option's position k in options, which the listener and saveSurvey
                // use to get the option object back.
                radioButton.setTag(k);
                radioGroup.addView(radioButton);
            }
            layout.addView(radioGroup);
            subSpinner = new Spinner(this);
            subSpinner.setVisibility(View.GONE);
            layout.addView(subSpinner);
            valueText = new EditText(this);
            valueText.setHint(getResources().getString(R.string.furniture_quantity));
            valueText.setInputType(InputType.TYPE_CLASS_NUMBER);
            valueText.setVisibility(View.GONE);
            layout.addView(valueText);
            // The lambda needs final copies of the per-question views and option list.
            final Spinner spinner = subSpinner;
            final EditText quantity = valueText;
            final List<tbl_GTSFQuestionOption> questionOptions = options;
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                RadioButton checked = group.findViewById(checkedId);
                // checked is null when the group is cleared (checkedId -1), so clearing changes
                // nothing.
                if (checked != null) {
                    showOptionDetail(index, questionOptions.get((Integer) checked.getTag()), spinner, quantity);
                }
            });
        } else {
            answerText = new EditText(this);
            answerText.setHint(getResources().getString(R.string.furniture_answer));
            layout.addView(answerText);
        }
        // Every list gets an entry for every question, null ones included, which keeps the index
        // of each list equal to the question's index.
        lstRadioGroup.add(radioGroup);
        lstOptions.add(options);
        lstSubOptionSpinner.add(subSpinner);
        // Empty until an option is chosen; then showOptionDetail puts that option's options of
        // option here.
        lstSubOptions.add(new ArrayList<>());
        lstValue.add(valueText);
        lstAnswerText.add(answerText);

        Button btn_photo = new Button(this);
        btn_photo.setText(getResources().getString(R.string.furniture_click_photo));
        btn_photo.setOnClickListener(v -> startActivityForResult(new Intent(this, CCameraActivity.class), CLICK_PHOTO + index));
        layout.addView(btn_photo);
        LinearLayout photoStrip = new LinearLayout(this);
        photoStrip.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(photoStrip);
        lstPhotoStrip.add(photoStrip);
        return layout;
    }

    /** Shows the options of option and the quantity field that the chosen option asks for. */
    private void showOptionDetail(int index, tbl_GTSFQuestionOption option, Spinner spinner, EditText quantity) {
        TeacherDataSource ds = new TeacherDataSource(this);
        ds.open();
        List<tbl_GTSFOptionsOfOption> subOptions = ds.getListOftbl_GTSFOptionsOfOption(option.getGTSFQuestionOption_ID());
        ds.close();
        lstSubOptions.set(index, subOptions);
        List<String> names = new ArrayList<>();
        names.add("--select--");
        for (tbl_GTSFOptionsOfOption subOption : subOptions) {
            names.add(subOption.getGTSFOption_Text());
        }
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        spinner.setVisibility(subOptions.size() > 0 ? View.VISIBLE : View.GONE);
        quantity.setVisibility("2".equalsIgnoreCase(option.getGTSFQuestionOption_OptionType()) ? View.VISIBLE : View.GONE);
    }

    /** Puts the stored answers and photos of AnswerSheetNo back into the views (update). */
    private void fillStoredSurvey(TeacherDataSource ds) {
        // For each stored answer, the question with the same id is found. Checking the radio
        // button fires the change listener at once, which runs showOptionDetail and fills
        // lstSubOptions[i]. This is why the spinner can be matched just below.
        List<tbl_GTSFAnswer> answers = ds.getListOftbl_GTSFAnswerForReport(AnswerSheetNo);
        for (tbl_GTSFAnswer answer : answers) {
            for (int i = 0; i < lstQuestion.size(); i++) {
                if (!lstQuestion.get(i).getGTSFQuestion_ID().equalsIgnoreCase(valueOf(answer.getGTSFAnswer_QuestionID()))) {
                    continue;
                }
                if (lstRadioGroup.get(i) == null) {
                    lstAnswerText.get(i).setText(answer.getGTSFAnswer_Answer());
                    continue;
                }
                for (int k = 0; k < lstOptions.get(i).size(); k++) {
                    if (lstOptions.get(i).get(k).getGTSFQuestionOption_ID().equalsIgnoreCase(valueOf(answer.getGTSFAnswer_OptionID()))) {
                        lstRadioGroup.get(i).check(lstRadioGroup.get(i).getChildAt(k).getId());
                    }
                }
                List<tbl_GTSFOptionsOfOption> subOptions = lstSubOptions.get(i);
                for (int k = 0; k < subOptions.size(); k++) {
                    if (subOptions.get(k).getGTSFOption_OptionID().equalsIgnoreCase(valueOf(answer.getGTSFAnswer_OptionofOptionID()))) {
                        // The +1 skips the "--select--" entry at position 0.
                        lstSubOptionSpinner.get(i).setSelection(k + 1);
                    }
                }
                // The quantity is restored even when the chosen option keeps the field hidden;
                // saving then ignores it.
                lstValue.get(i).setText(answer.getGTSFAnswer_ValueofOptionofOption());
            }
        }
        // Stored photos go back into lstPhotos. Because saving deletes all of the sheet's photos
        // and reinserts the list, they are kept.
        for (tbl_GTSFPhoto photo : ds.getListtbl_GTSFPhoto(AnswerSheetNo)) {
            addPhoto(photo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: request 1004 gives index 4. A code outside 0 to size-1, a cancelled result, or
        // no "File" extra is ignored.
        int index = requestCode - CLICK_PHOTO;
        if (index < 0 || index >= lstQuestion.size() || resultCode != RESULT_OK || data == null
                || data.getExtras() == null || data.getExtras().get("File") == null) {
            return;
        }
        File file = new File(data.getExtras().get("File").toString());
        TeacherDataSource ds = new TeacherDataSource(this);
        ds.open();
        User user = ds.getSA05Details();
        ds.close();
        // A null location is stored as "0" for both latitude and longitude.
        Location location = new GPSTracker(this, getFragmentManager()).getLocation(getFragmentManager());

        tbl_GTSFPhoto photo = new tbl_GTSFPhoto();
        photo.setGTSFAnswer_QuestionID(lstQuestion.get(index).getGTSFQuestion_ID());
        photo.setGTSFPhoto_FileName(file.getName());
        photo.setGTSFPhoto_FilePath(file.getAbsolutePath());
        photo.setGTSFPhoto_FileSize("" + file.length());
        // The English locale keeps the digits of the timestamp ASCII whatever the device language
        // is.
        photo.setGTSFPhoto_ClickedAt(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en")).format(new Date()));
        photo.setGTSFPhoto_ClickeBy("" + user.getPerson_Id());
        photo.setGTSFPhoto_Lattitude(location == null ? "0" : "" + location.getLatitude());
        photo.setGTSFPhoto_Longitude(location == null ? "0" : "" + location.getLongitude());
        addPhoto(photo);
    }

    /**
     * The photo is listed and shown once for each question whose id matches its question id. A
     * photo whose id matches no question is neither kept nor shown.
     */
    private void addPhoto(tbl_GTSFPhoto photo) {
        for (int i = 0; i < lstQuestion.size(); i++) {
            if (lstQuestion.get(i).getGTSFQuestion_ID().equalsIgnoreCase(valueOf(photo.getGTSFAnswer_QuestionID()))) {
                lstPhotos.add(photo);
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(150, 150));
                // If the file cannot be decoded (for example, it no longer exists), decodeFile
                // returns null and the camera icon is shown. Otherwise the image is squeezed to
                // 150x150 without keeping its aspect ratio.
                Bitmap bitmap = BitmapFactory.decodeFile(photo.getGTSFPhoto_FilePath());
                if (bitmap != null) {
                    imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 150, 150, false));
                } else {
                    imageView.setImageResource(R.drawable.camera);
                }
                imageView.setContentDescription(photo.getGTSFPhoto_FileName());
                lstPhotoStrip.get(i).addView(imageView);
            }
        }
    }

    /**
     * Every answer starts with empty option fields, so parts that do not apply are stored as ""
     * and not as null. Validation runs question by question, and the first gap shows a message or
     * field error and returns before anything is opened or written.
     */
    private void saveSurvey() {
        if (lstQuestion.size() == 0) {
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
            return;
        }
        List<tbl_GTSFAnswer> answers = new ArrayList<>();
        for (int i = 0; i < lstQuestion.size(); i++) {
            tbl_GTSFAnswer answer = new tbl_GTSFAnswer();
            answer.setGTSFAnswer_QuestionID(lstQuestion.get(i).getGTSFQuestion_ID());
            answer.setGTSFAnswer_IsActive("1");
            answer.setGTSFAnswer_OptionID("");
            answer.setGTSFAnswer_OptionofOptionID("");
            answer.setGTSFAnswer_ValueofOptionofOption("");
            // Example: "<prompt> 3" for the question at index 2.
            String missing = getResources().getString(R.string.furniture_answer_question) + " " + (i + 1);
            RadioGroup radioGroup = lstRadioGroup.get(i);
            if (radioGroup == null) {
                String text = lstAnswerText.get(i).getText().toString().trim();
                if (text.equalsIgnoreCase("")) {
                    lstAnswerText.get(i).setError("Empty");
                    lstAnswerText.get(i).requestFocus();
                    return;
                }
                answer.setGTSFAnswer_Answer(text);
            } else {
                RadioButton checked = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                if (checked == null) {
                    Toast.makeText(this, missing, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The tag is the option's index, set in getQuestionView.
                tbl_GTSFQuestionOption option = lstOptions.get(i).get((Integer) checked.getTag());
                answer.setGTSFAnswer_OptionID(option.getGTSFQuestionOption_ID());
                answer.setGTSFAnswer_Answer(option.getGTSFQuestionOption_Option());
                Spinner spinner = lstSubOptionSpinner.get(i);
                if (spinner.getVisibility() == View.VISIBLE) {
                    // Position 0 is the "--select--" entry, so the user must pick a real option of
                    // option.
                    if (spinner.getSelectedItemPosition() <= 0) {
                        Toast.makeText(this, missing, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Subtract one to skip the "--select--" entry.
                    answer.setGTSFAnswer_OptionofOptionID(lstSubOptions.get(i).get(spinner.getSelectedItemPosition() - 1).getGTSFOption_OptionID());
                }
                EditText quantity = lstValue.get(i);
                if (quantity.getVisibility() == View.VISIBLE) {
                    if (quantity.getText().toString().trim().equalsIgnoreCase("")) {
                        quantity.setError("Empty");
                        quantity.requestFocus();
                        return;
                    }
                    answer.setGTSFAnswer_ValueofOptionofOption(quantity.getText().toString().trim());
                }
            }
            answers.add(answer);
        }
        // One photo across the whole survey is enough; individual questions may have none.
        if (lstPhotos.size() == 0) {
            Toast.makeText(this, getResources().getString(R.string.please_click_image), Toast.LENGTH_SHORT).show();
            return;
        }

        TeacherDataSource ds = new TeacherDataSource(this);
        ds.open();
        User user = ds.getSA05Details();
        // The header's coordinates come from a fresh fix at save time, not from the photos; with
        // no fix they are "0".
        Location location = new GPSTracker(this, getFragmentManager()).getLocation(getFragmentManager());
        Calendar c = Calendar.getInstance();

        tbl_GeoTagSurveyofFurniture survey = new tbl_GeoTagSurveyofFurniture();
        survey.setGeoTagSurveyFurniture_DistictID(user.getDistrict_Id());
        survey.setGeoTagSurveyFurniture_BlockID(BlockId);
        survey.setGeoTagSurveyFurniture_NPID(NyapanchayatCode);
        survey.setGeoTagSurveyFurniture_Schoolcode(SchoolCode);
        survey.setGeoTagSurveyFurniture_UDICE(UdiseCode);
        // The survey date, month and year all come from the same Calendar instance, so they always
        // agree.
        survey.setGeoTagSurveyFurniture_SurveyDate(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en")).format(c.getTime()));
        survey.setGeoTagSurveyFurniture_AddedBy("" + user.getPerson_Id());
        survey.setGeoTagSurveyFurniture_SynchedOn("");
        survey.setGeoTagSurveyFurniture_IsActive("1");
        survey.setGeoTagSurveyFurniture_Year("" + c.get(Calendar.YEAR));
        survey.setGeoTagSurveyFurniture_Month("" + (c.get(Calendar.MONTH) + 1));
        survey.setGeoTagSurveyFurniture_Lattitude(location == null ? "0" : "" + location.getLatitude());
        survey.setGeoTagSurveyFurniture_Longitude(location == null ? "0" : "" + location.getLongitude());
        survey.setGeoTagSurveyFurniture_SchoolType(SchoolType);
        // Both the insert and the update paths mark the header unsynced, so an edited survey is
        // sent again.
        survey.setIsSync("false");

        // A new header is first given the temporary CommonId max+1. Whatever the insert returns
        // becomes AnswerSheetNo and replaces the CommonId. For example, a max of 7 gives "8" at
        // first, then the returned value, such as 12, is written back.
        if (AnswerSheetNo.equalsIgnoreCase("")) {
            survey.setCommonId("" + (ds.getMaxCountFurniture("tbl_GeoTagSurveyofFurniture") + 1));
            AnswerSheetNo = "" + ds.insert_tbl_GeoTagSurveyofFurniture(survey);
            survey.setCommonId(AnswerSheetNo);
            ds.update_tbl_GeoTagSurveyofFurnitureCommonId(survey);
        } else {
            survey.setCommonId(AnswerSheetNo);
            // Updating rewrites the whole header, including the survey date and coordinates, under
            // the same CommonId.
            ds.update_tbl_GeoTagSurveyofFurniture(survey);
        }
        for (tbl_GTSFAnswer answer : answers) {
            answer.setGeoTagSurveyFurniture_ID(AnswerSheetNo);
            // Answers are upserted by sheet number and question id, so saving again updates each
            // row instead of duplicating it.
            if (ds.ISDataAvaliableFortbl_GTSFAnswer(AnswerSheetNo, answer.getGTSFAnswer_QuestionID()) > 0) {
                ds.update_tbl_GTSFAnswer(answer);
            } else {
                ds.insert_tbl_GTSFAnswer(answer);
            }
        }
        // Stored photos are deleted and the whole of lstPhotos (reloaded plus new) is inserted, so
        // the stored set matches what is on screen.
        ds.deletephotosAcctoAnswerSheetForFurniture(AnswerSheetNo);
        for (tbl_GTSFPhoto photo : lstPhotos) {
            photo.setGeoTagSurveyFurniture_ID(AnswerSheetNo);
            ds.insert_tbl_GTSFPhoto(photo);
        }
        ds.close();

        Toast.makeText(this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
        // Goes to the school list and finishes this screen, so Back does not return to the saved
        // form.
        startActivity(new Intent(this, ListOfSchoolForFurniture.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
