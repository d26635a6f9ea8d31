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
 * Builds the dynamic views for the Phase 5 questions: spinners, edit fields
 * and option rows, and wires their selection handlers to the surrounding layout.
 */
public class Phase5_Fifth_Fragment extends Fragment {

    /**
     * Container of question rows. Spinner tags are indices into its children, and the selection
     * handlers reach fixed child positions (4, 7, 10, 11) inside those rows, so the order of
     * children in each row must not change.
     */
    LinearLayout ll_dynamicPraent;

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

    /**
     * Reassigned by every spinner-building method, so it refers only to the spinner built last.
     * The handlers use their own parent argument instead.
     */
    SearchableSpinner spinnerforNoReasontype;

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

}
