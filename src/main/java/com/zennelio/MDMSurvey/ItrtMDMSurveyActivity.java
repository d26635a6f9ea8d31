/*
 * Shows one school's ITRT questionnaire, built from local tables, and collects a choice or text
 * answer for each question plus photos where a question demands them, then saves everything
 * locally. onCreate reads the questions and their options and builds one Row per question in
 * display order. The camera result is routed back to the row whose button started it through
 * clickedRow. saveSurvey checks every row, finds or creates the sheet for this school and month,
 * then writes each answer and photo against that sheet id. Each method that needs a
 * TeacherDataSource opens and closes its own.
 */
package com.zennelio.MDMSurvey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zennelio.Kayakalp_Phase_Three_Module.KayaklpPhaseThreeActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * MDM ITRT survey of one school for the current month (opened from the school list with
 * SchoolCode and SchoolName): one row per question of tbl_MDMITRTQuestions with its options of
 * tbl_MDMITRTQOption (or a text answer where it has none) and photos where the question asks for
 * them. Save stores the sheet in tbl_MDMITRTSurvay (IsSync 'false'; a second save in the same
 * month rewrites that month's sheet), the answers in tbl_MDMITRTAnswer and the photos in
 * tbl_MDMITRTPhoto, which MDMSurveyReportActivity and SyncingThreadForMdmSurvey read.
 */
public class ItrtMDMSurveyActivity extends Activity {

    /**
     * Request code that marks camera results in onActivityResult.
     */
    private static final int REQUEST_PHOTO = 101;

    String SchoolCode = "", SchoolName = "";
    User user;
    /**
     * Holds one Row per question in display order, so a row's index is its question number minus
     * one; clickedRow and the save messages rely on this.
     */
    List<Row> rows = new ArrayList<>();
    /**
     * Index of the row whose photo button launched the camera, or -1 when no capture is pending;
     * it is reset once a photo is attached.
     */
    int clickedRow = -1;

    /** The views and photos of one question. */
    static class Row {
        tbl_MDMITRTQuestions question;
        /**
         * Exactly one of rg and et_answer is set: rg when the question has options, et_answer
         * otherwise.
         */
        RadioGroup rg;
        EditText et_answer;
        /**
         * Set only for photo questions; saveSurvey uses its presence to require at least one
         * photo.
         */
        LinearLayout ll_photos;
        /**
         * Photo files taken during this screen session; on save they become the sheet's whole set
         * of stored photos.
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
        setTitle(getResources().getString(R.string.mdm_survey));
        ((TextView) findViewById(R.id.tv_f1_school_name)).setText(SchoolName + " (" + SchoolCode + ")");
        LinearLayout ll_questions = findViewById(R.id.ll_f1_questions);

        TeacherDataSource ds = new TeacherDataSource(this);
        // The source stays open while the rows are built, because each question's options are read
        // inside the loop, and it is closed afterwards.
        ds.open();
        user = ds.getSA05Details();
        List<tbl_MDMITRTQuestions> questions = ds.get_tbl_MDMITRTQuestions();
        for (int i = 0; i < questions.size(); i++) {
            Row row = new Row();
            row.question = questions.get(i);
            rows.add(row);
            ll_questions.addView(getRowView(i, row, ds.get_tbl_MDMITRTQOption(row.question.getMDMITRTQ_ID())));
        }
        ds.close();
        if (rows.isEmpty()) {
            // The questions come with the post-login download (GetAccessTokenValue).
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
        }
        ((Button) findViewById(R.id.btn_f1_save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSurvey();
            }
        });
    }

    private View getRowView(final int position, final Row row, List<tbl_MDMITRTQOption> options) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(10, 10, 10, 10);
        TextView tv_question = new TextView(this);
        tv_question.setTextSize(16);
        tv_question.setTextColor(getResources().getColor(R.color.blue));
        // Numbering starts at 1, so position 0 shows " 1. " before the question text.
        tv_question.setText(" " + (position + 1) + ". " + row.question.getMDMITRTQ_HText());
        layout.addView(tv_question);
        if (options != null && !options.isEmpty()) {
            row.rg = new RadioGroup(this);
            for (tbl_MDMITRTQOption option : options) {
                RadioButton rb = new RadioButton(this);
                rb.setText(option.getMDMITRTO_HText());
                // The option id rides on the button's tag and is read back as MDMITRT_OPTIONID
                // when saving.
                rb.setTag(option.getMDMITRTO_ID());
                row.rg.addView(rb);
            }
            layout.addView(row.rg);
        } else {
            row.et_answer = new EditText(this);
            layout.addView(row.et_answer);
        }
        // Only the value "1" (in any case) marks a photo question; any other value, including
        // null, gives no photo button.
        if ("1".equalsIgnoreCase(row.question.getMDMITRTQ_IsPhoto())) {
            Button btn_photo = new Button(this);
            btn_photo.setText(getResources().getString(R.string.take_photo));
            btn_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row index is stored before launching because the camera result carries
                    // no row, and the index lets the photo be attached to this question.
                    clickedRow = position;
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO);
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
        // Results that are not a successful capture, carry no extras or arrive without a valid
        // pending row are dropped, and clickedRow keeps its value.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null || data.getExtras() == null
                || clickedRow < 0 || clickedRow >= rows.size()) {
            return;
        }
        File file = photoFile(data);
        if (file == null) {
            return;
        }
        Row row = rows.get(clickedRow);
        row.photos.add(file);
        // The saved file is decoded for a 150-pixel thumbnail; if decoding fails the file is still
        // kept and an empty frame is shown.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        ImageView thumbnail = new ImageView(this);
        thumbnail.setLayoutParams(new LinearLayout.LayoutParams(150, 150));
        if (bitmap != null) {
            thumbnail.setImageBitmap(KayaklpPhaseThreeActivity.cropAndScale(bitmap, 150));
        }
        row.ll_photos.addView(thumbnail);
        clickedRow = -1;
    }

    /**
     * The photo a camera returned: the file of the app's camera screen ("File" extra) or the
     * thumbnail bitmap of ACTION_IMAGE_CAPTURE ("data"), written to the app's private folder.
     */
    private File photoFile(Intent data) {
        // A "File" extra takes precedence, and its path is used without copying the file.
        Object result = data.getExtras().get("File");
        if (result != null) {
            return new File(result.toString());
        }
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        if (photo == null) {
            return null;
        }
        // Files are named DeviceID_millis.jpg, with "-1" as the device part when no id was stored.
        String DeviceID = getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("DeviceID", "-1");
        File file = new File(getDir("ProfileImage", Context.MODE_PRIVATE), DeviceID + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bitmap is cropped and scaled with size 600 and stored as JPEG at quality 85; if
            // the write fails, null is returned and the capture is ignored.
            KayaklpPhaseThreeActivity.cropAndScale(photo, 600).compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    private static String now() {
        // The English locale keeps the timestamp digits ASCII whatever the device language.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en")).format(new Date());
    }

    /** Checks every answer and photo, then stores the month's sheet, its answers and photos. */
    void saveSurvey() {
        if (rows.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
            return;
        }
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            // Rows are checked in order and the first problem stops the save, with a row's answer
            // checked before its photo. For example, if question 3 is blank and question 2 lacks
            // its photo, the message names question 2's photo.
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
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March gives "3"; month and year are stored unpadded and
        // key the sheet lookup.
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        SharedPreferences location = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        // Without a stored user, the person id and mobile number are saved empty.
        String personId = user == null ? "" : String.valueOf(user.getPerson_Id());
        String version = "";
        try {
            // If the version name can't be read, it is left empty instead of stopping the save.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        TeacherDataSource ds = new TeacherDataSource(this);
        ds.open();
        // One sheet per school and month: saving again in the same month rewrites it.
        String sheetId = ds.getAnswerSheetId_tbl_MDMITRTSurvay(month, year, SchoolCode);
        // A missing id or "0" means no sheet exists yet for this school, month and year, and the
        // new sheet takes the current time in milliseconds as its id.
        boolean isNewSheet = sheetId == null || sheetId.equalsIgnoreCase("0");
        if (isNewSheet) {
            sheetId = String.valueOf(System.currentTimeMillis());
        }
        tbl_MDMITRTSurvay sheet = new tbl_MDMITRTSurvay();
        sheet.setMDMITRT_ID(sheetId);
        sheet.setMDMITRT_SchoolCode(SchoolCode);
        sheet.setMDMITRT_SurvayDate(now());
        sheet.setMDMITRT_AddedBy(personId);
        sheet.setMDMITRT_AddedOn(now());
        sheet.setMDMITRT_SynchedON("");
        sheet.setMDMITRT_MobileNo(user == null ? "" : user.getUser_LoginName());
        sheet.setMDMITRT_Version(version);
        // Coordinates come from the AppLocation preferences, or "0" when none were stored.
        sheet.setMDMITRT_Lattitude(location.getString("latitude", "0"));
        sheet.setMDMITRT_Longitude(location.getString("longitude", "0"));
        sheet.setMDMITRT_IsActive("1");
        sheet.setMDMITRT_Year(year);
        sheet.setMDMITRT_Month(month);
        // Every save, new or repeated, marks the sheet as unsynced again.
        sheet.setIsSync("false");
        if (isNewSheet) {
            ds.insert_tbl_MDMITRTSurvay(sheet);
        } else {
            ds.update_tbl_MDMITRTSurvay(sheet);
            // The sheet's old photos are removed because this save inserts every photo taken now;
            // photos from an earlier save are not kept.
            ds.deletephotosAcctoAnswerSheet_tbl_MDMITRTPhoto(sheetId);
        }
        for (Row row : rows) {
            tbl_MDMITRTAnswer answer = new tbl_MDMITRTAnswer();
            answer.setMDMITRTA_ID("0");
            answer.setMDMITRTS_ID(sheetId);
            answer.setMDMITRTQ_QID(row.question.getMDMITRTQ_ID());
            if (row.rg != null) {
                // The checked button is looked up by the id its group reports, and its text and
                // tag become the stored answer text and option id.
                RadioButton checked = findViewById(row.rg.getCheckedRadioButtonId());
                answer.setMDMITRT_QuestionText(checked.getText().toString());
                answer.setMDMITRT_OPTIONID(String.valueOf(checked.getTag()));
            } else {
                answer.setMDMITRT_QuestionText(row.et_answer.getText().toString().trim());
                answer.setMDMITRT_OPTIONID("");
            }
            answer.setMDMITRT_IsActive("1");
            // An answer the data source already holds is updated, otherwise a new row is inserted.
            if (ds.ISDataAvaliableFortbl_MDMITRTAnswer(answer) > 0) {
                ds.update_tbl_MDMITRTAnswer(answer);
            } else {
                ds.insert_tbl_MDMITRTAnswer(answer);
            }
            for (File file : row.photos) {
                tbl_MDMITRTPhoto photo = new tbl_MDMITRTPhoto();
                // Each photo becomes a new record tied to its question and sheet, with its size in
                // bytes and the time of the save as its click time.
                photo.setMDMITRTP_ID("0");
                photo.setMDMITRTP_QID(row.question.getMDMITRTQ_ID());
                photo.setMDMITRTP_SID(sheetId);
                photo.setMDMITRTP_FileName(file.getName());
                photo.setMDMITRTP_PhotoPath(file.getAbsolutePath());
                photo.setMDMITRTP_FileSize(String.valueOf(file.length()));
                photo.setMDMITRTP_ClickedAt(now());
                photo.setMDMITRTP_ClickedBy(personId);
                photo.setMDMITRTP_Lattitude(location.getString("latitude", "0"));
                photo.setMDMITRTP_Longitude(location.getString("longitude", "0"));
                photo.setMDMITRTP_IsActive("1");
                ds.insert_tbl_MDMITRTPhoto(photo);
            }
        }
        ds.close();
        Toast.makeText(this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
        // The screen closes only after a successful save; a failed check leaves it open with the
        // answers intact.
        finish();
    }
}
