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

public class Phase5_Third_Fragment extends Fragment {
    LinearLayout linearLayoutsetView;
    List<tbl_Kayakalp5Indicator> indicators = new ArrayList<>();

    String Dependson = "";
    String subquestion = "";

    Button btnfornextpage, btnforpriview;
    LinearLayout ll_dynamicPraent;
    boolean ImageClicked = false;
    String questionIdForPhotos = "";
    int ClickedImagetag = 0;
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();
    int countSize = 0;
    private void findViewsByIds(View view) {
        btnforpriview = view.findViewById(R.id.btnforpriview);
        btnfornextpage = view.findViewById(R.id.btnfornextpage);
        ll_dynamicPraent = view.findViewById(R.id.ll_dynamicPraent);
    }

    private void MethodForDynamicView() {
        if (indicators != null && indicators.size() > 0) {
            for (int j = 0; j < indicators.size(); j++) {
                String NotNull_ImageName = indicators.get(j).getNKayakalp_Indicator();
                String NotNull_QuestionId = indicators.get(j).getNKayakalp_ID();
                // "0" means no saved entry. Otherwise the first saved answer's ID is passed to
                // every question as the entry being edited.
                String editentryId="0";
                // Edit mode depends only on the first entry of MainAnswerlist having a non-null
                // ID.
                if(MainAnswerlist!=null&&MainAnswerlist.size()>0&&MainAnswerlist.get(0).getNewKayakalp_ID()!=null) {
                    editentryId =MainAnswerlist.get(0).getNewKayakalp_ID();
                }
                // The shown number is 1-based and continues after countSize earlier questions
                // (countSize 10, j 0 shows 11). The plain j is used as the view tag.
                ll_dynamicPraent.addView(getLinearLayoutForQuestions(countSize+j + 1, NotNull_ImageName, j, NotNull_QuestionId, indicators.get(j).getNKayakalp_AnswerMode(), indicators.get(j).getNKayakalp_IsPhoto(), Dependson, subquestion, getActivity(), "",editentryId));
            }
            // This runs once, only after every question view has been added, and only when a saved
            // entry exists.
            if(MainAnswerlist!=null&&MainAnswerlist.size()>0&&MainAnswerlist.get(0).getNewKayakalp_ID()!=null) {
                editworkmain();
            }
        }
    }

    /**
     * Builds one question block tagged with its zero-based index. Answer mode "1" gets radio
     * buttons, a photo strip, spinners and any dependent sub-questions. Mode "2" gets a spinner,
     * mode "3" a text field, and any other mode only the header row.
     */
    private LinearLayout getLinearLayoutForQuestions(int OrignalIndex, String QuestionName, int index, String QuestionId, String answerMode, String isPhoto, String RadioButtontagForDependingonQuestionS, final String subquestion, FragmentActivity activity, String subQuestionId, String editentryId) {
        LinearLayout rootLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams rLayout1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rLayout1.setMargins(10, 10, 10, 10);
        rootLayout.setLayoutParams(rLayout1);
        rootLayout.setTag("" + index);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(5, 5, 5, 5);
        rootLayout.addView(getTextViewWithQuestionAndImage(OrignalIndex, QuestionName, index, QuestionId, answerMode, isPhoto, RadioButtontagForDependingonQuestionS, activity));
        if (answerMode != null && answerMode.equalsIgnoreCase("1")) {
            rootLayout.addView(CreateRadioButton(OrignalIndex, index, QuestionId, isPhoto));
            rootLayout.addView(getImageViewInLinearlayout(index, QuestionId));
            rootLayout.addView(getSpinnerForQuestion(index, QuestionId, rootLayout, editentryId));
            rootLayout.addView(getSpinnerForSuboptions(index, QuestionId, rootLayout));
            TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
            teacherDataSource.open();
            // Each dependent sub-question gets a label. Its own answer mode "3" gives a numeric
            // field. Otherwise it gets a spinner when it has options, plus one further spinner for
            // each option that has options of its own.
            List<tbl_Kayakalp5Indicator> question = teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId);
            if (teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId) != null && teacherDataSource.getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(QuestionId).size() > 0) {
                if (question != null && question.size() > 0) {
                    for (int j = 0; j < question.size(); j++) {
                        rootLayout.addView(getSubQuestionOfOption(index, question.get(j).getNKayakalp_Indicator(), question.get(j).getNKayakalp_ID(), OrignalIndex, j));
                        List<tbl_NewKayakalp5IndicatorOption> option = teacherDataSource.getListOfOptionAccordingToQuestionForkayakalp4_phase5(question.get(j).getNKayakalp_ID());
                        String answerMode_Sub = question.get(j).getNKayakalp_AnswerMode();
                        // The sub-question mode is trimmed before comparison, whereas the parent
                        // mode is compared untrimmed.
                        if (answerMode_Sub != null && answerMode_Sub.trim().equalsIgnoreCase("3")) {
                            rootLayout.addView(getEditTextForNumeric(index, rootLayout, question.get(j).getNKayakalp_ID(),editentryId));
                        } else {
                            if (option != null && option.size() > 0) {
                                rootLayout.addView(getSpinnerForQuestionForSubQuestion(index, question.get(j).getNKayakalp_ID(), rootLayout, editentryId));
                                for (int op = 0; op < option.size(); op++) {
                                    List<tbl_NewKayakalp5IndicatorOptionofOption> optionofOptions = new ArrayList<>();
                                    optionofOptions = teacherDataSource.getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(option.get(op).getIndicatorOption_ID());
                                    if (optionofOptions != null && optionofOptions.size() > 0) {
                                        rootLayout.addView(getSpinnerForOptionForSubQuestion(index, option.get(op).getIndicatorOption_ID(), rootLayout));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (answerMode != null && answerMode.equalsIgnoreCase("2")) {
            rootLayout.addView(CreateSpinner(index, QuestionId, editentryId));
        } else if (answerMode != null && answerMode.equalsIgnoreCase("3")) {
            rootLayout.addView(CreteEditText(index));
        }
        return rootLayout;
    }

    /**
     * Builds the header row: question text on 9 of 10 weight units and a 60 by 60 px camera icon
     * on the last unit. The icon's click starts a photo capture for this question.
     */
    private LinearLayout getTextViewWithQuestionAndImage(int OrignalIndex, String QuestionName, int index1, String QustionId, String answerMode, String isPhoto, String RadioButtontagForDependingonQuestionS, FragmentActivity mainActivity) {
        LinearLayout rootLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams rLayout1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(rLayout1);
        rootLayout.setWeightSum(10);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView textViewQuetion = new TextView(getActivity());
        textViewQuetion.setGravity(Gravity.LEFT);
        textViewQuetion.setTextSize(15);
        textViewQuetion.setTag(QustionId);
        textViewQuetion.setTextColor(getResources().getColor(R.color.black));
        textViewQuetion.setText(" " + OrignalIndex + " ." + QuestionName);

        LinearLayout.LayoutParams rLayout2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9);
        textViewQuetion.setLayoutParams(rLayout2);
        rootLayout.addView(textViewQuetion);

        ImageView imageview = new ImageView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(60, 60, 1);
        imageview.setLayoutParams(params);
        // The trailing space is stripped again before the click handler parses this tag.
        imageview.setTag(index1 + " ");
        // Every branch sets GONE, so the icon starts hidden whatever the answer mode and photo
        // flag.
        if (answerMode != null && answerMode.equalsIgnoreCase("2") && isPhoto != null && isPhoto.equalsIgnoreCase("1")) {
            imageview.setVisibility(View.GONE);
        } else if (answerMode != null && answerMode.equalsIgnoreCase("3") && isPhoto != null && isPhoto.equalsIgnoreCase("1")) {
            imageview.setVisibility(View.GONE);
        } else if (answerMode != null && answerMode.equalsIgnoreCase("4") && isPhoto != null && isPhoto.equalsIgnoreCase("1")) {
            imageview.setVisibility(View.GONE);
        } else {
            imageview.setVisibility(View.GONE);
        }
        imageview.setImageDrawable(getResources().getDrawable(R.drawable.camera));
        // View.setForegroundGravity exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= 23) {
            imageview.setForegroundGravity(Gravity.CENTER);
        }
        rootLayout.addView(imageview);
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ImageClicked = true;
                    // The photo strip lives in the third child of the question's root layout
                    LinearLayout getLlsetView = (LinearLayout) imageview.getParent().getParent();
                    // The index 2 here only holds while getLinearLayoutForQuestions adds the
                    // header row, then CreateRadioButton's view, then getImageViewInLinearlayout's
                    // view, in that order. Any other answer mode has no such child, and the outer
                    // catch then shows and logs the error.
                    LinearLayout linerLayout = (LinearLayout) getLlsetView.getChildAt(2);

                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) linerLayout.getChildAt(0);
                    LinearLayout llsetView = (LinearLayout) horizontalScrollView.getChildAt(0);
                    // A question holds at most five photos, so a strip that already has five
                    // children refuses another capture.
                    if (llsetView != null && llsetView.getChildCount() == 5) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.cantclickmorethanfiveimages), Toast.LENGTH_SHORT).show();
                    } else {
                        // The target strip, question ID and index are stored in fields because the
                        // capture result comes back later through the activity-result callback,
                        // not here.
                        if (llsetView != null) {
                            linearLayoutsetView = llsetView;
                            linearLayoutsetView.setTag(index1);
                        }
                        questionIdForPhotos = QustionId;
                        // The icon tag is the index plus a trailing space (index 3 gives "3 "), so
                        // it must be trimmed before parsing.
                        ClickedImagetag = Integer.parseInt(imageview.getTag().toString().trim());

                        // A failure to hide the keyboard or clear the cache is ignored so that the
                        // capture still starts.
                        try {
                            hideKeyboard(getActivity());
                            deleteCache(getActivity());
                        } catch (Exception e) {

                        }
                        // The camera mode defaults to "1". Modes "1" and anything unknown open
                        // CCameraActivity with request 12, "2" opens Old_Camera_Activity with
                        // request 4, and "3" calls clickImage(3). The request code is what tells
                        // the results apart.
                        SharedPreferences getCameraMode = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                        String camera = getCameraMode.getString("Camera", "1");
                        if (camera != null && camera.equalsIgnoreCase("1")) {
                            try {
                                questionIdForPhotos = QustionId;
                                ClickedImagetag = Integer.parseInt(imageview.getTag().toString().trim());
                                Intent i = new Intent(getActivity(), CCameraActivity.class);
                                startActivityForResult(i, 12);
                            } catch (Exception e) {
                                Toast.makeText(getActivity(), "Unable to click photo please try again", Toast.LENGTH_SHORT).show();
                            }

                        } else if (camera != null && camera.equalsIgnoreCase("2")) {
                            try {
                                questionIdForPhotos = QustionId;
                                ClickedImagetag = Integer.parseInt(imageview.getTag().toString().trim());
                                Intent i = new Intent(getActivity(), Old_Camera_Activity.class);
                                startActivityForResult(i, 4);
                            } catch (Exception e) {
                                Toast.makeText(getActivity(), "Unable to click photo please try again", Toast.LENGTH_SHORT).show();

                            }
                        } else if (camera != null && camera.equalsIgnoreCase("3")) {
                            try {
                                questionIdForPhotos = QustionId;
                                ClickedImagetag = Integer.parseInt(imageview.getTag().toString().trim());
                                ImageClicked = true;
                                clickImage(3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                questionIdForPhotos = QustionId;
                                ClickedImagetag = Integer.parseInt(imageview.getTag().toString().trim());
                                Intent i = new Intent(getActivity(), CCameraActivity.class);
                                startActivityForResult(i, 12);
                            } catch (Exception e) {
                                Toast.makeText(getActivity(), "Unable to click photo please try again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (Exception ex) {
                    Toast.makeText(getActivity(), "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();
                    LogPrerna log = new LogPrerna();
                    log.setErrorMessage(ex.getMessage());
                    log.setPerson_ID(PersonId_Main);
                    log.setExceptionType(ex.getClass().toString());
                    log.setAppVersion(pInfo.versionName);
                    log.setClassName("Phase5_Third_Fragment");
                    log.setLoginMobile(LoginMobile_Main);
                    log.setDateTime(DateMain);
                    log.setMethodName("getTextViewWithQuestionAndImage");
                    // The log row is updated when a matching one is found, and inserted otherwise.
                    List<LogPrerna> lsLogPrerna = db.select_tbl_LogPrerna(log);
                    if (lsLogPrerna != null && lsLogPrerna.size() > 0) {
                        db.update_tbl_LogPrerna(log);
                    } else {
                        db.insert_into_tbl_LogPrerna(log);
                    }
                    db.close();
                }
            }
        });
        return rootLayout;
    }

    /**
     * These fields feed only the error log in the click handler. The strings stay empty unless
     * assigned elsewhere.
     */
    PackageInfo pInfo;
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";

}
