/*
 * Renders the current month's question list as one card per question, checks the cards, and on
 * save writes one answer sheet per month, year and school code with its answers and photos, then
 * hands off to a background sync when the connectivity check passes. Cards are read back by child
 * position: the heading row is at 0, and index 2 holds the answer widget, or the photo strip for
 * photo questions. Photos come from an in-app preview or a camera intent, chosen by the
 * "CameraMode" preference. Each result goes into the card named by linearLayoutsetView and
 * ClickedImagetag and queues a record in lstPhoto until save.
 */
package com.zennelio.SankulWork;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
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
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.zennelio.CameraController;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SankulWork.NipunDCF.Model.BlockWiseARP;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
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
import java.util.Calendar;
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

public class Sankul_DataCaptureActivity extends Activity {
    /**
     * Tag used by most Log calls in this class.
     */
    private final static String TAG = "DEBUG";
    private static final String JPEG_FILE_PREFIX = "IMG_";
    private static final String JPEG_FILE_SUFFIX = ".jpg";
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Request code for the full-size capture started by clickImageforcamera; onActivityResult then
     * reads the photo back from mTempCameraPhotoFile instead of from the result Intent.
     */
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 1;
    /**
     * Request code for the thumbnail capture started through clickImage; onActivityResult accepts
     * it only with RESULT_OK and a non-null Intent, and takes the Bitmap from the "data" extra.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 = 5;
    /**
     * SelectedmonthId is 1-based (Calendar.MONTH plus one) and is saved with the answer sheet;
     * PhotoQuality is set to 10 by startclickingphoto and handed out by getPhotoQuality;
     * pictureOrientation keeps the last snapped angle from onOrientationChanged.
     */
    int SelectedmonthId, PhotoQuality, pictureOrientation;
    /**
     * Shared scratch state. lati and longi are refilled from the "AppLocation" preferences,
     * default "0", each time a photo result is handled, and the save handler copies whatever they
     * hold at that moment. QuestionMode, questionText, QuestionId and Isphoto are reused as loop
     * variables. CurrentPhotoPath and SourcefilePath track the file of the photo in progress.
     */
    String lati, longi, date = "", newday = "", newDate = "", Isphoto,
            SchoolCode, SourcefilePath, DistrictId = "", PersonId = "", questionIdForPhotos = "", optionID = "", SelectedYearId = "", QuestionId = "",
            imageFileName, QuestionMode = "", questionText = "", fileName, CurrentPhotoPath;
    /**
     * Header views bound in findViewById; onCreate fills subject, class, school, month and year
     * from the user record and the calendar.
     */
    TextView tv_name, tv_desig_name, tv_Subject_name, tv_district, tv_block, tv_NyayPanchayat_name,
            tv_School_name, tv_UdiseCode, tv_class, tv_month, tv_year;
    /**
     * ll_dynamicPraent receives one card per question in list order, so card index i matches
     * listQuestion.get(i) and the SrNo given to the builders. linearLayoutsetView points at the
     * photo strip of the card whose camera icon was tapped last.
     */
    LinearLayout ll_dynamicPraent, linearLayoutsetView;
    Button btn_Save;
    /**
     * Question rows loaded in onCreate; their order fixes the card order that ValidationCheck and
     * the save handler depend on.
     */
    List<tbl_SankulQuestions> listQuestion = new ArrayList<tbl_SankulQuestions>();
    User user = new User();
    Teacher teacher = new Teacher();
    /**
     * Photo records collected since the screen opened. Their answer sheet ID stays empty until the
     * save handler fills it and inserts them; the cross icon on a thumbnail removes entries whose
     * path matches the deleted file.
     */
    List<tbl_SankulSurveyPhoto> lstPhoto = new ArrayList<>();
    /**
     * Set when a card's camera icon is tapped and cleared once the resulting photo is handled, so
     * a capture result adds a thumbnail only after such a tap.
     */
    boolean ImageClicked = false;
    /**
     * Index of the card whose camera icon was tapped, parsed from the icon's tag; a result is
     * attached only when it equals the tag of linearLayoutsetView.
     */
    int ClickedImagetag = 0;
    /**
     * Maps multi-select option text to option ID for every type 3 card built; a text repeated
     * across questions overwrites the earlier entry.
     */
    HashMap<String, String> hashmapForOptionYes = new HashMap<String, String>();
    /**
     * failed_to_scan is raised by broadcastFile before each scan and cleared only when the scanned
     * image is found in MediaStore.
     */
    public boolean failed_to_scan = false, is_test = false;
    /**
     * ForImageCapture is the full-screen camera overlay; its visibility tells onResume and onPause
     * whether capture resources are in use. frameLayout hosts the preview view.
     */
    RelativeLayout ForImageCapture;
    FrameLayout frameLayout;
    private Bitmap photo1;
    private GestureDetector gestureDetector;
    /**
     * Network time in milliseconds, written by timethread and used by createFileName to stamp
     * photo file names.
     */
    long nwTimeAttendance = 0;
    /**
     * Fetches network time through TimeUtils; createFileName runs it on a new thread and waits
     * with join, so the caller blocks until it finishes.
     */
    Runnable timethread = new Runnable() {
        public void run() {
            TimeUtils timeUils = new TimeUtils(Sankul_DataCaptureActivity.this);
            nwTimeAttendance = timeUils.getNetworkTime();
        }
    };

    /**
     * Builds the screen: binds views, loads the user, shows the current month and year, renders
     * one card per stored question and wires the save button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sankul__data_capture);
        // Must run before the tv_ header fields and ll_dynamicPraent are touched below.
        findViewById();

        ForImageCapture=findViewById(R.id.ForImageCapture);
        frameLayout=findViewById(R.id.preview);

        // The action bar gets the dark_red background and an up arrow, which onOptionsItemSelected
        // treats as back.
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);

        // The data source is opened around each batch of reads and closed right after; the same
        // pattern repeats through the class.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        // The user comes from getSA05Details; the teacher row is then looked up by that user's
        // login name.
        user = teacherDataSource.getSA05Details();
        String username = user.getUser_LoginName();
        teacher = teacherDataSource.getTeacheDetail(username);
        teacherDataSource.close();
        tv_Subject_name.setText(user.getSubjectName());
        tv_class.setText(user.getClassName());
        tv_School_name.setText(user.getSchoolname());

        // DistrictId and PersonId feed both the answer sheet and every photo record; PersonId is
        // turned into a string, so an ID of 42 becomes "42".
        if (user != null) {
            DistrictId = user.getDistrict_Id();
            PersonId = user.getPerson_Id() + "";
        }

        // Calendar.MONTH is zero-based, so January gives 0 and SelectedmonthId 1, which picks " :
        // January" below and is stored as the sheet's month.
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        SelectedYearId = String.valueOf(year);
        SelectedmonthId = month + 1;
        switch (SelectedmonthId) {
            case 1:
                tv_month.setText(" : January");
                break;
            case 2:
                tv_month.setText(" : Feburary");
                break;
            case 3:
                tv_month.setText(" : March");
                break;
            case 4:
                tv_month.setText(" : April");
                break;
            case 5:
                tv_month.setText(" : May");
                break;
            case 6:
                tv_month.setText(" : June");
                break;
            case 7:
                tv_month.setText(" : July");
                break;
            case 8:
                tv_month.setText(" : August");
                break;
            case 9:
                tv_month.setText(" : September");
                break;
            case 10:
                tv_month.setText(" : October");
                break;
            case 11:
                tv_month.setText(" : November");
                break;
            case 12:
                tv_month.setText(" : December");
                break;
        }
        tv_year.setText(" : " + SelectedYearId);

        teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        listQuestion = teacherDataSource.gettbl_SankulQuestions();
        // Each question becomes a card numbered i+1 for display and indexed i for lookups; for
        // example the third question shows "3" and is card index 2.
        if (listQuestion != null && listQuestion.size() > 0) {
            for (int i = 0; i < listQuestion.size(); i++) {
                questionText = listQuestion.get(i).getSankulQ_QuestionHText();
                QuestionMode = listQuestion.get(i).getSankulQ_Type();
                QuestionId = listQuestion.get(i).getSankulQ_ID();
                Isphoto = listQuestion.get(i).getSankul_IsPhoto();
                ll_dynamicPraent.addView(getLinearLayoutForQuestions((i + 1), questionText, (i), QuestionId, QuestionMode, Isphoto, savedInstanceState, user));
            }

        } else {
            // With no stored questions no cards are built; getQuestionForITRT only refills the
            // database, so the cards appear the next time this activity is created.
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                getQuestionForITRT();
            }
        }
        // Survey and sync date, written day/month/year with two-digit day and month and English
        // digits.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
        date = df.format(new Date());

        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ValidationCheck returns 0 when every checked card passes and 1 at the first that
                // fails, having already flagged that card's heading.
                if (ValidationCheck() <= 0) {
                    tbl_SankulSurveyEntry tbl_sankulSurveyEntry = new tbl_SankulSurveyEntry();
                    // Empty or null profile values are stored as "" rather than null; the same
                    // guard repeats for the fields below.
                    tbl_sankulSurveyEntry.setSankulA_AddedBy((PersonId != null && !PersonId.equalsIgnoreCase("")) ? PersonId : "");
                    tbl_sankulSurveyEntry.setSankulA_BlockID((user.getBlock_Code() != null && !user.getBlock_Code().equalsIgnoreCase("")) ? user.getBlock_Code() : "");
                    tbl_sankulSurveyEntry.setSankulA_Class((user.getClassID() != null && !user.getClassID().equalsIgnoreCase("")) ? user.getClassID() : "");
                    tbl_sankulSurveyEntry.setSankulA_Subject((user.getSubjectID() != null && !user.getSubjectID().equalsIgnoreCase("")) ? user.getSubjectID() : "");
                    tbl_sankulSurveyEntry.setSankulA_Designation(user.getDesignation_Id() + "");
                    tbl_sankulSurveyEntry.setSankulA_DistrictID((DistrictId != null && !DistrictId.equalsIgnoreCase("")) ? DistrictId : "");
                    tbl_sankulSurveyEntry.setSankulA_ID("");
                    tbl_sankulSurveyEntry.setSankulA_IsActive("1");
                    tbl_sankulSurveyEntry.setSankulA_Lattitude(lati);
                    tbl_sankulSurveyEntry.setSankulA_Longitude(longi);
                    tbl_sankulSurveyEntry.setSankulA_MobileNo((user.getUser_LoginName() != null && !user.getUser_LoginName().equalsIgnoreCase("")) ? user.getUser_LoginName() : "");
                    tbl_sankulSurveyEntry.setSankulA_Month(SelectedmonthId + "");
                    tbl_sankulSurveyEntry.setSankulA_Name((user.getPerson_Name() != null && !user.getPerson_Name().equalsIgnoreCase("")) ? user.getPerson_Name() : "");
                    tbl_sankulSurveyEntry.setSankulA_NP("");
                    tbl_sankulSurveyEntry.setSankulA_SurveyDate(date);
                    tbl_sankulSurveyEntry.setSankulA_SyncedOn(date);
                    tbl_sankulSurveyEntry.setSankulA_UdiseCode((user.getSchoolDISE_Code() != null && !user.getSchoolDISE_Code().equalsIgnoreCase("")) ? user.getSchoolDISE_Code() : "");
                    tbl_sankulSurveyEntry.setSankulA_Verion(getApplicationVersionName());
                    tbl_sankulSurveyEntry.setSankulA_Year(SelectedYearId);
                    tbl_sankulSurveyEntry.setIsSync("false");
                    tbl_sankulSurveyEntry.setIsSankul_newChecklist("1");
                    TeacherDataSource teacherDataSource = new TeacherDataSource(Sankul_DataCaptureActivity.this);
                    teacherDataSource.open();
                    // The first entry of getSchoolcodeAndUsername is taken as the school code; if
                    // the list is empty, the code stays "" for the lookup below.
                    List<String> schoolnameAndCodelist = teacherDataSource.getSchoolcodeAndUsername();
                    String schoolCode = "";
                    if (schoolnameAndCodelist.size() > 0) {
                        tbl_sankulSurveyEntry.setSankulA_SchoolCode(schoolnameAndCodelist.get(0));
                        schoolCode = schoolnameAndCodelist.get(0);
                    }
                    long answersheetID = 0;
                    // One answer sheet per month, year and school: the lookup returns "0" when
                    // none exists and otherwise the existing sheet's ID.
                    String ISanswersheetIDpresent = teacherDataSource.getAnswerSheetId_tbl_SankulSurveyEntry(SelectedmonthId + "", SelectedYearId, schoolCode);
                    int MaxCount = teacherDataSource.getMaxCount_tbl_SankulSurveyEntry("tbl_SankulSurveyEntry");
                    // New sheet: its ID is MaxCount plus one, e.g. MaxCount 7 gives "8"; answers
                    // and photos are then keyed by the value the insert call returns.
                    if (ISanswersheetIDpresent.equalsIgnoreCase("0")) {
                        MaxCount++;
                        tbl_sankulSurveyEntry.setSankulA_ID(MaxCount + "");
                        answersheetID = teacherDataSource.insert_tbl_SankulSurveyEntry(tbl_sankulSurveyEntry);
                    } else {
                        // Existing sheet: it is updated in place and its stored photo rows are
                        // deleted before this session's lstPhoto is inserted against it.
                        // Integer.parseInt throws if the stored ID is not numeric.
                        answersheetID = Integer.parseInt(ISanswersheetIDpresent);
                        tbl_sankulSurveyEntry.setSankulA_ID(ISanswersheetIDpresent);
                        teacherDataSource.update_tbl_SankulSurveyEntry(tbl_sankulSurveyEntry);
                        teacherDataSource.deletephotosAcctoAnswerSheet_tbl_SankulSurveyPhoto(ISanswersheetIDpresent);
                    }


                    // Answers are read back from the cards by position: card i, child 2, child 0
                    // is the answer widget for types 1 to 6, as getLinearLayoutForQuestions
                    // stacked them.
                    if (listQuestion != null && listQuestion.size() > 0) {
                        for (int i = 0; i < listQuestion.size(); i++) {
                            QuestionId = listQuestion.get(i).getSankulQ_ID();

                            tbl_SankulQuestionAnswer tbl_sankulQuestionAnswer = new tbl_SankulQuestionAnswer();
                            tbl_sankulQuestionAnswer.setSankulAQ_QuestionID(QuestionId);
                            tbl_sankulQuestionAnswer.setSankulA_ID(answersheetID + "");
                            if (listQuestion.get(i).getSankulQ_Type() != null && listQuestion.get(i).getSankulQ_Type().equalsIgnoreCase("1")) {
                                // Type 1: the checked radio's text is saved and its option ID
                                // looked up from that text plus the question ID; with nothing
                                // checked both stay unset.
                                LinearLayout ll = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2);
                                RadioGroup rg = (RadioGroup) ll.getChildAt(0);
                                List<String> listOption = new ArrayList<>();
                                // Loops over the stored option count, which equals the number of
                                // radio buttons CreateRadioButton added for this question.
                                List<tbl_SankulQuestionOption> QuestionOpetionSeclected = teacherDataSource.get_tbl_SankulQuestionOption(QuestionId);
                                for (int j = 0; j < QuestionOpetionSeclected.size(); j++) {
                                    if (((RadioButton) (rg.getChildAt(j))).isChecked()) {
                                        tbl_sankulQuestionAnswer.setSankulAQ_AnswerText(((RadioButton) (rg.getChildAt(j))).getText().toString() + "");
                                        String optionID = teacherDataSource.getOptionIdAccordingToOption_AndQuestion(((RadioButton) (rg.getChildAt(j))).getText().toString(), QuestionId);
                                        tbl_sankulQuestionAnswer.setSankulAQ_AnswerOptionID(optionID);
                                    }
                                }
                            } else if (listQuestion.get(i).getSankulQ_Type() != null && listQuestion.get(i).getSankulQ_Type().equalsIgnoreCase("2")) {
                                // Type 2: the spinner's selected text and its looked-up option ID
                                // are saved; validation has already rejected the "--Select--"
                                // placeholder.
                                Spinner spnr = (Spinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2)).getChildAt(0);
                                Spinner spin = (Spinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2)).getChildAt(0);
                                String optionID = teacherDataSource.getOptionIdAccordingToOption_AndQuestion(spin.getSelectedItem().toString(), QuestionId);
                                tbl_sankulQuestionAnswer.setSankulAQ_AnswerText(spin.getSelectedItem().toString());
                                tbl_sankulQuestionAnswer.setSankulAQ_AnswerOptionID(optionID);
                            } else if (listQuestion.get(i).getSankulQ_Type() != null && listQuestion.get(i).getSankulQ_Type().equalsIgnoreCase("3")) {
                                MyAlertDialogForSankul mad = (MyAlertDialogForSankul) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2)).getChildAt(0);
                                // The multi-select widget returns option texts, not IDs. Each text
                                // is mapped to an ID and the IDs are joined with commas; e.g.
                                // picks with IDs 12 and 15 give "12,15". Each lookup uses the text
                                // together with the question ID. No answer text is stored for
                                // this type.
                                List<String> tempOptionId = mad.getSelectedItem();
                                // An empty selection leaves the option ID unset on the answer.
                                if (tempOptionId.size() > 0) {
                                    List<String> listOptionSelected = new ArrayList<>();
                                    String optiondID = "";
                                    String optionID;
                                    for (String optionvalue : tempOptionId) {
                                        optionID = teacherDataSource.getOptionIdAccordingToOption_AndQuestion(optionvalue, QuestionId);
                                        if (optiondID.equalsIgnoreCase("")) {
                                            optiondID = optiondID.concat(optionID);
                                        } else {
                                            optiondID = optiondID.concat(",").concat(optionID);
                                        }
                                    }
                                    tbl_sankulQuestionAnswer.setSankulAQ_AnswerOptionID(optiondID);
                                }
                            } else if (listQuestion.get(i).getSankulQ_Type() != null && listQuestion.get(i).getSankulQ_Type().equalsIgnoreCase("4")) {//for Editext
                                // Type 4: empty text is saved as null and the option ID as "".
                                EditText et = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2)).getChildAt(0);
                                tbl_sankulQuestionAnswer.setSankulAQ_AnswerText(et.getText().toString() != null && !et.getText().toString().equalsIgnoreCase("") ? et.getText().toString() : null);
                                tbl_sankulQuestionAnswer.setSankulAQ_AnswerOptionID("");
                            } else if (listQuestion.get(i).getSankulQ_Type() != null && listQuestion.get(i).getSankulQ_Type().equalsIgnoreCase("5")) {//for Calender
                                // Type 5: the date text written by pickDate, or null when none was
                                // picked.
                                TextView tv = (TextView) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2)).getChildAt(0);
                                tbl_sankulQuestionAnswer.setSankulAQ_AnswerText(tv.getText().toString() != null && !tv.getText().toString().equalsIgnoreCase("") ? tv.getText().toString() : null);
                                tbl_sankulQuestionAnswer.setSankulAQ_AnswerOptionID("");
                            } else if (listQuestion.get(i).getSankulQ_Type() != null && listQuestion.get(i).getSankulQ_Type().equalsIgnoreCase("6")) {//radio buttons with ARP spinner

                                // Type 6: as type 1, plus the ARP spinner in child 3 supplies the
                                // option text; position 0, the "--Select--" placeholder, is saved
                                // as "".
                                LinearLayout ll = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2);
                                RadioGroup rg = (RadioGroup) ll.getChildAt(0);
                                List<String> listOption = new ArrayList<>();
                                List<tbl_SankulQuestionOption> QuestionOpetionSeclected = teacherDataSource.get_tbl_SankulQuestionOption(QuestionId);
                                for (int j = 0; j < QuestionOpetionSeclected.size(); j++) {
                                    if (((RadioButton) (rg.getChildAt(j))).isChecked()) {
                                        Spinner spin = (Spinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0);

                                        tbl_sankulQuestionAnswer.setSankulAQ_AnswerText(((RadioButton) (rg.getChildAt(j))).getText().toString() + "");
                                        String optionID = teacherDataSource.getOptionIdAccordingToOption_AndQuestion(((RadioButton) (rg.getChildAt(j))).getText().toString(), QuestionId);
                                        tbl_sankulQuestionAnswer.setSankulAQ_AnswerOptionID(optionID);
                                        tbl_sankulQuestionAnswer.setSankulAQ_AnswerOptionText(spin.getSelectedItem() == null || spin.getSelectedItemPosition() == 0 ? "" : spin.getSelectedItem().toString() + "");
                                    }
                                }

                            }
                            // ISDataAvaliableFortbl_SankulQuestionAnswer decides whether this
                            // sheet and question already have a row to update or need a new one
                            // inserted.
                            if (teacherDataSource.ISDataAvaliableFortbl_SankulQuestionAnswer(tbl_sankulQuestionAnswer) > 0) {
                                teacherDataSource.Update_tbl_SankulQuestionAnswer(tbl_sankulQuestionAnswer);
                            } else {
                                teacherDataSource.insert_tbl_SankulQuestionAnswer(tbl_sankulQuestionAnswer);
                            }
                        }
                    }

                    // Each pending photo is tied to the answer sheet now that its ID is known,
                    // then inserted.
                    if (lstPhoto != null && lstPhoto.size() > 0) {
                        for (tbl_SankulSurveyPhoto tbl_sankulSurveyPhoto : lstPhoto) {
                            tbl_sankulSurveyPhoto.setSankulA_ID(answersheetID + "");
                            long pid = teacherDataSource.insert_tbl_SankulSurveyPhoto(tbl_sankulSurveyPhoto);
                        }
                    }

                    // The database is closed before the sync task starts, and finish() leaves the
                    // screen whether or not a sync was started.
                    teacherDataSource.close();
                    if (AndroidUtils.checkYourMobileDataConnection(Sankul_DataCaptureActivity.this)) {
                        new SyncingThreadForSankulData(Sankul_DataCaptureActivity.this).execute();
                    }
                    finish();
                }


            }
        });

    }

    /**
     * Walks the cards in order and stops at the first unanswered one: its heading gets the error
     * text and focus, and the keyboard is hidden; it returns 1 then, else 0. Types outside 0 to 6,
     * and type 0 without the photo flag, are not checked.
     */
    public int ValidationCheck() {
        if (listQuestion != null && listQuestion.size() > 0) {
            for (int i = 0; i < listQuestion.size(); i++) {
                if (listQuestion.get(i).getSankulQ_Type() != null && listQuestion.get(i).getSankulQ_Type().equalsIgnoreCase("1")) {
                    int test = CheckForRadioButton(i, listQuestion.get(i).getSankulQ_ID());
                    if (test > 0) {
                        LinearLayout ll = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0);
                        TextView tv = (TextView) ll.getChildAt(0);
                        tv.setError("कृपया, उत्तर दे |");
                        tv.setFocusableInTouchMode(true);
                        tv.setFocusable(true);
                        tv.requestFocus();
                        hideKeyboard(this);
                        return 1;
                    }
                } else if (listQuestion.get(i).getSankulQ_Type() != null && listQuestion.get(i).getSankulQ_Type().equalsIgnoreCase("2")) {
                    LinearLayout ll = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2);
                    String msg = ((Spinner) ll.getChildAt(0)).getSelectedItem().toString();
                    // The placeholder is matched ignoring case, so "--Select--" from CreateSpinner
                    // is caught.
                    if (msg.equalsIgnoreCase("--select--")) {
                        LinearLayout ll1 = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0);
                        TextView tv = (TextView) ll1.getChildAt(0);
                        tv.setError("कृपया, उत्तर दे |");
                        tv.setFocusableInTouchMode(true);
                        tv.setFocusable(true);
                        tv.requestFocus();
                        hideKeyboard(this);
                        return 1;
                    }

                } else if (listQuestion.get(i).getSankulQ_Type() != null && listQuestion.get(i).getSankulQ_Type().equalsIgnoreCase("3")) {
                    LinearLayout ll = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2);
                    MyAlertDialogForSankul mad = (MyAlertDialogForSankul) ll.getChildAt(0);

                    // Type 3 needs at least one pick in the multi-select widget.
                    if (mad.getSelectedItem() == null || mad.getSelectedItem().size() == 0) {
                        LinearLayout ll2 = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0);
                        TextView tv = (TextView) ll2.getChildAt(0);
                        tv.setError("कृपया, उत्तर दे |");
                        tv.setFocusableInTouchMode(true);
                        tv.setFocusable(true);
                        tv.requestFocus();
                        hideKeyboard(this);
                        return 1;
                    }
                } else if (listQuestion.get(i).getSankulQ_Type() != null && listQuestion.get(i).getSankulQ_Type().equalsIgnoreCase("4")) {
                    LinearLayout ll = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2);
                    EditText et = (EditText) ll.getChildAt(0);
                    // Types 4 and 5 fail on empty text; for type 5 that means no date has been
                    // picked yet.
                    if (et == null || et.getText().toString().equalsIgnoreCase("")) {
                        LinearLayout ll1 = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0);
                        TextView tv = (TextView) ll1.getChildAt(0);
                        tv.setError("कृपया, उत्तर दे |");
                        tv.setFocusableInTouchMode(true);
                        tv.setFocusable(true);
                        tv.requestFocus();
                        hideKeyboard(this);
                        return 1;
                    }
                } else if (listQuestion.get(i).getSankulQ_Type() != null && listQuestion.get(i).getSankulQ_Type().equalsIgnoreCase("5")) {
                    LinearLayout ll = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2);
                    TextView tv = (TextView) ll.getChildAt(0);
                    if (tv == null || tv.getText().toString().equalsIgnoreCase("")) {
                        LinearLayout ll1 = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0);
                        TextView tv1 = (TextView) ll1.getChildAt(0);
                        tv1.setError("कृपया, उत्तर दे |");
                        tv1.setFocusableInTouchMode(true);
                        tv1.setFocusable(true);
                        tv1.requestFocus();
                        hideKeyboard(this);
                        return 1;
                    }

                } else if (listQuestion.get(i).getSankulQ_Type() != null && listQuestion.get(i).getSankulQ_Type().equalsIgnoreCase("0")) {

                    // Type 0 questions carry no answer widget; when their photo flag is "1" they
                    // need at least one thumbnail in the photo strip at child 2.
                    if (listQuestion.get(i).getSankul_IsPhoto() != null && listQuestion.get(i).getSankul_IsPhoto().equalsIgnoreCase("1")) {
                        if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2) == null || ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2)).getChildCount() <= 0) {
                            LinearLayout ll1 = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0);
                            TextView tv1 = (TextView) ll1.getChildAt(0);
                            tv1.setError("Click photo");
                            tv1.setFocusableInTouchMode(true);
                            tv1.setFocusable(true);
                            tv1.requestFocus();
                            hideKeyboard(this);
                            return 1;
                        }

                    }

                } else if (listQuestion.get(i).getSankulQ_Type() != null && listQuestion.get(i).getSankulQ_Type().equalsIgnoreCase("6")) {
                    // Type 6 applies the radio check plus the spinner rule of
                    // CheckForRadioButtonWithSpinner.
                    int test = CheckForRadioButtonWithSpinner(i, listQuestion.get(i).getSankulQ_ID());
                    if (test > 0) {
                        LinearLayout ll = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0);
                        TextView tv = (TextView) ll.getChildAt(0);
                        tv.setError("कृपया, उत्तर दे |");
                        tv.setFocusableInTouchMode(true);
                        tv.setFocusable(true);
                        tv.requestFocus();
                        hideKeyboard(this);
                        return 1;
                    }
                }
            }
        }
        return 0;
    }


    /**
     * Returns 0 when card i has a checked option and 1 when none is checked. One extra rule
     * applies to question "15": if its first option is checked and the spinner row at child 3 is
     * visible, the "--Select--" placeholder also returns 1.
     */
    public int CheckForRadioButtonWithSpinner(int i, String QuestionId) {

        LinearLayout ll = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2);
        RadioGroup rg = (RadioGroup) ll.getChildAt(0);
        List<String> listOption = new ArrayList<>();
        List<tbl_SankulQuestionOption> QuestionOpetionSeclected;
        TeacherDataSource teacherDataSource = new TeacherDataSource(Sankul_DataCaptureActivity.this);
        teacherDataSource.open();
        QuestionOpetionSeclected = teacherDataSource.get_tbl_SankulQuestionOption(QuestionId);
        teacherDataSource.close();

        for (int j = 0; j < QuestionOpetionSeclected.size(); j++) {
            if (((RadioButton) (rg.getChildAt(j))).isChecked()) {

                if (QuestionId.equalsIgnoreCase("15")) {
                    RadioButton rb1 = (RadioButton) rg.getChildAt(0);
                    if (rb1.isChecked()) {
                        LinearLayout ll2 = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3);
                        if (ll2 != null && ll2.getVisibility() == View.VISIBLE) {
                            Spinner spinner = (Spinner) ll2.getChildAt(0);
                            if (spinner.getSelectedItemPosition() == 0 && spinner.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                                return 1;
                            }
                        }

                    }

                }
                // Any checked option outside that case passes at once.
                return 0;

            }
        }
        return 1;
    }

    /**
     * Returns 0 when any radio in card i is checked and 1 otherwise; it opens the data source only
     * to learn how many options, and so radio buttons, the question has.
     */
    public int CheckForRadioButton(int i, String QuestionId) {

        LinearLayout ll = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(2);
        RadioGroup rg = (RadioGroup) ll.getChildAt(0);
        List<String> listOption = new ArrayList<>();
        List<tbl_SankulQuestionOption> QuestionOpetionSeclected;
        TeacherDataSource teacherDataSource = new TeacherDataSource(Sankul_DataCaptureActivity.this);
        teacherDataSource.open();
        QuestionOpetionSeclected = teacherDataSource.get_tbl_SankulQuestionOption(QuestionId);
        teacherDataSource.close();

        for (int j = 0; j < QuestionOpetionSeclected.size(); j++) {
            if (((RadioButton) (rg.getChildAt(j))).isChecked()) {
                return 0;
            }
        }
        return 1;
    }


    /**
     * Builds one question card; i is the displayed number, SrNo the zero-based card index, mode
     * the answer type and isPhoto "1" shows the camera icon. Children stack as heading row, an
     * empty holder when isPhoto is "1", the photo strip, the answer widget and, for mode 6, the
     * spinner row. So the strip lands at index 2 for photo questions and the answer widget at 2
     * otherwise.
     */
    private LinearLayout getLinearLayoutForQuestions(int i, String Question, int SrNo, String QuestionID, String mode, String isPhoto, Bundle sankul_dataCaptureActivity, User user) {

        LinearLayout lay = new LinearLayout(this);
        LinearLayout.LayoutParams lv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lv.setMargins(10, 10, 10, 10);
        lay.setLayoutParams(lv);
        // The card's tag is its index as a string, e.g. "4" for the fifth card.
        lay.setTag("" + SrNo);
        lay.setOrientation(LinearLayout.VERTICAL);
        lay.setBackground(getResources().getDrawable(R.drawable.shape_for_edittext));
        lay.setPadding(20, 20, 20, 20);

        LinearLayout temp = getTextViewWithQuestionAndImage(i, Question, SrNo, QuestionID, mode, isPhoto, sankul_dataCaptureActivity);
        lay.addView(temp);

        if (isPhoto != null && isPhoto.equalsIgnoreCase("1")) {

            LinearLayout parentOfParent = new LinearLayout(this);
            LinearLayout.LayoutParams layoutForparentOfParent = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            parentOfParent.setLayoutParams(layoutForparentOfParent);
            parentOfParent.setOrientation(LinearLayout.HORIZONTAL);
            parentOfParent.setGravity(Gravity.CENTER);
            parentOfParent.setTag(SrNo);

            LinearLayout parent = new LinearLayout(this);
            LinearLayout.LayoutParams layoutForParent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            parent.setLayoutParams(layoutForParent);
            parent.setTag(SrNo);
            parentOfParent.addView(parent);
            lay.addView(parentOfParent);

        }

        // Photo strip that receives thumbnails; the camera icon handler finds it as child 2 of the
        // card.
        LinearLayout linearLaoutForImageView = getImageViewInLinearlayout(SrNo, QuestionID);
        lay.addView(linearLaoutForImageView);


        if (mode != null && mode.equalsIgnoreCase("1")) {
            LinearLayout radioBut = CreateRadioButton(i, SrNo, QuestionID);
            lay.addView(radioBut);
        } else if (mode != null && mode.equalsIgnoreCase("2")) {
            LinearLayout Spinner = CreateSpinner(SrNo, QuestionID);
            lay.addView(Spinner);
        } else if (mode != null && mode.equalsIgnoreCase("3")) {
            LinearLayout tempCheckBox = getSpinnerWithMultipleCheckbox(SrNo, QuestionID);
            lay.addView(tempCheckBox);
        } else if (mode != null && mode.equalsIgnoreCase("4")) {
            LinearLayout edittext = CreateEditText(SrNo, QuestionID, user);
            lay.addView(edittext);
        } else if (mode != null && mode.equalsIgnoreCase("5")) {
            LinearLayout Calender = LinearLayoutForCalender(SrNo, QuestionID);
            lay.addView(Calender);
        } else if (mode != null && mode.equalsIgnoreCase("6")) {
            // Mode 6 adds two rows: the radio group at child 2 and the hidden ARP spinner row at
            // child 3, which the radio listener shows and hides.
            LinearLayout radioButForNyaypanchayat = CreateViewIfRadioButtonCheckedYes(i, SrNo, QuestionID, lay);
            lay.addView(radioButForNyaypanchayat);
            LinearLayout SpinnerFOrNayaPanchayat = CreateSpinnerForARPs(SrNo, QuestionID);
            lay.addView(SpinnerFOrNayaPanchayat);
        }
        return lay;

    }

    /**
     * Single free-text field. The second argument receives the question ID, so questions "1" to
     * "6" are prefilled from the matching User field and disabled when that field is non-empty,
     * and stay editable when it is empty. Any other ID gives an empty editable field.
     */
    private LinearLayout CreateEditText(int tag, String isPRD, User user) {

        LinearLayout roulLeringLayout = new LinearLayout(this);
        LinearLayout.LayoutParams roundL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        roulLeringLayout.setLayoutParams(roundL);
        roulLeringLayout.setWeightSum(10f);
        roulLeringLayout.setOrientation(LinearLayout.VERTICAL);
        EditText eT = new EditText(this);
        eT.setGravity(Gravity.LEFT);
        eT.setTextSize(16);
        eT.setTag(tag);
        eT.setTextColor(getResources().getColor(R.color.black));
        eT.setHint(getResources().getString(R.string.shortnote));
        eT.setMaxLines(2);
        if (isPRD != null && isPRD.equalsIgnoreCase("1")) {//person name
            if (user.getPerson_Name() != null && !user.getPerson_Name().equalsIgnoreCase("")) {
                eT.setText(user.getPerson_Name() != null && !user.getPerson_Name().equalsIgnoreCase("") ? user.getPerson_Name() : "");
                eT.setEnabled(false);
            } else {
                eT.setEnabled(true);
            }
        } else if (isPRD != null && isPRD.equalsIgnoreCase("2")) {//designation
            if (user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase("")) {
                eT.setText(user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase("") ? user.getDesignation_Name() : "");
                eT.setEnabled(false);
            } else {
                eT.setEnabled(true);
            }
        } else if (isPRD != null && isPRD.equalsIgnoreCase("3")) {//district
            if (user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase("")) {
                eT.setText(user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase("") ? user.getDistrict_Name() : "");
                eT.setEnabled(false);
            } else {
                eT.setEnabled(true);
            }
        } else if (isPRD != null && isPRD.equalsIgnoreCase("4")) {//block
            if (user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase("")) {
                eT.setText(user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase("") ? user.getBlock_Name() : "");
                eT.setEnabled(false);
            } else {
                eT.setEnabled(true);
            }
        } else if (isPRD != null && isPRD.equalsIgnoreCase("5")) {//panchayat
            if (user.getPanchayat_Name() != null && !user.getPanchayat_Name().equalsIgnoreCase("")) {
                eT.setText(user.getPanchayat_Name() != null && !user.getPanchayat_Name().equalsIgnoreCase("") ? user.getPanchayat_Name() : "");
                eT.setEnabled(false);
            } else {
                eT.setEnabled(true);
            }
        } else if (isPRD != null && isPRD.equalsIgnoreCase("6")) {//school UDISE code
            if (user.getSchoolDISE_Code() != null && !user.getSchoolDISE_Code().equalsIgnoreCase("")) {
                eT.setText(user.getSchoolDISE_Code() != null && !user.getSchoolDISE_Code().equalsIgnoreCase("") ? user.getSchoolDISE_Code() : "");
                eT.setEnabled(false);
            } else {
                eT.setEnabled(true);
            }
        }

        LinearLayout.LayoutParams eTLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        eT.setLayoutParams(eTLayout);
        eTLayout.setMargins(10, 0, 10, 5);
        roulLeringLayout.addView(eT);
        return roulLeringLayout;

    }

    /**
     * Row with a date TextView (weight 8) and a calendar icon (weight 2); tapping the icon opens
     * pickDate, which writes into the TextView that validation and saving read.
     */
    private LinearLayout LinearLayoutForCalender(int tag, String isA) {

        LinearLayout layoutForCalenderSpinner = new LinearLayout(this);
        LinearLayout.LayoutParams lvia = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutForCalenderSpinner.setLayoutParams(lvia);
        layoutForCalenderSpinner.setWeightSum(10.0f);
        layoutForCalenderSpinner.setPadding(10, 10, 10, 10);
        layoutForCalenderSpinner.setOrientation(LinearLayout.HORIZONTAL);
        layoutForCalenderSpinner.setTag(tag);
        final TextView tv = new TextView(this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(16);

        tv.setTextColor(this.getResources().getColor(R.color.black));
        tv.setHint(this.getResources().getString(R.string.date));

        LinearLayout.LayoutParams layoutForCalender = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        tv.setLayoutParams(layoutForCalender);
        layoutForCalender.setMargins(0, 0, 0, 0);
        tv.setPadding(10, 20, 10, 10);
        tv.setTag(tag);
        layoutForCalenderSpinner.addView(tv);

        ImageView iv = new ImageView(this);
        iv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f));
        iv.setImageDrawable(getResources().getDrawable(R.drawable.calendar_for_dob));
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDate(tv);
            }
        });

        layoutForCalenderSpinner.addView(iv);
        return layoutForCalenderSpinner;
    }

    /**
     * Opens a date dialog starting at today and writes the picked date to textView as dd/MM/yyyy,
     * also keeping it in newDate.
     */
    public void pickDate(final TextView textView) {
        int year, month, day;
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Zero-pads the day, e.g. day 7 gives "07".
                if (dayOfMonth < 10) {
                    newday = "0" + dayOfMonth;
                } else {
                    newday = dayOfMonth + "";
                }
                // DatePicker months are zero-based, so monthOfYear 2 becomes 3 and is written
                // "03".
                monthOfYear = monthOfYear + 1;
                String month = monthOfYear + "";
                if (monthOfYear < 10) {
                    month = "0" + monthOfYear;
                }

                newDate = newday + "/" + month + "/" + year;
                textView.setText(newDate);
            }
        }, year, month, day);

        // The maximum is one second before now, which leaves the current day as the last
        // selectable date and rules out future dates.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        dialog.show();

    }

    /**
     * Empty horizontal strip tagged with the card index; thumbnails are appended to it after
     * captures.
     */
    private LinearLayout getImageViewInLinearlayout(int i, String QuestionID) {
        LinearLayout linearLaoutForImageView = new LinearLayout(this);
        LinearLayout.LayoutParams layoutForImageView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLaoutForImageView.setLayoutParams(layoutForImageView);
        linearLaoutForImageView.setOrientation(LinearLayout.HORIZONTAL);
        linearLaoutForImageView.setGravity(Gravity.LEFT);
        linearLaoutForImageView.setTag(i);
        return linearLaoutForImageView;
    }

    /**
     * Heading row: question text at weight 8 and, for photo questions only, a camera icon at
     * weight 2. Tapping the icon records which card and question the next photo belongs to, then
     * starts the capture path chosen by preference.
     */
    private LinearLayout getTextViewWithQuestionAndImage(int i, String Question, int SrNo, String QuestionID, String mode, String isPhoto, Bundle sankul_dataCaptureActivity) {

        LinearLayout layoutForQuestionAndplusSign = new LinearLayout(this);
        LinearLayout.LayoutParams layoutForParent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutForQuestionAndplusSign.setLayoutParams(layoutForParent);
        layoutForQuestionAndplusSign.setWeightSum(10f);
        layoutForQuestionAndplusSign.setOrientation(LinearLayout.HORIZONTAL);

        TextView tv = new TextView(this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(16);

        tv.setTextColor(this.getResources().getColor(R.color.blue));
        // Heading text is the number, a space, a dot and the question, e.g. " 3 ." followed by the
        // text.
        tv.setText(" " + i + " ." + Question);
        LinearLayout.LayoutParams layoutForQuestion = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        tv.setLayoutParams(layoutForQuestion);
        layoutForQuestionAndplusSign.addView(tv);

        ImageView plusIcon = new ImageView(this);
        plusIcon.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f));
        // Tag is the card index followed by a space, e.g. "2 "; the click handler trims it before
        // parsing.
        plusIcon.setTag(SrNo + " ");
        plusIcon.setVisibility(View.GONE);

        if (isPhoto != null && isPhoto.equalsIgnoreCase("1")) {
            plusIcon.setVisibility(View.VISIBLE);
        }

        plusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_alt_black_24dp));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            plusIcon.setForegroundGravity(Gravity.CENTER);
        }

        layoutForQuestionAndplusSign.addView(plusIcon);
        plusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isCameraPermissionGranted asks for permission when it is missing; the tap goes
                // on only when the camera permission is already held, so the first tap that
                // triggers a request does nothing else.
                boolean premitted = isCameraPermissionGranted();
                if (!premitted && ActivityCompat.checkSelfPermission(Sankul_DataCaptureActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                try {

                    // Clears any error on this card's heading now that a photo is being taken.
                    LinearLayout ll = (LinearLayout) ((LinearLayout) plusIcon.getParent().getParent()).getChildAt(0);
                    TextView tv = (TextView) ll.getChildAt(0);
                    tv.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                    tv.setFocusableInTouchMode(false);
                    tv.setFocusable(false);

                    ImageClicked = true;
                    // Child 2 of the card is the photo strip for photo questions; it becomes
                    // linearLayoutsetView and is tagged with the card index so onActivityResult
                    // and confirmTakePhoto can match it against ClickedImagetag.
                    LinearLayout photoContainer = (LinearLayout) ((LinearLayout) plusIcon.getParent().getParent()).getChildAt(2);
                    if (photoContainer != null) {
                        linearLayoutsetView = photoContainer;
                        linearLayoutsetView.setTag(SrNo);
                    }
                    questionIdForPhotos = QuestionID;
                    // e.g. tag "2 " gives ClickedImagetag 2, which later equals the strip's tag 2
                    // once both are strings.
                    ClickedImagetag = Integer.parseInt((plusIcon.getTag().toString()).trim());

                    try {
                        hideKeyboard(Sankul_DataCaptureActivity.this);
                        // The app's cache directory is emptied before each capture; failures here
                        // are ignored.
                        deleteCache(Sankul_DataCaptureActivity.this);
                    } catch (Exception ex) {
                    }

                    // CameraMode "1", the default, opens the in-app preview overlay; "3" uses the
                    // camera app's thumbnail result; any other value asks the camera app for a
                    // full-size file.
                    SharedPreferences myCameraApp = getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                    String CameraLogic = myCameraApp.getString("Camera", "1");
                    if (CameraLogic.equalsIgnoreCase("1")) {
                        try {
                            toggleView(true);
                            startclickingphoto(sankul_dataCaptureActivity, Sankul_DataCaptureActivity.this);
                        } catch (Exception ex) {
                            Toast.makeText(Sankul_DataCaptureActivity.this, "Unable to click photo please try again", Toast.LENGTH_SHORT).show();
                        }
                    } else if (CameraLogic.equalsIgnoreCase("3")) {
                        questionIdForPhotos = QuestionID;
                        ClickedImagetag = Integer.parseInt((plusIcon.getTag().toString()).trim());
                        clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
                    } else {
                        questionIdForPhotos = QuestionID;
                        ClickedImagetag = Integer.parseInt((plusIcon.getTag().toString()).trim());
                        clickImageforcamera();
                    }
                } catch (Exception ex) {
                    Toast.makeText(Sankul_DataCaptureActivity.this, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return layoutForQuestionAndplusSign;
    }

    /**
     * Radio group for mode 6 with one button per stored option and the option ID as view ID;
     * Integer.parseInt throws if an option ID is not numeric.
     */
    private LinearLayout CreateViewIfRadioButtonCheckedYes(int i, int SrNo, String QuestionID, LinearLayout lay) {
        LinearLayout roulLeringLayout = new LinearLayout(this);
        LinearLayout.LayoutParams roundL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        roulLeringLayout.setLayoutParams(roundL);
        roulLeringLayout.setOrientation(LinearLayout.HORIZONTAL);
        roulLeringLayout.setWeightSum(10f);
        RadioGroup rg2 = new RadioGroup(this);
        LinearLayout.LayoutParams layoutForradioButton = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        layoutForradioButton.setMargins(0, 0, 0, 0);
        rg2.setOrientation(RadioGroup.HORIZONTAL);
        rg2.setTag(SrNo + "");
        rg2.setGravity(Gravity.LEFT);
        rg2.setPadding(30, 10, 10, 10);
        rg2.setLayoutParams(layoutForradioButton);

        List<String> listoption = new ArrayList<>();
        List<tbl_SankulQuestionOption> options;
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        options = teacherDataSource.get_tbl_SankulQuestionOption(QuestionID);
        teacherDataSource.close();
        for (int j = 0; j < options.size(); j++) {
            RadioButton rb = new RadioButton(this);
            LinearLayout.LayoutParams layoutForradioButton22 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rb.setLayoutParams(layoutForradioButton22);
            rb.setText(options.get(j).getSankulQ_OptionHText());
            rb.setId(Integer.parseInt(options.get(j).getSankulQ_OptionID()));
            rg2.addView(rb);
        }
        roulLeringLayout.addView(rg2);

        // the ARP spinner row is shown only while the first option is checked
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Looks up the card by SrNo, which equals its index in ll_dynamicPraent, and shows
                // or hides its child 3, the ARP spinner row.
                RadioButton rb1 = (RadioButton) group.getChildAt(0);
                if (rb1.isChecked()) {
                    LinearLayout ll2 = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(SrNo)).getChildAt(3);
                    ll2.setVisibility(View.VISIBLE);
                } else {
                    LinearLayout ll2 = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(SrNo)).getChildAt(3);
                    ll2.setVisibility(View.GONE);
                }
            }
        });
        return roulLeringLayout;
    }

    /**
     * Hidden spinner row listing every block ARP name from get_AllBlockARPs after a "--Select--"
     * entry at position 0; it becomes visible only through the mode 6 radio listener.
     */
    private LinearLayout CreateSpinnerForARPs(int tag, String isARPreq) {

        LinearLayout roulLeringLayout1 = new LinearLayout(this);
        LinearLayout.LayoutParams roundL1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        roulLeringLayout1.setLayoutParams(roundL1);
        roulLeringLayout1.setOrientation(LinearLayout.HORIZONTAL);
        roulLeringLayout1.setWeightSum(10f);
        roulLeringLayout1.setVisibility(View.GONE);
        Spinner spnr1 = new Spinner(this);
        LinearLayout.LayoutParams layoutForradioButton2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        layoutForradioButton2.setMargins(0, 0, 0, 0);

        spnr1.setTag(tag + "");
        spnr1.setGravity(Gravity.LEFT);
        spnr1.setPadding(30, 10, 10, 10);
        spnr1.setLayoutParams(layoutForradioButton2);

        List<String> listoption1 = new ArrayList<>();
        List<BlockWiseARP> ListBlockWiseARP;
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        ListBlockWiseARP = teacherDataSource.get_AllBlockARPs();
        teacherDataSource.close();
        // The array holds one slot more than the ARP list for the placeholder, e.g. 3 names give 4
        // entries.
        String[] nameArr1 = new String[ListBlockWiseARP.size() + 1];
        nameArr1[0] = "--Select--";
        if (ListBlockWiseARP != null && ListBlockWiseARP.size() > 0) {
            for (int k = 0; k < ListBlockWiseARP.size(); k++) {
                nameArr1[k + 1] = ListBlockWiseARP.get(k).getPersion_Name();
            }
        }

        ArrayAdapter<String> adapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1, nameArr1);//spinnerloadingadapter
        spnr1.setAdapter(adapter1);
        roulLeringLayout1.addView(spnr1);

        spnr1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A real selection clears the card heading's error; the spinner's parent row sits
                // inside the card, so the grandparent is the card.
                String msg = spnr1.getSelectedItem().toString();
                if (!msg.equalsIgnoreCase("--Select--")) {

                    LinearLayout ll = (LinearLayout) ((LinearLayout) parent.getParent().getParent()).getChildAt(0);
                    TextView tv = (TextView) ll.getChildAt(0);
                    tv.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                    tv.setFocusableInTouchMode(false);
                    tv.setFocusable(false);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Empty weighted holder after the spinner, filling the remaining 2 of the row's weight sum
        // of 10.
        LinearLayout lay = new LinearLayout(this);
        LinearLayout.LayoutParams lvia = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f);
        lay.setLayoutParams(lvia);
        lay.setOrientation(LinearLayout.HORIZONTAL);
        lay.setGravity(Gravity.LEFT);
        lay.setTag(tag);

        LinearLayout parentOfParent = new LinearLayout(this);
        LinearLayout.LayoutParams layoutForparentOfParent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parentOfParent.setLayoutParams(layoutForparentOfParent);
        parentOfParent.setTag(tag);

        lay.addView(parentOfParent);
        roulLeringLayout1.addView(lay);
        return roulLeringLayout1;
    }

    /**
     * Radio group for mode 1 with one button per stored option in stored order; each button's view
     * ID is its option ID.
     */
    private LinearLayout CreateRadioButton(int i, int SrNo, String QuestionID) {
        LinearLayout roulLeringLayout = new LinearLayout(this);
        LinearLayout.LayoutParams roundL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        roulLeringLayout.setLayoutParams(roundL);
        roulLeringLayout.setOrientation(LinearLayout.HORIZONTAL);
        roulLeringLayout.setWeightSum(10f);
        RadioGroup rg = new RadioGroup(this);
        LinearLayout.LayoutParams layoutForradioButton = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        layoutForradioButton.setMargins(0, 0, 0, 0);
        rg.setOrientation(RadioGroup.HORIZONTAL);
        rg.setTag(SrNo + "");
        rg.setGravity(Gravity.LEFT);
        rg.setPadding(30, 10, 10, 10);
        rg.setLayoutParams(layoutForradioButton);

        List<String> listoption = new ArrayList<>();
        List<tbl_SankulQuestionOption> options;
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        options = teacherDataSource.get_tbl_SankulQuestionOption(QuestionID);
        teacherDataSource.close();
        for (int j = 0; j < options.size(); j++) {
            RadioButton rb = new RadioButton(this);
            LinearLayout.LayoutParams layoutForradioButton22 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rb.setLayoutParams(layoutForradioButton22);
            rb.setText(options.get(j).getSankulQ_OptionHText());
            rb.setId(Integer.parseInt(options.get(j).getSankulQ_OptionID()));
            rg.addView(rb);
        }
        roulLeringLayout.addView(rg);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any change clears the error on this card's heading, found through the group's
                // grandparent.
                LinearLayout ll = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
                TextView tv = (TextView) ll.getChildAt(0);
                tv.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                tv.setFocusableInTouchMode(false);
                tv.setFocusable(false);


            }
        });
        return roulLeringLayout;
    }

    /**
     * Spinner for mode 2; isPRD receives the question ID, and position 0 is the "--Select--"
     * placeholder that validation rejects.
     */
    private LinearLayout CreateSpinner(int tag, String isPRD) {

        LinearLayout roulLeringLayout = new LinearLayout(this);
        LinearLayout.LayoutParams roundL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        roulLeringLayout.setLayoutParams(roundL);
        roulLeringLayout.setOrientation(LinearLayout.HORIZONTAL);
        roulLeringLayout.setWeightSum(10f);
        Spinner spnr = new Spinner(this);
        LinearLayout.LayoutParams layoutForradioButton = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        layoutForradioButton.setMargins(0, 0, 0, 0);

        spnr.setTag(tag + "");
        spnr.setGravity(Gravity.LEFT);
        spnr.setPadding(30, 10, 10, 10);
        spnr.setLayoutParams(layoutForradioButton);

        List<String> listoption = new ArrayList<>();
        List<tbl_SankulQuestionOption> options;
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        options = teacherDataSource.get_tbl_SankulQuestionOption(isPRD);
        teacherDataSource.close();

        // e.g. two stored options give a three-entry array with the placeholder first.
        String[] nameArr = new String[options.size() + 1];
        nameArr[0] = "--Select--";
        if (options != null && options.size() > 0) {
            for (int k = 0; k < options.size(); k++) {
                nameArr[k + 1] = options.get(k).getSankulQ_OptionHText();
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1, nameArr);//spinnerloadingadapter
        spnr.setAdapter(adapter);
        roulLeringLayout.addView(spnr);


        spnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String msg = spnr.getSelectedItem().toString();
                if (!msg.equalsIgnoreCase("--Select--")) {

                    LinearLayout ll = (LinearLayout) ((LinearLayout) parent.getParent().getParent()).getChildAt(0);
                    TextView tv = (TextView) ll.getChildAt(0);
                    tv.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                    tv.setFocusableInTouchMode(false);
                    tv.setFocusable(false);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        LinearLayout lay = new LinearLayout(this);
        LinearLayout.LayoutParams lvia = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f);
        lay.setLayoutParams(lvia);
        lay.setOrientation(LinearLayout.HORIZONTAL);
        lay.setGravity(Gravity.LEFT);
        lay.setTag(tag);

        LinearLayout parentOfParent = new LinearLayout(this);
        LinearLayout.LayoutParams layoutForparentOfParent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parentOfParent.setLayoutParams(layoutForparentOfParent);
        parentOfParent.setTag(tag);


        lay.addView(parentOfParent);
        roulLeringLayout.addView(lay);
        return roulLeringLayout;
    }

    /**
     * Multi-select widget for mode 3, fed the question's stored options; the save handler reads
     * the picked texts back through getSelectedItem and maps them to IDs.
     */
    public LinearLayout getSpinnerWithMultipleCheckbox(int tag, String isPRD) {

        LinearLayout lystyle = new LinearLayout(this);
        LinearLayout.LayoutParams lvst = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lystyle.setLayoutParams(lvst);
        lystyle.setOrientation(LinearLayout.VERTICAL);
        lystyle.setWeightSum(10f);
        MyAlertDialogForSankul mySpinnerCheckBox = new MyAlertDialogForSankul(this, lystyle);

        LinearLayout.LayoutParams layoutForSpinner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        layoutForSpinner.setMargins(0, 0, 0, 0);

        mySpinnerCheckBox.setTag(tag + "");
        mySpinnerCheckBox.setPadding(30, 20, 10, 10);
        mySpinnerCheckBox.setLayoutParams(layoutForSpinner);

        List<String> listoption = new ArrayList<>();
        List<tbl_SankulQuestionOption> options;
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        options = teacherDataSource.get_tbl_SankulQuestionOption(isPRD);
        teacherDataSource.close();

        String[] optionYesQuestionText = new String[options.size()];

        if (options != null && options.size() > 0) {
            for (int k = 0; k < options.size(); k++) {
                optionYesQuestionText[k] = options.get(k).getSankulQ_OptionHText();
                // Records text-to-ID pairs in the activity-wide hashmapForOptionYes.
                hashmapForOptionYes.put(options.get(k).getSankulQ_OptionHText(), options.get(k).getSankulQ_OptionID());

            }
            // setItem runs only when options exist, so a question without options gets a widget
            // with nothing to pick, which validation then rejects.
            mySpinnerCheckBox.setItem(options);
        }

        mySpinnerCheckBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        lystyle.addView(mySpinnerCheckBox);
        lystyle.setVisibility(View.VISIBLE);
        return lystyle;
    }

    /**
     * Starts the camera app without an output file, so its result carries a small Bitmap in the
     * "data" extra, read by onActivityResult for request code 5.
     */
    private void clickImage(int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO) {
        Intent callCameraApplicationIntent = new Intent();
        callCameraApplicationIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        startActivityForResult(callCameraApplicationIntent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
    }

    /**
     * Target file for full-size captures, read back in onActivityResult under request code 1.
     */
    File mTempCameraPhotoFile;

    /**
     * Asks the camera app to write a full-size JPEG into TempFolder on external storage under a
     * random name: a UUID with dashes removed plus ".jpg".
     */
    private void clickImageforcamera() {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "TempFolder");
            // Makes sure TempFolder exists before the camera app writes to it.
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();

            } else {
                mediaStorageDir.delete();
                mediaStorageDir.mkdirs();
            }


            mTempCameraPhotoFile = new File(mediaStorageDir, "/" + UUID.randomUUID().toString().replaceAll("-", "") + JPEG_FILE_SUFFIX);
            Log.d("Tag", "/" + UUID.randomUUID().toString().replaceAll("-", "") + JPEG_FILE_SUFFIX);

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTempCameraPhotoFile));
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(cameraIntent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
        }
    }

    /**
     * Same as clickImageforcamera but reports its result under ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2.
     */
    private void clickImageforcamera3(int requestCode) {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "TempFolder");
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            } else {
                mediaStorageDir.delete();
            }

            mTempCameraPhotoFile = new File(mediaStorageDir, "/" + UUID.randomUUID().toString().replaceAll("-", "") + JPEG_FILE_SUFFIX);
            Log.d("Tag", "/" + UUID.randomUUID().toString().replaceAll("-", "") + JPEG_FILE_SUFFIX);

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTempCameraPhotoFile));
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(cameraIntent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
        }
    }


    /**
     * Turns a camera result into a stored JPEG, a 150-pixel thumbnail in the tapped card's photo
     * strip and a pending record in lstPhoto. Request code 5 takes the thumbnail Bitmap from the
     * Intent; request code 1 reads mTempCameraPhotoFile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DeviceID, default "-1", prefixes the stored file name.
        SharedPreferences myTeacherApp9 = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = myTeacherApp9.getString("DeviceID", "-1");

        SharedPreferences myApp = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        lati = myApp.getString("latitude", "0");
        longi = myApp.getString("longitude", "0");

        if (data != null && resultCode == RESULT_OK && requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2) {
            Bitmap bmp = (Bitmap) data.getExtras().get("data");
            if (bmp == null) {
                Toast.makeText(this, "Unable to click photo", Toast.LENGTH_SHORT).show();
                return;
            }

            int h = bmp.getWidth();
            int w = bmp.getHeight();
            // The JPEG written is the rounded-corner copy at quality 85, while the thumbnail shows
            // the original bmp.
            photo1 = Imagehelpher.getRoundedCornerBitmap(bmp, 10);
            ByteArrayOutputStream blob = new ByteArrayOutputStream();
            photo1.compress(Bitmap.CompressFormat.JPEG, 85, blob);
            byte[] image = blob.toByteArray();
            File wallpaperDirectory = getDir("ProfileImage", Context.MODE_PRIVATE);
            // File name is device ID, underscore, current milliseconds and ".jpg", so with no
            // stored device ID it starts "-1_"; the file goes in the app's private ProfileImage
            // directory.
            fileName = DeviceID + "_" + System.currentTimeMillis() + ".jpg";
            File picPath = new File(wallpaperDirectory, fileName);
            SourcefilePath = picPath.toString();

            // If the file cannot be written, a partial file is removed on IOException,
            // ImageClicked is reset and nothing is added.
            try {
                FileOutputStream fos = new FileOutputStream(picPath);
                try {
                    fos.write(image);
                    fos.flush();
                } finally {
                    fos.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ImageClicked = false;
                Toast.makeText(this, "Unable to click photo", Toast.LENGTH_SHORT).show();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                picPath.delete();
                ImageClicked = false;
                Toast.makeText(this, "Unable to click photo", Toast.LENGTH_SHORT).show();
                return;
            }

            SimpleDateFormat sdf11 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en"));
            String ClickedAt = sdf11.format(new Date());

            // Attaches only if the tapped card's strip is still the target: its tag, e.g. Integer
            // 2, must print the same as ClickedImagetag.
            if (ImageClicked) {
                if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null) {
                    ImageView imgPreview = null;
                    if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase("")) {
                        imgPreview = new ImageView(this);
                    }
                    if (linearLayoutsetView.getTag().toString().equalsIgnoreCase("" + ClickedImagetag)) {
                        imgPreview = new ImageView(this);
                        if (bmp != null) {
                            int width = 150;
                            int height = 150;
                            RelativeLayout rl1 = getRelativeLayoutForInertingIntoLinearLayout(width, height);
                            View iv21 = getImageViewForRelativeLayoutForGallery(bmp, width, height);
                            rl1.addView(iv21);
                            rl1.setVisibility(View.VISIBLE);
                            View iv22 = getImageViewForRelativeLayoutCrossImage();
                            View tv22 = getTextView(SourcefilePath);
                            rl1.addView(iv22);
                            rl1.addView(tv22);
                            iv22.setPadding(0, 0, 0, 0);
                            rl1.setPadding(0, 0, 0, 0);

                            linearLayoutsetView.addView(rl1);
                            // ImageSize is the fixed string "1024"; SankulA_ID and SankulP_ID stay
                            // "" until the save handler assigns the answer sheet.
                            tbl_SankulSurveyPhoto beanTempForUpload = new tbl_SankulSurveyPhoto();
                            beanTempForUpload.setSankulP_Longitude(longi);
                            beanTempForUpload.setSankulP_Lattitude(lati);

                            beanTempForUpload.setSankulP_ClickedBy(PersonId);
                            beanTempForUpload.setSankulP_ClickeAt(ClickedAt);
                            beanTempForUpload.setSankulP_ImageSize("1024");
                            beanTempForUpload.setSankulP_ImagePath(SourcefilePath);
                            beanTempForUpload.setSankulP_ImageName(fileName);
                            beanTempForUpload.setSankulP_QuestionID(questionIdForPhotos);
                            beanTempForUpload.setSankulA_ID("");
                            beanTempForUpload.setSankulP_ID("");


                            lstPhoto.add(beanTempForUpload);
                        }
                    }
                }
            }
            // Cleared whether or not a thumbnail was added, so a later result without a new tap is
            // ignored.
            ImageClicked = false;
        } else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO) {
            if (mTempCameraPhotoFile != null) {
                try {
                    Uri uri = Uri.fromFile(mTempCameraPhotoFile);
                    Bitmap bmp = null;
                    try {
                        bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bmp != null) {
                        try {
                            // Center-cropped to a 600x600 square; if that fails the uncropped
                            // bitmap goes on.
                            bmp = cropAndScale(bmp, 600);
                        } catch (Exception ex) {
                        }
                        Bitmap roundedBmp = Imagehelpher.getRoundedCornerBitmap(bmp, 10);
                        ByteArrayOutputStream blob = new ByteArrayOutputStream();
                        roundedBmp.compress(Bitmap.CompressFormat.JPEG, 85, blob);
                        byte[] image = blob.toByteArray();
                        File wallpaperDirectory = getDir("ProfileImage", Context.MODE_PRIVATE);
                        fileName = DeviceID + "_" + System.currentTimeMillis() + ".jpg";
                        File picPath = new File(wallpaperDirectory, fileName);
                        SourcefilePath = picPath.toString();

                        // Write errors here are only printed; the thumbnail and record are still
                        // added with this path.
                        try {
                            FileOutputStream fos = new FileOutputStream(picPath);
                            fos.write(image);
                            fos.flush();
                            fos.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String ClickedAt = sdf.format(new Date());
                        SimpleDateFormat sdf11 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en"));
                        String ClickedAt1 = sdf11.format(new Date());

                        // Same attach step as the thumbnail branch, with the local-time stamp
                        // ClickedAt1 stored on the record.
                        if (ImageClicked && linearLayoutsetView != null && linearLayoutsetView.getTag() != null) {
                            ImageView imgPreview = null;
                            if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase("")) {
                                imgPreview = new ImageView(this);
                            }
                            if (linearLayoutsetView.getTag().toString().equalsIgnoreCase("" + ClickedImagetag)) {
                                imgPreview = new ImageView(this);
                                if (bmp != null) {
                                    int width = 150;
                                    int height = 150;
                                    RelativeLayout rl1 = getRelativeLayoutForInertingIntoLinearLayout(width, height);
                                    View iv21 = getImageViewForRelativeLayoutForGallery(bmp, width, height);
                                    rl1.addView(iv21);
                                    rl1.setVisibility(View.VISIBLE);
                                    View iv22 = getImageViewForRelativeLayoutCrossImage();
                                    View tv22 = getTextView(SourcefilePath);
                                    rl1.addView(iv22);
                                    rl1.addView(tv22);
                                    iv22.setPadding(0, 0, 0, 0);
                                    rl1.setPadding(0, 0, 0, 0);

                                    linearLayoutsetView.addView(rl1);
                                    tbl_SankulSurveyPhoto beanTempForUpload = new tbl_SankulSurveyPhoto();
                                    beanTempForUpload.setSankulP_Longitude(longi);
                                    beanTempForUpload.setSankulP_Lattitude(lati);

                                    beanTempForUpload.setSankulP_ClickedBy(PersonId);
                                    beanTempForUpload.setSankulP_ClickeAt(ClickedAt1);
                                    beanTempForUpload.setSankulP_ImageSize("1024");
                                    beanTempForUpload.setSankulP_ImagePath(SourcefilePath);
                                    beanTempForUpload.setSankulP_ImageName(fileName);
                                    beanTempForUpload.setSankulP_QuestionID(questionIdForPhotos);
                                    beanTempForUpload.setSankulA_ID("");
                                    beanTempForUpload.setSankulP_ID("");


                                    lstPhoto.add(beanTempForUpload);
                                }
                            }
                        }
                        ImageClicked = false;
                    }
                } catch (Exception ex) {

                }
            }
        }
    }

    /**
     * Cross icon on a thumbnail tile: deletes the file named in the tile's hidden TextView and,
     * only when deletion succeeds, removes the tile and the lstPhoto records with that path.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView iv2 = new ImageView(getApplicationContext());
        iv2.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        iv2.setImageResource(R.drawable.ic_cross);
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout parentOfCross = ((RelativeLayout) iv2.getParent());
                LinearLayout parentOfRelative = ((LinearLayout) parentOfCross.getParent());

                int count = parentOfRelative.getChildCount();

                String relativelayoutTag = String.valueOf(parentOfCross.getId());

                // Child 2 of the tile is the hidden path TextView, since children are added as
                // image, cross, path.
                String partPathName = ((TextView) parentOfCross.getChildAt(2)).getText().toString();
                if (partPathName != null) {
                    File deletefile = new File(partPathName);
                    Boolean isDeleted = deletefile.delete();
                    TeacherDataSource teacherDataSource = new TeacherDataSource(Sankul_DataCaptureActivity.this);
                    teacherDataSource.open();

                    teacherDataSource.close();
                    if (isDeleted) {
                        File filetoDelete = new File(partPathName);
                        filetoDelete.delete();
                        parentOfCross.setVisibility(View.GONE);
                        parentOfRelative.removeView(parentOfCross);
                        try {
                            for (int i = 0; i < lstPhoto.size(); i++) {
                                if (partPathName.equalsIgnoreCase(lstPhoto.get(i).getSankulP_ImagePath())) {
                                    lstPhoto.remove(i);
                                }
                            }
                        } catch (Exception ex) {
                        }
                    }
                }
            }
        });

        return iv2;
    }


    /**
     * Tile container; its empty click listener makes the tile clickable, so taps that miss the
     * image and cross do nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int w, int h) {
        RelativeLayout rl1 = new RelativeLayout(this);
        RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(w, h);
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return rl1;
    }

    /**
     * Invisible TextView holding the stored file path, so the cross handler can find which file
     * and record to delete.
     */
    private View getTextView(String SourcefilePath) {

        final TextView tv = new TextView(this);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        tv.setText(SourcefilePath);
        tv.setVisibility(View.GONE);

        return tv;
    }

    /**
     * Tile image at w by h with 10-pixel top and left margins, showing a rounded copy scaled to
     * 1000x1000 and drawn down to the view's size; tapping opens a dialog with the unrounded
     * bitmap.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int w, int h) {
        ImageView view = new ImageView(this);
        final Bitmap bitmap1 = bitmap;
        RelativeLayout.LayoutParams imageview = new RelativeLayout.LayoutParams(w, h);
        imageview.setMargins(10, 10, 0, 0);
        view.setLayoutParams(imageview);
        try {
            Bitmap bmp = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
            view.setImageBitmap(Bitmap.createScaledBitmap(bmp, 1000, 1000, false));
        } catch (Exception exx) {
            Toast.makeText(Sankul_DataCaptureActivity.this, "" + exx.getMessage(), Toast.LENGTH_SHORT).show();
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Sankul_DataCaptureActivity.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();
                ImageView iv_photo = dialog.findViewById(R.id.iv_photo);
                ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);
                iv_photo.setImageBitmap(bitmap1);

                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        });
        return view;
    }

    /**
     * Binds header views, the question container and the save button; onCreate calls it right
     * after setContentView.
     */
    private void findViewById() {
        tv_name = findViewById(R.id.tv_name);
        tv_desig_name = findViewById(R.id.tv_desig_name);
        tv_Subject_name = findViewById(R.id.tv_Subject_name);
        tv_district = findViewById(R.id.tv_district);
        tv_block = findViewById(R.id.tv_block);
        tv_NyayPanchayat_name = findViewById(R.id.tv_NyayPanchayat_name);
        tv_School_name = findViewById(R.id.tv_School_name);
        tv_UdiseCode = findViewById(R.id.tv_UdiseCode);
        tv_class = findViewById(R.id.tv_class);
        tv_month = findViewById(R.id.tv_month);
        tv_year = findViewById(R.id.tv_year);
        ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
        btn_Save = findViewById(R.id.btn_Save);
    }


    /**
     * Asks the media scanner to index a file; for new pictures it sends new-picture broadcasts and
     * logs the MediaStore path, name and type. Directories are skipped.
     */
    public void broadcastFile(final File file, final boolean is_new_picture, final boolean is_new_video) {
        Log.d(TAG, "broadcastFile");
        if (file.isDirectory()) {
            // media scanner doesn't scan directories
        } else {
            this.failed_to_scan = true; // set to true until scanned okay
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.d("ExternalStorage", "Scanned " + path + ":");
                            Log.d("ExternalStorage", "-> uri=" + uri);

                            if (is_new_picture) {
                                sendBroadcast(new Intent(CameraController.getActionNewPicture(), uri));
                                // for compatibility with some apps
                                sendBroadcast(new Intent("com.android.camera.NEW_PICTURE", uri));
                                String[] CONTENT_PROJECTION = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE};
                                // Looks up the scanned image; failed_to_scan is cleared only when
                                // that lookup finds a row.
                                Cursor c = getContentResolver().query(uri, CONTENT_PROJECTION, null, null, null);
                                if (c == null) {
                                    Log.e(TAG, "Couldn't resolve given uri [1]: " + uri);
                                } else if (!c.moveToFirst()) {
                                    Log.e(TAG, "Couldn't resolve given uri [2]: " + uri);
                                } else {
                                    String file_path = c.getString(c.getColumnIndex(CONTENT_PROJECTION[0]));
                                    String file_name = c.getString(c.getColumnIndex(CONTENT_PROJECTION[1]));
                                    String mime_type = c.getString(c.getColumnIndex(CONTENT_PROJECTION[2]));
                                    Log.d(TAG, "file_path: " + file_path);
                                    Log.d(TAG, "file_name: " + file_name);
                                    Log.d(TAG, "mime_type: " + mime_type);
                                    c.close();
                                    failed_to_scan = false;
                                }
                            } else if (is_new_video) {
                                // Videos and other files leave failed_to_scan set.
                                sendBroadcast(new Intent(CameraController.getActionNewVideo(), uri));
                                failed_to_scan = true;
                            } else
                                failed_to_scan = true;
                        }
                    }
            );
        }
    }

    /**
     * Public DCIM directory, the base for relative save folders.
     */
    static File getBaseFolder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    /**
     * Resolves a folder setting: a trailing slash is dropped, absolute paths are used as given and
     * others go under DCIM, e.g. "OpenCamera" maps to DCIM/OpenCamera and "/a/b/" to "/a/b".
     */
    static File getImageFolder(String folder_name) {
        if (folder_name.length() > 0 && folder_name.lastIndexOf('/') == folder_name.length() - 1) {
            // strip the trailing slash
            folder_name = folder_name.substring(0, folder_name.length() - 1);
        }
        return folder_name.startsWith("/") ? new File(folder_name) : new File(getBaseFolder(), folder_name);
    }

    /**
     * Save folder from the default preferences, "OpenCamera" when unset.
     */
    private String getSaveLocation() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String folder_name = sharedPreferences.getString(Sankul_DataCaptureActivity.getSaveLocationPreferenceKey(), "OpenCamera");
        return folder_name;
    }

    public File getImageFolder() {
        File file = null;
        String folder_name = getSaveLocation();
        file = getImageFolder(folder_name);
        return file;
    }

    /**
     * Free space of the image folder in MB: available blocks times block size divided by 1048576,
     * e.g. 262144 blocks of 4096 bytes give 1024; returns -1 when StatFs rejects the path.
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
            // this can happen if folder doesn't exist, or don't have read access
            return -1;
        }
    }

    /**
     * Preview created by startclickingphoto; null before the first in-app capture.
     */
    public PreviewForSankul getPreview() {
        return this.preview;
    }

    public ArrayList<String> getSaveLocationHistory() {
        return save_location_history;
    }

    public LocationListener getLocationListener() {
        return locationListener;
    }

    /**
     * Returns a new bitmap rotated by angle degrees with filtering; confirmTakePhoto passes 90 to
     * turn landscape shots to portrait.
     */
    public static Bitmap RotateImageBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Hides the soft keyboard; with nothing focused a fresh View stands in so there is a view to
     * take a window token from.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Deletes the app's cache directory and its contents; errors are printed, not thrown.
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
     * Recursive delete that stops at the first child that cannot be removed and returns false; a
     * plain file is deleted directly, and null or a missing path returns false.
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

    /**
     * Opens the in-app camera overlay: shows ForImageCapture, sets window flags, sensors, location
     * and orientation listeners, puts a new PreviewForSankul in frameLayout and resumes it. It
     * must run before releaseCaptureResources, the camera branch of onResume or any preview call,
     * since those rely on fields created here.
     */
    public void startclickingphoto(Bundle savedInstanceState, final Sankul_DataCaptureActivity activity) {
        System.gc();
        CurrentPhotoPath = null;
        // Each session starts with quality 10 and a cleared CurrentPhotoPath; getOutputMediaFile
        // fills the path later.
        PhotoQuality = 10;
        ForImageCapture.setVisibility(View.VISIBLE);
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        Log.d(TAG, "standard max memory = " + activityManager.getMemoryClass() + "MB");
        Log.d(TAG, "large max memory = " + activityManager.getLargeMemoryClass() + "MB");
        // A large memory class of at least 128 MB turns on supports_auto_stabilise.
        if (activityManager.getLargeMemoryClass() >= 128) {
            supports_auto_stabilise = true;
        }
        Log.d(TAG, "supports_auto_stabilise? " + supports_auto_stabilise);
        setWindowFlagsForCamera();

        // A missing accelerometer or magnetic sensor leaves its field null.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            Log.d(TAG, "found accelerometer");
            mSensorAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        } else {
            Log.d(TAG, "no support for accelerometer");
        }
        if (mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            Log.d(TAG, "found magnetic sensor");
            mSensorMagnetic = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        } else {
            Log.d(TAG, "no support for magnetic sensor");
        }

        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Any earlier preview is removed so only the new one sits in frameLayout.
        preview = new PreviewForSankul(activity, savedInstanceState);
        frameLayout.removeAllViews();
        frameLayout.addView(preview);

        // A previous orientation listener is disabled before being replaced, so only the new one
        // reports angles.
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        orientationEventListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int orientation) {
                activity.onOrientationChanged(orientation);
            }
        };

        gestureDetector = new GestureDetector(activity, new MyGestureDetector());

        // Only in the KitKat-style immersive modes does system bar visibility switch the preview's
        // immersive state.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (!usingKitKatImmersiveMode())
                    return;
                Log.d(TAG, "onSystemUiVisibilityChange: " + visibility);
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    Log.d(TAG, "system bars now visible");
                    preview.setImmersiveMode(false);
                } else {
                    Log.d(TAG, "system bars now NOT visible");
                    preview.setImmersiveMode(true);
                }
            }
        });

        long time_s = System.currentTimeMillis();
        // Earlier registrations are dropped before registering again, so repeated camera sessions
        // do not stack sensor listeners.
        mSensorManager.unregisterListener(accelerometerListener);
        mSensorManager.unregisterListener(magneticListener);
        mSensorManager.registerListener(accelerometerListener, mSensorAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        mSensorManager.registerListener(magneticListener, mSensorMagnetic, SensorManager.SENSOR_DELAY_NORMAL);
        orientationEventListener.enable();
        setupLocationListener();
        layoutUI();
        preview.onResume();
        Log.d(TAG, "time for Activity startup: " + (System.currentTimeMillis() - time_s));
    }



    private boolean screen_is_locked = false;
    private boolean camera_in_background = false; // whether the camera is covered by a fragment/dialog (such as settings or folder picker)

    private SensorManager mSensorManager = null;
    private Sensor mSensorAccelerometer = null;
    private Sensor mSensorMagnetic = null;

    /**
     * Last UI orientation in multiples of 90, changed by onOrientationChanged and read by
     * layoutUI.
     */
    private int current_orientation = 0;
    private OrientationEventListener orientationEventListener = null;
    private boolean supports_auto_stabilise = false;
    private boolean supports_force_video_4k = false;
    /**
     * Most recent save folders, oldest first, capped at six by updateFolderHistory.
     */
    private ArrayList<String> save_location_history = new ArrayList<>();

    private PreviewForSankul preview = null;
    /**
     * Bitmap cache read by getPreloadedBitmap; a missing key yields null.
     */
    private Map<Integer, Bitmap> preloaded_bitmap_resources = new Hashtable<>();

    private LocationManager mLocationManager = null;
    /**
     * Created by setupLocationListener and removed when the preference is off or capture resources
     * are released.
     */
    private LocationListener locationListener = null;

    /**
     * Fling handling for the camera overlay: a fling that is both long and fast enough calls
     * unlockScreen.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            try {
                if (MyDebug.LOG)
                    Log.d(TAG, "from " + e1.getX() + " , " + e1.getY() + " to " + e2.getX() + " , " + e2.getY());
                ViewConfiguration vc = ViewConfiguration.get(Sankul_DataCaptureActivity.this);
                // The minimum swipe is 160 dp in pixels, e.g. density 2 gives 320 px.
                final int swipe_min_distance = (int) (160 * getResources().getDisplayMetrics().density + 0.5f); // convert dps to pixels
                final int swipe_min_velocity = vc.getScaledMinimumFlingVelocity();

                if (MyDebug.LOG)
                    Log.d(TAG, "from " + e1.getX() + " , " + e1.getY() + " to " + e2.getX() + " , " + e2.getY());
                if (MyDebug.LOG)
                    Log.d(TAG, "swipeMinDistance: " + swipe_min_distance);
                // Distance and speed are compared as squares, which avoids square roots: at 320 px
                // the squared distance must exceed 102400.
                float distance = (e1.getX() - e2.getX()) * (e1.getX() - e2.getX()) + (e1.getY() - e2.getY()) * (e1.getY() - e2.getY());
                float velocity_sq = velocityX * velocityX + velocityY * velocityY;


                if (distance > swipe_min_distance * swipe_min_distance && velocity_sq > swipe_min_velocity * swipe_min_velocity) {
                    unlockScreen();
                }
            } catch (Exception e) {
            }
            // Returns false, so the fling is not reported as consumed.
            return false;
        }
    }

    void lockScreen() {
    }

    void unlockScreen() {
    }

    /**
     * Sensor callbacks forward each reading to the preview.
     */
    private SensorEventListener accelerometerListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor arg0, int arg1) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            preview.onAccelerometerSensorChanged(event);
        }
    };
    private SensorEventListener magneticListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor arg0, int arg1) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            preview.onMagneticSensorChanged(event);
        }
    };

    Bitmap getPreloadedBitmap(int resource) {
        return preloaded_bitmap_resources.get(resource);
    }

    public void updateForSettings() {
        updateForSettings(null);
    }

    /**
     * Reapplies settings to a live preview. In video mode with a non-video focus, that focus is
     * saved before the change and restored at the end. Folder history is refreshed, and a changed
     * scene mode forces a full pause and resume instead of an in-place reconfigure.
     */
    public void updateForSettings(String toast_message) {
        Log.d(TAG, "updateForSettings()");
        if (toast_message != null) {
            Log.d(TAG, "toast_message: " + toast_message);
        }
        String saved_focus_value = null;
        if (preview.getCameraController() != null && preview.isVideo()) {
            if (!preview.focusIsVideo()) {
                saved_focus_value = preview.getCurrentFocusValue();
                preview.updateFocusForVideo(false);
            }
        }
        Log.d(TAG, "saved_focus_value: " + saved_focus_value);
        updateFolderHistory();
        boolean need_reopen = false; // whether the camera has to be stopped and reopened because the scene mode changed
        // need_reopen is set when the scene mode in preferences differs from the camera's current
        // one.
        if (preview.getCameraController() != null) {
            String scene_mode = preview.getCameraController().getSceneMode();
            if (MyDebug.LOG)
                Log.d(TAG, "scene mode was: " + scene_mode);
            String key = getSceneModePreferenceKey();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            String value = prefs.getString(key, CameraController.getDefaultSceneMode());
            if (!value.equals(scene_mode)) {
                if (MyDebug.LOG)
                    Log.d(TAG, "scene mode changed to: " + value);
                need_reopen = true;
            }
        }

        layoutUI();
        setupLocationListener();

        // update camera for new settings, or new scene mode
        if (!need_reopen && preview.getCameraController() != null) {
            // Same scene mode: the camera is reconfigured in place; the else branch instead pauses
            // and resumes the preview.
            preview.setCameraDisplayOrientation();
            preview.pausePreview();
            preview.setupCamera(toast_message, false);
        } else {
            preview.onPause();
            preview.onResume(toast_message);
        }
        if (saved_focus_value != null) {
            if (MyDebug.LOG)
                Log.d(TAG, "switch focus back to: " + saved_focus_value);
            preview.updateFocus(saved_focus_value, true, false);
        }

    }




    boolean isScreenLocked() {
        return screen_is_locked;
    }



    boolean cameraInBackground() {
        return camera_in_background;
    }

    /**
     * Keeps location updates in step with the location preference, default off: when on and no
     * listener exists, one is created and registered for network and GPS; when off, updates are
     * removed and the listener dropped.
     */
    private void setupLocationListener() {
        if (MyDebug.LOG)
            Log.d(TAG, "setupLocationListener");
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean store_location = sharedPreferences.getBoolean(Sankul_DataCaptureActivity.getLocationPreferenceKey(), false);
        if (store_location && locationListener == null) {
            // location listener needed, but not yet set up
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (MyDebug.LOG)
                        Log.d(TAG, "onLocationChanged");
                    preview.locationChanged(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Network updates need a location permission; without either one, the method returns
            // before the GPS request too.
            if (mLocationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                boolean has_access_coarse_location = (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
                boolean has_access_fine_location = (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
                if (!has_access_fine_location && !has_access_coarse_location) {
                    return;
                }
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
            }
            if (mLocationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            }
        } else if (!store_location) {
            if (locationListener != null && locationListener != null) {
                mLocationManager.removeUpdates(locationListener);
                locationListener = null;
            }


        }
    }

    /**
     * Keeps the screen on, shows over the lock screen and sets full brightness unless the matching
     * preferences, both default on, say otherwise, then applies immersive mode.
     */
    private void setWindowFlagsForCamera() {
        if (MyDebug.LOG)
            Log.d(TAG, "setWindowFlagsForCamera");
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (sharedPreferences.getBoolean(Sankul_DataCaptureActivity.getShowWhenLockedPreferenceKey(), true)) {
            if (MyDebug.LOG)
                Log.d(TAG, "do show when locked");
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        } else {
            if (MyDebug.LOG)
                Log.d(TAG, "don't show when locked");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        if (sharedPreferences.getBoolean(Sankul_DataCaptureActivity.getMaxBrightnessPreferenceKey(), true)) {
            layout.screenBrightness = 1.0f;
        } else {
            layout.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        }
        getWindow().setAttributes(layout);
        initImmersiveMode();
        camera_in_background = false;
    }

    /**
     * Outside the KitKat-style modes immersive mode is applied at once through setImmersiveMode.
     */
    void initImmersiveMode() {

        if (!usingKitKatImmersiveMode()) {
            setImmersiveMode(true);
        }
    }

    /**
     * Moves the current save folder to the end of the history and persists it.
     */
    public void updateFolderHistory() {
        updateFolderHistory(getSaveLocation());
    }

    /**
     * e.g. history [A, B, C] with folder B becomes [A, C, B]; a seventh entry pushes out the
     * oldest.
     */
    private void updateFolderHistory(String folder) {
        // move the folder to the end of the history, keeping at most 6 entries
        while (save_location_history.remove(folder)) {
        }
        save_location_history.add(folder);
        while (save_location_history.size() > 6) {
            save_location_history.remove(0);
        }
        writeSaveLocations();
    }

    /**
     * Persists the history as "save_location_history_size" plus one "save_location_history_"
     * string per index.
     */
    private void writeSaveLocations() {
        if (MyDebug.LOG)
            Log.d(TAG, "writeSaveLocations");
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt("save_location_history_size", save_location_history.size());
        if (MyDebug.LOG)
            Log.d(TAG, "save_location_history_size = " + save_location_history.size());
        for (int i = 0; i < save_location_history.size(); i++) {
            String string = save_location_history.get(i);
            editor.putString("save_location_history_" + i, string);
        }
        editor.apply();
    }

    /**
     * Clears the history and then re-adds the current folder, so one entry remains.
     */
    public void clearFolderHistory() {
        save_location_history.clear();
        updateFolderHistory();
    }

    /**
     * With on and a KitKat-style mode the status and navigation bars are hidden; otherwise
     * low-profile mode or visible bars follow the immersive preference. Off always shows the bars.
     */
    void setImmersiveMode(boolean on) {
        if (MyDebug.LOG)
            Log.d(TAG, "setImmersiveMode: " + on);
        if (on) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && usingKitKatImmersiveMode()) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else {
                String immersive_mode = PreferenceManager.getDefaultSharedPreferences(this).getString(Sankul_DataCaptureActivity.getImmersiveModePreferenceKey(), "immersive_mode_low_profile");
                if (immersive_mode.equals("immersive_mode_low_profile")) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Computes the UI rotation from the device orientation and display rotation and hands it to
     * the preview.
     */
    public void layoutUI() {
        Log.d(TAG, "layoutUI");
        preview.updateUIPlacement();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String ui_placement = sharedPreferences.getString(Sankul_DataCaptureActivity.getUIPlacementPreferenceKey(), "ui_right");
        boolean ui_placement_right = ui_placement.equals("ui_right");
        Log.d(TAG, "ui_placement: " + ui_placement);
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
        // e.g. current_orientation 90 on a display rotated 90 gives relative 180 and UI rotation
        // 180; 0 and 0 give 0, since (360 - 0) % 360 is 0.
        int relative_orientation = (current_orientation + degrees) % 360;
        Log.d(TAG, "    current_orientation = " + current_orientation);
        Log.d(TAG, "    degrees = " + degrees);
        Log.d(TAG, "    relative_orientation = " + relative_orientation);
        int ui_rotation = (360 - relative_orientation) % 360;
        preview.setUIRotation(ui_rotation);
    }

    /**
     * Snaps raw sensor angles near a right angle, stores the result in pictureOrientation, and
     * changes current_orientation only when the new angle is more than 60 degrees from it.
     */
    private void onOrientationChanged(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN)
            return;
        // snap the reported angle to the nearest right angle where it is close enough
        if (orientation >= 0 && orientation <= 20 || orientation >= 340 && orientation <= 360) {
            orientation = 0;
        } else if (orientation >= 70 && orientation <= 110) {
            orientation = 90;
        } else if (orientation >= 160 && orientation <= 200) {
            orientation = 180;
        } else if (orientation >= 250 && orientation <= 290) {
            orientation = 270;
        }
        pictureOrientation = orientation;
        Log.d(TAG, "pictureOrientation got: " + pictureOrientation);
        // The difference is taken the short way round, e.g. 300 against 0 is 60 and does not
        // change the orientation.
        int diff = Math.abs(orientation - current_orientation);
        if (diff > 180)
            diff = 360 - diff;
        // only change orientation when sufficiently far past the previous one
        if (diff > 60) {
            // Rounds to the nearest multiple of 90, e.g. 65 gives (65+45)/90*90 = 90; 330 from 180
            // gives 360, which wraps to 0.
            orientation = (orientation + 45) / 90 * 90;
            orientation = orientation % 360;
            if (orientation != current_orientation) {
                current_orientation = orientation;
                Log.d(TAG, "current_orientation is now: " + current_orientation);
                layoutUI();
            }
        }
    }

    /**
     * Version name of this package, or "" when the lookup fails; stored on each answer sheet.
     */
    public String getApplicationVersionName() {
        String versionName = "";
        try {
            versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
        }
        return versionName;
    }

    /**
     * True only on API 16 and above with the immersive preference set to "immersive_mode_gui" or
     * "immersive_mode_everything".
     */
    boolean usingKitKatImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            String immersive_mode = PreferenceManager.getDefaultSharedPreferences(this).getString(Sankul_DataCaptureActivity.getImmersiveModePreferenceKey(), "immersive_mode_low_profile");
            if (immersive_mode.equals("immersive_mode_gui") || immersive_mode.equals("immersive_mode_everything")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes the camera overlay after releasing sensors, location and preview.
     */
    public void backhome(View view) {
        releaseCaptureResources();
        ForImageCapture.setVisibility(View.GONE);
    }

    /**
     * Undoes the registrations made by startclickingphoto and pauses the preview; it needs the
     * fields that method creates.
     */
    private void releaseCaptureResources() {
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

    /**
     * Switches between the front and back cameras.
     */
    public void switchCamera(View view) {
        preview.switchCamera();
    }


    /**
     * Button onClick handler: takes a photo.
     */
    public void clickedTakePhoto(View view) {
        // After taking the picture the overlay switches to its review state, with retake shown and
        // take hidden.
        preview.takePicture();
        toggleView(false);
    }

    /**
     * toggle visibility of the take photo and confirm capture view.
     */
    private void toggleView(boolean forStartClicking) {
        FrameLayout f1 = findViewById(R.id.preview);
        ImageButton take_Photo = findViewById(R.id.take_photo);
        ImageButton back_btn = findViewById(R.id.backhome);
        ImageButton retake_btn = findViewById(R.id.retake);
        ImageButton confirm_capture_btn = findViewById(R.id.confirmok);
        ImageButton switchCamera_btn = findViewById(R.id.btnswitch);
        ProgressBar progressBar = findViewById(R.id.progressBar1);
        // The switch button is hidden unless FrontorBackCamera reports both a rear and a front
        // camera.
        if (FrontorBackCamera.rearCamFound == false || FrontorBackCamera.fronCamFound == false) {
            switchCamera_btn.setVisibility(View.GONE);
        }

        if (forStartClicking == true) {
            take_Photo.setVisibility(View.VISIBLE);
            retake_btn.setVisibility(View.GONE);
            confirm_capture_btn.setVisibility(View.GONE);
            if (FrontorBackCamera.rearCamFound == false || FrontorBackCamera.fronCamFound == false) {
                switchCamera_btn.setVisibility(View.GONE);
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);
            take_Photo.setVisibility(View.GONE);
            retake_btn.setVisibility(View.VISIBLE);
            switchCamera_btn.setVisibility(View.GONE);
        }

    }


    /**
     * Center-crops to a square of the shorter side and scales it to scale x scale, e.g. 800x600 is
     * cropped from x 100 to 600x600, and 600x800 from y 100.
     */
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        int dim = Math.min(source.getWidth(), source.getHeight());
        source = Bitmap.createBitmap(source,
                source.getHeight() >= source.getWidth() ? 0
                        : (Math.max(source.getWidth(), source.getHeight()) - dim) / 2,
                source.getHeight() <= source.getWidth() ? 0
                        : (Math.max(source.getWidth(), source.getHeight()) - dim) / 2,
                dim, dim);
        return Bitmap.createScaledBitmap(source, scale, scale, false);
    }


    /**
     * Button onClick handler: Go back home
     *
     * @param view
     */
    public void goBack(View view) {
        // Deletes the photo file written for this session, if any, before closing the overlay.
        if (CurrentPhotoPath != null) {
            File fdelete = new File(CurrentPhotoPath);
            if (fdelete.exists()) {
                fdelete.delete();
            }
        }
        releaseCaptureResources();
        ForImageCapture.setVisibility(View.GONE);
    }


    /**
     * Returns the current photo quality setting.
     *
     * @return The current photo quality setting.
     */
    public int getPhotoQuality() {
        return PhotoQuality;
    }

    public void clickedSwitchCamera(View view) {

        if (MyDebug.LOG) {
            Log.d(TAG, "clickedSwitchCamera");
        }

        preview.switchCamera();
    }


    public void clickedFlash(View view) {

        Log.d(TAG, "clickedFlash");

        preview.cycleFlash();
    }


    public void clickedFocusMode(View view) {

        Log.d(TAG, "clickedFocusMode");

        preview.cycleFocusMode();

    }

    public void clickedExposureLock(View view) {

        Log.d(TAG, "clickedExposureLock");

        preview.toggleExposureLock();
    }

    public void clickedSettings(View view) {
        Log.d(TAG, "clickedSettings");
    }

    /**
     * Downloads the question list with the stored access token, default "0", and replaces all
     * stored questions and options with it.
     */
    public void getQuestionForITRT() {
        SharedPreferences myTeacherApp9 = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = myTeacherApp9.getString("DeviceID", "-1");
        SharedPreferences myTeacherApp115 = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        final String AccessToken = myTeacherApp115.getString("AccessToken", "0");

        TeacherDataSource teacherDataSource2 = new TeacherDataSource(this);
        teacherDataSource2.open();
        User user = teacherDataSource2.getSA05Details();
        teacherDataSource2.close();

        SharedPreferences myTeacherApp22 = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // The saved API URL is put into CallWebApi.url before the client is built.
        CallWebApi.url = myTeacherApp22.getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_SankulQuestions>> call3 = apiInterface.Gettbl_SankulQuestions1(AccessToken);
        call3.enqueue(new Callback<List<tbl_SankulQuestions>>() {
            @Override
            public void onResponse(Call<List<tbl_SankulQuestions>> call, Response<List<tbl_SankulQuestions>> response) {
                // An empty, null or failed response leaves the stored questions untouched; the
                // cards on screen are not rebuilt here.
                if (response != null && response.body() != null && response.body().size() > 0) {
                    TeacherDataSource ds = new TeacherDataSource(Sankul_DataCaptureActivity.this);
                    ds.open();
                    // Questions and options are cleared together, then each question and its
                    // options are inserted.
                    ds.Delete_tbl_SankulQuestions();
                    ds.Delete_tbl_SankulQuestionOption();
                    for (tbl_SankulQuestions question : response.body()) {
                        long questionId = ds.insert_tbl_SankulQuestions(question);
                        if (question.getLstOptions() != null && question.getLstOptions().size() > 0) {
                            for (tbl_SankulQuestionOption option : question.getLstOptions()) {
                                long OptionId = ds.insert_tbl_SankulQuestionOption(option);
                            }
                        }
                    }
                    ds.close();

                }
            }

            @Override
            public void onFailure(Call<List<tbl_SankulQuestions>> call, Throwable t) {
            }
        });


    }

    /**
     * Renames the captured file to drop the five characters that createFileName put in front, e.g.
     * "temp_IMG_1_x.jpg" becomes "IMG_1_x.jpg", and points CurrentPhotoPath at it when the rename
     * succeeds.
     */
    private boolean stablizingImageFile() {
        boolean success = false;
        if (CurrentPhotoPath != null) {
            // drop the "temp_" prefix from the file name
            File imgFile = new File(CurrentPhotoPath);
            String filename = imgFile.getName();
            String filenameAfterRemovingSign = filename.substring(5);
            String parentPath = imgFile.getParent();
            String newImageFilePAth = parentPath + File.separator + filenameAfterRemovingSign;
            File newImagePathFile = new File(newImageFilePAth);
            success = imgFile.renameTo(newImagePathFile);
            if (success) {
                CurrentPhotoPath = newImagePathFile.getAbsolutePath();
            }

        }
        return success;
    }

    /**
     * Button onClick, confirm to use this image
     *
     * @param view
     */
    public void confirmTakePhoto(View view) {
        // The rename runs before the file is read, so the stored path is the final name.
        boolean test = stablizingImageFile();

        // Capture resources are released and the overlay hidden before the photo is processed.
        releaseCaptureResources();
        ForImageCapture.setVisibility(View.GONE);
        SharedPreferences myTeacherApp9 = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = myTeacherApp9.getString("DeviceID", "-1");

        SharedPreferences myApp = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        lati = myApp.getString("latitude", "0");
        longi = myApp.getString("longitude", "0");

        if (CurrentPhotoPath != null) {
            File myfile = null;
            FileInputStream fis = null;
            photo1 = null;
            try {
                myfile = new File(CurrentPhotoPath);
                fis = new FileInputStream(
                        myfile);

                // The whole file is read into a buffer sized by available().
                byte[] byt = new byte[fis.available()];

                int read = fis.read(byt);
                Log.i("DEBUG", "byt array size" + byt.length);
                if (read > 0) {
                    photo1 = BitmapFactory.decodeByteArray(byt, 0, byt.length);
                    int h = photo1.getHeight();
                    int w = photo1.getWidth();
                    // Landscape bitmaps are turned 90 degrees and copied to RGB_565; the copy
                    // replaces photo1 only when it succeeds.
                    if (w > h) {
                        photo1 = RotateImageBitmap(photo1, 90);
                        Bitmap converted = photo1.copy(Bitmap.Config.RGB_565, false);
                        if (converted != null) {
                            photo1 = converted;
                        }
                    }

                    fis.close();
                    System.gc();
                }
            } catch (Exception e) {

            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                    }
                }
            }
            SourcefilePath = CurrentPhotoPath;

            // A file that cannot be decoded stops here with a toast, and ImageClicked keeps its
            // value.
            if (photo1 == null) {
                Toast.makeText(this, "Unable to click photo", Toast.LENGTH_SHORT).show();
                return;
            }

            SimpleDateFormat sdf11 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en"));
            String ClickedAt1 = sdf11.format(new Date());
            if (ImageClicked) {
                if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null) {
                    ImageView imgPreview = null;
                    if (linearLayoutsetView != null && linearLayoutsetView.getTag() != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase("")) {
                        imgPreview = new ImageView(this);
                    }
                    if (linearLayoutsetView.getTag().toString().equalsIgnoreCase("" + ClickedImagetag)) {
                        imgPreview = new ImageView(this);
                        if (photo1 != null) {
                            int width = 150;
                            int height = 150;
                            RelativeLayout rl1 = getRelativeLayoutForInertingIntoLinearLayout(width, height);
                            View iv21 = getImageViewForRelativeLayoutForGallery(photo1, width, height);
                            rl1.addView(iv21);
                            rl1.setVisibility(View.VISIBLE);
                            View iv22 = getImageViewForRelativeLayoutCrossImage();
                            View tv22 = getTextView(SourcefilePath);
                            rl1.addView(iv22);
                            rl1.addView(tv22);
                            iv22.setPadding(0, 0, 0, 0);
                            rl1.setPadding(0, 0, 0, 0);

                            linearLayoutsetView.addView(rl1);
                            tbl_SankulSurveyPhoto beanTempForUpload = new tbl_SankulSurveyPhoto();
                            beanTempForUpload.setSankulP_Longitude(longi);
                            beanTempForUpload.setSankulP_Lattitude(lati);

                            beanTempForUpload.setSankulP_ClickedBy(PersonId);
                            beanTempForUpload.setSankulP_ClickeAt(ClickedAt1);
                            beanTempForUpload.setSankulP_ImageSize("1024");
                            beanTempForUpload.setSankulP_ImagePath(SourcefilePath);
                            // Unlike the intent paths, the stored name is taken from the final
                            // file path.
                            beanTempForUpload.setSankulP_ImageName(new File(SourcefilePath).getName());
                            beanTempForUpload.setSankulP_QuestionID(questionIdForPhotos);
                            beanTempForUpload.setSankulA_ID("");
                            beanTempForUpload.setSankulP_ID("");


                            lstPhoto.add(beanTempForUpload);
                        }
                    }
                }
            }
            ImageClicked = false;

        }
    }


    /**
     * Returns true when camera and external storage write permissions are held, or below API 23;
     * otherwise requests both with request code 1 and returns false.
     */
    private boolean isCameraPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { // permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Places the picture in the app's private files directory under a name from createFileName and
     * records its path in CurrentPhotoPath, which confirmTakePhoto and goBack read.
     */
    public File getOutputMediaFile(int type) {
        File image = new File(Sankul_DataCaptureActivity.this.getFilesDir(), createFileName());
        CurrentPhotoPath = image.getAbsolutePath();
        Log.d("DEBUG", "in getOutputMediaFile return " + CurrentPhotoPath);
        return image;
    }

    /**
     * Builds "temp_IMG_1_" plus the network time as yyyyMMddkkmmss and ".jpg", where kk writes
     * hours 1 to 24; the join makes this wait for timethread.
     */
    String createFileName() {
        Thread t = new Thread(timethread);
        t.start();
        try {
            // If interrupted, the previous nwTimeAttendance value is used for the name.
            t.join();
        } catch (InterruptedException ex) {
            Log.d("DEBUG", "interrupted ex in geting time " + ex);
        }
        SimpleDateFormat sd = new SimpleDateFormat(
                "yyyyMMddkkmmss", new Locale("en"));
        fileName = "temp_" + "IMG" + "_"
                + 1 + "_"
                + sd.format(new Date(nwTimeAttendance)) + ".jpg";
        imageFileName = fileName;
        return imageFileName;
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        Log.d("DEBUG", "onSaveInstanceState");
        // The preview's state is saved along with the activity's when a capture session has
        // created one.
        super.onSaveInstanceState(state);
        if (preview != null) {
            preview.onSaveInstanceState(state);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // camera resources are only active while the capture view is shown
        if (ForImageCapture != null && ForImageCapture.getVisibility() == View.VISIBLE) {
            // Re-registers what releaseCaptureResources removed in onPause.
            mSensorManager.registerListener(accelerometerListener, mSensorAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            mSensorManager.registerListener(magneticListener, mSensorMagnetic, SensorManager.SENSOR_DELAY_NORMAL);
            orientationEventListener.enable();
            setupLocationListener();
            layoutUI();
            preview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        // Releases camera resources only while the overlay is showing, matching onResume.
        if (ForImageCapture != null && ForImageCapture.getVisibility() == View.VISIBLE) {
            releaseCaptureResources();
        }
    }

    @Override
    public void onBackPressed() {
        // finish() after the default back handling closes the screen without saving.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow behaves like back, and every item reports handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


    /**
     * Preference key getters return fixed keys read by the preview and settings code.
     */
    public static String getAutoStabilisePreferenceKey() {
        return "preference_auto_stabilise";
    }

    public static String getBurstModePreferenceKey() {
        return "preference_burst_mode";
    }

    public static String getBurstIntervalPreferenceKey() {
        return "preference_burst_interval";
    }

    public static String getExposurePreferenceKey() {
        return "preference_exposure";
    }

    public static String getColorEffectPreferenceKey() {
        return "preference_color_effect";
    }

    public static String getSceneModePreferenceKey() {
        return "preference_scene_mode";
    }

    public static String getWhiteBalancePreferenceKey() {
        return "preference_white_balance";
    }

    public static String getISOPreferenceKey() {
        return "preference_iso";
    }

    /**
     * Per-camera key, e.g. camera 1 gives "camera_resolution_1"; the flash, focus and video
     * quality keys follow the same pattern.
     */
    public static String getResolutionPreferenceKey(int cameraId) {
        return "camera_resolution_" + cameraId;
    }

    public static String getVideoQualityPreferenceKey(int cameraId) {
        return "video_quality_" + cameraId;
    }


    public static String getPausePreviewPreferenceKey() {
        return "preference_pause_preview";
    }

    public static String getFlashPreferenceKey(int cameraId) {
        return "flash_value_" + cameraId;
    }

    public static String getFocusPreferenceKey(int cameraId) {
        return "focus_value_" + cameraId;
    }

    public static String getPreviewSizePreferenceKey() {
        return "preference_preview_size";
    }

    public static String getRotatePreviewPreferenceKey() {
        return "preference_rotate_preview";
    }

    public static String getLocationPreferenceKey() {
        return "preference_location";
    }

    public static String getSaveLocationPreferenceKey() {
        return "preference_save_location";
    }

    public static String getStampPreferenceKey() {
        return "preference_stamp";
    }

    public static String getVideoStabilizationPreferenceKey() {
        return "preference_video_stabilization";
    }

    public static String getLockVideoPreferenceKey() {
        return "preference_lock_video";
    }

    public static String getVideoBitratePreferenceKey() {
        return "preference_video_bitrate";
    }

    public static String getVideoFPSPreferenceKey() {
        return "preference_video_fps";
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

    public static String getForceVideo4KPreferenceKey() {
        return "preference_force_video_4k";
    }

    public static String getTimerPreferenceKey() {
        return "preference_timer";
    }

    public static String getTimerBeepPreferenceKey() {
        return "preference_timer_beep";
    }

    public static String getLockOrientationPreferenceKey() {
        return "preference_lock_orientation";
    }

    public static String getShowAnglePreferenceKey() {
        return "preference_show_angle";
    }

    public static String getShowAngleLinePreferenceKey() {
        return "preference_show_angle_line";
    }

    public static String getShowGeoDirectionPreferenceKey() {
        return "preference_show_geo_direction";
    }

    public static String getFaceDetectionPreferenceKey() {
        return "preference_face_detection";
    }

    public static String getShowWhenLockedPreferenceKey() {
        return "preference_show_when_locked";
    }

    public static String getImmersiveModePreferenceKey() {
        return "preference_immersive_mode";
    }


    public static String getDonateLink() {
        return "https://play.google.com/store/apps/details?id=example.donation.app";
    }


    public static String getShowGridPreferenceKey() {
        return "preference_grid";
    }

    public static String getShowCropGuidePreferenceKey() {
        return "preference_crop_guide";
    }

    public static String getUIPlacementPreferenceKey() {
        return "preference_ui_placement";
    }

    public static String getIsVideoPreferenceKey() {
        return "is_video";
    }

    public boolean supportsForceVideo4K() {
        return this.supports_force_video_4k;
    }

    public static String getShowZoomControlsPreferenceKey() {
        return "preference_show_zoom_controls";
    }

    public static String getShowZoomSliderControlsPreferenceKey() {
        return "preference_show_zoom_slider_controls";
    }

    public static String getVolumeKeysPreferenceKey() {
        return "preference_volume_keys";
    }

    public static String getThumbnailAnimationPreferenceKey() {
        return "preference_thumbnail_animation";
    }

    public static String getShowFreeMemoryPreferenceKey() {
        return "preference_free_memory";
    }

    public static String getShutterSoundPreferenceKey() {
        return "preference_shutter_sound";
    }


    public static String getShowZoomPreferenceKey() {
        return "preference_show_zoom";
    }

    public static String getQualityPreferenceKey() {
        return "preference_quality";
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


    /**
     * Holder for a media item's ID, video flag, Uri, date and orientation.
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
     * LOG is a compile-time true constant that gates the debug logging in this class.
     */
    class MyDebug {
        static final boolean LOG = true;
    }
}
