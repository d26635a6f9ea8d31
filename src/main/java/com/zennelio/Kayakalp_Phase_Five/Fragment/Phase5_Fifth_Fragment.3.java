package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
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

/**
 * Builds one question block per indicator inside ll_dynamicPraent, and lets each block take up to
 * five photos through the camera chosen in the CameraMode preferences.
 */
public class Phase5_Fifth_Fragment extends Fragment {

    List<tbl_Kayakalp5Indicator> indicators = new ArrayList<>();
    String Dependson = "";
    String subquestion = "";
    boolean ImageClicked = false;
    String questionIdForPhotos = "";
    int ClickedImagetag = 0;

    LinearLayout ll_dynamicPraent;
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();
    int countSize = 0;
    LinearLayout linearLayoutsetView;
    Button btnforpriview, btnfornextpage;
    String PersonId_Main = "", LoginMobile_Main = "", DateMain = "";
    PackageInfo pInfo;
    /**
     * Binds the navigation buttons and the container that receives the generated question blocks.
     */
    private void findViewsByIds(View view) {

        btnforpriview = (Button) view.findViewById(R.id_2.btnforpriview);
        btnfornextpage = (Button) view.findViewById(R.id_2.btnfornextpage);
        ll_dynamicPraent = (LinearLayout) view.findViewById(R.id_2.ll_dynamicPraent);
    }

    /**
     * Adds nothing when indicators is null or empty, so any blocks already in the container stay
     * as they are.
     */
    private void MethodForDynamicView() {
        if (indicators != null && indicators.size() > 0) {
            for (int i = 0; i < indicators.size(); i++) {
                String question = indicators.get(i).getNKayakalp_Indicator();
                String QuestionId = indicators.get(i).getNKayakalp_ID();
                String EntryId = "0";
                // The entry id comes from the first answer record only and falls back to "0" when
                // there is no saved answer or its id is null.
                if (MainAnswerlist != null && MainAnswerlist.size() > 0 && MainAnswerlist.get(0).getNewKayakalp_ID() != null) {
                    EntryId = MainAnswerlist.get(0).getNewKayakalp_ID();
                }
                // Display numbers continue after countSize and start at 1, e.g. countSize 10 gives
                // 11, 12, 13 for i = 0, 1, 2; qno stays the zero-based index.
                ll_dynamicPraent.addView(getLinearLayoutForQuestions(countSize + i + 1, question, i, QuestionId, indicators.get(i).getNKayakalp_AnswerMode(), indicators.get(i).getNKayakalp_IsPhoto(), Dependson, subquestion, getActivity(), "", EntryId));

            }
            if (MainAnswerlist != null && MainAnswerlist.size() > 0) {
                String MasterId = MainAnswerlist.get(0).getNewKayakalp_ID();
            }
        }
    }

    /**
     * Builds one vertical block for a question. Answer mode "1" adds the header, radio buttons,
     * image panel, spinner, sub-option spinner and then the dependent sub-questions. Mode "2" adds
     * a spinner, mode "3" adds a text field, and any other mode adds only the header.
     */
    private LinearLayout getLinearLayoutForQuestions(int qNumber, String question, int qno, String QuestionId, String options, String IsPhotos, String OptionValue, String DependOn, FragmentActivity activity, String IsPhotoStatus, String EnteryId) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams distributionMasterLinearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        distributionMasterLinearLayout.setMargins(10, 10, 10, 10);
        linearLayout.setLayoutParams(distributionMasterLinearLayout);
        // The block is tagged with its zero-based index as a string, while the camera icon is
        // tagged with the same index plus a trailing space.
        linearLayout.setTag(qno + "");
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(5, 5, 5, 5);
        linearLayout.addView(getTextViewWithQuestionAndImage(qNumber, question, qno, QuestionId, options, IsPhotos, OptionValue, activity));
        // The image panel must stay third in this block, because the camera click handler reaches
        // it with getChildAt(2).
        if (options != null && options.equalsIgnoreCase("1")) {
            linearLayout.addView(CreateRadioButton(qNumber, qno, QuestionId, IsPhotos));
            linearLayout.addView(getImageViewInLinearlayout(qno, QuestionId));
            linearLayout.addView(getSpinnerForQuestion(qno, QuestionId, linearLayout, EnteryId));
            linearLayout.addView(getSpinnerForSuboptions(qno, QuestionId, linearLayout));
            TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
            teacherDataSource.open();
            List<tbl_Kayakalp5Indicator> QuestionListForDependOn = teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId);
            if (teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId) != null && teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId).size() > 0) {
                if (QuestionListForDependOn != null && QuestionListForDependOn.size() > 0) {
                    for (int i = 0; i < QuestionListForDependOn.size(); i++) {
                        linearLayout.addView(getSubQuestionOfOption(qno, QuestionListForDependOn.get(i).getNKayakalp_Indicator(), QuestionListForDependOn.get(i).getNKayakalp_ID(), qNumber, i));
                        List<tbl_NewKayakalp5IndicatorOption> listOfOption = teacherDataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(QuestionListForDependOn.get(i).getNKayakalp_ID());
                        String IsUseAsNumeric = QuestionListForDependOn.get(i).getNKayakalp_AnswerMode();
                        // A dependent question in answer mode "3" gets a numeric field. Otherwise
                        // it gets a spinner only when it has options, plus one extra spinner for
                        // each option that has options of its own.
                        if (IsUseAsNumeric != null && IsUseAsNumeric.trim().equalsIgnoreCase("3")) {
                            linearLayout.addView(getEditTextForNumeric(qno, linearLayout, QuestionListForDependOn.get(i).getNKayakalp_ID(), EnteryId));

                        } else {
                            if (listOfOption != null && listOfOption.size() > 0) {
                                linearLayout.addView(getSpinnerForQuestionForSubQuestion(qno, QuestionListForDependOn.get(i).getNKayakalp_ID(), linearLayout, EnteryId));
                                for (int j = 0; j < listOfOption.size(); j++) {
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> listOfOptionOf_Option = new ArrayList<>();
                                    listOfOptionOf_Option = teacherDataSource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(listOfOption.get(j).getIndicatorOption_ID());
                                    if (listOfOptionOf_Option != null && listOfOptionOf_Option.size() > 0) {
                                        linearLayout.addView(getSpinnerForOptionForSubQuestion(qno, listOfOption.get(j).getIndicatorOption_ID(), linearLayout));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (options != null && options.equalsIgnoreCase("2")) {
            linearLayout.addView(CreateSpinner(qno, QuestionId, EnteryId));
        } else if (options != null && options.equalsIgnoreCase("3")) {
            linearLayout.addView(CreteEditText(qno));
        }
        return linearLayout;
    }

    /**
     * Builds the header row with the numbered question text and a camera icon. Tapping the icon
     * records which question is taking photos and then starts the configured camera.
     */
    private LinearLayout getTextViewWithQuestionAndImage(int qNumber, String question, int qno, String QuestionId, String options, String IsPhotos, String OptionValue, FragmentActivity activity) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The text takes 9 of the 10 weight units and the icon takes 1, so the text gets about 90%
        // of the width; its zero width lets the weight decide it.
        linearLayout.setWeightSum(10);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        final TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(15);
        textView.setTag(QuestionId);
        textView.setTextColor(getResources().getColor(R.color.black));
        // Produces labels such as " 3 .question text".
        textView.setText(" " + qNumber + " ." + question);
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9f));
        linearLayout.addView(textView);
        final ImageView imageView = new ImageView(getActivity());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(60, 60, 1f));
        imageView.setTag(qno + " ");
        if (options != null && options.equalsIgnoreCase("2") && IsPhotos != null && IsPhotos.equalsIgnoreCase("1")) {
            imageView.setVisibility(View.GONE);
        } else if (options != null && options.equalsIgnoreCase("3") && IsPhotos != null && IsPhotos.equalsIgnoreCase("1")) {
            imageView.setVisibility(View.GONE);

        } else if (options != null && options.equalsIgnoreCase("4") && IsPhotos != null && IsPhotos.equalsIgnoreCase("1")) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.camera));
        // setForegroundGravity exists only from API 23, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 23) {
            imageView.setForegroundGravity(Gravity.CENTER);
        }
        linearLayout.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The chosen question and panel are kept in fields because the camera result
                    // comes back after this handler has already returned.
                    ImageClicked = true;
                    // The question block's third child holds a scroll view wrapping the row of taken photos
                    LinearLayout PrentImagePanel = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) imageView.getParent()).getParent()).getChildAt(2));
                    HorizontalScrollView scrView = (HorizontalScrollView) PrentImagePanel.getChildAt(0);
                    LinearLayout imgPanel = (LinearLayout) scrView.getChildAt(0);
                    // A question holds at most five photos. The count is the number of thumbnails
                    // already in the panel, and at five the camera is not opened.
                    if (imgPanel != null && imgPanel.getChildCount() == 5) {
                        String warning = getResources().getString(R.string.cantclickmorethanfiveimages);
                        Toast.makeText(getActivity(), warning, Toast.LENGTH_SHORT).show();
                    } else {
                        if (imgPanel != null) {
                            linearLayoutsetView = imgPanel;
                            // Tags the panel with the question index so the photo that comes back
                            // is added to this question's row.
                            linearLayoutsetView.setTag(qno);
                        }
                        questionIdForPhotos = QuestionId;
                        // The icon's tag carries a trailing space, so trim is needed before
                        // parsing; without it parseInt throws NumberFormatException.
                        ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                        // Failures to hide the keyboard or clear the cache are ignored so the
                        // camera still opens.
                        try {
                            hideKeyboard(getActivity());
                            deleteCache(getActivity());
                        } catch (Exception e) {
                        }
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("CameraMode", 0);
                        // Camera mode defaults to "1". Modes "1" and any unrecognised value open
                        // CCameraActivity with request code 12, "2" opens Old_Camera_Activity with
                        // code 4, and "3" calls clickImage(3).
                        String camera = sharedPreferences.getString("Camera", "1");
                        if (camera != null && camera.equalsIgnoreCase("1")) {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                                Intent CIntent = new Intent(getActivity(), CCameraActivity.class);
                                startActivityForResult(CIntent, 12);
                            } catch (Exception e) {
                                String warning = "Unable to click photo please try again";
                                Toast.makeText(getActivity(), warning, Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                                TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                                teacherDataSource.open();
                                LogPrerna logPrerna = new LogPrerna();
                                logPrerna.setErrorMessage(e.getMessage());
                                logPrerna.setPerson_ID(PersonId_Main);
                                logPrerna.setExceptionType(e.getClass().toString());
                                logPrerna.setAppVersion(pInfo.versionName);
                                logPrerna.setClassName("Phase5_Fifth_Fragment");
                                logPrerna.setLoginMobile(LoginMobile_Main);
                                logPrerna.setDateTime(DateMain);
                                logPrerna.setMethodName("getTextViewWithQuestionAndImage");
                                // If a matching log row already exists it is updated, so a
                                // repeated failure does not add a second row.
                                List<LogPrerna> logPrernaExits = teacherDataSource.select_tbl_LogPrerna(logPrerna);
                                if (logPrernaExits != null && logPrernaExits.size() > 0) {
                                    teacherDataSource.update_tbl_LogPrerna(logPrerna);
                                } else {
                                    teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                                }
                                teacherDataSource.close();
                            }
                        } else if (camera != null && camera.equalsIgnoreCase("2")) {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                                Intent CIntent = new Intent(getActivity(), Old_Camera_Activity.class);
                                startActivityForResult(CIntent, 4);
                            } catch (Exception e) {
                                String warning = "Unable to click photo please try again";
                                Toast.makeText(getActivity(), warning, Toast.LENGTH_SHORT).show();

                            }
                        } else if (camera != null && camera.equalsIgnoreCase("3")) {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                                ImageClicked = true;
                                clickImage(3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                questionIdForPhotos = QuestionId;
                                ClickedImagetag = Integer.parseInt(imageView.getTag().toString().trim());
                                Intent CIntent = new Intent(getActivity(), CCameraActivity.class);
                                startActivityForResult(CIntent, 12);
                            } catch (Exception e) {

                                String warning = "Unable to click photo please try again";
                                Toast.makeText(getActivity(), warning, Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                                TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                                teacherDataSource.open();
                                LogPrerna logPrerna = new LogPrerna();
                                logPrerna.setErrorMessage(e.getMessage());
                                logPrerna.setPerson_ID(PersonId_Main);
                                logPrerna.setExceptionType(e.getClass().toString());
                                logPrerna.setAppVersion(pInfo.versionName);
                                logPrerna.setClassName("Phase5_Fifth_Fragment");
                                logPrerna.setLoginMobile(LoginMobile_Main);
                                logPrerna.setDateTime(DateMain);
                                logPrerna.setMethodName("getTextViewWithQuestionAndImage");
                                List<LogPrerna> logPrernaExits = teacherDataSource.select_tbl_LogPrerna(logPrerna);
                                if (logPrernaExits != null && logPrernaExits.size() > 0) {
                                    teacherDataSource.update_tbl_LogPrerna(logPrerna);
                                } else {
                                    teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                                }
                                teacherDataSource.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Concatenating "" turns a null exception message into the text "null" instead
                    // of passing null to the toast.
                    Toast.makeText(getActivity(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                    teacherDataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fifth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("getTextViewWithQuestionAndImage");
                    List<LogPrerna> logPrernaExits = teacherDataSource.select_tbl_LogPrerna(logPrerna);
                    if (logPrernaExits != null && logPrernaExits.size() > 0) {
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
