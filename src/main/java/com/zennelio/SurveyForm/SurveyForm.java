/*
 * onCreate loads the school and the questions and builds one row per question in list order. Each
 * row's views are registered in four maps keyed by Indicator_ID, so those ids must be unique. Once
 * all rows exist, updateDependentQuestions hides rows whose parent answer does not match, and
 * every spinner change runs it again over the whole list. The photo button records its question in
 * photoIndicatorId, which onActivityResult reads to file the photo. saveSurvey checks the shown
 * rows and writes the entry and then its answers and photos. It reads the entry back with its
 * children and either syncs it or returns to the dashboard.
 */
package com.zennelio.SurveyForm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The MMR (school infrastructure) survey form that SurveyFormDashboard opens. The school header
 * comes from tbl_Survey_Available, the questions from tbl_Survey_form_Question and its options:
 * answer mode "1" is a choice among the options, "2" a typed number. A question whose
 * Indicator_DependsOn names another question shows only while that question has the option
 * Indicator_OnOption chosen. Each question may carry photos from the system camera.
 * Save writes tbl_Survey_form_Answer_Entry (IsSyncSurvey "false", InfraSurvey_ID = its own row id),
 * tbl_Survey_form_Answer_Option and Tbl_SurveyPhoto, which SurveyFormReport and the row sync of
 * AdapterForSurveyForm read; online, the entry is then sent at once through SyncingThreadForSurvey.
 */
public class SurveyForm extends AppCompatActivity {

    /**
     * Request code for the camera result.
     */
    private static final int REQUEST_PHOTO = 21;

    List<SurveyFormEntity> questionList = new ArrayList<>();
    /**
     * Null when no survey school is stored; saveSurvey then refuses to save.
     */
    SurveyAvailableorNot school;
    LinearLayout ll_mmr_questions;
    // per question: its row, its answer view, its photos (path list) and its thumbnail strip
    Map<String, LinearLayout> rowByIndicator = new HashMap<>();
    /**
     * The view is a Spinner for choice questions and an EditText for all others; chosenOptionId
     * and saveSurvey branch on that type.
     */
    Map<String, View> answerByIndicator = new HashMap<>();
    /**
     * Paths of the photos saved for each question, in the order they were taken.
     */
    Map<String, List<String>> photosByIndicator = new HashMap<>();
    Map<String, LinearLayout> stripByIndicator = new HashMap<>();
    /**
     * Question whose camera was opened last, or "" before any; a result whose id is not a key of
     * photosByIndicator is ignored.
     */
    String photoIndicatorId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_form);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.mmr_survey_form));

        TextView tv_mmr_school = findViewById(R.id.tv_mmr_school);
        TextView tv_mmr_school_details = findViewById(R.id.tv_mmr_school_details);
        ll_mmr_questions = findViewById(R.id.ll_mmr_questions);
        Button btn_mmr_save = findViewById(R.id.btn_mmr_save);

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        school = dataSource.get_tbl_Survey_Available();
        questionList = dataSource.get_tbl_Survey_form_Question();
        dataSource.close();

        // Without a school the header keeps the layout's own texts.
        if (school != null) {
            tv_mmr_school.setText(school.getSchool_Name() + " (" + school.getUDISE_Code() + ")");
            tv_mmr_school_details.setText(school.getDistrictName() + " / " + school.getBlock_Name() + " / " + school.getGP_Name()
                    + "\n" + school.getSchool_Type() + ", " + school.getPrinciple_Name() + " " + school.getMobileNo());
        }
        for (int i = 0; i < questionList.size(); i++) {
            ll_mmr_questions.addView(createQuestionRow(i + 1, questionList.get(i)));
        }
        // Runs only after every row exists, because isShown and the visibility update look up rows
        // and answers of other questions in the maps.
        updateDependentQuestions();

        btn_mmr_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSurvey();
            }
        });
    }

    private LinearLayout createQuestionRow(int number, final SurveyFormEntity question) {
        final String indicatorId = question.getIndicator_ID();
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(4, 12, 4, 12);
        TextView tv = new TextView(this);
        // A section heading is prefixed only when it is non-empty, for example section "A", number
        // 3 and text "Roof" give "A\n3. Roof".
        String section = question.getIndicator_SectionName() != null && !question.getIndicator_SectionName().equals("")
                ? question.getIndicator_SectionName() + "\n" : "";
        tv.setText(section + number + ". " + question.getIndicator_Text());
        tv.setTextSize(16);
        row.addView(tv);

        View answer;
        // Only mode "1" gets a spinner; every other mode, not only "2", gets a number field.
        if ("1".equals(question.getIndicator_AnswerMode())) {
            Spinner spinner = new Spinner(this);
            List<String> texts = new ArrayList<>();
            // The placeholder at position 0 shifts the options by one, which chosenOptionId undoes
            // by subtracting 1.
            texts.add(getResources().getString(R.string.mmr_select));
            for (SurveyFormEntity option : question.getLstOptions()) {
                texts.add(option.getIndicatorOption_OptionText());
            }
            spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, texts));
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A change to any choice re-checks every question, so the children of this
                    // question show or hide at once.
                    updateDependentQuestions();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            answer = spinner;
        } else {
            EditText editText = new EditText(this);
            // The plain number class accepts digits only, with no sign or decimal point.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            answer = editText;
        }
        answer.setTag(indicatorId);
        row.addView(answer);

        Button photo = new Button(this);
        photo.setText(getResources().getString(R.string.mmr_click_photo));
        photo.setTag("photo_" + indicatorId);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera result carries no question id, so it is kept here for
                // onActivityResult.
                photoIndicatorId = indicatorId;
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO);
            }
        });
        row.addView(photo);
        LinearLayout strip = new LinearLayout(this);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(strip);

        rowByIndicator.put(indicatorId, row);
        answerByIndicator.put(indicatorId, answer);
        // Each question starts with its own empty photo list, and its photos stay there even while
        // the row is hidden.
        photosByIndicator.put(indicatorId, new ArrayList<String>());
        stripByIndicator.put(indicatorId, strip);
        return row;
    }

    /** The option id chosen for a question, or "" when none (or the question is not a choice). */
    private String chosenOptionId(SurveyFormEntity question) {
        // For example, selected position 2 gives the option at index 1, the second option;
        // position 0, the placeholder, gives "".
        View answer = answerByIndicator.get(question.getIndicator_ID());
        if (answer instanceof Spinner) {
            int position = ((Spinner) answer).getSelectedItemPosition();
            if (position > 0) {
                return question.getLstOptions().get(position - 1).getIndicatorOption_ID();
            }
        }
        return "";
    }

    private boolean isShown(SurveyFormEntity question) {
        String dependsOn = question.getIndicator_DependsOn();
        // An empty, null or "0" DependsOn means the question has no parent and always shows.
        if (dependsOn == null || dependsOn.equals("") || dependsOn.equals("0")) {
            return true;
        }
        for (SurveyFormEntity parent : questionList) {
            if (dependsOn.equals(parent.getIndicator_ID())) {
                // A child shows only if its parent shows too, so hiding a parent also hides its
                // children and their children, whatever was chosen in them. A null
                // Indicator_OnOption never equals the returned string, so such a child stays
                // hidden.
                return isShown(parent) && chosenOptionId(parent).equals(question.getIndicator_OnOption());
            }
        }
        // A DependsOn naming no listed question leaves the question shown.
        return true;
    }

    private void updateDependentQuestions() {
        for (SurveyFormEntity question : questionList) {
            // GONE takes the row out of the layout entirely, not only out of sight.
            rowByIndicator.get(question.getIndicator_ID()).setVisibility(isShown(question) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera answers with its thumbnail in the "data" extra.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap && photosByIndicator.containsKey(photoIndicatorId)) {
            // The thumbnail from the "data" extra is the only picture kept; it is compressed at
            // quality 90.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            // For example, question 7 gives a name of the form "MMR_7_<milliseconds>.jpg" in the
            // app's private files directory.
            File file = new File(getFilesDir(), "MMR_" + photoIndicatorId + "_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Photos only accumulate; nothing on this screen removes one.
            photosByIndicator.get(photoIndicatorId).add(file.getAbsolutePath());
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(160, 160));
            imageView.setImageBitmap(bitmap);
            stripByIndicator.get(photoIndicatorId).addView(imageView);
        }
    }

    private void saveSurvey() {
        if (school == null || questionList.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
            return;
        }
        // Every shown question needs an answer.
        for (int i = 0; i < questionList.size(); i++) {
            SurveyFormEntity question = questionList.get(i);
            View answer = answerByIndicator.get(question.getIndicator_ID());
            // A spinner counts as empty on the placeholder, and a text field counts as empty when
            // it holds only spaces.
            boolean empty = answer instanceof Spinner ? chosenOptionId(question).equals("")
                    : ((EditText) answer).getText().toString().trim().equals("");
            // Hidden questions are skipped even when unanswered, and the number in the message is
            // the row's own number.
            if (isShown(question) && empty) {
                Toast.makeText(this, getResources().getString(R.string.mmr_please_answer) + " " + (i + 1), Toast.LENGTH_SHORT).show();
                answer.requestFocus();
                return;
            }
        }

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        User user = dataSource.getSA05Details();
        // The entry's school code comes from the first element of this list, not from the survey
        // school.
        ArrayList<String> schoolCodeAndUser = dataSource.getSchoolcodeAndUsername();
        SharedPreferences location = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        // Calendar months start at 0, so March gives 2, which is stored as "3".
        Calendar cal = Calendar.getInstance();
        // One timestamp serves as the entry's AddedOn and as every photo's ClickedAt.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        String addedBy = user == null ? "" : "" + user.getPerson_Id();
        String appVersion = "";
        try {
            // If the package lookup fails, the version stays "".
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            appVersion = "";
        }

        SurveyFormEntity entry = new SurveyFormEntity();
        entry.setInfraSurvey_SchoolCode(schoolCodeAndUser.size() > 0 ? schoolCodeAndUser.get(0) : "");
        entry.setInfraSurvey_DistrictName(school.getDistrictName());
        entry.setInfraSurvey_BlockName(school.getBlock_Name());
        entry.setInfraSurvey_GPName(school.getGP_Name());
        entry.setInfraSurvey_SchoolType(school.getSchool_Type());
        entry.setInfraSurvey_ConstructionYear(school.getConstructionYear());
        entry.setInfraSurvey_SchoolName(school.getSchool_Name());
        entry.setInfraSurvey_EstablishmentYear(school.getEstablishMentYear());
        entry.setInfraSurvey_TotalEnrollment(school.getEnrollment());
        entry.setInfraSurvey_TotalBoys(school.getBoys());
        entry.setInfraSurvey_TotalGirls(school.getGirls());
        entry.setInfraSurvey_TotalStudent(school.getTotal());
        entry.setInfraSurvey_PrincipleName(school.getPrinciple_Name());
        entry.setInfraSurvey_MobileNo(school.getMobileNo());
        entry.setInfraSurvey_UdiseCode(school.getUDISE_Code());
        entry.setInfraSurvey_Month("" + (cal.get(Calendar.MONTH) + 1));
        entry.setInfraSurvey_Year("" + cal.get(Calendar.YEAR));
        entry.setInfraSurvey_AddedOn(now);
        entry.setInfraSurvey_SurveyDate(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()));
        entry.setInfraSurvey_IsActive("True");
        entry.setInfraSurvey_AppVersion(appVersion);
        entry.setInfraSurvey_AddedBy(addedBy);
        entry.setInfraSurvey_Lattitude(location.getString("latitude", "0"));
        entry.setInfraSurvey_Longitude(location.getString("longitude", "0"));
        entry.setIsSyncSurvey("false");
        // The new row's id, as text, links the answers and photos below to this entry.
        long rowId = dataSource.insert_tbl_Survey_form_Answer_Entry(entry);
        String surveyId = "" + rowId;
        // The local entry's id is its own row number, which the answers and photos point to.
        dataSource.update_tbl_Survey_form_Answer_Entry(surveyId);

        for (SurveyFormEntity question : questionList) {
            // Hidden questions get neither an answer row nor photo rows, even if photos were taken
            // for them.
            if (!isShown(question)) {
                continue;
            }
            SurveyFormEntity answer = new SurveyFormEntity();
            answer.setMMRAnswer_SurveyID(surveyId);
            answer.setMMRAnswer_IndicatorID(question.getIndicator_ID());
            View view = answerByIndicator.get(question.getIndicator_ID());
            // A choice stores only the option id and a number field stores only its trimmed text;
            // the other field is left unset.
            if (view instanceof Spinner) {
                answer.setMMRAnswer_OptionID(chosenOptionId(question));
            } else {
                answer.setMMRAnswer_AnswerText(((EditText) view).getText().toString().trim());
            }
            answer.setMMRAnswer_IsActive("True");
            dataSource.insert_tbl_Survey_form_Answer_Option(answer);
            for (String path : photosByIndicator.get(question.getIndicator_ID())) {
                SurveyPhotoEntity photo = new SurveyPhotoEntity();
                photo.setMMRPhoto_SurveyEntryID(surveyId);
                photo.setMMRPhoto_IndicatorID(question.getIndicator_ID());
                photo.setMMRPhoto_Path(path);
                photo.setMMRPhoto_FileName(new File(path).getName());
                photo.setMMRPhoto_ClickedAt(now);
                photo.setPhoto_IsSync("false");
                // New photos are stored as valid and unsynced.
                photo.setMMRPhoto_IsValid("True");
                dataSource.insert_tbl_Survey_Photo(photo);
            }
        }

        // Reads the saved entry back by id and attaches its answers and photos, giving
        // SyncingThreadForSurvey the list it takes.
        List<SurveyFormEntity> toSync = dataSource.get_tbl_Survey_form_Answer_Entrywithid(surveyId);
        toSync.get(0).setLstAnswer(dataSource.get_tbl_Survey_form_Answer_Option(surveyId));
        toSync.get(0).setLstPhoto(dataSource.get_tbl_Survey_Photo(surveyId));
        // The database is closed before any network work starts.
        dataSource.close();

        // Offline, the entry stays saved locally with IsSyncSurvey "false" for a later sync.
        if (AndroidUtils.checkYourMobileDataConnection(this)) {
            // On success the thread opens SurveyFormDashboard.
            new SyncingThreadForSurvey(this, toSync).execute();
        } else {
            Toast.makeText(this, getResources().getString(R.string.mmr_survey_saved), Toast.LENGTH_SHORT).show();
            // onBackPressed here opens the dashboard and closes this form.
            onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The home item is handled above and then still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back always starts a new SurveyFormDashboard instead of returning to whatever screen was
        // below.
        startActivity(new Intent(SurveyForm.this, SurveyFormDashboard.class));
        finish();
    }
}
