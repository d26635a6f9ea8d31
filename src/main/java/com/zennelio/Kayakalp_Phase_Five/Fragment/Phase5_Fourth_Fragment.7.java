package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOptionofOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorSuboption;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;
import java.util.ArrayList;
import java.util.List;

public class Phase5_Fourth_Fragment extends Fragment{

    /**
     * Each child is one indicator row, and child m must belong to indicators.get(m), because every
     * lookup reads the row and its indicator by the same index. Row slots are fixed by position:
     * child 1 answer, 2 photo strip, 3 reason spinner, 4 sub-reason spinner, 6, 8 and 10 dependent
     * questions.
     */
    LinearLayout ll_dynamicPraent;

    // Indicator questions, one per row of ll_dynamicPraent
    List<tbl_Kayakalp5Indicator> indicators = new ArrayList<tbl_Kayakalp5Indicator>();

    /**
     * Offset added to every question number shown in a message, so the first row is shown as
     * countSize + 1.
     */
    int countSize = 0;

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
                                                        CheckBox ch = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)).getChildAt(group)).getChildAt(0);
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
                                                        return 1;
                                                    }

                                                } else {

                                                    //for spinner
                                                    if (indicators.get(m).getNKayakalp_ID() != null && (!indicators.get(m).getNKayakalp_ID().equalsIgnoreCase("63"))) {

                                                        // Validate Spinner
                                                        if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                            Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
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
                                                        return 1;
                                                    }

                                                }
                                            }


                                            // Validate SubReason
                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(m)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0) != null && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null) && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString() != null)) {
                                                if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                    Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_Select_Sub_Reason), Toast.LENGTH_SHORT).show();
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
                                                                    return 1;
                                                                }

                                                            } else {
                                                                // Spinner

                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0) != null) {
                                                                    SearchableSpinner answer_que = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0);
                                                                    if (answer_que != null && answer_que.getSelectedItem() != null && answer_que.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                        Toast.makeText(getActivity(), (countSize + m + 1) + " . " + (q + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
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
                                                        CheckBox ch = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) r_grp.getParent()).getParent()).getChildAt(1)).getChildAt(group)).getChildAt(0);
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
                                                        return 1;
                                                    }

                                                } else { //for spinner
                                                    // Validate Spinner
                                                    if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                        Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                        return 1;
                                                    }
                                                }
                                            }

                                            // Validate SubReason
                                            if (((LinearLayout) ll_dynamicPraent.getChildAt(m)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0) != null && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null) && (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString() != null) && (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0).getVisibility() == View.VISIBLE)) {
                                                if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                    Toast.makeText(getActivity(), (countSize + m + 1) + " : " + getResources().getString(R.string.Please_Select_Sub_Reason), Toast.LENGTH_SHORT).show();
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
                                                                    return 1;
                                                                }

                                                            } else {
                                                                // Spinner

                                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0) != null) {
                                                                    SearchableSpinner answer_que = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(m)).getChildAt(6)).getChildAt(0);
                                                                    if (answer_que != null && answer_que.getSelectedItem() != null && answer_que.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                        Toast.makeText(getActivity(), (countSize + m + 1) + " . " + (q + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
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

}
