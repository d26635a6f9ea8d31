package com.zennelio.Kayakalp_Phase_Five.Fragment;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Answer;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorSuboption;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Fourth page of the Phase 5 survey. It builds rows for the indicators of group 3 and, on Next,
 * saves one answer row per indicator, plus rows for dependent indicators and photos, under the
 * survey ID kept in shared preferences.
 */
public class Phase5_Fourth_Fragment extends Fragment {
    String SchoolUdise;
    Button btnfornextpage;
    Button btnforpriview;
    LinearLayout ll_dynamicPraent;
    PackageInfo pInfo;
    List<tbl_Kayakalp5Indicator> indicators = new ArrayList<>();
    /**
     * Looked up by spinner text, so keys must match the spinner items exactly.
     */
    HashMap<String, String> hashMapForSetSuboptionID = new HashMap<>();
    /**
     * Every photo here is written under the current survey ID after the answers are saved.
     */
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();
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
    String QuestionId = "";
    /**
     * Survey entry ID from preferences. It keys every answer and photo row written by this page,
     * and is "" when nothing was stored.
     */
    String MainIdForSaving = "";
    String AnswersheetNo = "";
    /**
     * Loaded once in onCreateView for the current survey ID.
     */
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators1 = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators2 = new ArrayList<>();
    /**
     * Sum of the group 1 and group 2 indicator counts. It is set once when the view is created.
     */
    int countSize = 0;
    String SchoolCode = "";
    String SchoolName = "";
    String SchoolType = "";
    User userMain = new User();
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must supply the views that findViewsByIds binds. The listeners below use
        // them.
        View view=inflater.inflate(R.layout.fragment_phase5__fourth_, container, false);
        findViewsByIds(view);

        // The key "" is the default, so with no stored survey ID every row is saved under an empty
        // entry ID.
        SharedPreferences shared = getActivity().getSharedPreferences("Phase5SurveyId", 0);
        MainIdForSaving = (shared.getString("Phase5SurveyId", ""));

        // Each school field is null when its key was never written. Later users of these fields
        // must allow for null.
        SharedPreferences sharedpreferences = this.getActivity().getSharedPreferences("SchoolCodePhase5", 0);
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
}
