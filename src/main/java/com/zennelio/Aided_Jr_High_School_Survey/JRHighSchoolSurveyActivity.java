/*
 * Aided junior high school survey screen. onCreate loads the logged-in user and the aided
 * indicators and builds one Row of views per indicator through getRowView. A photo button records
 * its row in clickedRow and starts the system camera. onActivityResult turns the result into a
 * file through photoFile and attaches it to that row. saveSurvey checks every row, then writes one
 * entry, an answer per row and a record per photo through TeacherDataSource, reusing the
 * phase-three entity classes, and closes the screen.
 */
package com.zennelio.Aided_Jr_High_School_Survey;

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

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Kayakalp_Phase_Three_Module.KayaklpPhaseThreeActivity;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Answer;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3EntryPhoto;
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
 * Aided junior high school survey of one school (opened from the aided school list with
 * SchoolCode = UDISE code, SchoolName and SchoolCategoryID): one row per aided-survey indicator
 * with its options (or a text answer where it has none) and photos where the indicator asks for
 * them. Save stores the entry in tbl_AidedSurvayEntry (IsDataSyncked 'false', Entry_ID and
 * NewKayakalpAns_EntryID = the row's commonID), the answers in tbl_AidedSurvayAnswer and the
 * photos in tbl_AidedSurvayEntryPhoto, which JRHighSchoolSurvayReportActivity and
 * SyncingThreadForAidedSchoolSurvay read.
 */
public class JRHighSchoolSurveyActivity extends Activity {

    private static final int REQUEST_PHOTO = 101;

    String SchoolCode = "", SchoolName = "", SchoolCategoryID = "";
    User user;
    List<Row> rows = new ArrayList<>();
    /**
     * -1 means no photo is pending. A photo button sets it to its row index, and an attached
     * result resets it.
     */
    int clickedRow = -1;

    /** The views and photos of one indicator. */
    static class Row {
        tbl_AidedSurvayIndicator indicator;
        RadioGroup rg;
        EditText et_answer;
        LinearLayout ll_photos;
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
            SchoolCategoryID = bundle.getString("SchoolCategoryID", "");
        }
        setTitle(getResources().getString(R.string.aided_survey));
        ((TextView) findViewById(R.id.tv_f1_school_name)).setText(SchoolName + " (" + SchoolCode + ")");
        LinearLayout ll_questions = findViewById(R.id.ll_f1_questions);

        TeacherDataSource ds = new TeacherDataSource(this);
        ds.open();
        user = ds.getSA05Details();
        // Rows follow the order returned here, and a row's index plus one is the question number
        // shown and used in error toasts.
        List<tbl_AidedSurvayIndicator> indicators = ds.getQuestionairforAidedSchoolSurvayIndicatorForDependsOn();
        for (int i = 0; i < indicators.size(); i++) {
            Row row = new Row();
            row.indicator = indicators.get(i);
            rows.add(row);
            // Options are read per indicator while the data source is still open; it closes after
            // the loop.
            ll_questions.addView(getRowView(i, row, ds.getListOfOptionAccordingToQuestionForAidedSchoolSurvay(row.indicator.getNKayakalp_ID())));
        }
        ds.close();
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

    private View getRowView(final int position, final Row row, List<tbl_AidedSurvayIndicatorOption> options) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(10, 10, 10, 10);
        TextView tv_question = new TextView(this);
        tv_question.setTextSize(16);
        tv_question.setTextColor(getResources().getColor(R.color.blue));
        // Position 0 shows as " 1. " followed by the indicator text.
        tv_question.setText(" " + (position + 1) + ". " + row.indicator.getNKayakalp_Indicator());
        layout.addView(tv_question);
        if (options != null && !options.isEmpty()) {
            row.rg = new RadioGroup(this);
            for (tbl_AidedSurvayIndicatorOption option : options) {
                RadioButton rb = new RadioButton(this);
                rb.setText(option.getIndicatorOption_Option());
                // The tag carries the option id, stored later as Indicator_OptionID. RadioGroup
                // gives each added button a generated id, which both checked tracking and the
                // findViewById in saveSurvey rely on.
                rb.setTag(option.getIndicatorOption_ID());
                row.rg.addView(rb);
            }
            layout.addView(row.rg);
        } else {
            row.et_answer = new EditText(this);
            layout.addView(row.et_answer);
        }
        if ("1".equalsIgnoreCase(row.indicator.getNKayakalp_IsPhoto())) {
            Button btn_photo = new Button(this);
            btn_photo.setText(getResources().getString(R.string.take_photo));
            btn_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each button captures its own row position, so the result goes to the row
                    // whose button was pressed.
                    clickedRow = position;
                    // Without an output extra, ACTION_IMAGE_CAPTURE returns only a small bitmap in
                    // the "data" extra, and photoFile handles that case.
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
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        ImageView thumbnail = new ImageView(this);
        thumbnail.setLayoutParams(new LinearLayout.LayoutParams(150, 150));
        if (bitmap != null) {
            thumbnail.setImageBitmap(KayaklpPhaseThreeActivity.cropAndScale(bitmap, 150));
        }
        // Only a photo row's button sets clickedRow, so ll_photos is present for the row here.
        row.ll_photos.addView(thumbnail);
        clickedRow = -1;
    }

    /**
     * The photo a camera returned: the file of the app's camera screen ("File" extra) or the
     * thumbnail bitmap of ACTION_IMAGE_CAPTURE ("data"), written to the app's private folder.
     */
    private File photoFile(Intent data) {
        // A "File" extra, as the app's own camera screen returns it, takes priority over the
        // bitmap.
        Object result = data.getExtras().get("File");
        if (result != null) {
            return new File(result.toString());
        }
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        if (photo == null) {
            return null;
        }
        // A missing DeviceID gives names like "-1_<millis>.jpg" in the app-private ProfileImage
        // folder.
        String DeviceID = getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("DeviceID", "-1");
        File file = new File(getDir("ProfileImage", Context.MODE_PRIVATE), DeviceID + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bitmap is centre-cropped to a 600 x 600 square and saved as JPEG at quality 85.
            KayaklpPhaseThreeActivity.cropAndScale(photo, 600).compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write returns null, and onActivityResult then attaches nothing.
            return null;
        }
        return file;
    }

    private static String now() {
        // The format is yyyy-MM-dd with ASCII digits. Each call reads the clock again, so fields
        // stamped separately can differ slightly.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en")).format(new Date());
    }

    /** Checks every answer and photo, then stores the entry, its answers and photos. */
    void saveSurvey() {
        if (rows.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
            return;
        }
        // Rows are checked in order: the answer first, then the photo. The first gap shows a toast
        // with the 1-based question number and stops the save.
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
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
        SharedPreferences location = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        // Without a user, the person id and mobile number are stored as empty strings.
        String personId = user == null ? "" : String.valueOf(user.getPerson_Id());
        String version = "";
        try {
            // If the package lookup fails, the version stays "".
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        tbl_NewKayakalp3Entry entry = new tbl_NewKayakalp3Entry();
        entry.setEntry_ID("");
        entry.setAdded_By(personId);
        entry.setAdded_On(now());
        entry.setIsPhotoSyncked("false");
        entry.setPhotoSynckedDate("");
        entry.setIsDataSyncked("false");
        entry.setDataSynckedDate("");
        entry.setNewKayakalp_Month(String.valueOf(calendar.get(Calendar.MONTH) + 1));
        entry.setNewKayakalp_Year(String.valueOf(calendar.get(Calendar.YEAR)));
        entry.setNewKayakalp_SchoolCode(SchoolCode);
        entry.setNewKayakalp_Date(now());
        entry.setNewKayakalp_PersonID(personId);
        entry.setNewKayakalp_SchoolCategory(SchoolCategoryID);
        entry.setNewKayakalp_VersionNo(version);
        entry.setNewKayakalp_MobileNo(user == null ? "" : user.getUser_LoginName());
        entry.setNewKayakalp_Location(location.getString("provider", "0"));
        entry.setNewKayakalp_Lattitude(location.getString("latitude", "0"));
        entry.setNewKayakalp_Longitude(location.getString("longitude", "0"));
        entry.setNewKayakalp_IsSchoolInSeparateBuilding("0");
        entry.setNewKayakalp_UDice(SchoolCode);

        TeacherDataSource ds = new TeacherDataSource(this);
        ds.open();
        // The value the entry insert returns becomes sheetNo. The common-id update runs with it
        // before any answer or photo is written, and each child row carries it as its entry id.
        String sheetNo = String.valueOf(ds.inserttbl_AidedSurvayEntry(entry));
        ds.Update_tbl_AidedSurvayEntrycommonid(sheetNo);
        for (Row row : rows) {
            tbl_NewKayakalp3Answer answer = new tbl_NewKayakalp3Answer();
            answer.setNewKayakalpAns_EntryID(sheetNo);
            answer.setNewKayakalpAns_IndicatorID(row.indicator.getNKayakalp_ID());
            if (row.rg != null) {
                // Looked up in the whole activity by the checked button's generated id. The answer
                // stores both the shown text and the option id from the tag.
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
            answer.setIsSynced("false");
            answer.setIsSyncDate("");
            ds.inserttbl_AidedSchoolSurvayAnswers(answer);
            // One photo record per attached file. ClickedAt is the save time, not the capture
            // time.
            for (File file : row.photos) {
                tbl_NewKayakalp3EntryPhoto photo = new tbl_NewKayakalp3EntryPhoto();
                photo.setNewKayakalpPhoto_NewKayalpEntryID(sheetNo);
                photo.setNewKayakalpPhoto_IndicatorID(row.indicator.getNKayakalp_ID());
                photo.setNewKayakalpPhoto_Path(file.getAbsolutePath());
                photo.setNewKayakalpPhoto_FileName(file.getName());
                photo.setNewKayakalpPhoto_ClickedAt(now());
                photo.setNewKayakalpPhoto_UploadedOn("");
                photo.setNewKayakalpPhoto_IsValid("1");
                photo.setIsSynced("false");
                photo.setIsSyncDate("");
                ds.inserttbl_AidedSurvayEntryPhoto(photo);
            }
        }
        ds.close();
        Toast.makeText(this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
        // The screen closes after the save, so the survey cannot be saved twice from the same
        // form.
        finish();
    }
}
