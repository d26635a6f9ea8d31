/*
 * Collects a new student's details on a form, validates them, stores the record and an optional
 * photo in the local database through TeacherDataSource, and then starts a background upload when
 * a data connection is available. onCreate loads the signed-in user's ids and the cached academic
 * years and classes from the database. It fills the spinners and the maps from display text to id,
 * and wires listeners that copy the user's picks into fields. The photo dialog leads to
 * onActivityResult, which writes a JPEG into an app-private folder and keeps its name and path in
 * mFileName and SourcefilePath; the save handler reads both later. An inner AsyncTask can fetch
 * academic years or classes from a web API, merge them into the database and rebuild the matching
 * spinner.
 */
package com.zennelio;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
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
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadForStudentSaving;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.StudentPhoto;
import com.zennelio.attendance.entity.StudentRegistration;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

/**
 * Form state lives in fields rather than being read back from the views at save time: the
 * radio-group and spinner listeners copy the picks into genderValue, category, incomeType,
 * classId, acedemicYear, acedemicYearId and religionItemId, and the save handler reads those
 * fields, so a pick only counts once its listener has fired.
 */
public class StudentRegistrationActivity extends AppCompatActivity {
    private EditText et_registrationNo;
    private EditText et_SRNumber;
    private EditText et_Student_First_Name;
    private EditText et_Student_Middle_Name;
    private EditText et_Student_Last_Name;
    private EditText et_Student_Father_Name;
    private EditText et_Student_Mother_Name;
    private TextView et_Student_DOB;
    private EditText et_Student_Adhar;
    private EditText et_Student_Mobile;
    private Button btn_save;
    private RadioButton RB_Male;
    private RadioButton RB_Female;
    private RadioButton RB_Genral;
    private RadioButton RB_Obc;
    private RadioButton RB_Sc;
    private RadioButton RB_St;
    private RadioButton RB_APL;
    private RadioButton RB_BPL;
    private RadioButton RB_AnToday;

    /**
     * Holds the trimmed label of the checked gender radio button, not a code; the save handler
     * turns it into "1" or "2". The empty string means nothing has been checked yet, and saving is
     * then refused.
     */
    private String genderValue="";
    /**
     * Filled from mHashMapForClass with the selected class title as the key, so it holds the class
     * id. It stays "" until a class selection event arrives.
     */
    private String classId="";

    private Spinner spin_Religion;
    private Spinner spin_StudentClass;
    private Spinner spin_AccademicYear;
    private RadioGroup RG_Gender;
    private RadioGroup RG_Category;
    private RadioGroup RG_Income_Type;
    /**
     * Both hold the checked radio button's label text; the save handler maps it to a numeric code
     * string, and "" blocks saving.
     */
    private String category="";
    private String incomeType="";

    private ImageView imageView_Camera;

    private LinearLayout ll_forImage;
    private Dialog mDialog;
    private Bitmap imgBitmap1;
    /**
     * Set by onActivityResult to the saved JPEG's file name and full path. A non-empty mFileName
     * at save time makes a photo row. A failed write, a failed decode or a cross-icon delete of
     * the same file resets them to null.
     */
    private String mFileName, SourcefilePath;

    /**
     * Request codes that onActivityResult compares against to tell a camera result from a gallery
     * result; any other code is ignored there.
     */
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 1;
    private static final int ATTACHMENT_CHOICE_BROWSE_PHOTO = 4;

    private String schoolType = "";
    /**
     * Placeholder labels. At save time, a class or religion spinner showing either of them counts
     * as not chosen.
     */
    private String selectHindi = "---चुनें---";
    private String selectEnglish = "---Select---";

    /**
     * Read from the user record in onCreate and stamped on each photo row as the adding
     * designation and person ids.
     */
    private int mPersonId, DesignationId;
    private String TownCode = "";
    private String BlockCode = "";
    private String Distric_Code = "";
    private String GramPanchayatCode = "";
    private String psAndUpsId = "";
    private String area = "";
    private String areaTypeId = "";
    private String languageCode = "";
    private String stateCode = "";

    private LinearLayout ll_DOB;
    private ImageView imageViewCalendar;

    private String sessionId="";
    private String acedemicYear = "";
    private String acedemicYearId = "";

    /**
     * Cached copies of the database lists the spinners were built from; the background task
     * replaces them after a server fetch.
     */
    private List<AcademicYear> mList;
    private List<StudentClass> mListStudentClassList;
    private String mSchoolCode;

    List<StudentPhoto> photoList;
    List<StudentRegistration> listRegistrations;

    /**
     * Map display text to id for the academic year and class spinners. Neither map is ever
     * cleared: a rebuild overwrites entries with the same text and keeps the others, and when two
     * items share a title the later one wins.
     */
    private HashMap<String, String> mHashMapForAcedemicYear = new HashMap<>();
    private HashMap<String, String> mHashMapForClass = new HashMap<>();
    /**
     * Built in the same order as the matching lists, so spinner position i shows list item i's
     * display text.
     */
    private String[] arrForYear = null;
    private String[] arrForClass = null;

    /**
     * ArrayAdapter reports an item's position as its id, so this is the index of the chosen
     * religion entry; it stays 0 until a selection event arrives. For example, picking the third
     * entry stores 2, which is saved as "2".
     */
    private long religionItemId = 0;

    /**
     * Goes up by one on each accepted camera or gallery result. Since it is already above zero
     * when it is checked, the camera icon hides after every accepted pick.
     */
    private int clickSingleImage=0;

    /**
     * Builds the form. setContentView and findViewByIds must run before any listener below is
     * attached, because every view field stays null until findViewByIds has filled it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_registration);
        // The handler is installed process-wide, so uncaught exceptions on every thread go to
        // MyExceptionHandler from here on, not only those raised in this screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        findViewByIds();
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.Student_Info));
        String language = LanguageUtils.getSelectedLanguage(StudentRegistrationActivity.this);
        // The category group stacks vertically for "hi" and lies horizontally for "en"; any other
        // language code keeps the orientation from the layout.
        if (language.equalsIgnoreCase("hi")) {
            RG_Category.setOrientation(LinearLayout.VERTICAL);
        } else if (language.equalsIgnoreCase("en")) {
            RG_Category.setOrientation(LinearLayout.HORIZONTAL);
        }

        // Opens the database once to read the user record, the academic years and the classes,
        // then closes it. getSA05Details is used directly, so a user record must already be stored
        // before this screen opens.
        TeacherDataSource sourceQualification = new TeacherDataSource(this);
        sourceQualification.open();
        User objSA05Data = sourceQualification.getSA05Details();
        mPersonId = objSA05Data.getPerson_Id();
        DesignationId = objSA05Data.getDesignation_Id();
        schoolType = objSA05Data.getSchoolType();

        mList = sourceQualification.getAcademicYear();
        mListStudentClassList = sourceQualification.getStudentClass();

        sourceQualification.close();

        // With no cached years, the year spinner gets no adapter here and keeps whatever the
        // layout gives it.
        if (mList != null && mList.size() > 0) {
            arrForYear = new String[mList.size()];
            for (int i = 0; i < mList.size(); i++) {
                arrForYear[i] = mList.get(i).getAY_TextToDisplay();
                mHashMapForAcedemicYear.put(mList.get(i).getAY_TextToDisplay(), mList.get(i).getAY_Id());
            }
            ArrayAdapter languageAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForYear);
            spin_AccademicYear.setAdapter(languageAdapter);
        }

        // Checks for a duplicate as the user types. Each change of the SR field opens the
        // database, looks up rows by that text and closes it again.
        et_SRNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                TeacherDataSource source = new TeacherDataSource(StudentRegistrationActivity.this);
                source.open();
                // Any row found only puts an error mark on the field and focuses it; saving is not
                // blocked here, because the save handler runs its own duplicate check on the
                // names.
                List<StudentRegistration> mListData = source.getStudentDataByRegistrationNO(et_SRNumber.getText().toString().trim());
                if (mListData != null) {
                    if (mListData.size() > 0) {
                        et_SRNumber.requestFocus();
                        et_SRNumber.setError("Data already saved!!");
                    }
                }
                source.close();
            }
        });
        et_Student_DOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date, but setMaxDate below keeps it from reaching
                // dates later than the limit.
                final Calendar c = Calendar.getInstance();

                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(StudentRegistrationActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1. For example, day 5
                        // with month index 2 gives the text "5/3/" plus the year. The pattern
                        // "dd/MM/yyyy" still parses these unpadded numbers.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        Date strDate = null;
                        try {
                            strDate = sdf.parse(String.valueOf(dayOfMonth + "/" + (month + 1) + "/" + year));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Only a date strictly before the present moment is written to the field;
                        // otherwise a message is shown and the field is cleared, which fails the
                        // DOB check on save.
                        if (new Date().after(strDate)) {
                            et_Student_DOB.setText(dayOfMonth + "/"
                                    + (month + 1) + "/" + year);
                        } else {
                            Toast.makeText(StudentRegistrationActivity.this, getResources().getString(R.string.datemsg), Toast.LENGTH_SHORT).show();
                            et_Student_DOB.setText("");
                        }
                    }
                }, year, month, day);
                // The upper limit is the current time minus a fixed millisecond offset, so the
                // picker cannot reach any date later than that.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 94670778000L);
                datePickerDialog.show();
            }
        });

        // The religion labels come from the spin_religion array resource, despite the local
        // variable's name.
        String[] arrIncomeType = getResources().getStringArray(R.array.spin_religion);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1, arrIncomeType);
        spin_Religion.setAdapter(arrayAdapter);
        spin_Religion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Records the chosen entry's id once a non-empty label is selected; whether a
                // placeholder is selected is checked again by the save handler.
                if (spin_Religion.getSelectedItem().toString() != null && !spin_Religion.getSelectedItem().toString().equalsIgnoreCase("") && (!spin_Religion.getSelectedItem().toString().equalsIgnoreCase(selectHindi) || !spin_Religion.getSelectedItem().toString().equalsIgnoreCase(selectEnglish))) {
                    religionItemId = spin_Religion.getSelectedItemId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same build as for years: titles in list order feed the spinner, and each title maps to
        // its course id.
        if (mListStudentClassList != null && mListStudentClassList.size() > 0) {
            arrForClass = new String[mListStudentClassList.size()];
            for (int j = 0; j < mListStudentClassList.size(); j++) {
                arrForClass[j] = mListStudentClassList.get(j).getOrgQualCourse_Title();
                mHashMapForClass.put(mListStudentClassList.get(j).getOrgQualCourse_Title(), mListStudentClassList.get(j).getOrgQualCourse_Id());
            }
            ArrayAdapter languageAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForClass);
            spin_StudentClass.setAdapter(languageAdapter);
        }
        spin_StudentClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spin_StudentClass.getSelectedItem().toString() != null && !spin_StudentClass.getSelectedItem().toString().equalsIgnoreCase("") && (!spin_StudentClass.getSelectedItem().toString().equalsIgnoreCase(selectHindi) || !spin_StudentClass.getSelectedItem().toString().equalsIgnoreCase(selectEnglish))) {
                    // Turns the selected title back into its id. A title missing from the map
                    // would leave classId null, and it would then be saved as the text "null".
                    classId = mHashMapForClass.get(spin_StudentClass.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spin_AccademicYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spin_AccademicYear.getSelectedItem().toString() != null && !spin_AccademicYear.getSelectedItem().toString().equalsIgnoreCase("") && (!spin_AccademicYear.getSelectedItem().toString().equalsIgnoreCase(selectHindi) || !spin_AccademicYear.getSelectedItem().toString().equalsIgnoreCase(selectEnglish))) {
                    // Keeps both the display text, saved as the current session, and its id, saved
                    // as the session id.
                    acedemicYear = spin_AccademicYear.getSelectedItem().toString();
                    acedemicYearId = mHashMapForAcedemicYear.get(spin_AccademicYear.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The chooser dialog is kept in mDialog so that onActivityResult can dismiss it once a
        // picture comes back.
        imageView_Camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog = new Dialog(StudentRegistrationActivity.this);
                mDialog.setContentView(R.layout.custom_dialog_camera_storage);
                mDialog.setTitle(getResources().getString(R.string.Upload_Photo));
                mDialog.show();

                Button folderbtn, Camera_id;

                Camera_id = mDialog.findViewById(R.id.Camera_id);
                folderbtn = mDialog.findViewById(R.id.choose);
                Camera_id.setOnClickListener(new View.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.M)
                    @Override
                    public void onClick(View v) {
                        // The camera and gallery buttons pass different request codes, and
                        // onActivityResult uses that code to decide how to read the returned
                        // Intent.
                        clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);


                    }
                });
                folderbtn.setOnClickListener(new View.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.M)
                    @Override
                    public void onClick(View v) {
                        browseImage(ATTACHMENT_CHOICE_BROWSE_PHOTO);
                    }
                });
            }
        });

        // Stores the button's visible label. The save handler accepts both the English and the
        // Hindi label of each gender.
        RG_Gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.RB_Male:
                        genderValue = RB_Male.getText().toString().trim();
                        break;
                    case R.id.RB_Female:
                        genderValue = RB_Female.getText().toString().trim();
                        break;
                }
            }
        });
        // Stores the category label text; the save mapping expects exactly the labels the four
        // buttons display.
        RG_Category.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.RB_Genral:
                        category = RB_Genral.getText().toString().trim();
                        break;
                    case R.id.RB_Obc:
                        category = RB_Obc.getText().toString().trim();
                        break;
                    case R.id.RB_Sc:
                        category = RB_Sc.getText().toString().trim();
                        break;
                    case R.id.RB_St:
                        category = RB_St.getText().toString().trim();
                        break;

                }
            }
        });
        // Stores the income type label; the save handler maps each of the three to "1", "2" or
        // "3".
        RG_Income_Type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.RB_APL:
                        incomeType = RB_APL.getText().toString().trim();
                        break;
                    case R.id.RB_BPL:
                        incomeType = RB_BPL.getText().toString().trim();
                        break;
                    case R.id.RB_AnToday:
                        incomeType = RB_AnToday.getText().toString().trim();
                        break;

                }
            }
        });
        // Validates in a fixed order and stops at the first failure with a message, sometimes also
        // setting an error and focus on the field: SR number, class, first name, gender, father's
        // name, mother's name, date of birth, religion, category, income type, then the optional
        // number lengths. Only a full pass reaches the database.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String registrationNo=et_registrationNo.getText().toString().trim();
                String SR_Number=et_SRNumber.getText().toString().trim();
                String Student_First_Name=et_Student_First_Name.getText().toString().trim();
                String Student_Last_Name=et_Student_Last_Name.getText().toString().trim();
                String Student_Middle_Name=et_Student_Middle_Name.getText().toString().trim();
                String Student_Father_Name=et_Student_Father_Name.getText().toString().trim();
                String Student_Mother_Name=et_Student_Mother_Name.getText().toString().trim();
                String Student_DOB=et_Student_DOB.getText().toString().trim();
                String Student_Adhar=et_Student_Adhar.getText().toString().trim();
                String Student_Mobile=et_Student_Mobile.getText().toString().trim();
                String GenderValue=genderValue;
                String Category=category;
                String IncomeType=incomeType;
                // The untrimmed SR text is what gets stored and used in the photo purpose, while
                // the trimmed copy is only used for the emptiness check.
                String changedSRNumber = et_SRNumber.getText().toString();

                // The selected religion position, later saved as its decimal string.
                long religionCode = religionItemId;

                if (SR_Number != null && !SR_Number.equalsIgnoreCase("")) {
                    // getSelectedItem is called without a null check, so the class spinner must
                    // have an adapter with a selected item here, and the same holds for the
                    // religion spinner.
                    if (!spin_StudentClass.getSelectedItem().toString().equalsIgnoreCase(selectHindi) && !spin_StudentClass.getSelectedItem().toString().equalsIgnoreCase(selectEnglish)) {
                        if (Student_First_Name != null && !Student_First_Name.equalsIgnoreCase("")) {
                            if (!genderValue.equalsIgnoreCase("") && genderValue != null) {
                                if (Student_Father_Name != null && !Student_Father_Name.equalsIgnoreCase("")) {
                                    if (Student_Mother_Name != null && !Student_Mother_Name.equalsIgnoreCase("")) {
                                        if (Student_DOB != null && !Student_DOB.equalsIgnoreCase("")) {
                                            if (!spin_Religion.getSelectedItem().toString().equalsIgnoreCase(selectHindi) && !spin_Religion.getSelectedItem().toString().equalsIgnoreCase(selectEnglish)) {
                                                if (Category != null && !Category.equalsIgnoreCase("")) {
                                                    if (!incomeType.equalsIgnoreCase("") && incomeType != null) {
                                                        // Both numbers are optional. An empty value passes,
                                                        // a non-empty Adhar value needs at least 12
                                                        // characters, and a non-empty mobile number needs at
                                                        // least 10; failing either marks the field and stops
                                                        // the save.
                                                        if (Student_Adhar != null && !Student_Adhar.equalsIgnoreCase("")&&Student_Adhar.length()<12){
                                                            et_Student_Adhar.setError(getResources().getString(R.string.digit));
                                                            et_Student_Adhar.requestFocus();
                                                        }else if(Student_Mobile != null && !Student_Mobile.equalsIgnoreCase("")&&et_Student_Mobile.length()<10){
                                                            et_Student_Mobile.setError(getResources().getString(R.string.digit_ten));
                                                            et_Student_Mobile.requestFocus();
                                                        }else {
                                                            TeacherDataSource source = new TeacherDataSource(StudentRegistrationActivity.this);
                                                            source.open();
                                                            // A student counts as already registered when the
                                                            // stored father's, mother's, first and last names
                                                            // all match. Any positive count shows an error
                                                            // dialog and ends the handler without inserting.
                                                            int iAlreadyReg = source.IsStudentRegistered(Student_Father_Name, Student_Mother_Name, Student_First_Name, Student_Last_Name);
                                                            if (iAlreadyReg > 0) {
                                                                source.close();
                                                                SweetAlertDialog successDialog = new SweetAlertDialog(StudentRegistrationActivity.this);
                                                                successDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                                                successDialog.setTitleText(getResources().getString(R.string.dataalreadysave));
                                                                successDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                        sweetAlertDialog.dismissWithAnimation();
                                                                    }
                                                                }).show();
                                                                return;
                                                            }else {
                                                                source.close();
                                                                // The school code is taken from the first stored
                                                                // school, so at least one school row must exist or
                                                                // get(0) throws.
                                                                SchoolDataSource objSchoolDS = new SchoolDataSource(StudentRegistrationActivity.this);
                                                                objSchoolDS.open();
                                                                List<School> lstSchool = objSchoolDS.getSchools();
                                                                mSchoolCode = lstSchool.get(0).getSchoolCode();
                                                                objSchoolDS.close();
                                                                // Turns the gender label into a code: male labels
                                                                // give "1" and female labels give "2". A label
                                                                // matching neither is saved unchanged.
                                                                if (GenderValue.equalsIgnoreCase("Male") || GenderValue.equalsIgnoreCase("पुरुष")) {
                                                                    GenderValue = "1";
                                                                } else if (GenderValue.equalsIgnoreCase("Female") || GenderValue.equalsIgnoreCase("महिला")) {
                                                                    GenderValue = "2";
                                                                }

                                                                // Each income type code accepts its English label or
                                                                // a second localized label written as escapes; a
                                                                // label matching none is saved as text.
                                                                if (IncomeType.equalsIgnoreCase("APL") || IncomeType.equalsIgnoreCase("\u090f\u0966\u092a\u0940\u0966\u090f\u0932\u0966")) {
                                                                    IncomeType = "1";
                                                                } else if (IncomeType.equalsIgnoreCase("BPL") || IncomeType.equalsIgnoreCase("\u092c\u0940\u0966\u092a\u0940\u0966\u090f\u0932\u0966")) {
                                                                    IncomeType = "2";
                                                                } else if (IncomeType.equalsIgnoreCase("ANTODAYA") || IncomeType.equalsIgnoreCase("अन्तोदय")) {
                                                                    IncomeType = "3";
                                                                }


                                                                // The English comparison uses the spelling "Genral",
                                                                // matching the button text, so an "OBC" selection,
                                                                // for example, ends up as "2". Matching ignores
                                                                // case, so "St" also matches "ST".
                                                                if (Category.equalsIgnoreCase("Genral") || Category.equalsIgnoreCase("सामान्य")) {
                                                                    Category = "1";
                                                                } else if (Category.equalsIgnoreCase("OBC") || Category.equalsIgnoreCase("\u0905\u0928\u094d\u092f \u092a\u093f\u091b\u095c\u093e \u0935\u0930\u094d\u0917")) {
                                                                    Category = "2";
                                                                } else if (Category.equalsIgnoreCase("SC") || Category.equalsIgnoreCase("अनुसूचित जाति")) {
                                                                    Category = "3";
                                                                } else if (Category.equalsIgnoreCase("St") || Category.equalsIgnoreCase("अनुसूचित जन जाति")) {
                                                                    Category = "4";
                                                                }

                                                                // Assembles the record from the trimmed field
                                                                // values, the mapped codes and the selected ids. The
                                                                // full name joins first, middle and last with single
                                                                // spaces, so an empty middle name leaves two spaces,
                                                                // as in "A  B".
                                                                StudentRegistration objStudentReg = new StudentRegistration();
                                                                objStudentReg.setStudent_First_Name(Student_First_Name);
                                                                objStudentReg.setStudent_Midile_Name(Student_Middle_Name);
                                                                objStudentReg.setStudent_Last_Name(Student_Last_Name);
                                                                objStudentReg.setFather_Name(Student_Father_Name);
                                                                objStudentReg.setMother_Name(Student_Mother_Name);
                                                                objStudentReg.setDateOfBirth(Student_DOB);
                                                                objStudentReg.setStudentAdhar(Student_Adhar);
                                                                objStudentReg.setMobileNumber(Student_Mobile);
                                                                objStudentReg.setCategoryId(Category);
                                                                objStudentReg.setIncomeType(IncomeType);
                                                                objStudentReg.setGender(GenderValue);
                                                                objStudentReg.setSRNumber(changedSRNumber);
                                                                objStudentReg.setStudentRegistrationNumber(registrationNo);
                                                                // The religion is stored as its spinner position,
                                                                // not as a label.
                                                                objStudentReg.setReligionCode_Code(String.valueOf(religionCode));
                                                                objStudentReg.setStudent_Name(Student_First_Name + " " + Student_Middle_Name + " " + Student_Last_Name);
                                                                objStudentReg.setSchool_Code(mSchoolCode);
                                                                objStudentReg.setClassId(String.valueOf(classId));
                                                                objStudentReg.setBlock_Code(BlockCode);
                                                                objStudentReg.setTown_Code(TownCode);
                                                                objStudentReg.setDistrict_Code(Distric_Code);
                                                                objStudentReg.setGramPanchayat_Code(GramPanchayatCode);
                                                                objStudentReg.setArea("");
                                                                objStudentReg.setAreaTypeId("");
                                                                objStudentReg.setLanguage_Code("");
                                                                // schoolType from the user record fills the
                                                                // PSandUPSId field of the registration.
                                                                objStudentReg.setPSandUPSId(schoolType);
                                                                objStudentReg.setSessionId(acedemicYearId);
                                                                objStudentReg.setCurSession(acedemicYear);
                                                                objStudentReg.setStateId("");
                                                                objStudentReg.setStatusAction("");
                                                                // The string "false" is how the record is flagged as
                                                                // not yet synced.
                                                                objStudentReg.setIsSync("false");


                                                                TeacherDataSource objSDS = new TeacherDataSource(StudentRegistrationActivity.this);
                                                                objSDS.open();
                                                                // insertNewStudent returns the new row id, and only
                                                                // a positive value counts as success. On failure the
                                                                // database is closed and the handler returns,
                                                                // leaving the form open so the user can try again.
                                                                long iStudentReg = objSDS.insertNewStudent(objStudentReg);
                                                                if (iStudentReg > 0) {
                                                                    Toast.makeText(StudentRegistrationActivity.this, "insert Successfully!!", Toast.LENGTH_SHORT).show();
                                                                } else {
                                                                    Toast.makeText(StudentRegistrationActivity.this, "failed!!", Toast.LENGTH_SHORT).show();
                                                                    objSDS.close();
                                                                    return;
                                                                }

                                                                // A photo row is written only when a picture was
                                                                // saved in this session. Its ID is the new student
                                                                // row id, its purpose is the first name plus "_"
                                                                // plus the SR number, and the local, server and
                                                                // physical paths all hold SourcefilePath.
                                                                if (mFileName != null && !mFileName.equalsIgnoreCase("")) {

                                                                    StudentPhoto objPhoto = new StudentPhoto();
                                                                    objPhoto.setID(String.valueOf(iStudentReg));
                                                                    objPhoto.setDocpurpose(Student_First_Name + "_" + changedSRNumber);
                                                                    objPhoto.setDocumentName("");
                                                                    objPhoto.setDocumentType("");
                                                                    objPhoto.setLocalFilePath(SourcefilePath);
                                                                    objPhoto.setServerFileName(SourcefilePath);
                                                                    objPhoto.setPhysicalFilePath(SourcefilePath);
                                                                    objPhoto.setFileDescription("");
                                                                    objPhoto.setFileHashcode("");
                                                                    objPhoto.setFileExtension(".jpg");
                                                                    objPhoto.setFileSize("");
                                                                    objPhoto.setAddedByDesig_Id(String.valueOf(DesignationId));
                                                                    objPhoto.setAddedByPerson_Id(String.valueOf(mPersonId));
                                                                    objPhoto.setType("");
                                                                    objPhoto.setCaseId("");
                                                                    objPhoto.setFilepath("");
                                                                    objPhoto.setPD_Description("");
                                                                    objPhoto.setCaseDocument_Id("");
                                                                    objPhoto.setFileNameCheck("");
                                                                    objPhoto.setIsSync("false");
                                                                    objPhoto.setFilename(mFileName);
                                                                    // photoList is refreshed only when the photo insert
                                                                    // returns a positive row id.
                                                                    long iMKey = objSDS.insertStudentPhotos(objPhoto);
                                                                    if (iMKey > 0) {
                                                                        photoList = objSDS.getStudentPhotos();
                                                                    }

                                                                }
                                                                // Upload input is everything getStudentData returns,
                                                                // not just the record inserted above.
                                                                listRegistrations = objSDS.getStudentData();

                                                                // Attaches documents by each record's Common_Id, but
                                                                // only when this save included a photo. Records with
                                                                // no matching photos keep whatever document list
                                                                // they already had.
                                                                if (mFileName != null && !mFileName.equalsIgnoreCase("")) {
                                                                    for (StudentRegistration objStudentRegistration1 : listRegistrations) {
                                                                        List<StudentPhoto> lstPhoto = objSDS.getStudentPhotosByDocpurpose(objStudentRegistration1.getCommon_Id());

                                                                        if (lstPhoto != null) {
                                                                            if (lstPhoto.size() > 0) {
                                                                                objStudentRegistration1.setLstDocument(lstPhoto);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // The database is closed before the upload task
                                                                // starts, and the task gets the in-memory list
                                                                // rather than a live connection.
                                                                objSDS.close();
                                                                // Without a data connection, the only feedback is a
                                                                // message. In both cases the record is already
                                                                // stored locally and the screen closes right after.
                                                                if (AndroidUtils.checkYourMobileDataConnection(StudentRegistrationActivity.this)) {
                                                                    new ThreadForStudentSaving(StudentRegistrationActivity.this, listRegistrations).execute();
                                                                } else {
                                                                    Toast.makeText(StudentRegistrationActivity.this, getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                                                                }
                                                                Toast.makeText(StudentRegistrationActivity.this, "insert Successfully!!", Toast.LENGTH_SHORT).show();
                                                                // Closes the form right after starting the upload
                                                                // task; the task runs on without this screen in the
                                                                // foreground.
                                                                finish();
                                                            }
                                                        }

                                                    } else {
                                                        Toast.makeText(StudentRegistrationActivity.this, getResources().getString(R.string.please_select_income_type), Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    Toast.makeText(StudentRegistrationActivity.this, getResources().getString(R.string.Category_Number_Can_not_be_null), Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(StudentRegistrationActivity.this, getResources().getString(R.string.Religion_can_not_be_null), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(StudentRegistrationActivity.this, getResources().getString(R.string.DOB_Can_not_be_null), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        et_Student_Mother_Name.setError(getResources().getString(R.string.empty_error));
                                        et_Student_Mother_Name.requestFocus();
                                        Toast.makeText(StudentRegistrationActivity.this, getResources().getString(R.string.Mother_Can_not_be_null), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    et_Student_Father_Name.setError(getResources().getString(R.string.empty_error));
                                    et_Student_Father_Name.requestFocus();
                                    Toast.makeText(StudentRegistrationActivity.this, getResources().getString(R.string.Father_Name_Can_not_be_null), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(StudentRegistrationActivity.this, getResources().getString(R.string.Gender_can_not_be_null), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            et_Student_First_Name.setError(getResources().getString(R.string.empty_error));
                            et_Student_First_Name.requestFocus();
                            Toast.makeText(StudentRegistrationActivity.this, getResources().getString(R.string.first_Number_Can_not_be_null), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(StudentRegistrationActivity.this, getResources().getString(R.string.Class_Can_not_be_null), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    et_SRNumber.setError(getResources().getString(R.string.empty_error));
                    et_SRNumber.requestFocus();
                    Toast.makeText(StudentRegistrationActivity.this, getResources().getString(R.string.Registration_Number_Can_not_be_null), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    /**
     * Binds every view field to its layout id. It must run after setContentView, because any id
     * missing from activity_student_registration leaves its field null.
     */
    private void findViewByIds() {
        et_registrationNo=findViewById(R.id.et_registrationNo);
        et_Student_First_Name=findViewById(R.id.et_Student_First_Name);
        et_Student_Middle_Name=findViewById(R.id.et_Student_Middle_Name);
        et_Student_Last_Name=findViewById(R.id.et_Student_Last_Name);
        et_Student_Father_Name=findViewById(R.id.et_Student_Father_Name);
        et_Student_Mother_Name=findViewById(R.id.et_Student_Mother_Name);
        et_Student_DOB=findViewById(R.id.et_Student_DOB);
        et_Student_Adhar=findViewById(R.id.et_Student_Adhar);
        et_Student_Mobile=findViewById(R.id.et_Student_Mobile);
        et_SRNumber=findViewById(R.id.et_SRNumber);
        btn_save=findViewById(R.id.btn_save);
        RB_Male=findViewById(R.id.RB_Male);
        RB_Female=findViewById(R.id.RB_Female);
        RB_Genral=findViewById(R.id.RB_Genral);
        RB_Obc=findViewById(R.id.RB_Obc);
        RB_Sc=findViewById(R.id.RB_Sc);
        RB_St=findViewById(R.id.RB_St);
        RB_APL=findViewById(R.id.RB_APL);
        RB_BPL=findViewById(R.id.RB_BPL);
        RB_AnToday=findViewById(R.id.RB_AnToday);
        spin_Religion=findViewById(R.id.spin_Religion);
        spin_StudentClass=findViewById(R.id.spin_StudentClass);
        spin_AccademicYear=findViewById(R.id.spin_AccademicYear);
        RG_Gender=findViewById(R.id.RG_Gender);
        RG_Category=findViewById(R.id.RG_Category);
        RG_Income_Type=findViewById(R.id.RG_Income_Type);
        imageView_Camera=findViewById(R.id.imageView_Camera);
        imageViewCalendar=findViewById(R.id.imageViewCalendar);
        ll_forImage = findViewById(R.id.ll_forImage);
        ll_DOB=findViewById(R.id.ll_DOB);
    }
    /**
     * Launches the camera right after the permission check, whatever that check returns; the
     * picture comes back through onActivityResult under requestCode. Without an output URI, the
     * camera app returns a small bitmap in the "data" extra.
     */
    public void clickImage(int requestCode) {
        isStoragePermissionGranted();
        Intent cameraIntent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, requestCode);
    }

    /**
     * Opens the system picker on external images; the chosen item's content Uri comes back in
     * onActivityResult under requestCode.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void browseImage(int requestCode) {
        isStoragePermissionGranted();
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, requestCode);
    }

    /**
     * From Android 6 on, the check covers WRITE_EXTERNAL_STORAGE only. If it is missing, the
     * method asks for a wider set of permissions with request code 1 and returns false at once,
     * because the user's answer arrives later. Below Android 6, permissions are granted at
     * install, so it returns true.
     */
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_SMS, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SEND_SMS,
                        Manifest.permission.READ_SMS, Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CALL_PHONE
                }, 1);
                return false;
            }
        } else {
            Log.v("inspection TAG", "Permission Granted");
            return true;
        }
    }
    /**
     * Builds an invisible TextView whose text is a saved photo's path. The cross handler reads
     * this text to know which file to delete.
     */
    private View getTextView(String text) {
        TextView textView = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams =new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        textView.setText(text);
        textView.setVisibility(View.GONE);
        return textView;
    }
    /**
     * Returns an empty RelativeLayout that holds one photo's thumbnail, optional cross icon and
     * hidden path text; its click listener does nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height){
        RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
        RelativeLayout.LayoutParams lparam= new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

            }
        });
        return relativeLayout;
    }

    /**
     * Builds the thumbnail shown in ll_forImage. The displayed bitmap is always scaled to 120 by
     * 120 without filtering, while width and height only size the view's layout parameters.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap yourSelectedImage,int width,int height){

        ImageView imgForGallery = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParamsForImage = new RelativeLayout.LayoutParams(width, height);
        layoutParamsForImage.setMargins(10, 10, 0, 0);
        imgForGallery.setLayoutParams(layoutParamsForImage);
        Imagehelpher.getRoundedCornerBitmap(yourSelectedImage, 10);
        // Keeps a reference to the bitmap from before scaling, so tapping the thumbnail shows the
        // full picture in a dialog.
        final Bitmap previewImage = yourSelectedImage;
        yourSelectedImage =  Bitmap.createScaledBitmap(yourSelectedImage, 120, 120, false);
        imgForGallery.setImageBitmap(yourSelectedImage);
        imgForGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog mDialog = new Dialog(StudentRegistrationActivity.this);
                mDialog.setContentView(R.layout.custom_dialog_image_view);
                mDialog.setTitle(getResources().getString(R.string.Student_Image));
                mDialog.show();
                ImageView imageView=mDialog.findViewById(R.id.id_image_view);
                // Shows the bitmap this thumbnail was built from.
                imageView.setImageBitmap(previewImage);
            }
        });
        return imgForGallery;
    }

    /**
     * Builds the remove icon. Its click handler relies on the nesting icon, then RelativeLayout,
     * then LinearLayout, and on the path text being child 2 of the RelativeLayout, which is the
     * order the gallery branch adds views in.
     */
    private View getImageViewForRelativeLayoutCrossImage() {

        final ImageView imgForCross = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        imgForCross.setLayoutParams(lp1);
        imgForCross.setImageResource(R.drawable.ic_cross);
        imgForCross.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // These casts throw if the icon is placed in any other kind of parent or
                // grandparent.
                RelativeLayout parentForCross = (RelativeLayout) imgForCross.getParent();
                LinearLayout grandParentForCross = (LinearLayout) parentForCross.getParent();
                int totalChildCount = grandParentForCross.getChildCount();
                String parentID = String.valueOf(parentForCross.getId());
                // the hidden TextView holding the local file path
                TextView txtLocalDocPathForDeletePurpose = (TextView) parentForCross
                        .getChildAt(2);
                // The path comes from the hidden TextView that getTextView made for this photo.
                String docNamePath = txtLocalDocPathForDeletePurpose.getText().toString();
                if (docNamePath != null) {
                    // The view is removed only when the file delete succeeds; if the delete fails,
                    // the thumbnail and the pending photo stay as they are.
                    Boolean iSDeletedFromLocalStorage = new File(docNamePath).delete();
                    if (iSDeletedFromLocalStorage) {
                        new File(docNamePath).delete();
                        parentForCross.setVisibility(View.GONE);
                        grandParentForCross.removeView(parentForCross);
                        // Clears the pending photo only when the deleted file is the current one,
                        // so a later save creates no photo row that points at a missing file. The
                        // camera icon comes back so another picture can be chosen.
                        if (docNamePath.equals(SourcefilePath)) {
                            mFileName = null;
                            SourcefilePath = null;
                        }
                        imageView_Camera.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        return imgForCross;
    }

    /**
     * Handles the camera and gallery results. A cancelled result, a null Intent or an unknown
     * request code falls through without changes.
     */
    @SuppressLint("WrongThread")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap b = null;
        RelativeLayout relativeLayoutImgCnt = null;
        View imgForGallery = null;
        View txt = null;
        // The stored device id prefixes camera file names. With no stored value, names start with
        // "-1_", followed by the current milliseconds and ".jpg".
        SharedPreferences androidId = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String androidIdString = androidId.getString("DeviceID", "-1");
        if (data != null && resultCode == RESULT_OK && requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO) { // CLICK
            // Dismisses the chooser dialog opened from the camera icon; mDialog is set there
            // before either intent starts.
            mDialog.dismiss();
            clickSingleImage++;
            try {
                // Reads the small bitmap the camera places in the "data" extra. Any failure in
                // this outer block is only printed, and the state stays as it was.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                int width = photo.getWidth();
                int height = photo.getHeight();
                // The rounded-corner copy, compressed as JPEG at quality 85, is what gets written
                // to disk, while the on-screen thumbnail is built from the unrounded photo.
                imgBitmap1 = Imagehelpher.getRoundedCornerBitmap(photo, 10);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                imgBitmap1.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
                byte buff[] = bytes.toByteArray();
                // getDir returns an app-private folder with this name, creating it if needed. The
                // photo's full path becomes SourcefilePath, and the save handler reads it from
                // there.
                File file = getDir("StudentRegistration_Photos", MODE_PRIVATE);
                mFileName = androidIdString + "_" + System.currentTimeMillis() + ".jpg";

                File outPut = new File(file, mFileName);
                SourcefilePath = outPut.toString();
                if(clickSingleImage>0){
                    imageView_Camera.setVisibility(View.GONE);
                }
                try {
                    FileOutputStream filOutstr = new FileOutputStream(outPut);
                    filOutstr.write(buff);
                    filOutstr.flush();
                    filOutstr.close();
                    // The camera branch adds only the thumbnail and the hidden path text, with no
                    // cross icon, so a camera photo cannot be removed through the cross handler.
                    txt = getTextView(SourcefilePath);
                    relativeLayoutImgCnt = getRelativeLayoutForInertingIntoLinearLayout(150, 150 );
                    imgForGallery = getImageViewForRelativeLayoutForGallery(photo,150, 150);
                    relativeLayoutImgCnt .addView(imgForGallery );
                    relativeLayoutImgCnt .setVisibility(View.VISIBLE);
                    relativeLayoutImgCnt.addView(txt);
                    ll_forImage.addView(relativeLayoutImgCnt);
                } catch (FileNotFoundException e) {
                    // A failed write clears both name and path and restores the camera icon, so a
                    // later save does not reference a file that was never written.
                    e.printStackTrace();
                    mFileName = null;
                    SourcefilePath = null;
                    imageView_Camera.setVisibility(View.VISIBLE);
                } catch (IOException e) {
                    e.printStackTrace();
                    mFileName = null;
                    SourcefilePath = null;
                    imageView_Camera.setVisibility(View.VISIBLE);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data != null && resultCode == RESULT_OK && requestCode == ATTACHMENT_CHOICE_BROWSE_PHOTO) { //BROWSE PHOTO
            // Gallery branch: it resolves the picked content Uri to a file path, decodes it, and
            // stores a JPEG copy in app-private storage.
            mDialog.dismiss();
            clickSingleImage++;
            Uri selectedImage = data.getData();

            // MediaStore's DATA column gives the image's file system path. The cursor is read from
            // its first row, so the query must return at least one row.
            String[] column = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
            Cursor cursor = getContentResolver().query(selectedImage, column, null, null, null);
            cursor.moveToFirst();

            String imageFilePath = cursor.getString(cursor.getColumnIndex(column[0]));
            cursor.close();
            // Points at the original gallery file for now and is replaced with the private copy's
            // path once the copy is written.
            SourcefilePath = imageFilePath;
            if(clickSingleImage>0){
                imageView_Camera.setVisibility(View.GONE);
            }

            try {

                // BitmapFactory returns null for a file it cannot decode. In that case the path is
                // cleared, the camera icon comes back and nothing is added to the screen.
                b = BitmapFactory.decodeFile(imageFilePath);
                if (b == null) {
                    SourcefilePath = null;
                    imageView_Camera.setVisibility(View.VISIBLE);
                    return;
                }

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                b.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                byte buff[] = baos.toByteArray();
                // Gallery copies go to a different private folder than camera shots and are named
                // by the current milliseconds alone, with no device id prefix.
                File file = getDir("WorkspaceDoc", MODE_PRIVATE);
                mFileName = System.currentTimeMillis() + ".jpg";
                File outPut = new File(file, mFileName);
                SourcefilePath = outPut.toString();

                FileOutputStream filOutstr = new FileOutputStream(outPut);
                filOutstr.write(buff);
                filOutstr.flush();
                filOutstr.close();
                txt = getTextView(SourcefilePath);
                relativeLayoutImgCnt = getRelativeLayoutForInertingIntoLinearLayout(150, 150 );
                imgForGallery = getImageViewForRelativeLayoutForGallery(b, 150, 150 );
                relativeLayoutImgCnt.addView(imgForGallery);
                relativeLayoutImgCnt.setVisibility(View.VISIBLE);
                // The cross icon is added between the thumbnail and the path text, which puts the
                // text at child index 2, where the cross handler looks for it.
                View imgViewCropImage = getImageViewForRelativeLayoutCrossImage();
                imgViewCropImage.setPadding(0, 0, 0, 0);
                relativeLayoutImgCnt.setPadding(0, 0, 0, 0);
                relativeLayoutImgCnt.addView(imgViewCropImage);
                relativeLayoutImgCnt.addView(txt);
                ll_forImage.addView(relativeLayoutImgCnt);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Back closes the screen at once with no confirmation, so unsaved form input is dropped.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * The action bar's up arrow behaves like Back. The method returns true for every item, so no
     * menu selection is passed on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menu) {
        switch (menu.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    /**
     * Fetches academic years or classes from the StudentRegistration web API, depending on mode,
     * stores them in the local database and rebuilds the matching spinner on the UI thread.
     */
    public class ThreadForGettingAcademicYear extends AsyncTask<Void, Long, Object> {
        private ProgressDialog pd;
        private boolean isServerConnectionFail = false;
        private Context context;
        private String mode;
        private String SchoolType;

        /**
         * SchoolType stays null with this constructor; only the GetClass query reads it.
         */
        public ThreadForGettingAcademicYear(Context applicationContext, String tst) {
            this.context = applicationContext;
            mode = tst;
        }

        /**
         * Mode is expected to be "GetAcademicYear" or "GetClass"; doInBackground sends no request
         * for any other value.
         */
        public ThreadForGettingAcademicYear(Context applicationContext, String getClass, String schoolType) {
            this.context = applicationContext;
            mode = getClass;
            SchoolType = schoolType;
        }

        /**
         * Shows a progress dialog that cannot be cancelled and stays until onPostExecute, so the
         * context passed in must be able to host a dialog.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(context);
            pd.setMessage("" + context.getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.show();
        }

        /**
         * Runs the network call off the UI thread. Every caught exception sets
         * isServerConnectionFail, which makes onPostExecute skip all further work.
         */
        @SuppressWarnings("deprecation")
        @Override
        protected Object doInBackground(Void... params) {

            // Built before the mode check, so the school type is appended as text even when only
            // academic years are requested.
            String query_String = "mode=GetClass&SchoolType=" + SchoolType;
            Object objResult = null;
            try {
                // Sets the shared static base URL that CallWebApi uses from the "ApiUPL"
                // preferences. It is null if no URL was ever stored.
                SharedPreferences uplPref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = uplPref.getString("URL", null);

                if (mode.equalsIgnoreCase("GetAcademicYear")) {
                    objResult = CallWebApi.callWebApiWihQueryString("StudentRegistration", "mode=GetAcademicYear", "");
                } else if (mode.equalsIgnoreCase("GetClass")) {
                    objResult = CallWebApi.callWebApiWihQueryString("StudentRegistration", query_String, "");
                } else {
                    objResult = null;
                }

                if (objResult != null) {
                    // When the server reply reports that the request is unauthorized, a token
                    // refresh task is started and null is returned, so onPostExecute finds nothing
                    // to process and the caller would need to run the fetch again.
                    if (objResult.toString().contains("Unauthorized from server")) {

                        try {
                            new ThreadToUpdateToken(context).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }


            } catch (ClientProtocolException e1) {
                isServerConnectionFail = true;
                e1.printStackTrace();
            } catch (IOException e1) {
                isServerConnectionFail = true;
                e1.printStackTrace();

            } catch (Exception e) {
                isServerConnectionFail = true;
                e.printStackTrace();
            }

            return objResult;
        }

        /**
         * Runs on the UI thread after the fetch, so it can touch the spinners directly.
         */
        @Override
        protected void onPostExecute(Object result) {

            super.onPostExecute(result);
            if (pd != null) {
                pd.dismiss();
            }
            if (!isServerConnectionFail) {
                // The cast requires the web call to return a String or null; any other type throws
                // here.
                String strResult = (String) result;

                // A null, empty or "[]" reply leaves the database and spinners as they were.
                if (strResult != null && !strResult.equalsIgnoreCase("") && !strResult.equalsIgnoreCase("[]")) {
                    if (mode.equalsIgnoreCase("GetAcademicYear")) {
                        try {


                            // Parses the JSON into year rows, inserts each one, then reads all
                            // stored years back, so the spinner shows the whole table and not just
                            // this reply.
                            List<AcademicYear> lst = AcademicYear.getListofAcademicYearFromServerJson(strResult);
                            TeacherDataSource objSQL = new TeacherDataSource(StudentRegistrationActivity.this);
                            objSQL.open();
                            for (AcademicYear academicYearData : lst) {
                                objSQL.insertAcademicYear(academicYearData);
                            }
                            mList = objSQL.getAcademicYear();
                            if (mList != null && mList.size() > 0) {
                                arrForYear = new String[mList.size()];
                                for (int i = 0; i < mList.size(); i++) {
                                    arrForYear[i] = mList.get(i).getAY_TextToDisplay();
                                    mHashMapForAcedemicYear.put(mList.get(i).getAY_TextToDisplay(), mList.get(i).getAY_Id());
                                }
                                ArrayAdapter languageAdapter = new ArrayAdapter(StudentRegistrationActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForYear);
                                spin_AccademicYear.setAdapter(languageAdapter);
                            }
                            objSQL.close();


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (mode.equalsIgnoreCase("GetClass")) {
                        try {


                            // Same merge for classes: each parsed class is inserted, the full
                            // class table is read back, and the class spinner and title-to-id map
                            // are rebuilt from it.
                            List<StudentClass> lst = StudentClass.getListofStudentClassFromServerJson(strResult);
                            TeacherDataSource objSQL = new TeacherDataSource(StudentRegistrationActivity.this);
                            objSQL.open();
                            for (StudentClass studentClassData : lst) {
                                objSQL.insertStudentClass(studentClassData);
                            }
                            mListStudentClassList = objSQL.getStudentClass();

                            if (mListStudentClassList != null && mListStudentClassList.size() > 0) {
                                arrForClass = new String[mListStudentClassList.size()];
                                for (int j = 0; j < mListStudentClassList.size(); j++) {
                                    arrForClass[j] = mListStudentClassList.get(j).getOrgQualCourse_Title();
                                    mHashMapForClass.put(mListStudentClassList.get(j).getOrgQualCourse_Title(), mListStudentClassList.get(j).getOrgQualCourse_Id());
                                }
                                ArrayAdapter languageAdapter = new ArrayAdapter(StudentRegistrationActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForClass);
                                spin_StudentClass.setAdapter(languageAdapter);
                            }
                            // Closed only on the success path; if parsing or an insert throws, the
                            // exception is printed and this close is skipped.
                            objSQL.close();


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }
            }
        }
    }
}
