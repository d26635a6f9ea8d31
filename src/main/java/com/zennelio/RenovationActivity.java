/*
 * Builds a renovation checklist screen. For each indicator read from TeacherDataSource it adds a
 * block holding the question and a camera icon, a Yes/No radio group beside three source check
 * boxes, a photo strip and a remark field. On save it writes a KayakalpAnswersSheet, an answer per
 * answered block and the captured photos to the local database. onCreate fills the header, the
 * month and year spinners and the blocks. Tapping a camera icon records which block asked, and
 * onActivityResult writes the photo to private storage, adds a thumbnail to that block's strip and
 * appends a KayakalpPhotoes record to mListOfPhotos; the cross icon on a thumbnail, or switching a
 * block to No, removes photos again. The save handler and the listeners find views by fixed child
 * positions and by tags holding the indicator ID, so each block must keep its order of question
 * row, radio row, photo strip and remark row.
 */
package com.zennelio;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.KayakalpAnswers;
import com.zennelio.attendance.entity.KayakalpAnswersSheet;
import com.zennelio.attendance.entity.KayakalpIndicator;
import com.zennelio.attendance.entity.KayakalpPhotoes;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.helper.HelperForTime;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class RenovationActivity extends Activity {
    /**
     * Month and year pickers. Their listeners copy the chosen values into monthtypeId,
     * monthtypeName and yearNameId, which the save handler then checks.
     */
    Spinner spin_month, spin_year;
    /**
     * ll_dynamicPraent receives one block per indicator in list order, so its child i belongs to
     * getDataOfKayakalpIndicators.get(i). ll_dynamicNewView comes from the layout and is only
     * shown or hidden by the radio listener.
     */
    LinearLayout ll_dynamicPraent, ll_dynamicNewView;
    Button btn_Save;
    /**
     * Indicators loaded once in onCreate. The save loop and onActivityResult index into this list
     * by block position, so its order must match the order in which the blocks were added.
     */
    List<KayakalpIndicator> getDataOfKayakalpIndicators;
    /**
     * Last choice made in any block's radio group, "Yes" or "No". It is shared by all blocks and
     * is only read again inside the same listener call that set it.
     */
    String SelectionOfRadioBtn;


    //===============Camera and Galley Gobal Variable=========
    private String latitude,longitude,provider;
    /**
     * Path of the photo file written most recently by onActivityResult. It is reused for the
     * thumbnail's hidden path text and for the photo record.
     */
    private String SourcefilePath;
    /**
     * Photo strip of the block whose camera icon was tapped last; onActivityResult appends the new
     * thumbnail here.
     */
    private LinearLayout linearLayoutsetView;
    /**
     * Rounded copy of the last captured bitmap, compressed to JPEG before it is written to disk.
     */
    private Bitmap MainPhoto;
    /**
     * Request code passed to clickImage and matched again in onActivityResult's switch.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    public static final int ATTACHMENT_CHOICE_TASK_BROWSE_GALLERY = 4;
    /**
     * Local time from HelperForTime. It is refreshed on each capture and becomes both the upload
     * and the capture time of that photo record.
     */
    private String LocalDateTime;
    /**
     * Location read again in onActivityResult and stored on each photo. The latitude and longitude
     * fields above keep the values read in onCreate for the answer sheet.
     */
    String lati,longi;
    String monthtypeName;
    /**
     * Spinner item ID of the chosen month; with an ArrayAdapter this equals the item's position. A
     * value of zero makes the save handler show "Please Select Year and Month Both!!".
     */
    long monthtypeId = 0;
    /**
     * Year text chosen in spin_year. It stays empty until an item other than a placeholder is
     * selected, and the save handler requires it to equal the current year.
     */
    String yearNameId = "";
    /**
     * Set by a camera icon tap and cleared at the end of onActivityResult or when writing the
     * photo file fails. A thumbnail is only attached while it is true.
     */
    boolean ImageClicked = false;
    /**
     * 1-based position of the block whose camera icon was tapped.
     */
    int ClickedImagetag = 0;

    /**
     * Set to true when the matching source check box is checked, and only read inside that same
     * listener.
     */
    boolean firstCheckboxId = false;
    boolean secondCheckboxId = false;
    boolean thirdCheckboxId = false;
    /**
     * Photos captured on this screen and not yet removed. Each element is also the tag of its
     * thumbnail's cross icon, so removing by that tag finds the same object. On a complete save
     * each record gets the new sheet number and is written to the database.
     */
    List<KayakalpPhotoes> mListOfPhotos = new ArrayList<>();
    /**
     * Row ID returned by insertAnswerSheetForKayakalp. A value above zero counts as a stored
     * sheet, and it is copied into the answers and photos as their sheet number.
     */
    long isInserted = 0;
    HashMap<String, Integer> hashMapForMonth = new LinkedHashMap<String, Integer>();
    User user;
    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;
    /**
     * Gate for starting the sync. It is set by the Yes branch of the save loop, cleared, and then
     * decided by ckeckyourValidation2 after a complete save.
     */
    boolean radiobtnyesphoto = false;
    private HashMap<String, String> mHashMapYear = new HashMap<String, String>();
    /**
     * Formats each answer's IsSyncDate as day/month/year at the moment of saving.
     */
    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Today's date in dd/MM/yyyy. It is built once in onCreate and used as the sheet's Added_On
     * and NewKayakalp_Date.
     */
    String mDate = "";
    /**
     * Answers built by the last save. The list is cleared at each save, so its size equals the
     * number of blocks answered in that pass.
     */
    List<KayakalpAnswers> AnswerList;
    private String QuestionId = "";
    private String AnswersheetNo = "";
    RadioGroup radioGroup;
/**
 * Sets up the screen in a fixed order. The views are looked up before the spinners and save button
 * are used, and the indicator list is loaded before the blocks are built from it. The header is
 * filled from the user row read through the same data source.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_renovation);
    setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    // Installs MyExceptionHandler as the process-wide default handler for uncaught exceptions
    // before any other setup runs.
    Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

    //================find view by id===================
    FindViewbyId();
    //========check permission==========
    isCameraPermissionGranted();

    // Gives the action bar a dark red background and an up arrow, which onOptionsItemSelected
    // handles as back.
    ActionBar mActionBar = getActionBar();
    mActionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
    getActionBar().setDisplayHomeAsUpEnabled(true);
    getActionBar().setDisplayShowHomeEnabled(true);

    // Starts empty so the save handler can clear and refill it on each tap.
    AnswerList = new ArrayList<>();
    // ============Top bar of Welcome SA05 with details
    for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
    forpersonDistrict = findViewById(R.id.forpersonDistrict);
    forpersonschool = findViewById(R.id.forpersonschool);

    // This data source is opened for the reads below and closed once the header is set; the save
    // handler and the listeners open their own instances.
    TeacherDataSource mTeacherDataSource = new TeacherDataSource(this);
    mTeacherDataSource.open();
    getDataOfKayakalpIndicators = mTeacherDataSource.getQuestionairKayakalpIndicator();
    user = mTeacherDataSource.getSA05Details();
    // Without a user row the header views keep their layout text. When the row exists, each
    // missing name shows "N/A" instead.
    if (user != null) {

        for_welcomepersonname.setText(getResources().getString(R.string.welocme)
                .concat(" : ")
                .concat(user.getPerson_Name() != null ? user.getPerson_Name() : "N/A"));
        forpersonDistrict.setText(getResources().getString(R.string.district)
                .concat(" : ")
                .concat(user.getDistrict_Name() != null ? user.getDistrict_Name() : "N/A")
                .concat("  ")
                .concat(getResources().getString(R.string.Block))
                .concat(" : ")
                .concat(user.getBlock_Name() != null ? user.getBlock_Name() : "N/A"));
        forpersonschool.setText(getResources().getString(R.string.School)
                .concat(" : ")
                .concat(user.getSchoolname() != null ? user.getSchoolname() : "N/A"));
    }
    mTeacherDataSource.close();
    // ============Top bar of Welcome SA05 with details
    SharedPreferences mSharedPreferencesForLanguage = getSharedPreferences("Language", Context.MODE_PRIVATE); // 0 - for private mode
    // The language defaults to "hi" when none has been stored.
    final String language = mSharedPreferencesForLanguage.getString("language", "hi");

    SharedPreferences mdeviceIdSharedPreferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
    mdeviceIdSharedPreferences.getString("AccessToken", "0");

    // Only "en" selects the English locale; any other stored value formats today's date with the
    // "hi" locale.
    if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("en")) {
        mDate = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());
    }
    else {
        mDate = new SimpleDateFormat("dd/MM/yyyy", new Locale("hi")).format(new Date());
    }

    //=========GPS details====
    SharedPreferences pref = getSharedPreferences("AppLocation", Context.MODE_PRIVATE); // 0 - for private mode
    // Each value reads as "0" when no location has been stored yet.
    latitude = pref.getString("latitude", "0");
    longitude = pref.getString("longitude", "0");
    provider = pref.getString("provider", "0");
    // This time is taken again when each photo is captured on this screen.
    LocalDateTime = HelperForTime.localtime();

    //=============set Month and Year=======================
    Date date = new Date();
    Calendar mCurrentCalender = Calendar.getInstance();
    mCurrentCalender.setTime(date);
    // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
    // setSelection below uses that number as a spinner position, so in March it selects position
    // 3.
    int currYear = mCurrentCalender.get(Calendar.YEAR);
    int mCurrentMonth = mCurrentCalender.get(Calendar.MONTH) + 1;
    //=======spinner Year===
    int startingYear = currYear - 2;
    String[] YearStringArray = new String[6];
    YearStringArray[0] = getResources().getString(R.string.Select1);
    for (int i = 1; i < 6; i++) {
        YearStringArray[i] = String.valueOf(startingYear + i);
    }
    //=======spinner Month===
    String[] mStringArrayq = getResources().getStringArray(R.array.montharray);

    // Only "en" and "hi" get an adapter, and both branches do the same thing; for any other stored
    // language spin_month is left without an adapter.
    if (language != null && language.equalsIgnoreCase("en")) {
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, mStringArrayq);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spin_month.setAdapter(adapter);
        spin_month.setSelection(mCurrentMonth);
    }
    else if (language != null && language.equalsIgnoreCase("hi")) {
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, mStringArrayq);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spin_month.setAdapter(adapter);
        spin_month.setSelection(mCurrentMonth);
    }

    // Stores the month only when the selected text is not the select text of the current language.
    // Picking the select text keeps the previous month and ID.
    spin_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (language != null && language.equalsIgnoreCase("en")) {
                if (spin_month.getSelectedItem().toString() != null
                        && !spin_month.getSelectedItem().toString().equalsIgnoreCase("---Select---")) {
                    monthtypeName = spin_month.getSelectedItem().toString();
                    monthtypeId = spin_month.getSelectedItemId();
                }
            }
            else if (language != null && language.equalsIgnoreCase("hi")) {
                if (spin_month.getSelectedItem().toString() != null
                        && !spin_month.getSelectedItem().toString().equalsIgnoreCase("---चुनें---")) {
                    monthtypeId = spin_month.getSelectedItemId();
                    monthtypeName = spin_month.getSelectedItem().toString();
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    });
    // Both languages use the same year list.
    final ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
            android.R.layout.simple_spinner_item, YearStringArray);
    adapter1.setDropDownViewResource(android.R.layout.simple_spinner_item);
    spin_year.setAdapter(adapter1);
    spin_year.setSelection(2);
    spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Both select texts are refused regardless of the language setting. Choosing one keeps
            // the year picked before.
            if (!spin_year.getSelectedItem().toString().equalsIgnoreCase("---Select---")
                    && !spin_year.getSelectedItem().toString().equalsIgnoreCase("---चुनें---")) {
                yearNameId = spin_year.getSelectedItem().toString();
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    });
    //=======set Month and Year=======


    //**********Start For Dynamic View of Yes/No****************
    if (getDataOfKayakalpIndicators != null && getDataOfKayakalpIndicators.size() > 0) {
        for (int i = 0; i < getDataOfKayakalpIndicators.size(); i++) {
            if (ll_dynamicPraent != null) {
                ll_dynamicPraent
                        .addView(getLinearLayoutwithTextviewQuestionAndRadioBtnWithyesORno(i + 1, getDataOfKayakalpIndicators.get(i).getNKayakalp_Indicator(),
                                Integer.parseInt(getDataOfKayakalpIndicators.get(i).getNKayakalp_ID())));
            }
        }
    }
    //**********End For Dynamic View of Yes/No****************

    btn_Save.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the current year with months up to the current one passes. With the current
            // month at 5, choosing month 6 shows "please select vaild year and month!!", as does
            // any other year.
            if (monthtypeId <= mCurrentMonth && yearNameId.equalsIgnoreCase(String.valueOf(currYear))
                    && !yearNameId.equalsIgnoreCase("")) {
                // A monthtypeId of 0 gets past the first check, so it is refused here.
                if (monthtypeId != 0 && yearNameId != null
                        && !yearNameId.equalsIgnoreCase("---चुनें---")
                        && !yearNameId.equalsIgnoreCase("---Select---")) {

                    ll_dynamicPraent.getChildCount();
                    TeacherDataSource mTeacherDataSource = new TeacherDataSource(RenovationActivity.this);
                    mTeacherDataSource.open();

                    // The school code is the first entry of this list; an empty list makes get(0)
                    // throw IndexOutOfBoundsException.
                    List<String> mListComiingFromUserTable = mTeacherDataSource.getSchoolcodeAndUsername();
                    KayakalpAnswersSheet mKayakalpAnswersSheet = new KayakalpAnswersSheet();
                    // user was read in onCreate, and both the adder and the person fields hold its
                    // person ID.
                    mKayakalpAnswersSheet.setAdded_By(String.valueOf(user.getPerson_Id()));
                    mKayakalpAnswersSheet.setAdded_On(mDate);
                    mKayakalpAnswersSheet.setDataSynckedDate("");
                    // Sync flags start as "false" and the sync dates start empty.
                    mKayakalpAnswersSheet.setIsDataSyncked("false");
                    mKayakalpAnswersSheet.setIsPhotoSyncked("false");
                    mKayakalpAnswersSheet.setPhotoSynckedDate("");
                    mKayakalpAnswersSheet.setNewKayakalp_PersonID(String.valueOf(user.getPerson_Id()));
                    mKayakalpAnswersSheet.setNewKayakalp_SchoolCategory(user.getSchoolType());
                    mKayakalpAnswersSheet.setNewKayakalp_VersionNo("");
                    mKayakalpAnswersSheet.setNewKayakalp_MobileNo("");
                    mKayakalpAnswersSheet.setNewKayakalp_Location("");
                    // The location is the one read in onCreate, not one read at save time.
                    mKayakalpAnswersSheet.setNewKayakalp_Longitude(longitude);
                    mKayakalpAnswersSheet.setNewKayakalp_Lattitude(latitude);
                    mKayakalpAnswersSheet.setResultString("");
                    mKayakalpAnswersSheet.setNewKayakalp_SchoolCode(mListComiingFromUserTable.get(0));
                    // The renovation month and year and the sheet month and year receive the same
                    // values.
                    mKayakalpAnswersSheet.setRenovation_Month(String.valueOf(monthtypeId));
                    mKayakalpAnswersSheet.setRenovation_Year(yearNameId);
                    mKayakalpAnswersSheet.setNewKayakalp_Date(mDate);
                    mKayakalpAnswersSheet.setNewKayakalp_Month(String.valueOf(monthtypeId));
                    mKayakalpAnswersSheet.setNewKayakalp_Year(yearNameId);
                    // The sheet is inserted and its data source closed before the answers are
                    // written through a second instance.
                    isInserted = mTeacherDataSource.insertAnswerSheetForKayakalp(mKayakalpAnswersSheet);
                    mTeacherDataSource.close();
                    TeacherDataSource mTeacherDataSource2 = new TeacherDataSource(RenovationActivity.this);
                    mTeacherDataSource2.open();
                    // Without a stored sheet row, no answers or photos are built or written.
                    if (isInserted > 0) {

                        // Cleared so a second tap on Save does not keep answers from the previous
                        // pass.
                        if (AnswerList != null) {
                            AnswerList.clear();
                        }
                        if (getDataOfKayakalpIndicators != null && getDataOfKayakalpIndicators.size() > 0) {
                            // Block i in ll_dynamicPraent belongs to indicator i, since onCreate
                            // added the blocks in the same order.
                            for (int i = 0; i < getDataOfKayakalpIndicators.size(); i++) {
                                KayakalpAnswers mKayakalpAnswers = new KayakalpAnswers();
                                QuestionId = "" + getDataOfKayakalpIndicators.get(i).getNKayakalp_ID();
                                mKayakalpAnswers.setQuestionNo(QuestionId);

                                // The path is block i, then its child 1 (the radio row from
                                // CreateTwoRadioButton), then that row's child 0 (the RadioGroup).
                                RadioGroup rg = (RadioGroup) ((LinearLayout) ((LinearLayout) ll_dynamicPraent
                                        .getChildAt(i)).getChildAt(1)).getChildAt(0);
                                // The RadioGroup tag holds the indicator ID, and here it is
                                // compared with the ID of indicator i, built as in onCreate.
                                // When they differ, the toast is shown and no answer is built.
                                if (rg.getTag().toString().equalsIgnoreCase("" + Integer.parseInt(getDataOfKayakalpIndicators.get(i).getNKayakalp_ID()))) {
                                    //========For yes=============
                                    if (((RadioButton) rg.getChildAt(0)).isChecked()) {
                                        // A checked Yes button whose text matches R.string.Yes
                                        // only leads to an answer when the block's photo strip
                                        // holds at least one thumbnail.
                                        if (((RadioButton) rg.getChildAt(0)).getText().toString()
                                                .equalsIgnoreCase(getResources().getString(R.string.Yes))) {

                                            // The path is block i, then the radio row (child 1),
                                            // the sources panel (child 1) and the check box row
                                            // (child 1). That row's children are SSA, GPDP and
                                            // Other, in that order.
                                            LinearLayout ml = (LinearLayout) ((LinearLayout)
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(1)).getChildAt(1);

                                            // The row's tag is the Integer ID and the group's tag
                                            // is the same ID as text, so their toString forms are
                                            // compared.
                                            if (ml.getTag().toString().equalsIgnoreCase(rg.getTag().toString())) {
                                                // At most one box can be checked, because each box's
                                                // listener clears the other two. The first checked
                                                // box in SSA, GPDP, Other order becomes
                                                // Other_Details when its text matches its resource
                                                // string.
                                                if (((CheckBox) ml.getChildAt(0)).isChecked()) {
                                                    if (((CheckBox) ml.getChildAt(0)).getText().toString().equalsIgnoreCase
                                                            (getResources().getString(R.string.SSA))) {
                                                        mKayakalpAnswers.setOther_Details("" + ((CheckBox) ml.getChildAt(0)).getText().toString());
                                                    }
                                                } else if (((CheckBox) ml.getChildAt(1)).isChecked()) {
                                                    if (((CheckBox) ml.getChildAt(1)).getText().toString().equalsIgnoreCase
                                                            (getResources().getString(R.string.GPDP))) {
                                                        mKayakalpAnswers.setOther_Details("" + ((CheckBox) ml.getChildAt(1)).getText().toString());
                                                    }
                                                } else if (((CheckBox) ml.getChildAt(2)).isChecked()) {
                                                    if (((CheckBox) ml.getChildAt(2)).getText().toString().equalsIgnoreCase
                                                            (getResources().getString(R.string.Other))) {
                                                        mKayakalpAnswers.setOther_Details("" + ((CheckBox) ml.getChildAt(2)).getText().toString());
                                                    }
                                                }
                                            }
                                            // rg's parent is the radio row and that row's parent
                                            // is the block, whose child 2 is the photo strip that
                                            // onActivityResult fills.
                                            LinearLayout mLinearlayoutForImage = (LinearLayout) ((LinearLayout) rg.getParent().getParent()).getChildAt(2);
                                            // A Yes answer without a thumbnail adds nothing to
                                            // AnswerList. The size check after the loop then fails
                                            // and the sheet is deleted.
                                            if (mLinearlayoutForImage != null && mLinearlayoutForImage.getChildCount() > 0) {
                                                radiobtnyesphoto = true;
                                                // Ques_Answer has just been set to the button text,
                                                // so the check below passes whenever that text is
                                                // not empty.
                                                mKayakalpAnswers.setQues_Answer("" + ((RadioButton) rg.getChildAt(0)).getText().toString());
                                                if (mKayakalpAnswers.getQues_Answer() != null && !mKayakalpAnswers.getQues_Answer().equalsIgnoreCase("")) {
                                                    if (ml.getTag().toString().equalsIgnoreCase(rg.getTag().toString())) {
                                                        // The same check box walk runs again, this time
                                                        // without comparing texts, so Other_Details ends as
                                                        // the checked box's own text.
                                                        if (((CheckBox) ml.getChildAt(0)).isChecked()) {
                                                            mKayakalpAnswers.setOther_Details("" + ((CheckBox) ml.getChildAt(0)).getText().toString());
                                                        } else if (((CheckBox) ml.getChildAt(1)).isChecked()) {
                                                            mKayakalpAnswers.setOther_Details("" + ((CheckBox) ml.getChildAt(1)).getText().toString());
                                                        } else if (((CheckBox) ml.getChildAt(2)).isChecked()) {
                                                            mKayakalpAnswers.setOther_Details("" + ((CheckBox) ml.getChildAt(2)).getText().toString());
                                                        }
                                                    }
                                                    // IsSyncDate is today's date as dd/MM/yyyy.
                                                    mKayakalpAnswers.setIsSyncDate(mSimpleDateFormat.format(new Date()));
                                                    mKayakalpAnswers.setRemarks("");
                                                    mKayakalpAnswers.setNewKayakalpAns_Remark("");
                                                    mKayakalpAnswers.setNewKayakalpAns_IndicatorID(QuestionId);
                                                    mKayakalpAnswers.setNewKayakalpAns_Answer("" + ((RadioButton) rg.getChildAt(0)).getText().toString());
                                                    mKayakalpAnswers.setIsSynced("false");
                                                    // The new sheet's row ID ties the answer to its
                                                    // sheet through both the sheet number and the entry
                                                    // ID.
                                                    AnswersheetNo = "" + isInserted;
                                                    mKayakalpAnswers.setAnswerSheetNo("" + isInserted);
                                                    mKayakalpAnswers.setNewKayakalpAns_EntryID(""+isInserted);
                                                    AnswerList.add(mKayakalpAnswers);

                                                    // When ISDataAvaliableForKGRenovation finds a row
                                                    // for this answer, that row is updated; otherwise a
                                                    // new one is inserted.
                                                    if(mTeacherDataSource2.ISDataAvaliableForKGRenovation(mKayakalpAnswers)>0){
                                                        mTeacherDataSource2.update_tbl_ForAnswer(mKayakalpAnswers);
                                                    }
                                                    else{
                                                        mTeacherDataSource2.insertAnswersForKayakalp(mKayakalpAnswers);
                                                    }

                                                } else {
                                                    Toast.makeText(RenovationActivity.this, "Please Select All Questions!!", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                            else {
                                                radiobtnyesphoto = false;
                                                Toast.makeText(RenovationActivity.this, "Please Click Photo of All Questions!! ", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }

                                    //=======For No=============
                                    else if (((RadioButton) rg.getChildAt(1)).isChecked()) {
                                        // A checked No button whose text matches R.string.No needs
                                        // a non-empty remark before an answer is built.
                                        if (((RadioButton) rg.getChildAt(1)).getText().toString()
                                                .equalsIgnoreCase(getResources().getString(R.string.No))) {

                                            LinearLayout ml = (LinearLayout) ((LinearLayout)
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(1)).getChildAt(1);
                                            // Block child 3 is the remark row, and its child 0 is
                                            // the EditText made visible when No is checked.
                                            LinearLayout ll_for_Remark = (LinearLayout) ((LinearLayout) rg.getParent().getParent()).getChildAt(3);
                                            // An empty remark marks the field with an error and
                                            // focuses it. No answer is added, so the sheet is
                                            // deleted after the loop.
                                            if (((EditText)ll_for_Remark.getChildAt(0)).getText().toString().isEmpty()){
                                                ((EditText) ll_for_Remark.getChildAt(0)).setError("Empty");
                                                ((EditText) ll_for_Remark.getChildAt(0)).requestFocus();
                                            }
                                            else {

                                                mKayakalpAnswers.setQues_Answer("" + ((RadioButton) rg.getChildAt(1)).getText().toString());
                                                // Reaches the same EditText through block i
                                                // directly; the tag check ties it to this group's
                                                // indicator.
                                                EditText et_remark = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0);
                                                if (et_remark.getTag().toString().equalsIgnoreCase(rg.getTag().toString())) {
                                                    mKayakalpAnswers.setRemarks("" + et_remark.getText().toString());
                                                }

                                                // The source check boxes are read the same way as in
                                                // the Yes branch.
                                                if (ml.getTag().toString().equalsIgnoreCase(rg.getTag().toString())) {
                                                    if (((CheckBox) ml.getChildAt(0)).isChecked()) {
                                                        if (((CheckBox) ml.getChildAt(0)).getText().toString().equalsIgnoreCase
                                                                (getResources().getString(R.string.SSA))) {
                                                            mKayakalpAnswers.setOther_Details("" + ((CheckBox) ml.getChildAt(0)).getText().toString());
                                                        }
                                                    } else if (((CheckBox) ml.getChildAt(1)).isChecked()) {
                                                        if (((CheckBox) ml.getChildAt(1)).getText().toString().equalsIgnoreCase
                                                                (getResources().getString(R.string.GPDP))) {
                                                            mKayakalpAnswers.setOther_Details("" + ((CheckBox) ml.getChildAt(1)).getText().toString());
                                                        }
                                                    } else if (((CheckBox) ml.getChildAt(2)).isChecked()) {
                                                        if (((CheckBox) ml.getChildAt(2)).getText().toString().equalsIgnoreCase
                                                                (getResources().getString(R.string.Other))) {
                                                            mKayakalpAnswers.setOther_Details("" + ((CheckBox) ml.getChildAt(2)).getText().toString());
                                                        }
                                                    }
                                                }
                                            // Ques_Answer was set to the No text above, so this
                                            // holds unless that text is empty.
                                            if (mKayakalpAnswers.getQues_Answer() != null && !mKayakalpAnswers.getQues_Answer().equalsIgnoreCase("")) {
                                                if (ml.getTag().toString().equalsIgnoreCase(rg.getTag().toString())) {
                                                    if (((CheckBox) ml.getChildAt(0)).isChecked()) {
                                                        mKayakalpAnswers.setOther_Details("" + ((CheckBox) ml.getChildAt(0)).getText().toString());
                                                    } else if (((CheckBox) ml.getChildAt(1)).isChecked()) {
                                                        mKayakalpAnswers.setOther_Details("" + ((CheckBox) ml.getChildAt(1)).getText().toString());
                                                    } else if (((CheckBox) ml.getChildAt(2)).isChecked()) {
                                                        mKayakalpAnswers.setOther_Details("" + ((CheckBox) ml.getChildAt(2)).getText().toString());
                                                    }
                                                }
                                                mKayakalpAnswers.setIsSyncDate(mSimpleDateFormat.format(new Date()));
                                                mKayakalpAnswers.setIsSynced("false");
                                                // The remark is stored in both Remarks and
                                                // NewKayakalpAns_Remark.
                                                mKayakalpAnswers.setNewKayakalpAns_Remark("" + et_remark.getText().toString());
                                                mKayakalpAnswers.setNewKayakalpAns_IndicatorID(QuestionId);
                                                mKayakalpAnswers.setNewKayakalpAns_Answer("" + ((RadioButton) rg.getChildAt(1)).getText().toString());
                                                AnswersheetNo = "" + isInserted;
                                                mKayakalpAnswers.setAnswerSheetNo("" + isInserted);
                                                mKayakalpAnswers.setNewKayakalpAns_EntryID(""+isInserted);
                                                AnswerList.add(mKayakalpAnswers);

                                                // Update or insert, as for Yes answers.
                                                if(mTeacherDataSource2.ISDataAvaliableForKGRenovation(mKayakalpAnswers)>0){
                                                    mTeacherDataSource2.update_tbl_ForAnswer(mKayakalpAnswers);
                                                }
                                                else{
                                                    mTeacherDataSource2.insertAnswersForKayakalp(mKayakalpAnswers);
                                                }
                                            } else {
                                                Toast.makeText(RenovationActivity.this, "Please Select All Questions!!", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                } else {
                                    // Shown when the group's tag differs from indicator i's ID; no
                                    // answer is added for that block.
                                    Toast.makeText(RenovationActivity.this, "Please Select All Radio Buttons!! ", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(RenovationActivity.this, "Please Select All Questions!! ", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Passes only when each indicator produced an answer in this pass. For
                        // example, with 5 indicators and one unanswered block, the 4 answers fail
                        // the size check and the else branch below runs.
                        if (AnswerList != null && AnswerList.size() > 0
                                && AnswerList.size() == getDataOfKayakalpIndicators.size()) {
                            // Each captured photo gets the new sheet number. It is then updated if
                            // ISphotoAvaliableForKayakalpRenovation finds it, and inserted
                            // otherwise.
                            for (KayakalpPhotoes mKayakalpPhotoes : mListOfPhotos) {
                                mKayakalpPhotoes.setAnswerSheetNo(""+isInserted);
                              if(  mTeacherDataSource2.ISphotoAvaliableForKayakalpRenovation(mKayakalpPhotoes)>0){
                                  mTeacherDataSource2.update_Kayakalp_ForPhotoes(mKayakalpPhotoes);
                              }
                              else{
                                  mTeacherDataSource2.insertQuestionairPhotoes(mKayakalpPhotoes);
                              }
                            }

                            // Each answer receives the photos stored for its question number, read
                            // back from the database after the writes above. This lets
                            // ckeckyourValidation2 see them through getLstphotos.
                            if (AnswerList.size() > 0) {
                                for (int i = 0; i < AnswerList.size(); i++) {
                                    // This local list hides the field of the same name for the
                                    // rest of the loop body.
                                    List<KayakalpPhotoes> mListOfPhotos = mTeacherDataSource2
                                            .getKayakalpPhotoesByQuestion(AnswerList.get(i).getQuestionNo());
                                    if (mListOfPhotos != null && mListOfPhotos.size() > 0) {
                                        AnswerList.get(i).setLstphotos(mListOfPhotos);
                                    }
                                }
                            }
                            // Cleared so ckeckyourValidation2 alone decides whether the sync
                            // starts below.
                            radiobtnyesphoto=false;
                            ckeckyourValidation2();
                            if (radiobtnyesphoto) {
                                // The sync task starts only with a mobile data connection. Without
                                // one, the stored rows keep IsSynced "false" and no message is
                                // shown.
                                if (AndroidUtils.checkYourMobileDataConnection(RenovationActivity.this)) {
                                    new SyncingThreadForNewDynamicRenovationData(RenovationActivity.this).execute();
                                }
                            } else {
                                Toast.makeText(RenovationActivity.this, "Please Select All Questions!! ", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            // a refused save (some answer not taken) drops its sheet, else the next good save sends it too
                            mTeacherDataSource2.deleteAnswerSheetForKayakalp(isInserted);
                        }

                    }
                    }
                    // Closes the second data source, which was opened right after the sheet
                    // insert.
                    mTeacherDataSource2.close();
                } else {
                    // Reached when the month ID is 0 or the year is a select text.
                    Toast.makeText(RenovationActivity.this, "Please Select Year and Month Both!!", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Reached when the year is not the current one or the month lies after the current
                // month.
                Toast.makeText(RenovationActivity.this,
                        "please select vaild year and month!!", Toast.LENGTH_SHORT).show();
            }
        }
    });
}

    /**
     * Sets radiobtnyesphoto from AnswerList. A No answer sets it true, and a Yes answer sets it to
     * whether that answer carries photos. Each later Yes or No answer overwrites the result, so
     * the last one decides; for example, [No, Yes without photos] ends false. A null or empty list
     * gives false.
     */
    private void ckeckyourValidation2() {
        if(AnswerList!=null && AnswerList.size()>0){
            for(int i=0;i<AnswerList.size();i++){
                // An answer whose text matches neither Yes nor No leaves the flag as it was.
                if (AnswerList.get(i).getQues_Answer() != null &&
                        AnswerList.get(i).getQues_Answer().equalsIgnoreCase(getResources().getString(R.string.Yes))) {
                    if (AnswerList.get(i).getLstphotos()!=null && AnswerList.get(i).getLstphotos().size() > 0) {
                        radiobtnyesphoto = true;
                    }
                    else {
                        radiobtnyesphoto = false;
                    }

                }
                else if (AnswerList.get(i).getQues_Answer() != null
                        && AnswerList.get(i).getQues_Answer().equalsIgnoreCase(getResources().getString(R.string.No))) {
                    radiobtnyesphoto = true;
                }
            }
        }
        else{
            radiobtnyesphoto=false;
        }
    }

    /**
     * Applies the same rule as ckeckyourValidation2 to each sheet read from the local database.
     * For a Yes answer the flag tells whether that sheet has any photo at all, a No answer sets it
     * true, and a sheet without answers sets it false. The last sheet and answer checked decide
     * the result.
     */
    private void ckeckyourValidation() {
        // The data source is opened only for the read and closed before the loop.
        TeacherDataSource mTeacherDataSource = new TeacherDataSource(RenovationActivity.this);
        mTeacherDataSource.open();
        getAnswerSheetFromLocalDB = mTeacherDataSource.getAnswerSheetOfKayakalpRenovation();
        mTeacherDataSource.close();
        if(getAnswerSheetFromLocalDB!=null && getAnswerSheetFromLocalDB.size()>0){
            for(int i=0;i<getAnswerSheetFromLocalDB.size();i++){
                List<tbl_NewKayakalpAnswer> ListOfAnswers = getAnswerSheetFromLocalDB.get(i).getLstAnswer();
                List<tbl_NewKayakalpEntryPhoto> ListOfAnswersPhoto = getAnswerSheetFromLocalDB.get(i).getLstPhoto();

                if(ListOfAnswers!=null && ListOfAnswers.size()>0){
                    for(tbl_NewKayakalpAnswer mtbl_NewKayakalpAnswer:ListOfAnswers){
                        if (mtbl_NewKayakalpAnswer.getNewKayakalpAns_Answer() != null
                                && mtbl_NewKayakalpAnswer.getNewKayakalpAns_Answer().equalsIgnoreCase(getResources().getString(R.string.Yes))) {
                            if (ListOfAnswersPhoto != null && ListOfAnswersPhoto.size() > 0) {
                                radiobtnyesphoto = true;
                            }
                            else {
                                radiobtnyesphoto = false;
                            }
                        }
                        else if (mtbl_NewKayakalpAnswer.getNewKayakalpAns_Answer() != null
                                && mtbl_NewKayakalpAnswer.getNewKayakalpAns_Answer().equalsIgnoreCase(getResources().getString(R.string.No))) {
                            radiobtnyesphoto = true;
                        }
                    }
                }
                else{
                    radiobtnyesphoto=false;
                }
            }
        }
        else{
            radiobtnyesphoto=false;
        }
    }

    /**
     * Sheets loaded by ckeckyourValidation, each carrying its answers and photos.
     */
    List<tbl_NewKayakalpEntry> getAnswerSheetFromLocalDB;

    /**
     * Looks up the views from activity_renovation, so it must be called after setContentView.
     */
    private void FindViewbyId() {
        spin_month = findViewById(R.id.spin_month);
        spin_year = findViewById(R.id.spin_year);
        ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
        ll_dynamicNewView = findViewById(R.id.ll_dynamicNewView);
        btn_Save = findViewById(R.id.btn_Save);

    }

    /**
     * On API 23 and above it returns true only when camera, fine location and external storage
     * write are all granted. Otherwise it requests a wider set, which also includes contact and
     * coarse location permissions, with request code 1, and returns false. Below API 23
     * permissions are granted at install, so it returns true.
     */
    private boolean isCameraPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Builds one block for an indicator, tagged with the ID as text and numbered with i. Its
     * children come in the order question row, radio row, photo strip and remark row. The save
     * handler and the listeners index these children as 0 to 3, so adding a view here shifts each
     * lookup.
     */
    private LinearLayout getLinearLayoutwithTextviewQuestionAndRadioBtnWithyesORno(int i, String question, int NKayakalp_ID) {
        LinearLayout mparentView = new LinearLayout(RenovationActivity.this);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mParams.setMargins(10, 10, 10, 10);
        mparentView.setLayoutParams(mParams);
        mparentView.setTag("" + NKayakalp_ID);
        mparentView.setOrientation(LinearLayout.VERTICAL);
        mparentView.setBackground(getResources().getDrawable(R.drawable.boundry_layout));
        mparentView.setPadding(10, 10, 10, 15);

        mparentView.addView(getTextViewWithSerialNoQuestionAndImageView(i, question, NKayakalp_ID));
        mparentView.addView(CreateTwoRadioButton(NKayakalp_ID));
        mparentView.addView(getAllImageInLinearLayout(NKayakalp_ID));
        mparentView.addView(getEditTextForRemark(NKayakalp_ID));

        return mparentView;


    }

    //=======Two RadioButton Yes/No==== under on click we set visiblity for other layout and linearlayout
    private LinearLayout CreateTwoRadioButton(int NKayakalp_ID) {
        // The row splits a weight sum of 10 into 4 for the Yes/No group and 6 for the sources
        // panel. The group is child 0 and the panel child 1, which the save handler relies on.
        LinearLayout mparentLayouforRadioGroup = new LinearLayout(RenovationActivity.this);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mparentLayouforRadioGroup.setLayoutParams(mParams);
        mparentLayouforRadioGroup.setOrientation(LinearLayout.HORIZONTAL);
        mparentLayouforRadioGroup.setWeightSum(10.0f);
        RadioGroup rg = new RadioGroup(this);
        LinearLayout.LayoutParams layout_paras = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 4.0f);
        layout_paras.setMargins(0, 0, 0, 0);
        rg.setOrientation(RadioGroup.HORIZONTAL);
        rg.setTag("" + NKayakalp_ID);
        rg.setGravity(Gravity.LEFT);
        rg.setPadding(15, 10, 0, 10);
        rg.setLayoutParams(layout_paras);
        // Two buttons with Yes first; the save handler reads Yes as group child 0 and No as child
        // 1.
        for (int i = 0; i < 2; i++) {
            RadioButton rdbtn = new RadioButton(this);
            rdbtn.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if(i==0){
                rdbtn.setText(getResources().getString(R.string.Yes));
                rdbtn.setButtonTintList(ColorStateList.valueOf(getColor(R.color.Green)));
                rdbtn.setId(i);
            }
            else {
                rdbtn.setText(getResources().getString(R.string.No));
                rdbtn.setButtonTintList(ColorStateList.valueOf(getColor(R.color.Red)));
                rdbtn.setId(i);
            }
            rg.addView(rdbtn);
        }
        mparentLayouforRadioGroup.addView(rg);

        // Handles a change of choice in this block. Yes shows the camera icon and hides the
        // remark. No hides the icon, shows the remark, and removes this block's photos from the
        // list, the strip and the database.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();

                //Ids 0 and 1 are the ones set on the Yes and No buttons
                if (checkedRadioButtonId == 0) { //  for Yes
                    SelectionOfRadioBtn = "Yes";
                    // The group's tag must equal the block's tag, the block being the group's
                    // grandparent; on a mismatch the block is left unchanged.
                    if (SelectionOfRadioBtn.equalsIgnoreCase("Yes")
                            && group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent()).getTag().toString())
                            && group.getTag().toString() != null) {
                        // ll_dynamicNewView is touched only when it carries a tag and its first
                        // child's tag names this indicator.
                        if (ll_dynamicNewView.getTag() != null && ll_dynamicNewView.getChildAt(0).getTag().toString()
                                .equalsIgnoreCase(group.getTag().toString())) {
                            ll_dynamicNewView.getChildAt(0).setVisibility(View.GONE);
                            ll_dynamicNewView.setVisibility(View.GONE);
                        }

                        // The question row is block child 0, and its child 1 is the camera icon,
                        // which stays hidden until Yes is chosen.
                        LinearLayout m = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
                        if (m != null) {
                            ImageView mImage = (ImageView) m.getChildAt(1);
                            if (mImage.getTag() != null &&
                                    mImage.getTag().toString().equalsIgnoreCase(group.getTag().toString())) {
                                mImage.setVisibility(View.VISIBLE);
                            }
                        }

                        //if click on first radio button then hide the remark edittext
                        LinearLayout ll_for_Remark = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(3);
                        if (ll_for_Remark != null) {
                            EditText et_remark = (EditText) ll_for_Remark.getChildAt(0);
                            if (et_remark.getTag() != null &&
                                    et_remark.getTag().toString().equalsIgnoreCase(group.getTag().toString())) {
                                et_remark.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                 else if (checkedRadioButtonId == 1) {   ///for No
                        SelectionOfRadioBtn = "No";
                        if (SelectionOfRadioBtn.equalsIgnoreCase("No")
                                && group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent()).getTag().toString())
                                && group.getTag().toString() != null) {
                            // Same check as in the Yes case, but here the view is shown.
                            if (ll_dynamicNewView.getTag() != null && ll_dynamicNewView.getChildAt(0).getTag().toString()
                                    .equalsIgnoreCase(group.getTag().toString())) {
                                ll_dynamicNewView.setVisibility(View.VISIBLE);
                                ll_dynamicNewView.getChildAt(0).setVisibility(View.VISIBLE);
                            }
                            //If click on Second Radio Button then we Not Visible Image
                            LinearLayout m = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(0);
                            if (m != null) {
                                // This is the same camera icon as in the Yes case, hidden again so
                                // no new photo can be taken for a No answer.
                                ImageView mImage = (ImageView) m.getChildAt(1);
                                if (mImage.getTag() != null &&
                                        mImage.getTag().toString().equalsIgnoreCase(group.getTag().toString())) {
                                    mImage.setVisibility(View.GONE);
                                }
                            }

                            //If click on second radio button then automatically remove photo also
                            RelativeLayout mImageView = (RelativeLayout) ((LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(2)).getChildAt(0);
                            // The strip's first thumbnail carries the indicator ID as its tag; an
                            // empty strip gives null here, and nothing is removed.
                            if (mImageView != null) {
                                if (group.getTag().toString().equalsIgnoreCase(((RelativeLayout) ((LinearLayout)
                                        ((LinearLayout) group.getParent().getParent()).getChildAt(2)).getChildAt(0)).getTag().toString())) {
                                    LinearLayout mPhotoStrip = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(2);
                                    // Each thumbnail's child 1 is its cross icon, whose tag is the
                                    // KayakalpPhotoes record. The loop removes the strip's records
                                    // from mListOfPhotos before the views are removed.
                                    for (int k = 0; k < mPhotoStrip.getChildCount(); k++) {
                                        mListOfPhotos.remove(((RelativeLayout) mPhotoStrip.getChildAt(k)).getChildAt(1).getTag());
                                    }
                                    ((LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(2)).removeAllViews();
                                    TeacherDataSource mTeacherDataSource = new TeacherDataSource(RenovationActivity.this);
                                    mTeacherDataSource.open();
                                    // Deletes the stored photo rows under this indicator ID, the
                                    // same key the cross icon handler passes.
                                    mTeacherDataSource.deleteQuestionair("" + group.getTag().toString());
                                    Toast.makeText(RenovationActivity.this, getResources().getString(R.string.Photoremovedsuccessfully), Toast.LENGTH_SHORT).show();
                                    mTeacherDataSource.close();
                                }
                            }


                            //if click on second radio button then show the remark edittext
                            LinearLayout ll_for_Remark = (LinearLayout) ((LinearLayout) group.getParent().getParent()).getChildAt(3);
                            if (ll_for_Remark != null) {
                                EditText et_remark = (EditText) ll_for_Remark.getChildAt(0);
                                if (et_remark.getTag() != null &&
                                        et_remark.getTag().toString().equalsIgnoreCase(group.getTag().toString())) {
                                    et_remark.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }

        });
        //Other Details
        final LinearLayout mlinearLayoutforWeitage = new LinearLayout(RenovationActivity.this);
        final LinearLayout.LayoutParams mParams2 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 6.0f);
        mlinearLayoutforWeitage.setLayoutParams(mParams2);
        mlinearLayoutforWeitage.setOrientation(LinearLayout.VERTICAL);
        mlinearLayoutforWeitage.setWeightSum(2.0f);
        // The panel and its rows are tagged with the Integer ID, while the boxes get the ID as
        // text; comparisons use toString, so both forms match.
        mlinearLayoutforWeitage.setTag(NKayakalp_ID);


        LinearLayout linearLayoutWithTextViewDetails = new LinearLayout(RenovationActivity.this);
        LinearLayout.LayoutParams mParamsLL = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 0.80f);
        mParamsLL.setMargins(0, 0, 0, 0);
        linearLayoutWithTextViewDetails.setLayoutParams(mParamsLL);
        linearLayoutWithTextViewDetails.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutWithTextViewDetails.setGravity(Gravity.CENTER);
        linearLayoutWithTextViewDetails.setTag(NKayakalp_ID);

        TextView textView = new TextView(this);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(getResources().getString(R.string.financial_sources));
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(getResources().getColor(R.color.blue));
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(14);
        textView.setTypeface(Typeface.SERIF);
        linearLayoutWithTextViewDetails.addView(textView);


        final LinearLayout linearLayoutforCheckbox = new LinearLayout(RenovationActivity.this);
        LinearLayout.LayoutParams mParamsCheckbox = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.2f);
        mParamsCheckbox.setMargins(10, 10, 10, 10);
        linearLayoutforCheckbox.setLayoutParams(mParamsCheckbox);
        linearLayoutforCheckbox.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutforCheckbox.setGravity(Gravity.LEFT);
        linearLayoutforCheckbox.setTag(NKayakalp_ID);
        // The three boxes each take a weight of 1 and share the row equally.
        linearLayoutforCheckbox.setWeightSum(3.0f);

        final CheckBox checkForSSA = new CheckBox(this);
        LinearLayout.LayoutParams layout_paras2 = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        layout_paras2.setMargins(0, 0, 0, 0);
        checkForSSA.setLayoutParams(layout_paras2);
        checkForSSA.setPadding(0, 10, 0, 10);
        checkForSSA.setTag("" + NKayakalp_ID);
        checkForSSA.setText(getResources().getString(R.string.SSA));
        checkForSSA.setTextSize(11);

        final CheckBox checkForGPDP = new CheckBox(this);
        LinearLayout.LayoutParams layout_paras3 = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        layout_paras3.setMargins(0, 0, 0, 0);
        checkForGPDP.setLayoutParams(layout_paras3);
        checkForGPDP.setPadding(0, 10, 0, 10);
        checkForGPDP.setTag("" + NKayakalp_ID);
        checkForGPDP.setText(getResources().getString(R.string.GPDP));
        checkForGPDP.setTextSize(11);

        final CheckBox checkForOther = new CheckBox(this);
        LinearLayout.LayoutParams layout_paras4 = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        layout_paras4.setMargins(0, 0, 0, 0);
        checkForOther.setLayoutParams(layout_paras4);
        checkForOther.setPadding(0, 10, 0, 10);
        checkForOther.setTag("" + NKayakalp_ID);
        checkForOther.setText(getResources().getString(R.string.Other));
        checkForOther.setTextSize(11);

        // Checking SSA unchecks GPDP and Other, so at most one source is checked at a time.
        // Unchecking a box changes nothing else, which can leave all three clear.
        checkForSSA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    firstCheckboxId=true;
                    if(firstCheckboxId && linearLayoutforCheckbox!=null && checkForSSA.getTag().toString().equalsIgnoreCase(linearLayoutforCheckbox.getTag().toString())){
                        checkForGPDP.setChecked(false);
                        checkForOther.setChecked(false);
                    }
                }

            }
        });
        // Checking GPDP clears the other two boxes in the same way.
        checkForGPDP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    secondCheckboxId=true;
                    if(secondCheckboxId && linearLayoutforCheckbox!=null && checkForGPDP.getTag().toString().equalsIgnoreCase(linearLayoutforCheckbox.getTag().toString())) {
                        checkForSSA.setChecked(false);
                        checkForOther.setChecked(false);
                    }
                }

            }
        });
        // Checking Other clears SSA and GPDP.
        checkForOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    thirdCheckboxId=true;
                    if(thirdCheckboxId && linearLayoutforCheckbox!=null && checkForOther.getTag().toString().equalsIgnoreCase(linearLayoutforCheckbox.getTag().toString()))   {
                        checkForSSA.setChecked(false);
                        checkForGPDP.setChecked(false);
                    }
                }

            }
        });

        // The order SSA, GPDP, Other gives the child indices 0, 1 and 2 used by the save handler.
        linearLayoutforCheckbox.addView(checkForSSA);
        linearLayoutforCheckbox.addView(checkForGPDP);
        linearLayoutforCheckbox.addView(checkForOther);

        mlinearLayoutforWeitage.addView(linearLayoutWithTextViewDetails);
        mlinearLayoutforWeitage.addView(linearLayoutforCheckbox);

        mparentLayouforRadioGroup.addView(mlinearLayoutforWeitage);

        return mparentLayouforRadioGroup;
    }

    //==================Here We Add Photo=========================
    private LinearLayout getAllImageInLinearLayout(int NKayakalp_ID) {
        // Empty strip tagged with the Integer ID. onActivityResult compares its toString with the
        // tapped indicator's ID before adding a thumbnail.
        LinearLayout mImageView = new LinearLayout(RenovationActivity.this);
        LinearLayout.LayoutParams layout_paras = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        mImageView.setLayoutParams(layout_paras);
        mImageView.setOrientation(LinearLayout.HORIZONTAL);
        mImageView.setGravity(Gravity.LEFT);
        mImageView.setPadding(15, 0, 0, 0);
        mImageView.setTag(NKayakalp_ID);
        return mImageView;
    }

    //==================Here We write edit text for Question============================
    private LinearLayout getEditTextForRemark(int NKayakalp_ID) {
        // Remark row: one EditText tagged with the ID and hidden until No is chosen. The save
        // handler reads it as block child 3, child 0.
        LinearLayout mMainLinearLayout = new LinearLayout(RenovationActivity.this);
        LinearLayout.LayoutParams mParamsLL = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        mMainLinearLayout.setLayoutParams(mParamsLL);
        mMainLinearLayout.setGravity(Gravity.LEFT);
        mMainLinearLayout.setTag(NKayakalp_ID);
        mMainLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        EditText et = new EditText(RenovationActivity.this);
        LinearLayout.LayoutParams mParamsEdittext = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        et.setLayoutParams(mParamsEdittext);
        et.setGravity(Gravity.LEFT);
        et.setTextSize(16);
        et.setTextColor(getResources().getColor(R.color.blue));

        et.setVisibility(View.GONE);
        et.setHint("\u0915\u0943\u092a\u092f\u093e \u0915\u093e\u0930\u0923 \u092d\u0930\u0947\u0902...");
        et.setHintTextColor(getResources().getColor(R.color.blue));

        //tint the edittext underline
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            et.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
        }

        et.setTag(NKayakalp_ID);
        mMainLinearLayout.addView(et);
        return mMainLinearLayout;

    }

    //for show question in textview like 1.question 1 /// 2.question 12///3 question 13////etc.
    private LinearLayout getTextViewWithSerialNoQuestionAndImageView(int i, String question, int NKayakalp_ID) {
        // Question row. The text, for example " 2. " followed by the question for the second
        // indicator, takes 8.8 of a weight sum of 10, and the camera icon takes 1.2.
        LinearLayout LinearLayout1 = new LinearLayout(RenovationActivity.this);
        LinearLayout.LayoutParams layout_paras1 = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        LinearLayout1.setLayoutParams(layout_paras1);
        LinearLayout1.setWeightSum(10f);
        LinearLayout1.setOrientation(LinearLayout.HORIZONTAL);

        TextView tv = new TextView(RenovationActivity.this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(18);
        tv.setTag("" + NKayakalp_ID);
        tv.setTextColor(getResources().getColor(R.color.black));
        tv.setText(" " + i + ". " + question);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT,8.8f));
        LinearLayout1.addView(tv);

        final ImageView imgView = new ImageView(this);
        imgView.setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT,1.2f));

        imgView.setTag(""+NKayakalp_ID);
        // Hidden until Yes is chosen in this block's radio group.
        imgView.setVisibility(View.GONE);
        imgView.setPadding(0, 5, 5, 5);
        imgView.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_alt_black_24dp));
        // setForegroundGravity exists on View from API 23.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            imgView.setForegroundGravity(Gravity.CENTER);
        }
        LinearLayout1.addView(imgView);

        // A tap remembers this block's photo strip and position and starts the camera; the result
        // comes back through onActivityResult.
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageClicked = true;
                // The icon's parent is the question row, whose parent is the block; child 2 of the
                // block is the photo strip.
                LinearLayout ml = (LinearLayout) ((LinearLayout) imgView.getParent().getParent()).getChildAt(2);

                if(ml!=null){
                    linearLayoutsetView =ml;
                }
                // This is the 1-based position of the question block. onActivityResult subtracts
                // 1 from it to index getDataOfKayakalpIndicators.
                ClickedImagetag = ll_dynamicPraent.indexOfChild((View) imgView.getParent().getParent()) + 1;
                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
            }
        });

        return LinearLayout1;
    }

    /**
     * Builds a block with a fixed prompt and five radio buttons A to E, whose IDs are 0 to 4,
     * tagged with the indicator ID like the other blocks.
     */
    private LinearLayout getNewViewForWorkPlanResonTextviewWithRadioBtn(int NKayakalp_ID) {
        LinearLayout mparentView = new LinearLayout(RenovationActivity.this);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mParams.setMargins(0, 0, 0, 0);
        mparentView.setLayoutParams(mParams);
        mparentView.setTag(NKayakalp_ID);
        mparentView.setPadding(10, 10, 10, 10);
        mparentView.setBackground(getResources().getDrawable(R.drawable.boundry_layout));
        mparentView.setOrientation(LinearLayout.VERTICAL);

        TextView textViewquestion = new TextView(RenovationActivity.this);
        LinearLayout.LayoutParams mParamsTextviewQuestion = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mParamsTextviewQuestion.setMargins(0, 0, 0, 0);
        textViewquestion.setPadding(5, 5, 5, 5);
        textViewquestion.setGravity(Gravity.LEFT);
        textViewquestion.setText(" => " + "Resons of work plan not follow till than");
        textViewquestion.setTextSize(18);
        textViewquestion.setTag("" + NKayakalp_ID);
        textViewquestion.setTextColor(getResources().getColor(R.color.black));
        textViewquestion.setLayoutParams(mParamsTextviewQuestion);
        mparentView.addView(textViewquestion);

        RadioGroup rg = new RadioGroup(this);
        LinearLayout.LayoutParams layout_paras = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        layout_paras.setMargins(0, 0, 0, 0);
        rg.setOrientation(RadioGroup.VERTICAL);
        rg.setTag("" + NKayakalp_ID);
        rg.setGravity(Gravity.LEFT);
        rg.setPadding(0, 10, 0, 10);

        rg.setLayoutParams(layout_paras);
        // Each button is added to the group before its text and ID are set. Both still take
        // effect, because the group holds the same object.
        for (int i = 0; i < 5; i++) {
            RadioButton rdbtn = new RadioButton(this);
            rdbtn.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            rg.addView(rdbtn);

            if (i == 0) {
                rdbtn.setText("A");
                rdbtn.setButtonTintList(ColorStateList.valueOf(getColor(R.color.Green)));
                rdbtn.setId(0);
            }
            if (i == 1) {
                rdbtn.setText("B");
                rdbtn.setButtonTintList(ColorStateList.valueOf(getColor(R.color.Green)));
                rdbtn.setId(1);
            }
            if (i == 2) {
                rdbtn.setText("C");
                rdbtn.setButtonTintList(ColorStateList.valueOf(getColor(R.color.Green)));
                rdbtn.setId(2);
            }
            if (i == 3) {
                rdbtn.setText("D");
                rdbtn.setButtonTintList(ColorStateList.valueOf(getColor(R.color.Green)));
                rdbtn.setId(3);
            }
            if (i == 4) {
                rdbtn.setText("E");
                rdbtn.setButtonTintList(ColorStateList.valueOf(getColor(R.color.Green)));
                rdbtn.setId(4);
            }

        }
        mparentView.addView(rg);

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                group.getCheckedRadioButtonId();
            }
        });
        return mparentView;
    }


    /**
     * Handles the camera result. Only a result of RESULT_OK with data and request code
     * ATTACHMENT_CHOICE_TASK_TAKE_PHOTO writes a file or adds a thumbnail.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SharedPreferences mdeviceIdSharedPreferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // Device ID, with "-1" when none is stored, used as the photo file name prefix.
        String deviceid = mdeviceIdSharedPreferences.getString("DeviceID", "-1");
        SharedPreferences pref = getSharedPreferences("AppLocation", Context.MODE_PRIVATE); // 0 - for private mode
        // Location read now, so each photo carries the position stored at the time of capture.
        lati = pref.getString("latitude", "0");
        longi = pref.getString("longitude", "0");
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ATTACHMENT_CHOICE_TASK_TAKE_PHOTO:
                    Bundle mExtras = data.getExtras();
                    // With ACTION_IMAGE_CAPTURE and no output URI, the camera returns a small
                    // bitmap in the "data" extra, and that bitmap is what gets saved.
                    Bitmap mImageBitmap = (Bitmap) mExtras.get("data");
                    mImageBitmap.getWidth();
                    mImageBitmap.getHeight();
                    //call this to get beautiful corner bitmap
                    MainPhoto = Imagehelpher.getRoundedCornerBitmap(mImageBitmap, 10);

                    ByteArrayOutputStream outStr = new ByteArrayOutputStream();
                    // JPEG quality is 85 out of 100.
                    MainPhoto.compress(Bitmap.CompressFormat.JPEG, 85, outStr);
                    //bitmap to byte array
                    byte[] PhotoByteArray = outStr.toByteArray();
                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    // getDir returns an app-private directory named "ProfileImage", creating it if
                    // needed. The file is named device ID, underscore, current milliseconds and
                    // ".jpg", for example "-1_" plus the milliseconds when no device ID is stored.
                    File directory = cw.getDir("ProfileImage", Context.MODE_PRIVATE);
                    String name = deviceid + "_" + System.currentTimeMillis() + ".jpg";

                    final File myImageFile = new File(directory, name);
                    SourcefilePath = myImageFile.toString();

                    // Write errors are printed, and the photo entry below is then not added.
                    try (FileOutputStream mFileOutputStream = new FileOutputStream(myImageFile)) {
                        mFileOutputStream.write(PhotoByteArray);
                        mFileOutputStream.flush();
                        mFileOutputStream.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ImageClicked = false;
                    } catch (IOException e) {
                        e.printStackTrace();
                        ImageClicked = false;
                    }

                    SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                    s.setTimeZone(TimeZone.getTimeZone("UTC"));
                    s.format(new Date());
                    SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                    myFormat.format(new Date());
                    LocalDateTime = HelperForTime.localtime();
                    if (ImageClicked) {//if main photo is clicked
                        // ClickedImagetag holds the 1-based position of the clicked question and
                        // is used as a list index after subtracting 1.
                        if (linearLayoutsetView != null && linearLayoutsetView.getTag().toString().equalsIgnoreCase(
                                "" + getDataOfKayakalpIndicators.get(ClickedImagetag - 1).getNKayakalp_ID())
                                && mImageBitmap != null) {
                            //now add to layout created dyamic
                            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            relativeLayout.addView(getImageViewForRelativeLayoutForGallery(mImageBitmap, 150, 150));
                            relativeLayout.setVisibility(View.VISIBLE);
                            // Tagged with the indicator ID so the No branch and the cross handler
                            // can match it to its question.
                            relativeLayout.setTag(""+getDataOfKayakalpIndicators.get(ClickedImagetag - 1).getNKayakalp_ID());


                            View crossimage = getImageViewForRelativeLayoutCrossImage();
                            View textView = getTextView(SourcefilePath);
                            relativeLayout.addView(crossimage);
                            relativeLayout.addView(textView);
                            crossimage.setPadding(0, 0, 0, 0);
                            relativeLayout.setPadding(0, 0, 0, 0);
                            linearLayoutsetView.addView(relativeLayout);

                            //===== save to Array list
                            KayakalpPhotoes mEntryPhoto = new KayakalpPhotoes();
                            mEntryPhoto.setPhotoPath(SourcefilePath);
                            mEntryPhoto.setPhotoName(name);
                            mEntryPhoto.setNewKayakalpPhoto_FileName(name);
                            mEntryPhoto.setNewKayakalpPhoto_Path(SourcefilePath);
                            mEntryPhoto.setNewKayakalpPhoto_IndicatorID(getDataOfKayakalpIndicators.get(ClickedImagetag - 1).getNKayakalp_ID());
                            mEntryPhoto.setQuestionNo(getDataOfKayakalpIndicators.get(ClickedImagetag - 1).getNKayakalp_ID());
                            mEntryPhoto.setPhoto_Extension(".jpg");
                            mEntryPhoto.setLati(lati);
                            mEntryPhoto.setLongi(longi);
                            // Both timestamps come from the time this photo was captured.
                            mEntryPhoto.setNewKayakalpPhoto_UploadedOn(LocalDateTime);
                            mEntryPhoto.setNewKayakalpPhoto_ClickedAt(LocalDateTime);
                            mListOfPhotos.add(mEntryPhoto);
                            // The cross icon's tag is the record itself, so
                            // mListOfPhotos.remove(tag) removes this exact object.
                            crossimage.setTag(mEntryPhoto);
                        }
                    }
                    ImageClicked = false;
                    break;

            }
        }
    }

    /**
     * Starts the camera app; the parameter, not the field of the same name, is the request code.
     */
    private void clickImage(int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
    }

    /**
     * Cross icon for one thumbnail. A tap deletes the image file named by the hidden text view,
     * then the stored rows for the thumbnail's indicator ID. Only when the file deletion returned
     * true does it also drop the record from mListOfPhotos and remove the thumbnail view.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imgView = new ImageView(getApplicationContext());
        imgView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        imgView.setImageResource(R.drawable.ic_cross);
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout relativeLayout = (RelativeLayout) imgView.getParent();
                LinearLayout mainLinearLayout = (LinearLayout) relativeLayout.getParent();
                mainLinearLayout.getChildCount();
                String.valueOf(relativeLayout.getId());
                String myTxt = ((TextView) relativeLayout.getChildAt(2)).getText().toString();  //third child holds the file path
                //delete from folder
                if (myTxt != null) {
                    // File.delete returns false when the file is missing or cannot be removed.
                    Boolean deleteImage = new File(myTxt).delete();
                    //delete from local db
                    TeacherDataSource mTeacherDataSource = new TeacherDataSource(RenovationActivity.this);
                    mTeacherDataSource.open();
                    mTeacherDataSource.deleteQuestionair("" + relativeLayout.getTag().toString());
                    Toast.makeText(RenovationActivity.this, getResources().getString(R.string.Photoremovedsuccessfully), Toast.LENGTH_SHORT).show();
                    mTeacherDataSource.close();
                    if (deleteImage) {
                        new File(myTxt).delete();
                        mListOfPhotos.remove(imgView.getTag());
                        relativeLayout.setVisibility(View.GONE);
                        mainLinearLayout.removeView(relativeLayout);
                    }
                }
            }
        });
        return imgView;
    }

    /**
     * Returns a fresh RelativeLayout that holds one thumbnail's views.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int Height) {
        RelativeLayout mRelativeLayout = new RelativeLayout(RenovationActivity.this);
        new RelativeLayout.LayoutParams(width, Height);
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return mRelativeLayout;
    }

    /**
     * Creates a thumbnail image at the given size with a 10 px left and top margin. Tapping it
     * opens a dialog showing the rounded copy, with a cancel icon that dismisses the dialog.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap mImageBitmap, int width, int height) {
        ImageView mImageView = new ImageView(this);
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(width, height);
        mParams.setMargins(10, 10, 0, 0);
        mImageView.setLayoutParams(mParams);
        final Bitmap finalImageOfRomeo = Imagehelpher.getRoundedCornerBitmap(mImageBitmap, 10);
        mImageView.setImageBitmap(finalImageOfRomeo);
        mImageView.setOnClickListener(new View.OnClickListener() {

            //When image in gallery is click then that image is shown in a dialog
            @Override
            public void onClick(View arg0) {
                //====Show Popup=========
                final Dialog dialog = new Dialog(RenovationActivity.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();

                ImageView iv_photo = dialog.findViewById(R.id.iv_photo);
                ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);
                iv_photo.setImageBitmap(finalImageOfRomeo);

                iv_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                //====End Show Popup=========
            }


        });
        return mImageView;
    }

    /**
     * Returns a hidden TextView whose text is the photo file path; the cross handler reads it back
     * as child 2 of the thumbnail.
     */
    private View getTextView(String myTextView) {
        TextView mTextView = new TextView(this);
        RelativeLayout.LayoutParams mParamsForTextview = new RelativeLayout.LayoutParams(110, 140);
        mParamsForTextview.setMargins(0, 0, 0, 0);
        mTextView.setText(myTextView);
        mTextView.setVisibility(View.GONE);
        return mTextView;
    }

    /**
     * Returns true without adding items, so the options menu shown is empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Settings and the up arrow both go back, and the up arrow then also falls through to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            onBackPressed();
            return true;
        }

        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the default back handling and then calls finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


}
