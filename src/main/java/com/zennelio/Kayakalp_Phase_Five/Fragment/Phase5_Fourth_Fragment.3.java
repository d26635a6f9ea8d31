package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.zennelio.CameraTestingWork.oldCameraWork.Old_Camera_Activity;
import com.zennelio.CameraX.CCameraActivity;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOptionofOption;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.util.ArrayList;
import java.util.List;

public class Phase5_Fourth_Fragment extends Fragment {

    Button btnforpriview, btnfornextpage;
    LinearLayout ll_dynamicPraent;
    List<tbl_Kayakalp5Indicator> indicators = new ArrayList<>();
    String Dependson = "";
    String subquestion = "";
    boolean ImageClicked = false;
    String questionIdForPhotos = "";
    int ClickedImagetag = 0;
    LinearLayout linearLayoutsetView;
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();
    int countSize = 0;
    PackageInfo pInfo;
    String PersonId_Main = "", LoginMobile_Main = "", DateMain = "";


    /**
     * Must run before MethodForDynamicView, which adds rows to ll_dynamicPraent.
     */
    private void findViewsByIds(View view) {

        btnforpriview = (Button) view.findViewById(R.id.btnforpriview);
        btnfornextpage = (Button) view.findViewById(R.id.btnfornextpage);
        ll_dynamicPraent = (LinearLayout) view.findViewById(R.id.ll_dynamicPraent);
    }

    /**
     * Builds one row per indicator in list order; it does nothing when indicators is null or
     * empty.
     */
    private void MethodForDynamicView() {


        if (indicators != null && indicators.size() > 0) {
            for (int i = 0; i < indicators.size(); i++) {


                String mainQuestion = indicators.get(i).getNKayakalp_Indicator();


                String NKayakalp_ID = indicators.get(i).getNKayakalp_ID();

                // Taken from the first saved entry only; it is "0" when there is none or its id is
                // null.
                String EntryId = "0";
                if (MainAnswerlist != null && MainAnswerlist.size() > 0) {
                    if (MainAnswerlist.get(0).getNewKayakalp_ID() != null) {

                        EntryId = MainAnswerlist.get(0).getNewKayakalp_ID();
                    }
                }


                // Display numbers continue after countSize. With countSize 10, the first indicator
                // shows as 11. Every row gets the same EntryId and an empty OptionId.
                ll_dynamicPraent.addView(getLinearLayoutForQuestions(countSize + i + 1, mainQuestion, i, NKayakalp_ID, indicators.get(i).getNKayakalp_AnswerMode(), indicators.get(i).getNKayakalp_IsPhoto(),
                        Dependson,
                        subquestion, getActivity(), "", EntryId));

            }

            // Runs after the loop, so every question row is already in ll_dynamicPraent when an
            // existing entry id is present.
            if (MainAnswerlist != null && MainAnswerlist.size() > 0) {
                if (MainAnswerlist.get(0).getNewKayakalp_ID() != null) {
                    editworkmain();
                }
            }

        }

    }

    /**
     * Builds one question row tagged with its index as a string. Answer mode "1" gets radio
     * buttons, photo row, spinners and dependent sub-questions. Mode "2" gets a spinner and mode
     * "3" a text field. Any other mode gets only the title row.
     */
    private LinearLayout getLinearLayoutForQuestions(int i, String Question, int tag, String QuestionId, String Answermode, String IsPhotos, String IsDependent, String DependOnQuestionId
            , FragmentActivity activity, String OptionId, String EntryId) {

        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        params.setMargins(10, 10, 10, 10);

        linearLayout.setLayoutParams(params);
        linearLayout.setTag("" + tag);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        linearLayout.setPadding(5, 5, 5, 5);

        linearLayout.addView(getTextViewWithQuestionAndImage(i, Question, tag, QuestionId, Answermode, IsPhotos, IsDependent, activity));

        //RadioButton

        if (Answermode != null && Answermode.equalsIgnoreCase("1")) {

            // The order of the next four views is relied on by the photo click listener, which
            // reads child 2 as the photo holder.
            linearLayout.addView(CreateRadioButton(i, tag, QuestionId, IsPhotos));

            linearLayout.addView(getImageViewInLinearlayout(tag, QuestionId));

            linearLayout.addView(getSpinnerForQuestion(tag, QuestionId, linearLayout, EntryId));

            linearLayout.addView(getSpinnerForSuboptions(tag, QuestionId, linearLayout));


            TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
            teacherDataSource.open();

            List<tbl_Kayakalp5Indicator> Questionstatus = teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId);

            // Sub-questions that depend on this question are added below it in the order returned.
            if (teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId) != null && teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId).size() > 0) {

                if (Questionstatus != null && Questionstatus.size() > 0) {
                    for (int j = 0; j < Questionstatus.size(); j++) {

                        linearLayout.addView(getSubQuestionOfOption(tag, Questionstatus.get(j).getNKayakalp_Indicator(), Questionstatus.get(j).getNKayakalp_ID(), i, j));


                        List<tbl_NewKayakalp5IndicatorOption> Optionstatus = teacherDataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(Questionstatus.get(j).getNKayakalp_ID());


                        String answer = Questionstatus.get(j).getNKayakalp_AnswerMode();
                        // A sub-question with mode "3" (trimmed, any case) gets a numeric field
                        // instead of option spinners.
                        if (answer != null && answer.trim().equalsIgnoreCase("3")) {
                            linearLayout.addView(getEditTextForNumeric(tag, linearLayout, Questionstatus.get(j).getNKayakalp_ID(),EntryId));
                        } else {


                            // With no options, a non-numeric sub-question gets only its title.
                            if (Optionstatus != null && Optionstatus.size() > 0) {

                                linearLayout.addView(getSpinnerForQuestionForSubQuestion(tag, Questionstatus.get(j).getNKayakalp_ID(), linearLayout, EntryId));

                                for (int k = 0; k < Optionstatus.size(); k++) {
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> sublistOfOption = new ArrayList<>();
                                    sublistOfOption = teacherDataSource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(Optionstatus.get(k).getIndicatorOption_ID());

                                    // A sub-option spinner is added only for options that have
                                    // options of their own.
                                    if (sublistOfOption != null && sublistOfOption.size() > 0) {
                                        linearLayout.addView(getSpinnerForOptionForSubQuestion(tag, Optionstatus.get(k).getIndicatorOption_ID(), linearLayout));
                                    }
                                }
                            }

                        }

                    }

                }


            }


        } else if (Answermode != null && Answermode.equalsIgnoreCase("2")) {
            linearLayout.addView(CreateSpinner(tag, QuestionId, EntryId));


        } else if (Answermode != null && Answermode.equalsIgnoreCase("3")) {
            linearLayout.addView(CreteEditText(tag));
        }


        return linearLayout;
    }

    /**
     * Returns the title row: question text plus a camera icon. The icon's tag is the index
     * followed by a space, which the click listener trims and parses.
     */
    private LinearLayout getTextViewWithQuestionAndImage(int i, String Question, int tag, String QuestionId, String Answermode, String IsPhoto, String IsDependent, final FragmentActivity context) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

        linearLayout.setLayoutParams(params);
        // With a weight sum of 10, the question text takes 9 parts of the width and the 60x60 icon
        // 1 part. The text width of 0 lets the weight decide it.
        linearLayout.setWeightSum(10);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);


        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(15);
        textView.setTag(QuestionId);
        textView.setTextColor(getResources().getColor(R.color.black));
        // Shows as " 11 .Question" for display number 11.
        textView.setText(" " + i + " ." + Question);
        LinearLayout.LayoutParams params1 =
                new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        9
                );

        textView.setLayoutParams(params1);

        linearLayout.addView(textView);

        final ImageView imageView = new ImageView(getActivity());
        LinearLayout.LayoutParams params2 =
                new LinearLayout.LayoutParams(
                        60,
                        60,
                        1
                );
        imageView.setLayoutParams(params2);
        imageView.setTag(tag + " ");
        // Every branch sets GONE, so the camera icon starts hidden whatever the answer mode or
        // photo flag.
        if (Answermode != null && Answermode.equalsIgnoreCase("2") && IsPhoto != null && IsPhoto.equalsIgnoreCase("1")) {
            imageView.setVisibility(View.GONE);

        } else if (Answermode != null && Answermode.equalsIgnoreCase("3") && IsPhoto != null && IsPhoto.equalsIgnoreCase("1")) {

            imageView.setVisibility(View.GONE);
        } else if (Answermode != null && Answermode.equalsIgnoreCase("4") && IsPhoto != null && IsPhoto.equalsIgnoreCase("1")) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        imageView.setImageDrawable(getResources().getDrawable(R.drawable.camera));
        int versionCode = Build.VERSION.SDK_INT;

        // setForegroundGravity exists on View only from API 23 (M), hence the guard.
        if (versionCode >= Build.VERSION_CODES.M) {
            imageView.setForegroundGravity(Gravity.CENTER);
        }

        linearLayout.addView(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Set before the five-photo check, so it stays true even when the capture is
                    // refused.
                    ImageClicked = true;

                    // Row of taken photos: third child of the question layout -> its scroll view -> its first child
                    LinearLayout questionLayout = (LinearLayout) imageView.getParent().getParent();
                    // This walk relies on the child order built in getLinearLayoutForQuestions for
                    // answer mode "1". Child 0 is the title row, 1 the radio group and 2 the photo
                    // holder. Its first child is a HorizontalScrollView wrapping the photo row.
                    // Changing that order or the view types makes these casts throw, which falls
                    // to the outer catch.
                    LinearLayout photoHolder = (LinearLayout) questionLayout.getChildAt(2);
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) photoHolder.getChildAt(0);
                    LinearLayout linearLayout1 = (LinearLayout) horizontalScrollView.getChildAt(0);


                    // At most five photos per question. The check is for exactly 5 because this
                    // listener is the only gate before a new capture.
                    if (linearLayout1 != null && linearLayout1.getChildCount() == 5) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.cantclickmorethanfiveimages), Toast.LENGTH_SHORT).show();
                    } else {

                        if (linearLayout1 != null) {
                            linearLayoutsetView = linearLayout1;
                            // The row and index live in fields because startActivityForResult
                            // returns in a later callback, not in this listener.
                            linearLayoutsetView.setTag(tag);
                        }


                        questionIdForPhotos = QuestionId;
                        // The icon's tag is the question index plus a trailing space (see where it
                        // is set), so it must be trimmed before parsing. For example, index 3 is
                        // stored as "3 " and parses to 3; without trim, parseInt throws.
                        ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                        try {
                            hideKeyboard(getActivity());
                            // Failures here are ignored so the camera can still be opened.
                            deleteCache(getActivity());
                        } catch (Exception e) {

                        }


                        // The camera mode defaults to "1" when unset. Any value other than "1",
                        // "2" or "3" takes the last branch, which behaves like "1"
                        // (CCameraActivity, request code 12).
                        SharedPreferences myPrefs = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE);


                        String cameramode = myPrefs.getString("Camera", "1");
                        if (cameramode != null && cameramode.equalsIgnoreCase("1")) {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());

                                Intent i = new Intent(getActivity(), CCameraActivity.class);

                                startActivityForResult(i, 12);
                            } catch (Exception f) {

                                Toast.makeText(getActivity(), "Unable to click photo please try again", Toast.LENGTH_SHORT).show();

                                f.printStackTrace();
                                TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                                teacherDataSource.open();
                                LogPrerna logPrerna = new LogPrerna();
                                logPrerna.setErrorMessage(f.getMessage());
                                logPrerna.setPerson_ID(PersonId_Main);
                                logPrerna.setExceptionType(f.getClass().toString());
                                logPrerna.setAppVersion(pInfo.versionName);
                                logPrerna.setClassName("Phase5_Fourth_Fragment");
                                logPrerna.setLoginMobile(LoginMobile_Main);
                                logPrerna.setDateTime(DateMain);
                                logPrerna.setMethodName("getTextViewWithQuestionAndImage");
                                List<LogPrerna> ExistsData = new ArrayList<>();

                                // Updates when select finds a matching log row, otherwise inserts.
                                ExistsData = teacherDataSource.select_tbl_LogPrerna(logPrerna);

                                if (ExistsData != null && ExistsData.size() > 0) {
                                    teacherDataSource.update_tbl_LogPrerna(logPrerna);
                                } else {
                                    teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                                }
                                teacherDataSource.close();

                            }
                        } else if (cameramode != null && cameramode.equalsIgnoreCase("2")) {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());

                                Intent i = new Intent(getActivity(), Old_Camera_Activity.class);

                                // Mode "2" uses request code 4 rather than 12, so its result must
                                // be handled under that code.
                                startActivityForResult(i, 4);
                            } catch (Exception f) {
                                Toast.makeText(getActivity(), "Unable to click photo please try again", Toast.LENGTH_SHORT).show();

                            }
                        } else if (cameramode != null && cameramode.equalsIgnoreCase("3")) {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());

                                ImageClicked = true;


                                clickImage(3);
                            } catch (Exception f) {
                                f.printStackTrace();

                            }
                        } else {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());

                                Intent i = new Intent(getActivity(), CCameraActivity.class);

                                startActivityForResult(i, 12);
                            } catch (Exception f) {

                                Toast.makeText(getActivity(), "Unable to click photo please try again", Toast.LENGTH_SHORT).show();

                                f.printStackTrace();
                                TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                                teacherDataSource.open();
                                LogPrerna logPrerna = new LogPrerna();
                                logPrerna.setErrorMessage(f.getMessage());
                                logPrerna.setPerson_ID(PersonId_Main);
                                logPrerna.setExceptionType(f.getClass().toString());
                                logPrerna.setAppVersion(pInfo.versionName);
                                logPrerna.setClassName("Phase5_Fourth_Fragment");
                                logPrerna.setLoginMobile(LoginMobile_Main);
                                logPrerna.setDateTime(DateMain);
                                logPrerna.setMethodName("getTextViewWithQuestionAndImage");
                                List<LogPrerna> ExistsData = new ArrayList<>();

                                ExistsData = teacherDataSource.select_tbl_LogPrerna(logPrerna);

                                if (ExistsData != null && ExistsData.size() > 0) {
                                    teacherDataSource.update_tbl_LogPrerna(logPrerna);
                                } else {
                                    teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                                }
                                teacherDataSource.close();

                            }
                        }

                    }
                } catch (Exception e) {
                    // Also catches cast or null errors from the view-tree walk above, shows the
                    // message and logs it like the camera failures.
                    Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                    teacherDataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fourth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("getTextViewWithQuestionAndImage");
                    List<LogPrerna> ExistsData = new ArrayList<>();

                    ExistsData = teacherDataSource.select_tbl_LogPrerna(logPrerna);

                    if (ExistsData != null && ExistsData.size() > 0) {
                        teacherDataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }

                    teacherDataSource.close();
                }

            }
        });

        return linearLayout;
    }

}
