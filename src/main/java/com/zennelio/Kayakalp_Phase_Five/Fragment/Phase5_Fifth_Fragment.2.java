package com.zennelio.Kayakalp_Phase_Five.Fragment;

import android.content.Context;
import android.content.Intent;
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
import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.ICDSSurvey.ICDSActivity;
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
import java.util.List;
import java.util.Locale;

/**
 * Section "4" of the phase 5 survey. On "next" it rewrites every answer of this section for the
 * current entry, read back from the question rows in ll_dynamicPraent, then marks the entry
 * finalized and routes to the next screen.
 */
public class Phase5_Fifth_Fragment extends Fragment {

    String SchoolUdise;
    Button btnfornextpage,btnforpriview;
    LinearLayout ll_dynamicPraent;
    PackageInfo pInfo;
    List<tbl_Kayakalp5Indicator> indicators = new ArrayList<>();

    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();
    int countForSaving = 0;

    List<tbl_NewKayakalp5Answer> lstanswers = new ArrayList<>();
    String QuestionId = "";
    String MainIdForSaving = "";
    String AnswersheetNo = "";
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators1 = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators2 = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators3 = new ArrayList<>();
    int countSize = 0;

    String SchoolCode = "", SchoolName = "",  SchoolType = "";

    User userMain = new User();
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";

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
                                        if (((RadioGroup) rdoQuesOptionvalue).getChildAt(0) != null) {
                                            // First button checked. The button's view id serves as
                                            // the option id stored with the answer.
                                            if (((RadioButton) ((RadioGroup) rdoQuesOptionvalue).getChildAt(0)).isChecked()) {

                                                int IsSelectedOption = ((RadioButton) ((RadioGroup) rdoQuesOptionvalue).getChildAt(0)).getId();
                                                answers.setNewKayakalpAns_IndicatorID(QuestionId);
                                                answers.setNewKayakalpAns_Answer("" + ((RadioButton) ((RadioGroup) rdoQuesOptionvalue).getChildAt(0)).getText().toString());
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
                                                        String indicatorid = String.valueOf(((RadioButton) ((RadioGroup) rdoQuesOptionvalue).getChildAt(0)).getId());
                                                        if (OptionSelectedValue != null) {
                                                            // The option-of-option id is found from the
                                                            // spinner's displayed text under the selected
                                                            // option.
                                                            String optionid = teacherdatasurce.getoptionidForSuboptionForKayakalp4(OptionSelectedValue, indicatorid);
                                                            answers.setIndicator_OptionID("" + ((RadioButton) ((RadioGroup) rdoQuesOptionvalue).getChildAt(0)).getId());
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
                                                        String indicatorid = String.valueOf(((RadioButton) ((RadioGroup) rdoQuesOptionvalue).getChildAt(0)).getId());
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
                                                                String indicatorid = String.valueOf(((RadioButton) ((RadioGroup) rdoQuesOptionvalue).getChildAt(0)).getId());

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
                                                    return;
                                                }

                                                // A missing answer aborts the whole save, leaving
                                                // the section only partly written as described at
                                                // the delete.
                                                if (answers.getNewKayakalpAns_Answer() == null || answers.getNewKayakalpAns_Answer().equalsIgnoreCase(""))
                                                {
                                                    Toast.makeText(getActivity(),getResources().getString(R.string.PlzSelectAllQuestion),Toast.LENGTH_SHORT).show();
                                                    return;

                                                }
                                                else
                                                {
                                                    answers.setOther_Details("");
                                                }


                                                // The stored option id always ends as the first
                                                // button's view id, whatever the branches above set.
                                                answers.setIndicator_OptionID("" + ((RadioButton) ((RadioGroup) rdoQuesOptionvalue).getChildAt(0)).getId());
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
                                            } else if (((RadioButton) ((RadioGroup) rdoQuesOptionvalue).getChildAt(1)).isChecked()) {


                                                // Option id is the second button's view id, set
                                                // before the nested spinners can replace the answer
                                                // text.
                                                answers.setIndicator_OptionID("" + ((RadioButton) ((RadioGroup) rdoQuesOptionvalue).getChildAt(1)).getId());
                                                answers.setNewKayakalpAns_IndicatorID(QuestionId);
                                                answers.setNewKayakalpAns_Answer("" + ((RadioButton) ((RadioGroup) rdoQuesOptionvalue).getChildAt(1)).getText().toString());

                                                String Option_of_option_id = "";

                                                // Here the visibility of the child 3 container
                                                // itself is tested, not that of the spinner inside
                                                // it.
                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getVisibility() == View.VISIBLE) {
                                                    SearchableSpinner spnSuboptions = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0);
                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem() != null) {
                                                        String OptionSelectedValue = ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString();
                                                        String indicatorid = String.valueOf(((RadioButton) ((RadioGroup) rdoQuesOptionvalue).getChildAt(1)).getId());
                                                        if (OptionSelectedValue != null) {
                                                            String optionid = teacherdatasurce.getoptionidForSuboptionForKayakalp4(OptionSelectedValue, indicatorid);
                                                            answers.setIndicator_OptionID("" + ((RadioButton) ((RadioGroup) rdoQuesOptionvalue).getChildAt(1)).getId());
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
                                                                            String indicatoridd = String.valueOf(((RadioButton) ((RadioGroup)rdoQuesOptionvalue).getChildAt(1)).getId());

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
                                                                            String indicatoridd = String.valueOf(((RadioButton) ((RadioGroup)rdoQuesOptionvalue).getChildAt(1)).getId());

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
                    teacherdatasurce.get_lst_tbl_NewKayakalp5Entry_For_Saving(MainIdForSaving);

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

                     // A positive AWC count leads on to the ICDS survey with the counts passed as
                     // strings. The host activity is finished so back does not return to this
                     // form.
                     if (AWCcount>0) {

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

}
