package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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

/**
 * Validation for a screen whose indicator rows are built at runtime inside ll_dynamicPraent. Each
 * row's children sit at fixed positions, and the checks below reach them by those positions, so
 * changing the row layout means changing every index used here.
 */
public class Phase5_Third_Fragment extends Fragment {


    /**
     * Holds one row per entry of indicators, in the same order. checkStatus1 reads row i for
     * indicator i, so rows must not be added, removed or reordered apart from the list.
     */
    LinearLayout ll_dynamicPraent;
    /**
     * Indicator definitions for the rows on this screen. Their answer mode decides which widget
     * each row holds.
     */
    List<tbl_Kayakalp5Indicator> indicators = new ArrayList<>();
    /**
     * Offset added to a row index to give the question number shown to the user. For example,
     * countSize 10 and row index 2 give the label "13".
     */
    int countSize = 0;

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
                                                CheckBox checkBox_option = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(k)).getChildAt(0);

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
                                                CheckBox checkBox_option = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(k)).getChildAt(0);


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
                                                return 1;
                                            }


                                        } else {
                                            if (((((SearchableSpinner)
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i))
                                                            .getChildAt(3)).getChildAt(0))).getSelectedItem()).toString().equalsIgnoreCase(("--चुनें--"))) {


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

                                            return 1;
                                        }
                                    }
                                    List
                                            <tbl_Kayakalp5Indicator> list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5;
                                    list_questionairforKayakalpIndicatorphase4ForDependsOn_Phase5 = db.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(indicators.get(i).getNKayakalp_ID());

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

}
