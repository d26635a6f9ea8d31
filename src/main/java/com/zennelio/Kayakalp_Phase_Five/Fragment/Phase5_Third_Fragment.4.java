package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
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

public class Phase5_Third_Fragment extends Fragment {
    /**
     * Holds one container per question; the listener picks a question's container by the number
     * stored in the group's tag.
     */
    LinearLayout ll_dynamicPraent;
    /**
     * Photos held in memory. Entries for an indicator are deleted here and in the store whenever
     * that indicator's answer changes.
     */
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();
    /**
     * Only the first entry is read, as the source of the entry ID used to restore saved answers.
     */
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();

    /**
     * Builds one question's answer block. It is a vertical container holding a horizontal row,
     * split between the option RadioGroup (weight 8 of 10) and a small side container (weight 2).
     * The listener depends on a fixed layout around this block. The RadioGroup's great-grandparent
     * must be the question container, tagged with the same countofQue. That container's child 0
     * holds the photo ImageView at index 1, child 2 wraps a HorizontalScrollView whose first child
     * is the photo strip, and child 3 holds a SearchableSpinner at index 0. countofQue must also
     * be this question container's index inside ll_dynamicPraent, because the listener finds it
     * with Integer.parseInt of the tag. Changing the nesting depth or the child order breaks every
     * cast below.
     */
    private LinearLayout CreateRadioButton(int count, int countofQue, String IndicatorId, String IsPhotos) {
        LinearLayout ll_parent = new LinearLayout(getActivity());

        ll_parent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll_parent.setOrientation(LinearLayout.VERTICAL);
        ll_parent.setWeightSum(10);
        // Every block built here gets this same fixed tag, so the tag cannot tell questions apart;
        // per-question lookups use the countofQue tags instead.
        ll_parent.setTag("1111");

        LinearLayout ll_VParent = new LinearLayout(getActivity());

        ll_VParent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll_VParent.setOrientation(LinearLayout.HORIZONTAL);
        ll_VParent.setWeightSum(10);

        RadioGroup ll = new RadioGroup(getActivity());
        LinearLayout.LayoutParams lyparm = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 8);
        lyparm.setMargins(0, 0, 0, 0);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        // This String tag is what the listener compares against the question container's tag and
        // parses as the index into ll_dynamicPraent.
        ll.setTag("" + countofQue);

        ll.setGravity(Gravity.LEFT);
        // setPadding takes pixels, so this spacing does not scale with screen density.
        ll.setPadding(30, 5, 10, 5);
        ll.setLayoutParams(lyparm);

        List<tbl_NewKayakalp5IndicatorOption> lstotion = new ArrayList<tbl_NewKayakalp5IndicatorOption>();

        // Options are read once while building the block, with open and close around the single
        // call.
        TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
        teacherDataSource.open();
        lstotion = teacherDataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(IndicatorId);
        teacherDataSource.close();

        for (int i = 0; i < lstotion.size(); i++) {
            RadioButton radioButton = new RadioButton(getActivity());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            radioButton.setLayoutParams(params);
            radioButton.setText(lstotion.get(i).getIndicatorOption_Option());


            // Options alternate colors by position, even positions green and odd positions red, so
            // options 0, 1 and 2 come out green, red, green.
            if ((i % 2) == 0) {

                radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
            } else if (!((i % 2) == 0)) {

                radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            }

            // The option ID becomes the view ID, and later the checked view ID goes back to the
            // store as the option ID. Option IDs must therefore be numeric strings that fit an
            // int, or parseInt throws NumberFormatException. They must also be distinct within one
            // question for RadioGroup single selection to hold.
            radioButton.setId(Integer.parseInt(lstotion.get(i).getIndicatorOption_ID()));

            // Text color follows the same even/odd rule as the button tint above.
            if ((i % 2) == 0) {
                radioButton.setTextColor(getResources().getColor(R.color.green));
            } else if (!((i % 2) == 0)) {
                radioButton.setTextColor(getResources().getColor(R.color.red));
            }

            // Restores a saved answer. The answer is read for this indicator and the first entry's
            // ID, and the button whose ID equals the stored option ID starts checked. The lookup
            // runs once per option, opening and closing the store each time. Nothing is restored
            // when MainAnswerlist is empty or its first element is null.
            if (MainAnswerlist.size() > 0 && MainAnswerlist.get(0) != null) {
                TeacherDataSource tds = new TeacherDataSource(getActivity());
                tds.open();
                tbl_NewKayakalp5Answer lstAnswerPhase_4_1 = tds.getAnswersForKayakalp41_phase5(IndicatorId, MainAnswerlist.get(0).getNewKayakalp_ID());
                tds.close();
                String lstanswer = lstAnswerPhase_4_1.getIndicator_OptionID();
                if (lstanswer != null && lstanswer.equalsIgnoreCase(radioButton.getId() + "")) {
                    radioButton.setChecked(true);
                }
            }

            ll.addView(radioButton);
        }

        ll_VParent.addView(ll);
        // The listener is attached only after all buttons are added, so restoring the saved answer
        // above does not fire it. Restoring therefore neither deletes photos nor builds
        // sub-options. Attaching it before the loop would run the full change handling while the
        // block is being built.
        ll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonID = group.getCheckedRadioButtonId();

                // The branch is chosen by the position of the checked button, not by option ID:
                // child 0, child 1 and child 2 each get their own handling. The order in which the
                // store returns options therefore decides the behavior. The third branch runs only
                // when the group has at least three buttons.
                if (((RadioButton) group.getChildAt(0)).isChecked()) {

                    // Acts only when the group's tag equals the question container's tag, so a
                    // change in one question cannot touch another question's views. The RadioGroup
                    // tag is a String while some other tags here are Integers; comparing through
                    // toString lets both match.
                    if (group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent().getParent()).getTag().toString())) {
                        if (group.getTag().toString() == null) {

                        } else {

                            LinearLayout par = (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);
                            // Clears the photo strip on every answer change, because photos taken
                            // under the previous answer do not carry over to the new one.
                            if (((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)) != null) {
                                ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).removeAllViews();
                            }

                            if (par != null) {

                                ImageView img = (ImageView) par.getChildAt(1);
                                // The ImageView's tag must also match this question. It is shown
                                // only when IsPhotos is "1" (case-insensitive), so questions
                                // without photos never offer the camera view.
                                if (img.getTag() != null && img.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {
                                    if (IsPhotos != null && IsPhotos.equalsIgnoreCase("1")) {
                                        img.setVisibility(View.VISIBLE);
                                    }

                                    TeacherDataSource tds = new TeacherDataSource(getActivity());
                                    tds.open();
                                    List<tbl_NewKayakalp5IndicatorOption> lstOfOption = tds.getListOfOptionAccordingToQuestionForkayakalp4_phase5(IndicatorId);
                                    String id = tds.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));

                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOfOption_Option = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();
                                    lstOfOption_Option = tds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(group.getCheckedRadioButtonId()));
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOfOption_OptionPhase5 = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();

                                    if (lstOfOption_Option != null && lstOfOption_Option.size() > 0) {
                                        // The store's flag for the checked option picks the
                                        // sub-option style. Any value other than "1" fills the
                                        // spinner in container child 3. "1" hides that spinner and
                                        // instead adds checkbox-with-spinner rows below this
                                        // block. A null flag leaves both as they were.
                                        if (id != null && !id.equalsIgnoreCase("1")) {

                                            ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.VISIBLE);

                                            SearchableSpinner sp = (SearchableSpinner) ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).getChildAt(0);

                                            // Position 0 holds a placeholder entry, so the array
                                            // is one longer than the sub-option list. With 3
                                            // sub-options, items has 4 entries and sub-option k
                                            // sits at k + 1.
                                            String[] items = new String[lstOfOption_Option.size() + 1];
                                            items[0]="--चुनें--";

                                            if (lstOfOption_Option != null && lstOfOption_Option.size() > 0) {
                                                for (int k = 0; k < lstOfOption_Option.size(); k++) {
                                                    items[k + 1] = lstOfOption_Option.get(k).getOptionOfOption_Option();
                                                }

                                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, items);
                                                sp.setAdapter(adapter);
                                            }
                                        } else if (id != null && id.equalsIgnoreCase("1")) {
                                            ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.GONE);
                                            // ll_parent's child 0 is always the radio row, so
                                            // child 1, when present, is the checkbox block built
                                            // below. It is built only once per block, and later
                                            // selections just make it visible again. Its rows
                                            // therefore keep the sub-options and option ID from
                                            // the first build.
                                            LinearLayout ll_curr_CheckBoox = (LinearLayout) ll_parent.getChildAt(1);

                                            if (ll_curr_CheckBoox == null) {
                                                LinearLayout ll_mainParrent = new LinearLayout(getActivity());

                                                ll_mainParrent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                ll_mainParrent.setOrientation(LinearLayout.VERTICAL);
                                                ll_mainParrent.setWeightSum(10);
                                                for (int j = 0; j < lstOfOption_Option.size(); j++) {
                                                    // Each row is given the checked option ID as text,
                                                    // which ties the row to the option that was checked
                                                    // when the block was built.
                                                    LinearLayout ll3 = getCheckBoxWithSpinner(lstOfOption_Option.get(j).getOptionOfOption_Option(), radioButtonID + "");
                                                    ll_mainParrent.addView(ll3);
                                                }
                                                ll_parent.addView(ll_mainParrent);
                                            } else {
                                                ll_curr_CheckBoox.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.GONE);
                                    }

                                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                                    teacherDataSource.open();
                                    // Called with the checked option ID in every branch, with the
                                    // store opened and closed around just this call.
                                    teacherDataSource.IndicatorIDAcctoOptionID(radioButtonID);
                                    teacherDataSource.close();
                                    // Rows of the question container inside ll_dynamicPraent are
                                    // addressed by fixed index. getChildAt returns null past the
                                    // last child, so each row is checked before use, and questions
                                    // with fewer rows skip it without error. This branch hides
                                    // rows 5 to 8.
                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {

                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.GONE);
                                        }
                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.GONE);
                                        }

                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                        }
                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                        }
                                    }

                                    tds.close();

                                    // When the store returns no options for this indicator, rows 3
                                    // to 9 of the question container are hidden, along with the
                                    // first children of rows 7 to 9.
                                    if (lstOfOption.size() == 0) {
                                        if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {
                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)).setVisibility(View.GONE);
                                            }

                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.GONE);
                                            }

                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.GONE);
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                            }
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(3)).setVisibility(View.GONE);


                                        }
                                    }
                                    TeacherDataSource tds1 = new TeacherDataSource(getActivity());
                                    tds1.open();
                                    if (lstphotos != null && lstphotos.size() > 0) {


                                        // Removes this indicator's photos from both the store and
                                        // the in-memory list. After remove(k) the next element
                                        // shifts into slot k, so k-- makes the loop look at slot k
                                        // again. With matches at positions 2 and 3, both are
                                        // removed rather than only the first.
                                        for (int k = 0; k < lstphotos.size(); k++) {
                                            if (lstphotos.get(k) != null && lstphotos.get(k).getNewKayakalpPhoto_IndicatorID() != null && IndicatorId != null && lstphotos.get(k).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(IndicatorId)) {

                                                tds1.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(k).getNewKayakalpPhoto_NewKayalpEntryID(), lstphotos.get(k).getNewKayakalpPhoto_IndicatorID());

                                                lstphotos.remove(k);
                                                k--;
                                            }
                                        }

                                    }
                                    tds1.close();

                                    // Indicator "22" toggles rows 5, 7 and 9 and the first
                                    // children of rows 6, 8 and 10 of the question container. Here
                                    // they are hidden; the second and third options show them
                                    // again. These casts have no null checks, so that question's
                                    // container must have at least 11 children.
                                    if (IndicatorId != null && IndicatorId.equalsIgnoreCase("22")) {
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(5)).setVisibility(View.GONE);

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(6)).getChildAt(0).setVisibility(View.GONE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(7)).setVisibility(View.GONE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(8)).getChildAt(0).setVisibility(View.GONE);

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(9)).setVisibility(View.GONE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(10)).getChildAt(0).setVisibility(View.GONE);
                                    }

                                }
                            }
                        }
                    }

                } else if (((RadioButton) group.getChildAt(1)).isChecked()) {
                    // Mirrors the first branch. It differs in the rows of the question container
                    // it shows: rows 5 and 6 become visible and rows 7 and 8 are hidden.
                    if (group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent().getParent()).getTag().toString())) {
                        if (group.getTag().toString() == null) {

                        } else {
                            LinearLayout par = (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);
                            if (((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)) != null) {
                                ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).removeAllViews();
                            }

                            if (par != null) {

                                ImageView img = (ImageView) par.getChildAt(1);
                                if (img.getTag() != null && img.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {
                                    if (IsPhotos != null && IsPhotos.equalsIgnoreCase("1")) {
                                        img.setVisibility(View.VISIBLE);
                                    }

                                    TeacherDataSource tds = new TeacherDataSource(getActivity());
                                    tds.open();
                                    List<tbl_NewKayakalp5IndicatorOption> lstOfOption = tds.getListOfOptionAccordingToQuestionForkayakalp4_phase5(IndicatorId);

                                    String id = tds.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));

                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOfOption_Option = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();
                                    lstOfOption_Option = tds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(group.getCheckedRadioButtonId()));
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOfOption_OptionPhase5 = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();

                                    if (lstOfOption_Option != null && lstOfOption_Option.size() > 0) {

                                        if (id != null && !id.equalsIgnoreCase("1")) {
                                            ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.VISIBLE);

                                            SearchableSpinner sp = (SearchableSpinner) ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).getChildAt(0);

                                            String[] items = new String[lstOfOption_Option.size() + 1];
                                            items[0] = "--चुनें--";

                                            if (lstOfOption_Option != null && lstOfOption_Option.size() > 0) {
                                                for (int k = 0; k < lstOfOption_Option.size(); k++) {
                                                    items[k + 1] = lstOfOption_Option.get(k).getOptionOfOption_Option();
                                                }

                                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, items);
                                                sp.setAdapter(adapter);
                                            }
                                        } else if (id != null && id.equalsIgnoreCase("1")) {
                                            ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.GONE);
                                            LinearLayout ll_curr_CheckBoox = (LinearLayout) ll_parent.getChildAt(1);

                                            if (ll_curr_CheckBoox == null) {
                                                LinearLayout ll_mainParrent = new LinearLayout(getActivity());

                                                ll_mainParrent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                ll_mainParrent.setOrientation(LinearLayout.VERTICAL);
                                                ll_mainParrent.setWeightSum(10);

                                                for (int j = 0; j < lstOfOption_Option.size(); j++) {
                                                    LinearLayout ll3 = getCheckBoxWithSpinner(lstOfOption_Option.get(j).getOptionOfOption_Option(), radioButtonID + "");

                                                    ll_mainParrent.addView(ll3);
                                                }

                                                ll_parent.addView(ll_mainParrent);
                                            } else {
                                                ll_curr_CheckBoox.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.GONE);
                                    }

                                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                                    teacherDataSource.open();
                                    teacherDataSource.IndicatorIDAcctoOptionID(radioButtonID);
                                    teacherDataSource.close();
                                    // Same fixed-index lookup as in the first branch, but rows 5
                                    // and 6 (with row 6's first child) are shown here instead of
                                    // hidden.
                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {

                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.VISIBLE);
                                        }
                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.VISIBLE);
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                                        }

                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                        }
                                        if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)) != null) {
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                        }
                                    }


                                    tds.close();
                                    if (lstOfOption.size() == 0) {
                                        if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {
                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)).setVisibility(View.GONE);
                                            }

                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.GONE);
                                            }

                                            if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)) != null) {
                                                ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.GONE);
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).getChildAt(0).setVisibility(View.GONE);

                                                }
                                                if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)) != null) {
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).setVisibility(View.GONE);
                                                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).getChildAt(0).setVisibility(View.GONE);

                                                }
                                            }
                                            ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(3)).setVisibility(View.GONE);
                                        }
                                    }
                                    TeacherDataSource tds1 = new TeacherDataSource(getActivity());
                                    tds1.open();
                                    if (lstphotos != null && lstphotos.size() > 0) {


                                        for (int k = 0; k < lstphotos.size(); k++) {
                                            if (lstphotos.get(k) != null && lstphotos.get(k).getNewKayakalpPhoto_IndicatorID() != null && IndicatorId != null && lstphotos.get(k).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(IndicatorId)) {

                                                tds1.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(k).getNewKayakalpPhoto_NewKayalpEntryID(), lstphotos.get(k).getNewKayakalpPhoto_IndicatorID());

                                                lstphotos.remove(k);
                                                k--;
                                            }
                                        }

                                    }
                                    tds1.close();

                                    if (IndicatorId != null && IndicatorId.equalsIgnoreCase("22")) {
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(5)).setVisibility(View.VISIBLE);

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(6)).setVisibility(View.VISIBLE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(7)).setVisibility(View.VISIBLE);

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(8)).setVisibility(View.VISIBLE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(9)).setVisibility(View.VISIBLE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(10)).getChildAt(0).setVisibility(View.VISIBLE);
                                    }

                                    // Indicator "33" additionally shows rows 7 and 8 of the
                                    // question container, and row 8's first child, for the second
                                    // option only.
                                    if (IndicatorId != null && IndicatorId.equalsIgnoreCase("33")) {

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(7)).setVisibility(View.VISIBLE);

                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(8)).setVisibility(View.VISIBLE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);

                                    }

                                }
                            }
                        }
                    }
                } else if (((RadioButton) group.getChildAt(2)) != null && ((RadioButton) group.getChildAt(2)).isChecked()) {
                    if (group.getTag().toString().trim().equalsIgnoreCase(((LinearLayout) group.getParent().getParent().getParent()).getTag().toString().trim())) {
                        if (group.getTag().toString() == null) {

                        } else {

                            if (((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)) != null) {
                                ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0)).removeAllViews();
                            }

                            LinearLayout par = (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);

                            if (par != null) {

                                // In this branch one store handle serves both the photo deletion
                                // and the option lookups. Photos are deleted before the options
                                // are read.
                                TeacherDataSource tds = new TeacherDataSource(getActivity());
                                tds.open();
                                List<tbl_NewKayakalp5IndicatorOption> lstOfOption = new ArrayList<tbl_NewKayakalp5IndicatorOption>();
                                lstOfOption = tds.getListOfOptionkayakalp4AccordingToQuestionForYes_Phase5(IndicatorId);

                                if (lstphotos != null && lstphotos.size() > 0) {


                                    for (int k = 0; k < lstphotos.size(); k++) {
                                        if (lstphotos.get(k) != null && lstphotos.get(k).getNewKayakalpPhoto_IndicatorID() != null && IndicatorId != null && lstphotos.get(k).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(IndicatorId)) {

                                            tds.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(k).getNewKayakalpPhoto_NewKayalpEntryID(), lstphotos.get(k).getNewKayakalpPhoto_IndicatorID());

                                            lstphotos.remove(k);
                                            k--;
                                        }
                                    }
                                }

                                if (lstOfOption != null && lstOfOption.size() > 0) {

                                    String yesOptionId = lstOfOption.get(1).getIndicatorOption_ID();
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOfOption_Option = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();
                                    lstOfOption_Option = tds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(group.getCheckedRadioButtonId()));
                                    String id = tds.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));

                                    List<tbl_NewKayakalp5IndicatorOptionofOption> lstOfOption_OptionPhase5 = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();

                                    // Sub-options of the checked option fill the spinner directly,
                                    // without the flag check used by the first two branches. When
                                    // there are none, rows 3 and 4 are hidden.
                                    if (lstOfOption_Option != null && lstOfOption_Option.size() > 0) {
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.VISIBLE);

                                        SearchableSpinner sp = (SearchableSpinner) ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).getChildAt(0);

                                        String[] items = new String[lstOfOption_Option.size() + 1];
                                        items[0] = "--चुनें--";

                                        if (lstOfOption_Option != null && lstOfOption_Option.size() > 0) {
                                            for (int k = 0; k < lstOfOption_Option.size(); k++) {
                                                items[k + 1] = lstOfOption_Option.get(k).getOptionOfOption_Option();
                                            }

                                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, items);
                                            sp.setAdapter(adapter);
                                        }
                                    } else {
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.GONE);
                                        ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(4)).setVisibility(View.GONE);


                                    }
                                } else {
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(3)).setVisibility(View.GONE);
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(4)).setVisibility(View.GONE);
                                }

                                TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                                teacherDataSource.open();
                                teacherDataSource.IndicatorIDAcctoOptionID(radioButtonID);
                                teacherDataSource.close();
                                // The third option shows rows 5 to 9 of the question container
                                // together with each row's first child.
                                if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {

                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)) != null) {
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).setVisibility(View.VISIBLE);
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);

                                    }
                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)) != null) {
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).setVisibility(View.VISIBLE);
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);

                                    }

                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)) != null) {
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).setVisibility(View.VISIBLE);
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7)).getChildAt(0).setVisibility(View.VISIBLE);


                                    }
                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)) != null) {
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).setVisibility(View.VISIBLE);
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);

                                    }
                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)) != null) {
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).setVisibility(View.VISIBLE);
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9)).getChildAt(0).setVisibility(View.VISIBLE);


                                    }

                                }


                                // Row 4 of the question container is hidden whenever the third
                                // option is chosen.
                                if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {
                                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)) != null) {
                                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)).setVisibility(View.GONE);
                                    }
                                }
                                // group.getParent().getParent() is ll_parent, whose children are
                                // the radio row and the optional checkbox block. Index 3 is
                                // normally absent, and the null check then leaves nothing to hide.
                                if (((LinearLayout)((LinearLayout)group.getParent().getParent()).getChildAt(3)) != null) {
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent()).getChildAt(3)).setVisibility(View.GONE);
                                }
                                // The third option hides any checkbox block built under the first
                                // two options without removing it. Choosing the first or second
                                // option again only makes it visible.
                                LinearLayout ll_curr_CheckBoox = (LinearLayout) ll_parent.getChildAt(1);
                                if (ll_curr_CheckBoox != null) {
                                    ll_curr_CheckBoox.setVisibility(View.GONE);
                                }

                                if (IndicatorId != null && IndicatorId.equalsIgnoreCase("22")) {
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(5)).setVisibility(View.VISIBLE);
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(7)).setVisibility(View.VISIBLE);
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(9)).setVisibility(View.VISIBLE);
                                    ((LinearLayout)((LinearLayout)group.getParent().getParent().getParent()).getChildAt(10)).getChildAt(0).setVisibility(View.VISIBLE);


                                }
                                // The camera view is hidden for the third option regardless of
                                // IsPhotos.
                                ImageView img = (ImageView) par.getChildAt(1);
                                if (img.getTag() != null && img.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString())) {
                                    img.setVisibility(View.GONE);


                                }

                            }
                        }
                    }
                }
            }
        });

        LinearLayout tv_parrent = new LinearLayout(getActivity());

        tv_parrent.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        // Together with the RadioGroup's weight of 8, this weight of 2 out of the row's weight sum
        // of 10 gives an 80/20 split.
        tv_parrent.setOrientation(LinearLayout.HORIZONTAL);
        tv_parrent.setGravity(Gravity.LEFT);
        // tv_parrent and hor_scroll carry countofQue as an Integer, unlike the String tag on the
        // RadioGroup, so code reading these tags has to go through toString.
        tv_parrent.setTag(countofQue);

        LinearLayout hor_scroll = new LinearLayout(getActivity());
        ViewGroup.LayoutParams lprm = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hor_scroll.setLayoutParams(lprm);


        hor_scroll.setTag(countofQue);

        tv_parrent.addView(hor_scroll);

        ll_VParent.addView(tv_parrent);
        ll_parent.addView(ll_VParent);

        return ll_parent;
    }

}
