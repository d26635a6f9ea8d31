package com.zennelio.Kayakalp_Phase_Five.Fragment;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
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
 * Restores the saved answers and photos of one survey entry into question rows built at runtime.
 * Rows are located purely by child position and view tags.
 */
public class Phase5_Fourth_Fragment extends Fragment {

    PackageInfo pInfo;
    LinearLayout ll_dynamicPraent;
    /**
     * Photo records gathered for saving. editworkmain only ever appends to this list.
     */
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();

    /**
     * Time stamp given to every photo record rebuilt from storage.
     */
    String LocalDateTime = "";

    //region Variable
    String MainIdForSaving = "";
    /**
     * Saved entries for the current form. Only the first one's id is used for lookups.
     */
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();
    //endregion

    //region Repeatation Variable
    String PersonId_Main = "";
    /**
     * Copied into every error log row, together with the person id and date.
     */
    String LoginMobile_Main = "";
    String DateMain = "";
    //endregion

    //region EditWorkMain
    // Rebuilds the dynamic question rows from saved answers: adds saved photos to the gallery
    // and sets the visibility and selections of the option and suboption controls of each row.
    private void editworkmain() {
        // Each row is a vertical layout. Child 0 wraps the question TextView, whose tag is the
        // question id. Child 1 is the "1111" radio container. Child 2 is the "2222" photo
        // container. Children 3 to 9 are shown or hidden by the answer.
        int totalcount = ll_dynamicPraent.getChildCount();
        for (int i = 0; i < totalcount; i++) {
            LinearLayout RootView = (LinearLayout) ll_dynamicPraent.getChildAt(i);

            LinearLayout RootLL = (LinearLayout) RootView.getChildAt(0);
            TextView tv_quesTv = (TextView) RootLL.getChildAt(0);

            if (((LinearLayout) RootView.getChildAt(2)) != null) {
                // A "2222" tag marks the photo container: its child 0 is a HorizontalScrollView,
                // and that view's child 0 is the strip that receives the tiles.
                if (((LinearLayout) RootView.getChildAt(2)).getTag() != null && ((LinearLayout) RootView.getChildAt(2)).getTag().toString().equalsIgnoreCase("2222")) {
                    TeacherDataSource ds = new TeacherDataSource(getActivity());
                    ds.open();

                    HorizontalScrollView hsv = (HorizontalScrollView) ((LinearLayout) RootView.getChildAt(2)).getChildAt(0);
                    LinearLayout ll = (LinearLayout) hsv.getChildAt(0);

                    List<tbl_NewKayakalp5EntryPhoto> lstPhotoPath = new ArrayList<>();
                    // The saved photos are looked up by the first saved entry's id and the
                    // question's tag. The tag must be set on every row that has a "2222" layout.
                    lstPhotoPath = ds.getKayakalp4Photos_Phase5(MainAnswerlist.get(0).getNewKayakalp_ID(), tv_quesTv.getTag().toString());
                    if (lstPhotoPath != null) {
                        try {

                            if (lstPhotoPath.size() > 0) {
                                for (int j = 0; j < lstPhotoPath.size(); j++) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // decodeFile returns null for a missing or undecodable file,
                                    // which sends the photo to Download_Image. The "" + turns a
                                    // null path into the text "null", which also fails to decode.
                                    Bitmap bitmap = BitmapFactory.decodeFile("" + lstPhotoPath.get(j).getNewKayakalpPhoto_Path(), options);

                                    if (bitmap != null) {
                                        // Each decoded photo becomes a 150 by 150 tile in the
                                        // horizontal strip.
                                        RelativeLayout compRL = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                        View viewtoInner = getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                                        compRL.addView(viewtoInner);
                                        compRL.setVisibility(View.VISIBLE);

                                        // The file path is stored in the tile next to its image.
                                        View tv = getTextView(lstPhotoPath.get(j).getNewKayakalpPhoto_Path());
                                        compRL.addView(tv);
                                        compRL.setPadding(0, 0, 0, 0);
                                        ll.addView(compRL);

                                        // The new record takes the file name and path from the
                                        // stored photo. Its entry id comes from MainIdForSaving
                                        // and its time from LocalDateTime, not from the stored
                                        // record.
                                        tbl_NewKayakalp5EntryPhoto tbl_kayakalpEntryPhoto = new tbl_NewKayakalp5EntryPhoto();

                                        {

                                            tbl_kayakalpEntryPhoto.setNewKayakalpPhoto_FileName(lstPhotoPath.get(j).getNewKayakalpPhoto_FileName());
                                            tbl_kayakalpEntryPhoto.setNewKayakalpPhoto_Path(lstPhotoPath.get(j).getNewKayakalpPhoto_Path());
                                            tbl_kayakalpEntryPhoto.setNewKayakalpPhoto_IndicatorID(tv_quesTv.getTag().toString());
                                            tbl_kayakalpEntryPhoto.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);
                                            tbl_kayakalpEntryPhoto.setNewKayakalpPhoto_ClickedAt(LocalDateTime);

                                        }
                                        // lstphotos and the gallery layout are only added to,
                                        // never cleared. Running this method twice adds each
                                        // decoded photo again.
                                        lstphotos.add(tbl_kayakalpEntryPhoto);

                                    } else {
                                        // This gets the whole photo list, not just the failed
                                        // entry. It runs once for every photo in the list that
                                        // fails to decode.
                                        Download_Image(lstPhotoPath);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();

                            TeacherDataSource dsLog = new TeacherDataSource(getActivity());
                            dsLog.open();

                            LogPrerna log = new LogPrerna();
                            log.setErrorMessage(ex.getMessage());
                            log.setPerson_ID(PersonId_Main);
                            log.setExceptionType("" + ex.getClass().toString());
                            // pInfo must be set before this method runs, or this logging step
                            // itself throws.
                            log.setAppVersion(pInfo.versionName);
                            log.setClassName("Phase5_Fourth_Fragment");
                            log.setLoginMobile(LoginMobile_Main);
                            log.setDateTime(DateMain);
                            log.setMethodName("editworkmain");

                            // A matching log row is updated, otherwise a new one is inserted, so
                            // repeated failures do not pile up duplicate rows.
                            List<LogPrerna> list = dsLog.select_tbl_LogPrerna(log);
                            if (list != null && list.size() > 0) {
                                dsLog.update_tbl_LogPrerna(log);
                            } else {
                                dsLog.insert_into_tbl_LogPrerna(log);
                            }
                            dsLog.close();
                        }

                    }
                    // Reached whether the photo loop finished or failed, because the catch does
                    // not rethrow.
                    ds.close();
                }
            }

            LinearLayout LocalLLRadioGroups = (LinearLayout) RootView.getChildAt(1);
            // Rows without the "1111" tag get no answer restoring.
            if (LocalLLRadioGroups.getTag() != null && LocalLLRadioGroups.getTag().toString().equalsIgnoreCase("1111")) {
                //Code that get the Options for the Radio buttons
                LinearLayout radioGroupsInner = (LinearLayout) LocalLLRadioGroups.getChildAt(0);
                RadioGroup radioGroup = (RadioGroup) radioGroupsInner.getChildAt(0);
                RadioButton radioYes = (RadioButton) radioGroup.getChildAt(0);
                // The buttons are checked in order, first, second, then third. Only the first
                // checked one is handled, and a row with none checked is left as it is.
                if (radioYes != null && radioYes.isChecked()) {
                    //Get values from local db that the check or not and set those values that are posses by answer.
                    TeacherDataSource ds = new TeacherDataSource(getActivity());
                    ds.open();
                    List<tbl_NewKayakalp5IndicatorOptionofOption> listIndicatorOptionofOption = new ArrayList<>();
                    // The checked button's view id, turned into text, is used as the parent id for
                    // the option-of-option lookup and for both saved-answer lookups below. Radio
                    // button ids therefore have to equal the option ids in the local tables. This
                    // branch runs only when a button is checked, so the id is never the unchecked
                    // value -1 here.
                    listIndicatorOptionofOption = ds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(radioGroup.getCheckedRadioButtonId() + "");

                    LinearLayout RootRootView = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                    LinearLayout RootLLI = (LinearLayout) RootRootView.getChildAt(0);
                    TextView tv_quesTvI = (TextView) RootLLI.getChildAt(0);
                    String QuesID = "";
                    if (tv_quesTvI.getTag() != null) {
                        QuesID = tv_quesTvI.getTag().toString();
                    }
                    // MainAnswerlist must hold at least one entry before this method runs. Every
                    // lookup here uses the id of its first entry.
                    tbl_NewKayakalp5Answer ansObj = ds.getAnswersForKayakalp41_phase5(QuesID, MainAnswerlist.get(0).getNewKayakalp_ID());
                    String AnsOptionOfOptionId = "";
                    AnsOptionOfOptionId = ansObj.getIndicator_OptionID();

                    // This connection is closed before the spinners are filled. The suboption
                    // steps open their own connection below.
                    ds.close();
                    List<tbl_NewKayakalp5IndicatorSuboption> lst_sub = new ArrayList<>();

                    if (listIndicatorOptionofOption != null && listIndicatorOptionofOption.size() > 0) {
                        // The three getParent calls climb from the radio group through its inner
                        // layout and the "1111" container back to the row itself, so getChildAt(3)
                        // here is the row's fourth child. Every index from 3 to 9 used below
                        // counts from the row this way, so adding a wrapper anywhere between the
                        // row and the radio group shifts all of them.
                        LinearLayout ll_optionofoption = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                        ll_optionofoption.setVisibility(View.VISIBLE);

                        //Checking the answer and set the answer answer to the combobox
                        Spinner sp_option = (Spinner) ll_optionofoption.getChildAt(0);
                        // Slot 0 holds the placeholder, so the array is one longer than the list
                        // and every option moves up by one. For example, 3 options give a 4-entry
                        // array, and a saved answer that matches option k=2 selects position 3.
                        String option[] = new String[listIndicatorOptionofOption.size() + 1];
                        option[0] = "--चुनें--";
                        if (listIndicatorOptionofOption != null && listIndicatorOptionofOption.size() > 0) {
                            for (int j = 0; j < listIndicatorOptionofOption.size(); j++) {
                                option[j + 1] = listIndicatorOptionofOption.get(j).getOptionOfOption_Option();
                            }
                        }

                        //Setting up Spinner Textview
                        sp_option.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, option));

                        // A second connection stays open through both saved-answer lookups and the
                        // suboption list, and is closed once the spinners are filled.
                        TeacherDataSource dsnew = new TeacherDataSource(getActivity());
                        dsnew.open();
                        String AnsOptionOfOptionId_new = "";
                        AnsOptionOfOptionId_new = dsnew.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_quesTv.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), radioGroup.getCheckedRadioButtonId() + "");
                        //Checking the answer and selecting the answer answer
                        if (AnsOptionOfOptionId_new != null && !AnsOptionOfOptionId_new.equalsIgnoreCase("")) {
                            // Position stays 0, the placeholder, when no option id matches the
                            // saved id. If the same id appears twice, the last match wins.
                            int position = 0;
                            for (int k = 0; k < listIndicatorOptionofOption.size(); k++) {
                                if (AnsOptionOfOptionId_new.equalsIgnoreCase(listIndicatorOptionofOption.get(k).getOptionOfOption_ID())) {
                                    // This is the same child 3 made visible just above.
                                    LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                                    compRL_SubQues.setVisibility(View.VISIBLE);
                                    position = k + 1;
                                }
                            }
                            sp_option.setSelection(position);
                        } else {
                            sp_option.setSelection(0);
                        }

                        // Suboptions are loaded by the saved option-of-option id. When nothing was
                        // saved that id is null or empty, and the lookup gets it as it is.
                        lst_sub = dsnew.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(AnsOptionOfOptionId_new);
                        if (lst_sub != null && lst_sub.size() > 0) {

                            // getChildAt returns null when the row has fewer than five children,
                            // so rows without a suboption layout are skipped.
                            if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()) != null) {
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4)) != null) {
                                    LinearLayout ll_suboption = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4);
                                    ll_suboption.setVisibility(View.VISIBLE);

                                    //Checking the answer and set the answer answer to the combobox
                                    SearchableSpinner sp_suboption = (SearchableSpinner) ll_suboption.getChildAt(0);
                                    String option_new[] = new String[lst_sub.size() + 1];
                                    option_new[0] = "--चुनें--";
                                    if (lst_sub != null && lst_sub.size() > 0) {
                                        for (int l = 0; l < lst_sub.size(); l++) {
                                            option_new[l + 1] = lst_sub.get(l).getSuboption_Text();
                                        }
                                    }
                                    //Setting up Spinner Textview
                                    sp_suboption.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, option_new));

                                    String AnsSubOptionCheckId = "";
                                    // The saved suboption is found by the same three keys as the
                                    // option-of-option answer: question tag, first entry id and
                                    // checked button id.
                                    AnsSubOptionCheckId = dsnew.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_SubOptionId_Phase5(tv_quesTv.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), radioGroup.getCheckedRadioButtonId() + "");
                                    //Checking the answer and selecting the answer answer
                                    if (AnsSubOptionCheckId != null && !AnsSubOptionCheckId.equalsIgnoreCase("")) {
                                        int position = 0;
                                        for (int k = 0; k < lst_sub.size(); k++) {
                                            // The placeholder shift applies here too. No match
                                            // leaves the placeholder selected, and the last match
                                            // wins for duplicates.
                                            if (AnsSubOptionCheckId.equalsIgnoreCase(lst_sub.get(k).getSuboption_ID())) {
                                                position = k + 1;
                                            }
                                        }
                                        sp_suboption.setSelection(position);
                                    } else {
                                        sp_suboption.setSelection(0);
                                    }
                                }
                            }
                        }
                        dsnew.close();
                    }

                    // The radio group's tag holds the row's position in ll_dynamicPraent as
                    // decimal text, and Integer.parseInt throws if it is not a plain number. A tag
                    // that names another row changes that row's remark layout instead of this one.
                    if (((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(radioGroup.getTag().toString()))).getChildAt(5) != null) {
                        LinearLayout compRLRemarkLLRes = (LinearLayout) ((LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(radioGroup.getTag().toString()))).getChildAt(5);
                        // For the first button, only the first child of the row's remark layout is
                        // hidden. The layout itself keeps its visibility.
                        compRLRemarkLLRes.getChildAt(0).setVisibility(View.GONE);
                    }

                    // For question 49, the suboption layout is shown even when no suboptions were
                    // loaded for it.
                    if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("49")) {
                        LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4);
                        compRL_SubQues.setVisibility(View.VISIBLE);
                    }

                    {
                        // For question 55, children 3 and 5 to 8 are shown, along with the first
                        // child of 6, whatever the option lists held.
                        if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("55")) {
                            //Set OPtion of Option from database
                            LinearLayout ll_option_of_Option = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                            ll_option_of_Option.setVisibility(View.VISIBLE);

                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(5)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(6)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);

                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(7)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(8)).setVisibility(View.VISIBLE);
                        }
                    }

                    if (tv_quesTv.getTag() != null) {
                        tv_quesTv.getTag().toString().equalsIgnoreCase("69");
                    }

                    if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("63")) {
                        if (((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()) != null
                                && ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)) != null) {
                            // Child 1 of the "1111" container holds four checkbox rows, each with
                            // the checkbox at 0 and its follow-up layout at 1. All four rows must
                            // exist, because the casts here run before any null check.
                            CheckBox check1 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0); //check-1
                            CheckBox check2 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0); //check-2
                            CheckBox check3 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(0); //check-3
                            CheckBox check4 = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(0); //check-4

                            check1.setVisibility(View.VISIBLE);
                            check2.setVisibility(View.VISIBLE);
                            check3.setVisibility(View.VISIBLE);
                            check4.setVisibility(View.VISIBLE);

                            if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)) != null) {
                                // Follow-up layouts are shown only for checked boxes. Unchecked
                                // ones keep their current visibility.
                                if (check1 != null && check1.isChecked()) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null) {
                                        if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1) != null) {
                                            LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1);
                                            LLSubQues.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                if (check2 != null && check2.isChecked()) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1) != null) {
                                        if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1) != null) {
                                            LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1);
                                            LLSubQues.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                if (check3 != null && check3.isChecked()) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2) != null) {
                                        if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1) != null) {
                                            LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1);
                                            LLSubQues.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                if (check4 != null && check4.isChecked()) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3) != null) {
                                        if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1) != null) {
                                            LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1);
                                            LLSubQues.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    {
                        // For question 44, children 5 and 6 are shown, with the first two children
                        // of 5 and the first child of 6.
                        if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("44")) {

                            LinearLayout compRL_Question = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(5);
                            compRL_Question.setVisibility(View.VISIBLE);
                            compRL_Question.getChildAt(0).setVisibility(View.VISIBLE);
                            compRL_Question.getChildAt(1).setVisibility(View.VISIBLE);

                            LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(6);
                            compRL_SubQues.setVisibility(View.VISIBLE);
                            compRL_SubQues.getChildAt(0).setVisibility(View.VISIBLE);
                        }
                    }
                } else if (radioGroup.getChildAt(1) != null && ((RadioButton) radioGroup.getChildAt(1)).isChecked()) {

                    //Get values from local db that the check or not and set those values that are posses by answer.
                    TeacherDataSource ds = new TeacherDataSource(getActivity());
                    ds.open();
                    List<tbl_NewKayakalp5IndicatorOptionofOption> listIndicatorOptionofOption = new ArrayList<>();
                    listIndicatorOptionofOption = ds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(radioGroup.getCheckedRadioButtonId() + "");

                    LinearLayout RootRootView = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                    LinearLayout RootLLI = (LinearLayout) RootRootView.getChildAt(0);
                    TextView tv_quesTvI = (TextView) RootLLI.getChildAt(0);
                    String QuesID = "";
                    if (tv_quesTvI.getTag() != null) {
                        QuesID = tv_quesTvI.getTag().toString();
                    }
                    tbl_NewKayakalp5Answer ansObj = ds.getAnswersForKayakalp41_phase5(QuesID, MainAnswerlist.get(0).getNewKayakalp_ID());
                    String AnsOptionOfOptionId = "";
                    AnsOptionOfOptionId = ansObj.getIndicator_OptionID();

                    ds.close();
                    List<tbl_NewKayakalp5IndicatorSuboption> lst_sub = new ArrayList<>();

                    if (listIndicatorOptionofOption != null && listIndicatorOptionofOption.size() > 0) {
                        LinearLayout ll_optionofoption = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                        ll_optionofoption.setVisibility(View.VISIBLE);

                        //Checking the answer and set the answer answer to the combobox
                        Spinner sp_option = (Spinner) ll_optionofoption.getChildAt(0);
                        String option[] = new String[listIndicatorOptionofOption.size() + 1];
                        option[0] = "--चुनें--";
                        if (listIndicatorOptionofOption != null && listIndicatorOptionofOption.size() > 0) {
                            for (int j = 0; j < listIndicatorOptionofOption.size(); j++) {
                                option[j + 1] = listIndicatorOptionofOption.get(j).getOptionOfOption_Option();
                            }
                        }

                        //Setting up Spinner Textview
                        sp_option.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, option));

                        TeacherDataSource dsnew = new TeacherDataSource(getActivity());
                        dsnew.open();
                        String AnsOptionOfOptionId_new = "";
                        AnsOptionOfOptionId_new = dsnew.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_quesTv.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), radioGroup.getCheckedRadioButtonId() + "");
                        //Checking the answer and selecting the answer answer
                        if (AnsOptionOfOptionId_new != null && !AnsOptionOfOptionId_new.equalsIgnoreCase("")) {
                            int position = 0;
                            for (int k = 0; k < listIndicatorOptionofOption.size(); k++) {
                                if (AnsOptionOfOptionId_new.equalsIgnoreCase(listIndicatorOptionofOption.get(k).getOptionOfOption_ID())) {
                                    position = k + 1;
                                    // Same placement logic as the first-button path, with the same
                                    // placeholder shift.
                                    LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                                    compRL_SubQues.setVisibility(View.VISIBLE);
                                }
                            }
                            sp_option.setSelection(position);
                        } else {
                            sp_option.setSelection(0);
                        }

                        lst_sub = dsnew.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(AnsOptionOfOptionId_new);
                        if (lst_sub != null && lst_sub.size() > 0) {

                            if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()) != null) {
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4)) != null) {
                                    LinearLayout ll_suboption = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4);
                                    ll_suboption.setVisibility(View.VISIBLE);

                                    //Checking the answer and set the answer answer to the combobox
                                    SearchableSpinner sp_suboption = (SearchableSpinner) ll_suboption.getChildAt(0);
                                    String option_new[] = new String[lst_sub.size() + 1];
                                    option_new[0] = "--चुनें--";
                                    if (lst_sub != null && lst_sub.size() > 0) {
                                        for (int l = 0; l < lst_sub.size(); l++) {
                                            option_new[l + 1] = lst_sub.get(l).getSuboption_Text();
                                        }
                                    }
                                    //Setting up Spinner Textview
                                    sp_suboption.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, option_new));

                                    String AnsSubOptionCheckId = "";
                                    AnsSubOptionCheckId = dsnew.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_SubOptionId_Phase5(tv_quesTv.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), radioGroup.getCheckedRadioButtonId() + "");
                                    //Checking the answer and selecting the answer answer
                                    if (AnsSubOptionCheckId != null && !AnsSubOptionCheckId.equalsIgnoreCase("")) {
                                        int position = 0;
                                        for (int k = 0; k < lst_sub.size(); k++) {
                                            if (AnsSubOptionCheckId.equalsIgnoreCase(lst_sub.get(k).getSuboption_ID())) {
                                                position = k + 1;
                                            }
                                        }
                                        sp_suboption.setSelection(position);
                                    } else {
                                        sp_suboption.setSelection(0);
                                    }
                                }
                            }
                        }
                        dsnew.close();
                    }

                    //Region To check in main layout for sub question
                    {
                        // Children 5 and 6 are shown for every row answered with the second
                        // button. The question-specific blocks below run later and hide them again
                        // for questions 55 and 44, so this block has to stay ahead of them.
                        // getChildAt returns null past the last child, which is why each index is
                        // checked first.
                        LinearLayout mainLinLayout = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(radioGroup.getTag().toString()));
                        if (mainLinLayout != null) {
                            if (mainLinLayout.getChildAt(5) != null) {
                                ((LinearLayout) mainLinLayout.getChildAt(5)).setVisibility(View.VISIBLE);
                                ((LinearLayout) mainLinLayout.getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if (mainLinLayout.getChildAt(6) != null) {
                                ((LinearLayout) mainLinLayout.getChildAt(6)).setVisibility(View.VISIBLE);
                                ((LinearLayout) mainLinLayout.getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    // For question 49, the second button hides the suboption layout that was
                    // filled above.
                    if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("49")) {

                        //Disable Layout
                        LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4);
                        compRL_SubQues.setVisibility(View.GONE);

                    }

                    // For question 55, the second button hides children 3 to 8. That includes the
                    // option spinners just filled and the children 5 and 6 shown in the block
                    // above.
                    if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("55")) {

                        LinearLayout compRL_Option = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                        compRL_Option.setVisibility(View.GONE);

                        LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4);
                        compRL_SubQues.setVisibility(View.GONE);

                        LinearLayout compRL_Question = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(5);
                        compRL_Question.setVisibility(View.GONE);

                        LinearLayout compRL_SubQues_new = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(6);
                        compRL_SubQues_new.setVisibility(View.GONE);
                        compRL_SubQues_new.getChildAt(0).setVisibility(View.GONE);

                        LinearLayout PhotoCaptureLayout = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(7);
                        PhotoCaptureLayout.setVisibility(View.GONE);

                        LinearLayout GalleryLayoutLayout = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(8);
                        GalleryLayoutLayout.setVisibility(View.GONE);
                    }

                    // Questions 69 and 70 hide only the suboption layout for the second button.
                    if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("69")) {
                        LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4);
                        compRL_SubQues.setVisibility(View.GONE);
                    }

                    {
                        if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("70")) {
                            LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(4);
                            compRL_SubQues.setVisibility(View.GONE);
                        }
                    }

                    {
                        // For question 63, the checkboxes and all four follow-up layouts are
                        // hidden. Each level is checked for null, so a row with fewer checkbox
                        // rows is skipped part by part.
                        if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("63")) {
                            //Hide the checkboxes
                            if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)) != null) {
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null
                                        && ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0) != null) {
                                    ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(0)).setVisibility(View.GONE); //check-1
                                }
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1) != null
                                        && ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0) != null) {
                                    ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0)).setVisibility(View.GONE); //check-2
                                }
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2) != null
                                        && ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(0) != null) {
                                    ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(0)).setVisibility(View.GONE); //check-3
                                }
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3) != null
                                        && ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(0) != null) {
                                    ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(0)).setVisibility(View.GONE); //check-4
                                }
                            }

                            if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)) != null) {
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0) != null) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1) != null) {
                                        LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(1);
                                        LLSubQues.setVisibility(View.GONE);
                                    }
                                }
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1) != null) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1) != null) {
                                        LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(1);
                                        LLSubQues.setVisibility(View.GONE);
                                    }
                                }
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2) != null) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1) != null) {
                                        LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(2)).getChildAt(1);
                                        LLSubQues.setVisibility(View.GONE);
                                    }
                                }
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3) != null) {
                                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1) != null) {
                                        LinearLayout LLSubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getChildAt(1)).getChildAt(3)).getChildAt(1);
                                        LLSubQues.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }

                    {
                        // For question 44, the generic step above shows children 5 and 6, and this
                        // step hides them again, with their inner children.
                        if (tv_quesTv.getTag() != null && tv_quesTv.getTag().toString().equalsIgnoreCase("44")) {

                            LinearLayout compRL_Question = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(5);
                            compRL_Question.setVisibility(View.GONE);
                            compRL_Question.getChildAt(0).setVisibility(View.GONE);
                            compRL_Question.getChildAt(1).setVisibility(View.GONE);

                            LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(6);
                            compRL_SubQues.setVisibility(View.GONE);
                            compRL_SubQues.getChildAt(0).setVisibility(View.GONE);

                        }
                    }

                } else if (((RadioButton) radioGroup.getChildAt(2)) != null && ((RadioButton) radioGroup.getChildAt(2)).isChecked()) {
                    //Get values from local db that the check or not and set those values that are posses by answer.
                    TeacherDataSource ds = new TeacherDataSource(getActivity());
                    ds.open();
                    List<tbl_NewKayakalp5IndicatorOptionofOption> listIndicatorOptionofOption = new ArrayList<>();
                    // The third button restores only the option-of-option spinner. No suboption
                    // spinner is filled on this path.
                    listIndicatorOptionofOption = ds.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(radioGroup.getCheckedRadioButtonId() + "");

                    LinearLayout RootRootView = (LinearLayout) ll_dynamicPraent.getChildAt(i);
                    LinearLayout RootLLI = (LinearLayout) RootRootView.getChildAt(0);
                    TextView tv_quesTvI = (TextView) RootLLI.getChildAt(0);
                    String QuesID = "";
                    if (tv_quesTvI.getTag() != null) {
                        QuesID = tv_quesTvI.getTag().toString();
                    }
                    // This lookup reads the question tag directly, so the tag must be set here
                    // even though QuesID guards against a missing one.
                    tbl_NewKayakalp5Answer ansObj = ds.getAnswersForKayakalp41_phase5(tv_quesTv.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID());
                    String AnsOptionOfOptionId = "";
                    AnsOptionOfOptionId = ansObj.getIndicator_OptionID();

                    List<tbl_NewKayakalp5IndicatorSuboption> lst_sub = new ArrayList<>();

                    if (listIndicatorOptionofOption != null && listIndicatorOptionofOption.size() > 0) {
                        LinearLayout ll_optionofoption = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                        ll_optionofoption.setVisibility(View.VISIBLE);

                        //Checking the answer and set the answer answer to the combobox
                        Spinner sp_option = (Spinner) ll_optionofoption.getChildAt(0);
                        String option[] = new String[listIndicatorOptionofOption.size() + 1];
                        option[0] = "--चुनें--";
                        if (listIndicatorOptionofOption != null && listIndicatorOptionofOption.size() > 0) {
                            for (int j = 0; j < listIndicatorOptionofOption.size(); j++) {
                                option[j + 1] = listIndicatorOptionofOption.get(j).getOptionOfOption_Option();
                            }
                        }

                        //Setting up Spinner Textview
                        sp_option.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, option));

                        TeacherDataSource dsnew = new TeacherDataSource(getActivity());
                        dsnew.open();
                        String AnsOptionOfOptionId_new = "";
                        AnsOptionOfOptionId_new = dsnew.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_quesTv.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), radioGroup.getCheckedRadioButtonId() + "");
                        // This connection is closed right after the single answer lookup, because
                        // no suboption step follows on this path.
                        dsnew.close();
                        //Checking the answer and selecting the answer answer
                        if (AnsOptionOfOptionId_new != null && !AnsOptionOfOptionId_new.equalsIgnoreCase("")) {
                            int position = 0;
                            for (int k = 0; k < listIndicatorOptionofOption.size(); k++) {
                                if (AnsOptionOfOptionId_new.equalsIgnoreCase(listIndicatorOptionofOption.get(k).getOptionOfOption_ID())) {
                                    position = k + 1;
                                    LinearLayout compRL_SubQues = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getParent()).getParent()).getChildAt(3);
                                    compRL_SubQues.setVisibility(View.VISIBLE);
                                }
                            }
                            sp_option.setSelection(position);
                        } else {
                            sp_option.setSelection(0);
                        }
                    }

                    //Region To check in main layout for sub question
                    {
                        // For the third button, children 5 to 9 and the first child of each are
                        // shown. Any of them that the row lacks is skipped.
                        LinearLayout mainLinLayout = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(radioGroup.getTag().toString()));
                        if (mainLinLayout != null) {
                            if (mainLinLayout.getChildAt(5) != null) {
                                ((LinearLayout) mainLinLayout.getChildAt(5)).setVisibility(View.VISIBLE);
                                ((LinearLayout) mainLinLayout.getChildAt(5)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if (mainLinLayout.getChildAt(6) != null) {
                                ((LinearLayout) mainLinLayout.getChildAt(6)).setVisibility(View.VISIBLE);
                                ((LinearLayout) mainLinLayout.getChildAt(6)).getChildAt(0).setVisibility(View.VISIBLE);
                            }
                            if (mainLinLayout.getChildAt(7) != null) {
                                ((LinearLayout) mainLinLayout.getChildAt(7)).setVisibility(View.VISIBLE);
                                ((LinearLayout) mainLinLayout.getChildAt(7)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if (mainLinLayout.getChildAt(8) != null) {
                                ((LinearLayout) mainLinLayout.getChildAt(8)).setVisibility(View.VISIBLE);
                                ((LinearLayout) mainLinLayout.getChildAt(8)).getChildAt(0).setVisibility(View.VISIBLE);
                            }

                            if (mainLinLayout.getChildAt(9) != null) {
                                ((LinearLayout) mainLinLayout.getChildAt(9)).setVisibility(View.VISIBLE);
                                ((LinearLayout) mainLinLayout.getChildAt(9)).getChildAt(0).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }

    //endregion


}
