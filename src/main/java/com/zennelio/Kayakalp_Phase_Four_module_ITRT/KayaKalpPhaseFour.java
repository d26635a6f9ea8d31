/*
 * Builds a survey form at runtime from the phase-4 indicators in the local database and writes the
 * completed form back as one entry with its answers and photos. onCreate reads the school from the
 * intent, then loads the user and indicators in one TeacherDataSource session, and getRowView adds
 * one Row per indicator. Each photo request carries its row index in the request code, so
 * onActivityResult and onActivityResultCameraX find the row without any shared field. saveSurvey
 * checks rows in order and stops at the first gap. It then inserts the entry, then each answer
 * followed by that row's photos, and calls Update_Save_As_finalizedAcctoCommonId only after all of
 * them.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT;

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

import com.zennelio.Kayakalp_Phase_Four_module_ITRT.CameraWork.CameraX;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_Kayakalp4Indicator;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Answer;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4EntryPhoto;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4IndicatorOption;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.NewSectionWork.Kayakalp_Second_Section;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Kayakalp phase-4 (ITRT) survey of one school, opened from the school list with SchoolCode and
 * SchoolName: one row per phase-4 indicator with its options (or a text answer) and photos taken
 * with the in-app CameraX screen where the indicator asks for them. Save stores a finalized entry
 * in tbl_KayakalpFourEntry (Entry_ID = its commonID, IsDataSyncked 'false'), the answers in
 * tbl_kayakalpfourAnswer and the photos in tbl_KayakalpFourForPhotoes, which
 * KayaKalpPhaseFourReportActivity and SyncingThreadForKayakalpphase4Data read.
 */
public class KayaKalpPhaseFour extends Activity implements CameraX.CameraxCallBack {

    /** A photo request's code is this base plus the row's index. */
    private static final int REQUEST_PHOTO = 1000;

    /**
     * Both default to empty strings, so the header and the saved entry still get text when the
     * intent has no extras; SchoolCode is stored both as the entry's school code and as its UDice.
     */
    String SchoolCode = "", SchoolName = "";
    /**
     * Read in onCreate and may be null; saveSurvey then stores an empty person id and an empty
     * mobile number.
     */
    User user;
    /**
     * Kept in the order of the indicator list; a row's index is its question number minus one and
     * the offset inside its photo request code.
     */
    List<Row> rows = new ArrayList<>();

    /** The views and photos of one indicator. */
    static class Row {
        tbl_Kayakalp4Indicator indicator;
        /**
         * getRowView sets only one of rg and et_answer: rg when the indicator has options,
         * et_answer otherwise; saveSurvey reads the answer from whichever one is set.
         */
        RadioGroup rg;
        EditText et_answer;
        /**
         * Non-null only for photo indicators; it holds the thumbnails and also tells saveSurvey
         * that the row needs at least one photo.
         */
        LinearLayout ll_photos;
        /**
         * Files in capture order; each becomes one photo record on save.
         */
        List<File> photos = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f1_survey_form);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            SchoolCode = bundle.getString("SchoolCode", "");
            SchoolName = bundle.getString("SchoolName", "");
        }
        setTitle(getResources().getString(R.string.kayakalp_phase4));
        ((TextView) findViewById(R.id.tv_f1_school_name)).setText(SchoolName + " (" + SchoolCode + ")");
        LinearLayout ll_questions = findViewById(R.id.ll_f1_questions);

        // One database session covers the user lookup, the indicator list and every indicator's
        // options, and it is closed before the user can act; saveSurvey opens its own session.
        TeacherDataSource ds = new TeacherDataSource(this);
        ds.open();
        user = ds.getSA05Details();
        List<tbl_Kayakalp4Indicator> indicators = ds.getQuestionairforKayakalpIndicatorphase4ForDependsOn();
        for (int i = 0; i < indicators.size(); i++) {
            Row row = new Row();
            row.indicator = indicators.get(i);
            rows.add(row);
            // Options are fetched by the indicator's NKayakalp_ID, and the loop index becomes the
            // row's position, which the photo button captures.
            ll_questions.addView(getRowView(i, row, ds.getListOfOptionAccordingToQuestionForkayakalp4(row.indicator.getNKayakalp_ID())));
        }
        ds.close();
        // With no rows the form shows only the save button, and saveSurvey shows the same message
        // instead of saving.
        if (rows.isEmpty()) {
            // The questions come with the post-login and dashboard downloads.
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
        }
        ((Button) findViewById(R.id.btn_f1_save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSurvey();
            }
        });
    }

    /**
     * Adds a numbered label, then radio buttons or a text field, then optional photo controls, and
     * fills the row's view fields as it goes; later steps read those fields to decide how to treat
     * the row.
     */
    private View getRowView(final int position, final Row row, List<tbl_NewKayakalp4IndicatorOption> options) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(10, 10, 10, 10);
        TextView tv_question = new TextView(this);
        tv_question.setTextSize(16);
        tv_question.setTextColor(getResources().getColor(R.color.blue));
        // Numbering starts at 1: position 0 shows " 1. " and then the indicator text.
        tv_question.setText(" " + (position + 1) + ". " + row.indicator.getNKayakalp_Indicator());
        layout.addView(tv_question);
        // A null or empty option list falls through to a free-text field.
        if (options != null && !options.isEmpty()) {
            row.rg = new RadioGroup(this);
            for (tbl_NewKayakalp4IndicatorOption option : options) {
                RadioButton rb = new RadioButton(this);
                rb.setText(option.getIndicatorOption_Option());
                // The tag keeps the option ID so saveSurvey can store it next to the option text.
                // RadioGroup gives each added button a generated view ID, and the checked ID and
                // findViewById in saveSurvey depend on it.
                rb.setTag(option.getIndicatorOption_ID());
                row.rg.addView(rb);
            }
            layout.addView(row.rg);
        } else {
            row.et_answer = new EditText(this);
            layout.addView(row.et_answer);
        }
        // Only the value "1" turns photos on; null or any other value leaves ll_photos null, so
        // the row needs no photo.
        if ("1".equalsIgnoreCase(row.indicator.getNKayakalp_IsPhoto())) {
            Button btn_photo = new Button(this);
            btn_photo.setText(getResources().getString(R.string.take_photo));
            btn_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request code is REQUEST_PHOTO plus position: row 3 asks with 1003, and
                    // onActivityResultCameraX subtracts 1000 to get back 3.
                    startActivityForResult(new Intent(KayaKalpPhaseFour.this, CameraX.class), REQUEST_PHOTO + position);
                }
            });
            layout.addView(btn_photo);
            row.ll_photos = new LinearLayout(this);
            layout.addView(row.ll_photos);
        }
        return layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The CameraX screen returns its picture as the Serializable "File" extra.
        if (resultCode == RESULT_OK && data != null && data.getSerializableExtra("File") != null) {
            onActivityResultCameraX((File) data.getSerializableExtra("File"), requestCode);
        }
    }

    @Override
    public void onActivityResultCameraX(File file, int requestCode) {
        // Codes outside 1000 to 1000 + rows.size() - 1, or codes of rows with no photo strip, are
        // ignored. With 5 rows, code 1007 gives position 7 and is dropped.
        int position = requestCode - REQUEST_PHOTO;
        if (position < 0 || position >= rows.size() || rows.get(position).ll_photos == null) {
            return;
        }
        Row row = rows.get(position);
        row.photos.add(file);
        // If the file cannot be decoded it is still recorded, and an empty 150 by 150 view is
        // added in its place.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        ImageView thumbnail = new ImageView(this);
        thumbnail.setLayoutParams(new LinearLayout.LayoutParams(150, 150));
        if (bitmap != null) {
            thumbnail.setImageBitmap(Kayakalp_Second_Section.cropAndScale(bitmap, 150));
        }
        row.ll_photos.addView(thumbnail);
    }

    /**
     * A fixed English locale keeps the digits ASCII whatever the device language is; answers and
     * photos reuse this format.
     */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en")).format(new Date());
    }

    /** Checks every answer and photo, then stores the finalized entry, its answers and photos. */
    void saveSurvey() {
        if (rows.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
            return;
        }
        // The first row that has no answer or no photo stops the save and shows that row's 1-based
        // number; nothing is written until every row passes.
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            // A row fails when its group has no checked button (-1) or when its text is blank
            // after trimming.
            if ((row.rg != null && row.rg.getCheckedRadioButtonId() == -1)
                    || (row.et_answer != null && row.et_answer.getText().toString().trim().isEmpty())) {
                Toast.makeText(this, getResources().getString(R.string.answer_question) + " " + (i + 1), Toast.LENGTH_SHORT).show();
                return;
            }
            if (row.ll_photos != null && row.photos.isEmpty()) {
                Toast.makeText(this, getResources().getString(R.string.photo_of_question) + " " + (i + 1), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Calendar months start at 0, hence the +1 below: a save in March stores "3".
        Calendar calendar = Calendar.getInstance();
        // Provider, latitude and longitude come from the AppLocation preferences; any missing key
        // is saved as "0".
        SharedPreferences location = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        String personId = user == null ? "" : String.valueOf(user.getPerson_Id());
        String version = "";
        // If the version lookup fails the version stays empty and the save still goes on.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        tbl_NewKayakalp4Entry entry = new tbl_NewKayakalp4Entry();
        entry.setEntry_ID("");
        entry.setIsPhotoSyncked("false");
        entry.setPhotoSynckedDate("");
        entry.setIsDataSyncked("false");
        entry.setDataSynckedDate("");
        entry.setNewKayakalp_Month(String.valueOf(calendar.get(Calendar.MONTH) + 1));
        entry.setNewKayakalp_Year(String.valueOf(calendar.get(Calendar.YEAR)));
        entry.setNewKayakalp_IsActive("1");
        entry.setNewKayakalp_SchoolCode(SchoolCode);
        entry.setNewKayakalp_Date(now());
        entry.setNewKayakalp_PersonID(personId);
        entry.setNewKayakalp_SchoolCategory("0");
        entry.setNewKayakalp_VersionNo(version);
        entry.setNewKayakalp_MobileNo(user == null ? "" : user.getUser_LoginName());
        entry.setNewKayakalp_Location(location.getString("provider", "0"));
        entry.setNewKayakalp_Lattitude(location.getString("latitude", "0"));
        entry.setNewKayakalp_Longitude(location.getString("longitude", "0"));
        entry.setNewKayakalp_IsSchoolInSeparateBuilding("0");
        entry.setNewKayakalp_UDice(SchoolCode);
        entry.setSurveyDate(now());

        TeacherDataSource ds = new TeacherDataSource(this);
        ds.open();
        // The value returned by the insert becomes entryId. The next call writes it into the
        // entry's own id, and every answer and photo below uses it as its entry key.
        String entryId = String.valueOf(ds.inserttbl_ForAnswerSheet_Kayaklp4(entry));
        ds.Update_tbl_ForAnswerSheet_kayakalp4commonid(entryId);
        for (Row row : rows) {
            tbl_NewKayakalp4Answer answer = new tbl_NewKayakalp4Answer();
            answer.setNewKayakalpAns_EntryID(entryId);
            answer.setNewKayakalpAns_IndicatorID(row.indicator.getNKayakalp_ID());
            if (row.rg != null) {
                // The checked button is looked up in the activity's view tree by the group's
                // checked ID; its text is stored as the answer and its tag as the option ID.
                RadioButton checked = findViewById(row.rg.getCheckedRadioButtonId());
                answer.setNewKayakalpAns_Answer(checked.getText().toString());
                answer.setIndicator_OptionID(String.valueOf(checked.getTag()));
            } else {
                answer.setNewKayakalpAns_Answer(row.et_answer.getText().toString().trim());
                answer.setIndicator_OptionID("");
            }
            answer.setNewKayakalpAns_Remark("");
            answer.setOther_Details("");
            answer.setIndicator_OptionofOptionID("");
            answer.setIndicator_SuboptionID("");
            answer.setIsSynced("false");
            answer.setIsSyncDate("");
            // One answer is stored per row and that row's photos follow at once; each photo is
            // stamped with the save time, not the time it was taken.
            ds.inserttbl_Forkayakalp4Answers(answer);
            for (File file : row.photos) {
                tbl_NewKayakalp4EntryPhoto photo = new tbl_NewKayakalp4EntryPhoto();
                photo.setNewKayakalpPhoto_NewKayalpEntryID(entryId);
                photo.setNewKayakalpPhoto_IndicatorID(row.indicator.getNKayakalp_ID());
                photo.setNewKayakalpPhoto_Path(file.getAbsolutePath());
                photo.setNewKayakalpPhoto_FileName(file.getName());
                photo.setNewKayakalpPhoto_ClickedAt(now());
                photo.setNewKayakalpPhoto_UploadedOn("");
                photo.setNewKayakalpPhoto_IsValid("1");
                photo.setIsSynced("false");
                photo.setIsSyncDate("");
                ds.inserttbl_ForKayakalp4Photoes(photo);
            }
        }
        // Runs only after every answer and photo is inserted; if an insert throws first, this step
        // is never reached.
        ds.Update_Save_As_finalizedAcctoCommonId(entryId);
        ds.close();
        Toast.makeText(this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
        // The saved survey is listed in the phase-4 report list, whose row opens the report and syncs it.
        startActivity(new Intent(this, com.zennelio.Activity_ForReport.class).putExtra("ForWhat", "Phase4").putExtra("IsKGVP", "0"));
        finish();
    }
}
