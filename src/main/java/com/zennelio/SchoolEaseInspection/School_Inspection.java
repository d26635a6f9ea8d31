/*
 * Runs a school survey screen. Header details come from the stored user record, six count fields
 * keep three totals filled in, and question pages are built from module, section, indicator and
 * option tables, which are downloaded and stored first when any of them is empty. ll_container
 * holds one view per module, and each module view holds one view per section; Next and Prev page
 * through them using Curentmodule and CurrentSection. Camera photos are written to private storage
 * and tracked in mImagesList. Saving walks the built views for checked answers and stores the
 * entry, answers and photos as unsynced, while other methods upload photo files in chunks and post
 * entries.
 */
package com.zennelio.SchoolEaseInspection;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.internal.LinkedTreeMap;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.NewKGBVAwasthapnaye.Entity.Section;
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
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The validation, paging and saving code finds views by child index in the tree built here. Module
 * views are appended to ll_container in module order. In a module view, child 0 is the title and
 * child s + 1 is section s. In a section view, child 0 is the title and child r + 1 is question
 * row r. In a row, child 0 holds the text and camera icon, child 1 holds the RadioGroup at its
 * child 0, and child 2 holds the photos. Changing CreateView, createQuestHead or CreateQuestion
 * shifts all of these indexes.
 */
public class School_Inspection extends AppCompatActivity {
    Button nextBtn, prevBtn, SaveBtn;
    List<Section> LstSec = new ArrayList<>();
    /**
     * Every photo taken on this screen and not removed, across all questions. All of them are saved with the
     * entry.
     */
    List<AA_SurveyPhoto> mImagesList = new ArrayList<>();
    /**
     * Last parsed value of each count field, kept by the TextWatchers so that a total can be
     * recomputed from both of its inputs; an empty field counts as 0.
     */
    int girlsCount, boysCount, disabledBoysCount, disabledGirlsCount, maleStaffCount, femaleStaffCount;
    TextInputEditText et_boys, et_girls, et_totalStd, et_disBoys, et_disGirls, et_disTotal, et_male, et_Female, et_totalStaff;
    TextView tv_school, tv_udiseCode, tv_VikashKhand, tv_janpad, tv_Principle, tv_phoneNo;
    /**
     * linearLayoutsetView is the photo holder of the question whose camera icon was tapped last.
     * onActivityResult adds the new photo tile to it, so it must be set before the camera activity
     * returns.
     */
    LinearLayout ll_container, linearLayoutsetView;
    CollapsingToolbarLayout toolbar_layout;


    /**
     * Index of the shown module view in ll_container; the paging methods only ever set it to 0 or
     * 1.
     */
    int Curentmodule = 0;
    /**
     * Index of the shown section within that module. The section's view is child CurrentSection +
     * 1 of the module view, because child 0 is the module title.
     */
    int CurrentSection = 0;
    /**
     * School code of the first stored school, read when the save dialog's button is clicked.
     */
    String School_Id;

    /**
     * Request code that onActivityResult matches for the camera activity started from a question's
     * camera icon.
     */
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 1;
    /**
     * Path of the latest photo: first the file the camera activity returned, then the compressed
     * copy written to private storage, which getClickImageList records.
     */
    String SourcefilePath;
    /**
     * QuestionList and the three lists below are local tables loaded by
     * GetEaseSchoolInspectionData. Validation1 searches QuestionList for a row's IsPhoto flag, and
     * OptionList supplies the options shown under every question.
     */
    List<AA_Indicator> QuestionList = new ArrayList<>();
    List<AA_IndicatorOption> OptionList = new ArrayList<>();
    List<AA_Module> ModuleList = new ArrayList<>();
    List<AA_Section> SectionLIst = new ArrayList<>();
    /**
     * Answers collected from checked radio buttons when the save dialog's button is clicked; they
     * are then inserted one by one.
     */
    List<AA_SurveyAnswer> aa_surveyAnswerList = new ArrayList<>();
    /**
     * User details read from TeacherDataSource. They fill the header, and at save time they give
     * the entry's UDISE code and added-by ID.
     */
    User user;
    /**
     * Name of the latest photo file written in onActivityResult, read by getClickImageList.
     */
    String fileName;
    /**
     * Body of the last successful download of the survey tables.
     */
    EaseIndicator easeIndicator;

    /**
     * Crops the centre square, whose side is the shorter edge, and scales it to scale by scale
     * pixels without filtering. For an 800x600 bitmap, factor is 600 and longer is 800, so x =
     * (800 - 600) / 2 = 100 and y = 0; the 600x600 square at (100, 0) is kept and then resized.
     */
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight() : source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight() : source.getWidth();
        int x = source.getHeight() >= source.getWidth() ? 0 : (longer - factor) / 2;
        int y = source.getHeight() <= source.getWidth() ? 0 : (longer - factor) / 2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }


    /**
     * Sets up the action bar, binds views, builds the question pages and attaches the count
     * watchers. findIds must run first because GetEaseSchoolInspectionData and TextWatcherMethod
     * both use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_inspection);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setTitle(getResources().getString(R.string.ease_survey_school));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Find All InitViews
        findIds();

        toolbar_layout.setExpandedTitleTextAppearance(androidx.appcompat.R.style.Animation_AppCompat_Tooltip);
        //Get All DataStoredIntDB ModuleList SectionList And Indicator List
        GetEaseSchoolInspectionData();
        //TextWatcher
        TextWatcherMethod();

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs on every page, including pages where the count fields are
                // disabled, so those fields must stay filled. Validation1 checks only the section
                // being left.
                if (Validation() && Validation1()) {
                    VisibilityWorkForNext();
                }
            }
        });
        prevBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VisibilityWorkForPrev();
            }
        });
        SaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save is shown only on module 1's last section, so Validation2 checks all of
                // module 1's rows at once before the confirm dialog opens.
                if (Validation2()) {
                    //All Second Section Validation And Then Dialog Called
                    forDialogBox();
                }
            }
        });
    }

    /**
     * Steps back one section. Within module 0 it hides child CurrentSection + 1 and shows the
     * section before it; going from section 1 to section 0 also hides Prev and unlocks the count
     * fields. From module 1 section 0 it returns to module 0's last section: with 6 children
     * (title plus 5 sections), CurrentSection becomes 6 - 1 - 1 = 4 and child 5 is shown.
     */
    private void VisibilityWorkForPrev() {
        if (Curentmodule == 0) {
            ll_container.getChildAt(0).setVisibility(View.VISIBLE);
            ll_container.getChildAt(1).setVisibility(View.GONE);
            if (CurrentSection == 1) {

                ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection + 1).setVisibility(View.GONE);

                prevBtn.setVisibility(View.GONE);
                nextBtn.setVisibility(View.VISIBLE);
                SaveBtn.setVisibility(View.GONE);
                //Back on the first page the counts are editable again
                et_boys.setEnabled(true);
                et_girls.setEnabled(true);
                et_disBoys.setEnabled(true);
                et_disGirls.setEnabled(true);
                et_male.setEnabled(true);
                et_Female.setEnabled(true);
                CurrentSection--;
            } else {
                ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection + 1).setVisibility(View.GONE);
                CurrentSection--;
                ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection + 1).setVisibility(View.VISIBLE);
            }

        } else if (Curentmodule != 0) {
            ll_container.getChildAt(1).setVisibility(View.VISIBLE);
            ll_container.getChildAt(0).setVisibility(View.GONE);
            if (CurrentSection == 0) {
                Curentmodule = 0;
                prevBtn.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.VISIBLE);
                SaveBtn.setVisibility(View.GONE);
                ll_container.getChildAt(0).setVisibility(View.VISIBLE);
                ll_container.getChildAt(1).setVisibility(View.GONE);

                CurrentSection = ((LinearLayout) ll_container.getChildAt(0)).getChildCount() - 1 - 1;
                ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection + 1).setVisibility(View.VISIBLE);

            } else {
                prevBtn.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.VISIBLE);
                SaveBtn.setVisibility(View.GONE);

                ((LinearLayout) ll_container.getChildAt(1)).getChildAt(CurrentSection + 1).setVisibility(View.GONE);
                CurrentSection--;
                ((LinearLayout) ll_container.getChildAt(1)).getChildAt(CurrentSection + 1).setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Advances one section after the caller's validation. In module 0 the increment makes child
     * CurrentSection the section just left, which is hidden, and the next section is shown unless
     * the last one was left. With 6 children, leaving section 4 hides child 5 and switches to
     * module 1 section 0. In module 1, reaching CurrentSection + 2 == child count marks the last
     * section: with 5 children, arriving at CurrentSection 3 shows Save in place of Next.
     */
    private void VisibilityWorkForNext() {
        if (Curentmodule == 0) {
            CurrentSection++;
            ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection).setVisibility(View.GONE);
            if (CurrentSection != ((LinearLayout) ll_container.getChildAt(0)).getChildCount() - 1) {
                ((LinearLayout) ll_container.getChildAt(0)).getChildAt(CurrentSection + 1).setVisibility(View.VISIBLE);
            }

            ll_container.getChildAt(1).setVisibility(View.GONE);
            if (CurrentSection == 0) {
                prevBtn.setVisibility(View.GONE);
                SaveBtn.setVisibility(View.GONE);
                //For First Page
                et_boys.setEnabled(true);
                et_girls.setEnabled(true);
                et_disBoys.setEnabled(true);
                et_disGirls.setEnabled(true);
                et_male.setEnabled(true);
                et_Female.setEnabled(true);
            } else {
                // Leaving the first page locks the six count fields; VisibilityWorkForPrev unlocks
                // them on returning to section 0.
                prevBtn.setVisibility(View.VISIBLE);
                SaveBtn.setVisibility(View.GONE);
                //For others Not
                et_boys.setEnabled(false);
                et_girls.setEnabled(false);
                et_disBoys.setEnabled(false);
                et_disGirls.setEnabled(false);
                et_male.setEnabled(false);
                et_Female.setEnabled(false);
            }
            nextBtn.setVisibility(View.VISIBLE);

            // Equality means the last section of module 0 was just hidden, so paging moves to
            // module 1 and shows its first section, which is child 1.
            if ((CurrentSection == ((LinearLayout) ll_container.getChildAt(0)).getChildCount() - 1)) {
                Curentmodule++;
                CurrentSection = 0;
                ((LinearLayout) ll_container.getChildAt(0)).setVisibility(View.GONE);
                ((LinearLayout) ll_container.getChildAt(1)).setVisibility(View.VISIBLE);
                ((LinearLayout) ((LinearLayout) ll_container.getChildAt(1)).getChildAt(CurrentSection + 1)).setVisibility(View.VISIBLE);
            }
        } else if (Curentmodule != 0) {


            // CurrentSection now names the section to show; its view is child CurrentSection + 1,
            // and the view at child CurrentSection is the one being left.
            CurrentSection++;

            //For others Not
            et_boys.setEnabled(false);
            et_girls.setEnabled(false);
            et_disBoys.setEnabled(false);
            et_disGirls.setEnabled(false);
            et_male.setEnabled(false);
            et_Female.setEnabled(false);

            // At the last child index there is no following view, so the visible section stays as
            // it is.
            if (CurrentSection != ((LinearLayout) ll_container.getChildAt(1)).getChildCount() - 1) {
                ((LinearLayout) ll_container.getChildAt(1)).getChildAt(CurrentSection + 1).setVisibility(View.VISIBLE);
                ((LinearLayout) ll_container.getChildAt(1)).getChildAt(CurrentSection).setVisibility(View.GONE);

            }
            ll_container.getChildAt(0).setVisibility(View.GONE);
            if (CurrentSection + 2 == ((LinearLayout) ll_container.getChildAt(1)).getChildCount()) {
                prevBtn.setVisibility(View.VISIBLE);
                SaveBtn.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.GONE);
            } else {
                prevBtn.setVisibility(View.VISIBLE);
                SaveBtn.setVisibility(View.GONE);
                nextBtn.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Loads the four survey tables and the user record, fills the header, and then either builds
     * the module views or downloads the tables. When any table is empty it downloads them, stores
     * them and calls itself again, so the second pass finds rows and builds the pages. A failed
     * call, a non-200 reply, an empty body or an empty list in the reply leaves the screen without
     * question views.
     */
    private void GetEaseSchoolInspectionData() {
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        QuestionList = teacherDataSource.select_tbl_AA_Indicator();
        OptionList = teacherDataSource.select_tbl_AA_IndicatorOption();
        ModuleList = teacherDataSource.select_tbl_AA_Module();
        SectionLIst = teacherDataSource.select_tbl_AA_Section();
        teacherDataSource.close();

        //for Get SA05 User Details
        TeacherDataSource teacherDataSource2 = new TeacherDataSource(this);
        teacherDataSource2.open();
        user = teacherDataSource2.getSA05Details();
        teacherDataSource2.close();
        // Without a user record the header text views keep their layout values.
        if (user != null) {
            tv_school.setText(user.getSchoolname());
            tv_udiseCode.setText(user.getSchoolDISE_Code());
            tv_VikashKhand.setText(user.getBlock_Name());
            tv_janpad.setText(user.getDistrict_Name());
            tv_Principle.setText(user.getPerson_Name());
            tv_phoneNo.setText(user.getUser_LoginName());
        }

        // All four tables must have rows; if any one of them is empty, a full download is
        // triggered.
        if (!(ModuleList.size() > 0 && SectionLIst.size() > 0 && QuestionList.size() > 0 && OptionList.size() > 0)) {

            // A non-cancellable progress dialog covers the screen until the download answers; both
            // callbacks dismiss it.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(School_Inspection.this);
            sweetAlertDialog.setTitleText("Please Wait");
            sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();

            // The base URL stored under ApiUPL/URL is copied to CallWebApi.url before the client
            // is created; if nothing is stored, it is an empty string.
            SharedPreferences specialedurl = getSharedPreferences("ApiUPL", MODE_PRIVATE);
            CallWebApi.url = specialedurl.getString("URL", "");
            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
            Call<EaseIndicator> call = apiInterface.EaseSchoolInspection();
            call.enqueue(new Callback<EaseIndicator>() {
                @Override
                public void onResponse(Call<EaseIndicator> call, Response<EaseIndicator> response) {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    if (response != null && response.code() == HttpURLConnection.HTTP_OK) {
                        if (response.body() != null) {

                            easeIndicator = response.body();
                            TeacherDataSource teacherDataSource = new TeacherDataSource(School_Inspection.this);
                            teacherDataSource.open();

                            boolean inserted = false;
                            if (easeIndicator != null) {
                                // Rows are inserted only when all four lists in the reply are
                                // non-empty. A partial reply stores nothing and does not trigger
                                // the rebuild below.
                                if (easeIndicator.getLstIndicator().size() > 0 && easeIndicator.getLstModule().size() > 0 && easeIndicator.getLstOptions().size() > 0 && easeIndicator.getLstSection().size() > 0) {
                                    inserted = true;
                                    // Modules, sections, indicators and then options are inserted
                                    // one row at a time through the same open data source.
                                    for (AA_Module aa_module : easeIndicator.getLstModule()) {

                                        teacherDataSource.inserttbl_tbl_AA_Module(aa_module);
                                    }
                                    for (AA_Section aa_section : easeIndicator.getLstSection()) {

                                        teacherDataSource.inserttbl_tbl_AA_Section(aa_section);
                                    }
                                    for (AA_Indicator aa_indicator : easeIndicator.getLstIndicator()) {

                                        teacherDataSource.inserttbl_tbl_AA_Indicator(aa_indicator);
                                    }
                                    for (AA_IndicatorOption aa_indicatorOption : easeIndicator.getLstOptions()) {

                                        teacherDataSource.inserttbl_AA_IndicatorOption(aa_indicatorOption);
                                    }
                                }

                            }


                            teacherDataSource.close();
                            // Calling the method again re-reads the tables; with the rows now
                            // stored, it takes the build branch.
                            if (inserted) {
                                GetEaseSchoolInspectionData();
                            }


                        }
                    }
                }

                @Override
                public void onFailure(Call<EaseIndicator> call, Throwable t) {
                    // On failure the tables stay empty and no question views are built; opening
                    // the screen again repeats the download.
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }
            });


        } else {
            if (ModuleList.size() > 0 && SectionLIst.size() > 0 && QuestionList.size() > 0 && OptionList.size() > 0) {
                //build the view of every module
                for (int index = 0; index < ModuleList.size(); index++) {
                    // CreateView appends each module's view to ll_container, so module views
                    // follow the order of ModuleList.
                    CreateView(index);
                }
                // On the first build this sets the starting page: section 0 of module 0 (child 1)
                // is shown, module 1 is hidden, and Prev and Save are hidden.
                if (Curentmodule == 0 && CurrentSection == 0) {
                    ((LinearLayout) ll_container.getChildAt(0)).getChildAt(1).setVisibility(View.VISIBLE);
                    ll_container.getChildAt(1).setVisibility(View.GONE);

                    prevBtn.setVisibility(View.GONE);
                    nextBtn.setVisibility(View.VISIBLE);
                    SaveBtn.setVisibility(View.GONE);
                }
            }

        }


    }

    /**
     * Attaches watchers to the six count fields. Each onTextChanged parses its field into the
     * matching count, or 0 when the field is empty, and afterTextChanged writes the pair's sum
     * into its total field. For example, boys 12 and girls 15 give 27 in et_totalStd.
     * Integer.parseInt throws on text that is not a plain int, so the fields depend on
     * numeric-only input.
     */
    private void TextWatcherMethod() {
        et_boys.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Counting an empty field as 0 keeps the total updating while a value is cleared
                // and retyped.
                if (et_boys != null && !et_boys.getText().toString().equalsIgnoreCase("")) {
                    boysCount = Integer.parseInt(et_boys.getText().toString());
                } else {
                    boysCount = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both cached counts are added, so the total is correct whichever field of the
                // pair changed last.
                int TotalBoyAndGril = (boysCount + girlsCount);
                if (String.valueOf(TotalBoyAndGril) != null && !String.valueOf(TotalBoyAndGril).equalsIgnoreCase("")) {

                    et_totalStd.setText(String.valueOf(TotalBoyAndGril));
                } else if (String.valueOf(boysCount) != null && String.valueOf(TotalBoyAndGril).equalsIgnoreCase("")) {
                    et_totalStd.setText(String.valueOf(boysCount));

                } else if (String.valueOf(girlsCount) != null && String.valueOf(girlsCount).equalsIgnoreCase("")) {
                    et_totalStd.setText(String.valueOf(girlsCount));
                } else {
                    et_totalStd.setText(0);

                }
            }
        });
        // Girls field: it refreshes girlsCount and writes the same boys-plus-girls sum to
        // et_totalStd.
        et_girls.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (et_girls != null && !et_girls.getText().toString().equalsIgnoreCase("")) {
                    girlsCount = Integer.parseInt(et_girls.getText().toString());
                } else {
                    girlsCount = 0;
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int TotalBoyAndGril = (boysCount + girlsCount);
                if (String.valueOf(TotalBoyAndGril) != null && !String.valueOf(TotalBoyAndGril).equalsIgnoreCase("")) {

                    et_totalStd.setText(String.valueOf(TotalBoyAndGril));
                } else if (String.valueOf(boysCount) != null && String.valueOf(boysCount).equalsIgnoreCase("")) {
                    et_totalStd.setText(String.valueOf(boysCount));

                } else if (String.valueOf(girlsCount) != null && String.valueOf(girlsCount).equalsIgnoreCase("")) {
                    et_totalStd.setText(String.valueOf(girlsCount));
                } else {
                    et_totalStd.setText(0);

                }
            }
        });
        // Disabled-student pair: disabledBoysCount plus disabledGirlsCount goes to et_disTotal, so
        // 2 and 1 give 3.
        et_disBoys.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (et_disBoys != null && !et_disBoys.getText().toString().equalsIgnoreCase("")) {
                    disabledBoysCount = Integer.parseInt(et_disBoys.getText().toString());
                } else {
                    disabledBoysCount = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int TotalBoyAndGril = (disabledBoysCount + disabledGirlsCount);
                if (String.valueOf(TotalBoyAndGril) != null && !String.valueOf(TotalBoyAndGril).equalsIgnoreCase("")) {

                    et_disTotal.setText(String.valueOf(TotalBoyAndGril));
                } else if (String.valueOf(disabledBoysCount) != null && String.valueOf(TotalBoyAndGril).equalsIgnoreCase("")) {
                    et_disTotal.setText(String.valueOf(disabledBoysCount));

                } else if (String.valueOf(disabledGirlsCount) != null && String.valueOf(disabledGirlsCount).equalsIgnoreCase("")) {
                    et_disTotal.setText(String.valueOf(disabledGirlsCount));
                } else {
                    et_disTotal.setText(0);

                }
            }
        });
        et_disGirls.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (et_disGirls != null && !et_disGirls.getText().toString().equalsIgnoreCase("")) {
                    disabledGirlsCount = Integer.parseInt(et_disGirls.getText().toString());
                } else {
                    disabledGirlsCount = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                int TotalBoyAndGril = (disabledBoysCount + disabledGirlsCount);
                if (String.valueOf(TotalBoyAndGril) != null && !String.valueOf(TotalBoyAndGril).equalsIgnoreCase("")) {

                    et_disTotal.setText(String.valueOf(TotalBoyAndGril));
                } else if (String.valueOf(disabledBoysCount) != null && String.valueOf(disabledBoysCount).equalsIgnoreCase("")) {
                    et_disTotal.setText(String.valueOf(boysCount));

                } else if (String.valueOf(disabledGirlsCount) != null && String.valueOf(disabledGirlsCount).equalsIgnoreCase("")) {
                    et_disTotal.setText(String.valueOf(disabledGirlsCount));
                } else {
                    et_disTotal.setText(0);

                }

            }
        });
        // Staff pair: maleStaffCount plus femaleStaffCount goes to et_totalStaff, so 4 and 6 give
        // 10.
        et_male.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (et_male != null && !et_male.getText().toString().equalsIgnoreCase("")) {
                    maleStaffCount = Integer.parseInt(et_male.getText().toString());
                } else {
                    maleStaffCount = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int TotalBoyAndGril = (maleStaffCount + femaleStaffCount);
                if (String.valueOf(TotalBoyAndGril) != null && !String.valueOf(TotalBoyAndGril).equalsIgnoreCase("")) {

                    et_totalStaff.setText(String.valueOf(TotalBoyAndGril));
                } else if (String.valueOf(maleStaffCount) != null && String.valueOf(TotalBoyAndGril).equalsIgnoreCase("")) {
                    et_totalStaff.setText(String.valueOf(maleStaffCount));

                } else if (String.valueOf(femaleStaffCount) != null && String.valueOf(femaleStaffCount).equalsIgnoreCase("")) {
                    et_totalStaff.setText(String.valueOf(femaleStaffCount));
                } else {
                    et_totalStaff.setText(0);

                }

            }
        });
        et_Female.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (et_Female != null && !et_Female.getText().toString().equalsIgnoreCase("")) {
                    femaleStaffCount = Integer.parseInt(et_Female.getText().toString());
                } else {
                    femaleStaffCount = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int TotalBoyAndGril = (maleStaffCount + femaleStaffCount);
                if (String.valueOf(TotalBoyAndGril) != null && !String.valueOf(TotalBoyAndGril).equalsIgnoreCase("")) {
                    et_totalStaff.setText(String.valueOf(TotalBoyAndGril));
                } else if (String.valueOf(maleStaffCount) != null && String.valueOf(maleStaffCount).equalsIgnoreCase("")) {
                    et_totalStaff.setText(String.valueOf(maleStaffCount));

                } else if (String.valueOf(femaleStaffCount) != null && String.valueOf(femaleStaffCount).equalsIgnoreCase("")) {
                    et_totalStaff.setText(String.valueOf(femaleStaffCount));
                } else {
                    et_totalStaff.setText(0);

                }
            }
        });
    }

    /**
     * Checks the six input counts in screen order and stops at the first empty one, focusing it
     * and marking it Required, so only one error shows at a time. The three totals are not checked
     * because the watchers fill them.
     */
    private boolean Validation() {
        if (et_boys != null && et_boys.getText().toString().equalsIgnoreCase("")) {
            et_boys.requestFocus();
            et_boys.setError("Required");
            return false;
        }
        if (et_girls != null && et_girls.getText().toString().equalsIgnoreCase("")) {
            et_girls.requestFocus();
            et_girls.setError("Required");
            return false;
        }
        if (et_disBoys != null && et_disBoys.getText().toString().equalsIgnoreCase("")) {
            et_disBoys.requestFocus();
            et_disBoys.setError("Required");
            return false;
        }
        if (et_disGirls != null && et_disGirls.getText().toString().equalsIgnoreCase("")) {
            et_disGirls.requestFocus();
            et_disGirls.setError("Required");
            return false;
        }
        if (et_male != null && et_male.getText().toString().equalsIgnoreCase("")) {
            et_male.requestFocus();
            et_male.setError("Required");
            return false;
        }
        if (et_Female != null && et_Female.getText().toString().equalsIgnoreCase("")) {
            et_Female.requestFocus();
            et_Female.setError("Required");
            return false;
        }
        return true;
    }

    /**
     * Only on module 1, every question row of every section (both starting at child 1) must have
     * one of its first three options checked. Rows are checked whether shown or not, and photos
     * are not checked here. The first gap shows "Question No i.j" with the section and row child
     * indexes, so an unanswered row child 3 of section child 2 reads "2.3". Because options 0 to 2
     * are read, OptionList must hold at least three rows.
     */
    private boolean Validation2() {
        if (Curentmodule == 1) {
            for (int t = 0; t < ll_container.getChildCount(); t++) {
                if (t == 1) {
                    for (int i = 0; i < ((LinearLayout) ll_container.getChildAt(1)).getChildCount(); i++) {
                        if (i != 0) {
                            for (int j = 0; j < ((LinearLayout) ((LinearLayout) ll_container.getChildAt(1)).getChildAt(i)).getChildCount(); j++) {
                                if (j != 0) {

                                    if (!((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(1)).getChildAt(i)).getChildAt(j)).getChildAt(1)).getChildAt(0)).getChildAt(0)).isChecked() &&
                                            !((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(1)).getChildAt(i)).getChildAt(j)).getChildAt(1)).getChildAt(0)).getChildAt(1)).isChecked()
                                            && !((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(1)).getChildAt(i)).getChildAt(j)).getChildAt(1)).getChildAt(0)).getChildAt(2)).isChecked()) {
                                        Toast.makeText(School_Inspection.this, "Question No " + i + "." + j + " Not Answered ", Toast.LENGTH_SHORT).show();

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
     * Checks the section now shown, which is child CurrentSection + 1 of module Curentmodule.
     * Index j walks the section's children but reads row j + 1, skipping the title. Each row needs
     * a checked option, and when its first option is checked and its indicator is a photo
     * indicator, it also needs a tile in the row's child 2. The first failure shows a toast naming
     * the question and makes the method return false.
     */
    private boolean Validation1() {
        //Section Question Validation
        boolean notcheck = false;
        if (((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildCount() != 0) {
            for (int j = 0; j < ((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildCount(); j++) {


                // This is row view 4 of module 0's section view 4, the row that indicator 12's
                // first option shows and hides in CreateQuestion. While it is hidden, it needs no
                // answer.
                if (Curentmodule == 0 && CurrentSection == 3 && j == 3) {
                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(0)).getChildAt(4)).getChildAt(4)).getVisibility() == View.VISIBLE) {
                        //Section Validation Checked
                        //Check Any One CheckBox is Checked or not
                        if (((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildAt(j + 1)).getChildAt(1)).getChildAt(0)).getCheckedRadioButtonId() == -1) {
                            // no radio buttons are checked

                            Toast.makeText(School_Inspection.this, getResources().getString(R.string.please_select_option) + " " + ((TextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(0)).getChildAt(4)).getChildAt(4)).getChildAt(0)).getChildAt(0)).getText().toString(), Toast.LENGTH_SHORT).show();
                            notcheck = true;
                            break;
                        } else {

                            // the first option of a photo indicator needs a photo (the indicator of this row, whose tag is its
                            // Indicator_ID: QuestionList holds every indicator, so QuestionList.get(j) was indicator 4, a photo one)
                            String rowIndicator = String.valueOf(((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildAt(j + 1).getTag());
                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildAt(j + 1)).getChildAt(1)).getChildAt(0)).getChildAt(0)).isChecked()
                                    && QuestionList.stream().anyMatch(q -> q.getIndicator_ID().equals(rowIndicator) && "true".equalsIgnoreCase(q.getIndicator_IsPhoto()))) {

                                // Child 2 of the row is the photo holder. Removing a tile with its
                                // cross empties the holder again, so this check fails until a new
                                // photo is taken.
                                if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildAt(j + 1)).getChildAt(2)).getChildCount() == 0) {
                                    Toast.makeText(School_Inspection.this, getResources().getString(R.string.please_select_option) + " " + ((TextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildAt(j + 1)).getChildAt(0)).getChildAt(0)).getText().toString(), Toast.LENGTH_SHORT).show();
                                    notcheck = true;
                                    break;
                                }

                            }
                        }
                    }

                } else {


                    // The last j would read past the section's final row, so it is skipped.
                    if (((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildCount() - 1 == j) {

                    } else
                    {

                        // getCheckedRadioButtonId returns -1 when no button in the group is
                        // checked.
                        if (((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildAt(j + 1)).getChildAt(1)).getChildAt(0)).getCheckedRadioButtonId() == -1) {
                            // no radio buttons are checked

                            Toast.makeText(School_Inspection.this, getResources().getString(R.string.please_select_option) + " " + ((TextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildAt(j + 1)).getChildAt(0)).getChildAt(0)).getText().toString(), Toast.LENGTH_SHORT).show();
                            notcheck = true;
                            break;

                        } else {

                            // the first option of a photo indicator needs a photo here as well
                            String rowIndicator = String.valueOf(((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildAt(j + 1).getTag());
                            // The same photo rule as in the conditional branch: first option
                            // checked, indicator flagged IsPhoto "true", and an empty photo holder
                            // together fail the row.
                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildAt(j + 1)).getChildAt(1)).getChildAt(0)).getChildAt(0)).isChecked()
                                    && QuestionList.stream().anyMatch(q -> q.getIndicator_ID().equals(rowIndicator) && "true".equalsIgnoreCase(q.getIndicator_IsPhoto()))
                                    && ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildAt(j + 1)).getChildAt(2)).getChildCount() == 0) {
                                Toast.makeText(School_Inspection.this, getResources().getString(R.string.please_select_option) + " " + ((TextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(Curentmodule)).getChildAt(CurrentSection + 1)).getChildAt(j + 1)).getChildAt(0)).getChildAt(0)).getText().toString(), Toast.LENGTH_SHORT).show();
                                notcheck = true;
                                break;
                            }
                        }

                    }
                }

            }
        }


        if (notcheck) {
            return false;
        }
        return true;
    }

    /**
     * Binds the layout's header, count and button views; everything else on the screen is built in
     * code.
     */
    private void findIds() {
        tv_school = findViewById(R.id.tv_school);
        toolbar_layout = findViewById(R.id.toolbar_layout);
        tv_udiseCode = findViewById(R.id.tv_udiseCode);
        tv_VikashKhand = findViewById(R.id.tv_VikashKhand);
        tv_janpad = findViewById(R.id.tv_janpad);
        tv_Principle = findViewById(R.id.tv_Principle);
        tv_phoneNo = findViewById(R.id.tv_phoneNo);

        //All EditTexts Views
        et_boys = (TextInputEditText) findViewById(R.id.et_boys);
        et_girls = findViewById(R.id.et_girls);
        et_totalStd = findViewById(R.id.et_totalStd);
        et_disBoys = findViewById(R.id.et_disBoys);
        et_disGirls = findViewById(R.id.et_disGirls);
        et_disTotal = findViewById(R.id.et_disTotal);

        ll_container = findViewById(R.id.ll_container);
        //bottom Button
        nextBtn = findViewById(R.id.nextBtn);
        prevBtn = findViewById(R.id.prevBtn);
        SaveBtn = findViewById(R.id.SaveBtn);

        //Section Third Edit Text
        et_male = (TextInputEditText) findViewById(R.id.et_male);
        et_Female = findViewById(R.id.et_Female);
        et_totalStaff = findViewById(R.id.et_totalStaff);
    }

    //Modules
    private void CreateView(int position) {
        // Builds the view for module index position: a bordered vertical layout appended to
        // ll_container with a centred bold title at child 0. It then adds one section view for
        // each section whose module ID is position + 1, so module index 1 reads the sections of
        // module "2".
        LinearLayout Linear_Layout = new LinearLayout(School_Inspection.this);
        LinearLayout.LayoutParams lP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lP.setMargins(5, 5, 5, 5);

        Linear_Layout.setPadding(10, 10, 10, 10);
        Linear_Layout.setOrientation(LinearLayout.VERTICAL);
        Linear_Layout.setLayoutParams(lP);
        Linear_Layout.setGravity(Gravity.CENTER);
        Linear_Layout.setBackground(getResources().getDrawable(R.drawable.boundary_layout_ease));
        ll_container.addView(Linear_Layout);

        TextView textView = new TextView(School_Inspection.this);
        String name = ModuleList.get(position).getModule_Name();
        textView.setText(name);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(getResources().getColor(R.color.holidayback));
        textView.setTextSize(20);
        Linear_Layout.addView(textView);
        List<AA_Section> SecLIst = new ArrayList<>();

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        SecLIst = teacherDataSource.select_tbl_AA_SectionModuleWise(String.valueOf(position + 1));
        teacherDataSource.close();


        if (SecLIst != null) {
            for (int i = 0; i < SecLIst.size(); i++) {
                createQuestHead(Linear_Layout, SecLIst, i, position);
            }
        }

    }

    /**
     * Appends one section view, starting hidden, to the module view ll: a bold title at child 0,
     * then one row per indicator in the section. The Curentmodule parameter is the module index
     * and hides the field of the same name. Module 0 queries section ID position + 1 and labels
     * the section with Section_ID as stored. Later modules add 5 for the query and subtract 5 for
     * the label, so module 1's first section queries "6" and, if its Section_ID is "6", is
     * labelled "1.". Integer.parseInt requires Section_ID to be numeric.
     */
    private void createQuestHead(LinearLayout ll, List<AA_Section> secLIst, int position, int Curentmodule) {
        LinearLayout Linear_Layout = new LinearLayout(School_Inspection.this);
        LinearLayout.LayoutParams lP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lP.setMargins(5, 5, 5, 5);
        Linear_Layout.setOrientation(LinearLayout.VERTICAL);
        Linear_Layout.setVisibility(View.GONE);
        Linear_Layout.setLayoutParams(lP);
        Linear_Layout.setPadding(10, 10, 10, 10);

        ll.addView(Linear_Layout);

        TextView textView = new TextView(School_Inspection.this);
        if (Curentmodule != 0) {
            String Id = secLIst.get(position).getSection_ID();
            String sectID = String.valueOf(Integer.parseInt(Id) - 5);
            textView.setText(sectID + "." + secLIst.get(position).getSection_Name());
        } else {
            textView.setText(secLIst.get(position).getSection_ID() + "." + secLIst.get(position).getSection_Name());
        }
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextSize(18);
        Linear_Layout.addView(textView);

        List<AA_Indicator> QuestLIst = new ArrayList<>();
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        if (Curentmodule == 0) {
            int SectionId = position + 1;
            QuestLIst = teacherDataSource.select_tbl_AA_IndicatorSectionWise(String.valueOf(SectionId), String.valueOf(Curentmodule + 1));
        } else {
            int SectionId = position + 1 + 5;
            QuestLIst = teacherDataSource.select_tbl_AA_IndicatorSectionWise(String.valueOf(SectionId), String.valueOf(Curentmodule + 1));
        }
        teacherDataSource.close();
        if (QuestLIst != null) {
            for (int i = 0; i < QuestLIst.size(); i++) {
                CreateQuestion(Linear_Layout, QuestLIst, i);
            }
        }

    }

    /**
     * Appends one question row tagged with its Indicator_ID. Child 0 holds the numbered text and a
     * hidden camera icon, child 1 holds a RadioGroup with one button per OptionList entry, and
     * child 2 is an empty, hidden photo holder. Every question shows the same options in
     * OptionList order, so the saving code maps option position l to option ID l + 1. The row for
     * indicator "13" starts hidden.
     */
    private void CreateQuestion(LinearLayout Linear_Layout, List<AA_Indicator> questLIst, int position) {
        LinearLayout ll = new LinearLayout(School_Inspection.this);
        LinearLayout.LayoutParams lP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(lP);
        ll.setTag("" + questLIst.get(position).getIndicator_ID());
        ll.setPadding(10, 10, 10, 10);
        Linear_Layout.addView(ll);
        if (questLIst.get(position).getIndicator_ID().equalsIgnoreCase("13")) {
            ll.setVisibility(View.GONE);
        }

        LinearLayout ll2 = new LinearLayout(School_Inspection.this);
        ll2.setOrientation(LinearLayout.HORIZONTAL);
        ll2.setLayoutParams(lP);
        ll2.setTag("" + position);
        ll2.setPadding(10, 10, 10, 10);
        ll.addView(ll2);

        LinearLayout.LayoutParams lP2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 9);
        TextView textView2 = new TextView((School_Inspection.this));
        textView2.setLayoutParams(lP2);
        textView2.setText(questLIst.get(position).getIndicator_IndicatorNo() + ". " + questLIst.get(position).getIndicator_Text());
        textView2.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        textView2.setTextColor(getResources().getColor(R.color.black));
        textView2.setTextSize(16);
        textView2.setTag("" + position);
        ll2.addView(textView2);
        LinearLayout.LayoutParams lP3 = new LinearLayout.LayoutParams(80, 80, 1);

        ImageView cameraIcon = new ImageView((School_Inspection.this));
        cameraIcon.setVisibility(View.GONE);
        cameraIcon.setLayoutParams(lP3);
        cameraIcon.setTag("" + position);
        cameraIcon.setBackground(getResources().getDrawable(R.drawable.ic_baseline_photo_camera_24));
        // Two parents up from the icon is the row, and its child 2 is the photo holder. With
        // permission, a holder that already has one tile refuses another photo. Otherwise the
        // holder is stored in linearLayoutsetView and tagged with the indicator ID, so
        // onActivityResult and getClickImageList know where the photo belongs. Without permission,
        // isCameraPermissionGranted requests it and the tap does nothing further.
        cameraIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LinearLayout ll = (LinearLayout) ((LinearLayout) (cameraIcon.getParent())).getParent();
                LinearLayout llPhoto = (LinearLayout) ll.getChildAt(2);
                if (isCameraPermissionGranted()) {

                    if (llPhoto != null && llPhoto.getChildCount() == 1) {

                        Toast.makeText(School_Inspection.this, "You Can't Click more then one Photo", Toast.LENGTH_SHORT).show();
                    } else if (llPhoto != null) {
                        linearLayoutsetView = llPhoto;
                        linearLayoutsetView.setTag(questLIst.get(position).getIndicator_ID());
                        Intent i = new Intent(School_Inspection.this, CCameraActivity.class);
                        startActivityForResult(i, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
                    }
                }

            }
        });
        ll2.addView(cameraIcon);


        //option layout
        LinearLayout option_ll = new LinearLayout(School_Inspection.this);
        option_ll.setOrientation(LinearLayout.VERTICAL);
        option_ll.setLayoutParams(lP);
        option_ll.setPadding(10, 10, 10, 10);
        ll.addView(option_ll);

        //RadioGroup
        RadioGroup radioGroup = new RadioGroup((School_Inspection.this));
        option_ll.addView(radioGroup);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        for (int j = 0; j < OptionList.size(); j++) {

            CreateRadioButton(OptionList, j, radioGroup);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The camera shows while the first option of a photo indicator is checked, the
                // answer that Validation1 wants a photo for.
                cameraIcon.setVisibility(((RadioButton) radioGroup.getChildAt(0)).isChecked() && "true".equalsIgnoreCase(questLIst.get(position).getIndicator_IsPhoto()) ? View.VISIBLE : View.GONE);
                // Indicator 12 controls the conditional row: its first option shows row view 4 of
                // module 0's section view 4, and any other option hides it. Validation1 and the
                // save walk skip that row while it is hidden.
                if (questLIst.get(position).getIndicator_ID().equalsIgnoreCase("12")) {
                    if (((RadioButton) radioGroup.getChildAt(0)).isChecked()) {
                        ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(0)).getChildAt(4)).getChildAt(4)).setVisibility(View.VISIBLE);
                    } else {
                        ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(0)).getChildAt(4)).getChildAt(4)).setVisibility(View.GONE);

                    }

                }
            }
        });


        // Photo holder at child 2 of the row; it becomes visible when onActivityResult adds the
        // first tile.
        LinearLayout option_ll1 = new LinearLayout(School_Inspection.this);
        option_ll1.setOrientation(LinearLayout.HORIZONTAL);
        option_ll1.setPadding(15, 15, 15, 15);
        ll.addView(option_ll1);
        option_ll1.setVisibility(View.GONE);


    }

    /**
     * Adds the option at the given position to the group with its text. The first three positions
     * are tinted green, red and black, and later positions keep the default look.
     */
    private void CreateRadioButton(List<AA_IndicatorOption> optionList, int position, RadioGroup radioGroup) {
        RadioGroup.LayoutParams ll = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        ll.setMargins(10, 10, 10, 10);
        RadioButton radioButton = new RadioButton(School_Inspection.this);
        radioButton.setLayoutParams(ll);
        int data = radioGroup.getChildCount();
        if (position == 0) {
            radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
            radioButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.green)));
        } else if (position == 1) {
            radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            radioButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));

        } else if (position == 2) {
            radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            radioButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));


        }

        radioButton.setText(optionList.get(position).getOption_OptionText());
        radioButton.setTextSize(16);
        radioGroup.addView((radioButton));

    }

    /**
     * Handles the camera result. It decodes the returned file subsampled toward 600 px, retries
     * with a full decode if that returns null, and crops the image to a 600x600 square. It then
     * rounds the corners, compresses the result as JPEG at quality 85 and writes it to a private
     * directory from getDir. A tile with preview, cross and hidden path text is added to
     * linearLayoutsetView and the photo is recorded in mImagesList. Other request codes and non-OK
     * results do nothing.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        String currentDateandTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
        switch (requestCode) {

            case ATTACHMENT_CHOICE_TASK_TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    Bundle extras = imageReturnedIntent.getExtras();
                    SourcefilePath = extras.get("File").toString();


                    BitmapFactory.Options optns = new BitmapFactory.Options();
                    // A bounds-only pass reads the image size without allocating pixels.
                    optns.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(SourcefilePath, optns);
                    int imgWidth = optns.outWidth;
                    int imgHeight = optns.outHeight;
                    int scalefactor = 600;
                    // For 3000x4000, the factor is min(3000/600, 4000/600) = min(5, 6) = 5. An
                    // image under 600 px on either side gives 0, which the next step raises to 1,
                    // meaning no subsampling.
                    int factor = Math.min(imgWidth / scalefactor,
                            imgHeight / scalefactor);

                    optns.inJustDecodeBounds =
                            false;
                    optns.inSampleSize = Math.max(1, factor);
                    optns.inPurgeable = true;
                    Bitmap b = null;
                    try {
                        b = BitmapFactory.decodeFile(SourcefilePath, optns);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (b == null) {
                        b = BitmapFactory.decodeFile(SourcefilePath);
                    }

                    if (b != null) {
                        try {
                            b = cropAndScale(b, 600);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    Bitmap roundedBitmap = Imagehelpher.getRoundedCornerBitmap(b, 10);

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                    byte[] byteArray = baos.toByteArray();

                    File pictureDirectory = this.getDir("Swatchh_UP",
                            MODE_PRIVATE);

                    // The name comes from the current time in milliseconds. SourcefilePath is
                    // switched to this copy so that later steps record the stored file, not the
                    // camera's file.
                    fileName = "IMG_" + System.currentTimeMillis()
                            + ".jpg";
                    File newFile = new File(pictureDirectory, fileName);
                    SourcefilePath = newFile.toString();
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(newFile);
                        fos.write(byteArray);
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                    if (b != null) {

                        // The hidden TextView at child 2 of the tile carries the stored path. The
                        // cross handler reads it to delete the file and drop the matching
                        // mImagesList entry.
                        TextView tv = new TextView(School_Inspection.this);
                        tv.setText("" + SourcefilePath);

                        RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                        relativeLayoutForInertingIntoLinearLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(b, 200, 300));
                        relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);

                        relativeLayoutForInertingIntoLinearLayout.addView(getImageViewForRelativeLayoutCrossImage());
                        relativeLayoutForInertingIntoLinearLayout.addView(tv);
                        tv.setVisibility(View.GONE);

                        linearLayoutsetView.addView(relativeLayoutForInertingIntoLinearLayout);
                        linearLayoutsetView.setVisibility(View.VISIBLE);


                        // The second argument is the JPEG size in kilobytes by integer division,
                        // so 150,000 bytes give 146.
                        getClickImageList(currentDateandTime, ((baos.size()) / 1024) + "");

                    }

                }

                break;


        }
    }

    /**
     * Records the photo just stored. The indicator ID comes from linearLayoutsetView's tag set on
     * the camera tap, the file name and path come from fileName and SourcefilePath, and the click
     * date is today as dd/MM/yyyy. The ID and coordinate fields are set to "1". The record is
     * appended to mImagesList, which is returned.
     */
    private List<AA_SurveyPhoto> getClickImageList(String currentDateandTime, String s) {
        String appVersion = "";

        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        appVersion = pInfo.versionName;


        String currentDate = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());
        AA_SurveyPhoto aa_surveyPhoto = new AA_SurveyPhoto();
        aa_surveyPhoto.setAnswerPhoto_ID("1");
        aa_surveyPhoto.setAnswerPhoto_SurveyID("1");
        aa_surveyPhoto.setAnswerPhoto_IndicatorID(linearLayoutsetView.getTag().toString());
        aa_surveyPhoto.setAnswerPhoto_FileName(fileName);
        aa_surveyPhoto.setAnswerPhoto_FilePath(SourcefilePath);
        aa_surveyPhoto.setAnswerPhoto_FileTypeID(".jpg");
        aa_surveyPhoto.setAnswerPhoto_ClickedAT(currentDate);
        aa_surveyPhoto.setAnswerPhoto_Lattitude("1");
        aa_surveyPhoto.setAnswerPhoto_Longitude("1");
        aa_surveyPhoto.setPK_AA_SurveyPhoto("1");

        mImagesList.add(aa_surveyPhoto);


        return mImagesList;
    }

    /**
     * Builds a photo tile's remove icon. A click deletes the stored file, removes the tile from
     * its holder, and drops every mImagesList entry with the same path, walking backwards so that
     * removals do not skip entries. An emptied holder lets the camera icon take a new photo and
     * makes Validation1 ask for one again.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        ImageView imageViewForCross = new ImageView(getApplicationContext());


        imageViewForCross.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rl = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout ll = (LinearLayout) rl.getParent();


                Integer a = ll.getChildCount();
                String id = String.valueOf(rl.getId());
                String filePath = "";

                TextView tv = (TextView) rl.getChildAt(2);

                filePath = tv.getText().toString();


                String[] split = null;
                if (filePath != null) {
                    File file = new File(filePath);
                    boolean hh = file.delete();
                    split = filePath.split("/");
                    rl.setVisibility(View.GONE);
                    ll.removeView(rl);
                    for (int p = mImagesList.size() - 1; p >= 0; p--) {
                        if (filePath.equals(mImagesList.get(p).getAnswerPhoto_FilePath())) {
                            mImagesList.remove(p);
                        }
                    }
                }


            }
        });


        return imageViewForCross;

    }

    /**
     * Wraps the bitmap in a centre-cropped ImageView of the given width and height (200 by 300
     * from onActivityResult) inside a small centred layout. Tapping it opens a dialog showing the
     * same bitmap.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(Bitmap b, int width, int height) {
        LinearLayout linearLayoutForInsertingImageAndDescriptionLayout = new LinearLayout(School_Inspection.this);
        LinearLayout.LayoutParams layoutParamsfor=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsfor.setMargins(2,2,2,2);
        linearLayoutForInsertingImageAndDescriptionLayout.setLayoutParams(layoutParamsfor);
        linearLayoutForInsertingImageAndDescriptionLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayoutForInsertingImageAndDescriptionLayout.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        imageView.setPadding(10, 5, 10, 5);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(b);

        linearLayoutForInsertingImageAndDescriptionLayout.addView(imageView);
        linearLayoutForInsertingImageAndDescriptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(School_Inspection.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle("Photo");
                dialog.show();
                ImageView id_image_view = dialog.findViewById(R.id.id_image_view);
                id_image_view.setImageBitmap(b);


            }
        });
        return linearLayoutForInsertingImageAndDescriptionLayout;
    }

    /**
     * Creates the RelativeLayout for one photo tile. Setting a listener makes the tile clickable,
     * but the click does nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {

        RelativeLayout rl = new RelativeLayout(this);
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(width, height);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return rl;
    }

    /**
     * On Android 6.0 and later, returns true only when camera, fine location, external storage
     * write and phone state are all granted. Otherwise it requests a set of six permissions and
     * returns false, so the caller's action has to be repeated after the user answers. Below API
     * 23 permissions are granted at install, so it returns true.
     */
    public boolean isCameraPermissionGranted() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                return false;
            }
        } else {

            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }


    /**
     * Shows the final confirm dialog, which back and outside taps cannot cancel. Picking Yes or No
     * makes the save button visible and labels it "Next" or "Save". The click handler stores
     * everything and then uses the label to choose the next screen.
     */
    private void forDialogBox() {
        Dialog dialog = new Dialog(School_Inspection.this);
        dialog.setContentView(R.layout.dialog_for_school_save);
        dialog.setCancelable(false);
        ImageView cross = dialog.findViewById(R.id.iv_for_Cross);
        RadioButton rb_yes = dialog.findViewById(R.id.rb_yes);
        RadioButton rb_no = dialog.findViewById(R.id.rb_no);
        RadioGroup rg_yes_no = dialog.findViewById(R.id.rg_yes_no);
        Button btn_save = dialog.findViewById(R.id.btn_save);
        // The cross closes the dialog without saving, leaving the survey on its last page.
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rg_yes_no.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Yes and No only relabel and restyle the button; rb_yes is read again when the
                // extra Yes/No answer is stored.
                if (rb_yes.isChecked()) {
                    btn_save.setVisibility(View.VISIBLE);
                    btn_save.setText("Next");
                    btn_save.setBackground(getResources().getDrawable(R.drawable.buttonshape_next));
                    btn_save.setTextColor(getResources().getColor(R.color.black));
                } else if (rb_no.isChecked()) {
                    btn_save.setVisibility(View.VISIBLE);
                    btn_save.setBackground(getResources().getDrawable(R.drawable.buttonshape));
                    btn_save.setText("Save");
                    btn_save.setTextColor(getResources().getColor(R.color.white));
                }

            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The data source opened here stays open through every insert and is closed after
                // them.
                TeacherDataSource teacherDataSource = new TeacherDataSource(School_Inspection.this);
                teacherDataSource.open();
                user = teacherDataSource.getSA05Details();

                // Coordinates come from the AppLocation preferences and are empty strings if they
                // were never stored.
                SharedPreferences prefan = getSharedPreferences("AppLocation", MODE_PRIVATE);
                String Lat = prefan.getString("latitude", "");
                String Lng = prefan.getString("longitude", "");
                SchoolDataSource schoolDataSource = new SchoolDataSource(School_Inspection.this);
                schoolDataSource.open();
                // The school code comes from the first stored school. With no schools, School_Id
                // keeps whatever value it had before.
                if (schoolDataSource.getSchools().size() > 0) {
                    School school = schoolDataSource.getSchools().get(0);
                    School_Id = school.getSchoolCode();
                }
                schoolDataSource.close();
                // The English locale keeps the digits of the entry time in Western form.
                String currentDateandTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString();
                AA_SurveyEntry aa_surveyEntry = new AA_SurveyEntry();
                List<AA_SurveyEntry> aa_surveyEntryList = new ArrayList<>();
                aa_surveyEntry.setPK_AA_SurveyEntry("1");
                aa_surveyEntry.setSurvey_IDIDENTITY("1");
                aa_surveyEntry.setSurvey_SchoolName(tv_school.getText().toString());
                aa_surveyEntry.setSurvey_UDISECodeSurvey_SchoolCode(user.getSchoolDISE_Code().toString());
                aa_surveyEntry.setSurvey_SchoolCode(School_Id);
                aa_surveyEntry.setSurvey_Block(tv_VikashKhand.getText().toString());
                aa_surveyEntry.setSurvey_District(tv_janpad.getText().toString());
                aa_surveyEntry.setSurvey_PrincipalName(tv_Principle.getText().toString());
                aa_surveyEntry.setSurvey_PhoneNo(tv_phoneNo.getText().toString());
                aa_surveyEntry.setSurvey_TotalEnrollment(et_totalStd.getText().toString());
                aa_surveyEntry.setSurvey_Boys(et_boys.getText().toString());
                aa_surveyEntry.setSurvey_Girls(et_girls.getText().toString());
                aa_surveyEntry.setSurvey_TotalBoysAndGirls(et_totalStd.getText().toString());
                aa_surveyEntry.setSurvey_DivyangBoys(et_disBoys.getText().toString());
                aa_surveyEntry.setSurvey_DivyangGirls(et_disGirls.getText().toString());
                aa_surveyEntry.setSurvey_TotalDivyangBoysAndGirls(et_disTotal.getText().toString());
                aa_surveyEntry.setSurvey_MaleDivyangEmployee(et_male.getText().toString());
                aa_surveyEntry.setSurvey_FemaleDivyangEmployee(et_Female.getText().toString());
                aa_surveyEntry.setSurvey_TotalDivyangEmployee(et_totalStaff.getText().toString());
                aa_surveyEntry.setSurvey_DateTime(currentDateandTime);
                aa_surveyEntry.setSurvey_Lattitude(Lat);
                aa_surveyEntry.setSurvey_Longitude(Lng);
                aa_surveyEntry.setSurvey_AddedBy(String.valueOf(user.getPerson_Id()));
                aa_surveyEntry.setSurvey_IsActive("1");
                aa_surveyEntry.setPK_AA_SurveyEntry("1");
                aa_surveyEntry.setIsSync("false");


                // Walks every module view i, section view j ≥ 1 and row k ≥ 1, skipping title
                // children. The checked option of each answered row becomes an answer whose
                // indicator ID is the row's tag and whose option ID is l + 1, so the second option
                // of a row tagged "7" becomes option "2". Rows with none of the first three
                // options checked are left out.
                for (int i = 0; i < ll_container.getChildCount(); i++) {

                    for (int j = 0; j < ((LinearLayout) ll_container.getChildAt(i)).getChildCount(); j++) {

                        if (j != 0) {
                            for (int k = 0; k < ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(j)).getChildCount(); k++) {

                                if (k != 0) {
                                    String tag = (String) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(j)).getChildAt(k)).getTag();

                                    // These are the same indexes used by Validation1 and the
                                    // indicator 12 listener, so changing the page layout means
                                    // changing all three.
                                    if (i == 0 && j == 4 && k == 4) {
                                        //Conditional question, saved only while it is shown

                                        if (((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(0)).getChildAt(4)).getChildAt(4)).getVisibility() == View.VISIBLE) {


                                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(0)).getChildAt(4)).getChildAt(4)).getChildAt(1)).getChildAt(0)).getChildAt(0)).isChecked() ||
                                                    ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(0)).getChildAt(4)).getChildAt(4)).getChildAt((1))).getChildAt(0)).getChildAt(1)).isChecked() ||
                                                    ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(0)).getChildAt(4)).getChildAt(4)).getChildAt((1))).getChildAt(0)).getChildAt(2)).isChecked()) {
                                                AA_SurveyAnswer aa_surveyAnswer = new AA_SurveyAnswer();
                                                List<String> optionsLIstTag = new ArrayList<>();
                                                for (int l = 0; l < ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(0)).getChildAt(4)).getChildAt(4)).getChildAt((1))).getChildAt(0)).getChildCount(); l++) {

                                                    if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(j)).getChildAt(k)).getChildAt(1)).getChildAt(0)).getChildAt(l)).isChecked()) {

                                                        aa_surveyAnswer.setAnswer_ID(String.valueOf(l + 1));
                                                        aa_surveyAnswer.setAnswer_SurveyID("");
                                                        aa_surveyAnswer.setAnswer_IndicatorID(tag);
                                                        aa_surveyAnswer.setAnswer_OptionID(String.valueOf(l + 1));
                                                        String options = ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(0)).getChildAt(4)).getChildAt(4)).getChildAt((1))).getChildAt(0)).getChildAt(l)).getText().toString();
                                                        aa_surveyAnswer.setAnswer_OptionText(options.toString().trim());
                                                        aa_surveyAnswer.setPK_AA_SurveyAnswer("");
                                                        //Add into List for add into entity
                                                        aa_surveyAnswerList.add(aa_surveyAnswer);
                                                    }
                                                }

                                                aa_surveyEntry.setLstAnswer(aa_surveyAnswerList);
                                                aa_surveyEntry.setLstPhoto(mImagesList);
                                            }


                                        }
                                    } else {
                                        // A row is collected when one of its first three options
                                        // is checked; the inner loop then finds which option it
                                        // is.
                                        if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(j)).getChildAt(k)).getChildAt(1)).getChildAt(0)).getChildAt(0)).isChecked() ||
                                                ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(j)).getChildAt(k)).getChildAt(1)).getChildAt(0)).getChildAt(1)).isChecked() ||
                                                ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(j)).getChildAt(k)).getChildAt(1)).getChildAt(0)).getChildAt(2)).isChecked()) {
                                            AA_SurveyAnswer aa_surveyAnswer = new AA_SurveyAnswer();
                                            List<String> optionsLIstTag = new ArrayList<>();
                                            for (int l = 0; l < ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(j)).getChildAt(k)).getChildAt(1)).getChildAt(0)).getChildCount(); l++) {

                                                if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(j)).getChildAt(k)).getChildAt(1)).getChildAt(0)).getChildAt(l)).isChecked()) {

                                                    aa_surveyAnswer.setAnswer_ID(String.valueOf(l + 1));
                                                    aa_surveyAnswer.setAnswer_SurveyID("");
                                                    aa_surveyAnswer.setAnswer_IndicatorID(tag);
                                                    aa_surveyAnswer.setAnswer_OptionID(String.valueOf(l + 1));
                                                    String options = ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(i)).getChildAt(j)).getChildAt(k)).getChildAt(1)).getChildAt(0)).getChildAt(l)).getText().toString();
                                                    aa_surveyAnswer.setAnswer_OptionText(options.toString().trim());
                                                    aa_surveyAnswer.setPK_AA_SurveyAnswer("");
                                                    //Add into List for add into entity
                                                    aa_surveyAnswerList.add(aa_surveyAnswer);
                                                }
                                            }

                                            aa_surveyEntry.setLstAnswer(aa_surveyAnswerList);
                                            aa_surveyEntry.setLstPhoto(mImagesList);
                                        }

                                    }

                                }
                            }
                        }

                    }

                }


                // The list holds just this entry, which is inserted before its answers and photos.
                aa_surveyEntryList.add(aa_surveyEntry);
                if (aa_surveyEntryList.size() > 0) {
                    //For Inser SurveyEntry
                    teacherDataSource.inserttbl_tbl_AA_SurveyEntry(aa_surveyEntry);
                    //For Insert Answer
                    if (aa_surveyAnswerList != null && aa_surveyAnswerList.size() > 0) {
                        // Answers are stored as unsynced, in the order they were collected. The
                        // extra Yes/No answer below is added only inside this branch, so it is not
                        // stored when no answers were collected.
                        for (AA_SurveyAnswer aa_surveyAnswer : aa_surveyAnswerList) {
                            aa_surveyAnswer.setIsSync("false");
                            teacherDataSource.inserttbl_tbl_AA_SurveyAnswer(aa_surveyAnswer);
                        }
                        //This Answer Update For YES and NO
                        AA_SurveyAnswer aa_surveyAnswer = new AA_SurveyAnswer();
                        aa_surveyAnswer.setAnswer_ID("1");
                        aa_surveyAnswer.setAnswer_ID("1");
                        // The yes/no answer takes the indicator ID one past the number of answers,
                        // a hidden conditional question counted as answered, e.g. 30 answers give
                        // "31". This matches the next indicator only when indicators are numbered
                        // 1 to n and each shown one has exactly one answer.
                        aa_surveyAnswer.setAnswer_IndicatorID(String.valueOf(aa_surveyAnswerList.size() + 1 + (((LinearLayout) ((LinearLayout) ((LinearLayout) ll_container.getChildAt(0)).getChildAt(4)).getChildAt(4)).getVisibility() == View.VISIBLE ? 0 : 1)));
                        aa_surveyAnswer.setAnswer_SurveyID("");
                        aa_surveyAnswer.setPK_AA_SurveyAnswer("");
                        aa_surveyAnswer.setIsSync("false");
                        if (rb_yes.isChecked()) {
                            aa_surveyAnswer.setAnswer_OptionID("1");
                            aa_surveyAnswer.setAnswer_OptionText(getResources().getString(R.string.yes));
                        } else {
                            aa_surveyAnswer.setAnswer_OptionID("2");
                            aa_surveyAnswer.setAnswer_OptionText(getResources().getString(R.string.no));
                        }
                        teacherDataSource.inserttbl_tbl_AA_SurveyAnswer(aa_surveyAnswer);
                    }
                    //For Insert Photo
                    if (mImagesList != null && mImagesList.size() > 0) {
                        for (AA_SurveyPhoto aa_surveyPhoto : mImagesList) {
                            aa_surveyPhoto.setIsSync("false");
                            teacherDataSource.inserttbl_tbl_AA_SurveyPhoto(aa_surveyPhoto);
                        }

                    }


                }


                teacherDataSource.close();

                // The label set by the Yes/No listener picks the next screen: "Next" opens
                // VidayalaySugamaytaActivity and "Save" opens School_Ease_Inspection. In both
                // cases this screen finishes.
                if (btn_save.getText().toString().equalsIgnoreCase("Next")) {
                    Intent i = new Intent(School_Inspection.this, VidayalaySugamaytaActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    Intent i = new Intent(School_Inspection.this, School_Ease_Inspection.class);
                    startActivity(i);
                    finish();
                }


            }
        });


        dialog.show();
    }

    /**
     * Asks the server for its domain path. On a 200 reply with a body, it reads the body as Gson's
     * untyped LinkedTreeMap, appends "SaveFileForUpload/" to its URL value to form the chunk
     * endpoint, and starts FileUpload with both values. Failures and other replies end without any
     * message.
     */
    private void FileUploadData(List<AA_SurveyEntry> aa_surveyEntryList) {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<Object> call = apiInterface.doGetDomaiPath();
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body() != null) {
                        Object data = response.body();

                        if (data != null && !data.equals("")) {

                            LinkedTreeMap map = (LinkedTreeMap) data;
                            // An absent URL key concatenates to the text "null", not to an empty
                            // string.
                            String url = map.get("URL") + "";
                            String resultString = map.get("resultString") + "";
                            String apiurlpath = url + "SaveFileForUpload/";
                            FileUpload fileUpload = new FileUpload(aa_surveyEntryList, apiurlpath, url);
                            fileUpload.execute();


                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                String str = t.getMessage();
            }
        });
    }

    /**
     * Posts the entries with the token stored under DeviceID/AccessToken (default "0"), behind a
     * progress dialog that cannot be cancelled. On a 200 reply with a body, every returned entry
     * is marked synced and School_Ease_Inspection opens. Any other outcome dismisses the dialog
     * and shows "Data not Saved".
     */
    private void SavingUploadingData(List<AA_SurveyEntry> aa_surveyEntryList) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(School_Inspection.this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitle("" + getResources().getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();

        SharedPreferences sh = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String serialno = sh.getString("DeviceID", "-1");
        String AccessToken = sh.getString("AccessToken", "0");

        SharedPreferences specialedurl = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = specialedurl.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<AA_SurveyEntry>> call = apiInterface.SaveAA_SurveyEntry(AccessToken, aa_surveyEntryList);
        call.enqueue(new Callback<List<AA_SurveyEntry>>() {
            @Override
            public void onResponse(Call<List<AA_SurveyEntry>> call, Response<List<AA_SurveyEntry>> response) {
                if (response != null && response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body() != null) {
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                        List<AA_SurveyEntry> list = response.body();

                        //Update Local
                        TeacherDataSource teacherDataSource = new TeacherDataSource(School_Inspection.this);
                        teacherDataSource.open();
                        // Each returned entry updates the local row with its Survey_IDIDENTITY, so
                        // the reply must carry the IDs the rows were stored under.
                        for (AA_SurveyEntry aa_surveyEntry : list) {
                            aa_surveyEntry.setIsSync("true");
                            teacherDataSource.update_tbl_AA_SurveyEntry(aa_surveyEntry.getSurvey_IDIDENTITY(), aa_surveyEntry);
                        }

                        // Only the first returned entry's answers and photos are marked synced,
                        // each matched by indicator ID.
                        for (AA_SurveyAnswer aa_surveyAnswer : list.get(0).getLstAnswer()) {
                            aa_surveyAnswer.setIsSync("true");
                            teacherDataSource.update_tbl_AA_SurveyAnswer(aa_surveyAnswer.getAnswer_IndicatorID(), aa_surveyAnswer);
                        }
                        for (AA_SurveyPhoto aa_surveyPhoto : list.get(0).getLstPhoto()) {
                            aa_surveyPhoto.setIsSync("true");
                            teacherDataSource.update_tbl_AA_SurveyPhoto(aa_surveyPhoto.getAnswerPhoto_IndicatorID(), aa_surveyPhoto);
                        }


                        teacherDataSource.close();
                        Toast.makeText(School_Inspection.this, "Data Saved Successfully", Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(School_Inspection.this, School_Ease_Inspection.class);
                        startActivity(i);
                    } else {
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                        Toast.makeText(School_Inspection.this, "Data not Saved", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(School_Inspection.this, "Data not Saved", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<AA_SurveyEntry>> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                Toast.makeText(School_Inspection.this, "Data not Saved", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Uploads one file in 1 MiB POST requests starting at byte resumeValue, then sends the
     * leftover bytes in one fixed-length request. A name containing ".pdf" is opened as a content
     * URI and anything else as a file path. For example, a 2,621,440-byte file sent from 0 gives
     * chunksneeded 2 and remainingBytes 524,288, which is three requests. It returns false on an
     * open failure, a non-200 chunk reply or an I/O error; otherwise the result follows the last
     * request.
     */
    private boolean sendFileResumableProgress(String apiurlpath, String fileName, long resumeValue, String userName, String fileFor, String sourcefilePath) {
        final int lengthOfFileToBeUploaded = 1 * 1024 * 1024;
        final int chunkBufferSize = 1 * 1024 * 1024;
        BufferedOutputStream bosForChunks;
        FileInputStream fisForResumableUpload = null;
        long counter = 0;
        boolean fileUploadResponse = false;
        long fileStreamtotal = 0;
        HttpURLConnection activeConnection = null;

        try {
            if (fileName != null && fileName.contains(".pdf")) {
                fileStreamtotal = 0;
                fisForResumableUpload = (FileInputStream) getContentResolver().openInputStream(Uri.parse(sourcefilePath));
                if (fisForResumableUpload != null) {
                    fileStreamtotal = fisForResumableUpload.available();
                }


            } else {
                fileStreamtotal = 0;

                fisForResumableUpload = new FileInputStream(sourcefilePath);
                if (fisForResumableUpload != null) {
                    fileStreamtotal = fisForResumableUpload.available();
                }
            }

        } catch (IOException e) {
            return false;
        }

        try {
            int inputFileSizestream = 0;
            long fileStreamtotal2 = 0;

            if (fisForResumableUpload != null) {
                // After resumeValue bytes are skipped, available() gives the amount left to send,
                // which is split into whole chunks and a remainder.
                fisForResumableUpload.skip(resumeValue);
                inputFileSizestream = fisForResumableUpload.available();
            }


            int chunksneeded = inputFileSizestream / lengthOfFileToBeUploaded;
            int remainingBytes = (inputFileSizestream - ((lengthOfFileToBeUploaded) * (chunksneeded)));

            long partBytesUploaded = resumeValue;

            if (chunksneeded > 0) {
                for (int index = 0; index < chunksneeded; index++) {
                    URL url = new URL(apiurlpath);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    activeConnection = connection;
                    connection.setRequestMethod("POST");

                    connection.setRequestProperty("Content-Type", "multipart/form-data");
                    connection.setRequestProperty("UserName", userName);
                    connection.setRequestProperty("FileName", fileName);
                    connection.setRequestProperty("FileFor", fileFor);
                    connection.setRequestProperty("Available", String.valueOf(chunkBufferSize));
                    // Resume is false only for the first chunk of an upload that starts at offset
                    // 0; later chunks send true.
                    if (index <= 0 && resumeValue <= 0)
                        connection.setRequestProperty("Resume", String.valueOf(false));
                    else
                        connection.setRequestProperty("Resume", String.valueOf(true));

                    connection.setDoOutput(true);

                    connection.connect();

                    bosForChunks = new BufferedOutputStream(connection.getOutputStream());

                    byte buffer2[] = new byte[lengthOfFileToBeUploaded];
                    // Each read asks only for what the 1 MiB chunk still lacks, so short reads are
                    // topped up. The loop breaks once exactly 1 MiB is written, leaving later
                    // bytes for the next request.
                    while ((counter = fisForResumableUpload.read(buffer2, 0, (int) (lengthOfFileToBeUploaded - fileStreamtotal2))) != -1) {
                        fileStreamtotal2 += counter;
                        partBytesUploaded += counter;
                        bosForChunks.write(buffer2, 0, (int) counter);
                        if (fileStreamtotal2 == (lengthOfFileToBeUploaded)) {
                            bosForChunks.flush();
                            fileStreamtotal2 = 0;


                            break;
                        }

                    }

                    bosForChunks.close();

                    // A chunk answered with anything other than 200 stops the upload immediately.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        fileUploadResponse = true;
                        connection.disconnect();
                    } else {
                        connection.disconnect();
                        return false;
                    }

                }
            }

            // For the last remaining bytes from the file less than the resumable url's IO buffer value
            if (remainingBytes > 0) {
                URL url = new URL(apiurlpath);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                activeConnection = connection;
                connection.setRequestMethod("POST");

                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", userName);
                connection.setRequestProperty("FileName", fileName);
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("Available", String.valueOf(remainingBytes));
                // The tail counts as a fresh upload only when no full chunk went before it and the
                // upload starts at offset 0.
                if (chunksneeded == 0 && resumeValue <= 0)
                    connection.setRequestProperty("Resume", String.valueOf(false));
                else
                    connection.setRequestProperty("Resume", String.valueOf(true));
                // Fixed-length mode declares exactly remainingBytes up front, so the connection
                // streams the body instead of buffering it.
                connection.setFixedLengthStreamingMode(remainingBytes);
                connection.setDoOutput(true);
                connection.connect();

                bosForChunks = new BufferedOutputStream(connection.getOutputStream());
                byte buffer4[] = new byte[remainingBytes];
                fileStreamtotal2 = 0;
                while ((counter = fisForResumableUpload.read(buffer4)) != -1) {
                    fileStreamtotal2 += counter;
                    partBytesUploaded += counter;
                    bosForChunks.write(buffer4, 0, (int) counter);
                    if (fileStreamtotal2 == (remainingBytes)) {
                        bosForChunks.flush();
                        fileStreamtotal2 = 0;

                        break;
                    }

                }
                bosForChunks.close();

                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    fileUploadResponse = true;
                    connection.disconnect();

                } else {
                    fileUploadResponse = false;
                    Log.i("DEBUG", "Excetion while uploading file : " + connection.getHeaderField("Exception"));
                    connection.disconnect();
                }

            } else {
                // With no tail, success means the counted bytes reach the file size: a
                // 2,097,152-byte file sent from 0 goes as two chunks, and 2,097,152 == 2,097,152.
                fileUploadResponse = (partBytesUploaded == fileStreamtotal);
            }
        } catch (final MalformedURLException ex) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            // The stream and the last connection opened are released whether the upload finishes,
            // returns on a failed chunk or throws.
            if (fisForResumableUpload != null) {
                try {
                    fisForResumableUpload.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (activeConnection != null) {
                activeConnection.disconnect();
            }
        }
        return fileUploadResponse;
    }

    /**
     * The action bar's up arrow goes through onBackPressed, so it pages back like the back key;
     * every item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * On the first page (module 0, section 0) it asks before leaving. Yes starts
     * School_Ease_Inspection in a fresh task, clearing the current one, and finishes this screen.
     * On any other page, back steps one section back instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (CurrentSection == 0 && Curentmodule == 0) {
            Dialog dialog = new Dialog(School_Inspection.this);
            dialog.setContentView(R.layout.dialog_for_school_leave_form);
            dialog.setCancelable(false);
            Button btn_yes = dialog.findViewById(R.id.btn_yes);
            Button btn_no = dialog.findViewById(R.id.btn_no);
            dialog.show();
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent i = new Intent(School_Inspection.this, School_Ease_Inspection.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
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

    /**
     * Background upload of the photo files named in the entries, with one
     * sendFileResumableProgress call per photo. A progress dialog is shown before the work starts.
     */
    public class FileUpload extends AsyncTask<Void, Long, Boolean> {
        boolean isFileTransFerred = false;
        boolean isFileTransFerred2 = false;
        SweetAlertDialog sweetAlertDialog;
        Dialog mDialog = new Dialog(School_Inspection.this);

        TextView tv_for_FileName, tv_for_FileNumber;
        ProgressBar Progress_bar;
        TextView UploadingDataSpeed;
        List<AA_SurveyEntry> aa_surveyEntryList;
        String apiurlpath;
        String url;

        /**
         * The first URL is kept as apiurlpath for the chunk posts, and the second as url, the base
         * for the public paths written back to the photos.
         */
        public FileUpload(List<AA_SurveyEntry> aa_surveyEntryList, String url, String url1) {
            this.aa_surveyEntryList = aa_surveyEntryList;
            this.apiurlpath = url;
            this.url = url1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            sweetAlertDialog = new SweetAlertDialog(School_Inspection.this);
            sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            sweetAlertDialog.setContentText("Please wait while data not synced....");
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();

        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean isSuccess = false;
            try {
                String fileIndentifier = "";
                String userName = user.getPerson_Id() + "";
                String UrlPath = "";

                if (url != null) {
                    // String.replace is case-sensitive, so only the exact lower-case text
                    // "fileupload" is replaced.
                    UrlPath = url.replace("fileupload", "Upload");
                }


                if (aa_surveyEntryList != null && aa_surveyEntryList.size() > 0) {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }


                    for (int i = 0; i < aa_surveyEntryList.size(); i++) {

                        for (int j = 0; j < aa_surveyEntryList.get(i).getLstPhoto().size(); j++) {

                            if (aa_surveyEntryList.get(i).getLstPhoto().get(j).getAnswerPhoto_FileName() != null && !aa_surveyEntryList.get(i).getLstPhoto().get(j).getAnswerPhoto_FileName().equalsIgnoreCase("") && aa_surveyEntryList.get(i).getLstPhoto().get(j).getAnswerPhoto_FilePath() != null && !aa_surveyEntryList.get(i).getLstPhoto().get(j).getAnswerPhoto_FilePath().equalsIgnoreCase("")) {

                                fileIndentifier = "EaseSchoolPhoto";
                                String fileName2 = aa_surveyEntryList.get(i).getLstPhoto().get(j).getAnswerPhoto_FileName();
                                if (fileName2 != null) {
                                    fileName2 = fileName2.trim();
                                }

                                String path = aa_surveyEntryList.get(i).getLstPhoto().get(j).getAnswerPhoto_FilePath();
                                if (path != null) {
                                    path = path.trim();
                                }

                                // Every photo is sent from byte 0, so running the task again sends
                                // each file whole.
                                isFileTransFerred = sendFileResumableProgress(apiurlpath, fileName2, 0, userName,
                                        fileIndentifier, path);
                                if (isFileTransFerred) {
                                    isFileTransFerred2 = true;
                                    String PdfUploadPath = "";
                                    PdfUploadPath = UrlPath + fileIndentifier + "/" + aa_surveyEntryList.get(i).getLstPhoto().get(j).getAnswerPhoto_FileName();
                                    aa_surveyEntryList.get(i).getLstPhoto().get(j).setAnswerPhoto_FilePath(PdfUploadPath);
                                }
                            }

                        }


                    }
                }


                // isFileTransFerred holds the last attempt's result and isFileTransFerred2 records
                // whether any attempt succeeded, so both are true exactly when the last attempt
                // succeeded. With three photos where only the third succeeds, the result is true.
                if (isFileTransFerred && isFileTransFerred2) {


                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    isSuccess = true;
                } else {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                String str = e.getMessage();

            }
            return isSuccess;
        }

        /**
         * Runs on the main thread once the work ends, and the result selects the success or
         * failure toast.
         */
        @Override
        protected void onPostExecute(Boolean isSuccess) {
            super.onPostExecute(isSuccess);
            if (isSuccess) {
                Toast.makeText(School_Inspection.this, "File Uploaded Successfully", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(School_Inspection.this, "File Uploading Failed", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
