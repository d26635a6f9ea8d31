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
 * Screen fragment whose rows are built at runtime, one per entry in indicators. The validation
 * here reads answers back out of those rows purely by child position, so any change to the row
 * layout must keep the child indices used below.
 */
public class Phase5_Fifth_Fragment extends Fragment {

    LinearLayout ll_dynamicPraent;

    List<tbl_Kayakalp5Indicator> indicators = new ArrayList<>();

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
                                                CheckBox cb = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) rgTemp.getParent()).getParent()).getChildAt(1)).getChildAt(tem)).getChildAt(0);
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
                                                return 1;
                                            }

                                        } else {
                                            // "--चुनें--" is treated as the unselected entry of
                                            // every spinner in this method. A selected item equal
                                            // to it, ignoring case, counts as unanswered.
                                            if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(3)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                Toast.makeText(getActivity(), (check + 1) + " : " + getResources().getString(R.string.Please_Select_Reason), Toast.LENGTH_SHORT).show();
                                                return 1;
                                            }
                                        }
                                    }
                                    // The sub-reason spinner at the row's child 4 is required
                                    // whenever that child exists, not only when the chosen reason
                                    // has sub-options.
                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)) != null && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(4)) != null) && ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(4)).getChildAt(0) != null) {
                                        if (((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(4)).getChildAt(0)).getSelectedItem() != null && ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString() != null && ((SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(4)).getChildAt(0)).getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                            Toast.makeText(getActivity(), (check + 1) + " : " + getResources().getString(R.string.Please_Select_Sub_Reason), Toast.LENGTH_SHORT).show();
                                            return 1;
                                        }
                                    }


                                    /*CHECK IF ANY QUESTION DEPEND ON THIS  QUESTION*/

                                    List<tbl_Kayakalp5Indicator> lstIndicatorForKayakalp = dataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(indicators.get(check).getNKayakalp_ID());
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
                                                                    return 1;
                                                                }
                                                            }
                                                        } else { //Spinner Selection

                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0) != null) {
                                                                SearchableSpinner ss = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(6)).getChildAt(0);
                                                                if (ss != null && ss.getSelectedItem() != null && ss.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                    Toast.makeText(getActivity(), (check + 1) + "." + (i + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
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
                                                                    return 1;
                                                                }
                                                            }
                                                        } else { //Spinner Selection

                                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0) != null) {
                                                                SearchableSpinner ss = (SearchableSpinner) ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(check)).getChildAt(8)).getChildAt(0);
                                                                if (ss != null && ss.getSelectedItem() != null && ss.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                                                                    Toast.makeText(getActivity(), (check + 1) + "." + (i + 1) + getResources().getString(R.string.please_select_answer), Toast.LENGTH_SHORT).show();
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

}
