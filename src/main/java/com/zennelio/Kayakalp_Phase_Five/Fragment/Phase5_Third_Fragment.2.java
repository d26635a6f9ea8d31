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
import java.util.List;
import java.util.Locale;

/**
 * Third page of the phase 5 survey, covering the section 2 indicators. On next it validates the
 * answers, replaces this section's stored rows for the current entry, stores photos and opens the
 * fourth page. The preview button returns to the second page.
 */
public class Phase5_Third_Fragment extends Fragment {
    Button btnfornextpage, btnforpriview;
    LinearLayout ll_dynamicPraent;
    List<tbl_Kayakalp5Indicator> indicators = new ArrayList<tbl_Kayakalp5Indicator>();
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<tbl_NewKayakalp5EntryPhoto>();
    int countForSaving = 0;
    List<tbl_NewKayakalp5Answer> lstanswers = new ArrayList<tbl_NewKayakalp5Answer>();
    PackageInfo pInfo;
    String QuestionId = "";
    String MainIdForSaving = "", AnswersheetNo = "";
    String SchoolUdise;

    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<tbl_NewKayakalp5Entry>();
    List<tbl_Kayakalp5Indicator> indicators1 = new ArrayList<tbl_Kayakalp5Indicator>();

    int countSize = 0;

    String SchoolCode = "", SchoolName = "", SchoolType = "";
    User userMain = new User();
    String PersonId_Main = "", LoginMobile_Main = "", DateMain = "";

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
        MainIdForSaving = getActivity().getSharedPreferences("Phase5SurveyId", 0).getString("Phase5SurveyId", "");



        SharedPreferences pref = getActivity().getSharedPreferences("SchoolCodePhase5", 0);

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

        // Both lists come from the same section 2 query, so countSize is the number of section 2
        // indicators.
        indicators = db.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(2);
        indicators1 = db.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(2);
        MainAnswerlist = db.get_the_MainEntryAccTo_SurveyID_Phase5(MainIdForSaving);

        db.close();
        countSize = indicators1.size();

        btnforpriview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This returns to the second page by replacing the container and pushing onto the
                // back stack. Nothing on this page is saved.
                Phase5_Second_Fragment Tag = new Phase5_Second_Fragment();
                FragmentTransaction fr = getActivity().getSupportFragmentManager().beginTransaction();
                fr.replace(R.id_2.llforinflat, Tag);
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
                    db.delete_data_acc_to_entryId_and_sectionId(MainIdForSaving, "2");


                    // lstanswers is rebuilt on each pass, so rows from earlier clicks do not carry
                    // over.
                    if (lstanswers != null)
                        lstanswers.clear();

                    indicators = db.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(2);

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

                            // Section id "2" must match the section number given to the indicator
                            // query and to the delete above.
                            mksa.setSectionId("2");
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
                                                        return;
                                                    }


                                                // An answer that is null or empty stops the whole
                                                // save with a message. This includes rows already
                                                // written for earlier questions in this pass.
                                                if (mksa.getNewKayakalpAns_Answer() == null || mksa.getNewKayakalpAns_Answer().equalsIgnoreCase("")) {
                                                    Toast.makeText(getActivity(), getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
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
                                                        return;
                                                    }


                                                if (mksa.getNewKayakalpAns_Answer() == null || mksa.getNewKayakalpAns_Answer().equalsIgnoreCase("")) {
                                                    Toast.makeText(getActivity(), getResources().getString(R.string.PlzSelectAllQuestion), Toast.LENGTH_SHORT).show();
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
                        Phase5_Fourth_Fragment Tag = new Phase5_Fourth_Fragment();
                        FragmentTransaction fr = getActivity().getSupportFragmentManager().beginTransaction();
                        fr.replace(R.id_2.llforinflat, Tag);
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


}
