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

public class Phase5_Fifth_Fragment extends Fragment {



    /**
     * Holds one child layout per question row; editworkmain walks these by index.
     */
    LinearLayout ll_dynamicPraent;
    /**
     * Its versionName is written into each error log entry.
     */
    PackageInfo pInfo;
    /**
     * Stamped as the clicked time on every photo restored from storage.
     */
    String LocalDateTime="";
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<tbl_NewKayakalp5EntryPhoto>();
    /**
     * Entry id given to every restored photo record.
     */
    String MainIdForSaving = "";
    /**
     * The first element supplies the saved entry id for every lookup.
     */
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<tbl_NewKayakalp5Entry>();
    String PersonId_Main = "";

    String LoginMobile_Main = "";
    String DateMain = "";

    // Restores saved photos, answers and spinner selections into the dynamic rows of the form.
    private void editworkmain() {

        // Each child of ll_dynamicPraent is one question row. Child 0 holds the subquestion
        // TextView, child 1 the radio holder, child 2 the photo holder, child 3 the
        // option-of-option spinner, child 4 the sub-option spinner, and children 5 to 9 extra
        // input holders.
        int count_linearlayout = ll_dynamicPraent.getChildCount();

        for (int i1 = 0; i1 < count_linearlayout; i1++) {

            LinearLayout llcurrent1 = (LinearLayout) ll_dynamicPraent.getChildAt(i1);

            LinearLayout llsubquestion =(LinearLayout) llcurrent1.getChildAt(0);
            TextView tv_subquestion = (TextView) llsubquestion.getChildAt(0);


            LinearLayout llimageorphoto = (LinearLayout) llcurrent1.getChildAt(2);

            // getChildAt returns null when the row has fewer than three children. Only a photo
            // holder tagged "2222" is restored.
            if (llimageorphoto!=null) {
                if (llimageorphoto.getTag()!=null) {
                    if (llimageorphoto.getTag().toString().equalsIgnoreCase("2222")) {

                        // Each photo row opens its own data source and closes it after the photos,
                        // including after a logged failure.
                        TeacherDataSource tdh = new TeacherDataSource(getActivity());
                        tdh.open();

                        HorizontalScrollView horizontalscrollview_image = (HorizontalScrollView) llimageorphoto.getChildAt(0);
                        LinearLayout Ll_photo = (LinearLayout) horizontalscrollview_image.getChildAt(0);
                        List<tbl_NewKayakalp5EntryPhoto> lstsavedphotos = new ArrayList<tbl_NewKayakalp5EntryPhoto>();

                        // All lookups take the entry id from the first element of MainAnswerlist.
                        // That list must be non-empty before this method runs. The subquestion
                        // TextView's tag is the indicator id for the row.
                        lstsavedphotos = tdh.getKayakalp4Photos_Phase5(MainAnswerlist.get(0).getNewKayakalp_ID(), tv_subquestion.getTag().toString());

                        if (lstsavedphotos != null) {
                            try {
                                if (lstsavedphotos.size() > 0) {

                                    for (int i12 = 0; i12 < lstsavedphotos.size(); i12++) {

                                        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                                        // decodeFile gives null when the file is missing or cannot
                                        // be decoded. That photo is then not drawn, and the whole
                                        // saved list is handed to Download_Image instead.
                                        final Bitmap image = BitmapFactory.decodeFile(lstsavedphotos.get(i12).getNewKayakalpPhoto_Path() + "", bmOptions);
                                        if (image != null) {

                                            // The frame is 120 + 30 = 150 on each side, the same
                                            // as the 150 by 150 image placed inside it.
                                            RelativeLayout relativelayout = getRelativeLayoutForInertingIntoLinearLayout(120 + 30, 120 + 30);
                                            relativelayout.addView(getImageViewForRelativeLayoutForGallery(image, 150, 150));
                                            relativelayout.setVisibility(View.VISIBLE);
                                            // The file path goes into the frame as a text view
                                            // beside the image.
                                            relativelayout.addView(getTextView(lstsavedphotos.get(i12).getNewKayakalpPhoto_Path()));
                                            relativelayout.setPadding(0, 0, 0, 0);
                                            Ll_photo.addView(relativelayout);

                                            // Only the file name and path come from the saved
                                            // record. The indicator id, entry id and clicked time
                                            // are taken from the current row and fields.
                                            tbl_NewKayakalp5EntryPhoto objphoto = new tbl_NewKayakalp5EntryPhoto();

                                            objphoto.setNewKayakalpPhoto_FileName(lstsavedphotos.get(i12).getNewKayakalpPhoto_FileName());
                                            objphoto.setNewKayakalpPhoto_Path(lstsavedphotos.get(i12).getNewKayakalpPhoto_Path());
                                            objphoto.setNewKayakalpPhoto_IndicatorID(tv_subquestion.getTag().toString());
                                            objphoto.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);
                                            objphoto.setNewKayakalpPhoto_ClickedAt(LocalDateTime);
                                            // lstphotos is appended to and never cleared here.
                                            // Each call adds every restored photo again.
                                            lstphotos.add(objphoto);
                                        } else {

                                            Download_Image(lstsavedphotos);
                                        }
                                    }
                                }
                            } catch (Exception exx) {
                                exx.printStackTrace();
                                // A separate data source is opened so the failure can be written
                                // to the log table.
                                TeacherDataSource tdh12 = new TeacherDataSource(getActivity());
                                tdh12.open();

                                LogPrerna clog = new LogPrerna();
                                clog.setErrorMessage(exx.getMessage());
                                clog.setPerson_ID(PersonId_Main);
                                clog.setExceptionType(exx.getClass().toString());
                                clog.setAppVersion(pInfo.versionName);
                                clog.setClassName("Phase5_Fifth_Fragment");
                                clog.setLoginMobile(LoginMobile_Main);
                                clog.setDateTime(DateMain);
                                clog.setMethodName("editworkmain");

                                // One log row is kept per match: an existing matching entry is
                                // updated, otherwise a new one is inserted.
                                List<LogPrerna> lstLogPrerna = tdh12.select_tbl_LogPrerna(clog);

                                if (lstLogPrerna != null && lstLogPrerna.size() > 0) {
                                    tdh12.update_tbl_LogPrerna(clog);
                                } else {
                                    tdh12.insert_into_tbl_LogPrerna(clog);
                                }
                                tdh12.close();
                            }

                        }
                        tdh.close();
                    }
                }

            }
            LinearLayout llradiogroup = (LinearLayout) llcurrent1.getChildAt(1);


            // Only a radio holder tagged "1111" has its answer restored. Its radio group is the
            // first child of its first child.
            if (llradiogroup.getTag() != null) {
                if (llradiogroup.getTag().toString().equalsIgnoreCase("1111")) {


                    LinearLayout llsubforradiogroup = (LinearLayout) llradiogroup.getChildAt(0);


                    RadioGroup rollNo = (RadioGroup) llsubforradiogroup.getChildAt(0);
                    RadioButton option_a = (RadioButton) rollNo.getChildAt(0);
                    // Only the first three buttons are handled. Each branch first checks that the
                    // button at that index exists and is checked.
                    if (option_a != null && option_a.isChecked()) {

                        TeacherDataSource tdh = new TeacherDataSource(getActivity());
                        tdh.open();
                        List<tbl_NewKayakalp5IndicatorOptionofOption> lstoptionofoption = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();
                        // The checked button's view id, turned into a string, is the key for the
                        // options under it. The buttons' ids must therefore match the stored
                        // option ids.
                        lstoptionofoption = tdh.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(rollNo.getCheckedRadioButtonId() + "");




                        // This re-reads the current row and takes the subquestion tag. A missing
                        // tag becomes an empty string.
                        View v = ll_dynamicPraent.getChildAt(i1);
                        LinearLayout ll = (LinearLayout) v;
                        LinearLayout llnext = (LinearLayout) ll.getChildAt(0);
                        View v3 = llnext.getChildAt(0);
                        String tag_oftextview_subquestion = "";
                        if(v3.getTag()!=null)
                        {
                            tag_oftextview_subquestion= v3.getTag().toString();
                        }

                        tbl_NewKayakalp5Answer objans = tdh.getAnswersForKayakalp41_phase5(tag_oftextview_subquestion, MainAnswerlist.get(0).getNewKayakalp_ID());
                        tdh.close();

                        objans.getIndicator_OptionID();

                        List<tbl_NewKayakalp5IndicatorSuboption> lstsuboption = new ArrayList<tbl_NewKayakalp5IndicatorSuboption>();


                        if (lstoptionofoption != null && lstoptionofoption.size() > 0) {
                            // Three getParent calls climb from the radio group to its inner
                            // holder, then to the radio container, then to the row itself. So
                            // llparent12 is the same row as llcurrent1, and its child 3 is the
                            // option-of-option spinner holder. It is shown whenever the checked
                            // option has sub-choices.
                            LinearLayout llparent = (LinearLayout) rollNo.getParent();

                            LinearLayout llparent2 = (LinearLayout) llparent.getParent();

                            LinearLayout llparent3 = (LinearLayout) llparent2.getParent();
                            LinearLayout llparent12 = (LinearLayout) llparent3;

                            LinearLayout ll12linear = (LinearLayout) llparent12.getChildAt(3);
                            ll12linear.setVisibility(View.VISIBLE);

                            LinearLayout llouter = (LinearLayout) rollNo.getParent().getParent().getParent();
                            LinearLayout llanother = (LinearLayout) llouter.getChildAt(3);

                            Spinner sp12 = (Spinner) llanother.getChildAt(0);

                            // Index 0 holds a fixed first entry and the loaded choices start at
                            // index 1. For example, 3 choices give an array of length 4, with the
                            // choices at indexes 1 to 3.
                            String[] listofcaptureoptions = new String[lstoptionofoption.size() + 1];
                            listofcaptureoptions[0] = "--\u091a\u0941\u0928\u0947\u0902--";
                            if (lstoptionofoption != null) {
                                if (lstoptionofoption.size() > 0) {
                                    for (int i = 0; i < lstoptionofoption.size(); i++) {
                                        listofcaptureoptions[i + 1] = lstoptionofoption.get(i).getOptionOfOption_Option();
                                    }

                                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, listofcaptureoptions);
                                    sp12.setAdapter(adapter);


                                    TeacherDataSource lb1 = new TeacherDataSource(getActivity());
                                    lb1.open();
                                    String optionofoptionid = lb1.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_subquestion.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), rollNo.getCheckedRadioButtonId() + "");
                                    int posp = 0;
                                    if (optionofoptionid != null && !optionofoptionid.equalsIgnoreCase("")) {
                                        // A saved id that matches choice i selects position i + 1.
                                        // No match, or a null or empty id, leaves position 0.
                                        // There is no break, so if ids repeat, the last match
                                        // wins.
                                        for (int i = 0; i < lstoptionofoption.size(); i++) {
                                            if (optionofoptionid.equalsIgnoreCase(lstoptionofoption.get(i).getOptionOfOption_ID())) {
                                                posp = i + 1;
                                                ll12linear.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                    sp12.setSelection(posp);
                                    // This lookup uses the saved option-of-option id, even when it
                                    // is null or empty. A null or empty result leaves the child-4
                                    // spinner untouched.
                                    lstsuboption = lb1.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(optionofoptionid);
                                    if (lstsuboption != null) {
                                        if (lstsuboption.size() > 0) {

                                            if (rollNo.getParent().getParent().getParent() != null) {
                                                LinearLayout ll12linear2 = (LinearLayout) rollNo.getParent().getParent().getParent();
                                                // Child 4 is optional. Rows built without it skip
                                                // the searchable sub-option spinner.
                                                if (ll12linear2.getChildAt(4) != null) {
                                                    LinearLayout ll12linear3 = (LinearLayout) ll12linear2.getChildAt(4);
                                                    ll12linear3.setVisibility(View.VISIBLE);
                                                    SearchableSpinner sp123 = (SearchableSpinner) ll12linear3.getChildAt(0);

                                                    String[] listofcaptureseatingsubafterfixedtime = new String[lstsuboption.size() + 1];
                                                    listofcaptureseatingsubafterfixedtime[0] = "--\u091a\u0941\u0928\u0947\u0902--";
                                                    if (lstsuboption != null) {
                                                        if (lstsuboption.size() > 0) {
                                                            for (int i = 0; i < lstsuboption.size(); i++) {
                                                                listofcaptureseatingsubafterfixedtime[i + 1] = lstsuboption.get(i).getSuboption_Text();
                                                            }
                                                            sp123.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, listofcaptureseatingsubafterfixedtime));

                                                            String suboption_ansid = lb1.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_SubOptionId_Phase5(tv_subquestion.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), rollNo.getCheckedRadioButtonId() + "");
                                                            int posp12 = 0;
                                                            if (suboption_ansid != null && !suboption_ansid.equalsIgnoreCase("")) {
                                                                // As above: position 0 stays when nothing matches,
                                                                // and a match at i selects i + 1.
                                                                for (int i = 0; i < lstsuboption.size(); i++) {
                                                                    if (suboption_ansid.equalsIgnoreCase(lstsuboption.get(i).getSuboption_ID())) {
                                                                        posp12 = i + 1;
                                                                    }
                                                                }
                                                            }
                                                            sp123.setSelection(posp12);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    lb1.close();

                                }
                            }
                        }

                        // The radio group's tag must hold the row's index as a numeric string.
                        // Integer.parseInt throws on anything else, and that row's child 5 must
                        // exist for the next two lines. For the first and second options, the
                        // first view in that container is hidden.
                        LinearLayout ll_last = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(rollNo.getTag().toString()));
                        LinearLayout llforedittext = (LinearLayout) ll_last.getChildAt(5);

                        View v5 = llforedittext.getChildAt(0);
                        v5.setVisibility(View.GONE);


                    } else if (rollNo.getChildAt(1) != null && ((RadioButton) rollNo.getChildAt(1)).isChecked()) {

                        TeacherDataSource tdh = new TeacherDataSource(getActivity());
                        tdh.open();
                        List<tbl_NewKayakalp5IndicatorOptionofOption> lstoptionofoption = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();
                        lstoptionofoption = tdh.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(rollNo.getCheckedRadioButtonId() + "");

                        View v = ll_dynamicPraent.getChildAt(i1);
                        LinearLayout ll = (LinearLayout) v;
                        LinearLayout llnext = (LinearLayout) ll.getChildAt(0);
                        View v3 = llnext.getChildAt(0);
                        String tag_oftextview_subquestion = "";
                        if(v3.getTag()!=null)
                        {
                            tag_oftextview_subquestion= v3.getTag().toString();
                        }

                        tbl_NewKayakalp5Answer objans = tdh.getAnswersForKayakalp41_phase5(tag_oftextview_subquestion, MainAnswerlist.get(0).getNewKayakalp_ID());
                        tdh.close();

                        objans.getIndicator_OptionID();

                        List<tbl_NewKayakalp5IndicatorSuboption> lstsuboption = new ArrayList<tbl_NewKayakalp5IndicatorSuboption>();


                        if (lstoptionofoption != null && lstoptionofoption.size() > 0) {
                            LinearLayout llparent = (LinearLayout) rollNo.getParent();

                            LinearLayout llparent2 = (LinearLayout) llparent.getParent();

                            LinearLayout llparent3 = (LinearLayout) llparent2.getParent();
                            LinearLayout llparent12 = (LinearLayout) llparent3;

                            LinearLayout ll12linear = (LinearLayout) llparent12.getChildAt(3);
                            ll12linear.setVisibility(View.VISIBLE);

                            LinearLayout llouter = (LinearLayout) rollNo.getParent().getParent().getParent();
                            LinearLayout llanother = (LinearLayout) llouter.getChildAt(3);

                            Spinner sp12 = (Spinner) llanother.getChildAt(0);

                            String[] listofcaptureoptions = new String[lstoptionofoption.size() + 1];
                            listofcaptureoptions[0] = "--\u091a\u0941\u0928\u0947\u0902--";
                            if (lstoptionofoption != null) {
                                if (lstoptionofoption.size() > 0) {
                                    for (int i = 0; i < lstoptionofoption.size(); i++) {
                                        listofcaptureoptions[i + 1] = lstoptionofoption.get(i).getOptionOfOption_Option();
                                    }

                                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, listofcaptureoptions);
                                    sp12.setAdapter(adapter);

                                    TeacherDataSource lb1 = new TeacherDataSource(getActivity());
                                    lb1.open();
                                    String optionofoptionid = lb1.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_subquestion.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), rollNo.getCheckedRadioButtonId() + "");
                                    int posp = 0;
                                    if (optionofoptionid != null && !optionofoptionid.equalsIgnoreCase("")) {
                                        for (int i = 0; i < lstoptionofoption.size(); i++) {
                                            if (optionofoptionid.equalsIgnoreCase(lstoptionofoption.get(i).getOptionOfOption_ID())) {
                                                posp = i + 1;
                                                ll12linear.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    sp12.setSelection(posp);

                                    // The result is kept separately, so lstsuboption stays an
                                    // empty list unless this lookup returns entries.
                                    List<tbl_NewKayakalp5IndicatorSuboption> lstsuboption1 = lb1.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(optionofoptionid);
                                    if (lstsuboption1 != null) {
                                        if (lstsuboption1.size() > 0) {
                                            lstsuboption = lstsuboption1;
                                            if (rollNo.getParent().getParent().getParent() != null) {
                                                LinearLayout ll12linear2 = (LinearLayout) rollNo.getParent().getParent().getParent();
                                                if (ll12linear2.getChildAt(4) != null) {
                                                    LinearLayout ll12linear3 = (LinearLayout) ll12linear2.getChildAt(4);
                                                    ll12linear3.setVisibility(View.VISIBLE);
                                                    SearchableSpinner sp123 = (SearchableSpinner) ll12linear3.getChildAt(0);

                                                    String[] listofcaptureseatingsubafterfixedtime = new String[lstsuboption.size() + 1];
                                                    listofcaptureseatingsubafterfixedtime[0] = "--\u091a\u0941\u0928\u0947\u0902--";
                                                    if (lstsuboption != null) {
                                                        if (lstsuboption.size() > 0) {
                                                            for (int i = 0; i < lstsuboption.size(); i++) {
                                                                listofcaptureseatingsubafterfixedtime[i + 1] = lstsuboption.get(i).getSuboption_Text();
                                                            }
                                                            sp123.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, listofcaptureseatingsubafterfixedtime));

                                                            String suboption_ansid = lb1.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_SubOptionId_Phase5(tv_subquestion.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), rollNo.getCheckedRadioButtonId() + "");
                                                            int posp12 = 0;
                                                            if (suboption_ansid != null && !suboption_ansid.equalsIgnoreCase("")) {
                                                                for (int i = 0; i < lstsuboption.size(); i++) {
                                                                    if (suboption_ansid.equalsIgnoreCase(lstsuboption.get(i).getSuboption_ID())) {
                                                                        posp12 = i + 1;

                                                                    }
                                                                }
                                                            }
                                                            sp123.setSelection(posp12);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    lb1.close();

                                }
                            }
                        }


                        LinearLayout ll_last = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(rollNo.getTag().toString()));
                        LinearLayout llforedittext = (LinearLayout) ll_last.getChildAt(5);

                        View v5 = llforedittext.getChildAt(0);
                        v5.setVisibility(View.GONE);

                    } else if (rollNo.getChildAt(2) != null && ((RadioButton) rollNo.getChildAt(2)).isChecked()) {


                        TeacherDataSource tdh = new TeacherDataSource(getActivity());
                        tdh.open();
                        List<tbl_NewKayakalp5IndicatorOptionofOption> lstoptionofoption = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();
                        lstoptionofoption = tdh.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(rollNo.getCheckedRadioButtonId() + "");


                        View v = ll_dynamicPraent.getChildAt(i1);
                        LinearLayout ll = (LinearLayout) v;
                        LinearLayout llnext = (LinearLayout) ll.getChildAt(0);
                        View v3 = llnext.getChildAt(0);
                        String tag_oftextview_subquestion = "";
                        if(v3.getTag()!=null)
                        {
                            tag_oftextview_subquestion= v3.getTag().toString();
                        }

                        tbl_NewKayakalp5Answer objans = tdh.getAnswersForKayakalp41_phase5(tv_subquestion.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID());

                        objans.getIndicator_OptionID();

                        List<tbl_NewKayakalp5IndicatorSuboption> lstsuboption = new ArrayList<tbl_NewKayakalp5IndicatorSuboption>();


                        if (lstoptionofoption != null && lstoptionofoption.size() > 0) {
                            LinearLayout llparent = (LinearLayout) rollNo.getParent();

                            LinearLayout llparent2 = (LinearLayout) llparent.getParent();

                            LinearLayout llparent3 = (LinearLayout) llparent2.getParent();
                            LinearLayout llparent12 = (LinearLayout) llparent3;

                            LinearLayout ll12linear = (LinearLayout) llparent12.getChildAt(3);
                            ll12linear.setVisibility(View.VISIBLE);

                            LinearLayout llouter = (LinearLayout) rollNo.getParent().getParent().getParent();
                            LinearLayout llanother = (LinearLayout) llouter.getChildAt(3);

                            Spinner sp12 = (Spinner) llanother.getChildAt(0);

                            String[] listofcaptureoptions = new String[lstoptionofoption.size() + 1];
                            listofcaptureoptions[0] = "--\u091a\u0941\u0928\u0947\u0902--";
                            if (lstoptionofoption != null) {
                                if (lstoptionofoption.size() > 0) {
                                    for (int i = 0; i < lstoptionofoption.size(); i++) {
                                        listofcaptureoptions[i + 1] = lstoptionofoption.get(i).getOptionOfOption_Option();
                                    }

                                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, listofcaptureoptions);
                                    sp12.setAdapter(adapter);

                                    TeacherDataSource lb1 = new TeacherDataSource(getActivity());
                                    lb1.open();
                                    String optionofoptionid = lb1.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(tv_subquestion.getTag().toString(), MainAnswerlist.get(0).getNewKayakalp_ID(), rollNo.getCheckedRadioButtonId() + "");
                                    // This branch only fills the option-of-option spinner, so the
                                    // data source is closed as soon as the saved id is read.
                                    lb1.close();
                                    int posp = 0;
                                    if (optionofoptionid != null && !optionofoptionid.equalsIgnoreCase("")) {
                                        for (int i = 0; i < lstoptionofoption.size(); i++) {
                                            if (optionofoptionid.equalsIgnoreCase(lstoptionofoption.get(i).getOptionOfOption_ID())) {
                                                posp = i + 1;
                                                ll12linear.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    sp12.setSelection(posp);
                                }
                            }
                        }

                        // The third option opens every extra input holder from child 5 to child 9
                        // that the row has. getChildAt returns null past the last child, so rows
                        // with fewer holders stop early.
                        LinearLayout ll_last = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(rollNo.getTag().toString()));
                        if (ll_last != null) {
                            if (ll_last.getChildAt(5) != null) {
                                LinearLayout llforedittext = (LinearLayout) ll_last.getChildAt(5);
                                llforedittext.setVisibility(View.VISIBLE);
                                View v5 = llforedittext.getChildAt(0);
                                v5.setVisibility(View.VISIBLE);
                            }
                            if (ll_last.getChildAt(6) != null) {
                                LinearLayout llforedittext_2 = (LinearLayout) ll_last.getChildAt(6);
                                llforedittext_2.setVisibility(View.VISIBLE);
                                View v5 = llforedittext_2.getChildAt(0);
                                v5.setVisibility(View.VISIBLE);
                            }

                            if (ll_last.getChildAt(7) != null) {
                                LinearLayout llforedittext_3 = (LinearLayout) ll_last.getChildAt(7);
                                llforedittext_3.setVisibility(View.VISIBLE);
                                View v5 = llforedittext_3.getChildAt(0);
                                v5.setVisibility(View.VISIBLE);
                            }

                            if (ll_last.getChildAt(8) != null) {
                                LinearLayout llforedittext_4 = (LinearLayout) ll_last.getChildAt(8);
                                llforedittext_4.setVisibility(View.VISIBLE);
                                View v5 = llforedittext_4.getChildAt(0);
                                v5.setVisibility(View.VISIBLE);
                            }

                            if (ll_last.getChildAt(9) != null) {
                                LinearLayout llforedittext_5 = (LinearLayout) ll_last.getChildAt(9);
                                llforedittext_5.setVisibility(View.VISIBLE);
                                View v5 = llforedittext_5.getChildAt(0);
                                v5.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                }
            }
        }

    }

}
