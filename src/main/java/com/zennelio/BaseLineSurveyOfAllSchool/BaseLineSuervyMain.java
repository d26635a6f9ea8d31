/*
 * Runs a one-screen survey of one school. onCreate reads the school and surveyor extras and the
 * last saved location, then builds one question block per indicator from the local database into
 * four lists that share an index. A camera tap records the asking question in photoQuestion, and
 * onActivityResult attaches the returned picture to that question's strip and to lstPhoto. On
 * save, checkValidation walks the same lists in order. saveSurvey writes the survey row first,
 * because its returned id keys every detail, answer and photo row, then hands all pending surveys
 * to ThreadForBaseLineSurvey.
 */
package com.zennelio.BaseLineSurveyOfAllSchool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolBasicDetails;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolBuildingDetails;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolInOtherBuilding;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolIndicatorPhoto;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpIndicator;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpIndicatorOption;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpSurvey;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolSurveyEntry1;
import com.zennelio.BaseLineSurveyOfAllSchool.Saving_Thread.ThreadForBaseLineSurvey;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Baseline (urban school Kayakalp) survey of one school, started from the school list with the
 * extras schoolcode, schoolName, schoolAddress, UdiseCode, UNR, personid and personmobile. It
 * stores the survey (IsSync "false"), its basic details, its building or other-building details,
 * one answer per indicator and the indicator photos, then uploads the unsynced surveys with
 * ThreadForBaseLineSurvey when online.
 */
public class BaseLineSuervyMain extends AppCompatActivity {
    /**
     * Request code given to startActivityForResult for the camera; onActivityResult ignores
     * results that carry any other code.
     */
    private static final int REQUEST_CAMERA = 12;
    LinearLayout ll_questions, ll_building, ll_otherbuilding;
    RadioButton rb_building_yes, rb_building_no;
    EditText et_ULB, et_Zone, et_Ward, et_SankulName, et_PrincipalName, et_PrincipalMobile;
    EditText et_NoofRooms, et_ConstructionYear, et_EstablishmentYear;
    EditText et_EnrolledBoys, et_EnrolledGirls, et_CountofPrincipal, et_CountofAsstTeacher, et_CountShikshaMitra;
    Button btn_save;
    String schoolcode, schoolName, udiseCode, unr, personid, personmobile, latitude, longitude;
    /**
     * lstIndicator, lstRadioGroup, lstLabel and lstPhotoStrip grow together in createQuestion, so
     * position i in each belongs to the same question; checkValidation, saveSurvey and
     * onActivityResult all rely on this alignment.
     */
    List<tbl_UrbanSchoolKayakalpIndicator> lstIndicator = new ArrayList<>();
    List<RadioGroup> lstRadioGroup = new ArrayList<>();
    List<TextView> lstLabel = new ArrayList<>();
    List<LinearLayout> lstPhotoStrip = new ArrayList<>();
    /**
     * Every photo taken so far, across all questions, each already tagged with its indicator id;
     * the survey id is filled in only at save time.
     */
    List<tbl_UrbanSchoolIndicatorPhoto> lstPhoto = new ArrayList<>();
    /**
     * Index of the question whose camera icon was tapped last, -1 until any tap; it is read when
     * the camera result arrives.
     */
    private int photoQuestion = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_line_suervy_main);
        Intent intent = getIntent();
        schoolcode = intent.getStringExtra("schoolcode");
        schoolName = intent.getStringExtra("schoolName");
        udiseCode = intent.getStringExtra("UdiseCode");
        unr = intent.getStringExtra("UNR");
        personid = intent.getStringExtra("personid");
        personmobile = intent.getStringExtra("personmobile");
        // Both coordinates stay strings and fall back to "0" when nothing is saved under
        // "AppLocation"; the same values stamp the survey row and every photo.
        SharedPreferences preferences = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        latitude = preferences.getString("latitude", "0");
        longitude = preferences.getString("longitude", "0");

        ((TextView) findViewById(R.id.tv_schoolName)).setText(schoolName);
        ((TextView) findViewById(R.id.tv_schoolAddress)).setText(intent.getStringExtra("schoolAddress"));
        ((TextView) findViewById(R.id.tv_udisecode)).setText(udiseCode);
        ll_questions = findViewById(R.id.ll_questions);
        ll_building = findViewById(R.id.ll_building);
        ll_otherbuilding = findViewById(R.id.ll_otherbuilding);
        rb_building_yes = findViewById(R.id.rb_building_yes);
        rb_building_no = findViewById(R.id.rb_building_no);
        et_ULB = findViewById(R.id.et_ULB);
        et_Zone = findViewById(R.id.et_Zone);
        et_Ward = findViewById(R.id.et_Ward);
        et_SankulName = findViewById(R.id.et_SankulName);
        et_PrincipalName = findViewById(R.id.et_PrincipalName);
        et_PrincipalMobile = findViewById(R.id.et_PrincipalMobile);
        et_NoofRooms = findViewById(R.id.et_NoofRooms);
        et_ConstructionYear = findViewById(R.id.et_ConstructionYear);
        et_EstablishmentYear = findViewById(R.id.et_EstablishmentYear);
        et_EnrolledBoys = findViewById(R.id.et_EnrolledBoys);
        et_EnrolledGirls = findViewById(R.id.et_EnrolledGirls);
        et_CountofPrincipal = findViewById(R.id.et_CountofPrincipal);
        et_CountofAsstTeacher = findViewById(R.id.et_CountofAsstTeacher);
        et_CountShikshaMitra = findViewById(R.id.et_CountShikshaMitra);
        btn_save = findViewById(R.id.btn_save);

        RadioGroup rg_building = findViewById(R.id.rg_building);
        // Shows exactly one of the two detail sections for the chosen answer; until a choice is
        // made, both keep the visibility set in the layout.
        rg_building.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ll_building.setVisibility(checkedId == R.id.rb_building_yes ? View.VISIBLE : View.GONE);
                ll_otherbuilding.setVisibility(checkedId == R.id.rb_building_no ? View.VISIBLE : View.GONE);
            }
        });

        // Questions are built once, each with the options fetched by its indicator id, and the
        // database is closed right after; the order the indicator query returns fixes the index
        // used everywhere else.
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        for (tbl_UrbanSchoolKayakalpIndicator indicator : dataSource.gettblUrbanschoolKayakalpIndicator()) {
            createQuestion(indicator, dataSource.gettbl_UrbanschoolIndicatorOption(indicator.getUSKI_ID()));
        }
        dataSource.close();

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is written unless every check passes; on failure checkValidation has
                // already shown the error.
                if (checkValidation()) {
                    saveSurvey();
                }
            }
        });
    }

    /** Label, one radio button per option (tagged with the option) and, for IsPhoto "1", a camera icon and photo strip. */
    private void createQuestion(tbl_UrbanSchoolKayakalpIndicator indicator, List<tbl_UrbanSchoolKayakalpIndicatorOption> options) {
        // Taken before the lists grow, so it equals the position this question will hold in all
        // four lists; the camera listener keeps it for later use.
        final int index = lstIndicator.size();
        TextView label = new TextView(this);
        label.setTextSize(18);
        label.setText(indicator.getUSKI_HText());
        label.setTextColor(getResources().getColor(R.color.black));
        ll_questions.addView(label);
        RadioGroup radioGroup = new RadioGroup(this);
        for (tbl_UrbanSchoolKayakalpIndicatorOption option : options) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(option.getUSKIOption_Htext());
            // The tag carries the whole option, so saveSurvey reads the option's id and text
            // straight from the checked button.
            radioButton.setTag(option);
            radioGroup.addView(radioButton);
        }
        ll_questions.addView(radioGroup);
        // A strip is added even for questions without photos, so lstPhotoStrip stays aligned with
        // the other lists.
        LinearLayout strip = new LinearLayout(this);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        if ("1".equals(indicator.getUSKI_IsPhoto())) {
            ImageView camera = new ImageView(this);
            camera.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_camera));
            camera.setContentDescription(getResources().getString(R.string.plzclickphoto));
            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only one pending request is tracked, so a result is always filed under the
                    // question tapped most recently.
                    photoQuestion = index;
                    startActivityForResult(new Intent(BaseLineSuervyMain.this, CCameraActivity.class), REQUEST_CAMERA);
                }
            });
            ll_questions.addView(camera);
        }
        ll_questions.addView(strip);
        lstIndicator.add(indicator);
        lstRadioGroup.add(radioGroup);
        lstLabel.add(label);
        lstPhotoStrip.add(strip);
    }

    /** CCameraActivity returns the saved picture's path in the "File" extra. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is ignored for another request code, a cancel, missing data, no "File" extra,
        // or when no camera icon has been tapped yet.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().get("File") != null && photoQuestion >= 0) {
            String path = data.getExtras().get("File").toString();
            tbl_UrbanSchoolIndicatorPhoto photo = new tbl_UrbanSchoolIndicatorPhoto();
            photo.setUSKP_USKIID(lstIndicator.get(photoQuestion).getUSKI_ID());
            photo.setUSKP_ImageName(new File(path).getName());
            photo.setUSKP_ImagePath(path);
            // ClickedAt is the time the result arrives, formatted as day/month/year with a 24-hour
            // clock.
            photo.setUSKP_ClickedAt(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(Calendar.getInstance().getTime()));
            photo.setUSKP_ClickedBy(personid);
            photo.setUSKP_Lattitude(latitude);
            photo.setUSKP_Longitude(longitude);
            lstPhoto.add(photo);
            // decodeFile gives null for an unreadable file; the empty image view is still added,
            // so the strip's child count rises and the photo check in checkValidation counts it.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            ImageView imageView = new ImageView(this);
            // Thumbnails are 200 by 200 pixels; createScaledBitmap stretches to exactly that size
            // without keeping the aspect ratio.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(200, 200));
            if (bitmap != null) {
                imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 200, 200, false));
            }
            lstPhotoStrip.get(photoQuestion).addView(imageView);
        }
    }

    /**
     * Principal name, the building choice and its counts, each question's answer and a photo for
     * each IsPhoto "1" question are needed. The first gap gets the error and the focus.
     */
    private boolean checkValidation() {
        // The order of the checks decides which error appears first: principal name, building
        // choice, counts, then questions from top to bottom.
        if (et_PrincipalName.getText().toString().trim().isEmpty()) {
            return showError(et_PrincipalName, R.string.baseline_enter_value);
        }
        if (!rb_building_yes.isChecked() && !rb_building_no.isChecked()) {
            // A RadioButton is a TextView, so it can carry the error for the unanswered building
            // question.
            return showError(rb_building_no, R.string.plzselect_ans);
        }
        // The building answer chooses the required counts: "yes" needs rooms and construction
        // year, "no" needs establishment year, and both need enrollment and staff counts. ULB,
        // zone, ward, sankul and principal mobile are never checked.
        EditText[] required = rb_building_yes.isChecked()
                ? new EditText[]{et_NoofRooms, et_ConstructionYear, et_EnrolledBoys, et_EnrolledGirls, et_CountofPrincipal, et_CountofAsstTeacher, et_CountShikshaMitra}
                : new EditText[]{et_EstablishmentYear, et_EnrolledBoys, et_EnrolledGirls, et_CountofPrincipal, et_CountofAsstTeacher, et_CountShikshaMitra};
        for (EditText editText : required) {
            // The field must hold only digits and parse as an int: "12" passes, "-3" and "1 2"
            // fail, and "9999999999" matches the pattern but fails fitsInt.
            if (!editText.getText().toString().trim().matches("[0-9]+") || !fitsInt(editText)) {
                return showError(editText, R.string.baseline_enter_value);
            }
        }
        for (int i = 0; i < lstRadioGroup.size(); i++) {
            // -1 means no button in the group is checked.
            if (lstRadioGroup.get(i).getCheckedRadioButtonId() == -1) {
                return showError(lstLabel.get(i), R.string.plzselect_ans);
            }
            // A question flagged for photos needs at least one view in its strip.
            if ("1".equals(lstIndicator.get(i).getUSKI_IsPhoto()) && lstPhotoStrip.get(i).getChildCount() == 0) {
                return showError(lstLabel.get(i), R.string.plzclickphoto);
            }
        }
        return true;
    }

    /**
     * Returns false so callers can return its result directly; the focus settings let labels and
     * radio buttons take focus and show the error.
     */
    private boolean showError(TextView view, int message) {
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        view.setError(getResources().getString(message));
        view.requestFocus();
        Toast.makeText(this, getResources().getString(message), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Empty text counts as 0; text that is not a number, or is outside the int range, throws
     * NumberFormatException.
     */
    private static int number(EditText editText) {
        String value = editText.getText().toString().trim();
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /**
     * Tells whether number would throw, for example false for "2147483648".
     */
    private static boolean fitsInt(EditText editText) {
        try {
            number(editText);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Writes the rows in a fixed order: survey, basic details, one building block, answers,
     * photos. It then queries pending surveys before closing the database.
     */
    private void saveSurvey() {
        Calendar calendar = Calendar.getInstance();
        // The English locale keeps the date digits in ASCII whatever the device locale is.
        String date = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(calendar.getTime());
        tbl_UrbanSchoolKayakalpSurvey survey = new tbl_UrbanSchoolKayakalpSurvey();
        survey.setUSKS_SchoolCode(schoolcode);
        survey.setUSKS_Date(date);
        survey.setUSKS_AddedBy(personid);
        survey.setUSKS_IsActive("1");
        survey.setUSKS_Year("" + calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from zero, so January is stored as "1".
        survey.setUSKS_Month("" + (calendar.get(Calendar.MONTH) + 1));
        survey.setUSKS_Lattitude(latitude);
        survey.setUSKS_Longitude(longitude);
        survey.setUSKS_SchoolName(schoolName);
        survey.setUSKS_UDiseCode(udiseCode);
        survey.setUSKS_MobileNo(personmobile);
        // "false" marks the row as waiting for upload; the query near the end selects pending
        // surveys by this same value.
        survey.setIsSync("false");
        survey.setUSKS_IsBuilding(rb_building_yes.isChecked() ? "1" : "0");
        survey.setUSKS_IsUrbanSchool(unr);

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        // The row id returned by the insert, turned into a string, links every child row written
        // below, so the survey must be inserted first.
        String usksId = "" + dataSource.insertinto_tbl_urbanSchoolKayakalpSurvey(survey);

        tbl_UrbanSchoolBasicDetails basicDetails = new tbl_UrbanSchoolBasicDetails();
        basicDetails.setUSYKS_USKSID(usksId);
        basicDetails.setUSYKS_ULB(et_ULB.getText().toString().trim());
        basicDetails.setUSYKS_Zone(et_Zone.getText().toString().trim());
        basicDetails.setUSYKS_Ward(et_Ward.getText().toString().trim());
        basicDetails.setUSYKS_SankulName(et_SankulName.getText().toString().trim());
        basicDetails.setUSYKS_SchoolName(schoolName);
        basicDetails.setUSYKS_UdiseCode(udiseCode);
        basicDetails.setUSYKS_SurveyDate(date);
        basicDetails.setUSYKS_PrincipalName(et_PrincipalName.getText().toString().trim());
        basicDetails.setUSYKS_MobileNo(et_PrincipalMobile.getText().toString().trim());
        dataSource.insert_tbl_UrbanSchoolBasicDetails(basicDetails);

        // These fields passed validation as digit strings in int range. For example, 120 boys and
        // 135 girls store a total of "255", and 1 principal, 3 assistants and 2 shiksha mitras
        // store "6".
        int boys = number(et_EnrolledBoys), girls = number(et_EnrolledGirls);
        int principal = number(et_CountofPrincipal), asstTeacher = number(et_CountofAsstTeacher), shikshaMitra = number(et_CountShikshaMitra);
        if (rb_building_yes.isChecked()) {
            tbl_UrbanSchoolBuildingDetails building = new tbl_UrbanSchoolBuildingDetails();
            building.setUSBD_USKSID(usksId);
            // Rooms and years are stored as the trimmed text typed, not as parsed numbers.
            building.setUSBD_NoofRooms(et_NoofRooms.getText().toString().trim());
            building.setUSBD_ConstructionYear(et_ConstructionYear.getText().toString().trim());
            building.setUSBD_EnrolledBoys("" + boys);
            building.setUSBD_EnrolledGirls("" + girls);
            building.setUSBD_TotalEnrollment("" + (boys + girls));
            building.setUSBD_CountofPrincipal("" + principal);
            building.setUSBD_CountofAsstTeacher("" + asstTeacher);
            building.setUSBD_CountShikshaMitra("" + shikshaMitra);
            building.setUSBD_TotalCount("" + (principal + asstTeacher + shikshaMitra));
            dataSource.insert_tbl_UrbanSchoolBuildingDetails(building);
        } else {
            tbl_UrbanSchoolInOtherBuilding otherBuilding = new tbl_UrbanSchoolInOtherBuilding();
            otherBuilding.setUSWB_USKSID(usksId);
            otherBuilding.setUSWB_EstablishmentYear(et_EstablishmentYear.getText().toString().trim());
            otherBuilding.setUSWB_BoysEnrollment("" + boys);
            otherBuilding.setUSWB_GirlsEnrollment("" + girls);
            otherBuilding.setUSWB_TotalEnrollment("" + (boys + girls));
            otherBuilding.setUSWB_CountofPrincipal("" + principal);
            otherBuilding.setUSWB_CountofAsstTeacher("" + asstTeacher);
            otherBuilding.setUSWB_CountShikshaMitra("" + shikshaMitra);
            otherBuilding.setUSWB_Total("" + (principal + asstTeacher + shikshaMitra));
            dataSource.tbl_urbanSchoolInOtherBuilding(otherBuilding);
        }

        for (int i = 0; i < lstRadioGroup.size(); i++) {
            RadioGroup radioGroup = lstRadioGroup.get(i);
            // Validation guaranteed a checked button in every group, and its tag is the option set
            // in createQuestion.
            tbl_UrbanSchoolKayakalpIndicatorOption option = (tbl_UrbanSchoolKayakalpIndicatorOption) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()).getTag();
            tbl_UrbanSchoolSurveyEntry1 answer = new tbl_UrbanSchoolSurveyEntry1();
            answer.setUSKE_USKSID(usksId);
            answer.setUSKE_USKIID(lstIndicator.get(i).getUSKI_ID());
            answer.setUSKE_AnswerID(option.getUSKIOption_ID());
            answer.setUSKE_AnswerText(option.getUSKIOption_Htext());
            answer.setUSKE_IsActive("1");
            dataSource.insertinto_tbl_urbanschoolsurveyentry1(answer);
        }
        // Every photo taken is stored, several per question if taken, and each gets the new survey
        // id only here.
        for (tbl_UrbanSchoolIndicatorPhoto photo : lstPhoto) {
            photo.setUSKP_USKSID(usksId);
            dataSource.insertinto_tbl_UrbanSchoolIndicatorPhoto(photo);
        }
        // Fetched before close: every survey still marked "false", older unsent ones included, is
        // handed to the upload thread.
        List<tbl_UrbanSchoolKayakalpSurvey> unsynced = dataSource.select_tbl_UrbanSchoolKayakalpSurveyForManual("false");
        dataSource.close();

        Toast.makeText(this, "Data Save Successfully...", Toast.LENGTH_SHORT).show();
        // Without a data connection the rows stay marked "false"; the screen closes either way.
        if (AndroidUtils.checkYourMobileDataConnection(this)) {
            new ThreadForBaseLineSurvey(this, unsynced).execute();
        }
        finish();
    }
}
