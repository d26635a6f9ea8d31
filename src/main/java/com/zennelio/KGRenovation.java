/*
 * Builds one row of views per stored question in onCreate, choosing the question set from the
 * IsKGVP extra. Each row's widgets and captured photos are kept in a QuestionRow in rows, in
 * display order. A camera tap records the row index in clickedRow, and onActivityResult uses that
 * index to attach the returned picture, cropped and saved as a JPEG in the private ProfileImage
 * directory. saveSurvey checks month, year and every row before it touches the database, then
 * reuses or creates the sheet number for this school, month and year and writes the sheet, the
 * answers and the photos of Yes rows in one TeacherDataSource session. When no questions are
 * stored, onCreate starts a download instead and shows no rows.
 */
package com.zennelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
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

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Thread.ThreadForGettingRenovationQuestionairData;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * KG renovation survey of one school for one month: every indicator is answered Yes (with its
 * photos) or No (with a reason), plus the financial source where the indicator asks for one. Save
 * stores the sheet in tbl_ForAnswerSheet, the answers in tbl_ForAnswer and the photos in
 * tbl_ForPhotoes, all marked unsynced ('false'), which is what KGRenovationReportActivity and
 * SyncingThreadForKGrenovationData read; online, the sheet is sent at once.
 */
public class KGRenovation extends Activity {

    /**
     * Request code that onActivityResult matches to tell camera results apart.
     */
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;

    Spinner spin_month, spin_year;
    LinearLayout ll_dynamicPraent;
    Button btn_Save;
    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;

    /**
     * IsKGVP "1" selects the KG question set. SchoolCode and SchoolName come from preferences or
     * from the first stored school.
     */
    String IsKGVP = "0", User_typeId, SchoolCode = "", SchoolName = "";
    User user;
    List<KG_Renovation_Questionair> questionairs = new ArrayList<>();
    List<QuestionRow> rows = new ArrayList<>();
    /**
     * Index into rows of the question whose camera was tapped. It is -1 while no photo is pending
     * and is reset after each attached photo.
     */
    int clickedRow = -1;

    /** The views and photos of one question. */
    static class QuestionRow {
        KG_Renovation_Questionair question;
        RadioButton rbYes, rbNo;
        RadioGroup rgSource;
        EditText et_remark;
        LinearLayout ll_photos;
        List<tbl_Photos> lstPhotos = new ArrayList<>();
    }

    // Crops the bitmap to a centred square and scales it to scale x scale pixels.
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        // factor is the shorter side, and the offset centres the crop along the longer side. A 640
        // x 480 bitmap gives factor 480, x = (640 - 480) / 2 = 80 and y = 0, so the crop is 480 x
        // 480 from (80, 0); a square gives x = y = 0.
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight() : source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight() : source.getWidth();
        int x = source.getHeight() >= source.getWidth() ? 0 : (longer - factor) / 2;
        int y = source.getHeight() <= source.getWidth() ? 0 : (longer - factor) / 2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        // The last argument is false, so scaling is done without filtering.
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_kg_renovation);
        // Routes uncaught exceptions of every thread to MyExceptionHandler from here on.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            User_typeId = bundle.getString("User_typeId");
            // A missing extra, or one mapped to null, counts as "0".
            IsKGVP = bundle.getString("IsKGVP", "0") == null ? "0" : bundle.getString("IsKGVP", "0");
        }
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.renovation));

        spin_month = findViewById(R.id.sp_month);
        spin_year = findViewById(R.id.sp_year);
        ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
        btn_Save = findViewById(R.id.btn_Save);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);

        SharedPreferences sharedPref = getSharedPreferences("SchoolCode", Context.MODE_PRIVATE);
        SchoolCode = sharedPref.getString("SchoolCode", "");
        SchoolName = sharedPref.getString("SchoolName", "");
        // With no stored code, the first school in the local school table is used. With no schools
        // at all, the code and name stay empty.
        if (SchoolCode.equalsIgnoreCase("")) {
            SchoolDataSource schoolDataSource = new SchoolDataSource(this);
            schoolDataSource.open();
            List<School> schools = schoolDataSource.getSchools();
            schoolDataSource.close();
            if (schools != null && schools.size() > 0) {
                SchoolCode = schools.get(0).getSchoolCode();
                SchoolName = schools.get(0).getSchoolName_E();
            }
        }

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        // May be null; every use below checks it.
        user = dataSource.getSA05Details();
        // "1" takes the KG questions, any other value the Kayakalp indicators, as the report does.
        questionairs = IsKGVP.equalsIgnoreCase("1") ? dataSource.getKG_Renovation_Questionair()
                : dataSource.getQuestionairKayakalpIndicatorNew();
        dataSource.close();
        if (user != null) {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ")
                    .concat(user.getPerson_Name() == null ? "N/A" : user.getPerson_Name()));
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ")
                    .concat(user.getDistrict_Name() == null ? "N/A" : user.getDistrict_Name()).concat("  ")
                    .concat(getResources().getString(R.string.Block)).concat(" : ")
                    .concat(user.getBlock_Name() == null ? "N/A" : user.getBlock_Name()));
        }
        forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(SchoolName));

        spin_month.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.spin_month)));
        spin_year.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.spin_year)));

        if (questionairs == null || questionairs.size() == 0) {
            // No questions stored yet: fetch them; they show the next time the screen opens.
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
            // Fetches only when online. Offline the screen stays empty, and Save then reports
            // DataNotFound because rows is empty.
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                // The web method follows the same IsKGVP choice as the local query.
                new ThreadForGettingRenovationQuestionairData(this,
                        IsKGVP.equalsIgnoreCase("1") ? "GetKGKayakalpIndicator" : "GetKayakalpIndicator").execute();
            }
        } else {
            for (int i = 0; i < questionairs.size(); i++) {
                // getQuestionRow also appends to rows, so rows and questionairs share indexes.
                ll_dynamicPraent.addView(getQuestionRow(i, questionairs.get(i)));
            }
        }

        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSurvey();
            }
        });
    }

    /**
     * Builds the views of one question, adds its QuestionRow to rows, and wires the Yes/No
     * visibility and the camera tap. position is both the shown number minus one and the row's
     * index in rows.
     */
    private View getQuestionRow(final int position, KG_Renovation_Questionair question) {
        final QuestionRow row = new QuestionRow();
        row.question = question;
        rows.add(row);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(10, 10, 10, 10);

        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.HORIZONTAL);
        TextView tv_question = new TextView(this);
        tv_question.setTextSize(16);
        tv_question.setTextColor(getResources().getColor(R.color.black));
        tv_question.setText(" " + (position + 1) + ". " + question.getKGK_Indicator());
        // The question text and the camera icon split the header 8 to 2.
        tv_question.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8));
        header.addView(tv_question);
        final ImageView iv_camera = new ImageView(this);
        iv_camera.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_alt_black_24dp));
        iv_camera.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
        iv_camera.setContentDescription(getResources().getString(R.string.kgr_take_photo));
        // The camera icon stays hidden until Yes is chosen.
        iv_camera.setVisibility(View.GONE);
        header.addView(iv_camera);
        layout.addView(header);

        // Yes and No share one RadioGroup, so choosing one clears the other.
        RadioGroup rg = new RadioGroup(this);
        rg.setOrientation(RadioGroup.HORIZONTAL);
        row.rbYes = new RadioButton(this);
        row.rbYes.setText(getResources().getString(R.string.Yes));
        row.rbNo = new RadioButton(this);
        row.rbNo.setText(getResources().getString(R.string.No));
        rg.addView(row.rbYes);
        rg.addView(row.rbNo);
        layout.addView(rg);

        // The financial source is asked only where the indicator says so.
        if ("1".equalsIgnoreCase(question.getNkayakalp_IsFinancialSource())) {
            row.rgSource = new RadioGroup(this);
            row.rgSource.setOrientation(RadioGroup.HORIZONTAL);
            // The stored source is later taken from the checked button's label, which is text from
            // the current locale's string resources.
            for (int source : new int[]{R.string.SSA, R.string.GPDP, R.string.Other}) {
                RadioButton rb = new RadioButton(this);
                rb.setText(getResources().getString(source));
                row.rgSource.addView(rb);
            }
            layout.addView(row.rgSource);
        }

        row.ll_photos = new LinearLayout(this);
        row.ll_photos.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(row.ll_photos);

        row.et_remark = new EditText(this);
        row.et_remark.setHint(getResources().getString(R.string.fillReason));
        row.et_remark.setVisibility(View.GONE);
        layout.addView(row.et_remark);

        // Yes asks for photos, No for a reason.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads rbYes rather than checkedId. Switching to No hides the photos but keeps
                // them in lstPhotos, and saveSurvey stores them only if Yes is checked at save
                // time.
                boolean yes = row.rbYes.isChecked();
                iv_camera.setVisibility(yes ? View.VISIBLE : View.GONE);
                row.ll_photos.setVisibility(yes ? View.VISIBLE : View.GONE);
                row.et_remark.setVisibility(yes ? View.GONE : View.VISIBLE);
            }
        });
        iv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept here because the camera result does not say which row it belongs to.
                clickedRow = position;
                // Without EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns only a small bitmap in the
                // "data" extra, which onActivityResult reads.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
            }
        });
        return layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancelled results, results without extras and any result with no
        // valid pending row.
        if (requestCode != ATTACHMENT_CHOICE_TASK_TAKE_PHOTO || resultCode != RESULT_OK || data == null
                || data.getExtras() == null || clickedRow < 0 || clickedRow >= rows.size()) {
            return;
        }
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        if (photo == null) {
            return;
        }
        // The returned bitmap is centre-cropped and scaled to a 600 x 600 square, so a small
        // thumbnail is enlarged.
        photo = cropAndScale(photo, 600);
        String DeviceID = getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("DeviceID", "-1");
        // The device id plus the millisecond clock keeps the names of separate captures apart.
        // With no stored id, the prefix is -1.
        String fileName = DeviceID + "_" + System.currentTimeMillis() + ".jpg";
        // getDir creates the private directory when it does not exist yet.
        File file = new File(getDir("ProfileImage", Context.MODE_PRIVATE), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a failed write, the photo is dropped and clickedRow stays set, so the next camera
            // result goes to the same row.
            return;
        }
        // Coordinates come from the AppLocation preferences and are "0" when none are stored.
        SharedPreferences location = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        QuestionRow row = rows.get(clickedRow);
        tbl_Photos tblPhoto = new tbl_Photos();
        // The answer sheet number is filled in only at save time, in saveSurvey.
        tblPhoto.setQuestionNo(row.question.getKGK_ID());
        tblPhoto.setPhotoName(fileName);
        tblPhoto.setPhotoPath(file.getAbsolutePath());
        tblPhoto.setLati(location.getString("latitude", "0"));
        tblPhoto.setLongi(location.getString("longitude", "0"));
        // Every new photo starts out unsynced and valid.
        tblPhoto.setIsSynced("false");
        tblPhoto.setIsSyncDate("");
        tblPhoto.setNewKayakalpPhoto_ClickedAt(now());
        tblPhoto.setNewKayakalpPhoto_UploadedOn("");
        tblPhoto.setNewKayakalpPhoto_IsValid("1");
        row.lstPhotos.add(tblPhoto);

        ImageView thumbnail = new ImageView(this);
        thumbnail.setLayoutParams(new LinearLayout.LayoutParams(150, 150));
        thumbnail.setImageBitmap(photo);
        row.ll_photos.addView(thumbnail);
        // Clears the pending row, so a stray later result is ignored.
        clickedRow = -1;
    }

    private static String now() {
        // The fixed English locale keeps the digits ASCII whatever the device language.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en")).format(new Date());
    }

    /** Checks every answer, then stores the sheet, its answers and photos; online it is sent. */
    void saveSurvey() {
        // Position 0 of either spinner counts as no choice.
        if (spin_month.getSelectedItemPosition() <= 0 || spin_year.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, getResources().getString(R.string.Please_select_year_and_Month_both), Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing to save when no question rows were built.
        if (rows.size() == 0) {
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
            return;
        }
        // Stops at the first failing row in display order, so only one message shows at a time.
        for (int i = 0; i < rows.size(); i++) {
            QuestionRow row = rows.get(i);
            if (!row.rbYes.isChecked() && !row.rbNo.isChecked()) {
                Toast.makeText(this, getResources().getString(R.string.kgr_select_all_questions), Toast.LENGTH_SHORT).show();
                return;
            }
            // A Yes answer needs at least one photo. The message names the question by its number.
            if (row.rbYes.isChecked() && row.lstPhotos.size() == 0) {
                Toast.makeText(this, getResources().getString(R.string.kgr_click_photo_of_question) + " " + (i + 1), Toast.LENGTH_SHORT).show();
                return;
            }
            // A No answer needs a reason that is not blank once trimmed.
            if (row.rbNo.isChecked() && row.et_remark.getText().toString().trim().isEmpty()) {
                row.et_remark.setError(getResources().getString(R.string.fillReason));
                row.et_remark.requestFocus();
                return;
            }
        }

        // The month is stored as its spinner position: the third entry after the placeholder gives
        // "3". The year is the entry's label.
        String month = String.valueOf(spin_month.getSelectedItemPosition());
        String year = spin_year.getSelectedItem().toString();
        // A 13-character school code is marked "1", and any other length "0". This is separate
        // from IsKGVP, which chose the questions.
        String isKGVPOfSchool = SchoolCode.length() == 13 ? "1" : "0";
        SharedPreferences location = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        String version = "";
        try {
            // If the package lookup fails, the version stays empty.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        // One sheet per school, month and year: saving again for the same month rewrites it.
        String sheetNo = dataSource.getAnswerSheetId(month, year, isKGVPOfSchool, SchoolCode);
        // A null or "0" lookup means there is no sheet yet. The new sheet number is then the
        // current millisecond clock.
        boolean isNewSheet = sheetNo == null || sheetNo.equalsIgnoreCase("0");
        if (isNewSheet) {
            sheetNo = String.valueOf(System.currentTimeMillis());
        }
        Answersheet_No sheet = new Answersheet_No();
        sheet.setAnswerSheetNo(sheetNo);
        sheet.setAdded_By(user == null ? "" : String.valueOf(user.getPerson_Id()));
        sheet.setAdded_On(now());
        sheet.setIsDataSyncked("false");
        sheet.setDataSynckedDate("");
        sheet.setIsPhotoSyncked("false");
        sheet.setPhotoSynckedDate("");
        sheet.setRenovation_Month(month);
        sheet.setRenovation_Year(year);
        sheet.setNewKayakalp_SchoolCode(SchoolCode);
        sheet.setNewKayakalp_Date(now());
        sheet.setNewKayakalp_PersonID(user == null ? "" : String.valueOf(user.getPerson_Id()));
        sheet.setNewKayakalp_SchoolCategory(isKGVPOfSchool);
        sheet.setNewKayakalp_VersionNo(version);
        sheet.setNewKayakalp_MobileNo(user == null ? "" : user.getPerson_Mobile1());
        sheet.setNewKayakalp_Location(location.getString("provider", "0"));
        sheet.setNewKayakalp_Lattitude(location.getString("latitude", "0"));
        sheet.setNewKayakalp_Longitude(location.getString("longitude", "0"));
        sheet.setISKGVP(isKGVPOfSchool);
        if (isNewSheet) {
            dataSource.inserttbl_ForAnswerSheet(sheet);
        } else {
            // An existing sheet is updated and its stored photos are deleted, so the photos
            // captured in this session become the only ones kept for it.
            dataSource.Update_tbl_ForAnswerSheet(sheet);
            dataSource.deletephotosAcctoAnswerSheet(sheetNo);
        }

        for (QuestionRow row : rows) {
            Tbl_Answer answer = new Tbl_Answer();
            answer.setAnswerSheetNo(sheetNo);
            answer.setQuestionNo(row.question.getKGK_ID());
            // The stored answer is the text of the Yes or No label.
            answer.setQues_Answer(row.rbYes.isChecked() ? row.rbYes.getText().toString() : row.rbNo.getText().toString());
            answer.setRemarks(row.rbNo.isChecked() ? row.et_remark.getText().toString().trim() : "");
            String source = "";
            // -1 means no source is checked. rgSource is null for rows that do not ask for a
            // source.
            if (row.rgSource != null && row.rgSource.getCheckedRadioButtonId() != -1) {
                source = ((RadioButton) row.rgSource.findViewById(row.rgSource.getCheckedRadioButtonId())).getText().toString();
            }
            answer.setOther_Details(source);
            answer.setIndicator_OptionID("");
            answer.setOptionOfOption_ID("");
            answer.setIsSynced("false");
            answer.setIsSyncDate("");
            // An answer for which ISDataAvaliableForKGRenovation reports existing data is updated
            // in place; any other is inserted.
            if (dataSource.ISDataAvaliableForKGRenovation(answer) > 0) {
                dataSource.update_tbl_ForAnswer(answer);
            } else {
                dataSource.inserttbl_ForAnswer(answer);
            }
            // Photos are written only for rows answered Yes at save time.
            if (row.rbYes.isChecked()) {
                for (tbl_Photos photo : row.lstPhotos) {
                    photo.setAnswerSheetNo(sheetNo);
                    dataSource.inserttbl_ForPhotoes(photo);
                }
            }
        }
        // Read back before closing, so the stored sheet can be handed to the sync task.
        List<tbl_NewKayakalpEntry> entries = dataSource.getAnswerSheetOfKGRenovationForReportAccordingtoAnswersheetno(sheetNo);
        dataSource.close();

        Toast.makeText(this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
        // Online, the screen stays open while SyncingThreadForKGrenovationData runs. Offline, it
        // closes at once.
        if (AndroidUtils.checkYourMobileDataConnection(this)) {
            new SyncingThreadForKGrenovationData(this, entries, "True").execute();
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home arrow behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, including ones not handled here.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
