package com.zennelio.Kayakalp_Phase_Five.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Answer;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOption;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.entity.SearchableSpinner;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import androidx.fragment.app.FragmentTransaction;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorSuboption;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import com.zennelio.CameraTestingWork.oldCameraWork.Old_Camera_Activity;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOptionofOption;
import com.zennelio.LogWork.Entity.LogPrerna;
import android.content.res.ColorStateList;
import android.widget.ArrayAdapter;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.AdapterView;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import com.zennelio.attendance.Imagehelpher;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.TimeZone;
import android.widget.Spinner;
import android.app.DatePickerDialog;
import android.content.ContextWrapper;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.DatePicker;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.zennelio.CameraEntity;
import com.zennelio.entity.Utils;
import java.io.FileInputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * Declares the shared state fields of the fragment and provides small
 * helpers for hiding the keyboard and clearing the cache directory.
 */
public class Phase5_Fourth_Fragment extends Fragment {

    List<tbl_Kayakalp5Indicator> indicators = new ArrayList<>();
    LinearLayout ll_dynamicPraent;
    String Dependson = "", subquestion = "", suboptionid = "";
    LinearLayout linearLayoutsetView;
    /**
     * Looked up by spinner text, so keys must match the spinner items exactly.
     */
    HashMap<String, String> hashMapForSetSuboptionID = new HashMap<>();
    /**
     * Reassigned by every spinner builder, so it only refers to the most recently built spinner.
     * Listeners use the adapterView argument instead.
     */
    SearchableSpinner spinnerforNoReasontype;
    /**
     * ID of the last option whose text matched a selection in the sub question spinner.
     */
    String optionID = "";

    /**
     * Time stamp given to every photo record rebuilt from storage.
     */
    String currentPhotopath = "", fileName = "", SourcefilePath = "", LocalDateTime = "";
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    /**
     * Decides whether a request-3 camera result is added as a tile.
     */
    boolean ImageClicked = false;
    String questionIdForPhotos = "";
    private static String dirPath;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1 = 4;
    int ClickedImagetag = 0;
    /**
     * Every photo here is written under the current survey ID after the answers are saved.
     */
    /**
     * Entries whose indicator ID equals the question ID are removed, both here and in storage,
     * whenever that question's answer changes.
     */
    /**
     * The photo entries collected on this page, one per tile. Entries leave the list when their
     * tile's cross icon deletes the file.
     */
    /**
     * Photo records gathered for saving. editworkmain only ever appends to this list.
     */
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();
    Button btnfornextpage, btnforpriview;
    /**
     * Counts writes that returned a positive result. It is reset at the start of each Next click,
     * so it covers that pass only.
     */
    int countForSaving = 0;
    /**
     * Rebuilt on every Next click. The same model can appear more than once, since it is added
     * again for each dependent row.
     */
    List<tbl_NewKayakalp5Answer> lstanswers = new ArrayList<>();
    /**
     * Survey entry ID from preferences. It keys every answer and photo row written by this page,
     * and is "" when nothing was stored.
     */
    String QuestionId = "", MainIdForSaving = "", AnswersheetNo = "",
    FromThird = "";
    TextView tv_section1;
    BitmapFactory.Options mBOptions;
    List<tbl_NewKayakalp5Answer> newlist = new ArrayList<>();
    List<tbl_NewKayakalp5Entry> kayakalp4EntryList = new ArrayList<>();
    tbl_NewKayakalp5Answer getListFromLocalDB;
    String Answers = "";
    String OptionId = "";

    String option1 = "", Option_text = "", Option_Of_OptionId = "", OtherDetails = "",Optionofoptiontext = "";
    String suboption1 = "";
    List<tbl_NewKayakalp5EntryPhoto> getListOfPhoto = new ArrayList<>();
    Bitmap mBitmap = null;
    private static final int ATTACHMENT_CHOICE_CAMERA12 = 12;
    List<tbl_NewKayakalp5IndicatorOption> lstOptionNew = new ArrayList<>();

    /**
     * Loaded once in onCreateView for the current survey ID.
     */
    /**
     * Only element 0 is read: its entry ID is used to restore stored answers.
     */
    /**
     * Saved entries for the current form. Only the first one's id is used for lookups.
     */
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();


    List<tbl_Kayakalp5Indicator> indicators1 = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators2 = new ArrayList<>();
    /**
     * Sum of the group 1 and group 2 indicator counts. It is set once when the view is created.
     */
    /**
     * Offset added to every question number shown in a message, so the first row is shown as
     * countSize + 1.
     */
    int countSize = 0;
    PackageInfo pInfo;
    int downloadIdFourteen;
    String SchoolCode = "", SchoolName = "", SchoolType = "", latitude = "", longitude = "";
    private double mFileSize = 0;
    String SchoolUdise;
    User userMain = new User();
    /**
     * Copied into every error log row, together with the person id and date.
     */
    String PersonId_Main = "", LoginMobile_Main = "", DateMain = "";
    /**
     * Hides the soft keyboard for the given activity.
     */
    public static void hideKeyboard(Activity act) {
        // Check if no view has focus:
        InputMethodManager imm = (InputMethodManager) act
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = act.getCurrentFocus();
        // With nothing focused, a new detached View stands in so getWindowToken() is called on a
        // non-null object. That view's token is null because it is not attached to a window.
        if (view == null)
            view = new View(act);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Deletes the app cache directory itself, not just its contents. Any exception is printed and
     * swallowed, and the result of deleteDir is ignored, so callers cannot tell whether the cache
     * was cleared.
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
     * Recursively deletes a file or directory tree, children before the parent, because
     * File.delete() fails on a non-empty directory. Returns false for null or a path that is
     * neither file nor directory. It stops at the first child that cannot be deleted, so a false
     * result can leave the tree partly removed.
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
            // Reached only after every child was deleted.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Fourth page of the Phase 5 survey. It builds rows for the indicators of group 3 and, on Next,
     * saves one answer row per indicator, plus rows for dependent indicators and photos, under the
     * survey ID kept in shared preferences.
     */


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must supply the views that findViewsByIds binds. The listeners below use
        // them.
        View view=inflater.inflate(R.layout.fragment_phase5__fourth_, container, false);
        findViewsByIds(view);

        // The key "" is the default, so with no stored survey ID every row is saved under an empty
        // entry ID.
        SharedPreferences shared = getActivity().getSharedPreferences("Phase5SurveyId", Context.MODE_PRIVATE);
        MainIdForSaving = (shared.getString("Phase5SurveyId", ""));

        // Each school field is null when its key was never written. Later users of these fields
        // must allow for null.
        SharedPreferences sharedpreferences = this.getActivity().getSharedPreferences("SchoolCodePhase5", Context.MODE_PRIVATE);
        SchoolCode = sharedpreferences.getString("SchoolCodephase5", null);
        SchoolName  = sharedpreferences.getString("SchoolNamephase5", null);
        SchoolType = sharedpreferences.getString("SchoolTypephase5", null);
        SchoolUdise=sharedpreferences.getString("SchoolUdisephase5", null);

        // Opened and closed around a single read, so no connection stays open while the page is
        // shown.
        TeacherDataSource TeacherDBMain=new TeacherDataSource(getActivity());
        TeacherDBMain.open();
        userMain = TeacherDBMain.getSA05Details();
        TeacherDBMain.close();

        // With no user record, both IDs stay "".
        if (userMain != null) {

            if (""+userMain.getPerson_Id() != null) {
                PersonId_Main=""+userMain.getPerson_Id();
            } else {
                PersonId_Main="";
            }
            // A null login name is stored as "" so later string use does not have to check for
            // null.
            if (userMain.getUser_LoginName() != null) {
                LoginMobile_Main= userMain.getUser_LoginName();
            } else {
                LoginMobile_Main="";
            }
        }
        // Day/month/four-digit year with 24-hour time. The fixed English locale keeps the text in
        // that form whatever the device language.
        DateMain=new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString();

        // pInfo stays null if the package cannot be found. Any reader of it must handle that.
        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The four reads share one open connection and it is closed right after.
        TeacherDataSource TeacherDBMain2=new TeacherDataSource(getActivity());
        TeacherDBMain2.open();
        // Group 3 is the set of indicators this page shows and saves. The same query runs again on
        // Next, and both must return the same order.
        indicators = TeacherDBMain2.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(3);
        // Entry rows for the current survey ID.
        MainAnswerlist=TeacherDBMain2.get_the_MainEntryAccTo_SurveyID_Phase5(MainIdForSaving);
        indicators1 = TeacherDBMain2.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(1);
        indicators2 = TeacherDBMain2.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(2);
        TeacherDBMain2.close();
        // Only the sizes of groups 1 and 2 are kept. Those lists are not used for building rows
        // here.
        countSize=indicators1.size()+indicators2.size();

        // Goes back to the third page. With the back stack entry, Back from there returns here.
        btnforpriview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh instance, so the third page rebuilds its views rather than reusing
                // earlier ones.
                Fragment pref = new Phase5_Third_Fragment();
                FragmentTransaction tr = getActivity().getSupportFragmentManager().beginTransaction();
                tr.replace(R.id.llforinflat, pref);
                tr.addToBackStack(null);
                tr.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                tr.commit();

            }
        });

        // Saves every group 3 answer for this survey entry, then the photos, then opens the fifth
        // page.
        btnfornextpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the dynamic rows are hidden, the click does nothing: no check, no save and
                // no navigation.
                if(ll_dynamicPraent.getVisibility()==View.VISIBLE) {

                    // A positive result stops the click before the data source opens or anything
                    // is deleted.
                    if (checkStatus1() > 0) {
                        return;
                    }


                    // Reset so the count covers only this click.
                    countForSaving=0;


                    TeacherDataSource teacherDS = new TeacherDataSource(getActivity());
                    teacherDS.open();


                    // Runs before any write of this pass, so anything it removes is only put back
                    // by what this pass saves.
                    teacherDS.delete_data_acc_to_entryId_and_sectionId(MainIdForSaving,"3");

                    // Cleared so models from an earlier click are not mixed in with this pass.
                    if (lstanswers != null) {
                        lstanswers.clear();
                    }

                    // Reloaded so the loop uses the current indicator list. Its order must match
                    // the rows built on screen.
                    indicators = teacherDS.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(3);
                    if (indicators != null && indicators.size() > 0) {

                        for (int i = 0; i < indicators.size(); i++) {
                            tbl_NewKayakalp5Answer model = new tbl_NewKayakalp5Answer();

                            // QuestionId stays a field after the loop ends, so it holds the last
                            // indicator's ID.
                            QuestionId = "" + indicators.get(i).getNKayakalp_ID();
                            model.setNewKayakalpAns_IndicatorID(QuestionId);
                            // Dependent rows reuse this model, so they are saved under section "3"
                            // as well.
                            model.setSectionId("3");

                            // Answer mode "1" is a radio group with up to three buttons. Only the
                            // first checked of children 0, 1 and 2 is saved, tried in that order.
                            if (indicators.get(i).getNKayakalp_AnswerMode() != null && indicators.get(i).getNKayakalp_AnswerMode().equalsIgnoreCase("1")) {

                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1) != null) {

                                    // The radio group for indicator i sits at row i → child 1 →
                                    // child 0 → child 0. Row i of ll_dynamicPraent must therefore
                                    // be built in the same order as the indicators list, or
                                    // answers are read from the wrong question.
                                    RadioGroup radioGroupMultiOption = (RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0)).getChildAt(0);

                                    // The group's tag must be the text of the loop index, for
                                    // example "4" for the fifth row. A row whose tag does not
                                    // match is skipped entirely, so it saves no answer for that
                                    // indicator.
                                    if (radioGroupMultiOption.getTag().toString().equalsIgnoreCase("" + i)) {

                                        // Only child 0 is null-checked. Children 1 and 2 are cast
                                        // and read directly, so the group must contain three
                                        // RadioButtons.
                                        if ((RadioButton) radioGroupMultiOption.getChildAt(0) != null) {


                                            if (((RadioButton) radioGroupMultiOption.getChildAt(0)).isChecked()) {

                                                // The radio button's view ID is stored as the option
                                                // ID. The buttons must carry their option IDs as
                                                // view IDs when the rows are built.
                                                int selectedId = ((RadioButton) radioGroupMultiOption.getChildAt(0)).getId();

                                                model.setNewKayakalpAns_IndicatorID(QuestionId);

                                                model.setNewKayakalpAns_Answer("" + ((RadioButton) radioGroupMultiOption.getChildAt(0)).getText().toString());
                                                model.setIndicator_OptionID("" + selectedId);
                                                StringBuilder result = new StringBuilder();
                                                StringBuilder result2 = new StringBuilder();
                                                String IndicatorOption_ID_Ofoption = "";


                                                //FOR SUB OPTION
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0) != null) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getVisibility() == View.VISIBLE) {

                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0).getVisibility() == View.VISIBLE) {

                                                            SearchableSpinner spinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0);
                                                            if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem() != null) {
                                                                String spinnerValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString();
                                                                String mQuestionId = String.valueOf(((RadioButton) radioGroupMultiOption.getChildAt(0)).getId());

                                                                if (spinnerValue != null) {
                                                                    String selectedSubOptionId = teacherDS.getoptionidForSuboptionForKayakalp4(spinnerValue, mQuestionId);
                                                                    model.setIndicator_OptionID("" + ((RadioButton) radioGroupMultiOption.getChildAt(0)).getId());

                                                                    model.setIndicator_OptionofOptionID(selectedSubOptionId);
                                                                    IndicatorOption_ID_Ofoption = selectedSubOptionId;
                                                                    if (spinnerValue != null && !spinnerValue.equalsIgnoreCase("") && !spinnerValue.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                                                        model.setNewKayakalpAns_Answer(spinnerValue);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                //FOR SUB SUB OPTION
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0) != null) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getVisibility() == View.VISIBLE) {

                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0).getVisibility() == View.VISIBLE) {

                                                            SearchableSpinner spinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0);
                                                            if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null) {

                                                                String spinnerValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString();
                                                                String mQuestionId = String.valueOf(((RadioButton) radioGroupMultiOption.getChildAt(0)).getId());
                                                                if (spinnerValue != null) {

                                                                    // This lookup keys on IndicatorOption_ID_Ofoption,
                                                                    // which only the sub-option block above fills. That
                                                                    // block must run first. When it finds no visible
                                                                    // sub-option, the key stays "" and this lookup runs
                                                                    // against an empty ID.
                                                                    String selectedSubOptionId = teacherDS.getoptionofoptionidForSuboptionForKayakalp4_phase5(spinnerValue, IndicatorOption_ID_Ofoption);

                                                                    if (selectedSubOptionId != null && !selectedSubOptionId.equalsIgnoreCase("")) {
                                                                        model.setIndicator_SuboptionID(selectedSubOptionId);
                                                                        if (spinnerValue != null && !spinnerValue.equalsIgnoreCase("") && !spinnerValue.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                                                            model.setNewKayakalpAns_Answer(spinnerValue);
                                                                        }
                                                                    }

                                                                }
                                                            }
                                                        }
                                                    }
                                                }


                                                // Starting from the radio group, parent then parent
                                                // gives row child 1. Its child 1 holds one
                                                // LinearLayout per check box. Each has the CheckBox
                                                // at index 0, and any spinners for that box's
                                                // sub-options at 1, 2 and so on.
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1) != null) {
                                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getVisibility() == View.VISIBLE && ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildCount() != 0 && ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildCount() > 0) {

                                                        if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null) {

                                                            CheckBox checkBoxtest = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0);

                                                            // keeps the last selected spinner text across check boxes
                                                            String myText = "";

                                                            // myText is declared outside this loop, so a spinner
                                                            // text picked for one check box is still set when a
                                                            // later box is processed. That later box gets the
                                                            // earlier text when its own spinner has no
                                                            // selection.
                                                            for (int i1 = 0; i1 < ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildCount(); i1++) {
                                                                CheckBox checkBox = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildAt(i1)).getChildAt(0);

                                                                if (checkBox.isChecked()) {

                                                                    if (checkBox.getText() != null) {
                                                                        String checkBoxText = checkBox.getText().toString();
                                                                        String mQuestionId = String.valueOf(((RadioButton) radioGroupMultiOption.getChildAt(0)).getId());
                                                                        if (checkBoxText != null) {

                                                                            IndicatorOption_ID_Ofoption = teacherDS.getoptionidForSuboptionForKayakalp4(checkBoxText, mQuestionId);
                                                                            if (IndicatorOption_ID_Ofoption != null && !IndicatorOption_ID_Ofoption.equalsIgnoreCase("")) {
                                                                                // The result is a comma list with a trailing comma,
                                                                                // one entry per checked box in view order. Boxes
                                                                                // with IDs 12 and 15 give "12,15,". A box whose text
                                                                                // finds no ID contributes "0,", so positions stay
                                                                                // aligned with the checked boxes.
                                                                                result.append(IndicatorOption_ID_Ofoption + ",");
                                                                            } else {
                                                                                result.append("0,");
                                                                            }
                                                                            model.setIndicator_OptionID(mQuestionId);
                                                                            // The whole list so far is written each time, so
                                                                            // after the loop the model holds every checked box's
                                                                            // ID.
                                                                            model.setIndicator_OptionofOptionID("" + result);
                                                                        }
                                                                    }

                                                                    // This uses the ID found for this check box just
                                                                    // above. When this box had no match, the previous
                                                                    // box's ID or the sub-option block's ID is still in
                                                                    // the variable and is used instead.
                                                                    List<tbl_NewKayakalp5IndicatorSuboption> indicatorsubopDO = teacherDS.getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(IndicatorOption_ID_Ofoption);
                                                                    if (indicatorsubopDO != null && indicatorsubopDO.size() > 0) {

                                                                        for (int i2 = 0; i2 < indicatorsubopDO.size(); i2++) {
                                                                            if ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1) != null) {
                                                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildAt(i1) != null) {

                                                                                    LinearLayout checkBoxRow = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildAt(i1);

                                                                                    // Child i2 + 1 of the check box row pairs with
                                                                                    // suboption i2 of the list. The row's spinners must
                                                                                    // be added in the same order as that list, one per
                                                                                    // suboption, after the CheckBox at index 0.
                                                                                    if ((LinearLayout) checkBoxRow.getChildAt(i2 + 1) != null) {

                                                                                        if ((SearchableSpinner) ((LinearLayout) checkBoxRow.getChildAt(i2 + 1)).getChildAt(0) != null) {
                                                                                            if (((SearchableSpinner) ((LinearLayout) checkBoxRow.getChildAt(i2 + 1)).getChildAt(0)).getSelectedItem() != null) {

                                                                                                // Sub-option spinner values are collected only for
                                                                                                // indicator ID "63". For every other indicator in
                                                                                                // this branch result2 stays empty, and an empty
                                                                                                // string is written below.
                                                                                                if (QuestionId != null && QuestionId.equalsIgnoreCase("63")) {

                                                                                                    if (checkBoxRow != null) {
                                                                                                        if (checkBoxRow.getChildAt(i2 + 1) != null) {

                                                                                                            if (((SearchableSpinner) ((LinearLayout) checkBoxRow.getChildAt(i2 + 1)).getChildAt(0)).getSelectedItem() != null) {
                                                                                                                myText = ((SearchableSpinner) ((LinearLayout) checkBoxRow.getChildAt(i2 + 1)).getChildAt(0)).getSelectedItem().toString();
                                                                                                            }
                                                                                                        }
                                                                                                    }

                                                                                                    if (myText != null && !myText.equalsIgnoreCase("")) {
                                                                                                        // Each entry is the ID returned for the spinner text
                                                                                                        // under the current check box's option ID. When no
                                                                                                        // text has been picked yet, "0," is appended
                                                                                                        // instead, so the list has one entry per suboption
                                                                                                        // of each checked box.
                                                                                                        result2.append(teacherDS.getoptionofoptionidForSuboptionForKayakalp4_Phase5(myText, IndicatorOption_ID_Ofoption) + ",");
                                                                                                    } else {
                                                                                                        result2.append("0,");
                                                                                                    }
                                                                                                }

                                                                                            }

                                                                                        }
                                                                                    }
                                                                                }

                                                                            }
                                                                        }
                                                                        // Written after each checked box that has
                                                                        // suboptions, so the final value is the full list
                                                                        // for all boxes, for example "7,0,9,".
                                                                        model.setIndicator_SuboptionID("" + result2);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                //FOR PHOTO
                                                if ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0) != null
                                                        && ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildCount() > 0
                                                        || !indicators.get(i).getNKayakalp_IsPhoto().equalsIgnoreCase("1")) {

                                                    // This block runs only when the photo strip (row
                                                    // child 2 → HorizontalScrollView → LinearLayout)
                                                    // holds at least one view, or when the indicator's
                                                    // IsPhoto is not "1". With "1" and no photo, this
                                                    // option saves nothing and shows no message.
                                                    if ((model.getNewKayakalpAns_Answer() == null || model.getNewKayakalpAns_Answer().equalsIgnoreCase(""))) {
                                                        Toast.makeText(getActivity(), getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
                                                        // Returning here stops the whole pass. Rows already
                                                        // written for earlier indicators in this click stay
                                                        // saved, and photos are not written and the page
                                                        // does not advance.
                                                        teacherDS.close();
                                                        return;
                                                    }


                                                    model.setOther_Details("");


                                                    // Puts the radio button's ID back as the option ID,
                                                    // whatever the sub-option and check box steps set,
                                                    // just before the save.
                                                    selectedId = ((RadioButton) radioGroupMultiOption.getChildAt(0)).getId();
                                                    model.setIndicator_OptionID("" + selectedId);

                                                    model.setNewKayakalpAns_Remark("");
                                                    AnswersheetNo = "" + MainIdForSaving;
                                                    model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                    lstanswers.add(model);

                                                    // A positive count from the existence check means a
                                                    // matching row is there, so it is updated. Otherwise
                                                    // a new row is inserted. The same pattern is used
                                                    // for every save below.
                                                    int saveCount = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                    long sucessS = 0;
                                                    if (saveCount > 0) {
                                                        sucessS = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                    } else {
                                                        sucessS = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                    }

                                                    if (sucessS > 0) {
                                                        countForSaving = countForSaving + 1;
                                                    }

                                                    //SUB SUB QUESTIN FOR KAYAKALP4
                                                    List<tbl_Kayakalp5Indicator> indicatorsSubSub = teacherDS.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(model.getNewKayakalpAns_IndicatorID());
                                                    // Dependent indicators come from a lookup by the
                                                    // parent's indicator ID. They are read from fixed
                                                    // row children: the first from child 6, the second
                                                    // from child 8, the third from child 10. Any further
                                                    // dependents are ignored.
                                                    if (indicatorsSubSub != null && indicatorsSubSub.size() > 0) {
                                                        for (int i3 = 0; i3 < indicatorsSubSub.size(); i3++) {

                                                            if (i3 == 0) {

                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6) != null) {
                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getVisibility() == View.VISIBLE) {

                                                                        // A child tagged "124578" holds an EditText and is
                                                                        // saved as free text. Any other tag, or none, means
                                                                        // the child holds a SearchableSpinner. Building the
                                                                        // row must use that tag only on text inputs.
                                                                        if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag().toString().equalsIgnoreCase("124578")) {
                                                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag() != null) {

                                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag().toString().equalsIgnoreCase("124578")) {
                                                                                    EditText ed_subsub = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0);

                                                                                    if (ed_subsub.getText() != null && ed_subsub.getText().toString() != null) {
                                                                                        String Value_For_Kayalap4 = ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getText().toString();
                                                                                        model.setNewKayakalpAns_Answer("" + Value_For_Kayalap4);
                                                                                        // The same model object is reused. Changing its
                                                                                        // indicator ID here and saving at once writes a
                                                                                        // separate row for the dependent. Fields not reset
                                                                                        // here keep the parent's values.
                                                                                        model.setNewKayakalpAns_IndicatorID(indicatorsSubSub.get(i3).getNKayakalp_ID());
                                                                                        model.setOther_Details("");
                                                                                        // Option IDs are blanked because a typed answer has
                                                                                        // no option. Otherwise the parent's radio option
                                                                                        // would be stored with the dependent's text.
                                                                                        model.setIndicator_OptionID("");
                                                                                        model.setIndicator_OptionofOptionID("");

                                                                                        AnswersheetNo = "" + MainIdForSaving;
                                                                                        model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                                                        lstanswers.add(model);

                                                                                        int saveCount2 = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                                                        long sucessT = 0;
                                                                                        if (saveCount2 > 0) {
                                                                                            sucessT = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                                                        } else {
                                                                                            sucessT = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                                                        }

                                                                                        if (sucessT > 0) {
                                                                                            countForSaving = countForSaving + 1;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else {


                                                                            SearchableSpinner spinnerSubSub = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0);
                                                                            if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getSelectedItem() != null) {

                                                                                String spinnerValueSubSub = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getSelectedItem().toString();

                                                                                // A selection equal to the sentinel entry is not
                                                                                // saved for the dependent at all. Neither the answer
                                                                                // nor any row is written for it.
                                                                                if (spinnerSubSub != null && spinnerSubSub.getSelectedItem() != null && !spinnerSubSub.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                                                                    String offID = indicatorsSubSub.get(i3).getNKayakalp_ID();

                                                                                    if (spinnerValueSubSub != null) {
                                                                                        // Dependent options are looked up by the dependent
                                                                                        // indicator's own ID, not by the parent's radio
                                                                                        // option ID as for sub-options.
                                                                                        String selectedSubOptionId = teacherDS.getoptionidForSuboptionForKayakalp11(spinnerValueSubSub, offID);

                                                                                        model.setIndicator_OptionID(selectedSubOptionId);
                                                                                        model.setIndicator_OptionofOptionID("");

                                                                                    }
                                                                                    model.setNewKayakalpAns_Answer(spinnerValueSubSub);
                                                                                    // Index 0 matches i3 here, so the row is stored
                                                                                    // under the first dependent's ID.
                                                                                    model.setNewKayakalpAns_IndicatorID(indicatorsSubSub.get(0).getNKayakalp_ID());
                                                                                    model.setOther_Details("");

                                                                                    AnswersheetNo = "" + MainIdForSaving;
                                                                                    model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                                                    lstanswers.add(model);

                                                                                    int saveCount2 = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                                                    long sucessT = 0;
                                                                                    if (saveCount2 > 0) {
                                                                                        sucessT = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                                                    } else {
                                                                                        sucessT = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                                                    }

                                                                                    if (sucessT > 0) {
                                                                                        countForSaving = countForSaving + 1;
                                                                                    }

                                                                                }
                                                                            }
                                                                        }
                                                                    }

                                                                }

                                                            } else if (i3 == 1) {

                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8) != null) {
                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getVisibility() == View.VISIBLE) {

                                                                        if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getTag().toString().equalsIgnoreCase("124578")) {
                                                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getTag() != null) {

                                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getTag().toString().equalsIgnoreCase("124578")) {
                                                                                    EditText ed_subsub = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0);

                                                                                    if (ed_subsub.getText() != null && ed_subsub.getText().toString() != null) {
                                                                                        String Value_For_Kayalap4 = ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getText().toString();
                                                                                        model.setNewKayakalpAns_Answer("" + Value_For_Kayalap4);
                                                                                        model.setNewKayakalpAns_IndicatorID(indicatorsSubSub.get(1).getNKayakalp_ID());
                                                                                        model.setOther_Details("");
                                                                                        model.setIndicator_OptionID("");
                                                                                        model.setIndicator_OptionofOptionID("");

                                                                                        AnswersheetNo = "" + MainIdForSaving;
                                                                                        model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                                                        lstanswers.add(model);

                                                                                        int saveCount2 = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                                                        long sucessT = 0;
                                                                                        if (saveCount2 > 0) {
                                                                                            sucessT = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                                                        } else {
                                                                                            sucessT = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                                                        }

                                                                                        if (sucessT > 0) {
                                                                                            countForSaving = countForSaving + 1;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else {

                                                                            SearchableSpinner spinnerSubSub = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0);
                                                                            if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getSelectedItem() != null) {

                                                                                String spinnerValueSubSub = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getSelectedItem().toString();

                                                                                if (spinnerSubSub != null && spinnerSubSub.getSelectedItem() != null && !spinnerSubSub.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                                                                    String offID = indicatorsSubSub.get(i3).getNKayakalp_ID();

                                                                                    if (spinnerValueSubSub != null) {
                                                                                        String selectedSubOptionId = teacherDS.getoptionidForSuboptionForKayakalp11(spinnerValueSubSub, offID);

                                                                                        model.setIndicator_OptionID(selectedSubOptionId);
                                                                                        model.setIndicator_OptionofOptionID("");

                                                                                    }
                                                                                    model.setNewKayakalpAns_Answer(spinnerValueSubSub);
                                                                                    model.setNewKayakalpAns_IndicatorID(indicatorsSubSub.get(1).getNKayakalp_ID());
                                                                                    model.setOther_Details("");

                                                                                    AnswersheetNo = "" + MainIdForSaving;
                                                                                    model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                                                    lstanswers.add(model);

                                                                                    int saveCount2 = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                                                    long sucessT = 0;
                                                                                    if (saveCount2 > 0) {
                                                                                        sucessT = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                                                    } else {
                                                                                        sucessT = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                                                    }

                                                                                    if (sucessT > 0) {
                                                                                        countForSaving = countForSaving + 1;
                                                                                    }

                                                                                }
                                                                            }

                                                                        }
                                                                    }

                                                                }

                                                            } else if (i3 == 2) {


                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10) != null) {
                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10).getVisibility() == View.VISIBLE) {
                                                                        // The third dependent has no text-input path. A
                                                                        // child tagged "124578" in slot 10 is skipped
                                                                        // without saving.
                                                                        if ((((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10).getTag() == null) || !((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10).getTag().toString().equalsIgnoreCase("124578")) {

                                                                            SearchableSpinner spinnerSubSub = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0);
                                                                            if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0)).getSelectedItem() != null) {

                                                                                String spinnerValueSubSub = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0)).getSelectedItem().toString();

                                                                                if (spinnerSubSub != null && spinnerSubSub.getSelectedItem() != null && !spinnerSubSub.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                                                                    String offID = indicatorsSubSub.get(i3).getNKayakalp_ID();

                                                                                    if (spinnerValueSubSub != null) {
                                                                                        String selectedSubOptionId = teacherDS.getoptionidForSuboptionForKayakalp11(spinnerValueSubSub, offID);

                                                                                        model.setIndicator_OptionID(selectedSubOptionId);
                                                                                        model.setIndicator_OptionofOptionID("");

                                                                                    }
                                                                                    model.setNewKayakalpAns_Answer(spinnerValueSubSub);
                                                                                    model.setNewKayakalpAns_IndicatorID(indicatorsSubSub.get(2).getNKayakalp_ID());
                                                                                    model.setOther_Details("");

                                                                                    AnswersheetNo = "" + MainIdForSaving;
                                                                                    model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                                                    lstanswers.add(model);

                                                                                    int saveCount2 = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                                                    long sucessT = 0;
                                                                                    if (saveCount2 > 0) {
                                                                                        sucessT = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                                                    } else {
                                                                                        sucessT = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                                                    }

                                                                                    if (sucessT > 0) {
                                                                                        countForSaving = countForSaving + 1;
                                                                                    }

                                                                                }
                                                                            }
                                                                        }
                                                                    }

                                                                }


                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (((RadioButton) radioGroupMultiOption.getChildAt(1)).isChecked()) {
                                                // Same steps as the first radio button, but the
                                                // answer is saved before the photo check below. A
                                                // required-photo indicator without a photo still
                                                // gets this first row.
                                                int selectedId = ((RadioButton) radioGroupMultiOption.getChildAt(1)).getId();

                                                model.setNewKayakalpAns_IndicatorID(QuestionId);

                                                model.setNewKayakalpAns_Answer("" + ((RadioButton) radioGroupMultiOption.getChildAt(1)).getText().toString());
                                                model.setIndicator_OptionID("" + selectedId);
                                                StringBuilder result = new StringBuilder();
                                                StringBuilder result2 = new StringBuilder();
                                                String IndicatorOption_ID_Ofoption = "";


                                                //FOR SUB OPTION
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0) != null) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getVisibility() == View.VISIBLE) {

                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0).getVisibility() == View.VISIBLE) {

                                                            SearchableSpinner spinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0);
                                                            if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem() != null) {
                                                                String spinnerValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString();
                                                                // The second button's view ID keys the sub-option
                                                                // lookup, so the IDs found belong to this option's
                                                                // list.
                                                                String mQuestionId = String.valueOf(((RadioButton) radioGroupMultiOption.getChildAt(1)).getId());

                                                                if (spinnerValue != null) {
                                                                    String selectedSubOptionId = teacherDS.getoptionidForSuboptionForKayakalp4(spinnerValue, mQuestionId);
                                                                    model.setIndicator_OptionID("" + ((RadioButton) radioGroupMultiOption.getChildAt(1)).getId());

                                                                    model.setIndicator_OptionofOptionID(selectedSubOptionId);
                                                                    IndicatorOption_ID_Ofoption = selectedSubOptionId;
                                                                    if (spinnerValue != null && !spinnerValue.equalsIgnoreCase("") && !spinnerValue.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                                                        model.setNewKayakalpAns_Answer(spinnerValue);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                //FOR SUB SUB OPTION
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0) != null) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getVisibility() == View.VISIBLE) {

                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0).getVisibility() == View.VISIBLE) {

                                                            SearchableSpinner spinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0);
                                                            if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null) {

                                                                String spinnerValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString();
                                                                String mQuestionId = String.valueOf(((RadioButton) radioGroupMultiOption.getChildAt(1)).getId());
                                                                if (spinnerValue != null) {

                                                                    // Relies on IndicatorOption_ID_Ofoption set by the
                                                                    // sub-option block just above. It stays "" when that
                                                                    // block did not run.
                                                                    String selectedSubOptionId = teacherDS.getoptionofoptionidForSuboptionForKayakalp4_phase5(spinnerValue, IndicatorOption_ID_Ofoption);

                                                                    if (selectedSubOptionId != null && !selectedSubOptionId.equalsIgnoreCase("")) {
                                                                        model.setIndicator_SuboptionID(selectedSubOptionId);
                                                                        if (spinnerValue != null && !spinnerValue.equalsIgnoreCase("") && !spinnerValue.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                                                            model.setNewKayakalpAns_Answer(spinnerValue);
                                                                        }
                                                                    }

                                                                }
                                                            }
                                                        }
                                                    }
                                                }


                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1) != null) {

                                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getVisibility() == View.VISIBLE && ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildCount() != 0 && ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildCount() > 0) {
                                                        if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null) {
                                                            CheckBox checkBoxtest = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0);
                                                            for (int i1 = 0; i1 < ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildCount(); i1++) {
                                                                // Unlike the first button's loop, myText is reset
                                                                // for every check box here, so no text carries from
                                                                // one box to the next.
                                                                String myText = "";
                                                                CheckBox checkBox = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildAt(i1)).getChildAt(0);
                                                                if (checkBox.isChecked()) {

                                                                    if (checkBox.getText() != null) {
                                                                        myText = checkBox.getText().toString();
                                                                        String mQuestionId = String.valueOf(((RadioButton) radioGroupMultiOption.getChildAt(1)).getId());
                                                                        if (myText != null) {

                                                                            IndicatorOption_ID_Ofoption = teacherDS.getoptionidForSuboptionForKayakalp4(myText, mQuestionId);
                                                                            // Here the returned ID is appended as is, with no
                                                                            // "0" substitution as in the first button's loop. A
                                                                            // failed lookup changes what the list contains.
                                                                            result.append(IndicatorOption_ID_Ofoption + ",");
                                                                            model.setIndicator_OptionID(mQuestionId);
                                                                            model.setIndicator_OptionofOptionID("" + result);
                                                                        }
                                                                    }

                                                                    List<tbl_NewKayakalp5IndicatorSuboption> indicatorsubopDO = teacherDS.getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(IndicatorOption_ID_Ofoption);
                                                                    if (indicatorsubopDO != null && indicatorsubopDO.size() > 0) {

                                                                        for (int i2 = 0; i2 < indicatorsubopDO.size(); i2++) {
                                                                            // In this branch the children after the CheckBox are
                                                                            // nested CheckBoxes, not spinners. Child i2 + 1 must
                                                                            // hold a CheckBox at index 0, or the cast fails.
                                                                            LinearLayout checkBoxRow = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent()).getParent()).getChildAt(1)).getChildAt(i1);

                                                                            CheckBox checkBoxtest2 = (CheckBox) ((LinearLayout) checkBoxRow.getChildAt(i2 + 1)).getChildAt(0);

                                                                            if (checkBoxtest2 != null && checkBoxtest2.getText() != null && checkBoxtest2.isChecked()) {
                                                                                myText = checkBoxtest2.getText().toString();
                                                                                if (myText != null) {
                                                                                    String selectedSubOptionId2 = teacherDS.getoptionofoptionidForSuboptionForKayakalp4_phase5(myText, IndicatorOption_ID_Ofoption);
                                                                                    // Only checked nested boxes add an entry, so
                                                                                    // positions here do not line up with the suboption
                                                                                    // list.
                                                                                    result2.append("" + selectedSubOptionId2 + ",");
                                                                                    model.setIndicator_SuboptionID("" + result2);
                                                                                }
                                                                            }
                                                                        }
                                                                    }


                                                                }
                                                            }

                                                        }
                                                    }
                                                }


                                                // This first save happens whatever the photo state.
                                                // The block below may save the same model again as
                                                // an update.
                                                model.setNewKayakalpAns_Remark("");
                                                if (model.getNewKayakalpAns_Answer() != null && !model.getNewKayakalpAns_Answer().equalsIgnoreCase("")) {

                                                    model.setOther_Details("");
                                                }


                                                AnswersheetNo = "" + MainIdForSaving;
                                                model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                lstanswers.add(model);

                                                // Saves before the answer-empty check below, so an
                                                // empty answer can be stored for this option before
                                                // the toast appears.
                                                int saveCount = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                long sucessS = 0;
                                                if (saveCount > 0) {
                                                    sucessS = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                } else {
                                                    sucessS = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                }

                                                if (sucessS > 0) {
                                                    countForSaving = countForSaving + 1;
                                                }


                                                //FOR PHOTO
                                                if ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0) != null
                                                        && ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) radioGroupMultiOption.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildCount() > 0
                                                        || !indicators.get(i).getNKayakalp_IsPhoto().equalsIgnoreCase("1")) {

                                                    // Checked only after the save above, so returning
                                                    // here leaves that row in place.
                                                    if ((model.getNewKayakalpAns_Answer() == null || model.getNewKayakalpAns_Answer().equalsIgnoreCase(""))) {
                                                        Toast.makeText(getActivity(), getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
                                                        teacherDS.close();
                                                        return;
                                                    }


                                                    model.setOther_Details("");


                                                    // Resets the option ID to the second button before
                                                    // the second save, replacing any ID the check boxes
                                                    // set.
                                                    selectedId = ((RadioButton) radioGroupMultiOption.getChildAt(1)).getId();
                                                    model.setIndicator_OptionID("" + selectedId);

                                                    model.setNewKayakalpAns_Remark("");
                                                    AnswersheetNo = "" + MainIdForSaving;
                                                    model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                    lstanswers.add(model);

                                                    // The row saved above exists now, so this normally
                                                    // goes down the update path.
                                                    int saveCount22 = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                    long sucessS2 = 0;
                                                    if (saveCount22 > 0) {
                                                        sucessS2 = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                    } else {
                                                        sucessS2 = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                    }

                                                    if (sucessS2 > 0) {
                                                        countForSaving = countForSaving + 1;
                                                    }

                                                    //SUB SUB QUESTIN FOR KAYAKALP4
                                                    List<tbl_Kayakalp5Indicator> indicatorsSubSub = teacherDS.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(model.getNewKayakalpAns_IndicatorID());
                                                    if (indicatorsSubSub != null && indicatorsSubSub.size() > 0) {
                                                        for (int i3 = 0; i3 < indicatorsSubSub.size(); i3++) {
                                                            if (i3 == 0) {

                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6) != null) {
                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getVisibility() == View.VISIBLE) {

                                                                        if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag().toString().equalsIgnoreCase("124578")) {
                                                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag() != null) {

                                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag().toString().equalsIgnoreCase("124578")) {
                                                                                    EditText ed_subsub = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0);

                                                                                    if (ed_subsub.getText() != null && ed_subsub.getText().toString() != null) {
                                                                                        String Value_For_Kayalap4 = ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getText().toString();
                                                                                        model.setNewKayakalpAns_Answer("" + Value_For_Kayalap4);
                                                                                        model.setNewKayakalpAns_IndicatorID(indicatorsSubSub.get(i3).getNKayakalp_ID());
                                                                                        model.setOther_Details("");
                                                                                        model.setIndicator_OptionID("");
                                                                                        model.setIndicator_OptionofOptionID("");

                                                                                        AnswersheetNo = "" + MainIdForSaving;
                                                                                        model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                                                        lstanswers.add(model);

                                                                                        int saveCount2 = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                                                        long sucessT = 0;
                                                                                        if (saveCount2 > 0) {
                                                                                            sucessT = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                                                        } else {
                                                                                            sucessT = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                                                        }

                                                                                        if (sucessT > 0) {
                                                                                            countForSaving = countForSaving + 1;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else {


                                                                            SearchableSpinner spinnerSubSub = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0);
                                                                            if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getSelectedItem() != null) {

                                                                                String spinnerValueSubSub = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getSelectedItem().toString();

                                                                                if (spinnerSubSub != null && spinnerSubSub.getSelectedItem() != null && !spinnerSubSub.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                                                                    String offID = indicatorsSubSub.get(i3).getNKayakalp_ID();

                                                                                    if (spinnerValueSubSub != null) {
                                                                                        String selectedSubOptionId = teacherDS.getoptionidForSuboptionForKayakalp11(spinnerValueSubSub, offID);

                                                                                        model.setIndicator_OptionID(selectedSubOptionId);
                                                                                        model.setIndicator_OptionofOptionID("");

                                                                                    }
                                                                                    model.setNewKayakalpAns_Answer(spinnerValueSubSub);
                                                                                    model.setNewKayakalpAns_IndicatorID(indicatorsSubSub.get(0).getNKayakalp_ID());
                                                                                    model.setOther_Details("");

                                                                                    AnswersheetNo = "" + MainIdForSaving;
                                                                                    model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                                                    lstanswers.add(model);

                                                                                    int saveCount2 = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                                                    long sucessT = 0;
                                                                                    if (saveCount2 > 0) {
                                                                                        sucessT = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                                                    } else {
                                                                                        sucessT = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                                                    }

                                                                                    if (sucessT > 0) {
                                                                                        countForSaving = countForSaving + 1;
                                                                                    }

                                                                                }
                                                                            }
                                                                        }
                                                                    }

                                                                }

                                                            } else if (i3 == 1) {

                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8) != null) {
                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getVisibility() == View.VISIBLE) {
                                                                        // The second dependent has only a spinner path in
                                                                        // this branch. A child tagged "124578" in slot 8 is
                                                                        // skipped.
                                                                        if ((((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getTag() == null) || !((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getTag().toString().equalsIgnoreCase("124578")) {
                                                                            SearchableSpinner spinnerBD5 = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0);
                                                                            if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getSelectedItem() != null) {

                                                                                String spinnerValueBD5 = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getSelectedItem().toString();

                                                                                if (spinnerBD5 != null && spinnerBD5.getSelectedItem() != null && !spinnerBD5.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                                                                    String offID = indicatorsSubSub.get(i3).getNKayakalp_ID();

                                                                                    if (spinnerValueBD5 != null) {

                                                                                        String selectedSubOptionId = teacherDS.getoptionidForSuboptionForKayakalp11(spinnerValueBD5, offID);

                                                                                        model.setIndicator_OptionID(selectedSubOptionId);
                                                                                        model.setIndicator_OptionofOptionID("");

                                                                                    }
                                                                                    model.setNewKayakalpAns_Answer(spinnerValueBD5);
                                                                                    model.setNewKayakalpAns_IndicatorID(indicatorsSubSub.get(1).getNKayakalp_ID());
                                                                                    model.setOther_Details("");


                                                                                    AnswersheetNo = "" + MainIdForSaving;
                                                                                    model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                                                    lstanswers.add(model);

                                                                                    int saveCountBD5 = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                                                    long sucessBD5 = 0;
                                                                                    if (saveCountBD5 > 0) {
                                                                                        sucessBD5 = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                                                    } else {
                                                                                        sucessBD5 = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                                                    }

                                                                                    if (sucessBD5 > 0) {
                                                                                        countForSaving = countForSaving + 1;
                                                                                    }


                                                                                }
                                                                            }
                                                                        }

                                                                    }

                                                                }

                                                            } else if (i3 == 2) {


                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10) != null) {
                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10).getVisibility() == View.VISIBLE) {
                                                                        if ((((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10).getTag() == null) || !((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10).getTag().toString().equalsIgnoreCase("124578")) {

                                                                            SearchableSpinner spinnerSubSub = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0);
                                                                            if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0)).getSelectedItem() != null) {

                                                                                String spinnerValueSubSub = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0)).getSelectedItem().toString();

                                                                                if (spinnerSubSub != null && spinnerSubSub.getSelectedItem() != null && !spinnerSubSub.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                                                                    String offID = indicatorsSubSub.get(i3).getNKayakalp_ID();

                                                                                    if (spinnerValueSubSub != null) {
                                                                                        String selectedSubOptionId = teacherDS.getoptionidForSuboptionForKayakalp11(spinnerValueSubSub, offID);

                                                                                        model.setIndicator_OptionID(selectedSubOptionId);
                                                                                        model.setIndicator_OptionofOptionID("");

                                                                                    }
                                                                                    model.setNewKayakalpAns_Answer(spinnerValueSubSub);
                                                                                    model.setNewKayakalpAns_IndicatorID(indicatorsSubSub.get(2).getNKayakalp_ID());
                                                                                    model.setOther_Details("");

                                                                                    AnswersheetNo = "" + MainIdForSaving;
                                                                                    model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                                                    lstanswers.add(model);

                                                                                    int saveCount2 = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                                                    long sucessT = 0;
                                                                                    if (saveCount2 > 0) {
                                                                                        sucessT = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                                                    } else {
                                                                                        sucessT = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                                                    }

                                                                                    if (sucessT > 0) {
                                                                                        countForSaving = countForSaving + 1;
                                                                                    }

                                                                                }
                                                                            }
                                                                        }
                                                                    }

                                                                }


                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (((RadioButton) radioGroupMultiOption.getChildAt(2)).isChecked()) {
                                                // The third radio button has no photo check and no
                                                // check box step. Its answer is saved right after
                                                // the sub-option spinners are read.
                                                model.setIndicator_OptionID("" + ((RadioButton) radioGroupMultiOption.getChildAt(2)).getId());
                                                model.setNewKayakalpAns_IndicatorID(QuestionId);
                                                model.setNewKayakalpAns_Answer("" + ((RadioButton) radioGroupMultiOption.getChildAt(2)).getText().toString());

                                                String IndicatorOption_ID_Ofoption = "";
                                                // Only the container's visibility is checked here,
                                                // not that of the spinner inside it, unlike the
                                                // first two buttons.
                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3) != null) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getVisibility() == View.VISIBLE) {

                                                        SearchableSpinner spinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0);
                                                        if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem() != null) {
                                                            String spinnerValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString();
                                                            String mQuestionId = String.valueOf(((RadioButton) radioGroupMultiOption.getChildAt(2)).getId());

                                                            if (spinnerValue != null) {
                                                                String selectedSubOptionId = teacherDS.getoptionidForSuboptionForKayakalp4(spinnerValue, mQuestionId);
                                                                model.setIndicator_OptionID("" + ((RadioButton) radioGroupMultiOption.getChildAt(2)).getId());
                                                                model.setIndicator_OptionofOptionID(selectedSubOptionId);
                                                                IndicatorOption_ID_Ofoption = selectedSubOptionId;

                                                                if (spinnerValue != null && !spinnerValue.equalsIgnoreCase("") && !spinnerValue.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                                                    model.setNewKayakalpAns_Answer(spinnerValue);
                                                                }

                                                            }
                                                        }
                                                    }
                                                }

                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4) != null) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getVisibility() == View.VISIBLE) {

                                                        SearchableSpinner spinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0);
                                                        // Starts empty, so with no selection the lookup
                                                        // below runs with "" and usually sets nothing.
                                                        String spinnerValue = "";
                                                        if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null) {
                                                            spinnerValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString();
                                                        }

                                                        // Uses the ID found by the first spinner above. It
                                                        // is "" when that container was hidden or nothing
                                                        // was selected.
                                                        String spinnervalueoption = teacherDS.getoptionofoptionidForSuboptionForKayakalp4_phase5(spinnerValue, IndicatorOption_ID_Ofoption);

                                                        if (spinnervalueoption != null && !spinnervalueoption.equalsIgnoreCase("")) {
                                                            model.setIndicator_SuboptionID(spinnervalueoption);
                                                            if (spinnerValue != null && !spinnerValue.equalsIgnoreCase("") && !spinnerValue.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                                                model.setNewKayakalpAns_Answer(spinnerValue);
                                                            }

                                                        }
                                                    }
                                                }


                                                model.setNewKayakalpAns_Remark("");
                                                // The answer is not checked for empty in this
                                                // branch. The row is saved even when no text was
                                                // found.
                                                if (model.getNewKayakalpAns_Answer() != null && !model.getNewKayakalpAns_Answer().equalsIgnoreCase("")) {

                                                    model.setOther_Details("");
                                                }

                                                AnswersheetNo = "" + MainIdForSaving;
                                                model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                lstanswers.add(model);

                                                int saveCount = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                long sucess = 0;
                                                if (saveCount > 0) {
                                                    sucess = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                } else {
                                                    sucess = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                }

                                                if (sucess > 0) {
                                                    countForSaving = countForSaving + 1;
                                                }

                                                //SUB SUB QUESTIN FOR KAYAKALP4
                                                List<tbl_Kayakalp5Indicator> indicatorsSubSub = teacherDS.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(model.getNewKayakalpAns_IndicatorID());
                                                // For the third button, dependents are read from
                                                // child 6 for the first and child 8 for all others.
                                                // A third dependent also reads child 8, so it gets
                                                // the second dependent's spinner value.
                                                if (indicatorsSubSub != null && indicatorsSubSub.size() > 0) {
                                                    for (int i3 = 0; i3 < indicatorsSubSub.size(); i3++) {
                                                        int saveCount2 = 0;
                                                        long sucessT = 0;
                                                        if (i3 == 0) {
                                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6) != null) {
                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getVisibility() == View.VISIBLE) {
                                                                    // A throwaway view, used only when the child is not
                                                                    // tagged "124578". It is never read in that case.
                                                                    EditText ed_subsub = new EditText(getActivity());

                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag().toString().equalsIgnoreCase("124578")) {
                                                                        if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag() != null) {

                                                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag().toString().equalsIgnoreCase("124578")) {
                                                                                ed_subsub = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0);

                                                                                if (ed_subsub.getText() != null && ed_subsub.getText().toString() != null) {
                                                                                    String Value_For_Kayalap4 = ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getText().toString();
                                                                                    model.setIndicator_OptionID("");
                                                                                    model.setNewKayakalpAns_Answer("" + Value_For_Kayalap4);
                                                                                    model.setNewKayakalpAns_IndicatorID(indicatorsSubSub.get(0).getNKayakalp_ID());
                                                                                    model.setOther_Details("");
                                                                                    // The suboption ID is cleared so the parent's
                                                                                    // sub-sub choice is not stored with the dependent
                                                                                    // row.
                                                                                    model.setIndicator_SuboptionID("");

                                                                                    AnswersheetNo = "" + MainIdForSaving;
                                                                                    model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                                                    lstanswers.add(model);

                                                                                    saveCount2 = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                                                    sucessT = 0;
                                                                                    if (saveCount2 > 0) {
                                                                                        sucessT = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                                                    } else {
                                                                                        sucessT = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                                                    }

                                                                                    if (sucessT > 0) {
                                                                                        countForSaving = countForSaving + 1;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }

                                                                    } else {


                                                                        if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getSelectedItem() != null) {

                                                                            String spinnerValueSubSub = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getSelectedItem().toString();
                                                                            SearchableSpinner spinnerSubSub = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0);

                                                                            // The sentinel entry means nothing is saved for this
                                                                            // dependent.
                                                                            if (spinnerSubSub != null && spinnerSubSub.getSelectedItem() != null && !spinnerSubSub.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                                                                String offID = indicatorsSubSub.get(i3).getNKayakalp_ID();


                                                                                String questionId = String.valueOf(((RadioButton) radioGroupMultiOption.getChildAt(1)).getId());
                                                                                if (spinnerValueSubSub != null) {
                                                                                    String selectedSubOptionId = teacherDS.getoptionidForSuboptionForKayakalp11(spinnerValueSubSub, offID);

                                                                                    model.setIndicator_OptionID(selectedSubOptionId);
                                                                                    model.setIndicator_OptionofOptionID("");

                                                                                }
                                                                                model.setNewKayakalpAns_Answer(spinnerValueSubSub);
                                                                                model.setNewKayakalpAns_IndicatorID(indicatorsSubSub.get(0).getNKayakalp_ID());
                                                                                model.setOther_Details("");
                                                                                // Cleared so the parent's suboption ID does not
                                                                                // carry into this dependent's row.
                                                                                model.setIndicator_SuboptionID("");

                                                                                AnswersheetNo = "" + MainIdForSaving;
                                                                                model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                                                lstanswers.add(model);

                                                                                saveCount2 = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                                                sucessT = 0;
                                                                                if (saveCount2 > 0) {
                                                                                    sucessT = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                                                } else {
                                                                                    sucessT = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                                                }


                                                                                if (sucessT > 0) {
                                                                                    countForSaving = countForSaving + 1;
                                                                                }

                                                                            }
                                                                        }

                                                                    }
                                                                }

                                                            }

                                                        } else {

                                                            // Reached for every dependent after the first, not
                                                            // only the second.
                                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8) != null) {
                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getVisibility() == View.VISIBLE) {
                                                                    SearchableSpinner spinnerBD5 = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0);
                                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getSelectedItem() != null) {

                                                                        String spinnerValueBD5 = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getSelectedItem().toString();

                                                                        if (spinnerBD5 != null && spinnerBD5.getSelectedItem().toString() != null) {
                                                                            String spinnerValueBD5Value = hashMapForSetSuboptionID.get(spinnerBD5.getSelectedItem().toString());
                                                                        }

                                                                        // The lookup runs even for the sentinel entry, but
                                                                        // its result is used only when the selection is a
                                                                        // real one.
                                                                        String selectedSubOptionId = teacherDS.getoptionidForSuboptionForKayakalp11(spinnerValueBD5, indicatorsSubSub.get(i3).getNKayakalp_ID());

                                                                        // Unlike the other dependent spinners, this check
                                                                        // trims the value before comparing with the
                                                                        // sentinel.
                                                                        if (spinnerValueBD5 != null && !spinnerValueBD5.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                                                            model.setIndicator_SuboptionID("");
                                                                            model.setNewKayakalpAns_Answer(spinnerValueBD5);
                                                                            model.setIndicator_OptionID(selectedSubOptionId);
                                                                            model.setNewKayakalpAns_IndicatorID(indicatorsSubSub.get(i3).getNKayakalp_ID());
                                                                            model.setOther_Details("");


                                                                            AnswersheetNo = "" + MainIdForSaving;
                                                                            model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                                                            lstanswers.add(model);

                                                                            int saveCount22 = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                                                            long sucessBD5 = 0;
                                                                            if (saveCount22 > 0) {
                                                                                sucessBD5 = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                                                            } else {
                                                                                sucessBD5 = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                                                            }

                                                                            if (sucessBD5 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }

                                                                        }
                                                                    }
                                                                }

                                                            }

                                                        }
                                                    }
                                                }
                                            }


                                        }
                                    }
                                }
                            } else if (indicators.get(i).getNKayakalp_AnswerMode() != null && indicators.get(i).getNKayakalp_AnswerMode().equalsIgnoreCase("3")) {

                                // Answer mode "3" is a text field at row child 1 → child 0. It has
                                // no options, so only the answer text is stored.
                                EditText ed_bd = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0);

                                // An empty field marks the error and stops the pass. Rows already
                                // written for earlier indicators in this click remain.
                                if (ed_bd.getText().toString().equalsIgnoreCase("")) {
                                    ed_bd.setError(getResources().getString(R.string.fill_there));
                                    ed_bd.requestFocus();
                                    teacherDS.close();
                                    return;
                                } else {
                                    model.setNewKayakalpAns_Answer(ed_bd.getText().toString());
                                    model.setOther_Details("");

                                    AnswersheetNo = "" + MainIdForSaving;
                                    model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                    lstanswers.add(model);

                                    int saveCount = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                    long sucess = 0;
                                    if (saveCount > 0) {
                                        sucess = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                    } else {
                                        sucess = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                    }

                                    if (sucess > 0) {
                                        countForSaving = countForSaving + 1;
                                    }
                                }
                            } else if (indicators.get(i).getNKayakalp_AnswerMode() != null && indicators.get(i).getNKayakalp_AnswerMode().equalsIgnoreCase("2")) {

                                // Answer mode "2" is a single spinner at row child 1 → child 0. A
                                // spinner with no selected item throws here.
                                String spinnerValueBD5 = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0)).getSelectedItem().toString();
                                if (spinnerValueBD5 != null && !spinnerValueBD5.equalsIgnoreCase("") && !spinnerValueBD5.equalsIgnoreCase("")) {
                                    List<tbl_NewKayakalp5IndicatorOption> indicatorsubopDO = teacherDS.getListOfOptionkayakalp4AccordingToQuestion_Phase5(indicators.get(i).getNKayakalp_ID());
                                    if (indicatorsubopDO != null && indicatorsubopDO.size() > 0) {
                                        for (int i2 = 0; i2 < indicatorsubopDO.size(); i2++) {

                                            // Options are matched by text, ignoring case. If two
                                            // options share a text, the last one in the list sets
                                            // the ID.
                                            if (indicatorsubopDO.get(i2).getIndicatorOption_Option().equalsIgnoreCase(spinnerValueBD5)) {
                                                model.setIndicator_OptionID(indicatorsubopDO.get(i2).getIndicatorOption_ID());
                                            }

                                        }
                                    }
                                    // The sentinel entry is not stored as the answer. The row is
                                    // still saved with whatever option ID matched above.
                                    if (!spinnerValueBD5.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {
                                        model.setNewKayakalpAns_Answer(spinnerValueBD5);
                                    }

                                    model.setOther_Details("");

                                    AnswersheetNo = "" + MainIdForSaving;
                                    model.setNewKayakalpAns_EntryID("" + MainIdForSaving);
                                    lstanswers.add(model);

                                    int saveCountBD5 = teacherDS.ISDataAvaliableForKayakalpFour_Phase5(model);
                                    long sucessBD5 = 0;
                                    if (saveCountBD5 > 0) {
                                        sucessBD5 = teacherDS.update_tbl_Forkayakalp4Answers_Phase5(model);
                                    } else {
                                        sucessBD5 = teacherDS.inserttbl_Forkayakalp4Answers_Phase5(model);
                                    }
                                    if (sucessBD5 > 0) {
                                        countForSaving = countForSaving + 1;
                                    }
                                }
                            }

                        }

                        // Photos are written only after every answer saved without an early
                        // return. Each one is stamped with the current survey ID first, so it
                        // joins this entry.
                        if (lstphotos != null && lstphotos.size() > 0) {
                            for(tbl_NewKayakalp5EntryPhoto ep:lstphotos){

                                ep.setNewKayakalpPhoto_NewKayalpEntryID(""+MainIdForSaving);

                                // A positive count means the photo row exists and is updated.
                                // Otherwise it is inserted.
                                int savingP=teacherDS.ISphotoAvaliableForKayakalp4_Phase5(ep);

                                if(savingP>0){
                                    teacherDS.update_tbl_ForKayakalp4Photoes_Phase5(ep);
                                }else{
                                    teacherDS.inserttbl_ForKayakalp4Photoes_Phase5(ep);
                                }
                            }
                        }

                        // The next page opens only after a full pass. An early return above keeps
                        // the user here, and an empty indicator list saves nothing and does not
                        // move on.
                        Fragment pref= new Phase5_Fifth_Fragment();
                        FragmentTransaction tr =getActivity().getSupportFragmentManager().beginTransaction();
                        tr.replace(R.id.llforinflat, pref);
                        // Added to the back stack, so Back returns to this page rather than
                        // leaving the flow.
                        tr.addToBackStack(null);
                        tr.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        tr.commit();
                    }

                    // Closes the data source opened for this click. It runs only when the pass
                    // reaches the end.
                    teacherDS.close();
                }

            }
        });

        // Builds the rows after the indicator list is loaded above. The click handlers read those
        // rows only when pressed.
        MethodForDynamicView();

        return view;
    }


    /**
     * Must run before MethodForDynamicView, which adds rows to ll_dynamicPraent.
     */
    private void findViewsByIds(View view) {

        btnforpriview = view.findViewById(R.id.btnforpriview);
        btnfornextpage = view.findViewById(R.id.btnfornextpage);
        ll_dynamicPraent = view.findViewById(R.id.ll_dynamicPraent);
    }

    /**
     * Builds one row per indicator in list order; it does nothing when indicators is null or
     * empty.
     */
    private void MethodForDynamicView() {


        if (indicators != null && indicators.size() > 0) {
            for (int i = 0; i < indicators.size(); i++) {


                String mainQuestion = indicators.get(i).getNKayakalp_Indicator();


                String NKayakalp_ID = indicators.get(i).getNKayakalp_ID();

                // Taken from the first saved entry only; it is "0" when there is none or its id is
                // null.
                String EntryId = "0";
                if (MainAnswerlist != null && MainAnswerlist.size() > 0) {
                    if (MainAnswerlist.get(0).getNewKayakalp_ID() != null) {

                        EntryId = MainAnswerlist.get(0).getNewKayakalp_ID();
                    }
                }


                // Display numbers continue after countSize. With countSize 10, the first indicator
                // shows as 11. Every row gets the same EntryId and an empty OptionId.
                ll_dynamicPraent.addView(getLinearLayoutForQuestions(countSize + i + 1, mainQuestion, i, NKayakalp_ID, indicators.get(i).getNKayakalp_AnswerMode(), indicators.get(i).getNKayakalp_IsPhoto(),
                        Dependson,
                        subquestion, getActivity(), "", EntryId));

            }

            // Runs after the loop, so every question row is already in ll_dynamicPraent when an
            // existing entry id is present.
            if (MainAnswerlist != null && MainAnswerlist.size() > 0) {
                if (MainAnswerlist.get(0).getNewKayakalp_ID() != null) {
                    editworkmain();
                }
            }

        }

    }

    /**
     * Builds one question row tagged with its index as a string. Answer mode "1" gets radio
     * buttons, photo row, spinners and dependent sub-questions. Mode "2" gets a spinner and mode
     * "3" a text field. Any other mode gets only the title row.
     */
    private LinearLayout getLinearLayoutForQuestions(int i, String Question, int tag, String QuestionId, String Answermode, String IsPhotos, String IsDependent, String DependOnQuestionId
            , FragmentActivity activity, String OptionId, String EntryId) {

        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        params.setMargins(10, 10, 10, 10);

        linearLayout.setLayoutParams(params);
        linearLayout.setTag("" + tag);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        linearLayout.setPadding(5, 5, 5, 5);

        linearLayout.addView(getTextViewWithQuestionAndImage(i, Question, tag, QuestionId, Answermode, IsPhotos, IsDependent, activity));

        //RadioButton

        if (Answermode != null && Answermode.equalsIgnoreCase("1")) {

            // The order of the next four views is relied on by the photo click listener, which
            // reads child 2 as the photo holder.
            linearLayout.addView(CreateRadioButton(i, tag, QuestionId, IsPhotos));

            linearLayout.addView(getImageViewInLinearlayout(tag, QuestionId));

            linearLayout.addView(getSpinnerForQuestion(tag, QuestionId, linearLayout, EntryId));

            linearLayout.addView(getSpinnerForSuboptions(tag, QuestionId, linearLayout));


            TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
            teacherDataSource.open();

            List<tbl_Kayakalp5Indicator> Questionstatus = teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId);

            // Sub-questions that depend on this question are added below it in the order returned.
            if (teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId) != null && teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId).size() > 0) {

                if (Questionstatus != null && Questionstatus.size() > 0) {
                    for (int j = 0; j < Questionstatus.size(); j++) {

                        linearLayout.addView(getSubQuestionOfOption(tag, Questionstatus.get(j).getNKayakalp_Indicator(), Questionstatus.get(j).getNKayakalp_ID(), i, j));


                        List<tbl_NewKayakalp5IndicatorOption> Optionstatus = teacherDataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(Questionstatus.get(j).getNKayakalp_ID());


                        String answer = Questionstatus.get(j).getNKayakalp_AnswerMode();
                        // A sub-question with mode "3" (trimmed, any case) gets a numeric field
                        // instead of option spinners.
                        if (answer != null && answer.trim().equalsIgnoreCase("3")) {
                            linearLayout.addView(getEditTextForNumeric(tag, linearLayout, Questionstatus.get(j).getNKayakalp_ID(),EntryId));
                        } else {


                            // With no options, a non-numeric sub-question gets only its title.
                            if (Optionstatus != null && Optionstatus.size() > 0) {

                                linearLayout.addView(getSpinnerForQuestionForSubQuestion(tag, Questionstatus.get(j).getNKayakalp_ID(), linearLayout, EntryId));

                                for (int k = 0; k < Optionstatus.size(); k++) {
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> sublistOfOption = new ArrayList<>();
                                    sublistOfOption = teacherDataSource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(Optionstatus.get(k).getIndicatorOption_ID());

                                    // A sub-option spinner is added only for options that have
                                    // options of their own.
                                    if (sublistOfOption != null && sublistOfOption.size() > 0) {
                                        linearLayout.addView(getSpinnerForOptionForSubQuestion(tag, Optionstatus.get(k).getIndicatorOption_ID(), linearLayout));
                                    }
                                }
                            }

                        }

                    }

                }


            }
            teacherDataSource.close();


        } else if (Answermode != null && Answermode.equalsIgnoreCase("2")) {
            linearLayout.addView(CreateSpinner(tag, QuestionId, EntryId));


        } else if (Answermode != null && Answermode.equalsIgnoreCase("3")) {
            linearLayout.addView(CreteEditText(tag));
        }


        return linearLayout;
    }

    /**
     * Returns the title row: question text plus a camera icon. The icon's tag is the index
     * followed by a space, which the click listener trims and parses.
     */
    private LinearLayout getTextViewWithQuestionAndImage(int i, String Question, int tag, String QuestionId, String Answermode, String IsPhoto, String IsDependent, final FragmentActivity context) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

        linearLayout.setLayoutParams(params);
        // With a weight sum of 10, the question text takes 9 parts of the width and the 60x60 icon
        // 1 part. The text width of 0 lets the weight decide it.
        linearLayout.setWeightSum(10);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);


        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(15);
        textView.setTag(QuestionId);
        textView.setTextColor(getResources().getColor(R.color.black));
        // Shows as " 11 .Question" for display number 11.
        textView.setText(" " + i + " ." + Question);
        LinearLayout.LayoutParams params1 =
                new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        9
                );

        textView.setLayoutParams(params1);

        linearLayout.addView(textView);

        final ImageView imageView = new ImageView(getActivity());
        LinearLayout.LayoutParams params2 =
                new LinearLayout.LayoutParams(
                        60,
                        60,
                        1
                );
        imageView.setLayoutParams(params2);
        imageView.setTag(tag + " ");
        // Every branch sets GONE, so the camera icon starts hidden whatever the answer mode or
        // photo flag.
        if (Answermode != null && Answermode.equalsIgnoreCase("2") && IsPhoto != null && IsPhoto.equalsIgnoreCase("1")) {
            imageView.setVisibility(View.GONE);

        } else if (Answermode != null && Answermode.equalsIgnoreCase("3") && IsPhoto != null && IsPhoto.equalsIgnoreCase("1")) {

            imageView.setVisibility(View.GONE);
        } else if (Answermode != null && Answermode.equalsIgnoreCase("4") && IsPhoto != null && IsPhoto.equalsIgnoreCase("1")) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        imageView.setImageDrawable(getResources().getDrawable(R.drawable.camera));
        int versionCode = Build.VERSION.SDK_INT;

        // setForegroundGravity exists on View only from API 23 (M), hence the guard.
        if (versionCode >= Build.VERSION_CODES.M) {
            imageView.setForegroundGravity(Gravity.CENTER);
        }

        linearLayout.addView(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Set before the five-photo check, so it stays true even when the capture is
                    // refused.
                    ImageClicked = true;

                    // Row of taken photos: third child of the question layout -> its scroll view -> its first child
                    LinearLayout questionLayout = (LinearLayout) imageView.getParent().getParent();
                    // This walk relies on the child order built in getLinearLayoutForQuestions for
                    // answer mode "1". Child 0 is the title row, 1 the radio group and 2 the photo
                    // holder. Its first child is a HorizontalScrollView wrapping the photo row.
                    // Changing that order or the view types makes these casts throw, which falls
                    // to the outer catch.
                    LinearLayout photoHolder = (LinearLayout) questionLayout.getChildAt(2);
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) photoHolder.getChildAt(0);
                    LinearLayout linearLayout1 = (LinearLayout) horizontalScrollView.getChildAt(0);


                    // At most five photos per question. The check is for exactly 5 because this
                    // listener is the only gate before a new capture.
                    if (linearLayout1 != null && linearLayout1.getChildCount() == 5) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.cantclickmorethanfiveimages), Toast.LENGTH_SHORT).show();
                    } else {

                        if (linearLayout1 != null) {
                            linearLayoutsetView = linearLayout1;
                            // The row and index live in fields because startActivityForResult
                            // returns in a later callback, not in this listener.
                            linearLayoutsetView.setTag(tag);
                        }


                        questionIdForPhotos = QuestionId;
                        // The icon's tag is the question index plus a trailing space (see where it
                        // is set), so it must be trimmed before parsing. For example, index 3 is
                        // stored as "3 " and parses to 3; without trim, parseInt throws.
                        ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                        try {
                            hideKeyboard(getActivity());
                            // Failures here are ignored so the camera can still be opened.
                            deleteCache(getActivity());
                        } catch (Exception e) {

                        }


                        // The camera mode defaults to "1" when unset. Any value other than "1",
                        // "2" or "3" takes the last branch, which behaves like "1"
                        // (CCameraActivity, request code 12).
                        SharedPreferences myPrefs = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE);


                        String cameramode = myPrefs.getString("Camera", "1");
                        if (cameramode != null && cameramode.equalsIgnoreCase("1")) {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());

                                Intent i = new Intent(getActivity(), CCameraActivity.class);

                                startActivityForResult(i, 12);
                            } catch (Exception f) {

                                Toast.makeText(getActivity(), "Unable to click photo please try again", Toast.LENGTH_SHORT).show();

                                f.printStackTrace();
                                TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                                teacherDataSource.open();
                                LogPrerna logPrerna = new LogPrerna();
                                logPrerna.setErrorMessage(f.getMessage());
                                logPrerna.setPerson_ID(PersonId_Main);
                                logPrerna.setExceptionType(f.getClass().toString());
                                logPrerna.setAppVersion(pInfo.versionName);
                                logPrerna.setClassName("Phase5_Fourth_Fragment");
                                logPrerna.setLoginMobile(LoginMobile_Main);
                                logPrerna.setDateTime(DateMain);
                                logPrerna.setMethodName("getTextViewWithQuestionAndImage");
                                List<LogPrerna> ExistsData = new ArrayList<>();

                                // Updates when select finds a matching log row, otherwise inserts.
                                ExistsData = teacherDataSource.select_tbl_LogPrerna(logPrerna);

                                if (ExistsData != null && ExistsData.size() > 0) {
                                    teacherDataSource.update_tbl_LogPrerna(logPrerna);
                                } else {
                                    teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                                }
                                teacherDataSource.close();

                            }
                        } else if (cameramode != null && cameramode.equalsIgnoreCase("2")) {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());

                                Intent i = new Intent(getActivity(), Old_Camera_Activity.class);

                                // Mode "2" uses request code 4 rather than 12, so its result must
                                // be handled under that code.
                                startActivityForResult(i, 4);
                            } catch (Exception f) {
                                Toast.makeText(getActivity(), "Unable to click photo please try again", Toast.LENGTH_SHORT).show();

                            }
                        } else if (cameramode != null && cameramode.equalsIgnoreCase("3")) {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());

                                ImageClicked = true;


                                clickImage(3);
                            } catch (Exception f) {
                                f.printStackTrace();

                            }
                        } else {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());

                                Intent i = new Intent(getActivity(), CCameraActivity.class);

                                startActivityForResult(i, 12);
                            } catch (Exception f) {

                                Toast.makeText(getActivity(), "Unable to click photo please try again", Toast.LENGTH_SHORT).show();

                                f.printStackTrace();
                                TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                                teacherDataSource.open();
                                LogPrerna logPrerna = new LogPrerna();
                                logPrerna.setErrorMessage(f.getMessage());
                                logPrerna.setPerson_ID(PersonId_Main);
                                logPrerna.setExceptionType(f.getClass().toString());
                                logPrerna.setAppVersion(pInfo.versionName);
                                logPrerna.setClassName("Phase5_Fourth_Fragment");
                                logPrerna.setLoginMobile(LoginMobile_Main);
                                logPrerna.setDateTime(DateMain);
                                logPrerna.setMethodName("getTextViewWithQuestionAndImage");
                                List<LogPrerna> ExistsData = new ArrayList<>();

                                ExistsData = teacherDataSource.select_tbl_LogPrerna(logPrerna);

                                if (ExistsData != null && ExistsData.size() > 0) {
                                    teacherDataSource.update_tbl_LogPrerna(logPrerna);
                                } else {
                                    teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                                }
                                teacherDataSource.close();

                            }
                        }

                    }
                } catch (Exception e) {
                    // Also catches cast or null errors from the view-tree walk above, shows the
                    // message and logs it like the camera failures.
                    Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                    teacherDataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fourth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("getTextViewWithQuestionAndImage");
                    List<LogPrerna> ExistsData = new ArrayList<>();

                    ExistsData = teacherDataSource.select_tbl_LogPrerna(logPrerna);

                    if (ExistsData != null && ExistsData.size() > 0) {
                        teacherDataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }

                    teacherDataSource.close();
                }

            }
        });

        return linearLayout;
    }

    /**
     * Builds answer controls for questions. The selection handling shows and hides sibling views by
     * fixed child index, so the surrounding row layout must keep those positions.
     */


    /**
     * The child at index i is the question row that the handler addresses through the group tag.
     */


    /**
     * Returns a vertical container tagged "1111". Child 0 is a horizontal row holding the radio
     * group (weight 8 of 10, so 80% of the width) and a holder (weight 2, so 20%). Child 1 is
     * added later, only when a checkbox-style sub-option list is needed. The caller must add this
     * view directly into a container tagged with i, which must also be the child at index i of
     * ll_dynamicPraent.
     */
    private LinearLayout CreateRadioButton(int position, int i, String QuestionId, String IsPhotos) {

        LinearLayout linearLayout_VerticalParent = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParamslinearLayout_VerticalParent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout_VerticalParent.setLayoutParams(layoutParamslinearLayout_VerticalParent);
        linearLayout_VerticalParent.setOrientation(LinearLayout.VERTICAL);
        linearLayout_VerticalParent.setWeightSum(10);
        linearLayout_VerticalParent.setTag("1111");

        LinearLayout linearLayout_Horizental = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParamslinearLayout_Horizental = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout_Horizental.setLayoutParams(layoutParamslinearLayout_Horizental);
        linearLayout_Horizental.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout_Horizental.setWeightSum((float) 10);


        RadioGroup radioGroup = new RadioGroup(getActivity());
        // A weight of 8 against the row's weight sum of 10 gives the group 80% of the row width.
        LinearLayout.LayoutParams layoutParams_radioGroup = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,8);
        layoutParams_radioGroup.setMargins(0, 0, 0, 0);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        // the tag links the group to its question row in ll_dynamicPraent
        radioGroup.setTag(i + "");
        radioGroup.setGravity(Gravity.LEFT);
        radioGroup.setPadding(30, 5, 10, 5);
        radioGroup.setLayoutParams(layoutParams_radioGroup);


        List<tbl_NewKayakalp5IndicatorOption> lstOption = new ArrayList<>();

        // The options are loaded once to build the buttons. The handler queries them again on each
        // selection.
        TeacherDataSource dataSource = new TeacherDataSource(getActivity());
        dataSource.open();
        lstOption = dataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(QuestionId);
        dataSource.close();

        // one radio button per option: even positions green, odd positions red
        for (int j = 0; j < lstOption.size(); j++) {
            RadioButton myRadioButton = new RadioButton(this.getActivity());
            ViewGroup.LayoutParams layoutParams_radioButton = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            myRadioButton.setLayoutParams(layoutParams_radioButton);
            myRadioButton.setText(lstOption.get(j).getIndicatorOption_Option());
            // Colours alternate by position: index 0 green, 1 red, 2 green, and so on.
            if (j % 2 == 0) {
                myRadioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
            } else if (j % 2 != 0) {
                myRadioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            }
            // The view ID is the option ID parsed as an int, so option IDs must be numeric or this
            // throws NumberFormatException. The handler reads it back through
            // getCheckedRadioButtonId and passes it to the sub-option queries, so the ID must stay
            // the option ID.
            myRadioButton.setId(Integer.parseInt(lstOption.get(j).getIndicatorOption_ID()));

            if (j % 2 == 0) {
                myRadioButton.setTextColor(getResources().getColor(R.color.green));
            } else if (j % 2 != 0) {
                myRadioButton.setTextColor(getResources().getColor(R.color.red));
            }

            // The stored answer for this question and entry is queried once per option, and the
            // button whose ID matches the stored option ID is checked. The listener is attached
            // only after all buttons are added, so this restored check does not run the selection
            // handling.
            if (MainAnswerlist.size() > 0 && MainAnswerlist.get(0) != null) {

                TeacherDataSource dataSource1 = new TeacherDataSource(getActivity());
                dataSource1.open();
                tbl_NewKayakalp5Answer answerList = dataSource1.getAnswersForKayakalp41_phase5(QuestionId, MainAnswerlist.get(0).getNewKayakalp_ID());
                dataSource1.close();
                if (answerList.getIndicator_OptionID() != null) {
                    if (answerList.getIndicator_OptionID().equalsIgnoreCase(myRadioButton.getId() + "")) {
                        myRadioButton.setChecked(true);
                    }
                }
            }

            // Question "63" never starts checked, even when a stored answer exists. Its sub-option
            // list is therefore built only by a selection made in this view.
            if(QuestionId!=null){
                if(QuestionId.equalsIgnoreCase("63")){
                    myRadioButton.setChecked(false);
                }
            }
            radioGroup.addView(myRadioButton);

        }

        linearLayout_Horizental.addView(radioGroup);


        // The handler decides by which of the first three buttons is checked (child 0, 1 or 2),
        // not by checkedId, so the order of options from the query sets the behaviour. A fourth or
        // later button matches no branch, and its selection changes nothing.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, int checkedId) {

                // This is the option ID of the checked button. It is passed on to the sub-option
                // rows built below.
                int checkedRadioButtonId = group.getCheckedRadioButtonId();

                // This is the first button, the one drawn green.
                RadioButton rb = (RadioButton) group.getChildAt(0);

                if (rb.isChecked()) {

                    // The view three levels up is the container this method's result is added to.
                    // It must carry the same tag as the group (i as text), or nothing below runs.
                    // The Integer tags set further down compare equal here because both sides go
                    // through toString.
                    if (group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent().getParent()).getTag().toString()) && group.getTag().toString() != null) {
                        LinearLayout linearLayout_Horizental1 = (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);


                        // clear the views held in the scroll row of this question
                        if ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0) != null) {

                            ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).removeAllViews();
                        }


                        if (linearLayout_Horizental1 != null) {

                            // Child 1 of the row's first child must be an ImageView. It is changed
                            // only when its tag equals the group tag after trimming.
                            ImageView img = (ImageView) linearLayout_Horizental1.getChildAt(1);

                            if (img.getTag() != null) {

                                if (img.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {

                                    // Only "1" shows the icon. Any other value leaves its
                                    // visibility unchanged rather than hiding it.
                                    if (IsPhotos != null) {
                                        if (IsPhotos.equalsIgnoreCase("1")) {
                                            img.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                                    dataSource.open();


                                    // XYZ is the full option list for the question and is used
                                    // only for the empty check further down.
                                    List<tbl_NewKayakalp5IndicatorOption> XYZ = dataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(QuestionId);
                                    // DependOption "1" means checkboxes, any other non-null value
                                    // means the dropdown, and null leaves child 3 untouched, even
                                    // when sub-options exist.
                                    String DependOption = dataSource.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));

                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOptions = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();

                                    lstOptions = dataSource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(group.getCheckedRadioButtonId()));

                                    // For "63", the sub-options are always shown as checkboxes,
                                    // whatever DependOption holds. If lstOptions is empty, an
                                    // empty list container is still added.
                                    if (QuestionId != null) {
                                        if (QuestionId.equalsIgnoreCase("63")) {
                                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);

                                            // Child 0 of the vertical parent is the horizontal
                                            // row, and child 1 is the sub-option list. It stays
                                            // null until the first selection that builds it. Later
                                            // selections only make the same rows visible again and
                                            // do not rebuild them for a newly chosen option.
                                            LinearLayout linearLayout_Vertical = (LinearLayout) linearLayout_VerticalParent.getChildAt(1);
                                            if (linearLayout_Vertical == null) {
                                                linearLayout_Vertical = new LinearLayout(getActivity());
                                                LinearLayout.LayoutParams layoutParamslinearLayout_Vertical = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                linearLayout_Vertical.setOrientation(LinearLayout.VERTICAL);
                                                linearLayout_Vertical.setLayoutParams(layoutParamslinearLayout_Vertical);
                                                linearLayout_Vertical.setWeightSum((float) 10);
                                                for (int j = 0; j < lstOptions.size(); j++) {
                                                    // In this case each row also receives its index j.
                                                    linearLayout_Vertical.addView(getCheckBoxWithSpinner(lstOptions.get(j).getOptionOfOption_Option(), checkedRadioButtonId + "", j));
                                                }
                                                linearLayout_VerticalParent.addView(linearLayout_Vertical);
                                            } else {
                                                ((LinearLayout) linearLayout_VerticalParent.getChildAt(1)).setVisibility(View.VISIBLE);
                                            }
                                        } else if (lstOptions != null && lstOptions.size() > 0) {
                                            // A non-"1" value shows the spinner row (child 3) and
                                            // refills its adapter.
                                            if (DependOption != null && !DependOption.equalsIgnoreCase("1")) {
                                                // dropdown visible
                                                ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.VISIBLE);


                                                SearchableSpinner Spinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).getChildAt(0);
                                                // Index 0 holds a fixed first entry and sub-options
                                                // start at index 1. For example, 3 sub-options give
                                                // an array of 4.
                                                String[] strTypes = new String[lstOptions.size() + 1];
                                                strTypes[0] = "--\u091a\u0941\u0928\u0947\u0902--";

                                                if (lstOptions != null && lstOptions.size() > 0) {
                                                    for (int j = 0; j < lstOptions.size(); j++) {
                                                        strTypes[j + 1] = lstOptions.get(j).getOptionOfOption_Option();
                                                    }
                                                    ArrayAdapter typeAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strTypes);
                                                    Spinner.setAdapter(typeAdapter);
                                                }
                                            } else if (DependOption != null && DependOption.equalsIgnoreCase("1")) {
                                                // checkboxes instead of the dropdown
                                                ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);


                                                // The list is built once, on the first selection
                                                // that reaches here, and only re-shown afterwards.
                                                LinearLayout linearLayout_Vertical = (LinearLayout) linearLayout_VerticalParent.getChildAt(1);
                                                if (linearLayout_Vertical == null) {
                                                    linearLayout_Vertical = new LinearLayout(getActivity());
                                                    LinearLayout.LayoutParams layoutParamslinearLayout_Vertical = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                    linearLayout_Vertical.setOrientation(LinearLayout.VERTICAL);
                                                    linearLayout_Vertical.setLayoutParams(layoutParamslinearLayout_Vertical);
                                                    linearLayout_Vertical.setWeightSum((float) 10);
                                                    for (int j = 0; j < lstOptions.size(); j++) {
                                                        linearLayout_Vertical.addView(getCheckBoxWithSpinner(lstOptions.get(j).getOptionOfOption_Option(), checkedRadioButtonId + ""));
                                                    }
                                                    linearLayout_VerticalParent.addView(linearLayout_Vertical);
                                                } else {
                                                    ((LinearLayout) linearLayout_VerticalParent.getChildAt(1)).setVisibility(View.VISIBLE);
                                                }
                                            }
                                        } else {
                                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);
                                        }
                                    } else if (lstOptions != null && lstOptions.size() > 0) {
                                        if (DependOption != null && !DependOption.equalsIgnoreCase("1")) {
                                            // dropdown visible
                                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.VISIBLE);


                                            SearchableSpinner Spinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).getChildAt(0);
                                            String[] strTypes = new String[lstOptions.size() + 1];
                                            strTypes[0] = "--\u091a\u0941\u0928\u0947\u0902--";


                                            if (lstOptions != null && lstOptions.size() > 0) {
                                                for (int j = 0; j < lstOptions.size(); j++) {
                                                    strTypes[j + 1] = lstOptions.get(j).getOptionOfOption_Option();
                                                }
                                                ArrayAdapter typeAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strTypes);
                                                Spinner.setAdapter(typeAdapter);
                                            }
                                        } else if (DependOption != null && DependOption.equalsIgnoreCase("1")) {
                                            // checkboxes instead of the dropdown
                                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);


                                            LinearLayout linearLayout_Vertical = (LinearLayout) linearLayout_VerticalParent.getChildAt(1);
                                            if (linearLayout_Vertical == null) {
                                                linearLayout_Vertical = new LinearLayout(getActivity());
                                                LinearLayout.LayoutParams layoutParamslinearLayout_Vertical = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                linearLayout_Vertical.setOrientation(LinearLayout.VERTICAL);
                                                linearLayout_Vertical.setLayoutParams(layoutParamslinearLayout_Vertical);
                                                linearLayout_Vertical.setWeightSum((float) 10);
                                                for (int j = 0; j < lstOptions.size(); j++) {
                                                    linearLayout_Vertical.addView(getCheckBoxWithSpinner(lstOptions.get(j).getOptionOfOption_Option(), checkedRadioButtonId + ""));
                                                }
                                                linearLayout_VerticalParent.addView(linearLayout_Vertical);
                                            } else {
                                                ((LinearLayout) linearLayout_VerticalParent.getChildAt(1)).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);
                                    }

                                    TeacherDataSource dataSource3 = new TeacherDataSource(getActivity());
                                    dataSource3.open();
                                    dataSource3.IndicatorIDAcctoOptionID(checkedRadioButtonId);
                                    dataSource3.close();
                                    // The group tag is i, so parseInt always gets a number here.
                                    // For the first option, children 5 to 8 of row i are hidden
                                    // when present.
                                    if ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString())) != null) {
                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.GONE);
                                        }

                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.GONE);
                                        }

                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                        }
                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                        }
                                    }
                                    // dataSource stays open across the dataSource3 lookup and the
                                    // visibility steps. The photo cleanup below uses its own
                                    // instance.
                                    dataSource.close();

                                    // When the question has no options at all, children 4, 5 and 6
                                    // of the row are hidden. Children 7 to 9 are handled only when
                                    // child 6 exists. Child 3 is cast and hidden without a null
                                    // check, so it must exist.
                                    if (XYZ.size() == 0) {

                                        if ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString())) != null) {
                                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)).setVisibility(View.GONE);
                                            }

                                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.GONE);
                                            }

                                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.GONE);


                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                            }

                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(3)).setVisibility(View.GONE);
                                        }
                                    }


                                    // remove the stored photos of this question
                                    TeacherDataSource dataSource2 = new TeacherDataSource(getActivity());
                                    dataSource2.open();

                                    // The photo cleanup runs on every change of answer, together
                                    // with clearing the scroll row above.
                                    if(lstphotos!=null) {

                                        if (lstphotos.size() > 0) {
                                            // Removing an item shifts the next one into slot k, so
                                            // k is stepped back to look at that slot again. For
                                            // example, with matches at 2 and 3, removing 2 moves
                                            // the old 3 to 2, and k returns to 2 after the
                                            // increment.
                                            for (int k = 0; k < lstphotos.size(); k++) {
                                                if(lstphotos.get(k)!=null){
                                                    if(lstphotos.get(k).getNewKayakalpPhoto_IndicatorID() !=null  && QuestionId !=null){
                                                        if (lstphotos.get(k).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(QuestionId)) {
                                                            // This runs once per matching list item, with that
                                                            // item's entry ID and indicator ID.
                                                            dataSource2.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(k).getNewKayakalpPhoto_NewKayalpEntryID(), lstphotos.get(k).getNewKayakalpPhoto_IndicatorID());
                                                            lstphotos.remove(k);
                                                            k = k - 1;
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }

                                    dataSource2.close();


                                    // These per-question blocks run after the generic show and
                                    // hide steps above, so they override them. For example, "55"
                                    // re-shows children 5 to 8, which were just hidden for the
                                    // first option.
                                    if (QuestionId != null) {
                                        if ((QuestionId.equalsIgnoreCase("49"))) {
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(4)).setVisibility(View.VISIBLE);
                                        }
                                    }

                                    if (QuestionId != null) {
                                        if ((QuestionId.equalsIgnoreCase("55"))) {
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) (((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6))).getChildAt(0).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).setVisibility(View.VISIBLE);

                                        }
                                    }

                                    if(QuestionId!=null) {
                                        QuestionId.equalsIgnoreCase("69");
                                    }

                                    // For "63", the first option reveals the first four sub-option
                                    // checkboxes and re-shows the spinner row of each one that is
                                    // already checked. This needs at least four rows in child 1 of
                                    // the vertical parent, each with a CheckBox at index 0 and a
                                    // LinearLayout at index 1.
                                    if(QuestionId!=null) {
                                        if(QuestionId.equalsIgnoreCase("63")){
                                            CheckBox checkBox1 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0);
                                            CheckBox checkBox2 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0);
                                            CheckBox checkBox3 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(0);
                                            CheckBox checkBox4 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(0);
                                            checkBox1.setVisibility(View.VISIBLE);
                                            checkBox2.setVisibility(View.VISIBLE);
                                            checkBox3.setVisibility(View.VISIBLE);
                                            checkBox4.setVisibility(View.VISIBLE);
                                            if ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1) != null){

                                                if (checkBox1!=null && checkBox1.isChecked()){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null){
                                                        if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1) != null)
                                                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1)).setVisibility(View.VISIBLE);
                                                    }
                                                }
                                                if (checkBox2!=null && checkBox2.isChecked()){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1) != null){
                                                        if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1) != null)
                                                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1)).setVisibility(View.VISIBLE);
                                                    }
                                                }
                                                if (checkBox3!=null && checkBox3.isChecked()){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2) != null){
                                                        if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1) != null)
                                                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1)).setVisibility(View.VISIBLE);
                                                    }
                                                }
                                                if (checkBox4!=null && checkBox4.isChecked()){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3) != null){
                                                        if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1) != null)
                                                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1)).setVisibility(View.VISIBLE);
                                                    }
                                                }

                                            }

                                        }

                                    }

                                    // For "44", the first option shows children 5 and 6 and the
                                    // first child of 6.
                                    if(QuestionId!=null) {
                                        if(QuestionId.equalsIgnoreCase("44")){
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);

                                        }
                                    }

                                }

                            }

                        }
                    }

                } else if (((RadioButton) group.getChildAt(1)).isChecked()) {
                    if (group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent().getParent()).getTag().toString()) && group.getTag().toString() != null) {

                        LinearLayout linearLayout_Horizental1 = (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);


                        // clear the views held in the scroll row of this question
                        if ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0) != null) {

                            ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).removeAllViews();
                        }


                        if (linearLayout_Horizental1 != null) {
                            ImageView img = (ImageView) linearLayout_Horizental1.getChildAt(1);

                            if (img.getTag() != null) {

                                if (img.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {

                                    // For the second option, the icon is hidden for these
                                    // questions. For any other question it is shown only when
                                    // IsPhotos is "1".
                                    if (QuestionId != null && (QuestionId.equalsIgnoreCase("44") || QuestionId.equalsIgnoreCase("49")
                                            || QuestionId.equalsIgnoreCase("55") || QuestionId.equalsIgnoreCase("62")
                                            || QuestionId.equalsIgnoreCase("69"))) {

                                        img.setVisibility(View.GONE);
                                    } else {

                                        if (IsPhotos != null) {
                                            if (IsPhotos.equalsIgnoreCase("1")) {
                                                img.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                                    dataSource.open();

                                    List<tbl_NewKayakalp5IndicatorOption> XYZ = dataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(QuestionId);

                                    String DependOption = dataSource.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOptions = new ArrayList<>();

                                    lstOptions = dataSource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(group.getCheckedRadioButtonId()));

                                    // This branch has no "63" special case, so the sub-option
                                    // rules apply to every question here.
                                    if (lstOptions != null && lstOptions.size() > 0) {
                                        if (DependOption != null && !DependOption.equalsIgnoreCase("1")) {
                                            // dropdown visible
                                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.VISIBLE);

                                            SearchableSpinner Spinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).getChildAt(0);
                                            String[] strTypes = new String[lstOptions.size() + 1];
                                            strTypes[0] = "--\u091a\u0941\u0928\u0947\u0902--";

                                            if (lstOptions != null && lstOptions.size() > 0) {
                                                for (int j = 0; j < lstOptions.size(); j++) {
                                                    strTypes[j + 1] = lstOptions.get(j).getOptionOfOption_Option();
                                                }
                                                ArrayAdapter typeAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strTypes);
                                                Spinner.setAdapter(typeAdapter);
                                            }
                                        } else if (DependOption != null && DependOption.equalsIgnoreCase("1")) {
                                            // checkboxes instead of the dropdown
                                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);


                                            LinearLayout linearLayout_Vertical = (LinearLayout) linearLayout_VerticalParent.getChildAt(1);
                                            if (linearLayout_Vertical == null) {
                                                linearLayout_Vertical = new LinearLayout(getActivity());
                                                LinearLayout.LayoutParams layoutParamslinearLayout_Vertical = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                linearLayout_Vertical.setOrientation(LinearLayout.VERTICAL);
                                                linearLayout_Vertical.setLayoutParams(layoutParamslinearLayout_Vertical);
                                                linearLayout_Vertical.setWeightSum((float) 10);
                                                for (int j = 0; j < lstOptions.size(); j++) {
                                                    linearLayout_Vertical.addView(getCheckBoxWithSpinner(lstOptions.get(j).getOptionOfOption_Option(), checkedRadioButtonId + ""));
                                                }
                                                linearLayout_VerticalParent.addView(linearLayout_Vertical);
                                            } else {
                                                ((LinearLayout) linearLayout_VerticalParent.getChildAt(1)).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);
                                    }

                                    TeacherDataSource dataSource3 = new TeacherDataSource(getActivity());
                                    dataSource3.open();
                                    dataSource3.IndicatorIDAcctoOptionID(checkedRadioButtonId);
                                    dataSource3.close();
                                    // The second option shows children 5 and 6 (and the first
                                    // child of 6) and hides 7 and 8. The question-specific blocks
                                    // below can change this again.
                                    if ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString())) != null) {

                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.VISIBLE);
                                        }
                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                                        }
                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                        }
                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                        }
                                    }

                                    dataSource.close();


                                    // Same rule as for the first option: with no options, children
                                    // 3 to 9 are hidden, and 7 to 9 only when child 6 exists.
                                    if (XYZ.size() == 0) {

                                        if ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString())) != null) {

                                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)).setVisibility(View.GONE);
                                            }
                                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.GONE);
                                            }
                                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.GONE);

                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                            }
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(3)).setVisibility(View.GONE);


                                        }
                                    }


                                    // remove the stored photos of this question
                                    TeacherDataSource dataSource2 = new TeacherDataSource(getActivity());

                                    dataSource2.open();

                                    if (lstphotos != null) {

                                        if (lstphotos.size() > 0) {
                                            for (int k = 0; k < lstphotos.size(); k++) {
                                                if (lstphotos.get(k) != null) {
                                                    if (lstphotos.get(k).getNewKayakalpPhoto_IndicatorID() != null && QuestionId != null) {
                                                        if (lstphotos.get(k).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(QuestionId)) {
                                                            dataSource2.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(k).getNewKayakalpPhoto_NewKayalpEntryID(), lstphotos.get(k).getNewKayakalpPhoto_IndicatorID());

                                                            lstphotos.remove(k);


                                                            k = k - 1;
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }

                                    dataSource2.close();

                                    // For "49", the second option hides child 4, which the first
                                    // option shows.
                                    if (QuestionId != null) {
                                        if ((QuestionId.equalsIgnoreCase("49"))) {
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(4)).setVisibility(View.GONE);
                                        }
                                    }
                                    // For the second option, "55" hides children 3 to 8, including
                                    // child 4.
                                    if (QuestionId != null) {
                                        if ((QuestionId.equalsIgnoreCase("55"))) {
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3)).setVisibility(View.GONE);

                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(4)).setVisibility(View.GONE);

                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5)).setVisibility(View.GONE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).setVisibility(View.GONE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0).setVisibility(View.GONE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7)).setVisibility(View.GONE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).setVisibility(View.GONE);
                                        }
                                    }
                                    // The second option hides child 4 for "69", and the same
                                    // follows for "70".
                                    if(QuestionId!=null) {

                                        if(QuestionId.equalsIgnoreCase("69")) {
                                            LinearLayout linear = (LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(4);
                                            linear.setVisibility(View.GONE);
                                        }
                                    }
                                    if(QuestionId!=null) {

                                        if(QuestionId.equalsIgnoreCase("70")) {

                                            LinearLayout linear = (LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(4);
                                            linear.setVisibility(View.GONE);
                                        }
                                    }


                                    // For "63", the second option only hides the checkboxes and
                                    // their spinner rows and never removes them. Their checked
                                    // state is still there when the first option shows them again.
                                    if(QuestionId!=null) {
                                        if(QuestionId.equalsIgnoreCase("63")){

                                            // hide the checkboxes of the sub-options
                                            if ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1) != null){

                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null){
                                                    if ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0) != null)
                                                        ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0)).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1) != null){
                                                    if ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0) != null)
                                                        ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0)).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2) != null){
                                                    if ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(0) != null)
                                                        ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(0)).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3) != null){
                                                    if ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(0) != null)
                                                        ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(0)).setVisibility(View.GONE);
                                                }

                                            }
                                            // hide the spinner rows of the sub-options
                                            if ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1) != null){
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1) != null)
                                                        ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1)).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1) != null){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1) != null)
                                                        ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1)).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2) != null){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1) != null)
                                                        ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1)).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3) != null){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1) != null)
                                                        ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1)).setVisibility(View.GONE);
                                                }
                                            }
                                        }

                                    }

                                    // For "44", the second option hides the same views that the
                                    // first option shows.
                                    if(QuestionId!=null) {
                                        if(QuestionId.equalsIgnoreCase("44")){
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5)).setVisibility(View.GONE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).setVisibility(View.GONE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0).setVisibility(View.GONE);

                                        }
                                    }

                                }

                            }
                        }
                    }

                } else if (((RadioButton) group.getChildAt(2))!=null && ((RadioButton) group.getChildAt(2)).isChecked() && (group.getTag().toString()).trim().equalsIgnoreCase((((LinearLayout) group.getParent().getParent().getParent()).getTag().toString()).trim()) && group.getTag().toString() != null) {

                    // clear the views held in the scroll row of this question
                    if ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0) != null) {

                        ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).removeAllViews();
                    }

                    // Third-button branch: it is reached only when a third button exists and is
                    // checked, and the row tag matches the group tag.
                    LinearLayout linearLayout_Horizental1 = (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);

                    if(linearLayout_Horizental1!=null) {

                        TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                        dataSource.open();

                        List<tbl_NewKayakalp5IndicatorOption> XYZ = new ArrayList<>();

                        // This branch uses a different option query from the first two branches.
                        XYZ = dataSource.getListOfOptionkayakalp4AccordingToQuestionForYes_Phase5(QuestionId);

                        // remove the stored photos of this question
                        if(lstphotos!=null) {

                            // Here the photo records are deleted through the same data source that
                            // serves the queries below, and before those queries run.
                            if (lstphotos.size() > 0) {
                                for (int k = 0; k < lstphotos.size(); k++) {
                                    if(lstphotos.get(k)!=null){
                                        if(lstphotos.get(k).getNewKayakalpPhoto_IndicatorID() !=null  && QuestionId !=null){
                                            if (lstphotos.get(k).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(QuestionId)) {
                                                dataSource.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(k).getNewKayakalpPhoto_NewKayalpEntryID(), lstphotos.get(k).getNewKayakalpPhoto_IndicatorID());
                                                lstphotos.remove(k);
                                                k = k - 1;
                                            }
                                        }
                                    }

                                }
                            }
                        }

                        // With no rows from that query, both the spinner row (child 3) and child 4
                        // are hidden.
                        if (XYZ != null && XYZ.size() > 0) {

                            XYZ.get(1).getIndicatorOption_ID();

                            List<tbl_NewKayakalp5IndicatorOptionofOption> lstOptions = new ArrayList<>();

                            // The third option always uses the dropdown for sub-options and does
                            // not check DependOption.
                            lstOptions = dataSource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(group.getCheckedRadioButtonId()));

                            dataSource.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));

                            if (lstOptions != null && lstOptions.size() > 0) {

                                // dropdown visible
                                ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.VISIBLE);

                                SearchableSpinner Spinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).getChildAt(0);
                                // Same layout as above: one fixed entry at index 0, then the
                                // sub-options, so n sub-options give an array of n + 1.
                                String[] strTypes = new String[lstOptions.size() + 1];
                                strTypes[0] = "--\u091a\u0941\u0928\u0947\u0902--";

                                if (lstOptions != null && lstOptions.size() > 0) {
                                    for (int j = 0; j < lstOptions.size(); j++) {
                                        strTypes[j + 1] = lstOptions.get(j).getOptionOfOption_Option();
                                    }
                                    ArrayAdapter typeAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strTypes);
                                    Spinner.setAdapter(typeAdapter);
                                }
                            } else {
                                ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);
                                ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(4)).setVisibility(View.GONE);
                            }
                        } else {
                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);
                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(4)).setVisibility(View.GONE);
                        }

                        TeacherDataSource dataSource3 = new TeacherDataSource(getActivity());
                        dataSource3.open();
                        dataSource3.IndicatorIDAcctoOptionID(checkedRadioButtonId);
                        dataSource3.close();

                        // The third option shows children 5 to 9 of row i, each with its first
                        // child.
                        if ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString())) != null) {

                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5) != null) {
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.VISIBLE);
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6) != null) {
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.VISIBLE);
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7) != null) {
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.VISIBLE);
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8) != null) {
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.VISIBLE);
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9) != null) {
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).setVisibility(View.VISIBLE);
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).getChildAt(0).setVisibility(View.VISIBLE);
                            }
                        }

                        // This braceless if covers only the nested if that follows. Child 4 is
                        // hidden after the show steps above.
                        if ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString())) != null)
                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4) != null) {
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)).setVisibility(View.GONE);
                            }

                        if ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(3) != null) {
                            ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);
                        }
                        // This hides any checkbox sub-option list left from an earlier first or
                        // second selection. Its rows are hidden, not removed.
                        if ((LinearLayout) linearLayout_VerticalParent.getChildAt(1) != null) {
                            ((LinearLayout) linearLayout_VerticalParent.getChildAt(1)).setVisibility(View.GONE);
                        }

                        // The icon is hidden only when its trimmed tag equals the untrimmed group
                        // tag.
                        ImageView imgg = (ImageView) linearLayout_Horizental1.getChildAt(1);
                        if (imgg.getTag() != null) {

                            if (imgg.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString())) {
                                imgg.setVisibility(View.GONE);
                            }
                        }
                        // This single data source has stayed open across the photo deletion and
                        // the sub-option queries above.
                        dataSource.close();
                    }
                }

            }


        });


        LinearLayout Linear = new LinearLayout(getActivity());
        // A weight of 2 against the row's sum of 10 gives this holder the remaining 20%.
        LinearLayout.LayoutParams layoutParamsLinear = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
        Linear.setLayoutParams(layoutParamsLinear);
        Linear.setOrientation(LinearLayout.HORIZONTAL);
        Linear.setGravity(Gravity.LEFT);
        // This tag is an Integer, while the group's tag is a String. Comparisons elsewhere go
        // through toString.
        Linear.setTag(i);


        LinearLayout Linear1 = new LinearLayout(getActivity());
        ViewGroup.LayoutParams layoutParamsLinear1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Linear1.setLayoutParams(layoutParamsLinear1);
        Linear1.setTag(i);


        Linear.addView(Linear1);


        linearLayout_Horizental.addView(Linear);

        // The horizontal row becomes child 0, which leaves index 1 for the sub-option list the
        // handler adds.
        linearLayout_VerticalParent.addView(linearLayout_Horizental);
        return linearLayout_VerticalParent;
    }

    /**
     * Fragment that builds the dynamic question controls. Listeners find related controls by position
     * inside the rows of ll_dynamicPraent, so the child order each builder produces is part of the
     * contract.
     */


    /**
     * Holds the display text of the last item chosen in a question spinner, not an ID.
     */



    /**
     * Builds a full-width row holding a horizontal scroller with an empty horizontal layout
     * inside, for controls added later.
     */
    private LinearLayout getImageViewInLinearlayout(int id, String value) {

        //////////////////////////// OuterLayout ///////////////////////////////////////////////////////////////
        // Create the outer layer
        LinearLayout linearLayout = new LinearLayout(getActivity());
        // Set the length and width of the layout
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        // Set Orientation
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        //set Gravity
        linearLayout.setGravity(Gravity.LEFT);

        // String tag that lets this container be found among a row's children.
        linearLayout.setTag("2222");


        //////////////////////////// Horizontall scroll view ///////////////////////////////////////////////////////////////
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity());
        // Set the length and width
        horizontalScrollView.setLayoutParams(layoutParams);


        /////////////////////////// Horizontal scroll view inner layout ///////////////////////////////////////////////
        LinearLayout linearLayout_inner_horizontal = new LinearLayout(getActivity());
        linearLayout_inner_horizontal.setLayoutParams(layoutParams);
        // Set Orientation
        linearLayout_inner_horizontal.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView takes a single direct child, so added views go into the inner
        // layout, never the scroller itself.
        horizontalScrollView.addView(linearLayout_inner_horizontal);

        linearLayout.addView(horizontalScrollView);

        return linearLayout;
    }
    /**
     * Builds a hidden spinner row for a question. Choosing an item fills and reveals the sub
     * option spinner in the same row and restores its saved answer for questionId and EntryId.
     */
    public LinearLayout getSpinnerForQuestion( int id, String questionId, LinearLayout linearLayout, final String EntryId) {
        ////////////////////////// LinearLayout for spinner ////////////////////////////////////////////
        LinearLayout linearLayout_spinner = new LinearLayout(getActivity());
        linearLayout_spinner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout_spinner.setOrientation(LinearLayout.HORIZONTAL);
        // Weight sum 10 with the spinner at weight 8 leaves 2 for any sibling.
        linearLayout_spinner.setWeightSum((float) 10);


        ////////////////////////// spinner for SpinnerForQuestion ////////////////////////////////////////////
        spinnerforNoReasontype = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams layoutParamsforNoReasoneSpinner = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        layoutParamsforNoReasoneSpinner.setMargins(0, 0, 0, 0);
        spinnerforNoReasontype.setTag("" + id);
        spinnerforNoReasontype.setGravity((Gravity.LEFT));
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(layoutParamsforNoReasoneSpinner);
        spinnerforNoReasontype.setBackground(getResources().getDrawable(R.drawable.border_for_card));
        TeacherDataSource db = new TeacherDataSource(getActivity());
        db.open();
        db.close();

        linearLayout_spinner.addView(spinnerforNoReasontype);
        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "--चुनें--" placeholder. Android also reports it when the
                // adapter is first laid out, so it must not trigger a lookup.
                if (!adapterView.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                    if (adapterView.getTag()!=null&&!adapterView.getTag().toString().equalsIgnoreCase("")) {

                        HashMap<String, String> hashMapForNoReason = new HashMap<>();

                        // Reopens the data source created for this row before each selection's
                        // queries.
                        db.open();
                        suboptionid = adapterView.getSelectedItem().toString();
                        String getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5_id = db.getoptionidForSuboptionsForKayakalp4(adapterView.getSelectedItem().toString());
                        List<tbl_NewKayakalp5IndicatorSuboption> list = db.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5_id);

                        if (list != null && list.size() > 0) {

                            // The spinner's tag is parsed as this row's index in ll_dynamicPraent,
                            // so the tag must stay the plain row number. The row must keep a
                            // LinearLayout at child 4 with the sub option spinner as its first
                            // child, or these casts fail.
                            LinearLayout linearLayoutinner = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(adapterView.getTag().toString())); // get linear layout
                            LinearLayout child_inner = (LinearLayout) linearLayoutinner.getChildAt(4);  // get spinner layout from linearlayout
                            child_inner.setVisibility(View.VISIBLE);
                            SearchableSpinner spinner = (SearchableSpinner) child_inner.getChildAt(0);

                            // One slot more than the sub options, for the placeholder at index 0.
                            // Three sub options give four entries.
                            String stringArray[] = new String[list.size() + 1];
                            stringArray[0] = "--चुनें--";
                            for (int i1 = 0; i1 < list.size(); i1++) {
                                stringArray[i1 + 1] = list.get(i1).getSuboption_Text();
                            }
                            ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, stringArray);

                            spinner.setAdapter(arrayAdapter);
                            // A fresh data source, opened and closed only to read the saved sub
                            // option ID.
                            TeacherDataSource db = new TeacherDataSource(getActivity());
                            db.open();
                            String getTextOfEditTextFor_Spinner_of_Spinner = db.getTextOfEditTextFor_Spinner_of_Spinner(questionId, EntryId);
                            db.close();
                            if (getTextOfEditTextFor_Spinner_of_Spinner != null && !getTextOfEditTextFor_Spinner_of_Spinner.equalsIgnoreCase("")) {

                                // Index stays 0 (placeholder) when no saved ID matches; with
                                // several matches the last wins. A saved ID equal to the third sub
                                // option (j = 2) selects position 3, after the placeholder.
                                int index = 0;
                                for (int j = 0; j < list.size(); j++) {
                                    if (getTextOfEditTextFor_Spinner_of_Spinner.equalsIgnoreCase(list.get(j).getSuboption_ID())) {
                                        index = j + 1;
                                    }
                                }
                                spinner.setSelection(index);

                            }
                        }
                        db.close();

                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Hidden until the parent selection reveals it.
        linearLayout_spinner.setVisibility(View.GONE);

        return linearLayout_spinner;
    }

    /**
     * Builds a hidden spinner row for sub options. The same weight 8 of 10 applies, and its
     * adapter is not set here.
     */
    public LinearLayout getSpinnerForSuboptions( int id, String subOptionID, LinearLayout linearLayout) {
        ////////////////////////// LinearLayout for spinner ////////////////////////////////////////////
        LinearLayout linearLayout_spinner = new LinearLayout(getActivity());
        linearLayout_spinner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout_spinner.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout_spinner.setWeightSum((float) 10);


        ////////////////////////// spinner for SpinnerForQuestion ////////////////////////////////////////////
        spinnerforNoReasontype = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams layoutParamsforNoReasoneSpinner = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        layoutParamsforNoReasoneSpinner.setMargins(0, 0, 0, 0);
        spinnerforNoReasontype.setTag("" + id);
        spinnerforNoReasontype.setGravity((Gravity.LEFT));
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(layoutParamsforNoReasoneSpinner);
        spinnerforNoReasontype.setBackground(getResources().getDrawable(R.drawable.border_for_card));

        linearLayout_spinner.addView(spinnerforNoReasontype);
        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!adapterView.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                    if (adapterView.getTag()!=null&&!adapterView.getTag().toString().equalsIgnoreCase("")) {

                        HashMap<String, String> hashMapForNoReason = new HashMap<>();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        linearLayout_spinner.setVisibility(View.GONE);
        return linearLayout_spinner;

    }
    /**
     * Builds a visible spinner row with the options for questionID and selects the option saved
     * for EntryId. A weight 2 block sits beside the spinner.
     */
    private LinearLayout CreateSpinner(int id, String questionID, final String EntryId) {
        ////////////////////////// LinearLayout for spinner ////////////////////////////////////////////
        LinearLayout linearLayout_spinner = new LinearLayout(getActivity());
        linearLayout_spinner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout_spinner.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout_spinner.setWeightSum((float) 10);


        ////////////////////////// spinner for SpinnerForQuestion ////////////////////////////////////////////
        SearchableSpinner spinner_question = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams layoutParamsforNoReasoneSpinner = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        layoutParamsforNoReasoneSpinner.setMargins(0, 0, 0, 0);
        spinner_question.setTag("" + id);
        spinner_question.setGravity((Gravity.LEFT));
        spinner_question.setPadding(30, 10, 10, 10);
        spinner_question.setLayoutParams(layoutParamsforNoReasoneSpinner);
        spinner_question.setBackground(getResources().getDrawable(R.drawable.border_for_card));
        TeacherDataSource db = new TeacherDataSource(getActivity());
        db.open();

        //////////////////////////////////// For data fill in spinner //////////////////////////////////////

        List<tbl_NewKayakalp5IndicatorOption> list = db.getListOfOptionAccordingToQuestionForkayakalp4_phase5(questionID);
        db.close();

        // Placeholder first, so option i lands at position i + 1.
        String stringArray[] = new String[(list.size() + 1)];
        stringArray[0] = "--चुनें--";
        // The adapter is set only when options exist. With none, the spinner stays empty.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                stringArray[i + 1] = list.get(i).getIndicatorOption_Option();
            }

            ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, stringArray);

            spinner_question.setAdapter(arrayAdapter);
        }


        TeacherDataSource db1 = new TeacherDataSource(getActivity());
        db1.open();
        String getSelectedValueFromDB = db1.getTextOfEditTextFor_Spinner(questionID, EntryId);
        db1.close();
        if (getSelectedValueFromDB != null && !getSelectedValueFromDB.equalsIgnoreCase("")) {

            // Same restore rule as elsewhere: 0 when nothing matches, otherwise the matched
            // option's position plus one.
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                if (getSelectedValueFromDB.equalsIgnoreCase(list.get(i).getIndicatorOption_ID())) {
                    index = i + 1;
                }
            }

            spinner_question.setSelection(index);

        }


        linearLayout_spinner.addView(spinner_question);
        spinner_question.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        //////////////////////////// OuterLayout ///////////////////////////////////////////////////////////////
        // Create the outer layer
        LinearLayout linearLayout_new = new LinearLayout(getActivity());
        // Set the length and width of the layout
        LinearLayout.LayoutParams layoutParams_new = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 2);
        linearLayout_new.setLayoutParams(layoutParams_new);
        // Set Orientation
        linearLayout_new.setOrientation(LinearLayout.HORIZONTAL);
        //set Gravity
        linearLayout_new.setGravity(Gravity.LEFT);

        // The tag here is the Integer id, while the spinner's tag is the String form. Tag lookups
        // compare with equals, so the type must match.
        linearLayout_new.setTag(id);


        //////////////////////////// Horizontall linear view ///////////////////////////////////////////////////////////////
        LinearLayout linearLayout_inner_horizontal = new LinearLayout(getActivity());
        // Set the length and width
        linearLayout_inner_horizontal.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout_inner_horizontal.setTag(id);
        linearLayout_new.addView(linearLayout_inner_horizontal);
        linearLayout_spinner.addView(linearLayout_new);


        return linearLayout_spinner;
    }


    /**
     * Builds a single-line numeric entry with at most 10 characters. The container's tag "124578"
     * is shared with getEditTextForNumeric's container.
     */
    private LinearLayout CreteEditText(int id) {
        //////////////////////////// OuterLayout ///////////////////////////////////////////////////////////////
        // Create the outer layer
        LinearLayout linearLayout = new LinearLayout(getActivity());
        // Set the length and width of the layout
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        // Set Orientation
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);


        //Set Tag for get the control
        linearLayout.setTag("124578");

        ///////////////////////// 3rd Level (Edit text) //////////////////////////////////////////////////////////
        EditText editText = new EditText(getActivity());
        editText.setHint(getResources().getString(R.string.fill_there));
        LinearLayout.LayoutParams layoutParams_editText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_editText.setMargins(0,0,0,0);
        editText.setTag("" + id);
        editText.setMaxLines(1);
        editText.setGravity((Gravity.LEFT));
        editText.setPadding(10, 10, 10, 10);
        editText.setLayoutParams(layoutParams_editText);
        // TYPE_CLASS_NUMBER without extra flags accepts digits only, with no sign or decimal
        // point.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setVisibility(View.VISIBLE);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        linearLayout.addView(editText);
        return linearLayout;
    }
    /**
     * Builds a hidden numbered label row. The label reads " position .subposition+1" followed by
     * questionId, so position 3, subposition 0 and questionId "X" give " 3 .1X".
     */
    public LinearLayout getSubQuestionOfOption(int id,String questionId,String Serialno, int position, int subposition) {

        LinearLayout linearLayout_databind = new LinearLayout(getActivity());
        linearLayout_databind.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout_databind.setWeightSum((float) 10);
        linearLayout_databind.setGravity(Gravity.LEFT);
        linearLayout_databind.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout_databind.setVisibility(View.GONE);

        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(15);
        textView.setTextColor(getResources().getColor(dk.nodes.filepicker.R.color.colorPrimary));
        int pos = position;
        // subposition counts from 0, while the label counts from 1.
        int subpos = subposition+1;
        textView.setText(" " + (pos) +" ."+ subpos + questionId);

        ImageView imageView = new ImageView(getActivity());
        // For serial "126" the row also gets a calendar image that opens the date picker.
        if (Serialno!=null&&Serialno.equalsIgnoreCase("126")){
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.calendar_for_dob));
            textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9));

            linearLayout_databind.addView(textView);
            linearLayout_databind.addView(imageView);
        }else {
            textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9));
            linearLayout_databind.addView(textView);
        }

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

//                edit text set for date of birth
                if (Serialno!=null&&Serialno.equalsIgnoreCase("126")) {

                    // Always row 1, child 6, whatever id or position this label was built with.
                    // The date target depends on that fixed row layout.
                    LinearLayout linearLayoutinner = (LinearLayout) ll_dynamicPraent.getChildAt(1); // get linear layout
                    LinearLayout child_inner = (LinearLayout) linearLayoutinner.getChildAt(6);
                    EditText editText = (EditText) child_inner.getChildAt(0);
                    if (editText != null) {
                        pickDate(editText);
                    }

                }
            }
        });
        return linearLayout_databind;
    }
    /**
     * Builds a hidden numeric field, prefilled with the saved answer when both Serialno and
     * suboptionId are given.
     */
    private LinearLayout getEditTextForNumeric( int id, LinearLayout linearLayout, String Serialno, String suboptionId) {
        LinearLayout linearLayout_new = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams_new = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout_new.setLayoutParams(layoutParams_new);
        linearLayout_new.setTag("124578");

        ///////////////////////// 3rd Level (Edit text) //////////////////////////////////////////////////////////
        EditText editText = new EditText(getActivity());
        editText.setLayoutParams(layoutParams_new);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setMaxLines(1);

        editText.setVisibility(View.GONE);
        // The "126" field is disabled, so it can't be typed into and only changes through code.
        if (Serialno!=null&&Serialno.equalsIgnoreCase("126")) {
            editText.setEnabled(false);
        } else {

            // The length filter is set only for editable fields. The "126" field has none, so text
            // of any length can be set on it from code.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            editText.setEnabled(true);
        }
        // Without both keys there is nothing to look up, and the field stays empty.
        if (Serialno!=null&&suboptionId!=null){
            TeacherDataSource db = new TeacherDataSource(getActivity());
            db.open();
            String getsubquestionansForSuboptionForKayakalp3QuestionAnswer_phase5= db.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_phase5(Serialno,suboptionId);
            db.close();
            if(getsubquestionansForSuboptionForKayakalp3QuestionAnswer_phase5!=null&&!getsubquestionansForSuboptionForKayakalp3QuestionAnswer_phase5.equalsIgnoreCase("")){
                editText.setText(getsubquestionansForSuboptionForKayakalp3QuestionAnswer_phase5);
            }
        }
        linearLayout_new.addView(editText);
        return linearLayout_new;
    }
    /**
     * Builds a hidden spinner row with the options under optionId and selects the one saved for
     * EntryId. Choosing an option fills and reveals the option-of-option spinner in the same row.
     */
    public LinearLayout getSpinnerForQuestionForSubQuestion( int id, String optionId, LinearLayout linearLayout, final String EntryId) {
        ////////////////////////// LinearLayout for spinner ////////////////////////////////////////////
        LinearLayout linearLayout_spinner = new LinearLayout(getActivity());
        linearLayout_spinner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout_spinner.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout_spinner.setWeightSum((float) 10);


        ////////////////////////// spinner for SpinnerForQuestion ////////////////////////////////////////////
        spinnerforNoReasontype = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams layoutParamsforNoReasoneSpinner = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        layoutParamsforNoReasoneSpinner.setMargins(0, 0, 0, 0);
        spinnerforNoReasontype.setTag("" + id);
        spinnerforNoReasontype.setGravity((Gravity.LEFT));
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(layoutParamsforNoReasoneSpinner);
        spinnerforNoReasontype.setBackground(getResources().getDrawable(R.drawable.border_for_card));

         TeacherDataSource db = new TeacherDataSource(getActivity());
        db.open();
        List<tbl_NewKayakalp5IndicatorOption> list = db.getListOfOptionkayakalp4AccordingToQuestionForYes_Phase5(optionId);
        // Closed after the first load; the listener reopens it before querying.
        db.close();
        ///////////////////////////////////////////////////////////////////////////////////////////////
        String stringArray[] = new String[(list.size() + 1)];
        stringArray[0] = "--चुनें--";
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                stringArray[i + 1] = list.get(i).getIndicatorOption_Option();
                // Keyed by display text, so a repeated option text keeps only the last ID. The map
                // is never cleared, so it gathers entries from every call.
                hashMapForSetSuboptionID.put(list.get(i).getIndicatorOption_Option(),list.get(i).getIndicatorOption_ID());
            }
        }
        // Uses the dropdown item layout, unlike the other spinners in this fragment.
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, stringArray);
        spinnerforNoReasontype.setAdapter(arrayAdapter);

        TeacherDataSource db1 = new TeacherDataSource(getActivity());
        db1.open();
        String getSelectedValueFromDB = db1.getTextOfEditTextFor_Spinner(optionId, EntryId);
        db1.close();
        if (getSelectedValueFromDB != null && !getSelectedValueFromDB.equalsIgnoreCase("")) {

            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                if (getSelectedValueFromDB.equalsIgnoreCase(list.get(i).getIndicatorOption_ID())) {
                    index = i + 1;
                }
            }

            spinnerforNoReasontype.setSelection(index);
        }
        linearLayout_spinner.addView(spinnerforNoReasontype);
        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!adapterView.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                    if (adapterView.getTag()!=null&&!adapterView.getTag().toString().equalsIgnoreCase("")) {
                        HashMap<String, String> hashMapForNoReason = new HashMap<>();

                        // Reopens the data source closed after the initial load.
                        db.open();
                        List<tbl_NewKayakalp5IndicatorOption> list = db.getListOfOptionAccordingToQuestionForkayakalp4_phase5(optionId);

                        if (list != null && list.size() > 0) {
                            for (int j = 0; j < list.size(); j++) {
                                // Options are matched by display text, ignoring case. If two
                                // options share a text, each match runs and the last one decides
                                // optionID and the child spinner's contents.
                                if (list.get(j).getIndicatorOption_Option().equalsIgnoreCase(adapterView.getSelectedItem().toString())) {
                                    optionID = list.get(j).getIndicatorOption_ID();
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> list1 = db.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(optionID);
                                    if (list1 != null && list1.size() > 0) {
                                        // Same tag-as-row-index rule, but here the
                                        // option-of-option spinner sits in child 7 of the row.
                                        // Reordering the row's children breaks both lookups.
                                        LinearLayout linearLayoutinner = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(adapterView.getTag().toString())); // get linear layout
                                        LinearLayout child_inner = (LinearLayout) linearLayoutinner.getChildAt(7);  // get spinner layout from linearlayout
                                        child_inner.setVisibility(View.VISIBLE);
                                        SearchableSpinner spinner = (SearchableSpinner) child_inner.getChildAt(0);

                                        String stringArray[] = new String[list1.size() + 1];
                                        stringArray[0] = "--चुनें--";
                                        for (int i1 = 0; i1 < list1.size(); i1++) {
                                            stringArray[i1 + 1] = list1.get(i1).getOptionOfOption_Option();
                                        }
                                        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, stringArray);
                                        spinner.setAdapter(arrayAdapter);
                                    }
                                }
                            }
                        }
                        db.close();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Hidden until another selection reveals it.
        linearLayout_spinner.setVisibility(View.GONE);

        return linearLayout_spinner;
    }

    /**
     * Builds the option rows of this page from code and turns camera and gallery results into photo
     * tiles. Each accepted photo also becomes a tbl_NewKayakalp5EntryPhoto entry in lstphotos, matched
     * to its tile by file path.
     */


    /**
     * Returns a horizontal row in which the spinner takes 8 of the 10 weight units. The row starts
     * out GONE, so the caller has to make it visible.
     */
    public LinearLayout getSpinnerForOptionForSubQuestion(int qindex, String noreason, LinearLayout linearLayout_MainQuestion) {
        LinearLayout tbrow = new LinearLayout(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tbrow.setLayoutParams(lp);
        tbrow.setOrientation(LinearLayout.HORIZONTAL);
        tbrow.setWeightSum(10);

         spinnerforNoReasontype = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams layoutParams_spinnerforNoSupervisorname = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        layoutParams_spinnerforNoSupervisorname.setMargins(0, 0, 0, 0);

        // The question index is kept as a string tag on the spinner.
        spinnerforNoReasontype.setTag(qindex + "");
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(layoutParams_spinnerforNoSupervisorname);
        tbrow.addView(spinnerforNoReasontype);

        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting the entry with exactly this text (ignoring case) does nothing.
                if (parent.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {

                } else {
                    if (parent.getTag() == null || parent.getTag().toString().equalsIgnoreCase("")) {
                    } else {
                        Map<String, Object> hashMap2 = new HashMap<>();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tbrow.setVisibility(View.GONE);

        return tbrow;

    }

    /**
     * Returns a vertical block with the option's checkbox as child 0. Checking it appends one
     * indented getCheckBox row for each suboption linked to the option and someother. Unchecking
     * removes those rows again.
     */
    public LinearLayout getCheckBoxWithSpinner(String OptionOfOption_Option, String someother) {


        LinearLayout linearLayout = new LinearLayout(getActivity());

        LinearLayout.LayoutParams layoutParams_linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams_linearLayout);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setWeightSum(10);


        CheckBox checkBox = new CheckBox(getActivity());
        LinearLayout.LayoutParams layoutParams_checkBox = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_checkBox.setMargins(0, 0, 0, 0);

        checkBox.setLayoutParams(layoutParams_checkBox);

        checkBox.setPadding(0, 10, 0, 10);
        checkBox.setText(OptionOfOption_Option);
        checkBox.setTextSize(11f);
        linearLayout.addView(checkBox);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                    teacherDataSource.open();
                    List<tbl_NewKayakalp5IndicatorSuboption> allLinkedQues = teacherDataSource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(teacherDataSource.getoptionidForSuboptionForKayakalp4(OptionOfOption_Option, someother));
                    // A null or empty result adds nothing, so the checkbox stands alone.
                    if (allLinkedQues != null && allLinkedQues.size() > 0) {


                        for (int k = 0; k < allLinkedQues.size(); k++) {
                            linearLayout.addView(getCheckBox(allLinkedQues.get(k).getSuboption_Text()));
                        }
                    }
                    teacherDataSource.close();
                } else {

                    try {

                        TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                        teacherDataSource.open();
                        List<tbl_NewKayakalp5IndicatorSuboption> allLinkedQues = teacherDataSource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(teacherDataSource.getoptionidForSuboptionForKayakalp4(OptionOfOption_Option, someother));

                        // Children are always removed at index 1, so the parent checkbox at index
                        // 0 stays. At most one row is removed per suboption the query returns now,
                        // and removal stops once only the checkbox is left.
                        if (linearLayout != null && linearLayout.getChildCount() > 1) {
                            for (int k = 0; k < allLinkedQues.size(); k++) {
                                if (linearLayout.getChildCount() > 1) {
                                    linearLayout.removeViewAt(1);
                                }

                            }
                        }

                        teacherDataSource.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Failures are written to tbl_LogPrerna. If a matching row already exists
                        // it is updated, otherwise a new row is inserted.
                        TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                        teacherDataSource.open();
                        LogPrerna tblPrerna = new LogPrerna();
                        tblPrerna.setErrorMessage(ex.getMessage());
                        tblPrerna.setPerson_ID(PersonId_Main);
                        tblPrerna.setExceptionType(ex.getClass().toString());
                        tblPrerna.setAppVersion(pInfo.versionName);
                        tblPrerna.setClassName("Phase5_Fourth_Fragment");
                        tblPrerna.setLoginMobile(LoginMobile_Main);
                        tblPrerna.setDateTime(DateMain);
                        tblPrerna.setMethodName("getCheckBoxWithSpinner");

                        List<LogPrerna> result_log = teacherDataSource.select_tbl_LogPrerna(tblPrerna);
                        if (result_log != null && result_log.size() > 0) {
                            teacherDataSource.update_tbl_LogPrerna(tblPrerna);
                        } else {
                            teacherDataSource.insert_into_tbl_LogPrerna(tblPrerna);
                        }
                        teacherDataSource.close();
                    }


                }
            }
        });

        linearLayout.setVisibility(View.VISIBLE);

        return linearLayout;
    }

    /**
     * Builds a single sub-option row, indented 20 px, with blue text and no listener of its own.
     */
    public LinearLayout getCheckBox(String OptionOfOption_Option) {

        LinearLayout linearLayout = new LinearLayout(getActivity());

        LinearLayout.LayoutParams layoutParams_linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams_linearLayout);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        linearLayout.setWeightSum(10);


        CheckBox checkBox = new CheckBox(getActivity());
        LinearLayout.LayoutParams layoutParams_checkBox = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_checkBox.setMargins(20, 0, 0, 0);

        checkBox.setLayoutParams(layoutParams_checkBox);
        checkBox.setPadding(0, 10, 0, 10);

        checkBox.setText(OptionOfOption_Option);
        checkBox.setTextSize(11f);
        checkBox.setTextColor(getResources().getColor(R.color.blue));


        linearLayout.addView(checkBox);


        linearLayout.setVisibility(View.VISIBLE);

        return linearLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 12 hands the path in the "File" extra to CameraworkerThread. Request 3 carries a
        // bitmap in the "data" extra. Request 4 carries a file path in the "File1" extra.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 12) {
            currentPhotopath = data.getExtras().get("File").toString();
            CameraworkerThread mActivity = new CameraworkerThread(getActivity(), data.getExtras().get("File").toString());
            mActivity.execute();
        }
        else if (data != null && resultCode == Activity.RESULT_OK && requestCode == 3) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if(bitmap==null){
                Toast.makeText(getActivity(),"Unable to click photo",Toast.LENGTH_SHORT).show();
            }else {

                // Canvas needs a mutable bitmap, and the camera's bitmap may not be mutable, so a
                // mutable ARGB_8888 copy is drawn on instead.
                Bitmap myBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(8);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Style.FILL);

                Canvas canvas = new Canvas(myBitmap);
                float height = paint.measureText("yY");

                SharedPreferences preferences = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                // Both values fall back to "0" when no location has been stored under AppLocation.
                latitude = preferences.getString("latitude", "0");
                longitude = preferences.getString("longitude", "0");

                // The stamp lines are 20 px apart, counted up from the bottom edge: time at -10,
                // latitude at -30, school name at -50 and longitude at -70.
                String DateToStr2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                if (DateToStr2 != null)
                    canvas.drawText("Time :- " + DateToStr2.toString(), 0, myBitmap.getHeight() - 10, paint);
                if (SchoolName != null)
                    canvas.drawText("SchoolName :- " + SchoolName.toString(), 0, myBitmap.getHeight() - 50, paint);
                if (latitude != null)
                    canvas.drawText("Latitude :- " + latitude.toString(), 0, myBitmap.getHeight() - 30, paint);
                if (longitude != null)
                    canvas.drawText("Longitude :- " + longitude.toString(), 0, myBitmap.getHeight() - 70, paint);


                // to roundoff corner

                myBitmap = Imagehelpher.getRoundedCornerBitmap(myBitmap, 10);


                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The stamped image is saved as JPEG at quality 85. It goes into a private app
                // directory, named with the current milliseconds so that each capture gets its own
                // file.
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
                byte[] photo = out.toByteArray();
                File f = getActivity().getDir("UpasthitiImage", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File file = new File(f, fileName);
                SourcefilePath = file.toString();
                // If the write fails, the error is only printed. The tile and entry below are
                // still created with this path.
                try {
                    // write the bytes in file
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(photo);
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                String FormatString5 = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat sdf5 = new SimpleDateFormat(FormatString5, new Locale("en"));
                sdf5.setTimeZone(TimeZone.getTimeZone("UTC"));
                sdf5.format(new Date());
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                String DateToStr = sdf2.format(new Date());


                // A request-3 result is shown and recorded only while ImageClicked is true.
                if (ImageClicked) {
                    ImageView imgView = new ImageView(getActivity());
                    if (myBitmap != null) {
                        // Each tile's children are added in a fixed order: the photo at index 0,
                        // the cross icon at index 1 and the hidden path TextView at index 2. The
                        // cross handler reads child 2, so this order must not change.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                        relativeLayout.addView(getImageViewForRelativeLayoutForGallery(myBitmap, 300, 300));
                        relativeLayout.setVisibility(View.VISIBLE);
                        ImageView imageView = (ImageView) getImageViewForRelativeLayoutCrossImage();
                        TextView textView = (TextView) getTextView(SourcefilePath);
                        relativeLayout.addView(imageView);
                        relativeLayout.addView(textView);
                        imageView.setPadding(0, 0, 0, 0);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        linearLayoutsetView.addView(relativeLayout);

                        tbl_NewKayakalp5EntryPhoto entryPhoto = new tbl_NewKayakalp5EntryPhoto();
                        String DateToStr3 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());


                        entryPhoto.setNewKayakalpPhoto_FileName(fileName);
                        entryPhoto.setNewKayakalpPhoto_Path(SourcefilePath);
                        entryPhoto.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                        entryPhoto.setNewKayakalpPhoto_UploadedOn(DateToStr3);
                        entryPhoto.setNewKayakalpPhoto_ClickedAt(DateToStr3);
                        entryPhoto.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);


                        lstphotos.add(entryPhoto);
                    }
                }

                // The flag is cleared after every request-3 result, so a later result adds nothing
                // unless the flag is set again.
                ImageClicked = false;
            }}
        else if (data != null && resultCode == Activity.RESULT_OK && requestCode == 4) {


            // This gallery path is not gated by ImageClicked.
            String returnString = data.getExtras().get("File1").toString();
            File filess = new File(returnString);
            fileName = filess.getName();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight and
            // returns no pixels.
            options.inJustDecodeBounds = true;
            // read only the image size to pick a sample size
            BitmapFactory.decodeFile(returnString, options);

            SourcefilePath = returnString;
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            // The sample size keeps the decoded image at roughly 600 px or more on its shorter
            // side. For example, 3000x2000 gives min(5, 3) = 3. Any side under 600 px gives 1,
            // which means full size.
            int scale = Math.max(1, Math.min(imageWidth / 600, imageHeight / 600));
            options.inJustDecodeBounds = false;
            options.inSampleSize = scale;
            options.inPurgeable = true;
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeFile(returnString, options);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // If the sampled decode fails or returns null, the file is decoded again at full size.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(returnString);
            }
            Bitmap myBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(100);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Style.FILL);
            Canvas canvas = new Canvas(myBitmap);
            float height = paint.measureText("yY");
            if (myBitmap != null) {
                RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                relativeLayout.addView(getImageViewForRelativeLayoutForGallery(myBitmap, 300, 300));
                relativeLayout.setVisibility(View.VISIBLE);
                ImageView imageView = (ImageView) getImageViewForRelativeLayoutCrossImage();
                TextView textView = (TextView) getTextView(SourcefilePath);
                relativeLayout.addView(imageView);
                relativeLayout.addView(textView);
                imageView.setPadding(0, 0, 0, 0);
                relativeLayout.setPadding(0, 0, 0, 0);
                linearLayoutsetView.addView(relativeLayout);

                tbl_NewKayakalp5EntryPhoto entryPhoto = new tbl_NewKayakalp5EntryPhoto();
                String DateToStr3 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());


                entryPhoto.setNewKayakalpPhoto_FileName(fileName);
                entryPhoto.setNewKayakalpPhoto_Path(SourcefilePath);
                entryPhoto.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                entryPhoto.setNewKayakalpPhoto_UploadedOn(DateToStr3);
                entryPhoto.setNewKayakalpPhoto_ClickedAt(DateToStr3);
                entryPhoto.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);


                lstphotos.add(entryPhoto);
            }
        }


    }


    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return relativeLayout;
    }

    /**
     * The bitmap is scaled to 1000x1000 whatever its aspect ratio, then shown in a view of width x
     * height. A failure here is shown as a toast and logged to tbl_LogPrerna.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int width, int height) {
        final ImageView imageView = new ImageView(getActivity());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutParams);
        Bitmap bt = null;
        try {
            bitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
            // Scaling is done without filtering.
            bt = Bitmap.createScaledBitmap(bitmap, 1000, 1000, false);
            imageView.setImageBitmap(bt);
        } catch (Exception ex) {
            Toast.makeText(getActivity(), "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            ex.printStackTrace();

            TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
            teacherDataSource.open();
            LogPrerna tblPrerna = new LogPrerna();
            tblPrerna.setErrorMessage(ex.getMessage());
            tblPrerna.setPerson_ID(PersonId_Main);
            tblPrerna.setExceptionType(ex.getClass().toString());
            tblPrerna.setAppVersion(pInfo.versionName);
            tblPrerna.setClassName("Phase5_Fourth_Fragment");
            tblPrerna.setLoginMobile(LoginMobile_Main);
            tblPrerna.setDateTime(DateMain);
            tblPrerna.setMethodName("getImageViewForRelativeLayoutForGallery");

            List<LogPrerna> result = teacherDataSource.select_tbl_LogPrerna(tblPrerna);
            if (result != null && result.size() > 0) {
                teacherDataSource.update_tbl_LogPrerna(tblPrerna);
            } else {
                teacherDataSource.insert_into_tbl_LogPrerna(tblPrerna);
            }
            teacherDataSource.close();
        }

        imageView.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {

                                             Dialog dialog = new Dialog(getActivity());

                                         }
                                     }
        );


        return imageView;
    }

    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageView = new ImageView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.ic_cross);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon must sit directly in a RelativeLayout, and that layout directly in a
                // LinearLayout, or these casts throw.
                RelativeLayout rl = (RelativeLayout) imageView.getParent();
                LinearLayout ll = (LinearLayout) rl.getParent();
                int totalcount = ll.getChildCount();
                String ParentLayoutId = rl.getId() + "";

                // Index 2 is the hidden TextView that holds the photo's file path.
                TextView textView = (TextView) rl.getChildAt(2);
                String fileName = textView.getText().toString();
                // The tile and its entries are dropped only when the file delete succeeds. If the
                // delete fails, the tile stays on screen and stays in lstphotos.
                if (fileName != null && Boolean.valueOf(new File(fileName).delete()) == true) {
                    new File(fileName).delete();
                    rl.setVisibility(View.GONE);
                    ll.removeView(rl);
                    try {


                        // Entries are matched to the tile by path, compared case-insensitively.
                        for (int u = 0; u < lstphotos.size(); u++) {
                            if (fileName.equalsIgnoreCase(lstphotos.get(u).getNewKayakalpPhoto_Path())) {
                                lstphotos.remove(u);
                                u--;
                            }
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                        TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                        teacherDataSource.open();
                        LogPrerna tblPrerna = new LogPrerna();
                        tblPrerna.setErrorMessage(ex.getMessage());
                        tblPrerna.setPerson_ID(PersonId_Main);
                        tblPrerna.setExceptionType(ex.getClass().toString());
                        tblPrerna.setAppVersion(pInfo.versionName);
                        tblPrerna.setClassName("Phase5_Fourth_Fragment");
                        tblPrerna.setLoginMobile(LoginMobile_Main);
                        tblPrerna.setDateTime(DateMain);
                        tblPrerna.setMethodName("getImageViewForRelativeLayoutCrossImage");
                        List<LogPrerna> result = teacherDataSource.select_tbl_LogPrerna(tblPrerna);
                        if (result != null && result.size() > 0) {
                            teacherDataSource.update_tbl_LogPrerna(tblPrerna);
                        } else {
                            teacherDataSource.insert_into_tbl_LogPrerna(tblPrerna);
                        }
                        teacherDataSource.close();
                    }
                }

            }
        });
        return imageView;
    }

    /**
     * Builds the hidden TextView that carries a tile's file path. The cross handler reads this
     * view to find which file and which entries to delete.
     */
    private View getTextView(String filename) {
        final TextView textView = new TextView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        textView.setText(filename);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Each child is one indicator row, and child m must belong to indicators.get(m), because every
     * lookup reads the row and its indicator by the same index. Row slots are fixed by position:
     * child 1 answer, 2 photo strip, 3 reason spinner, 4 sub-reason spinner, 6, 8 and 10 dependent
     * questions.
     */


    // Indicator questions, one per row of ll_dynamicPraent


    // Validates the answer of each indicator row; shows a toast and returns 1 at the first missing answer, otherwise returns 0
    public int checkStatus1() {

        // Logic of validation for question

        if (indicators != null && indicators.size() > 0) {
            // Rows are checked in order, and the first failure ends the whole check, so only one
            // message appears per call. Throughout, a spinner still showing the "--चुनें--" entry
            // counts as unanswered.
            for (int m = 0; m < indicators.size(); m++) {
                // Answer mode "1" is a radio group, "2" a single spinner in row child 1, and "3" a
                // text field in row child 1. Any other mode, or null, leaves the row unchecked.
                if (indicators.get(m).getNKayakalp_AnswerMode() != null && indicators.get(m).getNKayakalp_AnswerMode().equalsIgnoreCase("1")) // For RadioButton
                {
                    // for checked or unchecked status

                    if ((LinearLayout) ll_dynamicPraent.getChildAt(m) != null) {
                        // The group is reached as row, then child 1, then child 0, then child 0.
                        // If any level is missing, the row is skipped without a message.
                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(1) != null) {
                            if ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(1)).getChildAt(0) != null) {
                                RadioGroup r_grp = (RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(1)).getChildAt(0)).getChildAt(0);
                                // At least two buttons are needed. A group with fewer is skipped,
                                // so that row passes.
                                if (r_grp.getChildAt(0) != null && r_grp.getChildAt(1) != null) {
                                    // The group's tag must equal the row index as a string, for
                                    // example "3" when m = 3. A group with any other tag is
                                    // skipped without a message, so that row counts as answered.
                                    if (r_grp.getTag().toString().equalsIgnoreCase("" + m)) {

                                        // The branch depends on which button is checked: the
                                        // first, the second, or otherwise the third at index 2.
                                        if (((RadioButton) r_grp.getChildAt(0)).isChecked()) {

                                            if (indicators.get(m).getNKayakalp_IsPhoto().equalsIgnoreCase("1")) {
                                                // Three getParent() steps lead from the group back
                                                // to the row itself (group, its holder, row child 1,
                                                // row). Row child 2 wraps a HorizontalScrollView
                                                // whose first child is the strip of taken photos. An
                                                // absent or empty strip means no photo has been
                                                // taken.
                                                if (((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) r_grp.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)) == null ||
                                                        ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) r_grp.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildCount() <= 0) {
                                                    // countSize shifts the number shown for every row.
                                                    // With countSize = 10 and m = 2, the toast reads "13
                                                    // : " followed by the message.
                                                    Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_take_photo), Toast.LENGTH_SHORT).show();
                                                    return 1;
                                                }

                                            }

                                            // Checked for optionof options param on enabling
                                            TeacherDataSource ds = new TeacherDataSource(getActivity());
                                            ds.open();
                                            List<tbl_NewKayakalp5IndicatorOptionofOption> optionofoption = new ArrayList<>();
                                            // The radio button's view id is used as the parent
                                            // option id in the database lookup. The ids given to
                                            // these buttons when the row is built must therefore
                                            // equal the stored option ids. If they don't match, no
                                            // options-of-options come back and the reason checks
                                            // below are skipped.
                                            optionofoption = ds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase_Five(String.valueOf(((RadioButton) r_grp.getChildAt(0)).getId()));

                                            // If the option has no options-of-options, no reason
                                            // is required, and both the check-box and spinner
                                            // checks are skipped.
                                            if (optionofoption != null && (optionofoption.size() > 0)) {

                                                String str_option = ds.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(((RadioButton) r_grp.getChildAt(0)).getId())); // for checked option
                                                // A value of "1" means the reasons for this option
                                                // are check boxes. Any other value, including null,
                                                // means a single reason spinner in row child 3.
                                                if (str_option != null && str_option.equalsIgnoreCase("1")) // for check box
                                                {
                                                    boolean ischecked = false;
                                                    // The loop count comes from the database list, not
                                                    // from the view, so the view must hold at least that
                                                    // many check-box lines.
                                                    for (int group = 0; group < optionofoption.size(); group++) {

                                                        // The path goes up to row child 1 and reads its
                                                        // child 1, the list of check-box lines. Each line
                                                        // holds its CheckBox at index 0. Lines are read by
                                                        // position, so they must be built in the same order
                                                        // and count as optionofoption.
                                                        LinearLayout ll_reasonRows = (LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1);
                                                        CheckBox ch = (ll_reasonRows != null && ll_reasonRows.getChildAt(group) != null) ? (CheckBox) ((LinearLayout) ll_reasonRows.getChildAt(group)).getChildAt(0) : null;
                                                        if (ch != null) {

                                                            if (ch.isChecked()) // Validate CheckBox
                                                            {
                                                                ischecked = true;

                                                                if (ch.getText() != null) {
                                                                    ds.getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(ds.getoptionidForSuboptionForKayakalp4(((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)).getChildAt(group)).getChildAt(0)).getText().toString(), String.valueOf(((RadioButton) r_grp.getChildAt(0)).getId())));

                                                                }
                                                            }
                                                        }
                                                    }

                                                    // At least one reason box must be checked.
                                                    if (ischecked == false) {
                                                        Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                        ds.close();
                                                        return 1;
                                                    }

                                                } else {

                                                    //for spinner
                                                    if (indicators.get(m).getNKayakalp_ID() != null && (!indicators.get(m).getNKayakalp_ID().equalsIgnoreCase("63"))) {

                                                        // Validate Spinner
                                                        if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                            Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                            ds.close();
                                                            return 1;
                                                        }
                                                    }

                                                }
                                            }

                                            // Indicator 63: at least one check box, and a sub-reason for checked ones that have sub-options

                                            if (indicators.get(m).getNKayakalp_ID() != null && indicators.get(m).getNKayakalp_ID().equalsIgnoreCase("63")) {

                                                // This uses the list already loaded for the first
                                                // radio button. It runs for indicator "63"
                                                // regardless of str_option.
                                                if (optionofoption != null && optionofoption.size() > 0) {
                                                    boolean ischecked_advisory = false;

                                                    for (int fl = 0; fl < optionofoption.size(); fl++) {


                                                        // Each level is null-checked here, so a check-box
                                                        // line missing from the view is skipped rather than
                                                        // read.
                                                        if (((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)) != null && ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)).getChildAt(fl) != null && ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)).getChildAt(fl)).getChildAt(0) != null) {
                                                            CheckBox ch = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)).getChildAt(fl)).getChildAt(0);
                                                            if (ch != null) {

                                                                if (ch.isChecked()) // Validate CheckBox
                                                                {
                                                                    ischecked_advisory = true;

                                                                    List<tbl_NewKayakalp5IndicatorSuboption> suboptions = new ArrayList<>();

                                                                    if (ch.getText() != null) {

                                                                        suboptions = ds.getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(ds.getoptionidForSuboptionForKayakalp4(((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)).getChildAt(fl)).getChildAt(0)).getText().toString(), String.valueOf(((RadioButton) r_grp.getChildAt(0)).getId())));

                                                                        // Sub-option spinner of a visible checked option

                                                                        if (suboptions != null && suboptions.size() > 0 && ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)) != null && ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)).getVisibility() == View.VISIBLE && ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)).getChildAt(fl)) != null && ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)).getChildAt(fl)).getVisibility() == View.VISIBLE) {

                                                                            // The holder at index 1 of the line must also be
                                                                            // visible. Its first child is the sub-option
                                                                            // spinner.
                                                                            if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)).getChildAt(fl)).getChildAt(1) != null && ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)).getChildAt(fl)).getChildAt(1).getVisibility() == View.VISIBLE) {
                                                                                SearchableSpinner sub_answer = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)).getChildAt(fl)).getChildAt(1)).getChildAt(0);

                                                                                if (sub_answer != null && sub_answer.getSelectedItem() != null && sub_answer.getSelectedItem().toString() != null && sub_answer.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                                    // The number parts are joined without a separator
                                                                                    // before the message. With countSize = 0, m = 4 and
                                                                                    // fl = 1, the text starts "5 : 2" and the message
                                                                                    // follows directly.
                                                                                    Toast.makeText(getActivity(), (countSize + m + 1) + " : " + (fl + 1) + getResources().getString(R.string.Please_Select_Sub_Reason), Toast.LENGTH_SHORT).show();
                                                                                    ds.close();
                                                                                    return 1;
                                                                                }

                                                                            }
                                                                        }


                                                                    }

                                                                }
                                                            }
                                                        }
                                                    }

                                                    // Indicator "63" needs at least one checked box,
                                                    // even if every checked box already passed its
                                                    // sub-option check.
                                                    if (ischecked_advisory == false) {
                                                        Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                        ds.close();
                                                        return 1;
                                                    }

                                                }
                                            }


                                            // Validate SubReason
                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(m)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0) != null && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null) && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString() != null)) {
                                                if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                    Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_Select_Sub_Reason), Toast.LENGTH_SHORT).show();
                                                    ds.close();
                                                    return 1;
                                                }

                                            }

                                            // Validate the dependent questions of this indicator

                                            List<tbl_Kayakalp5Indicator> dependson_phase5 = ds.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(indicators.get(m).getNKayakalp_ID());
                                            if (dependson_phase5 != null && dependson_phase5.size() > 0) {
                                                for (int q = 0; q < dependson_phase5.size(); q++) {
                                                    if (q == 0) {
                                                        // First dependent question
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getVisibility() == View.VISIBLE) {
                                                            // The tag "124578" marks a slot whose first child is
                                                            // a text field. A missing or different tag means the
                                                            // first child is a SearchableSpinner.
                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getTag().toString().equalsIgnoreCase("124578")) {
                                                                // EditText

                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getTag().toString().equalsIgnoreCase("124578") && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0).getVisibility() == View.VISIBLE && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                                                                    // Dependent numbers use a dot. With countSize = 0, m
                                                                    // = 2 and q = 0, the text starts "3 . 1" and the
                                                                    // message follows directly.
                                                                    Toast.makeText(getActivity(), (countSize + m + 1) + " . " + (q + 1) + getResources().getString(R.string.please_fill_answer), Toast.LENGTH_SHORT).show();
                                                                    ds.close();
                                                                    return 1;
                                                                }

                                                            } else {
                                                                // Spinner

                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0) != null) {
                                                                    SearchableSpinner answer_que = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0);
                                                                    if (answer_que != null && answer_que.getSelectedItem() != null && answer_que.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                        Toast.makeText(getActivity(), (countSize + m + 1) + " . " + (q + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                        ds.close();
                                                                        return 1;
                                                                    }
                                                                }

                                                            }
                                                        }
                                                    } else {
                                                        // Second dependent question
                                                        if (q == 1) {
                                                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8)).getVisibility() == View.VISIBLE) {

                                                                // In this slot only a spinner is checked. A slot
                                                                // tagged as a text field passes as it stands.
                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8)).getTag().toString().equalsIgnoreCase("124578")) {
                                                                    // EditText
                                                                } else {
                                                                    // Spinner
                                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8)).getChildAt(0) != null) {
                                                                        SearchableSpinner answer_que = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8)).getChildAt(0);
                                                                        if (answer_que != null && answer_que.getSelectedItem() != null && answer_que.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                            Toast.makeText(getActivity(), (countSize + m + 1) + " . " + (q + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                            ds.close();
                                                                            return 1;
                                                                        }
                                                                    }

                                                                }
                                                            }

                                                        } else {
                                                            // Third dependent question
                                                            if (q == 2) {

                                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(10) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(10)).getVisibility() == View.VISIBLE) {
                                                                    // A missing tag, or any tag but "124578", makes this
                                                                    // slot a spinner. A tagged text field here is not
                                                                    // checked.
                                                                    if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(10)).getTag() == null) || !((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(10)).getTag().toString().equalsIgnoreCase("124578")) {
                                                                        // Spinner
                                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(10)).getChildAt(0) != null) {
                                                                            SearchableSpinner answer_que = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(10)).getChildAt(0);
                                                                            if (answer_que != null && answer_que.getSelectedItem() != null && answer_que.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                                Toast.makeText(getActivity(), (countSize + m + 1) + " . " + (q + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                                ds.close();
                                                                                return 1;
                                                                            }
                                                                        }
                                                                    }
                                                                }


                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // Reached only after every check for this row has
                                            // passed.
                                            ds.close();
                                        } else if (((RadioButton) r_grp.getChildAt(1)).isChecked()) {

                                            if (indicators.get(m).getNKayakalp_IsPhoto().equalsIgnoreCase("1")) {
                                                if (((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) r_grp.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)) == null ||
                                                        ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) r_grp.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildCount() <= 0) {
                                                    // For the second option, a missing photo fails only
                                                    // while the image view at index 1 of row child 0 is
                                                    // visible. With that view hidden, the row passes
                                                    // without a photo.
                                                    LinearLayout lin = (LinearLayout) ((LinearLayout) r_grp.getParent().getParent().getParent()).getChildAt(0);
                                                    if (lin != null && lin.getChildAt(1) != null && (((ImageView) lin.getChildAt(1)).getVisibility() == View.VISIBLE)) {
                                                        Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_take_photo), Toast.LENGTH_SHORT).show();
                                                        return 1;
                                                    }
                                                }

                                            }

                                            // Checked for optionof options param on enabling
                                            TeacherDataSource ds = new TeacherDataSource(getActivity());
                                            ds.open();
                                            List<tbl_NewKayakalp5IndicatorOptionofOption> optionofoption = new ArrayList<>();
                                            // This time the second button's view id is used as the
                                            // parent option id.
                                            optionofoption = ds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase_Five(String.valueOf(((RadioButton) r_grp.getChildAt(1)).getId()));

                                            if (optionofoption != null && (optionofoption.size() > 0)) {
                                                // As for the first option, "1" selects the check-box
                                                // reasons and anything else selects the spinner in
                                                // row child 3.
                                                String str_option = ds.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(((RadioButton) r_grp.getChildAt(1)).getId())); // for checked option
                                                if (str_option != null && str_option.equalsIgnoreCase("1")) // for check box
                                                {
                                                    boolean ischecked = false;
                                                    for (int group = 0; group < optionofoption.size(); group++) {
                                                        LinearLayout ll_reasonRows = (LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1);
                                                        CheckBox ch = (ll_reasonRows != null && ll_reasonRows.getChildAt(group) != null) ? (CheckBox) ((LinearLayout) ll_reasonRows.getChildAt(group)).getChildAt(0) : null;
                                                        if (ch != null) {

                                                            if (ch.isChecked()) // Validate CheckBox
                                                            {
                                                                ischecked = true;

                                                                if (ch.getText() != null) {
                                                                    ds.getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(ds.getoptionidForSuboptionForKayakalp4(((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)).getChildAt(group)).getChildAt(0)).getText().toString(), String.valueOf(((RadioButton) r_grp.getChildAt(1)).getId())));
                                                                }

                                                            }
                                                        }

                                                    }

                                                    if (ischecked == false) {
                                                        Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                        ds.close();
                                                        return 1;
                                                    }

                                                } else { //for spinner
                                                    // Validate Spinner
                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                        Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                        ds.close();
                                                        return 1;
                                                    }
                                                }
                                            }

                                            // Validate SubReason
                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(m)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0) != null && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null) && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString() != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0).getVisibility() == View.VISIBLE)) {
                                                if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                    Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_Select_Sub_Reason), Toast.LENGTH_SHORT).show();
                                                    ds.close();
                                                    return 1;
                                                }

                                            }

                                            // Validate the dependent questions of this indicator

                                            List<tbl_Kayakalp5Indicator> dependson_phase5 = ds.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(indicators.get(m).getNKayakalp_ID());
                                            if (dependson_phase5 != null && dependson_phase5.size() > 0) {
                                                for (int q = 0; q < dependson_phase5.size(); q++) {
                                                    if (q == 0) {
                                                        // First dependent question
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getVisibility() == View.VISIBLE) {
                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getTag().toString().equalsIgnoreCase("124578")) {
                                                                // EditText

                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getTag().toString().equalsIgnoreCase("124578") && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0).getVisibility() == View.VISIBLE && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                                                                    Toast.makeText(getActivity(), (countSize + m + 1) + " . " + (q + 1) + getResources().getString(R.string.please_fill_answer), Toast.LENGTH_SHORT).show();
                                                                    ds.close();
                                                                    return 1;
                                                                }

                                                            } else {
                                                                // Spinner

                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0) != null) {
                                                                    SearchableSpinner answer_que = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0);
                                                                    if (answer_que != null && answer_que.getSelectedItem() != null && answer_que.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                        Toast.makeText(getActivity(), (countSize + m + 1) + " . " + (q + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                        ds.close();
                                                                        return 1;
                                                                    }
                                                                }

                                                            }
                                                        }
                                                    } else {
                                                        // Second dependent question
                                                        if (q == 1) {
                                                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8)).getVisibility() == View.VISIBLE) {

                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8)).getTag().toString().equalsIgnoreCase("124578")) {
                                                                    // EditText
                                                                } else {
                                                                    // Spinner
                                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8)).getChildAt(0) != null) {
                                                                        SearchableSpinner answer_que = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8)).getChildAt(0);
                                                                        if (answer_que != null && answer_que.getSelectedItem() != null && answer_que.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                            Toast.makeText(getActivity(), (countSize + m + 1) + " . " + (q + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                            ds.close();
                                                                            return 1;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            // Third dependent question
                                                            if (q == 2) {

                                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(10) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(10)).getVisibility() == View.VISIBLE) {
                                                                    if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(10)).getTag() == null) || (!((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(10)).getTag().toString().equalsIgnoreCase("124578"))) {
                                                                        // Spinner
                                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(10)).getChildAt(0) != null) {
                                                                            SearchableSpinner answer_que = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(10)).getChildAt(0);
                                                                            if (answer_que != null && answer_que.getSelectedItem() != null && answer_que.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                                Toast.makeText(getActivity(), (countSize + m + 1) + " . " + (q + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                                ds.close();
                                                                                return 1;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            ds.close();
                                        } else {

                                            // Reached when neither of the first two buttons is
                                            // checked. The row passes only if a third button
                                            // exists and is checked. Otherwise the whole question
                                            // counts as unanswered.
                                            if (r_grp.getChildAt(2) == null || !((RadioButton) r_grp.getChildAt(2)).isChecked()) {
                                                Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
                                                return 1;
                                            }

                                            TeacherDataSource ds = new TeacherDataSource(getActivity());
                                            ds.open();
                                            List<tbl_NewKayakalp5IndicatorOptionofOption> optionofoption = new ArrayList<>();
                                            // The third button's view id serves as the parent
                                            // option id.
                                            optionofoption = ds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase_Five(String.valueOf(((RadioButton) r_grp.getChildAt(2)).getId()));

                                            if (optionofoption != null && (optionofoption.size() > 0)) {
                                                // for spinner

                                                // Validate Spinner
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(3)).getChildAt(0).getVisibility() == View.VISIBLE
                                                        && ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(3)).getChildAt(0)).getSelectedItem() != null &&
                                                        ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                    Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                    return 1;
                                                } else {
                                                    // When a real reason is chosen, its option id is
                                                    // looked up by the shown text together with the
                                                    // third button's id. Reason texts must therefore be
                                                    // distinct under one option.
                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(3)).getChildAt(0)).getSelectedItem() != null && !((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                        String option_id = ds.getoptionidForSuboptionForKayakalp4(((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString(), String.valueOf(((RadioButton) r_grp.getChildAt(2)).getId()));
                                                        List<tbl_NewKayakalp5IndicatorSuboption> suboptions = new ArrayList<>();
                                                        suboptions = ds.getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(option_id);

                                                        // The sub-reason spinner in row child 4 is required
                                                        // only when the chosen reason has sub-options. Here
                                                        // it is checked whether visible or not.
                                                        if (suboptions != null && suboptions.size() > 0 && ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null &&
                                                                ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {

                                                            // The sub-reason message carries only the row
                                                            // number, for example "13 : " when countSize = 10
                                                            // and m = 2.
                                                            Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_Select_Sub_Reason), Toast.LENGTH_SHORT).show();
                                                            return 1;


                                                        }
                                                    }

                                                }
                                            }

                                            // Validate the dependent questions of this indicator

                                            List<tbl_Kayakalp5Indicator> dependson_phase5 = ds.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(indicators.get(m).getNKayakalp_ID());
                                            if (dependson_phase5 != null && dependson_phase5.size() > 0) {
                                                for (int q = 0; q < dependson_phase5.size(); q++) {
                                                    if (q == 0) {
                                                        // First dependent question
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getVisibility() == View.VISIBLE) {

                                                            new EditText(getActivity());

                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getTag().toString().equalsIgnoreCase("124578")) {
                                                                // EditText

                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getTag().toString().equalsIgnoreCase("124578") && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                                                                    // In this branch the dot has no spaces, so countSize
                                                                    // = 0, m = 2 and q = 0 gives "3.1" before the
                                                                    // message.
                                                                    Toast.makeText(getActivity(), (countSize + m + 1) + "." + (q + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                    return 1;
                                                                }

                                                            } else {
                                                                // Spinner

                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0) != null) {
                                                                    SearchableSpinner answer_que = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0);
                                                                    if (answer_que != null && answer_que.getSelectedItem() != null && answer_que.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                        Toast.makeText(getActivity(), (countSize + m + 1) + "." + (q + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                        return 1;
                                                                    }
                                                                }

                                                            }
                                                        }
                                                    } else {
                                                        // Further dependent questions
                                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8)).getVisibility() == View.VISIBLE) {

                                                            // Spinner
                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8)).getChildAt(0) != null) {
                                                                // Every dependent question after the first is
                                                                // checked against slot 8. A third or later question
                                                                // adds no check of its own, and slot 10 is never
                                                                // read in this branch.
                                                                SearchableSpinner answer_que = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(8)).getChildAt(0);
                                                                if (answer_que != null && answer_que.getSelectedItem() != null && answer_que.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                    Toast.makeText(getActivity(), (countSize + m + 1) + "." + (q + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                    return 1;
                                                                }
                                                            }


                                                        }
                                                    }
                                                }
                                            }

                                            // Reached only after every check for this row has
                                            // passed.
                                            ds.close();
                                        }
                                    }

                                }
                            }
                        }
                    }
                } else if (indicators.get(m).getNKayakalp_AnswerMode() != null && indicators.get(m).getNKayakalp_AnswerMode().equalsIgnoreCase("2")) // For Spinner
                {
                    SearchableSpinner answer_que = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(1)).getChildAt(0);
                    // Only the "--चुनें--" entry fails. A null selection passes.
                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(1)).getChildAt(0)).getSelectedItem() != null &&
                            ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(1)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
                        return 1;
                    }
                } else if (indicators.get(m).getNKayakalp_AnswerMode() != null && indicators.get(m).getNKayakalp_AnswerMode().equalsIgnoreCase("3")) // For Edittext
                {
                    // An empty field gets the error text "Empty" and takes focus before the toast
                    // is shown, so the user lands on the field to fill.
                    if (((EditText) (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(1)).getChildAt(0))).getText().toString().isEmpty()) {
                        ((EditText) (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(1)).getChildAt(0))).setError("Empty");
                        ((EditText) (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(1)).getChildAt(0))).requestFocus();
                        Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
                        return 1;
                    }
                }
            }
        }

        // Returned when every row has passed, or when indicators is null or empty.
        return 0;
    }

    /**
     * Restores the saved answers and photos of one survey entry into question rows built at runtime.
     * Rows are located purely by child position and view tags.
     */


    //region Variable

    //endregion

    //region Repeatation Variable

    //endregion

    //region EditWorkMain
    // Rebuilds the dynamic question rows from saved answers: adds saved photos to the gallery
    // and sets the visibility and selections of the option and suboption controls of each row.
    private void editworkmain() {
        // Each row is a vertical layout. Child 0 wraps the question TextView, whose tag is the
        // question id. Child 1 is the "1111" radio container. Child 2 is the "2222" photo
        // container. Children 3 to 9 are shown or hidden by the answer.
        int totalcount = ll_dynamicPraent.getChildCount();
        for (int i = 0; i < totalcount; i++) {
            LinearLayout RootView = (LinearLayout) ll_dynamicPraent.getChildAt(i);

            LinearLayout RootLL = (LinearLayout) RootView.getChildAt(0);
            TextView tv_quesTv = (TextView) RootLL.getChildAt(0);

            if (((LinearLayout) RootView.getChildAt(2)) != null) {
                // A "2222" tag marks the photo container: its child 0 is a HorizontalScrollView,
                // and that view's child 0 is the strip that receives the tiles.
                if (((LinearLayout) RootView.getChildAt(2)).getTag() != null && ((LinearLayout) RootView.getChildAt(2)).getTag().toString().equalsIgnoreCase("2222")) {
                    TeacherDataSource ds = new TeacherDataSource(getActivity());
                    ds.open();

                    HorizontalScrollView hsv = (HorizontalScrollView) ((LinearLayout) RootView.getChildAt(2)).getChildAt(0);
                    LinearLayout ll = (LinearLayout) hsv.getChildAt(0);

                    List<tbl_NewKayakalp5EntryPhoto> lstPhotoPath = new ArrayList<>();
                    // The saved photos are looked up by the first saved entry's id and the
                    // question's tag. The tag must be set on every row that has a "2222" layout.
                    lstPhotoPath = ds.getKayakalp4Photos_Phase5(MainAnswerlist.get(0).getNewKayakalp_ID(), tv_quesTv.getTag().toString());
                    if (lstPhotoPath != null) {
                        try {

                            if (lstPhotoPath.size() > 0) {
                                for (int j = 0; j < lstPhotoPath.size(); j++) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // decodeFile returns null for a missing or undecodable file,
                                    // which sends the photo to Download_Image. The "" + turns a
                                    // null path into the text "null", which also fails to decode.
                                    Bitmap bitmap = BitmapFactory.decodeFile("" + lstPhotoPath.get(j).getNewKayakalpPhoto_Path(), options);

                                    if (bitmap != null) {
                                        // Each decoded photo becomes a 150 by 150 tile in the
                                        // horizontal strip.
                                        RelativeLayout compRL = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                        View viewtoInner = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                                        compRL.addView(viewtoInner);
                                        compRL.setVisibility(View.VISIBLE);

                                        // The file path is stored in the tile next to its image.
                                        View tv = getTextView(lstPhotoPath.get(j).getNewKayakalpPhoto_Path());
                                        compRL.addView(tv);
                                        compRL.setPadding(0, 0, 0, 0);
                                        ll.addView(compRL);

                                        // The new record takes the file name and path from the
                                        // stored photo. Its entry id comes from MainIdForSaving
                                        // and its time from LocalDateTime, not from the stored
                                        // record.
                                        tbl_NewKayakalp5EntryPhoto tbl_kayakalpEntryPhoto = new tbl_NewKayakalp5EntryPhoto();

                                        {

                                            tbl_kayakalpEntryPhoto.setNewKayakalpPhoto_FileName(lstPhotoPath.get(j).getNewKayakalpPhoto_FileName());
                                            tbl_kayakalpEntryPhoto.setNewKayakalpPhoto_Path(lstPhotoPath.get(j).getNewKayakalpPhoto_Path());
                                            tbl_kayakalpEntryPhoto.setNewKayakalpPhoto_IndicatorID(tv_quesTv.getTag().toString());
                                            tbl_kayakalpEntryPhoto.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);
                                            tbl_kayakalpEntryPhoto.setNewKayakalpPhoto_ClickedAt(LocalDateTime);

                                        }
                                        // lstphotos and the gallery layout are only added to,
                                        // never cleared. Running this method twice adds each
                                        // decoded photo again.
                                        lstphotos.add(tbl_kayakalpEntryPhoto);

                                    } else {
                                        // This gets the whole photo list, not just the failed
                                        // entry. It runs once for every photo in the list that
                                        // fails to decode.
                                        Download_Image(lstPhotoPath);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();

                            TeacherDataSource dsLog = new TeacherDataSource(getActivity());
                            dsLog.open();

                            LogPrerna log = new LogPrerna();
                            log.setErrorMessage(ex.getMessage());
                            log.setPerson_ID(PersonId_Main);
                            log.setExceptionType("" + ex.getClass().toString());
                            // pInfo must be set before this method runs, or this logging step
                            // itself throws.
                            log.setAppVersion(pInfo.versionName);
                            log.setClassName("Phase5_Fourth_Fragment");
                            log.setLoginMobile(LoginMobile_Main);
                            log.setDateTime(DateMain);
                            log.setMethodName("editworkmain");

                            // A matching log row is updated, otherwise a new one is inserted, so
                            // repeated failures do not pile up duplicate rows.
                            List<LogPrerna> list = dsLog.select_tbl_LogPrerna(log);
                            if (list != null && list.size() > 0) {
                                dsLog.update_tbl_LogPrerna(log);
                            } else {
                                dsLog.insert_into_tbl_LogPrerna(log);
                            }
                            dsLog.close();
                        }

                    }
                    // Reached whether the photo loop finished or failed, because the catch does
                    // not rethrow.
                    ds.close();
                }
            }

            LinearLayout LocalLLRadioGroups = (LinearLayout) RootView.getChildAt(1);
            // Rows without the "1111" tag get no answer restoring.
            if (LocalLLRadioGroups.getTag() != null && LocalLLRadioGroups.getTag().toString().equalsIgnoreCase("1111")) {
                //Code that get the Options for the Radio buttons
                LinearLayout radioGroupsInner = (LinearLayout) LocalLLRadioGroups.getChildAt(0);
                RadioGroup radioGroup = (RadioGroup) radioGroupsInner.getChildAt(0);
                RadioButton radioYes = (RadioButton) radioGroup.getChildAt(0);
                // The buttons are checked in order, first, second, then third. Only the first
                // checked one is handled, and a row with none checked is left as it is.
                if (radioYes != null && radioYes.isChecked()) {
                    //Get values from local db that the check or not and set those values that are posses by answer.
                    TeacherDataSource ds = new TeacherDataSource(getActivity());
                    ds.open();
                    List<tbl_NewKayakalp5IndicatorOptionofOption> listIndicatorOptionofOption = new ArrayList<>();
                    // The checked button's view id, turned into text, is used as the parent id for
                    // the option-of-option lookup and for both saved-answer lookups below. Radio
                    // button ids therefore have to equal the option ids in the local tables. This
                    // branch runs only when a button is checked, so the id is never the unchecked
                    // value -1 here.
                    listIndicatorOptionofOption = ds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(radioGroup.getCheckedRadioButtonId() + "");

                    LinearLayout RootRootView = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                    LinearLayout RootLLI = (LinearLayout) RootRootView.getChildAt(0);
                    TextView tv_quesTvI = (TextView) RootLLI.getChildAt(0);
                    String QuesID = "";
                    if (tv_quesTvI.getTag() != null) {
                        QuesID = tv_quesTvI.getTag().toString();
                    }
                    // MainAnswerlist must hold at least one entry before this method runs. Every
                    // lookup here uses the id of its first entry.
                    tbl_NewKayakalp5Answer ansObj = ds.getAnswersForKayakalp41_phase5(QuesID, MainAnswerlist.get(0).getNewKayakalp_ID());
                    String AnsOptionOfOptionId = "";
                    AnsOptionOfOptionId = ansObj.getIndicator_OptionID();

                    // This connection is closed before the spinners are filled. The suboption
                    // steps open their own connection below.
                    ds.close();
                    List<tbl_NewKayakalp5IndicatorSuboption> lst_sub = new ArrayList<>();

                    if (listIndicatorOptionofOption != null && listIndicatorOptionofOption.size() > 0) {
                        // The three getParent calls climb from the radio group through its inner
                        // layout and the "1111" container back to the row itself, so getChildAt(3)
                        // here is the row's fourth child. Every index from 3 to 9 used below
                        // counts from the row this way, so adding a wrapper anywhere between the
                        // row and the radio group shifts all of them.
                        LinearLayout ll_optionofoption = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                        ll_optionofoption.setVisibility(View.VISIBLE);

                        //Checking the answer and set the answer answer to the combobox
                        Spinner sp_option = (Spinner) ll_optionofoption.getChildAt(0);
                        // Slot 0 holds the placeholder, so the array is one longer than the list
                        // and every option moves up by one. For example, 3 options give a 4-entry
                        // array, and a saved answer that matches option k=2 selects position 3.
                        String option[] = new String[listIndicatorOptionofOption.size() + 1];
                        option[0] = "--चुनें--";
                        if (listIndicatorOptionofOption != null && listIndicatorOptionofOption.size() > 0) {
                            for (int j = 0; j < listIndicatorOptionofOption.size(); j++) {
                                option[j + 1] = listIndicatorOptionofOption.get(j).getOptionOfOption_Option();
                            }
                        }

                        //Setting up Spinner Textview
                        sp_option.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, option));

                        // A second connection stays open through both saved-answer lookups and the
                        // suboption list, and is closed once the spinners are filled.
                        TeacherDataSource dsnew = new TeacherDataSource(getActivity());
                        dsnew.open();
                        String AnsOptionOfOptionId_new = "";
                        AnsOptionOfOptionId_new = dsnew.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_quesTv.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), radioGroup.getCheckedRadioButtonId() + "");
                        //Checking the answer and selecting the answer answer
                        if (AnsOptionOfOptionId_new != null && !AnsOptionOfOptionId_new.equalsIgnoreCase("")) {
                            // Position stays 0, the placeholder, when no option id matches the
                            // saved id. If the same id appears twice, the last match wins.
                            int position = 0;
                            for (int k = 0; k < listIndicatorOptionofOption.size(); k++) {
                                if (AnsOptionOfOptionId_new.equalsIgnoreCase(listIndicatorOptionofOption.get(k).getOptionOfOption_ID())) {
                                    // This is the same child 3 made visible just above.
                                    LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                                    compRL_SubQues.setVisibility(View.VISIBLE);
                                    position = k + 1;
                                }
                            }
                            sp_option.setSelection(position);
                        } else {
                            sp_option.setSelection(0);
                        }

                        // Suboptions are loaded by the saved option-of-option id. When nothing was
                        // saved that id is null or empty, and the lookup gets it as it is.
                        lst_sub = dsnew.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(AnsOptionOfOptionId_new);
                        if (lst_sub != null && lst_sub.size() > 0) {

                            // getChildAt returns null when the row has fewer than five children,
                            // so rows without a suboption layout are skipped.
                            if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()) != null) {
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4)) != null) {
                                    LinearLayout ll_suboption = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4);
                                    ll_suboption.setVisibility(View.VISIBLE);

                                    //Checking the answer and set the answer answer to the combobox
                                    SearchableSpinner sp_suboption = (SearchableSpinner) ll_suboption.getChildAt(0);
                                    String option_new[] = new String[lst_sub.size() + 1];
                                    option_new[0] = "--चुनें--";
                                    if (lst_sub != null && lst_sub.size() > 0) {
                                        for (int l = 0; l < lst_sub.size(); l++) {
                                            option_new[l + 1] = lst_sub.get(l).getSuboption_Text();
                                        }
                                    }
                                    //Setting up Spinner Textview
                                    sp_suboption.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, option_new));

                                    String AnsSubOptionCheckId = "";
                                    // The saved suboption is found by the same three keys as the
                                    // option-of-option answer: question tag, first entry id and
                                    // checked button id.
                                    AnsSubOptionCheckId = dsnew.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_SubOptionId_Phase5(tv_quesTv.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), radioGroup.getCheckedRadioButtonId() + "");
                                    //Checking the answer and selecting the answer answer
                                    if (AnsSubOptionCheckId != null && !AnsSubOptionCheckId.equalsIgnoreCase("")) {
                                        int position = 0;
                                        for (int k = 0; k < lst_sub.size(); k++) {
                                            // The placeholder shift applies here too. No match
                                            // leaves the placeholder selected, and the last match
                                            // wins for duplicates.
                                            if (AnsSubOptionCheckId.equalsIgnoreCase(lst_sub.get(k).getSuboption_ID())) {
                                                position = k + 1;
                                            }
                                        }
                                        sp_suboption.setSelection(position);
                                    } else {
                                        sp_suboption.setSelection(0);
                                    }
                                }
                            }
                        }
                        dsnew.close();
                    }

                    // The radio group's tag holds the row's position in ll_dynamicPraent as
                    // decimal text, and Integer.parseInt throws if it is not a plain number. A tag
                    // that names another row changes that row's remark layout instead of this one.
                    if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(radioGroup.getTag().toString()))).getChildAt(5) != null) {
                        LinearLayout compRLRemarkLLRes = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(radioGroup.getTag().toString()))).getChildAt(5);
                        // For the first button, only the first child of the row's remark layout is
                        // hidden. The layout itself keeps its visibility.
                        compRLRemarkLLRes.getChildAt(0).setVisibility(View.GONE);
                    }

                    // For question 49, the suboption layout is shown even when no suboptions were
                    // loaded for it.
                    if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("49")) {
                        LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4);
                        compRL_SubQues.setVisibility(View.VISIBLE);
                    }

                    {
                        // For question 55, children 3 and 5 to 8 are shown, along with the first
                        // child of 6, whatever the option lists held.
                        if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("55")) {
                            //Set OPtion of Option from database
                            LinearLayout ll_option_of_Option = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                            ll_option_of_Option.setVisibility(View.VISIBLE);

                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(5)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(6)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);

                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(7)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(8)).setVisibility(View.VISIBLE);
                        }
                    }

                    if (tv_quesTv.getTag() != null) {
                        tv_quesTv.getTag().toString().equalsIgnoreCase("69");
                    }

                    if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("63")) {
                        if (((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()) != null
                                && ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)) != null) {
                            // Child 1 of the "1111" container holds four checkbox rows, each with
                            // the checkbox at 0 and its follow-up layout at 1. All four rows must
                            // exist, because the casts here run before any null check.
                            CheckBox check1 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0); //check-1
                            CheckBox check2 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0); //check-2
                            CheckBox check3 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(0); //check-3
                            CheckBox check4 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(0); //check-4

                            check1.setVisibility(View.VISIBLE);
                            check2.setVisibility(View.VISIBLE);
                            check3.setVisibility(View.VISIBLE);
                            check4.setVisibility(View.VISIBLE);

                            if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)) != null) {
                                // Follow-up layouts are shown only for checked boxes. Unchecked
                                // ones keep their current visibility.
                                if (check1 != null && check1.isChecked()) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null) {
                                        if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1) != null) {
                                            LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1);
                                            LLSubQues.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                if (check2 != null && check2.isChecked()) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1) != null) {
                                        if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1) != null) {
                                            LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1);
                                            LLSubQues.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                if (check3 != null && check3.isChecked()) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2) != null) {
                                        if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1) != null) {
                                            LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1);
                                            LLSubQues.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                if (check4 != null && check4.isChecked()) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3) != null) {
                                        if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1) != null) {
                                            LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1);
                                            LLSubQues.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    {
                        // For question 44, children 5 and 6 are shown, with the first two children
                        // of 5 and the first child of 6.
                        if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("44")) {

                            LinearLayout compRL_Question = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(5);
                            compRL_Question.setVisibility(View.VISIBLE);
                            compRL_Question.getChildAt(0).setVisibility(View.VISIBLE);
                            compRL_Question.getChildAt(1).setVisibility(View.VISIBLE);

                            LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(6);
                            compRL_SubQues.setVisibility(View.VISIBLE);
                            compRL_SubQues.getChildAt(0).setVisibility(View.VISIBLE);
                        }
                    }
                } else if (radioGroup.getChildAt(1) != null && ((RadioButton) radioGroup.getChildAt(1)).isChecked()) {

                    //Get values from local db that the check or not and set those values that are posses by answer.
                    TeacherDataSource ds = new TeacherDataSource(getActivity());
                    ds.open();
                    List<tbl_NewKayakalp5IndicatorOptionofOption> listIndicatorOptionofOption = new ArrayList<>();
                    listIndicatorOptionofOption = ds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(radioGroup.getCheckedRadioButtonId() + "");

                    LinearLayout RootRootView = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                    LinearLayout RootLLI = (LinearLayout) RootRootView.getChildAt(0);
                    TextView tv_quesTvI = (TextView) RootLLI.getChildAt(0);
                    String QuesID = "";
                    if (tv_quesTvI.getTag() != null) {
                        QuesID = tv_quesTvI.getTag().toString();
                    }
                    tbl_NewKayakalp5Answer ansObj = ds.getAnswersForKayakalp41_phase5(QuesID, MainAnswerlist.get(0).getNewKayakalp_ID());
                    String AnsOptionOfOptionId = "";
                    AnsOptionOfOptionId = ansObj.getIndicator_OptionID();

                    ds.close();
                    List<tbl_NewKayakalp5IndicatorSuboption> lst_sub = new ArrayList<>();

                    if (listIndicatorOptionofOption != null && listIndicatorOptionofOption.size() > 0) {
                        LinearLayout ll_optionofoption = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                        ll_optionofoption.setVisibility(View.VISIBLE);

                        //Checking the answer and set the answer answer to the combobox
                        Spinner sp_option = (Spinner) ll_optionofoption.getChildAt(0);
                        String option[] = new String[listIndicatorOptionofOption.size() + 1];
                        option[0] = "--चुनें--";
                        if (listIndicatorOptionofOption != null && listIndicatorOptionofOption.size() > 0) {
                            for (int j = 0; j < listIndicatorOptionofOption.size(); j++) {
                                option[j + 1] = listIndicatorOptionofOption.get(j).getOptionOfOption_Option();
                            }
                        }

                        //Setting up Spinner Textview
                        sp_option.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, option));

                        TeacherDataSource dsnew = new TeacherDataSource(getActivity());
                        dsnew.open();
                        String AnsOptionOfOptionId_new = "";
                        AnsOptionOfOptionId_new = dsnew.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_quesTv.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), radioGroup.getCheckedRadioButtonId() + "");
                        //Checking the answer and selecting the answer answer
                        if (AnsOptionOfOptionId_new != null && !AnsOptionOfOptionId_new.equalsIgnoreCase("")) {
                            int position = 0;
                            for (int k = 0; k < listIndicatorOptionofOption.size(); k++) {
                                if (AnsOptionOfOptionId_new.equalsIgnoreCase(listIndicatorOptionofOption.get(k).getOptionOfOption_ID())) {
                                    position = k + 1;
                                    // Same placement logic as the first-button path, with the same
                                    // placeholder shift.
                                    LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                                    compRL_SubQues.setVisibility(View.VISIBLE);
                                }
                            }
                            sp_option.setSelection(position);
                        } else {
                            sp_option.setSelection(0);
                        }

                        lst_sub = dsnew.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(AnsOptionOfOptionId_new);
                        if (lst_sub != null && lst_sub.size() > 0) {

                            if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()) != null) {
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4)) != null) {
                                    LinearLayout ll_suboption = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4);
                                    ll_suboption.setVisibility(View.VISIBLE);

                                    //Checking the answer and set the answer answer to the combobox
                                    SearchableSpinner sp_suboption = (SearchableSpinner) ll_suboption.getChildAt(0);
                                    String option_new[] = new String[lst_sub.size() + 1];
                                    option_new[0] = "--चुनें--";
                                    if (lst_sub != null && lst_sub.size() > 0) {
                                        for (int l = 0; l < lst_sub.size(); l++) {
                                            option_new[l + 1] = lst_sub.get(l).getSuboption_Text();
                                        }
                                    }
                                    //Setting up Spinner Textview
                                    sp_suboption.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, option_new));

                                    String AnsSubOptionCheckId = "";
                                    AnsSubOptionCheckId = dsnew.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_SubOptionId_Phase5(tv_quesTv.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), radioGroup.getCheckedRadioButtonId() + "");
                                    //Checking the answer and selecting the answer answer
                                    if (AnsSubOptionCheckId != null && !AnsSubOptionCheckId.equalsIgnoreCase("")) {
                                        int position = 0;
                                        for (int k = 0; k < lst_sub.size(); k++) {
                                            if (AnsSubOptionCheckId.equalsIgnoreCase(lst_sub.get(k).getSuboption_ID())) {
                                                position = k + 1;
                                            }
                                        }
                                        sp_suboption.setSelection(position);
                                    } else {
                                        sp_suboption.setSelection(0);
                                    }
                                }
                            }
                        }
                        dsnew.close();
                    }

                    //Region To check in main layout for sub question
                    {
                        // Children 5 and 6 are shown for every row answered with the second
                        // button. The question-specific blocks below run later and hide them again
                        // for questions 55 and 44, so this block has to stay ahead of them.
                        // getChildAt returns null past the last child, which is why each index is
                        // checked first.
                        LinearLayout mainLinLayout = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(radioGroup.getTag().toString()));
                        if (mainLinLayout != null) {
                            if (mainLinLayout.getChildAt(5) != null) {
                                ((LinearLayout) mainLinLayout.getChildAt(5)).setVisibility(View.VISIBLE);
                                ((LinearLayout) mainLinLayout.getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if (mainLinLayout.getChildAt(6) != null) {
                                ((LinearLayout) mainLinLayout.getChildAt(6)).setVisibility(View.VISIBLE);
                                ((LinearLayout) mainLinLayout.getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    // For question 49, the second button hides the suboption layout that was
                    // filled above.
                    if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("49")) {

                        //Disable Layout
                        LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4);
                        compRL_SubQues.setVisibility(View.GONE);

                    }

                    // For question 55, the second button hides children 3 to 8. That includes the
                    // option spinners just filled and the children 5 and 6 shown in the block
                    // above.
                    if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("55")) {

                        LinearLayout compRL_Option = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                        compRL_Option.setVisibility(View.GONE);

                        LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4);
                        compRL_SubQues.setVisibility(View.GONE);

                        LinearLayout compRL_Question = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(5);
                        compRL_Question.setVisibility(View.GONE);

                        LinearLayout compRL_SubQues_new = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(6);
                        compRL_SubQues_new.setVisibility(View.GONE);
                        compRL_SubQues_new.getChildAt(0).setVisibility(View.GONE);

                        LinearLayout PhotoCaptureLayout = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(7);
                        PhotoCaptureLayout.setVisibility(View.GONE);

                        LinearLayout GalleryLayoutLayout = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(8);
                        GalleryLayoutLayout.setVisibility(View.GONE);
                    }

                    // Questions 69 and 70 hide only the suboption layout for the second button.
                    if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("69")) {
                        LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4);
                        compRL_SubQues.setVisibility(View.GONE);
                    }

                    {
                        if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("70")) {
                            LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4);
                            compRL_SubQues.setVisibility(View.GONE);
                        }
                    }

                    {
                        // For question 63, the checkboxes and all four follow-up layouts are
                        // hidden. Each level is checked for null, so a row with fewer checkbox
                        // rows is skipped part by part.
                        if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("63")) {
                            //Hide the checkboxes
                            if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)) != null) {
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null
                                        && ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0) != null) {
                                    ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0)).setVisibility(View.GONE); //check-1
                                }
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1) != null
                                        && ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0) != null) {
                                    ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0)).setVisibility(View.GONE); //check-2
                                }
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2) != null
                                        && ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(0) != null) {
                                    ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(0)).setVisibility(View.GONE); //check-3
                                }
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3) != null
                                        && ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(0) != null) {
                                    ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(0)).setVisibility(View.GONE); //check-4
                                }
                            }

                            if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)) != null) {
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1) != null) {
                                        LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1);
                                        LLSubQues.setVisibility(View.GONE);
                                    }
                                }
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1) != null) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1) != null) {
                                        LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1);
                                        LLSubQues.setVisibility(View.GONE);
                                    }
                                }
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2) != null) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1) != null) {
                                        LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1);
                                        LLSubQues.setVisibility(View.GONE);
                                    }
                                }
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3) != null) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1) != null) {
                                        LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1);
                                        LLSubQues.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }

                    {
                        // For question 44, the generic step above shows children 5 and 6, and this
                        // step hides them again, with their inner children.
                        if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("44")) {

                            LinearLayout compRL_Question = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(5);
                            compRL_Question.setVisibility(View.GONE);
                            compRL_Question.getChildAt(0).setVisibility(View.GONE);
                            compRL_Question.getChildAt(1).setVisibility(View.GONE);

                            LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(6);
                            compRL_SubQues.setVisibility(View.GONE);
                            compRL_SubQues.getChildAt(0).setVisibility(View.GONE);

                        }
                    }

                } else if (((RadioButton) radioGroup.getChildAt(2)) != null && ((RadioButton) radioGroup.getChildAt(2)).isChecked()) {
                    //Get values from local db that the check or not and set those values that are posses by answer.
                    TeacherDataSource ds = new TeacherDataSource(getActivity());
                    ds.open();
                    List<tbl_NewKayakalp5IndicatorOptionofOption> listIndicatorOptionofOption = new ArrayList<>();
                    // The third button restores only the option-of-option spinner. No suboption
                    // spinner is filled on this path.
                    listIndicatorOptionofOption = ds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(radioGroup.getCheckedRadioButtonId() + "");

                    LinearLayout RootRootView = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                    LinearLayout RootLLI = (LinearLayout) RootRootView.getChildAt(0);
                    TextView tv_quesTvI = (TextView) RootLLI.getChildAt(0);
                    String QuesID = "";
                    if (tv_quesTvI.getTag() != null) {
                        QuesID = tv_quesTvI.getTag().toString();
                    }
                    // This lookup reads the question tag directly, so the tag must be set here
                    // even though QuesID guards against a missing one.
                    tbl_NewKayakalp5Answer ansObj = ds.getAnswersForKayakalp41_phase5(tv_quesTv.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID());
                    String AnsOptionOfOptionId = "";
                    AnsOptionOfOptionId = ansObj.getIndicator_OptionID();

                    List<tbl_NewKayakalp5IndicatorSuboption> lst_sub = new ArrayList<>();

                    if (listIndicatorOptionofOption != null && listIndicatorOptionofOption.size() > 0) {
                        LinearLayout ll_optionofoption = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                        ll_optionofoption.setVisibility(View.VISIBLE);

                        //Checking the answer and set the answer answer to the combobox
                        Spinner sp_option = (Spinner) ll_optionofoption.getChildAt(0);
                        String option[] = new String[listIndicatorOptionofOption.size() + 1];
                        option[0] = "--चुनें--";
                        if (listIndicatorOptionofOption != null && listIndicatorOptionofOption.size() > 0) {
                            for (int j = 0; j < listIndicatorOptionofOption.size(); j++) {
                                option[j + 1] = listIndicatorOptionofOption.get(j).getOptionOfOption_Option();
                            }
                        }

                        //Setting up Spinner Textview
                        sp_option.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, option));

                        TeacherDataSource dsnew = new TeacherDataSource(getActivity());
                        dsnew.open();
                        String AnsOptionOfOptionId_new = "";
                        AnsOptionOfOptionId_new = dsnew.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_quesTv.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), radioGroup.getCheckedRadioButtonId() + "");
                        // This connection is closed right after the single answer lookup, because
                        // no suboption step follows on this path.
                        dsnew.close();
                        //Checking the answer and selecting the answer answer
                        if (AnsOptionOfOptionId_new != null && !AnsOptionOfOptionId_new.equalsIgnoreCase("")) {
                            int position = 0;
                            for (int k = 0; k < listIndicatorOptionofOption.size(); k++) {
                                if (AnsOptionOfOptionId_new.equalsIgnoreCase(listIndicatorOptionofOption.get(k).getOptionOfOption_ID())) {
                                    position = k + 1;
                                    LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                                    compRL_SubQues.setVisibility(View.VISIBLE);
                                }
                            }
                            sp_option.setSelection(position);
                        } else {
                            sp_option.setSelection(0);
                        }
                    }

                    //Region To check in main layout for sub question
                    {
                        // For the third button, children 5 to 9 and the first child of each are
                        // shown. Any of them that the row lacks is skipped.
                        LinearLayout mainLinLayout = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(radioGroup.getTag().toString()));
                        if (mainLinLayout != null) {
                            if (mainLinLayout.getChildAt(5) != null) {
                                ((LinearLayout) mainLinLayout.getChildAt(5)).setVisibility(View.VISIBLE);
                                ((LinearLayout) mainLinLayout.getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if (mainLinLayout.getChildAt(6) != null) {
                                ((LinearLayout) mainLinLayout.getChildAt(6)).setVisibility(View.VISIBLE);
                                ((LinearLayout) mainLinLayout.getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                            }
                            if (mainLinLayout.getChildAt(7) != null) {
                                ((LinearLayout) mainLinLayout.getChildAt(7)).setVisibility(View.VISIBLE);
                                ((LinearLayout) mainLinLayout.getChildAt(7)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if (mainLinLayout.getChildAt(8) != null) {
                                ((LinearLayout) mainLinLayout.getChildAt(8)).setVisibility(View.VISIBLE);
                                ((LinearLayout) mainLinLayout.getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if (mainLinLayout.getChildAt(9) != null) {
                                ((LinearLayout) mainLinLayout.getChildAt(9)).setVisibility(View.VISIBLE);
                                ((LinearLayout) mainLinLayout.getChildAt(9)).getChildAt(0).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Downloads each photo by its stored path into the app root directory under its own file name.
     * On completion the database row for that entry and indicator is pointed at the local file.
     * downloadIdFourteen keeps only the last queued id and is reset to 0 on cancel or error.
     */
    public void Download_Image(final List<tbl_NewKayakalp5EntryPhoto> lst) {
        for (final tbl_NewKayakalp5EntryPhoto tbl_itrtfPhoto : lst) {
            // dirPath is static and shared. onDownloadComplete reads it when the download
            // finishes, not when it was queued.
            dirPath = Utils.getRootDirPath(getActivity());
            downloadIdFourteen = PRDownloader.download(tbl_itrtfPhoto.getNewKayakalpPhoto_Path(), dirPath, tbl_itrtfPhoto.getNewKayakalpPhoto_FileName())
                    .build()
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {
                        }
                    })
                    .setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {
                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            downloadIdFourteen = 0;
                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                            long pos = progress.currentBytes;
                            long val2 = progress.totalBytes;
                            // Percent done. For example, 512 of 2048 bytes gives 25.
                            long p = (pos * 100) / val2;
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            TeacherDataSource db = new TeacherDataSource(getActivity());
                            db.open();
                            // A fresh entity carrying just what the update needs: file name, local
                            // path, entry ID and indicator ID.
                            tbl_NewKayakalp5EntryPhoto tbl_itrtfPhoto_update = new tbl_NewKayakalp5EntryPhoto();
                            tbl_itrtfPhoto_update.setNewKayakalpPhoto_FileName(tbl_itrtfPhoto.getNewKayakalpPhoto_FileName());
                            // For example, dirPath "/root" and file "a.jpg" give "/root/a.jpg".
                            tbl_itrtfPhoto_update.setNewKayakalpPhoto_Path(dirPath.concat("/").concat(tbl_itrtfPhoto.getNewKayakalpPhoto_FileName()));
                            tbl_itrtfPhoto_update.setNewKayakalpPhoto_NewKayalpEntryID(tbl_itrtfPhoto.getNewKayakalpPhoto_NewKayalpEntryID());
                            tbl_itrtfPhoto_update.setNewKayakalpPhoto_IndicatorID(tbl_itrtfPhoto.getNewKayakalpPhoto_IndicatorID());
                            db.update_downloadphotoespath_Phase5(tbl_itrtfPhoto_update);
                            db.close();
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            downloadIdFourteen = 0;
                        }
                    });
        }
    }
    /**
     * Builds a vertical block whose first child is the checkbox. Checking it looks up suboptions
     * by option text and Option_ID and appends a spinner when any exist. Unchecking removes
     * everything after the checkbox.
     */
    public LinearLayout getCheckBoxWithSpinner(final String OptionOfOption_Option,final String Option_ID, final int question_ID) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams ll1_log =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(ll1_log);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setWeightSum(10);
        final CheckBox checkBoxAnswer = new CheckBox(getActivity());
        LinearLayout.LayoutParams ll1_for_clinical_findings =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        ll1_for_clinical_findings.setMargins(0, 0, 0, 0);
        checkBoxAnswer.setLayoutParams(ll1_for_clinical_findings);
        checkBoxAnswer.setPadding(0, 10, 0, 10);
        checkBoxAnswer.setText(OptionOfOption_Option);
        checkBoxAnswer.setTextSize(11);
        linearLayout.addView(checkBoxAnswer);

        checkBoxAnswer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();
                    List<tbl_NewKayakalp5IndicatorSuboption> lstSuboptions;
                    lstSuboptions = db.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(db.getoptionidForSuboptionForKayakalp4(OptionOfOption_Option, Option_ID));

                    if (lstSuboptions != null && lstSuboptions.size() > 0) {
                        linearLayout.addView(get_Spinner_Suboptions(lstSuboptions));
                    }
                    db.close();
                } else {
                    try {
                        TeacherDataSource db = new TeacherDataSource(getActivity());
                        db.open();
                        List<tbl_NewKayakalp5IndicatorSuboption> lstSuboptions;
                        lstSuboptions = db.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(db.getoptionidForSuboptionForKayakalp4(OptionOfOption_Option, Option_ID));

                        // Child 0 is always the checkbox. Removing at index 1 shifts the next
                        // spinner down, so each pass drops one child until only the checkbox is
                        // left. If the suboption list is null, size() throws and the catch below
                        // logs it.
                        if (linearLayout != null && linearLayout.getChildCount() > 1) {
                            for (int i = 0; i < lstSuboptions.size(); i++) {
                                if (linearLayout.getChildCount() > 1) {
                                    linearLayout.removeViewAt(1);
                                }
                            }
                        }
                        db.close();
                    } catch(Exception ex) {
                        ex.printStackTrace();
                        TeacherDataSource db = new TeacherDataSource(getActivity());
                        db.open();

                        LogPrerna logPrerna = new LogPrerna();
                        logPrerna.setErrorMessage(ex.getMessage());
                        logPrerna.setPerson_ID(PersonId_Main);
                        logPrerna.setExceptionType(ex.getClass().toString());
                        logPrerna.setAppVersion(pInfo.versionName);
                        logPrerna.setClassName("Phase5_Fourth_Fragment");
                        logPrerna.setLoginMobile(LoginMobile_Main);
                        logPrerna.setDateTime(DateMain);
                        logPrerna.setMethodName("getCheckBoxWithSpinner");

                        List<LogPrerna> lstError;
                        lstError = db.select_tbl_LogPrerna(logPrerna);
                        if(lstError != null  && lstError.size() > 0)
                        {
                            db.update_tbl_LogPrerna(logPrerna);
                        } else {
                            db.insert_into_tbl_LogPrerna(logPrerna);
                        }
                        db.close();
                    }
                }
            }
        });
        linearLayout.setVisibility(View.VISIBLE);
        return linearLayout;
    }


    /**
     * Wraps a searchable spinner listing the suboption texts behind a leading placeholder.
     */
    public LinearLayout get_Spinner_Suboptions(List<tbl_NewKayakalp5IndicatorSuboption> lstSuboption) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams ll1_log =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(ll1_log);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setWeightSum(10);
        SearchableSpinner spinnerString = new SearchableSpinner(getActivity());
        spinnerString.setBackground(getResources().getDrawable(R.drawable.border_for_card));
        LinearLayout.LayoutParams ll1_for_suboption =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        ll1_for_suboption.setMargins(0, 0, 0, 0);
        spinnerString.setGravity(Gravity.LEFT);
        spinnerString.setPadding(30, 10, 10, 10);
        spinnerString.setLayoutParams(ll1_for_suboption);
        // One slot longer than the list because index 0 holds the placeholder prompt. Spinner
        // position p maps to lstSuboption index p - 1, so position 0 means nothing chosen. For
        // example, 3 suboptions give 4 entries.
        String[] s = new String[lstSuboption.size() + 1];
        int k = 0;
        s[k] = "--चुनें--";
        k = k + 1;
        for (int i = 0; i < lstSuboption.size(); i++) {
            s[k] = lstSuboption.get(i).getSuboption_Text();
            k = k + 1;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, s);
        spinnerString.setAdapter(adapter);
        linearLayout.addView(spinnerString);
        linearLayout.setVisibility(View.VISIBLE);
        return linearLayout;
    }

    /**
     * Opens on today's date and writes the choice as dd/MM/yyyy with the day and month
     * zero-padded.
     */
    public void pickDate(final EditText editText) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dateOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mPickTimeDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date;
                        String pattern;
                        if (dayOfMonth < 10) {
                            pattern = "0" + String.valueOf(dayOfMonth);
                        } else {
                            pattern = "" + dayOfMonth;
                        }
                        // monthOfYear is 0-based. Day 5 with monthOfYear 2 gives "05/03/" followed
                        // by the year.
                        int month = monthOfYear + 1;
                        if (month < 10) {
                            date = pattern + "/" + "0" + month + "/" + year;
                        } else {
                            date = pattern + "/" + month + "/" + year;
                        }
                        editText.setText(date);
                    }
                }, year, month, dateOfMonth);
        mPickTimeDialog.show();
    }


    /**
     * The request code comes back to onActivityResult to tell capture requests apart.
     */
    private void clickImage(int code) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, code);
    }

    /**
     * Works off the UI thread on the photo at currentPhotopath. It turns a landscape shot upright,
     * rounds the corners and stamps time, school and location at the bottom. It saves the result
     * as a JPEG in private storage, and onPostExecute then adds a thumbnail and a photo record. It
     * writes fileName, SourcefilePath, latitude, longitude and mFileSize on the fragment, so runs
     * must not overlap for onPostExecute to read this run's values.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        Context context;
        String filestrpath;
        SweetAlertDialog progressDialog = null;

        public CameraworkerThread(Context context, String filestrpath) {
            this.context = context;
            this.filestrpath = filestrpath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.please_wait));
            progressDialog.show();
            // Cannot be dismissed by the user; only onPostExecute closes it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            CameraEntity cameraEntity = new CameraEntity();
            BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
            bmpFactoryOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentPhotopath, bmpFactoryOptions);
            int targetWidth = 600;
            int targetHeight = 600;
            int photoWidth = bmpFactoryOptions.outWidth;
            int photoHeight = bmpFactoryOptions.outHeight;
            // Sample factor from the smaller width or height ratio, never below 1. For example,
            // 2400x1800 gives min(4, 3) = 3, and 500x500 gives 1.
            int scaleFactor = Math.max(1, Math.min(photoWidth / targetWidth, photoHeight / targetHeight));
            bmpFactoryOptions.inJustDecodeBounds = false;
            bmpFactoryOptions.inSampleSize = scaleFactor;
            bmpFactoryOptions.inPurgeable = true;

            Bitmap bitmap = null;
            float rotation = 0f;
            try {
                bitmap = BitmapFactory.decodeFile(currentPhotopath, bmpFactoryOptions);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // If the sampled decode yields nothing, it retries at full size.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(currentPhotopath);
            }
            if (bitmap != null) {
                try {
                    // Only landscape bitmaps (height < width) are turned 90 degrees, so 800x600
                    // becomes 600x800. Square and portrait bitmaps keep rotation 0.
                    rotation = (bitmap.getHeight() < bitmap.getWidth()) ? 90f : 0f;
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotation);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();

                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fourth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground 1");

                    List<LogPrerna> lstError;
                    lstError = db.select_tbl_LogPrerna(logPrerna);
                    if(lstError != null  && lstError.size() > 0)
                    {
                        db.update_tbl_LogPrerna(logPrerna);
                    } else {
                        db.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    db.close();
                }
                Bitmap round_bitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                // The decoded bitmap is not used past this point, so its memory is freed before
                // the copy.
                bitmap.recycle();
                // A Canvas can only draw onto a mutable bitmap, hence the ARGB_8888 mutable copy.
                Bitmap copyBitmap = round_bitmap.copy(Bitmap.Config.ARGB_8888, true);

                Paint textPaint = new Paint();
                textPaint.setColor(Color.RED);
                textPaint.setTextSize(15);
                textPaint.setTextAlign(Paint.Align.LEFT);
                textPaint.setStyle(Paint.Style.FILL);


                Canvas canvas = new Canvas(copyBitmap);
                float height = textPaint.measureText("yY");


                // Reads the last stored location. "0" is used when none was ever saved. This
                // overwrites the fragment's latitude and longitude fields.
                SharedPreferences prefs = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                latitude = prefs.getString("latitude", "0");
                longitude = prefs.getString("longitude", "0");

                DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                String tempDate = df.format(new Date());
                if (tempDate != null) {
                    // Baselines sit 70, 50 and 30 px above the bottom edge, 20 px from the left.
                    // Longitude shares the latitude line, starting at mid-width. On 600x800 that
                    // is y = 730, 750 and 770, with longitude at x = 300.
                    canvas.drawText("Time :- " + tempDate, 20, copyBitmap.getHeight() - 70, textPaint);
                }
                if (SchoolName != null) {
                    canvas.drawText("SchoolName :- " + SchoolName, 20, copyBitmap.getHeight() - 50, textPaint);
                }
                if (latitude != null) {
                    canvas.drawText("Latitude :- " + latitude, 20, copyBitmap.getHeight() - 30, textPaint);
                }
                if (longitude != null) {
                    canvas.drawText("Longitude :- " + longitude, copyBitmap.getWidth() / 2, copyBitmap.getHeight() - 30, textPaint);
                }

                // Rounded again after stamping, so the saved image has rounded corners too.
                round_bitmap = Imagehelpher.getRoundedCornerBitmap(copyBitmap, 10);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // JPEG at quality 100.
                round_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();

                ContextWrapper cw = new ContextWrapper(getActivity());
                // getDir creates the directory in app-private storage if it does not exist.
                File directory = cw.getDir("AlankarImage", Context.MODE_PRIVATE);
                // The name comes from the current time in milliseconds, so two captures in the
                // same millisecond would share a file.
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File mypath = new File(directory, fileName);
                SourcefilePath = mypath.toString();


                cameraEntity.setBitmap(round_bitmap);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);


                FileOutputStream fos = null;

                try {
                    try {
                        fos = new FileOutputStream(mypath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    fos.write(byteArray);
                    fos.flush();
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();

                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e1.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e1.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fourth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground 2");

                    List<LogPrerna> lstError;
                    lstError = db.select_tbl_LogPrerna(logPrerna);
                    if(lstError != null  && lstError.size() > 0)
                    {
                        db.update_tbl_LogPrerna(logPrerna);
                    } else {
                        db.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    db.close();
                }

                /* Size of the saved image in MB */
                try {
                    // Reports size in MB to three decimals. For example, 1,572,864 bytes gives
                    // 1.5.
                    FileInputStream in = new FileInputStream(SourcefilePath);
                    mFileSize = in.available();
                    in.close();
                    mFileSize = mFileSize / 1024;
                    mFileSize = mFileSize / 1024;
                    mFileSize = Double.parseDouble(new DecimalFormat("##.###").format(mFileSize));
                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                    e.printStackTrace();
                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();

                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fourth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground 3");

                    List<LogPrerna> lstError;
                    lstError = db.select_tbl_LogPrerna(logPrerna);
                    if(lstError != null  && lstError.size() > 0)
                    {
                        db.update_tbl_LogPrerna(logPrerna);
                    } else {
                        db.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    db.close();
                }
            }
            // If neither decode produced a bitmap, the entity comes back with no file name and
            // onPostExecute adds nothing.
            return cameraEntity;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            CameraEntity entity = (CameraEntity) o;
            // View and record are only added when this run produced a file name.
            if (entity.getFileName() != null && !entity.getFileName().equalsIgnoreCase("")) {
                try {

                    // Thumbnail tile of 300x300. The cross image and a text view holding the file
                    // path are layered in the same tile.
                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery(entity.getBitmap(), 300, 300));
                    relativeLayout.setVisibility(View.VISIBLE);

                    View img = getImageViewForRelativeLayoutCrossImage();
                    View txt = getTextView(entity.getFilePath());

                    relativeLayout.addView(img);
                    relativeLayout.addView(txt);
                    img.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);

                    linearLayoutsetView.addView(relativeLayout);

                    // Upload and click times are both set to now, in the same format as the stamp.
                    // questionIdForPhotos and MainIdForSaving must already be set when the capture
                    // finishes.
                    tbl_NewKayakalp5EntryPhoto itrtfPhotoes = new tbl_NewKayakalp5EntryPhoto();
                    DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                    String ss = df.format(new Date());

                    itrtfPhotoes.setNewKayakalpPhoto_FileName(fileName);
                    itrtfPhotoes.setNewKayakalpPhoto_Path(SourcefilePath);
                    itrtfPhotoes.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                    itrtfPhotoes.setNewKayakalpPhoto_UploadedOn(ss);
                    itrtfPhotoes.setNewKayakalpPhoto_ClickedAt(ss);
                    itrtfPhotoes.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);

                    // Only kept in the in-memory list here; this method writes nothing to the
                    // database.
                    lstphotos.add(itrtfPhotoes);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("Error", "From Camera >>" + e.getMessage());
                }
            }
        }
    }

    //endregion


}
