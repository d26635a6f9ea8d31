/*
 * Runs a paged school-ease inspection form. The form has header fields about the site plus
 * radio-button questions grouped into modules and sections, built at runtime from locally stored
 * indicator tables, which are downloaded from the web API when they are empty. Curentmodule and
 * CurrentSection pick the visible section; Next validates and advances, while Previous and Back
 * step back. A camera icon per question can attach one processed photo to mImagesList. Save
 * confirms in a dialog, walks the built view tree to turn checked buttons into answers, rewrites
 * the stored survey rows and opens the attendance screen.
 */
package com.zennelio.SchoolEaseInspection;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SchoolEaseInspection.Entity.AA_Indicator;
import com.zennelio.SchoolEaseInspection.Entity.AA_IndicatorOption;
import com.zennelio.SchoolEaseInspection.Entity.AA_Module;
import com.zennelio.SchoolEaseInspection.Entity.AA_Section;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyAnswer;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyEntry;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyPhoto;
import com.zennelio.SchoolEaseInspection.Entity.EaseIndicator;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The tree walkers below depend on the fixed view tree that CreateView, createQuestHead and
 * CreateQuestion build. ll_container holds one card per module. A card's child 0 is the module
 * title and children 1..n are section layouts. A section's child 0 is its heading and children
 * 1..m are question layouts tagged with the indicator ID. A question's child 0 is the
 * text-and-camera row, child 1 wraps the RadioGroup and child 2 is the photo strip. Reordering any
 * addView call shifts these indexes.
 */
public class VidayalaySugamaytaActivity extends AppCompatActivity {

    Button btn_save, btn_pre, btn_next;
    TextInputEditText tv_aganvadi_mobile, tv_kendrakartaName, tv_aganvadiCode, tv_aganvadiadd, tv_vibhagdate, tv_aganvadiName;
    EditText tv_aganvadi_no_of_child;
    Spinner sp_Vibhagiya;
    LinearLayout ll_container;
    User user;
    /**
     * Indicator, option, module and section rows read from the local tables. Their sizes decide
     * whether the views are built or the web fetch runs, and OptionList also supplies the buttons
     * of every question.
     */
    List<AA_Indicator> QuestionList = new ArrayList<>();
    List<AA_IndicatorOption> OptionList = new ArrayList<>();
    List<AA_Module> ModuleList = new ArrayList<>();
    List<AA_Section> SectionLIst = new ArrayList<>();
    /**
     * Filled by the dialog's Save handler, then written row by row to the answer table.
     */
    List<AA_SurveyAnswer> aa_surveyAnswerList = new ArrayList<>();
    EaseIndicator easeIndicator;
    /**
     * Building-type choices for sp_Vibhagiya. Position 0 is the placeholder that Validaion
     * rejects, and the survey stores the selected position rather than the text.
     */
    String arrForBuilding2[] = {
            "--चुनें--",
            "विभागीय भवन",
            "पंचायत भवन",
            "सामुदायिक भवन",
            "किराये के भवन में",
            "अन्य विद्यालय या सरकारी भवन",
            "अन्य स्थल"};
    /**
     * Paging state. Curentmodule is the card on screen, and the paging code only addresses cards 0
     * and 1. CurrentSection is the zero-based section index; its view sits at card child
     * CurrentSection + 1 because child 0 is the module title.
     */
    int Curentmodule = 0, CurrentSection = 0;
    /**
     * Request code used for CCameraActivity. onActivityResult handles only this code, and the
     * camera tap passes the same literal 1.
     */
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 1;
    /**
     * Name and path of the last processed photo. onActivityResult sets them and getClickImageList
     * reads them, so the two must run in that order for the same photo.
     */
    private String fileName;
    private String SourcefilePath;
    /**
     * Photo strip of the question whose camera icon was tapped last. Its tag is set to that
     * question's indicator ID so the photo row can record it.
     */
    LinearLayout linearLayoutsetView;
    /**
     * Photo rows added by the camera flow and removed by a thumbnail's cross icon. They are
     * attached to the entry and inserted on Save.
     */
    List<AA_SurveyPhoto> mImagesList = new ArrayList<>();

    /**
     * Cuts the largest centred square from source and resizes it to scale by scale pixels. The
     * shorter side sets the square size, and half the surplus of the longer side becomes the
     * offset. For 4000 wide by 3000 high: factor 3000, longer 4000, x = 500, y = 0. The 3000x3000
     * block starting at column 500 is kept, then scaled to 600x600 without filtering. A square
     * input gives x = y = 0.
     */
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        int w = source.getWidth();
        int h = source.getHeight();

        int factor = h <= w ? h : w;
        int longer = h >= w ? h : w;
        int x = h >= w ? 0 : (longer - factor) / 2;
        int y = h <= w ? 0 : (longer - factor) / 2;

        source = Bitmap.createBitmap(source, x, y, factor, factor);
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vidayalay_sugamayta);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setTitle(getResources().getString(R.string.ease_survey_school));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Views must be bound before GetEaseSchoolInspectionData, which adds cards to ll_container
        // and toggles the page buttons.
        findViewIdAll();
        // Either builds the form at once from local tables or starts an asynchronous fetch that
        // builds it later, so the form can still be empty when onCreate returns.
        GetEaseSchoolInspectionData();
        ArrayAdapter<String> StringAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrForBuilding2);
        sp_Vibhagiya.setAdapter(StringAdapter2);
        // The visit date defaults to today as dd/MM/yyyy with an English locale, so the digits
        // stay ASCII whatever the device language.
        DateFormat df1 = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
        String date1 = df1.format(new Date()).toString();
        tv_vibhagdate.setText(date1);

        btn_next.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                // Header fields are checked first, then every question of the visible section. The
                // page advances only when both pass.
                if (Validaion()) {
                    if (Validation1()) {
                        VisibilityWorkForNext();
                    }
                }
            }
        });
        // Going back needs no validation; it only changes which section is visible.
        btn_pre.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                VisibilityWorkForPrev();
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save is shown only on the last section of the second module. Validation2 checks
                // every question there before the confirmation dialog opens.
                if (Validation2()) {
                    forDialogBox();
                }
            }
        });
    }

    /**
     * Checks the header fields in screen order and stops at the first empty one, focusing it and
     * setting a Required error. Text is compared to the empty string, so whitespace counts as
     * filled. The spinner fails while its placeholder at position 0 is selected; this is reported
     * by toast because a Spinner shows no error text. Each check is skipped when its view is null.
     */
    private boolean Validaion() {

        if (tv_aganvadiName != null) {
            if (tv_aganvadiName.getText().toString().equalsIgnoreCase("")) {
                tv_aganvadiName.requestFocus();
                tv_aganvadiName.setError("Required");
                return false;
            }
        }
        if (tv_vibhagdate != null) {
            if (tv_vibhagdate.getText().toString().equalsIgnoreCase("")) {
                tv_vibhagdate.requestFocus();
                tv_vibhagdate.setError("Required");
                return false;
            }
        }
        if (tv_aganvadiadd != null) {
            if (tv_aganvadiadd.getText().toString().equalsIgnoreCase("")) {
                tv_aganvadiadd.requestFocus();
                tv_aganvadiadd.setError("Required");
                return false;
            }
        }
        if (tv_aganvadiCode != null) {
            if (tv_aganvadiCode.getText().toString().equalsIgnoreCase("")) {
                tv_aganvadiCode.requestFocus();
                tv_aganvadiCode.setError("Required");
                return false;
            }
        }
        if (tv_kendrakartaName != null) {
            if (tv_kendrakartaName.getText().toString().equalsIgnoreCase("")) {
                tv_kendrakartaName.requestFocus();
                tv_kendrakartaName.setError("Required");
                return false;
            }
        }
        if (tv_aganvadi_mobile != null) {
            if (tv_aganvadi_mobile.getText().toString().equalsIgnoreCase("")) {
                tv_aganvadi_mobile.requestFocus();
                tv_aganvadi_mobile.setError("Required");
                return false;
            }
        }
        if (sp_Vibhagiya != null) {
            if (sp_Vibhagiya.getSelectedItemPosition() == 0) {
                Toast.makeText(VidayalaySugamaytaActivity.this, "Please Select Your Vibhag ", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (tv_aganvadi_no_of_child != null) {
            if (tv_aganvadi_no_of_child.getText().toString().equalsIgnoreCase("")) {
                tv_aganvadi_no_of_child.requestFocus();
                tv_aganvadi_no_of_child.setError("Required");
                return false;
            }
        }

        return true;
    }

    /**
     * Shows a non-cancelable confirmation dialog. The cross icon and Cancel close it without
     * saving. Save writes the survey locally and moves on to the attendance screen.
     */
    private void forDialogBox() {
        Dialog dialog;
        ImageView iv_for_Cross;
        AppCompatButton btn_Save, btn_cancel;
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_for_awc_save);
        dialog.setCancelable(false);
        iv_for_Cross = dialog.findViewById(R.id.iv_for_Cross);
        btn_Save = dialog.findViewById(R.id.btn_Save);
        btn_cancel = dialog.findViewById(R.id.btn_cancel);

        iv_for_Cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherDataSource teacherDataSource = new TeacherDataSource(VidayalaySugamaytaActivity.this);
                teacherDataSource.open();
                // The signed-in user row supplies the Person_Id recorded as Survey_AddedBy.
                user = teacherDataSource.getSA05Details();
                // Entry time includes seconds, unlike the date-only header field.
                DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                String date = df.format(new Date()).toString();
                AA_SurveyEntry aa_surveyEntry = new AA_SurveyEntry();
                List<AA_SurveyEntry> aa_surveyEntryList = new ArrayList<>();
                // Key, survey, latitude, longitude and active values are fixed "1" strings. Only
                // the header fields, the time and the user vary between saves.
                aa_surveyEntry.setPK_AA_SurveyEntry("1");
                aa_surveyEntry.setSurvey_IDIDENTITY("1");
                aa_surveyEntry.setSurvey_AWCCode(tv_aganvadiCode.getText().toString());
                aa_surveyEntry.setSurvey_Address(tv_aganvadiadd.getText().toString());
                aa_surveyEntry.setSurvey_AWCName(tv_aganvadiName.getText().toString());
                aa_surveyEntry.setSurvey_DateTime(date);
                aa_surveyEntry.setSurvey_AWWName(tv_kendrakartaName.getText().toString());
                aa_surveyEntry.setSurvey_PhoneNo(tv_aganvadi_mobile.getText().toString());
                // Stores the spinner index, so the third list entry is saved as "2".
                aa_surveyEntry.setSurvey_BuildingType(String.valueOf(sp_Vibhagiya.getSelectedItemPosition()));
                aa_surveyEntry.setSurvey_NoofChild(tv_aganvadi_no_of_child.getText().toString());
                aa_surveyEntry.setSurvey_Lattitude("1");
                aa_surveyEntry.setSurvey_Longitude("1");
                aa_surveyEntry.setSurvey_IsActive("1");
                aa_surveyEntry.setIsSync("false");
                aa_surveyEntry.setSurvey_AddedBy(String.valueOf(user.getPerson_Id()));
                // Walks modules (i), sections (J, skipping the module title at 0) and questions
                // (K, skipping the section heading at 0), following the layout described on the
                // class.
                for (int i = 0; i < ll_container.getChildCount(); i++) {
                    for (int J = 0; J < ((LinearLayout) ll_container.getChildAt(i)).getChildCount(); J++) {
                        if (J != 0) {
                            for (int K = 0; K < ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(J)).getChildCount(); K++) {
                                if (K != 0) {

                                    // The question layout's tag is the indicator ID set in
                                    // CreateQuestion.
                                    String IndicatorID = (String) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(J)).getChildAt(K)).getTag();
                                    // Any checked button in the group counts as an answer. An
                                    // unanswered question adds no answer row.
                                    if (((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(J)).getChildAt(K)).getChildAt(1)).getChildAt(0)).getCheckedRadioButtonId() != -1) {
                                        AA_SurveyAnswer aa_surveyAnswer = new AA_SurveyAnswer();
                                        List<AA_SurveyAnswer> AA_SurveyAnswerList = new ArrayList<>();
                                        for (int l = 0; l < ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(J)).getChildAt(K)).getChildAt(1)).getChildAt(0)).getChildCount(); l++) {
                                            if ((((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(J)).getChildAt(K)).getChildAt(1)).getChildAt(0)).getChildAt(l)).isChecked())) {
                                                // The option ID is the 1-based position of the
                                                // checked button in its group, which follows the
                                                // order of OptionList. Checking the second button
                                                // gives Answer_ID and Answer_OptionID "2", with its
                                                // trimmed label as the text.
                                                aa_surveyAnswer.setAnswer_ID(String.valueOf(l + 1));
                                                aa_surveyAnswer.setAnswer_SurveyID("");
                                                aa_surveyAnswer.setAnswer_IndicatorID(IndicatorID);
                                                aa_surveyAnswer.setAnswer_OptionID(String.valueOf(l + 1));
                                                aa_surveyAnswer.setAnswer_OptionText(((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(J)).getChildAt(K)).getChildAt(1)).getChildAt(0)).getChildAt(l)).getText().toString().trim());
                                                aa_surveyAnswer.setPK_AA_SurveyAnswer("");
                                                aa_surveyAnswerList.add(aa_surveyAnswer);
                                            }
                                        }
                                        // The answer and photo lists are attached to the entry
                                        // only inside this branch, that is, once some question has
                                        // a checked button.
                                        aa_surveyEntry.setLstAnswer(aa_surveyAnswerList);
                                        aa_surveyEntry.setLstPhoto(mImagesList);
                                    }

                                }
                            }
                        }
                    }
                }
                aa_surveyEntryList.add(aa_surveyEntry);
                if (aa_surveyEntryList.size() > 0) {
                    // Calls the three delete methods before inserting the new entry, its answers
                    // and its photos. Each answer and photo is flagged IsSync "false" as it is
                    // written.
                    teacherDataSource.delete_tbl_AWC_AA_SurveyAnswer();
                    teacherDataSource.delete_tbl_AWC__AA_SurveyPhoto();
                    teacherDataSource.delete_tbl_AWC_AA_SurveyEntry();
                    teacherDataSource.inserttbl_tbl_AWC_AA_SurveyEntry(aa_surveyEntry);
                    if (aa_surveyAnswerList != null) {
                        if (aa_surveyAnswerList.size() > 0) {
                            for (AA_SurveyAnswer aa_surveyAnswer : aa_surveyAnswerList) {
                                aa_surveyAnswer.setIsSync("false");
                                teacherDataSource.inserttbl_tbl_AWC_AA_SurveyAnswer(aa_surveyAnswer);
                            }
                        }
                    }
                    if (mImagesList != null) {
                        if (mImagesList.size() > 0) {
                            for (AA_SurveyPhoto aa_surveyPhoto : mImagesList) {
                                aa_surveyPhoto.setIsSync("false");
                                teacherDataSource.inserttbl_tbl_AWC_AA_SurveyPhoto(aa_surveyPhoto);
                            }
                        }
                    }
                }
                teacherDataSource.close();

                // After saving, the attendance screen opens and this activity finishes, so Back
                // does not return to the saved form.
                Intent intent = new Intent(VidayalaySugamaytaActivity.this, StudentOrTeacherAttendance.class);
                startActivity(intent);
                finish();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Runs only while the second module is shown, and checks every question of card 1 whichever
     * section is visible. The first unanswered question is named as section.question from the loop
     * indexes, so the third question of the second section reports 2.3. Returns true at once when
     * Curentmodule is not 1.
     */
    private boolean Validation2() {
        if (Curentmodule == 1) {
            for (int i = 0; i < ll_container.getChildCount(); i++) {
                if (i == 1) {
                    for (int J = 0; J < ((LinearLayout) ll_container.getChildAt(i)).getChildCount(); J++) {
                        if (J != 0) {
                            for (int K = 0; K < ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(J)).getChildCount(); K++) {
                                if (K != 0) {
                                    if (((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(J)).getChildAt(K)).getChildAt(1)).getChildAt(0)).getCheckedRadioButtonId() == -1) {
                                        Toast.makeText(VidayalaySugamaytaActivity.this, "Question No " + J + "." + K + " Not Answered ", Toast.LENGTH_SHORT).show();
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Checks only the section on screen, found at card Curentmodule, child CurrentSection + 1.
     * Index i addresses question i + 1 and the last i is skipped. With a heading and three
     * questions (four children), i runs 0..2 and covers questions 1..3. The first question with no
     * checked button is named in a toast from its text view, and the method returns false.
     */
    private boolean Validation1() {
        boolean Issuccess = false;
        LinearLayout linearLayout = (LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1);
        if (linearLayout.getChildCount() != 0) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                if ((linearLayout.getChildCount() - 1) == i) {
                } else {

                    if ((((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildAt(i + 1)).getChildAt(1)).getChildAt(0)).getCheckedRadioButtonId() == -1)) {
                        Toast.makeText(VidayalaySugamaytaActivity.this, getResources().getString(R.string.please_select_option) + " " + ((TextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildAt(i + 1)).getChildAt(0)).getChildAt(0)).getText().toString(), Toast.LENGTH_SHORT).show();
                        Issuccess = true;
                        break;
                    }
                }
            }
        }
        if (Issuccess) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Steps one section back. In module 0 it hides the current section and shows the previous one;
     * reaching section 0 hides Previous and Save and unlocks the header fields. In a later module
     * at section 0 it returns to module 0's last section. With three sections that card has four
     * children, so CurrentSection becomes 2 and child 3 is shown.
     */
    private void VisibilityWorkForPrev() {
        if (Curentmodule == 0) {
            ll_container.getChildAt(0).setVisibility(View.VISIBLE);
            ll_container.getChildAt(1).setVisibility(View.GONE);
            // Leaving section 1 for section 0 shows the first section again, returns the page
            // buttons to their starting state and makes the header editable.
            if (CurrentSection == 1) {
                ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection + 1).setVisibility(View.GONE);
                btn_pre.setVisibility(View.GONE);
                btn_next.setVisibility(View.VISIBLE);
                btn_save.setVisibility(View.GONE);
                CurrentSection = CurrentSection - 1;
                tv_aganvadi_mobile.setEnabled(true);
                tv_kendrakartaName.setEnabled(true);
                tv_aganvadiCode.setEnabled(true);
                tv_aganvadiadd.setEnabled(true);
                tv_vibhagdate.setEnabled(true);
                tv_aganvadiName.setEnabled(true);
                tv_aganvadi_no_of_child.setEnabled(true);
                sp_Vibhagiya.setEnabled(true);
            } else {
                ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection + 1).setVisibility(View.GONE);
                CurrentSection = CurrentSection - 1;
                ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection + 1).setVisibility(View.VISIBLE);
            }
        } else if (Curentmodule != 0) {
            ll_container.getChildAt(1).setVisibility(View.VISIBLE);
            ll_container.getChildAt(0).setVisibility(View.GONE);
            // Moving back within a later module keeps Next visible and hides Save, because the
            // section shown is no longer the last.
            if (CurrentSection != 0) {
                btn_pre.setVisibility(View.VISIBLE);
                btn_next.setVisibility(View.VISIBLE);
                btn_save.setVisibility(View.GONE);
                ((LinearLayout) ll_container.getChildAt(1)).getChildAt(CurrentSection + 1).setVisibility(View.GONE);
                CurrentSection = CurrentSection - 1;
                ((LinearLayout) ll_container.getChildAt(1)).getChildAt(CurrentSection + 1).setVisibility(View.VISIBLE);
            } else {
                Curentmodule = 0;
                btn_pre.setVisibility(View.VISIBLE);
                btn_next.setVisibility(View.VISIBLE);
                btn_save.setVisibility(View.GONE);
                ll_container.getChildAt(0).setVisibility(View.VISIBLE);
                ll_container.getChildAt(1).setVisibility(View.GONE);
                CurrentSection = ((LinearLayout) ll_container.getChildAt(0)).getChildCount() - 2;
                ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection + 1).setVisibility(View.VISIBLE);
            }

        }
    }
    /**
     * Advances one section after validation. In module 0 the old section (child CurrentSection
     * after the increment) is hidden and the next is shown. Once CurrentSection equals the card's
     * child count minus 1, the number of sections, it switches to module 1, section 0. With three
     * sections: 0 to 1 shows child 2, 1 to 2 shows child 3, and the next tap hides child 3 and
     * opens module 1.
     */
    private void VisibilityWorkForNext() {

        if (Curentmodule == 0) {
            CurrentSection = CurrentSection + 1;
            ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection).setVisibility(View.GONE);
            if (CurrentSection != ((LinearLayout) ll_container.getChildAt(0)).getChildCount() - 1) {
                ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection + 1).setVisibility(View.VISIBLE);
            }
            ll_container.getChildAt(1).setVisibility(View.GONE);
            if (CurrentSection == 0) {
                btn_pre.setVisibility(View.GONE);
                btn_save.setVisibility(View.GONE);
            } else {
                btn_pre.setVisibility(View.VISIBLE);
                btn_save.setVisibility(View.GONE);
            }
            btn_next.setVisibility(View.VISIBLE);
            if (CurrentSection == ((LinearLayout) ll_container.getChildAt(0)).getChildCount() - 1) {
                Curentmodule = Curentmodule + 1;
                CurrentSection = 0;
                ((LinearLayout) ll_container.getChildAt(0)).setVisibility(View.GONE);
                ((LinearLayout) ll_container.getChildAt(1)).setVisibility(View.VISIBLE);
                ((LinearLayout) ((LinearLayout) ll_container.getChildAt(1)).getChildAt(CurrentSection + 1)).setVisibility(View.VISIBLE);
            }
        } else if (Curentmodule != 0) {
            CurrentSection = CurrentSection + 1;
            if (CurrentSection != ((LinearLayout) ll_container.getChildAt(1)).getChildCount() - 1) {
                ((LinearLayout) ll_container.getChildAt(1)).getChildAt(CurrentSection + 1).setVisibility(View.VISIBLE);
                ((LinearLayout) ll_container.getChildAt(1)).getChildAt(CurrentSection).setVisibility(View.GONE);
            }
            ll_container.getChildAt(0).setVisibility(View.GONE);
            // With n sections the card has n + 1 children. CurrentSection + 2 equals that count on
            // the last index n - 1, and there Save replaces Next.
            if ((CurrentSection + 2) == ((LinearLayout) ll_container.getChildAt(1)).getChildCount()) {
                btn_pre.setVisibility(View.VISIBLE);
                btn_save.setVisibility(View.VISIBLE);
                btn_next.setVisibility(View.GONE);
            } else {
                btn_pre.setVisibility(View.VISIBLE);
                btn_save.setVisibility(View.GONE);
                btn_next.setVisibility(View.VISIBLE);
            }
        }

        // The header fields are editable only when CurrentSection ends at 0, which also holds
        // right after switching to module 1. They are locked on every later section.
        if (CurrentSection == 0) {
            tv_aganvadi_mobile.setEnabled(true);
            tv_kendrakartaName.setEnabled(true);
            tv_aganvadiCode.setEnabled(true);
            tv_aganvadiadd.setEnabled(true);
            tv_vibhagdate.setEnabled(true);
            tv_aganvadiName.setEnabled(true);
            tv_aganvadi_no_of_child.setEnabled(true);
            sp_Vibhagiya.setEnabled(true);
        } else {
            tv_aganvadi_mobile.setEnabled(false);
            tv_kendrakartaName.setEnabled(false);
            tv_aganvadiCode.setEnabled(false);
            tv_aganvadiadd.setEnabled(false);
            tv_vibhagdate.setEnabled(false);
            tv_aganvadiName.setEnabled(false);
            tv_aganvadi_no_of_child.setEnabled(false);
            sp_Vibhagiya.setEnabled(false);
        }
    }

    /**
     * Builds the form when all four local tables have rows, and otherwise downloads them. The
     * fetch path shows a blocking progress dialog and stores the URL saved under ApiUPL in
     * CallWebApi.url before enqueuing the request. An HTTP 200 body whose four lists are all
     * non-empty has its modules, sections, indicators and options inserted. This method then runs
     * again to build the form from the stored rows.
     */
    private void GetEaseSchoolInspectionData() {
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        QuestionList = teacherDataSource.select_tbl_AWC_AA_Indicator();
        OptionList = teacherDataSource.select_tbl_AWC_AA_IndicatorOption();
        ModuleList = teacherDataSource.select_tbl_AWC_AA_Module();
        SectionLIst = teacherDataSource.select_tbl_AWC_AA_Section();
        teacherDataSource.close();
        if (ModuleList.size() > 0 && SectionLIst.size() > 0 && QuestionList.size() > 0 && OptionList.size() > 0) {
            for (int i = 0; i < ModuleList.size(); i++) {
                CreateView(i);
            }
            // On the first build both indexes are 0, so module 0's first section is shown, card 1
            // is hidden and only Next is offered.
            if (Curentmodule == 0) {
                if (CurrentSection == 0) {
                    ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection + 1).setVisibility(View.VISIBLE);
                    ll_container.getChildAt(1).setVisibility(View.GONE);
                    btn_pre.setVisibility(View.GONE);
                    btn_next.setVisibility(View.VISIBLE);
                    btn_save.setVisibility(View.GONE);
                }
            }
        } else {

            SweetAlertDialog pDialog = new SweetAlertDialog(VidayalaySugamaytaActivity.this);
            pDialog.setTitleText("Please Wait");
            pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            pDialog.setCancelable(false);
            pDialog.show();
            CallWebApi.url = getSharedPreferences("ApiUPL", MODE_PRIVATE).getString("URL", "");
            APIInterface apiInterface11 = APIClient.getClient().create(APIInterface.class);
            Call<EaseIndicator> EaseAwcInspectionData = apiInterface11.EaseAwcInspection();
            EaseAwcInspectionData.enqueue(new Callback<EaseIndicator>() {
                @Override
                public void onResponse(Call<EaseIndicator> call, Response<EaseIndicator> response) {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    if (response != null) {
                        // Any status but 200, a null body or any empty list leaves the form
                        // unbuilt, with the progress dialog already dismissed.
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            if (response.body() != null) {
                                easeIndicator = response.body();
                                TeacherDataSource teacherDataSource = new TeacherDataSource(VidayalaySugamaytaActivity.this);
                                teacherDataSource.open();
                                boolean stored = false;
                                if (easeIndicator != null) {
                                    // All four lists must be non-empty; a partial response stores
                                    // nothing.
                                    if (easeIndicator.getLstIndicator().size() > 0 && easeIndicator.getLstModule().size() > 0 && easeIndicator.getLstOptions().size() > 0 && easeIndicator.getLstSection().size() > 0) {
                                        for (AA_Module module : easeIndicator.getLstModule()) {
                                            teacherDataSource.inserttbl_tbl_AWC_AA_Module(module);
                                        }
                                        for (AA_Section section : easeIndicator.getLstSection()) {
                                            teacherDataSource.inserttbl_tbl_AWC_AA_Section(section);
                                        }
                                        for (AA_Indicator indicator : easeIndicator.getLstIndicator()) {
                                            teacherDataSource.inserttbl_tbl_AWC_AA_Indicator(indicator);
                                        }
                                        for (AA_IndicatorOption indicatoroption : easeIndicator.getLstOptions()) {
                                            teacherDataSource.inserttbl_AWC_AA_IndicatorOption(indicatoroption);
                                        }
                                        stored = true;
                                    }
                                }
                                teacherDataSource.close();
                                // The second call runs only after a full insert, so an incomplete
                                // response never triggers another build or request.
                                if (stored) {
                                    GetEaseSchoolInspectionData();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<EaseIndicator> call, Throwable t) {
                    // On a network failure the dialog closes and the form stays empty; this code
                    // makes no retry.
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                }
            });
        }
    }

    /**
     * Adds one card per module: a centred bold title, then one hidden layout per section whose
     * module key equals a + 1 as a string, so module index 0 reads the sections for "1". Cards are
     * added to ll_container in ModuleList order, which fixes the card indexes the paging code
     * uses.
     */
    private void CreateView(int a) {
        LinearLayout.LayoutParams params;
        LinearLayout linearLayout = new LinearLayout(this);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 5, 5, 5);
        linearLayout.setPadding(10, 10, 10, 10);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(params);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackground(getResources().getDrawable(R.drawable.boundary_layout_ease));
        ll_container.addView(linearLayout);
        TextView textView = new TextView(this);
        // The title is the module name at the same index as the card.
        textView.setText(ModuleList.get(a).getModule_Name());
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(getResources().getColor(R.color.holidayback));
        textView.setTextSize(20);
        linearLayout.addView(textView);
        List<AA_Section> AA_SectionList = new ArrayList<>();
        TeacherDataSource teacherDataSource = new TeacherDataSource(VidayalaySugamaytaActivity.this);
        teacherDataSource.open();
        AA_SectionList = teacherDataSource.select_tbl_AWC_AA_SectionModuleWise(String.valueOf(a + 1));
        teacherDataSource.close();
        if (AA_SectionList != null) {
            for (int i = 0; i < AA_SectionList.size(); i++) {
                createQuestHead(linearLayout, AA_SectionList, i, a);
            }
        }
    }

    /**
     * Adds section a of module index h as a hidden layout with a bold heading and its questions.
     * Outside module 0 the section ID goes through Integer.parseInt, which drops leading zeros and
     * throws NumberFormatException on non-digits. Indicators are queried with section key a + 1 in
     * module 0 and a + 4 elsewhere, plus module key h + 1. Section index 0 of module index 1
     * therefore reads section "4" of module "2".
     */
    private void createQuestHead(LinearLayout linearLayout, List<AA_Section> aa_sectionList, int a, int h) {


        LinearLayout.LayoutParams params;
        LinearLayout linearLayout11 = new LinearLayout(this);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 5, 5, 5);
        linearLayout11.setOrientation(LinearLayout.VERTICAL);
        // Sections start hidden; the paging methods show one at a time.
        linearLayout11.setVisibility(View.GONE);
        linearLayout11.setLayoutParams(params);
        linearLayout11.setPadding(10, 10, 10, 10);
        linearLayout.addView(linearLayout11);

        TextView textView = new TextView(this);
        if (h != 0) {
            textView.setText(Integer.parseInt(aa_sectionList.get(a).getSection_ID()) + "." + aa_sectionList.get(a).getSection_Name());
        } else {
            textView.setText(aa_sectionList.get(a).getSection_ID() + "." + aa_sectionList.get(a).getSection_Name());
        }
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextSize(18);
        linearLayout11.addView(textView);

        List<AA_Indicator> AA_IndicatorList = new ArrayList<>();
        TeacherDataSource teacherDataSource = new TeacherDataSource(VidayalaySugamaytaActivity.this);
        teacherDataSource.open();

        if (h == 0) {
            AA_IndicatorList = teacherDataSource.select_tbl_AWC_AA_IndicatorSectionWise(String.valueOf(a + 1), String.valueOf(h + 1));
        } else {
            AA_IndicatorList = teacherDataSource.select_tbl_AWC_AA_IndicatorSectionWise(String.valueOf(a + 3 + 1), String.valueOf(h + 1));
        }
        teacherDataSource.close();
        if (AA_IndicatorList != null) {
            for (int i = 0; i < AA_IndicatorList.size(); i++) {
                CreateQuestion(linearLayout11, AA_IndicatorList, i);
            }
        }

    }

    /**
     * Builds one question: a vertical layout tagged with the indicator ID, holding a
     * text-and-camera row, a wrapper around a horizontal RadioGroup, and a hidden photo strip.
     * Every question receives one button per OptionList entry, in list order.
     */
    private void CreateQuestion(LinearLayout linearLayout11, List<AA_Indicator> aa_indicatorList, int i) {
        LinearLayout.LayoutParams params;
        LinearLayout linearLayout = new LinearLayout(this);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(params);
        // This tag is the indicator ID read back on Save.
        linearLayout.setTag("" + aa_indicatorList.get(i).getIndicator_ID());
        linearLayout.setPadding(10, 10, 10, 10);
        linearLayout11.addView(linearLayout);

        LinearLayout l1 = new LinearLayout(VidayalaySugamaytaActivity.this);
        l1.setOrientation(LinearLayout.HORIZONTAL);
        l1.setLayoutParams(params);
        l1.setTag("" + i);
        l1.setPadding(10, 10, 10, 10);
        linearLayout.addView(l1);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 9);
        TextView textView = new TextView(this);
        textView.setLayoutParams(layoutParams1);
        textView.setText(aa_indicatorList.get(i).getIndicator_IndicatorNo() + ". " + aa_indicatorList.get(i).getIndicator_Text());
        textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTextSize(16);
        textView.setTag("" + i);
        l1.addView(textView);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(80, 80, 1);
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.GONE);
        imageView.setLayoutParams(params1);
        imageView.setTag("" + i);
        imageView.setBackground(getResources().getDrawable(R.drawable.ic_baseline_photo_camera_24));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's parent is row l1 and its grandparent is the question layout, whose
                // child 2 is the photo strip where the photo will appear.
                LinearLayout linearLayout11 = (LinearLayout) ((LinearLayout) imageView.getParent()).getParent();
                LinearLayout linearLayout111 = (LinearLayout) linearLayout11.getChildAt(2);
                if (isCameraPermissionGranted()) {
                    // One photo per question: a strip that already holds a thumbnail refuses
                    // another. Without the permissions the tap only raises the request, so the
                    // user taps again after granting.
                    if (linearLayout111 != null && linearLayout111.getChildCount() == 1) {
                        Toast.makeText(VidayalaySugamaytaActivity.this, "You Can't Click more then one Photo", Toast.LENGTH_SHORT).show();
                    } else if (linearLayout111 != null) {
                        // Remembered for onActivityResult, which appends the thumbnail to this
                        // strip and tags the photo row with the indicator ID set here.
                        linearLayoutsetView = linearLayout111;
                        linearLayoutsetView.setTag(aa_indicatorList.get(i).getIndicator_ID());
                        Intent intent = new Intent(VidayalaySugamaytaActivity.this, CCameraActivity.class);
                        startActivityForResult(intent, 1);
                    }
                }
            }
        });
        l1.addView(imageView);

        LinearLayout linearLayout1 = new LinearLayout(VidayalaySugamaytaActivity.this);
        linearLayout1.setOrientation(LinearLayout.VERTICAL);
        linearLayout1.setLayoutParams(params);
        linearLayout1.setPadding(10, 10, 10, 10);
        linearLayout.addView(linearLayout1);

        // Placing the options in one RadioGroup makes them mutually exclusive.
        // getCheckedRadioButtonId stays -1 until one is chosen, which is what every validation and
        // the Save walk test.
        RadioGroup radioGroup = new RadioGroup(this);
        linearLayout1.addView(radioGroup);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        for (int i1 = 0; i1 < OptionList.size(); i1++) {
            CreateRadioButton(OptionList, i1, radioGroup);
        }
        LinearLayout l2 = new LinearLayout(VidayalaySugamaytaActivity.this);
        l2.setOrientation(LinearLayout.HORIZONTAL);
        l2.setPadding(15, 15, 15, 15);
        linearLayout.addView(l2);
        l2.setVisibility(View.GONE);
    }

    /**
     * Creates the button for option p and appends it to the group. Options 0, 1 and 2 get green,
     * red and black tint and text; any further options keep the theme colours. The order of
     * addition is the 1-based position that Save uses as the option ID.
     */
    private void CreateRadioButton(List<AA_IndicatorOption> optionList, int p, RadioGroup radioGroup) {
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 10);
        RadioButton radioButton = new RadioButton(this);
        radioButton.setLayoutParams(params);
        int a = radioGroup.getChildCount();

        if (p == 0) {
            radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
            radioButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.green)));
        } else if (p == 1) {
            radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            radioButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        } else if (p == 2) {
            radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            radioButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        }
        radioButton.setText(optionList.get(p).getOption_OptionText());
        radioButton.setTextSize(16);
        radioGroup.addView(radioButton);
    }

    /**
     * Binds the header fields, spinner, container and page buttons from the content view. onCreate
     * calls it once, before any other method reads them.
     */
    private void findViewIdAll() {
        sp_Vibhagiya = findViewById(R.id.sp_Vibhagiya);
        tv_aganvadi_mobile = findViewById(R.id.tv_aganvadi_mobile);
        tv_kendrakartaName = findViewById(R.id.tv_kendrakartaName);
        tv_aganvadiCode = findViewById(R.id.tv_aganvadiCode);
        tv_aganvadiadd = findViewById(R.id.tv_aganvadiadd);
        tv_vibhagdate = findViewById(R.id.tv_vibhagdate);
        tv_aganvadiName = findViewById(R.id.tv_aganvadiName);
        ll_container = findViewById(R.id.ll_container);
        btn_pre = findViewById(R.id.btn_pre);
        btn_next = findViewById(R.id.btn_next);
        btn_save = findViewById(R.id.btn_save);
        tv_aganvadi_no_of_child = findViewById(R.id.tv_aganvadi_no_of_child);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle extra;
        super.onActivityResult(requestCode, resultCode, data);
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        String date = df.format(new Date());
        if (resultCode == RESULT_OK) {
            if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO) {
                extra = data.getExtras();
                // The camera screen returns the path as the File extra; SourcefilePath is later
                // replaced with the saved copy's path.
                SourcefilePath = extra.get("File").toString();
                String filePath = SourcefilePath;
                Bitmap bitmap = null;

                final BitmapFactory.Options options1 = new BitmapFactory.Options();
                // The first pass reads only the dimensions, so no pixels are allocated.
                options1.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options1);
                int width = options1.outWidth;
                int height = options1.outHeight;
                // Calculate inSampleSize
                int newWidth = 600;
                int newHeight = 600;
                // The sample size is the smaller of the two ratios to 600, at least 1. A 4000x3000
                // photo gives min(6, 5) = 5 and decodes near 800x600, still at least 600 on each
                // side. A 500-pixel photo gives 0, which becomes 1.
                int inSampleSize = Math.max(1, Math.min(width / newWidth, height / newHeight));
                options1.inJustDecodeBounds = false;
                options1.inSampleSize = inSampleSize;
                options1.inPurgeable = true;
                try {

                    bitmap = BitmapFactory.decodeFile(filePath, options1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the downsampled decode yields null, a full-size decode is tried.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeFile(filePath);
                }
                if (bitmap != null) {
                    try {
                        bitmap = cropAndScale(bitmap, 600);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The bitmap returned by Imagehelpher.getRoundedCornerBitmap with argument 10 is
                // what gets compressed and saved. The thumbnail and preview below use bitmap
                // itself.
                Bitmap roundedCornerBitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // JPEG quality is 85. The resulting byte count also gives the size in kilobytes
                // further down.
                roundedCornerBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
                byte[] byteArray = bytes.toByteArray();
                //create a file to write bitmap data
                File f;
                // getDir opens or creates a private app directory, and the millisecond timestamp
                // gives each photo its own file name.
                f = getDir("Swatchh_UP", MODE_PRIVATE);
                fileName = "IMG_" + System.currentTimeMillis() + ".jpg";

                File imageFile = new File(f, fileName);
                SourcefilePath = imageFile.toString();
                //write the bytes in file
                FileOutputStream fos = null;
                // saved becomes true only after the write, flush and close all succeed. The
                // finally block closes the stream only when that did not happen, so it is never
                // closed twice.
                boolean saved = false;

                try {
                    fos = new FileOutputStream(imageFile);
                    fos.write(byteArray);
                    fos.flush();
                    fos.close();
                    saved = true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null && !saved) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The thumbnail's children must stay in this order: 0 the image, 1 the cross, 2
                // the hidden TextView holding the saved path. The cross handler reads child 2.
                if (bitmap != null && saved) {
                    TextView textView = new TextView(this);
                    textView.setText("" + SourcefilePath);
                    final RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                    relativeLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(bitmap, 200, 300));
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.addView(getImageViewForRelativeLayoutCrossImage());
                    relativeLayout.addView(textView);
                    textView.setVisibility(View.GONE);
                    linearLayoutsetView.addView(relativeLayout);
                    // Integer division: 150,000 bytes gives 146.
                    String ImageKb = "" + byteArray.length / 1024;
                    List<AA_SurveyPhoto> aa_surveyPhotoList = getClickImageList(date, ImageKb);
                    // The new photo row becomes the thumbnail's tag, so the cross icon removes
                    // exactly that row from mImagesList.
                    relativeLayout.setTag(aa_surveyPhotoList.get(aa_surveyPhotoList.size() - 1));
                }
            }
        }
    }

    /**
     * Builds a photo row for the file just saved from fileName, SourcefilePath and the indicator
     * ID tagged on linearLayoutsetView. It appends the row to mImagesList and returns that shared
     * list, so the caller takes the last element as the new row. The click date has no time part,
     * and the IDs, file type and coordinates are fixed strings.
     */
    private List<AA_SurveyPhoto> getClickImageList(String date, String ImageKb) {
        PackageInfo pInfo = null;
        try {
            pInfo = VidayalaySugamaytaActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = pInfo.versionName;
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
        String date1 = df.format(new Date());
        AA_SurveyPhoto aa_surveyPhoto = new AA_SurveyPhoto();
        aa_surveyPhoto.setAnswerPhoto_ID("1");
        aa_surveyPhoto.setAnswerPhoto_SurveyID("1");
        aa_surveyPhoto.setAnswerPhoto_IndicatorID(linearLayoutsetView.getTag().toString());
        aa_surveyPhoto.setAnswerPhoto_FileName(fileName);
        aa_surveyPhoto.setAnswerPhoto_FilePath(SourcefilePath);
        aa_surveyPhoto.setAnswerPhoto_FileTypeID(".jpg");
        aa_surveyPhoto.setAnswerPhoto_ClickedAT(date1);
        aa_surveyPhoto.setAnswerPhoto_Lattitude("1");
        aa_surveyPhoto.setAnswerPhoto_Longitude("1");
        aa_surveyPhoto.setPK_AA_SurveyPhoto("1");
        mImagesList.add(aa_surveyPhoto);
        return mImagesList;
    }

    /**
     * Creates the remove icon for a thumbnail. A tap deletes the saved file named by the hidden
     * TextView at child 2, removes the thumbnail from its strip and drops the tagged photo row.
     * The strip is then free for a new photo, since the camera check counts the strip's children.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageViewForCross = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParams);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout relativeLayout = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayout = (LinearLayout) relativeLayout.getParent();
                int count = linearLayout.getChildCount();
                String id = String.valueOf(relativeLayout.getId());
                String s = ((TextView) relativeLayout.getChildAt(2)).getText().toString();
                if (s != null) {
                    File file = new File(s);
                    // The saved copy in app storage is deleted before the view is removed.
                    boolean deleted = file.delete();
                    String[] split = s.split("/");
                    relativeLayout.setVisibility(View.GONE);
                    linearLayout.removeView(relativeLayout);
                    mImagesList.remove(relativeLayout.getTag());
                }
            }
        });
        return imageViewForCross;
    }

    /**
     * Wraps the bitmap in a w by h centre-cropped image view. Tapping it opens a dialog showing
     * the same bitmap larger.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(final Bitmap bitmap, final int w, final int h) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(2, 2, 2, 2);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        ImageView imageView1 = new ImageView(this);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(w, h);
        imageView1.setLayoutParams(layoutParams1);
        imageView1.setPadding(10, 5, 10, 5);
        imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView1.setAdjustViewBounds(true);
        imageView1.setImageBitmap(bitmap);
        linearLayout.addView(imageView1);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(VidayalaySugamaytaActivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle("Photo");
                dialog.show();
                ImageView imageView = dialog.findViewById(R.id.id_image_view);
                imageView.setImageBitmap(bitmap);
            }
        });
        return linearLayout;
    }

    /**
     * Creates the thumbnail container. The empty click listener makes it clickable, so taps on its
     * background do nothing further.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int w, int h) {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return relativeLayout;
    }

    /**
     * On API 23 and later, returns true only when camera, fine location, external storage write
     * and phone state are all granted. Otherwise it requests six permissions with request code 1
     * and returns false without waiting for the answer. Below API 23 it returns true.
     */
    public boolean isCameraPermissionGranted() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(VidayalaySugamaytaActivity.this, new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_CONTACTS,
                        android.Manifest.permission.WRITE_CONTACTS,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                return false;
            }
        } else {
            //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
    @Override
    public void onBackPressed() {
            if (CurrentSection == 0 && Curentmodule == 0) {
                final Dialog dialog;
                Button btn_yes, btn_no;

                dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_for_school_leave_form);
                dialog.setCancelable(false);
                btn_yes = dialog.findViewById(R.id.btn_yes);
                btn_no = dialog.findViewById(R.id.btn_no);
                dialog.show();

                btn_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(VidayalaySugamaytaActivity.this, School_Ease_Inspection.class);
                        // Clear-task together with new-task empties the task, so Back from the
                        // next screen does not return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                    } else {
                VisibilityWorkForPrev();
            }
    }




}
