package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import android.content.Context;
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
import android.app.Activity;
import android.text.InputFilter;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import java.io.File;
import java.util.Map;
import android.widget.CompoundButton;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RelativeLayout;
import com.zennelio.attendance.Imagehelpher;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.TimeZone;
import android.widget.Spinner;
import android.content.ContextWrapper;
import android.graphics.Matrix;
import android.os.AsyncTask;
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

// Fragment state: constants, view references, photo and answer lists,
// and the current session values.
public class Phase5_Third_Fragment extends Fragment {

    /**
     * The three attachment codes hold different values (12, 3 and 4), so a comparison against one
     * never matches another.
     */
    private static final int ATTACHMENT_CHOICE_CAMERA12 = 12;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1 = 4;
    LinearLayout ll_dynamicPraent, linearLayoutsetView;


    TextView tv_section1;

    Button btnfornextpage,btnforpriview;

    /**
     * Lists here start empty rather than null, so they can be iterated before anything is loaded.
     */
    /**
     * Indicator definitions for the rows on this screen. Their answer mode decides which widget
     * each row holds.
     */
    List<tbl_Kayakalp5Indicator> indicators = new ArrayList<>();
    String Dependson = "";
    String subquestion = "";
    String suboptionid = "";

    HashMap<String, String> hashMapForSetSuboptionID = new HashMap<>();
    String optionID = "";
    String currentPhotopath = "";
    String fileName = "";
    String SourcefilePath = "";
    /**
     * Used as the click time of every photo rebuilt in editworkmain.
     */
    String LocalDateTime = "";
    boolean ImageClicked = false;
    String questionIdForPhotos = "";
    /**
     * Static, so one directory path is shared by every instance of this fragment and outlives any
     * single instance within the process.
     */
    private static String dirPath;
    int ClickedImagetag = 0;
    /**
     * Photos held in memory. Entries for an indicator are deleted here and in the store whenever
     * that indicator's answer changes.
     */
    /**
     * Photos rebuilt for saving. Entries are added and never removed.
     */
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();

    BitmapFactory.Options mBOptions;
    private double mFileSize = 0.0;
    int countForSaving = 0;

    List<tbl_NewKayakalp5Answer> lstanswers = new ArrayList<>();
    String QuestionId = "";
    /**
     * Every photo rebuilt in editworkmain is stamped with this entry id.
     */
    String MainIdForSaving = "";
    String AnswersheetNo = "";

    String FromThird = "";

    List<tbl_NewKayakalp5Answer> newlist = new ArrayList<>();
    List<tbl_NewKayakalp5Entry> kayakalp4EntryList = new ArrayList<>();
    /**
     * These fields feed only the error log in the click handler. The strings stay empty unless
     * assigned elsewhere.
     */
    /**
     * Supplies versionName to error log rows.
     */
    PackageInfo pInfo;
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
    SearchableSpinner spinnerforNoReasontype;
    List<tbl_NewKayakalp5IndicatorOption> lstOptionNew = new ArrayList<>();
    int downloadIdFourteen;
    /**
     * No initializer, so this stays null until assigned; pInfo and mBitmap start null the same
     * way.
     */
    tbl_NewKayakalp5Answer getListFromLocalDB;
    /**
     * Only the first entry is read, as the source of the entry ID used to restore saved answers.
     */
    /**
     * Only the first element is read, and only for its NewKayakalp_ID.
     */
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators1 = new ArrayList<>();
    /**
     * Offset added to a row index to give the question number shown to the user. For example,
     * countSize 10 and row index 2 give the label "13".
     */
    int countSize = 0;

    /** Section of the indicators on this page: 2 here, 1 on Phase5_Second_Fragment. */
    int section = 2;

    /**
     * SchoolUdise has no initializer, so it starts as null, while the other school and location
     * fields start as empty strings.
     */
    String SchoolUdise, SchoolCode = "", SchoolName = "", SchoolType = "", latitude = "", longitude = "";

    User userMain = new User();
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";

    /**
     * Third page of the phase 5 survey, covering the section 2 indicators (Phase5_Second_Fragment
     * is the same page for section 1). On next it validates the answers, replaces this section's
     * stored rows for the current entry, stores photos and opens the next page. The preview button
     * returns to the page before.
     */


    /**
     * Loads the entry id, school and user details, the section 2 indicators and the main entry
     * rows, then wires both buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_phase5__third_, container, false);

        findViewsByIds(view);


        // Every answer and photo row written here is keyed by this entry id. It is an empty string
        // when no id is stored.
        MainIdForSaving = getActivity().getSharedPreferences("Phase5SurveyId", Context.MODE_PRIVATE).getString("Phase5SurveyId", "");



        SharedPreferences pref = getActivity().getSharedPreferences("SchoolCodePhase5", Context.MODE_PRIVATE);

        // The school fields are null when the preferences hold no value.
        SchoolCode = pref.getString("SchoolCodephase5", null);
        SchoolName = pref.getString("SchoolNamephase5", null);
        SchoolType = pref.getString("SchoolTypephase5", null);
        SchoolUdise = pref.getString("SchoolUdisephase5", null);

        //===== SA05 Details from sqlite db ========
        TeacherDataSource db03 = new TeacherDataSource(getActivity());
        db03.open();
        userMain = db03.getSA05Details();
        db03.close();

        // When getSA05Details returns null, PersonId_Main and LoginMobile_Main stay empty strings.
        if (userMain != null) {
            if (("" + userMain.getPerson_Id()) != null)
                PersonId_Main = "" + userMain.getPerson_Id();
            else
                PersonId_Main = "";


            if (userMain.getUser_LoginName() != null)
                LoginMobile_Main = userMain.getUser_LoginName();
            else
                LoginMobile_Main = "";

        }


        //******* Collect Date ****// //
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        // The fixed "en" locale keeps the formatted date independent of the device locale. The
        // pattern gives day/month/year followed by a 24-hour time.
        DateMain = df.format(new Date()).toString();

        try {
            // If the package lookup fails, the error is only logged and pInfo stays null.
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TeacherDataSource db = new TeacherDataSource(getActivity());
        db.open();

        // countSize is the number of indicators of the section before this one, so the numbers
        // shown continue from that page.
        indicators = db.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(section);
        indicators1 = db.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(section - 1);
        MainAnswerlist = db.get_the_MainEntryAccTo_SurveyID_Phase5(MainIdForSaving);

        db.close();
        countSize = indicators1.size();

        btnforpriview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This returns to the second page by replacing the container and pushing onto the
                // back stack. Nothing on this page is saved.
                Fragment Tag = section == 1 ? new Phase5_First_Fragment() : new Phase5_Second_Fragment();
                FragmentTransaction fr = getActivity().getSupportFragmentManager().beginTransaction();
                fr.replace(R.id.llforinflat, Tag);
                fr.addToBackStack(null);
                fr.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fr.commit();
            }
        });

        btnfornextpage.setOnClickListener(new View.OnClickListener() {


            // Writes one row per answered section 2 question, plus rows for up to three dependent
            // questions each. It stops at the first failed check.
            @Override
            public void onClick(View view) {

                // The click does nothing while the question container is hidden.
                if(ll_dynamicPraent.getVisibility() == View.VISIBLE) {

                    // This check runs before the delete, so a failed checkStatus1 leaves the
                    // stored answers untouched and nothing is written.
                    int checkvariable = checkStatus1();
                    if (checkvariable > 0) {
                        return;

                    }
                    // The counter restarts on each click, so it reflects the writes of this pass
                    // only.
                    countForSaving = 0;
                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();

                    // Old section 2 rows for this entry are deleted before anything is written.
                    // The photo, empty-answer and empty-text checks below return from inside the
                    // loop, so when one fails, this section keeps only the rows written for
                    // questions before the failing one.
                    db.delete_data_acc_to_entryId_and_sectionId(MainIdForSaving, "" + section);


                    // lstanswers is rebuilt on each pass, so rows from earlier clicks do not carry
                    // over.
                    if (lstanswers != null)
                        lstanswers.clear();

                    indicators = db.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(section);

                    if (indicators != null && indicators.size() > 0) {
                        // Child j of ll_dynamicPraent is read as the view for indicators.get(j).
                        // The rows this query returns and the children of the container must
                        // therefore stay in the same order and count, or answers are paired with
                        // the wrong question.
                        for (int j = 0; j < indicators.size(); j++) {

                            tbl_NewKayakalp5Answer mksa = new tbl_NewKayakalp5Answer();


                            QuestionId = indicators.get(j).getNKayakalp_ID() + "";

                            //***************** set Question Id**********//
                            mksa.setNewKayakalpAns_IndicatorID(QuestionId);

                            // The section id must match the section number given to the indicator
                            // query and to the delete above.
                            mksa.setSectionId("" + section);
                            /*******get answer mode********/

                            if (indicators.get(j).getNKayakalp_AnswerMode() != null && indicators.get(j).getNKayakalp_AnswerMode().equalsIgnoreCase("1")) {

                                /********* radio button ***********/

                                LinearLayout ll_maindynamic = (LinearLayout) ll_dynamicPraent.getChildAt(j);

                                // Each question row is read by position. Child 1 holds the
                                // options, with the RadioGroup three levels down. Child 2 holds
                                // the photo strip, child 3 a sub-option spinner and child 4 a
                                // second-level spinner. Children 6, 8 and 10 hold the first,
                                // second and third dependent questions. Adding a view to the row
                                // shifts every one of these indexes.
                                if (ll_maindynamic.getChildAt(1) != null) {

                                    LinearLayout ll_maindynamic2 = (LinearLayout) ll_maindynamic.getChildAt(1);

                                    LinearLayout ll_maindynamic3 = (LinearLayout) ll_maindynamic2.getChildAt(0);

                                    RadioGroup rg = (RadioGroup) ll_maindynamic3.getChildAt(0);


                                    // The RadioGroup tag must equal the question index j as text.
                                    // A group with any other tag is passed over, so nothing is
                                    // validated or saved for that question.
                                    if (rg.getTag().toString().equalsIgnoreCase("" + j)) {

                                        RadioButton rb0 = (RadioButton) rg.getChildAt(0);
                                        if (rb0 != null) {



                                            if (rb0.isChecked()) {


                                                // The RadioButton's view id serves as the option ID.
                                                // It is stored as Indicator_OptionID and passed as
                                                // the parent id for the sub-option lookups, so the
                                                // buttons need the option ID as their id.
                                                int optionId = rb0.getId();

                                                String optionofoptionId = "";


                                                /******  set questionId ********/
                                                mksa.setNewKayakalpAns_IndicatorID(QuestionId);
                                                mksa.setNewKayakalpAns_Answer("" + rb0.getText().toString());


                                                mksa.setIndicator_OptionID(optionId + "");


                                                StringBuilder builder = new StringBuilder();
                                                StringBuilder builder2 = new StringBuilder();


                                                // Child 3 is read before child 4 because the child 4
                                                // lookup uses the optionofoptionId found here. The
                                                // answer text ends as the deepest valid selection:
                                                // first the radio text, then this spinner's item,
                                                // then the child 4 item. For example, radio "Yes",
                                                // child 3 "A" and child 4 "B" save "B".
                                                if (((LinearLayout) ll_maindynamic.getChildAt(3)).getChildAt(0) != null && ll_maindynamic.getChildAt(3).getVisibility() == View.VISIBLE && ((LinearLayout) ll_maindynamic.getChildAt(3)).getChildAt(0).getVisibility() == View.VISIBLE) { //*******get suboption in spinner****//


                                                    SearchableSpinner spn_options = (SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(3)).getChildAt(0);

                                                    if (spn_options.getSelectedItem() != null) {

                                                        String option = spn_options.getSelectedItem().toString();

                                                        String questionIdofsubOption = "" + rb0.getId();

                                                        if (option != null) {
                                                            optionofoptionId = db.getoptionidForSuboptionForKayakalp4(option, questionIdofsubOption);


                                                            mksa.setIndicator_OptionID(rb0.getId() + ""); //*****set optionId********
                                                            mksa.setIndicator_OptionofOptionID(optionofoptionId); //**** set subOptionId *****/


                                                            // Empty text and the dashed sentinel item are never
                                                            // stored as the answer, so the earlier answer text
                                                            // stays in those cases.
                                                            if (option != null && !option.equalsIgnoreCase("") && !option.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                                mksa.setNewKayakalpAns_Answer(option);

                                                            }


                                                        }

                                                    }
                                                }


                                                if (((LinearLayout) ll_maindynamic.getChildAt(4)).getChildAt(0) != null && ll_maindynamic.getChildAt(4).getVisibility() == View.VISIBLE && ((LinearLayout) ll_maindynamic.getChildAt(4)).getChildAt(0).getVisibility() == View.VISIBLE) { //*******get suboption in spinner****//

                                                    SearchableSpinner spn_options = (SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(4)).getChildAt(0);

                                                    if (spn_options.getSelectedItem() != null) {

                                                        String option = spn_options.getSelectedItem().toString();

                                                        String questionIdofoptionofsubOption = "" + rb0.getId();


                                                        if (option != null) {
                                                            // The second-level id is looked up under
                                                            // optionofoptionId; if child 3 was not read, the
                                                            // lookup uses its initial value. Only a non-empty
                                                            // result sets Indicator_SuboptionID and the answer
                                                            // text.
                                                            String idofchildQuestion = db.getoptionofoptionidForSuboptionForKayakalp4_phase5(option, optionofoptionId);


                                                            if (idofchildQuestion != null && !idofchildQuestion.equalsIgnoreCase("")) {

                                                                mksa.setIndicator_SuboptionID(idofchildQuestion); //**** set suboptionofoptionId *****/


                                                                if (option != null && !option.equalsIgnoreCase("") && !option.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                                    mksa.setNewKayakalpAns_Answer(option);

                                                                }

                                                            }


                                                        }

                                                    }
                                                }

/////////////******* set checkbox suboption *********/////////


                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getChildAt(1) != null) {

                                                    LinearLayout ll_forcheckbox = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getChildAt(1);

                                                    // The checkbox container is read only when it is
                                                    // visible and has at least one row.
                                                    if (ll_forcheckbox.getVisibility() == View.VISIBLE)
                                                        if (ll_forcheckbox.getChildCount() != 0)
                                                            if (ll_forcheckbox.getChildCount() > 0)
                                                                if (ll_forcheckbox.getChildAt(0) != null) {

                                                                    LinearLayout ll_forChecbox = (LinearLayout) ll_forcheckbox.getChildAt(0);

                                                                    CheckBox ch = (CheckBox) ll_forChecbox.getChildAt(0);

                                                                    for (int ii = 0; ii < ll_forcheckbox.getChildCount(); ii++) {
                                                                        LinearLayout ll_checkbox = (LinearLayout) ll_forcheckbox.getChildAt(ii);
                                                                        CheckBox chk = (CheckBox) ll_checkbox.getChildAt(0);

                                                                        if (chk.isChecked()) {

                                                                            if (((CheckBox) ll_checkbox.getChildAt(0)).getText() != null) {

                                                                                String option = ((CheckBox) ll_checkbox.getChildAt(0)).getText().toString();

                                                                                String questionIdofsubOption = rb0.getId() + "";

                                                                                if (option != null) {
                                                                                    optionofoptionId = db.getoptionidForSuboptionForKayakalp4(option, questionIdofsubOption);
                                                                                    // Each checked box appends its sub-option id
                                                                                    // followed by a comma. Two checked boxes with ids 11
                                                                                    // and 12 give OptionofOptionID "11,12," with a
                                                                                    // trailing comma. optionofoptionId is left holding
                                                                                    // the id of the last checked box.
                                                                                    builder.append(optionofoptionId + ",");

                                                                                    //******set optionId ******/
                                                                                    mksa.setIndicator_OptionID(questionIdofsubOption);
                                                                                    mksa.setIndicator_OptionofOptionID("" + builder);

                                                                                }
                                                                            }

                                                                            //*********get sub of sub option of child checkbox ************/

                                                                            List<tbl_NewKayakalp5IndicatorSuboption> lst = db.getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(optionofoptionId);

                                                                            // Nested boxes are listed under the id just found
                                                                            // for this checkbox row. Row ii needs at least
                                                                            // lst.size() + 1 children: its own box at 0 and one
                                                                            // LinearLayout per nested entry from 1 on.
                                                                            if (lst != null && lst.size() > 0) {

                                                                                for (int k = 0; k < lst.size(); k++) {


                                                                                    LinearLayout ll_checbox = (LinearLayout) ll_forcheckbox.getChildAt(ii);


                                                                                    LinearLayout ll_checbox_chd = (LinearLayout) ll_checbox.getChildAt(k + 1); //***** set k+1 because 0 in the linearlayout is suboption and the childanswer layout start form 1 *********/


                                                                                    CheckBox cchild = (CheckBox) ll_checbox_chd.getChildAt(0);

                                                                                    if (cchild != null)
                                                                                        if (cchild.getText() != null)
                                                                                            if (cchild.isChecked()) {

                                                                                                String option_child = cchild.getText().toString();

                                                                                                if (option_child != null) {

                                                                                                    String suboptionofsuboption = db.getoptionofoptionidForSuboptionForKayakalp4_phase5(option_child, optionofoptionId);
                                                                                                    builder2.append(suboptionofsuboption + ",");
                                                                                                    mksa.setIndicator_SuboptionID("" + builder2);


                                                                                                }
                                                                                            }


                                                                                }

                                                                            }


                                                                        }


                                                                    }
                                                                }
                                                }


                                                ////////   for Photoes     ***************////

                                                LinearLayout itemLl_For_Header_imageHolder = (LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) rg.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0);

                                                // A question whose IsPhoto is "1" needs at least one
                                                // view in its photo strip. The message appends the
                                                // question number counted from 1, so j = 2 reports
                                                // question 3.
                                                if (itemLl_For_Header_imageHolder.getChildAt(0) == null || itemLl_For_Header_imageHolder.getChildCount() <= 0)
                                                    if (indicators.get(j).getNKayakalp_IsPhoto().equalsIgnoreCase("1")) {
                                                        Toast.makeText(getActivity(), getResources().getString(R.string.plzClickPhotoOfQues) + (j + 1), Toast.LENGTH_SHORT).show();
                                                        db.close();
                                                        return;
                                                    }


                                                // An answer that is null or empty stops the whole
                                                // save with a message. This includes rows already
                                                // written for earlier questions in this pass.
                                                if (mksa.getNewKayakalpAns_Answer() == null || mksa.getNewKayakalpAns_Answer().equalsIgnoreCase("")) {
                                                    Toast.makeText(getActivity(), getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
                                                    db.close();
                                                    return;
                                                }

                                                mksa.setOther_Details("");
                                                // OptionID is set back to the radio button id after
                                                // the sub-option steps have run.
                                                mksa.setIndicator_OptionID(rb0.getId() + "");
                                                mksa.setNewKayakalpAns_Remark("");


                                                ///*****set Answersheet No *****//
                                                AnswersheetNo = MainIdForSaving + "";
                                                mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                // mksa is added before it is reused for the
                                                // dependent questions. The same object is then
                                                // changed and added again, so lstanswers can hold
                                                // several references to one object, all showing its
                                                // final values. Each row is therefore written before
                                                // the next change.
                                                lstanswers.add(mksa);


                                                long inserted = 0;

                                                // The row is updated when
                                                // ISDataAvaliableForKayakalpFour_Phase5 reports a
                                                // match and inserted otherwise. Only a result above
                                                // 0 is counted in countForSaving.
                                                if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                    inserted = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                } else {
                                                    inserted = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                }

                                                if (inserted > 0) {
                                                    countForSaving = countForSaving + 1;
                                                }


                                                // Only the first three dependent questions are
                                                // handled, through containers 6, 8 and 10 for u = 0,
                                                // 1 and 2. Any further entry in lstqu is ignored.
                                                // Each dependent row reuses mksa, so fields not
                                                // reset below keep the values set for the parent.
                                                List<tbl_Kayakalp5Indicator> lstqu = db.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(QuestionId);

                                                if (lstqu != null && lstqu.size() > 0) {

                                                    for (int u = 0; u < lstqu.size(); u++) {

                                                        if (u == 0) {

                                                            if (((LinearLayout) ll_maindynamic.getChildAt(6)) != null && ((LinearLayout) ll_maindynamic.getChildAt(6)).getVisibility() == View.VISIBLE) {

                                                                // A container tagged "124578" holds an EditText at
                                                                // child 0; any other tag means child 0 is a
                                                                // SearchableSpinner. The text is saved even when it
                                                                // is empty.
                                                                if (((LinearLayout) ll_maindynamic.getChildAt(6)).getTag() != null && ((LinearLayout) ll_maindynamic.getChildAt(6)).getTag().toString().equalsIgnoreCase("124578")) {
                                                                    if (((LinearLayout) ll_maindynamic.getChildAt(6)).getTag() != null && ((LinearLayout) ll_maindynamic.getChildAt(6)).getTag().toString().equalsIgnoreCase("124578")) {

                                                                        // Indicator_SuboptionID and the remark are not
                                                                        // cleared in this branch, so a second-level id set
                                                                        // for the parent is written with this dependent row
                                                                        // as well.
                                                                        EditText et_field = (EditText) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0);

                                                                        if (((EditText) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getText().toString() != null) {

                                                                            mksa.setNewKayakalpAns_Answer(((EditText) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getText().toString());

                                                                            ////***** set questionId ********/////
                                                                            mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());

                                                                            mksa.setOther_Details("");

                                                                            mksa.setIndicator_OptionID("");

                                                                            mksa.setIndicator_OptionofOptionID("");

                                                                            ///*****set Answersheet No *****//
                                                                            AnswersheetNo = MainIdForSaving + "";
                                                                            mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                            lstanswers.add(mksa);
                                                                            long inserted2 = 0;

                                                                            if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                                inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                            } else {
                                                                                inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                            }

                                                                            if (inserted2 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }

                                                                        }
                                                                    }
                                                                } else {
                                                                    SearchableSpinner Spn_child = (SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0);

                                                                    if (((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getSelectedItem() != null) {

                                                                        String option = ((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getSelectedItem().toString();


                                                                        // A dependent spinner is saved only when its
                                                                        // selection is not the sentinel item. The option ID
                                                                        // is looked up by the item text under the dependent
                                                                        // question's ID, and OptionofOptionID is cleared.
                                                                        if (Spn_child != null && Spn_child.getSelectedItem() != null && !Spn_child.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                                            String IdofQuestion = lstqu.get(u).getNKayakalp_ID();

                                                                            ///*********** set optionId ********//
                                                                            if (option != null) {
                                                                                mksa.setIndicator_OptionID(db.getoptionidForSuboptionForKayakalp11(option, IdofQuestion));
                                                                                mksa.setIndicator_OptionofOptionID("");

                                                                            }

                                                                            mksa.setNewKayakalpAns_Answer(option);

                                                                            ///******* set question id ********//
                                                                            mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());
                                                                            mksa.setOther_Details("");

                                                                            ///*****set Answersheet No *****//
                                                                            AnswersheetNo = MainIdForSaving + "";
                                                                            mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                            lstanswers.add(mksa);
                                                                            long inserted2 = 0;

                                                                            if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                                inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                            } else {
                                                                                inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                            }

                                                                            if (inserted2 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }


                                                                        }


                                                                    }

                                                                }


                                                            }


                                                        } else if (u == 1) {

                                                            // For the first radio button, the second and third
                                                            // dependent containers are read only as spinners. A
                                                            // container tagged "124578" at these positions is
                                                            // not saved.
                                                            if (((LinearLayout) ll_maindynamic.getChildAt(8)) != null && ((LinearLayout) ll_maindynamic.getChildAt(8)).getVisibility() == View.VISIBLE
                                                                    && (((LinearLayout) ll_maindynamic.getChildAt(8)).getTag() == null || !((LinearLayout) ll_maindynamic.getChildAt(8)).getTag().toString().equalsIgnoreCase("124578"))) {

                                                                SearchableSpinner Spn_child = (SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0);

                                                                if (((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0)).getSelectedItem() != null) {

                                                                    String option = ((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0)).getSelectedItem().toString();


                                                                    if (Spn_child != null && Spn_child.getSelectedItem() != null && !Spn_child.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                                        String IdofQuestion = lstqu.get(u).getNKayakalp_ID();

                                                                        ///*********** set optionId ********//
                                                                        if (option != null) {
                                                                            mksa.setIndicator_OptionID(db.getoptionidForSuboptionForKayakalp11(option, IdofQuestion));
                                                                            mksa.setIndicator_OptionofOptionID("");

                                                                        }

                                                                        mksa.setNewKayakalpAns_Answer(option);

                                                                        ///******* set question id ********//
                                                                        mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());
                                                                        mksa.setOther_Details("");

                                                                        ///*****set Answersheet No *****//
                                                                        AnswersheetNo = MainIdForSaving + "";
                                                                        mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                        lstanswers.add(mksa);

                                                                        long inserted2 = 0;

                                                                        if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                            inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                        } else {
                                                                            inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                        }

                                                                        if (inserted2 > 0) {
                                                                            countForSaving = countForSaving + 1;
                                                                        }


                                                                    }


                                                                }

                                                            }


                                                        } else if (u == 2
                                                                && ((LinearLayout) ll_maindynamic.getChildAt(10)) != null && ((LinearLayout) ll_maindynamic.getChildAt(10)).getVisibility() == View.VISIBLE
                                                                && (((LinearLayout) ll_maindynamic.getChildAt(10)).getTag() == null || !((LinearLayout) ll_maindynamic.getChildAt(10)).getTag().toString().equalsIgnoreCase("124578"))) {

                                                            SearchableSpinner Spn_child = (SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0);

                                                            if (((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0)).getSelectedItem() != null) {

                                                                String option = ((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0)).getSelectedItem().toString();


                                                                if (Spn_child != null && Spn_child.getSelectedItem() != null && !Spn_child.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                                    String IdofQuestion = lstqu.get(u).getNKayakalp_ID();

                                                                    ///*********** set optionId ********//
                                                                    if (option != null) {
                                                                        mksa.setIndicator_OptionID(db.getoptionidForSuboptionForKayakalp11(option, IdofQuestion));
                                                                        mksa.setIndicator_OptionofOptionID("");

                                                                    }

                                                                    mksa.setNewKayakalpAns_Answer(option);

                                                                    ///******* set question id ********//
                                                                    mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());
                                                                    mksa.setOther_Details("");

                                                                    ///*****set Answersheet No *****//
                                                                    AnswersheetNo = MainIdForSaving + "";
                                                                    mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                    lstanswers.add(mksa);
                                                                    long inserted2 = 0;

                                                                    if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                        inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                    } else {
                                                                        inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                    }

                                                                    if (inserted2 > 0) {
                                                                        countForSaving = countForSaving + 1;
                                                                    }


                                                                }


                                                            }


                                                        }


                                                    }


                                                }

                                            } else if (((RadioButton) rg.getChildAt(1)).isChecked()) {
                                                // These are the same steps as for the first radio
                                                // button, using the button at index 1.
                                                int optionId = ((RadioButton) rg.getChildAt(1)).getId();


                                                /******  set questionId ********/
                                                mksa.setNewKayakalpAns_IndicatorID(QuestionId);
                                                mksa.setNewKayakalpAns_Answer("" + ((RadioButton) rg.getChildAt(1)).getText().toString());


                                                mksa.setIndicator_OptionID(optionId + "");

                                                String optionofoptionId = "";

                                                StringBuilder builder = new StringBuilder();
                                                StringBuilder builder2 = new StringBuilder();


                                                if (((LinearLayout) ll_maindynamic.getChildAt(3)).getChildAt(0) != null && ll_maindynamic.getChildAt(3).getVisibility() == View.VISIBLE && ((LinearLayout) ll_maindynamic.getChildAt(3)).getChildAt(0).getVisibility() == View.VISIBLE) { //*******get suboption in spinner****//


                                                    SearchableSpinner spn_options = (SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(3)).getChildAt(0);

                                                    if (spn_options.getSelectedItem() != null) {

                                                        String option = spn_options.getSelectedItem().toString();

                                                        String questionIdofsubOption = "" + ((RadioButton) rg.getChildAt(1)).getId();

                                                        if (option != null) {
                                                            optionofoptionId = db.getoptionidForSuboptionForKayakalp4(option, questionIdofsubOption);


                                                            mksa.setIndicator_OptionID(((RadioButton) rg.getChildAt(1)).getId() + ""); //*****set optionId********
                                                            mksa.setIndicator_OptionofOptionID(optionofoptionId); //**** set subOptionId *****/


                                                            if (option != null && !option.equalsIgnoreCase("") && !option.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                                mksa.setNewKayakalpAns_Answer(option);

                                                            }


                                                        }

                                                    }
                                                }


                                                if (((LinearLayout) ll_maindynamic.getChildAt(4)).getChildAt(0) != null && ll_maindynamic.getChildAt(4).getVisibility() == View.VISIBLE && ((LinearLayout) ll_maindynamic.getChildAt(4)).getChildAt(0).getVisibility() == View.VISIBLE) { //*******get suboption in spinner****//

                                                    SearchableSpinner spn_options = (SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(4)).getChildAt(0);

                                                    if (spn_options.getSelectedItem() != null) {

                                                        String option = spn_options.getSelectedItem().toString();

                                                        String questionIdofoptionofsubOption = "" + ((RadioButton) rg.getChildAt(1)).getId();


                                                        if (option != null) {
                                                            String idofchildQuestion = db.getoptionofoptionidForSuboptionForKayakalp4_phase5(option, optionofoptionId);


                                                            if (idofchildQuestion != null && !idofchildQuestion.equalsIgnoreCase("")) {

                                                                mksa.setIndicator_SuboptionID(idofchildQuestion); //**** set suboptionofoptionId *****/


                                                                if (option != null && !option.equalsIgnoreCase("") && !option.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                                    mksa.setNewKayakalpAns_Answer(option);

                                                                }

                                                            }


                                                        }

                                                    }
                                                }

/////////////******* set checkbox suboption *********/////////


                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getChildAt(1) != null) {

                                                    LinearLayout ll_forcheckbox = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getChildAt(1);

                                                    if (ll_forcheckbox.getVisibility() == View.VISIBLE)
                                                        if (ll_forcheckbox.getChildCount() != 0)
                                                            if (ll_forcheckbox.getChildCount() > 0)
                                                                if (ll_forcheckbox.getChildAt(0) != null) {

                                                                    LinearLayout ll_forChecbox = (LinearLayout) ll_forcheckbox.getChildAt(0);

                                                                    CheckBox ch = (CheckBox) ll_forChecbox.getChildAt(0);

                                                                    for (int ii = 0; ii < ll_forcheckbox.getChildCount(); ii++) {
                                                                        LinearLayout ll_checkbox = (LinearLayout) ll_forcheckbox.getChildAt(ii);
                                                                        CheckBox chk = (CheckBox) ll_checkbox.getChildAt(0);

                                                                        if (chk.isChecked()) {

                                                                            if (((CheckBox) ll_checkbox.getChildAt(0)).getText() != null) {

                                                                                String option = ((CheckBox) ll_checkbox.getChildAt(0)).getText().toString();

                                                                                String questionIdofsubOption = ((RadioButton) rg.getChildAt(1)).getId() + "";

                                                                                if (option != null) {
                                                                                    optionofoptionId = db.getoptionidForSuboptionForKayakalp4(option, questionIdofsubOption);
                                                                                    builder.append(optionofoptionId + ",");

                                                                                    //******set optionId ******/
                                                                                    mksa.setIndicator_OptionID(questionIdofsubOption);
                                                                                    mksa.setIndicator_OptionofOptionID("" + builder);

                                                                                }
                                                                            }

                                                                            //*********get sub of sub option of child checkbox ************/

                                                                            List<tbl_NewKayakalp5IndicatorSuboption> lst = db.getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(optionofoptionId);

                                                                            if (lst != null && lst.size() > 0) {

                                                                                for (int k = 0; k < lst.size(); k++) {


                                                                                    LinearLayout ll_checbox = (LinearLayout) ll_forcheckbox.getChildAt(ii);


                                                                                    LinearLayout ll_checbox_chd = (LinearLayout) ll_checbox.getChildAt(k + 1); //***** set k+1 because 0 in the linearlayout is suboption and the childanswer layout start form 1 *********/


                                                                                    CheckBox cchild = (CheckBox) ll_checbox_chd.getChildAt(0);

                                                                                    if (cchild != null)
                                                                                        if (cchild.getText() != null)
                                                                                            if (cchild.isChecked()) {

                                                                                                String option_child = cchild.getText().toString();

                                                                                                if (option_child != null) {

                                                                                                    String suboptionofsuboption = db.getoptionofoptionidForSuboptionForKayakalp4_phase5(option_child, optionofoptionId);
                                                                                                    builder2.append(suboptionofsuboption + ",");
                                                                                                    mksa.setIndicator_SuboptionID("" + builder2);


                                                                                                }
                                                                                            }


                                                                                }

                                                                            }


                                                                        }


                                                                    }
                                                                }
                                                }

                                                ////////   for Photoes     ***************////

                                                LinearLayout itemLl_For_Header_imageHolder = (LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) rg.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0);

                                                if (itemLl_For_Header_imageHolder.getChildAt(0) == null || itemLl_For_Header_imageHolder.getChildCount() <= 0)
                                                    if (indicators.get(j).getNKayakalp_IsPhoto().equalsIgnoreCase("1")) {
                                                        Toast.makeText(getActivity(), getResources().getString(R.string.plzClickPhotoOfQues) + (j + 1), Toast.LENGTH_SHORT).show();
                                                        db.close();
                                                        return;
                                                    }


                                                if (mksa.getNewKayakalpAns_Answer() == null || mksa.getNewKayakalpAns_Answer().equalsIgnoreCase("")) {
                                                    Toast.makeText(getActivity(), getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
                                                    db.close();
                                                    return;
                                                }

                                                mksa.setOther_Details("");
                                                mksa.setIndicator_OptionID(((RadioButton) rg.getChildAt(1)).getId() + "");
                                                mksa.setNewKayakalpAns_Remark("");


                                                ///*****set Answersheet No *****//
                                                AnswersheetNo = MainIdForSaving + "";
                                                mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                lstanswers.add(mksa);


                                                long inserted = 0;

                                                if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                    inserted = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                } else {
                                                    inserted = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                }

                                                if (inserted > 0) {
                                                    countForSaving = countForSaving + 1;
                                                }


                                                List<tbl_Kayakalp5Indicator> lstqu = db.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(QuestionId);

                                                if (lstqu != null && lstqu.size() > 0) {

                                                    for (int u = 0; u < lstqu.size(); u++) {

                                                        if (u == 0) {

                                                            if (((LinearLayout) ll_maindynamic.getChildAt(6)) != null && ((LinearLayout) ll_maindynamic.getChildAt(6)).getVisibility() == View.VISIBLE) {

                                                                if (((LinearLayout) ll_maindynamic.getChildAt(6)).getTag() != null && ((LinearLayout) ll_maindynamic.getChildAt(6)).getTag().toString().equalsIgnoreCase("124578")) {
                                                                    if (((LinearLayout) ll_maindynamic.getChildAt(6)).getTag() != null && ((LinearLayout) ll_maindynamic.getChildAt(6)).getTag().toString().equalsIgnoreCase("124578")) {

                                                                        EditText et_field = (EditText) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0);

                                                                        if (((EditText) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getText().toString() != null) {

                                                                            mksa.setNewKayakalpAns_Answer(((EditText) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getText().toString());

                                                                            ////***** set questionId ********/////
                                                                            mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());

                                                                            mksa.setOther_Details("");

                                                                            mksa.setIndicator_OptionID("");

                                                                            mksa.setIndicator_OptionofOptionID("");

                                                                            ///*****set Answersheet No *****//
                                                                            AnswersheetNo = MainIdForSaving + "";
                                                                            mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                            lstanswers.add(mksa);
                                                                            long inserted2 = 0;

                                                                            if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                                inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                            } else {
                                                                                inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                            }

                                                                            if (inserted2 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }

                                                                        }
                                                                    }
                                                                } else {
                                                                    SearchableSpinner Spn_child = (SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0);

                                                                    if (((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getSelectedItem() != null) {

                                                                        String option = ((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getSelectedItem().toString();


                                                                        if (Spn_child != null && Spn_child.getSelectedItem() != null && !Spn_child.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                                            String IdofQuestion = lstqu.get(u).getNKayakalp_ID();

                                                                            ///*********** set optionId ********//
                                                                            if (option != null) {
                                                                                mksa.setIndicator_OptionID(db.getoptionidForSuboptionForKayakalp11(option, IdofQuestion));
                                                                                mksa.setIndicator_OptionofOptionID("");

                                                                            }

                                                                            mksa.setNewKayakalpAns_Answer(option);

                                                                            ///******* set question id ********//
                                                                            mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());
                                                                            mksa.setOther_Details("");

                                                                            ///*****set Answersheet No *****//
                                                                            AnswersheetNo = MainIdForSaving + "";
                                                                            mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                            lstanswers.add(mksa);
                                                                            long inserted2 = 0;

                                                                            if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                                inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                            } else {
                                                                                inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                            }

                                                                            if (inserted2 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }


                                                                        }


                                                                    }

                                                                }


                                                            }


                                                        } else if (u == 1) { //**** means second dependeent question ***//

                                                            // Unlike the first-button branch, the second and
                                                            // third dependent containers here may hold either an
                                                            // EditText or a spinner.
                                                            if (((LinearLayout) ll_maindynamic.getChildAt(8)) != null && ((LinearLayout) ll_maindynamic.getChildAt(8)).getVisibility() == View.VISIBLE) {

                                                                if (((LinearLayout) ll_maindynamic.getChildAt(8)).getTag() != null && ((LinearLayout) ll_maindynamic.getChildAt(8)).getTag().toString().equalsIgnoreCase("124578")) {
                                                                    if (((LinearLayout) ll_maindynamic.getChildAt(8)).getTag() != null && ((LinearLayout) ll_maindynamic.getChildAt(8)).getTag().toString().equalsIgnoreCase("124578")) {

                                                                        EditText et_field = (EditText) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0);

                                                                        if (((EditText) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0)).getText().toString() != null) {

                                                                            mksa.setNewKayakalpAns_Answer(((EditText) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0)).getText().toString());

                                                                            ////***** set questionId ********/////
                                                                            mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());

                                                                            mksa.setOther_Details("");

                                                                            mksa.setIndicator_OptionID("");

                                                                            mksa.setIndicator_OptionofOptionID("");

                                                                            ///*****set Answersheet No *****//
                                                                            AnswersheetNo = MainIdForSaving + "";
                                                                            mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                            lstanswers.add(mksa);

                                                                            long inserted2 = 0;

                                                                            if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                                inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                            } else {
                                                                                inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                            }

                                                                            if (inserted2 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }

                                                                        }
                                                                    }
                                                                } else {

                                                                    SearchableSpinner Spn_child = (SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0);

                                                                    if (((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0)).getSelectedItem() != null) {

                                                                        String option = ((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0)).getSelectedItem().toString();


                                                                        if (Spn_child != null && Spn_child.getSelectedItem() != null && !Spn_child.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                                            String IdofQuestion = lstqu.get(u).getNKayakalp_ID();

                                                                            ///*********** set optionId ********//
                                                                            if (option != null) {
                                                                                mksa.setIndicator_OptionID(db.getoptionidForSuboptionForKayakalp11(option, IdofQuestion));
                                                                                mksa.setIndicator_OptionofOptionID("");

                                                                            }

                                                                            mksa.setNewKayakalpAns_Answer(option);

                                                                            ///******* set question id ********//
                                                                            mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());
                                                                            mksa.setOther_Details("");

                                                                            ///*****set Answersheet No *****//
                                                                            AnswersheetNo = MainIdForSaving + "";
                                                                            mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                            lstanswers.add(mksa);

                                                                            long inserted2 = 0;

                                                                            if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                                inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                            } else {
                                                                                inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                            }

                                                                            if (inserted2 > 0) {
                                                                                countForSaving = countForSaving + 1;
                                                                            }


                                                                        }


                                                                    }

                                                                }
                                                            }


                                                        } else if (u == 2 && ((LinearLayout) ll_maindynamic.getChildAt(10)) != null && ((LinearLayout) ll_maindynamic.getChildAt(10)).getVisibility() == View.VISIBLE) { //**** means third dependeent question *******//

                                                            if (((LinearLayout) ll_maindynamic.getChildAt(10)).getTag() != null && ((LinearLayout) ll_maindynamic.getChildAt(10)).getTag().toString().equalsIgnoreCase("124578")) {
                                                                if (((LinearLayout) ll_maindynamic.getChildAt(10)).getTag() != null && ((LinearLayout) ll_maindynamic.getChildAt(10)).getTag().toString().equalsIgnoreCase("124578")) {

                                                                    EditText et_field = (EditText) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0);

                                                                    if (((EditText) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0)).getText().toString() != null) {

                                                                        mksa.setNewKayakalpAns_Answer(((EditText) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0)).getText().toString());

                                                                        ////***** set questionId ********/////
                                                                        mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());

                                                                        mksa.setOther_Details("");

                                                                        mksa.setIndicator_OptionID("");

                                                                        mksa.setIndicator_OptionofOptionID("");

                                                                        ///*****set Answersheet No *****//
                                                                        AnswersheetNo = MainIdForSaving + "";
                                                                        mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                        lstanswers.add(mksa);
                                                                        long inserted2 = 0;

                                                                        if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                            inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                        } else {
                                                                            inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                        }

                                                                        if (inserted2 > 0) {
                                                                            countForSaving = countForSaving + 1;
                                                                        }

                                                                    }
                                                                }
                                                            } else {

                                                                SearchableSpinner Spn_child = (SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0);

                                                                if (((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0)).getSelectedItem() != null) {

                                                                    String option = ((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0)).getSelectedItem().toString();


                                                                    if (Spn_child != null && Spn_child.getSelectedItem() != null && !Spn_child.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                                        String IdofQuestion = lstqu.get(u).getNKayakalp_ID();

                                                                        ///*********** set optionId ********//
                                                                        if (option != null) {
                                                                            mksa.setIndicator_OptionID(db.getoptionidForSuboptionForKayakalp11(option, IdofQuestion));
                                                                            mksa.setIndicator_OptionofOptionID("");

                                                                        }

                                                                        mksa.setNewKayakalpAns_Answer(option);

                                                                        ///******* set question id ********//
                                                                        mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());
                                                                        mksa.setOther_Details("");

                                                                        ///*****set Answersheet No *****//
                                                                        AnswersheetNo = MainIdForSaving + "";
                                                                        mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                        lstanswers.add(mksa);
                                                                        long inserted2 = 0;

                                                                        if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                            inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                        } else {
                                                                            inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                        }

                                                                        if (inserted2 > 0) {
                                                                            countForSaving = countForSaving + 1;
                                                                        }


                                                                    }


                                                                }

                                                            }


                                                        }

                                                    }
                                                }

                                            } else if (((RadioButton) rg.getChildAt(2)).isChecked()) {


                                                // The third radio button skips the photo check and
                                                // the empty-answer check that the first two apply.
                                                // It reads its row through
                                                // ll_dynamicPraent.getChildAt(j) directly.
                                                mksa.setIndicator_OptionID(((RadioButton) rg.getChildAt(2)).getId() + "");
                                                mksa.setNewKayakalpAns_IndicatorID(QuestionId);
                                                mksa.setNewKayakalpAns_Answer("" + ((RadioButton) rg.getChildAt(2)).getText().toString());

                                                String optionofoptionId = "";

                                                // Only the container's visibility is checked here,
                                                // not the visibility of the spinner inside it.
                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(j)).getChildAt(3) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(j)).getChildAt(3)).getVisibility() == View.VISIBLE) {

                                                    SearchableSpinner spn_options = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(j)).getChildAt(3)).getChildAt(0);

                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(j)).getChildAt(3)).getChildAt(0)).getSelectedItem() != null) {

                                                        String option = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(j)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString();

                                                        String questionIdofsubOption = ((RadioButton) rg.getChildAt(2)).getId() + "";

                                                        if (option != null) {
                                                            optionofoptionId = db.getoptionidForSuboptionForKayakalp4(option, questionIdofsubOption);
                                                            mksa.setIndicator_OptionID(((RadioButton) rg.getChildAt(2)).getId() + ""); //******set optionId*******
                                                            mksa.setIndicator_OptionofOptionID(optionofoptionId); //*******set suboptionId*********/


                                                            if (option != null && !option.equalsIgnoreCase("") && !option.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                                mksa.setNewKayakalpAns_Answer(option);

                                                            }


                                                        }

                                                    }
                                                }


                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(j)).getChildAt(4) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(j)).getChildAt(4)).getVisibility() == View.VISIBLE) {

                                                    SearchableSpinner spn_options = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(j)).getChildAt(4)).getChildAt(0);

                                                    // With no selection, the second-level lookup still
                                                    // runs with empty option text. Its result is used
                                                    // only when it is non-null and non-empty.
                                                    String option;
                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(j)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null) {

                                                        option = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(j)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString();

                                                    } else
                                                        option = "";


                                                    /************ set optionofoptionId **************/
                                                    String idofchildQuestion = db.getoptionofoptionidForSuboptionForKayakalp4_phase5(option, optionofoptionId);


                                                    if (idofchildQuestion != null && !idofchildQuestion.equalsIgnoreCase("")) {

                                                        mksa.setIndicator_SuboptionID(idofchildQuestion); //**** set suboptionofoptionId *****/


                                                        if (option != null && !option.equalsIgnoreCase("") && !option.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                            mksa.setNewKayakalpAns_Answer(option);

                                                        }

                                                    }
                                                }
                                                mksa.setNewKayakalpAns_Remark("");

                                                // Other_Details is set only when an answer text is
                                                // present.
                                                if (mksa.getNewKayakalpAns_Answer() != null && !mksa.getNewKayakalpAns_Answer().equalsIgnoreCase("")) {

                                                    mksa.setOther_Details("");
                                                }

                                                ///*****set Answersheet No *****//
                                                AnswersheetNo = MainIdForSaving + "";
                                                mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                lstanswers.add(mksa);


                                                long inserted = 0;

                                                if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                    inserted = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                } else {
                                                    inserted = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                }

                                                if (inserted > 0) {
                                                    countForSaving = countForSaving + 1;
                                                }


                                                List<tbl_Kayakalp5Indicator> lstqu = db.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(QuestionId);

                                                if (lstqu != null && lstqu.size() > 0) {

                                                    for (int u = 0; u < lstqu.size(); u++) {

                                                        if (u == 0) {

                                                            if (((LinearLayout) ll_maindynamic.getChildAt(6)) != null && ((LinearLayout) ll_maindynamic.getChildAt(6)).getVisibility() == View.VISIBLE) {

                                                                EditText et_field = new EditText(getActivity());
                                                                if (((LinearLayout) ll_maindynamic.getChildAt(6)).getTag() != null && ((LinearLayout) ll_maindynamic.getChildAt(6)).getTag().toString().equalsIgnoreCase("124578")) {


                                                                    if (((LinearLayout) ll_maindynamic.getChildAt(6)).getTag() != null && ((LinearLayout) ll_maindynamic.getChildAt(6)).getTag().toString().equalsIgnoreCase("124578")
                                                                            && ((EditText) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getText().toString() != null) {

                                                                        String str_et = ((EditText) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getText().toString();


                                                                        mksa.setIndicator_OptionID("");

                                                                        mksa.setIndicator_OptionofOptionID("");

                                                                        mksa.setNewKayakalpAns_Answer("" + str_et);
                                                                        mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());
                                                                        mksa.setOther_Details("");
                                                                        // This branch also clears Indicator_SuboptionID, so
                                                                        // a second-level id from the parent is not written
                                                                        // with the dependent row.
                                                                        mksa.setIndicator_SuboptionID("");

                                                                        ///*****set Answersheet No *****//
                                                                        AnswersheetNo = MainIdForSaving + "";
                                                                        mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                        lstanswers.add(mksa);

                                                                        long inserted2 = 0;

                                                                        if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                            inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                        } else {
                                                                            inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                        }

                                                                        if (inserted2 > 0) {
                                                                            countForSaving = countForSaving + 1;
                                                                        }

                                                                    }
                                                                } else if (((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getSelectedItem() != null) {

                                                                    String option = ((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0)).getSelectedItem().toString();


                                                                    SearchableSpinner Spn_child = (SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(6)).getChildAt(0);


                                                                    if (Spn_child != null && Spn_child.getSelectedItem() != null && !Spn_child.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                                        String IdofQuestion = lstqu.get(u).getNKayakalp_ID();
                                                                        String OptionId = ((RadioButton) rg.getChildAt(1)).getId() + "";

                                                                        ///*********** set optionId ********//
                                                                        if (option != null) {
                                                                            mksa.setIndicator_OptionID(db.getoptionidForSuboptionForKayakalp11(option, IdofQuestion));
                                                                            mksa.setIndicator_OptionofOptionID("");

                                                                        }

                                                                        mksa.setNewKayakalpAns_Answer(option);

                                                                        ///******* set question id ********//
                                                                        mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());
                                                                        mksa.setOther_Details("");
                                                                        mksa.setIndicator_SuboptionID("");


                                                                        ///*****set Answersheet No *****//
                                                                        AnswersheetNo = MainIdForSaving + "";
                                                                        mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                        lstanswers.add(mksa);

                                                                        long inserted2 = 0;

                                                                        if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                            inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                        } else {
                                                                            inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                        }

                                                                        if (inserted2 > 0) {
                                                                            countForSaving = countForSaving + 1;
                                                                        }


                                                                    }


                                                                }


                                                            }


                                                        } else if (u == 1) { //**** means second dependeent question ***//

                                                            if (((LinearLayout) ll_maindynamic.getChildAt(8)) != null && ((LinearLayout) ll_maindynamic.getChildAt(8)).getVisibility() == View.VISIBLE) {

                                                                EditText et_field = new EditText(getActivity());
                                                                if (((LinearLayout) ll_maindynamic.getChildAt(8)).getTag() != null && ((LinearLayout) ll_maindynamic.getChildAt(8)).getTag().toString().equalsIgnoreCase("124578")) {


                                                                    if (((LinearLayout) ll_maindynamic.getChildAt(8)).getTag() != null && ((LinearLayout) ll_maindynamic.getChildAt(8)).getTag().toString().equalsIgnoreCase("124578")
                                                                            && ((EditText) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0)).getText().toString() != null) {

                                                                        String str_et = ((EditText) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0)).getText().toString();


                                                                        mksa.setIndicator_OptionID("");

                                                                        mksa.setIndicator_OptionofOptionID("");


                                                                        mksa.setNewKayakalpAns_Answer("" + str_et);


                                                                        mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());
                                                                        mksa.setOther_Details("");
                                                                        mksa.setIndicator_SuboptionID("");

                                                                        ///*****set Answersheet No *****//
                                                                        AnswersheetNo = MainIdForSaving + "";
                                                                        mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                        lstanswers.add(mksa);

                                                                        long inserted2 = 0;

                                                                        if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                            inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                        } else {
                                                                            inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                        }

                                                                        if (inserted2 > 0) {
                                                                            countForSaving = countForSaving + 1;
                                                                        }

                                                                    }
                                                                } else if (((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0)).getSelectedItem() != null) {

                                                                    String option = ((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0)).getSelectedItem().toString();


                                                                    SearchableSpinner Spn_child = (SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(8)).getChildAt(0);


                                                                    if (Spn_child != null && Spn_child.getSelectedItem() != null && !Spn_child.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                                        String IdofQuestion = lstqu.get(u).getNKayakalp_ID();
                                                                        String OptionId = ((RadioButton) rg.getChildAt(1)).getId() + "";

                                                                        ///*********** set optionId ********//
                                                                        if (option != null) {
                                                                            mksa.setIndicator_OptionID(db.getoptionidForSuboptionForKayakalp11(option, IdofQuestion));
                                                                            mksa.setIndicator_OptionofOptionID("");

                                                                        }

                                                                        mksa.setNewKayakalpAns_Answer(option);

                                                                        ///******* set question id ********//
                                                                        mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());
                                                                        mksa.setOther_Details("");
                                                                        mksa.setIndicator_SuboptionID("");


                                                                        ///*****set Answersheet No *****//
                                                                        AnswersheetNo = MainIdForSaving + "";
                                                                        mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                        lstanswers.add(mksa);

                                                                        long inserted2 = 0;

                                                                        if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                            inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                        } else {
                                                                            inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                        }

                                                                        if (inserted2 > 0) {
                                                                            countForSaving = countForSaving + 1;
                                                                        }


                                                                    }


                                                                }


                                                            }


                                                        } else if (u == 2 && ((LinearLayout) ll_maindynamic.getChildAt(10)) != null && ((LinearLayout) ll_maindynamic.getChildAt(10)).getVisibility() == View.VISIBLE) { //**** means third dependeent question *******//

                                                            EditText et_field = new EditText(getActivity());
                                                            if (((LinearLayout) ll_maindynamic.getChildAt(10)).getTag() != null && ((LinearLayout) ll_maindynamic.getChildAt(10)).getTag().toString().equalsIgnoreCase("124578")) {


                                                                if (((LinearLayout) ll_maindynamic.getChildAt(10)).getTag() != null && ((LinearLayout) ll_maindynamic.getChildAt(10)).getTag().toString().equalsIgnoreCase("124578")
                                                                        && ((EditText) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0)).getText().toString() != null) {

                                                                    String str_et = ((EditText) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0)).getText().toString();


                                                                    mksa.setIndicator_OptionID("");

                                                                    mksa.setIndicator_OptionofOptionID("");


                                                                    mksa.setNewKayakalpAns_Answer("" + str_et);


                                                                    mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());
                                                                    mksa.setOther_Details("");
                                                                    mksa.setIndicator_SuboptionID("");

                                                                    ///*****set Answersheet No *****//
                                                                    AnswersheetNo = MainIdForSaving + "";
                                                                    mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                    lstanswers.add(mksa);

                                                                    long inserted2 = 0;

                                                                    if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                        inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                    } else {
                                                                        inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                    }

                                                                    if (inserted2 > 0) {
                                                                        countForSaving = countForSaving + 1;
                                                                    }

                                                                }
                                                            } else if (((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0)).getSelectedItem() != null) {

                                                                String option = ((SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0)).getSelectedItem().toString();


                                                                SearchableSpinner Spn_child = (SearchableSpinner) ((LinearLayout) ll_maindynamic.getChildAt(10)).getChildAt(0);


                                                                if (Spn_child != null && Spn_child.getSelectedItem() != null && !Spn_child.getSelectedItem().toString().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                                                    String IdofQuestion = lstqu.get(u).getNKayakalp_ID();
                                                                    String OptionId = ((RadioButton) rg.getChildAt(1)).getId() + "";

                                                                    ///*********** set optionId ********//
                                                                    if (option != null) {
                                                                        mksa.setIndicator_OptionID(db.getoptionidForSuboptionForKayakalp11(option, IdofQuestion));
                                                                        mksa.setIndicator_OptionofOptionID("");

                                                                    }

                                                                    mksa.setNewKayakalpAns_Answer(option);

                                                                    ///******* set question id ********//
                                                                    mksa.setNewKayakalpAns_IndicatorID(lstqu.get(u).getNKayakalp_ID());
                                                                    mksa.setOther_Details("");
                                                                    mksa.setIndicator_SuboptionID("");


                                                                    ///*****set Answersheet No *****//
                                                                    AnswersheetNo = MainIdForSaving + "";
                                                                    mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                                                    lstanswers.add(mksa);

                                                                    long inserted2 = 0;

                                                                    if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                                                        inserted2 = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                                                    } else {
                                                                        inserted2 = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                                                    }

                                                                    if (inserted2 > 0) {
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
                            } else {
                                // For answer mode "3", an empty field gets an error mark, takes
                                // focus and stops the save. Any answer mode other than "1", "2" or
                                // "3" writes no row.
                                if (indicators.get(j).getNKayakalp_AnswerMode() != null && indicators.get(j).getNKayakalp_AnswerMode().equalsIgnoreCase("3")) {//******For Editext*******//

                                    LinearLayout child = (LinearLayout) ll_dynamicPraent.getChildAt(j);

                                    LinearLayout child1 = (LinearLayout) child.getChildAt(1);

                                    EditText et = (EditText) child1.getChildAt(0);

                                    if (et.getText().toString().equalsIgnoreCase("")) {
                                        et.setError(getResources().getString(R.string.fill_there));
                                        et.requestFocus();
                                        db.close();
                                        return;
                                    } else {

                                        mksa.setNewKayakalpAns_Answer(et.getText().toString());

                                        mksa.setOther_Details("");

                                        ///*****set Answersheet No *****//
                                        AnswersheetNo = MainIdForSaving + "";
                                        mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                        lstanswers.add(mksa);


                                        long inserted = 0;

                                        if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                            inserted = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                        } else {
                                            inserted = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                        }

                                        if (inserted > 0) {
                                            countForSaving = countForSaving + 1;
                                        }

                                    }
                                } else if (indicators.get(j).getNKayakalp_AnswerMode() != null && indicators.get(j).getNKayakalp_AnswerMode().equalsIgnoreCase("2")) {
                                    /********For SuboptionSpinner********/
                                    LinearLayout child = (LinearLayout) ll_dynamicPraent.getChildAt(j);
                                    LinearLayout child1 = (LinearLayout) child.getChildAt(1);

                                    SearchableSpinner spn = (SearchableSpinner) child1.getChildAt(0);

                                    String st_spn = spn.getSelectedItem().toString();

                                    // The option ID is found by matching the selected text
                                    // case-insensitively against the question's options. The last
                                    // match wins, and with no match Indicator_OptionID stays
                                    // unset. A sentinel selection still writes a row, only without
                                    // answer text.
                                    if (st_spn != null && !st_spn.equalsIgnoreCase("") && !st_spn.equalsIgnoreCase("")) { //***** check for spinner seleted nor *********//

                                        List<tbl_NewKayakalp5IndicatorOption> lst = db.getListOfOptionkayakalp4AccordingToQuestion_Phase5(indicators.get(j).getNKayakalp_ID());


                                        if (lst != null && lst.size() > 0) {

                                            for (int lt = 0; lt < lst.size(); lt++) {
                                                if (lst.get(lt).getIndicatorOption_Option().equalsIgnoreCase(st_spn)) {

                                                    mksa.setIndicator_OptionID(lst.get(lt).getIndicatorOption_ID());
                                                }

                                            }
                                        }

                                        if (!st_spn.trim().equalsIgnoreCase("--\u091a\u0941\u0928\u0947\u0902--")) {

                                            mksa.setNewKayakalpAns_Answer(st_spn);

                                        }


                                        mksa.setOther_Details("");

                                        ///*****set Answersheet No *****//
                                        AnswersheetNo = MainIdForSaving + "";
                                        mksa.setNewKayakalpAns_EntryID(MainIdForSaving + "");

                                        lstanswers.add(mksa);


                                        long inserted = 0;

                                        if (db.ISDataAvaliableForKayakalpFour_Phase5(mksa) > 0) {
                                            inserted = db.update_tbl_Forkayakalp4Answers_Phase5(mksa);
                                        } else {
                                            inserted = db.inserttbl_Forkayakalp4Answers_Phase5(mksa);
                                        }

                                        if (inserted > 0) {
                                            countForSaving = countForSaving + 1;
                                        }

                                    }

                                }

                            }


                        }


                        // Each photo in lstphotos is given the current entry id, then updated or
                        // inserted the same way as the answers.
                        if (lstphotos != null && lstphotos.size() > 0) {

                            for (tbl_NewKayakalp5EntryPhoto photo : lstphotos) {

                                photo.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving + "");

                                if (db.ISphotoAvaliableForKayakalp4_Phase5(photo) > 0) {

                                    db.update_tbl_ForKayakalp4Photoes_Phase5(photo);

                                } else {
                                    db.inserttbl_ForKayakalp4Photoes_Phase5(photo);
                                }


                            }

                        }

                        // This is reached only when every question has passed. Any return above
                        // leaves the user on this page.
                        Fragment Tag = section == 1 ? new Phase5_Third_Fragment() : new Phase5_Fourth_Fragment();
                        FragmentTransaction fr = getActivity().getSupportFragmentManager().beginTransaction();
                        fr.replace(R.id.llforinflat, Tag);
                        fr.addToBackStack(null);
                        fr.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        fr.commit();


                    }
                    db.close();

                }

            }
        });

        // This runs after the indicator and main-entry lists are filled and both listeners are
        // set.
        MethodForDynamicView();

        return view;
    }
    private void findViewsByIds(View view) {
        btnforpriview = view.findViewById(R.id.btnforpriview);
        btnfornextpage = view.findViewById(R.id.btnfornextpage);
        ll_dynamicPraent = view.findViewById(R.id.ll_dynamicPraent);
    }

    private void MethodForDynamicView() {
        if (indicators != null && indicators.size() > 0) {
            for (int j = 0; j < indicators.size(); j++) {
                String NotNull_ImageName = indicators.get(j).getNKayakalp_Indicator();
                String NotNull_QuestionId = indicators.get(j).getNKayakalp_ID();
                // "0" means no saved entry. Otherwise the first saved answer's ID is passed to
                // every question as the entry being edited.
                String editentryId="0";
                // Edit mode depends only on the first entry of MainAnswerlist having a non-null
                // ID.
                if(MainAnswerlist!=null&&MainAnswerlist.size()>0&&MainAnswerlist.get(0).getNewKayakalp_ID()!=null) {
                    editentryId =MainAnswerlist.get(0).getNewKayakalp_ID();
                }
                // The shown number is 1-based and continues after countSize earlier questions
                // (countSize 10, j 0 shows 11). The plain j is used as the view tag.
                ll_dynamicPraent.addView(getLinearLayoutForQuestions(countSize+j + 1, NotNull_ImageName, j, NotNull_QuestionId, indicators.get(j).getNKayakalp_AnswerMode(), indicators.get(j).getNKayakalp_IsPhoto(), Dependson, subquestion, getActivity(), "",editentryId));
            }
            // This runs once, only after every question view has been added, and only when a saved
            // entry exists.
            if(MainAnswerlist!=null&&MainAnswerlist.size()>0&&MainAnswerlist.get(0).getNewKayakalp_ID()!=null) {
                editworkmain();
            }
        }
    }

    /**
     * Builds one question block tagged with its zero-based index. Answer mode "1" gets radio
     * buttons, a photo strip, spinners and any dependent sub-questions. Mode "2" gets a spinner,
     * mode "3" a text field, and any other mode only the header row.
     */
    private LinearLayout getLinearLayoutForQuestions(int OrignalIndex, String QuestionName, int index, String QuestionId, String answerMode, String isPhoto, String RadioButtontagForDependingonQuestionS, final String subquestion, FragmentActivity activity, String subQuestionId, String editentryId) {
        LinearLayout rootLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams rLayout1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rLayout1.setMargins(10, 10, 10, 10);
        rootLayout.setLayoutParams(rLayout1);
        rootLayout.setTag("" + index);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(5, 5, 5, 5);
        rootLayout.addView(getTextViewWithQuestionAndImage(OrignalIndex, QuestionName, index, QuestionId, answerMode, isPhoto, RadioButtontagForDependingonQuestionS, activity));
        if (answerMode != null && answerMode.equalsIgnoreCase("1")) {
            rootLayout.addView(CreateRadioButton(OrignalIndex, index, QuestionId, isPhoto));
            rootLayout.addView(getImageViewInLinearlayout(index, QuestionId));
            rootLayout.addView(getSpinnerForQuestion(index, QuestionId, rootLayout, editentryId));
            rootLayout.addView(getSpinnerForSuboptions(index, QuestionId, rootLayout));
            TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
            teacherDataSource.open();
            // Each dependent sub-question gets a label. Its own answer mode "3" gives a numeric
            // field. Otherwise it gets a spinner when it has options, plus one further spinner for
            // each option that has options of its own.
            List<tbl_Kayakalp5Indicator> question = teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId);
            if (teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId) != null && teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId).size() > 0) {
                if (question != null && question.size() > 0) {
                    for (int j = 0; j < question.size(); j++) {
                        rootLayout.addView(getSubQuestionOfOption(index, question.get(j).getNKayakalp_Indicator(), question.get(j).getNKayakalp_ID(), OrignalIndex, j));
                        List<tbl_NewKayakalp5IndicatorOption> option = teacherDataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(question.get(j).getNKayakalp_ID());
                        String answerMode_Sub = question.get(j).getNKayakalp_AnswerMode();
                        // The sub-question mode is trimmed before comparison, whereas the parent
                        // mode is compared untrimmed.
                        if (answerMode_Sub != null && answerMode_Sub.trim().equalsIgnoreCase("3")) {
                            rootLayout.addView(getEditTextForNumeric(index, rootLayout, question.get(j).getNKayakalp_ID(),editentryId));
                        } else {
                            if (option != null && option.size() > 0) {
                                rootLayout.addView(getSpinnerForQuestionForSubQuestion(index, question.get(j).getNKayakalp_ID(), rootLayout, editentryId));
                                for (int op = 0; op < option.size(); op++) {
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> optionofOptions = new ArrayList<>();
                                    optionofOptions = teacherDataSource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(option.get(op).getIndicatorOption_ID());
                                    if (optionofOptions != null && optionofOptions.size() > 0) {
                                        rootLayout.addView(getSpinnerForOptionForSubQuestion(index, option.get(op).getIndicatorOption_ID(), rootLayout));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            teacherDataSource.close();
        } else if (answerMode != null && answerMode.equalsIgnoreCase("2")) {
            rootLayout.addView(CreateSpinner(index, QuestionId, editentryId));
        } else if (answerMode != null && answerMode.equalsIgnoreCase("3")) {
            rootLayout.addView(CreteEditText(index));
        }
        return rootLayout;
    }

    /**
     * Builds the header row: question text on 9 of 10 weight units and a 60 by 60 px camera icon
     * on the last unit. The icon's click starts a photo capture for this question.
     */
    private LinearLayout getTextViewWithQuestionAndImage(int OrignalIndex, String QuestionName, int index1, String QustionId, String answerMode, String isPhoto, String RadioButtontagForDependingonQuestionS, FragmentActivity mainActivity) {
        LinearLayout rootLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams rLayout1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(rLayout1);
        rootLayout.setWeightSum(10);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView textViewQuetion = new TextView(getActivity());
        textViewQuetion.setGravity(Gravity.LEFT);
        textViewQuetion.setTextSize(15);
        textViewQuetion.setTag(QustionId);
        textViewQuetion.setTextColor(getResources().getColor(R.color.black));
        textViewQuetion.setText(" " + OrignalIndex + " ." + QuestionName);

        LinearLayout.LayoutParams rLayout2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9);
        textViewQuetion.setLayoutParams(rLayout2);
        rootLayout.addView(textViewQuetion);

        ImageView imageview = new ImageView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(60, 60, 1);
        imageview.setLayoutParams(params);
        // The trailing space is stripped again before the click handler parses this tag.
        imageview.setTag(index1 + " ");
        // Every branch sets GONE, so the icon starts hidden whatever the answer mode and photo
        // flag.
        if (answerMode != null && answerMode.equalsIgnoreCase("2") && isPhoto != null && isPhoto.equalsIgnoreCase("1")) {
            imageview.setVisibility(View.GONE);
        } else if (answerMode != null && answerMode.equalsIgnoreCase("3") && isPhoto != null && isPhoto.equalsIgnoreCase("1")) {
            imageview.setVisibility(View.GONE);
        } else if (answerMode != null && answerMode.equalsIgnoreCase("4") && isPhoto != null && isPhoto.equalsIgnoreCase("1")) {
            imageview.setVisibility(View.GONE);
        } else {
            imageview.setVisibility(View.GONE);
        }
        imageview.setImageDrawable(getResources().getDrawable(R.drawable.camera));
        // View.setForegroundGravity exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageview.setForegroundGravity(Gravity.CENTER);
        }
        rootLayout.addView(imageview);
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ImageClicked = true;
                    // The photo strip lives in the third child of the question's root layout
                    LinearLayout getLlsetView = (LinearLayout) imageview.getParent().getParent();
                    // The index 2 here only holds while getLinearLayoutForQuestions adds the
                    // header row, then CreateRadioButton's view, then getImageViewInLinearlayout's
                    // view, in that order. Any other answer mode has no such child, and the outer
                    // catch then shows and logs the error.
                    LinearLayout linerLayout = (LinearLayout) getLlsetView.getChildAt(2);

                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) linerLayout.getChildAt(0);
                    LinearLayout llsetView = (LinearLayout) horizontalScrollView.getChildAt(0);
                    // A question holds at most five photos, so a strip that already has five
                    // children refuses another capture.
                    if (llsetView != null && llsetView.getChildCount() == 5) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.cantclickmorethanfiveimages), Toast.LENGTH_SHORT).show();
                    } else {
                        // The target strip, question ID and index are stored in fields because the
                        // capture result comes back later through the activity-result callback,
                        // not here.
                        if (llsetView != null) {
                            linearLayoutsetView = llsetView;
                            linearLayoutsetView.setTag(index1);
                        }
                        questionIdForPhotos = QustionId;
                        // The icon tag is the index plus a trailing space (index 3 gives "3 "), so
                        // it must be trimmed before parsing.
                        ClickedImagetag = Integer.parseInt(imageview.getTag().toString().trim());

                        // A failure to hide the keyboard or clear the cache is ignored so that the
                        // capture still starts.
                        try {
                            hideKeyboard(getActivity());
                            deleteCache(getActivity());
                        } catch (Exception e) {

                        }
                        // The camera mode defaults to "1". Modes "1" and anything unknown open
                        // CCameraActivity with request 12, "2" opens Old_Camera_Activity with
                        // request 4, and "3" calls clickImage(3). The request code is what tells
                        // the results apart.
                        SharedPreferences getCameraMode = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                        String camera = getCameraMode.getString("Camera", "1");
                        if (camera != null && camera.equalsIgnoreCase("1")) {
                            try {
                                questionIdForPhotos = QustionId;
                                ClickedImagetag = Integer.parseInt(imageview.getTag().toString().trim());
                                Intent i = new Intent(getActivity(), CCameraActivity.class);
                                startActivityForResult(i, 12);
                            } catch (Exception e) {
                                Toast.makeText(getActivity(), "Unable to click photo please try again", Toast.LENGTH_SHORT).show();
                            }

                        } else if (camera != null && camera.equalsIgnoreCase("2")) {
                            try {
                                questionIdForPhotos = QustionId;
                                ClickedImagetag = Integer.parseInt(imageview.getTag().toString().trim());
                                Intent i = new Intent(getActivity(), Old_Camera_Activity.class);
                                startActivityForResult(i, 4);
                            } catch (Exception e) {
                                Toast.makeText(getActivity(), "Unable to click photo please try again", Toast.LENGTH_SHORT).show();

                            }
                        } else if (camera != null && camera.equalsIgnoreCase("3")) {
                            try {
                                questionIdForPhotos = QustionId;
                                ClickedImagetag = Integer.parseInt(imageview.getTag().toString().trim());
                                ImageClicked = true;
                                clickImage(3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                questionIdForPhotos = QustionId;
                                ClickedImagetag = Integer.parseInt(imageview.getTag().toString().trim());
                                Intent i = new Intent(getActivity(), CCameraActivity.class);
                                startActivityForResult(i, 12);
                            } catch (Exception e) {
                                Toast.makeText(getActivity(), "Unable to click photo please try again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (Exception ex) {
                    Toast.makeText(getActivity(), "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();
                    LogPrerna log = new LogPrerna();
                    log.setErrorMessage(ex.getMessage());
                    log.setPerson_ID(PersonId_Main);
                    log.setExceptionType(ex.getClass().toString());
                    log.setAppVersion(pInfo.versionName);
                    log.setClassName("Phase5_Third_Fragment");
                    log.setLoginMobile(LoginMobile_Main);
                    log.setDateTime(DateMain);
                    log.setMethodName("getTextViewWithQuestionAndImage");
                    // The log row is updated when a matching one is found, and inserted otherwise.
                    List<LogPrerna> lsLogPrerna = db.select_tbl_LogPrerna(log);
                    if (lsLogPrerna != null && lsLogPrerna.size() > 0) {
                        db.update_tbl_LogPrerna(log);
                    } else {
                        db.insert_into_tbl_LogPrerna(log);
                    }
                    db.close();
                }
            }
        });
        return rootLayout;
    }
    /**
     * Holds one container per question; the listener picks a question's container by the number
     * stored in the group's tag.
     */


    /**
     * Builds one question's answer block. It is a vertical container holding a horizontal row,
     * split between the option RadioGroup (weight 8 of 10) and a small side container (weight 2).
     * The listener depends on a fixed layout around this block. The RadioGroup's great-grandparent
     * must be the question container, tagged with the same countofQue. That container's child 0
     * holds the photo ImageView at index 1, child 2 wraps a HorizontalScrollView whose first child
     * is the photo strip, and child 3 holds a SearchableSpinner at index 0. countofQue must also
     * be this question container's index inside ll_dynamicPraent, because the listener finds it
     * with Integer.parseInt of the tag. Changing the nesting depth or the child order breaks every
     * cast below.
     */
    private LinearLayout CreateRadioButton(int count, int countofQue, String IndicatorId, String IsPhotos) {
        LinearLayout ll_parent = new LinearLayout(getActivity());

        ll_parent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll_parent.setOrientation(LinearLayout.VERTICAL);
        ll_parent.setWeightSum(10);
        // Every block built here gets this same fixed tag, so the tag cannot tell questions apart;
        // per-question lookups use the countofQue tags instead.
        ll_parent.setTag("1111");

        LinearLayout ll_VParent = new LinearLayout(getActivity());

        ll_VParent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll_VParent.setOrientation(LinearLayout.HORIZONTAL);
        ll_VParent.setWeightSum(10);

        RadioGroup ll = new RadioGroup(getActivity());
        LinearLayout.LayoutParams lyparm = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 8);
        lyparm.setMargins(0, 0, 0, 0);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        // This String tag is what the listener compares against the question container's tag and
        // parses as the index into ll_dynamicPraent.
        ll.setTag("" + countofQue);

        ll.setGravity(Gravity.LEFT);
        // setPadding takes pixels, so this spacing does not scale with screen density.
        ll.setPadding(30, 5, 10, 5);
        ll.setLayoutParams(lyparm);

        List<tbl_NewKayakalp5IndicatorOption> lstotion = new ArrayList<tbl_NewKayakalp5IndicatorOption>();

        // Options are read once while building the block, with open and close around the single
        // call.
        TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
        teacherDataSource.open();
        lstotion = teacherDataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(IndicatorId);
        teacherDataSource.close();

        for (int i = 0; i < lstotion.size(); i++) {
            RadioButton radioButton = new RadioButton(getActivity());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            radioButton.setLayoutParams(params);
            radioButton.setText(lstotion.get(i).getIndicatorOption_Option());


            // Options alternate colors by position, even positions green and odd positions red, so
            // options 0, 1 and 2 come out green, red, green.
            if ((i % 2) == 0) {

                radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
            } else if (!((i % 2) == 0)) {

                radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            }

            // The option ID becomes the view ID, and later the checked view ID goes back to the
            // store as the option ID. Option IDs must therefore be numeric strings that fit an
            // int, or parseInt throws NumberFormatException. They must also be distinct within one
            // question for RadioGroup single selection to hold.
            radioButton.setId(Integer.parseInt(lstotion.get(i).getIndicatorOption_ID()));

            // Text color follows the same even/odd rule as the button tint above.
            if ((i % 2) == 0) {
                radioButton.setTextColor(getResources().getColor(R.color.green));
            } else if (!((i % 2) == 0)) {
                radioButton.setTextColor(getResources().getColor(R.color.red));
            }

            // Restores a saved answer. The answer is read for this indicator and the first entry's
            // ID, and the button whose ID equals the stored option ID starts checked. The lookup
            // runs once per option, opening and closing the store each time. Nothing is restored
            // when MainAnswerlist is empty or its first element is null.
            if (MainAnswerlist.size() > 0 && MainAnswerlist.get(0) != null) {
                TeacherDataSource tds = new TeacherDataSource(getActivity());
                tds.open();
                tbl_NewKayakalp5Answer lstAnswerPhase_4_1 = tds.getAnswersForKayakalp41_phase5(IndicatorId, MainAnswerlist.get(0).getNewKayakalp_ID());
                tds.close();
                String lstanswer = lstAnswerPhase_4_1.getIndicator_OptionID();
                if (lstanswer != null && lstanswer.equalsIgnoreCase(radioButton.getId() + "")) {
                    radioButton.setChecked(true);
                }
            }

            ll.addView(radioButton);
        }

        ll_VParent.addView(ll);
        // The listener is attached only after all buttons are added, so restoring the saved answer
        // above does not fire it. Restoring therefore neither deletes photos nor builds
        // sub-options. Attaching it before the loop would run the full change handling while the
        // block is being built.
        ll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonID = group.getCheckedRadioButtonId();

                // The branch is chosen by the position of the checked button, not by option ID:
                // child 0, child 1 and child 2 each get their own handling. The order in which the
                // store returns options therefore decides the behavior. The third branch runs only
                // when the group has at least three buttons.
                if (((RadioButton) group.getChildAt(0)).isChecked()) {

                    // Acts only when the group's tag equals the question container's tag, so a
                    // change in one question cannot touch another question's views. The RadioGroup
                    // tag is a String while some other tags here are Integers; comparing through
                    // toString lets both match.
                    if (group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent().getParent()).getTag().toString())) {
                        if (group.getTag().toString() == null) {

                        } else {

                            LinearLayout par = (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);
                            // Clears the photo strip on every answer change, because photos taken
                            // under the previous answer do not carry over to the new one.
                            if (((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)) != null) {
                                ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).removeAllViews();
                            }

                            if (par != null) {

                                ImageView img = (ImageView) par.getChildAt(1);
                                // The ImageView's tag must also match this question. It is shown
                                // only when IsPhotos is "1" (case-insensitive), so questions
                                // without photos never offer the camera view.
                                if (img.getTag() != null && img.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {
                                    if (IsPhotos != null && IsPhotos.equalsIgnoreCase("1")) {
                                        img.setVisibility(View.VISIBLE);
                                    }

                                    TeacherDataSource tds = new TeacherDataSource(getActivity());
                                    tds.open();
                                    List<tbl_NewKayakalp5IndicatorOption> lstOfOption = tds.getListOfOptionAccordingToQuestionForkayakalp4_phase5(IndicatorId);
                                    String id = tds.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));

                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOfOption_Option = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();
                                    lstOfOption_Option = tds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(group.getCheckedRadioButtonId()));
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOfOption_OptionPhase5 = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();

                                    if (lstOfOption_Option != null && lstOfOption_Option.size() > 0) {
                                        // The store's flag for the checked option picks the
                                        // sub-option style. Any value other than "1" fills the
                                        // spinner in container child 3. "1" hides that spinner and
                                        // instead adds checkbox-with-spinner rows below this
                                        // block. A null flag leaves both as they were.
                                        if (id != null && !id.equalsIgnoreCase("1")) {

                                            ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.VISIBLE);

                                            SearchableSpinner sp = (SearchableSpinner) ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).getChildAt(0);

                                            // Position 0 holds a placeholder entry, so the array
                                            // is one longer than the sub-option list. With 3
                                            // sub-options, items has 4 entries and sub-option k
                                            // sits at k + 1.
                                            String[] items = new String[lstOfOption_Option.size() + 1];
                                            items[0]="--चुनें--";

                                            if (lstOfOption_Option != null && lstOfOption_Option.size() > 0) {
                                                for (int k = 0; k < lstOfOption_Option.size(); k++) {
                                                    items[k + 1] = lstOfOption_Option.get(k).getOptionOfOption_Option();
                                                }

                                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, items);
                                                sp.setAdapter(adapter);
                                            }
                                        } else if (id != null && id.equalsIgnoreCase("1")) {
                                            ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.GONE);
                                            // ll_parent's child 0 is always the radio row, so
                                            // child 1, when present, is the checkbox block built
                                            // below. It is built only once per block, and later
                                            // selections just make it visible again. Its rows
                                            // therefore keep the sub-options and option ID from
                                            // the first build.
                                            LinearLayout ll_curr_CheckBoox = (LinearLayout) ll_parent.getChildAt(1);

                                            if (ll_curr_CheckBoox == null) {
                                                LinearLayout ll_mainParrent = new LinearLayout(getActivity());

                                                ll_mainParrent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                ll_mainParrent.setOrientation(LinearLayout.VERTICAL);
                                                ll_mainParrent.setWeightSum(10);
                                                for (int j = 0; j < lstOfOption_Option.size(); j++) {
                                                    // Each row is given the checked option ID as text,
                                                    // which ties the row to the option that was checked
                                                    // when the block was built.
                                                    LinearLayout ll3 = getCheckBoxWithSpinner(lstOfOption_Option.get(j).getOptionOfOption_Option(), radioButtonID + "");
                                                    ll_mainParrent.addView(ll3);
                                                }
                                                ll_parent.addView(ll_mainParrent);
                                            } else {
                                                ll_curr_CheckBoox.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.GONE);
                                    }

                                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                                    teacherDataSource.open();
                                    // Called with the checked option ID in every branch, with the
                                    // store opened and closed around just this call.
                                    teacherDataSource.IndicatorIDAcctoOptionID(radioButtonID);
                                    teacherDataSource.close();
                                    // Rows of the question container inside ll_dynamicPraent are
                                    // addressed by fixed index. getChildAt returns null past the
                                    // last child, so each row is checked before use, and questions
                                    // with fewer rows skip it without error. This branch hides
                                    // rows 5 to 8.
                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {

                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.GONE);
                                        }
                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.GONE);
                                        }

                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                        }
                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                        }
                                    }

                                    tds.close();

                                    // When the store returns no options for this indicator, rows 3
                                    // to 9 of the question container are hidden, along with the
                                    // first children of rows 7 to 9.
                                    if (lstOfOption.size() == 0) {
                                        if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {
                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)).setVisibility(View.GONE);
                                            }

                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.GONE);
                                            }

                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.GONE);
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                            }
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(3)).setVisibility(View.GONE);


                                        }
                                    }
                                    TeacherDataSource tds1 = new TeacherDataSource(getActivity());
                                    tds1.open();
                                    if (lstphotos != null && lstphotos.size() > 0) {


                                        // Removes this indicator's photos from both the store and
                                        // the in-memory list. After remove(k) the next element
                                        // shifts into slot k, so k-- makes the loop look at slot k
                                        // again. With matches at positions 2 and 3, both are
                                        // removed rather than only the first.
                                        for (int k = 0; k < lstphotos.size(); k++) {
                                            if (lstphotos.get(k) != null && lstphotos.get(k).getNewKayakalpPhoto_IndicatorID() != null && IndicatorId != null && lstphotos.get(k).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(IndicatorId)) {

                                                tds1.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(k).getNewKayakalpPhoto_NewKayalpEntryID(), lstphotos.get(k).getNewKayakalpPhoto_IndicatorID());

                                                lstphotos.remove(k);
                                                k--;
                                            }
                                        }

                                    }
                                    tds1.close();

                                    // Indicator "22" toggles rows 5, 7 and 9 and the first
                                    // children of rows 6, 8 and 10 of the question container. Here
                                    // they are hidden; the second and third options show them
                                    // again. These casts have no null checks, so that question's
                                    // container must have at least 11 children.
                                    if (IndicatorId != null && IndicatorId.equalsIgnoreCase("22")) {
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(5)).setVisibility(View.GONE);

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(6)).getChildAt(0).setVisibility(View.GONE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(7)).setVisibility(View.GONE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(8)).getChildAt(0).setVisibility(View.GONE);

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(9)).setVisibility(View.GONE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(10)).getChildAt(0).setVisibility(View.GONE);
                                    }

                                }
                            }
                        }
                    }

                } else if (((RadioButton) group.getChildAt(1)).isChecked()) {
                    // Mirrors the first branch. It differs in the rows of the question container
                    // it shows: rows 5 and 6 become visible and rows 7 and 8 are hidden.
                    if (group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent().getParent()).getTag().toString())) {
                        if (group.getTag().toString() == null) {

                        } else {
                            LinearLayout par = (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);
                            if (((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)) != null) {
                                ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).removeAllViews();
                            }

                            if (par != null) {

                                ImageView img = (ImageView) par.getChildAt(1);
                                if (img.getTag() != null && img.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {
                                    if (IsPhotos != null && IsPhotos.equalsIgnoreCase("1")) {
                                        img.setVisibility(View.VISIBLE);
                                    }

                                    TeacherDataSource tds = new TeacherDataSource(getActivity());
                                    tds.open();
                                    List<tbl_NewKayakalp5IndicatorOption> lstOfOption = tds.getListOfOptionAccordingToQuestionForkayakalp4_phase5(IndicatorId);

                                    String id = tds.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));

                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOfOption_Option = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();
                                    lstOfOption_Option = tds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(group.getCheckedRadioButtonId()));
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOfOption_OptionPhase5 = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();

                                    if (lstOfOption_Option != null && lstOfOption_Option.size() > 0) {

                                        if (id != null && !id.equalsIgnoreCase("1")) {
                                            ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.VISIBLE);

                                            SearchableSpinner sp = (SearchableSpinner) ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).getChildAt(0);

                                            String[] items = new String[lstOfOption_Option.size() + 1];
                                            items[0] = "--चुनें--";

                                            if (lstOfOption_Option != null && lstOfOption_Option.size() > 0) {
                                                for (int k = 0; k < lstOfOption_Option.size(); k++) {
                                                    items[k + 1] = lstOfOption_Option.get(k).getOptionOfOption_Option();
                                                }

                                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, items);
                                                sp.setAdapter(adapter);
                                            }
                                        } else if (id != null && id.equalsIgnoreCase("1")) {
                                            ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.GONE);
                                            LinearLayout ll_curr_CheckBoox = (LinearLayout) ll_parent.getChildAt(1);

                                            if (ll_curr_CheckBoox == null) {
                                                LinearLayout ll_mainParrent = new LinearLayout(getActivity());

                                                ll_mainParrent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                ll_mainParrent.setOrientation(LinearLayout.VERTICAL);
                                                ll_mainParrent.setWeightSum(10);

                                                for (int j = 0; j < lstOfOption_Option.size(); j++) {
                                                    LinearLayout ll3 = getCheckBoxWithSpinner(lstOfOption_Option.get(j).getOptionOfOption_Option(), radioButtonID + "");

                                                    ll_mainParrent.addView(ll3);
                                                }

                                                ll_parent.addView(ll_mainParrent);
                                            } else {
                                                ll_curr_CheckBoox.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.GONE);
                                    }

                                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                                    teacherDataSource.open();
                                    teacherDataSource.IndicatorIDAcctoOptionID(radioButtonID);
                                    teacherDataSource.close();
                                    // Same fixed-index lookup as in the first branch, but rows 5
                                    // and 6 (with row 6's first child) are shown here instead of
                                    // hidden.
                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {

                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.VISIBLE);
                                        }
                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                                        }

                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                        }
                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                        }
                                    }


                                    tds.close();
                                    if (lstOfOption.size() == 0) {
                                        if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {
                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)).setVisibility(View.GONE);
                                            }

                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.GONE);
                                            }

                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.GONE);
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).getChildAt(0).setVisibility(View.GONE);

                                                }
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).getChildAt(0).setVisibility(View.GONE);

                                                }
                                            }
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(3)).setVisibility(View.GONE);
                                        }
                                    }
                                    TeacherDataSource tds1 = new TeacherDataSource(getActivity());
                                    tds1.open();
                                    if (lstphotos != null && lstphotos.size() > 0) {


                                        for (int k = 0; k < lstphotos.size(); k++) {
                                            if (lstphotos.get(k) != null && lstphotos.get(k).getNewKayakalpPhoto_IndicatorID() != null && IndicatorId != null && lstphotos.get(k).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(IndicatorId)) {

                                                tds1.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(k).getNewKayakalpPhoto_NewKayalpEntryID(), lstphotos.get(k).getNewKayakalpPhoto_IndicatorID());

                                                lstphotos.remove(k);
                                                k--;
                                            }
                                        }

                                    }
                                    tds1.close();

                                    if (IndicatorId != null && IndicatorId.equalsIgnoreCase("22")) {
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(5)).setVisibility(View.VISIBLE);

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(6)).setVisibility(View.VISIBLE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(7)).setVisibility(View.VISIBLE);

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(8)).setVisibility(View.VISIBLE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(9)).setVisibility(View.VISIBLE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(10)).getChildAt(0).setVisibility(View.VISIBLE);
                                    }

                                    // Indicator "33" additionally shows rows 7 and 8 of the
                                    // question container, and row 8's first child, for the second
                                    // option only.
                                    if (IndicatorId != null && IndicatorId.equalsIgnoreCase("33")) {

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(7)).setVisibility(View.VISIBLE);

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(8)).setVisibility(View.VISIBLE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);

                                    }

                                }
                            }
                        }
                    }
                } else if (((RadioButton) group.getChildAt(2)) != null && ((RadioButton) group.getChildAt(2)).isChecked()) {
                    if (group.getTag().toString().trim().equalsIgnoreCase(((LinearLayout) group.getParent().getParent().getParent()).getTag().toString().trim())) {
                        if (group.getTag().toString() == null) {

                        } else {

                            if (((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)) != null) {
                                ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).removeAllViews();
                            }

                            LinearLayout par = (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);

                            if (par != null) {

                                // In this branch one store handle serves both the photo deletion
                                // and the option lookups. Photos are deleted before the options
                                // are read.
                                TeacherDataSource tds = new TeacherDataSource(getActivity());
                                tds.open();
                                List<tbl_NewKayakalp5IndicatorOption> lstOfOption = new ArrayList<tbl_NewKayakalp5IndicatorOption>();
                                lstOfOption = tds.getListOfOptionkayakalp4AccordingToQuestionForYes_Phase5(IndicatorId);

                                if (lstphotos != null && lstphotos.size() > 0) {


                                    for (int k = 0; k < lstphotos.size(); k++) {
                                        if (lstphotos.get(k) != null && lstphotos.get(k).getNewKayakalpPhoto_IndicatorID() != null && IndicatorId != null && lstphotos.get(k).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(IndicatorId)) {

                                            tds.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(k).getNewKayakalpPhoto_NewKayalpEntryID(), lstphotos.get(k).getNewKayakalpPhoto_IndicatorID());

                                            lstphotos.remove(k);
                                            k--;
                                        }
                                    }
                                }

                                if (lstOfOption != null && lstOfOption.size() > 0) {

                                    String yesOptionId = lstOfOption.get(1).getIndicatorOption_ID();
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOfOption_Option = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();
                                    lstOfOption_Option = tds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(group.getCheckedRadioButtonId()));
                                    String id = tds.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));

                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOfOption_OptionPhase5 = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();

                                    // Sub-options of the checked option fill the spinner directly,
                                    // without the flag check used by the first two branches. When
                                    // there are none, rows 3 and 4 are hidden.
                                    if (lstOfOption_Option != null && lstOfOption_Option.size() > 0) {
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.VISIBLE);

                                        SearchableSpinner sp = (SearchableSpinner) ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).getChildAt(0);

                                        String[] items = new String[lstOfOption_Option.size() + 1];
                                        items[0] = "--चुनें--";

                                        if (lstOfOption_Option != null && lstOfOption_Option.size() > 0) {
                                            for (int k = 0; k < lstOfOption_Option.size(); k++) {
                                                items[k + 1] = lstOfOption_Option.get(k).getOptionOfOption_Option();
                                            }

                                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, items);
                                            sp.setAdapter(adapter);
                                        }
                                    } else {
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.GONE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(4)).setVisibility(View.GONE);


                                    }
                                } else {
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.GONE);
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(4)).setVisibility(View.GONE);
                                }

                                TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                                teacherDataSource.open();
                                teacherDataSource.IndicatorIDAcctoOptionID(radioButtonID);
                                teacherDataSource.close();
                                // The third option shows rows 5 to 9 of the question container
                                // together with each row's first child.
                                if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {

                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)) != null) {
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.VISIBLE);
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);

                                    }
                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)) != null) {
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.VISIBLE);
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);

                                    }

                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)) != null) {
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.VISIBLE);
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).getChildAt(0).setVisibility(View.VISIBLE);


                                    }
                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)) != null) {
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.VISIBLE);
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);

                                    }
                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)) != null) {
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).setVisibility(View.VISIBLE);
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).getChildAt(0).setVisibility(View.VISIBLE);


                                    }

                                }


                                // Row 4 of the question container is hidden whenever the third
                                // option is chosen.
                                if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {
                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)) != null) {
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)).setVisibility(View.GONE);
                                    }
                                }
                                // group.getParent().getParent() is ll_parent, whose children are
                                // the radio row and the optional checkbox block. Index 3 is
                                // normally absent, and the null check then leaves nothing to hide.
                                if (((LinearLayout)((LinearLayout)group.getParent().getParent()).getChildAt(3)) != null) {
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent()).getChildAt(3)).setVisibility(View.GONE);
                                }
                                // The third option hides any checkbox block built under the first
                                // two options without removing it. Choosing the first or second
                                // option again only makes it visible.
                                LinearLayout ll_curr_CheckBoox = (LinearLayout) ll_parent.getChildAt(1);
                                if (ll_curr_CheckBoox != null) {
                                    ll_curr_CheckBoox.setVisibility(View.GONE);
                                }

                                if (IndicatorId != null && IndicatorId.equalsIgnoreCase("22")) {
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(5)).setVisibility(View.VISIBLE);
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(7)).setVisibility(View.VISIBLE);
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(9)).setVisibility(View.VISIBLE);
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(10)).getChildAt(0).setVisibility(View.VISIBLE);


                                }
                                // The camera view is hidden for the third option regardless of
                                // IsPhotos.
                                ImageView img = (ImageView) par.getChildAt(1);
                                if (img.getTag() != null && img.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString())) {
                                    img.setVisibility(View.GONE);


                                }

                            }
                        }
                    }
                }
            }
        });

        LinearLayout tv_parrent = new LinearLayout(getActivity());

        tv_parrent.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        // Together with the RadioGroup's weight of 8, this weight of 2 out of the row's weight sum
        // of 10 gives an 80/20 split.
        tv_parrent.setOrientation(LinearLayout.HORIZONTAL);
        tv_parrent.setGravity(Gravity.LEFT);
        // tv_parrent and hor_scroll carry countofQue as an Integer, unlike the String tag on the
        // RadioGroup, so code reading these tags has to go through toString.
        tv_parrent.setTag(countofQue);

        LinearLayout hor_scroll = new LinearLayout(getActivity());
        ViewGroup.LayoutParams lprm = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hor_scroll.setLayoutParams(lprm);


        hor_scroll.setTag(countofQue);

        tv_parrent.addView(hor_scroll);

        ll_VParent.addView(tv_parrent);
        ll_parent.addView(ll_VParent);

        return ll_parent;
    }

    /**
     * Returns a horizontal row holding a scroll view around an empty horizontal strip. Images
     * belong in the inner strip, reached as row, then scroll view, then strip.
     */
    private LinearLayout getImageViewInLinearlayout(int position, String tagg) {
        LinearLayout ll = new LinearLayout(getActivity());
        LinearLayout.LayoutParams lpForTakePhoto = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(lpForTakePhoto);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setGravity(Gravity.LEFT);
        // A fixed tag marks this row as the image container for lookups by tag.
        ll.setTag("2222");
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity());
        horizontalScrollView.setLayoutParams(lpForTakePhoto);
        LinearLayout linearLayoutForImage = new LinearLayout(getActivity());
        linearLayoutForImage.setLayoutParams(lpForTakePhoto);
        linearLayoutForImage.setOrientation(LinearLayout.HORIZONTAL);
        horizontalScrollView.addView(linearLayoutForImage);
        ll.addView(horizontalScrollView);
        return ll;
    }


    public LinearLayout getSpinnerForQuestion(int position, String optionID, LinearLayout RowCommentBox, String subopid) {
        LinearLayout ll = new LinearLayout(getActivity());
        LinearLayout.LayoutParams spinnerlinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(spinnerlinearLayoutParams);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setWeightSum(10);//whole width of parent
        // The field is overwritten on every call and holds only the most recently built spinner.
        // The listeners read the spinner from adapterView, not from this field.
        spinnerforNoReasontype = new SearchableSpinner(getActivity());
        // Weight 8 of the weight sum of 10 gives the spinner 80% of the row width. In
        // CreateSpinner the hint container takes the remaining 2.
        LinearLayout.LayoutParams spinner = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        spinner.setMargins(0, 0, 0, 0);
        spinnerforNoReasontype.setTag("" + position);
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(spinner);
        spinnerforNoReasontype.setBackground(getResources().getDrawable(R.drawable.border_for_card));//for border around the spinner
        final TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
        teacherDataSource.open();
        teacherDataSource.close();

        ll.addView(spinnerforNoReasontype);

        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Placeholder picks and untagged spinners are ignored, so parsing the tag further
                // down only runs on a non-empty tag.
                if (!adapterView.getSelectedItem().toString().equalsIgnoreCase("--चुनें--") && adapterView.getTag() != null && !adapterView.getTag().toString().equalsIgnoreCase("")) {


                    String[] spinnewArray;
                    Map<String, String> map = new HashMap<>();

                    teacherDataSource.open();
                    suboptionid = adapterView.getSelectedItem().toString();

                    // This local shadows the field set just above. The field keeps the selected
                    // display text, and this local holds the id looked up from it.
                    String suboptionid = teacherDataSource.getoptionidForSuboptionsForKayakalp4(adapterView.getSelectedItem().toString().trim());


                    List<tbl_NewKayakalp5IndicatorSuboption> suboptionlist = teacherDataSource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(suboptionid);


                    if (suboptionlist != null && suboptionlist.size() > 0) {
                        // The spinner's tag must hold the integer row index in ll_dynamicPraent,
                        // and each row must keep its sub-spinner container at child index 4 with
                        // the spinner as that container's first child. Changing the row layout
                        // order breaks these casts.
                        LinearLayout ll = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(adapterView.getTag().toString()));
                        LinearLayout subll = (LinearLayout) ll.getChildAt(4);
                        subll.setVisibility(View.VISIBLE);

                        SearchableSpinner sp_subquestion = (SearchableSpinner) subll.getChildAt(0);
                        // The array is one longer than the list because slot 0 holds the
                        // placeholder. List index j therefore shows at spinner position j+1: with
                        // 3 suboptions the array has 4 entries, and suboption 2 sits at position
                        // 3.
                        spinnewArray = new String[suboptionlist.size() + 1];
                        spinnewArray[0] = "--चुनें--";
                        for (int i0 = 0; i0 < suboptionlist.size(); ) {
                            spinnewArray[i0 + 1] = suboptionlist.get(i0).getSuboption_Text();
                            i0++;
                        }
                        ArrayAdapter<String> adapterForSp = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, spinnewArray);
                        sp_subquestion.setAdapter(adapterForSp);


                        // A separate data source is opened and closed around this single lookup,
                        // independent of the one opened for the handler.
                        TeacherDataSource datasource = new TeacherDataSource(getActivity());
                        datasource.open();
                        String optionAns = datasource.getTextOfEditTextFor_Spinner_of_Spinner(optionID, subopid);
                        datasource.close();

                        if (optionAns != null && !optionAns.equalsIgnoreCase("")) {
                            // The saved answer is compared by suboption id, not text. With no
                            // match the position stays 0, the placeholder. With duplicate ids the
                            // last match wins.
                            int spinnerPosition = 0;
                            for (int j = 0; j < suboptionlist.size(); j++) {
                                if (optionAns.equalsIgnoreCase(suboptionlist.get(j).getSuboption_ID())) {
                                    spinnerPosition = j + 1;
                                }
                            }
                            sp_subquestion.setSelection(spinnerPosition);

                        }
                    }
                    teacherDataSource.close();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The row starts hidden. The selection handler above makes a row's fifth child visible
        // only when the chosen option has suboptions.
        ll.setVisibility(View.GONE);


        return ll;
    }

    /**
     * Builds a hidden spinner row with no adapter. Its selection handler does nothing beyond the
     * placeholder and tag check.
     */
    public LinearLayout getSpinnerForSuboptions(int position, String optionID, LinearLayout RowCommentBox) {
        LinearLayout ll = new LinearLayout(getActivity());
        LinearLayout.LayoutParams spinnerlinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(spinnerlinearLayoutParams);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setWeightSum(10);//whole width of parent
        spinnerforNoReasontype = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams spinner = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        spinner.setMargins(0, 0, 0, 0);
        spinnerforNoReasontype.setTag("" + position);
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(spinner);
        spinnerforNoReasontype.setBackground(getResources().getDrawable(R.drawable.border_for_card));//for border around the spinner

        ll.addView(spinnerforNoReasontype);

        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!adapterView.getSelectedItem().toString().equalsIgnoreCase("--चुनें--") && adapterView.getTag() != null && !adapterView.getTag().toString().equalsIgnoreCase("")) {

                    Map<String, String> map = new HashMap<>();


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ll.setVisibility(View.GONE);

        return ll;
    }

    private LinearLayout CreateSpinner(int position, String question_ID,String entryid) {
        LinearLayout ll = new LinearLayout(getActivity());
        LinearLayout.LayoutParams spinnerlinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(spinnerlinearLayoutParams);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setWeightSum(10);//whole width of parent
        SearchableSpinner spinnerforNoReasontype = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams spinner = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        spinner.setMargins(0, 0, 0, 0);
        spinnerforNoReasontype.setTag("" + position);
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(spinner);
        spinnerforNoReasontype.setBackground(getResources().getDrawable(R.drawable.border_for_card));//for border around the spinner
        TeacherDataSource dataSource = new TeacherDataSource(getActivity());
        dataSource.open();
        List<tbl_NewKayakalp5IndicatorOption> listofspinnerdata = dataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(question_ID);
        dataSource.close();

        // Slot 0 is always the placeholder, so option k appears at spinner position k+1.
        String[] spinnewArray = new String[listofspinnerdata.size() + 1];
        spinnewArray[0] = "--चुनें--";
        if (listofspinnerdata != null && listofspinnerdata.size() > 0) {
            for (int k = 0; k < listofspinnerdata.size(); ) {
                spinnewArray[k + 1] = listofspinnerdata.get(k).getIndicatorOption_Option();
                k++;
            }
            ArrayAdapter<String> adapterForSp = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, spinnewArray);
            spinnerforNoReasontype.setAdapter(adapterForSp);

        }

        TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
        teacherDataSource.open();
        // Restores a previously saved answer for this question and entry. The stored value is an
        // option id and is mapped to its spinner position, offset by 1 for the placeholder.
        String optionAns = teacherDataSource.getTextOfEditTextFor_Spinner(question_ID,entryid);
        teacherDataSource.close();

        if (optionAns != null && !optionAns.equalsIgnoreCase("")) {
            int spinnerPosition = 0;
            for (int i = 0; i < listofspinnerdata.size(); i++) {
                if (optionAns.equalsIgnoreCase(listofspinnerdata.get(i).getIndicatorOption_ID())) {
                    spinnerPosition = i + 1;
                }
            }
            spinnerforNoReasontype.setSelection(spinnerPosition);
        }
        ll.addView(spinnerforNoReasontype);


        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        LinearLayout linearlayout_for_hint = new LinearLayout(getActivity());
        LinearLayout.LayoutParams linearlayout_for_hint_param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f);
        linearlayout_for_hint.setLayoutParams(linearlayout_for_hint_param);
        linearlayout_for_hint.setOrientation(LinearLayout.HORIZONTAL);
        linearlayout_for_hint.setGravity(Gravity.LEFT);
        // This tag is an Integer, while the spinner's tag is a String. Lookups that compare tags
        // as strings must call toString() first.
        linearlayout_for_hint.setTag(position);
        LinearLayout innerll_for_hint = new LinearLayout(getActivity());
        innerll_for_hint.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        innerll_for_hint.setTag(position);
        linearlayout_for_hint.addView(innerll_for_hint);


        ll.addView(linearlayout_for_hint);
        return ll;
    }

    private LinearLayout CreteEditText(int position) {
        LinearLayout editTextLL = new LinearLayout(getActivity());
        LinearLayout.LayoutParams editTextLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editTextLL.setLayoutParams(editTextLinearLayoutParams);
        editTextLL.setOrientation(LinearLayout.HORIZONTAL);
        // The same fixed tag is used by getEditTextForNumeric, so both numeric containers can be
        // found by one tag.
        editTextLL.setTag("124578");

        EditText temp = new EditText(getActivity());
        temp.setHint(getResources().getString(R.string.fill_there));
        LinearLayout.LayoutParams temptv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        temptv.setMargins(0, 0, 0, 0);
        temp.setTag("" + position);
        temp.setMaxLines(1);
        temp.setGravity(Gravity.LEFT);
        temp.setPadding(10, 10, 10, 10);
        temp.setLayoutParams(temptv);
        temp.setInputType(InputType.TYPE_CLASS_NUMBER);
        temp.setVisibility(View.VISIBLE);
        // Accepts digits only, up to 10 characters. TYPE_CLASS_NUMBER allows no sign or decimal
        // point.
        temp.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        editTextLL.addView(temp);
        return editTextLL;
    }


    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //check if no view has focus:
        View v = activity.getCurrentFocus();
        // A throwaway view keeps v non-null so getWindowToken() can be called even when nothing
        // has focus.
        if (v == null)
            v = new View(activity);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Any exception during deletion is printed and swallowed, so callers get no failure signal.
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
     * Deletes children before the directory itself, because File.delete() removes only empty
     * directories. Stops at the first failure and leaves the remaining entries in place. Returns
     * false for null or for a path that is neither a file nor a directory.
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
     * The subquestion row starts hidden, and its label takes 9 of the 10 weight units.
     */
    public LinearLayout getSubQuestionOfOption(int position, String subqno, String subquestion, int qno, int count) {
        LinearLayout ll_Subquestion = new LinearLayout(getActivity());
        LinearLayout.LayoutParams linearLayoutRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_Subquestion.setLayoutParams(linearLayoutRowParams);
        ll_Subquestion.setWeightSum(10);
        ll_Subquestion.setGravity(Gravity.LEFT);
        ll_Subquestion.setOrientation(LinearLayout.HORIZONTAL);
        ll_Subquestion.setVisibility(View.GONE);

        TextView tv_subquestion = new TextView(getActivity());
        tv_subquestion.setGravity(Gravity.LEFT);
        tv_subquestion.setTextSize(15);
        tv_subquestion.setTextColor(getResources().getColor(dk.nodes.filepicker.R.color.colorPrimary));
        // The label is built as " qno .(count+1)subqno". For example, qno 3, count 0 and subqno
        // "a" give " 3 .1a".
        tv_subquestion.setText(" " + qno + " ." + (count + 1) + subqno);
        tv_subquestion.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9.0f));
        ll_Subquestion.addView(tv_subquestion);
        return ll_Subquestion;
    }

    private LinearLayout getEditTextForNumeric(int position, LinearLayout RowCommentBox, String tagForSubquestion, String suboptionid) {
        LinearLayout editTextLL = new LinearLayout(getActivity());
        LinearLayout.LayoutParams linearLayoutEditTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editTextLL.setLayoutParams(linearLayoutEditTextParams);
        editTextLL.setTag("124578");
        EditText temp = new EditText(getActivity());
        temp.setLayoutParams(linearLayoutEditTextParams);

        temp.setInputType(InputType.TYPE_CLASS_NUMBER);
        temp.setMaxLines(1);
        // The field is created hidden inside a visible container, so something must make it
        // visible before input.
        temp.setVisibility(View.GONE);
        // Subquestion tags 24, 30, 34, 36 and 40 allow 6 digits and every other tag allows 5. For
        // example, 123456 fits only under those five tags.
        if (tagForSubquestion != null && (tagForSubquestion.equalsIgnoreCase("24") || tagForSubquestion.equalsIgnoreCase("30") || tagForSubquestion.equalsIgnoreCase("34")
                || tagForSubquestion.equalsIgnoreCase("36") || tagForSubquestion.equalsIgnoreCase("40"))) {
            temp.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else {
            temp.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }

        // The saved answer is prefilled only when both keys are non-null. An empty stored answer
        // leaves the field blank.
        if (tagForSubquestion != null && suboptionid != null) {
            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
            dataSource.open();
            String optionAns = dataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_phase5(tagForSubquestion, suboptionid);
            dataSource.close();
            if (optionAns != null && !optionAns.equalsIgnoreCase("")) {
                temp.setText(optionAns);
            }
        }

        editTextLL.addView(temp);
        return editTextLL;
    }

    /**
     * Builds dynamic question rows: option spinners, hidden rows for options-of-option, and checkboxes
     * with nested sub-option checkboxes.
     */


    public LinearLayout getSpinnerForQuestionForSubQuestion(final int count, final String qID, final LinearLayout parentLayout, final String getoptionID) {
        LinearLayout ll_getLayout = new LinearLayout(getActivity());
        ll_getLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_getLayout.setOrientation(LinearLayout.HORIZONTAL);
        ll_getLayout.setWeightSum(10);
        // The field is overwritten on every call and only holds the latest spinner. The listeners
        // work through adapterView instead of this field.
        spinnerforNoReasontype = new SearchableSpinner(getActivity());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        params.setMargins(0, 0, 0, 0);

        // The tag is this row's index in ll_dynamicPraent, stored as text. The listener parses it
        // back to find the row, so count must equal the position at which the caller adds the row.
        spinnerforNoReasontype.setTag(count + "");
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(params);
        spinnerforNoReasontype.setBackground(getResources().getDrawable(R.drawable.border_for_card));

        TeacherDataSource myDataBase = new TeacherDataSource(getActivity());
        myDataBase.open();
        List<tbl_NewKayakalp5IndicatorOption> listOfOptionkayakalp4AccordingToQuestionForYes_Phase5 = myDataBase.getListOfOptionkayakalp4AccordingToQuestionForYes_Phase5(qID);
        myDataBase.close();

        // Slot 0 holds the placeholder and options start at slot 1, so 3 options give an array of
        // 4.
        String[] arraySpinnerNoReasontype = new String[listOfOptionkayakalp4AccordingToQuestionForYes_Phase5.size() + 1];
        arraySpinnerNoReasontype[0] = "--चुनें--";

        if (listOfOptionkayakalp4AccordingToQuestionForYes_Phase5 != null && listOfOptionkayakalp4AccordingToQuestionForYes_Phase5.size() > 0) {
            for (int i = 0; i < listOfOptionkayakalp4AccordingToQuestionForYes_Phase5.size(); i++) {
                arraySpinnerNoReasontype[i + 1] = listOfOptionkayakalp4AccordingToQuestionForYes_Phase5.get(i).getIndicatorOption_Option();
                // Keyed by option text, so duplicate texts keep only the last ID. The map is a
                // field and keeps entries from every question built by this fragment.
                hashMapForSetSuboptionID.put(listOfOptionkayakalp4AccordingToQuestionForYes_Phase5.get(i).getIndicatorOption_Option(), listOfOptionkayakalp4AccordingToQuestionForYes_Phase5.get(i).getIndicatorOption_ID());
            }
        }

        ArrayAdapter<String> adapterNoReasonType = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, arraySpinnerNoReasontype);
        spinnerforNoReasontype.setAdapter(adapterNoReasonType);

        TeacherDataSource myDatabaseSubQuestion = new TeacherDataSource(getActivity());
        myDatabaseSubQuestion.open();

        String hdn_optionidofSpinner = myDatabaseSubQuestion.getTextOfEditTextFor_Spinner(qID, getoptionID);
        myDatabaseSubQuestion.close();

        // Restores a saved answer. Spinner positions are shifted by one for the placeholder, so a
        // saved ID matching list index 2 selects position 3. With no match the selection stays at
        // 0, the placeholder. When several match, the last one wins.
        if (hdn_optionidofSpinner != null && !hdn_optionidofSpinner.equalsIgnoreCase("")) {
            int countforselectedValue = 0;
            for (int i = 0; i < listOfOptionkayakalp4AccordingToQuestionForYes_Phase5.size(); i++) {
                if (hdn_optionidofSpinner.equalsIgnoreCase(listOfOptionkayakalp4AccordingToQuestionForYes_Phase5.get(i).getIndicatorOption_ID())) {
                    countforselectedValue = i + 1;
                }
            }
            spinnerforNoReasontype.setSelection(countforselectedValue);
        }

        ll_getLayout.addView(spinnerforNoReasontype);

        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the placeholder does nothing, so rows shown earlier and sub-spinners
                // filled earlier stay as they were.
                if (!adapterView.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                    if (adapterView.getTag() != null && !adapterView.getTag().toString().equalsIgnoreCase("")) {

                        // For question 78 the two extra rows (children 7 and 8) are shown only for this answer
                        if (qID != null && qID.equalsIgnoreCase("78")) {
                            if (adapterView.getSelectedItem().toString().trim().equalsIgnoreCase("\u091c\u0932 \u091c\u0940\u0935\u0928 \u092e\u093f\u0938\u094d\u0938\u093f\u0902 \u0915\u0947 \u0905\u0902\u0924\u0930\u094d\u0917\u0924 \u092f\u0942.\u092a\u0940.\u092a\u0940.\u0938\u0940.\u090f\u0932. \u0926\u094d\u0935\u093e\u0930\u093e")) {
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(adapterView.getTag().toString()))).getChildAt(7)).setVisibility(View.VISIBLE);
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(adapterView.getTag().toString()))).getChildAt(8)).setVisibility(View.VISIBLE);
                            } else if (qID != null && qID.equalsIgnoreCase("78")) {
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(adapterView.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(adapterView.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                            }
                        }

                        new HashMap<String, String>();
                        // Reopens the data source captured from the enclosing call, which was
                        // closed once the spinner was filled.
                        myDataBase.open();
                        List<tbl_NewKayakalp5IndicatorOption> listOfOptionAccordingToQuestionForkayakalp4_phase5 = myDataBase.getListOfOptionAccordingToQuestionForkayakalp4_phase5(qID);

                        if (listOfOptionAccordingToQuestionForkayakalp4_phase5 != null && listOfOptionAccordingToQuestionForkayakalp4_phase5.size() > 0) {
                            for (int j = 0; j < listOfOptionAccordingToQuestionForkayakalp4_phase5.size(); j++) {
                                // Options are matched by displayed text, so texts within one
                                // question need to be unique. The loop has no break, so the last
                                // match sets optionID and every match queries its
                                // options-of-option.
                                if (listOfOptionAccordingToQuestionForkayakalp4_phase5.get(j).getIndicatorOption_Option().equalsIgnoreCase(adapterView.getSelectedItem().toString())) {
                                    optionID = listOfOptionAccordingToQuestionForkayakalp4_phase5.get(j).getIndicatorOption_ID();

                                    List<tbl_NewKayakalp5IndicatorOptionofOption> listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5 = myDataBase.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(optionID);

                                    // Assumes each row in ll_dynamicPraent has a LinearLayout at
                                    // child 7 whose child 0 is a SearchableSpinner, and any other
                                    // row layout fails these casts. When no options-of-option
                                    // exist, child 7 keeps its earlier visibility and items.
                                    if (listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5 != null && listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size() > 0) {
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(adapterView.getTag().toString()))).getChildAt(7)).setVisibility(View.VISIBLE);
                                        SearchableSpinner spinnereforoptionforSubQues = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(adapterView.getTag().toString()))).getChildAt(7)).getChildAt(0);
                                        // Same scheme as the question spinner: the placeholder is
                                        // at slot 0 and items start at slot 1. Each different
                                        // option picked replaces this spinner's adapter.
                                        String[] arraySpinnerNoReasontype = new String[listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size() + 1];

                                        arraySpinnerNoReasontype[0] = "--चुनें--";

                                        for (int k = 0; k < listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size(); k++) {
                                            arraySpinnerNoReasontype[k + 1] = listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.get(k).getOptionOfOption_Option();
                                        }
                                        spinnereforoptionforSubQues.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, arraySpinnerNoReasontype));


                                    }
                                }
                            }
                        }
                        myDataBase.close();

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Returned hidden, and it stays hidden until another step sets it visible.
        ll_getLayout.setVisibility(View.GONE);
        return ll_getLayout;
    }


    /**
     * Builds a hidden row whose spinner sits at child 0 and gets no adapter here. Items appear
     * only once an adapter is set elsewhere, as the question spinner's listener does for the
     * spinner at child 0 of a row's child 7.
     */
    public LinearLayout getSpinnerForOptionForSubQuestion(final int count, final String getoptionID, final LinearLayout parentLayout) {

        LinearLayout ll_getLayout = new LinearLayout(getActivity());
        ll_getLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_getLayout.setOrientation(LinearLayout.HORIZONTAL);
        ll_getLayout.setWeightSum(10);
        spinnerforNoReasontype = new SearchableSpinner(getActivity());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        params.setMargins(0, 0, 0, 0);

        spinnerforNoReasontype.setTag(count + "");
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(params);

        ll_getLayout.addView(spinnerforNoReasontype);

        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!adapterView.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                    if (adapterView.getTag() != null && !adapterView.getTag().toString().equalsIgnoreCase("")) {
                        new HashMap<String, String>();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ll_getLayout.setVisibility(View.GONE);
        return ll_getLayout;

    }

    /**
     * Vertical wrapper with the checkbox at child 0. Sub-option rows are appended below it on
     * check and removed from index 1 on uncheck, so nothing else may be added to this layout.
     */
    public LinearLayout getCheckBoxWithSpinner(String OptionOfOption_Option, final String id) {
        final LinearLayout layout = new LinearLayout(getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setWeightSum(10);
        CheckBox checkBox_1 = new CheckBox(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        params.setMargins(0, 0, 0, 0);
        checkBox_1.setLayoutParams(params);
        checkBox_1.setPadding(0, 10, 0, 10);
        checkBox_1.setText(OptionOfOption_Option);
        checkBox_1.setTextSize(11);

        layout.addView(checkBox_1);

        checkBox_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    TeacherDataSource tsource = new TeacherDataSource(getActivity());
                    tsource.open();
                    String optionID = tsource.getoptionidForSuboptionForKayakalp4(OptionOfOption_Option, id);
                    List<tbl_NewKayakalp5IndicatorSuboption> listOfSuboptionsForKayakalp4Accordingparentuestionid_phase5 = tsource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(optionID);
                    if (listOfSuboptionsForKayakalp4Accordingparentuestionid_phase5 != null && listOfSuboptionsForKayakalp4Accordingparentuestionid_phase5.size() > 0) {
                        for (int n = 0; n < listOfSuboptionsForKayakalp4Accordingparentuestionid_phase5.size(); n++) {
                            // Each check appends one wrapper row per sub-option after the
                            // checkbox, and only the uncheck branch clears them.
                            layout.addView(getCheckBox(listOfSuboptionsForKayakalp4Accordingparentuestionid_phase5.get(n).getSuboption_Text()));
                        }
                    }
                    tsource.close();
                }
                else
                {
                    // Only the uncheck path is wrapped. A failure there is written to
                    // tbl_LogPrerna instead of propagating.
                    try
                    {
                        TeacherDataSource tsource = new TeacherDataSource(getActivity());
                        tsource.open();
                        String optionID = tsource.getoptionidForSuboptionForKayakalp4(OptionOfOption_Option, id);
                        List<tbl_NewKayakalp5IndicatorSuboption> listOfSuboptionsForKayakalp4Accordingparentuestionid_phase5 = tsource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(optionID);
                        // Child 0 is the checkbox itself; the sub-option rows follow it
                        if (layout != null && layout.getChildCount() > 1) {
                            // Removes child 1 once per sub-option, so the count must match what
                            // the checked branch added. With 3 sub-options, children 1 to 3 go and
                            // the checkbox at child 0 stays. The inner guard stops early if fewer
                            // rows are present.
                            for (int n = 0; n < listOfSuboptionsForKayakalp4Accordingparentuestionid_phase5.size(); n++) {
                                if(layout.getChildCount() > 1) {
                                    layout.removeViewAt(1);
                                }
                            }
                        }

                        tsource.close();
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                        TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                        teacherDataSource.open();
                        LogPrerna logPrerna = new LogPrerna();
                        logPrerna.setErrorMessage(ex.getMessage());
                        logPrerna.setPerson_ID(PersonId_Main);
                        logPrerna.setExceptionType(ex.getClass().toString());
                        logPrerna.setAppVersion(pInfo.versionName);
                        logPrerna.setClassName("Phase5_Third_Fragment");
                        logPrerna.setLoginMobile(LoginMobile_Main);
                        logPrerna.setDateTime(DateMain);
                        logPrerna.setMethodName("getCheckBoxWithSpinner");
                        // Updates the log entry when the select returns rows, and inserts one
                        // otherwise.
                        List<LogPrerna> LogPrernaList = teacherDataSource.select_tbl_LogPrerna(logPrerna);

                        if (LogPrernaList != null && LogPrernaList.size() > 0) {
                            teacherDataSource.update_tbl_LogPrerna(logPrerna);
                        } else {
                            teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                        }
                        teacherDataSource.close();
                    }
                }
            }
        });
        layout.setVisibility(View.VISIBLE);
        return layout;
    }

    /**
     * Wraps the checkbox in its own layout so each sub-option takes exactly one child slot in the
     * parent, which the removal loop counts on.
     */
    public LinearLayout getCheckBox(String options) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setWeightSum(10);

        CheckBox checkBox_1 = new CheckBox(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // The 20 left margin indents sub-options under their parent checkbox.
        params.setMargins(20, 0, 0, 0);
        checkBox_1.setLayoutParams(params);
        checkBox_1.setPadding(0, 10, 0, 10);
        checkBox_1.setText(options);
        checkBox_1.setTextSize(11);
        checkBox_1.setTextColor(getResources().getColor(R.color.blue));

        layout.addView(checkBox_1);

        layout.setVisibility(View.VISIBLE);
        return layout;
    }

    // Handles activity results for camera and gallery photos, builds photo views with their
    // delete controls, and records errors to the log table.


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no Intent are ignored.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 12) {
            // For request 12 the "File" extra is kept as the current path, and CameraworkerThread
            // does the rest of the work.
            currentPhotopath = data.getExtras().get("File").toString();

            new CameraworkerThread(getActivity(), data.getExtras().get("File").toString()).execute();

        } else if (data != null && resultCode == Activity.RESULT_OK && requestCode == 3) {
            // Request 3 returns the bitmap inline under "data"; there is no file, so it is written
            // out below.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            if (photo == null) {
                Toast.makeText(getActivity(), "Unable to click photo", Toast.LENGTH_SHORT).show();
                return;
            }
            Bitmap b;
            // Canvas needs a mutable bitmap, so the result is copied to a mutable ARGB_8888 one
            // before drawing.
            b = photo.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(8);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Paint.Style.FILL);
            Canvas canvas = new Canvas(b);
            float height = paint.measureText("yY");
            SharedPreferences preferences = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);

            // Both default to "0" when no location has been saved.
            latitude = preferences.getString("latitude", "0");
            longitude = preferences.getString("longitude", "0");
            // The English locale keeps the digits Latin whatever the device language.
            String timestamp = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());

            if (timestamp != null) {
                // The labels stack upward from the bottom edge, 20 px apart: time at -10, latitude
                // at -30, school at -50, longitude at -70.
                canvas.drawText("Time :- " + timestamp, 0, b.getHeight() - 10, paint);
            }
            if (SchoolName != null) {
                canvas.drawText("SchoolName :- " + SchoolName, 0, b.getHeight() - 50, paint);
            }
            if (latitude != null) {
                canvas.drawText("Latitude :- " + latitude, 0, b.getHeight() - 30, paint);
            }
            if (longitude != null) {
                canvas.drawText("Longitude :- " + longitude, 0, b.getHeight() - 70, paint);
            }
            // Corners are rounded before compressing, so the saved file matches the thumbnail.
            Bitmap roundBitmap = Imagehelpher.getRoundedCornerBitmap(b, 10);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            roundBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
            byte[] byteArray = bytes.toByteArray();
            File file1 = getActivity().getDir("UpasthitiImage", Context.MODE_PRIVATE);
            // The millisecond timestamp makes the name unique per capture; two captures in the
            // same millisecond would share a name.
            fileName = "Image_" + System.currentTimeMillis() + ".jpg";
            File image = new File(file1, fileName);
            SourcefilePath = image.toString();
            FileOutputStream fos;
            try {
                fos = new FileOutputStream(image);
                fos.write(byteArray);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
            // The formatter is pinned to UTC; the next line uses the device zone.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String utcTime = simpleDateFormat.format(new Date());
            String istTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en")).format(new Date());
            // The view and record are added only when ImageClicked was set before the capture; it
            // is reset below, so each capture needs the flag set again.
            if (ImageClicked == true) {
                Bitmap bm = null;
                ImageView showimageview = new ImageView(getActivity());
                bm = roundBitmap;
                if (bm != null) {
                    RelativeLayout imgcontainer = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                    ImageView photo1 = (ImageView) getImageViewForRelativeLayoutForGallery(bm, 300, 300);
                    imgcontainer.addView(photo1);
                    imgcontainer.setVisibility(View.VISIBLE);
                    ImageView crossImage = (ImageView) getImageViewForRelativeLayoutCrossImage();
                    TextView txtImgPath = (TextView) getTextView(SourcefilePath);
                    // Keep this add order (photo, cross, path text): the cross click handler reads
                    // the file path from child index 2 of this container.
                    imgcontainer.addView(crossImage);
                    imgcontainer.addView(txtImgPath);
                    crossImage.setPadding(0, 0, 0, 0);
                    imgcontainer.setPadding(0, 0, 0, 0);
                    linearLayoutsetView.addView(imgcontainer);

                    tbl_NewKayakalp5EntryPhoto tbl_kayakalp_entry_photos = new tbl_NewKayakalp5EntryPhoto();
                    String CreatedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                    tbl_kayakalp_entry_photos.setNewKayakalpPhoto_FileName(fileName);
                    tbl_kayakalp_entry_photos.setNewKayakalpPhoto_Path(SourcefilePath);
                    tbl_kayakalp_entry_photos.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                    // UploadedOn and ClickedAt get the same dd/MM/yyyy timestamp.
                    tbl_kayakalp_entry_photos.setNewKayakalpPhoto_UploadedOn(CreatedDate);
                    tbl_kayakalp_entry_photos.setNewKayakalpPhoto_ClickedAt(CreatedDate);
                    // The record ties the photo to questionIdForPhotos and MainIdForSaving as they
                    // stand when the result arrives.
                    tbl_kayakalp_entry_photos.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);

                    lstphotos.add(tbl_kayakalp_entry_photos);
                }
            }
            ImageClicked = false;
        } else if (data != null && resultCode == Activity.RESULT_OK && requestCode == 4) {
            Bitmap bitmapImage = null;
            // Request 4 passes a file path under "File1"; that file is used in place and not
            // copied.
            String file = data.getExtras().get("File1").toString();
            fileName = new File(file).getName();
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            bmOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file, bmOptions);

            SourcefilePath = file;
            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;
            // One sample step per 600 px on the shorter side: 2400x1800 gives min(4, 3) = 3, and
            // max(1, ...) keeps it at 1 for images under 600 px.
            int scaleFactor = Math.max(1, Math.min(photoW / 600, photoH / 600));
            bmOptions.inJustDecodeBounds = false;

            bmOptions.inSampleSize = scaleFactor;
            bmOptions.inPurgeable = true;
            try {
                bitmapImage = BitmapFactory.decodeFile(file, bmOptions);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // If the sampled decode fails or returns null, the file is decoded again at full size.
            if (bitmapImage == null) {
                bitmapImage = BitmapFactory.decodeFile(file);
            }

            Bitmap photo = bitmapImage;
            Bitmap b;
            b = photo.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(100);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Paint.Style.FILL);
            Canvas canvas = new Canvas(b);
            float height = paint.measureText("yY");
            if (b != null) {
                RelativeLayout imgcontainer = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                ImageView photo2 = (ImageView) getImageViewForRelativeLayoutForGallery(b, 300, 300);
                imgcontainer.addView(photo2);
                imgcontainer.setVisibility(View.VISIBLE);
                ImageView crossImage = (ImageView) getImageViewForRelativeLayoutCrossImage();
                TextView txtImgPath = (TextView) getTextView(SourcefilePath);
                imgcontainer.addView(crossImage);
                imgcontainer.addView(txtImgPath);
                crossImage.setPadding(0, 0, 0, 0);
                imgcontainer.setPadding(0, 0, 0, 0);
                linearLayoutsetView.addView(imgcontainer);

                tbl_NewKayakalp5EntryPhoto tbl_kayakalp_entry_photos = new tbl_NewKayakalp5EntryPhoto();
                String CreatedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                tbl_kayakalp_entry_photos.setNewKayakalpPhoto_FileName(fileName);
                tbl_kayakalp_entry_photos.setNewKayakalpPhoto_Path(SourcefilePath);
                tbl_kayakalp_entry_photos.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                tbl_kayakalp_entry_photos.setNewKayakalpPhoto_UploadedOn(CreatedDate);
                tbl_kayakalp_entry_photos.setNewKayakalpPhoto_ClickedAt(CreatedDate);
                tbl_kayakalp_entry_photos.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);
                lstphotos.add(tbl_kayakalp_entry_photos);
            }
        }
    }

    /**
     * Builds one 300x300 tile for linearLayoutsetView; h goes to the width argument and w to the
     * height, which only matters if the two ever differ.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int h, int w) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(h, w);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return relativeLayout;
    }

    /**
     * Builds the thumbnail view; on failure the view is returned with no image, and the error is
     * shown and logged.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int h, int w) {
        final ImageView imageView = new ImageView(getActivity());
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(h, w);
        layoutparams.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutparams);

        try {
            Bitmap immagex = bitmap;
            // Corners are rounded again here, so camera photos from request 3 get rounded twice.
            immagex = Imagehelpher.getRoundedCornerBitmap(immagex, 10);
            // The bitmap is stretched to a 1000x1000 square, so the aspect ratio is not kept;
            // on-screen size comes from the 300x300 layout params.
            Bitmap shrinkedBitmap = Bitmap.createScaledBitmap(immagex, 1000, 1000, false);
            imageView.setImageBitmap(shrinkedBitmap);
        } catch (Exception ex) {
            // The "" prefix shows "null" instead of failing when the exception has no message.
            Toast.makeText(getActivity(), "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
            dataSource.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(ex.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(ex.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_Third_Fragment");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("getImageViewForRelativeLayoutForGallery");
            // A matching log row is updated; otherwise a new one is inserted.
            List<LogPrerna> lst = dataSource.select_tbl_LogPrerna(logPrerna);
            if (lst != null && lst.size() > 0) {
                dataSource.update_tbl_LogPrerna(logPrerna);
            } else {
                dataSource.insert_into_tbl_LogPrerna(logPrerna);
            }
            dataSource.close();
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(getActivity());
            }
        });
        return imageView;
    }

    /**
     * Builds the delete control: it deletes the image file, removes the tile and drops the photo's
     * entry from lstphotos.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageViewForCross = new ImageView(getActivity());
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutparams);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cross sits inside the container built in onActivityResult, whose parent is
                // linearLayoutsetView.
                RelativeLayout r = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout l = (LinearLayout) r.getParent();
                int totalChild = l.getChildCount();
                String id = String.valueOf(r.getId());
                // The hidden third child holds the image file path
                TextView tvPath = (TextView) r.getChildAt(2);
                String pathOfImage = tvPath.getText().toString();
                if (pathOfImage != null) {
                    // The thumbnail and its list entry are removed only if the file delete
                    // succeeds; if it fails, the photo stays on screen and in lstphotos.
                    Boolean issuccess = new File(pathOfImage).delete();
                    if (issuccess) {
                        new File(pathOfImage).delete();
                        r.setVisibility(View.GONE);
                        l.removeView(r);
                        try {
                            // Entries are matched to the deleted file by path, ignoring case.
                            for (int j = 0; j < lstphotos.size(); j++) {
                                if (pathOfImage.equalsIgnoreCase(lstphotos.get(j).getNewKayakalpPhoto_Path())) {
                                    lstphotos.remove(j);
                                    j--;
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                            dataSource.open();
                            LogPrerna logPrerna = new LogPrerna();
                            logPrerna.setErrorMessage(ex.getMessage());
                            logPrerna.setPerson_ID(PersonId_Main);
                            logPrerna.setExceptionType(ex.getClass().toString());
                            logPrerna.setAppVersion(pInfo.versionName);
                            logPrerna.setClassName("Phase5_Third_Fragment");
                            logPrerna.setLoginMobile(LoginMobile_Main);
                            logPrerna.setDateTime(DateMain);
                            logPrerna.setMethodName("getImageViewForRelativeLayoutCrossImage");
                            List<LogPrerna> lst = dataSource.select_tbl_LogPrerna(logPrerna);
                            if (lst != null && lst.size() > 0) {
                                dataSource.update_tbl_LogPrerna(logPrerna);
                            } else {
                                dataSource.insert_into_tbl_LogPrerna(logPrerna);
                            }
                            dataSource.close();
                        }
                    }
                }
            }
        });
        return imageViewForCross;
    }

    /**
     * The TextView is never shown; it only carries the file path for the delete handler.
     */
    private View getTextView(String txt) {
        TextView txtView = new TextView(getActivity());
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(110, 140);
        layoutparams.setMargins(0, 0, 0, 0);
        txtView.setText(txt);
        txtView.setVisibility(View.GONE);
        return txtView;
    }

    /**
     * Validation for a screen whose indicator rows are built at runtime inside ll_dynamicPraent. Each
     * row's children sit at fixed positions, and the checks below reach them by those positions, so
     * changing the row layout means changing every index used here.
     */



    /**
     * Holds one row per entry of indicators, in the same order. checkStatus1 reads row i for
     * indicator i, so rows must not be added, removed or reordered apart from the list.
     */


    /**
     * Checks every indicator row and stops at the first one left incomplete. It shows one toast
     * naming that question's number and returns 1. It returns 0 when every row passes or when
     * there are no indicators. Rows whose answer mode is null or not "1", "2" or "3" are never
     * checked.
     */
    public int checkStatus1() {


        // A null or empty indicator list falls straight through to return 0.
        if (indicators != null && indicators.size() > 0) {
            for (int i = 0; i < indicators.size(); i++) {

                // Mode "1" rows hold a radio group with three answers. The first two answers can
                // require a photo, a reason and a sub-reason. The third answer requires no photo.
                if (indicators.get(i).getNKayakalp_AnswerMode() != null && indicators.get(i).getNKayakalp_AnswerMode().equalsIgnoreCase("1")) {

                    // Rows missing the expected nesting (row, child 1, child 0) are skipped
                    // instead of checked.
                    if ((((LinearLayout) ll_dynamicPraent.getChildAt(i)) != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)) != null) && (((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0)) != null)) {

                        // The radio group is the first child of the container at row child 1,
                        // child 0. The photo and checkbox lookups below climb back up from it with
                        // getParent().
                        RadioGroup radioGroup = (RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0)).getChildAt(0);
                        // The group's tag must equal the row index as text. A group tagged for
                        // another row is not validated here, so rows and tags must stay in step.
                        if (radioGroup.getChildAt(0) != null && radioGroup.getChildAt(1) != null && radioGroup.getTag().toString().equalsIgnoreCase("" + i)) {

                            // First answer chosen. Its checks run in a fixed order: photo, then
                            // reason, then sub-reason, then dependent questions. The user is told
                            // about the earliest gap.
                            if (((RadioButton) radioGroup.getChildAt(0)).isChecked()) {

                                // The row is three parents above the radio group. Photo thumbnails
                                // live in a LinearLayout inside the HorizontalScrollView at row
                                // child 2, child 0. A missing or childless strip counts as no
                                // photo, but only when the indicator's IsPhoto flag is "1".
                                if (indicators.get(i).getNKayakalp_IsPhoto().equalsIgnoreCase("1") &&
                                        (((LinearLayout) ((HorizontalScrollView)
                                                ((LinearLayout) ((LinearLayout) radioGroup.getParent().getParent().getParent())
                                                        .getChildAt(2)).getChildAt(0)).getChildAt(0)) == null
                                                ||
                                                (((LinearLayout) ((HorizontalScrollView) ((LinearLayout)
                                                        ((LinearLayout) radioGroup.getParent().getParent().getParent())
                                                                .getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildCount() <= 0)))
                                {

                                    // The label is the display number, e.g. "13 : " followed by
                                    // the take-photo message.
                                    Toast.makeText(getActivity(),
                                            (countSize + i + 1) + " : " + getResources().getString(R.string.Please_take_photo), Toast.LENGTH_SHORT).show();
                                    return 1;
                                } else {

                                    // Options of the selected answer

                                    TeacherDataSource db = new TeacherDataSource(getActivity());
                                    db.open();
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> list_listOfOptionOf_OptionForKayakalp4Accordingparentuestionid;

                                    // The radio button's view id is passed as the option key for
                                    // the database lookups. Buttons therefore have to be created
                                    // with ids that match stored option ids.
                                    list_listOfOptionOf_OptionForKayakalp4Accordingparentuestionid = db.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase_Five(String.valueOf(((RadioButton) radioGroup.getChildAt(0)).getId()));

                                    // When this answer has no options-of-option, the reason step
                                    // is skipped entirely and checking moves on to the sub-reason
                                    // spinner.
                                    if (list_listOfOptionOf_OptionForKayakalp4Accordingparentuestionid != null && list_listOfOptionOf_OptionForKayakalp4Accordingparentuestionid.size() > 0) {


                                        // The option type picks the reason widget. Type "1" means
                                        // a checkbox list, and anything else (including null)
                                        // means the reason spinner at row child 3.
                                        String type = db.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(((RadioButton) radioGroup.getChildAt(0)).getId()));

                                        // At least one checkbox must be ticked. Its text is also
                                        // used to look up the matching suboptions.
                                        if (type != null && type.equalsIgnoreCase("1")) {

                                            // Set as soon as any visible checkbox is ticked. The
                                            // loop does not stop early, so every ticked box is
                                            // looked up.
                                            boolean is_OneChecked_value_Is_CorrectAnswer = false;
                                            for (int k = 0; k < list_listOfOptionOf_OptionForKayakalp4Accordingparentuestionid.size(); k++) {

                                                // Checkbox k is the first child of entry k in the
                                                // list that sits beside the radio group's container
                                                // (row child 1, child 1). This assumes one entry per
                                                // option-of-option, in the same order as the
                                                // database list.
                                                LinearLayout ll_reasonRows = (LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1);
                                                CheckBox checkBox_option = (ll_reasonRows != null && ll_reasonRows.getChildAt(k) != null) ? (CheckBox) ((LinearLayout) ll_reasonRows.getChildAt(k)).getChildAt(0) : null;

                                                if (checkBox_option != null) {

                                                    if (checkBox_option.isChecked()) {

                                                        if (checkBox_option.getText() != null) {

                                                            db.getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(
                                                                    db.getoptionidForSuboptionForKayakalp4(((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(k)).getChildAt(0)).getText().toString(), String.valueOf(((RadioButton) radioGroup.getChildAt(0)).getId())));
                                                        }
                                                        is_OneChecked_value_Is_CorrectAnswer = true;
                                                    }
                                                }
                                            }


                                            // With no box ticked, the row fails with the
                                            // select-reason message.
                                            if (!is_OneChecked_value_Is_CorrectAnswer) {
                                                db.close();

                                                Toast.makeText(getActivity(), (countSize + i + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                return 1;
                                            }


                                        } else {
                                            // The reason spinner counts as unanswered while it
                                            // still shows the "--चुनें--" placeholder entry. Every
                                            // spinner check below uses that same placeholder.
                                            if (((((SearchableSpinner)
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                                            .getChildAt(3)).getChildAt(0))).getSelectedItem()).toString().equalsIgnoreCase(("--चुनें--"))) {
                                                db.close();


                                                Toast.makeText(getActivity(), (countSize + i + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                return 1;
                                            }
                                        }


                                    }

                                    // The sub-reason spinner sits at row child 4, child 0. It is
                                    // checked only when every link in that chain and its selected
                                    // item are non-null; otherwise the step is skipped.
                                    if ((((LinearLayout) ll_dynamicPraent.getChildAt(i)) != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)) != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0) != null) && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null) && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString() != null)) {

                                        if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                            Toast.makeText(getActivity(), (countSize + i + 1) + " : " + getResources().getString(R.string.Please_Select_Sub_Reason), Toast.LENGTH_SHORT).show();

                                            db.close();
                                            return 1;
                                        }
                                    }
                                    List
                                            <tbl_Kayakalp5Indicator> list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5;
                                    // Dependent questions of this indicator are fetched by its id.
                                    // Their answer slots are at row children 6, 8 and 10 for the
                                    // first, second and third dependent. No further dependents
                                    // have a branch here, so they pass unchecked.
                                    list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5 = db.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(indicators.get(i).getNKayakalp_ID());
                                    db.close();

                                    // No dependents means the row passes once the earlier steps
                                    // succeed.
                                    if (list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5 != null && list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5.size() > 0) {

                                        for (int l = 0; l < list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5.size(); l++) {

                                            // A slot is checked only while visible, so hidden
                                            // dependents never block submission.
                                            if (l == 0) {

                                                if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)) != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getVisibility() == View.VISIBLE)) {

                                                    // A slot tagged "124578" holds an EditText and fails
                                                    // when its text is empty. Any other tag means a
                                                    // SearchableSpinner that fails while on the
                                                    // placeholder.
                                                    if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getTag() != null) && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getTag().toString().equalsIgnoreCase(("124578"))) {

                                                        if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getTag() != null) && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getTag().toString().equalsIgnoreCase(("124578")) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0).getVisibility() == View.VISIBLE) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0) != null) && (((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getText() != null) && (((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getText().toString() != null) && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getText().toString().equalsIgnoreCase(("")))
                                                        {

                                                            // Dependent labels append the dependent's position,
                                                            // e.g. "13 . 1" for the first dependent of question
                                                            // 13.
                                                            Toast.makeText(getActivity(), (countSize + i + 1) + " . " + (l + 1) + getResources().getString(R.string.please_fill_answer), Toast.LENGTH_SHORT).show();
                                                            return 1;

                                                        }

                                                    } else {
                                                        // Untagged slot: its first child is read as the
                                                        // answer spinner.
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0) != null) {

                                                            SearchableSpinner searchableSpinner = (SearchableSpinner)
                                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0);

                                                            if (searchableSpinner != null && searchableSpinner.getSelectedItem() != null && searchableSpinner.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {

                                                                Toast.makeText(getActivity(), (countSize + i + 1) + " . " + (l + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                return 1;
                                                            }

                                                        }

                                                    }

                                                }

                                            } else if (l == 1) {

                                                // For the first answer, the second dependent is
                                                // checked only as a spinner. A slot tagged "124578"
                                                // is passed over here.
                                                if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)) != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getVisibility() == View.VISIBLE) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getTag() == null || !((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getTag().toString().equalsIgnoreCase(("124578"))) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0) != null)) {

                                                    SearchableSpinner searchableSpinner = (SearchableSpinner)
                                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0);

                                                    if (searchableSpinner != null && searchableSpinner.getSelectedItem() != null && searchableSpinner.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {

                                                        Toast.makeText(getActivity(), (countSize + i + 1) + " . " + (l + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                        return 1;
                                                    }

                                                }

                                            } else if (l == 2) {

                                                // The third dependent follows the same rule as the
                                                // second: a visible, non-text slot whose spinner
                                                // must leave the placeholder.
                                                if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)) != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getVisibility() == View.VISIBLE) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getTag() == null || !((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getTag().toString().equalsIgnoreCase(("124578"))) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0) != null)) {

                                                    SearchableSpinner searchableSpinner = (SearchableSpinner)
                                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0);

                                                    if (searchableSpinner != null && searchableSpinner.getSelectedItem() != null && searchableSpinner.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {

                                                        Toast.makeText(getActivity(), (countSize + i + 1) + " . " + (l + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                        return 1;
                                                    }

                                                }
                                            }


                                        }

                                    }

                                }

                            } else if (((RadioButton) radioGroup.getChildAt(1)).isChecked()) {

                                // Second answer chosen. The steps are the same as for the first
                                // answer, keyed on button 1's id.
                                if (indicators.get(i).getNKayakalp_IsPhoto().equalsIgnoreCase("1") &&
                                        (((LinearLayout) ((HorizontalScrollView)
                                                ((LinearLayout) ((LinearLayout) radioGroup.getParent().getParent().getParent())
                                                        .getChildAt(2)).getChildAt(0)).getChildAt(0)) == null
                                                ||
                                                (((LinearLayout) ((HorizontalScrollView) ((LinearLayout)
                                                        ((LinearLayout) radioGroup.getParent().getParent().getParent())
                                                                .getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildCount() <= 0)))
                                {

                                    Toast.makeText(getActivity(),
                                            (countSize + i + 1) + " : " + getResources().getString(R.string.Please_take_photo), Toast.LENGTH_SHORT).show();
                                    return 1;
                                } else {

                                    // Options of the selected answer

                                    TeacherDataSource db = new TeacherDataSource(getActivity());
                                    db.open();
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> list_listOfOptionOf_OptionForKayakalp4Accordingparentuestionid;

                                    list_listOfOptionOf_OptionForKayakalp4Accordingparentuestionid = db.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase_Five(String.valueOf(((RadioButton) radioGroup.getChildAt(1)).getId()));

                                    if (list_listOfOptionOf_OptionForKayakalp4Accordingparentuestionid != null && list_listOfOptionOf_OptionForKayakalp4Accordingparentuestionid.size() > 0) {


                                        // Type "1" again selects checkbox reasons, and any other
                                        // type selects the spinner at row child 3.
                                        String type = db.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(((RadioButton) radioGroup.getChildAt(1)).getId()));

                                        if (type != null && type.equalsIgnoreCase("1")) {

                                            boolean is_OneChecked_value_Is_CorrectAnswer = false;

                                            for (int k = 0; k < list_listOfOptionOf_OptionForKayakalp4Accordingparentuestionid.size(); k++) {

                                                // The checkbox list is found from the radio group
                                                // exactly as for the first answer, so both answers
                                                // share one list container.
                                                LinearLayout ll_reasonRows = (LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1);
                                                CheckBox checkBox_option = (ll_reasonRows != null && ll_reasonRows.getChildAt(k) != null) ? (CheckBox) ((LinearLayout) ll_reasonRows.getChildAt(k)).getChildAt(0) : null;


                                                if (checkBox_option != null) {

                                                    if (checkBox_option.isChecked()) {

                                                        if (checkBox_option.getText() != null) {

                                                            db.getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(
                                                                    db.getoptionidForSuboptionForKayakalp4(((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(k)).getChildAt(0)).getText().toString(), String.valueOf(((RadioButton) radioGroup.getChildAt(1)).getId())));
                                                        }
                                                        is_OneChecked_value_Is_CorrectAnswer = true;
                                                    }
                                                }
                                            }


                                            if (!is_OneChecked_value_Is_CorrectAnswer) {

                                                Toast.makeText(getActivity(), (countSize + i + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                db.close();
                                                return 1;
                                            }


                                        } else {
                                            if (((((SearchableSpinner)
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                                            .getChildAt(3)).getChildAt(0))).getSelectedItem()).toString().equalsIgnoreCase(("--चुनें--"))) {
                                                db.close();


                                                Toast.makeText(getActivity(), (countSize + i + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                return 1;
                                            }
                                        }


                                    }

                                    // Unlike the first answer, the sub-reason spinner is checked
                                    // here only while it is visible as well as non-null.
                                    if ((((LinearLayout) ll_dynamicPraent.getChildAt(i)) != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)) != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0) != null) && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null) && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString() != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0).getVisibility() == View.VISIBLE)) {

                                        if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                            Toast.makeText(getActivity(), (countSize + i + 1) + " : " + getResources().getString(R.string.Please_Select_Sub_Reason), Toast.LENGTH_SHORT).show();

                                            db.close();
                                            return 1;
                                        }
                                    }
                                    List
                                            <tbl_Kayakalp5Indicator> list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5;
                                    list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5 = db.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(indicators.get(i).getNKayakalp_ID());
                                    db.close();

                                    if (list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5 != null && list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5.size() > 0) {

                                        for (int l = 0; l < list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5.size(); l++) {

                                            if (l == 0) {

                                                if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)) != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getVisibility() == View.VISIBLE)) {

                                                    if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getTag() != null) && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getTag().toString().equalsIgnoreCase(("124578"))) {

                                                        if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getTag() != null) && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getTag().toString().equalsIgnoreCase(("124578")) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0).getVisibility() == View.VISIBLE) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0) != null) && (((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getText() != null) && (((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getText().toString() != null) && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getText().toString().equalsIgnoreCase(("")))
                                                        {

                                                            Toast.makeText(getActivity(), (countSize + i + 1) + " . " + (l + 1) + getResources().getString(R.string.please_fill_answer), Toast.LENGTH_SHORT).show();
                                                            return 1;

                                                        }

                                                    } else {
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0) != null) {

                                                            SearchableSpinner searchableSpinner = (SearchableSpinner)
                                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0);

                                                            if (searchableSpinner != null && searchableSpinner.getSelectedItem() != null && searchableSpinner.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {

                                                                Toast.makeText(getActivity(), (countSize + i + 1) + " . " + (l + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                return 1;
                                                            }

                                                        }

                                                    }

                                                }

                                            } else if (l == 1) {

                                                // For the second answer, the second and third
                                                // dependents can also be text slots. A visible slot
                                                // tagged "124578" must have non-empty text;
                                                // otherwise its spinner must leave the placeholder.
                                                if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)) != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getVisibility() == View.VISIBLE)) {


                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getTag().toString().equalsIgnoreCase(("124578"))) {

                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getTag().toString().equalsIgnoreCase(("124578")) && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0).getVisibility() == View.VISIBLE && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {

                                                            Toast.makeText(getActivity(), (countSize + i + 1) + " . " + (l + 1) + getResources().getString(R.string.please_fill_answer), Toast.LENGTH_SHORT).show();
                                                            return 1;
                                                        }

                                                    } else if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0) != null) {
                                                        SearchableSpinner searchableSpinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).
                                                                getChildAt(8)).getChildAt(0);
                                                        if (searchableSpinner != null && searchableSpinner.getSelectedItem() != null && searchableSpinner.getSelectedItem().toString()
                                                                .equalsIgnoreCase("--चुनें--")) {

                                                            Toast.makeText(getActivity(), (countSize + i + 1) + " . " + (l + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                            return 1;
                                                        }
                                                    }
                                                }

                                            } else if (l == 2) {

                                                if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)) != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getVisibility() == View.VISIBLE)) {

                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getTag().toString().equalsIgnoreCase(("124578"))) {

                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getTag().toString().equalsIgnoreCase(("124578")) && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0).getVisibility() == View.VISIBLE && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0)).getText().toString() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {

                                                            Toast.makeText(getActivity(), (countSize + i + 1) + " . " + (l + 1) + getResources().getString(R.string.please_fill_answer), Toast.LENGTH_SHORT).show();
                                                            return 1;
                                                        }
                                                    } else {
                                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0) != null) {

                                                            SearchableSpinner searchableSpinner = (SearchableSpinner)
                                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0);

                                                            if (searchableSpinner != null && searchableSpinner.getSelectedItem() != null && searchableSpinner.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {

                                                                Toast.makeText(getActivity(), (countSize + i + 1) + " . " + (l + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                                return 1;
                                                            }
                                                        }
                                                    }

                                                }
                                            }


                                        }

                                    }

                                }

                            } else {

                                // Neither of the first two answers is chosen, so the third must
                                // be. With no answer at all, the row fails with the select-all
                                // message.
                                if (!((RadioButton) radioGroup.getChildAt(2)).isChecked()) {

                                    Toast.makeText(getActivity(), (countSize + i + 1) + " : " + getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
                                    return 1;
                                }

                                // Options of the selected answer

                                TeacherDataSource db = new TeacherDataSource(getActivity());
                                db.open();
                                List<tbl_NewKayakalp5IndicatorOptionofOption> list_listOfOptionOf_OptionForKayakalp4Accordingparentuestionid;


                                // Third answer chosen. There is no photo step for this answer. Its
                                // options-of-option are looked up with button 2's id.
                                list_listOfOptionOf_OptionForKayakalp4Accordingparentuestionid = db.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase_Five(String.valueOf(((RadioButton) radioGroup.getChildAt(2)).getId()));

                                // Only the reason spinner is used for this answer, never the
                                // checkbox list, whatever the option type.
                                if (list_listOfOptionOf_OptionForKayakalp4Accordingparentuestionid != null && list_listOfOptionOf_OptionForKayakalp4Accordingparentuestionid.size() > 0) {


                                    // A placeholder reason fails only while the spinner is
                                    // visible. A hidden spinner left on the placeholder falls
                                    // through to the dependent checks.
                                    if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0).getVisibility() == View.VISIBLE) &&
                                            ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem() != null && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString()).equalsIgnoreCase(("--चुनें--"))) {

                                        Toast.makeText(getActivity(), (countSize + i + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                        return 1;
                                    } else if ((((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem() != null) &&
                                            !(((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString()).equalsIgnoreCase(("--चुनें--"))) {

                                        // The sub-reason list is looked up from the chosen reason
                                        // text together with this answer's option id.
                                        List
                                                <tbl_NewKayakalp5IndicatorSuboption> list_tbl_NewKayakalp5IndicatorSuboption = db.getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(db.getoptionidForSuboptionForKayakalp4(((SearchableSpinner)
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString(), String.valueOf(((RadioButton) radioGroup.getChildAt(2)).getId())));


                                        // A sub-reason is required only when the chosen reason has
                                        // suboptions in the database.
                                        if (list_tbl_NewKayakalp5IndicatorSuboption != null && list_tbl_NewKayakalp5IndicatorSuboption.size() > 0) {

                                            // The sub-reason spinner at row child 4 must then have
                                            // left the placeholder. Its visibility is not
                                            // consulted.
                                            if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString()).equalsIgnoreCase(("--चुनें--"))) {

                                                Toast.makeText(getActivity(), (countSize + i + 1) + " : " + getResources().getString(R.string.Please_Select_Sub_Reason), Toast.LENGTH_SHORT).show();
                                                return 1;
                                            }
                                        }
                                    }


                                }
                                List
                                        <tbl_Kayakalp5Indicator> list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5;
                                // The dependent checks below run whether or not the third answer
                                // has any options-of-option.
                                list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5 = db.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(indicators.get(i).getNKayakalp_ID());

                                if (list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5 != null && list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5.size() > 0) {

                                    for (int l = 0; l < list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5.size(); l++) {

                                        if (l == 0) {

                                            if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)) != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getVisibility() == View.VISIBLE)) {


                                                EditText editText_question_ans = new EditText(getActivity());

                                                // A visible first-dependent slot tagged "124578"
                                                // fails on empty text. This branch labels such rows
                                                // "13.1 " with the select-answer message rather than
                                                // the fill-answer one.
                                                if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getTag() != null) && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getTag().toString().equalsIgnoreCase(("124578"))) {

                                                    if ((((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getTag() != null) && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getTag().toString().equalsIgnoreCase(("124578")) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0) != null) && (((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getText() != null) && (((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getText().toString() != null) && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0)).getText().toString().equalsIgnoreCase(("")))
                                                    {

                                                        Toast.makeText(getActivity(), (countSize + i + 1) + "." + (l + 1) + " " + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                        return 1;

                                                    }

                                                } else {
                                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0) != null) {

                                                        SearchableSpinner searchableSpinner = (SearchableSpinner)
                                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(6)).getChildAt(0);

                                                        if (searchableSpinner != null && searchableSpinner.getSelectedItem() != null && searchableSpinner.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {

                                                            Toast.makeText(getActivity(), (countSize + i + 1) + "." + (l + 1) + " " + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                            return 1;
                                                        }

                                                    }

                                                }

                                            }

                                        } else if (l == 1) {

                                            // The tag is read before any visibility test. A tagged
                                            // text slot fails only when both the slot and its
                                            // field are visible and the text is empty.
                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getTag().toString().equalsIgnoreCase(("124578"))) {

                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getTag() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getTag().toString().equalsIgnoreCase(("124578")) && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getText().toString() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getVisibility() == View.VISIBLE && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0).getVisibility() == View.VISIBLE && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0)).getText().toString().equalsIgnoreCase("")) {

                                                    Toast.makeText(getActivity(), (countSize + i + 1) + "." + (l + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                    return 1;
                                                }

                                            } else if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).
                                                    getChildAt(8)).getChildAt(0) != null) {
                                                SearchableSpinner searchableSpinner = (SearchableSpinner)
                                                        ((LinearLayout)
                                                                ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(8)).getChildAt(0);
                                                if (searchableSpinner != null && searchableSpinner.getSelectedItem() != null && searchableSpinner.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {

                                                    Toast.makeText(getActivity(), (countSize + i + 1) + "." + (l + 1) + " " + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                    return 1;
                                                }
                                            }

                                        } else if (l == 2) {

                                            // The third dependent is read only as a text field. It
                                            // fails when the slot and field are both visible and
                                            // the text is empty.
                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0) != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0)).getText() != null && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0)).getText().toString() != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getVisibility() == View.VISIBLE && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0).getVisibility() == View.VISIBLE && ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(10)).getChildAt(0)).getText().toString().equalsIgnoreCase(""))
                                            {

                                                Toast.makeText(getActivity(), (countSize + i + 1) + "." + (l + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
                                                return 1;
                                            }
                                        }


                                    }

                                }
                                // Reached only after every check for the third answer has passed.
                                db.close();

                            }
                        }

                    }


                } else if (indicators.get(i).getNKayakalp_AnswerMode() != null && indicators.get(i).getNKayakalp_AnswerMode().equalsIgnoreCase("2")) {

                    // Mode "2" rows hold a single spinner at row child 1, child 0.
                    SearchableSpinner searchableSpinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0);

                    // The row fails while that spinner shows the placeholder. A null selection
                    // passes.
                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0)).getSelectedItem() != null && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0)).getSelectedItem().toString()).equalsIgnoreCase(("--चुनें--"))) {


                        Toast.makeText(getActivity(), (countSize + i + 1) + " : " + getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
                        return 1;
                    }


                } else if (indicators.get(i).getNKayakalp_AnswerMode() != null && indicators.get(i).getNKayakalp_AnswerMode().equalsIgnoreCase("3")) {
                    // Mode "3" rows hold a single EditText at row child 1, child 0. Empty text
                    // marks the field with an error and moves focus to it before the toast.
                    if (((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0)).getText().
                            toString().isEmpty()) {

                        ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0)).
                                setError("Empty");
                        ((EditText) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(1)).getChildAt(0)).
                                requestFocus();

                        Toast.makeText(getActivity(),
                                (countSize + i + 1) + " : " + getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
                        return 1;
                    }
                }
            }
        }
        // Every indicator row passed, or there were none to check.
        return 0;
    }

    /**
     * Third phase 5 page. It refills dynamically built question rows from the saved answers.
     */

    //region Declaration

    //region global variables for log


    /**
     * Restores saved phase 5 answers into the rows already built under ll_dynamicPraent. Each row
     * is expected to have child 0 holding the question TextView, whose tag is the indicator id.
     * Child 1 holds the radio block, tagged "1111". Child 2 holds the photo block, tagged "2222".
     * Children 3 and up are follow-up rows. MainAnswerlist must not be empty, because its first
     * entry's NewKayakalp_ID keys every lookup.
     */
    private void editworkmain() {
        int count = ll_dynamicPraent.getChildCount();
        for (int i = 0; i < count; i++) {
            LinearLayout ll_ = (LinearLayout) ll_dynamicPraent.getChildAt(i);
            // This tag is the indicator id used in every database lookup for the row.
            TextView tv_question = (TextView) ((LinearLayout) ll_.getChildAt(0)).getChildAt(0);

            // edit with photo
            if (((LinearLayout) ll_.getChildAt(2)) != null && (((LinearLayout) ll_.getChildAt(2)).getTag() != null) && ((((LinearLayout) ll_.getChildAt(2)).getTag()).toString()).equalsIgnoreCase("2222")) {
                TeacherDataSource db = new TeacherDataSource(getActivity());
                db.open();
                LinearLayout Linearparent_photo = (LinearLayout) ((HorizontalScrollView) ((LinearLayout) ll_.getChildAt(2)).getChildAt(0)).getChildAt(0);

                // Photos are found by entry id and indicator id. Each gets a 150 by 150 thumbnail
                // with its path in a TextView beside it.
                List<tbl_NewKayakalp5EntryPhoto> lstphotos_temp = db.getKayakalp4Photos_Phase5(MainAnswerlist.get(0).getNewKayakalp_ID(), tv_question.getTag().toString());

                try {
                    if (lstphotos_temp != null) {
                        if (lstphotos_temp.size() > 0) {
                            for (int k = 0; k < lstphotos_temp.size(); k++) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                Bitmap bitmap = BitmapFactory.decodeFile("" + lstphotos_temp.get(k).getNewKayakalpPhoto_Path(), options);

                                // One photo that cannot be decoded from its path hands the whole
                                // list to Download_Image. Two such photos make two calls with the
                                // same list.
                                if (bitmap == null) {
                                    // photo is not available locally, fetch it
                                    Download_Image(lstphotos_temp);
                                } else {
                                    RelativeLayout gallary_background = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                    gallary_background.addView(getImageViewForRelativeLayoutForGallery(bitmap, 150, 150));
                                    gallary_background.setVisibility(View.VISIBLE);
                                    // The path is kept in a TextView inside the thumbnail,
                                    // alongside the image.
                                    gallary_background.addView(getTextView(lstphotos_temp.get(k).getNewKayakalpPhoto_Path()));
                                    gallary_background.setPadding(0, 0, 0, 0);
                                    Linearparent_photo.addView(gallary_background);

                                    // Each restored photo is copied, not reused. File name and
                                    // path come from the stored photo. The entry id and click time
                                    // are taken from MainIdForSaving and LocalDateTime, so a later
                                    // save files them under the current entry.
                                    tbl_NewKayakalp5EntryPhoto jj = new tbl_NewKayakalp5EntryPhoto();
                                    jj.setNewKayakalpPhoto_FileName(lstphotos_temp.get(k).getNewKayakalpPhoto_FileName());
                                    jj.setNewKayakalpPhoto_Path(lstphotos_temp.get(k).getNewKayakalpPhoto_Path());
                                    jj.setNewKayakalpPhoto_IndicatorID(tv_question.getTag().toString());
                                    jj.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);
                                    jj.setNewKayakalpPhoto_ClickedAt(LocalDateTime);

                                    // lstphotos is only appended to here, never cleared. A second
                                    // call adds the same photos again.
                                    lstphotos.add(jj);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    // The catch covers only decoding and building the photo views. It logs through
                    // a second data source while db is still open.
                    ex.printStackTrace();

                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                    dataSource.open();
                    //region ADD log
                    LogPrerna objlog = new LogPrerna();
                    objlog.setErrorMessage(ex.getMessage());
                    objlog.setPerson_ID(PersonId_Main);
                    objlog.setExceptionType(ex.getClass().toString());
                    // pInfo must be set before this method runs. Otherwise logging an exception
                    // fails here.
                    objlog.setAppVersion(pInfo.versionName);
                    objlog.setClassName("Phase5_Third_Fragment");
                    objlog.setLoginMobile(LoginMobile_Main);
                    objlog.setDateTime(DateMain);
                    objlog.setMethodName("editworkmain");
                    // A log row that matches is updated in place, so repeated failures keep one
                    // row instead of adding new ones.
                    List<LogPrerna> templist_log = dataSource.select_tbl_LogPrerna(objlog);
                    if (templist_log != null && templist_log.size() > 0) {
                        dataSource.update_tbl_LogPrerna(objlog);
                    } else {
                        dataSource.insert_into_tbl_LogPrerna(objlog);
                    }
                    dataSource.close();
                    //endregion
                }

                // db is closed after the catch, so it is closed whether or not a photo step
                // throws.
                db.close();
            }

            // radio
            if (((LinearLayout) ll_.getChildAt(1)).getTag() != null && ((((LinearLayout) ll_.getChildAt(1)).getTag()).toString()).equalsIgnoreCase("1111")) {
                // The group sits two levels inside child 1.
                RadioGroup rg = (RadioGroup) ((LinearLayout) ((LinearLayout) ll_.getChildAt(1)).getChildAt(0)).getChildAt(0);
                // The branch depends on which button position is checked: 0, 1 or 2. Position 2 is
                // null-checked first, because some groups have only two buttons.
                if (((RadioButton) rg.getChildAt(0)).isChecked()) {

                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();

                    // The checked button's view id is passed as the parent option id. Each
                    // RadioButton's id must therefore equal its option id in the database, or no
                    // option-of-options are found.
                    List<tbl_NewKayakalp5IndicatorOptionofOption> templist = db.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(rg.getCheckedRadioButtonId()));
                    tbl_NewKayakalp5Answer temp = db.getAnswersForKayakalp41_phase5(((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0)).getChildAt(0).getTag() != null ? ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0)).getChildAt(0).getTag().toString() : "", MainAnswerlist.get(0).getNewKayakalp_ID());

                    db.close();
                    temp.getIndicator_OptionID();

                    if (templist != null && templist.size() > 0) {
                        // Three parents up from the RadioGroup is the row itself: group, then its
                        // wrapper, then child 1, then ll_. So ll_parent is the same view as ll_,
                        // and its children 3 to 10 are that row's option, suboption and extra
                        // rows.
                        LinearLayout ll_parent = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getParent();
                        ((LinearLayout) ll_parent.getChildAt(3)).setVisibility(View.VISIBLE);

                        Spinner spinner = (Spinner) ((LinearLayout) ll_parent.getChildAt(3)).getChildAt(0);

                        // Slot 0 holds the placeholder, so option k sits at k + 1. With 3 options
                        // the array has 4 entries, and a saved match at k = 1 selects position 2.
                        // Position 0 means nothing saved.
                        String[] strarray = new String[templist.size() + 1];
                        strarray[0] = "--चुनें--";

                        if (templist != null && templist.size() > 0) {
                            for (int k = 0; k < templist.size(); k++) {
                                strarray[k + 1] = templist.get(k).getOptionOfOption_Option();
                            }

                            ArrayAdapter<String> adapter_verification = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strarray);
                            // The adapter replaces any entries the spinner held before, so a
                            // repeated call does not stack options.
                            spinner.setAdapter(adapter_verification);

                            int selectedPosition = 0;

                            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                            dataSource.open();
                            String selectedEditOldOptionideditid_question = dataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_question.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), String.valueOf(rg.getCheckedRadioButtonId()));
                            // A null or empty saved id leaves the spinner on the placeholder.
                            if (selectedEditOldOptionideditid_question != null && (!selectedEditOldOptionideditid_question.equalsIgnoreCase(""))) {
                                // The loop does not break, so if two options share an id the later
                                // one decides the position.
                                for (int k = 0; k < templist.size(); k++) {
                                    if (selectedEditOldOptionideditid_question.equalsIgnoreCase(templist.get(k).getOptionOfOption_ID())) {
                                        selectedPosition = k + 1;
                                        ((LinearLayout) ll_parent.getChildAt(3)).setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            spinner.setSelection(selectedPosition);

                            // suboptions of the saved option of option
                            List<tbl_NewKayakalp5IndicatorSuboption> templist_suboption = dataSource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(selectedEditOldOptionideditid_question);
                            // Child 4 is checked for null because not every row has a suboption
                            // row.
                            if (templist_suboption != null && templist_suboption.size() > 0 && ll_parent != null && ll_parent.getChildAt(4) != null) {
                                ((LinearLayout) ll_parent.getChildAt(4)).setVisibility(View.VISIBLE);
                                SearchableSpinner searchableSpinner = (SearchableSpinner) ((LinearLayout) ll_parent.getChildAt(4)).getChildAt(0);

                                String[] strarray_suboption = new String[templist_suboption.size() + 1];
                                strarray_suboption[0] = "--चुनें--";
                                for (int k = 0; k < templist_suboption.size(); k++) {
                                    strarray_suboption[k + 1] = templist_suboption.get(k).getSuboption_Text();
                                }
                                searchableSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strarray_suboption));

                                // Same three keys as the option-of-option lookup, but this returns
                                // the saved suboption id. Positions again start at 1 because slot
                                // 0 is the placeholder.
                                String selectedSuboption_id = dataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_SubOptionId_Phase5(tv_question.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), String.valueOf(rg.getCheckedRadioButtonId()));
                                int selectedSuboptionPosition = 0;
                                if (selectedSuboption_id != null && !selectedSuboption_id.equalsIgnoreCase("")) {
                                    for (int k = 0; k < templist_suboption.size(); k++) {
                                        if (selectedSuboption_id.equalsIgnoreCase(templist_suboption.get(k).getSuboption_ID())) {
                                            selectedSuboptionPosition = k + 1;
                                        }
                                    }
                                }
                                searchableSpinner.setSelection(selectedSuboptionPosition);
                            }
                            // In this branch one data source stays open across both saved-answer
                            // lookups and the suboption list, and is closed only at the end.
                            dataSource.close();
                        }
                    }

                    if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(rg.getTag().toString()))).getChildAt(5) != null) {
                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(rg.getTag().toString()))).getChildAt(5)).getChildAt(0).setVisibility(View.GONE);
                    }
                    // For question tag "22", the first button hides that row's children 5 to 10.
                    // The other two buttons show them again.
                    if (tv_question.getTag() != null && tv_question.getTag().toString().equalsIgnoreCase("22")) {
                        LinearLayout ll_parent = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getParent();
                        ((LinearLayout) ll_parent.getChildAt(5)).setVisibility(View.GONE);
                        ((LinearLayout) ll_parent.getChildAt(5)).getChildAt(0).setVisibility(View.GONE);
                        ((LinearLayout) ll_parent.getChildAt(6)).getChildAt(0).setVisibility(View.GONE);
                        ((LinearLayout) ll_parent.getChildAt(7)).setVisibility(View.GONE);
                        ((LinearLayout) ll_parent.getChildAt(8)).getChildAt(0).setVisibility(View.GONE);
                        ((LinearLayout) ll_parent.getChildAt(9)).setVisibility(View.GONE);
                        ((LinearLayout) ll_parent.getChildAt(10)).getChildAt(0).setVisibility(View.GONE);
                    }
                } else if (((RadioButton) rg.getChildAt(1)).isChecked()) {

                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();

                    List<tbl_NewKayakalp5IndicatorOptionofOption> templist = db.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(rg.getCheckedRadioButtonId()));
                    tbl_NewKayakalp5Answer temp = db.getAnswersForKayakalp41_phase5(((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0)).getChildAt(0).getTag() != null ? ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0)).getChildAt(0).getTag().toString() : "", MainAnswerlist.get(0).getNewKayakalp_ID());

                    db.close();
                    temp.getIndicator_OptionID();

                    if (templist != null && templist.size() > 0) {
                        LinearLayout ll_parent = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getParent();
                        ((LinearLayout) ll_parent.getChildAt(3)).setVisibility(View.VISIBLE);

                        Spinner spinner = (Spinner) ((LinearLayout) ll_parent.getChildAt(3)).getChildAt(0);

                        String[] strarray = new String[templist.size() + 1];
                        strarray[0] = "--चुनें--";

                        if (templist != null && templist.size() > 0) {
                            for (int k = 0; k < templist.size(); k++) {
                                strarray[k + 1] = templist.get(k).getOptionOfOption_Option();
                            }

                            ArrayAdapter<String> adapter_verification = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strarray);
                            spinner.setAdapter(adapter_verification);

                            int selectedPosition = 0;

                            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                            dataSource.open();
                            String selectedEditOldOptionideditid_question = dataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_question.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), String.valueOf(rg.getCheckedRadioButtonId()));
                            if (selectedEditOldOptionideditid_question != null && (!selectedEditOldOptionideditid_question.equalsIgnoreCase(""))) {
                                for (int k = 0; k < templist.size(); k++) {
                                    if (selectedEditOldOptionideditid_question.equalsIgnoreCase(templist.get(k).getOptionOfOption_ID())) {
                                        selectedPosition = k + 1;
                                        ((LinearLayout) ll_parent.getChildAt(3)).setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            spinner.setSelection(selectedPosition);

                            // suboptions of the saved option of option
                            List<tbl_NewKayakalp5IndicatorSuboption> templist_suboption = dataSource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(selectedEditOldOptionideditid_question);
                            if (templist_suboption != null && templist_suboption.size() > 0 && ll_parent != null && ll_parent.getChildAt(4) != null) {
                                ((LinearLayout) ll_parent.getChildAt(4)).setVisibility(View.VISIBLE);
                                SearchableSpinner searchableSpinner = (SearchableSpinner) ((LinearLayout) ll_parent.getChildAt(4)).getChildAt(0);

                                String[] strarray_suboption = new String[templist_suboption.size() + 1];
                                strarray_suboption[0] = "--चुनें--";
                                for (int k = 0; k < templist_suboption.size(); k++) {
                                    strarray_suboption[k + 1] = templist_suboption.get(k).getSuboption_Text();
                                }
                                searchableSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strarray_suboption));

                                String selectedSuboption_id = dataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_SubOptionId_Phase5(tv_question.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), String.valueOf(rg.getCheckedRadioButtonId()));
                                int selectedSuboptionPosition = 0;
                                if (selectedSuboption_id != null && !selectedSuboption_id.equalsIgnoreCase("")) {
                                    for (int k = 0; k < templist_suboption.size(); k++) {
                                        if (selectedSuboption_id.equalsIgnoreCase(templist_suboption.get(k).getSuboption_ID())) {
                                            selectedSuboptionPosition = k + 1;
                                        }
                                    }
                                }
                                searchableSpinner.setSelection(selectedSuboptionPosition);
                            }
                            dataSource.close();
                        }
                    }

                    // The RadioGroup's tag holds the index of a row in ll_dynamicPraent, which may
                    // be a different row from the current one. getChildAt returns null for an
                    // index out of range, hence the check. A tag that is not a number makes
                    // parseInt throw NumberFormatException.
                    LinearLayout ll_tagged = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(rg.getTag().toString()));
                    if (ll_tagged != null) {
                        if ((LinearLayout) ll_tagged.getChildAt(5) != null) {
                            ((LinearLayout) ll_tagged.getChildAt(5)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_tagged.getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);
                        }
                        if ((LinearLayout) ll_tagged.getChildAt(6) != null) {
                            ((LinearLayout) ll_tagged.getChildAt(6)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_tagged.getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                        }
                    }
                    if (tv_question.getTag() != null && tv_question.getTag().toString().equalsIgnoreCase("22")) {
                        LinearLayout ll_parent = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getParent();
                        ((LinearLayout) ll_parent.getChildAt(5)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(6)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(7)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(8)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(9)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(10)).getChildAt(0).setVisibility(View.VISIBLE);
                    }
                    // Question tag "33" shows only children 7 and 8, plus the first view inside 8.
                    if (tv_question.getTag() != null && tv_question.getTag().toString().equalsIgnoreCase("33")) {
                        LinearLayout ll_parent = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getParent();
                        ((LinearLayout) ll_parent.getChildAt(7)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(8)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);
                    }
                } else if ((RadioButton) rg.getChildAt(2) != null && ((RadioButton) rg.getChildAt(2)).isChecked()) {

                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();

                    List<tbl_NewKayakalp5IndicatorOptionofOption> templist = db.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(rg.getCheckedRadioButtonId()));
                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0)).getChildAt(0).getTag() != null) {
                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0)).getChildAt(0).getTag().toString();
                    }
                    db.getAnswersForKayakalp41_phase5(tv_question.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID()).getIndicator_OptionID();

                    if (templist != null && templist.size() > 0) {
                        LinearLayout ll_parent = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getParent();
                        ((LinearLayout) ll_parent.getChildAt(3)).setVisibility(View.VISIBLE);

                        Spinner spinner = (Spinner) ((LinearLayout) ll_parent.getChildAt(3)).getChildAt(0);

                        String[] strarray = new String[templist.size() + 1];
                        strarray[0] = "--चुनें--";

                        if (templist != null && templist.size() > 0) {
                            for (int k = 0; k < templist.size(); k++) {
                                strarray[k + 1] = templist.get(k).getOptionOfOption_Option();
                            }

                            ArrayAdapter<String> adapter_verification = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strarray);
                            spinner.setAdapter(adapter_verification);

                            int selectedPosition = 0;

                            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                            dataSource.open();
                            String selectedEditOldOptionideditid_question = dataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_question.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), String.valueOf(rg.getCheckedRadioButtonId()));
                            // In this branch the source is closed right after the option lookup.
                            // Only the first spinner is filled, and the suboption row is left
                            // untouched.
                            dataSource.close();
                            if (selectedEditOldOptionideditid_question != null && (!selectedEditOldOptionideditid_question.equalsIgnoreCase(""))) {
                                for (int k = 0; k < templist.size(); k++) {
                                    if (selectedEditOldOptionideditid_question.equalsIgnoreCase(templist.get(k).getOptionOfOption_ID())) {
                                        selectedPosition = k + 1;
                                        ((LinearLayout) ll_parent.getChildAt(3)).setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            spinner.setSelection(selectedPosition);
                        }
                    }

                    LinearLayout ll_tagged = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(rg.getTag().toString()));
                    if (ll_tagged != null) {
                        if ((LinearLayout) ll_tagged.getChildAt(5) != null) {
                            ((LinearLayout) ll_tagged.getChildAt(5)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_tagged.getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);
                        }
                        if ((LinearLayout) ll_tagged.getChildAt(6) != null) {
                            ((LinearLayout) ll_tagged.getChildAt(6)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_tagged.getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                        }
                        if ((LinearLayout) ll_tagged.getChildAt(7) != null) {
                            ((LinearLayout) ll_tagged.getChildAt(7)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_tagged.getChildAt(7)).getChildAt(0).setVisibility(View.VISIBLE);
                        }
                        if ((LinearLayout) ll_tagged.getChildAt(8) != null) {
                            ((LinearLayout) ll_tagged.getChildAt(8)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_tagged.getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);
                        }
                        if ((LinearLayout) ll_tagged.getChildAt(9) != null) {
                            ((LinearLayout) ll_tagged.getChildAt(9)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_tagged.getChildAt(9)).getChildAt(0).setVisibility(View.VISIBLE);
                        }
                    }
                    if (tv_question.getTag() != null && tv_question.getTag().toString().equalsIgnoreCase("22")) {
                        LinearLayout ll_parent = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getParent();
                        ((LinearLayout) ll_parent.getChildAt(5)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(6)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(7)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(8)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(9)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(10)).getChildAt(0).setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    // Directory that downloaded photos are saved into.

    // Host LinearLayout where every captured photo is inflated as a
    // captioned thumbnail RelativeLayout.

    // Cached package metadata; only used to stamp error-log rows with the app's
    // versionName.

    // Absolute path of the photo most recently taken.

    // Filename generated for the most recent photo capture.

    // Absolute path on disk to the saved photo file (also stored on the photo row).

    // Question / checklist item id of the question whose photo UI is currently
    // open; assigned onto tbl_NewKayakalp5EntryPhoto when saved.

    // Photos captured during the current form.

    // File size of the current photo, in megabytes (rounded to 3 decimals).

    // Parent Kayakalp-entry id; assigned onto every captured photo row.


    // Downloads each photo into the app's root directory and records the
    // local path of the downloaded photo in the database.
    public void Download_Image(List<tbl_NewKayakalp5EntryPhoto> lstphotos) {

        // Each photo starts its own download. Completions arrive in any order, each with its own
        // callbacks.
        for (final tbl_NewKayakalp5EntryPhoto tbl_itrtfPhoto : lstphotos) {

            // dirPath is static and reassigned per photo, so every callback reads the most recent
            // value.
            dirPath = Utils.getRootDirPath(getActivity());
            // Only the id of the last started download is kept; earlier ids are overwritten.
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
                            // 0 marks that no download is tracked after a cancel or error.
                            downloadIdFourteen = 0;

                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(com.downloader.Progress progress) {
                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;

                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {


                            // Opens and closes its own connection for each completed download.
                            final TeacherDataSource db = new TeacherDataSource(getActivity());
                            db.open();

                            tbl_NewKayakalp5EntryPhoto item = new tbl_NewKayakalp5EntryPhoto();
                            item.setNewKayakalpPhoto_FileName(tbl_itrtfPhoto.getNewKayakalpPhoto_FileName());
                            String temp = dirPath.concat("/");
                            // The stored path joins the local directory with the photo's file
                            // name, which is where the download was saved.
                            item.setNewKayakalpPhoto_Path(temp.concat(tbl_itrtfPhoto.getNewKayakalpPhoto_FileName()));
                            // Entry id and indicator id are copied from the source row so the
                            // update can find the matching record.
                            item.setNewKayakalpPhoto_NewKayalpEntryID(tbl_itrtfPhoto.getNewKayakalpPhoto_NewKayalpEntryID());
                            item.setNewKayakalpPhoto_IndicatorID(tbl_itrtfPhoto.getNewKayakalpPhoto_IndicatorID());
                            db.update_downloadphotoespath_Phase5(item);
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
     * Open the device camera to capture a new photo, delivering the result to
     * {@link #onActivityResult(int, int, Intent)}.
     *
     * @param photoId request code passed to the camera intent
     */
    private void clickImage(int photoId) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // photoId comes back as the request code in onActivityResult, telling the handler which
        // photo slot was captured.
        startActivityForResult(intent, photoId);
    }


    /**
     * Background task that takes the freshly-captured photo at
     * {@code currentPhotopath} and produces the final thumbnail:
     * <ol>
     *   <li>Decode the file at a sub-sampled {@code inSampleSize} so the
     *       in-memory bitmap stays small.</li>
     *   <li>Rotate by 90 degrees if the decoded image is wider than it is
     *       tall.</li>
     *   <li>Round the corners to match every other photo thumbnail in the
     *       module.</li>
     *   <li>Burn the current timestamp, school name, latitude and longitude
     *       onto the image.</li>
     *   <li>Persist the JPG under the app's private directory and remember
     *       the file name / path.</li>
     * </ol>
     * Once the JPG is on disk the task hands a {@link CameraEntity} (bitmap +
     * file name + file path) to {@link #onPostExecute(Object)} which renders
     * the thumbnail and adds the photo row to {@code lstphotos}.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        SweetAlertDialog progressDialog = null;
        Context context;
        String filestrpath;

        public CameraworkerThread(Context context, String filestrpath) {
            super();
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
            // Not cancellable, so the dialog stays until onPostExecute dismisses it after the file
            // is written.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... params) {
            CameraEntity cameraEntity = new CameraEntity();

            BitmapFactory.Options bitmapoptions = new BitmapFactory.Options();

            // Read only the image bounds first to work out the sample size.
            bitmapoptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentPhotopath, bitmapoptions);
            int srcWidth = bitmapoptions.outWidth;
            int srcHeight  = bitmapoptions.outHeight;
            int reqWidth = 600;
            int reqHeight = 600;
            // Integer division picks the sample factor from the smaller ratio, so neither side
            // drops below 600 px before any further rounding by the decoder. For example,
            // 4000x3000 gives min(6, 5) = 5, decoding to roughly 800x600. Any image under 600 px
            // on either side gives 0, which the max clamps to 1 (full size).
            int inSampleSize = Math.max(1, Math.min(srcWidth/reqWidth, srcHeight/reqHeight));

            bitmapoptions.inJustDecodeBounds = false;
            bitmapoptions.inSampleSize  = inSampleSize;
            bitmapoptions.inPurgeable = true;

            Bitmap bitMapThumbnail = null;
            try {
                bitMapThumbnail = BitmapFactory.decodeFile(currentPhotopath, bitmapoptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the sampled decode returned null or threw, this retries once at full resolution.
            // If that also fails, the whole processing block is skipped and an empty CameraEntity
            // is returned.
            if (bitMapThumbnail == null) {
                bitMapThumbnail = BitmapFactory.decodeFile(currentPhotopath);
            }

            // Rotate landscape images so every thumbnail in the module is portrait.
            if (bitMapThumbnail != null) {

                try {
                    float degrees = 0.0F;
                    // Only landscape images are turned. Square and portrait ones get a 0-degree
                    // matrix, which still yields a new bitmap.
                    if (bitMapThumbnail.getHeight() < bitMapThumbnail.getWidth()) {
                        degrees = 90.0F;
                    }
                    Matrix m = new Matrix();
                    m.setRotate(degrees);
                    bitMapThumbnail = Bitmap.createBitmap(bitMapThumbnail, 0, 0,
                            bitMapThumbnail.getWidth(), bitMapThumbnail.getHeight(), m, true);
                } catch (Exception e) {
                    e.printStackTrace();

                    // On a rotation failure the unrotated bitmap is kept, and processing continues
                    // after the error is logged.
                    final TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();
                    List<LogPrerna> log = null;

                    LogPrerna logprerna = new LogPrerna();
                    logprerna.setErrorMessage(e.getMessage());
                    logprerna.setPerson_ID(PersonId_Main);
                    logprerna.setExceptionType(e.getClass().toString());
                    // pInfo must already be assigned before any error path runs, since every log
                    // row reads versionName from it.
                    logprerna.setAppVersion(pInfo.versionName);
                    logprerna.setClassName("Phase5_Third_Fragment");
                    logprerna.setLoginMobile(LoginMobile_Main);
                    logprerna.setDateTime(DateMain);
                    logprerna.setMethodName("CameraworkerThread , doInBackground 1");

                    // Looks for an existing log row first. A match is updated in place; otherwise
                    // a new row is inserted, so a repeated error does not add duplicates.
                    log = db.select_tbl_LogPrerna(logprerna);

                    if (log != null && log.size() > 0) {
                        db.update_tbl_LogPrerna(logprerna);
                    } else {
                        db.insert_into_tbl_LogPrerna(logprerna);
                    }
                    db.close();
                }

                int reqCQuality = 10;

                // Round the corners to match surrounding UI.
                Bitmap bitMapThumbnailnew = Imagehelpher.getRoundedCornerBitmap(bitMapThumbnail, reqCQuality);
                // The source is recycled only after getRoundedCornerBitmap has produced its copy.
                // Recycling earlier would hand it a dead bitmap.
                bitMapThumbnail.recycle();

                bitMapThumbnail = null;
                // clear bitmap resources

                // Create a new mutable bitmap and set the text
                Bitmap mutableBitmap = bitMapThumbnailnew.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(mutableBitmap);

                float sentencesize = paint.measureText("yY");

                SharedPreferences prefs = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);

                // Defaults to "0" when no location has been stored. The results overwrite the
                // fragment fields, so they outlive this task.
                latitude = prefs.getString("latitude", "0");
                longitude = prefs.getString("longitude", "0");

                String timeStamp = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                if (timeStamp != null) {
                    // The captions sit 70, 50 and 30 px above the bottom edge: 20 px steps for 15
                    // px text. Longitude shares the latitude row, starting at half the width.
                    canvas.drawText("Time :- " + timeStamp, 20, mutableBitmap.getHeight() - 70, paint);
                }
                if (SchoolName != null) {
                    canvas.drawText("SchoolName :- " + SchoolName, 20, mutableBitmap.getHeight() - 50, paint);
                }

                if (latitude != null) {
                    canvas.drawText("Latitude :- " + latitude, 20, mutableBitmap.getHeight() - 30, paint);
                }
                if (longitude != null) {
                    canvas.drawText("Longitude :- " + longitude, mutableBitmap.getWidth() / 2, mutableBitmap.getHeight() - 30, paint);
                }

                // Round the corners to match surrounding UI.
                Bitmap bitMapThumbnailnew1 = Imagehelpher.getRoundedCornerBitmap(mutableBitmap, reqCQuality);
                mutableBitmap = null;

                // Persist the JPG into the app's private "AlankarImage"
                // directory and remember its name/path.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Quality 100 keeps JPEG loss to a minimum; the size reduction comes from the
                // earlier sampling.
                bitMapThumbnailnew1.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                byte[] img = bytes.toByteArray();
                ContextWrapper cw = new ContextWrapper(getActivity());
                // getDir creates the private directory if it does not exist yet.
                File directory = cw.getDir("AlankarImage", Context.MODE_PRIVATE);
                // File names are unique only to the millisecond. Two captures in the same
                // millisecond would write to the same file.
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";

                File mypath = new File(directory, fileName);
                // onPostExecute reads these fields directly as well as the CameraEntity. They must
                // therefore still hold this capture's values when the task finishes.
                SourcefilePath = mypath.toString();
                cameraEntity.setBitmap(bitMapThumbnailnew1);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(mypath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    fos.write(img);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    final TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();
                    List<LogPrerna> log = null;

                    LogPrerna logprerna = new LogPrerna();
                    logprerna.setErrorMessage(e.getMessage());
                    logprerna.setPerson_ID(PersonId_Main);
                    logprerna.setExceptionType(e.getClass().toString());
                    logprerna.setAppVersion(pInfo.versionName);
                    logprerna.setClassName("Phase5_Third_Fragment");
                    logprerna.setLoginMobile(LoginMobile_Main);
                    logprerna.setDateTime(DateMain);
                    logprerna.setMethodName("CameraworkerThread , doInBackground 2");

                    log = db.select_tbl_LogPrerna(logprerna);

                    if (log != null && log.size() > 0) {
                        db.update_tbl_LogPrerna(logprerna);
                    } else {
                        db.insert_into_tbl_LogPrerna(logprerna);
                    }
                    db.close();
                }

                try {
                    FileInputStream sourcefile = new FileInputStream(SourcefilePath);
                    // For a local file, available() reports its remaining byte count, which here
                    // is the whole file. For example, 1,572,864 bytes gives 1536 KB, then 1.5 MB.
                    int availableSize = sourcefile.available();
                    sourcefile.close();
                    mFileSize = availableSize;
                    mFileSize = mFileSize / 1024;// translation to kb
                    mFileSize = mFileSize / 1024;// translation to mb
                    // Round-trips through DecimalFormat to keep at most three decimal places.
                    mFileSize = Double.parseDouble(new DecimalFormat("##.###").format(mFileSize));
                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                    e.printStackTrace();
                    final TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();
                    List<LogPrerna> log = null;
                    LogPrerna logprerna = new LogPrerna();
                    logprerna.setErrorMessage(e.getMessage());
                    logprerna.setPerson_ID(PersonId_Main);
                    logprerna.setExceptionType(e.getClass().toString());
                    logprerna.setAppVersion(pInfo.versionName);
                    logprerna.setClassName("Phase5_Third_Fragment");
                    logprerna.setLoginMobile(LoginMobile_Main);
                    logprerna.setDateTime(DateMain);
                    logprerna.setMethodName("CameraworkerThread , doInBackground 3");

                    log = db.select_tbl_LogPrerna(logprerna);

                    if (log != null && log.size() > 0) {
                        db.update_tbl_LogPrerna(logprerna);
                    } else {
                        db.insert_into_tbl_LogPrerna(logprerna);
                    }
                    db.close();
                }
            }


            return cameraEntity;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            CameraEntity cameraEntity = (CameraEntity) result;
            // An empty CameraEntity (no file name set) reaches here when decoding failed. No
            // thumbnail or photo row is created for it.
            if ((cameraEntity.getFileName() != null) && !(cameraEntity.getFileName().equalsIgnoreCase(""))) {
                try {
                    // Every thumbnail cell is 300x300, whatever the decoded size.
                    RelativeLayout relativeLayoutDynamic = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                    View view2 = getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(), 300, 300);
                    relativeLayoutDynamic.addView(view2);
                    relativeLayoutDynamic.setVisibility(View.VISIBLE);
                    View view1 = getImageViewForRelativeLayoutCrossImage();
                    // The caption carries the full file path, tying the cell to its file on disk.
                    View view4 = getTextView(cameraEntity.getFilePath());
                    relativeLayoutDynamic.addView(view1);
                    relativeLayoutDynamic.addView(view4);
                    view1.setPadding(0, 0, 0, 0);
                    relativeLayoutDynamic.setPadding(0, 0, 0, 0);
                    linearLayoutsetView.addView(relativeLayoutDynamic);
                    tbl_NewKayakalp5EntryPhoto ObjKayakalpPhoto = new tbl_NewKayakalp5EntryPhoto();


                    // This timestamp is taken when the thumbnail is shown, so it can differ
                    // slightly from the one burned onto the image. It is stored as both the upload
                    // and click time.
                    String timeStamp = new SimpleDateFormat(
                            "dd/MM/yyyy HH:mm:ss", new Locale("en"))
                            .format(new Date());

                    ObjKayakalpPhoto.setNewKayakalpPhoto_FileName(fileName);
                    ObjKayakalpPhoto.setNewKayakalpPhoto_Path(SourcefilePath);
                    ObjKayakalpPhoto.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                    ObjKayakalpPhoto.setNewKayakalpPhoto_UploadedOn(timeStamp);
                    ObjKayakalpPhoto.setNewKayakalpPhoto_ClickedAt(timeStamp);
                    ObjKayakalpPhoto.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);
                    // The photo row is only kept in memory here; nothing in this task writes it to
                    // the database.
                    lstphotos.add(ObjKayakalpPhoto);

                } catch (Exception e) {
                    e.printStackTrace();

                    Log.d("Error", "From Camera >>" + e.getMessage());
                    final TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();
                    List<LogPrerna> log = null;
                    LogPrerna logprerna = new LogPrerna();
                    logprerna.setErrorMessage(e.getMessage());
                    logprerna.setPerson_ID(PersonId_Main);
                    logprerna.setExceptionType(e.getClass().toString());
                    logprerna.setAppVersion(pInfo.versionName);
                    logprerna.setClassName("Phase5_Third_Fragment");
                    logprerna.setLoginMobile(LoginMobile_Main);
                    logprerna.setDateTime(DateMain);
                    logprerna.setMethodName("CameraworkerThread ,onPostExecute");

                    log = db.select_tbl_LogPrerna(logprerna);

                    if (log != null && log.size() > 0) {
                        db.update_tbl_LogPrerna(logprerna);
                    } else {
                        db.insert_into_tbl_LogPrerna(logprerna);
                    }
                    db.close();
                }
            }

        }


    }

}
