package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Answer;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOptionofOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorSuboption;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;
import java.util.ArrayList;
import java.util.List;

/**
 * Third phase 5 page. It refills dynamically built question rows from the saved answers.
 */
public class Phase5_Third_Fragment extends Fragment {
    //region Declaration
    LinearLayout ll_dynamicPraent;
    /**
     * Supplies versionName to error log rows.
     */
    PackageInfo pInfo;

    /**
     * Used as the click time of every photo rebuilt in editworkmain.
     */
    String LocalDateTime = "";
    /**
     * Photos rebuilt for saving. Entries are added and never removed.
     */
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<tbl_NewKayakalp5EntryPhoto>();
    /**
     * Every photo rebuilt in editworkmain is stamped with this entry id.
     */
    String MainIdForSaving = "";
    /**
     * Only the first element is read, and only for its NewKayakalp_ID.
     */
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<tbl_NewKayakalp5Entry>();
    //region global variables for log
    String PersonId_Main = "", LoginMobile_Main = "", DateMain = "";

    /**
     * Restores saved phase 5 answers into the rows already built under ll_dynamicPraent. Each row
     * is expected to have child 0 holding the question TextView, whose tag is the indicator id.
     * Child 1 holds the radio block, tagged "1111". Child 2 holds the photo block, tagged "2222".
     * Children 3 and up are follow-up rows. MainAnswerlist must not be empty, because its first
     * entry's NewKayakalp_ID keys every lookup.
     */
    private void editworkmain() {
        int count = ll_dynamicPraent.getChildCount();
        for (int i = 0; i < count; i++) {
            LinearLayout ll_ = (LinearLayout) ll_dynamicPraent.getChildAt(i);
            // This tag is the indicator id used in every database lookup for the row.
            TextView tv_question = (TextView) ((LinearLayout) ll_.getChildAt(0)).getChildAt(0);

            // edit with photo
            if (((LinearLayout) ll_.getChildAt(2)) != null && (((LinearLayout) ll_.getChildAt(2)).getTag() != null) && ((((LinearLayout) ll_.getChildAt(2)).getTag()).toString()).equalsIgnoreCase("2222")) {
                TeacherDataSource db = new TeacherDataSource(getActivity());
                db.open();
                LinearLayout Linearparent_photo = (LinearLayout) ((HorizontalScrollView) ((LinearLayout) ll_.getChildAt(2)).getChildAt(0)).getChildAt(0);

                // Photos are found by entry id and indicator id. Each gets a 150 by 150 thumbnail
                // with its path in a TextView beside it.
                List<tbl_NewKayakalp5EntryPhoto> lstphotos_temp = db.getKayakalp4Photos_Phase5(MainAnswerlist.get(0).getNewKayakalp_ID(), tv_question.getTag().toString());

                try {
                    if (lstphotos_temp != null) {
                        if (lstphotos_temp.size() > 0) {
                            for (int k = 0; k < lstphotos_temp.size(); k++) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                Bitmap bitmap = BitmapFactory.decodeFile("" + lstphotos_temp.get(k).getNewKayakalpPhoto_Path(), options);

                                // One photo that cannot be decoded from its path hands the whole
                                // list to Download_Image. Two such photos make two calls with the
                                // same list.
                                if (bitmap == null) {
                                    // photo is not available locally, fetch it
                                    Download_Image(lstphotos_temp);
                                } else {
                                    RelativeLayout gallary_background = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                    gallary_background.addView(getImageViewForRelativeLayoutForGallery(bitmap, 150, 150));
                                    gallary_background.setVisibility(View.VISIBLE);
                                    // The path is kept in a TextView inside the thumbnail,
                                    // alongside the image.
                                    gallary_background.addView(getTextView(lstphotos_temp.get(k).getNewKayakalpPhoto_Path()));
                                    gallary_background.setPadding(0, 0, 0, 0);
                                    Linearparent_photo.addView(gallary_background);

                                    // Each restored photo is copied, not reused. File name and
                                    // path come from the stored photo. The entry id and click time
                                    // are taken from MainIdForSaving and LocalDateTime, so a later
                                    // save files them under the current entry.
                                    tbl_NewKayakalp5EntryPhoto jj = new tbl_NewKayakalp5EntryPhoto();
                                    jj.setNewKayakalpPhoto_FileName(lstphotos_temp.get(k).getNewKayakalpPhoto_FileName());
                                    jj.setNewKayakalpPhoto_Path(lstphotos_temp.get(k).getNewKayakalpPhoto_Path());
                                    jj.setNewKayakalpPhoto_IndicatorID(tv_question.getTag().toString());
                                    jj.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);
                                    jj.setNewKayakalpPhoto_ClickedAt(LocalDateTime);

                                    // lstphotos is only appended to here, never cleared. A second
                                    // call adds the same photos again.
                                    lstphotos.add(jj);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    // The catch covers only decoding and building the photo views. It logs through
                    // a second data source while db is still open.
                    ex.printStackTrace();

                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                    dataSource.open();
                    //region ADD log
                    LogPrerna objlog = new LogPrerna();
                    objlog.setErrorMessage(ex.getMessage());
                    objlog.setPerson_ID(PersonId_Main);
                    objlog.setExceptionType(ex.getClass().toString());
                    // pInfo must be set before this method runs. Otherwise logging an exception
                    // fails here.
                    objlog.setAppVersion(pInfo.versionName);
                    objlog.setClassName("Phase5_Third_Fragment");
                    objlog.setLoginMobile(LoginMobile_Main);
                    objlog.setDateTime(DateMain);
                    objlog.setMethodName("editworkmain");
                    // A log row that matches is updated in place, so repeated failures keep one
                    // row instead of adding new ones.
                    List<LogPrerna> templist_log = dataSource.select_tbl_LogPrerna(objlog);
                    if (templist_log != null && templist_log.size() > 0) {
                        dataSource.update_tbl_LogPrerna(objlog);
                    } else {
                        dataSource.insert_into_tbl_LogPrerna(objlog);
                    }
                    dataSource.close();
                    //endregion
                }

                // db is closed after the catch, so it is closed whether or not a photo step
                // throws.
                db.close();
            }

            // radio
            if (((LinearLayout) ll_.getChildAt(1)).getTag() != null && ((((LinearLayout) ll_.getChildAt(1)).getTag()).toString()).equalsIgnoreCase("1111")) {
                // The group sits two levels inside child 1.
                RadioGroup rg = (RadioGroup) ((LinearLayout) ((LinearLayout) ll_.getChildAt(1)).getChildAt(0)).getChildAt(0);
                // The branch depends on which button position is checked: 0, 1 or 2. Position 2 is
                // null-checked first, because some groups have only two buttons.
                if (((RadioButton) rg.getChildAt(0)).isChecked()) {

                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();

                    // The checked button's view id is passed as the parent option id. Each
                    // RadioButton's id must therefore equal its option id in the database, or no
                    // option-of-options are found.
                    List<tbl_NewKayakalp5IndicatorOptionofOption> templist = db.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(rg.getCheckedRadioButtonId()));
                    tbl_NewKayakalp5Answer temp = db.getAnswersForKayakalp41_phase5(((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0)).getChildAt(0).getTag() != null ? ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0)).getChildAt(0).getTag().toString() : "", MainAnswerlist.get(0).getNewKayakalp_ID());

                    db.close();
                    temp.getIndicator_OptionID();

                    if (templist != null && templist.size() > 0) {
                        // Three parents up from the RadioGroup is the row itself: group, then its
                        // wrapper, then child 1, then ll_. So ll_parent is the same view as ll_,
                        // and its children 3 to 10 are that row's option, suboption and extra
                        // rows.
                        LinearLayout ll_parent = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getParent();
                        ((LinearLayout) ll_parent.getChildAt(3)).setVisibility(View.VISIBLE);

                        Spinner spinner = (Spinner) ((LinearLayout) ll_parent.getChildAt(3)).getChildAt(0);

                        // Slot 0 holds the placeholder, so option k sits at k + 1. With 3 options
                        // the array has 4 entries, and a saved match at k = 1 selects position 2.
                        // Position 0 means nothing saved.
                        String[] strarray = new String[templist.size() + 1];
                        strarray[0] = "--चुनें--";

                        if (templist != null && templist.size() > 0) {
                            for (int k = 0; k < templist.size(); k++) {
                                strarray[k + 1] = templist.get(k).getOptionOfOption_Option();
                            }

                            ArrayAdapter<String> adapter_verification = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strarray);
                            // The adapter replaces any entries the spinner held before, so a
                            // repeated call does not stack options.
                            spinner.setAdapter(adapter_verification);

                            int selectedPosition = 0;

                            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                            dataSource.open();
                            String selectedEditOldOptionideditid_question = dataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_question.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), String.valueOf(rg.getCheckedRadioButtonId()));
                            // A null or empty saved id leaves the spinner on the placeholder.
                            if (selectedEditOldOptionideditid_question != null && (!selectedEditOldOptionideditid_question.equalsIgnoreCase(""))) {
                                // The loop does not break, so if two options share an id the later
                                // one decides the position.
                                for (int k = 0; k < templist.size(); k++) {
                                    if (selectedEditOldOptionideditid_question.equalsIgnoreCase(templist.get(k).getOptionOfOption_ID())) {
                                        selectedPosition = k + 1;
                                        ((LinearLayout) ll_parent.getChildAt(3)).setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            spinner.setSelection(selectedPosition);

                            // suboptions of the saved option of option
                            List<tbl_NewKayakalp5IndicatorSuboption> templist_suboption = dataSource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(selectedEditOldOptionideditid_question);
                            // Child 4 is checked for null because not every row has a suboption
                            // row.
                            if (templist_suboption != null && templist_suboption.size() > 0 && ll_parent != null && ll_parent.getChildAt(4) != null) {
                                ((LinearLayout) ll_parent.getChildAt(4)).setVisibility(View.VISIBLE);
                                SearchableSpinner searchableSpinner = (SearchableSpinner) ((LinearLayout) ll_parent.getChildAt(4)).getChildAt(0);

                                String[] strarray_suboption = new String[templist_suboption.size() + 1];
                                strarray_suboption[0] = "--चुनें--";
                                for (int k = 0; k < templist_suboption.size(); k++) {
                                    strarray_suboption[k + 1] = templist_suboption.get(k).getSuboption_Text();
                                }
                                searchableSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strarray_suboption));

                                // Same three keys as the option-of-option lookup, but this returns
                                // the saved suboption id. Positions again start at 1 because slot
                                // 0 is the placeholder.
                                String selectedSuboption_id = dataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_SubOptionId_Phase5(tv_question.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), String.valueOf(rg.getCheckedRadioButtonId()));
                                int selectedSuboptionPosition = 0;
                                if (selectedSuboption_id != null && !selectedSuboption_id.equalsIgnoreCase("")) {
                                    for (int k = 0; k < templist_suboption.size(); k++) {
                                        if (selectedSuboption_id.equalsIgnoreCase(templist_suboption.get(k).getSuboption_ID())) {
                                            selectedSuboptionPosition = k + 1;
                                        }
                                    }
                                }
                                searchableSpinner.setSelection(selectedSuboptionPosition);
                            }
                            // In this branch one data source stays open across both saved-answer
                            // lookups and the suboption list, and is closed only at the end.
                            dataSource.close();
                        }
                    }

                    ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(rg.getTag().toString()))).getChildAt(5)).getChildAt(0).setVisibility(View.GONE);
                    // For question tag "22", the first button hides that row's children 5 to 10.
                    // The other two buttons show them again.
                    if (tv_question.getTag() != null && tv_question.getTag().toString().equalsIgnoreCase("22")) {
                        LinearLayout ll_parent = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getParent();
                        ((LinearLayout) ll_parent.getChildAt(5)).setVisibility(View.GONE);
                        ((LinearLayout) ll_parent.getChildAt(5)).getChildAt(0).setVisibility(View.GONE);
                        ((LinearLayout) ll_parent.getChildAt(6)).getChildAt(0).setVisibility(View.GONE);
                        ((LinearLayout) ll_parent.getChildAt(7)).setVisibility(View.GONE);
                        ((LinearLayout) ll_parent.getChildAt(8)).getChildAt(0).setVisibility(View.GONE);
                        ((LinearLayout) ll_parent.getChildAt(9)).setVisibility(View.GONE);
                        ((LinearLayout) ll_parent.getChildAt(10)).getChildAt(0).setVisibility(View.GONE);
                    }
                } else if (((RadioButton) rg.getChildAt(1)).isChecked()) {

                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();

                    List<tbl_NewKayakalp5IndicatorOptionofOption> templist = db.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(rg.getCheckedRadioButtonId()));
                    tbl_NewKayakalp5Answer temp = db.getAnswersForKayakalp41_phase5(((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0)).getChildAt(0).getTag() != null ? ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0)).getChildAt(0).getTag().toString() : "", MainAnswerlist.get(0).getNewKayakalp_ID());

                    db.close();
                    temp.getIndicator_OptionID();

                    if (templist != null && templist.size() > 0) {
                        LinearLayout ll_parent = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getParent();
                        ((LinearLayout) ll_parent.getChildAt(3)).setVisibility(View.VISIBLE);

                        Spinner spinner = (Spinner) ((LinearLayout) ll_parent.getChildAt(3)).getChildAt(0);

                        String[] strarray = new String[templist.size() + 1];
                        strarray[0] = "--चुनें--";

                        if (templist != null && templist.size() > 0) {
                            for (int k = 0; k < templist.size(); k++) {
                                strarray[k + 1] = templist.get(k).getOptionOfOption_Option();
                            }

                            ArrayAdapter<String> adapter_verification = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strarray);
                            spinner.setAdapter(adapter_verification);

                            int selectedPosition = 0;

                            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                            dataSource.open();
                            String selectedEditOldOptionideditid_question = dataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_question.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), String.valueOf(rg.getCheckedRadioButtonId()));
                            if (selectedEditOldOptionideditid_question != null && (!selectedEditOldOptionideditid_question.equalsIgnoreCase(""))) {
                                for (int k = 0; k < templist.size(); k++) {
                                    if (selectedEditOldOptionideditid_question.equalsIgnoreCase(templist.get(k).getOptionOfOption_ID())) {
                                        selectedPosition = k + 1;
                                        ((LinearLayout) ll_parent.getChildAt(3)).setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            spinner.setSelection(selectedPosition);

                            // suboptions of the saved option of option
                            List<tbl_NewKayakalp5IndicatorSuboption> templist_suboption = dataSource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(selectedEditOldOptionideditid_question);
                            if (templist_suboption != null && templist_suboption.size() > 0 && ll_parent != null && ll_parent.getChildAt(4) != null) {
                                ((LinearLayout) ll_parent.getChildAt(4)).setVisibility(View.VISIBLE);
                                SearchableSpinner searchableSpinner = (SearchableSpinner) ((LinearLayout) ll_parent.getChildAt(4)).getChildAt(0);

                                String[] strarray_suboption = new String[templist_suboption.size() + 1];
                                strarray_suboption[0] = "--चुनें--";
                                for (int k = 0; k < templist_suboption.size(); k++) {
                                    strarray_suboption[k + 1] = templist_suboption.get(k).getSuboption_Text();
                                }
                                searchableSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strarray_suboption));

                                String selectedSuboption_id = dataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_SubOptionId_Phase5(tv_question.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), String.valueOf(rg.getCheckedRadioButtonId()));
                                int selectedSuboptionPosition = 0;
                                if (selectedSuboption_id != null && !selectedSuboption_id.equalsIgnoreCase("")) {
                                    for (int k = 0; k < templist_suboption.size(); k++) {
                                        if (selectedSuboption_id.equalsIgnoreCase(templist_suboption.get(k).getSuboption_ID())) {
                                            selectedSuboptionPosition = k + 1;
                                        }
                                    }
                                }
                                searchableSpinner.setSelection(selectedSuboptionPosition);
                            }
                            dataSource.close();
                        }
                    }

                    // The RadioGroup's tag holds the index of a row in ll_dynamicPraent, which may
                    // be a different row from the current one. getChildAt returns null for an
                    // index out of range, hence the check. A tag that is not a number makes
                    // parseInt throw NumberFormatException.
                    LinearLayout ll_tagged = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(rg.getTag().toString()));
                    if (ll_tagged != null) {
                        if ((LinearLayout) ll_tagged.getChildAt(5) != null) {
                            ((LinearLayout) ll_tagged.getChildAt(5)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_tagged.getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);
                        }
                        if ((LinearLayout) ll_tagged.getChildAt(6) != null) {
                            ((LinearLayout) ll_tagged.getChildAt(6)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_tagged.getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                        }
                    }
                    if (tv_question.getTag() != null && tv_question.getTag().toString().equalsIgnoreCase("22")) {
                        LinearLayout ll_parent = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getParent();
                        ((LinearLayout) ll_parent.getChildAt(5)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(6)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(7)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(8)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(9)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(10)).getChildAt(0).setVisibility(View.VISIBLE);
                    }
                    // Question tag "33" shows only children 7 and 8, plus the first view inside 8.
                    if (tv_question.getTag() != null && tv_question.getTag().toString().equalsIgnoreCase("33")) {
                        LinearLayout ll_parent = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getParent();
                        ((LinearLayout) ll_parent.getChildAt(7)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(8)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);
                    }
                } else if ((RadioButton) rg.getChildAt(2) != null && ((RadioButton) rg.getChildAt(2)).isChecked()) {

                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();

                    List<tbl_NewKayakalp5IndicatorOptionofOption> templist = db.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String.valueOf(rg.getCheckedRadioButtonId()));
                    if (((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0)).getChildAt(0).getTag() != null) {
                        ((LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(i)).getChildAt(0)).getChildAt(0).getTag().toString();
                    }
                    db.getAnswersForKayakalp41_phase5(tv_question.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID()).getIndicator_OptionID();

                    if (templist != null && templist.size() > 0) {
                        LinearLayout ll_parent = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getParent();
                        ((LinearLayout) ll_parent.getChildAt(3)).setVisibility(View.VISIBLE);

                        Spinner spinner = (Spinner) ((LinearLayout) ll_parent.getChildAt(3)).getChildAt(0);

                        String[] strarray = new String[templist.size() + 1];
                        strarray[0] = "--चुनें--";

                        if (templist != null && templist.size() > 0) {
                            for (int k = 0; k < templist.size(); k++) {
                                strarray[k + 1] = templist.get(k).getOptionOfOption_Option();
                            }

                            ArrayAdapter<String> adapter_verification = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, strarray);
                            spinner.setAdapter(adapter_verification);

                            int selectedPosition = 0;

                            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                            dataSource.open();
                            String selectedEditOldOptionideditid_question = dataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_question.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), String.valueOf(rg.getCheckedRadioButtonId()));
                            // In this branch the source is closed right after the option lookup.
                            // Only the first spinner is filled, and the suboption row is left
                            // untouched.
                            dataSource.close();
                            if (selectedEditOldOptionideditid_question != null && (!selectedEditOldOptionideditid_question.equalsIgnoreCase(""))) {
                                for (int k = 0; k < templist.size(); k++) {
                                    if (selectedEditOldOptionideditid_question.equalsIgnoreCase(templist.get(k).getOptionOfOption_ID())) {
                                        selectedPosition = k + 1;
                                        ((LinearLayout) ll_parent.getChildAt(3)).setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            spinner.setSelection(selectedPosition);
                        }
                    }

                    LinearLayout ll_tagged = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(rg.getTag().toString()));
                    if (ll_tagged != null) {
                        if ((LinearLayout) ll_tagged.getChildAt(5) != null) {
                            ((LinearLayout) ll_tagged.getChildAt(5)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_tagged.getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);
                        }
                        if ((LinearLayout) ll_tagged.getChildAt(6) != null) {
                            ((LinearLayout) ll_tagged.getChildAt(6)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_tagged.getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                        }
                        if ((LinearLayout) ll_tagged.getChildAt(7) != null) {
                            ((LinearLayout) ll_tagged.getChildAt(7)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_tagged.getChildAt(7)).getChildAt(0).setVisibility(View.VISIBLE);
                        }
                        if ((LinearLayout) ll_tagged.getChildAt(8) != null) {
                            ((LinearLayout) ll_tagged.getChildAt(8)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_tagged.getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);
                        }
                        if ((LinearLayout) ll_tagged.getChildAt(9) != null) {
                            ((LinearLayout) ll_tagged.getChildAt(9)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_tagged.getChildAt(9)).getChildAt(0).setVisibility(View.VISIBLE);
                        }
                    }
                    if (tv_question.getTag() != null && tv_question.getTag().toString().equalsIgnoreCase("22")) {
                        LinearLayout ll_parent = (LinearLayout) ((LinearLayout) ((LinearLayout) rg.getParent()).getParent()).getParent();
                        ((LinearLayout) ll_parent.getChildAt(5)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(6)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(7)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(8)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(9)).setVisibility(View.VISIBLE);
                        ((LinearLayout) ll_parent.getChildAt(10)).getChildAt(0).setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
