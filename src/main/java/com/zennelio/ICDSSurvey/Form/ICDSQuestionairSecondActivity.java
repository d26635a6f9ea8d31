/*
 * onCreate reads the AWC, its survey id, the sections with their indicators, any earlier answers
 * and the earlier closing photos, all from one open data source. Each indicator gets a radio
 * group; indicators and radioGroups share index i, which validation and saveData rely on.
 * ll_forImageContainer holds both earlier and new photos, and its child count enforces the
 * three-photo cap and the one-photo minimum. New photos wait in lstphoto until save. Previous and
 * Back both reopen page 1 with the same AWC and finish this page, dropping unsaved choices and new
 * photos.
 */
package com.zennelio.ICDSSurvey.Form;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.CameraTestingWork.oldCameraWork.Old_Camera_Activity;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCIndicatorICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCIndicatorOptionICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSectionICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Second page of the ICDS AWC survey (opened by ICDSFormActivity with the AWC under "AWC"). It
 * shows the ICDS questions cached in tbl_AWCSectionICDS / tbl_AWCIndicatorICDS /
 * tbl_AWCIndicatorOptionICDS (downloaded by DashboardForKayakalpItrt from AWC?mode=GetAWCIndicator)
 * with one option each, and takes 1 to 3 closing photos of the centre. Save writes one
 * tbl_AWCAnswerEntryICDS row per question (keyed by the AWC id, chosen option text in
 * AWCAnswer_Availability and its id in AWCAnswer_OptionofOption), the photos as type "2" in
 * tbl_AWCAnswerEntryPhotoICDS (the photos AdapterForAWS_Schools requires before the upload), marks
 * the AWC "Done" and opens the dashboard. Previous goes back to page 1.
 */
public class ICDSQuestionairSecondActivity extends AppCompatActivity {

    /** Request codes as on page 1: 1 is CameraX ("File"), 3 the system camera ("data"), 4 Old_Camera_Activity ("File1"). */
    private static final int Attachment_For_Photo = 1;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1 = 4;

    AWC awcObj;
    /**
     * SurveyId stays "" when the AWC has no survey entry, and answers are then saved with an empty
     * survey id.
     */
    String SchoolCodeold = "", SurveyId = "";
    LinearLayout ll_dynamicPraent, ll_forImageContainer;
    ImageView iv_clickphoto;
    Button btnforpriview, btnfornextpage;
    /**
     * Parallel lists: radioGroups.get(i) answers indicators.get(i).
     */
    List<tbl_AWCIndicatorICDS> indicators = new ArrayList<>();
    List<RadioGroup> radioGroups = new ArrayList<>();
    /**
     * Only photos taken on this visit; photos loaded from storage are shown but not added here.
     */
    List<tbl_AWCAnswerEntryPhotoICDS> lstphoto = new ArrayList<>();
    int savedPhotoCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds_questionair_second);
        // The title is set only when the theme provides an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getResources().getString(R.string.awc_form));
        }
        // Callers pass the AWC under "AWC"; page 1 puts the school code in AWCSchoolLat_New.
        awcObj = (AWC) getIntent().getSerializableExtra("AWC");
        SchoolCodeold = awcObj.getAWCSchoolLat_New();

        ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
        ll_forImageContainer = findViewById(R.id.ll_forImageContainer);
        iv_clickphoto = findViewById(R.id.iv_clickphoto);
        btnforpriview = findViewById(R.id.btnforpriview);
        btnfornextpage = findViewById(R.id.btnfornextpage);

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        List<tbl_AWCSurvayEntryICDS> entries = dataSource.select_tbl_AWCSurvayEntry_AWC_IDICDS(awcObj.getAWC_ID());
        // The first survey entry's id is used, and only when it is not null.
        if (entries != null && entries.size() > 0 && entries.get(0).getAWCSurvay_ID() != null) {
            SurveyId = entries.get(0).getAWCSurvay_ID();
        }
        List<tbl_AWCSectionICDS> sections = dataSource.select_tbl_AWCSectionICDS();
        for (tbl_AWCSectionICDS section : sections) {
            TextView tvSection = new TextView(this);
            tvSection.setText(section.getAWCSection_SectionName());
            tvSection.setTextSize(18);
            ll_dynamicPraent.addView(tvSection);
            for (tbl_AWCIndicatorICDS indicator : section.getLstIndicator()) {
                List<tbl_AWCAnswerEntryICDS> previous = dataSource.select_tbl_AWCAnswerEntryData_AccTo_QuestionIDICDS(awcObj.getAWC_ID(), indicator.getAWCIndicator_ID());
                // The option id of an earlier answer, used to preselect that option; null when the
                // indicator was never answered.
                String previousOption = previous != null && previous.size() > 0 ? previous.get(0).getAWCAnswer_OptionofOption() : null;
                // The section's first indicator id is passed along for the option fallback in
                // addQuestion.
                addQuestion(indicator, section.getLstIndicator().get(0).getAWCIndicator_ID(), previousOption);
            }
        }
        // Photos saved on an earlier visit are shown and counted, not inserted again.
        for (tbl_AWCAnswerEntryPhotoICDS photo : dataSource.select_photos_accTo_PhototypeICDS(awcObj.getAWC_ID(), "2")) {
            // A stored file that no longer decodes still adds an empty view, which counts toward
            // the three-photo cap and the one-photo check.
            showPhoto(BitmapFactory.decodeFile(photo.getAWCAnswerEntryPhoto_Path()));
            savedPhotoCount++;
        }
        dataSource.close();

        iv_clickphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cap counts every view in the container, earlier photos included; for
                // example, two stored photos allow only one new one.
                if (ll_forImageContainer.getChildCount() >= 3) {
                    Toast.makeText(ICDSQuestionairSecondActivity.this, "Can't click more than 3 Photos", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Camera choice comes from the "CameraMode" prefs key "Camera", as on page 1.
                SharedPreferences sharedPreference123 = getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                String CAMERA = sharedPreference123.getString("Camera", "1");
                // "2" opens the old camera and "3" the system camera; anything else, including the
                // default "1", opens the CameraX screen.
                if (CAMERA.equalsIgnoreCase("2")) {
                    startActivityForResult(new Intent(ICDSQuestionairSecondActivity.this, Old_Camera_Activity.class), ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1);
                } else if (CAMERA.equalsIgnoreCase("3")) {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
                } else {
                    startActivityForResult(new Intent(ICDSQuestionairSecondActivity.this, CCameraActivity.class), Attachment_For_Photo);
                }
            }
        });

        btnforpriview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same AWC object is passed back. finish() removes this page, so page 1 is not
                // stacked twice.
                Intent intent = new Intent(ICDSQuestionairSecondActivity.this, ICDSFormActivity.class);
                intent.putExtra("AWC", awcObj);
                startActivity(intent);
                finish();
            }
        });

        btnfornextpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is saved and the dashboard is not opened unless every question has a
                // choice and at least one photo is shown.
                if (validation()) {
                    saveData();
                    Toast.makeText(ICDSQuestionairSecondActivity.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(ICDSQuestionairSecondActivity.this, DashboardForKayakalpItrt.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /** One numbered question with a RadioGroup of its options; the option id is the button's tag. */
    private void addQuestion(tbl_AWCIndicatorICDS indicator, String firstIndicatorId, String previousOption) {
        indicators.add(indicator);
        TextView tvQuestion = new TextView(this);
        // Numbering uses the running count, so it continues across sections; for example, if the
        // first section has 4 questions, the next section starts at "5.".
        tvQuestion.setText(indicators.size() + ". " + indicator.getAWCIndicator_Text());
        ll_dynamicPraent.addView(tvQuestion);
        // The download keeps the options of each section's first indicator only, so an indicator
        // without options of its own is offered those of its section's first indicator.
        List<tbl_AWCIndicatorOptionICDS> options = optionsOf(indicator, indicator.getAWCIndicator_ID());
        if (options.isEmpty()) {
            options = optionsOf(indicator, firstIndicatorId);
        }
        RadioGroup radioGroup = new RadioGroup(this);
        for (tbl_AWCIndicatorOptionICDS option : options) {
            RadioButton radioButton = new RadioButton(this);
            // Unique ids let the RadioGroup track its checked button and let saveData find it with
            // findViewById.
            radioButton.setId(View.generateViewId());
            radioButton.setText(option.getAWCIndicatorOption_Text());
            // The option id is kept on the button so that saveData can store it and onCreate can
            // match an earlier answer against it.
            radioButton.setTag(option.getAWCIndicatorOption_ID());
            radioGroup.addView(radioButton);
            if (previousOption != null && previousOption.equals(option.getAWCIndicatorOption_ID())) {
                radioButton.setChecked(true);
            }
        }
        radioGroups.add(radioGroup);
        ll_dynamicPraent.addView(radioGroup);
    }

    /**
     * Keeps the options of indicator.getLstOptions() whose indicator id equals indicatorId. A null
     * id gives an empty list.
     */
    private List<tbl_AWCIndicatorOptionICDS> optionsOf(tbl_AWCIndicatorICDS indicator, String indicatorId) {
        List<tbl_AWCIndicatorOptionICDS> options = new ArrayList<>();
        for (tbl_AWCIndicatorOptionICDS option : indicator.getLstOptions()) {
            if (indicatorId != null && indicatorId.equals(option.getAWCIndicatorOption_IndicatorID())) {
                options.add(option);
            }
        }
        return options;
    }

    private boolean validation() {
        for (int i = 0; i < radioGroups.size(); i++) {
            // -1 means nothing is checked. The message starts with the question's number, for
            // example "3" followed by the prompt text.
            if (radioGroups.get(i).getCheckedRadioButtonId() == -1) {
                Toast.makeText(this, (i + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Earlier photos count, so a page reopened with stored photos passes this check without a
        // new one.
        if (ll_forImageContainer.getChildCount() == 0) {
            Toast.makeText(this, getResources().getString(R.string.Please_take_photo), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void saveData() {
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        for (int i = 0; i < indicators.size(); i++) {
            // validation has already made sure each group has a checked button, which findViewById
            // finds in the activity's views.
            RadioButton checked = findViewById(radioGroups.get(i).getCheckedRadioButtonId());
            tbl_AWCAnswerEntryICDS answer = new tbl_AWCAnswerEntryICDS();
            answer.setAWCAnswer_ID("");
            answer.setAWCAnswer_SurvayID(SurveyId);
            answer.setAWCSurvay_AWCID(awcObj.getAWC_ID());
            answer.setAWCAnswer_IndicatorID(indicators.get(i).getAWCIndicator_ID());
            answer.setAWCAnswer_Availability(checked.getText().toString());
            answer.setAWCAnswer_OptionofOption(checked.getTag().toString());
            answer.setAWCAnswer_IsActive("1");
            answer.setAWCAnswer_CompletionMonth(""); // no work planned on this page; the sync encodes both
            answer.setAWCAnswer_CompletionYear("");
            answer.setAWCSurvay_UDiseCode(SchoolCodeold);
            answer.setIs_NewAWC(awcObj.getIs_NewAWC());
            // Answers are upserted by AWC id and indicator id, so saving again updates the
            // existing row; the empty AWCAnswer_ID is stored only on insert.
            if (dataSource.select_tbl_AWCAnswerEntry_AccTo_IndicatorIdAndAWCIDICDS(awcObj.getAWC_ID(), answer.getAWCAnswer_IndicatorID()) > 0) {
                dataSource.update_tbl_AWCAnswerEntry_ACC_AWCID_And_IndicatorIdICDS(answer);
            } else {
                dataSource.insert_into_tbl_AWCAnswerEntryICDS(answer);
            }
        }
        // Only new photos are inserted; those loaded in onCreate are already stored.
        for (tbl_AWCAnswerEntryPhotoICDS photo : lstphoto) {
            dataSource.insert_into_tbl_AWCAnswerEntryPhotoICDS(photo);
        }
        // The AWC is marked "Done" after all its answers and photos are written.
        dataSource.update_tbl_AWC(awcObj.getAWC_ID(), "", "Done", SchoolCodeold);
        dataSource.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a result without extras is ignored without any message.
        if (resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        Bitmap bitmap = null;
        if (requestCode == Attachment_For_Photo && data.getExtras().get("File") != null) {
            bitmap = BitmapFactory.decodeFile(data.getExtras().get("File").toString());
        } else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1 && data.getExtras().get("File1") != null) {
            bitmap = BitmapFactory.decodeFile(data.getExtras().get("File1").toString());
        } else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO) {
            // The system camera returns only a small thumbnail in "data" because no output file is
            // passed to it.
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        if (bitmap == null) {
            Toast.makeText(this, "Unable to click photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every photo is re-encoded as JPEG 85 into the app-private "Prerna_KGBV" folder, as on page 1.
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        File mediaFile = new File(getDir("Prerna_KGBV", Context.MODE_PRIVATE), fileName);
        try (FileOutputStream fos = new FileOutputStream(mediaFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
        } catch (Exception e) {
            Toast.makeText(this, "Unable to click photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // The click time uses slashes (dd/MM/yyyy), in an English locale so the digits stay ASCII.
        String timeStamp = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
        tbl_AWCAnswerEntryPhotoICDS photo = new tbl_AWCAnswerEntryPhotoICDS();
        photo.setPhoto_IsSync("false");
        photo.setAWCAnswerEntryPhoto_NewKayalpEntryID(awcObj.getAWC_ID());
        photo.setAWCAnswerEntryPhoto_Path(mediaFile.toString());
        photo.setAWCAnswerEntryPhoto_FileName(fileName);
        // Type "2" marks a closing photo, which is the type onCreate reloads.
        photo.setAWCAnswerEntryPhoto_PhotoTypeID("2");
        photo.setAWCAnswerEntryPhoto_ClickedAt(timeStamp);
        photo.setAWCSurvay_UDiseCode(SchoolCodeold);
        lstphoto.add(photo);
        showPhoto(bitmap);
    }

    private void showPhoto(Bitmap bitmap) {
        ImageView imageView = new ImageView(this);
        // Thumbnails are 200x300 px; a null bitmap leaves the view blank.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(200, 300));
        imageView.setImageBitmap(bitmap);
        ll_forImageContainer.addView(imageView);
    }

    @Override
    public void onBackPressed() {
        // Back does what Previous does, reopening page 1 and not just closing this page.
        btnforpriview.performClick();
    }
}
