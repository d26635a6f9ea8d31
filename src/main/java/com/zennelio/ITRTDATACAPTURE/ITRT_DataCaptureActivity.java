package com.zennelio.ITRTDATACAPTURE;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.provider.MediaStore.Video.VideoColumns;
import android.text.InputType;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.CameraController;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.mycamera.FrontorBackCamera;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.TimeUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ITRT_DataCaptureActivity extends Activity {

    public static final int MEDIA_TYPE_IMAGE = 1;
    private static final String TAG = "DEBUG";
    /**
     * Set by broadcastFile: true from the start of a media scan until a new picture's Uri resolves
     * to a MediaStore row. It stays true after a video or any other file is scanned, and after a
     * picture whose row cannot be read.
     */
    public boolean failed_to_scan = false;
    public boolean is_test = false;
    FrameLayout frameLayout;
    private GestureDetector gestureDetector;
    ImageView image;
    String fname;
    /**
     * Last reading from the orientation listener after snapping to a right angle when within 20
     * degrees of one. Unlike current_orientation it changes on every reading, even small ones.
     */
    int pictureOrientation;

    TextView tv_dist_name, tv_block_name, tv_School_name, tv_School_Category;
    EditText ed_EducatorOfficerName, ed_Mobile_noOfBlockOfficer, ed_NameOfHeadMaster, ed_NOOfHeadMaster;
    Button btn_Save;
    LinearLayout ll_dynamicPraent, linearLayoutsetView;

    Bundle bundle;
    String SourcefilePath,
            lati,
            longi;
    /**
     * Set when a camera icon is tapped and cleared after a capture result is handled. A capture
     * that arrives while this is false is still saved as a file, but no thumbnail or photo record
     * is attached to any option.
     */
    boolean ImageClicked = false;
    /**
     * Option id of the camera icon tapped last; each capture path copies it into the new photo
     * record's question id field.
     */
    String questionIdForPhotos = "";
    /**
     * Question index of the camera icon tapped last. A capture is attached only when this equals
     * the tag of linearLayoutsetView, and both come from the same question index.
     */
    int ClickedImagetag = 0;

    /**
     * Filled from the intent extras. Bundle.getString returns null for a missing key, so these
     * fields can become null after onCreate even though they start as empty strings.
     */
    String SchoolName = "", NyayPanchayatName = "", UdiseCode = "",
            VikasKhand = "", SchoolType = "", SchoolCode = "";
    String BlockId = "", NyapanchayatCode = "",
            ForWhat = "", DistrictId = "", PersonId = "",
            UNR = "", QuestionId = "", OptionId = "", OptionOfOptionId = "";
    /**
     * Today's date as dd/MM/yyyy, set in onCreate and stored as both the added date and the synced
     * date of the answer sheet.
     */
    String date;
    /**
     * Network time in milliseconds, written by timethread and read by createFileName. It stays 0
     * until the first file name is made.
     */
    long nwTimeAttendance = 0;

    /**
     * Question i of this list is the view at child i of ll_dynamicPraent. Validation and saving
     * both use the same index i, so the list must not change after the form is built.
     */
    List<tbl_ITRTFQuestion> lsttbl_ITRTFQuestion = new ArrayList<>();
    /**
     * Shared scratch list. The builders, the Yes/No listener, CheckStatus, CreateSpinner and the
     * save handler each reload it for the question they work on, so its contents only last until
     * the next such call.
     */
    List<tbl_ITRTFOption> lstOption = new ArrayList<>();
    /**
     * Maps a multi-select option's text to its question id; filled by
     * getSpinnerWithMultipleCheckbox. When two questions share an option text, the entry keeps the
     * question loaded last.
     */
    HashMap<String, String> hashmapForOptionYes = new HashMap<>();

    /**
     * Scratch list of options-of-option for one option, reloaded by the option builder,
     * checkStatusOfOption and the save handler.
     */
    List<tbl_ITRTFOptionofOption> lstOptionOfOption = new ArrayList<>();
    /**
     * Photos taken since the screen opened. Each capture path adds one record, the cross icon
     * removes one, and the save handler writes them all with the answer sheet id.
     */
    List<tbl_ITRTFPhoto> lstPhotos = new ArrayList<>();


    /**
     * Runs on its own thread from createFileName, which joins it. The TimeUtils lookup therefore
     * happens off the calling thread, while the caller still waits for the result.
     */
    Runnable timethread = new Runnable() {
        @Override
        public void run() {
            TimeUtils obj = new TimeUtils(ITRT_DataCaptureActivity.this);
            nwTimeAttendance = obj.getNetworkTime();
        }
    };

    // crops the bitmap to a centred square and scales it to size x size
    public static Bitmap cropAndScale(Bitmap bitmap, int size) {
        // Works out the square crop from the shorter side, centred along the longer side.
        int smallerSide = bitmap.getHeight() <= bitmap.getWidth() ? bitmap.getHeight() : bitmap.getWidth();
        int largerSide = bitmap.getHeight() >= bitmap.getWidth() ? bitmap.getHeight() : bitmap.getWidth();
        // Example: 800 wide by 600 high gives smallerSide 600, largerSide 800, x = (800 - 600) / 2
        // = 100 and y = 0. The 600x600 square therefore starts 100 pixels from the left edge.
        int x = bitmap.getHeight() >= bitmap.getWidth() ? 0 : (largerSide - smallerSide) / 2;
        int y = bitmap.getHeight() <= bitmap.getWidth() ? 0 : (largerSide - smallerSide) / 2;
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, x, y, smallerSide, smallerSide);
        // The false argument turns off filtering, so the scaling samples pixels without smoothing.
        return Bitmap.createScaledBitmap(croppedBitmap, size, size, false);
    }

    /**
     * Hides the soft keyboard for the focused view. When nothing has focus, a new View that is not
     * attached to the window is used for the call instead.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Empties the app cache directory. Any exception is printed and swallowed, and deleteDir's
     * result is dropped, so callers cannot tell whether it worked.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a file, or a directory after its contents depth-first. It returns false for null or
     * for a path that is neither a file nor a directory. It stops at the first child it cannot
     * delete, and the remaining entries and the directory itself are left in place.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    public boolean supportsForceVideo4K() {
        return supports_force_video_4k;
    }

    /**
     * Reads the school details from the intent and the signed-in user's district and person id
     * from the database. It then builds the question form from the local tables, or starts a
     * download when they are empty, and sets up the save button with its validation and write
     * sequence.
     */
    @Override
    protected void onCreate(Bundle bundles) {
        super.onCreate(bundles);
        setContentView(R.layout.activity_itrt__data_capture);
        ForImageCapture = findViewById(R.id.ForImageCapture);
        // Sets the process-wide default handler, so uncaught exceptions on any thread without its
        // own handler go to MyExceptionHandler, not only those from this screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        frameLayout = findViewById(R.id.preview);

        FindViewbyId();
        bundle = getIntent().getExtras();
        // Without extras every school field keeps its empty default, and the category shows
        // Composite.
        if (bundle != null) {
            SchoolName = bundle.getString("SchoolName");
            NyayPanchayatName = bundle.getString("NyayPanchayatName");
            UdiseCode = bundle.getString("UdiseCode");
            VikasKhand = bundle.getString("VikasKhand");
            SchoolCode = bundle.getString("SchoolCode");
            SchoolType = bundle.getString("SchoolType");
            BlockId = bundle.getString("BlockId");
            NyapanchayatCode = bundle.getString("NyapanchayatCode");
            ForWhat = bundle.getString("ForWhat");
            UNR = bundle.getString("UNR", "");
        }
        tv_block_name.setText(VikasKhand != null ? VikasKhand : "");
        tv_School_name.setText(SchoolName != null ? SchoolName : "");
        // Category codes: U shows Urban, R shows Rural, and anything else, including an empty or
        // missing code, shows Composite. The match ignores case, so u and r also work.
        if (UNR != null && UNR.equalsIgnoreCase("U")) {
            tv_School_Category.setText("Urban");
        } else if (UNR != null && UNR.equalsIgnoreCase("R")) {
            tv_School_Category.setText("Rural");
        } else {
            tv_School_Category.setText("Composite");
        }

        // The user record supplies DistrictId and PersonId, which go on the answer sheet and on
        // every photo record. Without a record both stay empty and the district name is left
        // blank.
        TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
        db.open();
        User sa05Details = db.getSA05Details();
        db.close();
        if (sa05Details != null) {
            DistrictId = sa05Details.getDistrict_Id();
            PersonId = "" + sa05Details.getPerson_Id();
            tv_dist_name.setText(sa05Details.getDistrict_Name() != null ? sa05Details.getDistrict_Name() : "");
        }
        // These calls need the screen's theme to provide an action bar.
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);

        db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
        db.open();
        // Each stored question gets one block, added in list order, so question k sits at child k
        // of ll_dynamicPraent and k is also passed as the block's tag.
        lsttbl_ITRTFQuestion = db.gettbl_ITRTFQuestion();
        db.close();
        if (lsttbl_ITRTFQuestion != null && lsttbl_ITRTFQuestion.size() > 0) {
            for (int k = 0; k < lsttbl_ITRTFQuestion.size(); k++) {

                ll_dynamicPraent.addView(getLinearLayoutForQuestions((k + 1), lsttbl_ITRTFQuestion.get(k).getITRTFQuestion_EText(), k, "" + lsttbl_ITRTFQuestion.get(k).getITRTFQuestion_ID(), lsttbl_ITRTFQuestion.get(k).getITRTFQuestion_Type(), lsttbl_ITRTFQuestion.get(k).getITRTFQuestion_HavingOption(), bundles));
            }
        } else {
            // With no stored questions and a data connection, getQuestionForITRT downloads and
            // stores them. Its callback writes only the tables and closes its dialog; it does not
            // fill in the form built here.
            if (AndroidUtils.checkYourMobileDataConnection(ITRT_DataCaptureActivity.this)) {
                getQuestionForITRT();
            }
        }

        // The en locale keeps Latin digits in the date whatever the device language.
        date = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());
        // Checks the four contact fields first, then every question through CheckStatus, and only
        // then writes. Each failed check marks its field, moves focus there and returns without
        // writing anything.
        btn_Save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ed_EducatorOfficerName.getText().toString().equalsIgnoreCase("")) {
                    ed_EducatorOfficerName.setError("Enter Name");
                    ed_EducatorOfficerName.requestFocus();
                    return;
                }
                // Both phone numbers must have at least 10 characters. Longer entries and entries
                // containing non-digits pass this check.
                if (ed_Mobile_noOfBlockOfficer.getText().toString().equalsIgnoreCase("") || ed_Mobile_noOfBlockOfficer.getText().toString().length() < 10) {
                    ed_Mobile_noOfBlockOfficer.setError("Empty");
                    ed_Mobile_noOfBlockOfficer.requestFocus();
                    return;
                }
                if (ed_NameOfHeadMaster.getText().toString().equalsIgnoreCase("")) {
                    ed_NameOfHeadMaster.setError("Empty");
                    ed_NameOfHeadMaster.requestFocus();
                    return;
                }

                if (ed_NOOfHeadMaster.getText().toString().equalsIgnoreCase("") || ed_NOOfHeadMaster.getText().toString().length() < 10) {
                    ed_NOOfHeadMaster.setError("Empty");
                    ed_NOOfHeadMaster.requestFocus();
                    return;
                }
                // CheckStatus returns 1 after marking the first incomplete question, so nothing is
                // written while any answer is missing.
                if (CheckStatus() > 0) {
                    return;
                }

                tbl_ITRTFAnswer tbl_itrtfAnswer = new tbl_ITRTFAnswer();
                tbl_itrtfAnswer.setITRTF_AddedBy(PersonId);
                tbl_itrtfAnswer.setITRTF_SunchedOn(date);
                tbl_itrtfAnswer.setITRTF_IsActive("1");
                tbl_itrtfAnswer.setITRTF_PrincipalName(ed_NameOfHeadMaster.getText().toString());
                tbl_itrtfAnswer.setITRTF_PrincipalMNo(ed_NOOfHeadMaster.getText().toString());
                tbl_itrtfAnswer.setITRTF_UDICECODE(UdiseCode);
                tbl_itrtfAnswer.setIsSync("false");
                tbl_itrtfAnswer.setITRTF_BDOMNo(ed_Mobile_noOfBlockOfficer.getText().toString());
                tbl_itrtfAnswer.setITRTF_BDOName(ed_EducatorOfficerName.getText().toString());
                tbl_itrtfAnswer.setITRTF_BlockCode(BlockId);
                tbl_itrtfAnswer.setITRTF_DistrictCode(DistrictId);
                tbl_itrtfAnswer.setITRTF_SchoolCode(SchoolCode);
                tbl_itrtfAnswer.setITRTF_AddedON(date);
                tbl_itrtfAnswer.setApp_VersionNo(getApplicationVersionName());

                TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
                db.open();
                // Returns the stored answer sheet id for this school, with "0" taken to mean there
                // is none. Each school therefore keeps one sheet, and later saves overwrite it.
                String ITRTFAnswerid = db.getAnswerSheetIdForITRTF(SchoolCode);
                // The new AnswerID is one more than the value returned for tbl_ITRTFAnswer; for
                // example 7 gives "8".
                int count = db.getMaxCountForITRTF("tbl_ITRTFAnswer");
                count = count + 1;
                tbl_itrtfAnswer.setITRTF_AnswerID("" + count);

                long Answerid = 0;
                // New school: the id returned by the insert becomes the sheet id. Existing school:
                // the header is updated, and the sheet's earlier question answers and photo
                // records are deleted, so the rows written below replace the old ones instead of
                // adding to them.
                if (ITRTFAnswerid.equalsIgnoreCase("0")) {
                    Answerid = db.insert_tbl_ITRTFAnswer(tbl_itrtfAnswer);
                } else {
                    Answerid = Integer.parseInt(ITRTFAnswerid);
                    db.update_tbl_ITRTFAnswer(tbl_itrtfAnswer);
                    db.delete_tbl_ITRTFQuestionAnswer(ITRTFAnswerid);
                    db.delete_tbl_ITRTFPhoto(ITRTFAnswerid);
                }
                // A sheet id of 0 or less skips every answer and photo row, but the sync and
                // finish below still run.
                if (Answerid > 0) {
                    for (int i = 0; i < lsttbl_ITRTFQuestion.size(); i++) {
                        tbl_ITRTFQuestionAnswer tbl_itrtfQuestionAnswer = new tbl_ITRTFQuestionAnswer();
                        QuestionId = lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_ID();
                        tbl_itrtfQuestionAnswer.setITRTF_QuestionID(QuestionId);
                        tbl_itrtfQuestionAnswer.setITRTF_ASheetID("" + Answerid);
                        tbl_itrtfQuestionAnswer.setITRTF_AnswerID("" + Answerid);

                        // Type "1" is a Yes/No question. With Yes, one row is inserted per stored
                        // option, each carrying that option's choice; with No, one row holds the
                        // No text.
                        if (lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_Type() != null && lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_Type().equalsIgnoreCase("1")) {
                            // Child 1 of the question block is the Yes/No row, and its first child
                            // is the RadioGroup.
                            LinearLayout linearLayoutPhoto = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                            LinearLayout linearLayout = (LinearLayout) linearLayoutPhoto.getChildAt(1);
                            RadioGroup rdoGroup = (RadioGroup) linearLayout.getChildAt(0);
                            // CreateRadioButton tagged the group with the same index i, so this
                            // test matches for every question built by this screen.
                            if (rdoGroup.getTag().toString().equalsIgnoreCase("" + i)) {
                                RadioButton rdo = (RadioButton) rdoGroup.getChildAt(0);
                                // Child 0 is Yes (id 0) and child 1 is No (id 1), in the order
                                // CreateRadioButton adds them.
                                if (rdo.isChecked()) {
                                    tbl_itrtfQuestionAnswer.setITRTF_AnswerText("" + rdo.getText().toString());
                                    // One answer object is reused for every option of this
                                    // question. Each insert stores whatever option,
                                    // option-of-option and sub-option values are set on it at that
                                    // moment.
                                    lstOption = db.gettbl_ITRTFOption(QuestionId);
                                    if (lstOption != null && lstOption.size() > 0) {
                                        for (int k = 0; k < lstOption.size(); k++) {
                                            OptionId = lstOption.get(k).getITRTFOption_ID();
                                            // IsHavingOption "1" means the option block shows a
                                            // list of choices at child 1 and may have sub-option
                                            // rows. "0" means the option only takes photos, so its
                                            // row records the option id with empty choice fields.
                                            if (lstOption.get(k).getITRTFOption_IsHavingOption() != null && lstOption.get(k).getITRTFOption_IsHavingOption().equalsIgnoreCase("1")) {
                                                LinearLayout linearLayout2 = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                                                // Option k's block is at child k + 2, after the
                                                // header (child 0) and the Yes/No row (child 1).
                                                LinearLayout linearLayoutChildview = (LinearLayout) linearLayout2.getChildAt(k + 2);
                                                RadioGroup rdoChild = (RadioGroup) linearLayoutChildview.getChildAt(1);
                                                lstOptionOfOption = db.get_tbl_ITRTFOptionofOption(OptionId);
                                                if (lstOptionOfOption.size() > 0) {
                                                    tbl_itrtfQuestionAnswer.setITRTF_SubOptionText("");

                                                    // The choice buttons are in the order of
                                                    // lstOptionOfOption, so button l is option-of-option
                                                    // l.
                                                    for (int l = 0; l < lstOptionOfOption.size(); l++) {
                                                        RadioButton rd = (RadioButton) rdoChild.getChildAt(l);
                                                        if (rd.isChecked()) {
                                                            // The option builder set each button's id to its
                                                            // option-of-option id, so getId() gives that id back
                                                            // for storage.
                                                            tbl_itrtfQuestionAnswer.setITRTF_OptionofOptionID("" + rd.getId());
                                                            tbl_itrtfQuestionAnswer.setITRTF_OptionID(OptionId);
                                                            // Looks up the sub options of the chosen
                                                            // option-of-option. Each one examined sets the
                                                            // sub-option text again, so the value stored is the
                                                            // one set last.
                                                            List<tbl_ITRTFSuboptionOfOptionofOption> lsttbl_itrtfSuboptionOfOptionofOptions = db.get_tbl_ITRTFSuboptionOfOptionofOption(lstOptionOfOption.get(l).getITRTFOptionofOption_ID());
                                                            if (lsttbl_itrtfSuboptionOfOptionofOptions != null && lsttbl_itrtfSuboptionOfOptionofOptions.size() > 0) {
                                                                for (int m = 0; m < lsttbl_itrtfSuboptionOfOptionofOptions.size(); m++) {
                                                                    if (lsttbl_itrtfSuboptionOfOptionofOptions.get(m).getITRTFSubOption_Type() != null && lsttbl_itrtfSuboptionOfOptionofOptions.get(m).getITRTFSubOption_Type().equalsIgnoreCase("1")) {
                                                                        LinearLayout linearLayoutPar = (LinearLayout) rdoChild.getParent();
                                                                        // The value always comes from the first sub-option
                                                                        // row of the chosen option-of-option, whichever
                                                                        // sub option m is being looked at. Sub-option type
                                                                        // "1" reads an EditText there, type "2" a Yes/No
                                                                        // group.
                                                                        LinearLayout linearLayoutPar1 = (LinearLayout) linearLayoutPar.getChildAt(getRowOfSubOption(OptionId, l));
                                                                        EditText textView = (EditText) linearLayoutPar1.getChildAt(1);
                                                                        tbl_itrtfQuestionAnswer.setITRTF_SubOptionText("" + textView.getText().toString());
                                                                    } else if (lsttbl_itrtfSuboptionOfOptionofOptions.get(m).getITRTFSubOption_Type() != null && lsttbl_itrtfSuboptionOfOptionofOptions.get(m).getITRTFSubOption_Type().equalsIgnoreCase("2")) {
                                                                        LinearLayout linearLayoutPar = (LinearLayout) rdoChild.getParent();
                                                                        LinearLayout linearLayoutPar1 = (LinearLayout) linearLayoutPar.getChildAt(getRowOfSubOption(OptionId, l));
                                                                        RadioGroup rdoGrp = (RadioGroup) linearLayoutPar1.getChildAt(1);
                                                                        RadioButton rdo_Yes = (RadioButton) rdoGrp.getChildAt(0);
                                                                        RadioButton rdo_No = (RadioButton) rdoGrp.getChildAt(1);
                                                                        if (rdo_Yes.isChecked()) {
                                                                            tbl_itrtfQuestionAnswer.setITRTF_SubOptionText("" + rdo_Yes.getText().toString());
                                                                        } else if (rdo_No.isChecked()) {
                                                                            tbl_itrtfQuestionAnswer.setITRTF_SubOptionText("" + rdo_No.getText().toString());

                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // A row for this option is inserted even if no
                                                // choice is checked, because CheckStatus has already
                                                // rejected that case before saving starts.
                                                tbl_itrtfQuestionAnswer.setITRTF_AnswerID("" + Answerid);
                                                tbl_itrtfQuestionAnswer.setITRTF_ASheetID("" + Answerid);
                                                db.insert_tbl_ITRTFQuestionAnswer(tbl_itrtfQuestionAnswer);
                                            } else if (lstOption.get(k).getITRTFOption_IsHavingOption() != null && lstOption.get(k).getITRTFOption_IsHavingOption().equalsIgnoreCase("0")) {

                                                // Photo-only option: the choice fields are set to
                                                // empty so that values from an earlier option of
                                                // this question are not stored again.
                                                tbl_itrtfQuestionAnswer.setITRTF_OptionofOptionID("");
                                                tbl_itrtfQuestionAnswer.setITRTF_SubOptionText("");
                                                tbl_itrtfQuestionAnswer.setITRTF_OptionID(OptionId);

                                                tbl_itrtfQuestionAnswer.setITRTF_ASheetID("" + Answerid);
                                                tbl_itrtfQuestionAnswer.setITRTF_AnswerID("" + Answerid);
                                                db.insert_tbl_ITRTFQuestionAnswer(tbl_itrtfQuestionAnswer);
                                            }
                                        }
                                    } else {
                                        // Yes with no stored options gives a single row with the
                                        // Yes text and empty option fields.
                                        tbl_itrtfQuestionAnswer.setITRTF_OptionID("");
                                        tbl_itrtfQuestionAnswer.setITRTF_OptionofOptionID("");
                                        tbl_itrtfQuestionAnswer.setITRTF_SubOptionText("");
                                        tbl_itrtfQuestionAnswer.setITRTF_ASheetID("" + Answerid);
                                        tbl_itrtfQuestionAnswer.setITRTF_AnswerID("" + Answerid);
                                        db.insert_tbl_ITRTFQuestionAnswer(tbl_itrtfQuestionAnswer);
                                    }
                                } else {

                                    // This branch runs when Yes is not checked; CheckStatus has
                                    // already required one of the two, so the No text is stored.
                                    tbl_itrtfQuestionAnswer.setITRTF_AnswerText("" + ((RadioButton) rdoGroup.getChildAt(1)).getText().toString());

                                    tbl_itrtfQuestionAnswer.setITRTF_ASheetID("" + Answerid);
                                    tbl_itrtfQuestionAnswer.setITRTF_AnswerID("" + Answerid);
                                    db.insert_tbl_ITRTFQuestionAnswer(tbl_itrtfQuestionAnswer);
                                }
                            }
                        } else if (lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_Type() != null && lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_Type().equalsIgnoreCase("2")) {
                            // Type "2" is a numeric entry. Its EditText is the first child of the
                            // question's answer row.
                            LinearLayout linearLayoutPhoto = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                            LinearLayout linearLayout = (LinearLayout) linearLayoutPhoto.getChildAt(1);
                            EditText editText = (EditText) linearLayout.getChildAt(0);
                            tbl_itrtfQuestionAnswer.setITRTF_AnswerText("" + editText.getText().toString());
                            tbl_itrtfQuestionAnswer.setITRTF_ASheetID("" + Answerid);
                            tbl_itrtfQuestionAnswer.setITRTF_AnswerID("" + Answerid);
                            db.insert_tbl_ITRTFQuestionAnswer(tbl_itrtfQuestionAnswer);

                        } else if (lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_Type() != null && lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_Type().equalsIgnoreCase("3")) {

                            // Type "3" is a multi-select. The answer row holds the selector at
                            // child 0 and the remark row at child 1, in the order
                            // getSpinnerWithMultipleCheckbox adds them.
                            LinearLayout linearLayoutPhoto = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                            LinearLayout linearLayout = (LinearLayout) linearLayoutPhoto.getChildAt(1);
                            LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(1);
                            MyAlertDialog myLinearLayoutWithLinearLayoutWithAlertDialogForSpinner = (MyAlertDialog) linearLayout.getChildAt(0);
                            EditText editText = (EditText) linearLayout1.getChildAt(0);
                            if (myLinearLayoutWithLinearLayoutWithAlertDialogForSpinner.getSelectedItem().size() > 0) {
                                List<String> stirngIdForOption = new ArrayList<String>();
                                String id = "";
                                // Each selected text is turned into an option id, and the ids are
                                // joined with commas; for example, selections with ids 12 and 15
                                // give "12,15". Only the first id returned for a text is used.
                                for (String s : myLinearLayoutWithLinearLayoutWithAlertDialogForSpinner.getSelectedItem()) {
                                    stirngIdForOption = db.getOptionIdAccordingToOption(s);
                                    if (id.equalsIgnoreCase("")) {
                                        id = id.concat(stirngIdForOption.get(0));
                                    } else {
                                        id = id.concat(",").concat(stirngIdForOption.get(0));
                                    }
                                }
                                tbl_itrtfQuestionAnswer.setITRTF_AnswerText("" + id);
                            }
                            // The remark row's text goes into the sub-option field; the row is
                            // built hidden.
                            tbl_itrtfQuestionAnswer.setITRTF_SubOptionText("" + editText.getText().toString());
                            tbl_itrtfQuestionAnswer.setITRTF_AnswerID("" + Answerid);
                            tbl_itrtfQuestionAnswer.setITRTF_ASheetID("" + Answerid);
                            db.insert_tbl_ITRTFQuestionAnswer(tbl_itrtfQuestionAnswer);
                        }
                    }
                    // Photos are linked to the sheet through QAID. Each record was built when its
                    // thumbnail was added and already holds its option id, path and capture time.
                    if (lstPhotos != null && lstPhotos.size() > 0) {
                        for (tbl_ITRTFPhoto t : lstPhotos) {
                            t.setITRTFPhoto_QAID("" + Answerid);
                            db.insert_tbl_ITRTFPhoto(t);
                        }
                    }
                }
                // The database is closed before the sync task starts. The task is started with
                // execute() only when a data connection exists, and the screen then finishes.
                db.close();
                if (AndroidUtils.checkYourMobileDataConnection(ITRT_DataCaptureActivity.this)) {
                    SyncingThreadForITRTF syncingForITRT = new SyncingThreadForITRTF(ITRT_DataCaptureActivity.this);
                    syncingForITRT.execute();
                }
                finish();
            }
        });
    }

    /**
     * Goes through the questions in form order and stops at the first missing answer. It marks the
     * label or field with an error, moves focus there and returns 1. It returns 0 when every
     * question is complete. For a type "1" question answered Yes, each option needs a choice, with
     * its first sub option filled in, or, for a photo-only option, at least one thumbnail.
     */
    public int CheckStatus() {
        if (lsttbl_ITRTFQuestion != null && lsttbl_ITRTFQuestion.size() > 0) {
            for (int i = 0; i < lsttbl_ITRTFQuestion.size(); i++) {
                if (lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_Type() != null && lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_Type().equalsIgnoreCase("1")) {
                    LinearLayout linearLayoutPhoto = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                    LinearLayout linearLayout = (LinearLayout) linearLayoutPhoto.getChildAt(1);
                    RadioGroup rdoGroup = (RadioGroup) linearLayout.getChildAt(0);
                    if (rdoGroup.getTag().toString().equalsIgnoreCase("" + i)) {
                        RadioButton rdo = (RadioButton) rdoGroup.getChildAt(0);
                        if (rdo.isChecked()) {
                            // Yes is recognised by its text containing the Yes string resource,
                            // the same text CreateRadioButton put on the button.
                            if (rdo.getText().toString().contains(getResources().getString(R.string.Yes))) {
                                TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
                                db.open();
                                lstOption = db.gettbl_ITRTFOption(lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_ID());
                                db.close();
                                if (lstOption != null && lstOption.size() > 0) {
                                    for (int k = 0; k < lstOption.size(); k++) {
                                        if (lstOption.get(k).getITRTFOption_IsHavingOption() != null && lstOption.get(k).getITRTFOption_IsHavingOption().equalsIgnoreCase("1")) {
                                            // A result of 2 means no choice was made for this
                                            // option, so its label is marked here. A result of 1
                                            // means checkStatusOfOption has already marked the
                                            // missing sub-option field.
                                            int valyes = checkStatusOfOption(lstOption.get(k).getITRTFOption_ID(), i, k);
                                            if (valyes == 2) {
                                                LinearLayout parentSelection = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                                                LinearLayout childParent = (LinearLayout) parentSelection.getChildAt(k + 2);

                                                TextView textView = (TextView) childParent.getChildAt(0);
                                                textView.setError("कृपया, उत्तर दे |");
                                                textView.setFocusableInTouchMode(true);
                                                textView.setFocusable(true);
                                                textView.requestFocus();
                                                hideKeyboard(ITRT_DataCaptureActivity.this);

                                                // Example: option k = 0 of question i = 2 gives the
                                                // toast "Select Option 1of Question 3".
                                                Toast.makeText(ITRT_DataCaptureActivity.this, "Select Option " + (k + 1) + "of Question " + (i + 1), Toast.LENGTH_SHORT).show();
                                                return 1;
                                            } else if (valyes == 1) {
                                                return 1;
                                            }
                                        } else if (lstOption.get(k).getITRTFOption_IsHavingOption() != null && lstOption.get(k).getITRTFOption_IsHavingOption().equalsIgnoreCase("0")) {
                                            // Photo-only option: child 3 of the option block is
                                            // its photo strip. With no thumbnail in the strip, the
                                            // option is incomplete.
                                            if (((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(k + 2)).getChildAt(3))
                                                    .getChildCount() == 0) {
                                                LinearLayout parentSelection = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                                                LinearLayout childParent = (LinearLayout) parentSelection.getChildAt(k + 2);


                                                TextView textView = (TextView) childParent.getChildAt(0);
                                                textView.setError("Click Photo");
                                                textView.setFocusableInTouchMode(true);
                                                textView.setFocusable(true);
                                                textView.requestFocus();
                                                hideKeyboard(ITRT_DataCaptureActivity.this);
                                                return 1;
                                            }
                                        }

                                    }
                                }
                            }
                        } else if (!((RadioButton) rdoGroup.getChildAt(1)).isChecked()) {
                            // Neither Yes nor No is checked: the question text (child 0 of the
                            // header at child 0) gets the answer-required message.
                            LinearLayout childParent = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                            LinearLayout childParent2 = (LinearLayout) childParent.getChildAt(0);
                            TextView textView = (TextView) childParent2.getChildAt(0);
                            textView.setError("कृपया, उत्तर दे |");
                            textView.setFocusableInTouchMode(true);
                            textView.setFocusable(true);
                            textView.requestFocus();
                            hideKeyboard(ITRT_DataCaptureActivity.this);
                            Toast.makeText(ITRT_DataCaptureActivity.this, (i + 1) + " : " + getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
                            return 1;
                        }
                    }
                } else if (lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_Type() != null && lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_Type().equalsIgnoreCase("2")) {
                    // A type "2" answer must not be empty; any text passes.
                    LinearLayout linearLayoutPhoto = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                    LinearLayout linearLayout = (LinearLayout) linearLayoutPhoto.getChildAt(1);
                    EditText editText = (EditText) linearLayout.getChildAt(0);
                    if (editText.getText().toString().equalsIgnoreCase("")) {
                        editText.setError("Empty");
                        editText.requestFocus();
                        return 1;
                    }

                } else if (lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_Type() != null && lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_Type().equalsIgnoreCase("3")) {
                    // A type "3" question needs at least one selection; the remark is not checked.
                    LinearLayout linearLayoutPhoto = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                    LinearLayout linearLayout = (LinearLayout) linearLayoutPhoto.getChildAt(1);
                    MyAlertDialog myLinearLayoutWithLinearLayoutWithAlertDialogForSpinner = (MyAlertDialog) linearLayout.getChildAt(0);
                    if (myLinearLayoutWithLinearLayoutWithAlertDialogForSpinner.getSelectedItem() == null || myLinearLayoutWithLinearLayoutWithAlertDialogForSpinner.getSelectedItem().size() == 0) {
                        LinearLayout childParent = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                        LinearLayout childParent2 = (LinearLayout) childParent.getChildAt(0);
                        TextView textView = (TextView) childParent2.getChildAt(0);
                        textView.setError("कृपया, उत्तर दे |");
                        textView.setFocusableInTouchMode(true);
                        textView.setFocusable(true);
                        textView.requestFocus();
                        hideKeyboard(ITRT_DataCaptureActivity.this);
                        return 1;
                    }
                }
            }
        }
        return 0;
    }

    // returns 0 when the option is answered, 1 when a sub option is missing, 2 when nothing is selected
    public int checkStatusOfOption(String optionId, int parentIndex, int childIndex) {
        // Returns 0, 1 or 2 for option block childIndex of question parentIndex, as the comment
        // above says. The block is found at child childIndex + 2, and the same positions are used
        // as by the save handler.
        TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
        db.open();
        LinearLayout parentSelection = (LinearLayout) ll_dynamicPraent.getChildAt(parentIndex);
        LinearLayout childParent = (LinearLayout) parentSelection.getChildAt(childIndex + 2);
        // Child 1 of the option block is its group of choices; focus moves there before the check.
        RadioGroup rdOptionOfOption = (RadioGroup) childParent.getChildAt(1);
        rdOptionOfOption.requestFocus();
        // A null option id, or an option with no options-of-option, falls through to return 2, the
        // same result as no choice.
        if (optionId != null) {
            lstOptionOfOption = db.get_tbl_ITRTFOptionofOption(optionId);
            if (lstOptionOfOption.size() > 0) {
                for (int l = 0; l < lstOptionOfOption.size(); l++) {
                    RadioButton rd = (RadioButton) rdOptionOfOption.getChildAt(l);
                    if (rd.isChecked()) {
                        List<tbl_ITRTFSuboptionOfOptionofOption> lsttbl_itrtfSuboptionOfOptionofOptions = db.get_tbl_ITRTFSuboptionOfOptionofOption(lstOptionOfOption.get(l).getITRTFOptionofOption_ID());
                        // The database is closed here because every path from this point returns.
                        // getRowOfSubOption opens and closes its own connection.
                        db.close();
                        int row = getRowOfSubOption(optionId, l);
                        if (lsttbl_itrtfSuboptionOfOptionofOptions != null && lsttbl_itrtfSuboptionOfOptionofOptions.size() > 0) {
                            // Only the first sub option's type decides which widget is checked at
                            // the row: type "1" means an EditText that must not be empty, and any
                            // other type means a Yes/No group that needs one of its two buttons
                            // checked.
                            if (lsttbl_itrtfSuboptionOfOptionofOptions.get(0).getITRTFSubOption_Type() != null && lsttbl_itrtfSuboptionOfOptionofOptions.get(0).getITRTFSubOption_Type().equalsIgnoreCase("1")) {
                                LinearLayout linearParent = (LinearLayout) rdOptionOfOption.getParent();
                                LinearLayout linearLayoutPar12 = (LinearLayout) linearParent.getChildAt(row);
                                EditText textView = (EditText) linearLayoutPar12.getChildAt(1);
                                if (textView.getText().toString().equalsIgnoreCase("")) {
                                    LinearLayout linearParent1 = (LinearLayout) rdOptionOfOption.getParent();
                                    LinearLayout linearLayoutPar121 = (LinearLayout) linearParent1.getChildAt(row);
                                    EditText textView1 = (EditText) linearLayoutPar121.getChildAt(1);
                                    textView1.setError("Empty");
                                    textView1.requestFocus();
                                    return 1;
                                }
                                return 0;
                            } else {
                                LinearLayout linearParent = (LinearLayout) rdOptionOfOption.getParent();
                                LinearLayout linearLayoutPar1 = (LinearLayout) linearParent.getChildAt(row);
                                RadioGroup rdoGrp = (RadioGroup) linearLayoutPar1.getChildAt(1);
                                RadioButton rdo_Yes = (RadioButton) rdoGrp.getChildAt(0);
                                RadioButton rdo_No = (RadioButton) rdoGrp.getChildAt(1);
                                if (rdo_Yes.isChecked()) {
                                    return 0;
                                } else if (rdo_No.isChecked()) {
                                    return 0;
                                } else {
                                    LinearLayout linearParent1 = (LinearLayout) rdOptionOfOption.getParent();
                                    LinearLayout childParent2 = (LinearLayout) linearParent1.getChildAt(row);

                                    TextView textView = (TextView) childParent2.getChildAt(0);
                                    textView.setError("कृपया, उत्तर दे |");
                                    textView.setFocusableInTouchMode(true);
                                    textView.setFocusable(true);
                                    textView.requestFocus();
                                    hideKeyboard(ITRT_DataCaptureActivity.this);
                                    return 1;
                                }
                            }
                        } else {
                            // A chosen option-of-option with no sub options completes the option
                            // on its own.
                            return 0;
                        }
                    }
                }
            }
        }
        db.close();
        return 2;
    }

    // Position of the first sub-option row of option-of-option l in its option block: the rows
    // follow position 4, those of each option-of-option in turn, one row per sub option.
    private int getRowOfSubOption(String optionId, int l) {
        // Uses its own database connection, so callers may call it whether or not their own
        // connection is open.
        TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
        db.open();
        List<tbl_ITRTFOptionofOption> lstChoice = db.get_tbl_ITRTFOptionofOption(optionId);
        int row = 4;
        // Example: options-of-option A, B and C with 2, 1 and 0 sub options. l = 0 gives 4, l = 1
        // gives 4 + 2 = 6, l = 2 gives 6 + 1 = 7, and l = 3 also gives 7. An l larger than the
        // list size would go past the list.
        for (int o = 0; o < l; o++) {
            row += db.get_tbl_ITRTFSuboptionOfOptionofOption(lstChoice.get(o).getITRTFOptionofOption_ID()).size();
        }
        db.close();
        return row;
    }

    /**
     * Builds one question block. Child 0 is the header. Child 1 is the answer widget for types
     * "1", "2" and "3". For type "1", one hidden option block per stored option follows from child
     * 2 on. Any other type gets only the header. The block is tagged with its index so listeners
     * can find it again in ll_dynamicPraent.
     */
    private LinearLayout getLinearLayoutForQuestions(int question_no, String question, int tag, String questionId, String QuestionType, String isHavingOption, Bundle savedInstanceState) {
        LinearLayout linearLayoutForQuestion = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParamsForLinearLAyout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParamsForLinearLAyout.setMargins(10, 10, 10, 10);
        linearLayoutForQuestion.setLayoutParams(layoutParamsForLinearLAyout);
        linearLayoutForQuestion.setTag("" + tag);
        linearLayoutForQuestion.setOrientation(LinearLayout.VERTICAL);
        linearLayoutForQuestion.setPadding(5, 5, 5, 5);
        linearLayoutForQuestion.addView(getTextViewWithQuestion(question_no, question, tag, questionId, QuestionType, savedInstanceState));
        // The Yes/No row must be added before the option blocks, so that option k lands at child k
        // + 2.
        if (QuestionType != null && QuestionType.equalsIgnoreCase("1")) {
            linearLayoutForQuestion.addView(CreateRadioButton(tag, questionId));

            TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
            db.open();
            lstOption = db.gettbl_ITRTFOption(questionId);
            db.close();
            if (lstOption != null && lstOption.size() > 0) {
                for (int c = 0; c < lstOption.size(); c++) {
                    linearLayoutForQuestion.addView(CreateRadioButtonAndTextViewForSubOption(question_no, c + 1, tag, questionId, lstOption.get(c).getITRTFOption_OptionEText(), lstOption.get(c).getITRTFOption_ID(), lstOption.get(c).getITRTFOption_IsHavingOption(), savedInstanceState));
                }
            }
        } else if (QuestionType != null && QuestionType.equalsIgnoreCase("2")) {
            linearLayoutForQuestion.addView(CreateEditText(tag));
        } else if (QuestionType != null && QuestionType.equalsIgnoreCase("3")) {
            linearLayoutForQuestion.addView(getSpinnerWithMultipleCheckbox(tag, questionId));
        }
        return linearLayoutForQuestion;
    }

    /**
     * Header row. Its first child is the question TextView, which validation marks with errors and
     * listeners clear again. Question number 3 reads " 3 .", followed by the question text.
     */
    private LinearLayout getTextViewWithQuestion(int ques_No, String question, int tag, String QuestionId, String IsHavingOption, Bundle savedInstanceState) {
        LinearLayout linearLayoutForQuestionAndPic = new LinearLayout(this);
        linearLayoutForQuestionAndPic.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        linearLayoutForQuestionAndPic.setWeightSum(10);
        linearLayoutForQuestionAndPic.setOrientation(linearLayoutForQuestionAndPic.HORIZONTAL);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(18);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setText(" " + ques_No + " ." + question);
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 9f));
        textView.setPadding(5, 5, 5, 5);
        linearLayoutForQuestionAndPic.addView(textView);
        linearLayoutForQuestionAndPic.setBackground(getResources().getDrawable(R.drawable.edit_text_rounded_border));
        return linearLayoutForQuestionAndPic;
    }

    /**
     * Yes/No row: a RadioGroup whose children are Yes (id 0) and then No (id 1). Those ids are
     * what the listener tests, and that child order is what CheckStatus and the save handler rely
     * on. The group is tagged with the question index.
     */
    private LinearLayout CreateRadioButton(int tag, String QuestionId) {
        LinearLayout linearLayoutForQuestionAndPic = new LinearLayout(this);
        linearLayoutForQuestionAndPic.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        linearLayoutForQuestionAndPic.setOrientation(linearLayoutForQuestionAndPic.HORIZONTAL);
        linearLayoutForQuestionAndPic.setWeightSum(10);
        RadioGroup radioGroup = new RadioGroup(this);
        LinearLayout.LayoutParams layoutParamsForRadioGroup = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 8f);
        layoutParamsForRadioGroup.setMargins(0, 0, 0, 0);
        radioGroup.setOrientation(radioGroup.HORIZONTAL);
        radioGroup.setTag("" + tag);
        radioGroup.setGravity(Gravity.LEFT);
        radioGroup.setPadding(30, 10, 10, 10);
        radioGroup.setLayoutParams(layoutParamsForRadioGroup);

        for (int r = 0; r < 2; r++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            if (r == 0) {
                radioButton.setText(getResources().getString(R.string.Yes));
                radioButton.setId(r);
            } else if (r == 1) {
                radioButton.setText(getResources().getString(R.string.No));
                radioButton.setId(r);
            }
            radioGroup.addView(radioButton);
        }
        linearLayoutForQuestionAndPic.addView(radioGroup);
        // On every change: clears the header's error mark, reloads the question's options, and
        // shows every option block for Yes or hides them all for No. Hidden blocks keep their
        // choices, and photos already taken stay in lstPhotos, which the save handler writes
        // whatever the answer.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Goes from the group to the Yes/No row and then to the question block, whose tag
                // is its index in ll_dynamicPraent.
                LinearLayout linearLayoutFrom = (LinearLayout) group.getParent().getParent();
                String Tag = linearLayoutFrom.getTag().toString();
                LinearLayout linearLayoutParent = (LinearLayout) group.getParent().getParent();
                LinearLayout childParent = (LinearLayout) linearLayoutParent.getChildAt(0);
                TextView textView = (TextView) childParent.getChildAt(0);
                // An empty message with a drawable replaces the earlier error mark. Focusability,
                // which validation turned on to move focus to the label, is turned off again.
                textView.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                textView.setFocusableInTouchMode(false);
                textView.setFocusable(false);
                int sekectedRadioButtonId = group.getCheckedRadioButtonId();
                TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
                db.open();
                lstOption = db.gettbl_ITRTFOption(QuestionId);
                db.close();
                if (sekectedRadioButtonId == 0) {
                    if ((group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent()).getTag().toString())) && group.getTag().toString() != null) {
                        LinearLayout childParent2 = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
                        if (childParent2 != null) {
                            // A question with no options has no child 2, so getChildAt returns
                            // null and nothing is hidden.
                            if (lstOption.size() == 0) {
                                LinearLayout childView = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()));
                                LinearLayout linLayout = (LinearLayout) childView.getChildAt(2);
                                if (linLayout != null) {
                                    LinearLayout childView1 = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()));
                                    LinearLayout linLayout2 = (LinearLayout) childView1.getChildAt(2);
                                    linLayout2.setVisibility(View.GONE);
                                }
                            } else {
                                // Option i is at child i + 2; each block present is made visible.
                                for (int i = 0; i < lstOption.size(); i++) {
                                    LinearLayout childViewForOptions = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()));
                                    LinearLayout linLayoutForOptions = (LinearLayout) childViewForOptions.getChildAt(i + 2);
                                    if (linLayoutForOptions != null) {
                                        LinearLayout childViewForOptions1 = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()));
                                        LinearLayout linLayoutForOptions2 = (LinearLayout) childViewForOptions1.getChildAt(i + 2);
                                        linLayoutForOptions2.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                } else if (sekectedRadioButtonId == 1) {
                    if ((group.getTag().toString().trim().equalsIgnoreCase(((LinearLayout) group.getParent().getParent()).getTag().toString().trim())) && group.getTag().toString() != null) {

                        // No hides every option block but leaves their choices and thumbnails as
                        // they were.
                        for (int i = 0; i < lstOption.size(); i++) {
                            LinearLayout childViewForOptions = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()));
                            LinearLayout linLayoutForOptions = (LinearLayout) childViewForOptions.getChildAt(i + 2);
                            if (linLayoutForOptions != null) {
                                LinearLayout childViewForOptions1 = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()));
                                LinearLayout linLayoutForOptions2 = (LinearLayout) childViewForOptions1.getChildAt(i + 2);
                                linLayoutForOptions2.setVisibility(View.GONE);
                            }
                        }
                        LinearLayout childParent2 = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
                    }
                }
            }
        });
        return linearLayoutForQuestionAndPic;
    }

    /**
     * Builds one option block for a type "1" question. It starts hidden and is shown when Yes is
     * chosen. Children by position: 0 the label, 1 the RadioGroup of options-of-option, 2 the
     * camera icon, 3 the photo strip, and 4 onward the sub-option rows. checkStatusOfOption and
     * the save handler read positions 1, 3 and 4 onward, so the addView order below must be kept.
     */
    private LinearLayout CreateRadioButtonAndTextViewForSubOption(int Question_no, int subOptionNo, int tag, String questionID, String optionEText, String OptionId, String isHavingSubOption, Bundle savedInstanceState) {
        LinearLayout linearLayoutForSuboptionsOfRadiobutton = new LinearLayout(this);
        linearLayoutForSuboptionsOfRadiobutton.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        linearLayoutForSuboptionsOfRadiobutton.setOrientation(linearLayoutForSuboptionsOfRadiobutton.VERTICAL);
        linearLayoutForSuboptionsOfRadiobutton.setWeightSum(10);
        linearLayoutForSuboptionsOfRadiobutton.setPadding(10, 0, 0, 0);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(15);
        textView.setTextColor(getResources().getColor(R.color.blue));
        // Label example: question 2, option 3 gives " 2.3)" followed by the option text.
        textView.setText(" " + Question_no + "." + subOptionNo + ")" + optionEText);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 9f));
        linearLayoutForSuboptionsOfRadiobutton.addView(textView);
        RadioGroup radioGroup = new RadioGroup(this);
        LinearLayout.LayoutParams layoutParamsForRadioGroup = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 8f);
        layoutParamsForRadioGroup.setMargins(0, 0, 0, 0);
        radioGroup.setOrientation(radioGroup.VERTICAL);
        radioGroup.setTag("" + tag);
        radioGroup.setGravity(Gravity.LEFT);
        radioGroup.setPadding(30, 10, 10, 10);
        radioGroup.setLayoutParams(layoutParamsForRadioGroup);

        TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
        db.open();
        // lstOptionOfOption keeps this option's list until the sub-option loop at the end of this
        // method; nothing in between loads it again.
        lstOptionOfOption = db.get_tbl_ITRTFOptionofOption(OptionId);
        for (int r = 0; r < lstOptionOfOption.size(); r++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            radioButton.setText(lstOptionOfOption.get(r).getITRTFOptionofOption_EText());
            // Each button's id is the option-of-option id, so that id must parse as an integer.
            // The listener turns the id back into a position, and the save handler stores it
            // through getId().
            radioButton.setId(Integer.parseInt(lstOptionOfOption.get(r).getITRTFOptionofOption_ID()));
            radioGroup.addView(radioButton);
        }
        linearLayoutForSuboptionsOfRadiobutton.addView(radioGroup);
        // When a choice is made, clears the label's error mark and shows the first sub-option row
        // of the chosen option-of-option.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LinearLayout linearLayoutPar = (LinearLayout) group.getParent().getParent();
                String t = linearLayoutPar.getTag().toString();
                LinearLayout linearLayout = (LinearLayout) group.getParent();
                TextView textView = (TextView) linearLayout.getChildAt(0);
                textView.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                textView.setFocusableInTouchMode(false);
                textView.setFocusable(false);
                // checkedId is the option-of-option id, not a position.
                // indexOfChild(findViewById(...)) turns it into the position l that
                // getRowOfSubOption uses. If no button is found, l is -1 and radioButton below is
                // null, so nothing is shown.
                int l = group.indexOfChild(group.findViewById(checkedId));
                RadioButton radioButton = (RadioButton) group.getChildAt(l);
                // The chosen option-of-option reveals its own first sub-option row, when it has
                // sub options. Rows revealed for an earlier choice stay as they were.
                int row = getRowOfSubOption(OptionId, l);
                // The row count for l + 1 is larger than row only when option-of-option l has at
                // least one sub option; for example, rows 4 and 6 mean it has two.
                if (radioButton != null && radioButton.isChecked() && getRowOfSubOption(OptionId, l + 1) > row) {
                    LinearLayout layoutPARENT = (LinearLayout) group.getParent();
                    if (layoutPARENT.getChildCount() > row) {
                        LinearLayout childParent = (LinearLayout) layoutPARENT.getChildAt(row);
                        if (childParent != null) {
                            LinearLayout childParent1 = (LinearLayout) ((LinearLayout) group.getParent()).getChildAt(row);
                            childParent1.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        ImageView imgViewForLayout = new ImageView(this);
        LinearLayout.LayoutParams layoutParamsForImageview = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParamsForImageview.setMargins(40, 0, 0, 0);
        imgViewForLayout.setLayoutParams(layoutParamsForImageview);
        // The tag is the question index followed by a space; the click handler trims it before
        // parsing.
        imgViewForLayout.setTag(tag + " ");

        imgViewForLayout.setMinimumHeight(40);
        imgViewForLayout.setMinimumWidth(40);

        // The camera icon is shown only for photo-only options, that is IsHavingOption "0".
        if (isHavingSubOption != null && isHavingSubOption.equalsIgnoreCase("0")) {
            imgViewForLayout.setVisibility(View.VISIBLE);
        } else {
            imgViewForLayout.setVisibility(View.GONE);
        }
        imgViewForLayout.setImageDrawable(getResources().getDrawable(R.drawable.cam_ic));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imgViewForLayout.setForegroundGravity(Gravity.CENTER);
        }
        linearLayoutForSuboptionsOfRadiobutton.addView(imgViewForLayout);
        // Photo strip at child 3. Thumbnails from every capture path are added here, and
        // CheckStatus counts them.
        linearLayoutForSuboptionsOfRadiobutton.addView(getImageViewInLinearlayout(tag, OptionId));
        imgViewForLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which strip and option the next photo belongs to, then starts the
                // capture path chosen by the stored camera mode. "1", the default, opens the
                // in-app preview. "2" opens the system camera writing a full-size file. Any other
                // value opens the system camera returning a thumbnail. A failure shows a toast.
                try {
                    ImageClicked = true;

                    LinearLayout linearLayoutImg = (LinearLayout) imgViewForLayout.getParent();
                    LinearLayout linearLayout = (LinearLayout) linearLayoutImg.getChildAt(3);
                    TextView textView = (TextView) ((LinearLayout) imgViewForLayout.getParent()).getChildAt(0);
                    textView.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                    textView.setFocusableInTouchMode(false);
                    textView.setFocusable(false);
                    if (linearLayout != null) {
                        // The strip is tagged with the question index as an Integer; the capture
                        // handlers compare its text form with ClickedImagetag, for example "3"
                        // with 3 + "".
                        linearLayoutsetView = linearLayout;
                        linearLayoutsetView.setTag(tag);
                    }
                    questionIdForPhotos = OptionId;
                    ClickedImagetag = Integer.parseInt(imgViewForLayout.getTag().toString().trim());
                    try {
                        hideKeyboard(ITRT_DataCaptureActivity.this);
                        // The cache directory is emptied before each capture; failures are
                        // ignored.
                        deleteCache(ITRT_DataCaptureActivity.this);
                    } catch (Exception ex) {
                    }
                    // The mode comes from the CameraMode preferences under the key Camera.
                    SharedPreferences sharedPreferences = getSharedPreferences("CameraMode", MODE_PRIVATE);
                    String CameraMode = sharedPreferences.getString("Camera", "1");
                    if (CameraMode.equalsIgnoreCase("1")) {
                        try {
                            toggleView(true);
                            startclickingphoto(savedInstanceState, ITRT_DataCaptureActivity.this);
                        } catch (Exception ex) {
                            Toast.makeText(ITRT_DataCaptureActivity.this, "Unable to click photo please try again", Toast.LENGTH_SHORT).show();
                        }
                    } else if (CameraMode.equalsIgnoreCase("2")) {
                        questionIdForPhotos = OptionId;
                        ClickedImagetag = Integer.parseInt(imgViewForLayout.getTag().toString().trim());
                        clickImageforcamera3(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
                    } else {
                        questionIdForPhotos = OptionId;
                        ClickedImagetag = Integer.parseInt(imgViewForLayout.getTag().toString().trim());
                        clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
                    }
                } catch (Exception ex) {
                    Toast.makeText(ITRT_DataCaptureActivity.this, ex.getMessage() + "", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Sub-option rows are added from child 4 on, in option-of-option order and one per sub
        // option, which is the order getRowOfSubOption counts. Type "1" gives a numeric text row,
        // and any other type a Yes/No row.
        for (int o = 0; o < lstOptionOfOption.size(); o++) {
            List<tbl_ITRTFSuboptionOfOptionofOption> lsttbl_itrtfSuboptionOfOptionofOptions = db.get_tbl_ITRTFSuboptionOfOptionofOption(lstOptionOfOption.get(o).getITRTFOptionofOption_ID());
            if (lsttbl_itrtfSuboptionOfOptionofOptions != null && lsttbl_itrtfSuboptionOfOptionofOptions.size() > 0) {
                for (int m = 0; m < lsttbl_itrtfSuboptionOfOptionofOptions.size(); m++) {
                    if (lsttbl_itrtfSuboptionOfOptionofOptions.get(m).getITRTFSubOption_Type() != null && lsttbl_itrtfSuboptionOfOptionofOptions.get(m).getITRTFSubOption_Type().equalsIgnoreCase("1")) {
                        linearLayoutForSuboptionsOfRadiobutton.addView(CreateEditTextForOptionOfOption(tag, Question_no, subOptionNo, (m + 1), lsttbl_itrtfSuboptionOfOptionofOptions.get(m).getITRTFSubOption_EText()));
                    } else {
                        linearLayoutForSuboptionsOfRadiobutton.addView(CreateRadioButtonForSubOptionOfOption(tag, Question_no, subOptionNo, (m + 1), lsttbl_itrtfSuboptionOfOptionofOptions.get(m).getITRTFSubOption_EText()));
                    }
                }
            }
        }
        db.close();
        // The whole option block starts hidden; the question's Yes/No listener shows it.
        linearLayoutForSuboptionsOfRadiobutton.setVisibility(View.GONE);
        return linearLayoutForSuboptionsOfRadiobutton;
    }

    /**
     * Empty horizontal strip that receives thumbnail containers, tagged with the question index as
     * an Integer.
     */
    private LinearLayout getImageViewInLinearlayout(int tag, String opitonId) {
        LinearLayout linearlayoutImageview = new LinearLayout(this);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearlayoutImageview.setLayoutParams(lp);
        linearlayoutImageview.setOrientation(linearlayoutImageview.HORIZONTAL);
        linearlayoutImageview.setGravity(Gravity.LEFT);
        linearlayoutImageview.setTag(tag);
        return linearlayoutImageview;
    }

    /**
     * Type "2" answer row: one numeric EditText at child 0, tagged with the question index.
     */
    private LinearLayout CreateEditText(int tag) {
        LinearLayout linearLayoutForQuestionAndPic = new LinearLayout(this);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayoutForQuestionAndPic.setLayoutParams(lp);
        linearLayoutForQuestionAndPic.setOrientation(linearLayoutForQuestionAndPic.HORIZONTAL);
        linearLayoutForQuestionAndPic.setWeightSum(10);
        EditText editText = new EditText(this);
        LayoutParams layoutParamsForRadioGroup = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 8f);
        layoutParamsForRadioGroup.setMargins(0, 0, 0, 0);
        editText.setTag("" + tag);
        editText.setGravity(Gravity.LEFT);
        editText.setPadding(30, 20, 10, 10);
        editText.setLayoutParams(layoutParamsForRadioGroup);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        linearLayoutForQuestionAndPic.addView(editText);
        return linearLayoutForQuestionAndPic;
    }

    /**
     * Text remark row for type "3", hidden when built. The save handler reads its EditText at
     * child 0.
     */
    private LinearLayout CreateEditTextForRemark(int tag) {
        LinearLayout linearLayoutForQuestionAndPic = new LinearLayout(this);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayoutForQuestionAndPic.setLayoutParams(lp);
        linearLayoutForQuestionAndPic.setOrientation(linearLayoutForQuestionAndPic.HORIZONTAL);
        linearLayoutForQuestionAndPic.setWeightSum(10);
        EditText editText = new EditText(this);
        LayoutParams layoutParamsForRadioGroup = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 8f);
        layoutParamsForRadioGroup.setMargins(0, 0, 0, 0);
        editText.setTag("" + tag);
        editText.setGravity(Gravity.LEFT);
        editText.setPadding(30, 20, 10, 10);
        editText.setLayoutParams(layoutParamsForRadioGroup);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        linearLayoutForQuestionAndPic.addView(editText);
        linearLayoutForQuestionAndPic.setVisibility(View.GONE);
        return linearLayoutForQuestionAndPic;
    }

    /**
     * Sub-option row of type "1": the label at child 0 and a numeric EditText at child 1, which
     * checkStatusOfOption and the save handler read. Label example: question 1, option 2, sub
     * option 3 gives " 1.2.3)" followed by the text. The row starts hidden.
     */
    private LinearLayout CreateEditTextForOptionOfOption(int tag, int questionNo, int OptionNo, int SubOptionNo, String SubOption) {
        LinearLayout linearLayoutForSubOptionOfOption = new LinearLayout(this);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayoutForSubOptionOfOption.setLayoutParams(lp);
        linearLayoutForSubOptionOfOption.setOrientation(linearLayoutForSubOptionOfOption.VERTICAL);
        linearLayoutForSubOptionOfOption.setWeightSum(10);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(15);
        textView.setTextColor(getResources().getColor(R.color.blue));
        textView.setText(" " + questionNo + "." + OptionNo + "." + SubOptionNo + ")" + SubOption);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 9f));
        linearLayoutForSubOptionOfOption.addView(textView);

        EditText editText = new EditText(this);
        LayoutParams layoutParamsForEditText = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 8f);
        layoutParamsForEditText.setMargins(0, 0, 0, 0);
        editText.setTag("" + tag);
        editText.setGravity(Gravity.LEFT);
        editText.setPadding(30, 20, 10, 10);
        editText.setLayoutParams(layoutParamsForEditText);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        linearLayoutForSubOptionOfOption.addView(editText);
        linearLayoutForSubOptionOfOption.setVisibility(View.GONE);
        return linearLayoutForSubOptionOfOption;
    }

    /**
     * Sub-option row of any other type: the label at child 0 and a group at child 1 holding Yes
     * (id 0) and then No (id 1). Validation and saving read the two buttons by that position.
     */
    private LinearLayout CreateRadioButtonForSubOptionOfOption(int tag, int Questionno, int OptionNo, int subOptionNo, String SubOption) {

        LinearLayout linearLayoutForSuboptionsOfRadiobutton = new LinearLayout(this);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayoutForSuboptionsOfRadiobutton.setLayoutParams(lp);
        linearLayoutForSuboptionsOfRadiobutton.setOrientation(linearLayoutForSuboptionsOfRadiobutton.VERTICAL);
        linearLayoutForSuboptionsOfRadiobutton.setWeightSum(10);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(15);
        textView.setTextColor(getResources().getColor(R.color.blue));
        textView.setText(" " + Questionno + "." + OptionNo + "." + subOptionNo + ")" + SubOption);

        textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 9f));
        linearLayoutForSuboptionsOfRadiobutton.addView(textView);
        RadioGroup radioGroup = new RadioGroup(this);
        LayoutParams layoutParamsForRadioGroup = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 8f);
        layoutParamsForRadioGroup.setMargins(0, 0, 0, 0);
        radioGroup.setOrientation(radioGroup.HORIZONTAL);
        radioGroup.setTag("" + tag);
        radioGroup.setGravity(Gravity.LEFT);
        radioGroup.setPadding(30, 10, 10, 10);
        radioGroup.setLayoutParams(layoutParamsForRadioGroup);
        for (int r = 0; r < 2; r++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            if (r == 0) {
                radioButton.setText(getResources().getString(R.string.Yes));
                radioButton.setId(r);
            } else if (r == 1) {
                radioButton.setText(getResources().getString(R.string.No));
                radioButton.setId(r);
            }
            radioGroup.addView(radioButton);
        }
        linearLayoutForSuboptionsOfRadiobutton.addView(radioGroup);
        // Choosing either answer clears the label's error mark and turns its focusability off.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LinearLayout linearLayout = (LinearLayout) group.getParent();
                TextView textView = (TextView) linearLayout.getChildAt(0);
                textView.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                textView.setFocusableInTouchMode(false);
                textView.setFocusable(false);
            }
        });
        // Hidden until its option-of-option is chosen.
        linearLayoutForSuboptionsOfRadiobutton.setVisibility(View.GONE);
        return linearLayoutForSuboptionsOfRadiobutton;
    }

    /**
     * Single-choice dropdown of the question's option texts behind a "--select--" entry, so item i
     * + 1 is option i.
     */
    private LinearLayout CreateSpinner(int tag, String questionId) {
        LinearLayout linearLayoutForQuestionAndPic = new LinearLayout(this);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayoutForQuestionAndPic.setLayoutParams(lp);
        linearLayoutForQuestionAndPic.setOrientation(linearLayoutForQuestionAndPic.HORIZONTAL);
        linearLayoutForQuestionAndPic.setWeightSum(10);
        final Spinner spinner = new Spinner(this);
        LayoutParams layoutParamsForRadioGroup = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 8f);
        layoutParamsForRadioGroup.setMargins(0, 0, 0, 0);
        spinner.setTag("" + tag);
        spinner.setGravity(Gravity.LEFT);
        spinner.setPadding(30, 10, 10, 10);
        spinner.setLayoutParams(layoutParamsForRadioGroup);


        TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
        db.open();
        lstOption = db.gettbl_ITRTFOption(questionId);
        db.close();
        // One extra slot holds the placeholder; for example, 3 options give an array of 4.
        String[] options = new String[lstOption.size() + 1];
        options[0] = "--select--";
        if (lstOption != null && lstOption.size() > 0) {
            for (int c = 0; c < lstOption.size(); c++) {
                options[c + 1] = lstOption.get(c).getITRTFOption_OptionEText();
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ITRT_DataCaptureActivity.this, android.R.layout.simple_spinner_item,
                android.R.id.text1, options);

        spinner.setAdapter(adapter);
        linearLayoutForQuestionAndPic.addView(spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return linearLayoutForQuestionAndPic;
    }

    /**
     * Type "3" answer row. Child 0 is the MyAlertDialog view loaded with the question's options,
     * and child 1 is the hidden remark row. The container itself is passed to MyAlertDialog's
     * constructor.
     */
    public LinearLayout getSpinnerWithMultipleCheckbox(int tag, String questionId) {
        LinearLayout linearLayoutForSpinnerAlongwithEditText = new LinearLayout(this);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayoutForSpinnerAlongwithEditText.setLayoutParams(lp);
        linearLayoutForSpinnerAlongwithEditText.setOrientation(linearLayoutForSpinnerAlongwithEditText.VERTICAL);
        linearLayoutForSpinnerAlongwithEditText.setWeightSum(10);

        MyAlertDialog myAlertDialogForSpinner = new MyAlertDialog(this, linearLayoutForSpinnerAlongwithEditText);


        LayoutParams layoutParamsForSpinner = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 8f);
        layoutParamsForSpinner.setMargins(0, 0, 0, 0);
        myAlertDialogForSpinner.setTag("" + tag);
        myAlertDialogForSpinner.setPadding(30, 20, 10, 10);
        myAlertDialogForSpinner.setLayoutParams(layoutParamsForSpinner);

        TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
        db.open();
        lstOption = db.gettbl_ITRTFOption(questionId);
        db.close();
        String[] options = new String[lstOption.size()];
        if (lstOption != null && lstOption.size() > 0) {
            for (int c = 0; c < lstOption.size(); c++) {
                options[c] = lstOption.get(c).getITRTFOption_OptionEText();

                // Records which question each option text belongs to; the same text under another
                // question replaces the entry.
                hashmapForOptionYes.put(lstOption.get(c).getITRTFOption_OptionEText(), lstOption.get(c).getITRTFOption_QuestionID());
            }
            myAlertDialogForSpinner.setItem(lstOption);
        }
        myAlertDialogForSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        linearLayoutForSpinnerAlongwithEditText.addView(myAlertDialogForSpinner);
        linearLayoutForSpinnerAlongwithEditText.addView(CreateEditTextForRemark(tag));
        linearLayoutForSpinnerAlongwithEditText.setVisibility(View.VISIBLE);
        return linearLayoutForSpinnerAlongwithEditText;
    }

    /**
     * Binds the fixed header fields, the save button and the container that receives the question
     * blocks.
     */
    private void FindViewbyId() {
        tv_dist_name = findViewById(R.id.tv_dist_name);
        tv_block_name = findViewById(R.id.tv_block_name);
        tv_School_name = findViewById(R.id.tv_School_name);
        tv_School_Category = findViewById(R.id.tv_School_Category);
        ed_EducatorOfficerName = findViewById(R.id.ed_EducatorOfficerName);
        ed_Mobile_noOfBlockOfficer = findViewById(R.id.ed_Mobile_noOfBlockOfficer);
        ed_NameOfHeadMaster = findViewById(R.id.ed_NameOfHeadMaster);
        ed_NOOfHeadMaster = findViewById(R.id.ed_NOOfHeadMaster);
        btn_Save = findViewById(R.id.btn_Save);
        ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
    }

    /**
     * Request codes for the system camera: 3 returns a thumbnail in the result extras, and 5
     * writes to mTempCameraPhotoFile.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 = 5;

    /**
     * Starts the system camera without an output file, so the result carries only a small bitmap
     * under the "data" extra.
     */
    private void clickImage(int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
    }

    /**
     * Name of the last saved capture file, set by each capture path and copied into the photo
     * record.
     */
    String fileName = "";
    private Bitmap photo1;

    /**
     * Handles system-camera results. Request 3 with data uses the thumbnail extra; request 5 reads
     * the full-size file and crops it to a 600x600 square. Both save a rounded-corner JPEG at
     * quality 85, named DeviceID_millis.jpg, in the private ProfileImage directory. When a camera
     * icon started the capture, both also add a thumbnail to that option's strip and a photo
     * record to lstPhotos.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        SharedPreferences sharedPreferences = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // DeviceID defaults to -1, and latitude and longitude to "0", when those preferences were
        // never written.
        String DeviceID = sharedPreferences.getString("DeviceID", "-1");

        SharedPreferences sharedPreferencesforlatutude = this.getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        lati = sharedPreferencesforlatutude.getString("latitude", "0");
        longi = sharedPreferencesforlatutude.getString("longitude", "0");
        Bitmap bitmap = null;
        if (data != null && (resultCode == RESULT_OK) && (ATTACHMENT_CHOICE_TASK_TAKE_PHOTO == requestCode)) {
            bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap == null) {
                Toast.makeText(ITRT_DataCaptureActivity.this, "Unable to click photo", Toast.LENGTH_SHORT).show();
                return;
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            photo1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            photo1.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            byte[] byteArray = stream.toByteArray();
            // getDir returns the app-private directory for the name and creates it if it is
            // missing.
            File directory = this.getDir("ProfileImage", Context.MODE_PRIVATE);
            fileName = DeviceID + "_" + System.currentTimeMillis() + ".jpg";
            File file = new File(directory, fileName);
            SourcefilePath = file.toString();
            // A write failure is only printed; the record below still points to the path.
            try {
                FileOutputStream out = new FileOutputStream(file);
                out.write(byteArray);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            SimpleDateFormat dateFormatter = null;
            dateFormatter = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", new Locale("en"));

            dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = new Date();
            String dt = dateFormatter.format(date);
            SimpleDateFormat dateFormatter1 = null;
            dateFormatter1 = new SimpleDateFormat(
                    "dd-MM-yyyy HH:mm:ss", new Locale("en"));
            Date date1 = new Date();
            dt = dateFormatter1.format(date1);
            // Attaches only when a camera icon started this capture and the remembered strip
            // belongs to the tapped question.
            if (ImageClicked) {
                if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null) {
                    ImageView imageview = null;
                    if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase("")) {
                        imageview = new ImageView(ITRT_DataCaptureActivity.this);
                    }
                    if (linearLayoutsetView.getTag().toString().equalsIgnoreCase(ClickedImagetag + "")) {
                        imageview = new ImageView(ITRT_DataCaptureActivity.this);
                        if (bitmap != null) {
                            // Thumbnail container: child 0 is the image, child 1 the cross icon
                            // and child 2 a hidden TextView with the file path. The cross handler
                            // relies on that order.
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imgView = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                            relativeLayout.addView(imgView);
                            relativeLayout.setVisibility(View.VISIBLE);
                            View imgCross = getImageViewForRelativeLayoutCrossImage();
                            View textView = getTextView(SourcefilePath);
                            relativeLayout.addView(imgCross);
                            relativeLayout.addView(textView);
                            imgCross.setPadding(0, 0, 0, 0);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            linearLayoutsetView.addView(relativeLayout);
                            tbl_ITRTFPhoto tbl_globalPhoto = new tbl_ITRTFPhoto();
                            tbl_globalPhoto.setITRTFPhoto_Longitude(longi);
                            tbl_globalPhoto.setITRTFPhoto_Lattitude(lati);
                            tbl_globalPhoto.setITRTFPhoto_ClickeBy(PersonId);
                            tbl_globalPhoto.setITRTFPhoto_ClickedAt(dt);
                            // The file size is recorded as the fixed text "1024".
                            tbl_globalPhoto.setITRTFPhoto_FileSize("1024");
                            tbl_globalPhoto.setITRTFPhoto_FilePath(SourcefilePath);
                            tbl_globalPhoto.setITRTFPhoto_FileName(fileName);
                            // The question id field takes the option id recorded when the camera
                            // icon was clicked.
                            tbl_globalPhoto.setITRTFPhoto_QuestionID(questionIdForPhotos);
                            // QAID and ID stay empty until the save handler fills QAID with the
                            // sheet id.
                            tbl_globalPhoto.setITRTFPhoto_QAID("");
                            tbl_globalPhoto.setITRTFPhoto_ID("");
                            lstPhotos.add(tbl_globalPhoto);
                            // The tag lets the cross icon remove this exact record from lstPhotos.
                            relativeLayout.setTag(tbl_globalPhoto);
                        }
                    }
                }
            }
            // Cleared even when nothing was attached, so a later result cannot reuse this click.
            ImageClicked = false;
        } else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2) {
            // If the file cannot be read, the exception is printed, bitmap stays null and the
            // method returns below.
            Uri uri = Uri.fromFile(mTempCameraPhotoFile);

            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                return;
            } else {
                try {
                    // A failure in cropAndScale is ignored, and the uncropped bitmap is used
                    // instead.
                    bitmap = cropAndScale(bitmap, 600);
                } catch (Exception e) {
                }
                Bitmap roundedCornerBitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                roundedCornerBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                byte[] byteArray = stream.toByteArray();
                File directory = this.getDir("ProfileImage", Context.MODE_PRIVATE);
                fileName = DeviceID + "_" + System.currentTimeMillis() + ".jpg";
                File file = new File(directory, fileName);
                SourcefilePath = file.toString();
                try {

                    FileOutputStream out = new FileOutputStream(file);
                    out.write(byteArray);
                    out.flush();
                    out.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat dateFormatter = null;
                dateFormatter = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", new Locale("en"));

                dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = new Date();
                String dt = dateFormatter.format(date);
                SimpleDateFormat dateFormatter1 = null;
                dateFormatter1 = new SimpleDateFormat(
                        "dd-MM-yyyy HH:mm:ss", new Locale("en"));
                Date date1 = new Date();
                dt = dateFormatter1.format(date1);
                if (ImageClicked) {
                    if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null) {
                        ImageView imageview = null;
                        if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase("")) {
                            imageview = new ImageView(ITRT_DataCaptureActivity.this);
                        }
                        if (linearLayoutsetView.getTag().toString().equalsIgnoreCase(ClickedImagetag + "")) {
                            imageview = new ImageView(ITRT_DataCaptureActivity.this);
                            if (bitmap != null) {
                                RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                View imgView = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                                relativeLayout.addView(imgView);
                                relativeLayout.setVisibility(View.VISIBLE);
                                View imgCross = getImageViewForRelativeLayoutCrossImage();
                                View textView = getTextView(SourcefilePath);
                                relativeLayout.addView(imgCross);
                                relativeLayout.addView(textView);
                                imgCross.setPadding(0, 0, 0, 0);
                                relativeLayout.setPadding(0, 0, 0, 0);
                                linearLayoutsetView.addView(relativeLayout);
                                TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
                                db.open();
                                db.close();
                                tbl_ITRTFPhoto tbl_globalPhoto = new tbl_ITRTFPhoto();
                                tbl_globalPhoto.setITRTFPhoto_Longitude(longi);
                                tbl_globalPhoto.setITRTFPhoto_Lattitude(lati);
                                tbl_globalPhoto.setITRTFPhoto_ClickeBy(PersonId);
                                tbl_globalPhoto.setITRTFPhoto_ClickedAt(dt);
                                tbl_globalPhoto.setITRTFPhoto_FileSize("1024");
                                tbl_globalPhoto.setITRTFPhoto_FilePath(SourcefilePath);
                                tbl_globalPhoto.setITRTFPhoto_FileName(fileName);
                                tbl_globalPhoto.setITRTFPhoto_QuestionID(questionIdForPhotos);
                                tbl_globalPhoto.setITRTFPhoto_QAID("");
                                tbl_globalPhoto.setITRTFPhoto_ID("");
                                lstPhotos.add(tbl_globalPhoto);
                                relativeLayout.setTag(tbl_globalPhoto);
                            }
                        }
                    }
                }
                ImageClicked = false;
            }
        }

    }

    /**
     * Cross icon. It deletes the thumbnail's file, using the path in the hidden TextView at child
     * 2. Only when that deletion succeeds does it remove the photo record from lstPhotos and the
     * thumbnail from its strip, so a file that cannot be deleted leaves both in place.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageViewForCross = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParamsForBackImage = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParamsForBackImage);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout relativeLayoutGrandParent = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayoutwithRemaingImage = (LinearLayout) relativeLayoutGrandParent.getParent();
                int count = linearLayoutwithRemaingImage.getChildCount();
                String ID = String.valueOf(relativeLayoutGrandParent.getId());
                TextView textView = (TextView) relativeLayoutGrandParent.getChildAt(2);
                String path = textView.getText().toString();

                if (path != null) {
                    Boolean success = new File(path).delete();
                    TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
                    db.open();
                    db.close();
                    if (success) {
                        new File(path).delete();
                        // Removes the record stored as the container's tag, the same object that
                        // was added to lstPhotos.
                        lstPhotos.remove(relativeLayoutGrandParent.getTag());
                        relativeLayoutGrandParent.setVisibility(View.GONE);
                        linearLayoutwithRemaingImage.removeView(relativeLayoutGrandParent);
                    }
                }
            }
        });
        return imageViewForCross;
    }

    /**
     * The settings item and the home arrow both lead to the back handling below.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {
            onBackPressed();
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    /**
     * With the capture overlay showing, back only hides it. Otherwise a dialog that cannot be
     * dismissed by touching outside asks whether to cancel the survey; Yes clears
     * GlobalClass.lstOption and closes the screen without saving, and No keeps the form.
     */
    @Override
    public void onBackPressed() {
        if (ForImageCapture.getVisibility() == View.VISIBLE) {
            ForImageCapture.setVisibility(View.GONE);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(ITRT_DataCaptureActivity.this);
            builder.setMessage(" क्या आप सर्वे रद्द करना चाहते हैं?");

            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.Yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (GlobalClass.lstOption != null) {
                                GlobalClass.lstOption.clear();
                            }
                            finish();
                        }
                    });
            builder.setNegativeButton(getResources().getString(R.string.No),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            return;
                        }
                    });
            builder.show();
        }

    }

    /**
     * Thumbnail image. The bitmap gets 10-pixel rounded corners and is scaled to 1000x1000 for
     * display in a width by height view. A failure shows its message as a toast and leaves the
     * view empty.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int width, int height) {
        ImageView imageView = new ImageView(ITRT_DataCaptureActivity.this);
        RelativeLayout.LayoutParams layoutParamsForBackImage = new RelativeLayout.LayoutParams(width, height);
        layoutParamsForBackImage.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutParamsForBackImage);
        try {

            Bitmap bitmap1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
            imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap1,
                    1000, 1000, false));
        } catch (Exception e) {
            Toast.makeText(ITRT_DataCaptureActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog builder = new Dialog(ITRT_DataCaptureActivity.this);
            }
        });

        return imageView;
    }

    /**
     * Container for one thumbnail together with its cross icon and its hidden path text.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout relativeLayout = new RelativeLayout(ITRT_DataCaptureActivity.this);
        RelativeLayout.LayoutParams layoutParamsForImageView = new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return relativeLayout;
    }

    /**
     * Hidden TextView that carries the photo's file path for the cross handler to read.
     */
    private View getTextView(String text) {
        TextView imageView = new TextView(ITRT_DataCaptureActivity.this);
        RelativeLayout.LayoutParams layoutParamsForBackImage = new RelativeLayout.LayoutParams(110, 140);
        layoutParamsForBackImage.setMargins(0, 0, 0, 0);
        imageView.setText(text);
        imageView.setVisibility(View.GONE);
        return imageView;
    }

    /**
     * Builds a row of three checkboxes, labelled from string resources and tagged with tag. The
     * row is visible only when string is "1" and hidden otherwise.
     */
    public LinearLayout getCheckbox(int tag, String string) {
        LinearLayout linearLayoutForCheckboxwithText = new LinearLayout(this);
        LayoutParams lpForCheckboxLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 6f);
        linearLayoutForCheckboxwithText.setLayoutParams(lpForCheckboxLayout);
        linearLayoutForCheckboxwithText.setOrientation(linearLayoutForCheckboxwithText.VERTICAL);
        linearLayoutForCheckboxwithText.setTag(tag);

        LinearLayout linearLayoutForTextHeading = new LinearLayout(this);
        LayoutParams lpForTextHeading = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lpForTextHeading.setMargins(0, 0, 0, 0);
        linearLayoutForTextHeading.setLayoutParams(lpForTextHeading);
        linearLayoutForTextHeading.setOrientation(linearLayoutForTextHeading.HORIZONTAL);
        linearLayoutForTextHeading.setGravity(Gravity.CENTER);
        linearLayoutForTextHeading.setTag(tag);

        TextView textViewGeneral = new TextView(this);
        LayoutParams layoutParamsGeneral = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textViewGeneral.setLayoutParams(layoutParamsGeneral);
        textViewGeneral.setText(getResources().getString(R.string.financial_sources));
        textViewGeneral.setGravity(Gravity.CENTER);
        textViewGeneral.setBackgroundColor(getResources().getColor(R.color.blue));
        textViewGeneral.setTextColor(getResources().getColor(R.color.white));
        textViewGeneral.setTextSize(14);
        textViewGeneral.setTypeface(Typeface.SERIF);
        linearLayoutForTextHeading.addView(textViewGeneral);

        LinearLayout linearLayoutForCheckBoxType = new LinearLayout(this);
        LayoutParams lpForCheckboxes = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lpForCheckboxes.setMargins(10, 10, 10, 10);
        linearLayoutForCheckBoxType.setLayoutParams(lpForCheckboxes);
        linearLayoutForCheckBoxType.setOrientation(linearLayoutForCheckBoxType.HORIZONTAL);
        linearLayoutForCheckBoxType.setGravity(Gravity.LEFT);
        linearLayoutForCheckBoxType.setTag(tag);
        linearLayoutForCheckBoxType.setWeightSum(3);
        CheckBox checkBoxRuralChilren = new CheckBox(this);
        LayoutParams lpForCheckboxRuralChild = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        lpForCheckboxRuralChild.setMargins(0, 0, 0, 0);
        checkBoxRuralChilren.setLayoutParams(lpForCheckboxRuralChild);
        checkBoxRuralChilren.setPadding(0, 10, 0, 10);
        checkBoxRuralChilren.setTag(tag + "");
        checkBoxRuralChilren.setText(getResources().getString(R.string.SSA));
        checkBoxRuralChilren.setTextSize(11);


        CheckBox checkBoxUrbanchildren = new CheckBox(this);
        LayoutParams lpForUrbanchildren = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        lpForUrbanchildren.setMargins(0, 0, 0, 0);
        checkBoxUrbanchildren.setLayoutParams(lpForUrbanchildren);
        checkBoxUrbanchildren.setPadding(0, 10, 0, 10);
        checkBoxUrbanchildren.setTag(tag + "");
        checkBoxUrbanchildren.setText(getResources().getString(R.string.GPDP));
        checkBoxUrbanchildren.setTextSize(11);

        CheckBox checkBoxAdolescents = new CheckBox(this);
        LayoutParams lpForOthers = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        lpForOthers.setMargins(0, 0, 0, 0);
        checkBoxAdolescents.setLayoutParams(lpForOthers);
        checkBoxAdolescents.setPadding(0, 10, 0, 10);
        checkBoxAdolescents.setTag(tag + "");
        checkBoxAdolescents.setText(getResources().getString(R.string.Others));
        checkBoxAdolescents.setTextSize(11);


        checkBoxRuralChilren.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        checkBoxUrbanchildren.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        checkBoxAdolescents.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        linearLayoutForCheckBoxType.addView(checkBoxRuralChilren);
        linearLayoutForCheckBoxType.addView(checkBoxUrbanchildren);
        linearLayoutForCheckBoxType.addView(checkBoxAdolescents);
        linearLayoutForCheckboxwithText.addView(linearLayoutForCheckBoxType);
        if (string.equalsIgnoreCase("1")) {
            linearLayoutForCheckboxwithText.setVisibility(View.VISIBLE);
        } else {
            linearLayoutForCheckboxwithText.setVisibility(View.GONE);
        }
        return linearLayoutForCheckboxwithText;
    }

    /**
     * Recycles the preloaded bitmaps and clears the map, but only when the capture overlay is on
     * screen at the time of destruction.
     */
    @Override
    protected void onDestroy() {
        if (ForImageCapture != null && ForImageCapture.getVisibility() == View.VISIBLE) {
            if (MyDebug.LOG) {
                Log.d("DEBUG", "onDestroy");
                Log.d("DEBUG", "size of preloaded_bitmap_resources: " + preloaded_bitmap_resources.size());
            }
            for (Map.Entry<Integer, Bitmap> entry : preloaded_bitmap_resources.entrySet()) {
                if (MyDebug.LOG)
                    Log.d("DEBUG", "recycle: " + entry.getKey());
                entry.getValue().recycle();
            }
            preloaded_bitmap_resources.clear();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Hardware keys drive the camera. The volume keys act according to the volume-keys preference,
     * which by default takes a photo. The camera key takes a photo on its first press and asks for
     * focus on repeats. The focus and zoom keys go to the preview. Unhandled keys fall through to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (MyDebug.LOG)
            Log.d("DEBUG", "onKeyDown: " + keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                // With no preview, the volume keys keep their normal behaviour.
                if (preview == null)
                    break;
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                String volume_keys = sharedPreferences.getString(ITRT_DataCaptureActivity.getVolumeKeysPreferenceKey(), "volume_take_photo");
                if (volume_keys.equals("volume_take_photo")) {
                    takePicture();
                    return true;
                } else if (volume_keys.equals("volume_focus")) {
                    preview.requestAutoFocus();
                    return true;
                } else if (volume_keys.equals("volume_zoom")) {
                    if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
                        preview.zoomIn();
                    else
                        preview.zoomOut();
                    return true;
                } else if (volume_keys.equals("volume_exposure")) {
                    if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
                        preview.changeExposure(1, true);
                    else
                        preview.changeExposure(-1, true);
                    return true;
                } else if (volume_keys.equals("volume_auto_stabilise")) {
                    // Toggles the stored auto-stabilise preference, but only on devices marked as
                    // supporting it in startclickingphoto.
                    if (supports_auto_stabilise) {
                        boolean auto_stabilise = sharedPreferences.getBoolean(ITRT_DataCaptureActivity.getAutoStabilisePreferenceKey(), false);
                        auto_stabilise = !auto_stabilise;
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean(ITRT_DataCaptureActivity.getAutoStabilisePreferenceKey(), auto_stabilise);
                        editor.apply();
                        getResources().getString(R.string.preference_auto_stabilise);
                        getResources().getString(auto_stabilise ? R.string.on : R.string.off);
                    }
                    return true;
                } else if (volume_keys.equals("volume_really_nothing")) {
                    return true;
                }
                // Any other preference value leaves the volume keys to the system.
                break;
            }
            case KeyEvent.KEYCODE_CAMERA: {
                // Repeat count 0 is the first press; the repeats from a held key ask for focus
                // instead.
                if (event.getRepeatCount() == 0) {
                    View view = findViewById(R.id.take_photo);
                    clickedTakePhoto(view);
                    return true;
                }
                preview.requestAutoFocus();
                return true;
            }
            case KeyEvent.KEYCODE_FOCUS: {
                preview.requestAutoFocus();
                return true;
            }
            case KeyEvent.KEYCODE_MENU: {
                return true;
            }
            case KeyEvent.KEYCODE_ZOOM_IN: {
                preview.zoomIn();
                return true;
            }
            case KeyEvent.KEYCODE_ZOOM_OUT: {
                preview.zoomOut();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Registers the sensors, orientation and location listeners again and resumes the preview, but
     * only while the capture overlay is visible. onPause undoes this whenever a preview exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MyDebug.LOG)
            Log.d("DEBUG", "onResume");
        if (ForImageCapture != null && ForImageCapture.getVisibility() == View.VISIBLE) {
            mSensorManager.registerListener(accelerometerListener, mSensorAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            mSensorManager.registerListener(magneticListener, mSensorMagnetic, SensorManager.SENSOR_DELAY_NORMAL);
            orientationEventListener.enable();
            setupLocationListener();
            layoutUI();
            preview.onResume();
        }
    }

    /**
     * Immersive mode is restored on gaining focus only while the overlay is visible and the camera
     * is in the foreground.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (MyDebug.LOG)
            Log.d("DEBUG", "onWindowFocusChanged: " + hasFocus);
        if (ForImageCapture != null && ForImageCapture.getVisibility() == View.VISIBLE) {
            super.onWindowFocusChanged(hasFocus);
            if (!this.camera_in_background && hasFocus) {
                initImmersiveMode();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (MyDebug.LOG)
            Log.d("DEBUG", "onPause");
        if (preview != null) {
            mSensorManager.unregisterListener(accelerometerListener);
            mSensorManager.unregisterListener(magneticListener);
            orientationEventListener.disable();
            if (locationListener != null) {
                mLocationManager.removeUpdates(locationListener);
                locationListener = null;
            }
            preview.resetLocation();
            preview.onPause();
        }
    }

    /**
     * Combines the device orientation with the display rotation and rotates the preview's controls
     * the opposite way, so they stay upright for the user.
     */
    public void layoutUI() {
        if (MyDebug.LOG)
            Log.d("DEBUG", "layoutUI");
        preview.updateUIPlacement();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String ui_placement = sharedPreferences.getString(ITRT_DataCaptureActivity.getUIPlacementPreferenceKey(), "ui_right");
        boolean ui_placement_right = ui_placement.equals("ui_right");
        if (MyDebug.LOG)
            Log.d("DEBUG", "ui_placement: " + ui_placement);
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // Example: current_orientation 90 with ROTATION_0 gives relative 90 and ui_rotation (360 -
        // 90) % 360 = 270. With ROTATION_270 the relative value is (90 + 270) % 360 = 0, and no
        // rotation is applied.
        int relative_orientation = (current_orientation + degrees) % 360;
        if (MyDebug.LOG) {
            Log.d("DEBUG", "    current_orientation = " + current_orientation);
            Log.d("DEBUG", "    degrees = " + degrees);
            Log.d("DEBUG", "    relative_orientation = " + relative_orientation);
        }
        int ui_rotation = (360 - relative_orientation) % 360;
        preview.setUIRotation(ui_rotation);
    }

    private void onOrientationChanged(int orientation) {
        // ORIENTATION_UNKNOWN, reported for example when the device lies flat, is ignored.
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN)
            return;
        // snap the reported orientation to the nearest right angle when close to it
        if ((orientation >= 0 && orientation <= 20) || (orientation >= 340 && orientation <= 360)) {
            orientation = 0;
        } else if (orientation >= 70 && orientation <= 110) {
            orientation = 90;
        } else if (orientation >= 160 && orientation <= 200) {
            orientation = 180;
        } else if (orientation >= 250 && orientation <= 290) {
            orientation = 270;
        }
        // pictureOrientation takes every snapped reading, while current_orientation below changes
        // only on large moves.
        this.pictureOrientation = orientation;
        if (MyDebug.LOG)
            Log.d("DEBUG", "pictureOrientation got: " + this.pictureOrientation);
        // Difference measured around the circle: 350 against 0 counts as 10, not 350.
        int diff = Math.abs(orientation - current_orientation);
        if (diff > 180)
            diff = 360 - diff;
        // only change orientation when sufficiently far past the last one
        if (diff > 60) {
            // Rounds to the nearest multiple of 90. For example, with current 180 a reading of 330
            // gives (330 + 45) / 90 * 90 = 360, which the modulo turns into 0. A reading of 300
            // against 0 differs by only 60 and changes nothing.
            orientation = (orientation + 45) / 90 * 90;
            orientation = orientation % 360;
            if (orientation != current_orientation) {
                this.current_orientation = orientation;
                if (MyDebug.LOG)
                    Log.d("DEBUG", "current_orientation is now: " + current_orientation);
                layoutUI();
            }
        }
    }

    /**
     * Applies the camera display orientation again after a configuration change while the overlay
     * is visible.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (MyDebug.LOG)
            Log.d("DEBUG", "onConfigurationChanged()");
        if (ForImageCapture != null && ForImageCapture.getVisibility() == View.VISIBLE) {
            preview.setCameraDisplayOrientation();
        }
        super.onConfigurationChanged(newConfig);
    }

    public void updateForSettings() {
        updateForSettings(null);
    }

    /**
     * Applies changed camera preferences. A changed scene mode reopens the camera through pause
     * and resume; otherwise only the camera setup runs again. A video focus value that was
     * switched for the update is restored at the end.
     */
    public void updateForSettings(String toast_message) {
        if (MyDebug.LOG) {
            Log.d("DEBUG", "updateForSettings()");
            if (toast_message != null) {
                Log.d("DEBUG", "toast_message: " + toast_message);
            }
        }
        String saved_focus_value = null;
        // In video mode with a focus that is not the video one, the current value is saved and
        // video focus is applied during the update.
        if (preview.getCameraController() != null && preview.isVideo() && !preview.focusIsVideo()) {
            saved_focus_value = preview.getCurrentFocusValue();
            preview.updateFocusForVideo(false);
        }
        if (MyDebug.LOG)
            Log.d("DEBUG", "saved_focus_value: " + saved_focus_value);

        // Records the current save folder in the history before the camera is reset.
        updateFolderHistory();

        // the scene mode can only be applied by reopening the camera
        boolean need_reopen = false;
        if (preview.getCameraController() != null) {
            String scene_mode = preview.getCameraController().getSceneMode();
            if (MyDebug.LOG)
                Log.d("DEBUG", "scene mode was: " + scene_mode);
            String key = ITRT_DataCaptureActivity.getSceneModePreferenceKey();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String value = sharedPreferences.getString(key, CameraController.getDefaultSceneMode());
            if (!value.equals(scene_mode)) {
                if (MyDebug.LOG)
                    Log.d("DEBUG", "scene mode changed to: " + value);
                need_reopen = true;
            }
        }

        layoutUI();

        setupLocationListener();

        // Without a scene-mode change, the preview is paused and set up again in place, keeping
        // the open camera.
        if (!need_reopen && preview.getCameraController() != null) {
            preview.setCameraDisplayOrientation();
            preview.pausePreview();
            preview.setupCamera(toast_message, false);
        } else {
            preview.onPause();
            preview.onResume(toast_message);
        }

        if (saved_focus_value != null) {
            if (MyDebug.LOG)
                Log.d("DEBUG", "switch focus back to: " + saved_focus_value);
            preview.updateFocus(saved_focus_value, true, false);
        }
    }

    public static String getDonateLink() {
        return "https://play.google.com/store/apps/details?id=com.example.donation";
    }

    /**
     * Fling detection: a fling counts when its straight-line distance exceeds 160dp and its speed
     * exceeds the system's minimum fling velocity.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                if (MyDebug.LOG)
                    Log.d("DEBUG", "from " + e1.getX() + " , " + e1.getY() + " to " + e2.getX() + " , " + e2.getY());

                final ViewConfiguration vc = ViewConfiguration.get(ITRT_DataCaptureActivity.this);
                // Example: at density 2.0, 160 * 2.0 + 0.5 = 320.5, which the cast truncates to
                // 320 pixels.
                final int swipe_min_distance = (int) (160 * getResources().getDisplayMetrics().density + 0.5f); // convert 160dp into pixels
                final int swipe_min_velocity = vc.getScaledMinimumFlingVelocity();
                if (MyDebug.LOG)
                    Log.d("DEBUG", "from " + e1.getX() + " , " + e1.getY() + " to " + e2.getX() + " , " + e2.getY());
                if (MyDebug.LOG)
                    Log.d("DEBUG", "swipeMinDistance: " + swipe_min_distance);
                float xdist = e1.getX() - e2.getX();
                float ydist = e1.getY() - e2.getY();
                // Squares are compared against squared limits, so no square root is needed.
                float dist2 = xdist * xdist + ydist * ydist;
                float vel2 = velocityX * velocityX + velocityY * velocityY;
                if (dist2 > swipe_min_distance * swipe_min_distance && vel2 > swipe_min_velocity * swipe_min_velocity) {
                    unlockScreen();
                }
            } catch (Exception e) {
                // don't crash if something goes wrong!
            }
            return false;
        }

        /**
         * Returning true from onDown lets the detector go on to report later events such as
         * onFling.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }

    /**
     * Set to 10 by startclickingphoto and returned by getPhotoQuality.
     */
    int PhotoQuality;
    /**
     * Overlay holding the in-app camera. Its visibility decides whether the back, resume, focus,
     * configuration and destroy handlers treat the camera as active.
     */
    RelativeLayout ForImageCapture;

    public int getPhotoQuality() {
        return PhotoQuality;
    }

    /**
     * When the location preference is on and no listener exists, registers one for network updates
     * and GPS updates, each with no minimum time or distance, and passes every fix to the preview.
     * When the preference is off, the listener is removed.
     */
    private void setupLocationListener() {
        if (MyDebug.LOG)
            Log.d("DEBUG", "setupLocationListener");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean store_location = sharedPreferences.getBoolean(ITRT_DataCaptureActivity.getLocationPreferenceKey(), false);
        // The locationListener == null test keeps repeated calls from registering a second
        // listener.
        if (store_location && locationListener == null) {
            locationListener = new LocationListener() {
                public void onLocationChanged(Location location) {
                    if (MyDebug.LOG)
                        Log.d("DEBUG", "onLocationChanged");
                    preview.locationChanged(location);
                }

                public void onProviderDisabled(String provider) {
                }

                public void onProviderEnabled(String provider) {
                }

                public void onStatusChanged(String provider, int status, Bundle extras) {
                }
            };
            if (mLocationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                // Without either location permission the method returns before asking for any
                // updates, GPS included.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
            }
            if (mLocationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            }
        } else if (!store_location) {
            // With the preference off, an existing listener is unregistered and dropped so the
            // next setup can create a fresh one.
            if (locationListener != null) {
                mLocationManager.removeUpdates(locationListener);
                locationListener = null;
            }
        }
    }


    private SensorManager mSensorManager = null;
    private Sensor mSensorAccelerometer = null;
    private Sensor mSensorMagnetic = null;

    private LocationManager mLocationManager = null;
    private LocationListener locationListener = null;

    /**
     * Created by startclickingphoto and null until the in-app camera is first opened; onPause and
     * the volume keys test for that.
     */
    private PreviewForItrt preview = null;
    /**
     * Bitmaps held by resource id, returned by getPreloadedBitmap and recycled in onDestroy.
     */
    private Map<Integer, Bitmap> preloaded_bitmap_resources = new Hashtable<Integer, Bitmap>();

    private int current_orientation = 0; // orientation of the camera UI (0, 90, 180 or 270)
    private OrientationEventListener orientationEventListener = null;

    private boolean supports_auto_stabilise = false;
    private boolean supports_force_video_4k = false;

    /**
     * Save folders in use, oldest first, with at most six entries.
     */
    private ArrayList<String> save_location_history = new ArrayList<String>();

    private boolean screen_is_locked = false;

    void lockScreen() {
    }

    void unlockScreen() {
    }

    boolean isScreenLocked() {
        return screen_is_locked;
    }

    /**
     * Sensor readings are forwarded to the preview. The listeners are registered only after
     * startclickingphoto has created it.
     */
    private SensorEventListener accelerometerListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            preview.onAccelerometerSensorChanged(event);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // unused
        }
    };

    private SensorEventListener magneticListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            preview.onMagneticSensorChanged(event);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // unused
        }
    };

    /**
     * Lets the preview store its own state in the same bundle once one exists.
     */
    @Override
    protected void onSaveInstanceState(Bundle state) {
        if (MyDebug.LOG)
            Log.d("DEBUG", "onSaveInstanceState");
        super.onSaveInstanceState(state);
        if (preview != null) {
            preview.onSaveInstanceState(state);
        }
    }

    /**
     * Scans a new file into the media store; directories are skipped. For a picture, it sends the
     * new-picture broadcasts and looks up the resulting row, and clears failed_to_scan only when
     * that lookup finds a row.
     */
    public void broadcastFile(final File file, final boolean is_new_picture, final boolean is_new_video) {
        if (MyDebug.LOG)
            Log.d("DEBUG", "broadcastFile");
        if (!file.isDirectory()) {
            failed_to_scan = true; // set to true until confirmed otherwise
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                    if (MyDebug.LOG)
                        Log.d("ExternalStorage", "Scanned " + path + ":");
                    if (MyDebug.LOG)
                        Log.d("ExternalStorage", "-> uri=" + uri);
                    if (is_new_picture) {
                        sendBroadcast(new Intent(CameraController.getActionNewPicture(), uri));
                        // A second broadcast under a fixed action name goes out alongside the
                        // controller's own action.
                        sendBroadcast(new Intent("com.android.camera.NEW_PICTURE", uri));

                        String[] CONTENT_PROJECTION = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE};
                        Cursor c = getContentResolver().query(uri, CONTENT_PROJECTION, null, null, null);
                        if (c == null) {
                            if (MyDebug.LOG)
                                Log.e("DEBUG", "Couldn't resolve given uri [1]: " + uri);
                        } else if (!c.moveToFirst()) {
                            if (MyDebug.LOG)
                                Log.e("DEBUG", "Couldn't resolve given uri [2]: " + uri);
                            c.close();
                        } else {
                            String file_path = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
                            String file_name = c.getString(c.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                            String mime_type = c.getString(c.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                            if (MyDebug.LOG)
                                Log.d("DEBUG", "file_path: " + file_path);
                            if (MyDebug.LOG)
                                Log.d("DEBUG", "file_name: " + file_name);
                            if (MyDebug.LOG)
                                Log.d("DEBUG", "mime_type: " + mime_type);
                            c.close();

                            // no longer failed to scan
                            failed_to_scan = false;
                        }
                    } else if (is_new_video) {
                        sendBroadcast(new Intent(CameraController.getActionNewVideo(), uri));
                        // For videos the flag stays set, because no row is looked up for them.
                        failed_to_scan = true;
                    } else {
                        failed_to_scan = true;
                    }
                }
            });
        }
    }

    /**
     * Folder name for captures, from the save-location preference, with "OpenCamera" as the
     * default.
     */
    private String getSaveLocation() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String folder_name = sharedPreferences.getString(ITRT_DataCaptureActivity.getSaveLocationPreferenceKey(), "OpenCamera");
        return folder_name;
    }

    public File getImageFolder() {
        return getImageFolder(getSaveLocation());
    }

    /**
     * Public DCIM directory on external storage; relative save folders are resolved under it.
     */
    static File getBaseFolder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    /**
     * Example: "OpenCamera/" becomes DCIM/OpenCamera, while "/a/b" is used as given because it
     * starts with "/". An empty name resolves to DCIM itself.
     */
    static File getImageFolder(String folder_name) {
        File file = null;
        if (folder_name.length() > 0 && folder_name.lastIndexOf('/') == folder_name.length() - 1) {
            // ignore final '/' character
            folder_name = folder_name.substring(0, folder_name.length() - 1);
        }
        if (folder_name.startsWith("/")) {
            file = new File(folder_name);
        } else {
            file = new File(getBaseFolder(), folder_name);
        }
        return file;
    }

    /**
     * Example: 1,000,000 available blocks of 4096 bytes give 4,096,000,000 / 1,048,576 = 3906 MB
     * after integer division. A folder path StatFs rejects returns -1.
     */
    public long freeMemory() { // return free memory in MB
        try {
            File image_folder = getImageFolder();
            StatFs statFs = new StatFs(image_folder.getAbsolutePath());
            // cast to long to avoid overflow!
            long blocks = statFs.getAvailableBlocks();
            long size = statFs.getBlockSize();
            long free = (blocks * size) / 1048576;
            return free;
        } catch (IllegalArgumentException e) {
            return -1;
        }
    }

    public PreviewForItrt getPreview() {
        return this.preview;
    }

    /**
     * Per-camera preference keys; for example, camera 1 gives "flash_value_1".
     */
    public static String getFlashPreferenceKey(int cameraId) {
        return "flash_value_" + cameraId;
    }

    public static String getFocusPreferenceKey(int cameraId) {
        return "focus_value_" + cameraId;
    }

    public static String getResolutionPreferenceKey(int cameraId) {
        return "camera_resolution_" + cameraId;
    }

    public static String getVideoQualityPreferenceKey(int cameraId) {
        return "video_quality_" + cameraId;
    }

    public ArrayList<String> getSaveLocationHistory() {
        return save_location_history;
    }

    public LocationListener getLocationListener() {
        return locationListener;
    }

    public static String getIsVideoPreferenceKey() {
        return "is_video";
    }

    public static String getShowWhenLockedPreferenceKey() {
        return "preference_show_when_locked";
    }

    public static String getPausePreviewPreferenceKey() {
        return "preference_pause_preview";
    }

    public static String getTimerPreferenceKey() {
        return "preference_timer";
    }

    public static String getTimerBeepPreferenceKey() {
        return "preference_timer_beep";
    }

    public static String getBurstModePreferenceKey() {
        return "preference_burst_mode";
    }

    public static String getBurstIntervalPreferenceKey() {
        return "preference_burst_interval";
    }

    public static String getVideoStabilizationPreferenceKey() {
        return "preference_video_stabilization";
    }

    public static String getVideoMaxDurationPreferenceKey() {
        return "preference_video_max_duration";
    }

    public static String getVideoRestartPreferenceKey() {
        return "preference_video_restart";
    }

    public static String getVideoFlashPreferenceKey() {
        return "preference_video_flash";
    }

    public static String getVideoBitratePreferenceKey() {
        return "preference_video_bitrate";
    }

    public static String getVideoFPSPreferenceKey() {
        return "preference_video_fps";
    }

    public static String getForceVideo4KPreferenceKey() {
        return "preference_force_video_4k";
    }

    public static String getLockVideoPreferenceKey() {
        return "preference_lock_video";
    }

    public static String getLocationPreferenceKey() {
        return "preference_location";
    }

    public static String getAutoStabilisePreferenceKey() {
        return "preference_auto_stabilise";
    }

    public static String getStampPreferenceKey() {
        return "preference_stamp";
    }

    public static String getSceneModePreferenceKey() {
        return "preference_scene_mode";
    }

    public static String getColorEffectPreferenceKey() {
        return "preference_color_effect";
    }

    public static String getWhiteBalancePreferenceKey() {
        return "preference_white_balance";
    }

    public static String getISOPreferenceKey() {
        return "preference_iso";
    }

    public static String getExposurePreferenceKey() {
        return "preference_exposure";
    }

    public static String getPreviewSizePreferenceKey() {
        return "preference_preview_size";
    }

    public static String getQualityPreferenceKey() {
        return "preference_quality";
    }

    public static String getRotatePreviewPreferenceKey() {
        return "preference_rotate_preview";
    }

    public static String getLockOrientationPreferenceKey() {
        return "preference_lock_orientation";
    }

    public static String getFaceDetectionPreferenceKey() {
        return "preference_face_detection";
    }

    public static String getThumbnailAnimationPreferenceKey() {
        return "preference_thumbnail_animation";
    }

    public static String getShowFreeMemoryPreferenceKey() {
        return "preference_free_memory";
    }

    public static String getShowGridPreferenceKey() {
        return "preference_grid";
    }

    public static String getShowCropGuidePreferenceKey() {
        return "preference_crop_guide";
    }

    public static String getShowAngleLinePreferenceKey() {
        return "preference_show_angle_line";
    }

    public static String getShowAnglePreferenceKey() {
        return "preference_show_angle";
    }

    public static String getShowGeoDirectionPreferenceKey() {
        return "preference_show_geo_direction";
    }

    public static String getShowZoomControlsPreferenceKey() {
        return "preference_show_zoom_controls";
    }

    public static String getShowZoomSliderControlsPreferenceKey() {
        return "preference_show_zoom_slider_controls";
    }

    public static String getUIPlacementPreferenceKey() {
        return "preference_ui_placement";
    }

    public static String getShowZoomPreferenceKey() {
        return "preference_show_zoom";
    }

    public static String getVolumeKeysPreferenceKey() {
        return "preference_volume_keys";
    }

    public static String getMaxBrightnessPreferenceKey() {
        return "preference_max_brightness";
    }

    public static String getRecordAudioPreferenceKey() {
        return "preference_record_audio";
    }

    public static String getRecordAudioSourcePreferenceKey() {
        return "preference_record_audio_src";
    }

    public static String getShutterSoundPreferenceKey() {
        return "preference_shutter_sound";
    }

    public static String getImmersiveModePreferenceKey() {
        return "preference_immersive_mode";
    }

    public static String getSaveLocationPreferenceKey() {
        return "preference_save_location";
    }

    private void showPreview(boolean show) {
    }

    /**
     * True after setWindowFlagsForSettings and false after setWindowFlagsForCamera.
     */
    boolean cameraInBackground() {
        return this.camera_in_background;
    }

    /* Whether to use Android KitKat immersive mode - of "true" fullscreen.
     */
    boolean usingKitKatImmersiveMode() {
        // Only the gui and everything values count as full immersive mode; the default low-profile
        // value does not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String immersive_mode = sharedPreferences.getString(ITRT_DataCaptureActivity.getImmersiveModePreferenceKey(), "immersive_mode_low_profile");
            if (immersive_mode.equals("immersive_mode_gui") || immersive_mode.equals("immersive_mode_everything"))
                return true;
        }
        return false;
    }

    /**
     * Calls setImmersiveMode(true) only when full immersive mode is off, so it applies the
     * low-profile flag for that preference and plain visibility otherwise.
     */
    void initImmersiveMode() {
        if (!usingKitKatImmersiveMode())
            setImmersiveMode(true);
    }

    /**
     * With on and a full immersive mode set, hides the navigation and status bars; otherwise it
     * picks low profile or visible from the preference. Off always shows the system bars.
     */
    void setImmersiveMode(boolean on) {
        if (MyDebug.LOG)
            Log.d("DEBUG", "setImmersiveMode: " + on);
        if (on) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && usingKitKatImmersiveMode()) {
                int ui_options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
                getWindow().getDecorView().setSystemUiVisibility(ui_options);
            } else {
                if (PreferenceManager.getDefaultSharedPreferences(this).getString(ITRT_DataCaptureActivity.getImmersiveModePreferenceKey(), "immersive_mode_low_profile").equals("immersive_mode_low_profile"))
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                else
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    private boolean camera_in_background = false;

    /**
     * Keeps the screen on and shows over the lock screen unless that preference is off. It sets
     * full brightness unless that preference is off, then applies the immersive settings and marks
     * the camera as in the foreground.
     */
    private void setWindowFlagsForCamera() {
        if (MyDebug.LOG)
            Log.d("DEBUG", "setWindowFlagsForCamera");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // keep screen active while the camera is shown
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (sharedPreferences.getBoolean(ITRT_DataCaptureActivity.getShowWhenLockedPreferenceKey(), true)) {
            if (MyDebug.LOG)
                Log.d("DEBUG", "do show when locked");
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        } else {
            if (MyDebug.LOG)
                Log.d("DEBUG", "don't show when locked");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }

        WindowManager.LayoutParams layout = getWindow().getAttributes();

        if (sharedPreferences.getBoolean(ITRT_DataCaptureActivity.getMaxBrightnessPreferenceKey(), true)) {
            layout.screenBrightness = 1.0f;
        } else {
            layout.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        }
        getWindow().setAttributes(layout);

        initImmersiveMode();

        camera_in_background = false;
    }

    /**
     * Undoes setWindowFlagsForCamera: rotation is allowed, the screen may sleep, there is no
     * lock-screen display and brightness returns to the system value. The system bars are shown
     * and the camera is marked as in the background.
     */
    private void setWindowFlagsForSettings() {
        // allow screen rotation
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // revert to standard screen blank behaviour
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        getWindow().setAttributes(layout);

        setImmersiveMode(false);

        camera_in_background = true;
    }

    /**
     * Queries the newest image (JPEG only) or video, by date taken and then by id, and returns
     * null when there is none. The cursor is closed whether or not a row was read.
     */
    private Media getLatestMedia(boolean video) {
        Uri baseUri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The limit parameter asks the provider for a single row; either way only the first row is
        // read.
        Uri query = baseUri.buildUpon().appendQueryParameter("limit", "1").build();
        String[] projection = video ? new String[]{VideoColumns._ID, VideoColumns.DATE_TAKEN} : new String[]{ImageColumns._ID, ImageColumns.DATE_TAKEN, ImageColumns.ORIENTATION};
        String selection = video ? "" : ImageColumns.MIME_TYPE + "='image/jpeg'";
        String order = video ? VideoColumns.DATE_TAKEN + " DESC," + VideoColumns._ID + " DESC" : ImageColumns.DATE_TAKEN + " DESC," + ImageColumns._ID + " DESC";
        Cursor cursor = null;
        Media media = null;
        try {
            cursor = getContentResolver().query(query, projection, selection, null, order);
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                long date = cursor.getLong(1);
                int orientation = video ? 0 : cursor.getInt(2);
                Uri uri = ContentUris.withAppendedId(baseUri, id);
                if (MyDebug.LOG)
                    Log.d("DEBUG", "found most recent uri for " + (video ? "video" : "images") + ": " + uri);
                media = new Media(id, video, uri, date, orientation);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return media;
    }

    /** Return the most recent photo or video.
     */
    private Media getLatestMedia() {
        Media image_media = getLatestMedia(false);
        Media video_media = getLatestMedia(true);
        Media media = null;
        if (image_media != null && video_media == null) {
            if (MyDebug.LOG)
                Log.d("DEBUG", "only found images");
            media = image_media;
        } else if (image_media == null && video_media != null) {
            if (MyDebug.LOG)
                Log.d("DEBUG", "only found videos");
            media = video_media;
        } else if (image_media != null && video_media != null) {
            if (MyDebug.LOG) {
                Log.d("DEBUG", "found images and videos");
                Log.d("DEBUG", "latest image date: " + image_media.date);
                Log.d("DEBUG", "latest video date: " + video_media.date);
            }
            // When both exist the newer date wins, and an image wins a tie.
            media = image_media.date >= video_media.date ? image_media : video_media;
            if (MyDebug.LOG)
                Log.d("DEBUG", image_media.date >= video_media.date ? "latest image is newer" : "latest video is newer");
        }
        return media;
    }

    public void updateFolderHistory() {
        updateFolderHistory(getSaveLocation());
    }

    /**
     * Example: history [a, b, c] with b added becomes [a, c, b]. Adding a seventh distinct folder
     * drops the oldest entry.
     */
    private void updateFolderHistory(String folder) {
        // remove if already present, and add to the end
        while (save_location_history.remove(folder)) ;
        save_location_history.add(folder);
        while (save_location_history.size() > 6) { // keep the last 6 only
            save_location_history.remove(0);
        }
        writeSaveLocations();
    }

    public void clearFolderHistory() {
        save_location_history.clear();
        updateFolderHistory();
    }

    /**
     * Stores the size under save_location_history_size and each entry under save_location_history_
     * followed by its index, so save_location_history_0 is the oldest.
     */
    private void writeSaveLocations() {
        if (MyDebug.LOG)
            Log.d("DEBUG", "writeSaveLocations");
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt("save_location_history_size", save_location_history.size());
        if (MyDebug.LOG)
            Log.d("DEBUG", "save_location_history_size = " + save_location_history.size());
        for (int i = 0; i < save_location_history.size(); i++) {
            String string = save_location_history.get(i);
            editor.putString("save_location_history_" + i, string);
        }
        editor.apply();
    }

    public void clickedShare(View clicked) {
        if (MyDebug.LOG)
            Log.d("DEBUG", "clickedShare");
        preview.clickedShare();
    }

    public void takePicture() {
        if (MyDebug.LOG)
            Log.d("DEBUG", "takePicture");
        preview.takePicturePressedAndConfirmed();
    }

    /**
     * Opens the in-app camera. It shows the overlay and sets the window flags, looks up the
     * accelerometer, magnetic sensor and location service, and puts a new PreviewForItrt in the
     * preview frame. It then registers the listeners, lays out the controls and resumes the
     * preview. Each call replaces the previous preview and orientation listener.
     */
    public void startclickingphoto(Bundle bundle, ITRT_DataCaptureActivity mainActivity) {
        System.gc();
        // With CurrentPhotoPath cleared, confirmTakePhoto has no file to use until a new one is
        // created in this session.
        CurrentPhotoPath = null;
        PhotoQuality = 10;
        ForImageCapture.setVisibility(View.VISIBLE);
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (MyDebug.LOG) {
            Log.d("DEBUG", "standard max memory = " + activityManager.getMemoryClass() + "MB");
            Log.d("DEBUG", "large max memory = " + activityManager.getLargeMemoryClass() + "MB");
        }
        // Auto-stabilise is offered only when the large memory class is at least 128 MB.
        if (activityManager.getLargeMemoryClass() >= 128) {
            supports_auto_stabilise = true;
        }
        if (MyDebug.LOG)
            Log.d("DEBUG", "supports_auto_stabilise? " + supports_auto_stabilise);

        setWindowFlagsForCamera();
        // set up sensors
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            if (MyDebug.LOG)
                Log.d("DEBUG", "found accelerometer");
            mSensorAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        } else {
            if (MyDebug.LOG)
                Log.d("DEBUG", "no support for accelerometer");
        }
        if (mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            if (MyDebug.LOG)
                Log.d("DEBUG", "found magnetic sensor");
            mSensorMagnetic = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        } else {
            if (MyDebug.LOG)
                Log.d("DEBUG", "no support for magnetic sensor");
        }
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        preview = new PreviewForItrt(mainActivity, bundle);

        // Earlier preview views are removed so that only this preview sits in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView((View) preview);

        orientationEventListener = new OrientationEventListener(mainActivity) {
            @Override
            public void onOrientationChanged(int orientation) {
                mainActivity.onOrientationChanged(orientation);
            }
        };

        gestureDetector = new GestureDetector(mainActivity, new MyGestureDetector());
        // In full immersive modes, the preview is told whenever the system bars come back or go
        // away.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int visibility) {
                if (!usingKitKatImmersiveMode())
                    return;
                if (MyDebug.LOG)
                    Log.d("DEBUG", "onSystemUiVisibilityChange: " + visibility);
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    if (MyDebug.LOG)
                        Log.d("DEBUG", "system bars now visible");
                    preview.setImmersiveMode(false);
                } else {
                    if (MyDebug.LOG)
                        Log.d("DEBUG", "system bars now NOT visible");
                    preview.setImmersiveMode(true);
                }
            }
        });

        long currentTime = System.currentTimeMillis();
        mSensorManager.registerListener(accelerometerListener, mSensorAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        mSensorManager.registerListener(magneticListener, mSensorMagnetic, SensorManager.SENSOR_DELAY_NORMAL);
        orientationEventListener.enable();
        setupLocationListener();
        layoutUI();

        preview.onResume();
        if (MyDebug.LOG) {
            Log.d("DEBUG", "time for Activity startup: " + (System.currentTimeMillis() - currentTime));
        }
    }

    public void clickedSwitchCamera(View view) {
        if (MyDebug.LOG)
            Log.d("DEBUG", "clickedSwitchCamera");
        preview.switchCamera();
    }

    /**
     * Takes the picture and switches the controls to the retake state, with the progress bar
     * showing.
     */
    public void clickedTakePhoto(View view) {

        preview.takePicture();
        toggleView(false);
    }

    public void clickedFlash(View view) {
        if (MyDebug.LOG)
            Log.d("DEBUG", "clickedFlash");
        preview.cycleFlash();
    }

    public void clickedFocusMode(View view) {
        if (MyDebug.LOG)
            Log.d("DEBUG", "clickedFocusMode");
        preview.cycleFocusMode();
    }

    public void clickedExposureLock(View view) {
        if (MyDebug.LOG)
            Log.d("DEBUG", "clickedExposureLock");
        preview.toggleExposureLock();
    }

    public void clickedSettings(View view) {
        if (MyDebug.LOG)
            Log.d("DEBUG", "clickedSettings");
    }

    /**
     * Returns null when no bitmap is stored for the resource id.
     */
    Bitmap getPreloadedBitmap(int resource) {
        return preloaded_bitmap_resources.get(resource);
    }

    String CurrentPhotoPath;

    /**
     * Blocks until timethread has fetched the network time, then names the file temp_IMG_ followed
     * by SchoolCode, an underscore, a yyyyMMddkkmmss stamp of that time and .jpg; kk counts hours
     * from 1 to 24. stablizingImageFile later strips the temp_ prefix from the file, but fileName
     * keeps this name.
     */
    String createFileName() {
        Thread thimg = new Thread(timethread);
        thimg.start();
        try {
            // If interrupted, the last stored network time is used, which is 0 before the first
            // lookup.
            thimg.join();
        } catch (InterruptedException e) {
            if (MyDebug.LOG)
                Log.d("DEBUG", "interrupted ex in geting time " + e);
        }
        Locale indiaaLocale = new Locale("en");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddkkmmss", indiaaLocale);
        String timeStamp = simpleDateFormat.format(new Date(nwTimeAttendance));

        imageFileName = "temp_" + JPEG_FILE_PREFIX + SchoolCode +"_" + timeStamp +  JPEG_FILE_SUFFIX;
        fileName = imageFileName;
        return imageFileName;
    }

    String imageFileName;
    private static final String JPEG_FILE_PREFIX = "IMG_";
    private static final String JPEG_FILE_SUFFIX = ".jpg";

    /**
     * Returns a new bitmap turned by angle degrees. createBitmap sizes the result to fit, so 90
     * degrees swaps width and height.
     */
    public static Bitmap RotateImageBitmap(Bitmap srcBitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(),
                srcBitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    /**
     * Finishes an in-app capture. It strips the temp_ prefix from the file, hides the overlay, and
     * decodes the saved file into photo1, turning landscape images upright by 90 degrees. When a
     * camera icon started the capture, it attaches the image to that option's strip with a new
     * photo record.
     */
    public void confirmTakePhoto(View view) {
        stablizingImageFile();
        ForImageCapture.setVisibility(View.GONE);
        SharedPreferences sharedPreferences = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = sharedPreferences.getString("DeviceID", "-1");

        SharedPreferences sharedPreferencesforlatutude = this.getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        lati = sharedPreferencesforlatutude.getString("latitude", "0");
        longi = sharedPreferencesforlatutude.getString("longitude", "0");
        byte[] data;
        if (CurrentPhotoPath != null) {
            photo1 = null;
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(CurrentPhotoPath);
                // available() is taken as the file size, and the whole file is read in one call.
                int size = inputStream.available(); // to get size of bytes file can read
                data = new byte[size];
                int bytes = inputStream.read(data);
                Log.i("DEBUG", "byt array size" + size);
                if (bytes > 0) {


                    photo1 = BitmapFactory.decodeByteArray(data, 0, size);
                    int height = photo1.getHeight();
                    int width = photo1.getWidth();
                    // A landscape image (width > height) is turned 90 degrees and copied into
                    // RGB_565, which uses 2 bytes per pixel instead of 4.
                    if (width > height) {
                        photo1 = RotateImageBitmap(photo1, 90);
                        int width1 = photo1.getWidth();
                        int height1 = photo1.getHeight();
                        photo1 = photo1.copy(Bitmap.Config.RGB_565, false);
                    }

                    inputStream.close();
                    System.gc();
                }

            } catch (Exception e) {
                photo1 = null;
                Log.e("DEBUG", "Unable to read captured photo", e);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ex) {
                    }
                }
            }

            SourcefilePath = CurrentPhotoPath;
            // A read or decode failure leaves photo1 null; the file stays on disk and nothing is
            // attached.
            if (photo1 == null) {
                Toast.makeText(ITRT_DataCaptureActivity.this, "Unable to click photo", Toast.LENGTH_SHORT).show();
                return;
            }

            SimpleDateFormat dateFormatter1 = null;
            dateFormatter1 = new SimpleDateFormat(
                    "dd-MM-yyyy HH:mm:ss", new Locale("en"));
            Date date1 = new Date();
            String dt = dateFormatter1.format(date1);
            // The same attach step as in onActivityResult, checked against the question index
            // remembered at the camera click.
            if (ImageClicked) {
                if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null) {
                    ImageView imageview = null;
                    if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase("")) {
                        imageview = new ImageView(ITRT_DataCaptureActivity.this);
                    }
                    if (linearLayoutsetView.getTag().toString().equalsIgnoreCase(ClickedImagetag + "")) {
                        imageview = new ImageView(ITRT_DataCaptureActivity.this);
                        if (photo1 != null) {

                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View imgView = getImageViewForRelativeLayoutForGallery(photo1, 150, 150);
                            relativeLayout.addView(imgView);
                            relativeLayout.setVisibility(View.VISIBLE);
                            View imgCross = getImageViewForRelativeLayoutCrossImage();
                            View textView = getTextView(SourcefilePath);
                            relativeLayout.addView(imgCross);
                            relativeLayout.addView(textView);
                            imgCross.setPadding(0, 0, 0, 0);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            linearLayoutsetView.addView(relativeLayout);
                            TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
                            db.open();
                            db.close();
                            tbl_ITRTFPhoto tbl_globalPhoto = new tbl_ITRTFPhoto();
                            tbl_globalPhoto.setITRTFPhoto_Longitude(longi);
                            tbl_globalPhoto.setITRTFPhoto_Lattitude(lati);
                            tbl_globalPhoto.setITRTFPhoto_ClickeBy(PersonId);
                            tbl_globalPhoto.setITRTFPhoto_ClickedAt(dt);
                            tbl_globalPhoto.setITRTFPhoto_FileSize("1024");
                            tbl_globalPhoto.setITRTFPhoto_FilePath(SourcefilePath);
                            tbl_globalPhoto.setITRTFPhoto_FileName(fileName);
                            tbl_globalPhoto.setITRTFPhoto_QuestionID(questionIdForPhotos);
                            tbl_globalPhoto.setITRTFPhoto_QAID("");
                            tbl_globalPhoto.setITRTFPhoto_ID("");
                            lstPhotos.add(tbl_globalPhoto);
                            relativeLayout.setTag(tbl_globalPhoto);
                        }
                    }
                }
            }
            // Cleared once the file has been handled, whether or not a thumbnail was attached.
            ImageClicked = false;
        }

    }

    public void backhome(View view) {
        ForImageCapture.setVisibility(View.GONE);

    }

    // drops the "temp_" prefix from the captured file name
    private boolean stablizingImageFile() {
        // Returns whether the rename happened, and updates CurrentPhotoPath only then.
        File fh;
        boolean isSuccess = false;
        if (CurrentPhotoPath != null) {
            fh = new File(CurrentPhotoPath);
            String s = fh.getName();
            // substring(5) drops exactly five characters, the length of "temp_"; for example,
            // temp_IMG_S1_X.jpg becomes IMG_S1_X.jpg.
            s = s.substring(5);
            s = fh.getParent() + File.separator + s;


            File file = new File(s);
            isSuccess = fh.renameTo(file);
            // If the rename fails, CurrentPhotoPath keeps the temp_ name and the file stays where
            // it is.
            if (isSuccess) {
                fh = file;
                CurrentPhotoPath = fh.getAbsolutePath();
            }
        }
        return isSuccess;
    }

    /**
     * Creates the target file in app-private storage with a network-time name and stores its path
     * in CurrentPhotoPath, which retake, goBack and confirmTakePhoto use.
     */
    public File getOutputMediaFile(int type) {
        File file;
        file = new File(getFilesDir(), createFileName());
        CurrentPhotoPath = file.getAbsolutePath();
        Log.d("DEBUG", "in getOutputMediaFile return " + CurrentPhotoPath);
        return file;
    }

    /**
     * Switches the capture controls. true shows the shutter and hides retake and confirm. false
     * shows the progress bar and retake and hides the shutter and the switch button.
     */
    private void toggleView(boolean isConfirm) {


        FrameLayout preview = findViewById(R.id.preview);
        ImageButton takePhoto = findViewById(R.id.take_photo);
        ImageButton homeback = findViewById(R.id.backhome);
        ImageButton reTake = findViewById(R.id.retake);
        ImageButton confirmOk = findViewById(R.id.confirmok);
        ImageButton btnSwitch = findViewById(R.id.btnswitch);
        ProgressBar progressBar = findViewById(R.id.progressBar1);
        // The switch button is hidden whenever either the front or the rear camera was not found.
        if (!FrontorBackCamera.rearCamFound
                || !FrontorBackCamera.fronCamFound) {
            btnSwitch.setVisibility(View.GONE);
        }

        if (isConfirm) {
            takePhoto.setVisibility(View.VISIBLE);
            reTake.setVisibility(View.GONE);
            confirmOk.setVisibility(View.GONE);
            if (!FrontorBackCamera.rearCamFound
                    || !FrontorBackCamera.fronCamFound) {
                btnSwitch.setVisibility(View.GONE);
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);
            takePhoto.setVisibility(View.GONE);
            reTake.setVisibility(View.VISIBLE);
            btnSwitch.setVisibility(View.GONE);

        }


    }

    /**
     * Deletes the last captured file, restarts the camera preview and shows the shutter again. Any
     * exception is swallowed.
     */
    public void retake(View view) {
        try {
            if (CurrentPhotoPath != null) {
                File fh = new File(CurrentPhotoPath);
                if (fh.exists()) {
                    fh.delete();
                }
            }

            preview.getCamera().startPreview();
            toggleView(true);
        } catch (Exception ex) {

        }

    }

    /**
     * Discards the last captured file and closes the overlay without attaching anything.
     */
    public void goBack(View view) {
        if (CurrentPhotoPath != null) {
            File fh = new File(CurrentPhotoPath);
            if (fh.exists()) {
                fh.delete();
            }
        }
        ForImageCapture.setVisibility(View.GONE);
    }

    public void switchCamera(View view) {
        preview.switchCamera();
    }

    /**
     * Output file for request 5, set just before the system camera starts and read in
     * onActivityResult.
     */
    File mTempCameraPhotoFile;

    /**
     * Starts the system camera with a file Uri in TempFolder on external storage as its output,
     * but only when an app can handle the intent.
     */
    private void clickImageforcamera3(int type) {
        // An empty VM policy turns off StrictMode's file Uri exposure check, which on newer
        // Android versions rejects an intent carrying a Uri.fromFile value.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if ( it.resolveActivity(getPackageManager()) != null) {
            File temppath = new File(Environment.getExternalStorageDirectory(), "TempFolder");
            if (!temppath.exists()) {
                temppath.mkdirs();
            } else {
                temppath.delete();
            }
            // A random UUID with its dashes removed gives a 32-character hex file name.
            mTempCameraPhotoFile = new File(temppath, "/" + UUID.randomUUID().toString().replaceAll("-", "") + ".jpg");
            Log.d("Tag", "/" + UUID.randomUUID().toString().replaceAll("-", "") + ".jpg");

            Uri uri = Uri.fromFile(mTempCameraPhotoFile);
            it.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The literal 5 equals ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2, which onActivityResult
            // tests.
            startActivityForResult(it, 5);
        }

    }

    /**
     * Version name of this app, or an empty string if the package lookup fails.
     */
    public String getApplicationVersionName() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Downloads the question tree with the stored access token behind a progress dialog that
     * cannot be cancelled. A non-empty reply replaces all four question tables, while an empty
     * reply or a failure leaves them as they were. The dialog closes in every case.
     */
    public void getQuestionForITRT() {
        final SweetAlertDialog pDialog = new SweetAlertDialog(ITRT_DataCaptureActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText("" + getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
        pDialog.show();
        SharedPreferences sharedPreferences = ITRT_DataCaptureActivity.this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = sharedPreferences.getString("DeviceID", "-1");
        String AccessToken = sharedPreferences.getString("AccessToken", "0");
        TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);

        db.open();
        User sa05Details = db.getSA05Details();
        db.close();

        SharedPreferences shpres = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        String url = shpres.getString("URL", null);
        // The base URL comes from the ApiUPL preferences; if it was never stored, null is written.
        CallWebApi.url = url;

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_ITRTFQuestion>> call = apiService.Gettbl_ITRTFQuestion(AccessToken);
        call.enqueue(new Callback<List<tbl_ITRTFQuestion>>() {
            @Override
            public void onResponse(Call<List<tbl_ITRTFQuestion>> call, Response<List<tbl_ITRTFQuestion>> response) {
                if (response != null && response.body() != null && response.body().size() > 0) {
                    List<tbl_ITRTFQuestion> questionResponse = response.body();
                    TeacherDataSource db = new TeacherDataSource(ITRT_DataCaptureActivity.this);
                    db.open();
                    // All four tables are cleared before any insert, so a reply replaces the whole
                    // tree instead of merging with it.
                    db.Delete_tbl_ITRTFQuestion();
                    db.Delete_tbl_ITRTFOption();
                    db.Delete_tbl_ITRTFOptionofOption();
                    db.Delete_tbl_ITRTFSuboptionOfOptionofOption();

                    // The reply nests options in questions, options-of-option in options and sub
                    // options in options-of-option. Each level is inserted before its children,
                    // and null or empty lists are skipped.
                    for (tbl_ITRTFQuestion t : questionResponse) {
                        db.insert_tbl_ITRTFQuestion(t);
                        if (t.getLstOption() != null && t.getLstOption().size() > 0) {
                            for (tbl_ITRTFOption p : t.getLstOption()) {
                                db.insert_tbl_ITRTFOption(p);
                                if (p.getLstOptionofOption() != null && p.getLstOptionofOption().size() > 0) {
                                    for (tbl_ITRTFOptionofOption q : p.getLstOptionofOption()) {
                                        db.insert_tbl_ITRTFOptionofOption(q);
                                        if (q.getLstSubOptions() != null && q.getLstSubOptions().size() > 0) {
                                            for (tbl_ITRTFSuboptionOfOptionofOption r : q.getLstSubOptions()) {
                                                db.insert_tbl_ITRTFSuboptionOfOptionofOption(r);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    db.close();
                }
                // The dialog is closed even when the reply was empty and nothing was stored.
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
            }

            @Override
            public void onFailure(Call<List<tbl_ITRTFQuestion>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Newest media row: its id, whether it is a video, its content Uri, its date taken and, for
     * images, its orientation.
     */
    class Media {
        public long id;
        public boolean video;
        public Uri uri;
        public long date;
        public int orientation;

        Media(long id, boolean video, Uri uri, long date, int orientation) {
            this.id = id;
            this.video = video;
            this.uri = uri;
            this.date = date;
            this.orientation = orientation;
        }
    }

    /**
     * LOG is a compile-time true, so every debug log guarded by it is written.
     */
    class MyDebug {
        static final boolean LOG = true;
    }
}
