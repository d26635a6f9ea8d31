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
import android.widget.Spinner;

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
 * Builds question rows in code. Which panels, spinners and camera icons are visible follows from
 * which of the first two options is checked.
 */
public class Phase5_Fifth_Fragment extends Fragment {
    /**
     * Only the first entry is read in this method, to find the saved answer to restore.
     */
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();
    /**
     * Holds the question containers in index order. The listener reads child number index to reach
     * the current question.
     */
    LinearLayout ll_dynamicPraent;
    /**
     * Photos held in memory. Choosing either of the first two options removes this question's
     * entries here and in the database.
     */
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();

    // Builds the option radio row for a question and shows or hides its dependent views when an option is checked.
    private LinearLayout CreateRadioButton(int rowcount, int index,
                                           final String QuestionId, final String IsPhotos) {


        // Returns llParent. Child 0 is the row with the radio group and camera container. Child 1
        // is added later by the listener for sub-option rows. The caller must place llParent
        // inside a container whose tag is index and which sits at position index in
        // ll_dynamicPraent.
        LinearLayout llParent = new LinearLayout(getActivity());
        LinearLayout.LayoutParams textviewparms = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        llParent.setLayoutParams(textviewparms);
        llParent.setOrientation(LinearLayout.VERTICAL);
        llParent.setWeightSum(10);
        // llParent carries a fixed tag, not the index. The index checks in the listener look at
        // the container one level above llParent.
        llParent.setTag("1111");

        LinearLayout llrow = new LinearLayout(getActivity());
        LinearLayout.LayoutParams textviewparms1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        llrow.setLayoutParams(textviewparms1);
        llrow.setOrientation(LinearLayout.HORIZONTAL);
        llrow.setWeightSum(10);

        RadioGroup radioGroup = new RadioGroup(getActivity());
        // Weight 8 for the radio group plus weight 2 for the camera container fill the row's
        // weightSum of 10.
        LinearLayout.LayoutParams textviewparms2 = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        textviewparms2.setMargins(0, 0, 0, 0);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        // The tag is the question index as a string. The listener compares it with the container's
        // tag and parses it with Integer.parseInt to find the container in ll_dynamicPraent.
        radioGroup.setTag("" + index);
        radioGroup.setGravity(Gravity.LEFT);
        radioGroup.setPadding(30, 5, 10, 5);
        radioGroup.setLayoutParams(textviewparms2);


        List<tbl_NewKayakalp5IndicatorOptionofOption> listOfOption_Option =
                new ArrayList<>();

        // The options for the question are read once here. Each becomes one radio button, in list
        // order.
        TeacherDataSource mydb = new TeacherDataSource(getActivity());
        mydb.open();
        List<tbl_NewKayakalp5IndicatorOption> listOfOption = mydb.getListOfOptionAccordingToQuestionForkayakalp4_phase5(QuestionId);
        mydb.close();

        for (int i = 0; i < listOfOption.size(); i++) {
            RadioButton cb = new RadioButton(getActivity());
            ViewGroup.LayoutParams textviewparms3 = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cb.setLayoutParams(textviewparms3);
            cb.setText(listOfOption.get(i).getIndicatorOption_Option());

            // Even positions are tinted green and odd ones red. The listener handles position 0
            // and position 1 in separate branches.
            if (i % 2 == 0) {
                cb.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
            } else if (i % 2 != 0) {
                cb.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            }

            // Each button's view id is the option id from the database, parsed as an int. A
            // non-numeric id throws NumberFormatException. The listener reads
            // getCheckedRadioButtonId() back as that option id for its database lookups.
            cb.setId(Integer.parseInt(listOfOption.get(i).getIndicatorOption_ID()));

            if (i % 2 == 0) {
                cb.setTextColor(getResources().getColor(R.color.green));
            } else if (i % 2 != 0) {
                cb.setTextColor(getResources().getColor(R.color.red));
            }

            // Saved answers are looked up only for the first entry of MainAnswerlist. With an
            // empty list or a null first entry, no button starts checked. The lookup runs once per
            // option. A null option id on the answer leaves the button unchecked.
            if (MainAnswerlist.size() > 0 && MainAnswerlist.get(0) != null) {
                mydb = new TeacherDataSource(getActivity());
                mydb.open();
                tbl_NewKayakalp5Answer HasAnswer = mydb.getAnswersForKayakalp41_phase5(QuestionId, MainAnswerlist.get(0).getNewKayakalp_ID());
                mydb.close();
                if (HasAnswer.getIndicator_OptionID() != null) {
                    if (HasAnswer.getIndicator_OptionID().equalsIgnoreCase("" + cb.getId())) {
                        cb.setChecked(true);
                    }
                }


            }
            // Options that start checked are added before the listener is registered below, so
            // RadioGroup records the saved choice without calling onCheckedChanged. Reloading an
            // answer therefore does not clear the photo strip, delete stored photos or change any
            // panels. Registering the listener before this loop would run all of that on every
            // rebuild.
            radioGroup.addView(cb);
        }


        llrow.addView(radioGroup);

        // Only the first two options have handling. Child 0 and child 1 each get their own branch,
        // and any later option checked leaves the view unchanged. After clearCheck() nothing is
        // checked, getCheckedRadioButtonId() is -1, and both branches are skipped.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Because button ids were set from option ids, selectedId is the option id of the
                // checked button.
                int selectedId = group.getCheckedRadioButtonId();
                if (((RadioButton) group.getChildAt(0)).isChecked()) {
                    // The group tag is the question index. It must equal the tag of the container
                    // three levels up (radio group, row, llParent, container), or nothing happens.
                    // That container needs a fixed child order. Child 0 holds the camera ImageView
                    // at its child 1. Child 2 holds a HorizontalScrollView whose child 0 is the
                    // photo strip. Child 3 holds the sub-option spinner at its child 0. Child 4
                    // and up hold the panels shown or hidden below.
                    if (group.getTag().toString().equalsIgnoreCase(((LinearLayout) group.getParent().getParent().getParent()).getTag().toString())) {
                        if (group.getTag().toString() != null) {


                            LinearLayout ll_QuestionId =
                                    (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);
                            // The photo strip of this question is emptied on every switch to the
                            // first option. The stored photos are removed further down.
                            if (((LinearLayout) (((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)))
                                    .getChildAt(0)) != null) {
                                ((LinearLayout) (((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)))
                                        .getChildAt(0)).removeAllViews();
                            }


                            if (ll_QuestionId != null) {

                                ImageView img_Camera = (ImageView) ll_QuestionId.getChildAt(1);

                                if (img_Camera.getTag() != null
                                        && img_Camera.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString().trim())) {

                                    // The camera is shown only when the question allows photos
                                    // ("1") and its tag matches this group's index. Otherwise it
                                    // keeps its current visibility.
                                    if (IsPhotos != null && IsPhotos.equalsIgnoreCase("1")) {
                                        img_Camera.setVisibility(View.VISIBLE);
                                    }

                                    // This connection stays open until the mydb.close() after the
                                    // generic hide pass. mydb1 and mydb2 open their own
                                    // connections in the meantime.
                                    TeacherDataSource mydb = new TeacherDataSource(getActivity());
                                    mydb.open();

                                    List<tbl_NewKayakalp5IndicatorOption> listOfOptionAccordingToQuestionForkayakalp4_phase5
                                            =
                                            mydb.getListOfOptionAccordingToQuestionForkayakalp4_phase5(QuestionId);
                                    // b is read by the checked option id. Together with the
                                    // sub-option list below, it decides what appears under the
                                    // question.
                                    String b = mydb.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));

                                    List<tbl_NewKayakalp5IndicatorOptionofOption> listOfOption_Option =
                                            new ArrayList<>();

                                    List<tbl_NewKayakalp5IndicatorOptionofOption> listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5 =
                                            mydb.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5("" + group.getCheckedRadioButtonId());
                                    List<tbl_NewKayakalp5IndicatorOption> listOfOption =
                                            new ArrayList<>();

                                    if (listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5 != null && listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size() > 0) {

                                        // b decides how sub-options appear. Any non-null value
                                        // other than "1" fills the spinner in container child 3. A
                                        // value of "1" hides that spinner and lists the
                                        // sub-options as checkbox-with-spinner rows inside
                                        // llParent. A null b with sub-options present changes
                                        // neither.
                                        if (b != null && !b.equalsIgnoreCase("1")) {


                                            LinearLayout ll_indicatorOption_Option1 = (LinearLayout)
                                                    ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3));
                                            ll_indicatorOption_Option1.setVisibility(View.VISIBLE);
                                            SearchableSpinner spnr = (SearchableSpinner)
                                                    ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3)).getChildAt(0);
                                            // One extra slot holds the placeholder at position 0,
                                            // so sub-option i is stored at i + 1. Example: 3
                                            // sub-options give an array of 4, with the placeholder
                                            // at 0 and the options at 1 to 3.
                                            String[] items = new String[listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size() + 1];
                                            items[0] = "--चुनें--";
                                            if (listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5 != null) {
                                                if (listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size() > 0) {
                                                    for (int i = 0; i < listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size(); i++) {
                                                        items[i + 1] = listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.get(i).getOptionOfOption_Option();
                                                    }

                                                    ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(getActivity(),
                                                            android.R.layout.simple_spinner_item, android.R.id.text1, items);
                                                    spnr.setAdapter(adapter_state);

                                                }
                                            }
                                        } else if (b != null && b.equalsIgnoreCase("1")) {
                                            LinearLayout ll_chkbx_rdo = (LinearLayout)
                                                    ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3));
                                            ll_chkbx_rdo.setVisibility(View.GONE);
                                            // llParent child 1 is built only once, on the first
                                            // selection that reaches this path. Later selections
                                            // only make it visible again, so its rows keep the
                                            // sub-options and selectedId from that first build.
                                            if ((LinearLayout) llParent.getChildAt(1) != null) {
                                                ((LinearLayout) llParent.getChildAt(1)).setVisibility(View.VISIBLE);
                                            } else {
                                                LinearLayout ll_checkBox_spinner_Parent = new LinearLayout(getActivity());
                                                LinearLayout.LayoutParams llparm = new LinearLayout.LayoutParams(
                                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                                ll_checkBox_spinner_Parent.setLayoutParams(llparm);
                                                ll_checkBox_spinner_Parent.setOrientation(LinearLayout.VERTICAL);
                                                ll_checkBox_spinner_Parent.setWeightSum(10);

                                                for (int j = 0; j < listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size(); j++) {
                                                    String OptionOfOption_Option = listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.get(j).getOptionOfOption_Option();
                                                    // Each row gets the sub-option text and the checked
                                                    // option id as a string.
                                                    LinearLayout ll_checkBox_spinner_Parent_tag = getCheckBoxWithSpinner(OptionOfOption_Option, "" + selectedId);
                                                    ll_checkBox_spinner_Parent.addView(ll_checkBox_spinner_Parent_tag);
                                                }

                                                llParent.addView(ll_checkBox_spinner_Parent);
                                            }
                                        }
                                    } else {
                                        // The chosen option has no sub-options, so the spinner row
                                        // in child 3 is hidden.
                                        LinearLayout ll_indicatorOption_Option = (LinearLayout)
                                                ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3));
                                        ll_indicatorOption_Option.setVisibility(View.GONE);
                                    }
                                    TeacherDataSource mydb1 = new TeacherDataSource(getActivity());
                                    mydb1.open();
                                    mydb1.IndicatorIDAcctoOptionID(selectedId);
                                    mydb1.close();
                                    // This pass hides children 5 to 8 of the question container
                                    // before the per-question blocks further down show the panels
                                    // they need. Reversing the order would leave those panels
                                    // hidden. ll_dynamicPraent must hold the containers in index
                                    // order, so that child number index is the same view as the
                                    // container reached through group.getParent().
                                    if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {

                                        if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5))) != null) {
                                            ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5))).setVisibility(View.GONE);
                                        }
                                        if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6))) != null) {
                                            ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6))).setVisibility(View.GONE);
                                        }
                                        if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))) != null) {
                                            ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))).setVisibility(View.GONE);
                                        }
                                        if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))) != null) {
                                            ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))).setVisibility(View.GONE);
                                        }


                                    }

                                    // Closes the connection opened for the sub-option lookup
                                    // above.
                                    mydb.close();


                                    // Runs only when the database lists no options for this
                                    // question. Children 3 to 6 are then hidden. Children 7 to 9
                                    // and their first child are hidden only when child 6 exists.
                                    if (listOfOptionAccordingToQuestionForkayakalp4_phase5.size() == 0) {
                                        if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {
                                            if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4)) != null)) {
                                                ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4))).setVisibility(View.GONE);
                                            }
                                            if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5))) != null) {
                                                ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5))).setVisibility(View.GONE);
                                            }
                                            if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6))) != null) {
                                                ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6))).setVisibility(View.GONE);
                                                if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))) != null) {
                                                    ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))).setVisibility(View.GONE);
                                                    ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))) != null) {
                                                    ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))).setVisibility(View.GONE);
                                                    ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))).getChildAt(0).setVisibility(View.GONE);
                                                }
                                                if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9))) != null) {
                                                    ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9))).setVisibility(View.GONE);
                                                    ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9))).getChildAt(0).setVisibility(View.GONE);
                                                }

                                            }

                                            ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(3))).setVisibility(View.GONE);

                                        }
                                    }
                                    TeacherDataSource mydb2 = new TeacherDataSource(getActivity());
                                    mydb2.open();
                                    // Remove the photos already taken for this question
                                    if (lstphotos != null && lstphotos.size() > 0) {
                                        // After a removal, h is stepped back so the element that
                                        // moved into slot h is checked on the next pass. Example:
                                        // with matches at 2 and 3, removing 2 moves the old 3 to
                                        // slot 2, and h-- makes the loop look at slot 2 again.
                                        for (int h = 0; h < lstphotos.size(); h++) {
                                            if (lstphotos.get(h) != null
                                                    &&
                                                    lstphotos.get(h).getNewKayakalpPhoto_IndicatorID() != null && QuestionId != null
                                                    && lstphotos.get(h).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(QuestionId)) {
                                                // The stored photo rows for this entry and question
                                                // are deleted first, then the entry leaves
                                                // lstphotos. Changing the chosen option thus
                                                // discards photos taken under the earlier choice,
                                                // both on disk and in memory.
                                                mydb2.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(h).getNewKayakalpPhoto_NewKayalpEntryID()
                                                        , lstphotos.get(h).getNewKayakalpPhoto_IndicatorID());
                                                lstphotos.remove(h);
                                                h--;
                                            }
                                        }
                                    }
                                    mydb2.close();

                                    // For each listed question id, the first option reveals panels
                                    // at fixed child positions of the container. Each block needs
                                    // those children to exist. Where it reads getChildAt(0), each
                                    // also needs them to have at least one child, or it throws
                                    // NullPointerException.
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("83")) {
                                        LinearLayout ll_UDISE_newEntry = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        ll_UDISE_newEntry.setVisibility(View.VISIBLE);
                                        LinearLayout UDISE = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        UDISE.setVisibility(View.VISIBLE);
                                        View InputUDISE = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                        InputUDISE.setVisibility(View.VISIBLE);
                                    }
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("85")) {
                                        LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        OverView_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        ll_overview_photo.setVisibility(View.VISIBLE);
                                        View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                        ll_overviewwithfile.setVisibility(View.VISIBLE);

                                        LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                        StudentDetailLayout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                        ll_newentryparent_studentEntery.setVisibility(View.VISIBLE);
                                        View ll_enterStudentDetail = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                        ll_enterStudentDetail.setVisibility(View.VISIBLE);
                                    }
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("87")) {
                                        LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        OverView_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        ll_overview_photo.setVisibility(View.VISIBLE);
                                        View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                        ll_overviewwithfile.setVisibility(View.VISIBLE);

                                        LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                        StudentDetailLayout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                        ll_newentryparent_studentEntery.setVisibility(View.VISIBLE);
                                        View ll_enterStudentDetail = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                        ll_enterStudentDetail.setVisibility(View.VISIBLE);
                                    }
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("90")) {
                                        LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        OverView_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        ll_overview_photo.setVisibility(View.VISIBLE);
                                        View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                        ll_overviewwithfile.setVisibility(View.VISIBLE);
                                    }

                                    // For question 100 the spinner row in child 3 ends up hidden
                                    // on the first option, even when the sub-option handling above
                                    // made it visible.
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("100")) {

                                        LinearLayout ll_indicatorOption_Option = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3));
                                        ll_indicatorOption_Option.setVisibility(View.GONE);


                                        LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        OverView_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        ll_overview_photo.setVisibility(View.VISIBLE);
                                        View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                        ll_overviewwithfile.setVisibility(View.VISIBLE);

                                        LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                        StudentDetailLayout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                        ll_newentryparent_studentEntery.setVisibility(View.VISIBLE);
                                        View ll_enterStudentDetail = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                        ll_enterStudentDetail.setVisibility(View.VISIBLE);

                                        LinearLayout Layout_QuestionSubjectWise = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(9));
                                        Layout_QuestionSubjectWise.setVisibility(View.VISIBLE);
                                        LinearLayout ll_ques_subject_wise = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10));
                                        ll_ques_subject_wise.setVisibility(View.VISIBLE);
                                        View ll_detail_subjectwise = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10)).getChildAt(0);
                                        ll_detail_subjectwise.setVisibility(View.VISIBLE);
                                    }

                                    // Question 104 works the other way round from the other listed
                                    // ids. The first option hides its panels, children 5 to 11,
                                    // and the second option shows them.
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("104")) {

                                        LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        OverView_Layout.setVisibility(View.GONE);


                                        LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        ll_overview_photo.setVisibility(View.GONE);

                                        LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                        StudentDetailLayout.setVisibility(View.GONE);
                                        LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                        ll_newentryparent_studentEntery.setVisibility(View.GONE);

                                        LinearLayout Layout_QuestionSubjectWise = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(9));
                                        Layout_QuestionSubjectWise.setVisibility(View.GONE);
                                        LinearLayout ll_ques_subject_wise = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10));
                                        ll_ques_subject_wise.setVisibility(View.GONE);
                                        LinearLayout ll_subjectwise_parent = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(11));
                                        ll_subjectwise_parent.setVisibility(View.GONE);
                                        View ll_detail_subjectwise = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(11)).getChildAt(0);
                                        ll_detail_subjectwise.setVisibility(View.GONE);

                                        // For question 104, child 0 of container child 8 must be a
                                        // Spinner, or this cast throws ClassCastException. Its
                                        // selection goes back to position 0.
                                        Spinner sp_ques_subject_wise = (Spinner) ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                        sp_ques_subject_wise.setSelection(0);

                                    }

                                    // Question 92 reveals children 5 to 18, plus the first child
                                    // of 6, 8, 10, 12, 14, 16 and 18.
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("92")) {


                                        LinearLayout ll_OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        ll_OverView_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        ll_overview_photo.setVisibility(View.VISIBLE);
                                        View ll_child_OverView_Layout = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                        ll_child_OverView_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_studentDetail_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                        ll_studentDetail_Layout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_child2_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                        ll_child2_Layout.setVisibility(View.VISIBLE);
                                        View ll_child2_child_Layout = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                        ll_child2_child_Layout.setVisibility(View.VISIBLE);


                                        LinearLayout ll_Class_sectIion_strength_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(9));
                                        ll_Class_sectIion_strength_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_child3_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10));
                                        ll_child3_Layout.setVisibility(View.VISIBLE);
                                        View ll_child3_child_Layout = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10)).getChildAt(0);
                                        ll_child3_child_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_playground_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(11));
                                        ll_playground_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_child4_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(12));
                                        ll_child4_Layout.setVisibility(View.VISIBLE);
                                        View ll_child4_child_Layout = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(12)).getChildAt(0);
                                        ll_child4_child_Layout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_kitchen_Shade_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(13));
                                        ll_kitchen_Shade_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_child5_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(14));
                                        ll_child5_Layout.setVisibility(View.VISIBLE);
                                        View ll_child5_child_Layout = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(14)).getChildAt(0);
                                        ll_child5_child_Layout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_Equivalent_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(15));
                                        ll_Equivalent_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_child6_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(16));
                                        ll_child6_Layout.setVisibility(View.VISIBLE);
                                        View ll_child6_child_Layout = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(16)).getChildAt(0);
                                        ll_child6_child_Layout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_total_Area_Time_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(17));
                                        ll_total_Area_Time_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_child7_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(18));
                                        ll_child7_Layout.setVisibility(View.VISIBLE);
                                        View ll_ggandgraffiti_Layout = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(18)).getChildAt(0);
                                        ll_ggandgraffiti_Layout.setVisibility(View.VISIBLE);
                                    }

                                    // Question 127 reveals children 5 to 8 and the first child of
                                    // 5.
                                    if (QuestionId != null && QuestionId.equalsIgnoreCase("127")) {


                                        LinearLayout ll_MissingSubject_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                        ll_MissingSubject_Layout.setVisibility(View.VISIBLE);
                                        ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5))).getChildAt(0).setVisibility(View.VISIBLE);

                                        LinearLayout ll_SubjectDetail_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                        ll_SubjectDetail_Layout.setVisibility(View.VISIBLE);

                                        LinearLayout ll_studentDetail_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                        ll_studentDetail_Layout.setVisibility(View.VISIBLE);
                                        LinearLayout ll_child2_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                        ll_child2_Layout.setVisibility(View.VISIBLE);

                                    }

                                }
                            }
                        }
                    }
                } else if (((RadioButton) group.getChildAt(1)) != null && ((RadioButton) group.getChildAt(1)).isChecked()) {

                    if (group.getTag().toString().trim().equalsIgnoreCase(((LinearLayout) group.getParent().getParent().getParent()).getTag().toString().trim())) {
                        if (group.getTag().toString() != null) {

                            if (((LinearLayout) (((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)))
                                    .getChildAt(0)) != null) {

                                ((LinearLayout) (((HorizontalScrollView) ((LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0)))
                                        .getChildAt(0)).removeAllViews();
                            }

                            LinearLayout ll_QuestionId =
                                    (LinearLayout) ((LinearLayout) group.getParent().getParent().getParent()).getChildAt(0);


                            if (ll_QuestionId != null) {


                                TeacherDataSource mydb = new TeacherDataSource(getActivity());
                                mydb.open();

                                List<tbl_NewKayakalp5IndicatorOption> listOfOptionkayakalp4AccordingToQuestionForYes_Phase5 =
                                        new ArrayList<>();

                                listOfOptionkayakalp4AccordingToQuestionForYes_Phase5 =
                                        mydb.getListOfOptionkayakalp4AccordingToQuestionForYes_Phase5(QuestionId);

                                // Remove the photos already taken for this question
                                if (lstphotos != null && lstphotos.size() > 0) {
                                    for (int h = 0; h < lstphotos.size(); h++) {
                                        if (lstphotos.get(h) != null &&
                                                lstphotos.get(h).getNewKayakalpPhoto_IndicatorID() != null && QuestionId != null
                                                && lstphotos.get(h).getNewKayakalpPhoto_IndicatorID().equalsIgnoreCase(QuestionId)) {
                                            mydb.delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(lstphotos.get(h).getNewKayakalpPhoto_NewKayalpEntryID()
                                                    , lstphotos.get(h).getNewKayakalpPhoto_IndicatorID());
                                            lstphotos.remove(h);
                                            h--;
                                        }
                                    }
                                }

                                if (listOfOptionkayakalp4AccordingToQuestionForYes_Phase5 != null && listOfOptionkayakalp4AccordingToQuestionForYes_Phase5.size() > 0) {

                                    listOfOptionkayakalp4AccordingToQuestionForYes_Phase5.get(1).getIndicatorOption_ID();

                                    // The second option only fills the spinner in child 3. b is
                                    // read here, but the "1" value that switches the first option
                                    // to checkbox rows has no effect in this branch.
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5 = mydb.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5("" + group.getCheckedRadioButtonId());
                                    String b = mydb.getoptionForForoptionofoptionsForKayakalp4(String.valueOf(group.getCheckedRadioButtonId()));
                                    List<tbl_NewKayakalp5IndicatorOption> listOfOption =
                                            new ArrayList<>();


                                    if (listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5 != null && listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size() > 0) {

                                        LinearLayout ll_indicatorOption_Option = (LinearLayout)
                                                ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3));
                                        ll_indicatorOption_Option.setVisibility(View.VISIBLE);
                                        SearchableSpinner spnr = (SearchableSpinner)
                                                ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3)).getChildAt(0);
                                        String[] items = new String[listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size() + 1];
                                        items[0] = "--चुनें--";
                                        if (listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5 != null) {
                                            if (listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size() > 0) {
                                                for (int i = 0; i < listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.size(); i++) {
                                                    items[i + 1] = listOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5.get(i).getOptionOfOption_Option();
                                                }

                                                ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(getActivity(),
                                                        android.R.layout.simple_spinner_item, android.R.id.text1, items);
                                                spnr.setAdapter(adapter_state);

                                            }
                                        }
                                    } else {
                                        // With no sub-options for the chosen option, both the
                                        // spinner row (child 3) and child 4 are hidden.
                                        LinearLayout ll_indicatorOption_Option = (LinearLayout)
                                                ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3));
                                        ll_indicatorOption_Option.setVisibility(View.GONE);

                                        LinearLayout ll_chkbx_rdo = (LinearLayout)
                                                ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(4));
                                        ll_chkbx_rdo.setVisibility(View.GONE);
                                    }
                                } else {
                                    // When that option lookup returns null or an empty list,
                                    // children 3 and 4 are hidden the same way.
                                    LinearLayout ll_indicatorOption_Option = (LinearLayout)
                                            ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3));
                                    ll_indicatorOption_Option.setVisibility(View.GONE);

                                    LinearLayout ll_chkbx_rdo = (LinearLayout)
                                            ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(4));
                                    ll_chkbx_rdo.setVisibility(View.GONE);
                                }
                                mydb = new TeacherDataSource(getActivity());
                                mydb.open();
                                mydb.IndicatorIDAcctoOptionID(selectedId);
                                mydb.close();
                                // For the second option, children 5 to 9 and their first child are
                                // shown first. Then child 4 is hidden, and the per-question blocks
                                // below hide again whatever they own. For a question without its
                                // own block, panels 5 to 9 stay visible after this.
                                if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {

                                    if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5))) != null) {
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5))).setVisibility(View.VISIBLE);
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(5))).getChildAt(0).setVisibility(View.VISIBLE);
                                    }
                                    if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6))) != null) {
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6))).setVisibility(View.VISIBLE);
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(6))).getChildAt(0).setVisibility(View.VISIBLE);
                                    }
                                    if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))) != null) {
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))).setVisibility(View.VISIBLE);
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(7))).getChildAt(0).setVisibility(View.VISIBLE);
                                    }
                                    if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))) != null) {
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))).setVisibility(View.VISIBLE);
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(8))).getChildAt(0).setVisibility(View.VISIBLE);
                                    }
                                    if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9))) != null) {
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9))).setVisibility(View.VISIBLE);
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(9))).getChildAt(0).setVisibility(View.VISIBLE);
                                    }

                                }

                                if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))) != null) {
                                    if (((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4))) != null)
                                        ((LinearLayout) (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(group.getTag().toString()))).getChildAt(4))).setVisibility(View.GONE);

                                }
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(3)) != null) {
                                    ((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(3)).setVisibility(View.GONE);
                                }
                                // Hides the checkbox-with-spinner rows built under the first
                                // option, if they exist. They are kept for reuse, not removed.
                                if (((LinearLayout) llParent.getChildAt(1)) != null)
                                    ((LinearLayout) llParent.getChildAt(1)).setVisibility(View.GONE);

                                // Under the second option, each listed id hides what its
                                // first-option block revealed, except question 104, whose block
                                // shows panels.
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("83")) {
                                    LinearLayout ll_UDISE = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    ll_UDISE.setVisibility(View.GONE);
                                    LinearLayout UDISE = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    UDISE.setVisibility(View.GONE);
                                    View InputUDISE = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                    InputUDISE.setVisibility(View.GONE);
                                }
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("85")) {
                                    LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    OverView_Layout.setVisibility(View.GONE);


                                    LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    ll_overview_photo.setVisibility(View.GONE);
                                    View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                    ll_overviewwithfile.setVisibility(View.GONE);

                                    LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                    StudentDetailLayout.setVisibility(View.GONE);
                                    LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                    ll_newentryparent_studentEntery.setVisibility(View.GONE);
                                    View ll_enterStudentDetail = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                    ll_enterStudentDetail.setVisibility(View.GONE);
                                }

                                if (QuestionId != null && QuestionId.equalsIgnoreCase("87")) {
                                    LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    OverView_Layout.setVisibility(View.GONE);

                                    LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    ll_overview_photo.setVisibility(View.GONE);
                                    View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                    ll_overviewwithfile.setVisibility(View.GONE);

                                    LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                    StudentDetailLayout.setVisibility(View.GONE);
                                    LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                    ll_newentryparent_studentEntery.setVisibility(View.GONE);
                                    View ll_enterStudentDetail = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                    ll_enterStudentDetail.setVisibility(View.GONE);
                                }
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("90")) {
                                    LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    OverView_Layout.setVisibility(View.GONE);

                                    LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    ll_overview_photo.setVisibility(View.GONE);
                                    View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                    ll_overviewwithfile.setVisibility(View.GONE);
                                }
                                // Question 100 has two blocks under the second option. This one
                                // hides child 3, and the next one hides children 5 to 10.
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("100")) {
                                    LinearLayout ll_indicatorOption_Option1 = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(3));
                                    ll_indicatorOption_Option1.setVisibility(View.GONE);
                                }
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("100")) {
                                    LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    OverView_Layout.setVisibility(View.GONE);

                                    LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    ll_overview_photo.setVisibility(View.GONE);
                                    View ll_overviewwithfile = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                    ll_overviewwithfile.setVisibility(View.GONE);

                                    LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                    StudentDetailLayout.setVisibility(View.GONE);
                                    LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                    ll_newentryparent_studentEntery.setVisibility(View.GONE);
                                    View ll_enterStudentDetail = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8)).getChildAt(0);
                                    ll_enterStudentDetail.setVisibility(View.GONE);

                                    LinearLayout Layout_QuestionSubjectWise = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(9));
                                    Layout_QuestionSubjectWise.setVisibility(View.GONE);
                                    LinearLayout ll_ques_subject_wise = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10));
                                    ll_ques_subject_wise.setVisibility(View.GONE);
                                    View ll_detail_subjectwise = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10)).getChildAt(0);
                                    ll_detail_subjectwise.setVisibility(View.GONE);
                                }

                                // On the second option, question 104 shows children 5 to 8 and
                                // hides child 9, which is the reverse of its first-option block.
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("104")) {
                                    LinearLayout OverView_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    OverView_Layout.setVisibility(View.VISIBLE);


                                    LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    ll_overview_photo.setVisibility(View.VISIBLE);

                                    LinearLayout StudentDetailLayout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                    StudentDetailLayout.setVisibility(View.VISIBLE);
                                    LinearLayout ll_newentryparent_studentEntery = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                    ll_newentryparent_studentEntery.setVisibility(View.VISIBLE);
                                    LinearLayout Layout_QuestionSubjectWise = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(9));
                                    Layout_QuestionSubjectWise.setVisibility(View.GONE);


                                }
                                // The hide side for question 92 covers the same children 5 to 18
                                // that its first-option block shows, including the first child of
                                // 6, 8, 10, 12, 14, 16 and 18.
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("92")) {
                                    LinearLayout ll_building_detail = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    ll_building_detail.setVisibility(View.GONE);

                                    LinearLayout ll_overview_photo = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    ll_overview_photo.setVisibility(View.GONE);
                                    View ll_child_overview_photo = ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6)).getChildAt(0);
                                    ll_child_overview_photo.setVisibility(View.GONE);

                                    LinearLayout ll_vidyarthi_detail = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                    ll_vidyarthi_detail.setVisibility(View.GONE);
                                    LinearLayout ll_child2_vidyarthi_detail = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                    ll_child2_vidyarthi_detail.setVisibility(View.GONE);

                                    ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8))).getChildAt(0).setVisibility(View.GONE);

                                    LinearLayout ll_child2_Grade_section_strength = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(9));
                                    ll_child2_Grade_section_strength.setVisibility(View.GONE);

                                    LinearLayout ll_playground = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10));
                                    ll_playground.setVisibility(View.GONE);
                                    ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(10))).getChildAt(0).setVisibility(View.GONE);

                                    LinearLayout ll_kitchen_shade = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(11));
                                    ll_kitchen_shade.setVisibility(View.GONE);
                                    LinearLayout ll_child4_kitchen_shade = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(12));
                                    ll_child4_kitchen_shade.setVisibility(View.GONE);
                                    ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(12))).getChildAt(0).setVisibility(View.GONE);

                                    LinearLayout ll_Equivalent = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(13));
                                    ll_Equivalent.setVisibility(View.GONE);
                                    LinearLayout ll_child4_Equivalent = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(14));
                                    ll_child4_Equivalent.setVisibility(View.GONE);
                                    ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(14))).getChildAt(0).setVisibility(View.GONE);

                                    LinearLayout ll_Total_Area_classroom = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(15));
                                    ll_Total_Area_classroom.setVisibility(View.GONE);
                                    LinearLayout ll_child5_Total_Area_classroom = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(16));
                                    ll_child5_Total_Area_classroom.setVisibility(View.GONE);
                                    ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(16))).getChildAt(0).setVisibility(View.GONE);

                                    LinearLayout ll_Jhala_graffiti_status = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(17));
                                    ll_Jhala_graffiti_status.setVisibility(View.GONE);
                                    LinearLayout ll_child6_Jhala_graffiti_status = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(18));
                                    ll_child6_Jhala_graffiti_status.setVisibility(View.GONE);
                                    ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(18))).getChildAt(0).setVisibility(View.GONE);
                                }
                                // Question 127 hides children 5 to 8 and the first child of 5, the
                                // same set its first-option block shows.
                                if (QuestionId != null && QuestionId.equalsIgnoreCase("127")) {
                                    LinearLayout ll_MissingSubject_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5));
                                    ll_MissingSubject_Layout.setVisibility(View.GONE);

                                    ((LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(5))).getChildAt(0).setVisibility(View.GONE);

                                    LinearLayout ll_SubjectDetail_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(6));
                                    ll_SubjectDetail_Layout.setVisibility(View.GONE);

                                    LinearLayout ll_studentDetail_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(7));
                                    ll_studentDetail_Layout.setVisibility(View.GONE);
                                    LinearLayout ll_child2_Layout = (LinearLayout) (((LinearLayout) (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getParent())).getChildAt(8));
                                    ll_child2_Layout.setVisibility(View.GONE);

                                }
                                // The second option hides the camera, but only when the camera's
                                // tag matches the group's index. Child 1 of container child 0 must
                                // be an ImageView, or this cast throws.
                                final ImageView img_Camera = (ImageView) ll_QuestionId.getChildAt(1);

                                if (img_Camera.getTag() != null
                                        && img_Camera.getTag().toString().trim().equalsIgnoreCase(group.getTag().toString())) {

                                    img_Camera.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                }
            }
        });

        LinearLayout ll_img_camera = new LinearLayout(getActivity());
        LinearLayout.LayoutParams llparm2 = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
        ll_img_camera.setLayoutParams(llparm2);
        ll_img_camera.setOrientation(LinearLayout.HORIZONTAL);
        ll_img_camera.setGravity(Gravity.LEFT);
        ll_img_camera.setTag(index);


        LinearLayout llview = new LinearLayout(getActivity());
        ViewGroup.LayoutParams textviewparms4 = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        llview.setLayoutParams(textviewparms4);
        llview.setTag(index);
        ll_img_camera.addView(llview);

        llrow.addView(ll_img_camera);
        llParent.addView(llrow);

        return llParent;
    }

}
