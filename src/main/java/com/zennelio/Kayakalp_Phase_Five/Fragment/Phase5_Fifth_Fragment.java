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
import com.zennelio.Kayakalp_Phase_Five.Thread.SynckingThreadFor_Phase5_QuestioonairSaving;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOption;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.entity.SearchableSpinner;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.content.Intent;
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
import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.ICDSSurvey.ICDSActivity;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorSuboption;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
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
import android.widget.Spinner;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.AdapterView;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import com.zennelio.attendance.Imagehelpher;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.TimeZone;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.zennelio.CameraEntity;
import com.zennelio.entity.Utils;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class Phase5_Fifth_Fragment extends Fragment {

    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1 = 4;
    private static final int ATTACHMENT_CHOICE_CAMERA12 = 12;

    private static String dirPath;
    String SchoolUdise;
    Button btnfornextpage;
    Button btnforpriview;
    int downloadIdFourteen;
    tbl_NewKayakalp5Answer getListFromLocalDB;
    LinearLayout linearLayoutsetView;
    /**
     * Holds the question containers in index order. The listener reads child number index to reach
     * the current question.
     */
    LinearLayout ll_dynamicPraent;
    BitmapFactory.Options mBOptions;
    /**
     * Its versionName is written into each error log entry.
     */
    PackageInfo pInfo;
    /**
     * Reassigned by every spinner-building method, so it refers only to the spinner built last.
     * The handlers use their own parent argument instead.
     */
    SearchableSpinner spinnerforNoReasontype;
    TextView tv_section1;
    List<tbl_Kayakalp5Indicator> indicators = new ArrayList<>();

    String Dependson = "";
    String subquestion = "";
    String suboptionid = "";

    /**
     * Maps option display text to option ID. It is filled by getSpinnerForQuestionForSubQuestion
     * and never cleared here, and a repeated text keeps the last ID.
     */
    HashMap<String, String> hashMapForSetSuboptionID = new HashMap<>();

    /**
     * Written by the handler in getSpinnerForQuestionForSubQuestion. The parameter of the same
     * name in getSpinnerForQuestion shadows it.
     */
    String optionID = "";
    String currentPhotopath = "";
    String fileName = "";
    String SourcefilePath = "";

    /**
     * Stamped as the clicked time on every photo restored from storage.
     */
    String LocalDateTime = "";
    /**
     * Set before a camera request. The code 3 result adds a preview and a photo record only while
     * this is true, then clears it, so each set covers one result.
     */
    boolean ImageClicked = false;
    String questionIdForPhotos = "";
    int ClickedImagetag = 0;
    /**
     * Photos held in memory. Choosing either of the first two options removes this question's
     * entries here and in the database.
     */
    /**
     * Holds one record per preview shown. The cross icon removes the record whose path matches the
     * deleted file.
     */
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();

    int countForSaving = 0;
    List<tbl_NewKayakalp5Answer> lstanswers = new ArrayList<>();

    String QuestionId = "";
    /**
     * Entry id given to every restored photo record.
     */
    String MainIdForSaving = "";
    String AnswersheetNo = "";
    String FromThird = "";
    List<tbl_NewKayakalp5Answer> newlist = new ArrayList<>();

    List<tbl_NewKayakalp5Entry> kayakalp4EntryList = new ArrayList<>();
    String Answers = "";
    String OptionId = "";
    String option1 = "";
    String Option_text = "";
    String Option_Of_OptionId = "";
    String OtherDetails = "";
    String Optionofoptiontext = "";

    String suboption1 = "";

    List<tbl_NewKayakalp5EntryPhoto> getListOfPhoto = new ArrayList<>();
    Bitmap mBitmap = null;

    List<tbl_NewKayakalp5IndicatorOption> lstOptionNew = new ArrayList<>();

    /**
     * The first element supplies the saved entry id for every lookup.
     */
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators1 = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators2 = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators3 = new ArrayList<>();
    int countSize = 0;

    String SchoolCode = "";
    String SchoolName = "";
    String SchoolType = "";
    String latitude = "";
    String longitude = "";
    User userMain = new User();
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";
    private double mFileSize = 0.0;

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus() returns null when no view has focus. A throwaway View keeps the call
        // below from dereferencing null.
        View v = activity.getCurrentFocus();
        if (v == null)
            v = new View(activity);
        // Flags 0 means no extra hide conditions are requested.
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Removes the whole cache directory, including the directory itself, not only its contents. A
     * false result from deleteDir is ignored, and exceptions are printed rather than passed to the
     * caller.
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
     * Deletes depth-first, because File.delete() removes a directory only once it is empty.
     * Returns false for a null path or one that is neither a file nor a directory. It stops at the
     * first child that fails, so siblings already removed stay deleted.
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
            // Runs only after every child was deleted, so the directory is empty by now.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Section "4" of the phase 5 survey. On "next" it rewrites every answer of this section for the
     * current entry, read back from the question rows in ll_dynamicPraent, then marks the entry
     * finalized and routes to the next screen.
     */


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle saveInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_phase5__fifth_, container, false);

        findViewsByIds(root);

        // The entry id ties every answer and photo row written below to one survey. It is "" when
        // the preference was never set, and that empty id is still used for the delete and the
        // saves.
        SharedPreferences preferences = getActivity().getSharedPreferences("Phase5SurveyId", Context.MODE_PRIVATE);
        MainIdForSaving = preferences.getString("Phase5SurveyId", "");

        // These stay null when the preference is missing. SchoolCode is passed on to the AWC
        // lookup and the ICDSActivity intent exactly as read.
        SharedPreferences preferences1 = this.getActivity().getSharedPreferences("SchoolCodePhase5", Context.MODE_PRIVATE);
        SchoolCode = preferences1.getString("SchoolCodephase5", null);
        SchoolName = preferences1.getString("SchoolNamephase5", null);
        SchoolType = preferences1.getString("SchoolTypephase5", null);
        SchoolUdise = preferences1.getString("SchoolUdisephase5", null);

        // The user record is read once and the source is closed straight away. Nothing below
        // depends on it staying open.
        TeacherDataSource teacherdatasurce = new TeacherDataSource(getActivity());
        teacherdatasurce.open();
        userMain = teacherdatasurce.getSA05Details();
        teacherdatasurce.close();

        // With no stored user, PersonId_Main and LoginMobile_Main keep their "" defaults.
        if (userMain != null) {

            if (("" + userMain.getPerson_Id()) != null) {
                PersonId_Main = ("" + userMain.getPerson_Id());
            } else {
                PersonId_Main = "";
            }

            // A null login name is stored as "" so later string use needs no null check.
            if (userMain.getUser_LoginName() != null) {
                LoginMobile_Main = userMain.getUser_LoginName();// mobile no.
            } else {
                LoginMobile_Main = "";
            }
        }

        // The fixed English locale keeps this timestamp the same whatever language the device
        // uses. The pattern puts the day first and uses a 24-hour clock.
        DateMain = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString();

        // If the package cannot be found the error is only printed and pInfo stays null.
        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        TeacherDataSource teacherdatasurce1 = new TeacherDataSource(getActivity());
        teacherdatasurce1.open();
        // Section 4 questions. The same call runs again on save, so the list used there is always
        // current.
        indicators = teacherdatasurce1.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(4);

        // Entries already stored under this survey id.
        MainAnswerlist = teacherdatasurce1.get_the_MainEntryAccTo_SurveyID_Phase5(MainIdForSaving);

        // Sections 1 to 3 are loaded with the same call, one section number each.
        indicators1 = teacherdatasurce1.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(1);
        indicators2 = teacherdatasurce1.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(2);
        indicators3 = teacherdatasurce1.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(3);

        teacherdatasurce1.close();

        // Reset here so a recreated view does not carry over an old count.
        countSize=0;

        // "Previous" puts the fourth section back in the same container. addToBackStack lets the
        // back key return here.
        btnforpriview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Phase5_Fourth_Fragment phase5_fourth_fragment = new Phase5_Fourth_Fragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.llforinflat, phase5_fourth_fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.commit();
            }
        });


        // Save handler. It does nothing unless the question rows are visible, and then it runs
        // validation, delete, rewrite, finalize and navigate in that order.
        btnfornextpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_dynamicPraent.getVisibility() == View.VISIBLE) {

                    // A positive result from checkStatus1 stops the save before anything is
                    // deleted or written.
                    if (checkStatus1() > 0)
                        return;
                    // Counts the rows that the insert or update reported as written during this
                    // pass.
                    countForSaving = 0;
                    TeacherDataSource teacherdatasurce = new TeacherDataSource(getActivity());
                    teacherdatasurce.open();
                    // Every section 4 answer of this entry is removed first, so a save replaces
                    // the section instead of adding to it. Each early return below comes after
                    // this delete. When one happens, the section holds only the rows written
                    // before it.
                    teacherdatasurce.delete_data_acc_to_entryId_and_sectionId(MainIdForSaving, "4");

                    // lstanswers mirrors only the current pass, so the previous contents go.
                    if(lstanswers!=null)
                    {
                        lstanswers.clear();
                    }

                    // Reloaded so that position i here lines up with child i of ll_dynamicPraent.
                    // The rows must be in the same order as this list, or answers land on the
                    // wrong question.
                    indicators = teacherdatasurce.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(4);
                    if (indicators != null && indicators.size() > 0) {
                        for (int i = 0; i < indicators.size(); i++) {
                            tbl_NewKayakalp5Answer answers = new tbl_NewKayakalp5Answer();
                            // QuestionId is a field. It is overwritten for each question and is
                            // later used for the dependent-question lookup and the "92" checks.
                            QuestionId = "" + indicators.get(i).getNKayakalp_ID();

                            answers.setNewKayakalpAns_IndicatorID(QuestionId);
                            // Matches the section id used in the delete above, so the next save
                            // removes these rows again.
                            answers.setSectionId("4");

                            // Answer mode "1" is a two-button radio question with optional nested
                            // spinners, checkboxes, photos and dependent questions. Mode "3" is a
                            // text box and mode "2" a spinner.
                            if (indicators.get(i).getNKayakalp_AnswerMode() != null && indicators.get(i).getNKayakalp_AnswerMode().equalsIgnoreCase("1")) {

                                // Row layout: child 1 holds the radio area. The radio group sits
                                // two LinearLayouts down inside it.
                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1) != null) {

                                    RadioGroup rdoQuesOptionvalue = (RadioGroup) ((LinearLayout) (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0))).getChildAt(0);
                                    // The radio group is read only when its tag equals its row
                                    // index as text. A row with any other tag is skipped without a
                                    // message.
                                    if (rdoQuesOptionvalue.getTag().toString().equalsIgnoreCase("" + i)) {

                                        // When neither button is checked, this question writes no
                                        // row and raises no message.
                                        if (rdoQuesOptionvalue.getChildAt(0) != null) {
                                            // First button checked. The button's view id serves as
                                            // the option id stored with the answer.
                                            if (((RadioButton) rdoQuesOptionvalue.getChildAt(0)).isChecked()) {

                                                int IsSelectedOption = ((RadioButton) rdoQuesOptionvalue.getChildAt(0)).getId();
                                                answers.setNewKayakalpAns_IndicatorID(QuestionId);
                                                answers.setNewKayakalpAns_Answer("" + ((RadioButton) rdoQuesOptionvalue.getChildAt(0)).getText().toString());
                                                answers.setIndicator_OptionID("" + IsSelectedOption);


                                                // option_of_optionIDs collects the ids of checked
                                                // option checkboxes, comma-terminated.
                                                StringBuilder option_of_optionIDs = new StringBuilder();
                                                StringBuilder Suboption_of_SubOptionIDs = new StringBuilder();
                                                String Option_of_option_id = "";
                                                // Row child 3 holds the option-of-option spinner. It
                                                // counts only while its first child is visible.
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0).getVisibility() == View.VISIBLE) {
                                                    SearchableSpinner spnOptions = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0);
                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem() != null) {
                                                        String OptionSelectedValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString();
                                                        // Despite its name, indicatorid holds the first
                                                        // radio button's view id, which is the parent option
                                                        // id for the lookup.
                                                        String indicatorid = String.valueOf(((RadioButton) rdoQuesOptionvalue.getChildAt(0)).getId());
                                                        if (OptionSelectedValue != null) {
                                                            // The option-of-option id is found from the
                                                            // spinner's displayed text under the selected
                                                            // option.
                                                            String optionid = teacherdatasurce.getoptionidForSuboptionForKayakalp4(OptionSelectedValue, indicatorid);
                                                            answers.setIndicator_OptionID("" + ((RadioButton) rdoQuesOptionvalue.getChildAt(0)).getId());
                                                            answers.setIndicator_OptionofOptionID(optionid);
                                                            // Kept for the suboption lookup below. It stays ""
                                                            // when the child 3 spinner is hidden or empty.
                                                            Option_of_option_id = optionid;
                                                            // The "--चुनें--" entry counts as no choice, so the
                                                            // radio text stays the answer unless a real item is
                                                            // picked.
                                                            if (OptionSelectedValue != null && !OptionSelectedValue.equalsIgnoreCase("") && !OptionSelectedValue.trim().equalsIgnoreCase("--चुनें--")) {
                                                                answers.setNewKayakalpAns_Answer(OptionSelectedValue);
                                                            }
                                                        }
                                                    }
                                                }


                                                // Row child 4 holds the suboption spinner. Its
                                                // lookup is keyed by the option-of-option id found
                                                // just above.
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0).getVisibility() == View.VISIBLE) {
                                                    SearchableSpinner spnOptions = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0);
                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null) {
                                                        String OptionSelectedValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString();
                                                        String indicatorid = String.valueOf(((RadioButton) rdoQuesOptionvalue.getChildAt(0)).getId());
                                                        if (OptionSelectedValue != null) {
                                                            String Suboptionid = teacherdatasurce.getoptionofoptionidForSuboptionForKayakalp4_phase5(OptionSelectedValue, Option_of_option_id);
                                                            // Suboption id and answer text are set only when the
                                                            // lookup returns a non-empty id.
                                                            if (Suboptionid != null && !Suboptionid.equalsIgnoreCase("")) {
                                                                answers.setIndicator_SuboptionID(Suboptionid);
                                                                if (OptionSelectedValue != null && !OptionSelectedValue.equalsIgnoreCase("") && !OptionSelectedValue.trim().equalsIgnoreCase("--चुनें--")) {
                                                                    answers.setNewKayakalpAns_Answer(OptionSelectedValue);
                                                                }

                                                            }
                                                        }
                                                    }
                                                }

                                                // Checkbox options of the selected option, each with its own suboption checkboxes
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) rdoQuesOptionvalue.getParent()).getParent()).getChildAt(1) != null
                                                        && ((LinearLayout) ((LinearLayout) ((LinearLayout) rdoQuesOptionvalue.getParent()).getParent()).getChildAt(1)).getVisibility() == View.VISIBLE
                                                        && ((LinearLayout) ((LinearLayout) ((LinearLayout) rdoQuesOptionvalue.getParent()).getParent()).getChildAt(1)).getChildCount() != 0
                                                        && ((LinearLayout) ((LinearLayout) ((LinearLayout) rdoQuesOptionvalue.getParent()).getParent()).getChildAt(1)).getChildCount() > 0
                                                        && ((LinearLayout) ((LinearLayout) ((LinearLayout) rdoQuesOptionvalue.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null) {
                                                    CheckBox chkbox = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) rdoQuesOptionvalue.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0);
                                                    // Each child k of the checkbox area is one option
                                                    // row. Its child 0 is the option checkbox and the
                                                    // rest are that option's suboption checkboxes.
                                                    for (int k = 0; k < ((LinearLayout) ((LinearLayout) ((LinearLayout) rdoQuesOptionvalue.getParent()).getParent()).getChildAt(1)).getChildCount(); k++) {
                                                        CheckBox chkbx = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) rdoQuesOptionvalue.getParent()).getParent()).getChildAt(1)).getChildAt(k)).getChildAt(0);
                                                        if (chkbx.isChecked()) {
                                                            if (chkbx.getText() != null) {
                                                                String Option = chkbx.getText().toString();
                                                                String indicatorid = String.valueOf(((RadioButton) rdoQuesOptionvalue.getChildAt(0)).getId());

                                                                if (Option != null) {

                                                                    // Overwritten for every checked box, so the
                                                                    // suboption lookup below always uses the id of the
                                                                    // box being handled.
                                                                    Option_of_option_id = teacherdatasurce.getoptionidForSuboptionForKayakalp4(Option, indicatorid);
                                                                    // The list keeps a trailing comma. For example,
                                                                    // checked options with ids 7 and 9 give "7,9,".
                                                                    option_of_optionIDs.append(Option_of_option_id + ",");
                                                                    answers.setIndicator_OptionID(indicatorid);
                                                                    answers.setIndicator_OptionofOptionID("" + option_of_optionIDs);
                                                                }
                                                            }


                                                            // Suboptions are looked up only for a checked option
                                                            // and are matched to the checkboxes by position.
                                                            List<tbl_NewKayakalp5IndicatorSuboption> lstSuboptions = teacherdatasurce.getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(Option_of_option_id);
                                                            if (lstSuboptions != null && lstSuboptions.size() > 0) {
                                                                for (int suboption = 0; suboption < lstSuboptions.size(); suboption++) {
                                                                    LinearLayout llSubOptions = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) rdoQuesOptionvalue.getParent()).getParent()).getChildAt(1)).getChildAt(k);
                                                                    // The offset of one skips the option checkbox at
                                                                    // child 0 of the same row.
                                                                    CheckBox ChkboxSubOption = (CheckBox) ((LinearLayout) llSubOptions.getChildAt(suboption + 1)).getChildAt(0);
                                                                    if (ChkboxSubOption != null) {
                                                                        if (ChkboxSubOption != null && ChkboxSubOption.getText() != null && ChkboxSubOption.isChecked()) {
                                                                            String SubOption = ChkboxSubOption.getText().toString();
                                                                            if (SubOption != null) {

                                                                                String Suboptionid = teacherdatasurce.getoptionofoptionidForSuboptionForKayakalp4_phase5(SubOption, Option_of_option_id);
                                                                                Suboption_of_SubOptionIDs.append(Suboptionid + ",");
                                                                                answers.setIndicator_SuboptionID("" + Suboption_of_SubOptionIDs);

                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                // A question that needs a photo cannot be saved without one
                                                LinearLayout llPhotos = (LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) rdoQuesOptionvalue.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0);
                                                // The photo check comes before the answer check.
                                                // Only this first-button branch enforces either
                                                // rule, and the toast gives the question's 1-based
                                                // number, e.g. i = 2 reports question 3.
                                                if ((llPhotos == null || llPhotos.getChildCount() <= 0)
                                                        && indicators.get(i).getNKayakalp_IsPhoto().equalsIgnoreCase("1"))
                                                {
                                                    Toast.makeText(getActivity(),getResources().getString(R.string.plzClickPhotoOfQues) +(i+1),Toast.LENGTH_SHORT).show();
                                                    teacherdatasurce.close();
                                                    return;
                                                }

                                                // A missing answer aborts the whole save, leaving
                                                // the section only partly written as described at
                                                // the delete.
                                                if (answers.getNewKayakalpAns_Answer() == null || answers.getNewKayakalpAns_Answer().equalsIgnoreCase(""))
                                                {
                                                    Toast.makeText(getActivity(),getResources().getString(R.string.PlzSelectAllQuestion),Toast.LENGTH_SHORT).show();
                                                    teacherdatasurce.close();
                                                    return;

                                                }
                                                else
                                                {
                                                    answers.setOther_Details("");
                                                }


                                                // The stored option id always ends as the first
                                                // button's view id, whatever the branches above set.
                                                answers.setIndicator_OptionID("" + ((RadioButton) rdoQuesOptionvalue.getChildAt(0)).getId());
                                                answers.setNewKayakalpAns_Remark("");
                                                AnswersheetNo = "" + MainIdForSaving;
                                                answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                // The same answers object goes into lstanswers again
                                                // for each dependent question below. All those
                                                // entries therefore refer to one object and show its
                                                // last values, while each database row is written
                                                // before the next change.
                                                lstanswers.add(answers);

                                                long aLong = 0;
                                                // An existing row is updated, otherwise a new one is
                                                // inserted. A result of 0 or less leaves
                                                // countForSaving unchanged.
                                                if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                    aLong = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                } else {
                                                    aLong = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                }

                                                if (aLong > 0) {
                                                    countForSaving = countForSaving + 1;
                                                }


                                                // Dependent questions of this question. The j-th one
                                                // is read from row child 6 + 2j, e.g. j = 2 reads
                                                // child 10 and j = 6 reads child 18.
                                                List<tbl_Kayakalp5Indicator> lstindicators = teacherdatasurce.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(QuestionId);
                                                if (lstindicators != null && lstindicators.size() > 0) {
                                                    for (int j = 0; j < lstindicators.size(); j++) {
                                                        if (j == 0) {
                                                            // A hidden dependent field is skipped, so it writes
                                                            // no row.
                                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6) != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getVisibility() == View.VISIBLE) {

                                                                // For EditText
                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag().toString().equalsIgnoreCase("124578")) {

                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag().toString().equalsIgnoreCase("124578")) {
                                                                        EditText ed = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0);
                                                                        if (ed.getText() != null && ed.getText().toString() != null) {
                                                                            String EditTextValue = ed.getText().toString();

                                                                            // Reusing answers means this row carries the
                                                                            // dependent question's id and text. The parent's
                                                                            // option ids are cleared, but in this branch its
                                                                            // suboption id is kept.
                                                                            answers.setNewKayakalpAns_Answer("" + EditTextValue);
                                                                            answers.setNewKayakalpAns_IndicatorID(lstindicators.get(j).getNKayakalp_ID());
                                                                            answers.setOther_Details("");
                                                                            answers.setIndicator_OptionID("");
                                                                            answers.setIndicator_OptionofOptionID("");
                                                                            AnswersheetNo = "" + MainIdForSaving;
                                                                            answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                            lstanswers.add(answers);
                                                                            long aLong1 = 0;
                                                                            if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                                aLong1 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                            } else {
                                                                                aLong1 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                            }

                                                                            if (aLong1 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {

                                                                    // Spinner-type dependent question. The option id is
                                                                    // looked up by the displayed text within that
                                                                    // dependent question.
                                                                    SearchableSpinner spnOptions = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0);
                                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getSelectedItem() != null) {

                                                                        String SpinnerValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getSelectedItem().toString();

                                                                        // A placeholder pick writes nothing for this
                                                                        // dependent question.
                                                                        if ((spnOptions) != null  && spnOptions.getSelectedItem()!=null && !spnOptions.getSelectedItem().toString().equalsIgnoreCase("--चुनें--"))
                                                                        {

                                                                            String SelectedQuestion_id = lstindicators.get(j).getNKayakalp_ID();

                                                                            if ((SpinnerValue) != null) {

                                                                                String option = teacherdatasurce.getoptionidForSuboptionForKayakalp11(SpinnerValue, SelectedQuestion_id);
                                                                                answers.setIndicator_OptionID(option);
                                                                                answers.setIndicator_OptionofOptionID("");

                                                                            }
                                                                            answers.setNewKayakalpAns_Answer(SpinnerValue);
                                                                            answers.setNewKayakalpAns_IndicatorID(lstindicators.get(j).getNKayakalp_ID());
                                                                            answers.setOther_Details("");
                                                                            AnswersheetNo = "" + MainIdForSaving;
                                                                            answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");
                                                                            lstanswers.add(answers);

                                                                            long aLong3 = 0;
                                                                            if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                                aLong3 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                            } else {
                                                                                aLong3 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                            }

                                                                            if (aLong3 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }


                                                        } else if (j == 1) {
                                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8) != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getVisibility() == View.VISIBLE) {

                                                                // For EditText
                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getTag().toString().equalsIgnoreCase("124578")) {

                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getTag().toString().equalsIgnoreCase("124578")) {
                                                                        EditText ed = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0);
                                                                        if (ed.getText() != null && ed.getText().toString() != null) {
                                                                            String EditTextValue = ed.getText().toString();

                                                                            answers.setNewKayakalpAns_Answer("" + EditTextValue);
                                                                            answers.setNewKayakalpAns_IndicatorID(lstindicators.get(j).getNKayakalp_ID());
                                                                            answers.setOther_Details("");
                                                                            answers.setIndicator_OptionID("");
                                                                            answers.setIndicator_OptionofOptionID("");
                                                                            AnswersheetNo = "" + MainIdForSaving;
                                                                            answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                            lstanswers.add(answers);
                                                                            long aLong1 = 0;
                                                                            if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                                aLong1 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                            } else {
                                                                                aLong1 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                            }

                                                                            if (aLong1 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {

                                                                    SearchableSpinner spnOptions = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0);
                                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getSelectedItem() != null) {

                                                                        String SpinnerValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getSelectedItem().toString();

                                                                        if ((spnOptions) != null  && spnOptions.getSelectedItem()!=null && !spnOptions.getSelectedItem().toString().equalsIgnoreCase("--चुनें--"))
                                                                        {

                                                                            String SelectedQuestion_id = lstindicators.get(j).getNKayakalp_ID();

                                                                            if ((SpinnerValue) != null) {

                                                                                String option = teacherdatasurce.getoptionidForSuboptionForKayakalp11(SpinnerValue, SelectedQuestion_id);
                                                                                answers.setIndicator_OptionID(option);
                                                                                answers.setIndicator_OptionofOptionID("");

                                                                            }
                                                                            answers.setNewKayakalpAns_Answer(SpinnerValue);
                                                                            answers.setNewKayakalpAns_IndicatorID(lstindicators.get(j).getNKayakalp_ID());
                                                                            answers.setOther_Details("");
                                                                            AnswersheetNo = "" + MainIdForSaving;
                                                                            answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");
                                                                            lstanswers.add(answers);

                                                                            long aLong3 = 0;
                                                                            if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                                aLong3 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                            } else {
                                                                                aLong3 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                            }

                                                                            if (aLong3 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }


                                                        } else if (j == 2) {
                                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10) != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10).getVisibility() == View.VISIBLE) {

                                                                // For EditText
                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10).getTag().toString().equalsIgnoreCase("124578")) {

                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10).getTag().toString().equalsIgnoreCase("124578")) {
                                                                        EditText ed = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0);
                                                                        if (ed.getText() != null && ed.getText().toString() != null) {
                                                                            String EditTextValue = ed.getText().toString();

                                                                            answers.setNewKayakalpAns_Answer("" + EditTextValue);
                                                                            answers.setNewKayakalpAns_IndicatorID(lstindicators.get(j).getNKayakalp_ID());
                                                                            answers.setOther_Details("");
                                                                            answers.setIndicator_OptionID("");
                                                                            answers.setIndicator_OptionofOptionID("");
                                                                            AnswersheetNo = "" + MainIdForSaving;
                                                                            answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                            lstanswers.add(answers);
                                                                            long aLong1 = 0;
                                                                            if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                                aLong1 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                            } else {
                                                                                aLong1 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                            }

                                                                            if (aLong1 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {

                                                                    SearchableSpinner spnOptions = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0);
                                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0)).getSelectedItem() != null) {

                                                                        String SpinnerValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0)).getSelectedItem().toString();

                                                                        if ((spnOptions) != null  && spnOptions.getSelectedItem()!=null && !spnOptions.getSelectedItem().toString().equalsIgnoreCase("--चुनें--"))
                                                                        {

                                                                            String SelectedQuestion_id = lstindicators.get(j).getNKayakalp_ID();

                                                                            if ((SpinnerValue) != null) {

                                                                                String option = teacherdatasurce.getoptionidForSuboptionForKayakalp11(SpinnerValue, SelectedQuestion_id);
                                                                                answers.setIndicator_OptionID(option);
                                                                                answers.setIndicator_OptionofOptionID("");

                                                                            }
                                                                            answers.setNewKayakalpAns_Answer(SpinnerValue);
                                                                            answers.setNewKayakalpAns_IndicatorID(lstindicators.get(j).getNKayakalp_ID());
                                                                            answers.setOther_Details("");
                                                                            AnswersheetNo = "" + MainIdForSaving;
                                                                            answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");
                                                                            lstanswers.add(answers);

                                                                            long aLong3 = 0;
                                                                            if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                                aLong3 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                            } else {
                                                                                aLong3 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                            }

                                                                            if (aLong3 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }


                                                        }

                                                        else if (j == 3) {

                                                            // Dependents 4 to 7 (j = 3 to 6) are read only when
                                                            // the parent question id is "92", and only as text
                                                            // fields.
                                                            if (QuestionId!=null && QuestionId.equalsIgnoreCase("92")) {
                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(12) != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(12).getVisibility() == View.VISIBLE) {

                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(12).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(12).getTag().toString().equalsIgnoreCase("124578")) {

                                                                        EditText ed = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(12)).getChildAt(0);
                                                                        if (ed.getText() != null && ed.getText().toString() != null) {
                                                                            String EditTextValue = ed.getText().toString();

                                                                            answers.setNewKayakalpAns_Answer("" + EditTextValue);
                                                                            answers.setNewKayakalpAns_IndicatorID(lstindicators.get(j).getNKayakalp_ID());
                                                                            answers.setOther_Details("");
                                                                            answers.setIndicator_OptionID("");
                                                                            answers.setIndicator_OptionofOptionID("");
                                                                            AnswersheetNo = "" + MainIdForSaving;
                                                                            answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                            lstanswers.add(answers);
                                                                            long aLong1 = 0;
                                                                            if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                                aLong1 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                            } else {
                                                                                aLong1 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                            }

                                                                            if (aLong1 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }
                                                                        }

                                                                    }
                                                                }
                                                            }

                                                        }
                                                        else if (j == 4) {

                                                            if (QuestionId!=null && QuestionId.equalsIgnoreCase("92")) {
                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(14) != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(14).getVisibility() == View.VISIBLE) {

                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(14).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(14).getTag().toString().equalsIgnoreCase("124578")) {

                                                                        EditText ed = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(14)).getChildAt(0);
                                                                        if (ed.getText() != null && ed.getText().toString() != null) {
                                                                            String EditTextValue = ed.getText().toString();

                                                                            answers.setNewKayakalpAns_Answer("" + EditTextValue);
                                                                            answers.setNewKayakalpAns_IndicatorID(lstindicators.get(j).getNKayakalp_ID());
                                                                            answers.setOther_Details("");
                                                                            answers.setIndicator_OptionID("");
                                                                            answers.setIndicator_OptionofOptionID("");
                                                                            AnswersheetNo = "" + MainIdForSaving;
                                                                            answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                            lstanswers.add(answers);
                                                                            long aLong1 = 0;
                                                                            if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                                aLong1 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                            } else {
                                                                                aLong1 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                            }

                                                                            if (aLong1 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }
                                                                        }

                                                                    }
                                                                }
                                                            }

                                                        }
                                                        else if (j == 5) {

                                                            if (QuestionId!=null && QuestionId.equalsIgnoreCase("92")) {
                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(16) != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(16).getVisibility() == View.VISIBLE) {

                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(16).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(16).getTag().toString().equalsIgnoreCase("124578")) {

                                                                        EditText ed = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(16)).getChildAt(0);
                                                                        if (ed.getText() != null && ed.getText().toString() != null) {
                                                                            String EditTextValue = ed.getText().toString();

                                                                            answers.setNewKayakalpAns_Answer("" + EditTextValue);
                                                                            answers.setNewKayakalpAns_IndicatorID(lstindicators.get(j).getNKayakalp_ID());
                                                                            answers.setOther_Details("");
                                                                            answers.setIndicator_OptionID("");
                                                                            answers.setIndicator_OptionofOptionID("");
                                                                            AnswersheetNo = "" + MainIdForSaving;
                                                                            answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                            lstanswers.add(answers);
                                                                            long aLong1 = 0;
                                                                            if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                                aLong1 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                            } else {
                                                                                aLong1 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                            }

                                                                            if (aLong1 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }
                                                                        }

                                                                    }
                                                                }
                                                            }

                                                        }
                                                        else if (j == 6) {

                                                            if (QuestionId!=null && QuestionId.equalsIgnoreCase("92")) {
                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(18) != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(18).getVisibility() == View.VISIBLE) {

                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(18).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(18).getTag().toString().equalsIgnoreCase("124578")) {

                                                                        EditText ed = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(18)).getChildAt(0);
                                                                        if (ed.getText() != null && ed.getText().toString() != null) {
                                                                            String EditTextValue = ed.getText().toString();

                                                                            answers.setNewKayakalpAns_Answer("" + EditTextValue);
                                                                            answers.setNewKayakalpAns_IndicatorID(lstindicators.get(j).getNKayakalp_ID());
                                                                            answers.setOther_Details("");
                                                                            answers.setIndicator_OptionID("");
                                                                            answers.setIndicator_OptionofOptionID("");
                                                                            AnswersheetNo = "" + MainIdForSaving;
                                                                            answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                            lstanswers.add(answers);
                                                                            long aLong1 = 0;
                                                                            if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                                aLong1 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                            } else {
                                                                                aLong1 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                            }

                                                                            if (aLong1 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }
                                                                        }

                                                                    }
                                                                }
                                                            }
                                                        }

                                                    }
                                                }
                                            } else if (((RadioButton) rdoQuesOptionvalue.getChildAt(1)).isChecked()) {


                                                // Option id is the second button's view id, set
                                                // before the nested spinners can replace the answer
                                                // text.
                                                answers.setIndicator_OptionID("" + ((RadioButton) rdoQuesOptionvalue.getChildAt(1)).getId());
                                                answers.setNewKayakalpAns_IndicatorID(QuestionId);
                                                answers.setNewKayakalpAns_Answer("" + ((RadioButton) rdoQuesOptionvalue.getChildAt(1)).getText().toString());

                                                String Option_of_option_id = "";

                                                // Here the visibility of the child 3 container
                                                // itself is tested, not that of the spinner inside
                                                // it.
                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getVisibility() == View.VISIBLE) {
                                                    SearchableSpinner spnSuboptions = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0);
                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem() != null) {
                                                        String OptionSelectedValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString();
                                                        String indicatorid = String.valueOf(((RadioButton) rdoQuesOptionvalue.getChildAt(1)).getId());
                                                        if (OptionSelectedValue != null) {
                                                            String optionid = teacherdatasurce.getoptionidForSuboptionForKayakalp4(OptionSelectedValue, indicatorid);
                                                            answers.setIndicator_OptionID("" + ((RadioButton) rdoQuesOptionvalue.getChildAt(1)).getId());
                                                            answers.setIndicator_OptionofOptionID(optionid);
                                                            Option_of_option_id = optionid;
                                                            if (OptionSelectedValue != null && !OptionSelectedValue.equalsIgnoreCase("") && !OptionSelectedValue.trim().equalsIgnoreCase("--चुनें--")) {
                                                                answers.setNewKayakalpAns_Answer(OptionSelectedValue);
                                                            }
                                                        }
                                                    }
                                                }


                                                //there are subsuboptions
                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getVisibility() == View.VISIBLE) {
                                                    SearchableSpinner spnSuboptions = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0);
                                                    // Starts as "" so the suboption lookup still runs
                                                    // when nothing is selected. In that case it normally
                                                    // finds no id, and the answer stays as it was.
                                                    String OptionSelectedValue = "";
                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null) {

                                                        OptionSelectedValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString();

                                                    }

                                                    // Keyed by the option-of-option id from the child 3
                                                    // spinner, which is "" when that spinner was hidden.
                                                    String Suboptionid = teacherdatasurce.getoptionofoptionidForSuboptionForKayakalp4_phase5(OptionSelectedValue, Option_of_option_id);
                                                    if (Suboptionid != null && !Suboptionid.equalsIgnoreCase("")) {
                                                        answers.setIndicator_SuboptionID(Suboptionid);
                                                        if (OptionSelectedValue != null && !OptionSelectedValue.equalsIgnoreCase("") && !OptionSelectedValue.trim().equalsIgnoreCase("--चुनें--")) {
                                                            answers.setNewKayakalpAns_Answer(OptionSelectedValue);
                                                        }
                                                    }

                                                }

                                                answers.setNewKayakalpAns_Remark("");

                                                // Other_Details is set only when an answer exists.
                                                // An empty answer is still written.
                                                if (answers.getNewKayakalpAns_Answer() != null && !answers.getNewKayakalpAns_Answer().equalsIgnoreCase("")) {
                                                    answers.setOther_Details("");
                                                }

                                                AnswersheetNo = "" + MainIdForSaving;
                                                answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");
                                                lstanswers.add(answers);

                                                long aLong = 0;
                                                if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                    aLong = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                } else {
                                                    aLong = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                }

                                                if (aLong > 0) {
                                                    countForSaving = countForSaving + 1;
                                                }


                                                // Same dependent-question layout as in the first
                                                // branch: child 6 + 2j for the j-th dependent, but
                                                // only j = 0 to 2 are read here.
                                                List<tbl_Kayakalp5Indicator> lstindicators = teacherdatasurce.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(QuestionId);
                                                if (lstindicators != null && lstindicators.size() > 0) {
                                                    for (int j = 0; j < lstindicators.size(); j++) {
                                                        if (j == 0) {
                                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6) != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getVisibility() == View.VISIBLE) {

                                                                // For EditText
                                                                EditText edt = new EditText(getActivity());
                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag().toString().equalsIgnoreCase("124578")) {

                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6).getTag().toString().equalsIgnoreCase("124578")
                                                                            && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getText() != null
                                                                            && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getText().toString() != null) {
                                                                        edt = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0);
                                                                        String EditTextValue = edt.getText().toString();

                                                                        // This branch clears the suboption id along with the
                                                                        // option id, so the parent's nested picks do not
                                                                        // carry over to the dependent row.
                                                                        answers.setNewKayakalpAns_Answer("" + EditTextValue);
                                                                        answers.setIndicator_OptionID("");
                                                                        answers.setNewKayakalpAns_IndicatorID(lstindicators.get(j).getNKayakalp_ID());
                                                                        answers.setOther_Details("");
                                                                        answers.setIndicator_SuboptionID("");
                                                                        AnswersheetNo = "" + MainIdForSaving;
                                                                        answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                        lstanswers.add(answers);
                                                                        long aLong1 = 0;
                                                                        if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                            aLong1 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                        } else {
                                                                            aLong1 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                        }

                                                                        if (aLong1 > 0) {
                                                                            countForSaving = countForSaving + 1;
                                                                        }
                                                                    }
                                                                } else {

                                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getSelectedItem() != null) {

                                                                        String SpinnerValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getSelectedItem().toString();

                                                                        SearchableSpinner spnOptions = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0);
                                                                        // A placeholder pick writes nothing for this
                                                                        // dependent question.
                                                                        if ((spnOptions) != null  && spnOptions.getSelectedItem()!=null && !spnOptions.getSelectedItem().toString().equalsIgnoreCase("--चुनें--"))
                                                                        {

                                                                            String SelectedQuestion_id = lstindicators.get(j).getNKayakalp_ID();
                                                                            String indicatoridd = String.valueOf(((RadioButton) rdoQuesOptionvalue.getChildAt(1)).getId());

                                                                            if ((SpinnerValue) != null) {

                                                                                // Option id comes from the spinner's text within the
                                                                                // dependent question's own options.
                                                                                String option = teacherdatasurce.getoptionidForSuboptionForKayakalp11(SpinnerValue, SelectedQuestion_id);
                                                                                answers.setIndicator_OptionID(option);
                                                                                answers.setIndicator_OptionofOptionID("");

                                                                            }
                                                                            answers.setNewKayakalpAns_Answer(SpinnerValue);
                                                                            answers.setNewKayakalpAns_IndicatorID(lstindicators.get(0).getNKayakalp_ID());
                                                                            answers.setOther_Details("");
                                                                            answers.setIndicator_SuboptionID("");
                                                                            AnswersheetNo = "" + MainIdForSaving;
                                                                            answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");
                                                                            lstanswers.add(answers);

                                                                            long aLong3 = 0;
                                                                            if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                                aLong3 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                            } else {
                                                                                aLong3 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                            }

                                                                            if (aLong3 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }

                                                                        }

                                                                    }
                                                                }
                                                            }


                                                        } else if (j == 1) {
                                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8) != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getVisibility() == View.VISIBLE) {

                                                                // For EditText
                                                                EditText edt = new EditText(getActivity());
                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getTag().toString().equalsIgnoreCase("124578")) {

                                                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8).getTag().toString().equalsIgnoreCase("124578")
                                                                            && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getText() != null
                                                                            && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getText().toString() != null) {
                                                                        edt = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0);
                                                                        String EditTextValue = edt.getText().toString();

                                                                        answers.setNewKayakalpAns_Answer("" + EditTextValue);
                                                                        answers.setIndicator_OptionID("");
                                                                        answers.setNewKayakalpAns_IndicatorID(lstindicators.get(j).getNKayakalp_ID());
                                                                        answers.setOther_Details("");
                                                                        answers.setIndicator_SuboptionID("");
                                                                        AnswersheetNo = "" + MainIdForSaving;
                                                                        answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                        lstanswers.add(answers);
                                                                        long aLong1 = 0;
                                                                        if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                            aLong1 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                        } else {
                                                                            aLong1 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                        }

                                                                        if (aLong1 > 0) {
                                                                            countForSaving = countForSaving + 1;
                                                                        }
                                                                    }
                                                                } else {

                                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getSelectedItem() != null) {

                                                                        String SpinnerValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getSelectedItem().toString();

                                                                        SearchableSpinner spnOptions = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0);
                                                                        if ((spnOptions) != null  && spnOptions.getSelectedItem()!=null && !spnOptions.getSelectedItem().toString().equalsIgnoreCase("--चुनें--"))
                                                                        {

                                                                            String SelectedQuestion_id = lstindicators.get(j).getNKayakalp_ID();
                                                                            String indicatoridd = String.valueOf(((RadioButton) rdoQuesOptionvalue.getChildAt(1)).getId());

                                                                            if ((SpinnerValue) != null) {

                                                                                String option = teacherdatasurce.getoptionidForSuboptionForKayakalp11(SpinnerValue, SelectedQuestion_id);
                                                                                answers.setIndicator_OptionID(option);
                                                                                answers.setIndicator_OptionofOptionID("");

                                                                            }
                                                                            answers.setNewKayakalpAns_Answer(SpinnerValue);
                                                                            answers.setNewKayakalpAns_IndicatorID(lstindicators.get(j).getNKayakalp_ID());
                                                                            answers.setOther_Details("");
                                                                            answers.setIndicator_SuboptionID("");
                                                                            AnswersheetNo = "" + MainIdForSaving;
                                                                            answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");
                                                                            lstanswers.add(answers);

                                                                            long aLong3 = 0;
                                                                            if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                                aLong3 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                            } else {
                                                                                aLong3 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                            }

                                                                            if (aLong3 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }

                                                                        }

                                                                    }
                                                                }
                                                            }


                                                        } else if (j == 2) {
                                                            // For the third dependent, visibility is read from
                                                            // child 10 but the tag and text from child 11. No
                                                            // spinner form is read here.
                                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10) != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10).getVisibility() == View.VISIBLE) {

                                                                // For EditText
                                                                EditText edt = new EditText(getActivity());
                                                                if (((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(11).getTag() != null && ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(11).getTag().toString().equalsIgnoreCase("124578")
                                                                        && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(11)).getChildAt(0)).getText() != null
                                                                        && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(11)).getChildAt(0)).getText().toString() != null) {
                                                                    edt = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(11)).getChildAt(0);
                                                                    String EditTextValue = edt.getText().toString();

                                                                    answers.setNewKayakalpAns_Answer("" + EditTextValue);
                                                                    answers.setIndicator_OptionID("");
                                                                    answers.setNewKayakalpAns_IndicatorID(lstindicators.get(j).getNKayakalp_ID());
                                                                    answers.setOther_Details("");
                                                                    answers.setIndicator_SuboptionID("");
                                                                    AnswersheetNo = "" + MainIdForSaving;
                                                                    answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                    lstanswers.add(answers);
                                                                    long aLong1 = 0;
                                                                    if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                                                        aLong1 = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                                                    } else {
                                                                        aLong1 = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                                                    }

                                                                    if (aLong1 > 0) {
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

                            } else if (indicators.get(i).getNKayakalp_AnswerMode() != null && indicators.get(i).getNKayakalp_AnswerMode().equalsIgnoreCase("3")) {//text_box

                                EditText ed = (EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0);
                                // Only a truly empty field stops the save. A field holding just
                                // spaces passes and is stored as typed.
                                if (ed.getText().toString().equalsIgnoreCase("")) {
                                    ed.setError(getResources().getString(R.string.fill_there));
                                    ed.requestFocus();
                                    teacherdatasurce.close();
                                    return;
                                }
                                answers.setNewKayakalpAns_Answer(ed.getText().toString());
                                answers.setOther_Details("");


                                AnswersheetNo = "" + MainIdForSaving;

                                answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                lstanswers.add(answers);
                                long aLong = 0;
                                if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                    aLong = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                } else {
                                    aLong = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                }

                                if (aLong > 0) {
                                    countForSaving = countForSaving + 1;
                                }

                            } else if (indicators.get(i).getNKayakalp_AnswerMode() != null && indicators.get(i).getNKayakalp_AnswerMode().equalsIgnoreCase("2")) {//Spinner

                                // Spinner question: the selected item's text is matched
                                // case-insensitively against the question's options. The last
                                // match sets the option id.
                                String SpinnerValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0)).getSelectedItem().toString();
                                if (SpinnerValue != null && !SpinnerValue.equalsIgnoreCase("") && !SpinnerValue.equalsIgnoreCase("")) {
                                    List<tbl_NewKayakalp5IndicatorOption> lstoptions = teacherdatasurce.getListOfOptionkayakalp4AccordingToQuestion_Phase5(indicators.get(i).getNKayakalp_ID());
                                    if (lstoptions != null && lstoptions.size() > 0) {
                                        for (int k = 0; k < lstoptions.size(); k++) {
                                            if (lstoptions.get(k).getIndicatorOption_Option().equalsIgnoreCase(SpinnerValue)) {
                                                answers.setIndicator_OptionID(lstoptions.get(k).getIndicatorOption_ID());
                                            }
                                        }
                                    }


                                    // A placeholder pick still writes a row with the option id,
                                    // but without answer text.
                                    if (!SpinnerValue.trim().equalsIgnoreCase("--चुनें--")) {
                                        answers.setNewKayakalpAns_Answer(SpinnerValue);
                                    }

                                    answers.setOther_Details("");
                                    AnswersheetNo = "" + MainIdForSaving;
                                    answers.setNewKayakalpAns_EntryID(MainIdForSaving + "");
                                    lstanswers.add(answers);
                                    long aLong = 0;
                                    if (teacherdatasurce.ISDataAvaliableForKayakalpFour_Phase5(answers) > 0) {
                                        aLong = teacherdatasurce.update_tbl_Forkayakalp4Answers_Phase5(answers);
                                    } else {
                                        aLong = teacherdatasurce.inserttbl_Forkayakalp4Answers_Phase5(answers);
                                    }

                                    if (aLong > 0) {
                                        countForSaving = countForSaving + 1;
                                    }
                                }
                            }
                        }

                        // Each photo is re-pointed at the current entry before its upsert, so
                        // photos follow the entry id in use at save time.
                        if (lstphotos != null && lstphotos.size() > 0) {
                            for (tbl_NewKayakalp5EntryPhoto tbl_photo : lstphotos) {
                                tbl_photo.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving + "");
                                if (teacherdatasurce.ISphotoAvaliableForKayakalp4_Phase5(tbl_photo) > 0) {
                                    teacherdatasurce.update_tbl_ForKayakalp4Photoes_Phase5(tbl_photo);
                                } else {
                                    teacherdatasurce.inserttbl_ForKayakalp4Photoes_Phase5(tbl_photo);
                                }
                            }
                        }
                    }

                    // The entry is marked finalized even when some questions wrote no row.
                    teacherdatasurce.Update_Save_As_finalizedAcctoCommonId_Phase5(MainIdForSaving);
                    List<tbl_NewKayakalp5Entry> entryForSaving = teacherdatasurce.get_lst_tbl_NewKayakalp5Entry_For_Saving(MainIdForSaving);

                    // Number of AWC survey records already stored for this school. Its size is
                    // passed on as "DoneAWC".
                    List countAWCDone = teacherdatasurce.select_tbl_AWCSurvayEntry_AWCSChool_ICDS(SchoolCode);

                    // The stored AWC answer must be a plain integer string, or parseInt throws and
                    // the save ends before any navigation. Empty or null counts as 0.
                    String SelctedAWC = teacherdatasurce.get_lst_tbl_NewKayakalp5Answer_AWC_Survey(MainIdForSaving);
                    teacherdatasurce.close();
                    int AWCcount = 0;
                    if (SelctedAWC != null && !SelctedAWC.equalsIgnoreCase("")) {
                        AWCcount = Integer.parseInt(SelctedAWC);
                    }


                    // The success toast does not depend on countForSaving.
                    Toast.makeText(getActivity(), ""+getActivity().getResources().getString(R.string.data_save_Successfully1), Toast.LENGTH_SHORT).show();

                     // Online, the finalized survey is uploaded; once saved, the upload opens the
                     // ICDS screen (AWC count > 0) or the dashboard. Offline, a positive AWC count
                     // leads on to the ICDS survey with the counts passed as strings. The host
                     // activity is finished so back does not return to this form.
                     if (AndroidUtils.checkYourMobileDataConnection(getActivity())) {
                        new SynckingThreadFor_Phase5_QuestioonairSaving(getActivity(), entryForSaving, "FromFifth").execute();
                     } else if (AWCcount>0) {

                        Intent mainactivity = new Intent(getActivity(), ICDSActivity.class);
                        mainactivity.putExtra("SelectedAWCCount", "" + AWCcount);
                         mainactivity.putExtra("DoneAWC", "" + countAWCDone.size());
                         mainactivity.putExtra("SchoolCode",SchoolCode);
                        startActivity(mainactivity);

                        getActivity().finish();
                    } else {

                        // Otherwise the dashboard opens on top, and the survey activity stays on
                        // the back stack.
                        Intent mainactivity = new Intent(getActivity(), DashboardForKayakalpItrt.class);

                        startActivity(mainactivity);
                    }
                }

            }
        });


        // Builds the question rows after the lists above are filled and after the listeners are
        // set, so any use it makes of that data sees this survey.
        MethodForDynamicView();

        return root;
    }

    /**
     * Builds one question block per indicator inside ll_dynamicPraent, and lets each block take up to
     * five photos through the camera chosen in the CameraMode preferences.
     */

    /**
     * Binds the navigation buttons and the container that receives the generated question blocks.
     */
    private void findViewsByIds(View view) {

        btnforpriview = view.findViewById(R.id.btnforpriview);
        btnfornextpage = view.findViewById(R.id.btnfornextpage);
        ll_dynamicPraent = view.findViewById(R.id.ll_dynamicPraent);
    }

    /**
     * Adds nothing when indicators is null or empty, so any blocks already in the container stay
     * as they are.
     */
    private void MethodForDynamicView() {
        if (indicators != null && indicators.size() > 0) {
            for (int i = 0; i < indicators.size(); i++) {
                String question = indicators.get(i).getNKayakalp_Indicator();
                String QuestionId = indicators.get(i).getNKayakalp_ID();
                String EntryId = "0";
                // The entry id comes from the first answer record only and falls back to "0" when
                // there is no saved answer or its id is null.
                if (MainAnswerlist != null && MainAnswerlist.size() > 0 && MainAnswerlist.get(0).getNewKayakalp_ID() != null) {
                    EntryId = MainAnswerlist.get(0).getNewKayakalp_ID();
                }
                // Display numbers continue after countSize and start at 1, e.g. countSize 10 gives
                // 11, 12, 13 for i = 0, 1, 2; qno stays the zero-based index.
                ll_dynamicPraent.addView(getLinearLayoutForQuestions(countSize + i + 1, question, i, QuestionId, indicators.get(i).getNKayakalp_AnswerMode(), indicators.get(i).getNKayakalp_IsPhoto(), Dependson, subquestion, getActivity(), "", EntryId));

            }
            if (MainAnswerlist != null && MainAnswerlist.size() > 0) {
                String MasterId = MainAnswerlist.get(0).getNewKayakalp_ID();
            }
        }
    }

    /**
     * Builds one vertical block for a question. Answer mode "1" adds the header, radio buttons,
     * image panel, spinner, sub-option spinner and then the dependent sub-questions. Mode "2" adds
     * a spinner, mode "3" adds a text field, and any other mode adds only the header.
     */
    private LinearLayout getLinearLayoutForQuestions(int qNumber, String question, int qno, String QuestionId, String options, String IsPhotos, String OptionValue, String DependOn, FragmentActivity activity, String IsPhotoStatus, String EnteryId) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams distributionMasterLinearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        distributionMasterLinearLayout.setMargins(10, 10, 10, 10);
        linearLayout.setLayoutParams(distributionMasterLinearLayout);
        // The block is tagged with its zero-based index as a string, while the camera icon is
        // tagged with the same index plus a trailing space.
        linearLayout.setTag(qno + "");
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(5, 5, 5, 5);
        linearLayout.addView(getTextViewWithQuestionAndImage(qNumber, question, qno, QuestionId, options, IsPhotos, OptionValue, activity));
        // The image panel must stay third in this block, because the camera click handler reaches
        // it with getChildAt(2).
        if (options != null && options.equalsIgnoreCase("1")) {
            linearLayout.addView(CreateRadioButton(qNumber, qno, QuestionId, IsPhotos));
            linearLayout.addView(getImageViewInLinearlayout(qno, QuestionId));
            linearLayout.addView(getSpinnerForQuestion(qno, QuestionId, linearLayout, EnteryId));
            linearLayout.addView(getSpinnerForSuboptions(qno, QuestionId, linearLayout));
            TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
            teacherDataSource.open();
            List<tbl_Kayakalp5Indicator> QuestionListForDependOn = teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId);
            if (teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId) != null && teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId).size() > 0) {
                if (QuestionListForDependOn != null && QuestionListForDependOn.size() > 0) {
                    for (int i = 0; i < QuestionListForDependOn.size(); i++) {
                        linearLayout.addView(getSubQuestionOfOption(qno, QuestionListForDependOn.get(i).getNKayakalp_Indicator(), QuestionListForDependOn.get(i).getNKayakalp_ID(), qNumber, i));
                        List<tbl_NewKayakalp5IndicatorOption> listOfOption = teacherDataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(QuestionListForDependOn.get(i).getNKayakalp_ID());
                        String IsUseAsNumeric = QuestionListForDependOn.get(i).getNKayakalp_AnswerMode();
                        // A dependent question in answer mode "3" gets a numeric field. Otherwise
                        // it gets a spinner only when it has options, plus one extra spinner for
                        // each option that has options of its own.
                        if (IsUseAsNumeric != null && IsUseAsNumeric.trim().equalsIgnoreCase("3")) {
                            linearLayout.addView(getEditTextForNumeric(qno, linearLayout, QuestionListForDependOn.get(i).getNKayakalp_ID(), EnteryId));

                        } else {
                            if (listOfOption != null && listOfOption.size() > 0) {
                                linearLayout.addView(getSpinnerForQuestionForSubQuestion(qno, QuestionListForDependOn.get(i).getNKayakalp_ID(), linearLayout, EnteryId));
                                for (int j = 0; j < listOfOption.size(); j++) {
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> listOfOptionOf_Option = new ArrayList<>();
                                    listOfOptionOf_Option = teacherDataSource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(listOfOption.get(j).getIndicatorOption_ID());
                                    if (listOfOptionOf_Option != null && listOfOptionOf_Option.size() > 0) {
                                        linearLayout.addView(getSpinnerForOptionForSubQuestion(qno, listOfOption.get(j).getIndicatorOption_ID(), linearLayout));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            teacherDataSource.close();
        } else if (options != null && options.equalsIgnoreCase("2")) {
            linearLayout.addView(CreateSpinner(qno, QuestionId, EnteryId));
        } else if (options != null && options.equalsIgnoreCase("3")) {
            linearLayout.addView(CreteEditText(qno));
        }
        return linearLayout;
    }

    /**
     * Builds the header row with the numbered question text and a camera icon. Tapping the icon
     * records which question is taking photos and then starts the configured camera.
     */
    private LinearLayout getTextViewWithQuestionAndImage(int qNumber, String question, int qno, String QuestionId, String options, String IsPhotos, String OptionValue, FragmentActivity activity) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The text takes 9 of the 10 weight units and the icon takes 1, so the text gets about 90%
        // of the width; its zero width lets the weight decide it.
        linearLayout.setWeightSum(10);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        final TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(15);
        textView.setTag(QuestionId);
        textView.setTextColor(getResources().getColor(R.color.black));
        // Produces labels such as " 3 .question text".
        textView.setText(" " + qNumber + " ." + question);
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9f));
        linearLayout.addView(textView);
        final ImageView imageView = new ImageView(getActivity());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(60, 60, 1f));
        imageView.setTag(qno + " ");
        if (options != null && options.equalsIgnoreCase("2") && IsPhotos != null && IsPhotos.equalsIgnoreCase("1")) {
            imageView.setVisibility(View.GONE);
        } else if (options != null && options.equalsIgnoreCase("3") && IsPhotos != null && IsPhotos.equalsIgnoreCase("1")) {
            imageView.setVisibility(View.GONE);

        } else if (options != null && options.equalsIgnoreCase("4") && IsPhotos != null && IsPhotos.equalsIgnoreCase("1")) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.camera));
        // setForegroundGravity exists only from API 23, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageView.setForegroundGravity(Gravity.CENTER);
        }
        linearLayout.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The chosen question and panel are kept in fields because the camera result
                    // comes back after this handler has already returned.
                    ImageClicked = true;
                    // The question block's third child holds a scroll view wrapping the row of taken photos
                    LinearLayout PrentImagePanel = (LinearLayout) ((LinearLayout) ((LinearLayout) imageView.getParent()).getParent()).getChildAt(2);
                    HorizontalScrollView scrView = (HorizontalScrollView) PrentImagePanel.getChildAt(0);
                    LinearLayout imgPanel = (LinearLayout) scrView.getChildAt(0);
                    // A question holds at most five photos. The count is the number of thumbnails
                    // already in the panel, and at five the camera is not opened.
                    if (imgPanel != null && imgPanel.getChildCount() == 5) {
                        String warning = getResources().getString(R.string.cantclickmorethanfiveimages);
                        Toast.makeText(getActivity(), warning, Toast.LENGTH_SHORT).show();
                    } else {
                        if (imgPanel != null) {
                            linearLayoutsetView = imgPanel;
                            // Tags the panel with the question index so the photo that comes back
                            // is added to this question's row.
                            linearLayoutsetView.setTag(qno);
                        }
                        questionIdForPhotos = QuestionId;
                        // The icon's tag carries a trailing space, so trim is needed before
                        // parsing; without it parseInt throws NumberFormatException.
                        ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                        // Failures to hide the keyboard or clear the cache are ignored so the
                        // camera still opens.
                        try {
                            hideKeyboard(getActivity());
                            deleteCache(getActivity());
                        } catch (Exception e) {
                        }
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                        // Camera mode defaults to "1". Modes "1" and any unrecognised value open
                        // CCameraActivity with request code 12, "2" opens Old_Camera_Activity with
                        // code 4, and "3" calls clickImage(3).
                        String camera = sharedPreferences.getString("Camera", "1");
                        if (camera != null && camera.equalsIgnoreCase("1")) {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                                Intent CIntent = new Intent(getActivity(), CCameraActivity.class);
                                startActivityForResult(CIntent, 12);
                            } catch (Exception e) {
                                String warning = "Unable to click photo please try again";
                                Toast.makeText(getActivity(), warning, Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                                TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                                teacherDataSource.open();
                                LogPrerna logPrerna = new LogPrerna();
                                logPrerna.setErrorMessage(e.getMessage());
                                logPrerna.setPerson_ID(PersonId_Main);
                                logPrerna.setExceptionType(e.getClass().toString());
                                logPrerna.setAppVersion(pInfo.versionName);
                                logPrerna.setClassName("Phase5_Fifth_Fragment");
                                logPrerna.setLoginMobile(LoginMobile_Main);
                                logPrerna.setDateTime(DateMain);
                                logPrerna.setMethodName("getTextViewWithQuestionAndImage");
                                // If a matching log row already exists it is updated, so a
                                // repeated failure does not add a second row.
                                List<LogPrerna> logPrernaExits = teacherDataSource.select_tbl_LogPrerna(logPrerna);
                                if (logPrernaExits != null && logPrernaExits.size() > 0) {
                                    teacherDataSource.update_tbl_LogPrerna(logPrerna);
                                } else {
                                    teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                                }
                                teacherDataSource.close();
                            }
                        } else if (camera != null && camera.equalsIgnoreCase("2")) {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                                Intent CIntent = new Intent(getActivity(), Old_Camera_Activity.class);
                                startActivityForResult(CIntent, 4);
                            } catch (Exception e) {
                                String warning = "Unable to click photo please try again";
                                Toast.makeText(getActivity(), warning, Toast.LENGTH_SHORT).show();

                            }
                        } else if (camera != null && camera.equalsIgnoreCase("3")) {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                                ImageClicked = true;
                                clickImage(3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                                Intent CIntent = new Intent(getActivity(), CCameraActivity.class);
                                startActivityForResult(CIntent, 12);
                            } catch (Exception e) {

                                String warning = "Unable to click photo please try again";
                                Toast.makeText(getActivity(), warning, Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                                TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                                teacherDataSource.open();
                                LogPrerna logPrerna = new LogPrerna();
                                logPrerna.setErrorMessage(e.getMessage());
                                logPrerna.setPerson_ID(PersonId_Main);
                                logPrerna.setExceptionType(e.getClass().toString());
                                logPrerna.setAppVersion(pInfo.versionName);
                                logPrerna.setClassName("Phase5_Fifth_Fragment");
                                logPrerna.setLoginMobile(LoginMobile_Main);
                                logPrerna.setDateTime(DateMain);
                                logPrerna.setMethodName("getTextViewWithQuestionAndImage");
                                List<LogPrerna> logPrernaExits = teacherDataSource.select_tbl_LogPrerna(logPrerna);
                                if (logPrernaExits != null && logPrernaExits.size() > 0) {
                                    teacherDataSource.update_tbl_LogPrerna(logPrerna);
                                } else {
                                    teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                                }
                                teacherDataSource.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Concatenating "" turns a null exception message into the text "null" instead
                    // of passing null to the toast.
                    Toast.makeText(getActivity(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                    teacherDataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fifth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("getTextViewWithQuestionAndImage");
                    List<LogPrerna> logPrernaExits = teacherDataSource.select_tbl_LogPrerna(logPrerna);
                    if (logPrernaExits != null && logPrernaExits.size() > 0) {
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
     * Builds question rows in code. Which panels, spinners and camera icons are visible follows from
     * which of the first two options is checked.
     */

    /**
     * Only the first entry is read in this method, to find the saved answer to restore.
     */


    // Builds the option radio row for a question and shows or hides its dependent views when an option is checked.
    private LinearLayout CreateRadioButton(int rowcount, int index,
                                           final String QuestionId, final String IsPhotos) {


        // Returns llParent. Child 0 is the row with the radio group and camera container. Child 1
        // is added later by the listener for sub-option rows. The caller must place llParent
        // inside a container whose tag is index and which sits at position index in
        // ll_dynamicPraent.
        LinearLayout llParent = new LinearLayout(getActivity());
        LinearLayout.LayoutParams textviewparms = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        llParent.setLayoutParams(textviewparms);
        llParent.setOrientation(LinearLayout.VERTICAL);
        llParent.setWeightSum(10);
        // llParent carries a fixed tag, not the index. The index checks in the listener look at
        // the container one level above llParent.
        llParent.setTag("1111");

        LinearLayout llrow = new LinearLayout(getActivity());
        LinearLayout.LayoutParams textviewparms1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        llrow.setLayoutParams(textviewparms1);
        llrow.setOrientation(LinearLayout.HORIZONTAL);
        llrow.setWeightSum(10);

        RadioGroup radioGroup = new RadioGroup(getActivity());
        // Weight 8 for the radio group plus weight 2 for the camera container fill the row's
        // weightSum of 10.
        LinearLayout.LayoutParams textviewparms2 = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        textviewparms2.setMargins(0, 0, 0, 0);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        // The tag is the question index as a string. The listener compares it with the container's
        // tag and parses it with Integer.parseInt to find the container in ll_dynamicPraent.
        radioGroup.setTag("" + index);
        radioGroup.setGravity(Gravity.LEFT);
        radioGroup.setPadding(30, 5, 10, 5);
        radioGroup.setLayoutParams(textviewparms2);


        List<tbl_NewKayakalp5IndicatorOptionofOption> listOfOption_Option =
                new ArrayList<>();

        // The options for the question are read once here. Each becomes one radio button, in list
        // order.
        TeacherDataSource mydb = new TeacherDataSource(getActivity());
        mydb.open();
        List<tbl_NewKayakalp5IndicatorOption> listOfOption = mydb.getListOfOptionAccordingToQuestionForkayakalp4_phase5(QuestionId);
        mydb.close();

        for (int i = 0; i < listOfOption.size(); i++) {
            RadioButton cb = new RadioButton(getActivity());
            ViewGroup.LayoutParams textviewparms3 = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cb.setLayoutParams(textviewparms3);
            cb.setText(listOfOption.get(i).getIndicatorOption_Option());

            // Even positions are tinted green and odd ones red. The listener handles position 0
            // and position 1 in separate branches.
            if (i % 2 == 0) {
                cb.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
            } else if (i % 2 != 0) {
                cb.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            }

            // Each button's view id is the option id from the database, parsed as an int. A
            // non-numeric id throws NumberFormatException. The listener reads
            // getCheckedRadioButtonId() back as that option id for its database lookups.
            cb.setId(Integer.parseInt(listOfOption.get(i).getIndicatorOption_ID()));

            if (i % 2 == 0) {
                cb.setTextColor(getResources().getColor(R.color.green));
            } else if (i % 2 != 0) {
                cb.setTextColor(getResources().getColor(R.color.red));
            }

            // Saved answers are looked up only for the first entry of MainAnswerlist. With an
            // empty list or a null first entry, no button starts checked. The lookup runs once per
            // option. A null option id on the answer leaves the button unchecked.
            if (MainAnswerlist.size() > 0 && MainAnswerlist.get(0) != null) {
                mydb = new TeacherDataSource(getActivity());
                mydb.open();
                tbl_NewKayakalp5Answer HasAnswer = mydb.getAnswersForKayakalp41_phase5(QuestionId, MainAnswerlist.get(0).getNewKayakalp_ID());
                mydb.close();
                if (HasAnswer.getIndicator_OptionID() != null) {
                    if (HasAnswer.getIndicator_OptionID().equalsIgnoreCase("" + cb.getId())) {
                        cb.setChecked(true);
                    }
                }


            }
            // Options that start checked are added before the listener is registered below, so
            // RadioGroup records the saved choice without calling onCheckedChanged. Reloading an
            // answer therefore does not clear the photo strip, delete stored photos or change any
            // panels. Registering the listener before this loop would run all of that on every
            // rebuild.
            radioGroup.addView(cb);
        }


        llrow.addView(radioGroup);

        // Only the first two options have handling. Child 0 and child 1 each get their own branch,
        // and any later option checked leaves the view unchanged. After clearCheck() nothing is
        // checked, getCheckedRadioButtonId() is -1, and both branches are skipped.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Because button ids were set from option ids, selectedId is the option id of the
                // checked button.
                int selectedId = group.getCheckedRadioButtonId();
                if (((RadioButton) group.getChildAt(0)).isChecked()) {
                    // The group tag is the question index. It must equal the tag of the container
                    // three levels up (radio group, row, llParent, container), or nothing happens.
                    // That container needs a fixed child order. Child 0 holds the camera ImageView
                    // at its child 1. Child 2 holds a HorizontalScrollView whose child 0 is the
                    // photo strip. Child 3 holds the sub-option spinner at its child 0. Child 4
                    // and up hold the panels shown or hidden below.
                    if (group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent().getParent()).getTag().toString())) {
                        if (group.getTag().toString() != null) {


                            LinearLayout ll_QuestionId =
                                    (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);
                            // The photo strip of this question is emptied on every switch to the
                            // first option. The stored photos are removed further down.
                            if (((LinearLayout) (((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)))
                                    .getChildAt(0)) != null) {
                                ((LinearLayout) (((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)))
                                        .getChildAt(0)).removeAllViews();
                            }


                            if (ll_QuestionId != null) {

                                ImageView img_Camera = (ImageView) ll_QuestionId.getChildAt(1);

                                if (img_Camera.getTag() != null
                                        && img_Camera.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {

                                    // The camera is shown only when the question allows photos
                                    // ("1") and its tag matches this group's index. Otherwise it
                                    // keeps its current visibility.
                                    if (IsPhotos != null && IsPhotos.equalsIgnoreCase("1")) {
                                        img_Camera.setVisibility(View.VISIBLE);
                                    }

                                    // This connection stays open until the mydb.close() after the
                                    // generic hide pass. mydb1 and mydb2 open their own
                                    // connections in the meantime.
                                    TeacherDataSource mydb = new TeacherDataSource(getActivity());
                                    mydb.open();

                                    List<tbl_NewKayakalp5IndicatorOption> listOfOptionAccordingToQuestionForkayakalp4_phase5
                                            =
                                            mydb.getListOfOptionAccordingToQuestionForkayakalp4_phase5(QuestionId);
                                    // b is read by the checked option id. Together with the
                                    // sub-option list below, it decides what appears under the
                                    // question.
                                    String b = mydb.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));

                                    List<tbl_NewKayakalp5IndicatorOptionofOption> listOfOption_Option =
                                            new ArrayList<>();

                                    List<tbl_NewKayakalp5IndicatorOptionofOption> listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5 =
                                            mydb.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5("" + group.getCheckedRadioButtonId());
                                    List<tbl_NewKayakalp5IndicatorOption> listOfOption =
                                            new ArrayList<>();

                                    if (listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5 != null && listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size() > 0) {

                                        // b decides how sub-options appear. Any non-null value
                                        // other than "1" fills the spinner in container child 3. A
                                        // value of "1" hides that spinner and lists the
                                        // sub-options as checkbox-with-spinner rows inside
                                        // llParent. A null b with sub-options present changes
                                        // neither.
                                        if (b != null && !b.equalsIgnoreCase("1")) {


                                            LinearLayout ll_indicatorOption_Option1 =
                                                    (LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3);
                                            ll_indicatorOption_Option1.setVisibility(View.VISIBLE);
                                            SearchableSpinner spnr = (SearchableSpinner)
                                                    ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3)).getChildAt(0);
                                            // One extra slot holds the placeholder at position 0,
                                            // so sub-option i is stored at i + 1. Example: 3
                                            // sub-options give an array of 4, with the placeholder
                                            // at 0 and the options at 1 to 3.
                                            String[] items = new String[listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size() + 1];
                                            items[0] = "--चुनें--";
                                            if (listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5 != null) {
                                                if (listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size() > 0) {
                                                    for (int i = 0; i < listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size(); i++) {
                                                        items[i + 1] = listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.get(i).getOptionOfOption_Option();
                                                    }

                                                    ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(getActivity(),
                                                            android.R.layout.simple_spinner_item, android.R.id.text1, items);
                                                    spnr.setAdapter(adapter_state);

                                                }
                                            }
                                        } else if (b != null && b.equalsIgnoreCase("1")) {
                                            LinearLayout ll_chkbx_rdo =
                                                    (LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3);
                                            ll_chkbx_rdo.setVisibility(View.GONE);
                                            // llParent child 1 is built only once, on the first
                                            // selection that reaches this path. Later selections
                                            // only make it visible again, so its rows keep the
                                            // sub-options and selectedId from that first build.
                                            if ((LinearLayout) llParent.getChildAt(1) != null) {
                                                ((LinearLayout) llParent.getChildAt(1)).setVisibility(View.VISIBLE);
                                            } else {
                                                LinearLayout ll_checkBox_spinner_Parent = new LinearLayout(getActivity());
                                                LinearLayout.LayoutParams llparm = new LinearLayout.LayoutParams(
                                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                                ll_checkBox_spinner_Parent.setLayoutParams(llparm);
                                                ll_checkBox_spinner_Parent.setOrientation(LinearLayout.VERTICAL);
                                                ll_checkBox_spinner_Parent.setWeightSum(10);

                                                for (int j = 0; j < listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size(); j++) {
                                                    String OptionOfOption_Option = listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.get(j).getOptionOfOption_Option();
                                                    // Each row gets the sub-option text and the checked
                                                    // option id as a string.
                                                    LinearLayout ll_checkBox_spinner_Parent_tag = getCheckBoxWithSpinner(OptionOfOption_Option, "" + selectedId);
                                                    ll_checkBox_spinner_Parent.addView(ll_checkBox_spinner_Parent_tag);
                                                }

                                                llParent.addView(ll_checkBox_spinner_Parent);
                                            }
                                        }
                                    } else {
                                        // The chosen option has no sub-options, so the spinner row
                                        // in child 3 is hidden.
                                        LinearLayout ll_indicatorOption_Option =
                                                (LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3);
                                        ll_indicatorOption_Option.setVisibility(View.GONE);
                                    }
                                    TeacherDataSource mydb1 = new TeacherDataSource(getActivity());
                                    mydb1.open();
                                    mydb1.IndicatorIDAcctoOptionID(selectedId);
                                    mydb1.close();
                                    // This pass hides children 5 to 8 of the question container
                                    // before the per-question blocks further down show the panels
                                    // they need. Reversing the order would leave those panels
                                    // hidden. ll_dynamicPraent must hold the containers in index
                                    // order, so that child number index is the same view as the
                                    // container reached through group.getParent().
                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {

                                        if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5))) != null) {
                                            ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5))).setVisibility(View.GONE);
                                        }
                                        if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6))) != null) {
                                            ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6))).setVisibility(View.GONE);
                                        }
                                        if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))) != null) {
                                            ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))).setVisibility(View.GONE);
                                        }
                                        if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))) != null) {
                                            ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))).setVisibility(View.GONE);
                                        }


                                    }

                                    // Closes the connection opened for the sub-option lookup
                                    // above.
                                    mydb.close();


                                    // Runs only when the database lists no options for this
                                    // question. Children 3 to 6 are then hidden. Children 7 to 9
                                    // and their first child are hidden only when child 6 exists.
                                    if (listOfOptionAccordingToQuestionForkayakalp4_phase5.size() == 0) {
                                        if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {
                                            if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)) != null)) {
                                                ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4))).setVisibility(View.GONE);
                                            }
                                            if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5))) != null) {
                                                ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5))).setVisibility(View.GONE);
                                            }
                                            if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6))) != null) {
                                                ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6))).setVisibility(View.GONE);
                                                if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))) != null) {
                                                    ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))).setVisibility(View.GONE);
                                                    ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))) != null) {
                                                    ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))).setVisibility(View.GONE);
                                                    ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9))) != null) {
                                                    ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9))).setVisibility(View.GONE);
                                                    ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9))).getChildAt(0).setVisibility(View.GONE);
                                                }

                                            }

                                            ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(3))).setVisibility(View.GONE);

                                        }
                                    }
                                    TeacherDataSource mydb2 = new TeacherDataSource(getActivity());
                                    mydb2.open();
                                    // Remove the photos already taken for this question
                                    if (lstphotos != null && lstphotos.size() > 0) {
                                        // After a removal, h is stepped back so the element that
                                        // moved into slot h is checked on the next pass. Example:
                                        // with matches at 2 and 3, removing 2 moves the old 3 to
                                        // slot 2, and h-- makes the loop look at slot 2 again.
                                        for (int h = 0; h < lstphotos.size(); h++) {
                                            if (lstphotos.get(h) != null
                                                    &&
                                                    lstphotos.get(h).getNewKayakalpPhoto_IndicatorID() != null && QuestionId != null
                                                    && lstphotos.get(h).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(QuestionId)) {
                                                // The stored photo rows for this entry and question
                                                // are deleted first, then the entry leaves
                                                // lstphotos. Changing the chosen option thus
                                                // discards photos taken under the earlier choice,
                                                // both on disk and in memory.
                                                mydb2.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(h).getNewKayakalpPhoto_NewKayalpEntryID()
                                                        , lstphotos.get(h).getNewKayakalpPhoto_IndicatorID());
                                                lstphotos.remove(h);
                                                h--;
                                            }
                                        }
                                    }
                                    mydb2.close();

                                    // For each listed question id, the first option reveals panels
                                    // at fixed child positions of the container. Each block needs
                                    // those children to exist. Where it reads getChildAt(0), each
                                    // also needs them to have at least one child, or it throws
                                    // NullPointerException.
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("83")) {
                                        LinearLayout ll_UDISE_newEntry = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        ll_UDISE_newEntry.setVisibility(View.VISIBLE);
                                        LinearLayout UDISE = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        UDISE.setVisibility(View.VISIBLE);
                                        View InputUDISE = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                        InputUDISE.setVisibility(View.VISIBLE);
                                    }
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("85")) {
                                        LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        OverView_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        ll_overview_photo.setVisibility(View.VISIBLE);
                                        View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                        ll_overviewwithfile.setVisibility(View.VISIBLE);

                                        LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                        StudentDetailLayout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                        ll_newentryparent_studentEntery.setVisibility(View.VISIBLE);
                                        View ll_enterStudentDetail = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                        ll_enterStudentDetail.setVisibility(View.VISIBLE);
                                    }
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("87")) {
                                        LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        OverView_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        ll_overview_photo.setVisibility(View.VISIBLE);
                                        View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                        ll_overviewwithfile.setVisibility(View.VISIBLE);

                                        LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                        StudentDetailLayout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                        ll_newentryparent_studentEntery.setVisibility(View.VISIBLE);
                                        View ll_enterStudentDetail = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                        ll_enterStudentDetail.setVisibility(View.VISIBLE);
                                    }
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("90")) {
                                        LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        OverView_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        ll_overview_photo.setVisibility(View.VISIBLE);
                                        View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                        ll_overviewwithfile.setVisibility(View.VISIBLE);
                                    }

                                    // For question 100 the spinner row in child 3 ends up hidden
                                    // on the first option, even when the sub-option handling above
                                    // made it visible.
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("100")) {

                                        LinearLayout ll_indicatorOption_Option = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3));
                                        ll_indicatorOption_Option.setVisibility(View.GONE);


                                        LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        OverView_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        ll_overview_photo.setVisibility(View.VISIBLE);
                                        View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                        ll_overviewwithfile.setVisibility(View.VISIBLE);

                                        LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                        StudentDetailLayout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                        ll_newentryparent_studentEntery.setVisibility(View.VISIBLE);
                                        View ll_enterStudentDetail = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                        ll_enterStudentDetail.setVisibility(View.VISIBLE);

                                        LinearLayout Layout_QuestionSubjectWise = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(9));
                                        Layout_QuestionSubjectWise.setVisibility(View.VISIBLE);
                                        LinearLayout ll_ques_subject_wise = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10));
                                        ll_ques_subject_wise.setVisibility(View.VISIBLE);
                                        View ll_detail_subjectwise = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10)).getChildAt(0);
                                        ll_detail_subjectwise.setVisibility(View.VISIBLE);
                                    }

                                    // Question 104 works the other way round from the other listed
                                    // ids. The first option hides its panels, children 5 to 11,
                                    // and the second option shows them.
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("104")) {

                                        LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        OverView_Layout.setVisibility(View.GONE);


                                        LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        ll_overview_photo.setVisibility(View.GONE);

                                        LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                        StudentDetailLayout.setVisibility(View.GONE);
                                        LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                        ll_newentryparent_studentEntery.setVisibility(View.GONE);

                                        LinearLayout Layout_QuestionSubjectWise = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(9));
                                        Layout_QuestionSubjectWise.setVisibility(View.GONE);
                                        LinearLayout ll_ques_subject_wise = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10));
                                        ll_ques_subject_wise.setVisibility(View.GONE);
                                        LinearLayout ll_subjectwise_parent = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(11));
                                        ll_subjectwise_parent.setVisibility(View.GONE);
                                        View ll_detail_subjectwise = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(11)).getChildAt(0);
                                        ll_detail_subjectwise.setVisibility(View.GONE);

                                        // For question 104, child 0 of container child 8 must be a
                                        // Spinner, or this cast throws ClassCastException. Its
                                        // selection goes back to position 0.
                                        Spinner sp_ques_subject_wise = (Spinner) ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                        sp_ques_subject_wise.setSelection(0);

                                    }

                                    // Question 92 reveals children 5 to 18, plus the first child
                                    // of 6, 8, 10, 12, 14, 16 and 18.
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("92")) {


                                        LinearLayout ll_OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        ll_OverView_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        ll_overview_photo.setVisibility(View.VISIBLE);
                                        View ll_child_OverView_Layout = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                        ll_child_OverView_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_studentDetail_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                        ll_studentDetail_Layout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_child2_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                        ll_child2_Layout.setVisibility(View.VISIBLE);
                                        View ll_child2_child_Layout = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                        ll_child2_child_Layout.setVisibility(View.VISIBLE);


                                        LinearLayout ll_Class_sectIion_strength_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(9));
                                        ll_Class_sectIion_strength_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_child3_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10));
                                        ll_child3_Layout.setVisibility(View.VISIBLE);
                                        View ll_child3_child_Layout = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10)).getChildAt(0);
                                        ll_child3_child_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_playground_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(11));
                                        ll_playground_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_child4_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(12));
                                        ll_child4_Layout.setVisibility(View.VISIBLE);
                                        View ll_child4_child_Layout = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(12)).getChildAt(0);
                                        ll_child4_child_Layout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_kitchen_Shade_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(13));
                                        ll_kitchen_Shade_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_child5_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(14));
                                        ll_child5_Layout.setVisibility(View.VISIBLE);
                                        View ll_child5_child_Layout = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(14)).getChildAt(0);
                                        ll_child5_child_Layout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_Equivalent_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(15));
                                        ll_Equivalent_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_child6_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(16));
                                        ll_child6_Layout.setVisibility(View.VISIBLE);
                                        View ll_child6_child_Layout = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(16)).getChildAt(0);
                                        ll_child6_child_Layout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_total_Area_Time_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(17));
                                        ll_total_Area_Time_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_child7_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(18));
                                        ll_child7_Layout.setVisibility(View.VISIBLE);
                                        View ll_ggandgraffiti_Layout = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(18)).getChildAt(0);
                                        ll_ggandgraffiti_Layout.setVisibility(View.VISIBLE);
                                    }

                                    // Question 127 reveals children 5 to 8 and the first child of
                                    // 5.
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("127")) {


                                        LinearLayout ll_MissingSubject_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        ll_MissingSubject_Layout.setVisibility(View.VISIBLE);
                                        ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5))).getChildAt(0).setVisibility(View.VISIBLE);

                                        LinearLayout ll_SubjectDetail_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        ll_SubjectDetail_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_studentDetail_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                        ll_studentDetail_Layout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_child2_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                        ll_child2_Layout.setVisibility(View.VISIBLE);

                                    }

                                }
                            }
                        }
                    }
                } else if (((RadioButton) group.getChildAt(1)) != null && ((RadioButton) group.getChildAt(1)).isChecked()) {

                    if (group.getTag().toString().trim().equalsIgnoreCase(((LinearLayout) group.getParent().getParent().getParent()).getTag().toString().trim())) {
                        if (group.getTag().toString() != null) {

                            if (((LinearLayout) (((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)))
                                    .getChildAt(0)) != null) {

                                ((LinearLayout) (((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)))
                                        .getChildAt(0)).removeAllViews();
                            }

                            LinearLayout ll_QuestionId =
                                    (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);


                            if (ll_QuestionId != null) {


                                TeacherDataSource mydb = new TeacherDataSource(getActivity());
                                mydb.open();

                                List<tbl_NewKayakalp5IndicatorOption> listOfOptionkayakalp4AccordingToQuestionForYes_Phase5 =
                                        new ArrayList<>();

                                listOfOptionkayakalp4AccordingToQuestionForYes_Phase5 =
                                        mydb.getListOfOptionkayakalp4AccordingToQuestionForYes_Phase5(QuestionId);

                                // Remove the photos already taken for this question
                                if (lstphotos != null && lstphotos.size() > 0) {
                                    for (int h = 0; h < lstphotos.size(); h++) {
                                        if (lstphotos.get(h) != null &&
                                                lstphotos.get(h).getNewKayakalpPhoto_IndicatorID() != null && QuestionId != null
                                                && lstphotos.get(h).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(QuestionId)) {
                                            mydb.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(h).getNewKayakalpPhoto_NewKayalpEntryID()
                                                    , lstphotos.get(h).getNewKayakalpPhoto_IndicatorID());
                                            lstphotos.remove(h);
                                            h--;
                                        }
                                    }
                                }

                                if (listOfOptionkayakalp4AccordingToQuestionForYes_Phase5 != null && listOfOptionkayakalp4AccordingToQuestionForYes_Phase5.size() > 0) {

                                    listOfOptionkayakalp4AccordingToQuestionForYes_Phase5.get(1).getIndicatorOption_ID();

                                    // The second option only fills the spinner in child 3. b is
                                    // read here, but the "1" value that switches the first option
                                    // to checkbox rows has no effect in this branch.
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5 = mydb.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5("" + group.getCheckedRadioButtonId());
                                    String b = mydb.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));
                                    List<tbl_NewKayakalp5IndicatorOption> listOfOption =
                                            new ArrayList<>();


                                    if (listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5 != null && listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size() > 0) {

                                        LinearLayout ll_indicatorOption_Option =
                                                (LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3);
                                        ll_indicatorOption_Option.setVisibility(View.VISIBLE);
                                        SearchableSpinner spnr = (SearchableSpinner)
                                                ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3)).getChildAt(0);
                                        String[] items = new String[listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size() + 1];
                                        items[0] = "--चुनें--";
                                        if (listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5 != null) {
                                            if (listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size() > 0) {
                                                for (int i = 0; i < listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size(); i++) {
                                                    items[i + 1] = listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.get(i).getOptionOfOption_Option();
                                                }

                                                ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(getActivity(),
                                                        android.R.layout.simple_spinner_item, android.R.id.text1, items);
                                                spnr.setAdapter(adapter_state);

                                            }
                                        }
                                    } else {
                                        // With no sub-options for the chosen option, both the
                                        // spinner row (child 3) and child 4 are hidden.
                                        LinearLayout ll_indicatorOption_Option =
                                                (LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3);
                                        ll_indicatorOption_Option.setVisibility(View.GONE);

                                        LinearLayout ll_chkbx_rdo =
                                                (LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(4);
                                        ll_chkbx_rdo.setVisibility(View.GONE);
                                    }
                                } else {
                                    // When that option lookup returns null or an empty list,
                                    // children 3 and 4 are hidden the same way.
                                    LinearLayout ll_indicatorOption_Option =
                                            (LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3);
                                    ll_indicatorOption_Option.setVisibility(View.GONE);

                                    LinearLayout ll_chkbx_rdo =
                                            (LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(4);
                                    ll_chkbx_rdo.setVisibility(View.GONE);
                                }
                                mydb.close();
                                mydb = new TeacherDataSource(getActivity());
                                mydb.open();
                                mydb.IndicatorIDAcctoOptionID(selectedId);
                                mydb.close();
                                // For the second option, children 5 to 9 and their first child are
                                // shown first. Then child 4 is hidden, and the per-question blocks
                                // below hide again whatever they own. For a question without its
                                // own block, panels 5 to 9 stay visible after this.
                                if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {

                                    if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5))) != null) {
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5))).setVisibility(View.VISIBLE);
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5))).getChildAt(0).setVisibility(View.VISIBLE);
                                    }
                                    if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6))) != null) {
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6))).setVisibility(View.VISIBLE);
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6))).getChildAt(0).setVisibility(View.VISIBLE);
                                    }
                                    if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))) != null) {
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))).setVisibility(View.VISIBLE);
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))).getChildAt(0).setVisibility(View.VISIBLE);
                                    }
                                    if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))) != null) {
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))).setVisibility(View.VISIBLE);
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))).getChildAt(0).setVisibility(View.VISIBLE);
                                    }
                                    if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9))) != null) {
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9))).setVisibility(View.VISIBLE);
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9))).getChildAt(0).setVisibility(View.VISIBLE);
                                    }

                                }

                                if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {
                                    if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4))) != null)
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4))).setVisibility(View.GONE);

                                }
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(3)) != null) {
                                    ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);
                                }
                                // Hides the checkbox-with-spinner rows built under the first
                                // option, if they exist. They are kept for reuse, not removed.
                                if (((LinearLayout) llParent.getChildAt(1)) != null)
                                    ((LinearLayout) llParent.getChildAt(1)).setVisibility(View.GONE);

                                // Under the second option, each listed id hides what its
                                // first-option block revealed, except question 104, whose block
                                // shows panels.
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("83")) {
                                    LinearLayout ll_UDISE = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    ll_UDISE.setVisibility(View.GONE);
                                    LinearLayout UDISE = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    UDISE.setVisibility(View.GONE);
                                    View InputUDISE = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                    InputUDISE.setVisibility(View.GONE);
                                }
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("85")) {
                                    LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    OverView_Layout.setVisibility(View.GONE);


                                    LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    ll_overview_photo.setVisibility(View.GONE);
                                    View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                    ll_overviewwithfile.setVisibility(View.GONE);

                                    LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                    StudentDetailLayout.setVisibility(View.GONE);
                                    LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                    ll_newentryparent_studentEntery.setVisibility(View.GONE);
                                    View ll_enterStudentDetail = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                    ll_enterStudentDetail.setVisibility(View.GONE);
                                }

                                if (QuestionId != null && QuestionId.equalsIgnoreCase("87")) {
                                    LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    OverView_Layout.setVisibility(View.GONE);

                                    LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    ll_overview_photo.setVisibility(View.GONE);
                                    View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                    ll_overviewwithfile.setVisibility(View.GONE);

                                    LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                    StudentDetailLayout.setVisibility(View.GONE);
                                    LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                    ll_newentryparent_studentEntery.setVisibility(View.GONE);
                                    View ll_enterStudentDetail = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                    ll_enterStudentDetail.setVisibility(View.GONE);
                                }
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("90")) {
                                    LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    OverView_Layout.setVisibility(View.GONE);

                                    LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    ll_overview_photo.setVisibility(View.GONE);
                                    View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                    ll_overviewwithfile.setVisibility(View.GONE);
                                }
                                // Question 100 has two blocks under the second option. This one
                                // hides child 3, and the next one hides children 5 to 10.
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("100")) {
                                    LinearLayout ll_indicatorOption_Option1 = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3));
                                    ll_indicatorOption_Option1.setVisibility(View.GONE);
                                }
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("100")) {
                                    LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    OverView_Layout.setVisibility(View.GONE);

                                    LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    ll_overview_photo.setVisibility(View.GONE);
                                    View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                    ll_overviewwithfile.setVisibility(View.GONE);

                                    LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                    StudentDetailLayout.setVisibility(View.GONE);
                                    LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                    ll_newentryparent_studentEntery.setVisibility(View.GONE);
                                    View ll_enterStudentDetail = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                    ll_enterStudentDetail.setVisibility(View.GONE);

                                    LinearLayout Layout_QuestionSubjectWise = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(9));
                                    Layout_QuestionSubjectWise.setVisibility(View.GONE);
                                    LinearLayout ll_ques_subject_wise = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10));
                                    ll_ques_subject_wise.setVisibility(View.GONE);
                                    View ll_detail_subjectwise = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10)).getChildAt(0);
                                    ll_detail_subjectwise.setVisibility(View.GONE);
                                }

                                // On the second option, question 104 shows children 5 to 8 and
                                // hides child 9, which is the reverse of its first-option block.
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("104")) {
                                    LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    OverView_Layout.setVisibility(View.VISIBLE);


                                    LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    ll_overview_photo.setVisibility(View.VISIBLE);

                                    LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                    StudentDetailLayout.setVisibility(View.VISIBLE);
                                    LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                    ll_newentryparent_studentEntery.setVisibility(View.VISIBLE);
                                    LinearLayout Layout_QuestionSubjectWise = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(9));
                                    Layout_QuestionSubjectWise.setVisibility(View.GONE);


                                }
                                // The hide side for question 92 covers the same children 5 to 18
                                // that its first-option block shows, including the first child of
                                // 6, 8, 10, 12, 14, 16 and 18.
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("92")) {
                                    LinearLayout ll_building_detail = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    ll_building_detail.setVisibility(View.GONE);

                                    LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    ll_overview_photo.setVisibility(View.GONE);
                                    View ll_child_overview_photo = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                    ll_child_overview_photo.setVisibility(View.GONE);

                                    LinearLayout ll_vidyarthi_detail = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                    ll_vidyarthi_detail.setVisibility(View.GONE);
                                    LinearLayout ll_child2_vidyarthi_detail = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                    ll_child2_vidyarthi_detail.setVisibility(View.GONE);

                                    ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8))).getChildAt(0).setVisibility(View.GONE);

                                    LinearLayout ll_child2_Grade_section_strength = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(9));
                                    ll_child2_Grade_section_strength.setVisibility(View.GONE);

                                    LinearLayout ll_playground = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10));
                                    ll_playground.setVisibility(View.GONE);
                                    ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10))).getChildAt(0).setVisibility(View.GONE);

                                    LinearLayout ll_kitchen_shade = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(11));
                                    ll_kitchen_shade.setVisibility(View.GONE);
                                    LinearLayout ll_child4_kitchen_shade = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(12));
                                    ll_child4_kitchen_shade.setVisibility(View.GONE);
                                    ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(12))).getChildAt(0).setVisibility(View.GONE);

                                    LinearLayout ll_Equivalent = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(13));
                                    ll_Equivalent.setVisibility(View.GONE);
                                    LinearLayout ll_child4_Equivalent = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(14));
                                    ll_child4_Equivalent.setVisibility(View.GONE);
                                    ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(14))).getChildAt(0).setVisibility(View.GONE);

                                    LinearLayout ll_Total_Area_classroom = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(15));
                                    ll_Total_Area_classroom.setVisibility(View.GONE);
                                    LinearLayout ll_child5_Total_Area_classroom = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(16));
                                    ll_child5_Total_Area_classroom.setVisibility(View.GONE);
                                    ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(16))).getChildAt(0).setVisibility(View.GONE);

                                    LinearLayout ll_Jhala_graffiti_status = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(17));
                                    ll_Jhala_graffiti_status.setVisibility(View.GONE);
                                    LinearLayout ll_child6_Jhala_graffiti_status = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(18));
                                    ll_child6_Jhala_graffiti_status.setVisibility(View.GONE);
                                    ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(18))).getChildAt(0).setVisibility(View.GONE);
                                }
                                // Question 127 hides children 5 to 8 and the first child of 5, the
                                // same set its first-option block shows.
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("127")) {
                                    LinearLayout ll_MissingSubject_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    ll_MissingSubject_Layout.setVisibility(View.GONE);

                                    ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5))).getChildAt(0).setVisibility(View.GONE);

                                    LinearLayout ll_SubjectDetail_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    ll_SubjectDetail_Layout.setVisibility(View.GONE);

                                    LinearLayout ll_studentDetail_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                    ll_studentDetail_Layout.setVisibility(View.GONE);
                                    LinearLayout ll_child2_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                    ll_child2_Layout.setVisibility(View.GONE);

                                }
                                // The second option hides the camera, but only when the camera's
                                // tag matches the group's index. Child 1 of container child 0 must
                                // be an ImageView, or this cast throws.
                                final ImageView img_Camera = (ImageView) ll_QuestionId.getChildAt(1);

                                if (img_Camera.getTag() != null
                                        && img_Camera.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString())) {

                                    img_Camera.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                }
            }
        });

        LinearLayout ll_img_camera = new LinearLayout(getActivity());
        LinearLayout.LayoutParams llparm2 = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
        ll_img_camera.setLayoutParams(llparm2);
        ll_img_camera.setOrientation(LinearLayout.HORIZONTAL);
        ll_img_camera.setGravity(Gravity.LEFT);
        ll_img_camera.setTag(index);


        LinearLayout llview = new LinearLayout(getActivity());
        ViewGroup.LayoutParams textviewparms4 = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        llview.setLayoutParams(textviewparms4);
        llview.setTag(index);
        ll_img_camera.addView(llview);

        llrow.addView(ll_img_camera);
        llParent.addView(llrow);

        return llParent;
    }

    /**
     * Builds the dynamic views for the Phase 5 questions: spinners, edit fields
     * and option rows, and wires their selection handlers to the surrounding layout.
     */


    /**
     * Container of question rows. Spinner tags are indices into its children, and the selection
     * handlers reach fixed child positions (4, 7, 10, 11) inside those rows, so the order of
     * children in each row must not change.
     */


    /**
     * Nesting is wrapper, then HorizontalScrollView, then a horizontal row. HorizontalScrollView
     * takes a single direct child, so anything that should scroll goes into that inner row (child
     * 0 of child 0).
     */
    private LinearLayout getImageViewInLinearlayout(int tag, String type) {

        LinearLayout layoutWrapper = new LinearLayout(getActivity());
        final LinearLayout.LayoutParams paramsWrapper = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutWrapper.setLayoutParams(paramsWrapper);
        layoutWrapper.setOrientation(LinearLayout.HORIZONTAL);
        layoutWrapper.setGravity(Gravity.LEFT);
        layoutWrapper.setTag("2222");


        HorizontalScrollView scroll = new HorizontalScrollView(getActivity());

        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        scroll.setLayoutParams(params);

        LinearLayout innerImage = new LinearLayout(getActivity());
        innerImage.setLayoutParams(params);
        innerImage.setOrientation(LinearLayout.HORIZONTAL);


        scroll.addView(innerImage);

        layoutWrapper.addView(scroll);

        return layoutWrapper;

    }

    /**
     * Builds a hidden row whose spinner takes 8 of 10 weight units. On selection, it loads the
     * matching sub-options into the spinner in child 4 of the same question row. It then restores
     * the saved sub-option for optionID and EntryId. No adapter is set on this spinner here.
     */
    public LinearLayout getSpinnerForQuestion(int tag, final String optionID, LinearLayout parent, final String EntryId) {

        LinearLayout llhorizontal = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layperams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        llhorizontal.setLayoutParams(layperams);
        llhorizontal.setOrientation(LinearLayout.HORIZONTAL);
        llhorizontal.setWeightSum(10);
        spinnerforNoReasontype = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams layperamsforspinner = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        layperamsforspinner.setMargins(0, 0, 0, 0);
        // Stored as a String so the handler can turn it back into a row index with
        // Integer.parseInt.
        spinnerforNoReasontype.setTag(tag+"");
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30,10,10,10);
        spinnerforNoReasontype.setLayoutParams(layperamsforspinner);
        spinnerforNoReasontype.setBackground(getResources().getDrawable(R.drawable.border_for_card));


        final TeacherDataSource datasource = new TeacherDataSource(getActivity());
        datasource.open();
        datasource.close();
        llhorizontal.addView(spinnerforNoReasontype);

        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The tag must parse as an integer index into ll_dynamicPraent. This guard skips
                // the fixed first entry and missing or empty tags, but a non-numeric tag still
                // throws NumberFormatException below.
                if(!parent.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--") && parent.getTag()!=null && !parent.getTag().toString().equalsIgnoreCase("")){

                    HashMap<String, String> hashmap = new HashMap<String, String>();

                    datasource.open();
                    // Holds the selected display text, not an ID.
                    suboptionid = parent.getSelectedItem().toString();
                    String parentoptionID= datasource.getoptionidForSuboptionsForKayakalp4(parent.getSelectedItem().toString().trim());

                    List<tbl_NewKayakalp5IndicatorSuboption> kayakalp4_suboptionObjects = datasource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(parentoptionID);
                    if(kayakalp4_suboptionObjects!=null && kayakalp4_suboptionObjects.size()>0) {
                        // the fifth child of the question row holds the sub-option spinner
                        LinearLayout layoutSpinnerofspinnerSuboption = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(parent.getTag().toString()))).getChildAt(4);
                        // Child 4 of the question row must be a LinearLayout whose first child is
                        // a SearchableSpinner, or these casts fail.
                        layoutSpinnerofspinnerSuboption.setVisibility(View.VISIBLE);
                        SearchableSpinner spinnerforSubOptions = (SearchableSpinner) layoutSpinnerofspinnerSuboption.getChildAt(0);

                        // Slot 0 holds the fixed first entry, so sub-option k goes to k + 1. Three
                        // sub-options give an array of four.
                        String[] dt = new String[kayakalp4_suboptionObjects.size() + 1];
                        dt[0] = "--\u091a\u0941\u0928\u0947\u0902--";
                        for (int k = 0; k < kayakalp4_suboptionObjects.size(); k++) {


                            dt[k + 1] = kayakalp4_suboptionObjects.get(k).getSuboption_Text();


                        }
                        // Stays 0 when nothing matches, which leaves the fixed first entry
                        // selected.
                        int workID = 0;

                        ArrayAdapter<String> dataadapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, dt);
                        spinnerforSubOptions.setAdapter(dataadapter);

                        TeacherDataSource datapref_for_spinner = new TeacherDataSource(getActivity());
                        datapref_for_spinner.open();
                        // Looked up with the optionID parameter captured when this row was built,
                        // not the optionID field.
                        String spinner_answer = datapref_for_spinner.getTextOfEditTextFor_Spinner_of_Spinner(optionID, EntryId);
                        datapref_for_spinner.close();

                        if (spinner_answer != null && !spinner_answer.equalsIgnoreCase("")) {
                            // The loop has no break, so if several sub-options match the saved ID
                            // (ignoring case), the last one wins. Example: a match at k = 2
                            // selects index 3.
                            for (int k = 0; k < kayakalp4_suboptionObjects.size(); k++) {


                                if (spinner_answer.equalsIgnoreCase(kayakalp4_suboptionObjects.get(k).getSuboption_ID())
                                        ) {
                                    workID = k + 1;

                                }
                            }
                            spinnerforSubOptions.setSelection(workID);

                        }
                    }
                    datasource.close();


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Returned hidden; the caller must make it visible.
        llhorizontal.setVisibility(View.GONE);
        return llhorizontal;

    }

    /**
     * Builds a hidden row with a spinner sized like the one in getSpinnerForQuestion.
     */
    public LinearLayout getSpinnerForSuboptions(int tag, final String QuestionID, LinearLayout parent) {

        LinearLayout llhorizontal = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layperams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        llhorizontal.setLayoutParams(layperams);
        llhorizontal.setOrientation(LinearLayout.HORIZONTAL);
        llhorizontal.setWeightSum(10);
        spinnerforNoReasontype = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams layperamsforspinner = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        layperamsforspinner.setMargins(0, 0, 0, 0);
        spinnerforNoReasontype.setTag(tag+"");
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30,10,10,10);
        spinnerforNoReasontype.setLayoutParams(layperamsforspinner);
        spinnerforNoReasontype.setBackground(getResources().getDrawable(R.drawable.border_for_card));


        llhorizontal.addView(spinnerforNoReasontype);

        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if(!parent.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--") && parent.getTag()!=null && !parent.getTag().toString().equalsIgnoreCase("")){

                    HashMap<String, String> hashmap = new HashMap<String, String>();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        llhorizontal.setVisibility(View.GONE);
        return llhorizontal;

    }

    /**
     * Builds a row with a spinner of the question's options (8 of 10 weight units) beside a 2-unit
     * slot. It preselects the option whose ID was saved for QuestionID and optionID.
     */
    private LinearLayout CreateSpinner(int tag, final String QuestionID, final String optionID) {


        LinearLayout llparent = new LinearLayout(getActivity());
        LinearLayout.LayoutParams parentViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llparent.setLayoutParams(parentViewParam);
        llparent.setOrientation(LinearLayout.HORIZONTAL);
        llparent.setWeightSum(10);

        SearchableSpinner spinner = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams spinnerparam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        spinnerparam.setMargins(0, 0, 0, 0);
        spinner.setTag(tag+"");
        spinner.setGravity(Gravity.LEFT);
        spinner.setPadding(30,10,10,10);
        spinner.setLayoutParams(spinnerparam);
        spinner.setBackground(getResources().getDrawable(R.drawable.border_for_card));

        TeacherDataSource datasource = new TeacherDataSource(getActivity());
        datasource.open();

        List<tbl_NewKayakalp5IndicatorOption> optionObjects = datasource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(QuestionID);
        datasource.close();


        // Index 0 is the fixed first entry, and option k goes to k + 1.
        String[] dt = new String[optionObjects.size()+1];
        dt[0] = "--\u091a\u0941\u0928\u0947\u0902--";
        // With no options, the spinner gets no adapter at all.
        if(optionObjects!=null && optionObjects.size()>0) {


            for (int k = 0; k < optionObjects.size(); k++) {


                dt[k + 1] = optionObjects.get(k).getIndicatorOption_Option();


            }

            ArrayAdapter<String> dataadapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, dt);
            spinner.setAdapter(dataadapter);
        }



        TeacherDataSource datapref_for_spinner = new TeacherDataSource(getActivity());
        datapref_for_spinner.open();
        String spinner_answer = datapref_for_spinner.getTextOfEditTextFor_Spinner(QuestionID, optionID);
        datapref_for_spinner.close();
        if(spinner_answer!=null && !spinner_answer.equalsIgnoreCase("")) {

            // Example: a saved ID matching the second option (k = 1) selects index 2. No match
            // leaves index 0.
            int workID = 0;
            for (int k =0;k < optionObjects.size(); k++) {


                if (spinner_answer.equalsIgnoreCase(optionObjects.get(k).getIndicatorOption_ID())
                        ) {
                    workID = k + 1;

                }
            }
            spinner.setSelection(workID);

        }

        llparent.addView(spinner);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // With a weightSum of 10, the spinner takes 8/10 of the width and this slot takes 2/10.
        LinearLayout.LayoutParams param  = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,2);


        LinearLayout layoutSpinner = new LinearLayout(getActivity());
        layoutSpinner.setLayoutParams(param);
        layoutSpinner.setOrientation(LinearLayout.HORIZONTAL);
        layoutSpinner.setGravity(Gravity.LEFT);
        // Tagged with the int itself, unlike the spinner's String tag, so getTag() here returns an
        // Integer.
        layoutSpinner.setTag(tag);

        LinearLayout layoutSpinner_child = new LinearLayout(getActivity());
        layoutSpinner_child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutSpinner_child.setTag(tag);
        layoutSpinner.addView(layoutSpinner_child);

        llparent.addView(layoutSpinner);

        return llparent;

    }

    /**
     * Numeric field, visible at once, limited to 10 characters. Its wrapper carries the same tag
     * as the one in getEditTextForNumeric.
     */
    private LinearLayout CreteEditText(int tag) {


        LinearLayout llhorizontal = new LinearLayout(getActivity());
        llhorizontal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        llhorizontal.setOrientation(LinearLayout.HORIZONTAL);
        llhorizontal.setTag("124578");

        EditText editText = new EditText(getActivity());
        editText.setHint(getResources().getString(R.string.fill_there));
        LinearLayout.LayoutParams layperams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layperams.setMargins(0, 0, 0, 0);
        editText.setTag(tag+"");
        editText.setMaxLines(1);
        editText.setGravity(Gravity.LEFT);
        editText.setPadding(10 , 10 , 10 , 10);
        editText.setLayoutParams(layperams);
        // TYPE_CLASS_NUMBER without flags accepts digits only, with no sign or decimal point.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setVisibility(View.VISIBLE);
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
        llhorizontal.addView(editText);

        return llhorizontal;

    }

    /**
     * Label row, hidden until the caller shows it.
     */
    public LinearLayout getSubQuestionOfOption(int tag , String subQuestion , String suboptionID , int optionposition , int subOptionPossition) {

        LinearLayout llForImageAndsubquestion = new LinearLayout(getActivity());
        llForImageAndsubquestion.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        llForImageAndsubquestion.setWeightSum(10);
        llForImageAndsubquestion.setGravity(Gravity.LEFT);

        llForImageAndsubquestion.setOrientation(LinearLayout.HORIZONTAL);
        llForImageAndsubquestion.setVisibility(View.GONE);

        TextView tv_questionOfOption = new TextView(getActivity());
        tv_questionOfOption.setGravity(Gravity.LEFT);
        tv_questionOfOption.setTextSize(15);
        tv_questionOfOption.setTextColor(getResources().getColor(dk.nodes.filepicker.R.color.colorPrimary));
        // Sub-positions are shown counting from 1. Example: optionposition 3, subOptionPossition 0
        // and subQuestion "Q" give " 3 .1Q".
        tv_questionOfOption.setText(" " + optionposition + " ." + (subOptionPossition+1) +  subQuestion);
        // Weight 9 of 10 leaves one unit free beside the label.
        tv_questionOfOption.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,9));
        llForImageAndsubquestion.addView(tv_questionOfOption);

        return llForImageAndsubquestion;

    }

    /**
     * Hidden numeric field limited to 5 characters. It is prefilled only when both IDs are
     * non-null and the saved text is non-empty.
     */
    private LinearLayout getEditTextForNumeric(int tag, LinearLayout parent, String Questionid, String optionid) {

        LinearLayout llparent = new LinearLayout(getActivity());
        LinearLayout.LayoutParams parentViewParam_firstchild = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llparent.setLayoutParams(parentViewParam_firstchild);
        llparent.setTag("124578");


        EditText editText = new EditText(getActivity());

        editText.setLayoutParams(parentViewParam_firstchild);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setMaxLines(1);
        editText.setVisibility(View.GONE);
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });

        if (Questionid != null && optionid != null) {
            String editText_answer = "";

            TeacherDataSource datapref_for_edittext = new TeacherDataSource(getActivity());
            datapref_for_edittext.open();
            editText_answer = datapref_for_edittext.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_phase5(Questionid, optionid);
            datapref_for_edittext.close();

            if (editText_answer != null && !editText_answer.equalsIgnoreCase("")) {
                editText.setText(editText_answer);
            }

        }


        llparent.addView(editText);

        return llparent;

    }

    /**
     * Builds a hidden row whose spinner lists the question's options. It preselects the option
     * saved for QuestionID and entryId.
     */
    public LinearLayout getSpinnerForQuestionForSubQuestion(int tag, final String QuestionID, LinearLayout parent, final String entryId) {

        LinearLayout llhorizontal = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layperams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        llhorizontal.setLayoutParams(layperams);
        llhorizontal.setOrientation(LinearLayout.HORIZONTAL);
        llhorizontal.setWeightSum(10);
        spinnerforNoReasontype = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams layperamsforspinner = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        layperamsforspinner.setMargins(0, 0, 0, 0);
        spinnerforNoReasontype.setTag(tag+"");
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30,10,10,10);
        spinnerforNoReasontype.setLayoutParams(layperamsforspinner);
        spinnerforNoReasontype.setBackground(getResources().getDrawable(R.drawable.border_for_card));


        final TeacherDataSource datasource = new TeacherDataSource(getActivity());
        datasource.open();
        List<tbl_NewKayakalp5IndicatorOption> kayakalp4_optionclasses = datasource.getListOfOptionkayakalp4AccordingToQuestionForYes_Phase5(QuestionID);
        datasource.close();

        String[] dt = new String[kayakalp4_optionclasses.size() + 1];
        dt[0] = "--\u091a\u0941\u0928\u0947\u0902--";
        if(kayakalp4_optionclasses!=null && kayakalp4_optionclasses.size()>0) {
            for (int k = 0; k < kayakalp4_optionclasses.size(); k++) {


                dt[k + 1] = kayakalp4_optionclasses.get(k).getIndicatorOption_Option();
                // Also records text to ID in hashMapForSetSuboptionID, so equal texts overwrite
                // each other.
                hashMapForSetSuboptionID.put(kayakalp4_optionclasses.get(k).getIndicatorOption_Option(),kayakalp4_optionclasses.get(k).getIndicatorOption_ID());


            }


        }


        // Set even when the list is empty, in which case the spinner offers only the fixed first
        // entry.
        ArrayAdapter<String> dataadapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, dt);
        spinnerforNoReasontype.setAdapter(dataadapter);

        TeacherDataSource datapref_for_spinner = new TeacherDataSource(getActivity());
        datapref_for_spinner.open();
        String spinner_answer = datapref_for_spinner.getTextOfEditTextFor_Spinner(QuestionID, entryId);
        datapref_for_spinner.close();
        if(spinner_answer!=null && !spinner_answer.equalsIgnoreCase("")) {

            int workID = 0;
            for (int k =0;k < kayakalp4_optionclasses.size(); k++) {


                if (spinner_answer.equalsIgnoreCase(kayakalp4_optionclasses.get(k).getIndicatorOption_ID())
                        ) {
                    workID = k + 1;

                }
            }
            // Index k + 1 of the last matching option, or 0 when none matches.
            spinnerforNoReasontype.setSelection(workID);

        }

        llhorizontal.addView(spinnerforNoReasontype);
        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Same guard as the other handlers. For question "106", one fixed answer shows
                // children 10 and 11 (and 11's first child) and the other hides them. Any other
                // answer leaves them unchanged.
                if(!parent.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--") && parent.getTag()!=null && !parent.getTag().toString().equalsIgnoreCase("")){

                    // question 106 shows or hides its follow-up rows depending on the answer
                    if(QuestionID != null && QuestionID.equalsIgnoreCase("106") && parent.getSelectedItem().toString().trim().equalsIgnoreCase("\u0939\u093e\u0901")){
                        ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(parent.getTag().toString()))).getChildAt(10).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(parent.getTag().toString()))).getChildAt(11).setVisibility(View.VISIBLE);
                        ((LinearLayout)((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(parent.getTag().toString()))).getChildAt(11)).getChildAt(0).setVisibility(View.VISIBLE);
                    }
                    else if(QuestionID != null && QuestionID.equalsIgnoreCase("106") && parent.getSelectedItem().toString().trim().equalsIgnoreCase("\u0928\u0939\u0940\u0902")){
                        ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(parent.getTag().toString()))).getChildAt(10).setVisibility(View.GONE);
                        ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(parent.getTag().toString()))).getChildAt(11).setVisibility(View.GONE);
                        ((LinearLayout)((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(parent.getTag().toString()))).getChildAt(11)).getChildAt(0).setVisibility(View.GONE);
                    }
                    HashMap<String, String> hashmap = new HashMap<String, String>();

                    datasource.open();
                    List<tbl_NewKayakalp5IndicatorOption> optionObjects = datasource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(QuestionID);
                    if(optionObjects!=null && optionObjects.size()>0) {


                        for (int k = 0; k < optionObjects.size(); k++) {

                            // Options are matched by display text, ignoring case. If two options
                            // share a text, both match and optionID ends up with the later one's
                            // ID.
                            if(optionObjects.get(k).getIndicatorOption_Option().equalsIgnoreCase(parent.getSelectedItem().toString())){
                                optionID = optionObjects.get(k).getIndicatorOption_ID();
                                List<tbl_NewKayakalp5IndicatorOptionofOption> optionofOptionObjects = datasource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(optionID);
                                // Child 7 is only ever shown here, never hidden again by this
                                // handler.
                                if(optionofOptionObjects!=null && optionofOptionObjects.size()>0){
                                    ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(parent.getTag().toString()))).getChildAt(7).setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }
                    datasource.close();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Returned hidden, like the other spinner rows.
        llhorizontal.setVisibility(View.GONE);
        return llhorizontal;

    }

    /**
     * Builds checkbox and spinner rows at runtime and collects photo records in lstphotos, each tied
     * to an on-screen preview that the cross icon can remove again.
     */


    /**
     * Returns the row hidden (GONE), so the caller has to make it visible. The spinner's tag is
     * the subquestion number, and the listener relies on it.
     */
    public LinearLayout getSpinnerForOptionForSubQuestion(final int SubquestionNo, String id, LinearLayout linearLayoutspinner) {
        final LinearLayout ll_spinner = new LinearLayout(getActivity());
        ll_spinner.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_spinner.setOrientation(LinearLayout.HORIZONTAL);
        ll_spinner.setWeightSum(10);

        spinnerforNoReasontype = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        layoutParam.setMargins(0, 0, 0, 0);
        spinnerforNoReasontype.setTag(SubquestionNo + "");
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(layoutParam);

        ll_spinner.addView(spinnerforNoReasontype);

        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores a selection of the "--चुनें--" entry and any spinner with no tag or an
                // empty tag.
                if (!adapterView.getSelectedItem().toString().equalsIgnoreCase("--चुनें--") &&
                        adapterView.getTag() != null && !adapterView.getTag().toString().equalsIgnoreCase("")) {
                    Map<String, String> map = new HashMap<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ll_spinner.setVisibility(View.GONE);
        return ll_spinner;

    }

    /**
     * Vertical container: child 0 is always the option checkbox, and suboption rows follow it from
     * index 1. Unchecking depends on this order.
     */
    public LinearLayout getCheckBoxWithSpinner(String Option_NotOption, String id) {
        final LinearLayout ll_spinner = new LinearLayout(getActivity());
        ll_spinner.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_spinner.setOrientation(LinearLayout.VERTICAL);
        ll_spinner.setWeightSum(10);
        CheckBox chk_Option = new CheckBox(getActivity());
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(0, 0, 0, 0);
        chk_Option.setLayoutParams(layoutParam);
        chk_Option.setPadding(0, 10, 0, 10);
        chk_Option.setText(Option_NotOption);
        chk_Option.setTextSize(11);
        ll_spinner.addView(chk_Option);
        chk_Option.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked: add the suboptions below the option
                if (b) {
                    TeacherDataSource tds = new TeacherDataSource(getActivity());
                    tds.open();
                    // Suboptions are looked up by the option text together with id. Each check
                    // appends one getCheckBox row per suboption.
                    List<tbl_NewKayakalp5IndicatorSuboption> lst_Suboption = tds.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(tds.getoptionidForSuboptionForKayakalp4(Option_NotOption, id));
                    if (lst_Suboption != null && lst_Suboption.size() > 0) {
                        for (int j = 0; j < lst_Suboption.size(); j++) {
                            ll_spinner.addView(getCheckBox(lst_Suboption.get(j).getSuboption_Text()));
                        }
                    }
                    tds.close();
                }
                // Unchecked: remove the suboptions again
                else {
                    if (b == false) {
                        try {
                            TeacherDataSource tds = new TeacherDataSource(getActivity());
                            tds.open();
                            // The suboption list is read again here only to know how many rows to
                            // remove. If it changed since the check, the count removed differs
                            // from the count added.
                            List<tbl_NewKayakalp5IndicatorSuboption> lst_Suboption = tds.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(tds.getoptionidForSuboptionForKayakalp4(Option_NotOption, id));
                            if (ll_spinner != null) {
                                if (ll_spinner.getChildCount() > 1) {
                                    for (int i = 0; i < lst_Suboption.size(); i++) {
                                        if (ll_spinner.getChildCount() > 1) {
                                            // Always removes the row at index 1, right after the
                                            // checkbox. The child count guard keeps the checkbox
                                            // itself from ever being removed.
                                            ll_spinner.removeViewAt(1);
                                        }
                                    }
                                }


                            }
                            tds.close();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            TeacherDataSource tds11 = new TeacherDataSource(getActivity());
                            tds11.open();
                            LogPrerna objlogprerna = new LogPrerna();
                            objlogprerna.setErrorMessage(ex.getMessage());
                            objlogprerna.setPerson_ID(PersonId_Main);
                            objlogprerna.setExceptionType(ex.getClass().toString());
                            objlogprerna.setAppVersion(pInfo.versionName);
                            objlogprerna.setClassName("Phase5_Fifth_Fragment");
                            objlogprerna.setLoginMobile(LoginMobile_Main);
                            objlogprerna.setDateTime(DateMain);

                            objlogprerna.setMethodName("getCheckBoxWithSpinner");
                            // Keeps one log row per matching entry: an existing row is updated,
                            // otherwise a new one is inserted.
                            List<LogPrerna> lst_log_ForLoggingError = tds11.select_tbl_LogPrerna(objlogprerna);
                            if (lst_log_ForLoggingError != null && lst_log_ForLoggingError.size() > 0) {
                                tds11.update_tbl_LogPrerna(objlogprerna);
                            } else {
                                tds11.insert_into_tbl_LogPrerna(objlogprerna);
                            }
                            tds11.close();
                        }
                    }
                }
            }
        });

        ll_spinner.setVisibility(View.VISIBLE);
        return ll_spinner;

    }

    /**
     * A single suboption row, indented 20px with blue text. It has no listener, so checking it
     * changes nothing else here.
     */
    public LinearLayout getCheckBox(String Option_NotOption) {
        final LinearLayout ll_spinner = new LinearLayout(getActivity());
        ll_spinner.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_spinner.setOrientation(LinearLayout.VERTICAL);
        ll_spinner.setWeightSum(10);
        CheckBox chk_Option = new CheckBox(getActivity());
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(20, 0, 0, 0);
        chk_Option.setLayoutParams(layoutParam);
        chk_Option.setPadding(0, 10, 0, 10);
        chk_Option.setText(Option_NotOption);
        chk_Option.setTextSize(11);
        chk_Option.setTextColor(getResources().getColor(R.color.blue));
        ll_spinner.addView(chk_Option);

        ll_spinner.setVisibility(View.VISIBLE);
        return ll_spinner;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        // 12: photo from the click dialog, 3: camera thumbnail, 4: gallery file
        if (intent != null && resultCode == Activity.RESULT_OK && requestCode == 12) {
            currentPhotopath = intent.getExtras().get("File").toString();
            CameraworkerThread cameraworkerThread = new CameraworkerThread(getActivity(), intent.getExtras().get("File").toString());
            cameraworkerThread.execute();
        } else if (intent != null && resultCode == Activity.RESULT_OK && requestCode == 3) {
            // Code 3 reads the bitmap from the "data" extra. A null bitmap only shows a toast, and
            // ImageClicked stays as it was.
            Bitmap bitmapforCamera = (Bitmap) intent.getExtras().get("data");
            if (bitmapforCamera == null) {
                Toast.makeText(getActivity(), "Unable to click photo", Toast.LENGTH_SHORT).show();
            } else {
                // Canvas needs a mutable bitmap, so the text is drawn on an ARGB_8888 copy.
                Bitmap bitmapforCameraForOriginalConversion = bitmapforCamera.copy(
                        Bitmap.Config.ARGB_8888, true);

                Paint paint = new Paint();
                paint.setColor(Color.RED);
                // Size 8 suits the small bitmap from the "data" extra. The gallery branch uses 100
                // for full-size images.
                paint.setTextSize(8);
                paint.setTextAlign(Paint.Align.LEFT);

                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(bitmapforCameraForOriginalConversion);
                float height = paint.measureText("yY");
                // Location comes from the "AppLocation" preferences. A missing key gives "0", so
                // these lines are drawn even without a fix.
                SharedPreferences LatitudeLongitudepre = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                latitude = LatitudeLongitudepre.getString("latitude", "0");
                longitude = LatitudeLongitudepre.getString("longitude", "0");
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                String timestamp = simpleDateFormat.format(new Date());
                // Lines stack upward from the bottom edge, 20px apart: Time at height-10, Latitude
                // at -30, SchoolName at -50, Longitude at -70. On a bitmap under about 70px tall,
                // the upper lines fall above the top edge.
                if (timestamp != null)
                    canvas.drawText("Time :- " + timestamp, 0,
                            bitmapforCameraForOriginalConversion.getHeight() - 10, paint);
                if (SchoolName != null)

                    canvas.drawText("SchoolName :- " + SchoolName, 0,
                            bitmapforCameraForOriginalConversion.getHeight() - 50, paint);
                if (latitude != null)
                    canvas.drawText("Latitude :- " + latitude, 0,
                            bitmapforCameraForOriginalConversion.getHeight() - 30, paint);
                if (longitude != null)
                    canvas.drawText("Longitude :- " + longitude, 0,
                            bitmapforCameraForOriginalConversion.getHeight() - 70, paint);
                Bitmap rounder = (Imagehelpher.getRoundedCornerBitmap(bitmapforCameraForOriginalConversion, 10));
                ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                // JPEG quality 85. The rounded-corner bitmap is what gets written to disk.
                rounder.compress(Bitmap.CompressFormat.JPEG, 85, bytearrayoutputstream);
                byte[] bytearray = bytearrayoutputstream.toByteArray();
                // Saved in the app-private "UpasthitiImage" directory. The name uses the current
                // milliseconds, e.g. Image_1700000000000.jpg, so two saves within the same
                // millisecond would share a file.
                final File mydir = getActivity().getDir("UpasthitiImage", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File mypath = new File(mydir, fileName);
                // This path goes into the hidden text view and the photo record, and the cross
                // icon later deletes the file by it.
                SourcefilePath = mypath.toString();
                try {
                    FileOutputStream fileoutputstream = new FileOutputStream(mypath);
                    fileoutputstream.write(bytearray);
                    fileoutputstream.flush();
                    fileoutputstream.close();
                } catch (FileNotFoundException e) {
                    // If the write fails, the preview and record below are still created for a
                    // file that may not exist.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));

                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String dateutc = sdf.format(new Date());

                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat simpleDateFormatforflowinginsertion = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                String dateStringforFlowChartEntry = simpleDateFormatforflowinginsertion.format(new Date());

                if (ImageClicked) {
                    ImageView imgClicked = new ImageView(getActivity());
                    if (rounder != null) {
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                        relativeLayout.addView(getImageViewForRelativeLayoutForGallery(rounder, 300, 300));
                        relativeLayout.setVisibility(View.VISIBLE);
                        View viewCross = getImageViewForRelativeLayoutCrossImage();
                        View viewtext = getTextView(SourcefilePath);
                        // Order matters: image, then cross, then path text. The cross handler
                        // reads the path from child index 2.
                        relativeLayout.addView(viewCross);
                        relativeLayout.addView(viewtext);
                        viewCross.setPadding(0, 0, 0, 0);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        linearLayoutsetView.addView(relativeLayout);
                        tbl_NewKayakalp5EntryPhoto obj = new tbl_NewKayakalp5EntryPhoto();
                        // UploadedOn and ClickedAt get the same local dd/MM/yyyy HH:mm:ss value.
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                        String dateString = simpleDateFormat1.format(new Date());
                        obj.setNewKayakalpPhoto_FileName(fileName);
                        obj.setNewKayakalpPhoto_Path(SourcefilePath);
                        obj.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                        obj.setNewKayakalpPhoto_UploadedOn(dateString);
                        obj.setNewKayakalpPhoto_ClickedAt(dateString);
                        // MainIdForSaving links the photo to its entry and must be set before
                        // photos are taken.
                        obj.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);

                        lstphotos.add(obj);
                    }
                }
                ImageClicked = false;
            }
        } else if (intent != null && resultCode == Activity.RESULT_OK && requestCode == 4) {
            Bitmap bitmap_s = null;
            // Code 4 expects the chosen file path in the "File1" extra.
            String filePathBasic = intent.getExtras().get("File1").toString();
            File file_main = new File(filePathBasic.toString());
            fileName = file_main.getName();

            BitmapFactory.Options options_main = new BitmapFactory.Options();

            options_main.inJustDecodeBounds = true;
            // Read only the image bounds to pick the sample size
            BitmapFactory.decodeFile(filePathBasic, options_main);
            // The path is the picked file itself, with no copy, so removing this preview deletes
            // that original file.
            SourcefilePath = filePathBasic;
            int imgWidth = options_main.outWidth;
            int imgHeight = options_main.outHeight;
            // Picks a sample size that keeps the smaller side at about 600px or more. For
            // 4000x3000: min(6, 5) = 5, and the decoder rounds this down to a power of two, 4,
            // giving 1000x750. Images under 600px on a side give 0, which max raises to 1.
            int scalingFactor = Math.max(1, Math.min(imgWidth / 600, imgHeight / 600));

            options_main.inJustDecodeBounds = false;
            options_main.inSampleSize = scalingFactor;
            options_main.inPurgeable = true;

            try {
                bitmap_s = BitmapFactory.decodeFile(filePathBasic, options_main);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Falls back to a full-size decode if the sampled decode throws or returns null.
            if (bitmap_s == null) {
                bitmap_s = ((BitmapFactory.decodeFile(filePathBasic)));
            }

            // Mutable copy so a Canvas can be created on it.
            Bitmap originalImage = bitmap_s.copy(
                    Bitmap.Config.ARGB_8888, true);

            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(100);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Paint.Style.FILL);
            Canvas canvas = new Canvas(originalImage);

            float height = paint.measureText("yY");
            if (originalImage != null) {
                RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                relativeLayout.addView(getImageViewForRelativeLayoutForGallery(originalImage, 300, 300));
                relativeLayout.setVisibility(View.VISIBLE);
                View viewCross = getImageViewForRelativeLayoutCrossImage();
                View viewtext = getTextView(SourcefilePath);
                relativeLayout.addView(viewCross);
                relativeLayout.addView(viewtext);
                viewCross.setPadding(0, 0, 0, 0);
                relativeLayout.setPadding(0, 0, 0, 0);
                linearLayoutsetView.addView(relativeLayout);
                tbl_NewKayakalp5EntryPhoto obj = new tbl_NewKayakalp5EntryPhoto();
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                String dateString = simpleDateFormat1.format(new Date());
                obj.setNewKayakalpPhoto_FileName(fileName);
                obj.setNewKayakalpPhoto_Path(SourcefilePath);
                obj.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                obj.setNewKayakalpPhoto_UploadedOn(dateString);
                obj.setNewKayakalpPhoto_ClickedAt(dateString);
                obj.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);
                lstphotos.add(obj);
            }

        }

    }

    /**
     * Width and Height are not applied to the layout returned here.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int Width, int Height) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                Width, Height);


        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return relativeLayout;
    }

    private View getImageViewForRelativeLayoutForGallery(Bitmap fileName, int width, int height) {
        final ImageView imageViewForImage = new ImageView(getActivity());
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(10, 10, 0, 0);
        imageViewForImage.setLayoutParams(layoutParams);
        try {
            // Always scaled to 1000x1000 with no filtering, whatever the source aspect ratio, then
            // shown in a view of the given size.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(Imagehelpher.getRoundedCornerBitmap(fileName, 10), 1000, 1000, false);
            imageViewForImage.setImageBitmap(scaledBitmap);
        } catch (Exception e) {
            // A failure here still returns the ImageView, just without an image, after logging the
            // error like the other handlers do.
            Toast.makeText(getActivity(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            TeacherDataSource tds2 = new TeacherDataSource(getActivity());
            tds2.open();
            LogPrerna objPrerna = new LogPrerna();
            objPrerna.setErrorMessage(e.getMessage());
            objPrerna.setPerson_ID(PersonId_Main);
            objPrerna.setExceptionType(e.getClass().toString());
            objPrerna.setAppVersion(pInfo.versionName);
            objPrerna.setClassName("Phase5_Fifth_Fragment");
            objPrerna.setLoginMobile(LoginMobile_Main);
            objPrerna.setDateTime(DateMain);

            objPrerna.setMethodName("getImageViewForRelativeLayoutForGallery");
            List<LogPrerna> lst_log_ForLoggingError = tds2.select_tbl_LogPrerna(objPrerna);
            if (lst_log_ForLoggingError != null && lst_log_ForLoggingError.size() > 0) {
                tds2.update_tbl_LogPrerna(objPrerna);
            } else {
                tds2.insert_into_tbl_LogPrerna(objPrerna);
            }
            tds2.close();
        }
        imageViewForImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog settingsDialog = new Dialog(getActivity());

            }
        });
        return imageViewForImage;
    }


    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageViewForCross = new ImageView(getActivity());
        imageViewForCross.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the cross sits directly in a RelativeLayout that sits directly in a
                // LinearLayout, the structure built in onActivityResult.
                RelativeLayout parent = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayout_feature = (LinearLayout) parent.getParent();
                int Counter = linearLayout_feature.getChildCount();
                String relativeLayoutId = String.valueOf(parent.getId());
                // The hidden third child holds the photo's file path
                View viewtextpath = parent.getChildAt(2);
                TextView txtPath = (TextView) viewtextpath;
                String Path = txtPath.getText().toString();
                if (Path != null) {
                    // The preview and its record are removed only if the file delete succeeds. If
                    // the file is already gone, the preview stays.
                    boolean fileStatus = new File(Path).delete();
                    if (fileStatus) {
                        boolean deletefileStatus = new File(Path).delete();
                        parent.setVisibility(View.GONE);
                        linearLayout_feature.removeView(parent);

                        try {
                            for (int i = 0; i < lstphotos.size(); i++) {
                                // Matches on path without case, and every record with that path is
                                // removed.
                                if (Path.equalsIgnoreCase(lstphotos.get(i).getNewKayakalpPhoto_Path())) {
                                    lstphotos.remove(i);
                                    i--;
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                }
            }
        });


        return imageViewForCross;
    }

    /**
     * Hidden (GONE) and with no layout params. It exists only to carry the file path for the cross
     * handler.
     */
    private View getTextView(String text) {
        final TextView textView = new TextView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        textView.setText(text);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Screen fragment whose rows are built at runtime, one per entry in indicators. The validation
     * here reads answers back out of those rows purely by child position, so any change to the row
     * layout must keep the child indices used below.
     */


    /**
     * Walks the dynamically built indicator rows and reports the first unanswered question.
     * Returns 1 after showing a message for it, otherwise 0.
     */
    public int checkStatus1() {
        // Row k of ll_dynamicPraent must belong to indicators.get(k), and messages number it k +
        // 1, so the third row reports "3 : ...". A null or empty list returns 0 straight away, so
        // nothing counts as unanswered.
        if (indicators != null && indicators.size() > 0) {

            // The loop stops at the first problem. Each failure shows one short Toast and returns
            // 1, so later rows are not looked at until that one is answered.
            for (int check = 0; check < indicators.size(); check++) {
                // Answer mode "1" is a two-button radio row, "2" is a spinner and "3" is free
                // text. Any other mode, or a null mode, passes without a check.
                if (indicators.get(check).getNKayakalp_AnswerMode() != null && indicators.get(check).getNKayakalp_AnswerMode().equalsIgnoreCase("1")) {  //Radio
                    // Path to the radio group: the row's child 1, then its child 0, whose child 0
                    // is the RadioGroup. Every level is null-checked before the cast on the next
                    // line.
                    if (((LinearLayout) ll_dynamicPraent.getChildAt(check)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(1)) != null && ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(1)).getChildAt(0)) != null) {

                        RadioGroup rgTemp = (RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(1)).getChildAt(0)).getChildAt(0);
                        // Both option buttons must be present. A group with fewer children is left
                        // unchecked.
                        if (rgTemp.getChildAt(0) != null && rgTemp.getChildAt(1) != null) {
                            // The group's tag carries its row index as a string, e.g. "0" for the
                            // first row. A row whose group tag differs from its position is
                            // skipped entirely and passes.
                            if (rgTemp.getTag().toString().equalsIgnoreCase(check + "")) {
                                // First button checked: the photo, the reason, the sub-reason and
                                // then the dependent questions are checked, in that order.
                                if (((RadioButton) rgTemp.getChildAt(0)).isChecked()) {
                                    // Thumbnails are expected in the LinearLayout inside the
                                    // HorizontalScrollView at the row's child 2. With IsPhoto "1",
                                    // at least one child must be there.
                                    if (indicators.get(check).getNKayakalp_IsPhoto().equalsIgnoreCase("1")) {
                                        /*Check for Photo**/
                                        LinearLayout llt = ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) rgTemp.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0));
                                        if (llt == null || llt.getChildCount() <= 0) {
                                            Toast.makeText(getActivity(), (check + 1) + " : " + getResources().getString(R.string.Please_take_photo), Toast.LENGTH_SHORT).show();
                                            return 1;
                                        }
                                    }

                                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                                    dataSource.open();
                                    List<tbl_NewKayakalp5IndicatorSuboption> lstSub = new ArrayList<>();
                                    // The RadioButton's view ID is passed as the parent ID for
                                    // this lookup. Records are found only when the button's ID
                                    // equals that option's ID in the table, so row building must
                                    // assign IDs that way.
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstSubSub = dataSource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase_Five(String.valueOf(((RadioButton) rgTemp.getChildAt(0)).getId()));
                                    // With no options-of-option for this answer, no reason is
                                    // required, and the check moves on to the sub-reason spinner.
                                    if (lstSubSub != null && lstSubSub.size() > 0) {
                                        String opt = dataSource.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(((RadioButton) rgTemp.getChildAt(0)).getId()));
                                        // Flag "1" means reasons are shown as checkboxes. Any
                                        // other value, including null, means a single reason
                                        // spinner at the row's child 3.
                                        if (opt != null && opt.equalsIgnoreCase("1")) {
                                            boolean isFound = false;
                                            for (int tem = 0; tem < lstSubSub.size(); tem++) {
                                                // Reason checkboxes sit one per row under child 1 of
                                                // the row's answer area, each CheckBox at position
                                                // 0. The loop expects one such row per
                                                // option-of-option record, in the same order.
                                                LinearLayout ll_reasonRows = (LinearLayout) ((LinearLayout) ((LinearLayout) rgTemp.getParent()).getParent()).getChildAt(1);
                                                CheckBox cb = (ll_reasonRows != null && ll_reasonRows.getChildAt(tem) != null) ? (CheckBox) ((LinearLayout) ll_reasonRows.getChildAt(tem)).getChildAt(0) : null;
                                                if (cb != null) {
                                                    if (cb.isChecked()) {
                                                        isFound = true;
                                                        if (cb.getText() != null) {
                                                            lstSub = dataSource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(dataSource.getoptionidForSuboptionForKayakalp4(((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) rgTemp.getParent()).getParent()).getChildAt(1)).getChildAt(tem)).getChildAt(0)).getText().toString(), String.valueOf(((RadioButton) rgTemp.getChildAt(0)).getId())));
                                                        }
                                                    }
                                                }
                                            }
                                            // At least one checkbox must be ticked; ticking more
                                            // than one makes no difference.
                                            if (!isFound) {
                                                Toast.makeText(getActivity(), (check + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                dataSource.close();
                                                return 1;
                                            }

                                        } else {
                                            // "--चुनें--" is treated as the unselected entry of
                                            // every spinner in this method. A selected item equal
                                            // to it, ignoring case, counts as unanswered.
                                            if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                Toast.makeText(getActivity(), (check + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                dataSource.close();
                                                return 1;
                                            }
                                        }
                                    }
                                    // The sub-reason spinner at the row's child 4 is required
                                    // whenever that child exists, not only when the chosen reason
                                    // has sub-options.
                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(check) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(4)) != null) && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(4)).getChildAt(0) != null) {
                                        if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null && ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString() != null && ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                            Toast.makeText(getActivity(), (check + 1) + " : " + getResources().getString(R.string.Please_Select_Sub_Reason), Toast.LENGTH_SHORT).show();
                                            dataSource.close();
                                            return 1;
                                        }
                                    }


                                    /*CHECK IF ANY QUESTION DEPEND ON THIS  QUESTION*/

                                    List<tbl_Kayakalp5Indicator> lstIndicatorForKayakalp = dataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(indicators.get(check).getNKayakalp_ID());
                                    dataSource.close();
                                    // Dependent questions sit after the reason rows at child index
                                    // 6 + 2*i. The first is at 6, the second at 8 and the third at
                                    // 10; for indicator "92" they go up to the seventh, at 18.
                                    if (lstIndicatorForKayakalp != null && lstIndicatorForKayakalp.size() > 0) {
                                        for (int i = 0; i < lstIndicatorForKayakalp.size(); i++) {
                                            if (i == 0) {
                                                // A hidden dependent section is not required, so a
                                                // follow-up that is shown only for some answers is
                                                // skipped while it is off screen.
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getVisibility() == View.VISIBLE) {
                                                    // A section tagged "124578" holds an EditText at
                                                    // child 0 that must not be empty. Any other tag
                                                    // means a SearchableSpinner at child 0 that must not
                                                    // be left on the placeholder entry.
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getTag().toString().equalsIgnoreCase("124578")) {
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getTag().toString().equalsIgnoreCase("124578")) {
                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0).getVisibility() == View.VISIBLE) {
                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                                                                    // Dependent messages give the row number, then the
                                                                    // dependent number, then the text. For the second
                                                                    // dependent of row 3 this reads "3 . 2" followed by
                                                                    // the message.
                                                                    Toast.makeText(getActivity(), (check + 1) + " . " + (i + 1) + getResources().getString(R.string.please_fill_answer), Toast.LENGTH_SHORT).show();
                                                                    return 1;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0) != null) {
                                                            SearchableSpinner ss = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0);
                                                            if (ss != null && ss.getSelectedItem() != null && ss.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                Toast.makeText(getActivity(), (check + 1) + " . " + (i + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                return 1;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (i == 1) {
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getVisibility() == View.VISIBLE) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getTag().toString().equalsIgnoreCase("124578")) {
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getTag().toString().equalsIgnoreCase("124578")) {
                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0).getVisibility() == View.VISIBLE) {
                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                                                                    Toast.makeText(getActivity(), (check + 1) + " . " + (i + 1) + getResources().getString(R.string.please_fill_answer), Toast.LENGTH_SHORT).show();
                                                                    return 1;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0) != null) {
                                                            SearchableSpinner ss = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0);
                                                            if (ss != null && ss.getSelectedItem() != null && ss.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                Toast.makeText(getActivity(), (check + 1) + " . " + (i + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                return 1;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (i == 2) {
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)).getVisibility() == View.VISIBLE) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)).getTag().toString().equalsIgnoreCase("124578")) {
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)).getTag().toString().equalsIgnoreCase("124578")) {
                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)).getChildAt(0).getVisibility() == View.VISIBLE) {
                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                                                                    Toast.makeText(getActivity(), (check + 1) + " . " + (i + 1) + getResources().getString(R.string.please_fill_answer), Toast.LENGTH_SHORT).show();
                                                                    return 1;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)).getChildAt(0) != null) {
                                                            SearchableSpinner ss = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)).getChildAt(0);
                                                            if (ss != null && ss.getSelectedItem() != null && ss.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                Toast.makeText(getActivity(), (check + 1) + " . " + (i + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                return 1;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (i == 3) {
                                                // The fourth to seventh dependents (children 12, 14,
                                                // 16 and 18) are checked only for indicator ID "92",
                                                // and only as text fields. They test the EditText's
                                                // own visibility, not the section's.
                                                if (indicators.get(check).getNKayakalp_ID() != null && indicators.get(check).getNKayakalp_ID().equalsIgnoreCase("92")) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(12)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(12)).getTag().toString().equalsIgnoreCase("124578")) {
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(12)).getChildAt(0).getVisibility() == View.VISIBLE) {
                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(12)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(12)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(12)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(12)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                                                                Toast.makeText(getActivity(), (check + 1) + " . " + (i + 1) + getResources().getString(R.string.please_fill_answer), Toast.LENGTH_SHORT).show();
                                                                return 1;
                                                            }
                                                        }
                                                    }
                                                }

                                            } else if (i == 4) {
                                                if (indicators.get(check).getNKayakalp_ID() != null && indicators.get(check).getNKayakalp_ID().equalsIgnoreCase("92")) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(14)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(14)).getTag().toString().equalsIgnoreCase("124578")) {
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(14)).getChildAt(0).getVisibility() == View.VISIBLE) {
                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(14)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(14)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(14)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(14)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                                                                Toast.makeText(getActivity(), (check + 1) + " . " + (i + 1) + getResources().getString(R.string.please_fill_answer), Toast.LENGTH_SHORT).show();
                                                                return 1;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (i == 5) {
                                                if (indicators.get(check).getNKayakalp_ID() != null && indicators.get(check).getNKayakalp_ID().equalsIgnoreCase("92")) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(16)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(16)).getTag().toString().equalsIgnoreCase("124578")) {
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(16)).getChildAt(0).getVisibility() == View.VISIBLE) {
                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(16)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(16)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(16)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(16)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                                                                Toast.makeText(getActivity(), (check + 1) + " . " + (i + 1) + getResources().getString(R.string.please_fill_answer), Toast.LENGTH_SHORT).show();
                                                                return 1;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (i == 6) {
                                                if (indicators.get(check).getNKayakalp_ID() != null && indicators.get(check).getNKayakalp_ID().equalsIgnoreCase("92")) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(18)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(18)).getTag().toString().equalsIgnoreCase("124578")) {
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(18)).getChildAt(0).getVisibility() == View.VISIBLE) {
                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(18)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(18)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(18)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(18)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                                                                Toast.makeText(getActivity(), (check + 1) + " . " + (i + 1) + getResources().getString(R.string.please_fill_answer), Toast.LENGTH_SHORT).show();
                                                                return 1;
                                                            }
                                                        }
                                                    }
                                                }
                                            }


                                        }
                                    }
                                } else {
                                    // Second button checked: the reason, the sub-reason and the
                                    // first three dependents are checked. No photo is asked for on
                                    // this answer.
                                    if (rgTemp.getChildAt(1) != null && ((RadioButton) rgTemp.getChildAt(1)).isChecked()) {

                                        /*Check Parent Answer for Sub Option*/
                                        TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                                        dataSource.open();
                                        List<tbl_NewKayakalp5IndicatorSuboption> lstSub = new ArrayList<>();

                                        List<tbl_NewKayakalp5IndicatorOptionofOption> lstSubSub = dataSource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase_Five(String.valueOf(((RadioButton) rgTemp.getChildAt(1)).getId()));
                                        if (lstSubSub != null && lstSubSub.size() > 0) {

                                            // The reason spinner at the row's child 3 is required
                                            // only while it is visible.
                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(3)).getChildAt(0).getVisibility() == View.VISIBLE) {
                                                if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(3)).getChildAt(0)).getSelectedItem() != null && ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                    Toast.makeText(getActivity(), (check + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                    dataSource.close();
                                                    return 1;

                                                }
                                            }
                                            // The sub-reason at the row's child 4 is required only
                                            // when the chosen reason has sub-options. With the
                                            // placeholder selected, or no sub-options, it is not
                                            // checked.
                                            if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(3)).getChildAt(0)).getSelectedItem() != null && !((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                lstSub = dataSource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(dataSource.getoptionidForSuboptionForKayakalp4(((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString(), String.valueOf(((RadioButton) rgTemp.getChildAt(1)).getId())));
                                                if (lstSub != null && lstSub.size() > 0) {
                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null && ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                        Toast.makeText(getActivity(), (check + 1) + " : " + getResources().getString(R.string.Please_Select_Sub_Reason), Toast.LENGTH_SHORT).show();
                                                        dataSource.close();
                                                        return 1;
                                                    }
                                                }
                                            }
                                        }

                                        /*CHECK IF ANY QUESTION DEPEND ON THIS  QUESTION*/
                                        List<tbl_Kayakalp5Indicator> lstIndicatorForKayakalp = dataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(indicators.get(check).getNKayakalp_ID());
                                        if (lstIndicatorForKayakalp != null && lstIndicatorForKayakalp.size() > 0) {
                                            // On this answer only the first three dependents are
                                            // examined, and any beyond that pass. Both an empty
                                            // text field and an unselected spinner report
                                            // please_select_answer, numbered like "3.2" with no
                                            // spaces.
                                            for (int i = 0; i < lstIndicatorForKayakalp.size(); i++) {
                                                if (i == 0) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getVisibility() == View.VISIBLE) {
                                                        EditText et = new EditText(getActivity());
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getTag().toString().equalsIgnoreCase("124578")) {
                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getTag().toString().equalsIgnoreCase("124578")) {
                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                                                                    Toast.makeText(getActivity(), (check + 1) + "." + (i + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                    dataSource.close();
                                                                    return 1;
                                                                }
                                                            }
                                                        } else { //Spinner Selection

                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0) != null) {
                                                                SearchableSpinner ss = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0);
                                                                if (ss != null && ss.getSelectedItem() != null && ss.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                    Toast.makeText(getActivity(), (check + 1) + "." + (i + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                    dataSource.close();
                                                                    return 1;
                                                                }
                                                            }
                                                        }

                                                    }
                                                } else if (i == 1) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getVisibility() == View.VISIBLE) {
                                                        EditText et = new EditText(getActivity());
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getTag().toString().equalsIgnoreCase("124578")) {
                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getTag().toString().equalsIgnoreCase("124578")) {
                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                                                                    Toast.makeText(getActivity(), (check + 1) + "." + (i + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                    dataSource.close();
                                                                    return 1;
                                                                }
                                                            }
                                                        } else { //Spinner Selection

                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0) != null) {
                                                                SearchableSpinner ss = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0);
                                                                if (ss != null && ss.getSelectedItem() != null && ss.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                    Toast.makeText(getActivity(), (check + 1) + "." + (i + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                    dataSource.close();
                                                                    return 1;
                                                                }
                                                            }
                                                        }

                                                    }
                                                } else if (i == 2) {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(10)).getVisibility() == View.VISIBLE) {
                                                        EditText et = new EditText(getActivity());
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(11)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(11)).getTag().toString().equalsIgnoreCase("124578")) {

                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(11)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(11)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(11)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(11)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                                                                Toast.makeText(getActivity(), (check + 1) + "." + (i + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                dataSource.close();
                                                                return 1;
                                                            }
                                                        }

                                                    }
                                                }
                                            }
                                        }


                                        dataSource.close();

                                    } else {
                                        // Neither button is checked, so the question itself is
                                        // unanswered.
                                        Toast.makeText(getActivity(), (check + 1) + " : " + getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
                                        return 1;
                                    }
                                }
                            }
                        }
                    }
                } else if (indicators.get(check).getNKayakalp_AnswerMode() != null && indicators.get(check).getNKayakalp_AnswerMode().equalsIgnoreCase("2")) {//Spinner
                    // Spinner questions keep their SearchableSpinner at the row's child 1, child
                    // 0. A null selection passes.
                    SearchableSpinner spinner = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(1)).getChildAt(0));
                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(1)).getChildAt(0)).getSelectedItem() != null && ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(1)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(getActivity(), (check + 1) + " : " + getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
                        return 1;
                    }

                } else if (indicators.get(check).getNKayakalp_AnswerMode() != null && indicators.get(check).getNKayakalp_AnswerMode().equalsIgnoreCase("3")) {//EdiText
                    // Free-text questions keep their EditText at the row's child 1, child 0. An
                    // empty field gets an inline error and focus as well as the Toast. Only an
                    // empty field counts, so whitespace alone passes.
                    if (((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(1)).getChildAt(0)).getText().toString().isEmpty()) {
                        ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(1)).getChildAt(0)).setError("Empty");
                        ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(1)).getChildAt(0)).requestFocus();
                        Toast.makeText(getActivity(), (check + 1) + " : " + getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
                        return 1;
                    }
                }
            }

        }
        // Reached only when every row passed, or when there were no rows.
        return 0;
    }



    /**
     * Holds one child layout per question row; editworkmain walks these by index.
     */


    // Restores saved photos, answers and spinner selections into the dynamic rows of the form.
    private void editworkmain() {

        // Each child of ll_dynamicPraent is one question row. Child 0 holds the subquestion
        // TextView, child 1 the radio holder, child 2 the photo holder, child 3 the
        // option-of-option spinner, child 4 the sub-option spinner, and children 5 to 9 extra
        // input holders.
        int count_linearlayout = ll_dynamicPraent.getChildCount();

        for (int i1 = 0; i1 < count_linearlayout; i1++) {

            LinearLayout llcurrent1 = (LinearLayout) ll_dynamicPraent.getChildAt(i1);

            LinearLayout llsubquestion =(LinearLayout) llcurrent1.getChildAt(0);
            TextView tv_subquestion = (TextView) llsubquestion.getChildAt(0);


            LinearLayout llimageorphoto = (LinearLayout) llcurrent1.getChildAt(2);

            // getChildAt returns null when the row has fewer than three children. Only a photo
            // holder tagged "2222" is restored.
            if (llimageorphoto!=null) {
                if (llimageorphoto.getTag()!=null) {
                    if (llimageorphoto.getTag().toString().equalsIgnoreCase("2222")) {

                        // Each photo row opens its own data source and closes it after the photos,
                        // including after a logged failure.
                        TeacherDataSource tdh = new TeacherDataSource(getActivity());
                        tdh.open();

                        HorizontalScrollView horizontalscrollview_image = (HorizontalScrollView) llimageorphoto.getChildAt(0);
                        LinearLayout Ll_photo = (LinearLayout) horizontalscrollview_image.getChildAt(0);
                        List<tbl_NewKayakalp5EntryPhoto> lstsavedphotos = new ArrayList<tbl_NewKayakalp5EntryPhoto>();

                        // All lookups take the entry id from the first element of MainAnswerlist.
                        // That list must be non-empty before this method runs. The subquestion
                        // TextView's tag is the indicator id for the row.
                        lstsavedphotos = tdh.getKayakalp4Photos_Phase5(MainAnswerlist.get(0).getNewKayakalp_ID(), tv_subquestion.getTag().toString());

                        if (lstsavedphotos != null) {
                            try {
                                if (lstsavedphotos.size() > 0) {

                                    for (int i12 = 0; i12 < lstsavedphotos.size(); i12++) {

                                        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                                        // decodeFile gives null when the file is missing or cannot
                                        // be decoded. That photo is then not drawn, and the whole
                                        // saved list is handed to Download_Image instead.
                                        final Bitmap image = BitmapFactory.decodeFile(lstsavedphotos.get(i12).getNewKayakalpPhoto_Path() + "", bmOptions);
                                        if (image != null) {

                                            // The frame is 120 + 30 = 150 on each side, the same
                                            // as the 150 by 150 image placed inside it.
                                            RelativeLayout relativelayout = getRelativeLayoutForInertingIntoLinearLayout(120 + 30, 120 + 30);
                                            relativelayout.addView(getImageViewForRelativeLayoutForGallery(image, 150, 150));
                                            relativelayout.setVisibility(View.VISIBLE);
                                            // The file path goes into the frame as a text view
                                            // beside the image.
                                            relativelayout.addView(getTextView(lstsavedphotos.get(i12).getNewKayakalpPhoto_Path()));
                                            relativelayout.setPadding(0, 0, 0, 0);
                                            Ll_photo.addView(relativelayout);

                                            // Only the file name and path come from the saved
                                            // record. The indicator id, entry id and clicked time
                                            // are taken from the current row and fields.
                                            tbl_NewKayakalp5EntryPhoto objphoto = new tbl_NewKayakalp5EntryPhoto();

                                            objphoto.setNewKayakalpPhoto_FileName(lstsavedphotos.get(i12).getNewKayakalpPhoto_FileName());
                                            objphoto.setNewKayakalpPhoto_Path(lstsavedphotos.get(i12).getNewKayakalpPhoto_Path());
                                            objphoto.setNewKayakalpPhoto_IndicatorID(tv_subquestion.getTag().toString());
                                            objphoto.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);
                                            objphoto.setNewKayakalpPhoto_ClickedAt(LocalDateTime);
                                            // lstphotos is appended to and never cleared here.
                                            // Each call adds every restored photo again.
                                            lstphotos.add(objphoto);
                                        } else {

                                            Download_Image(lstsavedphotos);
                                        }
                                    }
                                }
                            } catch (Exception exx) {
                                exx.printStackTrace();
                                // A separate data source is opened so the failure can be written
                                // to the log table.
                                TeacherDataSource tdh12 = new TeacherDataSource(getActivity());
                                tdh12.open();

                                LogPrerna clog = new LogPrerna();
                                clog.setErrorMessage(exx.getMessage());
                                clog.setPerson_ID(PersonId_Main);
                                clog.setExceptionType(exx.getClass().toString());
                                clog.setAppVersion(pInfo.versionName);
                                clog.setClassName("Phase5_Fifth_Fragment");
                                clog.setLoginMobile(LoginMobile_Main);
                                clog.setDateTime(DateMain);
                                clog.setMethodName("editworkmain");

                                // One log row is kept per match: an existing matching entry is
                                // updated, otherwise a new one is inserted.
                                List<LogPrerna> lstLogPrerna = tdh12.select_tbl_LogPrerna(clog);

                                if (lstLogPrerna != null && lstLogPrerna.size() > 0) {
                                    tdh12.update_tbl_LogPrerna(clog);
                                } else {
                                    tdh12.insert_into_tbl_LogPrerna(clog);
                                }
                                tdh12.close();
                            }

                        }
                        tdh.close();
                    }
                }

            }
            LinearLayout llradiogroup = (LinearLayout) llcurrent1.getChildAt(1);


            // Only a radio holder tagged "1111" has its answer restored. Its radio group is the
            // first child of its first child.
            if (llradiogroup.getTag() != null) {
                if (llradiogroup.getTag().toString().equalsIgnoreCase("1111")) {


                    LinearLayout llsubforradiogroup = (LinearLayout) llradiogroup.getChildAt(0);


                    RadioGroup rollNo = (RadioGroup) llsubforradiogroup.getChildAt(0);
                    RadioButton option_a = (RadioButton) rollNo.getChildAt(0);
                    // Only the first three buttons are handled. Each branch first checks that the
                    // button at that index exists and is checked.
                    if (option_a != null && option_a.isChecked()) {

                        TeacherDataSource tdh = new TeacherDataSource(getActivity());
                        tdh.open();
                        List<tbl_NewKayakalp5IndicatorOptionofOption> lstoptionofoption = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();
                        // The checked button's view id, turned into a string, is the key for the
                        // options under it. The buttons' ids must therefore match the stored
                        // option ids.
                        lstoptionofoption = tdh.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(rollNo.getCheckedRadioButtonId() + "");




                        // This re-reads the current row and takes the subquestion tag. A missing
                        // tag becomes an empty string.
                        View v = ll_dynamicPraent.getChildAt(i1);
                        LinearLayout ll = (LinearLayout) v;
                        LinearLayout llnext = (LinearLayout) ll.getChildAt(0);
                        View v3 = llnext.getChildAt(0);
                        String tag_oftextview_subquestion = "";
                        if(v3.getTag()!=null)
                        {
                            tag_oftextview_subquestion= v3.getTag().toString();
                        }

                        tbl_NewKayakalp5Answer objans = tdh.getAnswersForKayakalp41_phase5(tag_oftextview_subquestion, MainAnswerlist.get(0).getNewKayakalp_ID());
                        tdh.close();

                        objans.getIndicator_OptionID();

                        List<tbl_NewKayakalp5IndicatorSuboption> lstsuboption = new ArrayList<tbl_NewKayakalp5IndicatorSuboption>();


                        if (lstoptionofoption != null && lstoptionofoption.size() > 0) {
                            // Three getParent calls climb from the radio group to its inner
                            // holder, then to the radio container, then to the row itself. So
                            // llparent12 is the same row as llcurrent1, and its child 3 is the
                            // option-of-option spinner holder. It is shown whenever the checked
                            // option has sub-choices.
                            LinearLayout llparent = (LinearLayout) rollNo.getParent();

                            LinearLayout llparent2 = (LinearLayout) llparent.getParent();

                            LinearLayout llparent12 = (LinearLayout) llparent2.getParent();

                            LinearLayout ll12linear = (LinearLayout) llparent12.getChildAt(3);
                            ll12linear.setVisibility(View.VISIBLE);

                            LinearLayout llouter = (LinearLayout) rollNo.getParent().getParent().getParent();
                            LinearLayout llanother = (LinearLayout) llouter.getChildAt(3);

                            Spinner sp12 = (Spinner) llanother.getChildAt(0);

                            // Index 0 holds a fixed first entry and the loaded choices start at
                            // index 1. For example, 3 choices give an array of length 4, with the
                            // choices at indexes 1 to 3.
                            String[] listofcaptureoptions = new String[lstoptionofoption.size() + 1];
                            listofcaptureoptions[0] = "--\u091a\u0941\u0928\u0947\u0902--";
                            if (lstoptionofoption != null) {
                                if (lstoptionofoption.size() > 0) {
                                    for (int i = 0; i < lstoptionofoption.size(); i++) {
                                        listofcaptureoptions[i + 1] = lstoptionofoption.get(i).getOptionOfOption_Option();
                                    }

                                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, listofcaptureoptions);
                                    sp12.setAdapter(adapter);


                                    TeacherDataSource lb1 = new TeacherDataSource(getActivity());
                                    lb1.open();
                                    String optionofoptionid = lb1.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_subquestion.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), rollNo.getCheckedRadioButtonId() + "");
                                    int posp = 0;
                                    if (optionofoptionid != null && !optionofoptionid.equalsIgnoreCase("")) {
                                        // A saved id that matches choice i selects position i + 1.
                                        // No match, or a null or empty id, leaves position 0.
                                        // There is no break, so if ids repeat, the last match
                                        // wins.
                                        for (int i = 0; i < lstoptionofoption.size(); i++) {
                                            if (optionofoptionid.equalsIgnoreCase(lstoptionofoption.get(i).getOptionOfOption_ID())) {
                                                posp = i + 1;
                                                ll12linear.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                    sp12.setSelection(posp);
                                    // This lookup uses the saved option-of-option id, even when it
                                    // is null or empty. A null or empty result leaves the child-4
                                    // spinner untouched.
                                    lstsuboption = lb1.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(optionofoptionid);
                                    if (lstsuboption != null) {
                                        if (lstsuboption.size() > 0) {

                                            if (rollNo.getParent().getParent().getParent() != null) {
                                                LinearLayout ll12linear2 = (LinearLayout) rollNo.getParent().getParent().getParent();
                                                // Child 4 is optional. Rows built without it skip
                                                // the searchable sub-option spinner.
                                                if (ll12linear2.getChildAt(4) != null) {
                                                    LinearLayout ll12linear3 = (LinearLayout) ll12linear2.getChildAt(4);
                                                    ll12linear3.setVisibility(View.VISIBLE);
                                                    SearchableSpinner sp123 = (SearchableSpinner) ll12linear3.getChildAt(0);

                                                    String[] listofcaptureseatingsubafterfixedtime = new String[lstsuboption.size() + 1];
                                                    listofcaptureseatingsubafterfixedtime[0] = "--\u091a\u0941\u0928\u0947\u0902--";
                                                    if (lstsuboption != null) {
                                                        if (lstsuboption.size() > 0) {
                                                            for (int i = 0; i < lstsuboption.size(); i++) {
                                                                listofcaptureseatingsubafterfixedtime[i + 1] = lstsuboption.get(i).getSuboption_Text();
                                                            }
                                                            sp123.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, listofcaptureseatingsubafterfixedtime));

                                                            String suboption_ansid = lb1.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_SubOptionId_Phase5(tv_subquestion.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), rollNo.getCheckedRadioButtonId() + "");
                                                            int posp12 = 0;
                                                            if (suboption_ansid != null && !suboption_ansid.equalsIgnoreCase("")) {
                                                                // As above: position 0 stays when nothing matches,
                                                                // and a match at i selects i + 1.
                                                                for (int i = 0; i < lstsuboption.size(); i++) {
                                                                    if (suboption_ansid.equalsIgnoreCase(lstsuboption.get(i).getSuboption_ID())) {
                                                                        posp12 = i + 1;
                                                                    }
                                                                }
                                                            }
                                                            sp123.setSelection(posp12);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    lb1.close();

                                }
                            }
                        }

                        // The radio group's tag must hold the row's index as a numeric string.
                        // Integer.parseInt throws on anything else, and that row's child 5 must
                        // exist for the next two lines. For the first and second options, the
                        // first view in that container is hidden.
                        LinearLayout ll_last = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(rollNo.getTag().toString()));
                        LinearLayout llforedittext = (LinearLayout) ll_last.getChildAt(5);

                        View v5 = llforedittext.getChildAt(0);
                        v5.setVisibility(View.GONE);


                    } else if (rollNo.getChildAt(1) != null && ((RadioButton) rollNo.getChildAt(1)).isChecked()) {

                        TeacherDataSource tdh = new TeacherDataSource(getActivity());
                        tdh.open();
                        List<tbl_NewKayakalp5IndicatorOptionofOption> lstoptionofoption = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();
                        lstoptionofoption = tdh.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(rollNo.getCheckedRadioButtonId() + "");

                        View v = ll_dynamicPraent.getChildAt(i1);
                        LinearLayout ll = (LinearLayout) v;
                        LinearLayout llnext = (LinearLayout) ll.getChildAt(0);
                        View v3 = llnext.getChildAt(0);
                        String tag_oftextview_subquestion = "";
                        if(v3.getTag()!=null)
                        {
                            tag_oftextview_subquestion= v3.getTag().toString();
                        }

                        tbl_NewKayakalp5Answer objans = tdh.getAnswersForKayakalp41_phase5(tag_oftextview_subquestion, MainAnswerlist.get(0).getNewKayakalp_ID());
                        tdh.close();

                        objans.getIndicator_OptionID();

                        List<tbl_NewKayakalp5IndicatorSuboption> lstsuboption = new ArrayList<tbl_NewKayakalp5IndicatorSuboption>();


                        if (lstoptionofoption != null && lstoptionofoption.size() > 0) {
                            LinearLayout llparent = (LinearLayout) rollNo.getParent();

                            LinearLayout llparent2 = (LinearLayout) llparent.getParent();

                            LinearLayout llparent12 = (LinearLayout) llparent2.getParent();

                            LinearLayout ll12linear = (LinearLayout) llparent12.getChildAt(3);
                            ll12linear.setVisibility(View.VISIBLE);

                            LinearLayout llouter = (LinearLayout) rollNo.getParent().getParent().getParent();
                            LinearLayout llanother = (LinearLayout) llouter.getChildAt(3);

                            Spinner sp12 = (Spinner) llanother.getChildAt(0);

                            String[] listofcaptureoptions = new String[lstoptionofoption.size() + 1];
                            listofcaptureoptions[0] = "--\u091a\u0941\u0928\u0947\u0902--";
                            if (lstoptionofoption != null) {
                                if (lstoptionofoption.size() > 0) {
                                    for (int i = 0; i < lstoptionofoption.size(); i++) {
                                        listofcaptureoptions[i + 1] = lstoptionofoption.get(i).getOptionOfOption_Option();
                                    }

                                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, listofcaptureoptions);
                                    sp12.setAdapter(adapter);

                                    TeacherDataSource lb1 = new TeacherDataSource(getActivity());
                                    lb1.open();
                                    String optionofoptionid = lb1.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_subquestion.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), rollNo.getCheckedRadioButtonId() + "");
                                    int posp = 0;
                                    if (optionofoptionid != null && !optionofoptionid.equalsIgnoreCase("")) {
                                        for (int i = 0; i < lstoptionofoption.size(); i++) {
                                            if (optionofoptionid.equalsIgnoreCase(lstoptionofoption.get(i).getOptionOfOption_ID())) {
                                                posp = i + 1;
                                                ll12linear.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    sp12.setSelection(posp);

                                    // The result is kept separately, so lstsuboption stays an
                                    // empty list unless this lookup returns entries.
                                    List<tbl_NewKayakalp5IndicatorSuboption> lstsuboption1 = lb1.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(optionofoptionid);
                                    if (lstsuboption1 != null) {
                                        if (lstsuboption1.size() > 0) {
                                            lstsuboption = lstsuboption1;
                                            if (rollNo.getParent().getParent().getParent() != null) {
                                                LinearLayout ll12linear2 = (LinearLayout) rollNo.getParent().getParent().getParent();
                                                if (ll12linear2.getChildAt(4) != null) {
                                                    LinearLayout ll12linear3 = (LinearLayout) ll12linear2.getChildAt(4);
                                                    ll12linear3.setVisibility(View.VISIBLE);
                                                    SearchableSpinner sp123 = (SearchableSpinner) ll12linear3.getChildAt(0);

                                                    String[] listofcaptureseatingsubafterfixedtime = new String[lstsuboption.size() + 1];
                                                    listofcaptureseatingsubafterfixedtime[0] = "--\u091a\u0941\u0928\u0947\u0902--";
                                                    if (lstsuboption != null) {
                                                        if (lstsuboption.size() > 0) {
                                                            for (int i = 0; i < lstsuboption.size(); i++) {
                                                                listofcaptureseatingsubafterfixedtime[i + 1] = lstsuboption.get(i).getSuboption_Text();
                                                            }
                                                            sp123.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, listofcaptureseatingsubafterfixedtime));

                                                            String suboption_ansid = lb1.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_SubOptionId_Phase5(tv_subquestion.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), rollNo.getCheckedRadioButtonId() + "");
                                                            int posp12 = 0;
                                                            if (suboption_ansid != null && !suboption_ansid.equalsIgnoreCase("")) {
                                                                for (int i = 0; i < lstsuboption.size(); i++) {
                                                                    if (suboption_ansid.equalsIgnoreCase(lstsuboption.get(i).getSuboption_ID())) {
                                                                        posp12 = i + 1;

                                                                    }
                                                                }
                                                            }
                                                            sp123.setSelection(posp12);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    lb1.close();

                                }
                            }
                        }


                        LinearLayout ll_last = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(rollNo.getTag().toString()));
                        LinearLayout llforedittext = (LinearLayout) ll_last.getChildAt(5);

                        View v5 = llforedittext.getChildAt(0);
                        v5.setVisibility(View.GONE);

                    } else if (rollNo.getChildAt(2) != null && ((RadioButton) rollNo.getChildAt(2)).isChecked()) {


                        TeacherDataSource tdh = new TeacherDataSource(getActivity());
                        tdh.open();
                        List<tbl_NewKayakalp5IndicatorOptionofOption> lstoptionofoption = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();
                        lstoptionofoption = tdh.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(rollNo.getCheckedRadioButtonId() + "");


                        View v = ll_dynamicPraent.getChildAt(i1);
                        LinearLayout ll = (LinearLayout) v;
                        LinearLayout llnext = (LinearLayout) ll.getChildAt(0);
                        View v3 = llnext.getChildAt(0);
                        String tag_oftextview_subquestion = "";
                        if(v3.getTag()!=null)
                        {
                            tag_oftextview_subquestion= v3.getTag().toString();
                        }

                        tbl_NewKayakalp5Answer objans = tdh.getAnswersForKayakalp41_phase5(tv_subquestion.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID());

                        objans.getIndicator_OptionID();

                        List<tbl_NewKayakalp5IndicatorSuboption> lstsuboption = new ArrayList<tbl_NewKayakalp5IndicatorSuboption>();


                        if (lstoptionofoption != null && lstoptionofoption.size() > 0) {
                            LinearLayout llparent = (LinearLayout) rollNo.getParent();

                            LinearLayout llparent2 = (LinearLayout) llparent.getParent();

                            LinearLayout llparent12 = (LinearLayout) llparent2.getParent();

                            LinearLayout ll12linear = (LinearLayout) llparent12.getChildAt(3);
                            ll12linear.setVisibility(View.VISIBLE);

                            LinearLayout llouter = (LinearLayout) rollNo.getParent().getParent().getParent();
                            LinearLayout llanother = (LinearLayout) llouter.getChildAt(3);

                            Spinner sp12 = (Spinner) llanother.getChildAt(0);

                            String[] listofcaptureoptions = new String[lstoptionofoption.size() + 1];
                            listofcaptureoptions[0] = "--\u091a\u0941\u0928\u0947\u0902--";
                            if (lstoptionofoption != null) {
                                if (lstoptionofoption.size() > 0) {
                                    for (int i = 0; i < lstoptionofoption.size(); i++) {
                                        listofcaptureoptions[i + 1] = lstoptionofoption.get(i).getOptionOfOption_Option();
                                    }

                                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, listofcaptureoptions);
                                    sp12.setAdapter(adapter);

                                    TeacherDataSource lb1 = new TeacherDataSource(getActivity());
                                    lb1.open();
                                    String optionofoptionid = lb1.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_subquestion.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), rollNo.getCheckedRadioButtonId() + "");
                                    // This branch only fills the option-of-option spinner, so the
                                    // data source is closed as soon as the saved id is read.
                                    lb1.close();
                                    int posp = 0;
                                    if (optionofoptionid != null && !optionofoptionid.equalsIgnoreCase("")) {
                                        for (int i = 0; i < lstoptionofoption.size(); i++) {
                                            if (optionofoptionid.equalsIgnoreCase(lstoptionofoption.get(i).getOptionOfOption_ID())) {
                                                posp = i + 1;
                                                ll12linear.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    sp12.setSelection(posp);
                                }
                            }
                        }

                        // The third option opens every extra input holder from child 5 to child 9
                        // that the row has. getChildAt returns null past the last child, so rows
                        // with fewer holders stop early.
                        LinearLayout ll_last = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(rollNo.getTag().toString()));
                        if (ll_last != null) {
                            if (ll_last.getChildAt(5) != null) {
                                LinearLayout llforedittext = (LinearLayout) ll_last.getChildAt(5);
                                llforedittext.setVisibility(View.VISIBLE);
                                View v5 = llforedittext.getChildAt(0);
                                v5.setVisibility(View.VISIBLE);
                            }
                            if (ll_last.getChildAt(6) != null) {
                                LinearLayout llforedittext_2 = (LinearLayout) ll_last.getChildAt(6);
                                llforedittext_2.setVisibility(View.VISIBLE);
                                View v5 = llforedittext_2.getChildAt(0);
                                v5.setVisibility(View.VISIBLE);
                            }

                            if (ll_last.getChildAt(7) != null) {
                                LinearLayout llforedittext_3 = (LinearLayout) ll_last.getChildAt(7);
                                llforedittext_3.setVisibility(View.VISIBLE);
                                View v5 = llforedittext_3.getChildAt(0);
                                v5.setVisibility(View.VISIBLE);
                            }

                            if (ll_last.getChildAt(8) != null) {
                                LinearLayout llforedittext_4 = (LinearLayout) ll_last.getChildAt(8);
                                llforedittext_4.setVisibility(View.VISIBLE);
                                View v5 = llforedittext_4.getChildAt(0);
                                v5.setVisibility(View.VISIBLE);
                            }

                            if (ll_last.getChildAt(9) != null) {
                                LinearLayout llforedittext_5 = (LinearLayout) ll_last.getChildAt(9);
                                llforedittext_5.setVisibility(View.VISIBLE);
                                View v5 = llforedittext_5.getChildAt(0);
                                v5.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                }
            }
        }

    }


    /**
     * Downloads every listed photo into the app's root directory under its own file name. After
     * each download completes, it writes the local path back to the database together with that
     * photo's entry ID and indicator ID.
     */
    public void Download_Image(List<tbl_NewKayakalp5EntryPhoto> lstphotos) {
        for (final tbl_NewKayakalp5EntryPhoto tbl_itrtfPhoto : lstphotos) {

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
                            // A cancelled download resets the stored download id to 0.
                            downloadIdFourteen = 0;

                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(com.downloader.Progress progress) {
                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;

                        }
                    }).start(new OnDownloadListener() {
                @Override
                public void onDownloadComplete() {
                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                    dataSource.open();
                    tbl_NewKayakalp5EntryPhoto NewKayakalp5EntryPhoto = new tbl_NewKayakalp5EntryPhoto();
                    // The record is rebuilt from the loop item, so each callback writes back the
                    // name and IDs of its own photo.
                    NewKayakalp5EntryPhoto.setNewKayakalpPhoto_FileName(tbl_itrtfPhoto.getNewKayakalpPhoto_FileName());
                    // the downloaded file is stored as dirPath/fileName
                    NewKayakalp5EntryPhoto.setNewKayakalpPhoto_Path(dirPath.concat("/").concat(tbl_itrtfPhoto.getNewKayakalpPhoto_FileName()));
                    NewKayakalp5EntryPhoto.setNewKayakalpPhoto_NewKayalpEntryID(tbl_itrtfPhoto.getNewKayakalpPhoto_NewKayalpEntryID());
                    NewKayakalp5EntryPhoto.setNewKayakalpPhoto_IndicatorID(tbl_itrtfPhoto.getNewKayakalpPhoto_IndicatorID());


                    dataSource.update_downloadphotoespath_Phase5(NewKayakalp5EntryPhoto);
                    dataSource.close();
                }

                @Override
                public void onError(com.downloader.Error error) {
                    // A failed download only resets the id, so the database keeps the old path for
                    // that photo.
                    downloadIdFourteen = 0;

                }
            });

        }


    }


    /**
     * No output file is passed to the camera. The request_type value comes back as the request
     * code, which tells the caller which capture this was.
     */
    private void clickImage(int request_type) {

        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePicture, request_type);
    }


    /**
     * Turns the captured photo at currentPhotopath into a downscaled, rotated image stamped with
     * time, school and location. It saves the result as a JPEG in private storage and returns a
     * CameraEntity. onPostExecute then shows a thumbnail and queues a photo record.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        SweetAlertDialog progressDialog = null;
        Context context;
        String filestrpath;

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
            // The dialog cannot be dismissed, so the user cannot interact while the image is being
            // processed.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... params) {
            Bitmap bitmap = null;
            CameraEntity cameraEntity = new CameraEntity();
            {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Read only the image bounds to calculate inSampleSize
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, this call fills only outWidth and outHeight and
                // allocates no pixels.
                BitmapFactory.decodeFile(currentPhotopath, options);

                // Both sides are divided by 600 and the smaller result is used. A 4000x3000 photo
                // gives min(6, 5) = 5. Math.max keeps the factor at least 1 when either side is
                // under 600 px.
                int scale = Math.max(1, Math.min(options.outWidth / 600, options.outHeight / 600));

                options.inJustDecodeBounds = false;
                options.inSampleSize = scale;
                options.inPurgeable = true;
                try {
                    bitmap = BitmapFactory.decodeFile(currentPhotopath, options);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
            // If the sampled decode produced nothing, the full-size file is decoded as a fallback.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(currentPhotopath);


            }
            // Nothing below runs without a decoded bitmap, so the returned CameraEntity then has
            // no file name and nothing is shown or queued.
            if (bitmap != null) {

                try {
                    //Load Bitmap


                    float rotate = bitmap.getHeight() < bitmap.getWidth() ? 90 : 0;
                    // Landscape images (wider than tall) are turned 90 degrees so the saved photo
                    // is always portrait. Square and portrait images stay as they are.
                    Matrix rotateMatrix = new Matrix();


                    rotateMatrix.setRotate(rotate);


                    bitmap = Bitmap.createBitmap(bitmap, 0

                            , 0, bitmap.getWidth(),


                            bitmap.getHeight(), rotateMatrix,


                            true);


                } catch (Exception ex) {
                    ex.printStackTrace();

                    // Logging pattern used throughout: a matching row in tbl_LogPrerna is updated,
                    // otherwise a new row is inserted.
                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                    dataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(ex.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(ex.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fifth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground 1");
                    List<LogPrerna> lstlog = dataSource.select_tbl_LogPrerna(logPrerna);
                    if (lstlog != null && lstlog.size() > 0) {
                        dataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        dataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    dataSource.close();
                }


                // The source bitmap is released once its rounded-corner copy (radius 10) has been
                // made.
                Bitmap bitmap1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                bitmap.recycle();
                bitmap = bitmap1;


                // Canvas needs a mutable bitmap, so text is drawn on a mutable ARGB_8888 copy.
                Bitmap icon = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();


                paint.setColor(Color.RED);
                paint.setTextSize(15);


                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(icon);

                paint.measureText("yY");


                SharedPreferences preferenceAppStatus = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);


                // "0" is stamped when no location has been saved under "AppLocation".
                latitude = preferenceAppStatus.getString("latitude", "0");
                longitude = preferenceAppStatus.getString("longitude", "0");

                // The English locale keeps the stamped digits and format the same whatever the
                // device language is.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                String date = simpleDateFormat.format(new Date());
                if (date != null) {

                    // Text rows are measured up from the bottom edge. On an 800 px tall bitmap the
                    // baselines are at 730 (time), 750 (school) and 770 (latitude and longitude).
                    canvas.drawText("Time :- " + date, 20, (icon.getHeight() - 70), paint);
                }


                // SchoolName
                if (SchoolName != null) {
                    canvas.drawText("SchoolName :- " + SchoolName, 20, (icon.getHeight() - 50), paint);


                }
                //Latitude

                if (latitude != null) {
                    canvas.drawText("Latitude :- " + latitude, 20, (icon.getHeight() - 30), paint);

                }

                //Longitude
                if (longitude != null) {
                    // Longitude shares the latitude row and starts at half the bitmap width.
                    canvas.drawText("Longitude :- " + longitude, (icon.getWidth()) / 2, (icon.getHeight() - 30), paint);

                }

                // Corners are rounded again because the stamped copy was made from the earlier
                // rounded bitmap.
                bitmap = Imagehelpher.getRoundedCornerBitmap(icon, 10);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The JPEG is written at quality 100, so the only size reduction comes from the
                // earlier downsampling.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);


                byte[] b = bytes.toByteArray();


                // getDir returns the private "AlankarImage" directory. The millisecond timestamp
                // keeps file names distinct between captures.
                File cw = getActivity().getDir("AlankarImage", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";


                File file = new File(cw, fileName);
                // fileName and SourcefilePath are fields because onPostExecute reads them to build
                // the photo record.
                SourcefilePath = file.toString();
                cameraEntity.setBitmap(bitmap);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);

                FileOutputStream fo = null;
                try {
                    try {
                        fo = new FileOutputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }


                    fo.write(b);


                    fo.flush();
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                    dataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fifth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground 2");
                    List<LogPrerna> lstlog = dataSource.select_tbl_LogPrerna(logPrerna);
                    if (lstlog != null && lstlog.size() > 0) {
                        dataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        dataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    dataSource.close();
                }

                try {


                    FileInputStream fileInputStream = new FileInputStream(SourcefilePath);

                    // For a local file just opened, available() gives its full length in bytes.
                    mFileSize = fileInputStream.available();
                    fileInputStream.close();


                    mFileSize = mFileSize / 1024; // in KB

                    // Bytes are divided by 1024 twice to get MB. For example, 2,097,152 bytes
                    // becomes 2048 KB, then 2.0 MB.
                    mFileSize = (mFileSize / 1024);// in MB

                    DecimalFormat df = new DecimalFormat("##.###");
                    // The size is rounded to at most three decimals by formatting it and parsing
                    // it back.
                    mFileSize = Double.parseDouble(df.format(mFileSize));

                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                    e.printStackTrace();
                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                    dataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fifth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground 3");
                    List<LogPrerna> lstlog = dataSource.select_tbl_LogPrerna(logPrerna);
                    if (lstlog != null && lstlog.size() > 0) {
                        dataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        dataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    dataSource.close();
                }
            }

            return cameraEntity;
        }


        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null) {
                // The dialog is closed before any UI work, so it does not stay open if the
                // thumbnail step throws.
                progressDialog.dismiss();
            }

            CameraEntity cameraEntity = (CameraEntity) o;


            // A file name exists only when a bitmap was decoded and saved, so a failed capture
            // adds nothing to the view or to lstphotos.
            if (cameraEntity.getFileName() != null && !cameraEntity.getFileName().equalsIgnoreCase("")) {
                try {


                    // The 300x300 tile gets the image first, then the cross button and path text.
                    // Later children are drawn on top of the image.
                    RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);


                    mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(), 300, 300));

                    mRelativeLayout.setVisibility(View.VISIBLE);


                    View cross_button = getImageViewForRelativeLayoutCrossImage();
                    View path_of_your_file = getTextView(cameraEntity.getFilePath());


                    mRelativeLayout.addView(cross_button);
                    mRelativeLayout.addView(path_of_your_file);


                    cross_button.setPadding(0, 0, 0, 0);
                    mRelativeLayout.setPadding(0, 0, 0, 0);


                    // The tile is added to the screen before the record is queued. An exception
                    // while building the tile therefore keeps the photo out of lstphotos.
                    linearLayoutsetView.addView(mRelativeLayout);
                    tbl_NewKayakalp5EntryPhoto tblItrtfPhotos = new tbl_NewKayakalp5EntryPhoto();


                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));

                    String datetime = simpleDateFormat.format(new Date());
                    tblItrtfPhotos.setNewKayakalpPhoto_FileName(fileName);
                    tblItrtfPhotos.setNewKayakalpPhoto_Path(SourcefilePath);
                    tblItrtfPhotos.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                    tblItrtfPhotos.setNewKayakalpPhoto_UploadedOn(datetime);
                    // Upload time and click time are the same timestamp, taken when the record is
                    // created.
                    tblItrtfPhotos.setNewKayakalpPhoto_ClickedAt(datetime);
                    tblItrtfPhotos.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);
                    // The record carries the current indicator (questionIdForPhotos) and entry ID
                    // (MainIdForSaving) as they are at this moment.
                    lstphotos.add(tblItrtfPhotos);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.d("Error", "From Camera >>" + ex.getMessage());
                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                    dataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(ex.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(ex.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fifth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , onPostExecute");
                    List<LogPrerna> lstlog = dataSource.select_tbl_LogPrerna(logPrerna);
                    if (lstlog != null && lstlog.size() > 0) {
                        dataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        dataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    dataSource.close();
                }
            }

        }
    }
}
