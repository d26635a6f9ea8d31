/*
 * Rows, photo slots and photo holders live in three parallel lists that share one index. onCreate
 * builds one row per question number, in order, and adds a null slot for each. A camera click
 * stores its row in clickedRow, and onActivityResult reads it back to fill that slot and that
 * row's thumbnail. saveNewPhotos writes nothing until every slot holds a photo, so the rows must
 * be built before any photo is taken.
 */
package com.zennelio.RejectedRenovation;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zennelio.KGRenovation;
import com.zennelio.KG_Renovation_Questionair;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.tbl_NewKayakalpAnswer;
import com.zennelio.tbl_NewKayakalpEntry;
import com.zennelio.tbl_Photos;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Re-taking the renovation photos the server rejected. It lists the questions of one answer sheet
 * whose photos are marked invalid ('0') with the stored answer, and takes one new photo for each.
 * Save replaces the question's photos by the new ones, still marked '0' and unsynced, which is what
 * the reject report lists and SyncingThreadForRejectedRenovation sends.
 */
public class RejectedRenovationActivity extends Activity {

    /**
     * Request code that tells the camera result apart from any other result in onActivityResult.
     */
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;

    /**
     * IsKGVP defaults to "0", so a missing extra sends the question text lookup down the Kayakalp
     * indicator path.
     */
    String IsKGVP = "0", AnswerSheetNo = "", SchoolName = "", SchoolCode = "";
    List<String> lstQuestionNo = new ArrayList<>();
    /**
     * Has one slot per question row and is null until that row gets a photo; saveNewPhotos refuses
     * to save while any slot is null.
     */
    List<tbl_Photos> lstNewPhotos = new ArrayList<>();
    /**
     * Photo holder of each row, added by getQuestionRow in the same order as lstQuestionNo.
     */
    List<LinearLayout> lstPhotoHolders = new ArrayList<>();
    LinearLayout ll_dynamicPraent;
    Button btn_Save;
    /**
     * Index of the row whose camera was opened last, or -1 when there is none; the range check in
     * onActivityResult rejects -1.
     */
    int clickedRow = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_rejected_renovation);
        // Replaces the process-wide default handler, so it covers every thread, not only this
        // screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        Bundle bundle = getIntent().getExtras();
        // Without extras all four fields keep their defaults, and the lookups below run with an
        // empty answer sheet number.
        if (bundle != null) {
            IsKGVP = bundle.getString("IsKGVP", "0");
            AnswerSheetNo = bundle.getString("AnswerSheetNo", "");
            SchoolName = bundle.getString("SchoolName", "");
            SchoolCode = bundle.getString("SchoolCode", "");
        }
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.kgr_rejected_photos));
        ((TextView) findViewById(R.id.forpersonschool)).setText(getResources().getString(R.string.School)
                .concat(" : ").concat(SchoolName == null ? "N/A" : SchoolName));
        ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
        btn_Save = findViewById(R.id.btn_Save);

        // One open connection serves every lookup in the loop and is closed only after the last
        // row is built.
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        lstQuestionNo = dataSource.getAllQuestionNo(AnswerSheetNo);
        // Loaded once, outside the loop, and used only by the non-KG branch.
        List<KG_Renovation_Questionair> indicators = dataSource.getQuestionairKayakalpIndicatorNew();
        // This entry only carries the answer sheet number as the key for the answer lookup below.
        tbl_NewKayakalpEntry entry = new tbl_NewKayakalpEntry();
        entry.setNewKayakalpAns_EntryID(AnswerSheetNo);
        for (int i = 0; i < lstQuestionNo.size(); i++) {
            String questionNo = lstQuestionNo.get(i);
            // The question number is the fallback label when no indicator text is found.
            String question = questionNo;
            // "1" (a KG school) takes the KG questions, any other value the Kayakalp indicators.
            if ("1".equalsIgnoreCase(IsKGVP)) {
                KG_Renovation_Questionair q = dataSource.getKG_Renovation_QuestionairAccToQuestionNo(questionNo);
                if (q.getKGK_Indicator() != null) {
                    question = q.getKGK_Indicator();
                }
            } else {
                // The loop does not stop at the first match, so when two indicators share an id
                // the later one gives the label.
                for (KG_Renovation_Questionair q : indicators) {
                    if (questionNo != null && questionNo.equalsIgnoreCase(q.getKGK_ID())) {
                        question = q.getKGK_Indicator();
                    }
                }
            }
            tbl_NewKayakalpAnswer answer = dataSource.getQuestionairOfKGRenovationForReportAccordingToQuestionId(entry, questionNo);
            // Passing i makes the row show i + 1 and makes its camera click record row i.
            ll_dynamicPraent.addView(getQuestionRow(i, question, answer.getNewKayakalpAns_Answer()));
            // Keeps lstNewPhotos the same length as lstQuestionNo, so row i and slot i always
            // refer to the same question.
            lstNewPhotos.add(null);
        }
        dataSource.close();
        // With no questions there are no rows, and Save is then refused by the size check in
        // saveNewPhotos.
        if (lstQuestionNo.size() == 0) {
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
        }

        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNewPhotos();
            }
        });
    }

    /**
     * Builds a vertical block: a header with the question text and a camera icon, and an empty
     * holder below for the thumbnail. The holder goes into lstPhotoHolders at the next free index,
     * which equals position only because onCreate calls this once per row, in order.
     */
    private View getQuestionRow(final int position, String question, String answer) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(10, 10, 10, 10);
        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.HORIZONTAL);
        TextView tv_question = new TextView(this);
        tv_question.setTextSize(16);
        tv_question.setTextColor(getResources().getColor(R.color.black));
        // For example, row 0 with question "12" and a null answer reads " 1. 12"; with answer
        // "Yes" it reads " 1. 12 : Yes".
        tv_question.setText(" " + (position + 1) + ". " + question + (answer == null ? "" : " : " + answer));
        // Width 0 with weights 8 and 2 gives the text and the icon 80% and 20% of the header's
        // width.
        tv_question.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8));
        header.addView(tv_question);
        ImageView iv_camera = new ImageView(this);
        iv_camera.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_alt_black_24dp));
        iv_camera.setContentDescription(getResources().getString(R.string.kgr_take_photo));
        iv_camera.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
        header.addView(iv_camera);
        layout.addView(header);
        LinearLayout ll_photo = new LinearLayout(this);
        layout.addView(ll_photo);
        lstPhotoHolders.add(ll_photo);
        iv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedRow = position;
                // Without EXTRA_OUTPUT the camera app returns only a small bitmap in the "data"
                // extra, which onActivityResult reads.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
            }
        });
        return layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, a missing extra or a stale row index changes nothing, so the row
        // keeps any photo it already had.
        if (requestCode != ATTACHMENT_CHOICE_TASK_TAKE_PHOTO || resultCode != RESULT_OK || data == null
                || data.getExtras() == null || clickedRow < 0 || clickedRow >= lstQuestionNo.size()) {
            return;
        }
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        if (photo == null) {
            return;
        }
        // The same processed bitmap is both written to the file and shown as the thumbnail.
        photo = KGRenovation.cropAndScale(photo, 600);
        String DeviceID = getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("DeviceID", "-1");
        // For example, with no DeviceID stored the name is "-1_" followed by the current
        // milliseconds and ".jpg".
        String fileName = DeviceID + "_" + System.currentTimeMillis() + ".jpg";
        File file = new File(getDir("ProfileImage", Context.MODE_PRIVATE), fileName);
        // The try-with-resources block closes the stream; on an IOException the method returns
        // before the slot is set, so the row stays without this photo.
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        SharedPreferences location = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        tbl_Photos tblPhoto = new tbl_Photos();
        tblPhoto.setAnswerSheetNo(AnswerSheetNo);
        tblPhoto.setQuestionNo(lstQuestionNo.get(clickedRow));
        tblPhoto.setPhotoName(fileName);
        tblPhoto.setPhotoPath(file.getAbsolutePath());
        // Coordinates are copied as the strings stored in AppLocation, or "0" when none were ever
        // stored.
        tblPhoto.setLati(location.getString("latitude", "0"));
        tblPhoto.setLongi(location.getString("longitude", "0"));
        tblPhoto.setIsSynced("false");
        tblPhoto.setIsSyncDate("");
        // The English locale keeps the digits of the timestamp Latin, whatever the device
        // language.
        tblPhoto.setNewKayakalpPhoto_ClickedAt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en")).format(new Date()));
        tblPhoto.setNewKayakalpPhoto_UploadedOn("");
        // Stays '0' until SyncingThreadForRejectedRenovation has sent it.
        tblPhoto.setNewKayakalpPhoto_IsValid("0");
        // A retake replaces the earlier photo object in this slot.
        lstNewPhotos.set(clickedRow, tblPhoto);

        LinearLayout holder = lstPhotoHolders.get(clickedRow);
        // Clearing the holder first means only the latest thumbnail is shown.
        holder.removeAllViews();
        ImageView thumbnail = new ImageView(this);
        thumbnail.setLayoutParams(new LinearLayout.LayoutParams(150, 150));
        thumbnail.setImageBitmap(photo);
        holder.addView(thumbnail);
        // Resets the row, so a second result without a new click fails the range check.
        clickedRow = -1;
    }

    /** Every rejected question needs its new photo; the old photos of those questions are replaced. */
    void saveNewPhotos() {
        // Every slot must hold a photo; one retaken question out of three is not enough to save.
        if (lstQuestionNo.size() == 0 || lstNewPhotos.contains(null)) {
            Toast.makeText(this, getResources().getString(R.string.kgr_retake_all_photos), Toast.LENGTH_SHORT).show();
            return;
        }
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        // Each photo's delete runs right before its insert, which is what makes the save a
        // replacement rather than an addition.
        for (tbl_Photos photo : lstNewPhotos) {
            dataSource.Delete_photoAvaliableForKGRenovationForReject(photo);
            dataSource.inserttbl_ForPhotoes(photo);
        }
        dataSource.close();
        Toast.makeText(this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so every menu event counts as handled here.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
