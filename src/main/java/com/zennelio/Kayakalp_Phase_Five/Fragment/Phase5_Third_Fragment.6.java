package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.content.pm.PackageInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOptionofOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorSuboption;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;
import java.util.HashMap;
import java.util.List;

/**
 * Builds dynamic question rows: option spinners, hidden rows for options-of-option, and checkboxes
 * with nested sub-option checkboxes.
 */
public class Phase5_Third_Fragment extends Fragment {

    LinearLayout ll_dynamicPraent;

    HashMap<String, String> hashMapForSetSuboptionID = new HashMap<String, String>();

    SearchableSpinner spinnerforNoReasontype;
    PackageInfo pInfo;

    String optionID = "";
    String PersonId_Main = "", LoginMobile_Main = "", DateMain = "";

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
}
