package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Answer;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOptionofOption;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds answer controls for questions. The selection handling shows and hides sibling views by
 * fixed child index, so the surrounding row layout must keep those positions.
 */
public class Phase5_Fourth_Fragment extends Fragment {

    /**
     * The child at index i is the question row that the handler addresses through the group tag.
     */
    LinearLayout ll_dynamicPraent;

    /**
     * Entries whose indicator ID equals the question ID are removed, both here and in storage,
     * whenever that question's answer changes.
     */
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();

    /**
     * Only element 0 is read: its entry ID is used to restore stored answers.
     */
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();

    /**
     * Returns a vertical container tagged "1111". Child 0 is a horizontal row holding the radio
     * group (weight 8 of 10, so 80% of the width) and a holder (weight 2, so 20%). Child 1 is
     * added later, only when a checkbox-style sub-option list is needed. The caller must add this
     * view directly into a container tagged with i, which must also be the child at index i of
     * ll_dynamicPraent.
     */
    private LinearLayout CreateRadioButton(int position, int i, String QuestionId, String IsPhotos) {

        LinearLayout linearLayout_VerticalParent = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParamslinearLayout_VerticalParent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout_VerticalParent.setLayoutParams(layoutParamslinearLayout_VerticalParent);
        linearLayout_VerticalParent.setOrientation(LinearLayout.VERTICAL);
        linearLayout_VerticalParent.setWeightSum(10);
        linearLayout_VerticalParent.setTag("1111");

        LinearLayout linearLayout_Horizental = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParamslinearLayout_Horizental = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout_Horizental.setLayoutParams(layoutParamslinearLayout_Horizental);
        linearLayout_Horizental.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout_Horizental.setWeightSum((float) 10);


        RadioGroup radioGroup = new RadioGroup(getActivity());
        // A weight of 8 against the row's weight sum of 10 gives the group 80% of the row width.
        LinearLayout.LayoutParams layoutParams_radioGroup = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,8);
        layoutParams_radioGroup.setMargins(0, 0, 0, 0);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        // the tag links the group to its question row in ll_dynamicPraent
        radioGroup.setTag(i + "");
        radioGroup.setGravity(Gravity.LEFT);
        radioGroup.setPadding(30, 5, 10, 5);
        radioGroup.setLayoutParams(layoutParams_radioGroup);


        List<tbl_NewKayakalp5IndicatorOption> lstOption = new ArrayList<>();

        // The options are loaded once to build the buttons. The handler queries them again on each
        // selection.
        TeacherDataSource dataSource = new TeacherDataSource(getActivity());
        dataSource.open();
        lstOption = dataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(QuestionId);
        dataSource.close();

        // one radio button per option: even positions green, odd positions red
        for (int j = 0; j < lstOption.size(); j++) {
            RadioButton myRadioButton = new RadioButton(this.getActivity());
            ViewGroup.LayoutParams layoutParams_radioButton = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            myRadioButton.setLayoutParams(layoutParams_radioButton);
            myRadioButton.setText(lstOption.get(j).getIndicatorOption_Option());
            // Colours alternate by position: index 0 green, 1 red, 2 green, and so on.
            if (j % 2 == 0) {
                myRadioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
            } else if (j % 2 != 0) {
                myRadioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            }
            // The view ID is the option ID parsed as an int, so option IDs must be numeric or this
            // throws NumberFormatException. The handler reads it back through
            // getCheckedRadioButtonId and passes it to the sub-option queries, so the ID must stay
            // the option ID.
            myRadioButton.setId(Integer.parseInt(lstOption.get(j).getIndicatorOption_ID()));

            if (j % 2 == 0) {
                myRadioButton.setTextColor(getResources().getColor(R.color.green));
            } else if (j % 2 != 0) {
                myRadioButton.setTextColor(getResources().getColor(R.color.red));
            }

            // The stored answer for this question and entry is queried once per option, and the
            // button whose ID matches the stored option ID is checked. The listener is attached
            // only after all buttons are added, so this restored check does not run the selection
            // handling.
            if (MainAnswerlist.size() > 0 && MainAnswerlist.get(0) != null) {

                TeacherDataSource dataSource1 = new TeacherDataSource(getActivity());
                dataSource1.open();
                tbl_NewKayakalp5Answer answerList = dataSource1.getAnswersForKayakalp41_phase5(QuestionId, MainAnswerlist.get(0).getNewKayakalp_ID());
                dataSource1.close();
                if (answerList.getIndicator_OptionID() != null) {
                    if (answerList.getIndicator_OptionID().equalsIgnoreCase(myRadioButton.getId() + "")) {
                        myRadioButton.setChecked(true);
                    }
                }
            }

            // Question "63" never starts checked, even when a stored answer exists. Its sub-option
            // list is therefore built only by a selection made in this view.
            if(QuestionId!=null){
                if(QuestionId.equalsIgnoreCase("63")){
                    myRadioButton.setChecked(false);
                }
            }
            radioGroup.addView(myRadioButton);

        }

        linearLayout_Horizental.addView(radioGroup);


        // The handler decides by which of the first three buttons is checked (child 0, 1 or 2),
        // not by checkedId, so the order of options from the query sets the behaviour. A fourth or
        // later button matches no branch, and its selection changes nothing.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, int checkedId) {

                // This is the option ID of the checked button. It is passed on to the sub-option
                // rows built below.
                int checkedRadioButtonId = group.getCheckedRadioButtonId();

                // This is the first button, the one drawn green.
                RadioButton rb = (RadioButton) group.getChildAt(0);

                if (rb.isChecked()) {

                    // The view three levels up is the container this method's result is added to.
                    // It must carry the same tag as the group (i as text), or nothing below runs.
                    // The Integer tags set further down compare equal here because both sides go
                    // through toString.
                    if (group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent().getParent()).getTag().toString()) && group.getTag().toString() != null) {
                        LinearLayout linearLayout_Horizental1 = (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);


                        // clear the views held in the scroll row of this question
                        if ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0) != null) {

                            ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).removeAllViews();
                        }


                        if (linearLayout_Horizental1 != null) {

                            // Child 1 of the row's first child must be an ImageView. It is changed
                            // only when its tag equals the group tag after trimming.
                            ImageView img = (ImageView) linearLayout_Horizental1.getChildAt(1);

                            if (img.getTag() != null) {

                                if (img.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {

                                    // Only "1" shows the icon. Any other value leaves its
                                    // visibility unchanged rather than hiding it.
                                    if (IsPhotos != null) {
                                        if (IsPhotos.equalsIgnoreCase("1")) {
                                            img.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                                    dataSource.open();


                                    // XYZ is the full option list for the question and is used
                                    // only for the empty check further down.
                                    List<tbl_NewKayakalp5IndicatorOption> XYZ = dataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(QuestionId);
                                    // DependOption "1" means checkboxes, any other non-null value
                                    // means the dropdown, and null leaves child 3 untouched, even
                                    // when sub-options exist.
                                    String DependOption = dataSource.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));

                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOptions = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();

                                    lstOptions = dataSource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(group.getCheckedRadioButtonId()));

                                    // For "63", the sub-options are always shown as checkboxes,
                                    // whatever DependOption holds. If lstOptions is empty, an
                                    // empty list container is still added.
                                    if (QuestionId != null) {
                                        if (QuestionId.equalsIgnoreCase("63")) {
                                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);

                                            // Child 0 of the vertical parent is the horizontal
                                            // row, and child 1 is the sub-option list. It stays
                                            // null until the first selection that builds it. Later
                                            // selections only make the same rows visible again and
                                            // do not rebuild them for a newly chosen option.
                                            LinearLayout linearLayout_Vertical = (LinearLayout) linearLayout_VerticalParent.getChildAt(1);
                                            if (linearLayout_Vertical == null) {
                                                linearLayout_Vertical = new LinearLayout(getActivity());
                                                LinearLayout.LayoutParams layoutParamslinearLayout_Vertical = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                linearLayout_Vertical.setOrientation(LinearLayout.VERTICAL);
                                                linearLayout_Vertical.setLayoutParams(layoutParamslinearLayout_Vertical);
                                                linearLayout_Vertical.setWeightSum((float) 10);
                                                for (int j = 0; j < lstOptions.size(); j++) {
                                                    // In this case each row also receives its index j.
                                                    linearLayout_Vertical.addView(getCheckBoxWithSpinner(lstOptions.get(j).getOptionOfOption_Option(), checkedRadioButtonId + "", j));
                                                }
                                                linearLayout_VerticalParent.addView(linearLayout_Vertical);
                                            } else {
                                                ((LinearLayout) linearLayout_VerticalParent.getChildAt(1)).setVisibility(View.VISIBLE);
                                            }
                                        } else if (lstOptions != null && lstOptions.size() > 0) {
                                            // A non-"1" value shows the spinner row (child 3) and
                                            // refills its adapter.
                                            if (DependOption != null && !DependOption.equalsIgnoreCase("1")) {
                                                // dropdown visible
                                                ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.VISIBLE);


                                                SearchableSpinner Spinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).getChildAt(0);
                                                // Index 0 holds a fixed first entry and sub-options
                                                // start at index 1. For example, 3 sub-options give
                                                // an array of 4.
                                                String[] strTypes = new String[lstOptions.size() + 1];
                                                strTypes[0] = "--\u091a\u0941\u0928\u0947\u0902--";

                                                if (lstOptions != null && lstOptions.size() > 0) {
                                                    for (int j = 0; j < lstOptions.size(); j++) {
                                                        strTypes[j + 1] = lstOptions.get(j).getOptionOfOption_Option();
                                                    }
                                                    ArrayAdapter typeAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strTypes);
                                                    Spinner.setAdapter(typeAdapter);
                                                }
                                            } else if (DependOption != null && DependOption.equalsIgnoreCase("1")) {
                                                // checkboxes instead of the dropdown
                                                ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);


                                                // The list is built once, on the first selection
                                                // that reaches here, and only re-shown afterwards.
                                                LinearLayout linearLayout_Vertical = (LinearLayout) linearLayout_VerticalParent.getChildAt(1);
                                                if (linearLayout_Vertical == null) {
                                                    linearLayout_Vertical = new LinearLayout(getActivity());
                                                    LinearLayout.LayoutParams layoutParamslinearLayout_Vertical = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                    linearLayout_Vertical.setOrientation(LinearLayout.VERTICAL);
                                                    linearLayout_Vertical.setLayoutParams(layoutParamslinearLayout_Vertical);
                                                    linearLayout_Vertical.setWeightSum((float) 10);
                                                    for (int j = 0; j < lstOptions.size(); j++) {
                                                        linearLayout_Vertical.addView(getCheckBoxWithSpinner(lstOptions.get(j).getOptionOfOption_Option(), checkedRadioButtonId + ""));
                                                    }
                                                    linearLayout_VerticalParent.addView(linearLayout_Vertical);
                                                } else {
                                                    ((LinearLayout) linearLayout_VerticalParent.getChildAt(1)).setVisibility(View.VISIBLE);
                                                }
                                            }
                                        } else {
                                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);
                                        }
                                    } else if (lstOptions != null && lstOptions.size() > 0) {
                                        if (DependOption != null && !DependOption.equalsIgnoreCase("1")) {
                                            // dropdown visible
                                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.VISIBLE);


                                            SearchableSpinner Spinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).getChildAt(0);
                                            String[] strTypes = new String[lstOptions.size() + 1];
                                            strTypes[0] = "--\u091a\u0941\u0928\u0947\u0902--";


                                            if (lstOptions != null && lstOptions.size() > 0) {
                                                for (int j = 0; j < lstOptions.size(); j++) {
                                                    strTypes[j + 1] = lstOptions.get(j).getOptionOfOption_Option();
                                                }
                                                ArrayAdapter typeAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strTypes);
                                                Spinner.setAdapter(typeAdapter);
                                            }
                                        } else if (DependOption != null && DependOption.equalsIgnoreCase("1")) {
                                            // checkboxes instead of the dropdown
                                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);


                                            LinearLayout linearLayout_Vertical = (LinearLayout) linearLayout_VerticalParent.getChildAt(1);
                                            if (linearLayout_Vertical == null) {
                                                linearLayout_Vertical = new LinearLayout(getActivity());
                                                LinearLayout.LayoutParams layoutParamslinearLayout_Vertical = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                linearLayout_Vertical.setOrientation(LinearLayout.VERTICAL);
                                                linearLayout_Vertical.setLayoutParams(layoutParamslinearLayout_Vertical);
                                                linearLayout_Vertical.setWeightSum((float) 10);
                                                for (int j = 0; j < lstOptions.size(); j++) {
                                                    linearLayout_Vertical.addView(getCheckBoxWithSpinner(lstOptions.get(j).getOptionOfOption_Option(), checkedRadioButtonId + ""));
                                                }
                                                linearLayout_VerticalParent.addView(linearLayout_Vertical);
                                            } else {
                                                ((LinearLayout) linearLayout_VerticalParent.getChildAt(1)).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);
                                    }

                                    TeacherDataSource dataSource3 = new TeacherDataSource(getActivity());
                                    dataSource3.open();
                                    dataSource3.IndicatorIDAcctoOptionID(checkedRadioButtonId);
                                    dataSource3.close();
                                    // The group tag is i, so parseInt always gets a number here.
                                    // For the first option, children 5 to 8 of row i are hidden
                                    // when present.
                                    if ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString())) != null) {
                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.GONE);
                                        }

                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.GONE);
                                        }

                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                        }
                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                        }
                                    }
                                    // dataSource stays open across the dataSource3 lookup and the
                                    // visibility steps. The photo cleanup below uses its own
                                    // instance.
                                    dataSource.close();

                                    // When the question has no options at all, children 4, 5 and 6
                                    // of the row are hidden. Children 7 to 9 are handled only when
                                    // child 6 exists. Child 3 is cast and hidden without a null
                                    // check, so it must exist.
                                    if (XYZ.size() == 0) {

                                        if ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString())) != null) {
                                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)).setVisibility(View.GONE);
                                            }

                                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.GONE);
                                            }

                                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.GONE);


                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                            }

                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(3)).setVisibility(View.GONE);
                                        }
                                    }


                                    // remove the stored photos of this question
                                    TeacherDataSource dataSource2 = new TeacherDataSource(getActivity());
                                    dataSource2.open();

                                    // The photo cleanup runs on every change of answer, together
                                    // with clearing the scroll row above.
                                    if(lstphotos!=null) {

                                        if (lstphotos.size() > 0) {
                                            // Removing an item shifts the next one into slot k, so
                                            // k is stepped back to look at that slot again. For
                                            // example, with matches at 2 and 3, removing 2 moves
                                            // the old 3 to 2, and k returns to 2 after the
                                            // increment.
                                            for (int k = 0; k < lstphotos.size(); k++) {
                                                if(lstphotos.get(k)!=null){
                                                    if(lstphotos.get(k).getNewKayakalpPhoto_IndicatorID() !=null  && QuestionId !=null){
                                                        if (lstphotos.get(k).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(QuestionId)) {
                                                            // This runs once per matching list item, with that
                                                            // item's entry ID and indicator ID.
                                                            dataSource2.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(k).getNewKayakalpPhoto_NewKayalpEntryID(), lstphotos.get(k).getNewKayakalpPhoto_IndicatorID());
                                                            lstphotos.remove(k);
                                                            k = k - 1;
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }

                                    dataSource2.close();


                                    // These per-question blocks run after the generic show and
                                    // hide steps above, so they override them. For example, "55"
                                    // re-shows children 5 to 8, which were just hidden for the
                                    // first option.
                                    if (QuestionId != null) {
                                        if ((QuestionId.equalsIgnoreCase("49"))) {
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(4)).setVisibility(View.VISIBLE);
                                        }
                                    }

                                    if (QuestionId != null) {
                                        if ((QuestionId.equalsIgnoreCase("55"))) {
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) (((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6))).getChildAt(0).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).setVisibility(View.VISIBLE);

                                        }
                                    }

                                    if(QuestionId!=null) {
                                        QuestionId.equalsIgnoreCase("69");
                                    }

                                    // For "63", the first option reveals the first four sub-option
                                    // checkboxes and re-shows the spinner row of each one that is
                                    // already checked. This needs at least four rows in child 1 of
                                    // the vertical parent, each with a CheckBox at index 0 and a
                                    // LinearLayout at index 1.
                                    if(QuestionId!=null) {
                                        if(QuestionId.equalsIgnoreCase("63")){
                                            CheckBox checkBox1 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0);
                                            CheckBox checkBox2 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0);
                                            CheckBox checkBox3 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(0);
                                            CheckBox checkBox4 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(0);
                                            checkBox1.setVisibility(View.VISIBLE);
                                            checkBox2.setVisibility(View.VISIBLE);
                                            checkBox3.setVisibility(View.VISIBLE);
                                            checkBox4.setVisibility(View.VISIBLE);
                                            if ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1) != null){

                                                if (checkBox1!=null && checkBox1.isChecked()){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null){
                                                        if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1) != null)
                                                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1)).setVisibility(View.VISIBLE);
                                                    }
                                                }
                                                if (checkBox2!=null && checkBox2.isChecked()){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1) != null){
                                                        if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1) != null)
                                                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1)).setVisibility(View.VISIBLE);
                                                    }
                                                }
                                                if (checkBox3!=null && checkBox3.isChecked()){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2) != null){
                                                        if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1) != null)
                                                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1)).setVisibility(View.VISIBLE);
                                                    }
                                                }
                                                if (checkBox4!=null && checkBox4.isChecked()){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3) != null){
                                                        if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1) != null)
                                                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1)).setVisibility(View.VISIBLE);
                                                    }
                                                }

                                            }

                                        }

                                    }

                                    // For "44", the first option shows children 5 and 6 and the
                                    // first child of 6.
                                    if(QuestionId!=null) {
                                        if(QuestionId.equalsIgnoreCase("44")){
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);

                                        }
                                    }

                                }

                            }

                        }
                    }

                } else if (((RadioButton) group.getChildAt(1)).isChecked()) {
                    if (group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent().getParent()).getTag().toString()) && group.getTag().toString() != null) {

                        LinearLayout linearLayout_Horizental1 = (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);


                        // clear the views held in the scroll row of this question
                        if ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0) != null) {

                            ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).removeAllViews();
                        }


                        if (linearLayout_Horizental1 != null) {
                            ImageView img = (ImageView) linearLayout_Horizental1.getChildAt(1);

                            if (img.getTag() != null) {

                                if (img.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {

                                    // For the second option, the icon is hidden for these
                                    // questions. For any other question it is shown only when
                                    // IsPhotos is "1".
                                    if (QuestionId != null && (QuestionId.equalsIgnoreCase("44") || QuestionId.equalsIgnoreCase("49")
                                            || QuestionId.equalsIgnoreCase("55") || QuestionId.equalsIgnoreCase("62")
                                            || QuestionId.equalsIgnoreCase("69"))) {

                                        img.setVisibility(View.GONE);
                                    } else {

                                        if (IsPhotos != null) {
                                            if (IsPhotos.equalsIgnoreCase("1")) {
                                                img.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                                    dataSource.open();

                                    List<tbl_NewKayakalp5IndicatorOption> XYZ = dataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(QuestionId);

                                    String DependOption = dataSource.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOptions = new ArrayList<>();

                                    lstOptions = dataSource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(group.getCheckedRadioButtonId()));

                                    // This branch has no "63" special case, so the sub-option
                                    // rules apply to every question here.
                                    if (lstOptions != null && lstOptions.size() > 0) {
                                        if (DependOption != null && !DependOption.equalsIgnoreCase("1")) {
                                            // dropdown visible
                                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.VISIBLE);

                                            SearchableSpinner Spinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).getChildAt(0);
                                            String[] strTypes = new String[lstOptions.size() + 1];
                                            strTypes[0] = "--\u091a\u0941\u0928\u0947\u0902--";

                                            if (lstOptions != null && lstOptions.size() > 0) {
                                                for (int j = 0; j < lstOptions.size(); j++) {
                                                    strTypes[j + 1] = lstOptions.get(j).getOptionOfOption_Option();
                                                }
                                                ArrayAdapter typeAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strTypes);
                                                Spinner.setAdapter(typeAdapter);
                                            }
                                        } else if (DependOption != null && DependOption.equalsIgnoreCase("1")) {
                                            // checkboxes instead of the dropdown
                                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);


                                            LinearLayout linearLayout_Vertical = (LinearLayout) linearLayout_VerticalParent.getChildAt(1);
                                            if (linearLayout_Vertical == null) {
                                                linearLayout_Vertical = new LinearLayout(getActivity());
                                                LinearLayout.LayoutParams layoutParamslinearLayout_Vertical = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                linearLayout_Vertical.setOrientation(LinearLayout.VERTICAL);
                                                linearLayout_Vertical.setLayoutParams(layoutParamslinearLayout_Vertical);
                                                linearLayout_Vertical.setWeightSum((float) 10);
                                                for (int j = 0; j < lstOptions.size(); j++) {
                                                    linearLayout_Vertical.addView(getCheckBoxWithSpinner(lstOptions.get(j).getOptionOfOption_Option(), checkedRadioButtonId + ""));
                                                }
                                                linearLayout_VerticalParent.addView(linearLayout_Vertical);
                                            } else {
                                                ((LinearLayout) linearLayout_VerticalParent.getChildAt(1)).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);
                                    }

                                    TeacherDataSource dataSource3 = new TeacherDataSource(getActivity());
                                    dataSource3.open();
                                    dataSource3.IndicatorIDAcctoOptionID(checkedRadioButtonId);
                                    dataSource3.close();
                                    // The second option shows children 5 and 6 (and the first
                                    // child of 6) and hides 7 and 8. The question-specific blocks
                                    // below can change this again.
                                    if ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString())) != null) {

                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.VISIBLE);
                                        }
                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                                        }
                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                        }
                                        if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                        }
                                    }

                                    dataSource.close();


                                    // Same rule as for the first option: with no options, children
                                    // 3 to 9 are hidden, and 7 to 9 only when child 6 exists.
                                    if (XYZ.size() == 0) {

                                        if ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString())) != null) {

                                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)).setVisibility(View.GONE);
                                            }
                                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.GONE);
                                            }
                                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.GONE);

                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                            }
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(3)).setVisibility(View.GONE);


                                        }
                                    }


                                    // remove the stored photos of this question
                                    TeacherDataSource dataSource2 = new TeacherDataSource(getActivity());

                                    dataSource2.open();

                                    if (lstphotos != null) {

                                        if (lstphotos.size() > 0) {
                                            for (int k = 0; k < lstphotos.size(); k++) {
                                                if (lstphotos.get(k) != null) {
                                                    if (lstphotos.get(k).getNewKayakalpPhoto_IndicatorID() != null && QuestionId != null) {
                                                        if (lstphotos.get(k).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(QuestionId)) {
                                                            dataSource2.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(k).getNewKayakalpPhoto_NewKayalpEntryID(), lstphotos.get(k).getNewKayakalpPhoto_IndicatorID());

                                                            lstphotos.remove(k);


                                                            k = k - 1;
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }

                                    dataSource2.close();

                                    // For "49", the second option hides child 4, which the first
                                    // option shows.
                                    if (QuestionId != null) {
                                        if ((QuestionId.equalsIgnoreCase("49"))) {
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(4)).setVisibility(View.GONE);
                                        }
                                    }
                                    // For the second option, "55" hides children 3 to 8, including
                                    // child 4.
                                    if (QuestionId != null) {
                                        if ((QuestionId.equalsIgnoreCase("55"))) {
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3)).setVisibility(View.GONE);

                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(4)).setVisibility(View.GONE);

                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5)).setVisibility(View.GONE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).setVisibility(View.GONE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0).setVisibility(View.GONE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7)).setVisibility(View.GONE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).setVisibility(View.GONE);
                                        }
                                    }
                                    // The second option hides child 4 for "69", and the same
                                    // follows for "70".
                                    if(QuestionId!=null) {

                                        if(QuestionId.equalsIgnoreCase("69")) {
                                            LinearLayout linear = (LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(4);
                                            linear.setVisibility(View.GONE);
                                        }
                                    }
                                    if(QuestionId!=null) {

                                        if(QuestionId.equalsIgnoreCase("70")) {

                                            LinearLayout linear = (LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(4);
                                            linear.setVisibility(View.GONE);
                                        }
                                    }


                                    // For "63", the second option only hides the checkboxes and
                                    // their spinner rows and never removes them. Their checked
                                    // state is still there when the first option shows them again.
                                    if(QuestionId!=null) {
                                        if(QuestionId.equalsIgnoreCase("63")){

                                            // hide the checkboxes of the sub-options
                                            if ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1) != null){

                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null){
                                                    if ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0) != null)
                                                        ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0)).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1) != null){
                                                    if ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0) != null)
                                                        ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0)).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2) != null){
                                                    if ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(0) != null)
                                                        ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(0)).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3) != null){
                                                    if ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(0) != null)
                                                        ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(0)).setVisibility(View.GONE);
                                                }

                                            }
                                            // hide the spinner rows of the sub-options
                                            if ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1) != null){
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1) != null)
                                                        ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1)).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1) != null){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1) != null)
                                                        ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1)).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2) != null){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1) != null)
                                                        ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1)).setVisibility(View.GONE);
                                                }
                                                if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3) != null){
                                                    if ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1) != null)
                                                        ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1)).setVisibility(View.GONE);
                                                }
                                            }
                                        }

                                    }

                                    // For "44", the second option hides the same views that the
                                    // first option shows.
                                    if(QuestionId!=null) {
                                        if(QuestionId.equalsIgnoreCase("44")){
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5)).setVisibility(View.GONE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).setVisibility(View.GONE);
                                            ((LinearLayout) ((LinearLayout) ((((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0).setVisibility(View.GONE);

                                        }
                                    }

                                }

                            }
                        }
                    }

                } else if (((RadioButton) group.getChildAt(2))!=null && ((RadioButton) group.getChildAt(2)).isChecked() && (group.getTag().toString()).trim().equalsIgnoreCase((((LinearLayout) group.getParent().getParent().getParent()).getTag().toString()).trim()) && group.getTag().toString() != null) {

                    // clear the views held in the scroll row of this question
                    if ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0) != null) {

                        ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).removeAllViews();
                    }

                    // Third-button branch: it is reached only when a third button exists and is
                    // checked, and the row tag matches the group tag.
                    LinearLayout linearLayout_Horizental1 = (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);

                    if(linearLayout_Horizental1!=null) {

                        TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                        dataSource.open();

                        List<tbl_NewKayakalp5IndicatorOption> XYZ = new ArrayList<>();

                        // This branch uses a different option query from the first two branches.
                        XYZ = dataSource.getListOfOptionkayakalp4AccordingToQuestionForYes_Phase5(QuestionId);

                        // remove the stored photos of this question
                        if(lstphotos!=null) {

                            // Here the photo records are deleted through the same data source that
                            // serves the queries below, and before those queries run.
                            if (lstphotos.size() > 0) {
                                for (int k = 0; k < lstphotos.size(); k++) {
                                    if(lstphotos.get(k)!=null){
                                        if(lstphotos.get(k).getNewKayakalpPhoto_IndicatorID() !=null  && QuestionId !=null){
                                            if (lstphotos.get(k).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(QuestionId)) {
                                                dataSource.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(k).getNewKayakalpPhoto_NewKayalpEntryID(), lstphotos.get(k).getNewKayakalpPhoto_IndicatorID());
                                                lstphotos.remove(k);
                                                k = k - 1;
                                            }
                                        }
                                    }

                                }
                            }
                        }

                        // With no rows from that query, both the spinner row (child 3) and child 4
                        // are hidden.
                        if (XYZ != null && XYZ.size() > 0) {

                            XYZ.get(1).getIndicatorOption_ID();

                            List<tbl_NewKayakalp5IndicatorOptionofOption> lstOptions = new ArrayList<>();

                            // The third option always uses the dropdown for sub-options and does
                            // not check DependOption.
                            lstOptions = dataSource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(group.getCheckedRadioButtonId()));

                            dataSource.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));

                            if (lstOptions != null && lstOptions.size() > 0) {

                                // dropdown visible
                                ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.VISIBLE);

                                SearchableSpinner Spinner = (SearchableSpinner) ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).getChildAt(0);
                                // Same layout as above: one fixed entry at index 0, then the
                                // sub-options, so n sub-options give an array of n + 1.
                                String[] strTypes = new String[lstOptions.size() + 1];
                                strTypes[0] = "--\u091a\u0941\u0928\u0947\u0902--";

                                if (lstOptions != null && lstOptions.size() > 0) {
                                    for (int j = 0; j < lstOptions.size(); j++) {
                                        strTypes[j + 1] = lstOptions.get(j).getOptionOfOption_Option();
                                    }
                                    ArrayAdapter typeAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strTypes);
                                    Spinner.setAdapter(typeAdapter);
                                }
                            } else {
                                ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);
                                ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(4)).setVisibility(View.GONE);
                            }
                        } else {
                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);
                            ((LinearLayout) ((LinearLayout) (((LinearLayout) group.getParent()).getParent()).getParent()).getChildAt(4)).setVisibility(View.GONE);
                        }

                        TeacherDataSource dataSource3 = new TeacherDataSource(getActivity());
                        dataSource3.open();
                        dataSource3.IndicatorIDAcctoOptionID(checkedRadioButtonId);
                        dataSource3.close();

                        // The third option shows children 5 to 9 of row i, each with its first
                        // child.
                        if ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString())) != null) {

                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5) != null) {
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.VISIBLE);
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6) != null) {
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.VISIBLE);
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7) != null) {
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.VISIBLE);
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8) != null) {
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.VISIBLE);
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9) != null) {
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).setVisibility(View.VISIBLE);
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).getChildAt(0).setVisibility(View.VISIBLE);
                            }
                        }

                        // This braceless if covers only the nested if that follows. Child 4 is
                        // hidden after the show steps above.
                        if ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString())) != null)
                            if ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4) != null) {
                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)).setVisibility(View.GONE);
                            }

                        if ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(3) != null) {
                            ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);
                        }
                        // This hides any checkbox sub-option list left from an earlier first or
                        // second selection. Its rows are hidden, not removed.
                        if ((LinearLayout) linearLayout_VerticalParent.getChildAt(1) != null) {
                            ((LinearLayout) linearLayout_VerticalParent.getChildAt(1)).setVisibility(View.GONE);
                        }

                        // The icon is hidden only when its trimmed tag equals the untrimmed group
                        // tag.
                        ImageView imgg = (ImageView) linearLayout_Horizental1.getChildAt(1);
                        if (imgg.getTag() != null) {

                            if (imgg.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString())) {
                                imgg.setVisibility(View.GONE);
                            }
                        }
                        // This single data source has stayed open across the photo deletion and
                        // the sub-option queries above.
                        dataSource.close();
                    }
                }

            }


        });


        LinearLayout Linear = new LinearLayout(getActivity());
        // A weight of 2 against the row's sum of 10 gives this holder the remaining 20%.
        LinearLayout.LayoutParams layoutParamsLinear = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
        Linear.setLayoutParams(layoutParamsLinear);
        Linear.setOrientation(LinearLayout.HORIZONTAL);
        Linear.setGravity(Gravity.LEFT);
        // This tag is an Integer, while the group's tag is a String. Comparisons elsewhere go
        // through toString.
        Linear.setTag(i);


        LinearLayout Linear1 = new LinearLayout(getActivity());
        ViewGroup.LayoutParams layoutParamsLinear1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Linear1.setLayoutParams(layoutParamsLinear1);
        Linear1.setTag(i);


        Linear.addView(Linear1);


        linearLayout_Horizental.addView(Linear);

        // The horizontal row becomes child 0, which leaves index 1 for the sub-option list the
        // handler adds.
        linearLayout_VerticalParent.addView(linearLayout_Horizental);
        return linearLayout_VerticalParent;
    }

}
