package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOptionofOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorSuboption;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment that builds the dynamic question controls. Listeners find related controls by position
 * inside the rows of ll_dynamicPraent, so the child order each builder produces is part of the
 * contract.
 */
public class Phase5_Fourth_Fragment extends Fragment  {

    /**
     * Holds the display text of the last item chosen in a question spinner, not an ID.
     */
    String suboptionid = "";
    HashMap<String, String> hashMapForSetSuboptionID = new HashMap<>();
    /**
     * ID of the last option whose text matched a selection in the sub question spinner.
     */
    String optionID = "";
    LinearLayout ll_dynamicPraent;
    /**
     * Reassigned by every spinner builder, so it only refers to the most recently built spinner.
     * Listeners use the adapterView argument instead.
     */
    SearchableSpinner spinnerforNoReasontype;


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

}
