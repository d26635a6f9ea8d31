package com.zennelio.Kayakalp_Phase_Five.Fragment;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorSuboption;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Phase5_Third_Fragment extends Fragment {


    LinearLayout ll_dynamicPraent;
    String suboptionid="";
    SearchableSpinner spinnerforNoReasontype;

    /**
     * Returns a horizontal row holding a scroll view around an empty horizontal strip. Images
     * belong in the inner strip, reached as row, then scroll view, then strip.
     */
    private LinearLayout getImageViewInLinearlayout(int position, String tagg) {
        LinearLayout ll = new LinearLayout(getActivity());
        LinearLayout.LayoutParams lpForTakePhoto = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(lpForTakePhoto);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setGravity(Gravity.LEFT);
        // A fixed tag marks this row as the image container for lookups by tag.
        ll.setTag("2222");
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity());
        horizontalScrollView.setLayoutParams(lpForTakePhoto);
        LinearLayout linearLayoutForImage = new LinearLayout(getActivity());
        linearLayoutForImage.setLayoutParams(lpForTakePhoto);
        linearLayoutForImage.setOrientation(LinearLayout.HORIZONTAL);
        horizontalScrollView.addView(linearLayoutForImage);
        ll.addView(horizontalScrollView);
        return ll;
    }


    public LinearLayout getSpinnerForQuestion(int position, String optionID, LinearLayout RowCommentBox, String subopid) {
        LinearLayout ll = new LinearLayout(getActivity());
        LinearLayout.LayoutParams spinnerlinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(spinnerlinearLayoutParams);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setWeightSum(10);//whole width of parent
        // The field is overwritten on every call and holds only the most recently built spinner.
        // The listeners read the spinner from adapterView, not from this field.
        spinnerforNoReasontype = new SearchableSpinner(getActivity());
        // Weight 8 of the weight sum of 10 gives the spinner 80% of the row width. In
        // CreateSpinner the hint container takes the remaining 2.
        LinearLayout.LayoutParams spinner = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        spinner.setMargins(0, 0, 0, 0);
        spinnerforNoReasontype.setTag("" + position);
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(spinner);
        spinnerforNoReasontype.setBackground(getResources().getDrawable(R.drawable.border_for_card));//for border around the spinner
        final TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
        teacherDataSource.open();

        ll.addView(spinnerforNoReasontype);

        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Placeholder picks and untagged spinners are ignored, so parsing the tag further
                // down only runs on a non-empty tag.
                if (!adapterView.getSelectedItem().toString().equalsIgnoreCase("--चुनें--") && adapterView.getTag() != null && !adapterView.getTag().toString().equalsIgnoreCase("")) {


                    String[] spinnewArray;
                    Map<String, String> map = new HashMap<>();

                    teacherDataSource.open();
                    suboptionid = adapterView.getSelectedItem().toString();

                    // This local shadows the field set just above. The field keeps the selected
                    // display text, and this local holds the id looked up from it.
                    String suboptionid = teacherDataSource.getoptionidForSuboptionsForKayakalp4(adapterView.getSelectedItem().toString().trim());


                    List<tbl_NewKayakalp5IndicatorSuboption> suboptionlist = teacherDataSource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(suboptionid);


                    if (suboptionlist != null && suboptionlist.size() > 0) {
                        // The spinner's tag must hold the integer row index in ll_dynamicPraent,
                        // and each row must keep its sub-spinner container at child index 4 with
                        // the spinner as that container's first child. Changing the row layout
                        // order breaks these casts.
                        LinearLayout ll = (LinearLayout) ll_dynamicPraent.getChildAt(Integer.parseInt(adapterView.getTag().toString()));
                        LinearLayout subll = (LinearLayout) ll.getChildAt(4);
                        subll.setVisibility(View.VISIBLE);

                        SearchableSpinner sp_subquestion = (SearchableSpinner) subll.getChildAt(0);
                        // The array is one longer than the list because slot 0 holds the
                        // placeholder. List index j therefore shows at spinner position j+1: with
                        // 3 suboptions the array has 4 entries, and suboption 2 sits at position
                        // 3.
                        spinnewArray = new String[suboptionlist.size() + 1];
                        spinnewArray[0] = "--चुनें--";
                        for (int i0 = 0; i0 < suboptionlist.size(); ) {
                            spinnewArray[i0 + 1] = suboptionlist.get(i0).getSuboption_Text();
                            i0++;
                        }
                        ArrayAdapter<String> adapterForSp = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, spinnewArray);
                        sp_subquestion.setAdapter(adapterForSp);


                        // A separate data source is opened and closed around this single lookup,
                        // independent of the one opened for the handler.
                        TeacherDataSource datasource = new TeacherDataSource(getActivity());
                        datasource.open();
                        String optionAns = datasource.getTextOfEditTextFor_Spinner_of_Spinner(optionID, subopid);
                        datasource.close();

                        if (optionAns != null && !optionAns.equalsIgnoreCase("")) {
                            // The saved answer is compared by suboption id, not text. With no
                            // match the position stays 0, the placeholder. With duplicate ids the
                            // last match wins.
                            int spinnerPosition = 0;
                            for (int j = 0; j < suboptionlist.size(); j++) {
                                if (optionAns.equalsIgnoreCase(suboptionlist.get(j).getSuboption_ID())) {
                                    spinnerPosition = j + 1;
                                }
                            }
                            sp_subquestion.setSelection(spinnerPosition);

                        }
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The row starts hidden. The selection handler above makes a row's fifth child visible
        // only when the chosen option has suboptions.
        ll.setVisibility(View.GONE);


        return ll;
    }

    /**
     * Builds a hidden spinner row with no adapter. Its selection handler does nothing beyond the
     * placeholder and tag check.
     */
    public LinearLayout getSpinnerForSuboptions(int position, String optionID, LinearLayout RowCommentBox) {
        LinearLayout ll = new LinearLayout(getActivity());
        LinearLayout.LayoutParams spinnerlinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(spinnerlinearLayoutParams);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setWeightSum(10);//whole width of parent
        spinnerforNoReasontype = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams spinner = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        spinner.setMargins(0, 0, 0, 0);
        spinnerforNoReasontype.setTag("" + position);
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(spinner);
        spinnerforNoReasontype.setBackground(getResources().getDrawable(R.drawable.border_for_card));//for border around the spinner

        ll.addView(spinnerforNoReasontype);

        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!adapterView.getSelectedItem().toString().equalsIgnoreCase("--चुनें--") && adapterView.getTag() != null && !adapterView.getTag().toString().equalsIgnoreCase("")) {

                    Map<String, String> map = new HashMap<>();


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ll.setVisibility(View.GONE);

        return ll;
    }

    private LinearLayout CreateSpinner(int position, String question_ID,String entryid) {
        LinearLayout ll = new LinearLayout(getActivity());
        LinearLayout.LayoutParams spinnerlinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(spinnerlinearLayoutParams);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setWeightSum(10);//whole width of parent
        SearchableSpinner spinnerforNoReasontype = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams spinner = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        spinner.setMargins(0, 0, 0, 0);
        spinnerforNoReasontype.setTag("" + position);
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(spinner);
        spinnerforNoReasontype.setBackground(getResources().getDrawable(R.drawable.border_for_card));//for border around the spinner
        TeacherDataSource dataSource = new TeacherDataSource(getActivity());
        dataSource.open();
        List<tbl_NewKayakalp5IndicatorOption> listofspinnerdata = dataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(question_ID);

        // Slot 0 is always the placeholder, so option k appears at spinner position k+1.
        String[] spinnewArray = new String[listofspinnerdata.size() + 1];
        spinnewArray[0] = "--चुनें--";
        if (listofspinnerdata != null && listofspinnerdata.size() > 0) {
            for (int k = 0; k < listofspinnerdata.size(); ) {
                spinnewArray[k + 1] = listofspinnerdata.get(k).getIndicatorOption_Option();
                k++;
            }
            ArrayAdapter<String> adapterForSp = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, spinnewArray);
            spinnerforNoReasontype.setAdapter(adapterForSp);

        }

        TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
        teacherDataSource.open();
        // Restores a previously saved answer for this question and entry. The stored value is an
        // option id and is mapped to its spinner position, offset by 1 for the placeholder.
        String optionAns = teacherDataSource.getTextOfEditTextFor_Spinner(question_ID,entryid);
        teacherDataSource.close();

        if (optionAns != null && !optionAns.equalsIgnoreCase("")) {
            int spinnerPosition = 0;
            for (int i = 0; i < listofspinnerdata.size(); i++) {
                if (optionAns.equalsIgnoreCase(listofspinnerdata.get(i).getIndicatorOption_ID())) {
                    spinnerPosition = i + 1;
                }
            }
            spinnerforNoReasontype.setSelection(spinnerPosition);
        }
        ll.addView(spinnerforNoReasontype);


        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        LinearLayout linearlayout_for_hint = new LinearLayout(getActivity());
        LinearLayout.LayoutParams linearlayout_for_hint_param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f);
        linearlayout_for_hint.setLayoutParams(linearlayout_for_hint_param);
        linearlayout_for_hint.setOrientation(LinearLayout.HORIZONTAL);
        linearlayout_for_hint.setGravity(Gravity.LEFT);
        // This tag is an Integer, while the spinner's tag is a String. Lookups that compare tags
        // as strings must call toString() first.
        linearlayout_for_hint.setTag(position);
        LinearLayout innerll_for_hint = new LinearLayout(getActivity());
        innerll_for_hint.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        innerll_for_hint.setTag(position);
        linearlayout_for_hint.addView(innerll_for_hint);


        ll.addView(linearlayout_for_hint);
        return ll;
    }

    private LinearLayout CreteEditText(int position) {
        LinearLayout editTextLL = new LinearLayout(getActivity());
        LinearLayout.LayoutParams editTextLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editTextLL.setLayoutParams(editTextLinearLayoutParams);
        editTextLL.setOrientation(LinearLayout.HORIZONTAL);
        // The same fixed tag is used by getEditTextForNumeric, so both numeric containers can be
        // found by one tag.
        editTextLL.setTag("124578");

        EditText temp = new EditText(getActivity());
        temp.setHint(getResources().getString(R.string.fill_there));
        LinearLayout.LayoutParams temptv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        temptv.setMargins(0, 0, 0, 0);
        temp.setTag("" + position);
        temp.setMaxLines(1);
        temp.setGravity(Gravity.LEFT);
        temp.setPadding(10, 10, 10, 10);
        temp.setLayoutParams(temptv);
        temp.setInputType(InputType.TYPE_CLASS_NUMBER);
        temp.setVisibility(View.VISIBLE);
        // Accepts digits only, up to 10 characters. TYPE_CLASS_NUMBER allows no sign or decimal
        // point.
        temp.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        editTextLL.addView(temp);
        return editTextLL;
    }


    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //check if no view has focus:
        View v = activity.getCurrentFocus();
        // A throwaway view keeps v non-null so getWindowToken() can be called even when nothing
        // has focus.
        if (v == null)
            v = new View(activity);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Any exception during deletion is printed and swallowed, so callers get no failure signal.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes children before the directory itself, because File.delete() removes only empty
     * directories. Stops at the first failure and leaves the remaining entries in place. Returns
     * false for null or for a path that is neither a file nor a directory.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


    /**
     * The subquestion row starts hidden, and its label takes 9 of the 10 weight units.
     */
    public LinearLayout getSubQuestionOfOption(int position, String subqno, String subquestion, int qno, int count) {
        LinearLayout ll_Subquestion = new LinearLayout(getActivity());
        LinearLayout.LayoutParams linearLayoutRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_Subquestion.setLayoutParams(linearLayoutRowParams);
        ll_Subquestion.setWeightSum(10);
        ll_Subquestion.setGravity(Gravity.LEFT);
        ll_Subquestion.setOrientation(LinearLayout.HORIZONTAL);
        ll_Subquestion.setVisibility(View.GONE);

        TextView tv_subquestion = new TextView(getActivity());
        tv_subquestion.setGravity(Gravity.LEFT);
        tv_subquestion.setTextSize(15);
        tv_subquestion.setTextColor(getResources().getColor(dk.nodes.filepicker.R.color.colorPrimary));
        // The label is built as " qno .(count+1)subqno". For example, qno 3, count 0 and subqno
        // "a" give " 3 .1a".
        tv_subquestion.setText(" " + qno + " ." + (count + 1) + subqno);
        tv_subquestion.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9.0f));
        ll_Subquestion.addView(tv_subquestion);
        return ll_Subquestion;
    }

    private LinearLayout getEditTextForNumeric(int position, LinearLayout RowCommentBox, String tagForSubquestion, String suboptionid) {
        LinearLayout editTextLL = new LinearLayout(getActivity());
        LinearLayout.LayoutParams linearLayoutEditTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editTextLL.setLayoutParams(linearLayoutEditTextParams);
        editTextLL.setTag("124578");
        EditText temp = new EditText(getActivity());
        temp.setLayoutParams(linearLayoutEditTextParams);

        temp.setInputType(InputType.TYPE_CLASS_NUMBER);
        temp.setMaxLines(1);
        // The field is created hidden inside a visible container, so something must make it
        // visible before input.
        temp.setVisibility(View.GONE);
        // Subquestion tags 24, 30, 34, 36 and 40 allow 6 digits and every other tag allows 5. For
        // example, 123456 fits only under those five tags.
        if (tagForSubquestion != null && (tagForSubquestion.equalsIgnoreCase("24") || tagForSubquestion.equalsIgnoreCase("30") || tagForSubquestion.equalsIgnoreCase("34")
                || tagForSubquestion.equalsIgnoreCase("36") || tagForSubquestion.equalsIgnoreCase("40"))) {
            temp.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else {
            temp.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }

        // The saved answer is prefilled only when both keys are non-null. An empty stored answer
        // leaves the field blank.
        if (tagForSubquestion != null && suboptionid != null) {
            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
            dataSource.open();
            String optionAns = dataSource.getsubquestionansForSuboptionForKayakalp3QuestionAnswer_phase5(tagForSubquestion, suboptionid);
            dataSource.close();
            if (optionAns != null && !optionAns.equalsIgnoreCase("")) {
                temp.setText(optionAns);
            }
        }

        editTextLL.addView(temp);
        return editTextLL;
    }
}
