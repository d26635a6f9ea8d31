/*
 * Collects the details of a received letter and stores them, with at most one attachment, in the
 * local database as a T01_ELetterSurveyEntry. The details are how and what type it arrived, page
 * count, number, subject, keyword, dates, priority, and a sending organization or individual.
 * onCreate reads the signed-in user's record from TeacherDataSource and fills the spinners from
 * lookup tables chosen by the selected language. It also wires listeners that keep shared fields
 * such as org_typeId, valueRG_ForPriority, valueRG_ForOrgAndPerson and TicketResourcesId current.
 * An attachment returns through onActivityResult, either as a photo path from CCameraActivity or
 * as a pdf from the system document picker; it is copied into app storage, shown as a tile with a
 * remove icon and held as the single entry of mImagesList. The save button runs checkValidation
 * and then SaveData, which inserts the letter, links the attachment to it and restarts the
 * activity so the form is blank again.
 */
package com.zennelio.Register.ELetter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.Register.CommonRegisterCardActivity;
import com.zennelio.Register.ELetter.Entity.ELetterDocumentUpload;
import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.LanguageUtils;
import com.zennelio.entity.SearchableSpinner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * All form state lives in instance fields that listeners write and SaveData reads, so a value such
 * as org_typeId or valueRG_ForPriority reflects the last callback that fired, not a fresh read of
 * the widget at save time.
 */
public class RecievedLetterRegistrationActivity extends AppCompatActivity {
    ImageView iv_click_image;
    /**
     * checkValidation reads the visibility of ll_forOrgnization, ll_forLevel and ll_for_dispatchTo
     * to decide which fields are required. The individual-person choice hides ll_forOrgnization
     * and ll_forLevel, and the organization choice shows them again. ll_letter_type and
     * ll_letter_through appear for the "Other"/"Others" entries.
     */
    LinearLayout ll_forOrgnization, ll_forImageContainer, ll_Designation, ll_forLevel, ll_letter_through, ll_letter_type, ll_for_dispatchTo, ll_recyclerviw_for_sendto;
    SearchableSpinner sp_forOrg_type, sp_forDepartmentOrg, sp_forLetterType, sp_forLetterThrough, sp_forLevel, sp_letter_type;
    /**
     * sp_forDesignation is an EditText despite its prefix. et_mobile must hold ten digits starting
     * with 6 to 9 whenever the dispatch block is shown.
     */
    EditText  et_letterSubject, et_letterNo, et_total_pages, et_Refrences, et_letter_through, et_letter_type, et_mobile,
            et_SummaryIndivisualPerson, et_RefrencesIndivisualPerson, et_SubjectIndivisualPerson, et_Subject, et_Summary,
             et_Keyword, sp_forDesignation, et_personName, et_Address;
    RadioGroup RG_ForOrgAndPerson, RG_ForPriority, rg_confidential_normal;
    TextView tv_forLetterRecievedDate, tv_forLetterPostOnDate, tv_for_reference_no;
    RadioButton rbtn_orgnization, rbtn_indivisual_person, rbtn_High, rbtn_Medium, rbtn_Low, rb_organization, rb_individual_person, rb_confidential, rb_normal;
    /**
     * Label arrays fed to the spinner adapters: index 0 is the placeholder and index i + 1 holds
     * row i of the lookup list, so a spinner position p above 0 maps back to row p - 1.
     */
    String[] arrRange, arrDesigantion, arrZone, arrLevel, arrDepartment, arrDistrict, arrPoliceCircle, arrPoliceStation, arrLetterType, arrLetterThrough;
    AppCompatButton btn_saveDetail;
    Bundle bundle;
    SweetAlertDialog pd;
    CheckBox ch_mark_letter;
    SearchableSpinner et_sender_ticket_resaurces_with_price;

    User Sa05details;

    /**
     * forwhich and forwhich1 come from the launching intent and are passed on unchanged on the
     * restart after a save and on back navigation. PostId, designationId, districtid and personId
     * are copied from the user record in onCreate. valueRG_ForOrgAndPerson is "ByOrganization" or
     * "ByName".
     */
    String forwhich, forwhich1, PostId, designationId, districtid, strforDepartment
            , lattitude, longitude, newday = "", newDate = "", val = "", id = "", valueRG_ForOrgAndPerson, valueRG_ForPriority;
    /**
     * A non-empty currentPhotopath marks the current attachment as a camera photo. The pdf branch
     * of onActivityResult clears it so getClickImageList records a .pdf entry instead.
     */
    String currentPhotopath = "", PDFFilePath = "";

    /**
     * Each map goes from the label shown in a spinner to the id stored with the letter. SaveData
     * looks ids up by the selected item's text, so two rows with the same label share one key and
     * the later row's id wins.
     */
    HashMap<String, String> hashMapforLetterThrough = new HashMap<>(), hashMapforLetterType = new HashMap<>()
            , hashMapforDepartment = new HashMap<>(), hashMapforDistrict = new HashMap<>(), hashMapforLevel = new HashMap<>();

    ELetterDocumentUpload caseDocument;
    /**
     * Holds at most one attachment: getClickImageList clears the list before adding, and both the
     * camera icon and the file picker trigger refuse to start while it has an entry.
     */
    List<ELetterDocumentUpload> mImagesList = new ArrayList<>();
    /**
     * Fixed labels for the organization-type spinner, shown whatever the language;
     * ChooseOrganization's listener compares against these exact strings.
     */
    String org_type[] = {"--Select--", "Central Government", "State Government"};
    /**
     * org_typeId is "6", "7" or "0" as set by ChooseOrganization, and stays null until that
     * listener first fires; SaveData turns null into "0".
     */
    String org_typeId, isCheckedValue, personId, UserType;
    TextView tv_chooseAttachment, tv_addOrgnization, tv_addDsignation, tv_forExpectedReplyDate;
    RecyclerView recyclerviw_for_sendto;
    PackageInfo pInfo;
    /**
     * Request codes that onActivityResult uses to tell a camera photo (1) from a picked pdf (3).
     */
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 1;
    /**
     * fileName is overwritten by each photo or pdf result and read by getClickImageList for the
     * upload entry. TicketResourcesId becomes "1" or "2" after a choice in that spinner and stays
     * unset before.
     */
    String fileName, Language = "", TicketResourcesId;
    private static final int ATTACHMENT_CHOOSE_FILE = 3;
    /**
     * filePathpdf is the path of the pdf copy in the files dir. SourcefilePath is the path of the
     * processed jpg written under the DMS dir, and it is the text the photo tile's hidden view
     * holds.
     */
    String filePathpdf = "", SourcefilePath;

    // Crops the bitmap to a centred square and scales it to scale x scale pixels.
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight() : source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight() : source.getWidth();
        // Offsets centre the crop on the longer side. For an 800 x 600 bitmap, factor is 600 and
        // longer is 800; since height is below width, x = (800 - 600) / 2 = 100 and y = 0, so a
        // 600 x 600 square is cut from (100, 0) before scaling. A square input gives x = y = 0.
        int x = source.getHeight() >= source.getWidth() ? 0 : (longer - factor) / 2;
        int y = source.getHeight() <= source.getWidth() ? 0 : (longer - factor) / 2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        // Passing false turns off bilinear filtering, so the resize samples nearest pixels.
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }

    /**
     * Encodes the token's bytes, taken in the platform default charset, with Base64.DEFAULT, so
     * the result wraps long output into lines of 76 characters and ends with a newline.
     */
    public static String base64Encode(String token) {
        byte[] encodeValue = Base64.encode(token.getBytes(), Base64.DEFAULT);
        return new String(encodeValue, Charset.forName("UTF-8"));
    }

    /**
     * Returns the text after the last '/' of the URI path, for example "abc.pdf" from the path
     * "/docs/abc.pdf". A null URI or a path with no '/' yields null. The name comes from the URI
     * path, not from the provider's display name that onActivityResult queries.
     */
    public static String getFileName(Uri uri) {
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    /**
     * Setup order matters. initView must bind the views before any adapter or listener touches
     * them. Language must be read before AllSpinnerData and TicketResources branch on it. The user
     * record must be loaded before SaveData or getClickImageList read Sa05details.
     */
    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recieved_letter_registration);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.letter_received);

        // The two forWhich extras are kept so the restart after a save and the back navigation can
        // pass them on; without extras both stay null and null is what gets passed.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            forwhich = bundle.getString("forWhich");
            forwhich1 = bundle.getString("forWhich1");
        }

        // Any exception during setup is only printed, so a failure part way leaves the later
        // listeners, including the save button, unattached.
        try {
            initView();
            Language = LanguageUtils.getSelectedLanguage(RecievedLetterRegistrationActivity.this);
            // The user record supplies the ids stamped on every saved letter. The person id serves
            // as section id, added-by and person id. The designation, post and district fill their
            // own columns.
            TeacherDataSource dataSource = new TeacherDataSource(RecievedLetterRegistrationActivity.this);
            dataSource.open();
            Sa05details = dataSource.getSA05Details();
            personId = String.valueOf(Sa05details.getPerson_Id());
            UserType = Sa05details.getDesignation_Name();
            designationId = String.valueOf(Sa05details.getDesignation_Id());
            PostId = String.valueOf(Sa05details.getPost_Id());
            districtid = Sa05details.getDistrict_Code();
            dataSource.close();
            AllSpinnerData();
            MobileValidation();
            isPermissionGranted();
            CalenderDate();
            SetPriorityOfEmail();
            EmailFor();
            ChooseOrganization();
            ChooseDocument();
            PhotoClickListener();
            TicketResources();

            sp_forLetterType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 or an empty label leaves the free-text box as it is. Otherwise
                    // the box for a typed letter type becomes visible when the label equals
                    // "Other", ignoring case, and is hidden for any other choice; SaveData makes
                    // the same test to store the typed text instead of an id. The match is on the
                    // displayed label, so it depends on which label set AllSpinnerData loaded.
                    if (sp_forLetterType.getSelectedItemPosition()!=0 && !sp_forLetterType.getSelectedItem().toString().equalsIgnoreCase("")) {
                        if (sp_forLetterType.getSelectedItem().toString().equalsIgnoreCase("Other")) {
                            ll_letter_type.setVisibility(View.VISIBLE);
                        } else
                            ll_letter_type.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            sp_forLetterThrough.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Same pattern as the letter-type spinner, but the label tested here is
                    // "Others", the word SaveData also tests before storing the typed channel from
                    // et_letter_through.
                    if (sp_forLetterThrough.getSelectedItemPosition()!=0 && !sp_forLetterThrough.getSelectedItem().toString().equalsIgnoreCase("")) {
                        if (sp_forLetterThrough.getSelectedItem().toString().equalsIgnoreCase("Others")) {
                            ll_letter_through.setVisibility(View.VISIBLE);
                        } else
                            ll_letter_through.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            btn_saveDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Validation runs first and stops at the first failing field, so SaveData only
                    // runs on a form that passed every check.
                    if (checkValidation()) {
                          SaveData();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void MobileValidation() {
        et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tests only the first character as the user types: "98" passes, while "58" sets
                // the error and pulls focus back. Length is not checked here; checkValidation
                // requires exactly ten digits when the dispatch block is shown.
                if (s != null && !s.toString().equalsIgnoreCase("")) {
                    if (s.charAt(0) != '6' && s.charAt(0) != '7' && s.charAt(0) != '8' && s.charAt(0) != '9') {
                        et_mobile.setError("" + getResources().getString(R.string.select_valid_mobile_no));
                        et_mobile.requestFocus();
                    }
                }
            }
        });
    }

    private void PhotoClickListener() {
        iv_click_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second attachment is refused while one is held, so the user must remove the
                // current tile first; ChooseDocument applies the same check to the pdf picker.
                if (mImagesList != null && mImagesList.size() >= 1) {
                    Toast.makeText(RecievedLetterRegistrationActivity.this, "Can't click/Upload more than photo or pdf !!", Toast.LENGTH_SHORT).show();
                } else {
                    clickImageforcamera("Camera");
                }
            }
        });
    }

    private void TicketResources() {

        // No adapter is set when Language is null or empty, leaving the spinner empty. "en" gets
        // English labels and any other code gets the alternate set; both put the placeholder at
        // position 0.
        if (Language != null && !Language.equalsIgnoreCase("")) {
            if (Language.equalsIgnoreCase("en")) {
                String[] TicketResourcesTypes = {"--Select--", "Yes", "No"};
                ArrayAdapter SpinnerAdapre1 = new ArrayAdapter(RecievedLetterRegistrationActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, TicketResourcesTypes);
                et_sender_ticket_resaurces_with_price.setAdapter(SpinnerAdapre1);
            } else {
                String[] TicketResourcesTypes = {"--चुनें--", "हाँ", "नहीं"};
                ArrayAdapter SpinnerAdapre1 = new ArrayAdapter(RecievedLetterRegistrationActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, TicketResourcesTypes);
                et_sender_ticket_resaurces_with_price.setAdapter(SpinnerAdapre1);
            }
        }

        et_sender_ticket_resaurces_with_price.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Maps position 1 to "1" and position 2 to "2"; choosing the placeholder again
                // keeps the previous value. SaveData stores the selected label text for this
                // field, not TicketResourcesId.
                if (et_sender_ticket_resaurces_with_price.getSelectedItemPosition() == 1) {
                    TicketResourcesId = "1";
                } else if (et_sender_ticket_resaurces_with_price.getSelectedItemPosition() == 2) {
                    TicketResourcesId = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void ChooseDocument() {
        tv_chooseAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same one-attachment rule as the camera icon, so photo and pdf compete for the
                // single slot.
                if (mImagesList != null && mImagesList.size() >= 1) {
                    Toast.makeText(RecievedLetterRegistrationActivity.this, "Can't click/Upload more than photo or pdf !!", Toast.LENGTH_SHORT).show();
                } else {
                    ChoosePdf("Attachment");
                }
            }
        });

    }

    /**
     * Loads four lookup lists through one open data source and builds each spinner the same way:
     * an array one longer than the list with the placeholder at 0, plus a label-to-id map. With
     * three letter types the array has length 4 and row 0 sits at index 1. If Language is null or
     * empty nothing is loaded, the spinners stay empty and checkValidation fails at the first
     * spinner.
     */
    private void AllSpinnerData() {
        TeacherDataSource dataSource = new TeacherDataSource(RecievedLetterRegistrationActivity.this);
        dataSource.open();
        List<SelectListItem> SpinnerDataList;

        if (Language != null && !Language.equalsIgnoreCase("")) {
            if (Language.equalsIgnoreCase("en")) {
                // English labels come from the name getters and key the map as well, so SaveData's
                // lookup by the shown text finds the matching id.
                SpinnerDataList = dataSource.get_Tbl_LetterType();
                arrLetterType = new String[SpinnerDataList.size() + 1];
                arrLetterType[0] = "--Select--";
                for (int i = 0; i < SpinnerDataList.size(); i++) {
                    arrLetterType[i + 1] = SpinnerDataList.get(i).getLetterType_Name();
                    hashMapforLetterType.put(SpinnerDataList.get(i).getLetterType_Name(), SpinnerDataList.get(i).getLetterType_Id());
                }
                ArrayAdapter SpinnerAdapre1 = new ArrayAdapter(RecievedLetterRegistrationActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLetterType);
                sp_forLetterType.setAdapter(SpinnerAdapre1);

                SpinnerDataList = dataSource.get_Tbl_LetterRecieptType();
                arrLetterThrough = new String[SpinnerDataList.size() + 1];
                arrLetterThrough[0] = "--Select--";
                for (int i = 0; i < SpinnerDataList.size(); i++) {
                    arrLetterThrough[i + 1] = SpinnerDataList.get(i).getRecieptType_Name();
                    hashMapforLetterThrough.put(SpinnerDataList.get(i).getRecieptType_Name(), SpinnerDataList.get(i).getRecieptType_Id());
                }
                ArrayAdapter SpinnerAdapre2 = new ArrayAdapter(RecievedLetterRegistrationActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLetterThrough);
                sp_forLetterThrough.setAdapter(SpinnerAdapre2);

                SpinnerDataList = dataSource.getDepartment();
                arrDepartment = new String[SpinnerDataList.size() + 1];
                arrDepartment[0] = "--Select--";
                for (int i = 0; i < SpinnerDataList.size(); i++) {
                    arrDepartment[i + 1] = SpinnerDataList.get(i).getOrgDept_DepartmentName();
                    // The department map stores getOrgDept_OrgId for each label, and SaveData
                    // sends that value as the receiving department.
                    hashMapforDepartment.put(SpinnerDataList.get(i).getOrgDept_DepartmentName(), SpinnerDataList.get(i).getOrgDept_OrgId());
                }
                ArrayAdapter SpinnerAdapre3 = new ArrayAdapter(RecievedLetterRegistrationActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrDepartment);
                sp_forDepartmentOrg.setAdapter(SpinnerAdapre3);

                SpinnerDataList = dataSource.getLevels();
                arrLevel = new String[SpinnerDataList.size() + 1];
                arrLevel[0] = "--Select--";
                for (int i = 0; i < SpinnerDataList.size(); i++) {
                    arrLevel[i + 1] = SpinnerDataList.get(i).getGeoRegionsType_Name();
                    hashMapforLevel.put(SpinnerDataList.get(i).getGeoRegionsType_Name(), SpinnerDataList.get(i).getGeoRegionsType_Id());
                }

                ArrayAdapter SpinnerAdapre4 = new ArrayAdapter(RecievedLetterRegistrationActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLevel);
                sp_forLevel.setAdapter(SpinnerAdapre4);
            } else {
                // This branch takes labels and map keys from getTitle_HName for every list, while
                // the ids come from the same getters as the English branch, so a saved letter gets
                // the same id whichever label set was shown.
                SpinnerDataList = dataSource.get_Tbl_LetterType();
                arrLetterType = new String[SpinnerDataList.size() + 1];
                arrLetterType[0] = "--चुनें--";
                for (int i = 0; i < SpinnerDataList.size(); i++) {
                    arrLetterType[i + 1] = SpinnerDataList.get(i).getTitle_HName();
                    hashMapforLetterType.put(SpinnerDataList.get(i).getTitle_HName(), SpinnerDataList.get(i).getLetterType_Id());
                }
                ArrayAdapter SpinnerAdapre1 = new ArrayAdapter(RecievedLetterRegistrationActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLetterType);
                sp_forLetterType.setAdapter(SpinnerAdapre1);

                SpinnerDataList = dataSource.get_Tbl_LetterRecieptType();
                arrLetterThrough = new String[SpinnerDataList.size() + 1];
                arrLetterThrough[0] = "--चुनें--";
                for (int i = 0; i < SpinnerDataList.size(); i++) {
                    arrLetterThrough[i + 1] = SpinnerDataList.get(i).getTitle_HName();
                    hashMapforLetterThrough.put(SpinnerDataList.get(i).getTitle_HName(), SpinnerDataList.get(i).getRecieptType_Id());
                }
                ArrayAdapter SpinnerAdapre2 = new ArrayAdapter(RecievedLetterRegistrationActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLetterThrough);
                sp_forLetterThrough.setAdapter(SpinnerAdapre2);

                SpinnerDataList = dataSource.getDepartment();
                arrDepartment = new String[SpinnerDataList.size() + 1];
                arrDepartment[0] = "--चुनें--";
                for (int i = 0; i < SpinnerDataList.size(); i++) {
                    arrDepartment[i + 1] = SpinnerDataList.get(i).getTitle_HName();
                    hashMapforDepartment.put(SpinnerDataList.get(i).getTitle_HName(), SpinnerDataList.get(i).getOrgDept_OrgId());
                }
                ArrayAdapter SpinnerAdapre3 = new ArrayAdapter(RecievedLetterRegistrationActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrDepartment);
                sp_forDepartmentOrg.setAdapter(SpinnerAdapre3);

                SpinnerDataList = dataSource.getLevels();
                arrLevel = new String[SpinnerDataList.size() + 1];
                arrLevel[0] = "--चुनें--";
                for (int i = 0; i < SpinnerDataList.size(); i++) {
                    arrLevel[i + 1] = SpinnerDataList.get(i).getTitle_HName();
                    hashMapforLevel.put(SpinnerDataList.get(i).getTitle_HName(), SpinnerDataList.get(i).getGeoRegionsType_Id());
                }

                ArrayAdapter SpinnerAdapre4 = new ArrayAdapter(RecievedLetterRegistrationActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLevel);
                sp_forLevel.setAdapter(SpinnerAdapre4);
            }
        }

        // The data source is closed after all four lists are read; an exception in between skips
        // the close and is caught by onCreate.
        dataSource.close();
    }

    /**
     * Alternative loader for the department spinner using each row's generic getText and getValue
     * with an English placeholder. It adds to the same hashMapforDepartment, so labels from both
     * loaders can sit in the map together.
     */
    private void Department() {

        TeacherDataSource dataSource = new TeacherDataSource(RecievedLetterRegistrationActivity.this);
        dataSource.open();

        List<SelectListItem> SpinnerDataList = dataSource.getDepartment();
        arrDepartment = new String[SpinnerDataList.size() + 1];
        arrDepartment[0] = "--Select--";
        for (int i = 0; i < SpinnerDataList.size(); i++) {
            arrDepartment[i + 1] = SpinnerDataList.get(i).getText();
            hashMapforDepartment.put(SpinnerDataList.get(i).getText(), SpinnerDataList.get(i).getValue());
        }
        ArrayAdapter SpinnerAdapre3 = new ArrayAdapter(RecievedLetterRegistrationActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrDepartment);
        sp_forDepartmentOrg.setAdapter(SpinnerAdapre3);
        dataSource.close();

    }

    /**
     * Same as Department but for the level spinner and hashMapforLevel.
     */
    private void Levels() {

        TeacherDataSource dataSource = new TeacherDataSource(RecievedLetterRegistrationActivity.this);
        dataSource.open();

        List<SelectListItem> SpinnerDataList = dataSource.getLevels();
        arrLevel = new String[SpinnerDataList.size() + 1];
        arrLevel[0] = "--Select--";
        for (int i = 0; i < SpinnerDataList.size(); i++) {
            arrLevel[i + 1] = SpinnerDataList.get(i).getText();
            hashMapforLevel.put(SpinnerDataList.get(i).getText(), SpinnerDataList.get(i).getValue());
        }
        ArrayAdapter SpinnerAdapre3 = new ArrayAdapter(RecievedLetterRegistrationActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLevel);
        sp_forLevel.setAdapter(SpinnerAdapre3);
        dataSource.close();

    }

    private void ChooseOrganization() {

        // The adapter is built from org_type, so positions are fixed: 0 is the placeholder, 1 and
        // 2 are the two government types.
        ArrayAdapter adapter = new ArrayAdapter(RecievedLetterRegistrationActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, org_type);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_forOrg_type.setAdapter(adapter);
        sp_forOrg_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the selected label to an id: "Central Government" gives "6", "State
                // Government" gives "7", and the placeholder or any other text gives "0". SaveData
                // stores org_typeId, so the value follows the last selection event, including the
                // reset to position 0 done by EmailFor.
                if (sp_forOrg_type.getSelectedItem().toString() != null && !sp_forOrg_type.getSelectedItem().toString().equalsIgnoreCase("") && !sp_forOrg_type.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                    String str = sp_forOrg_type.getSelectedItem().toString();
                    if (str != null && str.equalsIgnoreCase("Central Government")) {
                        org_typeId = "6";
                    } else if (str != null && str.equalsIgnoreCase("State Government")) {
                        org_typeId = "7";
                    } else
                        org_typeId = "0";
                } else
                    org_typeId = "0";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void EmailFor() {
        // The default is set before the listener is attached, so no callback fires for it and
        // valueRG_ForOrgAndPerson is set by hand to match.
        rbtn_orgnization.setChecked(true);
        valueRG_ForOrgAndPerson = "ByOrganization";

        RG_ForOrgAndPerson.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Organization mode shows the organization and level blocks. checkValidation then
                // requires org type, department and, when the level list has entries, a level. The
                // org type is reset so a fresh choice is needed.
                if (checkedId == R.id.rbtn_orgnization) {
                    valueRG_ForOrgAndPerson = "ByOrganization";
                    rbtn_orgnization.setChecked(true);
                    rbtn_indivisual_person.setChecked(false);
                    ll_forOrgnization.setVisibility(View.VISIBLE);
                    ll_forLevel.setVisibility(View.VISIBLE);
                    sp_forOrg_type.setSelection(0);
                } else if (checkedId == R.id.rbtn_indivisual_person) {
                    // Individual mode hides both blocks and returns the three spinners to their
                    // placeholders, so SaveData stores "0" for department and level. The org-type
                    // listener resets org_typeId to "0" when the position changes.
                    valueRG_ForOrgAndPerson = "ByName";
                    rbtn_orgnization.setChecked(false);
                    rbtn_indivisual_person.setChecked(true);
                    ll_forOrgnization.setVisibility(View.GONE);
                    ll_forLevel.setVisibility(View.GONE);
                    sp_forOrg_type.setSelection(0);
                    sp_forDepartmentOrg.setSelection(0);
                    sp_forLevel.setSelection(0);
                }
            }
        });
    }

    /**
     * Priority is "1" for high, "2" for medium and "3" for low. No button is checked at start, so
     * valueRG_ForPriority stays null until one is tapped, and SaveData then stores "0".
     */
    private void SetPriorityOfEmail() {

        // Each branch stores the code and unchecks the other two buttons, so one of the three
        // shows as checked.
        RG_ForPriority.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtn_High) {
                    valueRG_ForPriority = "1";
                    rbtn_High.setChecked(true);
                    rbtn_Medium.setChecked(false);
                    rbtn_Low.setChecked(false);
                } else if (checkedId == R.id.rbtn_Medium) {
                    valueRG_ForPriority = "2";
                    rbtn_High.setChecked(false);
                    rbtn_Medium.setChecked(true);
                    rbtn_Low.setChecked(false);
                } else if (checkedId == R.id.rbtn_Low) {
                    valueRG_ForPriority = "3";
                    rbtn_High.setChecked(false);
                    rbtn_Medium.setChecked(false);
                    rbtn_Low.setChecked(true);
                }
            }
        });
    }

    private void initView() {
        // Binds the view fields that the listeners, checkValidation and SaveData use; onCreate
        // runs it before anything else because every later step dereferences these fields.
        et_Address = findViewById(R.id.et_Address);
        btn_saveDetail = findViewById(R.id.btn_saveDetail);
        et_personName = findViewById(R.id.et_personName);
        et_Summary=findViewById(R.id.et_Summary);
        et_Refrences=findViewById(R.id.et_Refrences);
        et_Subject=findViewById(R.id.et_Subject);
        et_Keyword=findViewById(R.id.et_Keyword);
        et_letterSubject = findViewById(R.id.et_letterSubject);
        et_letterNo = findViewById(R.id.et_letterNo);
        et_total_pages = findViewById(R.id.et_total_pages);
        sp_forDesignation = findViewById(R.id.sp_forDesignation);
        sp_forLevel = findViewById(R.id.sp_forLevel);
        sp_forOrg_type = findViewById(R.id.sp_forOrg_type);
        sp_forDepartmentOrg = findViewById(R.id.sp_forDepartmentOrg);
        sp_forLetterType = findViewById(R.id.sp_forLetterType);
        sp_forLetterThrough = findViewById(R.id.sp_forLetterThrough);
        ll_forOrgnization = findViewById(R.id.ll_forOrgnization);
        ll_forImageContainer = findViewById(R.id.ll_forImageContainer);
        RG_ForOrgAndPerson = findViewById(R.id.RG_ForOrgAndPerson);
        RG_ForPriority = findViewById(R.id.RG_ForPriority);
        rbtn_orgnization = findViewById(R.id.rbtn_orgnization);
        rbtn_indivisual_person = findViewById(R.id.rbtn_indivisual_person);
        rbtn_High = findViewById(R.id.rbtn_High);
        rbtn_Medium = findViewById(R.id.rbtn_Medium);
        rbtn_Low = findViewById(R.id.rbtn_Low);
        iv_click_image = findViewById(R.id.iv_click_image);
        tv_chooseAttachment = findViewById(R.id.tv_chooseAttachment);
        tv_addDsignation = findViewById(R.id.tv_addDsignation);
        tv_addOrgnization = findViewById(R.id.tv_addOrgnization);
        ll_forLevel = findViewById(R.id.ll_forLevel);
        ll_Designation = findViewById(R.id.ll_Designation);
        tv_forLetterRecievedDate = findViewById(R.id.tv_forLetterRecievedDate);
        tv_forLetterPostOnDate = findViewById(R.id.tv_forLetterPostOnDate);
        et_sender_ticket_resaurces_with_price = findViewById(R.id.et_sender_ticket_resaurces_with_price);
        et_mobile = findViewById(R.id.et_mobile);
        ll_for_dispatchTo = findViewById(R.id.ll_for_dispatchTo);
        ll_letter_through = findViewById(R.id.ll_letter_through);
        ll_letter_type = findViewById(R.id.ll_letter_type);
        et_letter_through = findViewById(R.id.et_letter_through);
        et_letter_type = findViewById(R.id.et_letter_type);
    }

    private void SaveData() {
        // One local timestamp, dd/MM/yyyy HH:mm:ss with English digits, serves as both the letter
        // date and the added-on time, so the two match within a save.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        Date date1a = new Date();
        String Result = sdf1.format(date1a);

        T01_ELetterSurveyEntry t01_eLetterSurveyEntry = new T01_ELetterSurveyEntry();
        // Letter_Id goes in as "0"; the stored row's id comes back from the insert below.
        t01_eLetterSurveyEntry.setLetter_Id("0");

        if (hashMapforLetterThrough != null && hashMapforLetterThrough.size() > 0) {
            // When the channel is "Others" the typed text is stored in place of an id; otherwise
            // the id is looked up from the selected label. The map-size guard leaves the field
            // unset when the lookup list was empty.
            if(sp_forLetterThrough.getSelectedItem().toString().equalsIgnoreCase("Others")){
                t01_eLetterSurveyEntry.setLetter_ReceivedThrough(et_letter_through.getText().toString());
            }else
            t01_eLetterSurveyEntry.setLetter_ReceivedThrough(hashMapforLetterThrough.get(sp_forLetterThrough.getSelectedItem().toString()));
        }

        if (hashMapforLetterType != null && hashMapforLetterType.size() > 0) {
            // For "Other" the typed letter type is stored, or "0" when the box is empty. For any
            // other label the map lookup uses the label text; a label that is not a key makes get
            // return null, which is then stored.
            if(sp_forLetterType.getSelectedItem().toString().equalsIgnoreCase("Other")){
                t01_eLetterSurveyEntry.setLetter_LetterType((et_letter_type.getText() != null && !et_letter_type.getText().toString().equalsIgnoreCase("") ? et_letter_type.getText().toString() : "0"));
            }else
            t01_eLetterSurveyEntry.setLetter_LetterType(hashMapforLetterType.get(sp_forLetterType.getSelectedItem() != null && !sp_forLetterType.getSelectedItem().toString().equalsIgnoreCase("") ? sp_forLetterType.getSelectedItem().toString() : "0"));
        }

        // Most optional fields fall back to "0" when empty; the subject and the address fall back
        // to an empty string instead.
        t01_eLetterSurveyEntry.setLetter_TotalPages(et_total_pages.getText() != null && !et_total_pages.getText().toString().trim().equalsIgnoreCase("") ? et_total_pages.getText().toString().trim() : "0");
        t01_eLetterSurveyEntry.setLetter_PriorityId(valueRG_ForPriority != null && !valueRG_ForPriority.equalsIgnoreCase("") ? valueRG_ForPriority : "0");
        t01_eLetterSurveyEntry.setLetter_LetterNo(et_letterNo.getText() != null && !et_letterNo.getText().toString().trim().equalsIgnoreCase("") ? et_letterNo.getText().toString().trim() : "0");
        t01_eLetterSurveyEntry.setLetter_Subject(et_letterSubject.getText() != null && !et_letterSubject.getText().toString().trim().equalsIgnoreCase("") ? et_letterSubject.getText().toString().trim() : "");
        t01_eLetterSurveyEntry.setLetter_KeywordUse(et_Keyword.getText() != null && !et_Keyword.getText().toString().trim().equalsIgnoreCase("") ? et_Keyword.getText().toString().trim() : "0");
        t01_eLetterSurveyEntry.setLetter_ReceivedOn(tv_forLetterRecievedDate.getText() != null && !tv_forLetterRecievedDate.getText().toString().trim().equalsIgnoreCase("") ? tv_forLetterRecievedDate.getText().toString().trim() : "0");
        // The posted-on date is stored as shown with no fallback, whereas the received-on date
        // above falls back to "0" when empty.
        t01_eLetterSurveyEntry.setLetter_LetterPostedOn(tv_forLetterPostOnDate.getText().toString().trim());
        t01_eLetterSurveyEntry.setLetter_LetterDate(Result);
        // The section id is the signed-in person's id, the same value used for person id and
        // added-by below.
        t01_eLetterSurveyEntry.setLetter_SectionId(personId != null && !personId.equalsIgnoreCase("") ? personId : "0");
        // Status is fixed at "1" for each new entry.
        t01_eLetterSurveyEntry.setLetter_Status("1");
        t01_eLetterSurveyEntry.setLetter_GovType(org_typeId != null && !org_typeId.equalsIgnoreCase("") ? org_typeId : "0");
        // Department and level treat position 0 as not chosen and store "0". Otherwise the id
        // comes from the label map, so a label absent from the map stores null.
        if (sp_forDepartmentOrg.getSelectedItem() != null && !sp_forDepartmentOrg.getSelectedItem().toString().equalsIgnoreCase("") && sp_forDepartmentOrg.getSelectedItemPosition() != 0) {
            t01_eLetterSurveyEntry.setLetter_ReceiveFromDepartment(hashMapforDepartment.get(sp_forDepartmentOrg.getSelectedItem() != null && !sp_forDepartmentOrg.getSelectedItem().toString().equalsIgnoreCase("") ? sp_forDepartmentOrg.getSelectedItem().toString() : "0"));
        } else {
            t01_eLetterSurveyEntry.setLetter_ReceiveFromDepartment("0");
        }
        if (sp_forLevel.getSelectedItem() != null && sp_forLevel.getSelectedItemPosition() != 0) {
            t01_eLetterSurveyEntry.setLetter_LevelName(hashMapforLevel.get(sp_forLevel.getSelectedItem() != null && sp_forLevel.getSelectedItemPosition() != 0 ? sp_forLevel.getSelectedItem().toString() : "0"));
        } else {
            t01_eLetterSurveyEntry.setLetter_LevelName("0");
        }
        // Designation is the user's designation name from the record, and LevelId receives the
        // post id.
        t01_eLetterSurveyEntry.setLetter_Designation(UserType);
        t01_eLetterSurveyEntry.setLetter_DesignationId(designationId != null && !designationId.equalsIgnoreCase("") ? designationId : "0");
        t01_eLetterSurveyEntry.setLetter_LevelId(PostId != null && !PostId.equalsIgnoreCase("") ? PostId : "0");
        t01_eLetterSurveyEntry.setPerson_Id(personId != null && !personId.equalsIgnoreCase("") ? personId : "0");
        t01_eLetterSurveyEntry.setLetter_ReceivedByName(et_personName.getText() != null && !et_personName.getText().toString().trim().equalsIgnoreCase("") ? et_personName.getText().toString().trim() : "0");
        // Records which radio button was active, "ByOrganization" or "ByName".
        t01_eLetterSurveyEntry.setLetter_ReceivedFrom(valueRG_ForOrgAndPerson);
        t01_eLetterSurveyEntry.setLetter_AddedOn(Result);
        t01_eLetterSurveyEntry.setLetter_AddedBy(personId != null && !personId.equalsIgnoreCase("") ? personId : "0");
        // School code, name and UDISE code are copied from the user record, each falling back to
        // "0" when null or empty.
        t01_eLetterSurveyEntry.setLetter_SchoolCode(Sa05details.getSchoolcode() != null && !Sa05details.getSchoolcode().toString().equalsIgnoreCase("") ? Sa05details.getSchoolcode() : "0");
        t01_eLetterSurveyEntry.setLetter_SchoolName(Sa05details.getSchoolName() != null && !Sa05details.getSchoolName().toString().equalsIgnoreCase("") ? Sa05details.getSchoolName() : "0");
        t01_eLetterSurveyEntry.setLetter_SchoolUDISECode(Sa05details.getSchoolDISE_Code() != null && !Sa05details.getSchoolDISE_Code().toString().equalsIgnoreCase("") ? Sa05details.getSchoolDISE_Code() : "0");
        // The letter kind is stored as the fixed string "Recieved".
        t01_eLetterSurveyEntry.setLetter_LetterTypeName("Recieved");
        t01_eLetterSurveyEntry.setLetter_Address((et_Address.getText()!=null && !et_Address.getText().toString().equalsIgnoreCase("")?et_Address.getText().toString():""));
        t01_eLetterSurveyEntry.setLetter_UserMobileNo((et_mobile.getText()!=null && !et_mobile.getText().toString().equalsIgnoreCase("")?et_mobile.getText().toString():"0"));
        // The ticket field receives the selected label text, so its stored value follows the
        // language of the labels. The placeholder's text is not empty, so it is stored as is when
        // nothing else is chosen.
        t01_eLetterSurveyEntry.setLetter_SenderTicketResource((et_sender_ticket_resaurces_with_price.getSelectedItem()!=null && !et_sender_ticket_resaurces_with_price.getSelectedItem().toString().equalsIgnoreCase("")?et_sender_ticket_resaurces_with_price.getSelectedItem().toString():"0"));
        t01_eLetterSurveyEntry.setLetter_District(districtid != null && !districtid.equalsIgnoreCase("") ? districtid : "0");
        // IsSync starts as "false" here and for each attachment below.
        t01_eLetterSurveyEntry.setIsSync("false");
        try {
            // The app's version name is stamped on the entry; if the package lookup throws, the
            // exception is printed and pInfo keeps its previous value.
            pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        t01_eLetterSurveyEntry.setAppVersion(pInfo.versionName);
        TeacherDataSource dataSource = new TeacherDataSource(RecievedLetterRegistrationActivity.this);
        dataSource.open();
            // The returned row id decides the success path below. The attachments are linked
            // through getCommon_Id of the entry read back by get_ELetterSurveyEntryObject.
            long T01_ELetterSurveyEntryId = dataSource.insert_Tbl_T01_ELetterSurveyEntry(t01_eLetterSurveyEntry);
            T01_ELetterSurveyEntry t01_eLetterSurveyEntry1 = dataSource.get_ELetterSurveyEntryObject();

            if (mImagesList != null && mImagesList.size() > 0) {
                // Each held attachment, at most one, gets the letter's id and is inserted while
                // the same data source is open.
                for (ELetterDocumentUpload upload : mImagesList) {
                    upload.setLetter_Id(t01_eLetterSurveyEntry1.getCommon_Id());
                    upload.setIsSync("false");
                    dataSource.insert_Tbl_ELetterDocumentUpload(upload);
                }
            }

        dataSource.close();

        // A positive id shows the success toast and starts this activity again with NEW_TASK and
        // CLEAR_TASK. That clears the task and opens a blank form carrying the same forWhich
        // extras. An id of zero or below leaves the filled form on screen with no message.
        if (T01_ELetterSurveyEntryId > 0) {
            Toast.makeText(RecievedLetterRegistrationActivity.this, R.string.Recieved_Letter_Saved_Successfully, Toast.LENGTH_SHORT).show();
            Intent il = new Intent(RecievedLetterRegistrationActivity.this, RecievedLetterRegistrationActivity.class);
            il.putExtra("forWhich", forwhich);
            il.putExtra("forWhich1", forwhich1);
            il.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            il.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            il.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(il);
        }

    }

    private boolean checkValidation() {
        // Checks run in screen order and stop at the first failure. A position of 0 or less covers
        // both the placeholder and -1, the position an empty spinner reports.
        if (sp_forLetterThrough != null &&   sp_forLetterThrough.getSelectedItemPosition()<=0){
            Toast.makeText(RecievedLetterRegistrationActivity.this, getResources().getString(R.string.please_select_letter_through), Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (sp_forLetterType != null &&   sp_forLetterType.getSelectedItemPosition()<=0) {
            Toast.makeText(RecievedLetterRegistrationActivity.this, getResources().getString(R.string.please_select_letter_type), Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (et_total_pages.getText()!=null && et_total_pages.getText().toString().trim().equalsIgnoreCase("")){
            et_total_pages.setError("Empty");
            et_total_pages.requestFocus();
            return false;
        }
        else if (et_letterNo.getText()!=null && et_letterNo.getText().toString().trim().equalsIgnoreCase("")){
            et_letterNo.setError("Empty");
            et_letterNo.requestFocus();
            return false;
        }
        else if (et_letterSubject.getText()!=null && et_letterSubject.getText().toString().trim().equalsIgnoreCase("")){
            et_letterSubject.setError("Empty");
            et_letterSubject.requestFocus();
            return false;
        }else if (et_Keyword.getText()!=null && et_Keyword.getText().toString().trim().equalsIgnoreCase("")){
            et_Keyword.setError("Empty");
            et_Keyword.requestFocus();
            return false;
        }else if (tv_forLetterRecievedDate.getText()!=null && !tv_forLetterRecievedDate.getText().toString().equalsIgnoreCase("") && tv_forLetterRecievedDate.getText().toString().equalsIgnoreCase("N/A")){
            Toast.makeText(RecievedLetterRegistrationActivity.this, getResources().getString(R.string.date_of_recieved_on), Toast.LENGTH_SHORT).show();
            return false;
        } else if (tv_forLetterPostOnDate.getText()!=null && !tv_forLetterPostOnDate.getText().toString().equalsIgnoreCase("") && tv_forLetterPostOnDate.getText().toString().equalsIgnoreCase("N/A")){
            Toast.makeText(RecievedLetterRegistrationActivity.this, getResources().getString(R.string.date_of_post_on), Toast.LENGTH_SHORT).show();
            return false;
        }

        // These checks apply only while the organization block is visible, that is in
        // by-organization mode.
        if (ll_forOrgnization!=null && ll_forOrgnization.getVisibility() == View.VISIBLE) {
            if (sp_forOrg_type != null &&   sp_forOrg_type.getSelectedItemPosition()<=0) {
                Toast.makeText(RecievedLetterRegistrationActivity.this, getResources().getString(R.string.please_select_org_type), Toast.LENGTH_SHORT).show();
                return false;
            }
            else if (sp_forDepartmentOrg.getSelectedItemPosition()<=0) {
                Toast.makeText(RecievedLetterRegistrationActivity.this, getResources().getString(R.string.please_select_department_type), Toast.LENGTH_SHORT).show();
                return false;
            }
            else if (ll_forLevel != null && ll_forLevel.getVisibility() == View.VISIBLE) {
                // A level is required only when the spinner holds more than the placeholder, so an
                // empty level list does not block saving.
                if (sp_forLevel.getCount() > 1 && sp_forLevel.getSelectedItemPosition() <= 0) {
                    Toast.makeText(RecievedLetterRegistrationActivity.this, getResources().getString(R.string.please_select_level), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        // Person name, mobile, address and ticket choice are required only while the dispatch-to
        // block is shown.
        if (ll_for_dispatchTo != null && ll_for_dispatchTo.getVisibility() == View.VISIBLE) {
            if (et_personName.getText()!=null && et_personName.getText().toString().equalsIgnoreCase("")) {
                et_personName.setError("Empty");
                et_personName.requestFocus();
                return false;
            }  else if (et_mobile.length() != 10 || et_mobile.getText().toString().trim().isEmpty()
                    || (et_mobile.getText().toString().trim().charAt(0) != '6' && et_mobile.getText().toString().trim().charAt(0) != '7' &&
                    et_mobile.getText().toString().trim().charAt(0) != '8' && et_mobile.getText().toString().trim().charAt(0) != '9')) {
                et_mobile.setError("Empty valid mobile no");
                et_mobile.requestFocus();
                return false;
            } else if (et_Address.getText()!=null && et_Address.getText().toString().equalsIgnoreCase("")) {
                et_Address.setError("Empty");
                et_Address.requestFocus();
                return false;
            }  else if (ll_for_dispatchTo != null && et_sender_ticket_resaurces_with_price != null && et_sender_ticket_resaurces_with_price.getSelectedItemPosition() <= 0) {
                Toast.makeText(RecievedLetterRegistrationActivity.this, "Please select Ticket Resources", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two timestamps are built, dateObj in UTC and Result in local time; Result is the one
        // passed to getClickImageList.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        formatter1.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date11 = new Date();
        final String dateObj = formatter1.format(date11);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        Date date1a = new Date();
        final String Result = sdf1.format(date1a);
        if (resultCode == Activity.RESULT_OK && requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO) {
            // The camera activity hands back the photo's path in the "File" extra.
            currentPhotopath = data.getExtras().get("File").toString();
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = null;
            // The first decode reads only the dimensions, without allocating pixels, so the sample
            // size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentPhotopath, options);
            int w = options.outWidth;
            int h = options.outHeight;
            // The sample size aims at about 600 px on the shorter side. 4000 x 3000 gives min(6,
            // 5) = 5, which the decoder rounds down to the power of two 4, giving 1000 x 750. An
            // image under 1200 px on its shorter side gives 0 or 1 and is clamped to 1.
            options.inSampleSize = Math.max(1, Math.min(w / 600, h / 600));
            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            try {
                bitmap = BitmapFactory.decodeFile(currentPhotopath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the sampled decode yields null, a full-size decode is tried; if that also returns
            // null, the method returns before any tile or attachment is added.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(currentPhotopath);
            }
            if (bitmap == null) {
                return;
            }
            if (bitmap != null) {
                try {
                    // Cuts a centred 600 x 600 square; if cropping throws, the sampled bitmap is
                    // kept uncropped.
                    bitmap = cropAndScale(bitmap, 600);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The saved file comes from Imagehelpher.getRoundedCornerBitmap(bitmap, 10) compressed
            // to JPEG at quality 85 in memory. The tile below shows the unprocessed bitmap.
            Bitmap outImage1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            outImage1.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
            byte[] byteArray = bytes.toByteArray();

            // The copy goes into the app-private DMS directory, named 0, an underscore and the
            // current time in milliseconds, so successive photos get distinct names unless two
            // land in the same millisecond.
            File folder = this.getDir("DMS", Context.MODE_PRIVATE);
            fileName = 0 + "_" + System.currentTimeMillis() + ".jpg";
            File filepath = new File(folder, fileName);
            SourcefilePath = filepath.toString();
            FileOutputStream out = null;
            // Write errors are only printed; the tile and attachment entry are still added
            // afterwards.
            try {
                out = new FileOutputStream(filepath);
                out.write(byteArray);
                out.flush();
                out.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                // Hidden text view keeps the saved file path for the remove action.
                final TextView textView = new TextView(RecievedLetterRegistrationActivity.this);
                textView.setText("" + SourcefilePath);
                // The tile's child order is fixed: the image wrapper at 0, the remove icon at 1
                // and the hidden path text at 2, which the remove icon's handler reads by index.
                RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                relativeLayoutForInertingIntoLinearLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(bitmap, 200, 300));
                relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);
                relativeLayoutForInertingIntoLinearLayout.addView(getImageViewForRelativeLayoutCrossImage());
                relativeLayoutForInertingIntoLinearLayout.addView(textView);
                textView.setVisibility(View.GONE);
                ll_forImageContainer.setVisibility(View.VISIBLE);
                ll_forImageContainer.addView(relativeLayoutForInertingIntoLinearLayout);
                // Size is reported in whole kilobytes by integer division, for example 150000
                // bytes gives "146". The entry's path fields take currentPhotopath, the camera's
                // file, while the tile's hidden text holds SourcefilePath.
                getClickImageList(Result, "" + byteArray.length / 1024);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == ATTACHMENT_CHOOSE_FILE) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
            Date date = new Date();
            String currentDate = sdf.format(date);

            Uri uri = data.getData();

            if (data != null && data.getData() != null) {
                try {
                    // The document is read through the content resolver, and the provider's
                    // display name, not the URI path, names the copy.
                    InputStream myInput = getContentResolver().openInputStream(uri);
                    new Random();
                    new Random().nextInt(10000);
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                    cursor.moveToFirst();
                    // Only the last path segment of the display name is used, so the copy stays in the files dir.
                    fileName = new File(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))).getName();
                    // The cursor is closed once the display name has been read from its first row.
                    cursor.close();

                    // Copy the picked document into the app's files dir.
                    File fileNew = new File(getFilesDir(), fileName);
                    // An earlier copy with the same name is deleted first, so picking a document
                    // with that name replaces it.
                    if (fileNew.exists()) {
                        fileNew.delete();
                    }
                    OutputStream myOutput = new FileOutputStream(fileNew);
                    byte[] buffer = new byte[1024];
                    int length;
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    while ((length = myInput.read(buffer)) != -1) {
                        myOutput.write(buffer, 0, length);
                    }

                    if (fileNew.exists()) {
                        // filePathpdf and fileName now point at the copy, which getClickImageList
                        // records as the pdf's physical and server path.
                        filePathpdf = fileNew.getPath();
                        fileName = fileNew.getName();
                        Toast.makeText(this, " ", Toast.LENGTH_SHORT).show();
                    }

                    myInput.close();
                    myOutput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // An I/O failure returns before any tile is built, so nothing is attached.
                    return;
                }
            }
            final TextView textView = new TextView(RecievedLetterRegistrationActivity.this);
            textView.setText("" + filePathpdf);
            // The tile shows the bundled pdf drawable rather than a page preview, and tapping it
            // opens that same icon in the viewer dialog.
            Drawable d = getResources().getDrawable(R.drawable.pdf);
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
            RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
            relativeLayoutForInertingIntoLinearLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(bitmap, 200, 300));
            relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);
            relativeLayoutForInertingIntoLinearLayout.addView(getImageViewForRelativeLayoutCrossImage());
            relativeLayoutForInertingIntoLinearLayout.addView(textView);
            ll_forImageContainer.setVisibility(View.VISIBLE);
            ll_forImageContainer.addView(relativeLayoutForInertingIntoLinearLayout);
            // Clearing currentPhotopath makes getClickImageList record this attachment as a .pdf
            // at filePathpdf, and its size is passed as the fixed text "1024".
            currentPhotopath = "";
            getClickImageList(Result, "" + (1024));


        }

    }

    private void clickImageforcamera(String tag) {
        try {
            // The camera activity is started in both branches; the permission check's other effect
            // is to raise the system request when something is not yet granted. When the check
            // passes, a VM policy from an empty builder replaces the current one before the camera
            // opens.
            boolean result = isCameraPermissionGranted();
            if (result) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                CameraXWork();
            } else {
                CameraXWork();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isCameraPermissionGranted() {
        // Before API 23 permissions are granted at install, so true is returned. From API 23 on,
        // camera, fine location, external storage write and phone state must all be granted.
        // Otherwise a request for seven permissions with code 1 is raised and false is returned at
        // once, before the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_CONTACTS, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    // Replaces the current attachment with a new upload entry for the photo or the picked pdf.
    private List<ELetterDocumentUpload> getClickImageList(String d, String Kbsize) {
        // Builds a fresh entry for the current attachment with Letter_Id "0", which SaveData
        // replaces with the letter's id; added-by is the signed-in person's id.
        ELetterDocumentUpload caseDocument = new ELetterDocumentUpload();
        caseDocument.setLetter_Id("0");
        caseDocument.setLetterDocument_AddedBy(String.valueOf(Sa05details.getPerson_Id()));
        caseDocument.setLetterDocument_FileName(fileName);
        // A non-empty currentPhotopath selects the photo case with extension .jpg; otherwise the
        // pdf path and .pdf are used. Physical and server path always get the same value.
        if (currentPhotopath != null && !currentPhotopath.equalsIgnoreCase("")) {
            caseDocument.setLetterDocument_PhysicalPath(currentPhotopath);
            caseDocument.setLetterDocument_FileExtension(".jpg");
            caseDocument.setLetterDocument_ServerFilePath(currentPhotopath);
        } else {
            caseDocument.setLetterDocument_PhysicalPath(filePathpdf);
            caseDocument.setLetterDocument_FileExtension(".pdf");
            caseDocument.setLetterDocument_ServerFilePath(filePathpdf);
        }

        // The size field receives the text the caller passes: kilobytes from the byte count for a
        // photo, "1024" for a pdf. Doc type is fixed at "1" and the hash at "0".
        caseDocument.setLetterDocument_FileSizeInMB(Kbsize);
        caseDocument.setLetterDocument_DocTypeId("1");
        caseDocument.setLetterDocument_FileHashCode("0");
        try {
            caseDocument.setAppVersion(this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Clearing before adding keeps one entry, so a new result replaces the old one in
        // SaveData's insert loop.
        if (mImagesList != null && mImagesList.size() > 0) {
            mImagesList.clear();
        }
        mImagesList.add(caseDocument);
        return mImagesList;

    }

    private void CameraXWork() {
        // Opens CCameraActivity for a result under request code 1; onActivityResult reads the
        // photo path from the "File" extra.
        Intent intent = new Intent(RecievedLetterRegistrationActivity.this, CCameraActivity.class);
        startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
        return;
    }

    private void ChoosePdf(String tag) {
        // Asks the system document picker for pdf files, through a chooser titled "Select Pdf
        // File"; the result returns under request code 3.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("application/pdf");
        startActivityForResult(Intent.createChooser(intent, "Select Pdf File"), ATTACHMENT_CHOOSE_FILE);

    }


    /**
     * Builds a hidden TextView carrying the given text, the same kind of path holder each
     * attachment tile keeps at child index 2.
     */
    private View getTextView(final String text) {
         TextView textView = new TextView(RecievedLetterRegistrationActivity.this.getApplicationContext());
        final RelativeLayout.LayoutParams layoutParamsForRelativeLayoutAddImage = new RelativeLayout.LayoutParams(110, 140);
        layoutParamsForRelativeLayoutAddImage.setMargins(0, 0, 0, 0);
        textView.setText(text);
        textView.setVisibility(View.GONE);
        return textView;
    }

    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int a, int b) {
         // Creates the empty container for one attachment tile. Callers add the image wrapper, the
         // remove icon and the path text, in that order, and then append the tile to
         // ll_forImageContainer.
         RelativeLayout relativeLayoutForAddImage = new RelativeLayout(RecievedLetterRegistrationActivity.this);
        final RelativeLayout.LayoutParams layoutParamsForRelativeLayoutAddImage = new RelativeLayout.LayoutParams(a, b);
        relativeLayoutForAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return relativeLayoutForAddImage;
    }

    private View getImageViewForWithImageDescriptionRelativeLayout(final Bitmap bitmap, int a, int b) {

        // Wraps an a x b pixel image view, padded and centre-cropped, in a vertical centred
        // LinearLayout. Tapping the wrapper opens a dialog with the custom image layout showing
        // the same bitmap, so the listener keeps a reference to that bitmap.
        LinearLayout linearLayout = new LinearLayout(RecievedLetterRegistrationActivity.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(2, 2, 2, 2);
        linearLayout.setLayoutParams(layoutParams);
        final ImageView imageViewForWithImageDescriptionRelativeLayout = new ImageView(RecievedLetterRegistrationActivity.this);
        final RelativeLayout.LayoutParams layoutParamsForWithImageDescriptionRelativeLayout = new RelativeLayout.LayoutParams(a, b);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        imageViewForWithImageDescriptionRelativeLayout.setLayoutParams(layoutParamsForWithImageDescriptionRelativeLayout);
        imageViewForWithImageDescriptionRelativeLayout.setPadding(10, 5, 10, 5);
        imageViewForWithImageDescriptionRelativeLayout.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViewForWithImageDescriptionRelativeLayout.setAdjustViewBounds(true);
        imageViewForWithImageDescriptionRelativeLayout.setImageBitmap(bitmap);
        linearLayout.addView(imageViewForWithImageDescriptionRelativeLayout);

        linearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final Dialog pDialog = new Dialog(RecievedLetterRegistrationActivity.this);
                pDialog.setContentView(R.layout.custom_dialog_image_view);
                pDialog.setTitle("Photo");
                pDialog.show();
                final ImageView imageView = pDialog.findViewById(R.id.id_image_view);
                imageView.setImageBitmap(bitmap);

            }
        });

        return linearLayout;
    }

    private View getImageViewForRelativeLayoutCrossImage() {
        final  ImageView imageViewForCross = new ImageView(RecievedLetterRegistrationActivity.this.getApplicationContext());
        RelativeLayout.LayoutParams layoutParamsForRelativeLayoutAddImage = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParamsForRelativeLayoutAddImage);
        imageViewForCross.setImageResource(R.drawable.ic_cancel_profile);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remove icon finds its tile and the tile's container, reads the path from
                // child 2 and deletes that file; File.delete returns false without throwing when
                // the file is absent.
                RelativeLayout relativeLayout = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayout = (LinearLayout) relativeLayout.getParent();
                int count = linearLayout.getChildCount();
                String asArray = String.valueOf(relativeLayout.getId());
                TextView textView = (TextView) relativeLayout.getChildAt(2);
                String str = textView.getText().toString();
                if (str != null) {
                    File file = new File(str);
                    file.delete();
                    String[] split = str.split("/");

                    // Both branches remove the view and the list entry at index i. With the single
                    // held attachment, i = 0 removes tile 0 and the entry, the size drops to 0 and
                    // the loop ends, so the camera and picker accept a new attachment.
                    for (int i = 0; i < mImagesList.size(); i++) {
                        boolean status = mImagesList.get(i).getLetterDocument_ServerFilePath().equalsIgnoreCase(file.toString());
                        if (status) {
                            linearLayout.removeViewAt(i);
                            mImagesList.remove(i);
                        } else {
                            linearLayout.removeViewAt(i);
                            mImagesList.remove(i);
                        }
                    }
                    Toast.makeText(RecievedLetterRegistrationActivity.this, "Removed successfully..", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return imageViewForCross;
    }

    public void pickDate(final TextView textView) {
        // The picker opens on today's date in the default time zone.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(RecievedLetterRegistrationActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Day and month are zero-padded, and the month is shifted up from the picker's
                // 0-based value, so day 5 with monthOfYear 2 writes "05/03/" followed by the year.
                // The result goes into the tapped text view and the shared newDate field.
                if (dayOfMonth < 10) {
                    newday = "0" + dayOfMonth;
                } else {
                    newday = "" + dayOfMonth;
                }
                int j = monthOfYear + 1;
                String newmonth = "";
                if (j < 10) {
                    newmonth = "0" + (monthOfYear + 1);
                } else {
                    newmonth = "" + (monthOfYear + 1);
                }
                newDate = newday + "/" + newmonth + "/" + year;
                textView.setText(newDate);
            }
        }, year, month, day).show();

    }

/**
 * Back opens CommonRegisterCardActivity with the same forWhich extras and clears the task, so this
 * form is discarded instead of going through the default back handling.
 */
@Override
    public void onBackPressed() {
        Intent il = new Intent(RecievedLetterRegistrationActivity.this, CommonRegisterCardActivity.class);
        il.putExtra("forWhich", forwhich);
        il.putExtra("forWhich1", forwhich1);
        il.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        il.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        il.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(il);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only the home button has an action, which works like back; true is returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Both date fields open the same picker and receive its formatted result, which
     * checkValidation later tests against the "N/A" placeholder.
     */
    private void CalenderDate() {
        tv_forLetterRecievedDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDate(tv_forLetterRecievedDate);
            }
        });

        tv_forLetterPostOnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDate(tv_forLetterPostOnDate);
            }
        });
    }

    /**
     * Same granted test as isCameraPermissionGranted, but the request covers only phone state,
     * external storage write and fine location. onCreate calls it for the request and ignores the
     * returned value.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }
}
